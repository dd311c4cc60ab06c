/*
 * Callbacks for UDP listener table rows being created or removed, with no callback for a changed
 * row.
 */
package com.talbenor.nms.client.event.vswitch.statistics.udp;

import java.util.EventListener;

public interface UDPListenerTableListener extends EventListener {

    void newTableRowCreated(UDPListenerTableEvent e);

    void tableRowRemoved(UDPListenerTableEvent e);
}
