package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.event.DataMgrListener;
import com.talbenor.nms.server.event.DbErrorListener;
import com.talbenor.nms.server.event.ErrorListener;
import com.talbenor.nms.server.event.SnmpErrorListener;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;

// Each operation is queued on the active object as a task that calls the matching abstract __ method.
public abstract class LogicMgr_AG implements DataMgrListener, DbErrorListener, ErrorListener, SnmpErrorListener {
	/**
	 * This must be assigned before any public method is called, because every task constructor
	 * reads it to take its index. While it is null, building a task throws NullPointerException
	 * and nothing is queued.
	 */
	protected SrActiveObject myAO;

	/**
	 * This is the Finished-style task. It forwards both futures unchanged and sets the control
	 * future from the result of __addClusterVSwitchFinished.
	 */
	private class AddClusterVSwitchFinishedTask_165 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		AddClusterVSwitchFinishedTask_165(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			// The index is taken while the super arguments are evaluated, on the caller's thread.
			// Each task therefore uses up one index when it is constructed, whether or not submit
			// later accepts it.
			super("AddClusterVSwitchFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// The value returned by the abstract method becomes the result of aCtrlFuture. If that
			// method throws, aCtrlFuture is not set here.
			aCtrlFuture.set(__addClusterVSwitchFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createIdentity(CommKeyClassId aObject, String aAlias, String aDescription) {
		return myAO.submit(new CreateIdentityTask_166(aObject, aAlias, aDescription));
	}

	/**
	 * Unlike the Finished variants, this returns nothing, and the task's execute never sets
	 * aCtrlFuture. Completing the control future is left to the implementation.
	 */
	protected abstract void __createIdentity(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias, String aDescription) throws Exception;

	private class CreateIdentityTask_166 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myAlias;
		private String myDescription;

		CreateIdentityTask_166(CommKeyClassId aObject, String aAlias, String aDescription) {
			super("CreateIdentityTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "; String Description = " + aDescription + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
			myDescription = aDescription;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createIdentity(aCtrlFuture, myObject, myAlias, myDescription);
		}
	}

	/**
	 * This queues __createIdentityFinished with both futures passed on unchanged. The task's
	 * control future is set from whatever that method returns.
	 */
	public SrFuture<Void> createIdentityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateIdentityFinishedTask_167(aFutureToUpdate, aFromLogicFuture));
	}

	/**
	 * The return value is stored into the control future by execute. A Void method can normally
	 * only return null.
	 */
	protected abstract Void __createIdentityFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateIdentityFinishedTask_167 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateIdentityFinishedTask_167(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateIdentityFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createIdentityFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * Nothing here checks aCkciToDelete for null, empty or duplicate entries. How those are
	 * handled is left to __deleteObjects.
	 */
	public SrFuture<Void> deleteObjects(CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) {
		return myAO.submit(new DeleteObjectsTask_168(aObject, aCkciToDelete));
	}

	protected abstract void __deleteObjects(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) throws Exception;

	private class DeleteObjectsTask_168 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private CommKeyClassId[] myCkciToDelete;

		DeleteObjectsTask_168(CommKeyClassId aObject, CommKeyClassId[] aCkciToDelete) {
			// An array concatenated into a string uses its default toString, so the description
			// shows the array type and identity hash, not the keys it holds.
			super("DeleteObjectsTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId[] CkciToDelete = " + aCkciToDelete + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			// The caller's array is kept by reference, not copied. Changes made to it before the
			// task runs are seen by __deleteObjects.
			myCkciToDelete = aCkciToDelete;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__deleteObjects(aCtrlFuture, myObject, myCkciToDelete);
		}
	}

	public SrFuture<Void> deleteObjectsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new DeleteObjectsFinishedTask_169(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __deleteObjectsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class DeleteObjectsFinishedTask_169 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		DeleteObjectsFinishedTask_169(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("DeleteObjectsFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__deleteObjectsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createRadiusServer(CommKeyClassId aObject, String aServerIP, String aPort, String aKey) {
		return myAO.submit(new CreateRadiusServerTask_170(aObject, aServerIP, aPort, aKey));
	}

	protected abstract void __createRadiusServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aServerIP, String aPort, String aKey) throws Exception;

	private class CreateRadiusServerTask_170 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myServerIP;
		private String myPort;
		private String myKey;

		/**
		 * The other string arguments go into the description verbatim. Only aKey is replaced.
		 */
		CreateRadiusServerTask_170(CommKeyClassId aObject, String aServerIP, String aPort, String aKey) {
			// the shared secret is masked in the task description
			super("CreateRadiusServerTask: CommKeyClassId Object = " + aObject + "; String ServerIP = " + aServerIP + "; String Port = " + aPort + "; String Key = " + (aKey == null ? "null" : "****") + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myServerIP = aServerIP;
			myPort = aPort;
			// Only the description is masked. The real key stays in this field and is passed
			// unmasked to __createRadiusServer.
			myKey = aKey;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createRadiusServer(aCtrlFuture, myObject, myServerIP, myPort, myKey);
		}
	}

	public SrFuture<Void> createRadiusServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateRadiusServerFinishedTask_171(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createRadiusServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateRadiusServerFinishedTask_171 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateRadiusServerFinishedTask_171(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateRadiusServerFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createRadiusServerFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * aServerIP is not validated here. Any format checking is left to __createISNSServer.
	 */
	public SrFuture<Void> createISNSServer(CommKeyClassId aObject, String aServerIP) {
		return myAO.submit(new CreateISNSServerTask_172(aObject, aServerIP));
	}

	protected abstract void __createISNSServer(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aServerIP) throws Exception;

	private class CreateISNSServerTask_172 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myServerIP;

		CreateISNSServerTask_172(CommKeyClassId aObject, String aServerIP) {
			super("CreateISNSServerTask: CommKeyClassId Object = " + aObject + "; String ServerIP = " + aServerIP + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myServerIP = aServerIP;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createISNSServer(aCtrlFuture, myObject, myServerIP);
		}
	}

	public SrFuture<Void> createISNSServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateISNSServerFinishedTask_173(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createISNSServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateISNSServerFinishedTask_173 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateISNSServerFinishedTask_173(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateISNSServerFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createISNSServerFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> moveToSite(CommKeyClassId aObject, CommKeyClassId aSite) {
		return myAO.submit(new MoveToSiteTask_174(aObject, aSite));
	}

	protected abstract void __moveToSite(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId aSite) throws Exception;

	private class MoveToSiteTask_174 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private CommKeyClassId mySite;

		/**
		 * Both keys are stored as given. Neither aObject nor aSite is checked for null before the
		 * task is queued.
		 */
		MoveToSiteTask_174(CommKeyClassId aObject, CommKeyClassId aSite) {
			super("MoveToSiteTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId Site = " + aSite + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			mySite = aSite;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__moveToSite(aCtrlFuture, myObject, mySite);
		}
	}

	public SrFuture<Void> moveToSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new MoveToSiteFinishedTask_175(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __moveToSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class MoveToSiteFinishedTask_175 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		MoveToSiteFinishedTask_175(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("MoveToSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__moveToSiteFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	/**
	 * aPort is passed through unchecked. A null port reaches __createRemoteDiscoveryPortal as null
	 * and appears as "null" in the task description.
	 */
	public SrFuture<Void> createRemoteDiscoveryPortal(CommKeyClassId aObject, String aIpAddress, Integer aPort) {
		return myAO.submit(new CreateRemoteDiscoveryPortalTask_176(aObject, aIpAddress, aPort));
	}

	protected abstract void __createRemoteDiscoveryPortal(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aIpAddress, Integer aPort) throws Exception;

	private class CreateRemoteDiscoveryPortalTask_176 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myIpAddress;
		private Integer myPort;

		CreateRemoteDiscoveryPortalTask_176(CommKeyClassId aObject, String aIpAddress, Integer aPort) {
			super("CreateRemoteDiscoveryPortalTask: CommKeyClassId Object = " + aObject + "; String IpAddress = " + aIpAddress + "; Integer Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myIpAddress = aIpAddress;
			myPort = aPort;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createRemoteDiscoveryPortal(aCtrlFuture, myObject, myIpAddress, myPort);
		}
	}

	public SrFuture<Void> createRemoteDiscoveryPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateRemoteDiscoveryPortalFinishedTask_177(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createRemoteDiscoveryPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateRemoteDiscoveryPortalFinishedTask_177 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateRemoteDiscoveryPortalFinishedTask_177(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateRemoteDiscoveryPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createRemoteDiscoveryPortalFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createCluster(CommKeyClassId aObject, String aAlias) {
		return myAO.submit(new CreateClusterTask_178(aObject, aAlias));
	}

	protected abstract void __createCluster(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias) throws Exception;

	private class CreateClusterTask_178 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myAlias;

		CreateClusterTask_178(CommKeyClassId aObject, String aAlias) {
			super("CreateClusterTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createCluster(aCtrlFuture, myObject, myAlias);
		}
	}

	public SrFuture<Void> createClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateClusterFinishedTask_179(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateClusterFinishedTask_179 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateClusterFinishedTask_179(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateClusterFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createClusterFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> createSite(CommKeyClassId aObject, String aAlias) {
		return myAO.submit(new CreateSiteTask_180(aObject, aAlias));
	}

	protected abstract void __createSite(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias) throws Exception;

	private class CreateSiteTask_180 extends SrTask<Void> {
		private CommKeyClassId myObject;
		private String myAlias;

		CreateSiteTask_180(CommKeyClassId aObject, String aAlias) {
			super("CreateSiteTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex());
			myObject = aObject;
			myAlias = aAlias;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createSite(aCtrlFuture, myObject, myAlias);
		}
	}

	public SrFuture<Void> createSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		return myAO.submit(new CreateSiteFinishedTask_181(aFutureToUpdate, aFromLogicFuture));
	}

	protected abstract Void __createSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;

	private class CreateSiteFinishedTask_181 extends SrTask<Void> {
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSiteFinishedTask_181(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
			super("CreateSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}

		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createSiteFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}

	public SrFuture<Void> plannedFailover(CommKeyClassId aObject, DRActivate[] aDrActivateObjects) {
		return myAO.submit(new PlannedFailoverTask_182(aObject, aDrActivateObjects));
	}

	/**
	 * Like the other void operations, the implementation receives the control future and is left
	 * to complete it. aDrActivateObjects arrives as the caller's array, with no length or null
	 * check in this class.
	 */
	protected abstract void __plannedFailover(SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects) throws Exception;

}
