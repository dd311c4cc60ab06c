package com.talbenor.nms.client.event;

import java.util.EventListener;

/**
 * Receives lifecycle and state notifications for direct access devices. Every method takes the
 * same DirectAccessDeviceEvent type, so the method called, not the event, tells which change
 * happened. Extend DirectAccessDeviceAdapter to implement only some methods.
 */
public interface DirectAccessDeviceListener extends EventListener
{
	/**
	 * Invoked when a direct access device's alias has been changed.
	 */
	public void directAccessDeviceAliasChanged(DirectAccessDeviceEvent e);

	/**
	 * Invoked when a disk entity has been exposed.
	 */
	public void directAccessDeviceExposed(DirectAccessDeviceEvent evt);

	/**
	 * Invoked when a disk entity has been de-exposed.
	 */
	public void directAccessDeviceDeExposed(DirectAccessDeviceEvent evt);


	/**
	 * Invoked when a direct access device info has been changed.
	 */
	public void directAccessDeviceInfoChanged(DirectAccessDeviceEvent e);

	/**
	 * Invoked when a direct access device status has been changed.
	 */
	public void directAccessDeviceStatusChanged(DirectAccessDeviceEvent e);

	/**
	 * Invoked when a direct access device has been removed.
	 */
	public void directAccessDeviceRemoved(DirectAccessDeviceEvent e);

	/**
	 * Invoked when a direct access device's blink state has changed.
	 */
	public void directAccessDeviceBlinkStateChange(DirectAccessDeviceEvent e);

	/**
	 * Invoked when a direct access device has been created.
	 */
	public void directAccessDeviceCreated(DirectAccessDeviceEvent e);

	/**
	 * Invoked when a direct access device has been changed.
	 */
	public void directAccessDeviceChanged(DirectAccessDeviceEvent e);
}
