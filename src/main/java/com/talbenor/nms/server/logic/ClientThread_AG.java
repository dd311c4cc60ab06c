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
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import java.util.Properties;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;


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

	/**
	 * Task classes are inner, not static, so they can reach myAO. The index is drawn in the
	 * constructor, which runs on the calling thread when the task is built, not when it executes.
	 */
	private class RefreshCopyTableTask_18 extends SrTask<Void> {
		private String mySource;

		RefreshCopyTableTask_18(String aSource) {
			// The description is built once, here, from each argument's string form. A null
			// argument shows as "null".
			super("RefreshCopyTableTask: " +
					"String Source = " + aSource + 
					"", myAO.getAndIncrementNextTaskIndex());
			mySource = aSource;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The control future is passed to the implementation unset. This task never completes
			// it, so the implementation decides when the caller's future finishes.
			__refreshCopyTable(aCtrlFuture, mySource);
		}
	}

	/**
	 * The Finished calls pass both futures through unchanged. Unlike the plain calls, the control
	 * future is completed from the implementation's return value.
	 */
	@Override
	public IFuture<Void> refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new RefreshCopyTableFinishedTask_19(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __refreshCopyTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class RefreshCopyTableFinishedTask_19 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RefreshCopyTableFinishedTask_19(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("RefreshCopyTableFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + 
					"; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + 
					"", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Completes the control future as soon as the implementation returns. A Void result
			// can only be null, so null is always the value set. If the implementation throws, set
			// is never reached.
			aCtrlFuture.set(__refreshCopyTableFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	@Override
	public IFuture<Void> restoreSnapshots(String aSource, CommKeyClassId[] aSnapshots) throws RemoteException {
		return myAO.submit(new RestoreSnapshotsTask_20(aSource, aSnapshots)).exportMe();
	}

	protected abstract void __restoreSnapshots(SrFuture<Void> aCtrlFuture, String aSource, CommKeyClassId[] aSnapshots) throws Exception;

	private class RestoreSnapshotsTask_20 extends SrTask<Void> {
		private String mySource;
		private CommKeyClassId[] mySnapshots;

		RestoreSnapshotsTask_20(String aSource, CommKeyClassId[] aSnapshots) {
			super("RestoreSnapshotsTask: " +
					"String Source = " + aSource + 
					"; CommKeyClassId[] Snapshots = " + aSnapshots + 
					"", myAO.getAndIncrementNextTaskIndex());
			mySource = aSource;
			// The array is kept by reference, not copied. Whatever it holds when the task executes
			// is what the implementation receives.
			mySnapshots = aSnapshots;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// As with the other plain tasks, the control future is left for the implementation to
			// complete.
			__restoreSnapshots(aCtrlFuture, mySource, mySnapshots);
		}
	}

	@Override
	public IFuture<Void> restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new RestoreSnapshotsFinishedTask_21(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __restoreSnapshotsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class RestoreSnapshotsFinishedTask_21 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		RestoreSnapshotsFinishedTask_21(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("RestoreSnapshotsFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + 
					"; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + 
					"", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Same rule as the other Finished tasks: the return value, always null, completes the
			// control future.
			aCtrlFuture.set(__restoreSnapshotsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * First of three createAsyncPair overloads. This one ends with the String aCG and takes no
	 * policy maps. All three share the "CreateAsyncPairTask:" description prefix, so only the
	 * listed fields tell them apart in a task description.
	 */
	@Override
	public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
			String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, String aCG) throws RemoteException {
		return myAO.submit(new CreateAsyncPairTask_22(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
				aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
				aPrimaryJournalId, aSecondaryJournalId, aCG)).exportMe();
	}

	/**
	 * Each public overload forwards to the abstract overload with the same trailing parameters.
	 * Java picks the overload from the declared types, so the argument order in execute must match
	 * this list exactly.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
			String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
			CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
			CommKeyClassId aSecondaryJournalId, String aCG) throws Exception;

	private class CreateAsyncPairTask_22 extends SrTask<Void> {
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		/**
		 * A raw HashMap, so its entries are unchecked. Only the reference is stored, and its
		 * contents are printed into the description when the task is built.
		 */
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCG;

		CreateAsyncPairTask_22(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
				String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId, String aCG) {
			super("CreateAsyncPairTask: " +
					"DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + 
					"; CommKeyClassId PrimaryId = " + aPrimaryId + 
					"; CommKeyClassId SecondaryId = " + aSecondaryId + 
					"; String LocalTarget = " + aLocalTarget + 
					"; Integer LocalLun = " + aLocalLun + 
					"; String RemoteTarget = " + aRemoteTarget + 
					"; Integer RemoteLun = " + aRemoteLun + 
					"; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + 
					"; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + 
					"; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + 
					"; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + 
					"; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + 
					"; String CG = " + aCG + 
					"", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCG = aCG;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The argument order must match the abstract signature above. Several neighbours share
			// a type, such as the five CommKeyClassId ids or the two target/LUN pairs, so a swap
			// would still compile.
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget,
					myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
					mySecondaryJournalId, myCG);
		}
	}

	/**
	 * Second overload: the same leading arguments, then aCgAlias and three policy maps.
	 */
	@Override
	public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
			CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy,
			HashMap aTransferPolicy, HashMap aMergePolicy) throws RemoteException {
		return myAO.submit(new CreateAsyncPairTask_23(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
				aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
				aPrimaryJournalId, aSecondaryJournalId, aCgAlias, aPitPolicy, aTransferPolicy, aMergePolicy)).exportMe();
	}

	/**
	 * Differs from the first abstract overload only in its trailing parameters: String aCgAlias
	 * plus three HashMaps, instead of String aCG alone.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
			Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId,
			String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	private class CreateAsyncPairTask_23 extends SrTask<Void> {
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private String myCgAlias;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairTask_23(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
				String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId, String aCgAlias, HashMap aPitPolicy, HashMap aTransferPolicy,
				HashMap aMergePolicy) {
			// This prefix is identical to the other two async-pair tasks. The CgAlias label and
			// the policy fields are what mark this variant.
			super("CreateAsyncPairTask: " +
					"DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + 
					"; CommKeyClassId PrimaryId = " + aPrimaryId + 
					"; CommKeyClassId SecondaryId = " + aSecondaryId + 
					"; String LocalTarget = " + aLocalTarget + 
					"; Integer LocalLun = " + aLocalLun + 
					"; String RemoteTarget = " + aRemoteTarget + 
					"; Integer RemoteLun = " + aRemoteLun + 
					"; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + 
					"; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + 
					"; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + 
					"; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + 
					"; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + 
					"; String CgAlias = " + aCgAlias + 
					"; HashMap PitPolicy = " + aPitPolicy + 
					"; HashMap TransferPolicy = " + aTransferPolicy + 
					"; HashMap MergePolicy = " + aMergePolicy + 
					"", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myCgAlias = aCgAlias;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The three policy maps are passed in the order pit, transfer, merge. They are raw
			// HashMaps, so a swap here would still compile.
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget,
					myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
					mySecondaryJournalId, myCgAlias, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	@Override
	public IFuture<Void> createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new CreateAsyncPairFinishedTask_24(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __createAsyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateAsyncPairFinishedTask_24 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateAsyncPairFinishedTask_24(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateAsyncPairFinishedTask: " +
					"SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + 
					"; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + 
					"", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Same completion rule as the other Finished tasks.
			aCtrlFuture.set(__createAsyncPairFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * Third overload: no CG argument, only the three policy maps. Its trailing types differ from
	 * the first overload's String, so the two abstract methods do not clash.
	 */
	@Override
	public IFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
			CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun,
			CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams,
			CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy,
			HashMap aMergePolicy) throws RemoteException {
		return myAO
				.submit(new CreateAsyncPairTask_25(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
						aRemoteTarget, aRemoteLun, aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
						aPrimaryJournalId, aSecondaryJournalId, aPitPolicy, aTransferPolicy, aMergePolicy))
				.exportMe();
	}

	/**
	 * Paired with the third public overload. Its list ends in three HashMaps with no String before
	 * them.
	 */
	protected abstract void __createAsyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant aInitialSyncType,
			CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
			Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId, CommKeyClassId aSecondarySnapshotId,
			HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId, CommKeyClassId aSecondaryJournalId,
			HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) throws Exception;

	private class CreateAsyncPairTask_25 extends SrTask<Void> {
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		private CommKeyClassId myPrimarySnapshotId;
		private CommKeyClassId mySecondarySnapshotId;
		private HashMap mySecondarySnapshotParams;
		private CommKeyClassId myPrimaryJournalId;
		private CommKeyClassId mySecondaryJournalId;
		private HashMap myPitPolicy;
		private HashMap myTransferPolicy;
		private HashMap myMergePolicy;

		CreateAsyncPairTask_25(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId,
				String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun, CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId, HashMap aSecondarySnapshotParams, CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId, HashMap aPitPolicy, HashMap aTransferPolicy, HashMap aMergePolicy) {
			// The description has no CG or CgAlias entry, which is what tells this variant apart
			// from the other two.
			super("CreateAsyncPairTask: " +
					"DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + 
					"; CommKeyClassId PrimaryId = " + aPrimaryId + 
					"; CommKeyClassId SecondaryId = " + aSecondaryId + 
					"; String LocalTarget = " + aLocalTarget + 
					"; Integer LocalLun = " + aLocalLun + 
					"; String RemoteTarget = " + aRemoteTarget + 
					"; Integer RemoteLun = " + aRemoteLun + 
					"; CommKeyClassId PrimarySnapshotId = " + aPrimarySnapshotId + 
					"; CommKeyClassId SecondarySnapshotId = " + aSecondarySnapshotId + 
					"; HashMap SecondarySnapshotParams = " + aSecondarySnapshotParams + 
					"; CommKeyClassId PrimaryJournalId = " + aPrimaryJournalId + 
					"; CommKeyClassId SecondaryJournalId = " + aSecondaryJournalId + 
					"; HashMap PitPolicy = " + aPitPolicy + 
					"; HashMap TransferPolicy = " + aTransferPolicy + 
					"; HashMap MergePolicy = " + aMergePolicy + 
					"", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
			myPrimarySnapshotId = aPrimarySnapshotId;
			mySecondarySnapshotId = aSecondarySnapshotId;
			mySecondarySnapshotParams = aSecondarySnapshotParams;
			myPrimaryJournalId = aPrimaryJournalId;
			mySecondaryJournalId = aSecondaryJournalId;
			myPitPolicy = aPitPolicy;
			myTransferPolicy = aTransferPolicy;
			myMergePolicy = aMergePolicy;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The same ordering concern applies: the maps and the CommKeyClassId ids are checked
			// only by type.
			__createAsyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget,
					myRemoteLun, myPrimarySnapshotId, mySecondarySnapshotId, mySecondarySnapshotParams, myPrimaryJournalId,
					mySecondaryJournalId, myPitPolicy, myTransferPolicy, myMergePolicy);
		}
	}

	/**
	 * Takes only the sync type, the two pair ids and the local and remote target/LUN values. It
	 * has no snapshot, journal, CG or policy arguments.
	 */
	@Override
	public IFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
			CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget,
			Integer aRemoteLun) throws RemoteException {
		return myAO
				.submit(new CreateSyncPairTask_26(aInitialSyncType, aPrimaryId, aSecondaryId, aLocalTarget, aLocalLun,
						aRemoteTarget, aRemoteLun))
				.exportMe();
	}
	
	private class CreateSyncPairTask_26 extends SrTask<Void>
	{
		private DRPairInitialSyncTypeConstant myInitialSyncType;
		private CommKeyClassId myPrimaryId;
		private CommKeyClassId mySecondaryId;
		private String myLocalTarget;
		private Integer myLocalLun;
		private String myRemoteTarget;
		private Integer myRemoteLun;
		
		CreateSyncPairTask_26(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId, CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun)
		{
			// The index is taken in the constructor, which runs inside the submit argument.
			// Indices therefore follow construction order. The description concatenates every
			// argument eagerly, so toString runs now, and null arguments show as "null" instead of
			// failing.
			super("CreateSyncPairTask: DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; CommKeyClassId PrimaryId = " + aPrimaryId + "; CommKeyClassId SecondaryId = " + aSecondaryId + "; String LocalTarget = " + aLocalTarget + "; Integer LocalLun = " + aLocalLun + "; String RemoteTarget = " + aRemoteTarget + "; Integer RemoteLun = " + aRemoteLun + "", myAO.getAndIncrementNextTaskIndex());
			myInitialSyncType = aInitialSyncType;
			myPrimaryId = aPrimaryId;
			mySecondaryId = aSecondaryId;
			myLocalTarget = aLocalTarget;
			myLocalLun = aLocalLun;
			myRemoteTarget = aRemoteTarget;
			myRemoteLun = aRemoteLun;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Unlike the event tasks, execute never sets aCtrlFuture. The future is handed to the
			// subclass, which must complete it, possibly later.
			__createSyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun, myRemoteTarget, myRemoteLun);
		}
	}
	
	/**
	 * The implementation owns completion of aCtrlFuture, because the task leaves it untouched. The
	 * Integer LUN arguments may arrive null, since nothing before this point unboxes or checks
	 * them.
	 */
	protected abstract void __createSyncPair(SrFuture<Void> aCtrlFuture, DRPairInitialSyncTypeConstant  aInitialSyncType, CommKeyClassId  aPrimaryId, CommKeyClassId  aSecondaryId, String  aLocalTarget, Integer  aLocalLun, String  aRemoteTarget, Integer  aRemoteLun) throws Exception;
	
	@Override
	public IFuture<Void> createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		// Both futures are passed through unchanged to __createSyncPairFinished. This task, not
		// the caller, produces the returned future.
		return myAO.submit(new CreateSyncPairFinishedTask_27(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	private class CreateSyncPairFinishedTask_27 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		CreateSyncPairFinishedTask_27(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("CreateSyncPairFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// If __createSyncPairFinished throws, set is skipped and the exception leaves execute.
			// The returned Void is normally null, so a normal run sets aCtrlFuture to null.
			aCtrlFuture.set(__createSyncPairFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract Void __createSyncPairFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	@Override
	public IFuture<Void> clusterSync() throws RemoteException
	{
		// This follows the same deferred pattern as sync-pair creation: the task passes its
		// control future to __clusterSync rather than setting it.
		return myAO.submit(new ClusterSyncTask_28()).exportMe();
	}

	private class ClusterSyncTask_28 extends SrTask<Void>
	{
		
		ClusterSyncTask_28()
		{
			super("ClusterSyncTask", myAO.getAndIncrementNextTaskIndex());
			
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// The control future is not set here, so __clusterSync is responsible for completing
			// it.
			__clusterSync(aCtrlFuture);
		}
	}

	/**
	 * Whatever implements this must eventually complete aCtrlFuture; the task never does.
	 */
	protected abstract void __clusterSync(SrFuture<Void> aCtrlFuture) throws Exception;
	
	@Override
	public IFuture<Void> clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		// Both futures go through untouched to __clusterSyncFinished inside the task.
		return myAO.submit(new ClusterSyncFinishedTask_29(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	private class ClusterSyncFinishedTask_29 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
		
		ClusterSyncFinishedTask_29(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super("ClusterSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// If __clusterSyncFinished throws, the set call is never reached.
			aCtrlFuture.set(__clusterSyncFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	protected abstract Void __clusterSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	@Override
	public IFuture<Void> elementCreated(ElementEvent aEvent) throws RemoteException
	{
		// The event-style calls below all share one shape. The event is stored as given, with no
		// copy made here, and the __ method's return value becomes the task result.
		return myAO.submit(new ElementCreatedTask_30(aEvent)).exportMe();
	}

	private class ElementCreatedTask_30 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ElementCreatedTask_30(ElementEvent aEvent)
		{
			// aEvent.toString runs here at construction even if the description is never read. A
			// null event yields "null" in the text and does not fail until __elementCreated uses
			// it.
			super("ElementCreatedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Completion is immediate: aCtrlFuture is set as soon as __elementCreated returns. An
			// exception skips the set.
			aCtrlFuture.set(__elementCreated(myEvent));
		}
	}

	protected abstract Void __elementCreated(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> elementRemoved(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ElementRemovedTask_31(aEvent)).exportMe();
	}

	private class ElementRemovedTask_31 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ElementRemovedTask_31(ElementEvent aEvent)
		{
			super("ElementRemovedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__elementRemoved(myEvent));
		}
	}

	protected abstract Void __elementRemoved(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> elementChanged(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ElementChangedTask_32(aEvent)).exportMe();
	}

	private class ElementChangedTask_32 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ElementChangedTask_32(ElementEvent aEvent)
		{
			super("ElementChangedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__elementChanged(myEvent));
		}
	}

	protected abstract Void __elementChanged(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> startDiscovering(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new StartDiscoveringTask_33(aEvent)).exportMe();
	}

	private class StartDiscoveringTask_33 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		StartDiscoveringTask_33(ElementEvent aEvent)
		{
			super("StartDiscoveringTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__startDiscovering(myEvent));
		}
	}

	protected abstract Void __startDiscovering(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> discoverCompleted(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new DiscoverCompletedTask_34(aEvent)).exportMe();
	}

	private class DiscoverCompletedTask_34 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		DiscoverCompletedTask_34(ElementEvent aEvent)
		{
			super("DiscoverCompletedTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__discoverCompleted(myEvent));
		}
	}

	protected abstract Void __discoverCompleted(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> connectionTimeOut(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ConnectionTimeOutTask_35(aEvent)).exportMe();
	}

	private class ConnectionTimeOutTask_35 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ConnectionTimeOutTask_35(ElementEvent aEvent)
		{
			super("ConnectionTimeOutTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__connectionTimeOut(myEvent));
		}
	}

	protected abstract Void __connectionTimeOut(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> configurationError(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new ConfigurationErrorTask_36(aEvent)).exportMe();
	}

	private class ConfigurationErrorTask_36 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		ConfigurationErrorTask_36(ElementEvent aEvent)
		{
			super("ConfigurationErrorTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__configurationError(myEvent));
		}
	}

	protected abstract Void __configurationError(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> fatalConfigurationError(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new FatalConfigurationErrorTask_37(aEvent)).exportMe();
	}

	private class FatalConfigurationErrorTask_37 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		FatalConfigurationErrorTask_37(ElementEvent aEvent)
		{
			super("FatalConfigurationErrorTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__fatalConfigurationError(myEvent));
		}
	}

	protected abstract Void __fatalConfigurationError(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> logConfigChange(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new LogConfigChangeTask_38(aEvent)).exportMe();
	}

	private class LogConfigChangeTask_38 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		LogConfigChangeTask_38(ElementEvent aEvent)
		{
			super("LogConfigChangeTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__logConfigChange(myEvent));
		}
	}

	protected abstract Void __logConfigChange(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> startManualDiscovering(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new StartManualDiscoveringTask_39(aEvent)).exportMe();
	}

	private class StartManualDiscoveringTask_39 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		StartManualDiscoveringTask_39(ElementEvent aEvent)
		{
			super("StartManualDiscoveringTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__startManualDiscovering(myEvent));
		}
	}

	protected abstract Void __startManualDiscovering(ElementEvent aEvent) throws Exception;

	private class StartResetTask_40 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		StartResetTask_40(ElementEvent aEvent)
		{
			super("StartResetTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__startReset(myEvent));
		}
	}

	@Override
	public IFuture<Void> startReset(ElementEvent aEvent) throws RemoteException
	{
		// The task class is declared above this method, but declaration order has no effect. Only
		// submission order and index order matter.
		return myAO.submit(new StartResetTask_40(aEvent)).exportMe();
	}


	protected abstract Void __startReset(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> alreadyKnownByVSwitch(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new AlreadyKnownByVSwitchTask_41(aEvent)).exportMe();
	}

	private class AlreadyKnownByVSwitchTask_41 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		AlreadyKnownByVSwitchTask_41(ElementEvent aEvent)
		{
			super("AlreadyKnownByVSwitchTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alreadyKnownByVSwitch(myEvent));
		}
	}

	protected abstract Void __alreadyKnownByVSwitch(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> fireElementRemoveFromVSwitch(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new FireElementRemoveFromVSwitchTask_42(aEvent)).exportMe();
	}

	private class FireElementRemoveFromVSwitchTask_42 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		FireElementRemoveFromVSwitchTask_42(ElementEvent aEvent)
		{
			super("FireElementRemoveFromVSwitchTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__fireElementRemoveFromVSwitch(myEvent));
		}
	}

	protected abstract Void __fireElementRemoveFromVSwitch(ElementEvent aEvent) throws Exception;

	/**
	 * The alarm tasks follow the event pattern but carry an AlarmEvent. They likewise set the
	 * control future from the __ method's return value.
	 */
	private class AlarmOpenedTask_43 extends SrTask<Void>
	{
		private AlarmEvent myEvent;
		
		AlarmOpenedTask_43(AlarmEvent aEvent)
		{
			super("AlarmOpenedTask: AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alarmOpened(myEvent));
		}
	}

	protected abstract Void __alarmOpened(AlarmEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> alarmOpened(AlarmEvent aEvent) throws RemoteException
	{
		// Each call constructs a new task, so repeated identical events are not merged here. Every
		// one takes its own index and runs __alarmOpened separately.
		return myAO.submit(new AlarmOpenedTask_43(aEvent)).exportMe();
	}

	private class AlarmClosedTask_44 extends SrTask<Void>
	{
		private AlarmEvent myEvent;
		
		AlarmClosedTask_44(AlarmEvent aEvent)
		{
			super("AlarmClosedTask: AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alarmClosed(myEvent));
		}
	}

	protected abstract Void __alarmClosed(AlarmEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> alarmClosed(AlarmEvent aEvent) throws RemoteException
	{
		return myAO.submit(new AlarmClosedTask_44(aEvent)).exportMe();
	}

	private class AlarmChangedTask_45 extends SrTask<Void>
	{
		private AlarmEvent myEvent;
		
		AlarmChangedTask_45(AlarmEvent aEvent)
		{
			super("AlarmChangedTask: AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__alarmChanged(myEvent));
		}
	}

	protected abstract Void __alarmChanged(AlarmEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> alarmChanged(AlarmEvent aEvent) throws RemoteException
	{
		return myAO.submit(new AlarmChangedTask_45(aEvent)).exportMe();
	}

	/**
	 * This uses the same set-on-return pattern, carrying a PropagatedStateEvent.
	 */
	private class PropagatedStateChangedTask_46 extends SrTask<Void>
	{
		private PropagatedStateEvent myEvent;
		
		PropagatedStateChangedTask_46(PropagatedStateEvent aEvent)
		{
			super("PropagatedStateChangedTask: PropagatedStateEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__propagatedStateChanged(myEvent));
		}
	}

	protected abstract Void __propagatedStateChanged(PropagatedStateEvent aEvent) throws Exception;
	
	@Override
	public IFuture<Void> propagatedStateChanged(PropagatedStateEvent aEvent) throws RemoteException
	{
		return myAO.submit(new PropagatedStateChangedTask_46(aEvent)).exportMe();
	}

	@Override
	public IFuture<Void> snmpError(ElementEvent aEvent) throws RemoteException
	{
		return myAO.submit(new SnmpErrorTask_47(aEvent)).exportMe();
	}

	private class SnmpErrorTask_47 extends SrTask<Void>
	{
		private ElementEvent myEvent;
		
		SnmpErrorTask_47(ElementEvent aEvent)
		{
			super("SnmpErrorTask: ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent = aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set(__snmpError(myEvent));
		}
	}

	protected abstract Void __snmpError(ElementEvent aEvent) throws Exception;

	@Override
	public IFuture<Void> checkConnectivity() throws RemoteException
	{
		// This is deferred like clusterSync: __checkConnectivity receives the control future and
		// must complete it itself.
		return myAO.submit(new CheckConnectivityTask_48()).exportMe();
	}

	private class CheckConnectivityTask_48 extends SrTask<Void>
	{
		
		CheckConnectivityTask_48()
		{
			super("CheckConnectivityTask", myAO.getAndIncrementNextTaskIndex());
			
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// aCtrlFuture is deliberately left unset here, and its completion belongs to
			// __checkConnectivity.
			__checkConnectivity(aCtrlFuture);
		}
	}

	/**
	 * An implementation that returns without completing aCtrlFuture leaves this task's future
	 * unset, because nothing else here sets it.
	 */
	protected abstract void __checkConnectivity(SrFuture<Void> aCtrlFuture) throws Exception;
	
	@Override
	public IFuture<Void> checkConnectivityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		// The two futures are handed on unchanged, as in the other Finished calls.
		return myAO.submit(new CheckConnectivityFinishedTask_49(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	/**
	 * The result becomes the value of the Finished task's control future, in the same way as
	 * __clusterSyncFinished and __createSyncPairFinished.
	 */
	protected abstract Void __checkConnectivityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
		/**
		 * Follow-up task that carries the future to update and the future filled by the logic. Its
		 * own Void result only signals that the handler ran.
		 */
		private class CheckConnectivityFinishedTask_49 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			CheckConnectivityFinishedTask_49( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				// The task index is taken from myAO here, while the task is still being built on
				// the calling thread. Every submitted task therefore uses up one index before it
				// runs, and the description string is also built at this point.
				super("CheckConnectivityFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__checkConnectivityFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> serverWasShutdown( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new ServerWasShutdownTask_50(aEvent)).exportMe(); }
		protected abstract Void __serverWasShutdown( ElementEvent aEvent) throws Exception;

		private class ServerWasShutdownTask_50 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			ServerWasShutdownTask_50( ElementEvent aEvent) 
			{
				super("ServerWasShutdownTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__serverWasShutdown(myEvent)); }
		}

		@Override 
		public IFuture<Void> drDiscoveryStarted( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new DrDiscoveryStartedTask_51(aEvent)).exportMe(); }
		protected abstract Void __drDiscoveryStarted( ElementEvent aEvent) throws Exception;

		private class DrDiscoveryStartedTask_51 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			DrDiscoveryStartedTask_51( ElementEvent aEvent) 
			{
				super("DrDiscoveryStartedTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__drDiscoveryStarted(myEvent)); }
		}

		@Override 
		public IFuture<Void> drDiscoveryCompleted( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new DrDiscoveryCompletedTask_52(aEvent)).exportMe(); }
		protected abstract Void __drDiscoveryCompleted( ElementEvent aEvent) throws Exception;

		private class DrDiscoveryCompletedTask_52 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			DrDiscoveryCompletedTask_52( ElementEvent aEvent) 
			{
				super("DrDiscoveryCompletedTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__drDiscoveryCompleted(myEvent)); }
		}

		@Override 
		public IFuture<Void> systemDiscoveryCompleted( ElementEvent aEvent) throws RemoteException
		{ return myAO.submit(new SystemDiscoveryCompletedTask_53(aEvent)).exportMe(); }
		protected abstract Void __systemDiscoveryCompleted( ElementEvent aEvent) throws Exception;

		private class SystemDiscoveryCompletedTask_53 extends SrTask<Void>
		{
			private ElementEvent myEvent;
			SystemDiscoveryCompletedTask_53( ElementEvent aEvent) 
			{
				super("SystemDiscoveryCompletedTask:"
					 + " ElementEvent Event = " + aEvent + "",  myAO.getAndIncrementNextTaskIndex());
				myEvent = aEvent;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__systemDiscoveryCompleted(myEvent)); }
		}

		@Override 
		public IFuture<Boolean> isRegisterAsListener( ElementListener aListener) throws RemoteException
		{ return myAO.submit(new IsRegisterAsListenerTask_54(aListener)).exportMe(); }
		/**
		 * Unlike the Void handlers above, this one does not return its result. The implementation
		 * receives the control future and must complete it itself, or the future returned to the
		 * remote caller never finishes.
		 */
		protected abstract void __isRegisterAsListener(SrFuture<Boolean> aCtrlFuture, ElementListener aListener) throws Exception;

		private class IsRegisterAsListenerTask_54 extends SrTask<Boolean>
		{
			private ElementListener myListener;
			IsRegisterAsListenerTask_54( ElementListener aListener) 
			{
				super("IsRegisterAsListenerTask:"
					 + " ElementListener Listener = " + aListener + "",  myAO.getAndIncrementNextTaskIndex());
				myListener = aListener;
			}

			/**
			 * Handing over the future rather than setting it lets the answer arrive after execute
			 * has returned.
			 */
			@Override 
			protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception
			{ __isRegisterAsListener(aCtrlFuture,myListener); }
		}

		/**
		 * Counterpart of isRegisterAsListener, with the same pair of futures. The result is Void,
		 * whatever Boolean the two futures carry.
		 */
		@Override 
		public IFuture<Void> isRegisterAsListenerFinished(SrFuture<Boolean> aFutureToUpdate,SrFuture<Boolean> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new IsRegisterAsListenerFinishedTask_55(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __isRegisterAsListenerFinished(SrFuture<Boolean> aFutureToUpdate,SrFuture<Boolean> aFromLogicFuture) throws Exception;

		private class IsRegisterAsListenerFinishedTask_55 extends SrTask<Void>
		{
			private SrFuture<Boolean> myFutureToUpdate;
			private SrFuture<Boolean> myFromLogicFuture;
			IsRegisterAsListenerFinishedTask_55( SrFuture<Boolean> aFutureToUpdate,SrFuture<Boolean> aFromLogicFuture) 
			{
				super("IsRegisterAsListenerFinishedTask:"
					+ " SrFuture<Boolean> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Boolean> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__isRegisterAsListenerFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<byte[]> downloadFile( String aFileName) throws RemoteException
		{ return myAO.submit(new DownloadFileTask_56(aFileName)).exportMe(); }
		/**
		 * The handler completes the byte array future itself, the same contract as
		 * __isRegisterAsListener.
		 */
		protected abstract void __downloadFile(SrFuture<byte[]> aCtrlFuture, String aFileName) throws Exception;

		private class DownloadFileTask_56 extends SrTask<byte[]>
		{
			private String myFileName;
			DownloadFileTask_56( String aFileName) 
			{
				super("DownloadFileTask:"
					 + " String FileName = " + aFileName + "",  myAO.getAndIncrementNextTaskIndex());
				myFileName = aFileName;
			}

			@Override 
			protected void execute(SrFuture<byte[]> aCtrlFuture) throws Exception
			{ __downloadFile(aCtrlFuture,myFileName); }
		}

		/**
		 * Counterpart of downloadFile. Both futures are typed byte[], but this task only yields
		 * Void.
		 */
		@Override 
		public IFuture<Void> downloadFileFinished(SrFuture<byte[]> aFutureToUpdate,SrFuture<byte[]> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new DownloadFileFinishedTask_57(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __downloadFileFinished(SrFuture<byte[]> aFutureToUpdate,SrFuture<byte[]> aFromLogicFuture) throws Exception;

		private class DownloadFileFinishedTask_57 extends SrTask<Void>
		{
			private SrFuture<byte[]> myFutureToUpdate;
			private SrFuture<byte[]> myFromLogicFuture;
			DownloadFileFinishedTask_57( SrFuture<byte[]> aFutureToUpdate,SrFuture<byte[]> aFromLogicFuture) 
			{
				super("DownloadFileFinishedTask:"
					+ " SrFuture<byte[]> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<byte[]> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__downloadFileFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> uploadFile( byte[] aFiledata) throws RemoteException
		{ return myAO.submit(new UploadFileTask_58(aFiledata)).exportMe(); }
		/**
		 * The upload handler also owns the completion of its Void future. It is not set from a
		 * return value.
		 */
		protected abstract void __uploadFile(SrFuture<Void> aCtrlFuture, byte[] aFiledata) throws Exception;

		private class UploadFileTask_58 extends SrTask<Void>
		{
			private byte[] myFiledata;
			UploadFileTask_58( byte[] aFiledata) 
			{
				super("UploadFileTask:"
					 + " byte[] Filedata = " + aFiledata + "",  myAO.getAndIncrementNextTaskIndex());
				// The array is kept by reference until the task runs.
				myFiledata = aFiledata;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __uploadFile(aCtrlFuture,myFiledata); }
		}

		@Override 
		public IFuture<Void> uploadFileFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new UploadFileFinishedTask_59(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __uploadFileFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

		private class UploadFileFinishedTask_59 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			UploadFileFinishedTask_59( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				super("UploadFileFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__uploadFileFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> deleteElement( CommKeyClassId aObject) throws RemoteException
		{ return myAO.submit(new DeleteElementTask_60(aObject)).exportMe(); }
		protected abstract void __deleteElement(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

		private class DeleteElementTask_60 extends SrTask<Void>
		{
			private CommKeyClassId myObject;
			DeleteElementTask_60( CommKeyClassId aObject) 
			{
				super("DeleteElementTask:"
					 + " CommKeyClassId Object = " + aObject + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __deleteElement(aCtrlFuture,myObject); }
		}

		@Override 
		public IFuture<Void> deleteElement( String aObject) throws RemoteException
		{ return myAO.submit(new DeleteElementTask_61(aObject)).exportMe(); }
		/**
		 * Overloaded on the key type; it must stay distinct from the CommKeyClassId form.
		 */
		protected abstract void __deleteElement(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;

		private class DeleteElementTask_61 extends SrTask<Void>
		{
			private String myObject;
			DeleteElementTask_61( String aObject) 
			{
				super("DeleteElementTask:"
					 + " String Object = " + aObject + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __deleteElement(aCtrlFuture,myObject); }
		}

		/**
		 * Shared by both deleteElement forms. Only one finishing handler exists for the pair.
		 */
		@Override 
		public IFuture<Void> deleteElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new DeleteElementFinishedTask_62(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __deleteElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

		private class DeleteElementFinishedTask_62 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			DeleteElementFinishedTask_62( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				super("DeleteElementFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__deleteElementFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		@Override 
		public IFuture<Void> changeElement( CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_63(aObject,aCode,aValue)).exportMe(); }
		/**
		 * The handler completes the control future. The value is passed on as an untyped Object.
		 */
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,	ClientParameterCode aCode, Object aValue) throws Exception;

		private class ChangeElementTask_63 extends SrTask<Void>
		{
			private CommKeyClassId myObject;
			private ClientParameterCode myCode;
			private Object myValue;
			ChangeElementTask_63( CommKeyClassId aObject, ClientParameterCode aCode, Object aValue) 
			{
				super("ChangeElementTask:"
					 + " CommKeyClassId Object = " + aObject + ";"
					 + " ClientParameterCode Code = " + aCode + ";"
					 + " Object Value = " + aValue + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myCode = aCode;
				myValue = aValue;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myCode,myValue); }
		}

		@Override 
		public IFuture<Void> changeElement( CommKeyClassId aObject, HashMap aParameterList) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_64(aObject,aParameterList)).exportMe(); }
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,	HashMap aParameterList) throws Exception;

		private class ChangeElementTask_64 extends SrTask<Void>
		{
			private CommKeyClassId myObject;
			/**
			 * Raw HashMap kept by reference. Changes made to this map before the task runs are
			 * seen by the handler.
			 */
			private HashMap myParameterList;
			ChangeElementTask_64( CommKeyClassId aObject, HashMap aParameterList) 
			{
				super("ChangeElementTask:"
					 + " CommKeyClassId Object = " + aObject + ";"
					+ " HashMap ParameterList = " + aParameterList + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myParameterList = aParameterList;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myParameterList); }
		}

		/**
		 * The four changeElement overloads cover two key types times a single code/value pair or a
		 * whole map. Each pairs with its own task class and handler.
		 */
		@Override 
		public IFuture<Void> changeElement( String aObject, ClientParameterCode aCode, Object aValue) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_65(aObject,aCode,aValue)).exportMe(); }
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, String aObject,	ClientParameterCode aCode, Object aValue) throws Exception;

		private class ChangeElementTask_65 extends SrTask<Void>
		{
			private String myObject;
			private ClientParameterCode myCode;
			private Object myValue;
			ChangeElementTask_65( String aObject, ClientParameterCode aCode, Object aValue) 
			{
				super("ChangeElementTask:"
					 + " String Object = " + aObject + ";"
					 + " ClientParameterCode Code = " + aCode + ";"
					 + " Object Value = " + aValue + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myCode = aCode;
				myValue = aValue;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myCode,myValue); }
		}

		@Override 
		public IFuture<Void> changeElement( String aObject, HashMap aParameterList) throws RemoteException
		{ return myAO.submit(new ChangeElementTask_66(aObject,aParameterList)).exportMe(); }
		protected abstract void __changeElement(SrFuture<Void> aCtrlFuture, String aObject,	HashMap aParameterList) throws Exception;

		private class ChangeElementTask_66 extends SrTask<Void>
		{
			private String myObject;
			private HashMap myParameterList;
			ChangeElementTask_66( String aObject, HashMap aParameterList) 
			{
				super("ChangeElementTask:"
					 + " String Object = " + aObject + ";"
					+ " HashMap ParameterList = " + aParameterList + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
				myParameterList = aParameterList;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ __changeElement(aCtrlFuture,myObject,	myParameterList); }
		}

		/**
		 * One finishing entry point serves all four changeElement forms.
		 */
		@Override 
		public IFuture<Void> changeElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new ChangeElementFinishedTask_67(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		protected abstract Void __changeElementFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

		private class ChangeElementFinishedTask_67 extends SrTask<Void>
		{
			private SrFuture<Void> myFutureToUpdate;
			private SrFuture<Void> myFromLogicFuture;
			ChangeElementFinishedTask_67( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) 
			{
				super("ChangeElementFinishedTask:"
					+ " SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + ";"
					+ " SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",  myAO.getAndIncrementNextTaskIndex());
				myFutureToUpdate = aFutureToUpdate;
				myFromLogicFuture = aFromLogicFuture;
			}

			@Override 
			protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
			{ aCtrlFuture.set(__changeElementFinished(myFutureToUpdate,myFromLogicFuture)); }
		}

		/**
		 * Returns a raw HashMap. As with the other queries, the handler must complete the control
		 * future itself.
		 */
		@Override 
		public IFuture<HashMap> checkConsistencyBetweenVSwitches( CommKeyClassId aObject) throws RemoteException
		{ return myAO.submit(new CheckConsistencyBetweenVSwitchesTask_68(aObject)).exportMe(); }
		protected abstract void __checkConsistencyBetweenVSwitches(SrFuture<HashMap> aCtrlFuture, CommKeyClassId aObject) throws Exception;

		private class CheckConsistencyBetweenVSwitchesTask_68 extends SrTask<HashMap>
		{
			private CommKeyClassId myObject;
			CheckConsistencyBetweenVSwitchesTask_68( CommKeyClassId aObject) 
			{
				super("CheckConsistencyBetweenVSwitchesTask:"
					 + " CommKeyClassId Object = " + aObject + "",  myAO.getAndIncrementNextTaskIndex());
				myObject = aObject;
			}

			@Override 
			protected void execute(SrFuture<HashMap> aCtrlFuture) throws Exception
			{ __checkConsistencyBetweenVSwitches(aCtrlFuture,myObject); }
		}

		/**
		 * Counterpart of checkConsistencyBetweenVSwitches. The futures carry HashMap, while this
		 * call's own result is Void.
		 */
		@Override 
		public IFuture<Void> checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> aFutureToUpdate,SrFuture<HashMap> aFromLogicFuture) throws RemoteException
		{ return myAO.submit(new CheckConsistencyBetweenVSwitchesFinishedTask_69(aFutureToUpdate,aFromLogicFuture)).exportMe(); }
		/**
		 * The result is set from the return value, like the other finishing handlers.
		 */
		protected abstract Void __checkConsistencyBetweenVSwitchesFinished(SrFuture<HashMap> aFutureToUpdate,SrFuture<HashMap> aFromLogicFuture) throws Exception;

  /**
   * The two futures it carries hold HashMap values, yet the task's own future is Void, so it only
   * signals completion.
   */
  private class CheckConsistencyBetweenVSwitchesFinishedTask_69 extends SrTask<Void>
  {
    private SrFuture<HashMap> myFutureToUpdate;
    private SrFuture<HashMap> myFromLogicFuture;
    CheckConsistencyBetweenVSwitchesFinishedTask_69(SrFuture<HashMap> aFutureToUpdate, SrFuture<HashMap> aFromLogicFuture) {
     // The index is drawn while the task is being built, in the calling thread, before submit.
     // Every construction uses up one index, shared by all task types on myAO.
     super("CheckConsistencyBetweenVSwitchesFinishedTask: SrFuture<HashMap> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<HashMap> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    /**
     * This is the Finished pattern: the logic method returns its result and execute stores it in
     * the task's future. The plain variants instead receive the future and set it themselves.
     */
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__checkConsistencyBetweenVSwitchesFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end CheckConsistencyBetweenVSwitchesFinishedTask_69

  /**
   * Returns at once with the exported future. The state change happens later as a task on myAO,
   * serialized with every other logic method.
   */
  public IFuture<Boolean> setStateSeverity(CommKeyClassId aObject, AlarmSeverity aState) throws RemoteException
  {
    return myAO.submit( new SetStateSeverityTask_70(aObject, aState)).exportMe();
  }

  /**
   * Receives the control future itself rather than returning a value, so its Boolean result can be
   * set at whatever point the implementation chooses.
   */
  protected abstract void __setStateSeverity(SrFuture<Boolean> aCtrlFuture, CommKeyClassId aObject, AlarmSeverity aState) throws Exception;
  /**
   * The only task in this group whose future carries a Boolean; all the others are Void.
   */
  private class SetStateSeverityTask_70 extends SrTask<Boolean>
  {
    private CommKeyClassId myObject;
    private AlarmSeverity myState;
    SetStateSeverityTask_70(CommKeyClassId aObject, AlarmSeverity aState) {
     super("SetStateSeverityTask: CommKeyClassId Object = " + aObject + "; AlarmSeverity State = " + aState + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; myState = aState; }
    /**
     * execute hands aCtrlFuture on without setting it, so the caller's future gets its value only
     * from __setStateSeverity. That method may set it after this task has returned.
     */
    @Override protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception { __setStateSeverity(aCtrlFuture, myObject, myState); }
  } // end SetStateSeverityTask_70
  
  /**
   * Completion reports also go through myAO, so they are serialized with the logic methods rather
   * than running in the thread that reports the completion.
   */
  public IFuture<Void> setStateSeverityFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new SetStateSeverityFinishedTask_71(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  /**
   * aFutureToUpdate and aFromLogicFuture are passed through unchanged; which one is read or set is
   * decided by the implementation.
   */
  protected abstract Void __setStateSeverityFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) throws Exception;
  private class SetStateSeverityFinishedTask_71 extends SrTask<Void>
  {
    private SrFuture<Boolean> myFutureToUpdate;
    private SrFuture<Boolean> myFromLogicFuture;
    SetStateSeverityFinishedTask_71(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
     super("SetStateSeverityFinishedTask: SrFuture<Boolean> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Boolean> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    /**
     * Void has no value other than null, so a normal return leaves null in aCtrlFuture. An
     * exception from the logic method propagates out of execute instead.
     */
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__setStateSeverityFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end SetStateSeverityFinishedTask_71
  
  public IFuture<Void> setAcknowledgeStateSeverity(CommKeyClassId aObject, AlarmSeverity aSeverity) throws RemoteException
  {
    return myAO.submit( new SetAcknowledgeStateSeverityTask_72(aObject, aSeverity)).exportMe();
  }

  protected abstract void __setAcknowledgeStateSeverity(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, AlarmSeverity aSeverity) throws Exception;
  private class SetAcknowledgeStateSeverityTask_72 extends SrTask<Void>
  {
    private CommKeyClassId myObject;
    private AlarmSeverity mySeverity;
    SetAcknowledgeStateSeverityTask_72(CommKeyClassId aObject, AlarmSeverity aSeverity) {
     super("SetAcknowledgeStateSeverityTask: CommKeyClassId Object = " + aObject + "; AlarmSeverity Severity = " + aSeverity + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; mySeverity = aSeverity; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __setAcknowledgeStateSeverity(aCtrlFuture, myObject, mySeverity); }
  } // end SetAcknowledgeStateSeverityTask_72
  
  public IFuture<Void> setAcknowledgeStateSeverityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new SetAcknowledgeStateSeverityFinishedTask_73(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  protected abstract Void __setAcknowledgeStateSeverityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
  private class SetAcknowledgeStateSeverityFinishedTask_73 extends SrTask<Void>
  {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
    SetAcknowledgeStateSeverityFinishedTask_73(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
     super("SetAcknowledgeStateSeverityFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__setAcknowledgeStateSeverityFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end SetAcknowledgeStateSeverityFinishedTask_73
  
  /**
   * aCodes selects the fields to refresh for the objects in aObject; both go to __refreshFields
   * together in one task.
   */
  public IFuture<Void> refreshFields(List<Object> aObject, ClientParameterCode[] aCodes) throws RemoteException
  {
    return myAO.submit( new RefreshFieldsTask_74(aObject, aCodes)).exportMe();
  }

  protected abstract void __refreshFields(SrFuture<Void> aCtrlFuture, List<Object> aObject, ClientParameterCode[] aCodes) throws Exception;
  private class RefreshFieldsTask_74 extends SrTask<Void>
  {
    private List<Object> myObject;
    private ClientParameterCode[] myCodes;
    RefreshFieldsTask_74(List<Object> aObject, ClientParameterCode[] aCodes) {
     // Concatenating an array prints its type and identity hash, not the codes, while the list
     // prints through its own toString. Both are rendered eagerly here, even if the task never
     // runs.
     super("RefreshFieldsTask: List<Object> Object = " + aObject + "; ClientParameterCode[] Codes = " + aCodes + "", myAO.getAndIncrementNextTaskIndex());
    // The list and array are stored by reference with no copy made here, so later changes to them
    // before execution are what __refreshFields sees.
    myObject = aObject; myCodes = aCodes; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __refreshFields(aCtrlFuture, myObject, myCodes); }
  } // end RefreshFieldsTask_74
  
  public IFuture<Void> refreshFieldsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new RefreshFieldsFinishedTask_75(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  protected abstract Void __refreshFieldsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
  private class RefreshFieldsFinishedTask_75 extends SrTask<Void>
  {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
    RefreshFieldsFinishedTask_75(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
     super("RefreshFieldsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__refreshFieldsFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end RefreshFieldsFinishedTask_75
  
  /**
   * The String and CommKeyClassId overloads are picked at compile time by the argument's static
   * type. Each uses its own task class and its own __startReplicate overload.
   */
  public IFuture<Void> startReplicate(String aObject) throws RemoteException
  {
    return myAO.submit( new StartReplicateTask_76(aObject)).exportMe();
  }

  protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;
  private class StartReplicateTask_76 extends SrTask<Void>
  {
    private String myObject;
    StartReplicateTask_76(String aObject) {
     super("StartReplicateTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __startReplicate(aCtrlFuture, myObject); }
  } // end StartReplicateTask_76
  
  /**
   * Same flow as the String form above, but keyed by CommKeyClassId; the two overloads share the
   * __startReplicateFinished completion path.
   */
  public IFuture<Void> startReplicate(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit( new StartReplicateTask_77(aObject)).exportMe();
  }

  protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
  private class StartReplicateTask_77 extends SrTask<Void>
  {
    private CommKeyClassId myObject;
    StartReplicateTask_77(CommKeyClassId aObject) {
     super("StartReplicateTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __startReplicate(aCtrlFuture, myObject); }
  } // end StartReplicateTask_77
  
  public IFuture<Void> startReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new StartReplicateFinishedTask_78(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  protected abstract Void __startReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
  private class StartReplicateFinishedTask_78 extends SrTask<Void>
  {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
    StartReplicateFinishedTask_78(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
     super("StartReplicateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__startReplicateFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end StartReplicateFinishedTask_78
  
  /**
   * Like startReplicate, abort has separate String and CommKeyClassId overloads, each with its own
   * task class.
   */
  public IFuture<Void> abortReplicate(String aObject) throws RemoteException
  {
    return myAO.submit( new AbortReplicateTask_79(aObject)).exportMe();
  }

  protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;
  private class AbortReplicateTask_79 extends SrTask<Void>
  {
    private String myObject;
    AbortReplicateTask_79(String aObject) {
     super("AbortReplicateTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __abortReplicate(aCtrlFuture, myObject); }
  } // end AbortReplicateTask_79
  
  public IFuture<Void> abortReplicate(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit( new AbortReplicateTask_80(aObject)).exportMe();
  }

  protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
  private class AbortReplicateTask_80 extends SrTask<Void>
  {
    private CommKeyClassId myObject;
    AbortReplicateTask_80(CommKeyClassId aObject) {
     super("AbortReplicateTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __abortReplicate(aCtrlFuture, myObject); }
  } // end AbortReplicateTask_80
  
  /**
   * String form only; there is no CommKeyClassId overload for this operation.
   */
  public IFuture<Void> plannedFailover(String aObject) throws RemoteException
  {
    return myAO.submit( new PlannedFailoverTask_81(aObject)).exportMe();
  }

  protected abstract void __plannedFailover(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;
  private class PlannedFailoverTask_81 extends SrTask<Void>
  {
    private String myObject;
    PlannedFailoverTask_81(String aObject) {
     super("PlannedFailoverTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __plannedFailover(aCtrlFuture, myObject); }
  } // end PlannedFailoverTask_81
  
  /**
   * Completion comes back through fallbackFinished, which is also queued on myAO.
   */
  public IFuture<Void> fallback(String aObject) throws RemoteException
  {
    return myAO.submit( new FallbackTask_82(aObject)).exportMe();
  }

  protected abstract void __fallback(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;
  private class FallbackTask_82 extends SrTask<Void>
  {
    private String myObject;
    FallbackTask_82(String aObject) {
     super("FallbackTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __fallback(aCtrlFuture, myObject); }
  } // end FallbackTask_82
  
  public IFuture<Void> fallbackFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new FallbackFinishedTask_83(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  protected abstract Void __fallbackFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
  private class FallbackFinishedTask_83 extends SrTask<Void>
  {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
    FallbackFinishedTask_83(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
     super("FallbackFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__fallbackFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end FallbackFinishedTask_83
  
  /**
   * String form only. The task description embeds the argument text as given, and a null argument
   * appears as "null".
   */
  public IFuture<Void> disasterOccured(String aObject) throws RemoteException
  {
    return myAO.submit( new DisasterOccuredTask_84(aObject)).exportMe();
  }

  protected abstract void __disasterOccured(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;
  private class DisasterOccuredTask_84 extends SrTask<Void>
  {
    private String myObject;
    DisasterOccuredTask_84(String aObject) {
     super("DisasterOccuredTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __disasterOccured(aCtrlFuture, myObject); }
  } // end DisasterOccuredTask_84
  
  /**
   * CommKeyClassId form only. Completion comes back through forceReplicateFinished on the same
   * active object.
   */
  public IFuture<Void> forceReplicate(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit( new ForceReplicateTask_85(aObject)).exportMe();
  }

  protected abstract void __forceReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
  private class ForceReplicateTask_85 extends SrTask<Void>
  {
    private CommKeyClassId myObject;
    ForceReplicateTask_85(CommKeyClassId aObject) {
     super("ForceReplicateTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __forceReplicate(aCtrlFuture, myObject); }
  } // end ForceReplicateTask_85
  
  public IFuture<Void> forceReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new ForceReplicateFinishedTask_86(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  protected abstract Void __forceReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
  private class ForceReplicateFinishedTask_86 extends SrTask<Void>
  {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
    ForceReplicateFinishedTask_86(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
     super("ForceReplicateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__forceReplicateFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end ForceReplicateFinishedTask_86
  
  /**
   * Completion comes back through refreshPiTsFinished, which is serialized with this call on myAO.
   */
  public IFuture<Void> refreshPiTs(String aObject) throws RemoteException
  {
    return myAO.submit( new RefreshPiTsTask_87(aObject)).exportMe();
  }

  protected abstract void __refreshPiTs(SrFuture<Void> aCtrlFuture, String aObject) throws Exception;
  private class RefreshPiTsTask_87 extends SrTask<Void>
  {
    private String myObject;
    RefreshPiTsTask_87(String aObject) {
     super("RefreshPiTsTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
    myObject = aObject; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { __refreshPiTs(aCtrlFuture, myObject); }
  } // end RefreshPiTsTask_87
  
  public IFuture<Void> refreshPiTsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit( new RefreshPiTsFinishedTask_88(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }

  protected abstract Void __refreshPiTsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
  private class RefreshPiTsFinishedTask_88 extends SrTask<Void>
  {
    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
    RefreshPiTsFinishedTask_88(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
     super("RefreshPiTsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
    myFutureToUpdate = aFutureToUpdate; myFromLogicFuture = aFromLogicFuture; }
    @Override protected void execute(SrFuture<Void> aCtrlFuture) throws Exception { aCtrlFuture.set(__refreshPiTsFinished(myFutureToUpdate, myFromLogicFuture)); }
  } // end RefreshPiTsFinishedTask_88
  
  /**
   * The only call here taking both a String and a volume key; both arguments go to __recover
   * together.
   */
  public IFuture<Void> recover(String aObject, CommKeyClassId aVolume) throws RemoteException
  {
    return myAO.submit( new RecoverTask_89(aObject, aVolume)).exportMe();
  }

  protected abstract void __recover(SrFuture<Void> aCtrlFuture, String aObject, CommKeyClassId aVolume) throws Exception;

  /**
   * Task for the two-argument recover step on an object and a volume. Like the other request
   * tasks, it passes its control future to the hook and leaves completing it to that hook.
   */
  private class RecoverTask_89 extends SrTask<Void>
  {


    private String myObject;
    private CommKeyClassId myVolume;


    RecoverTask_89(String aObject, CommKeyClassId aVolume)
    {
      // The description is built with string concatenation when the task is created, so null
      // arguments show as "null" instead of failing. The task index is used up here, when the task
      // is built, not when it runs.
      super("RecoverTask: String Object = " + aObject + "; CommKeyClassId Volume = " + aVolume + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
      myVolume = aVolume;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      __recover(aCtrlFuture, myObject, myVolume);
    }

  }


  /**
   * Finish step paired with recover. Both futures have the recover result type. The future
   * returned here carries Void, not that result.
   */
  public IFuture<Void> recoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new RecoverFinishedTask_90(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  /**
   * Hook for the finish step. Its return value is set on the task's control future as soon as it
   * returns. Void has no instances, so that value is always null and only marks completion.
   */
  protected abstract Void __recoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)  throws Exception;


  private class RecoverFinishedTask_90 extends SrTask<Void>
  {


    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;


    RecoverFinishedTask_90(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
      super("RecoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      // Reached only if the hook returns normally. If the hook throws, the exception leaves
      // execute and this line does not set the control future.
      aCtrlFuture.set(__recoverFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * Submits the four-argument recover task. The caller gets the future from submit after
   * exportMe(), instead of waiting here for the step to run.
   */
  public IFuture<Void> recover(String aObject, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal) throws RemoteException
  {
    return myAO.submit (new RecoverTask_91(aObject, aVolume, aSnapshot, aJournal)).exportMe();
  }


  /**
   * Request hook rule, shared by every void hook in this class: the task passes in its control
   * future and never sets it. An implementation must complete aCtrlFuture, at once or later.
   * Otherwise this task gives the caller's future no value.
   */
  protected abstract void __recover(final SrFuture<Void> aCtrlFuture, String aObject, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal) throws Exception;


  private class RecoverTask_91 extends SrTask<Void>
  {


    /**
     * The fields hold the references passed to the constructor. Nothing is copied, so the hook
     * sees any objects as they are when the task runs.
     */
    private String myObject;
    private CommKeyClassId myVolume;
    private CommKeyClassId mySnapshot;
    private CommKeyClassId myJournal;


    RecoverTask_91(String aObject, CommKeyClassId aVolume, CommKeyClassId aSnapshot, CommKeyClassId aJournal)
    {
      super("RecoverTask: String Object = " + aObject + "; CommKeyClassId Volume = " + aVolume + "; CommKeyClassId Snapshot = " + aSnapshot + "; CommKeyClassId Journal = " + aJournal + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
      myVolume = aVolume;
      mySnapshot = aSnapshot;
      myJournal = aJournal;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      // The control future is passed through unset, following the request hook rule.
      __recover(aCtrlFuture, myObject, myVolume, mySnapshot, myJournal);
    }

  }


  /**
   * Yields a Boolean. Its finish call takes two Boolean futures and yields Void.
   */
  public IFuture<Boolean> checkNonFunctionalOfVolumes(String aObject) throws RemoteException
  {
    return myAO.submit (new CheckNonFunctionalOfVolumesTask_92(aObject)).exportMe();
  }


  /**
   * The implementation sets the Boolean on aCtrlFuture. Returning from this method does not set
   * it.
   */
  protected abstract void __checkNonFunctionalOfVolumes(final SrFuture<Boolean> aCtrlFuture, String aObject) throws Exception;


  private class CheckNonFunctionalOfVolumesTask_92 extends SrTask<Boolean>
  {


    private String myObject;


    CheckNonFunctionalOfVolumesTask_92(String aObject)
    {
      super("CheckNonFunctionalOfVolumesTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<Boolean> aCtrlFuture) throws Exception
    {
      __checkNonFunctionalOfVolumes(aCtrlFuture, myObject);
    }

  }


  public IFuture<Void> checkNonFunctionalOfVolumesFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new CheckNonFunctionalOfVolumesFinishedTask_93(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  /**
   * Follows the same rule as the recover finish hook: the returned null is what completes the
   * control future.
   */
  protected abstract Void __checkNonFunctionalOfVolumesFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture)  throws Exception;


  private class CheckNonFunctionalOfVolumesFinishedTask_93 extends SrTask<Void>
  {


    private SrFuture<Boolean> myFutureToUpdate;
    private SrFuture<Boolean> myFromLogicFuture;


    CheckNonFunctionalOfVolumesFinishedTask_93(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture)
    {
      super("CheckNonFunctionalOfVolumesFinishedTask: SrFuture<Boolean> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Boolean> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      // A finish task's control future is typed Void, even though the futures it carries hold
      // Boolean.
      aCtrlFuture.set(__checkNonFunctionalOfVolumesFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * Ends initial sync for the named object. Start, end, abort and refresh of initial sync each
   * take only the object name and yield Void.
   */
  public IFuture<Void> endInitialSync(String aObject) throws RemoteException
  {
    return myAO.submit (new EndInitialSyncTask_94(aObject)).exportMe();
  }


  /**
   * Follows the request hook rule. A Void result still has to be set, with null, for the caller's
   * future to complete.
   */
  protected abstract void __endInitialSync(final SrFuture<Void> aCtrlFuture, String aObject) throws Exception;


  private class EndInitialSyncTask_94 extends SrTask<Void>
  {


    private String myObject;


    EndInitialSyncTask_94(String aObject)
    {
      super("EndInitialSyncTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      __endInitialSync(aCtrlFuture, myObject);
    }

  }


  /**
   * Finish step paired with endInitialSync. Both futures are Void, matching the request result.
   */
  public IFuture<Void> endInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new EndInitialSyncFinishedTask_95(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  protected abstract Void __endInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)  throws Exception;


  private class EndInitialSyncFinishedTask_95 extends SrTask<Void>
  {


    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;


    EndInitialSyncFinishedTask_95(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
      super("EndInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      aCtrlFuture.set(__endInitialSyncFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * Aborts initial sync for the named object. This class runs it as an ordinary task and gives it
   * no priority over a start or end task.
   */
  public IFuture<Void> abortInitialSync(String aObject) throws RemoteException
  {
    return myAO.submit (new AbortInitialSyncTask_96(aObject)).exportMe();
  }


  protected abstract void __abortInitialSync(final SrFuture<Void> aCtrlFuture, String aObject) throws Exception;


  private class AbortInitialSyncTask_96 extends SrTask<Void>
  {


    private String myObject;


    AbortInitialSyncTask_96(String aObject)
    {
      super("AbortInitialSyncTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      __abortInitialSync(aCtrlFuture, myObject);
    }

  }


  public IFuture<Void> abortInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new AbortInitialSyncFinishedTask_97(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  protected abstract Void __abortInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)  throws Exception;


  private class AbortInitialSyncFinishedTask_97 extends SrTask<Void>
  {


    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;


    AbortInitialSyncFinishedTask_97(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
      super("AbortInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      aCtrlFuture.set(__abortInitialSyncFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * Starts initial sync for the named object. This class does not check whether a sync is already
   * running. That is left to the hook.
   */
  public IFuture<Void> startInitialSync(String aObject) throws RemoteException
  {
    return myAO.submit (new StartInitialSyncTask_98(aObject)).exportMe();
  }


  protected abstract void __startInitialSync(final SrFuture<Void> aCtrlFuture, String aObject) throws Exception;


  private class StartInitialSyncTask_98 extends SrTask<Void>
  {


    private String myObject;


    StartInitialSyncTask_98(String aObject)
    {
      super("StartInitialSyncTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      __startInitialSync(aCtrlFuture, myObject);
    }

  }


  public IFuture<Void> startInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new StartInitialSyncFinishedTask_99(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  protected abstract Void __startInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)  throws Exception;


  private class StartInitialSyncFinishedTask_99 extends SrTask<Void>
  {


    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;


    StartInitialSyncFinishedTask_99(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
      super("StartInitialSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      aCtrlFuture.set(__startInitialSyncFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * Refreshes initial sync progress for the named object. Nothing is returned except completion.
   */
  public IFuture<Void> refreshInitialSyncProgress(String aObject) throws RemoteException
  {
    return myAO.submit (new RefreshInitialSyncProgressTask_100(aObject)).exportMe();
  }


  protected abstract void __refreshInitialSyncProgress(final SrFuture<Void> aCtrlFuture, String aObject) throws Exception;


  private class RefreshInitialSyncProgressTask_100 extends SrTask<Void>
  {


    private String myObject;


    RefreshInitialSyncProgressTask_100(String aObject)
    {
      super("RefreshInitialSyncProgressTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      __refreshInitialSyncProgress(aCtrlFuture, myObject);
    }

  }


  public IFuture<Void> refreshInitialSyncProgressFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new RefreshInitialSyncProgressFinishedTask_101(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  protected abstract Void __refreshInitialSyncProgressFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)  throws Exception;


  private class RefreshInitialSyncProgressFinishedTask_101 extends SrTask<Void>
  {


    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;


    RefreshInitialSyncProgressFinishedTask_101(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
      super("RefreshInitialSyncProgressFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      aCtrlFuture.set(__refreshInitialSyncProgressFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * The only request here that yields a DRSyncPair. Its finish call carries DRSyncPair futures but
   * itself yields Void.
   */
  public IFuture<DRSyncPair> returnSource(String aObject) throws RemoteException
  {
    return myAO.submit (new ReturnSourceTask_102(aObject)).exportMe();
  }


  /**
   * The implementation must set the DRSyncPair on aCtrlFuture. This class never sets it.
   */
  protected abstract void __returnSource(final SrFuture<DRSyncPair> aCtrlFuture, String aObject) throws Exception;


  private class ReturnSourceTask_102 extends SrTask<DRSyncPair>
  {


    private String myObject;


    ReturnSourceTask_102(String aObject)
    {
      super("ReturnSourceTask: String Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<DRSyncPair> aCtrlFuture) throws Exception
    {
      __returnSource(aCtrlFuture, myObject);
    }

  }


  public IFuture<Void> returnSourceFinished(SrFuture<DRSyncPair> aFutureToUpdate, SrFuture<DRSyncPair> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new ReturnSourceFinishedTask_103(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  protected abstract Void __returnSourceFinished(SrFuture<DRSyncPair> aFutureToUpdate, SrFuture<DRSyncPair> aFromLogicFuture)  throws Exception;


  private class ReturnSourceFinishedTask_103 extends SrTask<Void>
  {


    private SrFuture<DRSyncPair> myFutureToUpdate;
    private SrFuture<DRSyncPair> myFromLogicFuture;


    ReturnSourceFinishedTask_103(SrFuture<DRSyncPair> aFutureToUpdate, SrFuture<DRSyncPair> aFromLogicFuture)
    {
      super("ReturnSourceFinishedTask: SrFuture<DRSyncPair> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<DRSyncPair> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      aCtrlFuture.set(__returnSourceFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * aIsSnapshotNeeded is a primitive and cannot be null. aState is passed to the hook unchanged,
   * null included.
   */
  public IFuture<Boolean> validAndActivate(String aObject, DRActivateConstant  aState, boolean aIsSnapshotNeeded) throws RemoteException
  {
    return myAO.submit (new ValidAndActivateTask_104(aObject, aState, aIsSnapshotNeeded)).exportMe();
  }


  protected abstract void __validAndActivate(final SrFuture<Boolean> aCtrlFuture, String aObject, DRActivateConstant  aState, boolean aIsSnapshotNeeded) throws Exception;


  private class ValidAndActivateTask_104 extends SrTask<Boolean>
  {


    private String myObject;
    private DRActivateConstant  myState;
    /**
     * Holds its own boolean copy, so later changes to the caller's variable have no effect.
     */
    private boolean myIsSnapshotNeeded;


    ValidAndActivateTask_104(String aObject, DRActivateConstant  aState, boolean aIsSnapshotNeeded)
    {
      super("ValidAndActivateTask: String Object = " + aObject + "; DRActivateConstant State = " + aState + "; boolean IsSnapshotNeeded = " + aIsSnapshotNeeded + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
      myState = aState;
      myIsSnapshotNeeded = aIsSnapshotNeeded;
    }

    @Override
    protected void execute(final SrFuture<Boolean> aCtrlFuture) throws Exception
    {
      __validAndActivate(aCtrlFuture, myObject, myState, myIsSnapshotNeeded);
    }

  }


  /**
   * Finish step paired with validAndActivate. Both futures carry the Boolean result, while this
   * call yields Void.
   */
  public IFuture<Void> validAndActivateFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new ValidAndActivateFinishedTask_105(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  protected abstract Void __validAndActivateFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture)  throws Exception;


  private class ValidAndActivateFinishedTask_105 extends SrTask<Void>
  {


    private SrFuture<Boolean> myFutureToUpdate;
    private SrFuture<Boolean> myFromLogicFuture;


    ValidAndActivateFinishedTask_105(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture)
    {
      super("ValidAndActivateFinishedTask: SrFuture<Boolean> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Boolean> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(final SrFuture<Void> aCtrlFuture) throws Exception
    {
      aCtrlFuture.set(__validAndActivateFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }


  /**
   * The only request here keyed by a CommKeyClassId instead of a String name. Its result is an
   * array of strings.
   */
  public IFuture<String[]> checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit (new CheckAliasConsistencyBetweenVSwitchesTask_106(aObject)).exportMe();
  }


  /**
   * The implementation sets the String[] on aCtrlFuture. This class does not set it.
   */
  protected abstract void __checkAliasConsistencyBetweenVSwitches(final SrFuture<String[]> aCtrlFuture, CommKeyClassId aObject) throws Exception;


  private class CheckAliasConsistencyBetweenVSwitchesTask_106 extends SrTask<String[]>
  {


    private CommKeyClassId myObject;


    CheckAliasConsistencyBetweenVSwitchesTask_106(CommKeyClassId aObject)
    {
      super("CheckAliasConsistencyBetweenVSwitchesTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
      myObject = aObject;
    }

    @Override
    protected void execute(final SrFuture<String[]> aCtrlFuture) throws Exception
    {
      __checkAliasConsistencyBetweenVSwitches(aCtrlFuture, myObject);
    }

  }


  /**
   * Finish step paired with the alias check. Both futures carry String[], while this call yields
   * Void.
   */
  public IFuture<Void> checkAliasConsistencyBetweenVSwitchesFinished(SrFuture<String[]> aFutureToUpdate, SrFuture<String[]> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit (new CheckAliasConsistencyBetweenVSwitchesFinishedTask_107(aFutureToUpdate, aFromLogicFuture)).exportMe();
  }


  /**
   * Follows the same rule as the other finish hooks: the Void result is always null and only marks
   * completion.
   */
  protected abstract Void __checkAliasConsistencyBetweenVSwitchesFinished(SrFuture<String[]> aFutureToUpdate, SrFuture<String[]> aFromLogicFuture)  throws Exception;


	
	
    /**
     * Completion step for the alias consistency check. Unlike the start-style tasks, execute
     * completes the control future itself with whatever the handler returns.
     */
    private class CheckAliasConsistencyBetweenVSwitchesFinishedTask_107 extends SrTask<Void> {

    	private SrFuture<String []> myFutureToUpdate;
    	private SrFuture<String []> myFromLogicFuture;
    	
    	CheckAliasConsistencyBetweenVSwitchesFinishedTask_107(SrFuture<String []> aFutureToUpdate, SrFuture<String []> aFromLogicFuture) {
    		// The task index is drawn while the task is built, before submit, so indices follow
    		// construction order and each construction consumes one. Arguments are joined by
    		// string concatenation, so a null argument shows as "null" instead of throwing.
    		super("CheckAliasConsistencyBetweenVSwitchesFinishedTask: SrFuture<String[]> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<String[]> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Only a normal return sets the control future; if the handler throws, this set is
			// skipped and the exception leaves execute.
			aCtrlFuture.set(__checkAliasConsistencyBetweenVSwitchesFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}




	@Override
	public IFuture<Integer> synchronize(CommKeyClassId aObject) throws RemoteException {
    	// The caller gets the future of the submitted task, exported for remote use; __synchronize
    	// is not called on this path.
    	return myAO.submit(new SynchronizeTask_108(aObject)).exportMe();
    }

    /**
     * Start-style handler: it receives the task's own control future and must complete it, here
     * with an Integer result. Execute does nothing with the future after this call, so a handler
     * that returns without completing it leaves the caller's future unset.
     */
    protected abstract void __synchronize(SrFuture<Integer> aFutureToUpdate, CommKeyClassId aObject) throws Exception;
    
    
    /**
     * Non-static inner class because the constructor needs myAO from the enclosing instance; the
     * same holds for every task below.
     */
    private class SynchronizeTask_108 extends SrTask<Integer> {

    	private CommKeyClassId myObject;
    	
    	SynchronizeTask_108(CommKeyClassId aObject) {
    		super("SynchronizeTask: CommKeyClassId Object = " + 
									aObject + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    	}
    	
		@Override
		protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
			// aCtrlFuture is handed over unset; completing it, normally or exceptionally, is left
			// entirely to __synchronize.
			__synchronize(aCtrlFuture, myObject);
		}
	}


	@Override
	public IFuture<Void> synchronizeFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new SynchronizeFinishedTask_109(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    /**
     * Finish-style handler: it returns its result instead of completing a future, and execute
     * stores that result. With Void the only possible value is null. Both futures arrive exactly
     * as the remote caller passed them.
     */
    protected abstract Void __synchronizeFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;
    
    
    private class SynchronizeFinishedTask_109 extends SrTask<Void> {

    	private SrFuture<Integer> myFutureToUpdate;
    	private SrFuture<Integer> myFromLogicFuture;
    	
    	SynchronizeFinishedTask_109(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
    		super("SynchronizeFinishedTask: SrFuture<Integer> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Integer> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__synchronizeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createIdentityName(CommKeyClassId aObject, String aName) throws RemoteException {
    	return myAO.submit(new CreateIdentityNameTask_110(aObject, aName)).exportMe();
    }

    /**
     * Start-style like __synchronize: the handler completes aFutureToUpdate itself, with null as
     * the Void result.
     */
    protected abstract void __createIdentityName(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aName) throws Exception;
    
    
    private class CreateIdentityNameTask_110 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myName;
    	
    	CreateIdentityNameTask_110(CommKeyClassId aObject, String aName) {
    		super("CreateIdentityNameTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Name = " + 
									aName + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myName = aName;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createIdentityName(aCtrlFuture, myObject, myName);
		}
	}


	@Override
	public IFuture<Void> createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateIdentityNameFinishedTask_111(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateIdentityNameFinishedTask_111 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateIdentityNameFinishedTask_111(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateIdentityNameFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createIdentityNameFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createSRPCredentials(CommKeyClassId aObject, String aName, String aPassword) throws RemoteException {
    	return myAO.submit(new CreateSRPCredentialsTask_112(aObject, aName, aPassword)).exportMe();
    }

    /**
     * The password reaches the handler unchanged; only the task description hides it.
     */
    protected abstract void __createSRPCredentials(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aName, String aPassword) throws Exception;
    
    
    private class CreateSRPCredentialsTask_112 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myName;
    	private String myPassword;
    	
    	CreateSRPCredentialsTask_112(CommKeyClassId aObject, String aName, String aPassword) {
    		// The password is replaced by a fixed mask, so the description string never contains
    		// it. Any new sensitive parameter added to a task needs the same treatment, because
    		// every other argument is printed as is.
    		super("CreateSRPCredentialsTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Name = " + 
									aName + "; "+
									"String Password = " + 
									"****" + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myName = aName;
    		myPassword = aPassword;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createSRPCredentials(aCtrlFuture, myObject, myName, myPassword);
		}
	}


	@Override
	public IFuture<Void> createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateSRPCredentialsFinishedTask_113(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateSRPCredentialsFinishedTask_113 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateSRPCredentialsFinishedTask_113(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateSRPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createSRPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createCHAPCredentials(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) throws RemoteException {
    	return myAO.submit(new CreateCHAPCredentialsTask_114(aObject, aName, aPassword, aisRadiusEnabled)).exportMe();
    }

    /**
     * Start-style handler that also takes the radius flag; both flag values go through this one
     * path.
     */
    protected abstract void __createCHAPCredentials(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) throws Exception;
    
    
    private class CreateCHAPCredentialsTask_114 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myName;
    	private String myPassword;
    	private boolean myisRadiusEnabled;
    	
    	CreateCHAPCredentialsTask_114(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) {
    		// Same masking as for SRP credentials; the name and the radius flag are printed
    		// unmasked.
    		super("CreateCHAPCredentialsTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Name = " + 
									aName + "; "+
									"String Password = " + 
									"****" + "; "+
									"boolean isRadiusEnabled = " + 
									aisRadiusEnabled + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myName = aName;
    		myPassword = aPassword;
    		myisRadiusEnabled = aisRadiusEnabled;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createCHAPCredentials(aCtrlFuture, myObject, myName, myPassword, myisRadiusEnabled);
		}
	}


	@Override
	public IFuture<Void> createCHAPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateCHAPCredentialsFinishedTask_115(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createCHAPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateCHAPCredentialsFinishedTask_115 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateCHAPCredentialsFinishedTask_115(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateCHAPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createCHAPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> discoverRemoteTargets(CommKeyClassId aObject) throws RemoteException {
    	return myAO.submit(new DiscoverRemoteTargetsTask_116(aObject)).exportMe();
    }

    protected abstract void __discoverRemoteTargets(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject) throws Exception;
    
    
    private class DiscoverRemoteTargetsTask_116 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	
    	DiscoverRemoteTargetsTask_116(CommKeyClassId aObject) {
    		super("DiscoverRemoteTargetsTask: CommKeyClassId Object = " + 
									aObject + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__discoverRemoteTargets(aCtrlFuture, myObject);
		}
	}


	@Override
	public IFuture<Void> discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new DiscoverRemoteTargetsFinishedTask_117(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class DiscoverRemoteTargetsFinishedTask_117 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	DiscoverRemoteTargetsFinishedTask_117(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("DiscoverRemoteTargetsFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__discoverRemoteTargetsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createISCSIRemoteTargetPortal(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) throws RemoteException {
    	return myAO.submit(new CreateISCSIRemoteTargetPortalTask_118(aObject, aIp, aPort, aPortalGroupTag)).exportMe();
    }

    /**
     * Port and tag are plain ints forwarded without range checks here, so any validation,
     * including negative or out-of-range ports, has to happen in the handler.
     */
    protected abstract void __createISCSIRemoteTargetPortal(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) throws Exception;
    
    
    private class CreateISCSIRemoteTargetPortalTask_118 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myIp;
    	private int myPort;
    	private int myPortalGroupTag;
    	
    	CreateISCSIRemoteTargetPortalTask_118(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) {
    		// The IP string is printed exactly as received, including a null.
    		super("CreateISCSIRemoteTargetPortalTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Ip = " + 
									aIp + "; "+
									"int Port = " + 
									aPort + "; "+
									"int PortalGroupTag = " + 
									aPortalGroupTag + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myIp = aIp;
    		myPort = aPort;
    		myPortalGroupTag = aPortalGroupTag;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createISCSIRemoteTargetPortal(aCtrlFuture, myObject, myIp, myPort, myPortalGroupTag);
		}
	}


	@Override
	public IFuture<Void> createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateISCSIRemoteTargetPortalFinishedTask_119(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateISCSIRemoteTargetPortalFinishedTask_119 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateISCSIRemoteTargetPortalFinishedTask_119(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateISCSIRemoteTargetPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createISCSIRemoteTargetPortalFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> setExposed(CommKeyClassId aObject, boolean aExposed) throws RemoteException {
    	return myAO.submit(new SetExposedTask_120(aObject, aExposed)).exportMe();
    }

    /**
     * True and false both go through this one task, so the handler must cover setting and
     * clearing.
     */
    protected abstract void __setExposed(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, boolean aExposed) throws Exception;
    
    
    private class SetExposedTask_120 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private boolean myExposed;
    	
    	SetExposedTask_120(CommKeyClassId aObject, boolean aExposed) {
    		super("SetExposedTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"boolean Exposed = " + 
									aExposed + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myExposed = aExposed;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__setExposed(aCtrlFuture, myObject, myExposed);
		}
	}


	@Override
	public IFuture<Void> setExposedFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new SetExposedFinishedTask_121(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __setExposedFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class SetExposedFinishedTask_121 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	SetExposedFinishedTask_121(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("SetExposedFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__setExposedFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> setFree(CommKeyClassId aObject, boolean aFree) throws RemoteException {
    	return myAO.submit(new SetFreeTask_122(aObject, aFree)).exportMe();
    }

    /**
     * As with __setExposed, the boolean is forwarded as given and the handler must handle both
     * values.
     */
    protected abstract void __setFree(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, boolean aFree) throws Exception;
    
    
    private class SetFreeTask_122 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private boolean myFree;
    	
    	SetFreeTask_122(CommKeyClassId aObject, boolean aFree) {
    		super("SetFreeTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"boolean Free = " + 
									aFree + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myFree = aFree;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__setFree(aCtrlFuture, myObject, myFree);
		}
	}


	@Override
	public IFuture<Void> setFreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new SetFreeFinishedTask_123(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __setFreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class SetFreeFinishedTask_123 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	SetFreeFinishedTask_123(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("SetFreeFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__setFreeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> setParent(CommKeyClassId aObject, CommKeyClassId aParent, int aStam) throws RemoteException {
    	return myAO.submit(new SetParentTask_124(aObject, aParent, aStam)).exportMe();
    }

    /**
     * Start-style handler: it completes aFutureToUpdate itself. aParent arrives exactly as passed
     * by the caller, null included.
     */
    protected abstract void __setParent(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, CommKeyClassId aParent, int aStam) throws Exception;

	/**
	 * Queued form of a set-parent request. The object, parent and aStam values are captured when
	 * the task is built and passed unchanged to __setParent when the active object runs it.
	 */
	private class SetParentTask_124 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myParent;
		private int myStam;

		SetParentTask_124(CommKeyClassId aObject, CommKeyClassId aParent, int aStam) {
			// The task index is taken here, inside the super call, on the thread that builds the
			// task and before submit runs. Each task built uses up one index, and all task classes
			// here draw from the same myAO counter.
			super("SetParentTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Parent = " + aParent
					+ "; int Stam = " + aStam
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
			myStam = aStam;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// This task never sets aCtrlFuture itself; completing it is left to __setParent. For
			// the same reason, execute returning does not mean the operation is done.
			ClientThread_AG.this.__setParent(aCtrlFuture, myObject, myParent, myStam);
		}
	}


	/**
	 * Callback path: both futures are passed through untouched. Only the handling in
	 * __setParentFinished runs on the active object.
	 */
	@Override
	public IFuture<Void> setParentFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new SetParentFinishedTask_125(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	/**
	 * Whatever this returns becomes the value of the task's control future. Since the type is
	 * Void, a normal return yields null. Thrown exceptions leave execute without setting the
	 * future here.
	 */
	protected abstract Void __setParentFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class SetParentFinishedTask_125 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		SetParentFinishedTask_125(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("SetParentFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Unlike the operation tasks, a finished task completes its own control future, and it
			// does so right after the hook returns.
			aCtrlFuture.set(ClientThread_AG.this.__setParentFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * Same queueing pattern as the other operations. The caller gets the exported future of the
	 * queued task, not the operation's outcome.
	 */
	@Override
	public IFuture<Void> setParentLU(CommKeyClassId aObject, CommKeyClassId aParent) throws RemoteException {
		return myAO.submit(new SetParentLUTask_126(aObject, aParent)).exportMe();
	}

	/**
	 * Same shape as __setParent but without the int argument. The control future is again left for
	 * the implementation to complete.
	 */
	protected abstract void __setParentLU(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aParent) throws Exception;

	private class SetParentLUTask_126 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myParent;

		SetParentLUTask_126(CommKeyClassId aObject, CommKeyClassId aParent) {
			super("SetParentLUTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Parent = " + aParent
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myParent = aParent;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__setParentLU(aCtrlFuture, myObject, myParent);
		}
	}


	@Override
	public IFuture<Void> setParentLUFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new SetParentLUFinishedTask_127(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __setParentLUFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class SetParentLUFinishedTask_127 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		SetParentLUFinishedTask_127(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("SetParentLUFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__setParentLUFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * Takes one object only. Its result and its later finished callback follow the same two-step
	 * pattern as the other operations.
	 */
	@Override
	public IFuture<Void> mirrorSync(CommKeyClassId aObject) throws RemoteException {
		return myAO.submit(new MirrorSyncTask_128(aObject)).exportMe();
	}

	protected abstract void __mirrorSync(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject) throws Exception;

	private class MirrorSyncTask_128 extends SrTask<Void> {

		private CommKeyClassId myObject;

		MirrorSyncTask_128(CommKeyClassId aObject) {
			super("MirrorSyncTask: CommKeyClassId Object = " + aObject
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__mirrorSync(aCtrlFuture, myObject);
		}
	}


	@Override
	public IFuture<Void> mirrorSyncFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new MirrorSyncFinishedTask_129(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class MirrorSyncFinishedTask_129 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		MirrorSyncFinishedTask_129(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("MirrorSyncFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__mirrorSyncFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * aObject and aDestination reach __offlineCopy in the order given here, so swapping the
	 * arguments at the call site changes which is the source.
	 */
	@Override
	public IFuture<Void> offlineCopy(CommKeyClassId aObject, CommKeyClassId aDestination) throws RemoteException {
		return myAO.submit(new OfflineCopyTask_130(aObject, aDestination)).exportMe();
	}

	protected abstract void __offlineCopy(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aDestination) throws Exception;

	private class OfflineCopyTask_130 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myDestination;

		OfflineCopyTask_130(CommKeyClassId aObject, CommKeyClassId aDestination) {
			super("OfflineCopyTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Destination = " + aDestination
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myDestination = aDestination;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__offlineCopy(aCtrlFuture, myObject, myDestination);
		}
	}


	@Override
	public IFuture<Void> offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new OfflineCopyFinishedTask_131(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class OfflineCopyFinishedTask_131 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		OfflineCopyFinishedTask_131(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("OfflineCopyFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__offlineCopyFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * aNewVolume is captured as given. This layer makes no check that it differs from aObject.
	 */
	@Override
	public IFuture<Void> replace(CommKeyClassId aObject, CommKeyClassId aNewVolume) throws RemoteException {
		return myAO.submit(new ReplaceTask_132(aObject, aNewVolume)).exportMe();
	}

	protected abstract void __replace(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aNewVolume) throws Exception;

	private class ReplaceTask_132 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myNewVolume;

		ReplaceTask_132(CommKeyClassId aObject, CommKeyClassId aNewVolume) {
			super("ReplaceTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId NewVolume = " + aNewVolume
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myNewVolume = aNewVolume;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__replace(aCtrlFuture, myObject, myNewVolume);
		}
	}


	@Override
	public IFuture<Void> replaceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new ReplaceFinishedTask_133(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __replaceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class ReplaceFinishedTask_133 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ReplaceFinishedTask_133(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("ReplaceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__replaceFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * aMirrVolAlias and aAutoSync are captured as given. This layer performs no null or empty
	 * check on the alias.
	 */
	@Override
	public IFuture<Void> addMirror(CommKeyClassId aObject,
			CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) throws RemoteException {
		return myAO.submit(new AddMirrorTask_134(aObject, aChild, aMirrVolAlias, aAutoSync)).exportMe();
	}

	/**
	 * Receives the same four values the remote caller passed, plus the control future it is
	 * expected to complete.
	 */
	protected abstract void __addMirror(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aChild,
			String aMirrVolAlias,
			boolean aAutoSync) throws Exception;

	private class AddMirrorTask_134 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myChild;
		private String myMirrVolAlias;
		private boolean myAutoSync;

		AddMirrorTask_134(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) {
			super("AddMirrorTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Child = " + aChild
					+ "; String MirrVolAlias = " + aMirrVolAlias
					+ "; boolean AutoSync = " + aAutoSync
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myChild = aChild;
			myMirrVolAlias = aMirrVolAlias;
			myAutoSync = aAutoSync;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__addMirror(aCtrlFuture, myObject, myChild, myMirrVolAlias, myAutoSync);
		}
	}


	@Override
	public IFuture<Void> addMirrorFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new AddMirrorFinishedTask_135(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class AddMirrorFinishedTask_135 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		AddMirrorFinishedTask_135(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("AddMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__addMirrorFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * Uses the same child and mirror alias parameters as addMirror but has no auto-sync flag. The
	 * values are forwarded without any validation.
	 */
	@Override
	public IFuture<Void> resize(CommKeyClassId aObject,
			CommKeyClassId aChild, String aMirrVolAlias) throws RemoteException {
		return myAO.submit(new ResizeTask_136(aObject, aChild, aMirrVolAlias)).exportMe();
	}

	protected abstract void __resize(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			CommKeyClassId aChild,
			String aMirrVolAlias) throws Exception;

	private class ResizeTask_136 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private CommKeyClassId myChild;
		private String myMirrVolAlias;

		ResizeTask_136(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias) {
			super("ResizeTask: CommKeyClassId Object = " + aObject
					+ "; CommKeyClassId Child = " + aChild
					+ "; String MirrVolAlias = " + aMirrVolAlias
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myChild = aChild;
			myMirrVolAlias = aMirrVolAlias;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__resize(aCtrlFuture, myObject, myChild, myMirrVolAlias);
		}
	}


	@Override
	public IFuture<Void> resizeFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new ResizeFinishedTask_137(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __resizeFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class ResizeFinishedTask_137 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ResizeFinishedTask_137(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("ResizeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__resizeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * This overload takes a size but no start address. BigInteger is immutable, so the captured
	 * size cannot change between queueing and execution. Zero or negative values are passed on
	 * unchanged.
	 */
	@Override
	public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject, String aAlias,
			BigInteger aSize) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceTask_138(aObject, aAlias, aSize)).exportMe();
	}

	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			String aAlias,
			BigInteger aSize) throws Exception;

	private class CreateSubDirectAccessDeviceTask_138 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private String myAlias;
		private BigInteger mySize;

		/**
		 * Uses the same description prefix as the start-address variant. Log lines from the two
		 * can only be told apart by the presence of StartAddr.
		 */
		CreateSubDirectAccessDeviceTask_138(CommKeyClassId aObject, String aAlias, BigInteger aSize) {
			super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject
					+ "; String Alias = " + aAlias
					+ "; BigInteger Size = " + aSize
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
			mySize = aSize;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__createSubDirectAccessDevice(aCtrlFuture, myObject, myAlias, mySize);
		}
	}


	@Override
	public IFuture<Void> createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceFinishedTask_139(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}

	protected abstract Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
			SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateSubDirectAccessDeviceFinishedTask_139 extends SrTask<Void> {

		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSubDirectAccessDeviceFinishedTask_139(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateSubDirectAccessDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate
					+ "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(ClientThread_AG.this.__createSubDirectAccessDeviceFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	/**
	 * This overload takes both a start address and a size. No range or overlap check is done here;
	 * both values go to the implementation as given.
	 */
	@Override
	public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject, String aAlias,
			BigInteger aStartAddr, BigInteger aSize) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceTask_140(aObject, aAlias, aStartAddr, aSize)).exportMe();
	}

	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			String aAlias,
			BigInteger aStartAddr,
			BigInteger aSize) throws Exception;

	private class CreateSubDirectAccessDeviceTask_140 extends SrTask<Void> {

		private CommKeyClassId myObject;
		private String myAlias;
		private BigInteger myStartAddr;
		private BigInteger mySize;

		CreateSubDirectAccessDeviceTask_140(CommKeyClassId aObject, String aAlias, BigInteger aStartAddr, BigInteger aSize) {
			super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject
					+ "; String Alias = " + aAlias
					+ "; BigInteger StartAddr = " + aStartAddr
					+ "; BigInteger Size = " + aSize
					+ "",
					ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
			myStartAddr = aStartAddr;
			mySize = aSize;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			ClientThread_AG.this.__createSubDirectAccessDevice(aCtrlFuture, myObject, myAlias, myStartAddr, mySize);
		}
	}


	/**
	 * This overload takes only an alias, so any size or placement is left entirely to the
	 * implementation.
	 */
	@Override
	public IFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject, String aAlias) throws RemoteException {
		return myAO.submit(new CreateSubDirectAccessDeviceTask_141(aObject, aAlias)).exportMe();
	}

	/**
	 * The three __createSubDirectAccessDevice overloads differ only in their parameter lists. A
	 * subclass must implement all three, and each task calls the one matching its captured fields.
	 */
	protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
			CommKeyClassId aObject,
			String aAlias) throws Exception;


    /**
     * This task carries an object key and an alias to __createSubDirectAccessDevice. Both are kept
     * exactly as given, including null.
     */
    private class CreateSubDirectAccessDeviceTask_141 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private String myAlias;

        CreateSubDirectAccessDeviceTask_141(CommKeyClassId aObject, String aAlias) {
            // The index is taken when the task object is built, not when it executes, so it
            // follows construction order. The label is plain string concatenation, so a null
            // argument appears as "null" instead of failing.
            super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myAlias = aAlias;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // execute never sets aCtrlFuture here, so completing it with a result or a failure is
            // left to __createSubDirectAccessDevice.
            __createSubDirectAccessDevice(aCtrlFuture, myObject, myAlias);
        }
    }

    public IFuture<Void> expand(CommKeyClassId aObject) throws RemoteException {
        // What the remote caller receives is whatever exportMe returns for the submitted task's
        // future.
        return myAO.submit(new ExpandTask_142(aObject)).exportMe();
    }


    /**
     * The same rule applies to every void __ method taking a control future: execute does not set
     * aCtrlFuture, so the implementation must complete it.
     */
    protected abstract void __expand(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class ExpandTask_142 extends SrTask<Void> {
        private CommKeyClassId myObject;

        ExpandTask_142(CommKeyClassId aObject) {
            super("ExpandTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __expand(aCtrlFuture, myObject);
        }
    }

    /**
     * The two futures are passed through unchanged. Which one gets updated, and from which source,
     * is decided entirely by __expandFinished.
     */
    public IFuture<Void> expandFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new ExpandFinishedTask_143(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    /**
     * This applies to every *Finished method returning a value: execute stores the returned value
     * into the task's control future. For Void that value can only be null, so returning normally
     * is what marks the step done.
     */
    protected abstract Void __expandFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class ExpandFinishedTask_143 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        ExpandFinishedTask_143(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("ExpandFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // If __expandFinished throws, set is never reached and the exception leaves execute
            // instead.
            aCtrlFuture.set(__expandFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public IFuture<Void> retract(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new RetractTask_144(aObject)).exportMe();
    }


    protected abstract void __retract(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class RetractTask_144 extends SrTask<Void> {
        private CommKeyClassId myObject;

        RetractTask_144(CommKeyClassId aObject) {
            super("RetractTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __retract(aCtrlFuture, myObject);
        }
    }

    /**
     * This follows the same two-future pattern as expandFinished; the task only forwards both
     * futures to __retractFinished.
     */
    public IFuture<Void> retractFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new RetractFinishedTask_145(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __retractFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class RetractFinishedTask_145 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        RetractFinishedTask_145(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("RetractFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__retractFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public IFuture<Void> refreshPercentUtilization(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new RefreshPercentUtilizationTask_146(aObject)).exportMe();
    }


    protected abstract void __refreshPercentUtilization(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class RefreshPercentUtilizationTask_146 extends SrTask<Void> {
        private CommKeyClassId myObject;

        RefreshPercentUtilizationTask_146(CommKeyClassId aObject) {
            super("RefreshPercentUtilizationTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __refreshPercentUtilization(aCtrlFuture, myObject);
        }
    }

    /**
     * This forwards both futures to __refreshPercentUtilizationFinished and stores its Void return
     * in the control future.
     */
    public IFuture<Void> refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new RefreshPercentUtilizationFinishedTask_147(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class RefreshPercentUtilizationFinishedTask_147 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        RefreshPercentUtilizationFinishedTask_147(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("RefreshPercentUtilizationFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__refreshPercentUtilizationFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public IFuture<Void> breakMirror(CommKeyClassId aObject, CommKeyClassId[] achildren) throws RemoteException {
        return myAO.submit(new BreakMirrorTask_148(aObject, achildren)).exportMe();
    }


    /**
     * achildren is passed on unchecked; a null or empty array reaches __breakMirror as is.
     */
    protected abstract void __breakMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId[] achildren) throws Exception;

    private class BreakMirrorTask_148 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private CommKeyClassId[] mychildren;

        BreakMirrorTask_148(CommKeyClassId aObject, CommKeyClassId[] achildren) {
            // The array is concatenated directly, so the label shows the array's type and identity
            // hash, not its elements.
            super("BreakMirrorTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId[] children = " + achildren + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            // Only the array reference is stored. Changes the caller makes to achildren after
            // breakMirror returns are seen when __breakMirror runs.
            this.mychildren = achildren;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __breakMirror(aCtrlFuture, myObject, mychildren);
        }
    }

    public IFuture<Void> breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new BreakMirrorFinishedTask_149(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class BreakMirrorFinishedTask_149 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        BreakMirrorFinishedTask_149(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("BreakMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__breakMirrorFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    /**
     * aState is not checked. A null state prints as "null" in the label and is passed straight to
     * __setActivedState.
     */
    public IFuture<Void> setActivedState(CommKeyClassId aObject, SnapshotActivateTypeConstants aState) throws RemoteException {
        return myAO.submit(new SetActivedStateTask_150(aObject, aState)).exportMe();
    }


    protected abstract void __setActivedState(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, SnapshotActivateTypeConstants aState) throws Exception;

    private class SetActivedStateTask_150 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private SnapshotActivateTypeConstants myState;

        SetActivedStateTask_150(CommKeyClassId aObject, SnapshotActivateTypeConstants aState) {
            super("SetActivedStateTask: CommKeyClassId Object = " + aObject + "; SnapshotActivateTypeConstants State = " + aState + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myState = aState;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __setActivedState(aCtrlFuture, myObject, myState);
        }
    }

    /**
     * The futures are forwarded unchanged; the task adds nothing beyond ordering through myAO.
     */
    public IFuture<Void> setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new SetActivedStateFinishedTask_151(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class SetActivedStateFinishedTask_151 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        SetActivedStateFinishedTask_151(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("SetActivedStateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__setActivedStateFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public IFuture<Void> restore(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new RestoreTask_152(aObject)).exportMe();
    }


    protected abstract void __restore(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class RestoreTask_152 extends SrTask<Void> {
        private CommKeyClassId myObject;

        RestoreTask_152(CommKeyClassId aObject) {
            super("RestoreTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __restore(aCtrlFuture, myObject);
        }
    }

    /**
     * This forwards both futures to __restoreFinished; any exception from it escapes execute
     * before set is reached.
     */
    public IFuture<Void> restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new RestoreFinishedTask_153(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class RestoreFinishedTask_153 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        RestoreFinishedTask_153(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("RestoreFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__restoreFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    /**
     * The object key is passed on unchecked; a null key prints as "null" in the label and reaches
     * __startPolling as is.
     */
    public IFuture<Void> startPolling(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new StartPollingTask_154(aObject)).exportMe();
    }


    protected abstract void __startPolling(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class StartPollingTask_154 extends SrTask<Void> {
        private CommKeyClassId myObject;

        StartPollingTask_154(CommKeyClassId aObject) {
            super("StartPollingTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __startPolling(aCtrlFuture, myObject);
        }
    }

    /**
     * This forwards both futures to __startPollingFinished and stores its Void return in the
     * control future.
     */
    public IFuture<Void> startPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new StartPollingFinishedTask_155(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __startPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class StartPollingFinishedTask_155 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        StartPollingFinishedTask_155(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("StartPollingFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__startPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    /**
     * Unlike the other operations, this one carries an Integer result. __stopPolling has to put it
     * into the control future.
     */
    public IFuture<Integer> stopPolling(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new StopPollingTask_156(aObject)).exportMe();
    }


    protected abstract void __stopPolling(SrFuture<Integer> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class StopPollingTask_156 extends SrTask<Integer> {
        private CommKeyClassId myObject;

        StopPollingTask_156(CommKeyClassId aObject) {
            super("StopPollingTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
            __stopPolling(aCtrlFuture, myObject);
        }
    }

    /**
     * Both futures are typed Integer, but this task itself only yields Void. The Integer values
     * travel as arguments and are never returned to this caller.
     */
    public IFuture<Void> stopPollingFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new StopPollingFinishedTask_157(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;

    /**
     * This is SrTask<Void>, not SrTask<Integer>. The generic type follows what
     * __stopPollingFinished returns, not the type of the futures it is given.
     */
    private class StopPollingFinishedTask_157 extends SrTask<Void> {
        private SrFuture<Integer> myFutureToUpdate;
        private SrFuture<Integer> myFromLogicFuture;

        StopPollingFinishedTask_157(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
            super("StopPollingFinishedTask: SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Integer> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__stopPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    /**
     * The session comes back only through the future; __getSessionStub is responsible for setting
     * it.
     */
    public IFuture<ISCSISession> getSessionStub(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new GetSessionStubTask_158(aObject)).exportMe();
    }


    protected abstract void __getSessionStub(SrFuture<ISCSISession> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    private class GetSessionStubTask_158 extends SrTask<ISCSISession> {
        private CommKeyClassId myObject;

        GetSessionStubTask_158(CommKeyClassId aObject) {
            super("GetSessionStubTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<ISCSISession> aCtrlFuture) throws Exception {
            __getSessionStub(aCtrlFuture, myObject);
        }
    }

    public IFuture<Void> getSessionStubFinished(SrFuture<ISCSISession> aFutureToUpdate, SrFuture<ISCSISession> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new GetSessionStubFinishedTask_159(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }


    protected abstract Void __getSessionStubFinished(SrFuture<ISCSISession> aFutureToUpdate, SrFuture<ISCSISession> aFromLogicFuture) throws Exception;

    /**
     * As with stop polling, the ISCSISession futures are arguments only, and this task's own
     * result is Void.
     */
    private class GetSessionStubFinishedTask_159 extends SrTask<Void> {
        private SrFuture<ISCSISession> myFutureToUpdate;
        private SrFuture<ISCSISession> myFromLogicFuture;

        GetSessionStubFinishedTask_159(SrFuture<ISCSISession> aFutureToUpdate, SrFuture<ISCSISession> aFromLogicFuture) {
            super("GetSessionStubFinishedTask: SrFuture<ISCSISession> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<ISCSISession> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__getSessionStubFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public IFuture<Void> rediscover(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new RediscoverTask_160(aObject)).exportMe();
    }


    /**
     * The same contract as the other void __ methods applies: the implementation must complete
     * aCtrlFuture.
     */
    protected abstract void __rediscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
  
    /**
     * Carries the rediscover arguments from the calling thread to the point where myAO runs the
     * task.
     */
    private class RediscoverTask_160 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      RediscoverTask_160(CommKeyClassId aObject)
      {
        // The label string and the task index are both fixed here, on the caller's thread at
        // submit time, not when the task runs. String concatenation turns a null aObject into the
        // text "null", so building the label never fails on null.
        super("RediscoverTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        // This void hook gets the control future itself and must complete it. Nothing here sets
        // aCtrlFuture, so a hook that returns without completing it leaves the caller's future
        // pending.
        __rediscover(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    // The caller receives the exported result of submit rather than the outcome. A RemoteException
    // here reflects the remote call, not the discovery work.
    return myAO.submit(
      new RediscoverFinishedTask_161(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Because the return type is Void, the only value a normal return can deliver is null. Failure
     * can only be signalled by throwing.
     */
    protected abstract Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    /**
     * Carries two futures, one to update and one from the logic layer, into the hook unchanged.
     * Which one completes which is left to the subclass.
     */
    private class RediscoverFinishedTask_161 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      RediscoverFinishedTask_161(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("RediscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        // The set is reached only if the hook returns normally. If it throws, the exception leaves
        // execute and aCtrlFuture is not set on this path.
        aCtrlFuture.set(__rediscoverFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> manualDiscover(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new ManualDiscoverTask_162(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the rediscover hook: the implementation owns completion of aCtrlFuture.
     */
    protected abstract void  __manualDiscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class ManualDiscoverTask_162 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      ManualDiscoverTask_162(CommKeyClassId aObject)
      {
        super("ManualDiscoverTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __manualDiscover(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new ManualDiscoverFinishedTask_163(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks: a null result is delivered through aCtrlFuture by
     * the task, or an exception is thrown.
     */
    protected abstract Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class ManualDiscoverFinishedTask_163 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      ManualDiscoverFinishedTask_163(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("ManualDiscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        // Completes the control future with the hook's return value, which is always null for
        // Void.
        aCtrlFuture.set(__manualDiscoverFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> reset(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new ResetTask_164(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __reset(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class ResetTask_164 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      ResetTask_164(CommKeyClassId aObject)
      {
        super("ResetTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __reset(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new ResetFinishedTask_165(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class ResetFinishedTask_165 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      ResetFinishedTask_165(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("ResetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__resetFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> shutdown(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new ShutdownTask_166(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __shutdown(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class ShutdownTask_166 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      ShutdownTask_166(CommKeyClassId aObject)
      {
        super("ShutdownTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __shutdown(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new ShutdownFinishedTask_167(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class ShutdownFinishedTask_167 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      ShutdownFinishedTask_167(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("ShutdownFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__shutdownFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> wakeOnLAN(CommKeyClassId aObject) throws RemoteException
  {
    return myAO.submit(
      new WakeOnLANTask_168(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __wakeOnLAN(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class WakeOnLANTask_168 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      WakeOnLANTask_168(CommKeyClassId aObject)
      {
        super("WakeOnLANTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __wakeOnLAN(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> wakeOnLANFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new WakeOnLANFinishedTask_169(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __wakeOnLANFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class WakeOnLANFinishedTask_169 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      WakeOnLANFinishedTask_169(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("WakeOnLANFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__wakeOnLANFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> createIPTableRow(CommKeyClassId aObject, String aIP, String aMask, String aActivity, String aInterfaceName) throws RemoteException
  {
    // The four strings are passed through without any check or parsing. Format and null handling
    // of the IP, mask, activity and interface name belong to the hook.
    return myAO.submit(
      new CreateIPTableRowTask_170(aObject, aIP, aMask, aActivity, aInterfaceName)
    ).exportMe();
  }
    /**
     * Arguments arrive in the same order they were given to createIPTableRow. Keep the order
     * identical in the task fields and the call in execute.
     */
    protected abstract void  __createIPTableRow(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,  String aIP,  String aMask,  String aActivity,  String aInterfaceName) throws Exception;
    
    private class CreateIPTableRowTask_170 extends SrTask<Void>
    {
      private CommKeyClassId myObject;private String myIP;private String myMask;private String myActivity;private String myInterfaceName;
      
      CreateIPTableRowTask_170(CommKeyClassId aObject, String aIP, String aMask, String aActivity, String aInterfaceName)
      {
        // Each argument is appended to the label. A null string shows as "null", so the label can
        // be built for any input.
        super("CreateIPTableRowTask: CommKeyClassId Object = " + aObject + "; String IP = " + aIP + "; String Mask = " + aMask + "; String Activity = " + aActivity + "; String InterfaceName = " + aInterfaceName + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject; myIP = aIP; myMask = aMask; myActivity = aActivity; myInterfaceName = aInterfaceName;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __createIPTableRow(aCtrlFuture,myObject,myIP,myMask,myActivity,myInterfaceName);
      }
    }

  @Override
  public IFuture<Void> createIPTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new CreateIPTableRowFinishedTask_171(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    protected abstract Void __createIPTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class CreateIPTableRowFinishedTask_171 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      CreateIPTableRowFinishedTask_171(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("CreateIPTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__createIPTableRowFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> createIPRouteTableRow(CommKeyClassId aObject, String aDestIP, String aDestMask, String aGateway, String aInterfaceName) throws RemoteException
  {
    // As with createIPTableRow, destination, mask, gateway and interface name are queued
    // unchecked.
    return myAO.submit(
      new CreateIPRouteTableRowTask_172(aObject, aDestIP, aDestMask, aGateway, aInterfaceName)
    ).exportMe();
  }
    /**
     * The argument order must match createIPRouteTableRow exactly. Four adjacent String parameters
     * would not be caught by the compiler if two were swapped.
     */
    protected abstract void  __createIPRouteTableRow(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,  String aDestIP,  String aDestMask,  String aGateway,  String aInterfaceName) throws Exception;
    
    private class CreateIPRouteTableRowTask_172 extends SrTask<Void>
    {
      private CommKeyClassId myObject;private String myDestIP;private String myDestMask;private String myGateway;private String myInterfaceName;
      
      CreateIPRouteTableRowTask_172(CommKeyClassId aObject, String aDestIP, String aDestMask, String aGateway, String aInterfaceName)
      {
        super("CreateIPRouteTableRowTask: CommKeyClassId Object = " + aObject + "; String DestIP = " + aDestIP + "; String DestMask = " + aDestMask + "; String Gateway = " + aGateway + "; String InterfaceName = " + aInterfaceName + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject; myDestIP = aDestIP; myDestMask = aDestMask; myGateway = aGateway; myInterfaceName = aInterfaceName;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __createIPRouteTableRow(aCtrlFuture,myObject,myDestIP,myDestMask,myGateway,myInterfaceName);
      }
    }

  @Override
  public IFuture<Void> createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new CreateIPRouteTableRowFinishedTask_173(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    protected abstract Void __createIPRouteTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class CreateIPRouteTableRowFinishedTask_173 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      CreateIPRouteTableRowFinishedTask_173(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("CreateIPRouteTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__createIPRouteTableRowFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> createPortalTableRow(CommKeyClassId aObject, String aIP, int aPort) throws RemoteException
  {
    // aPort is queued as given. No range check happens here, so negative or out-of-range values
    // reach the hook.
    return myAO.submit(
      new CreatePortalTableRowTask_174(aObject, aIP, aPort)
    ).exportMe();
  }
    /**
     * Same ownership rule as the other void hooks. aPort is a primitive copied into the task, so
     * later changes by the caller cannot affect it.
     */
    protected abstract void  __createPortalTableRow(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,  String aIP,  int aPort) throws Exception;
    
    private class CreatePortalTableRowTask_174 extends SrTask<Void>
    {
      private CommKeyClassId myObject;private String myIP;private int myPort;
      
      CreatePortalTableRowTask_174(CommKeyClassId aObject, String aIP, int aPort)
      {
        // The int is appended as its decimal text. For example, a port of 3260 yields "int Port =
        // 3260" in the label.
        super("CreatePortalTableRowTask: CommKeyClassId Object = " + aObject + "; String IP = " + aIP + "; int Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject; myIP = aIP; myPort = aPort;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __createPortalTableRow(aCtrlFuture,myObject,myIP,myPort);
      }
    }

  @Override
  public IFuture<Void> createPortalTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new CreatePortalTableRowFinishedTask_175(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    protected abstract Void __createPortalTableRowFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class CreatePortalTableRowFinishedTask_175 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      CreatePortalTableRowFinishedTask_175(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("CreatePortalTableRowFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__createPortalTableRowFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

  @Override
  public IFuture<Void> refreshRemoteDiscoveryPortalsTable(CommKeyClassId aObject) throws RemoteException
  {
    // Like every other entry point, this returns once the task is queued. The table refresh
    // happens later when myAO runs the task.
    return myAO.submit(
      new RefreshRemoteDiscoveryPortalsTableTask_176(aObject)
    ).exportMe();
  }
    /**
     * Same contract as the other void hooks: the implementation must complete aCtrlFuture itself.
     */
    protected abstract void  __refreshRemoteDiscoveryPortalsTable(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
    
    private class RefreshRemoteDiscoveryPortalsTableTask_176 extends SrTask<Void>
    {
      private CommKeyClassId myObject;
      
      RefreshRemoteDiscoveryPortalsTableTask_176(CommKeyClassId aObject)
      {
        super("RefreshRemoteDiscoveryPortalsTableTask: CommKeyClassId Object = " + aObject + "", myAO.getAndIncrementNextTaskIndex());
        
        myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        __refreshRemoteDiscoveryPortalsTable(aCtrlFuture,myObject);
      }
    }

  @Override
  public IFuture<Void> refreshRemoteDiscoveryPortalsTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
  {
    return myAO.submit(
      new RefreshRemoteDiscoveryPortalsTableFinishedTask_177(aFutureToUpdate, aFromLogicFuture)
    ).exportMe();
  }
    /**
     * Same contract as the other Finished hooks.
     */
    protected abstract Void __refreshRemoteDiscoveryPortalsTableFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    private class RefreshRemoteDiscoveryPortalsTableFinishedTask_177 extends SrTask<Void>
    {
      private SrFuture<Void> myFutureToUpdate;private SrFuture<Void> myFromLogicFuture;
      
      RefreshRemoteDiscoveryPortalsTableFinishedTask_177(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
      {
        super("RefreshRemoteDiscoveryPortalsTableFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " +aFromLogicFuture+ "", myAO.getAndIncrementNextTaskIndex());
        
        myFutureToUpdate = aFutureToUpdate;myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
      {
        aCtrlFuture.set(__refreshRemoteDiscoveryPortalsTableFinished(myFutureToUpdate,myFromLogicFuture));
      }
    }

    /**
     * This overload has no name argument. The overload below takes aName, and the two are told
     * apart only by their parameter lists.
     */
    @Override
    public IFuture<Void> addVSwitch(CommKeyClassId aObject, String aIpAddr, String aMask, int aSnmpPort,
        int aTrapPort, String aReadCommunity, String aWriteCommunity,
        long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws RemoteException
    {
        // The task is built before submit runs, so its index is taken even if submit then fails.
        // The future from submit goes through exportMe() before it is returned to the remote
        // caller.
        return myAO.submit(new AddVSwitchTask_178(aObject, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity,
            aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer)).exportMe();
    }

    /**
     * The implementation must complete aCtrlFuture itself, because the task's execute never sets
     * it. If it returns without doing so, the caller's future stays pending.
     */
    protected abstract void __addVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aIpAddr,
        String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
        String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception;

    /**
     * An inner class rather than a static one, because its constructor reads the enclosing myAO.
     * Its arguments are captured at call time and replayed to __addVSwitch when the active object
     * runs the task.
     */
    private class AddVSwitchTask_178 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private String myIpAddr;
        private String myMask;
        private int mySnmpPort;
        private int myTrapPort;
        private String myReadCommunity;
        private String myWriteCommunity;
        private long myTimeout;
        private int myNumOfRetries;
        private SnmpVersion mySnmpVer;

        AddVSwitchTask_178(CommKeyClassId aObject, String aIpAddr, String aMask, int aSnmpPort,
            int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout,
            int aNumOfRetries, SnmpVersion aSnmpVer) {
            // The description is built before the fields are assigned, inside the super call.
            // StringBuilder.append writes null arguments as the text "null", so null values do not
            // stop construction. Each construction takes the next task index, in construction
            // order, so two calls built one after another get consecutive indexes.
            super(new StringBuilder("AddVSwitchTask: CommKeyClassId Object = ").append(aObject)
                .append("; String IpAddr = ").append(aIpAddr).append("; String Mask = ")
                .append(aMask).append("; int SnmpPort = ").append(aSnmpPort)
                .append("; int TrapPort = ").append(aTrapPort).append("; String ReadCommunity = ")
                .append(aReadCommunity).append("; String WriteCommunity = ").append(aWriteCommunity)
                .append("; long Timeout = ").append(aTimeout).append("; int NumOfRetries = ")
                .append(aNumOfRetries).append("; SnmpVersion SnmpVer = ").append(aSnmpVer)
                .append("").toString(),
                myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myIpAddr = aIpAddr;
            myMask = aMask;
            mySnmpPort = aSnmpPort;
            myTrapPort = aTrapPort;
            myReadCommunity = aReadCommunity;
            myWriteCommunity = aWriteCommunity;
            myTimeout = aTimeout;
            myNumOfRetries = aNumOfRetries;
            mySnmpVer = aSnmpVer;
        }

        /**
         * Runs later, when the active object processes the task. It passes the same aCtrlFuture
         * that the implementation is expected to complete.
         */
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __addVSwitch(aCtrlFuture, myObject, myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity,
                myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
        }
    }


    /**
     * The same flow as the overload above, plus aName. Its task description also begins
     * "AddVSwitchTask:", so in logs the two differ only by the Name field.
     */
    @Override
    public IFuture<Void> addVSwitch(CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort,
        int aTrapPort, String aReadCommunity, String aWriteCommunity,
        long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws RemoteException
    {
        return myAO.submit(new AddVSwitchTask_179(aObject, aName, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity,
            aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer)).exportMe();
    }

    /**
     * The implementation receives aName ahead of aIpAddr and must complete aCtrlFuture itself, as
     * in the other overload.
     */
    protected abstract void __addVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aName,
        String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
        String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception;

    /**
     * Only the fields assigned in the constructor reach __addVSwitch; execute reads no others.
     */
    private class AddVSwitchTask_179 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private String myName;
        private String myIpAddr;
        private String myMask;
        private int mySnmpPort;
        private int myTrapPort;
        private String myReadCommunity;
        private String myWriteCommunity;
        private long myTimeout;
        private int myNumOfRetries;
        private SnmpVersion mySnmpVer;
        private String myRaidName;
        private String myRaidCtrlIp1;
        private String myRaidCtrlIp2;

        AddVSwitchTask_179(CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort,
            int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout,
            int aNumOfRetries, SnmpVersion aSnmpVer) {
            // StringBuilder.append writes null arguments as "null", so construction proceeds
            // whatever the arguments hold. Building the description takes one task index from
            // myAO.
            super(new StringBuilder("AddVSwitchTask: CommKeyClassId Object = ").append(aObject)
                .append("; String Name = ").append(aName).append("; String IpAddr = ").append(aIpAddr)
                .append("; String Mask = ").append(aMask).append("; int SnmpPort = ").append(aSnmpPort)
                .append("; int TrapPort = ").append(aTrapPort).append("; String ReadCommunity = ")
                .append(aReadCommunity).append("; String WriteCommunity = ").append(aWriteCommunity)
                .append("; long Timeout = ").append(aTimeout).append("; int NumOfRetries = ").append(aNumOfRetries)
                .append("; SnmpVersion SnmpVer = ").append(aSnmpVer).append("; String RaidName = ").append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myName = aName;
            myIpAddr = aIpAddr;
            myMask = aMask;
            mySnmpPort = aSnmpPort;
            myTrapPort = aTrapPort;
            myReadCommunity = aReadCommunity;
            myWriteCommunity = aWriteCommunity;
            myTimeout = aTimeout;
            myNumOfRetries = aNumOfRetries;
            mySnmpVer = aSnmpVer;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __addVSwitch(aCtrlFuture, myObject, myName, myIpAddr, myMask, mySnmpPort, myTrapPort,
                myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
        }
    }


    /**
     * The two futures are handed to the task unchanged. Any link between aFromLogicFuture and
     * aFutureToUpdate is made by the implementation.
     */
    @Override
    public IFuture<Void> addVSwitchFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        throws RemoteException
    {
        return myAO.submit(new AddVSwitchFinishedTask_180(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    /**
     * Unlike the start methods, this returns a value, and the task stores that value in its own
     * control future. For Void the stored value is null.
     */
    protected abstract Void __addVSwitchFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        throws Exception;

    /**
     * The task works on SrTask<Void> futures. The returned IFuture completes when execute calls
     * set.
     */
    private class AddVSwitchFinishedTask_180 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        AddVSwitchFinishedTask_180(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super(new StringBuilder("AddVSwitchFinishedTask: SrFuture<Void> FutureToUpdate = ")
                .append(aFutureToUpdate).append("; SrFuture<Void> FromLogicFuture = ")
                .append(aFromLogicFuture).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // If the implementation throws, set below is skipped and the exception leaves execute.
            Void result = __addVSwitchFinished(myFutureToUpdate, myFromLogicFuture);
            aCtrlFuture.set(result);
        }
    }


    /**
     * The answer is not computed here. The implementation must set a Boolean on the control
     * future, or the caller's future never completes.
     */
    @Override
    public IFuture<Boolean> isDiscoverCompleted(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new IsDiscoverCompletedTask_181(aObject)).exportMe();
    }

    /**
     * Must complete aCtrlFuture with the Boolean result, since the task's execute does not.
     */
    protected abstract void __isDiscoverCompleted(SrFuture<Boolean> aCtrlFuture, CommKeyClassId aObject)
        throws Exception;

    private class IsDiscoverCompletedTask_181 extends SrTask<Boolean> {
        private CommKeyClassId myObject;

        IsDiscoverCompletedTask_181(CommKeyClassId aObject) {
            super(new StringBuilder("IsDiscoverCompletedTask: CommKeyClassId Object = ").append(aObject)
                .append("").toString(),
                myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception {
            __isDiscoverCompleted(aCtrlFuture, myObject);
        }
    }


    /**
     * The futures to relay carry Boolean, but the returned future is IFuture<Void>. It reports
     * only that the relay task ran.
     */
    @Override
    public IFuture<Void> isDiscoverCompletedFinished(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture)
        throws RemoteException
    {
        return myAO.submit(new IsDiscoverCompletedFinishedTask_182(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __isDiscoverCompletedFinished(SrFuture<Boolean> aFutureToUpdate,
        SrFuture<Boolean> aFromLogicFuture) throws Exception;

    /**
     * Extends SrTask<Void> even though its fields are SrFuture<Boolean>. The two are separate
     * futures, and the Boolean travels only through the implementation.
     */
    private class IsDiscoverCompletedFinishedTask_182 extends SrTask<Void> {
        private SrFuture<Boolean> myFutureToUpdate;
        private SrFuture<Boolean> myFromLogicFuture;

        IsDiscoverCompletedFinishedTask_182(SrFuture<Boolean> aFutureToUpdate, SrFuture<Boolean> aFromLogicFuture) {
            super(new StringBuilder("IsDiscoverCompletedFinishedTask: SrFuture<Boolean> FutureToUpdate = ")
                .append(aFutureToUpdate).append("; SrFuture<Boolean> FromLogicFuture = ")
                .append(aFromLogicFuture).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        /**
         * aCtrlFuture here is the Void future of this task, not myFutureToUpdate.
         */
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            Void result = __isDiscoverCompletedFinished(myFutureToUpdate, myFromLogicFuture);
            aCtrlFuture.set(result);
        }
    }


    /**
     * The same argument set and flow as the first addVSwitch overload, but routed to
     * __addClusterVSwitch.
     */
    @Override
    public IFuture<Void> addClusterVSwitch(CommKeyClassId aObject, String aIpAddr, String aMask,
        int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity,
        long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
        throws RemoteException
    {
        return myAO.submit(new AddClusterVSwitchTask_183(aObject, aIpAddr, aMask, aSnmpPort, aTrapPort,
            aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer)).exportMe();
    }

    /**
     * Must complete aCtrlFuture itself, because execute only forwards the arguments.
     */
    protected abstract void __addClusterVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
        String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
        String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer)
        throws Exception;

    private class AddClusterVSwitchTask_183 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private String myIpAddr;
        private String myMask;
        private int mySnmpPort;
        private int myTrapPort;
        private String myReadCommunity;
        private String myWriteCommunity;
        private long myTimeout;
        private int myNumOfRetries;
        private SnmpVersion mySnmpVer;

        AddClusterVSwitchTask_183(CommKeyClassId aObject, String aIpAddr, String aMask, int aSnmpPort,
            int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout,
            int aNumOfRetries, SnmpVersion aSnmpVer) {
            super(new StringBuilder("AddClusterVSwitchTask: CommKeyClassId Object = ")
                .append(aObject).append("; String IpAddr = ").append(aIpAddr)
                .append("; String Mask = ").append(aMask).append("; int SnmpPort = ").append(aSnmpPort)
                .append("; int TrapPort = ").append(aTrapPort).append("; String ReadCommunity = ")
                .append(aReadCommunity).append("; String WriteCommunity = ").append(aWriteCommunity)
                .append("; long Timeout = ").append(aTimeout).append("; int NumOfRetries = ")
                .append(aNumOfRetries).append("; SnmpVersion SnmpVer = ").append(aSnmpVer)
                .append("; String RaidName = ").append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myIpAddr = aIpAddr;
            myMask = aMask;
            mySnmpPort = aSnmpPort;
            myTrapPort = aTrapPort;
            myReadCommunity = aReadCommunity;
            myWriteCommunity = aWriteCommunity;
            myTimeout = aTimeout;
            myNumOfRetries = aNumOfRetries;
            mySnmpVer = aSnmpVer;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __addClusterVSwitch(aCtrlFuture, myObject, myIpAddr, myMask, mySnmpPort, myTrapPort,
                myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
        }
    }


    /**
     * Relays the two futures unchanged. This task's own future is set with the Void result once
     * the implementation returns normally.
     */
    @Override
    public IFuture<Void> addClusterVSwitchFinished(SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture) throws RemoteException
    {
        return myAO.submit(new AddClusterVSwitchFinishedTask_184(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __addClusterVSwitchFinished(SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture) throws Exception;

    private class AddClusterVSwitchFinishedTask_184 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        AddClusterVSwitchFinishedTask_184(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super(new StringBuilder("AddClusterVSwitchFinishedTask: SrFuture<Void> FutureToUpdate = ")
                .append(aFutureToUpdate).append("; SrFuture<Void> FromLogicFuture = ")
                .append(aFromLogicFuture).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            Void result = __addClusterVSwitchFinished(myFutureToUpdate, myFromLogicFuture);
            aCtrlFuture.set(result);
        }
    }


    /**
     * aAlias and aDescription are stored as given. Any checks on them belong to __createIdentity.
     */
    @Override
    public IFuture<Void> createIdentity(CommKeyClassId aObject, String aAlias, String aDescription)
        throws RemoteException
    {
        return myAO.submit(new CreateIdentityTask_185(aObject, aAlias, aDescription)).exportMe();
    }

    /**
     * Must complete aCtrlFuture itself, because the task never sets it.
     */
    protected abstract void __createIdentity(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
        String aAlias, String aDescription) throws Exception;

    private class CreateIdentityTask_185 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private String myAlias;
        private String myDescription;

        CreateIdentityTask_185(CommKeyClassId aObject, String aAlias, String aDescription) {
            super(new StringBuilder("CreateIdentityTask: CommKeyClassId Object = ").append(aObject)
                .append("; String Alias = ").append(aAlias).append("; String Description = ")
                .append(aDescription).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
            myDescription = aDescription;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createIdentity(aCtrlFuture, myObject, myAlias, myDescription);
        }
    }


    @Override
    public IFuture<Void> createIdentityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        throws RemoteException
    {
        return myAO.submit(new CreateIdentityFinishedTask_186(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createIdentityFinished(SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateIdentityFinishedTask_186 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        CreateIdentityFinishedTask_186(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super(new StringBuilder("CreateIdentityFinishedTask: SrFuture<Void> FutureToUpdate = ")
                .append(aFutureToUpdate).append("; SrFuture<Void> FromLogicFuture = ")
                .append(aFromLogicFuture).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            Void result = __createIdentityFinished(myFutureToUpdate, myFromLogicFuture);
            aCtrlFuture.set(result);
        }
    }


    /**
     * Queues a delete of the objects in aCkciToDelete. An empty or null array is passed on as is,
     * since no check is made here.
     */
    @Override
    public IFuture<Void> deleteObjects(CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete)
        throws RemoteException
    {
        return myAO.submit(new DeleteObjectsTask_187(aObject, aCkciToDelete)).exportMe();
    }

    protected abstract void __deleteObjects(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
        CommKeyClassId[] aCkciToDelete) throws Exception;

    private class DeleteObjectsTask_187 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private CommKeyClassId[] myCkciToDelete;

        DeleteObjectsTask_187(CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) {
            super(new StringBuilder("DeleteObjectsTask: CommKeyClassId Object = ").append(aObject)
                .append("; CommKeyClassId[] CkciToDelete = ").append(aCkciToDelete)
                .append("").toString(),
                myAO.getAndIncrementNextTaskIndex());
            // Stores the array reference, not a copy. Changes made to the caller's array before
            // execute runs are seen by __deleteObjects.
            myObject = aObject;
            myCkciToDelete = aCkciToDelete;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __deleteObjects(aCtrlFuture, myObject, myCkciToDelete);
        }
    }


    /**
     * As with the other finishing calls, the returned future reports only that the relay task
     * completed without an exception.
     */
    @Override
    public IFuture<Void> deleteObjectsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        throws RemoteException
    {
        return myAO.submit(new DeleteObjectsFinishedTask_188(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __deleteObjectsFinished(SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture) throws Exception;

    private class DeleteObjectsFinishedTask_188 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        DeleteObjectsFinishedTask_188(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super(new StringBuilder("DeleteObjectsFinishedTask: SrFuture<Void> FutureToUpdate = ")
                .append(aFutureToUpdate).append("; SrFuture<Void> FromLogicFuture = ")
                .append(aFromLogicFuture).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            Void result = __deleteObjectsFinished(myFutureToUpdate, myFromLogicFuture);
            aCtrlFuture.set(result);
        }
    }


    /**
     * aPort is carried as a String. Any parsing or range check is left to __createRadiusServer.
     */
    @Override
    public IFuture<Void> createRadiusServer(CommKeyClassId aObject, String aServerIP, String aPort, String aKey)
        throws RemoteException
    {
        return myAO.submit(new CreateRadiusServerTask_189(aObject, aServerIP, aPort, aKey)).exportMe();
    }

    /**
     * Must complete aCtrlFuture itself, because execute only forwards the four arguments.
     */
    protected abstract void __createRadiusServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
        String aServerIP, String aPort, String aKey) throws Exception;

    private class CreateRadiusServerTask_189 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private String myServerIP;
        private String myPort;
        private String myKey;

        CreateRadiusServerTask_189(CommKeyClassId aObject, String aServerIP, String aPort, String aKey) {
            super(new StringBuilder("CreateRadiusServerTask: CommKeyClassId Object = ").append(aObject)
                .append("; String ServerIP = ").append(aServerIP).append("; String Port = ")
                .append(aPort).append("; String Key = ").append(aKey).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myServerIP = aServerIP;
            myPort = aPort;
            myKey = aKey;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createRadiusServer(aCtrlFuture, myObject, myServerIP, myPort, myKey);
        }
    }


    /**
     * Relays the futures. This task's future is set with the Void result from
     * __createRadiusServerFinished.
     */
    @Override
    public IFuture<Void> createRadiusServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        throws RemoteException
    {
        return myAO.submit(new CreateRadiusServerFinishedTask_190(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createRadiusServerFinished(SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateRadiusServerFinishedTask_190 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        CreateRadiusServerFinishedTask_190(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super(new StringBuilder("CreateRadiusServerFinishedTask: SrFuture<Void> FutureToUpdate = ")
                .append(aFutureToUpdate).append("; SrFuture<Void> FromLogicFuture = ")
                .append(aFromLogicFuture).append("")
                .toString(), myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        /**
         * If the implementation throws, set is not called and the exception leaves execute.
         */
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            Void result = __createRadiusServerFinished(myFutureToUpdate, myFromLogicFuture);
            aCtrlFuture.set(result);
        }
    }
	
	/**
	 * SANOptiKS RMI implementation for the createISNSServer<br>
	 * Used to create a new iSNS server in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aServerIP Server's IP address
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createISNSServer( CommKeyClassId aObject, String aServerIP )  throws RemoteException 
	{
		// Nothing in this class assigns myAO, so a subclass must set it before any facade method
		// is called. With a null myAO, the task constructor's call to getAndIncrementNextTaskIndex
		// throws NullPointerException before submit is reached.
		return myAO.submit( new CreateISNSServerTask_191( aObject, aServerIP ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createISNSServer<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aServerIP Server's IP address
	 * @throws Exception
	 */
	protected abstract void __createISNSServer( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aServerIP )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateISNSServerTask_191 extends SrTask<Void>
	{
		/**
		 * Each task holds the references passed to its constructor until execute runs. No copies
		 * are made, and nulls are stored as is.
		 */
		private CommKeyClassId myObject;
		private String myServerIP;

		/**
		 * Inner task classes read the outer myAO, so they can only be built on an instance whose
		 * myAO is already set.
		 */
		CreateISNSServerTask_191( CommKeyClassId aObject, String aServerIP )
		{
			// The task index is drawn here, while the task is being built as the argument of
			// submit. It is therefore taken before submit runs, and it is used up even if submit
			// then throws. Null arguments show as "null" in the description.
			super( "CreateISNSServerTask: CommKeyClassId Object = " + aObject + "; String ServerIP = " + aServerIP + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myServerIP = aServerIP;
		}
		/**
		 * This wrapper never sets aCtrlFuture itself, unlike the Finished tasks.
		 * __createISNSServer gets it as its first argument, and any exception it throws propagates
		 * out of execute to SrTask.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createISNSServer( aCtrlFuture, myObject, myServerIP ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createISNSServerFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createISNSServerFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		// The Finished notification is queued on the same myAO as createISNSServer itself, not run
		// on the calling thread.
		return myAO.submit( new CreateISNSServerFinishedTask_192( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createISNSServerFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createISNSServerFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateISNSServerFinishedTask_192 extends SrTask<Void>
	{
		/**
		 * Both futures are held by reference and handed unchanged to __createISNSServerFinished.
		 */
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateISNSServerFinishedTask_192( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken here at construction, as in CreateISNSServerTask_191. The futures
			// appear in the description through their own toString.
			super( "CreateISNSServerFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Void has no instances, so __createISNSServerFinished can only return null and the future
		 * is set to null. If the method throws, set is never reached.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createISNSServerFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createAclEntry<br>
	 * Used to create a new ACL entry
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createAclEntry( String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition )  throws RemoteException 
	{
		// Same pattern as createISNSServer. Any failure of __createAclEntry reaches the caller
		// only through the returned future.
		return myAO.submit( new CreateAclEntryTask_193( aObject, aIdentityCommKeyClassId, aPermission, aPosition ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createAclEntry<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __createAclEntry( SrFuture<Void> aCtrlFuture, String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateAclEntryTask_193 extends SrTask<Void>
	{
		private String myObject;
		private CommKeyClassId myIdentityCommKeyClassId;
		private Permission myPermission;
		/**
		 * Position is boxed and may be null. It is never unboxed in this class, so a null passes
		 * through to __createAclEntry unchanged.
		 */
		private Integer myPosition;

		CreateAclEntryTask_193( String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition )
		{
			// The index is taken at construction, before submit. Null arguments, including a null
			// Position, print as "null".
			super( "CreateAclEntryTask: String Object = " + aObject + "; CommKeyClassId IdentityCommKeyClassId = " + aIdentityCommKeyClassId + "; Permission Permission = " + aPermission + "; Integer Position = " + aPosition + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myIdentityCommKeyClassId = aIdentityCommKeyClassId;
			myPermission = aPermission;
			myPosition = aPosition;
		}
		/**
		 * Does not set aCtrlFuture. __createAclEntry receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createAclEntry( aCtrlFuture, myObject, myIdentityCommKeyClassId, myPermission, myPosition ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createAclEntryFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createAclEntryFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateAclEntryFinishedTask_194( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createAclEntryFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createAclEntryFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateAclEntryFinishedTask_194 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateAclEntryFinishedTask_194( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateAclEntryFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * The future can only be set to null here, because the return type is Void. A throw skips
		 * set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createAclEntryFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the updateAcl<br>
	 * Used to update a client's ACL
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> updateAcl( String aObject, Vector adata )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with the Vector passed through unchanged.
		return myAO.submit( new UpdateAclTask_195( aObject, adata ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the updateAcl<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __updateAcl( SrFuture<Void> aCtrlFuture, String aObject, Vector adata )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class UpdateAclTask_195 extends SrTask<Void>
	{
		private String myObject;
		/**
		 * The Vector is kept by reference and not copied, so changes to it before execute runs are
		 * seen by __updateAcl.
		 */
		private Vector mydata;

		UpdateAclTask_195( String aObject, Vector adata )
		{
			// Concatenation calls Vector.toString, which lists every element, so this description
			// grows with the size of adata. A null vector prints "null".
			super( "UpdateAclTask: String Object = " + aObject + "; Vector data = " + adata + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			mydata = adata;
		}
		/**
		 * Does not set aCtrlFuture. __updateAcl receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __updateAcl( aCtrlFuture, myObject, mydata ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the updateAclFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> updateAclFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new UpdateAclFinishedTask_196( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the updateAclFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __updateAclFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class UpdateAclFinishedTask_196 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		UpdateAclFinishedTask_196( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "UpdateAclFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __updateAclFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the moveToSite<br>
	 * Used to perform object site change
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> moveToSite( CommKeyClassId aObject, CommKeyClassId aSite )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with both identifiers passed through unchanged.
		return myAO.submit( new MoveToSiteTask_197( aObject, aSite ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the moveToSite<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __moveToSite( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId aSite )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class MoveToSiteTask_197 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private CommKeyClassId mySite;

		MoveToSiteTask_197( CommKeyClassId aObject, CommKeyClassId aSite )
		{
			// The index is taken at construction, before submit runs.
			super( "MoveToSiteTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId Site = " + aSite + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			mySite = aSite;
		}
		/**
		 * Does not set aCtrlFuture. __moveToSite receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __moveToSite( aCtrlFuture, myObject, mySite ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the moveToSiteFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> moveToSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new MoveToSiteFinishedTask_198( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the moveToSiteFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __moveToSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class MoveToSiteFinishedTask_198 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		MoveToSiteFinishedTask_198( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "MoveToSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __moveToSiteFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createRemoteDiscoveryPortal<br>
	 * Used to create new object in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aIpAddress IP address
	 * @param aPort Port number
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createRemoteDiscoveryPortal( CommKeyClassId aObject, String aIpAddress, Integer aPort )  throws RemoteException 
	{
		// Same pattern as createISNSServer. The port is passed as a boxed Integer and may be null.
		return myAO.submit( new CreateRemoteDiscoveryPortalTask_199( aObject, aIpAddress, aPort ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createRemoteDiscoveryPortal<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aIpAddress IP address
	 * @param aPort Port number
	 * @throws Exception
	 */
	protected abstract void __createRemoteDiscoveryPortal( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aIpAddress, Integer aPort )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateRemoteDiscoveryPortalTask_199 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private String myIpAddress;
		/**
		 * Port is boxed and never unboxed here, so a null port reaches
		 * __createRemoteDiscoveryPortal as is.
		 */
		private Integer myPort;

		CreateRemoteDiscoveryPortalTask_199( CommKeyClassId aObject, String aIpAddress, Integer aPort )
		{
			// The index is taken at construction. A null port prints as "null" rather than
			// failing.
			super( "CreateRemoteDiscoveryPortalTask: CommKeyClassId Object = " + aObject + "; String IpAddress = " + aIpAddress + "; Integer Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myIpAddress = aIpAddress;
			myPort = aPort;
		}
		/**
		 * Does not set aCtrlFuture. __createRemoteDiscoveryPortal receives it along with the
		 * stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createRemoteDiscoveryPortal( aCtrlFuture, myObject, myIpAddress, myPort ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createRemoteDiscoveryPortalFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createRemoteDiscoveryPortalFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateRemoteDiscoveryPortalFinishedTask_200( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createRemoteDiscoveryPortalFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createRemoteDiscoveryPortalFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateRemoteDiscoveryPortalFinishedTask_200 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateRemoteDiscoveryPortalFinishedTask_200( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateRemoteDiscoveryPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createRemoteDiscoveryPortalFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createCluster<br>
	 * Used to create new object in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createCluster( CommKeyClassId aObject, String aAlias )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with the alias passed through unchanged.
		return myAO.submit( new CreateClusterTask_201( aObject, aAlias ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createCluster<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @throws Exception
	 */
	protected abstract void __createCluster( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateClusterTask_201 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private String myAlias;

		CreateClusterTask_201( CommKeyClassId aObject, String aAlias )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateClusterTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myAlias = aAlias;
		}
		/**
		 * Does not set aCtrlFuture. __createCluster receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createCluster( aCtrlFuture, myObject, myAlias ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createClusterFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createClusterFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateClusterFinishedTask_202( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createClusterFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createClusterFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateClusterFinishedTask_202 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateClusterFinishedTask_202( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateClusterFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createClusterFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createSite<br>
	 * Used to create new object in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createSite( CommKeyClassId aObject, String aAlias )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with the alias passed through unchanged.
		return myAO.submit( new CreateSiteTask_203( aObject, aAlias ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createSite<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @throws Exception
	 */
	protected abstract void __createSite( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateSiteTask_203 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private String myAlias;

		CreateSiteTask_203( CommKeyClassId aObject, String aAlias )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateSiteTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myAlias = aAlias;
		}
		/**
		 * Does not set aCtrlFuture. __createSite receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createSite( aCtrlFuture, myObject, myAlias ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createSiteFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateSiteFinishedTask_204( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createSiteFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateSiteFinishedTask_204 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSiteFinishedTask_204( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createSiteFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the plannedFailover<br>
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> plannedFailover( CommKeyClassId aObject, String[] aDrActivateObjects )  throws RemoteException 
	{
		// The String[] is passed by reference into the task and is not copied at any point in this
		// class.
		return myAO.submit( new PlannedFailoverTask_205( aObject, aDrActivateObjects ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the plannedFailover<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __plannedFailover( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class PlannedFailoverTask_205 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		/**
		 * The array reference is kept, not copied, so changes to its elements before execute runs
		 * are seen by __plannedFailover.
		 */
		private String[] myDrActivateObjects;

		PlannedFailoverTask_205( CommKeyClassId aObject, String[] aDrActivateObjects )
		{
			// Concatenating a String[] prints the array's type name and identity hash, not its
			// elements, so this description never shows which objects were listed. A null array
			// prints "null".
			super( "PlannedFailoverTask: CommKeyClassId Object = " + aObject + "; String[] DrActivateObjects = " + aDrActivateObjects + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myDrActivateObjects = aDrActivateObjects;
		}
		/**
		 * Does not set aCtrlFuture. __plannedFailover receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __plannedFailover( aCtrlFuture, myObject, myDrActivateObjects ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the plannedFailoverFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> plannedFailoverFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new PlannedFailoverFinishedTask_206( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the plannedFailoverFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __plannedFailoverFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class PlannedFailoverFinishedTask_206 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		PlannedFailoverFinishedTask_206( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "PlannedFailoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __plannedFailoverFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the fallback<br>
	 * facade to activate after failover
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> fallback( CommKeyClassId aObject, String[] aDrActivateObjects )  throws RemoteException 
	{
		// Takes the same arguments as plannedFailover and follows the same submit pattern, with
		// its own task type.
		return myAO.submit( new FallbackTask_207( aObject, aDrActivateObjects ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the fallback<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __fallback( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class FallbackTask_207 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		/**
		 * The array is kept by reference, as in PlannedFailoverTask_205.
		 */
		private String[] myDrActivateObjects;

		FallbackTask_207( CommKeyClassId aObject, String[] aDrActivateObjects )
		{
			// As in PlannedFailoverTask_205, the String[] appears in the description as a type
			// name and hash, not as its contents.
			super( "FallbackTask: CommKeyClassId Object = " + aObject + "; String[] DrActivateObjects = " + aDrActivateObjects + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myDrActivateObjects = aDrActivateObjects;
		}
		/**
		 * Does not set aCtrlFuture. __fallback receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __fallback( aCtrlFuture, myObject, myDrActivateObjects ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the disasterOccured<br>
	 * facade to activate after on disaster
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> disasterOccured( CommKeyClassId aObject, String[] aDrActivateObjects )  throws RemoteException 
	{
		// Takes the same arguments as plannedFailover. The task index is taken while
		// DisasterOccuredTask_208 is being constructed, as in the other tasks.
		return myAO.submit( new DisasterOccuredTask_208( aObject, aDrActivateObjects ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the disasterOccured<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __disasterOccured( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects )  throws Exception;


        /**
         * Request task with the Object key and the list of DR activation names. Its control future
         * is passed to __disasterOccured and never set here.
         */
        private class DisasterOccuredTask_208 extends SrTask<Void> {

            private CommKeyClassId myObject;

            private String[] myDrActivateObjects;

            /**
             * The array is stored as given, without a copy. The description below shows it as type
             * and identity hash, not its elements.
             */
            DisasterOccuredTask_208(CommKeyClassId aObject, String[] aDrActivateObjects) {
                // The description string is built once, here, by string concatenation. A null
                // argument appears as "null", and the task index is taken at construction, so
                // indexes follow construction order.
                super(
                        "DisasterOccuredTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "String[] DrActivateObjects = " + aDrActivateObjects + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myDrActivateObjects = aDrActivateObjects;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // __disasterOccured gets the control future and must complete it itself. Nothing
                // in execute sets it, so a return without setting it leaves the caller's future
                // pending.
                __disasterOccured(aCtrlFuture, myObject, myDrActivateObjects);
            }
        }

        /**
         * Second half of a disaster-occurred exchange. Both futures are carried into a separate
         * task on myAO, so the completion step is queued like any other request.
         */
        @Override
        public IFuture<Void> disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new DisasterOccuredFinishedTask_209(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        /**
         * Returns Void, so the only value it can hand back is null. Exceptions propagate out of
         * execute, and the control future is then not set by the line in execute.
         */
        protected abstract Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        /**
         * Completion task. Unlike the request tasks, its execute sets the control future from the
         * return value of the __ method.
         */
        private class DisasterOccuredFinishedTask_209 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            DisasterOccuredFinishedTask_209(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "DisasterOccuredFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // Sets the control future only after __disasterOccuredFinished returns normally.
                // If it throws, the set is skipped.
                aCtrlFuture.set(__disasterOccuredFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Same shape as disasterOccured: only the Object key and the name array are passed, and
         * the __ method owns completion of the returned future.
         */
        @Override
        public IFuture<Void> abortReplicate(CommKeyClassId aObject, String[] aDrActivateObjects) throws RemoteException {
            return myAO.submit(new AbortReplicateTask_210(aObject, aDrActivateObjects)).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself, either now or later. The task's execute never sets it.
         */
        protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws Exception;

        private class AbortReplicateTask_210 extends SrTask<Void> {

            private CommKeyClassId myObject;

            private String[] myDrActivateObjects;

            AbortReplicateTask_210(CommKeyClassId aObject, String[] aDrActivateObjects) {
                super(
                        "AbortReplicateTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "String[] DrActivateObjects = " + aDrActivateObjects + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myDrActivateObjects = aDrActivateObjects;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __abortReplicate(aCtrlFuture, myObject, myDrActivateObjects);
            }
        }

        /**
         * Completion step for abortReplicate. It follows the same set-from-return-value rule as
         * the other Finished tasks.
         */
        @Override
        public IFuture<Void> abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new AbortReplicateFinishedTask_211(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class AbortReplicateFinishedTask_211 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            AbortReplicateFinishedTask_211(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "AbortReplicateFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__abortReplicateFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Start counterpart of abortReplicate, with the same argument pair. Each call takes a
         * fresh task index.
         */
        @Override
        public IFuture<Void> startReplicate(CommKeyClassId aObject, String[] aDrActivateObjects) throws RemoteException {
            return myAO.submit(new StartReplicateTask_212(aObject, aDrActivateObjects)).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself. execute only forwards the call.
         */
        protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws Exception;

        private class StartReplicateTask_212 extends SrTask<Void> {

            private CommKeyClassId myObject;

            private String[] myDrActivateObjects;

            StartReplicateTask_212(CommKeyClassId aObject, String[] aDrActivateObjects) {
                super(
                        "StartReplicateTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "String[] DrActivateObjects = " + aDrActivateObjects + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myDrActivateObjects = aDrActivateObjects;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __startReplicate(aCtrlFuture, myObject, myDrActivateObjects);
            }
        }

        /**
         * Takes no arguments, so the task description is just the task name. The FileInterface
         * value reaches the caller only through the future that __getFileInterface completes.
         */
        @Override
        public IFuture<FileInterface> getFileInterface() throws RemoteException {
            return myAO.submit(new GetFileInterfaceTask_213()).exportMe();
        }

        /**
         * Must set aCtrlFuture to a FileInterface. Nothing else in this class provides one.
         */
        protected abstract void __getFileInterface(SrFuture<FileInterface> aCtrlFuture) throws Exception;

        private class GetFileInterfaceTask_213 extends SrTask<FileInterface> {

            GetFileInterfaceTask_213() {
                super(
                        "GetFileInterfaceTask" +
                        ""
                        , myAO.getAndIncrementNextTaskIndex());
            }

            @Override
            protected void execute(SrFuture<FileInterface> aCtrlFuture) throws Exception {
                __getFileInterface(aCtrlFuture);
            }
        }

        /**
         * The two futures carry FileInterface, but the returned future is Void. It reports only
         * that the completion step ran, not the interface.
         */
        @Override
        public IFuture<Void> getFileInterfaceFinished(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new GetFileInterfaceFinishedTask_214(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __getFileInterfaceFinished(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) throws Exception;

        /**
         * Extends SrTask<Void> even though its fields hold FileInterface futures. Its own control
         * future is therefore the Void one set in execute.
         */
        private class GetFileInterfaceFinishedTask_214 extends SrTask<Void> {

            private SrFuture<FileInterface> myFutureToUpdate;

            private SrFuture<FileInterface> myFromLogicFuture;

            GetFileInterfaceFinishedTask_214(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) {
                super(
                        "GetFileInterfaceFinishedTask: " +
                        "SrFuture<FileInterface> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<FileInterface> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // Sets the Void control future. Any handling of the FileInterface futures happens
                // inside __getFileInterfaceFinished.
                aCtrlFuture.set(__getFileInterfaceFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Export and import requests carry no arguments. Which file is used is decided entirely
         * inside the __ methods.
         */
        @Override
        public IFuture<Void> exportConfigurationFile() throws RemoteException {
            return myAO.submit(new ExportConfigurationFileTask_215()).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself. The task's execute does not.
         */
        protected abstract void __exportConfigurationFile(SrFuture<Void> aCtrlFuture) throws Exception;

        private class ExportConfigurationFileTask_215 extends SrTask<Void> {

            ExportConfigurationFileTask_215() {
                super(
                        "ExportConfigurationFileTask" +
                        ""
                        , myAO.getAndIncrementNextTaskIndex());
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __exportConfigurationFile(aCtrlFuture);
            }
        }

        @Override
        public IFuture<Void> exportConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new ExportConfigurationFileFinishedTask_216(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __exportConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class ExportConfigurationFileFinishedTask_216 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            ExportConfigurationFileFinishedTask_216(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "ExportConfigurationFileFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__exportConfigurationFileFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        @Override
        public IFuture<Void> importConfigurationFile() throws RemoteException {
            return myAO.submit(new ImportConfigurationFileTask_217()).exportMe();
        }

        protected abstract void __importConfigurationFile(SrFuture<Void> aCtrlFuture) throws Exception;

        private class ImportConfigurationFileTask_217 extends SrTask<Void> {

            ImportConfigurationFileTask_217() {
                super(
                        "ImportConfigurationFileTask" +
                        ""
                        , myAO.getAndIncrementNextTaskIndex());
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __importConfigurationFile(aCtrlFuture);
            }
        }

        @Override
        public IFuture<Void> importConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new ImportConfigurationFileFinishedTask_218(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __importConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class ImportConfigurationFileFinishedTask_218 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            ImportConfigurationFileFinishedTask_218(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "ImportConfigurationFileFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__importConfigurationFileFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * The Integer result is produced only by __getCopyPercentage through the control future.
         * No range is enforced here.
         */
        @Override
        public IFuture<Integer> getCopyPercentage(CommKeyClassId aObject) throws RemoteException {
            return myAO.submit(new GetCopyPercentageTask_219(aObject)).exportMe();
        }

        /**
         * Responsible for setting aCtrlFuture to the Integer value.
         */
        protected abstract void __getCopyPercentage(SrFuture<Integer> aCtrlFuture, CommKeyClassId aObject) throws Exception;

        private class GetCopyPercentageTask_219 extends SrTask<Integer> {

            private CommKeyClassId myObject;

            GetCopyPercentageTask_219(CommKeyClassId aObject) {
                super(
                        "GetCopyPercentageTask: " +
                        "CommKeyClassId Object = " + aObject + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
            }

            @Override
            protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
                __getCopyPercentage(aCtrlFuture, myObject);
            }
        }

        @Override
        public IFuture<Void> getCopyPercentageFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new GetCopyPercentageFinishedTask_220(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __getCopyPercentageFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;

        /**
         * Control future is Void while the carried futures are Integer. The completion result does
         * not include the percentage.
         */
        private class GetCopyPercentageFinishedTask_220 extends SrTask<Void> {

            private SrFuture<Integer> myFutureToUpdate;

            private SrFuture<Integer> myFromLogicFuture;

            GetCopyPercentageFinishedTask_220(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
                super(
                        "GetCopyPercentageFinishedTask: " +
                        "SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Integer> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__getCopyPercentageFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Abort and restart each take only the Object key. Each queues its own task, so calls made
         * in sequence are submitted in that order.
         */
        @Override
        public IFuture<Void> abortOperation(CommKeyClassId aObject) throws RemoteException {
            return myAO.submit(new AbortOperationTask_221(aObject)).exportMe();
        }

        protected abstract void __abortOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

        private class AbortOperationTask_221 extends SrTask<Void> {

            private CommKeyClassId myObject;

            AbortOperationTask_221(CommKeyClassId aObject) {
                super(
                        "AbortOperationTask: " +
                        "CommKeyClassId Object = " + aObject + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // __abortOperation must complete aCtrlFuture. Returning normally without setting
                // it leaves the caller's future open.
                __abortOperation(aCtrlFuture, myObject);
            }
        }

        @Override
        public IFuture<Void> abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new AbortOperationFinishedTask_222(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class AbortOperationFinishedTask_222 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            AbortOperationFinishedTask_222(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "AbortOperationFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__abortOperationFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        @Override
        public IFuture<Void> restartOperation(CommKeyClassId aObject) throws RemoteException {
            return myAO.submit(new RestartOperationTask_223(aObject)).exportMe();
        }

        protected abstract void __restartOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

        private class RestartOperationTask_223 extends SrTask<Void> {

            private CommKeyClassId myObject;

            RestartOperationTask_223(CommKeyClassId aObject) {
                super(
                        "RestartOperationTask: " +
                        "CommKeyClassId Object = " + aObject + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // __restartOperation must complete aCtrlFuture. execute does not.
                __restartOperation(aCtrlFuture, myObject);
            }
        }

        @Override
        public IFuture<Void> restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new RestartOperationFinishedTask_224(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class RestartOperationFinishedTask_224 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            RestartOperationFinishedTask_224(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "RestartOperationFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__restartOperationFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * The parameter list travels as given into the task. It is printed in the description
         * through its toString, or as "null".
         */
        @Override
        public IFuture<Void> validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams) throws RemoteException {
            return myAO.submit(new ValidAndActivateClusterTask_225(aObject, aParams)).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself after validating and activating.
         */
        protected abstract void __validAndActivateCluster(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, ParameterList aParams) throws Exception;

        private class ValidAndActivateClusterTask_225 extends SrTask<Void> {

            private CommKeyClassId myObject;

            /**
             * Stored by reference, with no copy made in this task.
             */
            private ParameterList myParams;

            ValidAndActivateClusterTask_225(CommKeyClassId aObject, ParameterList aParams) {
                super(
                        "ValidAndActivateClusterTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "ParameterList Params = " + aParams + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myParams = aParams;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __validAndActivateCluster(aCtrlFuture, myObject, myParams);
            }
        }

        @Override
        public IFuture<Void> validAndActivateClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new ValidAndActivateClusterFinishedTask_226(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __validAndActivateClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class ValidAndActivateClusterFinishedTask_226 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            ValidAndActivateClusterFinishedTask_226(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "ValidAndActivateClusterFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__validAndActivateClusterFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * The Properties object is passed straight into the task's constructor. As with the other
         * requests, the returned future is the exported one from submit.
         */
        @Override
        public IFuture<Void> setClientLogProperties(Properties aProps) throws RemoteException {
            return myAO.submit(new SetClientLogPropertiesTask_227(aProps)).exportMe();
        }

        /**
         * Same contract as the other request methods: the implementation completes aCtrlFuture.
         * The Properties are not copied or checked before it runs.
         */
        protected abstract void __setClientLogProperties(SrFuture<Void> aCtrlFuture, Properties aProps) throws Exception;

	// generated
	private class SetClientLogPropertiesTask_227 extends SrTask<Void> {

        private Properties myProps;		

		SetClientLogPropertiesTask_227(Properties aProps) {
           // The task index is drawn from myAO when the task is built, not when it runs, so myAO
           // must be assigned before the first remote call arrives; while it is null, building any
           // task throws NullPointerException. A null aProps shows as "null" in the description,
           // because string concatenation accepts null.
           super("SetClientLogPropertiesTask: "+"Properties Props = "+aProps+"", myAO.getAndIncrementNextTaskIndex());

           myProps = aProps;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Nothing in this task sets aCtrlFuture. __setClientLogProperties receives it and must
			// complete it itself, or the future returned to the caller is never done.
			__setClientLogProperties(aCtrlFuture, myProps);
		}
	}
	// generated
	@Override
	public IFuture<Void> setClientLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		// The Finished calls are queued on the same myAO as the operations they complete. Their __
		// methods therefore run in the same task order as all other work on this object.
		return myAO.<Void>submit(new SetClientLogPropertiesFinishedTask_228(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __setClientLogPropertiesFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class SetClientLogPropertiesFinishedTask_228 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		SetClientLogPropertiesFinishedTask_228(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("SetClientLogPropertiesFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The Finished tasks differ from the plain ones: they complete the control future from
			// the return value. So __setClientLogPropertiesFinished only has to return null, the
			// sole Void value. If it throws, the set call here is skipped.
			aCtrlFuture.set(__setClientLogPropertiesFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> setServerLogProperties(Properties aProps) throws RemoteException {
		return myAO.<Void>submit(new SetServerLogPropertiesTask_229(aProps)).exportMe();
	}
	// generated
	protected abstract void __setServerLogProperties(SrFuture<Void> ctrlFuture,Properties Props) throws Exception;

	// generated
	private class SetServerLogPropertiesTask_229 extends SrTask<Void> {

        private Properties myProps;		

		SetServerLogPropertiesTask_229(Properties aProps) {
           super("SetServerLogPropertiesTask: "+"Properties Props = "+aProps+"", myAO.getAndIncrementNextTaskIndex());

           myProps = aProps;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// As with the client variant, __setServerLogProperties owns completion of aCtrlFuture.
			// Returning without setting it leaves the caller waiting.
			__setServerLogProperties(aCtrlFuture, myProps);
		}
	}
	// generated
	@Override
	public IFuture<Void> setServerLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new SetServerLogPropertiesFinishedTask_230(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __setServerLogPropertiesFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class SetServerLogPropertiesFinishedTask_230 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		SetServerLogPropertiesFinishedTask_230(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("SetServerLogPropertiesFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__setServerLogPropertiesFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Properties> getClientLogProps() throws RemoteException {
		return myAO.<Properties>submit(new GetClientLogPropsTask_231()).exportMe();
	}
	// generated
	protected abstract void __getClientLogProps(SrFuture<Properties> ctrlFuture) throws Exception;

	// generated
	private class GetClientLogPropsTask_231 extends SrTask<Properties> {

		GetClientLogPropsTask_231() {
           // This task takes no arguments, so its description is the bare task name. It still
           // consumes one index from myAO.
           super("GetClientLogPropsTask", myAO.getAndIncrementNextTaskIndex());

		}
		@Override
		protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
			// __getClientLogProps must put the Properties result, or a failure, on aCtrlFuture
			// itself. The future exported by getClientLogProps carries whatever that method sets.
			__getClientLogProps(aCtrlFuture);
		}
	}
	// generated
	@Override
	public IFuture<Void> getClientLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetClientLogPropsFinishedTask_232(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getClientLogPropsFinished(SrFuture<Properties> FutureToUpdate, SrFuture<Properties> FromLogicFuture) throws Exception;

	// generated
	private class GetClientLogPropsFinishedTask_232 extends SrTask<Void> {

        private SrFuture<Properties> myFutureToUpdate;
        private SrFuture<Properties> myFromLogicFuture;		

		GetClientLogPropsFinishedTask_232(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
           super("GetClientLogPropsFinishedTask: "+"SrFuture<Properties> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Properties> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The Properties value travels in the futures passed in. This task's own future is
			// Void and only reports that __getClientLogPropsFinished returned.
			aCtrlFuture.set(__getClientLogPropsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Properties> getServerLogProps() throws RemoteException {
		return myAO.<Properties>submit(new GetServerLogPropsTask_233()).exportMe();
	}
	// generated
	protected abstract void __getServerLogProps(SrFuture<Properties> ctrlFuture) throws Exception;

	// generated
	private class GetServerLogPropsTask_233 extends SrTask<Properties> {

		GetServerLogPropsTask_233() {
           super("GetServerLogPropsTask", myAO.getAndIncrementNextTaskIndex());

		}
		@Override
		protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
			// __getServerLogProps has the same duty as __getClientLogProps: it must complete
			// aCtrlFuture with the Properties result.
			__getServerLogProps(aCtrlFuture);
		}
	}
	// generated
	@Override
	public IFuture<Void> getServerLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetServerLogPropsFinishedTask_234(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getServerLogPropsFinished(SrFuture<Properties> FutureToUpdate, SrFuture<Properties> FromLogicFuture) throws Exception;

	// generated
	private class GetServerLogPropsFinishedTask_234 extends SrTask<Void> {

        private SrFuture<Properties> myFutureToUpdate;
        private SrFuture<Properties> myFromLogicFuture;		

		GetServerLogPropsFinishedTask_234(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
           super("GetServerLogPropsFinishedTask: "+"SrFuture<Properties> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Properties> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__getServerLogPropsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<CommKeyClassId> getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) throws RemoteException {
		return myAO.<CommKeyClassId>submit(new GetPhysStorBySimpleVolTask_235(aAgentId, aSimpleVolId)).exportMe();
	}
	// generated
	protected abstract void __getPhysStorBySimpleVol(SrFuture<CommKeyClassId> ctrlFuture,char AgentId,String SimpleVolId) throws Exception;

	// generated
	private class GetPhysStorBySimpleVolTask_235 extends SrTask<CommKeyClassId> {

        private char myAgentId;
        private String mySimpleVolId;		

		GetPhysStorBySimpleVolTask_235(char aAgentId, String aSimpleVolId) {
           // A char concatenates as the character itself, not its code. An aAgentId of 'A' gives
           // "char AgentId = A", not 65.
           super("GetPhysStorBySimpleVolTask: "+"char AgentId = "+aAgentId+"; String SimpleVolId = "+aSimpleVolId+"", myAO.getAndIncrementNextTaskIndex());

           myAgentId = aAgentId;
           mySimpleVolId = aSimpleVolId;
		}
		@Override
		protected void execute(SrFuture<CommKeyClassId> aCtrlFuture) throws Exception {
			// The agent id and simple volume id are captured when the call is queued.
			// __getPhysStorBySimpleVol sees those values, and it must set the CommKeyClassId on
			// aCtrlFuture.
			__getPhysStorBySimpleVol(aCtrlFuture, myAgentId, mySimpleVolId);
		}
	}
	// generated
	@Override
	public IFuture<Void> getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> aFutureToUpdate, SrFuture<CommKeyClassId> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetPhysStorBySimpleVolFinishedTask_236(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> FutureToUpdate, SrFuture<CommKeyClassId> FromLogicFuture) throws Exception;

	// generated
	private class GetPhysStorBySimpleVolFinishedTask_236 extends SrTask<Void> {

        private SrFuture<CommKeyClassId> myFutureToUpdate;
        private SrFuture<CommKeyClassId> myFromLogicFuture;		

		GetPhysStorBySimpleVolFinishedTask_236(SrFuture<CommKeyClassId> aFutureToUpdate, SrFuture<CommKeyClassId> aFromLogicFuture) {
           super("GetPhysStorBySimpleVolFinishedTask: "+"SrFuture<CommKeyClassId> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<CommKeyClassId> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Completion mirrors the other Finished tasks. A null return from
			// __getPhysStorBySimpleVolFinished marks the Void future done.
			aCtrlFuture.set(__getPhysStorBySimpleVolFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<String> getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData) throws RemoteException {
		return myAO.<String>submit(new GetSimpleVolByPhysStorTask_237(aAgentId, aPhysStorData)).exportMe();
	}
	// generated
	protected abstract void __getSimpleVolByPhysStor(SrFuture<String> ctrlFuture,char AgentId,CommKeyClassId PhysStorData) throws Exception;

	// generated
	private class GetSimpleVolByPhysStorTask_237 extends SrTask<String> {

        private char myAgentId;
        private CommKeyClassId myPhysStorData;		

		GetSimpleVolByPhysStorTask_237(char aAgentId, CommKeyClassId aPhysStorData) {
           super("GetSimpleVolByPhysStorTask: "+"char AgentId = "+aAgentId+"; CommKeyClassId PhysStorData = "+aPhysStorData+"", myAO.getAndIncrementNextTaskIndex());

           myAgentId = aAgentId;
           myPhysStorData = aPhysStorData;
		}
		@Override
		protected void execute(SrFuture<String> aCtrlFuture) throws Exception {
			// __getSimpleVolByPhysStor must complete aCtrlFuture with the String result. A null
			// myPhysStorData is passed through, since the constructor does not check it.
			__getSimpleVolByPhysStor(aCtrlFuture, myAgentId, myPhysStorData);
		}
	}
	// generated
	@Override
	public IFuture<Void> getSimpleVolByPhysStorFinished(SrFuture<String> aFutureToUpdate, SrFuture<String> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetSimpleVolByPhysStorFinishedTask_238(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getSimpleVolByPhysStorFinished(SrFuture<String> FutureToUpdate, SrFuture<String> FromLogicFuture) throws Exception;

	// generated
	private class GetSimpleVolByPhysStorFinishedTask_238 extends SrTask<Void> {

        private SrFuture<String> myFutureToUpdate;
        private SrFuture<String> myFromLogicFuture;		

		GetSimpleVolByPhysStorFinishedTask_238(SrFuture<String> aFutureToUpdate, SrFuture<String> aFromLogicFuture) {
           super("GetSimpleVolByPhysStorFinishedTask: "+"SrFuture<String> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<String> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__getSimpleVolByPhysStorFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> createConcatinationVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws RemoteException {
		return myAO.<Void>submit(new CreateConcatinationVolumeTask_239(aObject, aVolAlias, achildrenCommKeyClassId)).exportMe();
	}
	// generated
	protected abstract void __createConcatinationVolume(SrFuture<Void> ctrlFuture,String Object,String VolAlias,CommKeyClassId[] childrenCommKeyClassId) throws Exception;

	// generated
	private class CreateConcatinationVolumeTask_239 extends SrTask<Void> {

        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;		

		CreateConcatinationVolumeTask_239(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) {
           // An array concatenates as its type name and identity hash, so this description
           // identifies the array instance but does not list the child ids.
           super("CreateConcatinationVolumeTask: "+"String Object = "+aObject+"; String VolAlias = "+aVolAlias+"; CommKeyClassId[] childrenCommKeyClassId = "+achildrenCommKeyClassId+"", myAO.getAndIncrementNextTaskIndex());

           myObject = aObject;
           myVolAlias = aVolAlias;
           // Only the caller's array reference is kept. Changes made to that array after the call
           // but before execute runs are seen by __createConcatinationVolume.
           mychildrenCommKeyClassId = achildrenCommKeyClassId;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The control future comes first, then the arguments in the order the remote call
			// received them. __createConcatinationVolume must complete it when the volume work
			// ends.
			__createConcatinationVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
		}
	}
	// generated
	@Override
	public IFuture<Void> createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new CreateConcatinationVolumeFinishedTask_240(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __createConcatinationVolumeFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class CreateConcatinationVolumeFinishedTask_240 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		CreateConcatinationVolumeFinishedTask_240(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("CreateConcatinationVolumeFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createConcatinationVolumeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> createMirrorVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws RemoteException {
		return myAO.<Void>submit(new CreateMirrorVolumeTask_241(aObject, aVolAlias, achildrenCommKeyClassId)).exportMe();
	}
	// generated
	protected abstract void __createMirrorVolume(SrFuture<Void> ctrlFuture,String Object,String VolAlias,CommKeyClassId[] childrenCommKeyClassId) throws Exception;

	// generated
	private class CreateMirrorVolumeTask_241 extends SrTask<Void> {

        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;		

		CreateMirrorVolumeTask_241(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) {
           super("CreateMirrorVolumeTask: "+"String Object = "+aObject+"; String VolAlias = "+aVolAlias+"; CommKeyClassId[] childrenCommKeyClassId = "+achildrenCommKeyClassId+"", myAO.getAndIncrementNextTaskIndex());

           myObject = aObject;
           myVolAlias = aVolAlias;
           // Like the concatenation task, this keeps the caller's array reference. The description
           // likewise shows the array instance rather than its elements.
           mychildrenCommKeyClassId = achildrenCommKeyClassId;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Same contract as the concatenation path. __createMirrorVolume must complete
			// aCtrlFuture, and it receives the stored children array as it stands when the task
			// runs.
			__createMirrorVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
		}
	}
	// generated
	@Override
	public IFuture<Void> createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new CreateMirrorVolumeFinishedTask_242(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __createMirrorVolumeFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class CreateMirrorVolumeFinishedTask_242 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		CreateMirrorVolumeFinishedTask_242(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("CreateMirrorVolumeFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createMirrorVolumeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws RemoteException {
		// No range check is made on aThreshold on this path. Any int, including zero or a negative
		// value, reaches __createSnapshotVolume unchanged.
		return myAO.<Void>submit(new CreateSnapshotVolumeTask_243(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold)).exportMe();
	}
	// generated
	protected abstract void __createSnapshotVolume(SrFuture<Void> ctrlFuture,String Object,String VolAlias,CommKeyClassId SourceVolume,CommKeyClassId ChildCKCI,int Threshold) throws Exception;

	// generated
	private class CreateSnapshotVolumeTask_243 extends SrTask<Void> {

        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mySourceVolume;
        private CommKeyClassId myChildCKCI;
        private int myThreshold;		

		CreateSnapshotVolumeTask_243(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) {
           // All five arguments appear in the description. The two CommKeyClassId values show
           // through their own toString, and aThreshold shows in decimal.
           super("CreateSnapshotVolumeTask: "+"String Object = "+aObject+"; String VolAlias = "+aVolAlias+"; CommKeyClassId SourceVolume = "+aSourceVolume+"; CommKeyClassId ChildCKCI = "+aChildCKCI+"; int Threshold = "+aThreshold+"", myAO.getAndIncrementNextTaskIndex());

           myObject = aObject;
           myVolAlias = aVolAlias;
           mySourceVolume = aSourceVolume;
           myChildCKCI = aChildCKCI;
           myThreshold = aThreshold;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// __createSnapshotVolume must complete aCtrlFuture itself, as every non-Finished task
			// here requires.
			__createSnapshotVolume(aCtrlFuture, myObject, myVolAlias, mySourceVolume, myChildCKCI, myThreshold);
		}
	}

	/**
	 * The "Finished" entry point is queued on the same active object as the create request. It
	 * runs in submission order with other tasks, not directly on the calling thread.
	 */
	@Override
	public IFuture<Void> createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateSnapshotVolumeFinishedTask_244 exe = new CreateSnapshotVolumeFinishedTask_244(
			aFutureToUpdate, aFromLogicFuture);
		// The future completed by the task is the one the active object returns here, so the
		// task's control future and this answer are tied together by submit.
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	/**
	 * This task only carries the two futures. It exists so the completion step runs in the same
	 * serial queue as the rest of the logic.
	 */
	private class CreateSnapshotVolumeFinishedTask_244 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSnapshotVolumeFinishedTask_244(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			// Both arguments of super are evaluated on the caller's thread, left to right, when
			// the task is built. The description string comes first, then the task index. So every
			// construction consumes one index, even if the task is never run.
			super(("CreateSnapshotVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The value returned by the abstract handler is what completes the control future. A
			// handler for a "Finished" request therefore finishes its work before returning, and
			// its return value (normally null for Void) becomes the result.
			aCtrlFuture.set(__createSnapshotVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * The request itself does no validation. All argument checks happen inside
	 * __createSnapshotVolume, after the task is dequeued.
	 */
	@Override
	public IFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType) throws RemoteException
	{
		CreateSnapshotVolumeTask_245 exe = new CreateSnapshotVolumeTask_245(
			aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold, aSnapActType);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createSnapshotVolume(SrFuture<Void> aCtrlFuture, String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType) throws Exception;

	/**
	 * The fields hold the request arguments until execute runs. They are assigned once in the
	 * constructor and never changed afterward.
	 */
	private class CreateSnapshotVolumeTask_245 extends SrTask<Void>
	{
		private String myObject;
		private String myVolAlias;
		private CommKeyClassId mySourceVolume;
		private CommKeyClassId myChildCKCI;
		/**
		 * This is a primitive int, so a snapshot threshold can never be null here, unlike the
		 * journal threshold. No range check is done before it reaches the handler.
		 */
		private int myThreshold;
		private SnapshotActivateTypeConstants mySnapActType;

		CreateSnapshotVolumeTask_245(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType)
		{
			super(("CreateSnapshotVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "; SnapshotActivateTypeConstants SnapActType = " + aSnapActType + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myVolAlias = aVolAlias;
			this.mySourceVolume = aSourceVolume;
			this.myChildCKCI = aChildCKCI;
			this.myThreshold = aThreshold;
			this.mySnapActType = aSnapActType;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Unlike the "Finished" tasks, this execute never sets aCtrlFuture itself. It hands
			// the future to the handler, which owns completing it, possibly later and from another
			// callback. If no one completes it, the future returned to the caller stays pending.
			__createSnapshotVolume(aCtrlFuture, this.myObject, this.myVolAlias, this.mySourceVolume, this.myChildCKCI, this.myThreshold, this.mySnapActType);
		}

	}


	/**
	 * The array of children is taken as given. Its length and order are left for
	 * __createStripeVolume to check.
	 */
	@Override
	public IFuture<Void> createStripeVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize) throws RemoteException
	{
		CreateStripeVolumeTask_246 exe = new CreateStripeVolumeTask_246(
			aObject, aVolAlias, achildrenCommKeyClassId, aStripeSize);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createStripeVolume(SrFuture<Void> aCtrlFuture, String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize) throws Exception;

	private class CreateStripeVolumeTask_246 extends SrTask<Void>
	{
		private String myObject;
		private String myVolAlias;
		private CommKeyClassId[] mychildrenCommKeyClassId;
		/**
		 * No check is made here on the stripe size. Null, zero or negative values reach
		 * __createStripeVolume unchanged.
		 */
		private BigInteger myStripeSize;

		CreateStripeVolumeTask_246(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize)
		{
			// Concatenating an array prints its type and identity hash, not its elements. The
			// description therefore cannot show which children were requested, and a null array
			// prints as "null".
			super(("CreateStripeVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "; BigInteger StripeSize = " + aStripeSize + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myVolAlias = aVolAlias;
			// The array reference is kept as is, not copied. Any write to that same array between
			// construction and execute is visible to the handler.
			this.mychildrenCommKeyClassId = achildrenCommKeyClassId;
			this.myStripeSize = aStripeSize;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createStripeVolume(aCtrlFuture, this.myObject, this.myVolAlias, this.mychildrenCommKeyClassId, this.myStripeSize);
		}

	}


	@Override
	public IFuture<Void> createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateStripeVolumeFinishedTask_247 exe = new CreateStripeVolumeFinishedTask_247(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateStripeVolumeFinishedTask_247 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateStripeVolumeFinishedTask_247(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateStripeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createStripeVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * A transparent volume takes a single child identifier, where a stripe volume takes an array
	 * of them.
	 */
	@Override
	public IFuture<Void> createTransparentVolume(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId) throws RemoteException
	{
		CreateTransparentVolumeTask_248 exe = new CreateTransparentVolumeTask_248(
			aObject, aVolAlias, achildCommKeyClassId);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createTransparentVolume(SrFuture<Void> aCtrlFuture, String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId) throws Exception;

	private class CreateTransparentVolumeTask_248 extends SrTask<Void>
	{
		private String myObject;
		private String myVolAlias;
		private CommKeyClassId mychildCommKeyClassId;

		CreateTransparentVolumeTask_248(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId)
		{
			super(("CreateTransparentVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId childCommKeyClassId = " + achildCommKeyClassId + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myVolAlias = aVolAlias;
			this.mychildCommKeyClassId = achildCommKeyClassId;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createTransparentVolume(aCtrlFuture, this.myObject, this.myVolAlias, this.mychildCommKeyClassId);
		}

	}


	@Override
	public IFuture<Void> createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateTransparentVolumeFinishedTask_249 exe = new CreateTransparentVolumeFinishedTask_249(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateTransparentVolumeFinishedTask_249 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateTransparentVolumeFinishedTask_249(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateTransparentVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createTransparentVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * The alias parameter here is named aAlias, not aVolAlias as in the other create requests, and
	 * it is forwarded in the same position.
	 */
	@Override
	public IFuture<Void> createJournalVolume(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws RemoteException
	{
		CreateJournalVolumeTask_250 exe = new CreateJournalVolumeTask_250(
			aObject, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createJournalVolume(SrFuture<Void> aCtrlFuture, String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) throws Exception;

	private class CreateJournalVolumeTask_250 extends SrTask<Void>
	{
		private String myObject;
		private String myAlias;
		/**
		 * This is a boxed Integer, so it may be null. It is passed through without unboxing and
		 * shows as "null" in the task description. Any null handling belongs to
		 * __createJournalVolume.
		 */
		private Integer myThreshold;
		private CommKeyClassId myVolumeNodeChildId;
		private CommKeyClassId myActiveOnVswitchId;

		CreateJournalVolumeTask_250(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId)
		{
			super(("CreateJournalVolumeTask: String Object = " + aObject + "; String Alias = " + aAlias + "; Integer Threshold = " + aThreshold + "; CommKeyClassId VolumeNodeChildId = " + aVolumeNodeChildId + "; CommKeyClassId ActiveOnVswitchId = " + aActiveOnVswitchId + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myAlias = aAlias;
			this.myThreshold = aThreshold;
			this.myVolumeNodeChildId = aVolumeNodeChildId;
			this.myActiveOnVswitchId = aActiveOnVswitchId;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createJournalVolume(aCtrlFuture, this.myObject, this.myAlias, this.myThreshold, this.myVolumeNodeChildId, this.myActiveOnVswitchId);
		}

	}


	@Override
	public IFuture<Void> createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateJournalVolumeFinishedTask_251 exe = new CreateJournalVolumeFinishedTask_251(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateJournalVolumeFinishedTask_251 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateJournalVolumeFinishedTask_251(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateJournalVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createJournalVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * The request returns as soon as the task is queued. Errors thrown by __exposeVolume surface
	 * through the returned future or SrTask, never as a RemoteException from this call.
	 */
	@Override
	public IFuture<Void> exposeVolume(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId) throws RemoteException
	{
		ExposeVolumeTask_252 exe = new ExposeVolumeTask_252(
			aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId) throws Exception;

	private class ExposeVolumeTask_252 extends SrTask<Void>
	{
		private String myObject;
		/**
		 * The LU number is forwarded as given, with no range or duplicate check at this layer.
		 */
		private int myLuNumber;
		private CommKeyClassId myVolumeCommKeyClassId;
		private CommKeyClassId myTargetCommKeyClassId;

		ExposeVolumeTask_252(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId)
		{
			super(("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myLuNumber = aLuNumber;
			this.myVolumeCommKeyClassId = aVolumeCommKeyClassId;
			this.myTargetCommKeyClassId = aTargetCommKeyClassId;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__exposeVolume(aCtrlFuture, this.myObject, this.myLuNumber, this.myVolumeCommKeyClassId, this.myTargetCommKeyClassId);
		}

	}


	@Override
	public IFuture<Void> exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		ExposeVolumeFinishedTask_253 exe = new ExposeVolumeFinishedTask_253(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class ExposeVolumeFinishedTask_253 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		ExposeVolumeFinishedTask_253(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("ExposeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__exposeVolumeFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * This overload differs from the four-argument exposeVolume only by the serial number. It is
	 * dispatched to the matching six-argument __exposeVolume overload, not to the shorter one.
	 */
	@Override
	public IFuture<Void> exposeVolume(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws RemoteException
	{
		ExposeVolumeTask_254 exe = new ExposeVolumeTask_254(
			aObject, aLuNumber, aVolumeCommKeyClassId, aTargetCommKeyClassId, aSerialNumber);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture, String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber) throws Exception;

	private class ExposeVolumeTask_254 extends SrTask<Void>
	{
		private String myObject;
		private int myLuNumber;
		private CommKeyClassId myVolumeCommKeyClassId;
		private CommKeyClassId myTargetCommKeyClassId;
		private String mySerialNumber;

		ExposeVolumeTask_254(String aObject, int aLuNumber, CommKeyClassId aVolumeCommKeyClassId, CommKeyClassId aTargetCommKeyClassId, String aSerialNumber)
		{
			// This description uses the same "ExposeVolumeTask" prefix as the overload without a
			// serial number. In logs, the two are told apart only by the trailing SerialNumber
			// field.
			super(("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + "; String SerialNumber = " + aSerialNumber + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myLuNumber = aLuNumber;
			this.myVolumeCommKeyClassId = aVolumeCommKeyClassId;
			this.myTargetCommKeyClassId = aTargetCommKeyClassId;
			this.mySerialNumber = aSerialNumber;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__exposeVolume(aCtrlFuture, this.myObject, this.myLuNumber, this.myVolumeCommKeyClassId, this.myTargetCommKeyClassId, this.mySerialNumber);
		}

	}


	/**
	 * The virtual switch is passed as a plain string here, where the journal volume uses a
	 * CommKeyClassId for it.
	 */
	@Override
	public IFuture<Void> createISCSITarget(String aObject, String aName, String aAlias, String aVS) throws RemoteException
	{
		CreateISCSITargetTask_255 exe = new CreateISCSITargetTask_255(
			aObject, aName, aAlias, aVS);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture, String aObject, String aName, String aAlias, String aVS) throws Exception;

	private class CreateISCSITargetTask_255 extends SrTask<Void>
	{
		private String myObject;
		private String myName;
		private String myAlias;
		private String myVS;

		CreateISCSITargetTask_255(String aObject, String aName, String aAlias, String aVS)
		{
			super(("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; String VS = " + aVS + ""), myAO.getAndIncrementNextTaskIndex());
			this.myObject = aObject;
			this.myName = aName;
			this.myAlias = aAlias;
			this.myVS = aVS;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createISCSITarget(aCtrlFuture, this.myObject, this.myName, this.myAlias, this.myVS);
		}

	}


	@Override
	public IFuture<Void> createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		CreateISCSITargetFinishedTask_256 exe = new CreateISCSITargetFinishedTask_256(
			aFutureToUpdate, aFromLogicFuture);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateISCSITargetFinishedTask_256 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateISCSITargetFinishedTask_256(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
		{
			super(("CreateISCSITargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""), myAO.getAndIncrementNextTaskIndex());
			this.myFutureToUpdate = aFutureToUpdate;
			this.myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createISCSITargetFinished(this.myFutureToUpdate, this.myFromLogicFuture));
		}

	}


	/**
	 * This overload adds a default access permission. It must stay distinct in parameter list from
	 * the four-string createISCSITarget, because both are public entry points with the same return
	 * type.
	 */
	@Override
	public IFuture<Void> createISCSITarget(String aObject, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws RemoteException
	{
		CreateISCSITargetTask_257 exe = new CreateISCSITargetTask_257(
			aObject, aName, aAlias, aDefaultAccess, aVS);
		SrFuture<Void> ans = myAO.submit(exe);
		return ans.exportMe();
	}


	protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture, String aObject, String aName, String aAlias, Permission aDefaultAccess, String aVS) throws Exception;
    /**
     * Request task for creating an iSCSI target. It captures the arguments when the request is
     * made, and the active object runs them later.
     */
    private class CreateISCSITargetTask_257 extends SrTask<Void>
	{
		CreateISCSITargetTask_257( String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS ) 
		{
			// The task index is drawn here, in the constructor, so it reflects when the request
			// object was built rather than when submit accepts it. myAO must already be set, or
			// this throws NullPointerException before anything is queued.
			super("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; Permission DefaultAccess = " + aDefaultAccess + "; String VS = " + aVS + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myName = aName;
			myAlias = aAlias;
			myDefaultAccess = aDefaultAccess;
			myVS = aVS;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// Unlike the Finished tasks, this passes the control future down and never sets it
			// itself, so completing it is left to the implementation of __createISCSITarget.
			ClientThread_AG.this.__createISCSITarget( aCtrlFuture,myObject,myName,myAlias,myDefaultAccess,myVS );
		}
		
		private String myObject;
		private String myName;
		private String myAlias;
		private Permission myDefaultAccess;
		private String myVS;
	}
	

	@Override
	public IFuture<Void> readSnapshotVolumes( String aObject ) throws RemoteException
	{
		
		// The caller gets the promise from submit at once; the snapshot volumes are read only when
		// the active object executes the task.
		return myAO.submit(new ReadSnapshotVolumesTask_258( aObject )).exportMe();
		
	}

	/**
	 * The task only forwards aCtrlFuture, so this method must complete it.
	 */
	protected abstract void __readSnapshotVolumes( SrFuture<Void> aCtrlFuture,String aObject ) throws Exception ;

    private class ReadSnapshotVolumesTask_258 extends SrTask<Void>
	{
		ReadSnapshotVolumesTask_258( String aObject ) 
		{
			super("ReadSnapshotVolumesTask: String Object = " + aObject + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__readSnapshotVolumes( aCtrlFuture,myObject );
		}
		
		private String myObject;
	}
	

	/**
	 * Queued on the same active object as the request tasks instead of running on the calling
	 * thread.
	 */
	@Override
	public IFuture<Void> readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new ReadSnapshotVolumesFinishedTask_259( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * The returned value becomes the result of the task's control future. Being Void, it can only
	 * be null.
	 */
	protected abstract Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    /**
     * Finished task: it completes its control future with the handler's return value, unlike the
     * request tasks, which leave that to the handler.
     */
    private class ReadSnapshotVolumesFinishedTask_259 extends SrTask<Void>
	{
		ReadSnapshotVolumesFinishedTask_259( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("ReadSnapshotVolumesFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// A Void result can only be null, so this always completes the control future with
			// null. An exception from the handler leaves execute before set is reached.
			aCtrlFuture.set( ClientThread_AG.this.__readSnapshotVolumesFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * aLun is an int and is copied by value, so it is fixed when the request is made. The strings
	 * and the type are kept as given, null included.
	 */
	@Override
	public IFuture<Void> createGeneralISCSIDevice( String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber ) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralISCSIDeviceTask_260( aObject,aType,aAlias,aTarget,aLun,aSerialNumber )).exportMe();
		
	}

	/**
	 * The task does not complete aCtrlFuture, so this method must.
	 */
	protected abstract void __createGeneralISCSIDevice( SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber ) throws Exception ;

    private class CreateGeneralISCSIDeviceTask_260 extends SrTask<Void>
	{
		CreateGeneralISCSIDeviceTask_260( String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber ) 
		{
			super("CreateGeneralISCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; String Target = " + aTarget + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myType = aType;
			myAlias = aAlias;
			myTarget = aTarget;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createGeneralISCSIDevice( aCtrlFuture,myObject,myType,myAlias,myTarget,myLun,mySerialNumber );
		}
		
		private String myObject;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private String myTarget;
		private int myLun;
		private String mySerialNumber;
	}
	

	@Override
	public IFuture<Void> createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralISCSIDeviceFinishedTask_261( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateGeneralISCSIDeviceFinishedTask_261 extends SrTask<Void>
	{
		CreateGeneralISCSIDeviceFinishedTask_261( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateGeneralISCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createGeneralISCSIDeviceFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * Port, bus and LUN are ints copied when the request is made. Later changes on the caller's
	 * side cannot reach the task.
	 */
	@Override
	public IFuture<Void> createGeneralParallelSCSIDevice( String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber ) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralParallelSCSIDeviceTask_262( aObject,aType,aAlias,aPort,aBus,aLun,aSerialNumber )).exportMe();
		
	}

	/**
	 * Completing aCtrlFuture is left to this method; the task itself never sets it.
	 */
	protected abstract void __createGeneralParallelSCSIDevice( SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber ) throws Exception ;

    private class CreateGeneralParallelSCSIDeviceTask_262 extends SrTask<Void>
	{
		CreateGeneralParallelSCSIDeviceTask_262( String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber ) 
		{
			super("CreateGeneralParallelSCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; int Port = " + aPort + "; int Bus = " + aBus + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myType = aType;
			myAlias = aAlias;
			myPort = aPort;
			myBus = aBus;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createGeneralParallelSCSIDevice( aCtrlFuture,myObject,myType,myAlias,myPort,myBus,myLun,mySerialNumber );
		}
		
		private String myObject;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private int myPort;
		private int myBus;
		private int myLun;
		private String mySerialNumber;
	}
	

	@Override
	public IFuture<Void> createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralParallelSCSIDeviceFinishedTask_263( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateGeneralParallelSCSIDeviceFinishedTask_263 extends SrTask<Void>
	{
		CreateGeneralParallelSCSIDeviceFinishedTask_263( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateGeneralParallelSCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createGeneralParallelSCSIDeviceFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * aTargetName is the only array among the device-creation arguments, and it is passed on
	 * without a copy.
	 */
	@Override
	public IFuture<Void> createGeneralFiberChannelDevice( String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber ) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralFiberChannelDeviceTask_264( aObject,aType,aAlias,aTargetName,aLun,aSerialNumber )).exportMe();
		
	}

	/**
	 * Receives the same byte array the caller passed in. Completing aCtrlFuture is left to this
	 * method.
	 */
	protected abstract void __createGeneralFiberChannelDevice( SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber ) throws Exception ;

    private class CreateGeneralFiberChannelDeviceTask_264 extends SrTask<Void>
	{
		CreateGeneralFiberChannelDeviceTask_264( String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber ) 
		{
			// An array concatenated into a string prints as its type and identity hash, not its
			// contents, so the task description never shows the target name bytes.
			super("CreateGeneralFiberChannelDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; byte[] TargetName = " + aTargetName + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myType = aType;
			myAlias = aAlias;
			// The array is kept by reference, not copied, so changes the caller makes to it before
			// the task runs are seen by __createGeneralFiberChannelDevice.
			myTargetName = aTargetName;
			myLun = aLun;
			mySerialNumber = aSerialNumber;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createGeneralFiberChannelDevice( aCtrlFuture,myObject,myType,myAlias,myTargetName,myLun,mySerialNumber );
		}
		
		private String myObject;
		private PhysicalStorageTypeConstant myType;
		private String myAlias;
		private byte[] myTargetName;
		private int myLun;
		private String mySerialNumber;
	}
	

	@Override
	public IFuture<Void> createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateGeneralFiberChannelDeviceFinishedTask_265( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateGeneralFiberChannelDeviceFinishedTask_265 extends SrTask<Void>
	{
		CreateGeneralFiberChannelDeviceFinishedTask_265( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateGeneralFiberChannelDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createGeneralFiberChannelDeviceFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * Both remote target strings are kept as given, null included, and are used only when the task
	 * executes.
	 */
	@Override
	public IFuture<Void> createISCSIRemoteTarget( String aObject,String aRemoteTargetName,String aRemoteTargetAlias ) throws RemoteException
	{
		
		return myAO.submit(new CreateISCSIRemoteTargetTask_266( aObject,aRemoteTargetName,aRemoteTargetAlias )).exportMe();
		
	}

	/**
	 * The task does not set aCtrlFuture, so this method must complete it.
	 */
	protected abstract void __createISCSIRemoteTarget( SrFuture<Void> aCtrlFuture,String aObject,String aRemoteTargetName,String aRemoteTargetAlias ) throws Exception ;

    private class CreateISCSIRemoteTargetTask_266 extends SrTask<Void>
	{
		CreateISCSIRemoteTargetTask_266( String aObject,String aRemoteTargetName,String aRemoteTargetAlias ) 
		{
			super("CreateISCSIRemoteTargetTask: String Object = " + aObject + "; String RemoteTargetName = " + aRemoteTargetName + "; String RemoteTargetAlias = " + aRemoteTargetAlias + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myRemoteTargetName = aRemoteTargetName;
			myRemoteTargetAlias = aRemoteTargetAlias;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__createISCSIRemoteTarget( aCtrlFuture,myObject,myRemoteTargetName,myRemoteTargetAlias );
		}
		
		private String myObject;
		private String myRemoteTargetName;
		private String myRemoteTargetAlias;
	}
	

	@Override
	public IFuture<Void> createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new CreateISCSIRemoteTargetFinishedTask_267( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __createISCSIRemoteTargetFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class CreateISCSIRemoteTargetFinishedTask_267 extends SrTask<Void>
	{
		CreateISCSIRemoteTargetFinishedTask_267( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("CreateISCSIRemoteTargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			aCtrlFuture.set( ClientThread_AG.this.__createISCSIRemoteTargetFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}
	

	/**
	 * The portal array goes to the task without a copy, and so does every CommKeyClassId entry in
	 * it.
	 */
	@Override
	public IFuture<Void> discoverRemoteTargets( String aObject,CommKeyClassId[] aRemoteDiscoveryPortals ) throws RemoteException
	{
		
		return myAO.submit(new DiscoverRemoteTargetsTask_268( aObject,aRemoteDiscoveryPortals )).exportMe();
		
	}

	/**
	 * Receives the array exactly as submitted, which may be null or empty. Completing aCtrlFuture
	 * is left to this method.
	 */
	protected abstract void __discoverRemoteTargets( SrFuture<Void> aCtrlFuture,String aObject,CommKeyClassId[] aRemoteDiscoveryPortals ) throws Exception ;

    private class DiscoverRemoteTargetsTask_268 extends SrTask<Void>
	{
		DiscoverRemoteTargetsTask_268( String aObject,CommKeyClassId[] aRemoteDiscoveryPortals ) 
		{
			// The description shows only the portal array's identity, not its entries. A null
			// array or a null string argument prints as "null".
			super("DiscoverRemoteTargetsTask: String Object = " + aObject + "; CommKeyClassId[] RemoteDiscoveryPortals = " + aRemoteDiscoveryPortals + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			// Kept by reference; the portal entries are read only when the active object executes
			// the task.
			myRemoteDiscoveryPortals = aRemoteDiscoveryPortals;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__discoverRemoteTargets( aCtrlFuture,myObject,myRemoteDiscoveryPortals );
		}
		
		private String myObject;
		private CommKeyClassId[] myRemoteDiscoveryPortals;
	}
	

	/**
	 * The snapshot array and the activate type are both passed unchecked, so null reaches
	 * __activateDeactivateSnapshots unchanged.
	 */
	@Override
	public IFuture<Void> activateDeactivateSnapshots( String aObject,CommKeyClassId[] aSnapshots,SnapshotActivateTypeConstants aSnapActivateType ) throws RemoteException
	{
		
		return myAO.submit(new ActivateDeactivateSnapshotsTask_269( aObject,aSnapshots,aSnapActivateType )).exportMe();
		
	}

	/**
	 * The task never sets aCtrlFuture; this method is responsible for completing it.
	 */
	protected abstract void __activateDeactivateSnapshots( SrFuture<Void> aCtrlFuture,String aObject,CommKeyClassId[] aSnapshots,SnapshotActivateTypeConstants aSnapActivateType ) throws Exception ;

    private class ActivateDeactivateSnapshotsTask_269 extends SrTask<Void>
	{
		ActivateDeactivateSnapshotsTask_269( String aObject,CommKeyClassId[] aSnapshots,SnapshotActivateTypeConstants aSnapActivateType ) 
		{
			// The activate type is printed through its own toString, and a null type prints as
			// "null".
			super("ActivateDeactivateSnapshotsTask: String Object = " + aObject + "; CommKeyClassId[] Snapshots = " + aSnapshots + "; SnapshotActivateTypeConstants SnapActivateType = " + aSnapActivateType + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			// Kept by reference, so the caller should leave the snapshot array unchanged until the
			// task has run.
			mySnapshots = aSnapshots;
			mySnapActivateType = aSnapActivateType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			ClientThread_AG.this.__activateDeactivateSnapshots( aCtrlFuture,myObject,mySnapshots,mySnapActivateType );
		}
		
		private String myObject;
		private CommKeyClassId[] mySnapshots;
		private SnapshotActivateTypeConstants mySnapActivateType;
	}
	

	@Override
	public IFuture<Void> activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException
	{
		
		return myAO.submit(new ActivateDeactivateSnapshotsFinishedTask_270( aFutureToUpdate,aFromLogicFuture )).exportMe();
		
	}

	/**
	 * Only null can be returned, and it becomes the result of the control future.
	 */
	protected abstract Void __activateDeactivateSnapshotsFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception ;

    private class ActivateDeactivateSnapshotsFinishedTask_270 extends SrTask<Void>
	{
		ActivateDeactivateSnapshotsFinishedTask_270( SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture ) 
		{
			super("ActivateDeactivateSnapshotsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", ClientThread_AG.this.myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
		{
			// As in every Finished task, set receives null, because the handler is declared to
			// return Void.
			aCtrlFuture.set( ClientThread_AG.this.__activateDeactivateSnapshotsFinished( myFutureToUpdate,myFromLogicFuture ) );
		}
		
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;
	}

    /**
     * Request method: it only wraps the arguments in a task and submits it to myAO. The volume
     * reaches the caller through the returned future, not as a direct return value.
     */
    public IFuture<Volume> getVolumeByAlias(String aObject , String aAlias)throws RemoteException {
        return myAO.submit(new GetVolumeByAliasTask_271(aObject, aAlias)).exportMe();
    }

    /**
     * Non-static inner class. It needs the enclosing instance to reach myAO in its constructor and
     * the abstract __getVolumeByAlias in execute, so making it static would require passing both
     * in.
     */
    private class GetVolumeByAliasTask_271 extends SrTask<Volume> {

        private String myObject;
        private String myAlias;

        GetVolumeByAliasTask_271( String aObject, String aAlias){
            // The task index is drawn here, when the task object is built and before submit, so
            // each task consumes exactly one index. String concatenation renders null arguments as
            // "null", so a null alias still builds the task.
            super("GetVolumeByAliasTask: String Object = "+aObject+"; String Alias = "+aAlias+"",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception {
            // The shown code never sets aCtrlFuture here. Completing it, with a volume or a
            // failure, is left to the implementation of __getVolumeByAlias.
            __getVolumeByAlias(aCtrlFuture, myObject, myAlias);
        }


    }

    protected abstract void __getVolumeByAlias(SrFuture<Volume> aCtrlFuture,String aObject, String aAlias) throws Exception;

    /**
     * The completion step also goes through myAO as its own task, just like the request methods,
     * instead of calling the abstract method directly.
     */
    public IFuture<Void> getVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate,SrFuture<Volume> aFromLogicFuture)throws RemoteException {
        return myAO.submit(new GetVolumeByAliasFinishedTask_272(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
    }

    private class GetVolumeByAliasFinishedTask_272 extends SrTask<Void> {

        private SrFuture<Volume> myFutureToUpdate;
        private SrFuture<Volume> myFromLogicFuture;
       
        GetVolumeByAliasFinishedTask_272( SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture){
            super("GetVolumeByAliasFinishedTask: SrFuture<Volume> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Volume> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
        
            // If __getVolumeByAliasFinished throws, set is skipped and the exception leaves
            // execute without aCtrlFuture being set here.
            aCtrlFuture.set(__getVolumeByAliasFinished(myFutureToUpdate, myFromLogicFuture));

        }

    }

    /**
     * A Void return can only be null, so this method reports success by returning null and failure
     * only by throwing.
     */
    protected abstract Void __getVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate,SrFuture<Volume> aFromLogicFuture)throws Exception;
    

    /**
     * Get volume by alias if it is exposed or un-exposed
     * @param aObject object the volume belongs to
     * @param aAlias volume alias
     * @return result future
     */
    public IFuture<Volume> getExposedOrUnexposedVolumeByAlias(String aObject , String aAlias)throws RemoteException {
        return myAO.submit(new GetExposedOrUnexposedVolumeByAliasTask_273(aObject, aAlias)).exportMe();
        
    }

    private class GetExposedOrUnexposedVolumeByAliasTask_273 extends SrTask<Volume> {

        private String myObject;
        private String myAlias;

        GetExposedOrUnexposedVolumeByAliasTask_273( String aObject, String aAlias){
            super("GetExposedOrUnexposedVolumeByAliasTask: String Object = "+aObject+"; String Alias = "+aAlias+"",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception {
            // As with the other request tasks, aCtrlFuture is handed on unset. The implementation
            // must complete it.
            __getExposedOrUnexposedVolumeByAlias(aCtrlFuture, myObject, myAlias);
        }
    }
    
    protected abstract void __getExposedOrUnexposedVolumeByAlias(SrFuture<Volume> aCtrlFuture,String aObject,String aAlias)throws Exception;

    /**
     * Completes the lookup of a volume by alias if it is exposed or un-exposed
     * @param aFutureToUpdate future to update
     * @param aFromLogicFuture future returned by the logic
     * @return result future
     */
    public IFuture<Void> getExposedOrUnexposedVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate,SrFuture<Volume> aFromLogicFuture)throws RemoteException {
        return myAO.submit(new GetExposedOrUnexposedVolumeByAliasFinishedTask_274(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
    }

    private class GetExposedOrUnexposedVolumeByAliasFinishedTask_274 extends SrTask<Void> {

        private SrFuture<Volume> myFutureToUpdate;
        private SrFuture<Volume> myFromLogicFuture;
        
        GetExposedOrUnexposedVolumeByAliasFinishedTask_274( SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture){
            super("GetExposedOrUnexposedVolumeByAliasFinishedTask: SrFuture<Volume> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Volume> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {

            // The future is set only from a normal return; an exception from the abstract call
            // skips the set.
            aCtrlFuture.set(__getExposedOrUnexposedVolumeByAliasFinished(myFutureToUpdate, myFromLogicFuture));

        }
    }
    
    protected abstract Void __getExposedOrUnexposedVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture) throws Exception;

    /**
     * ChangePassword(s).
     * @param aObject - user or group
     * @param aOldPassword - old password
     * @param aNewPassword - new password
     */
    public IFuture<Void> changePassword(String aObject,String aOldPassword,String aNewPassword)throws RemoteException {
        return myAO.submit(new ChangePasswordTask_275(aObject,aOldPassword,aNewPassword)).exportMe();
        
    }

    private class ChangePasswordTask_275 extends SrTask<Void> {

        private String myObject;
        private String myOldPassword;
        private String myNewPassword;
       
        ChangePasswordTask_275( String aObject, String aOldPassword, String aNewPassword){
            // passwords are masked in the task description
            super("ChangePasswordTask: String Object = "+aObject+"; String OldPassword = ***; String NewPassword = ***",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myOldPassword = aOldPassword;
            myNewPassword = aNewPassword;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      
                 // The passwords travel in the task's fields even though the description hides
                 // them. __changePassword receives them unchanged and must complete aCtrlFuture
                 // itself.
                 __changePassword(aCtrlFuture,  myObject,  myOldPassword,  myNewPassword);
            
        }

    }
   
    protected abstract void __changePassword(SrFuture<Void> aCtrlFuture,String aObject,String aOldPassword,String aNewPassword) throws Exception;
    
    public IFuture<Void> changePasswordFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture)throws RemoteException {
        return myAO.submit(new ChangePasswordFinishedTask_276(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
        
    }

    private class ChangePasswordFinishedTask_276 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        

        ChangePasswordFinishedTask_276( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
            super("ChangePasswordFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The result is always null, from the Void return, unless the abstract call throws.
            aCtrlFuture.set(__changePasswordFinished(myFutureToUpdate,myFromLogicFuture));

        }
    }
    
     protected abstract Void __changePasswordFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;   
    /**
     * This method starts the statistics polling for the specified 
     *  Virtual Server element (and its child elements).
     * @param aVs instance id  of the Virtual Server element(s) to start the polling for
     * @param aStatType type of the statistics to start the polling for
     */
    public IFuture<Void> startStatisticsPolling(CommKeyClassId aVs,ClassID aStatType)throws RemoteException {
        return myAO.submit(new StartStatisticsPollingTask_277(aVs,aStatType)).exportMe();
        
    }

    private class StartStatisticsPollingTask_277 extends SrTask<Void> {

        private CommKeyClassId myVs;
        private ClassID myStatType;
        

        StartStatisticsPollingTask_277( CommKeyClassId aVs, ClassID aStatType){
            super("StartStatisticsPollingTask: CommKeyClassId Vs = "+aVs+"; ClassID StatType = "+aStatType+"",myAO.getAndIncrementNextTaskIndex());
            myVs = aVs;
            myStatType = aStatType;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
             // No result value exists for this call. The future is still left for
             // __startStatisticsPolling to complete, so a caller waiting on it depends on that
             // implementation.
             __startStatisticsPolling(aCtrlFuture, myVs, myStatType);
            
        }
    }

    protected abstract void __startStatisticsPolling(SrFuture<Void> aCtrlFuture,CommKeyClassId aVs,ClassID aStatType) throws Exception;

    /**
     * This method stops the statistics polling for the specified 
     *  Virtual Server element (and its child elements).
     * @param aVs instance id  of the Virtual Server element(s) to stop the polling for
     * @param aStatType type of the statistics to stop the polling for
     * @return The number of Elements for which the statistics polling has been stopped
     */
    public IFuture<Integer> stopStatisticsPolling(CommKeyClassId aVs,ClassID aStatType)throws RemoteException {
        // The Integer in the returned future is the element count described above. It is produced
        // only if __stopStatisticsPolling sets it.
        return myAO.submit(new StopStatisticsPollingTask_278(aVs,aStatType)).exportMe();
        
    }

    private class StopStatisticsPollingTask_278 extends SrTask<Integer> {

        private CommKeyClassId myVs;
        private ClassID myStatType;
        

        StopStatisticsPollingTask_278( CommKeyClassId aVs, ClassID aStatType){
            super("StopStatisticsPollingTask: CommKeyClassId Vs = "+aVs+"; ClassID StatType = "+aStatType+"",myAO.getAndIncrementNextTaskIndex());
            myVs = aVs;
            myStatType = aStatType;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
             
             
             // This is the only task here whose request future carries a value, the stopped
             // element count, and execute leaves setting it to the implementation.
             __stopStatisticsPolling(aCtrlFuture,myVs,myStatType);
            
        }
    }

    protected abstract void __stopStatisticsPolling(SrFuture<Integer> aCtrlFuture,CommKeyClassId aVs,ClassID aStatType) throws Exception;

    /**
     * The command string is passed to __execCLICommand unchanged and also appears verbatim in the
     * task description.
     */
    public IFuture<Void> execCLICommand(String aCliCommand) throws RemoteException {
        return myAO.submit(new ExecCLICommandTask_279(aCliCommand)).exportMe();
        
    }

    private class ExecCLICommandTask_279 extends SrTask<Void> {

        private String myCliCommand;
        

        ExecCLICommandTask_279( String aCliCommand){
            super("ExecCLICommandTask: String CliCommand = "+aCliCommand+"",myAO.getAndIncrementNextTaskIndex());
            myCliCommand = aCliCommand;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                  // aCtrlFuture is not set here; __execCLICommand owns its completion.
                  __execCLICommand(aCtrlFuture, myCliCommand);
            
        }
    }

    protected abstract void __execCLICommand(SrFuture<Void> aCtrlFuture,String aCliCommand) throws Exception;

    public IFuture<Void> execCLICommandFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new ExecCLICommandFinishedTask_280(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
    }

    private class ExecCLICommandFinishedTask_280 extends SrTask<Void> {

    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
        
        ExecCLICommandFinishedTask_280( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
            super("ExecCLICommandFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
             // The Void result means the future is set to null on a normal return.
             aCtrlFuture.set(__execCLICommandFinished(myFutureToUpdate,myFromLogicFuture));
            
        }
    }

    protected abstract Void __execCLICommandFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

    public IFuture<Void> configureElementsTree(ClientConfigElementData aCreationData) throws RemoteException {
        // ConfigureElementsTreeTask_281 shares its numeric suffix with SuspendPollingTask_281. The
        // suffixes only make class names distinct and are unrelated to the runtime task index.
        return myAO.submit(new ConfigureElementsTreeTask_281(aCreationData)).exportMe();
    }

    private class ConfigureElementsTreeTask_281 extends SrTask<Void> {

        private ClientConfigElementData myCreationData;
        
        ConfigureElementsTreeTask_281(ClientConfigElementData aCreationData){
            super("configureElementsTreeTask: ClientConfigElementData CreationData = "+aCreationData+"",myAO.getAndIncrementNextTaskIndex());
            myCreationData = aCreationData;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                 // Completion of aCtrlFuture is left to __configureElementsTree.
                 __configureElementsTree(aCtrlFuture, myCreationData);
            
        }
    }

    protected abstract void __configureElementsTree(SrFuture<Void> aCtrlFuture,ClientConfigElementData aCreationData) throws Exception;

    public IFuture<Void> configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aLogicAnswerFuture)
        throws RemoteException {
        // aLogicAnswerFuture is stored in the task as its source future and reaches
        // __configureElementsTreeFinished as aSourceFuture. It plays the same role as
        // aFromLogicFuture in the other completion methods.
        return myAO.submit(new ConfigureElementsTreeFinishedTask_282(aFutureToUpdate, aLogicAnswerFuture)).exportMe();
    }

    private class ConfigureElementsTreeFinishedTask_282 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> mySourceFuture;

        ConfigureElementsTreeFinishedTask_282(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) {
            super("configureElementsTreeFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> SourceFuture = "+aSourceFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            mySourceFuture = aSourceFuture;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The value set is the Void result of the abstract call, so it is null unless that
            // call throws.
            aCtrlFuture.set(__configureElementsTreeFinished(myFutureToUpdate, mySourceFuture));
        }

    }

    protected abstract Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) throws Exception;

    /**
     * Suspend bulk or plain polling of entire element
     * @param aPollingType type of polling to be suspended 
     */
    public IFuture<Void> suspendPolling(PollingGroupType aPollingType) throws RemoteException {
        // Suspension is keyed only by the polling group type. No element or instance id is passed.
        return myAO.submit(new SuspendPollingTask_281(aPollingType)).exportMe();
    }

    /**
     * The _281 suffix repeats the one on ConfigureElementsTreeTask_281. This does not clash,
     * because the class names differ.
     */
    private class SuspendPollingTask_281 extends SrTask<Void> {

        private PollingGroupType myPollingType;

        SuspendPollingTask_281(PollingGroupType aPollingType) {
            super("SuspendPollingTask: PollingGroupType PollingType = "+aPollingType+"",myAO.getAndIncrementNextTaskIndex());
            myPollingType = aPollingType;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // aCtrlFuture is passed on unset, so __suspendPolling must complete it.
            __suspendPolling(aCtrlFuture, myPollingType);
        }
    }

    protected abstract void __suspendPolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType) throws Exception;

    /**
     * Resume back bulk or plain polling of entire element
     * @param aPollingType type of polling to be resumed
     */
    public IFuture<Void> resumePolling(PollingGroupType aPollingType) throws RemoteException {
        return myAO.submit(new ResumePollingTask_282(aPollingType)).exportMe();
    }

    /**
     * The _282 suffix repeats the one on ConfigureElementsTreeFinishedTask_282. The numbers are
     * not task indexes.
     */
    private class ResumePollingTask_282 extends SrTask<Void> {

        private PollingGroupType myPollingType;

        ResumePollingTask_282(PollingGroupType aPollingType) {
            super("ResumePollingTask: PollingGroupType PollingType = "+aPollingType+"",myAO.getAndIncrementNextTaskIndex());
            myPollingType = aPollingType;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // aCtrlFuture is passed on unset, so __resumePolling must complete it.
            __resumePolling(aCtrlFuture, myPollingType);
        }
    }

    protected abstract void __resumePolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType) throws Exception;

    public IFuture<Void> suspendPollingFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new SuspendPollingFinishedTask_283(aFutureToUpdate,aFromLogicFuture)).exportMe();
    }

    private class SuspendPollingFinishedTask_283 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        SuspendPollingFinishedTask_283(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("SuspendPollingFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is set to the null returned by __suspendPollingFinished. An exception
            // skips the set.
            aCtrlFuture.set(__suspendPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }

    }

    protected abstract Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    public IFuture<Void> resumePollingFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new ResumePollingFinishedTask_284(aFutureToUpdate,aFromLogicFuture)).exportMe();
    }

    private class ResumePollingFinishedTask_284 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        ResumePollingFinishedTask_284(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("ResumePollingFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is set to the null returned by __resumePollingFinished. An exception
            // skips the set.
            aCtrlFuture.set(__resumePollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * The element to delete is identified by a CommKeyClassId, the same key type used for the
     * statistics polling calls.
     */
    public IFuture<Void> deleteElementTree(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new DeleteElementTreeTask_287(aObject)).exportMe();
    }

    private class DeleteElementTreeTask_287 extends SrTask<Void> {

        private CommKeyClassId myObject;

        DeleteElementTreeTask_287(CommKeyClassId aObject) {
            super("DeleteElementTreeTask: CommKeyClassId Object = "+aObject+"",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // aCtrlFuture is not set here; __deleteElementTree owns its completion.
            __deleteElementTree(aCtrlFuture, myObject);
        }
    }

    protected abstract void __deleteElementTree(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;
}
