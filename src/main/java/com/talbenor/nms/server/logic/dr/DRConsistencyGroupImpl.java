/*
 * Holds the async pairs of one consistency group in a list that is null, not empty, whenever the
 * group has no pairs, so getPairs, hasNoPairs and getPairsCount all key off that null. Initial
 * sync start and abort fan out to every pair and collect one future per pair. A runnable
 * registered with DefaultFutureListener on those futures then has LogicMgrAOImpl set the single
 * returned future from them. The alias is read from the local cluster element when there is one,
 * otherwise from the remote one.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DRConsistencyGroupAlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DrClusterConsistencyGroupAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralAliasObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterConsistencyGroupImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Represents a consistency group of async DR.
 * 
 */
public class DRConsistencyGroupImpl extends DRAbstractConsistencyGroupImpl
		implements DRConsistencyGroup, GeneralAliasObject {

	/**
	 * The pairs of this consistency group.
	 */
	private ArrayList<DRAsyncPairImpl> m_pairs = null;

	/**
	 * Creates a new DR consistency group impl.
	 * <p/>
	 * Note : This consistency group is a consistency group of DRAsyncPairImpl.
	 * 
	 * @param winnerEl
	 *            the winner
	 * @throws RemoteException
	 *             in case of connection problem
	 */
	public DRConsistencyGroupImpl(DRClusterConsistencyGroupImpl winnerEl) throws RemoteException {
		super(winnerEl);
	}

	/**
	 * Creates the list lazily on the first add. There is no duplicate check, so adding the same
	 * pair twice stores it twice.
	 */
	public void addPair(DRAsyncPairImpl newPair) throws IllegalValueException {
		if (m_pairs == null) {
			m_pairs = new ArrayList<DRAsyncPairImpl>();
		}

		m_pairs.add(newPair);
	}

	/**
	 * Removes a pair from the pairs of the consistency group.
	 * 
	 * @param pair
	 *            the pair to remove.
	 */
	public void removePair(DRAsyncPairImpl pair) {
		// Expects at least one pair to have been added, since the list is null while the group is
		// empty. Removing the last pair resets the list to null so that hasNoPairs becomes true.
		m_pairs.remove(pair);
		if (m_pairs.size() == 0) {
			m_pairs = null;
		}
	}

	/**
	 * Returns a fresh array on each call, and null rather than an empty array when there are no
	 * pairs.
	 */
	public DRAsyncPair[] getPairs() {
		if (m_pairs == null) {
			return null;
		} else {
			return m_pairs.toArray(new DRAsyncPair[m_pairs.size()]);
		}
	}

	public boolean hasNoPairs() {
		return m_pairs == null;
	}

	/**
	 * This and the next two counters report 0 at this level.
	 */
	public int getPendingData() {
		return 0;
	}

	public int getPendingPiTs() {
		return 0;
	}

	public int getOnlineInitSyncDataTransferred() {
		return 0;
	}

	/**
	 * Gets the DRConsistencyGroup alarm generator.
	 * 
	 * @return DRConsistencyGroupAlarmGenerator
	 */
	public AlarmGenerator getAlarmGenerator() {
		return DRConsistencyGroupAlarmGenerator.getInstance();
	}

	/**
	 * Starts initial sync on all this consistency group pairs.
	 * 
	 * @return future
	 * @throws RemoteException
	 *             in case of connection problem
	 * @throws IllegalValueException
	 *             in case of illegal value
	 */
	public SrFuture<Void> startInitialSync() throws RemoteException, IllegalValueException {
		// The caller gets retFuture back at once; it is completed from the per-pair futures
		// through the registered runnable.
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRConsistencyGroupImpl.startInitialSync");
		List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		// getPairs builds a new array on every call and returns null for an empty group, so this
		// requires at least one pair.
		for (int i = 0; i < getPairs().length; i++) {
			midFutures.add(((DRPairImpl)this.getPairs()[i]).startInitialSync());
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
     * Same fan-out as startInitialSync, calling abortInitialSync on each pair.
     */
    public SrFuture<Void> abortInitialSync() throws RemoteException, IllegalValueException {
	final SrFuture<Void> retFuture = new SrFuture<Void>("DRConsistencyGroupImpl.abortInitialSync");
	List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
	for(int i = 0; i < getPairs().length; i++){
	    midFutures.add(((DRAsyncPairImpl)this.getPairs()[i]).abortInitialSync());
	}
	Runnable toRun = new Runnable(){
	    public void run() {
		LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);                
	    }	
	};
	DefaultFutureListener.listenTo(toRun, midFutures);
	return retFuture;
    }
    
	/**
	 * Adds the pair array, which is null for an empty group, to the superclass parameters.
	 */
	public HashMap getClientParameterList() throws RemoteException, IllegalValueException {
		HashMap parameterList = super.getClientParameterList();
		parameterList.put(ClientParameterCode.DR_CONSISTENCY_GROUP_PAIRS, getPairs());
		return parameterList;
	}

	public AlarmGenerator getClusterAlarmGenerator() {
		return DrClusterConsistencyGroupAlarmGenerator.getInstance();
	}

	public void registerToPropagatedStateChange() {
		// nothing to do here.
	}

	/**
	 * Both elements are cast to DRClusterConsistencyGroupImpl, so whichever is used must be of
	 * that type.
	 */
	public String getAlias() {
		if (getLocalElement() != null) {
			return ((DRClusterConsistencyGroupImpl) getLocalElement()).getAlias();
		} else {
			return ((DRClusterConsistencyGroupImpl) getRemoteElement()).getAlias();
		}
	}

	/**
	 * Resolves the alias exactly as getAlias() does, from the local element first and otherwise
	 * the remote one.
	 */
	public String getAlias(VSwitch vSwitch) throws RemoteException {
		if (getLocalElement() != null) {
			return ((DRClusterConsistencyGroupImpl) getLocalElement()).getAlias();
		} else {
			return ((DRClusterConsistencyGroupImpl) getRemoteElement()).getAlias();
		}
	}

	/**
	 * Returns null when either side is missing or the aliases match. With local "A" and remote "B"
	 * it returns {"A", "B"}.
	 */
	public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
		String[] aliases = null;
		if ((getLocalElement() != null) && (getRemoteElement() != null)) {
			String localAlias = ((DRClusterConsistencyGroupImpl) getLocalElement()).getAlias();
			String remoteAlias = ((DRClusterConsistencyGroupImpl) getRemoteElement()).getAlias();
			if (!(localAlias.equals(remoteAlias))) {
				aliases = new String[2];
				aliases[0] = localAlias;
				aliases[1] = remoteAlias;
			}
		}
		return aliases;
	}

	public CommKey[] getCommKeys() throws RemoteException {
		return null;
	}

	public CommKeyClassId getCommKeyClassId() throws RemoteException {
		return null;
	}

	/**
	 * Uses the alias, so it follows the same local-then-remote lookup.
	 */
	public String toString() {
		return getAlias();
	}

	/**
	 * An empty group, stored as a null list, counts as 0.
	 */
	public int getPairsCount() {
		if (m_pairs == null){
			return 0;
		}else {
			return m_pairs.size();
		}
	}

	protected void checkThatChildAndFatherAreMached()
			throws IllegalValueException {
		
		//no need to implement this method
	}
}
