package com.talbenor.nms.server.logic;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionStatistics;
import com.talbenor.nms.server.logic.statistics.Statistics;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.Remote;

/**
 * Each __op method follows the same pattern. It resolves the key to a logic object, rejects an
 * object of the wrong type with IllegalArgumentException before anything starts, then starts the
 * operation on that object. It completes the caller's future only when the operation's own future
 * completes, via the matching *Finished method. The __op method itself returns before the
 * operation finishes.
 */
@AutoGen(preserve=true)
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener {

	/**
	 * __rediscover reads this: while it is null or not yet done, a rediscover is refused with
	 * IllegalStateException before the target object is even looked up.
	 */
	private SrFuture<Void> myLoadFuture = null;

	@Override
	@AutoGen
	protected void __startPolling(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Statistics)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Statistics execObj = (Statistics) curObj;
		// A failure thrown while starting the operation propagates out of __startPolling, and
		// aFuture is then not updated by this method.
		final SrFuture<Void> dmFuture = execObj.startPolling();
		Runnable toRun = new Runnable() {
			public void run() {
				startPollingFinished(aFuture, dmFuture);
			}
		};
		// Registration comes after the operation has started, so dmFuture may already be done at
		// this point. The caller's aFuture is never completed directly here; it is completed only
		// from toRun.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __startPollingFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		// The argument order is source first, then target: the logic future's outcome, whether
		// value or failure, is copied into the caller's future. This is the reverse of this
		// method's own parameter order.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __stopPolling(final SrFuture<Integer> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Statistics)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Statistics execObj = (Statistics) curObj;
		// The Integer result of stopPolling is passed through unchanged to the caller's future by
		// stopPollingFinished.
		final SrFuture<Integer> dmFuture = execObj.stopPolling();
		Runnable toRun = new Runnable() {
			public void run() {
				stopPollingFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate,
			SrFuture<Integer> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected ISCSISession __getSessionStub(CommKeyClassId aObject)
			throws java.lang.Exception {
		ISCSISession retVal = null;
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof ISCSISessionStatistics)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		ISCSISessionStatistics execObj = (ISCSISessionStatistics) curObj;
		// This call is synchronous: the stub is returned directly, with no future involved.
		retVal = execObj.getSessionStub();
		return retVal;
	}

	@Override
	@AutoGen
	protected void __rediscover(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		// a rediscover is valid only once the initial load has completed
		if (myLoadFuture != null && myLoadFuture.isDone()) {
			GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
			if (!(curObj instanceof SystemRoot) && !(curObj instanceof Site) && !(curObj instanceof Cluster) &&
					!(curObj instanceof VSwitch)) {
				throw new IllegalArgumentException(
						"The given object is an " + curObj.getClass() + " which is not valid for this method.");
			}
			// VSwitchGroup is tested before VSwitch, so an object that is both takes the group
			// rediscover. An object that passed the type check above but is neither lands in the
			// IllegalStateException below.
			if (curObj instanceof VSwitchGroup) {
				final VSwitchGroup execObj = (VSwitchGroup) curObj;
				final SrFuture<Void> dmFuture = execObj.rediscover();
				Runnable toRun = new Runnable() {
					public void run() {
						// Unlike the other operations, this listener copies the outcome straight
						// into the caller's future and does not go through rediscoverFinished.
						updateFutureByGivenFuture(dmFuture, aFuture);
					}
				};
				DefaultFutureListener.listenTo(toRun, dmFuture);
			}
			else if (curObj instanceof VSwitch) {
				final VSwitch execObj = (VSwitch) curObj;
				final SrFuture<Void> dmFuture = execObj.rediscover();
				Runnable toRun = new Runnable() {
					public void run() {
						updateFutureByGivenFuture(dmFuture, aFuture);
					}
				};
				DefaultFutureListener.listenTo(toRun, dmFuture);
			} else {
				// This is reached only if the type check above and these branches accept different
				// sets of types.
				throw new IllegalStateException("The given instance is of an invalid type but it has not " +
						"been detected in the parameter verification.");
			}
		} else {
			throw new IllegalStateException("Can not execute rediscover before the system was initially discovered.");
		}
	}

	@Override
	@AutoGen
	protected Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __manualDiscover(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (curObj == null || !(curObj instanceof VSwitch || curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		if (curObj instanceof VSwitch) {
			// VSwitch and Cluster each start their own manual discovery. Both branches report back
			// through the same manualDiscoverFinished.
			SrFuture<Void> dmFuture = ((VSwitch)curObj).manualDiscover();
			Runnable toRun = new Runnable() {
				public void run() {
					manualDiscoverFinished(aFuture, dmFuture);
				}
			};
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else if (curObj instanceof Cluster) {
			SrFuture<Void> dmFuture = ((Cluster)curObj).manualDiscover();
			Runnable toRun = new Runnable() {
				public void run() {
					manualDiscoverFinished(aFuture, dmFuture);
				}
			};
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else {
			// This is reached only if the validation above accepts a type that has no branch here.
			throw new IllegalStateException("The given argument is of the type " + curObj.getClassId() +
					" which is invalid for this method, and has not been caught in the parameter " +
					"validation.");
		}
	}

	@Override
	@AutoGen
	protected Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __reset(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		final SrFuture<Void> dmFuture = execObj.reset();			Runnable toRun = new Runnable() {
			public void run() {
				resetFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __resetFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws java.lang.Exception {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __shutdown(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		final SrFuture<Void> dmFuture = execObj.shutdown();			Runnable toRun = new Runnable() {
			public void run() {
				shutdownFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __shutdownFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __wakeOnLAN(final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		final SrFuture<Void> dmFuture = execObj.wakeOnLAN();			Runnable toRun = new Runnable() {
			public void run() {
				wakeOnLANFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __wakeOnLANFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createIPTableRow(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIP, String aMask, String aActivity, String aInterfaceName)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		// The IP, mask, activity and interface name go to the vSwitch as given; no checks are made
		// on them here.
		final SrFuture<Void> dmFuture = execObj.createIPTableRow(aIP,aMask,aActivity,aInterfaceName);
		Runnable toRun = new Runnable() {
			public void run() {
				createIPTableRowFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createIPTableRowFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createIPRouteTableRow(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aDestIP, String aDestMask, String aGateway, String aInterfaceName)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		final SrFuture<Void> dmFuture = execObj.createIPRouteTableRow(aDestIP,aDestMask,aGateway,aInterfaceName);
		Runnable toRun = new Runnable() {
			public void run() {
				createIPRouteTableRowFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createPortalTableRow(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIP, int aPort)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		final SrFuture<Void> dmFuture = execObj.createPortalTableRow(aIP,aPort);
		Runnable toRun = new Runnable() {
			public void run() {
				createPortalTableRowFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createPortalTableRowFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __refreshRemoteDiscoveryPortalsTable(final SrFuture<Void> aFuture,
			CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitch)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitch execObj = (VSwitch) curObj;
		final SrFuture<Void> dmFuture = execObj.refreshRemoteDiscoveryPortalsTable();			Runnable toRun = new Runnable() {
			public void run() {
				refreshRemoteDiscoveryPortalsTableFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __refreshRemoteDiscoveryPortalsTableFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __addVSwitch(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Site execObj = (Site) curObj;
		// The SNMP settings are passed unchanged to the Site, which performs the add. The caller's
		// future completes when the Site's future does.
		final SrFuture<Void> dmFuture = execObj.addVSwitch(aIpAddr,aMask,aSnmpPort,aTrapPort,
				aReadCommunity,aWriteCommunity,aTimeout,aNumOfRetries,aSnmpVer);
		Runnable toRun = new Runnable() {
			public void run() {
				addVSwitchFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __addVSwitchFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected Boolean __isDiscoverCompleted(CommKeyClassId aObject)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof VSwitchGroup)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		VSwitchGroup execObj = (VSwitchGroup) curObj;
		// The answer is returned synchronously. Only a VSwitchGroup is accepted, which is a
		// different type set from the one __rediscover validates.
		return execObj.isDiscoverCompleted();
	}

	@Override
	@AutoGen
	protected void __addClusterVSwitch(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		// The check above accepts any Cluster, but this cast requires a ClusterImpl. A Cluster of
		// another class ends here in ClassCastException rather than IllegalArgumentException.
		ClusterImpl execObj = (ClusterImpl) curObj;
		// The neighbor context is set only when the cluster already holds exactly one vSwitch, so
		// it applies to the second switch being added. With a count of 0 or 2 or more, the add
		// proceeds without it. The call comes before addVSwitch so that the context is in place
		// when the add starts.
		if (execObj.getVSwitchesCount() == 1) {
			execObj.setAddNeighborContext();
		}
		// The same SNMP parameter list as __addVSwitch is used, but the add goes to the cluster
		// rather than to a Site.
		final SrFuture<Void> dmFuture = execObj.addVSwitch(aIpAddr,aMask,aSnmpPort,aTrapPort,
				aReadCommunity,aWriteCommunity,aTimeout,aNumOfRetries,aSnmpVer);
		Runnable toRun = new Runnable() {
			public void run() {
				addClusterVSwitchFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __addClusterVSwitchFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createIdentity(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aAlias, String aDescription)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		final SrFuture<Void> dmFuture = execObj.createIdentity(aAlias,aDescription);			Runnable toRun = new Runnable() {
			public void run() {
				createIdentityFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createIdentityFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __deleteObjects(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			CommKeyClassId[] aCkciToDelete)
			throws java.lang.Exception {
		if (aCkciToDelete == null) {
			throw new IllegalArgumentException("The given CKCI array should not be null.");
		}
		// The delete list is mapped to server keys before the target object is checked, so the
		// mapping runs even when the target then turns out not to be a Cluster. A null array is
		// rejected first, before any lookup.
		CommKeyClassId[] serverCkciToDelete = getServerCKCI(aCkciToDelete);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		// The cluster receives the server-side keys from getServerCKCI, not the array the caller
		// passed in.
		final SrFuture<Void> dmFuture = execObj.deleteObjects(serverCkciToDelete);			Runnable toRun = new Runnable() {
			public void run() {
				deleteObjectsFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __deleteObjectsFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createRadiusServer(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aServerIP, String aPort, String aKey)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		// The server IP, port and key are forwarded as strings without checks; the port is a
		// String here, not an int.
		final SrFuture<Void> dmFuture = execObj.createRadiusServer(aServerIP,aPort,aKey);			Runnable toRun = new Runnable() {
			public void run() {
				createRadiusServerFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	@AutoGen
	protected Void __createRadiusServerFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	@AutoGen
	protected void __createISNSServer(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aServerIP)
			throws java.lang.Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException(
					"The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		Cluster execObj = (Cluster) curObj;
		final SrFuture<Void> dmFuture = execObj.createISNSServer(aServerIP);			Runnable toRun = new Runnable() {
			public void run() {
				createISNSServerFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

}
