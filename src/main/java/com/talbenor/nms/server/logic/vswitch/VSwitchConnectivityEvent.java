/*
 * Carries a connectivity change for one switch to listeners: the event source, the affected
 * VSwitchImpl and a flag giving its connectivity status.
 */
package com.talbenor.nms.server.logic.vswitch;

import java.util.EventObject;

public class VSwitchConnectivityEvent extends EventObject
{
    private VSwitchImpl vSwitch;
    private boolean isConnect;

    public VSwitchConnectivityEvent(Object source, VSwitchImpl vSwitchSource, boolean connectionStatus)
    {
        super(source);
        vSwitch = vSwitchSource;
        isConnect = connectionStatus;
    }

    public VSwitchImpl getVSwitch()
    {
        return vSwitch;
    }

    public boolean getConnectivityStatus()
    {
        return isConnect;
    }
}
