/*
 * A menu item that acts as a checkbox by swapping its icon: the checked-state icon when selected
 * and a blank icon of the same size otherwise. The selected state lives in the Action under the
 * "SwingSelectedKey" value: a mouse release writes the toggled state into the Action, and a
 * listener on the Action copies it back to the item. Other code that changes that Action value
 * updates the item the same way.
 */
package com.talbenor.swing.components;

import com.talbenor.swing.ImageObject;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;

public class SrCheckBoxMenuItem extends SrMenuItem {

    private static Icon SELECTED_ICON = ImageObject.OK_SIGN.getImageIcon();
    /**
     * Paints nothing but reports the same size as the selected icon, so item text stays aligned in
     * both states.
     */
    private static Icon UNSELECTED_ICON = new Icon() {

        @Override
        public int getIconHeight() {
            return SrCheckBoxMenuItem.SELECTED_ICON.getIconHeight();
        }

        @Override
        public int getIconWidth() {
            return SrCheckBoxMenuItem.SELECTED_ICON.getIconWidth();
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
        }
    };

    public SrCheckBoxMenuItem() {
        init();
    }

    public SrCheckBoxMenuItem(String text) {
        super(text);
        init();
    }

    public SrCheckBoxMenuItem(String text, int mnemonic) {
        super(text, mnemonic);
        init();
    }

    public SrCheckBoxMenuItem(Action a) {
        super(a);
        init();
    }

    /**
     * Every constructor runs this, and it reads and listens to getAction(), so the item relies on
     * having an Action.
     */
    private void init() {
        // The initial state comes from the Action; a missing or non-TRUE value means unselected.
        setSelected(Boolean.TRUE.equals(getAction().getValue("SwingSelectedKey")));
        setFocusable(false);
        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent e) {
                // Stores the opposite of the current state; the listener below then applies it
                // back to this item.
                getAction().putValue("SwingSelectedKey", !isSelected());
            }
        });
        getAction().addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if ("SwingSelectedKey".equals(evt.getPropertyName())) {
                    setSelected((Boolean) evt.getNewValue());
                }
            }
        });
    }

    @Override
    public void setSelected(boolean aSelected) {
        // Sets the icon first so the icon and the selected flag always change together.
        setIcon(aSelected ? SELECTED_ICON : UNSELECTED_ICON);
        super.setSelected(aSelected);
    }
}
