package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SrPreSnapshotWizardPanel;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hidden step that runs before and after each initial sync choice. Every selected pair that is
 * inactive, not yet synchronized and has no initial sync type gets a step to choose one. An async
 * pair whose choice is not NONE then needs the snapshot of its source side: the snapshot wizard
 * runs, and the next instance of this panel attaches the snapshot to the pair together with the
 * chosen type (the transaction inherited from SrActivationPreSnapshotWizardPanel). When no pair is
 * left, the wizard goes on by its action: replication handling or the access lists for a
 * fallback, the start of replication for the replication wizard.
 */
public class SrFallbackPreISyncWizardPanel extends SrActivationPreSnapshotWizardPanel
{

    public WizardPanel next()
    {
        HashMap pairToISyncTypeMap = (HashMap) wizardContext.getAttribute(ActivationWizardContextKeys.PAIR_TO_ISYNC_TYPE_MAP);
        DRASyncPairNode pendingPair = (DRASyncPairNode) wizardContext.getAttribute(ActivationWizardContextKeys.ASYNC_PAIR_FOR_SEC_SNAPSHOT);

        if (pendingPair != null)
        {
            // No source yet means the type of the pair has just been chosen.
            if (wizardContext.getAttribute(ActivationWizardContextKeys.SNAPSHOT_SOURCE) == null)
            {
                WizardPanel snapshotStep = getSnapshotStep(pendingPair,
                        (DRPairInitialSyncTypeConstant) pairToISyncTypeMap.get(pendingPair));
                if (snapshotStep != null)
                {
                    return snapshotStep;
                }
            }
            // This pair is done; its snapshot, if any, was attached by this panel's transaction.
            wizardContext.setAttribute(ActivationWizardContextKeys.ASYNC_PAIR_FOR_SEC_SNAPSHOT, null, this);
            wizardContext.setAttribute(ActivationWizardContextKeys.SNAPSHOT_SOURCE, null, this);
            wizardContext.setAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT, null, this);
        }

        for (DRPairNode pair : getPairsWithoutISyncType())
        {
            if (!pairToISyncTypeMap.containsKey(pair))
            {
                if (pair instanceof DRASyncPairNode)
                {
                    wizardContext.setAttribute(ActivationWizardContextKeys.ASYNC_PAIR_FOR_SEC_SNAPSHOT, pair, this);
                    return new SrFallbackChangeISyncWizardPanel((DRASyncPairNode) pair);
                }
                return new SyncPairChangeISyncWizardPanel(pair);
            }
        }

        DRActivateConstant action = (DRActivateConstant) wizardContext.getAttribute(ActivationWizardContextKeys.DR_ACTION);
        // Only the replication wizard runs without an activation action.
        if (action == null)
        {
            return new SrReplicationWizardFrame.SrStartReplicationWizardPanel();
        }
        if (DRActivateConstant.FALLBACK.equals(action) && isReplicationToHandle())
        {
            return new SrFallbackAbortWizardPanel();
        }
        return new SrACLStartEditMsgWizardPanel();
    }

    /**
     * Returns null when the pair needs no snapshot step: NONE was chosen. An existing snapshot of
     * the source side is attached again with the chosen type, without the snapshot wizard. The
     * source side is the primary in NORMAL mode and the secondary otherwise.
     */
    private WizardPanel getSnapshotStep(DRASyncPairNode aPair, DRPairInitialSyncTypeConstant aType)
    {
        if (aType == null || DRPairInitialSyncTypeConstant.NONE.equals(aType))
        {
            return null;
        }
        boolean isPrimarySource = DRModeConstant.NORMAL.equals(aPair.getMode());
        VolumeTreeNode source = isPrimarySource ? aPair.getPairPrimaryVolume() : aPair.getPairSecondaryVolume();
        SnapshotVolumeNode snapshot = isPrimarySource ? aPair.getPrimarySnapshot() : aPair.getSecondarySnapshot();
        wizardContext.setAttribute(ActivationWizardContextKeys.SNAPSHOT_SOURCE, source, this);

        if (snapshot != null)
        {
            wizardContext.setAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT, snapshot, this);
            return new SrFallbackPreISyncWizardPanel();
        }

        // The snapshot wizard comes back to a new instance of this panel when it finishes.
        wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, new SrFallbackPreISyncWizardPanel(), this);
        wizardContext.setAttribute(SnapshotWizardContextKeys.PARAMS_DESCRIPTION, ClientLoader.BUNDLE.getString(isPrimarySource ?
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC :
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_PARAMS_DESC), this);
        wizardContext.setAttribute(SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION, ClientLoader.BUNDLE.getString(isPrimarySource ?
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC :
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_SELECT_DESC), this);
        wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION, ClientLoader.BUNDLE.getString(isPrimarySource ?
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC :
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_DESC), this);
        wizardContext.setAttribute(SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION, ClientLoader.BUNDLE.getString(isPrimarySource ?
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC :
                SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC), this);
        return new SrPreSnapshotWizardPanel(source);
    }

    /**
     * The pairs of the selected groups, then the selected sync pairs, that replication cannot
     * start for until they get an initial sync type.
     */
    private List<DRPairNode> getPairsWithoutISyncType()
    {
        List<DRPairNode> retVal = new ArrayList<DRPairNode>();
        for (DRPairNode pair : getSelectedPairs())
        {
            if (DRPairInitialSyncTypeConstant.NONE.equals(pair.getInitialSyncType()) &&
                !DRInitialSyncStateConstant.OK.equals(pair.getInitialSyncState()) &&
                DRReplicationStateConstant.INACTIVE.equals(pair.getReplicationState()))
            {
                retVal.add(pair);
            }
        }
        return retVal;
    }

    /**
     * True when a selected pair is inactive or needs a sync, the same split the replication panel
     * makes.
     */
    private boolean isReplicationToHandle()
    {
        for (DRPairNode pair : getSelectedPairs())
        {
            if (DRReplicationStateConstant.INACTIVE.equals(pair.getReplicationState()) ||
                DRInitialSyncStateConstant.NEED_SYNC.equals(pair.getInitialSyncState()))
            {
                return true;
            }
        }
        return false;
    }

    private List<DRPairNode> getSelectedPairs()
    {
        List<DRPairNode> retVal = new ArrayList<DRPairNode>();
        ExtendedElementNode[] selectedCGs = (ExtendedElementNode[]) wizardContext.getAttribute(ActivationWizardContextKeys.SELECTED_CGS);
        DRSyncPairNode[] selectedSyncPairs = (DRSyncPairNode[]) wizardContext.getAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS);
        if (selectedCGs != null)
        {
            for (ExtendedElementNode cg : selectedCGs)
            {
                for (DRASyncPairNode pair : cg.getPairs())
                {
                    retVal.add(pair);
                }
            }
        }
        if (selectedSyncPairs != null)
        {
            for (DRSyncPairNode pair : selectedSyncPairs)
            {
                retVal.add(pair);
            }
        }
        return retVal;
    }

    /**
     * Initial sync choice of a sync pair; the inherited transaction sends it to the pair.
     */
    private static class SyncPairChangeISyncWizardPanel extends SrActivationChangeISyncTypeWizardPanel
    {
        SyncPairChangeISyncWizardPanel(DRPairNode pair)
        {
            super(pair);
        }

        public WizardPanel next()
        {
            HashMap pairToISyncTypeMap = (HashMap) wizardContext.getAttribute(ActivationWizardContextKeys.PAIR_TO_ISYNC_TYPE_MAP);
            pairToISyncTypeMap.put(m_pair, m_initialSyncCombo.getSelectedItem());
            return new SrFallbackPreISyncWizardPanel();
        }

        public String getDescription()
        {
            String[] args = {m_pair.toString()};
            return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_CHANGE_ISYNC_DESC, args);
        }
    }
}
