/*
 * Funnels all the data manager's work through one SrActiveObject: each public entry point wraps
 * its arguments in a private SrTask subclass and submits it, returning the SrFuture that submit
 * hands back. Each task's execute calls back into a matching abstract __ hook, so a concrete
 * subclass supplies all behavior while this class only builds tasks and queues them. Hooks that
 * take an aCtrlFuture receive the task's control future untouched, because execute never sets it.
 * Hooks that return a value have that value stored into the control future by execute. Most
 * operations come in pairs: a protected ...Finished method queues a second task that carries the
 * sub-futures of the first step together with an outer future, and traps from the TrapListener
 * side enter the same queue.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.snmp.trap.TrapEvent;
import com.talbenor.nms.server.comm.snmp.trap.TrapListener;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorEvent;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;
import com.talbenor.util.alarm.HistoryAlarmData;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

/**
 *  Active object front end of the data manager: every public call is queued
 *  as a task on myAO and handled by the matching __ method.
 */
public abstract class DataMgrAO_AG
        implements TrapListener {

    /**
     * The one active object per instance that every task here is submitted to and that hands out
     * each task's index. It is built in the constructor and also backs shutdown, isShutdown and
     * setName. It is protected and not final, so a subclass can use it directly, and every later
     * submit goes to whatever object it holds at that moment.
     */
    protected SrActiveObject myAO;


    //=========================================================
    //	Constructor
    //=========================================================
    public DataMgrAO_AG() {
        // Both constructors give the active object the same starting name, "DataMgrAO", which
        // stays until setName replaces it.
        this.myAO = new SrActiveObject("DataMgrAO");
    }


    public DataMgrAO_AG(Comparator<? super Runnable> aComparator) {
        // The comparator goes straight to the active object along with the usual name. Its type
        // says it orders Runnables, so how it affects the run order of queued tasks is decided
        // inside SrActiveObject, not in this class.
        this.myAO = new SrActiveObject("DataMgrAO", aComparator);
    }


    //=========================================================
    //	shutdown
    //=========================================================
    public void shutdown() {
        // Delegates to shutdownNow on the active object. This class keeps no shutdown flag of its
        // own, and it does nothing here with tasks already queued or with the futures their
        // callers hold.
        this.myAO.shutdownNow();
    }

    public boolean isShutdown() {
        // Reads the state straight from myAO, so it also reflects a shutdown that a subclass
        // requested on myAO directly.
        return this.myAO.isShutdown();
    }


    //=========================================================
    //	setName
    //=========================================================
    public void setName(String aName) {
        // Renames the active object after construction; nothing else in this class reads the name.
        this.myAO.setName(aName);
    }


    //=========================================================
    //	load
    //=========================================================
    public SrFuture<Void> load() {
        // call the methods:
        // __load
        return this.myAO.submit(new LoadTask());
    }

    /**
     * Hook behind load(). It gets the LoadTask's control future, and since LoadTask.execute never
     * sets that future, completing it is entirely up to the implementation. An exception thrown
     * here propagates out of execute without touching the future.
     */
    protected abstract void __load(SrFuture<Void> aCtrlFuture)
            throws Exception;

    /**
     * Task with no arguments. It carries no state and exists only so that __load runs as a queued
     * task instead of inside the caller of load().
     */
    private class LoadTask
            extends SrTask<Void> {

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadTask() {
            // The label is a fixed string because there is nothing to print. The index is
            // requested from myAO while the task object is built, and that happens inside the
            // argument of submit, so it is drawn just before the task is queued.
            super("LoadTask",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex()
            );
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards aCtrlFuture unchanged. This is the void-hook pattern that every task with a
            // control-future hook uses: the task adds nothing after the call.
            DataMgrAO_AG.this.__load(aCtrlFuture);
        }
    }


    /**
     * Second step of loading, and protected, so it is meant for the subclass. It does not call
     * __loadFinished directly but queues a LoadFinishedTask, so the finishing logic runs in the
     * same queue as every other call. The future it returns belongs to the finishing task and is
     * completed with the hook's Void result.
     */
    protected SrFuture<Void> loadFinished(SrFuture<ConfigElementDataList> aLoadFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __loadFinished
        return this.myAO.submit(new LoadFinishedTask(aLoadFuture, aFuture));
    }

    /**
     * Returns Void, so a normal return can only be null, and that null becomes the finishing
     * task's result. aLoadFuture is typed with ConfigElementDataList and aFuture with Void; this
     * class passes both through without reading them.
     */
    protected abstract Void __loadFinished(SrFuture<ConfigElementDataList> aLoadFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the two futures until the task runs. Nothing here waits on them, so whether they are
     * already done when __loadFinished starts depends on when loadFinished was called.
     */
    private class LoadFinishedTask
            extends SrTask<Void> {
        /**
         * Typed differently from myFuture, so passing the two constructor arguments in swapped
         * order does not compile.
         */
        private SrFuture<ConfigElementDataList> myLoadFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadFinishedTask(SrFuture<ConfigElementDataList> aLoadFuture,
                SrFuture<Void> aFuture) {
            // Concatenation calls toString on both futures while the task is being built, so the
            // label captures their text at that moment. A null argument prints as "null", e.g.
            // "LoadFinishedTask: SrFuture<ConfigElementDataList> LoadFuture = null; SrFuture<Void>
            // Future = ..." followed by the second future's text.
            super("LoadFinishedTask: SrFuture<ConfigElementDataList> LoadFuture = " + aLoadFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myLoadFuture = aLoadFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // The value-hook pattern: whatever __loadFinished returns is set into this task's
            // control future. If the hook throws, set is never reached and the exception leaves
            // execute instead.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__loadFinished(
                            this.myLoadFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	suspendAllPolling
    //=========================================================
    public SrFuture<Void> suspendAllPolling() {
        // call the methods:
        // __suspendAllPolling
        return this.myAO.submit(new SuspendAllPollingTask());
    }

    /**
     * Hook behind suspendAllPolling. No polling group or switch id is passed, so what the
     * suspension covers is chosen wholly by the implementation, which also owns completing
     * aCtrlFuture.
     */
    protected abstract void __suspendAllPolling(SrFuture<Void> aCtrlFuture)
            throws Exception;

    /**
     * Argument-free task built like LoadTask; the public suspendAllPolling call is nothing more
     * than one submit of this object.
     */
    private class SuspendAllPollingTask
            extends SrTask<Void> {

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SuspendAllPollingTask() {
            super("SuspendAllPollingTask",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex()
            );
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Hands the control future on; nothing after the hook call completes it, so a hook
            // that returns without completing it leaves it unset by this code.
            DataMgrAO_AG.this.__suspendAllPolling(aCtrlFuture);
        }
    }


    /**
     * Queues the finishing step with the outer future first and the per-part suspend futures
     * second. The list is stored by reference, not copied, so elements added to it after this call
     * and before the task runs are seen by the hook. An empty list is passed on as it is.
     */
    protected SrFuture<Void> suspendAllPollingFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aSuspendFutures) {
        // call the methods:
        // __suspendAllPollingFinished
        return this.myAO.submit(new SuspendAllPollingFinishedTask(aFuture, aSuspendFutures));
    }

    /**
     * Receives the list exactly as the caller passed it; it may be empty, null, or hold futures
     * that are still pending, because this class checks none of those cases.
     */
    protected abstract Void __suspendAllPollingFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aSuspendFutures)
            throws Exception;

    /**
     * Carries the outer future and the list of suspend futures into the queue; both fields are
     * written only in the constructor.
     */
    private class SuspendAllPollingFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        /**
         * Same reference the caller passed. The label was already rendered in the constructor, so
         * later changes to the list show up in the hook but not in the task name.
         */
        private List<SrFuture<Void>> mySuspendFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SuspendAllPollingFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aSuspendFutures) {
            // A standard List prints its elements in brackets, so an empty ArrayList gives
            // "List<SrFuture<Void>> SuspendFutures = []" and a list of two futures gives the two
            // futures' toString texts, comma-separated, inside the brackets.
            super("SuspendAllPollingFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> SuspendFutures = " + aSuspendFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.mySuspendFutures = aSuspendFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the finishing task's future with the hook's Void result, null on a normal
            // return.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__suspendAllPollingFinished(
                            this.myFuture,
                            this.mySuspendFutures)
            );
        }
    }


    //=========================================================
    //	resumeAllPolling
    //=========================================================
    public SrFuture<Void> resumeAllPolling() {
        // call the methods:
        // __resumeAllPolling
        return this.myAO.submit(new ResumeAllPollingTask());
    }

    /**
     * Hook behind resumeAllPolling, the counterpart of __suspendAllPolling. Like it, it gets no
     * group or switch id and is left to complete the control future itself.
     */
    protected abstract void __resumeAllPolling(SrFuture<Void> aCtrlFuture)
            throws Exception;

    /**
     * Argument-free task for resumeAllPolling; it differs from SuspendAllPollingTask only in its
     * label and in which hook it calls.
     */
    private class ResumeAllPollingTask
            extends SrTask<Void> {

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ResumeAllPollingTask() {
            super("ResumeAllPollingTask",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex()
            );
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Control future passed through untouched; the hook owns its completion.
            DataMgrAO_AG.this.__resumeAllPolling(aCtrlFuture);
        }
    }


    /**
     * Queues the resume finishing step. The parameter order is outer future first, then the list,
     * which is the same order as suspendAllPollingFinished. The list reference is kept, not
     * copied.
     */
    protected SrFuture<Void> resumeAllPollingFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aResumeFutures) {
        // call the methods:
        // __resumeAllPollingFinished
        return this.myAO.submit(new ResumeAllPollingFinishedTask(aFuture, aResumeFutures));
    }

    /**
     * Gets the resume futures list as given, possibly empty or partly pending. It must return null
     * or throw, since its return type is Void.
     */
    protected abstract Void __resumeAllPollingFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aResumeFutures)
            throws Exception;

    /**
     * Carries the two arguments of resumeAllPollingFinished into the queue unchanged.
     */
    private class ResumeAllPollingFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myResumeFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ResumeAllPollingFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aResumeFutures) {
            // The label embeds both arguments' toString output as of construction. With a null
            // list the tail reads "ResumeFutures = null".
            super("ResumeAllPollingFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> ResumeFutures = " + aResumeFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myResumeFutures = aResumeFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the hook's Void return into this task's control future; an exception from the
            // hook skips the set.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__resumeAllPollingFinished(
                            this.myFuture,
                            this.myResumeFutures)
            );
        }
    }


    //=========================================================
    //	changeElement
    //=========================================================
    public SrFuture<Void> changeElement(ConfigElementData aCed) {
        // call the methods:
        // __changeElement
        return this.myAO.submit(new ChangeElementTask(aCed));
    }

    /**
     * Hook behind changeElement. It receives the control future together with the element data and
     * must complete the future itself. A null aCed is not rejected here and reaches the hook as
     * null.
     */
    protected abstract void __changeElement(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed)
            throws Exception;

    /**
     * Holds one ConfigElementData for a change request; the same field layout appears in the
     * create, remove, read and refresh tasks.
     */
    private class ChangeElementTask
            extends SrTask<Void> {
        private ConfigElementData myCed;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ChangeElementTask(ConfigElementData aCed) {
            // The element's toString is called now, when the task is built, so the label shows the
            // element as it was at the time of the call even if it is changed before the task
            // runs.
            super("ChangeElementTask: ConfigElementData Ced = " + aCed + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Hook call with the stored element; the task adds no result of its own.
            DataMgrAO_AG.this.__changeElement(aCtrlFuture, this.myCed);
        }
    }


    /**
     * Finishing step for a change. Unlike the read and refresh variants, it carries the element
     * itself as the first argument along with the outer future and the list of change futures.
     */
    protected SrFuture<Void> changeElementFinished(ConfigElementData aCed, SrFuture<Void> aFuture,
            List<SrFuture<Void>> aChangeFutures) {
        // call the methods:
        // __changeElementFinished
        return this.myAO.submit(new ChangeElementFinishedTask(aCed, aFuture, aChangeFutures));
    }

    /**
     * Receives the element, the outer future and the per-part change futures exactly as stored. It
     * must return null or throw.
     */
    protected abstract Void __changeElementFinished(ConfigElementData aCed, SrFuture<Void> aFuture,
            List<SrFuture<Void>> aChangeFutures)
            throws Exception;

    /**
     * Three-field finishing task. The fields are set once in the constructor and read only by
     * execute.
     */
    private class ChangeElementFinishedTask
            extends SrTask<Void> {
        private ConfigElementData myCed;
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myChangeFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ChangeElementFinishedTask(ConfigElementData aCed,
                SrFuture<Void> aFuture,
                List<SrFuture<Void>> aChangeFutures) {
            // All three arguments are rendered into the label at construction. For example, a null
            // element with an empty list gives "ChangeElementFinishedTask: ConfigElementData Ced =
            // null; SrFuture<Void> Future = ...; List<SrFuture<Void>> ChangeFutures = []".
            super("ChangeElementFinishedTask: ConfigElementData Ced = " + aCed + "; SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> ChangeFutures = " + aChangeFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
            this.myFuture = aFuture;
            this.myChangeFutures = aChangeFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the arguments in declaration order (element, outer future, list) and stores
            // the Void result into the task's own control future.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__changeElementFinished(
                            this.myCed,
                            this.myFuture,
                            this.myChangeFutures)
            );
        }
    }


    //=========================================================
    //	createElement
    //=========================================================
    public SrFuture<Void> createElement(ConfigElementData aCed) {
        // call the methods:
        // __createElement
        return this.myAO.submit(new CreateElementTask(aCed));
    }

    /**
     * Single-element creation hook. It shares its name with the list overload, and Java picks
     * between them by the argument's static type.
     */
    protected abstract void __createElement(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed)
            throws Exception;

    /**
     * Task for the single-element form of createElement; the list form uses CreateElementListTask.
     */
    private class CreateElementTask
            extends SrTask<Void> {
        private ConfigElementData myCed;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        CreateElementTask(ConfigElementData aCed) {
            // The element is turned into text here, once, at submit time.
            super("CreateElementTask: ConfigElementData Ced = " + aCed + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Calls the ConfigElementData overload of __createElement; the static type of myCed
            // selects it.
            DataMgrAO_AG.this.__createElement(aCtrlFuture, this.myCed);
        }
    }


    /**
     * Finishing step for a single-element creation. It is told apart from the list overload only
     * by its leading ConfigElementData parameter.
     */
    protected SrFuture<Void> createElementFinished(ConfigElementData aCed, SrFuture<Void> aFuture,
            List<SrFuture<Void>> aCreateFutures) {
        // call the methods:
        // __createElementFinished
        return this.myAO.submit(new CreateElementFinishedTask(aCed, aFuture, aCreateFutures));
    }

    /**
     * Receives the element, the outer future and the list of creation futures; a normal return can
     * only be null.
     */
    protected abstract Void __createElementFinished(ConfigElementData aCed, SrFuture<Void> aFuture,
            List<SrFuture<Void>> aCreateFutures)
            throws Exception;

    /**
     * Carries the three arguments of the single-element createElementFinished.
     */
    private class CreateElementFinishedTask
            extends SrTask<Void> {
        private ConfigElementData myCed;
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myCreateFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        CreateElementFinishedTask(ConfigElementData aCed,
                SrFuture<Void> aFuture,
                List<SrFuture<Void>> aCreateFutures) {
            // Renders the element, the outer future and the list at construction time into one
            // label string.
            super("CreateElementFinishedTask: ConfigElementData Ced = " + aCed + "; SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> CreateFutures = " + aCreateFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
            this.myFuture = aFuture;
            this.myCreateFutures = aCreateFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the Void result of the single-element finishing hook.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__createElementFinished(
                            this.myCed,
                            this.myFuture,
                            this.myCreateFutures)
            );
        }
    }


    /**
     * List overload of createElement. Because both overloads take a reference type, a bare
     * createElement(null) is ambiguous and does not compile; the caller must cast to pick one.
     */
    public SrFuture<Void> createElement(ConfigElementDataList aCedList) {
        // call the methods:
        // __createElement
        return this.myAO.submit(new CreateElementListTask(aCedList));
    }

    /**
     * List form of the creation hook. It gets the whole ConfigElementDataList and the control
     * future; an empty or null list is passed on unchecked.
     */
    protected abstract void __createElement(SrFuture<Void> aCtrlFuture,
            ConfigElementDataList aCedList)
            throws Exception;

    /**
     * Task for the list form; it holds the list reference, so changes made to the list before the
     * task runs are visible to the hook.
     */
    private class CreateElementListTask
            extends SrTask<Void> {
        private ConfigElementDataList myCedList;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        CreateElementListTask(ConfigElementDataList aCedList) {
            // The list's toString is taken when the task is built, so the label can differ from
            // the list's contents by the time the hook runs.
            super("CreateElementTask: ConfigElementDataList CedList = " + aCedList + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCedList = aCedList;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Resolves to the ConfigElementDataList overload of __createElement because myCedList
            // has that static type.
            DataMgrAO_AG.this.__createElement(aCtrlFuture, this.myCedList);
        }
    }


    /**
     * Finishing step for list creation: only the outer future and the creation futures, with no
     * element, which is how it differs from the three-argument overload.
     */
    protected SrFuture<Void> createElementFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aCreateFutures) {
        // call the methods:
        // __createElementFinished
        return this.myAO.submit(new CreateElementListFinishedTask(aFuture, aCreateFutures));
    }

    /**
     * List-creation finishing hook; it gets the futures exactly as passed and can only return null
     * or throw.
     */
    protected abstract Void __createElementFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aCreateFutures)
            throws Exception;

    /**
     * Two-field finishing task for the list form of creation.
     */
    private class CreateElementListFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myCreateFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        CreateElementListFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aCreateFutures) {
            // Renders the outer future and the list into the label when the task is constructed.
            super("CreateElementFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> CreateFutures = " + aCreateFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myCreateFutures = aCreateFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Calls the two-argument overload of __createElementFinished and sets its Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__createElementFinished(
                            this.myFuture,
                            this.myCreateFutures)
            );
        }
    }


    //=========================================================
    //	removeElement
    //=========================================================
    public SrFuture<Void> removeElement(ConfigElementData aCed) {
        // call the methods:
        // __removeElement
        return this.myAO.submit(new RemoveElementTask(aCed));
    }

    /**
     * Single-element removal hook. Completing aCtrlFuture is the implementation's job, and a null
     * element is passed through unchecked.
     */
    protected abstract void __removeElement(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed)
            throws Exception;

    /**
     * Holds the element to be removed until the task runs.
     */
    private class RemoveElementTask
            extends SrTask<Void> {
        private ConfigElementData myCed;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveElementTask(ConfigElementData aCed) {
            // Label text for the element is fixed at construction, so it shows the element as it
            // was when removeElement was called.
            super("RemoveElementTask: ConfigElementData Ced = " + aCed + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the element; nothing follows the call.
            DataMgrAO_AG.this.__removeElement(aCtrlFuture, this.myCed);
        }
    }


    /**
     * Finishing step for single-element removal. It carries the element first, like
     * changeElementFinished and the single-element createElementFinished.
     */
    protected SrFuture<Void> removeElementFinished(ConfigElementData aCed, SrFuture<Void> aFuture,
            List<SrFuture<Void>> aRemoveFutures) {
        // call the methods:
        // __removeElementFinished
        return this.myAO.submit(new RemoveElementFinishedTask(aCed, aFuture, aRemoveFutures));
    }

    /**
     * Gets the removed element, the outer future and the per-part removal futures; returns null or
     * throws.
     */
    protected abstract Void __removeElementFinished(ConfigElementData aCed, SrFuture<Void> aFuture,
            List<SrFuture<Void>> aRemoveFutures)
            throws Exception;

    /**
     * Three-field finishing task for single-element removal.
     */
    private class RemoveElementFinishedTask
            extends SrTask<Void> {
        private ConfigElementData myCed;
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myRemoveFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveElementFinishedTask(ConfigElementData aCed,
                SrFuture<Void> aFuture,
                List<SrFuture<Void>> aRemoveFutures) {
            // Renders all three arguments at construction; a list holding two futures shows both
            // inside brackets after "RemoveFutures = ".
            super("RemoveElementFinishedTask: ConfigElementData Ced = " + aCed + "; SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> RemoveFutures = " + aRemoveFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
            this.myFuture = aFuture;
            this.myRemoveFutures = aRemoveFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the hook's null result into this task's control future.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__removeElementFinished(
                            this.myCed,
                            this.myFuture,
                            this.myRemoveFutures)
            );
        }
    }


    /**
     * List overload of removeElement. As with createElement, a bare null argument cannot choose
     * between the overloads and does not compile.
     */
    public SrFuture<Void> removeElement(ConfigElementDataList aCedList) {
        // call the methods:
        // __removeElement
        return this.myAO.submit(new RemoveElementListTask(aCedList));
    }

    /**
     * List form of the removal hook; it receives the list reference as stored by the task.
     */
    protected abstract void __removeElement(SrFuture<Void> aCtrlFuture,
            ConfigElementDataList aCedList)
            throws Exception;

    /**
     * Task for list removal; it keeps the list by reference.
     */
    private class RemoveElementListTask
            extends SrTask<Void> {
        private ConfigElementDataList myCedList;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveElementListTask(ConfigElementDataList aCedList) {
            // The list's text is captured once, here.
            super("RemoveElementTask: ConfigElementDataList CedList = " + aCedList + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCedList = aCedList;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // The static type of myCedList selects the list overload of __removeElement.
            DataMgrAO_AG.this.__removeElement(aCtrlFuture, this.myCedList);
        }
    }


    /**
     * Two-argument finishing step for list removal; the missing element parameter is what
     * separates it from the other overload.
     */
    protected SrFuture<Void> removeElementFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aRemoveFutures) {
        // call the methods:
        // __removeElementFinished
        return this.myAO.submit(new RemoveElementListFinishedTask(aFuture, aRemoveFutures));
    }

    /**
     * List-removal finishing hook; a normal return can only be null.
     */
    protected abstract Void __removeElementFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aRemoveFutures)
            throws Exception;

    /**
     * Carries the outer future and the removal futures for the list form.
     */
    private class RemoveElementListFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myRemoveFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveElementListFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aRemoveFutures) {
            // Both arguments go into the label as text at construction time.
            super("RemoveElementFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> RemoveFutures = " + aRemoveFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myRemoveFutures = aRemoveFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Calls the two-argument __removeElementFinished and sets its Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__removeElementFinished(
                            this.myFuture,
                            this.myRemoveFutures)
            );
        }
    }


    //=========================================================
    //	readElement
    //=========================================================
    public SrFuture<Void> readElement(ConfigElementData aCed) {
        // call the methods:
        // __readElement
        return this.myAO.submit(new ReadElementTask(aCed));
    }

    /**
     * Hook behind readElement. Although the public call returns only a Void future, any data that
     * is read has to reach the caller through other means, because this future can only carry
     * null.
     */
    protected abstract void __readElement(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed)
            throws Exception;

    /**
     * Holds the element to be read.
     */
    private class ReadElementTask
            extends SrTask<Void> {
        private ConfigElementData myCed;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ReadElementTask(ConfigElementData aCed) {
            // The element is rendered into the label at construction.
            super("ReadElementTask: ElementData Ced = " + aCed + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and element; completion is left to the hook.
            DataMgrAO_AG.this.__readElement(aCtrlFuture, this.myCed);
        }
    }


    /**
     * Finishing step for a read. It does not carry the element, only the outer future and the list
     * of read futures.
     */
    protected SrFuture<Void> readElementFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aReadFutures) {
        // call the methods:
        // __readElementFinished
        return this.myAO.submit(new ReadElementFinishedTask(aFuture, aReadFutures));
    }

    /**
     * Read finishing hook; it sees the futures as passed and returns null or throws.
     */
    protected abstract Void __readElementFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aReadFutures)
            throws Exception;

    /**
     * Two-field finishing task for readElement.
     */
    private class ReadElementFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myReadFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ReadElementFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aReadFutures) {
            // An empty read-futures list shows in the label as "ReadFutures = []".
            super("ReadElementFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> ReadFutures = " + aReadFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myReadFutures = aReadFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Sets the hook's Void result into the finishing task's control future.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__readElementFinished(
                            this.myFuture,
                            this.myReadFutures)
            );
        }
    }


    //=========================================================
    //	readElementFields
    //=========================================================
    public SrFuture<Void> readElementFields(ConfigElementData aCed) {
        // call the methods:
        // __readElementFields
        return this.myAO.submit(new ReadElementFieldsTask(aCed));
    }

    /**
     * Hook behind readElementFields; it has the same shape as __readElement and owns completing
     * the control future.
     */
    protected abstract void __readElementFields(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed)
            throws Exception;

    /**
     * Holds the element whose fields are to be read.
     */
    private class ReadElementFieldsTask
            extends SrTask<Void> {
        private ConfigElementData myCed;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ReadElementFieldsTask(ConfigElementData aCed) {
            // The label embeds the element's toString as of this moment.
            super("ReadElementFieldsTask: ConfigElementData Ced = " + aCed + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the control future and element to the hook unchanged.
            DataMgrAO_AG.this.__readElementFields(aCtrlFuture, this.myCed);
        }
    }


    /**
     * Finishing step for a field read: the outer future plus the per-part field-read futures, with
     * no element.
     */
    protected SrFuture<Void> readElementFieldsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aReadFieldsFutures) {
        // call the methods:
        // __readElementFieldsFinished
        return this.myAO.submit(new ReadElementFieldsFinishedTask(aFuture, aReadFieldsFutures));
    }

    /**
     * Field-read finishing hook; a normal return can only be null.
     */
    protected abstract Void __readElementFieldsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aReadFieldsFutures)
            throws Exception;

    /**
     * Carries the two arguments of readElementFieldsFinished.
     */
    private class ReadElementFieldsFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myReadFieldsFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ReadElementFieldsFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aReadFieldsFutures) {
            // Renders both arguments into the label when the task is built.
            super("ReadElementFieldsFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> ReadFieldsFutures = " + aReadFieldsFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myReadFieldsFutures = aReadFieldsFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the Void result of the field-read finishing hook.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__readElementFieldsFinished(
                            this.myFuture,
                            this.myReadFieldsFutures)
            );
        }
    }


    //=========================================================
    //	refreshTableFields
    //=========================================================
    public SrFuture<Void> refreshTableFields(ConfigElementData aCed) {
        // call the methods:
        // __refreshTableFields
        return this.myAO.submit(new RefreshTableFieldsTask(aCed));
    }

    /**
     * Hook behind refreshTableFields. It gets the control future and element, and this class does
     * nothing further with either.
     */
    protected abstract void __refreshTableFields(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed)
            throws Exception;

    /**
     * Holds the element for a table-field refresh.
     */
    private class RefreshTableFieldsTask
            extends SrTask<Void> {
        private ConfigElementData myCed;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RefreshTableFieldsTask(ConfigElementData aCed) {
            // The element's text is fixed into the label at submit time.
            super("RefreshTableFieldsTask: ConfigElementData Ced = " + aCed + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Control future passed on; no result is set by the task.
            DataMgrAO_AG.this.__refreshTableFields(aCtrlFuture, this.myCed);
        }
    }


    /**
     * Finishing step for a refresh, with the outer future and the list of refresh futures only.
     */
    protected SrFuture<Void> refreshTableFieldsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aRefreshFieldsFutures) {
        // call the methods:
        // __refreshTableFieldsFinished
        return this.myAO.submit(new RefreshTableFieldsFinishedTask(aFuture, aRefreshFieldsFutures));
    }

    /**
     * Refresh finishing hook; its Void return becomes the finishing task's result.
     */
    protected abstract Void __refreshTableFieldsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aRefreshFieldsFutures)
            throws Exception;

    /**
     * Two-field finishing task for refreshTableFields.
     */
    private class RefreshTableFieldsFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myRefreshFieldsFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RefreshTableFieldsFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aRefreshFieldsFutures) {
            // The label embeds both futures' text as of construction.
            super("RefreshTableFieldsFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> RefreshFieldsFutures = " + aRefreshFieldsFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myRefreshFieldsFutures = aRefreshFieldsFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Sets the hook's result, null on a normal return.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__refreshTableFieldsFinished(
                            this.myFuture,
                            this.myRefreshFieldsFutures)
            );
        }
    }


    //=========================================================
    //	executeVolumeOperation
    //=========================================================
    public SrFuture<Void> executeVolumeOperation(ConfigElementData aCed, VolumeOperationType aOperType) {
        // call the methods:
        // __executeVolumeOperation
        return this.myAO.submit(new ExecuteVolumeOperationTask(aCed, aOperType));
    }

    /**
     * Hook behind executeVolumeOperation. It gets the element and a VolumeOperationType, and
     * either may be null since nothing here checks them.
     */
    protected abstract void __executeVolumeOperation(SrFuture<Void> aCtrlFuture,
            ConfigElementData aCed, VolumeOperationType aOperType)
            throws Exception;

    /**
     * Carries the element and the operation type together, so the hook sees the pair exactly as
     * they were passed to executeVolumeOperation.
     */
    private class ExecuteVolumeOperationTask
            extends SrTask<Void> {
        private ConfigElementData myCed;
        private VolumeOperationType myOperType;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ExecuteVolumeOperationTask(ConfigElementData aCed, VolumeOperationType aOperType) {
            // Both values are rendered at construction; for example, a null operation type shows
            // as "VolumeOperationType OperType = null".
            super("ExecuteVolumeOperationTask: ConfigElementData Ced = " + aCed + "; VolumeOperationType OperType = " + aOperType + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCed = aCed;
            this.myOperType = aOperType;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the control future first, then the element and the operation type, matching
            // the hook's parameter order.
            DataMgrAO_AG.this.__executeVolumeOperation(aCtrlFuture, this.myCed, this.myOperType);
        }
    }


    /**
     * Finishing step for a volume operation: the outer future and the per-part operation futures,
     * without the element or type.
     */
    protected SrFuture<Void> executeVolumeOperationFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aOperateFutures) {
        // call the methods:
        // __executeVolumeOperationFinished
        return this.myAO.submit(new ExecuteVolumeOperationFinishedTask(aFuture, aOperateFutures));
    }

    /**
     * Volume-operation finishing hook; it returns null or throws.
     */
    protected abstract Void __executeVolumeOperationFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aOperateFutures)
            throws Exception;

    /**
     * Two-field finishing task for executeVolumeOperation.
     */
    private class ExecuteVolumeOperationFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myOperateFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ExecuteVolumeOperationFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aOperateFutures) {
            // Renders both arguments into the label at construction.
            super("ExecuteVolumeOperationFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> OperateFutures = " + aOperateFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myOperateFutures = aOperateFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the Void result into this task's control future.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__executeVolumeOperationFinished(
                            this.myFuture,
                            this.myOperateFutures)
            );
        }
    }


    //=========================================================
    //	executeOperations
    //=========================================================
    public SrFuture<Void> executeOperations(ElementOperationList aOperationsList) {
        // call the methods:
        // __executeOperations
        return this.myAO.submit(new ExecuteOperationsTask(aOperationsList));
    }

    /**
     * Hook behind executeOperations. It receives the whole ElementOperationList at once, so the
     * entire batch is handled inside one task.
     */
    protected abstract void __executeOperations(SrFuture<Void> aCtrlFuture,
            ElementOperationList aOperationsList)
            throws Exception;

    /**
     * Holds the operation list by reference until the task runs.
     */
    private class ExecuteOperationsTask
            extends SrTask<Void> {
        private ElementOperationList myOperationsList;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ExecuteOperationsTask(ElementOperationList aOperationsList) {
            // The list's text is captured into the label when the task is built.
            super("ExecuteOperationsTask: ElementOperationList OperationsList = " + aOperationsList + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myOperationsList = aOperationsList;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the operation list; completion is left to the hook.
            DataMgrAO_AG.this.__executeOperations(aCtrlFuture, this.myOperationsList);
        }
    }


    /**
     * Finishing step for a batch of operations: the outer future and one list of futures for the
     * batch.
     */
    protected SrFuture<Void> executeOperationsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aOperationListFutures) {
        // call the methods:
        // __executeOperationsFinished
        return this.myAO.submit(new ExecuteOperationsFinishedTask(aFuture, aOperationListFutures));
    }

    /**
     * Batch finishing hook; its Void return becomes the finishing task's result.
     */
    protected abstract Void __executeOperationsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aOperationListFutures)
            throws Exception;

    /**
     * Two-field finishing task for executeOperations.
     */
    private class ExecuteOperationsFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myOperationListFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ExecuteOperationsFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aOperationListFutures) {
            // Both arguments are rendered at construction time.
            super("ExecuteOperationsFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> OperationListFutures = " + aOperationListFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myOperationListFutures = aOperationListFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Sets the batch finishing hook's result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__executeOperationsFinished(
                            this.myFuture,
                            this.myOperationListFutures)
            );
        }
    }


    //=========================================================
    //	discover
    //=========================================================
    public SrFuture<Void> discover(CommKeyClassId aVswitchId) {
        // call the methods:
        // __discover
        return this.myAO.submit(new DiscoverTask(aVswitchId));
    }

    /**
     * Hook behind discover, keyed by a CommKeyClassId. A null id is passed on unchecked, and the
     * hook owns the control future.
     */
    protected abstract void __discover(SrFuture<Void> aCtrlFuture, CommKeyClassId aVswitchId)
            throws Exception;

    /**
     * Holds the switch id to discover.
     */
    private class DiscoverTask
            extends SrTask<Void> {
        private CommKeyClassId myVswitchId;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        DiscoverTask(CommKeyClassId aVswitchId) {
            // The id's toString is taken when the task is built.
            super("DiscoverTask: CommKeyClassId VswitchId = " + aVswitchId + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myVswitchId = aVswitchId;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the control future and the id to the hook.
            DataMgrAO_AG.this.__discover(aCtrlFuture, this.myVswitchId);
        }
    }


    /**
     * Finishing step for discovery. Both parameters are SrFuture<Void>, so a call that swaps them
     * still compiles; the order is the discovery future first, then the outer future.
     */
    protected SrFuture<Void> discoverFinished(SrFuture<Void> aDiscoverFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __discoverFinished
        return this.myAO.submit(new DiscoverFinishedTask(aDiscoverFuture, aFuture));
    }

    /**
     * Discovery finishing hook; it receives the two Void futures in that same order and returns
     * null or throws.
     */
    protected abstract Void __discoverFinished(SrFuture<Void> aDiscoverFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the discovery future and the outer future; both have the same type, so only their
     * field names tell them apart.
     */
    private class DiscoverFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myDiscoverFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        DiscoverFinishedTask(SrFuture<Void> aDiscoverFuture,
                SrFuture<Void> aFuture) {
            // The label names each future, so a swapped argument order can be seen there as the
            // two texts appearing under the wrong names.
            super("DiscoverFinishedTask: SrFuture<Void> DiscoverFuture = " + aDiscoverFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myDiscoverFuture = aDiscoverFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the discovery future first, matching __discoverFinished, and stores the Void
            // result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__discoverFinished(
                            this.myDiscoverFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	addDbErrorListener
    //=========================================================
    public SrFuture<Void> addDbErrorListener(DbErrorListener aListener) {
        // call the methods:
        // __addDbErrorListener
        return this.myAO.submit(new AddDbErrorListenerTask(aListener));
    }

    /**
     * Adds a DB error listener. It returns Void instead of taking a control future, so execute
     * completes the task's future with the return value, null on success.
     */
    protected abstract Void __addDbErrorListener(DbErrorListener aListener)
            throws Exception;

    /**
     * Carries one listener; adding and removing are separate tasks, so the set of listeners at any
     * moment depends on the order myAO runs them, which a comparator given to the constructor can
     * affect.
     */
    private class AddDbErrorListenerTask
            extends SrTask<Void> {
        private DbErrorListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        AddDbErrorListenerTask(DbErrorListener aListener) {
            super("AddDbErrorListenerTask: DbErrorListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Value-hook pattern: the future is completed with the hook's return. An exception
            // from the hook skips the set and leaves execute.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__addDbErrorListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	removeDbErrorListener
    //=========================================================
    public SrFuture<Void> removeDbErrorListener(DbErrorListener aListener) {
        // call the methods:
        // __removeDbErrorListener
        return this.myAO.submit(new RemoveDbErrorListenerTask(aListener));
    }

    /**
     * Removes a DB error listener, using the same value-return pattern as the add hook.
     */
    protected abstract Void __removeDbErrorListener(DbErrorListener aListener)
            throws Exception;

    private class RemoveDbErrorListenerTask
            extends SrTask<Void> {
        private DbErrorListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveDbErrorListenerTask(DbErrorListener aListener) {
            super("RemoveDbErrorListenerTask: DbErrorListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the removal task's future with the hook's null return.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__removeDbErrorListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	sendDBErrorEvent
    //=========================================================
    public SrFuture<Void> sendDBErrorEvent(DbErrorEvent aEvent) {
        // call the methods:
        // __sendDBErrorEvent
        return this.myAO.submit(new SendDBErrorEventTask(aEvent));
    }

    /**
     * Delivers a DbErrorEvent to the implementation. It runs as a queued task, so the caller of
     * sendDBErrorEvent returns before any listener is reached.
     */
    protected abstract Void __sendDBErrorEvent(DbErrorEvent aEvent)
            throws Exception;

    private class SendDBErrorEventTask
            extends SrTask<Void> {
        private DbErrorEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SendDBErrorEventTask(DbErrorEvent aEvent) {
            // The event's text is taken at construction, so later changes to the event do not show
            // in the label.
            super("SendDBErrorEventTask: DbErrorEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Sets the future once the hook has returned, so it is completed only after
            // __sendDBErrorEvent has finished its work.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__sendDBErrorEvent(this.myEvent)
            );
        }
    }


    //=========================================================
    //	addErrorListener
    //=========================================================
    public SrFuture<Void> addErrorListener(ErrorListener aListener) {
        // call the methods:
        // __addErrorListener
        return this.myAO.submit(new AddErrorListenerTask(aListener));
    }

    /**
     * Registers a general ErrorListener; it returns Void, and execute stores that null into the
     * task's future.
     */
    protected abstract Void __addErrorListener(ErrorListener aListener)
            throws Exception;

    private class AddErrorListenerTask
            extends SrTask<Void> {
        private ErrorListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        AddErrorListenerTask(ErrorListener aListener) {
            super("AddErrorListenerTask: ErrorListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the add task with the hook's return value.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__addErrorListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	removeErrorListener
    //=========================================================
    public SrFuture<Void> removeErrorListener(ErrorListener aListener) {
        // call the methods:
        // __removeErrorListener
        return this.myAO.submit(new RemoveErrorListenerTask(aListener));
    }

    /**
     * Unregisters a general ErrorListener with the same value-return pattern.
     */
    protected abstract Void __removeErrorListener(ErrorListener aListener)
            throws Exception;

    private class RemoveErrorListenerTask
            extends SrTask<Void> {
        private ErrorListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveErrorListenerTask(ErrorListener aListener) {
            super("RemoveErrorListenerTask: ErrorListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the removal hook's null result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__removeErrorListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	sendFatalConfigurationError
    //=========================================================
    public SrFuture<Void> sendFatalConfigurationError(ErrorEvent aEvent) {
        // call the methods:
        // __sendFatalConfigurationError
        return this.myAO.submit(new SendFatalConfigurationErrorTask(aEvent));
    }

    /**
     * Hook for a fatal configuration error. It takes an ErrorEvent like __sendConfigurationError,
     * and the two differ only in which hook the implementation runs.
     */
    protected abstract Void __sendFatalConfigurationError(ErrorEvent aEvent)
            throws Exception;

    private class SendFatalConfigurationErrorTask
            extends SrTask<Void> {
        private ErrorEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SendFatalConfigurationErrorTask(ErrorEvent aEvent) {
            // The label distinguishes the fatal path by its task name; the event text itself comes
            // from the event's toString.
            super("SendFatalConfigurationErrorTask: ErrorEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the future only after the fatal-error hook returns; if it throws, the
            // future is left unset by this code.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__sendFatalConfigurationError(this.myEvent)
            );
        }
    }


    //=========================================================
    //	sendConfigurationError
    //=========================================================
    public SrFuture<Void> sendConfigurationError(ErrorEvent aEvent) {
        // call the methods:
        // __sendConfigurationError
        return this.myAO.submit(new SendConfigurationErrorTask(aEvent));
    }

    /**
     * Hook for a non-fatal configuration error; it shares its parameter type with the fatal
     * variant.
     */
    protected abstract Void __sendConfigurationError(ErrorEvent aEvent)
            throws Exception;

    private class SendConfigurationErrorTask
            extends SrTask<Void> {
        private ErrorEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SendConfigurationErrorTask(ErrorEvent aEvent) {
            super("SendConfigurationErrorTask: ErrorEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the Void result of __sendConfigurationError.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__sendConfigurationError(this.myEvent)
            );
        }
    }


    //=========================================================
    //	addEventListener
    //=========================================================
    public SrFuture<Void> addEventListener(DataMgrListener aListener) {
        // call the methods:
        // __addEventListener
        return this.myAO.submit(new AddEventListenerTask(aListener));
    }

    /**
     * Registers a DataMgrListener through the value-return pattern; a null listener is queued and
     * handed to the hook as null.
     */
    protected abstract Void __addEventListener(DataMgrListener aListener)
            throws Exception;

    private class AddEventListenerTask
            extends SrTask<Void> {
        private DataMgrListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        AddEventListenerTask(DataMgrListener aListener) {
            super("AddEventListenerTask: DataMgrListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the add task with the hook's result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__addEventListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	removeEventListener
    //=========================================================
    public SrFuture<Void> removeEventListener(DataMgrListener aListener) {
        // call the methods:
        // __removeEventListener
        return this.myAO.submit(new RemoveEventListenerTask(aListener));
    }

    /**
     * Unregisters a DataMgrListener; it returns null or throws.
     */
    protected abstract Void __removeEventListener(DataMgrListener aListener)
            throws Exception;

    private class RemoveEventListenerTask
            extends SrTask<Void> {
        private DataMgrListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveEventListenerTask(DataMgrListener aListener) {
            super("RemoveEventListenerTask: DataMgrListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the removal hook's result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__removeEventListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	sendEvent
    //=========================================================
    public SrFuture<Void> sendEvent(SrEvent aEvent) {
        // call the methods:
        // __sendEvent
        return this.myAO.submit(new SendEventTask(aEvent));
    }

    /**
     * Delivers a generic SrEvent. The future completes only after the hook returns, so waiting on
     * it waits for the delivery itself.
     */
    protected abstract Void __sendEvent(SrEvent aEvent)
            throws Exception;

    private class SendEventTask
            extends SrTask<Void> {
        private SrEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SendEventTask(SrEvent aEvent) {
            // The event is rendered into the label when sendEvent is called, not when the task
            // runs.
            super("SendEventTask: SrEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Sets the Void result of __sendEvent.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__sendEvent(this.myEvent)
            );
        }
    }


    //=========================================================
    //	addSnmpErrorListener
    //=========================================================
    public SrFuture<Void> addSnmpErrorListener(SnmpErrorListener aListener) {
        // call the methods:
        // __addSnmpErrorListener
        return this.myAO.submit(new AddSnmpErrorListenerTask(aListener));
    }

    /**
     * Registers an SnmpErrorListener using the value-return pattern.
     */
    protected abstract Void __addSnmpErrorListener(SnmpErrorListener aListener)
            throws Exception;

    private class AddSnmpErrorListenerTask
            extends SrTask<Void> {
        private SnmpErrorListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        AddSnmpErrorListenerTask(SnmpErrorListener aListener) {
            super("AddSnmpErrorListenerTask: SnmpErrorListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the add task with the hook's return.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__addSnmpErrorListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	removeSnmpErrorListener
    //=========================================================
    public SrFuture<Void> removeSnmpErrorListener(SnmpErrorListener aListener) {
        // call the methods:
        // __removeSnmpErrorListener
        return this.myAO.submit(new RemoveSnmpErrorListenerTask(aListener));
    }

    /**
     * Unregisters an SnmpErrorListener.
     */
    protected abstract Void __removeSnmpErrorListener(SnmpErrorListener aListener)
            throws Exception;

    private class RemoveSnmpErrorListenerTask
            extends SrTask<Void> {
        private SnmpErrorListener myListener;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        RemoveSnmpErrorListenerTask(SnmpErrorListener aListener) {
            super("RemoveSnmpErrorListenerTask: SnmpErrorListener Listener = " + aListener + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the removal hook's null result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__removeSnmpErrorListener(this.myListener)
            );
        }
    }


    //=========================================================
    //	sendSnmpErrorEvent
    //=========================================================
    public SrFuture<Void> sendSnmpErrorEvent(SnmpErrorEvent aEvent) {
        // call the methods:
        // __sendSnmpErrorEvent
        return this.myAO.submit(new SendSnmpErrorEventTask(aEvent));
    }

    /**
     * Delivers an SnmpErrorEvent as an error. sendSnmpTimeOutEvent takes the same event type, so
     * which hook runs, and not the event class, tells the implementation which case it is in.
     */
    protected abstract Void __sendSnmpErrorEvent(SnmpErrorEvent aEvent)
            throws Exception;

    private class SendSnmpErrorEventTask
            extends SrTask<Void> {
        private SnmpErrorEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SendSnmpErrorEventTask(SnmpErrorEvent aEvent) {
            super("SendSnmpErrorEventTask: SnmpErrorEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Completes the future after the error hook returns.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__sendSnmpErrorEvent(this.myEvent)
            );
        }
    }


    //=========================================================
    //	sendSnmpTimeOutEvent
    //=========================================================
    public SrFuture<Void> sendSnmpTimeOutEvent(SnmpErrorEvent aEvent) {
        // call the methods:
        // __sendSnmpTimeOutEvent
        return this.myAO.submit(new SendSnmpTimeOutEventTask(aEvent));
    }

    /**
     * Timeout counterpart of __sendSnmpErrorEvent; it uses the same event type but a separate hook
     * and task label.
     */
    protected abstract Void __sendSnmpTimeOutEvent(SnmpErrorEvent aEvent)
            throws Exception;

    private class SendSnmpTimeOutEventTask
            extends SrTask<Void> {
        private SnmpErrorEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SendSnmpTimeOutEventTask(SnmpErrorEvent aEvent) {
            super("SendSnmpTimeOutEventTask: SnmpErrorEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the timeout hook's Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__sendSnmpTimeOutEvent(this.myEvent)
            );
        }
    }


    //=========================================================
    //	trapReceived
    //=========================================================
    @Override
    public SrFuture<Void> trapReceived(TrapEvent aEvent) {
        // call the methods:
        // __trapReceived
        return this.myAO.submit(new TrapReceivedTask(aEvent));
    }

    /**
     * Hook behind trapReceived, the TrapListener entry point. Traps are queued on the same myAO as
     * every other call here, and the hook owns the control future.
     */
    protected abstract void __trapReceived(SrFuture<Void> aCtrlFuture,
            TrapEvent aEvent)
            throws Exception;

    /**
     * Holds one TrapEvent until the queued task runs.
     */
    private class TrapReceivedTask
            extends SrTask<Void> {
        private TrapEvent myEvent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        TrapReceivedTask(TrapEvent aEvent) {
            // The trap's text goes into the label at receipt time.
            super("TrapReceivedTask: TrapEvent Event = " + aEvent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the trap; nothing completes it after the call.
            DataMgrAO_AG.this.__trapReceived(aCtrlFuture, this.myEvent);
        }
    }


    /**
     * Finishing step for a trap. Both futures are SrFuture<Void>, the trap-handling future first
     * and the outer future second, and the compiler cannot catch them being swapped.
     */
    protected SrFuture<Void> trapReceivedFinished(SrFuture<Void> aHandleTrapFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __trapReceivedFinished
        return this.myAO.submit(new TrapReceivedFinishedTask(aHandleTrapFuture, aFuture));
    }

    /**
     * Trap finishing hook, taking the futures in the same order; it returns null or throws.
     */
    protected abstract Void __trapReceivedFinished(SrFuture<Void> aHandleTrapFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the trap-handling future and the outer future; both share one type.
     */
    private class TrapReceivedFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myHandleTrapFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        TrapReceivedFinishedTask(SrFuture<Void> aHandleTrapFuture,
                SrFuture<Void> aFuture) {
            // The label shows each future under its own name, which makes a swapped order visible
            // there.
            super("TrapReceivedFinishedTask: SrFuture<Void> HandleTrapFuture = " + aHandleTrapFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myHandleTrapFuture = aHandleTrapFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the handling future first and stores the Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__trapReceivedFinished(
                            this.myHandleTrapFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	startPollingProcess
    //=========================================================
    public SrFuture<Void> startPollingProcess(CommKeyClassId aVswitchId) {
        // call the methods:
        // __startPollingProcess
        return this.myAO.submit(new StartPollingProcessTask(aVswitchId));
    }

    /**
     * Hook behind startPollingProcess for one switch id; it owns the control future and receives
     * the id unchecked.
     */
    protected abstract void __startPollingProcess(SrFuture<Void> aCtrlFuture,
            CommKeyClassId aVswitchId)
            throws Exception;

    /**
     * Holds the switch id for starting the polling process.
     */
    private class StartPollingProcessTask
            extends SrTask<Void> {
        private CommKeyClassId myVswitchId;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        StartPollingProcessTask(CommKeyClassId aVswitchId) {
            // The id is rendered into the label when the task is built.
            super("StartPollingProcessTask: CommKeyClassId VswitchId = " + aVswitchId + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myVswitchId = aVswitchId;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the id.
            DataMgrAO_AG.this.__startPollingProcess(aCtrlFuture, this.myVswitchId);
        }
    }


    /**
     * Finishing step for startPollingProcess: the process future first and the outer future
     * second, both SrFuture<Void>.
     */
    protected SrFuture<Void> startPollingProcessFinished(SrFuture<Void> aStartPollingProcessFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __startPollingProcessFinished
        return this.myAO.submit(new StartPollingProcessFinishedTask(aStartPollingProcessFuture, aFuture));
    }

    /**
     * Matching finishing hook; it returns null or throws.
     */
    protected abstract Void __startPollingProcessFinished(SrFuture<Void> aStartPollingProcessFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Two same-typed futures, told apart only by their field names.
     */
    private class StartPollingProcessFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myStartPollingProcessFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        StartPollingProcessFinishedTask(SrFuture<Void> aStartPollingProcessFuture,
                SrFuture<Void> aFuture) {
            // Each future is labelled by name at construction.
            super("StartPollingProcessFinishedTask: SrFuture<Void> StartPollingProcessFuture = " + aStartPollingProcessFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myStartPollingProcessFuture = aStartPollingProcessFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the process future first, as the hook declares, and sets the result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__startPollingProcessFinished(
                            this.myStartPollingProcessFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	startPolling
    //=========================================================
    public SrFuture<Void> startPolling(PollingGroupType aPollingType, CommKeyClassId aVswitchId) {
        // call the methods:
        // __startPolling
        return this.myAO.submit(new StartPollingTask(aPollingType, aVswitchId));
    }

    /**
     * Hook behind startPolling. It gets a PollingGroupType and a switch id, either of which may be
     * null because nothing here checks them.
     */
    protected abstract void __startPolling(SrFuture<Void> aCtrlFuture,
            PollingGroupType aPollingType, CommKeyClassId aVswitchId)
            throws Exception;

    /**
     * Holds the polling group and the switch id together.
     */
    private class StartPollingTask
            extends SrTask<Void> {
        private PollingGroupType myPollingType;
        private CommKeyClassId myVswitchId;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        StartPollingTask(PollingGroupType aPollingType, CommKeyClassId aVswitchId) {
            // Both values are rendered into the label; a null group prints as "PollingType =
            // null".
            super("StartPollingTask: PollingGroupType PollingType = " + aPollingType + "; CommKeyClassId VswitchId = " + aVswitchId + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myPollingType = aPollingType;
            this.myVswitchId = aVswitchId;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the group before the id, matching the hook's parameter order.
            DataMgrAO_AG.this.__startPolling(aCtrlFuture, this.myPollingType, this.myVswitchId);
        }
    }


    /**
     * Finishing step for startPolling: the start future first and the outer future second, both of
     * the same type.
     */
    protected SrFuture<Void> startPollingFinished(SrFuture<Void> aStartPollingFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __startPollingFinished
        return this.myAO.submit(new StartPollingFinishedTask(aStartPollingFuture, aFuture));
    }

    /**
     * startPolling finishing hook; a normal return can only be null.
     */
    protected abstract Void __startPollingFinished(SrFuture<Void> aStartPollingFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the two same-typed futures for startPollingFinished.
     */
    private class StartPollingFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myStartPollingFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        StartPollingFinishedTask(SrFuture<Void> aStartPollingFuture,
                SrFuture<Void> aFuture) {
            // The label records both futures under their own names.
            super("StartPollingFinishedTask: SrFuture<Void> StartPollingFuture = " + aStartPollingFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myStartPollingFuture = aStartPollingFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Calls the hook with the start future first and sets its Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__startPollingFinished(
                            this.myStartPollingFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	stopPolling
    //=========================================================
    public SrFuture<Void> stopPolling(PollingGroupType aPollingType, CommKeyClassId aVswitchId) {
        // call the methods:
        // __stopPolling
        return this.myAO.submit(new StopPollingTask(aPollingType, aVswitchId));
    }

    /**
     * Hook behind stopPolling, shaped like __startPolling with a group and a switch id; the
     * control future is left to the hook.
     */
    protected abstract void __stopPolling(SrFuture<Void> aCtrlFuture,
            PollingGroupType aPollingType, CommKeyClassId aVswitchId)
            throws Exception;

    /**
     * Holds the group and the id for a stop request.
     */
    private class StopPollingTask
            extends SrTask<Void> {
        private PollingGroupType myPollingType;
        private CommKeyClassId myVswitchId;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        StopPollingTask(PollingGroupType aPollingType, CommKeyClassId aVswitchId) {
            // The group and id text are fixed into the label at construction.
            super("StopPollingTask: PollingGroupType PollingType = " + aPollingType + "; CommKeyClassId VswitchId = " + aVswitchId + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myPollingType = aPollingType;
            this.myVswitchId = aVswitchId;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the group and then the id, the same order as __startPolling.
            DataMgrAO_AG.this.__stopPolling(aCtrlFuture, this.myPollingType, this.myVswitchId);
        }
    }


    /**
     * Finishing step for stopPolling: the stop future first and the outer future second.
     */
    protected SrFuture<Void> stopPollingFinished(SrFuture<Void> aStopPollingFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __stopPollingFinished
        return this.myAO.submit(new StopPollingFinishedTask(aStopPollingFuture, aFuture));
    }

    /**
     * stopPolling finishing hook; it returns null or throws.
     */
    protected abstract Void __stopPollingFinished(SrFuture<Void> aStopPollingFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Two same-typed futures carried into the queue.
     */
    private class StopPollingFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myStopPollingFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        StopPollingFinishedTask(SrFuture<Void> aStopPollingFuture,
                SrFuture<Void> aFuture) {
            // Both futures are rendered by name in the label.
            super("StopPollingFinishedTask: SrFuture<Void> StopPollingFuture = " + aStopPollingFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myStopPollingFuture = aStopPollingFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the stop future first and stores the result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__stopPollingFinished(
                            this.myStopPollingFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	attachIdentityToTargetACL
    //=========================================================
    public SrFuture<Void> attachIdentityToTargetACL(ConfigElementData aIdentityCed,
            CommKeyClassId aTargetId) {
        // call the methods:
        // __attachIdentityToTargetACL
        return this.myAO.submit(new AttachIdentityToTargetACLTask(aIdentityCed, aTargetId));
    }

    /**
     * Hook behind attachIdentityToTargetACL. It gets the identity's element data and the target
     * id, with no checks on either here.
     */
    protected abstract void __attachIdentityToTargetACL(SrFuture<Void> aCtrlFuture,
            ConfigElementData aIdentityCed, CommKeyClassId aTargetId)
            throws Exception;

    /**
     * Holds the identity element and the target id together.
     */
    private class AttachIdentityToTargetACLTask
            extends SrTask<Void> {
        private ConfigElementData myIdentityCed;
        private CommKeyClassId myTargetId;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        AttachIdentityToTargetACLTask(ConfigElementData aIdentityCed, CommKeyClassId aTargetId) {
            // Both arguments are rendered into the label at construction.
            super("AttachIdentityToTargetACLTask: ConfigElementData IdentityCed = " + aIdentityCed + "; CommKeyClassId TargetId = " + aTargetId + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myIdentityCed = aIdentityCed;
            this.myTargetId = aTargetId;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the identity before the target, matching the hook's parameter order.
            DataMgrAO_AG.this.__attachIdentityToTargetACL(aCtrlFuture, this.myIdentityCed, this.myTargetId);
        }
    }


    /**
     * This finishing step reverses the usual order: the futures collection comes first and the
     * outer future last. It also takes a Collection rather than a List, so any collection type is
     * accepted, stored by reference.
     */
    protected SrFuture<Void> attachIdentityToTargetACLFinished(Collection<SrFuture<Void>> aAttachIdentityFutures,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __attachIdentityToTargetACLFinished
        return this.myAO.submit(new AttachIdentityToTargetACLFinishedTask(aAttachIdentityFutures, aFuture));
    }

    /**
     * Receives the collection and the outer future in that reversed order; it returns null or
     * throws.
     */
    protected abstract Void __attachIdentityToTargetACLFinished(Collection<SrFuture<Void>> aAttachIdentityFutures,
            SrFuture<Void> aFuture)
            throws Exception;

    private class AttachIdentityToTargetACLFinishedTask
            extends SrTask<Void> {
        /**
         * A Collection gives no index order guarantee of its own, so any order the hook relies on
         * comes from the concrete type the caller passed.
         */
        private Collection<SrFuture<Void>> myAttachIdentityFutures;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        AttachIdentityToTargetACLFinishedTask(Collection<SrFuture<Void>> aAttachIdentityFutures,
                SrFuture<Void> aFuture) {
            // The collection is rendered through its own toString; for the standard collections an
            // empty one prints as "[]".
            super("AttachIdentityToTargetACLFinishedTask: Collection<SrFuture<Void>> AttachIdentityFutures = " + aAttachIdentityFutures + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myAttachIdentityFutures = aAttachIdentityFutures;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Calls the hook with the collection first and the outer future second, then sets the
            // Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__attachIdentityToTargetACLFinished(
                            this.myAttachIdentityFutures,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	postPairCreationRefreshOperation
    //=========================================================
    public SrFuture<Void> postPairCreationRefreshOperation(char aSnmpAgent) {
        // call the methods:
        // __postPairCreationRefreshOperation
        return this.myAO.submit(new PostPairCreationRefreshOperationTask(aSnmpAgent));
    }

    /**
     * Hook behind postPairCreationRefreshOperation, keyed by a single char. Being a primitive, the
     * value can never be null, and it is copied into the task.
     */
    protected abstract void __postPairCreationRefreshOperation(SrFuture<Void> aCtrlFuture,
            char aSnmpAgent)
            throws Exception;

    /**
     * Holds one char; unlike the other tasks, its argument is a value, so later changes by the
     * caller cannot reach it.
     */
    private class PostPairCreationRefreshOperationTask
            extends SrTask<Void> {
        private char mySnmpAgent;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        PostPairCreationRefreshOperationTask(char aSnmpAgent) {
            // Concatenating a char appends the character itself, not its numeric code, so 'B'
            // gives "char SnmpAgent = B".
            super("PostPairCreationRefreshOperationTask: char SnmpAgent = " + aSnmpAgent + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.mySnmpAgent = aSnmpAgent;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the char.
            DataMgrAO_AG.this.__postPairCreationRefreshOperation(aCtrlFuture, this.mySnmpAgent);
        }
    }


    /**
     * Finishing step for the post-pair-creation refresh: the refresh future first and the outer
     * future second, both SrFuture<Void>.
     */
    protected SrFuture<Void> postPairCreationRefreshOperationFinished(SrFuture<Void> aPostPairCreationFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __postPairCreationRefreshOperationFinished
        return this.myAO.submit(new PostPairCreationRefreshOperationFinishedTask(aPostPairCreationFuture, aFuture));
    }

    /**
     * Matching finishing hook; it returns null or throws.
     */
    protected abstract Void __postPairCreationRefreshOperationFinished(SrFuture<Void> aPostPairCreationFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the two same-typed futures for the post-pair finishing step.
     */
    private class PostPairCreationRefreshOperationFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myPostPairCreationFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        PostPairCreationRefreshOperationFinishedTask(SrFuture<Void> aPostPairCreationFuture,
                SrFuture<Void> aFuture) {
            // Both futures are rendered by name in the label.
            super("PostPairCreationRefreshOperationFinishedTask: SrFuture<Void> PostPairCreationFuture = " + aPostPairCreationFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myPostPairCreationFuture = aPostPairCreationFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the post-pair future first and sets the result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__postPairCreationRefreshOperationFinished(
                            this.myPostPairCreationFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	loadFromFile
    //=========================================================
    public SrFuture<List<HistoryAlarmData>> loadFromFile(String aFileName) {
        // call the methods:
        // __loadFromFile
        return this.myAO.submit(new LoadFromFileTask(aFileName));
    }

    /**
     * Hook behind loadFromFile. Its control future is typed List<HistoryAlarmData>, so the loaded
     * alarms are delivered by the implementation setting that future. A null file name is passed
     * through.
     */
    protected abstract void __loadFromFile(SrFuture<List<HistoryAlarmData>> aCtrlFuture, String aFileName)
            throws Exception;

    /**
     * The only task here besides the other file-loading tasks whose result type is not Void or
     * String; its control future carries the alarm list.
     */
    private class LoadFromFileTask
            extends SrTask<List<HistoryAlarmData>> {
        private String myFileName;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadFromFileTask(String aFileName) {
            // The file name is concatenated directly, so a null name prints as "FileName = null".
            super("LoadFromFileTask: String FileName = " + aFileName + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFileName = aFileName;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<List<HistoryAlarmData>> aCtrlFuture)
                throws Exception {
            // Hands the typed control future on; nothing in the task sets the list.
            DataMgrAO_AG.this.__loadFromFile(aCtrlFuture, this.myFileName);
        }
    }


    /**
     * Finishing step for loadFromFile. Both futures carry List<HistoryAlarmData>, so the compiler
     * cannot catch them being swapped, yet the task itself yields only Void.
     */
    protected SrFuture<Void> loadFromFileFinished(SrFuture<List<HistoryAlarmData>> aLoadFromFileFuture,
            SrFuture<List<HistoryAlarmData>> aFuture) {
        // call the methods:
        // __loadFromFileFinished
        return this.myAO.submit(new LoadFromFileFinishedTask(aLoadFromFileFuture, aFuture));
    }

    /**
     * Receives the load future and the outer future, both typed with the alarm list; any list
     * moved between them is moved by the implementation.
     */
    protected abstract Void __loadFromFileFinished(SrFuture<List<HistoryAlarmData>> aLoadFromFileFuture,
            SrFuture<List<HistoryAlarmData>> aFuture)
            throws Exception;

    /**
     * A Void task that carries two list-typed futures.
     */
    private class LoadFromFileFinishedTask
            extends SrTask<Void> {
        /**
         * Same type as myFuture; only the field name separates the load result from the outer
         * future.
         */
        private SrFuture<List<HistoryAlarmData>> myLoadFromFileFuture;
        private SrFuture<List<HistoryAlarmData>> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadFromFileFinishedTask(SrFuture<List<HistoryAlarmData>> aLoadFromFileFuture,
                SrFuture<List<HistoryAlarmData>> aFuture) {
            super("LoadFromFileFinishedTask: SrFuture<Object> LoadFromFileFuture = " + aLoadFromFileFuture + "; SrFuture<Object> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myLoadFromFileFuture = aLoadFromFileFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // The finishing task's own future gets the hook's Void return, not the alarm list.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__loadFromFileFinished(
                            this.myLoadFromFileFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	setToFile
    //=========================================================
    public SrFuture<Void> setToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms) {
        // call the methods:
        // __setToFile
        return this.myAO.submit(new SetToFileTask(aFileName, aAlarms));
    }

    /**
     * Hook behind setToFile. It gets the file name and the alarms as an Iterable; nothing here
     * iterates it, so an Iterable that can be walked only once is still unread when the hook
     * starts.
     */
    protected abstract void __setToFile(SrFuture<Void> aCtrlFuture, String aFileName,
            Iterable<? extends HistoryAlarmData> aAlarms)
            throws Exception;

    /**
     * Carries the file name and the alarm Iterable by reference into the queue.
     */
    private class SetToFileTask
            extends SrTask<Void> {
        private String myFileName;
        /**
         * The Iterable passed as aAlarms, kept as the same reference.
         */
        private Iterable<? extends HistoryAlarmData> myObject;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SetToFileTask(String aFileName, Iterable<? extends HistoryAlarmData> aAlarm) {
            // Concatenation calls toString on the Iterable, which for a standard collection walks
            // its elements to build the text, so a large alarm list makes a long label.
            super("SetToFileTask: String FileName = " + aFileName + "; Serializable Object = " + aAlarm + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFileName = aFileName;
            this.myObject = aAlarm;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the file name and the stored Iterable to the hook, in that order.
            DataMgrAO_AG.this.__setToFile(aCtrlFuture, this.myFileName, this.myObject);
        }
    }


    /**
     * Finishing step for setToFile: the write future first and the outer future second, both
     * SrFuture<Void>.
     */
    protected SrFuture<Void> setToFileFinished(SrFuture<Void> aSetToFileFuture, SrFuture<Void> aFuture) {
        // call the methods:
        // __setToFileFinished
        return this.myAO.submit(new SetToFileFinishedTask(aSetToFileFuture, aFuture));
    }

    /**
     * setToFile finishing hook; it returns null or throws.
     */
    protected abstract Void __setToFileFinished(SrFuture<Void> aSetToFileFuture, SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the two same-typed futures for setToFileFinished.
     */
    private class SetToFileFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> mySetToFileFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SetToFileFinishedTask(SrFuture<Void> aSetToFileFuture, SrFuture<Void> aFuture) {
            // Both futures are rendered by name in the label.
            super("SetToFileFinishedTask: SrFuture<Void> SetToFileFuture = " + aSetToFileFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.mySetToFileFuture = aSetToFileFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the write future first and stores the result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__setToFileFinished(
                            this.mySetToFileFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	handleColdReset
    //=========================================================
    public SrFuture<Void> handleColdReset(CommKeyClassId aVswitchId) {
        // call the methods:
        // __handleColdReset
        return this.myAO.submit(new HandleColdResetTask(aVswitchId));
    }

    /**
     * Hook behind handleColdReset for one switch id; it owns the control future.
     */
    protected abstract void __handleColdReset(SrFuture<Void> aCtrlFuture, CommKeyClassId aVswitchId)
            throws Exception;

    /**
     * Holds the switch id whose cold reset is to be handled.
     */
    private class HandleColdResetTask
            extends SrTask<Void> {
        private CommKeyClassId myVswitchId;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        HandleColdResetTask(CommKeyClassId aVswitchId) {
            // The id's text is fixed into the label at construction.
            super("HandleColdResetTask: CommKeyClassId VswitchId = " + aVswitchId + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myVswitchId = aVswitchId;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the id.
            DataMgrAO_AG.this.__handleColdReset(aCtrlFuture, this.myVswitchId);
        }
    }


    /**
     * Finishing step for a cold reset: the reset future first and the outer future second.
     */
    protected SrFuture<Void> handleColdResetFinished(SrFuture<Void> aHandleColdResetFuture,
            SrFuture<Void> aFuture) {
        // call the methods:
        // __handleColdResetFinished
        return this.myAO.submit(new HandleColdResetFinishedTask(aHandleColdResetFuture, aFuture));
    }

    /**
     * Cold-reset finishing hook; it returns null or throws.
     */
    protected abstract Void __handleColdResetFinished(SrFuture<Void> aHandleColdResetFuture,
            SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Two same-typed futures carried for handleColdResetFinished.
     */
    private class HandleColdResetFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myHandleColdResetFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        HandleColdResetFinishedTask(SrFuture<Void> aHandleColdResetFuture,
                SrFuture<Void> aFuture) {
            // The label records each future under its own name.
            super("HandleColdResetFinishedTask: SrFuture<Void> HandleColdResetFuture = " + aHandleColdResetFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myHandleColdResetFuture = aHandleColdResetFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the reset future first and sets the Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__handleColdResetFinished(
                            this.myHandleColdResetFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	getSnmpManagerIPAddress
    //=========================================================
    public SrFuture<String> getSnmpManagerIPAddress(CommKey[] aVSwitchCommKeys) {
        // call the methods:
        // __getSnmpManagerIPAddress
        return this.myAO.submit(new GetSnmpManagerIPAddressTask(aVSwitchCommKeys));
    }

    /**
     * The only String-returning hook. Its return value becomes the task's result, so the caller's
     * SrFuture<String> gets whatever string the hook returns, including null.
     */
    protected abstract String __getSnmpManagerIPAddress(CommKey[] aVSwitchCommKeys)
            throws Exception;

    /**
     * A value task typed String, with no finishing counterpart, so the whole query is done inside
     * one queued call.
     */
    private class GetSnmpManagerIPAddressTask
            extends SrTask<String> {
        /**
         * The caller's array reference, not a copy, so changes to its elements before the task
         * runs are seen by the hook.
         */
        private CommKey[] myVSwitchCommKeys;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        GetSnmpManagerIPAddressTask(CommKey[] aVSwitchCommKeys) {
            // Concatenating an array uses Object.toString, which gives the array's type name and
            // identity hash instead of its elements, so this label does not show the individual
            // keys.
            super("GetSnmpManagerIPAddressTask: CommKey[] VSwitchCommKeys = " + aVSwitchCommKeys + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myVSwitchCommKeys = aVSwitchCommKeys;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<String> aCtrlFuture)
                throws Exception {
            // Sets the returned address string into the control future; an exception skips the
            // set.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__getSnmpManagerIPAddress(this.myVSwitchCommKeys)
            );
        }
    }


    //=========================================================
    //	setPropertiesToFile
    //=========================================================
    public SrFuture<Void> setPropertiesToFile(String aFileName, Properties aProperties) {
        // call the methods:
        // __setPropertiesToFile
        return this.myAO.submit(new SetPropertiesToFileTask(aFileName, aProperties));
    }

    /**
     * Hook behind setPropertiesToFile. It receives the file name and the Properties object by
     * reference and owns the control future.
     */
    protected abstract void __setPropertiesToFile(SrFuture<Void> aCtrlFuture, String aFileName, Properties aProperties)
            throws Exception;

    /**
     * Carries the file name and the Properties into the queue.
     */
    private class SetPropertiesToFileTask
            extends SrTask<Void> {
        private String myFileName;
        /**
         * The same Properties object the caller passed, so entries changed before the task runs
         * are written with their new values.
         */
        private Properties myProperties;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SetPropertiesToFileTask(String aFileName, Properties aProperties) {
            // Properties prints as its entries in braces, so one entry a=1 gives "Properties
            // Properties = {a=1}". Every entry is rendered into the label.
            super("SetPropertiesToFileTask: String FileName = " + aFileName + "; Properties Properties = " + aProperties + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFileName = aFileName;
            this.myProperties = aProperties;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the file name and the properties to the hook, in that order.
            DataMgrAO_AG.this.__setPropertiesToFile(aCtrlFuture, this.myFileName, this.myProperties);
        }
    }


    /**
     * Finishing step for setPropertiesToFile. Its first parameter reuses the name
     * aSetToFileFuture, and both futures are SrFuture<Void>.
     */
    protected SrFuture<Void> setPropertiesToFileFinished(SrFuture<Void> aSetToFileFuture, SrFuture<Void> aFuture) {
        // call the methods:
        // __setPropertiesToFileFinished
        return this.myAO.submit(new SetPropertiesToFileFinishedTask(aSetToFileFuture, aFuture));
    }

    /**
     * Properties-write finishing hook; it returns null or throws.
     */
    protected abstract Void __setPropertiesToFileFinished(SrFuture<Void> aSetToFileFuture, SrFuture<Void> aFuture)
            throws Exception;

    /**
     * Holds the two same-typed futures for setPropertiesToFileFinished.
     */
    private class SetPropertiesToFileFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> mySetToFileFuture;
        private SrFuture<Void> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SetPropertiesToFileFinishedTask(SrFuture<Void> aSetToFileFuture, SrFuture<Void> aFuture) {
            // Both futures are rendered by name in the label.
            super("SetPropertiesToFileFinishedTask: SrFuture<Void> SetToFileFuture = " + aSetToFileFuture + "; SrFuture<Void> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.mySetToFileFuture = aSetToFileFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the write future first and stores the Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__setPropertiesToFileFinished(
                            this.mySetToFileFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	loadPropertiesFromFile
    //=========================================================
    public SrFuture<Properties> loadPropertiesFromFile(String aFileName) {
        // call the methods:
        // __loadPropertiesFromFile
        return this.myAO.submit(new LoadPropertiesFromFileTask(aFileName));
    }

    /**
     * Hook behind loadPropertiesFromFile. The Properties are delivered by the implementation
     * setting the typed control future, since the task never sets it.
     */
    protected abstract void __loadPropertiesFromFile(SrFuture<Properties> aCtrlFuture, String aFileName)
            throws Exception;

    /**
     * A task typed Properties whose result is left entirely to the hook.
     */
    private class LoadPropertiesFromFileTask
            extends SrTask<Properties> {
        private String myFileName;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadPropertiesFromFileTask(String aFileName) {
            // The file name is concatenated as is; a null name shows as "null".
            super("LoadPropertiesFromFileTask: String FileName = " + aFileName + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFileName = aFileName;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Properties> aCtrlFuture)
                throws Exception {
            // Hands the Properties-typed control future on unset.
            DataMgrAO_AG.this.__loadPropertiesFromFile(aCtrlFuture, this.myFileName);
        }
    }


    /**
     * Finishing step for loading properties. Both futures carry Properties, so swapping them
     * compiles; the order is the load future first, then the outer future.
     */
    protected SrFuture<Void> loadPropertiesFromFileFinished(SrFuture<Properties> aLoadFromFileFuture,
            SrFuture<Properties> aFuture) {
        // call the methods:
        // __loadPropertiesFromFileFinished
        return this.myAO.submit(new LoadPropertiesFromFileFinishedTask(aLoadFromFileFuture, aFuture));
    }

    /**
     * Receives both Properties futures in that order; its own result can only be null.
     */
    protected abstract Void __loadPropertiesFromFileFinished(SrFuture<Properties> aLoadFromFileFuture,
            SrFuture<Properties> aFuture)
            throws Exception;

    /**
     * A Void task that carries two Properties-typed futures.
     */
    private class LoadPropertiesFromFileFinishedTask
            extends SrTask<Void> {
        private SrFuture<Properties> myLoadFromFileFuture;
        private SrFuture<Properties> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadPropertiesFromFileFinishedTask(SrFuture<Properties> aLoadFromFileFuture,
                SrFuture<Properties> aFuture) {
            // Both futures are rendered by name at construction.
            super("LoadPropertiesFromFileFinishedTask: SrFuture<Properties> LoadFromFileFuture = " + aLoadFromFileFuture + "; SrFuture<Properties> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myLoadFromFileFuture = aLoadFromFileFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // The finishing task's future gets the Void return, not the Properties.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__loadPropertiesFromFileFinished(
                            this.myLoadFromFileFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	loadCluster
    //=========================================================
    public SrFuture<ConfigElementDataList> loadCluster(String aCluster) {
        // call the methods:
        // __loadCluster
        return this.myAO.submit(new LoadClusterTask(aCluster));
    }

    /**
     * Hook behind loadCluster. It gets a ConfigElementDataList-typed control future, so the loaded
     * elements reach the caller only if the implementation sets it.
     */
    protected abstract void __loadCluster(SrFuture<ConfigElementDataList> aCtrlFuture,
            String aCluster)
            throws Exception;

    /**
     * Task whose result type is the element list; the cluster name is its only argument.
     */
    private class LoadClusterTask
            extends SrTask<ConfigElementDataList> {
        private String myCluster;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadClusterTask(String aCluster) {
            // The cluster name is concatenated as is, so a null name shows as "Cluster = null".
            super("LoadClusterTask: String Cluster = " + aCluster + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCluster = aCluster;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<ConfigElementDataList> aCtrlFuture)
                throws Exception {
            // Forwards the typed control future and the cluster name.
            DataMgrAO_AG.this.__loadCluster(aCtrlFuture, this.myCluster);
        }
    }


    /**
     * Finishing step for loadCluster. Both futures are list-typed, with the load future first and
     * the outer future second, and a swapped call still compiles.
     */
    protected SrFuture<Void> loadClusterFinished(SrFuture<ConfigElementDataList> aLoadFuture,
            SrFuture<ConfigElementDataList> aFuture) {
        // call the methods:
        // __loadClusterFinished
        return this.myAO.submit(new LoadClusterFinishedTask(aLoadFuture, aFuture));
    }

    /**
     * Receives both list futures in that order; it returns null or throws.
     */
    protected abstract Void __loadClusterFinished(SrFuture<ConfigElementDataList> aLoadFuture,
            SrFuture<ConfigElementDataList> aFuture)
            throws Exception;

    /**
     * A Void task carrying two ConfigElementDataList futures.
     */
    private class LoadClusterFinishedTask
            extends SrTask<Void> {
        private SrFuture<ConfigElementDataList> myLoadFuture;
        private SrFuture<ConfigElementDataList> myFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        LoadClusterFinishedTask(SrFuture<ConfigElementDataList> aLoadFuture,
                SrFuture<ConfigElementDataList> aFuture) {
            // Both futures are rendered by name in the label.
            super("LoadClusterFinishedTask: SrFuture<ConfigElementDataList> LoadFuture = " + aLoadFuture + "; SrFuture<ConfigElementDataList> Future = " + aFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myLoadFuture = aLoadFuture;
            this.myFuture = aFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the Void return, not the element list, into this task's future.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__loadClusterFinished(
                            this.myLoadFuture,
                            this.myFuture)
            );
        }
    }


    //=========================================================
    //	getAllVSs
    //=========================================================
    public SrFuture<List<String>> getAllVSs(String aCluster, String aSite) {
        // call the methods:
        // __getAllVSs
        return this.myAO.submit(new GetAllVSsTask(aCluster, aSite));
    }

    /**
     * Hook behind getAllVSs. It gets a List<String>-typed control future plus the cluster and site
     * names, and delivering the list is up to the implementation.
     */
    protected abstract void __getAllVSs(SrFuture<List<String>> aCtrlFuture,
            String aCluster, String aSite)
            throws Exception;

    /**
     * Task typed with a string list; it carries two String arguments.
     */
    private class GetAllVSsTask
            extends SrTask<List<String>> {
        private String myCluster;
        private String mySite;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        GetAllVSsTask(String aCluster, String aSite) {
            // Both names are concatenated as given, so a null site shows as "Site = null".
            super("GetAllVSsTask: String Cluster = " + aCluster + "; String Site = " + aSite + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCluster = aCluster;
            this.mySite = aSite;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<List<String>> aCtrlFuture)
                throws Exception {
            // Passes the cluster before the site, matching the hook's parameter order.
            DataMgrAO_AG.this.__getAllVSs(aCtrlFuture, this.myCluster, this.mySite);
        }
    }


    /**
     * Finishing step for getAllVSs. Unlike the other pairs, the future to update comes first and
     * the future from the logic second; both are List<String>, so a swapped call still compiles.
     */
    protected SrFuture<Void> getAllVSsFinished(SrFuture<List<String>> aFutureToUpdate,
            SrFuture<List<String>> aFromLogicFuture) {
        // call the methods:
        // __getAllVSsFinished
        return this.myAO.submit(new GetAllVSsFinishedTask(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Receives the future to update and the logic future, in that order; it returns null or
     * throws.
     */
    protected abstract Void __getAllVSsFinished(SrFuture<List<String>> aFutureToUpdate,
            SrFuture<List<String>> aFromLogicFuture)
            throws Exception;

    /**
     * Holds the two list-typed futures, named by role rather than by position.
     */
    private class GetAllVSsFinishedTask
            extends SrTask<Void> {
        private SrFuture<List<String>> myFutureToUpdate;
        private SrFuture<List<String>> myFromLogicFuture;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        GetAllVSsFinishedTask(SrFuture<List<String>> aFutureToUpdate,
                SrFuture<List<String>> aFromLogicFuture) {
            // The label names each future by role, so it shows which one was passed as which.
            super("GetAllVSsFinishedTask: SrFuture<List<String>> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<List<String>> FromLogicFuture = " + aFromLogicFuture + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Calls the hook with the future to update first and sets the Void result.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__getAllVSsFinished(
                            this.myFutureToUpdate,
                            this.myFromLogicFuture)
            );
        }
    }


    //=========================================================
    //	configureElements
    //=========================================================
    public SrFuture<Void> configureElements(ConfigElementDataList aCedList) {
        // call the methods:
        // __configureElements
        return this.myAO.submit(new ConfigureElementsTask(aCedList));
    }

    /**
     * Hook behind configureElements. It receives the element list reference and owns the control
     * future.
     */
    protected abstract void __configureElements(SrFuture<Void> aCtrlFuture,
            ConfigElementDataList aCedList)
            throws Exception;

    /**
     * Holds the element list by reference until the task runs.
     */
    private class ConfigureElementsTask
            extends SrTask<Void> {
        private ConfigElementDataList myCedList;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ConfigureElementsTask(ConfigElementDataList aCedList) {
            // The list's text is captured into the label at construction.
            super("ConfigureElementsTask: ConfigElementDataList CedList = " + aCedList + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myCedList = aCedList;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the list.
            DataMgrAO_AG.this.__configureElements(aCtrlFuture, this.myCedList);
        }
    }


    /**
     * Finishing step for configureElements: the outer future first and the list of configuration
     * futures second.
     */
    protected SrFuture<Void> configureElementsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aConfigurationFutures) {
        // call the methods:
        // __configureElementsFinished
        return this.myAO.submit(new ConfigureElementsFinishedTask(aFuture, aConfigurationFutures));
    }

    /**
     * Configuration finishing hook; it receives the list as passed and returns null or throws.
     */
    protected abstract Void __configureElementsFinished(SrFuture<Void> aFuture,
            List<SrFuture<Void>> aConfigurationFutures)
            throws Exception;

    /**
     * Carries the outer future and the configuration futures.
     */
    private class ConfigureElementsFinishedTask
            extends SrTask<Void> {
        private SrFuture<Void> myFuture;
        private List<SrFuture<Void>> myConfigurationFutures;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ConfigureElementsFinishedTask(SrFuture<Void> aFuture,
                List<SrFuture<Void>> aConfigurationFutures) {
            // Renders both arguments into the label; an empty list shows as "ConfigurationFutures
            // = []".
            super("ConfigureElementsFinishedTask: SrFuture<Void> Future = " + aFuture + "; List<SrFuture<Void>> ConfigurationFutures = " + aConfigurationFutures + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myFuture = aFuture;
            this.myConfigurationFutures = aConfigurationFutures;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Stores the Void result of the configuration finishing hook.
            aCtrlFuture.set(
                    DataMgrAO_AG.this.__configureElementsFinished(
                            this.myFuture,
                            this.myConfigurationFutures)
            );
        }
    }


    //=========================================================
    //	suspendPolling
    //=========================================================
    public SrFuture<Void> suspendPolling(PollingGroupType aPollingType) {
        // call the methods:
        // __suspendPolling
        return this.myAO.submit(new SuspendPollingTask(aPollingType));
    }

    /**
     * Hook behind suspendPolling for one polling group. This class has no finishing counterpart
     * for it, so anything beyond this one task is up to the implementation, which also owns the
     * control future.
     */
    protected abstract void __suspendPolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType)
            throws Exception;

    /**
     * Holds the polling group to suspend.
     */
    private class SuspendPollingTask
            extends SrTask<Void> {
        private PollingGroupType myPollingType;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        SuspendPollingTask(PollingGroupType aPollingType) {
            // The group is rendered into the label at construction.
            super("SuspendPollingTask: PollingGroupType PollingType = " + aPollingType + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myPollingType = aPollingType;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Forwards the control future and the group; nothing sets the future afterwards.
            DataMgrAO_AG.this.__suspendPolling(aCtrlFuture, this.myPollingType);
        }
    }


    //=========================================================
    //	resumePolling
    //=========================================================
    public SrFuture<Void> resumePolling(PollingGroupType aPollingType) {
        // call the methods:
        // __resumePolling
        return this.myAO.submit(new ResumePollingTask(aPollingType));
    }

    /**
     * Hook behind resumePolling for one group. Like __suspendPolling, it has no finishing step
     * here and must complete the control future itself.
     */
    protected abstract void __resumePolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType)
            throws Exception;

    /**
     * Holds the polling group to resume.
     */
    private class ResumePollingTask
            extends SrTask<Void> {
        private PollingGroupType myPollingType;

        //-----------------------------------------------------
        //	Constructor
        //-----------------------------------------------------
        ResumePollingTask(PollingGroupType aPollingType) {
            // The group's text is fixed into the label when resumePolling is called.
            super("ResumePollingTask: PollingGroupType PollingType = " + aPollingType + "",
                    DataMgrAO_AG.this.myAO.getAndIncrementNextTaskIndex());
            this.myPollingType = aPollingType;
        }

        //-----------------------------------------------------
        //	execute
        //-----------------------------------------------------
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture)
                throws Exception {
            // Passes the control future and the group to the hook; the task ends right after the
            // call.
            DataMgrAO_AG.this.__resumePolling(aCtrlFuture, this.myPollingType);
        }
    }

}
