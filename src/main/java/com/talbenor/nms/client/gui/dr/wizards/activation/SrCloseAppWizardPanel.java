/*
 * Base wizard page that shows a close-application message and passes the chosen site and the
 * available DR elements to later pages through the wizard context. Subclasses set the message
 * through setCloseAppStr and override next, which here returns null. In single mode, display also
 * records the first element as the selection, under attribute keys chosen by its node type.
 * validateNext always accepts.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.components.SrMultiLineLabel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

public abstract class SrCloseAppWizardPanel extends SrWizardPanel{
  protected SiteNode m_selectedSite;
  protected SrTreeNode [] m_drElements;
  /**
   * When a subclass sets this to true, display reads m_drElements[0], so the array must then have
   * at least one element.
   */
  protected boolean m_isSingleMode=false;
  private SrMultiLineLabel closeAppStr=new SrMultiLineLabel();
  
  
  public SrCloseAppWizardPanel(SiteNode selectedSite, SrTreeNode [] elements) {
    m_selectedSite=selectedSite;
    m_drElements=elements;
    initComponents();
  }
    
  private void initComponents() {    
    SrPanel descriptionPanel=new SrPanel(new GridBagLayout());
    GridBagConstraints constraints=new GridBagConstraints();
    
    constraints.weightx=1.0;
    constraints.weighty=1.0;
    constraints.insets=new Insets(20, 20, 20, 40);
    constraints.fill=GridBagConstraints.BOTH;
    
    descriptionPanel.add(closeAppStr,constraints);
    
    add(descriptionPanel,BorderLayout.CENTER);
  }
     
  public void back() {
    
  }

  protected void setCloseAppStr(String str){
    closeAppStr.setText(str);
  }  
  
  public void display() {
    getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_SITE,m_selectedSite,this);   
    getWizardContext().setAttribute(ActivationWizardContextKeys.AVAILABLE_DR_ELEMENTS,m_drElements,this);  
    // DRSyncPairNode sets the selected sync pairs and the pairs display text. Any
    // ExtendedElementNode sets the selected groups. Its display text goes under the group key for
    // a ConsistencyGroupNode, or under the pairs key, using getPair(), for an ExtendedPairNode.
    // Other node types add nothing.
    if (m_isSingleMode){
      if (m_drElements[0] instanceof DRSyncPairNode){
        getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS,new DRSyncPairNode[]{(DRSyncPairNode)m_drElements[0]},this);
        getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_PAIRS_DISPLAY,m_drElements[0].toString(),this);
      } else if (m_drElements[0] instanceof ExtendedElementNode){
        getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_CGS,new ExtendedElementNode[]{(ExtendedElementNode)m_drElements[0]},this);
        if (m_drElements[0] instanceof ConsistencyGroupNode) {
          getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_CGS_DISPLAY,m_drElements[0].toString(),this);
        } else if (m_drElements[0] instanceof ExtendedPairNode) {
          DRASyncPairNode pair = ((ExtendedPairNode)m_drElements[0]).getPair();
          getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_PAIRS_DISPLAY,pair.toString(),this);
        }
      }
    }
    
  }

  /**
   * Subclasses override this to supply the following page.
   */
  public WizardPanel next() {
    return null;
  }
 
  public boolean validateNext(List list) {
    return true;
  }
}
