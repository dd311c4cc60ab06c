package com.talbenor.util.concurrent;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A convenient class to ease the listening to several futures in order to know
 * when they are all completed and signal the listener via
 * {@link #tasksFinished}. <br/>
 * This pattern assumes the fact that futures have no exceptions and in the
 * future if there will be exceptions the futureDone shall be updated to know
 * also how to deal with them - at least how to safely dismiss them.
 * 
 */
//FIXME: The futureDone() does not respond to futures with exceptions.
public abstract class DefaultFutureListener implements FutureListener {

	private static SrLogger theLogger = SrLogger.getLogger();

	protected Set<IFuture<?>> myFutures = new HashSet<IFuture<?>>();
	private Set<IFuture<?>> myWaitingFutures = new HashSet<IFuture<?>>();
	
	protected DefaultFutureListener(Collection<? extends IFuture<?>> aFuturesToWait) {
		// This runs from the constructor, so a subclass's tasksFinished() runs before the
		// subclass's own constructor body. An empty collection still goes on to export this
		// object.
		if (aFuturesToWait.isEmpty()) {
			tasksFinished();
		}
		try {
			setFutures(aFuturesToWait);
		} catch (RemoteException e) {
			// If export or registration fails, the wait is given up and tasksFinished() runs
			// anyway, so callers are not left waiting forever.
			theLogger.error(SrLogCategories.EXCEPTION, e, "During the DefaultFutureListener ctor");
			tasksFinished();
		}
	}

	public static void listenTo(final Runnable aRunnable, IFuture<?> ... aFuturesToWait) {
		listenTo(aRunnable, Arrays.asList(aFuturesToWait));
	}
	
	public static void listenTo(final Runnable aRunnable, Collection<? extends IFuture<?>> aFuturesToWait) {
		// The listener is created only for the side effect of registering; no reference to it is
		// kept.
		new DefaultFutureListener(aFuturesToWait) {
			
			@Override
			public void tasksFinished() {
				aRunnable.run();			
			}
		};
	}

	private void setFutures(Collection<? extends IFuture<?>> aFuturesToWait) throws RemoteException {
		// Each instance may be initialized only once.
		theLogger.logAndAssert(SrLogCategories.ERROR, myFutures.isEmpty(), "The listener is already initialized");
		
		// Both sets are filled before any listener is added, so an early futureDone() finds its
		// future already known and waiting.
		for (IFuture<?> future : aFuturesToWait) {
			myFutures.add(future);
			myWaitingFutures.add(future);
		}
		
		// The object is exported before any registration so that futures can call futureDone()
		// remotely.
		FutureListener stub = (FutureListener) UnicastRemoteObject.exportObject(this);
		for (IFuture<?> future : aFuturesToWait) {
			future.addFutureListener(this);
		}
	}

	@Override
	public void futureDone(SrFuture.Event<?> aFutureEvent) {
		theLogger.logAndAssert(SrLogCategories.ERROR,aFutureEvent != null, "aFutureEvent argument cannot be null");

		IFuture<?> future = aFutureEvent.getFuture();
		// The description is used only in the assertion message. A remote failure leaves it empty
		// and the event is still processed.
		String description = "";
		try {
			description = future.getDescription();
		} catch (RemoteException e) {
			theLogger.error(SrLogCategories.EXCEPTION,e, "During DefaultFutureListener.futureDone()");
		}
		theLogger.logAndAssert(SrLogCategories.ERROR, myFutures.contains(future), "The future " + description + " must be known by this listener. Know listeners are: " + myFutures);
		// Removing an absent future changes nothing. Any event that arrives while the set is empty
		// calls tasksFinished() again.
		boolean allDone;
		synchronized (myWaitingFutures) {
			myWaitingFutures.remove(future);
			allDone = myWaitingFutures.isEmpty();
		}
		if (allDone) {
			tasksFinished();
		}
	}
	
	public abstract void tasksFinished();
}
