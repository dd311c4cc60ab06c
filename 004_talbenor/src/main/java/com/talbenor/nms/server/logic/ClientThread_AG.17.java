package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.mgr.polling.PollingGroupType;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * Remote-facing methods for volume lookup, password change, statistics and polling control,
 * CLI execution and element tree handling. Each method hands its work to the active
 * object through a task class and returns a future.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {


    /**
     * Every task constructor below reads this field, so it must be non-null before any public
     * method here is called; otherwise creating the task throws a NullPointerException before
     * anything is submitted.
     */
    protected SrActiveObject myAO;

    /**
     * Request method: it only wraps the arguments in a task and submits it to myAO. The volume
     * reaches the caller through the returned future, not as a direct return value.
     */
    public IFuture<Volume> getVolumeByAlias(String aObject , String aAlias)throws RemoteException {
        return myAO.submit(new GetVolumeByAliasTask_271(aObject, aAlias)).exportMe();
    }

    /**
     * Non-static inner class. It needs the enclosing instance to reach myAO in its constructor and
     * the abstract __getVolumeByAlias in execute, so making it static would require passing both
     * in.
     */
    private class GetVolumeByAliasTask_271 extends SrTask<Volume> {

        private String myObject;
        private String myAlias;

        GetVolumeByAliasTask_271( String aObject, String aAlias){
            // The task index is drawn here, when the task object is built and before submit, so
            // each task consumes exactly one index. String concatenation renders null arguments as
            // "null", so a null alias still builds the task.
            super("GetVolumeByAliasTask: String Object = "+aObject+"; String Alias = "+aAlias+"",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception {
            // The shown code never sets aCtrlFuture here. Completing it, with a volume or a
            // failure, is left to the implementation of __getVolumeByAlias.
            __getVolumeByAlias(aCtrlFuture, myObject, myAlias);
        }


    }

    protected abstract void __getVolumeByAlias(SrFuture<Volume> aCtrlFuture,String aObject, String aAlias) throws Exception;

    /**
     * The completion step also goes through myAO as its own task, just like the request methods,
     * instead of calling the abstract method directly.
     */
    public IFuture<Void> getVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate,SrFuture<Volume> aFromLogicFuture)throws RemoteException {
        return myAO.submit(new GetVolumeByAliasFinishedTask_272(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
    }

    private class GetVolumeByAliasFinishedTask_272 extends SrTask<Void> {

        private SrFuture<Volume> myFutureToUpdate;
        private SrFuture<Volume> myFromLogicFuture;
       
        GetVolumeByAliasFinishedTask_272( SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture){
            super("GetVolumeByAliasFinishedTask: SrFuture<Volume> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Volume> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
        
            // If __getVolumeByAliasFinished throws, set is skipped and the exception leaves
            // execute without aCtrlFuture being set here.
            aCtrlFuture.set(__getVolumeByAliasFinished(myFutureToUpdate, myFromLogicFuture));

        }

    }

    /**
     * A Void return can only be null, so this method reports success by returning null and failure
     * only by throwing.
     */
    protected abstract Void __getVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate,SrFuture<Volume> aFromLogicFuture)throws Exception;
    

    /**
     * Get volume by alias if it is exposed or un-exposed
     * @param aObject object the volume belongs to
     * @param aAlias volume alias
     * @return result future
     */
    public IFuture<Volume> getExposedOrUnexposedVolumeByAlias(String aObject , String aAlias)throws RemoteException {
        return myAO.submit(new GetExposedOrUnexposedVolumeByAliasTask_273(aObject, aAlias)).exportMe();
        
    }

    private class GetExposedOrUnexposedVolumeByAliasTask_273 extends SrTask<Volume> {

        private String myObject;
        private String myAlias;

        GetExposedOrUnexposedVolumeByAliasTask_273( String aObject, String aAlias){
            super("GetExposedOrUnexposedVolumeByAliasTask: String Object = "+aObject+"; String Alias = "+aAlias+"",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myAlias = aAlias;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Volume> aCtrlFuture) throws Exception {
            // As with the other request tasks, aCtrlFuture is handed on unset. The implementation
            // must complete it.
            __getExposedOrUnexposedVolumeByAlias(aCtrlFuture, myObject, myAlias);
        }
    }
    
    protected abstract void __getExposedOrUnexposedVolumeByAlias(SrFuture<Volume> aCtrlFuture,String aObject,String aAlias)throws Exception;

    /**
     * Completes the lookup of a volume by alias if it is exposed or un-exposed
     * @param aFutureToUpdate future to update
     * @param aFromLogicFuture future returned by the logic
     * @return result future
     */
    public IFuture<Void> getExposedOrUnexposedVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate,SrFuture<Volume> aFromLogicFuture)throws RemoteException {
        return myAO.submit(new GetExposedOrUnexposedVolumeByAliasFinishedTask_274(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
    }

    private class GetExposedOrUnexposedVolumeByAliasFinishedTask_274 extends SrTask<Void> {

        private SrFuture<Volume> myFutureToUpdate;
        private SrFuture<Volume> myFromLogicFuture;
        
        GetExposedOrUnexposedVolumeByAliasFinishedTask_274( SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture){
            super("GetExposedOrUnexposedVolumeByAliasFinishedTask: SrFuture<Volume> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Volume> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {

            // The future is set only from a normal return; an exception from the abstract call
            // skips the set.
            aCtrlFuture.set(__getExposedOrUnexposedVolumeByAliasFinished(myFutureToUpdate, myFromLogicFuture));

        }
    }
    
    protected abstract Void __getExposedOrUnexposedVolumeByAliasFinished(SrFuture<Volume> aFutureToUpdate, SrFuture<Volume> aFromLogicFuture) throws Exception;

    /**
     * ChangePassword(s).
     * @param aObject - user or group
     * @param aOldPassword - old password
     * @param aNewPassword - new password
     */
    public IFuture<Void> changePassword(String aObject,String aOldPassword,String aNewPassword)throws RemoteException {
        return myAO.submit(new ChangePasswordTask_275(aObject,aOldPassword,aNewPassword)).exportMe();
        
    }

    private class ChangePasswordTask_275 extends SrTask<Void> {

        private String myObject;
        private String myOldPassword;
        private String myNewPassword;
       
        ChangePasswordTask_275( String aObject, String aOldPassword, String aNewPassword){
            // passwords are masked in the task description
            super("ChangePasswordTask: String Object = "+aObject+"; String OldPassword = ***; String NewPassword = ***",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
            myOldPassword = aOldPassword;
            myNewPassword = aNewPassword;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
      
                 // The passwords travel in the task's fields even though the description hides
                 // them. __changePassword receives them unchanged and must complete aCtrlFuture
                 // itself.
                 __changePassword(aCtrlFuture,  myObject,  myOldPassword,  myNewPassword);
            
        }

    }
   
    protected abstract void __changePassword(SrFuture<Void> aCtrlFuture,String aObject,String aOldPassword,String aNewPassword) throws Exception;
    
    public IFuture<Void> changePasswordFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture)throws RemoteException {
        return myAO.submit(new ChangePasswordFinishedTask_276(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
        
    }

    private class ChangePasswordFinishedTask_276 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;
        

        ChangePasswordFinishedTask_276( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
            super("ChangePasswordFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The result is always null, from the Void return, unless the abstract call throws.
            aCtrlFuture.set(__changePasswordFinished(myFutureToUpdate,myFromLogicFuture));

        }
    }
    
     protected abstract Void __changePasswordFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;   
    /**
     * This method starts the statistics polling for the specified 
     *  Virtual Server element (and its child elements).
     * @param aVs instance id  of the Virtual Server element(s) to start the polling for
     * @param aStatType type of the statistics to start the polling for
     */
    public IFuture<Void> startStatisticsPolling(CommKeyClassId aVs,ClassID aStatType)throws RemoteException {
        return myAO.submit(new StartStatisticsPollingTask_277(aVs,aStatType)).exportMe();
        
    }

    private class StartStatisticsPollingTask_277 extends SrTask<Void> {

        private CommKeyClassId myVs;
        private ClassID myStatType;
        

        StartStatisticsPollingTask_277( CommKeyClassId aVs, ClassID aStatType){
            super("StartStatisticsPollingTask: CommKeyClassId Vs = "+aVs+"; ClassID StatType = "+aStatType+"",myAO.getAndIncrementNextTaskIndex());
            myVs = aVs;
            myStatType = aStatType;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
             // No result value exists for this call. The future is still left for
             // __startStatisticsPolling to complete, so a caller waiting on it depends on that
             // implementation.
             __startStatisticsPolling(aCtrlFuture, myVs, myStatType);
            
        }
    }

    protected abstract void __startStatisticsPolling(SrFuture<Void> aCtrlFuture,CommKeyClassId aVs,ClassID aStatType) throws Exception;

    /**
     * This method stops the statistics polling for the specified 
     *  Virtual Server element (and its child elements).
     * @param aVs instance id  of the Virtual Server element(s) to stop the polling for
     * @param aStatType type of the statistics to stop the polling for
     * @return The number of Elements for which the statistics polling has been stopped
     */
    public IFuture<Integer> stopStatisticsPolling(CommKeyClassId aVs,ClassID aStatType)throws RemoteException {
        // The Integer in the returned future is the element count described above. It is produced
        // only if __stopStatisticsPolling sets it.
        return myAO.submit(new StopStatisticsPollingTask_278(aVs,aStatType)).exportMe();
        
    }

    private class StopStatisticsPollingTask_278 extends SrTask<Integer> {

        private CommKeyClassId myVs;
        private ClassID myStatType;
        

        StopStatisticsPollingTask_278( CommKeyClassId aVs, ClassID aStatType){
            super("StopStatisticsPollingTask: CommKeyClassId Vs = "+aVs+"; ClassID StatType = "+aStatType+"",myAO.getAndIncrementNextTaskIndex());
            myVs = aVs;
            myStatType = aStatType;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
             
             
             // This is the only task here whose request future carries a value, the stopped
             // element count, and execute leaves setting it to the implementation.
             __stopStatisticsPolling(aCtrlFuture,myVs,myStatType);
            
        }
    }

    protected abstract void __stopStatisticsPolling(SrFuture<Integer> aCtrlFuture,CommKeyClassId aVs,ClassID aStatType) throws Exception;

    /**
     * The command string is passed to __execCLICommand unchanged and also appears verbatim in the
     * task description.
     */
    public IFuture<Void> execCLICommand(String aCliCommand) throws RemoteException {
        return myAO.submit(new ExecCLICommandTask_279(aCliCommand)).exportMe();
        
    }

    private class ExecCLICommandTask_279 extends SrTask<Void> {

        private String myCliCommand;
        

        ExecCLICommandTask_279( String aCliCommand){
            super("ExecCLICommandTask: String CliCommand = "+aCliCommand+"",myAO.getAndIncrementNextTaskIndex());
            myCliCommand = aCliCommand;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                  // aCtrlFuture is not set here; __execCLICommand owns its completion.
                  __execCLICommand(aCtrlFuture, myCliCommand);
            
        }
    }

    protected abstract void __execCLICommand(SrFuture<Void> aCtrlFuture,String aCliCommand) throws Exception;

    public IFuture<Void> execCLICommandFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new ExecCLICommandFinishedTask_280(aFutureToUpdate,aFromLogicFuture)).exportMe();
        
    }

    private class ExecCLICommandFinishedTask_280 extends SrTask<Void> {

    private SrFuture<Void> myFutureToUpdate;
    private SrFuture<Void> myFromLogicFuture;
        
        ExecCLICommandFinishedTask_280( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture){
            super("ExecCLICommandFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
             // The Void result means the future is set to null on a normal return.
             aCtrlFuture.set(__execCLICommandFinished(myFutureToUpdate,myFromLogicFuture));
            
        }
    }

    protected abstract Void __execCLICommandFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws Exception;

    public IFuture<Void> configureElementsTree(ClientConfigElementData aCreationData) throws RemoteException {
        // ConfigureElementsTreeTask_281 shares its numeric suffix with SuspendPollingTask_281. The
        // suffixes only make class names distinct and are unrelated to the runtime task index.
        return myAO.submit(new ConfigureElementsTreeTask_281(aCreationData)).exportMe();
    }

    private class ConfigureElementsTreeTask_281 extends SrTask<Void> {

        private ClientConfigElementData myCreationData;
        
        ConfigureElementsTreeTask_281(ClientConfigElementData aCreationData){
            super("configureElementsTreeTask: ClientConfigElementData CreationData = "+aCreationData+"",myAO.getAndIncrementNextTaskIndex());
            myCreationData = aCreationData;
            
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
                 // Completion of aCtrlFuture is left to __configureElementsTree.
                 __configureElementsTree(aCtrlFuture, myCreationData);
            
        }
    }

    protected abstract void __configureElementsTree(SrFuture<Void> aCtrlFuture,ClientConfigElementData aCreationData) throws Exception;

    public IFuture<Void> configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aLogicAnswerFuture)
        throws RemoteException {
        // aLogicAnswerFuture is stored in the task as its source future and reaches
        // __configureElementsTreeFinished as aSourceFuture. It plays the same role as
        // aFromLogicFuture in the other completion methods.
        return myAO.submit(new ConfigureElementsTreeFinishedTask_282(aFutureToUpdate, aLogicAnswerFuture)).exportMe();
    }

    private class ConfigureElementsTreeFinishedTask_282 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> mySourceFuture;

        ConfigureElementsTreeFinishedTask_282(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) {
            super("configureElementsTreeFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> SourceFuture = "+aSourceFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            mySourceFuture = aSourceFuture;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The value set is the Void result of the abstract call, so it is null unless that
            // call throws.
            aCtrlFuture.set(__configureElementsTreeFinished(myFutureToUpdate, mySourceFuture));
        }

    }

    protected abstract Void __configureElementsTreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aSourceFuture) throws Exception;

    /**
     * Suspend bulk or plain polling of entire element
     * @param aPollingType type of polling to be suspended 
     */
    public IFuture<Void> suspendPolling(PollingGroupType aPollingType) throws RemoteException {
        // Suspension is keyed only by the polling group type. No element or instance id is passed.
        return myAO.submit(new SuspendPollingTask_281(aPollingType)).exportMe();
    }

    /**
     * The _281 suffix repeats the one on ConfigureElementsTreeTask_281. This does not clash,
     * because the class names differ.
     */
    private class SuspendPollingTask_281 extends SrTask<Void> {

        private PollingGroupType myPollingType;

        SuspendPollingTask_281(PollingGroupType aPollingType) {
            super("SuspendPollingTask: PollingGroupType PollingType = "+aPollingType+"",myAO.getAndIncrementNextTaskIndex());
            myPollingType = aPollingType;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // aCtrlFuture is passed on unset, so __suspendPolling must complete it.
            __suspendPolling(aCtrlFuture, myPollingType);
        }
    }

    protected abstract void __suspendPolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType) throws Exception;

    /**
     * Resume back bulk or plain polling of entire element
     * @param aPollingType type of polling to be resumed
     */
    public IFuture<Void> resumePolling(PollingGroupType aPollingType) throws RemoteException {
        return myAO.submit(new ResumePollingTask_282(aPollingType)).exportMe();
    }

    /**
     * The _282 suffix repeats the one on ConfigureElementsTreeFinishedTask_282. The numbers are
     * not task indexes.
     */
    private class ResumePollingTask_282 extends SrTask<Void> {

        private PollingGroupType myPollingType;

        ResumePollingTask_282(PollingGroupType aPollingType) {
            super("ResumePollingTask: PollingGroupType PollingType = "+aPollingType+"",myAO.getAndIncrementNextTaskIndex());
            myPollingType = aPollingType;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // aCtrlFuture is passed on unset, so __resumePolling must complete it.
            __resumePolling(aCtrlFuture, myPollingType);
        }
    }

    protected abstract void __resumePolling(SrFuture<Void> aCtrlFuture, PollingGroupType aPollingType) throws Exception;

    public IFuture<Void> suspendPollingFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new SuspendPollingFinishedTask_283(aFutureToUpdate,aFromLogicFuture)).exportMe();
    }

    private class SuspendPollingFinishedTask_283 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        SuspendPollingFinishedTask_283(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("SuspendPollingFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is set to the null returned by __suspendPollingFinished. An exception
            // skips the set.
            aCtrlFuture.set(__suspendPollingFinished(myFutureToUpdate, myFromLogicFuture));
        }

    }

    protected abstract Void __suspendPollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    public IFuture<Void> resumePollingFinished(SrFuture<Void> aFutureToUpdate,SrFuture<Void> aFromLogicFuture) throws RemoteException {
        return myAO.submit(new ResumePollingFinishedTask_284(aFutureToUpdate,aFromLogicFuture)).exportMe();
    }

    private class ResumePollingFinishedTask_284 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;

        ResumePollingFinishedTask_284(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
            super("ResumePollingFinishedTask: SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"",myAO.getAndIncrementNextTaskIndex());
            myFutureToUpdate = aFutureToUpdate;
            myFromLogicFuture = aFromLogicFuture;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // The future is set to the null returned by __resumePollingFinished. An exception
            // skips the set.
            aCtrlFuture.set(__resumePollingFinished(myFutureToUpdate, myFromLogicFuture));
        }
    }

    protected abstract Void __resumePollingFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

    /**
     * The element to delete is identified by a CommKeyClassId, the same key type used for the
     * statistics polling calls.
     */
    public IFuture<Void> deleteElementTree(CommKeyClassId aObject) throws RemoteException {
        return myAO.submit(new DeleteElementTreeTask_287(aObject)).exportMe();
    }

    private class DeleteElementTreeTask_287 extends SrTask<Void> {

        private CommKeyClassId myObject;

        DeleteElementTreeTask_287(CommKeyClassId aObject) {
            super("DeleteElementTreeTask: CommKeyClassId Object = "+aObject+"",myAO.getAndIncrementNextTaskIndex());
            myObject = aObject;
        }

        /**
         * executes task
         * @param aCtrlFuture The future that we need to set on
         */
        protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
            // aCtrlFuture is not set here; __deleteElementTree owns its completion.
            __deleteElementTree(aCtrlFuture, myObject);
        }
    }

    protected abstract void __deleteElementTree(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject) throws Exception;



}
