package com.talbenor.nms.server.logic;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.volume.MirrorVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.List;

/**
 * Each submit method wraps its arguments in a private SrTask and hands it to myAO. The matching
 * abstract __ method does the work when myAO runs that task. Callers get an SrFuture back at once
 * instead of a result.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener{
	
	/**
	 * Must be assigned before any submit method is called. Every task constructor calls
	 * myAO.getAndIncrementNextTaskIndex(), so a null here fails in the caller's thread before
	 * anything is queued.
	 */
	protected SrActiveObject myAO;
	
	
	/**
	 * Event: NewDBErrorTask_246
	 */
	private class NewDBErrorTask_246 extends SrTask<Void>{
		private DbErrorEvent myEvent;
		
		NewDBErrorTask_246(DbErrorEvent aEvent){
			// The task index is taken when the task is built, that is in the submitting thread,
			// not when the task runs.
			super("NewDBErrorTask: DbErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The value returned by the __ method completes aCtrlFuture. If the __ method throws,
			// the exception leaves execute and aCtrlFuture is not set here.
			aCtrlFuture.set(__newDBError(myEvent));
		}		
	}
	
	/**
	 * Runs inside NewDBErrorTask_246.execute; its return value becomes the task's result.
	 */
	protected abstract Void __newDBError(DbErrorEvent aEvent) throws Exception;
	
	
	
	
	/**
	 * Event: FatalConfigurationErrorTask_247
	 */
	private class FatalConfigurationErrorTask_247 extends SrTask<Void>{
		private ErrorEvent myEvent;
		
		FatalConfigurationErrorTask_247(ErrorEvent aEvent){
			super("FatalConfigurationErrorTask: ErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__fatalConfigurationError(myEvent));
		}		
	}
	
	protected abstract Void __fatalConfigurationError(ErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see ErrorListener
	 * Submit method for FatalConfigurationErrorTask_247
	 */	
	@Override
	public SrFuture<Void> fatalConfigurationError(ErrorEvent aEvent) {
		// Returns before the error is handled; handling happens when myAO runs the task.
		return myAO.submit(new FatalConfigurationErrorTask_247(aEvent));
	}
	
	
	
	/**
	 * Event: ConfigurationErrorTask_248
	 */
	private class ConfigurationErrorTask_248 extends SrTask<Void>{
		private ErrorEvent myEvent;
		
		ConfigurationErrorTask_248(ErrorEvent aEvent){
			super("ConfigurationErrorTask: ErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__configurationError(myEvent));
		}		
	}
	
	protected abstract Void __configurationError(ErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see ErrorListener
	 * Submit method for ConfigurationErrorTask_248
	 */	
	@Override
	public SrFuture<Void> configurationError(ErrorEvent aEvent) {
		return myAO.submit(new ConfigurationErrorTask_248(aEvent));
	}
	
	
	
	
	
	/**
	 * Event: NewSnmpErrorTask_249
	 */
	private class NewSnmpErrorTask_249 extends SrTask<Void>{
		private SnmpErrorEvent myEvent;
		
		NewSnmpErrorTask_249(SnmpErrorEvent aEvent){
			super("NewSnmpErrorTask: SnmpErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__newSnmpError(myEvent));
		}		
	}
	
	protected abstract Void __newSnmpError(SnmpErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see SnmpErrorListener
	 * Submit method for NewSnmpErrorTask_249
	 */	
	@Override
	public SrFuture<Void> newSnmpError(SnmpErrorEvent aEvent) {
		return myAO.submit(new NewSnmpErrorTask_249(aEvent));
	}
	
	
	
	/**
	 * Event: NewSnmpTimeOutErrorTask_250
	 */
	private class NewSnmpTimeOutErrorTask_250 extends SrTask<Void>{
		private SnmpErrorEvent myEvent;
		
		NewSnmpTimeOutErrorTask_250(SnmpErrorEvent aEvent){
			super("NewSnmpTimeOutErrorTask: SnmpErrorEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
			myEvent =  aEvent;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__newSnmpTimeOutError(myEvent));
		}		
	}
	
	protected abstract Void __newSnmpTimeOutError(SnmpErrorEvent aEvent) throws Exception;
	
	
	
	/**
	 * 
	 * @see SnmpErrorListener
	 * Submit method for NewSnmpTimeOutErrorTask_250
	 */	
	@Override
	public SrFuture<Void> newSnmpTimeOutError(SnmpErrorEvent aEvent) {
		return myAO.submit(new NewSnmpTimeOutErrorTask_250(aEvent));
	}
	
	
	
	
	
	/**
	 * Event: UpdateFutureByGivenFutureTask_251
	 */
	private class UpdateFutureByGivenFutureTask_251<T> extends SrTask<Void>{
		private SrFuture<T> mySource;
		private SrFuture<T> myTarget;
		
		UpdateFutureByGivenFutureTask_251(SrFuture<T> aSource, SrFuture<T> aTarget){
			super("UpdateFutureByGivenFutureTask: SrFuture<T> Source = " + aSource + "; SrFuture<T> Target = " + aTarget + "", myAO.getAndIncrementNextTaskIndex());
			mySource =  aSource;
			myTarget = aTarget;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__updateFutureByGivenFuture(mySource, myTarget));
		}		
	}
	
	/**
	 * T only ties the two futures to the same type; the task itself always completes with Void.
	 */
	protected abstract <T> Void __updateFutureByGivenFuture(SrFuture<T> aSource, SrFuture<T> aTarget) throws Exception;
	
	
	
	/**
	 * Submit method for UpdateFutureByGivenFutureTask_251
	 */	
	public <T> SrFuture<Void> updateFutureByGivenFuture(SrFuture<T> aSource, SrFuture<T> aTarget) {
		return myAO.submit(new UpdateFutureByGivenFutureTask_251<T>(aSource, aTarget));
	}
	
	
	
	
	/**
	 * Event: UpdateFutureByGivenFuturesTask_252
	 */
	private class UpdateFutureByGivenFuturesTask_252 extends SrTask<Void>{
		/**
		 * The list reference is stored as given, so changes the caller makes to it before the task
		 * runs are seen by the task.
		 */
		private List<SrFuture<Void>> mySource;
		private SrFuture<Void> myTarget;
		
		UpdateFutureByGivenFuturesTask_252(List<SrFuture<Void>> aSource, SrFuture<Void> aTarget){
			super("UpdateFutureByGivenFuturesTask: List<SrFuture<Void>> Source = " + aSource + "; SrFuture<Void> Target = " + aTarget + "", myAO.getAndIncrementNextTaskIndex());
			mySource =  aSource;
			myTarget = aTarget;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__updateFutureByGivenFutures(mySource, myTarget));
		}		
	}
	
	protected abstract Void __updateFutureByGivenFutures(List<SrFuture<Void>> aSource, SrFuture<Void> aTarget) throws Exception;
	
	
	
	/**
	 * Submit method for UpdateFutureByGivenFuturesTask_252
	 */	
	public SrFuture<Void> updateFutureByGivenFutures(List<SrFuture<Void>> aSource, SrFuture<Void> aTarget) {
		return myAO.submit(new UpdateFutureByGivenFuturesTask_252(aSource, aTarget));
	}
	
	
	
	/**
	 *Event: InnerOpenSessionTask_253
	 */
	private class InnerOpenSessionTask_253 extends SrTask<ServerFacade>{

		private ServerEventsListener myListener;

		InnerOpenSessionTask_253(ServerEventsListener aListener) {
			super("InnerOpenSessionTask: ServerEventsListener Listener = " + aListener + "", myAO.getAndIncrementNextTaskIndex());
			myListener = aListener;
		}

		@Override
		protected void execute(SrFuture<ServerFacade> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__innerOpenSession(myListener));
		}
	}
	
	/**
	 * The returned ServerFacade completes the future handed back by innerOpenSession.
	 */
	protected abstract ServerFacade __innerOpenSession(ServerEventsListener aSEL) throws Exception;

	
	
	/**
	 * Submit method for InnerOpenSessionTask_253.
	 */
	protected SrFuture<ServerFacade> innerOpenSession(ServerEventsListener aListener) {
		// Protected, unlike the other submit methods, so only this class and subclasses can queue
		// a session open.
		return myAO.submit(new InnerOpenSessionTask_253(aListener));
	}
	
	/**
	 * Event: UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254
	 */
	private class UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254 extends SrTask<Void>{
		private SrFuture<Void> myFutureToUpdate;
		private ClusterImpl myCluster;
		private TargetImpl myLocalTargetImpl;
		private IdentityImpl myKnownIden;
		private VSwitch[] myTargetConnectedVSwitches;
		
		UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254(SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster, 
				TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches){
			// An array's string form is its type and identity hash, so the task name does not list
			// the connected VSwitch elements.
			super("UpdateTargetACLWithRemoteInitiatorNamesFollowupTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; ClusterImpl Cluster = " + aCluster + "; TargetImpl LocalTargetImpl = " + aLocalTargetImpl + "; IdentityImpl KnownIden = " + aKnownIden + "; VSwitch[] TargetConnectedVSwitches = " + aTargetConnectedVSwitches + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate =  aFutureToUpdate;
			myCluster = aCluster;
			myLocalTargetImpl = aLocalTargetImpl;
			myKnownIden = aKnownIden;
			myTargetConnectedVSwitches = aTargetConnectedVSwitches;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__updateTargetACLWithRemoteInitiatorNamesFollowup(myFutureToUpdate, myCluster, myLocalTargetImpl, myKnownIden, myTargetConnectedVSwitches));
		}		
	}
	
	/**
	 * aFutureToUpdate is distinct from the task's own control future. The returned future
	 * completes when this method returns, independent of aFutureToUpdate.
	 */
	protected abstract Void __updateTargetACLWithRemoteInitiatorNamesFollowup(SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster,
			TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches) throws Exception;
	
	
	
	/**
	 * Submit method for UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254
	 */
	public SrFuture<Void> updateTargetACLWithRemoteInitiatorNamesFollowup(SrFuture<Void> aFutureToUpdate, ClusterImpl aCluster, 
				TargetImpl aLocalTargetImpl, IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches) {
		return myAO.submit(new UpdateTargetACLWithRemoteInitiatorNamesFollowupTask_254(aFutureToUpdate, aCluster, aLocalTargetImpl, aKnownIden, aTargetConnectedVSwitches));
	}
	
	
	
	
	/**
	 * Event: StartStatisticsPollingTask_255
	 */
	private class StartStatisticsPollingTask_255 extends SrTask<Void>{
		private CommKeyClassId myVs;
		private ClassID myStatType;
		
		StartStatisticsPollingTask_255(CommKeyClassId aVs, ClassID aStatType){
			super("StartStatisticsPollingTask: CommKeyClassId Vs = " + aVs + "; ClassID StatType = " + aStatType + "", myAO.getAndIncrementNextTaskIndex());
			myVs =  aVs;
			myStatType = aStatType;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Unlike the value-returning tasks, execute does not set aCtrlFuture.
			// __startStatisticsPolling receives it and must complete it itself, possibly after
			// execute returns. If it never does, the future from startStatisticsPolling never
			// completes.
			__startStatisticsPolling(aCtrlFuture, myVs, myStatType);
		}		
	}
	
	/**
	 * aFutureToUpdate here is the task's own control future, so this method is responsible for
	 * completing it.
	 */
	protected abstract void __startStatisticsPolling(SrFuture<Void> aFutureToUpdate, CommKeyClassId aVS, ClassID aStatType) throws Exception;
	
	
	
	/**
	 * Submit method for StartStatisticsPollingTask_255
	 */	
	public SrFuture<Void> startStatisticsPolling(CommKeyClassId aVs, ClassID aStatType){
		return myAO.submit(new StartStatisticsPollingTask_255(aVs, aStatType));
	}
	
	
	
	/**
	 * Event: StopStatisticsPollingTask_256
	 */
	private class StopStatisticsPollingTask_256 extends SrTask<Integer>{
		private CommKeyClassId myVs;
		private ClassID myStatType;
		
		StopStatisticsPollingTask_256(CommKeyClassId aVs, ClassID aStatType){
			super("StopStatisticsPollingTask: CommKeyClassId Vs = " + aVs + "; ClassID StatType = " + aStatType + "", myAO.getAndIncrementNextTaskIndex());
			myVs =  aVs;
			myStatType = aStatType;
		}
		
		@Override
		protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
			// Same contract as start polling. The Integer result comes only from what
			// __stopStatisticsPolling sets on the future it is given.
			__stopStatisticsPolling(aCtrlFuture, myVs, myStatType);
		}		
	}
	
	protected abstract void __stopStatisticsPolling(SrFuture<Integer> aFutureToUpdate, CommKeyClassId aVS, ClassID aStatType) throws Exception;
	
	
	
	/**
	 * Submit method for StopStatisticsPollingTask_256
	 */	
	public SrFuture<Integer> stopStatisticsPolling(CommKeyClassId aVs, ClassID aStatType){
		return myAO.submit(new StopStatisticsPollingTask_256(aVs, aStatType));
	}
	
	
	/**
	 * Event: GenerateAlarmsTask_257
	 */
	private class GenerateAlarmsTask_257 extends SrTask<Void>{
		private GeneralAlarmMgrImpl myAlarmMgr;
		private ClusterImpl myCluster;
		
		GenerateAlarmsTask_257(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster){
			super("GenerateAlarmsTask: GeneralAlarmMgrImpl AlarmMgr = " + aAlarmMgr + "; ClusterImpl Cluster = " + aCluster + "", myAO.getAndIncrementNextTaskIndex());
			myAlarmMgr =  aAlarmMgr;
			myCluster = aCluster;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__generateAlarms(myAlarmMgr, myCluster));
		}		
	}
	
	protected abstract Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster) throws Exception;
	
	
	
	/**
	 * Submit method for GenerateAlarmsTask_257
	 */	
	public SrFuture<Void> generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster) {
		return myAO.submit(new GenerateAlarmsTask_257(aAlarmMgr, aCluster));
	}
	
	
	
	/**
	 * Event: GenerateAlarmsTask_258
	 */
	private class GenerateAlarmsTask_258 extends SrTask<Void>{
		private GeneralAlarmMgrImpl myAlarmMgr;
		private ClusterImpl myCluster;
		/**
		 * Passed through unchanged; its meaning is defined by the __generateAlarms implementation.
		 */
		private int myEventType;
		private GeneralLogicObjectImpl mySource;
		private VSwitch myVS;
		
		GenerateAlarmsTask_258(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,  int aEventType, GeneralLogicObjectImpl aSource, VSwitch aVS){
			super("GenerateAlarmsTask: GeneralAlarmMgrImpl AlarmMgr = " + aAlarmMgr + "; ClusterImpl Cluster = " + aCluster + "; int EventType = " + aEventType + "; GeneralLogicObjectImpl Source = " + aSource + "; VSwitch VS = " + aVS + "", myAO.getAndIncrementNextTaskIndex());
			myAlarmMgr =  aAlarmMgr;
			myCluster = aCluster;
			myEventType = aEventType;
			mySource = aSource;
			myVS = aVS;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__generateAlarms(myAlarmMgr, myCluster, myEventType, mySource, myVS));
		}		
	}
	
	/**
	 * Overload reached only from GenerateAlarmsTask_258; the two-argument form is reached from
	 * GenerateAlarmsTask_257.
	 */
	protected abstract Void __generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,  int aEventType, GeneralLogicObjectImpl aSource, VSwitch aVS) throws Exception;
	
	
	/**
	 * Submit method for GenerateAlarmsTask_258
	 */	
	public SrFuture<Void> generateAlarms(GeneralAlarmMgrImpl aAlarmMgr, ClusterImpl aCluster,  int aEventType, GeneralLogicObjectImpl aSource, VSwitch aVS) {
		return myAO.submit(new GenerateAlarmsTask_258(aAlarmMgr, aCluster, aEventType, aSource, aVS));
	}
	
	
	
	/**
	 * Event: AddMirrorFollowUpTask_259
	 */
	private class AddMirrorFollowUpTask_259 extends SrTask<Void>{

		private MirrorVolumeImpl myMirror;
		private VolumeNodeImpl myChild;
		private SrFuture<Void> myFutureToUpdate; 
		
		AddMirrorFollowUpTask_259(MirrorVolumeImpl aMirror, VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate){
			super("AddMirrorFollowUpTask: MirrorVolumeImpl Mirror = " + aMirror + "; VolumeNodeImpl Child = " + aChild + "; SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "", myAO.getAndIncrementNextTaskIndex());
			myMirror = aMirror;
			myChild = aChild;
			myFutureToUpdate = aFutureToUpdate;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__addMirrorFollowUp(myMirror, myChild, myFutureToUpdate));
		}		
	}
	
	/**
	 * aFutureToUpdate is the caller's future, not the task's control future, which completes with
	 * the Void returned here.
	 */
	protected abstract Void __addMirrorFollowUp(MirrorVolumeImpl aMirror, VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate) throws Exception;
	
	
	
	/**
	 * Submit method for AddMirrorFollowUpTask_259
	 */	
	public SrFuture<Void> addMirrorFollowUp(MirrorVolumeImpl aMirror, VolumeNodeImpl aChild, SrFuture<Void> aFutureToUpdate) {
		return myAO.submit(new AddMirrorFollowUpTask_259(aMirror, aChild, aFutureToUpdate));
	}
	
	
	
	/**
	 * Event: AddVSwitchTask_259
	 */
	private class AddVSwitchTask_259 extends SrTask<Void>{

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
		
		AddVSwitchTask_259(CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer){
			super("AddVSwitchTask: CommKeyClassId Object = " + aObject + "; String Name = " + aName + "; String IpAddr = " + aIpAddr + "; String Mask = " + aMask + "; int SnmpPort = " + aSnmpPort +
					 "; int TrapPort = " + aTrapPort  +  "; String ReadCommunity = " + aReadCommunity + "; String WriteCommunity = " + aWriteCommunity + "; long Timeout = " + aTimeout +
					 "; int NumOfRetries = " + aNumOfRetries + "; SnmpVersion SnmpVer = " + aSnmpVer + ""  +  "; String RaidName = " + "" + "", myAO.getAndIncrementNextTaskIndex());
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
			// aCtrlFuture is passed through, so __addVSwitch alone decides when and how the future
			// returned by addVSwitch completes.
			__addVSwitch(aCtrlFuture, myObject, myName, myIpAddr, myMask, mySnmpPort, myTrapPort, myReadCommunity, myWriteCommunity, myTimeout, myNumOfRetries, mySnmpVer);
		}		
	}
	
	/**
	 * Must complete aCtrlFuture; nothing in the task sets it.
	 */
	protected abstract void __addVSwitch(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort, 
			int aTrapPort, String aReadCommunity, String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) throws Exception;
	
	
	
	/**
	 * Submit method for AddVSwitchTask_259
	 */	
	public SrFuture<Void> addVSwitch(CommKeyClassId aObject, String aName, String aIpAddr, String aMask, int aSnmpPort, int aTrapPort, String aReadCommunity,
			String aWriteCommunity, long aTimeout, int aNumOfRetries, SnmpVersion aSnmpVer) {
		return myAO.submit(new AddVSwitchTask_259(aObject, aName, aIpAddr, aMask, aSnmpPort, aTrapPort, aReadCommunity, aWriteCommunity, aTimeout, aNumOfRetries, aSnmpVer));
	}
	
	
	
	/**
	 * Event: UpdateDBTask_260
	 */
	private class UpdateDBTask_260 extends SrTask<Void>{

		private ClusterImpl myCluster; 
		
		UpdateDBTask_260(ClusterImpl aCluster){
			super("UpdateDBTask: ClusterImpl Cluster = " + aCluster + "", myAO.getAndIncrementNextTaskIndex());
			myCluster = aCluster;
		}
		
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// As with __addVSwitch, the task's future completes only when __updateDB sets it.
			__updateDB(aCtrlFuture, myCluster);
		}		
	}
	
	protected abstract void __updateDB(SrFuture<Void> aCtrlFuture, ClusterImpl aCluster) throws Exception;
	
	
	/**
	 * Submit method for UpdateDBTask_260, run after the given delay.
	 */	
	public SrFuture<Void> updateDB(long aDelay, ClusterImpl aCluster) {
		// Unlike the other submit methods, this uses schedule, so the task runs after aDelay as
		// interpreted by myAO.schedule. The task index is still taken now, when the task is built,
		// not when the delay expires.
		return myAO.schedule(new UpdateDBTask_260(aCluster), aDelay);
	}
	
	
	
	/**
	 * Gets the control future directly, like __updateDB, besides the caller's aFutureToUpdate and
	 * aFromLogicFuture. Implementations must complete the control future themselves.
	 */
	protected abstract void __updateDBFollowUp(SrFuture<Void> aCtrlFuture, ClusterImpl aCluster, 
				SrFuture<Void> aFutureToUpdate, SrFuture<List<String>> aFromLogicFuture) throws Exception;
	
	
	/**
	 * Submit method for UpdateDBFollowUpTask_261
	 */	
	public SrFuture<Void> updateDBFollowUp(ClusterImpl aCluster, SrFuture<Void> aFutureToUpdate, SrFuture<List<String>> aFromLogicFuture) {
		// Queued at once, not delayed like updateDB.
		return myAO.submit(new UpdateDBFollowUpTask_261(aCluster, aFutureToUpdate, aFromLogicFuture));
	}
	
	

}
