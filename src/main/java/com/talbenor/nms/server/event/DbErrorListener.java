package com.talbenor.nms.server.event;

import com.talbenor.util.concurrent.SrFuture;

/**
 * This is the listener for DbErrorEvent.
 */

public interface DbErrorListener extends SrListener
{
	/**
     * A notification that an db error has occured.
     */
	public SrFuture<Void> newDBError(DbErrorEvent event);
}
