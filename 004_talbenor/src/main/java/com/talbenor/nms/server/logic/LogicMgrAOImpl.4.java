package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.logic.lu.LUImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.target.ISCSIRemotePortalDiscovery;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.logic.volume.ConcatinationVolume;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.MirrorVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.math.BigInteger;
import java.rmi.Remote;

/**
 * Serves each request by resolving the CommKeyClassId to a logic object, checking its type, and
 * delegating to it. Long operations take a caller future that is completed only after the
 * logic-level future is done, through the matching *Finished method.
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener {

	/**
	 * Copies the outcome of the logic-level future into the caller's future, source first; always
	 * returns null.
	 */
	@Override
	protected Void __createSRPCredentialsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	/**
	 * Same as the other *Finished methods: the logic-level outcome is copied into aFutureToUpdate,
	 * and null is returned.
	 */
	@Override
	protected Void __createIdentityNameFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}



	/**
	 * Discovers remote targets of the given object.
	 */
	@Override
	protected void __discoverRemoteTargets(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		// Rejected before any logic-level call is made, so a wrong object type starts nothing and
		// registers no listener.
		if(! (curObj instanceof ISCSIRemotePortalDiscovery)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		//Cast the given object.
		final ISCSIRemotePortalDiscovery execObj = (ISCSIRemotePortalDiscovery) curObj;
		
		final SrFuture<Void> dmFuture = execObj.discoverRemoteTargets();
		
		// aFuture is not completed when this method returns. It is completed only once dmFuture is
		// done, when the listener calls discoverRemoteTargetsFinished with both futures.
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				discoverRemoteTargetsFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
		
	}
	
	/**
	 * Updates the given future with the future from the logic-level.
	 */
	@Override
	protected Void __discoverRemoteTargetsFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		// Source first, target second: the outcome of the logic-level future is carried into the
		// caller's future. Always returns null, since the Void return type allows no other value.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

		return null;
	}


	/**
	 * @param aFuture		The future to notify when finished creating remote target portal
	 * @param aObject		The object to execute the creating on.
	 * @param aIp			The IP to set.
	 * @param aPort			The port to set.
	 * @param aPortalGroupTag	The desired portal group tag.
	 */
	@Override
	protected void __createISCSIRemoteTargetPortal(SrFuture<Void> aFuture, CommKeyClassId aObject, String aIp, int aPort,
			int aPortalGroupTag) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof ISCSIRemoteTarget)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}
		
		//Cast the given remote target.
		final ISCSIRemoteTarget execObj = (ISCSIRemoteTarget) curObj;

		// IP, port and portal group tag are passed on unchanged; no range checks are made at this
		// level.
		final SrFuture<Void> dmFuture = execObj.createISCSIRemoteTargetPortal(aIp, aPort, aPortalGroupTag);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createISCSIRemoteTargetPortalFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);

	}


	/**
	 * Updates the given future with the future from the logic-level.
	 */
	@Override
	protected Void __createISCSIRemoteTargetPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);

		return null;
	}

	
	
	/**
	 * Sets the object's exposed state.
	 * 
	 * @param aObject	The object to set to be exposed/hidden.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#setExposed(boolean)
	 */
	@Override
	protected Void __setExposed(CommKeyClassId aObject, boolean aExposed) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNode execObj = (VolumeNode) curObj;
		
		// Unlike the future-based operations, this one takes no future. The change is complete
		// when setExposed returns.
		execObj.setExposed(aExposed);

		return null;
	}

	/**
	 * Sets the object's free state.
	 * 
	 * @param aObject	The object to set to be free/used.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#setFree(boolean)
	 */
	@Override
	protected Void __setFree(CommKeyClassId aObject, boolean aFree) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNode execObj = (VolumeNode) curObj;
		
		// Synchronous like setExposed: the call is complete when setFree returns.
		execObj.setFree(aFree);

		return null;
	}


	/**
	 * Sets the object's parent.
	 * 
	 * @param aObject	The object to set the parent to.
	 * @param aNewParent The new parent.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#setParent(VolumeNode, int)
	 */
	@Override
	protected Void __setParent(CommKeyClassId aObject, VolumeNode aNewParent, int aParamPos) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNode execObj = (VolumeNode) curObj;
		
		// aNewParent and aParamPos are passed on unchanged; no checks on them are made here.
		execObj.setParent(aNewParent, aParamPos);

		return null;
	}
	
	/**
	 * Sets the object's parent LU.
	 * 
	 * @param aObject	The object to set the parent LU to.
	 * @param aParentLU The parent LU.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNodeImpl#setParentLU(LUImpl)
	 */
	@Override
	protected Void __setParentLU(CommKeyClassId aObject, LUImpl aParentLU) throws Exception {

		GeneralLogicObjectImpl curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		VolumeNodeImpl execObj = (VolumeNodeImpl) curObj;
		
		// Synchronous; aParentLU is passed on unchanged.
		execObj.setParentLU(aParentLU);

		return null;
	}


	/**
	 * Executes a sync on the given object
	 * 
	 * @param aObject	The object to execute the sync on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#mirrorSync()
	 */
	@Override
	protected void __mirrorSync(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		// The sync may run long, so only the logic-level future is returned here. Completion of
		// aFuture waits for it.
		final SrFuture<Void> dmFuture = execObj.mirrorSync();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				mirrorSyncFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);

	}
	
	/**
	 * Updates the given future with the future from the logic-level, to be notified only when the operation finishes.
	 * 
	 * @see #__mirrorSync(SrFuture, CommKeyClassId)
	 */
	@Override
	protected Void __mirrorSyncFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Copies the given object to a destination. Can take a long time, depending on the objects, and therefore is not immediate.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute the copy on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#offlineCopy(CommKeyClassId)
	 */
	@Override
	protected void __offlineCopy(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aDestinationObject) throws Exception {

        // The destination key is converted with getServerCKCI before it reaches the logic level,
        // whereas aObject is resolved directly to a logic object. This conversion runs before the
        // type check, so it happens even when the call is then rejected.
        CommKeyClassId serverDestinationObject = getServerCKCI(aDestinationObject);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.offlineCopy(serverDestinationObject);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				offlineCopyFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __offlineCopyFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		// The outcome of the copy, as reported by the logic level, is passed into the caller's
		// future; always returns null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Replaces an object with another object.
	 * Can take a long time, depending on the objects.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute the replace on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#replace(CommKeyClassId)
	 */
	@Override
	protected void __replace(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aReplaceWithObject) throws Exception {

        // The replacement key is converted with getServerCKCI before the type check, as in
        // offlineCopy; only the converted key is passed to replace.
        CommKeyClassId serverReplaceWithObject = getServerCKCI(aReplaceWithObject);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.replace(serverReplaceWithObject);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				replaceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __replaceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		// The replace outcome is carried into the caller's future, source first; always returns
		// null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Adds the given mirror volume to the given object.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#addMirror(CommKeyClassId, String, boolean)
	 */
	@Override
	protected void __addMirror(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aMirrVolObj, String aAlias, boolean aAutoSync) throws Exception {

        // The mirror volume key is converted with getServerCKCI first; aAlias and aAutoSync go to
        // addMirror unchanged.
        CommKeyClassId serverMirrVolObj = getServerCKCI(aMirrVolObj);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.addMirror(serverMirrVolObj, aAlias, aAutoSync);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				addMirrorFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __addMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		
		// The addMirror outcome is carried into the caller's future; always returns null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	/**
	 * Resizes an object to match the size of another object.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see VolumeNode#resize(CommKeyClassId, String)
	 */
	@Override
	protected void __resize(SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aResizeWithObject, String aAlias) throws Exception {

        // The key of the object whose size is matched is converted with getServerCKCI first;
        // aAlias goes to resize unchanged.
        CommKeyClassId serverResizeWithObject = getServerCKCI(aResizeWithObject);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		
		if(! (curObj instanceof VolumeNode)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final VolumeNode execObj = (VolumeNode) curObj;
		
		final SrFuture<Void> dmFuture = execObj.resize(serverResizeWithObject, aAlias);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				resizeFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __resizeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		
		// The resize outcome is carried into the caller's future; always returns null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	//Creates a sub device of the given size on the given DirectAccessDevice.
    @Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias, BigInteger aSize) throws Exception {
    
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof DirectAccessDevice)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final DirectAccessDevice execObj = (DirectAccessDevice) curObj;
		
		// This overload passes a size without a start address.
		final SrFuture<Void> dmFuture = execObj.createSubDirectAccessDevice(aAlias, aSize);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createSubDirectAccessDeviceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
    }
	
	
    @Override
    protected Void __createSubDirectAccessDeviceFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
    	
		// Shared by all three createSubDirectAccessDevice overloads; always returns null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
    }
	
	
    @Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias, BigInteger aStartAddress, BigInteger aSize) throws Exception {
    
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof DirectAccessDevice)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final DirectAccessDevice execObj = (DirectAccessDevice) curObj;
		
		// This overload passes both a start address and a size, unchanged as BigInteger values.
		final SrFuture<Void> dmFuture = execObj.createSubDirectAccessDevice(aAlias, aStartAddress, aSize);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				// All three createSubDirectAccessDevice overloads finish through the same
				// createSubDirectAccessDeviceFinished.
				createSubDirectAccessDeviceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    
	
	
    @Override
    protected void __createSubDirectAccessDevice(SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias) throws Exception {
    
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof DirectAccessDevice)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final DirectAccessDevice execObj = (DirectAccessDevice) curObj;
		
		// This overload passes only the alias.
		final SrFuture<Void> dmFuture = execObj.createSubDirectAccessDevice(aAlias);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				createSubDirectAccessDeviceFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
    }
    

	/**
	 * Expands the given ConcatinationVolume or MirrorVolume.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see MirrorVolume#expand()
	 * @see ConcatinationVolume#expand()
	 */
	@Override
	protected void __expand(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if( (!(curObj instanceof ConcatinationVolume)) && (!(curObj instanceof MirrorVolume)) ){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		// Declared without a value so that each branch below assigns it exactly once. That keeps
		// it effectively final, which the anonymous Runnable in that branch needs in order to
		// capture it.
		SrFuture<Void> dmFuture;
		
		//Cast the given object.
		if (curObj instanceof ConcatinationVolume) {
			final ConcatinationVolume execObj = (ConcatinationVolume) curObj;
			
			// Each volume type supplies its own expand; both branches finish through
			// expandFinished.
			dmFuture = execObj.expand();
			
			Runnable toRun = new Runnable() {
				
				@Override
				public void run() {
					expandFinished(aFuture, dmFuture);
				}
			};
			
			//Listen for the future to be done.
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else if (curObj instanceof MirrorVolume) {
			final MirrorVolume execObj = (MirrorVolume) curObj;
			
			dmFuture = execObj.expand();
			
			Runnable toRun = new Runnable() {
				
				@Override
				public void run() {
					expandFinished(aFuture, dmFuture);
				}
			};
			
			//Listen for the future to be done.
			DefaultFutureListener.listenTo(toRun, dmFuture);
		} else {
			// Not reachable while the check above admits only ConcatinationVolume and
			// MirrorVolume. If a type is added to that check without a branch here, the call fails
			// with this exception instead of returning without registering any listener.
			throw new IllegalStateException("The given argument is a " + curObj.getClassId() + " instance, which is an invalid for for this method and has not been caught in" +
											" the parameter validation.");
		}
	}
	
	@Override
	protected Void __expandFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		
		// Shared by both expand branches; always returns null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}
	
	
	@Override
	protected void __retract(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		// Only ConcatinationVolume can be retracted, while expand also accepts MirrorVolume.
		if( !(curObj instanceof ConcatinationVolume) ){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final ConcatinationVolume execObj = (ConcatinationVolume) curObj;
		
		final SrFuture<Void> dmFuture = execObj.retract();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				retractFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __retractFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}


	/**
	 * Refreshes the volume's utilization (percent).
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 *
	 *  @see JournalVolume#refreshPercentUtilization()
	 */
	@Override
	protected void __refreshPercentUtilization(SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof JournalVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final JournalVolume execObj = (JournalVolume) curObj;
		
		// The utilization refresh is asynchronous; the caller's future reflects it only after
		// dmFuture is done.
		final SrFuture<Void> dmFuture = execObj.refreshPercentUtilization();
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				refreshPercentUtilizationFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __refreshPercentUtilizationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}


	/**
	 * Executes a break mirror operation on the given object.
	 * 
	 * @param aObject	The object to break the given children from.
	 * @param aChildrenToBreak	The children to break from the mirror.
	 * 
	 * @throws Exception
	 * 
	 * @see MirrorVolume#breakMirror(CommKeyClassId[])
	 */
	@Override
	protected void __breakMirror(SrFuture<Void> aFuture, CommKeyClassId aObject,  CommKeyClassId[] aChildrenToBreak) throws Exception {
		
		// The whole array of child keys is converted with getServerCKCI before the mirror is
		// looked up, so the conversion happens even when the call is then rejected.
		CommKeyClassId[] serverChildrenToBreak = getServerCKCI(aChildrenToBreak);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof MirrorVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final MirrorVolume execObj = (MirrorVolume) curObj;
		
		// The mirror receives the converted keys of the children to break.
		final SrFuture<Void> dmFuture = execObj.breakMirror(serverChildrenToBreak);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				breakMirrorFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __breakMirrorFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {

		// The break-mirror outcome is carried into the caller's future; always returns null.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}


	/**
	 * Activates/De-activates the given snapshot.
	 * 
	 * @param aFuture The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see SnapshotVolume#setActivedState(SnapshotActivateTypeConstants)
	 */
	@Override
	protected void __setActivedState(SrFuture<Void> aFuture, CommKeyClassId aObject, SnapshotActivateTypeConstants aState) throws Exception {

		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof SnapshotVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final SnapshotVolume execObj = (SnapshotVolume) curObj;
		
		// aState is passed on unchanged to the snapshot.
		final SrFuture<Void> dmFuture = execObj.setActivedState(aState);
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				setActivedStateFinished(aFuture, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __setActivedStateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) {
		
		
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

	/**
	 * Restores the given snapshot.
	 * 
	 * @param aFutureToUpdate The future to notify on when finished.
	 * @param aObject	The object to execute this on.
	 * 
	 * @throws Exception
	 * 
	 * @see SnapshotVolume#restore()
	 */
	@Override
	protected void __restore(SrFuture<Void> aFutureToUpdate, CommKeyClassId aObject) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);

		if(! (curObj instanceof SnapshotVolume)){
			throw new IllegalArgumentException("The given object is an " + curObj.getClass() + " which is not valid for this method.");
		}

		//Cast the given object.
		final SnapshotVolume execObj = (SnapshotVolume) curObj;
		
		final SrFuture<Void> dmFuture = execObj.restore();
		
		// Copied into a final local for the Runnable. It is the same future that was passed in as
		// aFutureToUpdate.
		final SrFuture<Void> futureToNotifyWhenFinished = aFutureToUpdate;
		
		Runnable toRun = new Runnable() {
			
			@Override
			public void run() {
				restoreFinished(futureToNotifyWhenFinished, dmFuture);
			}
		};
		
		//Listen for the future to be done.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}
	
	@Override
	protected Void __restoreFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture) throws Exception {
		
		
		// The caller's future takes the outcome of the restore only after the logic-level future
		// is done.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		
		return null;
	}

}
