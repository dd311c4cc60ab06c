package com.talbenor.nms.client.event;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

/**
 * This class holds the information for an ip-route table event.
 */
public class IPRouteTableEvent extends TableRowEvent
{
	/**
	 * The constructor.
	 */
	public IPRouteTableEvent(Object source, RemoteObject stub, VSwitch parentVSwitchStub)
	{
		// The parent vSwitch stub is resolved to its tree node by TableRowEvent.
		super(source, stub, parentVSwitchStub);
	}
}
