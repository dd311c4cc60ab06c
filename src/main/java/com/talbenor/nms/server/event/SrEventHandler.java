/*
 * A single holder keeps the event, error and SNMP error managers. Each manager's getInstance is
 * fetched once, when the class initializes. Static getters return them.
 */
package com.talbenor.nms.server.event;

public class SrEventHandler {

    private static SrEventHandler theInstance = new SrEventHandler();
    
    private static EventMgr eventMgr = EventMgr.getInstance();
    private static ErrorMgr errorMgr = ErrorMgr.getInstance();
    private static SnmpErrorMgr snmpErrorMgr = SnmpErrorMgr.getInstance();
    
    /**
     * The constructor is private, so theInstance is the only object of this class.
     */
    private SrEventHandler() {
        super();
    }
    
    public static SrEventHandler getInstance()
    {
        return theInstance;
    }


    public static EventMgr getEventMgr() {
        return eventMgr;
    }


    public static ErrorMgr getErrorMgr() {
        return errorMgr;
    }


    public static SnmpErrorMgr getSnmpErrorMgr() {
        return snmpErrorMgr;
    }

}
