package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.Vector;

/**
 * Connection table for a single vSwitch, built from that vSwitch's sessions.
 */
public class SrISCSIConnectionsVswitchViewTableModel extends SrISCSIConnectionsTableModel {
	/**
	  *Constructs model and set all vswitch connections
	  */
	public SrISCSIConnectionsVswitchViewTableModel(VSwitchNode vswitchNode) {
		super();
		initModel(vswitchNode);
	}
	/**
	 * Allows child classes registration to certain events
	 *
	 */
	public void addListeners() {
		// Registers vSwitch events through the parent, then connection events. removeListeners
		// undoes both in the same order.
		super.addListeners();
		ISCSIConnectionsManager.getInstance().addISCSIConnectionsListener(this);
	}
	/**
	 * Allows child classes to remove their references from changes
	 * of ISCSIConnections.
	 * The removal should free all unused references to ensure smooth release of data.
	 *
	 */
	public void removeListeners() {
		super.removeListeners();
		ISCSIConnectionsManager.getInstance().removeISCSIConnectionsListener(this);
	}
	/**
	 * Models the basic view according to the model class logic.
	 *
	 */
	protected void initModel(VSwitchNode vswitchNode) {
		// Clears existing rows so that calling this again does not duplicate them.
		removeAllRows();

		Vector  vswitchSessions = vswitchNode.getISCSISessionsTableNodes();
		for (int index = 0; index < vswitchSessions.size(); index++) {
			ISCSISessionNode  sessionNode = (ISCSISessionNode) vswitchSessions.elementAt(index);
			addSessionConnectionNodesToTable(sessionNode);
		}
		// Fires one insert event for the full range after the per-session events.
		fireTableRowsInserted(0, getLastRowIndex());
	}	
}
