package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

/**
 * Each operation pairs a public method, which only queues a task on myAO and returns at once, with
 * a protected abstract "__" method that a subclass supplies and that runs when the active object
 * executes the task. The "Finished" operations hand back their result by return value. The others
 * receive the control future and have to complete it themselves.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener
{
    /**
     * Every public method reads this twice: once in the task constructor for the next index, and
     * once to submit. It must therefore be assigned before the first call. If it is null, the
     * caller's thread fails before anything is queued.
     */
    protected SrActiveObject myAO;

    /**
     * This task carries both futures to __createJournalVolumeFinished on the active object and
     * completes its own control future with the value returned.
     */
    private class CreateJournalVolumeFinishedTask_217 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateJournalVolumeFinishedTask_217(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             // The description and the task index are both taken here, in the caller's thread,
             // when the task is built. Each construction therefore uses up one index even if
             // submitting it later fails. Each argument's toString is captured at this moment, not
             // when the task runs.
             super("CreateJournalVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // Same contract as the other Finished tasks: the return value of
             // __createJournalVolumeFinished completes the control future, and a throw skips the
             // set.
             aCtrlFuture.set(__createJournalVolumeFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    public SrFuture<Void> exposeVolume(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId)
    {
        return myAO.<Void>submit(new ExposeVolumeTask_218(aObject,aLuNumber,aVolumeCommKeyClassId,aTargetCommKeyClassId));
    }

    /**
     * This runs on the active object, never in the caller's thread. It receives the control future
     * it is responsible for completing.
     */
    protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture,String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId)  throws Exception ;

    private class ExposeVolumeTask_218 extends SrTask<Void>
    {
         private String myObject;
         private int myLuNumber;
         private CommKeyClassId myVolumeCommKeyClassId;
         private CommKeyClassId myTargetCommKeyClassId;

         ExposeVolumeTask_218(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId)
         {
             super("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myLuNumber = aLuNumber;
             myVolumeCommKeyClassId = aVolumeCommKeyClassId;
             myTargetCommKeyClassId = aTargetCommKeyClassId;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The control future is passed along unset, and this wrapper never sets it.
             // __exposeVolume must complete it with a value or a failure on every path, including
             // errors it catches itself.
             __exposeVolume(aCtrlFuture, myObject, myLuNumber, myVolumeCommKeyClassId, myTargetCommKeyClassId);
         }
    }

    public SrFuture<Void> exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new ExposeVolumeFinishedTask_219(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Unlike __exposeVolume, this method gives its result back by return value. The task wrapper
     * then sets it on the control future.
     */
    protected abstract Void __exposeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class ExposeVolumeFinishedTask_219 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         ExposeVolumeFinishedTask_219(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("ExposeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // Whatever __exposeVolumeFinished returns becomes the control future's result. If
             // that method throws, set is never reached and the exception leaves execute instead.
             aCtrlFuture.set(__exposeVolumeFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * This overload adds a serial number. It has its own task class because each task stores
     * exactly the arguments it forwards.
     */
    public SrFuture<Void> exposeVolume(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId,String aSerialNumber)
    {
        return myAO.<Void>submit(new ExposeVolumeTask_220(aObject,aLuNumber,aVolumeCommKeyClassId,aTargetCommKeyClassId,aSerialNumber));
    }

    protected abstract void __exposeVolume(SrFuture<Void> aCtrlFuture,String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId,String aSerialNumber)  throws Exception ;

    private class ExposeVolumeTask_220 extends SrTask<Void>
    {
         private String myObject;
         private int myLuNumber;
         private CommKeyClassId myVolumeCommKeyClassId;
         private CommKeyClassId myTargetCommKeyClassId;
         private String mySerialNumber;

         ExposeVolumeTask_220(String aObject,int aLuNumber,CommKeyClassId aVolumeCommKeyClassId,CommKeyClassId aTargetCommKeyClassId,String aSerialNumber)
         {
             // The label is the same as for the four-argument task. Only the trailing SerialNumber
             // field tells the two apart in the description.
             super("ExposeVolumeTask: String Object = " + aObject + "; int LuNumber = " + aLuNumber + "; CommKeyClassId VolumeCommKeyClassId = " + aVolumeCommKeyClassId + "; CommKeyClassId TargetCommKeyClassId = " + aTargetCommKeyClassId + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myLuNumber = aLuNumber;
             myVolumeCommKeyClassId = aVolumeCommKeyClassId;
             myTargetCommKeyClassId = aTargetCommKeyClassId;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The serial number is forwarded unchanged, so a null or empty value reaches the
             // six-argument __exposeVolume as given.
             __exposeVolume(aCtrlFuture, myObject, myLuNumber, myVolumeCommKeyClassId, myTargetCommKeyClassId, mySerialNumber);
         }
    }

    public SrFuture<Void> createISCSITarget(String aObject,String aName,String aAlias,String aVS)
    {
        return myAO.<Void>submit(new CreateISCSITargetTask_221(aObject,aName,aAlias,aVS));
    }

    /**
     * The implementation receives the control future unset and must complete it. Nothing in the
     * wrapper does so.
     */
    protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture,String aObject,String aName,String aAlias,String aVS)  throws Exception ;

    private class CreateISCSITargetTask_221 extends SrTask<Void>
    {
         private String myObject;
         private String myName;
         private String myAlias;
         private String myVS;

         CreateISCSITargetTask_221(String aObject,String aName,String aAlias,String aVS)
         {
             super("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; String VS = " + aVS +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myName = aName;
             myAlias = aAlias;
             myVS = aVS;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __createISCSITarget(aCtrlFuture, myObject, myName, myAlias, myVS);
         }
    }

    public SrFuture<Void> createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        // This only queues the task. __createISCSITargetFinished runs later on the active object,
        // and the returned future reports its outcome.
        return myAO.<Void>submit(new CreateISCSITargetFinishedTask_222(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createISCSITargetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateISCSITargetFinishedTask_222 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateISCSITargetFinishedTask_222(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("CreateISCSITargetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             aCtrlFuture.set(__createISCSITargetFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * This overload also carries a default access permission. It shares the
     * "CreateISCSITargetTask" label with the overload above, so the DefaultAccess field is what
     * distinguishes them in the description.
     */
    public SrFuture<Void> createISCSITarget(String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS)
    {
        return myAO.<Void>submit(new CreateISCSITargetTask_223(aObject,aName,aAlias,aDefaultAccess,aVS));
    }

    protected abstract void __createISCSITarget(SrFuture<Void> aCtrlFuture,String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS)  throws Exception ;

    private class CreateISCSITargetTask_223 extends SrTask<Void>
    {
         private String myObject;
         private String myName;
         private String myAlias;
         private Permission myDefaultAccess;
         private String myVS;

         CreateISCSITargetTask_223(String aObject,String aName,String aAlias,Permission aDefaultAccess,String aVS)
         {
             super("CreateISCSITargetTask: String Object = " + aObject + "; String Name = " + aName + "; String Alias = " + aAlias + "; Permission DefaultAccess = " + aDefaultAccess + "; String VS = " + aVS +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myName = aName;
             myAlias = aAlias;
             myDefaultAccess = aDefaultAccess;
             myVS = aVS;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The permission is passed through unchanged. No default is substituted here when it
             // is null.
             __createISCSITarget(aCtrlFuture, myObject, myName, myAlias, myDefaultAccess, myVS);
         }
    }

    public SrFuture<Void> readSnapshotVolumes(String aObject)
    {
        return myAO.<Void>submit(new ReadSnapshotVolumesTask_224(aObject));
    }

    /**
     * Only the object name is given. As with the other non-Finished operations, completing
     * aCtrlFuture is left to this method.
     */
    protected abstract void __readSnapshotVolumes(SrFuture<Void> aCtrlFuture,String aObject)  throws Exception ;

    private class ReadSnapshotVolumesTask_224 extends SrTask<Void>
    {
         private String myObject;

         ReadSnapshotVolumesTask_224(String aObject)
         {
             super("ReadSnapshotVolumesTask: String Object = " + aObject +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __readSnapshotVolumes(aCtrlFuture, myObject);
         }
    }

    /**
     * Both futures are forwarded without being inspected. What "finished" means for them is
     * decided entirely in __readSnapshotVolumesFinished.
     */
    public SrFuture<Void> readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new ReadSnapshotVolumesFinishedTask_225(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __readSnapshotVolumesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class ReadSnapshotVolumesFinishedTask_225 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         ReadSnapshotVolumesFinishedTask_225(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("ReadSnapshotVolumesFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             aCtrlFuture.set(__readSnapshotVolumesFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * No range check is made on the LUN at this point; the int goes straight into the task. Any
     * limits are up to __createGeneralISCSIDevice.
     */
    public SrFuture<Void> createGeneralISCSIDevice(String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber)
    {
        return myAO.<Void>submit(new CreateGeneralISCSIDeviceTask_226(aObject,aType,aAlias,aTarget,aLun,aSerialNumber));
    }

    protected abstract void __createGeneralISCSIDevice(SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber)  throws Exception ;

    private class CreateGeneralISCSIDeviceTask_226 extends SrTask<Void>
    {
         private String myObject;
         private PhysicalStorageTypeConstant myType;
         private String myAlias;
         private String myTarget;
         private int myLun;
         private String mySerialNumber;

         CreateGeneralISCSIDeviceTask_226(String aObject,PhysicalStorageTypeConstant aType,String aAlias,String aTarget,int aLun,String aSerialNumber)
         {
             super("CreateGeneralISCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; String Target = " + aTarget + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myType = aType;
             myAlias = aAlias;
             myTarget = aTarget;
             myLun = aLun;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __createGeneralISCSIDevice(aCtrlFuture, myObject, myType, myAlias, myTarget, myLun, mySerialNumber);
         }
    }

    public SrFuture<Void> createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new CreateGeneralISCSIDeviceFinishedTask_227(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createGeneralISCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateGeneralISCSIDeviceFinishedTask_227 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateGeneralISCSIDeviceFinishedTask_227(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("CreateGeneralISCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // A Void result is normally null, so the control future completes with null on
             // success.
             aCtrlFuture.set(__createGeneralISCSIDeviceFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * Port, bus and LUN are forwarded in that order. Because all three are int, swapping two of
     * them at a call site still compiles.
     */
    public SrFuture<Void> createGeneralParallelSCSIDevice(String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber)
    {
        return myAO.<Void>submit(new CreateGeneralParallelSCSIDeviceTask_228(aObject,aType,aAlias,aPort,aBus,aLun,aSerialNumber));
    }

    protected abstract void __createGeneralParallelSCSIDevice(SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber)  throws Exception ;

    private class CreateGeneralParallelSCSIDeviceTask_228 extends SrTask<Void>
    {
         private String myObject;
         private PhysicalStorageTypeConstant myType;
         private String myAlias;
         private int myPort;
         private int myBus;
         private int myLun;
         private String mySerialNumber;

         CreateGeneralParallelSCSIDeviceTask_228(String aObject,PhysicalStorageTypeConstant aType,String aAlias,int aPort,int aBus,int aLun,String aSerialNumber)
         {
             super("CreateGeneralParallelSCSIDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; int Port = " + aPort + "; int Bus = " + aBus + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myType = aType;
             myAlias = aAlias;
             myPort = aPort;
             myBus = aBus;
             myLun = aLun;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             // The argument order here must match the abstract signature exactly. The int
             // parameters give no type error if they are reordered.
             __createGeneralParallelSCSIDevice(aCtrlFuture, myObject, myType, myAlias, myPort, myBus, myLun, mySerialNumber);
         }
    }

    public SrFuture<Void> createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new CreateGeneralParallelSCSIDeviceFinishedTask_229(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createGeneralParallelSCSIDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    private class CreateGeneralParallelSCSIDeviceFinishedTask_229 extends SrTask<Void>
    {
         private SrFuture<Void> myFutureToUpdate;
         private SrFuture<Void> myFromLogicFuture;

         CreateGeneralParallelSCSIDeviceFinishedTask_229(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
         {
             super("CreateGeneralParallelSCSIDeviceFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture +"", myAO.getAndIncrementNextTaskIndex());
             myFutureToUpdate = aFutureToUpdate;
             myFromLogicFuture = aFromLogicFuture;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             aCtrlFuture.set(__createGeneralParallelSCSIDeviceFinished(myFutureToUpdate, myFromLogicFuture));
         }
    }

    /**
     * The target name is raw bytes rather than a String. It reaches the implementation as the same
     * array instance the caller passed in.
     */
    public SrFuture<Void> createGeneralFiberChannelDevice(String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber)
    {
        return myAO.<Void>submit(new CreateGeneralFiberChannelDeviceTask_230(aObject,aType,aAlias,aTargetName,aLun,aSerialNumber));
    }

    protected abstract void __createGeneralFiberChannelDevice(SrFuture<Void> aCtrlFuture,String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber)  throws Exception ;

    private class CreateGeneralFiberChannelDeviceTask_230 extends SrTask<Void>
    {
         private String myObject;
         private PhysicalStorageTypeConstant myType;
         private String myAlias;
         private byte[] myTargetName;
         private int myLun;
         private String mySerialNumber;

         CreateGeneralFiberChannelDeviceTask_230(String aObject,PhysicalStorageTypeConstant aType,String aAlias,byte[] aTargetName,int aLun,String aSerialNumber)
         {
             // A byte array prints as its type and identity hash, not as its contents. Two
             // different target names therefore cannot be told apart from this description.
             super("CreateGeneralFiberChannelDeviceTask: String Object = " + aObject + "; PhysicalStorageTypeConstant Type = " + aType + "; String Alias = " + aAlias + "; byte[] TargetName = " + aTargetName + "; int Lun = " + aLun + "; String SerialNumber = " + aSerialNumber +"", myAO.getAndIncrementNextTaskIndex());
             myObject = aObject;
             myType = aType;
             myAlias = aAlias;
             // The array is stored by reference, not copied. Any change the caller makes to it
             // before the task runs is seen by __createGeneralFiberChannelDevice.
             myTargetName = aTargetName;
             myLun = aLun;
             mySerialNumber = aSerialNumber;
         }

         protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
         {
             __createGeneralFiberChannelDevice(aCtrlFuture, myObject, myType, myAlias, myTargetName, myLun, mySerialNumber);
         }
    }

    /**
     * Queued like the other Finished operations. The two futures are passed along in the order
     * given, future to update first.
     */
    public SrFuture<Void> createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
    {
        return myAO.<Void>submit(new CreateGeneralFiberChannelDeviceFinishedTask_231(aFutureToUpdate, aFromLogicFuture));
    }

    protected abstract Void __createGeneralFiberChannelDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

}
