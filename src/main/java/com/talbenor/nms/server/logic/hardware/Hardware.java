/*
 * Defines the remote contract for reading hardware health: the maximum and currently working
 * counts of power supplies and fans, the on-board and CPU temperatures with their factory and
 * warning thresholds, and a status string per temperature. Every method may throw RemoteException.
 */
package com.talbenor.nms.server.logic.hardware;

import com.talbenor.nms.server.logic.LogicObject;

import java.rmi.RemoteException;

public interface Hardware extends LogicObject {
    /**
     * Component labels for fans, power supplies and the CPU.
     */
    public static final String FAN = "fan";
    public static final String POWER_SUPPLIER = "power supply";
    public static final String CPU = "CPU";

    public Integer getMaxNumOfPowerSuppliers() throws RemoteException;

    public Integer getCurrentNumOfWorkingPowerSuppliers()
	    throws RemoteException;

    public Integer getMaxNumOfFans() throws RemoteException;

    public Integer getCurrentNumOfWorkingFans() throws RemoteException;

    public Integer getOnBoardTemp() throws RemoteException;

    public Integer getCPUTemp() throws RemoteException;

    public Integer getOnBoardFactoryTempThresh() throws RemoteException;

    public Integer getCPUFactoryTempThresh() throws RemoteException;

    public Integer getOnBoardWarningTempThresh() throws RemoteException;

    public Integer getCPUWarningTempThresh() throws RemoteException;

    /**
     * Returns a status word for the on-board temperature rather than a number.
     */
    public String getOnBoardTempStatus() throws RemoteException;

    public String getCPUTempStatus() throws RemoteException;
}
