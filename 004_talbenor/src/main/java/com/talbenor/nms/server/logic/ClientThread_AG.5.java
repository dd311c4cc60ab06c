package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * Active class: every public call is wrapped in a task and submitted to the
 * active object, so that the logic methods (the abstract __ methods) won't run
 * in parallel.
 */

public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{
  /**
   * Must be assigned before any public method is called, because every task constructor reads it
   * to draw an index. If it is still null, the NullPointerException is thrown in the caller's
   * thread during construction, before anything is queued.
   */
  protected SrActiveObject myAO;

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
} // end ClientThread_AG
