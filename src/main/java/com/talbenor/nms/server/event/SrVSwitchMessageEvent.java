/*
 * Events about a single vSwitch extend this class. The vSwitch is stored in this class's own
 * field.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.CommKeyClassId;

public abstract class SrVSwitchMessageEvent extends SrEvent {
    
    CommKeyClassId vSwitchData = null;

    /**
     * Constructor
     * 
     * @param source
     * @param type
     * @param vSwitch 
     * @param typeName
     */
    public SrVSwitchMessageEvent(Object source, int type, CommKeyClassId vSwitch, String typeName) {
        super(source, type, typeName);
        vSwitchData = vSwitch;
    }
 
    /**
     * This override means setVSwitchData on the base object no longer changes what this getter
     * returns.
     */
    @Override
    public CommKeyClassId getVSwitchData() {
        return vSwitchData;
    }
}
