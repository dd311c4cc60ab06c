/*
 * Lists existing snapshot volumes of one source volume, in a table whose rows are filtered by
 * SnapshotWizardValidations.isValidSnapshotForPair through the inner model's generalVolumeCheck.
 * Advancing stores the selected volume in the shared wizard context under CREATED_SNAPSHOT and
 * continues with the panel held under NEXT_OUTER_WIZARD_PANEL, so the outer wizard must put that
 * panel in the context beforehand. getCreateVolumePanel supplies
 * SrSnapshotCreateVolumeChildWizardPanel as the alternative of making a new child volume.
 * Descriptions and back-button visibility are read from the same context.
 */
package com.talbenor.nms.client.gui.dr.wizards.snapshot;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;

/**
 * A wizard panel that presents a list of snapshot volumes to select from.
 * <p>
 * The user may also choose to create a new snapshot child volume instead.
 *
 */
public class SrSelectSnapshotWizardPanel extends SrSelectResourceWizardPanel {

    /** The snapshot's source volume. */
    private VolumeTreeNode m_snapshotSource;

    public SrSelectSnapshotWizardPanel(ClusterNode cluster, VolumeTreeNode snapshotSource) {
        super(cluster);

        m_snapshotSource = snapshotSource;
    }

    protected WizardPanel doNext() {
        // The chosen row becomes the wizard's result, whether it was an existing snapshot or not.
        VolumeTreeNode snapshot = getSelectedVolume();

        wizardContext.setAttribute(
                SnapshotWizardContextKeys.CREATED_SNAPSHOT,
                snapshot,
                this);

        // The next step is not built here; it is whatever panel the context holds under this key.
        return (WizardPanel) wizardContext.getAttribute(
                SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL);
    }

    public void display() {
        super.display();

        Boolean isBackButtonVisible = (Boolean)
                wizardContext.getAttribute(
                        SnapshotWizardContextKeys.IS_BACK_BUTTON_VISIBLE);
        // A null value means the key was never set, so the visibility chosen by the base display
        // is kept.
        if (isBackButtonVisible != null) {
            setButtonVisible("BACK_I18N", isBackButtonVisible);
        }
    }
    protected String getCreateVolumeButtonString() {
        return
        ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_CREATE_SNAPSHOT_BUTTON_DESC);
    }

    protected SrWizardPanel getCreateVolumePanel() {
        // A fresh panel per call, on this panel's cluster and the same snapshot source.
        SrWizardPanel panel = new SrSnapshotCreateVolumeChildWizardPanel(
                m_clusterNode,
                m_snapshotSource);
        panel.setDescription(
                (String)wizardContext.getAttribute(
                        SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION));
        return panel;
    }

    public SrResourceTableModel getResourceTableModel(ClusterNode cluster, WizardContext context) {
        // The context argument is ignored, which is why SrPreSnapshotWizardPanel can pass null.
        return new SrSnapshotResourceTableModel(cluster, m_snapshotSource);
    }

    protected String getPanelTitleDesc() {
        return
            ClientLoader.BUNDLE.getString(
                SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_CREATE_SNAPSHOT_PANEL_TITLE);
    }

    public String getDescription() {
        // A description set on this panel takes precedence over the one in the context.
        return m_description != null ?
            m_description :
            (String)wizardContext.getAttribute(
                    SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION);
    }


    public class SrSnapshotResourceTableModel
    extends SrResourceTableModel {

        private VolumeTreeNode m_sourceNode;

        public SrSnapshotResourceTableModel(ClusterNode cluster, VolumeTreeNode sourceNode) {
            super(cluster);

            m_sourceNode = sourceNode;
            // m_sourceNode is assigned before initModel runs, so initialization sees the source
            // volume.
            initModel();
        }

        protected boolean generalVolumeCheck(VolumeTreeNode vol) {
            // Only snapshot volumes can pass; every other volume type is excluded from the table.
            if (vol instanceof SnapshotVolumeNode) {
                SnapshotVolumeNode snapshot = (SnapshotVolumeNode) vol;

                // Reads the outer panel's wizardContext, so the model must be built after
                // setWizardContext, as SrPreSnapshotWizardPanel does.
                return
                    SnapshotWizardValidations.isValidSnapshotForPair(
                            snapshot,
                            m_sourceNode,
                            SrSelectSnapshotWizardPanel.this.wizardContext);
            }

            return false;
        }
    }

    /*
     * @see
     * com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel#getContextKeyForSelectedResource()
     */
    protected ContextKey getContextKeyForSelectedResource() {
        // The same key doNext writes, so both report the selection in one context slot.
        return SnapshotWizardContextKeys.CREATED_SNAPSHOT;
    }
}
