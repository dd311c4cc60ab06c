package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.comm.CommVarBindList;

/**
 * <p>Title: SnmpVarBindList</p>
 * <p>Description: This class is the list type of the SrSnmpVarBind class.</p>
 */

public class SrSnmpVarBindList extends CommVarBindList {
}
