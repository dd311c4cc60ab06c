/*
 * Portals table for the cluster view that, unlike its parent, lets the user select a single row
 * and attaches the portal popup menu, whose delete action works on that row.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteTargetPortalsModelsManager;

import javax.swing.ListSelectionModel;

public class SrISCSIRemoteTargetPortalsClusterViewTablePanel extends SrISCSIRemoteTargetPortalsTablePanel {

	public SrISCSIRemoteTargetPortalsClusterViewTablePanel(SrISCSIRemoteTargetPortalsModelsManager modelsManager, 
															SrISCSIRemoteTargetsTablePanel remoteTargetsTablePanel) {
		super(modelsManager, remoteTargetsTablePanel);
		// Overriding the not selectable cells prohibited in SrISCSIRemoteTargetPortalsTablePanel
		getTable().setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		setPopupMenu();
	}
	

}
