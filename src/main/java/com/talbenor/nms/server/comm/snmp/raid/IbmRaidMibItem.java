/*
 * Defines a fixed set of IBM RAID MIB items, each wrapping a MIB object name that is handed to the
 * parent constructor; the controller looks these up in SNMP var-bind lists.
 */
package com.talbenor.nms.server.comm.snmp.raid;

/**
 * This class represents all Mib items used by the IBM RAID system.
 *
 */
public class IbmRaidMibItem extends RaidMibItem
{
    public static final RaidMibItem DEVICE_HOST_IP = new IbmRaidMibItem("deviceHostIP");
    public static final RaidMibItem DEVICE_HOST_NAME = new IbmRaidMibItem("deviceHostName");
    /**
     * extractRaidId reads this var-bind's value as the RAID ID and returns null when the list
     * lacks it.
     */
    public static final RaidMibItem DEVICE_USER_LABEL = new IbmRaidMibItem("deviceUserLabel");
    public static final RaidMibItem DEVICE_ERROR_CODE = new IbmRaidMibItem("deviceErrorCode");
    public static final RaidMibItem EVENT_TIME = new IbmRaidMibItem("eventTime");
    public static final RaidMibItem TRAP_DESCRIPTION = new IbmRaidMibItem("trapDescription");
    public static final RaidMibItem COMPONENT_TYPE = new IbmRaidMibItem("componentType");
    public static final RaidMibItem COMPONENT_LOCATION = new IbmRaidMibItem("componentLocation");
    public static final RaidMibItem DEVICE_ERROR_TRAP = new IbmRaidMibItem("storageArrayCritical");
    public static final RaidMibItem DEVICE_ERROR_TRAP_VER_10 = new IbmRaidMibItem("private");
    
    
    /**
     * Private, so the constants above are the only instances.
     */
    private IbmRaidMibItem(String aMibName)
    {
        super(aMibName);
    }
}
