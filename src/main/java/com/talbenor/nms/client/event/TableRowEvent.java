package com.talbenor.nms.client.event;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

/**
 * This class holds the information of a general table row event.
 */
public abstract class TableRowEvent extends ElementEvent
{
	/** A pointer to the parent vSwitch. */
	private VSwitchNode m_parentVSwitchNode = null;

	public TableRowEvent(Object source, RemoteObject stub, VSwitch parentVSwitchStub)
	{
        super(source, stub);
		// The cast throws ClassCastException if the node found is not a VSwitchNode; getParentStub
		// maps this stored node back to a stub.
		m_parentVSwitchNode = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(parentVSwitchStub);
	}


	/**
	 * Returns the stub of the parent vSwitch.
	 */
	public VSwitch getParentStub()
	{
		return (VSwitch)Manager.getStubByRef(m_parentVSwitchNode);
	}
}
