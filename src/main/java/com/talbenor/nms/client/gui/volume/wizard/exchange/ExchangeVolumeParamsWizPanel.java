/*
 * Wizard page that collects the alias, size, mirror flag and storage pool row for one volume of
 * type DB or LOG, and hands the result to later pages through the shared wizard context. Each time
 * the page is shown, display() registers storage and raid listeners, refills the table for the
 * cluster stored in the context, preselects a preferred row, and recomputes the maximum size and
 * the slider. The size text field and the percentage slider follow each other: the slider listener
 * writes the text, while key and unit listeners move the slider with that listener detached.
 * next() stores a create request and summary values under DB or LOG keys and picks the following
 * page. On that following page, the DB page's maximum subtracts the log volume size when the log
 * volume uses the same drive type and raid level.
 */
package com.talbenor.nms.client.gui.volume.wizard.exchange;

import com.talbenor.nms.client.ClientLoader;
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
import com.talbenor.nms.client.data.target.qos.TargetQosGroupNode;
import com.talbenor.nms.client.data.target.qos.TargetQosGroupsManager;
import com.talbenor.nms.client.event.DirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.raid.RaidEvent;
import com.talbenor.nms.client.event.raid.RaidManagerListener;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.volume.AvailableStorageTablePanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.util.AllocationPolicy;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.swing.SrOptionPane;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSliderPanel;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrDecimalTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.text.AliasDocument;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.StorageSize;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance edits one volume. The type given at construction chooses the context keys, the
 * description, the preferred drive type and whether the log size is reserved.
 */
public class ExchangeVolumeParamsWizPanel extends SrWizardPanel {

    /**
     * getDescription returns one of these two texts, chosen by myVolType.
     */
    private final static String DB_VOL_DESCRIPTION = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_VOLUME_DESC);
    private final static String LOG_VOL_DESCRIPTION = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_VOLUME_DESC);

    /**
     * The mirror flag is stored for the summary page as this localized Yes or No text, not as a
     * boolean.
     */
    private final static String YES = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_YES);
    private final static String NO = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_NO);

    /**
     * Set once in the constructor and never null afterwards. DB and LOG are the only values the
     * switches handle; any other value throws in getDescription and selectPreferredRaidTableEntry
     * and writes nothing in next().
     */
    private SrExchangeVolumeWizardFrame.VolTypeOption myVolType;

    public ExchangeVolumeParamsWizPanel(SrExchangeVolumeWizardFrame.VolTypeOption aVolType) {
        // Rejects null before any switch statement can dereference the type.
        Util.validateInputNotNull(aVolType, "Exchange Volume type");

        myVolType = aVolType;
        // Only builds the widgets. The table stays empty until display() fills it from the
        // context.
        initComponents();
    }

    @Override
    public void back() {
    }

    @Override
    public void display() {
        // The order matters. The table must be filled before a preferred row can be chosen, and a
        // row must be selected before the maximum size and the slider are computed, because both
        // read the selected row.
        addListeners();

        clearAndSetStorageTable();
        selectPreferredRaidTableEntry();
        updateSelectedRaidsForVolumeCreation();
    }

    @Override
    public WizardPanel next() {
        // A selected mirror box creates a MIRROR_VOLUME request, otherwise a GENERAL_VOLUME one.
        // createAutoVolumeCed throws IllegalStateException when no table row is selected.
        ClientConfigElementData ced = null;
        if (myMirrorCheckBox.isSelected()) {
            ced = createAutoVolumeCed(getRequestedAlias(), ClassID.MIRROR_VOLUME);
        } else {
            ced = createAutoVolumeCed(getRequestedAlias(), ClassID.GENERAL_VOLUME);
        }
        // Summary text is the typed size as entered followed by the unit item's string form. It is
        // not converted or trimmed.
        String sizeTextForSummary = mySizeTextField.getText() + " " + mySizeUnitCombobox.getSelectedItem();
        String alias = myAliasTextField.getText();
        String isMirror = (myMirrorCheckBox.isSelected() ? YES : NO);
        // Drive type and raid level are read from the currently selected table row.
        PhysicalStorageDriveTypeConstant driveType = myStorageTable.getStorageTypeAt(myStorageTable.getSelectedRow());
        PhysicalStorageRaidLevelConstant raidLevel = myStorageTable.getRaidLevelAt(myStorageTable.getSelectedRow());
        // Only the LOG branch stores the numeric size and the raid level. A later DB page reads
        // them in getMaxSize and selectPreferredRaidTableEntry to reserve room for the log volume
        // on the same kind of pool.
        switch (myVolType) {
            case DB:
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_SIZE_TEXT, sizeTextForSummary, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_ALIAS_TEXT, alias, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_IS_MIRROR, isMirror, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_DRIVE_TYPE, driveType, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_CED, ced, this);
                break;
            case LOG:
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_SIZE_TEXT, sizeTextForSummary, this);
                // Numeric size is the same truncated value that createAutoVolumeCed puts into the
                // request.
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_SIZE, getRequestedVolumeSize().toBigInteger(), this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_ALIAS_TEXT, alias, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_IS_MIRROR, isMirror, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_DRIVE_TYPE, driveType, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_RAID_LEVEL, raidLevel, this);
                wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_CED, ced, this);
        }
        // The user's choice of which volumes to create, stored in the context by another page. A
        // null value makes the switch below throw NullPointerException.
        SrExchangeVolumeWizardFrame.VolTypeOption userTypeSelection = (SrExchangeVolumeWizardFrame.VolTypeOption) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_VOL_TYPE);
        WizardPanel res = null;
        // Routing rules: a DB or LOG selection goes straight to the summary. For DB_AND_LOG, a LOG
        // page leads to a new DB page and a DB page leads to the summary. Any other combination
        // leaves res null and throws IllegalStateException.
        switch (userTypeSelection) {
            case DB:
            case LOG:
                res = new ExchangeVolumeSummaryWizPanel();
                break;
            case DB_AND_LOG:
                switch (myVolType) {
                    case DB:
                        res = new ExchangeVolumeSummaryWizPanel();
                        break;
                    case LOG:
                        // A fresh DB page is built on every call. It learns the log values only
                        // through the context attributes written above.
                        res = new ExchangeVolumeParamsWizPanel(SrExchangeVolumeWizardFrame.VolTypeOption.DB);
                        break;
                }
                break;
        }
        if (res != null) {
            return res;
        } else {
            throw new IllegalStateException("User type selection " + userTypeSelection + " is invalid");
        }
    }

    @Override
    public boolean validateNext(List list) {
        return true;
    }

    @Override
    public String getDescription() {
        switch (myVolType) {
            case DB:
                return DB_VOL_DESCRIPTION;
            case LOG:
                return LOG_VOL_DESCRIPTION;
            default:
                throw new IllegalStateException("User type selection " + myVolType + " is invalid");
        }
    }
    ///////////////////////
    // Static Constants //
    /////////////////////
    private static final String ALIAS_SHOULD_BE_ENTERED = ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_ALIAS_SHOULD_BE_ENTERED);
    private static final String SIZE_SHOULD_BE_ENTERED = ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_SIZE_SHOULD_BE_ENTERED);
    private static final String SIZE_EXCEEDS_MAXIMUM = ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.NEW_VOLUME_WINDOW_SIZE_EXCEEDS_MAXIMUM);
    private static final String MIRROR_CHECK_BOX_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_CHECK_BOX_TEXT);
    private static final String ALIAS_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_ALIAS_LABEL_TEXT);
    private static final String SIZE_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_SIZE_LABEL_TEXT);
    private static final String OF_MAXIMUM_SIZE_LABEL_TEXT = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_OF_MAXIMUM_SIZE_LABEL_TEXT);
    private static final String NO_MAX_VALUE = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_NO_MAX_VALUE);
    private static final String MIRROR_WARN_CAPTION = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_WARN_CAPTION);
    private static final String MIRROR_ONE_RAID_WARN_MSG = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_ONE_RAID_WARN_MSG);
    private static final String MIRROR_SPACE_WARN_MSG = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_SPACE_WARN_MSG);
    private static final String MIRROR_INFO = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_MIRROR_INFO);
    private static final String OPTION_PANE_OK = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_OPTION_PANE_OK);
    private static final int MAX_ALIAS_TEXT_FIELD_LENGTH = 20;
    private SrTextField myAliasTextField = new SrTextField(MAX_ALIAS_TEXT_FIELD_LENGTH);
    /**
     * Regular expression handed to the AliasDocument installed on the alias field in
     * createNorthPanel.
     */
    private static final String TARGET_ALIAS_ALLOWED_CHARS_REGEX = "[a-z[\\d*][\\.*]]";
    private SrCheckbox myMirrorCheckBox = new SrCheckbox(MIRROR_CHECK_BOX_TEXT);
    private SrDecimalTextField mySizeTextField = new SrDecimalTextField();
    /**
     * Units offered in the combo box. createCenterPanel preselects GIGA.
     */
    private static final StorageSize[] theUnits = {StorageSize.MEGA, StorageSize.GIGA, StorageSize.TERA};
    private SrComboBox<StorageSize> mySizeUnitCombobox = new SrComboBox<StorageSize>(theUnits);
    private SrLabelField myOfMaxLable = new SrLabelField();
    /**
     * Maximum size for the selected row, computed by setMaxSize. It starts at zero, so before a
     * row is chosen the slider is disabled and isValidForCreation refuses creation.
     */
    private BigDecimal myMaxSpace = BigDecimal.ZERO;
    /**
     * Created by initRaidListeners, which addListeners calls from display(). Null until the page
     * is first shown.
     */
    private RaidManagerListener myRaidManagerListener = null;
    private static final String NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS);
    private AvailableStorageTablePanel myStorageTable;
    private SrPanel myNoRaidLabelPanel;
    /**
     * Slider range 0 to 100, read as a percentage of the maximum size of the selected row.
     */
    private SrSliderPanel myVolSizeSlider = new SrSliderPanel(0, 100, "%", false);
    /**
     * Turns the slider percentage into a size in the selected unit and writes it into the size
     * text field. Example: with a maximum of 400 and the slider at 25, the requested size is 400 *
     * 25 / 100 = 100, which is then converted to the combo box unit.
     */
    private ChangeListener myVolSizeSliderListener = new ChangeListener() {

        @Override
        public void stateChanged(ChangeEvent e) {
            BigDecimal percentage = new BigDecimal(myVolSizeSlider.getValue());
            BigInteger maxSizeInt = getMaxSize(myStorageTable.getSelectedRow());
            BigDecimal maxSize = new BigDecimal(maxSizeInt.doubleValue());
            // Dividing by 100 always gives a terminating decimal, so this divide without a
            // MathContext cannot throw ArithmeticException.
            BigDecimal requestedSize = maxSize.multiply(percentage).divide(new BigDecimal(100));
            // toBigInteger drops any fraction before the size is converted to the selected unit.
            BigInteger sizeInUnits = com.talbenor.nms.client.data.storage.StorageDeviceSpace.getSizeInUnit(requestedSize.toBigInteger(), (StorageSize) mySizeUnitCombobox.getSelectedItem());
            mySizeTextField.setText(sizeInUnits.toString());
        }
    };

    ////////////////////////
    // Runtime Functions //
    //////////////////////
    private void initComponents() {
        // Red notice shown in place of the main panel when the cluster's table has no rows.
        SrLabelField noRaidLabel = new SrLabelField(ClientLoader.BUNDLE.getString(SrClientBundleKeys.NEW_VOLUME_WINDOW_NO_RAID_ATTACHED));
        noRaidLabel.setForeground(Color.RED);
        SrPanel myUpperPanel = createNorthPanel();
        SrPanel myCenterPanel = createCenterPanel();

        // myMainPanel must exist before setNoRaidLabelVisibility is called below, because that
        // method toggles both panels.
        myMainPanel = new SrPanel(new GridBagLayout());

        GridBagConstraints c = SrSwingUtils.getGridBagConstraintsForSimpleFields();

        // The upper row gets no left inset and no vertical weight. The center panel gets weighty
        // 1, so it takes the extra height.
        c.insets.left = 0;
        c.gridx = 0;
        c.gridy = 0;
        c.weighty = 0;
        myMainPanel.add(myUpperPanel, c);

        c.insets.left = 5;
        c.gridx = 0;
        c.gridy = 1;
        c.weighty = 1;
        myMainPanel.add(myCenterPanel, c);

        myNoRaidLabelPanel = new SrPanel();
        myNoRaidLabelPanel.setBorder(new EmptyBorder(20, 20, 0, 0));
        myNoRaidLabelPanel.add(noRaidLabel);
        // Starts hidden. clearAndSetStorageTable decides the real visibility once the table is
        // filled.
        setNoRaidLabelVisibility(false);
        // Notice and main panel share this page, and setNoRaidLabelVisibility keeps only one of
        // them visible.
        add(myNoRaidLabelPanel, BorderLayout.NORTH);
        add(myMainPanel, BorderLayout.CENTER);

    }

    /**
     * A storage change rebuilds the table and recomputes the maximum and the slider. It does not
     * pick a preferred row again.
     */
    private void handleEventForChangeInStorage() {
        clearAndSetStorageTable();
        updateSelectedRaidsForVolumeCreation();
    }

    /**
     * Toggling the mirror halves or restores the maximum in getMaxSize, so both the label and the
     * slider must be refreshed.
     */
    private void handleEventForChangeInMirrorSelection() {
        updateSelectedRaidsForVolumeCreation();
    }

    /**
     * The text update must come first. It sets myMaxSpace, which updateVolumeSizeSlideBar divides
     * by.
     */
    private void updateSelectedRaidsForVolumeCreation() {
        updateMaxSizeText();
        updateVolumeSizeSlideBar();

    }

    // View
    private SrPanel createNorthPanel() {
        SrPanel panel = new com.talbenor.swing.SrPanel(new GridBagLayout());
        myAliasTextField.setDocument(new AliasDocument(TARGET_ALIAS_ALLOWED_CHARS_REGEX));
        SrPanel aliasPanel = new SrPanel(new java.awt.FlowLayout(FlowLayout.LEFT));
        SrLabelField aliasLabel = new SrLabelField(ALIAS_LABEL_TEXT);
        aliasPanel.add(aliasLabel);
        aliasPanel.add(myAliasTextField);
        SrPanel mirrorPanel = new com.talbenor.swing.SrPanel(new java.awt.FlowLayout(FlowLayout.LEFT));
        myMirrorCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);
        // The maximum is recomputed on every toggle. Only when the box becomes selected are the
        // warnings checked. The first warns if the cluster has fewer than two attached raids. The
        // second warns if the requested size is larger than the mirror space for the selected
        // row's drive type and raid level. Both dialogs can appear one after another.
        myMirrorCheckBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                handleEventForChangeInMirrorSelection();
                // The mirror size was changed from false (0) to true (1)
                if (myMirrorCheckBox.isSelected()) {
                    ClusterNode cluster = (ClusterNode) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_CLUSTER);
                    // A count of 0 or 1 attached raids counts as a single raid cluster.
                    boolean isSingleRaidCluster = AttachedRaidManager.getInstance().getAttachedRaids(cluster).size() < 2;
                    if (isSingleRaidCluster) {
                        SrOptionPane warningPane = new SrOptionPane(MIRROR_WARN_CAPTION, MIRROR_ONE_RAID_WARN_MSG, SrOptionPane.MessageType.WARNING_DIALOG, getOwner());
                        warningPane.addButton(new SrOptionPane.Option<String>(OPTION_PANE_OK), 0);
                        warningPane.show();
                    }
                    // Without a selected row there is no drive type or raid level, so the space
                    // check is skipped.
                    int row = myStorageTable.getSelectedRow();
                    if (row > -1) {
                        PhysicalStorageDriveTypeConstant type = myStorageTable.getStorageTypeAt(row);
                        PhysicalStorageRaidLevelConstant raidLevel = myStorageTable.getRaidLevelAt(row);
                        BigInteger twoRaidsMirrorSize = StoragePoolSelector.getMaxMirrorSpace(cluster, type, raidLevel);
                        // An empty size field gives zero here, which never exceeds the mirror
                        // space.
                        BigInteger requestedSize = getRequestedVolumeSize().toBigInteger();
                        if (requestedSize.compareTo(twoRaidsMirrorSize) > 0) {
                            SrOptionPane warningPane = new SrOptionPane(MIRROR_WARN_CAPTION, MIRROR_SPACE_WARN_MSG, SrOptionPane.MessageType.WARNING_DIALOG, getOwner());
                            warningPane.addButton(new SrOptionPane.Option<String>(OPTION_PANE_OK), 0);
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
        GridBagConstraints c = SrSwingUtils.getGridBagConstraintsForSimpleFields();
        c.gridx = 0;
        c.gridy = 0;
        panel.add(aliasPanel, c);
        c.gridx = 0;
        c.gridy = 1;
        panel.add(mirrorPanel, c);
        return panel;
    }

    private SrPanel createCenterPanel() {
        // The table is created here, during construction. Every later use of myStorageTable
        // depends on this running first.
        myStorageTable = new AvailableStorageTablePanel();
        // A new selection changes the row whose space defines the maximum. getNextButtonAction
        // adds a second listener to the same selection model to refresh the next button.
        myStorageTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                updateMaxSizeText();
                updateVolumeSizeSlideBar();
            }
        });
        SrPanel sizePanel = new SrPanel(new GridBagLayout());
        SrLabelField sizeLable = new SrLabelField(SIZE_LABEL_TEXT);
        mySizeUnitCombobox.setSelectedItem(StorageSize.GIGA);

        // This listener is detached for a moment by moveSliderToTypedSize.
        myVolSizeSlider.addChangeListener(myVolSizeSliderListener);

        // Set Slide Bar components and apperance
        myVolSizeSlider.setMajorTickSpacing(10);
        myVolSizeSlider.setMinorTickSpacing(5);
        myVolSizeSlider.showTicks(true);
        myVolSizeSlider.showLabels(true);

        // layout
        GridBagConstraints c = SrSwingUtils.getGridBagConstraintsForSimpleFields();
        c.gridx = 0;
        c.gridy = 0;
        c.weighty = 0;
        sizePanel.add(sizeLable, c);

        c.gridx = 1;
        sizePanel.add(mySizeTextField, c);

        c.gridx = 2;
        sizePanel.add(mySizeUnitCombobox, c);

        c.gridx = 3;
        sizePanel.add(myOfMaxLable, c);

        // The slider sits on the second grid row, starting under the size field and spanning four
        // columns.
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 4;
        c.insets.left = 0;
        sizePanel.add(myVolSizeSlider, c);

        return sizePanel;

    }

    /**
     * Exactly one of the two panels is visible at any time.
     */
    private void setNoRaidLabelVisibility(boolean aVisible) {
        myNoRaidLabelPanel.setVisible(aVisible);
        myMainPanel.setVisible(!aVisible);
    }

    /**
     * Cluster chosen on an earlier page. An empty table switches the page to the red notice.
     */
    private void clearAndSetStorageTable() {
        ClusterNode cluster = (ClusterNode) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_CLUSTER);
        myStorageTable.updateTable(cluster);
        setNoRaidLabelVisibility(myStorageTable.getAllRows().isEmpty());
    }

    /**
     * For each drive type (SAS, SATA, OTHER) this finds the row with the most free space. A DB
     * page picks SATA first, then SAS, then OTHER; a LOG page picks SAS first, then SATA, then
     * OTHER. On a DB page the log size is first subtracted from rows matching the log's drive type
     * and raid level. Example: SAS rows with 100 and 300, and a 250 SAS log at row 2's raid level,
     * give 100 and 50, so row 1 wins.
     */
    private void selectPreferredRaidTableEntry() {
        BigInteger logVolSize = (BigInteger) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_SIZE);
        boolean isConsiderLogSize = false;
        PhysicalStorageDriveTypeConstant logVolDriveType = (PhysicalStorageDriveTypeConstant) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_DRIVE_TYPE);
        PhysicalStorageRaidLevelConstant logVolRaidLevel = (PhysicalStorageRaidLevelConstant) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_RAID_LEVEL);
        // Log space is reserved only on a DB page, and only when the context holds all three log
        // values.
        if (SrExchangeVolumeWizardFrame.VolTypeOption.DB.equals(myVolType) && logVolDriveType != null && logVolRaidLevel != null && logVolSize != null) {
            isConsiderLogSize = true;
        }
        int bestSasRow = -1;
        BigInteger maxSasSize = BigInteger.ZERO;
        int bestSataRow = -1;
        BigInteger maxSataSize = BigInteger.ZERO;
        int bestUnknownDriveTypeRow = -1;
        BigInteger maxUnknownDriveTypeSize = BigInteger.ZERO;

        // Rows whose drive type is none of the three are never chosen. A row must have space
        // strictly above zero to win, and a tie keeps the earlier row.
        for (int i = 0; i < myStorageTable.getRowCount(); i++) {
            PhysicalStorageRaidLevelConstant currRaidLevel = myStorageTable.getRaidLevelAt(i);
            PhysicalStorageDriveTypeConstant currDriveType = myStorageTable.getStorageTypeAt(i);
            if (PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_SAS.equals(currDriveType)) {
                BigInteger currSasSize = myStorageTable.getAvailableSpaceAt(i);
                if (isConsiderLogSize && PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_SAS.equals(logVolDriveType)
                        && logVolRaidLevel.equals(currRaidLevel)) {
                    currSasSize = currSasSize.subtract(logVolSize);
                }
                if (maxSasSize.compareTo(currSasSize) < 0) {
                    maxSasSize = currSasSize;
                    bestSasRow = i;
                }
            } else if (PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_SATA.equals(currDriveType)) {
                BigInteger currSataSize = myStorageTable.getAvailableSpaceAt(i);
                if (isConsiderLogSize && PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_SATA.equals(logVolDriveType)
                        && logVolRaidLevel.equals(currRaidLevel)) {
                    currSataSize = currSataSize.subtract(logVolSize);
                }
                if (maxSataSize.compareTo(currSataSize) < 0) {
                    maxSataSize = currSataSize;
                    bestSataRow = i;
                }
            } else if (PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_OTHER.equals(currDriveType)) {
                BigInteger currJbodSize = myStorageTable.getAvailableSpaceAt(i);
                if (isConsiderLogSize && PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_OTHER.equals(logVolDriveType)
                        && logVolRaidLevel.equals(currRaidLevel)) {
                    currJbodSize = currJbodSize.subtract(logVolSize);
                }
                if (maxUnknownDriveTypeSize.compareTo(currJbodSize) < 0) {
                    maxUnknownDriveTypeSize = currJbodSize;
                    bestUnknownDriveTypeRow = i;
                }
            }
        }
        switch (myVolType) {
            case DB:
                // bestSataRow is reused to hold the result of the fallback chain.
                bestSataRow = bestSataRow > -1 ? bestSataRow : (bestSasRow > -1 ? bestSasRow : bestUnknownDriveTypeRow);
                // When no row qualifies, the selection is left as updateTable left it.
                if (bestSataRow > -1) {
                    myStorageTable.getTable().getSelectionModel().setSelectionInterval(bestSataRow, bestSataRow);
                }
                break;
            case LOG:
                bestSasRow = bestSasRow > -1 ? bestSasRow : (bestSataRow > -1 ? bestSataRow : bestUnknownDriveTypeRow);
                if (bestSasRow > -1) {
                    myStorageTable.getTable().getSelectionModel().setSelectionInterval(bestSasRow, bestSasRow);
                }
                break;
            default:
                throw new IllegalStateException("Volume type is not initialized porperly - " + myVolType);
        }

    }

    /**
     * Refreshes myMaxSpace from the selected row, then disables every row whose maximum is exactly
     * zero. Example: 1 byte free with mirror selected gives 1 / 2 = 0, so that row is disabled.
     * Finally the maximum label shows the StorageDeviceSpace form of myMaxSpace.
     */
    private void updateMaxSizeText() {
        setMaxSize();
        myStorageTable.clearDisabledRowsState();
        for (int i = 0; i < myStorageTable.getRowCount(); i++) {
            if (BigInteger.ZERO.equals(getMaxSize(i))) {
                myStorageTable.setEnabledRow(i, false);
            }
        }
        String maxSizeString = NO_MAX_VALUE;
        // getMaxSize returns zero rather than null for no selection, so in that case the label
        // shows a zero size.
        if (myMaxSpace != null) {
            StorageDeviceSpace space = new StorageDeviceSpace(myMaxSpace.toBigInteger());
            maxSizeString = space.toString();
        }
        String ofMaximumValue = OF_MAXIMUM_SIZE_LABEL_TEXT + " " + maxSizeString;
        myOfMaxLable.setText(ofMaximumValue);
    }

    /**
     * Moves the slider to the typed size. The slider listener is detached while the slider is
     * moved. Otherwise the slider's change would rewrite the typed text with its own rounded value.
     */
    private void moveSliderToTypedSize() {
        myVolSizeSlider.removeChangeListener(myVolSizeSliderListener);
        updateVolumeSizeSlideBar();
        myVolSizeSlider.addChangeListener(myVolSizeSliderListener);
    }

    /**
     * Percentage = typed size times unit value, times 100, divided by the maximum, then truncated
     * by intValue. Example: 30 units against a maximum of 120 of the same units gives 25. Empty
     * text or a zero maximum leaves the slider at 0, and text that BigDecimal cannot parse throws
     * NumberFormatException.
     */
    private void updateVolumeSizeSlideBar() {
        // Set teh percentage
        BigDecimal p = BigDecimal.ZERO;
        String volSizeStr = mySizeTextField.getText().trim();
        BigDecimal volSizeInKBytes = BigDecimal.ZERO;
        if (!(volSizeStr.equals(""))) {
            // User selected size in KB
            BigDecimal unitSize = new BigDecimal(((StorageSize) mySizeUnitCombobox.getSelectedItem()).getValue());
            volSizeInKBytes = new BigDecimal(volSizeStr).multiply(unitSize);
        }
        // The zero-maximum check avoids dividing by zero.
        if (BigDecimal.ZERO.compareTo(volSizeInKBytes) < 0 && BigDecimal.ZERO.compareTo(myMaxSpace) != 0) {
            double precentage = (volSizeInKBytes.doubleValue() * 100) / myMaxSpace.doubleValue();
            p = new BigDecimal(precentage);
            if (p.compareTo(BigDecimal.ZERO) < 0) {
                throw new IllegalStateException("The volume size in precents = " + p + " is not valid");
            }
        }
        myVolSizeSlider.setValue(p.intValue());
        // The slider is disabled when the selected row has no room, and it is made visible in
        // either case.
        if (myMaxSpace.compareTo(BigDecimal.ZERO) == 0) {
            myVolSizeSlider.setEnabled(false);
        } else {
            myVolSizeSlider.setEnabled(true);

        }
        myVolSizeSlider.setVisible(true);
    }

    // returns max volqume size(bytes)
    private BigInteger getMaxSize(int aRow) {
        if (aRow < 0) { // First run
            return BigInteger.ZERO;
        }
        BigInteger availableSpace = myStorageTable.getAvailableSpaceAt(aRow);
        // if DB:
        // In case that the log volume is to be created on the same pool as this DB volume
        // subtract the log volume size from the available space
        if (SrExchangeVolumeWizardFrame.VolTypeOption.DB.equals(myVolType)) {
            BigInteger logVolSize = (BigInteger) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_SIZE);
            PhysicalStorageDriveTypeConstant logVolDriveType = (PhysicalStorageDriveTypeConstant) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_DRIVE_TYPE);
            PhysicalStorageRaidLevelConstant logVolRaidLevel = (PhysicalStorageRaidLevelConstant) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_RAID_LEVEL);
            if (Util.equalsWithNull(myStorageTable.getStorageTypeAt(aRow), logVolDriveType) && Util.equalsWithNull(myStorageTable.getRaidLevelAt(aRow), logVolRaidLevel) && logVolSize != null) {
                availableSpace = availableSpace.subtract(logVolSize);
            }
        }
        if (myMirrorCheckBox.isSelected()) {
            return availableSpace.divide(new BigInteger("2"));
        }
        return availableSpace;

    }

    private void setMaxSize() {
        int selectedRow = myStorageTable.getSelectedRow();
        BigInteger maxSize = getMaxSize(selectedRow);
        // getMaxSize shown here returns non-null, so in practice myMaxSpace receives a value.
        myMaxSpace = (maxSize != null) ? new BigDecimal(maxSize) : null;
    }

    /**
     * Returns null when every check passes, otherwise the localized message of the first failing
     * check. The checks run in order: selected row, non-zero maximum, alias, size, size within the
     * maximum. A missing cluster is an error, not a message.
     */
    private String isValidForCreation() {
        ClusterNode cluster = (ClusterNode) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_CLUSTER);
        if (cluster == null) {
            throw new IllegalStateException("Selected cluster is null");
        }
        if (myStorageTable.getSelectedRow() < 0) {
            return NEW_VOLUME_CREATION_NO_AVAILABLE_DISKS;
        }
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
        // Same unit conversion as getRequestedVolumeSize, truncated to a whole number, so the
        // check compares against the value next() will submit.
        BigDecimal sizeInBytes = new BigDecimal(size).multiply(((StorageSize) mySizeUnitCombobox.getSelectedItem()).getDecimalValue());
        sizeInBytes = new BigDecimal(sizeInBytes.toBigInteger());
        if (myMaxSpace != null && sizeInBytes.compareTo(myMaxSpace) > 0) {
            return SIZE_EXCEEDS_MAXIMUM;
        }
        return null;
    }

    @Override
    public Action getNextButtonAction() {
        SrAction nextAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                return Collections.emptyList();
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                return isValidForCreation();
            }
        };
        myAliasTextField.getDocument().addDocumentListener(new View.ViewTextListener(nextAction));
        myStorageTable.getTable().getSelectionModel().addListSelectionListener(new View.ViewListSelectionListener(nextAction));
        myMirrorCheckBox.addItemListener(new View.ToggleButtonListener(nextAction));
        mySizeTextField.getDocument().addDocumentListener(new View.ViewTextListener(nextAction));
        // Typing a size or changing the unit moves the slider through moveSliderToTypedSize, so
        // the slider listener does not rewrite the typed text.
        KeyAdapter sizeTextFieldToSliderListener = new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                moveSliderToTypedSize();
            }
        };
        mySizeTextField.addKeyListener(sizeTextFieldToSliderListener);
        ActionListener sizeUnitSelectedListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                moveSliderToTypedSize();
            }
        };
        mySizeUnitCombobox.addActionListener(sizeUnitSelectedListener);
        mySizeUnitCombobox.addItemListener(new View.ToggleButtonListener(nextAction));
        return nextAction;
    }

    /**
     * A new raid listener object is created before it is registered. removeListeners can remove
     * only the latest one, so display() and removeListeners() must alternate.
     */
    private void addListeners() {
        DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(myDisksListener);
        SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(mySubdisksListener);
        initRaidListeners();
        RaidManager.getInstance().addListener(myRaidManagerListener);
    }

    @Override
    public void removeListeners() {
        DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(myDisksListener);
        SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(mySubdisksListener);
        RaidManager.getInstance().removeListener(myRaidManagerListener);
    }

    /**
     * Each disk event refreshes the table only when its node is a DirectAccessDeviceNode.
     */
    DirectAccessDeviceAdapter myDisksListener = new DirectAccessDeviceAdapter() {

        @Override
        public void directAccessDeviceChanged(DirectAccessDeviceEvent event) {
            StorageDeviceNode storage = event.getStorageNode();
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
    };
    /**
     * Creating or removing a sub device refreshes the table unconditionally.
     */
    SubDirectAccessDeviceAdapter mySubdisksListener = new SubDirectAccessDeviceAdapter() {

        @Override
        public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
            handleEventForChangeInStorage();
        }

        @Override
        public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
            handleEventForChangeInStorage();
        }
    };
    private SrPanel myMainPanel;

    /**
     * Attach, create, detach and remove events refresh the table; RaidChanged is ignored.
     */
    private void initRaidListeners() {
        myRaidManagerListener = new RaidManagerListener() {

            @Override
            public void RaidAttached(RaidEvent raidEvent) {
                handleEventForChangeInStorage();
            }

            @Override
            public void RaidChanged(RaidEvent raidEvent) {
                // not handled
            }

            @Override
            public void RaidCreated(RaidEvent raidEvent) {
                handleEventForChangeInStorage();
            }

            @Override
            public void RaidDetached(RaidEvent raidEvent) {
                handleEventForChangeInStorage();
            }

            @Override
            public void RaidRemoved(RaidEvent raidEvent) {
                handleEventForChangeInStorage();

            }
        };
    }

    /**
     * Builds a CREATE request on the selected cluster holding the alias, size, allocation policy,
     * the selected row's drive type and raid level, a target name derived from the alias, and LUN
     * 0. A DB volume also gets the cluster's QoS group id when one exists. The size is stored
     * before the row check, so a missing row throws after partial filling.
     */
    private ClientConfigElementData createAutoVolumeCed(String aAlias, ClassID aVolumeType) {
        ClusterNode cluster = (ClusterNode) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_CLUSTER);
        ClientConfigElementData volCed = new ClientConfigElementData(aVolumeType, cluster.getIdentifier(), ConfigOperation.CREATE);
        volCed.putValue(ClientParameterCode.VOLUME_ALIAS, aAlias);
        volCed.putValue(ClientParameterCode.VOLUME_SPACE, getRequestedVolumeSize().toBigInteger());
        volCed.putValue(ClientParameterCode.VOLUME_ALLOCATION_POLICY, AllocationPolicy.DONT_REUSE_ALLOCATED);
        int selectedRow = myStorageTable.getSelectedRow();
        if (selectedRow < 0) {
            throw new IllegalStateException("A row should be selected at this point");
        }
        volCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_DRIVE_TYPE, myStorageTable.getStorageTypeAt(selectedRow));
        volCed.putValue(ClientParameterCode.PHYSICAL_STORAGE_RAID_LEVEL, myStorageTable.getRaidLevelAt(selectedRow));
        // Target name is derived from the trimmed alias, the same value passed as aAlias.
        String targetName = TargetManager.getInstance().getAutoTargetNameForVolume(this.getRequestedAlias());
        volCed.putValue(ClientParameterCode.TARGET_NAME, targetName);
        // The explicit Long keeps the stored value from being boxed as an Integer.
        volCed.putValue(ClientParameterCode.LU_LUN, (Long) 0L);
        if (myVolType.equals(SrExchangeVolumeWizardFrame.VolTypeOption.DB)) {
            TargetQosGroupNode qos = TargetQosGroupsManager.getInstance().getQosGroup(cluster);
            if (qos != null) {
                volCed.putValue(ClientParameterCode.ISCSI_TARGET_QOS_GROUP_ID, qos.getIdentifier());
            }
        }
        return volCed;
    }

    /**
     * Empty text gives zero. Otherwise the typed number is multiplied by the unit's decimal value,
     * keeping any fraction; callers truncate with toBigInteger.
     */
    private BigDecimal getRequestedVolumeSize() {
        String size = mySizeTextField.getText().trim();
        if (size.length() == 0) {
            return BigDecimal.ZERO;
        }
        StorageSize sizeUnit = (StorageSize) mySizeUnitCombobox.getSelectedItem();
        return new BigDecimal(size).multiply(sizeUnit.getDecimalValue());
    }

    /**
     * Request and target name use this trimmed alias, while next() stores the untrimmed text for
     * the summary.
     */
    private String getRequestedAlias() {
        return myAliasTextField.getText().trim();
    }
}
