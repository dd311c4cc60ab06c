package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionEvent;

import java.util.ArrayList;

/**
 * Connection table for a single target. It holds the connections of all sessions of that target.
 */
public class SrISCSIConnectionsTargetViewTableModel extends SrISCSIConnectionsTableModel {
	/**
	 *Constructs model and set all target connections
	 */
	public SrISCSIConnectionsTargetViewTableModel(TargetNode targetNode) {
		// The implicit super() has already built the default columns, so initModel can add rows.
		initModel(targetNode);
	}
	/**
	 * Allows child classes registration to certain events
	 *
	 */
	public void addListeners() {
		// Subscribes to connection events on top of the parent's vSwitch events. removeListeners
		// undoes both.
		ISCSIConnectionsManager.getInstance().addISCSIConnectionsListener(this);
		super.addListeners();
	}
	/**
	 * Allows child classes to remove their references from changes
	 * of ISCSIConnections.
	 * The removal should free all unused references to ensure smooth release of data.
	 *
	 */
	public void removeListeners() {
		ISCSIConnectionsManager.getInstance().removeISCSIConnectionsListener(this);
		super.removeListeners();
	}
	/**
	 * Models the basic view according to the model class logic.
	 *
	 */
	protected void initModel(TargetNode targetNode) {
		// Clears existing rows so that calling this again does not leave stale rows.
		removeAllRows();
		ArrayList  targetSessions = targetNode.getISCSISessions();
		for (int index = 0; index < targetSessions.size(); index++) {
			ISCSISessionNode  sessionNode = (ISCSISessionNode) targetSessions.get(index);
			addSessionConnectionNodesToTable(sessionNode);
		}
		// After the per-session insert events, one more event covers the whole table range.
		fireTableRowsInserted(0, getLastRowIndex());
		
	}

	/**
	 * Invoked when an ISCSIConnection is created.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 * @invoke		addConnectionNodeToTable(...)
	 */
	public void iscsiConnectionCreated(ISCSIConnectionEvent e) {
		ISCSIConnectionNode connectionNode = e.getISCSIConnectionNode();
		ISCSISessionNode parentSessionNode = connectionNode.getSessionOfConnection();
		// Connections of discovery sessions are never shown in this view.
		if (!parentSessionNode.isDiscovery())
			super.iscsiConnectionCreated(e);
	}	
}
