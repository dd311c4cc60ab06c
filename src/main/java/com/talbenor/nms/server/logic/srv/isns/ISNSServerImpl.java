/*
 * Models an iSNS server as a cluster element with one parameter, its IP address. The constructor
 * runs the base setup and then validates the data again against this class's own flag map.
 * synchronizeMe asks the cluster to create the same server on the other vSwitches and reports that
 * it is waiting for SNMP completion. If the element is redundant, synchronizeMe ends at once with
 * an OK status. Deletion checks and parameter-list checks return null.
 */
package com.talbenor.nms.server.logic.srv.isns;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.srv.isns.ISNSServerAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.ErrorAssertingListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ISNSServerImpl extends ExternalServerImpl implements ISNSServer
{
    private static SrLogger     theLogger = SrLogger.getLogger();
    private static Map theParameterCodeFlagsMap = null;

    static{
        Map parameterCodeFlagsMap =  new HashMap();
        // The IP address is the only code in this map. Its Flags arguments are true and false,
        // with their meaning defined by ParameterCode.Flags.
        parameterCodeFlagsMap.put(
                ParameterCode.ISNS_SERVER_IP_ADDRESS,
                new ParameterCode.Flags(true,false));            
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }
    
    public ISNSServerImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
                                                      throws RemoteException,
                                                             IllegalValueException,
                                                             InvalidElementException
    {
        super(cluster,classId,aCED);
        // This second validation is where the IP code is actually checked, because the base
        // constructor validated against an empty map.
        validateAndInit(aCED,theParameterCodeFlagsMap);
    }

    public String getAlias()
    {
        // The alias is the cached IP field, not a fresh read from any vSwitch.
        return getServerIP();
    }


    public String getAlias(VSwitchImpl connectedTo)
    {
        // The result is an empty alias for any connected vSwitch, null included.
        return "";
    }

    
    public String getServerIP(VSwitch vSwitch) throws RemoteException
    {
        // The last flag is true only when no vSwitch is given, so it tracks whether a specific
        // vSwitch was asked for.
        return getDisplayStringOf(vSwitch,ParameterCode.ISNS_SERVER_IP_ADDRESS,(vSwitch==null));
    }

    protected int synchronizeMe() throws RemoteException,
                                 IllegalValueException
    { 
        if (!super.isRedundant())
        {
            theLogger.trace(
                            SrLogCategories.LEGACY,
                            "Synchronizing: creating ISNS server on other ",
                            ClassID.VSWITCH);

            // The creation result is handed to ErrorAssertingListener rather than awaited, so the
            // method returns before creation finishes. The targets are the vSwitches the cluster
            // reports as other than this server's own.
            ErrorAssertingListener.listenTo(cluster.createISNSServer(
                                                       getServerIP(),
                                                       cluster.getOtherVSwitches(getVSwitches())));
            return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
        }

        return SYNC_STATUS_END_OK;
    }

    protected String canBeDeleted()
    {
        return null;
    }

    /**
     * Doesn't do anything, just to implement abstract method
     */
    protected String isValid(HashMap parameterList)
    {
        return null;
    }

    
    public void registerToPropagatedStateChange()
    {
    }
    
    
    public AlarmGenerator getAlarmGenerator()
    {
        return ISNSServerAlarmGenerator.getInstatnce();
    }


    public String toString(){
        // The label is built from the cached field; an IP x prints as "iSNS server-x".
        return "iSNS server-"+this.serverIpAddress;
    }
    
    protected ArrayList<ParameterCode> getParamsForCreation(){
        // Creation needs only the IP parameter.
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>(); 
        params.add(ParameterCode.ISNS_SERVER_IP_ADDRESS);        
        return params;
    }    
}
