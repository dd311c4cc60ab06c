package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;

/**This is helper class that is used by some tests and test case to reduce code duplication
 * and generally to delegate functionality to this specific class rather then 
 * maintaining all the test functionality within the tests.
 * it provides the following functionality:- 
 *                                           1) Creating a concatenation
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

public class SrConcatTestUtils {

	/**Creates a concat with the given children and returns it.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster to create the concat in.
	 * @param aChildren - The children to add to the new concat.
	 * @param aAlias - The alias to set to the new concat.
	 * 
	 * @return The new created concat or null if it has not been successfully created.
	 */
	public VolumeNode createConcat(Cluster aCluster, CommKeyClassId[] aChildren, String aAlias) {
		try {
			// The concat is created in the cluster's storage, which is identified by its hashKey.
			IFuture<?> addFuture = SrTestUtils.getInstance().getServerLogic().createConcatinationVolume(
					aCluster.getStorage().hashKey(), aAlias, aChildren);
			addFuture.get();
			// The lookup runs only after the future completes. It finds the new concat only if the
			// alias is unique in the cluster.
			return SrTestUtils.getInstance().getVolumeByAlias(aCluster, aAlias);
		} catch (RemoteException e1) {
			// With assertions disabled, every failure falls through to the null return below.
			assert(false) : "Could not create the concat because of the following exception: " + e1;
		} catch (InterruptedException e) {
			assert(false) : "Could not create the concat because of the following exception: " + e;
		} catch (ExecutionException exp) {
			assert(false) : "Could not create the concat because of the following exception: " + exp;
		}
		return null;
	}

	/**Removes the given concat from the given cluster.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster to remove the concat from.
	 * @param aVolume - The concat to be removed.
	 */
	public void removeConcat(Cluster aCluster, VolumeNode aVolume) {
		// Uses the same removal path as mirrors and journals.
		SrTestUtils.getInstance().removeVolume(aCluster, aVolume);
	}
}
