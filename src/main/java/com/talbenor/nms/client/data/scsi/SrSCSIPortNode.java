/*
 * Table row for a SCSI port under a vswitch, holding the port's name, its read and written MB
 * counters, a map of changed values and the stub of the iSCSI device it belongs to. getDeviceNode
 * turns that stub into the device's tree node through the SystemRootNode registry.
 */
package com.talbenor.nms.client.data.scsi;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.iscsi.ISCSIDevice;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;

public class SrSCSIPortNode<T extends SCSIPort> extends TableRowNode<T> {
    private ISCSIDevice m_deviceStub;
    private HashMap m_values;
    private String m_name;
    private BigInteger m_readMBs;
    private BigInteger m_writtenMBs;

    public SrSCSIPortNode(T stub, VSwitch parentStub, ISCSIDevice deviceStub) throws RemoteException {
        super(stub, parentStub);
        // The device stub is only stored here; nothing is called on it.
        this.m_deviceStub = deviceStub;
    }

    public String type() {
        return "SCSI Port: " + this.m_name;
    }

    public ISCSIDevice getDeviceStub() {
        return this.m_deviceStub;
    }

    public String toString() {
        // Returns null until setName has been called.
        return this.m_name;
    }

    public void setChangedValues(HashMap values) {
        this.m_values = values;
    }

    public HashMap getChangedValues() {
        return this.m_values;
    }

    public SrDeviceNode getDeviceNode() {
        ISCSIDevice deviceStub = this.getDeviceStub();
        // The stub is cast to RemoteObject for the registry lookup, and the node found is cast to
        // SrDeviceNode.
        return (SrDeviceNode) SystemRootNode.getInstance().getRefByStub((RemoteObject) deviceStub);
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public String getName() {
        return this.m_name;
    }

    public void setReadMBs(BigInteger readMBs) {
        this.m_readMBs = readMBs;
    }

    public BigInteger getReadMBs() {
        return this.m_readMBs;
    }

    public void setWrittenMBs(BigInteger writtenMBs) {
        this.m_writtenMBs = writtenMBs;
    }

    public BigInteger getWrittenMBs() {
        return this.m_writtenMBs;
    }
}
