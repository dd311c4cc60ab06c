/*
 * Type for one TCP connection table row; declares nothing beyond TableRow.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

import com.talbenor.nms.server.logic.vswitch.TableRow;

public interface TCPConnectionStatisticsTableRow extends TableRow {
}
