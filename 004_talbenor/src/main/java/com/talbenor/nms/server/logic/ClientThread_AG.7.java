package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;

/**
 * Callers never run the work themselves. Each public facade call wraps its arguments in a task,
 * submits it to myAO and returns the task's exported future. Subclasses supply the
 * double-underscore handlers, which run only when myAO executes the task. Requests come in pairs:
 * the plain call starts an operation, and its Finished counterpart brings two futures back in to
 * close it.
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade {

	/**
	 * Every task constructor reads this field while building its description. It must be assigned
	 * before the first facade call; if it is null, the call throws a NullPointerException before
	 * anything is submitted.
	 */
	protected SrActiveObject myAO;


	
	
    /**
     * Completion step for the alias consistency check. Unlike the start-style tasks, execute
     * completes the control future itself with whatever the handler returns.
     */
    private class CheckAliasConsistencyBetweenVSwitchesFinishedTask_107 extends SrTask<Void> {

    	private SrFuture<String []> myFutureToUpdate;
    	private SrFuture<String []> myFromLogicFuture;
    	
    	CheckAliasConsistencyBetweenVSwitchesFinishedTask_107(SrFuture<String []> aFutureToUpdate, SrFuture<String []> aFromLogicFuture) {
    		// The task index is drawn while the task is built, before submit, so indices follow
    		// construction order and each construction consumes one. Arguments are joined by
    		// string concatenation, so a null argument shows as "null" instead of throwing.
    		super("CheckAliasConsistencyBetweenVSwitchesFinishedTask: SrFuture<String[]> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<String[]> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			// Only a normal return sets the control future; if the handler throws, this set is
			// skipped and the exception leaves execute.
			aCtrlFuture.set(__checkAliasConsistencyBetweenVSwitchesFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}




	@Override
	public IFuture<Integer> synchronize(CommKeyClassId aObject) throws RemoteException {
    	// The caller gets the future of the submitted task, exported for remote use; __synchronize
    	// is not called on this path.
    	return myAO.submit(new SynchronizeTask_108(aObject)).exportMe();
    }

    /**
     * Start-style handler: it receives the task's own control future and must complete it, here
     * with an Integer result. Execute does nothing with the future after this call, so a handler
     * that returns without completing it leaves the caller's future unset.
     */
    protected abstract void __synchronize(SrFuture<Integer> aFutureToUpdate, CommKeyClassId aObject) throws Exception;
    
    
    /**
     * Non-static inner class because the constructor needs myAO from the enclosing instance; the
     * same holds for every task below.
     */
    private class SynchronizeTask_108 extends SrTask<Integer> {

    	private CommKeyClassId myObject;
    	
    	SynchronizeTask_108(CommKeyClassId aObject) {
    		super("SynchronizeTask: CommKeyClassId Object = " + 
									aObject + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    	}
    	
		@Override
		protected void execute(SrFuture<Integer> aCtrlFuture) throws Exception {
			// aCtrlFuture is handed over unset; completing it, normally or exceptionally, is left
			// entirely to __synchronize.
			__synchronize(aCtrlFuture, myObject);
		}
	}


	@Override
	public IFuture<Void> synchronizeFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new SynchronizeFinishedTask_109(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    /**
     * Finish-style handler: it returns its result instead of completing a future, and execute
     * stores that result. With Void the only possible value is null. Both futures arrive exactly
     * as the remote caller passed them.
     */
    protected abstract Void __synchronizeFinished(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) throws Exception;
    
    
    private class SynchronizeFinishedTask_109 extends SrTask<Void> {

    	private SrFuture<Integer> myFutureToUpdate;
    	private SrFuture<Integer> myFromLogicFuture;
    	
    	SynchronizeFinishedTask_109(SrFuture<Integer> aFutureToUpdate, SrFuture<Integer> aFromLogicFuture) {
    		super("SynchronizeFinishedTask: SrFuture<Integer> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Integer> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__synchronizeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createIdentityName(CommKeyClassId aObject, String aName) throws RemoteException {
    	return myAO.submit(new CreateIdentityNameTask_110(aObject, aName)).exportMe();
    }

    /**
     * Start-style like __synchronize: the handler completes aFutureToUpdate itself, with null as
     * the Void result.
     */
    protected abstract void __createIdentityName(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aName) throws Exception;
    
    
    private class CreateIdentityNameTask_110 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myName;
    	
    	CreateIdentityNameTask_110(CommKeyClassId aObject, String aName) {
    		super("CreateIdentityNameTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Name = " + 
									aName + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myName = aName;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createIdentityName(aCtrlFuture, myObject, myName);
		}
	}


	@Override
	public IFuture<Void> createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateIdentityNameFinishedTask_111(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateIdentityNameFinishedTask_111 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateIdentityNameFinishedTask_111(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateIdentityNameFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createIdentityNameFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createSRPCredentials(CommKeyClassId aObject, String aName, String aPassword) throws RemoteException {
    	return myAO.submit(new CreateSRPCredentialsTask_112(aObject, aName, aPassword)).exportMe();
    }

    /**
     * The password reaches the handler unchanged; only the task description hides it.
     */
    protected abstract void __createSRPCredentials(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aName, String aPassword) throws Exception;
    
    
    private class CreateSRPCredentialsTask_112 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myName;
    	private String myPassword;
    	
    	CreateSRPCredentialsTask_112(CommKeyClassId aObject, String aName, String aPassword) {
    		// The password is replaced by a fixed mask, so the description string never contains
    		// it. Any new sensitive parameter added to a task needs the same treatment, because
    		// every other argument is printed as is.
    		super("CreateSRPCredentialsTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Name = " + 
									aName + "; "+
									"String Password = " + 
									"****" + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myName = aName;
    		myPassword = aPassword;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createSRPCredentials(aCtrlFuture, myObject, myName, myPassword);
		}
	}


	@Override
	public IFuture<Void> createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateSRPCredentialsFinishedTask_113(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateSRPCredentialsFinishedTask_113 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateSRPCredentialsFinishedTask_113(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateSRPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createSRPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createCHAPCredentials(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) throws RemoteException {
    	return myAO.submit(new CreateCHAPCredentialsTask_114(aObject, aName, aPassword, aisRadiusEnabled)).exportMe();
    }

    /**
     * Start-style handler that also takes the radius flag; both flag values go through this one
     * path.
     */
    protected abstract void __createCHAPCredentials(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) throws Exception;
    
    
    private class CreateCHAPCredentialsTask_114 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myName;
    	private String myPassword;
    	private boolean myisRadiusEnabled;
    	
    	CreateCHAPCredentialsTask_114(CommKeyClassId aObject, String aName, String aPassword, boolean aisRadiusEnabled) {
    		// Same masking as for SRP credentials; the name and the radius flag are printed
    		// unmasked.
    		super("CreateCHAPCredentialsTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Name = " + 
									aName + "; "+
									"String Password = " + 
									"****" + "; "+
									"boolean isRadiusEnabled = " + 
									aisRadiusEnabled + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myName = aName;
    		myPassword = aPassword;
    		myisRadiusEnabled = aisRadiusEnabled;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createCHAPCredentials(aCtrlFuture, myObject, myName, myPassword, myisRadiusEnabled);
		}
	}


	@Override
	public IFuture<Void> createCHAPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateCHAPCredentialsFinishedTask_115(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createCHAPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateCHAPCredentialsFinishedTask_115 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateCHAPCredentialsFinishedTask_115(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateCHAPCredentialsFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createCHAPCredentialsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> discoverRemoteTargets(CommKeyClassId aObject) throws RemoteException {
    	return myAO.submit(new DiscoverRemoteTargetsTask_116(aObject)).exportMe();
    }

    protected abstract void __discoverRemoteTargets(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject) throws Exception;
    
    
    private class DiscoverRemoteTargetsTask_116 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	
    	DiscoverRemoteTargetsTask_116(CommKeyClassId aObject) {
    		super("DiscoverRemoteTargetsTask: CommKeyClassId Object = " + 
									aObject + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__discoverRemoteTargets(aCtrlFuture, myObject);
		}
	}


	@Override
	public IFuture<Void> discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new DiscoverRemoteTargetsFinishedTask_117(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class DiscoverRemoteTargetsFinishedTask_117 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	DiscoverRemoteTargetsFinishedTask_117(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("DiscoverRemoteTargetsFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__discoverRemoteTargetsFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> createISCSIRemoteTargetPortal(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) throws RemoteException {
    	return myAO.submit(new CreateISCSIRemoteTargetPortalTask_118(aObject, aIp, aPort, aPortalGroupTag)).exportMe();
    }

    /**
     * Port and tag are plain ints forwarded without range checks here, so any validation,
     * including negative or out-of-range ports, has to happen in the handler.
     */
    protected abstract void __createISCSIRemoteTargetPortal(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) throws Exception;
    
    
    private class CreateISCSIRemoteTargetPortalTask_118 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private String myIp;
    	private int myPort;
    	private int myPortalGroupTag;
    	
    	CreateISCSIRemoteTargetPortalTask_118(CommKeyClassId aObject, String aIp, int aPort, int aPortalGroupTag) {
    		// The IP string is printed exactly as received, including a null.
    		super("CreateISCSIRemoteTargetPortalTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"String Ip = " + 
									aIp + "; "+
									"int Port = " + 
									aPort + "; "+
									"int PortalGroupTag = " + 
									aPortalGroupTag + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myIp = aIp;
    		myPort = aPort;
    		myPortalGroupTag = aPortalGroupTag;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__createISCSIRemoteTargetPortal(aCtrlFuture, myObject, myIp, myPort, myPortalGroupTag);
		}
	}


	@Override
	public IFuture<Void> createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new CreateISCSIRemoteTargetPortalFinishedTask_119(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class CreateISCSIRemoteTargetPortalFinishedTask_119 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	CreateISCSIRemoteTargetPortalFinishedTask_119(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("CreateISCSIRemoteTargetPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__createISCSIRemoteTargetPortalFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> setExposed(CommKeyClassId aObject, boolean aExposed) throws RemoteException {
    	return myAO.submit(new SetExposedTask_120(aObject, aExposed)).exportMe();
    }

    /**
     * True and false both go through this one task, so the handler must cover setting and
     * clearing.
     */
    protected abstract void __setExposed(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, boolean aExposed) throws Exception;
    
    
    private class SetExposedTask_120 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private boolean myExposed;
    	
    	SetExposedTask_120(CommKeyClassId aObject, boolean aExposed) {
    		super("SetExposedTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"boolean Exposed = " + 
									aExposed + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myExposed = aExposed;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__setExposed(aCtrlFuture, myObject, myExposed);
		}
	}


	@Override
	public IFuture<Void> setExposedFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new SetExposedFinishedTask_121(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __setExposedFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class SetExposedFinishedTask_121 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	SetExposedFinishedTask_121(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("SetExposedFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__setExposedFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> setFree(CommKeyClassId aObject, boolean aFree) throws RemoteException {
    	return myAO.submit(new SetFreeTask_122(aObject, aFree)).exportMe();
    }

    /**
     * As with __setExposed, the boolean is forwarded as given and the handler must handle both
     * values.
     */
    protected abstract void __setFree(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, boolean aFree) throws Exception;
    
    
    private class SetFreeTask_122 extends SrTask<Void> {

    	private CommKeyClassId myObject;
    	private boolean myFree;
    	
    	SetFreeTask_122(CommKeyClassId aObject, boolean aFree) {
    		super("SetFreeTask: CommKeyClassId Object = " + 
									aObject + "; "+
									"boolean Free = " + 
									aFree + "", myAO.getAndIncrementNextTaskIndex());

    		myObject = aObject;
    		myFree = aFree;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			__setFree(aCtrlFuture, myObject, myFree);
		}
	}


	@Override
	public IFuture<Void> setFreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws RemoteException {
    	return myAO.submit(new SetFreeFinishedTask_123(aFutureToUpdate, aFromLogicFuture)).exportMe();
    }

    protected abstract Void __setFreeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception;
    
    
    private class SetFreeFinishedTask_123 extends SrTask<Void> {

    	private SrFuture<Void> myFutureToUpdate;
    	private SrFuture<Void> myFromLogicFuture;
    	
    	SetFreeFinishedTask_123(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    		super("SetFreeFinishedTask: SrFuture<Void> FutureToUpdate = " + 
									aFutureToUpdate + "; "+
									"SrFuture<Void> FromLogicFuture = " + 
									aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex());

    		myFutureToUpdate = aFutureToUpdate;
    		myFromLogicFuture = aFromLogicFuture;
    	}
    	
		@Override
		protected void execute(SrFuture<Void> aCtrlFuture) throws Exception {
			aCtrlFuture.set(__setFreeFinished(myFutureToUpdate, myFromLogicFuture));
		}
	}


	@Override
	public IFuture<Void> setParent(CommKeyClassId aObject, CommKeyClassId aParent, int aStam) throws RemoteException {
    	return myAO.submit(new SetParentTask_124(aObject, aParent, aStam)).exportMe();
    }

    /**
     * Start-style handler: it completes aFutureToUpdate itself. aParent arrives exactly as passed
     * by the caller, null included.
     */
    protected abstract void __setParent(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject, CommKeyClassId aParent, int aStam) throws Exception;
}
