/*
 * Handles creating a snapshot of the source volume given to the constructor; it validates selected
 * volumes and never runs a volume operation itself. isOperationLegitimate returns null when the
 * selected volume may be used, and otherwise a message naming the first check that failed.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

public class SnapshotOperationHandler extends VolumeOperationHandler {

    private static final SrLogger theLogger=SrLogger.getLogger();

    public SnapshotOperationHandler(VolumeTreeNode source) {
        super(source);
    }

    /**
     * Calling this logs an error and asserts through the logger; callers get an empty list, so no
     * future is ever returned.
     */
    public Collection<SrFuture<Void>> operate(VolumeTreeNode targetVolume) {
        theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] {"Running operate() method is not supported on "
                    +"SnapshotOperationHandler"});
        return Collections.EMPTY_LIST;
    }

    public boolean isVolumeOperation() {
        return false;
    }
    
    /**
     * Checks run in order: offline copy, journal volume, then same tree as the inherited
     * mySourceVolume; the first match decides the message.
     */
    public String isOperationLegitimate(VolumeTreeNode volumeNode) {
        if (CopyOperManager.getInstance().isInvolvedInOfflineCopy(volumeNode)) {
            return "The selected volume is involved in an offline copy";
        }

        if (volumeNode instanceof JournalVolumeNode) {
            return "The selected volume is journal";
        }
        
        if (VolumeManager.getInstance().isPartOfTheSameTree(mySourceVolume, volumeNode)) {
            return "The source and the selected volume are parts of the same tree";
        }
       
        return null;
    }
    
     public String getOperationName() {
        return "Create Snapshot Volume";
    }

    public boolean shouldBlockAction() {
        return false;
    }
    

 }
