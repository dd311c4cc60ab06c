/*
 * Stands in on the client for a remote journal volume. Each of its 64 call methods puts its
 * arguments in an Object array, passes them to RemoteRef.invoke with a Method handle and a long
 * constant, and casts or unboxes the returned Object to the declared type. A static initializer
 * fills every Method handle once, when the class is initialized. It looks each one up on its
 * declaring interface and caches those interface Class objects in static fields as it goes. No
 * call can run before that initializer finishes, and a failed lookup leaves the class unusable.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote journal volume. Every method only forwards to the RemoteRef with
 * a fixed Method and hash, and the stub keeps no state of its own. Each result therefore comes
 * from the server, and every call is a remote round trip. It lists every remote interface so a
 * caller can cast it to any of them.
 */
public final class JournalVolumeImpl_Stub extends RemoteStub implements JournalVolume, VirtualVolume, Volume, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * Part of the serialized form. Stubs are themselves serialized when passed between JVMs, and a
     * receiver whose copy of this class has a different value rejects the stream with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One Method per remote call, numbered in the order the calls appear. The suffix only keeps
     * names such as the two changeElement overloads apart; it is not sent to the server.
     */
    private static Method $method_addMirror_0;
    /**
     * Handle for changeElement(ClientParameterCode, Object) as declared on GeneralLogicObject. The
     * stub's two-argument changeElement hands it to invoke.
     */
    private static Method $method_changeElement_1;
    /**
     * Handle for the one-argument changeElement(HashMap), also from GeneralLogicObject. During
     * lookup, only its parameter list separates it from the handle above.
     */
    private static Method $method_changeElement_2;
    private static Method $method_checkAliasConsistencyBetweenVSwitches_3;
    private static Method $method_checkConsistencyBetweenVSwitches_4;
    private static Method $method_deleteElement_5;
    private static Method $method_getAccessibleSpace_6;
    private static Method $method_getActiveOnVSwitch_7;
    private static Method $method_getActiveVswitch_8;
    /**
     * Handle for getActivityState(CommKeyClassId), the only handle from JournalVolume whose method
     * takes a parameter.
     */
    private static Method $method_getActivityState_9;
    private static Method $method_getAlarmGenerator_10;
    private static Method $method_getAlias_11;
    private static Method $method_getAllClusters_12;
    private static Method $method_getAllocatedSpace_13;
    private static Method $method_getBlockSize_14;
    private static Method $method_getCapacityInBlocks_15;
    private static Method $method_getCapacityInBytes_16;
    private static Method $method_getChildren_17;
    private static Method $method_getChildrenOfVirtualVolumeTypeCount_18;
    private static Method $method_getClassId_19;
    private static Method $method_getClientParameterList_20;
    private static Method $method_getCluster_21;
    private static Method $method_getCommKeyClassId_22;
    private static Method $method_getCommKeyRefMap_23;
    private static Method $method_getCommKeys_24;
    private static Method $method_getConnectedVSwitchCounter_25;
    private static Method $method_getConnectedVSwitchesAsList_26;
    private static Method $method_getConnectedVSwitchesList_27;
    private static Method $method_getDateAndTime_28;
    private static Method $method_getInactiveVSwitch_29;
    private static Method $method_getLeafs_30;
    private static Method $method_getNumberOfBlocks_31;
    private static Method $method_getParentLU_32;
    private static Method $method_getParentVolume_33;
    private static Method $method_getPercentageThreshold_34;
    private static Method $method_getPercentageUtilization_35;
    private static Method $method_getPositionInParent_36;
    private static Method $method_getPotentialCapacity_37;
    private static Method $method_getPropagatedState_38;
    private static Method $method_getPropagationStateDependent_39;
    private static Method $method_getVolumeState_40;
    private static Method $method_hashKey_41;
    private static Method $method_isChildOfMirror_42;
    private static Method $method_isExposed_43;
    private static Method $method_isFree_44;
    private static Method $method_isInDeletionProcess_45;
    private static Method $method_isNonFunctional_46;
    private static Method $method_isOneOfTheVolumesInHierarchyNeedSync_47;
    /**
     * Handle for the one lookup that takes a ParameterCode, resolved through parameterCodeClass.
     */
    private static Method $method_isParameterCodeExsist_48;
    private static Method $method_isProvisioned_49;
    private static Method $method_isRedundant_50;
    private static Method $method_isSnapshotSource_51;
    private static Method $method_mirrorSync_52;
    private static Method $method_offlineCopy_53;
    private static Method $method_refresh_54;
    /**
     * Handle whose single parameter is an array type, ClientParameterCode[]. It is the only handle
     * resolved through clientParameterCodeArrayClass.
     */
    private static Method $method_refreshFields_55;
    private static Method $method_refreshPercentUtilization_56;
    private static Method $method_replace_57;
    private static Method $method_resize_58;
    private static Method $method_setAcknowledgeStateSeverity_59;
    private static Method $method_setExposed_60;
    private static Method $method_setFree_61;
    /**
     * Handle for setParent(VolumeNode, int), the only call here that sends a boxed Integer
     * argument.
     */
    private static Method $method_setParent_62;
    /**
     * Handle for synchronize(). Of the four calls that return an int, it is the only one that also
     * declares IllegalValueException.
     */
    private static Method $method_synchronize_63;

    /**
     * Class handles filled lazily by the static initializer. Each "x != null ? x : (x =
     * classForName(...))" loads a class the first time it is needed and reuses it for the
     * remaining lookups.
     */
    static Class volumeNodeClass;
    /**
     * Parameter type shared by five lookups: addMirror, getActivityState, offlineCopy, replace and
     * resize. The addMirror lookup runs first and fills it, so the other four reuse the cached
     * Class instead of calling classForName again.
     */
    static Class commKeyClassIdClass;
    /**
     * Parameter type for addMirror and resize. The addMirror lookup fills it, and the resize
     * lookup near the end of the block reuses it.
     */
    static Class stringClass;
    /**
     * Declaring interface for 19 of the 64 handles. VolumeNode, which declares 24, is the only
     * interface that supplies more.
     */
    static Class generalLogicObjectClass;
    /**
     * Element type used as the first parameter of changeElement(ClientParameterCode, Object). The
     * array type needed by refreshFields has its own field, because the Class of an element type
     * and the Class of its array type are different objects.
     */
    static Class clientParameterCodeClass;
    /**
     * Second parameter type of changeElement(ClientParameterCode, Object). getMethod compares
     * parameter types exactly, so the lookup finds the method only if GeneralLogicObject declares
     * that parameter as Object itself.
     */
    static Class objectClass;
    /**
     * Parameter type of changeElement(HashMap). Because the matching is exact, a parameter
     * declared as Map or another supertype in GeneralLogicObject would not be found with this
     * Class.
     */
    static Class hashMapClass;
    static Class generalAliasObjectClass;
    /**
     * Declaring interface for six handles. The getActiveOnVSwitch lookup is the first to fill it.
     */
    static Class journalVolumeClass;
    /**
     * Declaring interface for five handles: getCapacityInBlocks, getCapacityInBytes, getLeafs,
     * getNumberOfBlocks and getPotentialCapacity.
     */
    static Class volumeClass;
    /**
     * Declaring interface for the six handles from getCommKeyClassId through
     * getConnectedVSwitchesList.
     */
    static Class logicObjectClass;
    /**
     * Filled only by the hashKey lookup.
     */
    static Class remoteObjectClass;
    /**
     * Filled only by the isParameterCodeExsist lookup, where it is the single parameter type.
     */
    static Class parameterCodeClass;
    /**
     * Holds the Class of ClientParameterCode[], loaded by its binary name for the refreshFields
     * lookup.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Parameter type of setAcknowledgeStateSeverity, the only lookup that needs it.
     */
    static Class alarmSeverityClass;
    /**
     * Filled by the last lookup in the static block.
     */
    static Class synchronizeableClass;

    /**
     * The RemoteRef holds the server endpoint and object identity. Every call below goes through
     * the inherited ref field, so a stub built with another ref talks to another server object.
     */
    public JournalVolumeImpl_Stub(RemoteRef remoteRef) {
        // The superclass keeps this argument as the inherited ref field that all 64 call methods
        // read. Nothing else is stored per instance, so two stubs differ only in the ref they were
        // given.
        super(remoteRef);
    }

    /**
     * Sends three arguments in declared order. For example, addMirror(id, "m", true) becomes
     * invoke(this, handle, {id, "m", Boolean.TRUE}, constant). The returned Object is cast to
     * SrFuture, and a null result passes the cast and reaches the caller as null.
     */
    public SrFuture addMirror(CommKeyClassId id, String value, boolean flag) throws IllegalValueException, RemoteException {
        // The try covers the cast as well as invoke. A ClassCastException from an unexpected
        // result type therefore leaves through the RuntimeException clause rather than being
        // wrapped.
        try {
            // The long argument is the method hash that RemoteRef.invoke sends with the call, and
            // the server uses it to pick the method. It must stay paired with $method_addMirror_0
            // and with the server's signature for addMirror. The primitive flag goes over as a
            // Boolean constant because the arguments travel as an Object array.
            return (SrFuture)this.ref.invoke(this, $method_addMirror_0, new Object[]{id, value, flag ? Boolean.TRUE : Boolean.FALSE}, -2968020137217352968L);
        } catch (RuntimeException e) {
            // Catch order matters. RuntimeException and RemoteException are rethrown first, then
            // the declared IllegalValueException, so only checked exceptions this method cannot
            // declare reach the last clause. UnexpectedException extends RemoteException, so
            // callers that handle RemoteException see those as well.
            throw e;
        } catch (RemoteException e) {
            // This covers failures of the call itself as well as a RemoteException thrown by the
            // server method. RMI delivers either kind here, and neither is wrapped.
            throw e;
        } catch (IllegalValueException e) {
            // This clause compiles after catch (RemoteException) only because
            // IllegalValueException is not a RemoteException subtype; otherwise it would be
            // unreachable. The server's IllegalValueException therefore reaches the caller as its
            // own type, not as a RemoteException.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is wrapped, with the original kept as the cause. Callers
            // then get a RemoteException instead of an exception the signature does not declare.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both arguments are marshalled by RMI. Since value is typed Object, whatever is passed must
     * be serializable or a remote object. Otherwise marshalling throws a RemoteException subtype
     * before the server method runs, and the RemoteException clause passes it on.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
        try {
            // The two changeElement overloads share a name and differ only in their Method handle
            // and hash. Swapping either pair sends the call to the wrong overload or makes the
            // server reject it.
            return (SrFuture)this.ref.invoke(this, $method_changeElement_1, new Object[]{code, value}, 1293501357212466646L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole map travels as one element of the argument array, so its keys and values must be
     * serializable as well for the call to be sent.
     */
    public SrFuture changeElement(HashMap parameters) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_changeElement_2, new Object[]{parameters}, 6338657612982642964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast accepts whatever String array the server produced, including an empty one. A null
     * array comes back as null, and any other result type surfaces as ClassCastException.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // No-argument calls pass a null argument array; the cast selects the Object[]
            // parameter of invoke.
            return (String[])this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, (Object[])null, 7854334631817989789L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The HashMap is the unmarshalled result of the call. The stub only casts it and adds no
     * processing of its own.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, (Object[])null, 3115589605696290764L);
        } catch (RuntimeException e) {
            // Only RemoteException is declared here. Any checked exception the server raises
            // therefore lands in the UnexpectedException clause.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializer can resolve classes inline without a catch of its own. A missing interface then
     * stops class initialization instead of leaving a field null.
     */
    static Class classForName(String className) {
        try {
            // Class.forName with a single argument uses the class loader that loaded this stub and
            // initializes the class it loads. Every class and interface named in the static block
            // must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message survives; the ClassNotFoundException is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * deleteElement sends no arguments and returns the server's SrFuture. Its catch chain has the
     * IllegalValueException clause, so that exception reaches the caller unchanged.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_deleteElement_5, (Object[])null, 781814968280677785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * BigInteger results are cast, not converted, so a space value larger than a long can hold
     * comes back intact.
     */
    public BigInteger getAccessibleSpace() throws RemoteException {
        try {
            return (BigInteger)this.ref.invoke(this, $method_getAccessibleSpace_6, (Object[])null, 5717252632370367373L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two calls return a VSwitch under nearly the same name. This one is looked up on
     * JournalVolume and getActiveVswitch on GeneralLogicObject, and each has its own handle and
     * constant, so they reach separate server methods.
     */
    public VSwitch getActiveOnVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, $method_getActiveOnVSwitch_7, (Object[])null, 2380344573372563302L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, $method_getActiveVswitch_8, (Object[])null, -1006928878294940006L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Of the six calls resolved on JournalVolume, this is the only one with an argument. The
     * CommKeyClassId goes over in a one-element array, and the result is cast to
     * JournalVolumeActivityConstants.
     */
    public JournalVolumeActivityConstants getActivityState(CommKeyClassId id) throws RemoteException {
        try {
            return (JournalVolumeActivityConstants)this.ref.invoke(this, $method_getActivityState_9, new Object[]{id}, 3918818579366980819L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The AlarmGenerator is whatever object invoke returns. The stub casts it and does nothing
     * else with it.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)this.ref.invoke(this, $method_getAlarmGenerator_10, (Object[])null, 8600909499335642750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAlias() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, $method_getAlias_11, (Object[])null, 4656532785810303280L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Array results such as Cluster[] are cast as a whole. Both an empty array and null pass
     * through unchanged.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])this.ref.invoke(this, $method_getAllClusters_12, (Object[])null, -1557538636471547524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BigInteger getAllocatedSpace() throws RemoteException {
        try {
            return (BigInteger)this.ref.invoke(this, $method_getAllocatedSpace_13, (Object[])null, -98471227626238250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getBlockSize() throws RemoteException {
        try {
            // invoke returns a boxed Integer for an int result, and intValue unwraps it here. A
            // null or a different type would surface as NullPointerException or
            // ClassCastException, which the RuntimeException clause rethrows unchanged.
            return ((Integer)this.ref.invoke(this, $method_getBlockSize_14, (Object[])null, -8209078885987176732L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Capacity in blocks and capacity in bytes are two separate remote calls, each a full round
     * trip. The stub does not derive one value from the other.
     */
    public BigInteger getCapacityInBlocks() throws RemoteException {
        try {
            return (BigInteger)this.ref.invoke(this, $method_getCapacityInBlocks_15, (Object[])null, 3631317938204526068L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BigInteger getCapacityInBytes() throws RemoteException {
        try {
            return (BigInteger)this.ref.invoke(this, $method_getCapacityInBytes_16, (Object[])null, 9008600211695023168L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List and Vector results are cast to the type the method declares. The stub does not wrap
     * them or check their elements.
     */
    public List getChildren() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getChildren_17, (Object[])null, -959599642688700452L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxed in the same way as getBlockSize. For example, a server value of Integer 4 becomes
     * the primitive 4.
     */
    public int getChildrenOfVirtualVolumeTypeCount() throws RemoteException {
        try {
            return ((Integer)this.ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_18, (Object[])null, 8805016589930399655L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)this.ref.invoke(this, $method_getClassId_19, (Object[])null, -647321904742679923L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This getter still declares IllegalValueException, so its catch chain carries the extra
     * clause found on the calls that return SrFuture.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            return (HashMap)this.ref.invoke(this, $method_getClientParameterList_20, (Object[])null, 7292826524320771673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)this.ref.invoke(this, $method_getCluster_21, (Object[])null, -7155838461756835145L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)this.ref.invoke(this, $method_getCommKeyClassId_22, (Object[])null, -2914857323018574173L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)this.ref.invoke(this, $method_getCommKeyRefMap_23, (Object[])null, 7407624565848999204L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])this.ref.invoke(this, $method_getCommKeys_24, (Object[])null, 3895225564601034616L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            return ((Integer)this.ref.invoke(this, $method_getConnectedVSwitchCounter_25, (Object[])null, 8371012995316967356L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The connected VSwitches are offered both as a List here and as a VSwitch[] in the next
     * method. Each is its own remote call with its own handle and constant.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, $method_getConnectedVSwitchesAsList_26, (Object[])null, -731690517278719941L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])this.ref.invoke(this, $method_getConnectedVSwitchesList_27, (Object[])null, -5112930532163731920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Long getDateAndTime() throws RemoteException {
        try {
            return (Long)this.ref.invoke(this, $method_getDateAndTime_28, (Object[])null, -7659665922753569532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, $method_getInactiveVSwitch_29, (Object[])null, 8293869625623699063L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Vector getLeafs() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, $method_getLeafs_30, (Object[])null, -6628410419374942164L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BigInteger getNumberOfBlocks() throws RemoteException {
        try {
            return (BigInteger)this.ref.invoke(this, $method_getNumberOfBlocks_31, (Object[])null, 4089325828098217780L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getParentLU and getParentVolume are separate calls on VolumeNode. A caller needing both pays
     * for two round trips.
     */
    public LU getParentLU() throws RemoteException {
        try {
            return (LU)this.ref.invoke(this, $method_getParentLU_32, (Object[])null, -6887732195629096854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Volume getParentVolume() throws RemoteException {
        try {
            return (Volume)this.ref.invoke(this, $method_getParentVolume_33, (Object[])null, 3594209649381144282L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getPercentageThreshold() throws RemoteException {
        try {
            // Boxed return types such as Integer, Long and BigInteger are only cast, never
            // unwrapped, so a null sent by the server reaches the caller as null.
            return (Integer)this.ref.invoke(this, $method_getPercentageThreshold_34, (Object[])null, -6047069007962022468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getPercentageUtilization() throws RemoteException {
        try {
            return (Integer)this.ref.invoke(this, $method_getPercentageUtilization_35, (Object[])null, 6553850821197063465L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Integer getPositionInParent() throws RemoteException {
        try {
            return (Integer)this.ref.invoke(this, $method_getPositionInParent_36, (Object[])null, -2440768408453177331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BigInteger getPotentialCapacity() throws RemoteException {
        try {
            return (BigInteger)this.ref.invoke(this, $method_getPotentialCapacity_37, (Object[])null, -3737004874291625042L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)this.ref.invoke(this, $method_getPropagatedState_38, (Object[])null, 6908719442655560844L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, $method_getPropagationStateDependent_39, (Object[])null, 5111976889589858180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is cast to SrBITSConstant, and the stub adds no mapping of its own between
     * states.
     */
    public SrBITSConstant getVolumeState() throws RemoteException {
        try {
            return (SrBITSConstant)this.ref.invoke(this, $method_getVolumeState_40, (Object[])null, 3910108464032214938L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * hashKey is a remote call like the rest, so it costs a round trip and can throw
     * RemoteException. This class does not define hashCode or equals in terms of it.
     */
    public String hashKey() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, $method_hashKey_41, (Object[])null, 875499086182497564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isChildOfMirror() throws RemoteException {
        try {
            // The Boolean result is unwrapped, so the caller always receives a primitive. A null
            // result fails here with NullPointerException.
            return ((Boolean)this.ref.invoke(this, $method_isChildOfMirror_42, (Object[])null, 8137479245480361092L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Pairs with setExposed. Because the stub holds no state, each call reads the value from the
     * server again.
     */
    public boolean isExposed() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isExposed_43, (Object[])null, -4056938210205190087L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Pairs with setFree. A value set through setFree is seen here only by asking the server
     * again, since nothing is cached in the stub.
     */
    public boolean isFree() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isFree_44, (Object[])null, 2545805489081103984L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isInDeletionProcess() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isInDeletionProcess_45, (Object[])null, -305414752302810038L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNonFunctional() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isNonFunctional_46, (Object[])null, -5231615559236026832L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_47, (Object[])null, -5618274964518606786L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ParameterCode travels in a one-element array. A Boolean.TRUE result becomes the
     * primitive true.
     */
    public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isParameterCodeExsist_48, new Object[]{code}, 4780407859101082L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isProvisioned() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isProvisioned_49, (Object[])null, 8407718834877230378L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isRedundant() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isRedundant_50, (Object[])null, 6689983509445842894L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isSnapshotSource() throws RemoteException {
        try {
            return ((Boolean)this.ref.invoke(this, $method_isSnapshotSource_51, (Object[])null, 5957591977589947169L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * mirrorSync sends nothing and returns the server's SrFuture. IllegalValueException passes
     * through through its own clause.
     */
    public SrFuture mirrorSync() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_mirrorSync_52, (Object[])null, -5705542548804816806L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * offlineCopy, replace and resize all send a CommKeyClassId first and return an SrFuture. Only
     * resize adds a second argument, a String.
     */
    public SrFuture offlineCopy(CommKeyClassId id) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_offlineCopy_53, new Object[]{id}, -1203560601625021874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * refresh, refreshFields and refreshPercentUtilization each return an SrFuture and declare
     * only RemoteException, so their catch chains lack the IllegalValueException clause.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_refresh_54, (Object[])null, 5778113532951736463L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null codes array still produces a one-element argument array holding null, not an empty
     * argument list. The parameter count always matches the handle.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
        try {
            // The array is placed as the single element of a new Object array. This way invoke
            // sees one argument, a ClientParameterCode[], matching the Method's one parameter.
            return (SrFuture)this.ref.invoke(this, $method_refreshFields_55, new Object[]{codes}, 1208326277942130683L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SrFuture refreshPercentUtilization() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_refreshPercentUtilization_56, (Object[])null, 7392173334888604309L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SrFuture replace(CommKeyClassId id) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_replace_57, new Object[]{id}, -904650379889574846L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For example, resize(id, "10") sends {id, "10"}. The stub passes the size as a String without
     * reading it.
     */
    public SrFuture resize(CommKeyClassId id, String size) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, $method_resize_58, new Object[]{id, size}, 3500973525628834542L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The severity goes in a one-element array, and the call has no result to cast.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
        try {
            // Void calls discard the value returned by invoke. Only an exception tells the caller
            // that the call failed.
            this.ref.invoke(this, $method_setAcknowledgeStateSeverity_59, new Object[]{severity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExposed(boolean exposed) throws RemoteException {
        try {
            // As in addMirror, the flag goes over as Boolean.TRUE or Boolean.FALSE. The server's
            // Method declares boolean, so it is unboxed there.
            this.ref.invoke(this, $method_setExposed_60, new Object[]{exposed ? Boolean.TRUE : Boolean.FALSE}, 6381305197348931976L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the same boxing as setExposed. For example, setFree(false) sends {Boolean.FALSE}.
     */
    public void setFree(boolean free) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setFree_61, new Object[]{free ? Boolean.TRUE : Boolean.FALSE}, 2449744287936484170L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For example, setParent(node, 3) sends {node, Integer 3}, two elements in the same order as
     * the handle's parameter list.
     */
    public void setParent(VolumeNode parent, int position) throws RemoteException {
        try {
            // The position is boxed because invoke takes an Object array. The Method declares int,
            // matching Integer.TYPE in the lookup below.
            this.ref.invoke(this, $method_setParent_62, new Object[]{parent, new Integer(position)}, -2199442270629087424L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // IllegalValueException passes through as declared, and the int result is unwrapped as
            // in getBlockSize.
            return ((Integer)this.ref.invoke(this, $method_synchronize_63, (Object[])null, 1447625439601802839L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            // Like every other catch chain here, this one wraps with the fixed message and keeps
            // the original exception as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    static {
        // Every Method handle is resolved once, when the class is loaded. Each one is looked up on
        // the interface that declares it, not on JournalVolume, because the handle passed to
        // invoke must name the same declaring method the server expects. A rename or signature
        // change in any of these interfaces makes getMethod throw here. So this table, the fields
        // above and the hash passed in each method have to change together.
        try {
            // A primitive parameter is matched with Boolean.TYPE, not Boolean.class. The wrapper
            // class would not find addMirror(CommKeyClassId, String, boolean).
            $method_addMirror_0 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE);
            // This is the first lookup on GeneralLogicObject, so it fills generalLogicObjectClass.
            // The eighteen later lookups on that interface reuse it, and this line also fills
            // clientParameterCodeClass and objectClass.
            $method_changeElement_1 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            // Same name as the line above. getMethod selects this overload purely from its single
            // HashMap parameter.
            $method_changeElement_2 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));
            // checkAliasConsistencyBetweenVSwitches and getAlias are looked up on
            // GeneralAliasObject, not on AliasObject from the implements list. GeneralAliasObject
            // must declare both with no parameters, or initialization fails.
            $method_checkAliasConsistencyBetweenVSwitches_3 = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches");
            // No parameter types are passed, so getMethod matches only a parameterless public
            // method of this name.
            $method_checkConsistencyBetweenVSwitches_4 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches");
            $method_deleteElement_5 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement");
            // Reuses volumeNodeClass, which the addMirror lookup filled at the start of the block.
            $method_getAccessibleSpace_6 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace");
            // Only getActiveOnVSwitch, getActivityState, getDateAndTime, getPercentageThreshold,
            // getPercentageUtilization and refreshPercentUtilization are resolved on
            // JournalVolume. The other calls come from the wider interfaces.
            $method_getActiveOnVSwitch_7 = (journalVolumeClass != null ? journalVolumeClass : (journalVolumeClass = classForName("com.talbenor.nms.server.logic.volume.JournalVolume"))).getMethod("getActiveOnVSwitch");
            // getActiveVswitch is spelled with a lower-case s, unlike getActiveOnVSwitch and
            // getInactiveVSwitch. getMethod matches names exactly, so this spelling must match
            // GeneralLogicObject and the server.
            $method_getActiveVswitch_8 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch");
            // Reuses commKeyClassIdClass from the addMirror lookup as its parameter type. The
            // journalVolumeClass it reads was filled by the getActiveOnVSwitch lookup just above.
            $method_getActivityState_9 = (journalVolumeClass != null ? journalVolumeClass : (journalVolumeClass = classForName("com.talbenor.nms.server.logic.volume.JournalVolume"))).getMethod("getActivityState", commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")));
            $method_getAlarmGenerator_10 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator");
            // Second and last lookup on GeneralAliasObject. It reuses the Class cached by the
            // checkAliasConsistencyBetweenVSwitches lookup.
            $method_getAlias_11 = (generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias");
            $method_getAllClusters_12 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters");
            $method_getAllocatedSpace_13 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace");
            $method_getBlockSize_14 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize");
            // First lookup on Volume. It fills volumeClass for the four later Volume lookups.
            $method_getCapacityInBlocks_15 = (volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBlocks");
            $method_getCapacityInBytes_16 = (volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBytes");
            $method_getChildren_17 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren");
            $method_getChildrenOfVirtualVolumeTypeCount_18 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount");
            $method_getClassId_19 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId");
            $method_getClientParameterList_20 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList");
            $method_getCluster_21 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster");
            // First lookup on LogicObject. The five that follow reuse logicObjectClass.
            $method_getCommKeyClassId_22 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId");
            $method_getCommKeyRefMap_23 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap");
            $method_getCommKeys_24 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys");
            $method_getConnectedVSwitchCounter_25 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter");
            $method_getConnectedVSwitchesAsList_26 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList");
            $method_getConnectedVSwitchesList_27 = (logicObjectClass != null ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList");
            $method_getDateAndTime_28 = (journalVolumeClass != null ? journalVolumeClass : (journalVolumeClass = classForName("com.talbenor.nms.server.logic.volume.JournalVolume"))).getMethod("getDateAndTime");
            $method_getInactiveVSwitch_29 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch");
            $method_getLeafs_30 = (volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getLeafs");
            $method_getNumberOfBlocks_31 = (volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getNumberOfBlocks");
            $method_getParentLU_32 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU");
            $method_getParentVolume_33 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume");
            $method_getPercentageThreshold_34 = (journalVolumeClass != null ? journalVolumeClass : (journalVolumeClass = classForName("com.talbenor.nms.server.logic.volume.JournalVolume"))).getMethod("getPercentageThreshold");
            $method_getPercentageUtilization_35 = (journalVolumeClass != null ? journalVolumeClass : (journalVolumeClass = classForName("com.talbenor.nms.server.logic.volume.JournalVolume"))).getMethod("getPercentageUtilization");
            $method_getPositionInParent_36 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent");
            $method_getPotentialCapacity_37 = (volumeClass != null ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getPotentialCapacity");
            $method_getPropagatedState_38 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState");
            $method_getPropagationStateDependent_39 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent");
            $method_getVolumeState_40 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState");
            // RemoteObject is loaded here for the first and only time in this block.
            $method_hashKey_41 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey");
            $method_isChildOfMirror_42 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror");
            $method_isExposed_43 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed");
            $method_isFree_44 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree");
            $method_isInDeletionProcess_45 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess");
            $method_isNonFunctional_46 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional");
            $method_isOneOfTheVolumesInHierarchyNeedSync_47 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync");
            // isParameterCodeExsist is matched by exact name. The spelling here, in
            // GeneralLogicObject and on the server must stay identical, or initialization fails.
            $method_isParameterCodeExsist_48 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")));
            $method_isProvisioned_49 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned");
            $method_isRedundant_50 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant");
            $method_isSnapshotSource_51 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource");
            $method_mirrorSync_52 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync");
            // offlineCopy, replace and resize all reuse commKeyClassIdClass as their first
            // parameter type.
            $method_offlineCopy_53 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")));
            $method_refresh_54 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh");
            // "[L...;" is the JVM binary name of the array type ClientParameterCode[].
            // Class.forName needs this form for arrays, and the plain element name would load the
            // element class instead.
            $method_refreshFields_55 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
            // Last of the six JournalVolume lookups.
            $method_refreshPercentUtilization_56 = (journalVolumeClass != null ? journalVolumeClass : (journalVolumeClass = classForName("com.talbenor.nms.server.logic.volume.JournalVolume"))).getMethod("refreshPercentUtilization");
            $method_replace_57 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")));
            // The stringClass used here is the value cached during the addMirror lookup.
            $method_resize_58 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // Loads AlarmSeverity for this lookup only.
            $method_setAcknowledgeStateSeverity_59 = (generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")));
            // setExposed and setFree have the same (boolean) parameter list but different names,
            // so each gets its own handle and its own constant in the call.
            $method_setExposed_60 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", Boolean.TYPE);
            $method_setFree_61 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", Boolean.TYPE);
            // The parameter type of setParent is VolumeNode itself. The same cached
            // volumeNodeClass therefore serves as both the declaring interface and the first
            // parameter type.
            $method_setParent_62 = (volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")), Integer.TYPE);
            // synchronize is the only call resolved on Synchronizeable.
            $method_synchronize_63 = (synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = classForName("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize");
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The
            // class is then marked unusable, and any later attempt to use it fails with
            // NoClassDefFoundError. The NoSuchMethodException is not kept, so the name of the
            // missing method is lost.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
