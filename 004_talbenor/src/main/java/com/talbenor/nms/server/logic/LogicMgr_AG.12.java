package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

import java.math.BigInteger;

/**
 * Logic-manager operations, each wrapped in a task submitted to the active object.
 */
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener {
    
    //Variables
    protected SrActiveObject myAO;

    /**
     * Subclasses implement this lookup. Within this class it is called only from
     * GetPhysStorBySimpleVolTask_203.execute.
     */
    protected abstract CommKeyClassId __getPhysStorBySimpleVol(final char aAgentId, final String aSimpleVolId) throws Exception;
    private class GetPhysStorBySimpleVolTask_203 extends SrTask<CommKeyClassId> {
        private char myAgentId;
        private String mySimpleVolId;
        GetPhysStorBySimpleVolTask_203(char aAgentId, String aSimpleVolId)
        {
            // The task index is taken here, on the caller's thread, while the wrapper builds the
            // task and before submit runs. Indexes therefore follow construction order, and myAO
            // must already be set before any public wrapper is called, or construction fails with
            // a NullPointerException.
            super("GetPhysStorBySimpleVolTask: char AgentId = " + aAgentId + "; String SimpleVolId = " + aSimpleVolId + "", myAO.getAndIncrementNextTaskIndex());
            myAgentId = aAgentId;
            mySimpleVolId = aSimpleVolId;
        }
        @Override
        protected void execute(SrFuture<CommKeyClassId> aCtrlFuture) throws Exception {
            // Unlike the create tasks, lookups set the future from the return value, so the
            // caller's future is resolved as soon as the implementation returns.
            aCtrlFuture.set(__getPhysStorBySimpleVol(myAgentId, mySimpleVolId));
        }
    }
    /**
     * Returns at once. The lookup runs when the active object executes the task, and its result,
     * or null if the implementation returns null, is set on the returned future.
     */
    public SrFuture<String> getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData){
        return myAO.submit(new GetSimpleVolByPhysStorTask_204(aAgentId, aPhysStorData));
    }
    protected abstract String __getSimpleVolByPhysStor(final char aAgentId, final CommKeyClassId aPhysStorData) throws Exception;
    private class GetSimpleVolByPhysStorTask_204 extends SrTask<String> {
        private char myAgentId;
        private CommKeyClassId myPhysStorData;
        GetSimpleVolByPhysStorTask_204(char aAgentId, CommKeyClassId aPhysStorData)
        {
            super("GetSimpleVolByPhysStorTask: char AgentId = " + aAgentId + "; CommKeyClassId PhysStorData = " + aPhysStorData + "", myAO.getAndIncrementNextTaskIndex());
            myAgentId = aAgentId;
            myPhysStorData = aPhysStorData;
        }
        @Override
        protected void execute(SrFuture<String> aCtrlFuture) throws Exception {
            // The returned String, including null, becomes the future's value.
            aCtrlFuture.set(__getSimpleVolByPhysStor(myAgentId, myPhysStorData));
        }
    }
    public SrFuture<Void> createConcatinationVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId){
        return myAO.submit(new CreateConcatinationVolumeTask_205(aObject, aVolAlias, achildrenCommKeyClassId));
    }
    /**
     * The implementation owns completion of aFutureToUpdate. This is the future returned by
     * createConcatinationVolume, so nothing resolves it unless this method, or work it starts,
     * sets it.
     */
    protected abstract void __createConcatinationVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId) throws Exception;
    private class CreateConcatinationVolumeTask_205 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        /**
         * Holds the caller's array reference, not a copy. Changes the caller makes to the array
         * before execute runs are seen by the implementation.
         */
        private CommKeyClassId[] mychildrenCommKeyClassId;
        CreateConcatinationVolumeTask_205(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId)
        {
            // Arrays use the default Object string in concatenation, so the description shows the
            // array type and hash, not the child ids. A null array appears as "null".
            super("CreateConcatinationVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mychildrenCommKeyClassId = achildrenCommKeyClassId;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The task never sets aCtrlFuture itself; it hands the same future to the
            // implementation. That future, which the caller got from createConcatinationVolume,
            // stays pending until the implementation completes it, directly or through a later
            // createConcatinationVolumeFinished call.
            __createConcatinationVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
        }
    }
    /**
     * Queues completion on the same active object as the create call rather than running it on the
     * caller's thread. The future returned here is a separate one that tracks only this finishing
     * step.
     */
    public SrFuture<Void> createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateConcatinationVolumeFinishedTask_206(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createConcatinationVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateConcatinationVolumeFinishedTask_206 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateConcatinationVolumeFinishedTask_206(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateConcatinationVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The Void result is always null, so the future returned by
            // createConcatinationVolumeFinished carries no value. Setting it only signals that the
            // finishing step returned without throwing.
            aCtrlFuture.set(__createConcatinationVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * Same split as the concatenation case. The returned future is completed by
     * __createMirrorVolume or by a later createMirrorVolumeFinished call, not by the task.
     */
    public SrFuture<Void> createMirrorVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId){
        return myAO.submit(new CreateMirrorVolumeTask_207(aObject, aVolAlias, achildrenCommKeyClassId));
    }
    protected abstract void __createMirrorVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId) throws Exception;
    private class CreateMirrorVolumeTask_207 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;
        CreateMirrorVolumeTask_207(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId)
        {
            super("CreateMirrorVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mychildrenCommKeyClassId = achildrenCommKeyClassId;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createMirrorVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
        }
    }
    public SrFuture<Void> createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateMirrorVolumeFinishedTask_208(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createMirrorVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateMirrorVolumeFinishedTask_208 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateMirrorVolumeFinishedTask_208(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateMirrorVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createMirrorVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * This overload takes no activation type and goes to the six-argument abstract method. The
     * overload below passes aSnapActType to a separate abstract method.
     */
    public SrFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold){
        return myAO.submit(new CreateSnapshotVolumeTask_209(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold));
    }
    protected abstract void __createSnapshotVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId aSourceVolume, final CommKeyClassId aChildCKCI, final int aThreshold) throws Exception;
    private class CreateSnapshotVolumeTask_209 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mySourceVolume;
        private CommKeyClassId myChildCKCI;
        private int myThreshold;
        CreateSnapshotVolumeTask_209(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold)
        {
            // Both snapshot overloads use the "CreateSnapshotVolumeTask" prefix in their
            // descriptions. Only the trailing SnapActType field, present in the other overload,
            // tells them apart.
            super("CreateSnapshotVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mySourceVolume = aSourceVolume;
            myChildCKCI = aChildCKCI;
            myThreshold = aThreshold;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createSnapshotVolume(aCtrlFuture, myObject, myVolAlias, mySourceVolume, myChildCKCI, myThreshold);
        }
    }
    public SrFuture<Void> createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateSnapshotVolumeFinishedTask_210(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createSnapshotVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateSnapshotVolumeFinishedTask_210 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateSnapshotVolumeFinishedTask_210(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateSnapshotVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createSnapshotVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * The activation type is passed through unchecked, and a null value reaches
     * __createSnapshotVolume as null.
     */
    public SrFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType){
        return myAO.submit(new CreateSnapshotVolumeTask_211(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold, aSnapActType));
    }
    protected abstract void __createSnapshotVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId aSourceVolume, final CommKeyClassId aChildCKCI, final int aThreshold, final SnapshotActivateTypeConstants aSnapActType) throws Exception;
    private class CreateSnapshotVolumeTask_211 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mySourceVolume;
        private CommKeyClassId myChildCKCI;
        private int myThreshold;
        private SnapshotActivateTypeConstants mySnapActType;
        CreateSnapshotVolumeTask_211(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold, SnapshotActivateTypeConstants aSnapActType)
        {
            // A null aSnapActType is printed as "null" in the description.
            super("CreateSnapshotVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId SourceVolume = " + aSourceVolume + "; CommKeyClassId ChildCKCI = " + aChildCKCI + "; int Threshold = " + aThreshold + "; SnapshotActivateTypeConstants SnapActType = " + aSnapActType + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mySourceVolume = aSourceVolume;
            myChildCKCI = aChildCKCI;
            myThreshold = aThreshold;
            mySnapActType = aSnapActType;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createSnapshotVolume(aCtrlFuture, myObject, myVolAlias, mySourceVolume, myChildCKCI, myThreshold, mySnapActType);
        }
    }
    /**
     * The stripe size is passed through unchanged with no range check here. The description prints
     * it in decimal, so a stripe size of 65536 appears as "StripeSize = 65536".
     */
    public SrFuture<Void> createStripeVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize){
        return myAO.submit(new CreateStripeVolumeTask_212(aObject, aVolAlias, achildrenCommKeyClassId, aStripeSize));
    }
    protected abstract void __createStripeVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId[] achildrenCommKeyClassId, final BigInteger aStripeSize) throws Exception;
    private class CreateStripeVolumeTask_212 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;
        private BigInteger myStripeSize;
        CreateStripeVolumeTask_212(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize)
        {
            super("CreateStripeVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId[] childrenCommKeyClassId = " + achildrenCommKeyClassId + "; BigInteger StripeSize = " + aStripeSize + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            // Same array sharing as the other multi-child tasks: the implementation sees later
            // caller edits to the array.
            mychildrenCommKeyClassId = achildrenCommKeyClassId;
            myStripeSize = aStripeSize;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createStripeVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId, myStripeSize);
        }
    }
    public SrFuture<Void> createStripeVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateStripeVolumeFinishedTask_213(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createStripeVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateStripeVolumeFinishedTask_213 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateStripeVolumeFinishedTask_213(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateStripeVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createStripeVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * A transparent volume takes a single child id, not an array, so its description prints that
     * id's own string form.
     */
    public SrFuture<Void> createTransparentVolume(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId){
        return myAO.submit(new CreateTransparentVolumeTask_214(aObject, aVolAlias, achildCommKeyClassId));
    }
    protected abstract void __createTransparentVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aVolAlias, final CommKeyClassId achildCommKeyClassId) throws Exception;
    private class CreateTransparentVolumeTask_214 extends SrTask<Void> {
        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mychildCommKeyClassId;
        CreateTransparentVolumeTask_214(String aObject, String aVolAlias, CommKeyClassId achildCommKeyClassId)
        {
            super("CreateTransparentVolumeTask: String Object = " + aObject + "; String VolAlias = " + aVolAlias + "; CommKeyClassId childCommKeyClassId = " + achildCommKeyClassId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myVolAlias = aVolAlias;
            mychildCommKeyClassId = achildCommKeyClassId;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createTransparentVolume(aCtrlFuture, myObject, myVolAlias, mychildCommKeyClassId);
        }
    }
    public SrFuture<Void> createTransparentVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
        return myAO.submit(new CreateTransparentVolumeFinishedTask_215(aFutureToUpdate, aFromLogicFuture));
    }
    protected abstract Void __createTransparentVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
    private class CreateTransparentVolumeFinishedTask_215 extends SrTask<Void> {
        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        CreateTransparentVolumeFinishedTask_215(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super("CreateTransparentVolumeFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }
        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            aCtrlFuture.set(__createTransparentVolumeFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }
    /**
     * The threshold is a boxed Integer and is never unboxed in this class. A null threshold
     * reaches __createJournalVolume as null and is printed as "null" in the description.
     */
    public SrFuture<Void> createJournalVolume(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId) {
        return myAO.submit(new CreateJournalVolumeTask_216(aObject, aAlias, aThreshold, aVolumeNodeChildId, aActiveOnVswitchId));
    }
    /**
     * The implementation must complete aFutureToUpdate, since CreateJournalVolumeTask_216 does not
     * set it.
     */
    protected abstract void __createJournalVolume(final SrFuture<Void> aFutureToUpdate, final String aObject, final String aAlias, final Integer aThreshold, final CommKeyClassId aVolumeNodeChildId, final CommKeyClassId aActiveOnVswitchId) throws Exception;
    private class CreateJournalVolumeTask_216 extends SrTask<Void> {
        private String myObject;
        private String myAlias;
        private Integer myThreshold;
        private CommKeyClassId myVolumeNodeChildId;
        private CommKeyClassId myActiveOnVswitchId;
        CreateJournalVolumeTask_216(String aObject, String aAlias, Integer aThreshold, CommKeyClassId aVolumeNodeChildId, CommKeyClassId aActiveOnVswitchId)
        {
            super("CreateJournalVolumeTask: String Object = " + aObject + "; String Alias = " + aAlias + "; Integer Threshold = " + aThreshold + "; CommKeyClassId VolumeNodeChildId = " + aVolumeNodeChildId + "; CommKeyClassId ActiveOnVswitchId = " + aActiveOnVswitchId + "", myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
            myThreshold = aThreshold;
            myVolumeNodeChildId = aVolumeNodeChildId;
            myActiveOnVswitchId = aActiveOnVswitchId;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            __createJournalVolume(aCtrlFuture, myObject, myAlias, myThreshold, myVolumeNodeChildId, myActiveOnVswitchId);
        }
    }

    /**
     * Queues the journal finishing step on the active object like the other Finished wrappers. The
     * returned future is distinct from aFutureToUpdate.
     */
    public SrFuture<Void> createJournalVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
        return myAO.submit(new CreateJournalVolumeFinishedTask_217(aFutureToUpdate, aFromLogicFuture));
    }

    /**
     * Returns Void, so any completed result is null. Completing aFutureToUpdate, using
     * aFromLogicFuture as needed, is left to the implementation.
     */
    protected abstract Void __createJournalVolumeFinished(final SrFuture<Void> aFutureToUpdate, final SrFuture<Void> aFromLogicFuture) throws Exception;
}
