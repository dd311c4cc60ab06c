package com.talbenor.swing.spinner;

import com.talbenor.swing.text.SrAbstractPlainDocument;
import com.talbenor.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractSpinnerModel;
import javax.swing.text.Document;

/**
 * A model for the spinner object. It deals with valid values and with translating a spinner
 * text value to an valid value.
 */
public abstract class SrListSpinnerModel extends AbstractSpinnerModel {

    /**
     * Index 0 is the top of the list. "Next" moves toward index 0 and "previous" moves toward the
     * end.
     */
    private ArrayList myValues         = new ArrayList();
    private int       mySelectedIndex  = 0;
    /**
     * Every edit to the text is filtered through the subclass's isValidText.
     */
    private SrAbstractPlainDocument myDocument = new SrAbstractPlainDocument()
    {
        private static final long serialVersionUID = 1L;

        @Override
        protected boolean isValidString(String aText)
        {
            return SrListSpinnerModel.this.isValidText( aText );
        }
    };

    /**
     * Constructor.
     * @param aValues the values that will be available for this spinner.
     */
    public SrListSpinnerModel(List aValues) {
        this(aValues,null);
    }

    /** Constructor.
     * @param aValues the values that will be available for this spinner.
     */
    public SrListSpinnerModel(List aValues,Object aDefaultValue)
    {
        Util.validateInputNotNull( aValues, "Spinner Values");
        setModelValues( aValues, aDefaultValue );
    }

    public void setModelValues( List aValues, Object aDefaultValue )
    {
        // Appends to the current values rather than replacing them.
        myValues.addAll( aValues );
        // A default that is missing or null selects index 0.
        mySelectedIndex = Math.max( myValues.indexOf( aDefaultValue ), 0 );
        fireStateChanged();
    }

    public Document getDocument()
    {
        return myDocument;
    }

    public Object getNextValue()
    {
        // Syncs the index with the typed text first, so the arrows step from what the user typed.
        changeSelectedIndexByText();
        // Null at index 0 tells JSpinner there is no further value.
        return mySelectedIndex   == 0 ?  null: myValues.get( mySelectedIndex -1);
    }

    public Object getPreviousValue()
    {
        changeSelectedIndexByText();
        return mySelectedIndex   == myValues.size()-1 ?  null: myValues.get( mySelectedIndex +1);
    }

    /**
     * Return the selected object in the list.
     */
    public Object getValue() {
        // An empty value list makes this throw.
        return myValues.get( mySelectedIndex );
    }

    /**
     * Set the value that will be selected.<br>
     * If the value doesn't exist in the list, then the selected value is going to be the first value in the list
     * and no change event is fired.
     * @param value the value to select
     */
    public void setValue(Object value)
    {
        // An unknown value selects index 0 and fires no event.
        mySelectedIndex = myValues.indexOf( value );
        if(mySelectedIndex < 0)
        {
            mySelectedIndex = 0;
            return;
        }
        fireStateChanged();
    }

    private void changeSelectedIndexByText()
    {
        SrSpinner.SpinnerValueParser parser = getSpinnerValueParser();
        if( parser != null )
        {
            Object value = parser.stringToValue( myDocument.getText() );
            if(value != null)
            {
                mySelectedIndex = myValues.indexOf( value );
            }
        }
    }

    abstract SrSpinner.SpinnerValueParser getSpinnerValueParser();

    abstract boolean isValidText( String aText );
}
