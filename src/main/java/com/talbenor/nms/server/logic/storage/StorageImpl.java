/*
 * Keeps one cluster's storage model (physical devices, volume trees, local and remote iSCSI
 * targets) and turns requests against it into configuration elements for the cluster. The public
 * create methods resolve client ids, reject children that belong to a DR pair, run a validator,
 * and only then build a ConfigElementData that cluster.createElement sends out, returning an
 * SrFuture. The new* methods go the other way: they build logic objects from incoming element
 * data, throwing AlreadyKnownByVSwitch when a matching object is already registered. The remove*
 * methods mostly drop an object from the shared collections only when one vswitch is still
 * connected to it.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.logic.AliasObjectImpl;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.lu.LUCreateValidator;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.lu.LUValidator;
import com.talbenor.nms.server.logic.lu.SCSILunImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralFiberChannelDeviceValidator;
import com.talbenor.nms.server.logic.physstorage.GeneralISCSIDeviceValidator;
import com.talbenor.nms.server.logic.physstorage.GeneralPSCSIDeviceValidator;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.LUIdentifierImpl;
import com.talbenor.nms.server.logic.physstorage.SequentialAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.Storageable;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscoveryImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetCHAPCredentialsValidator;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetPortalValidator;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetValidator;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetValidator;
import com.talbenor.nms.server.logic.target.RemoteTargetList;
import com.talbenor.nms.server.logic.target.SCSITargetPortImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.logic.target.TargetValidator;
import com.talbenor.nms.server.logic.volume.ConcatinationVolumeImpl;
import com.talbenor.nms.server.logic.volume.CubeVolumeImpl;
import com.talbenor.nms.server.logic.volume.CubeVolumeValidator;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.volume.SnapshotManager;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.StripeVolumeImpl;
import com.talbenor.nms.server.logic.volume.TransparentVolumeImpl;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeForest;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.VolumeTreeImpl;
import com.talbenor.nms.server.logic.volume.validators.ConcatinationVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.CreateVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.JournalVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.MirrorVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.SnapshotVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.StripeVolumeValidator;
import com.talbenor.nms.server.logic.volume.validators.TransparentVolumeValidator;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLunFormat;
import com.talbenor.nms.server.util.types.SrScsiLUNFormat;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Holds the pool, forest, target lists and volume manager for a single cluster. All create paths
 * end in cluster.createElement, while new*, remove* and returnVolumeToForest change the in-memory
 * collections directly.
 */
public class StorageImpl extends RemoteObjectImpl implements Storage {

	/**
	 * Physical SCSI devices known to the cluster. The same instance is handed to StoragePoolMgr in
	 * the constructor, so changes made through either object are seen by both.
	 */
	private StoragePool storagePool = new StoragePool();

	private StoragePoolMgr myStoragePoolMgr;

	/**
	 * Volume trees whose root is not under an LU. newVolume adds to it, returnVolumeToForest puts
	 * volumes back after they leave an LU or parent, and removeVolume takes roots out of it.
	 */
	private VolumeForest volumeForest = new VolumeForest();

	/**
	 * Local targets and their LUs. newLU and luRemoved add and remove LUs here, and getVolumeTrees
	 * reads the trees hanging under them.
	 */
	private TargetList targetList = new TargetList();

	private RemoteTargetList m_remoteTargetList = new RemoteTargetList();

	/**
	 * Built over targetList and volumeForest, so its lookups and snapshot bookkeeping cover
	 * volumes on both sides.
	 */
	private VolumeManager volumeManager;

	private ClusterImpl cluster;

	private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Message pattern used to reject a new volume when a child is in a DR pair; each use fills it
     * with the new alias, the child's alias and the pair, in that order.
     */
    private static String s_childPartOfPair = Server.BUNDLE.getString(SrServerBundleKeys.CANNOT_CREATE_VOLUME_BECAUSE_CHILD_IS_PART_OF_PAIR_ERR_MSG);

	public StorageImpl(ClusterImpl cluster) throws RemoteException {
		super();
		// Uses the constructor argument rather than the field, because this.cluster is only
		// assigned on the next line.
		volumeManager = new VolumeManager(targetList, volumeForest, cluster);
		this.cluster = cluster;
		this.myStoragePoolMgr = new StoragePoolMgr(cluster, storagePool);

	}

	/**
	 * Builds the shared part of every volume creation request: alias, ordered child ids, operation
	 * invoker and target vswitches. children is either a List of volume nodes or a single node.
	 * When alreadyExistOnVSwitch is given, only the cluster's other vswitch is offered to the
	 * validator. Otherwise every vswitch of the cluster is offered, and the validator keeps the
	 * ones where the operation is legal.
	 */
	private ConfigElementData createConfigElementDataForVolume(String volAlias,
			Object children, ClassID volClassId,
			VSwitchImpl alreadyExistOnVSwitch,
			CommKeyClassId operationInvoker) throws RemoteException,
			IllegalValueException {

		// A null alias, or one that is only blanks, becomes the validator's default alias. The
		// trim on the next line then only removes surrounding blanks from a real alias.
		if (volAlias == null || "".equals(volAlias.trim())) {
			volAlias = CreateVolumeValidator.getDefaultAlias();
		}

		volAlias = volAlias.trim();

		StorageImpl storage = cluster.getStorage();
		CreateVolumeValidator validator = new CreateVolumeValidator(cluster,
				volClassId, volAlias, children, storage.getVolumeMgr());

		CommKeyClassId[] vSwitchesToSetData = null;

		// Example: if the volume already exists on vswitch A, the request is aimed only at the
		// other vswitch B, which cluster.getOtherVSwitch returns.
		if (alreadyExistOnVSwitch != null) {
			CommKeyClassId vSwitchToSet[] = { cluster.getOtherVSwitch(
					alreadyExistOnVSwitch).getCommKeyClassId() };
			vSwitchesToSetData = validator
					.getLegalVSwitchesForOperation(vSwitchToSet);
		} else {
			vSwitchesToSetData = validator
					.getLegalVSwitchesForOperation(cluster.getVSwitches());
		}

		ConfigElementData element = new ConfigElementData(volClassId);

		Parameter alias = new Parameter(ParameterCode.VOLUME_ALIAS,
				new SrString(volAlias));
		element.addParameter(alias);

		// Children are placed by their position in the parent on alreadyExistOnVSwitch when that
		// vswitch is known, so a copy on the second vswitch keeps the child order of the first.
		CommKeyClassId[] childrenCommKeys = getChildrenDataByPosition(children,
				alreadyExistOnVSwitch);
		element.setValues(ParameterCode.VOLUME_CHILDREN, childrenCommKeys);
		element.setOperationInvoker(operationInvoker);
		element.setValues(ParameterCode.VSWITCH_ID, vSwitchesToSetData);

		return element;
	}

	/**
	 * Client entry point for a concatenation volume. The validator is built first, but the DR pair
	 * check runs before isValid is asked, so a child in a pair is reported ahead of any validator
	 * error. After both checks pass, the internal overload is called with no vswitch list, no
	 * existing vswitch and no invoker.
	 */
	@Override
	public SrFuture<Void> createConcatinationVolume(String volAlias,
			CommKeyClassId[] childrenCommKeyClassId) throws RemoteException,
			IllegalValueException {
		Vector children = convertToVolumeChildrenVector(childrenCommKeyClassId);

		ConcatinationVolumeValidator validator = new ConcatinationVolumeValidator(
				cluster, volAlias, children, volumeManager);

		// Each child id is resolved again, and the first child found in a DR pair stops the
		// request with the formatted s_childPartOfPair message.
		for (int i = 0; i < childrenCommKeyClassId.length; i++) {
			VolumeNodeImpl vol = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(childrenCommKeyClassId[i]);
			DRPair pair = DRRootImpl.getInstance().getPairUsingVolume(vol);
			if (pair != null) {
				Object [] msgArgs = {volAlias, vol.getAlias(), pair};
				throw new IllegalValueException(MessageFormat.format(s_childPartOfPair, msgArgs));
			}
		}

		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createConcatinationVolume(volAlias, children, null, null,
					null);
		}
	}

	/**
	 * Overload with no validation, for callers that already hold resolved children. vSwitches is
	 * passed on unchanged to cluster.createElement, while the VSWITCH_ID values inside the element
	 * come from createConfigElementDataForVolume.
	 */
	public SrFuture<Void> createConcatinationVolume(String volAlias,
			List<VolumeNodeImpl> children, List<VSwitchImpl> vSwitches,
			VSwitchImpl alreadyExistOn, CommKeyClassId operationInvoker)
			throws RemoteException, IllegalValueException {
		ConfigElementData element = createConfigElementDataForVolume(volAlias,
				children, ClassID.CONCAT_VOLUME, alreadyExistOn,
				operationInvoker);
		return cluster.createElement(element, ClassID.CONCAT_VOLUME, volAlias,
				vSwitches);
	}

	/**
	 * Same steps as the concatenation entry point, with a cube validator and the CUBE_VOLUME
	 * class: resolve children, reject DR pair members, check the validator, then build and send
	 * the element.
	 */
	public SrFuture<Void> createCubeVolume(String volAlias,
			CommKeyClassId[] childrenCommKeyClassId) throws RemoteException,
			IllegalValueException {
		Vector children = convertToVolumeChildrenVector(childrenCommKeyClassId);

		CubeVolumeValidator validator = new CubeVolumeValidator(cluster,
				volAlias, children, volumeManager);

		for (int i = 0; i < childrenCommKeyClassId.length; i++) {
			VolumeNodeImpl vol = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(childrenCommKeyClassId[i]);
			DRPair pair = DRRootImpl.getInstance().getPairUsingVolume(vol);
			if (pair != null) {
				Object [] msgArgs = {volAlias, vol.getAlias(), pair};
				throw new IllegalValueException(MessageFormat.format(s_childPartOfPair, msgArgs));
			}
		}

		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createCubeVolume(volAlias, children, null, null, null);
		}
	}

	/**
	 * Overload with no validation that builds and sends the CUBE_VOLUME element.
	 */
	public SrFuture<Void> createCubeVolume(String volAlias,
			List<VolumeNodeImpl> children, List<VSwitchImpl> vSwitches,
			VSwitchImpl alreadyExistOn, CommKeyClassId operationInvoker)
			throws RemoteException, IllegalValueException {
		ConfigElementData element = createConfigElementDataForVolume(volAlias,
				children, ClassID.CUBE_VOLUME, alreadyExistOn, operationInvoker);
		return cluster.createElement(element, ClassID.CUBE_VOLUME, volAlias,
				vSwitches);
	}

	/**
	 * Resolves each client id through the cluster's reference map and keeps the input order, which
	 * later becomes the child order in the request.
	 */
	private Vector<VolumeNodeImpl> convertToVolumeChildrenVector(
			CommKeyClassId[] childrenCommKeyClassId) throws RemoteException {
		Vector<VolumeNodeImpl> children = new Vector<VolumeNodeImpl>();
		for (int i = 0; i < childrenCommKeyClassId.length; i++) {
			VolumeNodeImpl child = (VolumeNodeImpl) getCluster()
					.getCommKeyRefMap().getRefByCommKeyClassID(
							childrenCommKeyClassId[i]);
			children.addElement(child);
		}
		return children;
	}

	/**
	 * Mirror creation follows the same order: resolve, DR pair check, then validator, then the
	 * overload with no validation.
	 */
	@Override
	public SrFuture<Void> createMirrorVolume(String volAlias,
			CommKeyClassId[] childrenCommKeyClassId) throws RemoteException,
			IllegalValueException {
		Vector children = convertToVolumeChildrenVector(childrenCommKeyClassId);

		MirrorVolumeValidator validator = new MirrorVolumeValidator(cluster,
				volAlias, children, volumeManager);

        for (int i = 0; i < childrenCommKeyClassId.length; i++) {
            VolumeNodeImpl vol = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(childrenCommKeyClassId[i]);
            DRPair pair = DRRootImpl.getInstance().getPairUsingVolume(vol);
            if (pair != null) {
                Object [] msgArgs = {volAlias, vol.getAlias(), pair};
                throw new IllegalValueException(MessageFormat.format(s_childPartOfPair, msgArgs));
            }
        }

		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createMirrorVolume(volAlias, children, null, null, null);
		}
	}

	/**
	 * Overload with no validation that builds and sends the MIRROR_VOLUME element.
	 */
	public SrFuture<Void> createMirrorVolume(String volAlias,
			List<VolumeNodeImpl> children, List<VSwitchImpl> vSwitches,
			VSwitchImpl alreadyExistOn, CommKeyClassId operationInvoker)
			throws RemoteException, IllegalValueException {
		ConfigElementData element = createConfigElementDataForVolume(volAlias,
				children, ClassID.MIRROR_VOLUME, alreadyExistOn,
				operationInvoker);
		return cluster.createElement(element, ClassID.MIRROR_VOLUME, volAlias,
				vSwitches);
	}

	/**
	 * The stripe size is checked by StripeVolumeValidator in bytes. The conversion to blocks
	 * happens only later, in the overload with no validation.
	 */
	@Override
	public SrFuture<Void> createStripeVolume(String volAlias,
			CommKeyClassId[] childrenCommKeyClassId, BigInteger stripeSize)
			throws RemoteException, IllegalValueException {
		Vector<VolumeNodeImpl> children = convertToVolumeChildrenVector(childrenCommKeyClassId);

		StripeVolumeValidator validator = new StripeVolumeValidator(cluster,
				volAlias, children, stripeSize, volumeManager);

		for (int i = 0; i < childrenCommKeyClassId.length; i++) {
			VolumeNodeImpl vol = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(childrenCommKeyClassId[i]);
			DRPair pair = DRRootImpl.getInstance().getPairUsingVolume(vol);
			if (pair != null) {
				Object [] msgArgs = {volAlias, vol.getAlias(), pair};
				throw new IllegalValueException(MessageFormat.format(s_childPartOfPair, msgArgs));
			}
		}

		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createStripeVolume(volAlias, children, stripeSize, null,
					null, null);
		}
	}

	/**
	 * Adds the stripe size to the common volume element before sending. The size arrives in bytes
	 * and is stored as a block count.
	 */
	public SrFuture<Void> createStripeVolume(String volAlias,
			List<VolumeNodeImpl> children, BigInteger stripeSize,
			List<VSwitchImpl> vSwitches, VSwitchImpl alreadyExistOn,
			CommKeyClassId operationInvoker) throws RemoteException,
			IllegalValueException {
		ConfigElementData element = createConfigElementDataForVolume(volAlias,
				children, ClassID.STRIPE_VOLUME, alreadyExistOn,
				operationInvoker);
		// The block size of the first child sets the unit, so children must be non-empty;
		// List.get(0) on an empty list throws IndexOutOfBoundsException. Example: a stripe size of
		// 65536 bytes with 512-byte blocks becomes 128 blocks.
		int blockSize = children.get(0).getBlockSize();
		BigInteger stripeSizeBlocks = Util.bytesToBlocks(stripeSize, blockSize);
		SrLunFormat stripeSizeValue = new SrLunFormat(stripeSizeBlocks);
		Parameter stripeSizeParam = new Parameter(
				ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE, stripeSizeValue);
		element.addParameter(stripeSizeParam);

		return cluster.createElement(element, ClassID.STRIPE_VOLUME, volAlias,
				vSwitches);
	}

    /**
     * Creates a journal volume as up to two configuration elements with the same alias, children
     * and threshold: an ACTIVE one on activeOnVswitch and an INACTIVE one on inactiveVswitch, each
     * sent only when its vswitch is non-null. The DR pair check runs on every call, and the
     * validator runs only when shouldValidate is set. The returned future completes through the
     * combined mid futures.
     */
    public SrFuture<Void> createJournalVolume(String volAlias,
                                              Integer threshold,
                                              List<VolumeNodeImpl> volumeNodeChildren,
                                              VSwitchImpl activeOnVswitch,
                                              VSwitchImpl inactiveVswitch,
                                              boolean shouldValidate)
            throws RemoteException,
            IllegalValueException {

        final SrFuture<Void> retFuture = new SrFuture<Void>(
                "Site.plannedFailover");

        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        boolean createActiveJournalOnly = (activeOnVswitch != null && inactiveVswitch == null);
        boolean createInActiveJournalOnly = (activeOnVswitch == null && inactiveVswitch != null);

        // A child in a DR pair is rejected even when shouldValidate is false.
        for (VolumeNodeImpl vol: volumeNodeChildren){
            DRPair pair = DRRootImpl.getInstance().getPairUsingVolume(vol);
            if (pair != null) {
                Object [] msgArgs = {volAlias, vol.getAlias(), pair};
                throw new IllegalValueException(MessageFormat.format(s_childPartOfPair, msgArgs));
            }
        }

        if (shouldValidate) {
            JournalVolumeValidator validator = new JournalVolumeValidator(
                    cluster, volAlias, threshold, volumeNodeChildren,
                    true, activeOnVswitch, inactiveVswitch, volumeManager);

            if (!validator.isValid()) {
                throw new IllegalValueException(validator.getErrorMsg());
            }
        }


        // Built with no existing vswitch and no invoker. The VSWITCH_ID set here is replaced below
        // by a single vswitch in each branch.
        ConfigElementData primElement = createConfigElementDataForVolume(
                volAlias, volumeNodeChildren, ClassID.JOURNAL_VOLUME, null,
                null);
        primElement.addParameter(new Parameter(
                ParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, new SrInteger(
                threshold)));

        // Create the active journal on the active vswitch
        if (activeOnVswitch != null) {
            // Each journal element targets exactly one vswitch, so the ACTIVE and INACTIVE copies
            // never reach the same switch through this element.
            CommKeyClassId[] vSwitchesToSet = new CommKeyClassId[1];
            vSwitchesToSet[0] = activeOnVswitch.getCommKeyClassId();
            primElement.setValues(ParameterCode.VSWITCH_ID, vSwitchesToSet);
            primElement.addParameter(new Parameter(
                    ParameterCode.JOURNAL_VOLUME_ACTIVITY,
                    JournalVolumeActivityConstants.ACTIVE));
            midFutures.add(cluster.createElement(primElement,
                    ClassID.JOURNAL_VOLUME, volAlias));

        }

        // Create the inactive journal on the inactive vswitch
        if (inactiveVswitch != null){
            // Copies primElement as it stands at this point, so it carries the same alias,
            // children and threshold. When the active branch ran, the copy also carries ACTIVE,
            // which setValue then overrides with INACTIVE.
            ConfigElementData secElement = new ConfigElementData(primElement);
            CommKeyClassId[] vSwitchesToSet = new CommKeyClassId[1];
            vSwitchesToSet[0] = inactiveVswitch.getCommKeyClassId();
            secElement.setValues(ParameterCode.VSWITCH_ID, vSwitchesToSet);

            secElement.setValue(
                    ParameterCode.JOURNAL_VOLUME_ACTIVITY,
                    JournalVolumeActivityConstants.INACTIVE);
            midFutures.add(cluster.createElement(secElement, ClassID.JOURNAL_VOLUME, volAlias));

        }


        // retFuture is resolved from the mid futures by updateFutureByGivenFutures once
        // DefaultFutureListener sees them finish, so a caller waits for both elements.
        Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
                        midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

	/**
	 * Convenience overload that always validates.
	 */
	public SrFuture<Void> createJournalVolume(String volAlias,
			Integer threshold, Vector volumeNodeChilds,
			VSwitchImpl activeOnVswitch, VSwitchImpl inActiveOnVswitch)
			throws RemoteException, IllegalValueException {
		return createJournalVolume(volAlias, threshold, volumeNodeChilds, activeOnVswitch,
				inActiveOnVswitch, true);
	}

	/**
	 * Client entry point for a single-child journal. The active vswitch comes from the given id,
	 * and the inactive one is the cluster's other vswitch, so the result is an ACTIVE copy on the
	 * chosen switch and an INACTIVE copy on its partner.
	 */
	@Override
	public SrFuture<Void> createJournalVolume(String volAlias,
			Integer threshold, CommKeyClassId volumeNodeChildId,
			CommKeyClassId activeOnVswitchId) throws RemoteException,
			IllegalValueException {

		CommKeyClassId[] childrenCommKeyClassId = new CommKeyClassId[1];
		childrenCommKeyClassId[0] = volumeNodeChildId;

		Vector children = convertToVolumeChildrenVector(childrenCommKeyClassId);

		VSwitchImpl vswitch = (VSwitchImpl) getCluster().getCommKeyRefMap()
				.getRefByCommKeyClassID(activeOnVswitchId);

		VSwitchImpl otherVswitch = getCluster().getOtherVSwitch(vswitch);

		return createJournalVolume(volAlias, threshold, children, vswitch, otherVswitch);
	}

	/**
	 * The single child is a physical SCSI device, not a volume node. Unlike the composite volumes,
	 * no DR pair check is made here, only the transparent volume validator.
	 */
	@Override
	public SrFuture<Void> createTransparentVolume(String volAlias,
			CommKeyClassId childCommKeyClassId) throws RemoteException,
			IllegalValueException {
		GeneralSCSIDeviceImpl child = (GeneralSCSIDeviceImpl) getCluster()
				.getCommKeyRefMap().getRefByCommKeyClassID(
						childCommKeyClassId);
		TransparentVolumeValidator validator = new TransparentVolumeValidator(
				cluster, volAlias, child, volumeManager);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createTransparentVolume(volAlias, child, null, null, null);
		}
	}

	/**
	 * Overload with no validation; the single device is passed as the children object, so it
	 * becomes a one-element VOLUME_CHILDREN array.
	 */
	public SrFuture<Void> createTransparentVolume(String volAlias,
			GeneralSCSIDevice child, List<VSwitchImpl> vSwitches,
			VSwitchImpl alreadyExistOn, CommKeyClassId operationInvoker)
			throws RemoteException, IllegalValueException {
		ConfigElementData element = createConfigElementDataForVolume(volAlias,
				child, ClassID.TRANSPARENT_VOLUME, alreadyExistOn,
				operationInvoker);
		return cluster.createElement(element, ClassID.TRANSPARENT_VOLUME,
				volAlias, vSwitches);
	}

	/**
	 * Snapshots created through this overload start in the switch's default activation state.
	 */
	@Override
	public SrFuture<Void> createSnapshotVolume(String volAlias,
			CommKeyClassId sourceVolumeCommKeyClassId,
			CommKeyClassId childCommKeyClassId, int threshold)
			throws RemoteException, IllegalValueException {
		return createSnapshotVolume(volAlias, sourceVolumeCommKeyClassId,
				childCommKeyClassId, threshold, null);
	}

	/**
	 * Rejects the request when either the source or the child is a DR offline local copy. This
	 * check runs before SnapshotVolumeValidator, then the validated call goes on with no vswitch
	 * restriction.
	 */
	@Override
	public SrFuture<Void> createSnapshotVolume(String volAlias,
			CommKeyClassId sourceVolumeCommKeyClassId,
			CommKeyClassId childCommKeyClassId, int threshold,
			SnapshotActivateTypeConstants aSnapActType) throws RemoteException,
			IllegalValueException {
		VolumeNodeImpl child = (VolumeNodeImpl) getCluster().getCommKeyRefMap()
				.getRefByCommKeyClassID(childCommKeyClassId);

		VolumeNodeImpl source =(VolumeNodeImpl) getCluster().getCommKeyRefMap()
				.getRefByCommKeyClassID(sourceVolumeCommKeyClassId);
		// if the source or child is local copy - throw an exception. 
		if (source.isDROfflineLocalCopy() || child.isDROfflineLocalCopy())
		{
			throw new IllegalValueException("cannot create snapshot since source or child are local copy");
		}
		SnapshotVolumeValidator validator = new SnapshotVolumeValidator(
				cluster, source, volAlias, child,
				threshold, volumeManager);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {

			return createSnapshotVolume(volAlias, source,
					child, threshold, null, null, null, aSnapActType);
		}
	}

	/**
	 * Internal overload without validation. The snapshot starts in the switch's default
	 * activation state.
	 */
	public SrFuture<Void> createSnapshotVolume(String volAlias,
			VolumeNode source, VolumeNode child, int threshold,
			List<VSwitchImpl> vSwitches, VSwitchImpl alreadyExistOn,
			CommKeyClassId operationInvoker) throws RemoteException,
			IllegalValueException {
		// Delegates with a null activation type, so no SNAPSHOT_ACTIVATE parameter is added.
		return createSnapshotVolume(volAlias, source, child, threshold,
				vSwitches, alreadyExistOn, operationInvoker, null);
	}

	/**
	 * Builds a snapshot element whose vswitches are those that are legal for the child, that hold
	 * the source, and, when vSwitches is non-null, that also appear in that list. Example: legal
	 * {A, B}, source on {A}, vSwitches null gives {A}.
	 */
	public SrFuture<Void> createSnapshotVolume(String volAlias,
			VolumeNode source, VolumeNode child, int threshold,
			List<VSwitchImpl> vSwitches, VSwitchImpl alreadyExistOn,
			CommKeyClassId operationInvoker,
			SnapshotActivateTypeConstants aSnapActType) throws RemoteException,
			IllegalValueException {
		ConfigElementData element = createConfigElementDataForVolume(volAlias,
				child, ClassID.SNAPSHOT_VOLUME, alreadyExistOn,
				operationInvoker);

		// Reads back the VSWITCH_ID array that createConfigElementDataForVolume stored, so the
		// filter starts from the legal set.
		CommKeyClassId vSwitchToSet[] = (CommKeyClassId[]) element
				.getValue(ParameterCode.VSWITCH_ID);
		// source is a single node here, so this returns the vswitches connected to it, with no
		// empty-result check.
		CommKeyClassId vSwitchSourceVolExistOn[] = getVSwitchesAllChildrenExistIn(source);

		Vector vses = new Vector();
		for (int i = 0; i < vSwitchToSet.length; i++) {
			for (int j = 0; j < vSwitchSourceVolExistOn.length; j++) {

				// break stops at the first match, so each legal vswitch is added at most once.
				if (vSwitchToSet[i].equals(vSwitchSourceVolExistOn[j])) {
					VSwitch vs = (VSwitch) SystemRootImpl.getInstance()
							.getRefByStub(vSwitchToSet[i]);
					// The stub id is turned into a VSwitch object so it can be compared against
					// the caller's VSwitchImpl list.
					if (vSwitches == null || vSwitches.contains(vs)) {
						vses.add(vSwitchToSet[i]);
					}
					break;
				}
			}
		}

		// The element is rewritten only when filtering dropped something. When nothing matched,
		// VSWITCH_ID becomes an empty array.
		if (vSwitchToSet.length != vses.size()) {
			vSwitchToSet = new CommKeyClassId[vses.size()];
			vses.toArray(vSwitchToSet);
			element.setValues(ParameterCode.VSWITCH_ID, vSwitchToSet);
		}

		element.addParameter(new Parameter(
				ParameterCode.SNAPSHOT_VOLUME_SOURCE, source.getCommKeyClassId()));

		// A negative threshold, such as -1, leaves the percent threshold parameter out.
		if (threshold > -1) {
			element.addParameter(new Parameter(
					ParameterCode.SNAPSHOT_VOLUME_PERCENT_THRESH, new SrInteger(
							threshold)));
		}

		// A null activation type leaves the switch's default activation.
		if (aSnapActType != null) {
			element.addParameter(new Parameter(
					ParameterCode.SNAPSHOT_ACTIVATE, aSnapActType));
		}

		return cluster.createElement(element, ClassID.SNAPSHOT_VOLUME,
				volAlias, vSwitches);
	}

	@Override
	public SrFuture<Void> exposeVolume(int luNumber,
			CommKeyClassId volumeCommKeyClassId,
			CommKeyClassId targetCommKeyClassId) throws RemoteException, IllegalValueException {
		return exposeVolume(luNumber, volumeCommKeyClassId,
				targetCommKeyClassId, null);
	}

	/**
	 * Both ids are resolved through the cluster map. The offered vswitches are those connected to
	 * the target, and LUCreateValidator must pass before the LU element is built.
	 */
	@Override
	public SrFuture<Void> exposeVolume(int luNumber,
			CommKeyClassId volumeCommKeyClassId,
			CommKeyClassId targetCommKeyClassId, String serialNumber)
			throws RemoteException, IllegalValueException {
		TargetImpl target = (TargetImpl) cluster.getCommKeyRefMap()
				.getRefByCommKeyClassID(targetCommKeyClassId);
		VolumeNodeImpl volume = (VolumeNodeImpl) cluster.getCommKeyRefMap()
				.getRefByCommKeyClassID(volumeCommKeyClassId);

		Vector<VSwitchImpl> vSwitches = new Vector<VSwitchImpl>(Arrays
				.asList(target.getConnectedVSwitches()));

		LUCreateValidator validator = new LUCreateValidator(cluster, luNumber,
				volume, target);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return exposeVolume(luNumber, volume, target, vSwitches, null,
					serialNumber);
		}
	}

	/**
	 * Builds one LUN element carrying the LU number, optional serial, parent target and legal
	 * vswitches, then picks what the LU points at. A non-disk SCSI device with no parent volume is
	 * wrapped in a nested transparent volume element. One that already has a parent volume exposes
	 * that parent. A direct access disk is exposed through its total-space subdisk. Anything else
	 * is exposed as given.
	 */
	public SrFuture<Void> exposeVolume(int luNumber, VolumeNodeImpl volume,
			TargetImpl target, List<VSwitchImpl> vSwitches,
			CommKeyClassId operationInvoker, String serialNumber)
			throws RemoteException, IllegalValueException {
		ConfigElementData element = new ConfigElementData(ClassID.LUN);

		element.addParameter(new Parameter(ParameterCode.LU_LUN_NUMBER,
				new SrGauge(luNumber)));
		// A serial that is null or only blanks is treated as absent.
		if (serialNumber != null && !serialNumber.trim().equals("")) {
			element.addParameter(new Parameter(ParameterCode.LU_SERIAL_NUMBER,
					new SrString(serialNumber)));
		}

		VolumeNodeImpl volumeToExpose = volume;

		CommKeyClassId targetCommKeyClassId = new CommKeyClassId(target
				.getCommKeys(), target.getClassId());
		element.addParameter(new Parameter(ParameterCode.LU_PARENT,
				targetCommKeyClassId));

		// Here LUValidator supplies the legal vswitches. Its isValid result is checked only on the
		// wrapping path below.
		LUValidator luValidator = new LUValidator(cluster, luNumber, volume,
				target);

		CommKeyClassId[] vSwitchesToSetData = luValidator
				.getLegalVSwitchesForOperation(vSwitches);

		element.addParameter(new Parameter(ParameterCode.VSWITCH_ID,
				vSwitchesToSetData));

		// Check if we should expose the volume as a transparent volume
		if (volume instanceof GeneralSCSIDevice
				&& !volume.getClassId().equals(ClassID.DIRECT_ACCESS_DEVICE)) {
			// Wrap path: the transparent volume and the LU are sent together in one request, with
			// the transparent element nested as LU_VOLUME_ID.
			if (volume.getParentVolume() == null) {
				if (!luValidator.isValid()) {
					throw new IllegalValueException(luValidator.getErrorMsg());
				}
				// Wrap the GeneralSCSIDevice in a new transparent volume.
				ConfigElementData transElement = createConfigElementDataForVolume(
						volume.getAlias(), volume,
						ClassID.TRANSPARENT_VOLUME, null, operationInvoker);
				element.addParameter(new Parameter(ParameterCode.LU_VOLUME_ID,
						transElement));
				element.setOperationInvoker(operationInvoker);
				return cluster.createElement(element, "", null);
			} else {
				// Example: a tape device already under a transparent volume is exposed by pointing
				// the LU at that transparent volume rather than at the device.
				volumeToExpose = volume.getParentVolume();
			}
		}

		// else create normal volume

		CommKeyClassId volCommKeyClassId = new CommKeyClassId(volumeToExpose
				.getCommKeys(), volumeToExpose.getClassId());

		// volumeToExpose equals volume in this case, because DIRECT_ACCESS_DEVICE skipped the wrap
		// branch above, so the cast is on the disk that was passed in.
		if (ClassID.DIRECT_ACCESS_DEVICE.equals(volCommKeyClassId.getClassID())) {
			DirectAccessDeviceImpl disk = (DirectAccessDeviceImpl) volume;
			// The LU never references the disk itself. It uses the subdisk that spans the whole
			// disk: the existing one's id when there is one, otherwise the value
			// getTotalSpaceSubdiskCed supplies.
			if (disk.isTotalSpaceSubdisk()) {
				element.addParameter(new Parameter(ParameterCode.LU_VOLUME_ID,
						disk.getTotalSpaceSubdisk().getCommKeyClassId()));
			} else {
				element.addParameter(new Parameter(ParameterCode.LU_VOLUME_ID,
						disk.getTotalSpaceSubdiskCed()));
			}
		} else {
			element.addParameter(new Parameter(ParameterCode.LU_VOLUME_ID,
					volCommKeyClassId));
		}
		element.setOperationInvoker(operationInvoker);

		// Unlike the other create calls, this one passes a readable description instead of a class
		// id, and no vswitch list.
		return cluster.createElement(element, "Trying to expose "
				+ volume.getAlias() + " with LUN " + luNumber + " on target "
				+ target.getAlias(), null);
	}

	/**
	 * Every physical device request is sent as a DIRECT_ACCESS_DEVICE element of the given SCSI
	 * device type. Alias and serial number are set only when they are non-null.
	 */
	public SrFuture<Void> createGeneralPhysStorageDevice(
			PhysicalStorageTypeConstant type, String alias,
			SrEntityNameFormat targetName, int lun,
			PhysStorTransportTypeConstant transType, String serialNumber,
			List<VSwitchImpl> vSwitches) throws RemoteException,
			IllegalValueException {
		ConfigElementData element = new ConfigElementData(
				ClassID.DIRECT_ACCESS_DEVICE);

		element.setValue(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, targetName);
		element.setValue(ParameterCode.PHYSICAL_STORAGE_TYPE, type);
		element.setValue(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE,
				transType);
		// The plain int LUN is converted by parseSCSIDeviceLUN into the SCSI LUN format that the
		// element carries.
		element.setValue(ParameterCode.PHYSICAL_STORAGE_LUN, GeneralSCSIDeviceImpl.parseSCSIDeviceLUN(lun));
		if (alias != null) {
			element.setValue(ParameterCode.PHYSICAL_STORAGE_ALIAS, new SrString(alias));
		}

		if (serialNumber != null) {
			element.setValue(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, new SrString(serialNumber));
		}

		return cluster.createElement(element, ClassID.DIRECT_ACCESS_DEVICE,
				alias, vSwitches);
	}

	/**
	 * Variant with no vswitch restriction, used by the three transport-specific entry points after
	 * validation.
	 */
	private SrFuture<Void> createGeneralPhysStorageDevice(
			PhysicalStorageTypeConstant type, String alias,
			SrEntityNameFormat targetName, int lun,
			PhysStorTransportTypeConstant transType, String serialNumber)
			throws RemoteException, IllegalValueException {
		return createGeneralPhysStorageDevice(type, alias, targetName, lun,
				transType, serialNumber, null);
	}

	/**
	 * iSCSI devices name their target by string, which is wrapped as the entity name with the
	 * ISCSI transport type.
	 */
	@Override
	public SrFuture<Void> createGeneralISCSIDevice(
			PhysicalStorageTypeConstant type, String alias, String targetName,
			int lun, String serialNumber) throws RemoteException,
			IllegalValueException {
		GeneralISCSIDeviceValidator validator = new GeneralISCSIDeviceValidator(
				cluster, targetList, type, alias, targetName, lun, serialNumber);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createGeneralPhysStorageDevice(type, alias,
					new SrEntityNameFormat(targetName), lun,
					PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI,
					serialNumber);
		}
	}

	/**
	 * For parallel SCSI the entity name is an 8-byte array with the port at index 3, the bus at
	 * index 7 and zeros elsewhere. Example: port 2, bus 1 gives {0,0,0,2,0,0,0,1}. The byte casts
	 * keep only the low 8 bits of each value.
	 */
	@Override
	public SrFuture<Void> createGeneralParallelSCSIDevice(
			PhysicalStorageTypeConstant type, String alias, int port, int bus,
			int lun, String serialNumber) throws RemoteException,
			IllegalValueException {
		GeneralPSCSIDeviceValidator validator = new GeneralPSCSIDeviceValidator(
				cluster, targetList, type, alias, port, bus, lun, serialNumber);

		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {

			byte[] entityName = new byte[8];
			entityName[3] = (byte) port;
			entityName[7] = (byte) bus;
			SrEntityNameFormat entityNName = new SrEntityNameFormat(entityName);
			return createGeneralPhysStorageDevice(
					type,
					alias,
					entityNName,
					lun,
					PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI,
					serialNumber);
		}
	}

	/**
	 * Fibre Channel devices pass the raw name bytes straight into the entity name after
	 * validation.
	 */
	@Override
	public SrFuture<Void> createGeneralFiberChannelDevice(
			PhysicalStorageTypeConstant type, String alias, byte[] targetName,
			int lun, String serialNumber) throws RemoteException,
			IllegalValueException {
		GeneralFiberChannelDeviceValidator validator = new GeneralFiberChannelDeviceValidator(
				cluster, targetList, type, alias, targetName, lun, serialNumber);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			SrEntityNameFormat entityNameFormat = new SrEntityNameFormat(
					targetName);
			return createGeneralPhysStorageDevice(
					type,
					alias,
					entityNameFormat,
					lun,
					PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP,
					serialNumber);
		}
	}

	/**
	 * Builds the target element with name, alias and default expose-on vswitch name, plus default
	 * access when given. An empty alias is replaced by the validator's default; this method runs
	 * no validator of its own.
	 */
	public SrFuture<Void> createISCSITarget(String name, String alias,
			Permission defaultAccess, String vSwitch,
			List<VSwitchImpl> vSwitches) throws IllegalValueException {

		if (alias.equals("")) {
			alias = TargetValidator.getDefaultAlias();
		}

		ConfigElementData element = new ConfigElementData(ClassID.ISCSI_TARGET);
		Parameter targetName = new Parameter(ParameterCode.ISCSI_TARGET_NAME,
				new SrString(name));
		element.addParameter(targetName);
		Parameter targetAlias = new Parameter(ParameterCode.ISCSI_TARGET_ALIAS,
				new SrString(alias));
		element.addParameter(targetAlias);
		Parameter targetVSwitch = new Parameter(
				ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON, new SrString(
						vSwitch));
		element.addParameter(targetVSwitch);

		if (defaultAccess != null) {
			Parameter defaultAccessParameter = new Parameter(
					ParameterCode.ISCSI_TARGET_DEFAULT_ACCESS, new SrInteger(
							defaultAccess.intValue()));
			element.addParameter(defaultAccessParameter);
		}
		return cluster.createElement(element, ClassID.ISCSI_TARGET, alias,
				vSwitches);
	}

	/**
	 * Delegates with no default access, which leaves ISCSI_TARGET_DEFAULT_ACCESS out of the
	 * element.
	 */
	@Override
	public SrFuture<Void> createISCSITarget(String name, String alias, String vSwitch)
			throws RemoteException, IllegalValueException {
		return createISCSITarget(name, alias, null, vSwitch);
	}

	/**
	 * Validates name, alias and vswitch first, then sends with no vswitch restriction.
	 */
	@Override
	public SrFuture<Void> createISCSITarget(String name, String alias, Permission defaultAccess,
			String vSwitch) throws RemoteException, IllegalValueException {
		ISCSITargetValidator validator = new ISCSITargetValidator(getCluster(),
				name, alias, vSwitch);
		if (!validator.isValid()) {
			throw new IllegalValueException(validator.getErrorMsg());
		} else {
			return createISCSITarget(name, alias, defaultAccess, vSwitch, null);
		}
	}

/////////////////////////////////// Remote Target  Starts  ////////////////////

	/**
	 * Validates the given portals against an existing remote target.
	 */
	public void createISCSIRemoteTarget(CommKeyClassId remoteTargetId, String remoteTargetCHAPUserName, String remoteTargetCHAPPassword, String[] remoteTargetPortalIPs, BigInteger[] remoteTargetPortalPorts, Integer[] remoteTargetPortalGroupTags) throws RemoteException, IllegalValueException {
		// Only checks; nothing is created or sent. The remote target must resolve from its id, and
		// the portal validator is given that target so it can compare the new portals against it.
		ISCSIRemoteTargetImpl remotetarget = (ISCSIRemoteTargetImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(remoteTargetId);
		
		if (remotetarget == null) {
			throw new IllegalValueException("A remote target must be specified");
		}
		
		ISCSIRemoteTargetPortalValidator remoteTargetPortalValidator = new ISCSIRemoteTargetPortalValidator(remotetarget, remoteTargetPortalIPs, remoteTargetPortalPorts, remoteTargetPortalGroupTags, null);
		if (!remoteTargetPortalValidator.isValid()) {
			throw new IllegalValueException(remoteTargetPortalValidator.getErrorMsg());
		}
	}
	
	/**
	 * Create a remote target by name and alias only.
	 */
	@Override
	public SrFuture<Void> createISCSIRemoteTarget(String remoteTargetName, String remoteTargetAlias) throws RemoteException, IllegalValueException {
		// Name and alias only: no CHAP credentials and no portals, with validation on.
		return createISCSIRemoteTarget(remoteTargetName, remoteTargetAlias, null, null, null, null, null, true);
	}
	
	/**
	 * Create a remote target, validating the given values.
	 */
	public SrFuture<Void> createISCSIRemoteTarget(String remoteTargetName, String remoteTargetAlias, String remoteTargetCHAPUserName, String remoteTargetCHAPPassword, String[] remoteTargetPortalIPs, BigInteger[] remoteTargetPortalPorts, Integer[] remoteTargetPortalGroupTags) throws RemoteException, IllegalValueException {
		return createISCSIRemoteTarget(remoteTargetName, remoteTargetAlias, remoteTargetCHAPUserName, remoteTargetCHAPPassword, remoteTargetPortalIPs, remoteTargetPortalPorts, remoteTargetPortalGroupTags, true);
	}

	/**
	 * Create a remote target on all connected vswitches of the cluster.
	 */
	public SrFuture<Void> createISCSIRemoteTarget(String remoteTargetName, String remoteTargetAlias, String remoteTargetCHAPUserName, String remoteTargetCHAPPassword, String[] remoteTargetPortalIPs, BigInteger[] remoteTargetPortalPorts, Integer[] remoteTargetPortalGroupTags, boolean validateTargetValues) throws RemoteException, IllegalValueException {
		// Aims the request at the cluster's connected vswitches, with no identity alias.
		VSwitchImpl[] array = getCluster().getConnectedVSwitches();
		return createISCSIRemoteTarget(remoteTargetName, remoteTargetAlias, null, remoteTargetCHAPUserName, remoteTargetCHAPPassword, remoteTargetPortalIPs, remoteTargetPortalPorts, remoteTargetPortalGroupTags, validateTargetValues, array);
	}

	/**
	 * Create a remote target including all its connected portals
	 */
	public SrFuture<Void> createISCSIRemoteTarget(String remoteTargetName, String remoteTargetAlias, String remoteTargetIdentityAlias, String remoteTargetCHAPUserName, String remoteTargetCHAPPassword, String[] remoteTargetPortalIPs, BigInteger[] remoteTargetPortalPorts, Integer[] remoteTargetPortalGroupTags, boolean validateTargetValues, VSwitch vswitches[]) throws RemoteException, IllegalValueException {

		// An empty alias falls back to the target name, before validation, so the validator sees
		// the final alias.
		if (remoteTargetAlias.equals("")) {
			remoteTargetAlias = remoteTargetName;
		}
				
		// Checks run in this order: name and alias, then CHAP credentials, then portals. Each
		// stage runs only when validateTargetValues is set.
		if (validateTargetValues){
			// Validate the new taget name
			ISCSIRemoteTargetValidator remoteTargetValidator = new ISCSIRemoteTargetValidator(getCluster(), remoteTargetName, remoteTargetAlias, targetList, m_remoteTargetList);
			if (!remoteTargetValidator.isValid()) {
				throw new IllegalValueException(remoteTargetValidator.getErrorMsg());
			}
		}

		// CHAP Credentials - validated only when given. No value is mandatory.
		if (validateTargetValues && (remoteTargetCHAPUserName != null || remoteTargetCHAPPassword != null)) {
			// Only the password goes to the CHAP validator; the user name is not checked here.
			ISCSIRemoteTargetCHAPCredentialsValidator remoteTargetPortalCHAPCredentialsValidator =  new ISCSIRemoteTargetCHAPCredentialsValidator(remoteTargetCHAPPassword);
			if (!remoteTargetPortalCHAPCredentialsValidator.isValid()) {
				throw new IllegalValueException(remoteTargetPortalCHAPCredentialsValidator.getErrorMsg());
			}
		}

		if (validateTargetValues && remoteTargetPortalIPs != null) {
			// There is no existing remote target yet, so the portal validator is given null.
			ISCSIRemoteTargetPortalValidator remoteTargetPortalValidator = new ISCSIRemoteTargetPortalValidator(null, remoteTargetPortalIPs, remoteTargetPortalPorts, remoteTargetPortalGroupTags, null);
			if (!remoteTargetPortalValidator.isValid()) {
				throw new IllegalValueException(remoteTargetPortalValidator.getErrorMsg());
			}
		}
		
		ConfigElementData element = new ConfigElementData(ClassID.ISCSI_REMOTE_TARGET);
		
		// VSwitches
		
		CommKeyClassId[] vSwitchestoSet = new CommKeyClassId[vswitches.length];
		for (int index=0;index<vswitches.length;index++) {
			vSwitchestoSet[index] = vswitches[index].getCommKeyClassId();
		}
		element.setValues(ParameterCode.VSWITCH_ID, vSwitchestoSet);
		
		// Initiators in the cluster connected to the remote target
		
		Parameter rTargetConnectedInitiator = new Parameter(ParameterCode.ISCSI_INITIATOR_ID, getLocalInitiatorsInCluster(vswitches));
		element.addParameter(rTargetConnectedInitiator);
		
		// Name
		
		Parameter rTargetName = new Parameter(ParameterCode.DISCOVERED_TARGET_NAME, new SrString(remoteTargetName));
		element.addParameter(rTargetName);
		
		// Alias
		
		Parameter rTargetAlias = new Parameter(ParameterCode.SCSI_REMOTE_TARGET_ALIAS, new SrString(remoteTargetAlias));
		element.addParameter(rTargetAlias);

		// Identity Alias  
		
		if (remoteTargetIdentityAlias != null) {
			Parameter rTargetIdentityAlias = new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_IDENTITY_ALIAS, new SrString(remoteTargetIdentityAlias));
			element.addParameter(rTargetIdentityAlias);
		}

		// CHAP Credentials - set only when given
		
		if (remoteTargetCHAPUserName != null) {
			Parameter rTargetCHAPUserName = new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME,  new SrString(remoteTargetCHAPUserName));
			element.addParameter(rTargetCHAPUserName);
		}
		if (remoteTargetCHAPPassword != null) {
			Parameter rTargetCHAPPassword = new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD, new SrString(remoteTargetCHAPPassword));
			element.addParameter(rTargetCHAPPassword);
		}
		
		// Portal IPs Connected to the remote Target

		if (remoteTargetPortalIPs != null) {
			SrString[] arrayOfrTargetPortalIPs = new SrString[remoteTargetPortalIPs.length];
			SrString.copyStringArrays(remoteTargetPortalIPs, arrayOfrTargetPortalIPs);
			Parameter rTargetPortalIPs = new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, arrayOfrTargetPortalIPs);
			element.addParameter(rTargetPortalIPs);

			// Portal port connected to the portals
			SrGauge[] arrayOfrTargetPortalPorts = new SrGauge[remoteTargetPortalPorts.length];
			SrGauge.copyIntegerArrays(remoteTargetPortalPorts, arrayOfrTargetPortalPorts);
			Parameter rTargetPortalPorts = new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, arrayOfrTargetPortalPorts);
			element.addParameter(rTargetPortalPorts);

			// Portal Group Tags related to the connected portals			
			SrInteger[] arrayOfrTargetPortalGroupTags = new SrInteger[remoteTargetPortalGroupTags.length];
			SrInteger.copyIntegerArrays(remoteTargetPortalGroupTags, arrayOfrTargetPortalGroupTags);
			Parameter rTargetPortalGroupTags = new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG, arrayOfrTargetPortalGroupTags);
			element.addParameter(rTargetPortalGroupTags);
		}

		// No vswitch list is passed here; the vswitches travel inside the element as VSWITCH_ID.
		return cluster.createElement(element, ClassID.ISCSI_REMOTE_TARGET, remoteTargetName);
	}

	/**
	 * For each vswitch, takes its first iSCSI initiator and maps that id to the cluster's
	 * SCSI-side id. Every vswitch must have at least one initiator, or indexing [0] fails. The
	 * result keeps the vswitch order.
	 */
	private CommKeyClassId[] getLocalInitiatorsInCluster(VSwitch [] vswitches) throws RemoteException {
		ArrayList initiators = new ArrayList();
		for (int index=0;index<vswitches.length;index++) {
			VSwitch vswitch = vswitches[index];
			ISCSIInitiator[] vswitchInitiators = vswitch.getISCSIInitiators();
			CommKeyClassId iscsiInitiatorId = vswitchInitiators[0].getCommKeyClassId();
			CommKeyClassId scsiInitiatorId = getCluster().getSCSIId(iscsiInitiatorId);
			initiators.add(scsiInitiatorId);
		}
		CommKeyClassId[] initiatorsIds = new CommKeyClassId[initiators.size()];
		for (int index=0;index<initiators.size();index++) {
			initiatorsIds[index] = (CommKeyClassId)initiators.get(index);
		}
		return initiatorsIds;
	}

/////////////////////////////////// Remote Target ENDSSSSSSSS  ///////////////
	
	
	@Override
	@SuppressWarnings("unchecked")
	public Vector<ISCSITargetImpl> getTargetList() {
		return getTargetListMgr().getAll();
	}

	public TargetList getTargetListMgr() {
		return targetList;
	}

	
/////////////////////////////////// Remote Target  Starts  ////////////////////	
	public ISCSIRemoteTarget[] getRemoteTargetList() {
		return getRemoteTargetListMgr().getAll();
	}

	public RemoteTargetList getRemoteTargetListMgr() {
		return m_remoteTargetList;
	}
/////////////////////////////////// Remote Target ENDSSSSSSSS ////////////////
	
	public VolumeManager getVolumeMgr() {
		return volumeManager;
	}

	@Override
	public List getStorageDevices() {
		return storagePool.getAll();
	}

	public StoragePool getStoragePool() {
		return storagePool;
	}

	public StoragePoolMgr getStoragePoolMgr() {
		return myStoragePoolMgr;
	}

	/**
	 * Puts the trees under local targets first, then adds the forest trees, giving exposed and
	 * unexposed trees in one Vector.
	 */
	@Override
	public Vector getVolumeTrees() throws RemoteException {
		Vector<VolumeTreeImpl> volumeTrees = targetList.getVolumeTrees();
		Vector<VolumeTreeImpl> forestTrees = volumeForest.getAll();

		volumeTrees.addAll(forestTrees);
		return volumeTrees;
	}

	@Override
	public Vector<VolumeTreeImpl> getVolumeForest() {
		return volumeForest.getAll();
	}

	/**
	 * For the two disk class ids the answer comes from the storage pool. Sub-disks are gathered
	 * from every device's sub-device list. For any other class, only roots of forest trees with
	 * exactly that class are returned, so nested volumes and volumes under an LU are not included.
	 */
	@SuppressWarnings("unchecked")
	public List<? extends VolumeNodeImpl> getInteranlVolumesByType(
			ClassID volClassId) {
		if (volClassId.equals(ClassID.SUB_DIRECT_ACCESS_DEVICE)
				|| volClassId.equals(ClassID.DIRECT_ACCESS_DEVICE)) {
			List<GeneralSCSIDeviceImpl> devices = getStoragePool().getAll();

			if (volClassId.equals(ClassID.DIRECT_ACCESS_DEVICE)) {
				return devices;
			} else {
				// sub storage is requested, we should retrieve subdisk objects
				// from all direct access devices
				Vector<SubDirectAccessDeviceImpl> subdisks = new Vector<SubDirectAccessDeviceImpl>();
				for (int i = 0; i < devices.size(); i++) {
					DirectAccessDeviceImpl device = (DirectAccessDeviceImpl) devices
							.get(i);
					subdisks.addAll(device.getSubDirectAccessDevices());
				}
				return subdisks;
			}
		} else {

			Vector<VolumeTreeImpl> volumesInCluster = getVolumeForest();

			Vector<VolumeNodeImpl> voluemsByType = new Vector<VolumeNodeImpl>();
			for (int index = 0; index < volumesInCluster.size(); index++) {
				VolumeTreeImpl volume = volumesInCluster.elementAt(index);
				if (volume.getTreeRoot().getClassId().equals(volClassId)) {
					voluemsByType.add(volume.getTreeRoot());
				}
			}
			return voluemsByType;
		}
	}

	/**
	 * Finds an existing volume that the incoming element describes. It takes the first child's
	 * parent volume, requires the same class, and accepts it when either child set contains the
	 * other. Example: element children {X, Y} and X's parent has {X, Y, Z}, so the parent matches.
	 * It returns null, after a warning, when there are no children, and also returns null when the
	 * first child or its parent is unknown or the class differs.
	 */
	private VolumeImpl getVolumeIfAlreadyKnownByCluster(ClassID type,
			ConfigElementData aCED) throws RemoteException {
		CommKeyClassId children[] = (CommKeyClassId[]) aCED
				.getValue(ParameterCode.VOLUME_CHILDREN);

		if (children == null || children.length <= 0) {
			Object alias = aCED.getValue(ParameterCode.VOLUME_ALIAS);
			Object vSwitch = aCED.getValue(ParameterCode.VSWITCH_ID);

			theLogger.warn(SrLogCategories.LEGACY, "No children for volume ", alias, 
					" at ", ClassID.VSWITCH, " ", vSwitch, 
					" in StorageImpl::getVolumeIfAlreadyKnownByCluster()");
			return null;
		}

		VolumeNodeImpl child = (VolumeNodeImpl) getCluster().getCommKeyRefMap().getRefByCommKeyClassID(children[0]);
		if (child == null) {
			return null;
		}

		VolumeImpl candidateVolume = child.getParentVolume();

		if (candidateVolume == null || !candidateVolume.getClassId().equals(type)) {
			return null;
		}

		Vector childrenVec = new Vector(children.length);
		for (int i = 0; i < children.length; i++) {
			Object childImpl = getCluster().getCommKeyRefMap().getRefByCommKeyClassID(children[i]);
			childrenVec.addElement(childImpl);
		}

		List<VolumeNodeImpl> candidateCildren = candidateVolume.getChildren();

		if (candidateCildren.containsAll(childrenVec)
				|| childrenVec.containsAll(candidateCildren)) {
			return candidateVolume;
		}

		return null;
	}

	/**
	 * Decides whether an incoming volume report is a duplicate. A match that is already connected
	 * to the reporting vswitch with equal comm keys throws AlreadyKnownByVSwitch, and so does a
	 * match not yet connected to that vswitch. A match on the same vswitch with different keys is
	 * returned instead, and the new* callers do not use the return, so they go on to build a new
	 * volume.
	 */
	private VolumeImpl checkForVolumeExistance(ClassID type,
			ConfigElementData aCED, CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch {
		VolumeImpl volume = getVolumeIfAlreadyKnownByCluster(type, aCED);
		if (volume != null) {
			
			VSwitchImpl[] vSwitches = volume.getConnectedVSwitches();
			
			VSwitchImpl vSwitch = cluster.getVSwitch(aCED);
			
			// If the volume exists on the same VSwitch
			boolean sameVSwitch = false;
			for (int i = 0; i < vSwitches.length; i++) {
				if (vSwitches[i].equals(vSwitch)) {
					sameVSwitch = true;
					if (CommKeyUtil.isEqual(commKeys, volume.getCommKeys())) {
						throw new AlreadyKnownByVSwitch(volume);
					}
				}
			}
			
			if (!sameVSwitch) {
				throw new AlreadyKnownByVSwitch(volume);
			}
		}
		
		return volume;
	}

	/**
	 * Applies the element parameters to the new volume, marks its leaves as no longer free, and
	 * makes it a forest root. The commKeys argument is not read here.
	 */
	private VolumeImpl newVolume(VolumeImpl aVolume, CommKey[] aCommKeys,
			ConfigElementData aCED) throws RemoteException,
			IllegalValueException, InvalidElementException {
		aVolume.changeParameterList(aCED);

		aVolume.setLeafsFree(false);

		volumeForest.addVolume(aVolume);

		return aVolume;
	}

	/**
	 * Concatenation and cube volumes also refresh their expand and retract status, after
	 * registration in the forest.
	 */
	public ConcatinationVolumeImpl newConcatinationVolume(
			ConfigElementData aCED, CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		checkForVolumeExistance(ClassID.CONCAT_VOLUME, aCED, commKeys);
		ConcatinationVolumeImpl volume = new ConcatinationVolumeImpl(cluster,
				aCED);

		ConcatinationVolumeImpl newVolume = (ConcatinationVolumeImpl) newVolume(
				volume, commKeys, aCED);
		newVolume.updateExpandAndRetractStatus();
		return newVolume;
	}

	public CubeVolumeImpl newCubeVolume(ConfigElementData aCED,
			CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		checkForVolumeExistance(ClassID.CUBE_VOLUME, aCED, commKeys);
		CubeVolumeImpl volume = new CubeVolumeImpl(cluster, aCED);

		CubeVolumeImpl newVolume = (CubeVolumeImpl) newVolume(volume, commKeys,
				aCED);
		newVolume.updateExpandAndRetractStatus();
		return newVolume;
	}

	public MirrorVolumeImpl newMirrorVolume(ConfigElementData aCED,
			CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		checkForVolumeExistance(ClassID.MIRROR_VOLUME, aCED, commKeys);
		MirrorVolumeImpl volume = new MirrorVolumeImpl(cluster, aCED);
		return (MirrorVolumeImpl) newVolume(volume, commKeys, aCED);

	}

	public SnapshotVolumeImpl newSnapshotVolume(ConfigElementData aCED,
			CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		checkForVolumeExistance(ClassID.SNAPSHOT_VOLUME, aCED, commKeys);
		SnapshotVolumeImpl volume = new SnapshotVolumeImpl(cluster,
				aCED);

		return (SnapshotVolumeImpl) newVolume(volume,
				commKeys, aCED);
	}

    public JournalVolumeImpl newJournalVolume(ConfigElementData aCED,
                                              CommKey[] commKeys)
            throws RemoteException,
            AlreadyKnownByVSwitch,
            IllegalValueException,
            InvalidElementException {
        checkForVolumeExistance(
                ClassID.JOURNAL_VOLUME, aCED,
                commKeys);
        JournalVolumeImpl volume = new JournalVolumeImpl(cluster, aCED);

       return (JournalVolumeImpl) newVolume(
                volume, commKeys, aCED);
    }

	public StripeVolumeImpl newStripeVolume(ConfigElementData aCED,
			CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		checkForVolumeExistance(ClassID.STRIPE_VOLUME, aCED, commKeys);
		StripeVolumeImpl volume = new StripeVolumeImpl(cluster, aCED);
		return (StripeVolumeImpl) newVolume(volume, commKeys, aCED);
	}

	public TransparentVolumeImpl newTransparentVolume(ConfigElementData aCED,
			CommKey[] commKeys) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		checkForVolumeExistance(ClassID.TRANSPARENT_VOLUME, aCED, commKeys);
		TransparentVolumeImpl volume = new TransparentVolumeImpl(cluster,
				aCED);
		return (TransparentVolumeImpl) newVolume(volume, commKeys, aCED);
	}

	/**
	 * Duplicates are detected by target name alone. A new target is registered in targetList
	 * before the policy manager is told, so the manager can find it in the list.
	 */
	public ISCSITargetImpl newISCSITarget(ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		String name = (String) ((SrString) aCED.getValue(ParameterCode.ISCSI_TARGET_NAME))
				.value();
		ISCSITargetImpl target = targetList.getTargetByName(name);
		if (target != null) {
			throw new AlreadyKnownByVSwitch(target);
		}

		target = new ISCSITargetImpl(cluster, aCED);
		target.changeParameterList(aCED);
		targetList.addTarget(target);
		getCluster().getPolicyManager().newTarget(target);

		return target;
	}

///////////////////////////  Remote Target Functionallity Starts   ////////////////////

	public ISCSIRemoteTargetImpl newISCSIRemoteTarget(ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {

		// Here VSWITCH_ID holds a single id, not an array as in outgoing requests. The reporting
		// vswitch's first initiator, when there is one, is linked to the remote target whether the
		// target is new or already known.
		CommKeyClassId fromVSwitch = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vswitch = (VSwitchImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(fromVSwitch);
		ISCSIInitiator[] iscsiInitiators = vswitch.getISCSIInitiators();
		boolean isISCSIInitiatorExisted = (iscsiInitiators != null)  && (iscsiInitiators.length > 0) && (iscsiInitiators[0] != null);
		
		SrString remoteTargetName = (SrString)aCED.getValue(ParameterCode.DISCOVERED_TARGET_NAME);

		String name = (String)remoteTargetName.value();
		ISCSIRemoteTargetImpl remoteTarget = getRemoteTargetListMgr().getRemoteTargetByName(name);
		if (remoteTarget != null) {
			// Register the already known remote target with this vswitch's iscsi initiator
			if (isISCSIInitiatorExisted) {
				((ISCSIInitiatorImpl)iscsiInitiators[0]).addRemoteTarget(remoteTarget);
			}
			
			throw new AlreadyKnownByVSwitch(remoteTarget);
		} else {

			remoteTarget = new ISCSIRemoteTargetImpl(cluster, aCED);
			remoteTarget.changeParameterList(aCED);

			// A remote target that is also configured as a local target is only logged; it is
			// still added to the list.
			ISCSITargetImpl localTarget = remoteTarget.getConfiguredAsLocalTargetOnSameCluster();
			if (localTarget != null) {
				theLogger.error(SrLogCategories.LEGACY, ">>>> Cluster ",getCluster().getAlias(), " : Remote target ", remoteTarget.getName(), " is configured as a local target in the cluster ", cluster.getAlias());
			}
			m_remoteTargetList.addRemoteTarget(remoteTarget);

			// Add a new remote target to the iscsi initiator
	
			if (isISCSIInitiatorExisted) {
				((ISCSIInitiatorImpl)iscsiInitiators[0]).addRemoteTarget(remoteTarget);
			}
			return remoteTarget;
		}
	}

	/**
	 * A portal is identified by IP, port and group tag under its parent remote target. A known
	 * portal throws AlreadyKnownByVSwitch. When the parent cannot be resolved, null is returned
	 * and nothing is created.
	 */
	public ISCSIRemoteTargetPortalImpl newISCSIRemoteTargetPortal(ConfigElementData aCED) throws RemoteException,
		AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException {
		// Get the new portal IP address
		String ip = ((SrIpAddress)aCED.getValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP)).toDisplayString();
		// Get the new portal IP Port 
		int port = ((BigInteger)((SrGauge)aCED.getValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT)).value()).intValue();
		// Get the group tag
		int groupTag =  ((Integer)((SrInteger)aCED.getValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG)).value()).intValue();
		// Get the parent remote targe 
		CommKeyClassId remoteTargetParent = (CommKeyClassId)aCED.getValue(ParameterCode.ISCSI_REMOTE_TARGET_ID);
		// Get the remote target impl
		ISCSIRemoteTargetImpl remoteTarget  = (ISCSIRemoteTargetImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(remoteTargetParent);
		ISCSIRemoteTargetPortalImpl remoteTargetPortal = null;
		if (remoteTarget != null) {
			// Get portal table row by portal IP address
			remoteTargetPortal = remoteTarget.getPortalTableRow(ip, port, groupTag);
			if (remoteTargetPortal != null) {
				throw new AlreadyKnownByVSwitch(remoteTargetPortal);
			} else {
				remoteTargetPortal = new ISCSIRemoteTargetPortalImpl(cluster, aCED);
				remoteTargetPortal.changeParameterList(aCED);
				remoteTarget.addPortal(remoteTargetPortal);
				return remoteTargetPortal;
			}
		} else {
			return remoteTargetPortal;
		}
	}

	/**
	 * Discovery portals belong to the reporting vswitch's first initiator and are shared with the
	 * other vswitch when it already knows the same IP and port. If this vswitch has no initiators,
	 * null is returned. If the portal is already known here, the existing one is returned without
	 * an exception.
	 */
	public ISCSIRemotePortalDiscoveryImpl newISCSIRemotePortalDiscovery(ConfigElementData aCED) throws RemoteException,
	AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException {
		
		// Get the new portal IP address 
		String ip = ((SrIpAddress)aCED.getValue(ParameterCode.REMOTE_PORTAL_DISC_ADDRESS)).toDisplayString();

		// Get the new portal IP Port 
		int port = ((Integer)((SrInteger)aCED.getValue(ParameterCode.REMOTE_PORTAL_DISC_PORT)).value()).intValue();

		// Get the parent VSwitch
		CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vswitch = (VSwitchImpl)getCluster().getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
		ISCSIInitiator[] iscsiInitiators = vswitch.getISCSIInitiators();
		ISCSIRemotePortalDiscoveryImpl remoteDiscoveryPortal = null;
		if ((iscsiInitiators != null)  && (iscsiInitiators.length > 0)) {
			ISCSIInitiatorImpl initiator = (ISCSIInitiatorImpl)iscsiInitiators[0];
			remoteDiscoveryPortal = initiator.getRemoteDiscoveryPortal(ip,port);
			// With a partner vswitch: a portal known on neither side is created. One known only on
			// the partner is attached here and reported as already known. When the partner has no
			// initiators, this side's lookup result, possibly null, is returned unchanged.
			VSwitch otherVSwitchInCluster = getCluster().getOtherVSwitch(vswitch);
			if (otherVSwitchInCluster != null) {
				ISCSIInitiator[] iscsiInitiatorsInOtherVSwitch = otherVSwitchInCluster.getISCSIInitiators();
				ISCSIRemotePortalDiscoveryImpl remoteDiscoveryPortalInOtherVSwitch = null;
				if ((iscsiInitiatorsInOtherVSwitch != null)  && (iscsiInitiatorsInOtherVSwitch.length > 0)) {
					ISCSIInitiatorImpl initiatorInOtherVSwitch = (ISCSIInitiatorImpl)iscsiInitiatorsInOtherVSwitch[0];
					remoteDiscoveryPortalInOtherVSwitch = initiatorInOtherVSwitch.getRemoteDiscoveryPortal(ip,port);
				
					if ((remoteDiscoveryPortal == null)  && (remoteDiscoveryPortalInOtherVSwitch == null)) {
		
						remoteDiscoveryPortal = new ISCSIRemotePortalDiscoveryImpl(cluster, aCED);
						// Mark the portal as initializing while its parameters are applied
						remoteDiscoveryPortal.setOnInitProcess(true);
						remoteDiscoveryPortal.changeParameterList(aCED);
						remoteDiscoveryPortal.setOnInitProcess(false);

						initiator.addRemoteDiscoveryPortal(remoteDiscoveryPortal);
					} else if ((remoteDiscoveryPortal == null)  && (remoteDiscoveryPortalInOtherVSwitch != null)) {
						initiator.addRemoteDiscoveryPortal(remoteDiscoveryPortalInOtherVSwitch);
						throw new AlreadyKnownByVSwitch(remoteDiscoveryPortalInOtherVSwitch);
					}
				}
			} else {
				// With no partner vswitch, only this vswitch's initiator is consulted, and a
				// missing portal is created there.
				if (remoteDiscoveryPortal == null) {
					remoteDiscoveryPortal = new ISCSIRemotePortalDiscoveryImpl(cluster, aCED);
					// Mark the portal as initializing while its parameters are applied
					remoteDiscoveryPortal.setOnInitProcess(true);
					remoteDiscoveryPortal.changeParameterList(aCED);
					remoteDiscoveryPortal.setOnInitProcess(false);
					initiator.addRemoteDiscoveryPortal(remoteDiscoveryPortal);
				}
			}
		}
		return remoteDiscoveryPortal;
	}

///////////////////////////  Remote Target Functionallity Ends   ////////////////////

	public SCSITargetPortImpl newSCSITargetPort(ConfigElementData aCED)
			throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {
		SCSITargetPortImpl targetPort = new SCSITargetPortImpl(cluster,
				aCED);
		targetPort.changeParameterList(aCED);
		ISCSITargetImpl target = targetPort.getTarget();
		if(target != null)
		{
			target.addSCSIPort(targetPort);
		}

		return targetPort;
	}

	/**
	 * Builds the identifier and returns it without registering it in any collection here.
	 */
	public LUIdentifierImpl newLUIdentifier(ConfigElementData aCED)
			throws RemoteException, AlreadyKnownByVSwitch,
			IllegalValueException, InvalidElementException {
		LUIdentifierImpl luId = new LUIdentifierImpl(cluster, aCED);
		luId.changeParameterList(aCED);

		return luId;
	}

	/**
	 * An LU is a duplicate only when its target already has an LU with that number pointing at the
	 * same volume. The number goes through a string into an int, so 5 gives 5, and values outside
	 * the int range throw NumberFormatException.
	 */
	public LUImpl newLU(ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		CommKeyClassId parent = (CommKeyClassId) aCED.getValue(ParameterCode.LU_PARENT);
		TargetImpl target = (TargetImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(parent);

		LUImpl lu = null;

		if (target != null) {
			SrGauge lun = (SrGauge) aCED
					.getValue(ParameterCode.LU_LUN_NUMBER);
			int intValOfLu = Integer.parseInt(lun.longVal().toString());
			lu = target.getLU(intValOfLu);
		}
		if (lu != null) {
			VolumeNode volume = lu.getVolumeChild();
			CommKeyClassId volumeCommKeyClassId = (CommKeyClassId) aCED
					.getValue(ParameterCode.LU_VOLUME_ID);
			VolumeNode newVolume = (VolumeNode)cluster
					.getCommKeyRefMap().getRefByCommKeyClassID(volumeCommKeyClassId);
			if (newVolume.equals(volume)) {
				throw new AlreadyKnownByVSwitch(lu);
			}
		}
		
		// An LU with the same number but another volume is created anew
		lu = new LUImpl(cluster, aCED);
		lu.changeParameterList(aCED);
		targetList.addLU(lu);

		return lu;
	}

	/**
	 * The parent target is found by mapping the SCSI device id to its iSCSI id. A missing target
	 * or LU is logged and gives null. An LU that already has a SCSI LUN throws
	 * AlreadyKnownByVSwitch.
	 */
	public SCSILunImpl newSCSILun(ConfigElementData aCED) throws RemoteException,
	AlreadyKnownByVSwitch, IllegalValueException,
	InvalidElementException {
		CommKeyClassId parentTargetKey = cluster.getISCSIId((CommKeyClassId)aCED.getValue(ParameterCode.SCSI_DEVICE_ID));

		TargetImpl parent = (TargetImpl) cluster.getCommKeyRefMap()
				.getRefByCommKeyClassID(parentTargetKey);

		SCSILunImpl scsiLun = null;
		if (parent != null) {
			LUImpl lu = parent.getLU(((SrScsiLUNFormat) aCED.getValue(ParameterCode.SCSI_LUN_LU_NUMBER)).toInt());
			if(lu != null)
			{
				scsiLun = lu.getScsiLun();
				if(scsiLun != null)
				{
					throw new AlreadyKnownByVSwitch(scsiLun);
				}
				else
				{
					scsiLun = new SCSILunImpl(cluster, lu, aCED);
					// The LUN is linked to its LU before its parameters are applied.
					lu.setScsiLun(scsiLun);
					scsiLun.changeParameterList(aCED);
				}
			}
			else
			{
				theLogger.error(SrLogCategories.LEGACY, "Trying to create a SCSILun failed due to inconsistency: couldn't find matching LU in the Target parent");
			}
		}
		else
		{
			theLogger.error(SrLogCategories.LEGACY, "Trying to create a SCSILun failed due to inconsistency: couldn't find Target parent");
		}

		return scsiLun;
	}

	/**
	 * A sub-disk is a duplicate when its parent disk already has one with the same end address. If
	 * the parent disk cannot be resolved, a new sub-disk is built anyway.
	 */
	public SubDirectAccessDeviceImpl newSubDirectAccessDevice(ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		CommKeyClassId parent = (CommKeyClassId) aCED.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_DISK_ID);

		DirectAccessDeviceImpl directAccessDevice = (DirectAccessDeviceImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(parent);

		SubDirectAccessDeviceImpl subStorageDevice = null;

		if (directAccessDevice != null) {
			BigInteger endAddr = ((BigInteger) ((SrLunFormat) aCED.getValue(ParameterCode.SUB_DIRECT_ACCESS_DEVICE_END_ADDR))
					.value());
			subStorageDevice = directAccessDevice.getSubDirectAccessDevice(endAddr);
		}

		if (subStorageDevice != null) {
			throw new AlreadyKnownByVSwitch(subStorageDevice);
		}

		subStorageDevice = new SubDirectAccessDeviceImpl(cluster, aCED);
		subStorageDevice.changeParameterList(aCED);

		return subStorageDevice;
	}

	public SequentialAccessDeviceImpl newSequentialAccessDevice(
			ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		// The pool matches the incoming element against known devices. A hit means another vswitch
		// already reported this device.
		SequentialAccessDeviceImpl storageDevice = (SequentialAccessDeviceImpl) storagePool
				.getSCSIDeviceParameterList(getCluster(), aCED);
		if (storageDevice != null) {
			throw new AlreadyKnownByVSwitch(storageDevice);
		}

		storageDevice = new SequentialAccessDeviceImpl(cluster, aCED);
		storageDevice.changeParameterList(aCED);
		storagePool.addStorage(storageDevice);

		return storageDevice;
	}

	/**
	 * Same duplicate rule as the other device kinds, by pool lookup, before a new device is built
	 * and pooled.
	 */
	public GeneralSCSIDeviceImpl newGeneralSCSIDevice(ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {
		GeneralSCSIDeviceImpl storageDevice = storagePool.getSCSIDeviceParameterList(getCluster(), aCED);

		if (storageDevice != null) {
			throw new AlreadyKnownByVSwitch(storageDevice);
		}

		storageDevice = new GeneralSCSIDeviceImpl(cluster, aCED);
		storageDevice.changeParameterList(aCED);
		storagePool.addStorage(storageDevice);

		return storageDevice;
	}

	public DirectAccessDeviceImpl newDirectAccessDevice(ConfigElementData aCED) throws RemoteException,
			AlreadyKnownByVSwitch, IllegalValueException,
			InvalidElementException {

		// After pooling, the attached RAIDs manager is told about the new disk, so its RAID
		// grouping includes it.
		DirectAccessDeviceImpl storageDevice = (DirectAccessDeviceImpl) storagePool.getSCSIDeviceParameterList(getCluster(), aCED);
		if (storageDevice != null) {
			throw new AlreadyKnownByVSwitch(storageDevice);
		}

		storageDevice = new DirectAccessDeviceImpl(cluster, aCED);
		storageDevice.changeParameterList(aCED);
		storagePool.addStorage(storageDevice);

		cluster.getAttachedRaidsMgr().updateRaidsCollectionForCreatedDisk(storageDevice);
		
		return storageDevice;
	}

	/**
	 * The device leaves the pool only when one vswitch is still connected to it. With two
	 * connected, the object stays for the other. It is returned in either case.
	 */
	public GeneralSCSIDeviceImpl removeGeneralSCSIDevice(GeneralSCSIDeviceImpl generalSCSIDevice) throws RemoteException {
		if (generalSCSIDevice.getConnectedVSwitchCounter() == 1) {
			storagePool.removeStorage(generalSCSIDevice);
		}

		return generalSCSIDevice;
	}

	public SequentialAccessDeviceImpl removeSequentialAccessDevice(
			SequentialAccessDeviceImpl sequentialAccessDevice) throws RemoteException {
		return (SequentialAccessDeviceImpl) removeGeneralSCSIDevice(sequentialAccessDevice);
	}

	/**
	 * The RAIDs manager is updated only when the disk actually leaves the pool.
	 */
	public DirectAccessDeviceImpl removeDirectAccessDevice(
			DirectAccessDeviceImpl directAccessDevice) throws RemoteException {
		if (directAccessDevice.getConnectedVSwitchCounter() == 1) {
			storagePool.removeStorage(directAccessDevice);
			cluster.getAttachedRaidsMgr().updateRaidsCollectionForDeletedDisk(directAccessDevice);
		}

		return directAccessDevice;
	}

	public SubDirectAccessDeviceImpl removeSubDirectAccessDevice(
			SubDirectAccessDeviceImpl subDirectAccessDevice) throws RemoteException {
		// With one vswitch left, the sub-disk is detached from its parent disk instead of from the
		// pool.
		if (subDirectAccessDevice.getConnectedVSwitchCounter() == 1) {
			DirectAccessDeviceImpl parent = subDirectAccessDevice.getDirectAccessDeviceParent();
			parent.removeSubDirectAccessDevice(subDirectAccessDevice);
		}
		return subDirectAccessDevice;
	}

	/**
	 * With one vswitch left, the LU is dropped from targetList and its volume goes back to the
	 * forest. Then, whatever the count, the parent target is deleted once it has no LUs, if the
	 * server property allows it. A failed delete is only logged.
	 */
	public LUImpl luRemoved(LUImpl lu) throws RemoteException {
		if (lu.getConnectedVSwitchCounter() == 1) {

			VolumeNodeImpl volume = targetList.removeLU(lu);

			cluster.getStorage().returnVolumeToForest(volume);
		}

		TargetImpl target = lu.getParentTarget();
		if (target.getLUCount() == 0) {
			if (ServerPropertiesFetcher.isRemoveTargetEnabled()) {
				try {
					target.deleteElement();
				} catch (IllegalValueException exp) {
					theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[] {"An error occured while removing the target " + target + " since all its LUs were removed."});
				}
			}
		}

		return lu;
	}

	/**
	 * With one vswitch left, the SCSI LUN is unlinked from its LU by resolving the parent target
	 * and LU number. If either cannot be found, nothing is changed.
	 */
	public SCSILunImpl removeSCSILun(SCSILunImpl scsiLun) throws RemoteException {
		if (scsiLun.getConnectedVSwitchCounter() == 1) {
			CommKeyClassId parentTargetKey = scsiLun.getSCSITargetID();

			TargetImpl parent = (TargetImpl) cluster.getCommKeyRefMap()
					.getRefByCommKeyClassID(parentTargetKey);

			if (parent != null) {
				LUImpl lu = parent.getLU(scsiLun.getLUN());
				if (lu != null) {
					lu.setScsiLun(null);
				}
			}
		}

		return scsiLun;
	}

	/**
	 * Detaches a volume from its parent volume, or from its LU when it has no parent, and makes it
	 * free again. It returns false if the volume is already a forest root or has neither parent
	 * nor LU.
	 */
	public boolean returnVolumeToForest(VolumeNodeImpl volume) throws RemoteException {
		if (volumeForest.getAll().contains(volume)) {
			return false;
		}

		VolumeImpl parentVol = volume.getParentVolume();

		if (parentVol != null) {
			parentVol.removeChild(volume);
			
			parentVol.removePropagationStateDependentObjectAndListener(volume);
		} else {
			LUImpl lu = volume.getParentLU();

			if (lu == null) {
				return false;
			}

			lu.removeVol(volume);
			
			lu.removePropagationStateDependentObjectAndListener(volume);
		}
		
		// Clears the exposed flag and both parent links, so later lookups of the parent volume or
		// LU return null.
		volume.setExposed(false);
		volume.setParentLU(null);
		volume.setParent(null, 0);
		
		// Composite volumes become forest roots and the cluster listens to each of their leaves.
		// Other nodes are watched by the cluster directly.
		if (volume instanceof Volume) {
			volumeForest.addVolume((VolumeImpl)volume);
			Vector leafs = ((Volume) volume).getLeafs();
			Enumeration e = leafs.elements();
			while (e.hasMoreElements()) {
				LogicObjectImpl lo = (LogicObjectImpl)e.nextElement();
				cluster.addPropagationStateDependentObjectAndListener(lo);
			}
		} else {
			cluster.addPropagationStateDependentObjectAndListener(volume);
		}
		
		// Alarm state is re-evaluated on every vswitch once the volume has changed place.
		AlarmMgrImpl.getInstance().setAlarmsOnAllVSwitchesIfNeed(volume);
		
		return true;
	}

	public TargetImpl removeTarget(TargetImpl target) throws RemoteException {
		// Same rule as the device removals: the target leaves targetList only when one vswitch is
		// still connected to it.
		if (target.getConnectedVSwitchCounter() == 1) {
			targetList.removeTarget(target);
		}

		return target;
	}

	
//////////////////////////// Remote Target functionallity start ///////////////////////////

	public ISCSIRemoteTargetImpl removeRemoteTarget(ISCSIRemoteTargetImpl remoteTarget) throws RemoteException {

		// The remote target leaves the list only when one vswitch is still connected to it.
		if (remoteTarget.getConnectedVSwitchCounter() == 1) {
			getRemoteTargetListMgr().removeRemoteTarget(remoteTarget);
		}

		return remoteTarget;
	}

	public ISCSIRemoteTargetPortalImpl removeRemoteTargetPortal(ISCSIRemoteTargetPortalImpl remoteTargetPortal) throws RemoteException {
		// Portal removal returns a future. ErrorAssertingListener watches it, so this method
		// returns before the removal finishes.
		if (remoteTargetPortal.getConnectedVSwitchCounter() == 1) {
			ISCSIRemoteTargetImpl remoteTarget = (ISCSIRemoteTargetImpl)remoteTargetPortal.getRemoteTarget();
			ErrorAssertingListener.listenTo(remoteTarget.removePortal(remoteTargetPortal));
		}

		return remoteTargetPortal;
	}

//////////////////////////// Remote Target functionallity ends ///////////////////////////

	public VolumeImpl removeVolume(VolumeImpl volume, VSwitchImpl vSwitch) throws RemoteException {
		// With one vswitch left, the volume is removed as a forest root. If it was one, its
		// physical children whose parent is still this volume become free and parentless, which is
		// why they can be used again.
		if (volume.getConnectedVSwitchCounter() == 1) {
			boolean result = volumeForest.removeVolumeTreeRoot(volume);
			if (result) {
				@SuppressWarnings("unchecked")
				List<VolumeNodeImpl> children = volume.getChildren();
				for (VolumeNodeImpl child : children) {
					if(child instanceof Storageable && volume.equals(child.getParentVolume())) { 
						child.setFree(true);
						child.setParent(null, -1);
					}
				}
			}
		}

		SnapshotManager snapMgr = volumeManager.getSnapshotManager();
		// For a snapshot, source listeners are removed only when the other vswitch uses a
		// different source. When both vswitches share one source, the listeners stay for the
		// partner.
		if (volume.getClassId().equals(ClassID.SNAPSHOT_VOLUME)) {
			snapMgr.removeSnapshot((SnapshotVolumeImpl) volume, vSwitch);
			VolumeNodeImpl snapshotSource  = ((SnapshotVolumeImpl)volume).getSourceVolume(vSwitch);
			VSwitchImpl otherVs = cluster.getOtherVSwitch(vSwitch);
			VolumeNodeImpl otherSnapSource = ((SnapshotVolumeImpl)volume).getSourceVolume(otherVs);
			
			if ((snapshotSource != null) && (!snapshotSource.equals(otherSnapSource))) {
				snapshotSource.removeSynchronizeListener(volume);
				snapshotSource.removePropagatedStateEventListener(volume);
			}
		}
		
		// When this volume is a source, each of its snapshots on this vswitch gets a read request
		// that names SNAPSHOT_VOLUME_SOURCE with no value and is scoped to this vswitch.
		if (snapMgr.isSourceOfSnapshot(volume)) {
			List<SnapshotVolumeImpl> mySnapshots = snapMgr
					.getSnapshotsForSourceVolume(volume, vSwitch);

			if (mySnapshots != null) {
				Iterator itr = mySnapshots.iterator();
				while (itr.hasNext()) {
					ConfigElementData element = new ConfigElementData(((VolumeNode) itr.next())
							.getCommKeyClassId());
					element
							.setValue(ParameterCode.SNAPSHOT_VOLUME_SOURCE, (SrType)null);
					CommKeyClassId vSwitchData[] = { vSwitch
							.getCommKeyClassId() };
					element.setValues(ParameterCode.VSWITCH_ID, vSwitchData);
					ErrorAssertingListener.listenTo(DataMgrAdapter
							.getInstance().readElement(element));
				}
			}

		}
		
		// Alarm state is refreshed for every child of the removed volume.
		Iterator iter = volume.getChildren().iterator();
		while (iter.hasNext()) {
			VolumeNodeImpl child = (VolumeNodeImpl)iter.next();
			AlarmMgrImpl.getInstance().setAlarmsOnAllVSwitchesIfNeed(child);
		}
		
		return volume;
	}

	/**
	 * Empties the pool, the volume manager and the remote target list, then resets the target QoS,
	 * attached RAID and snapshot scheduler managers.
	 */
	public void clear() throws RemoteException {
		storagePool.removeAll();
		volumeManager.clear();
// Clear the Remote Target		
		getRemoteTargetListMgr().removeAll();
		
		cluster.getTargetQosMgr().clear();
		
		cluster.getAttachedRaidsMgr().clear();
		
		cluster.getSnapshotSchedulerMgr().clear();
	}

	/**
	 * Synchronizes the pool, the target list, the forest and the remote target list in that order.
	 * Each step has its own try, so a failure is logged and the remaining steps still run.
	 */
	public synchronized int synchronize() throws RemoteException, IllegalValueException {
		StringBuffer errMsg = new StringBuffer();
		boolean errOccured = false;
		int retVal = 0;

		try {
			int storageRetVal = storagePool.synchronize();
			if (storageRetVal > retVal) {
				retVal = storageRetVal;
			}
		} catch (IllegalValueException ive) {
			theLogger.error(SrLogCategories.EXCEPTION, ive);
			if (ive.getMessage() != null) {
				errMsg.append(ive.getMessage());
			}
			errOccured = true;
		}

		try {
			int storageRetVal = targetList.synchronize();
			if (storageRetVal > retVal) {
				retVal = storageRetVal;
			}
		} catch (IllegalValueException ive) {
			theLogger.error(SrLogCategories.EXCEPTION, ive);
			if (ive.getMessage() != null) {
				errMsg.append(ive.getMessage());
			}
			errOccured = true;
		}

		try {
			volumeForest.synchronize();
		} catch (IllegalValueException ive) {
			theLogger.error(SrLogCategories.EXCEPTION, ive);
			if (ive.getMessage() != null) {
				errMsg.append(ive.getMessage());
			}
			errOccured = true;
		}

		try {
			int storageRetVal = getRemoteTargetListMgr().synchronize();
			if (storageRetVal > retVal) {
				retVal = storageRetVal;
			}
		} catch (IllegalValueException ive) {
			theLogger.error(SrLogCategories.EXCEPTION, ive);
			if (ive.getMessage() != null) {
				errMsg.append(ive.getMessage());
			}
			errOccured = true;
		}



		// All failure messages are joined with no separator into one IllegalValueException. If
		// every failure message was null, the text is empty.
		if (errOccured) {
			throw new IllegalValueException(errMsg.toString());
		}

		return 0;
	}
	
	@Override
	public ClusterImpl getCluster() {
		return this.cluster;
	}

	/**
	 * Delegates to the volume manager, which owns the snapshot bookkeeping.
	 */
	@Override
	public SrFuture<Void> readSnapshotVolumes() throws RemoteException
	{
		return volumeManager.readSnapshotVolumes();
	}
	
	/**
	 * Orders child ids by their slot in the parent. When a vswitch is given, each child's 1-based
	 * position on it picks its slot. Otherwise, or when no position is known, the slot after the
	 * previous one is used. Example: X at position 2 and Y at position 1 give [Y, X]. A position
	 * outside 1..size throws ArrayIndexOutOfBoundsException.
	 */
	private CommKeyClassId[] getChildrenDataByPosition(Object children, VSwitchImpl vswitch)
	{
		CommKeyClassId childrenCommKeys[] = null;

		if (children instanceof List) {
			childrenCommKeys = new CommKeyClassId[((List) children).size()];
			int childPosition = 0;

			Iterator itr = ((List) children).iterator();
			while (itr.hasNext()) {
				VolumeNodeImpl child = (VolumeNodeImpl)itr.next();

				if (vswitch != null) {
					Integer position = child.getPositionInParent(vswitch);
					if (position != null) {
						childPosition = position.intValue();
					} else {
						childPosition++;
					}
				} else {
					childPosition++;
				}

				childrenCommKeys[childPosition - 1] = child.getCommKeyClassId();
			}
		} else {
			// A single child, such as the physical device of a transparent volume, gives a
			// one-element array.
			childrenCommKeys = new CommKeyClassId[1];
			LogicObjectImpl child = (LogicObjectImpl)children;
			childrenCommKeys[0] = child.getCommKeyClassId();
		}

		return childrenCommKeys;
	}

	/**
	 * For a List, starts from all cluster vswitches and keeps only those connected to every child
	 * that is not redundant. Example: cluster {A, B}, child1 on {A, B}, child2 on {A} gives {A}.
	 * An empty result throws. A single node returns its own connected vswitches unchecked.
	 */
	private CommKeyClassId[] getVSwitchesAllChildrenExistIn(Object children) throws IllegalValueException, RemoteException
	{
		// The copy lets the iterator remove entries without touching the cluster's own vswitch
		// collection.
		ArrayList<VSwitchImpl> vSwitchesToSet = new ArrayList<VSwitchImpl>(cluster.getVSwitches());

		if (children instanceof List) {
			Iterator itr = ((List) children).iterator();
			while (itr.hasNext()) {
				AliasObjectImpl child = (AliasObjectImpl)itr.next();
				if (!child.isRedundant())
				{
					VSwitch childVSwitch[] = child.getConnectedVSwitches();

					Iterator vSwitches = vSwitchesToSet.iterator();
					while (vSwitches.hasNext()) {
						boolean wasFound = false;
						VSwitch vSwitch = (VSwitch)vSwitches.next();
						for (int i=0;i<childVSwitch.length;i++) {
							if (childVSwitch[i].equals(vSwitch)) {
								wasFound = true;
								break;
							}
						}
						if (!wasFound) {
							vSwitches.remove();
						}
					}
				}
			}

			if (vSwitchesToSet.size() == 0)
			{
				throw new IllegalValueException("Children volumes do not exist in the same VSwitches.");
			}
			CommKeyClassId retVal[] = new CommKeyClassId[vSwitchesToSet.size()];
			for (int i=0;i<vSwitchesToSet.size();i++)
			{
				retVal[i] = vSwitchesToSet.get(i).getCommKeyClassId();
			}
			return retVal;
		} else {
			VSwitch childVSwitch [] = ((VolumeNodeImpl)children).getConnectedVSwitches();

			CommKeyClassId retVal[] = new CommKeyClassId[childVSwitch.length];
			for (int i=0;i<childVSwitch.length;i++) {
				retVal[i] = childVSwitch[i].getCommKeyClassId();
			}
			return retVal;
		}
	}

	/**
	 * Returns null when the map has no VSWITCH_ID entry.
	 */
	public VSwitch getVSwitch(HashMap parameterList) throws RemoteException {
		VSwitch vSwitch = null;

		Object vSwitchObj = parameterList.get(ParameterCode.VSWITCH_ID);

		if (vSwitchObj != null) {
			CommKeyClassId vSwitchCommKeyClassId = (CommKeyClassId)vSwitchObj;
			vSwitch = (VSwitch)cluster.getCommKeyRefMap().getRefByCommKeyClassID(vSwitchCommKeyClassId);
		}

		return vSwitch;
	}

	/**
	 * True only when the pool holds at least one device under that entity name.
	 */
	public boolean areVolumesConnectedToRemoteTarget(String remoteTargetName) {
		GeneralSCSIDevice remoteTargetStorages[] = storagePool.getStoragesByEntityName(remoteTargetName);

		return ((remoteTargetStorages != null) && (remoteTargetStorages.length > 0));
	}

	/**
	 * Returns every pool device with that entity name except excludeSCSIDevice, matched by equals,
	 * so excludeSCSIDevice must be non-null.
	 */
	public Vector getOtherVolumesConnectedToEntityName(String entityName, GeneralSCSIDevice excludeSCSIDevice) throws RemoteException {
		GeneralSCSIDevice storages[] = storagePool.getStoragesByEntityName(entityName);

		Vector otherStorages = new Vector(storages.length);
		for (int index=0;index<storages.length;index++) {
			if (!excludeSCSIDevice.equals(storages[index])) {
				otherStorages.add(storages[index]);
			}
		}

		return otherStorages;
	}



	public ISCSIRemoteTarget getRemoteTargetByName(String name) throws RemoteException {
		return (getRemoteTargetListMgr().getRemoteTargetByName(name));
	}

    /**
     * Returns the journal volume that is active on the given vswitch,
     * or null if there is none.
     */
    @Override
    public JournalVolume getJournalVolume(VSwitch vswitch)
            throws RemoteException {
        // go over all roots in forest:
        for (VolumeTreeImpl currTree : getVolumeForest()) {
            // Only forest roots are checked. The first journal root whose active vswitch equals
            // the given one is returned.
            VolumeNodeImpl currNode = currTree.getTreeRoot();

            // if tree is journal volume:
            if (currNode instanceof JournalVolume) {
                CommKeyClassId vswitchData = vswitch.getCommKeyClassId();
                // The given vswitch is resolved to its implementation object so that equals
                // compares like with like against getActiveVswitch.
                VSwitchImpl vSwitch = (VSwitchImpl)SystemRootImpl.getInstance().getRefByStub(vswitchData);

                // look at activity:
                // the volume is active here
                if (currNode.getActiveVswitch().equals(vSwitch)) {
                    return (JournalVolume)currNode;
                }

            }

        }
        return null;
    }

	public Storageable getStorageByAlias (String alias) throws RemoteException {
		// Looks only in the storage pool, so volumes with that alias are not found here.
		return storagePool.getStorageByAlias(alias);
	}
	
	@Override
	public Volume getVolumeByAlias (String alias) throws RemoteException {
		// Looks only among forest roots, unlike getExposedOrUnexposedVolumeByAlias, which asks the
		// volume manager that sees targetList as well.
		return volumeForest.getVolumeByAlias(alias);
	}
	
	@Override
	public Volume getExposedOrUnexposedVolumeByAlias(String aAlias) throws RemoteException {
		return volumeManager.getVolumeByAlias(aAlias);
	}

	public List<MirrorVolumeImpl> getAllRootMirrors() {
		// Root mirrors come from the volume manager, so mirrors on both sides of exposure are
		// included.
		return volumeManager.getRootVolumeByType(MirrorVolumeImpl.class, ClassID.MIRROR_VOLUME);
	}
	
	@Override
	public SrFuture<Void> discoverRemoteTargets(ISCSIRemotePortalDiscovery remoteDiscoveryPortals[]) throws RemoteException, IllegalValueException
    {
        // Every portal starts discovery at once. A null array gives an empty future list, and
        // retFuture is resolved from the portal futures.
        final SrFuture<Void> retFuture = new SrFuture<Void>("StorageImpl.discoverRemoteTargets");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        if (remoteDiscoveryPortals != null) {
            for (int index=0;index<remoteDiscoveryPortals.length;index++) {
                midFutures.add(remoteDiscoveryPortals[index].discoverRemoteTargets());
            }
        }
        Runnable toRun = new Runnable () {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }
	
	@Override
	public SrFuture<Void> activateDeactivateSnapshots(SnapshotVolume [] snapshots, SnapshotActivateTypeConstants sat) throws RemoteException, IllegalValueException  {
        // Null entries are logged and skipped, so the combined future covers only the snapshots
        // that were found.
        final SrFuture<Void> retFuture = new SrFuture<Void>("Site.startReplicate_DRActivate[]");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        for (int index=0;index<snapshots.length;index++) {
        	if (snapshots[index] == null) {
				theLogger.warn(SrLogCategories.SYSTEM, "The client send an active/deactive snapshot command to the server but the server could not find the snapshot. This can be caused by a VS rediscovery race, or a real corruption in the logic's data.");
        	} else {
        		midFutures.add(snapshots[index].changeElement(ClientParameterCode.SNAPSHOT_ACTIVATE, sat));
        	}
        }
        Runnable toRun = new Runnable () {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
	}

	
}
