package com.talbenor.nms.server.util.types;

/**
 * Methods for representing a counter
 * <P>
 */

interface SrCounter
{
    /**
     * Advances the counter by one.
     */
    void increment();
}
