package com.talbenor.nms.client.gui.volume.wizard.clone;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.volume.MirrorVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.dr.wizards.SrAllocateVolumeWizardPanel;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.ContextKey;
import com.talbenor.swing.wizard.SrHiddenWizardPanel;
import com.talbenor.swing.wizard.SrWizardFrame;
import com.talbenor.util.Util;
import com.talbenor.util.virtualization.ResourceAliasUtil;

import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * Clone wizard.
 * The context attribute Key.SOURCE_VOL is set during the process.
 * The context attribute Key.TARGET_VOL is set during the process.
 * @see com.talbenor.nms.client.gui.volume.wizard.clone.SrCloneSummaryWizardPanel
 */
public abstract class SrCloneWizardFrame extends SrWizardFrame {

  /**
   * Prefix for clone wizard.
   */
  private static final String COPY_VOLUME_PREFIX = "Copy_of_";

  /**
   * Selects add-mirror texts instead of clone texts for the title, the destination description,
   * and the closing and finish messages. It is also passed on to the summary panel.
   */
  private boolean myIsAddMirrorWizard;

  /**
   * Context keys for the source and target volumes.
   */
  public static class Key extends ContextKey {

    public static final Key SOURCE_VOL = new Key(ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_SOURCE_KEY));

    public static final Key TARGET_VOL = new Key(ClientLoader.BUNDLE.getString(
        SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SUMMARY_TARGET_KEY));

    private Key(){
    }

    private Key(String aDisplayText){
      super(aDisplayText);
    }
  }

  /**
   * Constructor for SrCloneWizardFrame.
   * @param aOwner The frame owner
   * @param aCluster The cluster.
   * @param aSrcVolume The volume to be cloned.
   * @param aIsAddMirrorWizard indicates if wizard is add mirror or clone wizard.
   */
  public SrCloneWizardFrame(JFrame aOwner,
                            final ClusterNode aCluster,
                            final VolumeTreeNode aSrcVolume,
                            boolean aIsAddMirrorWizard) {
    // The base title is always the clone title. In add-mirror mode it is replaced right after
    // through m_wizTitle.
    super(aOwner,
          ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_TITLE),
          ClientImageObject.WIZARD.getImageIcon());
    myIsAddMirrorWizard = aIsAddMirrorWizard;
    if(myIsAddMirrorWizard){
      m_wizTitle = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_TITLE);
    }

    // Without a source volume, the user picks one first. With one, a hidden first panel goes
    // straight to allocating the target.
    if(aSrcVolume == null) {
      setFirstPanel(new SrCloneSelectSrcVolumeWizardPanel(aCluster));
    }else{
      SrHiddenWizardPanel hiddenPanel = new SrHiddenWizardPanel() {
        private static final long serialVersionUID = 1L;

        public WizardPanel next() {
          // The alias is computed each time next() runs, so it is checked against the aliases that
          // exist at that moment.
          String secondLegVolumeAlias = getSecondLegVolumeAlias(aCluster, aSrcVolume);
          // The target is requested with the source's accessible space, drive type, RAID level and
          // block size. The result is stored under Key.TARGET_VOL.
          SrAllocateVolumeWizardPanel allocationWizPanel =
              new SrAllocateVolumeWizardPanel(aCluster, secondLegVolumeAlias, aSrcVolume.getAccessibleSpace(),
                                              aSrcVolume.getDriveType(), aSrcVolume.getRaidLevel(), aSrcVolume.getBlockSize(),
                                              Key.TARGET_VOL,
                                              new SrCloneSummaryWizardPanel(aCluster, myIsAddMirrorWizard)) {
                @Override
                public void display() {
                  super.display();
                  // Back is disabled after the base display, since the only earlier panel on this
                  // path is the hidden one.
                  setBackButtonEnabled(false);
                }
              };
          if(myIsAddMirrorWizard){
            allocationWizPanel.setDescription(ClientLoader.BUNDLE.getString(
                                              SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_SELECT_DST_DESC));
          }else{
            allocationWizPanel.setDescription(ClientLoader.BUNDLE.getString(
                                            SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_SELECT_DST_DESC));
          }
          // No source selection panel runs on this path, so the given volume is put into the
          // context here.
          wizardContext.setAttribute(Key.SOURCE_VOL, aSrcVolume, this);
          return allocationWizPanel;
        }

        @Override
        public void removeListeners() {
        }
      };
      setFirstPanel(hiddenPanel);
    }
  }

  /**
   * Indicates if it is AddMirrorWizard
   * @return true if it is an Add Mirror Wizard
   */
  boolean isAddMirrorWizard() {
    return myIsAddMirrorWizard;
  }

  /**
   * Returns the recommended alias for the second leg volume.
   *
   * @param aCluster the cluster for which the recommended volume alias will be determined.
   * @param aSrcVolume the first leg volume
   * @return the recommended alias for the second leg volume (clone volume), prefixed with the copy prefix.
   */
  String getSecondLegVolumeAlias(ClusterNode aCluster, VolumeTreeNode aSrcVolume) {
    // Volume and storage aliases together are the names the recommended alias is chosen against.
    ArrayList<String> allAliases = new ArrayList<String>();
    allAliases.addAll(VolumeManager.getInstance().getAllVolumeAliases(aCluster));
    allAliases.addAll(StorageManager.getInstance().getAllAliases(aCluster));
    String validAlias;
    //if the volume is under a mirror, base the alias on a leg that is not itself a copy
    MirrorVolumeNode mirror = (MirrorVolumeNode) aSrcVolume.getAncestorOfType(MirrorVolumeNode.class);
    if (mirror != null) {
      String childAlias;
      for (VolumeTreeNode child : mirror.getChildrenOfType(VolumeTreeNode.class)) {
        childAlias = child.getAlias();
        // The first leg not already named "Copy_of_..." is the base. Legs "Copy_of_db" and "db"
        // give the base "db", so the result is not "Copy_of_Copy_of_db".
        if (!(childAlias.startsWith(COPY_VOLUME_PREFIX))) {
          // The characters & # + - ! * are replaced before the prefix is added.
          validAlias = Util.replaceInvalidCharacters(childAlias, "[\\&#\\+\\-!\\*]");
          return ResourceAliasUtil.getRecommendedAlias(COPY_VOLUME_PREFIX + validAlias, allAliases);
        }
      }//for children
      // When every leg starts with the prefix, the first child is used anyway.
      VolumeTreeNode child = (VolumeTreeNode) mirror.getChildren().get(0);
      validAlias = Util.replaceInvalidCharacters(child.getAlias(), "[\\&#\\+\\-!\\*]");
      return ResourceAliasUtil.getRecommendedAlias(COPY_VOLUME_PREFIX + validAlias, allAliases);

    } else {

      // A volume not under a mirror is named after its own alias.
      validAlias = Util.replaceInvalidCharacters(aSrcVolume.getAlias(), "[\\&#\\+\\-!\\*]");
      return ResourceAliasUtil.getRecommendedAlias(COPY_VOLUME_PREFIX + validAlias, allAliases);

    }
  }

  /**
   * Returns a wizard closing message.
   *
   * @return a wizard closing message.
   */
  protected String getClosingMessage() {
    if(myIsAddMirrorWizard){
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_FRAME_CLOSING_MSG);
    }else{
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_FRAME_CLOSING_MSG);
    }
  }

  @Override
  protected String getFinishMessage() {
    if(myIsAddMirrorWizard){
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ADD_MIRROR_WIZ_FRAME_FINISH_MSG);
    }else{
      return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CLONE_WIZ_FRAME_FINISH_MSG);
    }
  }
}
