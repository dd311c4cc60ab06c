/*
 * Carries a sub direct access device notification: the stub goes to ElementEvent, the sub node is
 * fixed at construction, and every other field keeps its default (null, false or zero) until its
 * setter runs. The parent device is stored as a client node rather than a stub. It is converted
 * through SystemRootNode when set and through Manager when read.
 */
package com.talbenor.nms.client.event;

import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;

import java.math.BigInteger;
import java.util.Vector;

/**
 * This class holds the information for a sub scsi-entity event.
 */
public class SubDirectAccessDeviceEvent extends ElementEvent {
    /**
     * The alias of the sub scsi-entity.
     */
    private String alias;

    /**
     * Resolved from the stub passed to setParentStub; stays null until that call.
     */
    private DirectAccessDeviceNode parentDiskNode;

    private SubDirectAccessDeviceNode mySubdisk;

    private boolean isExposed;

    /**
     * Raw Vector, so element types are unchecked; setChildren stores the given reference without
     * copying it.
     */
    private Vector children;

    /**
     * Null until setSize; the other BigInteger fields likewise read back null when never set.
     */
    private BigInteger size;

    private String info;

    private BigInteger startAddress;

    private BigInteger endAddress;

    private String entityName;

    private BigInteger allocatedSpace;

    /**
     * Zero when never set, which a reader cannot tell apart from a set zero; lun behaves the same
     * way.
     */
    private int blockSize;

    private boolean isFree;

    private int lun;

    /**
     * The constructor.
     */
    public SubDirectAccessDeviceEvent(Object source, SubDirectAccessDeviceNode aSubdiskNode, RemoteObject stub) {
        super(source, stub);
        mySubdisk = aSubdiskNode;
    }

    /**
     * Sets the alias to the given value.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the alias.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Casts whatever node SystemRootNode maps to the stub; a node of another type throws
     * ClassCastException, while a null result is stored as null.
     */
    public void setParentStub(DirectAccessDevice parentStub) {
        parentDiskNode = (DirectAccessDeviceNode) SystemRootNode.getInstance().getRefByStub(parentStub);
    }


    public SubDirectAccessDeviceNode getSubdisk() {
        return mySubdisk;
    }

    /**
     * Maps the stored node back to a stub through Manager rather than returning the stub that was
     * passed in.
     */
    public DirectAccessDevice getParentStub() {
        return (DirectAccessDevice) Manager.getStubByRef(parentDiskNode);
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setExposed(boolean isExposed) {
        this.isExposed = isExposed;
    }

    public boolean isExposed() {
        return isExposed;
    }

    /**
     * The same Vector object is shared with the caller, so later changes to it show through
     * getChildren.
     */
    public void setChildren(Vector children) {
        this.children = children;
    }

    public Vector getChildren() {
        return children;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setLun(int lun) {
        this.lun = lun;
    }

    public int getLun() {
        return lun;
    }

    public void setSize(BigInteger size) {
        this.size = size;
    }

    public BigInteger getSize() {
        return size;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setStartAddress(BigInteger startAddress) {
        this.startAddress = startAddress;
    }

    public BigInteger getStartAddress() {
        return startAddress;
    }

    public void setEndAddress(BigInteger endAddress) {
        this.endAddress = endAddress;
    }

    public BigInteger getEndAddress() {
        return endAddress;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setAllocatedSpace(BigInteger allocatedSpace) {
        this.allocatedSpace = allocatedSpace;
    }

    public BigInteger getAllocatedSpace() {
        return allocatedSpace;
    }
}
