/*
 * Keeps one storage table model for the client and feeds it events from the storage, volume, LU,
 * sub direct access device, direct access device and copy operation managers. The singleton is
 * built when the class initializes. Its constructor first registers it with all six managers, then
 * creates the model and tells it to start its own listeners. Every cluster lookup returns that
 * same model, whatever cluster is passed. Most callbacks pass the event to the model unchanged;
 * copy operation events only refresh all rows, and some volume events are ignored.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.ModelCollection;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.lu.LUListener;
import com.talbenor.nms.client.event.storage.StorageManagerEvent;
import com.talbenor.nms.client.event.storage.StorageManagerListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.event.volume.copy.CopyOperationEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationListener;
import com.talbenor.util.Util;

import java.util.List;

public class StorageTableModelCollection extends ModelCollection<SrStorageTableModel>
	implements StorageManagerListener, VolumeListener, LUListener,
	SubDirectAccessDeviceListener, DirectAccessDeviceListener, CopyOperationListener {
	/**
	 * Static fields initialize in textual order, so the constructor runs while this line executes
	 * and assigns theModel. The theModel field below has no initializer, so nothing resets it to
	 * null after the constructor returns; adding "= null" there would wipe the model.
	 */
	private static StorageTableModelCollection theInstance = new StorageTableModelCollection();
	private static SrStorageTableModel theModel;

	/**
	 * Private, so the static field holds the only instance. It registers as a listener with the
	 * six managers before theModel is created.
	 */
	private StorageTableModelCollection() {
		StorageManager.getInstance().addStorageManagerListener(this);
		VolumeManager.getInstance().addVolumeListener(this);
		LUManager.getInstance().addLUListener(this);
		SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
		DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(this);
		CopyOperManager.getInstance().addCopyOperationListener(this);
		theModel = new SrStorageTableModel(new SrStorageTableColumns());
		// start the model listen to events
		theModel.addListeners();

	}

	public static StorageTableModelCollection getInstance() {
		return theInstance;
	}

	@Override
	protected SrStorageTableModel creatNewModel(ClusterNode aClusterNode) {
		return theModel;
	}

	@Override
	protected void clearModel(SrStorageTableModel aModel) {
		theModel.removeAllRows();

	}

	@Override
	public void clearModelOf(ClusterNode aCluster) {
		if (Util.equalsWithNull(aCluster, theModel.getCluster())) {
			theModel.removeAllRows();
		}
	}

	@Override
	public SrStorageTableModel getModel(ClusterNode aClusterNode) {
		return theModel;
	}

	/**
	 * Static access for callers that have no cluster node; it returns the same object as
	 * getModel(ClusterNode).
	 */
	public static SrStorageTableModel getModel() {
		return theModel;
	}

	@Override
	public void addStorageData(StorageManagerEvent aEvent) {
		// The cast assumes the event carries a StorageDeviceNode array; any other array type
		// throws ClassCastException. A null or zero-length array never reaches the model, and when
		// data is present the whole event is passed on, not the array.
		StorageDeviceNode[] data = (StorageDeviceNode[]) aEvent.getStorageData();
		if (data != null && data.length > 0) {
			theModel.addStorageData(aEvent);
		}
	}

	/**
	 * Adds the nodes one at a time in list order; a null list throws NullPointerException when the
	 * loop starts.
	 */
	public void addStorages(List<StorageDeviceNode> aStorages) {
		for (StorageDeviceNode strg : aStorages)
			theModel.addStorageData(strg);
	}

	/**
	 * This and the following volume handlers pass the event straight to the model, which does the
	 * row lookup and update.
	 */
	@Override
	public void volumeCreate(VolumeEvent aE) {
		theModel.volumeCreate(aE);
	}

	@Override
	public void volumeExposed(VolumeEvent aE) {
		theModel.volumeExposed(aE);

	}

	@Override
	public void volumeStatusChanged(VolumeEvent aE) {
		theModel.volumeStatusChanged(aE);

	}

	@Override
	public void volumeDeExposed(VolumeEvent aE) {
		theModel.volumeDeExposed(aE);

	}

	@Override
	public void volumeRemove(VolumeEvent aE) {
		theModel.volumeRemove(aE);

	}

	@Override
	public void volumeAliasChanged(VolumeEvent aE) {
		theModel.volumeAliasChanged(aE);

	}

	@Override
	public void volumeConfigChanged(VolumeEvent aE) {
		theModel.volumeConfigChanged(aE);

	}

	/**
	 * LU events are forwarded unchanged; the model decides which storage rows they affect.
	 */
	@Override
	public void luRemoved(LUEvent aE) {
		theModel.luRemoved(aE);

	}

	@Override
	public void luStatusChanged(LUEvent aE) {
		theModel.luStatusChanged(aE);

	}

	@Override
	public void luCreated(LUEvent aE) {
		theModel.luCreated(aE);

	}

	@Override
	public void luChanged(LUEvent aE) {
		theModel.luChanged(aE);

	}

	/**
	 * Sub direct access device events are forwarded unchanged, including those from the misspelled
	 * listener methods, whose names must match the interface.
	 */
	@Override
	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent aE) {
		theModel.subDirecetAccessDeviceCreated(aE);

	}

	@Override
	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent aE) {
		theModel.subDirecetAccessDeviceAliasChanged(aE);

	}

	@Override
	public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent aE) {
		theModel.subDirectAccessDeviceExposed(aE);

	}

	@Override
	public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent aE) {
		theModel.subDirectAccessDeviceDeExposed(aE);

	}

	@Override
	public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent aE) {
		theModel.subDirecetAccessDeviceStatusChanged(aE);

	}

	@Override
	public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent aE) {
		theModel.subDirecetAccessDeviceInfoChanged(aE);
	}

	@Override
	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent aE) {
		theModel.subDirecetAccessDeviceRemoved(aE);

	}

	/**
	 * Direct access device events are forwarded unchanged, except for creation just below.
	 */
	@Override
	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceInfoChanged(aE);

	}

	@Override
	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceStatusChanged(aE);

	}

	@Override
	public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceBlinkStateChange(aE);

	}

	@Override
	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceAliasChanged(aE);

	}

	@Override
	public void directAccessDeviceChanged(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceChanged(aE);

	}

	/**
	 * A creation event leaves the table as it is. Rows for new storage arrive through
	 * addStorageData or addStorages.
	 */
	@Override
	public void directAccessDeviceCreated(DirectAccessDeviceEvent aE) {

	}

	@Override
	public void directAccessDeviceRemoved(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceRemoved(aE);

	}

	@Override
	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceDeExposed(aE);

	}

	@Override
	public void directAccessDeviceExposed(DirectAccessDeviceEvent aE) {
		theModel.directAccessDeviceExposed(aE);

	}

	@Override
	public void volumeStateChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void volumeParametersChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void snapshotSourceChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void volumeCapacityChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void addVolumeNodeToParent(VolumeEvent aE, VolumeTreeNode aParentNode, VolumeTreeNode aChildNode) {
		// Not cared for table

	}

	@Override
	public void removeVolumeNodeFromParent(VolumeEvent aE, VolumeTreeNode aChildNode) {
		// Not cared for table

	}

	@Override
	public void snapshotVolActiveStateChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void journalVolActivateOnVSwitchChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void journalVolActivityStateChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void journalVolDateAndTimeChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void journalVolPercentageThresholdChanged(VolumeEvent aE) {
		// Not cared for table

	}

	@Override
	public void journalVolPercentageUtilizationChanged(VolumeEvent aE) {
		// Not cared for table

	}

	/**
	 * Copy operation events carry no row-specific handling here. Each create, remove or change,
	 * and the full-list event, makes the model report every row as updated, so visible cells are
	 * redrawn from current data.
	 */
	@Override
	public void copyOperationCreate(CopyOperationEvent aEvent) {
		theModel.fireAllRowsUpdated();

	}

	@Override
	public void copyOperationRemove(CopyOperationEvent aEvent) {
		theModel.fireAllRowsUpdated();
	}

	@Override
	public void copyOperationChange(CopyOperationEvent aEvent) {
		theModel.fireAllRowsUpdated();
	}

	@Override
	public void getAllCopyOperations(CopyOperationEvent aEvent) {
		theModel.fireAllRowsUpdated();
	}
}
