/*
 * Shows and edits the properties of one storage device node in a dialog with a General tab, a RAID
 * Details tab and, when the device has resolvable splits and the subdisk license path is visible,
 * a Subdisks tab. The constructor builds every tab from the node's current getters, evens out
 * label and field sizes, packs the dialog and then installs the OK action. On OK, the action
 * compares the editable fields with the node and sends only the changed values, as one parameter
 * map, through a single changeElements call. A device listener keeps the alias and info fields in
 * step with events for the same stub. Each way out of the dialog clears the node's user object.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.DirectAccessDeviceAdapter;
import com.talbenor.nms.client.event.DirectAccessDeviceEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageRaidLevelConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.SrTextPane;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.StorageSize;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * Most members assume m_storageNode may or may not be a DirectAccessDeviceNode, so device-only
 * fields stay null for other nodes and each use of them is guarded.
 */
public class DirectAccessDevicePropertiesDialog extends SrOKCancelDialog {

    /**
     * License path reported by both the VSS Allocable label and its checkbox.
     */
    private static final SrLicenseTreePath createSubdiskPath = new SrLicenseTreePath(SrLicenseTreePath.SUBDISK_PATH, SrFeatureNameConstant.CREATE);

    /**
     * Text shown as the RAID status when the status constant's bit number is zero.
     */
    private static final String RAID_STATUS_NORMAL_STRING = "NORMAL";

    private SrClientLabel diskAliasLbl, serialNumberLbl, scsiVersionLbl,
            productIdLbl, revisionLevelLbl, entityNameLbl, lunLbl, typeLbl,
            transportTypeLbl, vendorLbl, infoLbl, capacityLbl, blockSizeLbl,
            freeSpaceLbl, volumeLbl, exposedLbl, wceLbl, wpLbl;

    private SrTextField diskAliasFld, serialNumberFld, scsiVersionFld,
            productIdFld, revisionLevelFld, entityNameFld, typeFld,
            transportTypeFld, vendorFld, capacityFld, blockSizeFld, freeSpaceBtn;

    private SrIntegerTextField lunFld;

    private JTextArea infoFld;
    private JCheckBox volumeBtn, exposedBtn;
    /**
     * Typed as JComponent because each holds either a JCheckBox or the component returned by
     * getUnknownTextField, depending on whether the node reports a value; the OK action checks the
     * type before reading wceBtn.
     */
    private JComponent wceBtn = null, wpBtn = null;
    protected SrClientLabel volumeStateLbl = new SrClientLabel("State: ");
    protected SrTextPane volState = new SrTextPane();

    private JTabbedPane tabs;
    /**
     * Set only by createSubdiksTab once at least one split resolves; otherwise it stays null, and
     * showSelectedSubdisk uses it only when the Subdisks tab exists.
     */
    private SubDirectAccessDevicesList list;
    /**
     * One listener instance is used for both add and remove, so removeListeners unregisters
     * exactly what addListeners registered.
     */
    private DiskPropertiesListener m_listener;
    private StorageDeviceNode<?> m_storageNode;
    private JFrame ownerFrame;
    /**
     * Cached once in the constructor; guards every cast to DirectAccessDeviceNode while the
     * General tab is built and sized.
     */
    private boolean nodeIsDirectAccessDevice;
    private SrClientLabel m_isAllocableLabel;
    /**
     * Exists only for DirectAccessDeviceNode instances; fixSizes and the OK action both guard
     * against its absence.
     */
    private SrClientCheckBox m_isAllocableCheckBox;

    /**
     * Builds the full dialog first, then opens the Subdisks tab on the given subdisk if that tab
     * was added.
     */
    public DirectAccessDevicePropertiesDialog(
            JFrame owner, StorageDeviceNode disknode, SubDirectAccessDeviceNode subdisk) {
        this(owner, disknode);
        showSelectedSubdisk(subdisk);
    }

    /**
     * The base class receives the cluster node that holds this disk; m_workingCluster, used by
     * initComponents for the license check, is inherited rather than set here.
     */
    public DirectAccessDevicePropertiesDialog(JFrame owner, StorageDeviceNode disknode) {
        super(owner, "Disk Properties", false,
                SystemRootNode.getInstance().getClusterNodeOfSource(disknode));
        ownerFrame = owner;
        m_storageNode = disknode;
        // Must be set before initComponents, which reads it while building the General tab.
        nodeIsDirectAccessDevice = m_storageNode instanceof DirectAccessDeviceNode;
        m_listener = new DiskPropertiesListener();
        // Creates every label and field; fixSizes and the OK action below read those fields, so
        // this call has to come first.
        initComponents();
        setSizeAndMoveToCenter(370, 495);
        // Runs after setSizeAndMoveToCenter and before pack, so pack lays the dialog out using the
        // evened preferred sizes.
        fixSizes();
        addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        // Closing from the window frame clears the node's user object, the same as
                        // dispose and doOnCancel.
                        m_storageNode.setUserObject(null);
                    }
                }
        );
        pack();
        // The OK action is created after all fields exist because both of its methods read them
        // directly.
        SrAction okAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
            // Builds a map holding only the values that differ from the node and returns either
            // one future for the change request or an empty list when nothing changed.
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                String AL = diskAliasFld.getText();
                HashMap params = new HashMap();

                //let's check what is changed in there and add it to map

                if (!AL.equalsIgnoreCase(m_storageNode.getAlias())) {
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, AL);
                }
                String info = infoFld.getText();
                // Unlike the alias, the info text is compared exactly, so a case-only edit is
                // sent.
                if (!info.equals(m_storageNode.getInfo())) {
                    params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_INFO, info);
                }
                // wceBtn is a checkbox only when the node is a DirectAccessDeviceNode that
                // reported a write-cache value, which makes the cast on the next line hold.
                if (wceBtn instanceof JCheckBox) {
                    boolean wce = ((JCheckBox) wceBtn).isSelected();
                    if (wce != ((DirectAccessDeviceNode) m_storageNode).isWriteCacheEnabled().booleanValue())
                        params.put(ClientParameterCode.DIRECT_ACCESS_DEVICE_WCE_ENABLE_STATE, new Boolean(wce));
                }
                // Allocable is compared only for direct access devices because only they have the
                // checkbox.
                if (m_storageNode instanceof DirectAccessDeviceNode) {
                    boolean isAllocableCurrentState = ((DirectAccessDeviceNode) m_storageNode).isAllocable();
                    boolean isAllocableInCheckBox = m_isAllocableCheckBox.isSelected();
                    if (isAllocableInCheckBox != isAllocableCurrentState) {
                        params.put(ClientParameterCode.DIRECT_ACCESS_DEVICE_ALLOCABLE, new Boolean(isAllocableInCheckBox));
                    }
                }

                // Every changed value goes to the server in one changeElements call keyed by the
                // node identifier, with no request at all when the map is empty.
                if (!params.isEmpty()) {
                    return Collections.singleton(ClientAOImpl.getInstance().changeElements(Collections.singleton(m_storageNode.getIdentifier()), params));
                } else {
                    return Collections.EMPTY_LIST;
                }
            }

            // Returns the reason text when the alias field is empty and null when it holds any
            // text, even whitespace only.
            protected String derivedClientUpdateEnabled() {

                String AL = diskAliasFld.getText();
                if (AL.equals("")) {
                    return "Device alias isn't valid.";
                }

                return null;
            }
        };

        // Installed last, after pack, with the action built from the fields above.
        setOKAction(okAction);

    }


    /**
     * Clears the node's user object before the base class disposes the window.
     */
    public void dispose() {
        m_storageNode.setUserObject(null);
        super.dispose();
    }


    /**
     * The General and RAID Details tabs are always added; the Subdisks tab needs both a non-null
     * panel and license visibility for the working cluster's capability.
     */
    private void initComponents() {

        SrPanel generalPanel = createGeneralTab();
        SrPanel subdisksPanel = null;

        List splits = null;
        if (m_storageNode instanceof DirectAccessDeviceNode) {

            splits = ((DirectAccessDeviceNode) m_storageNode).getSplits();
        }
        // Only a direct access device with a non-empty split list gets a subdisks panel;
        // createSubdiksTab can still return null if no split resolves.
        boolean bSplitsPanel = ((splits != null) && (splits.size() > 0));
        if (bSplitsPanel) {
            subdisksPanel = createSubdiksTab(splits);
        }
        tabs = new JTabbedPane();
        tabs.setBackground(LookAndFill.DIALOG_COLOR);
        tabs.addTab("General", generalPanel);

        SrPanel raidDetailsPanel = createRaidDetailsTab();
        tabs.addTab("RAID Details", raidDetailsPanel);

        // Checked after the panel is built, so the split resolution runs even when the license
        // hides the tab.
        boolean isSubdiskTabVisible = LicenseManager.getInstance().isVisible(SrLicenseTreePath.SUBDISK_PATH, m_workingCluster.getCapability());
        if (isSubdiskTabVisible && subdisksPanel != null) {
            tabs.addTab("Subdisks", subdisksPanel);
        }


        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(tabs, BorderLayout.CENTER);

        buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);

        addCenterPanel(mainPanel);
    }

    /**
     * Selects tab index 2 and scrolls the list to the subdisk; when no Subdisks tab was added, the
     * count is 2 and nothing happens.
     */
    private void showSelectedSubdisk(SubDirectAccessDeviceNode subdisk) {
        // the "Subdisks" tab follows "General" and "RAID Details"
        if (tabs.getTabCount() > 2) {
            tabs.setSelectedIndex(2);
            list.setSelectedValue(subdisk, true);
        }

    }


    /**
     * Turns each split stub into its client-side object and shows those objects in a scrolling
     * SubDirectAccessDevicesList, which receives this dialog and the owner frame.
     */
    private SrPanel createSubdiksTab(List splits) {
        SrPanel panel = new SrPanel();

        panel.setLayout(new BorderLayout());

        if (splits != null) {
            List subdisks = new ArrayList();
            for (int i = 0; i < splits.size(); i++) {
                // Each split is treated as a RemoteObject stub; stubs that do not resolve are
                // skipped rather than shown.
                Object sd = SystemRootNode.getInstance().getRefByStub((RemoteObject) splits.get(i));
                if (sd != null) {
                    subdisks.add(sd);
                }
            }
            // If no split resolved, no panel is returned and initComponents adds no Subdisks tab.
            if (subdisks.size() == 0) return null;

            if (splits != null) {
                list = new SubDirectAccessDevicesList(subdisks, (DirectAccessDeviceNode) m_storageNode, this, this, ownerFrame);
                SrScrollPane scroll = new SrScrollPane(list);
                panel.add(scroll, BorderLayout.CENTER);
            }

            return panel;
        }
        return null;
    }


    /**
     * Builds a read-only grid of RAID labels and fields; the fields are filled only for direct
     * access devices and stay empty for other nodes.
     */
    private SrPanel createRaidDetailsTab() {

        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        //Titles
        SrLabelField titleLabel = new SrLabelField("Storage RAID Information:");

        //item labels
        SrLabelField raidLevelLabel = new SrLabelField("Raid Level: ");
        // Each RAID field is 20 columns wide and disabled, so it can only be read.
        SrTextField raidLevelField = new SrTextField(20);
        raidLevelField.setEnabled(false);
        SrLabelField raidStatusLabel = new SrLabelField("Raid Status: ");
        SrTextField raidStatusField = new SrTextField(20);
        raidStatusField.setEnabled(false);
        SrLabelField raidCreationTimeLabel = new SrLabelField("Raid Creation Time: ");
        SrTextField raidCreationTimeField = new SrTextField(20);
        raidCreationTimeField.setEnabled(false);
        SrLabelField raidSysNameLabel = new SrLabelField("Raid System Name: ");
        SrTextField raidSysNameField = new SrTextField(20);
        raidSysNameField.setEnabled(false);
        SrLabelField raidModelLabel = new SrLabelField("Raid Model: ");
        SrTextField raidModelField = new SrTextField(20);
        raidModelField.setEnabled(false);
        SrLabelField raidFwRevLabel = new SrLabelField("Raid Firmware Rev.: ");
        SrTextField raidFwRevField = new SrTextField(20);
        raidFwRevField.setEnabled(false);
        SrLabelField raidCtrlUrl1Label = new SrLabelField("Raid Controller URL 1: ");
        SrTextField raidCtrlUrl1Field = new SrTextField(20);
        raidCtrlUrl1Field.setEnabled(false);
        SrLabelField raidCtrlUrl2Label = new SrLabelField("Raid Controller URL 2: ");
        SrTextField raidCtrlUrl2Field = new SrTextField(20);
        raidCtrlUrl2Field.setEnabled(false);

        // Each value is set only when the node is a direct access device; null level, status or
        // creation time leaves the field blank.
        if (m_storageNode instanceof DirectAccessDeviceNode) {
            DirectAccessDeviceNode curDisk = (DirectAccessDeviceNode) m_storageNode;

            PhysicalStorageRaidLevelConstant raidLevel = curDisk.getRaidLevel();
            if (raidLevel != null)
                raidLevelField.setText(raidLevel.toString());

            SrBITSConstant raidStatus = curDisk.getRaidStatus();
            if (raidStatus != null) {
                String status = DirectAccessDevicePropertiesDialog.RAID_STATUS_NORMAL_STRING;
                // A status whose bit number is zero is shown as the normal text; any other status
                // shows the constant's own toString.
                if (raidStatus.getBitNumber() != 0) {
                    status = raidStatus.toString();
                }
                raidStatusField.setText(status);
            }

            BigInteger creationTime = curDisk.getRaidCreationTime();
            if (creationTime != null) {
                // The creation time is taken as seconds and multiplied by 1000 for Date, which
                // expects milliseconds; for example 1,000,000 seconds becomes 1,000,000,000
                // milliseconds.
                Long longVal = new Long(creationTime.toString());
                longVal = longVal * 1000;
                // Formats with a long date and a short time in English, using the default time
                // zone that DateFormat applies.
                String textToSet = DateFormat.getDateTimeInstance(
                        DateFormat.LONG,
                        DateFormat.SHORT,
                        java.util.Locale.ENGLISH).format(new Date(longVal));
                raidCreationTimeField.setText(textToSet);
            }

            raidSysNameField.setText(curDisk.getRaidSysName());
            raidModelField.setText(curDisk.getRaidSysModelName());
            // The firmware field shows the node's revision level, the same value as the General
            // tab's Revision level field.
            raidFwRevField.setText(curDisk.getRevisionLevel());
            raidCtrlUrl1Field.setText(curDisk.getRaidUrlCtrl1());
            raidCtrlUrl2Field.setText(curDisk.getRaidUrlCtrl2());
        }


        // The shared constraints are reused row by row; only gridx, gridy and the weights change
        // between adds.
        c.insets.top = 8;
        c.insets.right = 8;
        c.insets.left = 8;
        c.insets.bottom = 15;
        c.anchor = GridBagConstraints.FIRST_LINE_START;
        c.weightx = 0;
        c.gridy = 1;

        c.gridx = 0;
        mainPanel.add(titleLabel, c);

        c.gridy = 2;

        c.gridx = 0;
        mainPanel.add(raidSysNameLabel, c);

        c.gridx = 1;
        // weightx is set to 1 here and never reset, so every later label and field cell also
        // carries horizontal weight.
        c.weightx = 1;
        mainPanel.add(raidSysNameField, c);

        c.gridy = 3;

        c.gridx = 0;
        mainPanel.add(raidModelLabel, c);

        c.gridx = 1;
        mainPanel.add(raidModelField, c);

        c.gridy = 4;
        c.gridx = 0;
        mainPanel.add(raidLevelLabel, c);

        c.gridx = 1;
        mainPanel.add(raidLevelField, c);

        c.gridy = 5;

        c.gridx = 0;
        mainPanel.add(raidFwRevLabel, c);

        c.gridx = 1;
        mainPanel.add(raidFwRevField, c);

        c.gridy = 6;

        c.gridx = 0;
        mainPanel.add(raidStatusLabel, c);

        c.gridx = 1;
        mainPanel.add(raidStatusField, c);

        c.gridy = 7;

        c.gridx = 0;
        mainPanel.add(raidCreationTimeLabel, c);

        c.gridx = 1;
        mainPanel.add(raidCreationTimeField, c);

        c.gridy = 8;

        c.gridx = 0;
        mainPanel.add(raidCtrlUrl1Label, c);

        c.gridx = 1;
        mainPanel.add(raidCtrlUrl1Field, c);

        c.gridy = 9;

        c.gridx = 0;
        // Giving the last row vertical weight sends the spare height to that row, which keeps the
        // rows above it packed at the top under the FIRST_LINE_START anchor.
        c.weighty = 1;
        mainPanel.add(raidCtrlUrl2Label, c);

        c.gridx = 1;
        mainPanel.add(raidCtrlUrl2Field, c);

        return mainPanel;
    }


    /**
     * Builds one label-and-field row per property with createSrPanel; nearly every field is
     * disabled, leaving the alias, info, write cache and VSS Allocable controls editable.
     */
    private SrPanel createGeneralTab() {

        SrPanel mainPanel = new SrPanel();
        // GridLayout with 12 rows derives its column count from the number of children, so the 17
        // rows added for other nodes and the 20 for direct access devices both lay out in two
        // columns.
        mainPanel.setLayout(new GridLayout(12, 1));

        diskAliasLbl = new SrClientLabel("Alias: ");
        diskAliasFld = new SrTextField();
        diskAliasFld.setText(m_storageNode.getAlias());
        SrPanel aliasPanel = createSrPanel(diskAliasLbl, diskAliasFld);
        String nexsanStr = ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.NEXSAN_STRING);
        // The alias becomes read-only when the device vendor matches, ignoring case, a vendor
        // string read from the constants bundle.
        if (nexsanStr.equalsIgnoreCase(m_storageNode.getVendor())) {
            //if the device is made by NEXSAN it can't be changed
            diskAliasFld.setEditable(false);
        }

        serialNumberLbl = new SrClientLabel("Serial No.: ");
        serialNumberFld = new SrTextField();
        serialNumberFld.setText(m_storageNode.getSerialNumber());
        serialNumberFld.setEnabled(false);
        SrPanel serialNumberPanel = createSrPanel(serialNumberLbl, serialNumberFld);

        scsiVersionLbl = new SrClientLabel("SCSI Ver.: ");
        scsiVersionFld = new SrTextField();
        scsiVersionFld.setText(String.valueOf(m_storageNode.getSCSIVersion()));
        scsiVersionFld.setEnabled(false);
        SrPanel scsiVersionPanel = createSrPanel(scsiVersionLbl, scsiVersionFld);

        productIdLbl = new SrClientLabel("Product ID: ");
        productIdFld = new SrTextField();
        productIdFld.setText(m_storageNode.getProductId());
        productIdFld.setEnabled(false);
        SrPanel productIdPanel = createSrPanel(productIdLbl, productIdFld);

        revisionLevelLbl = new SrClientLabel("Revision level: ");
        revisionLevelFld = new SrTextField();
        revisionLevelFld.setText(m_storageNode.getRevisionLevel());
        revisionLevelFld.setEnabled(false);
        SrPanel revisionLevelPanel = createSrPanel(revisionLevelLbl, revisionLevelFld);

        entityNameLbl = new SrClientLabel("Target Name: ");
        entityNameFld = new SrTextField();
        entityNameFld.setText(m_storageNode.getEntityName());
        entityNameFld.setEnabled(false);
        SrPanel entityPanel = createSrPanel(entityNameLbl, entityNameFld);

        lunLbl = new SrClientLabel("LUN: ");
        lunFld = new SrIntegerTextField(20);
        lunFld.setFont(LookAndFill.GENERAL_FONT);
        // The LUN comes from the node as a string and is shown in an integer field that is
        // disabled.
        String lun = m_storageNode.getRemoteLU();
        lunFld.setText(lun);
        lunFld.setEnabled(false);
        SrPanel lunPanel = createSrPanel(lunLbl, lunFld);

        typeLbl = new SrClientLabel("Type: ");
        typeFld = new SrTextField();
        typeFld.setText(m_storageNode.getDeviceType());
        typeFld.setEnabled(false);
        SrPanel typePanel = createSrPanel(typeLbl, typeFld);

        transportTypeLbl = new SrClientLabel("Transport Type: ");
        transportTypeFld = new SrTextField(m_storageNode.getTransportType());
        transportTypeFld.setEnabled(false);
        SrPanel transportTypePanel = createSrPanel(transportTypeLbl, transportTypeFld);

        vendorLbl = new SrClientLabel("Vendor: ");
        vendorFld = new SrTextField();
        vendorFld.setText(m_storageNode.getVendor());
        vendorFld.setEnabled(false);
        SrPanel vendorPanel = createSrPanel(vendorLbl, vendorFld);

        infoLbl = new SrClientLabel("Information: ");
        infoFld = new JTextArea(2, 20);
        infoFld.setText(m_storageNode.getInfo());
        infoFld.setFont(LookAndFill.GENERAL_FONT);
        SrScrollPane scroll = new SrScrollPane(infoFld);
        infoLbl.setAlignmentY(scroll.getAlignmentY());
        SrPanel infoPanel = createSrPanel(infoLbl, scroll);

        capacityLbl = new SrClientLabel("Capacity: ");
        capacityFld = new SrTextField();
        String capacity = "";
        // Capacity and free space are known only for direct access devices; other nodes show an
        // empty field.
        if (nodeIsDirectAccessDevice) {
            capacity = StorageSize.getSizeAsString(((DirectAccessDeviceNode) m_storageNode).getTotalSpace());
        }
        capacityFld.setText(capacity);
        capacityFld.setEnabled(false);
        SrPanel capacityPanel = createSrPanel(capacityLbl, capacityFld);

        blockSizeLbl = new SrClientLabel("Block Size: ");
        blockSizeFld = new SrTextField();
        // Processors show "----"; otherwise a known block size shows with a unit, e.g. 512 becomes
        // "512 Bytes", and a null size shows " N/A ".
        if (m_storageNode.isProcessor()) {
            blockSizeFld.setText("----");
        } else {
            if (m_storageNode.getBlockSize() != null) {
                String blockSize = m_storageNode.getBlockSize().toString();
                blockSizeFld.setText(blockSize + " Bytes");
            } else
                blockSizeFld.setText(" N/A ");
        }
        blockSizeFld.setEnabled(false);
        SrPanel blockSizePanel = createSrPanel(blockSizeLbl, blockSizeFld);

        freeSpaceLbl = new SrClientLabel("Free Space: ");
        freeSpaceBtn = new SrTextField();
        String freeSpace = "";
        if (nodeIsDirectAccessDevice) {
            freeSpace = StorageSize.getSizeAsString(((DirectAccessDeviceNode) m_storageNode).getNonAllocatedSpace());

        }
        freeSpaceBtn.setText(freeSpace);
        freeSpaceBtn.setEnabled(false);
        SrPanel freeSpacePanel = createSrPanel(freeSpaceLbl, freeSpaceBtn);

        exposedLbl = new SrClientLabel("Exposed: ");
        exposedBtn = new JCheckBox();
        exposedBtn.setFont(LookAndFill.GENERAL_FONT);
        exposedBtn.setBackground(LookAndFill.DIALOG_COLOR);
        boolean isExposed = m_storageNode.isExposed();
        exposedBtn.setSelected(isExposed);
        exposedBtn.setEnabled(false);
        SrPanel exposedPanel = createSrPanel(exposedLbl, exposedBtn);

        volumeLbl = new SrClientLabel("Used: ");
        volumeBtn = new JCheckBox();
        volumeBtn.setFont(LookAndFill.GENERAL_FONT);
        volumeBtn.setBackground(LookAndFill.DIALOG_COLOR);
        // Used is checked when the node sits under a volume tree node, is exposed, or has at least
        // one split that is a SubDirectAccessDevice.
        boolean selected = ((m_storageNode.getParent()) instanceof VolumeTreeNode) || isExposed;
        boolean hasSubdisk = hasSubdisk();
        volumeBtn.setSelected(selected || hasSubdisk);
        volumeBtn.setEnabled(false);
        SrPanel volumePanel = createSrPanel(volumeLbl, volumeBtn);

        mainPanel.add(aliasPanel);
        mainPanel.add(serialNumberPanel);
        mainPanel.add(productIdPanel);
        mainPanel.add(revisionLevelPanel);
        mainPanel.add(scsiVersionPanel);
        mainPanel.add(entityPanel);
        mainPanel.add(lunPanel);
        mainPanel.add(typePanel);
        mainPanel.add(vendorPanel);
        mainPanel.add(transportTypePanel);
        mainPanel.add(blockSizePanel);
        mainPanel.add(capacityPanel);
        mainPanel.add(freeSpacePanel);
        mainPanel.add(exposedPanel);
        mainPanel.add(volumePanel);
        mainPanel.add(infoPanel);
        // The volume state row is added after the info row, and setStateLabel fills it before the
        // pane is made read-only.
        SrScrollPane stateScroll = new SrScrollPane(volState);
        stateScroll.setMaximumSize(new Dimension(15, 3));
        SrPanel statePanel = createSrPanel(volumeStateLbl, stateScroll);
        setStateLabel();
        this.volState.setEditable(false);
        mainPanel.add(statePanel);

        // Write protected, write cache and VSS Allocable rows exist only for direct access devices
        // and are appended after all shared rows.
        if (nodeIsDirectAccessDevice) {
            //adding the "Write cache enabled" checkbox
            Boolean isWCE = ((DirectAccessDeviceNode) m_storageNode).isWriteCacheEnabled();
            wceLbl = new SrClientLabel("Write Cache Enabled: ");
            // A null write-cache value puts the getUnknownTextField component in place of a
            // checkbox, and the OK action then skips the write-cache comparison.
            if (isWCE != null) {
                wceBtn = new JCheckBox();
                ((JCheckBox) wceBtn).setFont(LookAndFill.GENERAL_FONT);
                wceBtn.setBackground(LookAndFill.DIALOG_COLOR);
                ((JCheckBox) wceBtn).setSelected(isWCE.booleanValue());
            } else {
                wceBtn = getUnknownTextField();
            }
            SrPanel wcePanel = createSrPanel(wceLbl, wceBtn);

            //adding the "Write protected" checkbox
            Boolean isWP = ((DirectAccessDeviceNode) m_storageNode).isWriteProtected();
            wpLbl = new SrClientLabel("Write Protected: ");
            // Write protected is shown but disabled, so it never reaches the OK action.
            if (isWP != null) {
                wpBtn = new JCheckBox();
                wpBtn.setFont(LookAndFill.GENERAL_FONT);
                wpBtn.setBackground(LookAndFill.DIALOG_COLOR);
                ((JCheckBox) wpBtn).setSelected(isWP.booleanValue());
                ((JCheckBox) wpBtn).setEnabled(false);
            }
            else {
                wpBtn = getUnknownTextField();
            }
            SrPanel wpPanel = createSrPanel(wpLbl, wpBtn);

            //VSS Allocable check box
            m_isAllocableLabel = new SrClientLabel("VSS Allocable: ") {
                public SrLicenseTreePath getLicensePath() {
                    return DirectAccessDevicePropertiesDialog.createSubdiskPath;
                }
            };
            m_isAllocableCheckBox = new SrClientCheckBox() {
                public SrLicenseTreePath getLicensePath() {
                    return DirectAccessDevicePropertiesDialog.createSubdiskPath;
                }
            };
            m_isAllocableCheckBox.setFont(LookAndFill.GENERAL_FONT);
            m_isAllocableCheckBox.setBackground(LookAndFill.DIALOG_COLOR);
            boolean isAllocable = ((DirectAccessDeviceNode) m_storageNode).isAllocable();
            m_isAllocableCheckBox.setSelected(isAllocable);
            // Enabled here; its state is compared with isAllocable when OK is pressed.
            m_isAllocableCheckBox.setEnabled(true);
            SrPanel isAllocablePanel = createSrPanel(m_isAllocableLabel, m_isAllocableCheckBox);

            //adding to layout
            mainPanel.add(wpPanel);
            mainPanel.add(wcePanel);
            mainPanel.add(isAllocablePanel);
        }


        return mainPanel;
    }

    /**
     * Shows the node's volume state string, or the bundle's not-available text when the node
     * returns null.
     */
    private void setStateLabel() {
        String state = m_storageNode.getVolStateStr();
        volState.setText(state == null ? ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE) : state);
    }

    /**
     * Scans the node's raw split list and returns true on the first SubDirectAccessDevice; any
     * other node type, a null list or one without such an entry gives false.
     */
    private boolean hasSubdisk() {
        if (nodeIsDirectAccessDevice) {
            List splits = ((DirectAccessDeviceNode) m_storageNode).getSplits();
            if (splits != null) {
                for (Object obj : splits) {
                    if (obj instanceof SubDirectAccessDevice)
                        return true;
                }
            }
        }
        return false;
    }


    /**
     * Gives the general labels the preferred size of the Transport Type label, and the text fields
     * the wider of the entity-name and LUN field preferred sizes, so the rows line up; the write
     * cache and write protected labels and the info area are left at their own sizes.
     */
    private void fixSizes() {
        Dimension dim = transportTypeLbl.getPreferredSize();
        entityNameLbl.setPreferredSize(dim);
        diskAliasLbl.setPreferredSize(dim);
        infoLbl.setPreferredSize(dim);
        revisionLevelLbl.setPreferredSize(dim);
        typeLbl.setPreferredSize(dim);
        lunLbl.setPreferredSize(dim);
        vendorLbl.setPreferredSize(dim);
        capacityLbl.setPreferredSize(dim);
        blockSizeLbl.setPreferredSize(dim);
        freeSpaceLbl.setPreferredSize(dim);
        volumeLbl.setPreferredSize(dim);
        exposedLbl.setPreferredSize(dim);
        // The allocable label exists only for direct access devices, so it is sized only then.
        if (nodeIsDirectAccessDevice)
            m_isAllocableLabel.setPreferredSize(dim);
        serialNumberLbl.setPreferredSize(dim);
        scsiVersionLbl.setPreferredSize(dim);
        productIdLbl.setPreferredSize(dim);

        // Copies the size into a new Dimension, then swaps in the LUN field's size when that field
        // is wider; for example widths 120 and 160 give every field width 160.
        dim = new Dimension(entityNameFld.getPreferredSize().width, entityNameFld.getPreferredSize().height);
        if (dim.getWidth() < lunFld.getPreferredSize().getWidth())
            dim = new Dimension(lunFld.getPreferredSize().width, lunFld.getPreferredSize().height);
        entityNameFld.setPreferredSize(dim);
        lunFld.setPreferredSize(dim);
        blockSizeFld.setPreferredSize(dim);
        typeFld.setPreferredSize(dim);
        vendorFld.setPreferredSize(dim);
        capacityFld.setPreferredSize(dim);
        transportTypeFld.setPreferredSize(dim);
        diskAliasFld.setPreferredSize(dim);
        freeSpaceBtn.setPreferredSize(dim);
        serialNumberFld.setPreferredSize(dim);
        scsiVersionFld.setPreferredSize(dim);
        productIdFld.setPreferredSize(dim);
        revisionLevelFld.setPreferredSize(dim);
    }

    /**
     * Cancel clears the node's user object and sets the status panel back to the ready text.
     */
    public void doOnCancel() {
        m_storageNode.setUserObject(null);
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO, this);
    }

    /**
     * Unregisters the listener from the device manager singleton.
     */
    public void removeListeners() {
        DirectAccessDeviceManager.getInstance().removeDirectAccessDeviceListener(m_listener);
    }

    /**
     * Registers the listener with the device manager singleton; each call adds the same m_listener
     * instance.
     */
    public void addListeners() {
        DirectAccessDeviceManager.getInstance().addDirectAccessDeviceListener(m_listener);
    }

    /**
     * Reacts only to alias and info changes; other device events fall through to the adapter.
     */
    class DiskPropertiesListener extends DirectAccessDeviceAdapter {

        public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent event) {
            // Events for other devices are ignored by comparing stubs; on a match the field takes
            // the alias carried by the event, replacing any text the user has typed.
            if (m_storageNode.getStub().equals(event.getStub()))
                diskAliasFld.setText(event.getAlias());
        }

        public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent event) {
            // On a match the info field is refilled from the node's own info, not from the event.
            if (m_storageNode.getStub().equals(event.getStub()))
                infoFld.setText(m_storageNode.getInfo());
        }

    }

}
