/*
 * Remote entry point that clients look up under RMI_NAME. It checks logins, manages the set of
 * user accounts and hands out the other server-side managers a session uses. User add and remove
 * calls return futures so that callers can wait for completion.
 */
package com.talbenor.nms.server.user;

import com.talbenor.log.LogManager;
import com.talbenor.nms.server.alarm.AlarmMgr;
import com.talbenor.nms.server.logic.EventService;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.volume.SimpleVolumeFinder;
import com.talbenor.util.concurrent.SrFuture;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

public interface UserManager extends Remote
{
	public static final String RMI_NAME = "UserManager";
	/**
	 * Passwords are sent encoded with the key from getCodecKey; a wrong name or password raises
	 * IllegalValueException.
	 */
	public void login(String username, String password) throws java.rmi.RemoteException, IllegalValueException;
	/**
	 * Key a client must use to encode passwords before sending them.
	 */
	public String getCodecKey() throws java.rmi.RemoteException;
	public HashMap getAllUsers() throws java.rmi.RemoteException, IllegalValueException;
	/**
	 * The password is expected encoded, and an existing username is refused.
	 */
	public SrFuture<Void> addUser(String username, String password) throws java.rmi.RemoteException, IllegalValueException, IOException;
	public SrFuture<Void> removeUser(User aUser) throws java.rmi.RemoteException, IllegalValueException, IOException;
	public SrFuture<Void> removeUsers(Vector aUserVec) throws java.rmi.RemoteException, IllegalValueException, IOException;
	public User getUser(String userName) throws java.rmi.RemoteException, IllegalValueException;
	public SystemRoot getSystemRoot() throws java.rmi.RemoteException;
	public LogManager getLogManager() throws java.rmi.RemoteException;
	public EventService getEventService() throws java.rmi.RemoteException;
	public AlarmMgr getAlarmMgr() throws java.rmi.RemoteException;
	public AlarmMgr getDrAlarmMgr() throws java.rmi.RemoteException;
	public void checkConnectivity() throws java.rmi.RemoteException;
	public SimpleVolumeFinder getSimpleVolumeFinder() throws RemoteException;
	/**
	 * Same credential check as login, but returns the matching stored user on success.
	 */
	public User loginClient(String userName,String password) throws java.rmi.RemoteException, IllegalValueException;
	public int getMaxSnapshotsPerVolume() throws RemoteException;
}
