/*
 * Offers an "Expose..." action for volume nodes. It opens an expose dialog for the first node of
 * the selection. Before that, derivedClientUpdateEnabled checks the view's first node and returns
 * a localized reason when it may not be exposed, or null when it may. Storage devices get extra
 * checks on removable disks, subdisks, parent volumes, DR pairs and copy operations. Every node
 * then goes through the volume manager's own check.
 */
package com.talbenor.nms.client.gui.actions;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.ExposeVolumeDialog;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.View;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class ExposeInternalVolumeAction<T extends VolumeTreeNode> extends SrClientAction<T, Void>
{
  private static final String EXPOSE = "Expose...";

  private JFrame owner;
  
  public ExposeInternalVolumeAction(JFrame owner, View<T> aView, SrLicenseTreePath licensePath)
  {
    super(EXPOSE, 
          ClientImageObject.EXPOSE.getImageIcon(), 
          true, 
          true, 
          aView,
          licensePath,
          true,
          false);
    this.owner = owner;
  }

  public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg)
  {
    // Only the first argument is used, so any further selected volumes are ignored.
    T volumeNode = arg.iterator().next();
    
    ExposeVolumeDialog exposeVolumeDialog = new ExposeVolumeDialog(owner, volumeNode);
    exposeVolumeDialog.setVisible(true);
    
    return Collections.emptyList();
  }
  
  protected String derivedClientUpdateEnabled()
  {
    // Checks run in a fixed order, and the first failing one decides the returned message.
    T node = myView.getValue().iterator().next();
    
    if (node.isExposed())
      return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_THE_SOURCE_IS_ALREADY_EXPOSED);
    
    if (node instanceof StorageDeviceNode)
    {
      StorageDeviceNode storageDeviceNode = (StorageDeviceNode) node; 
      
      // A removable disk passes only when it is a disk whose alarms are configured alarms only.
      // For example, isDisk true with hasConfiguredAlarmOnly false returns the
      // missing-or-invalid-parent message.
      if ((AlarmsManager.getInstance().isRemovableDisk(storageDeviceNode)) &&
          ((!storageDeviceNode.isDisk()) ||
           (!AlarmsManager.getInstance().hasConfiguredAlarmOnly(storageDeviceNode))))
          return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_THE_PARENT_IS_MISSING_OR_INVALID);
      
      if (storageDeviceNode.isDisk() && storageDeviceNode.hasSubdisks())
      {
          return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_THE_DISK_HAS_SUBDISKS);
      }
      
      if (storageDeviceNode.hasVolumeParent())
      {
        // The cast relies on hasVolumeParent having confirmed a volume parent; that parent's alias
        // fills the message argument.
        VolumeTreeNode parent = (VolumeTreeNode) storageDeviceNode.getParent();
        return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_THE_SORCE_HAS_A_PARENT_VOLUME, new String[]{parent.getAlias()});
      }
      
      DRPairNode drPair = DRPairManager.getPairContainingVolume(storageDeviceNode);
      if (drPair != null)
      {
         // The pair's string form is the single argument of the DR message.
         String[] args = new String[]{drPair.toString()};
         return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_USED_FOR_DR, args);
      }
      
      if ((CopyOperManager.getInstance().isExistActiveCopyInHeirarchy(node)) ||
          (CopyOperManager.getInstance().isExistAbortedCopyInHeirarchy(node)))
          return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.EXPOSED_VOLUME_VALIDAION_THE_SOURCE_INVOLVED_IN_A_COPY_OR_MIRROR_SYNC_OPERATION);
    }
    
    // canBeExposed writes its reason into this buffer, and that text is returned only when the
    // method reports false.
    StringBuffer reason = new StringBuffer("");
    
    if (!VolumeManager.getInstance().canBeExposed(node, reason))
    {
        return reason.toString();
    }
    
    return null;
  }
  

}
