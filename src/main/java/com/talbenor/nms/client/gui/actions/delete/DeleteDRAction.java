/*
 * Blocks deletion while any selected DR pair is still replicating, replacing the parent's per-item
 * getProblemOnDeletion check without calling it.
 */
package com.talbenor.nms.client.gui.actions.delete;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.View;

/**
 * A DR specific {@link DeleteAction}
 */
public class DeleteDRAction<A extends SrTreeNode> extends DeleteAction<A> {

    public DeleteDRAction(View<A> view, OperationController controller, Confirmator<A> aConfirmator) {
        super(view, controller, aConfirmator);
    }

    /**
     * Return a value indicating that active pairs may not be deleted.
     */
    @Override
    protected String derivedClientUpdateEnabled() {
        // Nodes that are not DRPairNode never block here.
        for(A item: myView.getValue()) {
            // Because INACTIVE is the receiver of equals, a null replication state counts as
            // active and also blocks deletion.
            if ((item instanceof DRPairNode) &&
                ! DRReplicationStateConstant.INACTIVE.equals(((DRPairNode)item).getReplicationState()))
            {
                return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_PAIR_ACTIVE_MSG);
            }
        }
        // An empty selection, or one whose pairs are all INACTIVE, reports no problem.
        return null;
    }
}
