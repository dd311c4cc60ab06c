/*
 * Manages SNMP traffic with one agent through the monfox toolkit, using a peer that holds the
 * agent's address, port, retries, timeout, version and communities, and a session over which gets,
 * sets, bulk walks and table fetches are sent. Requests arrive as CommVarBindList entries of type
 * SrSnmpVarBind. DsnmpUtil converts them to toolkit var binds, they are sent with the peer, and
 * the results are converted back, often stamped with the agent index. A static initializer loads
 * MIB metadata once for every instance, and table and column names are resolved against it. A port
 * change rebuilds both peer and session, while the community, version, retry and timeout setters
 * change the existing peer in place. The class also discovers the local address from which the
 * agent answers, and passes RAID registration to the shared RaidSnmpMgr, keyed by agent index.
 */
package com.talbenor.nms.server.comm.snmp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.ServerPropertiesFetcher;
import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrSnmpInitException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpConversionException;
import com.talbenor.nms.server.comm.snmp.raid.RaidConfigurationException;
import com.talbenor.nms.server.comm.snmp.raid.RaidMgmtInitializationException;
import com.talbenor.nms.server.comm.snmp.raid.RaidSnmpMgr;
import com.talbenor.nms.server.comm.snmp.raid.RaidSubsystem;
import com.talbenor.nms.server.comm.snmp.trap.TrapListener;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.util.NetUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;

import monfox.toolkit.snmp.NoSuchObjectException;
import monfox.toolkit.snmp.SnmpException;
import monfox.toolkit.snmp.SnmpFramework;
import monfox.toolkit.snmp.SnmpOid;
import monfox.toolkit.snmp.SnmpValue;
import monfox.toolkit.snmp.SnmpValueException;
import monfox.toolkit.snmp.SnmpVarBind;
import monfox.toolkit.snmp.SnmpVarBindList;
import monfox.toolkit.snmp.ext.SnmpRow;
import monfox.toolkit.snmp.ext.SnmpTable;
import monfox.toolkit.snmp.metadata.SnmpMetadata;
import monfox.toolkit.snmp.metadata.SnmpObjectInfo;
import monfox.toolkit.snmp.metadata.SnmpTableInfo;
import monfox.toolkit.snmp.metadata.SnmpTypeInfo;
import monfox.toolkit.snmp.mgr.SnmpPeer;
import monfox.toolkit.snmp.mgr.SnmpSession;
import monfox.toolkit.snmp.mgr.SnmpTimeoutException;

import org.apache.log4j.Level;

public class DefaultSnmpMgr extends AbstractSnmpMgr
{
   /**
    * Passed as the repetition limit to every bulk walk of all instances in this class, so it caps
    * how many repetitions one bulk request asks the agent for.
    */
   private static final int MAX_GET_BULK_REPETITION = 1000; 

	/**
	 * Created by initPeer, replaced when the port changes, and closed by shutdown; most requests
	 * here go through it.
	 */
	protected SnmpSession session = null;
   
   /**
    * The target agent; every getter and community/version setter reads or mutates this object
    * rather than mgrParams.
    */
   private SnmpPeer peer = null;
   
   /**
    * Shared by all instances and installed as the toolkit's global metadata; snmpGetOneRow reads
    * table column lists from it.
    */
   public static SnmpMetadata metaData = null;
   
   /**
    * Local address cached by setSnmpSession after the first successful probe; it stays null until
    * discovery succeeds.
    */
   private InetAddress manager = null;
   
   private static SrLogger theLogger = SrLogger.getLogger();

   /**
    * Runs once when the class loads. SrSnmpInitException is thrown from a static initializer, so
    * it must be unchecked, and a failure here makes class initialization fail, leaving every
    * DefaultSnmpMgr unusable.
    */
   static
   {
       
      try
      {
         URL url = SnmpAgentParams.getMibDataFileURL();
         InputStream is = url.openStream();
         try
         {
            // The stream is closed in the finally block whether or not parsing succeeds.
            metaData = SnmpMetadata.loadXML(is, null);
         } finally
         {
            is.close();
         }
         // Must follow the load, because the framework metadata is global and the display hint
         // below is set on the type found in this same metadata.
         SnmpFramework.setMetadata(metaData);
         
         // InetAddress values are displayed as dotted decimal
         SnmpTypeInfo iNetAddressInfo = metaData.getType("InetAddress");
         iNetAddressInfo.setDisplayHint("1d.1d.1d.1d");
      } catch (IOException e)
      {
    	  theLogger.trace(SrLogCategories.LEGACY,(Throwable) e);
         throw new SrSnmpInitException("Mibs File not found!!!");
      } catch (SnmpException e)
      {
    	  theLogger.trace(SrLogCategories.LEGACY,(Throwable) e);
         throw new SrSnmpInitException(
            "Error occured while trying to load metadata files");
      }
      if( theLogger.isEnabledFor(Level.DEBUG) )
      {
      }

   }
   
   /**
    * @param agentIndex
    * @throws UnknownHostException,SnmpException
    */
   public DefaultSnmpMgr(SnmpAgentParams agentParams, char agentIndex)
      throws UnknownHostException, SnmpException

   {
      // initPeer builds the peer and session from the inherited mgrParams. An unknown host or a
      // session that cannot open fails construction with the same exceptions.
      super(agentParams, agentIndex);

      initPeer();

   }
   
   /**
    * Rebuilds the peer from mgrParams, then opens the new session before shutting the old one. If
    * createDefaultSnmpSession throws, the previous session stays assigned and open.
    */
   private void initPeer()
   throws UnknownHostException, SnmpException
   {      
      peer =
         new SnmpPeer(
            mgrParams.getIpAddress().toString(),
            mgrParams.getSnmpPort().intValue());

      peer.setMaxRetries(mgrParams.getNumberOfRetries().intValue());

      peer.setTimeout(mgrParams.getTimeout().longValue());

      peer.setParameters(
    		  DsnmpUtil.getdsnmpVsrsion(mgrParams.getSnmpVersion()),
         mgrParams.getReadCommunity().toString(),
         mgrParams.getWriteCommunity().toString(),
         mgrParams.getInfoCommunity().toString());

      SnmpSession oldSession = session;
      session = createDefaultSnmpSession();
      if (oldSession != null)
         oldSession.shutdown();
   }

   private SnmpPeer getSnmpPeer()
   {
      return peer;
   }

   public String getAgentIpAddress()
   {
      return peer.getAddress().getHostAddress();
   }

   @Override
   public String getAgentHostname()
   {
      return peer.getHostName();
   }

   @Override
   public int getSnmpPort()
   {
      return peer.getPort();
   }

   @Override
   public String getReadCommunity()
   {
      return peer.getParameters().getReadProfile().getSecurityName();
   }

   @Override
   public String getWriteCommunity()
   {
      return peer.getParameters().getWriteProfile().getSecurityName();
   }

   public String getInfoCommunity()
   {
      return peer.getParameters().getInformProfile().getSecurityName();
   }
   
   @Override
   public int getRetries()
   {
      return peer.getMaxRetries();
   }

   @Override
   public long getTimeout()
   {
      return peer.getTimeout();
   }

   @Override
   public SnmpVersion getSnmpVersion()
   {
      // The toolkit stores the version as a number; it is turned into a string so that
      // SnmpVersion.getVersion can map it back.
      return SnmpVersion.getVersion(
         String.valueOf(
            peer.getParameters().getDefaultProfile().getSnmpVersion()));
   }

   @Override
   public void setAgentHostname(String hostname)
   {
      // The host is fixed for the life of the peer. Only the port can be changed, through
      // setSnmpPort.
      throw new UnsupportedOperationException(
         "Cannot set new Host Name to the agent");
   }

   @Override
   public void setSnmpPort(int port) throws UnknownHostException,SnmpException
   {
       // The old value is kept so that mgrParams can be restored if rebuilding the peer and
       // session fails; the caught exception is then rethrown unchanged.
       SrInteger oldPort = mgrParams.getSnmpPort();
       mgrParams.setSnmpPort(new SrInteger( port ));
       try {
           initPeer();
       } catch (UnknownHostException e) {
           theLogger.error(SrLogCategories.EXCEPTION, 
			  "failed to init peer with new port (" + port + "), " +
			  "rolling back old port(" + oldPort + ").", e.getMessage());
           mgrParams.setSnmpPort(oldPort);
           throw e;
       } catch (SnmpException e) {
           theLogger.error(SrLogCategories.EXCEPTION, 
			  "failed to init peer with new port (" + port + "), " +
			  "rolling back old port(" + oldPort + ").", e.getMessage());
           mgrParams.setSnmpPort(oldPort);
           throw e;
       }

   }

   @Override
   public void setReadCommunity(String community)
   {
      // The toolkit sets all communities together, so the current write and inform values are read
      // from the peer, before the call, to keep them. Unlike setSnmpPort, mgrParams is not
      // updated.
      this.peer.setParameters(
         this.peer.getParameters().getDefaultProfile().getSnmpVersion(),
         community,
         getWriteCommunity(),
         getInfoCommunity());
   }

   @Override
   public void setWriteCommunity(String community)
   {
      // Same pattern as setReadCommunity: the read and inform communities are read back from the
      // peer so that only the write community changes.
      this.peer.setParameters(
         this.peer.getParameters().getDefaultProfile().getSnmpVersion(),
         getReadCommunity(),
         community,
         getInfoCommunity());
   }

   public void setInfoCommunity(String community)
   {
      // Keeps the current version and the read and write communities and replaces only the inform
      // community.
      this.peer.setParameters(
         this.peer.getParameters().getDefaultProfile().getSnmpVersion(),
         getReadCommunity(),
         getWriteCommunity(),
         community);
   }

   @Override
   public void setRetries(int retries)
   {
      this.peer.setMaxRetries(retries);
   }

   @Override
   public void setSnmpVersion(SnmpVersion version)
   {
      // Converts the version to the toolkit's numeric form and passes the current communities back
      // unchanged.
      this.peer.setParameters(
    		  DsnmpUtil.getdsnmpVsrsion(version),
         getReadCommunity(),
         getWriteCommunity(),
         getInfoCommunity());
   }

   @Override
   public void setTimeout(long timeout)
   {
      this.peer.setTimeout(timeout);
   }

   public CommVarBindList[] snmpGetBulkList()
   {
      return null;
   }

   public CommVarBind snmpGetNext()
   {
      return null;
   }

   public CommVarBindList snmpGetNextList()
   {
      return null;
   }

   @Override
   public void snmpSendTrap(String enterprise, String Mgrhost, int genericType, int specificType, long uptime, String[] values)
   {
   }

   /**
    * sets a list of commvarbind objects
    * 
    * @param aCommVarBindList
    */
   public void snmpSetList(CommVarBindList aCommVarBindList)
      throws SnmpException
   {
      SnmpVarBind varBind = null;
      SnmpVarBindList snmpList = new SnmpVarBindList();
      // Elements that are not SrSnmpVarBind are skipped silently; only converted bindings are
      // sent.
      for (int i = 0; i < aCommVarBindList.size(); i++)
      {
         if (aCommVarBindList.elementAt(i) instanceof SrSnmpVarBind)
         {
            varBind =
            		DsnmpUtil.convertSrSnmpVarBindToDSnmpVarBInd(
                  (SrSnmpVarBind) aCommVarBindList.elementAt(
                     i));
            snmpList.add(varBind);
         }
      }

      // With nothing to send, it returns without contacting the agent.
      if (snmpList.size() == 0)
         return;

      // Diagnostic pass only: an empty value on a manager community OID is logged with a stack
      // dump, but the set is still performed.
      for (int i = 0; i< snmpList.size(); i++)
      {
        varBind = snmpList.get(i);
        String oid = varBind.getOid().getString();
        if (varBind.getValueString().equals("") &&
            (oid.startsWith("srManagerWriteCommunity") || 
             oid.startsWith("srManagerReadCommunity")))
        {
          String debugMsg = oid +
              " is empty!!!! (class: " + this.getClass() + ")";
          theLogger.trace(SrLogCategories.LEGACY,debugMsg);
          Thread.dumpStack();
        }
        
      }

      // The set is logged only after performSet returns; a failed set throws SnmpException before
      // the trace.
      session.performSet(peer, snmpList);
      theLogger.trace(SrLogCategories.LEGACY,"SNMP: ", 
                       getAgentIpAddress(), " set list: ", snmpList);
   }

   public SrSnmpVarBindList snmpGetList(CommVarBindList list)
      throws SnmpException
   {
      SrSnmpVarBindList newList = null;
      SnmpVarBind varBind = null;
      SnmpVarBindList snmpList = new SnmpVarBindList();
      // As in snmpSetList, only SrSnmpVarBind elements are converted and queried.
      for (int i = 0; i < list.size(); i++)
      {
         if (list.elementAt(i) instanceof SrSnmpVarBind)
         {
            varBind =
            		DsnmpUtil.convertSrSnmpVarBindToDSnmpVarBInd(
                  (SrSnmpVarBind) list.elementAt(
                     i));
            snmpList.add(varBind);
         }
      }
      SnmpVarBindList result = null;
     
         // The response list is converted back to SrSnmpVarBind form in the same order that the
         // toolkit returns it.
         result = session.performGet(peer, snmpList);
         newList = DsnmpUtil.convertDSnmpVarBindListToSrSnmpVarBindList(result);
         theLogger.trace(SrLogCategories.LEGACY,"SNMP: ", getAgentIpAddress(), 
                          " get list: ", snmpList);
      
      return newList;
   }

   /**
    * Retreive in a snmp getBulkRequest a list of commvarbind objects
    */
   public CommVarBindList[] snmpGetBulk(CommVarBindList vbList)
      throws SnmpException
   {
      String [] oidList = new String[ vbList.size() ];
      CommVarBind vb = null;
      int i = 0;

      // Collects the OID string of each SrSnmpVarBind key; i counts how many were found and fills
      // the array from the front.
      for (Enumeration e = vbList.elements(); e.hasMoreElements(); ) 
      {
         vb = (CommVarBind)e.nextElement();
         if( vb instanceof SrSnmpVarBind )
         {
            oidList[ i++ ] = ((SrOid)vb.getVarBindKey()).getOid();
         }
      }
      // Returns null, not an empty array, when the list holds no SrSnmpVarBind, and no request is
      // sent.
      if( i == 0 )
      {
         return null;
      }
      SnmpVarBindList[] tableRowsFromGetBulk = new SnmpVarBindList[0];
      SnmpVarBindList getBulkOidList = new SnmpVarBindList( oidList );
   
      // Walks every instance of the given OIDs against this peer. Each returned var bind list is
      // treated as one row and converted separately, so the result has one entry per returned
      // list.
      tableRowsFromGetBulk = 
    	  session.performBulkGetAllInstances(
            peer, 
            getBulkOidList,
            MAX_GET_BULK_REPETITION);
      int len = tableRowsFromGetBulk.length;
      SrSnmpVarBindList srTable [] = new SrSnmpVarBindList[len];

      for( i = 0; i< len; i++ )
      {
         SnmpVarBindList thisRow = tableRowsFromGetBulk[i];
         SrSnmpVarBindList srList = 
            DsnmpUtil.convertDSnmpVarBindListToSrSnmpVarBindList( thisRow );
         srTable[ i ] = srList;
      }

      return srTable;
   }
   
   /**
    * Retreive in a snmp getBulkRequest a list of commvarbind objects of the
    * entries which their keys start with the given key prefix. 
    */
	public CommVarBindList[] snmpGetBulkByKeyPrefix(CommVarBindList vbList,
			String keyPrefix) throws SnmpException {
		// Precondition: vbList must yield a non-null result from snmpGetBulk, meaning at least one
		// SrSnmpVarBind, and every row must hold at least one binding, because both are
		// dereferenced here.
		CommVarBindList[] getBulkAllEntries = snmpGetBulk(vbList);
		ArrayList<CommVarBindList> getBulkByPrefix = new ArrayList<CommVarBindList>();
		for (int index = 0; index < getBulkAllEntries.length; index++) {
			CommVarBindList currVarBindList = getBulkAllEntries[index];
			// only the first VarBind entry is checked for the index
			CommVarBind firstVarBind = currVarBindList.elementAt(0);
			// Example with keyPrefix "10": index "10.3" gives "10.3." which starts with "10." and
			// is kept; index "10" gives "10." and is kept; index "101.2" gives "101.2." and is
			// dropped.
			String varBindOid = firstVarBind.getVarBindKey().getIndex();
			// adding "." to the oid and prefix to make sure the startsWith
			// handle 10 and 101 as different
			if ((varBindOid + ".").startsWith(keyPrefix + ".")) {
				getBulkByPrefix.add(currVarBindList);
			}
		}
		// Copies the matches into an array in the order of the bulk result.
		CommVarBindList[] getBulkPrefixEntries = new CommVarBindList[getBulkByPrefix
				.size()];
		for (int index = 0; index < getBulkByPrefix.size(); index++) {
			getBulkPrefixEntries[index] = getBulkByPrefix.get(index);
		}
		return getBulkPrefixEntries;
	}

   /**
    * Retreive all instances of the given columns without a specific peer
    */
   public CommVarBindList[] snmpGetTable(CommVarBindList vbList)
      throws SnmpException
   {
      // Same collection step as snmpGetBulk, with the same null return when no SrSnmpVarBind is
      // present.
      String [] oidList = new String[ vbList.size() ];
      CommVarBind vb = null;
      int i = 0;

      for (Enumeration e = vbList.elements(); e.hasMoreElements(); ) 
      {
         vb = (CommVarBind)e.nextElement();
         if( vb instanceof SrSnmpVarBind )
         {
            oidList[ i++ ] = ((SrOid)vb.getVarBindKey()).getOid();
         }
      }
      if( i == 0 )
      {
         return null;
      }
      SnmpVarBindList[] tableRows = new SnmpVarBindList[0];
      SnmpVarBindList tableOidList = new SnmpVarBindList( oidList );
   
      // Uses the overload without a peer, so the walk goes to the session's own peer, the one
      // passed when createDefaultSnmpSession built it.
      tableRows = session.performBulkGetAllInstances(
         tableOidList,
         MAX_GET_BULK_REPETITION);
      int len = tableRows.length;
      SrSnmpVarBindList srTable [] = new SrSnmpVarBindList[len];

      for( i = 0; i< len; i++ )
      {
         SnmpVarBindList thisRow = tableRows[i];
         SrSnmpVarBindList srList = 
            DsnmpUtil.convertDSnmpVarBindListToSrSnmpVarBindList( thisRow );
         srTable[ i ] = srList;
      }

      return srTable;
   }

   /**
    * initializes and returns a reference to an snmptable instance
    * 
    * @param tableName
    * @return srsnmptable
    */
   public SrSnmpTable getTableRef(String tableName)
   {
      try
      {
    	  // The SnmpTable is only bound to the peer here; no rows are fetched until
    	  // snmpRefreshTable or performUpdate runs.
    	  String dSnmpTableName = DsnmpUtil.convertSrTableNameToDSnmpTableName(tableName);
         SnmpTable table = new SnmpTable(peer, dSnmpTableName);
         return new SrSnmpTable(table, table.getName());
      } catch (SnmpValueException e)
      {
    	  theLogger.trace(SrLogCategories.LEGACY,(Throwable) e);
         // SnmpValueException is turned into SrSnmpConversionException, which is not declared and
         // is therefore unchecked, with the table name and agent IP in the message.
         throw new SrSnmpConversionException(
            "Cannot get Table reference for table: "
               + tableName
               + "IP:"
               + peer.getAddress().getHostAddress());
      }
   }

   /**
    * refreshes an snmptable instance
    * 
    * @param table
    */
   public void snmpRefreshTable(SrSnmpTable table) throws SnmpException
   {
      ((SnmpTable) table.getTable()).performUpdate(session);
   }

   /**
    * Fetches the whole table with performUpdate over the session, then converts each row in index
    * order, clears the row's notification mask and stamps the list with this manager's agent
    * index.
    */
   private CommVarBindList[] getSnmpTableData(SnmpTable table)
      throws SnmpException
   {
      CommVarBindList[] srTable = null;
      SnmpRow row = null;
      table.performUpdate(session);
      theLogger.trace(SrLogCategories.LEGACY,"Get table: ", table.getName(), 
                       " Agent is: ", peer.getAddress().getHostAddress(), 
                       " Number of Rows: ", table.getRowCount());
      // The count is read after performUpdate, so it reflects the rows just fetched.
      int len = table.getRowCount();
      srTable = new CommVarBindList[len];

      for (int i = 0; i < len; i++)
      {
         row = table.getRow(i);
         srTable[i] = DsnmpUtil.convertDSnmpRowToSrSnmpRow(row);
         row.setNotificationMask(0);
         srTable[i].setSnmpAgentIndex(snmpAgentIndex);
      }
      return srTable;
   }

   /**
    * retreives a row from an snmp table by giving the row index
    * 
    * @param table
    * @param rowIndex
    * @return commvarbindlist
    */
   public static CommVarBindList snmpGetTableRow(SrSnmpTable table, CommKey rowIndex)
      throws SnmpValueException
   {
      CommVarBindList varBindList = null;
      // Uses no session and takes the row from the table object passed in, so the table should be
      // refreshed first.
      SnmpOid index = new SnmpOid(rowIndex.getKey());
      SnmpRow row = ((SnmpTable) table.getTable()).getRow(index);
      varBindList =  DsnmpUtil.convertDSnmpRowToSrSnmpRow(row);
      return varBindList;
   }

   /**
    * filters rows from a table by a column name and a value
    * 
    * @param table
    * @param columnName
    * @param value
    * @return commvarbindlist[]
    */
   public CommVarBindList[] filterTableRowsByValue(SrSnmpTable table, String columnName, SrType value) {
      CommVarBindList[] srRows = null;
      SnmpRow row = null;
      try
      {
         // The column name is passed so that the conversion can choose the column's SNMP type for
         // the value.
         SnmpValue val = DsnmpUtil.convertSrTypeToDSnmpValue(value, columnName);
         // The toolkit lookup returns at most one row, so the result has length 0 when nothing
         // matches and 1 otherwise.
         row = ((SnmpTable) table.getTable()).getRow(columnName, val);
         ArrayList<SnmpRow> rows = new ArrayList<SnmpRow>(1);
         if (row != null)
         {
            rows.add(row);
         }
         srRows = new CommVarBindList[rows.size()];
         for (int i = 0; i < srRows.length; i++)
         {
            srRows[i] = DsnmpUtil.convertDSnmpRowToSrSnmpRow(
                  rows.get(i));
         }
      } catch (NoSuchObjectException e)
      {
    	  // On a lookup or value conversion error the exception is only traced, and srRows stays
    	  // null, so callers see null rather than an empty array.
    	  theLogger.trace(SrLogCategories.LEGACY,(Throwable) e);
      } catch (SnmpValueException e)
      {
    	  theLogger.trace(SrLogCategories.LEGACY,(Throwable) e);
      }
      return srRows;
   }

   public CommVarBindList[] snmpGetTableRowsByFilter(
      String tableName,
      String columnName,
      SrType value,
      char agentIndex) throws SnmpException
   {
      // Order matters: the table is bound and tagged with the caller's agentIndex, refreshed from
      // the agent, and only then filtered locally.
      SrSnmpTable table = getTableRef(tableName);
      table.setAgentIndex(agentIndex);
      snmpRefreshTable(table);
      return filterTableRowsByValue(table, columnName, value);
   }

   public SrSnmpVarBindList snmpGetOneRow(String [] tableNames, CommKey index) 
      throws SnmpException
   {
      SrSnmpVarBindList list = null;
      SnmpVarBindList vbList = null;
      String rowIndex = index.getKey();
      vbList = new SnmpVarBindList();
      SnmpTableInfo tableInfo = null;

      SnmpObjectInfo [] columns = null;
      SnmpOid oid = null;

      // Builds one OID per column of each named table. For example, column "ifDescr" with row key
      // "3" becomes "ifDescr.3" with an empty value, so a single get retrieves the whole row
      // across all the tables.
      for (int j = 0; j < tableNames.length; j++)
      {
         // Names are looked up in the static metadata, so they must be MIB table names known to
         // the loaded file.
         tableInfo = metaData.getTable(tableNames[j]);
         columns =  tableInfo.getColumns();
         for(int i = 0; i< columns.length; i++)
         {
            oid = new SnmpOid(columns[i].getName() + "." + rowIndex);
            vbList.add(new SnmpVarBind(oid, (String)null));
         }
      }

      // Sent through the session's own peer; the converted result is stamped with this manager's
      // agent index.
      SnmpVarBindList newList = session.performGet(vbList);
      list = DsnmpUtil.
         convertDSnmpVarBindListToSrSnmpVarBindList(
         newList);
      list.setSnmpAgentIndex(snmpAgentIndex);
      theLogger.trace(SrLogCategories.LEGACY,"SNMP: ", getAgentIpAddress(), 
                       " get one row: ", newList);
      return list;
   }

   /**
    * retreives table from snmp agent and returns commvarbind[] of all his rows
    * 
    * @param tableName
    * @return commvarbind[]
    */
   public  CommVarBindList[] snmpGetTable(String tableName) throws SnmpException
   {
      CommVarBindList[] srTable = null;

      String dSnmpTableName = DsnmpUtil.convertSrTableNameToDSnmpTableName(tableName);
      // A fresh SnmpTable is built on each call, so no rows are kept between calls;
      // getSnmpTableData performs the fetch.
      SnmpTable table = new SnmpTable(peer, dSnmpTableName);
      srTable = this.getSnmpTableData(table);
      return srTable;
   }

   @Override
   public boolean equals(Object otherMgr)
   {
      // Two managers are equal when their toolkit peers are equal; the session and manager address
      // are not compared.
      if (otherMgr instanceof DefaultSnmpMgr)
         return this.getSnmpPeer().equals(
            ((DefaultSnmpMgr) otherMgr).getSnmpPeer());
      else
         return false;
   }

   /**
    * Does not replace the main session. It finds the local address from which the agent answers by
    * probing each host address in turn on one random free port, and caches the first one that
    * succeeds in manager.
    */
   private void setSnmpSession() throws SnmpException {
		if (manager == null) {
			int port = -1;
			try {
				port = NetUtil.getRandomFreePort();
			} catch (IOException ioe) {
				// If no port is found, port stays -1, the probing block is skipped and manager
				// remains null.
				theLogger.fatal(SrLogCategories.LEGACY,(Throwable) ioe,
						new Object[] { "No free port found to bind snmp session due to: " });
			}

			if (port > -1) {
				InetAddress[] addrs = ServerPropertiesFetcher
						.getHostAddressList();
				// An empty address list is logged, the loop then does not run, and the failure
				// below is logged as well.
				if (addrs.length == 0) {
					theLogger
							.error(
									SrLogCategories.ILLEGAL_STATE,
									new IllegalStateException(
											"Failed to set manager InetAddress. InetAddress.getAllByName() returned empty array"),
									new Object[] {});
				}
				StringBuilder inetAddrStrBuilder = new StringBuilder();

				for (int i = 0; i < addrs.length; i++) {
					inetAddrStrBuilder.append(addrs[i]).append('|');
					// Each probe is shut down before the next is created, which lets every address
					// reuse the same local port.
					SnmpSession probe = createSnmpSession(port, addrs[i]);
					boolean connected = this.checkConnectivity(probe, addrs[i]);
					probe.shutdown();
					if (connected) {
						manager = addrs[i];
						break;
					}
				}

				if (manager == null) {
					theLogger
							.error(
									SrLogCategories.ILLEGAL_STATE,
									new IllegalStateException(
											"Failed to set manager InetAddress. Failed to connect through the IPs: "
													+ inetAddrStrBuilder
															.toString()),
									new Object[] {});
				}
			}
		}
	}

   /**
    * The parameter session hides the field, so the probe session is tested, not the main one. A
    * get of sysUpTime.0 that returns counts as connected; a timeout or any other SnmpException
    * counts as not connected.
    */
   private boolean checkConnectivity(SnmpSession session, InetAddress addr)
   {
      boolean connected = true;
      try
      {
         String[] snmpList = { "sysUpTime.0" };
         session.performGet(peer, snmpList);
      } catch (SnmpTimeoutException ste)
      {
         connected = false;
         // A null address is reported as the default session, since no local bind address was
         // given.
         String hostAddr = addr == null ? "[Default Snmp Session]" : addr
               .getHostAddress();
         theLogger.trace(SrLogCategories.LEGACY,"Failed to connect to ", this
               .getAgentHostname(), " with snmp session ip ", hostAddr);
      } catch (SnmpException se)
      {
         connected = false;
          theLogger.trace(SrLogCategories.LEGACY,(Throwable) se);
      }
      return connected;
   }

   private SnmpSession createDefaultSnmpSession() 
      throws SnmpException
   {
      theLogger.trace(SrLogCategories.LEGACY,"Trying to open a default SnmpSession");
      // No local port or address is given, so the toolkit chooses the binding.
      SnmpSession session = new SnmpSession(peer);

		// Changes the shared default config through a static accessor after this session has been
		// constructed.
		SnmpSession.getDefaultConfig().setReuseRequestIds(true);
      theLogger.trace(SrLogCategories.LEGACY,"Opening a default SnmpSession succeeded");
      return session;
   }
   
   private SnmpSession createSnmpSession(int port, InetAddress addr)
   throws SnmpException
   {
			theLogger.trace(SrLogCategories.LEGACY,
						"Trying to bind SnmpSession to ",
						addr, ":", port);

            // Binds the session to the given local address and port; a bind failure surfaces as
            // SnmpException to setSnmpSession.
            SnmpSession session = new SnmpSession( peer,  port, addr);

			theLogger.trace(SrLogCategories.LEGACY,
						"Bind SnmpSession to ",
						addr, ":", port, " succeeded");

            return session;
   }
   
   public String getManagerIpAddress() throws SnmpException {
      // Discovery runs lazily and is retried on every call while manager is still null. The method
      // returns null when no address answered.
      if(manager == null)
         setSnmpSession();
      
      return manager == null ? null : manager.getHostAddress();
   }
   
   public void shutdown()
   {
      // The session is closed first, so it is shut down even if removing the RAID entries fails;
      // those failures are only logged.
      session.shutdown();
      
      try
      {
         RaidSnmpMgr.getInstance().removeAllManagedRaids(snmpAgentIndex);
         
      } catch (RaidMgmtInitializationException e)
      {
         theLogger.error( SrLogCategories.EXCEPTION, e );
         
      } catch (RaidConfigurationException e)
      {
         theLogger.error( SrLogCategories.EXCEPTION, e );
      }
   }

   public void setRaidManager(TrapListener aTrapListener, SrString aVendorName, SrString aRaidName, SrIpAddress aRaidAddr1, SrIpAddress aRaidAddr2)
	throws RaidConfigurationException
   {
      // The argument is checked before anything is registered, so a null listener leaves the RAID
      // registry untouched.
      if( aTrapListener == null )
         throw new IllegalArgumentException("You must specify a trap listener");
  
      try
      {
         // The RAID entry is set or replaced before the listener is added, both under this
         // manager's agent index. Initialization failures are rethrown as
         // RaidConfigurationException carrying that index.
         RaidSnmpMgr.getInstance().setOrReplaceManagedRaid(
               snmpAgentIndex, aVendorName, aRaidName, aRaidAddr1, aRaidAddr2);
         
         RaidSnmpMgr.getInstance().addTrapListener(aTrapListener, snmpAgentIndex);
      
      } catch (RaidMgmtInitializationException e)
      {
         throw new RaidConfigurationException(snmpAgentIndex, e.getMessage(), e);
      }
   }
   
   public void removeRaidManager(SrIpAddress aRaidIp1, SrIpAddress aRaidIp2)
   throws RaidConfigurationException
   {
      try
      {
         // Initialization failures are wrapped the same way as in setRaidManager.
         RaidSnmpMgr.getInstance().removeManagedRaid(snmpAgentIndex, aRaidIp1, aRaidIp2);
         
      } catch (RaidMgmtInitializationException e)
      {
         throw new RaidConfigurationException(snmpAgentIndex, e.getMessage(), e);
      }
   }

   public RaidSubsystem getRaidSubsystem(SrIpAddress aRaidIp1, SrIpAddress aRaidIp2)
   {
      try
      {
         // Returns null when RAID management cannot initialize; the error is only logged.
         return RaidSnmpMgr.getInstance().getRaidSubsystem(snmpAgentIndex, aRaidIp1, aRaidIp2);
         
      } catch (RaidMgmtInitializationException e)
      {
         theLogger.error( SrLogCategories.EXCEPTION, e );
         return null;
      }
   }
}
