/*
 * Shows discovery portals as seen from a single vswitch, loading that vswitch's portals when the
 * model is built. Each row holds stub, IP, port and the portal's state for this vswitch, and
 * change events refresh only the state cell.
 */
package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsTableHeader;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.swing.SrDefaultTableColumns;

import java.util.Vector;

public class SrISCSIRemoteDiscoveryPortalsVswitchViewTableModel extends SrISCSIRemoteDiscoveryPortalsTableModel {
	
	/**
	 * Its name selects which per-vswitch state every row shows and refreshes.
	 */
	private VSwitchNode m_vswitchNode;
	
	public SrISCSIRemoteDiscoveryPortalsVswitchViewTableModel(SrDefaultTableColumns columns, VSwitchNode vswitchNode) {
		super(columns);
		m_vswitchNode = vswitchNode;
		initModel(vswitchNode);
	}
	
	@Override
	protected void addRemoteDiscoveryPortalEntryToTable(SrISCSIRemoteDiscoveryPortalNode portalNode) {
		// Values are added in the same order as the table columns.
		Vector rowData = new Vector();
		rowData.addElement(portalNode.getStub());
		rowData.addElement(portalNode.getIP());
		rowData.addElement(portalNode.getPort());
		rowData.addElement(portalNode.getState(m_vswitchNode.getName()));
		addRowQuetly(rowData.toArray(), -1);
		// Keeps the node list in step with the row just added.
		m_allISCSIRemoteDiscoveryPortalNodes.add(portalNode);
	}
	
	@Override
	protected void updateRemoteDiscoveryPortalEntry(SrISCSIRemoteDiscoveryPortalNode portalNode) {
		int rowCount = getRowCount();
		int remoteDiscoveryPortalStubCol = getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STUB.getColumnName());
		int remoteDiscoveryPortalStateCol = getColumnIndex(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STATE.getColumnName());
		for (int index=0; index<rowCount; index++) {
			ISCSIRemotePortalDiscovery remoteDiscoverPortalStub = (ISCSIRemotePortalDiscovery)getValueAt(index, remoteDiscoveryPortalStubCol);
			if (portalNode.getStub().equals(remoteDiscoverPortalStub)) {
				// Only the state cell is rewritten. A changed IP or port does not refresh the row.
				setValueAt(portalNode.getState(m_vswitchNode.getName()), index, remoteDiscoveryPortalStateCol);
				break;
			}
		}
	}
}
