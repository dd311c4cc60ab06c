package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * Every remote operation here has two halves. The public method only wraps its arguments in a task
 * and hands it to myAO. The protected __ method does the work when that task executes. Callers get
 * the outcome through the returned future, not from the call itself.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {

    /**
     * This must be assigned before any public method is called. Every task constructor calls
     * myAO.getAndIncrementNextTaskIndex(), so a null here throws NullPointerException from the
     * public method before anything is submitted.
     */
    protected SrActiveObject myAO;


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

}
