package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Remote entry point whose public methods each wrap their arguments in a task, submit it to myAO
 * and return the exported future at once. The real work sits in the abstract __ methods, which run
 * only when myAO executes the task, not inside the remote call.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {

    /**
     * Must be set before any remote method is called. Every task constructor reads it through the
     * enclosing instance to take a task index, and every public method submits through it.
     */
    protected SrActiveObject myAO;


        /**
         * Request task with the Object key and the list of DR activation names. Its control future
         * is passed to __disasterOccured and never set here.
         */
        private class DisasterOccuredTask_208 extends SrTask<Void> {

            private CommKeyClassId myObject;

            private String[] myDrActivateObjects;

            /**
             * The array is stored as given, without a copy. The description below shows it as type
             * and identity hash, not its elements.
             */
            DisasterOccuredTask_208(CommKeyClassId aObject, String[] aDrActivateObjects) {
                // The description string is built once, here, by string concatenation. A null
                // argument appears as "null", and the task index is taken at construction, so
                // indexes follow construction order.
                super(
                        "DisasterOccuredTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "String[] DrActivateObjects = " + aDrActivateObjects + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myDrActivateObjects = aDrActivateObjects;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // __disasterOccured gets the control future and must complete it itself. Nothing
                // in execute sets it, so a return without setting it leaves the caller's future
                // pending.
                __disasterOccured(aCtrlFuture, myObject, myDrActivateObjects);
            }
        }

        /**
         * Second half of a disaster-occurred exchange. Both futures are carried into a separate
         * task on myAO, so the completion step is queued like any other request.
         */
        @Override
        public IFuture<Void> disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new DisasterOccuredFinishedTask_209(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        /**
         * Returns Void, so the only value it can hand back is null. Exceptions propagate out of
         * execute, and the control future is then not set by the line in execute.
         */
        protected abstract Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        /**
         * Completion task. Unlike the request tasks, its execute sets the control future from the
         * return value of the __ method.
         */
        private class DisasterOccuredFinishedTask_209 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            DisasterOccuredFinishedTask_209(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "DisasterOccuredFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // Sets the control future only after __disasterOccuredFinished returns normally.
                // If it throws, the set is skipped.
                aCtrlFuture.set(__disasterOccuredFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Same shape as disasterOccured: only the Object key and the name array are passed, and
         * the __ method owns completion of the returned future.
         */
        @Override
        public IFuture<Void> abortReplicate(CommKeyClassId aObject, String[] aDrActivateObjects) throws RemoteException {
            return myAO.submit(new AbortReplicateTask_210(aObject, aDrActivateObjects)).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself, either now or later. The task's execute never sets it.
         */
        protected abstract void __abortReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws Exception;

        private class AbortReplicateTask_210 extends SrTask<Void> {

            private CommKeyClassId myObject;

            private String[] myDrActivateObjects;

            AbortReplicateTask_210(CommKeyClassId aObject, String[] aDrActivateObjects) {
                super(
                        "AbortReplicateTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "String[] DrActivateObjects = " + aDrActivateObjects + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myDrActivateObjects = aDrActivateObjects;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __abortReplicate(aCtrlFuture, myObject, myDrActivateObjects);
            }
        }

        /**
         * Completion step for abortReplicate. It follows the same set-from-return-value rule as
         * the other Finished tasks.
         */
        @Override
        public IFuture<Void> abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new AbortReplicateFinishedTask_211(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class AbortReplicateFinishedTask_211 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            AbortReplicateFinishedTask_211(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "AbortReplicateFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__abortReplicateFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Start counterpart of abortReplicate, with the same argument pair. Each call takes a
         * fresh task index.
         */
        @Override
        public IFuture<Void> startReplicate(CommKeyClassId aObject, String[] aDrActivateObjects) throws RemoteException {
            return myAO.submit(new StartReplicateTask_212(aObject, aDrActivateObjects)).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself. execute only forwards the call.
         */
        protected abstract void __startReplicate(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects) throws Exception;

        private class StartReplicateTask_212 extends SrTask<Void> {

            private CommKeyClassId myObject;

            private String[] myDrActivateObjects;

            StartReplicateTask_212(CommKeyClassId aObject, String[] aDrActivateObjects) {
                super(
                        "StartReplicateTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "String[] DrActivateObjects = " + aDrActivateObjects + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myDrActivateObjects = aDrActivateObjects;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __startReplicate(aCtrlFuture, myObject, myDrActivateObjects);
            }
        }

        /**
         * Takes no arguments, so the task description is just the task name. The FileInterface
         * value reaches the caller only through the future that __getFileInterface completes.
         */
        @Override
        public IFuture<FileInterface> getFileInterface() throws RemoteException {
            return myAO.submit(new GetFileInterfaceTask_213()).exportMe();
        }

        /**
         * Must set aCtrlFuture to a FileInterface. Nothing else in this class provides one.
         */
        protected abstract void __getFileInterface(SrFuture<FileInterface> aCtrlFuture) throws Exception;

        private class GetFileInterfaceTask_213 extends SrTask<FileInterface> {

            GetFileInterfaceTask_213() {
                super(
                        "GetFileInterfaceTask" +
                        ""
                        , myAO.getAndIncrementNextTaskIndex());
            }

            @Override
            protected void execute(SrFuture<FileInterface> aCtrlFuture) throws Exception {
                __getFileInterface(aCtrlFuture);
            }
        }

        /**
         * The two futures carry FileInterface, but the returned future is Void. It reports only
         * that the completion step ran, not the interface.
         */
        @Override
        public IFuture<Void> getFileInterfaceFinished(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new GetFileInterfaceFinishedTask_214(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __getFileInterfaceFinished(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) throws Exception;

        /**
         * Extends SrTask<Void> even though its fields hold FileInterface futures. Its own control
         * future is therefore the Void one set in execute.
         */
        private class GetFileInterfaceFinishedTask_214 extends SrTask<Void> {

            private SrFuture<FileInterface> myFutureToUpdate;

            private SrFuture<FileInterface> myFromLogicFuture;

            GetFileInterfaceFinishedTask_214(SrFuture<FileInterface> aFutureToUpdate, SrFuture<FileInterface> aFromLogicFuture) {
                super(
                        "GetFileInterfaceFinishedTask: " +
                        "SrFuture<FileInterface> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<FileInterface> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // Sets the Void control future. Any handling of the FileInterface futures happens
                // inside __getFileInterfaceFinished.
                aCtrlFuture.set(__getFileInterfaceFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Export and import requests carry no arguments. Which file is used is decided entirely
         * inside the __ methods.
         */
        @Override
        public IFuture<Void> exportConfigurationFile() throws RemoteException {
            return myAO.submit(new ExportConfigurationFileTask_215()).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself. The task's execute does not.
         */
        protected abstract void __exportConfigurationFile(SrFuture<Void> aCtrlFuture) throws Exception;

        private class ExportConfigurationFileTask_215 extends SrTask<Void> {

            ExportConfigurationFileTask_215() {
                super(
                        "ExportConfigurationFileTask" +
                        ""
                        , myAO.getAndIncrementNextTaskIndex());
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __exportConfigurationFile(aCtrlFuture);
            }
        }

        @Override
        public IFuture<Void> exportConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new ExportConfigurationFileFinishedTask_216(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __exportConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class ExportConfigurationFileFinishedTask_216 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            ExportConfigurationFileFinishedTask_216(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "ExportConfigurationFileFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__exportConfigurationFileFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        @Override
        public IFuture<Void> importConfigurationFile() throws RemoteException {
            return myAO.submit(new ImportConfigurationFileTask_217()).exportMe();
        }

        protected abstract void __importConfigurationFile(SrFuture<Void> aCtrlFuture) throws Exception;

        private class ImportConfigurationFileTask_217 extends SrTask<Void> {

            ImportConfigurationFileTask_217() {
                super(
                        "ImportConfigurationFileTask" +
                        ""
                        , myAO.getAndIncrementNextTaskIndex());
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __importConfigurationFile(aCtrlFuture);
            }
        }

        @Override
        public IFuture<Void> importConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new ImportConfigurationFileFinishedTask_218(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __importConfigurationFileFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class ImportConfigurationFileFinishedTask_218 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            ImportConfigurationFileFinishedTask_218(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "ImportConfigurationFileFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__importConfigurationFileFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * The Integer result is produced only by __getCopyPercentage through the control future.
         * No range is enforced here.
         */
        @Override
        public IFuture<Integer> getCopyPercentage(CommKeyClassId aObject) throws RemoteException {
            return myAO.submit(new GetCopyPercentageTask_219(aObject)).exportMe();
        }

        /**
         * Responsible for setting aCtrlFuture to the Integer value.
         */
        protected abstract void __getCopyPercentage(SrFuture<Integer> aCtrlFuture, CommKeyClassId aObject) throws Exception;

        private class GetCopyPercentageTask_219 extends SrTask<Integer> {

            private CommKeyClassId myObject;

            GetCopyPercentageTask_219(CommKeyClassId aObject) {
                super(
                        "GetCopyPercentageTask: " +
                        "CommKeyClassId Object = " + aObject + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
            }

            @Override
            protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
                __getCopyPercentage(aCtrlFuture, myObject);
            }
        }

        @Override
        public IFuture<Void> getCopyPercentageFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new GetCopyPercentageFinishedTask_220(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __getCopyPercentageFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;

        /**
         * Control future is Void while the carried futures are Integer. The completion result does
         * not include the percentage.
         */
        private class GetCopyPercentageFinishedTask_220 extends SrTask<Void> {

            private SrFuture<Integer> myFutureToUpdate;

            private SrFuture<Integer> myFromLogicFuture;

            GetCopyPercentageFinishedTask_220(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
                super(
                        "GetCopyPercentageFinishedTask: " +
                        "SrFuture<Integer> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Integer> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__getCopyPercentageFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * Abort and restart each take only the Object key. Each queues its own task, so calls made
         * in sequence are submitted in that order.
         */
        @Override
        public IFuture<Void> abortOperation(CommKeyClassId aObject) throws RemoteException {
            return myAO.submit(new AbortOperationTask_221(aObject)).exportMe();
        }

        protected abstract void __abortOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

        private class AbortOperationTask_221 extends SrTask<Void> {

            private CommKeyClassId myObject;

            AbortOperationTask_221(CommKeyClassId aObject) {
                super(
                        "AbortOperationTask: " +
                        "CommKeyClassId Object = " + aObject + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // __abortOperation must complete aCtrlFuture. Returning normally without setting
                // it leaves the caller's future open.
                __abortOperation(aCtrlFuture, myObject);
            }
        }

        @Override
        public IFuture<Void> abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new AbortOperationFinishedTask_222(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class AbortOperationFinishedTask_222 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            AbortOperationFinishedTask_222(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "AbortOperationFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__abortOperationFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        @Override
        public IFuture<Void> restartOperation(CommKeyClassId aObject) throws RemoteException {
            return myAO.submit(new RestartOperationTask_223(aObject)).exportMe();
        }

        protected abstract void __restartOperation(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;

        private class RestartOperationTask_223 extends SrTask<Void> {

            private CommKeyClassId myObject;

            RestartOperationTask_223(CommKeyClassId aObject) {
                super(
                        "RestartOperationTask: " +
                        "CommKeyClassId Object = " + aObject + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                // __restartOperation must complete aCtrlFuture. execute does not.
                __restartOperation(aCtrlFuture, myObject);
            }
        }

        @Override
        public IFuture<Void> restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new RestartOperationFinishedTask_224(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class RestartOperationFinishedTask_224 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            RestartOperationFinishedTask_224(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "RestartOperationFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__restartOperationFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * The parameter list travels as given into the task. It is printed in the description
         * through its toString, or as "null".
         */
        @Override
        public IFuture<Void> validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams) throws RemoteException {
            return myAO.submit(new ValidAndActivateClusterTask_225(aObject, aParams)).exportMe();
        }

        /**
         * Must complete aCtrlFuture itself after validating and activating.
         */
        protected abstract void __validAndActivateCluster(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, ParameterList aParams) throws Exception;

        private class ValidAndActivateClusterTask_225 extends SrTask<Void> {

            private CommKeyClassId myObject;

            /**
             * Stored by reference, with no copy made in this task.
             */
            private ParameterList myParams;

            ValidAndActivateClusterTask_225(CommKeyClassId aObject, ParameterList aParams) {
                super(
                        "ValidAndActivateClusterTask: " +
                        "CommKeyClassId Object = " + aObject + "; " +
                        "ParameterList Params = " + aParams + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myObject = aObject;
                myParams = aParams;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                __validAndActivateCluster(aCtrlFuture, myObject, myParams);
            }
        }

        @Override
        public IFuture<Void> validAndActivateClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
            return myAO.submit(new ValidAndActivateClusterFinishedTask_226(aFutureToUpdate, aFromLogicFuture)).exportMe();
        }

        protected abstract Void __validAndActivateClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

        private class ValidAndActivateClusterFinishedTask_226 extends SrTask<Void> {

            private SrFuture<Void> myFutureToUpdate;

            private SrFuture<Void> myFromLogicFuture;

            ValidAndActivateClusterFinishedTask_226(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
                super(
                        "ValidAndActivateClusterFinishedTask: " +
                        "SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; " +
                        "SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + ""
                        , myAO.getAndIncrementNextTaskIndex());
                myFutureToUpdate = aFutureToUpdate;
                myFromLogicFuture = aFromLogicFuture;
            }

            @Override
            protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                aCtrlFuture.set(__validAndActivateClusterFinished(myFutureToUpdate, myFromLogicFuture));
            }
        }

        /**
         * The Properties object is passed straight into the task's constructor. As with the other
         * requests, the returned future is the exported one from submit.
         */
        @Override
        public IFuture<Void> setClientLogProperties(Properties aProps) throws RemoteException {
            return myAO.submit(new SetClientLogPropertiesTask_227(aProps)).exportMe();
        }

        /**
         * Same contract as the other request methods: the implementation completes aCtrlFuture.
         * The Properties are not copied or checked before it runs.
         */
        protected abstract void __setClientLogProperties(SrFuture<Void> aCtrlFuture, Properties aProps) throws Exception;

}
