/*
 * Create operation on one element: it takes its var binds from the configurator's create builder,
 * which can throw SrCommException, and its post step hands the same element to the configurator's
 * create post-processing.
 */
package com.talbenor.nms.server.mgr.operation;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;

public class CreateElementOperation extends ElementOperation
{
    public CreateElementOperation(ConfigElementData element)
    {
        super(element);
    }

    
    @Override
    public CommVarBindList getVarBindsForElement(ElementConfigurator config) throws SrCommException
    {
        return config.getVarBindsForCreateOperation(element);
    }
    
    
    @Override
    public void postMultiOperationsExecution(ElementConfigurator config) throws SrCommException
    {
        config.postCreateOperation(element);
    }


    @Override
    public ElementOperation clone(ConfigElementData opElement)
    {
        // A new create operation on the given element; nothing else is carried over.
        return new CreateElementOperation(opElement);
    }
}
