/*
 * Models a mirror volume whose children are copies, and chooses sync sources and destinations
 * among them by need-sync state, functional state and the cluster's copy-operation manager. Adding
 * a child validates it per vSwitch and can chain a mirror sync after the add, handing the caller a
 * separate future that the follow-up completes. Breaking the mirror removes children with the
 * break-mirror operation type, and expanding sends an expand operation for the vSwitches where
 * expansion is valid. Syncing to another vSwitch recreates the mirror there from the children
 * chosen for that vSwitch.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.volume.MirrorVolumeAlarmGenerator;
import com.talbenor.nms.server.exception.CopyAlreadyExistException;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.volume.validators.AddMirrorValidator;
import com.talbenor.nms.server.logic.volume.validators.ExpandVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.MirrorVolumeSyncValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class MirrorVolumeImpl extends VirtualVolumeImpl implements MirrorVolume {

	/**
	 * The static block leaves this map empty, so validateAndInit receives no mirror-specific
	 * parameters.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
	private static SrLogger theLogger = SrLogger.getLogger();

	static {
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	/**
	 * Construct <B>MirrorVolumeImpl</B> object.
	 * 
	 * 
	 * @param cluster The owner cluster
	 * @param aCED The value list from the configuration file
	 * @throws RemoteException
	 * @throws IllegalValueException
	 * @throws InvalidElementException
	 */
	public MirrorVolumeImpl(ClusterImpl cluster, ConfigElementData aCED) throws 
	RemoteException, IllegalValueException, InvalidElementException {

		super(
				cluster,
				ClassID.MIRROR_VOLUME,
				aCED
		);

		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	/**
	 * Recreates the mirror on the cluster's other vSwitches; the children are chosen for the first
	 * of them, and the request names the first connected vSwitch and this volume's comm key.
	 */
	protected int createMeOnOtherVswitch() throws RemoteException, IllegalValueException{

		StorageImpl storage = cluster.getStorage();
		List<VSwitchImpl> vSwitchToSync =  cluster.getOtherVSwitches(getVSwitches());

		Vector<VolumeNodeImpl> childrenForSync = getChildrenListForClusterSync(vSwitchToSync.get(0));

		MirrorVolumeSyncValidator validator = new MirrorVolumeSyncValidator(cluster, getAlias(), childrenForSync, storage.getVolumeMgr(),vSwitchToSync);
		if(!validator.isValid()){
			throw new IllegalValueException(validator.getErrorMsg());
		}

		// The create future is not awaited; errors go to ErrorAssertingListener, and the waiting
		// status is returned at once.
		ErrorAssertingListener.listenTo((storage.createMirrorVolume(getAlias(), childrenForSync,vSwitchToSync,getConnectedVSwitches()[0],getCommKeyClassId())));

		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}

	/**
	 * True when more than one child is functional on the vSwitch: 3 children with 1 non-functional
	 * gives 2 > 1 (mirroring), while 2 with 1 non-functional gives 1 (not mirroring).
	 */
	public boolean isMirrorMirroring(VSwitchImpl vSwitch) {
		List<VolumeNodeImpl> nonFuncChildre = getNonFunctionalChildren(vSwitch);
		return getChildren(vSwitch).size() - nonFuncChildre.size() > 1;
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return MirrorVolumeAlarmGenerator.getInstance();
	}

	/////////////////////////////////////////////////////////////////////////////
	// This section is responsible for mirror sync
	/////////////////////////////////////////////////////////////////////////////
	public VolumeNodeImpl getSyncSource(VSwitchImpl vSwitch) throws RemoteException {
		for (VolumeNodeImpl child : getChildren()) {
			if (!child.isNeedSync(vSwitch) && !child.isNonFunctional(vSwitch)) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Like the single-argument form, but also excludes the child being synced and any child that
	 * is already a destination in another active copy operation.
	 */
	public VolumeNodeImpl getSyncSource(VSwitchImpl vSwitch, VolumeNodeImpl childToSync) throws RemoteException {
		CopyOperationManagerImpl copyOperationsManger = getCluster().getCopyOperManager();
		for (VolumeNodeImpl child : getChildren()) {
			if (!child.isNeedSync(vSwitch) && !child.isNonFunctional(vSwitch) && !child.equals(childToSync) && !copyOperationsManger.isExistedAsDstInOtherActivrCopyOperation(child.getCommKeyClassId())) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Picks the first child that needs sync, is functional, and is neither source nor destination
	 * of another active copy, so one child is never in two copies at once; it uses the
	 * vSwitch-less state checks.
	 */
	private VolumeNodeImpl getSyncDestination() throws RemoteException {
		CopyOperationManagerImpl copyOperationsManger = getCluster().getCopyOperManager();
		for (VolumeNodeImpl child : getChildren()) {
			if (child.isNeedSync() && !child.isNonFunctional() && !copyOperationsManger.isExistedAsDstInOtherActivrCopyOperation(child.getCommKeyClassId()) && !copyOperationsManger.isExistedAsSrcInOtherActivrCopyOperation(child.getCommKeyClassId())) {
				return child;
			}
		}
		return null;
	}

	/**
	 * A missing destination is thrown as IllegalValueException, while a CopyAlreadyExistException
	 * is logged and returned as a failed future instead of thrown.
	 */
	public SrFuture<Void> mirrorSync() throws RemoteException, IllegalValueException {
		try {
			VolumeNodeImpl syncDst = getSyncDestination();
			if (null == syncDst) {
				throw new IllegalValueException("Could not find the destination volume for the mirror sync operation for " + getClassId() + " " + this);
			}
			return mirrorSync(this, syncDst);
		} catch (CopyAlreadyExistException ile) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, ile, new Object[] {"got a copy already exist exception."});
			return new FailedFuture<Void>(ile, "MirrorVolumeImpl.mirrorSync");
		}
	}

	public SrFuture<Void> breakMirror(CommKeyClassId[] children) throws RemoteException, IllegalValueException {
		return removeChildren(children);
	}

	/**
	 * Without autoSync the caller gets the add-child future itself; with it, the caller gets a new
	 * future that the follow-up completes with the sync result.
	 */
	public SrFuture<Void> addMirror(final CommKeyClassId newChild, String mirrVolAlias, boolean autoSync) throws RemoteException, IllegalValueException {
		final VolumeNodeImpl childToAdd = (VolumeNodeImpl) SystemRootImpl.getInstance().getRefByStub(newChild);
		SrFuture<Void> retFuture = addChild(childToAdd, VolumeOperationType.VOL_OPER_ADD_MIRROR, null, null);
		
		if (autoSync) {
			final MirrorVolumeImpl mir = this;
			final SrFuture<Void> addChildFuture = retFuture;
			final SrFuture<Void> futureToUpdate = retFuture = new SrFuture<Void>("MirrorVolumeImpl.addMirror");
			Runnable syncChildRun = new Runnable() {
				@Override
				public void run() {
					LogicMgrAOImpl.getInstance().addMirrorFollowUp(mir, childToAdd, futureToUpdate);
				}
			};
			// The sync is not started here; syncChildRun is registered on the add-child future and
			// calls addMirrorFollowUp through LogicMgrAOImpl.
			DefaultFutureListener.listenTo(syncChildRun, addChildFuture);	
		}
		return retFuture;
	}
	
	/**
	 * Starts a mirror sync for the new child and copies its outcome into aFutureToUpdate;
	 * synchronous failures are logged and set on that future, so the caller's future still ends
	 * with an error.
	 */
	public Void addMirrorFollowUp(final VolumeNodeImpl aChild, final MirrorVolumeImpl aMirrorVolume, final SrFuture<Void> aFutureToUpdate) {
		try {
			final SrFuture<Void> mirSyncFuture = mirrorSync(aMirrorVolume, aChild);
			Runnable toRun = new Runnable() {
				@Override
				public void run() {
					LogicMgrAOImpl.getInstance().updateFutureByGivenFuture(mirSyncFuture, aFutureToUpdate);
				}
			};
			DefaultFutureListener.listenTo(toRun, mirSyncFuture);
		} catch (RemoteException exp) {
			theLogger.warn(SrLogCategories.LEGACY, exp, "Failed to Sync new Mirror Child :", aChild);
			aFutureToUpdate.setException(exp);
		} catch (IllegalValueException exp) {
			theLogger.warn(SrLogCategories.LEGACY, exp, "Failed to Sync new Mirror Child :", aChild);
			aFutureToUpdate.setException(exp);
		} catch (CopyAlreadyExistException exp) {
			theLogger.warn(SrLogCategories.LEGACY, exp, "Failed to Sync new Mirror Child :", aChild);
			aFutureToUpdate.setException(exp);
		}
		return null;
	}
	
	/**
	 * Ignores the old children passed in and always hands null to the base.
	 */
	protected boolean setChildren(VSwitchImpl vSwitch, Vector oldChildrenVector) throws RemoteException {
		return super.setChildren(vSwitch, null);
	}

	public SrFuture<Void> addChild(VolumeNodeImpl newChild, VolumeOperationType oper, CommKeyClassId[] vSwitchesToSet, CommKeyClassId operationInvoker) throws RemoteException, IllegalValueException {
		StorageImpl storage = cluster.getStorage();
		AddMirrorValidator validator = new AddMirrorValidator( cluster, this, getAlias(), getChildren(), storage.getVolumeMgr(),newChild);

		// The alias check is turned off because adding a child keeps the mirror's existing alias.
		validator.turnOffAliasValidation();
		// Narrows the requested vSwitches to those where the new child is valid; a null or empty
		// result is thrown with the validator's message, and any other result is the set handed to
		// the base.
		CommKeyClassId[] vSToSet = validator.forWhichVswitchIsValidData(vSwitchesToSet);
		if(vSToSet == null || vSToSet.length == 0){
			throw new IllegalValueException(validator.getErrorMsg());
		}

		return super.addChild(newChild, oper,vSToSet,operationInvoker);		
	}

	public SrFuture<Void> removeChildren(CommKeyClassId[] childrenToRemove) throws RemoteException, IllegalValueException {
		return super.removeChildren(childrenToRemove, VolumeOperationType.VOL_OPER_BREAK_MIRROR);
	}

	@Override
	protected VolumeStateConstant getMyTypeSpecialStateAfterAddChild() {
		// The state this mirror type reports for after a child is added.
		return VolumeStateConstant.VOLUME_STATE_NEED_SYNC;
	}
	
	/**
	 * Unlike addChild, an empty valid-vSwitch list is returned as a failed future rather than
	 * thrown.
	 */
	public SrFuture<Void> expand() throws RemoteException {
		StorageImpl storage = cluster.getStorage();
		ExpandVolumeValidator validator = new ExpandVolumeValidator(cluster, this, getAlias(), getChildren(), storage.getVolumeMgr());
		CommKeyClassId[] vSwitchToSet = validator.forWhichVswitchIsValidData();
		if (vSwitchToSet.length == 0) {
			return new FailedFuture<Void>(new IllegalValueException(validator.getErrorMsg()), "MirrorVolumeImpl.expand");
		}
		// The operate request carries this volume's comm keys and class ID, plus only the vSwitch
		// IDs that passed validation.
		ConfigElementData element = new ConfigElementData(getCommKeys(), getClassId());
		element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchToSet));
		return DataMgrAdapter.getInstance().operate(element, VolumeOperationType.VOL_OPER_EXPAND);
	}
}
