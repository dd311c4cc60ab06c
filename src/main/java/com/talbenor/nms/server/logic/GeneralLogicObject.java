package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Remote view of a managed logic element. Every call crosses RMI, so each method can fail with
 * RemoteException even when the element itself is fine.
 */
public interface GeneralLogicObject extends RemoteObject {

    public ClassID getClassId() throws RemoteException;

    public HashMap getClientParameterList() throws RemoteException, IllegalValueException;

    /**
     * Deletes the element and all its children and returns a future for the
     * confirmation of the deletion completion.
     *
     * @return a future for the confirmation of the deletion completion.
     * @throws IllegalValueException
     */
    public SrFuture<Void> deleteElement() throws RemoteException, IllegalValueException;

    /**
     * Returns a future for the end of the refresh request.
     *
     * @return a future for the end of all refresh request or null if the
     *         element didn't start.
     * @throws RemoteException
     */
    public SrFuture<Void> refresh() throws RemoteException;

    /**
     * Changes a single client parameter. The returned future completes when the change has been
     * carried out.
     */
    public SrFuture<Void> changeElement(ClientParameterCode whichParameter, Object whatParameters) throws RemoteException,
            IllegalValueException;

    public Cluster[] getAllClusters() throws RemoteException;

    public AlarmSeverity getPropagatedState() throws RemoteException;

    /**
     * Applies several modified parameters in one request, keyed by parameter code.
     */
    public SrFuture<Void> changeElement(HashMap modifiedParameters) throws RemoteException, IllegalValueException;

    public Cluster getCluster() throws RemoteException;

    /**
     * Elements whose severity feeds this element's propagated state, including indirect ones.
     */
    public Vector<? extends GeneralLogicObject> getPropagationStateDependent() throws RemoteException;

    public VSwitch getInactiveVSwitch() throws RemoteException;

    public boolean isInDeletionProcess() throws RemoteException;

    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException;

    public AlarmGenerator getAlarmGenerator() throws RemoteException;

    public boolean isRedundant() throws RemoteException;

    /**
     * Sets the acknowledged severity. Listeners hear of it only when the combined acknowledged
     * value changes.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity) throws RemoteException;

    public SrFuture<Void> refreshFields(ClientParameterCode[] parameters) throws RemoteException;

    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException;

    public VSwitch getActiveVswitch() throws RemoteException;

}
