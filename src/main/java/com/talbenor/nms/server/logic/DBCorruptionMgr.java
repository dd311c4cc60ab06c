package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.event.SrCreateElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.util.DoubleMultiHashMap;
import com.talbenor.util.SrDebugLogObject;
import com.talbenor.util.SrPostponedExecutor;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Holds new elements of myCluster that refer to elements not yet discovered, and fires their
 * create events once those elements are created.
 */
public class DBCorruptionMgr {

	
	/** our Logger instance. */
	private SrLogger theLogger = SrLogger.getLogger();

	/** cluster for which we manage this mapping relation */
    private ClusterImpl myCluster;
	
    /**
     * A handler records elements that cannot be created yet and releases them when what they wait
     * for shows up. handleCorruption returns false when aED was recorded as pending.
     */
    private abstract class CorruptionHandler {
    	
    	abstract boolean handleCorruption(ElementData aED);
    	
    	abstract ElementData getCorruptedElementData(CommKeyClassId aElementId);
    	
    	abstract ElementData removeCorruptedElementData(CommKeyClassId aElementId);
    	
    	abstract void clear();
    	
    	abstract Set<ElementData> removeAssociatedElements(CommKeyClassId aChildId);
    	
    	abstract Set<Map.Entry<ElementData, Set<CommKeyClassId>>> getCorruptedElementsForAlarms();
    }
    
	/**
	 * Keeps elements whose parameters refer, directly or nested, to ids that the cluster does not
	 * know yet.
	 */
	private class CkidInCedCorruptionHandler extends CorruptionHandler {
		/**
		 * Map with the id of a missing element (key) and the elements that need it to be created 
		 * before they can be successfully created.
		 * CED: Map< UnknownCkid 222, List of CED of the elements dependant on 222 >.
		 */
		private DoubleMultiHashMap<CommKeyClassId, ElementData> myPendingNewElementsWithMissingSubElements = 
			new DoubleMultiHashMap<CommKeyClassId, ElementData>();

		/**
		 * looks the passed in aED for any elements related to it and checkes them. <br>
		 * if any of the dependant elements were not yet found in the cluster, then adds an entry into the
		 * myPendingNewElementsWithMissingSubElements mapping, the dependant elements as the key, 
		 * the dependant aED as the map value. <br>
		 * 
		 * @param aED the ED to check and add to mapping if needed.
		 * @return true if the passed in aED was not added to the myPendingNewElementsWithMissingSubElements, 
		 * 			i.e. it not depended on any missing element.
		 */
		boolean handleCorruption(ElementData aED) {
			boolean wasNotAddedAsPending = true;
			for (Entry<ParameterCodes, Object> entry : aED.getParametersList().entrySet()) {
				ParameterCodes pc = entry.getKey();
				Object val = entry.getValue();
				if (val == null) {
					continue;
				} else if (val instanceof ConfigElementDataList) {
					ConfigElementDataList cedList = (ConfigElementDataList)val;
					for (ElementData ed : cedList) {
						// The non short-circuit &= makes every nested element and id get checked
						// even after one fails, so all missing dependencies are recorded in one
						// pass, not just the first.
						wasNotAddedAsPending &= setAsPendingIfDependedOnMissingElements(ed);
					}
				} else if (val instanceof ElementData) {
					wasNotAddedAsPending &= setAsPendingIfDependedOnMissingElements((ElementData)val);
				} else if (val instanceof CommKeyClassId[]) {
					CommKeyClassId[] ckcidArray = (CommKeyClassId[]) val;
					for (CommKeyClassId childId : ckcidArray) {
						wasNotAddedAsPending &= validateAndAddCorruptedElement(childId, pc, aED);
					}
				} else if (val instanceof CommKeyClassId) {
					CommKeyClassId childId = (CommKeyClassId)val;
					wasNotAddedAsPending &= validateAndAddCorruptedElement(childId, pc, aED);
				} 
			}
	
			return (wasNotAddedAsPending);		
		}

		/**
		 * check if the aChildElementId is a valid ckcid, i.e. known in the cluster or one of the
		 * cases that are not mapped. otherwise aED is added as pending on aChildElementId.
		 *
		 * @param aChildElementId the id of the child in aED which we want to check for
		 * @param aED the ED to add as pending if the passed in child is unavailable in CM
		 * @param aChildCodeInParent the code of the aChildID in the aED ED.value()
		 * @return true if aED was not added as pending on the passed in child.
		 */
		boolean validateAndAddCorruptedElement(CommKeyClassId aChildElementId, ParameterCodes aChildCodeInParent, 
				ElementData aED) {
			if (aED == null) {
				throw new IllegalArgumentException("aED can NEVER be null.");
			}
			if (aED.getClassId().isVolume() && 
					MasterParameterCode.PARENT.isMatching(aChildCodeInParent)) {
				//we dont wait for the parent VS of volumes.
				return (true);
			}
			//check if its 0.0.0.0 - that means that the V- switch is being build right now.
			CommKey[] commKeys = aChildElementId.getCommKeys();
			// An empty key array leaves isAllNull true, so such an id is treated as a switch being
			// built and never makes aED pending.
			boolean isAllNull = true;
			for (CommKey key : commKeys) {
				isAllNull &= key.getKey().matches("0+(\\.0+)*");
			}
			if (isAllNull) {
				//this is according to us, the case that the V-Switch is in build by CM. 
				return (true);
			}
			
			//all specialties have been checked. the if statement is simpler to read this way....
			if (aChildElementId.getClassID().equals(ClassID.ISCSI_INITIATOR) ||
					aChildElementId.getClassID().equals(ClassID.SCSI_INITIATOR) ||
					aChildElementId.getClassID().equals(ClassID.SCSI_TARGET)) {
				//these are not mapped.
			} else if (aChildElementId.getClassID().equals(ClassID.ISCSI_SESSION)) {
				//the iSCSI objects in vSwitch are associated with iSCSISession (for error correction).
				//We choose not to map them.
			} else if (aChildElementId.equals(aED.getCommKeyClassId())) {
				//only a V-Switch may refer to itself.
				theLogger.logAndAssert(SrLogCategories.ERROR, aED.getClassId().equals(ClassID.VSWITCH), 
						"only a V-Switch can be passed when its CKCID equals to the passed in CKCID. " + aED);
			} else if (myCluster.getCommKeyRefMap().getRefByCommKeyClassID(aChildElementId) != null) {
				//as this ED is already discovered, we dont add its dependant for mapping.
				return (true);
			} else {
				//well, we really dont have this element here.
				addCorruptedElementToPending(aChildElementId, aED);
				return (false); 
			}
			
			// Unmapped classes and a self reference both fall through to here and count as
			// resolved.
			return (true);
		}

		private void addCorruptedElementToPending(CommKeyClassId aCKCID, ElementData aCED) {
			//here we are actually waiting for a dependant missing element to be discovered.
			String tmpMsg = "";
			if (aCKCID == null) {
				tmpMsg = "failed self validation";
			} else {
				tmpMsg = "depends on " + aCKCID;
			}
			theLogger.warn(SrLogCategories.INFORMATIVE, "adding corrupted element to pending. " + aCED + ", " + tmpMsg + ".");
			//add the association mapping for this element. if it can be discovered later, 
			//then this association will be removed.
			myPendingNewElementsWithMissingSubElements.put(aCKCID, aCED);
		}

		public ElementData getCorruptedElementData(CommKeyClassId aElementId) {
			// The scan covers every waiting set and returns the first element whose own id
			// matches. An element pending on several ids sits in several sets.
			for (Set<ElementData> elementDataSet : myPendingNewElementsWithMissingSubElements.values()) {
				for (ElementData ed : elementDataSet) {
					if (ed.getCommKeyClassId().equals(aElementId)) {
						return (ed);
					}
				}
			}
			return (null);
		}

		void clear() {
			myPendingNewElementsWithMissingSubElements.clear();
		}

		@Override
		ElementData removeCorruptedElementData(CommKeyClassId aElementId) {
			ElementData ed = getCorruptedElementData(aElementId);
			if (ed != null) {
				// The element found by the scan is removed, which is matched by its own id, not by
				// the id it waits on.
				myPendingNewElementsWithMissingSubElements.removeValue(ed);
			}
			return (ed);
		}

		@Override
		Set<ElementData> removeAssociatedElements(CommKeyClassId aChildId) {
			Set<ElementData> edSet = myPendingNewElementsWithMissingSubElements.remove(aChildId);
			// An empty set instead of null lets callers call addAll on the result directly.
			return (edSet != null ? edSet : new HashSet<ElementData>());
		}

		@Override
		public Set<Entry<ElementData, Set<CommKeyClassId>>> getCorruptedElementsForAlarms() {
			Set<Map.Entry<ElementData, Set<CommKeyClassId>>> inconsistentEDs;
			   //clone the map to avoid concurrent modifications. belive me its easier to read like that!
			   inconsistentEDs = new HashSet<Entry<ElementData,Set<CommKeyClassId>>>(
					   myPendingNewElementsWithMissingSubElements.entrySetReverse());
			   inconsistentEDs = cleanPendingNewElementsWithMissingSubElements(inconsistentEDs);
			return (inconsistentEDs);
		}

		/**
		 * removes from the passed in set all the entries whose missing elements are all
		 *  themselves pending elements.
		 *  
		 * @param aInconsistentEDs the pending elements with the ids they depend on.
		 * @return the passed in set, after the removal.
		 */
		private Set<Entry<ElementData, Set<CommKeyClassId>>> cleanPendingNewElementsWithMissingSubElements(
				Set<Entry<ElementData, Set<CommKeyClassId>>> aInconsistentEDs) {
			// Example: A waits for B and B waits for C. The id set is {A, B}; A's needs {B} are
			// all pending, so A is dropped, while B needs C, which is not pending, so B stays. An
			// entry with an empty id set is always dropped.
			if (!aInconsistentEDs.isEmpty()) {
				   //build a set of all the CommKeyClassIDs of the elements that we wait for.
				   Set<CommKeyClassId> depenantEDsIDs = new HashSet<CommKeyClassId>(aInconsistentEDs.size());
				   for (Entry<ElementData,Set<CommKeyClassId>> entry : aInconsistentEDs) {
					   depenantEDsIDs.add(entry.getKey().getCommKeyClassId());
				   }
				   Iterator<Entry<ElementData,Set<CommKeyClassId>>> itr = aInconsistentEDs.iterator();
				   while(itr.hasNext()) {
					   Entry<ElementData, Set<CommKeyClassId>> entry = itr.next();
					   if (depenantEDsIDs.containsAll(entry.getValue())) {
						   //more complex, we wait for one element to come but it depends on another element 
						   //that we also wait for.
						   itr.remove();
					   }
				   }
			   }
			   return (aInconsistentEDs);
		}
		
	}

	private class MissingChildCorruptionHandler extends CorruptionHandler {
		
		/**
		 * This handler groups waiting elements by the class of the missing element, not by its id.
		 * Creating any element of that class releases every element waiting on that class.
		 */
		private HashMap<ClassID, HashSet<CommKeyClassId>> myMissingTypeToCorruptedIdMap = new HashMap<ClassID, HashSet<CommKeyClassId>>();
		private HashMap<CommKeyClassId, ElementData> myIdToCorruptedElementMap = new HashMap<CommKeyClassId, ElementData>();
		
		void clear() {
			myMissingTypeToCorruptedIdMap.clear();	
			myIdToCorruptedElementMap.clear();
		}

		@Override
		ElementData getCorruptedElementData(CommKeyClassId aElementId) {
			return (myIdToCorruptedElementMap.get(aElementId));
		}

		@Override
		boolean handleCorruption(ElementData aED) {
			boolean isCorrupted = true;
			// Returns false only when aED was recorded as waiting for an iSCSI target; every other
			// class passes unchecked.
			if (aED.getClassId().equals(ClassID.ISCSI_REMOTE_INITIATOR)) {
				CommKeyClassId scsiTargetId = (CommKeyClassId) aED.getValue(ParameterCode.SCSI_TARGET_ID);
				if (myCluster.getISCSIId(scsiTargetId) == null) {
					addCorruptedElement(aED, ClassID.ISCSI_TARGET);
					isCorrupted = false;
				}
			}
			//TODO: Add more handlers...
			return (isCorrupted);
		}

		@Override
		ElementData removeCorruptedElementData(CommKeyClassId aElementId) {
			for (ClassID classId : myMissingTypeToCorruptedIdMap.keySet()) {
				Set<CommKeyClassId> commkeySet = myMissingTypeToCorruptedIdMap.get(classId);
				commkeySet.remove(aElementId);
				if (commkeySet.isEmpty()) {
					myMissingTypeToCorruptedIdMap.remove(classId);
				}
			}
			
			return (myIdToCorruptedElementMap.remove(aElementId));
		}

		private void addCorruptedElement(ElementData aED, ClassID aMissingElementType) {
			System.err.println(">>>>>>>>>Element added due to missing " + aMissingElementType + ", element = " + aED);
			
			CommKeyClassId id = aED.getCommKeyClassId();
			myIdToCorruptedElementMap.put(id, aED);
			
			HashSet<CommKeyClassId> idSet = myMissingTypeToCorruptedIdMap.get(aMissingElementType);
			if (idSet == null) {
				idSet = new HashSet<CommKeyClassId>();
				myMissingTypeToCorruptedIdMap.put(aMissingElementType, idSet);
			}
			idSet.add(id);
		}
		
		@Override
		Set<ElementData> removeAssociatedElements(CommKeyClassId aChildId) {
			HashSet<ElementData> set = new HashSet<ElementData>();
			// The released entries are removed from both maps here.
			HashSet<CommKeyClassId> ids = myMissingTypeToCorruptedIdMap.remove(aChildId.getClassID());
			if (ids != null) {
				for (CommKeyClassId id : ids) {
					ElementData ed = myIdToCorruptedElementMap.remove(id);
					if (ed != null) {
						System.err.println(">>>>>>>>>Element removed due to creation of " + aChildId + ", element = " + ed);
						set.add(ed);
					}
				}
			}
			return (set);
		}

		@Override
		Set<Entry<ElementData, Set<CommKeyClassId>>> getCorruptedElementsForAlarms() {
			//TODO: add logic to handle which elements should not be anymore in list.
			return (new HashSet<Entry<ElementData,Set<CommKeyClassId>>>());
		}
	}

	/**
	 * Order matters: lookups return the first handler's match, and elementRemoved reports the
	 * first non-null removal.
	 */
	private ArrayList<CorruptionHandler> myCorruptionHandlers = new ArrayList<CorruptionHandler>();

	/**
	 * c'tor.
	 * 
	 * @param aCluster the cluster for which we manage the mapping, never null.
	 */
	public DBCorruptionMgr (ClusterImpl aCluster) {
		// A null cluster is rejected, since every handler reads myCluster.
		if (aCluster == null) {
			throw (new IllegalArgumentException("Cluster cannot be null"));
		}
		myCluster = aCluster;
		
		myCorruptionHandlers.add(new CkidInCedCorruptionHandler());
		myCorruptionHandlers.add(new MissingChildCorruptionHandler());
	}

	public ElementData getCorruptedElementData(CommKeyClassId aElementId) {
		for (CorruptionHandler handler : myCorruptionHandlers) {
			ElementData ed = handler.getCorruptedElementData(aElementId);
			if (ed != null) {
				return (ed);
			}
		}
		return (null);
	}

	public void handleInvalidElementException(InvalidElementException aIEE) {
		theLogger.error(SrLogCategories.ERROR, aIEE);
		((CkidInCedCorruptionHandler) myCorruptionHandlers.get(0)).addCorruptedElementToPending(null, aIEE.getInvalidCED());
		
		// Alarms are generated only once discovery of the cluster has completed.
		if (myCluster.isDiscoverCompleted()) {
			try {
				AlarmMgrImpl.getInstance().generateAlarms(myCluster);
				AlarmMgrImpl.getInstance().clearPendingAlarms(myCluster);
			} catch (RemoteException exp) {
		    	theLogger.logAndAssert(SrLogCategories.EXCEPTION, exp, "A remote exception has been thrown in the serve context.");
			}
		}
	}

	/**
	 * this method should be called after a corrupted element was resolved, 
	 * to generate the rest of the alarms.
	 */
	private void generateAlarmsAfterRemovingCurruptedElement() {
		// Nothing is generated while discovery is still running.
		if (myCluster.isDiscoverCompleted()) {
			AlarmMgrImpl.getInstance().generateAlarms(myCluster, SrEvent.CHANGE_ELEMENT_EVENT, myCluster, null);
			return;
		}
	}
	
    public Set<Entry<ElementData,Set<CommKeyClassId>>> getCorruptedElementsForAlarms() {
    	HashSet<Entry<ElementData,Set<CommKeyClassId>>> set = new HashSet<Entry<ElementData,Set<CommKeyClassId>>>();
		for (CorruptionHandler handler : myCorruptionHandlers) {
			set.addAll(handler.getCorruptedElementsForAlarms());
		}
		return (set);
    }

    

	
	/**
	 * removes the aRemovedElement from out inconsistent elements mapping.
	 * thus allowing alarm manager to clear the alarms generated for this element @remove time.
	 * 
	 * @param aRemovedElementId the id of the removed element.
	 * @throws RemoteException 
	 */
	public void elementRemoved(CommKeyClassId aRemovedElementId) throws RemoteException {
		if (aRemovedElementId == null) {
			throw new IllegalArgumentException("aCKCID should never be null, or else we remove all the elements that failed self validation.");
		}
		ElementData edToRemove = null;
		// Every handler is asked to remove the id, even after one has found it, so no handler
		// keeps the element.
		for (CorruptionHandler handler : myCorruptionHandlers) {
			ElementData tempED = handler.removeCorruptedElementData(aRemovedElementId);
			if (edToRemove == null) {
				edToRemove = tempED;
			}
		}
		if (edToRemove != null) {
			theLogger.info(SrLogCategories.INFORMATIVE, "Removed element from inconsistent pending elements: ", edToRemove);
			generateAlarmsAfterRemovingCurruptedElement();
		}
	}
	
	/**
	 * callback to inform that a new child was added to the cluster.
	 * if it is stated as missing in the mapping, we should inform about it and remove it from the mapping.
	 * 
	 * @param aChildIdInVswitch the Child's ID as appears in his parent's list of children.
	 * @param aCreatedChild what was created
	 * @param aPostEventExecutor the executor to use for firing and starting a thread 
	 * 			to handle the distribution of events caused due to the operation.
	 */
	public void subElementCreated(CommKeyClassId aChildIdInVswitch, 
	        LogicObject aCreatedChild,
	        SrPostponedExecutor aPostEventExecutor) {
		// The set merges the results of all handlers, so an element released by more than one
		// handler gets a single create event, by ElementData equality.
		Set<ElementData> elementDataSet = new HashSet<ElementData>();
		for (CorruptionHandler handler : myCorruptionHandlers) {
			elementDataSet.addAll(handler.removeAssociatedElements(aChildIdInVswitch));
		}
		//create an event for each of these elements.
		for (final ElementData elementData : elementDataSet) {
			try {
	        	theLogger.info(SrLogCategories.INFORMATIVE, "Removed element from inconsistent pending elements: " 
	        			+ elementData + " that was dependant on: " + aCreatedChild.getClassId() + " " + aCreatedChild );
			} catch (RemoteException e) {
				theLogger.error(SrLogCategories.EXCEPTION, e, "RemoveException was thrown in server flow");
			}
			SrCreateElementEvent tmpEvent = new SrCreateElementEvent(this, elementData);
			// The event is queued on aPostEventExecutor, so myCluster.elementEvent runs when that
			// executor runs its operations, not inside this call.
			Runnable runCreateEvent = new Runnable() {
				@Override
				public void run() {
					myCluster.elementEvent(tmpEvent);
				}
			};
			aPostEventExecutor.addOperation(runCreateEvent);
		}
		// Alarms are regenerated only when at least one pending element was released.
		if (!elementDataSet.isEmpty()) {
			generateAlarmsAfterRemovingCurruptedElement();
		}
	}

	/**
     * check if the aED contains (directly or nested) references to elements that are not recognized 
     * by the Cluster instance we hold, if we find out, adds the aED to the temp map for pending elements.
     * 
     * @param aED the ED to validate.
	 * @return true if aED is not depended on any missing element.
     */
    public boolean setAsPendingIfDependedOnMissingElements(ElementData aED) {
    	boolean isElementOK = true;
		for (CorruptionHandler handler : myCorruptionHandlers) {
			// All handlers run even after one reports a problem, so each records aED in its own
			// structures.
			isElementOK &= handler.handleCorruption(aED);
		}
		return (isElementOK);
    }

    /**
     * clears the structured we keep. this is a fast operation.
     */
	public void clear() {
		for (CorruptionHandler handler : myCorruptionHandlers) {
			handler.clear();
		}					
	}

	/**
	 * if an element is changed while its in "dangerous" situation. 
	 * i.e. its a pending element, then update the CED.
	 * @param aCED
	 * @param aPostEventExecutor
	 */
	public void elementChanged(ConfigElementData aCED, 
			SrPostponedExecutor aPostEventExecutor) {
		ElementData ed = getCorruptedElementData(aCED.getCommKeyClassId());
		if (ed != null) {
			theLogger.debug(SrLogCategories.INFORMATIVE, new SrDebugLogObject("updating a CED in the pending mapping.", aCED));
			// New parameter values are merged into the pending copy, so a later create event
			// carries them. The ids the element waits on are not checked again.
			ed.addParameter(aCED.getParametersList());
		}
	}
}
