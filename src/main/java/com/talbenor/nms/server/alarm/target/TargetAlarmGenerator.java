/*
 * Builds and clears alarms for a storage target by checking its state for inconsistencies across
 * vSwitches. checkForAlarmsToOpen starts from the superclass alarms and adds one for exposure on
 * different vSwitches, one per inconsistent ACL parameter, one per ACL entry defined only on the
 * given vSwitch, and per-LUN alarms for mismatched volume children or LUNs. checkForAlarmsToClose
 * walks the given open alarms and re-runs the matching check. It uses each alarm's additional key
 * object (parameter value, ACL entry, LUN or volume child) to tell whether the same inconsistency
 * still holds. The class is abstract, so concrete subclasses supply the instances.
 */
package com.talbenor.nms.server.alarm.target;

import com.talbenor.nms.server.alarm.AlarmImpl;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.alarm.AliasObjectAlarmGenerator;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.acl.AclEntry;
import com.talbenor.nms.server.logic.acl.AclEntryImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

abstract public class TargetAlarmGenerator extends AliasObjectAlarmGenerator
{
  protected TargetAlarmGenerator() {}

   @Override
   public List<AlarmImpl> checkForAlarmsToOpen(final GeneralLogicObject source, final VSwitchImpl vSwitch) throws RemoteException
   {
     String[] vSwitches;
     TargetImpl target = (TargetImpl)source;
     List<AlarmImpl> openAlarms = super.checkForAlarmsToOpen(source, vSwitch);
     if(target.isExposedOnDifferentVSwitches())
     {
       vSwitches = target.getExposedOnVSwitches();
       StringBuffer msg = new StringBuffer(source.getClassId().toString());
       msg.append(" ");
       msg.append(target);
       msg.append(" is exposed on different ");
       msg.append(VSwitch.VSWITCHES_DISPLAY_STRING);
       msg.append(" (");
       // The message lists every name from getExposedOnVSwitches, comma separated, and the last
       // name closes the parenthesis; e.g. names A and B give " (A, B)".
       for (int i = 0; i < vSwitches.length; i++)
       {
        msg.append(vSwitches[i]);
        if (i == vSwitches.length-1) msg.append(")");
        else msg.append(", ");
       }
       addAlarm(openAlarms, AlarmType.TARGET_EXPOSED_INCONS, source, msg.toString());
     }

    AclImpl acl = target.getAclForTarget();
    HashMap inconsMap, map;
    StringBuffer msg;
    if (acl != null)
    {
      // isOrdered is read as a map from each ACL entry to a map of ParameterCode to the
      // inconsistent value; an empty map means nothing to report.
      inconsMap = acl.isOrdered();
      if (inconsMap.isEmpty() == false)
      {
        for (Iterator iter = inconsMap.keySet().iterator(); iter.hasNext();)
        {
          AclEntry aclEntry = (AclEntry)iter.next();
          IdentityImpl identity = (IdentityImpl)aclEntry.getIdentity();
          // An entry is reported when its identity belongs to a local target, or when none of
          // isDRIdentityAll, isPurposeUnknown, isOfLocalInitiator or isOfRemoteInitiatorDR is
          // true; the non-redundant loop below uses the same filter.
          if (!(identity.isOfLocalTarget() == false && (identity.isDRIdentityAll() || identity.isPurposeUnknown() || identity.isOfLocalInitiator() || identity.isOfRemoteInitiatorDR())))
          {
            map = (HashMap)inconsMap.get(aclEntry);
            for (Iterator i = map.keySet().iterator(); i.hasNext();)
            {
              ParameterCode code = (ParameterCode)i.next();
              Object value = map.get(code);

              msg = new StringBuffer(code.toString());
              msg.append(" of ");
              msg.append(target.getClassId());
              msg.append(" ");
              msg.append(target);
              msg.append(" and ");
              msg.append(identity.getClassId());
              msg.append(" ");
              msg.append(identity);
              msg.append(" is inconsistent in the cluster");
              // For access inconsistencies the value is an array whose first two slots hold the
              // differing values; SrInteger values are shown as permission names through
              // Permission.getPermission, and anything else is appended as is.
              if (code.equals(ParameterCode.ACL_ENTRY_ACCESS))
              {
                Object[] inconsistentValues = (Object[])value;
                msg.append(" (");
                if (inconsistentValues[0] instanceof SrInteger) msg.append(Permission.getPermission(((SrInteger)inconsistentValues[0]).intValue()));
                else msg.append(inconsistentValues[0]);
                msg.append(", ");

                if (inconsistentValues[1] instanceof SrInteger) msg.append(Permission.getPermission(((SrInteger)inconsistentValues[1]).intValue()));
                else msg.append(inconsistentValues[1]);
                msg.append(")");
              }
              // The raw value becomes the alarm's key object, which checkForAlarmsToClose later
              // looks for among the current inconsistent values.
              addAlarm(openAlarms, AlarmType.ACL_INCONS, target, msg.toString(), value);
            }
          }
        }
      }

      // A null list and an empty list both add no alarms here.
      List<AclEntryImpl> notRedundantACLEntries = acl.getNotRedundantACLEntries();
      if (notRedundantACLEntries != null)
      {
        for (AclEntryImpl aclEntry : notRedundantACLEntries)
        {
          IdentityImpl identity = aclEntry.getIdentity();
          if (!(identity.isOfLocalTarget() == false && (identity.isDRIdentityAll() || identity.isPurposeUnknown() || identity.isOfLocalInitiator() || identity.isOfRemoteInitiatorDR())))
          {
            msg = new StringBuffer("The ");
            msg.append(aclEntry.getClassId());
            msg.append(" for ");
            msg.append(target.getClassId());
            msg.append(" ");
            msg.append(target);
            msg.append(" and ");  
            msg.append(identity.getClassId());
            msg.append(" ");
            msg.append(identity);
            msg.append(" is defined only in the ");
            msg.append(vSwitch.getClassId().toString());
            msg.append(" ");
            msg.append(vSwitch.getName());

            // The ACL entry itself is the key object; the close check looks for it in the current
            // non-redundant list.
            addAlarm(openAlarms, AlarmType.ACL_ENTRY_NOT_REDUNDANT, target, msg.toString(), aclEntry);
          }
        }
      }
    }

    // checkedLUNs marks LUNs already handled, so when several LUs share a LUN only the first one
    // met is checked; only the presence of a key matters.
    HashMap<Integer,Integer> checkedLUNs = new HashMap<Integer,Integer>();
    LUImpl otherLu;
    for (LUImpl lu : target.getLUs())
    {
      if(checkedLUNs.get(lu.getLUN()) == null) //has to check only for the first volume child of each LUN
      {
        checkedLUNs.put(lu.getLUN(), lu.getLUN());
        // isLUVolumeChildConsistence yields another LU that disagrees with lu, or null when none
        // does; the LUN becomes the alarm key.
        otherLu = target.isLUVolumeChildConsistence(lu);
        if (otherLu != null)
        {
          VolumeNode child1, child2;
          child1 = lu.getVolumeChild();
          child2 = otherLu.getVolumeChild();

          msg = new StringBuffer(source.getClassId().toString());
          msg.append(" ");
          msg.append(source.toString());
          msg.append(" has LU ");
          msg.append(lu.getLUN());
          msg.append(" with different volume child (");
          msg.append(child1.getClassId());
          msg.append(" ");
          msg.append(child1);
          msg.append(", ");
          msg.append(child2.getClassId());
          msg.append(" ");
          msg.append(child2);
          msg.append(")");
          addAlarm(openAlarms, AlarmType.LU_VOLUME_INCONS, source, msg.toString(), lu.getLUN());
        }
        // Judging by the message built below, a non-null result is an LU with the same volume
        // child but another LUN; the volume child becomes the alarm key.
        otherLu = target.isLUNConsistence(lu);
        if (otherLu != null)
        {
          VolumeNode child;
          child = lu.getVolumeChild();

          msg = new StringBuffer(source.getClassId().toString());
          msg.append(" ");
          msg.append(source.toString());
          msg.append(" has LU with the same volume child ");
          msg.append(child.getClassId());
          msg.append(" ");
          msg.append(child);
          msg.append(" and different LUN (");
          msg.append(lu.getLUN());
          msg.append(", ");
          msg.append(otherLu.getLUN());
          msg.append(")");
          addAlarm(openAlarms, AlarmType.LU_NUMBER_INCONS, source, msg.toString(), lu.getVolumeChild());
        }
      }
    }
    return openAlarms;
  }

   @Override
   public List<AlarmImpl> checkForAlarmsToClose(final GeneralLogicObject source, final VSwitchImpl vSwitch, final List<AlarmImpl> openAlarms) throws RemoteException
   {
     HashMap inconsMap, map;
     TargetImpl target = (TargetImpl)source;

     // closeAlarms starts from what the superclass chose to close, and each open alarm of a type
     // handled below is added when its condition no longer holds; other types are left to the
     // superclass.
     List<AlarmImpl> closeAlarms =  super.checkForAlarmsToClose(source, vSwitch, openAlarms);

     for (AlarmImpl alarm : openAlarms)
     {
       AlarmType alarmType = alarm.getType();
       if(alarmType.equals(AlarmType.TARGET_EXPOSED_INCONS))
       {
         if (target.isExposedOnDifferentVSwitches() == false) closeAlarms.add(alarm);
       }

       else if (alarmType.equals(AlarmType.LU_VOLUME_INCONS))
       {
         // The alarm closes when some LU whose volume-child check now returns null has the LUN
         // stored as the alarm's key.
         for (Enumeration iter = target.getLUs().elements(); iter.hasMoreElements();)
         {
          LUImpl lu = (LUImpl)iter.nextElement();
          if (target.isLUVolumeChildConsistence(lu) == null)
          {
            //check if it is the same inconsistency
            if (alarm.getAdditionalKeyObject().equals(lu.getLUN())) closeAlarms.add(alarm);
          }
         }
       }

       else if (alarmType.equals(AlarmType.LU_NUMBER_INCONS))
       {
         for (Enumeration iter = target.getLUs().elements(); iter.hasMoreElements();)
         {
          LUImpl lu = (LUImpl)iter.nextElement();
          if (target.isLUNConsistence(lu) == null)
          {
            //check if it is the same inconsistency
            if (alarm.getAdditionalKeyObject().equals(lu.getVolumeChild())) closeAlarms.add(alarm);
          }
         }
       }

       else if (alarmType.equals(AlarmType.ACL_INCONS))
       {
         AclImpl acl = target.getAclForTarget();
         if (acl != null)
         {
          inconsMap = acl.isOrdered();
          // When the ACL reports no inconsistency at all, the alarm closes and continue moves on
          // to the next alarm.
          if (inconsMap.isEmpty())
          {
            closeAlarms.add(alarm); //no inconsistency
            continue;
          }
          else
          {
            // Otherwise the alarm stays open only while its key value still appears in some
            // entry's parameter map.
            boolean found = false;
            for (Iterator iter = inconsMap.keySet().iterator(); iter.hasNext();)
            {
                AclEntry aclEntry = (AclEntry)iter.next();
                map = (HashMap)inconsMap.get(aclEntry);

                //check if it is the same ACL alarm
                if (map.containsValue(alarm.getAdditionalKeyObject()))
                {
                 found = true;
                }
            }
            if (!found) closeAlarms.add(alarm);
          }
         }
       }
       else if (alarmType.equals(AlarmType.ACL_ENTRY_NOT_REDUNDANT))
       {
         AclImpl acl = target.getAclForTarget();
         if (acl != null)
         {
           List<AclEntryImpl> notRedundantACLEntries = acl.getNotRedundantACLEntries();
           // The alarm closes when the list is null or no longer contains the ACL entry stored as
           // its key.
           if(notRedundantACLEntries == null || notRedundantACLEntries.contains(alarm.getAdditionalKeyObject()) == false)
           {
             //check if it is the same ACL entry
             closeAlarms.add(alarm);
           }
         }    
       }
     }
     return closeAlarms;
   }
}
