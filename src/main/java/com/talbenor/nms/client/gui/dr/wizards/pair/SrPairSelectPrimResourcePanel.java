/*
 * Wizard step where the user picks the primary volume of a new pair from the given cluster. Only
 * volumes that PairWizardValidations accepts as primary are listed. On Next it stores the chosen
 * volume in the shared wizard context and prepares the target sub-wizard. It records the pair type
 * panel as the outer panel the target flow should lead to, sets the texts that flow shows, and
 * returns a target panel in the LOCAL role. The create-volume route reads the primary cluster from
 * the context, so an earlier step must have stored it.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.SrPreTargetWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * Admin: Create Pair Wizard
 *
 */
public class SrPairSelectPrimResourcePanel extends SrSelectResourceWizardPanel {

    /**
     * Back returns to whichever panel opened this one, not to a fixed step.
     */
    public SrPairSelectPrimResourcePanel(ClusterNode cluster, WizardPanel lastPanel) {
        super(cluster);
        this.setBackPanel(lastPanel);
    }

    @Override
    protected WizardPanel doNext() {
        VolumeTreeNode vol = getSelectedVolume();

        // Stored before the target sub-wizard starts, so later panels can read the primary volume
        // from the shared context.
        wizardContext.setAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME, vol, this);

        //adjust the target wizard for pair wizard
        wizardContext.setAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, new SrPairSelectTypeWizardPanel(), this);
        // These two texts replace the target sub-wizard's default descriptions, so its
        // create-target and expose steps speak of the primary volume.
        wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET_PANEL_DESCRIPTION,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_TARGET_CREATE_DESC), this);
        wizardContext.setAttribute(TargetWizardContextKeys.EXPOSE_PANEL_DESCRIPTION,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_EXPOSE_DESC), this);

        // The target panel gets the selected volume itself and the LOCAL role.
        return new SrPreTargetWizardPanel(vol, DRRoleConstant.LOCAL,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_PRIM_TARGET_PANEL_TITLE));
    }

    @Override
    protected SrWizardPanel getCreateVolumePanel() {
        // Uses the primary cluster stored in the context, not the cluster given to the
        // constructor. If that key is missing, the new panel receives null.
        SrWizardPanel panel = new SrPairCreatePrimVolumeWizardPanel((ClusterNode) wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_CLUSTER));
        panel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_CREATE_DESC));
        return panel;
    }

    /**
     * Get resource table model
     */
    @Override
    public SrResourceTableModel getResourceTableModel(ClusterNode cluster, WizardContext context) {
        // The context argument is ignored. The inner model validates against this panel's own
        // wizardContext.
        return new SrPairPrimResourceTableModel(cluster);
    }

    /**
     * Get title description
     */
    @Override
    protected String getPanelTitleDesc() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SELECT_PRIM_RESOURCE_TITLE);
    }

    /**
     * Returns a short description of this WizardPanel.
     */
    @Override
    public String getDescription() {
        // A description set explicitly takes precedence over the bundle default.
        return (null != m_description) ? m_description : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_SELECT_DESC);
    }

    public class SrPairPrimResourceTableModel extends SrResourceTableModel {

        public SrPairPrimResourceTableModel(ClusterNode cluster) {
            super(cluster);
            // Runs after super returns, so any isVolumeValid calls it makes see a fully built
            // model.
            initModel();
        }

        @Override
        protected boolean isVolumeValid(VolumeTreeNode volume) {
            // Goes through the outer panel's wizardContext, so validity can depend on choices made
            // in earlier steps.
            return PairWizardValidations.isVolumeValidAsPrimary(volume, SrPairSelectPrimResourcePanel.this.wizardContext);
        }
    }

    @Override
    protected ContextKey getContextKeyForSelectedResource() {
        // The same key that doNext writes the chosen volume to.
        return SrPairWizardFrame.Key.PRIMARY_VOLUME;
    }
}
