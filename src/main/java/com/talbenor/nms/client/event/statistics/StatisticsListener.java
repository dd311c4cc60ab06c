/*
 * Single callback that receives a StatisticsEvent when a statistics element changes.
 */
package com.talbenor.nms.client.event.statistics;

import java.util.EventListener;

public interface StatisticsListener extends EventListener
{
	public void statisticsElementChanged(StatisticsEvent e);
}
