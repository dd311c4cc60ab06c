/*
 * Close-application page of the fallback wizard. It works out the site from the first element: for
 * an ExtendedElementNode, the parent of its remote cluster; for a DRPairNode, the pair's secondary
 * site. On display, it adds the fallback action and the owning frame's start message to the
 * context. Its next page is the fallback group selection page, built from the same elements.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.swing.jwf.WizardPanel;

public class SrFallbackCloseAppWizardPanel extends SrCloseAppWizardPanel {
          
  public SrFallbackCloseAppWizardPanel(SrTreeNode [] drElements) {
    // The site is passed as null because it is taken from the elements afterwards. The base
    // constructor runs its own private initComponents; this class's private method is separate and
    // sets the message text.
    super(null,drElements);
    // drElements must be non-empty. For any other node type the site stays null.
    if (drElements[0] instanceof ExtendedElementNode){
      m_selectedSite=(SiteNode) ((ExtendedElementNode)drElements[0]).getRemoteCluster().getParent();
    } else if (drElements[0] instanceof DRPairNode){
      m_selectedSite = ((DRPairNode)drElements[0]).getPairSecondarySite();
    }
    initComponents();
  }
  
  private void initComponents() {
    setCloseAppStr(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_WIZ_CLOSE_APP_PANEL_STRING_FALLBACK));
  }
  
  public void removeListeners(){}
    
  public void display() {
    super.display();
    getWizardContext().setAttribute(ActivationWizardContextKeys.DR_ACTION,DRActivateConstant.FALLBACK,this);
    // The cast requires the owner to be an SrFallbackWizardFrame.
    String msg = ((SrFallbackWizardFrame)getOwner()).getStartProcessMessage();
    getWizardContext().setAttribute(ActivationWizardContextKeys.START_DR_ACTIVATION_MSG,msg,this);
  }

  public WizardPanel next() {
    return new SrFallbackSelectCGWizardPanel(m_drElements);
  }
}
