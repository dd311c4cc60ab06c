/*
 * Marker type for IP statistics; declares nothing beyond NetworkingStatistics.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

public interface IPStatistics extends NetworkingStatistics
{
    
}
