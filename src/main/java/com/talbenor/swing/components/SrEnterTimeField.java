package com.talbenor.swing.components;

import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.text.IntegerDocument;
import com.talbenor.util.SrResourceBundle;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.FocusListener;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;

/**
 * A graphical delegatee to the Model that represents 
 * the Time Field concept.  Consists of an [IntegerTextBox a JComboBox].  The
 * text box is used to input a whole number value and the combo box is used
 * to determine the unit of time in days, hours or minutes (the standard
 * unit of measure in this package).
 *<br><br>
 * Additionally, this component provides a getDisplayString() method which
 * will format whatever text is currently contained by the Text Box and the 
 * combo box so that the result will look like [NUMBER] [UNITS] in that order.
 */
public class SrEnterTimeField extends SrPanel implements SrComponent
{
    private SrComboBox     m_units;
    private SrIntegerTextField m_inputNumber;

    private static final String DAYS    = SrResourceBundle.getInstance( SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US ).getString( SrDefaultUIBundleKeys.ENTER_TIME_COMPONENT_COMBO_UNIT_DAYS );
    private static final String HOURS   = SrResourceBundle.getInstance( SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US ).getString( SrDefaultUIBundleKeys.ENTER_TIME_COMPONENT_COMBO_UNIT_HOUR );
    private static final String MINUTES = SrResourceBundle.getInstance( SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US ).getString( SrDefaultUIBundleKeys.ENTER_TIME_COMPONENT_COMBO_UNIT_MINUTE );


    /**
     * The combo box lists the units in this order. Units are matched against these labels by
     * equals.
     */
    private static final String[] UNITS = {DAYS, HOURS, MINUTES};


    /**
     * Constructs an SrEnterTimeField.
     */
    public SrEnterTimeField()
    {
	super( new FlowLayout( FlowLayout.LEFT, 2, 0 ) );
	initComponents();
    }


    /**
     * Initializes the graphical components of this GUI delegatee
     */
    private void initComponents()
    {
	m_units       = new SrComboBox<String>( UNITS );
	m_inputNumber = new SrIntegerTextField();

	add( m_inputNumber );
	add( m_units );
    }


    public void setDocument(IntegerDocument  doc)
    {
	m_inputNumber.setDocument(doc);
    }


    /**
     * Adds a FocusListener to this component's values.
     * @param listener the listener to add as an observer
     */
    public void addComponentFocusListener( FocusListener listener )
    {
	m_units.addFocusListener(listener);
	m_inputNumber.addFocusListener(listener);
    }


    /**
     * Adds a an EvenListener to this component's value.
     * @param listener The listener to register
     */
    public void addComponentValidListener( EventListener listener )
    {
	if( listener instanceof ListDataListener )
	    m_units.getModel().addListDataListener( (ListDataListener)listener );

	if( listener instanceof DocumentListener )
	    m_inputNumber.getDocument().addDocumentListener( (DocumentListener)listener );
    }


    /**
     * @see Comparable#compareTo
     */
    public int compareTo( SrComponent other )
    {
	if( other instanceof SrEnterTimeField )
	{
	    // Compared in minutes, so "2 hours" equals "120 minutes". The result is reduced to -1, 0
	    // or 1. Any other SrComponent compares as 0.
	    long comparison = getTimeMinutes() - ((SrEnterTimeField)other).getTimeMinutes();
	    if( comparison != 0 )
		return (int)( comparison/Math.abs( comparison ) );
	}

	return 0;
    }


    /**
     * Returns the total time displayed by this component in minutes, based on
     * what is displayed in the Text Field and what is selected in the combo box.
     * For instance, if the text field says 30 and the combo box says hours, this
     * method will return 60 * 30 because this format modeled here is based around
     * time measured in minutes.
     * @return long The number of minutes contained by this representation of time
     */
    public long getTimeMinutes()
    {
	String s = m_inputNumber.getText();

	// Empty text yields 0 whatever the unit.
	if( s != null && s.length() > 0 )
	{
	    String unit = (String)m_units.getSelectedItem();
	    int num = m_inputNumber.intValue();
	    long factor = 1;

	    // Any unit other than days or hours is taken as minutes (factor 1). Example: 30 hours
	    // gives 30 * 60 = 1800.
	    if( unit.equals( DAYS ) )
	    {
		factor = 60 * 24;
	    }
	    else if( unit.equals( HOURS ) )
	    {
		factor = 60;
	    }

	    // num is widened to long before multiplying.
	    return num * factor;
	}
	else
	    return 0;
    }


    /**
     * Returns the AWT/Swing Component that this delegatee uses to display
     * its current value.
     * @return Component this component
     */
    public Component getComponent()
    {
	return this;
    }


    /**
     * Returns the value currently held by this delegatee as the arbitrary value
     * Object
     * @return Object A non-SrTypeUI representation of this delegatee's value
     */
    public Object getValue()
    {
	// Same "number unit" text as toString and getDisplayString, which setValue can parse back.
	StringBuffer buf = new StringBuffer( m_inputNumber.getText() );
	buf.append( " " );
	buf.append( m_units.getSelectedItem() );

	return buf.toString();
    }


    /**
     * @see javax.swing.JComponent#isEnabled
     */
    public boolean isComponentEnabled()
    {
	return m_inputNumber.isComponentEnabled() && m_units.isComponentEnabled();
    }


    /**
     * Returns true of this delegatee has a valid value.
     * @return boolean True if the value is valid
     */
    public boolean isComponentValid()
    {
	boolean answer = false;
	String num = m_inputNumber.getText();

	// Only checks that some text is present, not its range or unit.
	if( ! num.equals("") ) answer = true;

	return answer;
    }


    /**
     * Removes the FocusListener from this component's value.
     * @param listener the listener to remove as an observer
     * @see java.awt.Component FocusListener
     */
    public void removeComponentFocusListener( FocusListener  listener )
    {
	m_units.removeFocusListener(listener);
	m_inputNumber.removeFocusListener(listener);
    }


    /**
     * Removes a an EvenListener from this component's value.
     * @param listener The listener to remove
     */
    public void removeComponentValidListener( EventListener listener )
    {
	if( listener instanceof ListDataListener )
	    m_units.getModel().removeListDataListener( (ListDataListener)listener );

	if( listener instanceof DocumentListener )
	    m_inputNumber.getDocument().removeDocumentListener( (DocumentListener)listener );
    }


    /**
     * @see javax.swing.JComponent#setEnabled
     */
    public void setEnableComponent( boolean enable )
    {
	m_units.setEnableComponent(enable);
	m_inputNumber.setEnableComponent(enable);
    }


    /**
     * Sets the value held by this delegatee using the arbitrary value 
     * Object
     * @param value The new non-SrTypeUI value to set under this delegatee
     */
    public void setValue( Object value )
    {
	if( value instanceof String )
	{
	    // Expects "number unit" separated by a single space, the format getValue produces. The
	    // first two pieces are used.
	    String[] arr = ((String)value).split( " " );

	    m_inputNumber.setText( arr[0] );
	    m_units.setSelectedItem( arr[1] );
	}
	else if( value instanceof Number )
	{
	    long longValue = ((Number)value).longValue();

	    // Picks the largest unit that divides evenly: 2880 becomes 2 days, 180 becomes 3 hours, 90
	    // stays 90 minutes, and 0 becomes 0 days.
	    if( longValue % 1440 == 0 ) 
	    {
		m_units.setSelectedItem( DAYS );
		m_inputNumber.setText( String.valueOf( longValue / 1440 ) );
	    }
	    else if( longValue % 60 == 0 )
	    {
		m_units.setSelectedItem( HOURS );
		m_inputNumber.setText( String.valueOf( longValue / 60 ) );
	    }
	    else
	    {
		m_units.setSelectedItem( MINUTES );
		m_inputNumber.setText( String.valueOf( longValue ) );
	    }
	}
    }


    /**
     * Overrides the default <code>toString</code> method of the
     * <code>Object</code> class. Returns the text contained by both the
     * text field and the combo box.
     *
     * @return  the text contained by both the text field and the combo box
     */
    @Override
    public String toString()
    {
	StringBuffer buf = new StringBuffer( m_inputNumber.getText() );

	buf.append( " " );
	buf.append( m_units.getSelectedItem() );

	return buf.toString();
    }


    /** 
     * Returns the currently-entered value and unit in human-readable format
     * as [value] [unit]
     * @return String Currently entered value and unit in human-readable format
     */
    public String getDisplayString()
    {
	StringBuffer buf = new StringBuffer( m_inputNumber.getText() );

	buf.append( " " );
	buf.append( m_units.getSelectedItem() );

	return buf.toString();
    }


    /**
     * Given a number of minutes, this method formats the time into a 
     * human-readable format with the magnitude and units as an English
     * sentance: [value] [units].  A few examples: 
     *<br><br>
     *<ul>
     *<li>60 minutes becomes 1 hour</li>
     *<li>2880 minutes becomes 2 days</li>
     *<li>4 minutes becomes 4 minutes</li>
     *</ul>
     * @param timeMinutes The time to be displayed
     * @return String The formatted amount of time
     */
    public static String getDisplayString( long timeMinutes )
    {
	// Zero is accepted and formats as "0" plus the days label, because 0 % 1440 is 0.
	if( timeMinutes < 0 )
	{
	    throw new IllegalArgumentException( "Non-positive time value" );
	}

	StringBuffer sb = new StringBuffer();

	// Same unit choice as setValue: 1440 minutes to a day, 60 to an hour.
	if( timeMinutes % 1440 == 0 )
	{
	    sb.append( timeMinutes / 1440 );
	    sb.append( ' ' );
	    sb.append( DAYS );
	}
	else if( timeMinutes % 60 == 0 )
	{
	    sb.append( timeMinutes / 60 );
	    sb.append( ' ' );
	    sb.append( HOURS );
	}
	else
	{
	    sb.append( timeMinutes );
	    sb.append( ' ' );
	    sb.append( MINUTES );
	}

	return sb.toString();
	}


}
