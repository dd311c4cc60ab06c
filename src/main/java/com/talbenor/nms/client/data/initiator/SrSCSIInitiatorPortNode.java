/*
 * Client-side node for one SCSI initiator port. It stores an ISID and an out-commands count set by
 * its caller, and reaches the owning initiator through the device stub held by SrSCSIPortNode.
 */
package com.talbenor.nms.client.data.initiator;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.scsi.SrSCSIPortNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.initiator.ISCSIInitiator;
import com.talbenor.nms.server.logic.initiator.SCSIInitiatorPort;
import com.talbenor.nms.server.logic.iscsi.ISCSIDevice;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class SrSCSIInitiatorPortNode extends SrSCSIPortNode<SCSIInitiatorPort> {

    private Integer m_isid;
    private BigInteger m_outCommands;

    public SrSCSIInitiatorPortNode(SCSIInitiatorPort stub, VSwitch vswitchStub, ISCSIInitiator initiatorStub) throws RemoteException {
        // The initiator stub is stored as the port's device stub, which getInitiatorStub and
        // getInitiatorAlias read back; the cast requires the initiator object to also be an
        // ISCSIDevice.
        super(stub, vswitchStub, (ISCSIDevice) initiatorStub);
    }

    public Object getInitiatorStub() {
        return getDeviceStub();
    }

    public String type() {
        return "SCSI Initiator Port: " + getName();
    }

    public void setISID(Integer isid) {
        m_isid = isid;
    }

    public Integer getISID() {
        return m_isid;
    }

    public void setOutCommands(BigInteger outCommands) {
        m_outCommands = outCommands;
    }

    public BigInteger getOutCommands() {
        return m_outCommands;
    }

    public String getInitiatorAlias() {
        // The owning initiator's node must be registered in SystemRootNode; otherwise the lookup
        // returns null and getAlias throws a NullPointerException.
        SrInitiatorNode initiatorNode = (SrInitiatorNode) SystemRootNode.getInstance().getRefByStub((RemoteObject) getDeviceStub());
        return initiatorNode.getAlias();
    }
}
