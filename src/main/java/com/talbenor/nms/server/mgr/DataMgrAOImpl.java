/*
 * Routes configuration, polling, trap and file requests from one shared manager either to
 * per-V-Switch active objects or to a single persistency active object, then merges their results
 * into the caller's future. Device-side elements are split into one copy per V-Switch on which all
 * their key references resolve, and each copy goes to that V-Switch's object. The returned futures
 * are gathered, and a Runnable handed to DefaultFutureListener calls the matching ...Finished
 * step, which folds any errors into one exception or completes the caller's future with null.
 * Create events fill the V-Switch map, and successful V-Switch removals empty it.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.comm.snmp.trap.TrapEvent;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.event.SrCreateElementEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.acl.TargetAuthorizationConfigurator;
import com.talbenor.nms.server.mgr.config.PersistencyDataAOImpl;
import com.talbenor.nms.server.mgr.config.VSwitchDataAOImpl;
import com.talbenor.nms.server.mgr.dr.AsyncPairConfigurator;
import com.talbenor.nms.server.mgr.dr.AsyncPairPiTConfigurator;
import com.talbenor.nms.server.mgr.dr.ConsistencyGroupConfigurator;
import com.talbenor.nms.server.mgr.dr.ConsistencyGroupPiTConfigurator;
import com.talbenor.nms.server.mgr.dr.ExtendedPairConfigurator;
import com.talbenor.nms.server.mgr.dr.PairConfigurator;
import com.talbenor.nms.server.mgr.dr.SyncPairConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.AsyncPairControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.CGControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.dr.cf.SyncPairControlFunctionsConfigurator;
import com.talbenor.nms.server.mgr.identity.CHAPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityConfigurator;
import com.talbenor.nms.server.mgr.identity.IdentityNameConfigurator;
import com.talbenor.nms.server.mgr.identity.SRPCredentialsConfigurator;
import com.talbenor.nms.server.mgr.lu.SCSILunConfigurator;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.policy.PolicyConfigurator;
import com.talbenor.nms.server.mgr.policy.PolicyParamConfigurator;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.mgr.raid.AttachedRaidConfigurator;
import com.talbenor.nms.server.mgr.raid.RaidTrapConfigurator;
import com.talbenor.nms.server.mgr.srv.isns.ISNSServerConfigurator;
import com.talbenor.nms.server.mgr.srv.radius.RadiusServerConfigurator;
import com.talbenor.nms.server.mgr.storage.DirectAccessDeviceConfigurator;
import com.talbenor.nms.server.mgr.storage.LUIdentifierConfigurator;
import com.talbenor.nms.server.mgr.storage.PhysicalStorageConfigurator;
import com.talbenor.nms.server.mgr.storage.SubDirectAccessDeviceConfigurator;
import com.talbenor.nms.server.mgr.target.IscsiPortalConfigurator;
import com.talbenor.nms.server.mgr.target.IscsiTargetConfigurator;
import com.talbenor.nms.server.mgr.volume.ConcatVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.CubeVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.JournalVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.MirrVolConfigElementData;
import com.talbenor.nms.server.mgr.volume.MirrorVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.MirrorVolumeSyncConfigurator;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.SnapshotSchedulerConfigurator;
import com.talbenor.nms.server.mgr.volume.SnapshotVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.StripeVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.TransparentVolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeConfigurator;
import com.talbenor.nms.server.mgr.volume.VolumeOperationConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.alarm.HistoryAlarmData;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Each __-prefixed method here overrides a step declared by DataMgrAO_AG. The un-prefixed methods
 * called inside the Runnables, such as loadFinished or changeElementFinished, are not defined in
 * this class; the matching __-prefixed override below holds their work.
 */
public class DataMgrAOImpl extends DataMgrAO_AG {
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Created eagerly when the class is initialised, so the constructor's trap-listener
	 * registration happens once, on first use of the class.
	 */
	private static DataMgrAOImpl theInstance = new DataMgrAOImpl();

	/**
	 * Returns the one shared instance; all request routing and the V-Switch map live in it.
	 */
	public static DataMgrAOImpl getInstance() {
		return theInstance;
	}
	
	/**
	 * The V-Switch Active Objects, on which many of the DataMgrAOImpl's methods
	 * call. the map key is the V-Switch id.
	 */
	private Map<CommKeyClassId, VSwitchDataAOImpl> myVswitchesMap = new HashMap<CommKeyClassId, VSwitchDataAOImpl>();

	/**
	 * The persistent database Active Object.
	 */
	private PersistencyDataAOImpl myPersistencyAO = new PersistencyDataAOImpl();

	/**
	 * Holds listeners of all four kinds in one manager. Add and remove accept any of them, and
	 * fireEvent picks recipients by the listener class it is given, together with an informer that
	 * names the callback.
	 */
	protected SrEventListenerManager myListeners = new SrEventListenerManager();
	
	/**
	 * Used by __sendDBErrorEvent to deliver a DbErrorEvent through newDBError.
	 */
	SrEventListenerManager.Informer<DbErrorListener, DbErrorEvent> myDBErrorInformer = new SrEventListenerManager.Informer<DbErrorListener, DbErrorEvent>() {
		public void inform(DbErrorListener listener, DbErrorEvent event) {
			listener.newDBError(event);
		}
	};

	/**
	 * ErrorListener has two informers over the same event type: this one calls configurationError
	 * and the next calls fatalConfigurationError. The sender chooses the severity by which
	 * informer it passes.
	 */
	SrEventListenerManager.Informer<ErrorListener, ErrorEvent> myConfigurationErrorInformer = new SrEventListenerManager.Informer<ErrorListener, ErrorEvent>() {
		public void inform(ErrorListener listener, ErrorEvent event) {
			listener.configurationError(event);
		}
	};

	SrEventListenerManager.Informer<ErrorListener, ErrorEvent> myFatalConfigurationErrorInformer = new SrEventListenerManager.Informer<ErrorListener, ErrorEvent>() {
		public void inform(ErrorListener listener, ErrorEvent event) {
			listener.fatalConfigurationError(event);
		}
	};

	/**
	 * Delivers element events from __sendEvent to each DataMgrListener through handleElementEvent.
	 */
	SrEventListenerManager.Informer<DataMgrListener, SrEvent> myElementEventInformer = new SrEventListenerManager.Informer<DataMgrListener, SrEvent>() {
		public void inform(DataMgrListener listener, SrEvent event) {
			listener.handleElementEvent(event);
		}
	};

	/**
	 * SNMP errors and SNMP time-outs share SnmpErrorEvent and SnmpErrorListener; this informer and
	 * the next differ only in the callback, newSnmpError versus newSnmpTimeOutError.
	 */
	SrEventListenerManager.Informer<SnmpErrorListener, SnmpErrorEvent> mySnmpErrorInformer = new SrEventListenerManager.Informer<SnmpErrorListener, SnmpErrorEvent>() {
		public void inform(SnmpErrorListener listener, SnmpErrorEvent event) {
			listener.newSnmpError(event);
		}
	};

	SrEventListenerManager.Informer<SnmpErrorListener, SnmpErrorEvent> mySnmpTimeOutErrorInformer = new SrEventListenerManager.Informer<SnmpErrorListener, SnmpErrorEvent>() {
		public void inform(SnmpErrorListener listener, SnmpErrorEvent event) {
			listener.newSnmpTimeOutError(event);
		}
	};

	/**
	 * Registers this manager with CommMgr as a trap listener on all monitors. The constructor is
	 * package-private, so it is reached through the eager singleton or from within the package.
	 */
	DataMgrAOImpl() {
		CommMgr.addTrapListenerToAllMonitors(this);
	}

	@Override
	protected void __load(final SrFuture<Void> aFuture) throws Exception {
		final SrFuture<ConfigElementDataList> future = myPersistencyAO.load();
		Runnable run = new Runnable() {
			public void run() {
				loadFinished(future, aFuture);
			}
		};
		DefaultFutureListener.listenTo(run, future);
	}

	@Override
	protected Void __loadFinished(final SrFuture<ConfigElementDataList> aLoadFuture,
			final SrFuture<Void> aFuture) throws Exception {
		// The inner finally sends end-of-cluster-discovery whether get() returned or threw, so it
		// goes out even when the load failed; the outer catch then records that failure on
		// aFuture.
		try {
			try {
				// The loaded list is fetched only so that a load failure surfaces as an exception;
				// its contents are not used here.
				ConfigElementDataList vswitchCedList = aLoadFuture.get();
			} finally {
				SrEventHandler.getEventMgr().sendEndOfClusterDiscovery(this);
			}
		} catch (Exception e) {
			aFuture.setException(e);
		} finally {
			// The isDone guard keeps an exception set by the catch above from being replaced by a
			// null result.
			if (!aFuture.isDone()) {
				aFuture.set(null);
			}
		}
		return null;
	}

	@Override
	protected void __resumeAllPolling(final SrFuture<Void> aFuture)
			throws Exception {
		// Gathers one future per V-Switch AO in the map, in the map's iteration order.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		for (VSwitchDataAOImpl curVsAO : myVswitchesMap.values()) {
			// A shut-down AO is not asked to resume. A CompleteFuture labelled with that AO is
			// added in its place, so the gathered list still has one entry per AO.
			if (curVsAO.isShutdown()) {
				theLogger.info(SrLogCategories.INFORMATIVE,
						"The polling for VS AO ", curVsAO,
						" will not be resumed since the AO is shutdown.");
				dependencyFutures.add(new CompleteFuture(
						"DataMgrAOImpl.resumeAllPolling --> " + curVsAO
								+ " is shutdown."));
			} else {
				theLogger.info(SrLogCategories.INFORMATIVE,
						"Trying to resume polling for VS AO ", curVsAO);
				dependencyFutures.add(curVsAO.resumeAllPolling());
			}
		}
		Runnable run = new Runnable() {
			public void run() {
				theLogger.info(SrLogCategories.INFORMATIVE,
						"The polling for VS AO was resumed.");
				resumeAllPollingFinished(aFuture, dependencyFutures);
			};
		};
		// With an empty map the list is empty; when resumeAllPollingFinished runs,
		// handleForwardVoidFuture finds no errors and completes aFuture with null.
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __resumeAllPollingFinished(final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aResumeFutures) throws Exception {
		// Any failed resume makes aFuture fail with one SrExecutionException holding every
		// failure; otherwise it completes with null.
		return handleForwardVoidFuture(aFuture, aResumeFutures);
	}

	@Override
	protected void __suspendAllPolling(final SrFuture<Void> aFuture) throws Exception {
		// Unlike resume, every AO in the map is asked to suspend, including ones that report
		// isShutdown.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		for (VSwitchDataAOImpl curVsAO : myVswitchesMap.values()) {
			dependencyFutures.add(curVsAO.suspendAllPolling());
		}
		Runnable run = new Runnable() {
			public void run() {
				suspendAllPollingFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}	
	
	@Override
	protected Void __suspendAllPollingFinished(final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aSuspendFutures) throws Exception {
		return handleForwardVoidFuture(aFuture, aSuspendFutures);
	}
	
	@Override
	protected void __changeElement(final SrFuture<Void> aFuture,
			final ConfigElementData aCed) throws Exception {
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		// Persistency elements, as defined by isPersistency, go to the one persistency AO. All
		// others are split per V-Switch, and each copy goes to the AO named by its VSWITCH_ID, so
		// one change can produce several futures.
		if (isPersistency(aCed)) {
			SrFuture<Void> future = myPersistencyAO.changeElement(aCed);
			dependencyFutures.add(future);
		} else {
			// The split may return the list cached in aCed's VSWITCH_ID by an earlier split, so
			// re-sending the same CED reuses the same per-V-Switch copies.
			ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
			for (ElementData ced : elementsAccordingToAgents) {
				// getVSwitchAO throws IllegalArgumentException if a copy names a V-Switch that is
				// not in the map. That throw comes before the Runnable is registered, so this
				// method leaves aFuture uncompleted.
				VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
				SrFuture<Void> future = vswitchAo
						.changeElement((ConfigElementData) ced);
				dependencyFutures.add(future);
			}
		}
		Runnable run = new Runnable() {
			public void run() {
				changeElementFinished(aCed, aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __changeElementFinished(final ConfigElementData element,
			final SrFuture<Void> aFuture, List<SrFuture<Void>> aChangeFutures)
			throws Exception {
		// The element argument is not used; only the gathered futures decide the outcome.
		return handleForwardVoidFuture(aFuture, aChangeFutures);
	}

	@Override
	protected void __createElement(final SrFuture<Void> aFuture,
			final ConfigElementData aCed) throws Exception {
		// Routing is the same as in __changeElement. A newly created V-Switch enters the map
		// later, through __sendEvent, not here.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();

		if (isPersistency(aCed)) {
			SrFuture<Void> future = myPersistencyAO.createElement(aCed);
			dependencyFutures.add(future);
		} else {
			// split the CED according to the V-Switch id's
			ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
			for (ElementData cedObj : elementsAccordingToAgents) {
				ConfigElementData ced = (ConfigElementData) cedObj;
				VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
				SrFuture<Void> future = vswitchAo.createElement(ced);
				dependencyFutures.add(future);
			}
		}
		Runnable run = new Runnable() {
			public void run() {
				createElementFinished(aCed, aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __createElementFinished(final ConfigElementData aCed,
			final SrFuture<Void> aFuture, List<SrFuture<Void>> aCreateFutures)
			throws Exception {
		return handleForwardVoidFuture(aFuture, aCreateFutures);
	}

	@Override
	protected void __createElement(final SrFuture<Void> aFuture, final ConfigElementDataList aCedList) throws Exception {
		// Every element is checked before anything is dispatched. A persistency element is
		// reported through logAndAssert, rather than through the IllegalArgumentException used by
		// __configureElements.
		for (ElementData cedObj : aCedList) {
			theLogger.logAndAssert(SrLogCategories.ERROR, !isPersistency((ConfigElementData) cedObj),
					"CED list cannot contain a ced of persistency(V-Switch, cluster or site) element, element: "
					+ cedObj);
		}
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();

		// Each returned list holds the copies for one V-Switch, so the VSWITCH_ID of its first
		// entry names the AO for the whole list, and one batch call is made per V-Switch. Example:
		// if x is valid on A and B and y only on A, there are two calls, A with [xA, yA] and B
		// with [xB].
		Collection<ConfigElementDataList> elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCedList);
		for (ConfigElementDataList configElementDataList : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) configElementDataList.get(0);
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.createElement(configElementDataList);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				createElementFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __createElementFinished(final SrFuture<Void> aFuture, List<SrFuture<Void>> aCreateFutures)
			throws Exception {
		return handleForwardVoidFuture(aFuture, aCreateFutures);
	}

	@Override
	protected void __removeElement(final SrFuture<Void> aFuture,
			final ConfigElementData aCed) throws Exception {
		
		// Unlike the other single-element paths, the Finished step of this one also drops the
		// V-Switch AO when the removed element is a V-Switch.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		if (isPersistency(aCed)) {
			SrFuture<Void> future = myPersistencyAO.removeElement(aCed);
			dependencyFutures.add(future);
		} else {
			// Split the CED according to the V-Switch id's
			ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
			for (ElementData cedObj : elementsAccordingToAgents) {
				ConfigElementData ced = (ConfigElementData) cedObj;
				VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
				SrFuture<Void> future = vswitchAo.removeElement(ced);
				dependencyFutures.add(future);
			}
		}
		Runnable run = new Runnable() {
			public void run() {
				removeElementFinished(aCed, aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __removeElementFinished(final ConfigElementData aCed, final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aRemoveFuture) throws Exception {
		// Cleanup runs only when every removal succeeded. On any failure, aFuture already holds
		// the exception and the V-Switch AO stays in the map.
		if (!forwardExceptionsIfExist(aFuture, aRemoveFuture)) {
			try {
				// Both kinds of V-Switch element clear the map entry here: a persistency one,
				// which has no comm keys and was removed through the persistency AO, and a device
				// one, which was removed through its own AO.
				if (aCed.getClassId().equals(ClassID.VSWITCH)) {
					removeVSwitch(aCed.getCommKeyClassId());
				}
			} finally {
				// The finally completes aFuture with null even when removeVSwitch throws, for
				// example for an id missing from the map; that exception still propagates out of
				// this method afterwards.
				if (!aFuture.isDone()) {
					aFuture.set(null);
				}
			}
		}
		return null;
	}

	@Override
	protected void __removeElement(final SrFuture<Void> aFuture, final ConfigElementDataList aCedList) throws Exception {
		// Each element goes through assertNotPersistency first. The batch path has no V-Switch
		// cleanup, so V-Switch AOs are dropped only through single-element removal.
		for (ElementData cedObj : aCedList) {
			assertNotPersistency((ConfigElementData) cedObj);
		}
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();

		Collection<ConfigElementDataList> elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCedList);
		for (ConfigElementDataList configElementDataList : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) configElementDataList.get(0);
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.removeElement(configElementDataList);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				removeElementFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __removeElementFinished(SrFuture<Void> aFuture, List<SrFuture<Void>> aRemoveFutures)
			throws Exception {
		return handleForwardVoidFuture(aFuture, aRemoveFutures);
	}

	@Override
	protected void __readElement(final SrFuture<Void> aFuture, final ConfigElementData aCed) throws Exception {
		// Reads go only to V-Switch AOs and there is no persistency branch, so the check comes
		// before the split.
		assertNotPersistency(aCed);
		
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
		for (ElementData cedObj : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) cedObj;
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.readElement(ced);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				readElementFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __readElementFinished(final SrFuture<Void> aFuture, List<SrFuture<Void>> aReadFutures)
			throws Exception {
		return handleForwardVoidFuture(aFuture, aReadFutures);
	}

	@Override
	protected void __readElementFields(final SrFuture<Void> aFuture, final ConfigElementData aCed) throws Exception {
		// A request for the V-Switch date and time may be made on a persistency element.
		if( !aCed.containsParameter(ParameterCode.VSWITCH_DATE_AND_TIME )) {
			assertNotPersistency(aCed);
		}
		
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		// Because of the exemption above, a persistency V-Switch element reaches the split. The
		// split returns it as-is, with VSWITCH_ID set to its own key, whereas a cluster or site
		// element would make the split throw IllegalArgumentException.
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
		for (ElementData cedObj : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) cedObj;
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.readElementFields(ced);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				readElementFieldsFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __readElementFieldsFinished(final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aReadFutures) throws Exception {
		return handleForwardVoidFuture(aFuture, aReadFutures);
	}

	@Override
	protected void __refreshTableFields(final SrFuture<Void> aFuture, final ConfigElementData aCed) throws Exception {
		// This is the same fan-out as __readElement, calling refreshTableFields on each V-Switch
		// copy.
		assertNotPersistency(aCed);

		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
		for (ElementData cedObj : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) cedObj;
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.refreshTableFields(ced);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				refreshTableFieldsFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __refreshTableFieldsFinished(
			final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aRefreshFutures) throws Exception {
		return handleForwardVoidFuture(aFuture, aRefreshFutures);
	}

	@Override
	protected void __executeVolumeOperation(final SrFuture<Void> aFuture, final ConfigElementData aCed,
			VolumeOperationType anOperType) throws Exception {
		// There is no persistency check here. A persistency element other than a V-Switch makes
		// the split throw IllegalArgumentException before any AO is called.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCed);
		for (ElementData cedObj : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) cedObj;
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.executeVolumeOperation(ced, anOperType);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				executeVolumeOperationFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __executeVolumeOperationFinished(final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aOperateFutures) throws Exception {
		return handleForwardVoidFuture(aFuture, aOperateFutures);
	}

	@Override
	protected void __executeOperations(final SrFuture<Void> aFuture, ElementOperationList anOperationsList) throws Exception {
		// A null or empty list is rejected up front, because the first operation seeds the
		// per-V-Switch map below.
		if (anOperationsList == null || anOperationsList.isEmpty()) {
			throw new IllegalArgumentException(
					"anOperationsList argument cannot be null or empty. anOperationsList: "
							+ anOperationsList);
		}
		// Maps each V-Switch id to the operations meant for it, kept in input order.
		Map<CommKeyClassId, ElementOperationList> lists = new HashMap<CommKeyClassId, ElementOperationList>();
		ElementOperation elementOperation;
		ConfigElementData element;
		ElementOperationList opList;
		ElementOperation op;
		CommKeyClassId keyChar;

		// Each split copy of the first operation starts that V-Switch's list. The map is empty at
		// this point, so put creates every entry.
		elementOperation = anOperationsList.get(0);
		element = elementOperation.getElement();
		ConfigElementDataList elementsAccordingToAgents = splitElementAccordingToAgentIndices(element);
		for (int j = 0; j < elementsAccordingToAgents.size(); j++) {
			ConfigElementData configElementData = (ConfigElementData) elementsAccordingToAgents
					.get(j);
			opList = new ElementOperationList();

			// Each operation sent to a V-Switch is built by clone from that V-Switch's copy of the
			// element.
			ElementOperation operation = elementOperation.clone(configElementData);
			opList.addElement(operation);
			keyChar = configElementData.getVswitchId();
			lists.put(keyChar, opList);
		}

		// Later operations are appended to the list of each V-Switch that their element splits
		// onto, and a list is created when a V-Switch first appears. Example: o1 on A and B
		// followed by o2 on B gives A: [o1] and B: [o1, o2], each entry built from that V-Switch's
		// copy.
		for (int i = 1; i < anOperationsList.size(); i++) {
			ElementOperation operation;
			op = anOperationsList.get(i);
			ConfigElementData dataElement = op.getElement();
			elementsAccordingToAgents = splitElementAccordingToAgentIndices(dataElement);

			for (int j = 0; j < elementsAccordingToAgents.size(); j++) {
				ConfigElementData ced = (ConfigElementData) elementsAccordingToAgents.get(j);
				operation = op.clone(ced);
				keyChar = ced.getVswitchId();

				if (lists.containsKey(keyChar)) {
					lists.get(keyChar).addElement(operation);
				} else {
					ElementOperationList eol = new ElementOperationList();
					eol.addElement(operation);
					lists.put(keyChar, eol);
				}
			}
		}
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		// One executeOperations call is made per V-Switch. HashMap iteration decides the order of
		// the calls, while each list keeps its own operation order.
		for (CommKeyClassId vsId : lists.keySet()) {
			ElementOperationList operList = lists.get(vsId);
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(vsId);
			SrFuture<Void> future = vswitchAo.executeOperations(operList);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				executeOperationsFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __executeOperationsFinished(final SrFuture<Void> aFuture,
			List<SrFuture<Void>> aExecutreOperFutures) throws Exception {
		return handleForwardVoidFuture(aFuture, aExecutreOperFutures);
	}

	@Override
	protected void __discover(final SrFuture<Void> aCtrlFuture,
			CommKeyClassId aVsiwtchId) throws Exception {
		// Single-V-Switch requests take the id directly, skip splitting and wait on one future.
		VSwitchDataAOImpl vswitchAO = getVSwitchAO(aVsiwtchId);
		final SrFuture<Void> future = vswitchAO.discover();
		Runnable run = new Runnable() {
			public void run() {
				discoverFinished(future, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __discoverFinished(final SrFuture<Void> aDiscoverFuture,
			SrFuture<Void> aCtrlFuture) throws Exception {
		// The varargs handleForwardVoidFuture wraps the one future in a list, so a discovery
		// failure reaches aCtrlFuture as an SrExecutionException with a single cause.
		return handleForwardVoidFuture(aCtrlFuture, aDiscoverFuture);
	}

	@Override
	protected void __trapReceived(final SrFuture<Void> aCtrlFuture,
			TrapEvent event) throws Exception {
		SrTrap trap = event.getTrap();
		// The target V-Switch comes from the trap's source agent index through CommKeyUtil, so a
		// trap from an agent whose V-Switch is not in the map makes getVSwitchAO throw.
		CommKeyClassId vswitchId = CommKeyUtil.getVSwitchData(trap.getSourceIndex());
		VSwitchDataAOImpl vswitchAo = getVSwitchAO(vswitchId);
		final SrFuture<Void> future = vswitchAo.handleTrap(trap);
		Runnable run = new Runnable() {
			public void run() {
				trapReceivedFinished(future, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __trapReceivedFinished(final SrFuture<Void> aHandleTrapFuture,
			SrFuture<Void> aCtrlFuture) throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aHandleTrapFuture);
	}
	
	@Override
	protected void __startPollingProcess(final SrFuture<Void> aCtrlFuture,
			CommKeyClassId aVswitchId) throws Exception {
		// Asks the AO to start its whole polling process; __startPolling and __stopPolling below
		// act on one PollingGroupType only.
		VSwitchDataAOImpl vswitchAo = getVSwitchAO(aVswitchId);
		final SrFuture<Void> future = vswitchAo.startPollingProcess();
		Runnable run = new Runnable() {
			public void run() {
				startPollingProcessFinished(future, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __startPollingProcessFinished(
			final SrFuture<Void> aStartPollingProcessFuture,
			SrFuture<Void> aCtrlFuture) throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aStartPollingProcessFuture);
	}
	
	@Override
	protected void __startPolling(final SrFuture<Void> aCtrlFuture,
			PollingGroupType aPollingType, CommKeyClassId aVswitchId)
			throws Exception {
		VSwitchDataAOImpl vswitchAo = getVSwitchAO(aVswitchId);
		final SrFuture<Void> future = vswitchAo.startPolling(aPollingType);
		Runnable run = new Runnable() {
			public void run() {
				startPollingFinished(future, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __startPollingFinished(
			final SrFuture<Void> aStartPollingFuture,
			SrFuture<Void> aCtrlFuture) throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aStartPollingFuture);
	}
	
	@Override
	protected void __stopPolling(final SrFuture<Void> aCtrlFuture,
			PollingGroupType aPollingType, CommKeyClassId aVswitchId)
			throws Exception {
		VSwitchDataAOImpl vswitchAo = getVSwitchAO(aVswitchId);
		final SrFuture<Void> future = vswitchAo.stopPolling(aPollingType);
		Runnable run = new Runnable() {
			public void run() {
				stopPollingFinished(future, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __stopPollingFinished(
			final SrFuture<Void> aStopPollingFuture, SrFuture<Void> aCtrlFuture)
			throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aStopPollingFuture);
	}

	@Override
	protected Void __addDbErrorListener(DbErrorListener listener) throws Exception {
		// All four add methods put the listener into the same manager, and its type decides which
		// fireEvent calls reach it.
		myListeners.add(listener);
		return null;
	}
	
	@Override
	protected Void __addErrorListener(ErrorListener listener) throws Exception {
		myListeners.add(listener);
		return null;
	}
	
	@Override
	protected Void __addEventListener(DataMgrListener listener) throws Exception {
		myListeners.add(listener);
		return null;
	}
	
	@Override
	protected Void __addSnmpErrorListener(SnmpErrorListener listener) throws Exception {
		myListeners.add(listener);
		return null;
	}
	
	@Override
	protected Void __removeDbErrorListener(DbErrorListener listener) throws Exception {
		// Removal mirrors the add methods and uses the same shared manager.
		myListeners.remove(listener);
		return null;
	}
	
	@Override
	protected Void __removeErrorListener(ErrorListener listener) throws Exception {
		myListeners.remove(listener);
		return null;
	}
	
	@Override
	protected Void __removeEventListener(DataMgrListener listener) throws Exception {
		myListeners.remove(listener);
		return null;
	}
	
	@Override
	protected Void __removeSnmpErrorListener(SnmpErrorListener listener) throws Exception {
		myListeners.remove(listener);
		return null;
	}
	
	@Override
	protected Void __sendConfigurationError(ErrorEvent event) throws Exception {
		// Calls configurationError on every ErrorListener; fatal errors go through
		// __sendFatalConfigurationError and the other informer.
		myListeners.fireEvent(ErrorListener.class, event, myConfigurationErrorInformer);
		return null;
	}
	
	@Override
	protected Void __sendDBErrorEvent(DbErrorEvent event) throws Exception {
		myListeners.fireEvent(DbErrorListener.class, event, myDBErrorInformer);
		return null;
	}
	
	@Override
	protected Void __sendEvent(SrEvent event) throws Exception {
		// Add the new V-Switch to the vswitches map (type 1 is a create element event)
		if (event.getType() == 1) {
			SrCreateElementEvent createEvt = (SrCreateElementEvent) event;
			ConfigElementDataList ceds = createEvt.getElements();
			// Each V-Switch-class element in a create event gets an AO before the listeners are
			// told below, so the map already holds the new AO when they are informed.
			for (ElementData ced : ceds) {
				if (ClassID.VSWITCH.equals(ced.getClassId())) {
					addVSwitch((ConfigElementData) ced);
				}
			}
		}
		myListeners.fireEvent(DataMgrListener.class, event, myElementEventInformer);
		return null;
	}
	
	@Override
	protected Void __sendFatalConfigurationError(ErrorEvent event) throws Exception {
		myListeners.fireEvent(ErrorListener.class, event, myFatalConfigurationErrorInformer);
		return null;
	}
	
	@Override
	protected Void __sendSnmpErrorEvent(SnmpErrorEvent event) throws Exception {
		myListeners.fireEvent(SnmpErrorListener.class, event, mySnmpErrorInformer);
		return null;
	}
	
	@Override
	protected Void __sendSnmpTimeOutEvent(SnmpErrorEvent aEvent) throws Exception {
		myListeners.fireEvent(SnmpErrorListener.class, aEvent, mySnmpTimeOutErrorInformer);
		return null;
	}

	@Override
	protected void __attachIdentityToTargetACL(final SrFuture<Void> aCtrlFuture,
			final ConfigElementData aIdentityCed, CommKeyClassId aTargetId)
			throws Exception {
		// The identity is split per V-Switch, while aTargetId is passed unchanged to every
		// V-Switch AO.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		// split the identity according to the V-Switch id's
		ConfigElementDataList identityCedList = splitElementAccordingToAgentIndices(aIdentityCed);
		for (ElementData ced : identityCedList) {
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(((ConfigElementData) ced)
					.getVswitchId());
			SrFuture<Void> future = vswitchAo.attachIdentityToTargetACL(
					(ConfigElementData) ced, aTargetId);
			dependencyFutures.add(future);
		}
		Runnable run = new Runnable() {
			public void run() {
				attachIdentityToTargetACLFinished(dependencyFutures, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);
	}

	@Override
	protected Void __attachIdentityToTargetACLFinished(
			Collection<SrFuture<Void>> aAttachIdentityFutures,
			final SrFuture<Void> aCtrlFuture) throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aAttachIdentityFutures);
	}
	
	@Override
	protected void __postPairCreationRefreshOperation(final SrFuture<Void> aCtrlFuture, char aSnmpAgent) 
			throws Exception {
		// The agent index is turned into a V-Switch id with CommKeyUtil.getVSwitchData, the same
		// way __trapReceived uses a trap's source index.
		VSwitchDataAOImpl vswitchAo = getVSwitchAO(CommKeyUtil.getVSwitchData(aSnmpAgent));
		final SrFuture<Void> future = vswitchAo.postPairCreationRefreshOperation();
		Runnable run = new Runnable() {
			@Override
			public void run() {
				postPairCreationRefreshOperationFinished(future, aCtrlFuture);
			}
		};
		DefaultFutureListener.listenTo(run,future);
	}
	
	@Override
	protected Void __postPairCreationRefreshOperationFinished(
			SrFuture<Void> aPostPairCreationFuture, SrFuture<Void> aCtrlFuture)
			throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aPostPairCreationFuture);
	}
	
	@Override
	protected void __loadFromFile(final SrFuture<List<HistoryAlarmData>> aCtrlFuture, String aFileName)
			throws Exception {
		// File operations bypass the V-Switch AOs and go only to the persistency AO.
		final SrFuture<List<HistoryAlarmData>> future = myPersistencyAO.loadFromFile(aFileName);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				loadFromFileFinished(future, aCtrlFuture);
			}
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	/**
	 * Synchronous form of loadFromFile. A database failure is logged and an empty list is
	 * returned, so callers cannot tell a failed read from a file with no alarms.
	 */
	public List<HistoryAlarmData> synchLoadHistoryAlarmsFromFile(String aFileName) {
		try {
			return myPersistencyAO.synchLoadFromFile(aFileName);
		} catch (SrDatabaseException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp,
					"Could not load alarms from the file: ", aFileName);
			return new ArrayList<HistoryAlarmData>();
		}
	}
		
	@Override
	protected Void __loadFromFileFinished(final SrFuture<List<HistoryAlarmData>> aLoadFromFileFuture,
			final SrFuture<List<HistoryAlarmData>> aCtrlFuture) throws Exception {
		// Non-Void results go through SrActiveObject.updateFutureByGivenFuture instead of
		// handleForwardVoidFuture, which can only ever set null.
		return SrActiveObject.updateFutureByGivenFuture(aLoadFromFileFuture, aCtrlFuture);
	}
	
	@Override
	protected void __setPropertiesToFile(final SrFuture<Void> aCtrlFuture, String aFileName, Properties aProperties)
			throws Exception {
		final SrFuture<Void> future = myPersistencyAO.setPropertiesToFile(aFileName, aProperties);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				setPropertiesToFileFinished(future, aCtrlFuture);
			}
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __setPropertiesToFileFinished(final SrFuture<Void> aSetToFileFuture,
			final SrFuture<Void> aCtrlFuture) throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aSetToFileFuture);
	}
	
	@Override
	protected void __loadPropertiesFromFile(final SrFuture<Properties> aCtrlFuture, String aFileName)
			throws Exception {
		final SrFuture<Properties> future = myPersistencyAO.loadPropertiesFromFile(aFileName);
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				loadPropertiesFromFileFinished(future, aCtrlFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, future);
	}
	
	@Override
	protected Void __loadPropertiesFromFileFinished(final SrFuture<Properties> aLoadFromFileFuture,
			final SrFuture<Properties> aCtrlFuture) throws Exception {
		return SrActiveObject.updateFutureByGivenFuture(aLoadFromFileFuture, aCtrlFuture);
	}
	
	@Override
	protected void __setToFile(final SrFuture<Void> aCtrlFuture, String aFileName,
			Iterable<? extends HistoryAlarmData> aAlarm) throws Exception {
		final SrFuture<Void> future = myPersistencyAO.setToFile(aFileName, aAlarm);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				setToFileFinished(future, aCtrlFuture);
			}
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	/**
	 * Synchronous save. An SrDatabaseException is logged with the alarms and file name and is not
	 * rethrown, so the caller gets no failure signal.
	 */
	public void syncSetToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms) {
		try {
			myPersistencyAO.synchSetToFile(aFileName, aAlarms);
		} catch (SrDatabaseException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp, 
					"Could not save alarms: ", aAlarms, " in the file: ", aFileName);
		}
	}
	
	@Override
	protected Void __setToFileFinished(final SrFuture<Void> aSetToFileFuture, final SrFuture<Void> aCtrlFuture)
			throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aSetToFileFuture);
	}

	@Override
	protected void __handleColdReset(final SrFuture<Void> aCtrlFuture,
			CommKeyClassId aVswitchId) throws Exception {
		// Forwards a cold reset of one V-Switch to its AO; the map entry is kept.
		VSwitchDataAOImpl vswitchAo = getVSwitchAO(aVswitchId);
		final SrFuture<Void> future = vswitchAo.handleColdReset();
		Runnable run = new Runnable() {
			public void run() {
				handleColdResetFinished(future, aCtrlFuture);
			};
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __handleColdResetFinished(final SrFuture<Void> aHandleColdResetFuture,
			SrFuture<Void> aCtrlFuture) throws Exception {
		return handleForwardVoidFuture(aCtrlFuture, aHandleColdResetFuture);
	}
	
	@Override
	protected String __getSnmpManagerIPAddress(CommKey[] vSwitchCommKeys) throws Exception {
		// Derives one SNMP agent index from the V-Switch comm keys and asks a new
		// SnmpManagerConfigurator for the manager address, synchronously and without a future.
		final char snmpAgentIndex = CommKeyUtil.getSnmpAgentIndex(vSwitchCommKeys);
		return new SnmpManagerConfigurator().commGetManagerIpAddress(snmpAgentIndex);
	}

	@Override
	protected void __loadCluster(final SrFuture<ConfigElementDataList> aFuture, String aCluster)
			throws Exception {
		final SrFuture<ConfigElementDataList> future = myPersistencyAO.loadCluster(aCluster);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				loadClusterFinished(future, aFuture);
			}
		};
		DefaultFutureListener.listenTo(run, future);
	}
	
	@Override
	protected Void __loadClusterFinished(final SrFuture<ConfigElementDataList> aLoadFuture,
			final SrFuture<ConfigElementDataList> aFuture) throws Exception {
		// Catches Throwable, not only Exception, so any failure of get() ends up on aFuture
		// instead of escaping with the future still open.
		try {
			aFuture.set(aLoadFuture.get());
		} catch (Throwable exp) {
			aFuture.setException(exp);
		}
		return null;
	}
	
	@Override
	protected void __getAllVSs(final SrFuture<List<String>> aFuture, String aCluster, String aSite)
			throws Exception {
		final SrFuture<List<String>> persisFuture = myPersistencyAO.getAllVSs(aCluster, aSite);
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				getAllVSsFinished(aFuture, persisFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, persisFuture);
	}
	
	@Override
	protected Void __getAllVSsFinished(final SrFuture<List<String>> aFutureToUpdate,
			final SrFuture<List<String>> aFromLogicFuture) throws Exception {
		// The value returned by updateFutureByGivenFuture is ignored; this step always returns
		// null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __configureElements(final SrFuture<Void> aFuture, final ConfigElementDataList aCedList) 
			throws Exception {
		final List<SrFuture<Void>> configurationFutures = new ArrayList<SrFuture<Void>>();
		
		// The whole list is checked before anything is sent, so one persistency element rejects
		// the batch with IllegalArgumentException and no V-Switch AO is called.
		for (ElementData cedObj : aCedList) {
			if (isPersistency((ConfigElementData) cedObj)) {
				throw new IllegalArgumentException("CED list cannot contain a ced of persistency(V-Switch, cluster or site) element, element: " + cedObj);
			}
		}
		
		// Grouped as in the batch __createElement, with one configureElements call per V-Switch
		// carrying all of its copies.
		Collection<ConfigElementDataList> elementsAccordingToAgents = splitElementAccordingToAgentIndices(aCedList);
		for (ConfigElementDataList configElementDataList : elementsAccordingToAgents) {
			ConfigElementData ced = (ConfigElementData) configElementDataList.get(0);
			VSwitchDataAOImpl vswitchAo = getVSwitchAO(ced.getVswitchId());
			SrFuture<Void> future = vswitchAo.configureElements(configElementDataList);
			configurationFutures.add(future);
		}
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				configureElementsFinished(aFuture, configurationFutures);
			}
		};
		DefaultFutureListener.listenTo(toRun, configurationFutures);
	} 
	
	@Override
	protected Void __configureElementsFinished(final SrFuture<Void> aFuture,
			final List<SrFuture<Void>> aConfigurationFutures) throws Exception {
		return handleForwardVoidFuture(aFuture, aConfigurationFutures);
	}

	/**
	 * Add a vSwitch to the vswitches map.
	 * 
	 * @param aVswitchCed
	 *            The CED of the vswitch.
	 */
	private void addVSwitch(ConfigElementData aVswitchCed) {
		// Builds a new AO from the CED and keys it by the CED's V-Switch id; a second create for
		// the same id replaces the map entry.
		myVswitchesMap.put(aVswitchCed.getVswitchId(), new VSwitchDataAOImpl(
				aVswitchCed));
	}

	/**
	 * Shut down a vSwitch and remove it from the vswitches map.
	 * 
	 * @param aVswitchId
	 *            The CommKeyClassId of the V-Switch.
	 */
	private void removeVSwitch(CommKeyClassId aVswitchId) {
		// getVSwitchAO throws IllegalArgumentException for an unknown id. Otherwise the AO is shut
		// down before its entry is dropped from the map.
		VSwitchDataAOImpl vswitchAO = getVSwitchAO(aVswitchId);
		vswitchAO.shutdown();
		myVswitchesMap.remove(aVswitchId);
	}

	/**
	 * Waits for each of <code>aSrcFutures</code> and, if any of them erred,
	 * sets <code>aDestFuture</code> with an <code>SrExecutionException</code>
	 * holding all the collected exceptions.
	 * 
	 * @param aDestFuture
	 * @param aSrcFutures
	 * @return true if an error has occurred, in which case <code>aDestFuture</code>
	 *         was already sent an error.
	 */
	private <T> boolean forwardExceptionsIfExist(SrFuture<T> aDestFuture,
			Collection<? extends SrFuture<?>> aSrcFutures) {
		try {
			// Calls get() on every source future, even after one has failed, so all errors are
			// gathered and not only the first.
			List<Throwable> excList = new ArrayList<Throwable>();
			for (SrFuture<?> srcFuture :  aSrcFutures) {
				try {
					srcFuture.get();
				} catch (Exception e) {
					excList.add(e);
					theLogger.error(SrLogCategories.ERROR, e);
				} catch (Throwable e) {
					excList.add(e);
					theLogger.logAndAssert(SrLogCategories.ERROR, e);
				}
			}
			// When nothing failed, or there were no source futures, this returns false and leaves
			// aDestFuture for the caller to complete.
			if (excList.isEmpty()) {
				return false;
			}
			
			// Example: if two of three futures fail, aDestFuture gets one SrExecutionException
			// holding both throwables, in source order.
			aDestFuture.setException(new SrExecutionException(excList));
			return true;
		} catch (Throwable th) {
			// an exception was thrown while handling exceptions of the src futures
			aDestFuture.setException(th);
			return true;
		}
	}

	/**
	 * Convenience method for forwarding exceptions of Void src futures.
	 * 
	 * @param aDestFuture
	 * @param aSrcFutures
	 * @return always returns <code>null</code>.
	 * 
	 * @see #forwardExceptionsIfExist(SrFuture, Collection)
	 */
	private Void handleForwardVoidFuture(SrFuture<Void> aDestFuture, 
			SrFuture<?>... aSrcFutures) {
		// Wraps the futures with Arrays.asList, so single-future steps share the collection
		// version.
		return handleForwardVoidFuture(aDestFuture, Arrays.asList(aSrcFutures));
	}
	
	/**
	 * Convenience method for forwarding exceptions of Void src futures.
	 * 
	 * @param aDestFuture
	 * @param aSrcFutures
	 * @return always returns <code>null</code>.
	 * 
	 * @see #forwardExceptionsIfExist(SrFuture, Collection)
	 */
	private Void handleForwardVoidFuture(SrFuture<Void> aDestFuture, 
			Collection<? extends SrFuture<?>> aSrcFutures) {
		// aDestFuture is set either with the gathered error or with null, never both.
		if (!forwardExceptionsIfExist(aDestFuture, aSrcFutures)) {
			aDestFuture.set(null);
		}
		return null;
	}
	
	/**
	 * Asserts that the element is not a persistency element(V-Switch, cluster or site)
	 * @param aCed
	 */
	private void assertNotPersistency(ConfigElementData aCed) {
		theLogger.logAndAssert(SrLogCategories.ERROR, !isPersistency(aCed), "CED cannot be a persistency(V-Switch, cluster or site) element, element:" + aCed);
	}

	/**
	 * Separate the elements received in the parameter to groups according to
	 * their V-Switch.
	 * Calls <code>splitElement</code> for every element in the list and returns
	 * the result.
	 * 
	 * @param elementList
	 * @return a Collection of ConfigElementDataLists, where each list of elements
	 *         is separated according to the V-Switches.
	 */
	private Collection<ConfigElementDataList> splitElementAccordingToAgentIndices(ConfigElementDataList elementList) {
		// Two step process:
		// 1. generate a map of <V-Switch, elements list>.
		// 2. return the values of the map created above.
		HashMap<CommKeyClassId, ConfigElementDataList> vswitchToCedListmap = 
				new HashMap<CommKeyClassId, ConfigElementDataList>();
		// Each element is split on its own and its copies are regrouped by VSWITCH_ID, so elements
		// with different V-Switch sets can still share one batch per V-Switch.
		for (ElementData ed : elementList) {
			ConfigElementData element = (ConfigElementData) ed;
			ConfigElementDataList splittedElementResultList = splitElementAccordingToAgentIndices(element);
			// Each copy is filed under its own V-Switch id, and the first copy for an id creates
			// that id's list.
			for (ElementData splitEd : splittedElementResultList) {
				ConfigElementData vswitchElement = (ConfigElementData) splitEd;
				CommKeyClassId vswitchId = vswitchElement.getVswitchId();
				ConfigElementDataList vswitchList = vswitchToCedListmap.get(vswitchId);
				if (vswitchList == null) {
					vswitchList = new ConfigElementDataList();
					vswitchToCedListmap.put(vswitchId, vswitchList);
				}
				vswitchList.add(vswitchElement);
			}
		}
		// An empty input list leaves the map empty and fails this check.
		theLogger.logAndAssert(SrLogCategories.ERROR, vswitchToCedListmap.values().size() > 0,
				"splitElement(ConfigElementDataList) method returned an empty collection");
		// Returns the values view of a local HashMap, so the groups come in no defined order.
		return vswitchToCedListmap.values();
	}
	
	/**
	 * Separate the element received in the parameter to a list of elements, one per
	 * V-Switch on which all of its CommKeyClassId values are valid.
	 * Persistency(V-Switch, Cluster, Site) CEDs are not split, except a V-Switch
	 * element, which is returned as is.
	 * The resulting list is stored in the element's V-Switch id parameter, so a
	 * second call returns the same list.
	 * 
	 * @param element
	 * @return A list of ConfigElementData
	 */
	@SuppressWarnings("unchecked")
	private ConfigElementDataList splitElementAccordingToAgentIndices(ConfigElementData element) {
		
		// A list stored in VSWITCH_ID means the element was already split; returning it gives the
		// same copies on every call.
		Object vswitchDataObject = element.getValue(ParameterCode.VSWITCH_ID);
		if (vswitchDataObject instanceof ConfigElementDataList) {
			return (ConfigElementDataList) vswitchDataObject;
		}
		
		// A V-Switch element is not copied: its own key becomes its VSWITCH_ID and it is returned
		// alone in a new list. Only the single id is stored, not the list, so the next call builds
		// a fresh list.
		if (ClassID.VSWITCH.equals(element.getClassId())) {
			element.setValue(ParameterCode.VSWITCH_ID, element.getCommKeyClassId());
			ConfigElementDataList elementsList = new ConfigElementDataList();
			elementsList.add(element);
			return elementsList;
		}
		
		// From here on, the element must name its V-Switches either directly or through its comm
		// keys.
		vswitchDataObject = element.getVswitchIds();
		CommKey[] elementKeys = element.getCommKey();
		if (vswitchDataObject == null && elementKeys == null) {
			throw new IllegalArgumentException("CED doesn't contain V-Switch data, " + element);
		}
		
		if (isPersistency(element)) {
			throw new IllegalArgumentException("CED shouldn't be splitted, " + element);
		}
		
		// An element addressed by comm keys must not carry a database comm key.
		if (elementKeys != null && element.getCommKeyClassId().getDBCommKey() != null) {
			throw new IllegalArgumentException("CED contains DB CommKey, " + element);
		}
		
		// VSWITCH_ID may hold one id or an array of ids; when it holds neither, the ids are
		// derived from the comm keys.
		CommKeyClassId[] vSwitchesData = null;
		if (vswitchDataObject != null) {
			if (vswitchDataObject instanceof CommKeyClassId[]) {
				vSwitchesData = (CommKeyClassId[]) vswitchDataObject;
			} else {
				vSwitchesData = new CommKeyClassId[] { (CommKeyClassId) vswitchDataObject };
			}
		} else {
			vSwitchesData = CommKeyUtil.getVSwitchCommKeyClassIDs(elementKeys);
		}
		ConfigElementDataList elementsList = new ConfigElementDataList();
		for (CommKeyClassId vsId : vSwitchesData) {
			// A copy is made only for a V-Switch on which every key reference in the element,
			// nested ones included, resolves.
			if (isCkidValuesValidOnVswitch(element, vsId)) {
				ConfigElementData newCed;
				
				// We need to create a MirrVolConfigElementData and pass as a parameter the "auto sync" value 
				// from the MirrVolConfigElementData that represents the mirror volume.
				if (element instanceof MirrVolConfigElementData) {
					MirrVolConfigElementData mirrCed = (MirrVolConfigElementData) element;
					
					@SuppressWarnings("deprecation")
					MirrVolConfigElementData newMirrCed = new MirrVolConfigElementData(element
							.getClassId(), mirrCed.getActiveVswitch(), mirrCed.getAutoSync());
					
					newCed = newMirrCed;
				} else {
					newCed = new ConfigElementData(element.getClassId(), element
							.getConfigOperation());
				}
				
				// The copy's VSWITCH_ID holds a single id, which is what splitNestedCeds and the
				// batch callers read to find its target.
				newCed.setValue(ParameterCode.VSWITCH_ID, vsId);
				elementsList.add(newCed);

				// The remaining parameters are carried over. VSWITCH_ID is dropped from the key
				// set so the original's id array does not overwrite the single id just set.
				Set<ParameterCodes> keySet = element.hiddenKeySet();
				keySet.remove(ParameterCode.VSWITCH_ID);
				for (ParameterCodes code : keySet) {
					ParameterCode pCode = (ParameterCode) code;
					Object value = element.getValue(pCode);
					// A single key reference is replaced by the matching reference for vsId.
					if (value instanceof CommKeyClassId) {
						CommKeyClassId newCkid = CommKeyUtil.getSpecificCommKeyClassId(
								(CommKeyClassId) value, vsId);
						if (newCkid != null) {
							newCed.setValue(pCode, newCkid);
						} else {
							// When no matching reference exists, the parameter is left off the
							// copy and the mismatch is reported.
							theLogger.logAndAssert(SrLogCategories.ILLEGAL_STATE,
									"The value ", value, " for parameter ", pCode, " in the CED ",
									element, " is not redundant for VS ", vsId);
						}
					} else if (value instanceof CommKeyClassId[]) {
						// Arrays are translated entry by entry, and an entry without a match stays
						// null in the new array. Example: [k1, k2], where only k1 resolves on
						// vsId, gives [k1', null].
						CommKeyClassId[] ckidArray = (CommKeyClassId[]) value;
						CommKeyClassId[] newArray = new CommKeyClassId[ckidArray.length];
						for (int i = 0; i < ckidArray.length; i++) {
							CommKeyClassId newCkid = CommKeyUtil.getSpecificCommKeyClassId(
									ckidArray[i], vsId);
							if (newCkid != null) {
								newArray[i] = newCkid;
							} else {
								theLogger.logAndAssert(SrLogCategories.ILLEGAL_STATE,
										"The value ", value, " for parameter ", pCode,
										" in the CED ", element, " is not redundant for VS ", vsId);
							}
						}
						newCed.setValues(pCode, newArray);
					} else {
						// Other values, including nested elements and lists, are added as they are
						// and then narrowed by splitNestedCeds.
						newCed.addParameter(pCode, value);
					}
				}
				splitNestedCeds(newCed);
			}
		}
		// The check fails when no V-Switch accepted the element, for example when a referenced key
		// resolves on none of them.
		theLogger.logAndAssert(SrLogCategories.ERROR, elementsList.size() > 0,
			"The split method returned an empty split list. The parameter it received is: " + element); 
		// Stores the copies in the original element's VSWITCH_ID, replacing the ids it held.
		// Example: VSWITCH_ID [A, B] with a key that resolves only on A gives [copy for A], and
		// VSWITCH_ID then holds that one-entry list.
		element.setValue(ParameterCode.VSWITCH_ID, elementsList);
		return elementsList;
	}
	
	/**
	 * Checks recursively that all the CommKeyClassID values of the element 
	 * are valid on the specific V-Switch CommKeyClassID.
	 * 
	 * @param element A ConfigElementData in the task.
	 * @param vsData A V-Switch CommKeyClassId used for specific check.
	 * @return true if all the element's CommKeyClassIds are valid for the V-Switch
	 * 			or if there are no CommKeyClassId values in the <code>element</code>, 
	 *          otherwise false.
	 */
	private boolean isCkidValuesValidOnVswitch(ElementData element, CommKeyClassId vsData) {
		// Walks every parameter and returns false at the first reference that does not resolve on
		// vsData.
		Iterator i = element.hiddenKeySet().iterator();
		while (i.hasNext()) {
			ParameterCode code = (ParameterCode) i.next();
			Object value = element.getValue(code);
			
			// Nested elements are checked recursively against the same V-Switch.
			if(value instanceof ConfigElementData) {
				if(!isCkidValuesValidOnVswitch((ConfigElementData)value, vsData)) {					
					return false;
				}
			}

			else if(value instanceof ConfigElementDataList &&
					!code.equals(ParameterCode.VSWITCH_ID)) { 
				// A nested list is checked entry by entry, from the last entry to the first. A
				// list under VSWITCH_ID is skipped because it is the element's cached split
				// result.
				ConfigElementDataList list = (ConfigElementDataList)value;
				int index = list.size();
				while(index-- > 0) {
					if(!isCkidValuesValidOnVswitch(list.getElementDataAt(index), vsData)) {
						return false;
					}
				}
			}
			
			else if (value instanceof CommKeyClassId) {
				CommKeyClassId key = (CommKeyClassId)value;
				ClassID cid = key.getClassID();
				// Policy references and iSCSI target QoS group references are not checked against
				// the V-Switch.
				if(cid.isPolicyClassId() || 
						cid.equals(ClassID.ISCSI_TARGET_QOS_GROUP)) {
					continue;
				}
				if (CommKeyUtil.getSpecificCommKeyClassId((CommKeyClassId) value, vsData) == null) {
					theLogger.warn(SrLogCategories.INFORMATIVE, "In element ", element.getClassId(),
								  " the code ", code, " is not redundant for V-Switch ", vsData);
					return false;
				}
			} else if (value instanceof CommKeyClassId[]) {
				CommKeyClassId[] keys = (CommKeyClassId[]) value;
				for (CommKeyClassId key : keys) {
					ClassID cid = key.getClassID();
					if (cid.isPolicyClassId() || 
							cid.equals(ClassID.ISCSI_TARGET_QOS_GROUP)) {
						continue;
					}
					// Entries of a VSWITCH_ID array are the candidate V-Switches themselves and
					// are not checked.
					if(!code.equals(ParameterCode.VSWITCH_ID) && CommKeyUtil
							.getSpecificCommKeyClassId(key, vsData) == null) {
						theLogger.warn(SrLogCategories.INFORMATIVE, "In element ", element.getClassId(),
								  " the code ", code, " is not redundant for V-Switch ", vsData);
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Split a ConfigElementData whose V-Switch id parameter is set with
	 * a single CommKeyClassId and it contains nested ceds whose V-Switch 
	 * id parameter is set with a ConfigElementDataList.
	 *    
	 * @param element to split
	 */
	private void splitNestedCeds(ConfigElementData element) {
		// The copy must already carry its single V-Switch id, which
		// splitElementAccordingToAgentIndices sets just before calling this.
		CommKeyClassId vswitchId = element.getVswitchId();
		theLogger.logAndAssert(SrLogCategories.ERROR, vswitchId != null,
				"should have been set before calling this method. element: " + element);
		ConfigElementData elem;
		ConfigElementDataList list;
		Iterator iter;
		Iterator listIter;
		for(Iterator codes = element.hiddenKeySet().iterator(); 
				codes.hasNext();) {
			ParameterCode code = (ParameterCode)codes.next();
			Object value = element.getValue(code);
			// A nested element is split, or its cached split is reused, and replaced by its copy
			// for this V-Switch; when no copy matches, the parameter keeps the original nested
			// element.
			if(value instanceof ConfigElementData) {
				list = splitElementAccordingToAgentIndices((ConfigElementData)value);
				iter = list.iterator();
				while(iter.hasNext()) {
					elem = (ConfigElementData)iter.next();
					// The comparison works because every copy from the split holds a single id in
					// VSWITCH_ID; that id is then set again on the chosen copy.
					if (elem.getValue(ParameterCode.VSWITCH_ID).equals(vswitchId)) {
						elem.setValue(ParameterCode.VSWITCH_ID, vswitchId);
						element.setValue(code, elem);
					}
				}
			}
			// A nested list is rebuilt from the matching copies of its entries. Example: with e1
			// on A and B and e2 on B, a parent copy for A gets [e1A] and a parent copy for B gets
			// [e1B, e2B]; when nothing matches, the list becomes empty.
			if(value instanceof ConfigElementDataList) {
				ConfigElementDataList elementList = new ConfigElementDataList();
				for(listIter = ((ConfigElementDataList)value).iterator();
						listIter.hasNext();) {
					list = splitElementAccordingToAgentIndices((ConfigElementData)listIter.next());
					iter = list.iterator();
					while(iter.hasNext()) {
						elem = (ConfigElementData)iter.next();
						if (elem.getValue(ParameterCode.VSWITCH_ID).equals(vswitchId)) {
							elementList.add(elem);
						}
					}
				}
				element.setValue(code, elementList);
			}
		}
	}

	/**
	 * This method uses the CED class ID to create the proper configurator object.
	 * A new configurator object is created on each invocation.
	 * 
	 * @return ElementConfigurator
	 */
	public static ElementConfigurator getElementConfigFromElementData(ConfigElementData element) {
		// The choice depends only on the element's ClassID, and a new configurator is built on
		// each call.
		ClassID classId = element.getClassId();
		return getElementConfigFromClassID(classId);
	}

	/**
	 * Returns an element configurator according to the given class ID.
	 * 
	 * @param classId 
	 * @return ElementConfigurator
	 */
	public static ElementConfigurator getElementConfigFromClassID(ClassID classId) {
		// ClassIDs are tested in turn and the first match wins. Several IDs share a configurator
		// type, for example interface and Ethernet interface, volume operation and copy operation,
		// or iSCSI session and session statistics.
		if(ClassID.DIRECT_ACCESS_DEVICE.equals(classId)) {
			return new DirectAccessDeviceConfigurator();
		} else if(ClassID.SUB_DIRECT_ACCESS_DEVICE.equals(classId)) {
			return new SubDirectAccessDeviceConfigurator();
		}  else if(ClassID.SIMPLE_VOLUME.equals(classId)) {
			return new SimpleVolumeConfigurator();
		} else if(ClassID.TRANSPARENT_VOLUME.equals(classId)) {
			return new TransparentVolumeConfigurator();
		} else if(ClassID.MIRROR_VOLUME.equals(classId)) {
			return new MirrorVolumeConfigurator();
		} else if(ClassID.CONCAT_VOLUME.equals(classId)) {
			return new ConcatVolumeConfigurator();
		} else if(ClassID.CUBE_VOLUME.equals(classId)) {
			return new CubeVolumeConfigurator();
		} else if(ClassID.STRIPE_VOLUME.equals(classId)) {
			return new StripeVolumeConfigurator();
		} else if (ClassID.JOURNAL_VOLUME.equals(classId)) {
			return new JournalVolumeConfigurator();
		} else if(ClassID.GENERAL_VOLUME.equals(classId)) {
			return new VolumeConfigurator();
		} else if(ClassID.DIRECT_ACCESS_DEVICE.equals(classId)) {
			return new PhysicalStorageConfigurator();
		} else if(ClassID.ISCSI_TARGET.equals(classId)) {
			return new IscsiTargetConfigurator();
		} else if(ClassID.ISCSI_TARGET_QOS_GROUP.equals(classId)) {
			return new IscsiTargetQosGroupConfigurator();
		} else if(ClassID.LUN.equals(classId)) {
			return new LUNConfigurator();
		} else if (ClassID.SCSI_LUN.equals(classId)) {
			return new SCSILunConfigurator();
		} else if(ClassID.VSWITCH.equals(classId)) {
			return new VSwitchConfigurator();
		} else if(ClassID.CLUSTER.equals(classId)) {
			return new ClusterConfigurator();
		} else if(ClassID.SITE.equals(classId)) {
			return new SiteConfigurator();
		} else if(ClassID.INTERFACE.equals(classId)) {
			return new IfConfigurator();
		} else if(ClassID.FC_INTERFACE.equals(classId)) {
			return new FCIfConfigurator();
		} else if(ClassID.PSCSI_INTERFACE.equals(classId)) {
			return new PScsiIfConfigurator();
		} else if(ClassID.NETWORK_CONFIGURATION.equals(classId)) {
			return new NetConfigConfigurator();
		} else if(ClassID.PORTAL.equals(classId)) {
			return new IscsiPortalConfigurator();
		} else if(ClassID.IP_ROUTE.equals(classId)) {
			return new IpRouteConfigurator();
		} else if(ClassID.STORAGE_DOMAIN.equals(classId)) {
			return new StorageDomainConfigurator();
		} else if(ClassID.NEIGHBORE.equals(classId)) {
			return new SnmpTargetAddressConfigurator();
		} else if(ClassID.SNMP_MANAGER.equals(classId)) {
			return new SnmpManagerConfigurator();
		} else if(ClassID.IDENTITY.equals(classId)) {
			return new IdentityConfigurator();
		} else if(ClassID.SRP_CREDENTIALS.equals(classId)) {
			return new SRPCredentialsConfigurator();
		} else if(ClassID.CHAP_CREDENTIALS.equals(classId)) {
			return new CHAPCredentialsConfigurator();
		} else if(ClassID.VOLUME_OPERATION.equals(classId)) {
			return new VolumeOperationConfigurator();
		} else if(ClassID.MIRROR_SYNC.equals(classId)) {
			return new MirrorVolumeSyncConfigurator();
		} else if(ClassID.COPY_OPERATION.equals(classId)) {
			return new VolumeOperationConfigurator();
		} else if(ClassID.IDENTITY_NAME.equals(classId)) {
			return new IdentityNameConfigurator();
		} else if(ClassID.ACL_ENTRY.equals(classId)) {
			return new TargetAuthorizationConfigurator();
		} else if(ClassID.ALARM_TYPE.equals(classId)) {
			return new AlarmTypeConfigurator();
			
		} else if(ClassID.EMAIL_CONTACT.equals(classId)) {
			return new EmailContactConfigurator();
		} else if (ClassID.LU_IDENTIFIER.equals(classId)) {
			return new LUIdentifierConfigurator();
		} else if(ClassID.RADIUS_SERVER.equals(classId)) {
			return new RadiusServerConfigurator();
		} else if (ClassID.ISNS_SERVER.equals(classId)) {
			return new ISNSServerConfigurator();
		} else if (ClassID.SEQUENTIAL_ACCESS_DEVICE.equals(classId) ||
				ClassID.GENERAL_SCSI_DEVICE.equals(classId) || ClassID.GENERAL_PHYSICAL_STORAGE.equals(classId)) {
			return new PhysicalStorageConfigurator();
		} else if(ClassID.SNAPSHOT_VOLUME.equals(classId)) {
			return new SnapshotVolumeConfigurator();
		} else if (ClassID.FC_NODE.equals(classId)) {
			return new FCNodeConfigurator();
		} else if (ClassID.HARDWARE.equals(classId)) {
			return new HardwareConfigurator();
		} else if (ClassID.STATISTIC_INTERFACE.equals(classId)) {
			return new IfStatisticConfigurator();
			
		} else if (ClassID.ISCSI_CONNECTION.equals(classId)) {
			return new IScsiConnectionConfigurator();
			
		} else if (ClassID.ISCSI_INSTANCE.equals(classId)) {
			return new IScsiInstanceConfigurator();
		} else if (ClassID.ISCSI_SESSION.equals(classId)) {
			return new IScsiSessionConfigurator();
			
		} else if (ClassID.ISCSI_REMOTE_INITIATOR.equals(classId)) {
			return new IScsiRemoteInitatoresConfigurator();
			
		} else if (ClassID.ISCSI_REMOTE_INITIATOR_STATISTICS.equals(classId)) {
			return new IScsiRemoteInitatoresConfigurator();
		} else if (ClassID.ISCSI_SESSION_STATISTICS.equals(classId)) {
			return new IScsiSessionConfigurator();
			
		} else if (ClassID.STATISTIC_TCP_CONNECTION.equals(classId)) {
			return new TcpConnectionConfigurator();
		} else if (ClassID.STATISTIC_UDP_LISTENER.equals(classId)) {
			return new UDPListenerConfigurator();
		} else if (ClassID.SCSI_DEVICE.equals(classId)) {
			return new ScsiDeviceConfigurator();
			
		} else if (ClassID.SCSI_INITIATOR.equals(classId)) {
			return new ScsiInitiatorDeviceConfigurator();
			
		} else if (ClassID.SCSI_PORT.equals(classId)) {
			return new ScsiPortConfigurator();
		} else if (ClassID.ISCSI_REMOTE_TARGET.equals(classId)) {
			return new SCSIRemoteTargetConfigurator();
		} else if(ClassID.ISCSI_REMOTE_TARGET_PORTAL.equals(classId)) {
			return new SCSIRemoteTargetPortalConfigurator();
		} else if (ClassID.ISCSI_REMOTE_DISCOVERY_PORTAL.equals(classId)){
			return new ISCSIRemotePortalDiscoveryConfigurator();
		} else if (ClassID.CONSISTENCY_GROUP.equals(classId)){
			return new ConsistencyGroupConfigurator();
		} else if (ClassID.DR_CONSISTENCY_GROUP_PIT.equals(classId)){
			return new ConsistencyGroupPiTConfigurator();
		} else if (ClassID.GENERAL_PAIR.equals(classId)){
			return new PairConfigurator();
		} else if (ClassID.SYNC_PAIR.equals(classId)){
			return new SyncPairConfigurator();
		} else if (ClassID.ASYNC_PAIR.equals(classId)){
			return new AsyncPairConfigurator();
		} else if (ClassID.DR_ASYNC_PAIR_PIT.equals(classId)) {
			return new AsyncPairPiTConfigurator();
		} else if (ClassID.POLICY_START.equals(classId)){
			return new PolicyConfigurator();
		} else if (ClassID.POLICY_PARAMS.equals(classId)){
			return new PolicyParamConfigurator();
		} else if (ClassID.EXTENDED_PAIR.equals(classId)) {
			return new ExtendedPairConfigurator();
		} else if (ClassID.CF_SYNC_PAIR.equals(classId)) {
			return new SyncPairControlFunctionsConfigurator();
		} else if (ClassID.CF_ASYNC_PAIR.equals(classId)) {
			return new AsyncPairControlFunctionsConfigurator();
		} else if (ClassID.CF_CONSISTENCY_GROUP.equals(classId)) {
			return new CGControlFunctionsConfigurator();
		} else if (ClassID.ETHERNET_INTERFACE.equals(classId)) {
			return new IfConfigurator();
		} else if (ClassID.STORAGE_NOTIFICATION.equals(classId)) {
			return new RaidTrapConfigurator();
		} else if (ClassID.ATTACHED_RAID.equals(classId)) {
			return new AttachedRaidConfigurator();
		} else if (ClassID.SNAPSHOT_SCHEDULER.equals(classId)) {
			return new SnapshotSchedulerConfigurator();
		} else {			
			// An unknown ID raises UnsupportedClassVersionError, an Error and not an Exception, so
			// callers that catch only Exception will not catch it.
			throw new UnsupportedClassVersionError("Unknown ClassID: " + classId);
		}
	}
	
	/**
	 * Returns the V-Switch Active Object in the private map that matches the
	 * given V-Switch Id.
	 * 
	 * @param aVswitchId
	 *            The V-Switch Id.
	 * @return The V-Switch Active Object that matched the id.
	 */
	private VSwitchDataAOImpl getVSwitchAO(CommKeyClassId aVswitchId) {
		// Every routed request passes through here. A V-Switch that no create event added, or that
		// was already removed, makes the request throw IllegalArgumentException before anything is
		// sent.
		VSwitchDataAOImpl vswitchAo = myVswitchesMap.get(aVswitchId);
		if (vswitchAo == null) {
			throw new IllegalArgumentException(
					"Couldn't find the VS, vs ID from the map: " + aVswitchId
							+ "; myVswitchesMap: " + myVswitchesMap);
		}
		return vswitchAo;
	}

    /**
     * This element should be in the persistency database and not in the devices'.
     * 
     * @param aCED the ConfigElementData to ask about persistency.
     * @return true if the given element is kept in the persistency database, false otherwise.
     */
	private boolean isPersistency(ConfigElementData aCED) {
		// Cluster, site, alarm-type and e-mail-contact elements always belong to the persistency
		// store. A V-Switch element belongs there only when it has no comm keys; otherwise it is
		// handled as a device element.
		ClassID cid = aCED.getClassId();
		if (ClassID.CLUSTER.equals(cid) || ClassID.SITE.equals(cid)
				|| ClassID.ALARM_TYPE.equals(cid)
				|| ClassID.EMAIL_CONTACT.equals(cid)
				|| (ClassID.VSWITCH.equals(cid) && aCED.getCommKey() == null)) {
			return true;
		} else {
			return false;
		}
	}
	
	/** It returns the snmp manager ip associated to the specified VS CKCI.
	 * 
	 * @param aVS The specified VS CKCI.
	 * @return The VS's associated snmp manager. 
	 */
	public static synchronized String getSnmpManagerIp(CommKeyClassId aVS) throws SrCommException{
		// Static and synchronized on the class, so this method and getManagerTrapPort never run at
		// the same time; a null id is rejected before CommMgr is asked.
		if(aVS==null) {
			throw new IllegalArgumentException("The given VS's CKCI should not be null.");
		}
		// The V-Switch's first SNMP agent index selects the manager address.
		return CommMgr.getSnmpManagerIp(aVS.getMyFirstSnmpAgentIndex());
	}
	
	/**
	 * It returns the trap port for the specified VS CKCI.
	 * 
	 * @param aVS The specified VS CKCI.
	 * @return The VS's associated trap port.
	 */
	public static synchronized int getManagerTrapPort(CommKeyClassId aVS){
		if(aVS==null){
			throw new IllegalArgumentException("The given VS's CKCI should not be null.");
		}
		// The same first SNMP agent index selects the trap port.
		return CommMgr.getManagerTrapPort(aVS.getMyFirstSnmpAgentIndex());
	}

	@Override
	protected void __suspendPolling(final SrFuture<Void> aFuture, PollingGroupType aPollingType) throws Exception {
		// Suspends one polling group on every V-Switch AO in the map and completes through the
		// same finishing step as __suspendAllPolling.
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		for (VSwitchDataAOImpl curVsAO : myVswitchesMap.values()) {
			dependencyFutures.add(curVsAO.suspendPolling(aPollingType));
		}
		Runnable run = new Runnable() {
			@Override
			public void run() {
				suspendAllPollingFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);		
	}

	@Override
	protected void __resumePolling(final SrFuture<Void> aFuture, PollingGroupType aPollingType) throws Exception {
		final List<SrFuture<Void>> dependencyFutures = new ArrayList<SrFuture<Void>>();
		// Resumes one polling group on each AO, shut-down ones included, unlike
		// __resumeAllPolling; completion goes through suspendAllPollingFinished, which only merges
		// the futures' errors.
		for (VSwitchDataAOImpl curVsAO : myVswitchesMap.values()) {
			dependencyFutures.add(curVsAO.resumePolling(aPollingType));
		}
		Runnable run = new Runnable() {
			@Override
			public void run() {
				suspendAllPollingFinished(aFuture, dependencyFutures);
			};
		};
		DefaultFutureListener.listenTo(run, dependencyFutures);			
	}
}
