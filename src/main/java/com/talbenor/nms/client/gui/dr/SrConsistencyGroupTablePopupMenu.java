/*
 * Context menu for the consistency group table, built from the shared DR actions plus the table
 * panel's own properties action. The point-in-time show action is inserted at index 5. Alarm and
 * delete actions are taken from the table panel, and the synchronize action is deliberately
 * absent.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import javax.swing.JComponent;

public class SrConsistencyGroupTablePopupMenu extends SrDRActionsPopupMenu {

	/**
	 * Set in setWorkWith and read by the alarm and delete getters.
	 */
	private SrConsistencyGroupsTablePanel myCGTP;

	public SrConsistencyGroupTablePopupMenu(SrConsistencyGroupsTablePanel workWith, SrClientAction pitShowAction,
			SrClientAction disasterOccurredAction, SrClientAction replicateStartAction,
			SrClientAction replicateAbortAction, SrClientAction plannedFailoverAction, SrClientAction fallbackAction) {

		// The table panel's propertiesAction is read here, before setWorkWith stores the panel.
		super(workWith, disasterOccurredAction, replicateStartAction, replicateAbortAction, plannedFailoverAction,
				fallbackAction, workWith.propertiesAction);
		setWorkWith(workWith);
		// insert at a fixed position instead of appending at the end
		addMenuItem(pitShowAction, 5);
	}

	/**
	 * override so we cast to right available type
	 */
	@Override
	protected void setWorkWith(JComponent workWith) {
		super.setWorkWith(workWith);
		// Fails with ClassCastException if anything other than a SrConsistencyGroupsTablePanel is
		// passed.
		myCGTP = (SrConsistencyGroupsTablePanel) workWith;
	}

	@Override
	public AlarmAction getPropagatedAlarmsAction() {
		return myCGTP.myPropagatedAlarmsAction;
	}

	@Override
	public AlarmAction getSpecificAlarmsAction() {
		return myCGTP.mySpecificAlarmsAction;
	}

	@Override
	public SynchronizeElementAction getSynchronizeAction() {
		return null; // we do not want sync here
	}

	/**
	 * Nothing of this menu's own needs resetting.
	 */
	@Override
	protected void innerReset() {
	}

	@Override
	public DeleteAction getDeleteAction() {
		return myCGTP.getDeleteAction();
	}
}
