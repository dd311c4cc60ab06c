package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * Receives notifications about sub direct access devices, all carrying SubDirectAccessDeviceEvent.
 * It has no changed or blink-state callback. Extend SubDirectAccessDeviceAdapter to implement only
 * some methods.
 */
public interface SubDirectAccessDeviceListener extends EventListener {
    /**
     * Invoked when a sub-Scsi entity has been created.
     */
    public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent e);

    /**
     * Invoked when a sub-Scsi entity has been removed.
     */
    public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent e);

    /**
     * Invoked when a sub-Scsi entity's alias has been changed.
     */
    public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent e);

    /**
     * Invoked when a sub-Scsi entity's info has been changed.
     */
    public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent e);

    /**
     * Invoked when a sub-Scsi entity has been exposed.
     */
    public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent e);


    /**
     * Invoked when a sub-Scsi entity has been de-exposed.
     */
    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent e);


    /**
     * Invoked when a sub-Scsi entity's status has changed.
     */
    public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent e);
}
