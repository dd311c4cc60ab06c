/*
 * Marker type for interface-group statistics; declares nothing beyond NetworkingStatistics.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

public interface InterfacesGroupStatistics extends NetworkingStatistics
{
    
}
