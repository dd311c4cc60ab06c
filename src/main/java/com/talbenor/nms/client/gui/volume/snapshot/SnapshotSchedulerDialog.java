/*
 * Shows and edits the snapshot scheduler of one source volume. The constructor looks up the
 * volume's existing scheduler. If there is none, the dialog offers only a create button. Otherwise
 * it becomes non-modal and adds change, remove and start/stop buttons, plus a table of the
 * scheduled snapshots. The form fields are read through the getXFromField helpers, which the
 * actions use to build ClientConfigElementData trees sent through ClientAOImpl, while the validate
 * methods return the messages that keep actions disabled. Volume and scheduler listeners,
 * registered in addListeners, refresh the fields and table or close the dialog when state changes;
 * myScheduler, cleared on dispose, decides which mode applies.
 */
package com.talbenor.nms.client.gui.volume.snapshot;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.AttachedRaidNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StoragePoolSelector;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerNode;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotsTableHeader;
import com.talbenor.nms.client.data.volume.snapshot.SrSnapshotsTableModel;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.volume.VolumeAdapter;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.snapshot.SnapshotSchedulerEvent;
import com.talbenor.nms.client.event.volume.snapshot.SnapshotSchedulerListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.ActionsPool;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.actions.SrTransientAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteTreeAction;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrUnderlinedLabelField;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrFormattedField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrRadioButtonsPanel;
import com.talbenor.swing.spinner.PercentageSpinnerModel;
import com.talbenor.swing.spinner.SrSpinner;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.filter.SrFilterSimpleRule;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SnapshotSchedulerDialog extends SrOKCancelDialog {
	
	private static final String SCHEDULER_PANEL_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_PANEL_TITLE);
	private static final String SNAPSHOTS_PANEL_TITLE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_TABLE_PANEL_TITLE);
	private static final String SNAPSHOT_SIZE_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_SIZE_LABEL);
	private static final String TOTAL_DISK_SIZE_REQUIRED = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_TOTAL_SIZE_REQUIRED);
	private static final String NUMBER_OF_SNAPS_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_POOL_SIZE_FORMAT);
	private static final String TAKE_SNAP_INTERVAL_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_INTERVAL_LABEL);
	private static final String START_AT_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_LABEL);
	private static final String START_AT_NOW_RADIO_B_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_NOW_OPTION);
	private static final String START_AT_TIME_RADIO_B_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_START_AT_TIME_OPTION);
	private static final String STOP = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_STOP_SCHEDULER);
	private static final String START = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_START_SCHEDULER);
	private static final String APPLY = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_CHANGE_SCHEDULER);
	private static final String DELETE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_DELETE_SCHEDULER);
	
	/**
	 * Upper bound on snapshots per source volume; getMaxNumberSnapshotForCreation subtracts the
	 * unscheduled snapshots from it to size the count combobox.
	 */
	private static final int MAX_NUM_OF_SNAPSHOTS = VolumeManager.MAX_SNAPSHOTS_PER_VOLUME;
	/**
	 * Preferred initial snap count for a new scheduler; updateSchedulerValues caps it at the
	 * largest count the combobox offers.
	 */
	private static final int DEFAULT_NUM_OF_SCHEDULE_SNAPSHOTS = ClientLoader.CONSTANSTS_BUNDLE.getIntResource(SrConstantsBundleKeys.VOLUME_DEFAULT_NUM_OF_SCHEDULER_SNAPSHOTS);
	/**
	 * Filled once by the static block below, in ascending order of hours; updateSchedulerValues
	 * relies on that order when it searches backwards for the current period.
	 */
	private static final ArrayList<ScheduleInterval> theScheduleIntervalValues = new ArrayList<ScheduleInterval>();
	
	private SrSpinner mySnapSizeSpinner;
	/**
	 * Shows the formatted byte total computed by getTotalSpaceRequired; it is refreshed on every
	 * size or count edit.
	 */
	private SrLabelField myTotalSizeRequired;
	
	private SrComboBox<Integer> mySnapCountCombobox;
	private SrComboBox<ScheduleInterval> mySnapshotIntervalCombobox;

   private SrRadioButtonsPanel myStartAtRadioPanel;
   private SrSpinner myStartAtSpinner;
   private SrUnderlinedLabelField myStartAtFormatLabel = new SrUnderlinedLabelField("HH:MM mm/dd/yy");
   private SrSnapshotsTablePanel mySnapshotsTable;
	
	/**
	 * Created in the constructor only when a scheduler exists, before the buttons are built,
	 * because createSchedulerButtons and the scheduler listener use this field directly.
	 */
	private SrClientAction<Void, Void> myStartStopSchedulerAction;
	
	private VolumeTreeNode mySourceVolume;
	// myScheduler is not null iff scheduler exists
	private SnapshotSchedulerNode myScheduler;
	
	/**
	 * Keeps the snapshots table in step with volume changes and closes the dialog when its source
	 * volume is removed.
	 */
	private VolumeAdapter myVolumeListener = new VolumeAdapter() {

		@Override
		public void volumeParametersChanged(VolumeEvent e) {
			VolumeTreeNode volumeNode = e.getVolumeNode();
			if (volumeNode instanceof SnapshotVolumeNode) {
				SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode)volumeNode;
				// Filters out snapshots of other volumes, so parameter changes elsewhere in the
				// cluster do not rebuild this table.
				boolean isMySnapshot = VolumeManager.getInstance().getClusterSnapshotMap().isSnapshotOfSource(m_workingCluster, mySourceVolume, snapshotNode);
				if (isMySnapshot) {
					replaceModel();
				}
			}
		}

		@Override
		public void volumeRemove(VolumeEvent e) {
			if (mySourceVolume.equals(e.getVolumeNode())) {
				dispose();
			}
		}

		@Override
		public void snapshotVolActiveStateChanged(VolumeEvent event) {
			// This cast assumes active-state events always carry a SnapshotVolumeNode, unlike
			// volumeParametersChanged, which checks the type first.
			SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode)event.getVolumeNode();
			boolean isMySnapshot = VolumeManager.getInstance().getClusterSnapshotMap().isSnapshotOfSource(m_workingCluster, mySourceVolume, snapshotNode);
			if (isMySnapshot) {
				replaceModel();
			}
		}
		
		// Swaps in a fresh table model instead of editing the old one. The old model's listeners
		// are removed first so it stops reacting to events, and the scheduled-only filter is added
		// again because a new model starts without it. Returns early when no table exists, that
		// is, when the dialog was built without a scheduler.
		private void replaceModel() {
			if (mySnapshotsTable == null) {
				return;
			}
			mySnapshotsTable.getModel().removeListeners();
			SrSnapshotsTableModel model = new SrSnapshotsTableModel(m_workingCluster, mySourceVolume);
			model.addFilter(theSnapshotTableFilter);
			mySnapshotsTable.setModel(model);
		}
	};
	
	private SnapshotSchedulerListener mySchedulerListener = new SnapshotSchedulerListener() {
		@Override
		public void snapshotSchedulerChanged(SnapshotSchedulerEvent aEvent) {
			// Only events for this dialog's own scheduler rename the Start/Stop button and
			// refresh the fields.
			if (isRelevantEvent(aEvent)) {
				// STOP is shown while the scheduler runs and START while it is stopped, matching
				// the name the start/stop proxy computes.
				myStartStopSchedulerAction.setName(
				      myScheduler.isRunning() ? STOP : START);
				updateSchedulerValues();
			}
		}

		// Closes the dialog whenever any scheduler is created for this source volume, which
		// includes the one this dialog's own create action sends.
		@Override
		public void snapshotSchedulerCreated(SnapshotSchedulerEvent aEvent) {
			SnapshotSchedulerNode eventScheduler = aEvent.getSchedulerNode();
			if (mySourceVolume.equals(eventScheduler.getSourceVolume())) {
				dispose();
			}
		}

		@Override
		public void snapshotSchedulerRemoved(SnapshotSchedulerEvent aEvent) {
			if (isRelevantEvent(aEvent)) {
				dispose();
			}
		}
		
		// False once dispose has cleared myScheduler and while no scheduler exists, so late events
		// never touch the fields.
		private boolean isRelevantEvent(SnapshotSchedulerEvent aEvent) {
			return myScheduler != null && myScheduler.equals(aEvent.getSchedulerNode());
		}
	};
	
   /**
    * Interval choices in hours, from 1 up to 168 (seven days), listed in ascending order.
    */
   static
   {
		theScheduleIntervalValues.add(new ScheduleInterval(1));
		theScheduleIntervalValues.add(new ScheduleInterval(2));
		theScheduleIntervalValues.add(new ScheduleInterval(3));
		theScheduleIntervalValues.add(new ScheduleInterval(4));
		theScheduleIntervalValues.add(new ScheduleInterval(6));
		theScheduleIntervalValues.add(new ScheduleInterval(8));
		theScheduleIntervalValues.add(new ScheduleInterval(12));
		theScheduleIntervalValues.add(new ScheduleInterval(24));
		theScheduleIntervalValues.add(new ScheduleInterval(48));
		theScheduleIntervalValues.add(new ScheduleInterval(72));
		theScheduleIntervalValues.add(new ScheduleInterval(96));
		theScheduleIntervalValues.add(new ScheduleInterval(120));
		theScheduleIntervalValues.add(new ScheduleInterval(144));
		theScheduleIntervalValues.add(new ScheduleInterval(168));
   }

	/**
	 * Keeps only table rows whose snapshot is marked scheduled, so manual snapshots of the same
	 * source are hidden. The snapshot node is found through the column index of
	 * SnapshotsTableHeader.SNAPSHOT.
	 */
	private static final SrFilterSimpleRule theSnapshotTableFilter = new SrFilterSimpleRule<List>() {
		@Override
		public boolean isValid(List aTableRow, Object... aParams) {
			int snapColIndex = SnapshotsTableHeader.SNAPSHOT.getIndexInModel();
			SnapshotVolumeNode snapshotNode = (SnapshotVolumeNode)aTableRow.get(snapColIndex);
			return snapshotNode.isScheduled();
		}
	};
	
	
	/**
	 * The title contains the source volume's alias, and the working cluster is the one that holds
	 * the source.
	 */
	public SnapshotSchedulerDialog(VolumeTreeNode aSourceVolume) {
		super(ClientLoader.getMainFrame(), 
				ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_TITLE, new String[] { aSourceVolume.getAlias() }),
				SystemRootNode.getInstance().getClusterNodeOfSource(aSourceVolume));
		
		Util.validateInputNotNull(aSourceVolume, "Source Volume");
		mySourceVolume = aSourceVolume;

		myScheduler = SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(mySourceVolume);
		// An existing scheduler makes the dialog non-modal, so it can stay open while the table
		// and fields update from events.
		if (isSchedulerExists()) {
			myStartStopSchedulerAction = createActionForStopStartScheduler();
			setModal(false);
		}
		initComponentsAndPack();
		
		// Must run after initComponentsAndPack, because it writes into the spinners and comboboxes
		// created there.
		updateSchedulerValues();
	}
	
	/**
	 * Lays out the parameter grid in five rows: size, total required, interval, snap count and
	 * start time. When a scheduler exists it then adds the snapshots table beside it. The first
	 * pack fixes the scheduler panel's height, which becomes the table's preferred viewport height
	 * before the second pack.
	 */
	private void initComponentsAndPack() {
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
		
		SrPanel schedulerPanel = new SrPanel(new BorderLayout());
		SrPanel schedulerParamsPanel = new SrPanel(new GridBagLayout());
		GridBagConstraints c = getGridBagConstraintsForSimpleFields();
		
		c.gridx = 0;
		c.gridy = 0;
		schedulerParamsPanel.add(new SrLabelField(SNAPSHOT_SIZE_LABEL_TEXT), c);

		c.gridx = 1;
		c.gridy = 0;
		PercentageSpinnerModel spinnerModel = new PercentageSpinnerModel(1, 100, 100);
		mySnapSizeSpinner = new SrSpinner(spinnerModel);
		mySnapSizeSpinner.setEditable(true);
		schedulerParamsPanel.add(mySnapSizeSpinner, c);
		
		// Both a change listener and a document listener are attached, so the total is recomputed
		// on committed spinner values and on typing alike.
		mySnapSizeSpinner.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				updateTotalSpaceRequiredField();
			}
		});
		JFormattedTextField spinnerTextField = mySnapSizeSpinner.getTextField();
		spinnerTextField.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) { updateTotalSpaceRequiredField(); }
			@Override
			public void insertUpdate(DocumentEvent e) { updateTotalSpaceRequiredField(); }
			@Override
			public void removeUpdate(DocumentEvent e) { updateTotalSpaceRequiredField(); }
		});
		
		
		c.gridx = 0;
		c.gridy = 1;
		schedulerParamsPanel.add(new SrLabelField(TOTAL_DISK_SIZE_REQUIRED), c);

		c.gridx = 1;
		c.gridy = 1;
		myTotalSizeRequired = new SrLabelField();
		schedulerParamsPanel.add(myTotalSizeRequired, c);
		
		
		c.gridx = 0;
		c.gridy = 2;
		schedulerParamsPanel.add(new SrLabelField(TAKE_SNAP_INTERVAL_LABEL_TEXT), c);

		mySnapshotIntervalCombobox = new SrComboBox<ScheduleInterval>(theScheduleIntervalValues);
		
		c.gridx = 1;
		c.gridy = 2;
		schedulerParamsPanel.add(mySnapshotIntervalCombobox, c);

		
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 2;
		mySnapCountCombobox = new SrComboBox<Integer>();
		schedulerParamsPanel.add(new SrFormattedField(NUMBER_OF_SNAPS_LABEL_TEXT, mySnapCountCombobox), c);
		
		//Combobox should always contain the max number of snapshots
		int maxNumberOfSnapsForCreation = getMaxNumberSnapshotForCreation();
		// The range goes up to the larger of the creatable count and the scheduler's current
		// count, so an existing scheduler's value is always present. Example: 4 creatable and 6
		// existing gives items 1 to 6.
		int numberOfExistSnapshots = isSchedulerExists() ? myScheduler.getSnapCount() : 0;
		int maxNumberOfSnaps = Math.max(maxNumberOfSnapsForCreation, numberOfExistSnapshots);
		 
		for(int i = 1; i <= maxNumberOfSnaps; i++){
		   Integer item = Integer.valueOf(i);
			mySnapCountCombobox.addItem(item);
		}
		
		mySnapCountCombobox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				updateTotalSpaceRequiredField();
			}
		});
		
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 4;
		schedulerParamsPanel.add(new SrLabelField(START_AT_LABEL_TEXT), c);
		
		c.gridx = 1;
		c.gridy = 4;
		// The start-at spinner starts disabled and its text is not editable; the radio actions in
		// initStartAtRadioPanel and updateSchedulerValues toggle it.
		myStartAtSpinner = new SrSpinner(new SpinnerDateModel());
		myStartAtSpinner.setEnabled(false);
		myStartAtFormatLabel.setEnabled(false);
		((JSpinner.DateEditor)myStartAtSpinner.getEditor()).getTextField().setEditable(false);
		initStartAtRadioPanel();
		
		SrPanel p = new SrPanel(new GridBagLayout());
      GridBagConstraints pConstr = new GridBagConstraints();
      pConstr.anchor = GridBagConstraints.NORTHWEST;
      p.add(myStartAtRadioPanel, pConstr);
      pConstr.gridx = 1;
      pConstr.insets.top = 20;
      pConstr.insets.left = 5;
      p.add(myStartAtSpinner, pConstr);
      pConstr.gridy = 1;
      pConstr.insets.top = 0;
      p.add(myStartAtFormatLabel, pConstr);
      
      schedulerParamsPanel.add(p, c);
		
		// prepare button panel
		List<SrButton> buttons = createSchedulerButtons();
		// Each button is inserted at index 0, so the final order is reversed: start/stop, remove,
		// change, and then whatever buttonsPanel already held.
		for (SrButton b : buttons) {
			buttonsPanel.add(b, 0);
		}
		btnCancel.setText(CLOSE);
		
		schedulerPanel.add(schedulerParamsPanel, BorderLayout.CENTER);
		buttonsPanel.setBorder(null);
		SrPanel tempButtonPanel = new SrPanel(new BorderLayout());
		tempButtonPanel.setBorder(new EtchedBorder());
		tempButtonPanel.add(buttonsPanel, BorderLayout.EAST);
		schedulerPanel.add(tempButtonPanel, BorderLayout.SOUTH);
		
		mainPanel.add(schedulerPanel);
		addCenterPanel(mainPanel);
		pack();
		
		// The table needs the scheduler panel's height, which exists only after the pack above.
		if (isSchedulerExists()) {
			mySnapshotsTable = new SrSnapshotsTablePanel(m_workingCluster, mySourceVolume, this);
			mySnapshotsTable.getModel().addFilter(theSnapshotTableFilter);
			Dimension preferredTableSize = mySnapshotsTable.getTable().getPreferredScrollableViewportSize();
			preferredTableSize.height = schedulerPanel.getHeight();
			mySnapshotsTable.getTable().setPreferredScrollableViewportSize(preferredTableSize);
			
			mainPanel.add(mySnapshotsTable);
			
			schedulerPanel.setBorder(new TitledBorder(new EtchedBorder(), SCHEDULER_PANEL_TITLE));
			mySnapshotsTable.setBorder(new TitledBorder(new EtchedBorder(), SNAPSHOTS_PANEL_TITLE));
			pack();
		}
	}
	
	/**
	 * The existing-scheduler branch uses myStartStopSchedulerAction, which the constructor set
	 * before calling initComponentsAndPack.
	 */
	private List<SrButton> createSchedulerButtons() {
		ArrayList<SrButton> buttons = new ArrayList<SrButton>();
		
		if (isSchedulerExists()) {
			buttons.add(new SrButton(createActionForChangeScheduler()));
			buttons.add(new SrButton(createActionForRemoveScheduler()));
			buttons.add(new SrButton(myStartStopSchedulerAction));
		} else {
			buttons.add(new SrButton(createActionForSchedulerCreation()));
		}
		
		return buttons;
	}
	
	/**
	 * Copies the scheduler's stored values into the form. Snap count and size are always locked
	 * for an existing scheduler, while interval and start time are editable only while it is
	 * stopped. With no scheduler, it only picks a default snap count.
	 */
	private void updateSchedulerValues() {
		if (isSchedulerExists()) {
			long startAtValue = myScheduler.getStartAt();
			// A stored start of 0 or less means start now, matching getStartAtFromField, which
			// sends Date(0) for the now option.
			if (startAtValue > 0) {
			   myStartAtSpinner.setValue(new Date(startAtValue));
			   myStartAtRadioPanel.setValue(START_AT_TIME_RADIO_B_TEXT);
			} else {
			   myStartAtSpinner.setValue(new Date());
			   myStartAtRadioPanel.setValue(START_AT_NOW_RADIO_B_TEXT);
			}
			
			// Searches from the longest interval down and stops at the first one not longer than
			// the period. Example: 500 minutes skips 168h down to 12h (720), then stops at 8h
			// (480), index 5. Any period under 60 minutes exhausts the loop and leaves index at
			// -1.
			Long periodMinutes = myScheduler.getPeriod().longValue();
			int index = theScheduleIntervalValues.size();
			while (index-- > 0) {
				ScheduleInterval currInterval = theScheduleIntervalValues.get(index);
				if (currInterval.getIntervalMinutes() <= periodMinutes) {
					break;
				}
			}
			mySnapshotIntervalCombobox.setSelectedIndex(index);

         if (myScheduler.isRunning()) {
            mySnapshotIntervalCombobox.setEnableComponent(false);
            myStartAtRadioPanel.setEnableComponent(false);
            myStartAtSpinner.setEnabled(false);
            myStartAtFormatLabel.setEnabled(false);
         }
         else {
            mySnapshotIntervalCombobox.setEnableComponent(true);
            myStartAtRadioPanel.setEnableComponent(true);
            myStartAtSpinner.setEnabled(true);
            myStartAtFormatLabel.setEnabled(true);
         }
         
			int snapCount = myScheduler.getSnapCount();
			mySnapCountCombobox.setSelectedItem(Integer.valueOf(snapCount));
			mySnapCountCombobox.setEnableComponent(false);
			PercentageSpinnerModel.PercentageValue percentageValue = new PercentageSpinnerModel.PercentageValue(myScheduler.getSnapshotSizePercentage());
			mySnapSizeSpinner.setValue(percentageValue);
			mySnapSizeSpinner.setEnabled(false);
		} else {
			// Takes the last item, the combobox's maximum. Example: a maximum of 8 and a default
			// of 10 selects 8.
			Integer maxNumberOfSnapshots = (Integer) mySnapCountCombobox.getItemAt(mySnapCountCombobox.getItemCount() - 1);
			Integer defaultNumberOfSnapshots = Math.min(maxNumberOfSnapshots, DEFAULT_NUM_OF_SCHEDULE_SNAPSHOTS);
			mySnapCountCombobox.setSelectedItem(defaultNumberOfSnapshots);
		}
	}
	
	/**
	 * Defers the recompute to the event queue, so it runs after the triggering listener returns;
	 * every spinner, text or combobox trigger queues its own update.
	 */
	private void updateTotalSpaceRequiredField() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				String formattedSpace = Util.bytesToLargerUnits(getTotalSpaceRequired());
				myTotalSizeRequired.setText(formattedSpace);
			}
		});
	}
	
	/**
	 * Total bytes = snapshot blocks (including header) × snap count × block size of the source
	 * volume. A blank size field yields 0 blocks and so a total of 0.
	 */
	private BigInteger getTotalSpaceRequired() {
		Long snapshotBlocks = getSnapshotBlocksFromField();
		Long numberOfSanpshots = getNumberOfSnapshotsFromField();
		Long totalSizeRequired = snapshotBlocks * numberOfSanpshots * mySourceVolume.getBlockSize().intValue();
		return new BigInteger(String.valueOf(totalSizeRequired.longValue()));
	}
	
	/**
	 * Returns null when the requested space fits, otherwise a message. The limit comes from
	 * StoragePoolSelector, using the drive type and RAID level of the volume's first physical
	 * resource. The throw for a volume without physical resources propagates out of the enabling
	 * check that called this.
	 */
	private String validateTotalSpaceRequired() {
		List<DirectAccessDeviceNode> disks = mySourceVolume.getPhysicalResources();
		
		if (disks.isEmpty())
			throw new IllegalStateException("No physical resources found for volume " + mySourceVolume);
		
		PhysicalStorageDriveTypeConstant type = disks.get(0).getDriveType();
		PhysicalStorageRaidLevelConstant raidLevel = disks.get(0).getRaidLevel();
		BigInteger maxSize = StoragePoolSelector.getMaxVolumeSpace(m_workingCluster, type, raidLevel);
		
		// Adds the accessible space of this scheduler's current snapshots to the limit, so space
		// they already hold counts as available when a change is checked.
		if(isSchedulerExists()){
			List<SnapshotVolumeNode> schedulerSnaps = myScheduler.getSnapshotVolumes();
			for(SnapshotVolumeNode snapshot : schedulerSnaps){
				maxSize = maxSize.add(snapshot.getAccessibleSpace());
			}
		}
		
		List<AttachedRaidNode> raids = AttachedRaidManager.getInstance().getAttachedRaids(m_workingCluster);
		if (raids.isEmpty()) {
			return "There are no attached RAIDs";
		}
		
		// Compared only after the RAID check, so a cluster without attached RAIDs reports that
		// message rather than a space shortage.
		if(getTotalSpaceRequired().compareTo(maxSize) > 0){
			return "There is not enough space on disks";
		}
		
		return null;
	}
	
	/**
	 * Returns null or a message for the enabling checks. The past-time test applies only to the
	 * specific-time option and only when the vswitch date is known. For an existing scheduler, a
	 * past time is rejected only if it differs from the stored start. Example: stored 1000 and
	 * vswitch time 2000 with the field left at 1000 passes.
	 */
	private String validateStartAtTime() {
		Date userDate = getStartAtFromField();
		if (userDate == null) {
			return "No start-at time is selected";
		}

		if (START_AT_TIME_RADIO_B_TEXT.equals(myStartAtRadioPanel.getValue())) {
			Date vswitchDate = getVswitchDate();

			boolean isTimeInThePast = vswitchDate != null && userDate.getTime() < vswitchDate.getTime();
			boolean isTimeChangeByUser = isSchedulerExists() && userDate.getTime() != myScheduler.getStartAt();

			if (isTimeInThePast && (isTimeChangeByUser || !isSchedulerExists()) ) {
				return "Start time set to the past";
			}
		}
		return null;
	}
	
	/**
	 * Compares against the clock of the vswitch that exposes the volume's LU, not the client
	 * clock. With no LU node it returns null, which skips the past-time test.
	 */
	private Date getVswitchDate() {
		LUNode luNode = mySourceVolume.getLUNode();
		if (luNode != null) {
			VSwitchNode vswitch = luNode.getTargetParent().getExposedOnVSwitchNode();
			return vswitch.getDate();
		}
		return null;
	}
	
	/**
	 * The now option is encoded as Date(0); otherwise it returns the spinner's parsed input, which
	 * the null check in validateStartAtTime guards against.
	 */
	private Date getStartAtFromField() {
		if (START_AT_NOW_RADIO_B_TEXT.equals(myStartAtRadioPanel.getValue())) {
			return new Date(0);
		}
		return (Date)myStartAtSpinner.getValueFromInput();
	}
	
	/**
	 * Turns the size percentage into blocks. It multiplies before dividing by 100, so nothing is
	 * lost before the final division; for example, 25% of 1,000 bytes is 25,000 / 100 = 250 bytes.
	 * That is converted to blocks at the source's block size, and the snapshot header blocks are
	 * added. An unparsable field returns 0.
	 */
	private Long getSnapshotBlocksFromField() {
		PercentageSpinnerModel.PercentageValue percentageValue = (PercentageSpinnerModel.PercentageValue)mySnapSizeSpinner.getValueFromInput();
		if(percentageValue == null){
			return new Long(0);
		}
		BigInteger sourceSize = mySourceVolume.getAccessibleSpace();
		BigInteger percentage = new BigInteger(String.valueOf(percentageValue.getValue()));
		BigInteger snapSize = percentage.multiply(sourceSize).divide(new BigInteger("100"));

		BigInteger snapshotBlocks = Util.bytesToBlocks(snapSize, mySourceVolume.getBlockSize());
		BigInteger withHeader = snapshotBlocks.add(SnapshotVolumeNode.getSnapshotHeaderSizeInBlocks(mySourceVolume));
      
		return withHeader.longValue();
         
	}
	
	/**
	 * Returns the selected interval in minutes, the unit the scheduler period is sent and compared
	 * in.
	 */
	private Long getPeriodFromField() {
		ScheduleInterval period = mySnapshotIntervalCombobox.getValue();
		return period.getIntervalMinutes();
	}
	
	private Long getNumberOfSnapshotsFromField() {
		Integer numberOfSnaps = mySnapCountCombobox.getValue();
		return numberOfSnaps.longValue();
	}
	
	private boolean isSchedulerExists() {
		return myScheduler != null;
	}

   /**
    * The two radio actions enable or disable the date spinner and its format label. The panel
    * starts on the now option until updateSchedulerValues applies stored values.
    */
   private void initStartAtRadioPanel() {
      myStartAtRadioPanel = new SrRadioButtonsPanel(SwingConstants.VERTICAL);
      myStartAtRadioPanel.addRadio(
         new AbstractAction(START_AT_NOW_RADIO_B_TEXT) {

            @Override
            public void actionPerformed(ActionEvent e) {
               myStartAtSpinner.setEnabled(false);
               myStartAtFormatLabel.setEnabled(false);
               myStartAtSpinner.setEditable(false);
            }
         }, 
         START_AT_NOW_RADIO_B_TEXT
      );
      myStartAtRadioPanel.addRadio(
         new AbstractAction(START_AT_TIME_RADIO_B_TEXT) {
            
            @Override
            public void actionPerformed(ActionEvent e) {
               myStartAtSpinner.setEnabled(true);
               myStartAtFormatLabel.setEnabled(true);
               myStartAtSpinner.setEditable(true);
            }
         }, 
         START_AT_TIME_RADIO_B_TEXT
      );
      myStartAtRadioPanel.setValue(START_AT_NOW_RADIO_B_TEXT);
   }
	
	/**
	 * Counts only unscheduled snapshots against the per-volume maximum, since scheduled ones
	 * belong to the scheduler's own quota. Example: 3 unscheduled snapshots leave
	 * MAX_NUM_OF_SNAPSHOTS minus 3. The iterator's remove edits the list returned by
	 * getSnapshotsForSource.
	 */
	private int getMaxNumberSnapshotForCreation() {
		List<SnapshotVolumeNode> snapshots = VolumeManager.getInstance().getClusterSnapshotMap().getSnapshotsForSource(m_workingCluster, mySourceVolume);
		// exclude scheduled snapshots
		Iterator<SnapshotVolumeNode> i = snapshots.iterator();
		while (i.hasNext()) {
			if (i.next().isScheduled()) {
				i.remove();
			}
		}
		return MAX_NUM_OF_SNAPSHOTS - snapshots.size();
	}
	
	/**
	 * Named OK, so success() closes the dialog once creation succeeds.
	 */
	private SrClientAction<Void, Void> createActionForSchedulerCreation() {
		SrTransientAction<Void, Void> action = ActionsPool.getInstance().provide(this);
		
		SrTransientAction.AbstractProxy<Void, Void> actionProxy = new SrTransientAction.AbstractProxy<Void, Void>() {

			@SuppressWarnings("unchecked")
			@Override
			public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> aArgs) {
				// Builds two elements: a CREATE holding every field with state STOPPED, and a
				// CHANGE that sets RUNNING for the same source. The create is nested under the
				// change and set as its pre-configuration, so one configureElementsTree call
				// creates and then starts the scheduler.
				ClientConfigElementData startSchedulerCed = new ClientConfigElementData(ClassID.SNAPSHOT_SCHEDULER, 
						m_workingCluster.getIdentifier(), ConfigOperation.CHANGE);
				startSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.RUNNING);
				startSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, mySourceVolume.getIdentifier());

				ClientConfigElementData createSchedulerCed = new ClientConfigElementData(ClassID.SNAPSHOT_SCHEDULER, 
						m_workingCluster.getIdentifier(), ConfigOperation.CREATE);
				createSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD, getPeriodFromField());
				createSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, getNumberOfSnapshotsFromField());
				createSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, getSnapshotBlocksFromField());
				createSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT, getStartAtFromField());
				createSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.STOPPED);
				createSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, mySourceVolume.getIdentifier());
				
				startSchedulerCed.putNestedElementData(ClientParameterCode.ELEMENT_ID, createSchedulerCed);
				startSchedulerCed.setPreConfigurationElement(new ClientConfigElementData[] { createSchedulerCed });
				return Collections.singletonList(ClientAOImpl.getInstance().configureElementsTree(startSchedulerCed));
			}

			// A non-null string is the reason the action is disabled. The checks run in order, so
			// the first failing one, ending with the space check, is the one reported.
			@Override
			public String derivedClientUpdateEnabled() {
				if (isSchedulerExists()) {
					return "Scheduler already exists";
				}
				if(mySnapSizeSpinner.getValueFromInput() == null){
					return "No snapshot size is selected";
				}
				
				String errorMsg = validateStartAtTime();
				if (errorMsg != null) {
					return errorMsg;
				}

				return validateTotalSpaceRequired();
			}

			@Override
			public String getName() {
				return OKCancelDialog.OK;
			}

			@Override
			public void addListeners() {
				addActionListeners(action);
			}

		};
		action.setProxy(actionProxy);
		action.addControllerAsListener(this);
		
		return action;
	}
	
	/**
	 * Sends only the fields that differ from the stored scheduler, via
	 * getClientCedForChangeOperation.
	 */
	private SrClientAction<Void, Void> createActionForChangeScheduler() {
		SrTransientAction<Void, Void> action = ActionsPool.getInstance().provide(this);
		
		SrTransientAction.AbstractProxy<Void, Void> actionProxy = new SrTransientAction.AbstractProxy<Void, Void>() {
			
			@Override
			public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> aArg) {
				ClientConfigElementData changeSchedulerCed = getClientCedForChangeOperation();

				return Collections.singletonList(ClientAOImpl.getInstance().configureElementsTree(changeSchedulerCed));
			}
			
			// Allowed only while the scheduler is stopped. The same start-time and space checks as
			// creation apply; with no scheduler there is nothing to block.
			@Override
			public String derivedClientUpdateEnabled() {
				if (isSchedulerExists()) {
					if (myScheduler.isRunning()) {
						return "Scheduler is running";
					}
					
					String errorMsg = validateStartAtTime();
					if (errorMsg != null) {
						return errorMsg;
					}
					
					return validateTotalSpaceRequired();
				}
				return null;
			}
			
			@Override
			public String getName() {
				return APPLY;
			}

			@Override
			public void addListeners() {
				addActionListeners(action);
			}
		};
		action.setProxy(actionProxy);
		action.addControllerAsListener(this);
		
		return action;
	}
	
	/**
	 * Deletion goes through DeleteTreeAction over a single-node view of this scheduler. Its
	 * checkbox lets the user also delete the associated snapshots, and removal is refused while
	 * the scheduler runs.
	 */
	private SrClientAction<SnapshotSchedulerNode, Void> createActionForRemoveScheduler() {
		View<SnapshotSchedulerNode> view = new View.SingleElementView<SnapshotSchedulerNode>(myScheduler);
		DeleteTreeAction<SnapshotSchedulerNode> action = new DeleteTreeAction<SnapshotSchedulerNode>("Remove", null, view, OperationController.ERROR_CONTROLLER, true, true) {
			@Override
			protected String validateTreeDeletion(SnapshotSchedulerNode aHeadNode) {
				if (isSchedulerExists() && myScheduler.isRunning()) {
					return "Scheduler is running";
				}
				return null;
			}
		};
		action.setName(DELETE);
		action.addControllerAsListener(this);
		action.setCheckBoxText("Delete all associated snapshots");
		
		return action;
	}
	
	/**
	 * When running, it sends only STOPPED. When stopped, it attaches the pending field edits as
	 * pre-configuration and then sets RUNNING, so unsaved edits are applied as part of starting.
	 */
	private SrClientAction<Void, Void> createActionForStopStartScheduler() {
		SrTransientAction<Void, Void> action = ActionsPool.getInstance().provide(this);
		
		SrTransientAction.AbstractProxy<Void, Void> actionProxy = new SrTransientAction.AbstractProxy<Void, Void>() {
			
			@Override
			public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> aArg) {
				ClientConfigElementData startStopSchedulerCed = new ClientConfigElementData(myScheduler.getIdentifier(), 
						m_workingCluster.getIdentifier(), ConfigOperation.CHANGE);
				if (myScheduler.isRunning()) {
					startStopSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.STOPPED);
				} else {
					ClientConfigElementData changeSchedulerCed = getClientCedForChangeOperation();
					startStopSchedulerCed.setPreConfigurationElement(new ClientConfigElementData[] { changeSchedulerCed });
				
					startStopSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE, SnapshotSchedulerStateConstant.RUNNING);
					startStopSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, mySourceVolume.getIdentifier());
				}
				return Collections.singletonList(ClientAOImpl.getInstance().configureElementsTree(startStopSchedulerCed));
			}
			
			@Override
			public String derivedClientUpdateEnabled() {
				return null;
			}
			
			@Override
			public String getName() {
				return myScheduler.isRunning() ? STOP : START;
			}
		};
		action.setProxy(actionProxy);
		action.addControllerAsListener(this);
		return action;
	}
	
	/**
	 * Only the OK-named creation action closes the dialog; change, start/stop and remove leave it
	 * open, and the listeners refresh or close it.
	 */
	@Override
	public void success(SrAction aAction) {
		super.success(aAction);
		String actionName = (String)aAction.getValue(Action.NAME);
		if (SrOKCancelDialog.OK.equals(actionName)) {
			dispose();
		}
	}
	
	@Override
	public void doOnCancel() {
		dispose();
	}
	
	/**
	 * Clearing myScheduler after closing makes isRelevantEvent and isSchedulerExists false for any
	 * event that still arrives.
	 */
	@Override
	public void dispose() {
		super.dispose();
		myScheduler = null;
	}
	
	/**
	 * Starts from an empty CHANGE for this scheduler and adds each field only when it differs from
	 * the stored value. The size is compared as a percentage but sent as blocks, and the start
	 * time is compared as epoch milliseconds, with the now option counting as 0.
	 */
	private ClientConfigElementData getClientCedForChangeOperation() {
		ClientConfigElementData changeSchedulerCed = new ClientConfigElementData(myScheduler.getIdentifier(), 
				m_workingCluster.getIdentifier(), ConfigOperation.CHANGE);
		
		PercentageSpinnerModel.PercentageValue newPercentageValue = 
			(PercentageSpinnerModel.PercentageValue)mySnapSizeSpinner.getValueFromInput();
		
		if (newPercentageValue.getValue() != myScheduler.getSnapshotSizePercentage()) {
			changeSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE, getSnapshotBlocksFromField());
		}
		
		Long newPeriod = getPeriodFromField();
		if (!newPeriod.equals(myScheduler.getPeriod().longValue())) {
			changeSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD, newPeriod);
		}
		
		Date newStartAt = getStartAtFromField();
		if (newStartAt.getTime() != myScheduler.getStartAt()) {
			changeSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT, newStartAt);
		}
		
		Long newSnapCount = getNumberOfSnapshotsFromField();
		if (newSnapCount.longValue() != myScheduler.getSnapCount()) {
			changeSchedulerCed.putValue(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT, getNumberOfSnapshotsFromField());
		}
		
		return changeSchedulerCed;
	}
	
	/**
	 * Hooks the action to snap count, size spinner value and text, and start-at text, so its
	 * enabled state is re-evaluated as these fields are edited.
	 */
	private void addActionListeners(SrAction aAction) {
		mySnapCountCombobox.addItemListener(new View.ToggleButtonListener(aAction));
		mySnapSizeSpinner.addChangeListener(new View.ChangeComponentListener(aAction));
		JFormattedTextField sizeSpinnerTextField = mySnapSizeSpinner.getTextField();
		sizeSpinnerTextField.getDocument().addDocumentListener(new View.ViewTextListener(aAction));
		JFormattedTextField dateTextField = myStartAtSpinner.getTextField();
		dateTextField.getDocument().addDocumentListener(new View.ViewTextListener(aAction));
	}
	
	/**
	 * Registers with both managers; removeListeners must undo each registration and also release
	 * the actions pooled for this dialog.
	 */
	@Override
	public void addListeners() {
		VolumeManager.getInstance().addVolumeListener(myVolumeListener);
		SnapshotSchedulerManager.getInstance().addSnapshotSchedulerListener(mySchedulerListener);
	}
	
	@Override
	public void removeListeners() {
		VolumeManager.getInstance().removeVolumeListener(myVolumeListener);
		SnapshotSchedulerManager.getInstance().removeSnapshotSchedulerListener(mySchedulerListener);
		ActionsPool.getInstance().releaseActions(this);
		// The snapshots table exists only in scheduler mode, so its actions are released only
		// then.
		if (isSchedulerExists()) {
			mySnapshotsTable.releaseActions();
		}
	}

	/**
	 * An interval of whole hours shown in the combobox, with fixed minute-based instances returned
	 * by valueOf.
	 */
	private static class ScheduleInterval {
		
		/**
		 * These instances take their minute value from the overridden getIntervalMinutes, not from
		 * the hour count passed to the constructor.
		 */
		private static ScheduleInterval ONE_MINUTE = new ScheduleInterval(1) {
			@Override
			long getIntervalMinutes() {
				return 1;
			}
			
			@Override
			public String toString() {
				return "1 minute  ";
			}
		};
		private static ScheduleInterval TWO_MINUTES = new ScheduleInterval(1) {
			@Override
			long getIntervalMinutes() {
				return 2;
			}
			
			@Override
			public String toString() {
				return "2 minute  ";
			}
		};
		private static ScheduleInterval THREE_MINUTES = new ScheduleInterval(1) {
			@Override
			long getIntervalMinutes() {
				return 3;
			}
			
			@Override
			public String toString() {
				return "3 minute  ";
			}
		};
		private static ScheduleInterval FOUR_MINUTES = new ScheduleInterval(1) {
			@Override
			long getIntervalMinutes() {
				return 4;
			}
			
			@Override
			public String toString() {
				return "4 minute  ";
			}
		};
		private static ScheduleInterval FIVE_MINUTES = new ScheduleInterval(1) {
			@Override
			long getIntervalMinutes() {
				return 5;
			}
			
			@Override
			public String toString() {
				return "5 minute  ";
			}
		};
		private static ScheduleInterval TEN_MINUTES = new ScheduleInterval(1) {
			@Override
			long getIntervalMinutes() {
				return 10;
			}
			
			@Override
			public String toString() {
				return "10 minute  ";
			}
		};
		
		private long myIntervalHours;
		
		/**
		 * 1, 2, 3, 4, 5 and 10 minutes map to the fixed instances; any other value is divided by
		 * 60 into whole hours. Example: 90 becomes 1 hour, while 30 becomes 0 and the constructor
		 * throws.
		 */
		static ScheduleInterval valueOf(long aIntervalMinutes) {
			switch ((int)aIntervalMinutes) {
			case 1:
				return ONE_MINUTE;
			case 2:
				return TWO_MINUTES;
			case 3:
				return THREE_MINUTES;
			case 4:
				return FOUR_MINUTES;
			case 5:
				return FIVE_MINUTES;
			case 10:
				return TEN_MINUTES;
			default:
				return new ScheduleInterval(aIntervalMinutes / 60);
			}
		}
		
		/**
		 * Rejects zero and negative hour counts with IllegalArgumentException.
		 */
		ScheduleInterval(long aIntervalHours) {
			if (aIntervalHours <= 0) {
				throw new IllegalArgumentException("Time interval " + aIntervalHours + " is not valid");
			}
			myIntervalHours = aIntervalHours;
		}
		
		long getIntervalMinutes() {
			return myIntervalHours * 60;
		}
		
		long getIntervalHours() {
			return myIntervalHours;
		}
		
		private long getDays() {
			return myIntervalHours / 24;
		}
		
		private long getIntervalHoursResidue() {
			return myIntervalHours % 24;
		}
		
		/**
		 * Splits the hours into days and leftover hours and passes a selector for the bundle
		 * format: 0 for whole days, 1 for under a day, 2 for both. Examples: 48h gives (2, 0, 0),
		 * 6h gives (0, 6, 1) and 36h gives (1, 12, 2). Two spaces are appended to the formatted
		 * text.
		 */
		@Override
		public String toString() {
			long days = getDays();
			long hours = getIntervalHoursResidue();
			
			Object[] args = new Object[3];
			args[0] = days;
			args[1] = hours;
			if (hours == 0) {
				args[2] = 0;
			} else if (days == 0) {
				args[2] = 1;
			} else {
				args[2] = 2;
			}
			
			String str = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_SNAPSHOT_SCHEDULE_INTERVAL_FORMAT, args);
			return str + "  ";
		}
		
		/**
		 * Equality is decided by the displayed text, so any two intervals that format the same are
		 * equal.
		 */
		@Override
		public boolean equals(Object o) {
			return toString().equals(o.toString());
		}
	}
}
