/*
 * Change operation on one element: the var binds sent for it come from the configurator's change
 * builder, and its post step hands the same element to the configurator's change post-processing.
 */
package com.talbenor.nms.server.mgr.operation;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;

public class ChangeElementOperation extends ElementOperation
{
    public ChangeElementOperation(ConfigElementData element)
    {
        super(element);
    }

    
    @Override
    public CommVarBindList getVarBindsForElement(ElementConfigurator config)
    {
        return config.getVarBindsForChangeOperation(element);
    }

    
    @Override
    public void postMultiOperationsExecution(ElementConfigurator config) throws SrCommException
    {
        config.postChangeOperation(element);
    }


    @Override
    public ElementOperation clone(ConfigElementData opElement)
    {
        // Only the element differs from this operation, since the held element is its only state.
        return new ChangeElementOperation(opElement);
    }
}
