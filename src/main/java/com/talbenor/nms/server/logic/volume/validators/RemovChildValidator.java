package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Validates removing children from a source volume. isValid adds nothing to the base checks.
 */
public class RemovChildValidator extends VolumeOperationValidator
{

   public RemovChildValidator(ClusterImpl cluster, VolumeNodeImpl source, String alias, Object children,
      VolumeManager volumeMgr, VolumeNodeImpl[] childToRetract)
   {
      super(cluster, source, alias, children, volumeMgr, childToRetract);
   }

   @Override
   public boolean isValid() throws RemoteException
   {

      if (!super.isValid())
      {
         return false;
      }

      return true;
   }

  /**
   * Returns the vswitches valid for the operation, or null if a child to remove
   * is involved in an active copy on one of them.
   */
   @Override
   public VSwitchImpl[] forWhichVswitchIsValid() throws RemoteException
   {
      // A null or empty base result is returned unchanged.
      VSwitchImpl[] validVs = super.forWhichVswitchIsValid();

      if (validVs == null || validVs.length == 0)
         return validVs;

      ArrayList<VSwitchImpl> vSwitchToSet = new ArrayList<VSwitchImpl>();

      // copy inside preliminary collection
      for (VSwitchImpl vs : validVs)
         vSwitchToSet.add(vs);

      // the child cannot be removed if it is involved in an active copy on any of the vswitches
      for (VSwitchImpl current : vSwitchToSet)
      {
         // One child in an active copy on any valid vswitch fails the whole operation with null,
         // not just that vswitch. The message holds the source alias, the child's class and alias,
         // the child alias, and the copy's restart type.
         for (int i = 0; i < multiDestination.length; i++)
         {
            if (multiDestination[i].isInvolvedInActiveCopy(current))
            {
               CopyOperationImpl oper = multiDestination[i].getCopyOperIfInvolved();
               String[] msg = { source.getAlias(),
                  multiDestination[i].getClassId().toString() + " " + multiDestination[i].getAlias(),
                  multiDestination[i].getAlias(), oper.getRestartType().toString() };
               setErrorMsg(ErrorMessage.CANNOT_REMOVE_CHILD_VOLUME_IS_PART_OF_COPY_OPER.getMessage(msg));
               return null;
            }
         }

      }

      if (vSwitchToSet.isEmpty())
         return null;

      // Keeps the order of the base result.
      validVs = new VSwitchImpl[vSwitchToSet.size()];
      vSwitchToSet.toArray(validVs);

      return validVs;

   }
}
