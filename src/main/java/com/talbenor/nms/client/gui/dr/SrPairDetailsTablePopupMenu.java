package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;

import javax.swing.JComponent;

/**
 * Popup menu of the pairs table: the disaster recovery actions, the initial sync actions and the
 * points in time of the selected pairs.
 */
public class SrPairDetailsTablePopupMenu extends SrDRActionsPopupMenu {

	private SrPairDetailsTablePanel myPDTP;

	public SrPairDetailsTablePopupMenu(SrPairDetailsTablePanel workWith, SrClientAction disasterOccurredAction,
			SrClientAction replicateStartAction, SrClientAction replicateAbortAction,
			SrClientAction plannedFailoverAction, SrClientAction fallbackAction) {

		// The properties action comes from the panel itself, so workWith must already be built.
		super(workWith, disasterOccurredAction, replicateStartAction, replicateAbortAction, plannedFailoverAction,
				fallbackAction, workWith.propertiesAction);
		setWorkWith(workWith);
		// The initial sync actions follow the disaster action, and the PiT actions follow the
		// separator that precedes the alarms.
		addMenuItem(workWith.startInitialSync, 4);
		addMenuItem(workWith.endInitialSync, 5);
		addMenuItem(workWith.abortInitialSync, 6);
		addMenuItem(workWith.showPiTsAction, 8);
		addMenuItem(workWith.showCGParentPiTs, 9);
	}

	/**
	 * override so we cast to right available type
	 */
	@Override
	protected void setWorkWith(JComponent workWith) {
		super.setWorkWith(workWith);
		// Any component other than SrPairDetailsTablePanel throws ClassCastException here.
		myPDTP = (SrPairDetailsTablePanel) workWith;
	}

	@Override
	public AlarmAction getPropagatedAlarmsAction() {
		return myPDTP.myPropagatedAlarmsAction;
	}

	@Override
	public AlarmAction getSpecificAlarmsAction() {
		return myPDTP.mySpecificAlarmsAction;
	}

	@Override
	public SynchronizeElementAction getSynchronizeAction() {
		return null; // we do not want sync here
	}

	/**
	 * Nothing extra to reset for this menu.
	 */
	@Override
	protected void innerReset() {
	}

	@Override
	public DeleteAction getDeleteAction() {
		return myPDTP.getDeleteAction();
	}
}
