/*
 * Validates creating a mirror volume. It reads the child limit from the server constants bundle
 * and rejects too many children before the inherited checks run.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.util.SrConstantsBundleKeys;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

public class MirrorVolumeValidator extends VirtualVolumeValidator
{
   
   public MirrorVolumeValidator(ClusterImpl cluster,
                                String                   alias,
                                Vector                   children,
                                VolumeManager            volumeMgr)
   {
      super(cluster, ClassID.MIRROR_VOLUME, alias, children, volumeMgr);
      // Read from the constants bundle on each construction. parseInt throws NumberFormatException
      // if the bundle value is not numeric.
      MAX_NUM_OF_CHILDREN = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(
          SrConstantsBundleKeys.VOLUME_MAX_NUM_OF_MIRROR_CHILDREN));
      
   }
   
   @Override
   public boolean isValid() throws RemoteException {
       
       // Mirror with more than 4 children cannot be created
       if (((List)children).size() > 4) {
           setErrorMsg("You cannot create a " + classId + " with more than four children for this version");
           return false;
       }
        
       return super.isValid();
   }
}
