/*
 * Callbacks for copy operations being created, removed or changed, and for a request to reload all
 * of them.
 */
package com.talbenor.nms.client.event.volume.copy;

import java.util.EventListener;

public interface CopyOperationListener extends EventListener
{
	public void copyOperationCreate(CopyOperationEvent cpOpEvent);
	public void copyOperationRemove(CopyOperationEvent cpOpEvent);
	public void copyOperationChange(CopyOperationEvent cpOpEvent);
	public void getAllCopyOperations(CopyOperationEvent e);
}
