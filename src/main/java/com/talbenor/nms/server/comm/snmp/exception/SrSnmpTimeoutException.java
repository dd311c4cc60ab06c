/*
 * Timeout error whose every constructor builds a SnmpErrorEvent tagged ErrorEvent.SNMP_TIMEOUT and
 * passes it to sendEvent, which is empty here, so nothing is dispatched unless a subclass
 * overrides it.
 */
package com.talbenor.nms.server.comm.snmp.exception;

import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;

public class SrSnmpTimeoutException extends SrSnmpException {

    /**
     * Switch the timeout belongs to; stays null for the message-only constructor and is what
     * getVSwitchData returns.
     */
    private CommKeyClassId vSwitch = null;

    public SrSnmpTimeoutException(String message) {
        super(message);
        SnmpErrorEvent event = new SnmpErrorEvent(this,message,ErrorEvent.SNMP_TIMEOUT);
        sendEvent(event);
    }

    public SrSnmpTimeoutException(String message, CommKeyClassId vSwitch) {
        super(message);
        this.vSwitch = vSwitch;
        SnmpErrorEvent event = new SnmpErrorEvent(this,message,vSwitch,ErrorEvent.SNMP_TIMEOUT);
        sendEvent(event);
    }

    /**
     * Resolves the char id through CommKeyUtil and keeps the result both in vSwitch and in the
     * event.
     */
    public SrSnmpTimeoutException(String message, char vSwitchId) {
        super(message);
        CommKeyClassId vData = CommKeyUtil.getVSwitchData(vSwitchId);
        this.vSwitch = vData;
        SnmpErrorEvent event = new SnmpErrorEvent(this,message,vData,ErrorEvent.SNMP_TIMEOUT);
        sendEvent(event);
    }

    /**
     * Derives the message from the key CommKeyUtil.getDbCommKey picks from vSwitch's comm keys; a
     * null vSwitch throws NullPointerException.
     */
    public SrSnmpTimeoutException(CommKeyClassId vSwitch) {
        super("SNMP Operation failed after Timeout IP:"+CommKeyUtil.getDbCommKey(vSwitch.getCommKeys()).getKey());
        this.vSwitch = vSwitch;
        String msg ="SNMP Operation failed after Timeout IP:"+CommKeyUtil.getDbCommKey(vSwitch.getCommKeys()).getKey();
        SnmpErrorEvent event = new SnmpErrorEvent(this,msg,ErrorEvent.SNMP_TIMEOUT);
        sendEvent(event);
    }
    protected void sendEvent(SnmpErrorEvent event) {
    }

    @Override
    public CommKeyClassId getVSwitchData() {
        return this.vSwitch;
    }


}
