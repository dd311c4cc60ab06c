package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.Properties;

/**
 * Each public method packages its arguments into a task and submits it to myAO, so the matching
 * abstract __ method runs on the active object's thread and never on the caller's. Callers get a
 * future back at once. Two kinds of abstract method appear: those that return a value, whose task
 * completes the control future with that value, and void ones that receive the control future and
 * must complete it themselves.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener {
  /**
   * Must be set before any public method or task constructor runs, because every task constructor
   * calls myAO.getAndIncrementNextTaskIndex().
   */
  protected SrActiveObject myAO;

  private class PlannedFailoverTask_182 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    PlannedFailoverTask_182(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      // The description is built in the caller's thread when the task is created. Concatenating a
      // DRActivate[] prints the array's type and identity hash, not its elements. The task index
      // is also taken here, before submission, so each task created uses up one index.
      super("PlannedFailoverTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      // Only the reference is stored. Changes the caller makes to the array before the task runs
      // are seen by __plannedFailover.
      myDrActivateObjects = aDrActivateObjects;
    }

    /**
     * Nothing here sets aCtrlFuture. __plannedFailover gets the control future and is responsible
     * for completing it, possibly after other work finishes.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __plannedFailover(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<Void> plannedFailoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
    return myAO.<Void>submit(new PlannedFailoverFinishedTask_183(aFutureToUpdate, aFromLogicFuture, aObject));
  }

  /**
   * Runs on the active object's thread. The task stores the returned value, normally null for
   * Void, into its own control future.
   */
  protected abstract Void __plannedFailoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) throws Exception;

  private class PlannedFailoverFinishedTask_183 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    private GeneralLogicObject myObject;

    PlannedFailoverFinishedTask_183(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
      super("PlannedFailoverFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; "
          + "GeneralLogicObject Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;

      myObject = aObject;
    }

    /**
     * This completes only this task's control future. aFutureToUpdate and aFromLogicFuture are
     * passed on unchanged; whether and when they complete is up to __plannedFailoverFinished.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__plannedFailoverFinished(myFutureToUpdate, myFromLogicFuture, myObject));
    }
  }

  public SrFuture<Void> fallback(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new FallbackTask_184(aObject, aDrActivateObjects));
  }

  /**
   * The implementation must complete aCtrlFuture itself. If it never does, the future returned by
   * fallback never completes.
   */
  protected abstract void __fallback(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class FallbackTask_184 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    FallbackTask_184(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("FallbackTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    /**
     * Here the control future is handed over instead of set, unlike the Finished tasks, which set
     * it from the return value.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __fallback(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<Void> disasterOccured(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new DisasterOccuredTask_185(aObject, aDrActivateObjects));
  }

  /**
   * Same contract as __fallback: aCtrlFuture is passed in and must be completed by the
   * implementation.
   */
  protected abstract void __disasterOccured(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class DisasterOccuredTask_185 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    DisasterOccuredTask_185(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("DisasterOccuredTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    /**
     * Completion is left to __disasterOccured, so the future returned to the caller may complete
     * after this method returns.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __disasterOccured(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<Void> disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
    return myAO.<Void>submit(new DisasterOccuredFinishedTask_186(aFutureToUpdate, aFromLogicFuture, aObject));
  }

  protected abstract Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) throws Exception;

  private class DisasterOccuredFinishedTask_186 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    private GeneralLogicObject myObject;

    DisasterOccuredFinishedTask_186(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture, GeneralLogicObject aObject) {
      super("DisasterOccuredFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "; "
          + "GeneralLogicObject Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;

      myObject = aObject;
    }

    /**
     * Sets this task's future from the return value. aFutureToUpdate is only forwarded, not
     * completed, in this class.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__disasterOccuredFinished(myFutureToUpdate, myFromLogicFuture, myObject));
    }
  }

  public SrFuture<Void> abortReplicate(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new AbortReplicateTask_187(aObject, aDrActivateObjects));
  }

  /**
   * The implementation must complete aCtrlFuture; this task does not.
   */
  protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class AbortReplicateTask_187 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    AbortReplicateTask_187(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("AbortReplicateTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __abortReplicate(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  /**
   * Unlike the other Finished methods, this one takes no logic object, only the two futures.
   */
  public SrFuture<Void> abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    return myAO.<Void>submit(new AbortReplicateFinishedTask_188(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

  private class AbortReplicateFinishedTask_188 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    AbortReplicateFinishedTask_188(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("AbortReplicateFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;
    }

    /**
     * Completes the control future with whatever __abortReplicateFinished returns; aFutureToUpdate
     * is left to that method.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__abortReplicateFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }

  public SrFuture<Void> startReplicate(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
    return myAO.<Void>submit(new StartReplicateTask_189(aObject, aDrActivateObjects));
  }

  /**
   * The implementation must complete aCtrlFuture; the task only passes it in.
   */
  protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

  private class StartReplicateTask_189 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private DRActivate[] myDrActivateObjects;

    StartReplicateTask_189(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
      super("StartReplicateTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "DRActivate[] DrActivateObjects = " + aDrActivateObjects + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myDrActivateObjects = aDrActivateObjects;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __startReplicate(aCtrlFuture, myObject, myDrActivateObjects);
    }
  }

  public SrFuture<FileInterface> getFileInterface() {
    return myAO.<FileInterface>submit(new GetFileInterfaceTask_190());
  }

  protected abstract FileInterface __getFileInterface() throws Exception;

  private class GetFileInterfaceTask_190 extends SrTask<FileInterface> {
    GetFileInterfaceTask_190() {
      super("GetFileInterfaceTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    /**
     * Completes the future with the FileInterface returned on the active object's thread. A null
     * return becomes a null result.
     */
    protected void execute(SrFuture<FileInterface> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__getFileInterface());
    }
  }

  public SrFuture<Void> exportConfigurationFile() {
    return myAO.<Void>submit(new ExportConfigurationFileTask_191());
  }

  protected abstract Void __exportConfigurationFile() throws Exception;

  private class ExportConfigurationFileTask_191 extends SrTask<Void> {
    ExportConfigurationFileTask_191() {
      super("ExportConfigurationFileTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__exportConfigurationFile());
    }
  }

  public SrFuture<Void> importConfigurationFile() {
    return myAO.<Void>submit(new ImportConfigurationFileTask_192());
  }

  protected abstract Void __importConfigurationFile() throws Exception;

  private class ImportConfigurationFileTask_192 extends SrTask<Void> {
    ImportConfigurationFileTask_192() {
      super("ImportConfigurationFileTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__importConfigurationFile());
    }
  }

  public SrFuture<Integer> getCopyPercentage(CommKeyClassId aObject) {
    return myAO.<Integer>submit(new GetCopyPercentageTask_193(aObject));
  }

  /**
   * The returned Integer is passed to the future as is; a null return becomes a null result.
   */
  protected abstract Integer __getCopyPercentage(CommKeyClassId aObject) throws Exception;

  private class GetCopyPercentageTask_193 extends SrTask<Integer> {
    private CommKeyClassId myObject;

    GetCopyPercentageTask_193(CommKeyClassId aObject) {
      super("GetCopyPercentageTask: "
          + "CommKeyClassId Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;
    }

    protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__getCopyPercentage(myObject));
    }
  }

  public SrFuture<Void> abortOperation(CommKeyClassId aObject) {
    return myAO.<Void>submit(new AbortOperationTask_194(aObject));
  }

  /**
   * Like the other void methods here, the implementation owns completion of aCtrlFuture.
   */
  protected abstract void __abortOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

  private class AbortOperationTask_194 extends SrTask<Void> {
    private CommKeyClassId myObject;

    AbortOperationTask_194(CommKeyClassId aObject) {
      super("AbortOperationTask: "
          + "CommKeyClassId Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;
    }

    /**
     * Completion is left to __abortOperation. This lets it finish the future later, for example
     * from a matching abortOperationFinished call.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      __abortOperation(aCtrlFuture, myObject);
    }
  }

  public SrFuture<Void> abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    return myAO.<Void>submit(new AbortOperationFinishedTask_195(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

  private class AbortOperationFinishedTask_195 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    AbortOperationFinishedTask_195(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("AbortOperationFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Sets only this task's control future; aFutureToUpdate is forwarded to
      // __abortOperationFinished.
      aCtrlFuture.set(__abortOperationFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }

  public SrFuture<Void> restartOperation(CommKeyClassId aObject) {
    return myAO.<Void>submit(new RestartOperationTask_196(aObject));
  }

  /**
   * The implementation must complete aCtrlFuture; this task does not set it.
   */
  protected abstract void __restartOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

  private class RestartOperationTask_196 extends SrTask<Void> {
    private CommKeyClassId myObject;

    RestartOperationTask_196(CommKeyClassId aObject) {
      super("RestartOperationTask: "
          + "CommKeyClassId Object = " + aObject + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Completion is left to __restartOperation.
      __restartOperation(aCtrlFuture, myObject);
    }
  }

  public SrFuture<Void> restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    return myAO.<Void>submit(new RestartOperationFinishedTask_197(aFutureToUpdate, aFromLogicFuture));
  }

  protected abstract Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

  private class RestartOperationFinishedTask_197 extends SrTask<Void> {
    private SrFuture<Void> myFutureToUpdate;

    private SrFuture<Void> myFromLogicFuture;

    RestartOperationFinishedTask_197(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
      super("RestartOperationFinishedTask: "
          + "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; "
          + "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
        myAO.getAndIncrementNextTaskIndex());

      myFutureToUpdate = aFutureToUpdate;

      myFromLogicFuture = aFromLogicFuture;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      // Sets only this task's control future; aFutureToUpdate is forwarded to
      // __restartOperationFinished.
      aCtrlFuture.set(__restartOperationFinished(myFutureToUpdate, myFromLogicFuture));
    }
  }

  public SrFuture<Void> validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams) {
    return myAO.<Void>submit(new ValidAndActivateClusterTask_198(aObject, aParams));
  }

  protected abstract Void __validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams) throws Exception;

  private class ValidAndActivateClusterTask_198 extends SrTask<Void> {
    private CommKeyClassId myObject;

    private ParameterList myParams;

    ValidAndActivateClusterTask_198(CommKeyClassId aObject, ParameterList aParams) {
      super("ValidAndActivateClusterTask: "
          + "CommKeyClassId Object = " + aObject + "; "
          + "ParameterList Params = " + aParams + "",
        myAO.getAndIncrementNextTaskIndex());

      myObject = aObject;

      myParams = aParams;
    }

    /**
     * aParams is held by reference, so changes to it before this runs are seen by the
     * implementation.
     */
    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__validAndActivateCluster(myObject, myParams));
    }
  }

  public SrFuture<Void> setClientLogProperties(Properties aProps) {
    return myAO.<Void>submit(new SetClientLogPropertiesTask_199(aProps));
  }

  protected abstract Void __setClientLogProperties(Properties aProps) throws Exception;

  private class SetClientLogPropertiesTask_199 extends SrTask<Void> {
    private Properties myProps;

    SetClientLogPropertiesTask_199(Properties aProps) {
      // Concatenating Properties calls its toString in the caller's thread, so the description
      // lists every key and value passed in.
      super("SetClientLogPropertiesTask: "
          + "Properties Props = " + aProps + "",
        myAO.getAndIncrementNextTaskIndex());

      // Stored by reference. Changes made to aProps after submission but before execution reach
      // __setClientLogProperties.
      myProps = aProps;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__setClientLogProperties(myProps));
    }
  }

  public SrFuture<Void> setCliLogProperties(Properties aProps) {
    return myAO.<Void>submit(new SetCliLogPropertiesTask_199(aProps));
  }

  protected abstract Void __setCliLogProperties(Properties aProps) throws Exception;

  /**
   * Shares the _199 suffix with SetClientLogPropertiesTask_199. Both are separate classes, and
   * tasks are numbered at run time by getAndIncrementNextTaskIndex.
   */
  private class SetCliLogPropertiesTask_199 extends SrTask<Void> {
    private Properties myProps;

    SetCliLogPropertiesTask_199(Properties aProps) {
      super("SetCliLogPropertiesTask: "
          + "Properties Props = " + aProps + "",
        myAO.getAndIncrementNextTaskIndex());

      myProps = aProps;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__setCliLogProperties(myProps));
    }
  }

  public SrFuture<Void> setServerLogProperties(Properties aProps) {
    return myAO.<Void>submit(new SetServerLogPropertiesTask_200(aProps));
  }

  protected abstract Void __setServerLogProperties(Properties aProps) throws Exception;

  private class SetServerLogPropertiesTask_200 extends SrTask<Void> {
    private Properties myProps;

    SetServerLogPropertiesTask_200(Properties aProps) {
      super("SetServerLogPropertiesTask: "
          + "Properties Props = " + aProps + "",
        myAO.getAndIncrementNextTaskIndex());

      myProps = aProps;
    }

    protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      aCtrlFuture.set(__setServerLogProperties(myProps));
    }
  }

  public SrFuture<Properties> getClientLogProps() {
    return myAO.<Properties>submit(new GetClientLogPropsTask_201());
  }

  protected abstract Properties __getClientLogProps() throws Exception;

  private class GetClientLogPropsTask_201 extends SrTask<Properties> {
    GetClientLogPropsTask_201() {
      super("GetClientLogPropsTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
      // The Properties object returned by __getClientLogProps is passed to the future as is.
      aCtrlFuture.set(__getClientLogProps());
    }
  }

  public SrFuture<Properties> getServerLogProps() {
    return myAO.<Properties>submit(new GetServerLogPropsTask_202());
  }

  protected abstract Properties __getServerLogProps() throws Exception;

  private class GetServerLogPropsTask_202 extends SrTask<Properties> {
    GetServerLogPropsTask_202() {
      super("GetServerLogPropsTask",
        myAO.getAndIncrementNextTaskIndex());
    }

    protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
      // The Properties object returned by __getServerLogProps is passed to the future as is.
      aCtrlFuture.set(__getServerLogProps());
    }
  }

  /**
   * Submitted like the other methods. The result is the CommKeyClassId the task sets on its
   * control future.
   */
  public SrFuture<CommKeyClassId> getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) {
    return myAO.<CommKeyClassId>submit(new GetPhysStorBySimpleVolTask_203(aAgentId, aSimpleVolId));
  }

}
