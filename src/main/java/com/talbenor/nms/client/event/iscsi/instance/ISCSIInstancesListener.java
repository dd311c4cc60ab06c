/*
 * Callback contract for iSCSI instances, with notices for change, creation and removal, each given
 * an ISCSIInstanceEvent.
 */
package com.talbenor.nms.client.event.iscsi.instance;

import java.util.EventListener;

public interface ISCSIInstancesListener extends EventListener
{
    public void iscsiInstanceChanged(ISCSIInstanceEvent iscsiInstanceEvent);

    public void iscsiInstanceCreated(ISCSIInstanceEvent iscsiInstanceEvent);

    public void iscsiInstanceRemoved(ISCSIInstanceEvent iscsiInstanceEvent);
}
