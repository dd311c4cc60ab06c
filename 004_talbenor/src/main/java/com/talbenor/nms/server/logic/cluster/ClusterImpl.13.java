package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.event.SrCheckListEvent;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.acl.AclImpl;
import com.talbenor.nms.server.logic.identity.IdentitiesList;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.scsi.SCSIDeviceImpl;
import com.talbenor.nms.server.logic.scsi.SCSIISCSIDeviceMap;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.logic.storage.StorageImpl;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTargetImpl;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.vswitch.PortalTableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.util.SrPostponedExecutor;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener
{
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private StorageImpl storage;
	private IdentitiesList identities = new IdentitiesList();
	
	/**
	 * Elements whose creation is retried by setPendingNewElements, keyed by their CommKeyClassId.
	 */
	private HashMap<CommKeyClassId, ConfigElementData> pendingNewElements = new HashMap<CommKeyClassId, ConfigElementData>();
		

	//maps scsiDevice commKeyClassId to iscsiDevice commKeyClassId
    private SCSIISCSIDeviceMap m_scsiDeviceIscsiNodeMap = new SCSIISCSIDeviceMap();

	
	/**
	 * Returns the first connected vSwitch in getVSwitches order, or null when none is connected.
	 */
	public VSwitchImpl getAnyConnectedVSwitch()
	{
		for (VSwitchImpl vSwitch : getVSwitches()) {
			if (vSwitch.isConnected()) {
				return vSwitch;
			}
		}
		return null;
	}
	
	public IdentityImpl getIdentityUsingRADIUS(RadiusServerImpl radSrv) {
		return identities.getIdentityUsingRADIUS(radSrv);
	}
	
	
	/**
	 * Removes elements that the map holds for the reporting vSwitch but that the event's check
	 * list no longer contains. The returned future completes only after every removal future has
	 * completed, through updateFutureByGivenFutures.
	 */
	private SrFuture<Void> checkForElementsDeletion(SrCheckListEvent event, SrPostponedExecutor aEventMonitor) throws RemoteException, InvalidElementException
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.checkForElementsDeletion");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		CheckListConfigElementData checkListElement = event.getCheckListElement();
		CommKeyClassId vSwitchData = event.getVSwitchData();
		VSwitchImpl vSwitch = (VSwitchImpl)SystemRootImpl.getInstance().getRefByStub(vSwitchData);
		ClassID classId = checkListElement.getClassId();

		Vector elementsInMap = null;
		if (checkListElement.isGeneralTableElementList())
		{
			//get elements of the same type
			elementsInMap = getParentSite().getListCommKeysSameTypeOf(classId, vSwitchData);
		}
		else
		{
			//get commkeys of this class on the specific vSwitch
			elementsInMap = getParentSite().getListOfCommKeys(classId, vSwitchData);
		}
		if (elementsInMap != null)
		{
			//convert SCSI remote target commkeys of the check list to iSCSI remote target commkeys
			if (classId.equals(ClassID.ISCSI_REMOTE_TARGET))
			{
				List<CommKeyClassId> iscsiList = new ArrayList<CommKeyClassId>();
				for (CommKeyClassId scsiCKID : checkListElement.getCheckList())
				{
					//"iscsiRemoteTarget" and "scsiRemoteTarget" have to be treated like the same element
					if (ClassID.SCSI_REMOTE_TARGET.equals(scsiCKID.getClassID()))
					{
						iscsiList.add(new CommKeyClassId(scsiCKID.getCommKeys(), ClassID.ISCSI_REMOTE_TARGET));
					}
					else
					{
						iscsiList.add(scsiCKID);
					}
				}
				//update check list data
				checkListElement.setCheckList(iscsiList);
			}
			
			//create vector with element data commKeyClassId to remove
			Vector elementsDataToRemove = getElementsToRemoveByCheckList(elementsInMap, checkListElement);
			
			CommKeyClassId elementData = null;
			for (int index=0; index<elementsDataToRemove.size(); index++)
			{
				//get element from cluster map by key class id
				elementData = (CommKeyClassId)elementsDataToRemove.elementAt(index);
				LogicObjectImpl elementToRemove = (LogicObjectImpl)SystemRootImpl.getInstance().getRefByStub(elementData);	
				
	    		// A key that no longer resolves to an object is skipped, with no removal future
	    		// and no alarm.
	    		if(elementToRemove != null)
	    		{   
	    			midFutures.add(removeElement(elementToRemove, vSwitch, aEventMonitor, vSwitch.getMgmIPAddr()));		    			
	    			generateAlarms(3, elementToRemove, vSwitch);
				}				
			}	
		}
		
		// Runs once all removal futures have finished and completes retFuture from their results.
		Runnable toRun = new Runnable() {
			
			public void run() {
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		
		DefaultFutureListener.listenTo(toRun, midFutures);

		return retFuture;
	}

	@Override
	public SrInteger getIntervalValue(ParameterCode pollIntervalParam,
			VSwitchImpl vSwitch) {
		// A value set on the cluster takes precedence. The parent site's value is used only when
		// the cluster has none.
		SrInteger interval = super.getIntervalValue(pollIntervalParam, vSwitch);
		if (interval==null)
		{
			interval=getParentSite().getIntervalValue(pollIntervalParam, vSwitch);
		}
		return interval;
	}

	public Vector getAllRemoteInitiators()
	{
		return null;
	}

    private void setPendingNewElements(SrPostponedExecutor aEventMonitor) throws InvalidElementException, RemoteException
    {
        LogicObject element  = null;
        // Each pending element gets one more creation attempt. Failures, whether a null result or
        // an IllegalValueException, are only logged, so the loop always visits every entry. The
        // map is not cleared here.
        for (Map.Entry<CommKeyClassId, ConfigElementData> entry : pendingNewElements.entrySet())
        {
            CommKeyClassId key = entry.getKey();
            ConfigElementData ced = entry.getValue();
            try
            {
                element = elementCreated(ced,aEventMonitor);
                if (element == null)
                {
                    theLogger.error(SrLogCategories.LEGACY, "Failed to create ",key.getClassID()," on second try");
                }
                else
                {
                    theLogger.info(SrLogCategories.LEGACY, key.getClassID()," ",element, " was created on second try");
                }
            }
            catch (IllegalValueException ive)
            {
                theLogger.error(SrLogCategories.LEGACY, ive);
            }
        }
    }
	
	/**
	 * Records the pair so that getISCSIId and getSCSIId can translate in either direction for this
	 * vSwitch.
	 */
	private void addSCSIiSCSIMap(VSwitchImpl vSwitch, SCSIDeviceImpl element) throws RemoteException
	{
		CommKeyClassId iscsiCommKeyClassId = CommKeyUtil.getSpecificCommKeyClassId(element.getCommKeyClassId(),vSwitch.getCommKeyClassId());
		CommKeyClassId scsiCommKeyClassId = element.getSCSIDeviceId(vSwitch);
		m_scsiDeviceIscsiNodeMap.addEntryToMap(scsiCommKeyClassId, iscsiCommKeyClassId);
	}
	
	public CommKeyClassId getISCSIId(CommKeyClassId scsiKey)
	{	
		return m_scsiDeviceIscsiNodeMap.getISCSIId(scsiKey);
	}
	
	public CommKeyClassId getSCSIId(CommKeyClassId iscsiKey)
	{
		return m_scsiDeviceIscsiNodeMap.getSCSIId(iscsiKey);
	}
	
	public String getPrintableSCSIISCSIDeviceMap()
    {
        return m_scsiDeviceIscsiNodeMap.toString();
    }

	@Override
	public SrFuture<Void> moveToSite(CommKeyClassId destination) throws RemoteException, IllegalValueException {
		return changeElement(ClientParameterCode.PARENT_SITE, destination);
	}

	/**
	 * @return local initiator names
	 */
	public ArrayList<String> getLocalInitiatorNames() throws RemoteException
	{
		// Names are collected per vSwitch in list order. Duplicates across vSwitches are kept.
		List clusterVSwitches = getVSwitches();
		ArrayList<String> arrayList = new ArrayList<String>();
	 	for (int index1=0; index1<clusterVSwitches.size();index1++)
	 	{
	 		VSwitch vswitch = (VSwitch)clusterVSwitches.get(index1);
			ISCSIInitiator[] vswitchInitiators = vswitch.getISCSIInitiators();			
			for (int index2=0 ; index2<vswitchInitiators.length; index2++)
			{
				ISCSIInitiator localInitiator = vswitchInitiators[index2];
				arrayList.add(localInitiator.getName());
			}
	 	}	
		return arrayList;	
	}

	/**
	 * Attaches the DR identity holding the given initiator names to the ACL of the local target.
	 * If no such identity exists yet, it is created for the target.
	 * @param localTarget
	 * @param existedInitiatorNames
	 * @param addedRemoteInitiatorNames
	 * @return future completed when the update is done
	 * @throws RemoteException
	 * @throws IllegalValueException if parameters are not according to requested format
	 */
	public SrFuture<Void> updateTargetACLWithRemoteInitiatorNames(Target localTarget, ArrayList existedInitiatorNames, ArrayList addedRemoteInitiatorNames) throws RemoteException, IllegalValueException
	{
		
		// The target must be a TargetImpl; any other implementation fails this cast.
		TargetImpl localTargetImpl = (TargetImpl)localTarget;
		VSwitchImpl[] targetConnectedVSwitches = localTargetImpl.getConnectedVSwitches();
		Vector vswitchesToUpdate = new Vector(targetConnectedVSwitches.length);
		for (int index=0 ; index<targetConnectedVSwitches.length; index++) {
			vswitchesToUpdate.add(targetConnectedVSwitches[index]);
		}
		IdentityImpl knownIdentity = getIdentitiesList().getDRIdentityByRemoteInitiatorNames(existedInitiatorNames);
		//create the DR identity if there is no identity with these initiator names
		if (knownIdentity == null )
		{
			String identityAliasPrefix = IdentityPurposeConstant.REMOTE_INITIATOR_DR.getDescriptionName();
			// When a new identity is created, its future is returned directly and the ACL
			// follow-up below is not scheduled.
			return createIdentity(identityAliasPrefix, identityAliasPrefix, vswitchesToUpdate, IdentityPurposeConstant.REMOTE_INITIATOR_DR, existedInitiatorNames, localTarget);
		}		
		IdentityImpl knownIdentityImpl = knownIdentity;
		SrFuture<Void> idenFuture = new CompleteFuture<Void>("ClusterImpl.updateTargetACLWithRemoteInitiatorNames");
		// While a DR identity for these names is still pending creation, its names are not created
		// again. The follow-up then runs from an already completed future.
		if (!getIdentitiesList().isDrIdentityOnPendingCreateForInitiatorNames(existedInitiatorNames))
		{
			idenFuture = knownIdentityImpl.createUnknownIdentityNames(existedInitiatorNames, vswitchesToUpdate);
		}
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.updateTargetACLWithRemoteInitiatorNames");
		// Captured so the anonymous Runnable can pass this cluster to the follow-up.
		final ClusterImpl locInstance = this;
		DefaultFutureListener.listenTo( new Runnable() {
			public void run() {
				LogicMgrAOImpl.getInstance().updateTargetACLWithRemoteInitiatorNamesFollowup(retFuture, locInstance, 
						localTargetImpl, knownIdentityImpl, targetConnectedVSwitches);
			}
		}, idenFuture);	
		return retFuture;
	}
	
	/**
	 * Determine if the remote initiator is attached to the target ACL already. If not - attach it.
	 * @param aKnownIden
	 * @return future of the attach, or a completed future if nothing has to be attached
	 */
	public SrFuture<Void> updateTargetACLWithRemoteInitiatorNamesFollowUp(TargetImpl aLocalTargetImpl, 
			IdentityImpl aKnownIden, VSwitch[] aTargetConnectedVSwitches) throws RemoteException
	{
		AclImpl targetACL = aLocalTargetImpl.getAclForTarget();
		// With no ACL, or with the identity already connected to it, nothing is attached and a
		// completed future is returned.
		if ( targetACL != null && !targetACL.isTargetConnected(aKnownIden) ) {
			CommKeyClassId[] vsData = new CommKeyClassId[aTargetConnectedVSwitches.length];
			// Slot i always corresponds to aTargetConnectedVSwitches[i]. Slots for vSwitches the
			// identity does not know stay null, so the array length always equals the number of
			// connected vSwitches.
			for (int i=aTargetConnectedVSwitches.length; i-- >0;)
			{
				CommKeyClassId vswitchId = aTargetConnectedVSwitches[i].getCommKeyClassId();
				if (aKnownIden.isKnownByVSwitch((VSwitchImpl)getCommKeyRefMap().getRefByCommKeyClassID(vswitchId)))
				{
					//set the vs data only if it is known to the identity                           
					vsData[i] = vswitchId;
				}
			}
							
			ConfigElementData identityElement = new ConfigElementData(aKnownIden.getCommKeyClassId());
			identityElement.addParameter(new Parameter(ParameterCode.VSWITCH_ID, vsData));
			return DataMgrAdapter.getInstance().attachIdentityToTargetACL(identityElement, aLocalTargetImpl.getCommKeyClassId());
		}
		//nothing to attach: empty future
		return new CompleteFuture<Void>("ClusterImpl.updateTargetACLWithRemoteInitiatorNamesFollowUp");
	}
	
	
	/**
	 * @param localTarget
	 * @param remoteInitiatorNames
	 * @throws RemoteException
	 * @throws IllegalValueException if parameters are not according to requested format
	 */
	public SrFuture<Void> removeInitiatorNamesFromTargetACL(Target localTarget, ArrayList remoteInitiatorNames) throws RemoteException, IllegalValueException
	{
		TargetImpl localTargetImpl = (TargetImpl)localTarget;
		IdentityImpl identity = localTargetImpl.getIdentityOfInitiatorNames(IdentityPurposeConstant.REMOTE_INITIATOR_DR, remoteInitiatorNames);
		return identity.deleteNames(remoteInitiatorNames);
	}
	
	/**
	 * Synchronizes the discovery elements of the clusters in the other sites with the
	 * target portals of this cluster's local targets.
	 * @return future completed when all synchronizations are done
	 */
	public SrFuture<Void> synchronizeForDRPurpose() throws RemoteException
	{
		final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.synchronizeForDRPurpose");
		final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
		//1. get all target portals from all local targets in this cluster
		ArrayList<PortalTableRowImpl> allTargetPortalsInCluster = getAllClusterTargetPortals();
		//2. get the clusters of the other sites
		ArrayList<ClusterImpl> clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(getParentSite());
		//3. synchronize every target portal of this cluster on every cluster of the other sites
		for (ClusterImpl remoteCluster : clustersInOtherSites) {
			for (PortalTableRowImpl portal : allTargetPortalsInCluster)
			{
				midFutures.add(portal.synchronizeDiscoveryElementOnRemoteCluster(remoteCluster));
			}	
		}
		
		// Runs once all synchronization futures have finished and completes retFuture from their
		// results.
		Runnable toRun = new Runnable() {
			
			public void run()
			{
				LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
			}
		};
		DefaultFutureListener.listenTo(toRun, midFutures);
		return retFuture;	
	}
	
	/**
	 * The method finds the remote target with the given name in the remote cluster.
	 * @param remoteCluster
	 * @param targetName
	 * @return the remote target, or null if none was found
	 */
	public ISCSIRemoteTargetImpl findLocalTargetInRemoteCluster(ClusterImpl remoteCluster, String targetName)
	{
		// False selects the remote cluster's remote-target list rather than its local targets.
		boolean findForRemoteElement = false;
		ArrayList remoteTargets = findEquivalentTargetInRemoteCluster(remoteCluster, targetName, findForRemoteElement);
		if (remoteTargets.size() > 0)
		{
			return (ISCSIRemoteTargetImpl)remoteTargets.get(0);
		}
		return null;
	}

	/**
	 * The method finds the local target with the remote target's name in the given remote clusters.
	 * @param clustersInOtherSites
	 * @param remoteTargetName
	 * @return the first local target found, or null
	 */
	public ISCSITargetImpl findEquivLocalTargetOfRemoteTargetInRemoteClusters(ArrayList clustersInOtherSites, String remoteTargetName)
	{
		boolean findForRemoteElement = true;
		// Clusters are searched in list order, and the first match wins.
		for (int index=0 ; index<clustersInOtherSites.size(); index++)
		{
			ClusterImpl remoteCluster =(ClusterImpl)clustersInOtherSites.get(index);
			ArrayList localTargets = findEquivalentTargetInRemoteCluster(remoteCluster, remoteTargetName, findForRemoteElement);
			if (localTargets.size() > 0) {
				return (ISCSITargetImpl)localTargets.get(0);
			}
		}
		return null;
	}
	
	
	/**
	 * @param remoteCluster
	 * @param targetName
	 * @param findForRemoteElement if true, looks up the remote cluster's local targets; otherwise its remote targets
	 * @return list containing the found target, if exists. If such an object was not found, the list will be empty
	 */
	private ArrayList findEquivalentTargetInRemoteCluster(ClusterImpl remoteCluster, String targetName, boolean findForRemoteElement)
	{
		// Holds at most one target, since each lookup returns a single object or null.
		ArrayList equivalentTargetsInRemoteClusters = new ArrayList();
		Object obj = null;
		if (findForRemoteElement)
		{
			obj = remoteCluster.getTargetListMgr().getTargetByName(targetName);
		}
		else
		{
			obj = remoteCluster.getRemoteTargetListMgr().getRemoteTargetByName(targetName);
		}
		if ( obj != null) {
			equivalentTargetsInRemoteClusters.add(obj);
		}
		return equivalentTargetsInRemoteClusters;
	}

	
	/**
	 * get all target portals from all local targets in this cluster
	 * @return
	 */
	public ArrayList<PortalTableRowImpl> getAllClusterTargetPortals() throws RemoteException
	{
		ArrayList<PortalTableRowImpl> allTargetsPortals = new ArrayList<PortalTableRowImpl>();
		Vector<ISCSITargetImpl> localTargets = storage.getTargetList();
		for (ISCSITargetImpl target : localTargets)
		{
			// A target not exposed on any vSwitch gets a null here and contributes no portals.
			VSwitchImpl vswitch = target.getExposedOnVSwitchObject();
			List<PortalTableRowImpl> targetPortals = getAllTargetPortals(vswitch);
			for (PortalTableRowImpl portal : targetPortals) {
				// Targets exposed on the same vSwitch share its portals. The contains check, which
				// uses PortalTableRowImpl equality, keeps each portal once.
				if (!allTargetsPortals.contains(portal)) {
					allTargetsPortals.add(portal);
				}
			}
		}
		return allTargetsPortals;		
	}
	
	/**
	 * get the target portals of the given vswitch
	 * returns an empty list for no vswitch
	 * @return
	 */
	public ArrayList<PortalTableRowImpl> getAllTargetPortals(VSwitchImpl vswitch)
	{
		ArrayList<PortalTableRowImpl> targetPortals = new ArrayList<PortalTableRowImpl>();
		if (vswitch != null)
		{
			//take the portal from relevant vswitch only
			Integer vswitchId = vswitch.getSwitchID();
			targetPortals.addAll(getVSwitchTargetPortals(vswitch, vswitchId));
		}
		return targetPortals;
	}


	private List<PortalTableRowImpl> getVSwitchTargetPortals(VSwitchImpl vswitch, Integer vswitchId) {
		List<PortalTableRowImpl> portals = new ArrayList<PortalTableRowImpl>();
		// There are three cases. A connected vSwitch that is not under take-over contributes its
		// own target portals. A disconnected vSwitch in a cluster under take-over is served by its
		// peer's portals. Any other combination is logged and yields an empty list.
		if (vswitch.isConnected() && !SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.equals(vswitch.getTakeOverState())) {
			
			Vector vswitchPortals = vswitch.getPortalTable();
			for (int index=0 ; index<vswitchPortals.size(); index++)
			{
				PortalTableRowImpl portal = (PortalTableRowImpl)vswitchPortals.get(index);
				Integer tag = portal.getTag();
				// The tag is an Integer, so it is compared with equals after the null check rather
				// than by reference.
				if (tag != null && portal.isTargetRole() && tag.equals(vswitchId))//portal is target role and has the wanted vswitch tag
				{
					portals.add(portal);
				}
			}
		} else if (!vswitch.isConnected() && SDTakeOverStateConstant.SD_TAKE_OVER_STATE_UNDER_TAKE_OVER.equals(getTakeoverState())) {
			VSwitchImpl otherVswitch = getOtherVSwitch(vswitch);
			
			Vector vswitchPortals = otherVswitch.getPortalTable();
			for (int index=0 ; index<vswitchPortals.size(); index++)
			{
				PortalTableRowImpl portal = (PortalTableRowImpl)vswitchPortals.get(index);
				Integer tag = portal.getTag();
				// On the peer, target-role portals not tagged with the peer's own switch ID are
				// the ones it holds for the disconnected vSwitch.
				if (tag != null && portal.isTargetRole() && !tag.equals(otherVswitch.getSwitchID()))//portal is target role and not tagged with the other vswitch
				{
					portals.add(portal);
				}
			}
			
		} else {
			theLogger.error(SrLogCategories.ERROR, "Couldn't get Target Portals of V-Switch ", vswitch, " because its connected state is ", vswitch.isConnected(), " and the cluster take-over state is ", getTakeoverState());
		}
		return portals;
	}
	
	
	/**
	 * If the remote target's alias starts with "X", sets it to the alias of the matching local target,
	 * searched on this cluster first and then on the clusters of the other sites.
	 * @param remoteTarget
	 * @param vswitch
	 * @throws RemoteException
	 */
	private SrFuture<Void> setRemoteTargetAliasIfCreatedByVSwitch(ISCSIRemoteTargetImpl remoteTarget, VSwitchImpl vswitch) throws RemoteException
	{
		// Only aliases starting with "X" are replaced; any other alias is left as it is.
		if (remoteTarget.getAlias(vswitch).startsWith("X"))
		{
			//check if there is a local target with the same name that has been configured on this cluster
			ISCSITarget localTarget = remoteTarget.getConfiguredAsLocalTargetOnSameCluster();
			ArrayList clustersInOtherSites = SystemRootImpl.getInstance().getClustersInOtherSites(this.getParentSite());
			//otherwise look for a corresponding local target in other remote clusters
			if (localTarget != null
					|| (localTarget = findEquivLocalTargetOfRemoteTargetInRemoteClusters(clustersInOtherSites,remoteTarget.getName())) != null)
			{
				HashMap changedValues = new HashMap();
				
				String localTargetAlias = localTarget.getAlias();
				changedValues.put(ClientParameterCode.ISCSI_REMOTE_TARGET_ALIAS , localTargetAlias);
				try {
					return remoteTarget.changeElement(changedValues);
				} catch (IllegalValueException ive) {
					//alias rejected: keep the current one
				}
			}
		}
		return new CompleteFuture<Void>("ClusterImpl.setRemoteTargetAliasIfCreatedByVSwitch");

	}
}
