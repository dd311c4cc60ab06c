/*
 * Tree node for one site: it wraps the Site stub with its vSwitch group id and keeps the alias
 * locally for display. It treats every child as a ClusterNode when checking for vSwitches or for
 * running discovery, and running discovery blocks deletion.
 */
package com.talbenor.nms.client.data.site;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.Site;

import java.rmi.RemoteException;
import java.util.Vector;

public class SiteNode extends VSwitchGroupNode<Site> {

    /**
     * Held locally and set by SiteManager from the stub; toString and getAlias both return it, so
     * the tree label follows it.
     */
    private String m_alias;

    public SiteNode(Site siteStub, String siteAlias, Integer vsgId) throws RemoteException {
        super(siteStub, vsgId);
        this.setNodeIcon(ClientImageObject.SITE_NODE);
        setAlias(siteAlias);
    }

    @Override
    public String type() {

        return "Site";
    }

    @Override
    public String toString() {
        return m_alias;
    }

    @Override
    public String getAlias() {

        return m_alias;
    }

    public void setAlias(String alias) {
        m_alias = alias;
    }

    /**
     * Each child is cast to ClusterNode, so any other child type would throw ClassCastException; a
     * node without children gives an empty array.
     */
    public ClusterNode[] getSiteClusters() {
        ClusterNode[] childNodes = new ClusterNode[this.getChildCount()];

        for (int i = 0; i < this.getChildCount(); i++) {
            childNodes[i] = (ClusterNode) getChildAt(i);
        }

        return childNodes;
    }

    /**
     * Stops at the first cluster that has a vSwitch; a site without clusters returns false.
     */
    public boolean containsVSwitches() {
        ClusterNode[] clusters = getSiteClusters();

        for (ClusterNode cluster : clusters) {
            if (cluster.hasVSwitch()) {
                return true;
            }
        }
        return false;
    }

    public Vector getConsistencyGroupList() {

        return null;
    }

    public Vector getSiteVSwitchGroups() {

        return null;
    }

    public Vector addVSwitchGroup(VSwitchGroupNode vsg) {

        return null;

    }

    public VSwitchGroupNode removeVSwitchGroup(VSwitchGroupNode vsg) {

        return null;
    }

    public void plannedFailOver() {

    }

    public void disasterOccurred() {

    }

    public void fallBack() {

    }

    /**
     * True as soon as one cluster reports that discovery is in progress; no clusters means false.
     */
    public boolean inDiscoveryProcess() {
        ClusterNode[] clusterNodes = getSiteClusters();
        int clustersLength = clusterNodes.length;
        if (clusterNodes != null && clustersLength > 0) {
            for (int i = 0; i < clustersLength; i++) {
                if (clusterNodes[i].isInDiscoveryProcess()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public String getProblemOnDeletion() {
        // While discovery runs, the problem is a localized message naming the site alias;
        // otherwise the parent class decides.
        return inDiscoveryProcess() ? ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SITE_IN_DISCOVERY, new String[]{m_alias}) : super.getProblemOnDeletion();
    }
}
