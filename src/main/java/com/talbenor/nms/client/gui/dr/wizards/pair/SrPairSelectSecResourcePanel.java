/*
 * Wizard step that picks the secondary volume of a pair, listing only volumes that
 * PairWizardValidations accepts as secondary for the primary volume already in the context. The
 * user can choose an existing volume, which doNext stores under the secondary-volume key. Or the
 * user can create one through an allocation panel, whose alias and size are derived from the
 * primary volume. Both routes lead to SrPairPreSecTargetWizardPanel. Earlier steps must have
 * stored the primary volume and the offline-local-copy flag in the shared context, because
 * creating a volume reads both.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrAllocateVolumeWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.Util;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.util.ArrayList;

/**
 * Admin: Create Pair Wizard
 *
 */
public class SrPairSelectSecResourcePanel extends SrSelectResourceWizardPanel {

    /**
     * Back returns to whichever panel opened this one.
     */
    public SrPairSelectSecResourcePanel(ClusterNode cluster, WizardPanel lastPanel) {
        super(cluster);
        this.setBackPanel(lastPanel);
    }

    /**
     * Creates a new {@link SrAllocateVolumeWizardPanel}.
     *
     * @return the newly created panel
     */
    static SrAllocateVolumeWizardPanel createVolumeAllocationWizardPanel(ClusterNode aCluster, WizardContext aWizardContext, VolumeTreeNode aPriVolume) 
	{        
        // All three inputs are checked before any alias lookup, so a null fails here rather than
        // partway through.
        Util.validateInputNotNull(aCluster, "Cluster node");
        Util.validateInputNotNull(aWizardContext, "Wizard context");
        Util.validateInputNotNull(aPriVolume, "Primary volume");
        
        // Suggest a secondary volume alias derived from the primary one that is not used yet on the cluster.
    	ArrayList<String> allAliases = new ArrayList<String>();
    	// Volume aliases and storage aliases on the cluster are pooled, so the suggestion avoids
    	// clashing with either kind.
    	allAliases.addAll(VolumeManager.getInstance().getAllVolumeAliases(aCluster));
    	allAliases.addAll(StorageManager.getInstance().getAllAliases(aCluster));
        // For example, a primary alias "db" gives the base "db_remote", which is checked against
        // the pooled list.
        String secVolumeAlias = ResourceAliasUtil.getRecommendedAlias(aPriVolume.getAlias() + "_remote",  allAliases );

    	// The new volume is sized to the primary's accessible space. It is given the
    	// secondary-volume key and the pre-secondary-target panel, matching what doNext writes and
    	// returns.
    	return new SrAllocateVolumeWizardPanel(aCluster, secVolumeAlias, aPriVolume.getAccessibleSpace(), 
                                                                null, null, null, 
                                                                SrPairWizardFrame.Key.SECONDARY_VOLUME, 
                                                                new SrPairPreSecTargetWizardPanel());
    }

    @Override
    protected SrWizardPanel getCreateVolumePanel() {
        VolumeTreeNode priVolume = (VolumeTreeNode) wizardContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME);
        // The volume is allocated on the cluster this panel was constructed with.
        SrWizardPanel panel = createVolumeAllocationWizardPanel(m_clusterNode, wizardContext, priVolume);

        // Unboxing a null flag throws NullPointerException, so this key must be set before the
        // create-volume route is taken.
        boolean isOfflineVolumeSelected = (Boolean) wizardContext.getAttribute(SrPairWizardFrame.Key.IS_OFFLINE_LOCAL_VOLUME_SELECTED);
        // Only the description differs between the offline-local-copy case and the normal case.
        // The allocation panel is built the same way.
        if (isOfflineVolumeSelected) {
            panel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_OFFLINE_LOCAL_COPY_CREATE_VOLUME_DESC));
        } else {
            panel.setDescription(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_CREATE_DESC));
        }

        return panel;
    }

    @Override
    protected WizardPanel doNext() {
        VolumeTreeNode secVol = getSelectedVolume();

        // Stored under the same key the allocation panel is given, so later steps read the
        // secondary volume from one place either way.
        wizardContext.setAttribute(SrPairWizardFrame.Key.SECONDARY_VOLUME, secVol, this);

        return new SrPairPreSecTargetWizardPanel();
    }

    /**
     * Get resource table model
     */
    @Override
    public SrResourceTableModel getResourceTableModel(ClusterNode cluster, WizardContext context) {

        // Reads the context passed in rather than the panel's field. The value is null if the
        // primary volume has not been stored yet.
        VolumeTreeNode primVol = (VolumeTreeNode) context.getAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME);

        return new SrPairSecondResourceTableModel(cluster, primVol);
    }

    /**
     * Get title description
     */
    @Override
    protected String getPanelTitleDesc() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_SELECT_SECOND_RESOURCE_TITLE);
    }

    /**
     * Returns a short description of this WizardPanel.
     */
    @Override
    public String getDescription() {
        return (null != m_description) ? m_description : ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_VOLUME_SELECT_DESC);
    }

    public class SrPairSecondResourceTableModel extends SrResourceTableModel {

        /**
         * The primary volume that each candidate secondary volume is checked against.
         */
        private VolumeTreeNode m_primVolume;

        public SrPairSecondResourceTableModel(ClusterNode cluster, VolumeTreeNode primaryVolume) {
            super(cluster);
            // Assigned before initModel, so validity checks made while the model fills can compare
            // against the primary volume.
            this.m_primVolume = primaryVolume;
            initModel();
        }

        @Override
        protected boolean isVolumeValid(VolumeTreeNode volume) {
            // Both the candidate and the primary volume go to the validator, along with the outer
            // panel's context.
            return PairWizardValidations.isVolumeValidAsSecondary(volume, m_primVolume, SrPairSelectSecResourcePanel.this.wizardContext);
        }
    }

    @Override
    protected ContextKey getContextKeyForSelectedResource() {
        // The same key that doNext writes the chosen volume to.
        return SrPairWizardFrame.Key.SECONDARY_VOLUME;
    }
}
