package com.talbenor.nms.client.event.vswitch.statistics.icmp;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

/**
 * <p>Description:
 *      Represents the interface to register for ICMP statistics events
 * </p>
 */
public interface ICMPStatisticsListener extends StatisticsListener
{
}
