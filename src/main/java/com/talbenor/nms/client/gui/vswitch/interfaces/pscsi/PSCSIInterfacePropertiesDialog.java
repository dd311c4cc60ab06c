/*
 * Shows a dialog for a virtual switch's parallel SCSI interfaces, whose centre is a single
 * properties table built over a model for that switch. initComponents builds the table through
 * createTable, which stores it in interfacesTable; addListeners and removeListeners then register
 * and unregister that table's model with the InterfaceManager singleton, so they need the table to
 * exist first.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces.pscsi;

import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.pscsi.SrPSCSIInterfacePropertiesTableModel;
import com.talbenor.nms.client.gui.vswitch.interfaces.InterfacePropertiesDialog;
import com.talbenor.nms.client.gui.vswitch.interfaces.SrInterfacePropertiesTablePanel;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.swing.SrPanel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

public class PSCSIInterfacePropertiesDialog extends InterfacePropertiesDialog {

	public PSCSIInterfacePropertiesDialog(JFrame owner, VSwitchNode vswitchNode) {
		super(owner, vswitchNode);
	}

	protected void setCancelButtonText() {
		// Labels the cancel button Close; doOnCancel does nothing, since bus ID edits are
		// submitted from the table as each edit stops.
		btnCancel.setText("Close");
	}
	
	protected void setTitle() {	
		setTitle(ClassID.VSWITCH + " " + vSwitchNode.getName() + " - Parallel SCSI Parameters");
	}
	

	protected SrInterfacePropertiesTablePanel createTable() {
		SrPSCSIInterfacePropertiesTableModel model = new SrPSCSIInterfacePropertiesTableModel(vSwitchNode);
		interfacesTable = new SrPSCSIInterfacePropertiesTablePanel(model, this, owner);
		return interfacesTable;
	}
	
	protected void initComponents() {
		// Main panel
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());
		// A 5-pixel empty border surrounds the table, which fills the centre.
		mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		mainPanel.add(createTable(), BorderLayout.CENTER);
		addCenterPanel(mainPanel);
	}
	
	public void doOnCancel() {
	}
	
	public void addListeners() {
		com.talbenor.nms.client.data.InterfaceManager.getInstance().addInterfaceListener((SrPSCSIInterfacePropertiesTableModel)interfacesTable.getModel());
	}
	
	public void removeListeners() {
		com.talbenor.nms.client.data.InterfaceManager.getInstance().removeInterfaceListener((SrPSCSIInterfacePropertiesTableModel)interfacesTable.getModel());
	}
}
