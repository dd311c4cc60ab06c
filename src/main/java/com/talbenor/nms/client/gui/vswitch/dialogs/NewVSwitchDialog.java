package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.site.SiteManager;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.SrTransientWindowPane;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.alarm.SrAlarmsTablePanel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.ConstantView;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.ComponentHandler;
import com.talbenor.swing.components.SrIPTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * A dialog for adding a new V-Switch. The dialog is used both from the Cluster Node and from the Site Node context menus.
 */
public class NewVSwitchDialog extends SrOKCancelDialog<VSwitchGroupNode>
{
   /** The dialog title. */
   private static final String theDialogTitle = ClientLoader.BUNDLE.getString(
      SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_TITLE );
   /** The label of the context combo. */
   private static final String theContexComboLabel = ClientLoader.BUNDLE.getString(
      SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_CONTEX_COMBO_LABEL );
   /** The label of the IP address field. */
   private static final String theIpAddrLabel = ClientLoader.BUNDLE.getString(
      SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_IP_ADDR_LABEL );
   /** The label of the owner V-Switch Group field. */
   private static final String theOwnerVSwitchGroupLabel = ClientLoader.BUNDLE.getString( 
      SrClientBundleKeys.CLIENT_GUI_NEW_VSWITCH_DLG_CLUSTER_NAME_LABEL );
   

   /** The field "containing" the owner cluster name, in case of a small configuration. */
   private SrTextField myOwnerVSwitchGroupNameField;
   /** The field "containing" the managed IP address. */
   private SrIPTextField ipAddressField;

   /** The currently selected context where the new V-Switch will be created - either a {@link SiteNode} or a 
    * {@link ClusterNode}. */
   private VSwitchGroupNode parent;
   /** True when we add a single V-Switch (no management of a neighbor V-Switch) or by a single V-Switch context menu. */
   private boolean mySingleSwitch;
   /** True if creating a V-Switch from the site context menu. */
   private boolean mySiteSwitch;
   
   /** Default insets for the single field "table". */
   private Insets myFieldInsets = new Insets( 5, 5, 5, 10 );
   
   /** Disables the dialog's fields when no context is selected and restores them afterwards. */
   private ComponentHandler myCompHandler;
   
   /**
    * SNMP defaults for the new V-Switch. The numeric ones are parsed with Integer.parseInt on each
    * OK, so these bundle values must be plain integers.
    */
   private final String IP_MASK           = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK );
   private final String SNMP_PORT         = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_PORT );
   private final String TRAP_PORT         = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT );
   private final String TIMEOUT           = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC );
   private final String RETRIES           = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES );
   private final String READ_COMM         = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY );
   private final String WRITE_COMM        = ClientLoader.CONSTANSTS_BUNDLE.getString( 
      SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY );

   
   /**
    * myOKAction is a field initializer, so it exists before this body runs. initComponents can
    * therefore attach it to the document listeners. The initial context is applied only after the
    * components and myCompHandler exist.
    */
   public NewVSwitchDialog( JFrame owner, VSwitchGroupNode parent, boolean aIsSingleSwitch, boolean aIsSiteSwitch )
   {
      super( owner, theDialogTitle, SystemRootNode.getInstance().getClusterNodeOfSource( parent ) );
      this.parent = parent;
      mySingleSwitch = aIsSingleSwitch;
      mySiteSwitch = aIsSiteSwitch;
      initComponents();
      setTopContextBoxSelection( parent );
      setOKAction( myOKAction );
      pack();
      this.show();
   }
   
   
   /**
    * Handles a change in the context combo. Null disables every field and clears the owner name. A
    * SiteNode means a single V-Switch whose new group name the user types. A ClusterNode means a
    * first V-Switch when the cluster is empty, otherwise a neighbor; the owner field then shows
    * the cluster alias. Any other node type throws.
    */
   protected void systemNodeSelected( VSwitchGroupNode aSysNode )
   {
      parent = aSysNode;
      if( aSysNode == null )
      {
         myCompHandler.setAllEnabled( false );
         myOwnerVSwitchGroupNameField.setText( "" );
      }
      else
      {
         // Restores the enabled states saved when the fields were disabled for a null selection.
         myCompHandler.revertEnabledState();
         
         //If the owner vswitch group name should be enabled or not, depends already if we're creating a site vswitch
         //or a cluster
         mySiteSwitch = parent instanceof SiteNode;
         //If we're creating a site vswitch, we have to create a vswitch group too.
         if( mySiteSwitch )
         {
            mySingleSwitch = true;
            myOwnerVSwitchGroupNameField.setText( "" );
         }
         else if( parent instanceof ClusterNode )
         {
            ClusterNode cluster = (ClusterNode) parent;
            mySingleSwitch = cluster.getVswitchesCount() == 0;
            //If we're creating a cluster switch, the owner cluster name is the selected cluster's name
            myOwnerVSwitchGroupNameField.setText( cluster.getAlias() );
         }
         else
         {
            throw new IllegalStateException( "Cannot create a " + ClientLoader.VSWITCH_DISPLAY_STRING +
               " undere the selected node, " + parent + " ,its of class " + parent.getClass() + " is not supported" );
         }
         //an empty owner vswitch group is only allowed with site vswitches
         myOwnerVSwitchGroupNameField.setEnabled( mySiteSwitch );

      }
   }

   
   private void initComponents()
   {
      myOwnerVSwitchGroupNameField = new SrTextField( 15 );
      myOwnerVSwitchGroupNameField.setFont( LookAndFill.GENERAL_FONT );

      ipAddressField = new SrIPTextField();
      ipAddressField.setFont( LookAndFill.GENERAL_FONT );

      SrPanel panel = new SrPanel();
      panel.setLayout( new GridBagLayout() );

      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.WEST;
      c.insets = myFieldInsets;
      c.weightx = 1;
      c.weighty = 1;

      setBackgroundColor( panel );
      createOwnerVSwitchGroupNamePanel( panel, c, 0 );
      createIPAddressPanel( panel, c, 1 );
      addCenterPanel( panel );

      setBackgroundColor( buttonsPanel );
      
      myCompHandler = new ComponentHandler( panel );
      
      // The tooltip names the per-cluster limit for clusters holding two or more V-Switches. Other
      // disabled nodes keep the default tooltip.
      SrSystemObjectComboBox.SingleTypeProperties nodeProperties = new SrSystemObjectComboBox.SingleTypeProperties( VSwitchGroupNode.class )
      {
         @Override
         public String getDisabledToolTip( SrTreeNode aNode )
         {
            String msg = super.getDisabledToolTip( aNode );
            if( aNode instanceof ClusterNode )
            {
               ClusterNode cluster = (ClusterNode) aNode;
               if( cluster.getVswitchesCount() > 1 )
               {
                  return ClientLoader.DATA_VALIDATION_BUNDLE.getString( 
                     SrDataValidationResourceBundleKeys.REACHED_MAX_VSWITCHES_PER_CLUSTER );
               }
            }
            return msg;
         }
         
         /** Showing the custom string instead of the object type simple name. */
         @Override
         public String getTextForNode( SrTreeNode aNode )
         {
            if( aNode.equals(SystemRootNode.getInstance()))
            {
               return ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_DIALOG_SYS_OBJ_COMBO_SYS_ROOT_TEXT );
            }
            else
            {
               return super.getTextForNode( aNode );
            }
         }
         
         /** No icon for system root */
         @Override
         public Icon getNodeIcon( SrTreeNode aNode )
         {
            if( aNode.equals(SystemRootNode.getInstance()))
            {
               return null;
            }
            else
            {
               return super.getNodeIcon( aNode );
            }
         }

      };

      // Adding the top selection box
      addTopContextBox( theContexComboLabel,
         new SrSystemObjectComboBox( SystemRootNode.getInstance(), VSwitchGroupNode.class, nodeProperties, true )
         {
            /** No indentation for SystemRoot only */
            @Override
            protected int getIndentationForNode( Object aNode )
            {
               // Pulls every node one level left so the root's children sit flush. The root is
               // clamped at 0; for example, depth 2 becomes 1.
               int indentationFromRoot = super.getIndentationForNode( aNode );
               return indentationFromRoot > 0 ? (indentationFromRoot - 1) : 0;
            }
         }, null );

      // Every edit to either field notifies the OK action, so derivedClientUpdateEnabled is
      // re-evaluated as the user types.
      myOwnerVSwitchGroupNameField.getDocument().addDocumentListener( new View.ViewTextListener( myOKAction ) );
      ipAddressField.addDocumentListener( new View.ViewTextListener( myOKAction ) );
   }

   private void createOwnerVSwitchGroupNamePanel( SrPanel panel, GridBagConstraints c, int lineInPanel )
   {
      addLabelAndField( panel, c, theOwnerVSwitchGroupLabel, myOwnerVSwitchGroupNameField, lineInPanel );
   }

   private void createIPAddressPanel( SrPanel panel, GridBagConstraints c, int lineInPanel )
   {
      addLabelAndField( panel, c, theIpAddrLabel, ipAddressField, lineInPanel );
   }

   
	//==========================================================================
	// Action
	//==========================================================================

   private SrAction myOKAction = new SrClientAction<Void, Void>( SrLicenseTreePath.GENERAL_PATH )
   {
      // Holds the IP sent on the cluster path so onActionFinished can show it in the neighbor
      // notice. It is cleared after every finish.
      private String myLastIp = null;

      public Collection<? extends SrFuture<Void>> derivedActionPerformed( Collection<Void> obj )
      {
         String ownerVSwitchGroupName = null;
         // The owner group name is read only on the site path. The cluster path passes parent
         // instead.
         if( mySiteSwitch )// valid for site context menu only
         {
            // Checking if Owner Cluster name is filled:
            ownerVSwitchGroupName = myOwnerVSwitchGroupNameField.getText().trim();
            if( ownerVSwitchGroupName.length() == 0 )
            {
               String errorMessage = "The " + ClientLoader.STORAGE_RESOURCE_GROUP_DISPLAY_STRING + " is mandatory!";
               return Collections.singleton( new FailedFuture<Void>( new IllegalValueException( errorMessage ),
                                                               "NewVSwitchDialog.OKAction, no Owner VSwitch" ) );
            }
         }
         
         // Rechecked here even though derivedClientUpdateEnabled already checks IP validity.
         String ip = ipAddressField.getText();
         if( ip == null || ip.equals( "" ) )
         {
            String errorMessage = ( "The " + ClientLoader.VSWITCH_DISPLAY_STRING + " IP Address is mandatory !" );
            return Collections.singleton( new FailedFuture<Void>( new IllegalValueException( errorMessage ),
                                                             "NewVSwitchDialog.OKAction, no IP" ) );
         }
         if( mySiteSwitch ) // adding the V-Switch from the Site context menu
         {
            return Collections.singleton( SiteManager.getInstance().createVSwitch(
               ownerVSwitchGroupName, ip, IP_MASK, Integer.parseInt( SNMP_PORT ), Integer.parseInt( TRAP_PORT ),
               READ_COMM, WRITE_COMM, Integer.parseInt( TIMEOUT ), Integer.parseInt( RETRIES ), null, null, null,
               parent ) );
         }
         else// adding the V-Switch from the cluster context menu
         {
            myLastIp = ip;
            return Collections.singleton( ClusterManager.getInstance().createVSwitch( 
               ip, IP_MASK, Integer.parseInt( SNMP_PORT ), Integer.parseInt( TRAP_PORT ), READ_COMM, WRITE_COMM,  
               Integer.parseInt( TIMEOUT ), Integer.parseInt( RETRIES ), parent ) );
         }
      }

      // Returns the reason OK is disabled, or null to enable it. Checks run in order: context
      // selected, valid IP, then owner name (site path only).
      protected String derivedClientUpdateEnabled()
      {
         if( NewVSwitchDialog.this.getTopContextBoxSelection() == null )
         {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString( 
               SrDataValidationResourceBundleKeys.NEW_VSWITCH_DLG_LOCATION_MISSING );
         }
         if( !NewVSwitchDialog.this.ipAddressField.isComponentValid() )
         {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString( 
               SrDataValidationResourceBundleKeys.NEW_VSWITCH_DLG_IP_MISSING );
         }
         if( NewVSwitchDialog.this.mySiteSwitch )
         {
            if( NewVSwitchDialog.this.myOwnerVSwitchGroupNameField.getText().trim().length() == 0 )
            {
               return ClientLoader.DATA_VALIDATION_BUNDLE.getString( 
                  SrDataValidationResourceBundleKeys.NEW_VSWITCH_DLG_CLUSTER_NAME_MISSING );
            }
         }
         return null;
      }
      
      protected void onActionFinished( Collection<? extends SrFuture<Void>> aFutures )
      {
         super.onActionFinished( aFutures );
         //If we've added a neighbor V-Switch to the cluster, show that the neighbor addition has started
         if( !mySingleSwitch && isSuccessful( aFutures, 1 ))
         {
            ClusterNode cluster = (ClusterNode)NewVSwitchDialog.this.parent;
            SrTransientWindowPane.showAddNeighborStarted(
               ClientLoader.getMainFrame(), cluster.getAlias(), myLastIp, new SrAlarmsTablePanel.SourceAction<VSwitchGroupNode>(
                  new ConstantView<VSwitchGroupNode>( Collections.singleton(cluster))));
         }
         myLastIp = null;
      }
   };

   public void doOnCancel()
   {
      StatusPanel.getInstance().setText( StatusPanel.READY, StatusPanel.INFO, this );
   }
   
   private void setBackgroundColor( JComponent c )
   {
      c.setBackground( LookAndFill.DIALOG_COLOR );
   }
   
   @Override
   public void removeListeners()
   {
   }
   
   @Override
   protected void setClusterTitle()
   {
      // Keeps the dialog's own title.
   }
}
