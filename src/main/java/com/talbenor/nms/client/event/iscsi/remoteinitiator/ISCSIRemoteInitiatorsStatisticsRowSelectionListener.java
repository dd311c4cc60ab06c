/*
 * Declares the one callback that receives the remote initiator statistics row-selection event.
 */
package com.talbenor.nms.client.event.iscsi.remoteinitiator;

import java.util.EventListener;

public interface ISCSIRemoteInitiatorsStatisticsRowSelectionListener extends EventListener
{
    public void remoteInitiatorStatisticsRowSelected(ISCSIRemoteInitiatorsStatisticsRowSelectionEvent remoteInitiatorStatisticsRowSelectionEvent);
}
