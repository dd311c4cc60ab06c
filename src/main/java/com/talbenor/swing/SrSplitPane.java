/*
 * Extends JSplitPane to expose the two one-touch arrow buttons that the basic UI places on the
 * divider. It lets callers replace their actions with a listener of its own. The button fields are
 * captured in setOneTouchExpandable and cleared when one-touch is turned off.
 * setOneTouchExpandMaxLocation builds a listener that toggles the divider between 0 and a given
 * location.
 */
package com.talbenor.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * 
 * An extension of Swing's JSplitPane
 * 
 *
 */
public class SrSplitPane extends JSplitPane
{
	private static final long serialVersionUID = 1L;
	
	private JButton myExpandToRightButton;
	private JButton myExpandToLeftButton;
	
	public SrSplitPane()
	{
		super();
		init();
	}
	
	public SrSplitPane( int newOrientation )
	{
		super(newOrientation);
		init();
	}
	
	public SrSplitPane( int newOrientation, boolean newContinuousLayout )
	{
		
		super(newOrientation, newContinuousLayout);
		init();
	}
	
	
	public SrSplitPane( int newOrientation, Component newLeftComponent, Component newRightComponent )
	{
		super(newOrientation, newLeftComponent, newRightComponent); 
		init();
	}
	
	public SrSplitPane( int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent )
	{
		super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);
		init();
	}
	
	private void init()
	{
		setOpaque(false);
	}
	
	@Override
	public void setOneTouchExpandable(boolean newValue)
	{
		super.setOneTouchExpandable(newValue);
		

		if ( newValue )
		{
			// Assumes the installed UI is a BasicSplitPaneUI; any other UI makes this cast throw
			// ClassCastException.
			Container devider = ((BasicSplitPaneUI)getUI()).getDivider();
			ArrayList<JButton> arrowButtons = new ArrayList<JButton>();
			
			for ( Component comp : devider.getComponents() )
				if ( comp instanceof JButton )
					arrowButtons.add( (JButton) comp );
			
			// The fields are set only when exactly two buttons are found; the first in component
			// order is taken as the left one.
			if (arrowButtons.size() == 2)
			{
				myExpandToLeftButton = arrowButtons.get(0);
				myExpandToRightButton = arrowButtons.get(1);
			}
			
		}
		else
		{
			myExpandToLeftButton = null;
			myExpandToRightButton = null;
		}
		
	}
	

	public JButton getExpandToRightButton()
	{
		return myExpandToRightButton;
	}
	
	public JButton getExpandToLeftButton()
	{
		return myExpandToLeftButton;
	}
	
	/**
	 * Removes every existing action listener on both buttons, including the UI's own expand
	 * actions, so only the given listener reacts. It relies on both buttons having been captured.
	 */
	public void setOneTouchExpandListener( ActionListener aListener )
	{
		if( !isOneTouchExpandable() ) return;

		for ( ActionListener prevListener : myExpandToRightButton.getActionListeners() )
			myExpandToRightButton.removeActionListener(prevListener);
			 
		myExpandToRightButton.addActionListener(aListener);
		
		for ( ActionListener prevListener : myExpandToLeftButton.getActionListeners() )
			myExpandToLeftButton.removeActionListener(prevListener);
			 
		myExpandToLeftButton.addActionListener(aListener);
	}
	
	/**
	 * Pressing the right button moves the divider to aLocation, disables that button and enables
	 * the left one. Pressing left moves the divider to 0 and reverses this. With aLocation 300, a
	 * press on right sets the divider to 300.
	 */
	public void setOneTouchExpandMaxLocation( final int aLocation )
	{
		if( !isOneTouchExpandable() ) return;

		final ActionListener maxLocationListener = new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				
				final boolean expandToRightAction = (e.getSource().equals(getExpandToRightButton()));
				
				// disable re-pressing the current button, since a toggle state is
				// first needed
				final JButton toRightButton = getExpandToRightButton();
				final JButton toLeftButton = getExpandToLeftButton();
			
				if (toRightButton != null)
					toRightButton.setEnabled(!expandToRightAction);

				if (toLeftButton != null)
					toLeftButton.setEnabled(expandToRightAction);
				
				setDividerLocation( expandToRightAction ? aLocation : 0 );
			}

		};

		
		// Sets the starting state so the button for the side the divider already sits at cannot be
		// pressed again.
		if ( getDividerLocation() == 0) myExpandToLeftButton.setEnabled(false);
		else myExpandToRightButton.setEnabled(false);
		
		setOneTouchExpandListener( maxLocationListener );
	}
}
