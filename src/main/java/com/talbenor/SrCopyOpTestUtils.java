package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**This is helper class that is used by some tests and test case to reduce code duplication
 * and generally to delegate functionality to this specific class rather then 
 * maintaining all the test functionality within the tests.
 * it provides the following functionality:- 
 *                                           1) Creating & removing copy operations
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

public class SrCopyOpTestUtils {

	/**Creates and offline copy from the given source to the given destination.
	 * If the copy has started it is returned, otherwise (if the copy operation has not completed) null is returned.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aSource - The source volume of the copy operation.
	 * @param aDestination - The destination volume of the copy operation.
	 * 
	 * @return The created CopyOperation or null if the copy operation has not started at all. 
	 */
	public CopyOperation createOfflineCopy(VolumeNode aSource, VolumeNode aDestination) {
		// With assertions disabled, a null argument silently yields null.
		if ((aSource == null) || (aDestination == null)) {
			assert (false) :"The parameters are invalid. aSource = " + aSource + "; " +
							"aTarget = " + aDestination;
			return null;
		}
		CopyOperation retVal = null;
		try {
			IFuture<?> actionFuture = SrTestUtils.getInstance().getServerLogic().offlineCopy(
					aSource.getCommKeyClassId(), aDestination.getCommKeyClassId());
			// Only the copy request is awaited. The lookup below matches by source and
			// destination, not by a finished copy.
			actionFuture.get();
			// Only the source's cluster is searched for the copy operation.
			retVal = getCopyOperation(aSource.getCluster(), aSource, aDestination);
		} catch (RemoteException e) {
			assert(false) : "Could not execute the offline copy because of the following exception: " + e;
		} catch (InterruptedException e) {
			assert(false) : "Could not execute the offline copy because of the following exception: " + e;
		} catch (ExecutionException exp) {
			assert(false) : "Could not execute the offline copy because of the following exception: " + exp;
		}
		return retVal;
	}

	/**Returns the copy operation found in the given cluster with the given source and destination, or null if no copy operation is found.
	 * 
	 * 
	 * @param aCluster - The cluster in which the copy operation is to be found in.
	 * @param aSource - The source envolved in the copy operation.
	 * @param aDestination - The destination involved in the copy operation.
	 * @return The found copy operation with the given source and destination in the given cluster, or null if no copy operation is found.
	 */
	public CopyOperation getCopyOperation(Cluster aCluster, VolumeNode aSource, VolumeNode aDestination) {
		// Unlike createOfflineCopy, null arguments give null here without an assertion.
		if ((aCluster == null) || (aSource == null) || (aDestination == null)) { return null; }
		try {
			List<?> copyOps = aCluster.getCopyOperManager().getAllCopyOpers();
			for (Object curObj : copyOps) {
				CopyOperation curCopyOp;
				// Every entry must be a CopyOperation. Any other type throws
				// IllegalStateException, which is not caught here.
				if (!(curObj instanceof CopyOperation)) {
					throw new IllegalStateException();
				}
				curCopyOp = ((CopyOperation)curObj);
				VolumeNode dst = curCopyOp.getCopyDstNode();
				VolumeNode src = curCopyOp.getCopySrcNode();
				// equals is called on the arguments, so entries with null nodes do not throw. The
				// first match wins.
				if ((aSource.equals(src)) && (aDestination.equals(dst))) {
					return curCopyOp;
				}
			}
		} catch (RemoteException e) {
			// A remote failure is printed and rethrown, so it is not mistaken for not found.
			e.printStackTrace();
			throw new IllegalStateException("Could not list the copy operations of the cluster.", e);
		}
		return null;
	}
	
	/**Removes the given copy operation from its Vswitch.
	 * 
	 * This is a synchronous operation.
	 * 
	 * @param aCopyOp - The copy operation to be removed.
	 */
	public void removeCopyOperation(CopyOperation aCopyOp) {
		// This is checked only with assertions enabled. Otherwise a null argument fails on the
		// next line.
		assert (aCopyOp != null) : "The given copy operation should not be null.";
		try {
			// The operation is deleted by its CommKeyClassId, and get() waits for the deletion.
			IFuture<?> actionFuture = SrTestUtils.getInstance().getServerLogic().deleteElement(aCopyOp.getCommKeyClassId());
			actionFuture.get();
		} catch (RemoteException e) {
			assert(false) : "Could not remove the copy operation because of the following exception: " + e;
		} catch (InterruptedException e) {
			assert(false) : "Could not remove the copy operation because of the following exception: " + e;
		} catch (ExecutionException exp) {
			assert(false) : "Could not remove the copy operation because of the following exception: " + exp;
		}
		
	}
}
