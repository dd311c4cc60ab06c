package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.ErrorEvent;
import com.talbenor.nms.server.event.SrEvent;
import com.talbenor.nms.server.logic.DBCorruptionMgr;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SitesSynchronizeable;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterAbstractConsistencyGroupImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterLogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.dr.DRClusterManager;
import com.talbenor.nms.server.logic.dr.DREvent;
import com.talbenor.nms.server.logic.identity.CHAPCredentialsImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.identity.IdentityNameImpl;
import com.talbenor.nms.server.logic.identity.SRPCredentialsImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.srv.ExternalServerImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
import com.talbenor.nms.server.logic.statistics.StatisticsImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.storage.StoragePool;
import com.talbenor.nms.server.logic.storage.StoragePoolMgr;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.RemoteTargetList;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.target.TargetList;
import com.talbenor.nms.server.logic.volume.SnapshotVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.volume.copy.CopyOperationImpl;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.MasterParameter;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrTimeTicks;
import com.talbenor.nms.server.util.types.constants.DRInitialSyncStateConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.DRRoleConstant;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Cluster-level model of a vSwitch group: applies configuration reports from its vSwitches to the
 * logic objects, publishes the resulting events, raises alarms and mirrors changes to clusters in
 * other sites.
 */
public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener
{
	private static SrLogger theLogger = SrLogger.getLogger();
	private StorageImpl storage;
	private IdentitiesList identities = new IdentitiesList();
	private ExternalServerList radiusServerList = new ExternalServerList();
	private ExternalServerList isnsServerList = new ExternalServerList();
	/**
	 * Receives reports for elements that are not found in the model.
	 */
	private DBCorruptionMgr myCorruptionMgr = new DBCorruptionMgr(this);
	private DRClusterManager drManager = new DRClusterManager(this);


	/**
	 * Synchronizes new element on remote cluster in another site
	 *
	 * @param element   - The LogicObject to synchronize.
	 * @param vSwitch   - the vSwitch the notification is coming from.
	 *
	 * @throws RemoteException
	 */
	private SrFuture<Void> synchronizeNewElementBetweenSites(final LogicObject element, VSwitchImpl vSwitch, boolean isBecauseOfAlreadyKnownCase) throws RemoteException
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.synchronizeNewElementBetweenSites");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();

		// An iSCSI target that is already known is not re-created in other sites; the returned
		// future is completed at once.
		if (isBecauseOfAlreadyKnownCase && element instanceof ISCSITargetImpl)
		{
			retFuture.set(null);
			return retFuture;
		}

		ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(this.getParentSite());
		for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
		{
			ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);

			//only ISCSIRemoteTargetImpl synchronize take date from elements
			if (element instanceof ISCSIRemoteTargetImpl)
			{
				// A remote target is created in another site only for the vSwitch that reported
				// it.
				VSwitchImpl[] createOnVSwitches = new VSwitchImpl[] {vSwitch};

				midFutures.add(((ISCSIRemoteTargetImpl) element).synchronizeNewElementOnRemoteCluster(remoteCluster, createOnVSwitches));
			}
			else
			{
				// Every other element must implement SitesSynchronizeable, or this cast fails.
				midFutures.add(((SitesSynchronizeable) element).synchronizeNewElementOnRemoteCluster(remoteCluster));

			}
		}
		// The returned future is completed from the per-site futures once all of them have
		// finished.
		Runnable toRun = new Runnable()
		{
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

	public StoragePool getStoragePool()
	{
		return storage.getStoragePool();
	}

	public StoragePoolMgr getStoragePoolMgr()
	{
		return storage.getStoragePoolMgr();
	}

	public TargetList getTargetListMgr()
	{
		return storage.getTargetListMgr();
	}

	public RemoteTargetList getRemoteTargetListMgr()
	{
		return storage.getRemoteTargetListMgr();
	}

	public IdentitiesList getIdentitiesList()
	{
		return identities;
	}

	public Vector<IdentityImpl> getAllIdentities() throws RemoteException
	{
		return this.identities.getAllIdentities();
	}

	public ExternalServerList getRadiusServersList()
	{
		return radiusServerList;
	}

	public ExternalServerList getISNSServersList()
	{
		return isnsServerList;
	}

	public Vector<ExternalServerImpl> getAllRadiusServers()
	{
		return this.radiusServerList.getAllServers();
	}

	public Vector<ExternalServerImpl> getAllISNSServers()
	{
		return this.isnsServerList.getAllServers();
	}

	public VolumeManager getVolumeMgr()
	{
		return storage.getVolumeMgr();
	}
    
    /**
     * Applies one configuration report to an element and returns the values that actually changed;
     * an empty map means nothing further was done.
     */
    private HashMap elementChanged(LogicObjectImpl element, ConfigElementData aCED, SrPostponedExecutor aPostEventExecutor) throws RemoteException, IllegalValueException, InvalidElementException
    {
        // A report for an element that is not in the model goes to the corruption manager and
        // yields an empty map.
        if (element == null)
        {
            myCorruptionMgr.elementChanged(aCED, aPostEventExecutor);
            return new HashMap();
        }
        Object lastUpdate = aCED.getValue(ParameterCode.LAST_UPDATE);
        VSwitchImpl vSwitch = getVSwitch(element.getClassId(), element.getCommKeys(), aCED);
        
        // Reports that are not newer than what the element already holds from this vSwitch are
        // dropped unapplied, and an empty map is returned.
        if (lastUpdate != null && !element.isNewer((SrTimeTicks)lastUpdate, vSwitch))
        {
            return new HashMap();
        }
        
        ClassID classId = element.getClassId();
        if (classId.equals(ClassID.VSWITCH))
        {
            
            // A cold-start report applies nothing and returns an empty map, so even the connected
            // flag below is not set.
            Object coldStart =  aCED.getValue(ParameterCode.VSWITCH_COLD_START);
            
            if (coldStart != null)
            {
                return new HashMap();
            }
            
            // Takeover forwards the whole reported parameter list as a change on the cluster
            // itself before the vSwitch element is updated; the IP state re-read is not awaited,
            // and its errors are only asserted.
            if(aCED.containsParameter(ParameterCode.VSWITCH_TAKE_OVER_STATE)&& vSwitch != null)
            {
                // we have take over event
                LogicMgrAOImpl.getInstance().__elementChanged(new ElementEventImpl(this, this, aCED.getParametersList()));
                ErrorAssertingListener.listenTo(vSwitch.readIPsState()); //This is async.
            }
           
        }
        
        // Everything after this works on the returned map of changed values, never on the raw
        // report.
        HashMap changedValues = element.changeParameterList(aCED);
        
        if (classId.equals(ClassID.NEIGHBORE) && isDiscoverCompleted())
        {
            // Once discovery is complete, a neighbor reported dead or alive makes the vSwitch at
            // its IP address read its date and time.
            NeighborImpl neighbor = (NeighborImpl) element;
            if (neighbor.isDead() || neighbor.isAlive())
            {
                String ip = neighbor.getIPAddress();
                VSwitch neighborVSwitch = getVSwitchByIPAddress(ip);
                if (neighborVSwitch != null)
                {
                    neighborVSwitch.getDateAndTime();
                }
            }
        }
        
        // DR classes return from this branch, so the generic change event, the connected flag, the
        // accessible-space notice and the site synchronization below never run for them.
        if(classId.isDRClassId())
        {
            if(element instanceof DRClusterLogicObjectImpl)
            {
                SrBITSConstant replicationState = (SrBITSConstant)element.getSrValueOf(MasterParameterCode.DR_REPLICATION_STATE);
                // Only the remote side's copy changes the switch flag, and only when the report
                // comes from its active vSwitch; async pairs are excluded.
                if(DRRoleConstant.REMOTE.equals(((DRClusterLogicObjectImpl)element).getRole()) && element.getActiveVswitch().equals(vSwitch) && !element.getClassId().equals(ClassID.ASYNC_PAIR))
                {
                	if(replicationState.contains(DRReplicationStateConstant.FALLBACK))
                    {
                		// The switch process starts only once: fallback is reported, it is not
                		// already in progress, the element is a sync pair or the update reports
                		// zero pending PITs, and the initial sync state on the active vSwitch is
                		// OK.
                		if(!((DRClusterLogicObjectImpl)element).isInSwitchProcess() && (element.getClassId().equals(ClassID.SYNC_PAIR) || (aCED.containsParameter(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS) && ((SrGauge)aCED.getValue(ParameterCode.DR_CONSISTENCY_GROUP_PENDING_PITS)).equals(0))) && element.isParameterEqual(new MasterParameter(element.getParameterCode(MasterParameterCode.DR_INITIAL_SYNC_STATE),DRInitialSyncStateConstant.OK), element.getActiveVswitch()))
                        {
                            ((DRClusterLogicObjectImpl)element).setInSwitchProcess(true);
                        }
                    }
                    else
                    {
                        ((DRClusterLogicObjectImpl)element).setInSwitchProcess(false);
                    }
                }
            }
            ElementEventImpl elementEvent = new ElementEventImpl(element, element);
            if(vSwitch != null)
            {
                elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
            }
            elementEvent.setParameterList(changedValues);
            if(!changedValues.isEmpty() && isDiscoverCompleted())
            {
                sendDREvent(elementEvent, 2);
            }

            // After an alias change, an empty consistency group seen by a single vSwitch is
            // matched again with no pairs.
            if(classId.equals(ClassID.CONSISTENCY_GROUP) && element.getConnectedVSwitches().length == 1 && changedValues.containsKey(ParameterCode.DR_VIRT_GROUP_ALIAS))
            {
                if(((DRClusterAbstractConsistencyGroupImpl)element).isEmpty())
                {
                    drManager.rematchEmptyGroupWithNoPairs((DRClusterAbstractConsistencyGroupImpl)element, aPostEventExecutor);
                }
            }

            return changedValues;
        }

        else if(classId.equals(ClassID.POLICY_START) || classId.equals(ClassID.POLICY_PARAMS))
        {
            PoliciesManager.getInstance().changePolicyElement(element);

        }
        else if (classId.equals(ClassID.IDENTITY) && isDiscoverCompleted())
        {
        	IdentityImpl identity = (IdentityImpl)element;
            identities.changeEntryKey(identity);
        }
        else if (classId.equals(ClassID.IDENTITY_NAME) && isDiscoverCompleted())
        {
            IdentityNameImpl identityName = (IdentityNameImpl)element;
            IdentityImpl identity = identityName.getIdentityParent();
            if (identity != null)
            {
                // Only identities whose alias starts with "SELF" are re-keyed by the new name.
                boolean isLocalInitiatorIdentity = identity.getAlias().startsWith("SELF");
                if (isLocalInitiatorIdentity)
                {
                    identities.changeEntryKey(identity, identityName.getName());
                }
            }
        }
        else if (classId.equals(ClassID.ISCSI_TARGET))
        {
            if (changedValues.containsKey(ParameterCode.ISCSI_TARGET_DEFAULT_EXPOSE_ON))
            {
                // A change of the default exposure completes a pending deletion of the other
                // vSwitch, then raises alarms on the source volume of every snapshot in the
                // target.
                VSwitchImpl otherVSwitch = this.getOtherVSwitch(vSwitch);
                if (otherVSwitch != null)
                {
                    if (otherVSwitch.isDeletionPending())
                    {
                        ErrorAssertingListener.listenTo(otherVSwitch.deleteElement());
                    }
                }
                // generate an alarm for the source volume of each snapshot in the target
                Vector allSnapshotSources = ((TargetImpl)element).getAllSnapshotVolumeSources();
                Enumeration e = allSnapshotSources.elements();
                while (e.hasMoreElements())
                {
                    VolumeNodeImpl sourceVolume = (VolumeNodeImpl)e.nextElement();
                    generateAlarms(2, sourceVolume, vSwitch);
                }
            }
        }
        else if (classId.equals(ClassID.CHAP_CREDENTIALS))
        {
            SrString userName = (SrString)changedValues.get(ParameterCode.CHAP_CREDENTIALS_USER_NAME);

            if (userName != null && isDiscoverCompleted())
            {
                CHAPCredentialsImpl chapCredElement = (CHAPCredentialsImpl) element;
                IdentityImpl identityParent = chapCredElement.getIdentityParent();

                // Credentials whose identity purpose is unknown are not pushed to a device.
                if (!identityParent.isPurposeUnknown())
                {
                    SynchronizeableImpl deviceToChange = ((CHAPCredentialsImpl) element).getISCSIDevice();
                    // The user name goes to the parameter code of the owning device type; any
                    // device that is neither a remote target nor an initiator gets the target
                    // code.
                    ParameterCode codeToChange = ParameterCode.ISCSI_TARGET_USER_NAME;
                    if (ClassID.ISCSI_REMOTE_TARGET.equals(deviceToChange.getClassId()))
                    {
                        codeToChange = ParameterCode.ISCSI_REMOTE_TARGET_CHAP_USER_NAME;
                    }
                    else if (ClassID.ISCSI_INITIATOR.equals(deviceToChange.getClassId()))
                    {
                        codeToChange = ParameterCode.ISCSI_INITIATOR_CHAP_USER_NAME;
                    }

                    ElementEventImpl elementEvent = new ElementEventImpl(this, deviceToChange);
                    HashMap map = new HashMap();

                    map.put(codeToChange, userName);
                    elementEvent.setParameterList(map);
                    LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
                }
            }
        }
        else if (classId.equals(ClassID.SRP_CREDENTIALS))
        {
            SrString userName = (SrString)changedValues.get(ParameterCode.SRP_CREDENTIALS_USER_NAME);

            // Unlike CHAP, this event is published during discovery as well.
            if (userName != null )
            {
            	ElementEventImpl elementEvent = new ElementEventImpl(this, (SRPCredentialsImpl) element);

                HashMap map = new HashMap();

                map.put(ParameterCode.ISCSI_INITIATOR_SRP_USER_NAME, userName);
                elementEvent.setParameterList(map);
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
            }
        }
        else if (classId.isVolumeNode())
        {
            // When a volume node moves to a new parent, alarms are raised on that new parent once
            // discovery is complete.
            CommKeyClassId parentVol = (CommKeyClassId) changedValues.get(ParameterCode.VIRTUAL_VOLUME_PARENT);
            if (parentVol != null && isDiscoverCompleted())
            {
                VolumeImpl parent = (VolumeImpl) SystemRootImpl.getInstance().getRefByStub(parentVol);
                if (parent != null)
                {
                    generateAlarms(2, parent, vSwitch);
                }
            }
            if (classId.equals(ClassID.SNAPSHOT_VOLUME))
            {
                if (changedValues.containsKey(ParameterCode.SNAPSHOT_ACTIVATE))
                {
                    SnapshotActivateTypeConstants activate = (SnapshotActivateTypeConstants) changedValues.get(ParameterCode.SNAPSHOT_ACTIVATE);
                    // Only a change to active counts; deactivation does not call
                    // syncDataWasChanged.
                    if (activate != null && activate.equals(SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE))
                    {
                        ((SnapshotVolumeImpl) element).syncDataWasChanged();
                    }
                }
            }
            if (classId.isSCSIDevice())
            {
                getStoragePool().storageChanged((GeneralSCSIDeviceImpl) element);
            }
        }
        else if (classId.isInterface())
        {
            // An operational status change on an interface raises alarms on the vSwitch that
            // reported it.
            if (changedValues.containsKey(ParameterCode.IF_OPER_STAT))
            {
	            generateAlarms(2, vSwitch, vSwitch);
		    }
        }

        
        // Statistics elements are always published, even with no changed values, and their client
        // rates are added to the event's parameters.
        if (!changedValues.isEmpty() || element.getClassId().isStatisticsClassId())
        {
            if (element.getClassId().equals(ClassID.COPY_OPERATION))
            {
                // A restore raises alarms on both the source and the destination node.
                if (((CopyOperationImpl) element).getCopyType().isRestore())
                {
                    generateAlarms(2, ((CopyOperationImpl) element).getCopySrcNode(), vSwitch);
                    generateAlarms(2, ((CopyOperationImpl) element).getCopyDstNode(), vSwitch);
                }
            }
            ElementEventImpl elementEvent = new ElementEventImpl(element, element);
            if (vSwitch != null)
            {
                elementEvent.setVSwitchIp(vSwitch.getMgmIPAddr());
            }
            elementEvent.setParameterList(changedValues);
            if (element.getClassId().isStatisticsClassId())
            {
                HashMap clientRatesMap = ((StatisticsImpl) element).getClientRates();
                elementEvent.getParameterList().putAll(clientRatesMap);
            }
            // During discovery changes are applied and logged but no change event is published.
            if (isDiscoverCompleted())
            {
                LogicMgrAOImpl.getInstance().__elementChanged(elementEvent);
            }

            StringBuffer debugMsg = new StringBuffer(element.getClassId().toString());

            debugMsg.append(" ");
            debugMsg.append(element);
            Iterator i = aCED.keySet().iterator();
            while (i.hasNext())
            {
                ParameterCode code = (ParameterCode) i.next();
                // The vSwitch ID is left out of the trace; the vSwitch appears by management IP at
                // the end.
                if (!code.equals(ParameterCode.VSWITCH_ID))
                {
                    debugMsg.append(" [");
                    debugMsg.append(code);
                    debugMsg.append(" (");
                    debugMsg.append((Object) aCED.getValue(code));
                    debugMsg.append(")];");
                }
            }

            debugMsg.append(" was changed on " + ClassID.VSWITCH + " ");
            if (vSwitch != null)
            {
                debugMsg.append(vSwitch.getMgmIPAddr());
            }
            theLogger.trace(SrLogCategories.LEGACY, debugMsg);

        }
        
        // A report about a vSwitch marks that vSwitch connected; a switch ID change also updates
        // remote target portals, and a capability change recomputes the cluster capability.
        if (element.getClassId().equals(ClassID.VSWITCH))
        {
            ((VSwitchImpl)element).setConnected(true);
            if (changedValues.containsKey(ParameterCode.VSWITCH_SWITCH_ID))
            {
            	ErrorAssertingListener.listenTo(((VSwitchImpl) element).changeRemotetargetPortalsIfNeeded());
            }
            
            if(changedValues.containsKey(ParameterCode.VSWITCH_CAPABILITY))
            {
                updateCapability();
            }
            
        }
        else
        {
            if (vSwitch != null)
            {
            	if (element.getClassId().equals(ClassID.VSWITCH)) // Do not set connected (tell other vswitches that vswitch c. p. changed) When changing readcomunity,...
            	{
            		if (changedValues.containsKey(ParameterCode.VSWITCH_TRAP_UDP_PORT)  ||
            			changedValues.containsKey(ParameterCode.VSWITCH_READ_COMMUNITY) ||
            			changedValues.containsKey(ParameterCode.VSWITCH_WRITE_COMMUNITY))
            		{
            			return changedValues;
            		}
            	}
                // A report about any other element from a vSwitch is enough to mark that vSwitch
                // connected.
                vSwitch.setConnected(true);
            }
        }
        
        if (changedValues.containsKey(ParameterCode.VIRTUAL_VOLUME_ACTUAL_NUM_OF_BLOCKS))
        {
            fireAccessibleSpaceChanged();
        }

        //synchronize changed elements with clusters in other sites
        if (!changedValues.isEmpty() && SystemRootImpl.getInstance().isDiscoverCompleted() && element instanceof SitesSynchronizeable)
        {
            ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(this.getParentSite());
            for (int index2 = 0; index2 < clustersInOtherSites.size(); index2++)
            {
                ClusterImpl remoteCluster = (ClusterImpl) clustersInOtherSites.get(index2);
                ((SitesSynchronizeable)element).synchronizeChangeElementOnRemoteCluster(remoteCluster, changedValues);
            }
        }
        
        return changedValues;
    }


	/**
	 * Wraps each recognized event with its type and passes it on to processEvent; unrecognized
	 * events are asserted and dropped.
	 */
	public void elementEvent(final EventObject e) 
	{

		theLogger.trace(SrLogCategories.LEGACY, e, " was received to cluster");
		
		EventQueueElement eventQueueElement = null;
		
		if(e instanceof SrEvent)
		{
			eventQueueElement = new EventQueueElement(e, ((SrEvent)e).getType(), ((SrEvent)e).getEventTypeName());
		}
		else if(e instanceof DREvent)
		{
			// DR events carry an empty type name.
			eventQueueElement = new EventQueueElement(e, ((DREvent)e).getType(), "");
		}
        else if(e instanceof ErrorEvent)
        {
            // Error events carry type -1 and no type name.
            eventQueueElement = new EventQueueElement(e, -1, null);
        }
		else
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, new Object[] {e, "elementEvent: cluster ", this, " received unrecognized event "});
		}
		
		theLogger.logAndAssert(SrLogCategories.ERROR, eventQueueElement != null, new Object[] {"The given event is of an invalid type."});
		if(eventQueueElement!= null)
		{
			processEvent(eventQueueElement);
		}
		
		// While discovery is running each event adds a dot to the status message.
		if (!isDiscoverCompleted())
		{
		    SystemRootImpl.addToStatusMessage(".");
		}
	}
	

}
