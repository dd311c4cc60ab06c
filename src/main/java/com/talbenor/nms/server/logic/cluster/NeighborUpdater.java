package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.util.concurrent.DefaultFutureListener;

import java.rmi.RemoteException;

/**
 * Listens to discovery completion events and sets neighbors.
 */
public class NeighborUpdater {

	private static SrLogger theLogger = SrLogger.getLogger();

	private ClusterImpl myCluster;
	private String myDescription;

	/**
	 * Constructor
	 * 
	 * @param aCluster the cluster to set the neighbors in after the completion of each discovery
	 * @param aDescription a message for logging purposes
	 */
	public NeighborUpdater(ClusterImpl aCluster, String aDescription) {
		myCluster = aCluster;
		myDescription = aDescription;
		theLogger.info(SrLogCategories.NEIGHBOR_DB, "Created a neighbor updater for cluster ", aCluster);
	}

	@Override
	public String toString() {
		String retVal = "neighbor updater. Instanciated by " + myDescription;
		retVal = myCluster.getAlias() + " " + retVal;
		return retVal;
	}

	/**
	 * Updates the neighbors in the cluster upon the completion of its discovery
	 * 
	 * @param aCluster the cluster finished discovery
	 */
	public void discoverComplete(ClusterImpl aCluster) {
		// Completions for any other cluster are ignored, so only the cluster given at construction
		// is ever updated.
		if (!myCluster.equals(aCluster))
			return;
		theLogger.info(SrLogCategories.NEIGHBOR_DB, "Setting the neighbors in cluster ", aCluster);
		try {
			// The DB update is attached as a listener to the future of setNeighborsInCluster, so
			// the DB is written only after neighbor setting finishes.
			DefaultFutureListener.listenTo(
				new Runnable() {
					@Override
					public void run() {
						theLogger.info(
							SrLogCategories.NEIGHBOR_DB,
							"Updating the DB for cluster ",
							myCluster);
						LogicMgrAOImpl.getInstance().updateDB(
							LogicMgrAOImpl.DB_UPDATE_DELAY,
							myCluster);
					}
				},
				aCluster.setNeighborsInCluster());
		} catch (RemoteException exp) {
			// The exception is logged and not rethrown, so the caller of discoverComplete never
			// sees it.
			theLogger.error(
				SrLogCategories.EXCEPTION,
				exp,
				new Object[] { "A remote exception has occured inside a server context." });
		}
	}
}
