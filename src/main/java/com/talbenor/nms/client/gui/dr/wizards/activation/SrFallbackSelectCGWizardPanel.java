package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.HashMap;

/**
 * Group selection panel for the fallback wizard. It is followed by the initial sync steps of the
 * selected pairs that have no initial sync type.
 */
public class SrFallbackSelectCGWizardPanel extends SrSelectCGWizardPanel {

  public SrFallbackSelectCGWizardPanel(SrTreeNode [] drElements) {
    super(drElements);
  }

  public void back() {}

  /**
   * The bundle has no fallback selection title; the disaster one names the same selection.
   */
  @Override
  protected String getPanelTitle() {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_SELECT_CG_PANEL_DESC);
  }

  public String getDescription() {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_FALLBACK_WIZ_TITLE);
  }

  /**
   * Starts the initial sync steps with an empty choice map, so going back and forth asks again.
   */
  protected WizardPanel getNextPanel() {
    getWizardContext().setAttribute(ActivationWizardContextKeys.PAIR_TO_ISYNC_TYPE_MAP, new HashMap(), this);
    getWizardContext().setAttribute(ActivationWizardContextKeys.ASYNC_PAIR_FOR_SEC_SNAPSHOT, null, this);
    return new SrFallbackPreISyncWizardPanel();
  }

  /**
   * The action and the start message are set by the close-applications panel.
   */
  public void initDisplay() {
  }

}
