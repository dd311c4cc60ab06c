/*
 * Shows and edits the properties of an asynchronous DR pair, and sends any changed values to the
 * server when OK is pressed. The OK action calls changePairProperties, which compares the panel's
 * initial sync type with the pair's current one and puts any difference into a parameter map for
 * ClientAOImpl.changeElements. When the pair's current type is NONE and no snapshots are held yet,
 * that call launches a snapshot wizard instead and returns no futures. The wizard's panels visit
 * the primary and secondary volumes in an order set by the pair's mode and store each created
 * snapshot in the two dialog fields. Its finish panel then calls changePairProperties again, so
 * the snapshot identifiers are sent together with the sync type.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.dr.DRASyncPairManager;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.dr.DRAsyncPairEvent;
import com.talbenor.nms.client.event.dr.DRAsyncPairListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.dr.wizards.SrMsgAndGoWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SnapshotWizardContextKeys;
import com.talbenor.nms.client.gui.dr.wizards.snapshot.SrPreSnapshotWizardPanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrConfirmWizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SrASyncPairPropertiesDialog extends SrSyncPairPropertiesDialog implements DRAsyncPairListener
{

	/**
	 * Supplies the chosen initial sync type that changePairProperties reads; it is built once in
	 * the constructor.
	 */
	private SrASyncPairPropertiesPanel myPropertiesPanel;

	/**
	 * Snapshot created for the primary volume in the current wizard run, or null; set by
	 * AfterPrimSnapshotCreationWizardPanel and cleared when the wizard window is closing or
	 * closed.
	 */
	private SnapshotVolumeNode m_primarySnapshotFromWizard = null;

	/**
	 * Snapshot created for the secondary volume in the current wizard run, or null; set by
	 * AfterSecSnapshotCreationWizardPanel and cleared by the same window events.
	 */
	private SnapshotVolumeNode m_secondarySnapshotFromWizard = null;

	/**
	 * Most recent wizard frame; replaced each time initSnapshotWizard runs and started right after
	 * by changePairProperties.
	 */
	private SrWizardFrame m_createSnapshotWiz = null;

	/**
	 * The four wizard texts are read from the resource bundle once, when the class is loaded, and
	 * shared by every dialog instance.
	 */
	private static final String m_endMessage = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_END_MSG);

	private static final String m_openMessage = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_OPENING_MSG);

	private static final String m_cancelMessage = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_CANCEL_MSG);

	private static final String m_wizTitle = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_TITLE);

	/**
	 * @param frm parent frame
	 * @param pair the async pair whose properties are shown
	 */
	public SrASyncPairPropertiesDialog(JFrame frm, DRPairNode pair)
	{
		super(frm, ClientLoader.BUNDLE
				.getString(SrClientBundleKeys.CLIENT_GUI_DR_ASYNC_PAIR_PROPERTIES_DIALOG_TITLE), pair);
		myPropertiesPanel = new SrASyncPairPropertiesPanel(pair);

		// Adding the panel before pack lets pack size the dialog to fit it.
		addCenterPanel(myPropertiesPanel);

		setOKAction();

		pack();
	}

	/**
	 * Registers this dialog with the async pair, site and DR managers; removeListeners undoes the
	 * same three registrations and should be kept in step with this method.
	 */
	public void addListeners()
	{
		DRASyncPairManager.getInstance().addDRAsyncPairListener(this);
		SiteManager.getInstance().addSiteListener(this);
		DRManager.getInstance().addDRListener(this);
	}

	public void removeListeners()
	{
		DRASyncPairManager.getInstance().removeDRAsyncPairListener(this);
		SiteManager.getInstance().removeSiteListener(this);
		DRManager.getInstance().removeDRListener(this);
	}

	protected void setOKAction()
	{
		// The action is tied to the general license path and delegates its work to
		// changePairProperties, returning that method's futures, which may be empty.
		SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH)
		{

			/*
			 * (non-Javadoc)
			 * @see
			 * com.talbenor.nms.client.gui.actions.SrClientAction#derivedActionPerformed(java.util
			 * .Collection)
			 */
			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg0)
			{
				return changePairProperties();
			}

			@Override
			protected String derivedClientUpdateEnabled()
			{
				return null;
			}

		};

		setOKAction(myOKAction);
	}

	/**
	 * Returns the future of a single changeElements request for this pair, or an empty list when
	 * nothing changed or when the snapshot wizard was started instead. Example: the pair's type is
	 * NONE, the panel shows another type and no snapshots are held, so the wizard runs and the
	 * result is empty; on wizard finish the same call finds the snapshot fields set and sends the
	 * type plus the snapshot identifiers.
	 */
	private Collection<SrFuture<Void>> changePairProperties()
	{
		HashMap changedParams = new HashMap();
		DRPairInitialSyncTypeConstant newInitialSyncType = myPropertiesPanel.getInitialSyncType();
		// A null selection, or the same type the pair already has, adds nothing, so pressing OK
		// without a change sends no request.
		if (newInitialSyncType != null && !newInitialSyncType.equals(m_pair.getInitialSyncType()))
		{
			changedParams.put(ClientParameterCode.DR_PAIR_INITIAL_SYNC_TYPE, newInitialSyncType);
			// Snapshots are gathered only when the pair's current initial sync type is NONE; from
			// any other type the new type is sent on its own.
			if (DRPairInitialSyncTypeConstant.NONE.equals(m_pair.getInitialSyncType()))
			{
				// Both fields null means this is the first call from OK, not the re-entry from the
				// wizard's finish panel.
				if (m_primarySnapshotFromWizard == null && m_secondarySnapshotFromWizard == null)
				{
					initSnapshotWizard();
					// The wait cursor set here is restored by the wizard's window listener when
					// the wizard window is closing or closed.
					setWaitCursor();
					//the snapshot volumes are obtained by the wizard, which calls this method again on finish.
					m_createSnapshotWiz.runWizard();
					// The sync type already placed in the map is discarded here; the map is
					// rebuilt on the later call from the finish panel.
					return Collections.emptyList();
				}
				else
				{
					// Only snapshots that were actually created are sent; a volume skipped in the
					// wizard leaves its field null and its parameter out of the map.
					if (m_primarySnapshotFromWizard != null)
					{
						changedParams.put(ClientParameterCode.DR_ASYNC_PAIR_PRIMARY_SNAPSHOT_VOLUME,
								m_primarySnapshotFromWizard.getIdentifier());
					}
					if (m_secondarySnapshotFromWizard != null)
					{
						changedParams.put(ClientParameterCode.DR_ASYNC_PAIR_SECONDARY_SNAPSHOT_VOLUME,
								m_secondarySnapshotFromWizard.getIdentifier());
					}
				}
			}
		}
		if (!changedParams.isEmpty())
		{
			// All changed parameters go out in one request keyed by the pair's identifier.
			return Collections.singleton(ClientAOImpl.getInstance().changeElements(
					Collections.singleton(m_pair.getIdentifier()), changedParams));
		}
		return Collections.emptyList();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.talbenor.nms.client.event.dr.DRAsyncPairListener#asyncPairCreated(com.talbenor.nms.client
	 * .event.dr.DRAsyncPairEvent)
	 */
	public void asyncPairCreated(DRAsyncPairEvent e)
	{
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.talbenor.nms.client.event.dr.DRAsyncPairListener#asyncPairRemoved(com.talbenor.nms.client
	 * .event.dr.DRAsyncPairEvent)
	 */
	public void asyncPairRemoved(DRAsyncPairEvent e)
	{
		// Matches by reference, so only the very node object this dialog was opened for triggers
		// the message and the dispose.
		if (e.getPair() == m_pair)
		{
			String msg = ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_PAIR_WAS_DELETED_MSG);
			String title = ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_PAIR_WAS_DELETED_MSG_TITLE);

			JOptionPane.showMessageDialog(this, msg, title, JOptionPane.ERROR_MESSAGE);

			dispose();
		}
	}

	public void asyncPairChanged(DRAsyncPairEvent e)
	{
	}

	/**
	 * Builds a fresh wizard frame that opens on SnapshotStartWizardPanel and wires its window
	 * events to restore the dialog's cursor and reset the snapshot fields.
	 */
	private void initSnapshotWizard()
	{
		// A new wizard frame, owned by the main frame, is built for each run.
		m_createSnapshotWiz = new SrWizardFrame(ClientLoader.getMainFrame(), m_wizTitle, new SnapshotStartWizardPanel())
		{

			// Text shown when the user closes the wizard before finishing.
			protected String getClosingMessage()
			{
				return m_cancelMessage;
			}

			// Returns null; the end text m_endMessage is shown by SnapshotFinishWizardPanel
			// instead.
			protected String getFinishMessage()
			{
				return null;
			}

		};

		// Both close events clear the snapshot fields, so the next OK press finds both null and
		// starts a new wizard run rather than reusing earlier snapshots.
		m_createSnapshotWiz.addWindowListener(new WindowAdapter()
		{

			public void windowClosed(WindowEvent e)
			{
				setDefaultCursor();
				m_primarySnapshotFromWizard = null;
				m_secondarySnapshotFromWizard = null;
			}

			public void windowClosing(WindowEvent e)
			{
				setDefaultCursor();
				m_primarySnapshotFromWizard = null;
				m_secondarySnapshotFromWizard = null;
			}

		});
	}

	/**
	 * Last panel on every wizard path: it shows the end message, leaves only finish or cancel
	 * available, and on finish re-enters changePairProperties with the snapshot fields now set.
	 */
	private class SnapshotFinishWizardPanel extends SrMsgAndGoWizardPanel
	{

		SnapshotFinishWizardPanel()
		{
			super(m_endMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * com.talbenor.swing.jwf.WizardPanel#validateFinish(java.util.List)
		 */
		public boolean validateFinish(List list)
		{
			return true;
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * com.talbenor.swing.jwf.WizardPanel#canFinish()
		 */
		public boolean canFinish()
		{
			return true;
		}

		@Override
		public void display()
		{
			setBackButtonEnabled(false);
			setNextButtonEnabled(false);
			setCancelButtonEnabled(true);
		}

		@Override
		public void finish()
		{
			// Re-entry point that sends the sync type together with whatever snapshots the wizard
			// collected.
			changePairProperties();
		}
	}

	/**
	 * Asks whether to also snapshot the pair's other volume: the secondary when the mode is
	 * NORMAL, otherwise the primary, matching the order chosen by the start panel.
	 */
	private class PreNextSnapshotWizardPanel extends SrConfirmWizardPanel
	{

		protected String getQuestionString()
		{
			return ""; //is set in initDisplay
		}

		@Override
		public void initDisplay()
		{
			// Back returns to the SrPreSnapshotWizardPanel instance held by the wizard context.
			setBackPanel(wizardContext.getWizardPanel(SrPreSnapshotWizardPanel.class));
			String question = "";
			if (DRModeConstant.NORMAL.equals(m_pair.getMode()))
			{
				VolumeTreeNode secondaryVolume = m_pair.getPairSecondaryVolume();
				question = ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_SEC_SNAP_QUESTION,
						new String[] { secondaryVolume.getAlias() });
			}
			else
			{
				VolumeTreeNode primaryVolume = m_pair.getPairPrimaryVolume();
				question = ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_DR_PAIR_PROPERTIES_SNAPSHOT_WIZARD_PRIM_SNAP_QUESTION,
						new String[] { primaryVolume.getAlias() });
			}
			m_lbl.setText(question);
		}

		/**
		 * On confirmation, loads the context with the texts for the other volume and the After
		 * panel that will collect its snapshot, then hands over to a new SrPreSnapshotWizardPanel.
		 * Declining goes straight to the finish panel, keeping only the first snapshot.
		 */
		public WizardPanel next()
		{
			if (isConfirmed())
			{
				if (DRModeConstant.NORMAL.equals(m_pair.getMode()))
				{
					VolumeTreeNode secondaryVolume = m_pair.getPairSecondaryVolume();
					wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL,
							new AfterSecSnapshotCreationWizardPanel(), this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.PARAMS_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_PARAMS_DESC),
									this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_SELECT_DESC),
									this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_DESC),
									this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC),
									this);
					return new SrPreSnapshotWizardPanel(secondaryVolume);
				}
				else
				{
					VolumeTreeNode primaryVolume = m_pair.getPairPrimaryVolume();
					wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL,
							new AfterPrimSnapshotCreationWizardPanel(), this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.PARAMS_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC),
									this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC),
									this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC),
									this);
					wizardContext
							.setAttribute(
									SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,
									ClientLoader.BUNDLE
											.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC),
									this);
					return new SrPreSnapshotWizardPanel(primaryVolume);
				}
			}
			return new SnapshotFinishWizardPanel();
		}
	}

	/**
	 * Hidden step reached after the primary snapshot flow: it moves the created snapshot from the
	 * context into the primary field, then offers the secondary only in NORMAL mode, where the
	 * primary came first.
	 */
	private class AfterPrimSnapshotCreationWizardPanel extends SrHiddenWizardPanel
	{

		public WizardPanel next()
		{
			m_primarySnapshotFromWizard = (SnapshotVolumeNode) wizardContext
					.getAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT);
			// Clearing the attribute keeps a later step from reading this snapshot as the
			// secondary one.
			wizardContext.setAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT, null, this);
			VolumeTreeNode secondaryVolume = m_pair.getPairSecondaryVolume();
			if ((secondaryVolume != null) && (DRModeConstant.NORMAL.equals(m_pair.getMode())))
			{
				return new PreNextSnapshotWizardPanel();
			}
			else
			{
				return new SnapshotFinishWizardPanel();
			}
		}

		public void removeListeners()
		{
		}
	};

	/**
	 * Counterpart of the primary step for the secondary snapshot. It offers the primary next only
	 * in SWITCHED mode, where the secondary came first; in NORMAL mode this is already the second
	 * step, so it goes straight to finish.
	 */
	private class AfterSecSnapshotCreationWizardPanel extends SrHiddenWizardPanel
	{

		public WizardPanel next()
		{
			m_secondarySnapshotFromWizard = (SnapshotVolumeNode) wizardContext
					.getAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT);
			wizardContext.setAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT, null, this);
			VolumeTreeNode priVolume = m_pair.getPairPrimaryVolume();
			if ((priVolume != null) && (DRModeConstant.SWITCHED.equals(m_pair.getMode())))
			{
				return new PreNextSnapshotWizardPanel();
			}
			else
			{
				return new SnapshotFinishWizardPanel();
			}
		}

		public void removeListeners()
		{
		}
	};

	/**
	 * First wizard panel: it shows the opening message with back disabled and picks which volume
	 * to snapshot first.
	 */
	private class SnapshotStartWizardPanel extends SrMsgAndGoWizardPanel
	{

		private WizardPanel nextPanel = null;

		SnapshotStartWizardPanel()
		{
			super(m_openMessage);
		}

		public void display()
		{
			setBackButtonEnabled(false);
		}

		/**
		 * Routes to the secondary volume when only the secondary exists, or when both exist and
		 * the mode is SWITCHED. With both volumes present and a mode other than NORMAL or
		 * SWITCHED, it throws IllegalStateException. Every other case, such as NORMAL mode with
		 * both volumes, goes to the primary. Each route stores in the context the After panel that
		 * the snapshot flow returns to, along with the description texts that flow shows.
		 */
		public WizardPanel next()
		{
			VolumeTreeNode primaryVolume = m_pair.getPairPrimaryVolume();
			VolumeTreeNode secondaryVolume = m_pair.getPairSecondaryVolume();
			if ((secondaryVolume != null)
					&& ((primaryVolume == null) || (!DRModeConstant.NORMAL.equals(m_pair.getMode()))))
			{
				if ((primaryVolume != null)
						&& ((secondaryVolume == null) || (!DRModeConstant.SWITCHED.equals(m_pair.getMode()))))
				{
					throw new IllegalStateException("Empty pair (no volumes)");
				}
				wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL,
						new AfterSecSnapshotCreationWizardPanel(), this);
				wizardContext
						.setAttribute(
								SnapshotWizardContextKeys.PARAMS_DESCRIPTION,
								ClientLoader.BUNDLE
										.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_PARAMS_DESC),
								this);
				wizardContext
						.setAttribute(
								SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION,
								ClientLoader.BUNDLE
										.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_SELECT_DESC),
								this);
				wizardContext
						.setAttribute(
								SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION,
								ClientLoader.BUNDLE
										.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_DESC),
								this);
				wizardContext
						.setAttribute(
								SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,
								ClientLoader.BUNDLE
										.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_SECONDARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC),
								this);
				return new SrPreSnapshotWizardPanel(secondaryVolume);
			}
			// Primary route, reached when there is no secondary volume or when the mode is NORMAL.
			wizardContext.setAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL,
					new AfterPrimSnapshotCreationWizardPanel(), this);
			wizardContext
					.setAttribute(
							SnapshotWizardContextKeys.PARAMS_DESCRIPTION,
							ClientLoader.BUNDLE
									.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_PARAMS_DESC),
							this);
			wizardContext
					.setAttribute(
							SnapshotWizardContextKeys.SELECT_SNAPSHOT_DESCRIPTION,
							ClientLoader.BUNDLE
									.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_SELECT_DESC),
							this);
			wizardContext
					.setAttribute(
							SnapshotWizardContextKeys.CREATE_VOLUME_DESCRIPTION,
							ClientLoader.BUNDLE
									.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_DESC),
							this);
			wizardContext
					.setAttribute(
							SnapshotWizardContextKeys.CREATE_VOLUME_NO_RESOURCE_DESCRIPTION,
							ClientLoader.BUNDLE
									.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_WIZ_PRIMARY_SNAPSHOT_CREATE_VOLUME_NO_RESOURCE_DESC),
							this);
			return new SrPreSnapshotWizardPanel(primaryVolume);
		}
	};

}
