/*
 * Activates or deactivates one snapshot, named by the command's VOLUME parameter and found by
 * alias in the cluster, using the activation type supplied by the subclass. Failures are returned,
 * not thrown. A missing name, an unknown snapshot or an exception from the storage call each
 * yields a list holding one FailedFuture. On success the list holds the single future returned by
 * the cluster's storage.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.cli.CliCommandParameter;
import com.talbenor.nms.server.cli.CliCommandParameterType;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public abstract class SnapshotActivateOrDeactivateCommandExecutor implements CliCommandExecutor {

	/*
	 * The logger of the snapshotCommand.
	 */
	private static SrLogger theLogger = SrLogger.getLogger();

	/*
	 * Executes the given CliCommand on the given Cluster.
	 */
	public List<SrFuture<Void>> executeCliCommand(ClusterImpl aCluster, CliCommand aCommand) {
		if ((aCommand == null) || (aCluster == null)) {
			throw new IllegalArgumentException("The given arguments should not be null. aCluster = " + aCluster +
												"; aCommand = " + aCommand);
		}
		String snapshotName = (String)aCommand.getParamList().get(CliCommandParameterType.VOLUME).getValue();
		ArrayList<SrFuture<Void>> retVal = new ArrayList<SrFuture<Void>>();
		// A null name fails with the localized invalid-volume message before any lookup is made.
		if (snapshotName == null) {
			String expReason = Server.BUNDLE.getString(SrServerBundleKeys.CLI_INVALID_VOLUME);
			SrFuture<Void> retFuture = new FailedFuture<Void>(new IllegalArgumentException(expReason), expReason);
			retVal.add(retFuture);
			return retVal;
		}
		// A null result means no snapshot with that alias exists in this cluster; the name is
		// inserted into the not-found message.
		SnapshotVolumeImpl curSnap = LogicMgrAOImpl.getInstance().getSnapshotByAlias(aCluster, snapshotName);
		if (curSnap == null) {
			String expReason = Server.BUNDLE.getString(SrServerBundleKeys.CLI_SNAP_NOT_FOUND, new String[] {snapshotName});
			SrFuture<Void> retFuture = new FailedFuture<Void>(new IllegalArgumentException(expReason), expReason);
			retVal.add(retFuture);
			return retVal;
		}
		try {
			// The snapshot is wrapped in a one-element array because the storage call takes a
			// batch of snapshots.
			retVal.add(aCluster.getStorage().activateDeactivateSnapshots(new SnapshotVolume[] {curSnap}, getActivationType()));
			return retVal;
		}
		catch(RemoteException e) {
			String errStr = "A remote exception has occured inside a server context.";
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[] {errStr});
			retVal.add(new FailedFuture<Void>(e, errStr));
			return retVal;
		}
		catch(IllegalValueException e) {
			String errStr = "A remote exception has occured inside a server context.";
			theLogger.error(SrLogCategories.EXCEPTION, e, new Object[] {errStr});
			retVal.add(new FailedFuture<Void>(e, errStr));
			return retVal;
		}
	}

	protected abstract SnapshotActivateTypeConstants getActivationType(); 
}
