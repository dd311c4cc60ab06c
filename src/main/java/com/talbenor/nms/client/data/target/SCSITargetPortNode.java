/*
 * Client tree node for one SCSI target port, adding a settable in-command count to the port
 * statistics of its superclass and giving the device stub a target-specific accessor.
 */
package com.talbenor.nms.client.data.target;

import com.talbenor.nms.client.data.scsi.SrSCSIPortNode;
import com.talbenor.nms.server.logic.iscsi.ISCSIDevice;
import com.talbenor.nms.server.logic.target.SCSITargetPort;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class SCSITargetPortNode extends SrSCSIPortNode<SCSITargetPort> {

    /**
     * Stays null until setInCommands is called; SCSITargetsPortsManager sets it when it creates
     * the node.
     */
    private BigInteger m_inCommands;

	public SCSITargetPortNode(SCSITargetPort stub, VSwitch vswitchStub, ISCSIDevice targetStub)throws RemoteException{
		super(stub, vswitchStub, targetStub);
	}

	public Object getTargetStub() {
	    return getDeviceStub();
	}

    @Override
	public String type() {
		// The display type includes the port name, so it changes after setName.
		return "SCSI Target Port: " + this.getName();
	}

    public void setInCommands(BigInteger inCommands) {
        m_inCommands = inCommands;
    }

    public BigInteger getInCommands() {
        return m_inCommands;
    }

}
