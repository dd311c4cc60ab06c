/*
 * Maps the integer SCSI transport type codes 1 to 6 to constants whose user value is an object
 * identifier wrapped in SrOidType. Each OID array shares the same prefix and ends in an arc equal
 * to the constant's integer code. So OTHER is 1 and its OID ends in 1, and BUS_INTERFACE is 6 and
 * its OID ends in 6.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrOidType;

public class SCSITransportType extends MibItemConstant {

    private final static long[] OTHER_OID = new long[]{1, 3, 6, 1, 4, 1, 10059, 1, 11, 2, 1, 1, 1};
    private final static long[] PARALLEL_INTERFACE_OID = new long[]{1, 3, 6, 1, 4, 1, 10059, 1, 11, 2, 1, 1, 2};
    private final static long[] FC_INTERFACE_OID = new long[]{1, 3, 6, 1, 4, 1, 10059, 1, 11, 2, 1, 1, 3};
    private final static long[] SRP_INTERFACE_OID = new long[]{1, 3, 6, 1, 4, 1, 10059, 1, 11, 2, 1, 1, 4};
    /**
     * The iSCSI OID array is public so other code can use it directly; the other five arrays are
     * private to this class.
     */
    public final static long[] ISCSI_INTERFACE_OID = new long[]{1, 3, 6, 1, 4, 1, 10059, 1, 11, 2, 1, 1, 5};
    private final static long[] BUS_INTERFACE_OID = new long[]{1, 3, 6, 1, 4, 1, 10059, 1, 11, 2, 1, 1, 6};


    public final static SCSITransportType OTHER = new SCSITransportType(1, "OTHER", new SrOidType(OTHER_OID));
    public final static SCSITransportType PARALLEL_INTERFACE = new SCSITransportType(2, "PARALLEL_INTERFACE",
            new SrOidType(PARALLEL_INTERFACE_OID));

    public final static SCSITransportType FC_INTERFACE = new SCSITransportType(3, "FC_INTERFACE", new SrOidType(FC_INTERFACE_OID));
    public final static SCSITransportType SRP_INTERFACE = new SCSITransportType(4, "SRP_INTERFACE", new SrOidType(SRP_INTERFACE_OID));
    public final static SCSITransportType ISCSI_INTERFACE = new SCSITransportType(5, "ISCSI_INTERFACE",
            new SrOidType(ISCSI_INTERFACE_OID));
    public final static SCSITransportType BUS_INTERFACE = new SCSITransportType(6, "BUS_INTERFACE", new SrOidType(BUS_INTERFACE_OID));

    private SCSITransportType( int value, String descriptionName, SrOidType oid) {
        super( value, descriptionName, oid );
    }
}
