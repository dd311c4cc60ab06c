package com.talbenor.nms.client.event.dr;

import com.talbenor.nms.client.data.dr.DRASyncPairNode;

import java.util.EventObject;

/**
 * A dr asynchronous pair event is fired when a specific asynchronous pair
 * is created, changed or removed.
 */
public class DRAsyncPairEvent extends EventObject
{
	/**
	 * The pair node is the event source, so getPair just casts it back. A null node throws, as
	 * EventObject rejects a null source.
	 */
	public DRAsyncPairEvent(DRASyncPairNode node)
	{
	    super(node);
	}
	
	public DRASyncPairNode getPair()
	{
	    return (DRASyncPairNode)getSource();
	}
}
