/*
 * Ordered, Vector-based list of element operations that share one vSwitch index, with a way to
 * find the configurator for each operation's element.
 */
package com.talbenor.nms.server.mgr.operation;

import com.talbenor.nms.server.mgr.DataMgrAOImpl;
import com.talbenor.nms.server.mgr.ElementConfigurator;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ElementOperationList extends Vector<ElementOperation>
{
    /**
     * Stays at char zero after the no-argument constructor until setVswitchIndex is called.
     */
    protected char vSwitchIndex;


    /**
     * the vSwitchIndex is used for all the Operations
     * 
     * @param vSwitchIndex
     */
    public ElementOperationList(char vSwitchIndex)
    {
        this.vSwitchIndex = vSwitchIndex;
    }
    

    public ElementOperationList()
    {
    }


    public void setVswitchIndex(char index)
    {
        vSwitchIndex = index;
    }


    public char getVswitchIndex()
    {
        return vSwitchIndex;
    }


    public List<ElementConfigurator> getAllConfigurators()
    {
        // One entry per operation in list order, so entry i belongs to get(i); nothing removes
        // repeats when several elements map to one configurator.
        ArrayList<ElementConfigurator> configurators = new ArrayList<ElementConfigurator>(size());
        
        for (ElementOperation operation : this)
        {
            ElementConfigurator config = DataMgrAOImpl.getElementConfigFromElementData(operation.getElement());
            configurators.add(config);
        }
        
        return configurators;
    }


	@Override
	public void addElement(ElementOperation element)
	{
		// Appends at the end, exactly as add does.
		super.add(element);
	}
}
