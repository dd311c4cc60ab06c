package com.talbenor.nms.client.gui.volume.wizard.clone;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.dr.wizards.SrAllocateVolumeWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.Util;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

/**
 * The class represents the first wizard panel of the clone volume wizard,
 * which is used to select the volume being cloned.
 *
 */
public class SrCloneSelectSrcVolumeWizardPanel extends SrSelectResourceWizardPanel {
    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Constructor.
     *
     * @param aCluster The cluster on which the operation is to be performed. If not
     *                 <code>null</code>, which is the default mode, then the
     *                 specified cluster will be the current cluster in the wizard.
     */
    public SrCloneSelectSrcVolumeWizardPanel(ClusterNode aCluster) {
        super(aCluster, false);
        // Runs after super, which must already have created m_table, because createNorthPanel sets
        // that table's model.
        initMainPanel(aCluster);
    }

    /**
     * Initialize the main panel component.
     *
     * @param aCluster The cluster on which the operation is to be performed. If not
     *                 <code>null</code>, which is the default mode, then the
     *                 specified cluster will be the current cluster in the wizard.
     */
    private void initMainPanel(ClusterNode aCluster) {
        add(createNorthPanel(aCluster), BorderLayout.NORTH);
    }

    /**
     * Creates the upper panel that allows selection of clusters.
     *
     * @param aCluster The cluster on which the operation is to be performed. If not
     *                 <code>null</code>, which is the default mode, then the
     *                 specified cluster will be the current cluster in the wizard.
     * @return A <code>SrPanel</code> object that contains the upper panel.
     */
    private SrPanel createNorthPanel(ClusterNode aCluster) {
        SrPanel retVal = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        retVal.add(new SrLabelField(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SELECT_CLUSTER_TEXT)));
        SrSystemObjectComboBox clustersCombo = new SrSystemObjectComboBox(SystemRootNode.getInstance(),
                ClusterNode.class, SrSystemObjectComboBox.CLUSTER_PROPERTIES);
        Dimension comboSize = clustersCombo.getPreferredSize();
        // Keeps the combo at least 150 wide: a preferred width of 120 becomes 150, while 200 stays
        // 200.
        comboSize.width = Math.max(150, comboSize.width);
        clustersCombo.setPreferredSize(comboSize);
        clustersCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent aEvent) {
                if (aEvent.getStateChange() == ItemEvent.SELECTED) {
                    // Clears the row selection before the model is replaced, so a row chosen under
                    // the previous cluster does not stay selected.
                    m_table.getTable().getSelectionModel().clearSelection();
                    if (aEvent.getItem() instanceof ClusterNode) {
                        m_clusterNode = (ClusterNode) aEvent.getItem();

                        m_table.setModel(getResourceTableModel(m_clusterNode, null));

                    } else {
                        // Any item that is not a ClusterNode shows a model built with a null
                        // cluster and leaves m_clusterNode unchanged.
                        m_table.setModel(getResourceTableModel(null, null));
                    }
                }
            }
        });
        clustersCombo.setSelectedItem(aCluster);
        // setSelectedItem may fire no SELECTED event, for example when aCluster is already
        // selected, so the table is filled here anyway. If the event did fire, the model is built
        // twice.
        m_table.setModel(getResourceTableModel(m_clusterNode, null));

        retVal.add(clustersCombo);
        return retVal;
    }

    /**
     * Returns the key to be used to set the selected resource in the <code>WizardContext</code>.
     *
     * @return The correcponding <code>Key</code> for the panel from <code>SrCloneWizardFrame</code>.
     */
    protected ContextKey getContextKeyForSelectedResource() {
        // doNext reads the source volume back from the context under this same key.
        return SrCloneWizardFrame.Key.SOURCE_VOL;
    }

    /**
     * Now that the source volume is selected, the panel that allows allocation
     * of the secondary volume will be displayed next.
     */
    protected WizardPanel doNext() {
        // A volume must be stored under SOURCE_VOL before Next is pressed. A null here throws
        // NullPointerException at getAlias.
        VolumeTreeNode srcVolume = (VolumeTreeNode) wizardContext.getAttribute(
                SrCloneWizardFrame.Key.SOURCE_VOL);
        // Gathers both volume and storage aliases of the cluster, so the suggested name avoids
        // either kind.
        ArrayList<String> allAliases = new ArrayList<String>();
        allAliases.addAll(VolumeManager.getInstance().getAllVolumeAliases(m_clusterNode));
        allAliases.addAll(StorageManager.getInstance().getAllAliases(m_clusterNode));
        // The character class matches &, #, +, -, ! and *.
        String validAlias = Util.replaceInvalidCharacters(srcVolume.getAlias(), "[\\&#\\+\\-!\\*]");
        // For source alias "vol1" the base name is "Copy_of_vol1", checked against allAliases.
        String secVolumeAlias = ResourceAliasUtil.getRecommendedAlias("Copy_of_" + validAlias,
                allAliases);
        // The new volume copies the source's accessible space, drive type, RAID level and block
        // size. It is stored under TARGET_VOL, and the summary panel follows.
        SrAllocateVolumeWizardPanel nextPanel = new SrAllocateVolumeWizardPanel(
                m_clusterNode, secVolumeAlias, srcVolume.getAccessibleSpace(),
                srcVolume.getDriveType(), srcVolume.getRaidLevel(),
                srcVolume.getBlockSize(), SrCloneWizardFrame.Key.TARGET_VOL,
                new SrCloneSummaryWizardPanel(m_clusterNode, false));
        String desc = ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SELECT_DST_DESC);
        nextPanel.setDescription(desc);
        return nextPanel;
    }

    /**
     * Always returns <code>null</code> since the function of creating a volume
     * is not a part of this wizard.
     *
     * @return <code>null</code>.
     */
    @Override
    protected SrWizardPanel getCreateVolumePanel() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SrResourceTableModel getResourceTableModel(ClusterNode cluster, WizardContext context) {
        // Builds a fresh model on every call. The context argument is ignored.
        return new SrCloneSrcResourceTableModel(cluster);
    }

    /**
     * {@inheritDoc}
     */
    protected String getPanelTitleDesc() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SELECT_SRC_TITLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        // A description set explicitly takes precedence over the bundle default.
        return (m_description != null) ? m_description : ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SELECT_SRC_DESC);
    }

    /**
     * Volume table model which is used to allow the selection of the source
     * volume (of the clone operation).
     *
     */
    public class SrCloneSrcResourceTableModel extends SrResourceTableModel {

        /**
         * Constructor.
         *
         * @param cluster The cluster from which the volumes are to be obtained.
         */
        public SrCloneSrcResourceTableModel(ClusterNode cluster) {
            super(cluster);
            initModel();
        }

        /**
         * {@inheritDoc}
         */
        protected boolean generalVolumeCheck(VolumeTreeNode vol) {
            if (vol == null) return false;
            // canBeCloned returns null when the volume may be cloned. Otherwise it returns the
            // reason, which is logged and the volume is excluded.
            String cloneMsg = vol.canBeCloned();
            if (cloneMsg == null) {
                return true;
            } else {
                theLogger.trace(SrLogCategories.INFORMATIVE, new Object[]{cloneMsg});
                return false;
            }
        }

        public void setClusterNode(ClusterNode aCluster) {
            setCluster(aCluster);
            // Reloads the rows so the model reflects the new cluster.
            initModel();
        }
    }

}
