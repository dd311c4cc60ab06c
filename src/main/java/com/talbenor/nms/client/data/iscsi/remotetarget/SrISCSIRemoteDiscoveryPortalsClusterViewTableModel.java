package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsTableHeader;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.Vector;

/**
 * The table model of remote discovery portal data
 */
public class SrISCSIRemoteDiscoveryPortalsClusterViewTableModel
	extends SrISCSIRemoteDiscoveryPortalsTableModel
{
	/**
	 * The cluster node that contains all the remote discovery portals of the current table
	 */
	private ClusterNode m_clusterNode;

	// ************************************************************************
	// ************************* Constructor **********************************
	// ************************************************************************

	public SrISCSIRemoteDiscoveryPortalsClusterViewTableModel(SrDefaultTableColumns columns,
	                                                          ClusterNode clusterNode)
	{
		super(columns);

		// The field is set before initModel, so it is already in place for anything initModel
		// calls on this object.
		m_clusterNode = clusterNode;
		initModel(clusterNode);
	}

	// ************************************************************************
	// ************************* Update Table *********************************
	// ************************************************************************

	protected void addRemoteDiscoveryPortalEntryToTable(SrISCSIRemoteDiscoveryPortalNode portalNode)
	{
		// Values are added in column order: stub, IP, port, then cluster state. Changing this
		// order misplaces every cell.
		Vector rowData = new Vector();

		//Add the remote discovery portal reference stub as hidden data
		rowData.addElement(portalNode.getStub());

		//Add the remote discovery portal IP address
		rowData.addElement(portalNode.getIP());

		//Add the remote discovery portal communication port
		rowData.addElement(portalNode.getPort());

		//Add the remote discovery portal cluster state
		rowData.addElement(portalNode.getClusterState());

		//add the new portal to the table model
		addRowQuetly(rowData.toArray(), -1);

		//add the new portal to the portal node list
		m_allISCSIRemoteDiscoveryPortalNodes.add(portalNode);
	}

	/**
	 * Updates the table view entry of the remote discovery portal
	 *
	 * @param portalNode          the remote discovery portal node
	 */
	protected void updateRemoteDiscoveryPortalEntry(SrISCSIRemoteDiscoveryPortalNode portalNode)
	{
		// Rows are found by a linear scan over the stub column, so the cost grows with the table
		// size.
		int rowCount = getRowCount();

		//Get the portal stub and state column index
		int remoteDiscoveryPortalStubCol =
			getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STUB.getColumnName());

		int remoteDiscoveryPortalStateCol =
			getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STATE.getColumnName());

		// Only the first row whose stub equals this node's stub is updated. If no row matches,
		// nothing changes.
		for (int index = 0; index < rowCount; index++)
		{
			//Check if this is the required portal
			ISCSIRemotePortalDiscovery remoteDiscoverPortalStub =
				(ISCSIRemotePortalDiscovery) getValueAt(index, remoteDiscoveryPortalStubCol);

			//Update the portal cluster state
			if (portalNode.getStub().equals(remoteDiscoverPortalStub))
			{
				setValueAt(portalNode.getClusterState(), index, remoteDiscoveryPortalStateCol);
				break;
			}
		}
	}
}
