/*
 * Wraps an incoming storage notification as an element event whose source is the trap itself. The
 * trap type is put in front of the event name and also kept for getTrapType.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

public class SrTrapEvent extends SrElementEvent{
    private static final String TYPE_NAME = "STORAGE_NOTIFICATION_EVENT";

    private SrTrapType myType = null;
    
    public SrTrapEvent(SrTrap source, ElementData element) {
        // The name is built from the trap type before the event exists. A trap of type T yields "T
        // STORAGE_NOTIFICATION_EVENT". A null source throws NullPointerException here.
        super(source, STORAGE_NOTIFICATION_EVENT, 
             element, source.getTrapType() + " " + TYPE_NAME);
        // The trap type is read a second time, after super returns, to be stored.
        myType = source.getTrapType();
    }


    public SrTrapEvent(SrTrap source, ConfigElementDataList elements) {
        super(source, STORAGE_NOTIFICATION_EVENT, 
             elements, source.getTrapType() + " " + TYPE_NAME);
        myType =source.getTrapType();
    }


    public SrTrapType getTrapType(){
        return myType;
    }
    

}
