/*
 * Client-side tree node for one copy operation between two volumes, wrapping the remote operation
 * stub together with its source, destination, switch, status, progress and type label. The status
 * and progress setters depend on each other. A status that marks the operation active resets a
 * finished progress of 100 back to 0. While the status is the successful-end value, any progress
 * written is forced to 100. Subclasses fix the kind of operation through isMirrorSync and their
 * own toString.
 */
package com.talbenor.nms.client.data.volume.copy;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;

import java.rmi.RemoteException;

import javax.swing.ImageIcon;

/**
 * The node key is taken from the stub's CommKeyClassId, so the constructor makes a remote call and
 * can throw RemoteException.
 */
public abstract class CopyOperationNode<T extends CopyOperation> extends SrTreeNode<T, CommKeyClassId> {
    private VolumeTreeNode src;
    private VolumeTreeNode dst;
    private VSwitchNode vSwitch;
    private VolumeOperationOperStatusConstant status;
    private Integer progress;
    private String type;

    public CopyOperationNode(T stub, VolumeTreeNode source, VolumeTreeNode destination, VSwitchNode vS, VolumeOperationOperStatusConstant stat, Integer prog, String operType) throws RemoteException {
        super(stub, stub.getCommKeyClassId());
        src = source;
        dst = destination;
        vSwitch = vS;
        status = stat;
        progress = prog;
        type = operType;
    }

    @Override
    public String type() {
        return "Copy Operation";
    }

    /**
     * The new status is stored before the check. When it is active and progress still reads 100
     * from an earlier run, progress restarts at 0.
     */
    public void setStatus(VolumeOperationOperStatusConstant stat) {
        status = stat;
        if (stat.isActive()) {
            if (progress.equals(new Integer(100))) {
                progress = new Integer(0);
            }
        }
    }

    /**
     * The current status decides the stored value. With status at the successful-end constant,
     * setProgress(37) still stores 100; with any other status it stores 37 unchanged.
     */
    public void setProgress(Integer prog) {
        if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK)) {
            progress = new Integer(100);
        }
        else {
            progress = prog;
        }
    }

    public VSwitchNode getVSwitch() {
        return vSwitch;
    }

    public VolumeTreeNode getSource() {
        return src;
    }

    public VolumeTreeNode getDestination() {
        return dst;
    }

    public Integer getProgress() {
        return progress;
    }

    public VolumeOperationOperStatusConstant getCopyStatus() {
        return status;
    }

    /**
     * Gives "CopyOper from A to B" using the volume aliases, and leaves out either half when that
     * end is null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CopyOper");
        if (src != null) {
            sb.append(" from ");
            sb.append(src.getAlias());
        }
        if (dst != null) {
            sb.append(" to ");
            sb.append(dst.getAlias());
        }
        return sb.toString();
    }

    public String getCopyTypeStr() {
        return type;
    }

    /**
     * Lets callers tell mirror-sync nodes apart from the other copy kinds without an instanceof
     * check.
     */
    public abstract boolean isMirrorSync();

    public ImageIcon getNodeIcon() {
        return getSource().getNodeIcon();
    }

    public String getProblemOnDeletion() {
        // CopyOperManager decides whether this status counts as active. If it does, deletion is
        // refused with a message naming the type label and destination; otherwise the superclass
        // decides.
        if (CopyOperManager.getInstance().operationStatusActive(getCopyStatus())) {
            return "Can't delete an active " + type + " operation (destination volume: " + dst + ").";
        }
        return super.getProblemOnDeletion();
    }
}
