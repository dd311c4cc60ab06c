/*
 * Exercises DataMgrAOImpl.configureElements with one batch that renames an existing target and
 * creates a second one. It then checks that both can be found by alias in a cluster with a
 * connected vSwitch, and deletes them. setUp creates a cluster and adds a local vSwitch before
 * each test. The test does not keep a reference from setUp; it searches the shared test utilities
 * for any cluster that has a connected vSwitch. All aliases come from one static counter, so each
 * call yields a distinct alias.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.SrTargetTestUtils;
import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.concurrent.SrExecutionException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

public class DataMgrAOImplTest extends TestCase {

	/**
	 * Shared by all instances; the constructor fills it only on the first construction.
	 */
	private static SrTestUtils myTestUtils;
	/**
	 * Starts at a random value from 0 to 9999, so aliases from separate runs are unlikely to match
	 * targets left over from earlier runs.
	 */
	private static int theTargetCounter = (int) (Math.random() * 10000);
	private final static String theTargetAliasPrefix = "$target$test$";

	public DataMgrAOImplTest(String arg0) {
		super(arg0);
		if (myTestUtils == null)
			myTestUtils = SrTestUtils.getInstance();
	}

	protected void setUp() throws Exception {
		super.setUp();

		SrLogger.init(new Properties());

		Cluster cluster = myTestUtils.createCluster("244", SystemRootImpl.getInstance());

		// get() blocks until the vSwitch has been added, so the test starts with the cluster
		// already populated. The vSwitch is the one at 127.0.0.1, on the constants bundle's ports.
		int snmpPort = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT));
		int trapPort = Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT));
		cluster.addVSwitch("127.0.0.1", "255.255.255.0", snmpPort, trapPort, "public", "private", 3000L, 3,
		                                         SnmpVersion.V2C).get();
	}

	public void testConfigureElements() throws RemoteException {

		// Gives the vSwitch added in setUp time to show up as connected before the clusters are
		// scanned.
		myTestUtils.waitMillis(2000);

		ClusterImpl cluster = null;
		List<ClusterImpl> allClusters = myTestUtils.getClusters();
		for (ClusterImpl _cluster : allClusters) {
			// The first cluster with at least one connected vSwitch is used; if none has one,
			// cluster stays null and the assertion below fails.
			if (_cluster.getConnectedVSwitches().length > 0) {
				cluster = _cluster;
				break;
			}
		}
		assertNotNull("Cluster not found", cluster);

		String target1Alias = getNewTargetAlias();
		// Reserved before target1 exists; the change operation below renames target1 to this
		// alias.
		String target1AliasChanged = getNewTargetAlias();

		Target target1 = myTestUtils.createNewTarget(cluster, target1Alias);
		assertNotNull("target1 not found", target1);
		ConfigElementData changeTarget1CED = new ConfigElementData(target1.getCommKeyClassId(), ConfigOperation.CHANGE);
		changeTarget1CED.setValue(ParameterCode.ISCSI_TARGET_ALIAS, new SrString(target1AliasChanged));
		/**
		 *
		 * Create
		 *
		 */
		String target2Alias = getNewTargetAlias();
		ConfigElementData createTarget2CED = SrTargetTestUtils.getCEDForTargetCreation(target2Alias, cluster);

		// Putting both operations in one list sends a change and a create through a single
		// configureElements call.
		ConfigElementDataList cedList = new ConfigElementDataList(changeTarget1CED, createTarget2CED);

		try {
			// get() waits for the whole batch; failures are only printed, and the assertions below
			// then report whichever target is missing.
			DataMgrAOImpl.getInstance().configureElements(cedList).get();
		}
		catch (SrExecutionException e) {
			e.printStackTrace();
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}

		myTestUtils.waitMillis(5000);

		Target target2 = cluster.getTargetListMgr().getTargetByAlias(target2Alias);

		// Only the new alias is looked up, so success means the rename took effect.
		assertNotNull(cluster.getTargetListMgr().getTargetByAlias(target1AliasChanged));

		assertNotNull(target2);

		try {
			// Cleanup removes both targets; deletion failures are printed and do not fail the
			// test.
			target1.deleteElement().get();
			target2.deleteElement().get();
		}
		catch (SrExecutionException e) {
			e.printStackTrace();
		}
		catch (IllegalValueException e) {
			e.printStackTrace();
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private static String getNewTargetAlias() {
		// Post-increment: with the counter at 42 this returns "$target$test$42" and leaves the
		// counter at 43.
		return theTargetAliasPrefix + (theTargetCounter++);
	}

}
