/*
 * Table panel for external servers with row-only multiple selection, a popup menu, and delete and
 * specific-alarm actions. Both actions read the selection through myView, which maps the selected
 * row indexes to ExternalServerNode objects via the table model.
 */
package com.talbenor.nms.client.gui.srv;

import com.talbenor.nms.client.data.srv.ExternalServerNode;
import com.talbenor.nms.client.data.srv.SrExternalServersTableModel;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

abstract public class SrExternalServersTablePanel extends SrClientTablePanel {
	protected JFrame m_owner;

	public SrExternalServersTablePanel(SrExternalServersTableModel model, OperationController controller, JFrame owner) {
		super(model);
		m_owner = owner;
		// myView is already set here: Java runs field initializers right after super(model)
		// returns, before the rest of this constructor body.
		myDeleteAction = new DeleteAction<ExternalServerNode>(myView, controller, new DeleteAction.Confirmator());

		getTable().setColumnSelectionAllowed(false);
		getTable().setCellSelectionEnabled(false);
		getTable().setRowSelectionAllowed(true);

		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Created last, because the popup reads myDeleteAction while it is being built.
		SrExternalServersTablePopupMenu popup = new SrExternalServersTablePopupMenu(this);
		setTablePopUpMenuObject(popup);
	}

	/**
	 * The selection is computed again on each getValue call, so an action sees the rows selected
	 * at the moment it runs.
	 */
	private View<ExternalServerNode> myView = new SrTableView<ExternalServerNode>(getTable()) {
		public Collection<ExternalServerNode> getValue() {
			return ((SrExternalServersTableModel) SrExternalServersTablePanel.this.getModel())
					.getSelectedExternalServersNodes(SrExternalServersTablePanel.this.getSelectedRows());
		}
	};

	/**
	 * Declared after myView, so the textual order of initializers hands this action a non-null
	 * view.
	 */
	public final AlarmAction<ExternalServerNode> mySpecificAlarmsAction = new AlarmAction<ExternalServerNode>(myView, true);
	public final DeleteAction<ExternalServerNode> myDeleteAction;
}
