package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeNode;
import com.talbenor.nms.client.event.SubDirectAccessDeviceEvent;
import com.talbenor.nms.client.event.SubDirectAccessDeviceListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrScrollPane;
import com.talbenor.swing.SrTextPane;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.StorageSize;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This dialog extends SrOKCancelDialog, this dialog will show for a user all
 * necessary details of a SubDirectAccessDeviceNode.
 */

public class SubdiskPropertiesDialog extends
SrOKCancelDialog implements
SubDirectAccessDeviceListener {

    //Logger
    private static SrLogger theLogger = SrLogger.getLogger();

    // SubDirectAccessDeviceNode.
    private SubDirectAccessDeviceNode node;

    // Labels.
    private JLabel diskAliasLbl;
    private JLabel aliasLbl;
    private JLabel infoLbl;
    private JLabel totalSpaceLbl;
    private JLabel exposedLbl;
    private JLabel volumeLbl;
    private JLabel blockSizeLbl;
    private JLabel startAddressLbl;
    private JLabel endAddressLbl;

    // Text fields
    private JTextField realStartAddLbl;
    private JTextField aliasFld;
    private JTextField endFld;
    private JTextField realBlockSizeFld;
    private JTextField diskAliasFld;
    private JTextField capacityFld;
    private JTextArea infoFld;

    // Original values, compared against in the OK action
    private String alias,info;

    // volume state
    private SrClientLabel volumeStateLbl = new SrClientLabel("Volume State: ");
    private SrTextPane volState = new SrTextPane();

    /**
     * Creates a new instance of Subdisk properties dialog.
     * 
     * @param owner
     *            the parent frame.
     * @param node
     *            the SubDirectAccessDeviceNode we want to show its details.
     */
    public SubdiskPropertiesDialog(JFrame owner, SubDirectAccessDeviceNode node) {
        // The cluster is looked up from the node before initDialog stores it.
        super(owner, "Subdisk Properties", false, SystemRootNode.getInstance()
                .getClusterNodeOfSource(node));
        initDialog(node);
    }

    /**
     * Creates a new instance of Subdisk properties dialog.
     * 
     * @param owner
     *            the parent dialog.
     * @param node
     *            the SubDirectAccessDeviceNode we want to show its details.
     */
    public SubdiskPropertiesDialog(JDialog owner, SubDirectAccessDeviceNode node) {
        super(owner, "Subdisk Properties", false, SystemRootNode.getInstance()
                .getClusterNodeOfSource(node));
        initDialog(node);
    }

    /**
     * Init the GUI properties of the dialog.
     * 
     * @param subdiskNode
     *            the given SubDirectAccessDeviceNode.
     */
    private void initDialog(SubDirectAccessDeviceNode subdiskNode) {
        node = subdiskNode;

        setModal(false);

        // Set the components inside component.
        initComponents();

        setBackgroundColor(buttonsPanel);

        // Registered once here; removeListeners and addListeners pair up around cluster switches.
        SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);

        // Perfect size and moving to center.
        setSizeAndMoveToCenter(325, 445);

        // Freeze labels and editor textfield size.
        fixSizes();

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // The node's user object is cleared on every close path: window closing here,
                // cancel and dispose.
                node.setUserObject(null);
            }
        });

        // The OK action is installed last, after all the fields it reads exist.
        setOKAction(myOKAction);
    }

    /**
     * Removes all listeners.
     * Called for example when a cluster panel
     * is switched and all objects in dialog should remove their listeners.
     */
    @Override
    public void removeListeners() {
        SubDirectAccessDeviceManager.getInstance().removeSubDirectDeviceListener(this);
    }

    /**
     * Adds all listeners.
     * Called for example when a cluster panel is switched
     * and all objects in dialog should add their listeners again, must be called after removeListeners().
     */
    @Override
    public void addListeners() {
        SubDirectAccessDeviceManager.getInstance().addSubDirectDeviceListener(this);
    }

    /**
     * Clears the user object of the node and disposes the dialog.
     */
    @Override
    public void dispose() {
        // This is cleared before super.dispose(), so it also happens when a removal event closes
        // the dialog.
        node.setUserObject(null);
        super.dispose();
    }

    /**
     * Freeze the size of labels and editor textfields.
     */
    private void fixSizes() {
        // The start address label's width becomes the width of every label, so the rows line up.
        Dimension dim = startAddressLbl.getPreferredSize();
        diskAliasLbl.setPreferredSize(dim);
        aliasLbl.setPreferredSize(dim);
        blockSizeLbl.setPreferredSize(dim);
        totalSpaceLbl.setPreferredSize(dim);
        infoLbl.setPreferredSize(dim);
        volumeLbl.setPreferredSize(dim);
        exposedLbl.setPreferredSize(dim);
        endAddressLbl.setPreferredSize(dim);

        // The read-only fields are created without a column count, so they take the 12-column
        // alias field's width instead of sizing to their text; infoFld is left out.
        dim = aliasFld.getPreferredSize();
        endFld.setPreferredSize(dim);
        realBlockSizeFld.setPreferredSize(dim);
        diskAliasFld.setPreferredSize(dim);
        realStartAddLbl.setPreferredSize(dim);
        capacityFld.setPreferredSize(dim);
    }

    /**
     * Initiate all components that are needed for this dialog.
     */
    private void initComponents() {

        SrPanel mainPanel = new SrPanel();
        // There are 11 rows: spacer, disk alias, alias, capacity, block size, start, end, volume,
        // state, exposed and info, and each row gets an equal share of the height.
        mainPanel.setLayout(new GridLayout(11, 1));
        setBackgroundColor((JComponent) mainPanel);

        SrPanel diskAliasPanel = createDiskAliasPanel();
        setBackgroundColor((JComponent) diskAliasPanel);
        SrPanel aliasPanel = createAliasPanel();
        setBackgroundColor((JComponent) aliasPanel);
        SrPanel infoPanel = createInfoPanel();
        setBackgroundColor((JComponent) infoPanel);
        SrPanel totalSpacePanel = createTotalSpacePanel();
        setBackgroundColor((JComponent) totalSpacePanel);
        SrPanel blockSizePanel = createBlockSizePanel();
        setBackgroundColor((JComponent) blockSizePanel);
        SrPanel startAddressPanel = createStartAddressPanel();
        setBackgroundColor((JComponent) startAddressPanel);
        SrPanel volumePanel = createVolumePanel();
        setBackgroundColor((JComponent) volumePanel);
        SrPanel exposedPanel = createExposedPanel();
        setBackgroundColor((JComponent) exposedPanel);
        // No background call is needed here because the end address panel sets its own.
        SrPanel endAddressPanel = createEndAddressPanel();
        SrPanel spacerPanel = new SrPanel();
        setBackgroundColor((JComponent) spacerPanel);

        mainPanel.add(spacerPanel);

        // The add order below is the top-to-bottom row order, which differs from the creation
        // order above.
        mainPanel.add(diskAliasPanel);
        mainPanel.add(aliasPanel);
        mainPanel.add(totalSpacePanel);
        mainPanel.add(blockSizePanel);
        mainPanel.add(startAddressPanel);
        mainPanel.add(endAddressPanel);
        mainPanel.add(volumePanel);


        SrScrollPane stateScroll = new SrScrollPane(volState);
        stateScroll.setMaximumSize(new Dimension(15,3));
        SrPanel statePanel = createSrPanel(volumeStateLbl, stateScroll);
        // The state text pane must exist before this call; a null state shows the bundle's "not
        // available" text.
        setStateLabel();
        volState.setEditable(false);
        mainPanel.add(statePanel);


        mainPanel.add(exposedPanel);
        mainPanel.add(infoPanel);

        SrPanel emptyPanel = new SrPanel();
        setBackgroundColor((JComponent) emptyPanel);
        getContentPane().add(mainPanel, BorderLayout.CENTER);
    }

    /**
     * Create disk alias details panel.
     * 
     * @return a panel with a label and an editor.
     */
    private SrPanel createDiskAliasPanel() {
        SrPanel panel = new SrPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        // Getting the parent node of this subdisk
        DirectAccessDeviceNode parentNode = node.getDirectAccessDeviceParent();

        diskAliasLbl = new JLabel("Disk Alias: ");
        diskAliasLbl.setFont(LookAndFill.GENERAL_FONT);
        diskAliasFld = new JTextField();
        // Without a parent device, the disk alias field stays empty.
        if (parentNode != null) {
            diskAliasFld.setText(parentNode.toString());
        }
        diskAliasFld.setEditable(false);
        diskAliasFld.setForeground(Color.gray);
        diskAliasFld.setFont(LookAndFill.GENERAL_FONT);
        panel.add(diskAliasLbl);
        panel.add(diskAliasFld);

        return panel;
    }

    /**
     * Create alias details panel.
     * 
     * @return a panel with a label and an editor.
     */
    private SrPanel createAliasPanel() {
        SrPanel panel = new SrPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        aliasLbl = new JLabel("Subdisk Alias: ");
        aliasLbl.setFont(LookAndFill.GENERAL_FONT);
        // This 12-column width is copied to the read-only fields in fixSizes.
        aliasFld = new JTextField(12);

        // This value is kept as the baseline the OK action compares against.
        alias = node.getAlias();

        aliasFld.setText(alias);
        aliasFld.setFont(LookAndFill.GENERAL_FONT);
        panel.add(aliasLbl);
        panel.add(aliasFld);

        return panel;
    }

    /**
     * Create the information panel.
     * 
     * @return the information panel.
     */
    private SrPanel createInfoPanel() {
        SrPanel panel = new SrPanel();
        SrPanel labelPanel = new SrPanel();
        labelPanel.setLayout(new GridLayout(3, 1));
        setBackgroundColor((JComponent) labelPanel);
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        infoLbl = new JLabel("Information: ");
        infoLbl.setFont(LookAndFill.GENERAL_FONT);
        labelPanel.add(infoLbl);
        infoFld = new JTextArea(2, 20);

        // This value is kept as the baseline the OK action compares against.
        info = node.getInfo();

        infoFld.setText(info);
        infoFld.setFont(LookAndFill.GENERAL_FONT);
        SrScrollPane scroll = new SrScrollPane(infoFld);
        infoLbl.setAlignmentY(scroll.getAlignmentY());
        panel.add(labelPanel);
        panel.add(scroll);
        return panel;
    }

    /**
     * Create the total space panel.
     * 
     * @return the Create total space panel.
     */
    private SrPanel createTotalSpacePanel() {
        SrPanel panel = new SrPanel();

        panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        String capacity = StorageSize.getSizeAsString(node.getTotalSpace());

        totalSpaceLbl = new JLabel("Capacity: ");
        totalSpaceLbl.setFont(LookAndFill.GENERAL_FONT);
        capacityFld = new JTextField();
        capacityFld.setText(capacity);
        capacityFld.setFont(LookAndFill.GENERAL_FONT);
        capacityFld.setEditable(false);
        capacityFld.setForeground(Color.gray);

        panel.add(totalSpaceLbl);
        panel.add(capacityFld);

        return panel;
    }

    /**
     * Create the block size panel.
     * 
     * @return the Create block size panel.
     */
    private SrPanel createBlockSizePanel() {
        SrPanel panel = new SrPanel();

        panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        blockSizeLbl = new JLabel("Block Size: ");
        blockSizeLbl.setFont(LookAndFill.GENERAL_FONT);
        realBlockSizeFld = new JTextField();

        realBlockSizeFld.setText("" + node.getBlockSize().toString());
        realBlockSizeFld.setFont(LookAndFill.GENERAL_FONT);
        realBlockSizeFld.setForeground(Color.gray);
        realBlockSizeFld.setEditable(false);

        panel.add(blockSizeLbl);
        panel.add(realBlockSizeFld);

        return panel;
    }

    /**
     * Create the start address panel.
     * 
     * @return the Create start address panel.
     */
    private SrPanel createStartAddressPanel() {
        SrPanel panel = new SrPanel();

        panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        startAddressLbl = new JLabel("Start Address: ");
        startAddressLbl.setFont(LookAndFill.GENERAL_FONT);
        realStartAddLbl = new JTextField();

        // Shown as upper-case hex with a 0x prefix; for example, 255 becomes "0xFF".
        realStartAddLbl.setText("0x"
                + node.getStartAddress().toString(16).toUpperCase());
        realStartAddLbl.setEditable(false);
        realStartAddLbl.setFont(LookAndFill.GENERAL_FONT);
        realStartAddLbl.setForeground(Color.gray);

        panel.add(startAddressLbl);
        panel.add(realStartAddLbl);

        return panel;
    }

    /**
     * Create the end address panel.
     * 
     * @return the Create end address panel.
     */
    private SrPanel createEndAddressPanel() {
        SrPanel panel = new SrPanel();

        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        setBackgroundColor((JComponent) panel);

        endAddressLbl = new JLabel("End Address: ");
        endAddressLbl.setFont(LookAndFill.GENERAL_FONT);
        endFld = new JTextField();

        // Same format as the start address; for example, 4096 becomes "0x1000".
        endFld.setText("0x" + node.getEndAddress().toString(16).toUpperCase());
        endFld.setEditable(false);
        endFld.setForeground(Color.gray);
        endFld.setFont(LookAndFill.GENERAL_FONT);
        panel.add(endAddressLbl);
        panel.add(endFld);

        return panel;
    }

    /**
     * Create the volume panel.
     * 
     * @return the Create volume panel.
     */
    private SrPanel createVolumePanel() {
        SrPanel panel = new SrPanel();

        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        volumeLbl = new JLabel("Volume: ");
        volumeLbl.setFont(LookAndFill.GENERAL_FONT);

        JCheckBox isVolumeCheckbox = new JCheckBox();
        isVolumeCheckbox.setEnabled(false);

        boolean isVol = false;
        Object parent = node.getParent();
        // The box is ticked when the parent is a VolumeNode or when the subdisk is exposed, so an
        // exposed subdisk counts as a volume even without a volume parent.
        if (parent != null && parent instanceof VolumeNode) {
            isVol = true;
        }
        if(node.isExposed()) {
            isVol = true;
        }
        isVolumeCheckbox.setSelected(isVol);
        setBackgroundColor((JComponent) isVolumeCheckbox);
        panel.add(volumeLbl);
        panel.add(isVolumeCheckbox);

        return panel;
    }

    /**
     * Create the exposed panel.
     * 
     * @return the Create exposed panel.
     */
    private SrPanel createExposedPanel() {
        SrPanel panel = new SrPanel();

        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        exposedLbl = new JLabel("Exposed: ");
        exposedLbl.setFont(LookAndFill.GENERAL_FONT);

        JCheckBox exposedCheckbox = new JCheckBox();
        setBackgroundColor((JComponent) exposedCheckbox);
        // The box only reflects the state when the dialog was built; the exposed and de-exposed
        // events do not update it.
        exposedCheckbox.setSelected(node.isExposed());
        exposedCheckbox.setEnabled(false);
        panel.add(exposedLbl);
        panel.add(exposedCheckbox);

        return panel;
    }

    /**
     * OK action, sends the changed alias and info to the server.
     */
    private SrAction myOKAction = new SrClientAction<Void, Void>(
            SrLicenseTreePath.GENERAL_PATH) {
        public Collection<SrFuture<Void>> derivedActionPerformed(
                Collection<Void> arg) {
            String newAlias = aliasFld.getText();
            String newInfo = infoFld.getText();

            HashMap params = new HashMap();
            // The alias is compared with the value read when the dialog was built, not with the
            // last value pushed by an alias-changed event.
            if (!newAlias.equals(alias)) {
                params.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS, newAlias);
                theLogger.trace(SrLogCategories.LEGACY, "NEW ALIAS  --- ", newAlias);
            }
            // Info is compared case-sensitively, like the alias comparison above.
            if (!newInfo.equals(info)) {
                params.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_INFO, newInfo);
                theLogger.trace(SrLogCategories.LEGACY, "NEW INFO  --- ", newInfo);
            }

            // The request is sent even when neither value changed, in which case the map is empty.
            SrFuture<Void> future = SubDirectAccessDeviceManager.getInstance()
                    .editSubDirectAccessDevice(node, params);
            return Collections.singleton(future);
        }

        @Override
        protected String derivedClientUpdateEnabled() {
            return null;
        }
    };
    
    private void setStateLabel() {
        String state = node.getVolStateStr();
        volState.setText(state == null ? ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE) : state);
    }

    /**
     * in case someone pressed cancel the GUI should go back to normal. i.e..
     * the main frame should return to Ready state.
     */
    @Override
    public void doOnCancel() {
        // The status bar goes back to Ready with this dialog as the source.
        node.setUserObject(null);
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO,
                this);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    //  SubDirectAccessDevice Listener implementation
    // //////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     *
     * This method is not needed
     */
    @Override
    public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent event) {
    }

    /**
     * This method is called when a subdisk is removed.
     * 
     * @param event
     *            the SubdiskEvent.
     */
    @Override
    public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent event) {
        // The manager reports every subdisk, so only an event whose stub matches this node closes
        // the dialog.
        if (event.getStub().equals(this.node.getStub())) {
            dispose();
        }
    }

    /**
     * This method is called when a subdisk is exposed.
     *
     * @param event
     *            the SubdiskEvent.
     */
    @Override
    public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent event){
    }

    /**
     * This method is called when a subdisk is de-exposed.
     *
     * @param event
     *            the SubdiskEvent.
     */
    @Override
    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent event){
    }

    

    /**
     * This method is called when a subdisk is alias changed.
     *
     * @param event
     *            the SubdiskEvent.
     */
    @Override
    public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent event) {
        // Alias events for other subdisks are ignored.
        if (event.getStub().equals(this.node.getStub())) {
            // Only the field is refreshed, not the stored alias, so pressing OK afterwards sends
            // the pushed alias back as a change.
            aliasFld.setText(event.getAlias());
        }
    }

    /**
     * This method is called when a subdisk status is changed.
     *
     * @param event
     *            the SubdiskEvent.
     */
    @Override
    public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent event) {
    }
    
    @Override
    public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent event) {
        // Info events for other subdisks are ignored.
        if (event.getStub().equals(this.node.getStub())) {
            // Only the field is refreshed, not the stored info, so pressing OK afterwards sends
            // the pushed info back as a change.
            infoFld.setText(event.getInfo());
        }
    }
    
    private void setBackgroundColor(JComponent component) {
        component.setBackground(LookAndFill.DIALOG_COLOR);
    }
}
