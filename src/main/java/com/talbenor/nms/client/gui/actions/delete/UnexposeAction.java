/*
 * Unexposes the selected LUNodes using the UNEXPOSE dialog texts, allowing several nodes at once
 * and showing the "delete tree" checkbox in each dialog.
 */
package com.talbenor.nms.client.gui.actions.delete;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.View;

/**
 * Unexposes LUNs, letting the user choose whether to
 * unexpose the whole tree as well.
 */

public class UnexposeAction extends DeleteTreeAction<LUNode> {

    public static final String UNEXPOSE = ClientLoader.BUNDLE.
        getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_POPUP_MENU_UNEXPOSE);

        public UnexposeAction(View<LUNode> view, OperationController controller) {

        super(UNEXPOSE, DeleteActionType.UNEXPOSE, view, controller, false, true);
    }

        /**
         * {@inheritDoc}
         */
        @Override
        protected String validateTreeDeletion(LUNode headNode) {

        // A problem reported for the LUN's volume child only disables the checkbox, so the LUN
        // itself can still be unexposed.
        VolumeTreeNode luVol = headNode.getVolumeChild();
        return luVol.getProblemOnDeletion(true);
        }

}
