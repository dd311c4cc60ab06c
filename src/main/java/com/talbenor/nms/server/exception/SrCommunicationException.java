package com.talbenor.nms.server.exception;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * Thrown in case an error occured when sending command to the real switch.
 */
public class SrCommunicationException extends Exception {
    
    /**
     * The switch used in the operation.
     */
    private CommKeyClassId vSwitchData = null;

    /**
     * The element used in the operation.
     */
    private ConfigElementData element = null;
    
    /**
     * Constructs a new exception with the specified detail message.
     * @param s the detail message.
     */
    public SrCommunicationException(String s) {
        // This form leaves both the switch and the element null.
        super(s);
    }

    /**
     * Constructs a new exception with the specified detail message.
     * @param s the detail message.
     * @param vSwitch the virtual switch that was being accessed.
     */
    public SrCommunicationException(String s, CommKeyClassId vSwitch) {
        super(s);
        // The switch is fixed here; there is no setter for it afterwards.
        vSwitchData = vSwitch;
    }

    /**
     * Returns the virtual switch that was being acessed.
     */
    public CommKeyClassId getVSwitchData() {
        return vSwitchData;
    }

    /**
     * @param elem the element to set.
     */    
    public void setElement(ConfigElementData elem) {
        // Filled in after construction, so getElement returns null until a thrower sets it.
        element = elem;    
    }
    
    /**
     * @return Returns the element.
     */        
    public ConfigElementData getElement() {
        return element;
    }
    
}
