package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectSiteClusterVSwitchPanel;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.List;

/**
 * Admin: Create Pair Wizard
 *
 */
public class SrPairSelectPrimSiteClusterPanel extends SrSelectSiteClusterVSwitchPanel {

    /**
     * Move to next page.
     */
    @Override
    public WizardPanel next() {
        this.removeListeners();
        // PRIMARY_SITE and PRIMARY_CLUSTER are read by later panels; the secondary site list
        // leaves PRIMARY_SITE out.
        wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER, m_clusterVSwitchCombo.getSelectedItem(), this);
        wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_SITE, m_sitesCombo.getSelectedItem(), this);
        return new SrPairPrePrimResourcePanel();
    }

    @Override
    public void display() {
        super.display();
        // Runs after super.display so nothing the base class does can enable Back again; this is
        // the first page.
        this.setBackButtonEnabled(false);
    }

    /**
     * The label indication for the combo box.
     *
     * @return the label
     */
    @Override
    protected String getClusterVSwitchSelectionDesc() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_PRIM_CLUSTER_VSWITCH_DESC);
    }

    @Override
    protected String getPanelTitleDesc() {
        return "";
    }

    /**
     * Returns a short description of this WizardPanel.
     */
    @Override
    public String getDescription() {
        return (null != m_description) ? m_description : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SITE_DESC);
    }

    /**
     * The label indication for the combo box.
     *
     * @return the label
     */
    @Override
    protected String getSiteSelectionDesc() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_KEY_PRIM_SITE_DESC);
    }

    @Override
    public void back() {
    }

    /**
     * The sites that contain a connected cluster. If only one site contains a cluster in normal state, that site is
     * left out.
     */
    @Override
    protected Object[] getSiteList() {

        List<SiteNode> siteList = PairWizardValidations.getSitesWithConnectedCluster();
        List<SiteNode> sitesContainsNormalStateCluster = PairWizardValidations.getSitesWithNormalStateCluster();

        // The secondary site list offers only normal-state sites other than the primary. With
        // exactly one such site, choosing it as primary would leave no secondary site, so it is
        // removed here.
        if (sitesContainsNormalStateCluster.size() == 1) {
            siteList.remove(sitesContainsNormalStateCluster.get(0));
        }

        // The list from getSitesWithConnectedCluster is changed in place before it is converted.
        return siteList.toArray();
    }
}
