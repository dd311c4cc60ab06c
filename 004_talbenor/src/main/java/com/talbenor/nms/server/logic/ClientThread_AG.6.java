package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/*
 * Remote request and finish methods for recovery, initial sync and volume checks, each
 * paired with a task class that the active object runs to call the matching server-side step.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{
  
  /**
   * The active object that queues and runs every task in this class. It must be set before any
   * remote method is called. Each task constructor reads it to get a task index, so a null value
   * throws NullPointerException in the caller's thread before anything is submitted.
   */
  protected SrActiveObject myAO;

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


}
