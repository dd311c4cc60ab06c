/*
 * Callback contract for initiators, with separate notices for creation, change and removal, each
 * given an SrInitiatorEvent.
 */
package com.talbenor.nms.client.event.initiator;

import java.util.EventListener;

public interface SrInitiatorsListener extends EventListener
{
    public void iscsiInitiatorCreated(SrInitiatorEvent iscsiInitiatorEvent);

    public void iscsiInitiatorChanged(SrInitiatorEvent iscsiInitiatorEvent);

    public void iscsiInitiatorRemoved(SrInitiatorEvent iscsiInitiatorEvent);
}
