/*
 * Shows the discovery portals table inside the show dialog and supplies the actions that work on
 * its selected rows: delete, discover remote targets and properties. A table view maps the
 * selected rows to portal nodes through the model, and the three actions built here take their
 * input from that view. The vswitch passed in, or null, decides whether the panel counts as
 * vswitch view, which steers the popup menu and the properties dialog.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalNode;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsManager;
import com.talbenor.nms.client.data.iscsi.remotetarget.SrISCSIRemoteDiscoveryPortalsTableModel;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class SrISCSIRemoteDiscoveryPortalsTablePanel extends SrTablePanel {

	private SrISCSIRemoteDiscoveryPortalDefaultPopupMenu m_popup;

	/**
	 * Null in cluster view; non-null only when the dialog was opened on a vswitch.
	 */
	private VSwitchNode m_openedOnVSwitch;
	protected SrISCSIRemoteDiscoveryPortalsShowDialog myParentDialog;
	protected JFrame m_frameOwner;

	public SrISCSIRemoteDiscoveryPortalsTablePanel(JFrame frameOwner, SrISCSIRemoteDiscoveryPortalsShowDialog parentDialog,
			SrISCSIRemoteDiscoveryPortalsTableModel model, VSwitchNode openedOnVSwitch) {
		super(model);
		m_frameOwner = frameOwner;
		myParentDialog = parentDialog;
		m_openedOnVSwitch = openedOnVSwitch;
		// Instance field initializers such as myView have already run by this point, so the delete
		// action below gets a ready view.
		initTableColumnsInvisible();
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		myDeleteAction = new DeleteAction<SrISCSIRemoteDiscoveryPortalNode>(myView, myParentDialog, new DeleteAction.Confirmator());
		// Registers the parent dialog with the discover action.
		discoverPortalRemoteTargets.addControllerAsListener(myParentDialog);
		setPopupMenu();
	}

	/**
	 * Replaces any selection with row 0 alone.
	 */
	public void selectFirstRow() {
		this.getTable().getSelectionModel().setSelectionInterval(0, 0);
	}

	public boolean isVSwitchView() {
		if (m_openedOnVSwitch != null)
			return true;

		return false;
	}

	protected void initTableColumnsInvisible() {
		hideTableColumn(SrISCSIRemoteDiscoveryPortalsTableHeader.REMOTE_DISCOVERY_PORTAL_STUB.getColumnName());
	}

	/**
	 * Turns each selected row into a node through the model and skips rows for which the model
	 * returns null. For example, selected rows {0, 2}, where row 2 maps to null, give one node. An
	 * empty selection gives an empty list.
	 */
	public Collection<SrISCSIRemoteDiscoveryPortalNode> getSelectedRemoteDiscoveryPortalNode() {
		int[] selected = getSelectedRows();
		if (selected.length == 0) {
			return Collections.emptyList();
		}

		SrISCSIRemoteDiscoveryPortalsTableModel model = (SrISCSIRemoteDiscoveryPortalsTableModel) getModel();
		Collection<SrISCSIRemoteDiscoveryPortalNode> selectedRemoteDiscoveryPortalNodes = new ArrayList<SrISCSIRemoteDiscoveryPortalNode>(selected.length);
		for (int index = 0; index < selected.length; index++) {
			SrISCSIRemoteDiscoveryPortalNode selectedNode = model.getSelectedRemoteDiscoveryPortalNode(selected[index]);
			if (selectedNode != null) {
				selectedRemoteDiscoveryPortalNodes.add(selectedNode);
			}
		}

		return selectedRemoteDiscoveryPortalNodes;
	}

	protected void setPopupMenu() {
		// The popup variant depends on vswitch view, so m_openedOnVSwitch must be set before this
		// runs, as the constructor does.
		m_popup = new SrISCSIRemoteDiscoveryPortalDefaultPopupMenu(this, isVSwitchView());
		setTablePopUpMenuObject(m_popup);
	}

	public SrISCSIRemoteDiscoveryPortalsShowDialog getParentDialog() {
		return myParentDialog;
	}

	/**
	 * Must stay declared above the actions that use it: field initializers run in textual order,
	 * so an action declared earlier would capture a null view.
	 */
	private final View<SrISCSIRemoteDiscoveryPortalNode> myView = new SrTableView<SrISCSIRemoteDiscoveryPortalNode>(getTable()) {
		@Override
		public Collection<SrISCSIRemoteDiscoveryPortalNode> getValue() {
			return getSelectedRemoteDiscoveryPortalNode();
		}
	};

	public final DeleteAction myDeleteAction;

	public final SrClientAction discoverPortalRemoteTargets = new SrClientAction<SrISCSIRemoteDiscoveryPortalNode, Void>(
			"Discover Remote Targets", true, true, myView, SrLicenseTreePath.GENERAL_PATH, true) {
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<SrISCSIRemoteDiscoveryPortalNode> arg) {
			// The message dialog is modal, so discovery starts only after the user dismisses it.
			JOptionPane.showMessageDialog(SrISCSIRemoteDiscoveryPortalsTablePanel.this,
					"Discovered targets are listed in the Remote Targets Window.");
			// All selected portals go to the manager in one call, returned as a single future.
			return Collections.singleton(SrISCSIRemoteDiscoveryPortalsManager.getInstance().discoverPortalRemoteTargets(arg
					.toArray(new SrISCSIRemoteDiscoveryPortalNode[arg.size()])));
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			return null;
		};
	};

	/**
	 * Opens the properties dialog of the selected remote discovery portal
	 */
	public final SrClientAction discoveryPortalPropertiesAction = new SrClientAction<SrISCSIRemoteDiscoveryPortalNode, Void>(true,
			true, myView, SrLicenseTreePath.GENERAL_PATH, true) {
		@Override
		public Collection<SrFuture<Void>> derivedActionPerformed(final Collection<SrISCSIRemoteDiscoveryPortalNode> arg) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {

					// Only the first selected portal is shown. In vswitch view the dialog also
					// gets the opened vswitch; in cluster view it gets null.
					VSwitchNode vSwitch = null;
					if (isVSwitchView()) {
						vSwitch = m_openedOnVSwitch;
					}

					(new SrISCSIRemoteDiscoveryPortalPropertiesDialog(myParentDialog, arg.iterator().next(), vSwitch)).show();
				}
			});
			return Collections.emptyList();
		}

		@Override
		protected String derivedClientUpdateEnabled() {
			return null;
		};
	};
}
