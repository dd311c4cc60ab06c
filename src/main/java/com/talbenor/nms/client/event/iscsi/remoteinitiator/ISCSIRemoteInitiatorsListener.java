/*
 * Callback contract for iSCSI remote initiators, with separate notices for creation, removal and
 * change, each given an ISCSIRemoteInitiatorEvent.
 */
package com.talbenor.nms.client.event.iscsi.remoteinitiator;

import java.util.EventListener;

public interface ISCSIRemoteInitiatorsListener extends EventListener
{
    public void iscsiRemoteInitiatorCreated(ISCSIRemoteInitiatorEvent iscsiRemoteInitiatorEvent);

    public void iscsiRemoteInitiatorRemoved(ISCSIRemoteInitiatorEvent iscsiRemoteInitiatorEvent);

    public void iscsiRemoteInitiatorChanged(ISCSIRemoteInitiatorEvent iscsiRemoteInitiatorEvent);
}
