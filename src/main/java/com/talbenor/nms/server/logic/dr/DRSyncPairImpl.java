/*
 * Acts as the disaster-recovery pair for synchronous pairs. Failover, fallback, disaster and
 * replication requests are handed to an inner activation helper that is bound to a cluster
 * element. Starting or suspending initial sync is handled here instead, by joining the local
 * activation and a cluster-side vswitch change into one future. The helper is built in the
 * constructor or the first setElement, rebound on later setElement calls, and used by
 * removeElement and all delegating methods.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DRSyncPairAlarmGenerator;
import com.talbenor.nms.server.alarm.dr.DrClusterSyncPairAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterPairImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterSyncPairImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.constants.ChangeConstant;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DRSyncPairImpl extends DRPairImpl implements DRSyncPair,DRActivate{

	/**
	 * Activation helper that all failover, fallback, disaster and replication calls go through, so
	 * it must exist before any of them run.
	 */
	private DRSyncPairActivateImpl m_activateSyncPair = null;

	public DRSyncPairImpl(DRClusterSyncPairImpl element) throws RemoteException{
		super(element);
		// Creates the helper for the given element unless one is already present.
		if (m_activateSyncPair==null){
			m_activateSyncPair = new DRSyncPairActivateImpl(element);	
		}
	}

	public void setElement(DRClusterLogicObjectImpl element,DRRoleConstant role)throws RemoteException{
		super.setElement(element, role);
		// A first binding creates the helper without passing the role. Later bindings rebind the
		// existing helper with the role.
		if (m_activateSyncPair==null){
			m_activateSyncPair = new DRSyncPairActivateImpl(element);
		}
		else{
			m_activateSyncPair.setElement(element, role);
		}
	}
	
	public void removeElement(DRClusterLogicObjectImpl pair) {
		super.removeElement(pair);
		// Expects the helper to exist, which the constructor arranges.
		m_activateSyncPair.removeElement(pair);
	}


	/**
	 * The planned failover, disaster and fallback methods return whatever future the helper
	 * produces.
	 */
	public SrFuture<Void> plannedFailover()throws RemoteException,IllegalValueException{
		return m_activateSyncPair.plannedFailover();
	}
	public SrFuture<Void> disasterOccured()throws RemoteException,IllegalValueException{
		return m_activateSyncPair.disasterOccured();
	}
	public SrFuture<Void> fallback()throws RemoteException,IllegalValueException{
		return m_activateSyncPair.fallback();
	}

	/**
	 * The pair-level alarm generator; the inner helper reports null for its own.
	 */
	public AlarmGenerator getAlarmGenerator(){
		return DRSyncPairAlarmGenerator.getInstance();
	}

	public SrFuture<Void> startReplicate()throws RemoteException,IllegalValueException{
		return m_activateSyncPair.startReplicate();
	}
	public SrFuture<Void> abortReplicate()throws RemoteException,IllegalValueException{
		return m_activateSyncPair.abortReplicate();
	}

	/**
	 * Activation helper for sync pairs. Pair activation and the helper's own initial-sync methods
	 * do nothing, because initial sync is driven by the enclosing class.
	 */
	protected class DRSyncPairActivateImpl extends DRActivateImpl implements InnerActivate{

		protected DRSyncPairActivateImpl(DRClusterLogicObject element) throws RemoteException {
			super((DRClusterLogicObjectImpl)element);
		}
		public void abortInitialSync() throws RemoteException,
		IllegalValueException {
		}
		public void startInitialSync() throws RemoteException,
		IllegalValueException {
			
		}
		protected  void validAndActivateForPairs(ParameterList parameters) throws RemoteException, IllegalValueException  {
			/**
			 * Activate syncPair doesn't acrivate apir so this method is empty but not abstract.
			 **/
		}
		@Override
		public AlarmGenerator getAlarmGenerator() {
			// No pair-level alarm generator is given at helper level.
			return null;
		}
		@Override
		public AlarmGenerator getClusterAlarmGenerator() {
			return DrClusterSyncPairAlarmGenerator.getInstance();
		}
		@Override
		public void registerToPropagatedStateChange() {}
		@Override
		public SrFuture<Void> validAndActivateForChildren(ChangeConstant state)
		throws IllegalValueException {
			// Returns a future that is already complete, so activating a sync pair triggers no
			// child activation.
			return new CompleteFuture<Void>("DRSyncPairImpl.validAndActivateForChildren");
		}
		@Override
		public DRSyncPair returnSource() throws RemoteException {
			// Exposes the enclosing sync pair to the base activation logic.
			return DRSyncPairImpl.this;
		}
		
		/**
		 * Function will check that VSwitch equal
		 * logic:
		 * 		Will take the active vswitch from DRActivateImpl and 
		 * 		ceck if it equal to the vswitch from the exposed volume.
		 */
		protected void checkThatChildAndFatherAreMached() throws IllegalValueException{
			// Casts the active element to DRClusterPairImpl, so any other element type fails with
			// a ClassCastException before the comparison.
			if(!((DRClusterPairImpl)this.getActiveElement()).getExposedVolume().getActiveVswitch().equals(this.getActiveVswitch())){
				throw new IllegalValueException("Pair is not synchronized in the cluster, please perform cluster synchronization.");
			}
		}
		
	}

	protected ParameterCode getActivateParameterCode() throws IllegalValueException {
		// Takes the activate code from the helper's local element rather than from this pair.
		return m_activateSyncPair.getLocalElement().getActivateParameterCode();
	}

	protected  void validAndActivateForPairs(ParameterList parameters) throws RemoteException, IllegalValueException  {
		/**
		 * Activate syncPair doesn't acrivate apir so this method is empty but not abstract.
		 **/
	}
	
	public AlarmGenerator getClusterAlarmGenerator(){
		return DrClusterSyncPairAlarmGenerator.getInstance();
	}
	public SrFuture<Void> recover(CommKeyClassId remoteOldCCI) throws RemoteException,IllegalValueException { 
		// Builds sync-pair config data that carries the role of the element being recovered, then
		// lets the base recover use it with the remote old key.
		ConfigElementData ced = new ConfigElementData(ClassID.SYNC_PAIR);
		DRRoleConstant role = getRoleOfElementToBeRecovered();
		ced.setValue(ParameterCode.DR_SYNC_PAIR_ROLE, role);
		return super.recover(ced, remoteOldCCI);
	}

	public SrFuture<Void> abortInitialSync() throws RemoteException,IllegalValueException {
		// Suspends initial sync by activating with SUSPEND_INIT_SYNC; startInitialSync does the
		// same with RESUME_INIT_SYNC.
		return activateInitSync(DRActivateConstant.SUSPEND_INIT_SYNC, "DRSyncPairImpl.abortInitialSync");
	}
	public SrFuture<Void> startInitialSync() throws RemoteException,IllegalValueException {
		return activateInitSync(DRActivateConstant.RESUME_INIT_SYNC, "DRSyncPairImpl.startInitialSync");
	}

	/**
	 * Starts two operations together and returns one future that is settled from both once they
	 * finish.
	 */
	private SrFuture<Void> activateInitSync(DRActivateConstant state, String futureName) throws RemoteException,IllegalValueException {
		final SrFuture<Void> retFuture =  new SrFuture<Void>(futureName);
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		// Local activation for the requested state.
		midFutures.add(validAndActivate(state));
		// Sends the same DR_ACTIVATE state to the cluster element chosen by mode, through its
		// active vswitch, so the switches stay aligned with the pair.
		midFutures.add(((LogicObjectImpl)getClusterElementAccordingToMode())
				.changeElementForActiveVswitch(new MasterParameter(getParameterCode(MasterParameterCode.DR_ACTIVATE),state))); //Synchronize the swithes.
		
		Runnable toRun = new Runnable() {      
			public void run() {
				// Moves the outcome of the two intermediate futures onto the returned future.
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};	
		// Ties the runnable to both intermediate futures, so the returned future is only updated
		// from them and not set here directly.
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;		
	}
	
	protected boolean isSnapshotNeeded(DRActivateConstant state){
		// Sync pairs never ask for a snapshot, for any activate state.
		return false;
	}
	
	
}
