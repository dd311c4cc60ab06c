/*
 * Callbacks that receive a TCP connection table event when a table row is created, removed or
 * changed.
 */
package com.talbenor.nms.client.event.vswitch.statistics.tcp;

import java.util.EventListener;

public interface TCPConnectionTableListener extends EventListener {

    void newTableRowCreated(TCPConnectionTableEvent e);

    void tableRowRemoved(TCPConnectionTableEvent e);

    void tableRowChanged(TCPConnectionTableEvent e);
}
