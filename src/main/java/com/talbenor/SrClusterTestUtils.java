package com.talbenor;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.util.concurrent.IFuture;
import com.talbenor.util.concurrent.SrExecutionException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**This is helper class that is used by some tests and test case to reduce code duplication
 * and generally to delegate functionality to this specific class rather then 
 * maintaining all the test functionality within the tests.
 * it provides the following functionality:- 
 *                                           1) Creating clusters & removing clusters
 * Note: Maintainers of this class should remember that additions to this class should only 
 * contain foolproof functions that are still relevant or may become relevant in the future
 * development i.e. functions that are related to other tests that are shared codebased, rather
 * then additions for specific needs. These should be implemented within the Test case of the specific test
 * itself on JavaDoc mechanism is in use please remember to notify in the javadoc methods that might be used by other
 * tests, this method should not be modified in a manner that will break the test it was intended for but also
 * by any other test.
 *
 */

public class SrClusterTestUtils {

	/**Creates a cluster in with the given alias and returns it.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aAlias - The alias of the cluster to be created.
	 * @param aSite - The site in which to create the cluster.
	 * @return - The created cluster, or null if it was not found.
	 */
	public ClusterImpl createCluster(String aAlias, Site aSite) {
		try {
			// get() blocks until creation finishes. Failures are reported only through assert, so
			// with assertions disabled the method returns null.
			aSite.createCluster(aAlias).get();
		} catch (RemoteException exp) {
			assert (false) : "Could not create the cluster because of a remote error.";
			return null;
		} catch (IllegalValueException exp) {
			assert(false) : "Could not create the cluster because of the following error: " + exp;
			return null;
		} catch (SrExecutionException exp) {
			assert (false) : "Could not create the cluster because of the following error: " + exp;
			return null;
		} catch (InterruptedException exp) {
			assert(false) : "Could not create the cluster because of the following error: " + exp;
			return null;
		}
		try {
			// The cluster list is read once after this fixed pause. If the new cluster is not
			// listed yet, null is returned with no retry.
			Thread.sleep(2000);
		} catch (InterruptedException exp) {
			// An interrupt here is only asserted on, and the lookup still runs.
			assert false : "Could not create the cluster becasue of the following error: " + exp;
		}
		List<ClusterImpl> clusters = SrTestUtils.getInstance().getClusters();
		for (ClusterImpl curCluster : clusters) {
			// The first cluster whose alias matches is returned, so with duplicate aliases the
			// earlier listed one wins.
			if (curCluster.getAlias().equals(aAlias)) {
				// If this is the created cluster we wait until its discovery will finish.
				while (!curCluster.isDiscoverCompleted()) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException exp) {
						System.err.println("The createCluster method with the parameters " +
								"aAlias = " + aAlias + "; aSite = " + aSite + " was interrupted " +
										"while waiting for cluster discovery to complete.");
					}
				}
				return curCluster;
			}
		}
		return null;
	}
	
	/**Removes the given cluster.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster to be removed.
	 */
	public void removeCluster(Cluster aCluster) {
		try {
			// Removal is keyed by the cluster's hashKey, and get() makes the call return only
			// after deletion completes.
			IFuture<?> futForRemovingOwn = SrTestUtils.getInstance().getServerLogic().deleteElement(aCluster.hashKey());
			futForRemovingOwn.get();
		} catch (RemoteException exp) {
			assert (false) : "Could not remove the cluster because of a remote error.";
		} catch (InterruptedException exp) {
			assert (false) : "Could not remove the cluster because the operation was interrupted.";
		} catch (ExecutionException exp) {
			assert (false) : "Could not remove the cluster because of the following error; " + exp;
		}
	}
}
