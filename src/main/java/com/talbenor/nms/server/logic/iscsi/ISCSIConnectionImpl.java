/*
 * Implements an iSCSI connection as a vswitch table row. The constructor validates and loads its
 * values against the static parameter map. Most getters read a parameter through the parent
 * vswitch. The owning session is found by looking up the session-id parameter in the cluster's key
 * reference map, and the result is cached in a field. The four endpoint getters use that session's
 * direction to decide whether the local or the remote end is the initiator or the target, so they
 * return null when no session can be resolved.
 */
package com.talbenor.nms.server.logic.iscsi;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.TableRowImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ConnectionStateConstant;
import com.talbenor.nms.server.util.types.constants.SessionDirectionConstant;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ISCSIConnectionImpl extends TableRowImpl implements ISCSIConnection {
    /**
     * Cached owning session. changeParameterList refreshes it, the endpoint getters fill it lazily
     * when it is null, setSessionParent overwrites it, and clear empties it.
     */
    private ISCSISessionImpl mySessionParent;

    public ISCSIConnectionImpl(ClusterImpl cluster, ClassID classId,
                               ConfigElementData aCED) throws RemoteException,
            IllegalValueException,
            InvalidElementException {

        // The superclass must be built before validateAndInit, which checks the supplied element
        // against the static map of accepted parameter codes.
        super(cluster, classId, aCED);

        validateAndInit(aCED, ISCSIConnectionImpl.theParameterCodeFlagsMap);
    }

    /**
     * Change this LogicObjectImpl's parameters (properties) according to
     * aCED.
     *
     * @throws IllegalValueException     in case that one of the values is illegal
     * @throws InvalidElementException   in case that aCED represents a different instance than this
     * @return HashMap	the changed values
     */
    /* (non-Javadoc)
     * @see com.talbenor.nms.server.logic.LogicObject#changeParameterList(com.talbenor.nms.server.mgr.ConfigElementData)
     */
    public HashMap changeParameterList(ConfigElementData aCED) throws RemoteException,
            IllegalValueException,
            InvalidElementException
    {
        HashMap changedValues = super.changeParameterList(aCED);
        // The session is re-resolved only after the superclass has applied the new values, so a
        // changed session id is picked up here rather than leaving a stale cached parent.
        this.mySessionParent = getConnectionSessionParent();
        return changedValues;
    }

    public void clear() throws RemoteException {
        // The session reference is dropped before the superclass clears the row's own state.
        setSessionParent(null);
        super.clear();
    }

    public ISCSISessionImpl getConnectionSessionParent() {

        // The session id is stored as a CommKeyClassId parameter. It is the key used in the
        // cluster-wide reference map.
        CommKeyClassId sessionCommKeyClassId =
            (CommKeyClassId)this.getSrValueOf(ParameterCode.ISCSI_SESSION_ID);

        // Callers in this class treat a null result as meaning the session cannot be resolved.
        return (ISCSISessionImpl) (this.cluster.getCommKeyRefMap().getRefByCommKeyClassID(sessionCommKeyClassId));
    }

    /**
     * @see ISCSIConnection#getSessionParent()
     */
    public ISCSISessionImpl getSessionParent() {
        // Returns the cached field without resolving it, unlike the endpoint getters. It stays
        // null until changeParameterList, an endpoint getter or setSessionParent has filled it.
        return this.mySessionParent;
    }

    public void setSessionParent(ISCSISessionImpl session) {
        this.mySessionParent = session;
    }

    public Integer getCid() {
        return (Integer)this.getValueOf(this.getParentVSwitch(),
                ParameterCode.ISCSI_CONNECTION_CID);
    }

	public ConnectionStateConstant getState() {
		// Uses getSrValueOf rather than getValueOf, the same accessor used for the session id,
		// because the value is a typed constant.
		return (ConnectionStateConstant)this.getSrValueOf(
				this.getParentVSwitch(), ParameterCode.ISCSI_CONNECTION_STATE);
	}

	public String getInitiatorIP() {
		// For an inbound session the initiator is the remote end, otherwise the local end
		if (this.mySessionParent == null) {
			// The lookup happens lazily, so the getter still works when the cache was never filled
			// or was emptied by clear.
			this.mySessionParent = this.getConnectionSessionParent();
		}
		if (this.mySessionParent != null) {
			SessionDirectionConstant sessionDirection = this.mySessionParent.getDirection();
			// Only IN_BOUND selects the remote address. Any other direction, including a null
			// direction (IN_BOUND.equals(null) is false), selects the local address.
			ParameterCode code = (SessionDirectionConstant.IN_BOUND.equals(sessionDirection)) ? 
					ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS : ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS;
			// The address is returned as a display string rather than a raw value. getTargetIP
			// does the same.
			return this.getDisplayStringOf(this.getParentVSwitch(), code);	
		}
		
		// There is no owning session, so the direction is unknown and no address can be chosen.
		return null;		
	}

	public BigInteger getInitiatorPort() {
		// For an inbound session the initiator is the remote end, otherwise the local end
		if (this.mySessionParent == null) {
			this.mySessionParent = this.getConnectionSessionParent();
		}
		if (this.mySessionParent == null) {
			return null;
		}
		SessionDirectionConstant sessionDirection = this.mySessionParent.getDirection();
		// This mirrors getInitiatorIP: an inbound session gives the remote port, and every other
		// direction gives the local port.
		ParameterCode code = (SessionDirectionConstant.IN_BOUND.equals(sessionDirection)) ? 
				ParameterCode.ISCSI_CONNECTION_REMOTE_PORT : ParameterCode.ISCSI_CONNECTION_LOCAL_PORT;
		// Ports are read as raw values and cast to BigInteger, unlike the addresses, which come
		// back as display strings.
		return (BigInteger) this.getValueOf(this.getParentVSwitch(), code);	
	}
	
	public String getTargetIP() {
		// For an inbound session the target is the local end, otherwise the remote end
		if (this.mySessionParent == null) {
			this.mySessionParent = this.getConnectionSessionParent();
		}
		if (this.mySessionParent == null) {
			return null;
		}
		SessionDirectionConstant sessionDirection = this.mySessionParent.getDirection();
		// This is the opposite choice from getInitiatorIP. For example, an inbound session maps
		// the target to the local address, while an outbound session maps it to the remote one.
		ParameterCode code = (SessionDirectionConstant.IN_BOUND.equals(sessionDirection)) ? 
				ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS : ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS;
		return this.getDisplayStringOf(this.getParentVSwitch(), code);
	}	
	
	public BigInteger getTargetPort() {
		// For an inbound session the target is the local end, otherwise the remote end
		if (this.mySessionParent == null) {
			this.mySessionParent = this.getConnectionSessionParent();
		}
		if (this.mySessionParent == null) {
			return null;
		}
		SessionDirectionConstant sessionDirection = this.mySessionParent.getDirection();
		// This is the opposite choice from getInitiatorPort: an inbound session gives the local
		// port, and any other direction gives the remote port.
		ParameterCode code = (SessionDirectionConstant.IN_BOUND.equals(sessionDirection)) ? 
				ParameterCode.ISCSI_CONNECTION_LOCAL_PORT : ParameterCode.ISCSI_CONNECTION_REMOTE_PORT;
		return (BigInteger) this.getValueOf(this.getParentVSwitch(), code);
	}		

	/**
	 * This getter and the three that follow are plain reads through the parent vswitch, cast to
	 * Integer.
	 */
	public Integer getMaxReceivedPDULength() throws RemoteException {
		return (Integer) this.getValueOf(this.getParentVSwitch(),
				ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH);
	}

	public Integer getMaxTransmittedPDULength() throws RemoteException {
		return (Integer) this.getValueOf(this.getParentVSwitch(),
				ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH);
	}

	public Integer getHeaderIntegrity() throws RemoteException {
		return (Integer) this.getValueOf(this.getParentVSwitch(),
				ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY);
	}

	public Integer getDataIntegrity() throws RemoteException {
		return (Integer) this.getValueOf(this.getParentVSwitch(),
				ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY);
	}

    /** 
     * @see com.talbenor.nms.server.logic.LogicObjectImpl#canBeDeleted()
     */
    protected String canBeDeleted() {
        // nothing prevents deletion
        return null;
    }

    /* (non-Javadoc)
     * @see com.talbenor.nms.server.logic.LogicObjectImpl#isValid(java.util.HashMap)
     */
    protected String isValid(HashMap parameterList) {
        // Returns null, so this class adds no check of its own on the parameter list.
        return null;
    }

    /** 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "TODO";
    }

    /**
     * Lists every parameter code a connection row accepts, each with the same Flags(true, false).
     * The constructor passes it to validateAndInit.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    static {

        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap
            = new HashMap<ParameterCode, ParameterCode.Flags>();

        // The session id is required here so that getConnectionSessionParent has a key to look up.
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_SESSION_ID,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_CID,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_STATE,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_LOCAL_ADDRESS,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_LOCAL_PORT,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_REMOTE_ADDRESS,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_REMOTE_PORT,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_MAX_RECEIVED_PDU_LENGTH,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_MAX_TRANSMIT_PDU_LENGTH,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_HEADER_INTEGRITY,
                new ParameterCode.Flags(true, false));

        parameterCodeFlagsMap.put(ParameterCode.ISCSI_CONNECTION_DATA_INTEGRITY,
                new ParameterCode.Flags(true, false));

        // The map is wrapped as unmodifiable because one copy is shared by every instance after
        // class initialisation.
        ISCSIConnectionImpl.theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }
}
