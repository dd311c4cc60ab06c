package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * Server side of the client calls. Each __ method writes an audit entry, forwards the request to
 * the LogicMgrAOImpl singleton, and completes the caller's future from the future the logic
 * returns.
 */
public class ClientThreadImpl extends ClientThread_AG implements
		ServerEventsListener {

	/**
	 * Static, so every client thread writes through the same logger.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Template for every create and act method below: log, forward, then register a callback that
	 * links the two futures.
	 */
	@Override
	protected void __createPortalTableRow(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aIP, int aPort)
			throws IllegalArgumentException, IllegalValueException {
		// The audit entry is written before forwarding, so it exists even if the logic call
		// throws. The target object appears under the "VSwitch" key.
		logUserCreate(ClassID.PORTAL, "VSwitch", getObjString(aObject), "IP",
				aIP, "Port", aPort);
		// Declared final, together with aFuture, so the anonymous Runnable can capture both.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createPortalTableRow(aObject, aIP, aPort);
		// The Runnable is registered against fromLogicFuture and passes both futures to
		// createPortalTableRowFinished, which leads to the __ override below.
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createPortalTableRowFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					// Runnable.run cannot throw a checked exception, so the RemoteException
					// declared by the Finished call is caught and reported here instead of
					// propagated.
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Copies the logic future's outcome into the client's future. Every __...Finished method in
	 * this class has this same body, and the null is the only value a Void method can return.
	 */
	@Override
	protected Void __createPortalTableRowFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __refreshRemoteDiscoveryPortalsTable(
			final SrFuture<Void> aFuture, CommKeyClassId aObject)
			throws IllegalArgumentException {
		// Unlike the create methods, this request is forwarded without an audit entry.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.refreshRemoteDiscoveryPortalsTable(aObject);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					refreshRemoteDiscoveryPortalsTableFinished(aFuture,
							fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __refreshRemoteDiscoveryPortalsTableFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __addVSwitch(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aIpAddr, String aMask,
			int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries,
			SnmpVersion aSnmpVer) throws IllegalArgumentException,
			IllegalValueException {
		// community strings are credentials and are masked in the log
		logUserAction("Add VS to Group", getObjTypeString(aObject),
				getObjString(aObject), "IP", aIpAddr, "Mask", aMask,
				"SnmpPort", aSnmpPort, "TrapPort", aTrapPort, "ReadCommunity",
				"****", "WriteCommunity", "****", "Timeout",
				aTimeout, "NumOfRetries", aNumOfRetries, "SnmpVersion",
				aSnmpVer);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.addVSwitch(aObject, aIpAddr, aMask, aSnmpPort, aTrapPort,
						aReadCommunity, aWriteCommunity, aTimeout,
						aNumOfRetries, aSnmpVer);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					addVSwitchFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Overload that also carries a cluster name. It logs under the same "Add VS to Group" label
	 * and completes through the same addVSwitchFinished as the overload above.
	 */
	@Override
	protected void __addVSwitch(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aName, String aIpAddr,
			String aMask, int aSnmpPort, int aTrapPort,
			String aReadCommunity, String aWriteCommunity, long aTimeout,
			int aNumOfRetries, SnmpVersion aSnmpVer)
			throws IllegalArgumentException, IllegalValueException {
		// community strings are credentials and are masked in the log
		logUserAction("Add VS to Group", getObjTypeString(aObject),
				getObjString(aObject), "IP", aIpAddr, "cluster name", aName,
				"Mask", aMask, "SnmpPort", aSnmpPort, "TrapPort", aTrapPort,
				"ReadCommunity", "****", "WriteCommunity",
				"****", "Timeout", aTimeout, "NumOfRetries",
				aNumOfRetries, "SnmpVersion", aSnmpVer);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.addVSwitch(aObject, aName, aIpAddr, aMask, aSnmpPort,
						aTrapPort, aReadCommunity, aWriteCommunity, aTimeout,
						aNumOfRetries, aSnmpVer);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					addVSwitchFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __addVSwitchFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	/**
	 * Same flow as __addVSwitch but forwarded to addClusterVSwitch. Its log key is
	 * "NumberOfRetries", not "NumOfRetries", so a log search must use both names.
	 */
	@Override
	protected void __addClusterVSwitch(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aIpAddr, String aMask,
			int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries,
			SnmpVersion aSnmpVer) throws IllegalArgumentException,
			IllegalValueException {
		// community strings are credentials and are masked in the log
		logUserAction("Add VS to cluster", getObjTypeString(aObject),
				getObjString(aObject), "IP", aIpAddr, "Mask", 
				aMask, "SnmpPort", aSnmpPort, "TrapPort", aTrapPort,
				"ReadCommunity", "****", "WriteCommunity",
				"****", "Timeout", aTimeout, "NumberOfRetries",
				aNumOfRetries, "SnmpVersion", aSnmpVer
				);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.addClusterVSwitch(aObject, aIpAddr, aMask, aSnmpPort,
						aTrapPort, aReadCommunity, aWriteCommunity, aTimeout,
						aNumOfRetries, aSnmpVer);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					addClusterVSwitchFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __addClusterVSwitchFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createIdentity(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aAlias, String aDescription)
			throws IllegalArgumentException, IllegalValueException {
		// Only the alias and description are logged; aObject is passed to the logic but does not
		// appear in the entry.
		logUserCreate(ClassID.IDENTITY, "Alias", aAlias, "Description",
				aDescription);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createIdentity(aObject, aAlias, aDescription);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createIdentityFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createIdentityFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __deleteObjects(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete)
			throws IllegalArgumentException, IllegalValueException {
		// An empty aCkciToDelete fails here with ArrayIndexOutOfBoundsException before anything is
		// forwarded. Only the first element's type labels the removal entry, and the whole list is
		// logged as text.
		logUserRemove(aCkciToDelete[0],
				"ObjectsToDelete", getObjString(Arrays.asList(aCkciToDelete)));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.deleteObjects(aObject, aCkciToDelete);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					deleteObjectsFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __deleteObjectsFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	/**
	 * aPort arrives as a String and is passed through without parsing here.
	 */
	@Override
	protected void __createRadiusServer(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aServerIP, String aPort, String aKey)
			throws IllegalArgumentException, IllegalValueException {
		// the shared secret is masked in the log
		logUserCreate(ClassID.RADIUS_SERVER, "ServerIP", aServerIP,
				"Port", aPort, "Key", "****");
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createRadiusServer(aObject, aServerIP, aPort, aKey);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createRadiusServerFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createRadiusServerFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createISNSServer(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aServerIP)
			throws IllegalArgumentException, IllegalValueException {
		logUserCreate(ClassID.ISNS_SERVER,
				"ServerIP", aServerIP);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createISNSServer(aObject, aServerIP);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createISNSServerFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createISNSServerFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __moveToSite(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, CommKeyClassId aSite)
			throws IllegalArgumentException, IllegalValueException {
		logUserAction("Move",getObjTypeString(aObject),
				getObjString(aObject), "DestinationSite", getObjString(aSite));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.moveToSite(aObject, aSite);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					moveToSiteFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __moveToSiteFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createRemoteDiscoveryPortal(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aIpAddress, Integer aPort)
			throws IllegalArgumentException, IllegalValueException {
		// aPort is a boxed Integer, so null reaches the log and the logic call as is, without
		// unboxing.
		logUserCreate(ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL,
				"IP", aIpAddress, "Port", aPort);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createRemoteDiscoveryPortal(aObject, aIpAddress, aPort);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createRemoteDiscoveryPortalFinished(aFuture,
							fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createRemoteDiscoveryPortalFinished(
			SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createCluster(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aAlias)
			throws IllegalArgumentException, IllegalValueException {
		logUserCreate(ClassID.CLUSTER, "Alias", aAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createCluster(aObject, aAlias);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createClusterFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createClusterFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSite(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aAlias)
			throws IllegalArgumentException, IllegalValueException {
		logUserCreate(ClassID.SITE, "Alias", aAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createSite(aObject, aAlias);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createSiteFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createSiteFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __plannedFailover(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String[] aDrActivateObjects)
			throws IllegalArgumentException, IllegalValueException {
		// The entry is logged before the names are resolved, so it is written even when a lookup
		// or cast below fails.
		logUserAction("Planned failover", getObjTypeString(aObject),
				getObjString(aObject), "ActivateObjects",
				getObjString(Arrays.asList(aDrActivateObjects)));
		// The result array keeps the order of aDrActivateObjects; index i holds the object named
		// by aDrActivateObjects[i].
		DRActivate[] objs = new DRActivate[aDrActivateObjects.length];
		for (int index = 0; index < objs.length; index++) {
			// Every name must resolve to a DRActivate logic object, otherwise a ClassCastException
			// stops the request before plannedFailover is called.
			objs[index] = (DRActivate) LogicMgrAOImpl.getInstance()
					.getLogicObject(aDrActivateObjects[index]);
		}
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.plannedFailover(aObject, objs);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					plannedFailoverFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __plannedFailoverFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	/**
	 * Same resolution and forwarding as __plannedFailover, with the entry labeled "Fallback" and
	 * the list under "DRActivateObjects".
	 */
	@Override
	protected void __fallback(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String[] aDrActivateObjects)
			throws IllegalArgumentException, IllegalValueException {
		logUserAction("Fallback", getObjTypeString(aObject),
				getObjString(aObject), "DRActivateObjects",
				getObjString(Arrays.asList(aDrActivateObjects)));
		DRActivate[] objs = new DRActivate[aDrActivateObjects.length];
		for (int index = 0; index < objs.length; index++) {
			objs[index] = (DRActivate) LogicMgrAOImpl.getInstance()
					.getLogicObject(aDrActivateObjects[index]);
		}
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.fallback(aObject, objs);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					fallbackFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Resolves the names to DRActivate objects like __plannedFailover and forwards them to
	 * disasterOccured. This method writes no audit entry.
	 */
	@Override
	protected void __disasterOccured(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String[] aDrActivateObjects)
			throws IllegalArgumentException, IllegalValueException {
		DRActivate[] objs = new DRActivate[aDrActivateObjects.length];
		for (int index = 0; index < objs.length; index++) {
			// A name that resolves to anything other than a DRActivate fails here with
			// ClassCastException before the logic call.
			objs[index] = (DRActivate) LogicMgrAOImpl.getInstance()
					.getLogicObject(aDrActivateObjects[index]);
		}
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.disasterOccured(aObject, objs);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					disasterOccuredFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger
							.logAndAssert(
									SrLogCategories.ERROR,
									exp,
									"A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

}
