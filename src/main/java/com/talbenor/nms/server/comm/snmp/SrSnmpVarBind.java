package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.util.types.SrType;

/**
 * <p>Title: SrSnmpVarBind</p>
 * <p>Description: A @link CommVarBind whose key is an SrOid, which holds the oid and the snmpIndex
 * of the parameter it represents.</p>
 */

public class SrSnmpVarBind extends CommVarBind {

    /**
     * constructs a varbind with no value.
     * @param oid the oid string of the varbind
     */
    public SrSnmpVarBind(String oid) {
        // Delegates with a null value; a null oid still throws NullPointerException.
        this(oid, null);
    }

    /**
     * constructs a varbind from an oid string.
     * @param oid the oid string of the varbind
     * @param value the value of the parameter.
     */
    public SrSnmpVarBind(String oid, SrType value) {
        // checking to ensure that the constructor is not called with a null key.
        if (oid == null) {
            // Rejects a null key up front with a clear message, before SrOid parsing sees it.
            throw new NullPointerException("Cannot initiate SrSnmpVarBind with no OID");
        }
        // Parsed by SrOid rules: either a dotted numeric oid or a name optionally followed by '.'
        // and an index.
        SrOid srOid = new SrOid(oid);
        setKey(srOid);
        setValue(value);
    }

    /**
     * constructor.
     * @param oid the key of the varbind
     * @param value  the value of the varbind.
     */
    public SrSnmpVarBind(SrOid oid, SrType value) {
        // The key is used as given, with no parsing; the null check exists only in the string
        // form.
        super(oid, value);
    }

}
