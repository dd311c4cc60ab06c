package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectSiteClusterVSwitchPanel;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.swing.jwf.WizardPanel;

import java.util.ArrayList;

/**
 * Select Local Site and Cluster/VSwitch for the pair being recovered
 */

public class SrRecoverSelectSiteClusterVSwitchPanel extends SrSelectSiteClusterVSwitchPanel
{


  /**
   * Panel that starts each pass of the recover loop: it chooses site and cluster, then takes the
   * next pair off BACKUP_PAIRS.
   */
  protected String getClusterVSwitchSelectionDesc()
  {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_PANEL_SELECT_CLUSTER_VSWITCH);
  }

  // Implemented abstract method
  protected String getPanelTitleDesc()
  {
    return "";
  }


  //********************************  OVERRIDDEN ABSTRACT METHODS ***************************
  // FILTER disconnected clusters and clusters under take over from combo
  protected Object[] getClusterVSwitchList(Object site)
  {
    // Keeps only clusters that have at least one connected VSwitch and are not under takeover; the
    // result may be an empty array.
    ClusterNode[] clusters = ((SiteNode)site).getSiteClusters();
    ArrayList connectedClusterList = new ArrayList();

    for (int i = 0; i < clusters.length; i++)
    {
      // FILTERS
      if ((!clusters[i].allAvailableVSwitchesDisconnected()) && (!clusters[i].isUnderTakeover()))
        connectedClusterList.add(clusters[i]);
        // END OF FILTER
    }


    return connectedClusterList.toArray();
  }

  protected String getSiteSelectionDesc()
  {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_PANEL_SELECT_SITE);
  }



  public void back()
  {
    // RecoverWizard has only NEXT button
  }

  /**
   * Each pass consumes the head of BACKUP_PAIRS, and the list is changed in place in the context.
   * The list must not be empty here, since remove(0) throws on an empty list.
   * SrRecoverStartReplicateWizardPanel returns here only while pairs remain.
   */
  public WizardPanel next()
  {
    // Remove all listeners form Components
    removeListeners();

    // Set selected site in context
    wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_SITE, m_sitesCombo.getSelectedItem(), this);

    // Set selected cluster in context
    wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_CLUSTER, m_clusterVSwitchCombo.getSelectedItem(), this);

    // Get pairs list form Context
    ArrayList pairsList = (ArrayList)wizardContext.getAttribute(RecoverWizardContextKeys.BACKUP_PAIRS);
    // remove the selected pair form List
    DRPairNode selectedPair = (DRPairNode)pairsList.remove(0);
    //set Selected pair in context
    wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_PAIR, selectedPair, this);

    // If it is ASync pair set secondary journal/snapshot
    if (DRPairTypeConstant.ASYNC.equals(selectedPair.getPairType()))
    {
      // The cast relies on an ASYNC pair type always being a DRASyncPairNode.
      DRASyncPairNode asyncPair = (DRASyncPairNode)selectedPair;
      // set secondary journal in context
      wizardContext.setAttribute(RecoverWizardContextKeys.SECONDARY_JOURNAL, asyncPair.getSecondaryJournal(), this);
      // set secondary snapshot in context
      wizardContext.setAttribute(RecoverWizardContextKeys.SECONDARY_SNAPSHOT, asyncPair.getSecondarySnapshot(), this);
    }

    // Set selected secondary volume (secondary volume of the pair)
    wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_SECONDARY_VOLUME, selectedPair.getPairSecondaryVolume(), this);

    // Set primary (remote primary) volume attributes
    DirectAccessDeviceNode remotePrimaryVol = (DirectAccessDeviceNode)selectedPair.getRemotePrimaryVolume();

    // save priamry vloume name (target name)
    wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_TARGET_NAME, remotePrimaryVol.getEntityName(), this);
    // Set lun
    wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_LUN, remotePrimaryVol.getRemoteLU(), this);
    // Set lun serial number
    wizardContext.setAttribute(RecoverWizardContextKeys.PRIMARY_LUN_SERIAL_NUMBER, remotePrimaryVol.getSerialNumber(), this);

    
    // Go to Select resource panel
    return new SrRecoverPreResouceWizardPanel();
  }


  public void display()
  {
    super.display();


    // Restores the site chosen on an earlier pass, so later pairs start with the same site; on the
    // first pass the attribute is null and the default is kept.
    SiteNode selectedSite = (SiteNode)getWizardContext().getAttribute(RecoverWizardContextKeys.SELECTED_SITE);
    if (selectedSite != null)
      m_sitesCombo.setSelectedItem(selectedSite);



    // disable BACK button
    setBackButtonEnabled(false);
  }

}
