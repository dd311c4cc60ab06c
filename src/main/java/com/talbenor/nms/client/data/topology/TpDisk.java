/*
 * Builds the JAXB disk element from a DirectAccessDeviceNode: alias, total and free capacity as
 * size strings, block size, and a subdisks table. The subdisk nodes are fetched from
 * StorageManager using the disk's splits, and each one is converted through TpSubdisk before being
 * appended.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.topology.jaxb.DiskElement;
import com.talbenor.util.StorageSize;

import java.util.Arrays;
import java.util.List;

public class TpDisk extends TpBaseElement<DiskElement> {

    public TpDisk() {
        super(theFactory.createDiskElement());
    }

    public TpDisk(DirectAccessDeviceNode aDisk) {
        this();
        // With a null disk only the alias is set, to the error marker, and the subdisks table
        // stays empty.
        if (aDisk == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Tried to create a Disk from an Existing one, but the one we got is nulled");
            this.setAlias(this.myErrorXMLComment);
        } else {
            setAlias(aDisk.getAlias());
            // Capacities are stored as StorageSize's formatted text, not as numbers; free capacity
            // is taken from the disk's non-allocated space.
            setTotalCapacity(StorageSize.getSizeAsString(aDisk.getTotalSpace()));
            setFreeCapacity(StorageSize.getSizeAsString(aDisk.getNonAllocatedSpace()));
            setBlockSize(aDisk.getBlockSize());
            SubDirectAccessDeviceNode[] subDisks =
                    StorageManager.getInstance().getSubdisksNodes(aDisk.getSplits(), aDisk);
            setSubdisks(Arrays.asList(subDisks));
        }
    }

    @Override
    protected void initTables() {
        // Created only when absent, and always before setSubdisk appends to it.
        if (this.getJaxObj().getSubdisksTbl() == null) {
            this.getJaxObj().setSubdisksTbl(theFactory.createSubdisksTable());
        }
    }

    public void setAlias(String aAlias) {
        this.getJaxObj().setAlias(aAlias);
    }

    public String getAlias() {
        return this.getJaxObj().getAlias();
    }

    public void setTotalCapacity(String aTotalCapacity) {
        this.getJaxObj().setTotalCapacity(aTotalCapacity);
    }

    public String getTotalCapacity() {
        return this.getJaxObj().getTotalCapacity();
    }

    public void setFreeCapacity(String aFreeCapacity) {
        this.getJaxObj().setFreeCapacity(aFreeCapacity);
    }

    public String getFreeCapacity() {
        return this.getJaxObj().getFreeCapacity();
    }

    public void setBlockSize(int aBlockSize) {
        this.getJaxObj().setBlockSize(aBlockSize);
    }

    public int getBlockSize() {
        return this.getJaxObj().getBlockSize();
    }

    public void setSubdisks(List <SubDirectAccessDeviceNode>aSubdisksList) {
        // A null list is logged and skipped; null entries inside the list are not filtered here
        // and go straight to TpSubdisk.
        if (aSubdisksList == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got Nulled Subdisks List for TpDisk");
        } else {
            for (SubDirectAccessDeviceNode subdisk : aSubdisksList) {
                setSubdisk(subdisk);
            }
        }
    }

    public void setSubdisk(SubDirectAccessDeviceNode aSubdisk) {
        // Appends on each call, so passing the same subdisk twice adds two entries.
        this.getJaxObj().getSubdisksTbl().getSubdisks().add(new TpSubdisk(aSubdisk).getJaxObj());
    }
}
