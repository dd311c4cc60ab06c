package com.talbenor.nms.client.gui.dr.wizards.snapshot;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * <code>SrPreSnapshotWizardPanel</code> is responsible for choosing the correct
 * outer wizard panel to start off the creation of a new Snapshot-associated
 * volume.
 * 
 */
public class SrPreSnapshotWizardPanel extends SrHiddenWizardPanel {
    /** The source volume of the Snapshot. */
    private VolumeTreeNode m_snapSource;

    /**
     * Being a transparent panel, it only holds a reference to the Snapshot's
     * source volume.
     * 
     * @param snapSource
     *            is the Snapshot's source volume.
     */
    public SrPreSnapshotWizardPanel(VolumeTreeNode snapSource) {
        // This panel shows no UI. It only decides which panel follows.
        m_snapSource = snapSource;
    }

    /**
     * Retrieve the outer wizard panel of this hidden wizard panel.
     * 
     * @return the outer wizard panel of this hidden wizard panel.
     */
    public WizardPanel next() {
        WizardPanel nextStep = null;

        ClusterNode cluster =
                SystemRootNode.getInstance().getClusterNodeOfSource(m_snapSource);

        // the snapshot selection panel is shown only if there are snapshots
        // to select from; otherwise the user goes straight to creating one
        SrSelectSnapshotWizardPanel selectSnapPanel =
                new SrSelectSnapshotWizardPanel(cluster, m_snapSource);
        // The context must be set before the table model is built. The model fills itself in its
        // constructor and reads this context through the panel.
        selectSnapPanel.setWizardContext(wizardContext);

        // A null context is fine here, because the override ignores that argument.
        SrResourceTableModel model = selectSnapPanel.getResourceTableModel(cluster, null);
        selectSnapPanel.setTableModel(model);

        // An empty table means no snapshot qualifies, so the selection panel is skipped and the
        // user goes straight to creating one.
        if (selectSnapPanel.isTableEmpty()) {
            SrWizardPanel createVolumePanel =
                    new SrSnapshotCreateVolumeChildWizardPanel(cluster,
                            m_snapSource);

            // The no-resource description replaces the one the selection panel would pass on. It
            // stays null if the outer wizard did not set it.
            createVolumePanel.setDescription(
                (String)wizardContext.getAttribute(
                    SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION));
            return createVolumePanel;
        }

        return selectSnapPanel;
    }

    /**
     * Removes all listeners that were registered to the panel. Doesn't have any
     * use.
     */
    public void removeListeners() {
    }
}
