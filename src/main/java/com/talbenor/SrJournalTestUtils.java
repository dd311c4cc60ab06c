package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;

/**This is helper class that is used by some tests and test case to reduce code duplication
 * and generally to delegate functionality to this specific class rather then 
 * maintaining all the test functionality within the tests.
 * it provides the following functionality:- 
 *                                           1) Creating a journal volume
 * 
 * Note: Maintainers of this class should remember that additions to this class should only 
 * contain foolproof functions that are still relevant or may become relevant in the future
 * development i.e. functions that are related to other tests that are shared codebased, rather
 * then additions for specific needs. These should be implemented within the Test case of the specific test
 * itself on JavaDoc mechanism is in use please remember to notify in the javadoc methods that might be used by other
 * tests, this method should not be modified in a manner that will break the test it was intended for but also
 * by any other test.
 *
 */

public class SrJournalTestUtils {

	/**Creates a journal in the given cluster with the given alias and threshold.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster in which to create the journal.
	 * @param aVolume - The volume to create the journal on.
	 * @param aAlias - The alias of the new journal to be created.
	 * @param aThreshold - The threshold for the journal to be created.
	 * 
	 * @return The journal volume created in the given cluster, or null if a journal volume was not created.
	 */
	public VolumeNode createJournal(Cluster aCluster, VolumeNodeImpl aVolume, String aAlias, int aThreshold) {
		try {
			// The journal is created in the cluster's storage for aVolume, bound to the Vswitch
			// that is active for it at call time.
			IFuture<?> actionFuture = SrTestUtils.getInstance().getServerLogic().
			createJournalVolume(aCluster.getStorage().hashKey(), aAlias,
				aThreshold, aVolume.getCommKeyClassId(), aVolume.getActiveVswitch().getCommKeyClassId());
			actionFuture.get();
		} catch (InterruptedException exp) {
			assert(false) : "The journal could not be created because of the following exception: " + exp;
			return null;
		} catch (ExecutionException exp) {
			assert(false) : "The journal could not be created because of the following exception: " + exp;
			return null;
		} catch (RemoteException exp) {
			assert(false) : "The journal could not be created because of the following exception: " + exp;
			return null;
		}
		// As with concat and mirror creation, the lookup runs only after the journal
		// was created successfully.
		return SrTestUtils.getInstance().getVolumeByAlias(aCluster, aAlias);
	}

	/**Removes the given volume from the given cluster.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster to remove the journal volume from.
	 * @param aVolume - The journal volume to be removed.
	 */
	public void removeJournal(Cluster aCluster, VolumeNode aVolume) {
		// Uses the same removal path as the other volume types.
		SrTestUtils.getInstance().removeVolume(aCluster, aVolume);
	}
}
