package com.talbenor.nms.client.event;

import java.util.EventObject;

/**
 * Event telling the ConnectionErrorListeners that the connection to the server failed, with the
 * error message.
 */
public class ConnectionErrorEvent extends EventObject
{
	private String errorMessage;

	public ConnectionErrorEvent(Object src, String errorMessage)
	{
		super(src);
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
