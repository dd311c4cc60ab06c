package com.talbenor.nms.server.logic.cluster;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.alarm.AlarmMgrImpl;
import com.talbenor.nms.server.alarm.GeneralAlarmMgrImpl;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicMgrAOImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.VSwitchGroupImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiatorImpl;
import com.talbenor.nms.server.logic.policies.PoliciesManager;
import com.talbenor.nms.server.logic.raid.AttachedRaid;
import com.talbenor.nms.server.logic.raid.AttachedRaidsMgr;
import com.talbenor.nms.server.logic.srv.isns.ISNSServerImpl;
import com.talbenor.nms.server.logic.srv.radius.RadiusServerImpl;
import com.talbenor.nms.server.logic.target.TargetQosGroup;
import com.talbenor.nms.server.logic.target.TargetQosMgr;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotScheduler;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotSchedulerMgr;
import com.talbenor.nms.server.logic.vswitch.NeighborImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchConnectivityListener;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.DefaultFutureListener;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class ClusterImpl extends VSwitchGroupImpl implements Cluster, VSwitchConnectivityListener
{
    /**
     * This object is a holder for all the information that we want to publish in debug.
     */
    private ClusterDebugObject myDebugObj = null;
    private ClusterImplJmx myBean = null;
    
    /** A future that is relevant only in the process of rediscover.*/
    private SrFuture<Void> myRediscoverFuture = null;
    private static SrLogger theLogger = SrLogger.getLogger();
    
    
    
    private boolean myIsAddNeighborContext = false;
    /**
     * Management IP of the VS that removeRedundantVS must keep.
     */
    private String myNotRemovableIP = null;
    /**
     * Name of the VS last chosen for deletion by removeRedundantVS.
     */
    private String myRemovedInconsistentNeighborName = null;
    
    private ArrayList<VSwitchImpl> myVSwitches = new ArrayList<VSwitchImpl>();

	private GeneralAlarmMgrImpl alarmMgr = AlarmMgrImpl.getInstance();

    private TargetQosMgr myTargetQosMgr = new TargetQosMgr(this);
    private AttachedRaidsMgr myAttachedRaidMgr = new AttachedRaidsMgr(this);
    private SnapshotSchedulerMgr mySnapshotSchedulerMgr = new SnapshotSchedulerMgr(this);

    /**
     * Starts at the minimal capability, which is also what calculateCapability returns for an
     * empty cluster. A cluster that stays empty therefore raises no capability-change event.
     */
    private SrBITSConstant m_capability = VSwitchCapabilityConstant.getMinimalCapability();
    
    /**
     * Creates a remote discovery portal through the first initiator of each VS contained in this Cluster.
     * @param ipAddress
     * @param port
     * @throws RemoteException
     */
    @Override
    public SrFuture<Void> createRemoteDiscoveryPortal(final String ipAddress, final Integer port) throws RemoteException, IllegalValueException
    {
    	// One future per VS that has an initiator. A VS without initiators is only logged and adds
    	// no future, so it does not make the returned future fail.
    	final List<SrFuture<Void>> midFutures = new ArrayList<SrFuture<Void>>();
    	final SrFuture<Void> retFuture = new SrFuture<Void>("ClusterImpl.createRemoteDiscoveryPortal");
        List clusterVswitches = getVSwitches();
        for (int index = 0; index < clusterVswitches.size(); index++)
        {
            VSwitch vswitch = (VSwitch)clusterVswitches.get(index);
            ISCSIInitiator inits[] = vswitch.getISCSIInitiators();
            if (inits.length == 0)
            {
                theLogger.warn(SrLogCategories.INFORMATIVE, "The VS ", vswitch, " in cluster ", this,
                    " has no initiators, therefore the remote discovery portal ", ipAddress, ":", port, " could not be created");
            }
            else
            {
                // Only the first initiator of each VS gets the portal.
                ISCSIInitiatorImpl vswitchInitiator = (ISCSIInitiatorImpl)inits[0];
                midFutures.add(vswitchInitiator.createRemoteDiscoveryPortal(ipAddress, port));
            }
        }
        
        // Completes retFuture from the results of all per-VS futures once the listener registered
        // on them runs it.
        final Runnable toRun = new Runnable()
        {
            @Override
            public void run()
            {
            	LogicMgrAOImpl.getInstance().updateFutureByGivenFutures(midFutures, retFuture);
            }
        };
        DefaultFutureListener.listenTo(toRun, midFutures);
        return retFuture;
    }
    
    /**
     * Passes the given element and event type to the DR system for processing.
     * 
     * @param element
     * @throws RemoteException
     */
    private void sendDREvent(RemoteObjectImpl element, int eventType) throws RemoteException
    {
        if (element == null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"The given parameters should not be null."});
        }
        DRRootImpl.getInstance().processEvent(element, eventType);
    }
    
    /**
     * Returns the Virtual Switches that are in connected state.
     * 
     *  @return the Virtual Switches that are in connected state, or
     *  an empty array if none is connected.
     */
    @Override
    public VSwitchImpl[] getConnectedVSwitches()
    {
    	
    	ArrayList<VSwitchImpl> connectedVSwitches = new ArrayList<VSwitchImpl>();
    	for(VSwitchImpl currVSwitch : myVSwitches)
    	{
    		if(currVSwitch.isConnected())
    		{
    			connectedVSwitches.add(currVSwitch);
    		}
    	}
		VSwitchImpl[] vswitches = new VSwitchImpl[connectedVSwitches.size()];
        return connectedVSwitches.toArray(vswitches);
    }
    
    /**
     * Consistency check between the connected vswitches; no comparison is performed.
     * @return always null.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches()
    {
        VSwitchImpl[] vSwitches = getConnectedVSwitches();
        if (vSwitches.length > 1)
        {
        }
        return null;
    }

    /**
     * Holds what getClusterDebugInfo reports: the event or other object currently being processed
     * by the cluster.
     */
    private class ClusterDebugObject
    {
        private String myName = null;
        private SrEventObject runningEvent;
        private Object runningObject;
        
        ClusterDebugObject(String aName)
        {
            this.myName = aName;
        }
        
        private SrEventObject getRunningEvent()
        {
            return runningEvent;
        }
        
        private void setRunningEvent(SrEventObject runningEvent)
        {
            this.runningEvent = runningEvent;
        }
        
        private Object getRunningObject()
        {
            return runningObject;
        }
        
        private void setRunningObject(Object runningObject)
        {
            this.runningObject = runningObject;
        }
    }
    
    /**
     * A running event takes precedence over the running object. Its stack trace is appended too.
     * The text "null" is written when neither is set.
     */
    public String getClusterDebugInfo()
    {
        StringBuffer info = new StringBuffer();
        info.append("\tCluster: ").append(this).append('\n');
        info.append("\tRunning event in cluster:").append('\n');
        info.append("\t\t");
        SrEventObject event = myDebugObj.getRunningEvent();
        if (event != null)
        {
            info.append(event).append('\n');
            info.append("\tRunning event stack trace:");
            info.append(SrLogger.getThrowableOutput(event.getStackTrace()));
        }
        else
        {
            if (myDebugObj.getRunningObject() != null)
            {
                info.append(myDebugObj.getRunningObject()).append('\n');
            }
            else
            {
                info.append("null").append('\n');
            }
        }
        
        return info.toString();
    }
    
    /**
     * Try to find an ISNSServer with the given IP address in all ISNS servers that exist on this 
     * Cluster.
     */
    public boolean isIPExistedAsISNSServer(String ip)
    {
        Vector isnsServersTable = this.getAllISNSServers();
        for (int index = 0; index < isnsServersTable.size(); index ++)
        { 
            ISNSServerImpl server = (ISNSServerImpl)isnsServersTable.get(index);
            if (server.getServerIP().equals(ip))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * @return whether the given IP address is already defined as an IP address 
     * of a Radius server entity in this Cluster.
     */
    public boolean isIPExistedAsRadiusServer(String ip)
    {
        Vector radiusServersTable = this.getAllRadiusServers();
        for (int index = 0; index < radiusServersTable.size(); index ++)
        { 
            RadiusServerImpl server = (RadiusServerImpl)radiusServersTable.get(index);
            if (server.getServerIP().equals(ip))
            {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Checks whether the given IP exists as a local IP address for one of the VS elements
     * in this cluster.
     * @param ip The IP address to be checked.
     * @return True if it exists as part of a VS in this cluster, false otherwise.
     * @throws RemoteException 
     */
    public boolean isIPExistedAsLocalIP(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsLocalIP(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Checks whether the given IP exists as a rout IP for one of the interfaces in this cluster.
     * @param ip
     * @return
     * @throws RemoteException
     */
    public boolean isIPExistedAsRoutIP(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsRoutIP(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check whether the given IP address exists as local portal address in this Cluster.
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsLocalPortal(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsLocalPortal(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check whether the given IP address and the given TCP Port exist as local portal address in this Cluster.
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsLocalPortal(String ip, int port) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsLocalPortal(ip, port))
            {
                return true;
            }
        }
        
        return false;
    }
    
    
    /**
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsSNMPManager(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsSNMPManager(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * @param ip
     * @return
     * @throws RemoteException 
     */
    public boolean isIPExistedAsNeighbor(String ip) throws RemoteException
    {
        List vswitches = this.getVSwitches();
        for (int index = 0; index < vswitches.size(); index ++)
        {
            VSwitchImpl vswitch = (VSwitchImpl)vswitches.get(index);
            if (vswitch.isIPExistedAsNeighbor(ip))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * get the capability of the entire cluster 
     */
    @Override
    public SrBITSConstant getCapability() throws RemoteException
    {
        return m_capability;
    }
    
    /**
     * Calculate the cluster capability from the actual capabilities of the assembling VS objects.
     * @return the cluster capability, or the minimal capability if none is known
     * @throws RemoteException 
     */
    private SrBITSConstant calculateCapability() throws RemoteException
    {
        List vswitches = this.getVSwitches();
        
        SrBITSConstant[] capabilities = new SrBITSConstant[vswitches.size()];
        for (int i = capabilities.length; i-- > 0;)
        {
            capabilities[i] = ((VSwitchImpl) vswitches.get(i)).getActualCapability();
        }
        
        SrBITSConstant candidate = null;
        for (int i = capabilities.length; i-- > 0;)
        {
        	if(candidate == null)
        	{
        		candidate = capabilities[i];
        	}
        	if(candidate != null && capabilities[i] != null)
        	{
	            if (VSwitchCapabilityConstant.compare(candidate, capabilities[i]) < 0)
	            {
	                candidate = capabilities[i];
	            }
        	}
        }
        return candidate != null ? candidate : VSwitchCapabilityConstant.getMinimalCapability();
    }
    
    /**
     * Recalculates the cluster capability and fires an element-changed event only when it differs
     * from the stored value. The event carries the new value as CLUSTER_CAPABILITY. It is sent
     * after m_capability is updated, so a listener reading getCapability sees the new value.
     */
    private void updateCapability() throws RemoteException
    {
        SrBITSConstant currCapability = calculateCapability();
        ElementEventImpl event = null;
        if ((m_capability != null && !m_capability.equals(currCapability)) || (m_capability == null && currCapability != null)) //capability is changed
        {
            HashMap params = new HashMap();
            params.put(ClientParameterCode.CLUSTER_CAPABILITY, currCapability);
            event = new ElementEventImpl(this, this);
            event.setParameterList(params);
        }
        m_capability = currCapability;
        if (event != null)
            LogicMgrAOImpl.getInstance().__elementChanged(event);
    }
    
    /**
     * Removes all policy elements referenced by this cluster.
     */
    private void clearPolicies() throws RemoteException
    {
        Vector refs = this.getCommKeyRefMap().getAllRefs();
        for (int i = refs.size(); i-- > 0;)
        {
            LogicObjectImpl currObj = (LogicObjectImpl) refs.elementAt(i);
            if (currObj.getClassId().isPolicyClassId())
            {
                PoliciesManager.getInstance().removePolicyElement(currObj);
            }
        }   
    }

    /**
     * Alias consistency check between the VSwitches; no check is performed.
     * @return always null.
     * @throws RemoteException 
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException
    {
        return null;
    }
    
    /**Tests all the configuration elements against the check list.
     * @param commKeysElements Elements from the configuration table.
     * @param checkListelement All the configuration elements listed in the check list.
     * @return All the configuration elements that exist in the configuration table and 
     * do not match the check list elements.
     */
    private static Vector getElementsToRemoveByCheckList(Vector commKeysElements, CheckListConfigElementData checkListelement)
    {
        List<CommKeyClassId> checkList = checkListelement.getCheckList();
        Vector superCheckList = checkListelement.getSuperTblCheckList();
        Vector commKeysToRemove = new Vector();
        if (superCheckList != null)
        {
            for (int index1 = 0; index1 < superCheckList.size(); index1++)
            {
                CommKeyClassId currSuperCheckListCommKey = (CommKeyClassId)superCheckList.elementAt(index1);
                for (int index2 = 0; index2 < commKeysElements.size(); index2++)
                {
                    CommKeyClassId currExistedCommKey = (CommKeyClassId)commKeysElements.elementAt(index2);
                    /*
                     *<li>  1. Table element 'currExistedCommKey' starts with commkey of element in the super check list</li>
                     *<li>  2. 'currExistedCommKey' doesn't exist in the regular check list</li>
                     *<li>  then 'currExistedCommKey' is collected for removal.</li>                 
                     */
                    if (currExistedCommKey.startsWith(currSuperCheckListCommKey))
                    {
                        if (!checkList.contains(currExistedCommKey))
                        {
                            commKeysToRemove.add(currExistedCommKey);
                        }
                    }
                }
            }
        }
        else //for the default objects.
        {
            for (int index = 0; index < commKeysElements.size(); index++)
            {
                CommKeyClassId currExistedCommKey = (CommKeyClassId)commKeysElements.elementAt(index);
                if (checkList.size() == 0 || checkList.contains(currExistedCommKey) == false)
                {
                    commKeysToRemove.add(currExistedCommKey);
                }
            }
        }
        return commKeysToRemove;
    }
    
    /**
     * Returns the future that waits for this rediscover, if such a future exists, null otherwise. 
     * @return The rediscover future.
     */
    private SrFuture<Void> getRediscoverFuture()
    {
        return myRediscoverFuture;
    }

    /**
     * Sets the given future as a future that will enable us reply on a rediscover.
     * A set future can only be replaced after it is reset to null.
     * @param aFutureToSet The future to set.
     */
    private void setRediscoverFuture(SrFuture<Void> aFutureToSet)
    {
        if (myRediscoverFuture != null && aFutureToSet != null)
        {
            theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"Can not change the rediscover future until it is reset to null"});
            return;
        }
        myRediscoverFuture = aFutureToSet;
    }
    
    /**
     * This method activates the check for problems in the cluster.
     */
    public void generateAlarms()
    {
    	try {
			alarmMgr.generateAlarms(this);
		} catch (RemoteException exp) {
			theLogger.error(SrLogCategories.EXCEPTION, exp, new Object[]{"A remote exception has occured inside a server context."});
		}
    }

	/**
	 * @return the removedInconsistentNeighborName
	 */
	public String getRemovedInconsistentNeighborName() {
		return myRemovedInconsistentNeighborName;
	}

	/**
	 * @param aRemovedInconsistentNeighborName the removedInconsistentNeighborName to set
	 */
	public void setRemovedInconsistentNeighborName(
			String aRemovedInconsistentNeighborName) {
		this.myRemovedInconsistentNeighborName = aRemovedInconsistentNeighborName;
	}
    
    /**
     * Removes one VS of a cluster whose members disagree about their neighbors. Deletion is first
     * enabled on every VS so that the chosen one can be deleted. The VS kept defaults to aVS, but
     * a VS whose management IP was recorded as not removable by an earlier call wins instead, so
     * repeated corrections keep the same VS. Throws IllegalStateException when no other VS exists.
     */
    private SrFuture<Void> removeRedundantVS(VSwitchImpl aVS) throws RemoteException, IllegalValueException
    {
        if (aVS == null)
        {
            throw new IllegalArgumentException("The parameters should not be null. aVS = " + aVS);
        }
        
        for (VSwitchImpl stateVs: getVSwitches())
        {
            stateVs.setAlwaysEnableDeletion(true);
        }
        
        VSwitchImpl retainVS = aVS;
        String notRemovableVsIp = getNotRemovableVswitch();
        if (notRemovableVsIp != null)
        {
            for (VSwitchImpl curVS: getVSwitches())
            {
                if (notRemovableVsIp.equals(curVS.getMgmIPAddr()))
                {
                    retainVS = curVS;
                    break;
                }
            }
        }
        
        VSwitchImpl remVS = getOtherVSwitch(retainVS);
        if (remVS == null)
        {
            throw new IllegalStateException("The cluster " + this + " contains only one VS, and we tried to remove an inconsistent neighbor.");
        }
        setRemovedInconsistentNeighborName(remVS.getName());
        theLogger.info(SrLogCategories.INFORMATIVE, "Setting removed inconsistent neighbor name = ", remVS.getName());
        // The retained VS is told which neighbor is going, and its IP is then recorded so that
        // later calls pick it again as the one to keep.
        retainVS.setInconsistentNeighborToRemove(remVS);
        setNotRemovableVswitch(retainVS.getMgmIPAddr());
        theLogger.info(SrLogCategories.INFORMATIVE, "Deleting VS ", remVS);
        return remVS.deleteElement();
    }
    
    private String getNotRemovableVswitch()
    {
        return myNotRemovableIP;
    }

    private void setNotRemovableVswitch(String aNotRemovableVswitch)
    {
        this.myNotRemovableIP = aNotRemovableVswitch;
    }
    
	/**
	 * Removes at most one VS per call: the first VS whose neighbor data does not match aVsIPs is
	 * passed to removeRedundantVS and its delete future is returned. If nothing matches, an
	 * already completed future is returned. Checked exceptions are not thrown but returned as a
	 * failed future.
	 */
	public SrFuture<Void> findAndRemoveRedundantVS(List<String> aVsIPs)
    {
        if (aVsIPs == null)
        {
        	throw new IllegalArgumentException("The given argument should not be null.");
        }
	    SrFuture<Void> retFuture = new CompleteFuture<Void>("ClusterImpl__findAndRemoveRedundantVS");
	    try
	    {
	        // All VSs must be connected and none may be in the standing take-over state. Otherwise
	        // nothing is changed and the completed future is returned at once, so the caller
	        // cannot tell a skipped correction from a finished one.
	        for (VSwitchImpl curVs: getVSwitches())
	        {
	            if (!curVs.isConnected())
	            {
	                theLogger.info(SrLogCategories.NEIGHBOR_DB, "Neighbor inconsistency correction was not executed for cluster ", this,
	                        " because VS ", curVs, " is disconnected.");
	                return retFuture;
	            }
	            if (SDTakeOverStateConstant.SD_TAKE_OVER_STATE_STANDING.equals(curVs.getTakeOverState()))
	            {
	                theLogger.info(SrLogCategories.NEIGHBOR_DB, "Neighbor inconsistency correction was not executed for cluster ", this,
	                        " because VS ", curVs, " is in initializing state.");
	                return retFuture;
	            }
	        }
	        for (VSwitchImpl curVs: getVSwitches())
	        {
	            List<NeighborImpl> allNeighbors = curVs.getNeighborTable();
	            theLogger.info(SrLogCategories.INFORMATIVE, "The neighbors for VS ", curVs, " are: ", allNeighbors);
	            // A VS with no neighbors counts as inconsistent only when more than one VS IP was
	            // given.
	            if (allNeighbors.isEmpty() && aVsIPs.size() > 1)
	            {
	                return removeRedundantVS(curVs);
	            }
	            else
	            {
	                // Only the first neighbor entry is compared with the given IPs.
	                NeighborImpl neighbor = allNeighbors.get(0);
	                if (!aVsIPs.contains(neighbor.getIPAddress()))
	                {
	                    return removeRedundantVS(curVs);
	                }
	            }
	        }
	    }
	    catch (RemoteException exp)
	    {
	    	return new FailedFuture<Void>(exp, "LogicMgrAOImpl__updateDBFollowUp");
	    }
	    catch (IllegalValueException exp)
	    {
	        return new FailedFuture<Void>(exp, "LogicMgrAOImpl__updateDBFollowUp");
	    }
	    return retFuture;
    }
	
	public void unregisterBean()
	{
	    myBean.unregister();
	}

    public void setAddNeighborContext()
    {
    	this.myIsAddNeighborContext = true;
    }
    
    @Override
    public List<TargetQosGroup> getIscsiTargetQosGroups() throws RemoteException
    {
        return Util.convertListType(myTargetQosMgr.getGroups()); 
    }
    
	public TargetQosMgr getTargetQosMgr()
	{
		return myTargetQosMgr;
	}

	@Override
	public List<AttachedRaid> getAttachedRaids() throws RemoteException
	{
        return Util.convertListType(myAttachedRaidMgr.getAllAttachedRaids()); 
	}
	
	public AttachedRaidsMgr getAttachedRaidsMgr()
	{
		return myAttachedRaidMgr;
	}

	
    @Override
    public List<SnapshotScheduler> getSnapshotSchedulers() throws RemoteException
    {
        return Util.convertListType(mySnapshotSchedulerMgr.getSnapshotSchedulers()); 
    }
    
    /**
     * returns the snapshot scheduler manager of the cluster.
     */
	public SnapshotSchedulerMgr getSnapshotSchedulerMgr()
	{
		return this.mySnapshotSchedulerMgr;
	}
	
}
