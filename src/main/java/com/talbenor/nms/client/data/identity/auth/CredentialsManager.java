/*
 * Keeps client-side credential nodes in step with the server's credential objects, as a lazily
 * created singleton. Server events enter through elementCreate, elementRemove and elementChanged.
 * Each one is skipped while its cluster is in discovery. The matching node is then built, detached
 * or updated and announced to registered CredentialsListeners. Nodes are found from their remote
 * stubs through the shared SystemRootNode registry, so a node must be registered at creation
 * before its remove or change events can reach it. readAllCredentials bulk-loads nodes from a list
 * of identities without firing any events.
 */
package com.talbenor.nms.client.data.identity.auth;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.identity.auth.CredentialsEvent;
import com.talbenor.nms.client.event.identity.auth.CredentialsListener;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.identity.CHAPCredentials;
import com.talbenor.nms.server.logic.identity.Credentials;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.identity.SRPCredentials;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.Callable;

public class CredentialsManager extends ElementManager {

    /**
     * Integer codes for the radius flag in event parameters. Readers compare only against the
     * enabled code, so any value other than 2 is treated as disabled.
     */
    public static int CHAP_RADIUS_DISABLED = 1;
    public static int CHAP_RADIUS_ENABLED = 2;

    // Creator invoker classes

    abstract class CredentialsCreator implements Callable<Void> {

        /**
         * Fields of a Callable base that carries the identity, user name and password a concrete
         * creator would need when invoked.
         */
        protected String userName, password;
        protected IdentityNode identity;

        public CredentialsCreator(IdentityNode identity, String userName, String password) {
            super();
            this.password = password;
            this.userName = userName;
            this.identity = identity;

        }
    }

    /**
     * Set on the first getInstance call and shared from then on.
     */
    private static CredentialsManager instance;
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Each informer maps a generic fireEvent call onto one listener method: created, removed or
     * changed.
     */
    SrEventListenerManager.Informer credentialsCreatedInformer = new SrEventListenerManager.Informer<CredentialsListener, CredentialsEvent>() {
        public void inform(CredentialsListener listener, CredentialsEvent event) {
            listener.credentialsCreated(event);
        }
    };

    SrEventListenerManager.Informer credentialsRemovedInformer = new SrEventListenerManager.Informer<CredentialsListener, CredentialsEvent>() {
        public void inform(CredentialsListener listener, CredentialsEvent event) {
            listener.credentialsRemoved(event);
        }
    };

    SrEventListenerManager.Informer credentialsChangedInformer = new SrEventListenerManager.Informer<CredentialsListener, CredentialsEvent>() {
        public void inform(CredentialsListener listener, CredentialsEvent event) {
            listener.credentialsChanged(event);
        }
    };

    // Methods

    private CredentialsManager() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two managers.
     */
    public static synchronized CredentialsManager getInstance() {
        if (instance == null) {
            instance = new CredentialsManager();
        }
        return instance;
    }

    // Miscellaneous methods

    public void addCredentialsListener(CredentialsListener l) {
        m_listeners.add(l);
    }

    public void removeCredentialsListener(CredentialsListener l) {
        m_listeners.remove(l);
    }

    // Implemenation of inherited methods

    protected Object discoverElement() {
        return null;
    }

    /**
     * Every entry must be an IdentityNode. Params are null, so each node takes its user name,
     * parent and radius flag from the stub itself. No events are fired here.
     */
    public void readAllCredentials(Vector identities) {

        for (int i = 0; i < identities.size(); i++) {
            try {
                IdentityNode identityNode = (IdentityNode) identities.get(i);

                Vector credentials = identityNode.getStub().getCredentials();

                for (int j = 0; j < credentials.size(); j++) {
                    createCredentialsNode((Credentials) credentials.get(j), null);
                }
            } catch (RemoteException re) {
                // A remote failure for one identity is logged and reported, and the loop goes on
                // to the next identity. Nodes already created for the failed identity stay
                // registered.
                theLogger.error(SrLogCategories.LEGACY, re);
                onConnectionError(re.getMessage());
            }
        }
    }

    // Creator methods

    private CredentialsNode createCredentialsNode(Credentials credentials, HashMap params) throws RemoteException {

        CredentialsNode credNode = null;

        // Dispatches on the runtime type of the stub, checking SRP first. An unsupported type is
        // logged and asserted, and the method returns null, so the caller fires no event.
        if (credentials instanceof SRPCredentials) {
            credNode = createSRPCredentialsNode(credentials, params);
        } else if (credentials instanceof CHAPCredentials) {
            credNode = createCHAPCredentialsNode(credentials, params);
        } else {
            theLogger.logAndAssert(SrLogCategories.ERROR, "Unsupported credential type - " + credentials.getClass());
        }

        return credNode;
    }

    protected CredentialsNode createSRPCredentialsNode(Credentials credentials, HashMap params) throws RemoteException {

        Identity identityParent = (Identity) getObjectForParam(params, "Missing code - ClientParameterCode.CREDENTIALS_IDENTITY_PARENT", true);
        Object userNameObj = getObjectForParam(params, ClientParameterCode.SRP_CREDENTIALS_USER_NAME, true);

        // Values missing from the event parameters, or all of them when params is null as in
        // readAllCredentials, fall back to what the remote stub reports.
        if (identityParent == null) {
            identityParent = credentials.getIdentityParent();
        }
        if (userNameObj == null) {
            userNameObj = credentials.getUserName();
        }

        // The owning identity node may not be registered yet. If its purpose is LOCAL_TARGET, no
        // node is built at all. Otherwise the node is still created and registered but not
        // attached to any identity.
        IdentityNode identity = (IdentityNode) SystemRootNode.getInstance().getRefByStub(identityParent);
        if (identity == null) {
            Identity idenStub = identityParent;
            if (IdentityPurposeConstant.LOCAL_TARGET.equals(idenStub.getPurpose())) {
                // disregard local targets
                return null;
            }
        }

        SRPCredentialsNode srpCredNode =
                new SRPCredentialsNode((SRPCredentials) credentials,
                        (String) userNameObj,
                        identityParent);
        // The node is attached to its identity when that node exists, and then registered by stub,
        // so later remove and change events can find it.
        if (identity != null) {
            identity.addCredentials(srpCredNode);
        }
        SystemRootNode.getInstance().putRefAndStub(credentials, srpCredNode);
        return srpCredNode;
    }

    protected CredentialsNode createCHAPCredentialsNode(Credentials credentials, HashMap params) throws RemoteException {

        Identity identityParent = (Identity) getObjectForParam(params, "Missing code - ClientParameterCode.CREDENTIALS_IDENTITY_PARENT", true);
        Object userNameObj = getObjectForParam(params, ClientParameterCode.CHAP_CREDENTIALS_USER_NAME, true);

        Object isRadiusEnableObj = getObjectForParam(params, ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, true);

        if (identityParent == null) {
            identityParent = credentials.getIdentityParent();
        }
        if (userNameObj == null) {
            userNameObj = credentials.getUserName();
        }
        // The stub's boolean is turned into the same Integer code the event parameters use, so
        // that one comparison below handles both sources. A stub reporting true becomes 2, and 2
        // == CHAP_RADIUS_ENABLED gives true.
        if (isRadiusEnableObj == null) {
            boolean radiusEnable = ((CHAPCredentials) credentials).isRadiusEnabled();
            isRadiusEnableObj = (radiusEnable ? (new Integer(CredentialsManager.CHAP_RADIUS_ENABLED)) : (new Integer(CredentialsManager.CHAP_RADIUS_DISABLED)));
        }

        IdentityNode identity = (IdentityNode) SystemRootNode.getInstance().getRefByStub(identityParent);
        if (identity == null) {
            Identity idenStub = identityParent;
            if (IdentityPurposeConstant.LOCAL_TARGET.equals(idenStub.getPurpose())) {
                // disregard local targets
                return null;
            }
        }
        // The parameter must be an Integer, or the cast fails. A value of 1, or any value other
        // than 2, yields false.
        boolean isRadiusEnable =
                (CHAP_RADIUS_ENABLED == ((Integer) isRadiusEnableObj).intValue());

        CHAPCredentialsNode chapCredNode =
                new CHAPCredentialsNode((CHAPCredentials) credentials,
                        (String) userNameObj,
                        identityParent,
                        isRadiusEnable);
        if (identity != null) {
            identity.addCredentials(chapCredNode);
        }
        // Registers the CHAP node under its stub so that remove and change events can look it up.
        SystemRootNode.getInstance().putRefAndStub(credentials, chapCredNode);
        return chapCredNode;
    }

    // Remover methods

    private void removeCredentialsFromIdentityParent(CredentialsNode credNode) {

        // The identity node is found through the parent stub stored at creation. When no node is
        // registered for it, as for credentials created before their identity node existed, there
        // is nothing to detach.
        Identity parentStub = credNode.getParentStub();

        Object identity = SystemRootNode.getInstance().getRefByStub(parentStub);
        if (identity != null) {
            ((IdentityNode) identity).removeCredenrials(credNode);
            theLogger.trace(SrLogCategories.LEGACY, "removed credentials: ", credNode.getUserName(), " from identity parent");
        }
    }

    // Event firing methods

    private void fireCredentialsCreatedEvent(CredentialsNode credNode) {
        // Listeners receive the remote stubs, not the node, so they resolve the node through the
        // registry themselves if they need it.
        CredentialsEvent event = new CredentialsEvent(this, credNode.getStub(), credNode.getParentStub());
        m_listeners.fireEvent(CredentialsListener.class, event, credentialsCreatedInformer);
    }

    private void fireCredentialsRemovedEvent(CredentialsNode credNode) {
        CredentialsEvent event = new CredentialsEvent(this, credNode.getStub(), credNode.getParentStub());
        m_listeners.fireEvent(CredentialsListener.class, event, credentialsRemovedInformer);
    }

    private void fireCredentialsNodeChanged(CredentialsNode credNode) {
        CredentialsEvent event = new CredentialsEvent(this, credNode.getStub(), credNode.getParentStub());
        m_listeners.fireEvent(CredentialsListener.class, event, credentialsChangedInformer);
    }

    // Listener methods

    public void elementCreate(CommunicationEvent e) {

        try {

            Object element = e.getElement();

            // Events arriving while the element's cluster is still being discovered are ignored
            // entirely.
            if (isClusterInDiscovery(element)) {
                return;
            }

            // A stub that already has a node is skipped, which prevents a duplicate node and a
            // second created event.
            if (alreadyExist(element)) {
                return;
            }

            theLogger.trace(SrLogCategories.LEGACY, "CredentialsManager: Credentials created");

            HashMap params = getParameterList(e);

            // The element must be a Credentials stub. A null result, for a local-target parent or
            // an unsupported type, fires no event.
            CredentialsNode credentialsNode = createCredentialsNode((Credentials) element, params);
            if (credentialsNode != null) {
                theLogger.trace(SrLogCategories.LEGACY, "CredentialsManager: Credentials created - ", credentialsNode.getUserName());
                fireCredentialsCreatedEvent(credentialsNode);
            }
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.EXCEPTION, re);
            // Remote failures during creation are logged and reported as a connection error, and
            // no event is fired.
            onConnectionError();
        }
    }

    public void elementRemove(CommunicationEvent e) {

        RemoteObject element = e.getElement();

        if (isClusterInDiscovery(element)) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "CredentialsManager: Credentials removed");
        // Only credentials that were registered at creation can be removed. Unknown stubs are
        // ignored silently.
        Object node = SystemRootNode.getInstance().getRefByStub(element);

        if (node != null) {
            theLogger.trace(SrLogCategories.LEGACY, "CredentialsManager: Credentials removed - ", ((CredentialsNode) node).getUserName());
            // The node is detached and the removed event is fired before the registry entry is
            // dropped, so the stub still resolves to the node while listeners run.
            removeCredentialsFromIdentityParent((CredentialsNode) node);
            fireCredentialsRemovedEvent((CredentialsNode) node);
            SystemRootNode.getInstance().removeRefAndIdByStub(element);
        }
    }

    public void elementChanged(CommunicationEvent e) {

        RemoteObject element = e.getElement();

        if (isClusterInDiscovery(element)) {
            return;
        }

        theLogger.trace(SrLogCategories.LEGACY, "CredentialsManager: Credentials changed");
        HashMap map = getParameterList(e);

        Object node = SystemRootNode.getInstance().getRefByStub(element);

        if (node != null) {
            // Only parameters present in the event are applied, and absent ones keep their current
            // values. The changed event fires even when nothing was applied.
            if (node instanceof CHAPCredentialsNode) {
                // Changing CHAP credentials
                CHAPCredentialsNode credentialsNode = (CHAPCredentialsNode) node;

                // Setting is radius enabled
                Object radiusEnabled = getObjectForParam(map, ClientParameterCode.CHAP_CREDENTIALS_RADIUS_ENABLED, false);
                if (radiusEnabled != null) {
                    credentialsNode.setRadiusEnabled(((Integer) radiusEnabled).intValue() == CredentialsManager.CHAP_RADIUS_ENABLED);
                }

                // Setting user name
                Object userName = getObjectForParam(map, ClientParameterCode.CHAP_CREDENTIALS_USER_NAME, false);
                if (userName != null) {
                    credentialsNode.setUserName(userName.toString());
                }

                fireCredentialsNodeChanged(credentialsNode);
            } else {
                // Changing SRP credentials
                SRPCredentialsNode credentialsNode = (SRPCredentialsNode) node;

                // Setting user name
                Object userName = getObjectForParam(map, ClientParameterCode.SRP_CREDENTIALS_USER_NAME, false);
                if (userName != null) {
                    credentialsNode.setUserName(userName.toString());
                }

                fireCredentialsNodeChanged(credentialsNode);
            }
        }
    }

    /**
     * Propagated state changes have no effect on credential nodes.
     */
    public void propagatedStateChanged(PropagatedStateEvent e) {
    }

    /**
     * A Callable that sends the given parameter map to the node's remote SRP stub. The node's stub
     * must be an SRPCredentials, or call throws ClassCastException.
     */
    class SRPCredentialsEditor implements Callable<Void> {

        private CredentialsNode node;
        private HashMap myParams;

        public SRPCredentialsEditor(CredentialsNode credNode, HashMap params) {
            super();
            myParams = params;
            node = credNode;
        }

        public Void call() throws Exception {
            ((SRPCredentials) node.getStub()).changeElement(myParams);
            return null;
        }
    }
}
