package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.wizard.SrWizardFrame;

import javax.swing.JFrame;

/**
 * Wizard frame for a fallback, opening on the close-applications panel.
 */
public class SrFallbackWizardFrame extends SrWizardFrame {
  /** Creates a new instance of SrFallbackWizardFrame */
  public SrFallbackWizardFrame(JFrame owner, String title, SrTreeNode[] drElements) {
    super(owner, title, ClientImageObject.WIZARD.getImageIcon());
    setFirstPanel(new SrFallbackCloseAppWizardPanel(drElements));
    // Fixed size of 560 by 560, as the other activation wizards.
    setSize(560,560);
  }

  /**
   * The message of the last panel, stored by the close-applications panel as
   * START_DR_ACTIVATION_MSG. The bundle has no fallback start question, so the wizard title is
   * shown.
   */
  public String getStartProcessMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_TITLE);
  }

  /**
   * The bundle has no fallback cancel message; the activation wizards share the disaster one.
   */
  protected String getClosingMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_CANCELED);
  }

  protected String getFinishMessage() {
    return null;
  }

}
