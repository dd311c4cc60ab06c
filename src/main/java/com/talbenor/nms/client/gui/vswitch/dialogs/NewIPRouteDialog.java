/*
 * Modal dialog that collects a destination IP, a mask, a gateway and an interface for one
 * v-switch, then asks the client active object to create an IP route table row. Construction
 * follows the same steps as the IP dialog: build the components, size the dialog, align the
 * labels, install the OK action. On OK, the fields are checked in order (destination, mask
 * presence, mask validity, gateway, interface), then validate rejects a route that matches an
 * existing one. If all checks pass, the target switches are chosen, the actions are blocked and
 * the creation future is returned. onActionFinished releases the actions again.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.IPRouteTableRow;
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
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Add a IP route dialog.
 */

public class NewIPRouteDialog extends SrOKCancelDialog{

    /**
     * Bundle texts are read once, when the class is loaded; only the checkbox label is used in
     * initComponents.
     */
    private static final String theIPAddressLabel =  ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_ROUTE_DIALOG_IP_ADDR_LABEL);
    private static final String theIPMaskLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_ROUTE_DIALOG_IP_MASK_LABEL);
    private static final String theIPActivityLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_ROUTE_DIALOG_ACTIVITY_LABEL);
    private static final String theIPInterfaceLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_ROUTE_DIALOG_INTERFACE_LABEL);
    private static final String theApplyToNeighborCheckBoxLabel = ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_ROUTE_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL);

    private JLabel ipAddressLabel;
    private JLabel ipMaskLabel;
    private JLabel gatewayLabel;
    private JLabel interfaceLabel; 
    private SrIPTextField ipAddressField;
    private SrIPTextField ipMaskField;
    private SrIPTextField gatewayField;
    /**
     * Filled with every stub that resolves to a local node, management interfaces included; OK
     * casts the selection to InterfaceTableRowNode.
     */
    private SrComboBox interfaceCombo;
    /**
     * Source of the route table, the cluster parent and the default target identifier.
     */
    private VSwitchNode myVSwitchNode;
    private SrCheckbox myApplyToNeighborCheckBox;


    public NewIPRouteDialog(JFrame owner, VSwitchNode vSwitchNode)
    {
          // The title is formatted with the v-switch name; the third argument is the cluster node
          // resolved for this v-switch.
          super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.ADD_IP_ROUTE_DIALOG_TITLE, new String[]{vSwitchNode.getName()}), SystemRootNode.getInstance().getClusterNodeOfSource(vSwitchNode));
          setModal(true);
          myVSwitchNode = vSwitchNode;
          // Must run after myVSwitchNode is set and before fixSizes, which reads the labels it
          // creates.
          initComponents();
          setSizeAndMoveToCenter(330,260);
          fixSizes();
		  setOKAction(myOKAction);
    }

    private void initComponents() {
        
         SrPanel mainPanel = new SrPanel();
        // Six rows are reserved but five panels are added, leaving the last row empty.
        mainPanel.setLayout(new GridLayout(6,1));
        setComponentBgColor(mainPanel);

        ipAddressLabel = new JLabel("IP Address: ");
        ipAddressLabel.setFont(LookAndFill.GENERAL_FONT);
        ipAddressField = new SrIPTextField();
        ipAddressField.setFont(LookAndFill.GENERAL_FONT);
        SrPanel ipPanel = createPanel(ipAddressLabel,ipAddressField);
        setComponentBgColor(ipPanel);

        ipMaskLabel = new JLabel("IP Mask: ");
        ipMaskLabel.setFont(LookAndFill.GENERAL_FONT);
        ipMaskField = new SrIPTextField();
        ipMaskField.setFont(LookAndFill.GENERAL_FONT);
        // Prefilled with a /24 mask.
        ipMaskField.setText("255.255.255.0");
        SrPanel maskPanel = createPanel(ipMaskLabel,ipMaskField);
        setComponentBgColor(maskPanel);

        gatewayLabel = new JLabel("Gateway: ");
        gatewayLabel.setFont(LookAndFill.GENERAL_FONT);
        gatewayField = new  SrIPTextField();
		  gatewayField.setFont(LookAndFill.GENERAL_FONT);
        SrPanel gatewayPanel  = createPanel(gatewayLabel,gatewayField);
        setComponentBgColor(gatewayPanel);

        interfaceLabel = new JLabel("Interface: ");
        interfaceLabel.setFont(LookAndFill.GENERAL_FONT);
        List ei = myVSwitchNode.getEthernetInterfaces();
        Vector interfaceItems = new Vector();
        // Each remote stub is resolved through SystemRootNode; unresolved stubs (null) are
        // skipped, and items are kept as plain objects.
        for (Object curObj : ei) {
            RemoteObject stub = (RemoteObject)curObj;
            Object intr = SystemRootNode.getInstance().getRefByStub(stub);
            if (intr != null) {
                interfaceItems.addElement(intr);
            }
        }
        interfaceCombo = new SrComboBox<>(interfaceItems);
		  interfaceCombo.setFont(LookAndFill.GENERAL_FONT);
        SrPanel interfacePanel = createPanel(interfaceLabel,interfaceCombo);
        setComponentBgColor(interfacePanel);

        myApplyToNeighborCheckBox = new SrCheckbox(theApplyToNeighborCheckBoxLabel);
        // A v-switch without a cluster parent cannot be configured here, so construction fails
        // with IllegalStateException.
        ClusterNode cluster = (ClusterNode)myVSwitchNode.getParent();
        if(cluster == null)
        {
            throw new IllegalStateException("V-Switch " + myVSwitchNode + " has no cluster parent.");
        }
        // The checkbox starts selected when a second v-switch exists in the cluster, and is
        // disabled otherwise.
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
        mainPanel.add(gatewayPanel);
        mainPanel.add(interfacePanel);
        mainPanel.add(checkboxPanel);

        setComponentBgColor(buttonsPanel);
        addCenterPanel(mainPanel);
    }

    /**
     * Aligns the field column by giving every other label the IP address label's preferred size.
     */
    private void fixSizes()
    {
         Dimension dim = ipAddressLabel.getPreferredSize();
        ipMaskLabel.setPreferredSize(dim);
        gatewayLabel.setPreferredSize(dim);
        interfaceLabel.setPreferredSize(dim);
    }


	private SrAction myOKAction = new SrClientAction<Void, Void>(null, null, true, true, null, SrLicenseTreePath.GENERAL_PATH, false, false) {

        @SuppressWarnings({"unchecked"})
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
            String ip = ipAddressField.getText();
            String mask = ipMaskField.getText();
            String gateway = gatewayField.getText();
            // An empty name stands in for "no selection", so the interface check below covers an
            // empty combo.
            InterfaceTableRowNode interfaceRow = (InterfaceTableRowNode)interfaceCombo.getSelectedItem();
            // no selection (e.g. empty interface list) is reported as a missing interface below
            String intrfaceName = interfaceRow != null ? interfaceRow.getName() : "";
            
            // Fields are compared and sent exactly as typed, without trimming.
            if(ip.equals("")) {
                return Collections.singleton(new FailedFuture(new IllegalValueException("Destination IP field is mandatory."), "NewIPRouteDialog.OKAction, DestIP is not set"));
            }
            
            if (mask.equals("")) {
                return Collections.singleton(new FailedFuture(new IllegalValueException("Mask is a mandatory field."), "NewIPRouteDialog.OKAction, Mask is not set"));
            }
            
            if (!NetUtil.isMaskValid(mask))
            {
            	return Collections.singleton(new FailedFuture(new IllegalValueException(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.INVALID_MASK, new String[]{mask})), "NewIPRouteDialog.OKAction, IP mask invalid"));
            }
            
            if (gateway.equals("")) {
                return Collections.singleton(new FailedFuture(new IllegalValueException("Gateway field is mandatory."), "NewIPRouteDialog.OKAction, Gateway is not set"));
            }
            
            // Catches both a missing selection and an interface whose name is empty.
            if(intrfaceName.equals("")) {
                return Collections.singleton(new FailedFuture(new IllegalValueException("Interface field is mandatory."), "NewIPRouteDialog.OKAction, Interface is not set"));
            }

            // validate returns false when a route already matches, which is reported here as an
            // existing route.
            if (!validate(ip, gateway, intrfaceName, mask)) {
            	return Collections.singleton(new FailedFuture(new IllegalValueException("This IP Route already exists in " + ClientLoader.VSWITCH_DISPLAY_STRING + " " + myVSwitchNode.getName() + "..."), "NewIPRouteDialog.OKAction, Route exists"));
            }
            
            Collection<CommKeyClassId> switchesIds = null;  
            
            if(myApplyToNeighborCheckBox.isSelected()) {
                // With the checkbox selected, the controller picks the targets from the v-switch,
                // destination, mask and this dialog; otherwise only this v-switch is targeted.
                switchesIds = VSwitchPropertiesController.getSwitchesForAddIPRoute(myVSwitchNode, ip, mask, NewIPRouteDialog.this);
            } else {
                
                switchesIds = Collections.singletonList(myVSwitchNode.getIdentifier());
            }
            
            // Blocked until onActionFinished calls releaseActions after the request completes.
            blockActions();
            
            return Collections.singleton(ClientAOImpl.getInstance().createIPRouteTableRow(switchesIds, ip, mask, gateway, intrfaceName));
        }

        protected String derivedClientUpdateEnabled() {
			return null;
		}

		@Override
		protected void onActionFinished(Collection<? extends SrFuture<Void>> aFutures) {
			// Base completion handling runs before the actions are re-enabled.
			super.onActionFinished(aFutures);
			releaseActions();
		}
	};

    private boolean validate(String ip,String gateway,String interfacename,String mask) {
        Vector ipRouts = myVSwitchNode.getIPRouteTable();
        for(int i =0;i<ipRouts.size();i++) {
            IPRouteTableRow row =  (IPRouteTableRow)ipRouts.get(i);
            String  ipAdd = row.getDestIPAddress();
            String gatew  = row.getGateway();
            InterfaceTableRowNode intr = row.getInterface();
            String destMask = row.getDestIPMask();
            if(ip.equals(ipAdd) && gateway.equals(gatew) && interfacename.equals(intr.getName()))
                return false;
        }
        return true;
    }

    /**
     * This dialog registers no listeners, so the method does nothing.
     */
    public void removeListeners() {
              
    }

    /**
     * Cancelling sets the status panel back to the READY info message.
     */
    public void doOnCancel() {
        StatusPanel.getInstance().setText(StatusPanel.READY, StatusPanel.INFO,this);
    }
}
