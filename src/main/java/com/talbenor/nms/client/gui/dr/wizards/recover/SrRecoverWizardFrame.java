/*
 * Opens the recover wizard for a set of DR pairs whose data sits on a given backup site. The
 * constructor first checks whether any other site has a usable cluster. If one does, the frame
 * registers as a DR listener and starts with a hidden panel that stores the pairs, site and
 * checkbox default in the context and jumps to site/cluster/vSwitch selection; if none does, only
 * an abort message panel is shown. When DR discovery starts while the wizard is open, an error is
 * shown and the frame is disposed, and dispose() unregisters the listener.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.dr.DREvent;
import com.talbenor.nms.client.event.dr.DRListener;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrFinishWizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.swing.wizard.SrWizardPanel;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;

public class SrRecoverWizardFrame extends SrWizardFrame implements DRListener {

    public SrRecoverWizardFrame(final JFrame owner, final DRPairNode[] drPairNodes,
                                final SiteNode backupSite) {
        super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_TITLE),
                ClientImageObject.WIZARD.getImageIcon());

        // The DR listener is registered only on this path, since only a running wizard must react
        // to rediscovery.
        if (isRecoverPosible(backupSite)) {
            DRManager.getInstance().addDRListener(this);

            setFirstPanel(new SrHiddenWizardPanel() {

                public WizardPanel next() {
                    // The array is copied into a mutable ArrayList, because the summary panel
                    // later reads this attribute back with an ArrayList cast.
                    ArrayList<DRPairNode> pairList = new ArrayList<DRPairNode>(Arrays.asList(drPairNodes));
                    
                    // Store data to be used by the next wizard frame
                    getWizardContext().setAttribute(RecoverWizardContextKeys.BACKUP_PAIRS, pairList, this);
                    getWizardContext().setAttribute(RecoverWizardContextKeys.BACKUP_SITE, backupSite, this);                                        
                    // The start-replicate checkbox defaults to unselected; the summary panel
                    // carries this value over into each following round.
                    wizardContext.setAttribute(RecoverWizardContextKeys.START_REPLICATE_CHECKBOX_DEFAULT_SELECTION,
                            Boolean.FALSE, this);

                    SrWizardPanel next = new SrRecoverSelectSiteClusterVSwitchPanel();
                    next.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                            CLIENT_GUI_DR_RECOVER_WIZ_WELLCOME_MSG));
                    return next;
                }

                public void removeListeners() {}

            });
        } else {
            SrFinishWizardPanel abortPanel = new SrFinishWizardPanel() {
                public void initDisplay() {
                }

                public void removeListeners() {
                }

            };
            abortPanel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.
                    CLIENT_GUI_DR_RECOVER_WIZ_ABORT_MSG));
            setFirstPanel(abortPanel);
        }
    }

    /**
     * Sites are compared to the backup site by reference, and the loop returns true at the first
     * other site with an available cluster. With no sites, or only the backup site, the result is
     * false.
     */
    private boolean isRecoverPosible(final SiteNode backupSite) {
        SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();

        for (int i = 0; i < sites.length; i++) {
            if (sites[i] != backupSite) {
                if (hasAvailableClusters(sites[i])) { // one primary cluster available for recovery.
                    return true;
                }
            }
        }

        return false;
    }

    private boolean hasAvailableClusters(final Object site) {
        SiteNode siteNode = (SiteNode) site;
        ClusterNode[] clusters = siteNode.getSiteClusters();
        new ArrayList<ClusterNode>();

        for (int i = 0; i < clusters.length; i++) {

            // A cluster counts as available when not all of its available vSwitches are
            // disconnected and it is not under takeover. One such cluster is enough.
            if (!clusters[i].allAvailableVSwitchesDisconnected() && !clusters[i].isUnderTakeover()) {
                return true;
            }
        }
        return false;
    }

    protected String getClosingMessage() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_CANCELED_MSG);
    }

    protected String getFinishMessage() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_CANCELED_MSG);
    }

// drListener implementation        
    public void drDiscoveryCompleted(final DREvent e) {}

    /**
     * A rediscovery during the wizard ends it: the user gets an error dialog and the frame closes.
     */
    public void drDiscoveryStarted(final DREvent e) {
        String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_DR_REDISCOVERING);
        String title = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_DR_DISCOVERY_START_ERROR_TITLE);
        SrOptionPaneUtil.showErrorMsg(this, msg, title);
        dispose();
    }

    /**
     * Removing the listener here means every closing path, including the rediscovery handler
     * above, unregisters the frame.
     */
    public void dispose() {
        super.dispose();
        DRManager.getInstance().removeDRListener(this);
    }
}
