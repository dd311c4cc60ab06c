/*
 * Callback contract for iSCSI connections, with notices for creation, removal and change, each
 * given an ISCSIConnectionEvent.
 */
package com.talbenor.nms.client.event.iscsi.connection;

import java.util.EventListener;

public interface ISCSIConnectionsListener extends EventListener
{
    public void iscsiConnectionCreated(ISCSIConnectionEvent iscsiConnectionEvent);

    public void iscsiConnectionRemoved(ISCSIConnectionEvent iscsiConnectionEvent);

    public void iscsiConnectionChanged(ISCSIConnectionEvent iscsiConnectionEvent);
}
