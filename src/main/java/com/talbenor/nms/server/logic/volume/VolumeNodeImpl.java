/*
 * Models one node of a volume tree in a cluster and serves as the abstract base for concrete
 * volume kinds. Each node links upward to at most one parent volume or one logical unit, and keeps
 * per-vswitch parameters such as state, parent and position. Most queries either fan out over the
 * connected vswitches or walk the parent chain to reach the head volume, its LU, its target and
 * the dominant vswitch. Replace, add mirror and resize run a validator first, then pack this
 * node's keys, its parent link and the parent's children into a ConfigElementData for
 * DataMgrAdapter.operate, which returns a future. Mirror sync and offline copy go to the cluster's
 * copy operation manager instead. Parameter updates notify the parent volume or LU, and
 * duplication for a remote cluster builds a recursive creation element whose aliases are made
 * unique on that cluster.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.exception.CopyAlreadyExistException;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VirtualizationHierarchyObject;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRAsyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.Storageable;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.volume.validators.AddMirrorValidator;
import com.talbenor.nms.server.logic.volume.validators.CreateVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.ReplaceVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.ResizeVolumeValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.volume.MirrVolConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Provide Root Volume level
 */
public abstract class VolumeNodeImpl extends SynchronizeableImpl
        implements VolumeNode, VirtualizationHierarchyObject {

    /**
     * Local exposure flag behind isExposed(). Changing it through setExposed sends a client event;
     * the per-vswitch isExposed(VSwitchImpl) ignores it and uses parameters instead.
     */
    private boolean myIsExposed = false;
    /**
     * True while the node has no parent volume; setParent keeps it in step, though setFree is
     * public and can set it independently.
     */
    private boolean free = true;
    /**
     * Local parent link used by getParentVolume(), the head-of-tree walk, isInternal and the
     * operation builders. It is separate from the per-vswitch VIRTUAL_VOLUME_PARENT parameter that
     * getParentVolume(VSwitchImpl) reads.
     */
    private VolumeImpl volumeParent = null;
    /**
     * Local LU link for a top-level node; getParentLU(VSwitchImpl) falls back to it when the
     * vswitch has no LU parameter.
     */
    private LUImpl parentLU = null;
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Shared, read-only flag table that every constructor passes to validateAndInit; it covers
     * exactly the four codes put into it below.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        // Every listed code gets Flags(true, false); the meaning of the two booleans belongs to
        // ParameterCode.Flags.
        parameterCodeFlagsMap.put(ParameterCode.VOLUME_STATE, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VIRTUAL_VOLUME_PARENT, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.VOLUME_POSITION, new ParameterCode.Flags(true, false));

        // The table is wrapped as unmodifiable so one instance cannot alter the flags that all
        // other instances rely on.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    /**
     * Creates a new instance of VolumeNode
     */
    protected VolumeNodeImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {

        super(cluster, classId, aCED);

        // Runs after the superclass constructor so the base object already holds the cluster and
        // class id when the incoming element is validated against the flag table.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    protected String canBeDeleted() {

        // Checks run in a fixed order and the first match is returned as the refusal message. For
        // example, an exposed volume that is also a snapshot source reports only that it is
        // exposed.
        if (isExposed()) {
            return getClassId().toString() + " " + getAlias() + " is exposed - cannot be deleted";
        }

        if (getParentVolume() != null) {
            return getClassId().toString() + " " + getAlias() + " has parent - cannot be deleted";
        }

        if (isSnapshotSource()) {
            return getClassId().toString() + " " + getAlias() + " is a source of " + ClassID.SNAPSHOT_VOLUME + ".  You have to delete the " + ClassID.SNAPSHOT_VOLUME + " first";
        }

        // Looks up a snapshot scheduler that uses this node as its source; any scheduler found
        // blocks deletion.
        if (cluster.getSnapshotSchedulerMgr().getSchedulerForSourceVolume(this) != null) {
            return getClassId().toString() + " " + getAlias() + " is a source of " + ClassID.SNAPSHOT_SCHEDULER + ".  You have to delete the " + ClassID.SNAPSHOT_SCHEDULER + " first";
        }

        if (isDROfflineLocalCopy()) {
            return getClassId().toString() + " " + getAlias() + " is used as a local copy of " + ClassID.ASYNC_PAIR + ".  You have to delete the " + ClassID.ASYNC_PAIR + " first";
        }

        // A null result means none of the five blockers applied and the node may be deleted.
        return null;
    }

    /*
     * Internal on every connected vswitch.
     */
    public boolean isInternal() {
        // True only if every connected vswitch reports internal; with no connected vswitches the
        // loop body never runs and the result is true. isInternal(VSwitchImpl) reads only the
        // local links, so each call gives the same answer.
        VSwitchImpl[] vSwitches = getConnectedVSwitches();

        for (int i = 0; i < vSwitches.length; i++) {
            if (isInternal(vSwitches[i]) == false) {
                return false;
            }
        }

        return true;
    }

    @Override
    public synchronized void setExposed(boolean exposed) {
        // The event is sent only on a real change; setting the current value again sends nothing.
        if (exposed != myIsExposed) {
            myIsExposed = exposed;

            try {

                ElementEventImpl event = new ElementEventImpl(this, this);
                HashMap parameterList = new HashMap();
                parameterList.put(ClientParameterCode.VOLUME_EXPOSED, new Boolean(exposed));
                // The state is read after the flag is updated, and getVolumeState() reads it from
                // the dominant vswitch.
                parameterList.put(ClientParameterCode.VOLUME_STATE, getVolumeState());
                event.setParameterList(parameterList);

                // Publishes both the new exposure and the current state together, so clients get
                // them in one event.
                LogicMgrAOImpl.getInstance().__elementChanged(event);

            } catch (RemoteException e) {
                // A remote failure is only logged; the flag has already changed and is not rolled
                // back.
                theLogger.error(SrLogCategories.EXCEPTION, e,
                    new Object[]{"A remote exception was thrown in server"});
            }
        }
    }

    @Override
    public boolean isFree() {
        return free;
    }

    @Override
    public void setFree(boolean free) {
        this.free = free;
    }

    @Override
    public int getBlockSize() {
        // Passes a null vswitch; the subclass implementation decides what a null vswitch selects.
        return getBlockSize(null);
    }

    public abstract int getBlockSize(VSwitchImpl vSwitch);

    public double getBlockNum() {
        return getBlockNum(null);
    }

    public abstract double getBlockNum(VSwitchImpl vSwitch);

    public abstract BigInteger getNumberOfBlocks(
            VSwitchImpl vSwitch);

    @Override
    public void setParent(VolumeNode parent, int volIndex) {
        // The parent must be a VolumeImpl or null, otherwise the cast throws ClassCastException;
        // volIndex is not stored here.
        volumeParent = (VolumeImpl) parent;

        // Keeps the free flag equal to "has no parent volume"; the LU link does not affect it.
        if (parent == null) {
            setFree(true);
        } else {
            setFree(false);
        }
    }

    public void removeParent() {
        // Clears the parent volume and therefore marks the node free; the LU link is left as it
        // is.
        setParent(null, 0);
    }

    @Override
    public VolumeImpl getParentVolume() {
        return volumeParent;
    }

    public VolumeImpl getParentVolume(VSwitchImpl vSwitch) {
        // Reads the parent key from the given vswitch's parameters; the third argument is true
        // exactly when no vswitch is given.
        CommKeyClassId parentCommKeyClassId = (CommKeyClassId) this.getSrValueOf(vSwitch, ParameterCode.VIRTUAL_VOLUME_PARENT, vSwitch == null);
        if (parentCommKeyClassId == null) {
            return null;
        } else {
            // Turns the stored key into the live object through the cluster's reference map.
            return (VolumeImpl) this.getCluster().getCommKeyRefMap().getRefByCommKeyClassID(parentCommKeyClassId);
        }
    }

    @Override
    public LUImpl getParentLU() {
        return parentLU;
    }

    public LUImpl getParentLU(VSwitchImpl vSwitch) {
        CommKeyClassId parentCommKeyClassId =
                (CommKeyClassId) this.getSrValueOf(vSwitch, ParameterCode.VIRTUAL_VOLUME_LU, vSwitch == null);
        if (parentCommKeyClassId == null) {
            // Unlike getParentVolume(VSwitchImpl), a missing parameter falls back to the local
            // parentLU instead of returning null.
            return parentLU;
        } else {
            return (LUImpl) this.getCluster().getCommKeyRefMap().getRefByCommKeyClassID(parentCommKeyClassId);
        }
    }

    public void setParentLU(LUImpl parent) {
        parentLU = parent;
    }

    /**
     * Description copied from interface: VolumeNode
     *
     * @see VolumeNode#isChildOfMirror()
     */
    @Override
    public boolean isChildOfMirror() {
        // Walks the local parent chain and returns true as soon as any ancestor is a mirror
        // volume. For a disk under a concatenation under a mirror, the concatenation is checked
        // first, then the mirror, giving true.
        if (getParentVolume() == null) {
            return false;
        }

        if (getParentVolume().getClassId().equals(ClassID.MIRROR_VOLUME)) {
            return true;
        } else {
            return getParentVolume().isChildOfMirror();
        }
    }

    public boolean isInvolvedInCopy() {
        return this.cluster.getCopyOperManager().isInvolvedInCopyOper(this.getCommKeyClassId());
    }

    public boolean isInvolvedInCopy(VSwitchImpl vSwitch) {
        return this.cluster.getCopyOperManager().isInvolvedInCopyOper(this.getCommKeyClassId(), vSwitch.getCommKeyClassId());
    }

    public boolean isInvolvedInActiveCopy(VSwitchImpl vSwitch) {
        return this.cluster.getCopyOperManager().isInvolvedInActiveCopyOper(this.getCommKeyClassId(), vSwitch.getCommKeyClassId());
    }

    /**
     * Returns the first connected vswitch on which this node or any descendant takes part in an
     * active copy, or null when none does.
     */
    public VSwitchImpl isInvolvedInActiveCopyDownHirarchy() {
        VSwitchImpl[] volumeVSwitches = this.getConnectedVSwitches();
        for (int i = 0; i < volumeVSwitches.length; i++) {
            if (isInvolvedInActiveCopyDownHirarchy(volumeVSwitches[i])) {
                return volumeVSwitches[i];
            }

        }
        return null;
    }

    public boolean isInvolvedInActiveCopyDownHirarchy(VSwitchImpl vSwitch) {
        // A null child list marks a leaf. Descendants are checked before this node, and the first
        // hit stops the search.
        if (this.getChildren() != null) {
            Iterator<VolumeNodeImpl> childeri = this.getChildren().iterator();
            while (childeri.hasNext()) {
                if (childeri.next().isInvolvedInActiveCopyDownHirarchy(vSwitch)) {
                    return true;
                }
            }
        }
        return this.cluster.getCopyOperManager().isInvolvedInActiveCopyOper(this.getCommKeyClassId(), vSwitch.getCommKeyClassId());
    }

    public CopyOperationImpl getCopyOperIfInvolved() throws RemoteException {
        return this.cluster.getCopyOperManager().getCopyForNode(this.getCommKeyClassId());
    }

    /**
     * Description copied from interface: VolumeNode
     *
     * @see VolumeNode#isSnapshotSource()
     */
    @Override
    public boolean isSnapshotSource() {
        return this.cluster.getVolumeMgr().getSnapshotManager().isSourceOfSnapshot(this);
    }

    public boolean isSnapshotSource(VSwitchImpl vSwitch) {
        return this.cluster.getVolumeMgr().getSnapshotManager().isSourceOfSnapshot(this, vSwitch);
    }

    public List<SnapshotVolumeImpl> getSnapshotsIfSource() {
        return this.cluster.getVolumeMgr().getSnapshotManager().getSnapshotsForSourceVolume(this);
    }

    /**
     * Gets the state of the volume for a given vSwitch.
     */
    private SrBITSConstant getState(VSwitchImpl vSwitch) {
        // With a null vswitch the third argument becomes true; the stored value is a bit set of
        // state flags.
        return (SrBITSConstant) this.getSrValueOf(vSwitch, ParameterCode.VOLUME_STATE, vSwitch == null);
    }

    /**
     * Checks the state of the volume on the given vswitch
     */
    public boolean isInState(VSwitchImpl vSwitch, SrType state) {
        SrBITSConstant volState = getState(vSwitch);
        if (volState != null) {
            // The state is a bit set, so contains tests whether the given flag is among the set
            // bits. The argument must be an SrBITSConstant or the cast throws; a missing state
            // counts as not in state.
            return volState.contains((SrBITSConstant) state);
        }
        return false;
    }

    /**
     * Checks the state of the volume on one of the vswitches
     */
    public boolean isInState(SrType state) {
        // Any-match: one connected vswitch in the state is enough. With no connected vswitches the
        // result is false.
        VSwitchImpl[] connectedVs = this.getConnectedVSwitches();
        for (int i = 0; i < connectedVs.length; i++) {
            if (isInState(connectedVs[i], state)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Description copied from interface: VolumeNode
     *
     * @see VolumeNode#isNonFunctional()
     */
    @Override
    public boolean isNonFunctional() {
        VSwitchImpl[] vSwitches = getConnectedVSwitches();

        for (int i = 0; i < vSwitches.length; i++) {
            if (isNonFunctional(vSwitches[i])) {
                return true;
            }

        }
        return false;
    }

    public boolean isNonFunctional(VSwitchImpl vSwitch) {
        // True when the non-functional bit is set in this vswitch's state.
        return this.isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL);
    }

    /**
     * Checks whether the volume needs sync on one of the connected vswitches
     */
    protected boolean isNeedSync() {
        VSwitchImpl[] vSwitches = getConnectedVSwitches();

        for (int i = 0; i < vSwitches.length; i++) {
            if (isNeedSync(vSwitches[i])) {
                return true;
            }
        }

        return false;
    }

    public boolean isNeedSync(VSwitchImpl vSwitch) {
        // True when the need-sync bit is set in this vswitch's state.
        return this.isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_NEED_SYNC);
    }

    /**
     * Gets whether this volume has no parent volume or LU
     */
    public boolean isInternal(VSwitchImpl vSwitch) {
        // The vswitch argument is not consulted; the answer comes from the local links alone, and
        // is true only when both parent volume and parent LU are null.
        if (this.volumeParent == null) {
            return this.parentLU == null;
        } else {
            return false;
        }
    }

    /**
     * determines if the disk is in suspended state.
     *
     * @return boolean indicates disk state
     */
    public boolean isSuspended(VSwitchImpl vSwitch) {
        // True when the suspended bit is set in this vswitch's state.
        return isInState(vSwitch, VolumeStateConstant.VOLUME_STATE_SUSPENDED);
    }

    /**
     * Gets the state of the volume.
     */
    private SrBITSConstant getVolumeState(VSwitchImpl vSwitch) {
        // A null vswitch is replaced by the dominant vswitch. If that is also null, the third
        // argument to getSrValueOf becomes true.
        VSwitchImpl vSwitchToGet = vSwitch;
        if (vSwitchToGet == null) {
            vSwitchToGet = this.getDominantVswitch();
        }

        return (SrBITSConstant) this.getSrValueOf(vSwitchToGet, ParameterCode.VOLUME_STATE, vSwitchToGet == null);
    }

    /**
     * Gets the state of the volume on its dominant vswitch.
     *
     * @return the state of the volume
     */
    @Override
    public SrBITSConstant getVolumeState() throws RemoteException {
        return getVolumeState(null);
    }

    /**
     * Returns whether the volume is exposed or not.
     *
     * @return true if the volume is exposed
     */
    @Override
    public boolean isExposed() {
        return myIsExposed;
    }

    public boolean isExposed(VSwitchImpl vSwitch) {
        // Exposure is judged from the given vswitch's view. An LU there means exposed. Without
        // one, the parent volume in that vswitch is asked recursively, and no LU and no parent
        // means false. For example, a disk under a mirror whose LU is set on that vswitch gives
        // true.
        if (this.getParentLU(vSwitch) == null) { //unexposed logical unit
            VolumeImpl parent = this.getParentVolume(vSwitch);
            if (parent != null) {
                return parent.isExposed(vSwitch); //unexposed - if exposed the function will be overloaded
            }
            return false;
        }
        //Exposed logical unit
        return true;
    }

    public boolean isRetractable(VSwitchImpl vs) throws RemoteException {
        // True when the retractable bit is set in this vswitch's state.
        return isInState(vs, VolumeStateConstant.VOLUME_STATE_RETRACTABLE);
    }

    /**
     * get the last parent volume on the parent path. (e.g. mirror, cube)
     *
     */
    protected VolumeNodeImpl getHeadOfVolumeTree() {

        // Follows local parent links to the top. For example, disk, then mirror, then cube returns
        // the cube; a node without a parent returns itself.
        VolumeNodeImpl headNode = this;
        VolumeNodeImpl tmpParentNode = volumeParent;

        while (tmpParentNode != null) {
            headNode = tmpParentNode;
            tmpParentNode = tmpParentNode.getParentVolume();
        }

        return headNode;
    }

    public LUImpl getHeadLU() {

        // The LU hangs off the head of the tree, so inner nodes reach it through the top volume.
        VolumeNodeImpl volHead = getHeadOfVolumeTree();
        return volHead.getParentLU();
    }

    protected Target getHeadTarget() throws RemoteException {

        Target headTarget = null;

        // Uses only this node's own parentLU, not the head LU; an inner node with a parent volume
        // therefore gets null.
        if (parentLU != null) {
            headTarget = parentLU.getParentTarget();
        }

        return headTarget;
    }

    /*
     *  Get the vswitch that is default for the parent
     *  target (based on the exposed volume attribute on the target)
     */
    public VSwitchImpl getExposedOnVSwitch() {

        VSwitchImpl defaultVSwitch = null;
        // Starts from the head LU so inner nodes resolve the same vswitch as their top volume.
        LUImpl lu = getHeadLU();

        if (lu != null) {
            String vSwitchName = lu.getParentTarget().getExposedOnVSwitch();
            // Resolves the target's exposed-on name to a vswitch object; a node with no head LU
            // yields null.
            defaultVSwitch = getCluster().getVSwitchByName(vSwitchName);
        }

        return defaultVSwitch;

    }

    /*
     *  Get the vswitch that is needed to be used in order to run offline copy
     */
    public VSwitchImpl getVSwitchToSetForOfflineCopy() throws RemoteException {
        // Offline copy runs on the exposed-on vswitch; offlineCopy handles a null result.
        return getExposedOnVSwitch();
    }

    /**
     * checks if the volume is legitimate for volume operations. This test
     * fails if the volume is on an <i>Illegal Hierarchy</i>, either down or up.
     *
     * @return boolean, true - if the volume is legitimate for volume operations
     */
    @Override
    public boolean isLegitimateForVolumeOperation() throws RemoteException {
        // Legitimate only when neither the downward nor the upward hierarchy check reports a
        // problem.
        if (!isIllegalDownHierarchy() && !isIllegalUpHierarchy()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks to determine if a volume is subject to <i>Bad-Hierarchy</i> This
     * method checks the "down-hierarchy" stemming from the volume in question
     * for each of it's children, until it reaches the disks. While moving down
     * the hierarchy it stops only if the current object is either a Volume or
     * Lu (or both). Thus, it may get up to the LU.
     *
     * @return boolean, true - if the volume is subject to <i>Bad-Hierarchy</i>
     */
    public boolean isIllegalDownHierarchy() {
        //this is a leaf - thus it is external, and can not be illegal
        return false;
    }

    /**
     * Checks to determine if a volume is subject to <i>Bad-Hierarchy</i> This
     * method checks the "up-hierarchy" stemming from the volume in question to
     * its first ancestor that is either a Volume or Lu (or both).
     *
     * @return boolean, true - if the volume is subject to <i>Bad-Hierarchy</i>
     */
    public boolean isIllegalUpHierarchy() {
        // Delegates upward until the topmost node. Only a node with no parent volume and an LU
        // asks that LU whether it is legitimate; for such a node getHeadLU is its own parentLU.
        if (this.volumeParent != null) {
            return volumeParent.isIllegalUpHierarchy();
        } else if (this.parentLU != null) {
            return !getHeadLU().isLegitimateForVolumeOperation();
        } else {
            //if the child has not parent, than it does not acctually compromesthe dest.
            return false;
        }
    }

    /**
     * checks if the volume (or an ascendant) is subject to <i>missing disk in
     * it's hierarchy</i>
     */
    public boolean isDiskMissingDownHierarchy(VSwitchImpl vswitch) {

        // Reads the missing-storage flag from the volume state bits on the given vswitch.
        return isInState(vswitch, PhysicalStorageOperStatusConstant.PHYS_STOR_OPER_STAT_MISSING);
    }

    @Override
    public synchronized void syncDataWasChanged() throws RemoteException, IllegalValueException {
        // Nothing to do unless a sync was requested.
        if (!isSynchronizePending()) {
            return;
        }

        try {
            // When a sync is needed, only a SYNC_STATUS_ERROR result is acted on here. Any other
            // status returns without calling doneSynchronizing, so completion is left to the
            // synchronize path.
            if (isNeedToSynchronize()) {
                int retVal = synchronizeMe();
                switch (retVal) {
                    case SYNC_STATUS_ERROR:
                        errorInSynchronizing();
                        break;
                }
                return;
            }
        } catch (IllegalValueException ive) {
            // An illegal value during synchronization is logged as a warning and turned into the
            // error path instead of being thrown.
            theLogger.warn(SrLogCategories.LEGACY, ive);
            errorInSynchronizing();
            return;
        }

        // Reached only when a sync was pending but none was needed, so it is closed at once.
        doneSynchronizing();
    }

    @Override
    public void doneSynchronizing() throws RemoteException {
        // After the base bookkeeping, the parent LU is resynchronized so it reflects this child.
        // Its illegal-value failures are logged and asserted, not thrown.
        super.doneSynchronizing();
        LUImpl luParent = getParentLU();
        try {
            if (luParent != null) {
                luParent.synchronizeMe();
            }
        } catch (IllegalValueException e) {
            theLogger.logAndAssert(SrLogCategories.EXCEPTION, e, new Object[]{"got an illegal value exception."});
        }
    }

    @Override
    public VSwitchImpl getDominantVswitch() {
        // A child always takes its parent's dominant vswitch, so the whole tree shares the top
        // node's choice.
        if (volumeParent != null) {
            return getParentVolume().getDominantVswitch();
        } else {

            VSwitchImpl[] vswitches = this.getConnectedVSwitches();

            LUImpl parentLu = this.getParentLU();
            if (parentLu != null) {
                // For a top node with an LU, prefer the connected vswitch whose name matches the
                // target's exposed-on name; a match that is not connected is skipped.
                String result = parentLu.getParentTarget().getExposedOnVSwitch();

                for (int i = 0; i < vswitches.length; i++) {
                    if (vswitches[i].getName().equals(result) && vswitches[i].isConnected()) {
                        return vswitches[i];
                    }
                }
            }
        }
        // Fallback for a top node without an LU, or when no connected vswitch matched the
        // exposed-on name.
        return super.getDominantVswitch();
    }

    @Override
    public abstract BigInteger getAccessibleSpace();

    @Override
    public abstract List<VolumeNodeImpl> getChildren();

    @Override
    public abstract boolean isProvisioned();

    @Override
    public abstract String getAlias();

    @Override
    public abstract int getChildrenOfVirtualVolumeTypeCount();

    @Override
    public SrFuture<Void> replace(CommKeyClassId newVol) throws RemoteException, IllegalValueException {

        StorageImpl storage = cluster.getStorage();
        // The new volume is resolved from its stub through SystemRootImpl, and the validator gets
        // this node's alias and children together with it.
        ReplaceVolumeValidator validator = new ReplaceVolumeValidator(cluster, this, getAlias(), getChildren(), storage.getVolumeMgr(), (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(newVol));

        // The validator returns the vswitches on which the replacement is valid; none means
        // failure, with the validator's message.
        CommKeyClassId[] vSwitchToSet = validator.forWhichVswitchIsValidData();
        if (vSwitchToSet == null || vSwitchToSet.length == 0) {
            throw new IllegalValueException(validator.getErrorMsg());
        }

        ConfigElementData oldVol;
        // The request element is keyed by this (old) node's keys and class, with the replacement
        // given as the operation destination.
        oldVol = new ConfigElementData(this.getCommKeys(), this.getClassId());

        //Add the destination volume for the operation
        oldVol.setValue(ParameterCode.VOLUME_OPERATION_DST, newVol);
        oldVol.setValues(ParameterCode.VSWITCH_ID, vSwitchToSet);
        // Under a parent volume, the parent link and the parent's full ordered child list are sent
        // so the replacement can take this node's slot.
        if (this.volumeParent != null) {
            CommKeyClassId parentVol = new CommKeyClassId(volumeParent.getCommKeys(), volumeParent.getClassId());
            oldVol.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, parentVol);
            List<VolumeNodeImpl> myParentChildren = volumeParent.getChildren();
            CommKeyClassId[] childrenData = new CommKeyClassId[myParentChildren.size()];
            for (int i = 0; i < myParentChildren.size(); i++) {
                childrenData[i] = myParentChildren.get(i).getCommKeyClassId();
            }
            oldVol.addParameter(new Parameter(ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN, childrenData));
        } else if (this.parentLU != null) {
            CommKeyClassId parentLu = new CommKeyClassId(parentLU.getCommKeys(), parentLU.getClassId());
            oldVol.setValue(ParameterCode.VIRTUAL_VOLUME_LU, parentLu);
        } else {
            // A node linked to neither a parent volume nor an LU cannot be replaced.
            throw new IllegalValueException("Volume does not have any parent Volume or LU!");
        }

        // Replacement itself is carried out by the data manager; the caller gets its future.
        return DataMgrAdapter.getInstance().operate(oldVol, VolumeOperationType.VOL_OPER_REPLACE_VOLUME);

    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.server.logic.volume.VolumeNode#addMirror(com.talbenor.nms.server.util.CommKeyClassId, java.lang.String, boolean)
     */
    @Override
    public SrFuture<Void> addMirror(CommKeyClassId newChild, String mirrVolAlias, boolean autoSync) throws RemoteException, IllegalValueException {

        StorageImpl storage = cluster.getStorage();
        // The new child is resolved through the cluster's reference map.
        VolumeNodeImpl newChildVolume = (VolumeNodeImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(newChild);

        // For a leaf, getChildren is null, so a two-item list of this node and the new child is
        // built, such as [this, new]. Otherwise the new child is appended to the list getChildren
        // returned.
        List<VolumeNodeImpl> children = getChildren();
        if (children == null) {
            children = new ArrayList<VolumeNodeImpl>(2);
            children.add(this);
        }
        children.add(newChildVolume);
        AddMirrorValidator validator = new AddMirrorValidator(cluster, this, mirrVolAlias, getChildren(), storage.getVolumeMgr(), newChildVolume);

        // When the parent is already a mirror, alias validation is switched off; the request is
        // later forwarded to that mirror.
        if (volumeParent != null && volumeParent.getClassId().equals(ClassID.MIRROR_VOLUME)) {
            validator.turnOffAliasValidation();
        }
        // Validation runs before any forwarding, so even a child of a mirror must pass it first.
        VSwitchImpl[] vSwitchToSet = validator.forWhichVswitchIsValid();
        if (vSwitchToSet == null || vSwitchToSet.length == 0) {
            throw new IllegalValueException(validator.getErrorMsg());
        }

        MirrVolConfigElementData vol = null;
        if (volumeParent != null) {
            // A child of a mirror adds the new leg to the existing mirror instead of building a
            // nested one.
            if (volumeParent instanceof MirrorVolumeImpl) {
                return volumeParent.addMirror(newChild, mirrVolAlias, autoSync);
            }
            // Under a non-mirror parent, the element uses the parent's active vswitch and carries
            // the parent link and the parent's ordered children.
            vol = new MirrVolConfigElementData(this.getCommKeys(), this.getClassId(), volumeParent.getActiveVswitch().getCommKeyClassId(), autoSync);
            CommKeyClassId parentVol = new CommKeyClassId(volumeParent.getCommKeys(), volumeParent.getClassId());
            vol.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, parentVol);
            List<VolumeNodeImpl> myParentChildren = volumeParent.getChildren();
            CommKeyClassId[] childrenData = new CommKeyClassId[myParentChildren.size()];
            for (int i = 0; i < myParentChildren.size(); i++) {
                childrenData[i] = myParentChildren.get(i).getCommKeyClassId();
            }
            vol.addParameter(new Parameter(ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN, childrenData));
        } else if (parentLU != null) {
            // A top node under an LU uses its own active vswitch and carries the LU link.
            vol = new MirrVolConfigElementData(this.getCommKeys(), this.getClassId(), this.getActiveVswitch().getCommKeyClassId(), autoSync);
            CommKeyClassId luData = new CommKeyClassId(parentLU.getCommKeys(), parentLU.getClassId());
            vol.setValue(ParameterCode.VIRTUAL_VOLUME_LU, luData);
        } else {
            // A node with neither a parent volume nor an LU is refused.
            throw new IllegalValueException("Cannot Upgrade Internal volume into Mirror volume.");
        }

        // An empty or null alias is replaced by the validator's default alias.
        if (mirrVolAlias == null || mirrVolAlias.equals("")) {
            mirrVolAlias = CreateVolumeValidator.getDefaultAlias();
        }

        vol.setValue(ParameterCode.VOLUME_ALIAS, new SrString(mirrVolAlias));
        vol.setValue(ParameterCode.VOLUME_OPERATION_DST, newChild);
        return DataMgrAdapter.getInstance().operate(vol, VolumeOperationType.VOL_OPER_ADD_MIRROR);
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.server.logic.volume.VolumeNode#resize(com.talbenor.nms.server.util.CommKeyClassId, java.lang.String)
     */
    @Override
    public SrFuture<Void> resize(CommKeyClassId newChild, String cubeVolAlias) throws RemoteException, IllegalValueException {

        // The alias is defaulted before validation so the validator checks the alias that will
        // actually be sent.
        if (cubeVolAlias == null || cubeVolAlias.equals("")) {
            cubeVolAlias = CreateVolumeValidator.getDefaultAlias();
        }

        StorageImpl storage = cluster.getStorage();
        VolumeNodeImpl newChildNode = (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(newChild);
        ResizeVolumeValidator validator = new ResizeVolumeValidator(cluster, this, cubeVolAlias, getChildren(), storage.getVolumeMgr(), newChildNode);

        // Validity is checked against this node's connected vswitch data; an empty result fails
        // with the validator's message.
        CommKeyClassId[] vSToSet = validator.forWhichVswitchIsValidData(this.getConnectedVswitchesData());

        validator.isAllowedByDR();

        if (vSToSet == null || vSToSet.length == 0) {
            throw new IllegalValueException(validator.getErrorMsg());
        }

        ConfigElementData vol =
                null;
        VolumeImpl parent = this.getParentVolume();

        if (parent != null) {

            // Under a concatenation, the request targets the parent itself with its full child
            // list, so the existing concatenation is extended. Any other parent gets a request for
            // this node with the parent link and the parent's children.
            if (parent instanceof ConcatinationVolume) {

                vol = new ConfigElementData(parent.getCommKeys(), parent.getClassId());
                List<VolumeNodeImpl> parentChildren = parent.getChildren();
                CommKeyClassId[] childrenData = new CommKeyClassId[parentChildren.size()];
                for (int i = 0; i < parentChildren.size(); i++) {
                    childrenData[i] = parentChildren.get(i).getCommKeyClassId();
                }
                vol.addParameter(ParameterCode.VOLUME_CHILDREN, childrenData);
            } else {

                vol = new ConfigElementData(this.getCommKeys(), this.getClassId());
                CommKeyClassId parentVol = new CommKeyClassId(parent.getCommKeys(), parent.getClassId());
                vol.setValue(ParameterCode.VIRTUAL_VOLUME_PARENT, parentVol);
                List<VolumeNodeImpl> myParentChildren = parent.getChildren();
                CommKeyClassId[] childrenData = new CommKeyClassId[myParentChildren.size()];
                for (int i = 0; i < myParentChildren.size(); i++) {
                    childrenData[i] = myParentChildren.get(i).getCommKeyClassId();
                }
                vol.addParameter(new Parameter(ParameterCode.VIRTUAL_VOLUME_MY_PARENTS_CHILDREN, childrenData));
            }
        } else {
            // Without a parent volume, the request is for this node, and the LU link is added only
            // if one exists; unlike replace, a node with no LU is not refused here.
            vol = new ConfigElementData(this.getCommKeys(), this.getClassId());

            if (parentLU != null) {
                CommKeyClassId luData = new CommKeyClassId(parentLU.getCommKeys(), parentLU.getClassId());
                vol.setValue(ParameterCode.VIRTUAL_VOLUME_LU, luData);
            }
        }

        // Alias and destination are set last, on whichever element was chosen above.
        vol.setValue(ParameterCode.VOLUME_ALIAS, new SrString(cubeVolAlias));
        vol.setValue(ParameterCode.VOLUME_OPERATION_DST, newChild);
        return DataMgrAdapter.getInstance().operate(vol, VolumeOperationType.VOL_OPER_RESIZE);
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.server.logic.volume.VolumeNode#mirrorSync()
     */
    @Override
    public SrFuture<Void> mirrorSync() throws RemoteException, IllegalValueException {
        VolumeNode parentVolume = this.getParentVolume();
        // instanceof is also false for null, so a node with no parent is refused as well.
        if (!(parentVolume instanceof MirrorVolumeImpl)) {
            throw new IllegalValueException("Volume is not a child of Mirror Volume");
        }
        try {
            return this.mirrorSync((MirrorVolumeImpl) parentVolume, this);
        } catch (CopyAlreadyExistException copyE) {
            // An existing copy is reported to the caller as an illegal value.
            throw new IllegalValueException(copyE.getMessage());
        }
    }

    public SrFuture<Void> mirrorSync(MirrorVolumeImpl mirrVol, VolumeNodeImpl childToSync) throws RemoteException, IllegalValueException, CopyAlreadyExistException {
        // The vswitch is chosen first, because the sync source depends on it.
        VSwitchImpl vSwitchToSet = this.getVSwitchToSetForMirrSync(mirrVol, childToSync);

        VolumeNodeImpl syncSrc = mirrVol.getSyncSource(vSwitchToSet, childToSync);

        if (syncSrc == null) {
            throw new IllegalValueException("Cannot find source volume for the Mirror Sync on " + vSwitchToSet);
        }

        // Any snapshot of the mirror that is running a restore blocks the sync.
        List<SnapshotVolumeImpl> snapshots = mirrVol.getSnapshotsIfSource();
        for (SnapshotVolumeImpl snap : snapshots) {
            if (snap.isInvolvedInAnotherRestoreOperation()) {
                throw new IllegalValueException("You cannot mirror sync while the snapshot " + snap + " is copy data");
            }
        }

        // The copy runs from the chosen source leg into the child being synced.
        return this.getCluster().getCopyOperManager().addCopyOperation(syncSrc, childToSync, vSwitchToSet, VolumeOperationType.VOL_OPER_MIRROR_SYNC);
    }

    protected VSwitchImpl getVSwitchToSetForMirrSync(MirrorVolumeImpl mirrVol, VolumeNodeImpl childToSync) throws RemoteException, IllegalValueException, CopyAlreadyExistException {
        // Prefer the mirror's dominant vswitch. Without one, take the first of this node's
        // connected vswitches that knows the child, and return null if none knows it.
        VSwitchImpl vSwitchToSet = mirrVol.getDominantVswitch();
        if (vSwitchToSet == null) {
            VSwitchImpl[] vswitches = this.getConnectedVSwitches();
            for (VSwitchImpl vs : vswitches) {
                if (childToSync.isKnownByVSwitch(vs)) {
                    return vs;
                }
            }
        } else {
            // With a dominant vswitch, the child must be defined there, otherwise the request is
            // refused.
            if (!childToSync.isKnownByVSwitch(vSwitchToSet)) {
                throw new IllegalValueException(" You cannot activate mirror sync, since the child is not defined on " + ClassID.VSWITCH + " " + vSwitchToSet);
            }
        }
        return vSwitchToSet;
    }

    /*
     * (non-Javadoc)
     * @see com.talbenor.nms.server.logic.volume.VolumeNode#offlineCopy(com.talbenor.nms.server.util.CommKeyClassId)
     */
    @Override
    public SrFuture<Void> offlineCopy(CommKeyClassId dst) throws RemoteException, IllegalValueException {

        // Finds the DR pair, if any, that uses the destination as its local copy.
        DRAsyncPairImpl pair = (DRAsyncPairImpl) DRRootImpl.getInstance().getPairUsingLocalCopy((VolumeNodeImpl) getCommKeyRefMap().getRefByCommKeyClassID(dst.getCommKeys(), dst.getClassID()));

        if (pair != null) {
            // When the destination is a pair's local copy, only that pair's local snapshot may be
            // the source.
            if (!pair.getLocalSnapshot().equals(this)) {
                throw new IllegalValueException("Cannot do offline copy on a local copy volume of pair " + pair);
            }
            // If the pair's local snapshot is already copying, an already-completed future is
            // returned and no new copy is started.
            if (pair.getLocalSnapshot().isInvolvedInCopy()) {
                return new CompleteFuture<Void>("VolumeNodeImpl.offlineCopy");
            }
        }
        // Vswitch choice: the exposed-on vswitch, else the first vswitch, and if that one is
        // disconnected, the cluster's other vswitch. It fails when none is connected.
        VSwitchImpl vSwitchToSet = this.getVSwitchToSetForOfflineCopy();
        if (vSwitchToSet == null) {
            vSwitchToSet = this.getFirstVSwitch();
        }

        if (!vSwitchToSet.isConnected()) {
            vSwitchToSet = this.cluster.getOtherVSwitch(vSwitchToSet);
        }

        if (vSwitchToSet == null || !vSwitchToSet.isConnected()) {
            throw new IllegalValueException("Cannot find vSwitch for the Copy operation.");
        }
        VolumeNodeImpl dstNode = (VolumeNodeImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(dst);

        try {
            // A copy that already exists is reported as an illegal value.
            return this.getCluster().getCopyOperManager().addCopyOperation(this, dstNode, vSwitchToSet, VolumeOperationType.VOL_OPER_OFFLINE_COPY);
        } catch (CopyAlreadyExistException copyE) {
            throw new IllegalValueException(copyE.getMessage());
        }
    }

    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
        // The old parent is read before the superclass applies the changes, so a parent change can
        // be detected afterwards.
        VSwitchImpl vSwitch = this.getVSwitch(aCED);
        Object myParent = this.getSrValueOf(vSwitch, ParameterCode.VIRTUAL_VOLUME_PARENT);

        HashMap changedValues = super.changeParameterList(aCED);
        //change alias if needed;
        toStringValue = getAlias();

        // A state update notifies the parent volume, or the LU when there is no parent volume, so
        // it can recompute its own state.
        if (aCED.containsParameter(ParameterCode.VOLUME_STATE)) {
            VolumeParentable parent = this.getParentVolume();
            if (parent == null) {
                parent = this.getParentLU();
            }
            if (parent != null) {
                parent.childVolumeStateWasChanged();
            }

        }


        // An update to the actual or potential block count notifies the parent volume, or else the
        // LU, that child capacity changed.
        if (aCED.containsParameter(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS)
            || aCED.containsParameter(ParameterCode.VIRTUAL_VOLUME_POTENTIAL_NUM_OF_BLOCKS)) {
            VolumeParentable parent = this.getParentVolume();
            if (parent == null) {
                parent = this.getParentLU();
            }
            if (parent != null) {
                parent.childCapacityWasChanged();
            }

        }

        //update frontend relations if needed
        if (changedValues.containsKey(ParameterCode.VIRTUAL_VOLUME_PARENT)) {
            // When this vswitch reports a new parent, or the old one was null, each snapshot of
            // this source that is known and connected on the vswitch has its source cleared.
            if (myParent == null || (myParent != null && !myParent.equals(changedValues.get(ParameterCode.VIRTUAL_VOLUME_PARENT)))) {
                SnapshotManager snapshotMgr = this.cluster.getStorage().getVolumeMgr().getSnapshotManager();
                if (snapshotMgr.isSourceOfSnapshot(this)) {
                    List<SnapshotVolumeImpl> snapshots = snapshotMgr.getSnapshotsForSourceVolume(this);
                    for (SnapshotVolumeImpl snapshotVol : snapshots) {

                        if (snapshotVol.isKnownByVSwitch(vSwitch)
                            && vSwitch.isConnected()) {

                            ConfigElementData element = new ConfigElementData(snapshotVol.getCommKeyClassId());
                            element.setValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE, (SrType) null);

                            CommKeyClassId[] vSwitchData = new CommKeyClassId[]{vSwitch.getCommKeyClassId()};
                            element.setValues(ParameterCode.VSWITCH_ID, vSwitchData);
                            // The refresh is asynchronous; ErrorAssertingListener watches its
                            // future for errors instead of the caller waiting on it.
                            ErrorAssertingListener.listenTo(refreshFields(element));
                        }
                    }
                }
            }
        }
        return changedValues;
    }

    public VolumeImpl getParentInVSwitch(VSwitchImpl vSwitch) {

        // Reads the parent key from the vswitch's parameters and resolves it through the cluster's
        // reference map.
        CommKeyClassId parent = (CommKeyClassId) this.getSrValueOf(vSwitch, ParameterCode.VIRTUAL_VOLUME_PARENT, vSwitch == null);
        return (VolumeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(parent);
    }

    public Integer getPositionInParent(VSwitchImpl vSwitch) {
        // Position comes as a plain Integer through getValueOf, unlike the SrType values read
        // elsewhere; with a null vswitch the third argument is true.
        return (Integer) this.getValueOf(vSwitch, ParameterCode.VOLUME_POSITION, vSwitch == null);
    }

    @Override
    public Integer getPositionInParent() {
        return getPositionInParent(null);
    }

    public GeneralSCSIDevice[] getDisksOfVolume() {

        // Maps each leaf device to its disk: a sub-device gives its parent direct-access device,
        // so two sub-devices of one disk give that disk twice.
        List<VolumeNodeImpl> devices = getDevicesOfVolume();

        ArrayList<GeneralSCSIDevice> disks = new ArrayList<GeneralSCSIDevice>();

        for (VolumeNodeImpl device : devices) {
            if (device instanceof SubDirectAccessDeviceImpl) {
                disks.add(((SubDirectAccessDeviceImpl) device).getDirectAccessDeviceParent());
            } else {
                // Any other leaf must be a GeneralSCSIDevice or the cast throws.
                disks.add((GeneralSCSIDevice) device);
            }
        }

        return disks.toArray(new GeneralSCSIDevice[disks.size()]);
    }

    public List<VolumeNodeImpl> getDevicesOfVolume() {
        ArrayList<VolumeNodeImpl> devices = new ArrayList<VolumeNodeImpl>();

        // Storage class ids end the recursion; every other node must return a non-null child list,
        // since its children are searched depth-first.
        if (getClassId().isStorage()) {
            devices.add(this);
        } else {
            Iterator children = getChildren().iterator();
            while (children.hasNext()) {
                VolumeNodeImpl child = (VolumeNodeImpl) children.next();
                devices.addAll(child.getDevicesOfVolume());

            }


        }

        return devices;
    }

    /**
     * check if a volume can create a local copy if not we have a problem
     */
    public boolean isPreventLocalCopy(HashSet set, ClusterImpl remoteCluster) throws IllegalValueException {

        //Check if this volume is not a CED volume that will be deleted
        if (isExposed() || this.getClassId().equals(ClassID.JOURNAL_VOLUME) || this.getClassId().equals(ClassID.SNAPSHOT_VOLUME) || isUsedByAPair() || isSnapshotSource() || isInvolvedInCopy()) {
            // Exposed, journal, snapshot, paired, snapshot-source or copying nodes return false
            // here.
            return false;
        } else {
            //We allready have a local copy for a different cluster there is a problem
            if (getPairUseingLocalCopy() != null && getPairUseingLocalCopy().getRemoteElement() != null && !getPairUseingLocalCopy().getRemoteElement().getCluster().equals(remoteCluster)) {
                // A node already used as the local copy of a pair whose remote side is on a
                // different cluster returns false.
                return false;
            }

            //If we are not a root volume and this is the first time check that all of my children dont have problems
            if (getChildren() != null) {
                // Composite nodes pass the caller's set and the remote cluster to DRRootImpl,
                // which checks their children.
                DRRootImpl.getInstance().localCopyAllowed(set, this, remoteCluster);
            }

            // Reached by a leaf, or by a composite node once the child check has returned.
            return true;
        }
    }

    public boolean isUsedByAPair() {
        // True when some DR pair uses this node as its volume.
        return DRRootImpl.getInstance().getPairUsingVolume(this) != null;
    }

    public boolean isDROfflineLocalCopy() {
        // True when some DR pair uses this node as its offline local copy.
        return DRRootImpl.getInstance().getPairUsingLocalCopy(this) != null;
    }

    public DRAsyncPairImpl getPairUseingLocalCopy() {
        return (DRAsyncPairImpl) DRRootImpl.getInstance().getPairUsingLocalCopy(this);
    }

    public ConfigElementData getDuplicationConfigElementData(HashMap devices, ClusterImpl remoteCluster) throws RemoteException, IllegalValueException {
        theLogger.trace(SrLogCategories.LEGACY, "building CED for ", this);
        // Builds a volume-operation element recursively: a composite node nests one child element
        // per child, and a leaf goes through createIscsiDisk.
        ConfigElementData element = new ConfigElementData(ClassID.VOLUME_OPERATION);

        //Set parameter for creation
        List<VolumeNodeImpl> children = getChildren();
        if (children != null && !children.isEmpty()) {
            ConfigElementDataList childrenElementList = new ConfigElementDataList();
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                VolumeNodeImpl child = (VolumeNodeImpl) iter.next();
                childrenElementList.add(child.getDuplicationConfigElementData(devices, remoteCluster));
            }
            element.setValue(ParameterCode.VOLUME_CHILDREN, childrenElementList);
        } else {
            try {
                // In this class, createIscsiDisk only adds the creation parameters; subclasses can
                // override it to describe the device.
                createIscsiDisk(devices, element, remoteCluster);
            } catch (IllegalAccessException e) {
                // An access failure is logged and asserted, and the partly built element is still
                // returned.
                theLogger.logAndAssert(SrLogCategories.EXCEPTION, e, new Object[]{"got an illegal value exception."});
            }
        }

        updateElementWithCreationParameters(element, remoteCluster);
        return element;
    }

    protected void createIscsiDisk(HashMap devices, ConfigElementData element, ClusterImpl remoteCluster) throws RemoteException, IllegalAccessException, IllegalValueException {
        updateElementWithCreationParameters(element, remoteCluster);
    }

    @Override
    public void updateElementWithCreationParameters(ConfigElementData element, ClusterImpl remoteCluster) throws RemoteException, IllegalValueException {
        // The superclass parameters go in first, then the alias that is unique on the remote
        // cluster.
        super.updateElementWithCreationParameters(element, remoteCluster);

         // Picks an alias that is free on the remote cluster, starting from this node's own alias.
         String alias = getAliasForRemote(remoteCluster, getAlias());


         element.addParameter(new Parameter(getParameterCode(MasterParameterCode.ALIAS), new SrString(alias )));
    }
    
    private String getAliasForRemote(ClusterImpl remoteCluster, String alias) throws RemoteException, IllegalValueException {
         // Appends "_cfg" until no remote storage has the alias. For example, if "vol" and
         // "vol_cfg" both exist, the result is "vol_cfg_cfg".
         if (isAliasAlreadyExsist(remoteCluster, alias))
        {
            return getAliasForRemote(remoteCluster,alias+"_cfg");
        }
        else
        {
            return alias;
        }
        
    }

    protected boolean isAliasAlreadyExsist(ClusterImpl remoteCluster, String alias) throws RemoteException, IllegalValueException {
         // Any storage object on the remote cluster with this alias counts as a clash.
         Storageable remoteStorage = remoteCluster.getStorage().getStorageByAlias(alias);
        if (remoteStorage == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected LogicObjectImpl findEquivelentElement(ClusterImpl cluster, LogicObjectImpl volChild) throws RemoteException, IllegalValueException {
        // A non-null volChild matches only if its parent volume equals this node, and then that
        // parent is returned. A mismatch throws, and null input gives null.
        if (volChild != null) {
            if (equals(((VolumeNodeImpl)volChild).getParentVolume())) {

                return ((VolumeNodeImpl)volChild).getParentVolume();
            } else {

                throw new IllegalValueException(" the configured volume you gave has already exsist with a diffrent parameters");
            }
        } else {
            return null;
        }

    }

    public ConfigElementDataList removeVolumeTree() throws RemoteException {
        ConfigElementDataList elementList = new ConfigElementDataList();
        // An exposed node first gets an element that detaches it from its LU, keyed by the LU and
        // naming this node as the LU volume.
        if (isExposed()) {
            ConfigElementData element = new ConfigElementData(getParentLU().getCommKeyClassId());
            element.setValue(ParameterCode.LU_VOLUME_ID, getCommKeyClassId());
            elementList.add(element);
        }
        // The subclass adds the tree's removal elements with a fresh visited list; duplicates are
        // then dropped.
        elementList = buildCedListForRemoveVolumeTree(new Vector(), elementList);
        elementList.removeEqualElements();
        return elementList;
    }

    public ConfigElementDataList removeVolumeTree(SnapshotVolumeImpl sns) throws RemoteException {
        ConfigElementDataList elementList = new ConfigElementDataList();
        // The snapshot's element is placed first, ahead of the tree's removal elements.
        elementList.add(new ConfigElementData(sns.getCommKeyClassId()));
        elementList.addAll(buildCedListForRemoveVolumeTree(new Vector(), elementList));
        // Drops duplicate elements that the tree walk may have added.
        elementList.removeEqualElements();
        return elementList;
    }

    public abstract ConfigElementDataList buildCedListForRemoveVolumeTree(Vector visitedVolumes, ConfigElementDataList elementList) throws RemoteException;

    public VolumeNodeImpl findEquivelentInternalVolume(ClusterImpl cluster) {

        // Searches the cluster's internal volumes of the same class and returns the first one
        // equal to this node, or null.
        List<? extends VolumeNodeImpl> volumes = cluster.getStorage().getInteranlVolumesByType(getClassId());
        for (int i = 0; i < volumes.size(); i++) {
            VolumeNodeImpl vol = volumes.get(i);
            if (equals(vol)) {
                return vol;
            }
        }
        return null;
    }

    public VolumeNodeImpl getRootVolume() {
        // Recursive counterpart of getHeadOfVolumeTree: follows parent volumes to the top and
        // returns that node, or this node when it has no parent.
        VolumeNodeImpl parent = getParentVolume();
        if (parent != null) {
            return parent.getRootVolume();
        } else {
            return this;
        }
    }
}
