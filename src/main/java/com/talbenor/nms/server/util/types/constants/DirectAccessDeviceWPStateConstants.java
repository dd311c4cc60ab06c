/*
 * Maps the WP state integers reported over SNMP for direct access devices to three constants. Each
 * constructor call appends the new constant to a static list, and getWPState walks that list in
 * declaration order looking for the same integer.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Values received from snmp for Direct Access Devices (DAD) WP
 */
public class DirectAccessDeviceWPStateConstants extends MibItemConstant
{
    /**
     * The list of possible DAD WP values
     */
    private static Vector valuesList = null;

    // unknown value
    public static final DirectAccessDeviceWPStateConstants DIRECT_ACCESS_DEVICE_WP_STATE_UNKOWN =
        new DirectAccessDeviceWPStateConstants(
                3,
                "unkown",
                "WP is unkown");

    // enable value
    public static final DirectAccessDeviceWPStateConstants DIRECT_ACCESS_DEVICE_WP_STATE_ENABLE =
        new DirectAccessDeviceWPStateConstants(
                1,
                "enable", 
                "WP is enable");
    // disable value
    public static final DirectAccessDeviceWPStateConstants DIRECT_ACCESS_DEVICE_WP_STATE_DISABLE =          
        new DirectAccessDeviceWPStateConstants(
                2,
                "disable", 
                "WP is disable");    
                

    /**
     * constructor
     */
    private DirectAccessDeviceWPStateConstants(int  value, String description, Object userVal)
    {
        super(value, description, userVal);

        // The list is created lazily because this constructor runs during static initialization of
        // the constants. The null initializer is placed above them, so it runs before they are
        // added and does not clear them.
        if(valuesList == null){
            valuesList = new Vector();
        }
        valuesList.add(this);
    }

    /**
     * return the wp state by it's mib value
     * @param val
     * @return
     */
    public static SrType getWPState(int  val)
    {
        Iterator valIter = valuesList.iterator();
        while (valIter.hasNext())
        {
            DirectAccessDeviceWPStateConstants currnt = (DirectAccessDeviceWPStateConstants) valIter.next();
            
            // With input 1, the unknown entry (3) is skipped and the enable constant is returned
            // on the second step.
            if(currnt.intValue().intValue() == val){
                return currnt;
            }
        }
        // Integers outside 1 to 3 return null; they are not mapped to the unknown constant.
        return null;
    }
}
