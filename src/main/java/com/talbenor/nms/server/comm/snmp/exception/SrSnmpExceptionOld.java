/*
 * Reports its own creation: each constructor builds a SnmpErrorEvent with code 0 and passes it to
 * sendEvent, which hands it to the SNMP error manager obtained from SrEventHandler.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

public class SrSnmpExceptionOld extends SrSnmpException {
    /**
     * Set only by the CommKeyClassId constructor; the other two constructors leave it null.
     */
    CommKeyClassId vSwitchData = null;

    public SrSnmpExceptionOld(String message) {
        super(message);
        SnmpErrorEvent event = new SnmpErrorEvent(this,message,0);
        sendEvent(event);

    }

    public SrSnmpExceptionOld(String message, CommKeyClassId vSwitch) {
        super(message);
        this.vSwitchData = vSwitch;
        SnmpErrorEvent event = new SnmpErrorEvent(this,message,vSwitch,0);
        sendEvent(event);
    }

    public SrSnmpExceptionOld(String message, char vSwitchId) {
        super(message);
        CommKeyClassId vData = CommKeyUtil.getVSwitchData(vSwitchId);
        SnmpErrorEvent event = new SnmpErrorEvent(this,message,vData,0);
        sendEvent(event);
    }

    /**
     * Called from every constructor, so a subclass override runs before that subclass's own
     * constructor body.
     */
    protected void sendEvent(SnmpErrorEvent event) {
        SrEventHandler.getSnmpErrorMgr().sendSnmpErrorEvent(event);
    }


}
