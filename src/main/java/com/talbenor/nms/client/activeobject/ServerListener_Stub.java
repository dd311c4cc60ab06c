/*
 * Acts as the client-side proxy for a ServerEventsListener that lives in another JVM. Each
 * listener call becomes a RemoteRef.invoke on the reference handed to the constructor, carrying a
 * reflected Method, the arguments and a fixed long identifier. The static initializer must finish
 * before any instance is usable, because every method reads a Method field that it fills. Results
 * are cast to IFuture, except in hashKey, which casts to String. Runtime and remote exceptions
 * reach the caller unchanged, while any other checked exception from the transport is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.client.activeobject;

import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.ServerEventsListener;
import com.talbenor.util.concurrent.IFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no per-instance state besides the inherited remote reference, so two stubs built on the
 * same reference behave identically.
 */
public final class ServerListener_Stub extends RemoteStub implements ServerEventsListener {

	/**
	 * Fixes the serialized form's version, since stub instances are Serializable through
	 * RemoteObject. A stub written under one value fails to read under another with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Each Method field is assigned only by the static initializer and is shared by every
	 * instance. The methods below only read these fields.
	 */
	private static Method alarmChangedMethod;
	private static Method alarmClosedMethod;
	private static Method alarmOpenedMethod;
	private static Method alreadyKnownByVSwitchMethod;
	private static Method checkConnectivityMethod;
	private static Method configurationErrorMethod;
	private static Method connectionTimeOutMethod;
	private static Method discoverCompletedMethod;
	private static Method drDiscoveryCompletedMethod;
	private static Method drDiscoveryStartedMethod;
	private static Method elementChangedMethod;
	private static Method elementCreatedMethod;
	private static Method elementRemovedMethod;
	private static Method fatalConfigurationErrorMethod;
	private static Method fireElementRemoveFromVSwitchMethod;
	private static Method hashKeyMethod;
	private static Method propagatedStateChangedMethod;
	private static Method serverWasShutdownMethod;
	private static Method snmpErrorMethod;
	private static Method startDiscoveringMethod;
	private static Method startManualDiscoveringMethod;
	private static Method startResetMethod;
	private static Method systemDiscoveryCompletedMethod;
	/**
	 * Package-visible caches for the classes the initializer needs. Null means not yet loaded; the
	 * conditional expressions below load each class on first use and reuse it afterwards.
	 */
	static Class serverEventsListenerClass;
	static Class alarmEventClass;
	static Class elementEventClass;
	static Class remoteObjectClass;
	static Class propagatedStateEventClass;
	// Resolves the remote interface methods once; they are passed to RemoteRef.invoke with their method hashes.
	static {
		try {
			// Example: this first statement finds both caches null, so it loads
			// ServerEventsListener and AlarmEvent, and the next two statements reuse both without
			// calling loadClass. getMethod matches only public methods with exactly the listed
			// parameter types, so changing an interface signature makes this lookup fail.
			alarmChangedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alarmChanged", new Class[] {alarmEventClass != null?alarmEventClass:(alarmEventClass = loadClass("com.talbenor.nms.server.alarm.event.AlarmEvent"))});
			alarmClosedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alarmClosed", new Class[] {alarmEventClass != null?alarmEventClass:(alarmEventClass = loadClass("com.talbenor.nms.server.alarm.event.AlarmEvent"))});
			alarmOpenedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alarmOpened", new Class[] {alarmEventClass != null?alarmEventClass:(alarmEventClass = loadClass("com.talbenor.nms.server.alarm.event.AlarmEvent"))});
			// This is the first lookup that takes an ElementEvent, so the class is loaded here and
			// every later ElementEvent lookup reuses the cached value.
			alreadyKnownByVSwitchMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("alreadyKnownByVSwitch", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			// The empty parameter array selects only the no-argument checkConnectivity.
			checkConnectivityMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("checkConnectivity", new Class[] {});
			configurationErrorMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("configurationError", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			connectionTimeOutMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("connectionTimeOut", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			discoverCompletedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("discoverCompleted", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			drDiscoveryCompletedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("drDiscoveryCompleted", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			drDiscoveryStartedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("drDiscoveryStarted", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			elementChangedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("elementChanged", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			elementCreatedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("elementCreated", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			elementRemovedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("elementRemoved", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			fatalConfigurationErrorMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("fatalConfigurationError", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			fireElementRemoveFromVSwitchMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("fireElementRemoveFromVSwitch", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			// Looked up on com.talbenor.nms.server.RemoteObject rather than on ServerEventsListener,
			// so the hash used by hashKey must be the one for that declaration.
			hashKeyMethod = (remoteObjectClass != null?remoteObjectClass:(remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
			// PropagatedStateEvent is loaded only here, because propagatedStateChanged is the one
			// listed method that takes it.
			propagatedStateChangedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("propagatedStateChanged", new Class[] {propagatedStateEventClass != null?propagatedStateEventClass:(propagatedStateEventClass = loadClass("com.talbenor.nms.server.alarm.event.PropagatedStateEvent"))});
			serverWasShutdownMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("serverWasShutdown", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			snmpErrorMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("snmpError", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			startDiscoveringMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("startDiscovering", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			startManualDiscoveringMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("startManualDiscovering", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			startResetMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("startReset", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
			systemDiscoveryCompletedMethod = (serverEventsListenerClass != null?serverEventsListenerClass:(serverEventsListenerClass = loadClass("com.talbenor.nms.server.logic.ServerEventsListener"))).getMethod("systemDiscoveryCompleted", new Class[] {elementEventClass != null?elementEventClass:(elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))});
		} catch(NoSuchMethodException e) {
			// A lookup that no longer matches the interface aborts class initialization. Because
			// this is an Error, it propagates as is, and later attempts to use the class fail with
			// NoClassDefFoundError. ClassNotFoundException never reaches this clause, since
			// loadClass has already converted it.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The reference is kept in the inherited protected ref field. Every method below reaches the
	 * remote object only through it.
	 */
	public ServerListener_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Wraps the single event in a one-element argument array. The long passed with it must stay
	 * paired with alarmChangedMethod, because the remote side uses it to pick the method to run.
	 */
	public IFuture alarmChanged(AlarmEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, alarmChangedMethod, new Object[] {event}, 1503407214712063682L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards exactly as alarmChanged does, differing only in the Method and its identifier. When
	 * one of these methods is copied to write another, both values must be changed together.
	 */
	public IFuture alarmClosed(AlarmEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, alarmClosedMethod, new Object[] {event}, -3752751763229220938L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same AlarmEvent forwarding as the two methods above, with its own Method and identifier.
	 */
	public IFuture alarmOpened(AlarmEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, alarmOpenedMethod, new Object[] {event}, 2222139538958363972L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * First of the ElementEvent forwards. The event object is handed to invoke as is and is
	 * marshalled by the transport.
	 */
	public IFuture alreadyKnownByVSwitch(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, alreadyKnownByVSwitchMethod, new Object[] {event}, -2694399734991206051L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public IFuture checkConnectivity() throws RemoteException {
		try {
			// Passes null instead of an argument array because the method takes no parameters;
			// hashKey does the same.
			return (IFuture)this.ref.invoke(this, checkConnectivityMethod, null, -8307740189985258753L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves the name through Class.forName with the stub's own class loader. Converting
	 * ClassNotFoundException into the unchecked NoClassDefFoundError lets the call sit inside the
	 * static initializer's expressions without a checked exception; only the message is carried
	 * over.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Any failure raised by the remote call returns to the caller of this method, not to the code
	 * that produced the event.
	 */
	public IFuture configurationError(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, configurationErrorMethod, new Object[] {event}, 7657431458117652147L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-argument forwarding. The returned value is whatever the remote implementation
	 * returned, cast to IFuture.
	 */
	public IFuture connectionTimeOut(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, connectionTimeOutMethod, new Object[] {event}, 9075164666263746728L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The identifier below belongs to discoverCompleted's signature and must not be reused for
	 * another method.
	 */
	public IFuture discoverCompleted(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, discoverCompletedMethod, new Object[] {event}, -8465904285192344475L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Uses drDiscoveryCompletedMethod, which is distinct from discoverCompletedMethod above.
	 * Swapping the two fields would run the wrong remote method.
	 */
	public IFuture drDiscoveryCompleted(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, drDiscoveryCompletedMethod, new Object[] {event}, -3849365515232486854L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same forwarding pattern, with its own Method and identifier.
	 */
	public IFuture drDiscoveryStarted(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, drDiscoveryStartedMethod, new Object[] {event}, -9174689684186414316L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A null event is passed through as a null array element; the stub does no checking of its
	 * own.
	 */
	public IFuture elementChanged(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, elementChangedMethod, new Object[] {event}, -2770998301742429747L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same forwarding pattern; nothing is cached between calls, so each invocation is a separate
	 * remote round trip.
	 */
	public IFuture elementCreated(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, elementCreatedMethod, new Object[] {event}, 4247608360742379107L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same forwarding pattern, with the event as the only argument.
	 */
	public IFuture elementRemoved(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, elementRemovedMethod, new Object[] {event}, -6591949835083866511L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwarded the same way as configurationError, but through its own Method and identifier.
	 */
	public IFuture fatalConfigurationError(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, fatalConfigurationErrorMethod, new Object[] {event}, -2330816508433361132L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-event forwarding; the Method field was resolved from ServerEventsListener in the
	 * initializer.
	 */
	public IFuture fireElementRemoveFromVSwitch(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, fireElementRemoveFromVSwitchMethod, new Object[] {event}, -7048807165274674083L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote String directly instead of an IFuture. If the remote result had another
	 * type, the cast would raise ClassCastException, which the RuntimeException clause rethrows.
	 */
	public String hashKey() throws RemoteException {
		try {
			return (String)this.ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only method that takes a PropagatedStateEvent. Its parameter type must match the class
	 * loaded for propagatedStateChangedMethod.
	 */
	public IFuture propagatedStateChanged(PropagatedStateEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, propagatedStateChangedMethod, new Object[] {event}, -7256821736088181078L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * invoke waits for the remote reply, so a server that has already gone away shows up here as a
	 * RemoteException passed through unchanged.
	 */
	public IFuture serverWasShutdown(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, serverWasShutdownMethod, new Object[] {event}, -4945467991593733709L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same forwarding pattern, with its own Method and identifier.
	 */
	public IFuture snmpError(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, snmpErrorMethod, new Object[] {event}, -1177601059913265357L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * startDiscovering and startManualDiscovering below are separate remote methods with distinct
	 * identifiers.
	 */
	public IFuture startDiscovering(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, startDiscoveringMethod, new Object[] {event}, -6887979398787516393L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-event forwarding, with its own Method and identifier.
	 */
	public IFuture startManualDiscovering(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, startManualDiscoveringMethod, new Object[] {event}, -401835105867331551L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same forwarding pattern; the IFuture result comes straight from the remote call.
	 */
	public IFuture startReset(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, startResetMethod, new Object[] {event}, 1746754389197991865L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Last forward of the listener interface. Adding an interface method needs a new Method field,
	 * a lookup in the static initializer and a method like this one with a matching identifier.
	 */
	public IFuture systemDiscoveryCompleted(ElementEvent event) throws RemoteException {
		try {
			return (IFuture)this.ref.invoke(this, systemDiscoveryCompletedMethod, new Object[] {event}, 2868060577546552881L);
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
