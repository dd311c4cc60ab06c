/*
 * Adds no methods, so TCP statistics observers use the inherited statistics listener contract.
 */
package com.talbenor.nms.client.event.vswitch.statistics.tcp;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

public interface TCPStatisticsListener extends StatisticsListener {
}
