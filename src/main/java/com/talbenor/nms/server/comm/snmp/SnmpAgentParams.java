/*
 * Holds the connection settings for one SNMP agent: its address and mask, protocol version,
 * communities, timeout, retries and ports. Every field except the IP address starts from a
 * default, mostly read from the server constants bundle each time an instance is built. Setters
 * then replace the values one at a time. The MIB data file is one static path shared by all
 * instances, and a static method turns it into a URL.
 */
package com.talbenor.nms.server.comm.snmp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.Util;

import java.net.URL;

public class SnmpAgentParams {
    private static SrLogger theLogger = SrLogger.getLogger();
    
    
    private SrString hostname = new SrString("");
    private SrIpAddress ipAddress;
    /**
     * The default mask string from the bundle is parsed into an SrIpAddress once per new instance.
     */
    private SrIpAddress ipMask = new SrIpAddress(
        Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_IP_MASK));
    /**
     * Stays at SNMP v2c unless setSnmpVersion is called.
     */
    private SnmpVersion version = SnmpVersion.V2C;
    private SrString readCommunity = new SrString(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_READ_COMMUNITY));
    private SrString writeCommunity = new SrString(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_WRITE_COMMUNITY));
    /**
     * No setter exists for this community, so it keeps the bundle default for the life of the
     * instance.
     */
    private SrString infoCommunity = new SrString(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_INFO_COMMUNITY));

    private SrLong timeout = new SrLong(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_TIMEOUT_MILISEC));

    /**
     * Retries and both ports are built from bundle strings, so a bad bundle entry fails during
     * construction of every instance.
     */
    private SrInteger retries = new SrInteger(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_NUM_OF_RETRIES));
    private SrInteger snmpPort = new SrInteger(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_PORT));
    private SrInteger trapPort = new SrInteger(Server.CONSTANSTS_BUNDLE.getString(
        SrConstantsBundleKeys.SNMP_DEFAULT_TRAP_PORT));
    /**
     * Static and final, so every instance reports the same relative path; getMibDataFileURL
     * resolves it.
     */
    private static final SrString mibFile = new SrString("mibs/talbenor-mibs.xml");

    /**
     * The IP address is the only required value and has no setter, so it stays fixed after
     * construction.
     */
    public SnmpAgentParams(SrIpAddress ip){
       // A null address is logged before the NullPointerException is thrown, so the log records
       // why construction failed.
       if( ip==null ){
           theLogger.error(SrLogCategories.LEGACY, "Missing IP Address for new SNMP Agent");
           throw new NullPointerException();
       }
       ipAddress = ip;
    }

    /**
     * Each setter stores the given reference as is, with no null or range check, and the matching
     * getter returns that same object.
     */
    public void setWriteCommunity( SrString community ){
        writeCommunity=community;
    }

    public void setReadCommunity( SrString community ){
        readCommunity=community;
    }

    public void setTimeout( SrLong timeout){
        this.timeout = timeout;
    }

    public void setNumberOfRetries( SrInteger retries ){
        this.retries = retries;
    }

    public void setHostName( SrString name ){
        hostname=name;
    }

    public void setSnmpPort( SrInteger port ){
        snmpPort=port;
    }

    public void setTrapPort( SrInteger port ){
        trapPort=port;
    }

    public void setSnmpVersion( SnmpVersion ver ){
        version = ver;
    }

    public void setIpMask( SrIpAddress mask ){
        ipMask=mask;
    }

    public SrString getWriteCommunity(){
        return writeCommunity;
    }

    public SrString getInfoCommunity(){
        return infoCommunity;
    }

    public SrString getReadCommunity(){
        return readCommunity;
    }

    public SrLong getTimeout(){
        return timeout;
    }

    public SrInteger getNumberOfRetries(){
        return retries;
    }

    public SrString getHostname() {
        return hostname;
    }

    public SrInteger getSnmpPort() {
        return snmpPort;
    }

    public SrInteger getTrapPort() {
        return trapPort;
    }

    public SnmpVersion getSnmpVersion() {
        return version;
    }

    public SrString getMibDataFile() {
        return mibFile;
    }

    /**
     * Creates a new Util on each call and resolves the raw path string held inside the static
     * SrString.
     */
    public static URL getMibDataFileURL(){
        Util util = new Util();
        return util.getURL((String) mibFile.value());
    }

    public SrIpAddress getIpAddress() {
        return ipAddress;
    }


    public SrIpAddress getIpMask(){
        return ipMask;
    }

    @Override
    public String toString() {
        // Lists every field except the MIB file path, with each label followed directly by its
        // value.
        return new StringBuilder("SnmpAgentParams[").
                append("hostname").append(hostname).
                append(", ").append("ipAddress").append(ipAddress).
                append(", ").append("ipMask").append(ipMask).
                append(", ").append("version").append(version).
                append(", ").append("readCommunity").append(readCommunity).
                append(", ").append("writeCommunity").append(writeCommunity).
                append(", ").append("infoCommunity").append(infoCommunity).
                append(", ").append("timeout").append(timeout).
                append(", ").append("retries").append(retries).
                append(", ").append("snmpPort").append(snmpPort).
                append(", ").append("trapPort").append(trapPort).
                append("]").toString();
    }
}
