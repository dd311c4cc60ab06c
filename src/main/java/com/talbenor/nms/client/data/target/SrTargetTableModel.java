/*
 * Keeps a table of the logical units (LUNode) of one selected target, one row per unit, showing
 * its volume, a storage node, accessible and allocated sizes and a DR volume role. setTargetNode
 * rebuilds every row through buildRow. LU events add, rebuild or remove rows, volume capacity
 * events rewrite the two size cells, and DR pair events set or clear the role cell. The selected
 * target is held only by weak reference, so createdLU and changeLU ignore events once it is unset
 * or collected. addListeners registers only the two DR pair listeners; the LU, volume and device
 * handlers run only when something calls them.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.volume.NonVirtualVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.target.TargetTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrKeyObjectSelectionTableModel;
import com.talbenor.util.StorageSize;
import com.talbenor.util.Util;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.List;

public class SrTargetTableModel extends SrKeyObjectSelectionTableModel implements DRAsyncPairListener, DRSyncPairListener {

	/**
	 * Null until setTargetNode gets a non-null node and again after clear; read only through
	 * getModelTargetNode, which also yields null once the node has been collected.
	 */
	private WeakReference<TargetNode> mySelectedTargetNode = null;

	/**
	 * Creates a TargetTableModel.
	 */
	public SrTargetTableModel() {
		// buildRow sizes each row from the same header name list, so a row always has one slot per
		// column.
		super(new SrDefaultTableColumns(TargetTableHeader.getColumnNames()));
	}

	/**
	 * @see com.talbenor.swing.SrTableModel#addListeners()
	 */
	@Override
	public void addListeners() {
		// Must be balanced by removeListeners, or the model stays registered with both manager
		// singletons after it is discarded.
		DRASyncPairManager.getInstance().addDRAsyncPairListener(this);
		DRSyncPairManager.getInstance().addDRSyncPairListener(this);
	}

	/**
	 * @see com.talbenor.swing.SrTableModel#removeListeners()
	 */
	@Override
	public void removeListeners() {
		DRASyncPairManager.getInstance().removeDRAsyncPairListener(this);
		DRSyncPairManager.getInstance().removeDRSyncPairListener(this);
	}

	/**
	 * clear the model
	 */
	public void clear() {
		// Dropping the target first makes later createdLU and changeLU calls return early instead
		// of adding rows to an emptied table.
		mySelectedTargetNode = null;
		removeAllRows();
	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceAliasChanged(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event) {
		// The row data is left as is; the cell holds the node itself, so a cell repaint is enough
		// to show the new alias.
		rename(event.getStub(), event.getAlias());
	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceChanged(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceRemoved(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceRemoved(DirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceCreated(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceCreated(DirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceInfoChanged(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceStatusChanged(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event) {
		// The event is not matched to a row, so every row is repainted.
		fireTableRowsUpdated(0, getLastRowIndex());

	}

	/**
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceBlinkStateChange(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event) {
		// Repaints all rows, as with a status change.
		fireTableRowsUpdated(0, getLastRowIndex());

	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceExposed(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.client.event.DirectAccessDeviceListener#directAccessDeviceDeExposed(com.talbenor.nms.client.event.DirectAccessDeviceEvent)
	 */
	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirecetAccessDeviceListener#subDirecetAccessDeviceCreated(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirecetAccessDeviceListener#subDirecetAccessDeviceRemoved(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirectAccessDeviceListener#subDirectAccessDeviceExposed(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirectAccessDeviceListener#subDirectAccessDeviceDeExposed(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event) {
	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirecetAccessDeviceListener#subDirecetAccessDeviceAliasChanged(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
		// Same lookup as for a top-level device alias change.
		rename(event.getStub(), event.getAlias());

	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirecetAccessDeviceListener#subDirecetAccessDeviceStatusChanged(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
		// Repaints all rows without finding the affected one.
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	/**
	 * @see com.talbenor.nms.client.event.SubDirecetAccessDeviceListener#subDirecetAccessDeviceInfoChanged(com.talbenor.nms.client.event.SubDirectAccessDeviceEvent)
	 */
	public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event) {
	}

	/**
	 * rename 
	 * @param stub for volume storage
	 * @param alias
	 */
	public void rename(Object stub, String alias) {
		int size = getRowCount();
		// The stub is matched against the volume cell, and only the first matching row is
		// repainted, even when several LUs share that volume.
		int ind = getColumnIndex(TargetTableHeader.VOLUME_NAME.getColumnName());
		for (int i = 0; i < size; ++i) {
			List<Object> rowData = getRow(i);
			Object obj = rowData.get(ind);
			// Rows whose LU has no volume hold null here and are skipped; any other value must be
			// an SrTreeNode or the cast fails.
			if (obj != null) {
				if (((SrTreeNode) obj).getStub().equals(stub)) {
					fireTableCellUpdated(i, ind);
					return;
				}
			}
		}
		return;
	}

	/**
	 * Add the target
	 * @param aTargetNode
	 */
	public void setTargetNode(TargetNode aTargetNode) {
		// Rows are cleared before the null check, so passing null both empties the table and drops
		// the selection.
		removeAllRows();
		mySelectedTargetNode = (aTargetNode == null ?
				null :
				new WeakReference<TargetNode>(aTargetNode));
		if (aTargetNode == null) {
			return;
		}

		// Rows follow the order of getLuNodes; addRow is used per row rather than a quiet add.
		for (LUNode luNode : aTargetNode.getLuNodes()) {
			Object[] insertData = buildRow(luNode);
			addRow(insertData);
		}
	}

	/**
	 * @see com.talbenor.nms.client.event.lu.LUListener#removedLU(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void removedLU(LUEvent event) {
		Object stub = event.getStub();
		// Walking from the last row down keeps indexes of unvisited rows valid after removeRow, so
		// every row with the stub is removed, not only the first.
		int colInd = getColumnIndex(TargetTableHeader.LUN.getColumnName());
		int i = getRowCount();
		while (i-- > 0) {
			LUNode lu = (LUNode) getValueAt(i, colInd);
			// Each LU cell must be a non-null LUNode.
			if (stub.equals(lu.getStub())) removeRow(i);
		}
	}

	/**
	 * @see com.talbenor.nms.client.event.lu.LUListener#statusChanged(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void statusChanged(LUEvent event) {
		fireTableRowsUpdated(0, getLastRowIndex());
	}

	/**
	 * @see com.talbenor.nms.client.event.lu.LUListener#createdLU(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void createdLU(LUEvent event) {
		TargetNode targetNode = getModelTargetNode();
		// A selected target with a null stub cannot be compared, so the event's target is resolved
		// instead; that node is used only for this call and is not stored.
		if (targetNode != null && targetNode.getStub() == null) {
			targetNode =
					(TargetNode) SystemRootNode.getInstance().getRefByStub(event.getTargetStub());
		}

		// targetNode is null when no target node is set in the model
		if (targetNode == null || !targetNode.getStub().equals(event.getTargetStub())) return;

		// The new LU is resolved from the event stub and appended as the last row.
		LUNode luObj = (LUNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
		Object[] rowData = buildRow(luObj);
		addRow(rowData);
	}

	/**
	 * Builds one row from an LU and its volume child. With no volume, both sizes are null and the
	 * storage and role cells stay null. A DirectAccessDeviceNode reports its total space as
	 * accessible and is its own storage node only when isDisk is true, so a non-disk device gets a
	 * null storage cell. Any other volume reports getAccessibleSpace, and only a
	 * NonVirtualVolumeNode gets a storage node, found by searching its subtree for a
	 * StorageDeviceNode.
	 */
	private Object[] buildRow(LUNode luObj) {
		Object[] rowData = new Object[TargetTableHeader.getColumnNames().size()];

		VolumeTreeNode volumeObj = luObj.getVolumeChild();
		BigInteger accessibleSpace = null;
		BigInteger allocatedSpace = (volumeObj == null ? null : volumeObj.getAllocatedSpace());

		Object storageNode = null;
		if (volumeObj != null) {
			if (volumeObj instanceof DirectAccessDeviceNode) {
				DirectAccessDeviceNode disk = (DirectAccessDeviceNode) volumeObj;
				accessibleSpace = disk.getTotalSpace();

				if (disk.isDisk()) {
					storageNode = disk;
				}
			} else {
				accessibleSpace = volumeObj.getAccessibleSpace();
				if (volumeObj instanceof NonVirtualVolumeNode) {
					storageNode = volumeObj.findNodeInSubTree(StorageDeviceNode.class);
				}
			}
		}

		// Each size becomes an AliasObject of display text and raw value, even when the size is
		// null.
		AliasObject accSpace = new AliasObject(StorageSize.getSizeAsString(accessibleSpace), accessibleSpace);

		AliasObject allSpace = new AliasObject(StorageSize.getSizeAsString(allocatedSpace), allocatedSpace);

		// Cells are placed by column index, so the order of the header names does not matter here.
		rowData[getColumnIndex(TargetTableHeader.LUN.toString())] = luObj;
		rowData[getColumnIndex(TargetTableHeader.VOLUME_NAME.toString())] = volumeObj;
		rowData[getColumnIndex(TargetTableHeader.STORAGE_NAME.toString())] = storageNode;
		rowData[getColumnIndex(TargetTableHeader.ACCESSIBLE_SPACE.toString())] = accSpace;
		rowData[getColumnIndex(TargetTableHeader.ALLOCATED_SPACE.toString())] = allSpace;
		// The role comes from the DR pair containing the volume; with no volume or no pair the
		// cell stays null.
		DRPairNode pair = (volumeObj == null ? null : DRPairManager.getPairContainingVolume(volumeObj));
		if (pair != null) {
			rowData[getColumnIndex(TargetTableHeader.DR_VOLUME_ROLE.toString())] = pair.getVolumeDRRole(volumeObj);
		} else {
			rowData[getColumnIndex(TargetTableHeader.DR_VOLUME_ROLE.toString())] = null;
		}
		return rowData;
	}

	/**
	 * @see com.talbenor.nms.client.event.lu.LUListener#changeLU(com.talbenor.nms.client.event.lu.LUEvent)
	 */
	public void changeLU(LUEvent event) {
		TargetNode targetNode = getModelTargetNode();
		// Same target resolution and stub check as in createdLU.
		if (targetNode != null && targetNode.getStub() == null) {
			targetNode =
					(TargetNode) SystemRootNode.getInstance().getRefByStub(event.getTargetStub());
		}
		if (targetNode == null || !targetNode.getStub().equals(event.getTargetStub())) return;

		int luColIndex = getColumnIndex(TargetTableHeader.LUN.getColumnName());

		// Only the first row with the event's LU stub is rebuilt; editRow replaces the whole row,
		// so volume, storage, sizes and role are all recomputed from the LU's current state.
		for (int i = 0; i < getRowCount(); i++) {
			LUNode luInTable = (LUNode) getValueAt(i, luColIndex);
			if (luInTable.getStub().equals(event.getStub())) {
				Object[] rowData = buildRow(luInTable);
				editRow(i, rowData);
				return;
			}
		}

	}

	/**
	 * @see com.talbenor.nms.client.event.volume.VolumeCapacityListener#volumeCapacityChanged(com.talbenor.nms.client.event.volume.VolumeEvent)
	 */
	public void volumeCapacityChanged(VolumeEvent event) {
		// Resolves the volume from the event stub; updateRow needs a non-null result.
		VolumeTreeNode volume =
				(VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
		updateRow(volume);
	}

	/**
	 * Rewrites only the two size cells of every row whose volume stub matches. Unlike buildRow,
	 * accessible space here always comes from getAccessibleSpace, including for direct access
	 * devices. Each volume cell must be non-null.
	 */
	protected void updateRow(VolumeTreeNode volume) {
		int col = getColumnIndex(TargetTableHeader.VOLUME_NAME.getColumnName());
		int accCol = getColumnIndex(TargetTableHeader.ACCESSIBLE_SPACE.getColumnName());
		int allocCol = getColumnIndex(TargetTableHeader.ALLOCATED_SPACE.getColumnName());

		for (int i = 0; i < getRowCount(); i++) {
			List<Object> rowData = getRow(i);
			VolumeTreeNode volumeObj = (VolumeTreeNode) rowData.get(col);
			if (volumeObj.getStub().equals(volume.getStub())) {
				BigInteger accessibleSpace = volume.getAccessibleSpace();
				BigInteger allocatedSpace = volume.getAllocatedSpace();
				AliasObject accSpace =
						new AliasObject(StorageSize.getSizeAsString(accessibleSpace), accessibleSpace);
				AliasObject allocSpace =
						new AliasObject(StorageSize.getSizeAsString(allocatedSpace), allocatedSpace);
				setValueAt(accSpace, i, accCol);
				setValueAt(allocSpace, i, allocCol);
			}
		}
	}

	/**
	 * @return TargetNode selected node
	 */
	private TargetNode getModelTargetNode() {
		return (mySelectedTargetNode == null ?
				null :
				mySelectedTargetNode.get());
	}

    /**
	 * Sets the DR volume role for the given volume in this model.
	 *
	 * @param pair   the DRPairNode
	 * @param volume the volume tree node
	 */
	private void setDRVolumeRole(DRPairNode pair, VolumeTreeNode volume) {
        // Scans from the last row up and stops at the first match, so only one row per volume gets
        // the role, which is recomputed from the pair.
        int volumeCol = getColumnIndex(TargetTableHeader.VOLUME_NAME.getColumnName());
        int drRoleCol = getColumnIndex(TargetTableHeader.DR_VOLUME_ROLE.getColumnName());
        int row = getRowCount();
        while (row-- > 0) {
            List<Object> rowData = getRow(row);
            if (Util.equalsWithNull(volume, rowData.get(volumeCol))) {
				setValueAt(pair.getVolumeDRRole(volume), row, drRoleCol);
				return;
			}
        }
    }

    /**
	 * Clears the DR volume role for the given volume in this model.
	 *
	 * @param volume the volume tree node
	 */
	private void clearDRVolumeRole(VolumeTreeNode volume) {
        // Same backward scan as setDRVolumeRole, but sets the role cell to null for the first
        // matching row.
        int volumeCol = getColumnIndex(TargetTableHeader.VOLUME_NAME.getColumnName());
        int drRoleCol = getColumnIndex(TargetTableHeader.DR_VOLUME_ROLE.getColumnName());
        int row = getRowCount();
        while (row-- > 0) {
            List<Object> rowData = getRow(row);
            if (Util.equalsWithNull(volume, rowData.get(volumeCol))) {
				setValueAt(null, row, drRoleCol);
				return;
			}
        }
    }

/* **************** DR async pair listener ****************** */

	/**
	 * @see com.talbenor.nms.client.event.dr.DRAsyncPairListener#asyncPairChanged(com.talbenor.nms.client.event.dr.DRAsyncPairEvent)
	 */
	public void asyncPairChanged(DRAsyncPairEvent e) {
		DRPairNode pair = e.getPair();
		// A pair may lack either volume, so each side is checked before its row is updated.
		if (pair.getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
		if (pair.getPairSecondaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairSecondaryVolume());
        }
	}

	/**
	 * @see com.talbenor.nms.client.event.dr.DRAsyncPairListener#asyncPairCreated(com.talbenor.nms.client.event.dr.DRAsyncPairEvent)
	 */
	public void asyncPairCreated(DRAsyncPairEvent e) {
		// Same handling as a changed pair: both present volumes get their role from the new pair.
		DRPairNode pair = e.getPair();
		if (pair.getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
		if (pair.getPairSecondaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairSecondaryVolume());
        }
	}

	/**
	 * @see com.talbenor.nms.client.event.dr.DRAsyncPairListener#asyncPairRemoved(com.talbenor.nms.client.event.dr.DRAsyncPairEvent)
	 */
	public void asyncPairRemoved(DRAsyncPairEvent e) {
		DRPairNode pair = e.getPair();
		// Each present volume of the removed pair has its role cell cleared.
		if (pair.getPairPrimaryVolume() != null) {
            clearDRVolumeRole(pair.getPairPrimaryVolume());
        }
		if (pair.getPairSecondaryVolume() != null) {
            clearDRVolumeRole(pair.getPairSecondaryVolume());
        }
	}

/* **************** DR sync pair listener ****************** */

	/**
	 * @see com.talbenor.nms.client.event.dr.DRSyncPairListener#syncPairChanged(com.talbenor.nms.client.event.dr.DRSyncPairEvent)
	 */
	public void syncPairChanged(DRSyncPairEvent e) {
		DRPairNode pair = e.getPair();
		// Sync pairs are handled the same way as async pairs.
		if (pair.getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
		if (pair.getPairSecondaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairSecondaryVolume());
        }
	}

	/**
	 * @see com.talbenor.nms.client.event.dr.DRSyncPairListener#syncPairCreated(com.talbenor.nms.client.event.dr.DRSyncPairEvent)
	 */
	public void syncPairCreated(DRSyncPairEvent e) {
		DRPairNode pair = e.getPair();
		// Same as a changed sync pair.
		if (pair.getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
		if (pair.getPairSecondaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairSecondaryVolume());
        }
	}

	/**
	 * @see com.talbenor.nms.client.event.dr.DRSyncPairListener#syncPairRemoved(com.talbenor.nms.client.event.dr.DRSyncPairEvent)
	 */
	public void syncPairRemoved(DRSyncPairEvent e) {
		DRPairNode pair = e.getPair();
		// Clears the role cell of each present volume.
		if (pair.getPairPrimaryVolume() != null) {
            clearDRVolumeRole(pair.getPairPrimaryVolume());
        }
		if (pair.getPairSecondaryVolume() != null) {
            clearDRVolumeRole(pair.getPairSecondaryVolume());
        }
	}
}
