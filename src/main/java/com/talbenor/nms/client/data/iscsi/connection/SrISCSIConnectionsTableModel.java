package com.talbenor.nms.client.data.iscsi.connection;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionEvent;
import com.talbenor.nms.client.event.iscsi.connection.ISCSIConnectionsListener;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.iscsi.connection.ISCSIConnectionsTableHeader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.HashMap;
import java.util.Vector;

/**
 * Table model with one row per iSCSI connection. Session and vSwitch values are copied into each
 * row, so session and vSwitch events also update it.
 */
public class SrISCSIConnectionsTableModel extends SrTableModel implements ISCSIConnectionsListener, ISCSISessionsListener, VSwitchListener {
	/**
	 * Constructs ISCSIConnectionsTableModel with the given columns.
	 */
	protected SrISCSIConnectionsTableModel(SrTableColumns  columns) {
		super(columns);
	}
	/**
	 * Constructs ISCSIConnectionsTableModel for all ISCSIConnections by default.
	 */
	protected SrISCSIConnectionsTableModel() {
		// Columns come from ISCSIConnectionsTableHeader. Every column lookup by name below depends
		// on this column set.
		this(new SrDefaultTableColumns(ISCSIConnectionsTableHeader.getColumnNames()));
	}
	/**
	 * Allows child classes registration to certain events
	 *
	 */
	public void addListeners() {
		// Only vSwitch events are registered here. Subclasses add the connection listener
		// themselves.
		VSwitchManager.getInstance().addVSwitchListener(this);
	}
	/**
	 * Allows child classes to remove their references from changes
	 * of ISCSIConnections.
	 * The removal should free all unused references to ensure smooth release of data.
	 *
	 */
	public void removeListeners() {
		VSwitchManager.getInstance().removeVSwitchListener(this);
	}
	/**
	 * The initiator name column is always editable; other cells follow the parent model.
	 * @return boolean true means the cell is editable
	 */
	public boolean isCellEditable(int row, int col) {
		// Looked up by header name on every call, so this still works if the column order changes.
		int initiatorNameIndex = getColumnIndex(ISCSIConnectionsTableHeader.INITIATOR_NAME.getColumnName());
		if(col == initiatorNameIndex)
			return true;
		return super.isCellEditable(row,col);
	}
	/**
	 * Invoked when an ISCSISession is created.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSISessionEvent object
	 */
	public void iscsiSessionCreated(ISCSISessionEvent e) {
	}

	/**
	 * Invoked when a ISCSISession has been removed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSISessionEvent object
	 */
	public void iscsiSessionRemoved(ISCSISessionEvent e) {
	}

	/**
	 * Invoked when a ISCSISession has been changed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSISessionEvent object
	 * @invoke		refreshTableWithSessionData(...)
	 */
	public void iscsiSessionChanged(ISCSISessionEvent e) {
		refreshTableWithSessionData(e.getISCSISessionNode(),e.getValuesMap());
	}
	/**
	 * Invoked when an ISCSIConnection is created.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 * @invoke		addConnectionNodeToTable(...)
	 */
	public void iscsiConnectionCreated(ISCSIConnectionEvent e) {
		// The parent session comes from the connection node, not from the event.
		ISCSIConnectionNode connectionNode = e.getISCSIConnectionNode();
		ISCSISessionNode parentSessionNode = connectionNode.getSessionOfConnection();
		addConnectionNodeToTable(connectionNode,parentSessionNode);
		// This assumes the row was appended as the last row. The event is fired even when the stub
		// was already present and nothing was added.
		fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
	}

	/**
	 * Invoked when an ISCSIConnection has been removed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 * @invoke		<b>removeFromTable(...)</b><br>
	 */
	public void iscsiConnectionRemoved(ISCSIConnectionEvent e) {
		ISCSIConnectionNode connectionNode = e.getISCSIConnectionNode();
		removeFromTable(connectionNode);
	}

	/**
	 * Invoked when an ISCSIConnection has been changed.
	 * <p>
	 * Event entry point.
	 * @param e a ISCSIConnectionEvent object
	 * @invoke		<b>refreshTableWithConnectionData(...)</b><br>
	 */
	public void iscsiConnectionChanged(ISCSIConnectionEvent e) {
		refreshTableWithConnectionData(e.getISCSIConnectionNode(),e.getValuesMap());
	}
	/**
	 * Adds all connections of the given session to the model.<br>
	 * <p>
	 * @param<b>sessionNode</b>a ISCSISessionNode
	 */
	protected void addSessionConnectionNodesToTable(ISCSISessionNode sessionNode) {
		// Rows for a whole session are added in one batch, and a single insert event is fired at
		// the end.
		Vector  sessionConnections = sessionNode.getConnections();
		// Read before appending, so the insert event starts at the first new row.
		int firstNewRow = getRowCount();
		for (int index = 0; index < sessionConnections.size(); index++) {
			ISCSIConnectionNode connectionNode = (ISCSIConnectionNode ) sessionConnections.elementAt(index);
			addConnectionNodeToTable(connectionNode,sessionNode);
		}
		// The range starts one past the previous last row. With rows 0..4 present and three
		// connections added, this fires (5, 7); with one row present, it starts at 1.
		fireTableRowsInserted(firstNewRow, getLastRowIndex());
	}

	/**
	 * Adds a single vswitch's iscsiConnection to the model.<br>
	 * <p>
	 * @param<b>iscsiConnectionNode </b>a ISCSIConnectionNode ISCSIConnectionNode
	 * @param<b>sessionNode          </b>a ISCSISessionNode ISCSISessionNode object of the ISCSIConnectionNode
	 */
	protected void addConnectionNodeToTable(ISCSIConnectionNode iscsiConnectionNode, ISCSISessionNode sessionNode) {
		// A connection stub appears in at most one row; a duplicate create leaves the table
		// unchanged.
		if(!isConnectionExistedInModel(iscsiConnectionNode)) {
			// Rows are positional. The element order below must match the column order of
			// ISCSIConnectionsTableHeader, because cells are read and written back by column
			// index.
			Vector rowData = new Vector();
			rowData.addElement(iscsiConnectionNode.getStub()); //connection stub
			rowData.addElement(sessionNode.getStub()); //Session stub
			rowData.addElement(sessionNode.getParentStub());
			rowData.addElement(sessionNode.getVswitch());
			rowData.addElement(sessionNode.getInitiatorAlias());
			rowData.addElement(sessionNode.getInitiatorName());
			rowData.addElement(sessionNode.getISID());
			rowData.addElement(sessionNode.getTargetAlias());
			rowData.addElement(sessionNode.getTargetName());
			rowData.addElement(sessionNode.getTSIH());
			rowData.addElement(iscsiConnectionNode.getCID());
			rowData.addElement(iscsiConnectionNode.getState());
			rowData.addElement(iscsiConnectionNode.getInitiatorIP());
			rowData.addElement(iscsiConnectionNode.getInitiatorPort());
			rowData.addElement(iscsiConnectionNode.getTargetIP());
			rowData.addElement(iscsiConnectionNode.getTargetPort());
			rowData.addElement(iscsiConnectionNode.getMaxReceivedPDULength());
			rowData.addElement(iscsiConnectionNode.getMaxTransmittedPDULength());
			rowData.addElement(iscsiConnectionNode.getHeaderIntegrity());
			rowData.addElement(iscsiConnectionNode.getDataIntegrity());
			addRowQuetly(rowData.toArray(),-1);
		}
	}
	/**
	 * Removes a certain iscsiConnection from the model
	 * <p>
	 * @param<b>iscsiConnectionNode</b>a ISCSIConnectionNode denoting session
	 * @invoke              table.removeRow(index)
	 */
	protected void removeFromTable(ISCSIConnectionNode iscsiConnectionNode) {

		int size = getRowCount();
		int connectionStubCol = getColumnIndex(ISCSIConnectionsTableHeader.CONNECTION_STUB.getColumnName());

		// Scans from the bottom and removes only the first matching row, since a stub occurs at
		// most once.
		for (int i=size-1; i>=0 ;i-- ) {

			Object connectionStub = getValueAt(i,connectionStubCol);
			if(iscsiConnectionNode.getStub().equals(connectionStub)) {
				removeRow(i);
				break;
			}
		}
	}

	/**
	 * Analyzes the properties (values) in the session and updates the given values to the GUI
	 * <p>
	 * @param<b>iscsiSessionNode   </b>a ISCSISessionNode denoting session
	 * @param<b>nodeValues         </b>a HashMap of values
	 * @invoke              table.setValueAt(...)
	 */
	private void refreshTableWithSessionData(ISCSISessionNode iscsiSessionNode, HashMap nodeValues) {

		int size = getRowCount();
		int sessionStubCol = getColumnIndex(ISCSIConnectionsTableHeader.SESSION_STUB.getColumnName());
		int initiatorAliasCol = getColumnIndex(ISCSIConnectionsTableHeader.INITIATOR_ALIAS.getColumnName());
		int targetAliasCol = getColumnIndex(ISCSIConnectionsTableHeader.TARGET_ALIAS.getColumnName());

		// No break here, because a session can own several connection rows and each of them holds
		// the aliases.
		for (int i = 0; i < size; i++) {
			Object sessionStub = getValueAt(i,sessionStubCol);
			if(iscsiSessionNode.getStub().equals(sessionStub)) {

				//initiatorAlias
				Object val = nodeValues.get(ClientParameterCode.ISCSI_SESSION_INITIATOR_ALIAS);
				if(val!=null) {
					// The value must be a String, otherwise the cast throws ClassCastException.
					String initiatorAlias = (String)val;
					setValueAt(initiatorAlias, i,initiatorAliasCol);
				}
				//targetAlias
				val = nodeValues.get(ClientParameterCode.ISCSI_SESSION_TARGET_ALIAS);
				if(val!=null) {
					String targetAlias = (String)val;
					setValueAt(targetAlias, i,targetAliasCol);
				}
			}
		}
	}

	/**
	 * Analyzes the properties of the connection and updates the given values to the GUI
	 * <p>
	 * @param<b>iscsiConnectionNode</b>a ISCSIConnectionNode denoting connection
	 * @param<b>nodeValues         </b>a HashMap of values
	 * @invoke              table.setValueAt(...)
	 */
	protected void refreshTableWithConnectionData(ISCSIConnectionNode iscsiConnectionNode, HashMap nodeValues) {

		int size = getRowCount();
		int connectionStubCol = getColumnIndex(ISCSIConnectionsTableHeader.CONNECTION_STUB.getColumnName());
		int connectionStateCol = getColumnIndex(ISCSIConnectionsTableHeader.STATE.getColumnName());
		int maxReceivedPDULengthCol = getColumnIndex(ISCSIConnectionsTableHeader.MAX_RECEIVED_PDU_LENGTH.getColumnName());
		int maxTransmittedPDULengthCol = getColumnIndex(ISCSIConnectionsTableHeader.MAX_TRANSMITTED_PDU_LENGTH.getColumnName());
		int headerIntegrityCol = getColumnIndex(ISCSIConnectionsTableHeader.HEADER_INTEGRITY.getColumnName());
		int dataIntegrityCol = getColumnIndex(ISCSIConnectionsTableHeader.DATA_INTEGRITY.getColumnName());

		// At most one row matches a connection stub, so the loop stops after updating it.
		for (int i = 0; i < size; i++) {
			Object connectionStub = getValueAt(i,connectionStubCol);
			if(iscsiConnectionNode.getStub().equals(connectionStub)) {

				//connectionState
				Object val = nodeValues.get(ClientParameterCode.ISCSI_CONNECTION_STATE);
				if(val!=null) {
					ConnectionStateConstant connectionState = (ConnectionStateConstant)val;
					setValueAt(connectionState, i,connectionStateCol);
				}
				//maxReceivedPduLength
				val = nodeValues.get(ClientParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH);
				if(val!=null) {
					Integer maxReceivedPDULength = (Integer)val;
					setValueAt(maxReceivedPDULength, i,maxReceivedPDULengthCol);
				}
				//maxTransmittedPduLength
				val = nodeValues.get(ClientParameterCode.ISCSI_CONNECTION_MAX_TRANSMITTED_PDU_LENGTH);
				if(val!=null) {
					Integer maxTransmittedPDULength = (Integer)val;
					setValueAt(maxTransmittedPDULength,i,maxTransmittedPDULengthCol);
				}
				//headerIntegrity
				val = nodeValues.get(ClientParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY);
				if(val!=null) {
					Integer headerIntegrity = (Integer)val;
					setValueAt(headerIntegrity, i,headerIntegrityCol);
				}			
				//dataIntegrity
				val = nodeValues.get(ClientParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY);
				if(val!=null) {
					Integer dataIntegrity = (Integer)val;
					setValueAt(dataIntegrity, i,dataIntegrityCol);
				}
				break;
			}
		}
	}
	/**
	 * Returns whether a connection currently exists in the model or not
	 *
	 * @param<b>iscsiConnectionNode        </b>a ISCSIConnectionNode ISCSIConnectionNode
	 * @return                      boolean
	 */
	protected boolean isConnectionExistedInModel(ISCSIConnectionNode iscsiConnectionNode) {
		// Linear scan over all rows, so each add costs O(rows).
		int size = getRowCount();
		int connectionStubCol = getColumnIndex(ISCSIConnectionsTableHeader.CONNECTION_STUB.getColumnName());
		for (int i = 0; i < size; i++) {
			Object connectionStub = getValueAt(i,connectionStubCol);
			if(iscsiConnectionNode.getStub().equals(connectionStub)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Invoked when a vSwitch is created.
	 * <p>
	 * Event entry point.
	 * @param e a VSwitchEvent object
	 */
	public void vSwitchCreated(VSwitchEvent e) {
	}

	/**
	 * Invoked when a vSwitch has been removed.
	 * <p>
	 * Event entry point.
	 * @param e a VSwitchEvent object
	 */
	public void vSwitchRemoved(VSwitchEvent e) {
	}

	/**
	 * Invoked when a vSwitch has been re discovered.
	 * <p>
	 * Event entry point.
	 * @param e a VSwitchEvent object
	 */
	public void vSwitchRediscovered(VSwitchEvent e) {
	}

	/**
	 * Invoked when a reset VSwitch has started.
	 * <p>
	 * Event entry point.
	 * @param e a vSwitchEvent object containing
	 * vSwitch who's reset has started
	 */
	public void resetVSwitchStarted(VSwitchEvent e) {
	}
	/**
	 * Invoked when a vswitch has been changed.
	 * <p>
	 * Event entry point.
	 * @param e a vSwitchEvent object containing
	 * vswitch who's properties have been changed
	 * @invoke			table.setValueAt(vswitchName ,row,column);
	 * 						
	 */
	public void vSwitchPropertiesChanged(VSwitchEvent e) {

		//getTableProperties
		int rows = getRowCount();
		// The stub column identifies the vSwitch. The name column holds what is displayed.
		int vswitchCol = getColumnIndex(ISCSIConnectionsTableHeader.VSWITCH_STUB.getColumnName());
		int vswitchNameCol = getColumnIndex(ISCSIConnectionsTableHeader.VSWITCH.getColumnName());

		// Every row of this vSwitch is updated, since a vSwitch can have several connection rows.
		for (int i = 0; i < rows; i++) {
			// The row is matched by its vswitch stub, not by its name
			Object vswitchRowStub = getValueAt(i,vswitchCol);
			VSwitchNode vSwitchNode = (VSwitchNode) getValueAt(i,vswitchNameCol);
			if(vswitchRowStub.equals(e.getStub())) {
				String name = e.getName();
				// The cell holds the vSwitch node itself, which already has the event's name, so
				// the node is written back for the view to repaint it. A null name leaves the cell.
				if(name!=null){
					setValueAt(vSwitchNode,i,vswitchNameCol);
				}
			}
		}
	}
}
