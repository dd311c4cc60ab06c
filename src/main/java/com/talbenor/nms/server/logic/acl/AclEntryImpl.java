/*
 * Server-side entry of a target's access-control list. changeElement converts a client Permission
 * to its integer code before the superclass applies the change. changeParameterList then reloads
 * identity, position and permission, preferring the values of the virtual switch the target is
 * exposed on. It also reports the position to the parent list and rebuilds the display string.
 * Synchronization waits until both the target and the identity are synchronized, then asks the
 * parent list, once, to create the entry on the cluster's other switches. Entries at either of the
 * two reserved default-all positions count as redundant.
 */
package com.talbenor.nms.server.logic.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AclEntryImpl
      extends SynchronizeableImpl
      implements AclEntry
{
   private AclImpl aclParent;
   private IdentityImpl myIdentity;
   private Integer position = null;
   private Permission permission;
   /**
    * Only set and read through setChangePosition and isChangePosition; nothing else in this class
    * consults it.
    */
   private boolean changePosition = false;


   /**
    * Reserved position of the DR default-all entry: Integer.MAX_VALUE - 1000 = 2147482647.
    */
   private static final int DR_DEF_ALL_POSITION = Integer.MAX_VALUE - 1000;
   /**
    * Reserved position of the default-all entry; isDefAll and isRedundant test against it.
    */
   private static final int DEF_ALL_POSITION = 0;
   private static SrLogger theLogger = SrLogger.getLogger();

   /**
    * Registers all four entry codes; built once and shared read-only by every instance.
    */
   private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
   static
	   {
		   Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap =
				   new HashMap<ParameterCode, ParameterCode.Flags>();

		   parameterCodeFlagsMap.put(ParameterCode.ACL_ENTRY_IDENTITY, new ParameterCode.Flags(true, false));
		   parameterCodeFlagsMap.put(ParameterCode.ACL_ENTRY_ACCESS, new ParameterCode.Flags(true, false));
		   parameterCodeFlagsMap.put(ParameterCode.ACL_ENTRY_POSITION, new ParameterCode.Flags(true, false));
		   parameterCodeFlagsMap.put(ParameterCode.ACL_ENTRY_TARGET_PARENT, new ParameterCode.Flags(true, false));

		   theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	   }

   public AclEntryImpl(ClusterImpl cluster, ClassID classId, Acl aclParent, ConfigElementData aCED)
         throws RemoteException, IllegalValueException, InvalidElementException
   {
      super(cluster, classId, aCED);
      validateAndInit(aCED, theParameterCodeFlagsMap);
      // The parent is cast to AclImpl, so any other Acl implementation fails here with
      // ClassCastException.
      this.aclParent = (AclImpl)aclParent;
   }


   public SrFuture<Void> changeElement(HashMap parameterList) throws IllegalValueException
   {
	   // The client sends a Permission object. It is replaced in the caller's own map by an
	   // SrInteger of its code before the superclass sees it; for example, READ_WRITE becomes 3.
	   Object access = parameterList.get(ClientParameterCode.ACL_ENTRY_ACCESS);
	   if(access != null)
	   {
		   SrInteger permission = new SrInteger(((Permission) access).intValue());
		   parameterList.put(ClientParameterCode.ACL_ENTRY_ACCESS, permission);
	   }
	   return super.changeElement(parameterList);

   }

   public HashMap changeParameterList(ConfigElementData aCED)
         throws RemoteException, IllegalValueException, InvalidElementException
   {
      HashMap changedValues = super.changeParameterList(aCED);

      VSwitchImpl vswitch = getExposedOnVswitch();
      // Prefers the values stored for the switch the target is exposed on. If that switch doesn't
      // know the entry, it falls back to the values read with no switch.
      if(isKnownByVSwitch(vswitch))
      {
          myIdentity = getIdentity(vswitch);
          position = getPosition(vswitch);
          permission = getPermission(vswitch);
      }
      else
      {
    	  myIdentity = getIdentity(null);
          position = getPosition(null);
          permission = getPermission(null);
      }

      // A missing identity is only logged. The parent's highest position is then not updated, and
      // the fields keep the values just read.
      if(myIdentity == null)
      {
    	  StringBuffer sberr = new StringBuffer("Error!!! ACL entry CommkeyClassid = ");
    	  sberr.append(getCommKeyClassId());
    	  sberr.append(" ; Entry Identity on ");
    	  sberr.append(ClassID.VSWITCH.toString());
    	  sberr.append(" ");
    	  sberr.append(vswitch.getName());
    	  sberr.append(" is NULL!!!");
    	  theLogger.error(SrLogCategories.LEGACY,sberr);
      }
      else if(!myIdentity.isOfRemoteInitiatorDR())
      {
    	  // Only entries whose identity is not a remote-initiator DR identity feed the parent
    	  // list's highest-position tracking.
    	  aclParent.setHighestPostionIfHighest(position);
      }

      // Builds the display string in the form [alias][permission][position], e.g. [x][RW][3]; the
      // alias part stays empty when there is no identity.
      StringBuffer sb = new StringBuffer();
      sb.append("[");
      if (getIdentity() != null)
         sb.append(getIdentity().getAlias());
      sb.append("][");
      sb.append(getPermission().toString());
      sb.append("][");
      sb.append(getPosition());
      sb.append("]");
      toStringValue = sb.toString();

      return changedValues;
   }

   public boolean isRelevantForExposedTarget() throws RemoteException
   {
      VSwitchImpl vswitch = getExposedOnVswitch();
      return isKnownByVSwitch(vswitch);
   }

   protected VSwitchImpl getExposedOnVswitch() throws RemoteException
   {
      // The target names its exposed switch as a string, which the cluster resolves to the switch
      // object.
      String vswitch = aclParent.getTargetParent().getExposedOnVSwitch();
      return cluster.getVSwitchByName(vswitch);
   }

   public IdentityImpl getIdentity()
   {
      return myIdentity;
   }

   public IdentityImpl getIdentity(VSwitchImpl vSwitch)
   {
      // Reads the identity key stored for the given switch, passing true as the last flag when no
      // switch is given. It then resolves the key to an object through the cluster's reference
      // map.
      CommKeyClassId identCommKeyClassId = (CommKeyClassId)getSrValueOf(vSwitch, ParameterCode.ACL_ENTRY_IDENTITY, vSwitch == null);
      return (IdentityImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(identCommKeyClassId);
   }

   public TargetImpl getTargetParent() throws RemoteException
   {
       return getTargetParent(null);
   }

   public TargetImpl getTargetParent(VSwitchImpl vSwitch)
   {
      CommKeyClassId targetCommKeyClassId = (CommKeyClassId)getSrValueOf(vSwitch,
    		  ParameterCode.ACL_ENTRY_TARGET_PARENT, vSwitch == null);
      return (TargetImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(targetCommKeyClassId);
   }

   public AclImpl getAclParent() throws RemoteException
   {
      return aclParent;
   }

   public Integer getPosition()
   {
      return position;
   }

   public Integer getPosition(VSwitchImpl vSwitch)
   {
      return (Integer)getValueOf(vSwitch, ParameterCode.ACL_ENTRY_POSITION, vSwitch == null);
   }

   public Permission getPermission()
   {
      return permission;
   }

   public Permission getPermission(VSwitchImpl vSwitch)
   {
      Integer permissionIntVal = (Integer)getValueOf(vSwitch, ParameterCode.ACL_ENTRY_ACCESS, vSwitch == null);
      // Maps the raw integer to a Permission; a code outside 2 to 5 yields N_A.
      return Permission.getPermission(permissionIntVal);
   }

   protected String canBeSynchronized() throws RemoteException, IllegalValueException
   {
      // The target is checked before the identity, so when both lag, the target message is the one
      // returned.
      boolean isTargetSynchronized = !getTargetParent().isNeedToSynchronize();
      if(isTargetSynchronized)
      {
         boolean isIdentitySynchronized = !getIdentity().isNeedToSynchronize();
         if(isIdentitySynchronized)
         {
            return null;
         }
         else {
            return "cannot synchronize ACLEntry: identity not synchronized yet";
         }
      }
      else {
         return "cannot synchronize ACLEntry: target not synchronized yet";
      }
   }

   public synchronized int synchronize() throws RemoteException, IllegalValueException
   {
      // Whether the entry can go now or must wait, the caller gets
      // SYNC_STATUS_WAITING_TO_SNMP_COMPLETION; only the first path starts any work.
      String msg = canBeSynchronized();
      // a null message means the entry may be synchronized now
      if(msg == null)
      {
         return synchronizeMe();
      }
      else
      {
         return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
      }
   }

   protected int synchronizeMe() throws RemoteException, IllegalValueException
   {
      // The synchronizing-mode flag makes repeated calls ask the parent only once. The entry is
      // created on the cluster's switches other than those returned by getVSwitches.
      if(!isInSynchronizingMode())
      {
         aclParent.createAclEntry(this,
               cluster.getOtherVSwitches(getVSwitches()));
         setSynchronizingMode(true);
      }
      return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
   }

   protected String isValid(HashMap parameterList)
   {
      return null;
   }

   public AlarmGenerator getAlarmGenerator()
   {
      return null;
   }

   public void registerToPropagatedStateChange()
   {
      // do nothing
   }

   protected String canBeDeleted()
   {
      return null;
   }
   public String getAlias()
   {
      // Delegates to getAlias(VSwitchImpl), which throws UnsupportedOperationException for every
      // argument.
      return getAlias(null);
   }
   public String getAlias(VSwitchImpl vSwitch)
   {
      throw new UnsupportedOperationException();
   }

   public boolean isDefAll()
   {
      // A null position never counts as a default-all entry.
      return getPosition() !=null && getPosition().intValue() == DEF_ALL_POSITION;
   }

   public boolean isDRDefAll()
   {
      return getPosition() !=null && getPosition().intValue() == DR_DEF_ALL_POSITION;
   }

   public boolean isRemoteInitiatorDR() throws RemoteException
   {
	  IdentityImpl entryIdentity = getIdentity();
      return entryIdentity.isOfRemoteInitiatorDR();
   }

   public void setChangePosition (boolean change)
   {
      changePosition = change;
   }

   public boolean isChangePosition()
	{
	  return changePosition;
	}

   public boolean isRedundant()
   {
      // Both default-all positions are always redundant; all other entries use the inherited rule.
      if(isDefAll() || isDRDefAll())
      {
         return true;
      }
      else
      {
         return super.isRedundant();
      }

   }

   public boolean isEntryForDRIdentityAll()
   {
	   IdentityImpl entryIdentity = getIdentity();
	   // myIdentity is the value getIdentity returned, so this check guards the call below; with
	   // no identity, it logs the problem and answers false.
	   if(myIdentity == null)
		{
			StringBuffer sberr = new StringBuffer("Error!!! ACL entry CommkeyClassid = ");
			sberr.append(getCommKeyClassId());
			sberr.append(" ; Entry Identity is NULL!!!");
			theLogger.error(SrLogCategories.LEGACY,sberr);
			return false;
		}
	   return entryIdentity.isDRIdentityAll();
   }

   public boolean isEntryForDRRemoteInitiator()
   {
	   IdentityImpl entryIdentity = getIdentity();
	   if(myIdentity == null)
	   {
		   StringBuffer sberr = new StringBuffer("Error!!! ACL entry CommkeyClassid = ");
		   sberr.append(getCommKeyClassId());
		   sberr.append(" ; Entry Identity is NULL!!!");
		   theLogger.error(SrLogCategories.LEGACY,sberr);
		   return false;
	   }
	   return entryIdentity.isOfRemoteInitiatorDR();
   }

   public void setSynchronizePending(boolean pending)
   {
		super.setSynchronizePending(pending);
   }

   /**
    * Lists the four codes sent when the entry is created, in this order: access, position,
    * identity and parent target.
    */
   protected ArrayList<ParameterCode> getParamsForCreation()
   {
      ArrayList<ParameterCode> params = new ArrayList<ParameterCode>();
      params.add(ParameterCode.ACL_ENTRY_ACCESS);
      params.add(ParameterCode.ACL_ENTRY_POSITION);
      params.add(ParameterCode.ACL_ENTRY_IDENTITY);
      params.add(ParameterCode.ACL_ENTRY_TARGET_PARENT);
      return params;
   }
}
