package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.statistics.Statistics;

/**
 * This interface represents iSCSI sessions group total statistics.
 * 
 */
public interface ISCSISessionsGroupStatistics extends Statistics {
	
	
}
