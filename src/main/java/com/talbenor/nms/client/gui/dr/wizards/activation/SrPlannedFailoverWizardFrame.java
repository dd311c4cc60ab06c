package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;

import javax.swing.JFrame;

/**
 * Wizard frame for a planned failover, opening on the group selection panel. The selection is
 * followed by the access-list editing panels and the activation panel, as in the disaster wizard.
 */
public class SrPlannedFailoverWizardFrame extends SrWizardFrame {
  /** Creates a new instance of SrPlannedFailoverWizardFrame */
  public SrPlannedFailoverWizardFrame(JFrame owner, String title, SrTreeNode[] drElements) {
    super(owner, title, ClientImageObject.WIZARD.getImageIcon());
    setFirstPanel(new SrSelectCGWizardPanel(drElements) {

      public void back() {}

      protected String getPanelTitle() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_SELECT_CG_PANEL_DESC);
      }

      public String getDescription() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_TITLE);
      }

      protected WizardPanel getNextPanel() {
        return new SrACLStartEditMsgWizardPanel();
      }

      /**
       * Records PLANNED_FAILOVER as the action and stores the start message. Both are written
       * each time the panel is displayed.
       */
      protected void initDisplay() {
        getWizardContext().setAttribute(ActivationWizardContextKeys.DR_ACTION, DRActivateConstant.PLANNED_FAILOVER, this);
        getWizardContext().setAttribute(ActivationWizardContextKeys.START_DR_ACTIVATION_MSG, getStartProcessMessage(), this);
      }
    });
    // Fixed size of 560 by 560.
    setSize(560,560);
  }

  /**
   * The bundle has no planned failover start question, so the wizard title is shown.
   */
  public String getStartProcessMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_TITLE);
  }

  /**
   * The bundle has no planned failover cancel message; the activation wizards share the disaster
   * one.
   */
  protected String getClosingMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_CANCELED);
  }

  protected String getFinishMessage() {
    return null;
  }

}
