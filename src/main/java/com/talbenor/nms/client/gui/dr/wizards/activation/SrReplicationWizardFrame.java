package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.MainFrame;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;

import java.util.HashMap;

/**
 * Wizard frame that starts replication of groups and sync pairs that need preparation first: an
 * initial sync type for the pairs without one, and the snapshot that an async pair needs for it.
 * It ends on a panel that starts the replication.
 */
public class SrReplicationWizardFrame extends SrWizardFrame {

  /**
   * Either array may be null, meaning nothing of that kind is to be started.
   */
  public SrReplicationWizardFrame(MainFrame owner, final ExtendedElementNode[] cgs, final DRSyncPairNode[] syncPairs) {
    super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_REPLICATION),
        ClientImageObject.WIZARD.getImageIcon());
    setFirstPanel(new SrHiddenWizardPanel() {

      /**
       * Stores the elements as the selection, the way the activation wizards' selection panel
       * does, and starts the initial sync steps with an empty choice map.
       */
      public WizardPanel next() {
        if (cgs != null && cgs.length > 0) {
          getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_CGS, cgs, this);
        }
        if (syncPairs != null && syncPairs.length > 0) {
          getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS, syncPairs, this);
        }
        getWizardContext().setAttribute(ActivationWizardContextKeys.PAIR_TO_ISYNC_TYPE_MAP, new HashMap(), this);
        return new SrFallbackPreISyncWizardPanel();
      }

      public void removeListeners() {}
    });
    // Fixed size of 560 by 560, as the activation wizards.
    setSize(560,560);
  }

  /**
   * The bundle has no replication wizard cancel message; the activation wizards share the
   * disaster one.
   */
  protected String getClosingMessage(){
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DISASTER_OCCURRED_WIZ_CANCELED);
  }

  protected String getFinishMessage() {
    return null;
  }

  /**
   * Last panel of the wizard. Starting the replication of the inactive elements is checked from
   * the start; the user may also abort those that still need a sync.
   */
  static class SrStartReplicationWizardPanel extends SrActivationReplicationWizardPanel {

    public void initDisplay() {
      super.initDisplay();
      m_startReplicateCheckBox.setSelected(!m_startReplicateList.isEmpty());
    }

    public String getDescription() {
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_MAIN_DROP_DOWN_MENU_ITEM_GDR_REPLICATION);
    }
  }
}
