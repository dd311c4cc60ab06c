package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Per-session traffic and error counters, read remotely. Every method is a remote call and may
 * throw RemoteException. Counters are BigInteger, so values beyond the long range pass through
 * without overflow.
 */
public interface ISCSISessionStatistics
   extends Statistics {

   /**
    * The session these counters were collected for.
    */
   public ISCSISession getSessionStub()
      throws RemoteException;

   /**
    * The vswitch these counters were collected on.
    */
   public VSwitch getVSwitchStub()
      throws RemoteException;

   /**
    * Returns the value of cmd PDUs.
    * 
    * @return the value of cmd PDUs
    * @throws RemoteException if an ORB and network error occur during the remote call
    */
   public BigInteger getCmdPDUs()
      throws RemoteException;

   /**
    * Returns the value of rsp PDUs.
    * 
    * @return the value of rsp PDUs
    * @throws RemoteException if an ORB and network error occur during the remote call
    */
   public BigInteger getRspPDUs()
      throws RemoteException;

   /**
    * Returns the value of tx bytes.
    * 
    * @return the value of tx bytes
    * @throws RemoteException if an ORB and network error occur during the remote call
    */
   public BigInteger getTxBytes()
      throws RemoteException;

   /**
    * Returns the value of rx bytes.
    * 
    * @return the value of rx bytes
    * @throws RemoteException if an ORB and network error occur during the remote call
    */
   public BigInteger getRxBytes()
      throws RemoteException;

   /**
    * Returns the value of digests err.
    * 
    * @return the value of digests err
    * @throws RemoteException if an ORB and network error occur during the remote call
    */
   public BigInteger getDigestsErr()
      throws RemoteException;

   /**
    * Returns the value of timeout err.
    * 
    * @return the value of timeout err
    * @throws RemoteException if an ORB and network error occur during the remote call
    */
   public BigInteger getTimeoutErr()
      throws RemoteException;
}
