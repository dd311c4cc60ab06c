package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Abstract base for the client-facing server facade. Each public operation only wraps its
 * arguments in a task and queues it on myAO. The work itself is done by the matching protected __
 * method that a subclass implements. Most commands come in pairs: the plain call starts the work,
 * and a Finished call later receives the future to update and the future coming back from the
 * logic.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{
 
	public static final byte MAX_SERIAL_NUMBER = 122;
	public static final byte MIN_SERIAL_NUMBER = 127;	
	public static final BigInteger SNAPSHOT_DATE_AND_TIME_NOT_SET;

	public static final SrResourceBundle CONSTANSTS_BUNDLE;
	public static final String VSWITCH_DISPLAY_STRING;
	public static final String VSWITCHES_DISPLAY_STRING;
	
	static {	
		// Marks a snapshot date and time that has not been set. It is a BigInteger, so test for it
		// with equals or compareTo, not with ==.
		SNAPSHOT_DATE_AND_TIME_NOT_SET = new BigInteger("-62170164000000");
		// The locale is fixed to Locale.US, so the display strings below do not follow the JVM
		// default locale.
		CONSTANSTS_BUNDLE = SrResourceBundle.getInstance("constants", Locale.US);
			
		// Reads from CONSTANSTS_BUNDLE, so this must stay after the assignment above. If the
		// bundle or key lookup throws, the class fails to initialize.
		VSWITCH_DISPLAY_STRING = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_BOX_NAME);
		VSWITCHES_DISPLAY_STRING = CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.PRODUCT_MULTIPLE_BOX_NAME);
	}
	
	/**
	 * Strings identifying components in a vSwitch.
	 */
	public static String FAN = "fan";
	public static String POWER_SUPPLIER = "power supply";
		
	public static String CPU = "CPU";
			
	/**
	 * Created in both constructors before any task can be built. Every inner task class reads it
	 * in its constructor to take the next task index, so it must be assigned first.
	 */
	protected SrActiveObject myAO;
    
	public ClientThread_AG() throws RemoteException
	{
			myAO = new SrActiveObject("ClientThread");
	}  
	
	/**
	 * Same as the no-argument constructor, but aComparator is handed to the active object together
	 * with the thread name.
	 */
	public ClientThread_AG(Comparator aComparator) throws RemoteException{
		myAO = new SrActiveObject("ClientThread", aComparator);
	}  
  	  
	public void shutdown(){
		// Calls shutdownNow on the active object that runs every queued task of this facade.
		myAO.shutdownNow();
	}
	
	public boolean isShutdown(){
		return myAO.isShutdown();
	}
	
			
	/**
	 * Use this method to add a user to the system.
	 * @param aUserName user name.
	 * @param aPassword password.
	 * @throws RemoteException
	 */
	public IFuture<Void>  addUser(String aUserName, String aPassword) throws RemoteException{
		// The task is constructed before submit runs, so its task index is taken at that moment.
		// The caller gets whatever exportMe returns for the submitted future.
		return myAO.submit(new AddUserTask_1(aUserName, aPassword)).exportMe();
	}
	
	/**
	 * Completing aCtrlFuture is up to the implementation. The task does not set it after this call
	 * returns.
	 */
	protected abstract void __addUser(SrFuture<Void> aCtrlFuture, String aUserName, String aPassword) throws Exception;
	
	/**
	 * A non-static inner class, because its constructor needs the enclosing myAO to take a task
	 * index.
	 */
	private class AddUserTask_1 extends SrTask<Void>{
		
		private String myUserName;
		private String myPassword;
		
		AddUserTask_1(String aUserName, String aPassword){
			// The password is replaced by *** in the task description, so it never appears in the
			// task name. Other tasks put the full toString of their arguments into the name.
			super("AddUserTask: String UserName = " + aUserName + "; String Password = ***", myAO.getAndIncrementNextTaskIndex());
			myUserName = aUserName;
			myPassword = aPassword;
		}
		
		/**
		 * execute does not set aCtrlFuture here. It passes it to __addUser, so completing it is
		 * left to the implementation. Compare the Finished tasks, which set it from the returned
		 * value.
		 */
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__addUser(aCtrlFuture,myUserName,myPassword);
		}
	}
	
	/**
	 * Use this method to finish an add user command.
	 * @param aFutureToUpdate 
	 * @param aFromLogicFuture
	 * @throws RemoteException
	 */
	public IFuture<Void> addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException { 
		
		// Queued on the same active object as the command it finishes. It takes its own task index
		// like any other task.
		return myAO.submit(new AddUserFinishedTask_2(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	
	/**
	 * The returned value becomes the result of the control future of this task.
	 */
	protected abstract Void __addUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class AddUserFinishedTask_2 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		AddUserFinishedTask_2(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("AddUserFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			// Finished tasks differ from command tasks: the value returned by the __ method is
			// stored in aCtrlFuture as soon as the call returns. If the call throws, set is never
			// reached.
			aCtrlFuture.set(__addUserFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
	
	/**
	 * Use this method to remove a user from the system.
	 * @param aUserToRemove user name of a user to be removed
	 * @throws RemoteException
	 */
	public IFuture<Void> removeUser(String aUserToRemove) throws RemoteException{
		// Queues the removal of one user, given by user name.
		return myAO.submit(new RemoveUserTask_3(aUserToRemove)).exportMe();
	}

	/**
	 * As with __addUser, the implementation completes aCtrlFuture.
	 */
	protected abstract void __removeUser(SrFuture<Void> aCtrlFuture, String aUserToRemove) throws Exception;
	
	private class RemoveUserTask_3 extends SrTask<Void>{
		
		private String myUserToRemove;
		
		RemoveUserTask_3(String aUserToRemove){
			super("RemoveUserTask: String UserToRemove = " + aUserToRemove + "", myAO.getAndIncrementNextTaskIndex());
			myUserToRemove = aUserToRemove;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__removeUser(aCtrlFuture,myUserToRemove);
		}
	}
	
	/**
	 * Use this method to remove users form the system.
	 * @param aUsersList user names vector.
	 * @throws RemoteException
	 */
	public IFuture<Void> removeUsers(Vector aUsersList) throws RemoteException{
		// The Vector is stored by reference. Changes the caller makes before the task runs are
		// seen by __removeUsers.
		return myAO.submit(new RemoveUsersTask_4(aUsersList)).exportMe();
	}
	
	protected abstract void __removeUsers(SrFuture<Void> aCtrlFuture, Vector aUsersList) throws Exception;
	
	private class RemoveUsersTask_4 extends SrTask<Void>{
		
		private Vector myUsersList;
		
		RemoveUsersTask_4(Vector aUsersList){
			// The whole Vector is printed into the task name, so a long list gives a long name.
			super("RemoveUsersTask: Vector UsersList = " + aUsersList + "", myAO.getAndIncrementNextTaskIndex());
			myUsersList = aUsersList;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__removeUsers(aCtrlFuture,myUsersList);
		}
	}
	
	/**
	 * Use this method to finish a remove user command.
	 * @param aFutureToUpdate 
	 * @param aFromLogicFuture
	 * @throws RemoteException
	 */
	public IFuture<Void> removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		return myAO.submit(new RemoveUserFinishedTask_5(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __removeUserFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class RemoveUserFinishedTask_5 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		RemoveUserFinishedTask_5(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("RemoveUserFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__removeUserFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
		
	/**
	 * Use this method to slience alarms.
	 * @param aAlarms a list of alarms.
	 */
	public IFuture<Void> silentAlarms(List aAlarms) throws RemoteException{
		
		// The alarm list is kept by reference until the task runs.
		return myAO.submit(new SilentAlarmsTask_6(aAlarms)).exportMe();
	}

	/**
	 * The implementation completes aCtrlFuture.
	 */
	protected abstract void __silentAlarms(SrFuture<Void> aCtrlFuture, List aAlarms) throws Exception;
	
	private class SilentAlarmsTask_6 extends SrTask<Void>{
		
		private List myAlarms;
		
		SilentAlarmsTask_6(List aAlarms){
			super("SilentAlarmsTask: Vector Alarms = " + aAlarms + "", myAO.getAndIncrementNextTaskIndex());
			myAlarms = aAlarms;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__silentAlarms(aCtrlFuture,myAlarms);
		}
	}		
	
	/**
	 * Finishes a silence-alarms command. aFutureToUpdate and aFromLogicFuture are passed through
	 * unchanged.
	 */
	public IFuture<Void> silentAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		
		return myAO.submit(new SilentAlarmsFinishedTask_7(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __silentAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class SilentAlarmsFinishedTask_7 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		SilentAlarmsFinishedTask_7(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("SilentAlarmsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__silentAlarmsFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
		
		/**
	 * Use this method to set acknowledge mode to alarms.
	 * @param aAlarms a list of alarms.
	 */
	public IFuture<Void> acknowledgeAlarms(List aAlarms, long aperiod, String auserName) throws RemoteException{
		
		// aperiod and auserName are stored with the list and passed unchanged to
		// __acknowledgeAlarms.
		return myAO.submit(new AcknowledgeAlarmsTask_8(aAlarms, aperiod, auserName)).exportMe();
	}

	/**
	 * The implementation completes aCtrlFuture. The task only forwards the three arguments.
	 */
	protected abstract void __acknowledgeAlarms(SrFuture<Void> aCtrlFuture, List aAlarms, long aperiod, String auserName) throws Exception;
	
	private class AcknowledgeAlarmsTask_8 extends SrTask<Void>{
		
		private List myAlarms;
		private long myperiod;
		private String myuserName;
		
		AcknowledgeAlarmsTask_8(List aAlarms, long aperiod, String auserName){
			super("AcknowledgeAlarmsTask: Vector Alarms = " + aAlarms + "; long period = " + aperiod + "; String userName = " + auserName + "", myAO.getAndIncrementNextTaskIndex());
			myAlarms = aAlarms;
			myperiod = aperiod;
			myuserName = auserName;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__acknowledgeAlarms(aCtrlFuture,myAlarms,myperiod,myuserName);
		}
	}		
	
	/**
	 * Finishes an acknowledge-alarms command through __acknowledgeAlarmsFinished.
	 */
	public IFuture<Void> acknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		
		return myAO.submit(new AcknowledgeAlarmsFinishedTask_9(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __acknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class AcknowledgeAlarmsFinishedTask_9 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		AcknowledgeAlarmsFinishedTask_9(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("AcknowledgeAlarmsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__acknowledgeAlarmsFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
	
	/**
	 * Use this method to unset acknowledge mode to alarms.
	 * @param aAlarms a list of alarms.
	 */
	public IFuture<Void> unacknowledgeAlarms(List aAlarms) throws RemoteException{
		
		// Queues clearing of acknowledge mode for the listed alarms.
		return myAO.submit(new UnacknowledgeAlarmsTask_10(aAlarms)).exportMe();	
	}

	protected abstract void __unacknowledgeAlarms(SrFuture<Void> aCtrlFuture, List aAlarms) throws Exception;
	
	private class UnacknowledgeAlarmsTask_10 extends SrTask<Void>{
		
		private List myAlarms;
		
		UnacknowledgeAlarmsTask_10(List aAlarms){
			super("UnacknowledgeAlarmsTask: Vector Alarms = " + aAlarms + "", myAO.getAndIncrementNextTaskIndex());
			myAlarms = aAlarms;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__unacknowledgeAlarms(aCtrlFuture,myAlarms);
		}
	}		
	
	/**
	 * Finishes an unacknowledge-alarms command through __unacknowledgeAlarmsFinished.
	 */
	public IFuture<Void> unacknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		
		return myAO.submit(new UnacknowledgeAlarmsFinishedTask_11(aFutureToUpdate, aFromLogicFuture)).exportMe(); 	
	}

	protected abstract Void __unacknowledgeAlarmsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class UnacknowledgeAlarmsFinishedTask_11 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		UnacknowledgeAlarmsFinishedTask_11(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("UnacknowledgeAlarmsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__unacknowledgeAlarmsFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
	
	/**
	 * Use this method to set the list of alarm types to email.
	 * @param aEnabledAlarmTypes a list of alarm types to email.
	 * @param aDisabledAlarmTypes a list of alarm types not to email.
	 * @throws RemoteException
	 */
	public IFuture<Void> setEmailEnabledAlarmTypes(List aEnabledAlarmTypes, List aDisabledAlarmTypes) throws RemoteException{
		// Both lists are passed as given. This layer does not check whether an alarm type appears
		// in both.
		return myAO.submit(new SetEmailEnabledAlarmTypesTask_12(aEnabledAlarmTypes, aDisabledAlarmTypes)).exportMe();
	}
		
	/**
	 * The implementation completes aCtrlFuture.
	 */
	protected abstract void __setEmailEnabledAlarmTypes(SrFuture<Void> aCtrlFuture, List aEnabledAlarmTypes, List aDisabledAlarmTypes) throws Exception;
	
	private class SetEmailEnabledAlarmTypesTask_12 extends SrTask<Void>{
		
		private List myEnabledAlarmTypes;
		private List myDisabledAlarmTypes;
		
		SetEmailEnabledAlarmTypesTask_12(List aEnabledAlarmTypes, List aDisabledAlarmTypes){
			super("SetEmailEnabledAlarmTypesTask: Vector EnabledAlarmTypes = " + aEnabledAlarmTypes + "; Vector DisabledAlarmTypes = " + aDisabledAlarmTypes + "", myAO.getAndIncrementNextTaskIndex());
			myEnabledAlarmTypes = aEnabledAlarmTypes;
			myDisabledAlarmTypes = aDisabledAlarmTypes;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__setEmailEnabledAlarmTypes(aCtrlFuture,myEnabledAlarmTypes,myDisabledAlarmTypes);
		}
	}
	
	/**
	 * Use this method to finish a set email enabled alarms command.
	 * @param aFutureToUpdate the future to update.
	 * @param aFromLogicFuture a SrFuture<Void> to notify.
	 * @throws RemoteException
	 */
	
	public IFuture<Void> setEmailEnabledAlarmTypesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		
		return myAO.submit(new SetEmailEnabledAlarmTypesFinishedTask_13(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __setEmailEnabledAlarmTypesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class SetEmailEnabledAlarmTypesFinishedTask_13 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		SetEmailEnabledAlarmTypesFinishedTask_13(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("SetEmailEnabledAlarmTypesFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__setEmailEnabledAlarmTypesFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
		
	/**
	 * Use this method to set the Email contact parameters.
	 * @param aParameters Email parameters.
	 * @throws RemoteException
	 */
	public IFuture<Void> setEmailContactParameters(HashMap aParameters) throws RemoteException{
		// The HashMap is kept by reference and printed in full in the task name.
		return myAO.submit(new SetEmailContactParametersTask_14(aParameters)).exportMe();
	}
	
	/**
	 * The implementation completes aCtrlFuture.
	 */
	protected abstract void __setEmailContactParameters(SrFuture<Void> aCtrlFuture, HashMap aParameters) throws Exception;
	
	private class SetEmailContactParametersTask_14 extends SrTask<Void>{
		
		private HashMap myParameters;
		
		SetEmailContactParametersTask_14(HashMap aParameters){
			super("SetEmailContactParametersTask: HashMap Parameters = " + aParameters + "", myAO.getAndIncrementNextTaskIndex());
			myParameters = aParameters;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__setEmailContactParameters(aCtrlFuture,myParameters);
		}
	}
	
	/**
	 * Use this method to finish a set email contact parameters command.
	 * @param aFutureToUpdate the future to update.
	 * @param aFromLogicFuture a SrFuture<Void> to notify.
	 * @throws RemoteException
	 */
	public IFuture<Void> setEmailContactParametersFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		return myAO.submit(new SetEmailContactParametersFinishedTask_15(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __setEmailContactParametersFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class SetEmailContactParametersFinishedTask_15 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		SetEmailContactParametersFinishedTask_15(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("SetEmailContactParametersFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__setEmailContactParametersFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	
	/**
	 * Use this method to abort a copy operation.
	 * @param aSource the source of the copy.
	 * @param aCopyOper the copy operation to abort.
	 * @throws RemoteException.
	 */
	public IFuture<Void> abortCopyOper(String aSource, CommKeyClassId aCopyOper) throws RemoteException{
		// aSource and aCopyOper are passed unchanged to __abortCopyOper.
		return myAO.submit(new AbortCopyOperTask_16(aSource, aCopyOper)).exportMe();
	}
	
	/**
	 * The implementation completes aCtrlFuture.
	 */
	protected abstract void __abortCopyOper(SrFuture<Void> aCtrlFuture, String aSource, CommKeyClassId aCopyOper) throws Exception;
	
	private class AbortCopyOperTask_16 extends SrTask<Void>{
		
		private String mySource;
		private CommKeyClassId myCopyOper;
		
		AbortCopyOperTask_16(String aSource, CommKeyClassId aCopyOper){
			super("AbortCopyOperTask: String Source = " + aSource + "; CommKeyClassId CopyOper = " + aCopyOper + "", myAO.getAndIncrementNextTaskIndex());
			mySource = aSource;
			myCopyOper = aCopyOper;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			__abortCopyOper(aCtrlFuture,mySource,myCopyOper);
		}
	}
	
	/**
	 * Use this method to finish an abort copy operation.
	 * @param aFutureToUpdate the future to update.
	 * @param aFromLogicFuture a SrFuture<Void> to notify.
	 * @throws RemoteException.
	 */
	public IFuture<Void> abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException{
		// Finishes an abort-copy command through __abortCopyOperFinished.
		return myAO.submit(new AbortCopyOperFinishedTask_17(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	
	protected abstract Void __abortCopyOperFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
	
	private class AbortCopyOperFinishedTask_17 extends SrTask<Void>{
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		AbortCopyOperFinishedTask_17(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
			super("AbortCopyOperFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception{		
			aCtrlFuture.set(__abortCopyOperFinished(myFutureToUpdate,myFromLogicFuture));
		}
	}
	
	/**
	 * Use this method to refresh the copy table.
	 * @param aSource the source whose copy table is refreshed.
	 * @throws RemoteException.
	 */
	public IFuture<Void> refreshCopyTable(String aSource) throws RemoteException{
		// Queues a copy table refresh for aSource on the same active object as every other
		// command.
		return myAO.submit(new RefreshCopyTableTask_18(aSource)).exportMe();
	}
	
	/**
	 * Receives the control future for the refresh task, in the same way as the other command
	 * methods.
	 */
	protected abstract void __refreshCopyTable(SrFuture<Void> aCtrlFuture, String aSource) throws Exception;
}
