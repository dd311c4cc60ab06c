/*
 * Marker interface grouping networking statistics under the general statistics type; declares
 * nothing.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.statistics.Statistics;

public interface NetworkingStatistics extends Statistics {


}
