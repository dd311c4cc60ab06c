/*
 * Text field whose document caps the number of characters, with the cap also setting the visible
 * column count. It implements the SrComponent contract over its own text. Subclasses plug in a
 * different document through the setDocument hook, which setLimit calls.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.text.LengthLimitedDocument;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.EventListener;

import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class SrLengthLimitedTextField extends SrTextField {

    protected static final int MAX_COLUMN_NUMBER = 25;
    protected int limit;

    public SrLengthLimitedTextField() {
        this(-1);
    }

    public SrLengthLimitedTextField( int limit) {
        setLimit(limit);
        init();
    }

    public void setLimit(int limit) {
        // A limit of 40 shows 25 columns, a limit of 3 shows 3, and -1 shows 10.
        if(limit > MAX_COLUMN_NUMBER) {
            setColumns(MAX_COLUMN_NUMBER);
        }
        else if(limit == -1) {
            setColumns(10);
        }
        else {
            setColumns(limit);
        }

        this.limit = limit;
        // A new document replaces the old one, so listeners added earlier through
        // addComponentValidListener stay on the discarded document.
        setDocument();
    }

    protected void init()
    {
        setFont (LookAndFill.GENERAL_FONT);
    }

    protected void setDocument(){
        setDocument(new LengthLimitedDocument(limit));
    }

    public Object getValue()
    {
        return getText();
    }

    public void setValue(Object value)
    {
        try
        {
            Document doc = getDocument();
            // Goes through the document so its rules apply to the new text. A non-String value
            // throws ClassCastException, and a BadLocationException is dropped without notice.
            doc.remove(0, doc.getLength());
            doc.insertString(0, (String)value, null);
        }
        catch (BadLocationException e){}
    }

    public Component getComponent()
    {
        return this;
    }

    public void setEnableComponent( boolean enable)
    {
        setEnabled( enable);
    }

    public boolean isComponentEnabled()
    {
        return isEnabled();
    }

    public boolean isComponentValid()
    {
        boolean valid = false;
        String txt = getText();
        // Valid means at least one character.
        if( txt != null && txt.length() > 0)
            valid = true;

        return valid;
    }

    public void addComponentFocusListener( FocusListener fl)
    {
        addFocusListener( fl);
    }

    public void addComponentValidListener( EventListener l)
    {
        if( l instanceof DocumentListener)
            getDocument().addDocumentListener((DocumentListener)l);
    }

    public void removeComponentFocusListener( FocusListener fl)
    {
        removeFocusListener( fl);
    }

    public void removeComponentValidListener( EventListener l)
    {
        if( l instanceof DocumentListener)
            getDocument().removeDocumentListener((DocumentListener)l);
    }

    public int compareTo( SrComponent com1)
    {
        // -1 for other kinds of component; otherwise the texts are compared lexicographically.
        int answer = -1;
        if (com1 instanceof SrLengthLimitedTextField){
            String myLbl = (String)this.getValue();
            String comLbl = (String)com1.getValue();
            answer = myLbl.compareTo( comLbl);
        }
        return answer;
    }
}
