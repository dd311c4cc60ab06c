package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.comm.snmp.exception.SrSnmpException;

/**
 * Polls the given MIB items with SNMP GET at a set interval in milliseconds. Polling can be
 * paused, stopped or restarted.
 */
public interface SnmpAgentPoller {
    /**
     * Runs polling on the given list of
     * mib oids.
     * @param mibItems    List of Mib OIDs to poll
     * @throws SrSnmpException. In case there was a fail in the polling
     */
    void snmpPollGet(String[] mibItems) throws SrSnmpException;
    
    /**
     * Runs polling on the given mib oid
     * @param mibItem    Mib OID to poll
     * @throws SrSnmpException. In case there was a fail in the polling
     */
    public void snmpPollGet(String mibItem) throws SrSnmpException;
    
    void setPollInterval(int inMillis);
    int getPollInterval();
    void stopPolling();
    void restartPolling();
    void pausePolling();
    boolean getPollingStatus();

}
