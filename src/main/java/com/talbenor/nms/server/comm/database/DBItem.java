/*
 * Defines a fixed set of named database columns as constants. Each constant pairs a column name
 * with a type code. Every constant adds itself to a static registry as it is built, so
 * convertStringToDBItem can find it by name. getByType turns raw column text into the matching
 * SrType wrapper.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.nms.server.comm.CommItem;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.nms.server.util.types.SrDouble;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;

import java.util.Enumeration;
import java.util.Vector;

public class DBItem implements CommItem
{
    /**
     * Has no initializer and is created by the first constructor call. Static initialization runs
     * in textual order, so an initializer placed after the constants would replace the list that
     * already holds them.
     */
    private static Vector itemsList;
    
    /**
     * These codes only choose the wrapper in getByType; they just need to be distinct.
     */
    private static final int STRING_TYPE = 1;
    private static final int IP_ADDRESS_TYPE = 2;
    private static final int INTEGER_TYPE =3 ;
    private static final int SNMP_VERSION_TYPE = 4;
    private static final int LONG_TYPE = 5;
    private static final int BOOLEAN_TYPE = 6;
    private static final int DOUBLE_TYPE = 7;
    
    /**
     * Site and cluster name columns.
     */
    public static final DBItem SITE_ALIAS = new DBItem("siteAlias", STRING_TYPE, ParameterCode.SITE_ALIAS);
    public static final DBItem CLUSTER_ALIAS = new DBItem("alias", STRING_TYPE, ParameterCode.CLUSTER_ALIAS);

    /**
     * Virtual switch columns. For example, SnmpPort and TrapPort are read as SrInteger, Timeout as
     * SrLong and SnmpVersion through SnmpVersion.getVersion.
     */
    public static final DBItem VSWITCH_GROUP_ID = new DBItem("id", INTEGER_TYPE, ParameterCode.VSWITCH_GROUP_ID);
    public static final DBItem PARENT_SITE_ID = new DBItem("parentId", INTEGER_TYPE, ParameterCode.PARENT_SITE_ID);
    public static final DBItem VSWITCH_IP_ADDRESS = new DBItem("IpAddress", IP_ADDRESS_TYPE, ParameterCode.VSWITCH_IP_ADDRESS);
    public static final DBItem VSWITCH_IP_MASK = new DBItem("IpMask", IP_ADDRESS_TYPE, ParameterCode.VSWITCH_IP_MASK);
    public static final DBItem VSWITCH_HOST_NAME = new DBItem("HostName", STRING_TYPE, ParameterCode.VSWITCH_HOST_NAME);
    public static final DBItem VSWITCH_READ_COMMUNITY = new DBItem("ReadCommunity", STRING_TYPE, ParameterCode.VSWITCH_READ_COMMUNITY);
    public static final DBItem VSWITCH_WRITE_COMMUNITY = new DBItem("WriteCommunity", STRING_TYPE, ParameterCode.VSWITCH_WRITE_COMMUNITY);
    public static final DBItem VSWITCH_SNMP_PORT = new DBItem("SnmpPort", INTEGER_TYPE,ParameterCode.VSWITCH_SNMP_UDP_PORT);
    public static final DBItem VSWITCH_TRAP_PORT = new DBItem("TrapPort", INTEGER_TYPE, ParameterCode.VSWITCH_TRAP_UDP_PORT);
    public static final DBItem VSWITCH_RETRIES = new DBItem("MaxRetries", INTEGER_TYPE, ParameterCode.VSWITCH_MAX_RETRIES);
    public static final DBItem VSWITCH_TIMEOUT = new DBItem("Timeout", LONG_TYPE, ParameterCode.VSWITCH_TIMEOUT);
    public static final DBItem VSWITCH_SNMP_VERSION = new DBItem("SnmpVersion", SNMP_VERSION_TYPE, ParameterCode.VSWITCH_SNMP_VERSION);
    public static final DBItem VSWITCH_STATE = new DBItem("state",INTEGER_TYPE, ParameterCode.VSWITCH_CONNECTIVITY_STATUS);

    /**
     * Poll interval columns, all read as SrDouble.
     */
    public static final DBItem VIRTUALIZATION_POLL_INTERVAL = new DBItem("VirtPollInterval", DOUBLE_TYPE, ParameterCode.VIRTUALIZATION_POLL_INTERVAL);
    public static final DBItem ACL_POLL_INTERVAL = new DBItem("AclPollInterval", DOUBLE_TYPE, ParameterCode.ACL_POLL_INTERVAL);
    public static final DBItem NET_POLL_INTERVAL = new DBItem("NetPollInterval", DOUBLE_TYPE, ParameterCode.NET_POLL_INTERVAL);
    public static final DBItem GENERAL_POLL_INTERVAL = new DBItem("GeneralPollInterval", DOUBLE_TYPE, ParameterCode.GENERAL_POLL_INTERVAL);
    public static final DBItem ISCSI_POLL_INTERVAL = new DBItem("IScsiPollInterval", DOUBLE_TYPE, ParameterCode.ISCSI_POLL_INTERVAL);
    public static final DBItem PITS_POLL_INTERVAL = new DBItem("PiTPollInterval", DOUBLE_TYPE, ParameterCode.PIT_POLL_INTERVAL);
    public static final DBItem DR_POLL_INTERVAL = new DBItem("DRPollInterval", DOUBLE_TYPE, ParameterCode.DR_POLL_INTERVAL);
    public static final DBItem STATISTIC_POLL_INTERVAL = new DBItem("StatisticPollInterval", DOUBLE_TYPE, ParameterCode.STATISTIC_POLL_INTERVAL);

    /**
     * Alarm type columns; mail and callHome are read as SrBoolean.
     */
    public static final DBItem ALARM_TYPE_NAME = new DBItem("name", STRING_TYPE, ParameterCode.ALARM_TYPE_NAME);
    public static final DBItem ALARM_TYPE_ID = new DBItem("typeId", INTEGER_TYPE, ParameterCode.ALARM_TYPE_ID);
    public static final DBItem ALARM_TYPE_CATEGORY = new DBItem("category", STRING_TYPE, ParameterCode.ALARM_TYPE_CATEGORY);
    public static final DBItem ALARM_TYPE_SEVERITY = new DBItem("severity", STRING_TYPE, ParameterCode.ALARM_TYPE_SEVERITY);
    public static final DBItem ALARM_TYPE_EMAIL = new DBItem("mail", BOOLEAN_TYPE, ParameterCode.ALARM_TYPE_EMAIL);
    public static final DBItem ALARM_TYPE_CALL_HOME = new DBItem("callHome", BOOLEAN_TYPE, ParameterCode.ALARM_TYPE_CALL_HOME);
    public static final DBItem ALARM_TYPE_TROUBLESHOOTING = new DBItem("troubleshooting", STRING_TYPE, ParameterCode.ALARM_TYPE_TROUBLESHOOTING);
    public static final DBItem ALARM_TYPE_SILENT = new DBItem("Silent", STRING_TYPE, ParameterCode.ALARM_TYPE_SILENT);

    /**
     * E-mail contact columns, all read as text.
     */
    public static final DBItem EMAIL_CONTACT_TO_ADDRESS = new DBItem("to", STRING_TYPE, ParameterCode.EMAIL_CONTACT_TO_ADDRESS);
    public static final DBItem EMAIL_CONTACT_FROM_ADDRESS = new DBItem("from", STRING_TYPE, ParameterCode.EMAIL_CONTACT_FROM_ADDRESS);
    public static final DBItem EMAIL_CONTACT_SMTP_HOST = new DBItem("smtpHost", STRING_TYPE, ParameterCode.EMAIL_CONTACT_SMTP_HOST);
    public static final DBItem EMAIL_CONTACT_SMTP_USER = new DBItem("smtpUser", STRING_TYPE, ParameterCode.EMAIL_CONTACT_SMTP_USER);
    public static final DBItem EMAIL_CONTACT_SMTP_PASSWORD = new DBItem("smtpPassword", STRING_TYPE, ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD);

    public static final DBItem CLUSTER_STORAGE_COMPARISON = new DBItem("StorCmp", INTEGER_TYPE, ParameterCode.CLUSTER_STORAGE_COMPARISON);
    private String myDbName;
    private int myType;
    
    /**
     * Private, so the registry only ever holds the constants declared above.
     */
    private DBItem(String aDbName, int aType, ParameterCode aParamCode)
    {
    	myDbName =  aDbName;
        myType = aType;
        
        if (itemsList == null)
        {
            itemsList = new Vector();
        }
        
        itemsList.add(this);
    }
    
    
    /**
     * Scans the registry in declaration order and returns the first item whose column name equals
     * aStr exactly, case included. For example, "SnmpPort" gives VSWITCH_SNMP_PORT, while
     * "snmpport" or null gives null. All names declared here are distinct.
     */
    public static DBItem convertStringToDBItem(String aStr)
    {
        Enumeration valIter = itemsList.elements();
        
        while (valIter.hasMoreElements())
        {
            DBItem currnt = (DBItem)valIter.nextElement();
            
            if (currnt.toString().equals(aStr))
            {
                return currnt;
            }
        }
        
        return null;
    }
    
    /**
     * Two items match when their column names are equal. A DBVarBind matches when its key's
     * var-bind name, the bare column name without an index, equals this item's name.
     * CommVarBind.equals only accepts other CommVarBinds, so this match only holds when equals is
     * called on the item.
     */
    public boolean equals(Object aObject)
    {
    	if(aObject instanceof DBItem)
    		return this.toString().equals(aObject.toString());
    	if(aObject instanceof DBVarBind)
    		return this.toString().equals((((DBVarBind)aObject).getVarBindKey().getVarBindName()));
    	return false;
    }
    
    public String toString()
    {
        return myDbName;
    }
    
    /**
     * Picks the wrapper from the type code and builds it from the raw text. Any code without its
     * own case falls through to SrString.
     */
    public SrType getByType(String value)
    {
        SrType  data;
        
        switch(myType)
        {
        	case DOUBLE_TYPE:
        		data = new SrDouble(value);
        		break;
        	case LONG_TYPE:
        		data = new SrLong(value);
        		break;
        	case IP_ADDRESS_TYPE:
        		data = new SrIpAddress(value);
        		break;
        	case SNMP_VERSION_TYPE:
        		data = SnmpVersion.getVersion(value);
        		break;
        	case INTEGER_TYPE:
        		data = new SrInteger(value);
        		break;
        	case BOOLEAN_TYPE:
        		data = new SrBoolean(value);
        		break;
        	case STRING_TYPE:
        	default:
        		data = new SrString(value);
        }
        
        return data;
        }
    }
