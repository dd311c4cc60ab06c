/*
 * Event that holds only its source object, with no row record or switch attached.
 */
package com.talbenor.nms.client.event.vswitch.statistics.udp;

import java.util.EventObject;

public class UDPListenerTableEvent extends EventObject {

    public UDPListenerTableEvent(Object source) {
        super(source);
    }
}
