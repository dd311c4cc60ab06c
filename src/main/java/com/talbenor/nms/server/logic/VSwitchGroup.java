package com.talbenor.nms.server.logic;

import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * This interface defines the behavior of the Logical group of VSwitches.
 */
public interface VSwitchGroup extends BasicLogicObject {

    /**
     * Returns the VSwitch group id
     * 
     * @return vswicthgroup id
     */
    public Integer getVSwitchGroupId() throws RemoteException;

    /**
     * gets the Site that the VSwitch group belongs
     * 
     * @return Site
     */
    public Site getParentSite() throws RemoteException;

    /**
     * Returns a future instead of blocking, so callers can merge it with other futures.
     */
    public SrFuture<Void> rediscover() throws RemoteException;

    /**
     * 
     * @return Return whether VSwitchGroup discovery was completed
     */
    public boolean isDiscoverCompleted() throws RemoteException;

    /**
     * Retruns the alias name of the VSwitchGroup object
     * 
     * @return alias
     */
    public String getAlias() throws RemoteException;

    /**
     * Can fail with IllegalValueException as well as RMI errors.
     */
    public int synchronize() throws RemoteException, IllegalValueException;
}
