/*
 * Marker type for ICMP statistics; declares nothing beyond NetworkingStatistics.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

public interface ICMPStatistics extends NetworkingStatistics
{
    
}
