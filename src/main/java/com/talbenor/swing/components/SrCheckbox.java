/*
 * A JCheckBox that serves as a form component whose value is its checked state as the string
 * "true" or "false". It is always valid. Only ItemListeners are accepted as valid-listeners, and
 * comparison uses the string value.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.EventListener;

import javax.swing.JCheckBox;

public class SrCheckbox extends JCheckBox implements SrComponent {

    public SrCheckbox() {
        init();
    }

    public SrCheckbox(String name) {
        super(name);
        init();
    }

    protected void init() {
        setBackground(LookAndFill.DIALOG_COLOR);
        setFont(LookAndFill.GENERAL_FONT);
    }

    @Override
    public Object getValue() {
        // Returns the string form, so compareTo and other callers read "true" or "false" rather
        // than a Boolean.
        return String.valueOf(isSelected());
    }

    /**
     * Accepts a Boolean or its string form; parseBoolean ignores case and gives false for any
     * other string or for null.
     */
    @Override
    public void setValue(Object value) {
        boolean bool = false;
        if (value instanceof Boolean) {
            bool = (Boolean) value;
        } else {
            bool = Boolean.parseBoolean((String) value);
        }
        setSelected(bool);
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
        // Other listener types are ignored, since item events are the only change signal wired
        // here.
        if (l instanceof ItemListener) {
            addItemListener( (ItemListener) l);
        }
    }

    @Override
    public int compareTo(SrComponent com1) {
        int answer = -1;
        // String order puts "false" before "true", so unchecked boxes sort first; any other
        // component type gives -1.
        if (com1 instanceof SrCheckbox) {
            String mySel = (String) getValue();
            String compSel = (String) com1.getValue();
            answer = mySel.compareTo(compSel);
        }
        return answer;
    }

    @Override
    public void removeComponentFocusListener(FocusListener fl) {
        removeFocusListener(fl);
    }

    @Override
    public void removeComponentValidListener(EventListener l) {
        if (l instanceof ItemListener) {
            removeItemListener((ItemListener)l);
        }
    }

}
