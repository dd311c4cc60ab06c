/*
 * Offline-copy action for a chosen source volume. isOperationLegitimate checks a candidate
 * destination and returns the first reason it is refused, or null if none applies. operate records
 * the target and asks CopyOperManager to start the copy. initAction attaches a controller that
 * shows a transient started or failed window, linked to the matching operation.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

public class OfflineCopyOperationHandler extends VolumeOperationHandler {
    /**
     * Set by operate and read by the controller callbacks, so operate has to run before fail or
     * success fires, or the window shows a null target.
     */
    private VolumeTreeNode<?> myTargetNode;
    private OperationController myTransientOperationController = new OperationController() {
        public void fail(String aMessage) {
            SrTransientWindowPane.showOfflineCopyFailed(ClientLoader.getMainFrame(),
                mySourceVolume.getAlias(),
                myTargetNode.getAlias(), getLinkAction());
        }

        public void inProcess(String aMessage) {
        }

        public void success(SrAction aAction) {
            SrTransientWindowPane.showOfflineCopyStarted(ClientLoader.getMainFrame(),
                mySourceVolume.getAlias(),
                myTargetNode.getAlias(), getLinkAction());
        }

        // Picks the first offline copy of the source whose endpoints match this source and target.
        // If none matches yet, the selection stays empty and the action is built from an empty
        // collection.
        private ActionListener getLinkAction() {
            Collection<CopyOperationNode> selection = new ArrayList<CopyOperationNode>(1);
            for (CopyOperationNode oper : CopyOperManager.getInstance().getOfflineCopyOperations(mySourceVolume)) {
                if (oper.getSource().equals(mySourceVolume) && oper.getDestination().equals(myTargetNode)) {
                    selection.add(oper);
                    break;
                }
            }
            return MainFrame.createShowConstantCopyOperationAction(selection);
        }
    };

    public OfflineCopyOperationHandler(VolumeTreeNode source) {
        super(source);
    }

    public boolean isVolumeOperation() {
        return true;
    }

    public Collection<SrFuture<Void>> operate(VolumeTreeNode<?> targetNode) {
        myTargetNode = targetNode;
        // The single future from CopyOperManager is wrapped so it fits the collection-based
        // operate contract.
        return Collections.singleton(CopyOperManager.getInstance().offlineCopy(mySourceVolume, targetNode));
    }

    /**
     * Checks run in a fixed order and the first failure wins. Snapshot-to-own-source, replication,
     * offline-copy source, self-copy and snapshot destination are checked first, then per-volume
     * legitimacy, block size, space, and finally any existing active copy.
     */
    public String isOperationLegitimate(VolumeTreeNode volumeNode) {
        // A snapshot volume may not be copied back onto the volume it was taken from.
        if (mySourceVolume instanceof SnapshotVolumeNode) {
            SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) mySourceVolume;
            VolumeTreeNode snapshotSource = snapshotVolume.getSourceVolume();
            if (snapshotSource.equals(volumeNode)) {
                return
                    new StringBuilder().append("Snapshot volume ").
                    append(snapshotVolume).
                    append(" cannot be copied to its source volume ").
                    append(volumeNode).
                    toString();
            }
        }

        if (VolumeManager.getInstance().isVolumeInvolvedInReplication(volumeNode)) {
            return
                new StringBuilder().append("Volume ").
                append(volumeNode).
                append(" is involved in replication").
                toString();
        }
        // A volume that is already the source of an offline copy is not accepted as a destination.
        if (CopyOperManager.getInstance().isOfflineCopySrc(volumeNode)) {
            return
                new StringBuilder().append("Volume ").
                append(volumeNode).append(" is a source of another offline copy operation; ").
                append("cannot function as a destination").
                toString();
        }
        if (mySourceVolume.equals(volumeNode)) {
            return
                new StringBuilder().append("Cannot copy volume ").
                append(mySourceVolume).append(" to itself").
                toString();
        }
        if (volumeNode instanceof SnapshotVolumeNode) {
            return new StringBuilder().append("Cannot copy volumes to Snpashot volume ").append(volumeNode).toString();
        }
        StringBuffer errorBuffer = new StringBuffer();
        // CopyOperManager writes its reason into errorBuffer, and the message is prefixed with the
        // source alias.
        if (!CopyOperManager.getInstance().isLegitimateForCopyOper(mySourceVolume, errorBuffer)) {
            return mySourceVolume.getAlias() + ": " + errorBuffer.toString();
        }
        // A fresh buffer keeps any text from the source check out of the destination message.
        errorBuffer = new StringBuffer();
        if (!CopyOperManager.getInstance().isLegitimateForCopyOper(volumeNode, errorBuffer)) {
            return volumeNode.getAlias() + ": " + errorBuffer.toString();
        }
        if (!mySourceVolume.getBlockSize().equals(volumeNode.getBlockSize())) {
            return
                new StringBuilder().append("The block size of volume ").
                append(mySourceVolume).append("(").
                append(mySourceVolume.getBlockSize()).
                append(") differs from the block size of volume ").
                append(volumeNode).append("(").
                append(volumeNode.getBlockSize()).append(")").
                toString();
        }

        // Only a larger source is refused. A source of 100 against a destination of 80 fails,
        // while equal sizes pass.
        if (mySourceVolume.getAccessibleSpace().longValue() > volumeNode.getAccessibleSpace().longValue()) {
            return new StringBuilder().append("Destination volume ").
                append(volumeNode).
                append(" has less space than source volume ").
                append(mySourceVolume).
                toString();
        }

        // The table model is chosen by the cluster that owns the destination volume, and it
        // reports whether this pair already has an active copy.
        SrCopyOperationTableModel copyTableModel = (SrCopyOperationTableModel) OfflineCopyTableModelCollection.getInstance().getModel(SystemRootNode.getInstance().getClusterNodeOfSource(volumeNode).getStub());
        if (copyTableModel.doesActiveOperationExist(mySourceVolume, volumeNode)) {
            return
                new StringBuilder().append("There already exists an active copy operation between volumes ").
                append(mySourceVolume).append(" and ").
                append(volumeNode).toString();
        }

        return null;
    }

    public String getOperationName() {
        return "Offline Copy";
    }

    public boolean shouldBlockAction() {
        return true;
    }

    public Icon getIconForOperation() {
        return ClientImageObject.OFFLINE_COPY_OPERATION.getImageIcon();
    }

    /**
     * Without this call the started and failed windows never appear for the action.
     */
    public void initAction(SrAction action) {
        action.addControllerAsListener(myTransientOperationController);
    }

}
