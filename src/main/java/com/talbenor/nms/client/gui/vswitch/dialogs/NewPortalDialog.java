/*
 * Builds a modal dialog that adds a target portal, an IP address and TCP port pair, to one
 * V-Switch or also to its neighbor in the same cluster. The IP combo lists the switch's IP table
 * without its management address, and the port field starts from a bundle default. On OK the inner
 * action checks the inputs in a fixed order and returns a failed future for the first problem.
 * When every check passes, it blocks the dialog's actions and passes the chosen switch
 * identifiers, IP and port to the client active object. The blocked actions are released when the
 * action finishes, and Cancel only resets the status panel.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.vswitch.IPTableRow;
import com.talbenor.nms.client.data.vswitch.PortalTableRow;
import com.talbenor.nms.client.data.vswitch.SrTargetPortalTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.vswitch.VSwitchPropertiesController;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class NewPortalDialog extends SrOKCancelDialog
{

    private static final String theIPAddressLabel = ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.ADD_PORTAL_DIALOG_IP_ADDR_LABEL );

    private static final String theTcpPortLabel = ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.ADD_PORTAL_DIALOG_TCP_PORT_LABEL );

    private static final String theApplyToNeighborCheckBoxLabel = ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.ADD_PORTAL_DIALOG_ADD_TO_NEIGHBOR_CHECKBOX_LABEL );

    private JLabel ipAddressLabel;
    private JLabel portLabel;
    private SrComboBox ipAddressField;
    private SrIntegerTextField portField;
    private VSwitchNode myVSwitchNode;

    private SrCheckbox myApplyToNeighborCheckBox;

    /**
     * Sets myVSwitchNode before initComponents because createCombo and the neighbor checkbox logic
     * read it. fixSizes needs the labels and fields that initComponents creates.
     */
    public NewPortalDialog( JFrame owner, VSwitchNode aVSwitchNode )
    {
        // The title bundle string receives the V-Switch name as its single argument.
        super( owner, ClientLoader.BUNDLE.getString( SrClientBundleKeys.ADD_PORTAL_DIALOG_TITLE,
            new String[] {aVSwitchNode.getName()}), SystemRootNode.getInstance().getClusterNodeOfSource( aVSwitchNode));
        setModal( true );
        this.myVSwitchNode = aVSwitchNode;
        initComponents();
        setSizeAndMoveToCenter( 330, 180 );
        fixSizes();
        setOKAction( new OKAction() );
    }

    private void initComponents()
    {
        SrPanel mainPanel = new SrPanel();
        mainPanel.setLayout( new GridLayout( 3, 1 ) );

        this.setComponentBgColor( mainPanel );

        this.ipAddressLabel = new JLabel( this.theIPAddressLabel );
        this.ipAddressLabel.setFont( LookAndFill.GENERAL_FONT );
        this.ipAddressField = createCombo();
        this.ipAddressField.setFont( LookAndFill.GENERAL_FONT );

        SrPanel ipPanel = createPanel( this.ipAddressLabel, this.ipAddressField );
        this.setComponentBgColor( ipPanel );

        this.portLabel = new JLabel( this.theTcpPortLabel );
        this.portLabel.setFont( LookAndFill.GENERAL_FONT );
        this.portField = new SrIntegerTextField( );
        this.portField.setFont( LookAndFill.GENERAL_FONT );

        // We want to put a default port here
        portField.setText(
            ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_VSWITCH_PORTALS_DEFAULT_PORTAL ) );

        SrPanel portPanel = createPanel( this.portLabel, this.portField );
        this.setComponentBgColor( portPanel );

        // ADD TO NEIGHBOR CHECKBOX
        this.myApplyToNeighborCheckBox = new SrCheckbox( theApplyToNeighborCheckBoxLabel );
        
        // The V-Switch's parent must be its cluster, since the neighbor option is worked out from
        // it; with no parent, building the dialog fails.
        ClusterNode cluster = (ClusterNode) myVSwitchNode.getParent();
        if( cluster == null )
        {
            throw new IllegalStateException( "V-Switch " + myVSwitchNode + " has no cluster parent." );
        }

        // If the cluster holds a second V-Switch, the checkbox starts checked; otherwise it is
        // disabled, so the portal can go only to this switch.
        VSwitchNode otherVswitch = cluster.getOtherVSwitchInCluster( myVSwitchNode );
        if( otherVswitch != null )
        {
            myApplyToNeighborCheckBox.setSelected( true );
        }
        else
        {
            myApplyToNeighborCheckBox.setEnableComponent( false );
        }
        
        SrPanel checkboxPanel = new SrPanel( new FlowLayout( FlowLayout.LEFT ) );
        checkboxPanel.setOpaque( false );
        checkboxPanel.add( myApplyToNeighborCheckBox );
        
        // CHECK BOX PANEL ADDED HERE
        mainPanel.add( ipPanel );
        // The three-row grid is filled top to bottom in this order: IP row, port row, checkbox
        // row.
        mainPanel.add( portPanel );
        mainPanel.add(checkboxPanel);

        this.setComponentBgColor( this.buttonsPanel );
        this.addCenterPanel( mainPanel );
    }

    private SrComboBox createCombo()
    {
        Vector ips = this.myVSwitchNode.getIPTable();
        Vector comboIPs = new Vector(ips.size());
        String mgmIPAddress = this.myVSwitchNode.getManagedIPAddress();
        for( int i = 0; i< ips.size(); i++)
        {
            IPTableRow row = (IPTableRow)ips.get(i);
            if(!row.getIPAddress().equals(mgmIPAddress))
            {
                comboIPs.addElement(row);
            }
        }
        return new SrComboBox(comboIPs);
    }

    /**
     * Gives the port label the IP label's preferred size and the port field the combo's preferred
     * size, so the two rows line up.
     */
    private void fixSizes()
    {
        Dimension dim = this.ipAddressLabel.getPreferredSize();
        this.portLabel.setPreferredSize( dim );
        this.portField.setPreferredSize( ipAddressField.getPreferredSize() );
    }

    public class OKAction extends SrClientAction<Void, Void>
    {
        public OKAction()
        {
            super( null, null, true, true, null, SrLicenseTreePath.GENERAL_PATH, false, false );
        }

        /**
         * Checks run in this order: an IP is selected and non-empty, it is not the management IP,
         * the port is non-empty, and the pair is not already a target portal. Each failure returns
         * one FailedFuture holding an IllegalValueException, before any action is blocked.
         */
        @Override
        public Collection<? extends SrFuture<Void>> derivedActionPerformed( Collection<Void> obj )
        {
            IPTableRow ipRow = (IPTableRow) ipAddressField.getSelectedItem();
            String ip = ipRow == null ? null : ipRow.getIPAddress();

            if( ip == null || ip.equals( "" ) )
            {
                return Collections.singleton( new FailedFuture<Void>( new IllegalValueException( "The IP field is mandatory." ),
                                                                      "NewPortalDialog.OKAction, IP not set" ) );
            }

		    // Compares against the live management address again, apart from the filtering done
		    // when the combo was built.
		    if( ip.equals(myVSwitchNode.getManagedIPAddress()) )
            {
                return Collections.singleton( new FailedFuture<Void>( new IllegalValueException( "The IP address cannot be the management IP address." ),
                                                                      "NewPortalDialog.OKAction, Management IP" ) );
            }
            String strPort = portField.getText();

            if( strPort.equals( "" ) )
            {
                return Collections.singleton( new FailedFuture<Void>( new IllegalValueException( "You must enter the port." ),
                                                                      "NewPortalDialog.OKAction, Port not set" ) );
            }
            // The parsed port is unboxed for ipAlreadyExist's int parameter and passed boxed to
            // the creation call.
            Integer port = new Integer( Integer.parseInt( strPort ) );
            if( ipAlreadyExist( ip, port ) )
            {
                return Collections.singleton( new FailedFuture<Void>( new IllegalValueException( "IP and port already exist in " +
                                                                                                 ClientLoader.VSWITCH_DISPLAY_STRING + " " +
                                                                                                 myVSwitchNode.getName() + "..." ),
                                                                      "NewPortalDialog.OKAction, Portal exists" ) );
            }
            
            Collection<CommKeyClassId> switchesIds = null;
            
            // With the checkbox on, VSwitchPropertiesController picks the target switches, given
            // this dialog as parent plus the IP and port. Otherwise only this switch's identifier
            // is used.
            if( myApplyToNeighborCheckBox.isSelected() )
            {
                switchesIds = VSwitchPropertiesController.getSwitchesForAddPortal(myVSwitchNode, NewPortalDialog.this, ip, port);
            }
            else // only this v-switch
            {
                switchesIds = Collections.singletonList( myVSwitchNode.getIdentifier() );
            }

            // Blocking happens only after every validation has passed, so the early returns above
            // leave nothing blocked. onActionFinished releases the block.
            blockActions();
            return Collections.singleton( ClientAOImpl.getInstance().createPortalTableRow( switchesIds, ip, port ) );
        }

        @Override
        protected String derivedClientUpdateEnabled()
        {
            // Returning null gives no message that would disable OK, so all checking is deferred
            // to derivedActionPerformed.
            return null;
        }

        @Override
        protected void onActionFinished( Collection<? extends SrFuture<Void>> aFutures )
        {
           // Lets the base class handle the finished futures before the actions blocked in
           // derivedActionPerformed are released.
           super.onActionFinished( aFutures );
           releaseActions();
        }
    }

    private boolean ipAlreadyExist( String ip, int port )
    {

        Vector portals = myVSwitchNode.getPortalTable();
        for( int i = 0; i < portals.size(); i++ )
        {
            PortalTableRow row = (PortalTableRow) portals.get( i );
            if( row.isPortalRoleIncludeTarget() )
            {
                String ipAddress = row.getIPAddress();
                int p = ( (SrTargetPortalTableRow) row ).getPort();
                if( ipAddress.equals( ip) && p == port )
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cancelling only puts the status panel back to READY with INFO level; nothing is sent.
     */
    public void doOnCancel()
    {
        StatusPanel.getInstance().setText( StatusPanel.READY, StatusPanel.INFO, this );
    }

	/**
	 * The dialog registers no listeners of its own, so there is nothing to remove.
	 */
	@Override
	public void removeListeners() {
	}
}
