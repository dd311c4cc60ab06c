package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.alarm.event.AlarmEvent;
import com.talbenor.nms.server.alarm.event.PropagatedStateEvent;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

/*
 * Active-object facade: each public entry point submits a task to the active object,
 * and the task calls the matching abstract hook on the active object's thread.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener,

    SnmpErrorListener {

  /**
   * Every task constructor reads this field to draw its task index, so a subclass must assign it
   * before any public entry point is called. Left null, the call fails while the task is still
   * being built, before anything is submitted.
   */
  protected SrActiveObject myAO;

  /**
   * Unlike most tasks here, this one passes its control future into the hook and never sets it
   * itself. Completing that future is the job of the __createSyncPair implementation.
   */
  private class CreateSyncPairTask_27 extends SrTask<Void> {

    private DRPairInitialSyncTypeConstant myInitialSyncType;
    private CommKeyClassId myPrimaryId;
    private CommKeyClassId mySecondaryId;
    private String myLocalTarget;
    private Integer myLocalLun;
    private String myRemoteTarget;
    private Integer myRemoteLun;

    CreateSyncPairTask_27(DRPairInitialSyncTypeConstant aInitialSyncType, CommKeyClassId aPrimaryId,
        CommKeyClassId aSecondaryId, String aLocalTarget, Integer aLocalLun, String aRemoteTarget, Integer aRemoteLun) {
      // The name and index are fixed here, on the caller's thread, when the task is built. Each
      // argument's toString value is captured at that moment. A null argument prints as "null"
      // rather than failing. One index is used per constructed task.
      super("CreateSyncPairTask: " + "DRPairInitialSyncTypeConstant InitialSyncType = " + aInitialSyncType + "; "
          + "CommKeyClassId PrimaryId = " + aPrimaryId + "; " + "CommKeyClassId SecondaryId = " + aSecondaryId + "; "
          + "String LocalTarget = " + aLocalTarget + "; " + "Integer LocalLun = " + aLocalLun + "; "
          + "String RemoteTarget = " + aRemoteTarget + "; " + "Integer RemoteLun = " + aRemoteLun + "",
          myAO.getAndIncrementNextTaskIndex());
      myInitialSyncType = aInitialSyncType;
      myPrimaryId = aPrimaryId;
      mySecondaryId = aSecondaryId;
      myLocalTarget = aLocalTarget;
      myLocalLun = aLocalLun;
      myRemoteTarget = aRemoteTarget;
      myRemoteLun = aRemoteLun;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // No set on aCtrlFuture here. If the hook returns without completing it, nothing in this
      // class will.
      __createSyncPair(aCtrlFuture, myInitialSyncType, myPrimaryId, mySecondaryId, myLocalTarget, myLocalLun,
          myRemoteTarget, myRemoteLun);
    }

  }

  // Create Sync Pair
  public SrFuture<Void> createSyncPairFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) {
    // Both futures go to the hook unchanged. The future returned here belongs to the new task. It
    // is not either of the two passed in.
    return myAO.submit(new CreateSyncPairFinishedTask_28(aFutureToUpdate, aFromLogicFuture));
  }

  /**
   * The return value becomes the task's result. Because the type is Void, a normal return yields
   * null.
   */
  protected abstract Void __createSyncPairFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) throws Exception;

  private class CreateSyncPairFinishedTask_28 extends SrTask<Void> {

    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    CreateSyncPairFinishedTask_28(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("CreateSyncPairFinishedTask: " + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // If the hook throws, set is never reached and the exception leaves execute. The control
      // future is then not set from here.
      aCtrlFuture.set(__createSyncPairFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }

  // Business Logic


  public SrFuture<Void> clusterSync() {
    // The returned future is the task's control future. It completes only when __clusterSync
    // completes it, not merely when that hook returns.
    return myAO.submit(new ClusterSyncTask_29());
  }

  /**
   * The implementation owns completion of aCtrlFuture. Returning without setting it leaves callers
   * of clusterSync waiting on an unset future.
   */
  protected abstract void __clusterSync(SrFuture<Void> aCtrlFuture) throws Exception;

  private class ClusterSyncTask_29 extends SrTask<Void> {

    ClusterSyncTask_29() {
      super("ClusterSyncTask", myAO.getAndIncrementNextTaskIndex());
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // The control future is handed on unset, matching the contract on __clusterSync.
      __clusterSync(aCtrlFuture);
    }

  }


  // Cluster Sync Finished
  public SrFuture<Void> clusterSyncFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) {
    // This works like createSyncPairFinished. The two futures are passed through untouched, and
    // the returned future completes with the hook's result.
    return myAO.submit(new ClusterSyncFinishedTask_30(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __clusterSyncFinished(
      SrFuture<Void> aFutureToUpdate,
      SrFuture<Void> aFromLogicFuture) throws Exception;

  private class ClusterSyncFinishedTask_30 extends SrTask<Void> {

    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;

    ClusterSyncFinishedTask_30(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("ClusterSyncFinishedTask: " + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
      myFutureToUpdate = aFutureToUpdate;
      myFromLogicFuture = aFromLogicFuture;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__clusterSyncFinished(myFutureToUpdate, myFromLogicFuture));
    }

  }

  // Discovery

  // creation:
  public SrFuture<Void> elementCreated(ElementEvent aEvent) {
    return myAO.submit(new ElementCreatedTask_31(aEvent));
  }

  /**
   * From here on, each hook returns its result, and the task stores that result in its control
   * future. A hook that throws skips the store.
   */
  protected abstract Void __elementCreated(ElementEvent aEvent) throws Exception;

  private class ElementCreatedTask_31 extends SrTask<Void> {

    private ElementEvent myEvent;

    ElementCreatedTask_31(ElementEvent aEvent) {
      // The event's toString runs now, at submission. A later change to the event does not show in
      // this task's name.
      super("ElementCreatedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Set runs only after the hook returns. So a caller waiting on the returned future sees
      // completion only after __elementCreated has finished.
      aCtrlFuture.set(__elementCreated(myEvent));
    }

  }

  // remove:
  public SrFuture<Void> elementRemoved(ElementEvent aEvent) {
    return myAO.submit(new ElementRemovedTask_32(aEvent));
  }

  protected abstract Void __elementRemoved(ElementEvent aEvent) throws Exception;

  private class ElementRemovedTask_32 extends SrTask<Void> {

    private ElementEvent myEvent;

    ElementRemovedTask_32(ElementEvent aEvent) {
      super("ElementRemovedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__elementRemoved(myEvent));
    }

  }

  // modification
  public SrFuture<Void> elementChanged(ElementEvent aEvent) {
    return myAO.submit(new ElementChangedTask_33(aEvent));
  }

  protected abstract Void __elementChanged(ElementEvent aEvent) throws Exception;

  private class ElementChangedTask_33 extends SrTask<Void> {

    private ElementEvent myEvent;

    ElementChangedTask_33(ElementEvent aEvent) {
      super("ElementChangedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__elementChanged(myEvent));
    }

  }

  /**
   * This overload has its own task class and its own hook. A change to one elementChanged path
   * does not reach the other.
   */
  public SrFuture<Void> elementChanged(ElementEvent aEvent, boolean aForce) {
    return myAO.submit(new ElementChangedTask_34(aEvent, aForce));
  }

  protected abstract Void __elementChanged(ElementEvent aEvent, boolean aForce) throws Exception;

  private class ElementChangedTask_34 extends SrTask<Void> {

    private ElementEvent myEvent;
    private boolean myForce;

    ElementChangedTask_34(ElementEvent aEvent, boolean aForce) {
      // Both elementChanged tasks use the "ElementChangedTask" prefix in their names. Only this
      // one appends the Force value, which is how the two show apart.
      super("ElementChangedTask: " + "ElementEvent Event = " + aEvent + "; " + "boolean Force = " + aForce + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
      myForce = aForce;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // The force flag is copied into the task at construction, so the value the hook sees is the
      // one passed at call time.
      aCtrlFuture.set(__elementChanged(myEvent, myForce));
    }

  }

  // background auto-discovery start
  public SrFuture<Void> startDiscovering(ElementEvent aEvent) {
    return myAO.submit(new StartDiscoveringTask_35(aEvent));
  }

  protected abstract Void __startDiscovering(ElementEvent aEvent) throws Exception;

  private class StartDiscoveringTask_35 extends SrTask<Void> {

    private ElementEvent myEvent;

    StartDiscoveringTask_35(ElementEvent aEvent) {
      super("StartDiscoveringTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__startDiscovering(myEvent));
    }

  }

  // Auto-discover complete
  public SrFuture<Void> discoverCompleted(ElementEvent aEvent) {
    return myAO.submit(new DiscoverCompletedTask_36(aEvent));
  }

  protected abstract Void __discoverCompleted(ElementEvent aEvent) throws Exception;

  private class DiscoverCompletedTask_36 extends SrTask<Void> {

    private ElementEvent myEvent;

    DiscoverCompletedTask_36(ElementEvent aEvent) {
      super("DiscoverCompletedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__discoverCompleted(myEvent));
    }

  }

  // Configuration errors - non-fatal and fatal
  public SrFuture<Void> configurationError(ElementEvent aEvent) {
    return myAO.submit(new ConfigurationErrorTask_37(aEvent));
  }

  protected abstract Void __configurationError(ElementEvent aEvent) throws Exception;

  private class ConfigurationErrorTask_37 extends SrTask<Void> {

    private ElementEvent myEvent;

    ConfigurationErrorTask_37(ElementEvent aEvent) {
      super("ConfigurationErrorTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__configurationError(myEvent));
    }

  }

  /**
   * This entry point is separate from configurationError. Each kind of error reaches its own hook,
   * so one handler is never used for both.
   */
  public SrFuture<Void> fatalConfigurationError(ElementEvent aEvent) {
    return myAO.submit(new FatalConfigurationErrorTask_38(aEvent));
  }

  protected abstract Void __fatalConfigurationError(ElementEvent aEvent) throws Exception;

  private class FatalConfigurationErrorTask_38 extends SrTask<Void> {

    private ElementEvent myEvent;

    FatalConfigurationErrorTask_38(ElementEvent aEvent) {
      super("FatalConfigurationErrorTask: " + "ElementEvent Event = " + aEvent + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__fatalConfigurationError(myEvent));
    }

  }

  // Config Changes
  public SrFuture<Void> logConfigChange(ElementEvent aEvent) {
    return myAO.submit(new LogConfigChangeTask_39(aEvent));
  }

  protected abstract Void __logConfigChange(ElementEvent aEvent) throws Exception;

  private class LogConfigChangeTask_39 extends SrTask<Void> {

    private ElementEvent myEvent;

    LogConfigChangeTask_39(ElementEvent aEvent) {
      super("LogConfigChangeTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__logConfigChange(myEvent));
    }

  }

  // manual discovery start
  public SrFuture<Void> startManualDiscovering(ElementEvent aEvent) {
    return myAO.submit(new StartManualDiscoveringTask_40(aEvent));
  }

  protected abstract Void __startManualDiscovering(ElementEvent aEvent) throws Exception;

  private class StartManualDiscoveringTask_40 extends SrTask<Void> {

    private ElementEvent myEvent;

    StartManualDiscoveringTask_40(ElementEvent aEvent) {
      super("StartManualDiscoveringTask: " + "ElementEvent Event = " + aEvent + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__startManualDiscovering(myEvent));
    }

  }

  // reset element
  public SrFuture<Void> startReset(ElementEvent aEvent) {
    return myAO.submit(new StartResetTask_42(aEvent));
  }

  protected abstract Void __startReset(ElementEvent aEvent) throws Exception;

  private class StartResetTask_42 extends SrTask<Void> {

    private ElementEvent myEvent;

    StartResetTask_42(ElementEvent aEvent) {
      super("StartResetTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__startReset(myEvent));
    }

  }

  // Alarms handling
  public SrFuture<Void> alarmOpened(AlarmEvent aEvent) {
    return myAO.submit(new AlarmOpenedTask_43(aEvent));
  }

  protected abstract Void __alarmOpened(AlarmEvent aEvent) throws Exception;

  private class AlarmOpenedTask_43 extends SrTask<Void> {

    private AlarmEvent myEvent;

    AlarmOpenedTask_43(AlarmEvent aEvent) {
      super("AlarmOpenedTask: " + "AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__alarmOpened(myEvent));
    }

  }

  public SrFuture<Void> alarmClosed(AlarmEvent aEvent) {
    return myAO.submit(new AlarmClosedTask_44(aEvent));
  }

  protected abstract Void __alarmClosed(AlarmEvent aEvent) throws Exception;

  private class AlarmClosedTask_44 extends SrTask<Void> {

    private AlarmEvent myEvent;

    AlarmClosedTask_44(AlarmEvent aEvent) {
      super("AlarmClosedTask: " + "AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__alarmClosed(myEvent));
    }

  }

  // modification
  public SrFuture<Void> alarmChanged(AlarmEvent aEvent) {
    return myAO.submit(new AlarmChangedTask_45(aEvent));
  }

  protected abstract Void __alarmChanged(AlarmEvent aEvent) throws Exception;

  private class AlarmChangedTask_45 extends SrTask<Void> {

    private AlarmEvent myEvent;

    AlarmChangedTask_45(AlarmEvent aEvent) {
      super("AlarmChangedTask: " + "AlarmEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__alarmChanged(myEvent));
    }

  }

  // propagate state
  public SrFuture<Void> propagatedStateChanged(PropagatedStateEvent aEvent) {
    return myAO.submit(new PropagatedStateChangedTask_46(aEvent));
  }

  protected abstract Void __propagatedStateChanged(PropagatedStateEvent aEvent) throws Exception;

  private class PropagatedStateChangedTask_46 extends SrTask<Void> {

    private PropagatedStateEvent myEvent;

    PropagatedStateChangedTask_46(PropagatedStateEvent aEvent) {
      super("PropagatedStateChangedTask: " + "PropagatedStateEvent Event = " + aEvent + "",
          myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__propagatedStateChanged(myEvent));
    }

  }

  public SrFuture<Void> snmpError(ElementEvent aEvent) {
    return myAO.submit(new SnmpErrorTask_47(aEvent));
  }

  protected abstract Void __snmpError(ElementEvent aEvent) throws Exception;

  private class SnmpErrorTask_47 extends SrTask<Void> {

    private ElementEvent myEvent;

    SnmpErrorTask_47(ElementEvent aEvent) {
      super("SnmpErrorTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__snmpError(myEvent));
    }

  }

  // check connectivity for all elements
  public SrFuture<Void> checkConnectivity() {
    // This takes no arguments, so its task name is fixed. Repeated checks differ only by their
    // task index.
    return myAO.submit(new CheckConnectivityTask_48());
  }

  /**
   * This returns Void like the event hooks. The returned future completes when this hook returns,
   * unlike __clusterSync, which must set its own future.
   */
  protected abstract Void __checkConnectivity() throws Exception;

  private class CheckConnectivityTask_48 extends SrTask<Void> {

    CheckConnectivityTask_48() {
      super("CheckConnectivityTask", myAO.getAndIncrementNextTaskIndex());
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // A hook that throws leaves the future unset from here, the same as for the other set-style
      // tasks.
      aCtrlFuture.set(__checkConnectivity());
    }

  }

  public SrFuture<Void> serverWasShutdown(ElementEvent aEvent) {
    return myAO.submit(new ServerWasShutdownTask_49(aEvent));
  }

  protected abstract Void __serverWasShutdown(ElementEvent aEvent) throws Exception;

  private class ServerWasShutdownTask_49 extends SrTask<Void> {

    private ElementEvent myEvent;

    ServerWasShutdownTask_49(ElementEvent aEvent) {
      super("ServerWasShutdownTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // This follows the same pattern: the event passes through unchanged, and the hook's null
      // result completes the returned future.
      aCtrlFuture.set(__serverWasShutdown(myEvent));
    }

  }

  // DR pair discovery events
  public SrFuture<Void> drDiscoveryStarted(ElementEvent aEvent) {
    return myAO.submit(new DrDiscoveryStartedTask_50(aEvent));
  }

  protected abstract Void __drDiscoveryStarted(ElementEvent aEvent) throws Exception;

  private class DrDiscoveryStartedTask_50 extends SrTask<Void> {

    private ElementEvent myEvent;

    DrDiscoveryStartedTask_50(ElementEvent aEvent) {
      super("DrDiscoveryStartedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__drDiscoveryStarted(myEvent));
    }

  }

  public SrFuture<Void> drDiscoveryCompleted(ElementEvent aEvent) {
    return myAO.submit(new DrDiscoveryCompletedTask_51(aEvent));
  }

  protected abstract Void __drDiscoveryCompleted(ElementEvent aEvent) throws Exception;

  private class DrDiscoveryCompletedTask_51 extends SrTask<Void> {

    private ElementEvent myEvent;

    DrDiscoveryCompletedTask_51(ElementEvent aEvent) {
      super("DrDiscoveryCompletedTask: " + "ElementEvent Event = " + aEvent + "", myAO.getAndIncrementNextTaskIndex());
      myEvent = aEvent;
    }

    @Override
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__drDiscoveryCompleted(myEvent));
    }

  }

  // SystemMgr Discovery event
  public SrFuture<Void> systemDiscoveryCompleted(ElementEvent aEvent) {
    return myAO.submit(new SystemDiscoveryCompletedTask_52(aEvent));
  }

  /**
   * The hook returns Void, so it fits the set-style pattern used by the other event hooks.
   */
  protected abstract Void __systemDiscoveryCompleted(ElementEvent aEvent) throws Exception;

}
