/*
 * Keeps the client's tree of site nodes in step with server-side Site stubs and passes site
 * requests on to the server, as a lazily created singleton. Server notifications arrive through
 * elementCreate, elementChanged, elementRemove and propagatedStateChanged. Each resolves the Site
 * stub to its SiteNode through the SystemRootNode stub registry, updates the node and fires a
 * SiteEvent to registered SiteListeners through one of three Informer fields. A node must first be
 * registered by elementCreate or discoverSystemSites before change, state or removal notifications
 * can find it. Requests such as adding a site, cluster or vSwitch, renaming and aborting
 * replication go to ClientAOImpl and return its SrFuture, while the disaster-recovery methods open
 * at most one wizard window per wizard type.
 */
package com.talbenor.nms.client.data.site;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.SrConsistencyGroupsTableModel;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.site.SiteEvent;
import com.talbenor.nms.client.event.site.SiteListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.activation.SrDisasterOccurredWizardFrame;
import com.talbenor.nms.client.gui.dr.wizards.activation.SrFallbackWizardFrame;
import com.talbenor.nms.client.gui.dr.wizards.activation.SrPlannedFailoverWizardFrame;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

public class SiteManager extends ElementManager {

    /**
     * Shared logger; every trace and error from this class goes to the LEGACY category.
     */
    private static SrLogger    theLogger   = SrLogger.getLogger();
    private static SiteManager m_theInstance;

    private SiteManager() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return the
     * same object.
     */
    public static synchronized SiteManager getInstance() {
        if (m_theInstance == null) {
            m_theInstance = new SiteManager();
        }
        return m_theInstance;
    }

    /**
     * Looks the site up by name in the SystemRootNode tree; this manager keeps no site collection
     * of its own.
     */
    public SiteNode getSiteByName(String siteName) {
        return SystemRootNode.getInstance().getSiteNode(siteName);
    }

    public void addSiteListener(SiteListener siteListener) {
        // m_listeners is the listener manager inherited from ElementManager; the fire methods
        // below dispatch through it.
        m_listeners.add(siteListener);
    }

    public void removeSiteListener(SiteListener siteListener) {
        m_listeners.remove(siteListener);
    }

    @Override
    public void propagatedStateChanged(PropagatedStateEvent evt) {
        // Propagated state events arrive for any element kind; only Site stubs are handled and the
        // rest are ignored.
        RemoteObject siteObj = evt.getStub();
        if (siteObj instanceof Site) {
        	theLogger.trace(SrLogCategories.LEGACY, "SiteManager: propagatedStateChanged().");
            // A Site stub that was never registered gives null here, and then no event is fired.
            SiteNode siteNode = (SiteNode) SystemRootNode.getInstance().getRefByStub(siteObj);
            if (siteNode != null) {
                SiteEvent siteEvent = new SiteEvent(this, siteNode, siteObj);
                // State changes are reported through the same sitePropertiesChanged callback that
                // elementChanged uses.
                fireSiteChanged(siteEvent);
            }

        }

    }

    private void fireSiteChanged(SiteEvent siteEvent) {
    	theLogger.trace(SrLogCategories.LEGACY, "SiteManager: fireSiteChanged().");
        m_listeners.fireEvent(SiteListener.class, siteEvent, sitePropertiesChangedInformer);
    }

    public SrFuture<Void> addSite(String siteAlias, SiteNode parentSite) {
        theLogger.trace(SrLogCategories.LEGACY, "Try to add site: ", siteAlias);
        ClientAOImpl clientAO = ClientAOImpl.getInstance();
        // No node is created here; SiteNodes are built only by elementCreate or
        // discoverSystemSites once the server reports the site.
        return clientAO.createSite(parentSite.getIdentifier(), siteAlias);
    }

    public SrFuture<Void> addCluster(String clusterAlias, SiteNode parentSite) {
        theLogger.trace(SrLogCategories.LEGACY, "Try to add cluster: ", clusterAlias);
        ClientAOImpl clientAO = ClientAOImpl.getInstance();
        return clientAO.addCluster(clusterAlias, parentSite.getIdentifier());
    }

    public SrFuture<Void> setAlias(SiteNode siteNode, String newAlias) {
        // Only the alias entry is sent, and the local SiteNode keeps its current alias until
        // elementChanged copies the value reported by the server.
        HashMap params = new HashMap<>();
        params.put(ClientParameterCode.SITE_ALIAS, newAlias);
        ClientAOImpl clientAO = ClientAOImpl.getInstance();
        
        return clientAO.changeElements(Collections.singleton(siteNode.getIdentifier()), params);
    }

    @Override
    protected Object discoverElement() {

        return new UnsupportedOperationException();
    }

    @Override
    public void elementChanged(CommunicationEvent communicationEvent) {
        // The cast expects this callback to receive Site elements, and the node lookup relies on
        // the site having been registered earlier.
        Site site = (Site) communicationEvent.getElement();
        SiteNode siteNode = (SiteNode) SystemRootNode.getInstance().getRefByStub(site);

        try {
            // The alias is re-read from the remote stub; if that call throws RemoteException, the
            // event is skipped and the error is only logged.
            siteNode.setAlias(site.getAlias());
            fireSiteChanged(new SiteEvent(this, siteNode, communicationEvent.getElement()));

        } catch (RemoteException e) {
        	theLogger.error(SrLogCategories.LEGACY, e);
        }

    }

    @Override
    public void elementCreate(CommunicationEvent communicationEvent) {
        RemoteObject element = communicationEvent.getElement();
        SiteNode siteNode = null;
        try {
            if (element instanceof Site) {

                Site site = (Site) element;
                // The node takes its alias and vSwitch group id from the stub, and its status from
                // the stub's propagated state mapped through getSeverity.
                siteNode = new SiteNode(site, site.getAlias(), site.getVSwitchGroupId());
                siteNode.setStatus(getSeverity(site.getPropagatedState()));
                // Registration comes before the event so that listeners and later notifications
                // can resolve this stub to the new node.
                SystemRootNode.getInstance().putRefAndStub(element, siteNode);
                fireSiteCreatedEvent(new SiteEvent(this, siteNode, element));
            }

        } catch (RemoteException re) {
        	theLogger.error(SrLogCategories.LEGACY, re);
        }

    }

    private void fireSiteCreatedEvent(SiteEvent siteEvent) {
        m_listeners.fireEvent(SiteListener.class, siteEvent, siteCreatedInformer);
    }

    private void fireSiteRemovedEvent(SiteEvent siteEvent) {
        m_listeners.fireEvent(SiteListener.class, siteEvent, siteRemovedInformer);
    }

    @Override
    public void elementRemove(CommunicationEvent communicationEvent) {
        RemoteObject element = communicationEvent.getElement();

        if (element instanceof Site) {
            Site site = (Site) element;

            SiteNode siteNode = (SiteNode) SystemRootNode.getInstance().getRefByStub(site);

            if (siteNode != null) {
                SiteEvent siteEvent = new SiteEvent(this, siteNode, element);

                // first send event to listeners and then remove from id map.
                fireSiteRemovedEvent(siteEvent);

                // Removing after firing keeps the stub-to-node mapping valid while listeners
                // handle siteRemoved; in the opposite order, lookups made inside listeners would
                // return null.
                SystemRootNode.getInstance().removeRefAndIdByStub(element);
            }

        }

    }

    /**
     * Builds and registers a SiteNode for every Site among the root's vSwitch groups and returns
     * them as an array; entries that are not Site stubs are skipped.
     */
    public SiteNode[] discoverSystemSites() {
        SiteNode[] retSitesArr = null;
        try {
            ArrayList sitesStubsList = Communication.getInstance().getSystemRootStub().getVSwitchGroups();
            ArrayList<SiteNode> sitesList = new ArrayList<SiteNode>();
            int sitesListSize = sitesStubsList.size();
            SiteNode node;

            // Counts down from the last index, so the result comes out in reverse list order:
            // stubs [A, B, C] give nodes [C, B, A].
            for (int i = sitesListSize; i-- > 0;) {

                RemoteObject element = (RemoteObject) sitesStubsList.get(i);
                if (element instanceof Site) {
                    Site site = (Site) element;
                    node = new SiteNode(site, site.getAlias(), site.getVSwitchGroupId());
                    // Nodes are registered as they are built, so a RemoteException part-way
                    // through leaves the earlier ones registered while the method returns null.
                    SystemRootNode.getInstance().putRefAndStub(element, node);
                    node.setStatus(getSeverity(site.getPropagatedState()));

                    sitesList.add(node);
                }

            }
            retSitesArr = new SiteNode[sitesList.size()];
            sitesList.toArray(retSitesArr);
        } catch (RemoteException re) {
        	theLogger.error(SrLogCategories.LEGACY, re);
        }

        // Null when a remote call fails, otherwise an array that may be empty.
        return retSitesArr;
    }

    public Vector getAllClusters(String siteName) {
        return null;
    }

    public void refreshSite(SiteNode siteNode) {
    }

    /**
     * Sends the add request under the parent cluster's identifier; the SNMP version is always V2C.
     */
    public SrFuture<Void> createVSwitch(String ownerVSwitchGroupName, String ip, String mask, int snmpPort, int trapPort, String readCommunity, String writeCommunity, int snmpTimeout,
                     int snmpRetries, String aRaidName, String aRaidFirstIp, String aRaidSecondIp, VSwitchGroupNode<?> parentCluster) {
    	theLogger.trace(SrLogCategories.LEGACY, "Try to add vSwitch: ", ip);
        ClientAOImpl clientAO = ClientAOImpl.getInstance();
        return clientAO.addVSwitch(parentCluster.getIdentifier(), ownerVSwitchGroupName, ip, mask, snmpPort, trapPort, readCommunity, writeCommunity, snmpTimeout, snmpRetries, SnmpVersion.V2C);
    }

    public void disasterOccurred(SrTreeNode[] affectedElements, JFrame mainFrame) {
        // At most one disaster-occurred wizard is kept open: a running one is raised to the front
        // instead of starting another.
        if (SrWizardFrame.isAlreadyRunningWizard(SrDisasterOccurredWizardFrame.class)) {
            SrWizardFrame.bringToFront(SrDisasterOccurredWizardFrame.class);
        } else {
            SrDisasterOccurredWizardFrame drOccurrd = new SrDisasterOccurredWizardFrame(mainFrame, affectedElements);
            drOccurrd.runWizard();
        }
    }

    public void fallback(SrTreeNode[] affectedElements, JFrame mainFrame) {
        // Same single-window rule as disasterOccurred, with the wizard title read from the client
        // resource bundle.
        if (SrWizardFrame.isAlreadyRunningWizard(SrFallbackWizardFrame.class)) {
            SrWizardFrame.bringToFront(SrFallbackWizardFrame.class);
        } else {
            SrFallbackWizardFrame fallback = new SrFallbackWizardFrame(mainFrame, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_TITLE), affectedElements);
            fallback.runWizard();
        }
    }

    public void plannedFailover(SrTreeNode[] affectedElements, JFrame mainFrame) {
        // Same single-window rule, for the planned failover wizard.
        if (SrWizardFrame.isAlreadyRunningWizard(SrPlannedFailoverWizardFrame.class)) {
            SrWizardFrame.bringToFront(SrPlannedFailoverWizardFrame.class);
        } else {
            SrPlannedFailoverWizardFrame plannedFailover = new SrPlannedFailoverWizardFrame(mainFrame, ClientLoader.BUNDLE.getString(
                    SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_TITLE), affectedElements);
            plannedFailover.runWizard();
        }
    }

    /**
     * Requests abort of replication for the site, then notifies the DR manager for each primary Sync pair or CG in Normal mode and
     * for each secondary Sync pair or CG in Switched mode.
     */
    public SrFuture<Void> abortReplication(SiteNode siteNodeObject) {
        // The abort request is only issued here and the returned future is not awaited, so the
        // notifications below run whether or not the server has finished.
        SrFuture<Void> retVal = ClientAOImpl.getInstance().abortReplicate(Collections.singleton(siteNodeObject.getIdentifier()));
        DRPairNode[] secondaryPairs = SrPairDetailsTableModel.getInstance().getPairsSecondaryOnSite(siteNodeObject);
        ExtendedElementNode[] secondaryCGs = SrConsistencyGroupsTableModel.getInstance().getNodesSecondaryOnSite(siteNodeObject);
        DRPairNode[] primaryPairs = SrPairDetailsTableModel.getInstance().getPairsPrimaryOnSite(siteNodeObject);
        List<ExtendedElementNode> primaryCGs = SrConsistencyGroupsTableModel.getInstance().getAllGroupsPrimaryOnSite(siteNodeObject);
        // Each array is walked from the last index down to zero; the post-decrement test runs the
        // body for indexes length-1 through 0, so every entry is visited.
        int length = primaryPairs.length;
        while (length-- > 0) {
            if (primaryPairs[length] instanceof DRSyncPairNode && primaryPairs[length].getMode().equals(DRModeConstant.NORMAL)) {
                DRManager.getInstance().abortReplicationRequestNotify(primaryPairs[length]);
            }
        }

        for (ExtendedElementNode node : primaryCGs) {
            // Unlike pairs, consistency groups are notified whatever their node class; only the
            // mode is checked.
            if (node.getMode().equals(DRModeConstant.NORMAL)) {
                DRManager.getInstance().abortReplicationRequestNotify(node);
            }
        }

        length = secondaryPairs.length;
        while (length-- > 0) {
            if (secondaryPairs[length] instanceof DRSyncPairNode && secondaryPairs[length].getMode().equals(DRModeConstant.SWITCHED)) {
                DRManager.getInstance().abortReplicationRequestNotify(secondaryPairs[length]);
            }
        }

        length = secondaryCGs.length;
        while (length-- > 0) {
            if (secondaryCGs[length].getMode().equals(DRModeConstant.SWITCHED)) {
                DRManager.getInstance().abortReplicationRequestNotify(secondaryCGs[length]);
            }
        }

        return retVal;
    }

    /**
     * Each Informer maps the generic fireEvent dispatch to one SiteListener callback; this one
     * calls sitePropertiesChanged for alias and propagated state changes.
     */
    SrEventListenerManager.Informer sitePropertiesChangedInformer = new SrEventListenerManager.Informer<SiteListener, SiteEvent>() {

                                                                   @Override
                                                                   public void inform(SiteListener listener, SiteEvent event) {
                                                                       listener.sitePropertiesChanged(event);
                                                                   }
                                                               };

    /**
     * Used by fireSiteCreatedEvent for nodes built in elementCreate.
     */
    SrEventListenerManager.Informer siteCreatedInformer           = new SrEventListenerManager.Informer<SiteListener, SiteEvent>() {

                                                                   @Override
                                                                   public void inform(SiteListener listener, SiteEvent event) {
                                                                       listener.siteCreated(event);
                                                                   }
                                                               };

    /**
     * Used by fireSiteRemovedEvent while the node is still in the registry.
     */
    SrEventListenerManager.Informer siteRemovedInformer           = new SrEventListenerManager.Informer<SiteListener, SiteEvent>() {

                                                                   @Override
                                                                   public void inform(SiteListener listener, SiteEvent event) {
                                                                       listener.siteRemoved(event);
                                                                   }
                                                               };
}
