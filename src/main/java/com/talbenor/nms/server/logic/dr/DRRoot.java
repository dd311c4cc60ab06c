/*
 * Remote interface at the root of the DR objects: it lists consistency groups, extended pairs and
 * sync pairs, creates async or sync pairs, and runs a cluster sync. Every method can throw
 * RemoteException. Each create or sync call also throws IllegalValueException and returns an
 * SrFuture<Void>, a handle that carries no result value. The getters that return a raw ArrayList
 * leave each element's type to the caller.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

public interface DRRoot extends RemoteObject {
	public DRConsistencyGroup[] getConsistencyGroups() throws RemoteException;
    public DRExtendedPair[] getExtendedPairs() throws RemoteException;
    public DRSyncPair[] getSyncPairs() throws RemoteException;
    /**
     * The first twelve parameters are shared by all three createAsyncPair overloads; this one ends
     * with an existing DRConsistencyGroup object.
     */
    public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId primaryKey, CommKeyClassId secondaryKey, String firstName, Integer firstValue, String secondName, Integer secondValue, CommKeyClassId thirdKey, CommKeyClassId fourthKey, HashMap settings, CommKeyClassId fifthKey, CommKeyClassId sixthKey, DRConsistencyGroup consistencyGroup) throws RemoteException, IllegalValueException;
    /**
     * Names the group by a string instead of an object and adds three raw maps after it.
     */
    public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId primaryKey, CommKeyClassId secondaryKey, String firstName, Integer firstValue, String secondName, Integer secondValue, CommKeyClassId thirdKey, CommKeyClassId fourthKey, HashMap settings, CommKeyClassId fifthKey, CommKeyClassId sixthKey, String groupName, HashMap firstMap, HashMap secondMap, HashMap thirdMap) throws RemoteException, IllegalValueException;
    /**
     * Takes the same three maps but no group argument.
     */
    public SrFuture<Void> createAsyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId primaryKey, CommKeyClassId secondaryKey, String firstName, Integer firstValue, String secondName, Integer secondValue, CommKeyClassId thirdKey, CommKeyClassId fourthKey, HashMap settings, CommKeyClassId fifthKey, CommKeyClassId sixthKey, HashMap firstMap, HashMap secondMap, HashMap thirdMap) throws RemoteException, IllegalValueException;
    /**
     * Takes only the first seven parameters of the async overloads, with no further keys, settings
     * map or group.
     */
    public SrFuture<Void> createSyncPair(DRPairInitialSyncTypeConstant initialSyncType, CommKeyClassId primaryKey, CommKeyClassId secondaryKey, String firstName, Integer firstValue, String secondName, Integer secondValue) throws RemoteException, IllegalValueException;
    public SrFuture<Void> clusterSync() throws RemoteException, IllegalValueException;
    /**
     * The element type is not fixed by the raw ArrayList, so callers must cast each element.
     */
    public ArrayList getDRObjects() throws RemoteException;
    public ArrayList getActivateDRObjects() throws RemoteException;
    public AlarmSeverity getPropagatedState() throws RemoteException;
    public ArrayList getVSwitches() throws RemoteException;
}
