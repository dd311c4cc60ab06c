package com.talbenor.nms.server.logic;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

/**
 * Base for a logic manager whose public calls each queue one task on myAO and return its future at
 * once. A call of the form "x" hands aCtrlFuture to the abstract __x, which must complete it. A
 * call of the form "xFinished" sets the task's future to whatever __xFinished returns.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener {
    /**
     * Must be assigned before any public method or task constructor runs. Every task constructor
     * dereferences it, so a null value throws NullPointerException in the caller's thread before
     * anything is queued.
     */
    protected SrActiveObject myAO;

    /**
     * No public method in this class queues this task. Only code inside the class can run it.
     */
    protected abstract Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __refreshPercentUtilizationFinished in internal task named "RefreshPercentUtilizationFinishedTask".
     */
    private class RefreshPercentUtilizationFinishedTask_131 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        RefreshPercentUtilizationFinishedTask_131(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            // The task index is drawn when the task object is built, not when it runs. Building a
            // task without submitting it still uses up an index.
            super("RefreshPercentUtilizationFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The returned value, null for Void, becomes the future's result. An exception thrown
            // by __refreshPercentUtilizationFinished leaves execute before set is reached.
            aCtrlFuture.set(__refreshPercentUtilizationFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    /**
     * Receives the task's own future. Nothing in this class sets it, so the implementation decides
     * when and with what the breakMirror caller's future completes.
     */
    protected abstract void __breakMirror(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId[] aChildren) throws Exception;

    /**
     * Running __breakMirror in internal task named "BreakMirrorTask".
     */
    private class BreakMirrorTask_132 extends SrTask<Void> {
        private CommKeyClassId myObject;
        /**
         * Holds the caller's array by reference. Changes the caller makes to its elements after
         * breakMirror returns are seen when the task runs.
         */
        private CommKeyClassId[] mychildren;
        BreakMirrorTask_132(CommKeyClassId aObject,CommKeyClassId[] achildren) {
            // The array goes into the task name through its default toString, so the name shows
            // the array's type and hash code, not the child keys. A null argument is shown as
            // "null".
            super("BreakMirrorTask: CommKeyClassId Object = " + aObject +
                "; CommKeyClassId[] children = " + achildren + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            mychildren = achildren;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is not set here. If __breakMirror returns without setting it and keeps no
            // reference for later, the future returned by breakMirror is never completed by this
            // class.
            __breakMirror(aCtrlFuture, myObject, mychildren);
        }
    }

    /**
     * This function start running __breakMirror instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> breakMirror(CommKeyClassId aObject, CommKeyClassId[] aChildren) {
        // Returns as soon as the task is queued on myAO. The breaking work runs later on the
        // active object, never in the calling thread.
        return myAO.submit(new BreakMirrorTask_132(aObject, aChildren));
    }

    /**
     * Both futures are passed through untouched. The implementation decides how aFromLogicFuture's
     * outcome is carried into aFutureToUpdate.
     */
    protected abstract Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __breakMirrorFinished in internal task named "BreakMirrorFinishedTask".
     */
    private class BreakMirrorFinishedTask_133 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        BreakMirrorFinishedTask_133(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("BreakMirrorFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Sets this task's own future, not aFutureToUpdate. The caller of breakMirrorFinished
            // gets null once __breakMirrorFinished returns normally.
            aCtrlFuture.set(__breakMirrorFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> breakMirrorFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        // Queues behind whatever myAO already holds, so it runs in the same ordering context as
        // the breakMirror task whose futures it receives.
        return myAO.submit(new BreakMirrorFinishedTask_133(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Like __breakMirror, the implementation completes aCtrlFuture. aState is stored and passed
     * unchanged, including null.
     */
    protected abstract void __setActivedState(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, SnapshotActivateTypeConstants aState) throws Exception;

    /**
     * Running __setActivedState in internal task named "SetActivedStateTask".
     */
    private class SetActivedStateTask_134 extends SrTask<Void> {
        private CommKeyClassId myObject;
        private SnapshotActivateTypeConstants myState;
        SetActivedStateTask_134(CommKeyClassId aObject,SnapshotActivateTypeConstants aState) {
            super("SetActivedStateTask: CommKeyClassId Object = " + aObject +
                "; SnapshotActivateTypeConstants State = " + aState + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myState = aState;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Leaves aCtrlFuture untouched. Completion depends entirely on __setActivedState.
            __setActivedState(aCtrlFuture, myObject, myState);
        }
    }

    /**
     * This function start running __setActivedState instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> setActivedState(CommKeyClassId aObject, SnapshotActivateTypeConstants aState) {
        return myAO.submit(new SetActivedStateTask_134(aObject, aState));
    }

    protected abstract Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __setActivedStateFinished in internal task named "SetActivedStateFinishedTask".
     */
    private class SetActivedStateFinishedTask_135 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        SetActivedStateFinishedTask_135(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("SetActivedStateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The Void result of __setActivedStateFinished, always null on normal return, is what
            // the caller's future receives.
            aCtrlFuture.set(__setActivedStateFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> setActivedStateFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new SetActivedStateFinishedTask_135(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture, as with the other non-Finished
     * operations.
     */
    protected abstract void __restore(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __restore in internal task named "RestoreTask".
     */
    private class RestoreTask_136 extends SrTask<Void> {
        private CommKeyClassId myObject;
        RestoreTask_136(CommKeyClassId aObject) {
            super("RestoreTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __restore.
            __restore(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __restore instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> restore(CommKeyClassId aObject) {
        return myAO.submit(new RestoreTask_136(aObject));
    }

    protected abstract Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __restoreFinished in internal task named "RestoreFinishedTask".
     */
    private class RestoreFinishedTask_137 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        RestoreFinishedTask_137(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("RestoreFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with null when __restoreFinished returns normally.
            aCtrlFuture.set(__restoreFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> restoreFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new RestoreFinishedTask_137(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture. startPolling's caller waits on exactly
     * that future.
     */
    protected abstract void __startPolling(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __startPolling in internal task named "StartPollingTask".
     */
    private class StartPollingTask_138 extends SrTask<Void> {
        private CommKeyClassId myObject;
        StartPollingTask_138(CommKeyClassId aObject) {
            super("StartPollingTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __startPolling.
            __startPolling(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __startPolling instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> startPolling(CommKeyClassId aObject) {
        return myAO.submit(new StartPollingTask_138(aObject));
    }

    protected abstract Void __startPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __startPollingFinished in internal task named "StartPollingFinishedTask".
     */
    private class StartPollingFinishedTask_139 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        StartPollingFinishedTask_139(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("StartPollingFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes the startPollingFinished future with the Void return of
            // __startPollingFinished.
            aCtrlFuture.set(__startPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> startPollingFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new StartPollingFinishedTask_139(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The only action here whose future carries a value. The implementation must set an Integer on
     * aCtrlFuture, since nothing in this class sets it.
     */
    protected abstract void __stopPolling(SrFuture<Integer> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __stopPolling in internal task named "StopPollingTask".
     */
    private class StopPollingTask_140 extends SrTask<Integer> {
        private CommKeyClassId myObject;
        StopPollingTask_140(CommKeyClassId aObject) {
            super("StopPollingTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
            // Not set here. The Integer seen by stopPolling's caller comes only from
            // __stopPolling.
            __stopPolling(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __stopPolling instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Integer> stopPolling(CommKeyClassId aObject) {
        return myAO.submit(new StopPollingTask_140(aObject));
    }

    /**
     * Takes the Integer futures of a stop-polling run but yields Void. Any Integer needed
     * afterwards has to be read from those futures by the implementation.
     */
    protected abstract Void __stopPollingFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;

    /**
     * Running __stopPollingFinished in internal task named "StopPollingFinishedTask".
     */
    private class StopPollingFinishedTask_141 extends SrTask<Void> {
        /**
         * Typed Integer to match the stopPolling futures, while the task itself is an
         * SrTask<Void>.
         */
        private SrFuture<Integer> myFutureToUpdate;
        private SrFuture<Integer> myFromLogicFuture;
        StopPollingFinishedTask_141(SrFuture<Integer> aFutureToUpdate,SrFuture<Integer> aFromLogicFuture) {
            super("StopPollingFinishedTask: SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Integer> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The Integer futures are not completed here. Only this task's Void future is set.
            aCtrlFuture.set(__stopPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> stopPollingFinished(SrFuture<Integer> aFutureToUpdate,SrFuture<Integer> aFromLogicFuture) {
        return myAO.submit(new StopPollingFinishedTask_141(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Unlike the other actions it returns its value instead of receiving the future. The result is
     * available as soon as this method returns.
     */
    protected abstract ISCSISession __getSessionStub(CommKeyClassId aObject) throws Exception;

    /**
     * Running __getSessionStub in internal task named "GetSessionStubTask".
     */
    private class GetSessionStubTask_142 extends SrTask<ISCSISession> {
        private CommKeyClassId myObject;
        GetSessionStubTask_142(CommKeyClassId aObject) {
            super("GetSessionStubTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<ISCSISession> aCtrlFuture) throws Exception {
            // Sets the future straight from the return value, so a null session reaches the caller
            // as a null result.
            aCtrlFuture.set(__getSessionStub(myObject));
        }
    }

    /**
     * This function start running __getSessionStub instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<ISCSISession> getSessionStub(CommKeyClassId aObject) {
        // Queued like the others. The session is obtained on myAO, never in the caller's thread.
        return myAO.submit(new GetSessionStubTask_142(aObject));
    }

    /**
     * The implementation owns completion of aCtrlFuture.
     */
    protected abstract void __rediscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __rediscover in internal task named "RediscoverTask".
     */
    private class RediscoverTask_143 extends SrTask<Void> {
        private CommKeyClassId myObject;
        RediscoverTask_143(CommKeyClassId aObject) {
            super("RediscoverTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __rediscover.
            __rediscover(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __rediscover instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> rediscover(CommKeyClassId aObject) {
        return myAO.submit(new RediscoverTask_143(aObject));
    }

    protected abstract Void __rediscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __rediscoverFinished in internal task named "RediscoverFinishedTask".
     */
    private class RediscoverFinishedTask_144 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        RediscoverFinishedTask_144(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("RediscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with null when __rediscoverFinished returns normally.
            aCtrlFuture.set(__rediscoverFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> rediscoverFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new RediscoverFinishedTask_144(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture.
     */
    protected abstract void __manualDiscover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __manualDiscover in internal task named "ManualDiscoverTask".
     */
    private class ManualDiscoverTask_145 extends SrTask<Void> {
        private CommKeyClassId myObject;
        ManualDiscoverTask_145(CommKeyClassId aObject) {
            super("ManualDiscoverTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __manualDiscover.
            __manualDiscover(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __manualDiscover instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> manualDiscover(CommKeyClassId aObject) {
        return myAO.submit(new ManualDiscoverTask_145(aObject));
    }

    protected abstract Void __manualDiscoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __manualDiscoverFinished in internal task named "ManualDiscoverFinishedTask".
     */
    private class ManualDiscoverFinishedTask_146 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        ManualDiscoverFinishedTask_146(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("ManualDiscoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with the Void return of __manualDiscoverFinished.
            aCtrlFuture.set(__manualDiscoverFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> manualDiscoverFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new ManualDiscoverFinishedTask_146(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * The implementation owns completion of aCtrlFuture.
     */
    protected abstract void __reset(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __reset in internal task named "ResetTask".
     */
    private class ResetTask_147 extends SrTask<Void> {
        private CommKeyClassId myObject;
        ResetTask_147(CommKeyClassId aObject) {
            super("ResetTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __reset.
            __reset(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __reset instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> reset(CommKeyClassId aObject) {
        return myAO.submit(new ResetTask_147(aObject));
    }

    protected abstract Void __resetFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __resetFinished in internal task named "ResetFinishedTask".
     */
    private class ResetFinishedTask_148 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        ResetFinishedTask_148(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("ResetFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with null when __resetFinished returns normally.
            aCtrlFuture.set(__resetFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> resetFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new ResetFinishedTask_148(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Acts on the object identified by aObject, passed unchanged and possibly null. The
     * implementation owns completion of aCtrlFuture.
     */
    protected abstract void __shutdown(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

    /**
     * Running __shutdown in internal task named "ShutdownTask".
     */
    private class ShutdownTask_149 extends SrTask<Void> {
        private CommKeyClassId myObject;
        ShutdownTask_149(CommKeyClassId aObject) {
            super("ShutdownTask: CommKeyClassId Object = " + aObject +
                "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Not set here; see __shutdown.
            __shutdown(aCtrlFuture, myObject);
        }
    }

    /**
     * This function start running __shutdown instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> shutdown(CommKeyClassId aObject) {
        return myAO.submit(new ShutdownTask_149(aObject));
    }

    protected abstract Void __shutdownFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * Running __shutdownFinished in internal task named "ShutdownFinishedTask".
     */
    private class ShutdownFinishedTask_150 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        ShutdownFinishedTask_150(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
            super("ShutdownFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate +
                "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", LogicMgr_AG.this.myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // Completes this task's future with the Void return of __shutdownFinished.
            aCtrlFuture.set(__shutdownFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    public SrFuture<Void> shutdownFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new ShutdownFinishedTask_150(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * This function start running the wake-on-LAN task instead of caller.
     * The caller is only resultFuture.get().
     */
    public SrFuture<Void> wakeOnLAN(CommKeyClassId aObject) {
        return myAO.submit(new WakeOnLANTask_151(aObject));
    }

}
