/*
 * Defines four physical storage transport types and resolves numbers to them through the shared
 * MibItemConstant registry rather than a private list. Every getPhyStorTransportType overload
 * reduces its argument to an int and calls valueOf, and getValues returns the constants sorted by
 * number.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

public class PhysStorTransportTypeConstant extends MibItemConstant {


    public static final PhysStorTransportTypeConstant PHYS_STOR_TRANS_TYPE_UNKNOWN = new PhysStorTransportTypeConstant(1, "Unknown", "Transport type of physStor is unknown");
    public static final PhysStorTransportTypeConstant PHYS_STOR_TRANS_TYPE_FCP = new PhysStorTransportTypeConstant(2, "FC", "Transport type of physStor is Fibre Channel");
    public static final PhysStorTransportTypeConstant PHYS_STOR_TRANS_TYPE_SPI = new PhysStorTransportTypeConstant(3, "pSCSI", "Transport type of physStor is parallel SCSI");
    public static final PhysStorTransportTypeConstant PHYS_STOR_TRANS_TYPE_ISCSI = new PhysStorTransportTypeConstant(4, "iSCSI", "Transport type of physStor is parallel SCSI");


    private PhysStorTransportTypeConstant(int value, String descriptionName, Object userVal) {
        super(value, descriptionName, userVal);
    }

    public static PhysStorTransportTypeConstant getPhyStorTransportType(Integer intVal) {
        // Unboxing means a null Integer throws NullPointerException instead of returning null.
        return (valueOf(intVal.intValue()));
    }
    
    public static PhysStorTransportTypeConstant getPhyStorTransportType(SrInteger intVal) {
        return valueOf(intVal.intValue());
    } 
	
    public static PhysStorTransportTypeConstant getPhyStorTransportType(int intVal) {
        return valueOf(intVal);
    }

    /**
     * Hides the base class's throwing getValues; the array runs Unknown, FC, pSCSI, iSCSI in
     * numeric order.
     */
    public static Object[] getValues() {
        return MibItemConstant.getValues(PhysStorTransportTypeConstant.class);
    }

    /**
     * An unregistered number, such as 0 or 5, returns null.
     */
    public static PhysStorTransportTypeConstant valueOf(int mibValue) {
        return MibItemConstant.valueOf(PhysStorTransportTypeConstant.class, mibValue);
    }
}
