package com.talbenor.nms.client.event;

public class SubDirectAccessDeviceAdapter implements SubDirectAccessDeviceListener {
    /**
     * Invoked when a sub-Scsi entity has been created.
     */
    @Override
    public void subDirecetAccessDeviceCreated(SubDirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a sub-Scsi entity has been removed.
     */
    @Override
    public void subDirecetAccessDeviceRemoved(SubDirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a sub-Scsi entity's alias has been changed.
     */
    @Override
    public void subDirecetAccessDeviceAliasChanged(SubDirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a sub-Scsi entity's info has been changed.
     */
    @Override
    public void subDirecetAccessDeviceInfoChanged(SubDirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a sub-Scsi entity has been exposed.
     */
    @Override
    public void subDirectAccessDeviceExposed(SubDirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a sub-Scsi entity's status has changed.
     */
    @Override
    public void subDirecetAccessDeviceStatusChanged(SubDirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a sub-Scsi entity has been de-exposed.
     */
    @Override
    public void subDirectAccessDeviceDeExposed(SubDirectAccessDeviceEvent e) {
    }

}
