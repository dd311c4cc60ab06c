/*
 * Models a RADIUS server with three parameters: IP address, port and shared key. Each getter reads
 * its value either for a given vSwitch or, with null, through the same call with a true flag.
 * synchronizeMe sends the cached IP, the port as text and the key to the cluster to create the
 * server on the other vSwitches, unless the element is redundant. canBeDeleted blocks deletion
 * with an explanatory message when an identity uses RADIUS and this is the only RADIUS server in
 * the cluster. A null return means deletion may proceed.
 */
package com.talbenor.nms.server.logic.srv.radius;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.srv.radius.RadiusServerAlarmGenerator;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerImpl;
import com.talbenor.nms.server.logic.srv.ExternalServerList;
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

public class RadiusServerImpl extends ExternalServerImpl implements RadiusServer
{
    private static SrLogger     theLogger                = SrLogger.getLogger();
    private static Map          theParameterCodeFlagsMap = null;

    static
    {
        Map parameterCodeFlagsMap = new HashMap();
        // All three codes get the same Flags(true, false) value, and getParamsForCreation lists
        // the same three codes.
        parameterCodeFlagsMap.put(
                ParameterCode.RADIUS_SERVER_IP_ADDRESS,
                new ParameterCode.Flags(
                        true,
                        false));
        parameterCodeFlagsMap.put(
                ParameterCode.RADIUS_SERVER_PORT,
                new ParameterCode.Flags(
                        true,
                        false));
        parameterCodeFlagsMap.put(
                ParameterCode.RADIUS_SERVER_KEY,
                new ParameterCode.Flags(
                        true,
                        false));

        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public RadiusServerImpl(ClusterImpl cluster, ConfigElementData aCED)
                                                    throws RemoteException,
                                                           IllegalValueException,
                                                           InvalidElementException
    {
        super(cluster,ClassID.RADIUS_SERVER, aCED);
        // This revalidation is where the three RADIUS codes are checked, because the base
        // constructor used an empty map.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    
    public Integer getRadiusServerPort() throws RemoteException
    {
        // Passing null reaches getValueOf with a true last flag.
        return getRadiusServerPort(null);
    }

    public Integer getRadiusServerPort(VSwitch vSwitch) throws RemoteException
    {
        // The cast expects the stored port value to be an Integer; any other type fails with
        // ClassCastException.
        return (Integer)getValueOf(
                                   vSwitch,
                                   ParameterCode.RADIUS_SERVER_PORT,
                                   (vSwitch == null));
    }

    
    public String getRadiusServerKey() throws RemoteException
    {
        return getRadiusServerKey(null);
    }

    public String getRadiusServerKey(VSwitch vSwitch) throws RemoteException
    {
        // The key is read as a raw value and cast to String, in the same way the port is cast to
        // Integer.
        return (String)getValueOf(
                                  vSwitch,
                                  ParameterCode.RADIUS_SERVER_KEY,
                                  (vSwitch == null));
    }
    
    public String getServerIP(VSwitch vSwitch) throws RemoteException
    {
        // The IP uses the display string, while port and key use raw values.
        return getDisplayStringOf(
                                  vSwitch,
                                  ParameterCode.RADIUS_SERVER_IP_ADDRESS,
                                  (vSwitch == null));
    }
    
    public String getAlias()
    {
        return getServerIP();
    }

    public String getAlias(VSwitchImpl connectedTo)
    {
        // The result is an empty alias for any connected vSwitch, null included.
        return "";
    }

    protected int synchronizeMe() throws RemoteException,
                                 IllegalValueException
    {
        if (!super.isRedundant())
        {
            theLogger.trace(
                            SrLogCategories.LEGACY,
                            "Synchronizing: creating Radius server on other ",
                            ClassID.VSWITCH);

            // The port is passed as its decimal text, so Integer 1812 becomes "1812". The creation
            // result goes to ErrorAssertingListener, so the method returns the waiting status
            // without blocking.
            ErrorAssertingListener.listenTo(cluster.createRadiusServer(
                                                         getServerIP(),
                                                         getRadiusServerPort().toString(),
                                                         getRadiusServerKey(),
                                                         cluster.getOtherVSwitches(getVSwitches())));
            return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
        }

        return SYNC_STATUS_END_OK;
    }

    protected String canBeDeleted()
    {
        IdentityImpl identity = getIdentityUsingRADIUS();
        // Deletion is blocked only when both conditions hold. A list of size 1 with an identity
        // found returns the message. A list of size 2 returns null even while RADIUS is in use,
        // because another server remains.
        if ((identity != null) && isLastOneInCluster())
        {
            // The message names this server through toString, which gives its bare IP, and names
            // the identity through its own toString.
            return "The "
                    + this.getClassId()
                    + " "
                    + this
                    + " is being used by an "
                    + identity.getClassId()
                    + " "
                    + identity
                    + " for access control.  First remove the "
                    + this.getClassId()
                    + " from the "
                    + identity.getClassId() + " and then delete it.";
        }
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
        return RadiusServerAlarmGenerator.getInstatnce();
    }

    public String toString()
    {
        // The method returns the bare cached IP, without the prefix the iSNS class adds.
        return this.serverIpAddress;
    }

    public IdentityImpl getIdentityUsingRADIUS()
    {
        // The cluster decides which identity, if any, uses this server; canBeDeleted treats null
        // as none.
        return getCluster().getIdentityUsingRADIUS(this);
    }

    public boolean isLastOneInCluster()
    {
        ExternalServerList list = getCluster().getRadiusServersList();
        // This counts the whole RADIUS list without checking whether this server is in it. Only a
        // size of exactly one counts as last, so an empty list gives false.
        return (list.size() == 1);
    }
    
    protected ArrayList<ParameterCode> getParamsForCreation(){
        // The creation parameters are listed in the order IP, key, port.
        ArrayList<ParameterCode> params = new ArrayList<ParameterCode>(); 
        params.add(ParameterCode.RADIUS_SERVER_IP_ADDRESS);
        params.add(ParameterCode.RADIUS_SERVER_KEY);
        params.add(ParameterCode.RADIUS_SERVER_PORT);                   
        return params;
    }    
}
