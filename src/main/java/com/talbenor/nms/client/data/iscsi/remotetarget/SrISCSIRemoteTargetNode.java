package com.talbenor.nms.client.data.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.initiator.SrInitiatorNode;
import com.talbenor.nms.client.data.scsi.SrDeviceNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.target.ISCSIRemoteTarget;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.RemoteTargetFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.RemoteTargetLoginStatusConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * SrISCSIRemoteTargetNode holds data about any of the remote targets that
 * occur in the system
 * 
 */
@SuppressWarnings("serial")
public class SrISCSIRemoteTargetNode extends SrDeviceNode<ISCSIRemoteTarget, CommKeyClassId> {

    /**
     * Hashmap holding the login status per vswitch
     */
    private HashMap<String, RemoteTargetLoginStatusConstant> myVswitchNameToLoginStatusMap = new HashMap<String, RemoteTargetLoginStatusConstant>();

    /**
     * Hashmap holding the failure type per vswitch
     */
    private HashMap<String, RemoteTargetFailureTypeConstant> myVswitchNameToFailureTypeMap = new HashMap<String, RemoteTargetFailureTypeConstant>();

    /**
     * Is the remote target CHAP user name
     */
    private String m_chapUserName;
    /**
     * Is the remote target configured
     */
    private Boolean m_isConfigured;
    /**
     * Is the remote target discovered
     */
    private Boolean m_isDiscovered;

    /**
     * Is the list of remote target portals
     */
    private ArrayList<SrISCSIRemoteTargetPortalNode> m_portals;

    /**
     * Is the list of initiators who are currently connected to the remote
     * target
     */
    private ArrayList<SrInitiatorNode> m_connectedInitiators;

    /**
     * Constructor
     * 
     * @param stub
     *            the stub of the remote target of this node
     * @param alias
     *            the string name of the remote target of this node
     * @throws RemoteException
     */
    public SrISCSIRemoteTargetNode(ISCSIRemoteTarget stub, String alias)
            throws RemoteException {
        // getCommKeyClassId is a remote call, so a RemoteException here means no node is created.
        super(stub, stub.getCommKeyClassId(), alias, ClientImageObject.REMOTE_TARGET);
        // The portal and initiator lists start empty and are only filled by the setters and add
        // methods.
        m_portals = new ArrayList<SrISCSIRemoteTargetPortalNode>();
        m_connectedInitiators = new ArrayList<SrInitiatorNode>();
        m_iscsiSessions = new ArrayList<>();
    }

    /**
     * Returns the type of this node
     * 
     * @return a string representing the type of the node
     */
    public String type() {
        // Includes the node name, so the type text differs for each target.
        return "Remote target " + getName();
    }

    /**
     * Returns the string representation of the node to be displayed in the GUI
     * 
     * @return the string representation of the node to be displayed in the GUI
     */
    public String getToolTipText() {
        return getName();
    }

    /**
     * Sets the remote target CHAP user name
     * 
     * @param chapUserName
     *            the remote target CHAP user name
     */
    public void setCHAPUserName(String chapUserName) {
        m_chapUserName = chapUserName;
    }

    /**
     * Returns the remote target CHAP user name
     * 
     * @return the remote target CHAP user name
     */
    public String getCHAPUserName() {
        return m_chapUserName;
    }

    /**
     * Sets the remote target as configured
     * 
     * @param isConfigured
     *            is the remote target configured
     */
    public void setIsConfigured(Boolean isConfigured) {
        m_isConfigured = isConfigured;
    }

    /**
     * Returns the string representation whether the remote target is configured
     * 
     * @return the string representation whether the remote target is configured
     */
    public String getIsConfigured() {
        // Unboxing m_isConfigured throws a NullPointerException if it was never set.
        return m_isConfigured ? "Yes" : "No";
    }

    /**
     * Returns <code>true</code> if the remote target is configured,
     * <code>false</code> otherwise
     * 
     * @return <code>true</code> if the remote target is configured,
     *         <code>false</code> otherwise
     */
    public boolean isConfigured() {
        // Same unboxing as getIsConfigured; a null flag throws a NullPointerException.
        return m_isConfigured;
    }

    /**
     * Sets the remote target as discovered
     * 
     * @param isDiscovered
     *            is the remote target discovered
     */
    public void setIsDiscovered(Boolean isDiscovered) {
        m_isDiscovered = isDiscovered;
    }

    /**
     * Returns the string representation whether the remote target is discovered
     * 
     * @return the string representation whether the remote target is discovered
     */
    public String getIsDiscovered() {
        // Unboxing m_isDiscovered throws a NullPointerException if it was never set.
        return m_isDiscovered ? "Yes" : "No";
    }

    /**
     * Sets the remote target login status per the vswitch pased
     * 
     * @param loginStatuses
     *            the remote target login status per vswitch name
     */
    public void setLoginStatus(HashMap loginStatuses) {
        // The map is cleared first, so a vswitch missing from the new map loses its old status.
        // Keys must be String and values RemoteTargetLoginStatusConstant, or the casts below throw
        // ClassCastException.
        myVswitchNameToLoginStatusMap.clear();
        Iterator keys = loginStatuses.keySet().iterator();
        String vswitchName = null;
        RemoteTargetLoginStatusConstant statusVal = null;
        while (keys.hasNext()) {
            vswitchName = (String) keys.next();
            statusVal = (RemoteTargetLoginStatusConstant) loginStatuses
                    .get(vswitchName);
            myVswitchNameToLoginStatusMap.put(vswitchName, statusVal);
        }
    }

    /**
     * Returns the string representation of the remote target login status per
     * the vswitch passed. If you want that the return value will be relevant,
     * should first call setLoginStatus method
     * 
     * @return the string representation of the remote target login status per
     *         the vswitch passed.
     */
    public RemoteTargetLoginStatusConstant getLoginStatus(String vswitchName) {

        // A named vswitch with no reported status gives null, not CONFIGURED.
        if (vswitchName != null) {
            return myVswitchNameToLoginStatusMap.get(vswitchName);
        } else {

            // With a null name, the status is rolled up over all vswitches. CONNECTED on any one
            // wins, then LOGOUT on all, then LOGIN_FAIL on all, otherwise CONFIGURED. An empty map
            // skips CONNECTED and then matches "LOGOUT on all", so the result is LOGOUT.
            RemoteTargetLoginStatusConstant status = RemoteTargetLoginStatusConstant.CONFIGURED;

            if (this.isConnectedToVSwitch()) {
                status = RemoteTargetLoginStatusConstant.CONNECTED;

            } else {
                if (this.isLoggedOutFromAllVSwitches()) {
                    status = RemoteTargetLoginStatusConstant.LOGOUT;

                } else {

                    if (this.isLoginFaliedAllVSwitches()) {
                        status = RemoteTargetLoginStatusConstant.LOGIN_FAIL;
                    }
                }
            }

            return status;
        }
    }

    /**
     * Returns <code>true</code> if the remote target is connected to at least
     * one vsiwtch <code>false</code> otherwise
     * 
     * @return <code>true</code> if the remote target is connected to at least
     *         one vsiwtch <code>false</code> otherwise
     */
    private boolean isConnectedToVSwitch() {

        RemoteTargetLoginStatusConstant statusVal = null;
        Iterator keys = myVswitchNameToLoginStatusMap.keySet().iterator();

        while (keys.hasNext()) {
            statusVal = myVswitchNameToLoginStatusMap
                    .get(keys.next());
            if (statusVal.equals(RemoteTargetLoginStatusConstant.CONNECTED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the remote target is logged out from all of the
     * current connected vswitches, <code>false</code> otherwise
     * 
     * @return <code>true</code> if the remote target is logged out from all of the
     * current connected vswitches, <code>false</code> otherwise
     */
    private boolean isLoggedOutFromAllVSwitches() {
        return isInLoginStatusInAllVSwitches(RemoteTargetLoginStatusConstant.LOGOUT);
    }

    /**
     * Returns <code>true</code> if the remote target failed the login in all of the
     * current connected vswitches, <code>false</code> otherwise
     * 
     * @return <code>true</code> if the remote target failed the login in all of the
     * current connected vswitches, <code>false</code> otherwise
     */
    private boolean isLoginFaliedAllVSwitches() {
        return isInLoginStatusInAllVSwitches(RemoteTargetLoginStatusConstant.LOGIN_FAIL);
    }

    /**
     * Returns <code>true</code> if the remote target is in the input loginStatus on
     * all of the current connected vswitches, <code>false</code> otherwise
     * 
     * @param loginStatus
     *            the login status we want to check
     * @return <code>true</code> if the remote target is in the input loginStatus 
     * on all of the current connected vswitches, <code>false</code> otherwise
     */
    private boolean isInLoginStatusInAllVSwitches(RemoteTargetLoginStatusConstant loginStatus) {
        
        // An empty map gives a counter of 0 and a size of 0, so this returns true for any status.
        // An entry whose value is null makes equals throw a NullPointerException.
        int numOfConnectedInitiators = this.myVswitchNameToLoginStatusMap.size();
        int counter = 0;
        
        RemoteTargetLoginStatusConstant statusVal = null;
        Iterator keys = myVswitchNameToLoginStatusMap.keySet().iterator();

        while (keys.hasNext()) {
            statusVal = myVswitchNameToLoginStatusMap
                    .get(keys.next());
            if (statusVal.equals(loginStatus)) {
                counter++;
            }            
        }
        return (counter == numOfConnectedInitiators);
    }

    /**
     * Returns the login status of this remote target per the vswitch passed
     * 
     * @param vswitchNode the v Switch node
     * 
     * @return the login status
     */
    public RemoteTargetLoginStatusConstant getLoginStatus(VSwitchNode vswitchNode) {
        // Statuses are keyed by vswitch name, so two vswitch nodes with the same name share one
        // entry. The result is null when that vswitch reported nothing.
        return myVswitchNameToLoginStatusMap
                .get(vswitchNode.getName());
    }
    
    /**
     * Returns <code>true</code> if at least part of the cluster this remote target
     * is connected to, is logged in to this remote target, <code>false</code> otherwise
     * 
     * @return <code>true</code> if at least part of the cluster this remote target
     * is connected to, is logged in to this remote target, <code>false</code> otherwise
     */
    public boolean isLoggedIn() {    	
    	return isInLoginStatus(RemoteTargetLoginStatusConstant.CONNECTED);
    }
    
    /**
     * Returns <code>true</code> if the remote target is not connected to 
     * any of the first two vswitches in the cluster, <code>false</code> otherwise.
     * <br>A vswitch that reports a status counts as not connected when the status
     * is configured, logged out or login failed.
     * 
     * @return <code>true</code> if the remote target is not connected to 
     * any of the vswitches in the cluster, <code>false</code> otherwise
     */
    public boolean isDisconnected() {
    	    	
        // With no vswitches in the cluster this returns true. With exactly one, that vswitch's
        // status alone decides, and true is returned when it reports none. Only the first
        // two vswitches in the cluster list are ever looked at.
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(this);
        List<VSwitchNode> vswitches = clusterNode.getClusterVSwitches();
    	
    	
    	boolean isConfiguredOnVSwitch1 = false;
    	boolean isLogoutOnVSwitch1 = false;
    	boolean isLoginFailedOnVSwitch1 = false;
    	boolean isConfiguredOnVSwitch2 = false;
    	boolean isLogoutOnVSwitch2 = false;
    	boolean isLoginFailedOnVSwitch2 = false;
    	
    	
    	if (vswitches.size() > 0) {
    		
    		RemoteTargetLoginStatusConstant statusByVswitch1 = this.getLoginStatus(vswitches.get(0));
    		if (statusByVswitch1 != null) {
                isConfiguredOnVSwitch1 = statusByVswitch1.equals(RemoteTargetLoginStatusConstant.CONFIGURED);
                isLogoutOnVSwitch1 = statusByVswitch1.equals(RemoteTargetLoginStatusConstant.LOGOUT);
                isLoginFailedOnVSwitch1 = statusByVswitch1.equals(RemoteTargetLoginStatusConstant.LOGIN_FAIL);
    		}
    		
    		if (vswitches.size() == 1 && statusByVswitch1 != null) {
    			return isConfiguredOnVSwitch1 || isLogoutOnVSwitch1 || isLoginFailedOnVSwitch1;
    		}
    		if (vswitches.size() > 1) {
    			
    			RemoteTargetLoginStatusConstant statusByVswitch2 = this.getLoginStatus(vswitches.get(1));
        		if (statusByVswitch2 != null) {
                    isConfiguredOnVSwitch2 = statusByVswitch2.equals(RemoteTargetLoginStatusConstant.CONFIGURED);
                    isLogoutOnVSwitch2 = statusByVswitch2.equals(RemoteTargetLoginStatusConstant.LOGOUT);
                    isLoginFailedOnVSwitch2 = statusByVswitch2.equals(RemoteTargetLoginStatusConstant.LOGIN_FAIL);
        		}
        		
        		if (statusByVswitch1 != null && statusByVswitch2 != null) {
                    // Each status here is CONFIGURED, LOGOUT or LOGIN_FAIL, so the nine pairs
                    // amount to "neither vswitch is CONNECTED or in any other status". For
                    // example, CONNECTED on vswitch 1 and LOGOUT on vswitch 2 gives false.
                    return (
                                               
                            (isConfiguredOnVSwitch1 && isConfiguredOnVSwitch2) ||
                            (isConfiguredOnVSwitch1 && isLogoutOnVSwitch2) ||
                            (isConfiguredOnVSwitch1 && isLoginFailedOnVSwitch2) ||
                            (isLogoutOnVSwitch1 && isConfiguredOnVSwitch2) ||
                            (isLogoutOnVSwitch1 && isLogoutOnVSwitch2) ||
                            (isLogoutOnVSwitch1 && isLoginFailedOnVSwitch2) ||
                            (isLoginFailedOnVSwitch1 && isConfiguredOnVSwitch2) ||
                            (isLoginFailedOnVSwitch1 && isLogoutOnVSwitch2) ||
                            (isLoginFailedOnVSwitch1 && isLoginFailedOnVSwitch2) 
                            );
        		} else {
        			// Only one of the two vswitches reported a status, so that vswitch alone
        			// decides. If neither reported one, control falls through to the final true.
        			if (statusByVswitch1 != null) {
        				return (
                                
                                isConfiguredOnVSwitch1 ||
                                isLogoutOnVSwitch1 ||
                                isLoginFailedOnVSwitch1 
                                );
        			} else if (statusByVswitch2 != null) {
        				return (                        
                                isConfiguredOnVSwitch2 ||
                                isLogoutOnVSwitch2 ||
                                isLoginFailedOnVSwitch2
                                
                                );
        			}
        		}
    		}
    	} 

        return true;
    }

    /**
     * Returns <code>true</code> if all of the vswitches in the cluster
     * of this remote target are in the login status given
     * 
     * @param loginStatus the login status to check
     * 
     * @return <code>true</code> if all of the vswitches in the cluster
     * of this remote target are in the login status given, <code>false</code>
     * otherwise
     * 
     */    
    private boolean isInLoginStatus(RemoteTargetLoginStatusConstant loginStatus) {
    	
    	// Vswitches that report no status are skipped, not counted as failing. If none of them
    	// reports, this returns true, so isLoggedIn is true for a target with no reported
    	// statuses.
    	ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(this);
        List<VSwitchNode> vswitches = clusterNode.getClusterVSwitches();

        RemoteTargetLoginStatusConstant statusByVswitch = null;
        
        for (int index=0; index < vswitches.size(); index++) {
            statusByVswitch = this.getLoginStatus(vswitches.get(index));
            if (statusByVswitch == null) {
                continue;
            }
            if (!statusByVswitch.equals(loginStatus)) {
                return false;
            }
        }
        
    	return true;

    }
    
    /**
     * Sets the remote target failure type per the vswitch pased
     * 
     * @param failureType
     *            the remote target failure type per vswitch name
     */
    public void setFailureType(HashMap failureType) {
        // The map is cleared first, so failure types from an earlier call do not survive. Keys
        // must be String and values RemoteTargetFailureTypeConstant, or the casts throw
        // ClassCastException.
        myVswitchNameToFailureTypeMap.clear();
        Iterator keys = failureType.keySet().iterator();
        String vswitchName = null;
        RemoteTargetFailureTypeConstant typeVal = null;
        while (keys.hasNext()) {
            vswitchName = (String) keys.next();
            typeVal = (RemoteTargetFailureTypeConstant) failureType
                    .get(vswitchName);
            myVswitchNameToFailureTypeMap.put(vswitchName, typeVal);
        }
    }

    /**
     * Returns the failure type of this remote target per the vswitch passed
     * 
     * @return the failure type
     */
    public RemoteTargetFailureTypeConstant getFailureType(VSwitchNode vswitchNode) {
        return myVswitchNameToFailureTypeMap
                .get(vswitchNode.getName());
    }    
    
    /**
     * Sets the remote target number of portals; the value is ignored since
     * the number is computed from the portal list
     * 
     * @param numOfPortals
     *            the remote target number of portals
     */
    public void setNumberOfPortals(BigInteger numOfPortals) {
    }

    /**
     * Returns the remote target number of portals - List size
     * 
     * @param vswitchName the v Switch name
     * 
     * @return the remote target number of portals
     */
    public BigInteger getNumberOfPortals(String vswitchName) {
        // A null vswitchName counts every portal. Otherwise only portals connected to that vswitch
        // are counted. For example, 3 matching portals become "3" and then BigInteger 3.
        int numOfPortals = 0;
        if (vswitchName != null) {
            for (int index = 0; index < m_portals.size(); index++) {
                SrISCSIRemoteTargetPortalNode portalNode = 
                    m_portals.get(index);
                if (portalNode.isConnectedToVSwitch(vswitchName)) {
                    numOfPortals++;
                } 
            }
        } else { // All vswitches
            numOfPortals = m_portals.size();
        }
        String valInStr = String.valueOf(numOfPortals);
        
        return new BigInteger(valInStr, 10);
    }

    /**
     * Returns <code>true</code> if the remote target whether has portals
     * 
     * @return <code>true</code> if the remote target whether has portals,
     *         <code>false</code> otherwise
     */
    public boolean hasPortals() {
        return (m_portals.size() > 0);
    }

    /**
     * Returns <code>true</code> if the initiator is connected to this remote
     * target
     * 
     * @param initiatorName
     *            the initiator name to check whether is connected
     * 
     * @return <code>true</code> if the initiator is connected to this remote
     *         target
     */
    public boolean isConnectedToInitiator(String initiatorName) {

        SrInitiatorNode initiatorNode = null;
        for (int index = 0; index < m_connectedInitiators.size(); index++) {
            initiatorNode = m_connectedInitiators.get(index);
            // Matching is by name, not by node identity. A null initiatorName never matches.
            if (initiatorNode.getName().equals(initiatorName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the remote target current connected initiators as stubs
     * 
     * @param initiators
     *            the remote target current connected initiators in an Object[]
     */
    public void setConnectedInititors(Object[] initiators) {
        // Every element must be an ISCSIInitiator, or the cast throws ClassCastException before
        // anything is replaced.
        ArrayList initiatorsArr = new ArrayList(initiators.length);
        for (int index = 0; index < initiators.length; index++) {
            ISCSIInitiator initiator = (ISCSIInitiator) initiators[index];
            initiatorsArr.add(initiator);
        }
        this.setConnectedInititors(initiatorsArr);
    }

    /**
     * Sets the remote target current connected initiators from stubs
     * 
     * @param initiators
     *            the remote target current connected initiators in an
     *            ArrayList[]
     */
    public void setConnectedInititors(ArrayList initiators) {
        // Stubs that SystemRootNode cannot resolve to a node are dropped, so the list can end up
        // shorter than the input. Unlike addConnectedInititor, duplicates are not filtered here.
        m_connectedInitiators.clear();
        for (int index = 0; index < initiators.size(); index++) {
            ISCSIInitiator initiator = (ISCSIInitiator) initiators.get(index);
            SrInitiatorNode initiatorNode = (SrInitiatorNode) SystemRootNode
                    .getInstance().getRefByStub(initiator);
            if (initiatorNode != null) {
                m_connectedInitiators.add(initiatorNode);
            }
        }
    }

    /**
     * Returns the initiators who are currently connected to this remote target
     * 
     * @return an array of SrInitiatorNodes of initiators who are currently
     *         connected to this remote target
     */
    public SrInitiatorNode[] getConnectedInititors() {
        // This returns a new array holding the current nodes, so the caller cannot change the list
        // through it.
        SrInitiatorNode[] array = new SrInitiatorNode[m_connectedInitiators
                .size()];
        return m_connectedInitiators.toArray(array);
    }

    /**
     * Add a connected initiator who's currently connected to this remote target
     * 
     * @param initiator
     *            is the stub of the inititor to connect
     */
    public void addConnectedInititor(ISCSIInitiator initiator) {
        SrInitiatorNode initiatorNode = (SrInitiatorNode) SystemRootNode
                .getInstance().getRefByStub(initiator);
        // Unresolved stubs are ignored, and an initiator already in the list is not added again.
        if (initiatorNode != null && !m_connectedInitiators.contains(initiatorNode)) {
            m_connectedInitiators.add(initiatorNode);
        }
    }

    /**
     * Removes a connected initiator who's currently disconnected from this
     * remote target
     * 
     * @param initiator
     *            is the stub of the inititor to remove from the connected list
     */
    public void removeConnectedInititor(ISCSIInitiator initiator) {
        SrInitiatorNode initiatorNode = (SrInitiatorNode) SystemRootNode
                .getInstance().getRefByStub(initiator);
        // An unresolved stub yields null, which is not in the list, so nothing is removed.
        if (m_connectedInitiators.contains(initiatorNode)) {
            m_connectedInitiators.remove(initiatorNode);
        }
    }

    /**
     * Sets the remote target current portal list as stubs
     * 
     * @param portals
     *            the remote target current portal list in an List[]
     */
    public void setPortals(List<SrISCSIRemoteTargetPortalNode> portals) {
        // The elements are copied into the existing list, so later changes to the caller's list do
        // not reach this node. Duplicates are not filtered, unlike in addPortal.
        m_portals.clear();
        m_portals.addAll(portals);
    }

    /**
     * Returns all of the remote target portals filtering the vswitch passed If
     * the vswitchName is null - returns all of the remote target portals
     * regardless of the vswitch they are connected to.
     * 
     * @param vswitchName the v Switch name
     * 
     * @return all of the remote target portals filtering the vswitch passed
     */
    public SrISCSIRemoteTargetPortalNode[] getPortals(String vswitchName) {
        // Both branches return a new array, so changing it does not change the portal list.
        if (vswitchName == null) {
            SrISCSIRemoteTargetPortalNode[] array = new SrISCSIRemoteTargetPortalNode[m_portals
                    .size()];
            return m_portals.toArray(array);

        } else {
            ArrayList portalsConnectedToVSwitch = 
                new ArrayList(m_portals.size());
            for (int index = 0; index < m_portals.size(); index++) {
                SrISCSIRemoteTargetPortalNode portal = 
                    m_portals.get(index);
                if (portal.isConnectedToVSwitch(vswitchName)) {
                    portalsConnectedToVSwitch.add(portal);
                }
            }
            SrISCSIRemoteTargetPortalNode[] array = 
                new SrISCSIRemoteTargetPortalNode[portalsConnectedToVSwitch
                .size()];
            return (SrISCSIRemoteTargetPortalNode[]) portalsConnectedToVSwitch
                    .toArray(array);
        }
    }

    /**
     * Add a portal node to the list of remote target portals
     * 
     * @param portalNode
     *            is the node of the portal to add
     */
    public void addPortal(SrISCSIRemoteTargetPortalNode portalNode) {
        // Adding the same portal twice leaves a single entry.
        if (!m_portals.contains(portalNode)) {
            m_portals.add(portalNode);
        }
    }

    /**
     * Removes a portal from the list of remote target portals
     * 
     * @param portalNode
     *            is the node of the portal to remove
     */
    public void removePortal(SrISCSIRemoteTargetPortalNode portalNode) {
        if (m_portals.contains(portalNode)) {
            m_portals.remove(portalNode);
        }
    }

    /**
     * Returns a description of the problem on deletion if unsuccessful, null
     * otherwise
     * 
     * @return a description of the problem on deletion if unsuccessful, null
     *         otherwise
     */
    public String getProblemOnDeletion() {

        String name = getName();

        // The connection check runs before the configuration check, so a connected target gets the
        // "connected" message even when it is also not configured. Only the first problem found is
        // returned.
        if (!this.isDisconnected()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
            		SrDataValidationResourceBundleKeys.ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_CONNECTED,
                    new String[] { name });
        }

        // This unboxes m_isConfigured, so it throws a NullPointerException if setIsConfigured was
        // never called with a value.
        if (!this.isConfigured()) {
            return ClientLoader.DATA_VALIDATION_BUNDLE.getString(
                    SrDataValidationResourceBundleKeys.ISCSI_REMOTE_TARGET_POPUP_CANNOT_DELETE_TARGET_NOT_CONFIGURED,
                    new String[] { name });
        }

        return super.getProblemOnDeletion();
    }
}
