/*
 * Checks a request to build a virtual volume from other volume nodes, and reports which V-Switches
 * the result can be set on. A list of children must hold between 2 and a configured maximum,
 * contain no non-virtual volume and share one block size; a single child fails only as a
 * non-virtual volume. forWhichVswitchIsValid reruns isValid, then requires each child to be seen,
 * legitimate and backed by storage on every cluster V-Switch. Each failure stores a message
 * through setErrorMsg.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.NonVirtualVolume;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.SrConstantsBundleKeys;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class VirtualVolumeValidator extends CreateVolumeValidator {
    /**
     * Read from the server constants bundle each time a validator is built; a non-numeric value
     * makes Integer.parseInt throw NumberFormatException during construction.
     */
    protected int MAX_NUM_OF_CHILDREN = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.VOLUME_MAX_NUM_OF_CHILDREN));

    protected VirtualVolumeValidator(String alias) {
        super(alias);
    }

    protected VirtualVolumeValidator(ClusterImpl cluster, ClassID classId, String alias, Vector children, VolumeManager volumeMgr) {
        super(cluster, classId, alias, children, volumeMgr);
    }

    protected VirtualVolumeValidator(ClusterImpl cluster, ClassID classId, String alias, Object child, VolumeManager volumeMgr) {
        super(cluster, classId, alias, child, volumeMgr);
    }
    
    public boolean isValid() throws RemoteException {
        if (!super.isValid())
            return false;

        if (children instanceof List) {
            // The lower bound goes through the overridable isNotEnoughChildren, while the upper
            // bound is compared here; with a maximum of 8, nine children fail with a message built
            // from the class id and 8.
            if (isNotEnoughChildren()) {
                setErrorMsg(classId + " cannot have less than 2 children");
                return false;
            }
            else if (((List)children).size() > MAX_NUM_OF_CHILDREN) {
                String[] msg = {classId.toString(), Integer.toString(MAX_NUM_OF_CHILDREN)};
                setErrorMsg(ErrorMessage.CANNOT_CREATE_VOLUME_WITH_MORE_THEN_X_CHILDREN.getMessage(msg));
                return false;
            }
            // The first child's block size is the reference: for sizes 512, 512, 4096 the loop
            // stops on the third child. The first element is cast to VolumeNode before the
            // NonVirtualVolume test below runs on it.
            int blockSize = ((VolumeNode)((List)children).get(0)).getBlockSize();
            for (LogicObject child : (List<LogicObject>)children) {
                if (child instanceof NonVirtualVolume) {
                  setErrorMsg(child.getClassId() + " cannot be a child of " + classId);
                  return false;
                }
                VolumeNode v = (VolumeNode)child ;
                if (v.getBlockSize() != blockSize) {
                    setErrorMsg(ErrorMessage.CANNOT_CREATE_VOLUMES_OF_DIFFERENT_BLOCK_SIZE.getMessage(classId.toString()));
                    return false;
                }
            }
        }
        else if (children instanceof NonVirtualVolume) {
            setErrorMsg(((VolumeNodeImpl)children).getClassId() + " cannot be a child of " + classId);
            return false;
        }

        return true;
    }
    
    /**
     * Only a list with fewer than 2 entries counts as too few; a single object or null gives
     * false.
     */
    protected boolean isNotEnoughChildren() {
        if (children instanceof List) {
            if (((List)children).size() < 2)
                return true;
        }

        return false;
    }

    public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException {
        if (!isValid())
            return null;

        ArrayList<VSwitchImpl> vSwitchesToSet = new ArrayList<VSwitchImpl>();

        // get all V-Switches given children are aware to...
        for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
            List<VSwitchImpl> childVSwitches = child.getConnectedVSwitchesAsList();
            for (VSwitchImpl vSwitch : childVSwitches) {
                if (!vSwitchesToSet.contains(vSwitch))
                    vSwitchesToSet.add(vSwitch);
            }
        }

        // now - check if each child if aware to each V-Switch in the cluster
        for (VSwitchImpl vSwitch : cluster.getVSwitches()) {
            for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                if (!child.isKnownByVSwitch(vSwitch)) {
                    String[] msgParts = {child.getAlias(), (vSwitch.getClassId() + " " + vSwitch.getMgmIPAddr())};
                    setErrorMsg(ErrorMessage.CHILD_NOT_REDUNDANT.getMessage(msgParts));
                    vSwitchesToSet.remove(vSwitch);
                    return null;
                }
                else if (!child.isLegitimateForVolumeOperation()) {
                    String[] msgParts = {(child.getClassId().toString() + child.getAlias()),(vSwitch.getClassId() + vSwitch.getMgmIPAddr())};
                    
                    setErrorMsg(ErrorMessage.ILLEGAL_VOLUME_IN_HIERARCHY.getMessage(msgParts));
                    vSwitchesToSet.remove(vSwitch);
                    return null;
                }  else if (child.isDiskMissingDownHierarchy(vSwitch)) {
                    String[] msgParts = {(child.getClassId().toString() + child.getAlias()),(vSwitch.getClassId() + vSwitch.getMgmIPAddr())};
                    setErrorMsg(ErrorMessage.CHILD_OVER_MISSING_STORAGE.getMessage(msgParts));
                    vSwitchesToSet.remove(vSwitch);
                    return null;
                }
            }
        }
        

        VSwitchImpl[] retVal = null;
        // An empty union gives null, the same value a failure gives, but without a new error
        // message.
        if (vSwitchesToSet.size() > 0) {
            retVal = new VSwitchImpl[vSwitchesToSet.size()];
            vSwitchesToSet.toArray(retVal);
        }

        return retVal;
    }
}
