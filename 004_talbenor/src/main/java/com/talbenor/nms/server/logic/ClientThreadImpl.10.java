package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;

@SuppressWarnings("unchecked")
public class ClientThreadImpl extends ClientThread_AG implements ServerEventsListener {

	/** A logger that handles logging to the user log. */
	private static SrLogger theUserLogger = SrLogger.getUserLogger();
	/** A logger that handles general logging. */
	private static SrLogger theLogger = SrLogger.getLogger();

	/** A listener to events that the clients may be interested in. */
	private ServerEventsListener myListener = null;
	/** The IP of the connection to the client. */
	private String myIP;
	/** The port of the connection to the client. */
	private int myPort;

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
		// The logic manager returns at once with its own future; the client's future is completed
		// only when that one completes.
		final SrFuture<Volume> fromLogicFuture = LogicMgrAOImpl.getInstance().getExposedOrUnexposedVolumeByAlias(aObject, aAlias);

		Runnable toRun = new Runnable() {

			@Override
			public void run() {
				try {
					// The call goes through the method declared with RemoteException, which is why
					// the catch below is needed.
					getExposedOrUnexposedVolumeByAliasFinished(aFuture, fromLogicFuture);
				}
				catch(RemoteException exp) {
					// The exception is only logged and asserted; aFuture is not completed on this
					// path.
					theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
				}
			}
		};
		// toRun runs once fromLogicFuture completes, so this method returns without blocking and
		// aFuture stays pending until then.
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
		// The outcome of the logic future is copied onto the client's future; the return value is
		// always null because the result travels through aFutureToUpdate.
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
		// The real passwords are passed on here; only the user log line above masks them.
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
		// The client's future completes with no value once the logic manager has handled the start
		// request.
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
		// The integer result of the stop request is forwarded to the client unchanged.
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
		return getLogEventString(aEvent, "Going to fire");
	}

	/**
	 * Get the string to log for the given event after we will have requested that it is sent.
	 * @param aEvent - the event whose string we want the log
	 * @return the string to log after firing an event
	 */
	private String getLogEventPostSendingString(RemoteEvent aEvent) {
		// The two spaces are deliberate: "After  firing" and "Going to fire" are both 13
		// characters long, so pre- and post-send log lines line up.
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

		if (aEvent == null) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given event should not be null.");
			theLogger.traceExiting("Exiting because the given event is null.", "");
			return "";
		}

		StringBuffer debugMsg = new StringBuffer();
		try {
			Object eventSource = aEvent.getSource();
			// An event without a source gives "" without an assert, unlike a null event above.
			if (eventSource == null) {
				theLogger.traceExiting("Exiting because the source of the event could not be found", "");
				return "";
			}

			// Example output: "Going to fire <type> (serial# 42) event for <classId> <source> to
			// <listener>".
			debugMsg.append(aTiming).append(" ").append(aEvent.getType());
			debugMsg.append(" (serial# ").append(aEvent.getSerialNumber()).append(") ");
			debugMsg.append("event for ");
			// Only GeneralLogicObject sources get their class id; other sources are printed
			// through toString alone.
			if (eventSource instanceof GeneralLogicObject) {
				debugMsg.append(((GeneralLogicObject)eventSource).getClassId());
				debugMsg.append(" ");
			}
			// myListener is null once the thread has terminated, and StringBuffer then appends
			// "null".
			debugMsg.append(eventSource).append(" to ").append(myListener);
		}
		catch(RemoteException exp) {
			theLogger.logAndAssert(SrLogCategories.ERROR, exp, "A remote exception has been thrown inside a server context.");
			theLogger.traceExiting("Exiting because of a remote exception", "");
			// A remote exception yields null, whereas a null event or a missing source yields "",
			// so callers can tell these cases apart.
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
		// A null key gives "N/A" with no assert; a key with no matching object asserts and gives
		// "".
		if (aObj == null) {
			return "N/A";
		}
		GeneralLogicObject logicObj = null;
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
		// Unlike the key overload, there is no "N/A" case here; an unknown hash asserts and gives
		// "".
		RemoteObject logicObj = LogicMgrAOImpl.getInstance().getLogicObject(aHash);
		if (logicObj != null) {
			return logicObj.toString();
		}

		theLogger.logAndAssert(SrLogCategories.ERROR, "The given object was not found.");
		return "";
	}

	/**
	 * Get the object type of the given object identified by the given aHash
	 * @param aHash - the hash key of the object
	 * @return the name of the class of the object
	 */
	private String getObjTypeString(String aHash) {
		RemoteObject logicObj = LogicMgrAOImpl.getInstance().getLogicObject(aHash);
		if (logicObj != null) {
			// This is the fully qualified Java class name, while the key overload below reports
			// the ClassID, so the two overloads format types differently.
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
		if (aCKCI == null) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter should not be null.");
			return "";
		}
		// aCKCI must carry a class id; only a null key is guarded.
		return aCKCI.getClassID().toString();
	}

	/** 
	 * Get the string representation of the given objects to the user log.
	 * @param aIter - the iterator of the objects or object names
	 * @return the string to display to the user
	 */
	private String getObjString(Iterable aIter) {
		// A null iterable gives "N/A"; an empty one gives "".
		if (aIter == null) {
			return "N/A";
		}

		StringBuffer retStr = new StringBuffer();
		for (Object curObj : aIter) {
			Object logicObj = null;
			// String elements are taken as hash keys and CommKeyClassId elements as keys; anything
			// else is printed as it is.
			if (curObj instanceof String) {
				logicObj = LogicMgrAOImpl.getInstance().getLogicObject((String)curObj);
			}
			else if (curObj instanceof CommKeyClassId) {
				logicObj = LogicMgrAOImpl.getInstance().getLogicObject((CommKeyClassId)curObj);
			}
			else {
				logicObj = curObj;
			}

			// Elements that resolve to nothing are dropped without a trace, so separators appear
			// only between found objects: [a, unknown, b] gives "a; b".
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
		// Parameters must come as name/value pairs; an odd count throws before anything is logged.
		// ("Size", 10) is accepted, ("Size") is not.
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		StringBuffer userAction = new StringBuffer("The client " + getAddress() + " tried to " + "create" + " " + aObjClass);
		if (aParameters.length > 0) {
			userAction.append(" with the parameters: ");
		}

		// index moves by two per loop: ("Name", "v1", "Size", 10) gives "Name = v1; Size = 10".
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
	 * @param aObj - the name of the element to eventually remove
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemove(String aObj, Object... aParameters) {
		logUserRemoveOrChange("remove", aObj, aParameters);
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

		// aObj must not be null; it is dereferenced here with no check, unlike the getObjString
		// and getObjTypeString overloads.
		StringBuffer userAction = new StringBuffer("The client " + getAddress() + " tried to " + aAction + " the " + aObj.getClassID() + " - " + aObj);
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
	 * Get the user Log string to display to the user when removing or changing an object.
	 * @param aAction - the description of the performed operation, such as "remove" or "change"
	 * @param aHashKey - the identifier of the object being operated on
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemoveOrChange(String aAction, String aHashKey, Object... aParameters) {
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		// An unknown hash is still logged, as "an unknown object", rather than rejected.
		RemoteObject reqObj = LogicMgrAOImpl.getInstance().getLogicObject(aHashKey);
		StringBuffer userAction;
		if (reqObj == null) {
			userAction = new StringBuffer("The client " + getAddress() + " tried to " + aAction + " an unknown object.");
		}
		else {
			// Class.toString adds a "class " prefix, so this reads "the class <full name> -
			// <object>", unlike the bare name from getObjTypeString.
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
		logUserRemoveOrChange("remove", aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when removing an object tree.
	 * @param aObj - the key of the element to eventually remove
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserRemoveTree(CommKeyClassId aObj, Object... aParameters) {
		logUserRemoveOrChange("remove tree", aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when changing an object.
	 * @param aObj - the key of the element to eventually change
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserChange(CommKeyClassId aObj, Object... aParameters) {
		logUserRemoveOrChange("change", aObj, aParameters);
	}

	/**
	 * Get the user Log string to display to the user when changing an object.
	 * @param aObj - the name of the element to eventually change
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserChange(String aObj, Object... aParameters) {
		logUserRemoveOrChange("change", aObj, aParameters);
	}

	/**
	 * The method used when writing to the user Log.
	 * @param aOperation - the operation performed
	 * @param aObjectType - the type of objects on which the action was performed
	 * @param aObjectString - the string description of the object on which the action was preformed
	 * @param aParameters is a series of string-string pairs (as name-value). 
	 */
	private void logUserAction(String aOperation, String aObjectType, String aObjectString, Object... aParameters) {
		if (aParameters.length % 2 == 1) {
			throw new IllegalArgumentException("The number of given parameters should not be odd since it must contain a parameter name and value.");
		}

		// Example: "The client <address> tried to Execute, on type: CLI command, on instance: SP
		// server: <command>".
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
		// The listener is removed before the count is lowered and the close event is sent, so this
		// thread is no longer registered for element events while it winds down.
		LogicMgrAOImpl.getInstance().removeElementListener(this);
		// update the number of client threads running
		decClientThreadCount();
		// update the logic manager on this change
		LogicMgrAOImpl.getInstance().remoteClientClosed(new ClientStateEvent(this, getClientThreadCount()));
		shutdown();
		// myListener is cleared only after shutdown; from here on, event log strings show "null"
		// as the target and isEqualToMyAdapter returns false.
		myListener = null;

		// myIP and myPort are kept after termination, so the closing log line can still name the
		// client.
		theLogger.info(SrLogCategories.INFORMATIVE, "Removing client thread for ip: " + myIP + ", port: " + myPort);
	}

	@Override
	public void closeSession() {
		terminateClientThread();
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// getters and setters
	// ////////////////////////////////////////////////////////////////////////////////

	public String getIP() {
		return myIP;
	}

	public int getPort() {
		return myPort;
	}

	public String getAddress() {
		// IP and port joined by a colon; this string identifies the client in every user-log line.
		return getIP() + ":" + getPort();
	}

	/**
	 * @param aAdapter - an adapter to check for equality
	 * @return whether this client thread represents the given adapter
	 */
	public boolean isEqualToMyAdapter(ElementListenerToServerEventsListenerAdapter aAdapter) {
		// A null adapter asserts and counts as not equal.
		if (aAdapter == null) {
			theLogger.logAndAssert(SrLogCategories.ERROR, "The given parameter should not be null.");
			return false;
		}

		// equals is called on aAdapter, so myListener may be null here after termination.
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
		// The full command text is written to the user log before it is sent for execution.
		logUserAction("Execute", "CLI command", "SP server: " + aCliCommand);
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
		// The whole creation data is logged as one value through its toString, under the name
		// "Client CED".
		logUserCreate(aCreationData.getClassId(), "Client CED", aCreationData);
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
		logUserAction("Suspend", "polling group ", aPollingType.toString());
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
		logUserAction("Resume", "polling group ", aPollingType.toString());
		final SrFuture<Void> fromLogicFuture = LogicMgrAOImpl.getInstance().resumePolling(aPollingType);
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
	 * Handle an asynchronous function call return.
	 * @param aFutureToUpdate - the future to update
	 * @param aFromLogicFuture - the future whose result is used to update the given future
	 * @return nothing
	 * @See LogicMgrAOImpl#suspendPolling
	 */
	@Override
	protected Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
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
		// The removal is logged before the request is made, so it appears in the user log even if
		// the deletion later fails.
		logUserRemoveTree(aObject);
		final SrFuture<Void> logicFuture = LogicMgrAOImpl.getInstance().deleteElementTree(aObject);
		Runnable toRun = new Runnable() {
			@Override
			public void run() {
				try {
					// The outcome of the tree deletion is forwarded through the same completion
					// method as a single element deletion.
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
