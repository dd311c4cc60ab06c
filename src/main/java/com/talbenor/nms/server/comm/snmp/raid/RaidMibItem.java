/*
 * Each RAID MIB item records itself at construction in one static map keyed by MIB name, so
 * valueOf can later find it by that name.
 */
package com.talbenor.nms.server.comm.snmp.raid;

import com.talbenor.nms.server.comm.CommItem;

import java.util.HashMap;

/**
 * This class implements the RAID MIB elements, looked up by their MIB name.
 */
public class RaidMibItem implements CommItem
{
    private final static HashMap<String, RaidMibItem> theAllItemMap = new HashMap<String, RaidMibItem>();
    
    private String myMibName;
    
    protected RaidMibItem(String mibName)
    {
        myMibName = mibName;
        // A later item built with the same MIB name replaces the earlier one in the lookup.
        theAllItemMap.put(mibName, this);
    }
    
    public String getMibName()
    {
        return myMibName;
    }

    @Override
    public String toString()
    {
        return getMibName();
    }
    
    public static RaidMibItem valueOf(String aStr)
    {
        // Returns null for a name no constructed item used.
        return theAllItemMap.get(aStr);
    }
}
