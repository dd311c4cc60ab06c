/*
 * Keeps the client's PiT nodes in step with the server: create, change and remove communication
 * events each map a DRPiT stub to a DRPiTNode held in SystemRootNode's stub-to-node registry, then
 * notify DRPiTListeners. All three handlers ignore events until DRManager reports DR discovery
 * complete. preparePiTNode copies whichever parameters an event carries onto the node and links it
 * into its PiTContainer. readPiTs pulls the PiT list of one pair or consistency group over RMI and
 * queues creation of each PiT not yet registered.
 */
package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.event.dr.DRPiTEvent;
import com.talbenor.nms.client.event.dr.DRPiTListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRLogicObject;
import com.talbenor.nms.server.logic.dr.DRPiT;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.util.SrEventListenerManager;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;

public class DRPiTManager extends ElementManager {

    /**
     * Lazily created single instance; only getInstance reads or writes it, under the class lock.
     */
    private static DRPiTManager m_theInstance;

    private static SrLogger theLogger = SrLogger.getLogger();

    private DRPiTManager() {
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two managers.
     */
    public static synchronized DRPiTManager getInstance() {
        if (m_theInstance == null) {
            m_theInstance = new DRPiTManager();
        }
        return m_theInstance;
    }

    /**
     * Listeners go into the inherited m_listeners manager and receive every created, changed and
     * removed notification fired below.
     */
    public void addDRPiTListener(DRPiTListener listener) {
        m_listeners.add(listener);
    }

    public void removeDRPiTListener(DRPiTListener listener) {
        m_listeners.remove(listener);
    }

    protected Object discoverElement() {
        return null;
    }

    /**
     * The DRPiTNode constructor makes a remote call, so a RemoteException is logged and reported
     * through onConnectionError instead of propagating.
     */
    public void elementCreate(CommunicationEvent e) {
        try {
            DRPiT stub = (DRPiT) e.getElement();

            // Events arriving before DR discovery finishes are dropped, not queued.
            if (!DRManager.getInstance().isDRDiscoveryCompleted()) {
                return;
            }

            // Skips stubs for which alreadyExist reports an existing element, so a repeated create
            // event does not build a second node.
            if (alreadyExist(stub)) {
                return;
            }

            DRPiTNode pit = new DRPiTNode(stub);
            // Registering the stub before the created event is fired lets listeners, and later
            // change or remove events, resolve this node through getRefByStub.
            SystemRootNode.getInstance().putRefAndStub(stub, pit);
            preparePiTNode(pit, this.getParameterList(e));
            firePiTCreated(pit);
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re, new Object[0]);
            onConnectionError();
        }
    }

    /**
     * Re-applies the event's parameters to the existing node; a change for a stub with no
     * registered node is ignored.
     */
    public void elementChanged(CommunicationEvent e) {
        RemoteObject stub = e.getElement();

        if (!DRManager.getInstance().isDRDiscoveryCompleted()) {
            return;
        }

        DRPiTNode pit = (DRPiTNode) SystemRootNode.getInstance().getRefByStub(stub);

        if (pit != null) {
            preparePiTNode(pit, this.getParameterList(e));
            firePiTChanged(pit);
        }
    }

    /**
     * Tears down in a fixed order: detach from the parent container, tell listeners, let the base
     * class handle the event, and only then drop the stub mapping, so the node stays resolvable by
     * its stub while listeners run.
     */
    public void elementRemove(CommunicationEvent e) {
        RemoteObject stub = e.getElement();

        if (!DRManager.getInstance().isDRDiscoveryCompleted()) {
            return;
        }

        DRPiTNode pit = (DRPiTNode) SystemRootNode.getInstance().getRefByStub(stub);

        if (pit != null) {
            theLogger.trace(SrLogCategories.LEGACY, new Object[]{"DRPiTManager: PiT removed"});
            pit.getParentNode().removePiT(pit);
            firePiTRemoved(pit);

            super.elementRemove(e);
            SystemRootNode.getInstance().removeRefAndIdByStub(stub);
        }
    }

    /**
     * Each value is read with getObjectForParam and applied only when non-null, so an event
     * carrying some parameters leaves the node's other fields as they were.
     */
    private void preparePiTNode(DRPiTNode node, HashMap clientParams) {
        DRLogicObject parent = (DRLogicObject) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_PARENT, false);
        DRPiTStateConstant state = (DRPiTStateConstant) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_STATE, false);

        Long date = (Long) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_DATE, false);
        BigInteger totalData = (BigInteger) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_TOTAL_DATA, false);
        BigInteger pendingData = (BigInteger) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_PENDING_DATA, false);
        BigInteger lastUpdate = (BigInteger) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_LAST_UPDATE, false);
        Double transferRate = (Double) getObjectForParam(clientParams, ClientParameterCode.DR_PIT_TRANSFER_RATE, false);
        Object clusterStub = getObjectForParam(clientParams, ClientParameterCode.DR_PIT_CLUSTER, false);

        if (parent != null) {
            // The parent arrives as a server stub and is translated to its client-side container
            // node before the PiT is linked both ways.
            PiTContainer parentNode = (PiTContainer) SystemRootNode.getInstance().getRefByStub(parent);
            node.setDRNodeParent(parentNode);
            parentNode.addPiT(node);
        }

        if (state != null) {
            node.setState(state);
        }

        if (date != null) {
            node.setDateAndTime(new Long(date.longValue()));
        }

        if (totalData != null) {
            // BigInteger.longValue keeps only the low 64 bits, so a size beyond the long range
            // would not survive the conversion.
            node.setTotalDataMBytes(new Long(totalData.longValue()));
        }

        if (pendingData != null) {
            node.setPendingDataMBytes(new Long(pendingData.longValue()));
        }

        if (lastUpdate != null) {
            node.setLastUpdate(new Long(lastUpdate.longValue()));
        }

        if (transferRate != null) {
            node.setTransferRate(transferRate);
        }

        if (clusterStub != null) {
            node.setClusterStub(clusterStub);
        }

    }

    /**
     * Each informer adapts the generic fireEvent call to one DRPiTListener method; this one routes
     * to drPiTCreated.
     */
    @SuppressWarnings("unchecked")
    SrEventListenerManager.Informer drPiTCreatedInformer = new SrEventListenerManager.Informer<DRPiTListener, DRPiTEvent>() {
        public void inform(DRPiTListener listener, DRPiTEvent event) {
            listener.drPiTCreated(event);
        }
    };

    @SuppressWarnings("unchecked")
    SrEventListenerManager.Informer drPiTChangedInformer = new SrEventListenerManager.Informer<DRPiTListener, DRPiTEvent>() {
        public void inform(DRPiTListener listener, DRPiTEvent event) {
            listener.drPiTChanged(event);
        }
    };

    @SuppressWarnings("unchecked")
    SrEventListenerManager.Informer drPiTRemovedInformer = new SrEventListenerManager.Informer<DRPiTListener, DRPiTEvent>() {
        public void inform(DRPiTListener listener, DRPiTEvent event) {
            listener.drPiTRemoved(event);
        }
    };

    /**
     * Wraps the node in a DRPiTEvent whose source is this manager; the three fire helpers differ
     * only in the informer passed.
     */
    private void firePiTCreated(DRPiTNode pit) {
        DRPiTEvent event = new DRPiTEvent(this, pit);
        m_listeners.fireEvent(DRPiTListener.class, event, drPiTCreatedInformer);
    }

    private void firePiTChanged(DRPiTNode pit) {
        DRPiTEvent event = new DRPiTEvent(this, pit);
        m_listeners.fireEvent(DRPiTListener.class, event, drPiTChangedInformer);
    }

    private void firePiTRemoved(DRPiTNode pit) {
        DRPiTEvent event = new DRPiTEvent(this, pit);
        m_listeners.fireEvent(DRPiTListener.class, event, drPiTRemovedInformer);
    }

    /**
     * Fetches the PiT stubs of one container over RMI, choosing the pair or consistency-group stub
     * call by the container's class, then queues creation for each stub with no registered node.
     */
    public void readPiTs(PiTContainer pitParent) {
        try {
            DRPiT[] pits = null;

            if (pitParent instanceof DRASyncPairNode) {
                DRAsyncPair pairStub = (DRAsyncPair) ((DRASyncPairNode) pitParent).getStub();
                pits = pairStub.getPiTs();
            } else if (pitParent instanceof ExtendedElementNode) {
                DRAbstractConsistencyGroup cgStub = (DRAbstractConsistencyGroup) ((ExtendedElementNode) pitParent).getStub();
                pits = cgStub.getPiTs();
            }

            for (int i = 0; i < pits.length; i++) {
                final CommunicationEvent evt = new CommunicationEvent(this, pits[i]);

                if (SystemRootNode.getInstance().getRefByStub(pits[i]) == null) {
                    // Creation runs later through EventDispatcherTask rather than inside this
                    // loop; elementCreate repeats its discovery and existence checks when the task
                    // runs.
                    EventDispatcherTask.submit(new Runnable() {
                        public void run() {
                            elementCreate(evt);
                        }
                    });
                }
            }
        } catch (RemoteException e) {
            // A failed remote fetch is handled like a failed create: logged, then reported through
            // onConnectionError.
            theLogger.error(SrLogCategories.EXCEPTION, e, new Object[0]);
            onConnectionError();
        }
    }
}
