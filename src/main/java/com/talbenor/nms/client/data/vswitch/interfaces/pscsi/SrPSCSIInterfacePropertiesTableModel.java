/*
 * Table model listing a virtual switch's PSCSI interfaces, with two cells per row: the row object
 * and its bus ID. initModel keeps rows whose type is "ultra", and addRow further drops any row
 * that is not a PSCSIInterfaceTableRow. Parameter-change events refresh the bus ID cell of every
 * row whose stub equals the event's, and the other events are ignored.
 */
package com.talbenor.nms.client.data.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.SrInterfacePropertiesTableModel;
import com.talbenor.nms.client.event.InterfaceEvent;
import com.talbenor.nms.client.event.InterfaceListener;
import com.talbenor.nms.client.gui.vswitch.interfaces.pscsi.PSCSIInterfacePropertiesTableHeader;

import java.util.List;
import java.util.Vector;

public class SrPSCSIInterfacePropertiesTableModel extends SrInterfacePropertiesTableModel implements InterfaceListener {

	public SrPSCSIInterfacePropertiesTableModel(VSwitchNode vSwitchNode) {
	    super(new SrPSCSIInterfacePropertiesTableColumns(), vSwitchNode);
	}
	
    protected void initModel() {
        List<InterfaceTableRowNode> interfaces = m_vSwitchNode.getInterfaceTable();
        for (int i = 0; i < interfaces.size(); ++i) {
            InterfaceTableRowNode interfaceRow = interfaces.get(i);
        	String type = interfaceRow.getType();
        	// A row typed "ultra" but of another class passes this test and is then skipped by the
        	// instanceof check in addRow.
        	if (type.equals("ultra")) {
        		addRow(interfaceRow);
        	}
        }
    }
    
   protected void addRow(InterfaceTableRowNode interfaceRow) {
    	if (interfaceRow instanceof PSCSIInterfaceTableRow) {
    		Vector rowData = new Vector(2);
    		rowData.addElement(interfaceRow);
    		PSCSIInterfaceTableRow pscsiInterface = (PSCSIInterfaceTableRow)interfaceRow;
    		// The bus ID is boxed so the cell holds an Integer, the same form the event handler
    		// writes.
    		rowData.addElement(new Integer(pscsiInterface.getBusId()));
    		addRow(rowData.toArray());
    	}
    }
	public void interfaceTableRowCreated(InterfaceEvent e) {}
	public void interfaceTableRowChanged(InterfaceEvent e) {}
	public void interfaceTableRowOperStatusChanged(InterfaceEvent e) {}
	public void interfaceTableRowParameterChanged(InterfaceEvent e) {
		Object stub = e.getStub();
		int rows = getRowCount();
		int aliasCol = getColumnIndex(PSCSIInterfacePropertiesTableHeader.ALIAS.getColumnName());
		int busIdCol = getColumnIndex(PSCSIInterfacePropertiesTableHeader.BUS_ID.getColumnName());
		for (int i = 0; i < rows; ++i) {
			// The alias-column cell is read as the row object that addRow stored first; its stub
			// is compared with the event's.
			PSCSIInterfaceTableRow pscsiInterface = (PSCSIInterfaceTableRow)getValueAt(i, aliasCol);
			if ( ((Object)pscsiInterface.getStub()).equals(stub)) {
				setValueAt(new Integer(pscsiInterface.getBusId()), i, busIdCol);
			}
		}
	}
}
