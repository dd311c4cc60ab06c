/*
 * Base for one operation on one configuration element: each subclass decides which configurator
 * method builds the var binds for the element and which one runs afterwards, while clone makes the
 * same kind of operation for another element.
 */
package com.talbenor.nms.server.mgr.operation;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;

public abstract class ElementOperation
{
    /**
     * Set once by the constructor and passed by subclasses to the configurator.
     */
    protected ConfigElementData element;
    
    public ElementOperation(ConfigElementData element)
    {
        this.element = element;
    }

    public ConfigElementData getElement()
    {
        return element;
    }


    @Override
    public String toString()
    {
        // Gives the operation's class name, "---", then the element's own text.
        return getClass().getName() + "---" + element.toString();
    }
    
    
    public abstract ElementOperation clone(ConfigElementData opElement);
    public abstract CommVarBindList getVarBindsForElement(ElementConfigurator config) throws SrCommException;
    public abstract void postMultiOperationsExecution(ElementConfigurator config) throws SrCommException;
}
