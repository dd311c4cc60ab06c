/*
 * Context menu for external-server tables, with alarm and delete entries set apart by separators.
 * It takes the delete and specific-alarm actions from the table panel instead of creating its own.
 */
package com.talbenor.nms.client.gui.srv;

import com.talbenor.nms.client.gui.SrDefaultPopupMenu;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class SrExternalServersTablePopupMenu extends SrDefaultPopupMenu {
	protected SrClientAction m_delete;

	SrExternalServersTablePanel myTable;

	public SrExternalServersTablePopupMenu(SrExternalServersTablePanel workWith) {
		super(workWith);

		// The synchronize entry added first is null, because getSynchronizeAction returns null
		// here.
		Vector<Object> actions = new Vector<Object>(5);
		// sync
		actions.add(getSynchronizeAction());
		actions.add(new JPopupMenu.Separator());
		// Alarms
		actions.add(getAlarmsMenu());

		actions.add(new JPopupMenu.Separator());
		// delete
		m_delete = getDeleteAction();
		actions.add(m_delete);

		attachActions(actions);
	}

	@Override
	public void setWorkWith(JComponent workWith) {
		// Throws ClassCastException for any component that is not an SrExternalServersTablePanel.
		myTable = (SrExternalServersTablePanel) workWith;
	}

	@Override
	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}

	@Override
	public DeleteAction getDeleteAction() {
		return myTable.myDeleteAction;
	}

	@Override
	protected void innerReset() {
	}

	@Override
	public AlarmAction getSpecificAlarmsAction() {
		return myTable.mySpecificAlarmsAction;
	}

	@Override
	public AlarmAction getPropagatedAlarmsAction() {
		return null;
	}

}
