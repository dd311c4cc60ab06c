/*
 * Shows the PiTs of a consistency group together with those of its member pairs, and adds a second
 * table listing the children of whichever PiT row is selected in the main table. A selection
 * listener on the main table passes the chosen PiT to the child table model. The refreshPiTs, init
 * and listener hooks extend the base dialog so that the group and each of its pairs are refreshed,
 * read and tracked as one unit.
 */
package com.talbenor.nms.client.gui.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.pit.DRPiTManager;
import com.talbenor.nms.client.data.dr.pit.DRPiTNode;
import com.talbenor.nms.client.data.dr.pit.PiTContainer;
import com.talbenor.nms.client.data.dr.pit.SrCGPiTChildrenTableHeader;
import com.talbenor.nms.client.data.dr.pit.SrCGPiTChildrenTableModel;
import com.talbenor.nms.client.data.dr.pit.SrPiTTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SrConsistencyGroupPiTsDialog extends SrPiTDialog {

	private static final String SUB_RABLE_TITLE = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PITS_DIALOG_SUB_TABLE_TITLE);

	private SrTablePanel m_pitChildrenTablePanel;

	private SrClientLabel m_selectedPiTDateField = new SrClientLabel();

	public SrConsistencyGroupPiTsDialog(ExtendedElementNode cg) {
		super(
				ClientLoader.getMainFrame(),
				ClientLoader.BUNDLE
						.getString(
								SrClientBundleKeys.CLIENT_GUI_DR_CG_PITS_DIALOG_TITLE,
								new String[] { cg.toString() }), cg);
		// Child rows are display-only: the node column is hidden and row selection is switched
		// off, so only the main table decides what appears here.
		m_pitChildrenTablePanel = new SrTablePanel(
				new SrCGPiTChildrenTableModel());
		m_pitChildrenTablePanel
				.hideTableColumn(SrCGPiTChildrenTableHeader.PIT_NODE
						.getColumnName());
		m_pitChildrenTablePanel.getTable().setRowSelectionAllowed(false);
		m_pitTable.getTable().getSelectionModel()
				.addListSelectionListener(new ListSelectionListener() {

					@Override
					public void valueChanged(ListSelectionEvent e) {
						// Acts only once the selection has settled, so dragging across rows does
						// not rebuild the child table for every intermediate row.
						if (!e.getValueIsAdjusting()) {
							SrCGPiTChildrenTableModel model = (SrCGPiTChildrenTableModel) m_pitChildrenTablePanel
									.getTable().getModel();
							int selectedRow = m_pitTable.getSelectedRow();
							if (selectedRow >= 0) {
								DRPiTNode selectedPit = ((SrPiTTableModel) m_pitTable
										.getModel()).getPiT(selectedRow);
								model.setPiTParent(selectedPit);
								model.init();
							} else {
								model.setPiTParent(null);
								model.removeAllRows();
							}
						}
					}
				});

		// size the sub table to half the height of the main table
		Dimension mainTableSize = m_pitTable.getPreferredSize();
		// The base constructor already set the main table's preferred height to half its width, so
		// the sub table ends up a quarter of the width tall. A 600-pixel-wide main table is 300
		// high, which gives 150 here.
		Dimension preferredSize = new Dimension(mainTableSize.width,
				mainTableSize.height / 2);
		m_pitChildrenTablePanel.setPreferredSize(preferredSize);

		SrPanel subTableTitlePanel = createSrPanel(new SrClientLabel(
				SUB_RABLE_TITLE), m_selectedPiTDateField);
		SrPanel subTablePanel = new SrPanel(new BorderLayout());
		subTablePanel.add(subTableTitlePanel, BorderLayout.NORTH);
		subTablePanel.add(m_pitChildrenTablePanel, BorderLayout.CENTER);
		m_mainPanel.add(subTablePanel, BorderLayout.SOUTH);
		// Packing again after adding the sub panel lets the dialog grow to fit it, since the base
		// constructor packed before it existed.
		pack();
	}

	/**
	 * This runs from the base constructor before this class's fields are assigned, so it may use
	 * only m_pitParent from the base. Two refreshes are requested, one for the group and one
	 * covering all its pairs in a single call, and the controller is invoked once both futures
	 * finish. A group with no pairs still sends the pair request, with an empty list.
	 */
	@Override
	protected void refreshPiTs() {
		Collection<SrFuture<Void>> futures = new ArrayList<SrFuture<Void>>();
		// retrieve pits for parent cg
		futures.add(DRConsistencyGroupManager.getInstance().refreshPiTs(
				(ExtendedElementNode) m_pitParent));

		DRASyncPairNode[] pairs = ((ExtendedElementNode) m_pitParent)
				.getPairs();
		// get pits for child pairs
		futures.add(DRASyncPairManager.getInstance().refreshPiTs(
				Arrays.asList(pairs)));

		// waiting for all results
		SrAction.waitAndInvokeController(futures, this);
	}

	@Override
	protected String getParentDeletionMessage() {
		return ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PITS_DIALOG_CG_WAS_DELETED_MSG);
	}

	/**
	 * A PiT counts when it hangs directly off this group or off any pair the group currently
	 * contains; both checks compare by identity.
	 */
	@Override
	protected boolean isRelevantPiT(DRPiTNode pit) {
		PiTContainer pitParent = pit.getParentNode();
		return pitParent == m_pitParent
				|| (pitParent instanceof DRASyncPairNode && ((ExtendedElementNode) m_pitParent)
						.containsPair((DRASyncPairNode) pitParent));
	}

	/**
	 * Called by the base dialog on the group's second parent update. It reads the group's PiTs,
	 * then each pair's from the last pair to the first, and only then rebuilds the main table
	 * model so that it sees them all.
	 */
	@Override
	protected void init() {
		// read cg pits
		DRPiTManager.getInstance().readPiTs(m_pitParent);

		DRASyncPairNode[] pairs = ((ExtendedElementNode) m_pitParent)
				.getPairs();
		int i = pairs.length;
		while (i-- > 0) {
			// read pairs pits
			DRPiTManager.getInstance().readPiTs(pairs[i]);
		}
		SrPiTTableModel model = (SrPiTTableModel) m_pitTable.getModel();
		model.init();
	}

	/**
	 * The child table model also listens to DRPiTManager, so PiT changes reach both tables;
	 * unregisterPiTListeners removes it again when the dialog is disposed.
	 */
	@Override
	protected void registerPiTListeners() {
		super.registerPiTListeners();
		SrCGPiTChildrenTableModel model = (SrCGPiTChildrenTableModel) m_pitChildrenTablePanel
				.getTable().getModel();
		DRPiTManager.getInstance().addDRPiTListener(model);
	}

	@Override
	protected void unregisterPiTListeners() {
		super.unregisterPiTListeners();
		SrCGPiTChildrenTableModel model = (SrCGPiTChildrenTableModel) m_pitChildrenTablePanel
				.getTable().getModel();
		DRPiTManager.getInstance().removeDRPiTListener(model);
	}
}
