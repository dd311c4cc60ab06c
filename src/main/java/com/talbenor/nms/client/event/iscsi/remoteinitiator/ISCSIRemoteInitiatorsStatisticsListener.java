/*
 * Adds creation and removal callbacks for remote initiator statistics to those of
 * StatisticsListener, both given the shared StatisticsEvent type.
 */
package com.talbenor.nms.client.event.iscsi.remoteinitiator;

import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.statistics.StatisticsListener;

public interface ISCSIRemoteInitiatorsStatisticsListener extends StatisticsListener
{
    public void iscsiRemoteInitiatorStatisticsCreated(StatisticsEvent statisticsEvent);

    public void iscsiRemoteInitiatorStatisticsRemoved(StatisticsEvent statisticsEvent);
}
