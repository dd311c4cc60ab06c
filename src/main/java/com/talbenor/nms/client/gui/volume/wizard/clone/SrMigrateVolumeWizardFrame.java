/*
 * Subclass of the clone wizard frame that adds no behaviour: its constructor passes the owner,
 * cluster, source volume and add-mirror flag unchanged to the clone wizard constructor.
 */
package com.talbenor.nms.client.gui.volume.wizard.clone;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;

import javax.swing.JFrame;

public class SrMigrateVolumeWizardFrame
 extends SrCloneWizardFrame{

	private static final long serialVersionUID = 1L;
  
  public SrMigrateVolumeWizardFrame(JFrame aOwner,
												    						ClusterNode aCluster,
			    															VolumeTreeNode aSrcVolume,
			    															boolean aIsAddMirrorWizard){
    super(aOwner,aCluster,aSrcVolume,aIsAddMirrorWizard);
    
  }
}
