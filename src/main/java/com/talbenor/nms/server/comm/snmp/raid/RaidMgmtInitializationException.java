package com.talbenor.nms.server.comm.snmp.raid;

/**
 * An exception to be thrown when something unexpected happens
 * during the initialization of the RAID managment.
 */
public class RaidMgmtInitializationException extends Exception
{
    public RaidMgmtInitializationException (String aMessage,
                                            Throwable aCause)
    {
        // The underlying failure is kept as the cause so its stack trace stays available.
        super (aMessage, aCause);
    }
}
