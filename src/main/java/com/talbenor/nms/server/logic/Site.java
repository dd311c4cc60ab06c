/*
 * Remote view of a site, a VSwitchGroup that holds vSwitch groups, clusters and nested sites.
 * Creating clusters and sites, the disaster-recovery operations and adding vSwitches each return
 * an SrFuture, so callers can wait for completion, and they can throw IllegalValueException for
 * rejected input. The recovery operations come in pairs: one form takes an explicit DRActivate
 * array and the other takes no arguments.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;

public interface Site extends VSwitchGroup
{
	/**
	 * Raw ArrayList, so callers must cast the elements themselves; getClusters and getSites are
	 * the same.
	 */
	ArrayList getVSwitchGroups() throws RemoteException;

	SrFuture<Void> createCluster(String aAlias) throws RemoteException, IllegalValueException;

	ArrayList getClusters() throws RemoteException;

	SrFuture<Void> createSite(String aAlias) throws RemoteException, IllegalValueException;

	/**
	 * plannedFailover, fallback, disasterOccured, abortReplicate and startReplicate each have one
	 * form with DRActivate entries and one without.
	 */
	SrFuture<Void> plannedFailover() throws RemoteException, IllegalValueException;

	SrFuture<Void> plannedFailover(DRActivate[] aActivates) throws RemoteException, IllegalValueException;

	SrFuture<Void> fallback() throws RemoteException, IllegalValueException;

	SrFuture<Void> fallback(DRActivate[] aActivates) throws RemoteException, IllegalValueException;

	SrFuture<Void> disasterOccured() throws RemoteException, IllegalValueException;

	SrFuture<Void> disasterOccured(DRActivate[] aActivates) throws RemoteException, IllegalValueException;

	SrFuture<Void> abortReplicate(DRActivate[] aActivates) throws RemoteException, IllegalValueException;

	SrFuture<Void> abortReplicate() throws RemoteException, IllegalValueException;

	SrFuture<Void> startReplicate(DRActivate[] aActivates) throws RemoteException, IllegalValueException;

	SrFuture<Void> startReplicate() throws RemoteException, IllegalValueException;

	ArrayList getSites() throws RemoteException;

	@Override
	String getAlias() throws RemoteException;

	/**
	 * anUsername is an int; the timeout is a long and someRetries an int, passed along with the
	 * SNMP version.
	 */
	SrFuture<Void> addVSwitch(String anAlias, String anIpAddresses, int aPort, int anUsername, String aWritePassword, String aReadPassword,long aTimeout, int someRetries, SnmpVersion aSnmpVersion) throws RemoteException, IllegalValueException;
	/**
	 * Same as the previous overload but takes a separate connectIpAddress alongside ipAddresses.
	 */
	SrFuture<Void> addVSwitch(String anAlias, String ipAddresses, String connectIpAddress, int aPort, int anUsername, String aWritePassword, String aReadPassword,long aTimeout, int someRetries, SnmpVersion aSnmpVersion) throws RemoteException, IllegalValueException;
}
