/*
 * Remote view of an initiator as a target sees it: name, alias, sessions, target and parent
 * vSwitch, all read over RMI.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.rmi.RemoteException;

public interface ISCSIRemoteInitiator extends LogicObject {

    public String getInitiatorName() throws RemoteException;

    /**
     * ISCSIRemoteInitiatorImpl takes this from the first session; null with none.
     */
    public String getInitiatorAlias() throws RemoteException;

    public ISCSISession[] getInitiatorSessions() throws RemoteException;
    
    public ISCSITarget getTarget() throws RemoteException;
    
	public VSwitch getInitiatorVswitchParent() throws RemoteException;
}
