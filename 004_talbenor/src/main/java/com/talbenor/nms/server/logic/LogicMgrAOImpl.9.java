package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.AllEventsListener;
import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.Manager;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.user.UserManagerImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Handles logic-manager operations: client listeners, object lookup, and
 * starting or stopping polling and traps on virtual switches.
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener {
	
	EventServiceImpl myEventServiceImpl;

	private static SrLogger theLogger;

	/**
	 * Holds the listeners added through addAllEventsListener and used by remoteClientClosed.
	 */
	private SrEventListenerManager myListeners = new SrEventListenerManager();
	
	/**
	 * A RemoteException is logged and asserted but not passed to the caller.
	 */
	public void removeElementListener(ClientThreadImpl aListener) {
		try {
			myEventServiceImpl.removeElementListener(aListener);
		} catch (RemoteException exp) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, exp,
					"Could not terminate the client thread: ", aListener," because of a remote exception.");
		}
	}
	
	public void removeElementListener(ElementListener aListener){
		try {
			myEventServiceImpl.removeElementListener(aListener);
		} catch (RemoteException exp) {
			theLogger.logAndAssert(SrLogCategories.EXCEPTION, exp,
					"Could not terminate the client thread: ", aListener," because of a remote exception.");
		} 
	}
	
	public void removeElementListener(ClientStateListener aListener){
		myEventServiceImpl.removeClientStateListener(aListener);
	}
	
	public void addElementListener(ClientStateListener aListener){
		myEventServiceImpl.addClientStateListener(aListener);
	}
	
	@Deprecated
	public EventService getEventServiceImpl(){
		return myEventServiceImpl;
	}

	public void addAllEventsListener(AllEventsListener aListener) { 
		myListeners.add(aListener);
	}
	
	public void removeAllEventsListener(AllEventsListener aListener) { 
		myListeners.remove(aListener);
	}
	
	/**
	 * Adapts the generic fireEvent call to ClientStateListener.remoteClientClosed.
	 */
	SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent> myClientStateInformer = 
			new SrEventListenerManager.Informer<ClientStateListener, ClientStateEvent>(){
		@Override
		public void inform(ClientStateListener listener, ClientStateEvent event)
		{
			listener.remoteClientClosed(event);
		}
	};


	// implement ClientStateListener::remoteClientClosed()
	@Override
	public void remoteClientClosed(ClientStateEvent aEvent) {
		myListeners.fireEvent(ClientStateListener.class, aEvent, myClientStateInformer);
	}

	@Override
	protected ServerFacade __innerOpenSession(ServerEventsListener aListener) throws Exception {
		if(aListener==null)
		{
			theLogger.debug(SrLogCategories.DEBUG, "The given listener is null. The client isn't intersting in being a listener.");
		}

		// A session is created even for a null listener. It is only registered for element events
		// when a listener is given.
		ClientThreadImpl retVal = new ClientThreadImpl(aListener);
		if(aListener!=null)
			myEventServiceImpl.addElementListener(retVal);

		return retVal;
	}

	@Override
	protected void __addVSwitch(final SrFuture<Void> aFuture,CommKeyClassId aObject, String aName, String aIpAddr, String aMask,
										 int aSnmpPort, int aTrapPort, String aReadCommunity, 
										 String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception{
		// Only a Site may receive a new virtual switch. Any other object type is rejected before
		// any work starts.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(!(curObj instanceof Site)){
			throw new IllegalArgumentException("The given object is an "+curObj.getClass()+" which is not valid for this method.");
		}
		Site execObj = (Site)curObj;
		final SrFuture<Void> dmFuture = execObj.addVSwitch(aName, aIpAddr, aMask, aSnmpPort, aTrapPort,
											aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer);

		// aFuture is completed from dmFuture's completion, not here. This method returns while the
		// switch is still being added.
		Runnable toRun = new Runnable(){
			public void run() {
				addVSwitchFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	/**
	 * Maps a client-side key to the key held by the server object. Returns null for a null key or
	 * when no object matches.
	 */
	public CommKeyClassId getServerCKCI(CommKeyClassId aClientCKCI){
		if (aClientCKCI == null){
			return null;
		}
		LogicObjectImpl serverObj = (LogicObjectImpl)getLogicObject(aClientCKCI);
		if (serverObj == null){
			return null;
		}
		CommKeyClassId serverCKCI = serverObj.getCommKeyClassId();
		theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, "Converted client CKCI: ", aClientCKCI, " to server CKCI: ", serverCKCI);
		return serverCKCI;
	}

	/**
	 * The result has the same length and order as the input. Unresolved entries stay as null in
	 * place, so [k1, unknown, k3] gives [s1, null, s3].
	 */
	private CommKeyClassId[] getServerCKCI(CommKeyClassId[] aClientCKCI) throws RemoteException{
		if (aClientCKCI == null){
			return null;
		}
		CommKeyClassId[] retVal = new CommKeyClassId[aClientCKCI.length];
		for (int index=0; index<aClientCKCI.length; index++){
			retVal[index] = getServerCKCI(aClientCKCI[index]);
		}

		theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, "Converted client CKCI array: ", Arrays.toString(aClientCKCI), " to server CKCI array: ", Arrays.toString(retVal));
		return retVal;
	}

	@Override
	protected Void __addMirrorFollowUp(MirrorVolumeImpl aMirror,VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate) throws Exception{
		aMirror.addMirrorFollowUp(aChild, aMirror, aFutureToUpdate);
		return null;
	}


	@Override
	protected Void __updateTargetACLWithRemoteInitiatorNamesFollowup(final SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster, TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden,
					VSwitch[] aTargetConnectedVSwitches) throws Exception{

		// Returns at once. aFutureToUpdate takes its result from followUpFuture once that future
		// finishes.
		final SrFuture<Void> followUpFuture = aCluster.updateTargetACLWithRemoteInitiatorNamesFollowUp(aLocalTargetImpl, aKnownIden, aTargetConnectedVSwitches);

		Runnable toRun = new Runnable(){
				public void run() {
					updateFutureByGivenFuture(followUpFuture, aFutureToUpdate);
				}
		};
	
		DefaultFutureListener.listenTo(toRun, followUpFuture);
		return null;
	}

	@Override
	protected void __startStatisticsPolling(final SrFuture<Void> aFuture, CommKeyClassId aVs,ClassID aStatType) throws Exception{
		// aVs is a single switch key and must resolve to a VSwitchImpl, otherwise
		// IllegalArgumentException is thrown.
		if(aVs == null){
			throw new IllegalArgumentException("The given VS list should not be null.");
		}
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aVs);
		if(!(curObj instanceof VSwitchImpl)){
			throw new IllegalArgumentException("The given VS list must contain only VSs but it contains a "+curObj.getClassId());
		}

		final SrFuture<Void> dmFuture = ((VSwitchImpl)curObj).getStatistics(aStatType).startPolling();

		// aFuture is completed only after the polling start for this statistics type completes.
		Runnable toRun = new Runnable(){
			public void run(){
				startPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected void __stopStatisticsPolling(final SrFuture<Integer> aFuture, CommKeyClassId aVs,ClassID aStatType) throws Exception{
		if(aVs == null){
			throw new IllegalArgumentException("The given VS list should not be null.");
		}
		
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aVs);
		if(!(curObj instanceof VSwitchImpl)){
			throw new IllegalArgumentException("The given VS list must contain only VSs but it contains a "+curObj.getClassId());
		}

		
		final SrFuture<Integer> dmFuture = ((VSwitchImpl)curObj).getStatistics(aStatType).stopPolling();
		
		// aFuture receives its Integer result once the stop request completes.
		Runnable toRun = new Runnable(){
			public void run(){
								   stopPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	/**
	 * Searches depth first and descends into nested collections, returning the first RemoteObject
	 * whose hashKey equals aHash. For example, [[a, b], c] is visited as a, b, c. A null list
	 * asserts and returns null.
	 */
	private RemoteObject getRemoteObjectFromList(Collection aList, String aHash){
		if(aList == null){
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given list should not be null");
			return null;
		}
		Iterator listIterator = aList.iterator();
		Object execObj = null;
		while(listIterator.hasNext()){
			execObj = listIterator.next();
			if(execObj instanceof Collection){
				RemoteObject retVal = getRemoteObjectFromList((Collection)execObj,aHash);
				if( retVal == null ) {
					continue;
				}
				theLogger.traceExiting("Normal Exit",retVal);
				return retVal;
			}
			else if(execObj instanceof RemoteObject){
                try{
					if(!((RemoteObject)execObj).hashKey().equals(aHash)) {
                        continue;
					}
                    theLogger.traceExiting("Normal Exit",execObj);
					return (RemoteObject)execObj;
                } catch(RemoteException exp){
					theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}
		theLogger.traceExiting("Normal Exit","NULL");
		return null;
	}

	/**
	 * Turns a failed lookup into IllegalValueException so that callers never receive null.
	 */
	private RemoteObject getLogicObjectAndCheckNotNull(String aHash) throws IllegalValueException{
		RemoteObject retVal = getLogicObject(aHash);
		if(retVal == null){
			throw new IllegalValueException("The given object does not exist. The given ID "+aHash);
		}
		return retVal;
	}

    public RemoteObject getLogicObject(String aHash){
		if(aHash == null){
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter should not be null.");
			theLogger.traceExiting("Exit because of invalid parameter.","NULL");
			return null;
		}

		RemoteObject retVal = null;

		// The sources are searched in a fixed order and the first match wins, so a key present in
		// two sources resolves to the earlier one. A RemoteException or IllegalValueException from
		// any source ends the whole search, and null is returned without trying the later sources.
		try{
			retVal = DRRootImpl.getInstance().getRefByStub(aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}


			retVal = getRemoteObjectFromList(DRRootImpl.getInstance().getDRObjects(), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}

			retVal = getRemoteObjectFromList(Arrays.asList(DRRootImpl.getInstance().getExtendedPairs()), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}	
			retVal = getRemoteObjectFromList(Arrays.asList(DRRootImpl.getInstance().getSyncPairs()), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
			retVal = getRemoteObjectFromList(AlarmMgrImpl.getInstance().getAllAlarms().values(),aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
			retVal = getRemoteObjectFromList(DrAlarmMgrImpl.getInstance().getAllAlarms().values(),aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}

			// Cluster-owned objects are checked cluster by cluster. Within one cluster the order
			// is the copy-operation manager, the target ACLs, the storage, the copy operations,
			// then the comm-key references.
			List<ClusterImpl> clusters = getAllClusters();
			ClusterImpl curCluster = null;
			for(Iterator iter = clusters.iterator();iter.hasNext();){
				curCluster = (ClusterImpl)iter.next();
				if(curCluster.getCopyOperManager().hashKey().equals(aHash)){
					theLogger.traceExiting("Normal exit.",curCluster.getCopyOperManager());
					return curCluster.getCopyOperManager();
				}

				Vector allTargets = curCluster.getStorage().getTargetList();
				for (Object curTarget : allTargets) {
						Acl curACL = ((Target)curTarget).getAclForTarget();
						
						// Targets without an ACL are skipped instead of failing the lookup.
						if(	curACL != null && 
							curACL.hashKey().equals(aHash)){
								theLogger.traceExiting("Normal exit.",curACL);
								return curACL;
						}
				}				
				if(curCluster.getStorage().hashKey().equals(aHash)){
					theLogger.traceExiting("Normal exit.",curCluster.getStorage());
					return curCluster.getStorage();
				}
				retVal = getRemoteObjectFromList(curCluster.getCopyOperManager().getAllCopyOpers(),aHash);
				if(retVal!=null){
					theLogger.traceExiting("Normal exit.",retVal);
					return retVal;
				}
				retVal = getRemoteObjectFromList(curCluster.getCommKeyRefMap().getAllRefs(), aHash);
				if(retVal!=null){
					theLogger.traceExiting("Normal exit.",retVal);
					return retVal;
				}
				retVal = getRemoteObjectFromList(Arrays.asList(DRRootImpl.getInstance().getConsistencyGroups()), aHash);
				if(retVal!=null){
					theLogger.traceExiting("Normal exit.",retVal);
					return retVal;
				}
			}
			retVal = getRemoteObjectFromList(UserManagerImpl.getInstance().getAllUsers().values(), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
			retVal = getRemoteObjectFromList(SystemRootImpl.getInstance().getSites(), aHash);
			if(retVal!=null){
				theLogger.traceExiting("Normal exit.",retVal);
				return retVal;
			}
		}catch(RemoteException exp){
			theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
		}catch(IllegalValueException exp){
			theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
		}

		if(retVal!=null){
			theLogger.traceExiting("Normal exit.",retVal);
			return retVal;
		}
		else{
			theLogger.traceExiting("Normal exit.");
			theLogger.info(SrLogCategories.CLIENT_SERVER_INTERFACE, "A logic object corresponding to the given hashkey ", aHash, " is null.");
			return null;
		}
	}


	/**
	 * Turns a failed lookup into IllegalValueException so that callers never receive null.
	 */
	private GeneralLogicObjectImpl getLogicObjectAndCheckNotNull(CommKeyClassId aID) throws IllegalValueException{
		GeneralLogicObjectImpl retVal = getLogicObject(aID);
		if(retVal == null){
			throw new IllegalValueException("The given object does not exist. The given ID "+aID);
		}
		return retVal;
	}


	/**
	 * Lookup order is the system root, the sites, then each cluster and its comm-key reference
	 * map. Null input asserts and returns null. A miss is logged and also checked against each
	 * cluster's corruption records.
	 */
	public GeneralLogicObjectImpl getLogicObject(CommKeyClassId aID){
		if(aID == null){
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter is invalid. aID = ", aID);
			return null;
		}
		if(aID.equals(SystemRootImpl.getInstance().getCommKeyClassId())){
			return SystemRootImpl.getInstance();
		}

		GeneralLogicObjectImpl retVal = null;
		List<SiteImpl> sites = SystemRootImpl.getInstance().getSites();
		for (SiteImpl curSite : sites) {
			if( curSite.getCommKeyClassId().equals(aID)){
				return curSite;
			}
		}

		List<ClusterImpl> clusters = getAllClusters();
		ClusterImpl curCluster = null;
		for(Iterator iter = clusters.iterator();iter.hasNext();){
            curCluster = (ClusterImpl)iter.next();
			if(aID.equals(curCluster.getCommKeyClassId())){
				return curCluster;
			}
			retVal = (GeneralLogicObjectImpl)curCluster.getCommKeyRefMap().getRefByCommKeyClassID(aID);
			if(retVal == null){
				continue;
			}
			theLogger.logAndAssert(SrLogCategories.ERROR, retVal instanceof GeneralLogicObject, "The CommKeyRefMap contains a value of type "+retVal.getClass()+" which is not a general logic object.");
			return retVal;
		}

		theLogger.info(SrLogCategories.INFORMATIVE, "Could not find the logic object associated with the CKCI: ",aID);
		checkAndLogPotentialCorruptedList(aID);
		return null;
	}

	private void checkAndLogPotentialCorruptedList(CommKeyClassId aCKCI){
		ArrayList<ClusterImpl> allClusters = new ArrayList<ClusterImpl>();
		allClusters.addAll(SystemRootImpl.getInstance().getClusters());
		for (SiteImpl curSite : SystemRootImpl.getInstance().getSites()) {
			allClusters.addAll(curSite.getClusters());
		}
		ElementData retVal = null;
		// Only the first cluster that reports aCKCI as corrupted is logged.
		for (ClusterImpl curCluster : allClusters) {
			retVal = curCluster.getCorruptionMgr().getCorruptedElementData(aCKCI);
			if(retVal != null){
				theLogger.info(SrLogCategories.DB_CORRUPTION, "CKCI ",aCKCI ," is corrupted in cluster ",curCluster,
														  " and associated to the element data: ",retVal);
				return;
			}
		}
	}
	
	/**
	 * System-root clusters come first, then each site's clusters. A null site list yields only the
	 * system-root clusters.
	 */
	private List<ClusterImpl> getAllClusters(){
		List<ClusterImpl> retList = new ArrayList<ClusterImpl>();
		retList.addAll(SystemRootImpl.getInstance().getClusters());
		List<SiteImpl> sites = SystemRootImpl.getInstance().getSites();
		if(sites == null){
			return retList;
		}
		for (SiteImpl curSite : sites) {
			retList.addAll(curSite.getClusters());
		}
		return retList;
	}
	
	@Override
	protected Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster) throws Exception {
		// No alarms are generated while the cluster, or the DR root when the cluster is null, is
		// still being discovered.
		if(!isInDiscoveryProcess(aCluster)){
			aAlarmMgr.generateAlarmsInner(aCluster);
		}
		return null;
	}

	/**
	 * With a null cluster, the DR root's discovery state is used. A RemoteException is treated as
	 * discovery finished, so alarms are still generated.
	 */
	private static boolean isInDiscoveryProcess(ClusterImpl aCluster){
		if(aCluster != null){
			return !aCluster.isDiscoverCompleted();
		}
		try{
			return !DRRootImpl.getInstance().isDiscoverCompleted();
		} catch(RemoteException exp){
			theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception has been thrown inside a server context.");
			return false;
		}
	}

	@Override
	protected Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,int aEventType, GeneralLogicObjectImpl aSource,VSwitch aVS) throws Exception {
		// The same discovery check as the other overload. The event is dropped, not queued, while
		// discovery runs.
		if(isInDiscoveryProcess(aCluster)){
			return null;
		}
		aAlarmMgr.generateAlarmsInner(aCluster, aEventType, aSource, (VSwitchImpl)aVS);
		return null;
	}

	/**
	 * This method stop the polling and trap traffic (traps disabled) for the aObject object (VS or fabric).
	 * @param aObject - the VS or fabric that we want to stop its polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void stopPollingAndTraps(GeneralLogicObjectImpl aObject){
		if(aObject == null){
			throw new IllegalArgumentException("The given object should not be null.");
		}
		VSwitchImpl[] curVSs = aObject.getConnectedVSwitches();
		stopPollingAndTraps(curVSs);
	}

	/**
	 * This method restart the polling and trap traffic (traps enabled) for the aObject object (VS or fabric).
	 *  @param aObject - the VS or fabric that we want to restart its polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void restartPollingAndTraps(GeneralLogicObjectImpl aObject){
		if(aObject == null){
			throw new IllegalArgumentException("The given object should not be null.");
		}
		VSwitchImpl[] curVSs = aObject.getConnectedVSwitches();
		restartPollingAndTraps(curVSs);
	}

	/**
	 * This method stop the polling and trap traffic (traps disabled) for the aVSs array.
	 * @param aVSs - the array of VS that we want to stop their polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void stopPollingAndTraps(VSwitch[] aVSs){
		if(aVSs == null){
			throw new IllegalArgumentException("The VS array should not be null");
		}
		// For each switch, polling is stopped before traps are disabled. An empty array does
		// nothing.
		for (VSwitch curVS : aVSs) {
			try{
				CommKeyClassId curVsCKCI = curVS.getCommKeyClassId();
				stopAllPollingForVS(curVsCKCI);
				Iterator managerIterator = curVS.getManagerTable().iterator();
				while(managerIterator.hasNext()){
					Object curObj = (Manager)managerIterator.next();
					// A failure on one manager is logged and the remaining managers of the same
					// switch are still handled.
					try{
						// Traps are changed only on managers for which isSameManager holds for
						// this switch's key.
						if(isSameManager(curVsCKCI, (Manager)curObj)){
							disableTraps(((Manager)curObj), curVS);
						}
					}
					catch(SrCommException exp){	
						theLogger.error(SrLogCategories.EXCEPTION, exp, "Could not suspend the traps for VS ",curVS," because of the following exception: ");
					}
				}				
			} catch(RemoteException exp){
				theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
			}
		}
	}

	/**
	 * This method restart the polling and trap traffic (traps enabled) for the aVSs array.
	 * @param aVSs - the array of VS that we want to restart their polling.
	 *
	 * @exception IllegalArgumentException - if the given object is null.
	 */
	private static void restartPollingAndTraps(VSwitch[] aVSs){
		if(aVSs == null){
			throw new IllegalArgumentException("The VS array should not be null");
		}
		// For each switch, polling is restarted before traps are enabled. Failures are contained
		// per manager and per switch, as in stopPollingAndTraps.
		for (VSwitch curVS : aVSs) {
			try{
				CommKeyClassId curVsCKCI = curVS.getCommKeyClassId();
				restartAllPollingForVS(curVsCKCI);
				Iterator managerIterator = curVS.getManagerTable().iterator();
				while(managerIterator.hasNext()){
					Object curObj = (Manager)managerIterator.next();
					try{
						if(isSameManager(curVsCKCI, (Manager)curObj)){
							enableTraps(((Manager)curObj), curVS);
						}
					}
					catch(SrCommException exp){	
						theLogger.error(SrLogCategories.EXCEPTION, exp, "Could not restart the traps for VS ",curVS," because of the following exception: ");
					}
				}				
			} catch(RemoteException exp){
				theLogger.error(SrLogCategories.EXCEPTION, exp, "A remote exception was thrown inside a server context.");
			}
		}
	}

	/**
	 * This method enables the traps for the given aManager's vs (aVS).
	 * @param aManager - The manager that we want to enable its traps.
	 * @param aVS - the vswitch on which the manager is reside and we want to enable its traps coming into this VS.
	 */
	private static void enableTraps(Manager aManager, VSwitch aVS){
		setTraps(aManager, aVS, true);
	}
}
