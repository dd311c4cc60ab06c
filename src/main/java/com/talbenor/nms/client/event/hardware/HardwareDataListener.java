/*
 * Declares the one callback that receives a HardwareDataEvent when hardware data changes.
 */
package com.talbenor.nms.client.event.hardware;

import java.util.EventListener;

public interface HardwareDataListener extends EventListener
{
    public void hardwareDataChanged(HardwareDataEvent hardwareDataEvent);
}
