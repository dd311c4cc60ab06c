/*
 * Creates the primary volume for a new pair, then hands off to the target-attach sub-wizard for
 * that volume. next() stores the created resource as PRIMARY_VOLUME and puts the sub-wizard's
 * texts and return panel into the shared context. It then returns a SrPreTargetWizardPanel in the
 * LOCAL role. When that sub-wizard ends, the flow resumes at SrPairSelectTypeWizardPanel.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrCreateVolumeWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.SrPreTargetWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.target.TargetWizardContextKeys;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * Special CreateVolume for the PrimaryVolume in the pair wizard. The
 * <code>next</code> step attaches a target to the new volume and then
 * continues with the SelectTypeWizardPanel
 */
public class SrPairCreatePrimVolumeWizardPanel extends
        SrCreateVolumeWizardPanel {

    /**
     * The cluster the volume is created on, as given to the constructor.
     */
    ClusterNode m_cluster;

    public SrPairCreatePrimVolumeWizardPanel(ClusterNode workingCluster) {
        super(workingCluster);
        m_cluster = workingCluster;
    }

    /**
     * Attach a target, then show SelectType
     */
    @Override
    public WizardPanel next() {
        // The inherited step runs first. The panel it returns is discarded, because this panel
        // always continues into target attachment.
        super.next();

        getWizardContext().setAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME,
                m_selectedResource, this);

        SrWizardPanel followingPanel = new SrPairSelectTypeWizardPanel();

        // The target sub-wizard reads this key to know where the outer pair wizard resumes once a
        // target is attached. These are the same three keys that SrPairPrePrimSideWizardPanel sets
        // for a predefined volume.
        wizardContext.setAttribute(TargetWizardContextKeys.NEXT_OUTER_WIZARD_PANEL, followingPanel, this);
        wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET_PANEL_DESCRIPTION,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_TARGET_CREATE_DESC), this);
        wizardContext.setAttribute(TargetWizardContextKeys.EXPOSE_PANEL_DESCRIPTION,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_VOLUME_EXPOSE_DESC), this);
        return new SrPreTargetWizardPanel(m_selectedResource,
                DRRoleConstant.LOCAL,
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_ATTACH_PRIM_TARGET_PANEL_TITLE));

    }

    @Override
    protected void removeOtherListeners() {
        // no other listener to remove

    }

    @Override
    protected boolean validateVolume(VolumeTreeNode node) {

        // Candidate volumes are filtered by the pair-specific primary rules, which can consult the
        // current context.
        return PairWizardValidations.isVolumeValidAsPrimary(node,
                wizardContext);
    }

    @Override
    protected ContextKey getContextKeyForSelectedResource() {
        // This matches the key that next() writes, so the selection and the stored primary volume
        // share one context slot.
        return SrPairWizardFrame.Key.PRIMARY_VOLUME;
    }
}
