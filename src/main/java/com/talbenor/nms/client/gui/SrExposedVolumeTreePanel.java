/*
 * Tree panel showing exposed volumes, rebuilt from a caller-supplied array of volume nodes.
 * updateTree detaches the root listener, removes every root child, inserts only the exposed
 * volumes, expands the tree and re-attaches the listener. When the array is non-empty it also
 * saves and restores expansion and selection. Outside updateTree, each removal reported by the
 * root node triggers nodeStructureChanged on the root. The delete action is an unexpose action
 * created on first request over a view of the tree's VolumeTreeNode entries.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.SrExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.SrVolumeTreeModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.actions.VolumeLUView;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.UnexposeAction;
import com.talbenor.nms.client.gui.volume.SrExposedVolumeTreePopupMenu;
import com.talbenor.swing.SrTreeExpandSelectionRestorer;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.TreeView;
import com.talbenor.swing.tree.SrRootTreeNode;
import com.talbenor.swing.tree.event.TreeNodeEvent;
import com.talbenor.swing.tree.event.TreeNodeListener;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SrExposedVolumeTreePanel extends SrVolumeTreePanel implements TreeModelListener {
    final private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Added in the constructor and detached for the duration of updateTree.
     */
    RootNodeListener m_rootNodeListener = new RootNodeListener();

    private VolumeLUView myLuNodeView;
    private DeleteAction myDeleteAction;

    public SrExposedVolumeTreePanel(SrExposedVolumeTreeModel model, JFrame owner) {
        super(model, owner);
        SrRootTreeNode rootNode = (SrRootTreeNode) model.getRoot();
        rootNode.addTreeNodeListener(m_rootNodeListener);
    }

    protected com.talbenor.swing.SrPopupMenu getPopupObject() {
        return new SrExposedVolumeTreePopupMenu(this);
    }


    public void newClusterHasBeenSelected() {
        // Won't be implemented
    }

    /**
     * Ignores msg and only resets the status panel level to NO_INFO.
     */
    public void inProccess(String msg) {
        StatusPanel.getInstance().setLevel(StatusPanel.NO_INFO);
    }

    /**
     * Built on the first call and cached, so later calls return the same action and view.
     */
    public DeleteAction getDeleteAction() {

        theLogger.logAndAssert(SrLogCategories.ERROR, m_tree != null, new Object[]{""});
        if (myDeleteAction == null) {
            myLuNodeView = new VolumeLUView(new TreeView(m_tree, VolumeTreeNode.class));
            myDeleteAction = new UnexposeAction(myLuNodeView, StatusPanel.getInstance()) {
                // Prefers the LU view's mismatch text and falls back to the default tooltip when
                // the view returns null.
                protected String getContextMismatchTooltip() {
                    String luMismatchToolTipTxt = myLuNodeView.getContextMismatchTooltip();
                    if (luMismatchToolTipTxt == null) {
                        return super.getContextMismatchTooltip();
                    }
                    return luMismatchToolTipTxt;
                }
            };
        }
        return myDeleteAction;
    }

    public void updateTree(VolumeTreeNode[] selectedVolumes) {
        SrVolumeTreeModel model = (SrVolumeTreeModel) getTreeModel();

        ArrayList listOfChildrenToRemove = new ArrayList();
        SrRootTreeNode rootNode = (SrRootTreeNode) model.getRoot();
        SrTreeExpandSelectionRestorer restorer = null;
        //Only if we need to bind we need to restore the tree - the refresh is not required
        if (selectedVolumes.length != 0) {
            restorer = new SrTreeExpandSelectionRestorer(getTreeObject());
            restorer.save();
        }
        // Detached so the removals below don't each fire treeNodeRemoved and a full structure
        // change.
        rootNode.removeTreeNodeListener(m_rootNodeListener);
        Enumeration children = rootNode.children();  //Copy all children first so removal doesn't disturb the enumeration
        while (children.hasMoreElements()) listOfChildrenToRemove.add(children.nextElement());
        for (int i = listOfChildrenToRemove.size(); i-- > 0;) {
            model.removeNodeFromParent((SrTreeNode) listOfChildrenToRemove.get(i));
        }
        for (int i = 0; i < selectedVolumes.length; i++) {
            // Unexposed volumes are dropped; for example, three selected volumes with one
            // unexposed give two root children.
            if (selectedVolumes[i].isExposed()) {
                model.insertVolumeNodeToModel(selectedVolumes[i], rootNode);
            }
        }
        // Expands the root path so its newly inserted children are showing before expandTree runs.
        getTreeObject().expandPath(new TreePath(model.getPathToRoot(rootNode)));

        expandTree();

        // Reattached before the restore so that later removals from the root reach the listener
        // again.
        rootNode.addTreeNodeListener(m_rootNodeListener);
        if (restorer != null) {
            restorer.restore();
        }
    }


    private class RootNodeListener implements TreeNodeListener {
        public void treeNodeRemoving(TreeNodeEvent e) {
        }

        /**
         * Refreshes the whole structure from the root rather than just the removed node.
         */
        public void treeNodeRemoved(TreeNodeEvent e) {
            getTreeModel().nodeStructureChanged((TreeNode) getTreeModel().getRoot());
        }

        public void treeNodeInserted(TreeNodeEvent e) {
        }
    }

}
