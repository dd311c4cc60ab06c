/*
 * Combines a slider, an integer text field and a unit label into one panel that keeps the slider
 * and the field in step. Moving the slider fires its change listener, which writes the value into
 * the field and refreshes the over-maximum warning. Releasing a key in the field parses the text
 * and sends it through setValue, which moves the slider unless the panel is locked. The warning
 * replaces the unit text with an alarm icon while the last value given is above the slider's
 * maximum.
 */
package com.talbenor.swing;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SrSliderPanel extends SrPanel 
{
	private JSlider mySlider = null;
	
	private String myUnitDescStr = null; 
	private SrLabelField myUnitDescLabel = new SrLabelField();
	private SrIntegerTextField myCurrentValueTextField = null;
	
	private boolean myIsTextFieldEnabled = true;
	
	/**
	 * When set, only setValue is blocked; the user can still drag the slider directly.
	 */
	private boolean myIsLocked = false;
	
	/**
	 * This listener causes the text field to update the slider value
	 */
	private KeyListener myValueTextFieldToSliderListener = new KeyListener()
	{

		@Override
		public void keyPressed(KeyEvent e)
		{
		}

		// Acts on key release so the field text already includes the typed character.
		@Override
		public void keyReleased(KeyEvent e)
		{
			// get the the value from the text field
			String valStr = myCurrentValueTextField.getText().trim();
			
			// An empty field is skipped; Integer.parseInt throws NumberFormatException if the text
			// is not a decimal integer.
			if ( !valStr.isEmpty() )
			{
				setValue( Integer.parseInt( valStr ) ); 
			}
		}

		@Override
		public void keyTyped(KeyEvent e)
		{
		}
		
	};
	
	
	/**
	 * 
	 * @param aMinBoundry - min value of the slider 
	 * @param aMaxBoundry - max value of the slider
	 * @param aValue - the current value
	 * @param aSliderUnitDescr - a description of the slider's unit used for visual displaying 
	 * @param aTextFieldEnabled - if the text field with the slider's current value is enabled  
	 */
	public SrSliderPanel( int aMinBoundry, int aMaxBoundry, int aValue, String aSliderUnitDescr, boolean aTextFieldEnabled ) 
	{
		super( new GridBagLayout() );
		
		// The first argument is the character length of the maximum, e.g. a maximum of 1000 gives
		// 4.
		myCurrentValueTextField = new SrIntegerTextField( new Integer(aMaxBoundry).toString().length(), aMaxBoundry );
		mySlider = new JSlider(aMinBoundry, aMaxBoundry, aValue);
		mySlider.setOpaque(false); 
		
		
		// JSlider's model clamps values into its range, so the value written here is never above
		// the maximum, and this listener alone clears any warning.
		mySlider.addChangeListener(new ChangeListener() 
		{
			@Override
			public void stateChanged(ChangeEvent e) 
			{
				// get the callee slider
				JSlider source = (JSlider)e.getSource();

				Integer val = new Integer( source.getValue() );
				
				myCurrentValueTextField.setText( val.toString() );
				
				updateCrossMaxValueWarning( val );
			}
		});
		
		setUnitDescriptor( aSliderUnitDescr );
		
		// Remembered so that setEnabled later enables the field only if it was enabled at
		// construction.
		myIsTextFieldEnabled = aTextFieldEnabled;
		myCurrentValueTextField.setEnabled( aTextFieldEnabled );
		
		myCurrentValueTextField.addKeyListener( myValueTextFieldToSliderListener );

		initPanel();
		
	}
	
	
	
	public SrSliderPanel( int aMinBoundry, int aMaxBoundry, String aSliderUnitDescr, boolean aTextEnabled )
	{
		this( aMinBoundry, aMaxBoundry,
			  aMinBoundry, // slider is initially set to it's minimum value 
			  aSliderUnitDescr, aTextEnabled );
	}
	
	
	/**
	 * Only stores the text; the label picks it up in initPanel or the next time the warning is
	 * cleared.
	 */
	public void setUnitDescriptor( String aDesc )
	{
		myUnitDescStr = aDesc;
	}
	

	/**
	 * Lays out the slider in column 0 with a 10-pixel right gap and no extra width, and the field
	 * and label in column 1, which takes the extra horizontal space.
	 */
	private void initPanel()
	{
		final GridBagConstraints c = new GridBagConstraints();
		c.insets.right = 10;
		c.anchor = GridBagConstraints.NORTHWEST;
		
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		add( mySlider, c );
		
		// now add the txt field and the unit description
		c.gridx = 1;
		c.weightx = 1.0;
		c.insets.right = 0;
		
		// Shows the starting value, since the change listener fires only on later changes.
		myCurrentValueTextField.setText( String.valueOf( mySlider.getValue() ) );
				
		myUnitDescLabel.setText( myUnitDescStr );
		
		final SrPanel p = new SrPanel( new BorderLayout() );
		p.add( myCurrentValueTextField, BorderLayout.WEST );
		p.add( myUnitDescLabel, BorderLayout.EAST );
		add( p,c );
		
		
	}
	
	
	public int getMaxValue()
	{
		return mySlider.getMaximum();
	}
	
	public void setMaxValue( int aMaxValue )
	{
		mySlider.setMaximum( aMaxValue );
	}
	
	public int getMinValue()
	{
		return mySlider.getMinimum();
	}
	
	public void setMajorTickSpacing( int aMajorTickSpacing )
	{
		mySlider.setMajorTickSpacing( aMajorTickSpacing );
	}
	
	public void setMinorTickSpacing( int aMinorTickSpacing )
	{
		mySlider.setMinorTickSpacing( aMinorTickSpacing );
	}
	
	public void showTicks( boolean aToShow )
	{
		mySlider.setPaintTicks( aToShow );
	}
	
	public void showLabels( boolean aToShow )
	{
		mySlider.setPaintLabels( aToShow );
	}
	
	/**
	 * A value above the maximum is clamped by the slider, and the text field then shows the
	 * clamped value.
	 */
	public void setValue( final int aVal )
	{
		if ( myIsLocked ) return;
		
		mySlider.setValue( aVal );
		// Runs after the slider's change listener, so it uses the unclamped value. For example,
		// with a maximum of 100, setValue(150) moves the slider to 100, and the field shows "100".
		// The listener clears the warning, then this call turns it back on because 150 > 100.
		updateCrossMaxValueWarning( aVal );
	}
	
	
	/**
	 * While warning, the icon replaces the unit text entirely; clearing restores the stored unit
	 * text.
	 */
	private void displayCrossMaxValueWarning( boolean aToWarn ) 
	{ 
		if ( aToWarn )
		{
			myUnitDescLabel.setIcon( ClientImageObject.FATAL_ALARM.getImageIcon() );
			myUnitDescLabel.setText("");
		}
		else
		{ 
			myUnitDescLabel.setIcon( null );	
			myUnitDescLabel.setText( myUnitDescStr );
		}
	}
	
	private void updateCrossMaxValueWarning( int aVal ) 
	{ 
		if ( aVal > mySlider.getModel().getMaximum() )
			displayCrossMaxValueWarning(true);   
		else
			displayCrossMaxValueWarning(false);   
	}
	
	
	/**
	 * Hides or shows the slider only; the field and label stay as they are.
	 */
	public void setVisible( boolean aIsVisible )
	{
		mySlider.setVisible( aIsVisible );
	}

	
	/**
	 * The field follows only if it was enabled at construction, so a disabled field stays
	 * disabled.
	 */
	public void setEnabled( boolean aIsEnabled )
	{
		mySlider.setEnabled( aIsEnabled );
		
		if ( myIsTextFieldEnabled ) myCurrentValueTextField.setEnabled( aIsEnabled );
	}
	
	
	public boolean isEnabled()
	{
		return mySlider.isEnabled();
	}
	
	public int getValue()
	{
		return mySlider.getValue(); 
	}
	
	public void addChangeListener( ChangeListener aListener )
	{
		mySlider.addChangeListener( aListener );
		
	}
	
	public void removeChangeListener( ChangeListener aListener )
	{
		mySlider.removeChangeListener( aListener );
	}
	
	/**
	 * Despite its name, it registers a motion listener on the slider alone.
	 */
	public void addMouseListener( MouseMotionListener aListener )
	{
		mySlider.addMouseMotionListener( aListener );
	}
	
	
	public void setLock( boolean aLock )
	{
		myIsLocked = aLock;
	}
	
	public boolean isLocked()
	{
		return myIsLocked;
	}
	
	public boolean getValueIsAdjusting()
	{
		return mySlider.getValueIsAdjusting();
	}
	
	
}
