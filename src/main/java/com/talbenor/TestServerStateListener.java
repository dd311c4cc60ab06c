/*
 * Gives tests the same discovery wait as a void-returning element listener. A semaphore with no
 * initial permits is released by systemDiscoveryCompleted and taken by
 * acquireSystemDiscoveryCompleted, so a wait that starts before any completion event blocks until
 * one comes. All other callbacks are empty.
 */
package com.talbenor;

import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.ElementListener;

import java.rmi.RemoteException;
import java.util.concurrent.Semaphore;

/**
 * Element listener used by tests to wait for system discovery completion
 * 
 */
public class TestServerStateListener implements ElementListener {
	/** The semaphore used to notify of discovery completion */
	private Semaphore mySystemDiscoveryCompletedSem = new Semaphore(0);

	/**
	 * This method acquires the semaphore granting systemDiscoveryCompleted
	 */
	public void acquireSystemDiscoveryCompleted() {
		try {
			// Each completion event lets exactly one acquire pass; repeated events pile up
			// permits, so a later acquire may return at once for an earlier discovery.
			mySystemDiscoveryCompletedSem.acquire();
		} catch (InterruptedException exp) {
			// With assertions disabled the interruption is swallowed and the method returns with
			// no permit taken.
			assert false : "The acquire was interrupted.";
		}
	}

	/**
	 * This callback and the others through startReset have empty bodies, so those events are
	 * dropped.
	 */
	@Override
	public void alarmChanged(AlarmEvent e) throws RemoteException {
	}

	@Override
	public void alarmClosed(AlarmEvent e) throws RemoteException {
	}

	@Override
	public void alarmOpened(AlarmEvent e) throws RemoteException {
	}

	@Override
	public void alreadyKnownByVSwitch(ElementEvent e) throws RemoteException {
	}

	@Override
	public void checkConnectivity() throws RemoteException {
	}

	@Override
	public void configurationError(ElementEvent e) throws RemoteException {
	}

	@Override
	public void connectionTimeOut(ElementEvent e) throws RemoteException {
	}

	@Override
	public void discoverCompleted(ElementEvent e) throws RemoteException {
	}

	@Override
	public void drDiscoveryCompleted(ElementEvent e) throws RemoteException {
	}

	@Override
	public void drDiscoveryStarted(ElementEvent e) throws RemoteException {
	}

	@Override
	public void elementChanged(ElementEvent e) throws RemoteException {
	}

	@Override
	public void elementCreate(ElementEvent e) throws RemoteException {
	}

	@Override
	public void elementRemove(ElementEvent e) throws RemoteException {
	}

	@Override
	public void fatalConfigurationError(ElementEvent e) throws RemoteException {
	}

	@Override
	public void fireElementRemoveFromVSwitch(ElementEvent e) throws RemoteException {
	}

	@Override
	public void propagatedStateChanged(PropagatedStateEvent e) throws RemoteException {
	}

	@Override
	public void serverWasShutdown(ElementEvent e) throws RemoteException {
	}

	@Override
	public void snmpError(ElementEvent e) throws RemoteException {
	}

	@Override
	public void startDiscovering(ElementEvent e) throws RemoteException {
	}

	@Override
	public void startManualDiscovering(ElementEvent e) throws RemoteException {
	}

	@Override
	public void startReset(ElementEvent e) throws RemoteException {
	}

	@Override
	public void systemDiscoveryCompleted(ElementEvent e) throws RemoteException {
		// The permit is kept even when nobody is waiting yet, so calling acquire after the event
		// still returns.
		mySystemDiscoveryCompletedSem.release();
	}

	@Override
	public String hashKey() throws RemoteException {
		// Returns null rather than a key.
		return null;
	}
}
