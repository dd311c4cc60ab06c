package com.talbenor.nms.client.event.dr;

import com.talbenor.nms.client.data.dr.DRSyncPairNode;

import java.util.EventObject;

/**
 * A DRSyncPairEvent is fired when a specific syncronous pair 
 * is created, changed or removed.
 */
public class DRSyncPairEvent extends EventObject
{
	/**
	 * The pair node is the event source, so it must not be null.
	 */
	public DRSyncPairEvent(DRSyncPairNode node)
	{
	    super(node);
	}
	
	public DRSyncPairNode getPair()
	{
	    return (DRSyncPairNode)getSource();
	}
}
