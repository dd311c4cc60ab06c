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

	private static final String CREATE_ACTION_STRING = "create";
	private static final String REMOVE_ACTION_STRING = "remove";
	private static final String REMOVE_TREE_ACTION_STRING = "remove tree";
	private static final String CHANGE_ACTION_STRING = "change";

	private static SrLogger theUserLogger = SrLogger.getUserLogger();
	private static SrLogger theLogger = SrLogger.getLogger();

	private ServerEventsListener myListener = null;
	private String myIP;
	private int myPort;

	/**
	 * Increments the global client thread count.
	 */
	private static synchronized void incClientThreadCount() {
		theClientThreadNumber++;
	}

	/**
	 * Decrement the global client thread count.
	 */
	private static synchronized void decClientThreadCount() {
		theClientThreadNumber--;
	}

	/**
	 * Returns the global client thread count.
	 */
	private static synchronized int getClientThreadCount() {
		return theClientThreadNumber;
	}

	public ClientThreadImpl(ServerEventsListener aListener) throws RemoteException {
		super();

		myListener = aListener;
		if (myListener != null) {
			myIP = Util.getStubIP(aListener);
			myPort = Util.getStubPort(aListener);
		}

		incClientThreadCount();
	}

	@Override
	protected void __createAclEntry(final SrFuture<Void> aFuture,
			String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition) throws Exception {
		logUserCreate(ClassID.ACL,
				"Identity", getObjString(aIdentityCommKeyClassId),
				"Permission", aPermission,
				"Position", aPosition);

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().createAclEntry(aObject, aIdentityCommKeyClassId, aPermission, aPosition);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					createAclEntryFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected Void __createAclEntryFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __updateAcl(final SrFuture<Void> aFuture,
			String aObject, Vector adata) throws Exception {
		logUserChange(aObject, "Data", adata);

		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().updateAcl(aObject, adata);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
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

	@Override
	protected void __addUser(final SrFuture<Void> aFuture,
			String aUserName, String aPassword) throws Exception {
		logUserAction("Add", "User", "N/A",
				"UserName", aUserName);
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().addUser(aUserName, aPassword);
		DefaultFutureListener.listenTo(new Runnable() {
			@Override
			public void run() {
				try {
					addUserFinished(aFuture, fromLogicFuture);
				} catch (RemoteException exp) {
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		}, fromLogicFuture);
	}

	@Override
	protected void __removeUser(SrFuture<Void> aFuture,
			String aUserToRemove) throws Exception {
		logUserAction("Remove", "User", aUserToRemove);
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
		logUserAction("Remove", "User", "N/A", "UsersList", getObjString(aUsersList));

		Vector paramList = new Vector();
		RemoteObject curLogicObj;
		for (Object curObj : aUsersList) {
			curLogicObj = LogicMgrAOImpl.getInstance().getLogicObject((String) curObj);
			if (!(curLogicObj instanceof User)) {
				theLogger.logAndAssert(SrLogCategories.ERROR,
						"The alarms list should only contain users, but instead it contains a " + (curLogicObj == null ? null : curLogicObj.getClass()) + " instance.");
				continue;
			}
			paramList.add((User) curLogicObj);
		}
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().removeUsers(paramList);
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
	protected Void __getCopyPercentageFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected Void __addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
	
	@Override
	protected Void __removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected Void __isDiscoverCompletedFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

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

	@Override
	protected Void __getSessionStubFinished(SrFuture<ISCSISession> aFutureToUpdate, SrFuture<ISCSISession> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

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
		logUserAction("Silent", "Alarm", getObjString(aAlarms));

		List<Alarm> paramList = new ArrayList<Alarm>();
		RemoteObject curLogicObj;
		for (Object curObj : aAlarms) {
			curLogicObj = LogicMgrAOImpl.getInstance().getLogicObject((String) curObj);
			if (!(curLogicObj instanceof Alarm)) {
				theLogger.logAndAssert(SrLogCategories.ERROR, getInvalidLogicObjectInAlarmListString(curLogicObj));
				continue;
			}
			paramList.add((Alarm) curLogicObj);
		}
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

	private String getInvalidLogicObjectInAlarmListString(RemoteObject aObj) {
		StringBuilder retVal = new StringBuilder("The alarms list should only contain alarms, but instead it contains ");
		if (aObj == null) {
			retVal.append(" null.");
		} else {
			retVal.append("a ").append(aObj.getClass()).append(" instance.");
		}
		return retVal.toString();
	}

	@Override
	protected Void __silentAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __acknowledgeAlarms(final SrFuture<Void> aFuture, List aAlarms, long aperiod, String auserName) {
		logUserAction("Acknowlegde", "Alarm", "N/A", "Alarms", getObjString(aAlarms), "Period", aperiod, "UserName", auserName);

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

	@Override
	protected Void __acknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __unacknowledgeAlarms(final SrFuture<Void> aFuture, List aAlarms) {
		logUserAction("Unacknowlegde", "Alarm", getObjString(aAlarms));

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

	@Override
	protected Void __unacknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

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

	@Override
	protected Void __setEmailEnabledAlarmTypesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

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

	@Override
	protected Void __setEmailContactParametersFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __abortCopyOper(final SrFuture<Void> aFuture, String aSource, CommKeyClassId aCopyOper) throws IllegalArgumentException, RemoteException {
		logUserAction("Abort", getObjTypeString(aCopyOper), getObjString(aCopyOper));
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

	@Override
	protected Void __abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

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

	@Override
	protected Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}
}
