/*
 * Replication page of the fallback wizard. The constructor registers one transaction permanently.
 * If the start checkbox is checked and something is eligible to start, that transaction merges the
 * selected groups and sync pairs from the context and asks the DR manager to start fallback after
 * synchronizing. It then calls stop in every case. The back button leads to the fallback group
 * selection page.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.DRManager;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.WizardTransaction;

public class SrFallbackAbortWizardPanel extends SrActivationReplicationWizardPanel {  
 
 public SrFallbackAbortWizardPanel() {
    super();
    // Registered in the constructor rather than by a checkbox, so it is part of every finish of
    // this page.
    addWizardTransaction(new WizardTransaction(){
      
      protected void transaction() {
        if (m_startReplicateCheckBox.isSelected() && !m_startReplicateList.isEmpty()){
          ExtendedElementNode[] selectedCGs = (ExtendedElementNode[])wizardContext.getAttribute(ActivationWizardContextKeys.SELECTED_CGS);
          DRSyncPairNode[] selectedSyncPairs = (DRSyncPairNode[])wizardContext.getAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS);
          // A missing attribute is treated as an empty array, so the copy below never reads null.
          selectedCGs = (selectedCGs != null)? selectedCGs : new ExtendedElementNode[0];
          selectedSyncPairs = (selectedSyncPairs != null)? selectedSyncPairs : new DRSyncPairNode[0];
          // The array holds every selected element, not only those in the start list, with the
          // groups first. For example, 2 groups and 1 pair give 3 elements, with the pair at index
          // 2.
          SrTreeNode [] allDrElements = new SrTreeNode[selectedCGs.length + selectedSyncPairs.length];
          System.arraycopy(selectedCGs,0,allDrElements,0,selectedCGs.length);
          System.arraycopy(selectedSyncPairs,0,allDrElements,selectedCGs.length,selectedSyncPairs.length);
          DRManager.getInstance().startFallbackAfterSynchronizing(allDrElements);
        }
        // Runs whether or not fallback was started.
        stop();
      }
    });
  }

   public String getDescription() {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_ABORT_DESC);
   }

   public void initDisplay() {
      super.initDisplay();
     // The back target is looked up from the context by class each time the page is initialized.
     setBackPanel(wizardContext.getWizardPanel(SrFallbackSelectCGWizardPanel.class));
   }
}
