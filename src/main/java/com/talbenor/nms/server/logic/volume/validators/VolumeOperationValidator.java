/*
 * Validates an operation on an existing volume node, the source, optionally with one destination
 * or an array of destinations. On top of the inherited virtual-volume checks, the source must be
 * legal up and down its hierarchy and not exposed on a disconnected V-Switch. Neither the source
 * nor any destination may be in an active copy known to the cluster's copy manager. The V-Switches
 * reported are the source's connected ones, and the Data methods turn them into CommKeyClassId
 * values, optionally filtered by a caller's list.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.Vector;

public class VolumeOperationValidator extends VirtualVolumeValidator {
    protected VolumeNodeImpl source;
    protected VolumeNodeImpl destination = null;
    /**
     * Set only by the array constructor; isValid reads it only when destination is null.
     */
    protected VolumeNodeImpl multiDestination[] = null;
	private static SrLogger theLogger = SrLogger.getLogger();
    
    public VolumeOperationValidator(ClusterImpl cluster, VolumeNodeImpl source, String alias,  Object child, VolumeManager volumeMgr) {
        // The class id is fixed to VOLUME_OPERATION, and child is what the inherited checks treat
        // as the children.
        super(cluster, ClassID.VOLUME_OPERATION, alias, child, volumeMgr);
        this.source = source;
    }
    
    public VolumeOperationValidator(ClusterImpl cluster, VolumeNodeImpl source, String alias,  Object child, VolumeManager volumeMgr, VolumeNodeImpl destinationVolume) {
        this(cluster, source, alias, child, volumeMgr);
        this.destination = destinationVolume;
    }
    
    public VolumeOperationValidator(ClusterImpl cluster, VolumeNodeImpl source, String alias,  Object child, VolumeManager volumeMgr, VolumeNodeImpl destinationVolumes[]) {
        this(cluster, source, alias, child, volumeMgr);
        this.multiDestination = destinationVolumes;
    }

    public boolean isValid() throws RemoteException {
        if (!super.isValid())
            return false;

        if (source.isIllegalDownHierarchy() || source.isIllegalUpHierarchy()) {
            String msg = source.getAlias();
            setErrorMsg(ErrorMessage.ILLEGAL_VOLUME_IN_HIERARCHY.getMessage(msg));
            return false;
        }
	// This failure returns false without calling setErrorMsg.
	if (isExposedOnDisconnectedVswitch())
            return false;
        // Active copies are looked up by CommKeyClassId; the message names the node and the
        // restart type of the copy holding it.
        CopyOperationManagerImpl copyMgr = cluster.getCopyOperManager();
         CopyOperationImpl oper = copyMgr.getActiveCopyForNode(source.getCommKeyClassId());
        if(oper!=null){
         setErrorMsg("Operation cannot be performed. " + source.getClassId()+" "+ source + " is a part of active " + oper.getRestartType());
                return false;
        }
        if (destination != null) {
            oper = copyMgr.getActiveCopyForNode(destination.getCommKeyClassId());
            if(oper!=null){
            setErrorMsg("Operation cannot be performed. " + destination.getClassId()+" "+ destination + " is a part of active " + oper.getRestartType());
            return false;
        }
        } else if (multiDestination != null) {
            // Destinations are checked in array order, and the first one found in an active copy
            // ends the check.
            for (int i=0; i <  multiDestination.length; i++) {
                VolumeNodeImpl dst = multiDestination[i];
                oper = copyMgr.getActiveCopyForNode(dst.getCommKeyClassId());
                if(oper!=null){
                 setErrorMsg("Operation cannot be performed. " + dst.getClassId()+" "+ dst + " is a part of active " + oper.getRestartType());
                return false;
                }
            }
        }
 
        return true;
    }

    public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException {
        if (!isValid())
            return null;
        // Replaces the parent's children-based V-Switch union: once valid, the result is what the
        // source reports as connected.
        return source.getConnectedVSwitches();
    }

    public CommKeyClassId[] forWhichVswitchIsValidData(CommKeyClassId[] initialList) throws RemoteException {
        if (initialList == null)
            return forWhichVswitchIsValidData();
        
        CommKeyClassId[] validList = forWhichVswitchIsValidData();
        Vector finalList = new Vector();
        // Keeps entries of initialList that appear in the valid list, in initialList order:
        // initial [A, B, C] against valid [C, A] gives [A, C]. An entry is added once per matching
        // valid entry, so duplicates on either side repeat.
        for (int i=0; i<initialList.length; i++) {
            for (int j=0; j<validList.length; j++) {
                if (validList[j].equals(initialList[i])) {
                    finalList.add(initialList[i]);
                }
            }
        }
        CommKeyClassId[] retVal = new CommKeyClassId[finalList.size()];
        finalList.toArray(retVal);
        return retVal;
    }

    public CommKeyClassId[] forWhichVswitchIsValidData() throws RemoteException {
        VSwitch[] valid = forWhichVswitchIsValid();
        // An invalid operation gives an empty array, not null, so the filtering overload always
        // has an array to loop over.
        if (valid == null) {
            return new CommKeyClassId[0];
        }
        CommKeyClassId[] validData = new CommKeyClassId[valid.length];
        for (int i=0; i<valid.length; i++) {
            validData[i] = valid[i].getCommKeyClassId();
        }
        return validData;
    }

    /**
     * True only when the source is exposed and its exposing V-Switch is not among those connected
     * to the head LU.
     */
    protected boolean isExposedOnVSwitchButLuNotExistOnIt() {
        if (!source.isExposed())
            return false;

        VSwitch exposedOnVswitch = source.getExposedOnVSwitch();
        LUImpl lu = source.getHeadLU();
        VSwitch[] connectedVswitches = lu.getConnectedVSwitches();
        for (int i=0; i<connectedVswitches.length; i++) {
            if (connectedVswitches[i].equals(exposedOnVswitch))
                return false;
        }

        return true;
    }
    
    protected boolean isExposedOnDisconnectedVswitch() {
        try {
            if (!source.isExposed())
                return false;

            VSwitch exposedOnVswitch = source.getExposedOnVSwitch();
            // An exposed source with no exposing V-Switch, or with a connected one, passes.
            if ((exposedOnVswitch == null) || (exposedOnVswitch.isConnected()))
                return false;

            return true;

        } catch (RemoteException re) {
            // A remote failure is logged and read as not disconnected, so isValid goes on to the
            // copy checks.
            theLogger.error(SrLogCategories.LEGACY, re);
            return false;
        }
    }

}
