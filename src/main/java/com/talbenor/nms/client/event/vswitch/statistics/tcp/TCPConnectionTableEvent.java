/*
 * Event for one TCP connection record of a virtual switch, handing the source, record and parent
 * switch stub unchanged to the table-row event base.
 */
package com.talbenor.nms.client.event.vswitch.statistics.tcp;

import com.talbenor.nms.client.event.TableRowEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

public class TCPConnectionTableEvent extends TableRowEvent {

    public TCPConnectionTableEvent(Object source, RemoteObject vSwitchTCPConnectionRecord, VSwitch parentStub) {
        super(source, vSwitchTCPConnectionRecord, parentStub);
    }
}
