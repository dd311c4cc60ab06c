package com.talbenor.nms.client.gui.dr.wizards.snapshot;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.client.gui.dr.wizards.journal.SrJournalAliasAndVSwitchWizardPanel;
import com.talbenor.swing.PropertyPanelValidationEvent;
import com.talbenor.swing.PropertyPanelValidationListener;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrPercentTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

/**
 * A panel in the snapshot wizard. In this panel you can set the
 * snapshot's alias and threshold values
 */
public class SrSnapshotParamsWizardPanel extends SrDRWizardPanel implements PropertyPanelValidationListener
{
	private static SrLogger theLogger = SrLogger.getLogger();

	/** The child volume of the snapshot */
	private VolumeTreeNode m_childVolume;

	/** The source volume that the snapshot is made from */
	protected VolumeTreeNode m_snapSource;

	/** If the snapshot was created this is the snapshot volume */
	protected SnapshotVolumeNode m_createdSnapshot;

	// The GUI components

	/** The property panel */
	private SnapshotPropertyPanel m_propPanel;

	/** The snapshot alias field */
	private SrTextField m_snapAliasField;

	/** The threshold percentage field */
	private SrPercentTextField m_thresholdField;

	// The wizard transactions
	private CreateSnapshotTransaction m_createSnapshotTransaction = new CreateSnapshotTransaction();

	// The volume listener that will help us catch a snapshot creation event
	private SnapshotCreationListener mySnapshotListener = new SnapshotCreationListener();

	/**
	 * Construct a new snapshot wizard panel
	 * 
	 * @param childVolume
	 *            the child volume of the snapshot
	 * @param snapSource
	 *            the volume we need to take a snapshot of
	 */
	public SrSnapshotParamsWizardPanel (VolumeTreeNode childVolume, VolumeTreeNode snapSource)
	{
		this.m_childVolume = childVolume;
		this.m_snapSource = snapSource;

		setLayout(new BorderLayout());
		add(getDescriptionPanel(), BorderLayout.NORTH);
		// The property panel reads m_snapSource while it is built, to fill in the default alias,
		// so both volume fields must be assigned before it is created.
		m_propPanel = new SnapshotPropertyPanel(this);
		add(m_propPanel, BorderLayout.CENTER);
	}

	/**
	 * Get the description panel (to be used for the top of the wizard)
	 * 
	 * @return SrPanel description panel
	 */
	public SrPanel getDescriptionPanel ()
	{
		SrClientLabel descLabel = new SrClientLabel(ClientLoader.BUNDLE
		        .getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_SNAPSHOT_PANEL_INSTRUCTION));
		SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.insets = new Insets(20, 5, 0, 40);
		constraints.fill = GridBagConstraints.BOTH;
		descriptionPanel.add(descLabel, constraints);

		return descriptionPanel;
	}

	/**
	 * Display this panel
	 */
	public void display ()
	{
		// Drop any transaction left from an earlier display first, so that going back and showing
		// this panel again never registers the creation twice; it is re-added only if still
		// allowed below.
		removeWizardTransaction(m_createSnapshotTransaction);
		Boolean isCreateSnapshotAllowed = (Boolean) wizardContext
		        .getAttribute(SnapshotWizardContextKeys.IS_CREATE_SNAPSHOT_TRANSACTION);
		// A missing context attribute counts as allowed. Without a source volume there is nothing
		// to snapshot, so no listener or transaction is set up.
		if ((isCreateSnapshotAllowed == null || isCreateSnapshotAllowed.booleanValue()) && m_snapSource != null)
		{
			// listen to the volume manager to catch the created snapshot
			VolumeManager.getInstance().addVolumeListener(mySnapshotListener);

			addWizardTransaction(m_createSnapshotTransaction);
		}
		// run a validation
		m_propPanel.onUpdateEvent(null);
	}

	/**
	 * Validate that this panel can go forward
	 * 
	 * @param warnings
	 *            a list of warning messages
	 * @return true to continue. False to stop and abort the
	 *         transactions.
	 */
	public boolean validateNext (List warnings)
	{
		// all validation is done in the property panel
		return true;
	}

	/**
	 * Get the panel to go forward to
	 * 
	 * @return the next panel
	 */
	public WizardPanel next ()
	{
		// m_createdSnapshot stays null when the creation transaction was not added or no matching
		// creation event arrived.
		wizardContext.setAttribute(SnapshotWizardContextKeys.CREATED_SNAPSHOT, m_createdSnapshot, this);
		wizardContext.setAttribute(SnapshotWizardContextKeys.ALIAS, m_snapAliasField.getText(), this);
		wizardContext.setAttribute(SnapshotWizardContextKeys.THRESHOLD, new Integer(m_thresholdField.getPercentage()),
		        this);

		// Also set the child volume and the source volume attributes
		wizardContext.setAttribute(SnapshotWizardContextKeys.CHILD_VOLUME, m_childVolume, this);
		wizardContext.setAttribute(SnapshotWizardContextKeys.SOURCE_VOLUME, m_snapSource, this);
		// The next panel is whatever the outer wizard put in the context; it is null if nothing
		// was set.
		return (WizardPanel) wizardContext.getAttribute(SnapshotWizardContextKeys.NEXT_OUTER_WIZARD_PANEL);
	}

	/**
	 * Removes wizard listeners when going back or forward
	 */
	public void removeListeners ()
	{
		VolumeManager.getInstance().removeVolumeListener(mySnapshotListener);
	}

	/**
	 * Called when going back; removes the listeners
	 */
	public void back ()
	{
		removeListeners();
	}

	/**
	 * Get the description of this panel
	 * 
	 * @return the wizard panel description
	 */
	public String getDescription ()
	{
		// A description set on this panel takes precedence over the one stored in the wizard
		// context.
		return m_description != null ? m_description
		        : (String) wizardContext.getAttribute(SnapshotWizardContextKeys.PARAMS_DESCRIPTION);
	}

	/**
	 * A snapshot creation listener. This will get the created snapshot
	 */
	private class SnapshotCreationListener extends VolumeAdapter
	{
		/**
		 * Called when a volume was created
		 * 
		 * @param e
		 *            the volume event that occurred
		 */
		public void volumeCreate (VolumeEvent e)
		{
			Object node = SystemRootNode.getInstance().getRefByStub(e.getStub());
			if (node != null && node instanceof SnapshotVolumeNode)
			{
				SnapshotVolumeNode snapNode = (SnapshotVolumeNode) node;
				// m_snapSource is non-null here because this listener is only registered when a
				// source volume exists. Only a snapshot of our own source is kept; creation events
				// for other volumes are ignored.
				if (m_snapSource.equals(snapNode.getSourceVolume()))
					m_createdSnapshot = snapNode;
			}
		}
	}

	/**
	 * The transaction for creating a new snapshot volume
	 */
	private class CreateSnapshotTransaction extends WizardTransaction
	{
		/**
		 * The actual transaction
		 */
		protected void transaction ()
		{
			Vector<VolumeTreeNode> children = new Vector<VolumeTreeNode>(1);
			children.addElement(m_childVolume);

			String alias = m_snapAliasField.getText();

			// The alias and threshold are read when the transaction runs, not when the panel is
			// shown, so later edits to the fields are used.
			int threshold = m_thresholdField.getPercentage();

			SrFuture<Void> actFuture = VolumeManager.getInstance().createSnapshotVolume(alias, m_snapSource, children,
			        threshold);
			// Blocks until the creation finishes. The listener is expected to have set
			// m_createdSnapshot by then; if it has not, the assert below reports it.
			waitAndBlockActions(actFuture, getOwner());

			// if we didn't get the snapshot node in the volume change event
			if (m_createdSnapshot == null)
				theLogger.logAndAssert(SrLogCategories.ERROR,
				        new Object[] { "Snapshot wizard: creation future returned before snapshot data" });
		}
	}

	public class SnapshotPropertyPanel extends SrPropertyPanel
	{
		private SrSnapshotParamsWizardPanel m_parent;

		public SnapshotPropertyPanel (SrSnapshotParamsWizardPanel parent)
		{
			super(SrJournalAliasAndVSwitchWizardPanel.class.toString(), false, true, false);
			m_parent = parent;

			skipLines(2);

			m_snapAliasField = new SrTextField();

			// setting the default snapshot alias
			if (m_snapSource != null)
			{
				setDefaultSnapshotAlias();
			}

			// The alias field
			addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_SNAPSHOT_PANEL_ALIAS_KEY),
			        m_snapAliasField);
			skipLines(1);

			m_thresholdField = new SrPercentTextField();
			// The threshold starts at the volume manager's default snapshot threshold.
			m_thresholdField.setValue(Integer.toString(VolumeManager.SNAPSHOT_DEFAULT_THRESHOLD_VALUE));

			// The threshold field
			addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CREATE_SNAPSHOT_PANEL_THRESHOLD_KEY),
			        m_thresholdField);

			// Validation results go to the outer panel, which enables or disables the apply
			// button.
			addValidationListener(m_parent);
		}

		// private methods

		/**
		 * set the default snapshot alias from the volume manager for the source volume
		 */
		private void setDefaultSnapshotAlias ()
		{
			m_snapAliasField.setText(VolumeManager.getInstance().getDefaultSnapshotAlias(m_snapSource));
		}
	}

	public void onPanelPropertyChanged (PropertyPanelValidationEvent e)
	{
		Vector fields = e.getNonValidFields();
		boolean allowNext = false;
		// Apply is enabled only when no field is invalid; one bad field keeps it disabled.
		if (fields.isEmpty()) {
			allowNext = true;
		}
		this.setApplyButtonEnabled(allowNext);
	}
}
