/*
 * Builds a dialog that gathers what is needed to create one volume on a cluster: an alias, a
 * mirror choice, a storage pool row, a size with unit and slider, a target and an LU number. It
 * then sends a create request through the client active object. A single shared window is kept in
 * a static field; show either builds it or points it at another cluster, and dispose clears it.
 * Field edits, row selection and storage or target events all feed a few refresh helpers. These
 * recompute the maximum size, the slider position, the generated target name and the next LU
 * number. After each create attempt, a controller clears the inputs and asks whether to create
 * another volume.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.LUManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemObjectNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.raid.AttachedRaidManager;
import com.talbenor.nms.client.data.raid.RaidManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceSpace;
import com.talbenor.nms.client.data.storage.StoragePoolSelector;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.DirectAccessDeviceListener;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.event.raid.RaidEvent;
import com.talbenor.nms.client.event.raid.RaidManagerListener;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.target.dialogs.NewTargetDialog;
import com.talbenor.nms.client.gui.volume.wizard.exchange.SrExchangeVolumeWizardFrame;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.swing.SrOptionPane;
import com.talbenor.swing.SrOptionPaneUtil;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSliderPanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.ComponentHandler;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrDecimalTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.text.AliasDocument;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.StorageSize;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/***
 * 
 *         The window for creating a new volume
 */

public class NewVolumeWindow extends SrOKCancelDialog<SystemObjectNode>
		implements TargetListener, DirectAccessDeviceListener,
		SubDirectAccessDeviceListener {
	private static SrLogger theLogger = SrLogger.getLogger();

	// BUNDLES//
	private static final int MAX_LUN_VALUE = Integer
			.parseInt(ClientLoader.CONSTANSTS_BUNDLE
					.getString(SrConstantsBundleKeys.MAX_LUN_VALUE));

	/**
	 * Validation messages returned by isValidForCreation, one for each check, so whichever check
	 * fails first decides the text shown.
	 */
	private static final String CLUSTER_SHOULD_BE_SELECTED = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_CLUSTER_SHOULD_BE_SELECTED);
	private static final String ALIAS_SHOULD_BE_ENTERED = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_ALIAS_SHOULD_BE_ENTERED);
	private static final String STORAGE_TYPE_SHOULD_BE_SELECTED = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_STORAGE_TYPE_SHOULD_BE_SELECTED);
	private static final String SIZE_SHOULD_BE_ENTERED = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_SIZE_SHOULD_BE_ENTERED);
	private static final String SIZE_EXCEEDS_MAXIMUM = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_SIZE_EXCEEDS_MAXIMUM);
	private static final String TARGET_SHOULD_BE_SELECTED = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_TARGET_SHOULD_BE_SELECTED);
	private static final String LUN_SHOULD_BE_ENTERED = ClientLoader.DATA_VALIDATION_BUNDLE
			.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_LUN_SHOULD_BE_ENTERED);

	/**
	 * Display strings are read once, when the class loads, from the client bundle.
	 */
	private static final String MIRROR_CHECK_BOX_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_CHECK_BOX_TEXT);
	private static final String CAPTION = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_CAPTION);

	private static final String MIRROR_WARN_CAPTION = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_WARN_CAPTION);
	private static final String MIRROR_ONE_RAID_WARN_MSG = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_ONE_RAID_WARN_MSG);
	private static final String MIRROR_SPACE_WARN_MSG = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_SPACE_WARN_MSG);

	private static final String ALIAS_LABEL_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_ALIAS_LABEL_TEXT);
	private static final String EXPOSED_ON_LABEL_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_EXPOSED_ON_LABEL_TEXT);
	private static final String NEW_TARGET_BUTTON_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_NEW_TARGET_BUTTON_TEXT);
	private static final String LUN_LABEL_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_LUN_LABEL_TEXT);
	private static final String SIZE_LABEL_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SIZE_LABEL_TEXT);
	private static final String OF_MAXIMUM_SIZE_LABEL_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_OF_MAXIMUM_SIZE_LABEL_TEXT);
	private static final String LIST_OF_AVAILABLE_STORAGE = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_LIST_OF_AVAILABLE_STORAGE);
	private static final String SERVER_VOL_WIZARD_BUTTON_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SERVER_VOLUME_BUTTON);
	private static final String SERVER_VOL_WIZARD_BUTTON_TOOLTIP = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SERVER_VOLUME_BUTTON_TOOLTIP);
	private static final String NO_MAX_VALUE = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_NO_MAX_VALUE);
	private static final String SELECT_CLUSTER_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SELECT_CLUSTER_TEXT);
	private static final String TARGET_PANEL_TITLE = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_TARGET_PANEL_TITLE);
	private static final String LU_PANEL_TITLE = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_LU_PANEL_TITLE);

	private static final String TARGET_AUTO_NAME_CHECKBOX_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_TARGET_AUTO_NAME_CHECKBOX);
	private static final String MIRROR_INFO = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_INFO);
	private static final String LU_AUTO_NUMBER_CHECKBOX_TEXT = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_LU_AUTO_NUMBER_CHECKBOX_TEXT);
	private static final String ADVANCED_SHOW_BUTTON = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_ADVANCED_SHOW_BUTTON);
	private static final String ADVANCED_HIDE_BUTTON = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_ADVANCED_HIDE_BUTTON);
	private static final String OPTION_PANE_OK = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_OK);
	// END OF BUNDLES //

	// start of fields
	private static final int MAX_ALIAS_TEXT_FIELD_LENGTH = 20;
	private SrTextField myAliasTextField = new SrTextField(
			MAX_ALIAS_TEXT_FIELD_LENGTH);
	/**
	 * A single-character class that matches any character other than #, $, +, -, ! and *;
	 * AliasDocument uses it to limit what the alias field accepts.
	 */
	private static final String VOLUME_ALIAS_ALLOWED_CHARS_REGEX = "[^#\\$\\+\\-!\\*]";

	private SrCheckbox myMirrorCheckBox = new SrCheckbox(MIRROR_CHECK_BOX_TEXT);

	private SrDecimalTextField mySizeTextField = new SrDecimalTextField();
	/**
	 * Units offered for the size field; every size conversion reads the currently selected unit,
	 * so switching units changes what the typed number means.
	 */
	private static final StorageSize[] theUnits = { StorageSize.MEGA,
			StorageSize.GIGA, StorageSize.TERA };
	private SrComboBox<StorageSize> mySizeUnitCombobox = new SrComboBox<StorageSize>(
			theUnits);

	private SrIntegerTextField myLunTextField = new SrIntegerTextField();
	/**
	 * Raw-typed because it holds both TargetNode entries and the single AutoTargetNameItem
	 * placeholder; code reading the selection tells them apart with instanceof TargetNode.
	 */
	private SrComboBox myTargetComboBox = new SrComboBox<TargetNode>();

	/**
	 * Shows the text built by updateMaxSizeText; its document is also one of the inputs wired to
	 * the OK action.
	 */
	private SrLabelField myOfMaxLable = new SrLabelField();
	/**
	 * Maximum size for the selected row, already halved for mirrors; it is zero when no row is
	 * selected, which disables the slider and fails validation.
	 */
	private BigDecimal myMaxSpace = BigDecimal.ZERO;

	/**
	 * The one window reused by show; dispose sets it back to null so the next show builds a new
	 * window.
	 */
	private static NewVolumeWindow theInstance = null;
	/**
	 * Stores and restores the enabled state of the main panel's components when the context
	 * selection goes to null and back.
	 */
	private ComponentHandler myComponentHandler;
	// End of fields

	private SrPanel myStorageTablePanel;

	private SrCheckbox myTargetAutoNameCheckbox = new SrCheckbox(TARGET_AUTO_NAME_CHECKBOX_TEXT);
	private SrCheckbox myLuAutoNumberCheckbox = new SrCheckbox(LU_AUTO_NUMBER_CHECKBOX_TEXT);
	/**
	 * Placeholder entry standing for a target whose name is generated from the alias; it sits in
	 * the target combo only while the auto-name checkbox is selected.
	 */
	private AutoTargetNameItem myAutoTargetNameItem = new AutoTargetNameItem();

	/**
	 * Receives the outcome of the create action and drives the create-another prompt.
	 */
	private OperationController myOkActionController = null;
	/**
	 * Created anew in addListeners by initRaidListeners and kept so removeListeners can unregister
	 * the same object.
	 */
	private RaidManagerListener myRaidManagerListener = null;

	private static final String NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS = ClientLoader.BUNDLE
			.getString(SrClientBundleKeys.NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS);

	/**
	 * Table panel showing available resources
	 */
	private AvailableStorageTablePanel myStorageTable; // a table with storage

	/**
	 * Turned red in the constructor and shown only when the storage table has no rows at all.
	 */
	private SrMultiLineLabel myNoRaidLabel = new SrMultiLineLabel(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_NO_RAID_ATTACHED));

	/**
	 * Range 0 to 100, showing the requested size as a percentage of the current maximum.
	 */
	private SrSliderPanel myVolSizeSlider = new SrSliderPanel(0, 100, "%", false);

	/**
	 * Turns a slider move back into the size field: the slider's percentage of the selected row's
	 * maximum, expressed in the selected unit.
	 */
	private ChangeListener myVolSizeSliderListener = new ChangeListener() {
		@Override
		public void stateChanged(ChangeEvent e) {
			BigDecimal percentage = new BigDecimal(
					myVolSizeSlider.getValue());
			// Reads the maximum afresh from the selected row, halved for mirrors, rather than from
			// myMaxSpace; with no row selected getMaxSize returns zero, so the field becomes 0.
			BigInteger maxSizeInt = getMaxSize(myStorageTable.getSelectedRow());
			BigDecimal maxSize = new BigDecimal(maxSizeInt.doubleValue());
			// For example, a maximum of 1000 at 30 percent gives 1000 × 30 / 100 = 300 base units;
			// dividing by 100 always terminates, so BigDecimal.divide needs no rounding mode here.
			BigDecimal requestedSize = maxSize.multiply(percentage).divide(
					new BigDecimal(100));

			// toBigInteger drops any fraction before the value is expressed in the chosen unit.
			BigInteger sizeInUnits = StorageDeviceSpace.getSizeInUnit(
					requestedSize.toBigInteger(), (StorageSize) mySizeUnitCombobox
							.getSelectedItem());

			// show the slider's share of the maximum size in the size field
			mySizeTextField.setText(sizeInUnits.toString());
		}
	};

	/**
	 * Panels are built before setButtonsPanelActions because setOKAction attaches listeners to the
	 * storage table, the of-maximum label, the size fields and the target combo.
	 */
	private NewVolumeWindow(JFrame owner, ClusterNode aClusterToWorkWith) {
		super(owner, CAPTION, false, null);
		myNoRaidLabel.setForeground(Color.RED);

		myIsShouldDispose = false;
		myIsShowErrMsg = false;

		SrPanel myUpperPanel = createNorthPanel();
		SrPanel myCenterPanel = createCenterPanel();
		SrPanel myBottomPanel = createBottomPanel();

		SrPanel mainPanel = new SrPanel(new BorderLayout());

		addCenterPanel(mainPanel);
		mainPanel.add(myUpperPanel, BorderLayout.NORTH);
		mainPanel.add(myCenterPanel, BorderLayout.CENTER);
		mainPanel.add(myBottomPanel, BorderLayout.SOUTH);
		setButtonsPanelActions();

		// Built over mainPanel once its three parts are added; the target and LU section is
		// attached to the bottom panel only later, when Advanced is pressed.
		myComponentHandler = new ComponentHandler(mainPanel);

		// Only virtual switch and cluster nodes are offered in the context box; systemNodeSelected
		// maps either kind to its cluster ancestor.
		SrSystemObjectComboBox.SysNodeProperties comboBoxNodeProp = new SrSystemObjectComboBox.SysNodeProperties() {
			@Override
			protected boolean isItemInContext(Object aNode) {
				return (aNode instanceof VSwitchNode)
						|| (aNode instanceof ClusterNode);
			}
		};
		addTopContextBox(SELECT_CLUSTER_TEXT, ClusterNode.class, comboBoxNodeProp, null);

		setTopContextBoxSelection(aClusterToWorkWith);

		// pack sizes the dialog without the target and LU section; the Advanced button later grows
		// or shrinks the window by hand.
		pack();
	}

	/**
	 * Update storage table because change in storage occurred
	 */
	private void handleEventForChangeInStorage() {
		// The table is refreshed first so that the maximum size and slider computed next read the
		// new rows; the generated target name and the LU number follow.
		clearAndSetStorageTable();
		updateSelectedRaidsForVolumeCreation();
		updateAutoTargetNameItem();
		updateLuFieldItem();
	}

	/**
	 * Update the maximum size and the size slider
	 */
	private void handleEventForChangeInMirrorSelection() {
		// getMaxSize halves the maximum for mirrors, so only the maximum and the slider need
		// recomputing.
		updateSelectedRaidsForVolumeCreation();
	}

	/**
	 * Update all fields that are affected by storage change in some way
	 */
	private void updateSelectedRaidsForVolumeCreation() {
		// The maximum comes first because the slider percentage divides by myMaxSpace.
		updateMaxSizeText();
		updateVolumeSizeSlideBar();
	}

	/**
	 * Clear volume alias, size fields and set slider to 0
	 */
	private void clearVolumeAliasSizeFieldsAndSlider() {
		// Empty size text makes updateVolumeSizeSlideBar treat the size as zero, so the slider
		// returns to 0.
		myAliasTextField.setText("");
		mySizeTextField.setText("");
		moveSliderToTypedSize();
	}

	/**
	 * Moves the slider to the typed size without letting the slider listener rewrite the text.
	 */
	private void moveSliderToTypedSize() {
		// Without this, a typed 1.5 could come back as a whole number, because the listener writes
		// a BigInteger built from an integer percentage.
		myVolSizeSlider.removeChangeListener(myVolSizeSliderListener);
		updateVolumeSizeSlideBar();
		// Reattached so that later manual slider moves update the size field again.
		myVolSizeSlider.addChangeListener(myVolSizeSliderListener);
	}

	/**
	 * Creates the volume alias field and "single or mirror" check-box
	 * 
	 * @return
	 */
	private SrPanel createNorthPanel() {
		SrPanel panel = new SrPanel(new GridLayout(2, 1, 5, 5));
		// Set before the document listener below is added, so the listener is attached to this new
		// document and not the field's original one.
		myAliasTextField.setDocument(new AliasDocument(
				VOLUME_ALIAS_ALLOWED_CHARS_REGEX));

		myAliasTextField.getDocument().addDocumentListener(
				new DocumentListener() {
					@Override
					public void changedUpdate(DocumentEvent e) {
						updateAutoTargetName();
					}

					@Override
					public void insertUpdate(DocumentEvent e) {
						updateAutoTargetName();
					}

					@Override
					public void removeUpdate(DocumentEvent e) {
						updateAutoTargetName();
					}

					// Updates the placeholder at once on each edit and repaints the combo so its
					// shown name follows the alias; updateAutoTargetNameItem does the same later
					// through invokeLater.
					private void updateAutoTargetName() {
						myAutoTargetNameItem.setName(TargetManager.getInstance().getAutoTargetNameForVolume(
								getRequestedAlias()));
						myTargetComboBox.repaint();
					}

				});
		SrPanel aliasPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
		SrLabelField aliasLabel = new SrLabelField(ALIAS_LABEL_TEXT);
		aliasPanel.add(aliasLabel);
		aliasPanel.add(myAliasTextField);

		SrPanel mirrorPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
		myMirrorCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);
		myMirrorCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Recomputes the maximum before any warning, so the label, greyed rows and slider
				// already reflect the halved mirror size.
				handleEventForChangeInMirrorSelection();
				if (myMirrorCheckBox.isSelected()) {
					// Fewer than two attached RAIDs for the working cluster only raises a warning;
					// the checkbox stays selected.
					boolean isSingleRaidCluster = AttachedRaidManager
							.getInstance()
							.getAttachedRaids(m_workingCluster).size() < 2;

					if (isSingleRaidCluster) {
						SrOptionPane warningPane = new SrOptionPane(
								MIRROR_WARN_CAPTION, MIRROR_ONE_RAID_WARN_MSG,
								SrOptionPane.MessageType.WARNING_DIALOG,
								NewVolumeWindow.this);
						warningPane.addButton(new SrOptionPane.Option<Object>(
								OPTION_PANE_OK), 0);
						warningPane.show();

					}
					int row = myStorageTable.getSelectedRow();
					// The space check needs a selected row for its drive type and RAID level;
					// without one, only the single-RAID warning can appear.
					if (row > -1) {
						PhysicalStorageDriveTypeConstant type = myStorageTable
								.getStorageTypeAt(row);
						PhysicalStorageRaidLevelConstant raidLevel = myStorageTable
								.getRaidLevelAt(row);
						// Compares the typed size with the largest mirror the cluster can give for
						// that drive type and RAID level; an empty size counts as zero and never
						// warns.
						BigInteger twoRaidsMirrorSize = StoragePoolSelector
								.getMaxMirrorSpace(m_workingCluster, type,
										raidLevel);

						BigInteger requestedSize = getRequestedVolumeSize()
								.toBigInteger();
						if (requestedSize.compareTo(twoRaidsMirrorSize) > 0) {
							SrOptionPane warningPane = new SrOptionPane(
									MIRROR_WARN_CAPTION, MIRROR_SPACE_WARN_MSG,
									SrOptionPane.MessageType.WARNING_DIALOG,
									NewVolumeWindow.this);
							warningPane
									.addButton(new SrOptionPane.Option<Object>(
											OPTION_PANE_OK),
											0);
							warningPane.show();
						}
					}
				}

			}
		});
		myMirrorCheckBox.setFocusPainted(false);
		SrClientLabel imageLabel = new SrClientLabel();
		imageLabel.setIcon(ClientImageObject.INFORMATION.getImageIcon());
		imageLabel.setToolTipText(MIRROR_INFO);

		mirrorPanel.add(imageLabel);
		mirrorPanel.add(myMirrorCheckBox);

		panel.add(aliasPanel);
		panel.add(mirrorPanel);

		panel.setBorder(new EmptyBorder(20, 20, 0, 0));
		return panel;
	}

	/**
	 * Creates the table of available resources, and the fields for choosing
	 * volume size and target and lun
	 * 
	 * @return
	 */
	private SrPanel createCenterPanel() {
		SrPanel panel = new SrPanel(new BorderLayout());

		// storage table
		myStorageTable = new AvailableStorageTablePanel();		
		myStorageTablePanel = createAvailableResourceTablePanel(myStorageTable,
				LIST_OF_AVAILABLE_STORAGE);
		panel.setBorder(new EmptyBorder(0, 20, 0, 20));
		panel.add(myStorageTablePanel, BorderLayout.CENTER);

		// size field
		SrPanel sizePanel = new SrPanel(new GridBagLayout());
		SrLabelField sizeLable = new SrLabelField(SIZE_LABEL_TEXT);

		// GIGA is the default unit and is set before the first slider update, which reads the
		// selected unit.
		mySizeUnitCombobox.setSelectedItem(StorageSize.GIGA);

		// initialize the maximum size label and the slider
		updateMaxSizeText();
		updateVolumeSizeSlideBar();

		// Attached after the initial update so that update cannot write into the size field.
		myVolSizeSlider.addChangeListener(myVolSizeSliderListener);
		myVolSizeSlider.setMajorTickSpacing(10);
		myVolSizeSlider.setMinorTickSpacing(5);
		myVolSizeSlider.showTicks(true);
		myVolSizeSlider.showLabels(true);

		// Row 0 holds the label, size field, unit combo and of-maximum label; row 1 holds the
		// slider across columns 1 to 4, stretched horizontally.
		GridBagConstraints c = getGridBagConstraintsForSimpleFields();

		c.weightx = 0;
		c.gridx = 0;
		c.gridy = 0;
		sizePanel.add(sizeLable, c);

		c.gridx = 1; // the right of the sizeLable
		sizePanel.add(mySizeTextField, c);

		c.gridx = 2; // the right of the sizeTextField
		sizePanel.add(mySizeUnitCombobox, c);

		c.gridx = 3; // the right of the sizeComboBox
		sizePanel.add(myOfMaxLable, c);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 4;
		c.insets.left = 0;
		sizePanel.add(myVolSizeSlider, c);

		panel.add(sizePanel, BorderLayout.SOUTH);

		return panel;
	}

	private SrPanel createAvailableResourceTablePanel(
			AvailableStorageTablePanel table, String aTableTitle) {
		SrPanel panel = new SrPanel(new BorderLayout());
		SrLabelField title = new SrLabelField(aTableTitle);

		SrPanel titlePanel = new SrPanel(new BorderLayout());
		titlePanel.add(title, BorderLayout.NORTH);
		// The no-RAID warning sits under the table title and stays hidden until
		// clearAndSetStorageTable finds no rows.
		titlePanel.add(myNoRaidLabel, BorderLayout.SOUTH);
		panel.add(titlePanel, BorderLayout.NORTH);
		setNoRaidLabelVisibility(false);
		
		// Add action for volume max size and slider when selecting a table row
		table.getTable().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						// A new row means a new drive type and RAID level, so the maximum and
						// slider are recomputed for it.
						updateMaxSizeText();
						updateVolumeSizeSlideBar();
					}
				});
		
		panel.add(table, BorderLayout.CENTER);

		return panel;
	}

	private void setNoRaidLabelVisibility(boolean aVisible) {
		myNoRaidLabel.setVisible(aVisible);
	}

	private SrPanel createBottomPanel() {
		final SrPanel panel = new SrPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(20, 20, 20, 20));
		// Built once; it is added to this panel only while Advanced is toggled on, so the dialog
		// opens without it.
		final SrPanel targetAndLunPanel = createSizeTargetAndLuPanel();

		// Starts with empty text; setAction below takes the button label from the action's name.
		final SrButton advancedButton = new SrButton("");
		AbstractAction action = new AbstractAction(ADVANCED_SHOW_BUTTON) {
			// Toggle state held by this action instance; it starts false, matching the section not
			// being added.
			boolean isAdvancedShowing = false;

			@Override
			public void actionPerformed(ActionEvent e) {
				isAdvancedShowing = !isAdvancedShowing;

				int windowW = getWidth();
				int windowH = getHeight();
				int hDiff = targetAndLunPanel.getPreferredSize().height;
				// For example, a window 400 high with a 150-high section becomes 550 on show and
				// returns to 400 on hide.
				windowH = isAdvancedShowing ? windowH + hDiff : windowH - hDiff;
				setSize(new Dimension(windowW, windowH));

				if (isAdvancedShowing) {
					panel.add(targetAndLunPanel, BorderLayout.SOUTH);
					advancedButton.setText(ADVANCED_HIDE_BUTTON);
				} else {
					panel.remove(targetAndLunPanel);
					advancedButton.setText(ADVANCED_SHOW_BUTTON);
				}
			}
		};

		advancedButton.setAction(action);

		SrPanel buttonPanel = new SrPanel(new BorderLayout());
		buttonPanel.add(advancedButton, BorderLayout.WEST);
		panel.add(buttonPanel, BorderLayout.NORTH);
		return panel;
	}

	private SrPanel createLuPanel() {
		SrPanel retVal = new SrPanel(new GridBagLayout());

		final SrLabelField luNumberLabel = new SrLabelField(LUN_LABEL_TEXT);
		myLuAutoNumberCheckbox.setFocusPainted(false);
		myLuAutoNumberCheckbox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					luNumberLabel.setEnableComponent(false);
					myLunTextField.setEnableComponent(false);
					updateLuFieldItem();
				} else if (e.getStateChange() == ItemEvent.DESELECTED) {
					myLunTextField.setEnableComponent(true);
					luNumberLabel.setEnableComponent(true);
				}
			}
		});

		// Selected after the listener is registered so that the listener disables the LUN field
		// and fills it with the next LU from the start.
		myLuAutoNumberCheckbox.setSelected(true);

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.insets = new Insets(0, 0, 5, 0);
		c.anchor = GridBagConstraints.NORTHWEST;
		retVal.add(myLuAutoNumberCheckbox, c);

		// Indents the LUN field by 23 pixels so it sits under the checkbox.
		c.insets.top = 5;
		c.insets.left = 23;
		c.gridx = 0;
		c.gridy = 1;
		// The LUN field's upper bound comes from the constants bundle.
		myLunTextField.setMaxValue(MAX_LUN_VALUE);
		retVal.add(myLunTextField, c);

		retVal.setBorder(BorderFactory.createTitledBorder(BorderFactory
				.createEtchedBorder(), LU_PANEL_TITLE,
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
		return retVal;
	}

	/**
	 * Create target and size fields
	 * 
	 * @return
	 */
	private SrPanel createSizeTargetAndLuPanel() {
		SrPanel panel = new SrPanel(new BorderLayout(0, 5));

		SrPanel targetPanel = new SrPanel(new GridBagLayout());
		// Built first so the LUN field is set up before the target checkbox listener calls
		// updateLuFieldItem.
		SrPanel luPanel = createLuPanel();

		final SrLabelField exposedOnLabel = new SrLabelField(EXPOSED_ON_LABEL_TEXT);
		// Opens the target dialog for the working cluster; a target created there reaches this
		// window through newTargetCreate.
		final SrButton newTargetButton = new SrButton(new AbstractAction(NEW_TARGET_BUTTON_TEXT) {
			public void actionPerformed(ActionEvent e) {
				new NewTargetDialog(NewVolumeWindow.this, m_workingCluster);
			}
		});
		myTargetAutoNameCheckbox.setFocusPainted(false);

		myTargetAutoNameCheckbox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Adds the placeholder and selects it, then disables the manual target
					// controls.
					myTargetComboBox.addItem(myAutoTargetNameItem);
					myTargetComboBox.setSelectedItem(myAutoTargetNameItem);

					myTargetComboBox.setEnableComponent(false);
					exposedOnLabel.setEnableComponent(false);
					newTargetButton.setEnableComponent(false);
				}

				if (e.getStateChange() == ItemEvent.DESELECTED) {
					// Removes the placeholder and leaves nothing selected, so validation asks for
					// a target until one is picked.
					myTargetComboBox.removeItem(myAutoTargetNameItem);
					myTargetComboBox.setEnableComponent(true);
					myTargetComboBox.setSelectedItem(null);

					exposedOnLabel.setEnableComponent(true);
					newTargetButton.setEnableComponent(true);
				}

				// With auto numbering on, the LU number follows the mode: "0" for an auto-named target, "N/A" when no real
				// target is selected, otherwise that target's next free LU.
				updateLuFieldItem();
			}
		});

		myTargetComboBox
				.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						// A LUN typed by hand survives target changes; only auto numbering reacts.
						if(!myLuAutoNumberCheckbox.isSelected()) {
							return;
						}
						
						updateLuFieldItem();
					}
				});

		// Selected after the listener is attached so the placeholder is inserted and selected from
		// the start.
		myTargetAutoNameCheckbox.setSelected(true);

		GridBagConstraints c = new GridBagConstraints();

		c.insets = new Insets(0, 0, 5, 0);
		c.anchor = GridBagConstraints.NORTHWEST;
		// The checkbox spans the three columns of the row below it.
		c.gridwidth = 3;
		targetPanel.add(myTargetAutoNameCheckbox, c);

		c.gridwidth = 1;
		c.insets.top = 5;
		c.insets.left = 23;
		c.gridx = 0;
		c.gridy = 1;
		targetPanel.add(exposedOnLabel, c);
		c.gridx = 1;
		c.gridy = 1;
		targetPanel.add(myTargetComboBox, c);
		c.gridx = 2;
		c.gridy = 1;
		c.weightx = 1.0;
		targetPanel.add(newTargetButton, c);

		targetPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), TARGET_PANEL_TITLE,
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));

		panel.add(targetPanel, BorderLayout.CENTER);
		panel.add(luPanel, BorderLayout.SOUTH);
		panel.setBorder(new EmptyBorder(20, 0, 0, 0));

		return panel;
	}

	// end

	/**
	 * Set the action listeners of the buttons
	 */
	private void setButtonsPanelActions() {
		// The OK action is wired first; it relies on the storage table, size fields and target
		// combo already existing.
		setOKAction(); // OK action

		// set the "Exchange Server Volume Wizard" button
		SrButton exchangeVolWizButton = new SrButton(new AbstractAction(
				SERVER_VOL_WIZARD_BUTTON_TEXT) {
			public void actionPerformed(ActionEvent e) {
				// Disposing first also clears the shared instance; the wizard then starts for the
				// same working cluster.
				NewVolumeWindow.this.dispose();
				SrExchangeVolumeWizardFrame wiz = new SrExchangeVolumeWizardFrame(
						m_workingCluster);
				wiz.runWizard();
			}
		});
		exchangeVolWizButton.setToolTipText(SERVER_VOL_WIZARD_BUTTON_TOOLTIP);
		buttonsPanel.add(exchangeVolWizButton);
	}

	private void clearAndSetStorageTable() {
		// Reloads rows for the current cluster; an empty result shows the no-RAID label.
		myStorageTable.updateTable(m_workingCluster);
		setNoRaidLabelVisibility(myStorageTable.getAllRows().isEmpty());
		// A single row is selected automatically, which fires the row selection listeners that
		// recompute the maximum and the slider.
		if (myStorageTable.getRowCount() == 1) {
			myStorageTable.getTable().getSelectionModel().setSelectionInterval(0, 0);
		}
	}

	private void clearAndSetTargetList() {
		// iterate backwards so that removing an item does not skip the next one
		for (int i = myTargetComboBox.getItemCount() - 1; i >= 0; i--) {
			// Every entry except the placeholder is removed, so auto naming survives a change of
			// context.
			if (!myTargetComboBox.getItemAt(i).equals(myAutoTargetNameItem)) {
				myTargetComboBox.removeItem(myTargetComboBox.getItemAt(i));
			}
		}

		// With no cluster, the list keeps at most the placeholder.
		if (m_workingCluster != null) {
			List<TargetNode> targetList = m_workingCluster.findAllInSubTree(TargetNode.class);
			SystemObjectNode sysNode = getTopContextBoxSelection();
			for (TargetNode target : targetList) {
				// Under a virtual switch context, only targets exposed on that switch's name are
				// listed; under a cluster context, every target in its subtree is listed.
				if (sysNode instanceof VSwitchNode) {
					VSwitchNode vswitch = (VSwitchNode) sysNode;
					if (vswitch.getName().equals(
							target.getExposedOnVSwitchName())) {
						myTargetComboBox.addItem(target);
					}
				} else {
					myTargetComboBox.addItem(target);
				}
			}
		}

		// With auto naming off and more than one entry, the selection is cleared so the user must
		// pick a target explicitly.
		if (myTargetComboBox.getItemCount() > 1 && !myTargetAutoNameCheckbox.isSelected()) {
			myTargetComboBox.setSelectedItem(null);
		}
	}

	/**
	 * When a system node is selected, the target list and the storage table
	 * are refreshed for its cluster
	 * 
	 * @param aSystemNode
	 *            should be the value of the combo box : if null all the
	 *            components are disabled.
	 */
	@Override
	protected void systemNodeSelected(SystemObjectNode aSystemNode) {

		// States are stored only when a cluster was already in use, so the first selection has
		// nothing to save.
		if (m_workingCluster != null) {
			myComponentHandler.storeComponentsState();
		}

		if (aSystemNode == null) {
			// disable all the components
			myComponentHandler.setAllEnabled(false);
		} else {
			// if the m_workingCluster is not null the enabled stated of
			// all component was stored
			myComponentHandler.revertEnabledState();
		}

		// The cluster is taken as an ancestor of the chosen node, so a virtual switch resolves to
		// its cluster; a null selection keeps the previous cluster.
		ClusterNode prevCluster = m_workingCluster;
		if (aSystemNode != null) {
			m_workingCluster = (ClusterNode) (((SrTreeNode) aSystemNode)
					.getAncestorOfType(ClusterNode.class));
		}
		// Rebuilt on every selection, since switching between switches of one cluster changes
		// which targets are shown.
		clearAndSetTargetList();

		// Storage rows depend only on the cluster, so they reload only when it changes;
		// prevCluster is null on the first selection.
		if (!Util.equalsWithNull(prevCluster, m_workingCluster)) {
			clearAndSetStorageTable();
			updateMaxSizeText();
		}
	}

	private void updateMaxSizeText() {
		// Recomputes myMaxSpace from the selected row, then greys every row whose own maximum is
		// zero; under mirror, a row with a maximum of 1 halves to 0 and is greyed too.
		setMaxSize();
		// Disabled marks are reset first, so a row whose space comes back becomes selectable
		// again.
		myStorageTable.clearDisabledRowsState();
		for (int i = 0; i < myStorageTable.getRowCount(); i++) {
			if (BigInteger.ZERO.equals(getMaxSize(i))) {
				myStorageTable.setEnabledRow(i, false);
			}
		}

		// Falls back to the no-maximum text only when myMaxSpace is null.
		String maxSizeString = NO_MAX_VALUE;
		if (myMaxSpace != null) {
			StorageDeviceSpace space = new StorageDeviceSpace(myMaxSpace.toBigInteger());
			maxSizeString = space.toString();
		}

		String ofMaximumValue = OF_MAXIMUM_SIZE_LABEL_TEXT + " " + maxSizeString;
		myOfMaxLable.setText(ofMaximumValue);
	}

	// update the volume size slide bar
	private void updateVolumeSizeSlideBar() {
		BigDecimal p = BigDecimal.ZERO;

		// The size is typed in the selected unit, so it is multiplied by that unit's value before
		// being compared with myMaxSpace.
		String volSizeStr = mySizeTextField.getText().trim();
		BigDecimal volSizeInKBytes = BigDecimal.ZERO;
		if (!volSizeStr.equals("")) {
			BigDecimal unitSize = new BigDecimal(((StorageSize) mySizeUnitCombobox
					.getSelectedItem()).getValue());
			volSizeInKBytes = new BigDecimal(volSizeStr).multiply(unitSize);
		}
		// A percentage is computed only for a positive size and a non-zero maximum, otherwise the
		// slider goes to 0; for example, 5 units against a maximum of 20 units gives 5 × 100 / 20
		// = 25.
		if (BigDecimal.ZERO.compareTo(volSizeInKBytes) < 0
				&& BigDecimal.ZERO.compareTo(myMaxSpace) != 0) {
			double precentage = volSizeInKBytes.doubleValue() * 100
					/ myMaxSpace.doubleValue();
			p = new BigDecimal(precentage);

			if (p.compareTo(BigDecimal.ZERO) < 0) {
				throw new IllegalStateException(
						"The volume size in precents = " + p + " is not valid");
			}
		}

		// intValue truncates, so 33.9 percent puts the slider at 33.
		myVolSizeSlider.setValue(p.intValue());

		// A zero maximum, as when no row is selected, disables the slider.
		if (myMaxSpace.compareTo(BigDecimal.ZERO) == 0) {
			myVolSizeSlider.setEnabled(false);
		} else {
			myVolSizeSlider.setEnabled(true);
		}
		myVolSizeSlider.setVisible(true);
	}

	private BigInteger getMaxSize(int aRow) {
		// A negative row means nothing is selected, so no space is offered.
		if (aRow < 0) {
			return BigInteger.ZERO;
		}
		PhysicalStorageDriveTypeConstant type = myStorageTable.getStorageTypeAt(aRow);
		PhysicalStorageRaidLevelConstant raidLevel = myStorageTable.getRaidLevelAt(aRow);
		BigInteger size = StoragePoolSelector.getMaxVolumeSpace(m_workingCluster, type, raidLevel);
		// Mirror requests get half the pool maximum; BigInteger division drops the remainder, so
		// 901 gives 450.
		if (myMirrorCheckBox.isSelected()) {
			return size.divide(new BigInteger("2"));
		}
		
		return size;
	}

	/**
	 * Set the maximum size for the volume from the selected storage row,
	 * halved when a mirror volume is requested
	 */
	private void setMaxSize() {
		// Reads the selected row, so the result is zero when nothing is selected.
		BigInteger maxSize = getMaxSize(myStorageTable.getSelectedRow());
		
		myMaxSpace = maxSize != null? new BigDecimal(maxSize) : null;
	}

	/**
	 * Checks the validity of the fields values
	 * 
	 * @return null in case of valid else a string containing the exception
	 *         message
	 */
	private String isValidForCreation() {
		// Checks run from context down to details and stop at the first failure, so their order
		// decides which message the user sees.
		if (m_workingCluster == null) {
			return CLUSTER_SHOULD_BE_SELECTED;
		}

		if (myStorageTable.getSelectedRow() < 0) {
			return STORAGE_TYPE_SHOULD_BE_SELECTED;
		}

		// A selected row with a zero maximum, such as one greyed by updateMaxSizeText, is rejected
		// here.
		if (myMaxSpace == null || myMaxSpace.equals(BigDecimal.ZERO)) {
			return NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS;
		}

		String alias = myAliasTextField.getText();
		if (alias.trim().equals("")) {
			return ALIAS_SHOULD_BE_ENTERED;
		}

		String size = mySizeTextField.getText().trim();
		if (size.equals("")) {
			return SIZE_SHOULD_BE_ENTERED;
		}

		// The typed size times the unit's decimal value is truncated to a whole number before
		// comparison; 1.5 in a unit worth 1000 becomes 1500.
		BigDecimal sizeInBytes = new BigDecimal(size)
				.multiply(((StorageSize) mySizeUnitCombobox.getSelectedItem())
						.getDecimalValue());

		// check weather the volume size given is valid

		sizeInBytes = new BigDecimal(sizeInBytes.toBigInteger());
		if (myMaxSpace != null && sizeInBytes.compareTo(myMaxSpace) > 0) {
			return SIZE_EXCEEDS_MAXIMUM;
		}

		// Either a real target or the placeholder passes; only an empty selection fails.
		Object target = myTargetComboBox.getSelectedItem();
		if (target == null) {
			return TARGET_SHOULD_BE_SELECTED;
		}

		// Only emptiness is checked here; the text is parsed when OK runs.
		String lun = myLunTextField.getText();
		if (lun.trim().equals("")) {
			return LUN_SHOULD_BE_ENTERED;
		}

		return null;
	}

	/**
	 * Sets the OK button action
	 *
	 */
	private void setOKAction() {
		// The action carries the general license path; its derived methods perform the create and
		// supply validation.
		SrAction myOKAction = new SrClientAction<Void, Void>(
				SrLicenseTreePath.GENERAL_PATH) {

			@Override
			public Collection<SrFuture<Void>> derivedActionPerformed(
					Collection<Void> arg) {

				Object selectedTargetComboItem = myTargetComboBox
						.getSelectedItem();
				TargetNode target = null;
				// Only a real target can already hold LUs; the placeholder names a target that
				// does not exist yet.
				if (selectedTargetComboItem instanceof TargetNode) {
					target = (TargetNode) selectedTargetComboItem;
				}

				// The LUN text is parsed as an integer before anything is sent.
				Integer lun = new Integer(myLunTextField.getText().trim());
				if (target != null) {

					// A LUN already used on the chosen target ends the action with a failed future
					// carrying a validation exception, and nothing is sent.
					for (LUNode curLu : target.getLuNodes()) {
						if (lun.equals(curLu.getLUN())) {
							SrAction.ActionValidationException exp = new SrAction.ActionValidationException(
									"LUN " + lun
											+ " is already in use in target "
											+ target.getAlias());
							SrFuture<Void> retFuture = new SrFuture<Void>(
									"NewVolumeWindow.setOKAction$derivedActionPerformed");
							retFuture.setException(exp);
							return Collections.singleton(retFuture);
						}
					}
				}

				try {
					ClientConfigElementData ced = null;
					// The mirror checkbox chooses the volume class; the rest of the request is the
					// same either way.
					if (myMirrorCheckBox.isSelected()) {
						ced = createAutoVolumeCed(getRequestedAlias(),
								ClassID.MIRROR_VOLUME);
					} else {
						ced = createAutoVolumeCed(getRequestedAlias(),
								ClassID.GENERAL_VOLUME);
					}
					// The slider is locked while the request runs; showContinueCreateVolumeDialog
					// unlocks it when the outcome arrives.
					myVolSizeSlider.setLock(true);
					return Collections.singleton(ClientAOImpl.getInstance()
							.configureElementsTree(ced));

				} catch (SrAction.ActionValidationException exp) {
					// Validation failures from building the request are returned like the
					// duplicate LUN case, as a failed future.
					SrFuture<Void> retFuture = new SrFuture<Void>(
							"NewVolumeWindow.setOKAction$derivedActionPerformed");
					retFuture.setException(exp);
					return Collections.singleton(retFuture);
				}
			}

			@Override
			protected String derivedClientUpdateEnabled() {
				// Enablement follows isValidForCreation, whose null result means every check
				// passed.
				return isValidForCreation();
			}
		};

		// The controller is told of the action's outcome and shows the success or failure prompt.
		myOkActionController = new NewVolumeController(this);
		myOKAction.addControllerAsListener(myOkActionController);

		// This listener and those below tie each input to the OK action so it can re-evaluate when
		// that input changes.
		addItemListenerToTopContextBox(new View.ToggleButtonListener(myOKAction));

		myAliasTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		myStorageTable.getTable()
				.getSelectionModel()
				.addListSelectionListener(
						new View.ViewListSelectionListener(myOKAction));
		myMirrorCheckBox.addItemListener(new View.ToggleButtonListener(myOKAction));
		myOfMaxLable.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		mySizeTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		KeyListener sizeTextFieldToSliderListener = new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				// do nothing
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// On each key release, the slider follows the typed size without rewriting the
				// field.
				moveSliderToTypedSize();
			}

			@Override
			public void keyTyped(KeyEvent e) {
				// do nothing
			}
		};
		mySizeTextField.addKeyListener(sizeTextFieldToSliderListener);
		ActionListener sizeUnitSelectedListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Changing the unit changes what the typed number means, so the slider position is
				// recomputed.
				moveSliderToTypedSize();
			}
		};
		mySizeUnitCombobox.addActionListener(sizeUnitSelectedListener);
		mySizeUnitCombobox.addItemListener(new View.ToggleButtonListener(myOKAction));
		myLunTextField.getDocument().addDocumentListener(new View.ViewTextListener(myOKAction));
		myTargetComboBox.addItemListener(new View.ToggleButtonListener(myOKAction));
		// enable ok action
		setOKAction(myOKAction);
	}

	// end

	// ////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Displays the windows
	 * 
	 * @param aOwner
	 *            - the dialog's owner
	 * @param aWorkingCluster
	 *            - the cluster for which the operations will be made
	 */
	public static void show(JFrame aOwner, ClusterNode aWorkingCluster) {
		// The first call builds the window; later calls only switch the context box to the given
		// cluster and raise the existing window.
		if (theInstance == null) {
			theInstance = new NewVolumeWindow(aOwner, aWorkingCluster);

		} else {
			theInstance.setTopContextBoxSelection(aWorkingCluster);
		}
		theInstance.setVisible(true);
		theInstance.toFront();
	}

	// end
	// ////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Disposes the window and clears the shared instance
	 */
	@Override
	public void dispose() {
		// Cleared before the parent disposes, so a later show builds a new window instead of
		// reusing a disposed one.
		theInstance = null;
		super.dispose();
	}

	/**
	 * On close by cancel, close the window
	 */
	@Override
	public void doOnCancel() {
		// Cancel goes through dispose, which also frees the shared instance.
		dispose();
	}

	@Override
	public void addListeners() {
		// Registers for target, device, sub-device and RAID events, each of which may change the
		// target list or the storage table.
		TargetManager.getInstance().addTargetListener(this);
		DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(
				this);
		SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(
				this);
		// The RAID listener is created before registration and stored so removeListeners can pass
		// the same object.
		initRaidListeners();
		RaidManager.getInstance().addListener(myRaidManagerListener);

	}

	@Override
	public void removeListeners() {
		// Remove for Target events
		TargetManager.getInstance().removeTargetListener(this);
		DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(this);
		SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
		RaidManager.getInstance().removeListener(myRaidManagerListener);
	}

	@Override
	public void newTargetCreate(TargetEvent e) {
		// The generated name may depend on which targets exist, so it is regenerated.
		updateAutoTargetNameItem();

		TargetNode newTarget = (TargetNode) e.getValue();
		// The new target is appended; with auto naming off it is also selected, so a target just
		// made with the New Target button becomes the choice.
		myTargetComboBox.addItem(newTarget);

		if (!myTargetAutoNameCheckbox.isSelected()) {
			myTargetComboBox.setSelectedItem(newTarget);
		}
	}

	@Override
	public void targetAliasChanged(TargetEvent e) {
		// Targets are matched by the event's stub, not by object identity.
		Object stub = e.getStub();

		// The auto-generated target name may depend on existing targets
		updateAutoTargetNameItem();

		int count = myTargetComboBox.getItemCount();
		boolean changed = false;
		for (int i = 0; i < count; i++) {
			Object item = myTargetComboBox.getItemAt(i);
			if (item instanceof TargetNode && ((TargetNode) item).getStub().equals(stub)) {
				changed = true;
			}
		}

		// A repaint is scheduled through invokeLater only when one of the listed targets carries
		// the event's stub.
		if (changed) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					myTargetComboBox.repaint();
				}
			});
		}

	}

	@Override
	public void targetNameChanged(TargetEvent e) {
	}

	@Override
	public void targetRemove(TargetEvent e) {
		Object stub = e.getStub();

		updateAutoTargetNameItem();

		int count = myTargetComboBox.getItemCount();
		// Removes the first entry with the event's stub; the break matters because removeItemAt
		// shifts later indices while count keeps its old value.
		for (int i = 0; i < count; i++) {
			Object item = myTargetComboBox.getItemAt(i);
			if (item instanceof TargetNode && ((TargetNode) item).getStub().equals(stub)) {
				myTargetComboBox.removeItemAt(i);
				break;
			}
		}
	}

	@Override
	public void targetStatusCanged(TargetEvent e) {

	}

	@Override
	public void targetUserNameChanged(TargetEvent e) {
	}

	@Override
	public void targetVSwitchNameChanged(TargetEvent e) {

	}

	@Override
	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event) {
	}

	@Override
	public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent event) {
	}

	@Override
	public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
		StorageDeviceNode storage = event.getStorageNode();
		// Only events about a DirectAccessDeviceNode refresh the storage-dependent fields; other
		// storage node types are ignored here and in the handlers below.
		if (storage instanceof DirectAccessDeviceNode) {
			handleEventForChangeInStorage();
		}
	}

	@Override
	public void directAccessDeviceCreated(DirectAccessDeviceEvent event) {
		StorageDeviceNode storage = event.getStorageNode();
		if (storage instanceof DirectAccessDeviceNode) {
			handleEventForChangeInStorage();
		}
	}

	@Override
	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent event) {
		StorageDeviceNode storage = event.getStorageNode();
		if (storage instanceof DirectAccessDeviceNode) {
			handleEventForChangeInStorage();
		}
	}

	@Override
	public void directAccessDeviceExposed(DirectAccessDeviceEvent event) {
		StorageDeviceNode storage = event.getStorageNode();
		if (storage instanceof DirectAccessDeviceNode) {
			handleEventForChangeInStorage();
		}
	}

	@Override
	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
	}

	@Override
	public void directAccessDeviceRemoved(DirectAccessDeviceEvent event) {
		StorageDeviceNode storage = event.getStorageNode();
		if (storage instanceof DirectAccessDeviceNode) {
			handleEventForChangeInStorage();
		}
	}

	@Override
	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent event) {
		StorageDeviceNode storage = event.getStorageNode();
		if (storage instanceof DirectAccessDeviceNode) {
			handleEventForChangeInStorage();
		}
	}

	@Override
	public void subDirecetAccessDeviceAliasChanged(
			SubDirectAccessDeviceEvent event) {
	}

	@Override
	public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
		// Creating or removing a sub-device changes the storage on offer, so the storage-dependent
		// fields are refreshed; other sub-device events are ignored.
		handleEventForChangeInStorage();
	}

	@Override
	public void subDirecetAccessDeviceInfoChanged(
			SubDirectAccessDeviceEvent event) {
	}

	@Override
	public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
		handleEventForChangeInStorage();
	}

	@Override
	public void subDirecetAccessDeviceStatusChanged(
			SubDirectAccessDeviceEvent event) {
	}

	@Override
	public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event) {
	}

	@Override
	public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event) {
	}

	private void initRaidListeners() {
		// Attach, create, detach and remove change the pools on offer and trigger a full storage
		// refresh; RaidChanged is ignored.
		myRaidManagerListener = new RaidManagerListener() {
			@Override
			public void RaidChanged(RaidEvent raidEvent) {
			}

			@Override
			public void RaidAttached(RaidEvent aEvent) {
				handleEventForChangeInStorage();
			}

			@Override
			public void RaidCreated(RaidEvent aEvent) {
				handleEventForChangeInStorage();
			}

			@Override
			public void RaidDetached(RaidEvent aEvent) {
				handleEventForChangeInStorage();
			}

			@Override
			public void RaidRemoved(RaidEvent aEvent) {
				handleEventForChangeInStorage();
			}
		};
	}

	/**
	 * 
	 * @return "0" if the target name is auto generated, "N/A" if no target is
	 *         selected, otherwise the next free LU number of the selected
	 *         target
	 */
	private String getNextLu() {
		// An auto-named target is created with the volume, so its first LU is 0.
		if (myTargetAutoNameCheckbox.isSelected()) {
			return "0";
		}

		Object selectedItem = myTargetComboBox.getSelectedItem();
		// With auto naming off the placeholder is gone, so this case means nothing is selected.
		if (!(selectedItem instanceof TargetNode)) {
			return "N/A";
		}

		// Otherwise LUManager supplies the next free number for that target.
		return String
				.valueOf(LUManager.getNextFreeLuNumber((TargetNode) selectedItem));
	}

	/**
	 * Prepares ConfigElement data, with information for created volume
	 * 
	 * @param aVolumeType
	 *            either {@link ClassID#GENERAL_VOLUME} or
	 *            {@link ClassID#MIRROR_VOLUME}
	 * @return
	 * @throws SrAction.ActionValidationException
	 *             if creation of volume is not valid
	 */
	private ClientConfigElementData createAutoVolumeCed(String aAlias,
			ClassID aVolumeType) throws SrAction.ActionValidationException {
		// The request addresses the working cluster by identifier with a CREATE operation, for a
		// general or mirror volume class.
		ClientConfigElementData volCed = new ClientConfigElementData(
				aVolumeType, m_workingCluster.getIdentifier(),
				ConfigOperation.CREATE);
		volCed.putValue(ClientParameterCode.VOLUME_ALIAS, aAlias);
		// The space is the typed size times the unit, truncated to a whole number.
		volCed.putValue(ClientParameterCode.VOLUME_SPACE,
				getRequestedVolumeSize().toBigInteger());

		int selectedRow = myStorageTable.getSelectedRow();
		// isValidForCreation requires a selected row, so a negative row here is treated as an
		// illegal state.
		if (selectedRow < 0) {
			throw new IllegalStateException(
					"A row should be selected at this point");
		}

		volCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE,
				myStorageTable.getStorageTypeAt(selectedRow));
		volCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL,
				myStorageTable.getRaidLevelAt(selectedRow));

		Object target = myTargetComboBox.getSelectedItem();
		// A real target is named directly; otherwise the placeholder's generated name is sent and,
		// under a virtual switch context, that switch's name as well.
		if (target instanceof TargetNode) {
			volCed.putValue(ClientParameterCode.TARGET_NAME,
					((TargetNode) target).getName());
		} else {
			volCed.putValue(ClientParameterCode.TARGET_NAME,
					myAutoTargetNameItem.getName());
			SystemObjectNode selectedComboboxNode = getTopContextBoxSelection();
			if (selectedComboboxNode instanceof VSwitchNode) {
				VSwitchNode vswitch = (VSwitchNode) selectedComboboxNode;
				volCed.putValue(ClientParameterCode.VSWITCH_NAME,
						vswitch.getName());
			}
		}
		
		// The LUN text is parsed as a Long for the request.
		volCed.putValue(ClientParameterCode.LU_LUN, new Long(
				myLunTextField.getText()));

		return volCed;
	}

	// converts the string into a BigDecimal taking the volume size units
	private BigDecimal getRequestedVolumeSize() {
		String size = mySizeTextField.getText().trim();

		// An empty field counts as zero.
		if (size.length() == 0) {
			return BigDecimal.ZERO;
		}

		StorageSize sizeUnit = (StorageSize) mySizeUnitCombobox
				.getSelectedItem();
		// For example, "2" with a unit whose decimal value is d gives 2d; any fraction stays until
		// callers truncate.
		return new BigDecimal(size).multiply(sizeUnit
				.getDecimalValue());
	}

	private String getRequestedAlias() {
		// Trimmed so surrounding spaces neither count as an alias nor reach the generated target
		// name or the request.
		return myAliasTextField.getText().trim();
	}

	/**
	 * Synchronize the auto target item with target auto name generation
	 */
	private void updateAutoTargetNameItem() {
		// Deferred with invokeLater so it runs after the current event is handled; refreshItem
		// then redraws the placeholder with its new name.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				myAutoTargetNameItem.setName(TargetManager.getInstance().getAutoTargetNameForVolume(
						getRequestedAlias()));
				myTargetComboBox.refreshItem(myAutoTargetNameItem);
			}
		});
	}

	/**
	 * Set the LU field to the next LU number
	 */
	private void updateLuFieldItem() {
		// A LUN entered by hand is kept while auto numbering is off.
		if (!myLuAutoNumberCheckbox.isSelected()) {
			return;
		}
		myLunTextField.setValue(getNextLu());
	}

	/**
	 * A mutable placeholder kept as one object for the window's life, so renaming it and
	 * refreshing the combo updates the visible entry.
	 */
	public static class AutoTargetNameItem {
		private String myName = "";

		String getName() {
			return myName;
		}

		public void setName(String aName) {
			myName = aName;
		}

		@Override
		public String toString() {
			// String.valueOf shows a null name as "null" instead of throwing.
			return String.valueOf(myName);
		}
	}

	/**
	 * New volume controller for tracking results of new volume action
	 * 
	 */
	private class NewVolumeController implements OperationController {
		/**
		 * The window that parents the prompt and is disposed when the user declines to continue.
		 */
		Window myOwner = null;

		public NewVolumeController(Window aOwner) {
			myOwner = aOwner;
		}

		@Override
		public void fail(String message) {
			// The failure text is the bundle's failure line, a blank line, then the message passed
			// in.
			String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_CREATE_FAILED);
			showContinueCreateVolumeDialog(msg + "\n\n" + message + "\n", SrOptionPane.MessageType.ERROR_DIALOG);
		}

		@Override
		public void inProcess(String message) {}

		@Override
		public void success(SrAction action) {
			String msg = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_CREATE_SUCCESS);
			// Success asks the same continue question, as a question dialog.
			showContinueCreateVolumeDialog(msg, SrOptionPane.MessageType.QUESTION_DIALOG);
		}

		/**
		 * Show dialog with current operation status, clear fields
		 * Ask to create another volume. 
		 * 
		 * If create another volume then refresh the storage table, auto
		 * target name and LU field
		 * 
		 * @param aMsg
		 * @param aMessageType
		 */
		private void showContinueCreateVolumeDialog(String aMsg, SrOptionPane.MessageType aMessageType) {
			// Unlocks the slider that was locked when the request was sent, then clears alias and
			// size before asking, whatever the answer.
			myVolSizeSlider.setLock(false);
			
			clearVolumeAliasSizeFieldsAndSlider();
			
			// The prompt shows the status text followed by the create-another question.
			SrOptionPane.Option<String> result = SrOptionPaneUtil.showYesNoConfirmDialog(CAPTION,
					aMsg + "\n" + ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_CREATE_ANOTHER_VOLUME), 
					aMessageType, myOwner);
			
			// No closes the window, which also clears the shared instance; otherwise storage, the
			// generated target name and the LU number are refreshed for the next volume.
			if (result == SrOptionPaneUtil.NO_BUTTON) {
				myOwner.dispose();
				return;
			}
			
			handleEventForChangeInStorage();
		}
	}
}
