/*
 * Popup menu for an interface table panel that attaches the caller's actions; it supplies no
 * synchronize, specific-alarm, propagated-alarm or delete action, each of those getters returning
 * null.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.vswitch.dialogs.SrInterfaceTablePanel;

import java.util.List;

public class InterfacePopupMenu extends SrDefaultPopupMenu{

	protected SrInterfaceTablePanel m_table;

	public InterfacePopupMenu(SrInterfaceTablePanel workWith, List<SrClientAction> aActions) {
		super(workWith);
		// Kept as the interface table type so the current VSwitch can be read from it.
		m_table = workWith;
		attachActions(aActions);
	}

	private VSwitchNode getCurrentVSwitch() {
		return m_table.getCurrentVSwitch();
	}

	/**
	 * This menu keeps no state of its own, so there is nothing to reset.
	 */
	@Override
	protected void innerReset() {
	}

	@Override
	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}

	@Override
	public AlarmAction getSpecificAlarmsAction() {
		return null; 
	}

	@Override
	public AlarmAction getPropagatedAlarmsAction() {
		return null;
	}

	@Override
	public DeleteAction getDeleteAction() {
		return null;
	}

}
