package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.util.SrResourceBundle;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeListener;

/**
 * RadioButton component
 * 
 */
public class SrRadioButton extends JRadioButton implements SrComponent {

    /**
     * Default constructor, creates a RadioButton with LookAndFill.DIALOG_COLOR background
     * and SrDefaultUIBundleKeys.GENERAL FONT.
     */
    public SrRadioButton() {
        init();
    }

    /**
     * Constructor, creates a RadioButton with LookAndFill.DIALOG_COLOR background
     * and SrDefaultUIBundleKeys.GENERAL FONT and the specified text.
     * @param text
     */
    public SrRadioButton(String text) {
        // this() runs init first, so the text is set on a button that already has its font.
        this();
        setText(text);
    }

    /**
     * Constructor, creates a RadioButton with LookAndFill.DIALOG_COLOR background
     * and SrDefaultUIBundleKeys.GENERAL FONT and defined by the given action.
     * 
     * @param act
     */
    public SrRadioButton(Action act) {
        this();
        // The action is applied after init, so properties the action sets take effect after the
        // defaults.
        setAction(act);
    }
    
    protected void init() {
        
        // The font always comes from the US-locale bundle, whatever the default locale is.
        setFont(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getFontResource(SrDefaultUIBundleKeys.GENERAL_FONT));
        setBackground(LookAndFill.DIALOG_COLOR);
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#getValue()
     */
    public Object getValue() {
        // returns the selection state as a String
        return Boolean.toString(isSelected());
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#setValue(java.lang.Object)
     */
    public void setValue(Object value) {
        // value must be a String. Anything but "true" (ignoring case), null included, deselects
        // the button.
        setSelected(Boolean.parseBoolean((String)value));
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#getComponent()
     */
    public Component getComponent() {
        return this;
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#setEnableComponent(boolean)
     */
    public void setEnableComponent(boolean enable) {
        setEnabled(enable);
    }

    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#isComponentEnabled()
     */
    public boolean isComponentEnabled() {
        return isEnabled();
    }
    
    /* (non-Javadoc)
     * @see com.talbenor.swing.components.SrComponent#isComponentValid()
    */
    public boolean isComponentValid() {
        // A single radio button has no invalid state.
        return true;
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
        // Only ChangeListeners are registered, on the button model; other listener types are
        // ignored.
        if (l instanceof ChangeListener) {
            getModel().addChangeListener((ChangeListener)l);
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
        if (l instanceof ChangeListener) {
            getModel().removeChangeListener((ChangeListener)l);
        }
    }
    
    public int compareTo(SrComponent com1) {
        int answer = -1;
        if (com1 instanceof SrRadioButton) {    
            String myLbl = (String)getValue();
            String comLbl = (String)com1.getValue();
            // Compares the "true"/"false" strings, so an unselected button sorts before a selected
            // one. Against any other component type the result is always -1.
            answer = myLbl.compareTo(comLbl);
          }
        return answer;
    }
}
