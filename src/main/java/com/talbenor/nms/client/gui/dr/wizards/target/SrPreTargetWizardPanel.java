/*
 * A hidden wizard step that picks the next panel: it builds an attach-target panel for the volume,
 * DR role and message, and skips straight to a new-target panel wrapping it when no existing
 * targets are listed.
 */
package com.talbenor.nms.client.gui.dr.wizards.target;

import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;

import java.util.ArrayList;

public class SrPreTargetWizardPanel extends SrHiddenWizardPanel {
   
   private VolumeTreeNode    m_vol;
   private String            m_panelMsg;
   private DRRoleConstant    m_drRole;
   
   public SrPreTargetWizardPanel(VolumeTreeNode vol, DRRoleConstant drRole,
                                 String panelMsg) {
      m_vol      = vol;
      m_drRole   = drRole;
      m_panelMsg = panelMsg;
   }
   
   @Override
   public WizardPanel next() {
      SrAttachTargetWizardPanel attachTargetPanel = 
         new SrAttachTargetWizardPanel(m_vol, m_drRole, m_panelMsg);
      
      // The target list is computed against the current wizard context.
      ArrayList targetList = attachTargetPanel.getTargetList(wizardContext);
      
      if(targetList.isEmpty()) {
         return new SrNewTargetWizardPanel(attachTargetPanel);
      }
      else {
         return attachTargetPanel;
      }
   }

   /* (non-Javadoc)
    * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
    */
   @Override
   public void removeListeners() {
   }
}
