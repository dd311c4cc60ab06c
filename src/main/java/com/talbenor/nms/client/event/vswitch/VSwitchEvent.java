/*
 * Carries a virtual switch's settings and discovered state from an event source to VSwitchListener
 * handlers, along with the RemoteObject stub given to the constructor. Every field other than the
 * stub starts at its Java default and is filled only through its matching setter. The source must
 * therefore call the setters before firing the event for listeners to read anything. Each getter
 * returns exactly what its setter last stored, with no copying, checking or conversion.
 */
package com.talbenor.nms.client.event.vswitch;

import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.event.ElementEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.util.types.constants.TempetureUnitConstant;

import java.util.List;

/**
 * <p>Description:
 * <BR>    Used by event sources that originated in the VSwitch level of the tree.</p>
 */
public class VSwitchEvent extends ElementEvent
{
    /**
     * The addressing and SNMP settings below are plain strings and numbers stored as given; this
     * class checks no format, range or consistency between them.
     */
    private String ipAddress;
    private String name;
    private String manageIPAddress;
    private String mask;
    /**
     * retries, snmpPort, timeout and trapPort are primitives that default to 0, and vswitchEnabled
     * defaults to false, so a listener cannot tell an unset value from an explicit zero or false.
     */
    private int retries;
    private String readCommunity;
    private int snmpPort;
    private SnmpVersion version;
    private long timeout;
    private int trapPort;
    private String writeCommunity;
    private String contact;
    private java.util.Date date;
    private String description;
    private java.util.Date lastReset;
    private String location;
    private boolean vswitchEnabled;
    /**
     * The Vector and List fields are raw types, so their element types are not checked at compile
     * time and a reader must cast each element; interfaceTable is the only typed collection.
     */
    private java.util.Vector ipTable;
    private java.util.Vector ipRouteTable;
    private List<InterfaceTableRowNode> interfaceTable;
    private java.util.Vector portalTable;
    private java.util.List ethernetInterfaces;
    private java.math.BigInteger telnetPort;
    private TempetureUnitConstant m_temperatureUnits;

    /**
     * The RAID fields are kept apart from the switch settings and stay null until their setters
     * run.
     */
    private String myRaidName;
    private String myRaidIP1;
    private String myRaidIP2;
    private String myRaidWWN;

    /**
     * Passes both arguments straight to ElementEvent and sets nothing else, so every property
     * below keeps its default until set.
     */
    public VSwitchEvent(Object src, RemoteObject stub)
    {
        super(src, stub);
    }

    /**
     * Keeps a reference to the caller's Vector rather than a copy, so changes either side makes
     * after this call show through getPortalTable; the other collection setters behave the same
     * way.
     */
    public void setPortalTable(java.util.Vector v)
    {
        portalTable = v;
    }
    public java.util.Vector getPortalTable()
    {
        return portalTable;
    }

    public void setTelnetPort(java.math.BigInteger p)
    {
        telnetPort = p;
    }
    public java.math.BigInteger getTelnetPort()
    {
        return telnetPort;
    }

    public void setRaidName(String aRaidName){
    	myRaidName = aRaidName;
    }
    public String getRaidName(){
    	return myRaidName;
    }

    public void setRaidIP1(String aRaidIP1){
    	myRaidIP1 = aRaidIP1;
    }
    public String getRaidIP1(){
    	return myRaidIP1;
    }

    public void setRaidIP2(String aRaidIP2){
    	myRaidIP2 = aRaidIP2;
    }
    public String getRaidIP2(){
    	return myRaidIP2;
    }
    
    public void setRaidWWN(String aRaidWWN){
    	myRaidWWN = aRaidWWN;
    }
    public String getRaidWWN(){
    	return myRaidWWN;
    }

    public void setIPTable(java.util.Vector v)
    {
        ipTable = v;
    }
    public java.util.Vector getIPTable()
    {
        return ipTable;
    }

    /**
     * Stores the list as given; null is accepted and returned unchanged by getInterfaceTable.
     */
    public void setInterfaceTable(List<InterfaceTableRowNode> aInterfaceTable)
    {
        interfaceTable = aInterfaceTable;
    }
    public List<InterfaceTableRowNode> getInterfaceTable()
    {
        return interfaceTable;
    }

    public void setIPRouteTable(java.util.Vector v)
    {
        ipRouteTable = v;
    }
    public java.util.Vector getIPRouteTable()
    {
        return ipRouteTable;
    }

    public void setVSwitchEnabled(boolean b)
    {
        vswitchEnabled = b;
    }
    public boolean getVSwitchEnabled()
    {
        return vswitchEnabled;
    }

    /**
     * The parameter shadows the field, hence the this qualifier; without it the assignment would
     * go to the parameter and the field would stay null.
     */
    public void setSnmpVersion(SnmpVersion version){
        this.version = version;
    }
    public SnmpVersion getSnmpVersion(){
        return version;
    }

    public void setLocation(String s)
    {
        this.location = s;
    }
    public String getLocation()
    {
        return this.location;
    }

    public void setContact(String s)
    {
        this.contact = s;
    }
    public String getContact()
    {
        return this.contact;
    }

    /**
     * Stores the Date reference itself, and since java.util.Date is mutable, a later change to the
     * caller's object alters what getDate returns; setLastReset works the same way.
     */
    public void setDate(java.util.Date d)
    {
        this.date = d;
    }
    public java.util.Date getDate()
    {
        return this.date;
    }

    public void setDescription(String s)
    {
        this.description = s;
    }
    public String getDescription()
    {
        return description;
    }

    public void setLastReset(java.util.Date d)
    {
        this.lastReset = d;
    }
    public java.util.Date getLastReset()
    {
        return this.lastReset;
    }

    public void setIPAddress(String s)
    {
        this.ipAddress = s;
    }
    public String getIPAddress()
    {
        return this.ipAddress;
    }

    public void setName(String s)
    {
        this.name = s;
    }
    public String getName()
    {
        return this.name;
    }

    public void setManagedIPAddress(String s)
    {
        this.manageIPAddress = s;
    }
    public String getManagedIPAddress()
    {
        return this.manageIPAddress;
    }

    public void setMask(String s)
    {
        this.mask = s;
    }
    public String getMask()
    {
        return this.mask;
    }

    public void setRetries(int i)
    {
        this.retries = i;
    }
    public int getRetries()
    {
        return this.retries;
    }

    public void setReadCommunity(String s)
    {
        this.readCommunity = s;
    }
    public String getReadCommunity()
    {
        return this.readCommunity;
    }

    public void setSNMPPort(int i)
    {
        this.snmpPort = i;
    }
    public int getSNMPPort()
    {
        return this.snmpPort;
    }

    public void setWriteCommunity(String s)
    {
        this.writeCommunity = s;
    }
    public String getWriteCommunity()
    {
        return this.writeCommunity;
    }

    public void setTimeout(long i)
    {
        this.timeout = i;
    }
    public long getTimeout()
    {
        return this.timeout;
    }

    public void setTrapPort(int i)
    {
        this.trapPort = i;
    }
    public int getTrapPort()
    {
        return this.trapPort;
    }

    public void setEthernetInterfaces(java.util.List l)
    {
        this.ethernetInterfaces = l;
    }
    public java.util.List getEthernetInterfaces()
    {
        return this.ethernetInterfaces;
    }

    /**
     * Sets the Temperature Units
     */
    public void setTemperatureUnits(TempetureUnitConstant tempUnits) {
    	this.m_temperatureUnits = tempUnits;
    }

    /**
     * Returns the Temperature Units
     */
    public TempetureUnitConstant getTemperatureUnits() {
    	return this.m_temperatureUnits;
    }
}
