/*
 * Hidden wizard step that registers two transactions in order. The first sets
 * IS_BACK_BUTTON_VISIBLE to false in the wizard context and stops at once. The second attaches an
 * async pair to a newly created snapshot. That second transaction reads the pair, the created
 * snapshot and the snapshot source from the context. It sends a single changeElements command with
 * the snapshot identifier under the primary or secondary snapshot code, and adds the pair's
 * recorded initial sync type when one exists.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collections;
import java.util.HashMap;

/**
 * Handle snapshot fan out step pre snapshot process 1 disable back button 2 send attach pairs to new snapshot command
 */
public abstract class SrActivationPreSnapshotWizardPanel extends SrHiddenWizardPanel
{
    private class AttachPairSnapshotTransaction extends WizardTransaction
    {
        /**
         * Holds the snapshot read from the context during the transaction. Its identifier is the
         * value sent to the pair.
         */
        SnapshotVolumeNode m_createdSnapshot;


        /**
         * execute transaction
         */
        @Override
        protected void transaction()
        {
            DRASyncPairNode asyncPair = (DRASyncPairNode) wizardContext
                    .getAttribute(ActivationWizardContextKeys.ASYNC_PAIR_FOR_SEC_SNAPSHOT);
            m_createdSnapshot = (SnapshotVolumeNode) wizardContext
                    .getAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT);
            VolumeTreeNode snapSource = (VolumeTreeNode) wizardContext
                    .getAttribute(ActivationWizardContextKeys.SNAPSHOT_SOURCE);
            // All three context values are needed. If any one is missing, nothing is sent and the
            // transaction stops.
            if ((asyncPair != null) && (m_createdSnapshot != null) && (snapSource != null))
            {
                ClientParameterCode code = null;
                // The snapshot source is compared by identity with the pair's secondary and then
                // its primary volume to choose which snapshot parameter code is set.
                if (snapSource == asyncPair.getPairSecondaryVolume())
                    code = ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME;
                else if (snapSource == asyncPair.getPairPrimaryVolume())
                    code = ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME;

                HashMap<ClientParameterCode, Object> changedValues = new HashMap<ClientParameterCode, Object>();
                changedValues.put(code, m_createdSnapshot.getIdentifier());

                // check if the pair had Initial sync and if it does pass it again
                HashMap pairToISyncTypeMap = (HashMap) wizardContext
                        .getAttribute(ActivationWizardContextKeys.PAIR_TO_ISYNC_TYPE_MAP);
                // The initial sync type recorded for this pair is sent again along with the
                // snapshot identifier. When no type is recorded, only the snapshot parameter is
                // sent.
                DRPairInitialSyncTypeConstant isyncType = (DRPairInitialSyncTypeConstant) pairToISyncTypeMap
                        .get(asyncPair);
                if (isyncType != null)
                    changedValues.put(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, isyncType);

                // call the command that will attach the pair to the snapshot
                SrFuture<Void> actFuture = ClientAOImpl.getInstance().changeElements(
                        Collections.singleton(asyncPair.getIdentifier()), changedValues);

                // The future from changeElements is passed to waitAndBlockActions with the owner
                // window.
                waitAndBlockActions(actFuture, getOwner());
            }
            else
            {
                // Stopping here lets the wizard go on when there is nothing to attach.
                stop();
            }
        }
    }

    private AttachPairSnapshotTransaction attachSnapshotTransaction = new AttachPairSnapshotTransaction();


    /**
     * constructor
     */
    public SrActivationPreSnapshotWizardPanel()
    {
        // The first transaction only writes the back-button flag and stops, without calling the
        // server.
        addWizardTransaction(new WizardTransaction()
        {
            @Override
            protected void transaction()
            {
                // The panel is passed explicitly as the source, because inside the anonymous class
                // this would refer to the transaction.
                wizardContext.setAttribute(SnapshotWizardContextKeys.IS_BACK_BUTTON_VISIBLE, Boolean.FALSE,
                        SrActivationPreSnapshotWizardPanel.this);
                stop();
            }
        });
        // Registered after the back-button transaction, so that transaction is added first.
        addWizardTransaction(attachSnapshotTransaction);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
     */
    public final void removeListeners()
    {
    }
}
