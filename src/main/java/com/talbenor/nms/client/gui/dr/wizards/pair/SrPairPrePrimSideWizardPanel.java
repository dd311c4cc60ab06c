/*
 * The entry step of the pair flow, also used to restart it after "create another". With no
 * predefined volume it sends the user to site/cluster selection. With a volume given, it derives
 * that volume's cluster and site and stores them with the volume as the primary side. It then goes
 * straight to target attachment, configured exactly as after creating a primary volume.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.target.SrPreTargetWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * The pre action decides if the pair creation flow starts from the site/cluster
 * selection panel or else (i.e the primary volume is predefined) goes directly
 * to attach target
 */
public class SrPairPrePrimSideWizardPanel extends
        SrHiddenWizardPanel {

    /**
     * Stays null when the no-argument constructor is used, and that null selects the regular path
     * in next().
     */
    private VolumeTreeNode m_priVol;

    public SrPairPrePrimSideWizardPanel() {
        super();
        // for regular pair creation (from the site/cluster selection)
    }

    /**
     * @param primaryVol predefined primary volume
     */
    public SrPairPrePrimSideWizardPanel(VolumeTreeNode primaryVol) {
        super();
        m_priVol = primaryVol;
    }

    @Override
    public WizardPanel next() {

        WizardPanel nextPanel = null;

        // The IS_PRIMARY_VOLUME_PREDEFINED flag records which path was taken, so later steps can
        // tell the two apart.
        if (m_priVol == null) {
            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.IS_PRIMARY_VOLUME_PREDEFINED,
                    Boolean.FALSE, this);
            nextPanel = new SrPairSelectPrimSiteClusterPanel();
        } else {

            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.IS_PRIMARY_VOLUME_PREDEFINED,
                    Boolean.TRUE, this);

            // The cluster is resolved from the volume itself. The site is that cluster's parent,
            // which is expected to be a SiteNode for the cast to succeed.
            ClusterNode primCluster = SystemRootNode.getInstance().getClusterNodeOfSource(m_priVol);
            SiteNode siteNode = (SiteNode) primCluster.getParent();

            // These three keys stand in for what the selection panels would otherwise set. For
            // example, SrPairPrePrimJournalWizardPanel reads PRIMARY_CLUSTER.
            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.PRIMARY_SITE,
                    siteNode, this);

            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.PRIMARY_CLUSTER,
                    primCluster, this);

            wizardContext.setAttribute(
                    SrPairWizardFrame.Key.PRIMARY_VOLUME,
                    m_priVol, this);

            // Skip directly to attach Target Panel
            SrWizardPanel followingPanel = new SrPairSelectTypeWizardPanel();

            // These are the same return panel and texts that
            // SrPairCreatePrimVolumeWizardPanel.next() sets. The target sub-wizard therefore
            // behaves the same whether the volume was created or predefined.
            wizardContext.setAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, followingPanel, this);
            wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET_PANEL_DESCRIPTION,
                    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_TARGET_CREATE_DESC), this);
            wizardContext.setAttribute(TargetWizardContextKeys.EXPOSE_PANEL_DESCRIPTION,
                    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_EXPOSE_DESC), this);
            nextPanel =
                    new SrPreTargetWizardPanel(
                            m_priVol,
                            DRRoleConstant.LOCAL,
                            ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_PRIM_TARGET_PANEL_TITLE));

        }

        return nextPanel;
    }

    @Override
    public void removeListeners() {
        //do nothing

    }

    /**
     * Back is disabled on leaving this step, since this hidden step is where the flow starts.
     */
    @Override
    public void exit() {
        // disable the back button
        setBackButtonEnabled(false);
    }

}
