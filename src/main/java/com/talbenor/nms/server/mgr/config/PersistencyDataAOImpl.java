/*
 * Does the work behind each queued persistency request of PersistencyDataAO_AG. Element changes,
 * creations and removals each build a new operation object and run it. Load reads site, cluster,
 * vSwitch, alarm-type and e-mail-contact configuration in turn, registers every vSwitch with three
 * managers and returns the vSwitch list. The file methods hand history alarms and properties to a
 * CommMgr instance. The two synch methods do the same file work directly in the caller, outside
 * the task queue.
 */
package com.talbenor.nms.server.mgr.config;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.database.exception.SrDatabaseException;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.mgr.AlarmTypeConfigurator;
import com.talbenor.nms.server.mgr.ClusterConfigurator;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.EmailContactConfigurator;
import com.talbenor.nms.server.mgr.SiteConfigurator;
import com.talbenor.nms.server.mgr.VSwitchConfigurator;
import com.talbenor.nms.server.mgr.storage.LUIdentifierMgr;
import com.talbenor.nms.server.mgr.volume.SimpleVolumeMgr;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.util.alarm.HistoryAlarmData;

import java.util.List;
import java.util.Properties;

public class PersistencyDataAOImpl extends PersistencyDataAO_AG
{
    private static SrLogger theLogger = SrLogger.getLogger();

    @Override
    protected Void __changeElement(ConfigElementData aCed) throws SrCommException {
        // A fresh operation per request, so per-run state such as whether the change event was
        // already sent starts clear each time.
        new ChangeElementOperation(aCed).execute();
        // A Void result can only be null.
        return null;
    }

    @Override
    protected Void __createElement(ConfigElementData aCed) throws SrCommException {
        new CreateElementOperation(aCed).execute();
        return null;
    }

    @Override
    protected ConfigElementDataList __load() throws SrCommException {
        // create a Site configurator
        SiteConfigurator site = new SiteConfigurator();

        site.getAll();  // read the Site Configuration

        // The end-of-system-discovery event goes out after the site read and before the cluster
        // read, and the end-of-site event after the cluster read, so listeners get them in that
        // order.
        SrEventHandler.getEventMgr().sendEndOfSystemDiscovery(this);

        // create a cluster configurator
        ClusterConfigurator cluster = new ClusterConfigurator();

        cluster.getAll();  // get list of all clusters

        SrEventHandler.getEventMgr().sendEndOfSiteDiscovery(this);

        // get all vSwitches
        VSwitchConfigurator vsConfigurator = new VSwitchConfigurator();
        ConfigElementDataList allvSwitches = vsConfigurator.getAll(null, null, null);

        // register each vSwitch with the managers
        for (ElementData element : allvSwitches) {
            // Each vSwitch's comm key is paired with the VSWITCH class id, and that one object is
            // registered with the LU identifier manager, CommKeyUtil and the simple volume
            // manager.
            CommKeyClassId vSwtichData = new CommKeyClassId( element.getCommKey(), ClassID.VSWITCH );
            LUIdentifierMgr.getInstance().addVswitch(vSwtichData);
            CommKeyUtil.addVSwitch(vSwtichData);
            SimpleVolumeMgr.getInstance().addAgentToSimpleMgrMapping(vSwtichData);
        }

        // get alarm type configuration
        AlarmTypeConfigurator alramTypesConfig = new AlarmTypeConfigurator();
        alramTypesConfig.getAll();

        // get e-mail contact configuration
        EmailContactConfigurator emailContactConfig = new EmailContactConfigurator();
        emailContactConfig.getAll();

        // Only the vSwitch list is returned; the site, cluster, alarm-type and contact reads are
        // not returned from here.
        return allvSwitches;
    }

    @Override
    protected List<HistoryAlarmData> __loadFromFile(String aFileName)
            throws SrDatabaseException {

        return CommMgr.getInstance('z').loadHistoryAlarmsFromFile( aFileName );
    }

    public List<HistoryAlarmData> synchLoadFromFile(String aFileName)
    throws SrDatabaseException
{
// Same call as __loadFromFile but made in the caller, so it is not ordered against tasks still
// waiting in the queue.
return CommMgr.getInstance( 'z' ).loadHistoryAlarmsFromFile( aFileName );
}

    @Override
    protected Void __removeElement(ConfigElementData aCed) throws SrCommException {
        new RemoveElementOperation(aCed).execute();
        return null;
    }

    @Override
    protected Void __setToFile(String aFileName,
            Iterable<? extends HistoryAlarmData> aAlarms)
            throws SrDatabaseException {

        CommMgr.getInstance( 'z' ).setToFile( aFileName, aAlarms );
        return null;
    }

    public void synchSetToFile(String aFileName, Iterable<? extends HistoryAlarmData> aAlarms)
    throws SrDatabaseException
    {
    // Writes immediately in the caller, unlike setToFile, which queues the write.
    CommMgr.getInstance( 'z' ).setToFile( aFileName, aAlarms );
    }

    @Override
    protected Void __setPropertiesToFile(String aFileName,
            Properties aProperties) throws Exception {

        CommMgr.getInstance('z').setPropertiesToFile(aFileName, aProperties);
        return null;
    }

    @Override
    protected Properties __loadPropertiesFromFile(String aFileName)
            throws Exception {
        return CommMgr.getInstance('z').loadPropertiesFromFile(aFileName);
    }

    @Override
    protected ConfigElementDataList __loadCluster(String aCluster) throws Exception {
        // A null name is rejected before any database read.
        if( aCluster == null )
            {
            throw new IllegalArgumentException("The parameters should not be null." );
            }

        // -1 means not found and stays so unless an alias matches.
        Integer clusterId = -1;

        // create a cluster configurator
        ClusterConfigurator cluster = new ClusterConfigurator();

        ConfigElementDataList clusters = cluster.getAll();  // get list of all clusters

        for( ElementData curCED:clusters )
        {
            // Example: aliases A with group id 3 and B with group id 7, and aCluster B, give
            // clusterId 7; the first match ends the loop.
            if( aCluster.equals(curCED.getValue(ParameterCode.CLUSTER_ALIAS).toString()) )
                {
                clusterId = (Integer) ((SrInteger) curCED.getValue(ParameterCode.VSWITCH_GROUP_ID)).value();
                break;
                }
        }

        // When no alias matched, the method logs and returns an empty list rather than null.
        if( clusterId.intValue() == -1 )
            {
            theLogger.info(SrLogCategories.INFORMATIVE, "The requested cluster ", aCluster, " does not exist in the DB.");
            return new ConfigElementDataList();
            }

        // get the vSwitches of the cluster
        VSwitchConfigurator vsConfigurator = new VSwitchConfigurator();

        // The matched group id is passed as the first filter of the vSwitch read.
        return vsConfigurator.getAll(clusterId, null, null);
    }

    @Override
    protected List<String> __getAllVSs(String aCluster, String aSite)
            throws Exception {
        return CommMgr.getVsIPsFromDB(aCluster, aSite);
    }

}
