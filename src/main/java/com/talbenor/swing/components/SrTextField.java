/*
 * A text field that uses the shared general font, links its enabled, editable, tooltip and
 * foreground state, and fits the SrComponent contract for value access, validity and listener
 * hooks. Disabling it also makes it read-only. Making it read-only switches the foreground to the
 * label disabled colour and puts the full text in a tooltip.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.EventListener;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;

public class SrTextField extends JTextField implements SrComponent {

    public SrTextField() {
        init();
    }

    public SrTextField(String text) {
        super(text);
        init();
    }
    
    public SrTextField(int cols) {
        super(cols);
        init();
    }

    /**
     * This calls the overridden setEditable below, so a read-only field also gets the disabled
     * colour and tooltip before init sets the font.
     */
    public SrTextField(boolean editable) {
    	setEditable(editable);
        init();
    }
    
    private void init() {
        putClientProperty("substancelaf.noExtraElements", Boolean.TRUE);
        setFont(LookAndFill.GENERAL_FONT);
       
    }
    
    @Override
    public void setEnabled(boolean enabled) {
    	// Toggles editability along with the enabled state.
    	super.setEnabled(enabled);
    	// Ties editability to the enabled state, so setEnabled(false) also runs the tooltip and
    	// colour logic in setEditable.
    	setEditable(enabled);
    }
    
    @Override
    public void setEditable(boolean b){
    	super.setEditable(b);
    	if ( getDocument() != null){
    		 String text = getText();
    		 // The tooltip holds the text only while the field is read-only and non-empty; e.g.
    		 // read-only "abc" shows "abc", while an editable or empty field shows none.
    		 setToolTipText(b || text.isEmpty() ? null : text);
    	}
    	
    	setForeground(b ? UIManager.getColor ( "TextField.foreground" ) : UIManager.getColor ( "Label.disabledForeground" ));
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#getValue()
     */
    public Object getValue() {
        return getText();
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#setValue(java.lang.Object)
     */
    public void setValue(Object value) {
    	// A null value becomes an empty field; any other object is shown through its toString.
    	Object val = value != null ? value : "";
        setText(val.toString());
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#getComponent()
     */
    public Component getComponent() {
        return this;
    }
    
    public void setEnableComponent(boolean enable) {
        setEnabled(enable);
    }
    
    public boolean isComponentEnabled() {
        return isEnabled();
    }
    
    public boolean isComponentValid() {
        boolean valid = false;
        String txt = getText();
        // Valid means at least one character, so text made only of spaces still counts as valid.
        if (txt != null && txt.length()>0) {
            valid = true;
        }
        return valid;
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#addComponentFocusListener()
     */
    public void addComponentFocusListener(FocusListener fl) {
        addFocusListener(fl);
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#addComponentValidListener()
     */
    public void addComponentValidListener(EventListener l) {
        // Listeners of any other type are ignored without error.
        if (l instanceof DocumentListener) {
            getDocument().addDocumentListener((DocumentListener)l);
        }
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#removeComponentFocusListener()
     */
    public void removeComponentFocusListener(FocusListener fl) {
        removeFocusListener(fl);
    }
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#removeComponentValidListener()
     */
    public void removeComponentValidListener(EventListener l) {
        if (l instanceof DocumentListener) {
            getDocument().removeDocumentListener((DocumentListener)l);
        }
    }

    public int compareTo(SrComponent com1) {
        int answer = -1;
        // Returns -1 for any other component type; for text fields it compares the two texts as
        // Strings, in lexicographic order.
        if (com1 instanceof SrTextField) {    
            String myLbl = (String)getValue();
            String comLbl = (String)com1.getValue();
            answer = myLbl.compareTo(comLbl);
          }
        return answer;
    }
}
