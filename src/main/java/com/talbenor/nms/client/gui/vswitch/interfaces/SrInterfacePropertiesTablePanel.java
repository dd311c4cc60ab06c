/*
 * Table panel for interface properties that selects whole rows only, allows several separate row
 * ranges at once, and keeps the owning frame and operation controller for subclasses.
 * setRendererAndEditor runs last in the constructor, after those fields are set but before any
 * subclass field initializers.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces;

import com.talbenor.nms.client.data.vswitch.interfaces.SrInterfacePropertiesTableModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.swing.actions.OperationController;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

public abstract class SrInterfacePropertiesTablePanel extends SrClientTablePanel {

	protected OperationController m_controller;
	protected JFrame m_owner;

	public SrInterfacePropertiesTablePanel(SrInterfacePropertiesTableModel model,
			OperationController controller, final JFrame owner) {
		super(model);
		m_owner = owner;
		m_controller = controller;
		getTable().setColumnSelectionAllowed(false);
		getTable().setCellSelectionEnabled(false);
		getTable().setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		 setRendererAndEditor();
	}

	protected abstract void setRendererAndEditor();
	
}
