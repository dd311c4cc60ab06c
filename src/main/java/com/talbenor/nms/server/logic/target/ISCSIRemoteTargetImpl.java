/*
 * Models one iSCSI remote target of a cluster and the work done on it: its portals, its iSCSI
 * sessions, its optional CHAP credentials, and a list of portal creations already requested but
 * not yet confirmed. Most changes run asynchronously: each method collects the futures of its
 * sub-operations and asks LogicMgrAOImpl to complete one returned future once they are all done.
 * Deletion is a chain: deleteElement deletes the first portal, removePortal deletes the next one
 * each time a portal leaves the list, and the last call removes the target itself. Synchronization
 * recreates the target on another vswitch and then synchronizes each portal, folding their
 * statuses into one.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.target.ISCSIRemoteTargetAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.identity.CredentialsValidator;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.scsi.RemoteTargetImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.vswitch.PortalTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the shared state every method below reads or changes: the portal list, the session list,
 * the CHAP credentials and the pending-creation list. None of these collections is synchronized,
 * and no method here locks them.
 */
public class ISCSIRemoteTargetImpl extends RemoteTargetImpl implements ISCSIRemoteTarget , SitesSynchronizeable
{
   // The results returned by isPortalExisted.
   private static final int PORTAL_AND_TAG_EXISTED = 1;
   /**
    * These constants are private, and every comparison in this class uses ==, so only the fact
    * that the three values differ matters, not their order.
    */
   private static final int PORTAL_ADDRESS_AND_PORT_ONLY_EXISTED = 0;
   private static final int PORTAL_NOT_EXISTED = -1;

   // This array of ISCSISessions of the initiator that are connected to it.
   private ArrayList m_iscsiSessions = new ArrayList();
   /**
    * List order matters: deleteElement and removePortal always delete the portal at index 0, and
    * getPortalsIPs, getPortalsPorts and getPortalsGroupTags build parallel arrays in this order.
    */
   private List<ISCSIRemoteTargetPortalImpl> myPortals = new ArrayList<ISCSIRemoteTargetPortalImpl>();
   /**
    * May be null, and clear sets it to null; changeElement then skips the CHAP change and
    * getCHAPUserName returns null.
    */
   private CHAPCredentialsImpl myChapCredentials;
   /**
    * Keyed by IP, port and vswitch id, without group tag. createISCSIRemoteTargetPortal adds an
    * entry before requesting creation and skips any vswitch that already has one, so a repeated
    * request does not create the same portal twice. Entries leave through
    * removePendingCreatedRemotePortalIfNeeded or clear.
    */
   private ArrayList<PendingCreatedRemotePortal> myPendingCreatedRemotePortals = 
    							new ArrayList<PendingCreatedRemotePortal>();

   private static SrLogger theLogger = SrLogger.getLogger();
   /**
    * Built once in the static block below and wrapped as unmodifiable, so every instance shares
    * the same map when the constructor validates its data.
    */
   private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap = null;

   /**
    * Registers three parameter codes, each with Flags(true, false); validateAndInit in the
    * constructor reads this map to check the incoming configuration data.
    */
   static
	{
		HashMap<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = 
			new HashMap<ParameterCode, ParameterCode.Flags>();
		parameterCodeFlagsMap.put(ParameterCode.SCSI_INITIATOR_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IDENTITY_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS, new ParameterCode.Flags(true, false));		
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	/**
	 * The superclass is built first with the iSCSI remote target class id, then the same
	 * configuration data is validated against the shared flags map.
	 */
	public ISCSIRemoteTargetImpl(ClusterImpl cluster, ConfigElementData aCED)
   												throws RemoteException, IllegalValueException, InvalidElementException
	{		
		super(cluster, ClassID.ISCSI_REMOTE_TARGET, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

   @SuppressWarnings("unchecked")
   public HashMap getClientParameterList() throws RemoteException
   {
      HashMap paramList = super.getClientParameterList();
      // Adds the portal count, a BigInteger from getNumberOfPortals, to whatever the superclass
      // put in the map.
      paramList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_NUM_OF_PORTALS, getNumberOfPortals());
      return paramList;
   }

   @SuppressWarnings("unchecked")
	@Override
	public SrFuture<Void> changeElement(final HashMap aParameterList) throws IllegalValueException
	{
		// Splits the change in two: the CHAP user name and password go to the credentials object,
		// and the whole parameter list, CHAP keys included, goes to the superclass. retFuture
		// completes only after both sub-futures are done.
		final SrFuture<Void> retFuture = new SrFuture<Void>("ISCSIRemoteTargetImpl.changeElement");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

		Object chapUserName = aParameterList.get(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME);
		Object chapPassword = aParameterList.get(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD);
		boolean valuesChanged = false;

		// Holds only the CHAP fields that are present, so a change with only a password leaves the
		// user name untouched.
		HashMap map = new HashMap();
		if (chapUserName != null)
		{
			valuesChanged = true;
			map.put(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME, chapUserName);
		}

		if (chapPassword != null)
		{
			valuesChanged = true;
			map.put(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD, chapPassword);
		}

		// The warning branch runs whenever either condition fails, so it is also logged when
		// credentials exist but the list has no CHAP field.
		if (myChapCredentials != null && valuesChanged)
		{
			midFutures.add(myChapCredentials.changeElement(map));
		}
		else
		{
			theLogger.warn(SrLogCategories.LEGACY, "CHAP Credentials of ", this.getClassId(), " ", this,
               								" at cluster ", getCluster(), " is null - change cannot be made");
		}

		midFutures.add(super.changeElement(aParameterList));

		//Update the retFuture once LogicMgr informs me that all midFutures are done
		Runnable toRun = new Runnable()
		{
			public void run()
			{
				// Runs once every future in midFutures has finished; LogicMgrAOImpl then sets
				// retFuture from their outcomes.
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};

		//Listen to all midFutures
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

   @SuppressWarnings("unchecked")
   @Override
   protected String isValid(HashMap aParameterList)
   {
      // Runs CHAP checks only when the superclass found no error. At that point the CHAP values
      // are cast to String, so they must still be raw strings when this is called.
      String result = super.isValid(aParameterList);
      if(result == null)
      {
         String userName = (String)aParameterList.get(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME);
         String password = (String)aParameterList.get(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD);

         // Stays null when there are no credentials yet; the validator is then built without a
         // parent identity.
         IdentityImpl chapCredParentIdentity = null;

         if (myChapCredentials != null)
         {
            chapCredParentIdentity = myChapCredentials.getIdentityParent();
         }

         CredentialsValidator chapCredValidator =
            new CredentialsValidator(chapCredParentIdentity, ClassID.CHAP_CREDENTIALS, userName, password, false);
         // The user name is checked before the password and the first error message is returned at
         // once. On success the raw string in the caller's map is replaced by an SrString, so this
         // method changes the map it validates.
         if(userName != null)
         {
            result = chapCredValidator.isUserNameValid(userName);
            if(result != null)
               return result;
            else
               aParameterList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME, new SrString(userName));
         }
         if(password != null)
         {
            result = chapCredValidator.isPasswordValid(password);
            if(result != null)
               return result;
            else
               aParameterList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD, new SrString(password));
         }
      }
      return result;
   }

   public void clear() throws RemoteException
   {
      // Sessions, portals, pending creations and credentials are all dropped before the superclass
      // clears its own state.
      clearAllSessions();
      clearAllPortals();
      clearAllPendingCreatingRemotePortals();
      setCHAPCredentials(null);
      super.clear();
   }

   // Returns an error message if the remote target cannot be deleted, otherwise null.
   protected String canBeDeleted()
   {
      // The checks run in this order and the first failing one gives the message: connected, then
      // not configured, then volumes still connected. A target passing all three gives null, and
      // deleteElement treats that as permission to delete.
      String prefixMsg = "You cannot delete the remote target " + getName();
      if(isConnected())
         return prefixMsg + " because it is not disconnected.";
      if(!isConfigured())
         return prefixMsg + " because it is not configured.";
      if(areVolumesConnected())
         return prefixMsg + " because it has volumes connected.";
      return null;
   }

   public SrFuture<Void> siteSynchronizationDelete() throws RemoteException, IllegalValueException
   {
      // Deletes the target only when no volume is connected to it; otherwise nothing is deleted
      // and an already completed future is returned.
      if(!areVolumesConnected())
      {
         ConfigElementData ced = new ConfigElementData(getCommKeyClassId());
         return deleteElement(ced);
      }
      else
         return (SrFuture)new CompleteFuture("ISCSIRemoteTargetImpl.siteSynchronizationDelete");
   }

   @Override
   public AlarmGenerator getAlarmGenerator()
   {
	   return ISCSIRemoteTargetAlarmGenerator.getInstance();
   }

   @Override
	public void registerToPropagatedStateChange()
	{
		// Registers this target with the cluster as depending on propagated state changes, which
		// in turn drive syncDataWasChanged.
		cluster.addPropagationStateDependentObjectAndListener(this);
	}
   
   @Override
   public void syncDataWasChanged()
      throws RemoteException, IllegalValueException
	{
   	// Acts only while a synchronization is pending. If work remains, synchronizeMe is started
   	// again and the target stays pending. An IllegalValueException ends the attempt through
   	// errorInSynchronizing. When nothing is left to do, doneSynchronizing closes it.
   	theLogger.info(SrLogCategories.LEGACY, "syncDataWasChanged called  " , toString());
   	if (!isSynchronizePending())
   	{
   		return;
   	}
   	
   	try
		{
			if(isNeedToSynchronize())
	   	{
	   		synchronizeMe();
	   		return;
	   	}
		}
		catch (IllegalValueException ive)
		{
			theLogger.warn(SrLogCategories.LEGACY, new Object[]{ive});
			errorInSynchronizing();
			return;
		}

   	doneSynchronizing();
	}

   
   /**
    * First check if the remote target configuration is identical and 
    * if not, try to create it.
    * If the remote target synchronization is complete, then check
    * that all it's portals are the same and if not
    * try again to create the portal on the other vswitch.
    */
   public int synchronize() throws RemoteException, IllegalValueException
	{
   	// Returns at once with SYNC_STATUS_ALREADY_SYNCHING when a synchronization is already pending.
   	// Otherwise the superclass step runs first and the portal step runs only once the target
   	// itself no longer needs synchronizing.
   	theLogger.trace(SrLogCategories.LEGACY, "Start Sync of remote target ", getName());
   	if(isSynchronizePending())
   	{
   		theLogger.trace(SrLogCategories.LEGACY, "Already synchronizing ", getClassId(), " ", toString());
   		return SYNC_STATUS_ALREADY_SYNCHING;
   	}
   	
		int retVal = 0;
		try
		{
			retVal = super.synchronize();
			theLogger.trace(SrLogCategories.LEGACY, "Sync of remote target ", getName(), 
															" After Super completion status ", retVal);
			if (retVal != SYNC_STATUS_ERROR)
			{
				// Maps the superclass's already-synching result to waiting for SNMP completion. So
				// if the superclass is still in progress, the caller sees a wait status rather
				// than already synching.
				switch (retVal)
				{
				case SYNC_STATUS_ALREADY_SYNCHING:
					retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
					break;
				case SYNC_STATUS_ERROR:
					setSynchronizePending(false);
					break;
				default:
					break;
				}
			}

			// The status from the portal step replaces the superclass status. For example, a
			// waiting status from the superclass becomes the portals' combined status once the
			// target reports no more work.
			if (!isNeedToSynchronize())
			{
				retVal = synchronizePortals();
			}

			// The pending flag is cleared only when nothing remains to synchronize; otherwise it
			// stays set and the current status is returned.
			if (!isNeedToSynchronize())
			{
				setSynchronizePending(false);
				return retVal;
			}
			theLogger.trace(SrLogCategories.LEGACY, "Sync of ISCSI remote target ", getName(), 
												" SyncMe status ", retVal);
		}
		catch (IllegalValueException ive)
		{
			// Clears the pending flag before rethrowing, so a later synchronize call is not
			// rejected as already synching.
			theLogger.warn(SrLogCategories.LEGACY, new Object[]{ive});
			setSynchronizePending(false);
			throw ive;
		}

		return retVal;			
	}

	private int synchronizePortals() throws RemoteException, IllegalValueException
	{
		// Synchronizes every portal even after one fails and keeps the numerically largest status.
		// For example, portal statuses 0, 2 and 1 give 2, and an empty portal list gives 0.
		theLogger.trace(SrLogCategories.LEGACY, "Start Sync portals of remote target ", getName());
		//Check all my portals and synch them as needed
		int retVal = 0;		
		ISCSIRemoteTargetPortalImpl portal;
		StringBuffer errMsg = new StringBuffer();
		boolean errOccured = false;
		
		for (ISCSIRemoteTargetPortalImpl tmpPortal: myPortals )
		{
			try
			{
				portal = tmpPortal;
				int portalRetVal = portal.synchronize();
				theLogger.trace(SrLogCategories.LEGACY, "Sync of remote target ", getName(), " Portal ", 
															portal, " status ", portalRetVal);
				// Combining by maximum assumes larger status values mean more outstanding work, so
				// one waiting portal outweighs any number that finished.
				if (portalRetVal > retVal)
				{
					retVal = portalRetVal;
				}
			}
			catch (IllegalValueException ive)
			{
				theLogger.warn(SrLogCategories.LEGACY, new Object[]{ive});
				errMsg.append(" \n");
				errMsg.append(ive.getMessage());
				errOccured = true;
			}
		}
		
		// All failure messages are joined, each after a newline, into one exception thrown after
		// the loop. The pending flag is cleared first, as synchronize does for its own errors.
		if (errOccured)
		{
			setSynchronizePending(false);
			throw new IllegalValueException(errMsg.toString());
		}
		
		return retVal;
	}
	
	@Override
	protected int synchronizeMe() throws RemoteException, IllegalValueException
	{
		// A non-null reason from canBeSynchronized means the target is not ready, so the method
		// reports waiting rather than error.
		if (canBeSynchronized() != null)
		{
			return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
		}

		// Asks the superclass directly whether the target itself is still out of sync.
		if (!super.isNeedToSynchronize())
		{
			return SYNC_STATUS_END_OK;
		}
		int retVal = createMeOnOtherVswitch();

		// Both in-progress statuses are reported as waiting for SNMP completion. An error clears
		// the pending flag; any other status is returned unchanged.
		switch (retVal)
		{
		case SYNC_STATUS_ALREADY_SYNCHING:
		case SYNC_STATUS_WAITING_TO_SNMP_COMPLETION:
			retVal = SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
			break;
		case SYNC_STATUS_ERROR:
			setSynchronizePending(false);
			break;
		}
		
		return retVal;		
	}

	/**
	 * Asks the storage to create a copy of this target on another vswitch, passing the current
	 * portals as parallel IP, port and tag arrays. The request's future is only watched for
	 * errors, and waiting is returned before the creation finishes.
	 */
	protected int createMeOnOtherVswitch() throws RemoteException, IllegalValueException
   {
		StorageImpl storage = cluster.getStorage();
		// need to find Vswitch to create on - for now only one VSwitch for this storage - that's not what we want
		List<VSwitchImpl> vSwitchToSync = cluster.getOtherVSwitches(getVSwitches());
		VSwitch[] vswitch = new VSwitch[1];
		// Requires at least one other vswitch: with an empty list, List.get(0) throws
		// IndexOutOfBoundsException. When there are several, only the first is used.
		vswitch[0] = vSwitchToSync.get(0);
		
		Identity myIdentity = getIdentity();
		// With no credentials, a null user name is sent; the password argument below is always an
		// empty string.
		String chapUserName = (myChapCredentials != null) ? myChapCredentials.getUserName() : null;
		
		ErrorAssertingListener.listenTo(storage.createISCSIRemoteTarget(
				getName(),
				getAlias(),
				myIdentity.getAlias(),
				chapUserName,
				"",
				getPortalsIPs(),
				getPortalsPorts(),
				getPortalsGroupTags(),
				false, vswitch));
		
		return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
	}

	public ISCSIInitiator[] getAllConnectedInitiators() throws RemoteException
   {
      // Collects at most one initiator for each connected vswitch and skips vswitches where no
      // initiator is found, so the array may be shorter than the vswitch count.
      ArrayList initiators = new ArrayList();
      VSwitch[] connectedVswitches = getConnectedVSwitches();
      for(int index = 0; index < connectedVswitches.length; index++)
      {
         ISCSIInitiatorImpl initiator = getInitiator(connectedVswitches[index]);
         if(initiator != null)
            initiators.add(initiator);
      }

      ISCSIInitiator[] array = new ISCSIInitiator[initiators.size()];
      return (ISCSIInitiator[])initiators.toArray(array);
   }

   public ISCSIInitiatorImpl getInitiator(VSwitch vswitch) throws RemoteException
   {
      // Reads the SCSI initiator key stored for this vswitch, converts it to the matching iSCSI
      // initiator key through the cluster, then looks the object up in the cluster's reference
      // map.
      CommKeyClassId scsiInitiatorParentKey =
         (CommKeyClassId)getSrValueOf(vswitch, ParameterCode.SCSI_INITIATOR_ID, false);
      CommKeyClassId iscsiInitiatorParentKey = cluster.getISCSIId(scsiInitiatorParentKey);
      return (ISCSIInitiatorImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(iscsiInitiatorParentKey);
   }

   public Identity getIdentity() throws RemoteException
	{
		// Resolves the stored identity key through the cluster's reference map; the result is
		// whatever object that map returns for the key.
		CommKeyClassId targetIdentity = (CommKeyClassId)getSrValueOf(ParameterCode.IDENTITY_ID);
		return (Identity)getCluster().getCommKeyRefMap().getRefByCommKeyClassID(targetIdentity);
	}
   
   public String toString()
   {
      return getAlias();
   }

   public BigInteger getNumberOfPortals() throws RemoteException
   {
      // Wraps the current portal count, for example 3 portals give BigInteger 3.
      return new BigInteger(String.valueOf(myPortals.size()));
   }

   public String getCHAPUserName()
   {
      return (myChapCredentials == null) ? null : myChapCredentials.getUserName();
   }

   public ISCSISession[] getISCSISessions() throws RemoteException
   {
      ISCSISession[] array = new ISCSISession[m_iscsiSessions.size()];
      return (ISCSISession[])m_iscsiSessions.toArray(array);
   }

   public ISCSIRemoteTargetPortal[] getISCSIPortals() throws RemoteException
   {
      ISCSIRemoteTargetPortal[] array = new ISCSIRemoteTargetPortal[myPortals.size()];
      return myPortals.toArray(array);
   }

   public SrFuture<Void> createISCSIRemoteTargetPortal(String ip, int port, int portalGroupTag)
                						throws RemoteException, IllegalValueException
   {
      // Uses all connected vswitches and passes no existing portal to replace.
      return createISCSIRemoteTargetPortal(ip, port, portalGroupTag, null);
   }

   public SrFuture<Void> createISCSIRemoteTargetPortal(String ip, int port, int portalGroupTag, CommKeyClassId remotePortalIdToRemoveIfNeeded)
      throws RemoteException, IllegalValueException
   {
      VSwitchImpl[] connectedVSwitches = getConnectedVSwitches();
      return createISCSIRemoteTargetPortal(ip, port, portalGroupTag, connectedVSwitches, remotePortalIdToRemoveIfNeeded);
   }
   
   public SrFuture<Void> createISCSIRemoteTargetPortal(String ip, int port, int portalGroupTag, 
         VSwitchImpl[] vSwitches, CommKeyClassId remotePortalIdToRemoveIfNeeded)
   			throws RemoteException, IllegalValueException
	{
   	// For each vswitch, requests creation of one portal unless the same IP and port is already
   	// pending there. Validation happens before the pending entry is added, so an invalid portal
   	// throws without being recorded. Requests already sent for earlier vswitches stay sent and
   	// pending when a later vswitch throws.
   	final SrFuture<Void> retFuture = new SrFuture<Void>("ISCSIRemoteTargetImpl.createISCSIRemoteTargetPortal");
   	final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

	   for (int index=0 ; index<vSwitches.length; index++)
	   {
	      VSwitchImpl currentVSwitch = vSwitches[index];
	      boolean isRemotePortalCreatedOnPending = isRemotePortalCreatedOnPending(ip, port, currentVSwitch.getCommKeyClassId());         	      
         if (isRemotePortalCreatedOnPending == false)
	      {
            ConfigElementData element = createElementISCSIRemoteTargetPortal(ip, port, 
                     portalGroupTag, currentVSwitch, remotePortalIdToRemoveIfNeeded);
	         // Recorded before the creation request, so a second call for the same IP, port and
	         // vswitch made before confirmation is skipped.
	         addPendingCreatedRemotePortal(ip, port, currentVSwitch.getCommKeyClassId());
            midFutures.add(getCluster().createElement(element, ClassID.ISCSI_REMOTE_TARGET_PORTAL,
												                              ip + " : " + String.valueOf(port)));
	      }
	   }

   	//Update the retFuture once LogicMgr informs me that all midFutures are done
		Runnable toRun = new Runnable()
		{
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};

		//Listen to all midFutures
		DefaultFutureListener.listenTo(toRun, midFutures);
		
		return retFuture;		
	}

   public ConfigElementDataList createElementISCSIRemoteTargetPortal(String ip, int port, int portalGroupTag, 
         CommKeyClassId remotePortalIdToRemoveIfNeeded)
            throws RemoteException, IllegalValueException
   {
      // Builds one creation element for each connected vswitch. Unlike
      // createISCSIRemoteTargetPortal, it neither checks nor records pending creations and sends
      // nothing.
      VSwitchImpl[] connectedVSwitches = getConnectedVSwitches();

      ConfigElementDataList elements = new ConfigElementDataList();

      for (int index=0; index<connectedVSwitches.length; index++)
      {
         elements.add(
            createElementISCSIRemoteTargetPortal(ip, port, portalGroupTag, connectedVSwitches[index], remotePortalIdToRemoveIfNeeded));
      }

      return elements;
   }

   public ConfigElementData createElementISCSIRemoteTargetPortal(String ip, int port, int portalGroupTag, 
      VSwitchImpl vSwitch, CommKeyClassId remotePortalIdToRemoveIfNeeded)
								throws RemoteException, IllegalValueException
	{
      // The validator takes arrays, so the single portal is wrapped as one-element arrays, with
      // the port converted to BigInteger. For example, port 3260 becomes ports[0] = 3260.
      String[] ips = new String[1];
      BigInteger[] ports = new BigInteger[1];
      Integer[] groupTag = new Integer[1];
      ips[0] = ip;
      ports[0] = new BigInteger(String.valueOf(port));
      groupTag[0] = new Integer(portalGroupTag);

      ISCSIRemoteTargetPortalValidator validator
												= new ISCSIRemoteTargetPortalValidator(this, ips, ports, groupTag, vSwitch);

		// An invalid portal stops the build with the validator's own message, and nothing is
		// created.
		if (!validator.isValid())
		{
			throw new IllegalValueException(validator.getErrorMsg());
		}

		ConfigElementData element = new ConfigElementData(ClassID.ISCSI_REMOTE_TARGET_PORTAL);

		CommKeyClassId[] vSwitchestoSet = new CommKeyClassId[1];
		vSwitchestoSet[0] = vSwitch.getCommKeyClassId();
		element.setValues(ParameterCode.VSWITCH_ID, vSwitchestoSet);
		element.setValue(ParameterCode.ISCSI_REMOTE_TARGET_ID, getCommKeyClassId());
		element.setValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP, new SrIpAddress(ip));
		element.setValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT, new SrGauge(port));
		element.setValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG, new SrInteger(portalGroupTag));		
	   // When given, the id of an existing remote portal is stored with the new element;
	   // createLocalPortalInRemoteCluster passes one to replace a portal whose tag differs.
	   if(remotePortalIdToRemoveIfNeeded != null)
	      element.setValue(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_ID, remotePortalIdToRemoveIfNeeded);
		return element;
	}

   private boolean hasPortals()
   {
      return myPortals.size() > 0;
   }

   private boolean areVolumesConnected()
   {
      // The storage is asked by target name, so volumes are matched by name rather than by object.
      return getCluster().getStorage().areVolumesConnectedToRemoteTarget(getName());
   }

   public void addSession(ISCSISession session)
   {
      // No duplicate check: adding the same session twice stores it twice, and removeSession
      // removes only one of those copies.
      m_iscsiSessions.add(session);
   }

   public void removeSession(ISCSISession session)
   {
      m_iscsiSessions.remove(session);
   }
   
   public void clearAllSessions()
   {
      m_iscsiSessions.clear();
   }
   
   public void addPortal(ISCSIRemoteTargetPortalImpl portal) throws RemoteException
   {
      // Appends without checking for duplicates; the new portal goes to the end, so it is deleted
      // last in the deletion chain.
      myPortals.add(portal);
   }

   public SrFuture<Void> removePortal(ISCSIRemoteTargetPortal portal) throws RemoteException
   {
      // Besides removing the portal, this drives the deletion chain. While deletion is in
      // progress, it deletes the next portal at index 0; when none remain, it calls deleteElement
      // again, which then removes the target itself. Outside deletion it only removes the portal
      // and returns a completed future.
      myPortals.remove(portal);

      try
      {
         if(isInDeletionProcess() && hasPortals())
         {
            ISCSIRemoteTargetPortal nextPortalToDelete = (ISCSIRemoteTargetPortal)myPortals.get(0);
            return nextPortalToDelete.deleteElement();
         }
         else if(isInDeletionProcess())
         {
            ConfigElementData ced = new ConfigElementData(getCommKeyClassId());
            return deleteElement(ced);
         }
      }
      catch(IllegalValueException ive)
      {
         // An IllegalValueException here is logged and asserted, and a completed future is still
         // returned, so the caller sees success.
         theLogger.logAndAssert(SrLogCategories.EXCEPTION, ive, "got an illegal value exception in the server.");
      }
      return (SrFuture)new CompleteFuture("ISCSIRemoteTargetImpl.removePortal");
   }

   public void clearAllPortals()
   {
      myPortals.clear();
   }

   /**
    * Check if the portal exists on the given vswitch.
    * If no vswitch is given, any vswitch will do
    *
    * @param ip
    * @param port
    * @return PORTAL_AND_TAG_EXISTED - If both the remote-portal ip, port and portal group tag was found in the existing list of portals.
    *         PORTAL_ADDRESS_AND_PORT_ONLY_EXISTED - If only the remote-portal ip and port was found in the existing list of portals.
    *         PORTAL_NOT_EXISTED - If it wasn't found.
    */
   public int isPortalExisted(String ip, int port, int groupTag, VSwitchImpl vswitch) throws RemoteException
   {
      // The first portal whose IP and port match decides the result. For example, if the first
      // match has tag 1 and groupTag is 2, the method returns PORTAL_ADDRESS_AND_PORT_ONLY_EXISTED
      // even if a later portal has the same address with tag 2.
      for (ISCSIRemoteTargetPortalImpl portal : myPortals)
      {
         List<VSwitchImpl> remotePortalConnectedVSwitches = portal.getConnectedVSwitchesAsList();
         // A null vswitch checks every portal; the per-vswitch getters below are then called with
         // null.
         if ((vswitch != null) && (!remotePortalConnectedVSwitches.contains(vswitch)))
         {
            continue;
         }

         String existedIP = portal.getIPAddress(vswitch);
         BigInteger existedPort = portal.getPort(vswitch);
         Integer existedTag = portal.getPortalGroupTag(vswitch);
         if(existedIP != null && existedIP.equals(ip) && existedPort != null &&
            existedPort.intValue() == port)
         {
            if(existedTag != null && existedTag.intValue() == groupTag)
               return PORTAL_AND_TAG_EXISTED;
            else return PORTAL_ADDRESS_AND_PORT_ONLY_EXISTED;
         }
      }
      return PORTAL_NOT_EXISTED;
   }

   /**
    * Requires an exact match on IP, port and group tag, using the getters that take no vswitch,
    * and returns null when no portal matches.
    */
   public ISCSIRemoteTargetPortalImpl getPortalTableRow(String ip, int port, int groupTag) throws RemoteException
   {
      for (ISCSIRemoteTargetPortalImpl portal : myPortals)
      {
         if(portal.getIPAddress().equals(ip) && portal.getPort().intValue() == port &&
            portal.getPortalGroupTag().intValue() == groupTag)
         {
            return portal;
         }
      }
      return null;
   }

   private String[] getPortalsIPs() throws RemoteException
   {
      // Index i in this array, the ports array and the group-tag array refers to the same portal,
      // because all three walk myPortals in order.
      String[] ips = new String[myPortals.size()];
      for (int index=0; index<myPortals.size(); index++)
      {
         ISCSIRemoteTargetPortal portal = myPortals.get(index);
         ips[index] = ((ISCSIRemoteTargetPortalImpl)portal).getIPAddress();
      }
      return ips;
   }
   private BigInteger[] getPortalsPorts() throws RemoteException
   {
      BigInteger[] ports = new BigInteger[myPortals.size()];
      int index = 0;
      for (ISCSIRemoteTargetPortalImpl portal : myPortals)
      {
         ports[index++] = portal.getPort();
      }
      return ports;
   }
   private Integer[] getPortalsGroupTags() throws RemoteException
   {
      Integer[] groupTags = new Integer[myPortals.size()];
      int index = 0;
      for (ISCSIRemoteTargetPortalImpl portal : myPortals)
      {
         groupTags[index++] = portal.getPortalGroupTag();
      }
      return groupTags;
   }

   private void addPendingCreatedRemotePortal(String ip, int port, CommKeyClassId vSwitchId)
   {
      final PendingCreatedRemotePortal p = new PendingCreatedRemotePortal(ip, port, vSwitchId);
      myPendingCreatedRemotePortals.add(p);
   }

   public void removePendingCreatedRemotePortalIfNeeded(ISCSIRemoteTargetPortalImpl remotePortal, CommKeyClassId vSwitchId) throws RemoteException
   {
      // Removes every matching entry, including duplicates, through the iterator so the list can
      // change while it is being walked.
      Iterator<PendingCreatedRemotePortal> iter = myPendingCreatedRemotePortals.iterator();
      while(iter.hasNext())
      {
         final PendingCreatedRemotePortal p = iter.next();
         // Matches on the remote portal's IP and port plus the given vswitch id; the group tag
         // plays no part.
         if (p.isEquivalent(remotePortal.getIPAddress(), remotePortal.getPort().intValue(), vSwitchId))
         {
            iter.remove();
         }
      }
   }
   	
   private boolean isRemotePortalCreatedOnPending(String ip, int port, CommKeyClassId vSwitchId)
   {
   	for (PendingCreatedRemotePortal p : myPendingCreatedRemotePortals)
		{
			if (p.isEquivalent(ip, port, vSwitchId))
			{
				return true;
			}
		}
		return false;
   }

   private void clearAllPendingCreatingRemotePortals()
   {
      myPendingCreatedRemotePortals.clear();
   }

   /**
    * Accepts null, which is how clear drops the credentials.
    */
   public void setCHAPCredentials(CHAPCredentialsImpl credentials)
   {
      myChapCredentials = credentials;
   }

   public CHAPCredentialsImpl getCHAPCredentials()
   {
      return myChapCredentials;
   }

   public boolean anyPortalsDefined() throws RemoteException
   {
      // Gives the same answer as the private hasPortals.
      return ( myPortals.size() > 0 );
   }

   public boolean anyPortalsDefined(VSwitchImpl vSwitch)
   {
      // True as soon as any portal is known by the given vswitch; with no portals it is false.
      for (int index=0; index<myPortals.size(); index++)
      {
         ISCSIRemoteTargetPortalImpl portal = myPortals.get(index);
         if( portal.isKnownByVSwitch(vSwitch) )
            return true;
      }
      return false;
   }

   public SrFuture<Void> synchronizeDiscoveryElementOnRemoteCluster(ClusterImpl remoteCluster)
      throws RemoteException
   {
      // Returns an already completed future without doing any work.
      return (SrFuture)new CompleteFuture("ISCSIRemoteTargetImpl.synchronizeDiscoveryElementOnRemoteCluster");
   }

	public SrFuture<Void> synchronizeNewElementOnRemoteCluster(ClusterImpl remoteCluster)
		throws RemoteException
	{
      // Does no work; portals are created by the overload below, which takes the vswitches to
      // create them on.
      return (SrFuture)new CompleteFuture("ISCSIRemoteTargetImpl.synchronizeNewElementOnRemoteCluster");
	}

   /**
    * Creates the portals of the equivalent local target in the remote cluster
    * as remote portals of this target on the given vswitches.
    */
   public SrFuture<Void> synchronizeNewElementOnRemoteCluster(ClusterImpl remoteCluster, VSwitchImpl[] createOnVSwiches)
   			throws RemoteException
   {
      // Looks up, in the given remote cluster only, the local target whose name equals this remote
      // target's. Every portal of that target's exposed vswitch is then created here on the
      // requested vswitches. With no such target, a completed future is returned and nothing is
      // created.
      ArrayList clustersInOtherSites = new ArrayList(1);
      clustersInOtherSites.add(remoteCluster);

      ISCSITarget equivalentLocalTarget =
         getCluster().findEquivLocalTargetOfRemoteTargetInRemoteClusters(clustersInOtherSites, this.getName());

      if(equivalentLocalTarget != null)
      {
         VSwitchImpl vswitch = ((ISCSITargetImpl)equivalentLocalTarget).getExposedOnVSwitchObject();
         ArrayList localTargetPortals = remoteCluster.getAllTargetPortals(vswitch);
         return createAllLocalPortalsInRemoteCluster(localTargetPortals, createOnVSwiches);
      }
      else
         return (SrFuture)new CompleteFuture("ISCSIRemoteTargetImpl.synchronizeNewElementOnRemoteCluster");
   }

   public void synchronizeChangeElementOnRemoteCluster(ClusterImpl remoteCluster, HashMap changedValues)
      throws RemoteException
   {
   }

   public SrFuture<Void> synchronizePreRemoveElementOnRemoteCluster(ClusterImpl remoteCluster)
      throws RemoteException
   {
      return (SrFuture)new CompleteFuture("ISCSIRemoteTargetImpl.synchronizePreRemoveElementOnRemoteCluster");
   }

   public void synchronizePostRemoveElementOnRemoteCluster(ClusterImpl remoteCluster)
      throws RemoteException
   {
   }

   public SrFuture<Void> createLocalPortalInRemoteCluster(final PortalTableRowImpl portal, final VSwitchImpl[] createOnVSwitches)
   {	
		// First deletes the remote portals made irrelevant in the portal's own cluster; only after
		// that future finishes are the new portals added.
		final SrFuture<Void> retFuture = new SrFuture<Void>("ISCSIRemoteTargetImpl.createLocalPortalInRemoteCluster");
		final SrFuture<Void> clearFuture = clearIrrelevantPortalsBeforeAddPortal(portal.getCluster());

		Runnable toRunAfterClear = new Runnable()
      {
         public void run()
         {
		      final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();  
		      /* check if local cluster has this portal configured on a vswitch
	          * if yes the current portal should be added on the remote table that respective vswitch
	          */
		      try
		      {
		         String ip = portal.getIPAddress();
		         int port = portal.getPort();
					// Only a portal whose IP table row exists is copied; otherwise midFutures
					// stays empty.
					if(portal.isIpTableRowExist())
					{
						int tag = portal.getTag();
						if (createOnVSwitches != null)
						{
							for(int index1=0; index1 < createOnVSwitches.length; index1++)
							{
								VSwitchImpl onVSwitch = createOnVSwitches[index1];
								VSwitchImpl[] createOnVSwitch = { onVSwitch };
							
								// Each vswitch gets its own decision. Not found means create; the
								// same address with a different tag means create a replacement
								// carrying the existing portal's id; an exact match means do
								// nothing.
								int existed = isPortalExisted(ip, port, tag, onVSwitch);
								//The portal with the same tag on the same ip and port doesnt exist
								if(existed == PORTAL_NOT_EXISTED)
								{
									midFutures.add(createISCSIRemoteTargetPortal(ip, port,
												                                 tag, createOnVSwitch, null));
								}
								else if(existed == PORTAL_ADDRESS_AND_PORT_ONLY_EXISTED)
								{
									// Searched with no vswitch and without tag checking, so the
									// first portal with this IP and port is the one replaced.
									ISCSIRemoteTargetPortal remotePortal = getExistedRemotePortal(ip, port, false,
																																 tag, null);
									//Replace the remote portal with the exact same portal with the right tag 
									midFutures.add(createISCSIRemoteTargetPortal(ip, port,
																													 tag, createOnVSwitch, remotePortal.getCommKeyClassId()));
								}
							}
						}
					}
		      }
		      //Should reach here only if the remote portal is already configured in the remote target
		      //	just continue with the next portal
		      catch(IllegalValueException ive)
		      {
		      	// Any exception stops work on the remaining vswitches, is logged, and the future
		      	// still completes from the requests gathered so far.
		      	theLogger.error(SrLogCategories.EXCEPTION, ive, "reach here only if the remote portal is " +
		      														"already configured in the remote target - just continue with the next portal");
		      }
		      catch(RemoteException e)
		      {
		         theLogger.error(SrLogCategories.EXCEPTION, e);
		      }

            Runnable toRun = new Runnable()
            {
               public void run()
               {
                  LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
               }
            };

            //Listen to all midFutures
            DefaultFutureListener.listenTo(toRun, midFutures);
			}
      };

      DefaultFutureListener.listenTo(toRunAfterClear, new IFuture[]{clearFuture});
      return retFuture;
   }

   private SrFuture<Void> clearIrrelevantPortalsBeforeAddPortal(ClusterImpl aLocalCluster)
   {
   	// Finds the target with this name in the given cluster and that cluster's other vswitch. Each
   	// of this target's remote portals whose IP equals the IP of any target portal on that other
   	// vswitch is then deleted.
   	SrFuture<Void> retFuture = new SrFuture<Void>("ISCSIRemoteTargetImpl.createAllLocalPortalsInRemoteCluster");
   	final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
      ISCSITargetImpl localTarget = aLocalCluster.getTargetListMgr().getTargetByName(getName());
      if(localTarget != null)
      {
         VSwitchImpl localTargetVswitch = localTarget.getExposedOnVSwitchObject();
         VSwitchImpl localOtherVswitch = aLocalCluster.getOtherVSwitch(localTargetVswitch);
         // With no local target or no other vswitch, nothing is deleted and the future completes
         // from an empty list.
         if (localOtherVswitch != null) {
            ArrayList<PortalTableRowImpl> localOtherVswitchPortals = aLocalCluster.getAllTargetPortals(localOtherVswitch);

            for(ISCSIRemoteTargetPortalImpl remotePortal : myPortals)
            {
               for(PortalTableRowImpl localPortal : localOtherVswitchPortals)
               {
                  // Only the IP address is compared, so a remote portal is deleted whatever its
                  // port or tag. One that matches several local portals has deleteElement called
                  // once per match.
                  if(remotePortal.getIPAddress().equals(localPortal.getIPAddress()))
                  {
                     try
                     {
                        midFutures.add(remotePortal.deleteElement());     
                     }
                     catch(IllegalValueException ive)
                     {
                        theLogger.error(SrLogCategories.EXCEPTION, ive);
                     }
                     catch(RemoteException e)
                     {
                        theLogger.error(SrLogCategories.EXCEPTION, e);
                     }
                  }
               }
            }
         }
      }
      
      //Update the retFuture once LogicMgr informs me that all midFutures are done
		Runnable toRun = new Runnable()
		{
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		
		//Listen to all midFutures
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
   }
   
	public SrFuture<Void> createAllLocalPortalsInRemoteCluster(ArrayList localPortalsToCreate, 
								                                              	final VSwitchImpl[] createOnVSwitches)
   													throws RemoteException
	{
	   SrFuture<Void> retFuture = new SrFuture<Void>("ISCSIRemoteTargetImpl.createAllLocalPortalsInRemoteCluster");   	
      final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

		// Each local portal is handled separately with the same target vswitches, and retFuture
		// completes when every per-portal future is done.
		for (int index0 = 0; index0 < localPortalsToCreate.size(); index0++)
		{
		   PortalTableRowImpl portal = (PortalTableRowImpl)localPortalsToCreate.get(index0);
		   midFutures.add(createLocalPortalInRemoteCluster(portal, createOnVSwitches));		   
		}

   	//Update the retFuture once LogicMgr informs me that all midFutures are done
		Runnable toRun = new Runnable()
		{
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};

		//Listen to all midFutures
		DefaultFutureListener.listenTo(toRun, midFutures);
	   return retFuture;
	}

	@Override
	protected SrFuture<Void> deleteElement(final ConfigElementData ced) throws IllegalValueException
	{

	   // The first call checks canBeDeleted, throws its message if deletion is refused, and marks
	   // the deletion process with retFuture. Later calls made by removePortal while deletion is
	   // in progress skip these checks.
	   final SrFuture<Void> retFuture = new SrFuture<Void>("ISCSIRemoteTargetImpl.deleteElement");		

		//If not in deletion process, check if element can be deleted - if not throw illegalValException
		if (!isInDeletionProcess())
		{
			String msg = canBeDeleted();
			if (msg != null)
			{
				theLogger.trace(SrLogCategories.LEGACY, msg);
				throw new IllegalValueException(msg);
			}

			//Mark the deletion process as started with retFuture
			setInDeletionProcess(retFuture);	
		}

      // Delete the first portal; removePortal continues with the next ones
		if(hasPortals())
		{
		   ISCSIRemoteTargetPortal portal = myPortals.get(0);
		   SrFuture<Void> tempPortalFuture;
		   try
		   {
		      tempPortalFuture = portal.deleteElement();
		   }
		   catch(RemoteException e)
		   {
		      // A RemoteException becomes a failed future, so retFuture still completes, with the
		      // failure.
		      tempPortalFuture = (SrFuture)new FailedFuture(e, "ISCSIRemoteTargetImpl.deleteElement.failed");
		      theLogger.error(SrLogCategories.EXCEPTION, e, "RemoteException was thrown inside a server context");
		   }

		   final SrFuture<Void> portalFuture = tempPortalFuture;

		   Runnable toRun = new Runnable()
		   {
            public void run()
            {
               LogicMgrAOImpl.getInstance().updateFutureByGivenFuture(portalFuture, retFuture);
            }
         };

         //Wait until the delete process will finish
         DefaultFutureListener.listenTo(toRun, new IFuture[]{portalFuture});		      
		}
		else
		{
		   //All portals have been deleted - leave the deletion process and delete me from the DataMgr
	      clearInDeletionProcess();
	      
	      final SrFuture<Void> delFuture = deleteElementFromDataMgr(ced); 

			Runnable toRun = new Runnable()
			{
				public void run()
				{
					LogicMgrAOImpl.getInstance().updateFutureByGivenFuture(delFuture, retFuture);
				}
			};

			//Wait until the delete process will finish
			DefaultFutureListener.listenTo(toRun, new IFuture[]{delFuture});			
      }
		return retFuture;
	}
	
	/**
	 * Returns the first portal matching IP and port, and with checkGroupTag also the tag. Unlike
	 * isPortalExisted, a tag mismatch keeps the search going. For example, tags 1 then 2 with
	 * groupTag 2 return the second portal; with no match it returns null.
	 */
	public ISCSIRemoteTargetPortalImpl getExistedRemotePortal(String ip, int port, boolean checkGroupTag, 
				                                                                  int groupTag, VSwitchImpl vswitch) throws RemoteException
	{
		for (int index = 0; index < myPortals.size(); index++)
		{
			ISCSIRemoteTargetPortalImpl portal = myPortals.get(index);
			String existedIP = portal.getIPAddress(vswitch);
			BigInteger existedPort = portal.getPort(vswitch);
			Integer existedTag = portal.getPortalGroupTag(vswitch);
			if(existedIP != null && existedIP.equals(ip) && existedPort != null && 
					existedPort.intValue() == port)
			{
				if (!checkGroupTag)
				{
					return portal;
				}
					
				if(existedTag != null && existedTag.intValue() == groupTag)
				{
					return portal;
				}
			}
		}
		return null;
	}
	
	/**
	 * Looks up a local target with the same name in this cluster's storage, or gets whatever the
	 * lookup returns when none has that name.
	 */
	public ISCSITargetImpl getConfiguredAsLocalTargetOnSameCluster() throws RemoteException
	{
		ClusterImpl cluster = getCluster();
		return cluster.getStorage().getTargetListMgr().getTargetByName(getName());
	}
   
   /**
    * Records one requested portal creation by IP, port and vswitch id. The group tag is not part
    * of it, so two requests that differ only by tag count as the same.
    */
   public class PendingCreatedRemotePortal
   {
   	private String m_ip;
   	private int m_port;
   	private CommKeyClassId m_vSwitchId;
   	
   	public PendingCreatedRemotePortal(String ip, int port, CommKeyClassId vSwitchId)
		{
			m_ip = ip;
			m_port = port;
			m_vSwitchId = vSwitchId;
		}
   	
   	/**
   	 * Calls equals on the given IP and vswitch id, so both arguments must be non-null.
   	 */
   	public boolean isEquivalent(String ip, int port, CommKeyClassId vSwitchId)
		{
			if (
				(ip.equals(m_ip) && 
				(port == m_port) &&
				(vSwitchId.equals(m_vSwitchId)))
				)
			{
				return true;
			}
			return false;
		}
   	
   	public String toString()
		{
			// Formats the record as IP, colon, port, then " on ", the vswitch's class id and the
			// vswitch id.
			StringBuffer sb = new StringBuffer(m_ip);
			sb.append(":");
			sb.append(m_port);
			sb.append(" on ");
			sb.append(m_vSwitchId.getClassID());
			sb.append(" ");
			sb.append(m_vSwitchId);
			return sb.toString();
		}
   }
   
   protected ArrayList<ParameterCode> getParamsForCreation()
	{
		// Builds a new list on every call, so a caller that changes the result does not affect
		// later calls.
		ArrayList<ParameterCode> retVal = new ArrayList<ParameterCode>();
		retVal.add(ParameterCode.SCSI_REMOTE_TARGET_ALIAS);
		retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_IDENTITY_ALIAS);
		retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME);
		retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_CHAP_PASSWORD);
		retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP);
		retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT);
		retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG);
		return retVal;
	}
}
