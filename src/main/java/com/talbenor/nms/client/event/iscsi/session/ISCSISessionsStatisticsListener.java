/*
 * Adds session statistics creation and removal callbacks to StatisticsListener, both taking the
 * generic StatisticsEvent rather than ISCSISessionEvent.
 */
package com.talbenor.nms.client.event.iscsi.session;

import com.talbenor.nms.client.event.statistics.StatisticsEvent;
import com.talbenor.nms.client.event.statistics.StatisticsListener;

public interface ISCSISessionsStatisticsListener extends StatisticsListener {
    public void iscsiSessionStatisticsCreated(StatisticsEvent evt);
    public void iscsiSessionStatisticsRemoved(StatisticsEvent evt);
}
