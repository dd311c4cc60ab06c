/*
 * Reports that a row of remote initiator statistics was selected, and carries the
 * ISCSIRemoteInitiatorStatisticsNode for that row with the source. It extends EventObject directly
 * rather than ElementEvent.
 */
package com.talbenor.nms.client.event.iscsi.remoteinitiator;

import com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics.ISCSIRemoteInitiatorStatisticsNode;

import java.util.EventObject;

public class ISCSIRemoteInitiatorsStatisticsRowSelectionEvent extends EventObject
{
    public ISCSIRemoteInitiatorsStatisticsRowSelectionEvent(Object source,
                                                            ISCSIRemoteInitiatorStatisticsNode remoteInitiator)
    {
        super(source);

        myRemoteInitiator = remoteInitiator;
    }

    public ISCSIRemoteInitiatorStatisticsNode getRemoteInitiator()
    {
        return myRemoteInitiator;
    }

    private ISCSIRemoteInitiatorStatisticsNode myRemoteInitiator;
}
