/*
 * Wraps an ElementListener so it can be registered wherever a ServerEventsListener is expected.
 * Each event method passes its event to the matching method of the wrapped listener, or does
 * nothing if none is held, and then returns a new CompleteFuture. The identity methods toString,
 * hashKey, hashCode and equals delegate to the wrapped listener, so the adapter takes that
 * listener's identity in maps, sets and logs. The only instance state is the wrapped listener,
 * assigned once in the constructor and never replaced.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 *This class represents an adapter from the remote interface 'ServerEventsListener' to old NMS 'ElementListener' interface
 */
public class ElementListenerToServerEventsListenerAdapter implements ServerEventsListener
{
	/**
	 * One logger is shared by all instances; it is used only to report a null listener passed to
	 * the constructor.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();
	
	/**
	 * The single delegate that every event and identity call is routed to. It is assigned only in
	 * the constructor.
	 */
	private ElementListener myElementListener = null;
	
	
	/**
	 * Creates an adapter from the remote interface to the old 'ElementListener' interface
	 * @param aElementListener
	 */
	public ElementListenerToServerEventsListenerAdapter(ElementListener aElementListener)
	{
		super();
		// A null listener is reported through the logger's assert path, but the constructor does
		// not return early, so the assignment below still runs.
		if (aElementListener == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given element listener should not be null"});
		}
		// Stored even when null; the event methods then check for null and skip forwarding instead
		// of calling through it.
		myElementListener = aElementListener;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Gives log output the wrapped listener's text instead of an adapter-specific one.
		return myElementListener.toString();
	}

	@Override
	public SrFuture<Void> alarmChanged(AlarmEvent aEvent) throws RemoteException
	{
		// Each event method follows this same pattern: forward to the delegate if one is held,
		// then return a fresh future whether or not anything was forwarded.
		if (myElementListener != null)
		{
			myElementListener.alarmChanged(aEvent);
		}
		// The future is created only after the forwarded call has returned, so any work the
		// listener does synchronously is already done when the caller receives it. The string
		// passed in is the class name.
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> alarmClosed(AlarmEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.alarmClosed(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> alarmOpened(AlarmEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.alarmOpened(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> alreadyKnownByVSwitch(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.alreadyKnownByVSwitch(aEvent);
		}
		// Both sides of this call use the same name and the same ElementEvent argument; the other
		// same-named methods below are mapped the same way.
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> checkConnectivity() throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.checkConnectivity();
		}
		// The one event here with no argument; it simply triggers the delegate's own connectivity
		// check.
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> configurationError(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.configurationError(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> connectionTimeOut(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.connectionTimeOut(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> discoverCompleted(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.discoverCompleted(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> drDiscoveryCompleted(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.drDiscoveryCompleted(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> drDiscoveryStarted(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.drDiscoveryStarted(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> elementChanged(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.elementChanged(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> elementCreated(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			// The names differ here: the remote elementCreated maps to the older elementCreate
			// method, so renaming either side means updating this mapping.
			myElementListener.elementCreate(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> elementRemoved(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			// Same kind of mapping as elementCreated: the remote elementRemoved calls the older
			// elementRemove.
			myElementListener.elementRemove(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> fatalConfigurationError(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.fatalConfigurationError(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> fireElementRemoveFromVSwitch(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.fireElementRemoveFromVSwitch(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> propagatedStateChanged(PropagatedStateEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			// Receives a PropagatedStateEvent instead of an ElementEvent, and passes it on
			// unchanged like the alarm methods do with AlarmEvent.
			myElementListener.propagatedStateChanged(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> serverWasShutdown(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.serverWasShutdown(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> snmpError(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.snmpError(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> startDiscovering(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.startDiscovering(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> startManualDiscovering(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.startManualDiscovering(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> startReset(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.startReset(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	@Override
	public SrFuture<Void> systemDiscoveryCompleted(ElementEvent aEvent) throws RemoteException
	{
		if (myElementListener != null)
		{
			myElementListener.systemDiscoveryCompleted(aEvent);
		}
		return new CompleteFuture<>("ElementListenerToServerEventsListenerAdapter");
	}

	/**
	 * Returns the object identificator as a string
	 */
	@Override
	public String hashKey() throws RemoteException
	{
		// Reuses the wrapped listener's key, so an adapter and the listener it wraps produce the
		// same key.
		return myElementListener.hashKey();
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Matches equals below: both use only the wrapped listener, so equal adapters always
		// return equal hash codes.
		return myElementListener.hashCode();
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObj)
	{
		// Only other adapters can be equal to this one; a bare ElementListener never is, even if
		// it is the wrapped one.
		if (aObj != null && aObj instanceof ElementListenerToServerEventsListenerAdapter)
		{
			ElementListenerToServerEventsListenerAdapter compAdap = (ElementListenerToServerEventsListenerAdapter)aObj;
			// Two separate adapters around equal listeners compare as equal, so a new adapter
			// built later matches one created earlier for the same listener.
			return myElementListener.equals(compAdap.myElementListener);
		}
		return false;
	}
}
