/*
 * Carries a direct access device notification: the remote stub goes to ElementEvent, and this
 * class adds an optional storage node and an alias that can be replaced after construction.
 */
package com.talbenor.nms.client.event;

import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.server.RemoteObject;

public class DirectAccessDeviceEvent extends ElementEvent {

    private String alias;

    private StorageDeviceNode node;

    /**
     * Leaves node and alias null, so getStorageNode and getAlias return null unless setAlias is
     * called.
     */
    public DirectAccessDeviceEvent(Object src, RemoteObject stub) {
        super(src, stub);
    }

    public DirectAccessDeviceEvent(Object src, StorageDeviceNode node, RemoteObject stub, String alias) {
        super(src, stub);
        this.alias = alias;
        this.node = node;
    }

    public StorageDeviceNode getStorageNode() {
        return node;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
