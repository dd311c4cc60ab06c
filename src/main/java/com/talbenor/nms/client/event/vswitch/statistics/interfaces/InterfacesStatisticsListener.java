package com.talbenor.nms.client.event.vswitch.statistics.interfaces;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

/**
 * <p>Description:
 *      Represents the interface to register for interfaces statistics events
 * </p>
 */
public interface InterfacesStatisticsListener extends StatisticsListener
{
}
