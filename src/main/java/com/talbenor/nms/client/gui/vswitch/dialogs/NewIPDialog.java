/*
 * Modal dialog that collects an IP address, a mask, an activity state and a non-management
 * Ethernet interface for one v-switch, then asks the client active object to create an IP table
 * row. The constructor builds the components, sizes the dialog, aligns the label widths and
 * installs the OK action. On OK, the action validates the input in a fixed order, picks the target
 * switch identifiers, blocks the dialog's actions and returns the creation future;
 * onActionFinished releases the actions again. Validation failures never throw: each returns a
 * single FailedFuture carrying an IllegalValueException.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.vswitch.VSwitchPropertiesController;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.NetConfigActivityConstant;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.util.NetUtil;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The dialog class which defines the IP to be added to table.
 */

public class NewIPDialog extends SrOKCancelDialog{

    /**
     * Label texts are read from the client resource bundle once, when the class is loaded.
     */
    private static final String theIPAddressLabel =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_DIALOG_IP_ADDR_LABEL);
    private static final String theIPMaskLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_DIALOG_IP_MASK_LABEL);
    private static final String theIPActivityLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_DIALOG_ACTIVITY_LABEL);
    private static final String theIPInterfaceLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_DIALOG_INTERFACE_LABEL);
    private static final String theApplyToNeighborCheckBoxLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL);

    private JLabel ipAddressLabel;
    private JLabel ipMaskLabel;
    private JLabel activityLabel;
    private JLabel interfaceLabel;

    private SrIPTextField ipAddressField;
    private SrIPTextField ipMaskField;
    /**
     * Holds only ACTIVE when the cluster is in single v-switch mode, otherwise ACTIVE followed by
     * INACTIVE.
     */
    private SrComboBox<NetConfigActivityConstant> myActivityComboBox;
    /**
     * Filled with resolved InterfaceTableRowNode items, management interfaces excluded; it may be
     * empty, which leaves no selection.
     */
    private SrComboBox interfaceCombo;
    /**
     * Source of the parent cluster, the interface list, the current IP table, the switch ID and
     * the identifier used as the default target.
     */
    private VSwitchNode myVSwitchNode;
    private SrCheckbox myApplyToNeighborCheckBox;


    public NewIPDialog(JFrame owner, VSwitchNode vSwitchNode) {
        // The title is formatted with the v-switch name; the third argument is the cluster node
        // that SystemRootNode resolves for this v-switch.
        super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_DIALOG_TITLE, new String[]{vSwitchNode.getName()}), SystemRootNode.getInstance().getClusterNodeOfSource(vSwitchNode));
        setModal(true);
        myVSwitchNode = vSwitchNode;
        // myVSwitchNode must be set first, since initComponents reads its parent and interfaces;
        // fixSizes must follow, since it reads the labels created here.
        initComponents();
        setSizeAndMoveToCenter(330,260);
        fixSizes();
        // myOKAction is an instance field initializer, so it is already built when the constructor
        // body runs.
        setOKAction(myOKAction);
    }

    private void initComponents() {

        SrPanel mainPanel = new SrPanel();
        // Six grid rows are reserved but five panels are added below, so the last row stays empty.
        mainPanel.setLayout(new GridLayout(6,1));
        setComponentBgColor(mainPanel);


        ipAddressLabel = new JLabel(theIPAddressLabel);
        ipAddressLabel.setFont(LookAndFill.GENERAL_FONT);
        ipAddressField = new SrIPTextField();
        ipAddressField.setFont(LookAndFill.GENERAL_FONT);
        SrPanel ipPanel = createPanel(ipAddressLabel,ipAddressField);
        setComponentBgColor(ipPanel);

        ipMaskLabel = new JLabel(theIPMaskLabel);
        ipMaskLabel.setFont(LookAndFill.GENERAL_FONT);
        ipMaskField = new SrIPTextField();
        ipMaskField.setFont(LookAndFill.GENERAL_FONT);
        // Prefilled with a /24 mask so the common case needs no typing.
        ipMaskField.setText("255.255.255.0");
        SrPanel maskPanel = createPanel(ipMaskLabel,ipMaskField);
        setComponentBgColor(maskPanel);

        activityLabel = new JLabel(theIPActivityLabel);
        activityLabel.setFont(LookAndFill.GENERAL_FONT);
        ArrayList<NetConfigActivityConstant> activityItems = new ArrayList<>();
        activityItems.add(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_ACTIVE);
        // The parent is expected to be a ClusterNode; its mode decides which activity values are
        // offered.
        ClusterNode nd = (ClusterNode)myVSwitchNode.getParent();
        if(!nd.isSingleVSwitchMode())
        {
            activityItems.add(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_INACTIVE);
        }
        myActivityComboBox = new SrComboBox<>(activityItems);
        myActivityComboBox.setFont(LookAndFill.GENERAL_FONT);
        SrPanel activityPanel = createPanel(activityLabel,myActivityComboBox);
        setComponentBgColor(activityPanel);
        // In single v-switch mode the combo is disabled, so ACTIVE, its only item, is always what
        // gets sent.
        if(nd.isSingleVSwitchMode())
        {
            myActivityComboBox.setEnableComponent(false);
        }

        interfaceLabel = new JLabel(theIPInterfaceLabel);
        interfaceLabel.setFont(LookAndFill.GENERAL_FONT);
        // The v-switch returns remote stubs; each one is resolved to its local node, and stubs
        // that do not resolve (null) or resolve to a management interface are skipped.
        List ei = myVSwitchNode.getEthernetInterfaces();
        Vector interfaceItems = new Vector();
        for (Object curObj : ei) {
            RemoteObject stub = (RemoteObject)curObj;
            InterfaceTableRowNode intr = (InterfaceTableRowNode)SystemRootNode.getInstance().getRefByStub(stub);
            if (intr != null && !intr.isMgntInterface()) {
                interfaceItems.addElement(intr);
            }
        }
        interfaceCombo = new SrComboBox<>(interfaceItems);
        interfaceCombo.setFont(LookAndFill.GENERAL_FONT);

        SrPanel interfacePanel = createPanel(interfaceLabel,interfaceCombo);
        setComponentBgColor(interfacePanel);

        myApplyToNeighborCheckBox = new SrCheckbox(theApplyToNeighborCheckBoxLabel);
        ClusterNode cluster = (ClusterNode)myVSwitchNode.getParent();
        if(cluster == null)
        {
            throw new IllegalStateException("V-Switch " + myVSwitchNode + " has no cluster parent.");
        }
        // With a second v-switch in the cluster the neighbour checkbox starts selected; with none
        // it stays unselected and disabled, so the IP goes only to this v-switch.
        VSwitchNode otherVswitch = cluster.getOtherVSwitchInCluster(myVSwitchNode);
        if(otherVswitch != null)
        {
            myApplyToNeighborCheckBox.setSelected(true);
        }
        else{
            myApplyToNeighborCheckBox.setEnableComponent(false);
        }
        SrPanel checkboxPanel = new SrPanel(new FlowLayout(FlowLayout.LEFT));
        checkboxPanel.setOpaque(false);
        checkboxPanel.add(myApplyToNeighborCheckBox);

        mainPanel.add(ipPanel);
        mainPanel.add(maskPanel);
        mainPanel.add(activityPanel);
        mainPanel.add( interfacePanel);
        mainPanel.add(checkboxPanel);

        // buttonsPanel is inherited from SrOKCancelDialog and gets the same background as the
        // content.
        setComponentBgColor(buttonsPanel);
        addCenterPanel(mainPanel);
        
    }

    /**
     * Gives every other label the preferred size of the IP address label so that the fields line
     * up in one column.
     */
    private void fixSizes()
    {
        Dimension dim = ipAddressLabel.getPreferredSize();
        ipMaskLabel.setPreferredSize(dim);
        activityLabel.setPreferredSize(dim);
        interfaceLabel.setPreferredSize(dim);

    }

	/**
	 * OK action; its derivedActionPerformed returns a one-element collection holding either a
	 * FailedFuture or the server request's future.
	 */
	private SrAction myOKAction = new SrClientAction<Void, Void>(null, null, true, true, null, SrLicenseTreePath.GENERAL_PATH, false, false) {

		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            String ipAdd = ipAddressField.getText();
            String ipMask = ipMaskField.getText();
            // The mask is checked first, for presence and then with NetUtil.isMaskValid, before
            // the interface and the IP address are looked at.
            if(ipMask.equals(""))
            {
                return Collections.singleton(new FailedFuture(new IllegalValueException("Mask is a mandatory field please fill it."), "NewIPDialog.OKAction, IP mask not set"));
            }
            if (!NetUtil.isMaskValid(ipMask))
            {
            	return Collections.singleton(new FailedFuture(new IllegalValueException(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.INVALID_MASK, new String[]{ipMask})), "NewIPDialog.OKAction, IP mask invalid"));
            }
            // A null selection happens when the combo has no items; in that case the message also
            // names the product and suggests checking v-switch connectivity.
            InterfaceTableRowNode intrface = (InterfaceTableRowNode)interfaceCombo.getSelectedItem();
            if(intrface == null){
                StringBuffer msg = new StringBuffer("Interface must be selected.");
            	if (interfaceCombo.getItemCount() == 0) {
            		msg.append(" ");
            		msg.append(ClientLoader.PRODUCT_NAME);
            		msg.append(" didn't find any available interface - please check your ");
            		msg.append(ClientLoader.VSWITCH_DISPLAY_STRING);
            		msg.append(" connectivity.");
            	}
                return Collections.singleton(new FailedFuture(new IllegalValueException(msg.toString()), "NewIPDialog.OKAction, Interface not selected"));
            }

            // A null and an empty address give the same "mandatory" failure.
            if(ipAdd != null)
            {
                if(!ipAdd.equals("")){
                    // Duplicates are found by exact string match against the v-switch's current IP
                    // table.
                    if(!ipExistAlready(ipAdd))
                    {
                        NetConfigActivityConstant activityConstant = (NetConfigActivityConstant)myActivityComboBox.getSelectedItem();
                        // An INACTIVE address needs a defined switch ID; an ID of -1 is rejected
                        // with a message saying the ID is not defined.
                        if(activityConstant.equals(NetConfigActivityConstant.NET_CONFIG_ACTIVITY_INACTIVE)){
                            if(myVSwitchNode.getSwitchID() == -1)
                            {
                                return Collections.singleton(new FailedFuture(new IllegalValueException("Cannot set inactive IP: "+ ClientLoader.VSWITCH_DISPLAY_STRING +  " ID not defined"), "NewIPDialog.OKAction, IP is inactive"));
                            }
                        }
                        List<CommKeyClassId> switchesIds = null;
                        if(myApplyToNeighborCheckBox.isSelected())
                        {
                            // With the checkbox selected, the controller returns the target list
                            // from the v-switch, the trimmed address and this dialog; otherwise
                            // only this v-switch's identifier is used.
                            switchesIds = VSwitchPropertiesController.getSwitchesForAddIP(myVSwitchNode, ipAdd.trim(), NewIPDialog.this);
                        }
                        else
                        {
                            switchesIds = Collections.singletonList(myVSwitchNode.getIdentifier());
                        }

                        // Actions stay blocked while the request is pending; onActionFinished
                        // calls releaseActions to undo this.
                        blockActions();
                        // Address and mask are sent trimmed, the activity as the constant's
                        // toString() and the interface by name.
                        return Collections.singleton(ClientAOImpl.getInstance().createIPTableRow(switchesIds, ipAdd.trim(), ipMask.trim(), activityConstant.toString(), intrface.getName()));
                    }
                    else
                    {
                        return Collections.singleton(new FailedFuture(new IllegalValueException("IP already exists in " +  ClientLoader.VSWITCH_DISPLAY_STRING + " " + myVSwitchNode.getName() + "..."), "NewIPDialog.OKAction, IP already exists"));
                    }
                }
                else
                {
                    return Collections.singleton(new FailedFuture(new IllegalValueException("The IP address field is mandatory."), "NewIPDialog.OKAction, IP is not set"));
                }
            }
            else
            {
                return Collections.singleton(new FailedFuture(new IllegalValueException("The IP address field is mandatory."), "NewIPDialog.OKAction, IP is not set"));
            }
        }

		protected String derivedClientUpdateEnabled() {
			return null;
		}

		@Override
		protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
			super.onActionFinished(aFutures);
			releaseActions();
		}
	};

    /**
     * Linear scan of the v-switch IP table that returns true on the first row whose address equals
     * the input exactly; an empty table gives false.
     */
    private boolean ipExistAlready(String ipAddress)
    {
        Vector  ips = myVSwitchNode.getIPTable();
        for(int  i = 0;i < ips.size(); i++)
        {
            IPTableRow row =  (IPTableRow)ips.get(i);
            String ip = row.getIPAddress();
            if(ip.equals(ipAddress))
            {
                return true;
            }
        }
        return false;
    }



    /**
     * Nothing is registered by this dialog, so there is nothing to remove.
     */
    public void removeListeners() {
       
    }


    /**
     * Cancelling resets the status panel to the READY info message for this dialog.
     */
    public void doOnCancel() {
        StatusPanel.getInstance().setText(StatusPanel.READY,StatusPanel.INFO,this);
    }



}
