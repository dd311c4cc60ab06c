/*
 * Lists the PiTs of a single async pair by filling in the base dialog's hooks for that one pair:
 * refreshPiTs asks the pair manager to refresh it, init reads its PiTs and rebuilds the table, and
 * isRelevantPiT accepts only PiTs whose parent is that pair.
 */
package com.talbenor.nms.client.gui.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.pit.DRPiTManager;
import com.talbenor.nms.client.data.dr.pit.DRPiTNode;
import com.talbenor.nms.client.data.dr.pit.SrPiTTableModel;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collections;

/**
 * Dialog to display PiTs associated with a specific Async pair.
 */
public class SrPairPiTTableDialog extends SrPiTDialog {
	public SrPairPiTTableDialog(DRASyncPairNode pair) {
		super(
				ClientLoader.getMainFrame(),
				ClientLoader.BUNDLE
						.getString(
								SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PITS_DIALOG_TITLE,
								new String[] { pair.toString() }), pair);
	}

	@Override
	protected void refreshPiTs() {
		// The pair goes in a singleton set and its future in a singleton list, so the controller
		// is invoked once that single refresh finishes.
		SrFuture<Void> future = DRASyncPairManager.getInstance().refreshPiTs(
				Collections.singleton((DRASyncPairNode) m_pitParent));
		// waiting for result
		SrAction
				.waitAndInvokeController(
						Collections.<SrFuture<Void>> singletonList(future),
						this);
	}

	@Override
	protected String getParentDeletionMessage() {
		return ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PITS_DIALOG_PAIR_WAS_DELETED_MSG);
	}

	@Override
	protected boolean isRelevantPiT(DRPiTNode pit) {
		// Identity comparison: only PiTs whose parent is this exact pair object qualify.
		return pit.getParentNode() == m_pitParent;
	}

	@Override
	protected void init() {
		DRPiTManager.getInstance().readPiTs(m_pitParent);
		SrPiTTableModel model = (SrPiTTableModel) m_pitTable.getModel();
		model.init();

	}
}
