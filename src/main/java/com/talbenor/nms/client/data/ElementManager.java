/*
 * Base for client-side managers that keep client objects in step with server stubs as
 * communication events arrive. Constructing any subclass registers that instance with the shared
 * CommunicationEventService for communication and propagated-state events, so construction is what
 * starts event delivery. The protected helpers give subclasses a common create path: skip stubs
 * whose cluster is still discovering, skip stubs already mapped in SystemRootNode, then read
 * fields from the event's parameter list, falling back to the stub's own list when the event
 * carries none. Removal clears alarms on the source, and a propagated state updates the status of
 * the matching tree node.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.comm.CommunicationEventService;
import com.talbenor.nms.client.comm.CommunicationListener;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.alarm.PropagatedStateListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Site;

import java.rmi.RemoteException;
import java.util.HashMap;

public abstract class ElementManager extends Manager
        implements CommunicationListener,
        PropagatedStateListener {
    /**
     * Field initializers run before the constructor body, so the registration calls there see the
     * shared service.
     */
    private CommunicationEventService eventService = CommunicationEventService.getInstance();
    static private SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructor
     */
    protected ElementManager() {
        // register this manager to the communication service
        eventService.addCommunicationListener(this);

        // register as propagate state listener because we want to set
        // node status
        eventService.addPropagatedStateListener(this);
    }

    protected abstract Object discoverElement();

    /**
     * Invoked when discover on a site or cluster started.
     *
     * @param e CommunicationEvent
     */
    public void discoverStarted(CommunicationEvent e) {
    }

    /**
     * These communication callbacks are empty so that a subclass need only override the ones it
     * reacts to.
     */
    public void storageDiscoveryStarted(CommunicationEvent e) {
    }

    public void loginSucceed(CommunicationEvent e) {
    }
    
    public void discoverCompleted(CommunicationEvent e) {
    }
    
    public void resetVSwitchStarted(CommunicationEvent e) {
    }
    
    public void alreadyKnownByVSwitch(CommunicationEvent e) {
    }
    

    /**
     * Drops alarms raised on the removed stub. The IP table managers override this without calling
     * super, so their rows do not pass through here.
     */
    public void elementRemove(CommunicationEvent e) {
        //remove alarms on source deleted by primary
        AlarmsManager.getInstance().removeAlarmsOnSource(e.getElement());
    }

    protected boolean alreadyExist(Object element) {
        // The element is cast to RemoteObject, so a non-remote element throws ClassCastException.
        // A non-null mapping means a client object already exists and creation should be skipped.
        Object node = SystemRootNode.getInstance().getRefByStub((RemoteObject) element);
        if (node != null) {
            theLogger.trace(SrLogCategories.LEGACY, "element ", element.getClass().getName(), " is already exist !");
            theLogger.trace(SrLogCategories.LEGACY, "===========================================================");
            return true;
        }
        return false;
    }

    /**
     * Returns the value stored under the given code in the parameter list.
     *
     * @param params HashMap
     * @param code   Object
     * @return Object
     */
    protected Object getObjectForParam(HashMap params, Object code, boolean isCreate) {
        Object obj = null;
        // A null map is allowed and yields null, which callers treat the same as a missing key.
        if (params != null) {
            obj = params.get(code);
        }

        // With isCreate true, a missing value is only traced, because create paths then read the
        // field from the stub. Change paths pass false, so an absent field logs nothing.
        if (obj == null && isCreate) {
            theLogger.trace(SrLogCategories.LEGACY, "parameter ", code, " does not exist in the ", "parameter list,", " the process will take it directly from the stub!");
        }
        return obj;
    }

    /**
     * Invoked when remote object reported about status propagation.
     *
     * @param e PropagatedStateEvent
     */
    public void propagatedStateChanged(PropagatedStateEvent e) {
        RemoteObject stub = e.getStub();
        // Only stubs mapped to an SrTreeNode are updated; unmapped stubs and other mapped objects,
        // such as table rows, are ignored.
        Object node = SystemRootNode.getInstance().getRefByStub(stub);

        if (node instanceof SrTreeNode) {
            ((SrTreeNode) node).setStatus(AlarmsManager.getSeverity(e.getState()));
            // The model is notified after setStatus so that anything watching the node sees the
            // new severity.
            SrMainTreeModel.getInstance().notifyNodeChanged((SrTreeNode) node);
            theLogger.trace(SrLogCategories.LEGACY, "New Status of ", (SrTreeNode) node, " - ", ((SrTreeNode) node).getStatus());
        }
    }

    protected ClusterNode getClusterNode(Object stub) {
        // Casts to LogicObject; isClusterInDiscovery checks the type before calling this.
        return SystemRootNode.getInstance().getClusterNodeOfStub((LogicObject)stub);
    }

    protected boolean isClusterInDiscovery(Object stub) {
        // A Site is never held back, so its events are processed even while discovery runs.
        if(stub instanceof Site){
            return false;
        }
        if(stub instanceof LogicObject){
            ClusterNode clusterNode = getClusterNode(stub);
            // A stub with no known cluster node is treated as not in discovery, and its event goes
            // ahead.
            if(clusterNode!= null){
                return clusterNode.isInDiscoveryProcess();
            }
            else{
                return false;
            }
        }
        return false;
    }

    protected HashMap getParameterList(CommunicationEvent e){
        HashMap list = e.getParameterList();
        // The event's own list is used when present; only when it is null is the list fetched from
        // the stub by a remote call.
        if(list == null){
            //take list from stub
            Object stub = e.getElement();
            if(stub instanceof LogicObject){
                try {
                    list = ((LogicObject)stub).getClientParameterList();
                } catch (RemoteException re) {
                    // On either exception the method returns null. getObjectForParam then returns
                    // null for every key, so callers fall back to stub getters.
                    theLogger.error(SrLogCategories.LEGACY,re);            
                } catch (IllegalValueException re) {
                    theLogger.trace(SrLogCategories.LEGACY,re.getMessage()) ;
                }
            }
        }
        return list ;
    }



}
