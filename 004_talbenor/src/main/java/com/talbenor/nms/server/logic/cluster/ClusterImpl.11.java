package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.DrAlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SnmpErrorEvent;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CreationDeletionDependencyMgr;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SiteImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationManagerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class ClusterImpl
    extends VSwitchGroupImpl
    implements Cluster, VSwitchConnectivityListener
{

    private static SrLogger theLogger = SrLogger.getLogger();

    private StorageImpl storage;
    private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();
    private GeneralAlarmMgrImpl alarmMgr = AlarmMgrImpl.getInstance();
    private GeneralAlarmMgrImpl drAlarmMgr = DrAlarmMgrImpl.getInstance();

    private CopyOperationManagerImpl copyOperMgr = new CopyOperationManagerImpl(this);
    private IdentitiesList identities = new IdentitiesList();
    private ExternalServerList radiusServerList = new ExternalServerList();
    private ExternalServerList isnsServerList = new ExternalServerList();
    private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);
    private CreationDeletionDependencyMgr myDependencyMgr = new CreationDeletionDependencyMgr(this);

    private boolean synchronizeClusterParametersDone = false;
    private HashMap<CommKeyClassId, ConfigElementData> pendingNewElements =
        new HashMap<CommKeyClassId, ConfigElementData>();

    private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();

    // Dr mangaer
    private DRClusterManager drManager = new DRClusterManager(this);

    private boolean myIsNeedRestartRediscovery = false;

    /**
     * Resets every vSwitch in parallel; the returned future is completed from the combined vSwitch
     * reset futures only after all of them have finished.
     */
    public SrFuture<Void> reset()
        throws RemoteException
    {
        theLogger.info(SrLogCategories.LEGACY, "Start reset Cluster");
        final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.reset");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        for (VSwitchImpl vSwitch : myVSwitches) {
            midFutures.add(vSwitch.reset());
        }
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);             
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    @Override
    public synchronized SrFuture<Void> rediscover()
        throws RemoteException
    {
        // Only one rediscovery runs at a time. A call made while one is in progress gets the same
        // future back and does not start another pass.
        if (getRediscoverFuture() == null) {
            setRediscoverFuture(new SrFuture<Void>(
                "ClusterImpl.rediscover, the real future"));
            rediscoverBypassFutures();
        }
        return getRediscoverFuture();
    }

    private synchronized void rediscoverBypassFutures()
        throws RemoteException
    {
        // Cleared at the start of every pass, so a restart request only counts if it is raised
        // after this pass began.
        myIsNeedRestartRediscovery = false;
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        theLogger.info(SrLogCategories.LEGACY, "Start ", ClassID.VSWITCH,
            " & Virtualization discovery...");

        SystemRootImpl.setStatusInProcess("Discovering " + ClassID.VSWITCH + " & Virtualization...");

        // Cluster parameters must be synchronized again on every discovery pass.
        synchronizeClusterParametersDone = false;

        sendDREvent(this, 21);

        ElementEventImpl elementEvent = new ElementEventImpl(this, this);
        LogicMgrAOImpl.getInstance().__startDiscovering(elementEvent);

        // The propagation state is rebuilt from scratch. Old dependents and each vSwitch's
        // propagated state are cleared before the vSwitches are registered again, so nothing stale
        // survives into the new pass.
        setStateSeverity(AlarmSeverity.OK);
        clearPropagationStateDependentObject();
        for (VSwitchImpl vSwitch : myVSwitches) {
            vSwitch.clearPropagatedStateOf();
        }
        addPropagationStateDependentObject(myVSwitches);
        clearPropagatedStateOf();

        // start new DR discovery process
        drManager.discoveryStarted();

        // Every cached cluster-level collection is emptied here, because discovery repopulates
        // them from the vSwitches. Anything not cleared would keep entries from the previous pass.
        clearPolicies();
        // DR pending alarms are taken with a null argument, while cluster alarms are taken for
        // this cluster only.
        drAlarmMgr.takePendingAlarmList(null);
        alarmMgr.takePendingAlarmList(this);
        identities.removeAll();
        radiusServerList.clear();
        isnsServerList.clear();
        getCommKeyRefMap().clear();
        getPolicyManager().clear();
        storage.clear();

        copyOperMgr.clear();
        pendingNewElements.clear();
        m_scsiDeviceIscsiNodeMap.clearAllEntries();
        myCorruptionMgr.clear();
        myDependencyMgr.clear();

        // Every vSwitch must start out not completed. Without this, vSwitchDiscoverCompleted would
        // ignore the coming completion notices and isVSwitchesDiscoverCompleted would report done
        // too early.
        for (VSwitchImpl vSwitch : myVSwitches) {
            vSwitch.setDiscoverCompleted(false);
        }
        // With no vSwitches there is nothing to wait for, so completion is signalled directly and
        // midFutures stays empty.
        if (myVSwitches.isEmpty()) {
            try {
                discoverCompleted();
            }
            catch (InvalidElementException e1) {
                throw new IllegalStateException("Shouldn't get here, this could be caused " +
                    "if as a result to calling the AO termination, a new element would be " +
                    "created synchroneously, which is illogical.", e1);
            }
        }
        else {
            for (VSwitchImpl vSwitch : myVSwitches) {
                midFutures.add(vSwitch.rediscover());
            }
        }

        // Once every vSwitch rediscovery future has finished, rediscoverFinished decides whether
        // to run another pass or to complete the shared rediscover future.
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().waitForFuturesAndUpdateFromCallable(
                    midFutures,
                    getRediscoverFuture(),
                    new Callable<Void>() {
                        public Void call()
                            throws Exception
                        {
                            rediscoverFinished();
                            return null;
                        }
                    });
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);

    }

    /**
     * A restart reuses the same rediscover future, so callers only see completion after the final
     * pass. The future is set before it is cleared, so the next rediscover() call creates a fresh
     * one.
     */
    private void rediscoverFinished()
        throws RemoteException
    {
        if (myIsNeedRestartRediscovery) {
            rediscoverBypassFutures();
        }
        else {
            getRediscoverFuture().set(null);
            setRediscoverFuture(null);
        }
    }

    @Override
    public ClusterImpl getCluster()
    {
        return this;
    }

    public void notifyClusterDBReadingCompleted()
        throws RemoteException, InvalidElementException
    {
        // The cluster is marked discovered first. If there are no vSwitches, alarms and the system
        // root are notified at once; otherwise a rediscovery is started and RAID control is
        // updated on each vSwitch once it ends.
        setClusterDiscoveryCompleted(true);

        if (myVSwitches.isEmpty()) {
            theLogger.info(SrLogCategories.LEGACY, "Cluster ", this,
                " discovery is completed - no ", ClassID.VSWITCH,
                " was found");

            alarmMgr.generateAlarms(this);
            alarmMgr.clearPendingAlarms(this);
            ErrorAssertingListener.listenTo(SystemRootImpl.getInstance().
                notifyClusterDiscoveryCompleted(this));

            sendDREvent(this, 5);
        }
        else {
            theLogger.info(SrLogCategories.LEGACY, "Cluster ", this,
                " discovery is completed");   // rediscovering automatically
            SrFuture<Void> rediscoverFuture = rediscover();
            ErrorAssertingListener.listenTo(rediscoverFuture);
            Runnable updateRaidCtrlRun = new Runnable() {
                public void run()
                {
                    for (VSwitchImpl vs : getVSwitches()) {
                        vs.updateRaidControl();
                    }
                }
            };
            DefaultFutureListener.listenTo(updateRaidCtrlRun, rediscoverFuture);
        }
    }

    private boolean isVSwitchesDiscoverCompleted()
    {
        for (VSwitchImpl vSwitch : myVSwitches) {
            if (!vSwitch.isDiscoverCompleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds this server as manager of the vSwitch if it has no manager yet.
     */
	private SrFuture<Void> setManager(VSwitchImpl vSwitch) throws RemoteException
	{
		return vSwitch.addManagerIfNoManagerIsDefinedYet();
	}

    /**
     * Duplicate completion notices for the same vSwitch are ignored. Only the first one assigns a
     * manager and triggers the cluster-level completion check.
     */
    public void vSwitchDiscoverCompleted(VSwitchImpl vSwitch)
        throws RemoteException, InvalidElementException
    {
        if (!vSwitch.isDiscoverCompleted()) {
            theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH,
                " discover completed - managed ", ClassID.VSWITCH, " ip is: ",
                        vSwitch.getMgmIPAddr());
            vSwitch.setDiscoverCompleted(true);
            ErrorAssertingListener.listenTo(setManager(vSwitch));
            discoverCompleted();
        }

    }

    /**
     * Silenced alarms are removed before anything else. Every vSwitch is deleted from the database
     * first, and the cluster's own deletion (super.deleteElement) runs only after all of those
     * futures finish. retFuture then follows the outcome of that final step.
     */
    @Override
    public SrFuture<Void> deleteElement()
        throws RemoteException, IllegalValueException
    {
        AlarmMgrImpl.getInstance().removeClustersSilencedAlarms(this);
        final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.deleteElement");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
        if (canBeDeleted() == null) {
            // The loop runs over a copy, so changes to myVSwitches during the deletions cannot
            // disturb it.
            ArrayList<VSwitchImpl> vSwitches = new ArrayList<VSwitchImpl>(myVSwitches);
            for (VSwitchImpl vSwitch : vSwitches) {
                midFutures.add(vSwitch.deleteFromDatabase());
            }
        }
        Callable<Void> followRun = new Callable<Void>(){
            public Void call()
                throws RemoteException, IllegalValueException
            {
                final SrFuture<Void> followUpFuture = deleteElementFollowUp();
                DefaultFutureListener.listenTo(new Runnable(){
                    public void run()
                    {
                        LogicMgrAOImpl.getInstance().updateFutureByGivenFuture(followUpFuture,retFuture);               
                    }
                }, followUpFuture);
                return null;
            }
        };
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().waitForFuturesAndUpdateFromCallable(midFutures,retFuture,followRun);               
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }

    private SrFuture<Void> deleteElementFollowUp()
        throws RemoteException, IllegalValueException
    {
        return super.deleteElement();
    }

    @Override
    protected String canBeDeleted()
    {
        return null;
    }

    @Override
    protected String isValid(HashMap parameterList)
    {
        // An empty alias is replaced by a generated one, for example "$cl$1234" when
        // currentTimeMillis returns 1234. A non-null alias is always written back as an SrString.
        String alias = (String) parameterList.get(ClientParameterCode.CLUSTER_ALIAS);
        if (alias != null) {
            if (alias.equals("")) {
                alias = "$cl$" + System.currentTimeMillis();
            }
            parameterList.put(ClientParameterCode.CLUSTER_ALIAS, new SrString(alias));
        }

        CommKeyClassId parentSiteCommKeyClassId = (CommKeyClassId) parameterList.get(ClientParameterCode.
            PARENT_SITE);
        if (parentSiteCommKeyClassId != null) {
            SiteImpl dst = (SiteImpl) SystemRootImpl.getInstance().getRefByStub(parentSiteCommKeyClassId);
            // Moving a cluster to the site it already belongs to is rejected with a message.
            if (dst.equals(getParentSite())) {
                return "You are trying to move " + ClassID.CLUSTER + " " + this +
                    " to its parent site " + dst;
            }
            if (isInvolvedInDR()) {
                return ClassID.CLUSTER + " " + this + " involved in DR process." +
                    " You cannot move it until you abort the DR process";
            }
        }

        return null;
    }

    private boolean isInvolvedInDR()
    {
        return false;
    }

    /**
     * Dispatches error events received from internal elements by their error type.
     */
    private void handleErrorEvent(ErrorEvent event)
        throws RemoteException
    {
        // Types 1 and 2 must carry a SnmpErrorEvent because of the casts below. Any other type is
        // ignored.
        switch (event.getErrorType()) {
            case 1:
                handleSnmpTimeoutError((SnmpErrorEvent) event);
                break;
            case 2:
                handleSnmpError((SnmpErrorEvent) event);
                break;
            case 3:
                handleConfigurationError(event);
                break;
            case 4:
                handleFatalConfigurationError(event);
                break;
            default:
                break;
        }
    }

    /**
     * Generate event
     */
    private void handleFatalConfigurationError(ErrorEvent e)
        throws RemoteException
    {
        // The event's source is expected to be a CommKeyClassId that resolves to a vSwitch of this
        // cluster. The fatal event is raised on the cluster and carries the vSwitch IP.
        CommKeyClassId source = (CommKeyClassId) e.getSource();
        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);

        theLogger.fatal(SrLogCategories.LEGACY, "Snmp Configuration Error: ",
            e.getMessage());

        ElementEventImpl elementEvent = new ElementEventImpl(this, this);
        elementEvent.setErrorMesaage(e.getMessage());
        elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
        LogicMgrAOImpl.getInstance().__fatalConfigurationError(elementEvent);
    }

    /**
     * Generate event
     */
    private void handleConfigurationError(ErrorEvent e)
        throws RemoteException
    {
        // Unlike the fatal case, this event is raised on the vSwitch itself.
        CommKeyClassId source = (CommKeyClassId) e.getSource();
        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);
        String ip = vSwitch.getMgmIPAddr();

        theLogger.error(SrLogCategories.LEGACY, "Snmp Configuration Error on ",
            ClassID.VSWITCH, " ", ip, " ", e.getMessage());

        ElementEventImpl elementEvent = new ElementEventImpl(vSwitch, vSwitch);
        elementEvent.setErrorMesaage(e.getMessage());
        elementEvent.setVSwitchIp(ip);
        LogicMgrAOImpl.getInstance().__configurationError(elementEvent);

    }

    /**
     * Logs an snmp error reported for a vSwitch
     */
    private void handleSnmpError(SnmpErrorEvent e)
        throws RemoteException
    {
        CommKeyClassId source = e.getVSwitchData();
        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);
        String ip = vSwitch.getMgmIPAddr();

        theLogger.error(SrLogCategories.LEGACY, "SNMP error on ",
            ClassID.VSWITCH, " ", ip, " ", e.getMessage());
    }

    /**
     * Marks the vSwitch of a timeout error as disconnected and handles the sync error
     */
    private void handleSnmpTimeoutError(SnmpErrorEvent e)
        throws RemoteException
    {
        // Try to get associated VSwitch
        CommKeyClassId source = e.getVSwitchData();
        // Timeouts that cannot be tied to a known vSwitch are dropped without further handling.
        if (source == null) {
            return;   // VSwitch not determined -> no comm key
        }

        VSwitchImpl vSwitch = (VSwitchImpl) getCommKeyRefMap().getRefByCommKeyClassID(source);
        if (vSwitch == null) {
            return;   // VSwitch not determined
        }

        vSwitch.getMgmIPAddr();
        // The vSwitch is marked disconnected before the sync error is handled, so later
        // createElement calls see one fewer connected vSwitch.
        vSwitch.setConnected(false);

        handleSyncConfigurationError(e.getEventElement());
    }

    public SrFuture<Void> deleteObjects(CommKey[] commKeys, ClassID classId)
        throws RemoteException, IllegalValueException
    {
        LogicObjectImpl logicObject = (LogicObjectImpl) getCommKeyRefMap().getRefByCommKeyClassID(
            commKeys, classId);
        return logicObject.deleteElement();
    }

    @Override
    public SrFuture<Void> deleteObjects(CommKeyClassId[] commKeyClassId)
        throws RemoteException, IllegalValueException
    {
        // Each entry is deleted independently. A CLUSTER class ID refers to this cluster.
        final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.deleteObjects");
        final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

        boolean errOccured;

        CommKey[][] commKeys = new CommKey[commKeyClassId.length][];
        ClassID[] classId = new ClassID[commKeyClassId.length];

        for (int i = 0; i < commKeyClassId.length; i++) {

            commKeys[i] = commKeyClassId[i].getCommKeys();
            classId[i] = commKeyClassId[i].getClassID();
        }

        LogicObjectImpl source;
        StringBuffer errMsg = new StringBuffer("Deletion error:\n");

        errOccured = false;

        for (int i = 0; i < classId.length; i++) {
            if (classId[i].equals(ClassID.CLUSTER)) {
                source = this;
            }
            else {
                source = (LogicObjectImpl) getCommKeyRefMap().getRefByCommKeyClassID(
                    commKeys[i], classId[i]);
                // An identity that still has ACL entries is not deleted in this batch. It is
                // flagged as pending deletion, and only its ACL entries are removed here.
                if (classId[i].equals(ClassID.IDENTITY) && getPolicyManager().
                    isConnectedToTarget((IdentityImpl)
                        source)) { // If this is an Identity and it has ACL entries attached to it (seperate batches)
                    source.setDeletionPending(); // flag hat it's gonna be deleted
                    midFutures.add(getPolicyManager().deleteCorrespondingAclEntries(
                        (IdentityImpl) source));
                    continue; // go to next identity
                }
            }
            try {
                if (source != null) {
                    midFutures.add(source.deleteElement());
                }
                else {
                    errMsg.append("source is null.");
                    errOccured = true;
                }
            }
            catch (IllegalValueException ive) {
                theLogger.warn(SrLogCategories.LEGACY, ive);
                errMsg.append(ive.getMessage());
                errMsg.append(".\n");
                errOccured = true;
            }
        }

        // Errors are collected over the whole array and thrown together at the end. Deletions
        // already started for the other entries are not undone, and retFuture is never returned in
        // that case.
        if (errOccured) {
            throw new IllegalValueException(errMsg.toString());
        }
        Runnable toRun = new Runnable() {
            public void run()
            {
                LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures,retFuture);             
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }



    /**
     * This action creates tracing message to be logged
     */
    public SrFuture<Void> createElement(ConfigElementData element, ClassID classId,
        String details,
        List<VSwitchImpl>
        vSwitches)
    {
        return createElement(element, "Trying to create " + classId + " " +
            details, vSwitches);
    }

    public SrFuture<Void> createElement(ConfigElementData element, ClassID classId,
        String details)
    {
        return createElement(element, classId, details, getVSwitches());
    }

    public SrFuture<Void> createElement(ConfigElementDataList elementList,
        String details, List<VSwitchImpl> vSwitches)
    {
        for (int i = 0; i < elementList.size(); i++) {
            prepareVSwitchIDs(elementList.getElementDataAt(i), details, vSwitches);
        }
        return DataMgrAdapter.getInstance().createElement(elementList);
    }

    public SrFuture<Void> configureElements(ConfigElementDataList aElementList,
        List<VSwitchImpl> aVSwitches)
    {

        for (int i = 0; i < aElementList.size(); i++) {
            prepareVSwitchIDs(aElementList.getElementDataAt(i), "configureElements: " +
                aElementList, aVSwitches);
        }
        return DataMgrAdapter.getInstance().configureElements(aElementList);
    }

    public int getVSwitchesCount()
    {
        return myVSwitches.size();
    }

    /**
     * Non-vSwitch elements cannot be created with no connected vSwitch. The sync error is reported
     * and an already-completed future is returned without sending anything. vSwitch elements are
     * exempt so that connectivity can be established.
     */
    public SrFuture<Void> createElement(ConfigElementData element, String details,
        List<VSwitchImpl> vSwitches)
    {

        if (getConnectedVSwitchCounter() <= 0 &&
            !element.getClassId().equals(ClassID.VSWITCH)) {
            handleSyncConfigurationError(element);
            return new CompleteFuture<Void>("ClusterImpl.createElement");
        }

        prepareVSwitchIDs(element, details, vSwitches);
        return DataMgrAdapter.getInstance().createElement(element);
    }

    /**
     * Sets the target vSwitch IDs on the element, and recursively on its nested
     * elements, where none are set yet.
     */

    public void prepareVSwitchIDs(ElementData element, String details,
        List<VSwitchImpl> vSwitches)
    {
        // Explicit vSwitch IDs already on an element are kept. A null list means all currently
        // connected vSwitches; an empty list yields a zero-length ID array.
        CommKeyClassId[] vSwitchestoSet = element.getVswitchIds();
        if (vSwitchestoSet == null || vSwitchestoSet.length == 0) {
            if (vSwitches == null) {
                vSwitches = new ArrayList<VSwitchImpl>();
                for (VSwitchImpl vSwitch : getVSwitches()) {
                    if (vSwitch.isConnected()) {
                        vSwitches.add(vSwitch);
                    }
                }
            }
            CommKeyClassId[] vSwitchCommKeyClassId = new CommKeyClassId[vSwitches.
                    size()];
            int i = 0;
            for (VSwitchImpl vSwitch : vSwitches) {
                theLogger.trace(SrLogCategories.LEGACY, ClassID.VSWITCH, " ", vSwitch.getMgmIPAddr(),
                                " - ", details);
                vSwitchCommKeyClassId[i++] = new
                    CommKeyClassId(vSwitch.getCommKeys(), vSwitch.getClassId());
            }
            element.setValues(ParameterCode.VSWITCH_ID, vSwitchCommKeyClassId);
        }

        // Nested elements get the same vSwitch list that was resolved for their parent. A nested
        // element that already has its own IDs keeps them.
        for (ParameterCodes key : element.hiddenKeySet()) {
            Object value = element.getValue(key);
            if (value instanceof ConfigElementData) {
                // recursive check
                prepareVSwitchIDs((ConfigElementData) value, details, vSwitches);
            }
            else if (value instanceof ConfigElementDataList) {
                for (ElementData ced : (ConfigElementDataList)value) {
                    prepareVSwitchIDs(ced, details, vSwitches);
                }
            }
        }
    }
}
