package com.talbenor;

import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.CubeVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.util.concurrent.IFuture;

import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;

public class SrVolumeTestUtils {
	/**
	 * This method exposes a Volume on the given target
	 * 
	 * @param aVolume The volume to be exposed
	 * @param aLun The LUN to which to expose the volume
	 * @param aTarget The target for the operation
	 * @throws RemoteException In case of connection error
	 * @throws AssertionError In case of error in the parameters
	 */
	public void exposeVolume(VolumeNode aVolume, int aLun, Target aTarget) throws RemoteException {
		if (aLun >= 0 && aVolume != null && !aVolume.equals("") && aTarget != null) {
			// Delegates to the name-based overload, which looks the target up again by name inside
			// the volume's own cluster.
			exposeVolume(aVolume, aLun, aTarget.getName());
			return;
		}
		assert false : "The given parameters are invalid. "
				+ "aVolume = "
				+ aVolume
				+ "; aLun = " + aLun + "; aTarget = " + aTarget;
	}

	/**
	 * This method exposes a Volume on the given target
	 * 
	 * @param aVolume The volume to be exposed
	 * @param aLun The LUN to which to expose the volume
	 * @param aTargetName The name of target for the operation
	 * @throws RemoteException In case of connection error
	 * @throws AssertionError In case of error in the parameters
	 */
	public void exposeVolume(VolumeNode aVolume, int aLun, String aTargetName) throws RemoteException {
		// A negative LUN, a null volume, or a null or empty target name all end in the assertion
		// below. LUN 0 is accepted.
		if (aLun >= 0 && aVolume != null && !aVolume.equals("") && aTargetName != null && !aTargetName.equals("")) {
			Cluster curCluster = aVolume.getCluster();
			if (curCluster == null) {
				assert false : "Can not find the cluster for the given volume";
				// The return stops a null cluster from being dereferenced when assertions are
				// disabled.
				return;
			}

			Target target = SrTestUtils.getInstance().getTarget(curCluster, aTargetName);
			if (target == null) {
				assert false : "Can not find the given target.";
				return;
			}
			// The storage is identified by its hash key, while the volume and target are
			// identified by their comm keys. A RemoteException from this call reaches the caller.
			// Failures reported through the future become assertions.
			IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().exposeVolume(curCluster.getStorage().hashKey(), aLun, aVolume.getCommKeyClassId(),
					target.getCommKeyClassId());

			try {
				actionFuture.get();
			} catch (InterruptedException exp) {
				assert false : "Could not expose the volume because of the following exception: " + exp;
			} catch (ExecutionException exp) {
				assert false : "Could not expose the volume because of the following exception: " + exp;
			}
			return;
		}
		assert false : "The given parameters are invalid. "
				+ "aVolume = "
				+ aVolume
				+ "; aLun = "
				+ aLun
				+ "; aTargetName = "
				+ aTargetName;
	}

	/**
	 * This method returns a Volume with the given alias
	 * 
	 * @param aCluster The Cluster to be worked on
	 * @param aAlias The alias name to be looked for
	 * @return Returns the Volume or null if it was not found
	 */
	public Volume getVolumeByAlias(Cluster aCluster, String aAlias) {
		if (aCluster != null && aAlias != null && !aAlias.equals("")) {
			Volume retVol = null;

			try {
				// The lookup covers both exposed and unexposed volumes.
				retVol = SrTestUtils.getInstance().getServerLogic().getExposedOrUnexposedVolumeByAlias(aCluster.getStorage().hashKey(), aAlias).get();
			} catch (RemoteException exp) {
				assert false : "The volume could not be found because of the following exception: " + exp;
			} catch (InterruptedException exp) {
				assert false : "The volume could not be found because of the following exception: " + exp;
			} catch (ExecutionException exp) {
				assert false : "The volume could not be found because of the following exception: " + exp;
			}

			// This is null when the lookup failed and assertions are disabled.
			return retVol;
		}
		assert false : "The parameters are invalid. aCluster = " + aCluster + "; "
				+ "aAlias = "
				+ aAlias;
		// Reached only with assertions disabled. Invalid parameters then give null.
		return null;
	}

	/**
	 * Removes the given volume
	 * 
	 * @param aCluster The cluster for the given volume
	 * @param aVolume The volume to be removed
	 */
	public void removeVolume(Cluster aCluster, VolumeNode aVolume) {
		if (aCluster != null && aVolume != null) {
			try {
				IFuture<Void> doneFuture = SrTestUtils.getInstance().getServerLogic().deleteElement(aVolume.getCommKeyClassId());
				// Blocks until the server has finished deleting the element.
				doneFuture.get();
			} catch (RemoteException exp) {
				assert false : "The removal operation could not be completed because of the following exception: " + exp;
			} catch (InterruptedException exp) {
				assert false : "The removal operation could not be completed because of the following exception: " + exp;
			} catch (ExecutionException exp) {
				assert false : "The removal operation could not be completed because of the following exception: " + exp;
			}
			return;
		}
		assert false : "The parameters are invalid. aCluster = " + aCluster + "; " + "aVolume = " + aVolume;
	}

	/**
	 * Resizes the given volume
	 * 
	 * @param aSource The source volume
	 * @param aExtension The extension volume
	 * @param aCubeName The name of the cube
	 * @throws RemoteException If failed talking to the server
	 */
	public void resizeVolume(VolumeNode aSource, VolumeNode aExtension, String aCubeName) throws RemoteException {
		if (aSource != null && aExtension != null && aCubeName != null && !aCubeName.equals("")) {
			// A RemoteException from this call propagates to the caller, unlike the future
			// failures caught below.
			IFuture<Void> actionFuture = SrTestUtils.getInstance().getServerLogic().resize(aSource.getCommKeyClassId(), aExtension.getCommKeyClassId(), aCubeName);

			try {
				actionFuture.get();
			} catch (InterruptedException exp) {
				assert false : "The resize operation could not be completed because of the following exception: " + exp;
			} catch (ExecutionException exp) {
				assert false : "The resize operation could not be completed because of the following exception: " + exp;
			}
			return;
		}
		assert false : "The parameters are invalid. aSource = " + aSource
				+ "; "
				+ "aExtension = " + aExtension + "; aCubeName = " + aCubeName;
	}

	/**
	 * Retracts a cube
	 * 
	 * @param aCluster The cluster which owns the cube
	 * @param aCubeName The name of the cube to be retracted
	 * @throws RemoteException If failed to talk to the server
	 */
	public void retractVolume(Cluster aCluster, String aCubeName) throws RemoteException {
		// With assertions disabled, invalid parameters are not stopped here and go on to the
		// lookup.
		assert aCluster != null && aCubeName != null && !aCubeName.equals("") : "The parameters are invalid. aCluster = " + aCluster + "; " + "aCubeName = "
				+ aCubeName;

		// The lookup spans exposed and unexposed volumes, so the cube does not need to be exposed.
		VolumeNode cube = getVolumeByAlias(aCluster, aCubeName);
		assert cube instanceof CubeVolume : "The given cube alias could not be found or is not a cube.";

		// Retract the cube
		try {
			// The cast throws ClassCastException when the alias names a volume that is not a
			// CubeVolume and assertions are disabled.
			SrTestUtils.getInstance().getServerLogic().retract(((CubeVolume) cube).getCommKeyClassId()).get();
		} catch (InterruptedException exp) {
			assert false : "The retract operation could not be completed because of the following exception: " + exp;
		} catch (ExecutionException exp) {
			assert false : "The retract operation could not be completed because of the following exception: " + exp;
		}
	}
}
