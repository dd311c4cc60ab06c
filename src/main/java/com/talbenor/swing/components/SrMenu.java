/*
 * Menu that follows later changes to its Action's name, tooltip, visibility and enabled state, and
 * asks for lightweight popups. Its SrComponent methods do nothing and return null, false or 0.
 */
package com.talbenor.swing.components;

import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class SrMenu extends JMenu implements SrComponent{


    public SrMenu() {
    }

    public SrMenu( String s) {
        super( s);
    }

    public SrMenu( String s, boolean b) {
        super( s, b);
    }

    public SrMenu(Action a) {
        super(a);
    }

    public void setAction(Action a) {
        super.setAction(a);
        // Each call adds another listener to the action and none is removed, and a null action
        // throws here. "Name" and "ShortDescription" are the values of Action.NAME and
        // Action.SHORT_DESCRIPTION.
        a.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("Name"))
                    SrMenu.this.setText((String) evt.getNewValue());
                else if (evt.getPropertyName().equals("ShortDescription"))
                    SrMenu.this.setToolTipText((String) evt.getNewValue());
                else if (evt.getPropertyName().equals("visible"))
                    SrMenu.this.setVisible((Boolean) evt.getNewValue());
                else if (evt.getPropertyName().equals("enabled"))
                    SrMenu.this.setEnabled((Boolean) evt.getNewValue());
            }
        });
    }

    /////////////////// SrComponent implementation ///////////////////////

    public Object getValue() {
        // Reports no value, disabled and invalid, whatever the menu's real state.
        return null;
    }

    public void setValue(Object value) {}

    public void setEnableComponent(boolean enable) {}

    public boolean isComponentEnabled() {
        return false;
    }

    public boolean isComponentValid() {
        return false;
    }

    public void addComponentFocusListener(FocusListener fl) {}

    public void addComponentValidListener(EventListener l) {}

    public void removeComponentFocusListener(FocusListener fl) {}

    public void removeComponentValidListener(EventListener l) {}

    public int compareTo(SrComponent com1) {
        return 0;
    }

    public JPopupMenu getPopupMenu() {
        JPopupMenu popup = super.getPopupMenu();
        // Lightweight popups are requested each time the popup is fetched.
        popup.setLightWeightPopupEnabled(true);
        return popup;
    }

    public String toString() {
        // A menu titled "File" prints as "File>".
        return getText() + '>';
    }
}
