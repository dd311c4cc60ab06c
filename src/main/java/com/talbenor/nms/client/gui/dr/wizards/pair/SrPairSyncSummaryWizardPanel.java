/*
 * Summary page for creating a synchronous pair, built on the asynchronous summary page but showing
 * only the initial-sync section. Its transaction reads the initial sync type and the primary and
 * secondary volumes from the shared wizard context. It resolves each volume's LUN and that LUN's
 * parent target, then asks DRSyncPairManager to create the pair. The returned future is handed to
 * waitAndBlockActions together with the owner window.
 */
package com.talbenor.nms.client.gui.dr.wizards.pair;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.JournalVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class SrPairSyncSummaryWizardPanel extends SrPairAsyncSummaryWizardPanel {
    
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * One transaction instance per panel, so every call to getCreatePairTrasaction hands back this
	 * same object.
	 */
	private CreatePairTrasaction m_createPairTransaction = new CreatePairTrasaction();

	public SrPairSyncSummaryWizardPanel(WizardContext wizContext) {
		super(wizContext);
	}
	
	protected String getTitle() {
		return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_SYNC_PAIR_WIZ_SUM_PANEL_TITLE);
	}

	protected WizardTransaction getCreatePairTrasaction() {
		return m_createPairTransaction;
	}

	protected void registerTransaction() {
		
	}

	/**
	 * Single cell at (0,0) with both weights at 1, so the cell takes all spare room. HORIZONTAL
	 * fill stretches the initial-sync panel only in width, and NORTH keeps it at the top. The
	 * insets are 5 top, 7 left, 0 bottom and 10 right.
	 */
	protected SrPanel createCenterPanel() {
		
		SrPanel initialSyncPanel = new SrPanel(new GridBagLayout());
		
		GridBagConstraints northPanelconstraints = new GridBagConstraints();

		northPanelconstraints.weightx = 1.0;
		northPanelconstraints.weighty = 1.0;
		northPanelconstraints.fill = GridBagConstraints.HORIZONTAL;
		northPanelconstraints.anchor = GridBagConstraints.NORTH;
		northPanelconstraints.gridx = 0;
		northPanelconstraints.gridy = 0;
		northPanelconstraints.insets = new Insets(5, 7, 0, 10);
		initialSyncPanel.add(getInitialSyncPanel(), northPanelconstraints);
		
		return initialSyncPanel;
	}

	protected JournalVolumeNode getJournal(TargetNode target) {
		return null;
	}

	/**
	 * The primary and secondary volumes must be in the context, because both are cast and
	 * dereferenced without a null check. If a volume has no LUN node, its target name and LUN
	 * number are both passed as null. For example, a primary with a LUN under target T sends T's
	 * name and that LUN, while a secondary without a LUN sends null, null.
	 */
	private SrFuture<Void> createSyncPair() {
		
		WizardContext wizContext = getWizardContext();
		DRPairInitialSyncTypeConstant initialSyncType = 
			(DRPairInitialSyncTypeConstant) wizContext.getAttribute(SrPairWizardFrame.Key.INITIAL_SYNC_TYPE);
		VolumeTreeNode primaryVolume = (VolumeTreeNode) wizContext.getAttribute(SrPairWizardFrame.Key.PRIMARY_VOLUME);
		LUNode localLun = primaryVolume.getLUNode();
		TargetNode localTarget = null;
		if (localLun != null) {
		    localTarget = localLun.getTargetParent();
		}
		
		VolumeTreeNode secondaryVolume = (VolumeTreeNode) wizContext.getAttribute(SrPairWizardFrame.Key.SECONDARY_VOLUME);
		LUNode remoteLun = secondaryVolume.getLUNode();
		TargetNode remoteTarget = null;
		if (remoteLun != null) {
		    remoteTarget = remoteLun.getTargetParent();
		}
		
		return DRSyncPairManager.getInstance().createSyncPair(initialSyncType, primaryVolume, secondaryVolume,
			                localTarget != null ? localTarget.getName() : null, 
			                localLun != null ? localLun.getLUN() : null, 
			                remoteTarget != null ? remoteTarget.getName() : null,
			                		remoteLun != null ? remoteLun.getLUN() : null);
	}

	private class CreatePairTrasaction extends WizardTransaction {
		@Override
		protected void transaction() {
			SrFuture<Void> actFuture = createSyncPair();
			// Qualified outer this, because the owner window belongs to the enclosing panel rather
			// than to the transaction.
			waitAndBlockActions(actFuture, SrPairSyncSummaryWizardPanel.this.getOwner());
		}
	}

	public void removeListeners() {
	   
    }
}
