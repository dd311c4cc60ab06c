/*
 * Tree panel that keeps disabled SrTreeNode rows out of the selection and lets the up and down
 * keys step over them. A custom selection model filters each requested path through isPathEnabled
 * and records the last accepted path in lastSelection. A key listener reads that recorded path to
 * see whether the neighbouring row is disabled and, if so, selects the row two away. The
 * treeNodesRemoved and treeStructureChanged handlers drop the recorded path once its node has no
 * parent and is not the root.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrTreeModel;
import com.talbenor.swing.SrTreePanel;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SrClientTreePanel extends SrTreePanel {

    /**
     * Installed on the tree in init; its lastSelection field is the state shared with the key
     * listener.
     */
    ClientTreeSelectionModel selectionModel = new ClientTreeSelectionModel();
    TreeKeyListener keyListener = new TreeKeyListener();

    public SrClientTreePanel(DefaultMutableTreeNode root) {
        super(root);
        init();
    }

    public SrClientTreePanel(SrTreeModel model) {
        super(model);
        init();
    }

    private void init() {
        // Replacing the selection model here routes every selection change through the path
        // filtering below.
        getTreeObject().setSelectionModel(selectionModel);
        getTreeObject().addKeyListener(keyListener);
    }

    protected ClusterNode getClusterNode() {
        return SystemRootNode.getInstance().getCurrentClusterNode();
    }

    protected void showPopupMenu(MouseEvent e) {
        if (m_popup instanceof SrClientPopupMenu) {
            ((SrClientPopupMenu) m_popup).show(e, getClusterNode());
        } else {
            super.showPopupMenu(e);
        }
    }

    private class ClientTreeSelectionModel extends DefaultTreeSelectionModel {

        //valid only for fake selection in key handler listener
        TreePath lastSelection;

        public ClientTreeSelectionModel() {
            super();
        }

        public void clearSelection() {
            super.clearSelection();
        }


        /**
         * Keeps only enabled paths in their original order. For example, adding [A, disabled B, C]
         * adds [A, C] and records C. If none survive, nothing is added and lastSelection keeps its
         * old value.
         */
        public void addSelectionPaths(TreePath[] tps) {
            if (tps != null) {
                ArrayList validPathList = new ArrayList();
                for (int i = 0; i < tps.length; i++) {
                    if (isPathEnabled(tps[i])) {
                        validPathList.add(tps[i]);
                    }
                }
                if (!validPathList.isEmpty()) {
                    TreePath[] validPaths = (TreePath[]) validPathList.toArray(new TreePath[validPathList.size()]);
                    //We assume that the collection if from the list is by order and
                    //the last object at the array will be the last selection
                    lastSelection = validPaths[validPaths.length - 1];
                    super.addSelectionPaths(validPaths);
                }
            }
        }

        /**
         * Unlike the default model, a null array or one holding only disabled paths leaves the
         * current selection untouched instead of replacing it.
         */
        public void setSelectionPaths(TreePath[] pPaths) {
            if (pPaths != null) {
                ArrayList validPathList = new ArrayList();
                for (int i = 0; i < pPaths.length; i++) {
                    if (isPathEnabled(pPaths[i])) {
                        validPathList.add(pPaths[i]);
                    }
                }
                if (!validPathList.isEmpty()) {
                    TreePath[] validPaths = (TreePath[]) validPathList.toArray(new TreePath[validPathList.size()]);
                    //We assume that the collection if from the list is by order and
                    //the last object at the array will be the last selection
                    lastSelection = validPaths[validPaths.length - 1];
                    super.setSelectionPaths(validPaths);
                }
            }
        }

        /**
         * Only SrTreeNode nodes can be disabled; any other node type counts as enabled.
         */
        private boolean isPathEnabled(TreePath path) {
            Object node = path.getLastPathComponent();
            if (node instanceof SrTreeNode) {
                if (((SrTreeNode) node).isEnabled() == false) {
                    return false;
                }
            }
            return true;
        }

        /**
         * getPathToRoot follows parent links, so a node with no parent yields a path that starts
         * with the node itself. Such a node counts as out of the model unless it is the model's
         * root; a null path or null root also gives false.
         */
        private boolean isNodeInModel(TreeNode node)
        {
            DefaultTreeModel tModel = (DefaultTreeModel)getTreeObject().getModel();
            TreeNode path[] = tModel.getPathToRoot(node);

            if (path == null) {
                return false;
            }
            TreeNode firstNode = path[0];
            if (firstNode == null) {
                return false;
            }
            Object root = tModel.getRoot();
            if (root == null) {
                return false;
            }
            return (firstNode.equals(node) == false) || root.equals(node);
        }

        /**
         * Assumes the recorded path ends in a TreeNode, since its last component is cast before
         * the check.
         */
        private void clearLastSelectionIfNeeded() {
            if (lastSelection != null) {
                if (!isNodeInModel((TreeNode) lastSelection.getLastPathComponent())) {
                    lastSelection = null;
                }
            }
        }

        public void treeNodesRemoved(TreeModelEvent e) {
            clearLastSelectionIfNeeded();
        }

        public void treeStructureChanged(TreeModelEvent e) {
            clearLastSelectionIfNeeded();
        }
    }

    private class TreeKeyListener implements KeyListener {

        /**
         * Acts only when the neighbouring row is disabled, because a disabled row cannot be
         * selected. For example, with 10 rows, the last selection on row 3 and row 4 disabled,
         * pressing down selects row 5.
         */
        public void keyPressed(KeyEvent e) {
            final int lastSelect;
            if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                int rows = getTreeObject().getRowCount();
                lastSelect = getTreeObject().getRowForPath(selectionModel.lastSelection);
                // There must be a row two below the last selection. With 10 rows, the last
                // selected row can be at most 7, so the target is at most row 9.
                if (lastSelect + 2 < rows) {
                    TreePath nextPath = getTreeObject().getPathForRow(lastSelect + 1);
                    if (!selectionModel.isPathEnabled(nextPath)) {
                        EventDispatcherTask.submit(new Runnable() {
                            public void run() {
                                getTreeObject().setSelectionRow(lastSelect + 2);
                            }
                        });


                    }
                }

            } else if (e.getKeyCode() == KeyEvent.VK_UP) {
                lastSelect = getTreeObject().getRowForPath(selectionModel.lastSelection);
                // There must be a row two above, so the last selected row must be 2 or more. From
                // row 2 with row 1 disabled, row 0 gets selected.
                if (lastSelect - 2 >= 0) {
                    TreePath nextPath = getTreeObject().getPathForRow(lastSelect - 1);
                    if (!selectionModel.isPathEnabled(nextPath)) {
                        // invokeLater runs the selection change on the event thread after this key
                        // event has been processed.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                getTreeObject().setSelectionRow(lastSelect - 2);
                            }
                        });

                    }
                }

            }
        }

        /**
         * Typed and released events need no handling; only key presses adjust the selection.
         */
        public void keyTyped(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }
    }
}
