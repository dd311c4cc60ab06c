/*
 * Remote view of a journal volume. It exposes a timestamp, utilization as a percentage next to a
 * percentage threshold, an activity state looked up per vswitch by comm key, the vswitch it is
 * active on, and an asynchronous refresh of the utilization figure.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

public interface JournalVolume extends VirtualVolume
{
    public Long getDateAndTime()  throws RemoteException;

    public Integer getPercentageUtilization() throws RemoteException;

    public Integer getPercentageThreshold() throws RemoteException;

    /**
     * The vswitch is identified by its comm key and class ID rather than by a vswitch reference.
     */
    public JournalVolumeActivityConstants getActivityState( CommKeyClassId vSwitchCommKeyClassId )
        throws RemoteException;

    public VSwitch getActiveOnVSwitch() throws RemoteException;

    public SrFuture<Void> refreshPercentUtilization() throws RemoteException;
}
