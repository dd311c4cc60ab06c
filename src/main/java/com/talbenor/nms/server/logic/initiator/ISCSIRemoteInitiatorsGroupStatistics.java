/*
 * Groups remote initiators' statistics under the Statistics interface, adding no members.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.statistics.Statistics;

public interface ISCSIRemoteInitiatorsGroupStatistics extends Statistics {

}
