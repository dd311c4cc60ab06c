/*
 * Popup menu for the remote-target portals table; its single entry is the delete action owned by
 * that table panel, and it returns null for the synchronize and alarm actions.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import java.util.Vector;

public class SrISCSIRemoteTargetPortalPopupMenu extends SrDefaultPopupMenu {

	protected SrISCSIRemoteTargetPortalsTablePanel m_table;

	public SrISCSIRemoteTargetPortalPopupMenu(SrISCSIRemoteTargetPortalsTablePanel workWith) {
		super(workWith);
		m_table = workWith;
		
		// initActions runs after m_table is assigned, because getDeleteAction reads the table's
		// delete action.
		initActions();
	}


	protected void initActions() {
		Vector actions = new Vector();
		actions.add(getDeleteAction());
		
		attachActions(actions);
	}

	protected void innerReset() {
	}

	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}

	public AlarmAction getPropagatedAlarmsAction() {
		return null;
	}


	public AlarmAction getSpecificAlarmsAction() {
		return null;
	}


	public DeleteAction getDeleteAction() {
		return m_table.myDeleteAction;
	}

	
}
