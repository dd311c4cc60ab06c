/*
 * Receives server event callbacks over RMI and hands most of them to the client active object
 * singleton through ClientAOImpl.getInstance().processEvent. The future that call returns is
 * passed back through exportMe, so the remote caller can wait until the client has handled the
 * event. checkConnectivity, connectionTimeOut and fireElementRemoveFromVSwitch return an already
 * completed future instead, and connectionTimeOut only logs a trace before doing so.
 * serverWasShutdown gives its event to the CommunicationEventService singleton rather than to the
 * active object. No instance state is kept; the shared logger is static.
 */
package com.talbenor.nms.client.activeobject;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.logic.ElementEvent;
import com.talbenor.nms.server.logic.ServerEventsListener;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;

/**
 * implementation of the ServerEventsListener interface that forwards the server events to the client ao.
 * this class is stateless.
 * 
 * NOTE: do not declare any fields (other then static) this implementation should remain stateless
 *
 */
public class ServerListener implements ServerEventsListener {
    /**
     * Static so the class keeps no per-instance state; only connectionTimeOut writes to it.
     */
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * This is the pattern most callbacks follow: the event goes to ClientAOImpl unchanged, and the
     * caller gets that processing's future, exported for remote use, rather than a new one.
     */
    public IFuture<Void> alarmChanged(final AlarmEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> alarmClosed(final AlarmEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> alarmOpened(final AlarmEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> alreadyKnownByVSwitch(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    /**
     * returns an already completed future so the caller can verify the listener is reachable
     */
    public IFuture<Void> checkConnectivity() throws RemoteException {
        return new CompleteFuture<Void>("ServerListener.checkConnectivity").exportMe();
    }

    public IFuture<Void> configurationError(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> connectionTimeOut(final ElementEvent aEvent) throws RemoteException {
        // The event argument is not forwarded or inspected; the timeout is only traced at LEGACY
        // level and reported to the caller as already done.
        theLogger.trace(SrLogCategories.LEGACY, new Object[] {"connection timeout"});
        return new CompleteFuture<Void>("ServerListener.connectionTimeout").exportMe();
    }

    public IFuture<Void> discoverCompleted(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    /**
     * called by the server when the dr discovery completed for an element
     */
    public IFuture<Void> drDiscoveryCompleted(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    /**
     * called by the server when the dr discovery of an element started
     */
    public IFuture<Void> drDiscoveryStarted(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> elementChanged(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> elementCreated(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> elementRemoved(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> fatalConfigurationError(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    @Deprecated
    public IFuture<Void> fireElementRemoveFromVSwitch(final ElementEvent aEvent) throws RemoteException {
        // Ignores its event and completes at once, so the client active object never receives
        // element-removed-from-vSwitch notifications through this path.
        return new CompleteFuture<Void>("ServerListener.fireElementRemoveFromVSwitch").exportMe();
    }

    public IFuture<Void> loginSucceed(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> propagatedStateChanged(final PropagatedStateEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> serverWasShutdown(final ElementEvent aEvent) throws RemoteException {
        // Shutdown notices skip the active object and go to CommunicationEventService; the
        // caller's future is already complete and does not wait for that handling.
        CommunicationEventService.getInstance().serverWasShutdown(aEvent);
        return new CompleteFuture<Void>("ServerListener.serverWasShutdown").exportMe();
    }

    public IFuture<Void> snmpError(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> startDiscovering(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> startManualDiscovering(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> startReset(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    public IFuture<Void> systemDiscoveryCompleted(final ElementEvent aEvent) throws RemoteException {
        return ClientAOImpl.getInstance().processEvent(aEvent).exportMe();
    }

    /**
     * Built from the class rather than from any instance data, so all instances of this class
     * return the same key.
     */
    public String hashKey() {
        return getClass().toString();
    }


}
