package com.talbenor.nms.client.event.dr;

import com.talbenor.nms.client.data.dr.ExtendedElementNode;

import java.util.EventObject;

/**
 * A DRConsistencyGroupEvent is fired when a specific consistency group
 * is created, changed or removed.
 */
public class DRConsistencyGroupEvent extends EventObject
{
	/**
	 * The node doubles as the event source, so passing null throws IllegalArgumentException from
	 * EventObject.
	 */
	public DRConsistencyGroupEvent(ExtendedElementNode node)
	{
	    super(node);
	}
	
	public ExtendedElementNode getExtendedElementNode()
	{
	    return (ExtendedElementNode)getSource();
	}
}
