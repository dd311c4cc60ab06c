/*
 * Wraps at most one async pair and forwards to it initial sync start and abort, deletion and
 * parameter validation. The pair is exposed as a one-element array so that code working with
 * consistency groups can treat it like a group. While no pair is set, getPairs and getPair return
 * null, getPairsCount is 0, and deleteElement returns an already completed future.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DRExtendedPairAlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DrClusterExtendedPairAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterExtendedPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Represents a extended pair of async DR.
 * 
 */
public class DRExtendedPairImpl extends DRAbstractConsistencyGroupImpl implements DRExtendedPair {

	/**
	 * The pair of this consistency group.
	 */
	private DRAsyncPairImpl m_pair = null;

	/**
	 * Logger
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Creates a new DR extended pair impl.
	 * 
	 * Note : This extended pair is a pair extension of DRAsyncPairImpl.
	 * 
	 * @param winnerEl
	 *            the winner
	 * @throws RemoteException
	 *             in case of connection problem
	 */
	public DRExtendedPairImpl(DRClusterExtendedPairImpl winnerEl) throws RemoteException {
		super(winnerEl);
	}

	/**
	 * The first pair added is kept. Adding the same instance again does nothing, while a different
	 * pair is only logged and then ignored.
	 */
	public void addPair(DRAsyncPairImpl newPair) {
		if (m_pair == null) {
			m_pair = newPair;
		} else if (m_pair != newPair) {
			theLogger.warn(SrLogCategories.LEGACY, "attempt to add an Async Pair ",
			    newPair, " different  than the current extended pair ", m_pair);
		}
	}

	/**
	 * Removes a pair from the pair of the extended pair.
	 * 
	 * @param pair
	 *            the pair to remove.
	 */
	public void removePair(DRAsyncPairImpl pair) {
		// Calls equals on the argument, so pair must be non-null. The field is cleared only when
		// it matches the stored pair.
		if (pair.equals(m_pair)) {
			m_pair = null;
		}
	}

	public boolean hasNoPairs() {
		return m_pair == null;
	}

	public DRAsyncPair getPair() throws RemoteException {
		return m_pair;
	}

	/**
	 * For AbstractConsistencyGroup to work with
	 */
	public DRAsyncPair[] getPairs() {
		// Follows the same convention as a consistency group: a one-element array, or null when
		// empty.
		if (m_pair != null) {
			return new DRAsyncPair[] { m_pair };
		} else {
			return null;
		}
	}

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
	 * Gets the DRExtendedPair alarm generator.
	 * 
	 * @return DRExtendedPairAlarmGenerator
	 */
	public AlarmGenerator getAlarmGenerator() {
		return DRExtendedPairAlarmGenerator.getInstance();
	}

	
	/**
	 * Delegates straight to the pair, so a pair must be set, because getPair returns null
	 * otherwise.
	 */
	public SrFuture<Void> startInitialSync() throws RemoteException, IllegalValueException {
	    return this.getPair().startInitialSync();
	}
    
    public SrFuture<Void> abortInitialSync() throws RemoteException, IllegalValueException {
        return this.getPair().abortInitialSync();        
    }
	
	/**
	 * Casts the pair to DRClusterLogicObjectImpl, so the stored pair must be of that type at run
	 * time.
	 */
	protected void validAndActivateForPairs(ParameterList params)
	    throws RemoteException, IllegalValueException {
	    ((DRClusterLogicObjectImpl)getPair()).validAndActivate(params);
	}
	
	public HashMap getClientParameterList() throws RemoteException, IllegalValueException {
		HashMap parameterList = super.getClientParameterList();
		// The value stored is null when no pair is set.
		parameterList.put(ClientParameterCode.DR_EXTENDED_PAIR_PAIR, getPair());		
		return parameterList;
	}

	public AlarmGenerator getClusterAlarmGenerator() {
		return DrClusterExtendedPairAlarmGenerator.getInstance();
	}

	public void registerToPropagatedStateChange() {
		// nothing to do here.
	}

	public int getPairsCount() {
		if (m_pair == null) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * Shows the pair when there is one. If the pair is missing or a RemoteException is printed, it
	 * falls back to the superclass text.
	 */
	public String toString() {
		try {
			if (getPair() != null) {
				return getPair().toString();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return super.toString();
	}
	
	/**
	 * Deleting the extended pair deletes its pair. With no pair, it hands back a future that is
	 * already complete.
	 */
	public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException {
		if (m_pair != null) {
			return m_pair.deleteElement();
		}
		return new CompleteFuture<Void>("DRExtendedPairImpl.deleteElement");
	}
	
}
