/*
 * Adds no methods, so UDP statistics observers use the inherited statistics listener contract.
 */
package com.talbenor.nms.client.event.vswitch.statistics.udp;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

public interface UDPStatisticsListener extends StatisticsListener {
}
