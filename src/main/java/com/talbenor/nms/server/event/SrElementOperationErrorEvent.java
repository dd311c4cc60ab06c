/*
 * Events that carry error parameters for a failed operation on one element extend this class. The
 * parameters are always stored as an array, whether one parameter or several were passed.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ParameterCode;

public abstract class SrElementOperationErrorEvent extends SrElementEvent {

     ParameterCode[] errorParameters = null;

    public SrElementOperationErrorEvent(int eventType, Object source,
                                          ConfigElementData element, ParameterCode errorParam, String eventName) {
        super(source, eventType, element, eventName);
        // A single parameter is wrapped in a one-element array, so getErrorParams has the same
        // shape for both constructors.
        errorParameters = new ParameterCode[1];
        errorParameters[0] = errorParam;        
    }
    
    public SrElementOperationErrorEvent(int eventType, Object source,
            ConfigElementData element, ParameterCode[] errorParam, String eventName) {
        super(source, eventType, element, eventName);
        // The array is copied, so later changes to the caller's array leave the event untouched.
        // The parameter objects themselves are shared.
        errorParameters = new ParameterCode[errorParam.length];
        System.arraycopy(errorParam, 0, errorParameters, 0, errorParam.length);
     }

    public ParameterCode[] getErrorParams() {
        return errorParameters;
    }
    
}
