/*
 * Table model listing a virtual switch's Fibre Channel interfaces. At construction, initModel
 * keeps the interfaces whose type is "fibreChannel" and adds one row for each. Each row holds the
 * row object itself, the WWPN, the port type, a speed constant and a topology constant. When a
 * parameter-change event arrives for a listed stub, the port type, topology and speed cells are
 * refreshed from the row object. Creation, change and status events are ignored.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.fc;

import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.SrInterfacePropertiesTableModel;
import com.talbenor.nms.client.event.InterfaceEvent;
import com.talbenor.nms.client.gui.vswitch.interfaces.fc.FCInterfacePropertiesTableHeader;
import com.talbenor.nms.server.util.types.constants.FcAdminSpeedConstant;

import java.util.List;
import java.util.Vector;

public class SrFCInterfacePropertiesTableModel extends SrInterfacePropertiesTableModel {

    public SrFCInterfacePropertiesTableModel(VSwitchNode vSwitchNode) {
        super(new SrFCInterfacePropertiesTableColumns(), vSwitchNode);
    }

    protected void initModel() {
        List<InterfaceTableRowNode> interfaces = m_vSwitchNode.getInterfaceTable();
        for (int i = 0; i < interfaces.size(); ++i) {
            InterfaceTableRowNode interfaceRow = interfaces.get(i);
        	String type = interfaceRow.getType();
        	// Only an exact, case-sensitive "fibreChannel" passes; the cast in addRow relies on
        	// such rows being FCInterfaceTableRow.
        	if (type.equals("fibreChannel")) {
        		addRow(interfaceRow);
        	}
        }
    }

    protected void addRow(InterfaceTableRowNode interfaceRow) {
        Vector rowData = new Vector(5);
        // The first cell holds the row object, which the event handler later reads back to compare
        // stubs.
        rowData.addElement(interfaceRow);
        FCInterfaceTableRow fcInterface = (FCInterfaceTableRow)interfaceRow;

        rowData.addElement(fcInterface.getWWPN());
        rowData.addElement(fcInterface.getPortType());
        rowData.addElement(FcAdminSpeedConstant.getSpeed(fcInterface.getSpeed()));
        rowData.addElement(FCTopologyConstants.getTopology(fcInterface.getTopology()));
        // Hands the five cells to the superclass's Object[] overload, which is what adds the row
        // to the table.
        addRow(rowData.toArray());
    }
	public void interfaceTableRowCreated(InterfaceEvent e) {}
	public void interfaceTableRowChanged(InterfaceEvent e) {}
	public void interfaceTableRowOperStatusChanged(InterfaceEvent e) {}
	public void interfaceTableRowParameterChanged(InterfaceEvent e) {
		Object stub = e.getStub();
		int rows = getRowCount();
		// The alias column is the cell holding the row object, not a text alias.
		int aliasCol = getColumnIndex(FCInterfacePropertiesTableHeader.ALIAS.getColumnName());
		int portCol = getColumnIndex(FCInterfacePropertiesTableHeader.TYPE.getColumnName());
		int topologyCol = getColumnIndex(FCInterfacePropertiesTableHeader.TOPOLOGY.getColumnName());
		int speedCol = getColumnIndex(FCInterfacePropertiesTableHeader.SPEED.getColumnName());
		// The loop does not stop at the first match, so every row sharing the event's stub is
		// refreshed.
		for (int i = 0; i < rows; ++i) {
			FCInterfaceTableRow fcInterface = (FCInterfaceTableRow)getValueAt(i, aliasCol);
			if ( ((Object)fcInterface.getStub()).equals(stub)) {
				// Only these three cells are rewritten; the WWPN cell keeps the value it was
				// loaded with.
				setValueAt(fcInterface.getPortType(), i, portCol);
				String topology = fcInterface.getTopology();
				setValueAt(FCTopologyConstants.getTopology(topology), i, topologyCol);
				String speed = fcInterface.getSpeed();
				setValueAt(FcAdminSpeedConstant.getSpeed(speed), i, speedCol);
			}
		}
	}
}
