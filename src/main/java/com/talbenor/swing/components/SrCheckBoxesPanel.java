/*
 * A vertical panel of checkboxes where each box carries a value of type V and is looked up by its
 * text. The selected values form the panel's value, in the order the boxes were added. Enabling,
 * and adding or removing focus and valid listeners, are passed to each checkbox present at the
 * time of the call. Boxes added later do not get listeners registered earlier.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.border.TitledBorder;

public class SrCheckBoxesPanel<V> extends SrPanel implements SrComponent {

    /**
     * Keeps insertion order for getSelectedValues; the map holds each box's value.
     */
    private ArrayList<SrCheckbox> myCheckBoxList = new ArrayList<SrCheckbox>();
    private HashMap<SrCheckbox, V> myCheckBoxToValueMap = new HashMap<SrCheckbox, V>();

    public SrCheckBoxesPanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setOpaque(false);
    }

    public void addCheckBox(String text, V value, boolean state) {
        // Text acts as a unique key: a second box with the same text is silently ignored.
        if (getCheckBox(text) != null) {
            return;
        }
        SrCheckbox checkBox = new SrCheckbox(text);
        checkBox.setFont(getFont());
        checkBox.setSelected(state);
        checkBox.setFocusPainted(false);
        myCheckBoxToValueMap.put(checkBox, value);
        myCheckBoxList.add(checkBox);
        add(checkBox);
    }

    public void setTitle(String title) {
        setBorder(new TitledBorder(null, title, TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, LookAndFill.GENERAL_FONT));
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // Checked because this field is still null if setFont runs during a superclass
        // constructor, before field initializers.
        if (myCheckBoxList != null) {
            for (SrCheckbox checkBox : myCheckBoxList) {
                checkBox.setFont(font);
            }
        }
    }

    public void removeCheckBox(String text) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            String name = checkBox.getText();
            if (name.equals(text)) {
                myCheckBoxList.remove(checkBox);
                myCheckBoxToValueMap.remove(checkBox);
                remove(checkBox);
                // The break comes straight after removing from the list being iterated, so the
                // loop never advances over the changed list.
                break;
            }
        }
    }

    public SrCheckbox getCheckBox(String aText) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            String name = checkBox.getText();
            if (name.equals(aText)) {
                return checkBox;
            }
        }
        return null;
    }

    /**
     * Returns a new list of the values of checked boxes in insertion order; it is empty when
     * nothing is checked.
     */
    public List<V> getSelectedValues() {
        ArrayList<V> result = new ArrayList<V>();
        for (SrCheckbox checkBox : myCheckBoxList) {
            if (checkBox.isSelected()) {
                result.add(myCheckBoxToValueMap.get(checkBox));
            }
        }
        return result;
    }

    @Override
    public Object getValue() {
        return getSelectedValues();
    }

    @Override
    public void setValue(Object value) {
    }

    @Override
    public Component getComponent() {
        return this;
    }

    @Override
    public void setEnableComponent(boolean enable) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            checkBox.setEnabled(enable);
        }
    }

    @Override
    public boolean isComponentEnabled() {
        // True if any box is enabled; an empty panel reports false.
        for (SrCheckbox checkBox : myCheckBoxList) {
            if (checkBox.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isComponentValid() {
        return getValue() != null;
    }

    @Override
    public void addComponentFocusListener(FocusListener fl) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            checkBox.addComponentFocusListener(fl);
        }
    }

    @Override
    public void addComponentValidListener(EventListener l) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            checkBox.addComponentValidListener(l);
        }
    }

    @Override
    public void removeComponentFocusListener(FocusListener fl) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            checkBox.removeComponentFocusListener(fl);
        }
    }

    @Override
    public void removeComponentValidListener(EventListener l) {
        for (SrCheckbox checkBox : myCheckBoxList) {
            checkBox.removeComponentValidListener(l);
        }
    }

    @Override
    public int compareTo(SrComponent com1) {
        int answer = -1;
        if (com1 instanceof SrCheckBoxesPanel<?>) {
            String myLbl = (String) getValue();
            String comLbl = (String) com1.getValue();
            answer = myLbl.compareTo(comLbl);
        }
        return answer;
    }
}
