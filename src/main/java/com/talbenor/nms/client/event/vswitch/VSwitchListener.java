package com.talbenor.nms.client.event.vswitch;

import java.util.EventListener;

/**
 * <p>Description:
 *      Represents the interface to register for vswitch events
 * </p>
 */
public interface VSwitchListener extends EventListener
{
    /**
     * Invoked when a Virtual Switch was created in the vswitch.
     *
     * @param cce the <code>VSwitchEvent</code>
     */
    public void vSwitchCreated(VSwitchEvent cce);

    /**
     * Invoked when a Virtual Switch was removed from the vswitch.
     *
     * @param cce the <code>VSwitchEvent</code>
     */
    public void vSwitchRemoved(VSwitchEvent cce);

    /**
     * Invoked when an image was re-discovered in the virtual switch.
     * This event will happen only for virtual switches added not during
     * the  manager session, but existing on start.
     *
     * @param cce the <code>VSwitchEvent</code>
     */
    public void vSwitchRediscovered(VSwitchEvent cce);

    /**
     * Invoked when the properties of a virtual switch were updated.
     *
     * @param cce the <code>VSwitchEvent</code>
     */
    public void vSwitchPropertiesChanged(VSwitchEvent cce);

    /**
     * Invoked when the reset of a virtual switch was started.
     *
     * @param cce the <code>VSwitchEvent</code>
     */
    public void resetVSwitchStarted(VSwitchEvent cce);
}
