package com.talbenor.nms.server.logic;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.dr.DRAbstractConsistencyGroup;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRAsyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.dr.DRSyncPairImpl;
import com.talbenor.nms.server.logic.dr.DRVolume;
import com.talbenor.nms.server.logic.dr.InnerActivate;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRActivateConstant;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Implements the logic manager's operations as the bodies of queued remote invocations.
 * Long-running operations return at once; the client future given to them is completed later by
 * the matching ...Finished method, once the logic object's own future completes.
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener
{
	/**
	 * Called by an SrActiveObject to complete a remote method invocation, abortReplicate(). 
	 * 
	 * @param aFuture		The future that the rmi came in on 
	 * @param aObject		The id of the object whose replication is aborted
	 */
	@Override
	protected void __abortReplicate(            	SrFuture<Void>                          aFuture,
																										CommKeyClassId                          aObject) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Validation runs before any branch, so a wrong type is rejected with
		// IllegalArgumentException before any operation starts on the object.
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		if (curObj instanceof DRActivate)
		{
			SrFuture<Void> dmFuture = ((DRActivate) curObj).abortReplicate();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					// The listener calls abortReplicateFinished, not __abortReplicateFinished. The
					// completion therefore goes through the same dispatch as any other invocation
					// instead of running the body on the thread that completes dmFuture.
					abortReplicateFinished(aFuture, dmFuture);
				}
			};
			
			// The listener runs when dmFuture completes, so aFuture is still pending when this
			// method returns. Without this registration the caller's future would never be
			// completed.
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else if (curObj instanceof Site)
		{
			SrFuture<Void> dmFuture = ((Site) curObj).abortReplicate();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					abortReplicateFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else
		{
			// Reachable only if the type check above and the dispatch branches stop listing the
			// same types. Keep both in step when adding a type.
			throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
		}
	}

	@Override
	protected void __plannedFailover(           	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Polling and traps are stopped before the failover starts and restarted only in
		// plannedFailoverFinished. The cast requires the object to also be a
		// GeneralLogicObjectImpl; otherwise it throws ClassCastException before the operation
		// starts.
		stopPollingAndTraps((GeneralLogicObjectImpl) curObj);
		
		if (curObj instanceof DRActivate)
		{
			final DRActivate execObj = (DRActivate) curObj;
			
			SrFuture<Void> dmFuture = execObj.plannedFailover();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					plannedFailoverFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else if (curObj instanceof Site)
		{
			final Site execObj = (Site) curObj;
			
			SrFuture<Void> dmFuture = execObj.plannedFailover();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					plannedFailoverFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else
		{
			throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
		}
	}

	@Override
	protected void __fallback(                  	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Runs after the type check, so a rejected request leaves polling untouched. Polling
		// resumes in __fallbackFinished.
		stopPollingAndTraps((GeneralLogicObjectImpl) curObj);
		
		if (curObj instanceof DRActivate)
		{
			final DRActivate execObj = (DRActivate) curObj;
			
			SrFuture<Void> dmFuture = execObj.fallback();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					fallbackFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else if (curObj instanceof Site)
		{
			final Site execObj = (Site) curObj;
			
			SrFuture<Void> dmFuture = execObj.fallback();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					fallbackFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);	
		}
		else
		{
			throw new IllegalStateException("The given object is of type " + curObj.getClass() + " which was not caught in the parameter validation");
		}
	}

	@Override
	protected Void __fallbackFinished(          	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture,
																										GeneralLogicObject                      aObj)
	{
		// Polling restarts before the result is copied to the client future. A caller that sees
		// the fallback complete can therefore rely on polling being active again.
		restartPollingAndTraps((GeneralLogicObjectImpl) aObj);
		
		// The source future comes first and the future to update second. The client gets whatever
		// outcome the logic future reached.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __disasterOccured(           	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRActivate) && !(curObj instanceof Site))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Captured once for both branches. Unlike failover and fallback, polling and traps are not
		// stopped for this operation.
		final GeneralLogicObject execObj = (GeneralLogicObject) curObj;
		
		if ((curObj instanceof DRActivate))
		{
			final SrFuture<Void> dmFuture = ((DRActivate) curObj).disasterOccured();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					disasterOccuredFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else if (curObj instanceof Site)
		{
			final SrFuture<Void> dmFuture = ((Site) curObj).disasterOccured();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					disasterOccuredFinished(aFuture, dmFuture, execObj);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else
		{
			// Reachable only if the type check and the branches disagree.
			throw new IllegalStateException("The parameter validation is invalid. An instance of " + curObj.getClass() + 
											" should have been found in the parameter validation.");
		}
	}

	@Override
	protected void __forceReplicate(            	SrFuture<Void>                          aFuture,
																										CommKeyClassId                          aObject) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAbstractConsistencyGroup))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRAbstractConsistencyGroup execObj = (DRAbstractConsistencyGroup) curObj;
		
		SrFuture<Void> dmFuture = execObj.forceReplicate();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				forceReplicateFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __forceReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __refreshPiTs(               	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Consistency groups and async pairs both expose refreshPiTs but share no type here, so
		// each gets its own branch.
		if (!(curObj instanceof DRAbstractConsistencyGroup) && !(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		if (curObj instanceof DRAbstractConsistencyGroup)
		{
			SrFuture<Void> dmFuture = ((DRAbstractConsistencyGroup) curObj).refreshPiTs();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					refreshPiTsFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else if (curObj instanceof DRAsyncPair)
		{
			SrFuture<Void> dmFuture = ((DRAsyncPair) curObj).refreshPiTs();
			
			Runnable r = new Runnable()
			{
				@Override
				public void run()
				{
					refreshPiTsFinished(aFuture, dmFuture);
				}
			};
			
			DefaultFutureListener.listenTo(r, dmFuture);
		}
		else
		{
			throw new IllegalStateException("The parameter validation is invalid. An instance of " + curObj.getClass() + 
											" should have been found in the parameter validation.");
		}
	}

	@Override
	protected Void __refreshPiTsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __recover(                   	SrFuture<Void>                          aFuture,
																										String                                          aObject,
																										CommKeyClassId                          aVolume) throws Exception
	{
		// The volume id is translated to its server form before the logic object is looked up. A
		// failure here throws before polling is stopped.
		CommKeyClassId serverVolume = getServerCKCI(aVolume);
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRSyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// The check above accepts any DRSyncPair, but this cast needs DRSyncPairImpl. Any other
		// DRSyncPair implementation throws ClassCastException here.
		final DRSyncPairImpl execObj = (DRSyncPairImpl) curObj;
		
		// Stopped only after both the id translation and the type check succeed. __recoverFinished
		// restarts polling before the client future is updated.
		stopPollingAndTraps(execObj);
		
		SrFuture<Void> dmFuture = execObj.recover(serverVolume);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				recoverFinished(aFuture, dmFuture, execObj);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __recoverFinished(           	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture,
																										GeneralLogicObject                      aObj) throws Exception
	{
		restartPollingAndTraps((GeneralLogicObjectImpl) aObj);
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __recover(                   	SrFuture<Void>                          aFuture,
																										String                                          aObject,
																										CommKeyClassId                          aVolume,
																										CommKeyClassId                          aSnapshot,
																										CommKeyClassId                          aJournal) throws Exception
	{
		// All three ids are translated before any state changes, so a bad snapshot or journal id
		// leaves polling running.
		CommKeyClassId serverVolume = getServerCKCI(aVolume);
		CommKeyClassId serverSnapshot = getServerCKCI(aSnapshot);
		CommKeyClassId serverJournal = getServerCKCI(aJournal);
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// Requires DRAsyncPairImpl, the same way the sync recover requires DRSyncPairImpl.
		final DRAsyncPairImpl execObj = (DRAsyncPairImpl) curObj;
		
		stopPollingAndTraps(execObj);
		
		SrFuture<Void> dmFuture = execObj.recover(serverVolume, serverSnapshot, serverJournal);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				recoverFinished(aFuture, dmFuture, execObj);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Boolean __checkNonFunctionalOfVolumes(String aObject) throws Exception
	{
		// Synchronous: the result is returned directly and no future is involved.
		boolean retVal = false;
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRAsyncPair execObj = (DRAsyncPair) curObj;
		retVal = execObj.checkNonFunctionalOfVolumes();
		
		return retVal;
	}

	@Override
	protected void __endInitialSync(            	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRAsyncPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRAsyncPair execObj = (DRAsyncPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.endInitialSync();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				endInitialSyncFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __endInitialSyncFinished(    	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __abortInitialSync(          	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// Initial sync start, abort and progress refresh accept any DRPair. Ending the initial
		// sync accepts only a DRAsyncPair.
		if (!(curObj instanceof DRPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRPair execObj = (DRPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.abortInitialSync();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				abortInitialSyncFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __abortInitialSyncFinished(  	SrFuture<Void>                          aFutureToUpdate,
																										SrFuture<Void>                          aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __startInitialSync(          	SrFuture<Void>                          aFuture,
																										String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRPair execObj = (DRPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.startInitialSync();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				startInitialSyncFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __startInitialSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected void __refreshInitialSyncProgress(SrFuture<Void>                          aFuture,
																											String                                          aObject) throws Exception
	{
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof DRPair))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRPair execObj = (DRPair) curObj;
		
		SrFuture<Void> dmFuture = execObj.refreshInitialSyncProgress();
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				refreshInitialSyncProgressFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);	
	}

	@Override
	protected Void __refreshInitialSyncProgressFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	@Override
	protected DRSyncPair __returnSource(String aObject) throws Exception
	{
		DRSyncPair retVal = null;
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof InnerActivate))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		InnerActivate execObj = (InnerActivate) curObj;
		// Passes on whatever the inner activate returns, including null.
		retVal = execObj.returnSource();
		
		return retVal;
	}

	@Override
	protected Boolean __validAndActivate(String aObject, DRActivateConstant aState, boolean aIsSnapshotNeeded) throws Exception
	{
		boolean retVal = false;
		
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		// aState and aIsSnapshotNeeded go to the volume unchanged. The boolean result is boxed
		// into the Boolean return.
		if (!(curObj instanceof DRVolume))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		DRVolume execObj = (DRVolume) curObj;
		retVal = execObj.validAndActivate(aState, aIsSnapshotNeeded);
		
		return retVal;
	}

	@Override
	protected String[] __checkAliasConsistencyBetweenVSwitches(CommKeyClassId aObject) throws Exception
	{
		// Holds whatever the alias object returns, including null.
		String[] retVal = null;
		
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof GeneralAliasObject))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		GeneralAliasObject execObj = (GeneralAliasObject) curObj;
		retVal = execObj.checkAliasConsistencyBetweenVSwitches();
		
		return retVal;
	}

	/**
	 * Called by an SrActiveObject to complete a remote method invocation, synchronize. 
	 * 
	 * @param aObject		The id of the object to synchronize
	 */
	@Override
	protected Integer __synchronize(CommKeyClassId aObject) throws IllegalArgumentException,
			IllegalValueException, RemoteException
	{
		// The int returned by synchronize is boxed into the Integer result.
		int retVal = 0;
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Synchronizeable) && !(curObj instanceof VSwitchGroup))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		// An object that is both Synchronizeable and a VSwitchGroup takes this branch, so the
		// VSwitchGroup form is used only for groups that are not Synchronizeable.
		if (curObj instanceof Synchronizeable)
		{
			retVal = ((Synchronizeable) curObj).synchronize();
		}
		else if (curObj instanceof VSwitchGroup)
		{
			retVal = ((VSwitchGroup) curObj).synchronize();
		}
		else
		{
			// Reports getClassId where the other messages use getClass. Reachable only if the
			// check and the branches diverge.
			throw new IllegalStateException("The given parameter is of type " + curObj.getClassId() + " which is not valid for this method and has not been " +
											"caught in the parameter validation.");
		}
		
		return retVal;
	}
	
	@Override
	protected void __createIdentityName(SrFuture<Void> aFuture, CommKeyClassId aObject, String aName) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Identity))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		Identity execObj = (Identity)curObj;
		// aName goes to the identity unchanged. Completion reaches aFuture through
		// createIdentityNameFinished.
		SrFuture<Void> dmFuture = execObj.createIdentityName(aName);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				createIdentityNameFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);
	}
	
	@Override
	protected void __createSRPCredentials(SrFuture<Void> aFuture,
										CommKeyClassId aObject,
										String aUserName,
										String aPassword) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Identity))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		Identity execObj = (Identity)curObj;
		// The credentials go to the identity as given and are not checked here.
		SrFuture<Void> dmFuture = execObj.createSRPCredentials(aUserName, aPassword);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				createSRPCredentialsFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);
	}
	
	@Override
	protected void __createCHAPCredentials(SrFuture<Void> aFuture,
										CommKeyClassId aObject,
										String aUsername,
										String aPassword,
										boolean aisRadiusEnabled) throws Exception
	{
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if (!(curObj instanceof Identity))
		{
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		Identity execObj = (Identity)curObj;
		// aisRadiusEnabled passes through with the credentials. The client future completes in
		// __createCHAPCredentialsFinished.
		SrFuture<Void> dmFuture = execObj.createCHAPCredentials(aUsername, aPassword, aisRadiusEnabled);
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				createCHAPCredentialsFinished(aFuture, dmFuture);
			}
		};
		
		DefaultFutureListener.listenTo(r, dmFuture);
	}
	
	@Override
	protected Void __createCHAPCredentialsFinished(	SrFuture<Void>	aFutureToUpdate,
													SrFuture<Void>	aFromLogicFuture)
	{
		// Only copies the outcome. CHAP credential creation never stops polling, so there is
		// nothing to restore.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

}
