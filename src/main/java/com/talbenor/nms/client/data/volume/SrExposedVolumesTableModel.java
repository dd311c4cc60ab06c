/*
 * Keeps a Swing table of exposed volumes with one row per LU node. Each row holds the volume, its
 * storage device, the target, the LU, the accessible and allocated space, and the volume's DR
 * role. LU events build, rebuild or drop whole rows through buildRow. Target events repaint rows,
 * rename the target in place or drop rows. DR pair events from the async and sync managers change
 * only the DR role cell, and arrive only between addListeners and removeListeners.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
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
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.event.lu.LUEvent;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.volume.ExposedVolumesTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.util.StorageSize;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.util.List;

/**
 * One object handles both async and sync pair events, and both kinds go to the same two helpers,
 * setDRVolumeRole and clearDRVolumeRole.
 */
public class SrExposedVolumesTableModel extends SrVolumesTableModel implements DRAsyncPairListener, DRSyncPairListener {
    private static SrLogger theLogger = SrLogger.getLogger();
    
    public SrExposedVolumesTableModel() {
        
        // The columns come from ExposedVolumesTableHeader's name list, so every getColumnIndex
        // lookup below resolves against that order.
        super(new SrDefaultTableColumns(ExposedVolumesTableHeader.getColumnNames()));
    }

    @Override
    public void rename(RemoteObject stub, String newAlias) {
        // Leaves the stored cell alone and only fires an update for the first row whose volume
        // node has the given stub, so the renderer reads the node's current alias again. Rows with
        // a null volume cell are skipped.
        int size = getRowCount();
        int ind = getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
        for (int i = 0; i < size; i++) {
            List<Object> rowData = getRow(i);
            SrTreeNode sourceObject = (SrTreeNode) rowData.get(ind);
            if (sourceObject != null && sourceObject.getStub().equals(stub)) {
                this.fireTableCellUpdated(i, ind);
                return;
            }
        }
    }

    public void targetRemove(TargetEvent e) {
        // A row matches when the additional value of the AliasObject in its target cell equals the
        // event stub.
        Object stub = e.getStub();
        final int targetCol = getColumnIndex(ExposedVolumesTableHeader.TARGET.getColumnName());
        // Walks rows from last to first and removes every row for this target, so the indices
        // still to be checked stay valid. With 3 rows it checks 2, 1, then 0.
        for (int i = getRowCount(); i-- > 0; ) {
            List rowData = getRow(i);
            AliasObject tarObj = (AliasObject) getValueAt(i, targetCol);
            if (stub.equals(tarObj.getAdditionalValue())) {
                this.removeRow(i);
            }
        }
    }

    public void targetUserNameChanged(TargetEvent e) {
    }

    public void newTargetCreate(TargetEvent e) {
    }

    public void targetVSwitchNameChanged(TargetEvent e) {
    }

    public void targetStatusCanged(TargetEvent e) {
        // Rather than finding the target's rows, this fires an update for every row from 0 to the
        // last index.
        fireTableRowsUpdated(0, getLastRowIndex());
    }

    public void targetAliasChanged(TargetEvent e) {
        // Unlike rename, this writes the new alias into the shared AliasObject. The loop goes on
        // after a match, so every row of the target is updated, because one target can expose
        // several LUs.
        int size = getRowCount();
        int col = getColumnIndex(ExposedVolumesTableHeader.TARGET.getColumnName());
        for (int i = 0; i < size; i++) {
            List<Object> rowData = getRow(i);
            AliasObject targetObj = (AliasObject) rowData.get(col);
            if (targetObj.getAdditionalValue().equals(e.getStub())) {
                targetObj.setValue(e.getAlias());
                fireTableCellUpdated(i, col);
            }
        }
    }
    
    public void targetNameChanged(TargetEvent e) {
    }

    public void luStatusChanged(LUEvent event) {
        theLogger.trace(SrLogCategories.LEGACY,new Object[]{"Volume Table changed: LU status is changed. updating table view."});
        // An LU status change repaints the whole table instead of finding the affected row.
        fireTableRowsUpdated(0, getLastRowIndex());
    }

    public void luRemoved(LUEvent event) {

        int colInd = getColumnIndex(ExposedVolumesTableHeader.LUN.getColumnName());
        Object stub = event.getStub();
        getRowCount();
        // Walks from the last row and removes only the first row it finds with this LU's stub,
        // then returns. At most one row goes per event.
        for (int i = getRowCount(); i-- > 0; ) {
            List rowData = getRow(i);
            LUNode lu = (LUNode) getValueAt(i, colInd);
            if (stub.equals(lu.getStub())) {
                this.removeRow(i);
                return;
            }
        }
    }

    public void luChanged(LUEvent event) {
        int luColIndex = getColumnIndex(ExposedVolumesTableHeader.LUN.getColumnName());
        // The LU is looked up by stub in the system root; if it isn't found there, the table stays
        // unchanged.
        LUNode lu = (LUNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
        if (lu != null) {
            int rowCount = getRowCount();
            for (int i = 0; i < rowCount; i++) {
                LUNode luNode = (LUNode) getValueAt(i, luColIndex);
                // The match is by stub, and the whole row is replaced, so the volume, storage,
                // target, sizes and role are all worked out again from the current tree.
                if (luNode.getStub().equals(lu.getStub())) {
                    // The whole row is rebuilt, with the DR role of the volume's pair.
                    editRow(i, buildRow(luNode));
                    return;
                }
            }
        }
    }

    public void luCreated(LUEvent event) {
        final LUNode luNode = (LUNode) SystemRootNode.getInstance().getRefByStub(event.getStub());
        // A new row starts with the DR role of its volume's pair, the same as a rebuilt row.
        final Object[] rowData = this.buildRow(luNode);
        // The new row is appended after the existing rows.
        this.addRow(rowData);
    }


    private Object[] buildRow(LUNode aLuNode) {
        // The array is sized by the header's column count and filled by column index, so cell
        // positions follow the header order.
        final Object[] rowData = new Object[ExposedVolumesTableHeader.getColumnNames().size()];
        // The volume may be null; then the volume, storage and DR role cells are null.
        VolumeTreeNode volume = aLuNode.getVolumeChild();
        final AliasObject targetObj = new AliasObject(aLuNode.getTargetParent().getAlias(), aLuNode.getTargetParent());

        BigInteger accessibleSpace = null;
        BigInteger allocatedSpace = null;
        Object storageNode = null;


        if (volume != null) {
            // For a direct access device, its total space is shown as the accessible space.
            if (volume instanceof DirectAccessDeviceNode) {
                accessibleSpace = ((DirectAccessDeviceNode) volume).getTotalSpace();
                allocatedSpace = ((DirectAccessDeviceNode) volume).getAllocatedSpace();
            } else {
                accessibleSpace = volume.getAccessibleSpace();
                allocatedSpace = volume.getAllocatedSpace();
            }
            // The storage cell is the device itself only when isDisk is true. For a
            // NonVirtualVolumeNode it is the StorageDeviceNode found by findNodeInSubTree.
            // Otherwise it stays null.
            if (volume instanceof DirectAccessDeviceNode) {
                DirectAccessDeviceNode disk = (DirectAccessDeviceNode) volume;

                if (disk.isDisk()) {
                    storageNode = disk;
                }
            } else {
                if (volume instanceof NonVirtualVolumeNode) {
                    storageNode = ((NonVirtualVolumeNode) volume).findNodeInSubTree(StorageDeviceNode.class);
                }
            }
        }

        // Each size cell holds the formatted string for display together with the raw BigInteger.
        AliasObject accSpace = new AliasObject(StorageSize.getSizeAsString(accessibleSpace), accessibleSpace);
        AliasObject allSpace = new AliasObject(StorageSize.getSizeAsString(allocatedSpace), allocatedSpace);

        rowData[getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.toString())] = volume;
        rowData[getColumnIndex(ExposedVolumesTableHeader.STORAGE_NAME.toString())] = storageNode;
        rowData[getColumnIndex(ExposedVolumesTableHeader.TARGET.toString())] = targetObj;
        rowData[getColumnIndex(ExposedVolumesTableHeader.LUN.toString())] = aLuNode;
        rowData[getColumnIndex(ExposedVolumesTableHeader.ACCESSIBLE_SPACE.toString())] = accSpace;
        rowData[getColumnIndex(ExposedVolumesTableHeader.ALLOCATED_SPACE.toString())] = allSpace;
        // The role of the volume in its DR pair, as the pair listeners set it; null for a volume
        // in no pair
        DRPairNode pair = (volume == null ? null : DRPairManager.getPairContainingVolume(volume));
        rowData[getColumnIndex(ExposedVolumesTableHeader.DR_VOLUME_ROLE.toString())] = (pair == null ? null : pair.getVolumeDRRole(volume));

        return rowData;
    }



    @Override
    protected void updateRow(VolumeTreeNode volume) {
        final int col = getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
        final int accCol = getColumnIndex(ExposedVolumesTableHeader.ACCESSIBLE_SPACE.getColumnName());
        final int allocCol = getColumnIndex(ExposedVolumesTableHeader.ALLOCATED_SPACE.getColumnName());
        // Hands this table's volume, accessible space and allocated space column positions to the
        // inherited four-argument updateRow.
        updateRow(volume, col, accCol, allocCol);
    }
    
    @Override
    public void snapshotVolActiveStateChanged(VolumeEvent event) {
    }


    @Override
    public void directAccessDeviceCreated(DirectAccessDeviceEvent event) {
    }

    private void setDRVolumeRole(DRPairNode pair, VolumeTreeNode volume) {
        final int volumeCol = getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
        final int drRoleCol = getColumnIndex(ExposedVolumesTableHeader.DR_VOLUME_ROLE.getColumnName());
        // Scans from the last row up, writes the pair's role for this volume into the first
        // matching row it meets, and stops. A volume with no row changes nothing.
        for (int row = getRowCount(); row-- > 0;) {
            List<Object> rowData = getRow(row);
            if (Util.equalsWithNull(volume, rowData.get(volumeCol))) {
                // setValueAt is given the role that the pair reports for this volume, so the
                // primary and secondary rows can show different roles.
                setValueAt(pair.getVolumeDRRole(volume), row, drRoleCol);
                return;
            }
        }
    }
    
    private void clearDRVolumeRole(VolumeTreeNode volume) {
        final int volumeCol = getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
        final int drRoleCol = getColumnIndex(ExposedVolumesTableHeader.DR_VOLUME_ROLE.getColumnName());
        // Same scan as setDRVolumeRole, but it writes null, as buildRow does for a volume in no
        // pair.
        for (int row = getRowCount(); row-- > 0;) {
            List<Object> rowData = getRow(row);
            if (Util.equalsWithNull(volume, rowData.get(volumeCol))) {
                setValueAt(null, row, drRoleCol);
                return;
            }
        }
    }    

    // Async DR

    @Override
    public void asyncPairChanged(DRAsyncPairEvent e) {
        // Each side of the pair is updated only when the pair has a volume there, so a pair with
        // one side still updates that side.
        DRPairNode pair = e.getPair();
        if (pair .getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
        if (pair .getPairSecondaryVolume() != null) {
             setDRVolumeRole(pair, pair.getPairSecondaryVolume());
        }
    }
    
    @Override
    public void asyncPairCreated(DRAsyncPairEvent e) {
        // A new pair is handled the same way as a changed one: each present side gets its role
        // written.
        DRPairNode pair = e.getPair();
        if (pair .getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
       }
        if (pair .getPairSecondaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairSecondaryVolume());
        }
    }
    
    @Override
    public void asyncPairRemoved(DRAsyncPairEvent e) {
        // Removal blanks the role cell of both present sides, so the table no longer shows the
        // volumes as paired.
        DRPairNode pair = e.getPair();
        if (pair .getPairPrimaryVolume() != null) {
            clearDRVolumeRole(pair .getPairPrimaryVolume());
        }
        if (pair .getPairSecondaryVolume() != null) {
            clearDRVolumeRole(pair .getPairSecondaryVolume());
       }
    }
    
    
    // Sync DR

    @Override
    public void syncPairChanged(DRSyncPairEvent e) {
        // Sync pairs go through the same helpers as async pairs, so both kinds share the one DR
        // role column.
        DRPairNode pair = e.getPair();
        if (pair .getPairPrimaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
        if (pair .getPairSecondaryVolume() != null) {
            setDRVolumeRole(pair, pair.getPairSecondaryVolume());
       }
    }
    
    @Override
    public void syncPairCreated(DRSyncPairEvent e) {
        // Writes the role for each side of a new sync pair that has a volume.
        DRPairNode pair = e.getPair();
        if (pair .getPairPrimaryVolume() != null) {
             setDRVolumeRole(pair, pair.getPairPrimaryVolume());
        }
        if (pair .getPairSecondaryVolume() != null) {
             setDRVolumeRole(pair, pair.getPairSecondaryVolume());
       }
    }
    
    @Override
    public void syncPairRemoved(DRSyncPairEvent e) {
        // Clears the role of each side of the removed sync pair that has a volume.
        DRPairNode pair = e.getPair();
        if (pair .getPairPrimaryVolume() != null) {
            clearDRVolumeRole(pair .getPairPrimaryVolume());
       }
        if (pair .getPairSecondaryVolume() != null) {
            clearDRVolumeRole(pair .getPairSecondaryVolume());
       }
    }
    
    @Override
    public void removeListeners() {
        // Undoes addListeners for both managers; until then, each manager keeps calling back into
        // this model.
        DRASyncPairManager.getInstance().removeDRAsyncPairListener(this);
        DRSyncPairManager.getInstance().removeDRSyncPairListener(this);
    }
    
    @Override
    public void addListeners() {
        // The model registers with both pair managers. DR role cells change only while it is
        // registered, and rows built by buildRow still take their role from DRPairManager.
        DRASyncPairManager.getInstance().addDRAsyncPairListener(this);
        DRSyncPairManager.getInstance().addDRSyncPairListener(this);
    }
}
