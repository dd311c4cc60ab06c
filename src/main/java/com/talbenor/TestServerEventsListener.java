/*
 * Lets a test thread block until the server reports that system discovery has completed. A
 * semaphore that starts with zero permits links the two sides: systemDiscoveryCompleted adds one
 * permit and acquireSystemDiscoveryCompleted waits for and takes one. A completion that arrives
 * before the wait is kept as a permit and not lost. Every other event callback ignores its event
 * and returns null.
 */
package com.talbenor;

import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.ServerEventsListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.concurrent.Semaphore;

/**
 * Server events listener used by tests to wait for system discovery completion
 * 
 */
public class TestServerEventsListener implements ServerEventsListener {
	/** The semaphore used to notify of discovery completion */
	private Semaphore mySystemDiscoveryCompletedSem = new Semaphore(0);
	/** The port to which this object is connected */
	private int myPort = 0;

	/**
	 * This method constructs the TestServerEventsListener
	 * 
	 * @param aPort The port to which this object is connected
	 */
	public TestServerEventsListener(int aPort) {
		// myPort is read only by toString, which shows it as the localhost endpoint.
		myPort = aPort;
	}

	/**
	 * This method acquires the semaphore granting systemDiscoveryCompleted
	 */
	public void acquireSystemDiscoveryCompleted() {
		try {
			// Blocks until a permit exists, and each call consumes one; two completion events
			// released before any wait let two calls pass without blocking.
			mySystemDiscoveryCompletedSem.acquire();
		} catch (InterruptedException exp) {
			// With assertions disabled the method returns without having taken a permit, and the
			// thread's interrupt status stays cleared as acquire left it.
			assert false : "The acquire was interrupted.";
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString() */
	@Override
	public String toString() {
		// For example, port 1099 yields "TestServerEventsListener
		// [endpoint:[localhost:1099](remote)".
		return "TestServerEventsListener [endpoint:[localhost:" + myPort + "]" + "(remote)";
	}

	@Override
	public SrFuture<Void> alarmChanged(AlarmEvent aE) throws RemoteException {
		// This and the callbacks that follow return null instead of a future; only
		// systemDiscoveryCompleted has a side effect.
		return null;
	}

	@Override
	public SrFuture<Void> alarmClosed(AlarmEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> alarmOpened(AlarmEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> alreadyKnownByVSwitch(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> checkConnectivity() throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> configurationError(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> connectionTimeOut(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> discoverCompleted(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> drDiscoveryCompleted(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> drDiscoveryStarted(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> elementChanged(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> elementCreated(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> elementRemoved(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> fatalConfigurationError(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> fireElementRemoveFromVSwitch(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> propagatedStateChanged(PropagatedStateEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> serverWasShutdown(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> snmpError(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> startDiscovering(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> startManualDiscovering(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> startReset(ElementEvent aE) throws RemoteException {
		return null;
	}

	@Override
	public SrFuture<Void> systemDiscoveryCompleted(ElementEvent aE) throws RemoteException {
		// Releasing adds a permit even when no thread is waiting yet, so the waiter may call
		// acquire after the event has arrived.
		mySystemDiscoveryCompletedSem.release();
		return null;
	}

	@Override
	public String hashKey() throws RemoteException {
		// No key is supplied; the result is null.
		return null;
	}
}
