package com.talbenor.nms.client.data.iscsi.session.show;

import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionEvent;
import com.talbenor.nms.client.event.iscsi.session.ISCSISessionsListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.iscsi.session.show.ISCSISessionsTableHeader;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.identity.Credentials;
import com.talbenor.nms.server.util.types.constants.SessionTypeConstant;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.HashMap;
import java.util.Vector;

/**
 * This is an abstract class extending SrTableModel.
 * This class is used by children (like cluster/vswitch/target/remote target
 * iSCSI sessions table models) as a base class.
 */
public abstract class SrISCSISessionsTableModel extends SrTableModel implements ISCSISessionsListener, VSwitchListener
{
	/**
	 * Kept in step with the rows: each row add or remove also adds or removes its node. Attribute
	 * changes update only the rows, not these nodes.
	 */
	protected Vector m_allISCSISessionsNodes;
	
	protected SrISCSISessionsTableModel()
	{
		// The header's column order must match the order in which addSessionNodeToTable fills each
		// row.
		super(new SrDefaultTableColumns(ISCSISessionsTableHeader.getColumnNames()));

		m_allISCSISessionsNodes = new Vector();
	}
	
	/**
	 * This function implements the super class function which is used
	 * for removing listeners.
	 */
	public void removeListeners()
	{
		// Undoes addListeners. Call it so a discarded model stops receiving manager events.
		ISCSISessionsManager.getInstance().removeISCSISessionsListener(this);
		VSwitchManager.getInstance().removeVSwitchListener(this);
	}

	/**
	 * This function implements the super class function which is used
	 * for adding listeners.
	 */
	public void addListeners()
	{
		// The constructor does not register listeners, so callers must call this to get live
		// updates.
		ISCSISessionsManager.getInstance().addISCSISessionsListener(this);
		VSwitchManager.getInstance().addVSwitchListener(this);
	}
	
	public boolean isCellEditable(int row, int col)
	{
        // The initiator name column is always editable. Every other column follows the super class
        // rule.
        int initiatorNameIndex = getColumnIndex(ISCSISessionsTableHeader.INITIATOR_NAME.getColumnName());

        if (col == initiatorNameIndex)
        {
            return true;
        }

        return super.isCellEditable(row, col);
    }

	public Vector getISCSISessionsTableNodes()
	{
		// Returns the cached vector itself, not a copy, so changes made by the caller alter the
		// cache.
		return m_allISCSISessionsNodes;
	}
	
	/**
	 * This method is called when a new iSCSI Session is created.
	 * The field values are taken from the new node data and using them
	 * a new table row is created and added into the table Model.
	 * @param iscsiSessionNode
	 */
	public void iscsiSessionCreated(ISCSISessionNode iscsiSessionNode)
	{
		// Duplicates are detected by session stub, so a repeated create event adds no second row.
		if (!alreadyExistedInTable(iscsiSessionNode))
		{
			// add the session node to the table.
			addSessionNodeToTable(iscsiSessionNode);

			// New rows are appended at the end, so only the last index is reported.
			fireTableRowsInserted(getLastRowIndex(), getLastRowIndex());
		}
	}

	/**
	 * This method adds an iSCSI Session node to the table model.
	 * 
	 * @param iscsiSessionNode
	 */
	protected void addSessionNodeToTable(ISCSISessionNode iscsiSessionNode)
	{
		// fill the table row with the sessionNode data.
		Vector rowData = new Vector();

		// Row layout is: session stub, parent vswitch stub, vswitch, then the session fields. Stub
		// and vswitch lookups read these cells by header column index.
		rowData.addElement(iscsiSessionNode.getStub());
		
		// add vswitch stub and columns for cluster view session table
		rowData.addElement(iscsiSessionNode.getParentStub());
		rowData.addElement(iscsiSessionNode.getVswitch());
		
		rowData.addElement(iscsiSessionNode.getInitiatorAlias());
		rowData.addElement(iscsiSessionNode.getInitiatorName());
		rowData.addElement(iscsiSessionNode.getISID());
		rowData.addElement(iscsiSessionNode.getTargetAlias());
		rowData.addElement(iscsiSessionNode.getTargetName());
		rowData.addElement(iscsiSessionNode.getTSIH());
		rowData.addElement(iscsiSessionNode.getType());
		rowData.addElement(iscsiSessionNode.getIdentityAlias());
		
		// add empty values for the remaining two columns.
		rowData.addElement(null);
		rowData.addElement(null);

		// add the session node to the cached list.
		m_allISCSISessionsNodes.add(iscsiSessionNode);
		
		// add the row to the table.
		addRowQuetly(rowData.toArray(), -1);
	}
	
	/**
	 * This method removes an iSCSI Session node from the table model.
	 * 
	 * @param iscsiSessionNode
	 */
	protected void removeFromTable(ISCSISessionNode iscsiSessionNode)
	{	
		int size = getRowCount();
		int stubCol = getColumnIndex(ISCSISessionsTableHeader.SESSION_STUB.getColumnName());

		
		// Scans from the last row and stops at the first stub match, so at most one row is removed
		// per call.
		for (int i = size - 1; i >= 0; i--)
		{
			Object stub = getValueAt(i, stubCol);
			if (iscsiSessionNode.getStub().equals(stub))
			{
				removeRow(i);
				m_allISCSISessionsNodes.remove(iscsiSessionNode);
				break;
			}
		}
	}

	/**
	 * This function is called when some of the session's attributes change 
	 * its value. The function really modifies the values in the table, but not in
	 * the cached list (m_allISCSISessionsNodes)
	 * @param iscsiSessionNode
	 * @param nodeValues
	 */
	private void refreshTableData(ISCSISessionNode iscsiSessionNode, HashMap nodeValues)
	{
		int size = getRowCount();
		int stubCol = getColumnIndex(ISCSISessionsTableHeader.SESSION_STUB.getColumnName());
		int initiatorAliasCol = getColumnIndex(ISCSISessionsTableHeader.INITIATOR_ALIAS.getColumnName());
		int targetAliasCol = getColumnIndex(ISCSISessionsTableHeader.TARGET_ALIAS.getColumnName());
		int typeCol = getColumnIndex(ISCSISessionsTableHeader.TYPE.getColumnName());
		int authenticationCol = getColumnIndex(ISCSISessionsTableHeader.AUTHENTICATION.getColumnName());
		
		for (int i = 0; i < size; i++)
		{
			Object stub = getValueAt(i, stubCol);
			if (iscsiSessionNode.getStub().equals(stub))
			{
				// Only keys present in the map with non-null values are applied. Every other cell
				// keeps its value.
				Object val = nodeValues.get(ClientParameterCode.ISCSI_SESSION_INITIATOR_ALIAS);
				if(val != null)
				{
					String initiatorAlias = (String)val;
					setValueAt(initiatorAlias, i, initiatorAliasCol);
				}

				val = nodeValues.get(ClientParameterCode.ISCSI_SESSION_TARGET_ALIAS);
				if(val != null)
				{
					String targetAlias = (String)val;
					setValueAt(targetAlias, i, targetAliasCol);
				}

				val = nodeValues.get(ClientParameterCode.ISCSI_SESSION_TYPE);
				if(val != null)
				{
					SessionTypeConstant type = (SessionTypeConstant)val;
					setValueAt(type, i, typeCol);
				}

				val = nodeValues.get(ClientParameterCode.ISCSI_SESSION_AUTHENTICATION);
				if(val != null)
				{
					Credentials authentication = (Credentials)val;
					setValueAt(authentication, i, authenticationCol);
				}

				break;
			}
		}
	}
	
	/**
	 * This method returns the stub of the session which is selected in the table.
	 * @param selectedRow
	 * @return
	 */
	public Object getSelectedSessionStub(int selectedRow)
	{
		int stubCol = getColumnIndex(ISCSISessionsTableHeader.SESSION_STUB.getColumnName());

		// selectedRow is passed straight to getValueAt as a row index of this model.
		return getValueAt(selectedRow, stubCol);
	}
	
	/**
	 * This function is used when a new session is created, to verify that the session
	 * doesn't already exist in the table, so that it is not added once again.
	 * @param iscsiSessionNode
	 * @return
	 */
	private boolean alreadyExistedInTable(ISCSISessionNode iscsiSessionNode)
	{
		boolean reply = false;
		
		int size = getRowCount();
		int stubCol = getColumnIndex(ISCSISessionsTableHeader.SESSION_STUB.getColumnName());

		for (int i = 0; i < size; i++)
		{
			Object stub = getValueAt(i, stubCol);
			if (iscsiSessionNode.getStub().equals(stub))
			{
				reply = true;
				break;
			}
		}
		return reply;
	}

	//-> ISCSISessionsListener interface implementation
	public void iscsiSessionCreated(ISCSISessionEvent e)
	{
	}

	public void iscsiSessionRemoved(ISCSISessionEvent e)
	{
		// The row is found by session stub. The cached node is removed by equals on the node
		// itself.
		removeFromTable(e.getISCSISessionNode());
	}

	public void iscsiSessionChanged(ISCSISessionEvent e)
	{
		refreshTableData(e.getISCSISessionNode(), e.getValuesMap());
	}

	//-> VSwitchListener interface implementation
	public void vSwitchCreated(VSwitchEvent e)
	{		
	}

	public void vSwitchRemoved(VSwitchEvent e)
	{
	}

	public void vSwitchRediscovered(VSwitchEvent e)
	{
	}

	public void resetVSwitchStarted(VSwitchEvent e)
	{
	}

	public void vSwitchPropertiesChanged(VSwitchEvent e)
	{
		int rows = getRowCount();
		int vswitchCol = getColumnIndex(ISCSISessionsTableHeader.VSWITCH_STUB.getColumnName());
		int vswitchNameCol = getColumnIndex(ISCSISessionsTableHeader.VSWITCH.getColumnName());
		
		for (int i = 0; i < rows; i++)
		{
			Object vswitchRowStub = getValueAt(i, vswitchCol);
			
			// Rows are matched by vswitch stub. Stub values must be non-null, because equals is
			// called on the row's value.
			if (!vswitchRowStub.equals(e.getStub())) 
			{
				// Row of another vswitch so continue loop.
				continue;
			}

			Object vswitchValue = getValueAt(i, vswitchNameCol);
			String vswitchName = (vswitchValue instanceof VSwitchNode) ? ((VSwitchNode)vswitchValue).getName() : (String)vswitchValue;
			String name = e.getName();
			// A null name in the event means the name did not change. A cell that holds the
			// vSwitch node already has the event's name, so the node is written back for the view
			// to repaint it; a name cell is compared ignoring case.
			if (name != null && (vswitchValue instanceof VSwitchNode || !name.equalsIgnoreCase(vswitchName))) 
			{
				setValueAt((vswitchValue instanceof VSwitchNode) ? vswitchValue : name, i, vswitchNameCol);
			}
		}
	}

}
