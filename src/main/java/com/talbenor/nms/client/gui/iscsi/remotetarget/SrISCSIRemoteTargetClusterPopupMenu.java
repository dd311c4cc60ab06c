/*
 * Cluster-view popup menu for remote targets: add-portal and add-storage come first, then the
 * inherited session and alarms entries between separators, then delete.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import java.util.Vector;

import javax.swing.JPopupMenu;

public class SrISCSIRemoteTargetClusterPopupMenu extends SrISCSIRemoteTargetDefaultPopupMenu {

	public SrISCSIRemoteTargetClusterPopupMenu(SrISCSIRemoteTargetsTablePanel workWith) {
		super(workWith);
		// Sets m_table again after super(workWith), but the inherited constructor has already run
		// initActions by then.
		m_table = workWith;
	}


	protected void initActions() {
		
		Vector actions = new Vector();
		
		actions.add(m_table.addPortalAction);
		actions.add(m_table.addStorageAction);
		actions.add(new JPopupMenu.Separator());
		actions.add(getSessionMenu());
		actions.add(new JPopupMenu.Separator());
		actions.add(getAlarmsMenu());
		actions.add(getDeleteAction());

		attachActions(actions);
	}
	

	protected void innerReset() {
		super.innerReset();
	}
	
}
