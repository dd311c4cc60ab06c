package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

/**
 * The event carries the selection vector.
 */
public interface ResourceSelectionListener extends EventListener
{
   /**
    * invoked when selection in resource panel is done
    */

    public void onResourceSelection(ResourceSelectionEvent event);


}
