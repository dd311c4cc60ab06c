/*
 * A JButton that serves as a form component and follows its Action: property changes from the
 * Action are copied onto the button. Its value is the button text. A button is always valid,
 * ignores valid-listeners and compares as equal to any component.
 */
package com.talbenor.swing.components;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.Action;
import javax.swing.JButton;

public class SrButton extends JButton implements SrComponent, PropertyChangeListener {
    
    /**
     * When set, this text replaces the Action's name on the button, even after the Action renames
     * itself.
     */
    private String myBtnText;

    public SrButton(String text) {
        super(text);
    }

    public SrButton(Action a) {
        super(a);
        // Registered here so later changes to the Action's visibility, enabled flag, description
        // or name reach the button.
        a.addPropertyChangeListener(this);
    }
    
    @Override
    public Object getValue() {
        return getText();
    }

    @Override
    public void setValue(Object value) {
        setText((String) value);
    }

    @Override
    public Component getComponent() {
        return this;
    }

    @Override
    public void setEnableComponent(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public boolean isComponentEnabled() {
        return isEnabled();
    }

    @Override
    public boolean isComponentValid() {
        return true;
    }

    @Override
    public void addComponentFocusListener(FocusListener fl) {
        addFocusListener(fl);
    }

    @Override
    public void addComponentValidListener(EventListener l) {
    }

    @Override
    public void removeComponentFocusListener(FocusListener fl) {
        removeFocusListener(fl);
    }

    @Override
    public void removeComponentValidListener(EventListener l) {
    }

    @Override
    public int compareTo(SrComponent com1) {
        // Returns 0 for any argument, so sorting leaves buttons in their existing order among each
        // other.
        return 0;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String property = evt.getPropertyName();
        if (property.equals("visible")) {
            Boolean value = (Boolean) evt.getNewValue();
            setVisible(value);
        }
        else if (property.equals("enabled")) {
            Boolean value = (Boolean) evt.getNewValue();
            setEnabled(value);
        }
        else if (property.equals("ShortDescription")) {
            setToolTipText((String) evt.getNewValue());
        }
        else if (property.equals("Name")) {
            setText(myBtnText == null ? (String) evt.getNewValue() : myBtnText);
        }
    }

    /**
     * Fixes the button's text; later name changes from the Action no longer replace it.
     */
    public void setBtnText(String text) {
        myBtnText = text;
        setText(myBtnText);
    }
}
