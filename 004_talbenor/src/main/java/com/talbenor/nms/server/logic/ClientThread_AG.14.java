package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Every remote call in this class is queued on myAO as an SrTask and answers at once with a
 * future. The work itself runs later, in the abstract __ methods a subclass supplies. Each
 * operation X has a paired XFinished call. Its task passes the future to update and the future
 * from the logic to __XFinished.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {

	// generated
	protected SrActiveObject myAO;

	// generated
	private class SetClientLogPropertiesTask_227 extends SrTask<Void> {

        private Properties myProps;		

		SetClientLogPropertiesTask_227(Properties aProps) {
           // The task index is drawn from myAO when the task is built, not when it runs, so myAO
           // must be assigned before the first remote call arrives; while it is null, building any
           // task throws NullPointerException. A null aProps shows as "null" in the description,
           // because string concatenation accepts null.
           super("SetClientLogPropertiesTask: "+"Properties Props = "+aProps+"", myAO.getAndIncrementNextTaskIndex());

           myProps = aProps;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Nothing in this task sets aCtrlFuture. __setClientLogProperties receives it and must
			// complete it itself, or the future returned to the caller is never done.
			__setClientLogProperties(aCtrlFuture, myProps);
		}
	}
	// generated
	@Override
	public IFuture<Void> setClientLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		// The Finished calls are queued on the same myAO as the operations they complete. Their __
		// methods therefore run in the same task order as all other work on this object.
		return myAO.<Void>submit(new SetClientLogPropertiesFinishedTask_228(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __setClientLogPropertiesFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class SetClientLogPropertiesFinishedTask_228 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		SetClientLogPropertiesFinishedTask_228(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("SetClientLogPropertiesFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The Finished tasks differ from the plain ones: they complete the control future from
			// the return value. So __setClientLogPropertiesFinished only has to return null, the
			// sole Void value. If it throws, the set call here is skipped.
			aCtrlFuture.set(__setClientLogPropertiesFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> setServerLogProperties(Properties aProps) throws RemoteException {
		return myAO.<Void>submit(new SetServerLogPropertiesTask_229(aProps)).exportMe();
	}
	// generated
	protected abstract void __setServerLogProperties(SrFuture<Void> ctrlFuture,Properties Props) throws Exception;

	// generated
	private class SetServerLogPropertiesTask_229 extends SrTask<Void> {

        private Properties myProps;		

		SetServerLogPropertiesTask_229(Properties aProps) {
           super("SetServerLogPropertiesTask: "+"Properties Props = "+aProps+"", myAO.getAndIncrementNextTaskIndex());

           myProps = aProps;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// As with the client variant, __setServerLogProperties owns completion of aCtrlFuture.
			// Returning without setting it leaves the caller waiting.
			__setServerLogProperties(aCtrlFuture, myProps);
		}
	}
	// generated
	@Override
	public IFuture<Void> setServerLogPropertiesFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new SetServerLogPropertiesFinishedTask_230(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __setServerLogPropertiesFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class SetServerLogPropertiesFinishedTask_230 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		SetServerLogPropertiesFinishedTask_230(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("SetServerLogPropertiesFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__setServerLogPropertiesFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Properties> getClientLogProps() throws RemoteException {
		return myAO.<Properties>submit(new GetClientLogPropsTask_231()).exportMe();
	}
	// generated
	protected abstract void __getClientLogProps(SrFuture<Properties> ctrlFuture) throws Exception;

	// generated
	private class GetClientLogPropsTask_231 extends SrTask<Properties> {

		GetClientLogPropsTask_231() {
           // This task takes no arguments, so its description is the bare task name. It still
           // consumes one index from myAO.
           super("GetClientLogPropsTask", myAO.getAndIncrementNextTaskIndex());

		}
		@Override
		protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
			// __getClientLogProps must put the Properties result, or a failure, on aCtrlFuture
			// itself. The future exported by getClientLogProps carries whatever that method sets.
			__getClientLogProps(aCtrlFuture);
		}
	}
	// generated
	@Override
	public IFuture<Void> getClientLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetClientLogPropsFinishedTask_232(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getClientLogPropsFinished(SrFuture<Properties> FutureToUpdate, SrFuture<Properties> FromLogicFuture) throws Exception;

	// generated
	private class GetClientLogPropsFinishedTask_232 extends SrTask<Void> {

        private SrFuture<Properties> myFutureToUpdate;
        private SrFuture<Properties> myFromLogicFuture;		

		GetClientLogPropsFinishedTask_232(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
           super("GetClientLogPropsFinishedTask: "+"SrFuture<Properties> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Properties> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The Properties value travels in the futures passed in. This task's own future is
			// Void and only reports that __getClientLogPropsFinished returned.
			aCtrlFuture.set(__getClientLogPropsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Properties> getServerLogProps() throws RemoteException {
		return myAO.<Properties>submit(new GetServerLogPropsTask_233()).exportMe();
	}
	// generated
	protected abstract void __getServerLogProps(SrFuture<Properties> ctrlFuture) throws Exception;

	// generated
	private class GetServerLogPropsTask_233 extends SrTask<Properties> {

		GetServerLogPropsTask_233() {
           super("GetServerLogPropsTask", myAO.getAndIncrementNextTaskIndex());

		}
		@Override
		protected void execute(SrFuture<Properties> aCtrlFuture) throws Exception {
			// __getServerLogProps has the same duty as __getClientLogProps: it must complete
			// aCtrlFuture with the Properties result.
			__getServerLogProps(aCtrlFuture);
		}
	}
	// generated
	@Override
	public IFuture<Void> getServerLogPropsFinished(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetServerLogPropsFinishedTask_234(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getServerLogPropsFinished(SrFuture<Properties> FutureToUpdate, SrFuture<Properties> FromLogicFuture) throws Exception;

	// generated
	private class GetServerLogPropsFinishedTask_234 extends SrTask<Void> {

        private SrFuture<Properties> myFutureToUpdate;
        private SrFuture<Properties> myFromLogicFuture;		

		GetServerLogPropsFinishedTask_234(SrFuture<Properties> aFutureToUpdate, SrFuture<Properties> aFromLogicFuture) {
           super("GetServerLogPropsFinishedTask: "+"SrFuture<Properties> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Properties> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__getServerLogPropsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<CommKeyClassId> getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) throws RemoteException {
		return myAO.<CommKeyClassId>submit(new GetPhysStorBySimpleVolTask_235(aAgentId, aSimpleVolId)).exportMe();
	}
	// generated
	protected abstract void __getPhysStorBySimpleVol(SrFuture<CommKeyClassId> ctrlFuture,char AgentId,String SimpleVolId) throws Exception;

	// generated
	private class GetPhysStorBySimpleVolTask_235 extends SrTask<CommKeyClassId> {

        private char myAgentId;
        private String mySimpleVolId;		

		GetPhysStorBySimpleVolTask_235(char aAgentId, String aSimpleVolId) {
           // A char concatenates as the character itself, not its code. An aAgentId of 'A' gives
           // "char AgentId = A", not 65.
           super("GetPhysStorBySimpleVolTask: "+"char AgentId = "+aAgentId+"; String SimpleVolId = "+aSimpleVolId+"", myAO.getAndIncrementNextTaskIndex());

           myAgentId = aAgentId;
           mySimpleVolId = aSimpleVolId;
		}
		@Override
		protected void execute(SrFuture<CommKeyClassId> aCtrlFuture) throws Exception {
			// The agent id and simple volume id are captured when the call is queued.
			// __getPhysStorBySimpleVol sees those values, and it must set the CommKeyClassId on
			// aCtrlFuture.
			__getPhysStorBySimpleVol(aCtrlFuture, myAgentId, mySimpleVolId);
		}
	}
	// generated
	@Override
	public IFuture<Void> getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> aFutureToUpdate, SrFuture<CommKeyClassId> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetPhysStorBySimpleVolFinishedTask_236(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getPhysStorBySimpleVolFinished(SrFuture<CommKeyClassId> FutureToUpdate, SrFuture<CommKeyClassId> FromLogicFuture) throws Exception;

	// generated
	private class GetPhysStorBySimpleVolFinishedTask_236 extends SrTask<Void> {

        private SrFuture<CommKeyClassId> myFutureToUpdate;
        private SrFuture<CommKeyClassId> myFromLogicFuture;		

		GetPhysStorBySimpleVolFinishedTask_236(SrFuture<CommKeyClassId> aFutureToUpdate, SrFuture<CommKeyClassId> aFromLogicFuture) {
           super("GetPhysStorBySimpleVolFinishedTask: "+"SrFuture<CommKeyClassId> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<CommKeyClassId> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Completion mirrors the other Finished tasks. A null return from
			// __getPhysStorBySimpleVolFinished marks the Void future done.
			aCtrlFuture.set(__getPhysStorBySimpleVolFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<String> getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData) throws RemoteException {
		return myAO.<String>submit(new GetSimpleVolByPhysStorTask_237(aAgentId, aPhysStorData)).exportMe();
	}
	// generated
	protected abstract void __getSimpleVolByPhysStor(SrFuture<String> ctrlFuture,char AgentId,CommKeyClassId PhysStorData) throws Exception;

	// generated
	private class GetSimpleVolByPhysStorTask_237 extends SrTask<String> {

        private char myAgentId;
        private CommKeyClassId myPhysStorData;		

		GetSimpleVolByPhysStorTask_237(char aAgentId, CommKeyClassId aPhysStorData) {
           super("GetSimpleVolByPhysStorTask: "+"char AgentId = "+aAgentId+"; CommKeyClassId PhysStorData = "+aPhysStorData+"", myAO.getAndIncrementNextTaskIndex());

           myAgentId = aAgentId;
           myPhysStorData = aPhysStorData;
		}
		@Override
		protected void execute(SrFuture<String> aCtrlFuture) throws Exception {
			// __getSimpleVolByPhysStor must complete aCtrlFuture with the String result. A null
			// myPhysStorData is passed through, since the constructor does not check it.
			__getSimpleVolByPhysStor(aCtrlFuture, myAgentId, myPhysStorData);
		}
	}
	// generated
	@Override
	public IFuture<Void> getSimpleVolByPhysStorFinished(SrFuture<String> aFutureToUpdate, SrFuture<String> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new GetSimpleVolByPhysStorFinishedTask_238(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __getSimpleVolByPhysStorFinished(SrFuture<String> FutureToUpdate, SrFuture<String> FromLogicFuture) throws Exception;

	// generated
	private class GetSimpleVolByPhysStorFinishedTask_238 extends SrTask<Void> {

        private SrFuture<String> myFutureToUpdate;
        private SrFuture<String> myFromLogicFuture;		

		GetSimpleVolByPhysStorFinishedTask_238(SrFuture<String> aFutureToUpdate, SrFuture<String> aFromLogicFuture) {
           super("GetSimpleVolByPhysStorFinishedTask: "+"SrFuture<String> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<String> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__getSimpleVolByPhysStorFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> createConcatinationVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws RemoteException {
		return myAO.<Void>submit(new CreateConcatinationVolumeTask_239(aObject, aVolAlias, achildrenCommKeyClassId)).exportMe();
	}
	// generated
	protected abstract void __createConcatinationVolume(SrFuture<Void> ctrlFuture,String Object,String VolAlias,CommKeyClassId[] childrenCommKeyClassId) throws Exception;

	// generated
	private class CreateConcatinationVolumeTask_239 extends SrTask<Void> {

        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;		

		CreateConcatinationVolumeTask_239(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) {
           // An array concatenates as its type name and identity hash, so this description
           // identifies the array instance but does not list the child ids.
           super("CreateConcatinationVolumeTask: "+"String Object = "+aObject+"; String VolAlias = "+aVolAlias+"; CommKeyClassId[] childrenCommKeyClassId = "+achildrenCommKeyClassId+"", myAO.getAndIncrementNextTaskIndex());

           myObject = aObject;
           myVolAlias = aVolAlias;
           // Only the caller's array reference is kept. Changes made to that array after the call
           // but before execute runs are seen by __createConcatinationVolume.
           mychildrenCommKeyClassId = achildrenCommKeyClassId;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The control future comes first, then the arguments in the order the remote call
			// received them. __createConcatinationVolume must complete it when the volume work
			// ends.
			__createConcatinationVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
		}
	}
	// generated
	@Override
	public IFuture<Void> createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new CreateConcatinationVolumeFinishedTask_240(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __createConcatinationVolumeFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class CreateConcatinationVolumeFinishedTask_240 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		CreateConcatinationVolumeFinishedTask_240(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("CreateConcatinationVolumeFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createConcatinationVolumeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> createMirrorVolume(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) throws RemoteException {
		return myAO.<Void>submit(new CreateMirrorVolumeTask_241(aObject, aVolAlias, achildrenCommKeyClassId)).exportMe();
	}
	// generated
	protected abstract void __createMirrorVolume(SrFuture<Void> ctrlFuture,String Object,String VolAlias,CommKeyClassId[] childrenCommKeyClassId) throws Exception;

	// generated
	private class CreateMirrorVolumeTask_241 extends SrTask<Void> {

        private String myObject;
        private String myVolAlias;
        private CommKeyClassId[] mychildrenCommKeyClassId;		

		CreateMirrorVolumeTask_241(String aObject, String aVolAlias, CommKeyClassId[] achildrenCommKeyClassId) {
           super("CreateMirrorVolumeTask: "+"String Object = "+aObject+"; String VolAlias = "+aVolAlias+"; CommKeyClassId[] childrenCommKeyClassId = "+achildrenCommKeyClassId+"", myAO.getAndIncrementNextTaskIndex());

           myObject = aObject;
           myVolAlias = aVolAlias;
           // Like the concatenation task, this keeps the caller's array reference. The description
           // likewise shows the array instance rather than its elements.
           mychildrenCommKeyClassId = achildrenCommKeyClassId;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Same contract as the concatenation path. __createMirrorVolume must complete
			// aCtrlFuture, and it receives the stored children array as it stands when the task
			// runs.
			__createMirrorVolume(aCtrlFuture, myObject, myVolAlias, mychildrenCommKeyClassId);
		}
	}
	// generated
	@Override
	public IFuture<Void> createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
		return myAO.<Void>submit(new CreateMirrorVolumeFinishedTask_242(aFutureToUpdate, aFromLogicFuture)).exportMe();
	}
	// generated
	protected abstract Void __createMirrorVolumeFinished(SrFuture<Void> FutureToUpdate, SrFuture<Void> FromLogicFuture) throws Exception;

	// generated
	private class CreateMirrorVolumeFinishedTask_242 extends SrTask<Void> {

        private SrFuture<Void> myFutureToUpdate;
        private SrFuture<Void> myFromLogicFuture;		

		CreateMirrorVolumeFinishedTask_242(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
           super("CreateMirrorVolumeFinishedTask: "+"SrFuture<Void> FutureToUpdate = "+aFutureToUpdate+"; SrFuture<Void> FromLogicFuture = "+aFromLogicFuture+"", myAO.getAndIncrementNextTaskIndex());

           myFutureToUpdate = aFutureToUpdate;
           myFromLogicFuture = aFromLogicFuture;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createMirrorVolumeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}
	// generated
	@Override
	public IFuture<Void> createSnapshotVolume(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws RemoteException {
		// No range check is made on aThreshold on this path. Any int, including zero or a negative
		// value, reaches __createSnapshotVolume unchanged.
		return myAO.<Void>submit(new CreateSnapshotVolumeTask_243(aObject, aVolAlias, aSourceVolume, aChildCKCI, aThreshold)).exportMe();
	}
	// generated
	protected abstract void __createSnapshotVolume(SrFuture<Void> ctrlFuture,String Object,String VolAlias,CommKeyClassId SourceVolume,CommKeyClassId ChildCKCI,int Threshold) throws Exception;

	// generated
	private class CreateSnapshotVolumeTask_243 extends SrTask<Void> {

        private String myObject;
        private String myVolAlias;
        private CommKeyClassId mySourceVolume;
        private CommKeyClassId myChildCKCI;
        private int myThreshold;		

		CreateSnapshotVolumeTask_243(String aObject, String aVolAlias, CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) {
           // All five arguments appear in the description. The two CommKeyClassId values show
           // through their own toString, and aThreshold shows in decimal.
           super("CreateSnapshotVolumeTask: "+"String Object = "+aObject+"; String VolAlias = "+aVolAlias+"; CommKeyClassId SourceVolume = "+aSourceVolume+"; CommKeyClassId ChildCKCI = "+aChildCKCI+"; int Threshold = "+aThreshold+"", myAO.getAndIncrementNextTaskIndex());

           myObject = aObject;
           myVolAlias = aVolAlias;
           mySourceVolume = aSourceVolume;
           myChildCKCI = aChildCKCI;
           myThreshold = aThreshold;
		}
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// __createSnapshotVolume must complete aCtrlFuture itself, as every non-Finished task
			// here requires.
			__createSnapshotVolume(aCtrlFuture, myObject, myVolAlias, mySourceVolume, myChildCKCI, myThreshold);
		}
	}
}
