package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.snmp.trap.SrTrapType;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SrElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.event.SrVSwitchMessageEvent;
import com.talbenor.nms.server.logic.CreationDeletionDependencyMgr;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.dr.DREvent;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.hardware.HardwareImpl;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationImpl;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgrImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.EthernetStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.IPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.InterfaceStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPConnectionStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.TCPStatisticsImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPListenerStatisticsTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.statistics.UDPStatisticsImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.EventObject;
import java.util.HashMap;

/**
 * A cluster of VSwitches that handles queued events from them one at a time. It creates elements,
 * publishes DR events and reports failed operations back to the GUI.
 */
public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener {
	private ClusterDebugObject myDebugObj = null;
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Dispatches one queued event by its object class and type code, then clears the debug
	 * object's running state.
	 */
	public void processEvent(EventQueueElement eventQueueElement) {
		SrPostponedExecutor eventMonitor = new SrPostponedExecutor();
		
		try {
			// Only an SrEventObject is recorded as the running event; every queue element is
			// recorded as the running object.
			if (eventQueueElement.getQueueElement() instanceof SrEventObject){
				myDebugObj.setRunningEvent((SrEventObject)eventQueueElement.getQueueElement());
				myDebugObj.setRunningObject(eventQueueElement.getQueueElement());
			}
			else{
				myDebugObj.setRunningObject(eventQueueElement.getQueueElement());
			}
			
			
			theLogger.trace(SrLogCategories.LEGACY, "Removed from Event Queue: ", eventQueueElement);
	
			EventObject eventObject = (EventObject)eventQueueElement.getQueueElement();
			int eventType = ((EventQueueElement)eventQueueElement).getType();
	
			if (eventObject instanceof ErrorEvent) {
				handleErrorEvent((ErrorEvent)eventObject);
	
			} else if (eventObject instanceof SrEvent) {
				
				// Event types that carry a list of element data
				if ((eventType == 1) || 
					(eventType == 2) || 
					(eventType == 4) || 
					(eventType == 3) ||
					(eventType == 8) ||
					(eventType == 9) || 
					(eventType == 13) ||
					(eventType == 10) ||
					(eventType == 15) ||
					(eventType == 11) ||
					(eventType == 18) ||
					(eventType == 12) ||
					(eventType == 24)) {	
					
					ConfigElementDataList cedList = ((SrElementEvent)eventObject).getElements();
					// Elements run in list order, each with the same postponed executor. An
					// exception from one element stops the loop, so later elements of the same
					// event are not run. An empty list runs nothing.
					for (ElementData ced : cedList) {
						runEvent(eventQueueElement, (Object)ced, eventType, eventMonitor);
					}
				}
				else if ((eventType == 6)){
					// Type 6 passes the whole message event as the payload instead of per-element
					// data.
					runEvent(eventQueueElement, (Object)((SrVSwitchMessageEvent)eventObject), eventType, eventMonitor);
				}
				else if ((eventType == 23)){
					// Types 23 and 16 carry no element payload.
					runEvent(eventQueueElement, null, eventType, eventMonitor);
				}
				else if ((eventType == 16)){
					runEvent(eventQueueElement, null, eventType, eventMonitor);
				}
				else {
					
					// An unknown type runs nothing. Postponed work is still performed in the
					// finally block.
					theLogger.error(SrLogCategories.LEGACY, "Undefined event type ", eventType, " before runEvent");
				}
			} else if (eventObject instanceof DREvent) {
				if (eventType == 3){
					LogicObjectImpl element = ((DREvent)eventObject).getElement();
					// A DREvent of type 3 needs the element to have at least one connected
					// VSwitch; only the first one is used. An empty array throws, and the
					// exception is logged and rethrown below.
					VSwitchImpl vSwitch = element.getConnectedVSwitches()[0];
					ErrorAssertingListener.listenTo(elementRemoved(element,vSwitch,vSwitch.getMgmIPAddr(),eventMonitor));
				}
				else{
					theLogger.warn(SrLogCategories.LEGACY, "ClusterImpl::run(), DREvent ", eventObject, " was received with event type ", eventType);
				}
			}
			
			else {
				theLogger.warn(SrLogCategories.LEGACY, "ClusterImpl::run(), cluster ", this, " received unrecognized event ", eventObject);
			}
			
			// End of the event handling operation
		    
			myDebugObj.setRunningObject(null);
		    myDebugObj.setRunningEvent(null);
		    
		} catch (RemoteException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp, getDebugInfo("A remote exception has caught in a server context."));
			// Not rethrown; the exception is only logged
		} catch (RuntimeException exp) {
			// Runtime failures, including a failed cast of the queue element, are logged here and
			// passed on to the caller.
			theLogger.error(SrLogCategories.EXCEPTION, exp, getDebugInfo("The exception has caught for logging purposes " +
					"only, but has not been dealt with. Therefore it has been rethrown and should be caught later."));

			throw exp;
		} catch (InvalidElementException exp) {
			// An invalid element is handed to the corruption manager and not rethrown, so
			// isDBCorrupted may change afterwards.
			myCorruptionMgr.handleInvalidElementException(exp);
		} finally {
			// Postponed work collected while handling this event runs even when handling fails;
			// for a rethrown RuntimeException it runs before the exception leaves this method.
			eventMonitor.perform();
		}
	}

	/**
	 * Both managers are built with this cluster during field initialization.
	 */
	private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);
	private CreationDeletionDependencyMgr myDependencyMgr = new CreationDeletionDependencyMgr(this);
	private boolean myIsNeedRestartRediscovery = false;
	
	@Override
	public boolean isDBCorrupted() {
		// Returns true if there are corrupted elements reported for alarms
		return(!myCorruptionMgr.getCorruptedElementsForAlarms().isEmpty());
	}

	/**
	 * Handles all the tasks that should be done after an element has been created.
	 * @param vSwitch The VSwitchImpl that has sent the VSwitch event on which the element being 
	 * handled has been found.
	 * @param element The element that was created
	 * @param commKeys the array of CommKey instances for the CommKey instances passed on creation.
	 * @param classId the ClassID of the element to be created.
	 * @throws InvalidElementException 
	 * @throws RemoteException 
	 */
	private void createElementCompleted(VSwitchImpl vSwitch, LogicObjectImpl element, CommKey[] commKeys, ClassID classId, SrPostponedExecutor aPostEventExecutor)
			throws RemoteException, InvalidElementException{
	
		if (element != null) {
			// If the element is a DR element and discovery is completed, send a DR event
			if (element.getClassId().isDRClassId()) {
				if (isDiscoverCompleted()) {
					// first, check if this specific element needs a DR event.
					if(classId.equals(ClassID.ASYNC_PAIR)){
						// For a new async pair, its consistency group is found through the group
						// id reported by this VSwitch. The group's DR event goes first, and only
						// if no identical DR object exists yet, so the group is known before its
						// pair. If the group is not found, no DR event is sent for the pair.
						DRClusterAsyncPairImpl asyncPair = (DRClusterAsyncPairImpl)element;
						CommKeyClassId pairsGroupId = asyncPair.getGroupId(vSwitch);
						DRClusterAbstractConsistencyGroupImpl pairGroup = (DRClusterAbstractConsistencyGroupImpl)getCommKeyRefMap().getRefByCommKeyClassID(pairsGroupId);
						if(pairGroup != null){
							if(DRRootImpl.getInstance().findDRObjectWithIdenticalElement(pairGroup) == null){
								sendDREvent((DRClusterAbstractConsistencyGroupImpl)pairGroup, 1);
							}
							//send event for pair only if there's a group.
							sendDREvent((DRClusterAsyncPairImpl)element, 1);
						}
					}
					else if(classId.isDRGroup()){
						// For a new DR group, nothing is sent while it has no pairs. Otherwise the
						// group event precedes the pair events, and each pair already matched by
						// an identical DR object is skipped.
						DRClusterAsyncPair[] pairs = ((DRClusterAbstractConsistencyGroupImpl)element).getPairs();
						if((pairs != null) && (pairs.length > 0)){
							if(DRRootImpl.getInstance().findDRObjectWithIdenticalElement((DRClusterLogicObjectImpl) element) == null){
								sendDREvent((DRClusterLogicObjectImpl) element,1);
							}
							for(DRClusterAsyncPair curPair : pairs){
								if(DRRootImpl.getInstance().findDRObjectWithIdenticalElement((DRClusterAsyncPairImpl)curPair) == null){
									sendDREvent((DRClusterAsyncPairImpl)curPair, 1);
								}
							}
							
						}
					}
					else{
						// non DR groups and pairs
						sendDREvent(element, 1);
					}					
				}// While discovery is not completed nothing is done here
				
			}else if (isDiscoverCompleted() || classId.equals(ClassID.VSWITCH) || classId.equals(ClassID.NEIGHBORE)){      // If VSwitches creation events were not handled yet, other elements
																							// can not be handled, otherwise their parents would be created early.
				myDependencyMgr.publishCreatedElementOrPostpone(element);				
			}
		
			// The SCSI read is started here and not awaited; its future goes to
			// ErrorAssertingListener.
			if (element.getClassId().equals(ClassID.LUN)){
				// Read LUN info
				ErrorAssertingListener.listenTo(((LUImpl)element).readSCSILunElement());
			}
			
			StringBuffer debugMsg = new StringBuffer(classId.toString());
			debugMsg.append(" ");
			debugMsg.append(element);
			debugMsg.append(" was created");
			theLogger.info(SrLogCategories.ELEMENT_CREATION, debugMsg);
			
			// During discovery each creation is also shown as the system's in-process status.
			if (!isDiscoverCompleted()) {
				SystemRootImpl.setStatusInProcess(debugMsg.toString());
			}
	    	
			//Register the element to propagated state changes
	    	element.registerToPropagatedStateChange();
	    	    	    	
			if (classId.equals(ClassID.VSWITCH)) {
				//if discover is completed
				if(isClusterDiscoveryCompleted()){
					// A VSwitch that appears after cluster discovery has completed starts a
					// rediscovery. Its RAID control is updated only once the rediscovery future
					// completes.
					myIsNeedRestartRediscovery = true;
					//update raid ctrl once rediscovery is done
					Runnable updateRaidCtrlRun = new Runnable()
					{
						public void run() {
							((VSwitchImpl)element).updateRaidControl();
						};
					};
					SrFuture<Void> rediscoverFuture = rediscover();
					DefaultFutureListener.listenTo(updateRaidCtrlRun, rediscoverFuture);
				}
			} else {
				// Any other created element marks the VSwitch that reported it as connected. A
				// null VSwitch is skipped.
				if (vSwitch != null) {
					vSwitch.setConnected(true);
				}
			}
	
			// a new neighbor causes the cluster parameters to be synchronized again
			if (classId.equals(ClassID.NEIGHBORE)) {
				synchronizeClusterParameters();
			}
			
			
		    
		} else if (classId.equals(ClassID.COPY_OPERATION)) {
			// Do nothing for copy operations.
	    	
		} else {
			// A null element that is not a copy operation is only logged. No GUI event is sent and
			// the cluster's configuration state is left as is.
			theLogger.error(SrLogCategories.LEGACY, "Error in create new element ", classId, " in ", getClass(),"::newElement()");
		}
	}

	/**
	 * Handles the case when the operation attemped have failed -we were attemping to do some change of value or new element.
	 * Report this error and return the cluster to be configurable by the end user, so the error can be repaired.
	 * @param vSwitch
	 * @param ced
	 * @throws RemoteException 
	 */
	private void operationFailed(ConfigElementData ced, VSwitchImpl vSwitch) throws RemoteException{
		StringBuffer msg = new StringBuffer("Operation failed for ");
		msg.append(getMsgForElement(ced, vSwitch));
		theLogger.warn(SrLogCategories.LEGACY, msg);
		// Set the cluster to be configurable
		handleSyncConfigurationError(ced);

		// if the vSwitch is connected send back an event to the GUI !
		if (vSwitch != null && vSwitch.isConnected() && isDiscoverCompleted()) {
			// The GUI is notified only when the VSwitch is connected and discovery has completed;
			// otherwise the failure is only logged.
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			LogicMgrAOImpl.getInstance().__configurationError(event);
		}
	}

	private void creationFailed(ConfigElementData ced, VSwitchImpl vSwitch) throws RemoteException{
		StringBuffer msg = new StringBuffer("Failed to create ");
		//Check if should report failure for snmp manager
		if (ced.getClassId().equals(ClassID.SNMP_MANAGER) && ced.getValue(ParameterCode.MANAGER_IP_ADDRESS) == null){
			msg.append(ced.getClassId());
			msg.append(" on ");
			msg.append(ClassID.VSWITCH);
			msg.append(" ");
			msg.append(vSwitch);
		}
		else{
			msg.append(getMsgForElement(ced, vSwitch));
		}
		theLogger.warn(SrLogCategories.LEGACY, msg);
		/*
		 * Here we set the cluster to be configurable
		 */
		handleSyncConfigurationError(ced);
		
		// if the vSwitch is connected send back an event to the GUI !
		if (vSwitch != null && vSwitch.isConnected() && isDiscoverCompleted()) {
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			LogicMgrAOImpl.getInstance().__configurationError(event);
		}
	}
	
	/**
	 * Handles the case when the operation attemped to remove or read have failed.
	 * Report this error and return the cluster to be configurable by the end user, so the 
	 * error can be repaired.
	 * @param eventType - the event type.
	 * @param element - the element.
	 * @param vSwitch - the reporting vSwitch.
	 * @param parameterList - the parameter list for whatever action was attempted.
	 * @throws RemoteException 
	 */
	private void operationFailed(int eventType, LogicObjectImpl element, VSwitchImpl vSwitch, HashMap parameterList) throws RemoteException{
		StringBuffer msg = null;
		// Only read (13) and remove (12) failures are handled. Any other type is logged as an
		// error and returns without touching the element or notifying the GUI.
		if (eventType == 13){
			msg = new StringBuffer("Failed to read ");
		} else if (eventType == 12){
			msg = new StringBuffer("Failed to remove ");
		} else {
			msg = new StringBuffer("Undefined \"Failed\" event type in operationFailed()");
			msg.append(eventType);
			theLogger.error(SrLogCategories.LEGACY, msg);
			return;
		}
		
		msg.append(element.getClassId());

		
		// Only a failed remove clears the element's deletion status; a failed read leaves it
		// unchanged.
		if (eventType == 12){
			element.clearDeletionStatus();
		}
		
		msg.append(" ");
		msg.append(element);
		msg.append(" on " + ClassID.VSWITCH + " ");
		msg.append(vSwitch);
		
		if (vSwitch != null){
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			// A failed read of a VSwitch is not reported to the GUI.
			if (!((eventType == 13) && (element.getClassId().equals(ClassID.VSWITCH)))){
				// if the vSwitch is connected send back an event to the GUI !
				if ((vSwitch.isConnected() && isDiscoverCompleted())){
					LogicMgrAOImpl.getInstance().__configurationError(event);
				}
			}
		} else {
			// With a null VSwitch the message already reads "on VSWITCH null"; this suffix is
			// appended after it.
			msg.append(" (" + ClassID.VSWITCH + " probably was removed in the meantime)");
		}
		theLogger.warn(SrLogCategories.LEGACY, msg);
	}

	
	private HardwareImpl createVSwitchHardware(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		// Each statistics and hardware factory builds the element from the CED, then applies the
		// CED's parameters to it. Parameter errors surface as IllegalValueException from
		// changeParameterList.
		HardwareImpl hardware = new HardwareImpl(cluster, aCED);
		hardware.changeParameterList(aCED);
		return hardware;
	}
	
	private TCPStatisticsImpl createTCPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		TCPStatisticsImpl tcp = new TCPStatisticsImpl(cluster,aCED);
		tcp.changeParameterList(aCED);
		return tcp;
	}
	
	private EthernetStatisticsImpl createEthernetStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		EthernetStatisticsImpl ethernet = new EthernetStatisticsImpl(cluster,aCED);
		ethernet.changeParameterList(aCED);
		return ethernet;
	}
	
	private UDPStatisticsImpl createUDPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		UDPStatisticsImpl udp = new UDPStatisticsImpl(cluster,aCED);
		udp.changeParameterList(aCED);
		return udp;
	}
	
	private ICMPStatisticsImpl createICMPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		ICMPStatisticsImpl icmp = new ICMPStatisticsImpl(cluster,aCED);
		icmp.changeParameterList(aCED);
		return icmp;
	}
	
	private IPStatisticsImpl newIPStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		IPStatisticsImpl ip = new IPStatisticsImpl(cluster,aCED);
		ip.changeParameterList(aCED);
		return ip;
	}
	private InterfaceStatisticsTableRowImpl newInterfaceRowStatistics(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		InterfaceStatisticsTableRowImpl interfaceStatisticsTableRowImpl = new InterfaceStatisticsTableRowImpl(this,aCED);
		interfaceStatisticsTableRowImpl.changeParameterList(aCED);
		return interfaceStatisticsTableRowImpl;
	}
	private UDPListenerStatisticsTableRowImpl newUDPListenerStatisticsRow(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		UDPListenerStatisticsTableRowImpl udpListenerStatisticsTableRowImpl = new UDPListenerStatisticsTableRowImpl(this,aCED);
		udpListenerStatisticsTableRowImpl.changeParameterList(aCED);
		return udpListenerStatisticsTableRowImpl;
	}

	private TCPConnectionStatisticsTableRowImpl newTCPConnectionStatisticsRow(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException{
		TCPConnectionStatisticsTableRowImpl tcpConnectionStatisticsTableRowImpl = new TCPConnectionStatisticsTableRowImpl(this,aCED);
		tcpConnectionStatisticsTableRowImpl.changeParameterList(aCED);
		return tcpConnectionStatisticsTableRowImpl;
	}
	
	private void changeElementFailed(LogicObjectImpl element, VSwitchImpl vSwitch, HashMap parameterList) throws RemoteException{
		StringBuffer msg = new StringBuffer("Failed to change ");
		msg.append(element.getClassId());
		msg.append(" ");
		msg.append(element);
		msg.append(" on " + ClassID.VSWITCH + " ");
		msg.append(vSwitch);
		
		// Is this element is a leg of the iscsi target -
		if (element.getClassId().equals(ClassID.ISCSI_TARGET) && 
				parameterList.containsKey(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON)){
			// Clear the deletion status of the other VSwitch
			VSwitchImpl otherVSwitch = getOtherVSwitch(vSwitch);
			if (otherVSwitch != null){
				otherVSwitch.clearDeletionStatus();
			}
		}
		
		// Every change failure returns the element to a configurable state, whether or not the GUI
		// is notified.
		handleSyncConfigurationError(element);
		
		// if the VSwitch is connected send back an event to the GUI !
		if (vSwitch != null) {
			ElementEventImpl event = new ElementEventImpl(vSwitch,vSwitch);
			event.setErrorMesaage(msg.toString());
			event.setVSwitchIp(vSwitch.getMgmIPAddr());
			if (vSwitch.isConnected() && isDiscoverCompleted()) {
				LogicMgrAOImpl.getInstance().__configurationError(event);
			}
		} else {
			msg.append(" (" + ClassID.VSWITCH + " probably was removed in the meantime)");
		}
		
		theLogger.warn(SrLogCategories.LEGACY, msg);
	}
	
    private LogicObjectImpl addNewStorageNotification(ConfigElementData aCED, final SrTrapType aType) throws RemoteException, IllegalValueException, InvalidElementException, IllegalArgumentException
    {
    	// Only STORAGE_NOTIFICATION data is accepted. Any other class id throws before a
    	// notification element is built.
    	if (aCED.getClassId() != ClassID.STORAGE_NOTIFICATION)
    		throw new IllegalArgumentException("Event of STORAGE_NOTIFICATION_EVENT contained CED of ClassID " + aCED.getClassId());	

       	SrStorageNotificationImpl notificationElement = new SrStorageNotificationImpl(this, aCED);
       	notificationElement.changeParameterList(aCED);
       	
        if( notificationElement == null )
        	throw new IllegalArgumentException("Event of STORAGE_NOTIFICATION_EVENT contained CED " + aCED + " which does not contain a SrStorageNotificationImpl instance.");
       		
        // The notification is registered with its trap type only after its parameters have been
        // applied.
        SrStorageNotificationMgrImpl.getInstance().addNotification(notificationElement, aType);
        
        return notificationElement;
    }
}
