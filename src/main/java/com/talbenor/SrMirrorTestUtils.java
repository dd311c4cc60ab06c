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
 *                                           1) Creating a mirror volume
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
public class SrMirrorTestUtils {

	/**Adds the given child to the given mirror with the given autoSync flag.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aMirror - The mirror to which the child should be added.
	 * @param aChild - The child which should be added to the given mirror.
	 * @param aAutoSync - The Boolean that represents the autoSync flag.
	 */
	public void addChildToMirror(VolumeNode aMirror, CommKeyClassId aChild, boolean aAutoSync) {
		// With assertions disabled, a null argument returns without doing anything.
		if ((aMirror == null) || (aChild == null)) {
			assert (false) : "The given parameters are invalid. aMirror = " + aMirror + "; aChildren = " + aChild;
			return;
		}
		try {
			// The mirror's own alias is sent along with the child.
			IFuture<?> actionFuture = SrTestUtils.getInstance().getServerLogic().addMirror(aMirror.getCommKeyClassId(),
					aChild, aMirror.getAlias(), aAutoSync);
			actionFuture.get();
		} catch (RemoteException e) {
			// The stack trace is printed before the assert, so the failure shows even with
			// assertions disabled.
			e.printStackTrace();
			assert(false) : "Could not add the child to the mirror because of the following exception: " + e;
		} catch (InterruptedException exp) {
			exp.printStackTrace();
			assert(false) : "Could not add the child to the mirror because of the following exception: " + exp;
		} catch (ExecutionException exp) {
			exp.printStackTrace();
			assert(false) : "Could not add the child to the mirror because of the following exception: " + exp;
		}
	}

	/**Creates a mirror in the given cluster with the given children and alias.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster in which to create the mirror.
	 * @param aChildren - The children to include in the mirror.
	 * @param aAlias - The alias of the new mirror volume to be created.
	 * @return - The newly created mirror volume.
	 */
	public VolumeNode createMirror(Cluster aCluster, CommKeyClassId[] aChildren, String aAlias) {
		try {
			IFuture<?> actionFuture = SrTestUtils.getInstance().getServerLogic().
					createMirrorVolume(aCluster.getStorage().hashKey(), aAlias, aChildren);
			// The lookup by alias runs only after creation completes.
			actionFuture.get();
			// Returns null if no volume with this alias is found.
			return SrTestUtils.getInstance().getVolumeByAlias(aCluster, aAlias);
		} catch (RemoteException e1) {
			// Nothing is printed here, unlike in addChildToMirror, so with assertions disabled a
			// failure shows only as a null return.
			assert(false) : "The mirror could not be created because of the following exception: " + e1;
		} catch (InterruptedException e) {
			assert(false) : "The mirror could not be created because of the following exception: " + e;
		} catch (ExecutionException exp) {
			assert(false) : "The mirror could not be created because of the following exception: " + exp;
		}
		return null;
	}

	/**Removes the given mirror volume from the given cluster.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCluster - The cluster to remove the mirror volume from.
	 * @param aVolume - The volume to be removed from the given cluster.
	 */
	public void removeMirror(Cluster aCluster, VolumeNode aVolume) {
		// Uses the same removal path as concats and journals.
		SrTestUtils.getInstance().removeVolume(aCluster, aVolume);
	}
}
