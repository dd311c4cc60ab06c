/*
 * Carries only its source object to MainFrameListener callbacks, such as the main frame exit
 * notice.
 */
package com.talbenor.nms.client.gui;

import java.util.EventObject;

/**
 *  Event object for <CODE>MainFrameListener</CODE>
 */
@SuppressWarnings("serial")
public class MainFrameEvent extends EventObject
{
	public MainFrameEvent(Object source)
    {
    	super(source);
    }
}
