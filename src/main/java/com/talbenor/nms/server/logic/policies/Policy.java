package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.UnitsConstant;

import java.rmi.RemoteException;

/**
 * An RMI super interface for all policy types. <BR>
 * It acts as a skeleton interface to support returning a generic policy object.
 */
public interface Policy extends GeneralLogicObject {

    /**
     * Returns the policy trigger time.
     */
    abstract public Long getStartAt() throws RemoteException;

    /**
     * Returns the policy type.
     */
    abstract public PolicyTypeConstant getType() throws RemoteException;

    /**
     * Returns the internal raw "value" of the Policy object [e.g. in seconds, etc.], depending on the PolicyType.
     */
    abstract public Object getValue() throws RemoteException;

    /**
     * Returns the policy units [seconds, minutes.]
     */
    abstract public UnitsConstant getUnits() throws RemoteException;
}
