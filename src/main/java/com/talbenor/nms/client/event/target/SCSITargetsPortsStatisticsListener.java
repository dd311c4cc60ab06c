/*
 * StatisticsListener subtype for SCSI target port statistics that adds no methods.
 */
package com.talbenor.nms.client.event.target;

import com.talbenor.nms.client.event.statistics.StatisticsListener;

public interface SCSITargetsPortsStatisticsListener extends StatisticsListener
{
}
