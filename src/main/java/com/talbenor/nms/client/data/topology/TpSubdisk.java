/*
 * Holds one subdisk entry as a JAXB SubdiskElement. The start address, end address and capacity
 * are stored as display-formatted size strings, and the block size is kept as an int.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.topology.jaxb.SubdiskElement;
import com.talbenor.util.StorageSize;

public class TpSubdisk extends TpBaseElement<SubdiskElement>
{

    public TpSubdisk()
    {
        super(theFactory.createSubdiskElement());
    }

    public TpSubdisk(SubDirectAccessDeviceNode aSubdisk)
    {
        this();

        // A null node gets a placeholder error alias, and the remaining fields stay at their
        // defaults.
        if (aSubdisk == null)
        {
            theLogger.info(SrLogCategories.INFORMATIVE, new Object[]{"Tried to create a Subdisk from an Existing one, but the one we got is nulled"});
            setAlias("Error: nulled Object");
            return;
        }

        setAlias(aSubdisk.getAlias());
        // StorageSize.getSizeAsString turns the raw values into text, so the exported addresses
        // are human-readable strings and not numbers. Code that reads them back cannot do
        // arithmetic on them without parsing them first.
        setStartAddress(StorageSize.getSizeAsString(aSubdisk.getStartAddress()));
        setEndAddress(StorageSize.getSizeAsString(aSubdisk.getEndAddress()));
        // The total capacity comes from the node's allocated space, not from the end address minus
        // the start address.
        setTotalCapacity(StorageSize.getSizeAsString(aSubdisk.getAllocatedSpace()));
        // The block size is the one field copied as a number without formatting.
        setBlockSize(aSubdisk.getBlockSize());
    }

    @Override
    protected void initTables()
    {
        return;
    }

    public void setAlias(String aAlias)
    {
        getJaxObj().setAlias(aAlias);
    }

    public String getAlias()
    {
        return getJaxObj().getAlias();
    }

    public void setStartAddress(String aStartAddr)
    {
        getJaxObj().setStartAddress(aStartAddr);
    }

    public String getStartAddress()
    {
        return getJaxObj().getStartAddress();
    }

    public void setEndAddress(String aEndAddr)
    {
        getJaxObj().setEndAddress(aEndAddr);
    }

    public String getEndAddress()
    {
        return getJaxObj().getEndAddress();
    }

    public void setTotalCapacity(String aTotalCapacity)
    {
        getJaxObj().setTotalCapacity(aTotalCapacity);
    }

    public String getTotalCapacity()
    {
        return getJaxObj().getTotalCapacity();
    }

    /**
     * The block size is stored as given, with no check on its range.
     */
    public void setBlockSize(int aBlockSize)
    {
        getJaxObj().setBlockSize(aBlockSize);
    }

    public int getBlockSize()
    {
        return getJaxObj().getBlockSize();
    }
}
