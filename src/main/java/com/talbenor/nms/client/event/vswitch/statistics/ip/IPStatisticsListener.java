package com.talbenor.nms.client.event.vswitch.statistics.ip;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

/**
 * <p>Description:
 *      Represents the interface to register for IP statistics events
 * </p>
 */
public interface IPStatisticsListener extends StatisticsListener
{
}
