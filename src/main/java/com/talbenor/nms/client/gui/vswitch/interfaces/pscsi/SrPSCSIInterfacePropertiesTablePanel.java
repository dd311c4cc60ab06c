/*
 * Sets up the PSCSI interface table so the bus ID column is edited with an integer field, and each
 * finished edit is validated and, if it changes the bus ID, sent to the InterfaceManager as a
 * change action run through the dialog's controller. The alias column's cell holds the row object,
 * which supplies the current bus ID to compare against.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow;
import com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceValidator;
import com.talbenor.nms.client.data.vswitch.interfaces.pscsi.SrPSCSIInterfacePropertiesTableModel;
import com.talbenor.nms.client.gui.vswitch.interfaces.SrInterfacePropertiesTablePanel;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.SrDefaultCellEditor;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.table.event.TableCellEditAdapter;
import com.talbenor.swing.table.event.TableCellEditEvent;

import java.util.Collections;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.table.TableColumn;

public class SrPSCSIInterfacePropertiesTablePanel extends
		SrInterfacePropertiesTablePanel {

	public SrPSCSIInterfacePropertiesTablePanel(SrPSCSIInterfacePropertiesTableModel model, OperationController controller, JFrame owner) {
		super(model, controller, owner);
	}

	protected void setRendererAndEditor() {
		SrPSCSIInterfacePropertiesTableModel model = (SrPSCSIInterfacePropertiesTableModel) getModel();
		
		int busCol = model.getColumnIndex(PSCSIInterfacePropertiesTableHeader.BUS_ID.getColumnName());
		TableColumn busColumn = getTable().getColumnModel().getColumn(busCol);
		busColumn.setCellEditor(new SrDefaultCellEditor(new SrIntegerTextField()));
		
		addTableCellEditListener(new PSCSIInterfaceListener());
	}
	
	
	private class PSCSIInterfaceListener extends TableCellEditAdapter{
		public void tableEditingStopped(TableCellEditEvent e) {
			e.getEditorOldValue();
			// The edited cell value is read as text and parsed; parseInt throws
			// NumberFormatException if it is not an integer.
			int newBusId = Integer.parseInt(e.getTableCellValue().toString()); 
			PSCSIInterfaceValidator validator = new PSCSIInterfaceValidator(newBusId);
			if(validator.isValidForCreation()) {
				int interfaceCol = getModel().getColumnIndex(PSCSIInterfacePropertiesTableHeader.ALIAS.getColumnName());
				PSCSIInterfaceTableRow pscsiInterface = (PSCSIInterfaceTableRow)getTable().getValueAt(e.getEditingRow(), interfaceCol);
				// Only a real change is sent: for a row with bus ID 3, entering 5 sends a map
				// holding PSCSI_IF_BUS_ID 5, while entering 3 sends nothing.
				if(pscsiInterface.getBusId() != newBusId) {
					HashMap params = new HashMap(1);
					params.put(ClientParameterCode.PSCSI_IF_BUS_ID, new Integer(newBusId));
					// The single change action is wrapped in a one-element set and run through
					// blockActions with the controller.
					SrAction.blockActions(Collections.singleton(InterfaceManager.getInstance().changeInterfaceTableRow(pscsiInterface, params)), m_controller);					

				}
			} else {
				// An invalid bus ID sends nothing and reports the validator's message through the
				// controller.
				m_controller.fail(validator.getErrorMessage());
			}
		}
	}

	protected Class getTableHeaderClass() {
		return PSCSIInterfacePropertiesTableHeader.class;
	}

}
