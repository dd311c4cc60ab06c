package com.talbenor.nms.client.event;

public class DirectAccessDeviceAdapter implements DirectAccessDeviceListener {
    /**
     * Invoked when a direct access device's alias has been changed.
     */
    @Override
    public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a direct access device has been changed.
     */
    @Override
    public void directAccessDeviceChanged(DirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a disk entity has been exposed.
     */
    @Override
    public void directAccessDeviceExposed(DirectAccessDeviceEvent evt) {
    }

    /**
     * Invoked when a disk entity has been de-exposed.
     */
    @Override
    public void directAccessDeviceDeExposed(DirectAccessDeviceEvent evt) {
    }

    /**
     * Invoked when a direct access device info has been changed.
     */
    @Override
    public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a direct access device status has been changed.
     */
    @Override
    public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a direct access device has been removed.
     */
    @Override
    public void directAccessDeviceRemoved(DirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a direct access device blinks state changed.
     */
    @Override
    public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent e) {
    }

    /**
     * Invoked when a direct access device has been created.
     */
    @Override
    public void directAccessDeviceCreated(DirectAccessDeviceEvent e) {
    }
}
