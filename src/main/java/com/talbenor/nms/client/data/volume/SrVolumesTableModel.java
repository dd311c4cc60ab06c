/*
 * Keeps a table of volumes in step with device and volume events. Alias changes from direct-access
 * devices and sub-devices go to the subclass's rename. Status and blink changes redraw every row.
 * A volume capacity change resolves the node from its stub and passes it to the subclass's
 * updateRow, which can use the column-index helper here. All other listener callbacks leave the
 * table unchanged.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.SrKeyObjectSelectionTableModel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.util.StorageSize;

import java.math.BigInteger;
import java.util.List;

public abstract class SrVolumesTableModel extends SrKeyObjectSelectionTableModel implements DirectAccessDeviceListener,
		SubDirectAccessDeviceListener, VolumeListener {
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Registers with the VolumeManager singleton while the object is still being constructed, so
	 * volume events can reach this model from then on; the columns go unchanged to the base table
	 * model.
	 */
	protected SrVolumesTableModel(SrTableColumns cols) {
		super(cols);

		VolumeManager.getInstance().addVolumeListener(this);
	}

	public void clear() {
		removeAllRows();
	}

	/**
	 * Both the direct-access and the sub-direct-access alias callbacks call this with the event's
	 * stub and new alias; finding and changing the matching row is left to the subclass.
	 */
	public abstract void rename(RemoteObject stub, String alias);

	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent e) {
		rename(e.getStub(), e.getAlias());
	}

	public void directAccessDeviceChanged(DirectAccessDeviceEvent e) {
	}

	public void directAccessDeviceRemoved(DirectAccessDeviceEvent event) {
	}

	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
	}

	/**
	 * The event is not mapped to a single row: the range from 0 to the last row index is reported
	 * as updated, so the view redraws every row; the blink and sub-device status callbacks do the
	 * same.
	 */
	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event) {
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event) {
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
	}

	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
	}

	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
		rename(event.getStub(), event.getAlias());
	}

	public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event) {
	}

	public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event) {
	}

	public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event) {
	}

	public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
	}

	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
	}

	/**
	 * Linear search of the selected row indices, which returns false for an empty array; for
	 * selected {2, 5} and row 5 it returns true on the second pass.
	 */
	private boolean isSelected(int[] selected, int row) {
		for (int i = 0; i < selected.length; i++) {
			if (selected[i] == row)
				return true;
		}
		return false;
	}

	/**
	 * Subclasses supply their own column positions; the four-argument overload below does the row
	 * work once those positions are known.
	 */
	protected abstract void updateRow(VolumeTreeNode volume);

	/**
	 * Does not stop at the first match, so every row holding a node with an equal stub is
	 * refreshed. Each matching row gets two new cells, each pairing a formatted size string with
	 * the raw BigInteger. The space values are read from the node passed in, not from the node
	 * stored in the row.
	 */
	protected void updateRow(VolumeTreeNode volume, int nameCol, int accessibleCol, int allocatedCol) {
		for (int i = 0; i < this.getRowCount(); i++) {
			List<Object> rowData = getRow(i);
			VolumeTreeNode volumeObj = (VolumeTreeNode) rowData.get(nameCol);   // TODO: change to find a row, not to scan
			// A row whose node has no stub cannot be matched; it is skipped and reported at info
			// level with an IllegalStateException that is only logged, never thrown.
			if (volumeObj.getStub() != null) {
				if (volumeObj.getStub().equals(volume.getStub())) {
					BigInteger accessibleSpace = volume.getAccessibleSpace();
					BigInteger allocatedSpace = volume.getAllocatedSpace();
					AliasObject accSpace = new AliasObject(StorageSize.getSizeAsString(accessibleSpace), accessibleSpace);
					AliasObject allocSpace = new AliasObject(StorageSize.getSizeAsString(allocatedSpace), allocatedSpace);
					this.setValueAt(accSpace, i, accessibleCol);
					this.setValueAt(allocSpace, i, allocatedCol);
				}
			} else theLogger.info(SrLogCategories.INFORMATIVE, new IllegalStateException("This exception was not thrown. SrTreeNode.getStub() return null, probably memory leak of a VolumeTreeNode after rediscover. volumeObj = " + volumeObj));
		}
	}

	/**
	 * Capacity events carry only a stub, so the client-side node is resolved through
	 * SystemRootNode first, and the row is then refreshed from that node's current space values.
	 */
	public void volumeCapacityChanged(VolumeEvent e) {
        VolumeTreeNode volume = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(e.getStub());
		updateRow(volume);
	}

	public void volumeCreate(VolumeEvent e) {
	}

	public void volumeRemove(VolumeEvent e) {
	}

	public void volumeExposed(VolumeEvent e) {
	}

	public void volumeDeExposed(VolumeEvent e) {
	}

	public void volumeAliasChanged(VolumeEvent e) {
	}

	public void volumeStatusChanged(VolumeEvent e) {
	}

	public void volumeConfigChanged(VolumeEvent e) {
	}

	public void volumeStateChanged(VolumeEvent e) {
	}

	public void volumeParametersChanged(VolumeEvent e) {
	}

	public void snapshotSourceChanged(VolumeEvent e) {
	}

	public void addVolumeNodeToParent(VolumeEvent event, VolumeTreeNode parentNode, VolumeTreeNode childNode) {
	}

	public void removeVolumeNodeFromParent(VolumeEvent event, VolumeTreeNode childNode) {
	}

	public void journalVolActivateOnVSwitchChanged(VolumeEvent event) {
	}

	public void journalVolActivityStateChanged(VolumeEvent event) {

	}

	public void journalVolDateAndTimeChanged(VolumeEvent event) {

	}

	public void journalVolPercentageThresholdChanged(VolumeEvent event) {
	}

	public void journalVolPercentageUtilizationChanged(VolumeEvent event) {
	}

	public void snapshotVolActiveStateChanged(VolumeEvent event) {
	}
}
