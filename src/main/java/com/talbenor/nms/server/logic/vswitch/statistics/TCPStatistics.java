/*
 * Marks TCP statistics as networking statistics; declares no methods of its own.
 */
package com.talbenor.nms.server.logic.vswitch.statistics;

public interface TCPStatistics extends NetworkingStatistics {

}
