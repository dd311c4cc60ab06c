/*
 * A modal dialog collects the settings for a new subdisk on one of the working cluster's disks,
 * and its OK action sends the request to SubDirectAccessDeviceManager. The constructor loads the
 * cluster's disks, builds the panels, picks the default radio choices and then shows the dialog.
 * Choosing a disk refreshes the size labels, locks the size-mode buttons for a configured disk,
 * and picks between the unit combobox and a block-count label by block size. The radio buttons
 * turn the size and start-address inputs on or off, and the OK action reads that widget state to
 * build its request.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceSpace;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrRadioButton;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrDecimalTextField;
import com.talbenor.swing.components.SrHexAddressTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.StorageSize;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class NewSubdiskDialog extends SrOKCancelDialog
{

	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Filled from storageData; its selected disk drives the detail labels and is the disk the OK
	 * action creates the subdisk on.
	 */
	private SrComboBox<DirectAccessDeviceNode> entityCombobox;
	private SrComboBox<StorageSize> unitsCombobox;
	/**
	 * Its visibility is the flag getBytes reads: when shown, the typed size is a block count and
	 * is not multiplied by a unit.
	 */
	private SrClientLabel unitsNumOfBlocksLbl = new SrClientLabel(ClientLoader.BUNDLE.getString(SrClientBundleKeys.NUM_OF_BLOCKS));
	private SrTextField nameField;

	private SrDecimalTextField sizeField;

	private SrClientLabel entityLbl;

	private SrHexAddressTextField  addressField;

	private SrClientLabel fromLbl;
	private SrClientLabel totalSizeLbl;

	private SrClientLabel nameLbl;

	private SrClientLabel sizeRequiredLbl;
	private SrRadioButton withStartAddBtn;
	private SrRadioButton withoutStartAddBtn;
	private SrRadioButton endOfDiskBtn;
	private SrRadioButton supplySizeBtn;

	/**
	 * Loaded in the constructor before initComponents, because createEntityPanel hands this list
	 * to the disk combobox.
	 */
	private List<DirectAccessDeviceNode> storageData;

	private SrClientLabel availableSizeLbl;
	/**
	 * Order of the entries in the unit combobox; createSizePanel selects GIGA by default.
	 */
	private final StorageSize[] UNITS = {StorageSize.MEGA, StorageSize.GIGA, StorageSize.TERA};


	public NewSubdiskDialog(JFrame frame, DirectAccessDeviceNode item, ClusterNode workingCluster)
	{
		super(frame, "Create Subdisk", true, workingCluster);

		// Must run before initComponents, or the disk combobox would be built from a null list.
		storageData = StorageManager.getInstance().getDisksOfCluster(m_workingCluster);
		initComponents();

		// These selections fire the SELECTED listeners, so the dialog opens with the size inputs
		// enabled and the start-address label and field disabled.
		supplySizeBtn.setSelected(true);
		withoutStartAddBtn.setSelected(true);

		// With no item given, showStorageDeviceDetails is not called here, so the size labels keep
		// their placeholder text.
		if(item != null)
		{
			entityCombobox.setSelectedItem(item);
			showStorageDeviceDetails();
		}

		// myOKAction is a field initializer, so it already exists when the constructor body runs.
		setOKAction(myOKAction);
		fixSizes();

		pack();
		// Widens the packed dialog by 30 pixels and keeps its packed height.
		this.setSize(new Dimension(this.getWidth()+ 30, this.getHeight()));
		show();
	}

	/**
	 * Gives the input fields the disk combobox's width and the labels the name label's width so
	 * the rows line up; it needs every one of these components to have been created by
	 * initComponents.
	 */
	protected void fixSizes()
	{
		Dimension dimension = entityCombobox.getPreferredSize();
		nameField.setPreferredSize(dimension);
		sizeField.setPreferredSize(dimension);

		dimension = nameLbl.getPreferredSize();
		entityLbl.setPreferredSize(dimension);
		fromLbl.setPreferredSize(dimension);
		sizeRequiredLbl.setPreferredSize(dimension);
	}

	/**
	 * Each listener acts only on SELECTED. Because each pair shares a ButtonGroup, choosing one
	 * button deselects its partner, so only the newly chosen button's handler changes which inputs
	 * are enabled.
	 */
	private void initRadioButtons()
	{
		withoutStartAddBtn = new SrRadioButton("Automatic Start Address");
		withoutStartAddBtn.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					setStartAddressPanelEnabled(false);
				}
			}
		});

		withStartAddBtn = new SrRadioButton("Supply Start Address");
		withStartAddBtn.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					setStartAddressPanelEnabled(true);
				}
			}
		});

		endOfDiskBtn = new SrRadioButton("Automatic to End of disk");
		endOfDiskBtn.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					setSupplySizePanelEnabled(false);
				}
			}
		});

		supplySizeBtn = new SrRadioButton("Supply Size: ");
		supplySizeBtn.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					setSupplySizePanelEnabled(true);
				}
			}
		});

		// Two separate groups, so the address choice and the size choice are each exclusive within
		// their own pair but independent of each other.
		ButtonGroup addressGroup = new ButtonGroup();
		addressGroup.add(withStartAddBtn);
		addressGroup.add(withoutStartAddBtn);
		ButtonGroup sizeGroup = new ButtonGroup();
		sizeGroup.add(supplySizeBtn);
		sizeGroup.add(endOfDiskBtn);
	}

	private void initComponents()
	{
		// Runs first because the panel builders below add these button instances rather than
		// creating new ones.
		initRadioButtons();
		
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBorder(new EmptyBorder(2, 2, 2, 2));

		SrPanel entityPanel = createEntityPanel();
		
		availableSizeLbl = new SrClientLabel("Available Size: ");
		totalSizeLbl = new SrClientLabel("Total Size: ");
		SrPanel availableSizePanel = createSrPanel(availableSizeLbl, totalSizeLbl);

		nameLbl = new SrClientLabel("Subdisk Alias:");
		nameField = new SrTextField();
		SrPanel namePanel = createSrPanel(nameLbl, nameField);

		//create center panel===========================================================
		SrPanel sizeChoicePanel = createSizeChoicePanel();

		//create mainPanel===================================================

		SrPanel topPanel = new SrPanel();
		// Three equal rows: disk chooser, size labels, alias.
		topPanel.setLayout(new GridLayout(3, 1));
		
		topPanel.add(entityPanel);
		topPanel.add(availableSizePanel);
		topPanel.add(namePanel);
	
		mainPanel.add(topPanel, BorderLayout.NORTH);
		mainPanel.add(sizeChoicePanel, BorderLayout.CENTER);
		setComponentBgColor(buttonsPanel);
		addCenterPanel(mainPanel);
	}

	private SrPanel createSupplySizePanel()
	{
		SrPanel supplySizePanel = new SrPanel();
		supplySizePanel.setLayout(new BorderLayout());

		SrPanel btnPanel = new SrPanel();
		btnPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		btnPanel.add(supplySizeBtn);
		
		supplySizePanel.add(btnPanel, BorderLayout.NORTH);

		SrPanel panel = createSizeAndAddressPanel();
		supplySizePanel.add(panel, BorderLayout.CENTER);
		return supplySizePanel;
	}

	private SrPanel createStartAddressPanel()
	{
		SrPanel withPanel = new SrPanel();
		withPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		withPanel.add(withStartAddBtn);
		return withPanel;
	}

	private SrPanel createAddressPanel()
	{
		fromLbl = new SrClientLabel("From:");
		addressField = new SrHexAddressTextField();
		SrPanel addressPanel = createSrPanel(fromLbl, addressField);
		addressPanel.setBorder(new EmptyBorder(4, 4, 4, 4));
		return addressPanel;
	}

	private SrPanel createNonStartAddressPanel()
	{
		SrPanel withoutPanel = new SrPanel();
		withoutPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		withoutPanel.add(withoutStartAddBtn);
		return withoutPanel;
	}

	private SrPanel createAutoSizePanel()
	{
		SrPanel autoSizePanel = new SrPanel();
		autoSizePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		autoSizePanel.add(endOfDiskBtn);
		return autoSizePanel;
	}

	private SrPanel createSizeChoicePanel()
	{
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout(new BorderLayout());

		SrPanel centerPanel = createSupplySizePanel();
		SrPanel bottomPanel = createAutoSizePanel();

		mainPanel.add(centerPanel, BorderLayout.CENTER);
		mainPanel.add(bottomPanel, BorderLayout.SOUTH);

		return mainPanel;
	}

	private SrPanel createEntityPanel()
	{
		SrPanel panel = new SrPanel();

		panel.setLayout(new FlowLayout(FlowLayout.LEFT));

		entityLbl = new SrClientLabel("Disk Alias:");
		entityLbl.setFont(LookAndFill.GENERAL_FONT);
		//populate the combobox
		entityCombobox = new SrComboBox<DirectAccessDeviceNode>(storageData);
		entityCombobox.setFont(LookAndFill.GENERAL_FONT);
		entityCombobox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				// storage Device changed =====> update details
				showStorageDeviceDetails();
			}
		});

		panel.add(entityLbl);
		panel.add(entityCombobox);

		return panel;
	}


	/**
	 * Shows the selected disk's total and non-allocated space through StorageDeviceSpace. For a
	 * configured disk it forces "Supply Size" on and then disables both size-mode buttons, so the
	 * mode is fixed while the size and address inputs stay usable.
	 */
	private void showStorageDeviceDetails()
	{
		DirectAccessDeviceNode device = (DirectAccessDeviceNode)entityCombobox.getSelectedItem();

		BigInteger totalSize = device.getTotalSpace();
		BigInteger availableSize = device.getNonAllocatedSpace();
		StorageDeviceSpace available = new StorageDeviceSpace(availableSize);
		StorageDeviceSpace total = new StorageDeviceSpace(totalSize);

		totalSizeLbl.setText("  Total Size: " + total.toString());
		availableSizeLbl.setText("Available Size: " + available.toString());
		setStorageUnits(device);
		endOfDiskBtn.setEnabled(!device.isConfigured());
		// Selecting supplySizeBtn here fires its listener, which re-enables the size and address
		// inputs if end-of-disk had disabled them.
		if (!endOfDiskBtn.isEnabled())
		{
			supplySizeBtn.setSelected(true);
		}


		supplySizeBtn.setEnabled(!device.isConfigured());
	}

	/**
	 * A block size of 1 swaps the unit combobox for the block-count label; any other block size
	 * shows the units again.
	 */
	private void setStorageUnits(DirectAccessDeviceNode device)
	{
		Integer blockSize = device.getBlockSize();

		if(blockSize.intValue() == 1)
		{
			unitsCombobox.setVisible(false);
			unitsNumOfBlocksLbl.setVisible(true);


		}
		else
		{
			unitsCombobox.setVisible(true);
			unitsNumOfBlocksLbl.setVisible(false);

		}
	}
	
	private SrPanel createSizePanel()
	{
		SrPanel panel = new SrPanel();

		panel.setLayout(new FlowLayout(FlowLayout.LEFT));

		sizeRequiredLbl = new SrClientLabel("Size Required: ");
		sizeRequiredLbl.setFont(LookAndFill.GENERAL_FONT);
		sizeField = new SrDecimalTextField();

		//populate the combobox
		unitsCombobox = new SrComboBox<StorageSize>(UNITS);

		unitsCombobox.setFont(LookAndFill.GENERAL_FONT);
		unitsCombobox.setSelectedItem(StorageSize.GIGA);

		panel.add(sizeRequiredLbl);
		panel.add(sizeField);
		panel.add(unitsCombobox);
		unitsNumOfBlocksLbl.setVisible(false);
		panel.add(unitsNumOfBlocksLbl);
		return panel;
	}

	/**
	 * Four rows from top to bottom: size, automatic address, supply address, then the From field
	 * that the address buttons enable or disable.
	 */
	private SrPanel createSizeAndAddressPanel()
	{
		SrPanel panel = new SrPanel();
		panel.setLayout(new GridLayout(4, 1));

		SrPanel sizePanel = createSizePanel();
		SrPanel withStartAddressPanel = createStartAddressPanel();
		SrPanel withoutStartAddressPanel = createNonStartAddressPanel();
		SrPanel addressPanel = createAddressPanel();

		panel.add(sizePanel);
		panel.add(withoutStartAddressPanel);
		panel.add(withStartAddressPanel);
		panel.add(addressPanel);

		panel.setBorder(new EmptyBorder(15, 15, 15, 15));

		return panel;
	}

	/**
	 * Returns null when the field is blank, and the OK action reports that as a missing size.
	 * Otherwise the text is parsed as a decimal. When units are shown it is multiplied by the
	 * selected unit's decimal value, so "1.5" with GIGA gives 1.5 times GIGA's value. In
	 * block-count mode the number is returned as typed.
	 */
	private BigDecimal getBytes()
	{
		String sizeTxt = sizeField.getText().trim();
		if (sizeTxt != null && !sizeTxt.equals(""))
		{
			boolean isBlockSizeOne = unitsNumOfBlocksLbl.isVisible();
			BigDecimal bytes = new BigDecimal(sizeTxt);
			if (!isBlockSizeOne)
			{
				StorageSize unit = (StorageSize)unitsCombobox.getSelectedItem();
				BigDecimal biUnit = unit.getDecimalValue();
				bytes = bytes.multiply(biUnit);
			}
			return bytes;
		}
		return null;
	}

	/**
	 * Every branch returns a one-element collection, holding either the manager's creation future
	 * or a FailedFuture that carries the validation error.
	 */
	private SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH)
	{

		@Override
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
		{

			DirectAccessDeviceNode diskNode = (DirectAccessDeviceNode)entityCombobox.getSelectedItem();
			String subdiskName = nameField.getText();

			// End-of-disk mode passes null for both start address and size and ignores the size
			// and address fields.
			if(endOfDiskBtn.isSelected())
			{
				theLogger.trace(SrLogCategories.LEGACY,
				                "creating subdisk: from last end address to the end of the disk. name=", nameField.getText());
				
				return Collections.singleton(SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(diskNode,
				                                                                                   subdiskName,
				                                                                                   null,
				                                                                                   null));
			}
			else
			{
				// Read before validation so the start-address branches below can test it.
				String startAdress = addressField.toHexString();
				BigDecimal subdiskSize = getBytes();
				// Size is checked first, so when both size and start address are missing only the
				// size error is reported.
				if(subdiskSize == null)
				{
					return Collections.singleton(new FailedFuture<Void>(new IllegalValueException("You must supply Subdisk size."),
							"NewSubdiskDialog.OKAction, size not set"));
				}
				else if(withStartAddBtn.isSelected() &&
						startAdress.equals(""))
				{
					return Collections.singleton(new FailedFuture<Void>(new IllegalValueException("You must supply the 'Start Address'."),
							"NewSubdiskDialog.OKAction, start address not set"));
				}
				else if(withStartAddBtn.isSelected() && startAdress != null && !startAdress.equals(""))
				{
					// The field text is parsed as base 16, so "1F400" becomes 128000. The size is
					// passed through toBigInteger, which drops any fraction: 1.5 blocks becomes 1.
					BigInteger startAdd = new BigInteger(startAdress, 16);
					theLogger.trace(SrLogCategories.LEGACY,
					                "creating subdisk: name=", nameField.getText(), ", size=", subdiskSize, ", startAddress=",
					                startAdress);
					return Collections.singleton(SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(diskNode,
										   subdiskName,
										   startAdd,
										   subdiskSize.toBigInteger()));
				}
				else
				{
					// Automatic start address: null start with the computed size, so the manager
					// chooses where the subdisk begins.
					theLogger.trace(SrLogCategories.LEGACY, "creating subdisk: name=", nameField.getText(), ", size=", subdiskSize);
					return Collections.singleton(SubDirectAccessDeviceManager.getInstance().createSubDirectAccessDevice(diskNode,
										   subdiskName,
										   null,
										   subdiskSize.toBigInteger()));
				}
			}
		}

		@Override
		protected String derivedClientUpdateEnabled()
		{
			return null;
		}
	};

	@Override
	public void removeListeners()
	{
	}

	@Override
	public void doOnCancel()
	{
		// Cancelling resets the status panel to its READY info text.
		StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
	}

	/**
	 * Enables or disables only the From label and hex field, not the radio buttons that control
	 * them.
	 */
	private void setStartAddressPanelEnabled(boolean enabled)
	{
		fromLbl.setEnabled(enabled);
		addressField.setEnabled(enabled);
	}

	/**
	 * Covers the size field, its label and the unit combobox. The block-count label is left alone.
	 */
	private void setSizePanelEnabled(boolean enabled)
	{
		sizeField.setEnabled(enabled);
		sizeRequiredLbl.setEnabled(enabled);
		unitsCombobox.setEnabled(enabled);
	}

	/**
	 * Used by the size-mode buttons: end-of-disk turns off the size inputs and the whole address
	 * block together.
	 */
	private void setSupplySizePanelEnabled(boolean enabled)
	{
		setSizePanelEnabled(enabled);
		setAddressPanelEnabled(enabled);
	}

	/**
	 * The address field comes on only when this block is enabled and "Supply Start Address" is
	 * selected, so going back to "Supply Size" does not unlock the field while automatic address
	 * is chosen.
	 */
	private void setAddressPanelEnabled(boolean enabled)
	{
		withStartAddBtn.setEnabled(enabled);
		withoutStartAddBtn.setEnabled(enabled);
		setStartAddressPanelEnabled(withStartAddBtn.isSelected() && enabled);
	}
}
