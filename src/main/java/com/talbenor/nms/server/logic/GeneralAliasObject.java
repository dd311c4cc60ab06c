package com.talbenor.nms.server.logic;

import java.rmi.RemoteException;

/**
 * Logic object with an alias that can be checked for consistency across VSwitches.
 */
public interface GeneralAliasObject extends GeneralLogicObject
{
    public String getAlias() throws RemoteException;

    /**
     * Checks alias consistency between all VSwitches in the system.
     *
     * @return    inconsistency information
     * @throws RemoteException
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException;
}
