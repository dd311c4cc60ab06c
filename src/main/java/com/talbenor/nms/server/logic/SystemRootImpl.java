package com.talbenor.nms.server.logic;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.event.SrClusterDiscoveryCompletedEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRRoot;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr;
import com.talbenor.nms.server.logic.storage.SrStorageNotificationMgrImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.FileInterface;
import com.talbenor.nms.server.util.FileInterfaceImpl;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrDebugLogObject;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * This class represents the structure of the managed network
 */

public final class SystemRootImpl extends SiteImpl implements SystemRoot {

    /** The logger for this class. */
    private static SrLogger theLogger = SrLogger.getLogger();

    /** Contains the flags for the parameters of the class */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    static {
        // This map is left empty, so validateAndInit is given no per-parameter flags for this
        // class. It is wrapped as unmodifiable, so it stays read-only after class load.
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    /**
     * Status levels passed to setStatusMsg. They only reach the trace log as a number and do not
     * change how the message is handled.
     */
    private static int NO_INFO = 0;

    private static int ERROR = 1;

    private static int INFO = 2;

    /** The singleton of this class. */
    private static SystemRootImpl theInstance = null;

    /** Maps a VSwitch IP to the IP of its neighbor that was found in a different cluster. */
    private Hashtable invalidNeighbors = new Hashtable();

    /**
     * This counter is static and only grows. getNextVSwitchGroupId raises it to the largest
     * existing group id before handing out the next one.
     */
    private static int NEXT_VSWITCH_GROUP_ID = 0;

    /** The id of the system root site. */
    private static final int ROOT_ID = -1;

    /**
     * Makes the DR site synchronization run once, on the first call that finds every group
     * discovered.
     */
    private boolean m_siteSynchAfterDiscovery = false;

    private DRRootImpl drRoot;

    /**
     * Set only by setDBDiscoveryCompleted. isDiscoverCompleted returns false until then, whatever
     * the groups report.
     */
    private boolean m_isDBDiscoveryCompleted = false;

    private FileInterfaceImpl m_fileInterface = null;

    /** Lock. */
    private Object m_alaramsUpdateLock = new Object();

    /**
     * Private c'tor of the class.
     * 
     * @param aCED
     *            contains the attributes of the SystemRootImpl object
     * @exception RemoteException
     *                in case of any RMI related problem
     * @exception IllegalValueException
     *                is thrown in case the SystemRootImpl object has illegal
     *                values in aCED parameter
     * @exception InvalidElementException
     *                is thrown in case the SystemRootImpl object in aCED
     *                contains an invalid SystemRootImpl object
     */

    private SystemRootImpl(ConfigElementData aCED) throws RemoteException,
    IllegalValueException, InvalidElementException {
        // The superclass must be built first, because validateAndInit and the fields below work on
        // the initialised site.
        super(aCED);

        validateAndInit(aCED, theParameterCodeFlagsMap);

        // This is set after validation, so getAlias and toString give SYS_ROOT_SITE_NAME rather
        // than the SITE_ALIAS value put in the data.
        toStringValue = Server.SYS_ROOT_SITE_NAME;
        this.drRoot = DRRootImpl.getInstance();

        // If FileInterfaceImpl cannot be created, the error is only logged, and getFileInterface
        // then returns null.
        setFileInterfaceSupport();
    }

    /**
     * Returns the singleton of this class.
     * 
     * @return SystemRootInterface the singleton of this class
     */

    public static synchronized SystemRootImpl getInstance() {
        // This is a lazy singleton guarded by the class lock. If construction fails, theInstance
        // stays null and the next call tries again.
        if (theInstance == null) {
            try {
                // The root is keyed by ROOT_ID (-1) as a SITE, so its key cannot clash with a site
                // stored in the database.
                CommKeyClassId commKeyClassId = new CommKeyClassId(new DataBaseCommKey(Integer
                        .toString(ROOT_ID)), ClassID.SITE);

                ConfigElementData ced = new ConfigElementData(commKeyClassId);
                ced.setValue(ParameterCode.VSWITCH_GROUP_ID, new SrInteger(ROOT_ID));
                // The root has no parent site, so this value is explicitly null.
                ced.setValue(ParameterCode.PARENT_SITE_ID, (CommKeyClassId) null);
                ced.setValue(ParameterCode.SITE_ALIAS, new SrString(Server.PRODUCT_NAME));

                theInstance = new SystemRootImpl(ced);
                // The same data is applied again through the change path once the object exists.
                theInstance.changeParameterList(ced);
            } catch (RemoteException re) {
                theLogger.error(SrLogCategories.LEGACY, re);

                // Checked construction failures become IllegalStateException, so callers of
                // getInstance need not handle them.
                throw new IllegalStateException("Caught a remote exception during init.", re);
            } catch (IllegalValueException ive) {
                theLogger.warn(SrLogCategories.LEGACY, ive);

                throw new IllegalStateException("Caught an IllegalValueException during init.",
                        ive);
            } catch (InvalidElementException iee) {
                theLogger.warn(SrLogCategories.LEGACY, iee);

                throw new IllegalStateException("Caught an InvalidElementException during init.",
                        iee);
            }
        }
        return theInstance;
    }

    /**
     * Returns the lock.
     * 
     * @return the lock.
     */
    public Object getAlarmsUpdateLock() {
        return m_alaramsUpdateLock;
    }

    public Object getRefByStub(CommKey[] commKeys, ClassID classId) {
        // Clusters and sites are found through LogicMgrAOImpl. All other classes are searched in
        // this site's clusters first, then in each direct child site's clusters. Nested sites
        // below that are not visited. The first match wins, and the result is null when nothing
        // matches.
        if ((!classId.equals(ClassID.CLUSTER)) && (!classId.equals(ClassID.SITE))) {
            Object ret = findRefByStubInSite(this, commKeys, classId);
            if (ret == null) {

                Iterator siteIterator = this.getSiteChildren().iterator();
                while (siteIterator.hasNext()) {
                    SiteImpl site = (SiteImpl) siteIterator.next();
                    ret = findRefByStubInSite(site, commKeys, classId);
                    if (ret != null) {
                        break;
                    }
                }
            }
            return ret;

        } else {
            return LogicMgrAOImpl.getVSwitchGroupByCommKeyClassId(commKeys, classId);
        }
    }

    private Object findRefByStubInSite(SiteImpl site, CommKey[] commKeys, ClassID classId) {
        Iterator clusterIterator = site.getClusters().iterator();
        while (clusterIterator.hasNext()) {
            ClusterImpl cluster = (ClusterImpl) clusterIterator.next();
            Object obj = cluster.getCommKeyRefMap().getRefByCommKeyClassID(commKeys, classId);
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    public Object getRefByStub(CommKeyClassId data) {
        return getRefByStub(data.getCommKeys(), data.getClassID());
    }

    /**
     * Returns the cluster that contains a given VSwitch.
     * 
     * @param vSwitchIp
     *            the ip of a VSwitch that is managed by the VSwitchGroup we
     *            look for
     * @return Cluster the cluster that contains the given VSwitchGroup
     */
    public Cluster getClusterOfVSwitch(String vSwitchIp) throws RemoteException {
        // Returns the first cluster, in getClustersRecursively order, that holds the IP, or null.
        Iterator i = getClustersRecursively().iterator();

        while (i.hasNext()) {
            ClusterImpl cluster = (ClusterImpl) i.next();
            if (cluster.isContainVSwitch(vSwitchIp)) {
                return cluster;
            }
        }
        return null;
    }

    @Override
    protected void sendEventToAllClusters(
            SrClusterDiscoveryCompletedEvent event) throws RemoteException, InvalidElementException {
        super.sendEventToAllClusters(event);
        // With no clusters at all, no cluster will ever report completion, so system-wide
        // completion is announced here directly.
        if (getClustersRecursively().isEmpty()) {
            setStatusReady();

            theLogger.debug(SrLogCategories.INFORMATIVE, new SrDebugLogObject(
                    "SystemDiscoveryCompletedEvent was sent to client", event));

            LogicMgrAOImpl.getInstance().__systemDiscoveryCompleted(new ElementEventImpl(this, this));
        }
    }

    /**
     * Applies the given parameter settings to the VSwitch group they describe
     * 
     * @param aCED
     *            the VSwitch group represented by ConfigElementData object
     */
    public VSwitchGroup changeVSwitchGroup(ConfigElementData aCED) throws RemoteException,
            IllegalValueException, InvalidElementException {
        // The group must already be registered under this key.
        VSwitchGroupImpl vSwitchGroup = LogicMgrAOImpl.getVSwitchGroupByCommKeyClassId(aCED
                .getCommKey(), aCED.getClassId());

        HashMap changedValues = vSwitchGroup.changeParameterList(aCED);

        ElementEventImpl elementEvent = new ElementEventImpl(vSwitchGroup, vSwitchGroup);
        elementEvent.setParameterList(changedValues);

        LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);

        StringBuffer debugMsg = new StringBuffer(vSwitchGroup.getClassId().toString());
        debugMsg.append(" ");
        debugMsg.append(vSwitchGroup);
        debugMsg.append(" was changed");

        theLogger.info(SrLogCategories.LEGACY, debugMsg);

        return vSwitchGroup;
    }

    /**
     * Removes the VSwitch group described by the given data
     * 
     * @param ced
     *            the VSwitch group represented by ConfigElementData object
     */
    public VSwitchGroupImpl removeVSwitchGroup(ConfigElementData ced) throws RemoteException,
            IllegalValueException, InvalidElementException {
        VSwitchGroupImpl vSwitchGroup = LogicMgrAOImpl.getVSwitchGroupByCommKeyClassId(ced
                .getCommKey(), ced.getClassId());

        // Alarms are dropped before the group is unregistered and detached, so no alarm list is
        // left pointing at a removed group.
        AlarmMgrImpl.getInstance().removeAlarmList(vSwitchGroup);
        DrAlarmMgrImpl.getInstance().removeAlarmList(vSwitchGroup);

        LogicMgrAOImpl.removeVSwitchGroup(vSwitchGroup);

        vSwitchGroup.getParentSite().removeVSwitchGroup(vSwitchGroup);
        this.drRoot.processEvent(vSwitchGroup, SrEvent.REMOVE_ELEMENT_EVENT);

        removePropagationStateDependentObjectAndListener(vSwitchGroup);

        ElementEventImpl elementEvent = new ElementEventImpl(vSwitchGroup, vSwitchGroup);
        // The removal event goes out only after every local structure has let go of the group.
        LogicMgrAOImpl.getInstance().__elementRemoved(elementEvent);

        StringBuffer debugMsg = new StringBuffer(vSwitchGroup.getClassId().toString());
        debugMsg.append(" ");
        debugMsg.append(cluster);
        debugMsg.append(" was removed");

        theLogger.info(SrLogCategories.LEGACY, debugMsg);

        return vSwitchGroup;
    }

    /**
     * Checks if a given VSwitch (its IP is given) is already managed by the system.
     * 
     * @param ip A VSwitch IP
     * @return boolean whether a VSwitch with the given IP is already managed by the system.
     * 
     */
    public boolean isVSwitchAlreadyManaged(String ip) throws RemoteException {
        return getClusterOfVSwitch(ip) != null;
    }

    public void notifyDRDiscoveryCompleted() throws RemoteException {
        theLogger.trace(SrLogCategories.LEGACY, "SystemDiscoveryCompletedEvent was sent to client");

        LogicMgrAOImpl.getInstance().__systemDiscoveryCompleted(new ElementEventImpl(this, this));
    }

    /**
     * This method is synchronized because invalidNeighbors is shared and accumulates across calls
     * until every cluster has finished discovery.
     */
    public synchronized SrFuture<Void> notifyClusterDiscoveryCompleted(final ClusterImpl cluster)
            throws RemoteException {
        final SrFuture<Void> retFuture = new SrFuture<Void>(
        "SystemRootImpl.notifyClusterDiscoveryCompleted");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        setStatusMsg("Cluster " + cluster + " discovery completed", INFO);

        // Check for every VSwitch in the cluster if its neighbors are valid;
        // invalid ones are recorded so they can be moved to the appropriate cluster.
        Iterator vSwitchIter = cluster.getVSwitches().iterator();
        while (vSwitchIter.hasNext()) {
            VSwitchImpl vSwitch = (VSwitchImpl) vSwitchIter.next();
            if (!vSwitch.isNeighborValid()) // if neighbor is not valid...
            {
                String invalidIp = vSwitch.getInvalidNeighborIp();
                // The key is the reporting switch's IP, but the test is on the neighbour's IP. A
                // pair seen from both ends, A→B then B→A, is therefore recorded only once, and
                // only one of the two switches is moved.
                if (!invalidNeighbors.containsKey(invalidIp)) // ...and not
                // already recorded
                // in invalidNeighbors
                {
                    String vSwitchIp = vSwitch.getMgmIPAddr();
                    invalidNeighbors.put(vSwitchIp, invalidIp);
                    theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH, " ",
                            invalidIp, " is invalid neighbor of ", vSwitchIp,
                    " they belong to different clusters");
                }
            }
        }

        // While other clusters are still discovering, return at once. The neighbours recorded so
        // far are kept for the call that sees discovery finished.
        if (!isDiscoverCompleted()) {
            retFuture.set(null);
            return new CompleteFuture<Void>("The notifyClusterDiscoveryCompleted was called when there are other clusters whose discovery was not completed yet.");
        }

        setStatusReady();

        // Each recorded neighbour is moved into the cluster of the switch that reported it.
        // Neighbours no longer managed anywhere (cl == null) are skipped.
        Enumeration e = invalidNeighbors.keys();
        while (e.hasMoreElements()) {
            String vSwitchIp = (String) e.nextElement();
            VSwitchImpl vSwitch = (VSwitchImpl) getVSwitchByIPAddress(vSwitchIp);
            String invalidNeighbor = (String) invalidNeighbors.get(vSwitchIp);
            ClusterImpl cl = (ClusterImpl) getClusterOfVSwitch(invalidNeighbor);
            if (cl != null) {
                VSwitchImpl invalidVSwitch = cl.getVSwitchByIPAddress(invalidNeighbor);
                try {
                    theLogger.trace(SrLogCategories.LEGACY, "Trying to move ", invalidVSwitch,
                                    " from cluster ", cl, " to cluster ", vSwitch.getCluster());
                    midFutures.add(invalidVSwitch.moveToCluster(vSwitch.getCluster()
                            .getVSwitchGroupId()));
                } catch (IllegalValueException ive) {
                    // A failed move is logged and the loop goes on with the remaining pairs.
                    theLogger.warn(SrLogCategories.LEGACY, ive);
                }
            }
        }
        // The map is cleared even when some moves failed, so a later completion does not retry
        // them.
        invalidNeighbors.clear();

        // The flag is set before the call, so the synchronization is started at most once during
        // the life of the root.
        if (!m_siteSynchAfterDiscovery) {
            m_siteSynchAfterDiscovery = true; // This is done here since we need
            // already to have the clusters
            // list.
            midFutures.add(synchronizeSitesForDRPurpose());
        }

        // retFuture is finished from the combined results once every move and sync future has
        // completed.
        Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, midFutures);


        return retFuture;
    }

    private SrFuture<Void> synchronizeSitesForDRPurpose() throws RemoteException {
        final SrFuture<Void> retFuture = new SrFuture<Void>(
        "SystemRootImpl.synchronizeForDRPurpose");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        // The clusters of every site are gathered first, then synchronizeForDRPurpose is started
        // on each one. Each call yields a future.
        ArrayList allSites = this.getSites();
        ArrayList allClusters = new ArrayList();

        // get all the clusters from all the sites in system.
        for (int index = 0; index < allSites.size(); index++) {
            SiteImpl site = (SiteImpl) allSites.get(index);
            allClusters.addAll(site.getClusters());
        }

        // run synchronizeForDRPurpose on each cluster
        for (int index1 = 0; index1 < allClusters.size(); index1++) {
            ClusterImpl currentCluster = (ClusterImpl) allClusters.get(index1);
            midFutures.add(currentCluster.synchronizeForDRPurpose());
        }

        // retFuture is completed from the per-cluster futures after all of them finish.
        Runnable toRun = new Runnable() {
            public void run() {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };

        DefaultFutureListener.listenTo(toRun, midFutures);

        return retFuture;
    }

    /**
     * Returns the VSwitch with the given IP in case it is managed by the
     * system, Otherwise it returns null
     * 
     * @param vSwitchIp
     *            A VSwitchIP
     * @return VSwitch the VSwitch with the given IP, null in case no VSwitch
     *         with the given IP is managed by the system
     */
    public VSwitch getVSwitchByIPAddress(String vSwitchIp) throws RemoteException {
        Iterator i = getClustersRecursively().iterator();

        while (i.hasNext()) {
            ClusterImpl cluster = (ClusterImpl) i.next();
            VSwitch vSwitch = cluster.getVSwitchByIPAddress(vSwitchIp);
            if (vSwitch != null) {
                return vSwitch;
            }
        }
        return null;
    }

    /**
     * Sets current status to be ready
     */
    public static void setStatusReady() {
        setStatusMsg("Ready", INFO);
    }

    /**
     * Sets current status in process
     * 
     * @param processMsg
     *            The name of the current process
     */
    public static void setStatusInProcess(String processMsg) {
        // Only processMsg is logged. "In process..." is passed as the tray text, which
        // setStatusMsg ignores.
        setStatusMsg(processMsg, "In process...", NO_INFO);
    }

    /**
     * Sets the status in process with the given message repeated twice
     * 
     * @param addMsg
     *            The message that will be used for the status
     */
    public static void addToStatusMessage(String addMsg) {
        // The message is doubled: "scan" becomes "scanscan".
        StringBuffer msg = new StringBuffer(addMsg);
        msg.append(addMsg);
        setStatusInProcess(msg.toString());
    }

    /**
     * Returns the site alias
     * 
     * @return String The site alias
     */
    public String getAlias() {
        // Returns the name set in the constructor, not the SITE_ALIAS parameter.
        return toStringValue;
    }

    /**
     * Sets current status to be error
     * 
     * @param aMsg
     *            The error message describing the exception
     */
    public static void setStatusError(String aMsg) {
        setStatusMsg(aMsg, ERROR);
    }

    /**
     * Logs the current status
     * 
     * @param aMsg
     *            The message that will go to the status
     * @param level -
     *            indicates the level for the massages
     */
    private static void setStatusMsg(String aMsg, int level) {
        setStatusMsg(aMsg, aMsg, level);
    }

    /**
     * Logs the current status
     * 
     * @param aMsg
     *            The message that will go to the status
     * @param trayIconMsg
     *            The tray icon message (not used)
     * @param level -
     *            indicates the level for the massages
     */
    private static void setStatusMsg(String aMsg, String trayIconMsg, int level) {
        // The status is only written at trace level. trayIconMsg is not used.
        theLogger.trace(SrLogCategories.LEGACY, level, " ", aMsg);
    }

    /** Returns the Disaster recovery root of the system. */
    @Override
    public DRRoot getDRRoot() throws RemoteException {
        return this.drRoot;
    }

    /**
     * Synchronized so that two callers cannot get the same id. For example, with existing ids 3
     * and 7 and the counter at 2, this returns 8. A second call with no new groups returns 9. The
     * counter never goes down, so ids of removed groups are not reused.
     */
    public synchronized int getNextVSwitchGroupId() throws RemoteException {

        Iterator i = getAllVSwitchGroups().iterator();
        while (i.hasNext()) {
            VSwitchGroup vSwitchGroup = (VSwitchGroup) i.next();
            int vSwitchGroupId = vSwitchGroup.getVSwitchGroupId().intValue();
            NEXT_VSWITCH_GROUP_ID = Math.max(NEXT_VSWITCH_GROUP_ID, vSwitchGroupId);
        }

        return ++NEXT_VSWITCH_GROUP_ID;
    }

    public ArrayList getAllVSwitchGroups() {
        // Starts with the direct children. For children that are sites, their groups are added
        // too. Only one level is expanded: a root with groups {site S, cluster C} and S holding
        // {D} yields [S, C, D].
        ArrayList allVSwitchGroups = new ArrayList(getVSwitchGroups());

        Iterator iter = getVSwitchGroups().iterator();
        while (iter.hasNext()) {
            VSwitchGroupImpl vSwitchGroup = (VSwitchGroupImpl) iter.next();

            if (vSwitchGroup.getClassId().equals(ClassID.SITE)) {
                allVSwitchGroups.addAll(((SiteImpl) vSwitchGroup).getVSwitchGroups());
            }
        }
        return allVSwitchGroups;
    }

    /**
     * Only direct child sites are compared. The match is exact and case-sensitive.
     */
    public boolean isSiteAliasExists(String alias) {
        Iterator i = getSites().iterator();
        while (i.hasNext()) {
            SiteImpl site = (SiteImpl) i.next();
            if (site.getAlias().equals(alias)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if site's discovery was completed
     * 
     * @return true if site's discovery completed
     */
    public boolean isDiscoverCompleted() throws RemoteException {
        // First check if the site was loaded from database.
        // If it was loaded check if its vSwitchGroups where discovered.
        if (!m_isDBDiscoveryCompleted) {
            return false;
        } else {
            ArrayList vSwitchGroups = getVSwitchGroups();
            for (int i = 0; i < vSwitchGroups.size(); i++) {
                VSwitchGroup currVSwitchGroup = (VSwitchGroup) (vSwitchGroups.get(i));
                if (!currVSwitchGroup.isDiscoverCompleted()) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * getTarget - Get a target, given its name.
     * 
     * @param targetName
     *            name of the target to obtain.
     * @return TargetImpl - the target by the name that was given as parameter.
     */
    public TargetImpl getTarget(String targetName) throws RemoteException {
        Iterator i = getClustersRecursively().iterator();

        while (i.hasNext()) {
            ClusterImpl currCluster = (ClusterImpl) i.next();

            TargetImpl target = currCluster.getTargetListMgr().getTargetByName(targetName);
            if (target != null) {
                return target;
            }
        }

        return null;

    }

    /** Sets that client discovery from DataBase ended. */
    public void setDBDiscoveryCompleted(SrClusterDiscoveryCompletedEvent aEventQueueElement)
            throws RemoteException, InvalidElementException {
        // The flag is set before the event goes out, so any isDiscoverCompleted check made while
        // the event is handled sees the DB stage as done.
        m_isDBDiscoveryCompleted = true;
        this.sendEventToAllClusters(aEventQueueElement);
    }

    @Override
    public void exportConfigurationFile() throws RemoteException
{
        // The path is the local dir, a slash, then the configured server config directory name.
        StringBuffer pathToXmlDirectory = new StringBuffer();
        pathToXmlDirectory.append(Util.getLocalDir());
        pathToXmlDirectory.append('/');
        pathToXmlDirectory.append(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SERVER_CONFIG_DIR_NAME));

        try
        {
            // An IOException here is passed on to the caller as a RemoteException.
            compressFiles(pathToXmlDirectory.toString());
        }
        catch (IOException e)
        {
            theLogger.error(SrLogCategories.LEGACY, e);
            throw new RemoteException("Failed to export the configuration file.", e);
        }
    }

    @Override
    public void importConfigurationFile() throws RemoteException
    {
    }

    /** Compresses the xml files of the given directory into the export zip file. */
    private void compressFiles(String pathToXmlDirectory) throws IOException {
        // The zip is written inside the same directory whose files it archives.
        StringBuffer sb = new StringBuffer(pathToXmlDirectory);
        sb.append('/');
        sb.append(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.EXPORT_CONFIGURATION_FILE_NAME));

        String zipName = sb.toString();

        // Create a buffer for reading the files

        // Files are copied in chunks of up to 2048 bytes. count holds the bytes actually read for
        // each write.
        int BUFFER = 2048;
        byte data[] = new byte[BUFFER];

        // Create a ZipOutputStream to write the data to
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipName)))) {

            File dir = new File(pathToXmlDirectory);

            // for every xml file in the folder create an entry in the ZIP file
            File[] files = dir.listFiles();

            // Only names ending in ".xml", case-sensitive, are added. Each entry is the bare file
            // name, so subfolders are not kept.
            for (int i = 0; i < files.length; i++) {
                if (files[i].toString().endsWith(".xml")) {
                    // Create a FileInputStream on top of file i if it's a xml file
                    try (BufferedInputStream origin = new BufferedInputStream(new FileInputStream(files[i]), BUFFER)) {

                        // Setup the entry in the zip file
                        ZipEntry entry = new ZipEntry(files[i].getName());
                        out.putNextEntry(entry);

                        // Read data and write it to the zip file
                        int count;
                        while ((count = origin.read(data, 0, BUFFER)) != -1) {
                            out.write(data, 0, count);
                        }
                    }
                }
            }
        }

    } // compressFiles

    // ---------------------- FILE_SERVER Related ---------------------------------
    private void setFileInterfaceSupport() {
        try {
            this.m_fileInterface = new FileInterfaceImpl();
        } catch (RemoteException re) {
            theLogger.error(SrLogCategories.LEGACY, re, "FileServer: " + re.getMessage());
        }
    }

    @Override
    public FileInterface getFileInterface() throws RemoteException {
        return this.m_fileInterface;
    }
    // ---------------------- FILE_SERVER ------------------------------------------

    // ---------------------- Trap Handler Support ---------------------------------
    @Override
    public SrStorageNotificationMgr getStorageNotificationManager() throws RemoteException {
        return SrStorageNotificationMgrImpl.getInstance();
    }
    // ---------------------- Trap Handler Support ---------------------------------
}
