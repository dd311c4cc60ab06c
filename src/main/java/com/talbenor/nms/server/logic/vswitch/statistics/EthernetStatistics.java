/*
 * Marker type for Ethernet statistics; declares nothing beyond NetworkingStatistics.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

public interface EthernetStatistics extends NetworkingStatistics
{
    
}
