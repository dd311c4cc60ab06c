/*
 * Base for a cluster replication consistency group whose pairs come from subclasses through
 * getPairs and addPairToGroup. It reads its role, pending PiT count and its PiT, transfer and
 * merge policies from values stored per vSwitch, and resolves each policy through PoliciesManager
 * from a start key and a params key. Edits, PiT refreshes and synchronization are sent to
 * DataMgrAdapter as ConfigElementData, and the returned futures are passed back or given error
 * listeners. Policy arrays are always built in PIT, TRANSFER, MERGE order, because
 * allPoliciesEqual compares two such arrays index by index.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPiT;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class DRClusterAbstractConsistencyGroupImpl extends DRClusterActivateImpl implements
		DRClusterAbstractConsistencyGroup {

        /**
         * hasNoPairs tests only this field for null and does not look at getPairs().
         */
        ArrayList<DRClusterAsyncPairImpl>               m_pairs = null;
        
	private static SrLogger			theLogger	= SrLogger.getLogger();
	/**
	 * Every code here gets Flags(true, false); the constructor passes the map to validateAndInit
	 * after the parent has checked its own map.
	 */
	private static Map<ParameterCode, ParameterCode.Flags>		theParameterCodeFlagsMap;

	/**
	 * Must be declared before the constants below, because static initializers run in text order;
	 * placed after them, its "= 0" would reset the count after PIT, TRANSFER and MERGE were
	 * assigned, and createPoliciesInArray would allocate a zero-length array.
	 */
	private static int                     m_policiesIndex = 0;
        /**
         * increment() returns the old value, so PIT = 0, TRANSFER = 1 and MERGE = 2, and the
         * counter ends at 3.
         */
        private static final int PIT      = increment();
        private static final int TRANSFER = increment();
        public static final int MERGE     = increment(); 
        
        
	static {
                // Built in a local map and only then wrapped as unmodifiable, so the shared static
                // field is never seen half filled.
                Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_VIRT_GROUP_STATE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_INITIAL_SYNC_STATE, new ParameterCode.Flags(true,
				false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_MODE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_STATE, new ParameterCode.Flags(true,
				false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_ROLE, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID, new ParameterCode.Flags(true,
				false));
		parameterCodeFlagsMap
				.put(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID, new ParameterCode.Flags(
				true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID, new ParameterCode.Flags(true,
				false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID, new ParameterCode.Flags(
				true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_VIRT_GROUP_ELEMENTS_COUNT, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_NEXT_REPLICATION_SCHEDULE, new ParameterCode.Flags(
				true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE, new ParameterCode.Flags(
				true, false));
		parameterCodeFlagsMap.put(ParameterCode.DR_PIT_PARENT_LAST_UPDATE, new ParameterCode.Flags(
				true, false));
		parameterCodeFlagsMap.put(ParameterCode.CONSISTENCY_GROUP_CF, new ParameterCode.Flags(true, false));

		// Make it immutable
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}
        
	/**
	 * super validates DRClusterActivateImpl's map first, then this class validates its own codes
	 * against the same element data.
	 */
	protected DRClusterAbstractConsistencyGroupImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
			throws RemoteException, IllegalValueException, InvalidElementException {
		super(cluster, classId, aCED);
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}
        
        /**
         * Post-increment: the first call returns 0 and leaves the counter at 1.
         */
        private static int increment() {
            return m_policiesIndex++;
        }

    /**
     * Return if the ConsistencyGroup has no pairs
     */
    public boolean isEmpty() {
        // A null array from the subclass counts as empty, the same as a zero-length one.
        DRClusterAsyncPair[] pairs = getPairs();
        return pairs == null || pairs.length == 0;
    }
        
	/**
	 * True only when there is exactly one connected vSwitch, the VSWITCH_ID in the map differs
	 * from that vSwitch's key, the role in the map is the same constant as this group's role, and
	 * all three policies match. Stored policies come from the active vSwitch, and the compared
	 * policies come from the keys in the map.
	 */
	public boolean equalsInCluster(HashMap parameterList) throws RemoteException{
		int numOfVswitches = getConnectedVSwitchCounter();
		if (numOfVswitches != 1)
			return false;
		VSwitch vSwitch = getActiveVswitch();
		CommKeyClassId vSwitchId = vSwitch.getCommKeyClassId();
		CommKeyClassId newVSwitchId = (CommKeyClassId) parameterList.get(ParameterCode.VSWITCH_ID);
		if (vSwitchId.equals(newVSwitchId))
			return false;
		DRRoleConstant myRole = getRole();
		DRRoleConstant newRole = (DRRoleConstant) parameterList.get(ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
		if (myRole != newRole)
			return false;
		Policy[] currPolicies = getPoliciesByParameters(vSwitch);
		Policy[] compareToPolicies = getPoliciesByParameterList(parameterList);
		return allPoliciesEqual(currPolicies, compareToPolicies);	
	}
	
	/**
	 * Walks myPolicies' length, so otherPolicies must be at least as long; both arrays use the
	 * PIT, TRANSFER, MERGE order. For example, [p, t, null] against [p, t, null] gives false at
	 * index 2.
	 */
	private boolean allPoliciesEqual(Policy[] myPolicies, Policy[] otherPolicies) throws RemoteException{
		for (int i = 0; i < myPolicies.length; i++){
			Policy myCurrPolicy = myPolicies[i];
			Policy otherCurrPolicy = otherPolicies[i];
			if (!policiesEqual(myCurrPolicy, otherCurrPolicy))
				return false;
		}
		return true;
	}
	
	/**
	 * A null on either side gives false, even when both are null, so a missing policy never
	 * matches.
	 */
	private boolean policiesEqual(Policy pol1, Policy pol2){
		if (pol1 == null || pol2 == null)
			return false;
		return pol1.equals(pol2);
	}

	@Override
	public boolean isLocal() {
		return getRole().equals(DRRoleConstant.LOCAL);
	}

	@Override
	public DRRoleConstant getRole() {
		return (DRRoleConstant)getSrValueOf(ParameterCode.DR_CONSISTENCY_GROUP_ROLE);
	}

	public long getPendingPiTs() throws RemoteException {
		// A stored value above the long range is cut to its low 64 bits by longValue(); a missing
		// value gives 0.
		BigInteger pendingPiTs = (BigInteger)getValueOf(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS);
		if (pendingPiTs != null) {
			return pendingPiTs.longValue();
		}
		return 0;
	}
	
        public void addPair(DRClusterAsyncPairImpl newPair) throws IllegalValueException {
            addPairToGroup(newPair);
        }
        
	/**
	 * Needs both the start key and the params key stored for this vSwitch; a null vSwitch or
	 * either missing key returns null without a PoliciesManager lookup.
	 */
	public Policy getPiTPolicy(VSwitch vSwitch) throws RemoteException{
		if (vSwitch != null){
			CommKeyClassId vSwitchId = vSwitch.getCommKeyClassId();
			CommKeyClassId pitStartKey = (CommKeyClassId) getSrValueOf(
					vSwitch, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
			CommKeyClassId pitParamsKey = (CommKeyClassId) getSrValueOf(
					vSwitch, ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID);
			if ((pitStartKey == null) || (pitParamsKey == null))
				return null;
			return PoliciesManager.getInstance().getPolicy(vSwitchId, pitStartKey,
						pitParamsKey);
		}
		return null;
	}
	
	/**
	 * Same lookup as getPiTPolicy, but using the transfer policy codes.
	 */
	public Policy getTransferPolicy(VSwitch vSwitch) throws RemoteException{
		if (vSwitch != null){
			CommKeyClassId vSwitchId = vSwitch.getCommKeyClassId();
			CommKeyClassId transferStartKey = (CommKeyClassId) getSrValueOf(
					vSwitch, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
			CommKeyClassId transferParamsKey = (CommKeyClassId) getSrValueOf(
					vSwitch, ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID);
			if ((transferStartKey == null) || (transferParamsKey == null))
				return null;
			return PoliciesManager.getInstance().getPolicy(vSwitchId, transferStartKey,
						transferParamsKey);
		}
		return null;
	}
	
	/**
	 * Same lookup as getPiTPolicy, but using the merge policy codes.
	 */
	public Policy getMergePolicy(VSwitch vSwitch) throws RemoteException{
		if (vSwitch != null){
			CommKeyClassId vSwitchId = vSwitch.getCommKeyClassId();
			CommKeyClassId mergeStartKey = (CommKeyClassId) getSrValueOf(
					vSwitch, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);
			CommKeyClassId mergeParamsKey = (CommKeyClassId) getSrValueOf(
					vSwitch, ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID);
			if ((mergeStartKey == null) || (mergeParamsKey == null))
				return null;
			return PoliciesManager.getInstance().getPolicy(vSwitchId, mergeStartKey,
						mergeParamsKey);
		}
		return null;
	}
	
	protected Policy[] getPoliciesByParameters(VSwitch vSwitch) throws RemoteException{
		// The order is written out here and must match PIT, TRANSFER, MERGE so that
		// allPoliciesEqual lines up with createPoliciesInArray.
		return new Policy[]{getPiTPolicy(vSwitch), getTransferPolicy(vSwitch), getMergePolicy(vSwitch)};
	}
	
	/**
	 * Unlike the per-vSwitch getters, this does not check for missing keys; whatever the map
	 * holds, null included, goes straight to PoliciesManager.
	 */
	protected Policy[] getPoliciesByParameterList(HashMap parameterList) throws RemoteException{
		CommKeyClassId vSwitchId = (CommKeyClassId) parameterList.get(ParameterCode.VSWITCH_ID);
		CommKeyClassId pitStartKey = (CommKeyClassId) parameterList.get(
				ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_ID);
		CommKeyClassId pitParamsKey = (CommKeyClassId) parameterList.get(
				ParameterCode.DR_CONSISTENCY_GROUP_PIT_POLICY_PARAM_ID);
		CommKeyClassId transferStartKey = (CommKeyClassId) parameterList.get(
				ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_ID);
		CommKeyClassId transferParamsKey = (CommKeyClassId) parameterList.get(
				ParameterCode.DR_CONSISTENCY_GROUP_TRANS_POLICY_PARAM_ID);
		CommKeyClassId mergeStartKey = (CommKeyClassId) parameterList.get(
				ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_ID);
		CommKeyClassId mergeParamsKey = (CommKeyClassId) parameterList.get(
				ParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY_PARAM_ID);
		return createPoliciesInArray(
					vSwitchId, pitStartKey, pitParamsKey, 
					transferStartKey, transferParamsKey, 
					mergeStartKey, mergeParamsKey);
	}
	
	private Policy[] createPoliciesInArray(
				CommKeyClassId vSwitchId,
				CommKeyClassId pitStartKey, CommKeyClassId pitParamsKey, 
				CommKeyClassId transferStartKey, CommKeyClassId transferParamsKey, 
				CommKeyClassId mergeStartKey, CommKeyClassId mergeParamsKey) throws RemoteException
	{
		// Length is the final counter value (3), and each slot is placed by its constant rather
		// than by position in the code.
		Policy[] policies = new Policy[m_policiesIndex];
                policies[PIT] = PoliciesManager.getInstance().getPolicy(vSwitchId, pitStartKey, pitParamsKey);
                policies[TRANSFER] = PoliciesManager.getInstance().getPolicy(vSwitchId, transferStartKey, transferParamsKey);
                policies[MERGE] =  PoliciesManager.getInstance().getPolicy(vSwitchId, mergeStartKey, mergeParamsKey);
		return policies;
	}

	@Override
	protected String canBeDeleted() {
		return null;
	}

	@Override
	public void registerToPropagatedStateChange() {
	}

	@Override
	public AlarmGenerator getAlarmGenerator() {
		return null;
	}

	@Override
	public SrFuture<Void> changeElement(HashMap parameterList) throws IllegalValueException {
		IllegalValueException	ive = null;
		HashMap repPolicy = null;
		HashMap transferPolicy = null;
		HashMap mergePolicy = null;			
		ConfigElementData ced = new ConfigElementData(getCommKeyClassId());
		String msg = isValid(parameterList);
		Iterator i = parameterList.keySet().iterator();
		while (i.hasNext()) {
			ClientParameterCode currParam = (ClientParameterCode) i.next();
			if (currParam.equals(ClientParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_POLICY)){
				repPolicy = (HashMap)parameterList.get(currParam);
				continue;
			}
			if (currParam.equals(ClientParameterCode.DR_CONSISTENCY_GROUP_TRANSFER_POLICY)){
				transferPolicy = (HashMap)parameterList.get(currParam);
				continue;
			}
			if (currParam.equals(ClientParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY)){
				mergePolicy = (HashMap)parameterList.get(currParam);
				continue;
			}
			if (msg != null){
				throw new IllegalValueException(msg);
			}
			ParameterCode currCode = currParam.getParameterCode();

			if (currCode != null) {
				Parameter currParameter = new Parameter(currCode, parameterList.get(currParam));
				ced.addParameter(currParameter);
			} 
		}
		// Called after the loop so it sees all three policy maps, any of which may be null,
		// whatever the map's iteration order.
		DRRootImpl.getInstance().prepareElementPolicies(
				ced, repPolicy, transferPolicy, mergePolicy, getCluster());
		// The check comes after policy preparation, so a change that carries only policy maps
		// still goes to DataMgrAdapter if that preparation added parameters to ced; otherwise an
		// already-completed future is returned.
		if (!ced.getParametersList().isEmpty()) {
			return DataMgrAdapter.getInstance().changeElement(ced);
		} else {
			if (ive != null) {
				throw ive;
			}
			return new CompleteFuture<>(
						"DRClusterAbstractConsistencyGroupImpl.changeElement");
		}		
	}
        
        /**
         * May return null; isEmpty and getDominantVswitch treat null the same as no pairs, but
         * synchronize and getAdditionalDependantObjectsForSynchronization index into the array
         * directly.
         */
        public abstract DRClusterAsyncPair[] getPairs();
        public abstract void addPairToGroup(DRClusterAsyncPairImpl pairToAdd) throws IllegalValueException;
        
	@Override
	public HashMap getClientParameterList() throws RemoteException {
		// With an active vSwitch, the resolved policies, possibly null, are added under the client
		// codes; without one, only a warning is logged and the parent's list is returned.
		VSwitch vs = getActiveVswitch();
		HashMap parameterList = super.getClientParameterList();
		if (vs != null){
			parameterList.put(ClientParameterCode.DR_CONSISTENCY_GROUP_REPLICATION_POLICY, getPiTPolicy(vs));
			parameterList.put(ClientParameterCode.DR_CONSISTENCY_GROUP_TRANSFER_POLICY, getTransferPolicy(vs));
			parameterList.put(ClientParameterCode.DR_CONSISTENCY_GROUP_MERGE_POLICY, getMergePolicy(vs));
		} else{
			theLogger.warn(SrLogCategories.LEGACY, "No ", ClassID.VSWITCH," found for ", this);
		}
		return parameterList;
	}
        
        @Override
        public VSwitchImpl getDominantVswitch() {
            if ((getPairs() == null) || (getPairs().length == 0) || (getConnectedVSwitches().length == 1)) {
                return super.getDominantVswitch();
            } else {
                return ((LogicObjectImpl)getPairs()[0]).getDominantVswitch();
            }
        }
        
        @Override
        public ParameterCode getActivateParameterCode(){
            return ParameterCode.DR_CONSISTENCY_GROUP_ACTIVATE;
        }
        
	/**
	 * False if any active-side policy is missing; otherwise each must equal its counterpart on the
	 * inactive vSwitch, and a missing inactive policy fails equals.
	 */
	public boolean comparePolicies() throws RemoteException {
		Policy mergePolicy = getMergePolicy(getActiveVswitch());
		Policy transferPolicy = getTransferPolicy(getActiveVswitch());
		Policy pitPolicy = getPiTPolicy(getActiveVswitch());
		if ((mergePolicy == null) || (pitPolicy == null) || (transferPolicy == null))
			return false;
		return (mergePolicy.equals(getMergePolicy(getInactiveVSwitch())) &&
				pitPolicy.equals(getPiTPolicy(getInactiveVSwitch())) &&
				transferPolicy.equals(getTransferPolicy(getInactiveVSwitch())));
	}
	
        /**
         * The guard uses m_pairs on both groups, but the comparison is Arrays.equals on
         * getPairs(), which is element by element and depends on order.
         */
        public boolean isPairEquals(DRClusterAbstractConsistencyGroupImpl group) {
            if (hasNoPairs() || group.hasNoPairs()) {
                return false;
            }
            return Arrays.equals(getPairs(), group.getPairs());
        }

        public boolean hasNoPairs() {
            return (m_pairs == null);
        }

	/**
	 * Sends one DR_CONSISTENCY_GROUP_PIT element whose parent is this group, carrying the keys of
	 * every given PiT and every connected vSwitch, to refreshTableFields. With no connected
	 * vSwitches, no request is sent and a completed future is returned. currentPits must not be
	 * null.
	 */
	public SrFuture<Void> refreshPiTs(DRPiT[] currentPits) throws RemoteException {
                VSwitch[] vSwithces = getConnectedVSwitches();

                if (vSwithces != null && vSwithces.length > 0) {
                        CommKeyClassId[] vSwitchesData = new CommKeyClassId[vSwithces.length];
                        // Counts down from the end; since each index is written once, the order of
                        // the arrays matches the source arrays.
                        for (int i = vSwithces.length; i-- > 0;) {
                                vSwitchesData[i] = vSwithces[i].getCommKeyClassId();
                        }
                        CommKeyClassId[] pitKeyList = new CommKeyClassId[currentPits.length];
                        for (int i = currentPits.length; i-- > 0;) {
                                pitKeyList[i] = currentPits[i].getCommKeyClassId();
                        }
                        ConfigElementData element;
                        element = new ConfigElementData(ClassID.DR_CONSISTENCY_GROUP_PIT);
                        element.setValue(ParameterCode.DR_PIT_PARENT_ID,getCommKeyClassId());
                        element.addParameter(new Parameter(ParameterCode.DR_PIT_LIST, pitKeyList));
                        element.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vSwitchesData));
                        return DataMgrAdapter.getInstance().refreshTableFields(element);
                }
                return new CompleteFuture<>("DRClusterAbstractConsistencyGroupImpl.refreshPiTs"); 
	}

        @Override
        public synchronized int synchronize() throws RemoteException, IllegalValueException {
            DRClusterAsyncPair[] pairs = getPairs();
            HashMap accumulator = new HashMap(); 
                
            SrFuture<Void> lastPair;
            // One slot beyond the pairs, so two pairs give length 3, and the last slot holds the
            // force-state-sync element for the active vSwitch.
            ConfigElementDataList[] pairLists = new ConfigElementDataList[pairs.length+1];
            for (int i=0; i < pairs.length; i++) {
                pairLists[i] = ((DRClusterAsyncPairImpl)pairs[i]).synchronize(accumulator);
            }
            pairLists[pairs.length] = new ConfigElementDataList(SynchronizeableImpl.createCedForForceStateSync(getActiveVswitch()));
            
            for (ConfigElementDataList curList : pairLists) {
                lastPair = DataMgrAdapter.getInstance().createElement(curList);
                ErrorAssertingListener.listenTo(lastPair);
            }
            return SYNC_STATUS_END_OK;
        }

        @Override
        protected ArrayList getAdditionalDependantObjectsForSynchronization() throws RemoteException {
            ArrayList list = super.getAdditionalDependantObjectsForSynchronization();
            JournalVolumeImpl journal = ((DRClusterAsyncPairImpl)getPairs()[0]).getJournal();
            if (JournalVolumeActivityConstants.INACTIVE.equals(journal.getActivityState(getActiveVswitch().getCommKeyClassId()))) {
                    list.add(journal);
            }
            return list;
        }
        
}
