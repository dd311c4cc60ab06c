/*
 * Event carrying one flag that tells listeners whether the abort button should be enabled.
 */
package com.talbenor.nms.client.event.volume.copy;

import java.util.EventObject;

public class CopyOperationTableEvent extends EventObject
{

	boolean enable;

	public CopyOperationTableEvent(Object source, boolean enable)
	{
		super(source);
		this.enable = enable;
	}

	public boolean getEnable()
	{
		return enable;
	}
}
