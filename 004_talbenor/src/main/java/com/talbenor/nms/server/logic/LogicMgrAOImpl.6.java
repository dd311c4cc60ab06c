package com.talbenor.nms.server.logic;

import com.talbenor.log.LogManagerImpl;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObject;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.ParameterList;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrActiveObject;
import com.talbenor.util.concurrent.SrFuture;
import java.math.BigInteger;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * LogicMgr implementation. <br>
 */
public class LogicMgrAOImpl extends LogicMgr_AG implements Remote, ServerConnectionMgr, ClientStateListener {

	/**
	 * Most methods here follow one pattern. They resolve the target logic object and reject a
	 * wrong type with IllegalArgumentException. They then start the operation and register a
	 * listener that calls the matching Finished method, which copies the logic future's outcome
	 * into the caller's future. The __ method returns before the work is done, so aFuture is
	 * complete only once the listener has run.
	 */
	@Override
	protected Void __createISNSServerFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		// Both success and failure of aFromLogicFuture are carried over to aFutureToUpdate.
		// Returning null is the only value a Void result can take.
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __moveToSite(final SrFuture<Void> aFuture, CommKeyClassId aObject, CommKeyClassId aSite)
			throws Exception
	{
		// Only aSite is translated with getServerCKCI. aObject goes to the lookup as received.
		CommKeyClassId serverSite = getServerCKCI(aSite);
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Cluster execObj = (Cluster) curObj;
		SrFuture<Void> dmFuture = execObj.moveToSite(serverSite);
		Runnable toRun = new Runnable() {
			public void run() {
				// The Runnable captures aFuture and dmFuture, which is why aFuture is declared
				// final.
				moveToSiteFinished(aFuture, dmFuture);
			}
		};
		// The listener is registered after moveToSite has returned its future. It cannot complete
		// aFuture before the move has been started.
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __moveToSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createRemoteDiscoveryPortal(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			String aIpAddress, Integer aPort) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Cluster)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Cluster execObj = (Cluster) curObj;
		SrFuture<Void> dmFuture = execObj.createRemoteDiscoveryPortal(aIpAddress, aPort);
		Runnable toRun = new Runnable() {
			public void run() {
				createRemoteDiscoveryPortalFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createRemoteDiscoveryPortalFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createCluster(final SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias)
			throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		SrFuture<Void> dmFuture = execObj.createCluster(aAlias);
		Runnable toRun = new Runnable() {
			public void run() {
				createClusterFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createClusterFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSite(final SrFuture<Void> aFuture, CommKeyClassId aObject, String aAlias)
			throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		// A new site is created through an existing Site object, so the target here is a Site and
		// not a Cluster.
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		SrFuture<Void> dmFuture = execObj.createSite(aAlias);
		Runnable toRun = new Runnable() {
			public void run() {
				createSiteFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createSiteFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __plannedFailover(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// The type check accepts any Site, but the cast and the polling calls need a SiteImpl.
		// Agent polls and trap processing are stopped before plannedFailover is called, so they
		// are already off while the failover runs. They stay off until plannedFailoverFinished
		// runs.
		final SiteImpl execObj = (SiteImpl) curObj;
		// turn off agent polls and trap processing
		stopPollingAndTraps(execObj);
		SrFuture<Void> dmFuture = execObj.plannedFailover(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				plannedFailoverFinished(aFuture, dmFuture, execObj);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __plannedFailoverFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture,
					GeneralLogicObject aObj)
	{
		// turn on agent polls and trap processing
		restartPollingAndTraps((GeneralLogicObjectImpl)aObj);
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __fallback(final SrFuture<Void> aFuture, CommKeyClassId aObject, DRActivate[] aDrActivateObjects)
			throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// As in __plannedFailover, polling and traps are stopped before fallback starts. execObj
		// is handed to fallbackFinished so the same site object can be used when the operation
		// completes.
		final SiteImpl execObj = (SiteImpl) curObj;
		// turn off agent polls and trap processing
		stopPollingAndTraps(execObj);
		SrFuture<Void> dmFuture = execObj.fallback(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				fallbackFinished(aFuture, dmFuture, execObj);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected void __disasterOccured(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// Polling and traps are stopped before disasterOccured starts. __disasterOccuredFinished
		// receives the site object but only copies the result into the caller's future.
		final SiteImpl execObj = (SiteImpl) curObj;
		// turn off agent polls and trap processing
		stopPollingAndTraps(execObj);
		SrFuture<Void> dmFuture = execObj.disasterOccured(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				disasterOccuredFinished(aFuture, dmFuture, execObj);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __disasterOccuredFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture,
					GeneralLogicObject aObj)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __abortReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// Unlike the failover paths, replication start and abort leave agent polling and trap
		// processing unchanged.
		final Site execObj = (Site) curObj;
		SrFuture<Void> dmFuture = execObj.abortReplicate(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				abortReplicateFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __abortReplicateFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __startReplicate(final SrFuture<Void> aFuture, CommKeyClassId aObject,
			DRActivate[] aDrActivateObjects) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Site)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Site execObj = (Site) curObj;
		SrFuture<Void> dmFuture = execObj.startReplicate(aDrActivateObjects);
		Runnable toRun = new Runnable() {
			public void run() {
				startReplicateFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected FileInterface __getFileInterface() throws Exception {
		FileInterface retVal = null;
		// The file interface is taken from the SystemRootImpl singleton on every call.
		retVal = SystemRootImpl.getInstance().getFileInterface();
		return retVal;
	}

	@Override
	protected Void __exportConfigurationFile() throws Exception {
		// Export and import are run synchronously on the SystemRootImpl singleton. Any failure
		// propagates to the caller.
		SystemRootImpl.getInstance().exportConfigurationFile();
		return null;
	}

	@Override
	protected Void __importConfigurationFile() throws Exception {
		SystemRootImpl.getInstance().importConfigurationFile();
		return null;
	}

	@Override
	protected Integer __getCopyPercentage(CommKeyClassId aObject) throws Exception {
		// The initial 0 is never returned. A wrong object type throws, and otherwise the value
		// comes from getCopyPercentage and is boxed into the Integer result.
		int retVal = 0;
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof CopyOperation)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		CopyOperation execObj = (CopyOperation) curObj;
		retVal = execObj.getCopyPercentage();
		return retVal;
	}

	@Override
	protected void __abortOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof CopyOperation)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		// abortOperation and restartOperation both act on a CopyOperation. Each one completes
		// through its own Finished method.
		final CopyOperation execObj = (CopyOperation) curObj;
		SrFuture<Void> dmFuture = execObj.abortOperation();
		Runnable toRun = new Runnable() {
			public void run() {
				abortOperationFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __abortOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __restartOperation(final SrFuture<Void> aFuture, CommKeyClassId aObject) throws Exception {
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof CopyOperation)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final CopyOperation execObj = (CopyOperation) curObj;
		SrFuture<Void> dmFuture = execObj.restartOperation();
		Runnable toRun = new Runnable() {
			public void run() {
				restartOperationFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __restartOperationFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected Void __validAndActivateCluster(CommKeyClassId aObject, ParameterList aParams)
			throws IllegalArgumentException, IllegalValueException, RemoteException {
		// This call runs synchronously with no future. Validation errors from validAndActivate
		// propagate straight to the caller as IllegalValueException or IllegalArgumentException.
		GeneralLogicObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof DRClusterLogicObject)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final DRClusterLogicObject execObj = (DRClusterLogicObject) curObj;
		// Activation happens inside validAndActivate. Returning null only marks that it returned
		// without throwing.
		execObj.validAndActivate(aParams);
		return null;
	}

	@Override
	protected Void __setClientLogProperties(Properties aProps) throws Exception {
		// Client, CLI and server log settings are each stored through the LogManagerImpl singleton
		// under their own setter.
		LogManagerImpl.getInstance().setClientLogProperties(aProps);
		return null;
	}

	@Override
	protected Void __setCliLogProperties(Properties aProps) throws Exception {
		LogManagerImpl.getInstance().setCliLogProperties(aProps);
		return null;
	}

	@Override
	protected Void __setServerLogProperties(Properties aProps) throws Exception {
		LogManagerImpl.getInstance().setServerLogProperties(aProps);
		return null;
	}

	@Override
	protected Properties __getClientLogProps() throws Exception {
		Properties retVal = null;
		// The Properties object is returned as LogManagerImpl provides it.
		retVal = LogManagerImpl.getInstance().getClientLogProps();
		return retVal;
	}

	@Override
	protected Properties __getServerLogProps() throws Exception {
		Properties retVal = null;
		retVal = LogManagerImpl.getInstance().getServerLogProps();
		return retVal;
	}

	@Override
	protected CommKeyClassId __getPhysStorBySimpleVol(char aAgentId, String aSimpleVolId) throws Exception {
		CommKeyClassId retVal = null;
		// The id returned by SimpleVolumeMgr is passed back as obtained, with no getServerCKCI
		// translation.
		retVal = SimpleVolumeMgr.getInstance().getPhysStorBySimpleVol(aAgentId, aSimpleVolId);
		return retVal;
	}

	@Override
	protected String __getSimpleVolByPhysStor(char aAgentId, CommKeyClassId aPhysStorData) throws Exception {
		String retVal = null;
		// The incoming physical storage id is translated to its server form before SimpleVolumeMgr
		// looks it up.
		CommKeyClassId serverPhysStorData = getServerCKCI(aPhysStorData);
		retVal = SimpleVolumeMgr.getInstance().getSimpleVolByPhysStor(aAgentId, serverPhysStorData);
		return retVal;
	}

	@Override
	protected void __createConcatinationVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId[] achildrenCommKeyClassId) throws Exception {
		// The child ids are translated before the target storage is looked up and type-checked. A
		// failing translation therefore throws before the Storage check is reached.
		CommKeyClassId[] serverChildrenCommKeyClassId = getServerCKCI(achildrenCommKeyClassId);
		// Here the target is looked up by a String key rather than a CommKeyClassId.
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createConcatinationVolume(aVolAlias, serverChildrenCommKeyClassId);
		Runnable toRun = new Runnable() {
			public void run() {
				createConcatinationVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createConcatinationVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createMirrorVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId[] achildrenCommKeyClassId) throws Exception {
		CommKeyClassId[] serverChildrenCommKeyClassId = getServerCKCI(achildrenCommKeyClassId);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createMirrorVolume(aVolAlias, serverChildrenCommKeyClassId);
		Runnable toRun = new Runnable() {
			public void run() {
				createMirrorVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createMirrorVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold) throws Exception {
		// Both the source volume id and the child id are translated to server form before they
		// reach the Storage object.
		CommKeyClassId serverSourceVolume = getServerCKCI(aSourceVolume);
		CommKeyClassId serverChildCKCI = getServerCKCI(aChildCKCI);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createSnapshotVolume(aVolAlias, serverSourceVolume, serverChildCKCI,
				aThreshold);
		Runnable toRun = new Runnable() {
			public void run() {
				createSnapshotVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected Void __createSnapshotVolumeFinished(SrFuture<Void> aFutureToUpdate, SrFuture<Void> aFromLogicFuture)
	{
		SrActiveObject.updateFutureByGivenFuture(aFromLogicFuture, aFutureToUpdate);
		return null;
	}

	@Override
	protected void __createSnapshotVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId aSourceVolume, CommKeyClassId aChildCKCI, int aThreshold,
			SnapshotActivateTypeConstants aSnapActType) throws Exception {
		// This overload adds the snapshot activation type. It completes through the same
		// createSnapshotVolumeFinished as the overload without it.
		CommKeyClassId serverSourceVolume = getServerCKCI(aSourceVolume);
		CommKeyClassId serverChildCKCI = getServerCKCI(aChildCKCI);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createSnapshotVolume(aVolAlias, serverSourceVolume, serverChildCKCI,
				aThreshold, aSnapActType);
		Runnable toRun = new Runnable() {
			public void run() {
				createSnapshotVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

	@Override
	protected void __createStripeVolume(final SrFuture<Void> aFuture, String aObject, String aVolAlias,
			CommKeyClassId[] achildrenCommKeyClassId, BigInteger aStripeSize) throws Exception {
		// The stripe size is passed through unchanged as a BigInteger. Only the child ids are
		// translated.
		CommKeyClassId[] serverChildrenCommKeyClassId = getServerCKCI(achildrenCommKeyClassId);
		RemoteObject curObj = getLogicObjectAndCheckNotNull(aObject);
		if (!(curObj instanceof Storage)) {
			throw new IllegalArgumentException("The given object is an " + curObj.getClass()
					+ " which is not valid for this method.");
		}
		final Storage execObj = (Storage) curObj;
		SrFuture<Void> dmFuture = execObj.createStripeVolume(aVolAlias, serverChildrenCommKeyClassId, aStripeSize);
		Runnable toRun = new Runnable() {
			public void run() {
				createStripeVolumeFinished(aFuture, dmFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, dmFuture);
	}

}
