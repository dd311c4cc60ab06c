/*
 * Receives the enable flag for the copy table's abort button.
 */
package com.talbenor.nms.client.event.volume.copy;

import java.util.EventListener;

public interface CopyOperationTableListener extends EventListener
{
	public void enableAbortBtn(CopyOperationTableEvent cpOpTableEvent);

}
