package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Validates expanding an existing source volume. It adds nothing to the base isValid checks, and
 * it skips the alias check, because the source's alias always exists already.
 */
public class ExpandVolumeValidator extends VolumeOperationValidator
{
    private static SrLogger theLogger = SrLogger.getLogger();

    public ExpandVolumeValidator(ClusterImpl cluster, VolumeNodeImpl source, String alias, Object children, VolumeManager volumeMgr)
    {
        super(cluster, source, alias, children, volumeMgr);
        // The volume being expanded already owns its alias, so checking it as a new alias would
        // wrongly fail.
        turnOffAliasValidation();
    }

    @Override
    public boolean isValid() throws RemoteException
    {
       if(!super.isValid())
       {
          return false;
      }

      return true;
   }

   /**
    * Returns comm keys for vswitches that pass base validation, are connected, and where the
    * source is expandable. Never returns null: no match or a RemoteException (which is logged)
    * gives an empty array.
    */
   @Override
   public CommKeyClassId[] forWhichVswitchIsValidData()
   {
   	try
   	{
          VSwitchImpl[] vSwitchesToSet = super.forWhichVswitchIsValid();

          if(vSwitchesToSet == null)
             return new CommKeyClassId[0];

          if(vSwitchesToSet.length == 0)
             return new CommKeyClassId[0];

          ArrayList<VSwitchImpl> vSwitchToExpand = new ArrayList<VSwitchImpl>();

          for(int i=0; i<vSwitchesToSet.length; i++)
          {
              // keep the connected vswitches on which the source volume is expandable
              if(source.isInState(vSwitchesToSet[i], VolumeStateConstant.VOLUME_STATE_EXPANDABLE) && vSwitchesToSet[i].isConnected())
                  vSwitchToExpand.add(vSwitchesToSet[i]);
          }
          if(vSwitchToExpand.size() == 0)
             return new CommKeyClassId[0];

          // Keeps the order of the base result.
          CommKeyClassId[] vSwitches = new CommKeyClassId[vSwitchToExpand.size()];
          for(int i=0; i<vSwitches.length; i++)
         	 vSwitches[i] = vSwitchToExpand.get(i).getCommKeyClassId();

          return vSwitches;
   	}
   	catch (RemoteException re)
   	{
   		theLogger.error(SrLogCategories.LEGACY, re);
   	}

   	return new CommKeyClassId[0];
   }
   
}
