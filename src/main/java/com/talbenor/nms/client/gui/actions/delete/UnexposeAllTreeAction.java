/*
 * Deletes the selected LUNodes with their subtrees using the delete dialog texts, allowing several
 * nodes at once and hiding the checkbox.
 */
package com.talbenor.nms.client.gui.actions.delete;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.View;

/**
 * Deletes LUNs together with their whole tree.
 */

public class UnexposeAllTreeAction extends DeleteTreeAction<LUNode> {

    public static final String UNEXPOSE_ALL_TREE = ClientLoader.BUNDLE.
            getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_DELETE);

    public UnexposeAllTreeAction(View<LUNode> view, OperationController controller) {

        super(UNEXPOSE_ALL_TREE, DeleteActionType.UNEXPOSE_ALL_TREE, view, controller, false, false);
    }


    /** 
     * {@inheritDoc}
     */
    @Override
    protected String validateTreeDeletion(LUNode headNode) {

        // With no checkbox, any problem reported for the volume child disables the action, since
        // every node is sent as DELETE_TREE.
        VolumeTreeNode luVol = headNode.getVolumeChild();
        return luVol.getProblemOnDeletion(true);
    }
}
