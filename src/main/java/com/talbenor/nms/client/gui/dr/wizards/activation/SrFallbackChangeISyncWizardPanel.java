/*
 * Fallback page for changing one pair's initial sync type. On next, it saves the type chosen in
 * the combo box for this pair in the context map, then moves on to the fallback pre-sync panel.
 * The description text names the pair.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.HashMap;

public class SrFallbackChangeISyncWizardPanel extends SrActivationChangeISyncTypeWizardPanel {
  
  /** Creates a new instance of SrFallbackChangeISyncWizardPanel */
  SrFallbackChangeISyncWizardPanel(DRASyncPairNode pair) {
    super(pair);
  }
  
  public WizardPanel next() {
    HashMap pairToISyncTypeMap = (HashMap)wizardContext.getAttribute(ActivationWizardContextKeys.PAIR_TO_ISYNC_TYPE_MAP);
    // The map must already be in the context. Saving the same pair again replaces the earlier
    // choice.
    pairToISyncTypeMap.put(m_pair,m_initialSyncCombo.getSelectedItem());
    return new SrFallbackPreISyncWizardPanel();
  }
  
  public String getDescription() {
    String[] args = {m_pair.toString()};
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_CHANGE_ISYNC_DESC,args);
  }
  
}
