/*
 * Window for the disaster-occurred wizard. It opens with the given owner, a localized title and
 * the wizard icon, starts on the group selection page built from the given DR elements, and is
 * fixed at 560 by 560. The start and cancel messages come from the resource bundle; no finish
 * message is supplied.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.wizard.SrWizardFrame;

import javax.swing.JFrame;

public class SrDisasterOccurredWizardFrame extends SrWizardFrame {
  /** Creates a new instance of SrDisasterOccurredWizardFrame */
  public SrDisasterOccurredWizardFrame(JFrame owner, SrTreeNode[] drElements) {
    super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_TITLE),ClientImageObject.WIZARD.getImageIcon());
    setFirstPanel(new SrDisasterOccurredSelectCGWizardPanel(drElements));
    setSize(560,560);
  }
  
  public String getStartProcessMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_START_QUESTION);
  }      
  
  protected String getClosingMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_CANCELED);
  }  
  
  /**
   * Returns null, so this wizard supplies no finish message of its own.
   */
  protected String getFinishMessage() {
    return null;
  }
  
}
