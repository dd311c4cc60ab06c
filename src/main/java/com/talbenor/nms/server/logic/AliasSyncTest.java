/*
 * Manual driver that connects to a running server over RMI and exercises volume operations on its
 * first cluster. Main looks up the user manager in the registry, stores the system root in a
 * static field, then calls test, which reads that field. Test creates an iSCSI device, then a
 * snapshot volume from the roots of the first two volume trees. It then fetches the snapshot
 * manager. Errors are printed rather than rethrown, so a failed step does not stop later ones.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.SrSocketFactory;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeTree;
import com.talbenor.nms.server.user.UserManager;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

/**
 * This class is used for testing the alias synchronization between vswitches for
 * various vswitch related operations.
 * When running this, make sure there are already some volumes created,
 * otherwise the test will fail.
 */
public class AliasSyncTest {

	private static final String DEVELOPMENT_PROPERTIES_FILE_PATH = "/Program Files/TALBENOR/VSS/StoragePro/server";
	/**
	 * Set by main before test runs; test depends on this order.
	 */
	private static SystemRoot systemRoot = null;

	public static void main(String[] args) {
		// May be null if the registry cannot be reached, in which case lookup throws and the catch
		// below prints it.
		Registry registry = getRegistry();
		String serverObjectName = "UserManager";
		try {
			UserManager userManager = (UserManager)registry.lookup(serverObjectName);
			systemRoot = userManager.getSystemRoot();
			test();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// in test I assume there is a cluster whose volume forest has at least 2 trees
	private static void test() throws RemoteException {
		ArrayList clusters = systemRoot.getClusters();
		if (clusters == null || clusters.size() == 0) {
			System.out.println("Test failed, because there were no clusters found.");
			return;
		}
		// Only the first cluster returned is exercised.
		Cluster localCluster = (Cluster)clusters.get(0);
		// test creation of volume
		try {
			// The get call blocks until the asynchronous creation finishes; failures are printed
			// and the test continues.
			localCluster.getStorage().createGeneralISCSIDevice(PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE, "target1", "target1", 0, "serial1").get();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalValueException e) {
			e.printStackTrace();
		} catch (InterruptedException exp) {
			exp.printStackTrace();
		} catch (ExecutionException exp) {
			exp.printStackTrace();
		}

		Vector vec = localCluster.getStorage().getVolumeForest();
		// Needs at least two trees in the forest; otherwise elementAt throws, leaving test and
		// reaching main's catch.
		VolumeNode source = ((VolumeTree)vec.elementAt(0)).getTreeRoot();
		VolumeNode target = ((VolumeTree)vec.elementAt(1)).getTreeRoot();
		try {
			// Blocks on the returned result like the device creation above, with the same
			// print-and-continue handling.
			localCluster.getStorage().createSnapshotVolume("TestSnap", source.getCommKeyClassId(), target.getCommKeyClassId(), 10, SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE).get();
		} catch (RemoteException e1) {
			e1.printStackTrace();
		} catch (IllegalValueException e1) {
			e1.printStackTrace();
		} catch (InterruptedException exp) {
			exp.printStackTrace();
		} catch (ExecutionException exp) {
			exp.printStackTrace();
		}
		((ClusterImpl)localCluster).getVolumeMgr().getSnapshotManager();
		
	}
	
	private static Registry getRegistry() {
		try {
			// A null host makes the registry lookup target the local host.
			return LocateRegistry.getRegistry(null, Integer.parseInt(getPort()), new SrSocketFactory(null));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Reached only after a parse or remote failure, leaving main to fail on lookup.
		return null;
	}

	private static String getPort() {
		String port = null; 

		port = ServerPropertiesFetcher.getRMIRegistryPort();
		if (port == null)
		{
			// Falls back to port 2917 when the server properties define no RMI registry port.
			return "2917";
		}
		else
		{
			return port;
		}
	}

}
