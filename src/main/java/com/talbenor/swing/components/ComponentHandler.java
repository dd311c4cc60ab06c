/*
 * Tracks the enabled state of every supported Swing component under one container so a screen can
 * be locked and later restored. The constructor walks the tree once and gives each matched
 * component to the handler kept for its class. Later calls switch, clear or revert those
 * components together through the same handlers. The handlers hold the snapshot, and calling
 * storeComponentsState again overwrites entries for components still in the tree. Components
 * removed from the tree since an earlier call stay in the maps.
 */
package com.talbenor.swing.components;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class ComponentHandler {

    /**
     * Maps each supported component class to the handler that stores and restores its components;
     * the handler objects live as long as this instance.
     */
    private HashMap<Class<? extends JComponent>, BasicEnabledHandler> myTypeToHandlerMap = new HashMap<Class<? extends JComponent>, BasicEnabledHandler>();
    private Container myHandledComponent;
    /**
     * The component that had focus at snapshot time; revertAll gives focus back to it.
     */
    private Container myFocuedComponent;

    public ComponentHandler(Container aHandledComponent) {
        if (aHandledComponent == null) {
            throw new IllegalArgumentException("A component must be supplied");
        }
        myHandledComponent = aHandledComponent;
        initTypesAndHandlers();
        // Snapshot happens here, so the constructor records whatever enabled flags the components
        // have at that moment.
        storeComponentsState();
    }

    public void storeComponentsState() {
        mapAllComponents(myHandledComponent);
    }

    /**
     * Depth-first walk that hands each matched component to its handler and descends only into
     * containers that match no handler.
     */
    private void mapAllComponents(Container aComp) {
        // If several components report focus, the last one visited wins.
        if (aComp.hasFocus()) {
            myFocuedComponent = aComp;
        }
        // A subclass matches its base key, so a JFormattedTextField goes to the JTextField
        // handler; none of the eight keys extends another, so each component matches at most one
        // of them.
        for (Class<? extends Container> classKey : myTypeToHandlerMap.keySet()) {
            if (classKey.isAssignableFrom(aComp.getClass())) {
                BasicEnabledHandler handler = myTypeToHandlerMap.get(classKey);
                handler.addComponentToHandle(aComp);
                // Return without visiting children: a matched component such as a JTable or
                // JComboBox is handled as one unit.
                return;
            }
        }
        Component[] childrenComps = aComp.getComponents();
        for (Component childComp : childrenComps) {
            // Only JComponent children are visited, so plain AWT children and anything inside them
            // are skipped.
            if (childComp instanceof JComponent) {
                mapAllComponents((JComponent) childComp);
            }
        }
    }

    private void initTypesAndHandlers() {
        myTypeToHandlerMap.put(JLabel.class, new BasicEnabledHandler());
        myTypeToHandlerMap.put(JButton.class, new BasicEnabledHandler());
        myTypeToHandlerMap.put(JTable.class, new TableEnabledHandler());
        myTypeToHandlerMap.put(JComboBox.class, new ComboboxHandler());
        myTypeToHandlerMap.put(JList.class, new BasicEnabledHandler());
        myTypeToHandlerMap.put(JCheckBox.class, new CheckboxHandler());
        myTypeToHandlerMap.put(JTextField.class, new TextFieldHandler());
        myTypeToHandlerMap.put(JRadioButton.class, new BasicEnabledHandler());
    }

    public void clearAllSelections() {
        clearAllSelections(null);
    }

    /**
     * A null type clears every handler. Otherwise only handlers whose key is the type itself or
     * one of its supertypes are cleared, so JFormattedTextField.class clears text fields and
     * JComponent.class clears nothing.
     */
    public void clearAllSelections(Class<? extends JComponent> aComponentType) {
        for (Class<? extends JComponent> classKey : myTypeToHandlerMap.keySet()) {
            if (aComponentType != null && !classKey.isAssignableFrom(aComponentType)) {
                continue;
            }
            BasicEnabledHandler handler = myTypeToHandlerMap.get(classKey);
            handler.clearSelection();
        }
    }

    public void setAllEnabled(boolean enabled) {
        for (BasicEnabledHandler<? extends JComponent> handler : myTypeToHandlerMap.values()) {
            handler.setEnabled(enabled);
        }
    }

    /**
     * Restores the snapshot through each handler, then returns focus to the component recorded at
     * snapshot time.
     */
    public void revertAll() {
        for (BasicEnabledHandler<? extends JComponent> handler : myTypeToHandlerMap.values()) {
            handler.revertAll();
        }
        // The instanceof check also covers a null value, for when nothing had focus.
        if (myFocuedComponent instanceof JComponent) {
            ((JComponent) myFocuedComponent).grabFocus();
        }
    }

    public void revertEnabledState() {
        for (BasicEnabledHandler<? extends JComponent> handler : myTypeToHandlerMap.values()) {
            handler.revertEnabledState();
        }
    }

    /**
     * Default handler: remembers each component's enabled flag at registration and can force or
     * restore it; clearing a selection does nothing here.
     */
    private static class BasicEnabledHandler<T extends Container> {

        /**
         * Keyed by component, so registering the same component again replaces its saved value
         * with the current one.
         */
        protected HashMap<T, Boolean> myCompToStateMap = new HashMap<T, Boolean>();

        void addComponentToHandle(T comp) {
            myCompToStateMap.put(comp, comp.isEnabled());
        }

        List<T> getComponents() {
            // Returns a copy of the keys, so callers can iterate without touching the map.
            return new ArrayList<T>(myCompToStateMap.keySet());
        }

        void setEnabled(boolean enabled) {
            for (T comp : getComponents()) {
                comp.setEnabled(enabled);
            }
        }

        void revertAll() {
            revertEnabledState();
        }

        void revertEnabledState() {
            for (T comp : getComponents()) {
                // Unboxes the saved flag that was recorded in addComponentToHandle.
                comp.setEnabled(myCompToStateMap.get(comp));
            }
        }

        void clearSelection() {
        }
    }

    private static class CheckboxHandler extends BasicEnabledHandler<JCheckBox> {

        @Override
        void clearSelection() {
            for (JCheckBox comp : getComponents()) {
                comp.setSelected(false);
            }
        }
    }

    private static class ComboboxHandler extends BasicEnabledHandler<JComboBox> {

        @Override
        void clearSelection() {
            for (JComboBox comp : getComponents()) {
                comp.setSelectedItem(null);
            }
        }
    }

    private static class TextFieldHandler extends BasicEnabledHandler<JTextField> {

        /**
         * Text fields keep their editable flag in a second map, so enabling or disabling also
         * changes editability and reverting restores both flags.
         */
        HashMap<JTextField, Boolean> myFieldToEditableMap = new HashMap<JTextField, Boolean>();

        @Override
        void addComponentToHandle(JTextField comp) {
            super.addComponentToHandle(comp);
            myFieldToEditableMap.put(comp, comp.isEditable());
        }

        @Override
        void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (JTextField comp : myFieldToEditableMap.keySet()) {
                comp.setEditable(enabled);
            }
        }

        @Override
        void revertEnabledState() {
            super.revertEnabledState();
            for (JTextField comp : myFieldToEditableMap.keySet()) {
                comp.setEditable(myFieldToEditableMap.get(comp));
            }
        }

        @Override
        void clearSelection() {
            for (JTextField comp : myFieldToEditableMap.keySet()) {
                // Setting both ends to 0 collapses the selection at the start of the text; the
                // text itself is unchanged.
                comp.setSelectionStart(0);
                comp.setSelectionEnd(0);
            }
        }
    }

    /**
     * For tables the saved value is whether row selection is allowed, not the enabled flag, and
     * revert restores only that setting.
     */
    private static class TableEnabledHandler extends BasicEnabledHandler<JTable> {

        @Override
        void addComponentToHandle(JTable comp) {
            myCompToStateMap.put(comp, comp.getRowSelectionAllowed());
        }

        @Override
        void setEnabled(boolean enabled) {
            for (JTable table : getComponents()) {
                table.setRowSelectionAllowed(false);
            }
        }

        @Override
        void revertEnabledState() {
            for (JTable table : getComponents()) {
                table.setRowSelectionAllowed(myCompToStateMap.get(table));
            }
        }

        @Override
        void clearSelection() {
            for (JTable table : getComponents()) {
                table.clearSelection();
            }
        }
    }
}
