/*
 * Collects the alias, name, exposed-on vswitch and default access for a new iSCSI target, and
 * creates the target through TargetManager when the wizard runs this panel's transaction. display
 * registers a target listener and applies any preset name or vswitch from the wizard context,
 * locking those fields. validateNext checks the name with TargetManager before the wizard may move
 * on. The transaction blocks on the creation future, while the listener stores the matching
 * created target under NEW_TARGET in the shared context. next hands control back to the attach
 * panel given to the constructor, and removeListeners must run to unregister the target listener.
 */
package com.talbenor.nms.client.gui.dr.wizards.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.vswitch.VSwitchManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.target.TargetAdapter;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.PropertyPanelValidationEvent;
import com.talbenor.swing.PropertyPanelValidationListener;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.jwf.WizardTransaction;
import com.talbenor.swing.text.LengthLimitedDocument;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

public class SrNewTargetWizardPanel extends SrDRWizardPanel implements
                                                            PropertyPanelValidationListener
{
   /**
    * Holds all four input fields; each value is written and read back by its localized label
    * string, so the same bundle key must be used for addProperty, setPropertyValue and
    * getPropertyVal.
    */
   private SrPropertyPanel          m_prop;
   private static SrLogger          theLogger = SrLogger.getLogger();

   /**
    * Taken from the attach panel and used only to list the vswitches offered in the combo.
    */
   private ClusterNode              m_cluster;
   private SrAttachTargetWizardPanel m_attachedPanel;
   private CreateTargetTransaction  m_createTargetTransaction = new CreateTargetTransaction();
   /**
    * One listener instance for the panel's lifetime, so removeListeners can remove exactly the
    * object that display added.
    */
   private TargetCreationListener myTargetListener = new TargetCreationListener();
   
   public SrNewTargetWizardPanel(SrAttachTargetWizardPanel attachedPanel) {
      m_attachedPanel = attachedPanel;
      m_cluster = attachedPanel.getCluster();
      
      setSavedAsPrevious(false);
      initComponents();
      // Registers the creation step with the wizard; CreateTargetTransaction.transaction() is
      // where the target is actually created.
      addWizardTransaction(m_createTargetTransaction);
   }
   
   private void initComponents() {
      SrClientLabel descLabel = new SrClientLabel(ClientLoader.BUNDLE.
            getString(SrClientBundleKeys.
                        CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_PANEL_DESC));
      SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();

      constraints.gridheight = 1;
      constraints.gridwidth  = 1;
      constraints.weightx    = 1d;
      constraints.weighty    = 1d;
      // Leaves extra space on the right so the description text does not run to the panel edge.
      constraints.insets     = new Insets(20, 10, 20, 40);
      constraints.fill       = GridBagConstraints.BOTH; 

      descriptionPanel.add(descLabel, constraints);
      add(descriptionPanel, BorderLayout.NORTH);

      m_prop = new SrPropertyPanel(getClass().toString(), false,
            true, false);

      // Validation results come back through onPanelPropertyChanged, which drives the Next button.
      m_prop.addValidationListener(this);

      Permission [] permissions =  {
            Permission.N_A, 
            Permission.READ_ONLY,   
            Permission.READ_WRITE };

      SrComboBox accessCombo = new SrComboBox(permissions);
      // READ_WRITE is preselected as the default access.
      accessCombo.setSelectedItem(Permission.READ_WRITE);

      // The transaction casts the selected item to VSwitchNode and uses its parent as the cluster,
      // so this list is expected to hold VSwitchNode entries.
      Vector vs = VSwitchManager.getInstance().getAvailableVSwitches(m_cluster);
      
      SrComboBox vswitchesCombo = new SrComboBox(vs);

      // skipLines puts a blank row before each field for spacing.
      m_prop.skipLines(1);

      String maxAliasLength = ClientLoader.CONSTANSTS_BUNDLE.getString(
            SrConstantsBundleKeys.ALIAS_MAX_LENGTH);
      
      // Caps the number of characters the alias field accepts; Integer.parseInt throws
      // NumberFormatException if the bundle value is not a whole number.
      LengthLimitedDocument aliasDoc = new LengthLimitedDocument(Integer.parseInt(maxAliasLength));
      SrTextField aliasTextField = new SrTextField();
      aliasTextField.setDocument(aliasDoc);
      m_prop.addProperty(ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.
                  CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_ALIAS_DESC),
            aliasTextField);

      m_prop.skipLines(1);
            
      // The name field has no length limit here; its legality is checked in validateNext.
      m_prop.addProperty(ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.
                  CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_NAME),
            new SrTextField());

      m_prop.skipLines(1);
      
      m_prop.addProperty(ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.
         CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_VSWITCH_EXPOSED_ON),
            vswitchesCombo);
      
      m_prop.skipLines(1);
      
      m_prop.addProperty(ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_DEFAULT_ACCESS),
            accessCombo);
      
      add(m_prop, BorderLayout.CENTER);
   }
   
   /* (non-Javadoc)
    * @see com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel#display()
    */
   @Override
	public void display() {
      // Registered on every display so the creation event can be caught while the panel is active;
      // removeListeners undoes this.
      TargetManager.getInstance().addTargetListener(myTargetListener);
      m_prop.onUpdateEvent(null);
      
      String forcedTargetName = (String)wizardContext.
            getAttribute(TargetWizardContextKeys.PREDEFINED_TARGET_NAME);
      
      // A preset name is filled in and disabled so the user cannot change it.
      if(forcedTargetName!=null) {
         String targetNameKey = ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
                  CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_NAME);
         
         m_prop.setPropertyValue(targetNameKey, forcedTargetName);
         m_prop.getProperty(targetNameKey).setEnableComponent(false);
      }
      
      VSwitchNode forcedVswitch = (VSwitchNode)wizardContext.getAttribute(
            TargetWizardContextKeys.PREDEFINED_EXPOSED_ON_VSWITCH);
      
      // A preset vswitch is selected and disabled the same way.
      if(forcedVswitch!=null) {
         String vsComboKey = ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_VSWITCH_EXPOSED_ON);
         
         m_prop.setPropertyValue(vsComboKey, forcedVswitch);
         m_prop.getProperty(vsComboKey).setEnableComponent(false);
      }
   }
   
   /* (non-Javadoc)
    * @see com.talbenor.swing.jwf.WizardPanel#next()
    */
   @Override
   public WizardPanel next() {
      return m_attachedPanel;
   }


   /**
    * overridden method for validation
    */
   @Override
   public boolean validateNext(List list) {
      // Starts as valid and turns false only when TargetManager rejects the name.
      boolean valid = true;
      String targetNameKey = ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.
            CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_NAME);
      String tName = (String)m_prop.getPropertyVal(targetNameKey);

      // The name is checked with null as the second argument.
      if(!TargetManager.getInstance().isTargetNameLegal(tName, null)) {
         String targetNameNotValidMsg1 = ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_TARGET_NAME_NOT_VALID_MSG_LINE1);
         String targetNameNotValidMsg2 = ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_TARGET_NAME_NOT_VALID_MSG_LINE2);
         String targetNameNotValidMsg3 = ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.CLIENT_GUI_DR_CREATE_PAIR_WIZ_TARGET_NAME_NOT_VALID_MSG_LINE3);

         // All three message lines go into the caller's list for display.
         list.add(targetNameNotValidMsg1);
         list.add(targetNameNotValidMsg2);
         list.add(targetNameNotValidMsg3);

         valid = false;
         // Moves the cursor to the name field so the user can correct it.
         m_prop.startCurserAt(targetNameKey);
      }
      return valid;
   }

   /* (non-Javadoc)
    * @see com.talbenor.swing.PropertyPanelValidationListener#onPanelPropertyChanged(com.talbenor.swing.PropertyPanelValidationEvent)
    */
   @Override
   public void onPanelPropertyChanged(PropertyPanelValidationEvent e) {
      Vector nonValidFields = e.getNonValidFields();
      // Next is enabled only while no field is reported invalid.
      setNextButtonEnabled(nonValidFields.isEmpty());
   }

   /* (non-Javadoc)
    * @see com.talbenor.nms.client.gui.dr.wizards.SrDRWizardPanel#removeListeners()
    */
   @Override
   public void removeListeners() {
      TargetManager.getInstance().removeTargetListener(myTargetListener);
   }

   /* (non-Javadoc)
    * @see com.talbenor.swing.jwf.WizardPanel#back()
    */
   @Override
   public void back() {
      // Clears any target stored by an earlier pass, so the null check after the next creation
      // reflects only that run.
      wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET, null, this);
   }
   
   /* (non-Javadoc)
    * @see com.talbenor.swing.jwf.WizardPanel#getDescription()
    */
   @Override
   public String getDescription() {
      // An explicitly set description takes precedence; otherwise the text comes from the wizard
      // context.
      return (m_description!=null) ? m_description : (String)wizardContext.
            getAttribute(TargetWizardContextKeys.NEW_TARGET_PANEL_DESCRIPTION);
   }
   
   private class CreateTargetTransaction extends WizardTransaction {
      
      /* (non-Javadoc)
       * @see com.talbenor.swing.jwf.WizardTransaction#transaction()
       */
      @Override
      protected void transaction() {
         // All four values are read back by label key at the moment the transaction runs.
         String targetAlias  = (String)m_prop.getPropertyVal(
               ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_ALIAS_DESC));
         
         String targetName  = (String)m_prop.getPropertyVal(
               ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_NAME));
         
         Permission defaultAccess  = (Permission)m_prop.getPropertyVal(
               ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_DEFAULT_ACCESS));
         VSwitchNode selectedVswitch = (VSwitchNode)m_prop.getPropertyVal(
               ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_VSWITCH_EXPOSED_ON));
         
         // The cluster comes from the selected vswitch's parent, not from m_cluster, and the
         // vswitch is passed by its toString() value.
         SrFuture<Void> actFuture = TargetManager.getInstance().createISCSITarget(
               targetName, 
               targetAlias, 
               selectedVswitch.toString(), 
               defaultAccess, 
               (ClusterNode)selectedVswitch.getParent());
         
         // Blocks until creation finishes; by then the listener is expected to have stored the new
         // target under NEW_TARGET.
         waitAndBlockActions(actFuture, getOwner());
         
         // Still null means the creation event had not been handled when the future completed,
         // which is logged and asserted as an error.
         if(wizardContext.getAttribute(TargetWizardContextKeys.NEW_TARGET)==null) {
            theLogger.logAndAssert(SrLogCategories.ERROR, 
                  new Object[]{"Target wizard: creation future returned before target data"});
         }
      }
   }
   
   private class TargetCreationListener extends TargetAdapter {
     
      /* (non-Javadoc)
       * @see com.talbenor.nms.client.event.target.TargetAdapter#newTargetCreate(com.talbenor.nms.client.event.target.TargetEvent)
       */
      @Override
      public void newTargetCreate(TargetEvent e) {
         // The name is read when the event arrives, so the field must still hold the submitted
         // value.
         String targetName = (String)m_prop.getPropertyVal(
               ClientLoader.BUNDLE.getString(
               SrClientBundleKeys.
               CLIENT_GUI_DR_CREATE_PAIR_WIZ_NEW_TARGET_KEY_TARGET_NAME));
         // The event carries only a stub, which is resolved to the client-side TargetNode.
         TargetNode newTargetNode = 
               (TargetNode)SystemRootNode.getInstance().getRefByStub(e.getStub());
         // Only take the created target whose name matches the one entered here
         if(newTargetNode.getName().equals(targetName)) {
            // The panel itself is passed as the source of the context change.
            wizardContext.setAttribute(TargetWizardContextKeys.NEW_TARGET, 
                                newTargetNode, SrNewTargetWizardPanel.this);
         }
      }
   }
}
