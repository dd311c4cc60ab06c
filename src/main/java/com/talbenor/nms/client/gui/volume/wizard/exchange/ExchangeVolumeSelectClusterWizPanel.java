/*
 * Collects the cluster and the volume type at the start of the Exchange volume wizard. The
 * constructor fills a cluster combo and three type radios and lays them out in a grid. display()
 * disables Back and clears the owner's participating clusters. It then restores earlier choices
 * from the wizard context, or falls back to the constructor's cluster and DB_AND_LOG. Next is
 * enabled only while a cluster is selected. next() registers that cluster, stores the cluster and
 * the type in the context, and opens a parameters panel for the first volume kind.
 */
package com.talbenor.nms.client.gui.volume.wizard.exchange;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrSystemObjectComboBox;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.volume.wizard.exchange.SrExchangeVolumeWizardFrame.VolTypeOption;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrRadioButtonsPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;

/**
 * Exchange volume wizard panel for selecting the cluster and the volume type.
 * The context attribute Key.SELECTED_CLUSTER is set in this panel.
 * The context attribute Key.SELECTED_VOL_TYPE is set in this panel.
 */
public class ExchangeVolumeSelectClusterWizPanel
 extends SrWizardPanel {
  
  /**
   * Wizard description.
   */
  private static final String DESCRIPTION =
    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_SELECT_TYPE_DESC);
  
  private static final String CLUSTERS_COMBO_LABEL =
    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_CLUSTER_COMBO_LABEL);
  
  private static final String VOLUME_TYPE_OPTIONS_LABEL =
    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_VOLUME_TYPE_OPTIONS_LABEL);
  
  private static final String LOG_OPTION =
    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_LOG_TYPE_OPTION);
  
  private static final String DB_OPTION =
    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_TYPE_OPTION);
  
  private static final String DB_AND_LOG_OPTION =
    ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_EXCHANGE_VOLUME_WIZ_DB_AND_LOG_TYPE_OPTION);
    
  /**
   * The cluster
   */
  private ClusterNode myCluster;
  
  private SrSystemObjectComboBox myClusterCombo;
  
  private SrRadioButtonsPanel myVolTypeRadioPanel;
  
  /**
   * Constructor.
   */
  public ExchangeVolumeSelectClusterWizPanel(ClusterNode aCluster) {
    
    // Default cluster, shown by display() when the context has no SELECTED_CLUSTER yet.
    myCluster = aCluster;
    
    // cluster combo
    myClusterCombo = new SrSystemObjectComboBox(SystemRootNode.getInstance(), ClusterNode.class);
    
    // vol. types radio
    myVolTypeRadioPanel = new SrRadioButtonsPanel();
    // Each radio carries a VolTypeOption value. next() casts getValue() straight to VolTypeOption,
    // so only values of that enum may be registered here.
    myVolTypeRadioPanel.addRadio(LOG_OPTION, VolTypeOption.LOG);
    myVolTypeRadioPanel.addRadio(DB_OPTION, VolTypeOption.DB);
    myVolTypeRadioPanel.addRadio(DB_AND_LOG_OPTION, VolTypeOption.DB_AND_LOG);

    //////////////////////
    // layout components
    //////////////////////
    
    SrPanel panel = new SrPanel(new GridBagLayout());
    GridBagConstraints c;
    
    // One constraints object is mutated and reused for every add. GridBagLayout copies the
    // constraints when a component is added, so later changes do not affect rows already placed.
    c = SrSwingUtils.getGridBagConstraintsForSimpleFields();
    // Zero vertical weight keeps the label and combo rows at their preferred height.
    c.weighty = 0.0;
    
    c.gridx = 0;
    c.gridy = 0;
    panel.add(new SrLabelField(CLUSTERS_COMBO_LABEL), c);
    
    c.gridx = 1;
    c.gridy = 0;
    panel.add(myClusterCombo, c);

    c.gridx = 0;
    c.gridy = 1;
    // The label spans both columns. gridwidth is never reset, so the radio panel below also spans
    // two columns.
    c.gridwidth = 2;
    panel.add(new SrLabelField(VOLUME_TYPE_OPTIONS_LABEL), c);

    // Only the last row gets vertical weight, so it absorbs any extra height and the rows above
    // stay packed at the top.
    c.weighty = 1.0;
    
    c.gridx = 0;
    c.gridy = 2;  
    panel.add(myVolTypeRadioPanel, c);

    // add to wiz panel
    add(panel, BorderLayout.CENTER);
    
  }
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#back()
   */
  public void back() {}
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#display()
   */
  public void display() {
    
    // disable wizard (owner) back button
    setBackButtonEnabled(false);
    
    // clear the clusters participating in the wizard
    getOwner().clearParticipatingClusters();
    // get selected cluster (if going back to this panel, else use default)
    ClusterNode selectedCluster = (ClusterNode)wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_CLUSTER);
    if (selectedCluster!=null){
      myClusterCombo.setSelectedItem(selectedCluster);
    }else{
      myClusterCombo.setSelectedItem(myCluster);
    }
    // get selected vol type (if going back to this panel, else use default)
    VolTypeOption selectedType =
      (VolTypeOption)wizardContext.getAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_VOL_TYPE);
    if (selectedType!=null){
      myVolTypeRadioPanel.setValue(selectedType);
    }else{
      // With nothing stored, the combined database-and-log type is preselected.
      myVolTypeRadioPanel.setValue(VolTypeOption.DB_AND_LOG);
    }
    
  }

  /**
   * @see com.talbenor.swing.jwf.WizardPanel#getNextButtonAction()
   */
  public Action getNextButtonAction() {
    
    // next action
    SrClientAction<Void, Void> action = new SrClientAction<Void, Void>(true, true, null, SrLicenseTreePath.GENERAL_PATH) {
      
      /**
       * @see com.talbenor.nms.client.gui.actions.SrClientAction#derivedClientUpdateEnabled()
       */
      protected String derivedClientUpdateEnabled() {
        // A non-null message reports why the action should stay disabled. Returning null raises no
        // objection, so Next depends only on a cluster being selected.
        if (myClusterCombo.getSelectedItem()==null) {
          return
          ClientLoader.DATA_VALIDATION_BUNDLE
            .getString(SrDataValidationResourceBundleKeys.CLUSTER_NOT_SELECTED);
        }else{
          return null;
        }
      }
      
      /**
       * @see com.talbenor.nms.client.gui.actions.SrClientAction#derivedActionPerformed(Collection)
       */
      public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> aArg) {
        // Pressing Next starts no operation and returns no futures; the panel's values are read in
        // next() instead.
        return Collections.emptyList();
      }
      
    };
    // enable according to selected item
    myClusterCombo.addItemListener(new View.ToggleButtonListener(action));
    // The item listener added just above re-checks this action on each combo selection change, so
    // Next follows the cluster choice.
    return action;
    
  }
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#next()
   */
  public WizardPanel next() {
    
    // get selected cluster
    ClusterNode cluster = (ClusterNode)myClusterCombo.getSelectedItem();
    // display() clears the participating clusters before this adds the chosen one. Returning here
    // and picking another cluster therefore leaves only the latest choice registered.
    getOwner().addParticipatingCluster(cluster);
    // store selected cluster (and vol. type) in context for future uses
    VolTypeOption selectedVolumeType = (VolTypeOption)myVolTypeRadioPanel.getValue();

    // Both values are stored so display() can restore them and later panels can read them; the
    // summary panel reads SELECTED_VOL_TYPE.
    wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_CLUSTER, cluster, this);
    wizardContext.setAttribute(SrExchangeVolumeWizardFrame.Key.SELECTED_VOL_TYPE, selectedVolumeType, this);
    
    // DB maps to DB. LOG and DB_AND_LOG both map to LOG, so the combined type starts with the log
    // parameters. A null type also maps to LOG, because DB.equals(null) is false.
    VolTypeOption nextWizardOption = VolTypeOption.DB.equals(selectedVolumeType) ? VolTypeOption.DB : VolTypeOption.LOG;

    // next panel
    return new ExchangeVolumeParamsWizPanel(nextWizardOption);
    
  }

  /**
   * @see com.talbenor.swing.jwf.WizardPanel#removeListeners()
   */
  public void removeListeners() {}
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#validateNext(List)
   */
  public boolean validateNext(List aWizPanelList) {
    // No further checks are made here; a missing cluster is already blocked by the Next action's
    // enablement.
    return true;
  }
  
  /**
   * @see com.talbenor.swing.jwf.WizardPanel#getDescription()
   */
  public String getDescription() {
    return DESCRIPTION;
  }
      
}
