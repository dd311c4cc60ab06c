package com.talbenor.nms.client.event;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

/**
 * This class holds the information for an ip table event.
 */
public class IPTableEvent extends TableRowEvent
{
	/** The activity code. */
	private String activity = null;

	/**
	 * The constructor.
	 */
	public IPTableEvent(Object source, RemoteObject stub, VSwitch parentVSwitchStub)
	{
		// The parent vSwitch stub is resolved to its node by TableRowEvent; activity stays null
		// until setActivity is called.
		super(source, stub, parentVSwitchStub);
	}

	/**
	 * Sets the activity code to the given value.
	 */
	public void setActivity(String activity)
	{
		this.activity = activity;
	}

	/**
	 * Returns the activity code.
	 */
	public String getActivity()
	{
		return activity;
	}
}
