/*
 * Builds the JAXB cluster element for topology export from a live ClusterNode, filling its
 * vswitch, target, volume and disk tables. Each child node is converted by its own Tp wrapper, and
 * only that wrapper's JAXB object is added to the table. Volumes come from two UI models looked up
 * by the cluster's stub: first every volume of the not-exposed tree model, then the volume-name
 * cell of each row of the exposed-volumes table. Storage devices come from StorageManager, and
 * only disks are added.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.topology.jaxb.ClusterElement;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.NotExposedVolumeTreeModelCollection;
import com.talbenor.nms.client.data.volume.SrExposedVolumesTableModel;
import com.talbenor.nms.client.data.volume.SrNotExposedVolumeTreeModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.volume.ExposedVolumesTableHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TpCluster extends TpBaseElement<ClusterElement> {
    public TpCluster() {
        super(theFactory.createClusterElement());
    }

    public TpCluster(ClusterNode aCluster) {
        this();
        // With a null cluster only the name is set, to the error marker, and all four tables stay
        // empty.
        if (aCluster == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Tried to create a Cluster from an Existing one, but the one we got is nulled");
            setName(this.myErrorXMLComment);
        } else {
            setName(aCluster.getAlias());
            setVSwitches(Arrays.asList(aCluster.getVSwitches()));
            setTargets(aCluster.findAllInSubTree(TargetNode.class));

            // Not-exposed volumes come first, then exposed ones in row order. For example, 2
            // not-exposed volumes and 3 table rows give a five-entry volumes table in that order.
            ArrayList<VolumeTreeNode> volsList = new ArrayList<>();
            SrNotExposedVolumeTreeModel notExposedVolumesModel =
                    (SrNotExposedVolumeTreeModel) NotExposedVolumeTreeModelCollection.getInstance().getModel(aCluster.getStub());
            volsList.addAll(notExposedVolumesModel.getAllVolumes());

            SrExposedVolumesTableModel exposedVolumesModel =
                    (SrExposedVolumesTableModel) ExposedVolumesTableModelCollection.getInstance().getModel(aCluster.getStub());
            // The column is found by its header name, so the volume cell is read wherever that
            // column sits in the model.
            int volColIndex = exposedVolumesModel.getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
            // Rows are read from 0 to getRowCount()-1, and each cell in the volume column is cast
            // to VolumeTreeNode.
            for (int i = 0; i < exposedVolumesModel.getRowCount(); i++) {
                VolumeTreeNode volTreeNode = (VolumeTreeNode) exposedVolumesModel.getValueAt(i, volColIndex);
                volsList.add((VolumeTreeNode) exposedVolumesModel.getValueAt(i, volColIndex));
            }

            setVolumes(volsList);
            setStorages(StorageManager.getInstance().getStorages(aCluster));
        }
    }

    @Override
    protected void initTables() {
        // Each table is created only when it is absent. The disks table sits inside the storage
        // table, so the storage check must run before the disks check.
        if (this.getJaxObj().getTargetsTbl() == null) {
            this.getJaxObj().setTargetsTbl(theFactory.createTargetsTable());
        }
        if (this.getJaxObj().getVswitchesTbl() == null) {
            this.getJaxObj().setVswitchesTbl(theFactory.createVSwitchesTable());
        }
        if (this.getJaxObj().getVolumesTbl() == null) {
            this.getJaxObj().setVolumesTbl(theFactory.createVolumesTable());
        }
        if (this.getJaxObj().getStorageTbl() == null) {
            this.getJaxObj().setStorageTbl(theFactory.createStorageTable());
        }
        if (this.getJaxObj().getStorageTbl().getDisksTbl() == null) {
            this.getJaxObj().getStorageTbl().setDisksTbl(theFactory.createDisksTable());
        }
    }

    public void setName(String aName) {
        this.getJaxObj().setName(aName);
    }

    public String getName() {
        return this.getJaxObj().getName();
    }

    /**
     * The list must be non-null, because it is iterated directly; setTargets and setVolumes have
     * the same precondition.
     */
    public void setVSwitches(List <VSwitchNode>aVSList) {
        for (VSwitchNode vs : aVSList) {
            setVSwitch(vs);
        }
    }

    public void setVSwitch(VSwitchNode aVS) {
        // Appends a new entry on each call; duplicates are not filtered out.
        this.getJaxObj().getVswitchesTbl().getVswitches().add(new TpVSwitch(aVS).getJaxObj());
    }

    public void setTargets(List <TargetNode>aTargetsList) {
        for (TargetNode target : aTargetsList) {
            setTarget(target);
        }
    }

    public void setTarget(TargetNode aTarget) {
        this.getJaxObj().getTargetsTbl().getTargets().add(new TpTarget(aTarget).getJaxObj());
    }

    public void setVolumes(List <VolumeTreeNode>aVolumesList) {
        for (VolumeTreeNode volume : aVolumesList) {
            setVolume(volume);
        }
    }

    public void setVolume(VolumeTreeNode aVolume) {
        this.getJaxObj().getVolumesTbl().getVolumes().add(new TpVolume(aVolume).getJaxObj());        
    }

    public void setStorages(List <StorageDeviceNode>aStorageList) {
        if (aStorageList == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got Nulled Storages List for TpCluster");
        } else {
            for (StorageDeviceNode storage : aStorageList) {
                setStorage(storage);                    
            }            
        }
    }

    public void setStorage(StorageDeviceNode aStorage) {
        // The element must be non-null. Only disks are cast to DirectAccessDeviceNode and added;
        // any other storage type is reported through logAndAssert and left out of the table.
        if (aStorage.isDisk()) {
            this.getJaxObj().getStorageTbl().getDisksTbl().getDisks().add(new TpDisk((DirectAccessDeviceNode) aStorage).getJaxObj());
        } else {
            theLogger.logAndAssert(SrLogCategories.ILLEGAL_STATE, "The storage type ", aStorage.getStorageType(), " is not supported for topology.");
        }
    }
}
