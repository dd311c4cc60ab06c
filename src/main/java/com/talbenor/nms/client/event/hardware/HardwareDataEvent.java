/*
 * Carries one HardwareData object from an event source to HardwareDataListener callbacks. Only the
 * source is passed up to ElementEvent, and the data stays in a private field with a getter.
 */
package com.talbenor.nms.client.event.hardware;

import com.talbenor.nms.client.data.hardware.HardwareData;
import com.talbenor.nms.client.event.ElementEvent;

public class HardwareDataEvent extends ElementEvent
{
    public HardwareDataEvent(Object source, HardwareData hardwareData)
    {
        super(source);
        m_hardwareData = hardwareData;
    }

    public HardwareData getHardwareData()
    {
        return m_hardwareData;
    }

    private HardwareData m_hardwareData;

}
