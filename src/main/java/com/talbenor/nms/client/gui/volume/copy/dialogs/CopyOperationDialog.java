/*
 * Shows the copy operations of one selected cluster in a table, with a Close button and an added
 * Abort button. The constructor stores the cluster, builds the table panel around the model from
 * the subclass's getModel, and then adds a cluster selector at the top. Choosing another cluster
 * there goes through systemNodeSelected to setCluster, which swaps in that cluster's model.
 * Refreshes ask CopyOperManager to reload the cluster's operations, and showing the dialog starts
 * a periodic refresh timer. The table panel reports through enableAbortBtn whether Abort should be
 * enabled.
 */
package com.talbenor.nms.client.gui.volume.copy.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.copy.CopyOperationNode;
import com.talbenor.nms.client.event.volume.copy.CopyOperationTableEvent;
import com.talbenor.nms.client.event.volume.copy.CopyOperationTableListener;
import com.talbenor.nms.client.event.volume.copy.SrCopyOperationTableModel;
import com.talbenor.nms.client.gui.SrOKCancelRefreshDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.volume.copy.SrCopyOperationTablePanel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTableModel;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public abstract class CopyOperationDialog extends SrOKCancelRefreshDialog<ClusterNode>
		implements CopyOperationTableListener {

	protected SrCopyOperationTablePanel myTable;

	protected JButton btnAbort = new JButton();

	protected CopyOperationDialog(JFrame owner, String title, ClusterNode cluster) {
		super(owner, title, false, cluster);

		// This is set before initComponents because getModel and refresh, both called from there,
		// read it. getModel runs before the subclass constructor body, so overrides may use only
		// this field and static state.
		m_workingCluster = cluster;

		initComponents();

		addTopContextBox(getContextBoxTitle(), ClusterNode.class, SrSystemObjectComboBox.CLUSTER_PROPERTIES, null);
		setTopContextBoxSelection(cluster);
		setSizeAndMoveToCenter(600, 500);
	}

	protected abstract String getContextBoxTitle();

	@Override
	protected void systemNodeSelected(ClusterNode aSysNode) {
		setCluster(aSysNode);
	}

	protected void setCluster(ClusterNode aCluster) {
		// The null-aware comparison makes choosing the cluster already shown do nothing. A
		// different cluster reselects the box, retitles the dialog and swaps the table model.
		if (!Util.equalsWithNull(m_workingCluster, aCluster)) {
			m_workingCluster = aCluster;
			setTopContextBoxSelection(m_workingCluster);
			setClusterTitle();
			myTable.setModel(getModel());
		}
	}

	protected abstract SrTableModel getModel();

	@Override
	protected void setCancelButtonText() {
		this.btnCancel.setText("Close");
	}

	private void initComponents() {

		// Abort gets the same preferred size as Cancel and is inserted at index 2 of the buttons
		// panel.
		btnAbort.setPreferredSize(btnCancel.getPreferredSize());
		buttonsPanel.add(btnAbort, 2);

		setLocation(300, 100);

		// The cast requires every subclass's getModel to return an SrCopyOperationTableModel. Any
		// other model throws ClassCastException here.
		final SrCopyOperationTableModel model = (SrCopyOperationTableModel) getModel();

		btnAbort.setEnabled(false);

		myTable = new SrCopyOperationTablePanel(this, model);
		myTable.addCopyTableListener(this);

		// Swing's setAction also copies the action's text and enabled state onto the button.
		btnAbort.setAction(myTable.abortCopyOperationAction);

		final SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(myTable, BorderLayout.CENTER);

		mainPanel.setBorder(new EmptyBorder(3, 3, 3, 3));

		addCenterPanel(mainPanel);

		setComponentBgColor(buttonsPanel);

		// The first refresh starts during construction, and its futures are passed to
		// SrClientAction.blockActions together with this dialog.
		SrClientAction.blockActions(refresh(), this);
	}

	public ClusterNode getCluster() {
		return m_workingCluster;
	}

	@Override
	public void doOnCancel() {
		dispose();
	}

	@Override
	protected final Collection<? extends SrFuture<Void>> doOnRefresh() {
		return refresh();
	}

	protected Collection<? extends SrFuture<Void>> refresh() {
		// Without a cluster, a single already-completed future is returned, so callers always get
		// exactly one future.
		if (m_workingCluster != null)
			return Collections.singleton(CopyOperManager.getInstance().refreshOperations(m_workingCluster));
		return Collections.singleton(new CompleteFuture<Void>("CopyOperationDialog.refresh"));
	}

	protected void startRefreshTimer() {
		startRefreshTimer(REFRESH_DELAY);
	}

	@Override
	public void show() {
		// Both ways of showing the dialog start the refresh timer before it appears.
		startRefreshTimer();
		super.show();
	}

	@Override
	public void setVisible(boolean visible) {

		if (visible) {
			startRefreshTimer();
		}
		super.setVisible(visible);
	}

	public void setAbortEnable(boolean enable) {
		btnAbort.setEnabled(enable);
	}

	@Override
	public void enableAbortBtn(CopyOperationTableEvent event) {
		// The table panel decides the flag, and it is applied to the Abort button unchanged.
		setAbortEnable(event.getEnable());
	}

	public void setSelectedOperations(final Collection<? extends CopyOperationNode> newSelection) {
		myTable.setSelectedOperations(newSelection);
	}

}
