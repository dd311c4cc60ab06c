package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.util.HashMap;
import java.util.List;

/**
 * Each public request method only builds a task, submits it to myAO and returns that future at
 * once; the matching __ method does the work later, when the task's execute runs. myAO must be
 * assigned before any request method is called, because every task constructor reads it. While it
 * is null the constructor throws NullPointerException and nothing is submitted.
 */
public abstract class LogicMgr_AG implements DataMgrListener,  DbErrorListener,  ErrorListener,  SnmpErrorListener
{
    //=================================================================
    //           INSTANCE DATA MEMBERS
    //=================================================================

    //-----------------------------------------------------------------
    //           PROTECTED DATA MEMBERS
    //-----------------------------------------------------------------
    protected SrActiveObject myAO;


    //=================================================================
    //           MESSAGE  HANDLERS
    //=================================================================

    private class SystemDiscoveryCompletedTask_52 extends SrTask <Void>
    {
        private ElementEvent      myEvent;

        /**
         * Non-static inner class: each task keeps a reference to the enclosing manager and reads
         * its myAO during construction.
         */
        SystemDiscoveryCompletedTask_52(ElementEvent aEvent)
        {
            // The task index is drawn when the task is constructed, on the caller's side and
            // before submit. Indexes therefore follow construction order across every request kind
            // sharing myAO. The description string is also built here, on every request, whether
            // or not it is ever read.
            super ("SystemDiscoveryCompletedTask: ElementEvent Event = " + aEvent + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myEvent = aEvent;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            // Runs __systemDiscoveryCompleted with the stored event and stores its Void result in
            // the control future. An exception propagates out of execute before set runs.
            aCtrlFuture.set(__systemDiscoveryCompleted(this.myEvent));
        }
    }

    //=================================================================
    //           REQUESTS HANDLERS
    //=================================================================

    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __isRegisterAsListener
    //-----------------------------------------------------------------
    public SrFuture<Boolean> isRegisterAsListener
    (
        ElementListener aListener
    )
    {
        // The returned future is the one myAO gives back for this task. It is complete once
        // execute sets it.
        return this.myAO.submit(new IsRegisterAsListenerTask_53(aListener));
    }

    /**
     * The returned Boolean becomes the future's value through execute.
     */
    protected abstract Boolean __isRegisterAsListener
    (
        ElementListener aListener
    ) throws Exception;

    private class IsRegisterAsListenerTask_53 extends SrTask <Boolean>
    {
        private ElementListener      myListener;

        IsRegisterAsListenerTask_53(ElementListener aListener)
        {
            super ("IsRegisterAsListenerTask: ElementListener Listener = " + aListener + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myListener = aListener;
        }

        @Override
        protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception
        {
            // An exception from __isRegisterAsListener leaves execute before set, so no result is
            // stored here.
            aCtrlFuture.set(__isRegisterAsListener(this.myListener));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __downloadFile
    //-----------------------------------------------------------------
    public SrFuture<byte[]> downloadFile
    (
        String aFileName
    )
    {
        return this.myAO.submit(new DownloadFileTask_54(aFileName));
    }

    /**
     * The returned array becomes the future's value as is.
     */
    protected abstract byte[] __downloadFile
    (
        String aFileName
    ) throws Exception;

    private class DownloadFileTask_54 extends SrTask <byte[]>
    {
        private String      myFileName;

        DownloadFileTask_54(String aFileName)
        {
            super ("DownloadFileTask: String FileName = " + aFileName + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFileName = aFileName;
        }

        @Override
        protected void execute(SrFuture<byte[]> aCtrlFuture) throws Exception
        {
            // The array __downloadFile returns is stored in the future as is, so readers of the
            // future share that array.
            aCtrlFuture.set(__downloadFile(this.myFileName));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __uploadFile
    //-----------------------------------------------------------------
    public SrFuture<Void> uploadFile
    (
        byte[] aFiledata
    )
    {
        return this.myAO.submit(new UploadFileTask_55(aFiledata));
    }

    protected abstract Void __uploadFile
    (
        byte[] aFiledata
    ) throws Exception;

    private class UploadFileTask_55 extends SrTask <Void>
    {
        /**
         * Holds the caller's array reference, not a copy. Changes made to the array after
         * uploadFile returns and before execute runs reach __uploadFile.
         */
        private byte[]      myFiledata;

        UploadFileTask_55(byte[] aFiledata)
        {
            // Concatenating a byte[] gives its type and identity hash, not its contents, so the
            // description never shows the file data. A null array prints as "null".
            super ("UploadFileTask: byte[] Filedata = " + aFiledata + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFiledata = aFiledata;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__uploadFile(this.myFiledata));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __deleteElement
    //-----------------------------------------------------------------
    public SrFuture<Void> deleteElement
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new DeleteElementTask_56(aObject));
    }

    /**
     * Implementations get the request's own future and own its completion. This differs from the
     * __ methods that return a value, whose result execute stores. An exception thrown here leaves
     * execute before anything sets the future.
     */
    protected abstract void __deleteElement
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject
    ) throws Exception;

    private class DeleteElementTask_56 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;

        DeleteElementTask_56(CommKeyClassId aObject)
        {
            super ("DeleteElementTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            // execute never sets aCtrlFuture for this request. The future is handed to
            // __deleteElement, which has to complete it itself, at once or later. If the
            // implementation returns without ever setting it, the future returned by deleteElement
            // never completes.
            __deleteElement(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __deleteElement
    //-----------------------------------------------------------------
    public SrFuture<Void> deleteElement
    (
        String aObject
    )
    {
        // A null literal passed to deleteElement matches both the CommKeyClassId and String
        // overloads and does not compile; use a typed variable or a cast. The same holds for
        // startReplicate and abortReplicate.
        return this.myAO.submit(new DeleteElementTask_57(aObject));
    }

    protected abstract void __deleteElement
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

    /**
     * Each overload has its own task class so the field keeps its static type. execute then picks
     * the matching __deleteElement overload at compile time.
     */
    private class DeleteElementTask_57 extends SrTask <Void>
    {
        private String      myObject;

        DeleteElementTask_57(String aObject)
        {
            super ("DeleteElementTask: String Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __deleteElement(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __deleteElementFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> deleteElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new DeleteElementFinishedTask_58(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * The return value becomes aCtrlFuture's value, and Void has no instances, so implementations
     * return null. The two futures are passed through untouched. Whatever links them happens in
     * the implementation, which runs through myAO like every other request.
     */
    protected abstract Void __deleteElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class DeleteElementFinishedTask_58 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        DeleteElementFinishedTask_58(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("DeleteElementFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            // aCtrlFuture here belongs to this Finished request. It is not either of the two
            // futures passed in.
            aCtrlFuture.set(__deleteElementFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        CommKeyClassId aObject,
        ClientParameterCode aCode,
        Object aValue
    )
    {
        return this.myAO.submit(new ChangeElementTask_59(aObject,aCode,aValue));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture. aValue is typed Object and nothing
     * here checks that it fits aCode, so any such check happens in the implementation.
     */
    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject,
        ClientParameterCode aCode,
        Object aValue
    ) throws Exception;

    private class ChangeElementTask_59 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;
        private ClientParameterCode      myCode;
        private Object      myValue;

        ChangeElementTask_59(CommKeyClassId aObject, ClientParameterCode aCode, Object aValue)
        {
            super ("ChangeElementTask: CommKeyClassId Object = " + aObject + "; ClientParameterCode Code = " + aCode + "; Object Value = " + aValue + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myCode = aCode;
            this.myValue = aValue;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myCode, this.myValue);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        CommKeyClassId aObject,
        HashMap aParameterList
    )
    {
        return this.myAO.submit(new ChangeElementTask_60(aObject,aParameterList));
    }

    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject,
        HashMap aParameterList
    ) throws Exception;

    private class ChangeElementTask_60 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;
        /**
         * Holds the caller's map reference, not a copy, so later changes to the map reach
         * __changeElement. The description built at construction includes every entry through
         * toString, so a large map gives a long string per request.
         */
        private HashMap      myParameterList;

        ChangeElementTask_60(CommKeyClassId aObject, HashMap aParameterList)
        {
            super ("ChangeElementTask: CommKeyClassId Object = " + aObject + "; HashMap ParameterList = " + aParameterList + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myParameterList = aParameterList;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myParameterList);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        String aObject,
        ClientParameterCode aCode,
        Object aValue
    )
    {
        return this.myAO.submit(new ChangeElementTask_61(aObject,aCode,aValue));
    }

    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        String aObject,
        ClientParameterCode aCode,
        Object aValue
    ) throws Exception;

    private class ChangeElementTask_61 extends SrTask <Void>
    {
        private String      myObject;
        private ClientParameterCode      myCode;
        private Object      myValue;

        ChangeElementTask_61(String aObject, ClientParameterCode aCode, Object aValue)
        {
            super ("ChangeElementTask: String Object = " + aObject + "; ClientParameterCode Code = " + aCode + "; Object Value = " + aValue + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myCode = aCode;
            this.myValue = aValue;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myCode, this.myValue);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElement
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElement
    (
        String aObject,
        HashMap aParameterList
    )
    {
        return this.myAO.submit(new ChangeElementTask_62(aObject,aParameterList));
    }

    protected abstract void __changeElement
    (
        SrFuture<Void> aCtrlFuture,
        String aObject,
        HashMap aParameterList
    ) throws Exception;

    private class ChangeElementTask_62 extends SrTask <Void>
    {
        private String      myObject;
        /**
         * Same as the CommKeyClassId variant: the map is shared with the caller, not copied, and
         * printed in full into the description.
         */
        private HashMap      myParameterList;

        ChangeElementTask_62(String aObject, HashMap aParameterList)
        {
            super ("ChangeElementTask: String Object = " + aObject + "; HashMap ParameterList = " + aParameterList + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myParameterList = aParameterList;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __changeElement(aCtrlFuture, this.myObject, this.myParameterList);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __changeElementFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> changeElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new ChangeElementFinishedTask_63(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * Same shape as __deleteElementFinished: return null, and any handling of the two futures is
     * the implementation's.
     */
    protected abstract Void __changeElementFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class ChangeElementFinishedTask_63 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        ChangeElementFinishedTask_63(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("ChangeElementFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__changeElementFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __checkConsistencyBetweenVSwitches
    //-----------------------------------------------------------------
    public SrFuture<HashMap> checkConsistencyBetweenVSwitches
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new CheckConsistencyBetweenVSwitchesTask_64(aObject));
    }

    /**
     * A raw HashMap is returned and stored in the future as is; its key and value types are not
     * checked here.
     */
    protected abstract HashMap __checkConsistencyBetweenVSwitches
    (
        CommKeyClassId aObject
    ) throws Exception;

    private class CheckConsistencyBetweenVSwitchesTask_64 extends SrTask <HashMap>
    {
        private CommKeyClassId      myObject;

        CheckConsistencyBetweenVSwitchesTask_64(CommKeyClassId aObject)
        {
            super ("CheckConsistencyBetweenVSwitchesTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<HashMap> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__checkConsistencyBetweenVSwitches(this.myObject));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __setStateSeverity
    //-----------------------------------------------------------------
    public SrFuture<Boolean> setStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aState
    )
    {
        return this.myAO.submit(new SetStateSeverityTask_65(aObject,aState));
    }

    /**
     * The returned Boolean becomes the value of the future from setStateSeverity.
     */
    protected abstract Boolean __setStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aState
    ) throws Exception;

    private class SetStateSeverityTask_65 extends SrTask <Boolean>
    {
        private CommKeyClassId      myObject;
        private AlarmSeverity      myState;

        SetStateSeverityTask_65(CommKeyClassId aObject, AlarmSeverity aState)
        {
            super ("SetStateSeverityTask: CommKeyClassId Object = " + aObject + "; AlarmSeverity State = " + aState + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myState = aState;
        }

        @Override
        protected void execute(SrFuture<Boolean> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__setStateSeverity(this.myObject, this.myState));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __setAcknowledgeStateSeverity
    //-----------------------------------------------------------------
    public SrFuture<Void> setAcknowledgeStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aSeverity
    )
    {
        return this.myAO.submit(new SetAcknowledgeStateSeverityTask_66(aObject,aSeverity));
    }

    /**
     * Return null; the value stored in the future is Void.
     */
    protected abstract Void __setAcknowledgeStateSeverity
    (
        CommKeyClassId aObject,
        AlarmSeverity aSeverity
    ) throws Exception;

    private class SetAcknowledgeStateSeverityTask_66 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;
        private AlarmSeverity      mySeverity;

        SetAcknowledgeStateSeverityTask_66(CommKeyClassId aObject, AlarmSeverity aSeverity)
        {
            super ("SetAcknowledgeStateSeverityTask: CommKeyClassId Object = " + aObject + "; AlarmSeverity Severity = " + aSeverity + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.mySeverity = aSeverity;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__setAcknowledgeStateSeverity(this.myObject, this.mySeverity));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __refreshFields
    //-----------------------------------------------------------------
    public SrFuture<Void> refreshFields
    (
        List<Object> aObject,
        ClientParameterCode[] aCodes
    )
    {
        return this.myAO.submit(new RefreshFieldsTask_67(aObject,aCodes));
    }

    /**
     * Same contract as __deleteElement: execute hands over aCtrlFuture and never sets it, so
     * refreshFields' caller sees completion only when this method, or work it starts, sets that
     * future.
     */
    protected abstract void __refreshFields
    (
        SrFuture<Void> aCtrlFuture,
        List<Object> aObject,
        ClientParameterCode[] aCodes
    ) throws Exception;

    private class RefreshFieldsTask_67 extends SrTask <Void>
    {
        /**
         * Both the list and the array are the caller's references, not copies. Edits made before
         * execute runs are what __refreshFields sees.
         */
        private List<Object>      myObject;
        private ClientParameterCode[]      myCodes;

        RefreshFieldsTask_67(List<Object> aObject, ClientParameterCode[] aCodes)
        {
            // The list prints its elements, while the ClientParameterCode[] prints only its type
            // and identity hash, so the codes do not appear in the description.
            super ("RefreshFieldsTask: List<Object> Object = " + aObject + "; ClientParameterCode[] Codes = " + aCodes + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
            this.myCodes = aCodes;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __refreshFields(aCtrlFuture, this.myObject, this.myCodes);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __refreshFieldsFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> refreshFieldsFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new RefreshFieldsFinishedTask_68(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * Same shape as __deleteElementFinished: return null, and any handling of the two futures is
     * the implementation's.
     */
    protected abstract Void __refreshFieldsFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class RefreshFieldsFinishedTask_68 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        RefreshFieldsFinishedTask_68(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("RefreshFieldsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__refreshFieldsFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __startReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> startReplicate
    (
        String aObject
    )
    {
        return this.myAO.submit(new StartReplicateTask_69(aObject));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture, or the future returned by
     * startReplicate stays pending.
     */
    protected abstract void __startReplicate
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

    private class StartReplicateTask_69 extends SrTask <Void>
    {
        private String      myObject;

        StartReplicateTask_69(String aObject)
        {
            super ("StartReplicateTask: String Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __startReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __startReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> startReplicate
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new StartReplicateTask_70(aObject));
    }

    protected abstract void __startReplicate
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject
    ) throws Exception;

    private class StartReplicateTask_70 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;

        StartReplicateTask_70(CommKeyClassId aObject)
        {
            super ("StartReplicateTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __startReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __startReplicateFinished
    //-----------------------------------------------------------------
    public SrFuture<Void> startReplicateFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    )
    {
        return this.myAO.submit(new StartReplicateFinishedTask_71(aFutureToUpdate,aFromLogicFuture));
    }

    /**
     * Same shape as __deleteElementFinished: return null, and any handling of the two futures is
     * the implementation's.
     */
    protected abstract Void __startReplicateFinished
    (
        SrFuture<Void> aFutureToUpdate,
        SrFuture<Void> aFromLogicFuture
    ) throws Exception;

    private class StartReplicateFinishedTask_71 extends SrTask <Void>
    {
        private SrFuture<Void>      myFutureToUpdate;
        private SrFuture<Void>      myFromLogicFuture;

        StartReplicateFinishedTask_71(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
        {
            super ("StartReplicateFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myFutureToUpdate = aFutureToUpdate;
            this.myFromLogicFuture = aFromLogicFuture;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            aCtrlFuture.set(__startReplicateFinished(this.myFutureToUpdate, this.myFromLogicFuture));
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __abortReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> abortReplicate
    (
        String aObject
    )
    {
        return this.myAO.submit(new AbortReplicateTask_72(aObject));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture, or the future returned by
     * abortReplicate stays pending.
     */
    protected abstract void __abortReplicate
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;

    private class AbortReplicateTask_72 extends SrTask <Void>
    {
        private String      myObject;

        AbortReplicateTask_72(String aObject)
        {
            super ("AbortReplicateTask: String Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __abortReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __abortReplicate
    //-----------------------------------------------------------------
    public SrFuture<Void> abortReplicate
    (
        CommKeyClassId aObject
    )
    {
        return this.myAO.submit(new AbortReplicateTask_73(aObject));
    }

    protected abstract void __abortReplicate
    (
        SrFuture<Void> aCtrlFuture,
        CommKeyClassId aObject
    ) throws Exception;

    private class AbortReplicateTask_73 extends SrTask <Void>
    {
        private CommKeyClassId      myObject;

        AbortReplicateTask_73(CommKeyClassId aObject)
        {
            super ("AbortReplicateTask: CommKeyClassId Object = " + aObject + "", 
                    myAO.getAndIncrementNextTaskIndex());
            this.myObject = aObject;
        }

        @Override
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception
        {
            __abortReplicate(aCtrlFuture, this.myObject);
        }
    }
    //-----------------------------------------------------------------
    //           ABSTRACT METHOD: __plannedFailover
    //-----------------------------------------------------------------
    public SrFuture<Void> plannedFailover
    (
        String aObject
    )
    {
        return this.myAO.submit(new PlannedFailoverTask_74(aObject));
    }

    /**
     * Same contract: the implementation completes aCtrlFuture, or the future returned by
     * plannedFailover stays pending.
     */
    protected abstract void __plannedFailover
    (
        SrFuture<Void> aCtrlFuture,
        String aObject
    ) throws Exception;
}
