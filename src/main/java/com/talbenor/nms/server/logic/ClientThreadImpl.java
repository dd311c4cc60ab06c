/*
 * Serves as the server-side proxy for one connected client. Each client request method may first
 * write a user-log entry. It may also turn string hashes or keys into logic objects, then forwards
 * the call to the LogicMgrAOImpl singleton and registers a Runnable with DefaultFutureListener.
 * When the logic manager's future completes, that Runnable calls the matching ...Finished method,
 * which hands the outcome to the client's future through SrActiveObject.updateFutureByGivenFuture.
 * Server events travel the other way: each event method traces the event and pushes it to the
 * client's remote listener, and a RemoteException during a push tears the proxy down through
 * terminateClientThread. A static counter shared by all instances goes up in the constructor and
 * down on termination, and the lowered value is reported to the logic manager in a
 * ClientStateEvent.
 */
package com.talbenor.nms.server.logic;
import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import com.talbenor.nms.server.logic.dr.DRConsistencyGroup;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import java.util.Arrays;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import java.math.BigInteger;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import java.util.Properties;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClientConfigElementData;


/**
 * <p>
 * Implements a proxy to logic manager for each client.
 * </p>
 */
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener {

	/**
	 * The global counter for the number of existing client threads.
	 */
	private static int theClientThreadNumber = 0;

	/**
	 * The action words in these constants are spliced into user-log sentences. For example, a
	 * change request logged by logUserRemoveOrChange reads "The client <ip>:<port> tried to change
	 * the <class id> - <key> ...", and logUserCreate uses the create word the same way.
	 */
	private static final String CREATE_ACTION_STRING = "create";
	private static final String REMOVE_ACTION_STRING = "remove";
	/**
	 * Only logUserRemoveTree uses this wording, and only __deleteElementTree calls that helper. A
	 * whole-tree removal therefore differs from a single removal in the user log by these two
	 * words alone.
	 */
	private static final String REMOVE_TREE_ACTION_STRING = "remove tree";
	private static final String CHANGE_ACTION_STRING = "change";

	/**
	 * Every logUser* helper writes its audit sentence to this logger under SrLogCategories.USER.
	 * Audit text is therefore kept apart from the diagnostic traces, assertions and remote-failure
	 * messages that go to theLogger.
	 */
	private static SrLogger theUserLogger = SrLogger.getUserLogger();
	/**
	 * This diagnostic logger records the entering and exiting traces, the pre-send and post-send
	 * event lines, and every logAndAssert raised when a logic object cannot be resolved or a
	 * RemoteException surfaces in a callback.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * This is the remote endpoint that forwarded server events are pushed to. It is null when the
	 * constructor receives null and after terminateClientThread clears it. Every event method
	 * checks for null first, so a proxy without a listener, or one already terminated, skips
	 * forwarding without error.
	 */
	private ServerEventsListener myListener = null;
	/**
	 * myIP and myPort are read once from the listener stub in the constructor and used only for
	 * text: the user-log prefix built by getAddress and the termination message. Without a
	 * listener they keep their defaults, so getAddress returns "null:0".
	 */
	private String myIP;
	private int myPort;

	/**
	 * Increments the global client thread count.
	 */
	private static synchronized void incClientThreadCount() {
		// The increment, the decrement and the read all take the class lock through these three
		// synchronized static methods. Clients that connect and disconnect at the same time
		// therefore cannot lose an update of the shared count.
		theClientThreadNumber++;
	}

	/**
	 * Decrement the global client thread count.
	 */
	private static synchronized void decClientThreadCount() {
		// Only terminateClientThread calls this. The value it leaves is read right afterwards and
		// sent to the logic manager inside the ClientStateEvent.
		theClientThreadNumber--;
	}

	/**
	 * Returns the global client thread count.
	 */
	private static synchronized int getClientThreadCount() {
		// The read takes the same class lock as the two updates, so it always sees a completed
		// increment or decrement, never a partial one.
		return theClientThreadNumber;
	}

	/**
	 * Binds the new proxy to one client listener. A null listener is accepted: no address is read
	 * and no event will ever be forwarded, but the instance is still counted as a client thread.
	 */
	public ClientThreadImpl(ServerEventsListener aListener) throws RemoteException {
		// The RemoteException declared by this constructor can come from this base-class
		// construction or from the two stub address lookups below it.
		super();

		myListener = aListener;
		if (myListener != null) {
			// Both lookups read the address from the remote stub, so they run only when a listener
			// exists. Otherwise myIP stays null and myPort stays 0.
			myIP = Util.getStubIP(aListener);
			myPort = Util.getStubPort(aListener);
		}

		// The count goes up only after the fields are set. The matching decrement happens in
		// terminateClientThread, which is reached through closeSession or through a failed event
		// push.
		incClientThreadCount();
	}

	/**
	 * The audit entry is written before the request is sent and shows the identity key as resolved
	 * object text. It reads like "... tried to create <ACL class id> with the parameters: Identity
	 * = <identity>; Permission = <permission>; Position = 2". The aObject argument is not part of
	 * the entry.
	 */
	@Override
	protected void __createAclEntry(final SrFuture<Void> aFuture,
			String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) throws Exception {
		logUserCreate(ClassID.ACL,
				"Identity", getObjString(aIdentityCommKeyClassId),
				"Permission", aPermission,
				"Position", aPosition);

		// The logic manager returns a future at once. Nothing here waits on it, so this method
		// returns before the ACL entry exists, and the client learns the outcome only through
		// aFuture.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAclEntry(aObject, aIdentityCommKeyClassId, aPermission, aPosition);
		// DefaultFutureListener runs this Runnable once fromLogicFuture has completed. The
		// Runnable relays the result through the inherited createAclEntryFinished, which declares
		// RemoteException, and that is why the call is wrapped in a try.
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createAclEntryFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					// The exception is logged and asserted, not rethrown, because the Runnable
					// runs from the future listener and has no caller to pass it on to.
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createAclEntryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		// Hands the logic future's completion to the future the client holds. The method returns
		// null because its Void result carries nothing; the real result lives in aFutureToUpdate.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Logged as a change of the object named by the string hash, with the raw Vector shown as
	 * "Data". If the hash resolves to nothing, the entry reads "an unknown object", but the update
	 * is still forwarded.
	 */
	@Override
	protected void __updateAcl(final SrFuture<Void> aFuture,
			String aObject, Vector adata) throws Exception {
		logUserChange(aObject, "Data", adata);

		// The Vector is handed to the logic manager without any check or copy made here.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().updateAcl(aObject, adata);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					// Completion goes through updateAclFinished, which has the same SrFuture<Void>
					// shape as the other ACL relay.
					updateAclFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __updateAclFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * The password is kept out of the audit text. Only the user name appears, as a parameter,
	 * under type "User" and instance "N/A", because the user does not exist yet when the entry is
	 * written.
	 */
	@Override
	protected void __addUser(final SrFuture<Void> aFuture,
			String aUserName, String aPassword) throws Exception {
		logUserAction("Add", "User", "N/A",
				"UserName", aUserName);
		// The password is passed only to the logic manager. The returned future completes whenever
		// the logic manager finishes handling the add.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().addUser(aUserName, aPassword);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					// Relays through addUserFinished, which is overridden further down to copy the
					// logic future onto aFuture.
					addUserFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * The name the client sent is logged as the instance text without any lookup. The entry
	 * therefore shows the requested name even when no such user exists.
	 */
	@Override
	protected void __removeUser(SrFuture<Void> aFuture,
			String aUserToRemove) throws Exception {
		logUserAction("Remove", "User", aUserToRemove);
		// The name is resolved and cast to User before the request is sent. An object of another
		// class throws ClassCastException to the caller instead of arriving through the future,
		// while an unknown name reaches removeUser as null.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().removeUser((User) LogicMgrAOImpl.getInstance().getLogicObject(aUserToRemove));
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					removeUserFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __removeUsers(SrFuture<Void> aFuture,
			Vector aUsersList) throws Exception {
		// The list is resolved for the log by getObjString(Iterable). That helper drops names that
		// resolve to nothing, so only existing objects appear in the entry.
		logUserAction("Remove", "User", "N/A", "UsersList", getObjString(aUsersList));

		// Collects the resolved users. For a list ["u1", "u2"] where only u1 exists, u2 is
		// reported through logAndAssert and skipped, so removeUsers receives a Vector holding one
		// User.
		Vector paramList = new Vector();
		RemoteObject curLogicObj;
		for (Object curObj : aUsersList) {
			// Every entry is cast to String. A list that holds any other element type fails here
			// with ClassCastException, before the logic manager is called.
			curLogicObj = LogicMgrAOImpl.getInstance().getLogicObject((String) curObj);
			if (!(curLogicObj instanceof User)) {
				theLogger.logAndAssert(SrLogCategories.ERROR,
						"The alarms list should only contain users, but instead it contains a " + (curLogicObj == null ? null : curLogicObj.getClass()) + " instance.");
				continue;
			}
			paramList.add((User) curLogicObj);
		}
		// An empty list, or one in which no entry resolves, still leads to a call with an empty
		// Vector. Whether that does anything is up to the logic manager.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().removeUsers(paramList);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					// Completion reuses removeUserFinished, the same relay as the single-user
					// path. Both carry SrFuture<Void>.
					removeUserFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * The Integer percentage computed by the logic manager reaches the client only through this
	 * transfer. Nothing in this class inspects or caches the value.
	 */
	@Override
	protected Void __getCopyPercentageFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Finisher for __addUser. It runs from the listener callback after the logic manager's add has
	 * completed.
	 */
	@Override
	protected Void __addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	/**
	 * Shared by __removeUser and __removeUsers. Both register their callbacks against this same
	 * finisher.
	 */
	@Override
	protected Void __removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Copies the Boolean discovery status onto the client's future. The value itself is decided
	 * only by the logic manager.
	 */
	@Override
	protected Void __isDiscoverCompletedFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * A lookup with no user-log entry. The ISCSISession produced by the logic manager comes back
	 * through getSessionStubFinished.
	 */
	@Override
	protected void __getSessionStub(final SrFuture<ISCSISession> aFuture, CommKeyClassId aObject) throws IllegalArgumentException {
		final SrFuture<ISCSISession> fromLogicFuture = LogicMgrAOImpl.getInstance().getSessionStub(aObject);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					getSessionStubFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Hands the session object over to the client's future unchanged.
	 */
	@Override
	protected Void __getSessionStubFinished(SrFuture<ISCSISession> aFutureToUpdate, SrFuture<ISCSISession> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * A read-only query, so nothing is written to the user log. The percentage arrives later
	 * through __getCopyPercentageFinished.
	 */
	@Override
	protected void __getCopyPercentage(final SrFuture<Integer> aFuture, CommKeyClassId aObject) throws IllegalArgumentException {
		final SrFuture<Integer> fromLogicFuture = LogicMgrAOImpl.getInstance().getCopyPercentage(aObject);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					getCopyPercentageFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * A Boolean status query for one element key. It writes no audit entry and relays through
	 * isDiscoverCompletedFinished.
	 */
	@Override
	protected void __isDiscoverCompleted(final SrFuture<Boolean> aFuture, CommKeyClassId aObject) throws IllegalArgumentException {
		final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().isDiscoverCompleted(aObject);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					isDiscoverCompletedFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __silentAlarms(final SrFuture<Void> aFuture, List aAlarms) {
		// The list's entries are resolved for the log text, joined with "; ", and any that resolve
		// to nothing are left out. The operation text is "Silent" and there are no extra
		// parameters.
		logUserAction("Silent", "Alarm", getObjString(aAlarms));

		// This typed list receives only real Alarm instances. A missing entry or a non-Alarm entry
		// is reported through getInvalidLogicObjectInAlarmListString and skipped, so silentAlarms
		// never sees a null or a foreign object.
		List<Alarm> paramList = new ArrayList<Alarm>();
		RemoteObject curLogicObj;
		for (Object curObj : aAlarms) {
			// Each entry is cast to String as a hash. Any other element type throws
			// ClassCastException here, before the silence request is made.
			curLogicObj = LogicMgrAOImpl.getInstance().getLogicObject((String) curObj);
			if (!(curLogicObj instanceof Alarm)) {
				theLogger.logAndAssert(SrLogCategories.ERROR, getInvalidLogicObjectInAlarmListString(curLogicObj));
				continue;
			}
			paramList.add((Alarm) curLogicObj);
		}
		// A list in which nothing resolves still produces a call with an empty list.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().silentAlarms(paramList);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					silentAlarmsFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Builds the assertion text for a bad alarm-list entry. For null the result ends in "contains
	 * null." with two spaces, because the prefix already ends in a space. For an object it ends in
	 * "contains a class <fully qualified name> instance.", because appending a Class uses
	 * Class.toString, which adds "class ".
	 */
	private String getInvalidLogicObjectInAlarmListString(RemoteObject aObj) {
		StringBuilder retVal = new StringBuilder("The alarms list should only contain alarms, but instead it contains ");
		if (aObj == null) {
			retVal.append(" null.");
		} else {
			retVal.append("a ").append(aObj.getClass()).append(" instance.");
		}
		return retVal.toString();
	}

	/**
	 * Finisher for __silentAlarms. It copies the completion of the logic manager's silence request
	 * onto the client's future.
	 */
	@Override
	protected Void __silentAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __acknowledgeAlarms(final SrFuture<Void> aFuture, List aAlarms, long aperiod, String auserName) {
		// The period and the acknowledging user name are logged as parameters next to the resolved
		// alarm list. The instance text is "N/A" because several alarms may be involved.
		logUserAction("Acknowlegde", "Alarm", "N/A", "Alarms", getObjString(aAlarms), "Period", aperiod, "UserName", auserName);

		// This is a raw List, unlike the List<Alarm> in __silentAlarms, but the same filtering
		// applies. Only Alarm instances are added, and unresolved or foreign entries are asserted
		// and skipped.
		List paramList = new ArrayList();
		RemoteObject curLogicObj;
		for (Object curObj : aAlarms) {
			curLogicObj = LogicMgrAOImpl.getInstance().getLogicObject((String) curObj);
			if (!(curLogicObj instanceof Alarm)) {
				theLogger.logAndAssert(SrLogCategories.ERROR, getInvalidLogicObjectInAlarmListString(curLogicObj));
				continue;
			}
			paramList.add((Alarm) curLogicObj);
		}
		// aperiod and auserName are passed to the logic manager exactly as received. Their meaning
		// is not interpreted in this class.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().acknowledgeAlarms(paramList, aperiod, auserName);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					acknowledgeAlarmsFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __acknowledgeAlarms. It transfers the completion of the acknowledge request.
	 */
	@Override
	protected Void __acknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __unacknowledgeAlarms(final SrFuture<Void> aFuture, List aAlarms) {
		// Logged with only the resolved alarm list as instance text and no extra parameters,
		// unlike acknowledge, which also records period and user.
		logUserAction("Unacknowlegde", "Alarm", getObjString(aAlarms));

		// Same filtering as the acknowledge path: each hash is resolved, and only Alarm instances
		// reach unacknowledgeAlarms.
		List paramList = new ArrayList();
		RemoteObject curLogicObj;
		for (Object curObj : aAlarms) {
			curLogicObj = LogicMgrAOImpl.getInstance().getLogicObject((String) curObj);
			if (!(curLogicObj instanceof Alarm)) {
				theLogger.logAndAssert(SrLogCategories.ERROR, getInvalidLogicObjectInAlarmListString(curLogicObj));
				continue;
			}
			paramList.add((Alarm) curLogicObj);
		}
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().unacknowledgeAlarms(paramList);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					unacknowledgeAlarmsFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __unacknowledgeAlarms.
	 */
	@Override
	protected Void __unacknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Neither list is logged or inspected. Both are handed straight to the logic manager, and the
	 * result comes back as SrFuture<Void>.
	 */
	@Override
	protected void __setEmailEnabledAlarmTypes(final SrFuture<Void> aFuture, List aEnabledAlarmTypes, List aDisabledAlarmTypes) throws IllegalValueException, IllegalValueException {
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setEmailEnabledAlarmTypes(aEnabledAlarmTypes, aDisabledAlarmTypes);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					setEmailEnabledAlarmTypesFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Copies the completion of the e-mail alarm-type update onto the client's future.
	 */
	@Override
	protected Void __setEmailEnabledAlarmTypesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * The contact map is forwarded without a user-log entry, so its keys and values never appear
	 * in the audit trail.
	 */
	@Override
	protected void __setEmailContactParameters(final SrFuture<Void> aFuture, HashMap aParameters) {
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setEmailContactParameters(aParameters);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					setEmailContactParametersFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __setEmailContactParameters.
	 */
	@Override
	protected Void __setEmailContactParametersFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __abortCopyOper(final SrFuture<Void> aFuture, String aSource, CommKeyClassId aCopyOper) throws IllegalArgumentException, RemoteException {
		// The type text comes from the key's class ID with no lookup. The instance text needs a
		// lookup, so an unknown key yields an assertion and an empty instance string.
		logUserAction("Abort", getObjTypeString(aCopyOper), getObjString(aCopyOper));
		// The key is resolved and cast to CopyOperation before the request. A key of another class
		// throws ClassCastException to the caller, and an unknown key is sent as null together
		// with aSource.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortCopyOper(aSource, (CopyOperation) LogicMgrAOImpl.getInstance().getLogicObject(aCopyOper));
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					abortCopyOperFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __abortCopyOper. It relays the abort's completion.
	 */
	@Override
	protected Void __abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Refreshes the copy table for the given source. No audit entry is written, and the future
	 * only signals that the refresh has completed.
	 */
	@Override
	protected void __refreshCopyTable(final SrFuture<Void> aFuture, String aSource) throws IllegalArgumentException {
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshCopyTable(aSource);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					refreshCopyTableFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __refreshCopyTable.
	 */
	@Override
	protected Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}



	@Override
	protected void __restoreSnapshots(final SrFuture<Void> aFuture, String aSource, CommKeyClassId[] aSnapshots) throws RemoteException
	{
		// A null array fails in Arrays.asList before anything is logged or sent. An empty array
		// logs an empty instance string and sends an empty array.
		logUserAction("Restore", "Snapshots", getObjString(Arrays.asList(aSnapshots)));

		// objs[i] is filled from aSnapshots[i], so the order the client sent is kept. A key of
		// another class throws ClassCastException part way through the loop and nothing is sent,
		// while unknown keys leave null slots in the array.
		SnapshotVolume[] objs = new SnapshotVolume[aSnapshots.length];

		for (int i = 0; i < objs.length; i++)
		{
			objs[i] = (SnapshotVolume)LogicMgrAOImpl.getInstance().getLogicObject(aSnapshots[i]);
		}

		// The resolved array is handed to the logic manager together with the source string.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().restoreSnapshots(aSource, objs);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					restoreSnapshotsFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					// The message is wrapped in an explicit Object array here, while other
					// callbacks rely on the varargs form. The logged text is the same.
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __restoreSnapshots.
	 */
	@Override
	protected Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createAsyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCG) throws IllegalValueException
	{
        // Every key is logged through getObjString(CommKeyClassId), which prints "N/A" for a null
        // key. Optional snapshot or journal keys left null therefore still give a complete entry,
        // and aCG appears as its raw hash.
        logUserCreate(ClassID.ASYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun, "PrimarySnapshotId", getObjString(aPrimarySnapshotId), "SecondarySnapshotId", getObjString(aSecondarySnapshotId), "SecondarySnapshotParams", aSecondarySnapshotParams, "PrimaryJournalId", getObjString(aPrimaryJournalId), "SecondaryJournalId", getObjString(aSecondaryJournalId), "CG", aCG);

        // Only the consistency group is resolved here: its hash is looked up and cast to
        // DRConsistencyGroup. The other keys are passed as keys. A hash of another class throws
        // ClassCastException before the request, while an unknown hash sends null.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAsyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, (DRConsistencyGroup)LogicMgrAOImpl.getInstance().getLogicObject(aCG));

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createAsyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __createAsyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws IllegalValueException
	{
        // The alias and the three policy maps are logged as given, each map printed by its own
        // toString. No consistency group object is looked up for the entry.
        logUserCreate(ClassID.ASYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun, "PrimarySnapshotId", getObjString(aPrimarySnapshotId), "SecondarySnapshotId", getObjString(aSecondarySnapshotId), "SecondarySnapshotParams", aSecondarySnapshotParams, "PrimaryJournalId", getObjString(aPrimaryJournalId), "SecondaryJournalId", getObjString(aSecondaryJournalId), "CgAlias", aCgAlias, "PitPolicy", aPitPolicy, "TransferPolicy", aTransferPolicy, "MergePolicy", aMergePolicy);

        // Unlike the aCG overload, the alias goes through unresolved, together with the
        // point-in-time, transfer and merge policy maps.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAsyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createAsyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * All three createAsyncPair overloads relay their completion through this one finisher.
	 */
	@Override
	protected Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createAsyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws IllegalValueException
	{
        // This overload carries no consistency group at all; only the policy maps come with the
        // pair keys, and the log shows them as their map text.
        logUserCreate(ClassID.ASYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun, "PrimarySnapshotId", getObjString(aPrimarySnapshotId), "SecondarySnapshotId", getObjString(aSecondarySnapshotId), "SecondarySnapshotParams", aSecondarySnapshotParams, "PrimaryJournalId", getObjString(aPrimaryJournalId), "SecondaryJournalId", getObjString(aSecondaryJournalId), "PitPolicy", aPitPolicy, "TransferPolicy", aTransferPolicy, "MergePolicy", aMergePolicy);

        // Every key is passed to the logic manager as a key, with no resolution in this method.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAsyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams, aPrimaryJournalId, aSecondaryJournalId, aPitPolicy, aTransferPolicy, aMergePolicy);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createAsyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __createSyncPair(final SrFuture<Void> aFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun) throws IllegalValueException
	{
        // Logged under the sync-pair class ID with the targets and both LUN numbers. Because the
        // LUNs are Integer objects, a null LUN simply prints as null.
        logUserCreate(ClassID.SYNC_PAIR, "InitialSyncType", aInitialSyncType, "Primary", getObjString(aPrimaryId), "Secondary", getObjString(aSecondaryId), "LocalTarget", aLocalTarget, "LocalLun", aLocalLun, "RemoteTarget", aRemoteTarget, "RemoteLun", aRemoteLun);

		// A sync pair takes no snapshot, journal or policy arguments; only the initial sync type,
		// the two keys and the target/LUN addressing are sent.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSyncPair(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun, aRemoteTarget, aRemoteLun);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					createSyncPairFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __createSyncPair.
	 */
	@Override
	protected Void __createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __clusterSync(final SrFuture<Void> aFuture) throws IllegalValueException
	{
		// This operation has no target object, so both the type and the instance text read "N/A".
		logUserAction("Cluster Sync", "N/A", "N/A");

		// Takes no arguments; the logic manager decides what a cluster synchronization covers.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().clusterSync();

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run()
			{
				try
				{
					clusterSyncFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp,  new Object[]{"A remote exception has been thrown inside a server context."});
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __clusterSync.
	 */
	@Override
	protected Void __clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Forwards the event as is to the client listener. A remote failure while sending
	 * terminates this client thread.
	 *
	 * @param aEvent The event to forward
	 */
	@Override
	protected Void __elementCreated(ElementEvent aEvent)
	{
		// The entry trace records the event before the null check, so even a null event leaves an
		// entry and exit pair in the trace.
		theLogger.traceEntering("", aEvent);

		// A null event is asserted and dropped. Nothing is sent and the client thread keeps
		// running.
		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}


		// The pre-send text is built by getLogEventString and reads like "Going to fire <type>
		// (serial# 17) event for <class id> <source> to <listener>". It is empty when the event
		// has no source.
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			// After termination myListener is null, so this check turns later events into quiet
			// no-ops instead of NullPointerExceptions.
			if (myListener != null)
			{
				myListener.elementCreated(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			// A failed push is logged through error() at INFORMATIVE level rather than asserted,
			// and the proxy is then torn down.
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// Termination unregisters this proxy, lowers the client count and clears myListener,
			// so no later event tries this client again.
			terminateClientThread();
		}
		// The post-send trace also runs after a failure. Termination has already cleared the
		// listener by then, so the text ends in "to null".
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __elementRemoved(ElementEvent aEvent)
	{
		// Removal events follow the same trace, check, push and teardown sequence as creation
		// events.
		theLogger.traceEntering("", aEvent);

		// A null removal event is asserted and skipped, and the proxy stays alive.
		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}


		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's elementRemoved, which can throw RemoteException if
				// the client is unreachable.
				myListener.elementRemoved(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// One failed removal push is enough to end the whole client session.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __elementChanged(ElementEvent aEvent)
	{
		// Change events are traced on entry with the event object as the traced argument.
		theLogger.traceEntering("", aEvent);

		// A null change event is asserted and skipped, and the proxy stays alive.
		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}


		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's elementChanged. That same listener method also
				// receives configuration-change events from __logConfigChange.
				myListener.elementChanged(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// A failed push tears the proxy down; the post-send trace still runs below it.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __logConfigChange(ElementEvent aEvent)
	{
		// Configuration-change events pass through the same null check and tracing as element
		// events.
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}

		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Configuration-change events reach the client through elementChanged. The client
				// therefore cannot tell them apart from ordinary element changes by the callback
				// alone, only by the event's contents.
				myListener.elementChanged(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// As with the other pushes, a RemoteException ends this client's session.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __startDiscovering(ElementEvent aEvent)
	{
		// Discovery-start events use the same forwarding sequence as element events.
		theLogger.traceEntering("", aEvent);

		// A null event is asserted and skipped without ending the session.
		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's startDiscovering.
				myListener.startDiscovering(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// Failure here also removes the proxy from the logic manager's element listeners.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __discoverCompleted(ElementEvent aEvent)
	{
		// Discovery-completion events use the same forwarding sequence.
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}

		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's discoverCompleted. The polling query
				// __isDiscoverCompleted offers the same information on request.
				myListener.discoverCompleted(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// A failed push ends the session and lowers the shared client count.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __connectionTimeOut(ElementEvent aEvent)
	{
		// Connection time-out events are forwarded, not acted on; this proxy only reports them.
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}

		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's connectionTimeOut. If the push itself fails, the
				// proxy ends as well.
				myListener.connectionTimeOut(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// The teardown on failure is the same as for every other forwarded event.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}


	// Not forwarded to the client.
	@Override
	protected Void __configurationError(ElementEvent aEvent)
	{
		// This method neither traces nor null-checks the event, so a null aEvent is accepted
		// silently.
		return null;
	}


	// Not forwarded to the client.
	@Override
	protected Void __fatalConfigurationError(ElementEvent aEvent)
	{
		// Like the non-fatal variant, the event is not traced, checked or sent on.
		return null;
	}


	@Override
	protected Void __startManualDiscovering(ElementEvent aEvent)
	{
		// Manual discovery start is forwarded with the same trace and teardown rules.
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's startManualDiscovering, which the client can tell
				// apart from an automatic startDiscovering.
				myListener.startManualDiscovering(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}

	@Override
	protected Void __startReset(ElementEvent aEvent)
	{
		// Reset-start events follow the shared forwarding sequence.
		theLogger.traceEntering("", aEvent);

		if (aEvent == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given event should not be null"});
			theLogger.traceExiting("Exiting because the given parameter is null", "NULL");
			return null;
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPreSendingString(aEvent));

		try
		{
			if (myListener != null)
			{
				// Pushes through the listener's startReset.
				myListener.startReset(aEvent);
			}
		}
		catch (RemoteException exp)
		{
			theLogger.error(SrLogCategories.INFORMATIVE, exp, new Object[]{"A remote exception occured while firing an event to the client: ", myListener});
			// A failed push ends the client session.
			terminateClientThread();
		}
		theLogger.trace(SrLogCategories.INFORMATIVE, getLogEventPostSendingString(aEvent));

		theLogger.traceExiting("Normal exit", "Null");

		return null;
	}
    
    /**
     * This method is responsible of firing an event to the client informing him that a vswitch with the 
     * same info already exists in the server.
     * @param aEvent An event containing information about the vswitch that was not added.
     */
	protected Void __alreadyKnownByVSwitch(ElementEvent aEvent) {
        // Here the logger gets the message as a plain string, without the explicit Object array
        // used by the methods above; the trace is the same.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        // The pre-send line names the event type and serial number of the rejected vswitch event.
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's alreadyKnownByVSwitch.
                myListener.alreadyKnownByVSwitch(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // As elsewhere, a RemoteException ends this session.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }
    
    /**
     * This method is responsible for firing an event to the client informing it that an element was
     * removed from a vswitch. 
     * @param aEvent An event of type ElementEvent describing the removed element.
     */	
    protected Void __fireElementRemoveFromVSwitch(ElementEvent aEvent) {
        // Removal-from-vswitch events are forwarded under the same rules.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's fireElementRemoveFromVSwitch.
                myListener.fireElementRemoveFromVSwitch(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // A failed push ends the session.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }
    
    /**
     * This event is called if an alarm opened on an element of this client.  
     * @param aEvent The Alarm event fired.
     */
    protected Void __alarmOpened(AlarmEvent aEvent) {
        // Alarm events are traced like element events, but the post-send line also appends the
        // alarm itself.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's alarmOpened.
                myListener.alarmOpened(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // Teardown happens before the post-send trace, which still reads the alarm from the
            // event.
            terminateClientThread();
        } // End catch
        
        // Logging after sending the event.
        try {
            // getAlarm is declared to throw RemoteException, hence the separate try. The alarm is
            // appended in parentheses after the post-send text, as in "After  firing <type> ... to
            // <listener> (<alarm>) ".
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getAlarm() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        // Reached on every path that got past the null check, including a failed push.
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }
    
    /**
     * This event is called if an alarm was closed on an element of this client.  
     * @param aEvent The Alarm event fired.
     */
    protected Void __alarmClosed(AlarmEvent aEvent) {
        // Alarm-closed events use the same sequence as alarm-opened ones.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's alarmClosed.
                myListener.alarmClosed(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        // Logging after sending the event.
        try {
            // The closed alarm is appended to the post-send trace in parentheses. The try is
            // needed because getAlarm declares RemoteException.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getAlarm() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }

    /**
     * This event is called if an alarm was changed on an element of this client.  
     * @param aEvent The Alarm event fired.
     */
	protected Void __alarmChanged(AlarmEvent aEvent) {
        // Alarm-changed events use the same sequence.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's alarmChanged.
                myListener.alarmChanged(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        // Logging after sending the event.
        try {
            // Appends the changed alarm to the post-send trace, guarded because getAlarm declares
            // RemoteException.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getAlarm() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    /**
     * This event is called if the propagated state of an element of this client was changed.  
     * @param aEvent The propagated state event fired.
     */
    protected Void __propagatedStateChanged(PropagatedStateEvent aEvent) {
        // Propagated-state events are traced like alarm events, except that the state, not an
        // alarm, is appended afterwards.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's propagatedStateChanged.
                myListener.propagatedStateChanged(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        // Logging after sending the event.
        try {
            // getState is declared to throw RemoteException, so the post-send trace is guarded.
            // The state appears in parentheses after the standard text.
            theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent),
                    " (" + aEvent.getState() + ") ");
        }
        catch (RemoteException exp) {
        	// A remote exception can never occur.
            theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                    "inside a server context.");
        }
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }
    
    /**
     * This event is called when the snmp agent of an element is no longer responding (timeout).  
     * @param aEvent the event that indicates which element is not responding to the snmp requests.
     */
    protected Void __snmpError(ElementEvent aEvent) {
        // SNMP error events follow the plain forwarding sequence, with no extra data in the
        // post-send trace.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's snmpError.
                myListener.snmpError(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // A failure to deliver the SNMP error itself ends this client's session.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    
    /** 
     * This method delegates to the LogicMgr the server check connectivity method.  
     */
    protected void __checkConnectivity(final SrFuture<Void> aFuture) {
        
        // Invoking the logic to check the connectivity.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().checkConnectivity();
        
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // Runs once the logic manager's connectivity check completes; the result type is Void,
            // so only completion is passed on.
            public void run() {
                try {
                    // Relays through checkConnectivityFinished.
                    checkConnectivityFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
        // The explicit return does nothing; the outcome reaches the client only through aFuture.
        return;
    }
    
    /**
     * Finisher for __checkConnectivity.
     */
    protected Void __checkConnectivityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * This method is responsible for firing an event to the client informing him that the server 
     * was shutdown.
     * @param aEvent An event about the event itself.
     */
    protected Void __serverWasShutdown(ElementEvent aEvent) {
        // Shutdown notices are forwarded under the same rules as other events.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's serverWasShutdown. A client that is already gone
                // makes this push fail, and that failure removes the proxy.
                myListener.serverWasShutdown(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            // Teardown from this point also reports the lowered client count to the logic manager.
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
        return null;
    }


    /**
     * This event is called when the server starts discovering resources of an element 
     * under it's logical structure.  
     * @param aEvent The discovery started event fired.
     */
    protected Void __drDiscoveryStarted(ElementEvent aEvent) {
        // DR discovery-start events use the plain forwarding sequence.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's drDiscoveryStarted.
                myListener.drDiscoveryStarted(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }
    
    /**
     * This event is called when the server finishes the discovery of the resources of an element 
     * under it's logical structure.  
     * @param aEvent The discovery completed event fired.
     */
    protected Void __drDiscoveryCompleted(ElementEvent aEvent) {
        // DR discovery-completion events use the plain forwarding sequence.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's drDiscoveryCompleted.
                myListener.drDiscoveryCompleted(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    /**
     * This event is called when the server finishes the system discovery.  
     * @param aEvent The discovery completed event fired.
     */
    protected Void __systemDiscoveryCompleted(ElementEvent aEvent) {
        // System-wide discovery completion is forwarded like the other discovery events.
        theLogger.traceEntering("", aEvent);
        if (aEvent == null) {
            theLogger.logAndAssert(SrLogCategories.ERROR,"The given event should not be null");
            theLogger.traceExiting("Exiting because the given parameter is null","NULL");
            return null;
        }
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPreSendingString(aEvent));
        try {
            //	Calling the client remote implementation
            if (myListener != null) {
                // Pushes through the listener's systemDiscoveryCompleted.
                myListener.systemDiscoveryCompleted(aEvent);
            }
        } // End try
        catch (RemoteException exp) {
            theLogger.error(SrLogCategories.INFORMATIVE,exp,"A remote exception occured " +
                    "while firing an event to the client: ", myListener);
            terminateClientThread();
        } // End catch
        theLogger.trace(SrLogCategories.INFORMATIVE,getLogEventPostSendingString(aEvent));
        theLogger.traceExiting("Normal exit","Null");
    	return null;
    }

    /**
     * This method is used to check if a listener is registered to the active client.
     * @param aListener the listener to be checked if it is registered to this client.
     */
    protected void __isRegisterAsListener(final SrFuture<Boolean> aFuture, ElementListener aListener) {
        // Invoking the logic to get the needed information.
        final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().isRegisterAsListener(aListener);
       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // The registration answer comes from the logic manager, not from comparing aListener
            // with this proxy's own myListener.
            public void run() {
                try {
		            // Relays the Boolean through isRegisterAsListenerFinished.
		            isRegisterAsListenerFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
        
        // The explicit return is a no-op; the answer arrives asynchronously.
        return;
    }
    
    /**
     * Copies the Boolean registration answer onto the client's future.
     */
    protected Void __isRegisterAsListenerFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /** 
     * Method for file download. 
     */
    protected void __downloadFile(final SrFuture<byte[]> aFuture, String aFileName) throws IllegalArgumentException {

        // Invoking the logic to get the needed information.
        final SrFuture<byte[]> fromLogicFuture = LogicMgrAOImpl.getInstance().downloadFile(aFileName);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // The file content travels back as the byte[] value of the future. Downloads write no
            // audit entry.
            public void run() {
                try {
                    downloadFileFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
    }

    /**
     * Transfers the downloaded bytes to the client's future as one array.
     */
    protected Void __downloadFileFinished(SrFuture<byte[]> aFutureToUpdate, SrFuture<byte[]> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /** 
     * Method for file upload.
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.  
     */
    protected void __uploadFile(final SrFuture<Void> aFuture, byte[] aFiledata) throws IllegalArgumentException {
        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().uploadFile(aFiledata);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // The uploaded bytes go to the logic manager as one array, and no audit entry records
            // the upload.
            public void run() {
                try {
                    uploadFileFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
    }

    /**
     * Finisher for __uploadFile; it signals only completion.
     */
    protected Void __uploadFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * This method is used for deleting an existing element.
     * 
     * @param aObject the key of the element to be deleted.
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.
     * @throws IllegalValueException in case that the value specified is not found.
     */
	protected void __deleteElement(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
	    // The audit entry is written first, and logUserRemove reads the key's class ID directly. A
	    // null key therefore throws NullPointerException before the delete request is made.
	    logUserRemove(aObject);
	    
        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().deleteElement(aObject);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // Runs after the logic manager's delete completes and relays through
            // deleteElementFinished.
            public void run() {
                try {
                    deleteElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

	/**
	 * The string-hash variant. Its audit entry resolves the hash and says "an unknown object" when
	 * nothing matches, but the delete is still forwarded.
	 */
	protected void __deleteElement(final SrFuture<Void> aFuture, String aObject) throws IllegalArgumentException, IllegalValueException {
	    // Goes through the String overload of logUserRemove, which looks the hash up only to build
	    // the text.
	    logUserRemove(aObject);

	    // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().deleteElement(aObject);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    deleteElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

    /**
     * Shared by both deleteElement overloads and by __deleteElementTree.
     */
    protected Void __deleteElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }


    /**
     * This method is used for changing an existing element.
     * 
     * @param aObject the key of the element to be changed.
     * @param aCode the parameter to be changed on this element.
     * @param aValue the new value of the parameter.
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.
     * @throws IllegalValueException in case that the value specified is not found.
     */
	protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) throws IllegalArgumentException, IllegalValueException {
        // Logs the parameter code and the new value, as in "... tried to change the <class id> -
        // <key> with the parameters: Code = <code>; Value = 42".
        logUserChange(aObject, "Code", aCode, "Value", aValue);
        
        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aCode, aValue);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // Runs when the single-parameter change has completed in the logic manager.
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

	/**
	 * The string-hash variant. An unknown hash is logged as "an unknown object", and the change is
	 * still sent.
	 */
	protected void __changeElement(final SrFuture<Void> aFuture, String aObject, ClientParameterCode aCode, Object aValue) throws IllegalArgumentException, IllegalValueException {
        // Same pair layout as the key variant; only the object description differs.
        logUserChange(aObject, "Code", aCode, "Value", aValue);

        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aCode, aValue);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}
	
    /**
     * This method is used for changing a number of parameters of an existing element
     *    
     * @param aObject the key of the element to be changed.
     * @param aParameterList a map of ParameterString and new parameter Value
     * @throws IllegalArgumentException in case there is a problem with one/more of the arguments.
     * @throws IllegalValueException in case that the value specified is not found.
     */  
	protected void __changeElement(final SrFuture<Void> aFuture, CommKeyClassId aObject, HashMap aParameterList) throws IllegalArgumentException, IllegalValueException
	{
        // The whole map is logged as one value under "ParameterList", so every entry appears in
        // the map's own toString form.
        logUserChange(aObject, "ParameterList", aParameterList);

        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aParameterList);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            // Runs when the multi-parameter change has completed.
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}
	
    /**
     * The string-hash, map-based variant of the change request.
     */
    protected void __changeElement(final SrFuture<Void> aFuture, String aObject, HashMap aParameterList) throws IllegalArgumentException, IllegalValueException
	{
        // Logged through the String overload, which resolves the hash only for the text.
        logUserChange(aObject, "ParameterList", aParameterList);

        // Invoking the logic to get the needed information.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changeElement(aObject, aParameterList);
	       	
        // Making sure that when the job finishes the specified method is called.
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    changeElementFinished(aFuture, fromLogicFuture);
                }
                catch (RemoteException exp) {
                	// A remote exception can never occur.
                    theLogger.logAndAssert(SrLogCategories.ERROR,exp,"A remote exception has been thrown " +
                            "inside a server context.");
                }
            }
        },fromLogicFuture);
	}

  /**
   * All four changeElement overloads relay their completion through this finisher.
   */
  @Override
  protected Void __changeElementFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * A read-only consistency check keyed by one element. The map it returns is whatever the logic
   * manager produces, relayed untouched, and no audit entry is written.
   */
  @Override
  protected void __checkConsistencyBetweenVSwitches(final SrFuture<HashMap> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException {
    // Call logic manager internally (in server context), and get a future of it.
    final SrFuture<HashMap> fromLogicFuture = LogicMgrAOImpl.getInstance().checkConsistencyBetweenVSwitches(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          checkConsistencyBetweenVSwitchesFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

  }

  /**
   * Copies the consistency map onto the client's future.
   */
  @Override
  protected Void __checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> aFutureToUpdate, SrFuture<HashMap> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * No user-log entry is written for this request. The Boolean result comes back through
   * setStateSeverityFinished.
   */
  @Override
  protected void __setStateSeverity(final SrFuture<Boolean> aFuture, final CommKeyClassId aObject, final AlarmSeverity aState) throws IllegalArgumentException {
    final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().setStateSeverity(aObject, aState);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          setStateSeverityFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
  }

  /**
   * Copies the Boolean answer of the severity change onto the client's future.
   */
  @Override
  protected Void __setStateSeverityFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * Sends the acknowledge severity for one element without an audit entry.
   */
  @Override
  protected void __setAcknowledgeStateSeverity(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final AlarmSeverity aSeverity) throws IllegalArgumentException {
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setAcknowledgeStateSeverity(aObject, aSeverity);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          setAcknowledgeStateSeverityFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
  }

  @Override
  protected Void __setAcknowledgeStateSeverityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }
  
  /**
   * The object list and the code array are passed through as given. An empty list still produces a
   * request.
   */
  @Override
  protected void __refreshFields(final SrFuture<Void> aFuture, final List<Object> aObject, final ClientParameterCode[] aCodes) throws Exception {
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshFields(aObject, aCodes);
    
    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          refreshFieldsFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);    
  }

  @Override
  protected Void __refreshFieldsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * Both log helpers resolve the same hash separately, so two lookups happen before the request. A
   * missing hash asserts twice and logs an empty type and an empty instance.
   */
  @Override
	protected void __startReplicate(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Start replicate", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          startReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

	/**
	 * Here the type text comes straight from the key's class ID; only the instance text needs a
	 * lookup.
	 */
	@Override
	protected void __startReplicate(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Start replicate", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          startReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

  /**
   * Shared by the String, key and DRActivate-array overloads of startReplicate.
   */
  @Override
  protected Void __startReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * The audit entry is fixed text with instance "N/A", and the hash itself is not recorded.
   */
  @Override
	protected void __abortReplicate(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Abort", "Replicate", "N/A");

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          abortReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

	/**
	 * Like the String variant, the log does not identify which object's replication was aborted.
	 */
	@Override
	protected void __abortReplicate(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Abort", "Replicate", "N/A");

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          abortReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

  /**
   * Type and instance are both resolved from the hash; a missing object gives empty texts but
   * still sends the request.
   */
  @Override
	protected void __plannedFailover(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Planned failover", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().plannedFailover(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          plannedFailoverFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

	}

  /**
   * Logged with the resolved type and object before the logic manager is called.
   */
  @Override
	protected void __fallback(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
	  // log.
    logUserAction("Fallback", getObjTypeString(aObject), getObjString(aObject));
    
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().fallback(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          fallbackFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}
	
  /**
   * Shared by both fallback overloads.
   */
  @Override
  protected Void __fallbackFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  @Override
	protected void __disasterOccured(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
	  // Here the request is issued before the audit entry is written. If the logic call throws,
	  // nothing is logged, whereas the neighbouring DR operations log first.
	  final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().disasterOccured(aObject);

	  // log.
    logUserAction("Disaster occured", getObjTypeString(aObject), getObjString(aObject));
    
    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          disasterOccuredFinished(aFuture, fromLogicFuture);

         } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}

  /**
   * The type comes from the key's class ID, and the instance from the resolved object.
   */
  @Override
	protected void __forceReplicate(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
    logUserAction("Force replicate", getObjTypeString(aObject), getObjString(aObject));
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().forceReplicate(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          forceReplicateFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}

  /**
   * Finisher for __forceReplicate.
   */
  @Override
  protected Void __forceReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * This point-in-time refresh writes no audit entry.
   */
  @Override
	protected void __refreshPiTs(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException {
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshPiTs(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          refreshPiTsFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}

  /**
   * Finisher for __refreshPiTs.
   */
  @Override
  protected Void __refreshPiTsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }
  
  /**
   * The volume key is logged through getObjString, which prints "N/A" when the key is null.
   */
  @Override
  protected void __recover(final SrFuture<Void> aFuture, final String aObject, final CommKeyClassId aVolume) throws IllegalArgumentException, IllegalValueException { 

    // log.
    logUserAction("Recover", getObjTypeString(aObject), getObjString(aObject), "Volume", getObjString(aVolume));

    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().recover(aObject, aVolume);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          recoverFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);    
  }
  
  /**
   * Shared by both recover overloads.
   */
  @Override
  protected Void __recoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

  /**
   * Unlike the shorter overload, the volume, snapshot and journal keys are logged as raw keys
   * through their toString, not resolved to object text.
   */
  @Override
  protected void __recover(final SrFuture<Void> aFuture, final String aObject, final CommKeyClassId aVolume, final  CommKeyClassId aSnapshot, 
      final CommKeyClassId aJournal) throws IllegalArgumentException, IllegalValueException {

    // log.
    logUserAction("Recover", getObjTypeString(aObject), getObjString(aObject), "Volume", aVolume, "Snapshot", aSnapshot, "Journal", aJournal);
    
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().recover(aObject, aVolume, aSnapshot, aJournal);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          recoverFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
  }
  
  /**
   * A Boolean query about the volumes under one object, with no audit entry.
   */
  @Override
  protected void __checkNonFunctionalOfVolumes(final SrFuture<Boolean> aFuture, final String aObject) throws IllegalArgumentException {

    // Run logic manager and get its future
    final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().checkNonFunctionalOfVolumes(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          checkNonFunctionalOfVolumesFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);

  }
  
  /**
   * Copies the Boolean answer onto the client's future.
   */
  @Override
  protected Void __checkNonFunctionalOfVolumesFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }
	
	/**
	 * Logged under type "Initial sync" with instance "N/A". The pair's resolved text appears only
	 * as the "Pair" parameter.
	 */
	@Override
	protected void __endInitialSync(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
	  // log.
    logUserAction("End", "Initial sync", "N/A", "Pair", getObjString(aObject));
    
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().endInitialSync(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          endInitialSyncFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}
	
	/**
	 * Finisher for __endInitialSync.
	 */
	@Override
	protected Void __endInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
	}
	
  /**
   * The resolved class name and object text are passed as one name/value pair, so the class name
   * becomes the parameter name, as in "using the parameters: <class name> = <object>".
   */
  @Override
  protected void __abortInitialSync(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {
    // log.
    logUserAction("Abort", "Initial sync", "N/A", getObjTypeString(aObject), getObjString(aObject));
    
    // Run logic manager and get its future
    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortInitialSync(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          abortInitialSyncFinished(aFuture, fromLogicFuture);
        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
}

	/**
	 * Finisher for __abortInitialSync.
	 */
	@Override
  protected Void __abortInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
  }

	/**
	 * Logged with resolved type and object. A missing hash yields empty texts plus two assertions.
	 */
	@Override
	protected void __startInitialSync(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException, IllegalValueException {

    // log.
    logUserAction("Start initial sync", getObjTypeString(aObject), getObjString(aObject));

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startInitialSync(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          startInitialSyncFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);
	}
	
	/**
	 * Finisher for __startInitialSync.
	 */
	@Override
	protected Void __startInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
	    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
	    return null;
	}

	/**
	 * A progress refresh, not audited; only completion is reported.
	 */
	@Override
	protected void __refreshInitialSyncProgress(final SrFuture<Void> aFuture, final String aObject) throws IllegalArgumentException {

    final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshInitialSyncProgress(aObject);

    // Once the logic-manager's future is done, update the client's future with its result.
    DefaultFutureListener.listenTo(new Runnable() {

      @Override
      public void run() {
        try {
          refreshInitialSyncProgressFinished(aFuture, fromLogicFuture);

        } catch (RemoteException exp) {
          theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
        }

      }
    }, fromLogicFuture);  
	}
	
	/**
	 * Finisher for __refreshInitialSyncProgress.
	 */
	@Override
	protected Void __refreshInitialSyncProgressFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
    return null;
	}
    
    /**
     * Returns a DRSyncPair looked up from the hash, without an audit entry.
     */
    @Override
    protected void __returnSource(final SrFuture<DRSyncPair> aFuture, final String aObject) throws IllegalArgumentException {
        final SrFuture<DRSyncPair> fromLogicFuture = LogicMgrAOImpl.getInstance().returnSource(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                returnSourceFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Copies the DRSyncPair result onto the client's future.
     */
    @Override
    protected Void __returnSourceFinished(SrFuture<DRSyncPair> aFutureToUpdate, SrFuture<DRSyncPair> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Neither the activation state nor the snapshot flag is audited. The Boolean result arrives
     * through validAndActivateFinished.
     */
    @Override
    protected void __validAndActivate(final SrFuture<Boolean> aFuture, final String aObject, final DRActivateConstant aState, final boolean aIsSnapshotNeeded) throws IllegalArgumentException, IllegalValueException {
        final SrFuture<Boolean> fromLogicFuture = LogicMgrAOImpl.getInstance().validAndActivate(aObject, aState, aIsSnapshotNeeded);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                validAndActivateFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Copies the Boolean validation result onto the client's future.
     */
    @Override
    protected Void __validAndActivateFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Finisher for __validAndActivateCluster, which appears further down.
     */
    @Override
    protected Void __validAndActivateClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * A String[] query comparing aliases; it writes no audit entry.
     */
    @Override
    protected void __checkAliasConsistencyBetweenVSwitches(final SrFuture<String[]> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException {
        final SrFuture<String[]> fromLogicFuture = LogicMgrAOImpl.getInstance().checkAliasConsistencyBetweenVSwitches(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                checkAliasConsistencyBetweenVSwitchesFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Copies the String[] result onto the client's future.
     */
    @Override
    protected Void __checkAliasConsistencyBetweenVSwitchesFinished(SrFuture<String[]> aFutureToUpdate, SrFuture<String[]> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Returns an Integer result from the logic manager, without an audit entry.
     */
    @Override
    protected void __synchronize(final SrFuture<Integer> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        final SrFuture<Integer> fromLogicFuture = LogicMgrAOImpl.getInstance().synchronize(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                synchronizeFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Copies the Integer result onto the client's future.
     */
    @Override
    protected Void __synchronizeFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Only the name is logged; the owning key aObject is not part of the entry.
     */
    @Override
    protected void __createIdentityName(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aName) throws IllegalArgumentException, IllegalValueException {
        logUserCreate(ClassID.IDENTITY_NAME, "Name", aName);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createIdentityName(aObject, aName);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createIdentityNameFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    
    /**
     * Finisher for __createIdentityName.
     */
    @Override
    protected Void __createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createSRPCredentials(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aName, final String aPassword) throws IllegalArgumentException, IllegalValueException {
        // The password itself is kept out of the user action log
        logUserCreate(ClassID.SRP_CREDENTIALS, "Name", aName, "Password", "****");
        // The real password goes only to the logic manager; the log copy holds "****".
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSRPCredentials(aObject, aName, aPassword);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createSRPCredentialsFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __createSRPCredentials.
     */
    @Override
    protected Void __createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __createCHAPCredentials(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aName, final String aPassword, final boolean aisRadiusEnabled) throws IllegalArgumentException, IllegalValueException {
        // The password itself is kept out of the user action log
        logUserCreate(ClassID.CHAP_CREDENTIALS, "Name", aName, "Password", "****", "IsRadiusEnabled", aisRadiusEnabled);
        // The real CHAP password is passed on here; the RADIUS flag is logged and sent as is.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createCHAPCredentials(aObject, aName, aPassword, aisRadiusEnabled);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createCHAPCredentialsFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __createCHAPCredentials.
     */
    @Override
    protected Void __createCHAPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * A discovery request keyed by one element. It writes no audit entry, and the array overload
     * further down relays through the same finisher.
     */
    @Override
    protected void __discoverRemoteTargets(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().discoverRemoteTargets(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                discoverRemoteTargetsFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Shared by both discoverRemoteTargets overloads.
     */
    @Override
    protected Void __discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Port and portal group tag are primitive ints, so the entry always shows numbers and never
     * null.
     */
    @Override
    protected void __createISCSIRemoteTargetPortal(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aIp, final int aPort, final int aPortalGroupTag) throws IllegalArgumentException {
        logUserCreate(ClassID.ISCSI_REMOTE_TARGET_PORTAL, "IP", aIp, "Port", aPort, "PortalGroupTag", aPortalGroupTag);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSIRemoteTargetPortal(aObject, aIp, aPort, aPortalGroupTag);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                createISCSIRemoteTargetPortalFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __createISCSIRemoteTargetPortal.
     */
    @Override
    protected Void __createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Toggles exposure without an audit entry.
     */
    @Override
    protected void __setExposed(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final boolean aExposed) throws IllegalArgumentException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setExposed(aObject, aExposed);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setExposedFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __setExposed.
     */
    @Override
    protected Void __setExposedFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * Toggles the free flag without an audit entry.
     */
    @Override
    protected void __setFree(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final boolean aFree) throws IllegalArgumentException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setFree(aObject, aFree);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setFreeFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __setFree.
     */
    @Override
    protected Void __setFreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * The parent key is resolved and cast to VolumeNode before the request is sent. A key naming
     * another kind of object therefore fails here with ClassCastException, thrown to the caller
     * instead of through the future. A null lookup result passes through the cast and reaches
     * setParent as null. aParamPos is forwarded unchanged.
     */
    @Override
    protected void __setParent(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aParent, final int aParamPos) throws IllegalArgumentException, RemoteException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setParent(
                aObject, 
                (VolumeNode)LogicMgrAOImpl.getInstance().getLogicObject(aParent),
                aParamPos);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setParentFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __setParent.
     */
    @Override
    protected Void __setParentFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    /**
     * The parent key is resolved and cast to LUImpl before the request. A key of another class
     * fails with ClassCastException thrown to the caller, and an unknown key sends null.
     */
    @Override
    protected void __setParentLU(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aParent) throws IllegalArgumentException, RemoteException {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setParentLU(aObject, 
                (LUImpl)LogicMgrAOImpl.getInstance().getLogicObject(aParent));
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                setParentLUFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __setParentLU.
     */
    @Override
    protected Void __setParentLUFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __mirrorSync(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        // Logged with the key's class ID as type and resolved object text as instance.
        logUserAction("Mirror sync", getObjTypeString(aObject), getObjString(aObject));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().mirrorSync(aObject);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                mirrorSyncFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __mirrorSync.
     */
    @Override
    protected Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __offlineCopy(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aDestination) throws IllegalArgumentException, IllegalValueException {
        // Audited as the creation of an offline copy, listing source and destination by their
        // resolved text; a null destination prints "N/A".
        logUserCreate(ClassID.OFFLINE_COPY, "Source", getObjString(aObject), "Destination", getObjString(aDestination));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().offlineCopy(aObject, aDestination);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                offlineCopyFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __offlineCopy.
     */
    @Override
    protected Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __replace(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aNewVolume) throws IllegalArgumentException, IllegalValueException {
        // The replaced object is resolved for the log, while the new volume key is logged raw
        // through its toString.
        logUserAction("Replace", getObjTypeString(aObject), getObjString(aObject), "NewVolume", aNewVolume);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().replace(aObject, aNewVolume);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                replaceFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __replace.
     */
    @Override
    protected Void __replaceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
    
    @Override
    protected void __addMirror(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aChild, final String aMirrVolAlias, final boolean aAutoSync) throws IllegalArgumentException, IllegalValueException {
        // The child key is resolved and the mirror alias and auto-sync flag are logged as given.
        logUserAction("Add mirror", getObjTypeString(aObject), getObjString(aObject), "Child", getObjString(aChild), "MirrorVolumeAlias", aMirrVolAlias, "AutoSync", aAutoSync);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().addMirror(aObject, aChild, aMirrVolAlias, aAutoSync);
        DefaultFutureListener.listenTo(
    new Runnable() {
        @Override
        public void run() {
            try {
                addMirrorFinished(aFuture, fromLogicFuture);
            } 
            catch (RemoteException exp) {
                theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
            }
        }
    }, fromLogicFuture);
    }
    
    /**
     * Finisher for __addMirror.
     */
    @Override
    protected Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }
	
	@Override
	protected void __resize(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId aChild, String aMirrVolAlias) throws IllegalArgumentException, IllegalValueException
	{
		// Logged like addMirror but without an auto-sync flag.
		logUserAction("Resize", getObjTypeString(aObject), getObjString(aObject), "Child", getObjString(aChild), "MirrorVolumeAlias", aMirrVolAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().resize(aObject,aChild,aMirrVolAlias);

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					resizeFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __resize.
	 */
	@Override
	protected Void __resizeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createSubDirectAccessDevice(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aAlias, final BigInteger aSize) throws IllegalArgumentException
	{
		// The size is a BigInteger and is logged in decimal through its toString.
		logUserCreate(ClassID.SUB_DIRECT_ACCESS_DEVICE, "Alias", aAlias, "Size", aSize);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSubDirectAccessDevice(aObject,aAlias,aSize);
	
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{	
				try
				{
					createSubDirectAccessDeviceFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Shared by all three createSubDirectAccessDevice overloads.
	 */
	@Override
	protected Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSubDirectAccessDevice(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aAlias, BigInteger aStartAddr, BigInteger aSize) throws IllegalArgumentException
	{
		// This overload adds an explicit start address. Both BigIntegers are logged and sent as
		// received.
		logUserCreate(ClassID.SUB_DIRECT_ACCESS_DEVICE, "Alias", aAlias, "StartAddress", aStartAddr, "Size", aSize);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSubDirectAccessDevice(aObject, aAlias, aStartAddr, aSize);
		

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					createSubDirectAccessDeviceFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __createSubDirectAccessDevice(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aAlias) throws IllegalArgumentException
	{
		// Only the alias is given; no size or start address is sent.
		logUserCreate(ClassID.SUB_DIRECT_ACCESS_DEVICE, "Alias", aAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSubDirectAccessDevice(aObject,aAlias);
		

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					createSubDirectAccessDeviceFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __expand(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Logged with the key's class ID and the resolved object.
		logUserAction("Expand", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().expand(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					expandFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __expand.
	 */
	@Override
	protected Void __expandFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __retract(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException
	{
		// Logged the same way as expand, with operation "Retract".
		logUserAction("Retract", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().retract(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					retractFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __retract.
	 */
	@Override
	protected Void __retractFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __refreshPercentUtilization(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// A utilization refresh, not audited.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().refreshPercentUtilization(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					refreshPercentUtilizationFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __refreshPercentUtilization.
	 */
	@Override
	protected Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __breakMirror(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final CommKeyClassId[] aChildren) throws IllegalArgumentException
	{
		// Children are logged through Arrays.asList, so each key prints by its own toString, as in
		// "Children = [k1, k2]", not resolved. A null array throws NullPointerException before
		// sending.
		logUserAction("Break mirror", getObjTypeString(aObject), getObjString(aObject), "Children", Arrays.asList(aChildren));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().breakMirror(aObject,aChildren);

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{				
					breakMirrorFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __breakMirror.
	 */
	@Override
	protected Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __setActivedState(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final SnapshotActivateTypeConstants aState) throws IllegalArgumentException
	{
		// Changes the snapshot activation state without an audit entry.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setActivedState(aObject,aState);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					setActivedStateFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);	
		
	}	
	
	/**
	 * Finisher for __setActivedState.
	 */
	@Override
	protected Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __restore(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Restore of one element, logged with type and resolved instance.
		logUserAction("Restore", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().restore(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					restoreFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __restore.
	 */
	@Override
	protected Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __startPolling(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Starts polling for one element, not audited. __startStatisticsPolling relays through the
		// same finisher.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startPolling(aObject);

		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					startPollingFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Also used by __startStatisticsPolling, which carries the same SrFuture<Void> shape.
	 */
	@Override
	protected Void __startPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __stopPolling(final SrFuture<Integer> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException
	{
		// Stop requests return an Integer result; the statistics variant shares this finisher.
		final SrFuture<Integer> fromLogicFuture = LogicMgrAOImpl.getInstance().stopPolling(aObject);

		DefaultFutureListener.listenTo(new Runnable ()
									   {
									   	public void run ()
									   	{
									   		try
									   		{
									   			stopPollingFinished(aFuture, fromLogicFuture);
									   		}
									   		catch (RemoteException exp)
									   		{
									   			theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
									   		}
									   	}
	    								}, fromLogicFuture);
	}
	
	/**
	 * Copies the Integer stop result, and is also used by __stopStatisticsPolling.
	 */
	@Override
	protected Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __rediscover(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Logged with type and resolved instance before rediscovery is requested.
		logUserAction("Rediscover", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().rediscover(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					rediscoverFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __rediscover.
	 */
	@Override
	protected Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __manualDiscover(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Logged like rediscover, with operation "Manual discover".
		logUserAction("Manual discover", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture =LogicMgrAOImpl.getInstance().manualDiscover(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					manualDiscoverFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __manualDiscover.
	 */
	@Override
	protected Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __reset(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Resets the element named by aObject, logged with type and instance.
		logUserAction("Reset", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().reset(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					resetFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __reset.
	 */
	@Override
	protected Void __resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	

	@Override
	protected void __shutdown(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException
	{
		// Shuts down the element named by aObject, not this proxy. This proxy's own shutdown() is
		// called only from terminateClientThread.
		logUserAction("Shutdown", getObjTypeString(aObject), getObjString(aObject));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().shutdown(aObject);
		
		DefaultFutureListener.listenTo(new Runnable ()
		{
			public void run ()
			{
				try
				{
					shutdownFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for the element shutdown request.
	 */
	@Override
	protected Void __shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __wakeOnLAN(final SrFuture<Void> aFuture, final CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException
	{
		// A wake-on-LAN request for one element, not audited.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().wakeOnLAN(aObject);

		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run ()
			{
				try
				{
					wakeOnLANFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __wakeOnLAN.
	 */
	@Override
	protected Void __wakeOnLANFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createIPTableRow(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aIP, final String aMask, final String aActivity, String aInterfaceName) throws IllegalArgumentException, IllegalValueException
	{
		// The IP table row is sent without an audit entry, unlike the route and portal table rows
		// below.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createIPTableRow(aObject, aIP, aMask, aActivity, aInterfaceName);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run ()
			{
				try
				{
				createIPTableRowFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __createIPTableRow.
	 */
	@Override
	protected Void __createIPTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createIPRouteTableRow(final SrFuture<Void> aFuture, final CommKeyClassId aObject, final String aDestIP, final String aDestMask, final String aGateway, String aInterfaceName) throws IllegalArgumentException, IllegalValueException
	{
		// Audited as an IP-route creation with the resolved vswitch and every route field listed
		// as a pair.
		logUserCreate(ClassID.IP_ROUTE, "VSwitch", getObjString(aObject) , "Dest IP", aDestIP, "Dest Mask", aDestMask, "Gateway", aGateway, "Interface Name", aInterfaceName);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createIPRouteTableRow(aObject, aDestIP, aDestMask, aGateway, aInterfaceName);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			public void run ()
			{
				try
				{
					createIPRouteTableRowFinished(aFuture, fromLogicFuture);
				}
				catch (RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __createIPRouteTableRow.
	 */
	@Override
	protected Void __createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createPortalTableRow(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aIP, int aPort)
			throws IllegalArgumentException, IllegalValueException {
		// Audited as a portal creation with the resolved vswitch, IP and numeric port.
		logUserCreate(ClassID.PORTAL, "VSwitch", getObjString(aObject), "IP",
				aIP, "Port", aPort);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance()
				.createPortalTableRow(aObject, aIP, aPort);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createPortalTableRowFinished(aFuture, fromLogicFuture);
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
	 * Finisher for __createPortalTableRow.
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
		// A table refresh with no audit entry.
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

	/**
	 * Finisher for __refreshRemoteDiscoveryPortalsTable.
	 */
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
		// The real community strings are passed on; only the log copy is masked.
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
		// The named variant also passes the cluster name; the credentials are passed unmasked here
		// as well.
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

	/**
	 * Shared by both addVSwitch overloads.
	 */
	@Override
	protected Void __addVSwitchFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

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
		// Sent to addClusterVSwitch, whose completion goes through its own finisher, not the
		// addVSwitch one.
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

	/**
	 * Finisher for __addClusterVSwitch.
	 */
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
		// Audited with alias and description; the parent key is not shown.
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

	/**
	 * Finisher for __createIdentity.
	 */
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
		// The first key stands for the whole batch in the entry's lead text, so the array must
		// hold at least one key. An empty array throws ArrayIndexOutOfBoundsException and nothing
		// is deleted. All keys follow as "ObjectsToDelete".
		logUserRemove(aCkciToDelete[0],
				"ObjectsToDelete", getObjString(Arrays.asList(aCkciToDelete)));
		// The container key and the full array go to the logic manager together.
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

	/**
	 * Finisher for __deleteObjects.
	 */
	@Override
	protected Void __deleteObjectsFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createRadiusServer(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String aServerIP, String aPort, String aKey)
			throws IllegalArgumentException, IllegalValueException {
		// the shared secret is masked in the log
		logUserCreate(ClassID.RADIUS_SERVER, "ServerIP", aServerIP,
				"Port", aPort, "Key", "****");
		// The real shared secret goes only to the logic manager. The port is a String here and is
		// logged as given.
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

	/**
	 * Finisher for __createRadiusServer.
	 */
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
		// Only the server IP is recorded for an iSNS server.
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

	/**
	 * Finisher for __createISNSServer.
	 */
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
		// Both the moved object and the destination site are resolved for the entry.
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

	/**
	 * Finisher for __moveToSite.
	 */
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
		// The port is an Integer, so a null port prints as null in the entry.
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

	/**
	 * Finisher for __createRemoteDiscoveryPortal.
	 */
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
		// Only the alias is recorded for a new cluster.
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

	/**
	 * Finisher for __createCluster.
	 */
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
		// Only the alias is recorded for a new site.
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

	/**
	 * Finisher for __createSite.
	 */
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
		// Besides the object, the resolved list of activation objects is logged, with names that
		// resolve to nothing left out.
		logUserAction("Planned failover", getObjTypeString(aObject),
				getObjString(aObject), "ActivateObjects",
				getObjString(Arrays.asList(aDrActivateObjects)));
		// Resolves each hash to a DRActivate in order. A wrong class throws ClassCastException
		// before the request, and unknown hashes leave null slots.
		DRActivate[] objs = new DRActivate[aDrActivateObjects.length];
		for (int index = 0; index < objs.length; index++) {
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

	/**
	 * Shared by both plannedFailover overloads.
	 */
	@Override
	protected Void __plannedFailoverFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,
				aFutureToUpdate);
		return null;
	}

	@Override
	protected void __fallback(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String[] aDrActivateObjects)
			throws IllegalArgumentException, IllegalValueException {
		// Logged like the planned-failover array variant, with "DRActivateObjects" as the
		// parameter name.
		logUserAction("Fallback", getObjTypeString(aObject),
				getObjString(aObject), "DRActivateObjects",
				getObjString(Arrays.asList(aDrActivateObjects)));
		// Same in-order resolution and cast as planned failover.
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

	@Override
	protected void __disasterOccured(final SrFuture<Void> aFuture,
			CommKeyClassId aObject, String[] aDrActivateObjects)
			throws IllegalArgumentException, IllegalValueException {
		// This overload writes no user-log entry. Resolution follows the same in-order cast as the
		// other DR array operations.
		DRActivate[] objs = new DRActivate[aDrActivateObjects.length];
		for (int index = 0; index < objs.length; index++) {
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

    /**
     * Shared by both disasterOccured overloads.
     */
    protected Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __abortReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws IllegalArgumentException, IllegalValueException {
        // As with the String variant, the instance is "N/A"; only the resolved activation list
        // identifies what was aborted.
        logUserAction("Abort", "Replicate", "N/A", "DrActivateObjects", getObjString(Arrays.asList(aDrActivateObjects)));

        // Each hash is resolved and cast to DRActivate before the request.
        DRActivate[] objs = new DRActivate[aDrActivateObjects.length];

        for(int index = 0; index < objs.length; index++)
            objs[index] = (DRActivate)LogicMgrAOImpl.getInstance().getLogicObject(aDrActivateObjects[index]);

        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortReplicate(aObject, objs);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    abortReplicateFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Shared by all three abortReplicate overloads.
     */
    protected Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __startReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws IllegalArgumentException, IllegalValueException {
        // Here the second and third arguments are a label and the list, so the entry reads "...
        // tried to Start replicate, on type: DRActivateObjects, on instance: <list>".
        logUserAction("Start replicate", "DRActivateObjects", getObjString(Arrays.asList(aDrActivateObjects)));
        // Each hash is resolved and cast to DRActivate in the order given.
        DRActivate[] objs = new DRActivate[aDrActivateObjects.length];

        for(int index = 0; index < objs.length; index++)
            objs[index] = (DRActivate)LogicMgrAOImpl.getInstance().getLogicObject(aDrActivateObjects[index]);

        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startReplicate(aObject, objs);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    startReplicateFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Fetches a FileInterface object from the logic manager, without an audit entry.
     */
    protected void __getFileInterface(final SrFuture<FileInterface> aFuture) {
        final SrFuture<FileInterface> fromLogicFuture = LogicMgrAOImpl.getInstance().getFileInterface();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getFileInterfaceFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Copies the FileInterface onto the client's future.
     */
    protected Void __getFileInterfaceFinished(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Export takes no arguments and writes no audit entry.
     */
    protected void __exportConfigurationFile(final SrFuture<Void> aFuture) {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().exportConfigurationFile();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    exportConfigurationFileFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __exportConfigurationFile.
     */
    protected Void __exportConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Import takes no arguments and writes no audit entry.
     */
    protected void __importConfigurationFile(final SrFuture<Void> aFuture) {
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().importConfigurationFile();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    importConfigurationFileFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __importConfigurationFile.
     */
    protected Void __importConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __abortOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws IllegalArgumentException {
        // The type comes from the key's class ID and the instance from the resolved object.
        logUserAction("Abort", getObjTypeString(aObject), getObjString(aObject));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().abortOperation(aObject);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    abortOperationFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __abortOperation.
     */
    protected Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __restartOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws IllegalArgumentException, IllegalValueException {
        // Logged like abort, with operation "Restart".
        logUserAction("Restart", getObjTypeString(aObject), getObjString(aObject));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().restartOperation(aObject);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    restartOperationFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __restartOperation.
     */
    protected Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __validAndActivateCluster(final SrFuture<Void> aFuture, CommKeyClassId aObject, ParameterList aParams) throws IllegalArgumentException, IllegalValueException {
        // The ParameterList is passed through unlogged. Completion goes to
        // validAndActivateClusterFinished, defined further up.
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().validAndActivateCluster(aObject, aParams);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    validAndActivateClusterFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    protected void __setClientLogProperties(final SrFuture<Void> aFuture, Properties aProps) {
        // The whole Properties object is logged through its toString, as in "Properties =
        // {key=value}".
        logUserAction("Set", "Log properties", "Client log properties", "Properties", aProps);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setClientLogProperties(aProps);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    setClientLogPropertiesFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __setClientLogProperties.
     */
    protected Void __setClientLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __setServerLogProperties(final SrFuture<Void> aFuture, Properties aProps) {
        // Logged like the client variant, with the server's properties as the parameter.
        logUserAction("Set", "Log Properties", "Server Log Properties", "Properties", aProps);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().setServerLogProperties(aProps);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    setServerLogPropertiesFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __setServerLogProperties.
     */
    protected Void __setServerLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Read-only, so no audit entry is written.
     */
    protected void __getClientLogProps(final SrFuture<Properties> aFuture) {
        final SrFuture<Properties> fromLogicFuture = LogicMgrAOImpl.getInstance().getClientLogProps();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getClientLogPropsFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Copies the client log Properties onto the client's future.
     */
    protected Void __getClientLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * Read-only, so no audit entry is written.
     */
    protected void __getServerLogProps(final SrFuture<Properties> aFuture) {
        final SrFuture<Properties> fromLogicFuture = LogicMgrAOImpl.getInstance().getServerLogProps();
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getServerLogPropsFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Copies the server log Properties onto the client's future.
     */
    protected Void __getServerLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * aAgentId is a char passed on as is, and the answer is a key.
     */
    protected void __getPhysStorBySimpleVol(final SrFuture<CommKeyClassId> aFuture, char aAgentId, String aSimpleVolId) {
        final SrFuture<CommKeyClassId> fromLogicFuture = LogicMgrAOImpl.getInstance().getPhysStorBySimpleVol(aAgentId, aSimpleVolId);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getPhysStorBySimpleVolFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Copies the resolved key onto the client's future.
     */
    protected Void __getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> aFutureToUpdate, SrFuture<CommKeyClassId> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    /**
     * The reverse of the lookup above: from a key to a String.
     */
    protected void __getSimpleVolByPhysStor(final SrFuture<String> aFuture, char aAgentId, CommKeyClassId aPhysStorData) {
        final SrFuture<String> fromLogicFuture = LogicMgrAOImpl.getInstance().getSimpleVolByPhysStor(aAgentId, aPhysStorData);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    getSimpleVolByPhysStorFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Copies the String answer onto the client's future.
     */
    protected Void __getSimpleVolByPhysStorFinished(SrFuture<String> aFutureToUpdate, SrFuture<String> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }


    protected void __createConcatinationVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws IllegalArgumentException, IllegalValueException {
        // Children are resolved for the log through getObjString(Iterable), so unknown child keys
        // drop out of the entry but are still sent.
        logUserCreate(ClassID.CONCAT_VOLUME, "Alias", aVolAlias, "Children", getObjString(Arrays.asList(achildrenCommKeyClassId)));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createConcatinationVolume(aObject, aVolAlias, achildrenCommKeyClassId);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createConcatinationVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __createConcatinationVolume.
     */
    protected Void __createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __createMirrorVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws IllegalArgumentException, IllegalValueException {
        // Logged with the mirror class ID, alias and resolved children.
        logUserCreate(ClassID.MIRROR_VOLUME, "Alias", aVolAlias, "Children", getObjString(Arrays.asList(achildrenCommKeyClassId)));
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createMirrorVolume(aObject, aVolAlias, achildrenCommKeyClassId);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createMirrorVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Finisher for __createMirrorVolume.
     */
    protected Void __createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }

    protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws IllegalArgumentException, IllegalValueException {
        // Source and child keys are resolved for the entry, and the threshold is logged as a
        // number.
        logUserCreate(ClassID.SNAPSHOT_VOLUME, "Alias", aVolAlias, "Source", getObjString(aSourceVolume), "Child", getObjString(aChildCKCI), "Threshold", aThreshold);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSnapshotVolume(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createSnapshotVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

    /**
     * Shared by both createSnapshotVolume overloads.
     */
    protected Void __createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
        return null;
    }


    protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType) throws IllegalArgumentException, IllegalValueException {
        // Same as the shorter overload, plus the activation type as an extra pair.
        logUserCreate(ClassID.SNAPSHOT_VOLUME, "Alias", aVolAlias, "Source", getObjString(aSourceVolume), "Child", getObjString(aChildCKCI), "Threshold", aThreshold, "Activation type", aSnapActType);
        final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createSnapshotVolume(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold, aSnapActType);
        DefaultFutureListener.listenTo(new Runnable() {
            public void run() {
                try {
                    createSnapshotVolumeFinished(aFuture, fromLogicFuture);
                } catch (RemoteException exp) {
                    theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
                }
            }
        }, fromLogicFuture);
    }

	@Override
	protected void __createStripeVolume(final SrFuture<Void> aFuture, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId, final BigInteger aStripeSize) throws IllegalArgumentException, IllegalValueException
	{
		// Logged with the stripe size BigInteger as the last pair, after the resolved children.
		logUserCreate(ClassID.STRIPE_VOLUME, "Alias", aVolAlias, "Children", getObjString(Arrays.asList(achildrenCommKeyClassId)), "Stripe size", aStripeSize);
		final SrFuture<Void> fromLogicFuture  = LogicMgrAOImpl.getInstance().createStripeVolume(aObject, aVolAlias, achildrenCommKeyClassId, aStripeSize);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// The outer-instance qualifier is written out; an unqualified call would reach
					// the same method.
					ClientThreadImpl.this.createStripeVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __createStripeVolume.
	 */
	@Override
	protected Void __createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createTransparentVolume(final SrFuture<Void> aFuture, final String aObject, final String aVolAlias, final CommKeyClassId achildCommKeyClassId) throws IllegalArgumentException, IllegalValueException
	{
		// Only one child for a transparent volume, resolved for the entry.
		logUserCreate(ClassID.TRANSPARENT_VOLUME, "Alias", aVolAlias, "Child", getObjString(achildCommKeyClassId));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createTransparentVolume(aObject, aVolAlias, achildCommKeyClassId);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createTransparentVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __createTransparentVolume.
	 */
	@Override
	protected Void __createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createJournalVolume(final SrFuture<Void> aFuture, final String aObject, final String aAlias, final Integer aThreshold,
			final CommKeyClassId aVolumeNodeChildId, final CommKeyClassId aActiveOnVswitchId) throws IllegalArgumentException,
			IllegalValueException 
	{
		// Both the child key and the vswitch the journal is active on are resolved for the entry.
		logUserCreate(ClassID.JOURNAL_VOLUME, "Alias", aAlias, "Threshold", aThreshold, "Child", getObjString(aVolumeNodeChildId), "ActiveOnVS", getObjString(aActiveOnVswitchId));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createJournalVolume(aObject, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createJournalVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __createJournalVolume.
	 */
	@Override
	protected Void __createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __exposeVolume(final SrFuture<Void> aFuture, final String aObject, final int aLuNumber,
			final CommKeyClassId aVolumeCommKeyClassId, final CommKeyClassId aTargetCommKeyClassId) throws IllegalArgumentException, IllegalValueException
	{		
		// Audited as an action on the volume, not on aObject: type and instance come from the
		// volume key, with the LUN and target as parameters.
		logUserAction("Expose", getObjTypeString(aVolumeCommKeyClassId), getObjString(aVolumeCommKeyClassId), "Lun" , aLuNumber, "Target", getObjString(aTargetCommKeyClassId));
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().exposeVolume(aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.exposeVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Shared by both exposeVolume overloads.
	 */
	@Override
	protected Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __exposeVolume(final SrFuture<Void> aFuture, final String aObject, final int aLuNumber,
			final CommKeyClassId aVolumeCommKeyClassId, final CommKeyClassId aTargetCommKeyClassId, final String aSerialNumber) throws IllegalArgumentException, IllegalValueException
	{
		// Same as the first overload, plus the serial number as a pair.
		logUserAction("Expose", getObjTypeString(aVolumeCommKeyClassId), getObjString(aVolumeCommKeyClassId), "Lun" , aLuNumber, "Target", getObjString(aTargetCommKeyClassId), "SerialNumber", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().exposeVolume(aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId, aSerialNumber);

		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.exposeVolumeFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __createISCSITarget(final SrFuture<Void> aFuture, final String aObject, final String aName, 
			final String aAlias, final String aVS) throws IllegalArgumentException, IllegalValueException
	{
		// The vswitch is a string here and is logged as given, without resolution.
		logUserCreate(ClassID.ISCSI_TARGET, "Name", aName, "Alias", aAlias, "VS", aVS);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSITarget(aObject, aName, aAlias, aVS);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createISCSITargetFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Shared by both createISCSITarget overloads.
	 */
	@Override
	protected Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createISCSITarget(final SrFuture<Void> aFuture, final String aObject, final String aName, 
			final String aAlias, final Permission aDefaultAccess, final String aVS) throws IllegalArgumentException, IllegalValueException 
	{
		// Adds the default access Permission to the entry and to the request.
		logUserCreate(ClassID.ISCSI_TARGET, "Name", aName, "Alias", aAlias, "VS", aVS, "Permission", aDefaultAccess);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSITarget(aObject, aName, aAlias, aDefaultAccess, aVS);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createISCSITargetFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}
		
	@Override
	protected void __readSnapshotVolumes(final SrFuture<Void> aFuture, String aObject) throws IllegalArgumentException
	{
		// Reads snapshot volumes for an object, without an audit entry.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().readSnapshotVolumes(aObject);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.readSnapshotVolumesFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	
	/**
	 * Finisher for __readSnapshotVolumes.
	 */
	@Override
	protected Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
		
	@Override
	protected void __createGeneralISCSIDevice(final SrFuture<Void> aFuture, final String aObject,
			final PhysicalStorageTypeConstant aType, final String aAlias, final String aTarget, 
			final int aLun, final String aSerialNumber) throws IllegalArgumentException, IllegalValueException
	{
		// Logged under the general SCSI class ID, with the type constant first.
		logUserCreate(ClassID.GENERAL_SCSI_DEVICE, "Type", aType, "Alias", aAlias, "Target", aTarget, "Lun", aLun, "Serial number", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createGeneralISCSIDevice(aObject, aType, aAlias, aTarget, aLun, aSerialNumber);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createGeneralISCSIDeviceFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Finisher for __createGeneralISCSIDevice.
	 */
	@Override
	protected Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __createGeneralParallelSCSIDevice(final SrFuture<Void> aFuture, final String aObject,
			final PhysicalStorageTypeConstant aType, final String aAlias, final int aPort, 
			final int aBus, final int aLun, final String aSerialNumber) throws IllegalArgumentException,IllegalValueException 
	{
		// Uses the same general SCSI class ID as the iSCSI variant; port, bus and LUN set it apart
		// in the text.
		logUserCreate(ClassID.GENERAL_SCSI_DEVICE, "Type", aType, "Alias", aAlias, "Port", aPort, "Bus", aBus, "Lun", aLun, "Serial number", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createGeneralParallelSCSIDevice(aObject, aType, aAlias, aPort, aBus, aLun, aSerialNumber);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createGeneralParallelSCSIDeviceFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	/**
	 * Finisher for __createGeneralParallelSCSIDevice.
	 */
	@Override
	protected Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	
	@Override
	protected void __createGeneralFiberChannelDevice(final SrFuture<Void> aFuture, final String aObject, 
			final PhysicalStorageTypeConstant aType, final String aAlias,
			final byte[] aTargetName, final int aLun, final String aSerialNumber) throws IllegalArgumentException,	IllegalValueException
	{
		// The target name is a byte array, so it is appended through the array's default toString
		// and the entry shows an array identity rather than the bytes.
		logUserCreate(ClassID.FC_NODE, "Type", aType, "Alias", aAlias, "TargetName", aTargetName, "Lun", aLun, "Serial number", aSerialNumber);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createGeneralFiberChannelDevice(aObject, aType, aAlias, aTargetName, aLun, aSerialNumber);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createGeneralFiberChannelDeviceFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	/**
	 * Finisher for __createGeneralFiberChannelDevice.
	 */
	@Override
	protected Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	
	@Override
	protected void __createISCSIRemoteTarget(final SrFuture<Void> aFuture, final String aObject,
			final String aRemoteTargetName, final String aRemoteTargetAlias) 
			throws IllegalArgumentException, IllegalValueException
	{
		// Name and alias are logged as given.
		logUserCreate(ClassID.ISCSI_REMOTE_TARGET, "Name", aRemoteTargetName, "Alias", aRemoteTargetAlias);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createISCSIRemoteTarget(aObject, aRemoteTargetName, aRemoteTargetAlias);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.createISCSIRemoteTargetFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	/**
	 * Finisher for __createISCSIRemoteTarget.
	 */
	@Override
	protected Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __discoverRemoteTargets(final SrFuture<Void> aFuture, final String aObject,
			final CommKeyClassId[] aRemoteDiscoveryPortals) throws IllegalArgumentException, IllegalValueException, RemoteException
	{
		// Each portal key is resolved and cast to ISCSIRemotePortalDiscovery in order. A wrong
		// class throws ClassCastException before the request, and nothing is audited.
		ISCSIRemotePortalDiscovery[] objs = new ISCSIRemotePortalDiscovery[aRemoteDiscoveryPortals.length];
    	for (int index = 0; index < objs.length; index++)
    	{
    		objs[index] = (ISCSIRemotePortalDiscovery)LogicMgrAOImpl.getInstance().getLogicObject(aRemoteDiscoveryPortals[index]);
    	}
		
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().discoverRemoteTargets(aObject, objs);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// Relays through the same finisher as the key overload of
					// discoverRemoteTargets.
					ClientThreadImpl.this.discoverRemoteTargetsFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	@Override
	protected void __activateDeactivateSnapshots(final SrFuture<Void> aFuture, final String aObject,
			final CommKeyClassId[] aSnapshots, final SnapshotActivateTypeConstants aSnapActivateType) 
			throws IllegalArgumentException, IllegalValueException, RemoteException
	{
		// The type text is the snapshot class ID's toString, and the instance is the resolved
		// snapshot list.
		logUserAction("Activate/Deactivate", ClassID.SNAPSHOT_VOLUME.toString(), getObjString(Arrays.asList(aSnapshots)), "ActivationType", aSnapActivateType);
		
		// objs[i] matches aSnapshots[i]. Unknown keys leave null slots and keys of another class
		// throw ClassCastException.
		SnapshotVolume[] objs = new SnapshotVolume[aSnapshots.length];
    	for (int index = 0; index < objs.length; index++)
    	{
    		objs[index] = (SnapshotVolume)LogicMgrAOImpl.getInstance().getLogicObject(aSnapshots[index]);
    	}

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().activateDeactivateSnapshots(aObject, objs, aSnapActivateType);
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.activateDeactivateSnapshotsFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
		
	}

	/**
	 * Finisher for __activateDeactivateSnapshots.
	 */
	@Override
	protected Void __activateDeactivateSnapshotsFinished(
			SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture,aFutureToUpdate);
		return null;
	}
	
	@Override
	protected void __getVolumeByAlias(final SrFuture<Volume> aFuture, final String aObject, final String aAlias) throws IllegalArgumentException
	{
		// An alias lookup with no audit entry; the Volume comes back through the future.
		final SrFuture<Volume> fromLogicFuture = LogicMgrAOImpl.getInstance().getVolumeByAlias(aObject, aAlias);
		
		DefaultFutureListener.listenTo(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClientThreadImpl.this.getVolumeByAliasFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp)
				{
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}
	
	/**
	 * Copies the found Volume onto the client's future.
	 */
	@Override
	protected Void __getVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// handling the storage volume
	// ////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get a storage volume by its alias
	 * 
	 * @param aFuture - a future that when updated returns the volume with the specified alias
	 * @param aObject - the hash of the object in which the volume to return is looked up
	 * @param aAlias - the alias of the volume to get 
	 */
	@Override
	protected void __getExposedOrUnexposedVolumeByAlias(final SrFuture<Volume> aFuture, String aObject, String aAlias) throws IllegalArgumentException {
		final SrFuture<Volume> fromLogicFuture = LogicMgrAOImpl.getInstance().getExposedOrUnexposedVolumeByAlias(aObject, aAlias);

		// The Runnable is kept in a local before being registered; behaviour is the same as the
		// inline form used elsewhere.
		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					getExposedOrUnexposedVolumeByAliasFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		// Registration happens after the logic call, once the future exists.
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);
	}

	/**
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aFromLogicFuture - the future whose result is used to update the given future
	 * @return nothing
	 * @see LogicMgrAOImpl#getExposedOrUnexposedVolumeByAlias
	 */
	@Override
	protected Void __getExposedOrUnexposedVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// handling passwords
	// ////////////////////////////////////////////////////////////////////////////////

	/**
	 * changes the password of the user of the given object
	 * @param aFuture - a future that when updated returns nothing
	 * @param aObject - the String hash representing the object whose password is to be changed
	 * @param aOldPassword - the old password needed for validation
	 * @param aNewPassword - the new password
	 */
	@Override
	protected void __changePassword(final SrFuture<Void> aFuture, String aObject, String aOldPassword, String aNewPassword) throws IllegalArgumentException, IllegalValueException {
		// the passwords themselves are masked so they never reach the user log
		logUserAction("Change password", getObjTypeString(aObject), getObjString(aObject), "Old", "***", "New", "***");
		// Both plain passwords go only to the logic manager.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().changePassword(aObject, aOldPassword, aNewPassword);

		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					changePasswordFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		// The relay fires once the password change has been decided.
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);

	}

	/**
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aFromLogicFuture - the future whose result is used to update the given future
	 * @return nothing
	 * @see LogicMgrAOImpl#changePassword
	 */
	@Override
	protected Void __changePasswordFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// Getting and handling stats polling
	// ////////////////////////////////////////////////////////////////////////////////

	/**
	 * Start polling of the given object's statistical data.
	 * @param aFuture - a future that when updated nothing is returned
	 * @param aVs - the key of the element for which statistics should be polled
	 * @param aStatType - the type of statistics that should be polled
	 */
	@Override
	protected void __startStatisticsPolling(final SrFuture<Void> aFuture, CommKeyClassId aVs, ClassID aStatType) throws Exception {
		// Completion reuses startPollingFinished, since both are SrFuture<Void>; no separate
		// statistics finisher exists.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().startStatisticsPolling(aVs, aStatType);
		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					startPollingFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);
	}

	/**
	 * Stop the statistics polling of the given kind for the given element.
	 * @param aFuture - a future that when updated returns an integer result of the stop request
	 * @param aVs - the key of the element for which statistics polling should be stopped
	 * @param aStatType - the type of statistics that should be stopped
	 */
	@Override
	protected void __stopStatisticsPolling(final SrFuture<Integer> aFuture, CommKeyClassId aVs, ClassID aStatType) throws Exception {
		// Completion reuses stopPollingFinished, which carries the same Integer result type.
		final SrFuture<Integer> fromLogicFuture = LogicMgrAOImpl.getInstance().stopStatisticsPolling(aVs, aStatType);
		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					stopPollingFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// Getting the event string for the debug log
	// ////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the string to log for the given event before we will request that it is sent.
	 * @param aEvent - the event whose string we want the log
	 * @return the string to log before firing an even
	 */
	private String getLogEventPreSendingString(RemoteEvent aEvent) {
		// Adds the "Going to fire" label to the shared event description.
		return getLogEventString(aEvent, "Going to fire");
	}

	/**
	 * Get the string to log for the given event after we will have requested that it is sent.
	 * @param aEvent - the event whose string we want the log
	 * @return the string to log after firing an event
	 */
	private String getLogEventPostSendingString(RemoteEvent aEvent) {
		// The double space makes this label 13 characters, the same length as "Going to fire", so
		// pre-send and post-send lines line up in the trace.
		return getLogEventString(aEvent, "After  firing");
	}

	/**
	 * Get the string to log for the given event.
	 * @param aEvent - the event whose string we want the log
	 * @param aTiming - "Going to fire" or "After  firing" depending on the time of the log
	 * @return the string to log
	 */
	private String getLogEventString(RemoteEvent aEvent, String aTiming) {
		theLogger.traceEntering("", aEvent);

		// A null event yields "" after an assertion, so callers still have a non-null string to
		// trace.
		if (aEvent == null) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given event should not be null.");
			theLogger.traceExiting("Exiting because the given event is null.", "");
			return "";
		}

		StringBuffer debugMsg = new StringBuffer();
		try {
			Object eventSource = aEvent.getSource();
			// A sourceless event also yields "", but without an assertion.
			if (eventSource == null) {
				theLogger.traceExiting("Exiting because the source of the event could not be found", "");
				return "";
			}

			// For an event of type T with serial number 17 this starts "Going to fire T (serial#
			// 17) event for ".
			debugMsg.append(aTiming).append(" ").append(aEvent.getType());
			debugMsg.append(" (serial# ").append(aEvent.getSerialNumber()).append(") ");
			debugMsg.append("event for ");
			// Only a GeneralLogicObject source adds a class ID; any other source is printed by its
			// toString alone.
			if (eventSource instanceof GeneralLogicObject) {
				debugMsg.append(((GeneralLogicObject)eventSource).getClassId());
				debugMsg.append(" ");
			}
			// The listener is printed as it is at that moment, so after termination the text ends
			// in "to null".
			debugMsg.append(eventSource).append(" to ").append(myListener);
		}
		catch(RemoteException exp) {
			// On a RemoteException from one of the calls above, the method returns null, not "",
			// so the trace call receives null.
			theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
			theLogger.traceExiting("Exiting because of a remote exception", "");
			return null;
		}

		theLogger.traceExiting("Normal exit", debugMsg);
		return debugMsg.toString();
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// Logging
	// ////////////////////////////////////////////////////////////////////////////////

	/** 
	 * Get the string representation of the given object to the to log.
	 * @param aObj - the object whose string is needed for the log
	 * @return the string to use in a log
	 */
	private String getObjString(CommKeyClassId aObj) {
		// A null key gives "N/A", and an unknown key gives "" after an assertion.
		if (aObj == null) {
			return "N/A";
		}
		GeneralLogicObject logicObj = null;
		// Resolving the key is what makes the entry readable; the key's own toString is not used
		// here.
		logicObj = LogicMgrAOImpl.getInstance().getLogicObject(aObj);
		if (logicObj != null) {
			return logicObj.toString();
		}

		theLogger.logAndAssert(SrLogCategories.ERROR, "The given object could not be found.");
		return "";
	}

	/** 
	 * Get the string representation of the object identified by the given aHash to the user log.
	 * @param aHash - the hash key of the object
	 * @return the string to display to the user
	 */
	private String getObjString(String aHash) {
		// There is no null check here, so a null hash goes straight to the lookup.
		RemoteObject logicObj = LogicMgrAOImpl.getInstance().getLogicObject(aHash);
		if (logicObj != null) {
			return logicObj.toString();
		}

		// An unknown hash gives "" after an assertion, unlike the key overload's "N/A" for null.
		theLogger.logAndAssert(SrLogCategories.ERROR, "The given object was not found.");
		return "";
	}

	/**
	 * Get the object type of the given object identified by the given aHash
	 * @param aHash - the hash key of the object
	 * @return the name of the class of the object
	 */
	private String getObjTypeString(String aHash) {
		// Returns the fully qualified runtime class name. For an object whose class is
		// com.talbenor.nms.server.user.User that is the whole name.
		RemoteObject logicObj = LogicMgrAOImpl.getInstance().getLogicObject(aHash);
		if (logicObj != null) {
			return logicObj.getClass().getName();
		}

		theLogger.logAndAssert(SrLogCategories.ERROR, "The given object's type was not found.");
		return "";
	}

	/**
	 * Get the object type of the given object key
	 * @param aCKCI - the key of the object
	 * @return the string of the class ID of the object
	 */
	private String getObjTypeString(CommKeyClassId aCKCI) {
		// A null key gives "" after an assertion.
		if (aCKCI == null) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter should not be null.");
			return "";
		}
		// No lookup is needed, because the class ID is carried by the key itself.
		return aCKCI.getClassID().toString();
	}

	/** 
	 * Get the string representation of the given objects to the user log.
	 * @param aIter - the iterator of the objects or object names
	 * @return the string to display to the user
	 */
	private String getObjString(Iterable aIter) {
		// A null collection gives "N/A"; an empty one gives "".
		if (aIter == null) {
			return "N/A";
		}

		StringBuffer retStr = new StringBuffer();
		for (Object curObj : aIter) {
			Object logicObj = null;
			// Strings are looked up as hashes and keys as keys; any other element is used as it
			// is.
			if (curObj instanceof String) {
				logicObj = LogicMgrAOImpl.getInstance().getLogicObject((String)curObj);
			}
			else if (curObj instanceof CommKeyClassId) {
				logicObj = LogicMgrAOImpl.getInstance().getLogicObject((CommKeyClassId)curObj);
			}
			else {
				logicObj = curObj;
			}

			// Entries that resolve to null are skipped without a separator, so [k1, missing, k2]
			// gives "A; B".
			if (logicObj != null) {
				if (retStr.length() != 0) {
					retStr.append("; ");
				}
				retStr.append(logicObj);
			}
		}

		return retStr.toString();
	}

	/**
	 * Add to the user log the text related to the creation of an object with the given parameters string.
	 * @param aObjClass - the class of the object to eventually create/add
	 * @param aParameters - a list of strings with "parametername, value, parametername, value..."
	 */
	private void logUserCreate(ClassID aObjClass, Object... aParameters) {
		// An odd count means a name without a value. Throwing here, before any logic call, aborts
		// the whole request in the calling method.
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		// The sentence starts like "The client <ip>:<port> tried to create <class id>", and the
		// pairs are added below it.
		StringBuffer userAction = new StringBuffer("The client " + getAddress() + " tried to " + CREATE_ACTION_STRING + " " + aObjClass);
		if (aParameters.length > 0) {
			userAction.append(" with the parameters: ");
		}

		// Pairs are consumed two at a time: indexes 0 and 1 give "Alias = v1", then indexes 2 and
		// 3 give "; Size = 10".
		int index = 0;
		while (index < aParameters.length) {
			if (index != 0) {
				userAction.append("; ");
			}

			userAction.append(aParameters[index++]).append(" = ");
			userAction.append(aParameters[index++]);
		}

		// Written once, as a single info line in the USER category.
		theUserLogger.info(SrLogCategories.USER, userAction);
	}

	/**
	 * Get the user Log string to display to the user when removing an object.
	 * @param aObj - the name of the element to eventually remove
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemove(String aObj, Object... aParameters) {
		// Delegates with the "remove" action to the String overload.
		logUserRemoveOrChange(REMOVE_ACTION_STRING, aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when removing or changing an object.
	 * @param aAction - the description of the performed operation, such as "remove", "remove tree" or "change"
	 * @param aObj - the key of the element being operated on
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemoveOrChange(String aAction, CommKeyClassId aObj, Object... aParameters) {
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		// aObj must be non-null, because its class ID is read directly. The entry then shows the
		// class ID and the key's own toString.
		StringBuffer userAction = new StringBuffer("The client " + getAddress() + " tried to " + aAction + " the " + aObj.getClassID() + " - " + aObj);
		if (aParameters.length > 0) {
			userAction.append(" with the parameters: ");
		}

		// Same pair loop as logUserCreate, so the same odd-count rule applies.
		int index = 0;
		while (index < aParameters.length) {
			if (index != 0) {
				userAction.append("; ");
			}

			userAction.append(aParameters[index++]).append(" = ");
			userAction.append(aParameters[index++]);
		}

		theUserLogger.info(SrLogCategories.USER, userAction);
	}

	/**
	 * Get the user Log string to display to the user when removing or changing an object.
	 * @param aAction - the description of the performed operation, such as "remove" or "change"
	 * @param aHashKey - the identifier of the object being operated on
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemoveOrChange(String aAction, String aHashKey, Object... aParameters) {
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		// The hash is resolved only for the text, so an unknown hash changes the wording but does
		// not stop the request.
		RemoteObject reqObj = LogicMgrAOImpl.getInstance().getLogicObject(aHashKey);
		StringBuffer userAction;
		// An unknown object gives "... tried to change an unknown object." with no class shown.
		if (reqObj == null) {
			userAction = new StringBuffer("The client " + getAddress() + " tried to " + aAction + " an unknown object.");
		}
		else {
			// The runtime Class is printed, so the text includes the "class " prefix that
			// Class.toString adds.
			userAction = new StringBuffer("The client " + getAddress() + " tried to " + aAction + " the " + reqObj.getClass() + " - " + reqObj);
		}

		if (aParameters.length > 0) {
			userAction.append(" with the parameters: ");
		}

		int index = 0;
		while (index < aParameters.length) {
			if (index != 0) {
				userAction.append("; ");
			}

			userAction.append(aParameters[index++]).append(" = ");
			userAction.append(aParameters[index++]);
		}

		theUserLogger.info(SrLogCategories.USER, userAction);
	}

	/**
	 * Get the user Log string to display to the user when removing an object.
	 * @param aObj - the key of the element to eventually remove
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemove(CommKeyClassId aObj, Object... aParameters) {
		// Delegates with the "remove" action to the key overload.
		logUserRemoveOrChange(REMOVE_ACTION_STRING, aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when removing an object tree.
	 * @param aObj - the key of the element to eventually remove
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemoveTree(CommKeyClassId aObj, Object... aParameters) {
		// Used by __deleteElementTree; only the action words differ from a plain remove.
		logUserRemoveOrChange(REMOVE_TREE_ACTION_STRING, aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when changing an object.
	 * @param aObj - the key of the element to eventually change
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserChange(CommKeyClassId aObj, Object... aParameters) {
		// Delegates with the "change" action to the key overload.
		logUserRemoveOrChange(CHANGE_ACTION_STRING, aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when changing an object.
	 * @param aObj - the name of the element to eventually change
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserChange(String aObj, Object... aParameters) {
		// Delegates with the "change" action to the String overload.
		logUserRemoveOrChange(CHANGE_ACTION_STRING, aObj, aParameters);
	}

	/**
	 * The method used when writing to the user Log.
	 * @param aOperation - the operation performed
	 * @param aObjectType - the type of objects on which the action was performed
	 * @param aObjectString - the string description of the object on which the action was preformed
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserAction(String aOperation, String aObjectType, String aObjectString, Object... aParameters) {
		// Same odd-count rule as the other helpers.
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		// For example "The client <ip>:<port> tried to Expand, on type: <class id>, on instance:
		// <object>", with pairs introduced by ", using the parameters: ".
		StringBuffer userAction = new StringBuffer("The client " + getAddress() + " tried to " + aOperation + ", on type: " + aObjectType + ", on instance: " + aObjectString);
		if (aParameters.length > 0) {
			userAction.append(", using the parameters: ");
		}

		int index = 0;
		while (index < aParameters.length) {
			if (index != 0) {
				userAction.append("; ");
			}

			userAction.append(aParameters[index++]).append(" = ");
			userAction.append(aParameters[index++]);
		}

		theUserLogger.info(SrLogCategories.USER, userAction);

	}

	// ////////////////////////////////////////////////////////////////////////////////
	// Closing this client thread
	// ////////////////////////////////////////////////////////////////////////////////

	/**
	 * Terminate this client thread.
	 */
	private void terminateClientThread() {
		// Unregistering from the logic manager is the first step, ahead of the count update and
		// shutdown.
		LogicMgrAOImpl.getInstance().removeElementListener(this);
		// update the number of client threads running
		decClientThreadCount();
		// update the logic manager on this change
		LogicMgrAOImpl.getInstance().remoteClientClosed(new ClientStateEvent(this, getClientThreadCount()));
		// Calls the inherited shutdown before the listener is cleared.
		shutdown();
		// Clearing the listener is what makes every event method skip forwarding from here on, and
		// makes isEqualToMyAdapter return false.
		myListener = null;

		// myIP and myPort are kept, so the message still names the client that left.
		theLogger.info(SrLogCategories.INFORMATIVE, "Removing client thread for ip: " + myIP + ", port: " + myPort);
	}

	@Override
	public void closeSession() {
		// A close requested by the client takes the same teardown path as a failed event push.
		terminateClientThread();
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// getters and setters
	// ////////////////////////////////////////////////////////////////////////////////

	public String getIP() {
		// The address of the listener stub; null when none was given.
		return myIP;
	}

	public int getPort() {
		// 0 when no listener was given.
		return myPort;
	}

	public String getAddress() {
		// Joins the two with a colon, so the result is "null:0" when no listener was given.
		return getIP() + ":" + getPort();
	}

	/**
	 * @param aAdapter - an adapter to check for equality
	 * @return whether this client thread represents the given adapter
	 */
	public boolean isEqualToMyAdapter(ElementListenerToServerEventsListenerAdapter aAdapter) {
		// A null adapter is asserted and answered with false.
		if (aAdapter == null) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter should not be null.");
			return false;
		}

		// Equality is left to the adapter's equals against the stored listener. Once terminated,
		// myListener is null, so by the equals contract the answer is false.
		return aAdapter.equals(myListener);
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// CLI commands
	// ////////////////////////////////////////////////////////////////////////////////

	/**
	 * Send the CLI command string to the actual storage.
	 * @param aFuture - a future that when updated returns nothing
	 * @param aCliCommand - the command which is to be executed
	 */
	@Override
	protected void __execCLICommand(final SrFuture<Void> aFuture, String aCliCommand) throws Exception {
		// The command is logged verbatim inside the instance text, after the prefix "SP server: ".
		logUserAction("Execute", "CLI command", "SP server: " + aCliCommand);
		// The command string is passed on unchanged.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().execCliCommand(aCliCommand);
		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					execCLICommandFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);
	}

	/**
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aFromLogicFuture - the future whose result is used to update the given future
	 * @return nothing
	 * @see LogicMgrAOImpl#execCliCommand
	 */
	@Override
	protected Void __execCLICommandFinished(final SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		// Finisher for __execCLICommand.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Configures the elements tree.
	 * @param aFuture - a future that when updated nothing is returned
	 * @param aCreationData - the client configuration element's data.
	 */
	@Override
	protected void __configureElementsTree(final SrFuture<Void> aFuture, ClientConfigElementData aCreationData) throws Exception {
		// The class ID for the audit entry comes from the creation data, so a null aCreationData
		// throws NullPointerException before anything is sent.
		logUserCreate(aCreationData.getClassId(), "Client CED", aCreationData);
		// Named createFuture, but it plays the same role as fromLogicFuture elsewhere.
		final SrFuture<Void> createFuture = LogicMgrAOImpl.getInstance().configureElementsTree(aCreationData);
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				try {
					configureElementsTreeFinished(aFuture, createFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, createFuture);
	}

	/**
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aSourceFuture - the source future whose data is used to update the future to update
	 * @return nothing
	 * @see LogicMgrAOImpl#configureElementsTree
	 */
	@Override
	protected Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) throws Exception {
		// Copies the tree configuration's completion onto the client's future.
		SrActiveObject.updateFutureByGivenFuture(aSourceFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Suspend polling of the selected polling group.
	 * @param aFuture - a future that when updated nothing is returned
	 * @param aPollingType - the type of polling to suspend
	 */
	@Override
	protected void __suspendPolling(final SrFuture<Void> aFuture, PollingGroupType aPollingType) throws Exception {
		// The polling type's toString becomes the instance text, so a null type throws
		// NullPointerException before the request.
		logUserAction("Suspend", "polling group ", aPollingType.toString());
		// Suspends the polling group for every element in it, as decided by the logic manager.
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().suspendPolling(aPollingType);
		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					suspendPollingFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);
	}

	/**
	 * Resume polling of the selected polling group.
	 * @param aFuture - a future that when updated nothing is returned
	 * @param aPollingType - the type of polling to resume
	 */
	@Override
	protected void __resumePolling(final SrFuture<Void> aFuture, PollingGroupType aPollingType) throws Exception {
		// Logged like suspend, with operation "Resume".
		logUserAction("Resume", "polling group ", aPollingType.toString());
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().resumePolling(aPollingType);
		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					// Completion is relayed through suspendPollingFinished; both finishers perform
					// the same SrFuture<Void> transfer.
					suspendPollingFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, fromLogicFuture);
	}

	/**
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aFromLogicFuture - the future whose result is used to update the given future
	 * @return nothing
	 * @See LogicMgrAOImpl#suspendPolling
	 */
	@Override
	protected Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		// Finisher for __suspendPolling, and also the one the resume callback calls.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aFromLogicFuture - the future whose result is used to update the given future
	 * @return nothing
	 * @See LogicMgrAOImpl#resumePolling
	 */
	@Override
	protected Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		// Copies a resume completion onto the client's future in the same way.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	/**
	 * Removes the configuration element tree of the specified element.
	 * @param aFuture - a future that when updated nothing is returned
	 * @param aObject - the key of the element to remove
	 */
	@Override
	protected void __deleteElementTree(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {
		// Logged with the "remove tree" action and the key's class ID; a null key throws before
		// the request.
		logUserRemoveTree(aObject);
		final SrFuture<Void> logicFuture = LogicMgrAOImpl.getInstance().deleteElementTree(aObject);
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				try {
					// Completion goes through deleteElementFinished, shared with the
					// single-element deletes.
					deleteElementFinished(aFuture, logicFuture);
				}
				catch(RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		DefaultFutureListener.listenTo(toRun, logicFuture);
	}
}
