package com.talbenor.nms.client.event.vswitch.statistics.ethernet;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

/**
 * <p>Description:
 *      Represents the interface to register for all ethernet statistics events
 * </p>
 */
public interface EthernetStatisticsListener extends StatisticsListener
{
}
