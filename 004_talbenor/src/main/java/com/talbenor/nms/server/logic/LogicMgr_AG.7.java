package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.math.BigInteger;

// Each public operation is queued on the active object as a task that calls
// the matching abstract "__" method.
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener,
      SnmpErrorListener {

   /**
    * Must be assigned before any public operation is called. Every task constructor dereferences
    * it to draw an index, so a null here throws NullPointerException in the caller's thread before
    * anything is queued.
    */
   protected SrActiveObject myAO;

   /**
    * Completion hook for a mirror sync. Its return value becomes the result of the control future
    * of the task that calls it.
    */
   protected abstract Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   /**
    * Runs __mirrorSyncFinished on the active object. The two futures are only held and handed
    * over, and this task neither reads nor completes them.
    */
   private class MirrorSyncFinishedTask_113 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      MirrorSyncFinishedTask_113(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         // The description is built at construction, so it shows each argument's toString at call
         // time, and a null argument prints as "null". The task index is also drawn here, in the
         // calling thread, before submit is reached.
         super("MirrorSyncFinishedTask: SrFuture<Void> FutureToUpdate = " +
               aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         // Completes the control future with the hook's return value, which for Void is normally
         // null. If the hook throws, set is never reached.
         aCtrlFuture.set(__mirrorSyncFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Returns at once with the future from submit. The copy itself runs later on the active object.
    */
   public SrFuture<Void> offlineCopy(CommKeyClassId aObject,
         CommKeyClassId aDestination) {
      return myAO.submit
         (new OfflineCopyTask_114(aObject, aDestination));
   }
   /**
    * Gets the task's control future and is left to complete it, because
    * OfflineCopyTask_114.execute never sets it. This lets completion wait for later work.
    */
   protected abstract void __offlineCopy(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, CommKeyClassId aDestination) throws Exception;

   private class OfflineCopyTask_114 extends SrTask<Void> {

      /**
       * The fields keep the references given to the constructor, and no copy is made here.
       */
      private CommKeyClassId myObject;
      private CommKeyClassId myDestination;

      OfflineCopyTask_114(CommKeyClassId aObject, CommKeyClassId aDestination) {
         super("OfflineCopyTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId Destination = " + aDestination + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myDestination = aDestination;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __offlineCopy
            (aCtrlFuture, myObject, myDestination);
      }
   }

   /**
    * Both futures are passed through unchanged to __offlineCopyFinished.
    */
   public SrFuture<Void> offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new OfflineCopyFinishedTask_115(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of OfflineCopyFinishedTask_115.
    */
   protected abstract Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class OfflineCopyFinishedTask_115 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      OfflineCopyFinishedTask_115(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("OfflineCopyFinishedTask: SrFuture<Void> FutureToUpdate = " +
               aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         // Unlike OfflineCopyTask_114, this task completes the control future itself, from the
         // hook's return value.
         aCtrlFuture.set(__offlineCopyFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Queued like offlineCopy, and the caller's thread does no replace work.
    */
   public SrFuture<Void> replace(CommKeyClassId aObject,
         CommKeyClassId aNewVolume) {
      return myAO.submit
         (new ReplaceTask_116(aObject, aNewVolume));
   }
   /**
    * As with __offlineCopy, the task does not set aCtrlFuture, so completing it is up to the
    * implementation.
    */
   protected abstract void __replace(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, CommKeyClassId aNewVolume) throws Exception;

   private class ReplaceTask_116 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private CommKeyClassId myNewVolume;

      ReplaceTask_116(CommKeyClassId aObject, CommKeyClassId aNewVolume) {
         super("ReplaceTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId NewVolume = " + aNewVolume + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myNewVolume = aNewVolume;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __replace
            (aCtrlFuture, myObject, myNewVolume);
      }
   }

   public SrFuture<Void> replaceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new ReplaceFinishedTask_117(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * The returned value is what ReplaceFinishedTask_117 sets on its control future.
    */
   protected abstract Void __replaceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class ReplaceFinishedTask_117 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      ReplaceFinishedTask_117(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("ReplaceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__replaceFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * aAutoSync is copied as a primitive, so its value is fixed when the task is built.
    * aMirrVolAlias is kept as given, null included, since nothing here checks it.
    */
   public SrFuture<Void> addMirror(CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) {
      return myAO.submit
         (new AddMirrorTask_118(aObject, aChild, aMirrVolAlias, aAutoSync));
   }
   /**
    * The control future is handed over without being set by AddMirrorTask_118, so the
    * implementation must complete it.
    */
   protected abstract void __addMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias, boolean aAutoSync) throws Exception;

   private class AddMirrorTask_118 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private CommKeyClassId myChild;
      private String myMirrVolAlias;
      private boolean myAutoSync;

      AddMirrorTask_118(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias,
            boolean aAutoSync) {
         super("AddMirrorTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId Child = " + aChild +
               "; String MirrVolAlias = " + aMirrVolAlias +
               "; boolean AutoSync = " + aAutoSync + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myChild = aChild;
         myMirrVolAlias = aMirrVolAlias;
         myAutoSync = aAutoSync;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __addMirror
            (aCtrlFuture, myObject, myChild, myMirrVolAlias, myAutoSync);
      }
   }

   public SrFuture<Void> addMirrorFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new AddMirrorFinishedTask_119(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Completion hook for addMirror. Its result completes the control future of
    * AddMirrorFinishedTask_119.
    */
   protected abstract Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class AddMirrorFinishedTask_119 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      AddMirrorFinishedTask_119(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("AddMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__addMirrorFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Takes the same arguments as addMirror apart from aAutoSync, and no argument is checked before
    * queuing.
    */
   public SrFuture<Void> resize(CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias) {
      return myAO.submit
         (new ResizeTask_120(aObject, aChild, aMirrVolAlias));
   }
   /**
    * As with the other non-"Finished" hooks, aCtrlFuture is not set by the calling task.
    */
   protected abstract void __resize(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject,
         CommKeyClassId aChild, String aMirrVolAlias) throws Exception;

   private class ResizeTask_120 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private CommKeyClassId myChild;
      private String myMirrVolAlias;

      ResizeTask_120(CommKeyClassId aObject, CommKeyClassId aChild, String aMirrVolAlias) {
         super("ResizeTask: CommKeyClassId Object = " + aObject +
               "; CommKeyClassId Child = " + aChild +
               "; String MirrVolAlias = " + aMirrVolAlias + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myChild = aChild;
         myMirrVolAlias = aMirrVolAlias;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __resize
            (aCtrlFuture, myObject, myChild, myMirrVolAlias);
      }
   }

   public SrFuture<Void> resizeFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new ResizeFinishedTask_121(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of ResizeFinishedTask_121.
    */
   protected abstract Void __resizeFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class ResizeFinishedTask_121 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      ResizeFinishedTask_121(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("ResizeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__resizeFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * One of three overloads sharing this name, each with its own task class and matching
    * __createSubDirectAccessDevice overload. The compiler picks the overload from the argument
    * types. Adding or reordering a parameter means changing the public method, the task and the
    * abstract method together. aSize is not range-checked here, so null, zero or negative values
    * reach the implementation unchanged.
    */
   public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject,
         String aAlias, BigInteger aSize) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceTask_122(aObject, aAlias, aSize));
   }
   /**
    * Overload resolution picks this form only for (future, key, String, BigInteger). The
    * four-argument form at the next overload differs by the extra BigInteger.
    */
   protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, String aAlias, BigInteger aSize) throws Exception;

   private class CreateSubDirectAccessDeviceTask_122 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private String myAlias;
      private BigInteger mySize;

      CreateSubDirectAccessDeviceTask_122(CommKeyClassId aObject, String aAlias, BigInteger aSize) {
         // All three overloads use the same "CreateSubDirectAccessDeviceTask" label, so only the
         // listed fields tell them apart in the description.
         super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject +
               "; String Alias = " + aAlias +
               "; BigInteger Size = " + aSize + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myAlias = aAlias;
         mySize = aSize;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __createSubDirectAccessDevice
            (aCtrlFuture, myObject, myAlias, mySize);
      }
   }

   public SrFuture<Void> createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceFinishedTask_123(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Shared by all three createSubDirectAccessDevice overloads. Only one "Finished" form exists,
    * whatever arguments the original call had.
    */
   protected abstract Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class CreateSubDirectAccessDeviceFinishedTask_123 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      CreateSubDirectAccessDeviceFinishedTask_123(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("CreateSubDirectAccessDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " +
               aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__createSubDirectAccessDeviceFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Adds a start address to the sized form. As with aSize, aStartAddr is passed on without any
    * check of its value or its relation to aSize.
    */
   public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject,
         String aAlias, BigInteger aStartAddr, BigInteger aSize) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceTask_124(aObject, aAlias, aStartAddr, aSize));
   }
   protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, String aAlias, BigInteger aStartAddr, BigInteger aSize) throws
         Exception;

   private class CreateSubDirectAccessDeviceTask_124 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private String myAlias;
      private BigInteger myStartAddr;
      private BigInteger mySize;

      CreateSubDirectAccessDeviceTask_124(CommKeyClassId aObject, String aAlias,
            BigInteger aStartAddr, BigInteger aSize) {
         // Lists StartAddr before Size, matching the parameter order of the abstract method.
         // Swapping the two BigInteger arguments would still compile.
         super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject +
               "; String Alias = " + aAlias +
               "; BigInteger StartAddr = " + aStartAddr +
               "; BigInteger Size = " + aSize + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myAlias = aAlias;
         myStartAddr = aStartAddr;
         mySize = aSize;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __createSubDirectAccessDevice
            (aCtrlFuture, myObject, myAlias, myStartAddr, mySize);
      }
   }

   /**
    * The form without size or start address. Any defaults are left to the implementation of the
    * matching __createSubDirectAccessDevice.
    */
   public SrFuture<Void> createSubDirectAccessDevice(CommKeyClassId aObject,
         String aAlias) {
      return myAO.submit
         (new CreateSubDirectAccessDeviceTask_125(aObject, aAlias));
   }
   protected abstract void __createSubDirectAccessDevice(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject, String aAlias) throws Exception;

   private class CreateSubDirectAccessDeviceTask_125 extends SrTask<Void> {

      private CommKeyClassId myObject;
      private String myAlias;

      CreateSubDirectAccessDeviceTask_125(CommKeyClassId aObject, String aAlias) {
         super("CreateSubDirectAccessDeviceTask: CommKeyClassId Object = " + aObject +
               "; String Alias = " + aAlias + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
         myAlias = aAlias;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __createSubDirectAccessDevice
            (aCtrlFuture, myObject, myAlias);
      }
   }

   /**
    * Only the object key is captured. The work and the completion of the control future are both
    * left to __expand.
    */
   public SrFuture<Void> expand(CommKeyClassId aObject) {
      return myAO.submit
         (new ExpandTask_126(aObject));
   }
   protected abstract void __expand(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws
         Exception;

   private class ExpandTask_126 extends SrTask<Void> {

      private CommKeyClassId myObject;

      ExpandTask_126(CommKeyClassId aObject) {
         super("ExpandTask: CommKeyClassId Object = " + aObject + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __expand
            (aCtrlFuture, myObject);
      }
   }

   public SrFuture<Void> expandFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new ExpandFinishedTask_127(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of ExpandFinishedTask_127.
    */
   protected abstract Void __expandFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class ExpandFinishedTask_127 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      ExpandFinishedTask_127(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("ExpandFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__expandFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Mirrors expand: one key, queued, with the control future left to __retract.
    */
   public SrFuture<Void> retract(CommKeyClassId aObject) {
      return myAO.submit
         (new RetractTask_128(aObject));
   }
   protected abstract void __retract(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws
         Exception;

   private class RetractTask_128 extends SrTask<Void> {

      private CommKeyClassId myObject;

      RetractTask_128(CommKeyClassId aObject) {
         super("RetractTask: CommKeyClassId Object = " + aObject + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __retract
            (aCtrlFuture, myObject);
      }
   }

   public SrFuture<Void> retractFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new RetractFinishedTask_129(aFutureToUpdate, aFromLogicFuture));
   }
   /**
    * Its return value completes the control future of RetractFinishedTask_129.
    */
   protected abstract Void __retractFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) throws Exception;

   private class RetractFinishedTask_129 extends SrTask<Void> {

      private SrFuture<Void> myFutureToUpdate;
      private SrFuture<Void> myFromLogicFuture;

      RetractFinishedTask_129(SrFuture<Void> aFutureToUpdate,
            SrFuture<Void> aFromLogicFuture) {
         super("RetractFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
               "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myFutureToUpdate = aFutureToUpdate;
         myFromLogicFuture = aFromLogicFuture;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         aCtrlFuture.set(__retractFinished
               (myFutureToUpdate, myFromLogicFuture));
      }
   }

   /**
    * Queued like the other operations, so the refresh runs on the active object and not in the
    * caller's thread.
    */
   public SrFuture<Void> refreshPercentUtilization(CommKeyClassId aObject) {
      return myAO.submit
         (new RefreshPercentUtilizationTask_130(aObject));
   }
   /**
    * As with the other non-"Finished" hooks, RefreshPercentUtilizationTask_130 does not set
    * aCtrlFuture.
    */
   protected abstract void __refreshPercentUtilization(SrFuture<Void> aCtrlFuture,
         CommKeyClassId aObject) throws Exception;

   private class RefreshPercentUtilizationTask_130 extends SrTask<Void> {

      private CommKeyClassId myObject;

      RefreshPercentUtilizationTask_130(CommKeyClassId aObject) {
         super("RefreshPercentUtilizationTask: CommKeyClassId Object = " + aObject + "",
               LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
         myObject = aObject;
      }

      @Override
      protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
         __refreshPercentUtilization
            (aCtrlFuture, myObject);
      }
   }

   /**
    * Follows the same pairing as the other "Finished" methods, with both futures passed to the
    * task unchanged.
    */
   public SrFuture<Void> refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate,
         SrFuture<Void> aFromLogicFuture) {
      return myAO.submit
         (new RefreshPercentUtilizationFinishedTask_131(aFutureToUpdate, aFromLogicFuture));
   }
}
