/*
 * Group selection page of the disaster-occurred wizard. It supplies the title and description from
 * the bundle, and its next page is the ACL start-edit message panel. When initialized, it marks
 * the wizard action as disaster failover and stores the start confirmation text in the wizard
 * context. Going back does nothing.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.swing.jwf.WizardPanel;

public class SrDisasterOccurredSelectCGWizardPanel extends SrSelectCGWizardPanel {

  /** Creates a new instance of SrDisasterOccurredSelectCGWizardPanel */
  public SrDisasterOccurredSelectCGWizardPanel(SrTreeNode [] drElements) {
    super(drElements);
  }
  
  public void back() {}
  
  @Override
  protected String getPanelTitle() {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_SELECT_CG_PANEL_DESC);
  }

  public String getDescription() {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_WELLCOME_DESC);
  }

  protected WizardPanel getNextPanel() {
    return new SrACLStartEditMsgWizardPanel();
  }

  /**
   * Writes the action and the confirmation text into the context each time this page is
   * initialized.
   */
  public void initDisplay() {
    getWizardContext().setAttribute(ActivationWizardContextKeys.DR_ACTION, DRActivateConstant.DISASTER_FAILOVER,this);   
    getWizardContext().setAttribute(ActivationWizardContextKeys.START_DR_ACTIVATION_MSG, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_START_QUESTION),this);   

  }
  
}
