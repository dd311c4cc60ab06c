package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.event.AllEventsListener;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SrClusterDiscoveryCompletedEvent;
import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.VSwitchClusterMap;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr,
		ClientStateListener {

	private static SrLogger theLogger;

	private static HashMap<CommKeyClassId, VSwitchGroupImpl> theCkciToVsGroupMap;
	
	/**
	 * List of entities interested in all LogicMgr events.
	 */
	private SrEventListenerManager myListeners = new SrEventListenerManager();
	
	/**
	 * Adapts fireEvent to AllEventsListener, forwarding each event to handleElementEvent.
	 */
	SrEventListenerManager.Informer<AllEventsListener, SrEvent> myAllEventsListenerInformer = 
		new SrEventListenerManager.Informer<AllEventsListener, SrEvent>() {
		public void inform(AllEventsListener aListener, SrEvent aV) {
			aListener.handleElementEvent(aV);
		}
	};


	// ########################################################################
	// #### Handle Update Futures Methods 
	// ########################################################################
	
	@Override
	protected Void __updateFutureByGivenFutures(final List<SrFuture<Void>> aSourceFuture, final SrFuture<Void> aTargetFuture, 
			final Runnable aFollowUp) throws Exception {
		if (null == aSourceFuture || null == aTargetFuture) {
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					"The given parameters should not be null." +
					" aSourceFuture = ", aSourceFuture,	"; aTargetFuture = ", aTargetFuture);
		}
		// If any source is still running, nothing is set on the target now. A listener reruns the
		// public updateFutureByGivenFutures once the sources finish, and this call returns early.
		for (SrFuture<Void> curFuture : aSourceFuture) {
			if (false == curFuture.isDone()) {
				theLogger.warn(SrLogCategories.ILLEGAL_STATE, 
						"The __updateFutureByGivenFutures method was called although one of the source futures is not done. " +
						"Source futures = ", aSourceFuture, ". " +
						"The stack trace of the future which is not complete is: ", curFuture.getStackTraceString(),
						"; A listener has been created for the futures and it will recall __updateFutureByGivenFutures");
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFutures(aSourceFuture, aTargetFuture, aFollowUp);
					}
				};
				DefaultFutureListener.listenTo(toRun, aSourceFuture);
				return null;
			}
		}
		// The follow-up runs before the target is completed. It runs even for an empty list and
		// when sources failed.
		aFollowUp.run();
		// An empty source list completes the target with null and skips exception collection.
		if (aSourceFuture.size() == 0) {
			aTargetFuture.set(null);
			return null;
		}
		// Every source is checked, not just up to the first failure, so the target's
		// SrExecutionException carries all failures at once.
		List<Throwable> exceptions = new ArrayList<Throwable>();
		for (SrFuture<Void> curFuture : aSourceFuture) {
			try {
				curFuture.get();
			} catch (ExecutionException exp) {
				exceptions.add(exp);
			}
		}
		
		if (exceptions.size() > 0) {
			SrExecutionException expt = new SrExecutionException(exceptions);
			aTargetFuture.setException(expt);
		} else {
			// On success the target takes the first source's value. For Void futures this is null.
			aTargetFuture.set(aSourceFuture.get(0).get());
		}
		return null;
	}

	@Override
	protected <T> Void __updateFutureByGivenFutures(final List<SrFuture<T>> aSourceFuture, final SrFuture<T> aTargetFuture,
			final Callable aFollowUp) throws Exception {
		if (null == aSourceFuture || null == aTargetFuture) {
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					"The given parameters should not be null." +
							" aSourceFuture = ", aSourceFuture,	"; aTargetFuture = ", aTargetFuture);
		}
		for (SrFuture<T> curFuture : aSourceFuture) {
			if (false == curFuture.isDone()) {
				theLogger.warn(SrLogCategories.BUG, 
						"The __updateFutureByGivenFutures method was called although one of the source futures is not done. " +
						"Source futures = ", aSourceFuture, ". " +
						"The stack trace of the future which is not complete is: ", curFuture.getStackTraceString(),
						"; A listener has been created for the futures and it will recall __updateFutureByGivenFutures");
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFutures(aSourceFuture, aTargetFuture, aFollowUp);
					}
				};
				DefaultFutureListener.listenTo(toRun, aSourceFuture);
				return null;
			}
		}
		// The Callable's result is discarded. Only its side effects and any exception it throws
		// matter.
		aFollowUp.call();
		if (aSourceFuture.size() == 0) {
			aTargetFuture.set(null);
			return null;
		}
		List<Throwable> exceptions = new ArrayList<Throwable>();
		for (SrFuture<T> curFuture : aSourceFuture) {
			try {
				curFuture.get();
			} catch (ExecutionException exp) {
				exceptions.add(exp);
			}
		}
		
		if (exceptions.size() > 0) {
			SrExecutionException expt = new SrExecutionException(exceptions);
			aTargetFuture.setException(expt);
		} else {
			// Only the first source's value reaches the target. Values of the other sources are
			// dropped.
			aTargetFuture.set(aSourceFuture.get(0).get());
		}
		
		return null;
	}
	
	@Override
	protected <T> Void __waitForFuturesAndUpdateFromCallable(final List<SrFuture<T>> aSourceFuture, final SrFuture<T> aTargetFuture, 
			Callable aFollowUp) throws Exception {
		if (null == aSourceFuture || null == aTargetFuture) {
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					"The given parameters should not be null." +
							" aSourceFuture = ", aSourceFuture,	"; aTargetFuture = ", aTargetFuture);
		}
		
		// Unlike the update methods, this one does not defer on unfinished sources. It calls get
		// on each in turn and ignores failures. The follow-up is then called whatever the sources
		// ended with.
		List<Throwable> exceptions = new ArrayList<Throwable>();
		for (SrFuture<T> curFuture : aSourceFuture) {
			try {
				curFuture.get();
			} catch (ExecutionException exp) {
				// Do nothing
			}
		}
		
		aFollowUp.call();
		return null;
	}
	
	/**
	 * Removes the aVSwitchGroup from the HashMap that holds them.
	 * 
	 * @param aVSwitchGroup
	 * @throws RemoteException 
	 */
	public static void removeVSwitchGroup(VSwitchGroup aVSwitchGroup) throws RemoteException {
		theLogger.traceEntering("", aVSwitchGroup);
		// remove returns null when nothing was registered under this key. The alarm manager is
		// told only when a group was actually removed.
		if (null == theCkciToVsGroupMap.remove(aVSwitchGroup.getCommKeyClassId())) {
			theLogger.warn(SrLogCategories.LEGACY,
					"Failed to remove ", aVSwitchGroup.getClassId(), " ", aVSwitchGroup);
		}
		else {
			AlarmMgrImpl.getInstance().vSwitchGroupWasRemoved(aVSwitchGroup);
		}
		theLogger.traceExiting();
	}

	/**
	 * 
	 * @param aCommKeys
	 * @param aClassId
	 * @return the VSwitch group registered under the given comm keys and class id, or null
	 */
	public static VSwitchGroupImpl getVSwitchGroupByCommKeyClassId(CommKey[] aCommKeys, ClassID aClassId) {
		return getVSwitchGroupByCommKeyClassId(new CommKeyClassId(aCommKeys, aClassId));
	}
	
	/**
	 * 
	 * @param aVSwitchGroupId
	 * @return the VSwitch group registered under the given id, or null
	 */
	public static VSwitchGroupImpl getVSwitchGroupByCommKeyClassId(CommKeyClassId aVSwitchGroupId) {
		// Returns null for ids that were never registered or were already removed.
		return theCkciToVsGroupMap.get(aVSwitchGroupId);
	}
	
	private void addVSwitchGroupCommKeyRefMap(CommKeyClassId aVSwitchGroupCommKeyClassId, VSwitchGroupImpl aVSwitchGroup) {
		theCkciToVsGroupMap.put(aVSwitchGroupCommKeyClassId, aVSwitchGroup);
	}

	private void newVSwitchGroup(ConfigElementData aCed) throws RemoteException, InvalidElementException  {
		theLogger.traceEntering("", aCed);
		try {
			CommKeyClassId parentSiteCommKeyClassId = (CommKeyClassId)aCed.getValue(ParameterCode.PARENT_SITE_ID);
			// A missing parent site, or one without comm keys, falls back to the system root. The
			// resolved id is written back into aCed, so later readers of PARENT_SITE_ID see it.
			if (null == parentSiteCommKeyClassId || null == parentSiteCommKeyClassId.getCommKeys()) {
				parentSiteCommKeyClassId = SystemRootImpl.getInstance().getCommKeyClassId();
				aCed.setValue(ParameterCode.PARENT_SITE_ID, parentSiteCommKeyClassId);
			}
			// Precondition: the parent id must already be registered in theCkciToVsGroupMap as a
			// SiteImpl.
			SiteImpl parentSite = (SiteImpl)getVSwitchGroupByCommKeyClassId(parentSiteCommKeyClassId);
			VSwitchGroupImpl vSwitchGroup = parentSite.newVSwitchGroup(aCed);
			// The key is built from the element's own comm key and class id. This is the same pair
			// vSwitchGroupEvent uses to look the group up again.
			CommKeyClassId vSwitchGroupCommKeyClassId = new CommKeyClassId(aCed.getCommKey(), aCed.getClassId());
			addVSwitchGroupCommKeyRefMap(vSwitchGroupCommKeyClassId, vSwitchGroup);
		} catch (IllegalValueException ive) {
			theLogger.fatal(SrLogCategories.EXCEPTION, ive);
		}
		theLogger.traceExiting();
	}

	// ########################################################################
	// #### Event methods 
	// ########################################################################

	protected Void __handleElementEvent(SrEvent aEvent) throws Exception {
		// Element events, fatal configuration errors and SNMP errors all share the handleEvent
		// routing.
		handleEvent(aEvent);
		return null;
	}

	/**
	 * DB errors are accepted and not routed or broadcast.
	 */
	protected Void __newDBError(DbErrorEvent aEvent) throws Exception {
		return null;
	}

	@Override
	protected Void __fatalConfigurationError(ErrorEvent aEvent) throws Exception {
		handleEvent(aEvent);
		return null;
	}
	
	@Override
	protected Void __configurationError(ErrorEvent aEvent) throws Exception {
		// Non-fatal configuration errors are accepted here without being routed.
		return null;
	}
	
	protected Void __newSnmpError(SnmpErrorEvent aEvent) throws Exception {
		handleEvent(aEvent);
		return null;
	}

	protected Void __newSnmpTimeOutError(SnmpErrorEvent aEvent) throws Exception {
		handleEvent(aEvent);
		return null;
	}
	
	// ########################################################################
	// #### Internal methods 
	// ########################################################################

	private void handleEvent(SrEventObject aEvent){
		// Listeners are informed of every SrEvent before routing, including error events that are
		// also SrEvents.
		if (aEvent instanceof SrEvent) {
			this.myListeners.fireEvent(AllEventsListener.class, (SrEvent)aEvent, myAllEventsListenerInformer);
		}
		try {
			// Error events are routed by their error type and never reach the event type switch
			// below.
			if (aEvent instanceof ErrorEvent) {
				handleErrorEvent((ErrorEvent)aEvent);
				return;
			}
			// Anything that is neither an ErrorEvent nor an SrEvent is reported here before the
			// cast below.
			theLogger.logAndAssert(SrLogCategories.ERROR, ((aEvent instanceof SrEvent)), 
					"The given event must be an ErrorEvent instance or a SrEvent instance but it is a " + aEvent.getClass() + " instance.");
			SrEvent eventQueueElement = (SrEvent)aEvent;
			ClusterImpl relevantCluster = null;
			int eventType = eventQueueElement.getType();
			switch (eventType) {
			case 1 :
			case 2 :
			case 4 :
			case 3 :
			case 8 :
			case 9 :
			case 13 :
			case 10 :
			case 15 :
			case 11 :
			case 18 :
			case 12 :
			case 24 :
				// ---------- Element Event ----------
				SrElementEvent eventElement = (SrElementEvent)eventQueueElement;
				ConfigElementDataList cedList = eventElement.getElements();
				if (cedList != null) {
					for (ElementData ced : cedList) {
						// VSwitch group elements are applied to the group registry. They never
						// select a cluster, so the loop moves on to the next element.
						if (ced.getClassId().isVSwitchGroup()) {
							vSwitchGroupEvent((ConfigElementData)ced, eventType);
						} else {
							// For types 1 and 8, a VSWITCH element is matched to a cluster by its
							// group id, or by its IP address when no group id is given.
							if ((eventType == 1 || eventType == 8) &&
							        	ced.getClassId().equals(ClassID.VSWITCH)) 
							{   
								SrInteger groupID = (SrInteger)ced.getValue(ParameterCode.VSWITCH_GROUP_ID);
								if (groupID != null) {
									relevantCluster = (ClusterImpl)SystemRootImpl.getInstance().getVSwitchGroup(((Integer)groupID.value()).intValue());
								} else {
									String ip = ((SrIpAddress)ced.getValue(ParameterCode.VSWITCH_IP_ADDRESS)).toDisplayString();
									relevantCluster = (ClusterImpl)SystemRootImpl.getInstance().getClusterOfVSwitch(ip);
								}
							} else if (((eventType == 1 || eventType == 2)) && 
							          (ced.getClassId().equals(ClassID.ALARM_TYPE) || 
							        		  ced.getClassId().equals(ClassID.EMAIL_CONTACT))) {
								// No cluster to send this event to
							} else {
								//we start with searching for VS id. if it fails we search with fallback method
				        		CommKeyClassId vSwitchId = (CommKeyClassId)ced.getValue(ParameterCode.VSWITCH_ID);
				        		if (vSwitchId == null && ced.getClassId().equals(ClassID.VSWITCH)) {
				        			// A VSwitch element without a VSwitch id is identified by its own id
				        			vSwitchId = (CommKeyClassId)ced.getCommKeyClassId();
				        		}
				        		// Lookup order is the VSWITCH_ID parameter, then the element's own
				        		// id for VSWITCH elements, then the first SNMP agent index.
				        		if (vSwitchId == null) {
				        			//fallback method
				            		vSwitchId = CommKeyUtil.getVSwitchData(ced.getCommKeyClassId().getMyFirstSnmpAgentIndex());
				            	}
				            	if (vSwitchId != null) {
				            		// Either lookup can yield null. In that case no cluster is
				            		// chosen for this element, and the loop tries the next one.
				            		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(vSwitchId);
				            		relevantCluster = (ClusterImpl)getVSwitchGroupByCommKeyClassId(clusterId);
				            	} else {
				            		theLogger.error(SrLogCategories.LEGACY, "If this code is reached then the scenario should be reviewed and we should decide if" +
				            				" having no cluster to send the event to is valid. ",  "EventType: " , 
									eventType , " ", ced.getClassId(), " ", ClassID.VSWITCH, " id is null. Event: ", aEvent);
				        		}
							}
						}
						// The event is sent once, to the first cluster found
						if (relevantCluster != null) {
							relevantCluster.elementEvent(eventQueueElement);
							// Reset so that the delivery after the switch does not send the same
							// event to this cluster a second time.
							relevantCluster = null;
							break;
						}
					}
				}
				// After the loop relevantCluster is always null, because a match is delivered and
				// reset inside the loop.
				break;
			// Types 14 and 20 are accepted without any action.
			case 14: break;
			case 23:
				SystemRootImpl.getInstance().setDBDiscoveryCompleted((SrClusterDiscoveryCompletedEvent)eventQueueElement);
				break;
			case 20: break;
			case 6:
			case 7:
			case 16:
			case 17:
				// These types carry the VSwitch id on the event itself rather than in an element
				// list.
				CommKeyClassId vSwitchId = eventQueueElement.getVSwitchData();
				if (vSwitchId != null) {
					CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(vSwitchId);
					relevantCluster = (ClusterImpl)getVSwitchGroupByCommKeyClassId(clusterId);
				}
				break;
			default : theLogger.error(SrLogCategories.LEGACY,
					"Event type ", eventType, " not found in LogicMgr"); 
				break;
			}
			
			// Single delivery point for types 6, 7, 16 and 17.
			if (relevantCluster != null) {
				relevantCluster.elementEvent(eventQueueElement);
				relevantCluster = null;
			}
		
		} catch (RemoteException re) {
			theLogger.logAndAssert(SrLogCategories.ERROR, re);
		} catch (InvalidElementException iee) {
			theLogger.logAndAssert(SrLogCategories.ERROR, iee);
		} catch (Throwable th) {
			theLogger.logAndAssert(SrLogCategories.ERROR, th);
		}
	}

	private void handleErrorEvent(ErrorEvent aEvent) throws InvalidElementException, RemoteException {
		// Error types other than 1 to 4 are ignored without a log entry.
		switch (aEvent.getErrorType()) {
			case 1: handleSnmpTimeoutError((SnmpErrorEvent)aEvent); break;
			case 2: handleSnmpError((SnmpErrorEvent)aEvent); break;
			case 3: handleConfigurationError((ErrorEvent)aEvent); break;
			case 4: handleFatalConfigurationError((ErrorEvent)aEvent); break;
		}
	}
	
	private void handleConfigurationError(ErrorEvent aEvent) throws InvalidElementException , RemoteException {
		CommKeyClassId relevantVSwitchCommKeyClassId = (CommKeyClassId)aEvent.getVSwitchData();
		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
		ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
		if (cluster != null) {
			cluster.elementEvent(aEvent);
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					"Cluster ", clusterId, " not found - configuration error ", aEvent, " was received");
		}
	}
	
	private void handleFatalConfigurationError(ErrorEvent aEvent) throws InvalidElementException , RemoteException {
		CommKeyClassId relevantVSwitchCommKeyClassId = (CommKeyClassId)aEvent.getVSwitchData();
		// Without a VSwitch id the event cannot be tied to a cluster. It is only logged.
		if (relevantVSwitchCommKeyClassId != null) {
			CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
			ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
			if (cluster != null) {
				cluster.elementEvent(aEvent);
			} else {
				theLogger.warn(SrLogCategories.LEGACY, 
						"Cluster ", clusterId, " not found - fatal configuration error " + aEvent + " was received");
			}
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					ClassID.VSWITCH, " is missing in Fatal Configuration Error of ", aEvent.getSource(), " ", aEvent.getMessage());
		}
	}
	
	private void handleSnmpError(SnmpErrorEvent aEvent) throws InvalidElementException , RemoteException {
		CommKeyClassId relevantVSwitchCommKeyClassId = (CommKeyClassId)aEvent.getVSwitchData();
		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
		ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
		if (cluster != null) {
			cluster.elementEvent(aEvent);
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					"Cluster ", clusterId, " not found - SNMP error ", aEvent, " was received");
		}
	}
	
	private void handleSnmpTimeoutError(SnmpErrorEvent aEvent) throws InvalidElementException , RemoteException {
		CommKeyClassId relevantVSwitchCommKeyClassId = (CommKeyClassId)aEvent.getVSwitchData();
		if (relevantVSwitchCommKeyClassId == null) {
			// Time outs without a VSwitch are ignored
			return;
		}
		
		CommKeyClassId clusterId = VSwitchClusterMap.getInstance().getClusterId(relevantVSwitchCommKeyClassId);
		ClusterImpl cluster = (ClusterImpl) getVSwitchGroupByCommKeyClassId(clusterId);
		if (cluster != null) {
			cluster.elementEvent(aEvent);
		} else {
			theLogger.warn(SrLogCategories.LEGACY, 
					"Cluster ", clusterId, " not found - SNMP timeOut ", aEvent, " was received");
		}
	}
	
	private void vSwitchGroupEvent(ConfigElementData aCed, int aEventType) 
		throws RemoteException, InvalidElementException, IllegalValueException {
		
		// Type 1 creates a group, 3 removes it and 2 changes it. Types 11, 12 and 13 report a
		// failed operation on an existing group.
		if (aEventType == 1) {
			getInstance().newVSwitchGroup(aCed);
		} else if (aEventType == 3) {
			SystemRootImpl.getInstance().removeVSwitchGroup(aCed);
		} else if (aEventType == 2) {
			SystemRootImpl.getInstance().changeVSwitchGroup(aCed);
		} else if (aEventType == 12 || 
			   	   aEventType == 13 || 
            	   aEventType == 11) {
			
			// Precondition: the group must be registered, and as a ClusterImpl, or the failure
			// report cannot be built.
			VSwitchGroupImpl vSwitchGroup = (ClusterImpl)getVSwitchGroupByCommKeyClassId(aCed.getCommKey(), aCed.getClassId());
			vSwitchGroupOperationFailed(aEventType, vSwitchGroup, aCed.getParametersList());
		}
	}

	private void vSwitchGroupOperationFailed(int aEventType, 
			VSwitchGroupImpl aElement, HashMap aParameterList) throws RemoteException {
		
		StringBuffer msg = null;
		if (aEventType == 13) {
			msg = new StringBuffer("Failed to read ");
		} else if (aEventType == 12) {
			msg = new StringBuffer("Failed to remove ");
		} else if (aEventType == 11) {
			msg = new StringBuffer("Failed to change ");
		} else {
			// Unknown types are logged and produce no event.
			msg = new StringBuffer("Undefined \"Failed\" event type in operationFailed()");
			msg.append(aEventType);
			theLogger.error(SrLogCategories.LEGACY, msg);
			return;
		}
		
		msg.append(aElement.getClassId());
		
		// Only a failed removal clears the group's deletion status.
		if (aEventType == 12) {
			aElement.clearDeletionStatus();
		}
		msg.append(" ");
		msg.append(aElement);
		ElementEventImpl event = new ElementEventImpl(aElement, aElement);
		event.setErrorMesaage(msg.toString());
		// The failure is sent as a configuration error event carrying the group as both source and
		// element.
		getInstance().__configurationError(event);

		theLogger.warn(SrLogCategories.LEGACY, msg);
	}
	
	// ########################################################################
	// ######## Update Future methods
	// ########################################################################
	
	@Override
	protected <T> Void __updateFutureByGivenFuture(final SrFuture<T> aSource,
			final SrFuture<T> aTarget) throws Exception {
		// Same deferral as the list variants: an unfinished source gets a listener that reruns
		// updateFutureByGivenFuture, and the target is left untouched for now.
		if (false == aSource.isDone()) {
			theLogger.warn(SrLogCategories.BUG, 
					"The __updateFutureByGivenFuture method was called although the source future is not done. " +
					"Source future = ", aSource, ". " +
					"The stack trace of the future which is not complete is: ", aSource.getStackTraceString(),
					"; A listener has been created for the future and it will recall __updateFutureByGivenFutures");
			Runnable toRun = new Runnable() {
	            public void run() {
	                updateFutureByGivenFuture(aSource, aTarget);
	            }
	        };
			DefaultFutureListener.listenTo(toRun, aSource);
			return null;
		}
		// Once the source is done, copying its outcome to the target is left to SrActiveObject.
		SrActiveObject.updateFutureByGivenFuture(aSource, aTarget);		
		return null;
	}
	
	@Override
	protected Void __updateFutureByGivenFutures(final List<SrFuture<Void>> aSource,
			final SrFuture<Void> aTarget) throws Exception {
		for (SrFuture<Void> curFuture : aSource) {
			if (false == curFuture.isDone()) {
				theLogger.warn(SrLogCategories.BUG, 
						"The __updateFutureByGivenFutures method was called although one of the source futures is not done. " +
						"Source futures = ", aSource, ". " +
						"The stack trace of the future which is not complete is: ", curFuture.getStackTraceString(),
						"; A listener has been created for the futures and it will recall __updateFutureByGivenFutures");
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFutures(aSource, aTarget);
					}
				};
				DefaultFutureListener.listenTo(toRun, aSource);
				return null;
			}
		}

		// Reached only when every source is done. The combining is left to SrActiveObject.
		SrActiveObject.updateFutureByGivenFutures(aSource, aTarget);	
		return null;
	}
}
