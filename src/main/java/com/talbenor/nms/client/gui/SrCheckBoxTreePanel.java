/*
 * Shows caller-supplied MutableTreeNodes as a tree of checkboxes. Each node is wrapped in a
 * private CheckNode that holds the check flag, and the model's insert methods accept the caller's
 * own nodes. A mouse click or the space key toggles a node unless the renderer properties return a
 * disabled tooltip for it. A toggle repaints the row and then tells listeners whether the node was
 * checked or unchecked. setNodeChecked changes the flag from code without notifying listeners.
 * Mapping a caller node to its wrapper compares references in a depth-first search from the hidden
 * root, so each lookup walks the tree.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.swing.SrTree;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrLabelField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class SrCheckBoxTreePanel
        extends JPanel {

    private static final SrLogger theLogger =
            SrLogger.getLogger();

    private SrTree myTree;

    private TreeNodeRendererProperties myRendererProperties;

    /**
     * A set, so adding the same listener twice registers it once, and notification order is not
     * defined.
     */
    private Set<NodeCheckListener> myNodeChangeListeners = new HashSet<NodeCheckListener>();

    public SrCheckBoxTreePanel(TreeNodeRendererProperties aProp) {
        super(new BorderLayout());

        myRendererProperties = aProp;
        myTree = new SrTree(new CheckBoxTreeModel());

        myTree.setCellRenderer(new CheckBoxTreeRenderer(myRendererProperties));
        myTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        // The root is a placeholder wrapper, so only the nodes inserted under it are shown.
        myTree.setRootVisible(false);
        myTree.setShowsRootHandles(true);
        myTree.setInvokesStopCellEditing(true);
        myTree.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        // Clicking below the last row gives row -1, and getPathForRow then returns
                        // null, so the selection is cleared instead of toggling anything.
                        int row = myTree.getRowForLocation(e.getX(), e.getY());
                        TreePath path = myTree.getPathForRow(row);
                        if (path != null) {
                            CheckNode node = (CheckNode) path.getLastPathComponent();
                            // Same rule the renderer uses for its enabled look: a node is
                            // toggleable only when there are no properties or they give no
                            // disabled tooltip.
                            if (myRendererProperties == null || (myRendererProperties != null && myRendererProperties.getDisabledTooltip(node.getTreeNode()) == null)) {
                                toggleNodeState(node);
                            }
                        } else {
                            myTree.clearSelection();
                        }
                    }
                }
        );

          myTree.addKeyListener(new KeyAdapter() {
              public void keyPressed(KeyEvent e) {
                  if (e.getKeyCode() == KeyEvent.VK_SPACE) {
                      TreePath paths[] = myTree.getSelectionPaths();
                      // Space toggles only when exactly one path is selected; with several
                      // selected it does nothing.
                      if (paths != null && paths.length == 1) {
                          CheckNode node = (CheckNode)paths[0]
                              .getLastPathComponent();
                          if (myRendererProperties == null || (myRendererProperties != null && myRendererProperties.getDisabledTooltip(node.getTreeNode()) == null)) {
                            toggleNodeState(node);
                          }
                      }
                  }
              }
          });

        JScrollPane treeScroll = new JScrollPane(myTree);
        add(treeScroll, BorderLayout.CENTER);
    }

    public void addNodeCheckListener(NodeCheckListener aListener) {
        myNodeChangeListeners.add(aListener);
    }

    public void removeNodeCheckListener(NodeCheckListener aListener) {
        myNodeChangeListeners.remove(aListener);
    }

    private void toggleNodeState(CheckNode aNode) {
        boolean newSelectedValue = ! aNode.isSelected();
        aNode.setSelected(newSelectedValue);
        ((SrTreeModel)myTree.getModel()).nodeChanged(aNode);
        // Listeners receive the caller's own node, not the CheckNode wrapper.
        if (newSelectedValue) {
            fireNodeChecked(aNode.getTreeNode());
        } else {
            fireNodeUnChecked(aNode.getTreeNode());
        }
    }

    private void fireNodeChecked(MutableTreeNode aNode) {
        // Iterates over a copy so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (NodeCheckListener listener : new HashSet<NodeCheckListener>(myNodeChangeListeners)) {
            listener.treeNodeChecked(aNode);
        }
    }

    private void fireNodeUnChecked(MutableTreeNode aNode) {
        for (NodeCheckListener listener : new HashSet<NodeCheckListener>(myNodeChangeListeners)) {
               listener.treeNodeUnChecked(aNode);
        }
    }

    /**
     * An unknown node is logged and asserted and then ignored. Listeners are not notified, and the
     * model is told only when the flag actually changes.
     */
    public void setNodeChecked(MutableTreeNode node, boolean checked) {
        CheckNode checkNode = ((CheckBoxTreeModel)getTreeModel()).findCheckNode(node);
        if (checkNode == null) {
           theLogger.logAndAssert(SrLogCategories.ERROR, "Request to check ", checked, " the node " , node , ": node could not be found");
           return;
        }
        if (checkNode.isSelected() != checked) {
            checkNode.setSelected(checked);
            getTreeModel().nodeChanged(checkNode);
        }
    }

    public List<MutableTreeNode> getCheckedNodes() {
        return ((CheckBoxTreeModel)getTreeModel()).getCheckedNodes();
    }

    /**
     * For a top-level node this returns the placeholder node wrapped by the hidden root, not null;
     * null comes only for an unknown node or the root itself.
     */
    public MutableTreeNode getParentNode(MutableTreeNode aNode) {
        CheckNode realNode = ((CheckBoxTreeModel)getTreeModel()).findCheckNode(aNode);
        if (realNode != null) {
            CheckNode realParentNode = (CheckNode) realNode.getParent();
            if (realParentNode != null) {
                return realParentNode.getTreeNode();
            }
        }
        return null;
    }

    /**
     * Children come back as caller nodes, in the model's child order.
     */
    public List<MutableTreeNode> getChildren(MutableTreeNode aNode) {
        List<MutableTreeNode> list = new ArrayList<MutableTreeNode>();
        CheckNode realNode = ((CheckBoxTreeModel)getTreeModel()).findCheckNode(aNode);
        Enumeration realChildren = realNode.children();
        while (realChildren.hasMoreElements()) {
            list.add(((CheckNode)realChildren.nextElement()).getTreeNode());
        }
        return list;
    }

    public SrTree getTreeObject() {
        return myTree;
    }

    public SrTreeModel getTreeModel() {
        return (SrTreeModel) myTree.getModel();
    }

    /**
     * Tree node holding one caller node plus its check flag; toString passes through, so text
     * built from toString shows the caller node's text.
     */
    private static class CheckNode extends DefaultMutableTreeNode {

        private MutableTreeNode myTreeNode;

        private boolean myIsSelected;

        CheckNode(MutableTreeNode aNode) {
            myTreeNode = aNode;
        }

        MutableTreeNode getTreeNode() {
            return myTreeNode;
        }

        boolean isSelected() {
            return myIsSelected;
        }

        void setSelected(boolean selected) {
            myIsSelected = selected;
        }

        @Override
        public String toString() {
            return myTreeNode.toString();
        }
    }

    private class CheckBoxTreeModel
            extends SrTreeModel {

        CheckBoxTreeModel() {
            // The root wraps a placeholder node named "Root", which is hidden by
            // setRootVisible(false).
            super(new CheckNode(new DefaultMutableTreeNode("Root")));
        }

        /**
         * The parent may be passed as either a caller node or a wrapper; only the child is wrapped
         * before insertion.
         */
        public void insertNodeInto(MutableTreeNode newChild, MutableTreeNode parent, int index) {
            CheckNode parentNode = findCheckNode(parent);
            super.insertNodeInto(new CheckNode(newChild), parentNode, index);
        }

        public void insertOrderedByName(DefaultMutableTreeNode parent, DefaultMutableTreeNode newChild) {
            // The parent is mapped to its wrapper before delegating.
            CheckNode parentNode = findCheckNode(parent);
            super.insertOrderedByName(parentNode, newChild);
        }

        /**
         * A wrapper passed in is returned as is; anything else is searched for by reference, so an
         * equal but distinct node is not found and null comes back.
         */
        CheckNode findCheckNode(MutableTreeNode innerNode) {
              if (innerNode instanceof CheckNode) {
                return (CheckNode)innerNode;
            }
            CheckNode root = (CheckNode) getRoot();
            return findCheckNode(root, innerNode);
        }

        private CheckNode findCheckNode(
                CheckNode aParent,
                MutableTreeNode innerNode) {
            if (aParent.getTreeNode() == innerNode) {
                return aParent;
            }
            Enumeration children = aParent.children();
            while (children.hasMoreElements()) {
                CheckNode child = (CheckNode) children.nextElement();
                CheckNode node = findCheckNode(child, innerNode);
                if (node != null) {
                    return node;
                }
            }
            return null;
        }

        /**
         * Collected in pre-order: a checked parent comes before its checked descendants.
         */
        List<MutableTreeNode> getCheckedNodes() {
            CheckNode root = (CheckNode)getRoot();
            List<MutableTreeNode> list = new ArrayList<MutableTreeNode>();
            getCheckedNodes(root, list);
            return list;
        }

        private void getCheckedNodes(CheckNode aParent, List<MutableTreeNode> aList) {
            if (aParent.isSelected()) {
                aList.add(aParent.getTreeNode());
            }
            Enumeration e = aParent.children();
            while (e.hasMoreElements()) {
                getCheckedNodes((CheckNode)e.nextElement(), aList);
            }
        }
    }

    /**
     * One instance is reused for every row, so each call resets the checkbox state, text, tooltip
     * and enabled look.
     */
    private static class CheckBoxTreeRenderer
        extends JPanel
        implements TreeCellRenderer {
        SrCheckbox myCheckBox = new SrCheckbox();
        SrLabelField myLabel = new SrLabelField();

        TreeNodeRendererProperties myRendererProp;

        private CheckBoxTreeRenderer(TreeNodeRendererProperties aProp) {
            // FlowLayout ignores the BorderLayout constraints passed to add below, so the checkbox
            // and label are laid out left to right in the order they are added.
            super(new FlowLayout(FlowLayout.LEFT, 0, 0));
            myRendererProp = aProp;
            add(myCheckBox, BorderLayout.WEST);
            add(myLabel, BorderLayout.EAST);
            setOpaque(false);

            myCheckBox.setBackground(UIManager.getColor("Tree.textBackground"));
            myLabel.setForeground(UIManager.getColor("Tree.textForeground"));
        }

        /**
         * Besides enabling or disabling both children, this switches the label color, because a
         * disabled label alone would keep the tree text color set earlier.
         */
        public void setEnabled(boolean enabled) {
            myCheckBox.setEnabled(enabled);
            myLabel.setEnabled(enabled);
            if (!enabled) {
                myLabel.setForeground(UIManager.getColor("Label.disabledShadow"));
            }
            else {
                myLabel.setForeground(UIManager.getColor("Tree.textForeground"));
            }
        }

        public Component getTreeCellRendererComponent(JTree tree,
                Object value,
                boolean selected,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {
                CheckNode checkNode = (CheckNode) value;

                myCheckBox.setSelected(checkNode.isSelected());
                // With properties, the text comes from them, and a non-null disabled tooltip both
                // sets the tooltip and greys the row. Without properties, the wrapper's toString
                // is used, which gives the caller node's text.
                if (myRendererProp != null) {
                    myLabel.setText(myRendererProp.getTreeCellText(checkNode.getTreeNode()));
                    String tooltip = myRendererProp.getDisabledTooltip(checkNode.getTreeNode());
                    setToolTipText(tooltip);
                    setEnabled(tooltip == null);
                }
                else {
                    myLabel.setText(value.toString());
                }

                // Only SrTreeNode values carry a node icon.
                if (checkNode.getTreeNode() instanceof SrTreeNode) {
                    ImageIcon icon = ((SrTreeNode)checkNode.getTreeNode()).getNodeIcon();
                    myLabel.setIcon(icon);
                }
                return this;
            }
    }

    /**
     * Receives the caller's node after a user toggle; setNodeChecked does not call it.
     */
    public interface NodeCheckListener {
        void treeNodeChecked(MutableTreeNode aNode);

        void treeNodeUnChecked(MutableTreeNode aNode);
    }

    /**
     * A non-null disabled tooltip marks a node as disabled: it is drawn greyed and cannot be
     * toggled.
     */
    public interface TreeNodeRendererProperties {
        String getDisabledTooltip(MutableTreeNode aNode);

        String getTreeCellText(MutableTreeNode aNode);
    }
}
