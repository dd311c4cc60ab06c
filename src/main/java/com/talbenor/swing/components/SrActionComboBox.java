/*
 * A combo box whose items may be Swing Actions: choosing an enabled Action runs it, and disabled
 * Actions cannot become the selection. Selection is blocked at two points, the box's
 * setSelectedItem and the model's, and the popup stays open when a disabled item was the last one
 * requested. The box listens to each Action's property changes, clears the selection when the
 * selected Action becomes disabled, and repaints so the renderer shows the new name, icon or
 * state. Items that are not Actions count as enabled.
 */
package com.talbenor.swing.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.UIManager;

public class SrActionComboBox extends SrComboBox implements PropertyChangeListener {

    /**
     * The last value passed to setSelectedItem, read and then reset by setPopupVisible.
     */
    private Object myLastRequestedSelection;
    /**
     * Text the renderer shows for a null value, that is, when nothing is selected.
     */
    private String myNullSelctionText;

    public SrActionComboBox() {
        setModel(new ActionComboBoxModel());
    }

    public SrActionComboBox(List<Action> items) {
        setModel(new ActionComboBoxModel(new Vector(items)));
    }

    /**
     * Only this constructor registers the box as a listener on the initial Actions; later items
     * are registered in handleAddedItem.
     */
    public SrActionComboBox(Action[] items) {
        setModel(new ActionComboBoxModel(items));
        for (Action action : items) {
            action.addPropertyChangeListener(this);
        }
    }

    @Override
    protected void init() {
        super.init();
        setRenderer(new ActionCellRenderer());
        addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Only SELECTED events run the Action, so the DESELECTED event for the old item
                // does nothing; the command string is the Action's NAME value.
                if (e.getStateChange() == ItemEvent.SELECTED
                        && e.getItem() instanceof Action) {
                    Action selectedAction = (Action) e.getItem();
                    ActionEvent actEvent = new ActionEvent(SrActionComboBox.this,
                            ActionEvent.ACTION_PERFORMED, (String) selectedAction.getValue(Action.NAME));
                    selectedAction.actionPerformed(actEvent);

                }
            }
        });

    }

    public final void setNonSelectionText(String aText) {
        myNullSelctionText = aText;
    }

    @Override
    public void setSelectedItem(Object item) {
        myLastRequestedSelection = item;
        if (item == null) {
            super.setSelectedItem(null);
        } else if (isEnabledItem(item)) {
            super.setSelectedItem(item);
        }
    }

    private boolean isEnabledItem(Object item) {
        if (item instanceof Action) {
            return ((Action) item).isEnabled();
        }
        return true;
    }

    @Override
    public final void setPopupVisible(boolean v) {
        // Example: if a disabled Action was just requested and the popup is then asked to close, v
        // is false and the item is not enabled, so the popup stays open.
        boolean isEnabledItem = myLastRequestedSelection != null ? isEnabledItem(myLastRequestedSelection) : true;
        if (v || isEnabledItem) {
            super.setPopupVisible(v);
        }
        // Reset so an older request cannot keep a later close request from working.
        myLastRequestedSelection = null;
    }

    @Override
    public void addItem(Object anObject) {
        super.addItem(anObject);
        handleAddedItem(anObject);
    }

    @Override
    public void insertItemAt(Object anObject, int index) {
        super.insertItemAt(anObject, index);
        handleAddedItem(anObject);
    }

    private void handleAddedItem(Object anObject) {
        if (anObject instanceof Action) {
            ((Action) anObject).removePropertyChangeListener(this);
            ((Action) anObject).addPropertyChangeListener(this);
        }
        // The new item is selected when it is the only enabled item in the list; if the list has
        // no enabled item at all, the selection is cleared.
        if (isFirstAddedEnabledItem(anObject)) {
            setSelectedItem(anObject);
        } else if (isAllItemDisabled()) {
            setSelectedItem(null);
        }
    }

    /**
     * Returns false as soon as an enabled item other than anObject appears. Example: items [A
     * disabled, B enabled] with B just added gives true; adding an enabled C after B gives false.
     */
    private boolean isFirstAddedEnabledItem(Object anObject) {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            Object currItem = getItemAt(i);
            if (isEnabledItem(currItem)) {
                if (!anObject.equals(currItem)) {
                    return false;
                }
            }
        }
        return isEnabledItem(anObject);
    }

    private boolean isAllItemDisabled() {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            Object currItem = getItemAt(i);
            if (isEnabledItem(currItem)) {
                return false;
            }
        }
        return true;
    }

    private class ActionComboBoxModel extends DefaultComboBoxModel {

        public ActionComboBoxModel() {
            super();
        }

        public ActionComboBoxModel(Object[] items) {
            super(items);
        }

        public ActionComboBoxModel(Vector<?> v) {
            super(v);
        }

        /**
         * Second gate for selections that reach the model directly: a disabled Action becomes a
         * null selection.
         */
        @Override
        public void setSelectedItem(Object anObject) {
            if (isEnabledItem(anObject)) {
                super.setSelectedItem(anObject);
            } else {
                super.setSelectedItem(null);
            }
        }
    }

    private class ActionCellRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {
            // The default renderer sets text, colours and focus first; the lines below override
            // them for null and Action values.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value == null) {
                setText(myNullSelctionText);
            }
            if (value instanceof Action) {
                Action action = (Action) value;
                setText((String) action.getValue(Action.NAME));
                setIcon((Icon) action.getValue(Action.SMALL_ICON));
                if (!action.isEnabled()) {
                    // Disabled Actions use the look-and-feel's disabled label colour, while
                    // enabled ones are bold and a lighter dark gray.
                    Color disabledColor = ((Color) UIManager.getLookAndFeelDefaults().
                            get("Label.disabledForeground"));
                    setForeground(disabledColor);
                } else {
                    setFont(getFont().deriveFont(Font.BOLD));
                    setForeground(Color.DARK_GRAY.brighter());
                }
                setToolTipText((String) action.getValue(Action.SHORT_DESCRIPTION));
                // Not opaque, so the cell does not paint its own background.
                setOpaque(false);
            }
            return this;
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Clears the selection only when the Action that was disabled is the one currently
        // selected.
        if (evt.getPropertyName().equals("enabled")
                && evt.getNewValue().equals(Boolean.FALSE)
                && evt.getSource().equals(super.getSelectedItem())) {
            setSelectedItem(null);
        }
        // Repaints on every Action property change so the renderer shows the new name, icon or
        // enabled state.
        repaint();
    }
}
