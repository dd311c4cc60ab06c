/*
 * Gives the server one shared access point for stored data. History alarms are written to and read
 * from XML files, one element per alarm with a fixed set of attributes. Cluster, site, vSwitch,
 * alarm-type and email-contact reads and writes are forwarded to a DBConnection. A legacy vSwitch
 * properties file is converted into that connection's store and then deleted. Plain properties
 * files are saved and loaded through Util. All callers share the single instance, so they share
 * its one dbConnection, created when the class is first used.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.alarm.AlarmType;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.Util;
import com.talbenor.util.XmlFileUtil;
import com.talbenor.util.alarm.HistoryAlarmData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class DatabaseManager
{
    /**
     * Appended to every saved alarm file name, and to a loaded name that lacks it, so save and
     * load reach the same file.
     */
    private static final String HISTORY_ALARM_EXTENSION = ".xml";
	private static final String ACK_ATTR = "ack";
	private static final String CLUSTER_ATTR = "cluster";
	private static final String VS_ATTR = "vs";
	private static final String TYPE_ATTR = "type";
	/**
	 * Written in place of any null alarm field, because attributes need a string value.
	 */
	private static final String XML_NULL_STR = "---";
	private static final String SOURCE_TYPE_ATTR = "source_type";
	private static final String SOURCE_ATTR = "source";
	private static final String SEVERITY_ATTR = "severity";
	private static final String MESSAGE_ATTR = "message";
	private static final String TIME_ATTR = "time";
	private static final String CLOSED_TIME_ATTR = "closed_time";
	private static final String CLOSED_BY_ATTR = "closed_by";
	private static final String HISTORY_ALARM_ELEMENT_NAME = "alarm";
    /**
     * Created eagerly during class initialization, so the XmlDBConnection below exists before the
     * first getInstance call returns.
     */
    private static DatabaseManager theInstance = new DatabaseManager();
    public static final String dbIpDelimiter = ";";
	private static final String VSWITCH_PROPERTIES_FILE = "vSwitch.properties";
	public static final String USER_PSW = "users.dat";
	private static SrLogger theLogger = SrLogger.getLogger();
    
    private DBConnection dbConnection;

    /**
     * Private, so theInstance is the only instance.
     */
    private DatabaseManager()
    {
        dbConnection = getDBConnection();
    }
    
    public static DatabaseManager getInstance()
    {
        return theInstance;
    }
    
    /**
     * The only place that chooses the connection; every data base function below goes through the
     * object returned here.
     */
    private DBConnection getDBConnection()
    {
        return new XmlDBConnection();
    }
    
	/**
	 * Builds a Root document holding one alarm element per item, in iteration order, and writes it
	 * as aFileName plus ".xml". An empty iterable still writes a file with an empty Root. For
	 * example, saving to "alarms" writes alarms.xml, and loadHistoryAlarmsFromFile accepts either
	 * "alarms" or "alarms.xml" to read it back.
	 */
	public void setObjectToFile( String aFileName, Iterable<? extends HistoryAlarmData> aAlarms )
    	throws SrDatabaseException
	{
		if( (aFileName == null) || (aAlarms == null) )
		{
			throw new IllegalArgumentException(
				"The given arguments should not be null. aFileName = " + aFileName +
				"; aAlarms = " + aAlarms );
		}
		
		Element rootElement = new Element( "Root" );
		Document alarmsDoc = new Document( rootElement );
		
		for( HistoryAlarmData curAlarm : aAlarms )
		{
			Element newElement = createHistoryAlarmXmlNode( curAlarm );
			alarmsDoc.getRootElement().addContent( newElement );
		}		
		
		String xmlFileName = aFileName + HISTORY_ALARM_EXTENSION;
		XmlFileUtil.writeXMLFile( xmlFileName, alarmsDoc );
	}

	/**
	 * Turns one alarm into an element whose attribute names match those read back in
	 * createHistoryAlarm. Each nullable field is written as its string form or as the placeholder.
	 */
	private Element createHistoryAlarmXmlNode( HistoryAlarmData aAlarm )
	{
		if( aAlarm == null )
		{
			throw new IllegalArgumentException( "The given arguments should not be null." );
		}
		
		Element retNode = new Element(HISTORY_ALARM_ELEMENT_NAME);
		String strVal;
		Attribute closedByAttr;
		strVal = aAlarm.getClosedBy();
		if( strVal == null )
		{
			strVal = XML_NULL_STR;
		}
		closedByAttr = new Attribute(CLOSED_BY_ATTR, strVal );
		retNode.addAttribute( closedByAttr );
		
		Long longVal;
		Attribute closedTimeAttr;
		// Closed time has no placeholder branch: the value is unboxed directly, so it must be
		// non-null.
		longVal = new Long( aAlarm.getClosedDateAndTime().longValue() );
		closedTimeAttr = new Attribute(CLOSED_TIME_ATTR,longVal.toString() );
		retNode.addAttribute( closedTimeAttr );
		
		Attribute timeAttr;
		// A null start time is written as the placeholder. On load, getLongValue cannot parse it,
		// so such an alarm is logged and skipped rather than restored.
		longVal = aAlarm.getDateAndTime();
		if( longVal == null )
		{
			strVal = XML_NULL_STR;
		}
		else
		{
			strVal= longVal.toString();
		}
		timeAttr = new Attribute(TIME_ATTR, strVal );
		retNode.addAttribute( timeAttr );
		
		Attribute msgAttr;
		strVal = aAlarm.getMessage();
		if( strVal == null )
		{
			strVal = XML_NULL_STR;
		}
		msgAttr = new Attribute(MESSAGE_ATTR, strVal );
		retNode.addAttribute( msgAttr );
		
		Attribute severityAttr;
		AlarmSeverity severityVal;
		severityVal = aAlarm.getSeverity();
		if( severityVal == null )
		{
			strVal = XML_NULL_STR;
		}
		else
		{
			strVal= severityVal.toString();
		}
		severityAttr= new Attribute(SEVERITY_ATTR, strVal );
		retNode.addAttribute( severityAttr );
		
		Attribute sourceAttr;
		strVal = aAlarm.getSource();
		if( strVal == null )
		{
			strVal = XML_NULL_STR;
		}
		sourceAttr = new Attribute(SOURCE_ATTR, strVal );
		retNode.addAttribute( sourceAttr );
		
		ClassID classVal;
		Attribute sourceTypeAttr;
		classVal = aAlarm.getSourceType();
		if( classVal == null )
		{
			strVal = XML_NULL_STR;
		}
		else
		{
			strVal= classVal.toString();
		}
		sourceTypeAttr = new Attribute(SOURCE_TYPE_ATTR, strVal );
		retNode.addAttribute( sourceTypeAttr );
		
		Attribute typeAttr;
		AlarmType typeVal;
		typeVal = aAlarm.getType();
		if( typeVal == null )
		{
			strVal = XML_NULL_STR;
		}
		else
		{
			strVal= typeVal.toString();
		}
		typeAttr= new Attribute(TYPE_ATTR, strVal );
		retNode.addAttribute( typeAttr );
		
		Attribute vsAttr;
		strVal = aAlarm.getVSwitch();
		if( strVal == null )
		{
			strVal = XML_NULL_STR;
		}
		vsAttr = new Attribute(VS_ATTR, strVal );
		retNode.addAttribute( vsAttr );
		
		Attribute clusterAttr;
		strVal = aAlarm.getClusterAlias();
		if( strVal == null )
		{
			strVal = XML_NULL_STR;
		}
		clusterAttr = new Attribute(CLUSTER_ATTR, strVal );
		retNode.addAttribute( clusterAttr );
		
		Attribute ackAttr;
		boolean boolVal;
		boolVal = aAlarm.isAcknowledged();
		// Acknowledgement is a primitive boolean, so it is always "true" or "false" and never the
		// placeholder.
		strVal = Boolean.toString( boolVal );
		ackAttr = new Attribute(ACK_ATTR,strVal );
		retNode.addAttribute( ackAttr );

		return retNode;
	}
	
	/**
	 * Reads an alarm file written by setObjectToFile and rebuilds one HistoryAlarmData per child
	 * of the root. A missing file or unparsable XML is logged and rethrown as SrDatabaseException.
	 * A single bad element only costs that element.
	 */
	public List<HistoryAlarmData> loadHistoryAlarmsFromFile( String aFileName )
		throws SrDatabaseException
	{
		if( aFileName == null )
		{
			throw new IllegalArgumentException( "The given file name should not be null." );
		}
		
		String xmlFileName = aFileName;
		// Appends the extension only when absent, so "alarms.xml" is not turned into
		// "alarms.xml.xml".
		if( !aFileName.endsWith( HISTORY_ALARM_EXTENSION ) )
		{
			xmlFileName = aFileName + HISTORY_ALARM_EXTENSION;
		}
		
		Document alarmsDoc;
		try
		{
			alarmsDoc = XmlFileUtil.readXMLFile( xmlFileName );
		}
		catch( FileNotFoundException exp1 )
		{
			theLogger.error(SrLogCategories.EXCEPTION, exp1,"Could not open the file ", xmlFileName);
			throw new SrDatabaseException(
				"Could not open the file " +xmlFileName +
				" because of the following exception: "+exp1);
		}
		catch( JDOMException exp1 )
		{
			theLogger.error(SrLogCategories.EXCEPTION, exp1,"Could not parse the file ", xmlFileName);
			throw new SrDatabaseException(
				"Could not parse the file " +xmlFileName +
				" because of the following exception: "+exp1);
		}
		
		List<HistoryAlarmData> retList = new ArrayList<HistoryAlarmData>();
		// A null document yields an empty list, not an exception.
		if( alarmsDoc == null )
		{
			return retList;
		}
		
		HistoryAlarmData newVal;
		// Each child is cast to Element; conversion failures are caught per child, so the
		// remaining alarms still load.
		for( Object curChild : alarmsDoc.getRootElement().getChildren() )
		{
			try 
			{
				newVal = createHistoryAlarm( (Element)curChild );
				retList.add( newVal );
			} 
			catch( DataConversionException exp )
			{
				theLogger.error(SrLogCategories.EXCEPTION, exp,"Could not transform the XML element ", curChild," from the file ", xmlFileName," to a history alarm.");
			}
		}
		
		return retList;
	}

	
	/**
	 * Parses closed time and start time as longs and the acknowledgement as a boolean. Non-numeric
	 * or non-boolean text throws DataConversionException. The other attributes pass through as raw
	 * strings, so a saved placeholder arrives here as the text "---" rather than null.
	 */
	private HistoryAlarmData createHistoryAlarm( Element aElement )
		throws DataConversionException
	{
		if( aElement == null )
		{
			throw new IllegalArgumentException( "The given arguments should not be null." );
		}
		
		Long newClosedDateAndTime      = aElement.getAttribute( CLOSED_TIME_ATTR ).getLongValue();
		String newSourceType           = aElement.getAttributeValue( SOURCE_TYPE_ATTR );
		String newSource               = aElement.getAttributeValue( SOURCE_ATTR );
		String newTypeDesc             = aElement.getAttributeValue( TYPE_ATTR );
		Long newDateAndTime            = aElement.getAttribute( TIME_ATTR ).getLongValue();
		Boolean newAck                 = aElement.getAttribute( ACK_ATTR ).getBooleanValue();
		String newVS                   = aElement.getAttributeValue( VS_ATTR );
		String newMsg                  = aElement.getAttributeValue( MESSAGE_ATTR );
		String newCluster              = aElement.getAttributeValue( CLUSTER_ATTR );
		String newAlarmClosedBy        = aElement.getAttributeValue( CLOSED_BY_ATTR );
		String newSeverity             = aElement.getAttributeValue( SEVERITY_ATTR );
		
		// Arguments follow this constructor's parameter order, which differs from the order the
		// attributes are written in. Reordering here must match CommHistoryAlarm.
		return new CommHistoryAlarm(
			newClosedDateAndTime, newSourceType, newSource, newTypeDesc,
			newDateAndTime, newAck, newVS, newMsg, newCluster,
			newAlarmClosedBy, newSeverity);
	}


    /**-------------------------------------------------------------------------
     * Data base functions
     * --------------------------------------------------------------------------*/
    
    public CommVarBindList[] readAlarmEmailContact( Integer clusterId )
            throws SrDatabaseException
    {
        // This and the data base functions below delegate straight to dbConnection; any
        // SrDatabaseException propagates to the caller unchanged.
        return dbConnection.readAlarmEmailContact( clusterId );
    }

    public CommVarBindList[] readAlarmTypesFromDb(Integer clusterId) throws SrDatabaseException {
        return dbConnection.readAlarmTypesFromDb( clusterId );
    }

    public CommVarBindList[] readClustersDataFromDb() throws SrDatabaseException {
        return dbConnection.readClustersDataFromDb();
    }
    
    public CommVarBindList[] readSitesDataFromDb() throws SrDatabaseException {
    	return dbConnection.readSitesDataFromDb();
    }

    public List<String> getVsIPs( String aClusterAlias, String aSiteAlias ) throws SrDatabaseException
    {
        return dbConnection.getVsIPs( aClusterAlias, aSiteAlias );
    } 

    public CommVarBindList[] readVSwitchDataFromDb() throws SrDatabaseException {
        return dbConnection.readVSwitchDataFromDb();
    }
    
    public void writeClusterDataToDb( CommVarBindList values )
         throws SrDatabaseException {
       dbConnection.writeClusterDataToDb( values );
    }

    public void writeSiteDataToDb( CommVarBindList values )
    	throws SrDatabaseException {
    	dbConnection.writeSiteDataToDb( values );
    }

    /**
     * Overload of the parameterless read, narrowed by the given cluster id.
     */
    public CommVarBindList[] readVSwitchDataFromDb(Integer clusterId) throws SrDatabaseException {
        return dbConnection.readVSwitchDataFromDb( clusterId );
    }

    public void addCluster(CommVarBindList values) throws SrDatabaseException
    {
        dbConnection.addCluster(values);
    }

    public void addSite(CommVarBindList values) throws SrDatabaseException
    {
        dbConnection.addSite( values );
    }
    
    public void setAlarmTypeData( CommVarBindList values )
        throws SrDatabaseException
    {
      // The list must carry the name as a String and the email flag as a Boolean; any other value
      // type fails the cast with ClassCastException.
      String typeName = (String)values.getValue( ParameterCode.ALARM_TYPE_NAME ).value();
      Boolean emailEnabled = (Boolean)values.getValue( ParameterCode.ALARM_TYPE_EMAIL ).value();

      // The first argument is passed as null and the remaining two come from the list.
      dbConnection.writeAlarmTypeDataToDb( null, typeName, emailEnabled );
    }

    public void setContactData( CommVarBindList values )
        throws SrDatabaseException
    {
       // All five contact values must be Strings in the list, or the casts fail.
       String fromAddress  = (String)values.getValue( ParameterCode.EMAIL_CONTACT_FROM_ADDRESS ).value();
       String toAddresses  = (String)values.getValue( ParameterCode.EMAIL_CONTACT_TO_ADDRESS ).value();
       String smtpHost     = (String)values.getValue( ParameterCode.EMAIL_CONTACT_SMTP_HOST ).value();
       String smtpUser     = (String)values.getValue( ParameterCode.EMAIL_CONTACT_SMTP_USER ).value();
       String smtpPassword = (String)values.getValue( ParameterCode.EMAIL_CONTACT_SMTP_PASSWORD ).value();

       // As with alarm types, the first argument is passed as null.
       dbConnection.writeContactDataToDb( null, fromAddress, toAddresses, smtpHost, smtpUser, smtpPassword );
    }

    public void addVSwitch( CommVarBindList values ) throws SrDatabaseException
    {
        dbConnection.addVSwitch( values );
    }

    public void removeVSwitch( String ipToRemove ) throws SrDatabaseException
    {
        dbConnection.removeVSwitch( ipToRemove );
    }

    public void removeCluster(Integer vSwitchGroupId) throws SrDatabaseException
    {
        dbConnection.removeCluster( vSwitchGroupId );
    }

    public void removeSite(Integer vSwitchGroupId) throws SrDatabaseException
    {
        dbConnection.removeSite( vSwitchGroupId );
    }
    
    /**
     * Despite the generic name, this writes vSwitch data specifically.
     */
    public void dbSetList(final CommVarBindList values) throws SrDatabaseException
    {
        dbConnection.writeVSwitchDataToDb( values );
    }

    /**
     * Wraps one binding in a one-element list, so single and bulk writes take the same path.
     */
    public void dbSet(final CommVarBind value) throws SrDatabaseException
    {
        CommVarBindList list = new CommVarBindList();
        list.add( value );
        dbSetList( list );
    }

    public DBVarBindList dbGetList(final CommVarBindList list) throws SrDatabaseException
    {
        return dbConnection.dbGetList( list );
    }

	/**
	 * Looks up the legacy property named by the item, a dot and the IP, and stores it under the
	 * item. An absent property stores null under that key.
	 */
	private void putValueFromOldDatabase(
		HashMap values, DBItem key, String ip, Properties oldDBValues ) {
		
		String value = oldDBValues.getProperty( key.toString() + "." + ip);
		values.put( key, value );
	}

	/**
	 * Collects the eight per-switch legacy settings for one IP; the IP address itself is added by
	 * the caller.
	 */
	private HashMap getVlauesOfVSwitchFromOldDatabase( String ip, Properties oldDBValues ) {
		HashMap values = new HashMap();
		putValueFromOldDatabase(values, DBItem.VSWITCH_READ_COMMUNITY, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_IP_MASK, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_SNMP_PORT, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_TRAP_PORT, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_SNMP_VERSION, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_TIMEOUT, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_RETRIES, ip, oldDBValues );
		putValueFromOldDatabase(values, DBItem.VSWITCH_WRITE_COMMUNITY, ip, oldDBValues );

		return values;
	}

	/**
	 * Splits the legacy IP list, builds one map per IP holding its address and settings, and hands
	 * all maps to the connection in one write.
	 */
	private void convertOldDatabaseToNewDatabase(Properties oldDBValues) throws SrDatabaseException {
		String ip = oldDBValues.getProperty(DBItem.VSWITCH_IP_ADDRESS.toString());
		StringTokenizer tokens = new StringTokenizer(ip, DatabaseManager.dbIpDelimiter);
		// countTokens sizes both arrays before iterating, and StringTokenizer skips empty tokens,
		// so "a;;b" gives exactly two entries.
		String[] ips = new String[tokens.countTokens()];
		HashMap[] newDBValues = new HashMap[ips.length];
		int i = 0;
		while (tokens.hasMoreTokens()) {
			ips[i] = tokens.nextToken();
			newDBValues[i] = new HashMap();			
			newDBValues[i].put(DBItem.VSWITCH_IP_ADDRESS, ips[i]);
			i++;
		}
		// Second pass adds each switch's settings to the map that already holds its address.
		for (i = 0; i < ips.length; i++)
		{
			HashMap values = getVlauesOfVSwitchFromOldDatabase(ips[i], oldDBValues);
			newDBValues[i].putAll(values);
		}		 
		dbConnection.writeToNewDatabase(newDBValues);
	}

	/**
	 * One-time migration of the legacy vSwitch properties file from the working directory. A
	 * missing file means nothing to do. IO and data base failures are only logged as warnings and
	 * leave the file in place.
	 */
	public void convertOldDatabaseToNewDatabaseAndDeleteOldFile() {
		String oldFileName = DatabaseManager.VSWITCH_PROPERTIES_FILE;
		Properties oldDBValues = new Properties();
		try {
			File oldFile = new File(oldFileName);
			FileInputStream fis = new FileInputStream(oldFile);
			try {
				oldDBValues.load(fis);
				convertOldDatabaseToNewDatabase(oldDBValues);
				theLogger.trace(SrLogCategories.LEGACY,"Old database file converted to new database file successfully");
			} finally {
				fis.close();
			}
			// Reached only if load and conversion both succeeded, so a failed conversion never
			// deletes the source. A failed delete is only traced.
			if (oldFile.delete()) {
				theLogger.trace(SrLogCategories.LEGACY,"Old database file was deleted successfully");
			}
			else {
				theLogger.trace(SrLogCategories.LEGACY,"Old database file couldn't be deleted");
			}			
		} catch (java.io.FileNotFoundException fne) {
			// no old database file, nothing to convert
		} catch (IOException e) {
			theLogger.warn(SrLogCategories.LEGACY,e);
		} catch (SrDatabaseException sde) {
			theLogger.warn(SrLogCategories.LEGACY,sde);
		}

	}

    /**
     * Thin wrapper over Util.saveProperties.
     */
    public void setPropertiesToFile( Properties aProperties, String aFileName )
        throws IOException
    {
        Util.saveProperties( aProperties, aFileName );
    }

    /**
     * Thin wrapper over Util.loadProperties; IOException reaches the caller.
     */
    public Properties loadPropertiesFromFile( String aFileName )
        throws IOException
    {
        return Util.loadProperties( aFileName );
    }
}
