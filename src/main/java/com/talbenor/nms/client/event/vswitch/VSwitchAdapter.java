package com.talbenor.nms.client.event.vswitch;

/**
 * <p>Description: An abstract adaptor class for receiving vswitch events. All methods are implemented
 * as no-ops to allow the inheriting class the flexibility to override only those events of interest.
 * </p>
 */
public abstract class VSwitchAdapter implements VSwitchListener{

    /**
     * An empty implementation of this method to allow the inheriting classes to have no-ops to listen for only certain types of events
     *
     * @param cce The event class <code>VSwitchEvent</code>
     */
    @Override
    public void vSwitchCreated(VSwitchEvent cce){}

    /**
     * An empty implementation of this method to allow the inheriting classes to have no-ops to listen for only certain types of events
     *
     * @param cce the VSwitchEvent class
     */
    @Override
    public void vSwitchRemoved(VSwitchEvent cce){}

    /**
     * An empty implementation of this method to allow inheriting classes to have no-ops to listen for only certain types of events
     *
     * @param cce the VSwitchEvent class
     */
    @Override
    public void vSwitchRediscovered(VSwitchEvent cce){}

    /**
     * An empty implementation of this method to allow inheriting classes to have no-ops to listen for only certain types of events
     *
     * @param cce the VSwitchEvent class
     */
    @Override
    public void vSwitchPropertiesChanged(VSwitchEvent cce){}

    /**
     * An empty implementation of this method to allow inheriting classes to have no-ops to listen for only certain types of events
     *
     * @param cce the VSwitchEvent class
     */
    @Override
    public void resetVSwitchStarted(VSwitchEvent cce){}
}
