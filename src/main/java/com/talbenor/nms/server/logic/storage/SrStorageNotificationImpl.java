/*
 * Holds one storage (RAID trap) notification as a logic object built from a ConfigElementData. The
 * constructor hands the CED and eight RAID trap parameter codes to the base class through
 * validateAndInit and keeps the CED's vswitch id. Each getter reads one of those codes back
 * through getSrValueOf and casts it to the matching SrType. isValid answers any parameter list
 * with a not-configurable message, canBeDeleted returns null, and no alarm generator is supplied.
 * Client parameter lists carry the vswitch id on top of the base parameters, and equality depends
 * only on hashKey.
 */
package com.talbenor.nms.server.logic.storage;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.LogicObjectImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrIpAddress;
import com.talbenor.nms.server.util.types.SrString;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SrStorageNotificationImpl extends LogicObjectImpl
        implements SrStorageNotification
{
    /**
     * Parameter codes this element accepts, each paired with Flags(false, false); the map is built
     * once and wrapped unmodifiable, so all instances share it and none can alter it.
     */
    private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;
    static
    {
        Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();
                                                                                   
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_DEVICE_HOST_IP, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_DEVICE_HOST_NAME, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_DEVICE_USER_LABEL, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_DEVICE_ERROR_CODE, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_EVENT_TIME, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_DESCRIPTION, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_COMPONENT_TYPE, new ParameterCode.Flags(false, false));
        parameterCodeFlagsMap.put(ParameterCode.RAID_TRAP_COMPONENT_LOCATION, new ParameterCode.Flags(false, false));
        theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
    }

        
    public SrStorageNotificationImpl(final ClusterImpl aCluster, final ConfigElementData aCED)
            throws RemoteException, IllegalValueException, InvalidElementException
    {
        // must call super before any other method
        super(aCluster, ClassID.STORAGE_NOTIFICATION, aCED);
        // Passes the CED together with the accepted-code map above to the base class; it runs only
        // after super, which has to run first.
        validateAndInit(aCED, theParameterCodeFlagsMap);
        // The vswitch id is assigned only here, so getVSwitchId and getClientParameterList keep
        // returning the id the CED carried at construction.
        myCkVSwitchId = aCED.getVswitchId();
    }
    
    public CommKeyClassId getVSwitchId()
    {
        return myCkVSwitchId;
    }
            
    /**
     * 
     * @return The IP of the device host,
     */
    public SrIpAddress getDeviceHostIP()
    {
        // The cast relies on the stored value for this code being an SrIpAddress; any other SrType
        // throws ClassCastException, while a null value passes through as null.
        return (SrIpAddress) getSrValueOf(ParameterCode.RAID_TRAP_DEVICE_HOST_IP);
    }
    /**
     * 
     * @return the device host name 
     */
    public SrString getDeviceHostName()
    {
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_DEVICE_HOST_NAME);
    }
    
    /**
     * 
     * @return The user given name for the device
     */
    public SrString getDeviceUserLabel()
    {
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_DEVICE_USER_LABEL);
    }
    
    /**
     * 
     * @return The error code of the notification
     */
    public SrString getDeviceErrorCode()
    {
        // The error code comes back as an SrString, not a number, so callers compare it as text.
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_DEVICE_ERROR_CODE);
    }
        
    /**
     * 
     * @return The time of the error as reported from the device
     */
    public SrString getTime()
    {
        // The event time is the device's own string, returned without parsing or time-zone
        // conversion.
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_EVENT_TIME);
    }

    /**
     *
     * @return A text description of the notification
     */
    public SrString getRaidDescription()
    {
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_DESCRIPTION);
    }

    /**
     *
     * @return The name of the specific RAID component that caused this notification
     */
    public SrString getRaidComponentType()
    {
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_COMPONENT_TYPE);
    }

    /**
     *
     * @return The location of the RAID component that caused this notification
     */
    public SrString getRaidComponentLocation()
    {
        return (SrString) getSrValueOf(ParameterCode.RAID_TRAP_COMPONENT_LOCATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String isValid(HashMap parameterList)
    {
        // Whatever parameterList holds, the result is the localized not-configurable message
        // filled with this element's class id.
        return Server.BUNDLE.getString(SrServerBundleKeys.ELEMENT_NOT_CONFIGURABLE,
                getClassId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String canBeDeleted()
    {
        // Returns null for every instance, while isValid returns a message for every call.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerToPropagatedStateChange()
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlarmGenerator getAlarmGenerator()
    {
        // Storage notifications provide no AlarmGenerator, so callers must handle a null result.
        return null;
    }
    
    @Override
    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // Built from the getters, so a missing parameter prints as null; the error code is not
        // part of this text.
        StringBuffer sb = new StringBuffer("[");
        sb.append(getClassId()).append("]:").append(hashKey());
        sb.append(" DeviceHostIP = ").append(getDeviceHostIP());
        sb.append(" DeviceHostName = ").append(getDeviceHostName());
        sb.append(" UserLabel = ").append(getDeviceUserLabel());
        sb.append(" DateAndTime = ").append(getTime());
        sb.append(" Description = ").append(getRaidDescription());
        sb.append(" ComponentType = ").append(getRaidComponentType());
        sb.append(" ComponentLocation = ").append(getRaidComponentLocation());
        return sb.toString();
    }
    @Override
    /**
     * {@inheritDoc}
     */
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without reaching hashKey.
        if (!(obj instanceof SrStorageNotificationImpl))
        {
            return false;
        }
        // Two notifications are equal exactly when their hashKeys are equal; the RAID parameter
        // values are not compared.
        return hashKey().equals(
                ((SrStorageNotificationImpl)obj).hashKey());
    }
    
    @Override
    /**
     * {@inheritDoc}
     */
    public HashMap getClientParameterList() throws RemoteException
    {
        // The map returned by the base class gets one extra entry, the vswitch id under
        // RAID_TRAP_VSWITCH_ID, so clients can group notifications by vswitch.
        HashMap params = super.getClientParameterList();
        params.put(ClientParameterCode.RAID_TRAP_VSWITCH_ID, myCkVSwitchId);
        return params;
    }
    
    /**
     *@return the severity of the trap without the text description.
     */
    public String getSeverity()
    {
        // Severity is the text before the first colon of the description: for "Critical: disk
        // failed" the result is "Critical".
        SrString srDesc = getRaidDescription();
        String description = srDesc != null? srDesc.toDisplayString() : "";
        int delim = description.indexOf(':');
        // A missing description becomes "" and so also lands here, giving an empty severity, as
        // does any description with no colon.
        if(delim == -1)
        {
            return "";
        }
        return description.substring(0, delim);
    }
    
    /**
     * Holds the vswitch id read from the CED; it stays null only until the constructor sets it.
     */
    private CommKeyClassId myCkVSwitchId = null;
}
