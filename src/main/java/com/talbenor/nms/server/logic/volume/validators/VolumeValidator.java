/*
 * Base for volume validators: it holds the cluster, the class id of the volume to build, its
 * proposed alias, the volume manager and the children, which may be null, one node, or a List of
 * nodes. isValid runs the alias checks of AliasObjectValidator and then canBeVolumeChild on the
 * children. The protected helpers each walk the same children shape and either answer a yes/no
 * question or return the first matching child, with null when none matches. Subclasses combine
 * them into their own checks and error messages.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.AliasObjectValidator;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.List;

public abstract class VolumeValidator extends AliasObjectValidator {
    /**
     * Holds one node or a List of nodes; each helper tests for List first and casts a single
     * object to a volume node type.
     */
    protected Object children;
    protected ClassID classId;
    protected VolumeManager volumeMgr;
	private static SrLogger theLogger = SrLogger.getLogger();
    
    public VolumeValidator(String alias) {
        super(alias);
    }

    public VolumeValidator(ClusterImpl cluster, ClassID classId, String alias,  Object children, VolumeManager volumeMgr) {
        super(alias);
        // cluster is a superclass field; the alias-only constructor sets none of these fields.
        this.cluster = cluster;
        this.children = children;
        this.classId = classId;
        this.volumeMgr = volumeMgr;
    }

    protected boolean canBeVolumeChild(Object child) throws RemoteException {
        // Lists are checked element by element through recursion, so nested lists work too, and a
        // null child passes.
        CopyOperationManagerImpl copyMgr = cluster.getCopyOperManager();

        if (child instanceof List) {
            for (Object curObj : (List)child) {
                if (!canBeVolumeChild(curObj))
                    return false;
            }
        } else if (child != null) {
            VolumeNodeImpl childNode = (VolumeNodeImpl)child;
            // The active-copy test comes first, so a snapshot that is in an active copy reports
            // the copy message.
            if (copyMgr.isInvolvedInActiveCopyOper((((LogicObjectImpl)child).getCommKeyClassId()))) {
                String [] msg = {alias, childNode.getAlias()};
                setErrorMsg(ErrorMessage.CHILD_VOLUME_IS_PART_OF_COPY_OPER.getMessage(msg));
                return false;
            }
            else if (child instanceof SnapshotVolume) {
                setErrorMsg(childNode.getClassId() + " " + childNode.getAlias() + " cannot be a child of a volume");
                return false;
            }
            else if ((child instanceof DirectAccessDevice) && (((DirectAccessDevice)child).getSubDirectAccessDevices().size() > 0)) {
                setErrorMsg(ClassID.DIRECT_ACCESS_DEVICE + " " + ((DirectAccessDevice)child).getAlias() + " is split - it cannot be a child of a volume");
                return false;
            }
        }

        return true;
    }
    public static String getDefaultAlias() {
        // Unique only per millisecond: two calls within the same millisecond give the same alias.
        return "$vol$" + System.currentTimeMillis();
    }

    protected boolean isChildNonFunction(VolumeNodeImpl child) {
        // True as soon as the child is non-functional on any V-Switch it is connected to; a child
        // with no connected V-Switches gives false.
        LogicObjectImpl childImpl = (LogicObjectImpl)child;
        VSwitchImpl[] vSwitches = childImpl.getConnectedVSwitches();
        for (int i=0; i<vSwitches.length; i++) {
            if (child.isNonFunctional(vSwitches[i]))
                return true;
        }
        return false;
    }

     protected boolean isChildNonFunction(VolumeNodeImpl child, VSwitchImpl vSwitch) {
        // Checks only the given V-Switch, not all of the child's connected ones.
        return  child.isNonFunctional(vSwitch);
    }

    protected boolean isAliasExists() throws RemoteException {
        

        // The alias clashes if it equals any child's alias (case-sensitive String.equals) or one
        // the volume manager already knows; the manager is asked only when no child matches.
        if (children != null) {
            if (children instanceof List) {
                for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                if (child.getAlias().equals(alias))
                    return true;
                }

            } else {
                VolumeNode child = (VolumeNode)children;
                if (child.getAlias().equals(alias))
                    return true;
            }
        }
    if (volumeMgr.isAliasExist(alias)) 
            return true;

        return false;
    }

    protected VolumeNode getChildNonFunction() throws RemoteException {
        // Returns the first child that is non-functional on any of its V-Switches, or null.
        if (children != null) {
            if (children instanceof List) {
                for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                    if (isChildNonFunction(child))
                        return child;
                }

            } else {
                VolumeNodeImpl child = (VolumeNodeImpl)children;
                if (isChildNonFunction(child))
                    return child;
            }
        }
        return null;
    }

    protected VolumeNode getChildLocalCopy() throws RemoteException {
        // Returns the first child for which isDROfflineLocalCopy is true, or null.
        if (children != null) {
            if (children instanceof List) {
                for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                    if (child.isDROfflineLocalCopy())
                        return child;
                }

            } else {
                VolumeNodeImpl child = (VolumeNodeImpl)children;
                if (child.isDROfflineLocalCopy())
                    return child;
            }
        }
        return null;
    }

    protected VolumeNode getChildNonFunction(VSwitchImpl vSwitch) throws RemoteException {
        if (children != null) {
            if (children instanceof List) {
                for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                    if (isChildNonFunction(child, vSwitch))
                        return child;
                }

            } else {
                VolumeNodeImpl child = (VolumeNodeImpl)children;
                if (isChildNonFunction(child, vSwitch))
                    return child;
            }
        }
        return null;
    }

    protected boolean isExistChildInCopyOper(VSwitch vSwitch) throws RemoteException {
        // Uses isInvolvedInCopyOper, not the active-copy test of canBeVolumeChild, and answers for
        // the children as a whole.
        CopyOperationManagerImpl copyMgr = cluster.getCopyOperManager();
        if (children != null) {
            if (children instanceof List) {
                for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                    if (copyMgr.isInvolvedInCopyOper((child.getCommKeyClassId())))
                        return true;
                }

            } else {
                VolumeNode child = (VolumeNode)children;
                if (copyMgr.isInvolvedInCopyOper((child.getCommKeyClassId())))
                    return true;
            }
        }

        return false;
    }

    protected VolumeNode getChildStorageIsMissing() throws RemoteException {
        // A child whose check hit a remote failure counts as missing, because isStorageNodeMissing
        // then gives true.
        if (children != null) {
            if (children instanceof List) {
                for (VolumeNodeImpl child : (List<VolumeNodeImpl>)children) {
                   if(isStorageNodeMissing(child))
                       return child;
                }

            } else {
                VolumeNode child = (VolumeNode)children;
                if (isStorageNodeMissing(child))
                    return child;
            }
        }

        return null;
    }
    
    /**
     * Only a GeneralSCSIDevice (its own flag) or a SubDirectAccessDevice (its parent's flag) can
     * be missing. Any other node gives false. A RemoteException is logged and gives true.
     */
    protected boolean isStorageNodeMissing(VolumeNode node){
        VolumeNode child;
        try{
	if(node instanceof GeneralSCSIDevice){
	    child = (GeneralSCSIDevice)node;
	    if(((GeneralSCSIDevice)child).isMissing())
	        return true;
	    else{
	        return false;
	    }
	}
	else{
	    if(node instanceof SubDirectAccessDevice){
	        // For a sub-device, the missing flag of its parent direct-access device decides.
	        DirectAccessDevice parent = ((SubDirectAccessDevice)node).getDirectAccessDeviceParent();
	        if(parent.isMissing())
	           return true;
	        else{
	           return false;
	        }

	    }
	}
        } catch (RemoteException e) {
	theLogger.error(SrLogCategories.LEGACY, e);
	return true;
	}
	return false;
    }

    public boolean isValid() throws RemoteException {
        // The alias rules run before any child check, so an alias error is the one reported first.
        if (!super.isValid())
            return false;

        if (!canBeVolumeChild(children))
            return false;

        return true;
    }

    public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException {
        // When valid, the result is the cluster's connected V-Switches, not the children's; null
        // means invalid or no cluster.
        if (isValid()) {
            if (cluster != null) {
                return cluster.getConnectedVSwitches();
            }
        }
        return null;
    }
}
