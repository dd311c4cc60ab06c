package com.talbenor.nms.server.logic.vswitch.statistics;

import java.rmi.RemoteException;

/**
 * Remote view of one interface statistics row, adding its parent interface's alias and type.
 */
public interface InterfaceStatisticsTableRow extends NetworkingStatistics
{
    public String getInterfaceAlias() throws RemoteException;
    
    public String getInterfaceType() throws RemoteException;
}
