/*
 * Keeps the disaster-recovery elements of one cluster sorted into lists: consistency groups and
 * extended pairs, each split into those holding pairs and those that are empty, plus sync pairs
 * and async pairs whose group has not been reported yet (pending). newElement and removeElement
 * dispatch on the ClassID to private create and remove routines. Those routines search the lists
 * by group id or by reported parameters, move groups between the empty and with-pairs lists, and
 * throw AlreadyKnownByVSwitch when a matching element is already held. When a merge or split must
 * re-announce an element, a remove-then-create event pair is queued on the caller's
 * SrPostponedExecutor, while some removal paths send events straight to the cluster. The two maps
 * hold the very same list instances as the typed fields, so a change made through either route is
 * seen by both.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.SrCreateElementEvent;
import com.talbenor.nms.server.event.SrRemoveElementEvent;
import com.talbenor.nms.server.logic.AlreadyKnownByVSwitch;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.dr.DRPiTImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DRClusterManager {

	/**
	 * Shared logger used for the error logged by removeElement and the warnings in
	 * removeAsyncPair.
	 */
	protected static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Owning cluster: supplies the comm-key reference map, the vSwitches and getOtherVSwitch, and
	 * receives every element event this manager sends.
	 */
	private ClusterImpl					m_cluster;
	
	/**
	 * Sync pairs are kept in one flat list and never belong to a group.
	 */
	private ArrayList<DRClusterSyncPairImpl> m_syncPairs;
		
	/**
	 * Maps ClassID.CONSISTENCY_GROUP and ClassID.EXTENDED_PAIR to their with-pairs lists;
	 * getGroupList reads it, and any other class id yields null.
	 */
	private HashMap m_groupsWithPairs;
	/**
	 * Same mapping as m_groupsWithPairs, but to the lists of groups that hold no pairs.
	 */
	private HashMap m_emptyGroups;
	
	/**
	 * Consistency groups that have been given async pairs; removeAsyncPair moves a group back to
	 * m_emptyConsistencyGroups once its last pair is removed.
	 */
	private ArrayList<DRClusterConsistencyGroupImpl> m_consistencyGroupsWithPairs;
	private ArrayList<DRClusterConsistencyGroupImpl> m_emptyConsistencyGroups;
	
	private ArrayList<DRClusterExtendedPairImpl> m_extendedPairsWithPairs;
	private ArrayList<DRClusterExtendedPairImpl> m_emptyExtendedPairs;
	
	/**
	 * Async pairs reported before their group; newConsistencyGroup takes a matching pair out of
	 * here when the group arrives.
	 */
	private ArrayList<DRClusterPairImpl> m_pendingPairs;

    /**
     * Event kinds passed to prepareConfigElementDataListForEvent, which handles only
     * CREATE_EVENT_TYPE and REMOVE_EVENT_TYPE and throws for any other value.
     */
    private static final int CREATE_EVENT_TYPE = 1;
    private static final int CHANGE_EVENT_TYPE = 2;
    private static final int REMOVE_EVENT_TYPE = 3;

	/**
	 * Tokens that choose which group list to use; equals is not overridden, so they compare by
	 * identity. getGroupList treats every value other than WITH_PAIRS, ALL included, as EMPTY.
	 */
	private static class DRGroupListType {
		public static final DRGroupListType WITH_PAIRS = new DRGroupListType();
		public static final DRGroupListType EMPTY = new DRGroupListType();
		public static final DRGroupListType ALL = new DRGroupListType();
	}
	
	/**
	 * Creates every list and registers the group lists in both maps; the maps store references to
	 * these same lists, so a field must not be given a new list without updating its map.
	 */
	public DRClusterManager(ClusterImpl cluster) {

		m_cluster = cluster;

		m_consistencyGroupsWithPairs = new ArrayList<DRClusterConsistencyGroupImpl>();
		m_emptyConsistencyGroups = new ArrayList<DRClusterConsistencyGroupImpl>();

		m_extendedPairsWithPairs = new ArrayList<DRClusterExtendedPairImpl>();
		m_emptyExtendedPairs = new ArrayList<DRClusterExtendedPairImpl>();	

		m_pendingPairs = new ArrayList<DRClusterPairImpl>();
		
		m_syncPairs = new ArrayList<DRClusterSyncPairImpl>();
		
		m_groupsWithPairs = new HashMap();
		m_groupsWithPairs.put(ClassID.CONSISTENCY_GROUP, m_consistencyGroupsWithPairs);
		m_groupsWithPairs.put(ClassID.EXTENDED_PAIR, m_extendedPairsWithPairs);
		
		m_emptyGroups = new HashMap();
		m_emptyGroups.put(ClassID.CONSISTENCY_GROUP, m_emptyConsistencyGroups);
		m_emptyGroups.put(ClassID.EXTENDED_PAIR, m_emptyExtendedPairs);
	}
	
	/**
	 * Resets all DR lists when discovery starts, so that elements are rebuilt from the reports
	 * that follow.
	 */
	public void discoveryStarted() {		
		StringBuilder clusterInfo = new StringBuilder("Cluster["); //$NON-NLS-1$
		clusterInfo.append(m_cluster);
		for(VSwitchImpl vs : m_cluster.getVSwitches()) {
			clusterInfo.append(',').append(vs);
		}
		clusterInfo.append(']');

		// The lists are cleared rather than replaced, so m_groupsWithPairs and m_emptyGroups still
		// point at the live lists.
		m_consistencyGroupsWithPairs.clear();
		m_emptyConsistencyGroups.clear();

		m_extendedPairsWithPairs.clear();
		m_emptyExtendedPairs.clear();	

		m_pendingPairs.clear();
		
		m_syncPairs.clear();
	}
	
	
	/********************************************************************************
	 * newElement(...)
	 * 
	 * Description:
	 * Creates a new logic element of the DR cluster. If the element is already known,
	 * AlreadyKnownByVSwitch is thrown.
	 * 
	 * Parameters:
	 * classId - The new element's class.
	 * commKeys - array of CommKeys.
	 * aCED - The new element's data.
	 * aEventMonitor - queue for postponed events.
	 ********************************************************************************/
	public LogicObjectImpl newElement(ClassID classId,CommKey[] commKeys, ConfigElementData aCED, SrPostponedExecutor aEventMonitor)
		throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException {

		// Stays null for any class id not matched below, and null is then returned.
		LogicObjectImpl element = null;

		// Every class for which isDRGroup is true goes through newConsistencyGroup, which handles
		// both consistency groups and extended pairs.
		if(classId.isDRGroup()) {
			element = newConsistencyGroup(aCED, commKeys, classId);
			
		} else if(classId.equals(ClassID.ASYNC_PAIR)) {
			element = newAsyncPair(aCED, commKeys, classId, aEventMonitor);
			
		} else if(classId.equals(ClassID.SYNC_PAIR)) {
			element = newSyncPair(aCED, commKeys, classId);
			
		} else if(classId.equals(ClassID.DR_CONSISTENCY_GROUP_PIT) || classId.equals(ClassID.DR_ASYNC_PAIR_PIT)) {
			// Point-in-time elements are built and returned, but they are not stored in any list
			// of this manager.
			element = newDRPiT(classId, aCED);
			
		}

		return element;
	}
	
	
	/********************************************************************************
	* removeElement(...)
 	* 
 	* Description:
 	* Removes the element from the cluster lists, or handles its disconnection from
 	* one of the vSwitches.
 	* 
 	* Parameters:
 	* element - The existing element.
 	* vSwitch - the vSwitch that called the function.
 	********************************************************************************/
	public void removeElement(LogicObjectImpl element, VSwitchImpl vSwitch, SrPostponedExecutor aEventMonitor)
		throws RemoteException, InvalidElementException {

		try {
			// The casts below rely on the element's concrete type matching its class id; a
			// ClassCastException is not caught here.
			ClassID classId = element.getClassId();
		
			if(classId.isDRGroup()) {
				removeConsistencyGroup((DRClusterAbstractConsistencyGroupImpl) element, aEventMonitor);
				
			} else if(classId.equals(ClassID.ASYNC_PAIR)) {
				removeAsyncPair((DRClusterAsyncPairImpl) element, vSwitch, aEventMonitor);
				
		    } else if(classId.equals(ClassID.SYNC_PAIR)) {
				removeSyncPair((DRClusterSyncPairImpl) element, vSwitch);
				
			}
		
		} catch(IllegalValueException ive) {
			theLogger.error(SrLogCategories.LEGACY, ive, new Object[] {" exception caught in DRClusterManager::removeElement(", element, ", ", vSwitch, ")"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}	

	// Removes the element from whichever list holds it, without any matching
	public void bruteForceRemoveElement(DRClusterLogicObjectImpl element)
			throws RemoteException {
		// An element found in no list, such as a PiT, is left alone, and its comm-key reference is
		// kept as well.
		ArrayList list = getElementList(element);
		if (null != list) {
			// Dropping the comm-key reference means lookups through getRefByCommKeyClassID no
			// longer resolve to this element.
			m_cluster.getCommKeyRefMap().removeCommKeyClassIdAndRef(
					element.getCommKeyClassId());
			list.remove(element);
		}
	}	
	
	/********************************************************************************
	* getElementList(DRClusterLogicObjectImpl element)
 	* 
 	* Description:
 	* Gets a logic element and return the list in which it's stored.
 	* Note: The element can exist only in one list.
 	* 
 	* Parameters:
 	* element - the given element.
 	********************************************************************************/
	private ArrayList getElementList(DRClusterLogicObjectImpl element) {	
		
		// The lists are checked in a fixed order and the first one holding the element is
		// returned; a null element or one that is not held returns null.
		if(element != null) {
			if(m_consistencyGroupsWithPairs.contains(element)) {
				return m_consistencyGroupsWithPairs;
			} else if(m_extendedPairsWithPairs.contains(element)) {
				return m_extendedPairsWithPairs;
			} else if(m_emptyConsistencyGroups.contains(element)) {
				return m_emptyConsistencyGroups;			
			} else if(m_emptyExtendedPairs.contains(element)) {
				return m_emptyExtendedPairs;
			} else if(m_syncPairs.contains(element)) {
				return m_syncPairs;
			} else if(m_pendingPairs.contains(element)) {
				return m_pendingPairs;
			}
		}
				
		return null;
	}
	
	/**
	 * Picks the map by list type and the list by class id; it returns null for a class id missing
	 * from the maps, and callers that do not check for null require a group class.
	 */
	private ArrayList getGroupList(DRGroupListType groupType, ClassID classId) {
		
		if(groupType.equals(DRGroupListType.WITH_PAIRS)) {
			return (ArrayList) m_groupsWithPairs.get(classId);
		} else {
			return (ArrayList) m_emptyGroups.get(classId);			
		}
	}	
	
	/**
	 * Copies the pending list into a new array, so callers can walk a snapshot even while
	 * m_pendingPairs is changed, as newConsistencyGroup does after a match.
	 */
	private DRClusterAsyncPair[] getPendingPairs() {
		
		if(m_pendingPairs == null) { 
			return null;
		}
		
		DRClusterAsyncPair[] pairsArray = new DRClusterAsyncPair[m_pendingPairs.size()];
		
		return m_pendingPairs.toArray(pairsArray);
		
	}	
	
	
	/********************************************************************************
	* isDRExist()
 	* 
 	* Description:
 	* Returns true if there exits at leaset one DR element under the cluster.
 	********************************************************************************/
	public boolean isDRExist() {
		// Pending async pairs are not counted, so a cluster that holds only pending pairs reports
		// false.
		return !m_consistencyGroupsWithPairs.isEmpty() ||
			   !m_extendedPairsWithPairs.isEmpty() ||
			   !m_emptyConsistencyGroups.isEmpty() ||
			   !m_emptyExtendedPairs.isEmpty() ||
			   !m_syncPairs.isEmpty();
	}
	
	/**
	 * Returns an array of the concrete group interface for the class, so that toArray yields that
	 * runtime type; any other class id throws IllegalArgumentException.
	 */
	private DRClusterAbstractConsistencyGroup[] createArrayOfGroups(ClassID classId, int size) {
		
		DRClusterAbstractConsistencyGroup[] groups = null;
		
		if(classId.equals(ClassID.CONSISTENCY_GROUP)) {
			groups = new DRClusterConsistencyGroup[size]; 
		} else if(classId.equals(ClassID.EXTENDED_PAIR)) {
			groups = new DRClusterExtendedPair[size];			
		} else {
			throw new IllegalArgumentException("Wrong ClassID " + classId); //$NON-NLS-1$
		}
		
		return groups;
	}
	
	/**
	 * Only groups in the with-pairs list are returned; empty consistency groups are reached
	 * through getEmptyCG.
	 */
	public DRClusterConsistencyGroup[] getConsistencyGroups() throws RemoteException {
		ArrayList all = new ArrayList();
		all.addAll(m_consistencyGroupsWithPairs);
		return (DRClusterConsistencyGroup[])all.toArray(new DRClusterConsistencyGroup[all.size()]);
	}

	public DRClusterExtendedPair[] getExtendedPairs() throws RemoteException {
		ArrayList all = new ArrayList();
		all.addAll(m_extendedPairsWithPairs);
		return (DRClusterExtendedPair[])all.toArray(new DRClusterExtendedPair[all.size()]);
	}	
	
	/**
	 * Returns a new array holding the current sync pairs.
	 */
	public DRClusterSyncPair[] getSyncPairs() throws RemoteException {
		DRClusterSyncPair[] syncPairs = new DRClusterSyncPair[m_syncPairs.size()];
		m_syncPairs.toArray(syncPairs);
		return syncPairs;
	}
		
	/**
	 * Collects the sync pairs first, then every pair of each consistency group with pairs, then
	 * the single pair of each extended pair with pairs. For example, 2 sync pairs, one group with
	 * 3 pairs and one extended pair give an array of 6. Pending pairs and empty groups add
	 * nothing.
	 */
	public DRClusterPair[] getAllPairs() {
		ArrayList all = new ArrayList();
		all.addAll(m_syncPairs);
		
		Iterator groupIterator = m_consistencyGroupsWithPairs.iterator();
		while (groupIterator.hasNext()) {
			DRClusterConsistencyGroupImpl cg = (DRClusterConsistencyGroupImpl)groupIterator.next();
			all.addAll(Arrays.asList(cg.getPairs()));
		}

		Iterator extendedPairIterator = m_extendedPairsWithPairs.iterator();
		while(extendedPairIterator.hasNext()) {
			DRClusterExtendedPairImpl exPair = (DRClusterExtendedPairImpl) extendedPairIterator.next();
			all.add(exPair.getPair());			
		}
		
		return (DRClusterPair[])all.toArray(new DRClusterPair[all.size()]);
	}
	
	/**
	 * Scans getAllPairs from the end and returns the first pair whose primary or secondary volume
	 * equals the given volume, or null; volume must be non-null because equals is called on it.
	 */
	public DRClusterPairImpl getPair(VolumeNodeImpl volume) {
		DRClusterPair[] pairs = getAllPairs();
		int i = pairs.length;
		while (i-->0)
            if (volume.equals(((DRClusterPairImpl)pairs[i]).getPrimaryVolume()) ||
            		volume.equals(((DRClusterPairImpl)pairs[i]).getSecondaryVolume())   )
            	return (DRClusterPairImpl)pairs[i];
		return null;
	}
	
	/********************************************************************************
	 * 
	 * The following methods are used to create/add/remove elements from the lists.
	 * 
	 ********************************************************************************/
	
	private DRClusterAbstractConsistencyGroupImpl newConsistencyGroup(ConfigElementData aCED, CommKey[] commKeys, ClassID classId)
		throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException {
		
		DRClusterAbstractConsistencyGroupImpl newGroup = null;

		// The reported keys and class form the group id; pending pairs are checked against it with
		// matchToGroupID.
		CommKeyClassId groupId = new CommKeyClassId(commKeys, classId);
		DRClusterAsyncPairImpl matchingPair = findPairInListByGroupId(getPendingPairs(), groupId);
		// A pending async pair already names this group. The group is created straight into the
		// with-pairs list, takes the pair, and gives it the role reported for the group, and the
		// pair then leaves the pending list.
		if(matchingPair != null) { // Pending async pair
			newGroup = createAndAddConsistencyGroup(DRGroupListType.WITH_PAIRS, aCED, commKeys, classId);
			newGroup.addPair(matchingPair);
			DRRoleConstant groupRole = (DRRoleConstant)aCED.getValue(ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
			matchingPair.setRole(groupRole);
			m_pendingPairs.remove(matchingPair);
			return newGroup;
		}
		
		// Resolves the reporting vSwitch from the VSWITCH_ID parameter, so that the id lookup can
		// ask a pair for its group id on the other vSwitch.
		VSwitchImpl vSwitch = (VSwitchImpl)m_cluster.getCommKeyRefMap().getRefByCommKeyClassID((CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID));
		// A group with pairs that is reachable through its pairs' group id counts as already
		// known, and this report is rejected.
		newGroup = findGroupInListByGroupId(DRGroupListType.WITH_PAIRS, groupId, classId, vSwitch);
		if(newGroup != null) {	// Allready existing consistency group with pairs
			throw new AlreadyKnownByVSwitch(newGroup);
		}
		
		// Empty groups are matched on their parameters through equalsInCluster, and consistency
		// groups must also share the alias. A match is rejected as already known; otherwise the
		// new group starts in the empty list.
		newGroup = findGroupInListByGroupAttributes(DRGroupListType.EMPTY, aCED, classId);
		if(newGroup != null) { // Allready existing empty consistency group
			throw new AlreadyKnownByVSwitch(newGroup);
		} else { // Create new consistency group
			// The group stays empty until newAsyncPair adds a pair to it and moves it to the
			// with-pairs list.
			newGroup = createAndAddConsistencyGroup(DRGroupListType.EMPTY, aCED, commKeys, classId);
		}
		
		return newGroup;
	}
	

	/**
	 * Runs four checks in order: the same pair already in a group with pairs, the same pair
	 * pending, the group known but empty, and the group known with pairs. If none matches, the
	 * pair is kept pending. Duplicates are caught before any new pair object is built.
	 */
	private DRClusterAsyncPairImpl newAsyncPair(ConfigElementData aCED, CommKey[] commKeys, ClassID classId, SrPostponedExecutor aEventMonitor)
		throws RemoteException, AlreadyKnownByVSwitch, IllegalValueException, InvalidElementException {
		
		DRClusterAsyncPairImpl matchingPair = null;
		DRClusterAbstractConsistencyGroupImpl matchingGroup = null;
		
		// The reported group id must be present, since its class picks which group lists are
		// searched.
		CommKeyClassId groupId = (CommKeyClassId)aCED.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
		ClassID groupClass = groupId.getClassID();

		//Check for allready existing async pair in GROUP LIST
		matchingPair = (DRClusterAsyncPairImpl) findPairInGroupByPairAttributes(DRGroupListType.WITH_PAIRS, aCED, groupClass);
		// The same pair is already held by a group. If the report names another registered group,
		// that group is merged into the one holding the pair, and then the duplicate is rejected.
		if(matchingPair != null) {
			matchingGroup = (DRClusterAbstractConsistencyGroupImpl) m_cluster.getCommKeyRefMap().getRefByCommKeyClassID(matchingPair.getGroupId());
			DRClusterAbstractConsistencyGroupImpl newPairGroup = (DRClusterAbstractConsistencyGroupImpl) m_cluster.getCommKeyRefMap().getRefByCommKeyClassID(groupId);
			// A null newPairGroup means the named group is not registered yet, so there is nothing
			// to merge.
			if (newPairGroup != null && matchingGroup != newPairGroup)
			mergeGroups(matchingGroup,newPairGroup, aEventMonitor);
			throw new AlreadyKnownByVSwitch(matchingPair);
		}
		
        //Check for allready existing async pair in PENDING PAIR LIST
		matchingPair = (DRClusterAsyncPairImpl) findPairInListByPairAttributes(getPendingPairs(), aCED);
		if(matchingPair != null) {
			// A null vSwitch makes findGroupInListByGroupId call getGroupId(null) on the matched
			// pair instead of looking at the other vSwitch.
			matchingGroup = findGroupInListByGroupId(DRGroupListType.WITH_PAIRS, groupId, groupClass, null);
			
			if(matchingGroup == null) {
				matchingGroup = findGroupInListByGroupId(DRGroupListType.EMPTY, groupId, groupClass, null);
			}
			
			// The group now exists, so the pending pair's element is queued for remove and
			// re-create on its active vSwitch, and a new pair built from this report is added to
			// the group.
			if(matchingGroup != null) {				
				recreateElement(matchingPair, matchingPair.getActiveVswitch(), matchingPair.getCommKeyClassId(), aEventMonitor);				

				// Emptiness is checked before createAndAddPairToGroup, because adding the pair
				// would change the result; an empty group moves to the with-pairs list first.
				if(matchingGroup.isEmpty()) {
					addItemToGroupList(DRGroupListType.WITH_PAIRS, matchingGroup);
					removeItemFromGroupList(DRGroupListType.EMPTY, matchingGroup);
				}
				
				matchingPair = createAndAddPairToGroup(aCED, commKeys, matchingGroup, aEventMonitor);
				
				return matchingPair;
				
			} else {
				// The pair is pending and its group is still unknown, so this report is treated as
				// a duplicate.
				throw new AlreadyKnownByVSwitch(matchingPair);
			}
		}

		//Check for new pair that matches an EMPTY group GROUP LIST
		matchingGroup = findGroupInListByGroupId(DRGroupListType.EMPTY, groupId, groupClass, null);
		if(matchingGroup != null) {
				matchingPair = createAndAddPairToGroup(aCED, commKeys, matchingGroup, aEventMonitor);		
				
				addItemToGroupList(DRGroupListType.WITH_PAIRS, matchingGroup);
				removeItemFromGroupList(DRGroupListType.EMPTY, matchingGroup);
						
				return matchingPair;
		}  
		
		//Check if there is a matching group in GROUP LIST that should be updated with new pair
		matchingGroup =	findGroupInListByGroupId(DRGroupListType.WITH_PAIRS, groupId, groupClass, null);
		// The group already holds pairs: the new pair joins it directly, with no split, and takes
		// the group's role.
		if(matchingGroup != null) {
			matchingPair = createAsyncPair(aCED, commKeys);
			matchingGroup.addPair(matchingPair);	
			matchingPair.setRole(matchingGroup.getRole());
			
			return matchingPair;
				
		} //No group yet: keep the new pair pending
		else {
			// No group is known yet, so the pair waits in m_pendingPairs until newConsistencyGroup
			// receives its group.
			matchingPair = createAsyncPair(aCED, commKeys);
			m_pendingPairs.add(matchingPair);

			return matchingPair;	
		}
	}	
	
	/**
	 * Sync pairs are matched on parameters against the current list; a match is rejected as
	 * already known, and otherwise a new pair is created and appended.
	 */
	private DRClusterSyncPairImpl newSyncPair(ConfigElementData aCED, CommKey[] commKeys, ClassID classId)
		throws RemoteException, IllegalValueException, AlreadyKnownByVSwitch, InvalidElementException {
		
		DRClusterSyncPair[] syncPairs = new DRClusterSyncPair[m_syncPairs.size()];
		m_syncPairs.toArray(syncPairs);
		DRClusterSyncPairImpl matchingPair = (DRClusterSyncPairImpl) findPairInListByPairAttributes(syncPairs, aCED);
		if(matchingPair != null) {
			throw new AlreadyKnownByVSwitch(matchingPair);
		} else {
			matchingPair = createSyncPair(aCED, commKeys);
			m_syncPairs.add(matchingPair);
		}
		
		return matchingPair;
	}
	
	private DRPiTImpl newDRPiT(	ClassID classId,
									ConfigElementData aCED)
								throws RemoteException, IllegalValueException, InvalidElementException {

		// Parameters are applied through changeParameterList after construction, the same way the
		// group and pair factories below do it.
		DRPiTImpl pit = new DRPiTImpl(m_cluster, classId, aCED);
		pit.changeParameterList(aCED);
		
		return pit;
		
	}	
	
	
	/**
	 * When the group is connected to a single vSwitch, it is dropped from the list that matches
	 * its emptiness. Otherwise the method only tries to merge it with a matching empty group. The
	 * group is returned in both cases.
	 */
	private DRClusterAbstractConsistencyGroupImpl removeConsistencyGroup(DRClusterAbstractConsistencyGroupImpl group, SrPostponedExecutor aEventMonitor)
		throws RemoteException, IllegalValueException, InvalidElementException {
		
		if(group.getConnectedVSwitchCounter() == 1) {
			ArrayList groupList;
			ClassID classId = group.getClassId();
			if(group.isEmpty()) {
				groupList = getGroupList(DRGroupListType.EMPTY, classId);
			} else {
				groupList = getGroupList(DRGroupListType.WITH_PAIRS, classId);

				// Clear BD ref for pair in this extended pair
				if(classId.equals(ClassID.EXTENDED_PAIR)) {
					DRClusterAsyncPairImpl pair = ((DRClusterExtendedPairImpl)group).getPair();
					if(pair != null) {
						m_cluster.getCommKeyRefMap().removeCommKeyClassIdAndRef(pair.getCommKeyClassId());
					}
				}
			}
			
			groupList.remove(group);
			
		} else { // During this disconnect operation all pairs in group will be removed leaving an empty group
			// rematchEmptyGroupWithNoPairs merges only when the group is empty and connected to a
			// single vSwitch, and otherwise does nothing.
			rematchEmptyGroupWithNoPairs(group, aEventMonitor);
		}

		return group;
	}
	
	// aEventMonitor - a temp event queue used either as an event monitor 
	// (to create only after all removals are completed] or
	// as an event guard, used to cause its the host method to
	// return immediately on the same thread without processing additional
	// events. 
	private DRClusterAsyncPairImpl removeAsyncPair(DRClusterAsyncPairImpl pair, VSwitchImpl vSwitch, SrPostponedExecutor aEventMonitor)
		throws RemoteException, IllegalValueException, InvalidElementException {
		
		// The pair is connected to a single vSwitch. It is removed from the pending list if it is
		// there, and otherwise from the group found through its group id.
		if(pair.getConnectedVSwitchCounter() == 1) { // Pair exists only on one vSwitch
			if (m_pendingPairs.contains(pair)) {
				m_pendingPairs.remove(pair);
			
			} else {				
				
				CommKeyClassId groupId = pair.getGroupId();
				// The pair's group is resolved through the cluster's comm-key reference map, not
				// by searching the lists.
				DRClusterAbstractConsistencyGroupImpl pairGroup = (DRClusterAbstractConsistencyGroupImpl) m_cluster.getCommKeyRefMap().getRefByCommKeyClassID(groupId);
				
				
				if(pairGroup != null) {
				
					// For a consistency group the pair is removed, and a group left with no pairs
					// moves from the with-pairs list to the empty list.
					if(pairGroup.getClassId().equals(ClassID.CONSISTENCY_GROUP)) {
					
						((DRClusterConsistencyGroupImpl)pairGroup).removePair(pair);
						DRClusterAsyncPair[] pairs = pairGroup.getPairs();
						
						if(pairs == null || pairs.length == 0) {
							m_consistencyGroupsWithPairs.remove(pairGroup);

							m_emptyConsistencyGroups.add((DRClusterConsistencyGroupImpl)pairGroup);
							
							// For a merged pair, the now-empty group is re-announced with remove
							// and create events sent straight to the cluster instead of being
							// queued on aEventMonitor. Otherwise an empty group with matching
							// attributes is searched for and merged into pairGroup.
							if(pair.isMerged()) {
								SrRemoveElementEvent removeEvent = prepareRemoveElementEvent(pairGroup);
								m_cluster.elementEvent(removeEvent);

								SrCreateElementEvent recreateEvent = prepareCreateElementEvent(pairGroup);
								m_cluster.elementEvent(recreateEvent);
							}	else {
								DRClusterAbstractConsistencyGroupImpl groupMatch = findGroupInListByGroupAttributes(DRGroupListType.EMPTY, pairGroup, pairGroup.getClassId());
								if(groupMatch != null) {
									mergeGroups(pairGroup, groupMatch, aEventMonitor);
								}
							}
														
						}

					} else {
						// For an extended pair, removing its pair takes it out of the with-pairs
						// list. If the pair was merged, the extended pair moves to the empty list
						// and is re-announced; otherwise it is dropped with its comm-key
						// reference.
						m_extendedPairsWithPairs.remove(pairGroup);
						
						if(pair.isMerged()) {
							m_emptyExtendedPairs.add((DRClusterExtendedPairImpl)pairGroup);

							SrRemoveElementEvent removeEvent = prepareRemoveElementEvent(pairGroup);
							m_cluster.elementEvent(removeEvent);
								
							SrCreateElementEvent recreateEvent = prepareCreateElementEvent(pairGroup);
							m_cluster.elementEvent(recreateEvent);
						} else {
							m_cluster.getCommKeyRefMap().removeCommKeyClassIdAndRef(pairGroup.getCommKeyClassId());
						}
					}
				} 
				else { // This should not happen!
					theLogger.warn(SrLogCategories.LEGACY, "pair ", pair, " is not pending has no group object reference!"); //$NON-NLS-1$
				}
			}
			
			// Merge notifiers are cleared after every single-vSwitch removal, whether the pair was
			// pending or grouped.
			pair.clearMergeNotifiers();
			
		} else if (!m_pendingPairs.contains(pair)){ // Pair exists on more than one vSwitch
			// disconnect operation
			CommKeyClassId groupId = pair.getGroupId();	
			if(groupId != null) {			
				DRClusterAbstractConsistencyGroupImpl pairGroup = (DRClusterAbstractConsistencyGroupImpl) m_cluster.getCommKeyRefMap().getRefByCommKeyClassID(groupId);
				if(pairGroup.getClassId().equals(ClassID.CONSISTENCY_GROUP)) { // pair belongs to consistency group
					
					// The group keeps the comm keys of the vSwitch that remains, and
					// splitGroupWithOnePair acts only when the group holds exactly one pair.
					VSwitchImpl vSwitchToRemain = m_cluster.getOtherVSwitch(vSwitch);
					CommKey[] commKeysToRemain = pairGroup.getCommKeysOfVSwitch(vSwitchToRemain);
					splitGroupWithOnePair(pairGroup, commKeysToRemain, pairGroup.getClassId(), vSwitchToRemain, aEventMonitor);
										
				} else { // pair belongs to extended pair
					
					// The extended pair is still connected to both vSwitches, so a remove event
					// for its copy on the departing vSwitch goes straight to the cluster.
					if(pairGroup.getConnectedVSwitchCounter() == 2) { // extended pair was not removed yet in CCE
					
						HashMap parameters = pairGroup.getParameterListValues(vSwitch);
						// VSWITCH_ID tells the remove event which vSwitch's copy of the extended
						// pair it refers to.
						parameters.put(ParameterCode.VSWITCH_ID, vSwitch.getCommKeyClassId());						
						ConfigElementData data = new ConfigElementData(pairGroup.getCommKeys(), pairGroup.getClassId(), parameters);
								
						SrRemoveElementEvent removeEvent = new SrRemoveElementEvent(this, data);
						m_cluster.elementEvent(removeEvent);						
					}
				}
			} else {
				theLogger.warn(SrLogCategories.LEGACY, "pair ", pair, " that is not pending has no group object reference!"); //$NON-NLS-1$ 
			}
		}
		
		return pair;
	}	
	
	
    /**
     * Wraps one ConfigElementData per vSwitch of the element in a create event.
     */
    private SrCreateElementEvent prepareCreateElementEvent(LogicObjectImpl element) throws RemoteException {    	
    	
    	ConfigElementDataList dataList = prepareConfigElementDataListForEvent(element, CREATE_EVENT_TYPE);

    	return new SrCreateElementEvent(this, dataList);
    }		
	

    /**
     * Same as prepareCreateElementEvent, but the entries carry only VSWITCH_ID and are wrapped in
     * a remove event.
     */
    private SrRemoveElementEvent prepareRemoveElementEvent(LogicObjectImpl element) throws RemoteException {   	
    	 	
    	ConfigElementDataList dataList = prepareConfigElementDataListForEvent(element, REMOVE_EVENT_TYPE);

    	return new SrRemoveElementEvent(this, dataList);
    }	    
    
    /**
     * Builds one entry for each vSwitch of the element, keyed by the element's key specialised for
     * that vSwitch through CommKeyUtil. Create entries carry that vSwitch's parameters, remove
     * entries an empty map, and both get VSWITCH_ID. For example, an element on two vSwitches
     * gives two entries.
     */
    private ConfigElementDataList prepareConfigElementDataListForEvent(LogicObjectImpl element, int eventType) throws RemoteException {
    	
    	List<VSwitchImpl> vswitchesList = element.getVSwitches();
    	ConfigElementDataList dataList = new ConfigElementDataList();
    	
    	for(VSwitchImpl vs : vswitchesList) {
    		CommKeyClassId elementSpecificKey = CommKeyUtil.getSpecificCommKeyClassId(element.getCommKeyClassId(), vs.getCommKeyClassId());    		
    		ConfigElementData data = new ConfigElementData(elementSpecificKey);
            HashMap parameters = null;
            switch (eventType) {                
                case CREATE_EVENT_TYPE:
                    parameters = element.getParameterListValues(vs);    			
                    parameters.put(ParameterCode.VSWITCH_ID, vs.getCommKeyClassId());
                    break;
                    
                case REMOVE_EVENT_TYPE:
                    parameters = new HashMap();
                    break;
            	default:
                    // CHANGE_EVENT_TYPE and any other value fail here, so no event is built for
                    // them.
                    throw new IllegalArgumentException("Unsupported event type: " + eventType);
            }
			parameters.put(ParameterCode.VSWITCH_ID, vs.getCommKeyClassId());
    		
    		data.addParameter(parameters);
    		dataList.add(data);
    	}
    	
    	return dataList;
    }
    
	/**
	 * Removes the pair only when it is connected to a single vSwitch. It returns the pair if the
	 * list held it and null otherwise; a pair on several vSwitches is left in place and null is
	 * returned.
	 */
	private DRClusterSyncPairImpl removeSyncPair(DRClusterSyncPairImpl pair, VSwitchImpl vSwitch) throws RemoteException {
		
		if(pair.getConnectedVSwitchCounter() == 1) { // Pair exists only on one vSwitch
			
			pair.clearMergeNotifiers();
			
			return m_syncPairs.remove(pair) ? pair : null;
		}
		else { // Pair exists on more than one vSwitch
			return null;
		}
	}		
	
	/**
	 * Merges an empty group seen on one vSwitch into another empty group with the same attributes,
	 * and returns that surviving group; if no merge happens, null is returned.
	 */
	public DRClusterAbstractConsistencyGroupImpl rematchEmptyGroupWithNoPairs(DRClusterAbstractConsistencyGroupImpl group, SrPostponedExecutor aEventMonitor)
		throws RemoteException, IllegalValueException, InvalidElementException {
				
		if(group.getConnectedVSwitchCounter() == 1 && group.isEmpty()) {
			DRClusterAbstractConsistencyGroupImpl matchingGroup = findGroupInListByGroupAttributes(DRGroupListType.EMPTY, group, group.getClassId());
			
			if(matchingGroup != null && matchingGroup.isEmpty()) { // Empty group with no pairs
				mergeGroups(matchingGroup, group, aEventMonitor);
				
				return matchingGroup;
			}
		}
		
		return null;
	}

	/***********************************************************************
	 * 
	 * The following methods are searching the lists and retuning the element found.
	 * 
	 ***********************************************************************/	
	
	private DRClusterAsyncPairImpl findPairInListByGroupId(DRClusterAsyncPair[] pairs, CommKeyClassId groupId) 
		throws RemoteException {

		// Returns the first pair whose matchToGroupID accepts the id; a null array or no match
		// gives null.
		if(pairs != null) {
		
			for(int i = 0; i < pairs.length; i++) {
				DRClusterAsyncPairImpl currPair = (DRClusterAsyncPairImpl) pairs[i];
				if(currPair.matchToGroupID(groupId)) {
					return currPair;
				}
			}
		}
		
		return null;
	}
	

	/**
	 * First looks for a pair in the chosen list whose group id matches. That pair is asked for its
	 * group id as seen from the vSwitch other than groupVSwitch, or with null when groupVSwitch is
	 * null, and the id is resolved through the reference map. For a group reported on vSwitch A,
	 * the lookup uses vSwitch B's side of the pair. If no pair matches, each group's own key is
	 * compared instead.
	 */
	private DRClusterAbstractConsistencyGroupImpl findGroupInListByGroupId(DRGroupListType groupType, CommKeyClassId groupId, ClassID classId, VSwitchImpl groupVSwitch) 
		throws RemoteException {
		
		DRClusterAsyncPairImpl selectedPair = findPairInGroupByGroupId(groupType, groupId, classId);
		if(selectedPair != null) { // Group contains a pair that matches to the group id
			VSwitchImpl vSwitchToLookFor = groupVSwitch != null ? m_cluster.getOtherVSwitch(groupVSwitch) : null;
			CommKeyClassId selectedPairGroupId = selectedPair.getGroupId(vSwitchToLookFor);

			return (DRClusterAbstractConsistencyGroupImpl)  m_cluster.getCommKeyRefMap().getRefByCommKeyClassID(selectedPairGroupId);
		} else { // Find empty group that matches to the group id
			return findGroupMatchToGroupId(groupType, groupId, classId);
		}
	}	
	
	/**
	 * Compares each group's own CommKeyClassId for equality with groupId; an unknown class, which
	 * has no list, gives null.
	 */
	private DRClusterAbstractConsistencyGroupImpl findGroupMatchToGroupId(DRGroupListType groupType, CommKeyClassId groupId, ClassID classId) 
		throws RemoteException {

		ArrayList groups = getGroupList(groupType, classId);
		
		if(groups != null) {
			for(int i = 0; i < groups.size(); i++) {
				DRClusterAbstractConsistencyGroupImpl currGroup = (DRClusterAbstractConsistencyGroupImpl)(groups.get(i));
				CommKeyClassId currGroupId = currGroup.getCommKeyClassId();

				if(currGroupId.equals(groupId)) {
					return currGroup;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the first matching pair across the groups, in list order. classId must be a group
	 * class, because the list is used without a null check.
	 */
	private DRClusterAsyncPairImpl findPairInGroupByGroupId(DRGroupListType groupType, CommKeyClassId groupId, ClassID classId)
		throws RemoteException {

		ArrayList groups = getGroupList(groupType, classId);
	
		for(int i = 0; i < groups.size(); i++) {	
			DRClusterAbstractConsistencyGroupImpl currGroup = (DRClusterAbstractConsistencyGroupImpl)(groups.get(i));
			DRClusterAsyncPair[] pairs = currGroup.getPairs();
			if(pairs != null) {
				
				DRClusterAsyncPairImpl selectedPair = findPairInListByGroupId(pairs, groupId);
				
				if(selectedPair != null) {
					return selectedPair;
				}
			}
		}
		
		return null;	
	}

	private DRClusterAbstractConsistencyGroupImpl findGroupInListByGroupAttributes(DRGroupListType groupType, ConfigElementData aCED, ClassID classId) 
		throws RemoteException {
		return findGroupInListByGroupAttributes(groupType, aCED.getParametersList(), classId);
	}
	
	/**
	 * A group matches when its class id equals classId and equalsInCluster accepts the parameters.
	 * Consistency groups must also have the same alias, so DR_VIRT_GROUP_ALIAS must be present in
	 * the map for them.
	 */
	private DRClusterAbstractConsistencyGroupImpl findGroupInListByGroupAttributes(DRGroupListType groupType, HashMap parameterList, ClassID classId) 
		throws RemoteException {

		ArrayList groups = getGroupList(groupType, classId);

		if(groups != null) {
			for(int i = 0; i < groups.size(); i++) {
				
				DRClusterAbstractConsistencyGroupImpl currGroup = (DRClusterAbstractConsistencyGroupImpl) groups.get(i);
				
				if(currGroup.getClassId().equals(classId) && currGroup.equalsInCluster(parameterList)) {	

					if(classId.equals(ClassID.EXTENDED_PAIR)) {
						return currGroup;
					} else {
						// consistency groups must also have the same alias
						
						SrString alias = (SrString) parameterList.get(ParameterCode.DR_VIRT_GROUP_ALIAS);
						if(((DRClusterConsistencyGroupImpl)currGroup).isSameAlias((String)alias.value())) {
							return currGroup;
						}
					}
				}
			}
		}
		
		return null;
	}	
	
	/**
	 * Builds the parameter map from the group's view on its active vSwitch and adds VSWITCH_ID, so
	 * it has the same shape as reported data before the attribute search runs.
	 */
	private DRClusterAbstractConsistencyGroupImpl findGroupInListByGroupAttributes(DRGroupListType groupType, DRClusterAbstractConsistencyGroupImpl group, ClassID classId) 
		throws RemoteException {
		
		VSwitchImpl vSwitch = group.getActiveVswitch();
		HashMap parameterList = group.getParameterListValues(vSwitch);
		parameterList.put(ParameterCode.VSWITCH_ID, vSwitch.getCommKeyClassId()); 
		
		return findGroupInListByGroupAttributes(groupType, parameterList, classId);
	}
	
	/**
	 * Returns the first pair whose equalsInCluster accepts the reported parameters; a null array
	 * gives null.
	 */
	private DRClusterPairImpl findPairInListByPairAttributes(DRClusterPair[] pairs, ConfigElementData aCED) 
		throws RemoteException {
				
		if(pairs!= null) {
			for(int i = 0; i < pairs.length; i++) {
				DRClusterPairImpl currPair = (DRClusterPairImpl)pairs[i];
				if(currPair.equalsInCluster(aCED.getParametersList())) {
					return currPair;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Searches the pairs of every group in the chosen list and returns the first pair whose
	 * parameters match.
	 */
	private DRClusterPairImpl findPairInGroupByPairAttributes(DRGroupListType groupType, ConfigElementData aCED, ClassID classId) 
		throws RemoteException {
		
		ArrayList groups = getGroupList(groupType, classId);
		
		if(groups != null) {
			for(int i = 0; i < groups.size(); i++) {
				
				DRClusterPairImpl currPair = findPairInListByPairAttributes(
						((DRClusterAbstractConsistencyGroupImpl) groups.get(i)).getPairs(), aCED);
				if(currPair != null) {
					return currPair;
				}
			}
		}
		
		return null;
	}
	
	
	/***********************************************************************
	****************************** Creating new elements in lists **********
	 ***********************************************************************/	
	
	private DRClusterAbstractConsistencyGroupImpl createAndAddConsistencyGroup(DRGroupListType groupType, ConfigElementData aCED, CommKey[] commKeys, ClassID classId)
		throws RemoteException, IllegalValueException, InvalidElementException {

		// The group is added to the chosen list first, and then its parameters are applied through
		// changeParameterList.
		ArrayList groupList = getGroupList(groupType, classId);
		DRClusterAbstractConsistencyGroupImpl newGroup = createGroupObject(classId, aCED);
		groupList.add(newGroup);
		newGroup.changeParameterList(aCED);
		
		return newGroup;
	}	
	
	/**
	 * Only consistency groups and extended pairs can be built; any other class id throws
	 * IllegalArgumentException.
	 */
	private DRClusterAbstractConsistencyGroupImpl createGroupObject(ClassID classId, ConfigElementData aCED) 
		throws RemoteException, IllegalValueException, InvalidElementException {
		 DRClusterAbstractConsistencyGroupImpl newObject = null;
		 
		if(classId.equals(ClassID.CONSISTENCY_GROUP)) {
			newObject = new DRClusterConsistencyGroupImpl(m_cluster, aCED);
		} else if(classId.equals(ClassID.EXTENDED_PAIR)) {
			newObject = new DRClusterExtendedPairImpl(m_cluster, aCED);
		} else {
			throw new IllegalArgumentException();
		}
		
		return newObject;		
	}
	
	/**
	 * Builds the async pair from the reported data and then applies its parameters.
	 */
	private DRClusterAsyncPairImpl createAsyncPair(ConfigElementData aCED, CommKey[] commKeys)
		throws RemoteException, IllegalValueException, InvalidElementException {
		DRClusterAsyncPairImpl newPair = new DRClusterAsyncPairImpl(m_cluster, aCED);
		newPair.changeParameterList(aCED);
		
		return newPair;
	}	
	
	private DRClusterSyncPairImpl createSyncPair(ConfigElementData aCED, CommKey[] commKeys)
		throws RemoteException, IllegalValueException, InvalidElementException  {
		DRClusterSyncPairImpl newPair = new DRClusterSyncPairImpl(m_cluster, aCED);
		newPair.changeParameterList(aCED);
		
		return newPair;		
	}
	
	
	/***********************************************************************
	****************************** Adding and removing of items in lists **
	 ***********************************************************************/		
	
	private void addItemToGroupList(DRGroupListType listType, DRClusterAbstractConsistencyGroupImpl group) throws RemoteException {
		
		// The list is chosen by the group's own class id, so callers pass only the list type.
		ArrayList list = getGroupList(listType, group.getClassId());
		list.add(group);
	}	

	private void removeItemFromGroupList(DRGroupListType listType, DRClusterAbstractConsistencyGroupImpl group) throws RemoteException {
		
		ArrayList list = getGroupList(listType, group.getClassId());
		list.remove(group);
	}

	/***********************************************************************
	 * Splits the group when it contains exactly one pair.
	 ***********************************************************************/
	private boolean splitGroupWithOnePair(DRClusterAbstractConsistencyGroupImpl group, CommKey[] remainingKeys, ClassID classId, VSwitchImpl remainingVSwitch, SrPostponedExecutor aEventMonitor)
		throws RemoteException, InvalidElementException {
		
		// A split is attempted only when the group holds exactly one pair; in every other case
		// false is returned.
		boolean splitDone = false;
		DRClusterAsyncPair[] pairs = group.getPairs();
		
		if(pairs != null && pairs.length == 1) { // Group contains only one pair
			splitDone = splitGroup(group, remainingKeys, classId, remainingVSwitch, aEventMonitor);
		}
		
		return splitDone;
	}
	
	/**
	 * Acts only when the group is connected to more than one vSwitch. The keys that
	 * getAllButThisCommKey returns beyond remainingKeys form the id of the departing side, and
	 * that element is queued for remove and re-create on the other vSwitch. The return value tells
	 * whether that was queued.
	 */
	private boolean splitGroup(DRClusterAbstractConsistencyGroupImpl group, CommKey[] remainingKeys, ClassID classId, VSwitchImpl remainingVSwitch, SrPostponedExecutor aEventMonitor)
		throws RemoteException, InvalidElementException {
		
		int numOfGroupVSwitches = group.getConnectedVSwitchCounter();
		if(numOfGroupVSwitches > 1) {
			VSwitchImpl vSwitchToRemove = m_cluster.getOtherVSwitch(remainingVSwitch);
			CommKey[] keysToRemove = CommKeyUtil.getAllButThisCommKey(group.getCommKeys(), remainingKeys);
			
			CommKeyClassId removeId = new CommKeyClassId(keysToRemove, classId); 
			
			recreateElement(group, vSwitchToRemove, removeId, aEventMonitor);
			
			return true;
		}
		
		
		return false;
	}
	
	/**
	 * Moves every pair of depracatedGroup into mergeIntoGroup, then queues a remove and re-create
	 * of depracatedGroup on the vSwitch other than the first one connected to mergeIntoGroup.
	 */
	private void mergeGroups(DRClusterAbstractConsistencyGroupImpl mergeIntoGroup, DRClusterAbstractConsistencyGroupImpl depracatedGroup, SrPostponedExecutor aEventMonitor)
		throws RemoteException, IllegalValueException, InvalidElementException {
		
		// Move pairs to new group
		
		DRClusterAsyncPair[] newPairs = depracatedGroup.getPairs();			
		if(newPairs != null) {	// add pairs to vGroup1(merged group)
			for(int i = 0; i < newPairs.length; i++) {
				mergeIntoGroup.addPair((DRClusterAsyncPairImpl)newPairs[i]);
			}
		}
		
		// Disconnect deprecated group from vSwitch B data
		VSwitchImpl vSwitchToRemain = mergeIntoGroup.getConnectedVSwitches()[0];
		VSwitchImpl vSwitch = m_cluster.getOtherVSwitch(vSwitchToRemain);
		
		
		recreateElement(depracatedGroup, vSwitch, depracatedGroup.getCommKeyClassId(), aEventMonitor);
	}
	
	private void recreateElement(DRClusterLogicObjectImpl element, VSwitchImpl vSwitch, CommKeyClassId commKeyClassId, SrPostponedExecutor aEventMonitor) 
	throws RemoteException, InvalidElementException {

		// The element's parameters on that vSwitch, tagged with VSWITCH_ID, are keyed by the given
		// id, which may differ from the element's own.
		HashMap parameters = element.getParameterListValues(vSwitch);
		parameters.put(ParameterCode.VSWITCH_ID, vSwitch.getCommKeyClassId());
		ConfigElementData data = new ConfigElementData(commKeyClassId.getCommKeys(), commKeyClassId.getClassID(), parameters);					
		
		recreateElement(data, aEventMonitor);
	}	
	
	private void recreateElement(final ConfigElementData ced, SrPostponedExecutor aEventMonitor) 
	throws RemoteException, InvalidElementException  {
		
		// The events are only queued; aEventMonitor decides when they run. Remove always comes
		// before create for the same data, so the element is rebuilt from scratch.
		aEventMonitor.addOperation(new Runnable() {
			public void run() {
				// Inside the Runnable, this is the anonymous Runnable, so it becomes the source of
				// both events instead of the manager.
				SrRemoveElementEvent removeEvent = new SrRemoveElementEvent(this, ced);
				SrCreateElementEvent createEvent = new SrCreateElementEvent(this, ced);
									
				m_cluster.elementEvent(removeEvent);
									
				m_cluster.elementEvent(createEvent);
			}
		});
	}	
	
	/**
	 * Deletes every group returned by getConsistencyGroups that reports hasNoPairs, unless its DR
	 * group is already being deleted. retFuture is settled through updateFutureByGivenFutures once
	 * the listener on all the delete futures runs.
	 */
	public SrFuture<Void> removeEmptyGroupsWithNoPairs() throws RemoteException, IllegalValueException {
		SrFuture<Void> retFuture = new SrFuture<Void>("Site.disasterOccured_DRActivate[]"); //$NON-NLS-1$
		List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		DRClusterConsistencyGroup[] groups = getConsistencyGroups();
		
		int groupsLength = groups.length;
		for(int i = 0; i < groupsLength ; i++) {
			if(((DRClusterAbstractConsistencyGroupImpl)groups[i]).hasNoPairs()) {
				// skip groups whose DR group is already being deleted
				DRAbstractConsistencyGroupImpl currDRGroup = (DRAbstractConsistencyGroupImpl)DRRootImpl.getInstance().findDRObjectWithIdenticalElement((DRClusterConsistencyGroupImpl) groups[i]);
				if(currDRGroup != null) {
					if(!currDRGroup.isInDeletionProcess())
						midFutures.add(groups[i].deleteElement());
				} else {
					midFutures.add(groups[i].deleteElement());
				}
			}
		}
		
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}
	
	private DRClusterAsyncPairImpl createAndAddPairToGroup(ConfigElementData aCED, CommKey[] commKeys, DRClusterAbstractConsistencyGroupImpl group, SrPostponedExecutor aEventMonitor)
		throws RemoteException, IllegalValueException, InvalidElementException {
		
		// The group id and the reporting vSwitch come from the reported data. Before the new pair
		// joins, splitGroup re-announces the part of the group outside the group id's keys, if the
		// group spans more than one vSwitch.
		CommKeyClassId groupId = (CommKeyClassId)aCED.getValue(ParameterCode.DR_ASYNC_PAIR_GROUP_ID);
		ClassID groupClass = groupId.getClassID();

		CommKeyClassId vSwitchId = (CommKeyClassId)aCED.getValue(ParameterCode.VSWITCH_ID);
		VSwitchImpl vSwitch = (VSwitchImpl) m_cluster.getCommKeyRefMap().getRefByCommKeyClassID(vSwitchId);
		
		splitGroup(group, groupId.getCommKeys(), groupClass, vSwitch, aEventMonitor);
		
		DRClusterAsyncPairImpl pair = createAsyncPair(aCED, commKeys);
		group.addPair(pair);
		pair.setRole(group.getRole());
		
		return pair;
		
	}	
	
	/**
	 * Each pair's synchronize fills one ConfigElementDataList and shares one accumulator map
	 * across all pairs. A last list forces a state sync on the first pair's active vSwitch. For
	 * example, 3 pairs give 4 lists and 4 createElement futures, and no pairs gives an already
	 * completed future.
	 */
	public synchronized SrFuture<Void> synchronize() throws RemoteException, IllegalValueException {
		SrFuture<Void> retFuture = new SrFuture<Void>("DRClusterManager.synchronize"); //$NON-NLS-1$
		List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		DRClusterPair[] pairs = getAllPairs();
		
		if ( pairs==null || pairs.length==0 ) 
			return new CompleteFuture<Void>("DRClusterManager.synchronize"); //$NON-NLS-1$
		
		Map<CommKeyClassId, ConfigElementData> accumlator = new HashMap<CommKeyClassId, ConfigElementData>();
		ConfigElementDataList[] pairLists = new ConfigElementDataList[pairs.length+1];
		for(int i=0; i<pairs.length; i++)
			pairLists[i] = ((DRClusterPairImpl)pairs[i]).synchronize(accumlator);
		
		pairLists[pairs.length] = new ConfigElementDataList(
				SynchronizeableImpl.createCedForForceStateSync(((DRClusterPairImpl)pairs[0]).getActiveVswitch()));
		
		for ( ConfigElementDataList curCedList : pairLists ) {
			midFutures.add(DataMgrAdapter.getInstance().createElement(curCedList));
		}
		
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}
	
	/**
	 * Returns the first empty consistency group whose alias matches, or null; a null alias throws
	 * IllegalArgumentException.
	 */
	public DRClusterConsistencyGroupImpl getEmptyCG(String aAlias) throws RemoteException {
		if ( aAlias==null )
			throw new IllegalArgumentException("aAlias must not be null"); //$NON-NLS-1$
		for ( DRClusterConsistencyGroupImpl cg : m_emptyConsistencyGroups ) {
			if ( cg.isSameAlias(aAlias) )
				return cg;
		}
		return null;
	}
}
