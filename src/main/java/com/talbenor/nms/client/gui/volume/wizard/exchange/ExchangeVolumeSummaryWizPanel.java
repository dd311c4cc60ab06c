/*
 * Final panel of the Exchange volume wizard. initDisplay() reads the chosen type, the aliases, the
 * sizes and the drive types from the wizard context. It fills bundle templates with them and shows
 * the result in a bold multi-line label. The Finish action takes the log and database
 * configuration element data stored in the context. If both exist, it chains the database one
 * after the log one, then submits a single tree through ClientAOImpl.configureElementsTree.
 * Failures are routed to the error controller.
 */
package com.talbenor.nms.client.gui.volume.wizard.exchange;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.volume.wizard.exchange.SrExchangeVolumeWizardFrame.VolTypeOption;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.wizard.SrFinishWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Font;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Action;
import javax.swing.border.EmptyBorder;

public class ExchangeVolumeSummaryWizPanel
extends SrFinishWizardPanel{

	public ExchangeVolumeSummaryWizPanel(){
    super();
  }
	
	 /**
   * @see com.talbenor.swing.jwf.WizardPanel#initDisplay()
   */
  public void initDisplay(){
	    	
  // Must be set by an earlier panel. option.ordinal() and the switch helpers dereference it, so a
  // null type throws here.
  VolTypeOption option = (VolTypeOption) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_VOL_TYPE);

  PhysicalStorageDriveTypeConstant logDriveType =
      (PhysicalStorageDriveTypeConstant) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_DRIVE_TYPE);

  // A drive type of PHYS_STOR_DRIVE_TYPE_OTHER is shown as an empty string below; any other value,
  // including null, is passed as is.
  PhysicalStorageDriveTypeConstant dbDriveType =
      (PhysicalStorageDriveTypeConstant) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_DRIVE_TYPE);

    // summary text
    Object[] summaryParams =
        new Object[] { wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_ALIAS_TEXT),
                       wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_ALIAS_TEXT),
                       wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_SIZE_TEXT),
                       wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_SIZE_TEXT),
                       PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_OTHER.equals(logDriveType)?"":logDriveType,
                       PhysicalStorageDriveTypeConstant.PHYS_STOR_DRIVE_TYPE_OTHER.equals(dbDriveType)?"":dbDriveType,
                       Double.valueOf(option.ordinal())
                      };
    // Every template receives the same seven-element array. Its order (log alias, db alias, log
    // size, db size, log drive, db drive, type ordinal) must match the positions the bundle
    // strings refer to.
    StringBuilder sb = new StringBuilder();
    sb.append('\n');
    sb.append(ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_START_TEXT, summaryParams));      
    sb.append('\n');
    // Sections are appended by type. LOG gives log text then log QoS. DB gives database text only.
    // DB_AND_LOG gives log, database, spindles and then log QoS text.
    if (isLogVolumeOption(option)){
      sb.append(ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_LOG_TEXT, summaryParams));
    }
    if (isDBVolumeOption(option)){
      sb.append(ClientLoader.BUNDLE.getString(
              SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_DB_TEXT, summaryParams));
    }
    if (VolTypeOption.DB_AND_LOG.equals(option)){
    	sb.append(ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_SPINDLES_TEXT, summaryParams));
    }
    if (isLogVolumeOption(option)){
      sb.append(ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_LOG_QOS_TEXT, summaryParams));
    }
    // The summary is styled as a wizard value: bundle colour, bold font and a 5-pixel left inset.
    SrMultiLineLabel label = new SrMultiLineLabel();
    label.setForeground(ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.WIZARD_VALUE_LABEL_COLOR));
    label.setFont(label.getFont().deriveFont(Font.BOLD));
    label.setBorder(new EmptyBorder(0, 5, 0, 0));
    label.setText(sb.toString());
    add(label);

  }
  
  /**
   * Switching on a null option throws NullPointerException. Any other constant falls to default
   * and counts as not log.
   */
  private boolean isLogVolumeOption(VolTypeOption aOption){
    switch (aOption){
      case LOG : return true;
      case DB : return false;
      case DB_AND_LOG : return true;
      default : return false;
    }
  }
  
  /**
   * Mirrors isLogVolumeOption: true for DB and DB_AND_LOG, false for LOG and any other constant.
   */
  private boolean isDBVolumeOption(VolTypeOption aOption){
    switch (aOption){
      case LOG : return false;
      case DB : return true;
      case DB_AND_LOG : return true;
      default : return false;
    }
  }

  /**
   * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
   */
  public void removeListeners() {}
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#getDescription()
   */
  public String getDescription() {
    return
    		ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SUMMARY_DESC);
  }
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#getNextButtonAction()
   */
  public Action getNextButtonAction() {
    
    // next action
    SrClientAction<ClusterNode, Void> action =
      new SrClientAction<ClusterNode, Void>(true, true, null, SrLicenseTreePath.GENERAL_PATH) {
        
        /**
         * @see com.talbenor.nms.client.gui.actions.SrClientAction#derivedClientUpdateEnabled()
         */
        protected String derivedClientUpdateEnabled() {
            // Finish is always enabled; the earlier panels are relied on for validation.
            return null;
        }
        
        /**
         * @see com.talbenor.nms.client.gui.actions.SrClientAction#derivedActionPerformed(Collection)
         */
        public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<ClusterNode> aArg) {
        	ClientConfigElementData logVolCed = (ClientConfigElementData) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.LOG_VOLUME_CED);
        	ClientConfigElementData dbVolCed = (ClientConfigElementData) wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.DB_VOLUME_CED);
          ClientConfigElementData ced = null;
          // When only one configuration element is present, it is submitted alone.
          if (logVolCed == null){
            ced = dbVolCed;
          }
          else if (dbVolCed == null){
            ced = logVolCed;
          }
          else{
            // With both present, the database element becomes the post-configuration element of
            // the log element. One configureElementsTree call then carries both, log first.
            logVolCed.setPostConfigurationElement(new ClientConfigElementData[]{dbVolCed});
            ced = logVolCed;
          }
          // The single returned future represents the whole submitted tree.
          return Collections.singletonList(ClientAOImpl.getInstance().configureElementsTree(ced));
        }
        
      };
    // Errors from the submitted operation are reported through the shared error controller.
    action.addControllerAsListener(OperationController.ERROR_CONTROLLER);
    return action;
    
  }
	
}
