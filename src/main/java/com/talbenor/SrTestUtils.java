package com.talbenor;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.comm.database.DatabaseManager;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.ServerFacade;
import com.talbenor.nms.server.logic.Site;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRAsyncPair;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.logic.dr.DRSyncPair;
import com.talbenor.nms.server.logic.identity.CHAPCredentials;
import com.talbenor.nms.server.logic.identity.Credentials;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperation;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.user.User;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrExecutionException;
import com.talbenor.util.concurrent.SrFuture;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

/**
 * This is the server test utilities class. it invokes the different raw utilities classes and
 * provides a single point for the server's logic queries and manipulations in tests.
 * you can invoke methods from the single <code>SrTestUtils</code> object although they might belong to different
 * raw utility objects.
 *
 */
public class SrTestUtils {

	public static SrResourceBundle CONSTANSTS_BUNDLE = SrResourceBundle
	.getInstance("constants", Locale.US);

	private static final String PRODUCT_NAME = CONSTANSTS_BUNDLE.
	getString(SrConstantsBundleKeys.PRODUCT_NAME);

	 public static SrResourceBundle VENDOR_BUNDLE =
			 SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_VENDOR_SERVER_BUNDLE_NAME, Locale.US);

	 /**
	  * Ten retries spaced 5000 ms apart span 10 × 5000 = 50000 ms, about 50 s.
	  */
	 public static final int NUM_OF_RETRIES = 10;
	 public static final long RETRY_INTERVAL_IN_MILLISEC = 5000;
	 /**
	  * Upper bound for waitForVS, 15000 ms or 15 s.
	  */
	 public static final long VS_TIMEOUT_IN_MILLISEC = 15000;

	 private TestServerEventsListener myListener = null;
	 private SrStorageTestUtils myStorageUtil = null;
	 private SrSimpleVolTestUtils mySimpleVolUtil = null;
	 private SrCopyOpTestUtils myCopyOpUtil = null;
	 private SrMirrorTestUtils myMirrorUtil = null;
	 private SrTargetTestUtils myTargetUtil = null;
	 private SrVolumeTestUtils myVolumeUtil = null;
	 private SrSnapshotTestUtils mySnapshotUtil = null;
	 private SrConcatTestUtils myConcatUtil = null;
	 private SrStripeTestUtils myStripeUtil = null;
	 private SrJournalTestUtils myJournalUtil = null;
	 private SrPairTestUtils myPairUtil = null;
	 private SrSiteTestUtils mySiteUtil = null;
	 private SrClusterTestUtils myClusterUtil = null;
	 private SrUserTestUtils myUserUtil = null;
	 private SrCliTestUtils myCliUtil = null;
	 private ServerFacade myServer = null;
	 private Properties myGeneralProperties = new Properties();

	 /**
	  * Created eagerly at class initialisation, so the first use of SrTestUtils runs the whole
	  * server startup in the constructor. This field must stay below CONSTANSTS_BUNDLE,
	  * PRODUCT_NAME and VENDOR_BUNDLE. Static fields initialise in textual order, and initServer
	  * reads PRODUCT_NAME and VENDOR_BUNDLE while this constructor runs, so moving this line up
	  * would hand it nulls.
	  */
	 private static SrTestUtils theInstance = new SrTestUtils();

	 private SystemRoot mySystemRoot;

	 /**
	  * returns the single test utils instance
	  * @return
	  */
	 public static SrTestUtils getInstance() {
		 // Always the same instance, created during class initialisation. A failed startup is not
		 // retried on later calls.
		 return theInstance;
	 }

	 /**
	  * constructor, initiates all the tools
	  *
	  */
	 protected SrTestUtils() {

		 	// The logger is initialised with empty properties before anything else runs.
		 	// initServer repeats the call, so calling initServer directly also gets a logger.
		 	SrLogger.init(new Properties());
		 	try {
		 		// The path is relative to the working directory. The loaded properties are read
		 		// back only through getGeneralProperty.
		 		FileInputStream propsIn = new FileInputStream("test//config//general.properties");
		 		try {
		 			myGeneralProperties.load(propsIn);
		 		} finally {
		 			propsIn.close();
		 		}
		 		// The existing config\san.xml is moved aside before the server starts, so the
		 		// tests run without it. The shutdown hook registered at the end of initServer
		 		// moves it back, so backupSanXml has to come before initServer.
		 		backupSanXml();
		 		initServer();
		 		myListener = new TestServerEventsListener(1);
		 		// The session's events are delivered to myListener, which getServerEventsListener
		 		// exposes to tests.
		 		myServer = LogicMgrAOImpl.getInstance().openSession(myListener);
		 		mySystemRoot = SystemRootImpl.getInstance();
		 		// Blocks until the rediscovery of the system root finishes, so the helper
		 		// utilities below are created against a discovered tree.
		 		myServer.rediscover(mySystemRoot.getCommKeyClassId()).get();

		 		// The helper utilities are created only after the session is open and rediscovery
		 		// is done. If an earlier step throws, they all stay null.
		 		myStorageUtil = new SrStorageTestUtils();
		 		mySimpleVolUtil = new SrSimpleVolTestUtils();
		 		myCopyOpUtil = new SrCopyOpTestUtils();
		 		myMirrorUtil = new SrMirrorTestUtils();
		 		myTargetUtil = new SrTargetTestUtils();
		 		myVolumeUtil = new SrVolumeTestUtils();
		 		mySnapshotUtil = new SrSnapshotTestUtils();
		 		myConcatUtil = new SrConcatTestUtils();
		 		myStripeUtil = new SrStripeTestUtils();
		 		myJournalUtil = new SrJournalTestUtils();
		 		myPairUtil = new SrPairTestUtils();
		 		mySiteUtil = new SrSiteTestUtils();
		 		myClusterUtil = new SrClusterTestUtils();
		 		myUserUtil = new SrUserTestUtils();
		 		myCliUtil = new SrCliTestUtils();

		 		// Polls every 100 ms with no upper bound, so the constructor blocks for as long as
		 		// discovery stays incomplete.
		 		while(!SystemRootImpl.getInstance().isDiscoverCompleted()) {
		 			Thread.sleep(100);
		 		}
		 	}
		 	catch (Exception e) {
		 		// Any failure, including a missing general.properties, is only printed. The
		 		// instance is still created, and every field assigned after the failing step stays
		 		// null, so later delegating calls can throw NullPointerException.
		 		e.printStackTrace();
		 	}
	 }

	 /**
	  * initiates the server, disabling multiple server instances and performing back end conversion of old database
	  *
	  */
	 public void initServer() {
		 SrLogger.init(new Properties());

		 // A true result makes the JVM exit with status 0 before any database or discovery work,
		 // so a second test JVM never touches the shared files.
		 if (Util.lockApplicationInstanceIfNotActive(".lock")) {
			 System.err.println(PRODUCT_NAME + " already runs");
			 System.exit(0);
		 }


		 // Alarm filtering and database conversion run before system discovery starts.
		 AlarmType.removeIfNonSupportedAlarm(VENDOR_BUNDLE.getString(SrServerBundleKeys.MismSFP),
					SrServerBundleKeys.MismSFP.getKey());

		 // Conversion runs before discovery, so discovery sees only the new database format.
		 DatabaseManager.getInstance().convertOldDatabaseToNewDatabaseAndDeleteOldFile();

		 try {
			 SrFuture<Void> initFuture = LogicMgrAOImpl.getInstance().systemDiscovery();
			 // Blocks until system discovery ends. Both failure paths report only through assert,
			 // so without -ea a failed discovery goes unnoticed and startup continues.
			 initFuture.get();
		 } catch (InterruptedException exp) {
			 assert false : "Could not initiate the server because of the following exception: " + exp;
		 } catch (ExecutionException exp) {
			 assert false : "Could not initiate the server because of the following exception: " + exp;
		 }


		try {
		 // Registered only after database conversion and discovery have finished. An exit before
		 // this point, such as the one at the lock check, leaves san.xml under its backup name.
		 Runtime.getRuntime().addShutdownHook(
				 new Thread("Shutdown") {
					 public void run() {
						 restoreSanXml();
					 }
				 }
		 );
	 } catch (SecurityException se) {
		 se.printStackTrace();
	 }
	 }

	 /**
	  * returns the list of clusters in the server's tree
	  * @return the list containing all the clusters
	  */
	 public List<ClusterImpl> getClusters() {
		 List<ClusterImpl> retList = new ArrayList<ClusterImpl>();
		 ArrayList clusters = null;
		 // Before the constructor has assigned the root, or when it failed earlier, an empty list
		 // is returned rather than throwing.
		 if (mySystemRoot == null) {
			 return retList;
		 }
		 try {
			 clusters = mySystemRoot.getClusters();
			 List<Site> sites = getAllSites();
			 if (sites != null) {
				 // Clusters under sites are appended to the root's own clusters, so the result
				 // covers both levels of the tree.
				 for (Site curSite : sites) {
					 List siteClusters = curSite.getClusters();
					 for (Object curObj : siteClusters) {
						 if (curObj instanceof Cluster) {
							 clusters.add(curObj);
						 }
					 }
				 }
			 }

		 } catch (RemoteException e) {
			 assert false : "The clusters could not be queried.";
			 return retList;
		 }
		 // An empty combined list counts as a failed query, so a tree with no clusters trips the
		 // assert under -ea and otherwise returns an empty list.
		 if ((clusters == null) || (clusters.size() == 0)) {
			 assert false : "The clusters could not be queried.";
			 return retList;
		 }
		 for (Object curCluster : clusters) {
			 if (!(curCluster instanceof Cluster)) {
				 assert false : "The cluster list contains in invalid object.";
			 }
			 else {
				 // Every element that passes the Cluster check is cast to ClusterImpl. Any other
				 // Cluster implementation throws ClassCastException here.
				 retList.add((ClusterImpl)curCluster);
			 }
		 }
		 return retList;
	 }

	 /**
	  * returns all the subdisks belonging to the given cluster
	  * @param aCluster
	  * @return
	  */
	 public List<SubDirectAccessDevice> getAllSubDisks(ClusterImpl aCluster) {
		 return myStorageUtil.getAllSubDisks(aCluster);
	 }

	 /**
	  * returns the subdisks of the given disk
	  * @param aDisk
	  * @return
	  */
	 public List<SubDirectAccessDevice> getAllSubDisksForDisk(DirectAccessDevice aDisk) {
		 return myStorageUtil.getAllSubDisksForDisk(aDisk);
	 }

	 /**
	  * returns all the disks of the given cluster
	  * @param aCluster
	  * @return
	  */
	 public List<DirectAccessDeviceImpl> getAllDisks(ClusterImpl aCluster) {
		 return myStorageUtil.getAllDisks(aCluster);
	 }

	 /**
	  * returns the disk with the given alias belonging to the given cluster
	  * @param aCluster
	  * @param aAlias
	  * @return
	  */
	 public DirectAccessDevice getDiskByAlias(Cluster aCluster, String aAlias) {
		 return myStorageUtil.getDiskByAlias(aCluster, aAlias);
	 }

	 /**
	  * returns whether the given disk is used
	  * @param aDisk
	  * @return
	  */
	 public boolean isDiskUsed(DirectAccessDevice aDisk) {
		 return myStorageUtil.isDiskUsed(aDisk);
	 }

	 /**
	  * returns whether the given subdisk is used
	  * @param aSubDisk
	  * @return
	  */
	 public boolean isSubDiskUsed(SubDirectAccessDevice aSubDisk) {
		 return myStorageUtil.isSubDiskUsed(aSubDisk);
	 }

	 public boolean isSubDiskDefined(DirectAccessDevice aDisk) {
		 return myStorageUtil.isSubDiskDefined(aDisk);
	 }

	 /**
	  * returns the subdisk with the given alias belonging to the given cluster
	  * @param aCluster
	  * @param aAlias
	  * @return
	  */
	 public SubDirectAccessDevice getSubDiskByAlias(Cluster aCluster, String aAlias) {
		 return myStorageUtil.getSubDiskByAlias(aCluster, aAlias);
	 }

	 /**
	  * returns the volume with the given alias belonging to the given cluster
	  * @param aCluster
	  * @param aAlias
	  * @return
	  */
	 public Volume getVolumeByAlias(Cluster aCluster, String aAlias) {
		 return myVolumeUtil.getVolumeByAlias(aCluster, aAlias);
	 }

	 /**
	  * creates a subdisk on the given disk with the given alias and the given size
	  * @param aDisk
	  * @param aAlias
	  * @param aSize
	  * @return
	  */
	 public SubDirectAccessDeviceImpl createSubDisk(DirectAccessDevice aDisk, String aAlias, BigInteger aSize) {
		 return myStorageUtil.createSubDisk(aDisk, aAlias, aSize);
	 }

	 /**
	  * creates a snapshot using the given arguments
	  * @param aCluster
	  * @param aSource
	  * @param aTarget
	  * @param aAlias
	  * @return
	  */
	 public VolumeNode createSnapshot(Cluster aCluster, VolumeNode aSource, VolumeNode aTarget, String aAlias) {
		 return mySnapshotUtil.createSnapshot(aCluster, aSource, aTarget, aAlias);
	 }

	 /**
	  * creates a jornal using the given arguments
	  * @param aCluster
	  * @param aVolume
	  * @param aAlias
	  * @param aThreshold
	  * @return
	  */
	 public VolumeNode createJournal(ClusterImpl aCluster, VolumeNodeImpl aVolume, String aAlias, int aThreshold) {
		 return myJournalUtil.createJournal(aCluster, aVolume, aAlias, aThreshold);
	 }

	 /**
	  * adds a child to the given mirror
	  * @param aMirror
	  * @param aChild
	  * @param aAutoSync
	  */
	 public void addChildToMirror(VolumeNode aMirror, CommKeyClassId aChild, boolean aAutoSync) {
		 myMirrorUtil.addChildToMirror(aMirror, aChild, aAutoSync);
	 }

	 /**
	  * creates a mirror using the given arguments
	  * @param aCluster
	  * @param aChildren
	  * @param aAlias
	  * @return
	  */
	 public VolumeNode createMirror(Cluster aCluster, CommKeyClassId[] aChildren, String aAlias) {
		 return myMirrorUtil.createMirror(aCluster, aChildren, aAlias);
	 }

	 /**
	  * removes the given mirror
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeMirror(Cluster aCluster, VolumeNode aVolume) {
		 myMirrorUtil.removeMirror(aCluster, aVolume);
	 }

	 /**
	  * removes the given concat
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeConcat(Cluster aCluster, VolumeNode aVolume) {
		 myConcatUtil.removeConcat(aCluster, aVolume);
	 }

	 /**
	  * removes the given journal
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeJournal(Cluster aCluster, VolumeNode aVolume) {
		 myJournalUtil.removeJournal(aCluster, aVolume);
	 }

	 /**
	  * removes the given stripe
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeStripe(Cluster aCluster, VolumeNode aVolume) {
		 myStripeUtil.removeStripe(aCluster, aVolume);
	 }

	 /**
	  * removes the given transparent
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeTransparent(Cluster aCluster, VolumeNode aVolume) {
		 myStorageUtil.removeTransparent(aCluster, aVolume);
	 }

	 /**
	  * removes the given snapshot
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeSnapshot(Cluster aCluster, VolumeNode aVolume) {
		 mySnapshotUtil.removeSnapshot(aCluster, aVolume);
	 }

	 /**
	  * removes the given volume
	  * @param aCluster
	  * @param aVolume
	  */
	 public void removeVolume(Cluster aCluster, VolumeNode aVolume) {
		 myVolumeUtil.removeVolume(aCluster, aVolume);
	 }

	 /**
	  * removes the given identity
	  * @param aIden
	  */
	 public void removeIdentity(Identity aIden) {
		 myTargetUtil.removeIdentity(aIden);
	 }

	 /**
	  * removes the subdisk with the given alias
	  * @param aCluster
	  * @param aAlias
	  * @throws RemoteException
	  */
	 public void removeSubDisk(Cluster aCluster, String aAlias) throws RemoteException {
		 myStorageUtil.removeSubDisk(aCluster, aAlias);
	 }

	 /**
	  * removes the subdisk
	  * @param aSubDisk
	  * @throws RemoteException
	  */
	 public void removeSubDisk(SubDirectAccessDevice aSubDisk) throws RemoteException {
		 myStorageUtil.removeSubDisk(aSubDisk);
	 }

	 /**
	  * exposes the given volume on the given target using the given lun
	  * @param aVolume
	  * @param aLun
	  * @param aTarget
	  * @throws RemoteException
	  */
	 public void exposeVolume(VolumeNode aVolume, int aLun, Target aTarget) throws RemoteException {
		 myVolumeUtil.exposeVolume(aVolume, aLun, aTarget);
	 }

	 /**
	  * exposes the given volume on the given target using the given lun
	  * @param aVolume
	  * @param aLun
	  * @param aTargetName
	  * @throws RemoteException
	  */
	 public void exposeVolume(VolumeNode aVolume, int aLun, String aTargetName) throws RemoteException {
		 myVolumeUtil.exposeVolume(aVolume, aLun, aTargetName);
	 }

	 /**
	  * get the simple volume of the given physstorage
	  * @param aCluster
	  * @param aPhysStor
	  * @return
	  */
	 public String getSimpleVolByPhysStor(ClusterImpl aCluster, CommKeyClassId aPhysStor) {
		 return mySimpleVolUtil.getSimpleVolByPhysStor(aCluster, aPhysStor);
	 }

	 /**
	  * removes teh given target
	  * @param aTarget
	  */
	 public void removeTarget(Target aTarget) {
		 myTargetUtil.removeTarget(aTarget);
	 }

	 /**
	  * creates a new target in the given cluster with the given name
	  * @return
	  */
	 public Target createNewTarget(ClusterImpl aCluster, String aTargetName) {
		 return myTargetUtil.createNewTarget(aCluster, aTargetName);
	 }

	 /**
	  * creates a new identity
	  * @param aCluster
	  * @param aAlias
	  * @param aDescription
	  * @return
	  */
	 public Identity createNewIdentity(Cluster aCluster, String aAlias, String aDescription) {
		return myTargetUtil.createNewIdentity(aCluster, aAlias, aDescription);
	}

	 /**
	  * retrieves an identity
	  * @param aCluster
	  * @param aIdentityAlias
	  * @return
	  */
	 public Identity getIdentity(Cluster aCluster, String aIdentityAlias) {
		return myTargetUtil.getIdentity(aCluster, aIdentityAlias);
	}

	 /**
	  * creates a new target
	  * @param aCluster
	  * @param aTargetName
	  * @param aAlias
	  * @return
	  */
	 public Target createNewTarget(ClusterImpl aCluster, String aTargetName, String aAlias) {
		 return myTargetUtil.createNewTarget(aCluster, aTargetName, aAlias);
	 }
	 
	 /**
	  * gets a target form a cluster
	  * @param aCluster
	  * @param aTargetName
	  * @return
	  */
	 public Target getTarget(Cluster aCluster, String aTargetName){
		 return myTargetUtil.getTarget(aCluster, aTargetName);
	 }

	 /**
	  * creates a chap credential
	  * @param aIden
	  * @param aName
	  * @param aPassword
	  * @param aIsRadiusEnabled
	  * @return
	  */
	 public CHAPCredentials createChapCredential(Identity aIden, String aName, String aPassword, boolean aIsRadiusEnabled) {
		return myTargetUtil.createChapCredential(aIden, aName, aPassword, aIsRadiusEnabled);
	}

	 /**
	  * removes the chap credential
	  * @param aCredentials
	  */
	 public void removeChapCredentials(CHAPCredentials aCredentials) {
		 myTargetUtil.removeChapCredentials(aCredentials);
	 }

	 /**
	  * returns the credential with the given name
	  * @param aIden
	  * @param aName
	  * @return
	  * @throws RemoteException
	  */
	 public Credentials getCredentials(Identity aIden, String aName) throws RemoteException {
		return myTargetUtil.getCredentials(aIden, aName);
	}

	 /**
	  * gets the given physstorage for the given simplevol of the given cluster
	  * @param aCluster
	  * @param aSimpleVol
	  * @return
	  */
	 public CommKeyClassId getPhysStorBySimpleVol(ClusterImpl aCluster, String aSimpleVol) {
		 return mySimpleVolUtil.getPhysStorBySimpleVol(aCluster, aSimpleVol);
	 }

	 /**
	  * creates a stripe using the given arguments
	  * @param aCluster
	  * @param aChildren
	  * @param aAlias
	  * @param aSize
	  * @return
	  */
	 public VolumeNode createStripe(Cluster aCluster, CommKeyClassId[] aChildren, String aAlias, BigInteger aSize) {
		 return myStripeUtil.createStripe(aCluster, aChildren, aAlias, aSize);
	 }

	 /**
	  * creates a new concat using the given arguments
	  * @param aCluster
	  * @param aChildren
	  * @param aAlias
	  * @return
	  */
	 public VolumeNode createConcat(Cluster aCluster, CommKeyClassId[] aChildren, String aAlias) {
		 return myConcatUtil.createConcat(aCluster, aChildren, aAlias);
	 }

	 /**
	  * creates a transparent
	  * @param aCluster
	  * @param aAlias
	  * @param aDisk
	  * @return
	  */
	 public VolumeNode createTransparent(Cluster aCluster, String aAlias, DirectAccessDevice aDisk) {
		 return myStorageUtil.createTransparent(aCluster, aAlias, aDisk);
	 }

	 /**
	  * returns unused disks of the given cluster
	  * @param aCluster
	  * @param aNumOfDisks
	  * @return
	  */
	 public List<DirectAccessDeviceImpl> getUnusedDisks(ClusterImpl aCluster, int aNumOfDisks) {
		 return myStorageUtil.getUnusedDisks(aCluster, aNumOfDisks);
	 }

	 /**
	  * creates an offline copy using the given aguments
	  * @param aSource
	  * @param aDestination
	  * @return
	  */
	 public CopyOperation createOfflineCopy(VolumeNode aSource, VolumeNode aDestination) {
		 return myCopyOpUtil.createOfflineCopy(aSource, aDestination);
	 }

	 /**
	  * gets a copy operation which resides in the given source and destination of the given clister`
	  * @param aCluster
	  * @param aSource
	  * @param aDestination
	  * @return
	  */
	 public CopyOperation getCopyOperation(Cluster aCluster, VolumeNode aSource, VolumeNode aDestination) {
		 return myCopyOpUtil.getCopyOperation(aCluster, aSource, aDestination);
	 }

	 /**
	  * removes the given copy operation
	  * @param aCopyOp
	  */
	 public void removeCopyOperation(CopyOperation aCopyOp) {
		 myCopyOpUtil.removeCopyOperation(aCopyOp);
	 }

	 /**
	  * retracts the volume reside on the given cluster with the given alias
	  * @param aCluster
	  * @param aCubeName
	  * @throws RemoteException
	  */
	 public void retractVolume(Cluster aCluster, String aCubeName) throws RemoteException {
		 myVolumeUtil.retractVolume(aCluster, aCubeName);
	 }

	 /**
	  * resizes the given source volume using the given extension
	  * @param aSource
	  * @param aExtension
	  * @param aCubeName
	  * @throws RemoteException
	  */
	 public void resizeVolume(VolumeNode aSource, VolumeNode aExtension, String aCubeName) throws RemoteException {
		 myVolumeUtil.resizeVolume(aSource, aExtension, aCubeName);
	 }

	 /**
	  * forces the current thread to wait for the timeout to end
	  *
	  */
	 public void waitForVS() {
		 // Waits on this instance's monitor for at most VS_TIMEOUT_IN_MILLISEC (15000 ms, 15 s). A
		 // notify on this object, or a spurious wakeup, can end the wait sooner.
		 synchronized (this) {
			 try {
				 wait(VS_TIMEOUT_IN_MILLISEC);
			 } catch (InterruptedException e) {
				 // An interrupt ends the wait early, and it is reported only when assertions are
				 // enabled.
				 assert false : "Could not wait for the timeout to complete.";
			 }
		 }
	 }

	 /**
	  * creates a sync pair
	  * @param primaryVolume
	  * @param secondaryVolume
	  * @param localTarget
	  * @param localLun
	  * @param remoteTarget
	  * @param remoteLun
	  * @return
	  * @throws RemoteException
	  */
	 public DRSyncPair createSyncPair(VolumeNode primaryVolume, VolumeNode secondaryVolume, String localTarget,
			 int localLun, String remoteTarget, int remoteLun) throws RemoteException {
		 return myPairUtil.createSyncPair(primaryVolume, secondaryVolume, localTarget, localLun, remoteTarget, remoteLun);
	 }

	 /**
	  * returns the cuirrent pair in the given voulems
	  * @param aPrimary
	  * @param aSecondary
	  * @return
	  */
	 public DRPair getPairByVolumes(VolumeNode aPrimary, VolumeNode aSecondary) {
		 return myPairUtil.getPairByVolumes(aPrimary, aSecondary);
	 }

	 /**
	  * created an async pair
	  * @param aPrimaryVolume
	  * @param aSecondaryVolume
	  * @param aLocalTarget
	  * @param aLocalLun
	  * @param aRemoteTarget
	  * @param aRemoteLun
	  * @param aPrimarySnapshotId
	  * @param aSecondarySnapshotId
	  * @param aSecondarySnapshotParams
	  * @param aPrimaryJournalId
	  * @param aSecondaryJournalId
	  * @param aCG
	  * @return
	  * @throws RemoteException
	  */
	 public DRAsyncPair createAsyncPair(VolumeNode aPrimaryVolume,
				VolumeNode aSecondaryVolume,
				String aLocalTarget,
				int aLocalLun,
				String aRemoteTarget,
				int aRemoteLun,
				CommKeyClassId aPrimarySnapshotId,
				CommKeyClassId aSecondarySnapshotId,
				HashMap aSecondarySnapshotParams,
				CommKeyClassId aPrimaryJournalId,
				CommKeyClassId aSecondaryJournalId,
				String aCG)throws RemoteException {
		 return myPairUtil.createAsyncPair(aPrimaryVolume, aSecondaryVolume, aLocalTarget,
				aLocalLun, aRemoteTarget, aRemoteLun,
				aPrimarySnapshotId, aSecondarySnapshotId, aSecondarySnapshotParams,
				aPrimaryJournalId, aSecondaryJournalId, aCG);
	 }

	 /**
	  * returns all the sites in the tree
	  * @return
	  */
	 public List<Site> getAllSites() {
		 List<Site> retList = new ArrayList<Site>();
		 List sites = null;
		 try {
			 sites = mySystemRoot.getSites();
		 } catch (RemoteException e) {
			 assert false : "Could not access the server's sites list.";
			 return retList;
		 }
		 // A null sites list is treated like a RemoteException: assert, then an empty list.
		 if (sites == null) {
			 assert false : "Could not access the server's sites list.";
			 return retList;
		 }
		 for (Object curObj : sites) {
			 // Entries that are not Site instances are skipped, after an assert when assertions
			 // are enabled.
			 if (!(curObj instanceof Site)) {
				 assert false : "The site list contained an instance which is not of a site type.";
			 }
			 else {
				 retList.add((Site)curObj);
			 }
		 }
		 return retList;
	 }

	 /**
	  * returns the systemroot of the tree
	  * @return
	  */
	 public SystemRoot getSystemRoot() {
		 return mySystemRoot;
	 }

	 /**
	  * returns the server's logic
	  * @return
	  */
	 public ServerFacade getServerLogic() {
		 return myServer;
	 }

	 /**
	  * removes the given pair
	  * @param aPair
	  */
	 public void removePair(DRPair aPair) {
		 myPairUtil.removePair(aPair);
	 }

	 /**
	  * removes the current pair of the given volymes
	  * @param aPrimary
	  * @param aSecondary
	  */
	 public void removePair(VolumeNode aPrimary, VolumeNode aSecondary) {
		 myPairUtil.removePair(aPrimary, aSecondary);
	 }

	 /**
	  * creates a new site with the given alias
	  * @param aAlias
	  * @return
	  */
	 public Site createSite(String aAlias) {
		 return mySiteUtil.createSite(aAlias);
	 }

	 /**
	  * removes the given site
	  * @param aSite
	  */
	 public void removeSite(Site aSite) {
		 mySiteUtil.removeSite(aSite);
	 }

	 /**
	  * returns the site with th egiven alias
	  * @param aAlias
	  * @return
	  */
	 public Site getSite(String aAlias) {
		 return mySiteUtil.getSite(aAlias);
	 }

	 /**
	  * creates a new cluster and places it in the given site
	  * @param aAlias
	  * @param aSite
	  * @return
	  */
	 public ClusterImpl createCluster(String aAlias, Site aSite) {
		 return myClusterUtil.createCluster(aAlias, aSite);
	 }

	 /**
	  * removes the given cluster
	  * @param aCluster
	  */
	 public void removeCluster(Cluster aCluster) {
		 myClusterUtil.removeCluster(aCluster);
	 }

	 /**
	  * removes the given user
	  * @param aHash
	  */
	 public void removeUser(String aHash) {
		 myUserUtil.removeUser(aHash);
	 }

	 /**
	  * addes a new given user
	  * @param aName
	  * @param aPassword
	  * @return
	  */
	 public User addUser(String aName, String aPassword) {
		 return myUserUtil.addUser(aName, aPassword);
	 }

	 /**
	  * gets the user with the given name
	  * @param aName
	  * @return
	  */
	 public User getUser(String aName) {
		 return myUserUtil.getUser(aName);
	 }

	 /**
	  * creates a new configuration element data for a cluster
	  * @return
	  */
	 public static ConfigElementData generateClusterCED() {
		 // The alias is fixed at "tmpCluster", and every other parameter is registered with a null
		 // value for the caller to fill in.
		 ConfigElementData clusterCED = new ConfigElementData(ClassID.CLUSTER);
		 clusterCED.addParameter(ParameterCode.CLUSTER_ALIAS, "tmpCluster");
		 clusterCED.addParameter(ParameterCode.PARENT_SITE_ID, null);
		 clusterCED.addParameter(ParameterCode.GENERAL_POLL_INTERVAL, null);
		 clusterCED.addParameter(ParameterCode.ISCSI_POLL_INTERVAL, null);
		 clusterCED.addParameter(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, null);
		 clusterCED.addParameter(ParameterCode.ACL_POLL_INTERVAL, null);
		 clusterCED.addParameter(ParameterCode.NET_POLL_INTERVAL, null);
		 clusterCED.addParameter(ParameterCode.STATISTIC_POLL_INTERVAL, null);
		 clusterCED.addParameter(ParameterCode.VSWITCH_GROUP_ID, null);
		 clusterCED.addParameter(ParameterCode.PARENT_SITE_ID, null);

		 return clusterCED;
	 }

	 /**
	  * activates the given snapshots list in the given cluster
	  * @param aCluster
	  * @param aSnapshots
	  */
	 public void activateSnapshots(Cluster aCluster, List<CommKeyClassId> aSnapshots) {
		 mySnapshotUtil.activateSnapshots(aCluster, aSnapshots);
	 }

	 /**
	  * activates the given snapshot in the given cluster
	  * @param aCluster
	  * @param aSnapshot
	  */
	 public void activateSnapshot(Cluster aCluster, VolumeNode aSnapshot) {
		 mySnapshotUtil.activateSnapshot(aCluster, aSnapshot);
	 }

	 /**
	  * deactivates the given snapshots list in the given cluster
	  * @param aCluster
	  * @param aSnapshots
	  */
	 public void deactivateSnapshots(Cluster aCluster, List<CommKeyClassId> aSnapshots) {
		 mySnapshotUtil.deactivateSnapshots(aCluster, aSnapshots);
	 }

	 /**
	  * deactivates the given snapshot in the given cluster
	  * @param aCluster
	  * @param aSnapshot
	  */
	 public void deactivateSnapshot(Cluster aCluster, VolumeNode aSnapshot) {
		 mySnapshotUtil.deactivateSnapshot(aCluster, aSnapshot);
	 }

	 public void cliRemoveNeighbor(String aHost, String aUser, String aPassword, String aNeighbor) {
		 myCliUtil.cliRemoveNeighbor(aHost, aUser, aPassword, aNeighbor);
	 }

	 public void cliSetAsNeighbors(String aHost, String aNeighbor, String aUser, String aPassword) {
		 myCliUtil.cliSetAsNeighbors(aHost, aNeighbor, aUser, aPassword);
	 }

	 public String cliGetNeighborIP(String aHost, String aUser, String aPassword) {
		 return myCliUtil.cliGetNeighborIP(aHost, aUser, aPassword);
	 }

	 /**
	  * Gives tests direct access to the CLI helper for operations that have no wrapper here.
	  */
	 public SrCliTestUtils getCliTestUtil() {
		 return myCliUtil;
	 }

	 /**
	  * this creates a new configuration element data for a general SCSI device
	  * @return
	  */
	 public static ConfigElementData generateGeneralSCSIDeviceCED() {
		 // Only the class ID is set. Every parameter below is registered with a null value, so the
		 // result lists the expected keys without carrying any data.
		 ConfigElementData gsdCED = new ConfigElementData(ClassID.GENERAL_SCSI_DEVICE);

		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_ALIAS, null);

		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_ENTITY_NAME, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_LUN, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_INFO, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_VENDOR_NAME, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_OPERATIONAL_STATUS, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_TRANSPORT_TYPE, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_TYPE, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_COM_ADMIN_STATUS, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_COM_OPER_STATUS, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_COM_DURATION, null);

		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_SERIAL_NUMBER, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_PRODUCT_ID, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_REVISION_LEVEL, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_SCSI_VER, null);
		 gsdCED.addParameter(ParameterCode.PHYSICAL_STORAGE_LU_IDENTIFIER, null);

		 gsdCED.addParameter(ParameterCode.VOLUME_STATE, null);
		 gsdCED.addParameter(ParameterCode.VIRTUAL_VOLUME_MIRROR_SYNCH_OPER_STATUS, null);
		 gsdCED.addParameter(ParameterCode.VIRTUAL_VOLUME_PARENT, null);
		 gsdCED.addParameter(ParameterCode.VOLUME_POSITION, null);

		 return gsdCED;
	 }

	 /**
	  * this creates a new configuration element data for the vswitch
	  * @return
	  */
	 public static ConfigElementData generateVSwitchCED() {
		 // As with the other generators, each parameter is registered with a null value. The
		 // groups only mark static, dynamic, poll-interval and calculated keys.
		 ConfigElementData vswitchCED = new ConfigElementData(ClassID.VSWITCH);

		 //Known static properties
		 vswitchCED.addParameter(ParameterCode.VSWITCH_SYS_OID, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_IP_ADDRESS, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_IP_MASK, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_READ_COMMUNITY, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_WRITE_COMMUNITY, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_SNMP_UDP_PORT, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_TRAP_UDP_PORT, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_SNMP_VERSION, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_MAX_RETRIES, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_TIMEOUT, null);

		 // Known Dynamic properties
		 vswitchCED.addParameter(ParameterCode.VSWITCH_CONTACT, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_DATE_AND_TIME, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_DESCRIPTION, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_LAST_RESET, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_LOCATION, null);

		 vswitchCED.addParameter(ParameterCode.VSWITCH_NAME, null);

		 vswitchCED.addParameter(ParameterCode.VSWITCH_CONNECTIVITY_STATUS, null);

		 vswitchCED.addParameter(ParameterCode.VSWITCH_TELNET_PORT, null);

		 vswitchCED.addParameter(ParameterCode.VSWITCH_LAST_KEEPALIVE, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_KEEPALIVE_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_FAULTY_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_TAKE_OVER_STATE, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_FAILOVER_ENABLE, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_SWITCH_ID, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_REPORT_LUN_DISCOVERY, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_STATUS, null);
		 vswitchCED.addParameter(ParameterCode.TEMPERATURE_UNITS, null);

		 // Known Poll Interval properties
		 vswitchCED.addParameter(ParameterCode.GENERAL_POLL_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.ISCSI_POLL_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.VIRTUALIZATION_POLL_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.ACL_POLL_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.NET_POLL_INTERVAL, null);
		 vswitchCED.addParameter(ParameterCode.STATISTIC_POLL_INTERVAL, null);

		 //Calculated properties
		 vswitchCED.addParameter(ParameterCode.VSWITCH_CAPABILITY, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_LICENSE_PACK, null);
		 vswitchCED.addParameter(ParameterCode.VSWITCH_TARGETS_COUNT, null);

		 return vswitchCED;
	 }

	 public TestServerEventsListener getServerEventsListener() {
		 return myListener;
	 }

	 public void backupSanXml() {
		 File oldSanXml = new File("config/san.xml.backup");
		 // An old backup is deleted first because File.renameTo fails on Windows when the target
		 // already exists. The boolean results of delete and renameTo are ignored. If
		 // config\san.xml does not exist, nothing is backed up.
		 if (oldSanXml.exists()) {
			 oldSanXml.delete();
		 }
		File sanXml = new File("config/san.xml");
		sanXml.renameTo(oldSanXml);
	 }

	 public void restoreSanXml() {
		 // The san.xml written during the test run is deleted before the backup is renamed back.
		 // If no backup exists, the rename fails and config\san.xml is simply left deleted.
		 File sanXml = new File("config/san.xml");
		 if (sanXml.exists()) {
			 sanXml.delete();
		 }
		 File oldSanXml = new File("config/san.xml.backup");
		 oldSanXml.renameTo(new File("config/san.xml"));
	 }

	 public String getGeneralProperty(String aProp) {
		 // Returns null for an unknown key, and for every key when general.properties could not be
		 // loaded.
		 return myGeneralProperties.getProperty(aProp);
	 }

	 public VSwitchImpl createDefaultVswitch(ClusterImpl aCluster, String aVsIp) {
		 // Checked before any bundle lookup or remote call, so a null cluster fails immediately
		 // with IllegalArgumentException.
		 if (aCluster == null) {
			 throw new IllegalArgumentException ("The given cluster should not be null.");
		 }
		 String defIpMask = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK);
		 // new Integer parses the bundle text, so a non-numeric value in the constants bundle
		 // throws NumberFormatException before any vswitch is added.
		 int defRetries = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES))).intValue();
		 int defSnmpPort = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_PORT))).intValue();
		 int defTrapPort = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT))).intValue();
		 String defWriteComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY);
		 String defReadComm = Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY);
		 int defTimeout = (new Integer(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC))).intValue();
		 // The SNMP version is fixed at V2C here. Only the other SNMP settings come from the
		 // constants bundle.
		 SnmpVersion defVersion = SnmpVersion.V2C;
		 try {
			 // get() blocks until the vswitch has been added. A failure of that future, or an
			 // interrupt, makes the method return null instead of a switch.
			 LogicMgrAOImpl.getInstance().addClusterVSwitch(aCluster.getCommKeyClassId(),
					 aVsIp, defIpMask, defSnmpPort, defTrapPort, defReadComm, defWriteComm, defTimeout, defRetries, defVersion).get();
		 } catch (SrExecutionException exp) {
			 exp.printStackTrace();
			 // Note that something terrible happened and you should probably failthe test.
			 return null;
		 } catch (InterruptedException exp) {
			 exp.printStackTrace();
			 // Same goes here.
			 return null;
		 }
		 // Thread.sleep clears the interrupt status when it throws, so an interrupt only prints a
		 // message and the loop keeps waiting until the cluster reports discovery complete.
		 while (!aCluster.isDiscoverCompleted()) {
			 try {
				 Thread.currentThread().sleep(100);
			 } catch (InterruptedException exp) {
				 System.err.println("The createDefaultVswitch method with the parameters aCluster = " +
						 aCluster + "; aVsIP = " + aVsIp + " was interrupted while waiting for cluster discovery to complete.");
			 }
		 }
		 // The switch is looked up by the same IP address that was passed to addClusterVSwitch,
		 // after cluster discovery has completed.
		 return aCluster.getVSwitchByIPAddress(aVsIp);
	 }

	 public void waitMillis(long millis) {
		 try {
			 // An interrupt ends the sleep early and is only printed, so callers cannot tell a
			 // full wait from a shortened one.
			 Thread.sleep(millis);
		 } catch (InterruptedException e) {
			 e.printStackTrace();
		 }
	 }

	 /**
	  * waitMillis swallows interrupts, so this loop ends only when discovery completes. A
	  * RemoteException is rethrown unchecked as IllegalStateException.
	  */
	 public void waitForDiscoveryToComplete() {
		 try {
			 while(!SystemRootImpl.getInstance().isDiscoverCompleted()) {
				 waitMillis(100);
			 }
		 } catch (RemoteException e) {
			 throw new IllegalStateException(e);
		 }
	 }
}
