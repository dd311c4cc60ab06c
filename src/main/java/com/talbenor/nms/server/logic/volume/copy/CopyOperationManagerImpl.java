/*
 * Keeps one cluster's in-memory list of volume copy operations and turns copy requests into
 * DataMgrAdapter operations. The kinds are mirror sync, offline copy and restore, each with an
 * abort form. Request methods (add, restart, abort, refresh, delete) build a ConfigElementData and
 * return the future from DataMgrAdapter or the cluster. newCopyOper and removeCopyOper are the
 * only shown code that adds to or removes single entries from allCopyOpers, which every query
 * method scans. Restore operations are also linked to their snapshot volume, and alarms are
 * regenerated for the snapshot and its source. The constructor registers the manager as a V-Switch
 * connectivity listener: a lost link marks that V-Switch's operations unknown, and a restored link
 * refreshes the copy table.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.exception.CopyAlreadyExistException;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.GeneralLogicObjectImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.validators.SnapshotVolumeValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityEvent;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public
class CopyOperationManagerImpl extends RemoteObjectImpl
        implements CopyOperationManager, VSwitchConnectivityListener {

    /**
     * Holds every known CopyOperationImpl of this cluster in insertion order; raw Vector, so each
     * read is cast back to CopyOperationImpl.
     */
    private Vector allCopyOpers = new Vector();
    private ClusterImpl myCluster;
    private static SrLogger theLogger = SrLogger.getLogger();

    public CopyOperationManagerImpl(ClusterImpl cluster) throws RemoteException {
        super();
        myCluster = cluster;
        // Registering here means connectivity events can reach the manager as soon as it exists,
        // before any operation has been added.
        cluster.addVSwitchConnectivityListener(this);
    }

    public void clear() {
        allCopyOpers.clear();
    }

    /**
     * Returns the live list itself, not a copy, so a caller that changes it changes the manager's
     * state.
     */
    public synchronized Vector getAllCopyOpers() {
        return allCopyOpers;
    }

    /**
     * getByParameter returns a new Vector on each call, so adding the abort-type matches to it
     * leaves allCopyOpers untouched. The result lists running syncs first, then aborted ones.
     */
    public synchronized Vector getMirrorSyncCopyOpers() {
        Vector opers;
        opers = getByParameter(ParameterCode.COPY_OPERATION_TYPE,
                VolumeOperationType.VOL_OPER_MIRROR_SYNC);
        opers.addAll(getByParameter(ParameterCode.COPY_OPERATION_TYPE,
                VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC));
        return opers;
    }

    /**
     * Same pattern as the mirror sync query: offline copies followed by their abort entries, in a
     * fresh Vector.
     */
    public synchronized Vector getOfflineCopyOpers() {
        Vector opers;
        opers = getByParameter(ParameterCode.COPY_OPERATION_TYPE,
                VolumeOperationType.VOL_OPER_OFFLINE_COPY);
        opers.addAll(getByParameter(ParameterCode.COPY_OPERATION_TYPE,
                VolumeOperationType.VOL_OPER_ABORT_COPY));
        return opers;
    }

    /**
     * Restores followed by abort-restore entries; both kinds are RestoreOperationImpl objects
     * created by newCopyOper.
     */
    public synchronized Vector getRestoreOpers() {
        Vector opers;
        opers = getByParameter(ParameterCode.COPY_OPERATION_TYPE,
                VolumeOperationType.VOL_OPER_RESTORE);
        opers.addAll(getByParameter(ParameterCode.COPY_OPERATION_TYPE,
                VolumeOperationType.VOL_OPER_ABORT_RESTORE));
        return opers;
    }

    /**
     * Besides dropping the operation from the list, a restore must undo the link newCopyOper made,
     * so the snapshot no longer reports a restore in progress.
     */
    public synchronized void removeCopyOper(CopyOperationImpl copyOper) {
        allCopyOpers.remove(copyOper);

        if (copyOper instanceof RestoreOperationImpl) {
            // The source of a restore is the snapshot volume, resolved from its key through the
            // system root.
            CommKeyClassId src = copyOper.getCopySrc();
            SnapshotVolumeImpl snapshotVolume =
                    (SnapshotVolumeImpl) SystemRootImpl.getInstance().getRefByStub(src);
            if (snapshotVolume != null) {
                snapshotVolume.setRestoreOperation(null);
                // Alarms are generated in the cluster that owns the snapshot, which is read from
                // the volume, not taken from myCluster.
                ClusterImpl curCluster = snapshotVolume.getCluster();
                if (curCluster != null) {
                    AlarmMgrImpl.getInstance().generateAlarms(curCluster, SrEvent.CHANGE_ELEMENT_EVENT,
                            snapshotVolume, copyOper.getActiveVswitch());
                } else {
                    theLogger.logAndAssert(SrLogCategories.ERROR, "The snapshot volume ",
                            snapshotVolume, " contains null as its cluster.");
                }

                // The snapshot's source volume was the restore target, so its alarms are refreshed
                // too, again in its own cluster.
                if (snapshotVolume.getSourceVolume() != null) {
                    curCluster = snapshotVolume.getSourceVolume().getCluster();
                    if (curCluster != null) {
                        AlarmMgrImpl.getInstance().generateAlarms(curCluster, SrEvent.CHANGE_ELEMENT_EVENT,
                                snapshotVolume.getSourceVolume(), copyOper.getActiveVswitch());
                    } else {
                        theLogger.logAndAssert(SrLogCategories.ERROR, "The snapshot volume source ",
                                snapshotVolume.getSourceVolume(), " contains null as its cluster.");
                    }
                }
            }
        }
    }

    /**
     * Delegates to the four-argument check using the key, destination, V-Switch and type stored on
     * the operation.
     */
    public synchronized boolean isCopyLegitimate(final CopyOperationImpl copyOper)
            throws RemoteException, IllegalValueException {
        return isCopyLegitimate(copyOper.getCopySrc(), copyOper.getCopyDst(), copyOper.getVSwitchCommKeyClassId(), copyOper.getCopyType());
    }

    /**
     * Only restore types are checked; every other type returns true. A restore passes when the
     * snapshot validator accepts the snapshot and neither the snapshot nor its source volume is in
     * an active copy on any V-Switch. A failed check throws IllegalValueException with the reason,
     * so the method either returns true or throws.
     */
    public synchronized boolean isCopyLegitimate(final CommKeyClassId src, final CommKeyClassId dst, final CommKeyClassId vSwitch, final VolumeOperationType copyType)
            throws RemoteException, IllegalValueException {
        if (copyType.isRestore()) {
            SnapshotVolumeImpl sourceOfRestore = (SnapshotVolumeImpl) SystemRootImpl.getInstance().getRefByStub(src);
            // The validator takes the snapshot alias, which it can use in the error message.
            SnapshotVolumeValidator snapshotVolumeValidator = new SnapshotVolumeValidator(sourceOfRestore.getAlias());
            if (!snapshotVolumeValidator.isValidForRestoreOperation(sourceOfRestore)) {
                throw new IllegalValueException(snapshotVolumeValidator.getErrorMsg());
            }

            // The single-argument check ignores the V-Switch, so a restore is refused even when
            // the conflicting copy runs on another V-Switch.
            if (isInvolvedInActiveCopyOper(sourceOfRestore.getCommKeyClassId())) {
                throw new IllegalValueException("Snapshot volume is involved in another active copy operation");
            }

            if (isInvolvedInActiveCopyOper(sourceOfRestore.getSourceVolume().getCommKeyClassId())) {
                throw new IllegalValueException("Snapshot source volume is involved in another copy operation");
            }
        }
        return true;
    }

     /*
     * dst is optional and may be null; then only the source and type are matched
     */
    private CopyOperationImpl[] getOperIfAlreadyExist(VolumeNodeImpl src, VolumeNodeImpl dst,
                                                      VSwitchImpl vSwitch, VolumeOperationType copyType) throws IllegalValueException {
        // Collects candidates in a Vector and converts them to an array at the end; an empty array
        // means no match.
        Vector copyOpers = new Vector();
        // Iterates over an ArrayList copy of the shared list.
        Iterator opers = new ArrayList(allCopyOpers).iterator();
        while (opers.hasNext()) {
            CopyOperationImpl current = (CopyOperationImpl) opers.next();
            // With a destination, source, destination and type family must all match. Without one,
            // any operation from the same source in the same family matches.
            if (dst != null) {
                if (current.getCopyDstNode().equals(dst) && current.getCopySrcNode().equals(src) &&
                        isSameCopyType(current.getCopyType(), copyType)) {
                    copyOpers.add(current);
                }
            } else {
                if (current.getCopySrcNode().equals(src) &&
                        isSameCopyType(current.getCopyType(), copyType)) {
                    copyOpers.add(current);
                }
            }
        }
        CopyOperationImpl[] retVal = new CopyOperationImpl[copyOpers.size()];
        for (int i = 0; i < copyOpers.size(); i++)
            retVal[i] = (CopyOperationImpl) copyOpers.get(i);

        return retVal;
    }


    /**
     * Compares only the kind of operation. For example, an offline copy and an offline-copy abort
     * compare equal, while a restore and a mirror sync do not.
     */
    private boolean isSameCopyType(VolumeOperationType oper1, VolumeOperationType oper2) {
        // an operation and its abort counterpart count as the same type
        return ((oper1.isMirrSyncOper() && oper2.isMirrSyncOper()) ||
                (oper1.isOfflineCopy() && oper2.isOfflineCopy()) ||
                (oper1.isRestore() && oper2.isRestore()));
    }


    /**
     * Turns the operation into its abort form and asks the data manager to run the abort type on
     * the same element keys.
     */
    public SrFuture<Void> abortCopyOper(CopyOperation oper) throws RemoteException {
        CopyOperationImpl copyOper = (CopyOperationImpl) oper;
        ConfigElementData element = new ConfigElementData(copyOper.getCommKeys(), copyOper.getClassId());
        VolumeOperationType abortType = copyOper.getAbortType();
        try {
            // The local type is switched to the abort type on the operation's first V-Switch
            // before the request is sent. If the parameter is rejected, the error is only logged
            // and the abort request still goes out.
            copyOper.setOneParameter(ParameterCode.COPY_OPERATION_TYPE,
                    abortType, copyOper.getVSwitches().get(0));
        } catch (IllegalValueException ive) {
            theLogger.logAndAssert(SrLogCategories.LEGACY, ive,
                    "Failed to set new Copy Operation type for abort operation.");
        }
        return DataMgrAdapter.getInstance().operate(element, abortType);
    }

    /**
     * Requests fresh admin status, oper status and percentage copied for every copy operation on
     * the cluster's V-Switches.
     */
    public SrFuture<Void> refreshCopyTable() throws RemoteException {
        if (!getCluster().getVSwitches().isEmpty()) {
            ConfigElementData element = new ConfigElementData(ClassID.COPY_OPERATION);
            // NOTE: a null value marks the field to be refreshed
            element.setValue(ParameterCode.VOLUME_OPERATION_ADMIN_STATUS, (SrType) null);
            element.setValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS, (SrType) null);
            element.setValue(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED, (SrType) null);
            // Fills in the cluster's V-Switch IDs on the element so the refresh is addressed to
            // them.
            getCluster().prepareVSwitchIDs(element, "prepare V-Switches for copy-oper refresh", null);
            return DataMgrAdapter.getInstance().refreshTableFields(element);
        }
        // With no V-Switches there is nothing to query, so an already completed future is returned
        // instead of contacting the data manager.
        return new CompleteFuture<Void>("CopyOperationManagerImpl.refreshCopyTable");
    }

    private ClusterImpl getCluster() {
        return myCluster;
    }

    /**
     * Either restarts a matching inactive operation or creates a new one, then hands the element
     * and requested type to DataMgrAdapter.operate. Example: the request is an offline copy A to B
     * on V-Switch V2. The list holds an inactive A to B copy on V1 and another on V2. Nothing is
     * active, so the V2 entry is restarted. If only the V1 entry existed, no restart target is
     * found and a new operation is created on V2.
     */
    public synchronized SrFuture<Void> addCopyOperation(VolumeNodeImpl src,
                                                        VolumeNodeImpl dst, VSwitchImpl vSwitch, VolumeOperationType copyType) throws IllegalValueException, CopyAlreadyExistException, RemoteException {
        // A restore without an explicit destination goes back onto the snapshot's own source
        // volume, so the casting assumes src is a snapshot for restores.
        if (copyType.isRestore() && dst == null)
            dst = ((SnapshotVolumeImpl) src).getSourceVolume();

        // One-element array because the VSWITCH_ID parameter carries an array of V-Switch keys.
        CommKeyClassId[] vSwitchData = new CommKeyClassId[1];
        CommKeyClassId vSwitchCommKeyClassId =
                new CommKeyClassId(vSwitch.getCommKeys(), vSwitch.getClassId());

        vSwitchData[0] = vSwitchCommKeyClassId;

        ConfigElementData element = null;
        CopyOperationImpl[] opers = getOperIfAlreadyExist(src, dst, vSwitch, copyType);
        if (opers.length > 0) {
            CopyOperationImpl operToRestart = null;

            // Any matching operation that is still active rejects the request, whichever V-Switch
            // runs it. The first inactive match on the requested V-Switch becomes the restart
            // target.
            for (int i = 0; i < opers.length; i++) {
                CopyOperationImpl oper = opers[i];

                // Any active match throws, even if it runs on another V-Switch, so at most one
                // active operation exists per source, destination and type family.
                if (oper.getCopyStatus().isActive()) {
                    // The message prefers the requested volumes and falls back to the existing
                    // operation's nodes when an argument is null.
                    String destinationStr = (dst != null) ? dst.toString() : oper.getCopyDstNode().toString();
                    String sourceStr = (src != null) ? src.toString() : oper.getCopySrcNode().toString();
                    String[] errData = new String[]{copyType.toString(),
                            sourceStr,
                            destinationStr,
                            oper.getVSwitches().get(0).toString()};
                    throw new CopyAlreadyExistException(ErrorMessage.COPY_ALREADY_RUN_FOR_DST_OR_SRC.getMessage(errData));
                }
                // Only the first inactive match whose first V-Switch equals the requested one is
                // kept as the restart target.
                if (operToRestart == null && oper.getVSwitches().get(0).equals(vSwitch)) {
                    operToRestart = oper;
                }
            }

            if (operToRestart != null) {
                // A restart is sent to the operation's V-Switch, so a disconnected V-Switch
                // refuses it.
                if (!vSwitch.isConnected()) {
                    StringBuffer msg = new StringBuffer(copyType.toString());
                    msg.append(" cannot be restarted. ");
                    msg.append(ClassID.VSWITCH);
                    msg.append(" ");
                    msg.append(vSwitch);
                    msg.append(" is not connected.");
                    throw new IllegalValueException(msg.toString());
                }

                // Copy oper already exist from the same "src" to the same "dst"
                // in the same "vSwitch", .. so not add new copy but "restart".
                element = new ConfigElementData(operToRestart.getCommKeys(), operToRestart.getClassId());
                // For a restart the stored V-Switch key of the existing operation replaces the one
                // built from the argument.
                vSwitchData[0] = operToRestart.getVSwitchCommKeyClassId();
                element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
            }
        }
        // Still null when there were no matches, or when matches existed but none ran on the
        // requested V-Switch.
        if (element == null) {
            // NOTE: there was no copy between src to dst in the given vSwitch
            CommKeyClassId dstData = (dst != null) ? (dst.getCommKeyClassId()) : null;
            CommKeyClassId srcData = src.getCommKeyClassId();

            // isCopyLegitimate throws for a failed restore check, so this branch is reached only
            // if a false return is ever given.
            if (!isCopyLegitimate(srcData, dstData, vSwitchCommKeyClassId, copyType))
                throw new IllegalValueException("Copy Operation cannot be created in cluster " + this.getCluster().getAlias());

            // A new operation is addressed by the source volume's keys and class, with source and
            // destination passed as value parameters.
            element = new ConfigElementData(src.getCommKeys(), src.getClassId());

            element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchData));
            if (srcData != null)
                element.setValue(ParameterCode.VOLUME_OPERATION_SRC, srcData);
            if (dstData != null)
                element.setValue(ParameterCode.VOLUME_OPERATION_DST, dstData);
        }
        return DataMgrAdapter.getInstance().operate(element, copyType);
    }

    /**
     * Refuses the restart while any operation with the same source, destination and type family is
     * active, which includes this operation itself if it is still running.
     */
    public SrFuture<Void> restartOperation(CopyOperationImpl copyOper) throws IllegalValueException {
        CopyOperationImpl[] opers =
                getOperIfAlreadyExist(copyOper.getCopySrcNode(),
                        copyOper.getCopyDstNode(), copyOper.getConnectedVSwitches()[0],
                        copyOper.getCopyType());
        for (int i = 0; i < opers.length; i++) {
            CopyOperationImpl oper = opers[i];
            if (oper.getCopyStatus().isActive()) {
                StringBuffer msg = new StringBuffer(copyOper.getRestartType().toString());
                msg.append(" for the same source and destination ");
                msg.append("is currently running in ");
                msg.append(ClassID.VSWITCH);
                msg.append(" ");
                msg.append(oper.getVSwitches().get(0).toString());
                throw new IllegalValueException(msg.toString());
            }
        }
        // The restart reuses the operation's own keys and stored V-Switch key and asks the data
        // manager for the operation's restart type.
        ConfigElementData element = new ConfigElementData(copyOper.getCommKeys(), copyOper.getClassId());
        CommKeyClassId[] vSwithcData = new CommKeyClassId[]{copyOper.getVSwitchCommKeyClassId()};
        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwithcData));
        return DataMgrAdapter.getInstance().operate(element, copyOper.getRestartType());
    }

    /**
     * @throws AlreadyKnownByVSwitch if an identical operation is already known
     */
    public synchronized LogicObjectImpl newCopyOper(ConfigElementData aCED)
            throws AlreadyKnownByVSwitch, RemoteException, IllegalValueException, InvalidElementException {
        // Values are read as plain Objects; copyType and status are compared with equals against
        // the type and status constants below.
        Object copyType = aCED.getValue(ParameterCode.COPY_OPERATION_TYPE);
        Object dst = aCED.getValue(ParameterCode.VOLUME_OPERATION_DST);
        Object status = aCED.getValue(ParameterCode.VOLUME_OPERATION_OPER_STATUS);
        Object vswitch = aCED.getValue(ParameterCode.VSWITCH_ID);
        Object src = aCED.getValue(ParameterCode.VOLUME_OPERATION_SRC);
        Object perCopy = aCED.getValue(ParameterCode.VOLUME_OPERATION_PERCENTAGE_COPIED);
        // A missing percentage defaults to zero.
        if (perCopy == null)
            perCopy = new SrInteger(0);

        CopyOperationImpl current = null;
        // A duplicate needs an exact match of source, destination, exact type (not type family)
        // and V-Switch key. The existing object is then carried in AlreadyKnownByVSwitch instead
        // of a second one being created.
        for (int i = 0; i < allCopyOpers.size(); i++) {
            current = (CopyOperationImpl) allCopyOpers.get(i);
            if (current.getCopySrc().equals(src) && current.getCopyDst().equals(dst) &&
                    current.getCopyType().equals(copyType) && current.getVSwitchCommKeyClassId().equals(vswitch)) {
                throw new AlreadyKnownByVSwitch(current);
            }
        }

        CopyOperationImpl newOper = null;

        if ((copyType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC)) ||
                (copyType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC))) {
            // An abort entry's status is rewritten before the object is built: an abort that ended
            // OK becomes ABORTED, and any other status becomes ABORTE_FAILED. The same rule is
            // repeated for each of the three kinds.
            if (copyType.equals(MirrorSyncOperationImpl.getStaticAbortType())) {
                if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK))
                    aCED.addParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED);
                else
                    aCED.addParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTE_FAILED);
            }
            // Both the operation and its abort form are MirrorSyncOperationImpl objects, told
            // apart only by their type parameter.
            newOper = new MirrorSyncOperationImpl(getCluster(), aCED);
        } else if ((copyType.equals(VolumeOperationType.VOL_OPER_OFFLINE_COPY)) ||
                (copyType.equals(VolumeOperationType.VOL_OPER_ABORT_COPY))) {
            if (copyType.equals(OfflineCopyOperationImpl.getStaticAbortType())) {
                if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK))
                    aCED.addParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED);
                else
                    aCED.addParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTE_FAILED);
            }
            newOper = new OfflineCopyOperationImpl(getCluster(), aCED);
        } else if ((copyType.equals(VolumeOperationType.VOL_OPER_RESTORE)) ||
                (copyType.equals(VolumeOperationType.VOL_OPER_ABORT_RESTORE))) {
            if (copyType.equals(RestoreOperationImpl.getStaticAbortType())) {
                if (status.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_END_OK))
                    aCED.addParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTED);
                else
                    aCED.addParameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, VolumeOperationOperStatusConstant.VOLUME_OPERATION_ABORTE_FAILED);
            }
            newOper = new RestoreOperationImpl(getCluster(), aCED);

            // Links the snapshot to its restore; removeCopyOper clears this link again.
            SnapshotVolumeImpl snapshotVolume =
                    (SnapshotVolumeImpl) SystemRootImpl.getInstance().getRefByStub((CommKeyClassId) src);
            snapshotVolume.setRestoreOperation((RestoreOperationImpl) newOper);
        } else {
            // An unknown type only logs, leaves newOper null, adds nothing to the list and returns
            // null.
            theLogger.logAndAssert(SrLogCategories.ERROR, "Unhandled copy operation type: " + copyType);
        }
        if (newOper != null) {
            // Parameters are applied from the same element after construction, including any
            // status rewritten above, before the operation becomes visible in the list.
            newOper.changeParameterList(aCED);
            allCopyOpers.add(newOper);
        }

        // For restores, change alarms are raised for the snapshot and its source volume in the
        // snapshot's cluster, attributed to the reporting V-Switch.
        if (copyType.equals(VolumeOperationType.VOL_OPER_RESTORE) ||
                copyType.equals(VolumeOperationType.VOL_OPER_ABORT_RESTORE)) {
            VSwitchImpl vswitchImpl =
                    (VSwitchImpl) SystemRootImpl.getInstance().getRefByStub((CommKeyClassId) vswitch);
            SnapshotVolumeImpl snapshotVolume =
                    (SnapshotVolumeImpl) SystemRootImpl.getInstance().getRefByStub((CommKeyClassId) src);
            ClusterImpl clusterImpl = snapshotVolume.getCluster();
            GeneralLogicObjectImpl snapshotSource = snapshotVolume.getSourceVolume();
            if (clusterImpl != null) {
                if (snapshotVolume != null) {
                    AlarmMgrImpl.getInstance().generateAlarms(clusterImpl, SrEvent.CHANGE_ELEMENT_EVENT,
                            snapshotVolume, vswitchImpl);
                }

                if (snapshotSource != null) {
                    AlarmMgrImpl.getInstance().generateAlarms(clusterImpl, SrEvent.CHANGE_ELEMENT_EVENT,
                            snapshotSource, vswitchImpl);
                }
            } else {
                theLogger.logAndAssert(SrLogCategories.ERROR, "The snapshot volume ",
                        snapshotVolume, " contains null as its cluster.");
            }
        }

        return newOper;
    }


    /**
     * This method uses the fact that MirrorSyncOperationImpl and
     * OfflineCopyOperationImpl extend CopyOperationImpl.
     */
    public synchronized Vector getByParameter(ParameterCode parameter, SrType value) {
        // Matches by equals on the operation's value for the parameter and returns a new Vector in
        // list order, empty when nothing matches. The other queries rely on this copy to add to
        // the result without touching allCopyOpers.
        Vector opers = new Vector();
        for (int i = 0; i < allCopyOpers.size(); i++) {
            if (((CopyOperationImpl) allCopyOpers.get(i)).getSrValueOf(parameter).equals(value))
                opers.add(allCopyOpers.get(i));
        }
        return opers;
    }

    /**
     * Returns null on every call.
     */
    protected synchronized String canBeDeleted() {
        return null;
    }

    /**
     * Returns null for every parameter list.
     */
    protected synchronized String isValid(HashMap parameterList) {
        return null;
    }

    public void registerToPropagatedStateChange() {
    }

    public AlarmGenerator getAlarmGenerator() {
        return null;
    }

    /**
     * Returns true without doing any work.
     */
    public boolean synchronize() throws RemoteException, IllegalValueException {
        return true;
    }

    /**
     * Collects the operations touching a volume on one V-Switch and removes them. With
     * removeAlsoFromDataMgr they are deleted through the cluster's deleteObjects. Otherwise only
     * the logic objects are removed, one removeElement call each. The returned future completes
     * through the futures of those calls.
     */
    public SrFuture<Void> removeAllCopyOpersForVolume(VolumeNodeImpl vol,
                                                      VSwitchImpl vSwitch, final boolean removeAlsoFromDataMgr,
                                                      SrPostponedExecutor aEventMonitor)
            throws InvalidElementException, RemoteException {
        ArrayList opersToRemove = new ArrayList();
        // For a mirror volume the children's own copy operations are gathered first, as
        // destination then source, skipping any already collected.
        if (vol instanceof MirrorVolumeImpl) {
            List<VolumeNodeImpl> mirChildren = vol.getChildren();
            for (VolumeNodeImpl child : mirChildren) {
                Vector opers = getByParameter(ParameterCode.VOLUME_OPERATION_DST, child.getCommKeyClassId());
                for (int i = 0; i < opers.size(); i++) {
                    if (!opersToRemove.contains(opers.get(i)))
                        opersToRemove.add(opers.get(i));
                }

                opers = getByParameter(ParameterCode.VOLUME_OPERATION_SRC, child.getCommKeyClassId());
                for (int i = 0; i < opers.size(); i++) {
                    if (!opersToRemove.contains(opers.get(i)))
                        opersToRemove.add(opers.get(i));
                }
            }

            // keep only the mirror sync operations of the children
            Iterator opers = opersToRemove.iterator();
            while (opers.hasNext()) {
                CopyOperationImpl oper = (CopyOperationImpl) opers.next();
                SrType operType = oper.getSrValueOf(ParameterCode.COPY_OPERATION_TYPE);
                if (!operType.equals(VolumeOperationType.VOL_OPER_MIRROR_SYNC) &&
                        !operType.equals(VolumeOperationType.VOL_OPER_ABORT_MIRROR_SYNC))
                    opers.remove();
            }
        }
        // The volume's own operations are added for every type, with no duplicate check, as
        // destination first and then source.
        opersToRemove.addAll(getByParameter(ParameterCode.VOLUME_OPERATION_DST,
                (vol.getCommKeyClassId())));
        opersToRemove.addAll(getByParameter(ParameterCode.VOLUME_OPERATION_SRC,
                vol.getCommKeyClassId()));
        // Keeps only operations whose first connected V-Switch equals the given one, whatever
        // their type or origin.
        Iterator opers = opersToRemove.iterator();
        while (opers.hasNext()) {
            CopyOperationImpl oper = (CopyOperationImpl) opers.next();
            if (!vSwitch.equals(oper.getConnectedVSwitches()[0]))
                opers.remove();
        }

        if (removeAlsoFromDataMgr) {
            CommKeyClassId[] opers1 = new CommKeyClassId[opersToRemove.size()];
            for (int i = 0; i < opersToRemove.size(); i++)
                opers1[i] = ((CopyOperationImpl) opersToRemove.get(i)).getCommKeyClassId();
            try {
                // Deleting through the cluster passes the operations' keys; a rejected key set
                // returns a failed future carrying the exception instead of throwing.
                return myCluster.deleteObjects(opers1);
            } catch (IllegalValueException ive) {
                theLogger.error(SrLogCategories.LEGACY, "caught an exception during deleting objects from cluster ",
                        myCluster.getAlias(), ": ", ive.getMessage());
                return new FailedFuture<Void>(ive, "CopyOperationManagerImpl.removeAllCopyOpersForVolume");
            }
        } else {
            // retFuture is returned at once. The runnable runs once the listener fires on
            // midFutures and folds their outcomes into retFuture through
            // updateFutureByGivenFutures.
            final SrFuture<Void> retFuture =
                    new SrFuture<Void>("CopyOperationManagerImpl.removeAllCopyOpersForVolume");
            final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
            for (Iterator itr = opersToRemove.iterator(); itr.hasNext(); ) {
                // Each removal is sent with the V-Switch, the event executor and the V-Switch
                // management address.
                midFutures.add(getCluster().removeElement((CopyOperationImpl) itr.next(),
                        vSwitch, aEventMonitor, vSwitch.getMgmIPAddr()));
            }

            Runnable toRun = new Runnable() {
                public void run() {
                    LogicMgrAOImpl.getInstance().
                            updateFutureByGivenFutures(midFutures, retFuture);
                }
            };
            DefaultFutureListener.listenTo(toRun, midFutures);
            return retFuture;
        }
    }

    /**
     * True when the node is source or destination of any listed operation, whatever its status or
     * V-Switch.
     */
    public boolean isInvolvedInCopyOper(CommKeyClassId node) {
        CopyOperationImpl oper;
        ParameterCode src = ParameterCode.VOLUME_OPERATION_SRC,
                dst = ParameterCode.VOLUME_OPERATION_DST;
        for (int i = 0; i < allCopyOpers.size(); i++) {
            oper = ((CopyOperationImpl) allCopyOpers.get(i));
            if (oper.getSrValueOf(src).equals(node) ||
                    oper.getSrValueOf(dst).equals(node))
                return true;
        }
        return false;
    }

    /**
     * Like the single-argument form, but the operation's first connected V-Switch key must also
     * equal vSwitch.
     */
    public boolean isInvolvedInCopyOper(CommKeyClassId node,
                                        CommKeyClassId vSwitch) {
        CopyOperationImpl oper;
        ParameterCode src = ParameterCode.VOLUME_OPERATION_SRC,
                dst = ParameterCode.VOLUME_OPERATION_DST;
        for (int i = 0; i < allCopyOpers.size(); i++) {
            oper = ((CopyOperationImpl) allCopyOpers.get(i));
            if ((oper.getSrValueOf(src).equals(node) ||
                    oper.getSrValueOf(dst).equals(node)) &&
                    vSwitch.equals(oper.getConnectedVSwitches()[0].getCommKeyClassId()))
                return true;
        }
        return false;
    }

    /**
     * Adds the status test: the operation's oper status must report isActive, besides the node and
     * V-Switch match.
     */
    public boolean isInvolvedInActiveCopyOper(CommKeyClassId node, CommKeyClassId vSwitch) {
        CopyOperationImpl oper;
        ParameterCode src = ParameterCode.VOLUME_OPERATION_SRC,
                dst = ParameterCode.VOLUME_OPERATION_DST,
                status = ParameterCode.VOLUME_OPERATION_OPER_STATUS;
        for (int i = 0; i < allCopyOpers.size(); i++) {
            oper = ((CopyOperationImpl) allCopyOpers.get(i));
            if ((oper.getSrValueOf(src).equals(node) ||
                    oper.getSrValueOf(dst).equals(node)) &&
                    vSwitch.equals(oper.getConnectedVSwitches()[0].getCommKeyClassId()) &&
                    ((VolumeOperationOperStatusConstant) oper.getSrValueOf(status)).isActive())
                return true;
        }
        return false;
    }

    /**
     * The V-Switch-free active check used by isCopyLegitimate; it casts the status value to
     * VolumeOperationOperStatusConstant before asking isActive.
     */
    public boolean isInvolvedInActiveCopyOper(CommKeyClassId node) {
        CopyOperationImpl oper;
        ParameterCode src = ParameterCode.VOLUME_OPERATION_SRC,
                dst = ParameterCode.VOLUME_OPERATION_DST,
                status = ParameterCode.VOLUME_OPERATION_OPER_STATUS;
        for (int i = 0; i < allCopyOpers.size(); i++) {
            oper = ((CopyOperationImpl) allCopyOpers.get(i));
            if ((oper.getSrValueOf(src).equals(node) || oper.getSrValueOf(dst).equals(node)) &&
                    ((VolumeOperationOperStatusConstant) oper.getSrValueOf(status)).isActive())
                return true;
        }
        return false;
    }

    /**
     * Returns the first operation in list order with the node as source or destination, active or
     * not, or null when none does.
     */
    public CopyOperationImpl getCopyForNode(CommKeyClassId node) {
        CopyOperationImpl oper;
        for (int i = 0; i < allCopyOpers.size(); i++) {
            oper = ((CopyOperationImpl) allCopyOpers.get(i));
            if (oper.getCopySrc().equals(node) || oper.getCopyDst().equals(node))
                return oper;
        }
        return null;
    }

    /**
     * Only the first active operation found for the node is consulted. If the node is its
     * destination the result is false even when a later active operation uses it as source.
     */
    public boolean isExistedAsSrcInOtherActivrCopyOperation(CommKeyClassId node) {
        CopyOperationImpl existedCopyOperation = getActiveCopyForNode(node);

        if (existedCopyOperation != null)
            return existedCopyOperation.getSrValueOf(ParameterCode.VOLUME_OPERATION_SRC).equals(node);
        else
            return false;
    }

    /**
     * Mirror of the source test: true only when the first active operation found has the node as
     * destination.
     */
    public boolean isExistedAsDstInOtherActivrCopyOperation(CommKeyClassId node) {
        CopyOperationImpl existedCopyOperation = getActiveCopyForNode(node);

        if (existedCopyOperation != null)
            return existedCopyOperation.getSrValueOf(ParameterCode.VOLUME_OPERATION_DST).equals(node);
        else
            return false;
    }

    /**
     * Returns the first operation in list order that involves the node and whose status isActive,
     * or null.
     */
    public CopyOperationImpl getActiveCopyForNode(CommKeyClassId node) {
        CopyOperationImpl oper;
        ParameterCode src = ParameterCode.VOLUME_OPERATION_SRC,
                dst = ParameterCode.VOLUME_OPERATION_DST,
                status = ParameterCode.VOLUME_OPERATION_OPER_STATUS;
        for (int i = 0; i < allCopyOpers.size(); i++) {
            oper = ((CopyOperationImpl) allCopyOpers.get(i));
            if ((oper.getSrValueOf(src).equals(node) || oper.getSrValueOf(dst).equals(node)) &&
                    ((VolumeOperationOperStatusConstant) oper.getSrValueOf(status)).isActive())
                return oper;
        }
        return null;
    }

    /**
     * Sets the oper status of every operation whose first connected V-Switch equals vSwitch and
     * publishes a change event carrying only that field.
     */
    public void setOperStatForAllCopyOfVswitch(VSwitchImpl vSwitch, VolumeOperationOperStatusConstant operStat) {
        try {
            // Iterates over an ArrayList copy of the list.
            for (Iterator itr = new ArrayList(allCopyOpers).iterator(); itr.hasNext(); ) {
                final CopyOperationImpl oper = (CopyOperationImpl) itr.next();
                if (oper.getConnectedVSwitches()[0].equals(vSwitch)) {
                    final Parameter param = new Parameter(ParameterCode.VOLUME_OPERATION_OPER_STATUS, operStat);
                    oper.setOneParameter(param, vSwitch);

                    HashMap changedValues = new HashMap();
                    changedValues.put(ParameterCode.VOLUME_OPERATION_OPER_STATUS, operStat);
                    try {
                        // A failure to build the event is logged and the loop continues with the
                        // next operation. An IllegalValueException from setOneParameter leaves the
                        // loop through the outer catch, so later operations keep their old status.
                        ElementEventImpl elementEvent = new ElementEventImpl(this, oper);
                        elementEvent.setParameterList(changedValues);
                        LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                    } catch (RemoteException re) {
                        theLogger.error(SrLogCategories.EXCEPTION, re,
                                "Couldn't initialize ElementEventImpl because ", re.getMessage());
                    }
                }
            }
        } catch (IllegalValueException ive) {
            theLogger.logAndAssert(SrLogCategories.LEGACY, ive);
        }
    }

    /**
     * A lost link marks that V-Switch's operations UNKNOWN. A restored link refreshes the whole
     * copy table, and ErrorAssertingListener handles the refresh future's outcome.
     */
    public void vSwitchConnectivityChanged(VSwitchConnectivityEvent event) {
        try {
            boolean isConnected = event.getConnectivityStatus();
            if (!isConnected)// connection was lost
                setOperStatForAllCopyOfVswitch(event.getVSwitch(), VolumeOperationOperStatusConstant.VOLUME_OPERATION_UNKNOWN);
            else { //connection was reestablished
                ErrorAssertingListener.listenTo(refreshCopyTable());
            }

        } catch (RemoteException re) {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, re, "got a remote exception in the server.");
        }
    }

    /**
     * Uses operationStatusActive, so only OPERATING and WAITING count here, not whatever isActive
     * accepts. Both source and destination nodes are compared.
     */
    public boolean isInvolvedInActiveRestoreOperation(VolumeNodeImpl nodeImpl) {
        CopyOperationImpl oper;

        for (Iterator itr = allCopyOpers.iterator(); itr.hasNext(); ) {
            oper = (CopyOperationImpl) itr.next();

            if (operationStatusActive(oper.getCopyStatus()) && oper instanceof RestoreOperationImpl) {
                RestoreOperationImpl restoreOperation = (RestoreOperationImpl) oper;

                VolumeNodeImpl src = restoreOperation.getCopySrcNode();
                if (src.equals(nodeImpl))
                    return true;

                VolumeNodeImpl dst = restoreOperation.getCopyDstNode();
                if (dst.equals(nodeImpl))
                    return true;
            }
        }
        return false;
    }


    /**
     * True only for the two status constants OPERATING and WAITING; every other status is
     * inactive.
     */
    public boolean operationStatusActive(VolumeOperationOperStatusConstant operStat) {
        return (operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_OPER_OPERATING)) ||
                (operStat.equals(VolumeOperationOperStatusConstant.VOLUME_OPERATION_WAITING));
    }

    /**
     * Starts a restore on each snapshot and returns one future that is updated from all of their
     * futures. A null or empty array starts nothing and leaves midFutures empty.
     */
    public SrFuture<Void> restoreSnapshots(SnapshotVolume[] snapshots) throws RemoteException, IllegalValueException {

        final SrFuture<Void> retFuture =
                new SrFuture<Void>("CopyOperationManagerImpl.restoreSnapshots");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        if (snapshots != null && snapshots.length > 0) {
            for (int index = 0; index < snapshots.length; index++) {
                // Each restore is requested through the snapshot itself; its future is collected
                // in array order.
                midFutures.add(snapshots[index].restore());
            }
        }

        // Same combining pattern as the remove path: the runnable is handed to the listener for
        // midFutures and updates retFuture from their results.
        Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().
                        updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }
}
