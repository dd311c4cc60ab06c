package com.talbenor.nms.server.comm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.database.DBItem;
import com.talbenor.nms.server.comm.database.DBVarBind;
import com.talbenor.nms.server.comm.database.DBVarBindList;
import com.talbenor.nms.server.comm.database.DatabaseManager;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.DefaultSnmpMgr;
import com.talbenor.nms.server.comm.snmp.SnmpAgentParams;
import com.talbenor.nms.server.comm.snmp.SnmpErrorAnalyzer;
import com.talbenor.nms.server.comm.snmp.SnmpVersion;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpTable;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBindList;
import com.talbenor.nms.server.comm.snmp.raid.RaidConfigurationException;
import com.talbenor.nms.server.comm.snmp.raid.RaidSubsystem;
import com.talbenor.nms.server.comm.snmp.trap.TrapListener;
import com.talbenor.nms.server.comm.snmp.trap.TrapManager;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrLong;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.Util;
import com.talbenor.util.alarm.HistoryAlarmData;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.engine.SnmpTransportException;
import monfox.toolkit.snmp.mgr.SnmpErrorException;
import monfox.toolkit.snmp.mgr.SnmpTimeoutException;

/**
 * This class handles all communication with individual V-Switches
 * and with the database
 */

public class CommMgr
{
  /**
   * the active snmp manager instances for each V-Switch
   */
  private static DefaultSnmpMgr snmpMgrs[] = null;
  
  /**
   * This map holds one CommMgr per V-Switch index, and one under DB_COMM_MGR_KEY. It is only read
   * and written under the class lock, in getInstance and in removeSnmpAgent.
   * Instance methods lock their own CommMgr (removeSnmpAgent also locks CommMgr.class), while
   * static methods lock CommMgr.class. Both kinds use the shared static snmpMgrs.
   */
  private static HashMap commMgrs = new HashMap();
  
  private static SrLogger theLogger = SrLogger.getLogger();
  
  /**
   * This index is designated to the DataBase manager
   */
  public static final char DB_COMM_MGR_KEY = 'z';
  
  private static DatabaseManager dbMgr = DatabaseManager.getInstance();
  
  /**
   * Singleton pattern - default constructor is private
   *
   */
  private CommMgr()
  {
    
  }
  
  
  /**
   * retrieves the singleton instance of this class for a specific V-Switch
   * @return the singleton instance
   * @param index the V-Switch index 
   */
  public synchronized static CommMgr getInstance(char index)
  {
    // Character keys compare by value, so a new Character built each call still finds the stored
    // entry. The second get returns the instance just created, or the existing one.
    CommMgr commMgr = (CommMgr)commMgrs.get(new Character(index));
    if (commMgr == null)
    {
      commMgrs.put(new Character(index), new CommMgr());
    }
    commMgr = (CommMgr)commMgrs.get(new Character(index));
    return commMgr;
  }

  /**
   * inner implementation of setting list of variables on a V-Switch
   * @param aVarBindsToSet  the variables to set on the V-Switch
   * @param aAgentIndex the V-Switch to communicate with
   * @exception SrCommException if an occurred while trying to set the objects 
   */
  private void innerSetSnmpList(CommVarBindList aVarBindsToSet, char aAgentIndex) 
        throws SrCommException
  {  
    // This guard runs at the start of every SNMP operation. snmpMgrs is null until initVSwitchList
    // runs. An index beyond the array, or a slot cleared by removeSnmpAgent, is rejected before
    // any network call.
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      String errorMsg = "innerSetSnmpList";
      String agentMgmtIP = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        snmpMgrs[aAgentIndex].snmpSetList(aVarBindsToSet);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, aVarBindsToSet, aAgentIndex, agentMgmtIP, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, aVarBindsToSet, aAgentIndex, agentMgmtIP, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, aVarBindsToSet, aAgentIndex, agentMgmtIP, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, aVarBindsToSet, aAgentIndex, agentMgmtIP, errorMsg);
      }
    }
  }
  
  /**
   * sets a list of variables to the database and a V-Switch
   * @param varBindsToSet  the variables to set on the V-Switch and in the DB
   * @param aAgentIndex the V-Switch to communicate with
   * @exception SrCommException if an occurred while trying to set the objects 
   */
  public synchronized void setList(CommVarBindList varBindsToSet, char aAgentIndex) 
        throws SrCommException
  {
    // The device is set before the DB. If the SNMP set throws, the DB write never runs, so the DB
    // does not record values the V-Switch did not accept.
    innerSetSnmpList(varBindsToSet, aAgentIndex);      
    dbMgr.dbSetList(varBindsToSet);
  }
  
  /**
   * sets a list of variables to a V-Switch, not to the database
   * @param varBindsToSet  the variables to set on the V-Switch
   * @param aAgentIndex the V-Switch to communicate with
   * @exception SrCommException if an occurred while trying to set the objects 
   */
  public synchronized void setListSnmpOnly(CommVarBindList varBindsToSet, char aAgentIndex) 
        throws SrCommException
  {    
		// This is the same SNMP set as setList, but the DB is never written.
		innerSetSnmpList(varBindsToSet, aAgentIndex);      
  }

   /**
   * sets a variable to a V-Switch, not to the database
   * @param value the new value for the variable
   * @param aAgentIndex the V-Switch to set the variable to
   * @exception SrCommException if an occurred while trying to set the objects 
   */
  public void setSnmpOnly(CommVarBind value, char aAgentIndex) 
        throws SrCommException
  {
		// A single var bind is wrapped in a one-element list so it goes through the same locked
		// list path.
		CommVarBindList list = new CommVarBindList();
		list.add(value);
		setListSnmpOnly(list, aAgentIndex);
  }
  
  /**
   * inner implementation of getting a list of V-Switch variables 
   * @param aVarBindsToSet input list of variables to retrieve values for
   * @param aAgentIndex the V-Switch to retrieve the variables from
   * @return the list of variables you asked for with retrieve values
   * @exception SrCommException if an occurred while trying to get the objects 
   */
  private SrSnmpVarBindList innerSnmpGetList(CommVarBindList aVarBindsToSet, char aAgentIndex) 
        throws SrCommException
  {
    SrSnmpVarBindList retVal = null;
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      String errorMsg = "innerSnmpGetList";
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[aAgentIndex].snmpGetList(aVarBindsToSet);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
    }
    // retVal is null only when a failure was passed to rethrow and that call returned.
    return retVal;
  }
  
  /**
   * retrieve pre-configured variables from DB and then get the same variables from the V-Switch 
   * @param list input list of variables to read
   * @param aAgentIndex the V-Switch to communicate with
   * @exception SrCommException if an occurred while trying to get the objects 
   */
  public synchronized void getList(CommVarBindList list , char aAgentIndex)
          throws SrCommException
  {    
    // The DB read runs first, so a DB failure stops the call before the V-Switch is contacted.
    DBVarBindList dbList = dbMgr.dbGetList(list);
    // DB values are copied in first and the V-Switch values second. A variable returned by both
    // ends up with the device value. If the SNMP read fails, the list keeps the DB values and no
    // agent index is set.
    list.copyValues(dbList);
    SrSnmpVarBindList snmpList = innerSnmpGetList(list, aAgentIndex);
    list.copyValues(snmpList);
    list.setSnmpAgentIndex(aAgentIndex);
  }

 /**
  * retrieves a list of groups of V-Switch variables according to a prefix
  * @param list the list of variables to return for each new group of variables
  * @param keyPrefix prefix the groups search according to
  * @param aAgentIndex the V-Switch to communicate with
  * @return array of var-bind list instances 
  * @exception SrCommException if an occurred while trying to get the objects 
  */
  public synchronized CommVarBindList[] getListsByKeyPrefix(CommVarBindList list, 
                                                            String keyPrefix, 
                                                            char aAgentIndex) 
         throws SrCommException
  {
    // retVal stays null for an empty input list.
    CommVarBindList[] retVal = null;
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      // An empty input list returns null without contacting the V-Switch.
      if (list.size() > 0)
      {
        // The message is kept as separate pieces rather than one concatenated string.
        String[] errorMsg = {"getListsByKeyPrefix- keyPrefix(", keyPrefix, ")"};
        String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
        try
        {
          retVal = snmpMgrs[aAgentIndex].snmpGetBulkByKeyPrefix(list, keyPrefix);
        }
        catch(SnmpErrorException see)
        {
          SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
        }
        catch(SnmpTimeoutException stoe)
        {
          SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
        }
        catch(SnmpTransportException ste)
        {
          SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
        }
        catch(SnmpException se)
        {
          SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
        }
      }
    }

    return retVal;
  }
	
  /**
   * refresh the table reference 
   * @param tableRef the reference of table to refresh 
   * @exception SrCommException if an occurred while trying to refresh 
   */
	public synchronized void refreshTable(SrSnmpTable tableRef) 
			 throws SrCommException
	{
    // The agent index comes from the table reference, which createTableRef stamps on it.
    char agentIndex = tableRef.getAgentIndex();
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if (snmpMgrs[agentIndex] == null)
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(agentIndex));
    }
    else
    {  
      // The table's toString becomes part of the failure report.
      String[] errorMsg = {"refreshTable- tableRef(", tableRef.toString(), ")"};
      String hostName = snmpMgrs[agentIndex].getAgentHostname();
      try
      {
        snmpMgrs[agentIndex].snmpRefreshTable(tableRef);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
    }
	}
  
 /**
  * retrieves all variables of a specific table 
  * @param tableName the name of the table to retrieve data from
  * @param aAgentIndex the V-Switch to communicate with
  * @return all the var binds in a specific table
  * @exception SrCommException if an occurred while trying to get the objects 
  */
  public synchronized CommVarBindList[] getAll(String tableName, char aAgentIndex)
          throws SrCommException
  {
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {  
      CommVarBindList[] retVal = null;
      String[] errorMsg = {"CommVarBindList- tableName(", tableName, ")"};
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[aAgentIndex].snmpGetTable(tableName);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      return retVal;
    }
  }
  
	
	 /**
	 * creates a table reference
	 * @param tableName the name of the table to create reference to
	 * @param aAgentIndex the V-Switch to communicate with
	 * @return the table reference
	 */
  public synchronized SrSnmpTable createTableRef(String tableName, char aAgentIndex)
  {
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      SrSnmpTable table = snmpMgrs[aAgentIndex].getTableRef(tableName);
      // This stamps the agent index on the table. refreshTable, getTableRow and
      // filterTableRowsByValue later use only this index to find the manager.
      table.setAgentIndex(aAgentIndex);
      return table;
    }
  }
  
	 /**
	 * retrieves a specific row data from a specific table
	 * @param table the table reference
	 * @param rowIndex the row index to retrieve the data from
	 * @return the variables of the specific row
	 * @exception SrCommException if an occurred while trying to get the objects 
	 */
	public static synchronized CommVarBindList getTableRow(SrSnmpTable table, CommKey rowIndex)
       throws SrCommException
  {
    char agentIndex = table.getAgentIndex();
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if (snmpMgrs[agentIndex] == null)
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(agentIndex));
    }
    else
    { 
      String[] errorMsg = {"getTableRow- table(", table.toString(), 
                           "), rowIndex(", rowIndex.toString(), ")"};
      CommVarBindList row = null;
      String hostName = snmpMgrs[agentIndex].getAgentHostname();
      try
      {
        row = DefaultSnmpMgr.snmpGetTableRow(table, rowIndex);
        // The error is logged when the returned row is null. That null row is still returned to
        // the caller.
        theLogger.logAndAssert(SrLogCategories.ERROR,
                               (row != null),
                                new Object[]{"In VS '", Character.valueOf(agentIndex), 
                                             "', passed in row CommKey '", rowIndex, 
                                             "' is null."}); 
        if (row != null)
        {
          row.setSnmpAgentIndex(agentIndex);
        }
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      return row;
    }
	}


  
  /**
  * retrieves specific row data from a specific table according to an index
  * @param tableNames the names of the tables to retrieve data from
  * @param index the row index to retrieve, also naming the V-Switch to communicate with
  * @return the values of the specific row
  * @exception SrCommException if an occurred while trying to get the objects 
  */  
  public synchronized CommVarBindList getOneRow(String[] tableNames, CommKey index)
       throws SrCommException
  {
    // The key must be an SnmpCommKey; any other CommKey throws ClassCastException. The key itself
    // names the V-Switch, so no separate agent index is passed.
    char agentIndex = ((SnmpCommKey)index).getSnmpAgentIndex();
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if (snmpMgrs[agentIndex] == null)
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(agentIndex));
    }
    else
    { 
      CommVarBindList retVal = null;
      String[] errorMsg = {"getOneRow- tableNames(", 
                           Util.getListAsString(Arrays.asList(tableNames)), 
						               "); index(", index.toString(), ")"};
      String hostName = snmpMgrs[agentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[agentIndex].snmpGetOneRow(tableNames, index);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      return retVal;
    }
  }
  
  /**
  * retrieves all the rows where a specific variable in the table matches a certain value
  * @param table the table reference
  * @param columnValue the value to filter the rows  
  * @return the rows fitting the criteria
  */
  public synchronized CommVarBindList[] filterTableRowsByValue(SrSnmpTable table, 
                                                          CommVarBind columnValue)
  {
    // The column var bind key must be an SrOid, or this cast throws ClassCastException.
    String columnName = ((SrOid)columnValue.getVarBindKey()).getOid();
    SrType value = columnValue.getValue();
    char agentIndex = table.getAgentIndex();
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if (snmpMgrs[agentIndex] == null)
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(agentIndex));
    }
    else
    { 
      // This call declares no SrCommException. A null result is passed back unchanged; otherwise
      // every row is tagged with the agent index.
      CommVarBindList[] rows = snmpMgrs[agentIndex].filterTableRowsByValue(table, 
                                                               columnName, value);
      if (rows != null)
      {
        for (int i=0; i<rows.length; i++)
        {
          rows[i].setSnmpAgentIndex(agentIndex);
        }
      }
      return rows;
    }
  }
  
  /**
  * retrieves all the rows in a specific table according to certain filtering 
  * @param tableName the table to be filtered
  * @param columnName the column to be cheched
  * @param value the value to look for in a specific column
  * @param agentIndex the V-Switch to communicate with 
  * @return the rows fitting the critaria
  * @exception SrCommException if an occurred while trying to get the objects 
  */
  public synchronized CommVarBindList[] getTableRowsByValue(String tableName, 
                                                            String columnName, 
                                                            SrType value, 
                                                            char agentIndex)
      throws SrCommException
  {
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if (snmpMgrs[agentIndex] == null)
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(agentIndex));
    }
    else
    { 
      CommVarBindList[] retVal = null;
      String[] errorMsg = {"getTableRowsByValue- tableName(", 
                           tableName, "); columnName(", columnName, 
                           "); value(", value.toDisplayString(), 
                           "); agentIndex(", 
                           Integer.valueOf(agentIndex).toString(), ")"};
      String hostName = snmpMgrs[agentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[agentIndex].snmpGetTableRowsByFilter(tableName, columnName, 
                                                               value, agentIndex);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, agentIndex, hostName, errorMsg);
      }
      return retVal;
    }
  }
  
  /**
  * creates a new logical site in the DB according to a list of variables 
  * @param newSiteData the list of variables describing the site
  */
  public synchronized void addSite(CommVarBindList newSiteData)
  {
  	try
		{
      // DB failures are logged and swallowed, so the caller gets no sign that the site was not
      // created.
      dbMgr.addSite(newSiteData);
		}
		catch(SrDatabaseException dbe)
		{
			theLogger.error(SrLogCategories.EXCEPTION, dbe,
																	 new Object[]{"Failed to create new Site in DB.",
			                                               newSiteData});
		}
  }
  
  /**
  * creates a new logical cluster in the DB according to a list of variables 
  * @param newClusterData the list of variables describing the cluster
  */
  public synchronized void addCluster(CommVarBindList newClusterData)
  {
  	try
		{
      // DB failures are logged and swallowed, so the caller gets no sign that the cluster was not
      // created.
      dbMgr.addCluster(newClusterData);
		}
		catch(SrDatabaseException dbe)
		{
			theLogger.error(SrLogCategories.EXCEPTION, dbe,
																	 new Object[]{"Failed to create new Cluster in DB.",
			                                               newClusterData});
		}
  }
  
 	/**
	 * this is the inner implementation of creating a trap monitor if necessary
	 * (needed when adding a new V-Switch)
	 * @param aVarBindsToSet the var binds reported on failure
	 * @param aAgentIndex the local index of the inner snmp manager
	 * @param aNewAgentParams the new snmp parameters for the new snmp manager
	 * @return the trap port of the monitor
	 * @exception SrCommException if an occurred while trying to get the objects 
	 */
	private static int innerCreateTrapMonitorIfNeeded(CommVarBindList aVarBindsToSet, 
                   char aAgentIndex, SnmpAgentParams aNewAgentParams) throws SrCommException
	{
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      // This returns -1 only when a failure was passed to rethrow and that call returned.
      // Otherwise it returns the port reported by the trap manager.
      int retVal = -1;
    	String[] errorMsg = {"innerCreateTrapMonitorIfNeeded", 
                           aNewAgentParams.toString()};
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        // The trap port and IP come from the new parameters. The agent index ties the monitor to
        // this V-Switch, so removeTrapMonitorIfNeeded can find it by the same index.
        retVal = TrapManager.getInstance().
		      			createTrapMonitorIfNeeded(aNewAgentParams.getTrapPort().intValue(), 
		      			                          aAgentIndex, 
		      			                          aNewAgentParams.getIpAddress()); 
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      return retVal;
    }
	}
	
	/**
	 * adds an snmp manager to manage a new snmp agent - in essence on a new V-Switch  
	 * @param newAgentData the snmp parameters needed for the new V-Switch
	 * @exception SrCommException if an occurred 
	 */
	public synchronized static void addSnmpAgent(CommVarBindList newAgentData) 
                 throws SrCommException
	{
    // This method is static and synchronized, so it locks CommMgr.class, not a CommMgr instance.
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    // The parameters are parsed before the DB write, so a malformed list fails before anything is
    // stored.
    SnmpAgentParams newAgentParams = createSnmpParamsFromCommVarBindList(newAgentData);
    int indexForNewAgent = -1;
    // The loop has no break, so it picks the highest free slot, not the lowest. For example, slots
    // [m0, null, null] give index 2.
    for (int i=0; i<snmpMgrs.length; i++)
    {
      if (snmpMgrs[i] == null)
      {
        indexForNewAgent = i;
      }
    }
    // With no free slot, the array grows by exactly one. For example, length 3 with all slots full
    // becomes length 4, and the new agent gets index 3.
    if (indexForNewAgent == -1)
    {
      DefaultSnmpMgr[] newArray = new DefaultSnmpMgr[snmpMgrs.length+1];
      System.arraycopy(snmpMgrs, 0, newArray, 0, snmpMgrs.length);
      indexForNewAgent = snmpMgrs.length;
      snmpMgrs = newArray; 
    }
    
    String errorMsg = "addSnmpAgent";
    String hostName = newAgentParams.getHostname().toDisplayString();
    boolean stored = false;
    try
    {
      // The manager is stored before the trap monitor is created, because
      // innerCreateTrapMonitorIfNeeded requires a non-null slot at this index. A failure in that
      // call or in the DB write shuts the manager down and clears the slot again.
      snmpMgrs[indexForNewAgent] = new DefaultSnmpMgr(newAgentParams, (char)indexForNewAgent);
      // The caller's list is tagged with the new index, so later calls with this list reach the
      // new manager.
      newAgentData.setSnmpAgentIndex((char)indexForNewAgent);
      int trapPort = innerCreateTrapMonitorIfNeeded(newAgentData, (char)indexForNewAgent, newAgentParams); 
      newAgentData.setValue(ParameterCode.VSWITCH_TRAP_UDP_PORT, new SrInteger(trapPort));
      //write into DB
      dbMgr.addVSwitch(newAgentData);
      stored = true;
    }
    catch(SnmpErrorException see)
    {
      SnmpErrorAnalyzer.rethrow(see, newAgentData, (char)indexForNewAgent, hostName, errorMsg);
    }
    catch(SnmpTimeoutException stoe)
    {
      SnmpErrorAnalyzer.rethrow(stoe, newAgentData, (char)indexForNewAgent, hostName, errorMsg);
    }
    catch(SnmpTransportException ste)
    {
      SnmpErrorAnalyzer.rethrow(ste, newAgentData, (char)indexForNewAgent, hostName, errorMsg);
    }
    catch(SnmpException se)
    {
      SnmpErrorAnalyzer.rethrow(se, newAgentData, (char)indexForNewAgent, hostName, errorMsg);
    }
    catch(UnknownHostException uhe)
    {
      SnmpErrorAnalyzer.rethrow(uhe, newAgentData, (char)indexForNewAgent, hostName, errorMsg);
    }
    finally
    {
      if (!stored && snmpMgrs[indexForNewAgent] != null)
      {
        dropSnmpMgr((char)indexForNewAgent);
      }
    }
  }
	
  /**
   * Removes the agent's trap monitor (only if needed), shuts its manager down and clears its slot.
   * The slot is set to null rather than removed, so the indices of the other V-Switches stay the
   * same. addSnmpAgent reuses null slots. The callers hold the CommMgr.class lock.
   */
  private static void dropSnmpMgr(char aAgentIndex)
  {
    TrapManager.getInstance().removeTrapMonitorIfNeeded(aAgentIndex);
    snmpMgrs[aAgentIndex].shutdown();
    snmpMgrs[aAgentIndex] = null;
  }
	
	/**
	 * removes a V-Switch configuration from the memory and also from the DB 
	 * @param aAgentIndex the V-Switch the remove the configuration from
	 * @exception SrCommException if an occurred
	 */
	public synchronized void removeSnmpAgent(char aAgentIndex) throws SrCommException
	{
    synchronized (CommMgr.class)
    {
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      DefaultSnmpMgr mgr = snmpMgrs[aAgentIndex];
  		String ip = mgr.getAgentIpAddress();
	   	// The DB row is removed first, by the switch IP. This happens before the in-memory manager
	   	// is dropped, so the manager is still available to supply the IP.
	   	dbMgr.removeVSwitch(ip);
      try
      {
        //destroy commMgr instance
        commMgrs.remove(new Character(aAgentIndex));
        dropSnmpMgr(aAgentIndex);
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
        theLogger.logAndAssert(SrLogCategories.LEGACY, e, 
                   new Object[] {"Array Error while removing SNMP agent - keep working"});
      }
    }
    }
	}
  
  /**
   * retrieves the manager IP address used by the snmp manager of a V-Switch
   * @param aAgentIndex the V-Switch to communicate with
   * @return the manager IP address, or null if no such V-Switch exists
   * @exception SrCommException if communication with the V-Switch failed
   */
  public static synchronized String getSnmpManagerIp(char aAgentIndex) 
         throws SrCommException
  {
		String retVal = null;
    int index = aAgentIndex;
		// Unlike the other lookups, an unknown or cleared index returns null here instead of
		// throwing.
		if (snmpMgrs.length>index && snmpMgrs[index] != null)
		{
		  String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
	    String errorMsg = "getSnmpManagerIp";
	    try
	    {
		    retVal = snmpMgrs[index].getManagerIpAddress();
	    } 
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
		}
	  return retVal;
  }
  
  /**
   * retrieves the UDP port where the trap listener is listening
   * @param aAgentIndex the V-Switch the trap listener is defined for
   * @return the UDP port where the trap listener is listening
   */
  public static synchronized int getManagerTrapPort(char aAgentIndex)
  {
    return TrapManager.getInstance().getManagerTrapPort(aAgentIndex);
  }
  
  /**
   * removes the information of a logical site from the DB
   * @param vSwitchGroupId the ID of the V-Switches grouped to this site 
   * @exception SrDatabaseException if an occurred - probably fail to modify the DB
   */
	public synchronized void removeSite(Integer vSwitchGroupId) throws SrDatabaseException
  {
		dbMgr.removeSite(vSwitchGroupId);
  }

  /**
   * removes the information of a logical cluster from the DB
   * @param vSwitchGroupId the ID of the V-Switches grouped to this cluster
   * @exception SrDatabaseException if an occurred - probably fail to modify the DB
   */
	public synchronized void removeCluster(Integer vSwitchGroupId) throws SrDatabaseException
  {
		dbMgr.removeCluster(vSwitchGroupId);
  }
	
	/**
	 * writes new cluster parameters to the DB
	 * @param params the new parameters for the cluster
	 * @exception SrDatabaseException if an occurred - probably fail to modify the DB
	 */
	public synchronized void changeClusterParams(CommVarBindList params) 
               throws SrDatabaseException
	{
		dbMgr.writeClusterDataToDb(params);
	}
	
	/**
	 * chnages parameters of a logical site grouping V-Switches
	 * @param params the new parameters for the site
	 * @exception SrDatabaseException if an occurred - probably fail to modify the DB
	 */
	public synchronized void changeSiteParams(CommVarBindList params) 
               throws SrDatabaseException
	{
		dbMgr.writeSiteDataToDb(params);
	}
	
	/**
	 * inner implementation of changing the trap port of a V-Switch
	 * @param aVarBindsToSet the var binds reported on failure
	 * @param aAgentIndex the V-Switch to alter
	 * @param port the new trap port to set
	 * @param aIP the IP address of the V-Switch
	 * @exception SrCommException if an occurred
	 */
	private static void innerChangeTrapPort(CommVarBindList aVarBindsToSet, 
                                        char aAgentIndex, 
                                        int port, 
                                        String aIP) 
         throws SrCommException
	{
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      String[] errorMsg = {"innerChangeTrapPort", 
                           Integer.toString(port), 
                           aIP};
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        TrapManager.getInstance().changeTrapPort(aAgentIndex, port, aIP); 
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, aVarBindsToSet, aAgentIndex, hostName, errorMsg);
      }
    }
	}
  
  /**
   * changeds the snmp parameters of a specific snmp manager and writes them to the DB
   * @param agentNewParams the new snmp parameters
   * @param aAgentIndex the V-Switch to change the parameters to
   * @exception SrCommException if an occurred
   */
  public synchronized void changeSnmpAgentParams(CommVarBindList agentNewParams, 
                                                 char aAgentIndex) throws SrCommException
  {
    boolean portChangeError = false;
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      for (int i=0; i<agentNewParams.size(); i++)
      {
        CommVarBind vb = agentNewParams.get(i);
        // Only DBVarBind entries are applied to the live manager. Other entries are skipped here
        // but are still passed to dbSetList at the end.
        if ( !(vb instanceof DBVarBind) )
        {
          continue;
        }
        String key = vb.getVarBindKey().getVarBindName();
        SrType value = vb.getValue();
        // Keys are matched by exact, case-sensitive name. Each value must box the type cast below
        // (Long for Timeout, Integer for the ports and retries, String for communities,
        // SnmpVersion). Any other type throws ClassCastException.
        if (key.equals("Timeout"))
        {
          // The new timeout applies to the live manager at once, before the DB is updated.
          snmpMgrs[aAgentIndex].setTimeout(((Long)value.value()).longValue());
        }
        else if (key.equals("MaxRetries"))
        {
          snmpMgrs[aAgentIndex].setRetries(((Integer)value.value()).intValue());
        }
        else if (key.equals("SnmpPort"))
        {
          String[] errorMsg = {"changeSnmpAgentParams"};
          String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
          try
          {
            // If this throws, settings already applied earlier in the loop stay in effect, and the
            // DB write at the end of the method is skipped.
            snmpMgrs[aAgentIndex].setSnmpPort(((Integer)value.value()).intValue());
          } 
          catch(SnmpErrorException see)
          {
            SnmpErrorAnalyzer.rethrow(see, agentNewParams, aAgentIndex, hostName, errorMsg);
          }
          catch(SnmpTimeoutException stoe)
          {
            SnmpErrorAnalyzer.rethrow(stoe, agentNewParams, aAgentIndex, hostName, errorMsg);
          }
          catch(SnmpTransportException ste)
          {
            SnmpErrorAnalyzer.rethrow(ste, agentNewParams, aAgentIndex, hostName, errorMsg);
          }
          catch(SnmpException se)
          {
            SnmpErrorAnalyzer.rethrow(se, agentNewParams, aAgentIndex, hostName, errorMsg);
          }
          catch(UnknownHostException uhe)
          {
            SnmpErrorAnalyzer.rethrow(uhe, agentNewParams, aAgentIndex, hostName, errorMsg);
          }
        }
        else if (key.equals("ReadCommunity"))
        {
         snmpMgrs[aAgentIndex].setReadCommunity((String)value.value());
        }
        else if (key.equals("WriteCommunity"))
        {
          snmpMgrs[aAgentIndex].setWriteCommunity((String)value.value());
        }
        else if (key.equals("SnmpVersion"))
        {
          snmpMgrs[aAgentIndex].setSnmpVersion((SnmpVersion)value.value());
        }
        else if (key.equals("TrapPort"))
        {
          // The IP is taken from the live manager, not from the new parameters, so the trap
          // monitor stays tied to the switch's current address.
          String ipAddress = snmpMgrs[aAgentIndex].getAgentIpAddress();
          innerChangeTrapPort(agentNewParams, aAgentIndex, 
                              ((Integer)value.value()).intValue(), ipAddress);
        }
      }
      // The DB is written only after every entry was applied without an exception.
      dbMgr.dbSetList(agentNewParams);
    }
  }
	
	 /**
	 * reads all clusters from DB
	 * @return all clusters grouped as a list of their parameters
	 * @exception SrDatabaseException if an occurred - probably reading problem
	 */
	public synchronized CommVarBindList[] getAllClustersData() throws SrDatabaseException
  {
		return dbMgr.readClustersDataFromDb();
  }
  
   /**
	 * reads all sites from DB
	 * @return all sites grouped as a list of their parameters
	 * @exception SrDatabaseException if an occurred - probably reading problem
	 */
	public synchronized CommVarBindList[] getAllSitesData() throws SrDatabaseException
  {
		return dbMgr.readSitesDataFromDb();
  }
  
    /**
   * Will return the e-mail contacts info
	 * @return the e-mail contacts, each as a list of its parameters
	 * @exception SrDatabaseException if an occurred - probably reading problem
   */
  public synchronized CommVarBindList[] getEmailContactData() throws SrDatabaseException
  {
    // This is the same read as the filtered overload, with cluster ID 0.
    return (dbMgr.readAlarmEmailContact(new Integer(0)));
  }
  
  
    /**
   * Will return the e-mail contacts info according to a filter
	 * @param clusterId the ID of the cluster to filter e-mails by
	 * @return the e-mail contacts, each as a list of its parameters
	 * @exception SrDatabaseException if an occurred - probably reading problem
   */
  public synchronized CommVarBindList[] getEmailContactData(Integer clusterId) 
          throws SrDatabaseException
  {
    return (dbMgr.readAlarmEmailContact(clusterId));
  }
  
    /**
   * will set a list of alarm type data in the DB
   * @param varBindList the new alarm type data
   */
  public synchronized void setAlarmTypeData(CommVarBindList varBindList) 
  {
    // DB failures are logged and swallowed, so the caller gets no sign that the alarm type data
    // was not written.
    try
    {
      dbMgr.setAlarmTypeData(varBindList); 
    }
    catch (SrDatabaseException dbe)
    {
      theLogger.error(SrLogCategories.EXCEPTION, dbe, 
                           new Object [] {"Failed to set AlarmType data in DB.", 
                                          varBindList});
    }
  }
  
  /**
   * DB failures are logged and swallowed, so the caller gets no sign that the contact data was not
   * written.
   */
  public synchronized void setContactData(CommVarBindList varBindList) 
  {
    try
    {
      dbMgr.setContactData(varBindList); 
    }
    catch (SrDatabaseException dbe)
    {
      theLogger.error(SrLogCategories.EXCEPTION, dbe, 
                           new Object [] {"Failed to set contact data in DB.", 
                                          varBindList});
    }
  }
  
  /**
   * read the current alarm types from db
   * @return the alarm types, each as a list of its parameters
   * @throws SrDatabaseException if an occurred - probably reading problem
   */
  public synchronized CommVarBindList[] getAllAlarmTypesData() 
         throws SrDatabaseException
  {
    // This is the same read as the filtered overload, with cluster ID 0.
    return (dbMgr.readAlarmTypesFromDb(new Integer(0)));
  }
  
  /**
   * read the current alarm types from db according to a filter
   * @param clusterId the ID of the cluster to filter alarm types by
   * @return the alarm types, each as a list of its parameters
   * @throws SrDatabaseException if an occurred - probably reading problem
   */
  public synchronized CommVarBindList[] getAllAlarmTypesData(Integer clusterId) 
         throws SrDatabaseException
  {
    return (dbMgr.readAlarmTypesFromDb(clusterId));
  }
  
  /**
   * reads all V-Switches from DB and initiates their snmp managers
   * @param data the results of the read operation saved in a V-Switch container instance
   * @return Map holding rejected trap ports if such exist 
   * @exception SrDatabaseException if an occurred - probably reading problem
   */
	public static synchronized Map<SrIpAddress, SrInteger> getAndInitAllVSwitches(VSwitchConfigurator.VSwitchDataContainer data) 
         throws SrDatabaseException
  {
		// The cast to String picks the private overload that reads every V-Switch. A bare null
		// would match both the String and the Integer overloads, and the call would not compile.
		return getAndInitAllVSwitches((String)null, data);
  }
  
	/**
	 * initiates an snmp manager and a trap monitor for each V-Switch in the list
	 * @param vSwitchList V-Switch list to set 
	 * @param data the results of the read operation saved in a V-Switch container instance
	 * @return Map holding rejected trap ports if such exist
	 */
	private static Map<SrIpAddress, SrInteger> initVSwitchList(CommVarBindList[] vSwitchList, VSwitchConfigurator.VSwitchDataContainer data)
	{
    // data receives the full list before any manager is built. Entries are nulled later for
    // switches whose manager fails.
    data.setVSwitchesData(vSwitchList);
    // holds the trap ports that were not accepted
    Map<SrIpAddress, SrInteger> trapPortErrorData = new HashMap<SrIpAddress, SrInteger>();
    // This replaces the whole manager array, so agent indices are reassigned from scratch. Each
    // index is the switch's position in the DB result. For example, three switches where the
    // second has an unknown host give snmpMgrs [m0, null, m2], and entry 1 of data is set to null.
    snmpMgrs = new DefaultSnmpMgr[vSwitchList.length];
   
		for(int i = 0; i < vSwitchList.length; i++)
    {
    	// The parameters are built outside the try, so a missing or mistyped DB field stops the
    	// whole initialization rather than only this switch.
    	SnmpAgentParams snmpParams = createSnmpParamsFromCommVarBindList(vSwitchList[i]);
    	Exception e = null;
  
    	try
      {
        snmpMgrs[i] = new DefaultSnmpMgr(snmpParams, (char)i);
        vSwitchList[i].setSnmpAgentIndex((char)i);
      }
      catch(UnknownHostException uhe)
      {
        e = uhe;
      } 
			catch(SnmpException se)
      {
        e = se;
      }
    	  
			// A switch whose manager could not be built keeps a null slot, and its entry in data
			// is cleared. The loop goes on, so one bad switch does not stop the others from
			// starting.
			if (e != null)
      {
//        Failure - mark the V-Switch as not initialized
				theLogger.error(SrLogCategories.EXCEPTION, e, 
                           new Object[]{snmpParams});
        data.setVSwitchDataNull(i);
      }
	  	else
      {
	  		try
        {
	  			// The manager must already be stored in snmpMgrs[i], because
	  			// innerCreateTrapMonitorIfNeeded rejects an index whose slot is null.
	  			int trapPort = innerCreateTrapMonitorIfNeeded(vSwitchList[i], (char)i, snmpParams);
	  			vSwitchList[i].setValue(ParameterCode.VSWITCH_TRAP_UDP_PORT, 
                                new SrInteger(trapPort));
	  		}
        catch (SrCommException stpibe)
        {
					theLogger.error(SrLogCategories.EXCEPTION, stpibe, 
	  													new Object[]{"failed to register trap monitor. ", 
                                         snmpParams});
          
          // collect all V-Switches with not accepted trap port
          trapPortErrorData.put(snmpParams.getIpAddress(), snmpParams.getTrapPort());
	  	  }     
			}
    }
		return trapPortErrorData;
	}
	
	/**
	 * reads all V-Switches from DB 
   * (filtered (or not) by the cluster grouping them) and initiates their 
   * snmp managers
	 * @param clusterId the ID of the cluster defining the V-Switches group
	 * @param data the results of the read operation saved in a V-Switch container instance
	 * @return Map holding rejected trap ports if such exist 
	 * @exception SrDatabaseException if an occurred - probably reading problem
	 */
	public static synchronized Map<SrIpAddress, SrInteger> getAndInitAllVSwitches(Integer clusterId, 
                                                  VSwitchConfigurator.VSwitchDataContainer data) 
         throws SrDatabaseException
	{
    // Switches are read for the given cluster, and the manager array is then rebuilt from that
    // subset only.
    CommVarBindList[] vSwitchesList = dbMgr.readVSwitchDataFromDb(clusterId);
		return initVSwitchList(vSwitchesList, data);
	}
  
  /**
	 * reads all V-Switches from DB 
   * (filtered (or not) by the cluster grouping them)
	 * @param clusterId the ID of the cluster defining the V-Switched group
	 * @return array of V-Switch data
	 * @exception SrDatabaseException if an occurred - probably reading problem
	 */
	public static synchronized CommVarBindList[] getAllVSwitchesFromDB(Integer clusterId) 
         throws SrDatabaseException
	{
    // This only reads the DB. Unlike getAndInitAllVSwitches, it leaves snmpMgrs untouched.
    return dbMgr.readVSwitchDataFromDb(clusterId);
	}
  
  /**
   * retrieves a list of IP address identifying the V-Switches grouped to 
   * a specific cluster and site
   * @param aClusterAlias the cluster alias
   * @param aSiteAlias the site alias
	 * @exception SrDatabaseException if an occurred - probably reading problem
   * @return list of V-Switch IPs
   */
  public synchronized static List<String> getVsIPsFromDB(String aClusterAlias, 
                                                         String aSiteAlias)
                        throws SrDatabaseException
  {
    return dbMgr.getVsIPs(aClusterAlias, aSiteAlias);
  }
	
	/**
	 * reads all V-Switches from DB and initiates their snmp managers
	 * @param dbFileName not used
	 * @param data a V-Switch container instance to collect all V-Switches from the DB
	 * @return Map holding rejected trap ports if such exist 
	 * @exception SrDatabaseException if an occurred - probably reading problem
	 */
	private static Map<SrIpAddress, SrInteger> getAndInitAllVSwitches(String dbFileName, VSwitchConfigurator.VSwitchDataContainer data) 
    throws SrDatabaseException
	{
    // dbFileName is not used. Every V-Switch in the DB is read.
    CommVarBindList[] vSwitchesList = dbMgr.readVSwitchDataFromDb();
		return initVSwitchList(vSwitchesList, data);
	}
	
	/**
	 * creates an snmp parameters instance from a list of variables
	 * @param vbs the varbinds to create the parameters from
	 * @return the actual snmp parameters object
	 */
	private static SnmpAgentParams createSnmpParamsFromCommVarBindList(CommVarBindList vbs)
	{
		// Every DBItem looked up here must be present in vbs as a DBVarBind whose value is of the
		// cast type. Otherwise the lookup or the cast fails, and no parameters object is returned.
		int dataIndex = vbs.indexOf(DBItem.VSWITCH_IP_ADDRESS);
		SrIpAddress ip = (SrIpAddress)((DBVarBind)vbs.get(dataIndex)).getValue();
    SnmpAgentParams newAgentParams = new SnmpAgentParams(ip);
    
    //set the IP mask
    dataIndex = vbs.indexOf(DBItem.VSWITCH_IP_MASK);
    newAgentParams.setIpMask((SrIpAddress)((DBVarBind)vbs.get(dataIndex)).getValue());

		//set the read community
		dataIndex = vbs.indexOf(DBItem.VSWITCH_READ_COMMUNITY);
		newAgentParams.setReadCommunity((SrString)((DBVarBind)vbs.get(dataIndex)).getValue());

		//set the retries
    dataIndex = vbs.indexOf(DBItem.VSWITCH_RETRIES);
    newAgentParams.setNumberOfRetries((SrInteger)((DBVarBind)vbs.get(dataIndex)).getValue());

		//set the snmp port
    dataIndex = vbs.indexOf(DBItem.VSWITCH_SNMP_PORT);
    newAgentParams.setSnmpPort((SrInteger)((DBVarBind)vbs.get(dataIndex)).getValue());

		//set the snmp version
		dataIndex = vbs.indexOf(DBItem.VSWITCH_SNMP_VERSION);
		newAgentParams.setSnmpVersion(((SnmpVersion)((DBVarBind)vbs.get(dataIndex)).getValue()));

		//set the timeout
    dataIndex = vbs.indexOf(DBItem.VSWITCH_TIMEOUT);
    newAgentParams.setTimeout((SrLong)((DBVarBind)vbs.get(dataIndex)).getValue());

		//set the trap port
    dataIndex = vbs.indexOf(DBItem.VSWITCH_TRAP_PORT);
    newAgentParams.setTrapPort((SrInteger)((DBVarBind)vbs.get(dataIndex)).getValue());

		//set the write community
    dataIndex = vbs.indexOf(DBItem.VSWITCH_WRITE_COMMUNITY);
    newAgentParams.setWriteCommunity((SrString)((DBVarBind)vbs.get(dataIndex)).getValue());
	  
		return newAgentParams;
	}

  /**
   * This delegates to the DB manager's file writer. Nothing is sent to a V-Switch.
   */
  public synchronized void setToFile(String fileName, Iterable<? extends HistoryAlarmData> aAlarms) 
                                                          throws SrDatabaseException
  {
    dbMgr.setObjectToFile(fileName, aAlarms);
  }

  /**
   * add the input listener to the trap manager
   * @param listener new trap listener that will be added to the trap manager
   */
  public synchronized static void addTrapListenerToAllMonitors(TrapListener listener)
  {
    TrapManager.getInstance().addTrapListenerToAllMonitors(listener);
  }

  /**
   * This reads the alarms through the DB manager. Nothing is read from a V-Switch.
   */
  public synchronized List<HistoryAlarmData> loadHistoryAlarmsFromFile(String fileName) 
                                                  throws SrDatabaseException
  {
    return dbMgr.loadHistoryAlarmsFromFile(fileName);
  }
  
  /**
   * find the index of a local snmp manager according to a snmp manager instance
   * @param mngr snmp manager instance to search the local snmp manager array for
   * @return the index of the local snmp manager, or 256 if the manager instance is not found
   */
  public synchronized static char getSnmpMgrIndex(DefaultSnmpMgr mngr)
  {
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else
    {
      for (int i=0; i<snmpMgrs.length; i++)
      {
        // The match is by reference, not equals, so only the exact manager instance stored in the
        // array is found.
        if (snmpMgrs[i] == mngr)
        {
          return (char)i;
        }
      }
      // 256 is the not-found value described in the method comment. Every index found in the loop
      // is returned before this point.
      return (char)256;
    }
  }
  
  /**
   * retrieves an array of var-bind list instances - each one represents a single varbind
   * @param varBindsList the list of variables to retrieve data for its name
   * @param aAgentIndex the V-Switch to communicate with
   * @return array of var-bind list instances 
   * @exception SrCommException if fail occurred while accessing the V-Switch
   */
   public synchronized CommVarBindList[] snmpGetTable(CommVarBindList varBindsList, char aAgentIndex)
          throws SrCommException
  {
    CommVarBindList[] retVal = null;
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      String errorMsg = "snmpGetTable";
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[aAgentIndex].snmpGetTable(varBindsList);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, varBindsList, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, varBindsList, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, varBindsList, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, varBindsList, aAgentIndex, hostName, errorMsg);
      }
    }
    return retVal;
  }
   
  /**
   * retrieves an array of snmp variables of a V-Switch
   * @param varBindsList the list of variables to retrieve data for its name
   * @param aAgentIndex the V-Switch to communicate with
   * @return array of var-bind list instances 
   * @exception SrCommException if fail occurred while accessing the V-Switch
   */
  public synchronized CommVarBindList[] snmpGetBulk(CommVarBindList varBindsList, char aAgentIndex)
          throws SrCommException
  {
    CommVarBindList[] retVal = null;
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      String errorMsg = "snmpGetBulk";
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[aAgentIndex].snmpGetBulk(varBindsList);
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, varBindsList, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, varBindsList, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, varBindsList, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, varBindsList, aAgentIndex, hostName, errorMsg);
      }
    }
    return retVal;
  }
  
  /**
   * retrieves the manager IP address used by the snmp manager of a V-Switch
   * @param aAgentIndex the index to relevant V-Switch in the local snmp manager array
   * @return the manager IP address
   * @exception SrCommException if fail occurred while accessing a V-Switch
   */
  public synchronized String getManagerIpAddress(char aAgentIndex) throws SrCommException 
  {
    String retVal = null;
    if (snmpMgrs == null)
    {
      throw new IllegalStateException("snmpMgrs was not initialized yet.");
    }
    else if ((aAgentIndex >= snmpMgrs.length) || (snmpMgrs[aAgentIndex] == null))
    {
      throw new IllegalArgumentException(getMessageForAgentNotFound(aAgentIndex));
    }
    else
    {
      String errorMsg = "getManagerIpAddress";
      String hostName = snmpMgrs[aAgentIndex].getAgentHostname();
      try
      {
        retVal = snmpMgrs[aAgentIndex].getManagerIpAddress();
      }
      catch(SnmpErrorException see)
      {
        SnmpErrorAnalyzer.rethrow(see, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTimeoutException stoe)
      {
        SnmpErrorAnalyzer.rethrow(stoe, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpTransportException ste)
      {
        SnmpErrorAnalyzer.rethrow(ste, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
      catch(SnmpException se)
      {
        SnmpErrorAnalyzer.rethrow(se, CommVarBindList.EMPTY, aAgentIndex, hostName, errorMsg);
      }
    }
    return retVal;
  }
  
  /**
   * writes a Properties object to a file
   * @param aFileName the file to write the Properties data to
   * @param aProperties the Properties object to write
	 * @exception IOException if update opearation of the Properties file has failed
   */
  public synchronized void setPropertiesToFile(String aFileName, Properties aProperties) 
                                                                    throws IOException
  {
    // The argument order is swapped for dbMgr, which takes the Properties object first and the
    // file name second.
    dbMgr.setPropertiesToFile(aProperties, aFileName);
  }
  
  /**
   * reads a Properties file
   * @param aFileName the file to read the Properties data from
   * @return a Properties instance according to the contents of the Properties file
	 * @exception IOException if read opearation from the Properties file has failed
   */
  public synchronized Properties loadPropertiesFromFile(String aFileName) throws IOException
  {
    return dbMgr.loadPropertiesFromFile(aFileName);
  }


	/**
	 * This is valid only after the manager for aAgentIndex exists. The RAID settings go to that
	 * one V-Switch's manager.
	 */
	public static synchronized void setRaidSnmpMgr(TrapListener aTrapListener,
			  									   			     SrString aVendorName,
			  									   			     SrString aRaidName,
			  									   			     SrIpAddress aRaidAddr1,
			  									   			     SrIpAddress aRaidAddr2,
			  									   			     char aAgentIndex) 
		throws RaidConfigurationException
	{
		// A missing manager throws IllegalStateException here, where most other methods throw
		// IllegalArgumentException.
		if ((snmpMgrs != null) && (snmpMgrs[aAgentIndex] != null))
		{
			snmpMgrs[aAgentIndex].setRaidManager(aTrapListener, aVendorName, aRaidName, aRaidAddr1, aRaidAddr2);
		}
		else
		{
			throw new IllegalStateException(getMessageForAgentNotFound(aAgentIndex));
		}
	}
	
	public static synchronized void removeRaidSnmpMgr(char aAgentIndex, SrIpAddress aRaidIp1, SrIpAddress aRaidIp2) 
	throws RaidConfigurationException
	{
		if ((snmpMgrs != null) && (snmpMgrs[aAgentIndex] != null))
		{
			snmpMgrs[aAgentIndex].removeRaidManager(aRaidIp1, aRaidIp2);
		}
		else
		{
			throw new IllegalStateException(getMessageForAgentNotFound(aAgentIndex));
		}
	}
	
	/**
	 * There is no exception handling here. Whatever the manager returns, including null, is passed
	 * back unchanged.
	 */
	public static synchronized RaidSubsystem getRaidSubsystem(char aAgentIndex, SrIpAddress aRaidIp1, SrIpAddress aRaidIp2) 
	{
		if ((snmpMgrs != null) && (snmpMgrs[aAgentIndex] != null))
		{
			return snmpMgrs[aAgentIndex].getRaidSubsystem(aRaidIp1, aRaidIp2);
		}
		else
		{
			throw new IllegalStateException(getMessageForAgentNotFound(aAgentIndex));
		}
	}
  
  private static String getMessageForAgentNotFound(char aAgentIndex)
  {
    // The index is printed as a number, for example "A SnmpMgr indexed '5' does not exist.
    // snmpMgrs.length: 3". The length shows "null" before initialization.
    return "A SnmpMgr indexed '" + (int)aAgentIndex + 
           "' does not exist. snmpMgrs.length: " + 
           (snmpMgrs == null ? "null" : String.valueOf(snmpMgrs.length));
  }
}
