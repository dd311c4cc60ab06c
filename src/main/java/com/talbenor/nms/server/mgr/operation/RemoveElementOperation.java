/*
 * Remove operation on one element: its var binds come from the configurator's remove builder, and
 * its post step passes the element to the configurator's remove post-processing.
 */
package com.talbenor.nms.server.mgr.operation;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;

public class RemoveElementOperation extends ElementOperation
{
	public RemoveElementOperation(ConfigElementData element)
	{
		super(element);
	}

	@Override
	public CommVarBindList getVarBindsForElement(ElementConfigurator config)
	{
		return config.getVarBindsForRemoveOperation(element);
	}
	
	@Override
	public void postMultiOperationsExecution(ElementConfigurator config) throws SrCommException
	{
		config.postRemoveOperation(element);
	}

	@Override
	public ElementOperation clone(ConfigElementData opElement)
	{
	    // Only the element changes in the new operation.
	    return new RemoveElementOperation(opElement);
	}
}
