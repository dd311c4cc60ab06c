/*
 * Declares the database operations the server uses for sites, clusters, virtual switches, alarm
 * types and e-mail contacts. Records go in as CommVarBindList objects, and reads come back as
 * arrays of such lists. Every method reports failure through the checked SrDatabaseException.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;

import java.util.HashMap;
import java.util.List;

public interface DBConnection
{
	public List<String> getVsIPs( String vendor, String siteAlias) throws SrDatabaseException;
   
    public void addSite( CommVarBindList Site ) throws SrDatabaseException;

    public void addCluster( CommVarBindList aClusterData ) throws SrDatabaseException;

    public void addVSwitch(CommVarBindList VSwitch) throws SrDatabaseException;
    
    /**
     * Takes a request list and returns its result as a DBVarBindList.
     */
    public DBVarBindList dbGetList(CommVarBindList var) throws SrDatabaseException;
    
    public CommVarBindList[] readAlarmEmailContact(Integer typeID) throws SrDatabaseException;
   
    public CommVarBindList[] readAlarmTypesFromDb(Integer typeId) throws SrDatabaseException;
   
    public CommVarBindList[] readClustersDataFromDb() throws SrDatabaseException;

    public CommVarBindList[] readSysRootClusterDataFromDb() throws SrDatabaseException;
    
    public CommVarBindList[] readSitesDataFromDb() throws SrDatabaseException;


    public CommVarBindList[] readVSwitchDataFromDb() throws SrDatabaseException;

    
    /**
     * Same read as the no-argument form, narrowed by a cluster id.
     */
    public  CommVarBindList[] readVSwitchDataFromDb(Integer clusterId) throws SrDatabaseException;
    
    /**
     * Sites and clusters are removed by integer id.
     */
    public void removeSite(Integer aSiteId) throws SrDatabaseException;

    public void removeCluster(Integer aClusterId) throws SrDatabaseException;

    /**
     * A virtual switch is removed by its central node IP text.
     */
    public void removeVSwitch(String aCentralNodeIP) throws SrDatabaseException;

    public void writeClusterDataToDb(CommVarBindList clusterData) throws SrDatabaseException;

    public void writeSiteDataToDb(CommVarBindList siteData) throws SrDatabaseException;


    public void writeVSwitchDataToDb(CommVarBindList vSwitch) throws SrDatabaseException;


    /**
     * Alarm type and contact writes take plain values instead of a var-bind list.
     */
    public void writeAlarmTypeDataToDb(Integer id, String alarmType, Boolean mail) throws SrDatabaseException;   
    
    public void writeContactDataToDb(Integer id, String to, String from, String smtpHost, String smtpUser, String smtpPwd) throws SrDatabaseException;  
    
    /**
     * Takes raw HashMap rows without generic types, so the element types are not checked by the
     * compiler.
     */
    public void writeToNewDatabase(HashMap[] aMaps) throws SrDatabaseException;
    
}
