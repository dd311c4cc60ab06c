package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import com.talbenor.util.concurrent.SrTask;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Logic layer implementation of the SANOptiKS client-server communication
 */
public abstract class ClientThread_AG extends RemoteObjectImpl implements ServerFacade
{
	/**
	 * The active object that runs all the requests
	 */
	protected SrActiveObject myAO;
	
	/**
	 * SANOptiKS RMI implementation for the createISNSServer<br>
	 * Used to create a new iSNS server in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aServerIP Server's IP address
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createISNSServer( CommKeyClassId aObject, String aServerIP )  throws RemoteException 
	{
		// Nothing in this class assigns myAO, so a subclass must set it before any facade method
		// is called. With a null myAO, the task constructor's call to getAndIncrementNextTaskIndex
		// throws NullPointerException before submit is reached.
		return myAO.submit( new CreateISNSServerTask_191( aObject, aServerIP ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createISNSServer<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aServerIP Server's IP address
	 * @throws Exception
	 */
	protected abstract void __createISNSServer( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aServerIP )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateISNSServerTask_191 extends SrTask<Void>
	{
		/**
		 * Each task holds the references passed to its constructor until execute runs. No copies
		 * are made, and nulls are stored as is.
		 */
		private CommKeyClassId myObject;
		private String myServerIP;

		/**
		 * Inner task classes read the outer myAO, so they can only be built on an instance whose
		 * myAO is already set.
		 */
		CreateISNSServerTask_191( CommKeyClassId aObject, String aServerIP )
		{
			// The task index is drawn here, while the task is being built as the argument of
			// submit. It is therefore taken before submit runs, and it is used up even if submit
			// then throws. Null arguments show as "null" in the description.
			super( "CreateISNSServerTask: CommKeyClassId Object = " + aObject + "; String ServerIP = " + aServerIP + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myServerIP = aServerIP;
		}
		/**
		 * This wrapper never sets aCtrlFuture itself, unlike the Finished tasks.
		 * __createISNSServer gets it as its first argument, and any exception it throws propagates
		 * out of execute to SrTask.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createISNSServer( aCtrlFuture, myObject, myServerIP ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createISNSServerFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createISNSServerFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		// The Finished notification is queued on the same myAO as createISNSServer itself, not run
		// on the calling thread.
		return myAO.submit( new CreateISNSServerFinishedTask_192( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createISNSServerFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createISNSServerFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateISNSServerFinishedTask_192 extends SrTask<Void>
	{
		/**
		 * Both futures are held by reference and handed unchanged to __createISNSServerFinished.
		 */
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateISNSServerFinishedTask_192( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken here at construction, as in CreateISNSServerTask_191. The futures
			// appear in the description through their own toString.
			super( "CreateISNSServerFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Void has no instances, so __createISNSServerFinished can only return null and the future
		 * is set to null. If the method throws, set is never reached.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createISNSServerFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createAclEntry<br>
	 * Used to create a new ACL entry
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createAclEntry( String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition )  throws RemoteException 
	{
		// Same pattern as createISNSServer. Any failure of __createAclEntry reaches the caller
		// only through the returned future.
		return myAO.submit( new CreateAclEntryTask_193( aObject, aIdentityCommKeyClassId, aPermission, aPosition ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createAclEntry<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __createAclEntry( SrFuture<Void> aCtrlFuture, String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateAclEntryTask_193 extends SrTask<Void>
	{
		private String myObject;
		private CommKeyClassId myIdentityCommKeyClassId;
		private Permission myPermission;
		/**
		 * Position is boxed and may be null. It is never unboxed in this class, so a null passes
		 * through to __createAclEntry unchanged.
		 */
		private Integer myPosition;

		CreateAclEntryTask_193( String aObject, CommKeyClassId aIdentityCommKeyClassId, Permission aPermission, Integer aPosition )
		{
			// The index is taken at construction, before submit. Null arguments, including a null
			// Position, print as "null".
			super( "CreateAclEntryTask: String Object = " + aObject + "; CommKeyClassId IdentityCommKeyClassId = " + aIdentityCommKeyClassId + "; Permission Permission = " + aPermission + "; Integer Position = " + aPosition + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myIdentityCommKeyClassId = aIdentityCommKeyClassId;
			myPermission = aPermission;
			myPosition = aPosition;
		}
		/**
		 * Does not set aCtrlFuture. __createAclEntry receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createAclEntry( aCtrlFuture, myObject, myIdentityCommKeyClassId, myPermission, myPosition ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createAclEntryFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createAclEntryFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateAclEntryFinishedTask_194( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createAclEntryFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createAclEntryFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateAclEntryFinishedTask_194 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateAclEntryFinishedTask_194( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateAclEntryFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * The future can only be set to null here, because the return type is Void. A throw skips
		 * set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createAclEntryFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the updateAcl<br>
	 * Used to update a client's ACL
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> updateAcl( String aObject, Vector adata )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with the Vector passed through unchanged.
		return myAO.submit( new UpdateAclTask_195( aObject, adata ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the updateAcl<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __updateAcl( SrFuture<Void> aCtrlFuture, String aObject, Vector adata )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class UpdateAclTask_195 extends SrTask<Void>
	{
		private String myObject;
		/**
		 * The Vector is kept by reference and not copied, so changes to it before execute runs are
		 * seen by __updateAcl.
		 */
		private Vector mydata;

		UpdateAclTask_195( String aObject, Vector adata )
		{
			// Concatenation calls Vector.toString, which lists every element, so this description
			// grows with the size of adata. A null vector prints "null".
			super( "UpdateAclTask: String Object = " + aObject + "; Vector data = " + adata + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			mydata = adata;
		}
		/**
		 * Does not set aCtrlFuture. __updateAcl receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __updateAcl( aCtrlFuture, myObject, mydata ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the updateAclFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> updateAclFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new UpdateAclFinishedTask_196( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the updateAclFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __updateAclFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class UpdateAclFinishedTask_196 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		UpdateAclFinishedTask_196( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "UpdateAclFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __updateAclFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the moveToSite<br>
	 * Used to perform object site change
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> moveToSite( CommKeyClassId aObject, CommKeyClassId aSite )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with both identifiers passed through unchanged.
		return myAO.submit( new MoveToSiteTask_197( aObject, aSite ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the moveToSite<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __moveToSite( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, CommKeyClassId aSite )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class MoveToSiteTask_197 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private CommKeyClassId mySite;

		MoveToSiteTask_197( CommKeyClassId aObject, CommKeyClassId aSite )
		{
			// The index is taken at construction, before submit runs.
			super( "MoveToSiteTask: CommKeyClassId Object = " + aObject + "; CommKeyClassId Site = " + aSite + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			mySite = aSite;
		}
		/**
		 * Does not set aCtrlFuture. __moveToSite receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __moveToSite( aCtrlFuture, myObject, mySite ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the moveToSiteFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> moveToSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new MoveToSiteFinishedTask_198( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the moveToSiteFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __moveToSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class MoveToSiteFinishedTask_198 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		MoveToSiteFinishedTask_198( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "MoveToSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __moveToSiteFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createRemoteDiscoveryPortal<br>
	 * Used to create new object in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aIpAddress IP address
	 * @param aPort Port number
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createRemoteDiscoveryPortal( CommKeyClassId aObject, String aIpAddress, Integer aPort )  throws RemoteException 
	{
		// Same pattern as createISNSServer. The port is passed as a boxed Integer and may be null.
		return myAO.submit( new CreateRemoteDiscoveryPortalTask_199( aObject, aIpAddress, aPort ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createRemoteDiscoveryPortal<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aIpAddress IP address
	 * @param aPort Port number
	 * @throws Exception
	 */
	protected abstract void __createRemoteDiscoveryPortal( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aIpAddress, Integer aPort )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateRemoteDiscoveryPortalTask_199 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private String myIpAddress;
		/**
		 * Port is boxed and never unboxed here, so a null port reaches
		 * __createRemoteDiscoveryPortal as is.
		 */
		private Integer myPort;

		CreateRemoteDiscoveryPortalTask_199( CommKeyClassId aObject, String aIpAddress, Integer aPort )
		{
			// The index is taken at construction. A null port prints as "null" rather than
			// failing.
			super( "CreateRemoteDiscoveryPortalTask: CommKeyClassId Object = " + aObject + "; String IpAddress = " + aIpAddress + "; Integer Port = " + aPort + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myIpAddress = aIpAddress;
			myPort = aPort;
		}
		/**
		 * Does not set aCtrlFuture. __createRemoteDiscoveryPortal receives it along with the
		 * stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createRemoteDiscoveryPortal( aCtrlFuture, myObject, myIpAddress, myPort ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createRemoteDiscoveryPortalFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createRemoteDiscoveryPortalFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateRemoteDiscoveryPortalFinishedTask_200( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createRemoteDiscoveryPortalFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createRemoteDiscoveryPortalFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateRemoteDiscoveryPortalFinishedTask_200 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateRemoteDiscoveryPortalFinishedTask_200( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateRemoteDiscoveryPortalFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createRemoteDiscoveryPortalFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createCluster<br>
	 * Used to create new object in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createCluster( CommKeyClassId aObject, String aAlias )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with the alias passed through unchanged.
		return myAO.submit( new CreateClusterTask_201( aObject, aAlias ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createCluster<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @throws Exception
	 */
	protected abstract void __createCluster( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateClusterTask_201 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private String myAlias;

		CreateClusterTask_201( CommKeyClassId aObject, String aAlias )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateClusterTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myAlias = aAlias;
		}
		/**
		 * Does not set aCtrlFuture. __createCluster receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createCluster( aCtrlFuture, myObject, myAlias ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createClusterFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createClusterFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateClusterFinishedTask_202( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createClusterFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createClusterFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateClusterFinishedTask_202 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateClusterFinishedTask_202( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateClusterFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createClusterFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createSite<br>
	 * Used to create new object in the SANOptiKS system
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createSite( CommKeyClassId aObject, String aAlias )  throws RemoteException 
	{
		// Same pattern as createISNSServer, with the alias passed through unchanged.
		return myAO.submit( new CreateSiteTask_203( aObject, aAlias ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the createSite<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @param aAlias The predefined alias name
	 * @throws Exception
	 */
	protected abstract void __createSite( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String aAlias )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateSiteTask_203 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		private String myAlias;

		CreateSiteTask_203( CommKeyClassId aObject, String aAlias )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateSiteTask: CommKeyClassId Object = " + aObject + "; String Alias = " + aAlias + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myAlias = aAlias;
		}
		/**
		 * Does not set aCtrlFuture. __createSite receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __createSite( aCtrlFuture, myObject, myAlias ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the createSiteFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> createSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new CreateSiteFinishedTask_204( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the createSiteFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __createSiteFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class CreateSiteFinishedTask_204 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		CreateSiteFinishedTask_204( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "CreateSiteFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __createSiteFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the plannedFailover<br>
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> plannedFailover( CommKeyClassId aObject, String[] aDrActivateObjects )  throws RemoteException 
	{
		// The String[] is passed by reference into the task and is not copied at any point in this
		// class.
		return myAO.submit( new PlannedFailoverTask_205( aObject, aDrActivateObjects ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the plannedFailover<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __plannedFailover( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class PlannedFailoverTask_205 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		/**
		 * The array reference is kept, not copied, so changes to its elements before execute runs
		 * are seen by __plannedFailover.
		 */
		private String[] myDrActivateObjects;

		PlannedFailoverTask_205( CommKeyClassId aObject, String[] aDrActivateObjects )
		{
			// Concatenating a String[] prints the array's type name and identity hash, not its
			// elements, so this description never shows which objects were listed. A null array
			// prints "null".
			super( "PlannedFailoverTask: CommKeyClassId Object = " + aObject + "; String[] DrActivateObjects = " + aDrActivateObjects + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myDrActivateObjects = aDrActivateObjects;
		}
		/**
		 * Does not set aCtrlFuture. __plannedFailover receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __plannedFailover( aCtrlFuture, myObject, myDrActivateObjects ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the plannedFailoverFinished<br>
	 * An internal notification from the logic layer
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Returns a void future, meaning all the exceptions and results are inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> plannedFailoverFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws RemoteException 
	{
		return myAO.submit( new PlannedFailoverFinishedTask_206( aFutureToUpdate, aFromLogicFuture ) ).exportMe();
	 }

	/**
	 * Asyncronous major function of the plannedFailoverFinished<br>
	 * This function is run in a designated task
	 * <br><b>User classes need to override this function!</b>
	 * @param aFutureToUpdate Future to update the GUI
	 * @param aFromLogicFuture Future from the main function asyncronous run 
	 * @return Nothing is returned in this function
	 * @throws Exception
	 */
	protected abstract Void __plannedFailoverFinished( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class PlannedFailoverFinishedTask_206 extends SrTask<Void>
	{
		private SrFuture<Void> myFutureToUpdate;
		private SrFuture<Void> myFromLogicFuture;

		PlannedFailoverFinishedTask_206( SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture )
		{
			// The index is taken at construction, before submit runs.
			super( "PlannedFailoverFinishedTask: SrFuture<Void> FutureToUpdate = " + aFutureToUpdate + "; SrFuture<Void> FromLogicFuture = " + aFromLogicFuture + "", myAO.getAndIncrementNextTaskIndex() );
			myFutureToUpdate = aFutureToUpdate;
			myFromLogicFuture = aFromLogicFuture;
		}
		/**
		 * Sets the future to null, the only Void value. A throw skips set.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { aCtrlFuture.set( __plannedFailoverFinished( myFutureToUpdate, myFromLogicFuture ) ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the fallback<br>
	 * facade to activate after failover
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> fallback( CommKeyClassId aObject, String[] aDrActivateObjects )  throws RemoteException 
	{
		// Takes the same arguments as plannedFailover and follows the same submit pattern, with
		// its own task type.
		return myAO.submit( new FallbackTask_207( aObject, aDrActivateObjects ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the fallback<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __fallback( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects )  throws Exception;


	/**
	 * Task object used to run the major asyncronous function
	 */
	private class FallbackTask_207 extends SrTask<Void>
	{
		private CommKeyClassId myObject;
		/**
		 * The array is kept by reference, as in PlannedFailoverTask_205.
		 */
		private String[] myDrActivateObjects;

		FallbackTask_207( CommKeyClassId aObject, String[] aDrActivateObjects )
		{
			// As in PlannedFailoverTask_205, the String[] appears in the description as a type
			// name and hash, not as its contents.
			super( "FallbackTask: CommKeyClassId Object = " + aObject + "; String[] DrActivateObjects = " + aDrActivateObjects + "", myAO.getAndIncrementNextTaskIndex() );
			myObject = aObject;
			myDrActivateObjects = aDrActivateObjects;
		}
		/**
		 * Does not set aCtrlFuture. __fallback receives it along with the stored arguments.
		 */
		@Override
		protected void execute( SrFuture<Void> aCtrlFuture )  throws Exception { __fallback( aCtrlFuture, myObject, myDrActivateObjects ); }
	}

		
	/**
	 * SANOptiKS RMI implementation for the disasterOccured<br>
	 * facade to activate after on disaster
	 * @param aObject SANOptiKS "Seventh" object
	 * @return Returns void, but also throws logical exceptions inside the future
	 * @throws RemoteException
	 */
	@Override
	public IFuture<Void> disasterOccured( CommKeyClassId aObject, String[] aDrActivateObjects )  throws RemoteException 
	{
		// Takes the same arguments as plannedFailover. The task index is taken while
		// DisasterOccuredTask_208 is being constructed, as in the other tasks.
		return myAO.submit( new DisasterOccuredTask_208( aObject, aDrActivateObjects ) ).exportMe();
	 }

	 /**
	 * Asyncronous major function of the disasterOccured<br>
	 * This function is run in a designated task
	 * @param aObject SANOptiKS "Seventh" object
	 * @throws Exception
	 */
	protected abstract void __disasterOccured( SrFuture<Void> aCtrlFuture, CommKeyClassId aObject, String[] aDrActivateObjects )  throws Exception;

		
}
