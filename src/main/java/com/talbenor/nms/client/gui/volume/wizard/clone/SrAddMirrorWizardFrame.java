package com.talbenor.nms.client.gui.volume.wizard.clone;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;

import javax.swing.JFrame;

/**
 * Clone wizard frame used for adding a mirror to a volume.
 */
public class SrAddMirrorWizardFrame extends SrCloneWizardFrame {
    private static final long serialVersionUID = 1L;
    /**
     * Constructor.
     *
     * @param owner              The parent <code>JFrame</code>.
     * @param aCluster           The <code>ClusterNode</code> the resources belong to.
     * @param aSrcVolume         The source <code>VolumeTreeNode</code> for the operation.
     * @param aIsAddMirrorWizard A <code>boolean</code> flag that indicates if the wizard
     *                           is in add mirror mode.
     */
    public SrAddMirrorWizardFrame(JFrame owner, ClusterNode aCluster,
                                  VolumeTreeNode aSrcVolume, boolean aIsAddMirrorWizard) {
        // Only forwards its arguments, so add-mirror behaviour comes entirely from the flag passed
        // to SrCloneWizardFrame rather than from this subclass.
        super(owner, aCluster, aSrcVolume, aIsAddMirrorWizard);
    }
}
