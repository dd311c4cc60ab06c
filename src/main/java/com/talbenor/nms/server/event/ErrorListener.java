package com.talbenor.nms.server.event;

import com.talbenor.util.concurrent.SrFuture;

/**
 * This is the listener for errors.
 *
 */

public interface ErrorListener extends SrListener
{
    /**
     * A notification sent when a fatal configuration error occurs during
     * a vSwitch processing.
     * As fatal errors would postpone vSwitch configuration, this event
     * requires
     * immediate attention.
     * @param error The ErrorEvent object.
     */
    public SrFuture<Void> fatalConfigurationError(ErrorEvent error);

    /**
     * A notification sent when a non fatal configuration error occurs.
     * This event would be sent for example when a user i.e. Provisioning
     * configuration has problems, but system is still functional.
     * @param error The ErrorEvent object.
     */
    public SrFuture<Void> configurationError(ErrorEvent error);
}
