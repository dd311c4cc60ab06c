package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * Each remote entry point submits a task to the active object, and each task calls the
 * matching abstract implementation.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{
    /**
     * Every entry point and every task constructor reads this field, so it must be assigned before
     * the first remote call. If it is null, the call throws NullPointerException before any task
     * is queued.
     */
    protected SrActiveObject myAO;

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

}
