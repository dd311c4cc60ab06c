/*
 * Combo box that shows tree nodes as an indented list: each node added through addTreeNodeItem or
 * insertTreeNodeItemAt is wrapped in a TreeNodeAction, whose name, enabled state, tooltip and icon
 * come from a TreeNodeProperties. A map from node to wrapper lets removeItem and setSelectedItem
 * accept raw nodes, while getItemAt and getSelectedItem unwrap, so callers only see nodes. The
 * renderer wraps the default one and pads each wrapped row on the left by the level that the
 * subclass's getIndentationForNode returns. Properties must be set before any wrapper is built,
 * and comboboxTreeNodesChanged re-reads them into existing wrappers.
 */
package com.talbenor.swing.components;

import com.talbenor.log.SrLogger;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public abstract class SrTreeComboBox extends SrActionComboBox {

    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Pixels of extra left padding per indentation level; level 2 with the default left inset of 5
     * gives 5 + 2*15 = 35.
     */
    private final static int theIndentationSize = 15;
    /**
     * Empty-border margins (top, left, bottom, right) for every rendered cell, read afresh on each
     * render so a later setCellInsets affects later paints.
     */
    private Insets myCellInsets = new Insets(3, 5, 2, 50);
    protected Class myContext;

    /**
     * Maps each wrapped node to its wrapper and is filled only by handleAddedItem, so items added
     * unwrapped never appear here; adding a node equal to an earlier one replaces the earlier
     * entry.
     */
    private HashMap<Object, TreeNodeAction> myItemToActionMap =  new HashMap<Object, TreeNodeAction>();

    private TreeNodeProperties myTreeNodeProperties;

    public SrTreeComboBox(Class aContext) {
        this(aContext,null);
    }

    /**
     * Properties are set first because building any TreeNodeAction reads them; a null context
     * throws IllegalArgumentException, and the current renderer must be a DefaultListCellRenderer
     * or the cast fails.
     */
    public SrTreeComboBox(Class aContext, TreeNodeProperties aNodeProperties) {
        super();

        setTreeNodeProperties(aNodeProperties);
        setContext(aContext);

        // Change the cell renderer in here to an indentation renderer...
        setRenderer(new TreeNodeRenderer((DefaultListCellRenderer) getRenderer()));
    }

    @Override
    public void addItem(Object anObject) {
        // Wrappers are recorded in the map only after the superclass has stored them.
        super.addItem(anObject);
        handleAddedItem(anObject);
    }

    public void addTreeNodeItem(Object aNode) {
        // The list holds the TreeNodeAction, yet getItemAt and getSelectedItem hand back the raw
        // node.
        addItem(new TreeNodeAction(aNode));
    }

    public void insertTreeNodeItemAt(Object aNode, int index) {
        insertItemAt(new TreeNodeAction(aNode), index);
    }

    @Override
    public final void insertItemAt(Object anObject, int index) {
        super.insertItemAt(anObject, index);
        handleAddedItem(anObject);
    }

    @Override
    public final void removeItem(Object anObject) {
        // The map entry is removed first; for a wrapped node the wrapper itself is removed from
        // the list, otherwise the object is passed through unchanged.
        TreeNodeAction itemAction = myItemToActionMap.remove(anObject);
        if (itemAction != null)
            super.removeItem(itemAction);
        else
            super.removeItem(anObject);
    }

    @Override
    public void removeAllItems() {
        // Clearing the map keeps it in step with the emptied list.
        myItemToActionMap.clear();
        super.removeAllItems();
    }

    @Override
    public final Object getItemAt(int index) {
        // Unwraps a TreeNodeAction to its node; other items come back as stored.
        Object item = super.getItemAt(index);
        if (item instanceof TreeNodeAction)
            return ((TreeNodeAction) item).getTreeItem();
        else
            return item;
    }

    public Object getEnabledSelectedItem() {
        Object selectedNode = getItemAt(getSelectedIndex());

        // Returns the selected node only when isEnabledNode accepts it; a null from getItemAt also
        // yields null.
        if (selectedNode != null && isEnabledNode(selectedNode)) {
            return selectedNode;
        }
        else
            return null;
    }

    protected boolean isEnabledNode(Object aNode) {
        // A node counts as enabled exactly when the properties give no disabled tooltip, the same
        // rule that sets a wrapper's enabled flag.
        return myTreeNodeProperties.getDisabledToolTip(aNode) == null;
    }

    /**
     * Rendering level of a node: zero or below adds no padding, and each level above adds
     * theIndentationSize pixels.
     */
    protected abstract int getIndentationForNode(Object aNode);

    public Insets getCellInsets() {
        // Returns a copy, so changing the result does not alter the insets the renderer uses.
        return new Insets(myCellInsets.top, myCellInsets.left, myCellInsets.bottom, myCellInsets.right);
    }

    /**
     * Only wrappers created afterwards, or refreshed by comboboxTreeNodesChanged, pick up the new
     * properties.
     */
    public void setTreeNodeProperties(TreeNodeProperties aTreeNodeProperties) {
        myTreeNodeProperties = aTreeNodeProperties;
        if (myTreeNodeProperties == null) { // Default: every node is enabled, shown by its toString text and has no icon
            myTreeNodeProperties = new TreeNodeProperties() {
                @Override
                public String getDisabledToolTip(Object aNode) {
                    return null;
                }

                @Override
                public String getTextForNode(Object aNode) {
                    return aNode.toString();
                }

                @Override
                public Icon getNodeIcon(Object aNode) {
                    return null;
                }
            };
        }
    }

    public void setCellInsets(Insets aCellInsets) {
        myCellInsets = aCellInsets;
    }


    private void handleAddedItem(Object anObject) {
        if (anObject instanceof TreeNodeAction) {
            TreeNodeAction action = (TreeNodeAction) anObject;

            myItemToActionMap.put(action.getTreeItem(), action);
        }
    }

    @Override
    public void setSelectedItem(Object aNode) {
        if (aNode != null) {
            // Swaps a raw node for its wrapper, since the model holds the wrapper and selection
            // matches the stored item; objects not in the map are passed through.
            TreeNodeAction action = myItemToActionMap.get(aNode);
            if (action != null)
                super.setSelectedItem(action);
            else
                super.setSelectedItem(aNode);
        }
        else {
            super.setSelectedItem(null);
        }
        
    }

    @Override
    public Object getSelectedItem() {
        Object selectedItem = super.getSelectedItem();
        if (selectedItem instanceof TreeNodeAction)
            return ((TreeNodeAction)selectedItem).getTreeItem();
        else
            return selectedItem;
    }

    @Override
    protected void selectedItemChanged() {
        // The superclass notification runs first; then, if the model holds no selection, one more
        // SELECTED event is fired carrying selectedItemReminder.
        super.selectedItemChanged();
        if (dataModel.getSelectedItem() == null) // Also notify listeners when the selection is cleared
            fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, selectedItemReminder, ItemEvent.SELECTED));
    }

    private void setContext(Class aClass) {
        if (aClass != null)
            myContext = aClass;
        else
            throw new IllegalArgumentException("The context cannot be null");
    }

    protected void comboboxTreeNodesChanged() {
        // Re-reads name, enabled state, tooltip and icon for every mapped wrapper; call this after
        // the data behind the properties changes.
        for (TreeNodeAction action : myItemToActionMap.values()) {
            action.updateActionProperties();
        }
    }

    /**
     * Action wrapping one node and comparing equal by that node.
     */
    private class TreeNodeAction extends AbstractAction {
        private Object myTreeItem;

        TreeNodeAction(Object aNode) {
            myTreeItem = aNode;
            updateActionProperties();
        }

        void updateActionProperties() {
            Object treeNode = getTreeItem();
            String text = myTreeNodeProperties.getTextForNode(treeNode);
            // Null text falls back to the node's toString.
            if (text != null)
                putValue(NAME, text);
            else
                putValue(NAME, treeNode.toString());

            String disabledMsg = myTreeNodeProperties.getDisabledToolTip(treeNode);
            // A non-null disabled message both disables the action and becomes its tooltip; null
            // enables it and clears the tooltip.
            setEnabled(disabledMsg == null);
            putValue(SHORT_DESCRIPTION, disabledMsg);

            putValue(SMALL_ICON, myTreeNodeProperties.getNodeIcon(treeNode));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Reports the raw node, not the wrapper, as the selected item.
            fireItemStateChanged(new ItemEvent(SrTreeComboBox.this, ItemEvent.ITEM_STATE_CHANGED,myTreeItem, ItemEvent.SELECTED));
        }

        Object getTreeItem() {
            return myTreeItem;
        }


        @Override
        public String toString() {
            // Default list rendering uses this, so a wrapped row's text is the node's toString.
            return myTreeItem.toString();
        }


        @Override
        public boolean equals(Object obj) {
            if (obj instanceof SrTreeComboBox.TreeNodeAction) {
                // Two wrappers are equal when their nodes are equal, so a fresh wrapper matches a
                // stored one for the same node.
                return ((SrTreeComboBox.TreeNodeAction)obj).getTreeItem().equals(getTreeItem());
            }
            else
                return false;
        }
    }

    /**
     * Decorates the original renderer, reusing its one component for every row and adjusting that
     * component's border.
     */
    private class TreeNodeRenderer implements ListCellRenderer {

        DefaultListCellRenderer myOriginalRenderer;

        private TreeNodeRenderer(DefaultListCellRenderer aOriginalRenderer) {
            myOriginalRenderer = aOriginalRenderer;
        }

        public Component getListCellRendererComponent(JList list, Object value,
                                                      int index, boolean isSelected, boolean cellHasFocus) {
            Object treeNodeItem = null;

            if (value instanceof SrTreeComboBox.TreeNodeAction)
                treeNodeItem = ((TreeNodeAction) value).getTreeItem();

            // The delegate receives the wrapper and sets text, colours and focus state before the
            // border is changed.
            myOriginalRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            if (treeNodeItem != null) {
                // Only wrapped rows get a border here; because one component serves all rows, the
                // border is reassigned on each such call.
                setIndentation(getIndentationForNode(treeNodeItem));
            }

            return myOriginalRenderer;
        }

        private void setIndentation(int aIndentation) {
            // Level 3 with insets (3, 5, 2, 50) gives a left border of 5 + 3*15 = 50; level 0 or
            // negative uses the insets unchanged.
            if (aIndentation > 0)
                myOriginalRenderer.setBorder(BorderFactory.createEmptyBorder(myCellInsets.top,
                                                                             myCellInsets.left + aIndentation * theIndentationSize,
                                                                             myCellInsets.bottom,
                                                                             myCellInsets.right));
            else
                myOriginalRenderer.setBorder(BorderFactory.createEmptyBorder(myCellInsets.top,
                                                                             myCellInsets.left,
                                                                             myCellInsets.bottom,
                                                                             myCellInsets.right));

        }
    }

    /**
     * Describes each node for display; the combo box calls it with its raw nodes.
     */
    public static interface TreeNodeProperties<T> {

        /**
         * Returns non null string if node is disabled and then this string will be used as the action tool tip text
         * If null is returned then the node is enabled...
         * @param aNode represents the node
         */
        String getDisabledToolTip(T aNode);

        /**
         * Allows changing the text shown for a node
         * @param aNode represents the node
         */
        String getTextForNode(T aNode);

        /**
         * Returns an icon for node
         * @param aNode represents the node
         */
        Icon getNodeIcon(T aNode);
    }
}
