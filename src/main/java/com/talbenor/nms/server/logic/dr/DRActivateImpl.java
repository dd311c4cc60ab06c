package com.talbenor.nms.server.logic.dr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public abstract class DRActivateImpl extends DRLogicObjectImpl implements DRActivate {
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Creates new object
	 * 
	 * @param element
	 *            representation of this object in the Cluster's
	 *            object world
	 */
	protected DRActivateImpl(DRClusterLogicObjectImpl element)
			throws RemoteException {
		super(element);
	}

	/**
	 * Changes to DRPair desired planned failover
	 * 
	 * @throws RemoteException
	 */
	public SrFuture<Void> plannedFailover() throws RemoteException, IllegalValueException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRActivateImpl.plannedFailover");

		List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		// Validation runs first. If it throws, the change is never sent to the local element, and
		// a local element must be attached.
		midFutures.add(validAndActivate(DRActivateConstant.PLANNED_FAILOVER));
		midFutures.add((getLocalElement()).changeElementForActiveVswitch(
				new MasterParameter(
						getLocalElement().getActivateParameterCode(),
						DRActivateConstant.PLANNED_FAILOVER)));
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

	/**
	 * Disaster occurred on the remote pair. When disaster occurs there may be a
	 * situation that the local tree will not have the remote tree (if it isn't
	 * attached yet). In this case nothing is done.
	 * The flow is as following: 
	 * 	1. check validity, 
	 * 	2. if it fails, delete the local element's cluster element if there is
	 *     a local element, else return a completed future.
	 * 	3. change the DRActivateState of the remote element. 
	 * 	4. delete the local element's cluster element. 
	 * 
	 * @throws RemoteException 
	 */
	public SrFuture<Void> disasterOccured() throws RemoteException, IllegalValueException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRActivateImpl.disasterOccured");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		
		// The local element may be null; only the remote element is required.
		DRClusterLogicObjectImpl localElement = getLocalElement();
		DRClusterLogicObjectImpl remoteElement = getRemoteElement();
		// Not attached to a remote element yet: nothing to do
		if (remoteElement == null) {
			return new CompleteFuture<Void>("DRActivateImpl.disasterOccured");
		}
		// If validation fails or is not supported, the local cluster element is deleted and that
		// future is returned alone. The remote element is left unchanged.
		try {
			midFutures.add(validAndActivate(DRActivateConstant.DISASTER_FAILOVER));
		} catch (IllegalValueException e) {
			if (localElement != null) {
				ClusterImpl localCluster = localElement.getCluster();
				return localCluster.deleteElement();
			}
			return new CompleteFuture<Void>("DRActivateImpl.disasterOccured");
		} catch (UnsupportedOperationException e) {
			// Activation not supported: delete instead
			if (localElement != null) {
				ClusterImpl localCluster = localElement.getCluster();
				return localCluster.deleteElement();
			}
			return new CompleteFuture<Void>("DRActivateImpl.disasterOccured");
		}
		
		// The remote state changes only after validation has succeeded.
		midFutures.add(getRemoteElement().changeElementForActiveVswitch(
				new MasterParameter(
						getRemoteElement().getActivateParameterCode(),
						DRActivateConstant.DISASTER_FAILOVER)));
		// we delete the local pair only once validAndActivate will be
		// successful. and only if we are on a local pair.
		if (localElement != null) {
			ClusterImpl localCluster = localElement.getCluster();
			midFutures.add(localCluster.deleteElement());

		}
		theLogger.trace(SrLogCategories.LEGACY,
				"disaster fail over has occured");
		// retFuture joins validation, the remote change and, when present, the local deletion.
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

	/**
	 * Fallback command, applied on the remote element
	 * 
	 * @throws RemoteException
	 */
	public SrFuture<Void> fallback() throws RemoteException, IllegalValueException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRActivateImpl.fallback");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		// Validation first, then the change is sent to the remote element, so a remote element
		// must be attached.
		midFutures.add(validAndActivate(DRActivateConstant.FALLBACK));
		midFutures.add((getRemoteElement()).changeElementForActiveVswitch(
				new MasterParameter(
						getRemoteElement().getActivateParameterCode(),
						DRActivateConstant.FALLBACK)));
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}
	
	/**
	 * Activate + Reverse protection + Start Replication
	 */
	public void activateAndSwitch(DRActivateConstant state) throws RemoteException, IllegalValueException {
	}

	/**
	 * Started replication to the remote pair
	 * 
	 * @throws RemoteException
	 */
	public SrFuture<Void> startReplicate() throws RemoteException, IllegalValueException {
		// An IllegalValueException here stops the command before any change is sent. Only the
		// cluster change future is returned.
		validAndActivate(DRActivateConstant.START_REPLICATE);
		theLogger.trace(SrLogCategories.LEGACY, "start replicate has occured");
		return (((LogicObjectImpl)getClusterElementAccordingToMode()).changeElementForActiveVswitch(new MasterParameter(((DRClusterLogicObjectImpl)getClusterElementAccordingToMode()).getActivateParameterCode(), DRActivateConstant.START_REPLICATE)));
	}

	/**
	 * Represents the abort replication command in the DR divisions
	 * 
	 * @throws RemoteException
	 *             Abort replication wasn't successfull.
	 */
	public SrFuture<Void> abortReplicate() throws RemoteException, IllegalValueException {
		final SrFuture<Void> retFuture = new SrFuture<Void>("DRActivateImpl.abortReplicate");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		// Either exception is logged and asserted, and the command ends with an already completed
		// future and no change sent.
		try {
			midFutures.add(validAndActivate(DRActivateConstant.ABORT_REPLICATE));
		} catch (UnsupportedOperationException e) {
			theLogger
			.logAndAssert(
					SrLogCategories.ERROR,
					new Object[]{"The validAndActivate method should not throw an exception for abort replicate."});
			return new CompleteFuture<Void>("DRActivateImpl.abortReplicate");
		} catch (IllegalValueException ive) {
			theLogger
			.logAndAssert(
					SrLogCategories.ERROR,
					new Object[]{"The validAndActivate method should not throw an exception for abort replicate."});
			return new CompleteFuture<Void>("DRActivateImpl.abortReplicate");
		}
		theLogger.trace(SrLogCategories.LEGACY,
				"abort replicate has occured");
		// Targets the same element chosen by getClusterElementAccordingToMode that was used for
		// the parameter code.
		midFutures.add(((LogicObjectImpl) getClusterElementAccordingToMode())
				.changeElementForActiveVswitch(new MasterParameter(
						((DRClusterLogicObjectImpl) getClusterElementAccordingToMode())
								.getActivateParameterCode(),
						DRActivateConstant.ABORT_REPLICATE)));
		Runnable toRun = new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(
						midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;
	}

	/**
	 * These return null at this level; cluster access goes through the local and remote elements.
	 */
	public ClusterImpl getCluster() {
		return null;
	}

	public CommKeyRefMap getCommKeyRefMap() {
		return null;
	}

	public VSwitchImpl[] getConnectedVSwitchesList() {
		return null;
	}
}
