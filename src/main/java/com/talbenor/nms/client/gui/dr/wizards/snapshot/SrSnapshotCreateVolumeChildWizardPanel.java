package com.talbenor.nms.client.gui.dr.wizards.snapshot;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.dr.wizards.SrCreateVolumeWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;

/**
 * A panel designed to allow creating a new volume.
 * <p>
 * After creating one, it lets the user select from a small set of parameters
 * (alias, threshold, etc).
 *
 */
public class SrSnapshotCreateVolumeChildWizardPanel
        extends SrCreateVolumeWizardPanel {

    /** The volume whose data should appear in the snapshot. */
    protected VolumeTreeNode m_snapSource;

    /**
     * Creates a volume selection panel.
     *
     * @param workingCluster
     *            the volume will be chosen from this cluster.
     * @param snapSource
     *            is the volume whose data should appear in the snapshot.
     */
    public SrSnapshotCreateVolumeChildWizardPanel(ClusterNode workingCluster, VolumeTreeNode snapSource) {
        // The cluster limits which volumes can be chosen.
        super(workingCluster);

        // meaning that pressing the BACK button in the next panel will show
        // this panel again
        setSavedAsPrevious(true);

        m_snapSource = snapSource;
    }

    /**
     * Candidates are filtered against the snapshot source and the outer context. Secondary and
     * recovery volumes there exclude matching disks.
     */
    protected boolean generalVolumeCheck(VolumeTreeNode volume) {
        return
            SnapshotWizardValidations.isValidForSnapshotChild(
                    volume, m_snapSource, wizardContext);
    }

    /**
     * A new parameters panel is built on each call from the current selection.
     */
    public WizardPanel next() {
        return new SrSnapshotParamsWizardPanel(m_selectedResource, m_snapSource);
    }

    public void display() {
        super.display();

        Boolean isBackButtonVisible = (Boolean)
                wizardContext.getAttribute(
                        SnapshotWizardContextKeys.IS_BACK_BUTTON_VISIBLE);
        // When the flag is unset, the button keeps the state super.display() left.
        if (isBackButtonVisible != null) {
            setButtonVisible("BACK_I18N", isBackButtonVisible);
        }
    }

    //No other listeners exist for this panel, so the method is empty.
    protected void removeOtherListeners() {
    }

    /*
     * @see
     * com.talbenor.nms.client.gui.dr.wizards.SrCreateVolumeWizardPanel#getContextKeyForSelectedResource()
     */
    protected ContextKey getContextKeyForSelectedResource() {
        // A volume chosen here is stored under CHILD_VOLUME, while an existing snapshot picked on
        // the selection panel goes under CREATED_SNAPSHOT.
        return SnapshotWizardContextKeys.CHILD_VOLUME;
    }
}
