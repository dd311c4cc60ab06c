package com.talbenor.nms.client.event;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

/**
 * This class holds the information for a portal event.
 */
public class PortalEvent extends TableRowEvent
{
	/**
	 * The constructor.
	 */
	public PortalEvent(Object source, RemoteObject stub, VSwitch parentVSwitchStub)
	{
		// The parent vSwitch stub is resolved to its node by TableRowEvent.
		super(source, stub, parentVSwitchStub);
	}
}
