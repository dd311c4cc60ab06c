/*
 * Declares an SNMP manager's connection settings as getter/setter pairs (communities, retries,
 * version, agent host, port, timeout), plus trap sending and property-change listener
 * registration.
 */
package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.comm.snmp.exception.SrSnmpException;

import java.beans.PropertyChangeListener;
import java.net.UnknownHostException;

import monfox.toolkit.snmp.SnmpException;

/**
 * This interface detemines the behaviour of SnmpMgr classes
 */
public interface SnmpMgr {

    String getReadCommunity();

    int getRetries();

    SnmpVersion getSnmpVersion();

    String getAgentHostname();

    int getSnmpPort();

    long getTimeout();

    String getWriteCommunity();

    void setReadCommunity(String readCommunity) throws SrSnmpException;

    void setRetries(int retries) throws SrSnmpException;

    void setSnmpVersion(SnmpVersion snmpVersion) throws SrSnmpException;

    /**
     * Declares no checked exception, so implementations cannot signal a rejected hostname through
     * a checked exception here.
     */
    void setAgentHostname (String agentHostname);

    /**
     * Unlike the other setters, this declares the toolkit's SnmpException and
     * UnknownHostException, so callers can translate them through the matching
     * SnmpErrorAnalyzer.rethrow overloads.
     */
    public void setSnmpPort(int snmpPort)
        throws
            UnknownHostException,
            SnmpException;

    void setTimeout(long timeout) throws SrSnmpException;

    void setWriteCommunity(String writeCommunity) throws SrSnmpException;

    void snmpSendTrap(String agentMgmtIp,
                             String agentOid,
                             int generalType,
                             int specificType,
                             long timeStamp,
                             String[] valueList);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
