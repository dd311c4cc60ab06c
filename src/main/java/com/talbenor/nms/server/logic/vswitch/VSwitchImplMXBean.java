package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.jmx.nms.JmxParameterList;

/**
 * JMX management interface for the VSwitch implementation
 */
public interface VSwitchImplMXBean
{
    /**
     * Exposes the wrapped switch's parameter list to JMX clients.
     */
    public JmxParameterList getJmxParameterList();
}
