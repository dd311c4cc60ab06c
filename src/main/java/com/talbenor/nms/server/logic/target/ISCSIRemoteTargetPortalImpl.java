/*
 * Models one portal of an iSCSI remote target as a synchronizable cluster element, made of an IP
 * address, a port and a portal group tag. Each value is read from stored parameters, either the
 * shared value or one vSwitch's copy. The owning target is resolved from its stored id through the
 * cluster's comm-key reference map. Synchronizing first requires the owning target to be
 * synchronized, then asks that target to create the portal on one other vSwitch, and reports that
 * it is waiting for SNMP completion. Deletion builds a request that carries the target id and,
 * while the target is itself being deleted, a flag saying so.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.target.ISCSIRemoteTargetPortalAlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.SynchronizeableImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrBoolean;
import com.talbenor.util.concurrent.ErrorAssertingListener;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ISCSIRemoteTargetPortalImpl
extends SynchronizeableImpl
implements ISCSIRemoteTargetPortal
{
    private static SrLogger theLogger = SrLogger.getLogger();
    /**
     * Read-only map of the four parameter codes this element accepts, each with the same
     * Flags(true, false) pair. The constructor passes it to validateAndInit.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    static{
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_TARGET_ID,
                new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP,
                new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT,
                new ParameterCode.Flags(true, false));
        parameterCodeFlagsMap.put(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG,
                new ParameterCode.Flags(true, false));
        // Wrapped as unmodifiable so no instance can change the shared static map after class
        // initialization.
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

    public ISCSIRemoteTargetPortalImpl(ClusterImpl cluster, ConfigElementData aCED)
    throws RemoteException, IllegalValueException, InvalidElementException
    {
        super(cluster, ClassID.ISCSI_REMOTE_TARGET_PORTAL, aCED);

        // Checks aCED against the flag map once the base element has been built with this class
        // id; it may throw either of the declared exceptions.
        validateAndInit(aCED, theParameterCodeFlagsMap);
    }

    @Override
    protected String isValid(HashMap parameterList)
    {
        // A null result accepts any parameter list, since no portal-specific checks are made at
        // this level.
        return null;
    }

    public void registerToPropagatedStateChange()
    {
        cluster.addPropagationStateDependentObjectAndListener(this);
    }

    public ISCSIRemoteTarget getRemoteTarget() throws RemoteException
    {
        // The target id is stored as a CommKeyClassId parameter, and the method returns null when
        // it is absent. deleteElement, synchronizeMe and canBeSynchronized use the result without
        // checking for null, so they need the id to be set.
        CommKeyClassId targetCommKeyClassId = (CommKeyClassId)getSrValueOf(ParameterCode.ISCSI_REMOTE_TARGET_ID);
        if (targetCommKeyClassId != null)
        {
            // The reference is cast to ISCSIRemoteTargetImpl, so an object of another type
            // registered under that key throws ClassCastException.
            return (ISCSIRemoteTargetImpl)cluster.getCommKeyRefMap().getRefByCommKeyClassID(targetCommKeyClassId);
        }

        return null;
    }

    public HashMap changeParameterList(ConfigElementData aCED)
    throws RemoteException, IllegalValueException, InvalidElementException
    {
        HashMap changedValues = super.changeParameterList(aCED);
        toStringValue =
            getIPAddress() +
            ":" +
            getPort();

        return changedValues;
    }

    public SrFuture<Void> deleteElement()
    throws RemoteException, IllegalValueException
    {
        // The delete request names this element by its comm keys and class id; the owning target's
        // id is added next.
        ConfigElementData ced =
            new ConfigElementData(getCommKeys(), getClassId());

        ISCSIRemoteTargetImpl remoteTarget =
            ((ISCSIRemoteTargetImpl)getRemoteTarget());
        ced.addParameter(
            new Parameter(ParameterCode.ISCSI_REMOTE_TARGET_ID,
                          remoteTarget.getCommKeyClassId()));

        // While the owning target is itself being deleted, the request also carries
        // ISCSI_REMOTE_TARGET_IN_DELETE_PROCESS set to true.
        if (remoteTarget.isInDeletionProcess())
        {
            ced.addParameter(new Parameter(
                ParameterCode.ISCSI_REMOTE_TARGET_IN_DELETE_PROCESS,
                new SrBoolean(true)));
        }

        return deleteElement(ced);
    }

    @Override
    protected String canBeDeleted()
    {
        return null;
    }

    /**
     * Runs one call at a time per portal because the method is synchronized. It wraps the base
     * synchronize with logging and pending-flag handling. The pending flag is cleared only after
     * an error-free base call that leaves isNeedToSynchronize false, or after an
     * IllegalValueException, which is logged and rethrown. An error status returns with the flag
     * unchanged.
     */
    public synchronized int synchronize()
    throws RemoteException, IllegalValueException
    {
        theLogger.trace(SrLogCategories.LEGACY,"Start Sync of remote target portal ", toString());
        // Does nothing while a sync of this portal is already pending.
        if ( isSynchronizePending() )
        {
            theLogger.trace(SrLogCategories.LEGACY,"Already synchronizing ", getClassId(), " ", toString());
            return SYNC_STATUS_ALREADY_SYNCHING;
        }

        int retVal = 0;

        try
        {
            retVal = super.synchronize();
            theLogger.trace(SrLogCategories.LEGACY,"Sync of remote target portal ", toString(), " After Super completion status ",retVal);
            // An error from super is passed back as is, before the pending flag is examined.
            if ( retVal == SYNC_STATUS_ERROR )
            {
                return retVal;
            }

            // If sync is still needed, the pending flag stays as it is and the base status is
            // returned.
            if ( isNeedToSynchronize() )
            {
                theLogger.trace(SrLogCategories.LEGACY,"Sync of ISCSI remote target portal ",toString()," SyncMe status ",retVal);
            }
            else
            {
                setSynchronizePending(false);
            }
        }
        catch( IllegalValueException ive )
        {
            theLogger.warn(SrLogCategories.LEGACY, ive);

            // Cleared before the rethrow so that a failed attempt does not make later calls stop
            // at the pending check above.
            setSynchronizePending(false);
            throw ive;
        }

        return retVal;
    }

    /**
     * Asks the owning target to create a portal with this portal's IP, port and group tag on one
     * vSwitch. The returned future is handed to ErrorAssertingListener.listenTo and is not awaited
     * here.
     */
    protected int synchronizeMe()
    throws RemoteException, IllegalValueException
    {
        // Waits for SNMP completion both when sync is refused and after the create is issued.
        if ( canBeSynchronized() != null )
        {
            return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
        }

        // Only the first entry of getOtherVSwitches for this portal's vSwitches is used, so the
        // list must hold at least one entry or get(0) throws.
        List<VSwitchImpl> vSwitchToSync = cluster.getOtherVSwitches(getVSwitches());

        VSwitchImpl[] vswitch = new VSwitchImpl[1];
        vswitch[0] = vSwitchToSync.get(0);

        ISCSIRemoteTargetImpl remoteTarget =
            (ISCSIRemoteTargetImpl)getRemoteTarget();

        // Port and group tag are unboxed with intValue, so both must be set; intValue keeps only
        // the low 32 bits of the BigInteger port.
        ErrorAssertingListener.listenTo(remoteTarget.createISCSIRemoteTargetPortal(
                                            getIPAddress(),
                                            getPort().intValue(),
                                            getPortalGroupTag().intValue(),
                                            vswitch, null));

        return SYNC_STATUS_WAITING_TO_SNMP_COMPLETION;
    }

    /**
     * Compares the group tag, IP and port stored for sourceVSwitch with those of the other
     * connected vSwitch, and returns true when there are fewer than two. For example, with
     * connected [A, B] and source B, B is compared against A, and any field that differs gives
     * false.
     */
    public boolean isSynchronizedBetweenVSwitches(VSwitchImpl sourceVSwitch)
    throws RemoteException
    {
        boolean reply = true;
        VSwitchImpl[] vswitches = getConnectedVSwitches();
        if (vswitches.length > 1)
        {
            VSwitchImpl vswitch1 = sourceVSwitch;
            // The peer is whichever of the first two entries is not sourceVSwitch; entries after
            // index 1 are never compared.
            VSwitchImpl vswitch2 =
                vswitches[0].equals(sourceVSwitch) ?
                vswitches[1] : vswitches[0];

            Integer groupTagVSwitch1 = getPortalGroupTag(vswitch1);
            Integer groupTagVSwitch2 = getPortalGroupTag(vswitch2);

            String ipVSwitch1 = getIPAddress(vswitch1);
            String ipVSwitch2 = getIPAddress(vswitch2);

            BigInteger portVSwitch1 = getPort(vswitch1);
            BigInteger portVSwitch2 = getPort(vswitch2);

            // The source vSwitch's three values must be non-null, because equals is called on
            // them.
            if ((!groupTagVSwitch1.equals(groupTagVSwitch2)) ||
                (!ipVSwitch1.equals(ipVSwitch2)) ||
                (!portVSwitch1.equals(portVSwitch2)))
            {
                reply = false;
            }

        }
        return reply;
    }

    public boolean isRedundant()
    {
        return true;
    }

    public AlarmGenerator getAlarmGenerator()
    {
        return ISCSIRemoteTargetPortalAlarmGenerator.getInstance();
    }

    public HashMap getClientParameterList() throws RemoteException
    {
        // Adds the portal IP under ISCSI_REMOTE_TARGET_PORTAL_IP to the base client parameters, as
        // the slash-free string from getIPAddress.
        HashMap parameterList = super.getClientParameterList();

        parameterList.put(ClientParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP,
                          this.getIPAddress());

        return parameterList;
    }

    protected ArrayList<ParameterCode> getParamsForCreation()
    {
        // Creation parameter codes, in order: vSwitch id, owning target id, portal id.
        ArrayList<ParameterCode> retVal = new ArrayList<ParameterCode>();
        retVal.add(ParameterCode.VSWITCH_ID);
        retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_ID);
        retVal.add(ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_ID);

        return retVal;
    }

    /**
     * Returns null when the owning target needs no sync, so this portal may proceed. Returns a
     * message when the target needs sync and its own sync is pending. Throws IllegalValueException
     * when the target needs sync and none is pending. synchronizeMe treats any non-null result as
     * a reason to keep waiting.
     */
    protected String canBeSynchronized()
    throws RemoteException, IllegalValueException
    {
        ISCSIRemoteTargetImpl remoteTarget =
            (ISCSIRemoteTargetImpl)getRemoteTarget();

        if ( remoteTarget.isNeedToSynchronize())
        {
            if ( !remoteTarget.isSynchronizePending())
            {
                StringBuffer msg = new StringBuffer( "Remote Target portal " );
                msg.append( this.toString() );
                msg.append( " cannot be synchronized. " );
                msg.append( remoteTarget.getClassId().toString() );
                msg.append( " " );
                msg.append( remoteTarget.getName() );
                msg.append( "is not synchronized yet" );

                throw new IllegalValueException( msg.toString() );
            }

            return "Remote Target " + remoteTarget.getName() + " is not synchronized.";
        }

        return null;
    }

    public Integer getPortalGroupTag() throws RemoteException
    {
        // The no-argument getters pass a null vSwitch, which also sets getValueOf's third argument
        // to true; a given vSwitch sets it to false.
        return this.getPortalGroupTag(null);
    }

    public Integer getPortalGroupTag(VSwitch vswitch)
    throws RemoteException
    {
        return (Integer)this.getValueOf(
                                    vswitch,
                                    ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_GROUP_TAG,
                                    vswitch == null);
    }

    public String getIPAddress()
    {
        return this.getIPAddress(null);
    }

    public String getIPAddress(VSwitchImpl vswitch)
    {
        Inet4Address ipAddress =
            (Inet4Address)this.getValueOf(
                                    vswitch,
                                    ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_IP,
                                    vswitch == null);
        if (ipAddress != null)
        {
            String ipAddressStr = ipAddress.toString();
            if (ipAddressStr.startsWith("/"))
            {
                ipAddressStr = ipAddressStr.substring(1);
            }
            return ipAddressStr;
        }
        // No stored IP for the requested scope gives null.
        return null;
    }

    public BigInteger getPort() throws RemoteException
    {
        return this.getPort(null);
    }

    public BigInteger getPort(VSwitch vswitch) throws RemoteException
    {
        return (BigInteger)this.getValueOf(
                                    vswitch,
                                    ParameterCode.ISCSI_REMOTE_TARGET_PORTAL_PORT,
                                    vswitch == null);
    }

    public String getAlias()
    {
        return getAlias(null);
    }

    /**
     * Portals carry no alias, so both getAlias overloads throw UnsupportedOperationException.
     */
    public String getAlias(VSwitchImpl vSwitch)
    {
        throw new UnsupportedOperationException();
    }
}
