package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.iscsi.ISCSISessionImpl;
import com.talbenor.nms.server.logic.target.ISCSITargetImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Table row for an initiator that reaches a local target. Its alias comes from its sessions rather
 * than from stored parameters.
 */
public class ISCSIRemoteInitiatorImpl extends TableRowImpl implements ISCSIRemoteInitiator {

    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

    static {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        // Shared and read-only, so every row validates against the same name and target id
        // parameters.
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_INITIATOR_NAME, new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.SCSI_TARGET_ID, new ParameterCode.Flags(true, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    private ArrayList m_initiatorAllSessions = new ArrayList();

    public ISCSIRemoteInitiatorImpl(ClusterImpl cluster, ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException {
        super(cluster, ClassID.ISCSI_REMOTE_INITIATOR, aCED);
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    /**
     *  This command overrides the TableRowImpl.changeParameterList method
     *  for only setting the toSrtingValue to be the Initiator Alias value
     * 
     * @param aCED
     *                   the ConfigElementData instance which contains all info required for the
     *                   requested action
     *  @exception RemoteException
     *                       communication error
     * @return 	the changed values. 
     * @throws IllegalValueException 
     */
    @Override
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException, IllegalValueException, InvalidElementException {
    	
        HashMap changedValues = super.changeParameterList(aCED);
        
        // Refreshed after every change so the displayed value follows the current first session.
        // It is null when the initiator has no sessions.
        toStringValue = getInitiatorAlias();
        
        return changedValues;
    }

    /**
     *  This command overrides the TableRowImpl.clear method
     *  for only clearing the relavant Initiator parameters
     *  @exception RemoteException
     *                       communication error	
     */
    @Override
    public void clear() throws RemoteException {

        // Sessions are dropped before the base row is cleared.
        m_initiatorAllSessions.clear();
        super.clear();
    }

    /**
     * Returns the parent vSwitch.
     * 
     * @return the parent vSwitch.
     */
    @Override
	public VSwitch getInitiatorVswitchParent() throws RemoteException {

        return getParentVSwitch();
    }

    /**
     * Return information for client.
     * 
     * @return the element information
     * @throws RemoteException
     */
    @Override
    public HashMap getClientParameterList() throws RemoteException {
        HashMap paramList = super.getClientParameterList();
       
        paramList.put(ClientParameterCode.ISCSI_REMOTE_INITIATOR_SESSIONS, getInitiatorSessions());

        return paramList;
    }
    
    /**
     * Returns the sessions associated with this iSCSI initiator
     * 
     * @return the sessions associated with this iSCSI initiator.
     * @throws RemoteException
     */
    @Override
    public ISCSISession[] getInitiatorSessions() throws RemoteException {

        // Returns a new array, so callers cannot change the session list through it.
        ISCSISession[] sessions = new ISCSISession[m_initiatorAllSessions.size()];
        sessions = (ISCSISession[]) m_initiatorAllSessions.toArray(sessions);
       
        return sessions;
    }

    /**
     * Adds an iSCSI session to this initiator.
     * 
     * @param iscsiSessionImpl
     *            the specific session instance
     */
    public void addInitiatorSession(ISCSISessionImpl iscsiSessionImpl) {
        m_initiatorAllSessions.add(iscsiSessionImpl);
    }

    /**
     * Removes an iSCSI session from this initiator.
     * 
     * @param iscsiSessionImpl
     *            the specific session instance
     */
    public void removeInitiatorSession(ISCSISessionImpl iscsiSessionImpl) {

        m_initiatorAllSessions.remove(iscsiSessionImpl);
    }

    /**
     * Returns initiator alias, taken from the first session
     * 
     * @return the initiator alias, or null if there are no sessions.
     */
    @Override
    public String getInitiatorAlias() throws RemoteException {
        String initiatorAlias = null;

        // The alias always follows the earliest added session still present. Removing that session
        // switches the alias to the next one.
        if (m_initiatorAllSessions != null && m_initiatorAllSessions.size() > 0) {
            ISCSISession firstSession = (ISCSISession)m_initiatorAllSessions.get(0);
            initiatorAlias = firstSession.getInitiatorAlias();
        }

        return initiatorAlias;
    }

    /**
     * Returns the initiator name.
     * 
     * @return the initiator name.
     */
    @Override
    public String getInitiatorName() throws RemoteException {

        // The name is read in the context of the parent vSwitch.
        return (String) getValueOf(getParentVSwitch(), ParameterCode.ISCSI_REMOTE_INITIATOR_NAME);
    }

    @Override
	public ISCSITargetImpl getTarget() throws RemoteException {
    	// Without a SCSI target id the result is null. Otherwise the SCSI id is mapped to its
    	// iSCSI id before the lookup, and the referenced element must be an ISCSITargetImpl.
    	CommKeyClassId scsiTargetCommKeyClassId = (CommKeyClassId) getSrValueOf(ParameterCode.SCSI_TARGET_ID);
    	ISCSITargetImpl target = null;
		if(scsiTargetCommKeyClassId != null) {
			CommKeyClassId iscsiTargetCommKeyClassId = cluster.getISCSIId(scsiTargetCommKeyClassId);
			target =(ISCSITargetImpl) cluster.getCommKeyRefMap().getRefByCommKeyClassID(iscsiTargetCommKeyClassId);
    	}
		return target;
	}

    /**
     * Called by changeParameterList() in itself or inheriting classes. The
     * function tests validity of values that are about to be set for an element.
     * 
     * @param parameterList
     *            the parameters about to be set
     * 
     * @return null iff the values passed are OK to be set, a message otherwise.
     */
    @Override
    protected String isValid(HashMap parameterList) {
        // Every parameter list is accepted; no value is rejected here.
        return null;
    }

    /**
     * @return null if the element can be deleted, a message otherwise.
     */
    @Override
    protected String canBeDeleted() {
        // Deletion is never blocked.
        return null;
    }

}
