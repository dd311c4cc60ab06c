/*
 * Shows a table of candidate primary volumes for the recover wizard and records the one the user
 * picks. The table model keeps only volumes that RecoverWizardValidations accepts as a primary for
 * the secondary volume already stored under SELECTED_SECONDARY_VOLUME. That key and
 * SELECTED_CLUSTER are written by SrRecoverSelectSiteClusterVSwitchPanel.next, so this panel must
 * come after it. On next, the chosen volume is stored under SELECTED_PRIMARY_VOLUME and the wizard
 * moves to the pre-attach target panel. The back button is turned off.
 */
package com.talbenor.nms.client.gui.dr.wizards.recover;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.wizards.SrResourceTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrComponentNameBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrSelectResourceWizardPanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrWizardPanel;

public class SrRecoverSelectResourcePanel extends SrSelectResourceWizardPanel
{
  // Instance attributes
  String m_expectedTargetName;
  String m_expectedLun;


  SrRecoverSelectResourcePanel(ClusterNode cluster)
  {
    super(cluster);

    // The table's component name is taken from the component-names bundle, so it can be found by
    // that name.
    m_table.getTable().setName(ClientLoader.COMP_NAMES_BUNDLE.getString(SrComponentNameBundleKeys.TABLE_DR_WIZARD_RECOVER_SELECT_RESOURCE));


  }


  //*************************  InterFace Method  ********************************
  protected SrWizardPanel getCreateVolumePanel()
  {
    // The create-volume panel is built from context values that the site/cluster panel set, not
    // from this panel's own fields.
    ClusterNode cluster = (ClusterNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_CLUSTER);
    VolumeTreeNode secVolume = (VolumeTreeNode)wizardContext.getAttribute(RecoverWizardContextKeys.SELECTED_SECONDARY_VOLUME);
    return new SrRecoverCreateVolumeWizardPanel(cluster, secVolume);
  }

  // Implemented abstract method
  protected String getPanelTitleDesc()
  {
    return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_RECOVER_WIZ_SELECT_RESOURCE_TITLE);
  }


  // overrides super class
  public SrResourceTableModel getResourceTableModel(ClusterNode cluster, WizardContext context)
  {
    // Get SELECTED_SECONDARY_VOLUME from Context
    VolumeTreeNode secVolume = (VolumeTreeNode)context.getAttribute(RecoverWizardContextKeys.SELECTED_SECONDARY_VOLUME);

    // The model reads the secondary volume from the context passed in here, so the filter always
    // matches the pair currently being recovered.
    return new SrRecoverResourceTableModel(cluster, secVolume);
  }


  // overrides super class
  protected WizardPanel doNext()
  {
    // remove all listeners form Components
    removeListeners();

    // Listeners are removed first, so nothing reacts while the selection is read and stored.
    VolumeTreeNode selectedResource = getSelectedVolume();

    // Set SELECTED_PRIMARY_VOLUME attr in context
    wizardContext.setAttribute(RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME, selectedResource, this);

    // Create next Wizard Panel
    return new SrRecoverPreAttachTargetWizardPanel();
  }

  public void display()
  {
    super.display();
    // Back is disabled after super.display(), so this setting overrides whatever the superclass
    // display set.
    setBackButtonEnabled(false);
  }

  //*************************  End InterFace Method  ******************************

  //******************  inner class ********************************************
  private class SrRecoverResourceTableModel extends SrResourceTableModel
  {
    // Instance attributes
    private VolumeTreeNode m_secVolume;


    SrRecoverResourceTableModel(ClusterNode cluster, VolumeTreeNode secVolume)
    {
      super(cluster);

      m_secVolume = secVolume;
      // initModel runs only after m_secVolume is assigned, so any isVolumeValid call it makes sees
      // the secondary volume rather than null.
      initModel();
    }

    //****************  InterFace Methods ****************************************
    protected boolean isVolumeValid(VolumeTreeNode volume)
    {
      // The wizard context is passed along, so the validation can use other recovery selections as
      // well as the two volumes.
      return RecoverWizardValidations.isVolumeValidAsPrimary(volume, m_secVolume, SrRecoverSelectResourcePanel.this.wizardContext);
    }
  }


  protected ContextKey getContextKeyForSelectedResource()
  {
    // Names the context key under which the base class finds the selected resource, the same key
    // doNext writes.
    return RecoverWizardContextKeys.SELECTED_PRIMARY_VOLUME;
  }
}
