/*
 * Implements consistency-group behaviour shared by concrete subclasses, which supply pair storage
 * through the abstract pair methods. The group keeps its own list of PiTs. For each cluster-side
 * group (the local or remote element held by the parent class), it filters that list down to the
 * PiTs whose cluster matches that group's cluster. The asynchronous operations follow one pattern:
 * collect intermediate futures, then hand a runnable to a listener so the logic manager settles
 * the single returned future from them. Policy getters prefer the local element and fall back to
 * the remote one, while policy comparison and element equivalence need both sides.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAsyncPair;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.policies.Policy;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ChangeConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class DRAbstractConsistencyGroupImpl extends
		DRActivateImpl implements DRAbstractConsistencyGroup, DRAsyncElement,
		DRPiTContainer{
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Raw list holding DRPiTImpl objects; the only additions go through addPiT, which skips
	 * entries already present by equals.
	 */
	private ArrayList m_pits = new ArrayList();

	protected DRAbstractConsistencyGroupImpl(
			DRClusterAbstractConsistencyGroupImpl element)
			throws RemoteException {
		super(element);
	}

	/**
	 * Checks whether both consistency groups have pairs and each pair from one
	 * group is equivalent or at least belongs to another pair from the other
	 * group.
	 * 
	 * @param group1
	 * @param group2
	 * @throws RemoteException
	 */
	public static boolean equivalent(
			DRClusterAbstractConsistencyGroupImpl group1,
			DRClusterAbstractConsistencyGroupImpl group2)
			throws RemoteException {
		DRClusterAsyncPair[] group1Pairs = group1
				.getPairs();
		DRClusterAsyncPair[] group2Pairs = group2
				.getPairs();
		// A null or empty pair list on either side makes the groups non-equivalent before any pair
		// is examined.
		if ((group1Pairs == null) || (group2Pairs == null)
				|| (group1Pairs.length == 0) || (group2Pairs.length == 0)) {
			return false;
		}
		// foundNearlyEquivalentPairs is reset for each group1 pair, while foundEquivalentPair
		// stays true once any exact match has been seen.
		boolean foundNearlyEquivalentPairs = false;
		boolean foundEquivalentPair = false;
		for (int i = 0; i < group1Pairs.length; i++) {
			foundNearlyEquivalentPairs = false;
			for (int j = 0; j < group2Pairs.length; j++) {
				// The inner loop stops at the first group2 pair that is either fully equivalent or
				// not flagged as an unequivalent volume pair; every group1 pair needs such a
				// partner, but group2 pairs without a partner do not affect the result.
				PairEqualityState state = DRPairImpl.equivalent(group1Pairs[i],
						group2Pairs[j]);
				if (state.isEquivalent()) {
					foundEquivalentPair = true;
					foundNearlyEquivalentPairs = true;
					break;
				} else if (!state.isUnEquivalentVolPair()) {
					foundNearlyEquivalentPairs = true;
					break;
				}
			}

			if (!foundNearlyEquivalentPairs) {
				return false;
			}
		}
		// Example: group1 has A and B, group2 has C and D. If A matches C exactly and B only
		// partly matches D, the result is true. If B matches neither, the outer loop already
		// returned false. If A and B each match only partly, this check returns false.
		if (!foundEquivalentPair) {
			return false;
		}

		return true;
	}

	/**
	 * return an array of PiT objects that belong to this
	 * DRAbstractConsistencyGroup.
	 * 
	 * @return array of DRPit objects
	 */
	public DRPiT[] getPiTs() throws RemoteException {
		// Returns a new array copy, so later addPiT or removePiT calls do not change what a caller
		// already holds.
		return (DRPiT[]) m_pits.toArray(new DRPiT[m_pits.size()]);
	}

	/**
	 * Refreshes the DRAbstractConsistencyGroupImpl's PiTs from the local and
	 * remote cluster groups.
	 * 
	 * @throws RemoteException
	 */
	public SrFuture<Void> refreshPiTs() throws RemoteException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRAbstractConsistencyGroupImpl.refreshPiTs");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		final DRClusterAbstractConsistencyGroupImpl localGroup = (DRClusterAbstractConsistencyGroupImpl) getLocalElement();
		if (localGroup != null) {
			// Each cluster group receives only the PiTs whose cluster equals its own cluster, not
			// the whole list.
			midFutures.add(localGroup.refreshPiTs(getClusterPiTs(localGroup.getCluster())));
		}
		final DRClusterAbstractConsistencyGroupImpl remoteGroup = (DRClusterAbstractConsistencyGroupImpl) getRemoteElement();
		if (remoteGroup != null) {
			midFutures.add(remoteGroup.refreshPiTs(getClusterPiTs(remoteGroup.getCluster())));
		}
		// The runnable and midFutures are given to DefaultFutureListener; the runnable has the
		// logic manager derive retFuture's outcome from the intermediate futures.
		Runnable toRun = new Runnable(){
			public void run(){
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

	/**
	 * Returns the PiTPolicy object associated with this
	 * DRAbstractConsistencyGroupImpl.
	 * 
	 * @throws RemoteException
	 */
	public Policy getPitPolicy() throws RemoteException {
		DRClusterAbstractConsistencyGroupImpl localGroup = (DRClusterAbstractConsistencyGroupImpl) getLocalElement();
		if (localGroup != null) {
			// Passes null as the vswitch argument, unlike comparePolicies, which passes each
			// side's active vswitch. The local element wins when both exist. Null comes back
			// directly only when neither element exists.
			return localGroup.getPiTPolicy(null);
		} else {
			DRClusterAbstractConsistencyGroupImpl remoteGroup = (DRClusterAbstractConsistencyGroupImpl) getRemoteElement();
			if (remoteGroup != null) {
				return remoteGroup.getPiTPolicy(null);
			} else {
				return null;
			}
		}
	}

	/**
	 * Returns the TransferPolicy object associated with this
	 * DRAbstractConsistencyGroupImpl.
	 * 
	 * @throws RemoteException
	 */ 
	public Policy getTransferPolicy() throws RemoteException {
		DRClusterAbstractConsistencyGroupImpl localGroup = (DRClusterAbstractConsistencyGroupImpl) getLocalElement();
		if (localGroup != null) {
			// Same lookup order as getPitPolicy: local first, then remote, with a null vswitch
			// argument.
			return localGroup.getTransferPolicy(null);
		} else {
			DRClusterAbstractConsistencyGroupImpl remoteGroup = (DRClusterAbstractConsistencyGroupImpl) getRemoteElement();
			if (remoteGroup != null) {
				return remoteGroup.getTransferPolicy(null);
			} else {
				return null;
			}
		}
	}

	/**
	 * Returns the MergePolicy object associated with this
	 * DRAbstractConsistencyGroupImpl.
	 * 
	 * @return <code>com.talbenor.nms.server.logic.policies.MergePolicy</code>
	 */
	public Policy getMergePolicy() throws RemoteException {
		DRClusterAbstractConsistencyGroupImpl localGroup = (DRClusterAbstractConsistencyGroupImpl) getLocalElement();
		if (localGroup != null) {
			// Same lookup order as getPitPolicy: local first, then remote, with a null vswitch
			// argument.
			return localGroup.getMergePolicy(null);
		} else {
			DRClusterAbstractConsistencyGroupImpl remoteGroup = (DRClusterAbstractConsistencyGroupImpl) getRemoteElement();
			if (remoteGroup != null) {
				return remoteGroup.getMergePolicy(null);
			} else {
				return null;
			}
		}
	}

	/**
	 * Checks whether DRAbstractConsistencyGroupImpl has an element equivalent
	 * to the given element
	 * 
	 * @param DRClusterAbstractConsistencyGroupImpl
	 *            element
	 * @throws RemoteException
	 */
	public boolean hasEquivalentElement(DRClusterAbstractConsistencyGroupImpl element)
			throws RemoteException {
		DRClusterAbstractConsistencyGroupImpl localElement = (DRClusterAbstractConsistencyGroupImpl) getLocalElement();
		DRClusterAbstractConsistencyGroupImpl remoteElement = (DRClusterAbstractConsistencyGroupImpl) getRemoteElement();
		// When isComplete() is true, the answer is false whatever element is given.
		if (isComplete()) {
			return false;
		}
		// The given element is compared with the opposite side: a local element against this
		// group's remote element, and a remote one against the local element. If that side is
		// missing, the result is false.
		boolean isLocal = element.isLocal();
		if (isLocal && (remoteElement != null)) {
			return DRAbstractConsistencyGroupImpl.equivalent(remoteElement,
					element);
		} else if (!isLocal && (localElement != null)) {
			return DRAbstractConsistencyGroupImpl.equivalent(localElement,
					element);
		} else {
			return false;
		}
	}

	public SrFuture<Void> forceReplicate() throws RemoteException, IllegalValueException {
		// Needs a local element, because getLocalElement() is dereferenced without a null check;
		// FORCE_REPLICATION is applied for the element's active vswitch.
		return (getLocalElement()).changeElementForActiveVswitch(new MasterParameter(
				getLocalElement().getActivateParameterCode(),
				DRActivateConstant.FORCE_REPLICATION));
	}

	/**
	 * Get a DRClusterAbstractConsistencyGroupImpl according to
	 * CommKeyClassId
	 * 
	 * @param clusterGroupKey
	 * @return DRClusterAbstractConsistencyGroupImpl
	 * @throws RemoteException
	 */
	public DRClusterAbstractConsistencyGroupImpl getDRClusterGroup(
			CommKeyClassId clusterGroupKey) throws RemoteException {
		DRClusterAbstractConsistencyGroupImpl localGroup = (DRClusterAbstractConsistencyGroupImpl) getLocalElement();
		DRClusterAbstractConsistencyGroupImpl remoteGroup = (DRClusterAbstractConsistencyGroupImpl) getRemoteElement();

		// Matches by CommKeyClassId equality and checks the local group before the remote one;
		// returns null when neither matches.
		if ((localGroup != null)
				&& localGroup.getCommKeyClassId().equals(clusterGroupKey)) {
			return localGroup;
		} else if ((remoteGroup != null)
				&& remoteGroup.getCommKeyClassId().equals(clusterGroupKey)) {
			return remoteGroup;
		} else {
			return null;
		}

	}

	/**
	 * Check if DRAbstractConsistencyGroupImpl contains a
	 * DRClusterAbstractConsistencyGroupImpl.
	 * 
	 * @param clusterGroupKey
	 *            CommKeyClassId as id
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean containsDRClusterGroup(CommKeyClassId clusterGroupKey)
			throws RemoteException {
		return getDRClusterGroup(clusterGroupKey) != null;
	}

	public SrFuture<Void> validAndActivateForChildren(ChangeConstant state)
			throws IllegalValueException {
		/**
		 * Used by DRAbstractConsistency group to activate/deactivate all of his
		 * pairs
		 */
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRAbstractConsitencyGroupImpl.validAndActivateForChildren");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		DRAsyncPair[] pairs = getPairs();

		// Walks the pairs from last to first and casts each one to DRAsyncPairImpl. If a pair's
		// validAndActivate throws IllegalValueException, the exception propagates, and the futures
		// already started for higher-indexed pairs remain in flight. Unlike
		// checkIfAllPairsAreNonFunctional, this loop expects getPairs() to return a non-null
		// array.
		for (int i = pairs.length; i-- > 0;) {
			midFutures.add(((DRAsyncPairImpl) pairs[i]).validAndActivate(state));
		}
		Runnable toRun = new Runnable(){
			public void run(){
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

	public boolean comparePolicies() throws RemoteException {
		// Both sides must be attached for the policies to count as matching.
		if ((getLocalElement() == null) || (getRemoteElement() == null)) {
			return false;
		}
		// A local group with no PiT policy for its active vswitch is treated as not matching,
		// before any remote lookups happen.
		if (((DRClusterAbstractConsistencyGroupImpl) getLocalElement())
				.getPiTPolicy(((DRClusterAbstractConsistencyGroupImpl) getLocalElement())
						.getActiveVswitch()) == null) {
			return false;
		}
		DRClusterLogicObjectImpl localElement = getLocalElement();
		DRClusterLogicObjectImpl remoteElement = getRemoteElement();

		// Each side's policies are looked up for that side's own active vswitch, so the two sides
		// may use different vswitches.
		VSwitchImpl localActiveVSwitch = localElement.getActiveVswitch();
		VSwitchImpl remoteActiveVSwitch = remoteElement.getActiveVswitch();

		Policy localElementMergePolicy = ((DRClusterAbstractConsistencyGroupImpl) localElement)
				.getMergePolicy(localActiveVSwitch);
		Policy remoteElementMergePolicy = ((DRClusterAbstractConsistencyGroupImpl) remoteElement)
				.getMergePolicy(remoteActiveVSwitch);

		Policy localElementPiTPolicy = ((DRClusterAbstractConsistencyGroupImpl) localElement)
				.getPiTPolicy(localActiveVSwitch);
		Policy remoteElementPiTPolicy = ((DRClusterAbstractConsistencyGroupImpl) remoteElement)
				.getPiTPolicy(remoteActiveVSwitch);

		Policy localElementTransferPolicy = ((DRClusterAbstractConsistencyGroupImpl) localElement)
				.getTransferPolicy(localActiveVSwitch);
		Policy remoteElementTransferPolicy = ((DRClusterAbstractConsistencyGroupImpl) remoteElement)
				.getTransferPolicy(remoteActiveVSwitch);

		// if one of the ClusterAbstractCG is not initialized yet, then we
		// consider the policies of both of them as not equivalent
		if ((localElementMergePolicy == null)
				|| (localElementPiTPolicy == null)
				|| (localElementTransferPolicy == null)
				|| (remoteElementMergePolicy == null)
				|| (remoteElementPiTPolicy == null)
				|| (remoteElementTransferPolicy == null)) {
			return false;
		}
		// Merge policies are compared as whole objects with equals, while PiT and transfer
		// policies are compared only by getValue().
		return (localElementMergePolicy.equals(remoteElementMergePolicy))
				&& (localElementPiTPolicy.getValue().equals(
						remoteElementPiTPolicy.getValue()))
				&& (localElementTransferPolicy.getValue().equals(
						remoteElementTransferPolicy.getValue()));
	}

	/**
	 * Returns parameters list of this element as a hashmap object.
	 * 
	 * @return java.util.HashMap object containing property values as the value
	 *         and the <code>ClientParameterCode</code> of the property as the
	 *         key.
	 * @see com.talbenor.nms.server.logic.ClientParameterCode
	 */
	public HashMap getClientParameterList() throws RemoteException,
			IllegalValueException {
		// Starts from the parent's map, then overlays values read from the active and inactive
		// cluster groups.
		HashMap parameterList = super.getClientParameterList();
		DRClusterAbstractConsistencyGroupImpl activeCG = (DRClusterAbstractConsistencyGroupImpl) getActiveElement();
		DRClusterAbstractConsistencyGroupImpl inactiveCG = (DRClusterAbstractConsistencyGroupImpl) getInactiveElement();
		// From the active side, pending PiTs and pending data are reported as not-replicated
		// values, and the last-PiT-merge entry is removed.
		if (activeCG != null) {
			Object pits = activeCG
					.getValueOf(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS);
			Object data = activeCG
					.getValueOf(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_DATA);
			parameterList.put(
					ClientParameterCode.DR_CONSISTENCY_GROUP_NOT_REPLICATED_PITS,
					pits);
			parameterList
					.put(ClientParameterCode.DR_CONSISTENCY_GROUP_NOT_REPLICATED_DATA,
							data);
			parameterList
					.remove(ClientParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE);
		}
		// Runs after the active-side block. With both sides present, the last-PiT-merge key
		// removed above is put back holding the inactive side's value, and the inactive side's
		// pending PiTs become the not-merged count.
		if (inactiveCG != null) {
			Object pits = inactiveCG
					.getValueOf(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS);
			parameterList.put(
					ClientParameterCode.DR_CONSISTENCY_GROUP_NOT_MERGED_PITS,
					pits);
			Object lastMerge = inactiveCG
			.getValueOf(ParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE);
			parameterList
					.put(ClientParameterCode.DR_CONSISTENCY_GROUP_LAST_PIT_MERGE,
							lastMerge);
		}

		return parameterList;
	}
	
	protected void checkIfAllPairsAreNonFunctional() throws IllegalValueException {
		DRAsyncPair[] pairs = getPairs();
		// Returns as soon as any pair's checkNonFunctionalOfVolumes() is true. Otherwise,
		// including when the pair array is null or empty, it throws IllegalValueException.
		for (int i = 0; pairs != null && i < pairs.length; i++) {
			if (((DRAsyncPairImpl) pairs[i]).checkNonFunctionalOfVolumes()) {
				return;
			}
		}
		throw new IllegalValueException(
				"Can't activate the command since all the pairs are non functional");
	}

	public DRInitialSyncStateConstant calculateInitialSyncState() throws RemoteException{
		// The base version gives null; it is not final, so subclasses can override it.
		return null;
	}

	protected void checkThatChildAndFatherAreMached() throws IllegalValueException {
		//empty implementation
	}
	
	/**
	 * Subclasses own the pair storage; getPairs feeds validAndActivateForChildren and
	 * checkIfAllPairsAreNonFunctional here.
	 */
	public abstract int getPairsCount();
	public abstract DRAsyncPair[] getPairs();
	public abstract void addPair(DRAsyncPairImpl pair_)  throws RemoteException, IllegalValueException;
	public abstract boolean hasNoPairs();
	public abstract void removePair(DRAsyncPairImpl pair_);

	public void addPiT(DRPiTImpl pit) {
		// contains uses equals, so a PiT equal to one already listed is ignored rather than added
		// twice.
		if (! m_pits.contains(pit)){
			m_pits.add(pit);
		}
	}

	public void removePiT(DRPiTImpl pit){
		// ArrayList.remove(Object) drops the first equal entry and leaves the list unchanged if
		// the PiT is absent.
		m_pits.remove(pit);
	}

	/**
	 * Clear the piTs belonging to this Consistency Group and to the given Cluster.
	 * 
	 * @param cluster
	 * @return array of cleared pits
	 */
	public DRPiT[] clearClusterPiTs(ClusterImpl cluster) {
		ArrayList removedPits = new ArrayList();

		Iterator i = m_pits.iterator();
		// Removal goes through the iterator so m_pits can shrink during the traversal. Matching
		// PiTs are moved, in list order, into the returned array.
		while (i.hasNext()){
			DRPiTImpl pit = (DRPiTImpl) i.next();
			if (pit.getCluster().equals(cluster)){
				removedPits.add(pit);
				i.remove();
			}
		}

		return (DRPiT[]) removedPits.toArray(new DRPiT[removedPits.size()]);
	}

	public DRPiT[] getClusterPiTs(ClusterImpl cluster) {
		ArrayList pitList = new ArrayList();

		// Uses the same cluster filter as clearClusterPiTs but leaves m_pits untouched;
		// refreshPiTs passes this result to each cluster group.
		Iterator i = m_pits.iterator();
		while (i.hasNext()){
			DRPiTImpl pit = (DRPiTImpl) i.next();
			if (pit.getCluster().equals(cluster)){
				pitList.add(pit);

			}
		}

		return (DRPiT[]) pitList.toArray(new DRPiT[pitList.size()]);
	}
}
