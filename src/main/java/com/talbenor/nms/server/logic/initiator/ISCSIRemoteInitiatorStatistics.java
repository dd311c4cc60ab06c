/*
 * Remote statistics for one remote initiator: its name, alias, target and vSwitch, plus counters
 * for times attached, out commands and megabytes read and written.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

public interface ISCSIRemoteInitiatorStatistics extends Statistics {

    public String getInitiatorAlias() throws RemoteException;

    public String getInitiatorName() throws RemoteException;
    
	public ISCSITarget getTarget() throws RemoteException;

    public VSwitch getVSwitch() throws RemoteException;

    /**
     * Counters are BigInteger, so values beyond the long range still fit.
     */
    public BigInteger getAttachedTimes() throws RemoteException;

    public BigInteger getOutCommands() throws RemoteException;

    public BigInteger getReadMB() throws RemoteException;

    public BigInteger getWrittenMB() throws RemoteException;

}
