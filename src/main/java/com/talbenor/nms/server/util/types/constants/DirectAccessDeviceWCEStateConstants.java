/*
 * Maps the WCE state integers reported over SNMP for direct access devices to three constants.
 * Each constructor call appends the new constant to a static list, and getWECState scans that list
 * in declaration order for a matching integer.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Values received from snmp for Direct Access Devices (DAD) WCE
 */
public class DirectAccessDeviceWCEStateConstants extends MibItemConstant
{
    /**
     * The list of possible DAD WCE values
     */
    private static Vector valuesList = null;

    // unknown value
    public static final DirectAccessDeviceWCEStateConstants DIRECT_ACCESS_DEVICE_WCE_STATE_UNKOWN =
        new DirectAccessDeviceWCEStateConstants(
                3,
                "unkown",
                "WCE is unkown");

    // enable value
    public static final DirectAccessDeviceWCEStateConstants DIRECT_ACCESS_DEVICE_WCE_STATE_ENABLE =
        new DirectAccessDeviceWCEStateConstants(
                1,
                "enable", 
                "WCE is enable");
    // disable value
    public static final DirectAccessDeviceWCEStateConstants DIRECT_ACCESS_DEVICE_WCE_STATE_DISABLE =          
        new DirectAccessDeviceWCEStateConstants(
                2,
                "disable", 
                "WCE is disable");    
                

    /**
     * constructor
     */
    private DirectAccessDeviceWCEStateConstants(int  value, String description, Object userVal)
    {
        super(value, description, userVal);

        // The constructor runs while the constants are being initialized, so the list is created
        // on first use. The null initializer above sits before the constants, so it runs first and
        // does not wipe the entries they add.
        if(valuesList == null){
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * return the wce state by it's mib value
     * @param val
     * @return
     */
    public static SrType getWECState(int  val)
    {
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext())
        {
            DirectAccessDeviceWCEStateConstants currnt = (DirectAccessDeviceWCEStateConstants) valIter.next();
            
            // For example, getWECState(2) passes the unknown (3) and enable (1) entries, then
            // returns the disable constant.
            if(currnt.intValue().intValue() == val){
                return currnt;
            }
        }
        // Any integer other than 1, 2 or 3 yields null rather than the unknown constant.
        return null;
    }
}
