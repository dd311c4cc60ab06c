package com.talbenor.nms.server.logic.vswitch;

import java.util.EventListener;

/**
 * One callback covers every connectivity change. Read getConnectivityStatus() on the event to see
 * which.
 */
public interface VSwitchConnectivityListener extends EventListener
{
    /**
     * Called when the connectivity of a vswitch changes
     *
     * @param event contains the target vswitch information and a connectivity status flag.
     */
    public void vSwitchConnectivityChanged(VSwitchConnectivityEvent event);
}
