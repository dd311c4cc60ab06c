/*
 * Forwards each operation on a concatenation volume to a server object through a RemoteRef, and
 * the caller's thread waits in ref.invoke until a reply or a failure comes back. Loading the class
 * runs the static block, which resolves one reflective Method per remote operation and caches the
 * interface Class objects those lookups need; if any lookup fails, the class cannot be used at
 * all. Each public method packs its arguments into an Object array, boxing primitives, and passes
 * that array, its cached Method and a fixed long hash to ref.invoke. It then casts or unboxes the
 * reply to the declared return type. Every method sorts exceptions in the same order: runtime
 * failures, remote failures and declared checked exceptions pass through, and anything else is
 * wrapped in UnexpectedException. The reference given to the constructor and the static lookups
 * are the only state the methods read.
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
 * Client-side proxy for a remote concatenation volume. Every interface method forwards through the
 * inherited RemoteRef, and nothing is computed or cached locally. Even a plain getter is therefore
 * a round trip that can fail with RemoteException. The implemented interface list decides which
 * types a client may cast this stub to.
 */
public final class ConcatinationVolumeImpl_Stub extends RemoteStub implements ConcatinationVolume, VirtualVolume, Volume, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {
    /**
     * A fixed serial version lets a stub written on one side be read on the other. Changing it
     * breaks the exchange with any peer still holding the old value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, 62 in all, assigned only in the static block and read only
     * by the matching stub method. The numeric suffixes follow the alphabetical order of the
     * method names. Adding an operation in the middle therefore shifts the suffix of every later
     * name, though nothing in this class reads the numbers themselves.
     */
    private static Method $method_addMirror_0;
    /**
     * Method for changeElement(ClientParameterCode, Object). It and the next field share a name
     * and differ only in parameter list, so each changeElement overload must pass its own field,
     * or the call would go out under the other signature.
     */
    private static Method $method_changeElement_1;
    /**
     * Method for the single-argument changeElement(HashMap) overload.
     */
    private static Method $method_changeElement_2;
    /**
     * Resolved on GeneralAliasObject, which is not named in this class's implements clause.
     * getAlias is resolved on the same interface.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_3;
    /**
     * The general consistency check, resolved on GeneralLogicObject and returning a HashMap. The
     * alias check in the field above returns a String array.
     */
    private static Method $method_checkConsistencyBetweenVSwitches_4;
    private static Method $method_deleteElement_5;
    private static Method $method_expand_6;
    /**
     * The first of the space getters. Together with the allocated-space and capacity fields, these
     * all return BigInteger.
     */
    private static Method $method_getAccessibleSpace_7;
    private static Method $method_getActiveVswitch_8;
    private static Method $method_getAlarmGenerator_9;
    private static Method $method_getAlias_10;
    private static Method $method_getAllClusters_11;
    private static Method $method_getAllocatedSpace_12;
    private static Method $method_getBlockSize_13;
    private static Method $method_getCapacityInBlocks_14;
    private static Method $method_getCapacityInBytes_15;
    /**
     * getChildren returns a List, while the next field's method returns only an int count. The two
     * are separate round trips.
     */
    private static Method $method_getChildren_16;
    private static Method $method_getChildrenOfVirtualVolumeTypeCount_17;
    private static Method $method_getClassId_18;
    private static Method $method_getClientParameterList_19;
    private static Method $method_getCluster_20;
    private static Method $method_getCommKeyClassId_21;
    private static Method $method_getCommKeyRefMap_22;
    private static Method $method_getCommKeys_23;
    private static Method $method_getConnectedVSwitchCounter_24;
    /**
     * getConnectedVSwitchesAsList and getConnectedVSwitchesList are distinct methods with distinct
     * hashes. One returns a List, the other a VSwitch array.
     */
    private static Method $method_getConnectedVSwitchesAsList_25;
    private static Method $method_getConnectedVSwitchesList_26;
    private static Method $method_getInactiveVSwitch_27;
    private static Method $method_getLeafs_28;
    private static Method $method_getNumberOfBlocks_29;
    private static Method $method_getParentLU_30;
    private static Method $method_getParentVolume_31;
    private static Method $method_getPositionInParent_32;
    private static Method $method_getPotentialCapacity_33;
    private static Method $method_getPropagatedState_34;
    private static Method $method_getPropagationStateDependent_35;
    private static Method $method_getVolumeState_36;
    /**
     * Resolved on the imported com.talbenor RemoteObject interface, not on
     * java.rmi.server.RemoteObject, which this stub extends through RemoteStub.
     */
    private static Method $method_hashKey_37;
    private static Method $method_isChildOfMirror_38;
    private static Method $method_isExpandable_39;
    private static Method $method_isExposed_40;
    private static Method $method_isFree_41;
    private static Method $method_isInDeletionProcess_42;
    private static Method $method_isNonFunctional_43;
    private static Method $method_isOneOfTheVolumesInHierarchyNeedSync_44;
    /**
     * Keeps the spelling the interface method uses. getMethod matches names exactly, so changing
     * the spelling here alone would fail the lookup and with it class initialization.
     */
    private static Method $method_isParameterCodeExsist_45;
    private static Method $method_isProvisioned_46;
    private static Method $method_isRedundant_47;
    private static Method $method_isRetractable_48;
    private static Method $method_isSnapshotSource_49;
    /**
     * The three Method fields starting here belong to calls that declare IllegalValueException and
     * return an SrFuture. So do the replace and resize fields below.
     */
    private static Method $method_mirrorSync_50;
    private static Method $method_offlineCopy_51;
    private static Method $method_refresh_52;
    private static Method $method_refreshFields_53;
    private static Method $method_replace_54;
    private static Method $method_resize_55;
    private static Method $method_retract_56;
    /**
     * The only Method whose parameter is an AlarmSeverity. The stub call that uses it returns
     * void.
     */
    private static Method $method_setAcknowledgeStateSeverity_57;
    private static Method $method_setExposed_58;
    private static Method $method_setFree_59;
    /**
     * Its lookup reads the cached VolumeNode class twice, once as the declaring interface and once
     * as the first parameter type, followed by Integer.TYPE.
     */
    private static Method $method_setParent_60;
    /**
     * Declared on Synchronizeable, and the only lookup resolved on that interface.
     */
    private static Method $method_synchronize_61;
    /**
     * These Class fields are filled lazily. Each use in the static block tests the field for null
     * and stores the result of classForName, so each named class is resolved at most once per
     * field.
     */
    static Class class$Lcom$talbenor$nms$server$logic$volume$VolumeNode;
    /**
     * Shared by the addMirror, offlineCopy, replace and resize lookups. addMirror is the first
     * statement in the static block, so it loads this class and the other three reuse it.
     */
    static Class class$Lcom$talbenor$nms$server$util$CommKeyClassId;
    /**
     * The String parameter class, needed by addMirror and resize.
     */
    static Class class$Ljava$lang$String;
    /**
     * Declaring interface for the generic operations, among them both changeElement overloads,
     * refresh, refreshFields and the alarm state getters.
     */
    static Class class$Lcom$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * The single-value ClientParameterCode class, used by the first changeElement overload. The
     * array type that refreshFields takes is cached in its own field.
     */
    static Class class$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object.class, the declared type of changeElement's value parameter. getMethod compares
     * parameter types exactly, so a narrower class here would not find the method.
     */
    static Class class$Ljava$lang$Object;
    /**
     * HashMap class for the map overload of changeElement. The declared parameter type must be
     * HashMap itself for the lookup to match.
     */
    static Class class$Ljava$util$HashMap;
    /**
     * Declaring interface of getAlias and checkAliasConsistencyBetweenVSwitches only.
     */
    static Class class$Lcom$talbenor$nms$server$logic$GeneralAliasObject;
    /**
     * Declaring interface of four operations: expand, isExpandable, isRetractable and retract.
     */
    static Class class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume;
    /**
     * Declaring interface of five operations: the two capacity getters, getLeafs,
     * getNumberOfBlocks and getPotentialCapacity.
     */
    static Class class$Lcom$talbenor$nms$server$logic$volume$Volume;
    /**
     * Declaring interface of the six CommKey and connected-VSwitch lookups.
     */
    static Class class$Lcom$talbenor$nms$server$logic$LogicObject;
    /**
     * The com.talbenor RemoteObject interface, used only to resolve hashKey.
     */
    static Class class$Lcom$talbenor$nms$server$RemoteObject;
    /**
     * ParameterCode class, used only for isParameterCodeExsist. It is a different type from
     * ClientParameterCode.
     */
    static Class class$Lcom$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the class of ClientParameterCode[], loaded for the refreshFields lookup. It is not the
     * single-value ClientParameterCode class cached in its own field.
     */
    static Class class$Lcom$talbenor$nms$server$logic$ClientParameterCode$3;
    /**
     * AlarmSeverity class, needed only by the setAcknowledgeStateSeverity lookup.
     */
    static Class class$Lcom$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Synchronizeable class, needed only by the synchronize lookup, the last statement in the
     * block.
     */
    static Class class$Lcom$talbenor$nms$server$logic$Synchronizeable;

    static {
        // All Method objects are resolved once, when the class loads. Each one is looked up on the
        // interface that declares it, using that declaration's exact parameter types. If an
        // interface method is renamed or a parameter type changes without the matching lookup
        // here, class initialization fails.
        try {
            // The boolean third parameter is primitive here as well, so the lookup uses
            // Boolean.TYPE.
            $method_addMirror_0 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", (class$Lcom$talbenor$nms$server$util$CommKeyClassId != null) ? class$Lcom$talbenor$nms$server$util$CommKeyClassId : (class$Lcom$talbenor$nms$server$util$CommKeyClassId = classForName("com.talbenor.nms.server.util.CommKeyClassId")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = classForName("java.lang.String")), Boolean.TYPE);
            // Both changeElement lookups use the same name, so the parameter classes alone pick
            // the overload: (ClientParameterCode, Object) here and (HashMap) next. The first use
            // of GeneralLogicObject also happens here, so classForName loads it once and later
            // lookups take the stored field.
            $method_changeElement_1 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (class$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? class$Lcom$talbenor$nms$server$logic$ClientParameterCode : (class$Lcom$talbenor$nms$server$logic$ClientParameterCode = classForName("com.talbenor.nms.server.logic.ClientParameterCode")), (class$Ljava$lang$Object != null) ? class$Ljava$lang$Object : (class$Ljava$lang$Object = classForName("java.lang.Object")));
            // HashMap must be the declared parameter type exactly. getMethod accepts no supertype
            // or subtype match, so a declaration taking Map would make this lookup throw
            // NoSuchMethodException.
            $method_changeElement_2 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", (class$Ljava$util$HashMap != null) ? class$Ljava$util$HashMap : (class$Ljava$util$HashMap = classForName("java.util.HashMap")));
            // The cast hands the empty array to getMethod as its whole parameter-type list, which
            // selects the no-argument declaration. This is also the first use of
            // GeneralAliasObject.
            $method_checkAliasConsistencyBetweenVSwitches_3 = ((class$Lcom$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralAliasObject : (class$Lcom$talbenor$nms$server$logic$GeneralAliasObject = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", (Class<?>[]) new Class[0]);
            $method_checkConsistencyBetweenVSwitches_4 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", (Class<?>[]) new Class[0]);
            $method_deleteElement_5 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", (Class<?>[]) new Class[0]);
            // expand is the first of the four lookups on ConcatinationVolume. isExpandable,
            // isRetractable and retract reuse the class cached here.
            $method_expand_6 = ((class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume != null) ? class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume : (class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("expand", (Class<?>[]) new Class[0]);
            // VolumeNode was already loaded by the addMirror lookup at the top of the block, so
            // this conditional takes the stored field instead of calling classForName.
            $method_getAccessibleSpace_7 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", (Class<?>[]) new Class[0]);
            $method_getActiveVswitch_8 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", (Class<?>[]) new Class[0]);
            $method_getAlarmGenerator_9 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", (Class<?>[]) new Class[0]);
            $method_getAlias_10 = ((class$Lcom$talbenor$nms$server$logic$GeneralAliasObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralAliasObject : (class$Lcom$talbenor$nms$server$logic$GeneralAliasObject = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", (Class<?>[]) new Class[0]);
            $method_getAllClusters_11 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", (Class<?>[]) new Class[0]);
            $method_getAllocatedSpace_12 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", (Class<?>[]) new Class[0]);
            $method_getBlockSize_13 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", (Class<?>[]) new Class[0]);
            // First use of Volume, so classForName runs here. The four later Volume lookups reuse
            // the stored class.
            $method_getCapacityInBlocks_14 = ((class$Lcom$talbenor$nms$server$logic$volume$Volume != null) ? class$Lcom$talbenor$nms$server$logic$volume$Volume : (class$Lcom$talbenor$nms$server$logic$volume$Volume = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBlocks", (Class<?>[]) new Class[0]);
            $method_getCapacityInBytes_15 = ((class$Lcom$talbenor$nms$server$logic$volume$Volume != null) ? class$Lcom$talbenor$nms$server$logic$volume$Volume : (class$Lcom$talbenor$nms$server$logic$volume$Volume = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBytes", (Class<?>[]) new Class[0]);
            $method_getChildren_16 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", (Class<?>[]) new Class[0]);
            $method_getChildrenOfVirtualVolumeTypeCount_17 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", (Class<?>[]) new Class[0]);
            $method_getClassId_18 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", (Class<?>[]) new Class[0]);
            $method_getClientParameterList_19 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", (Class<?>[]) new Class[0]);
            $method_getCluster_20 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", (Class<?>[]) new Class[0]);
            // First use of LogicObject. The five lookups that follow resolve on the same cached
            // class.
            $method_getCommKeyClassId_21 = ((class$Lcom$talbenor$nms$server$logic$LogicObject != null) ? class$Lcom$talbenor$nms$server$logic$LogicObject : (class$Lcom$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", (Class<?>[]) new Class[0]);
            $method_getCommKeyRefMap_22 = ((class$Lcom$talbenor$nms$server$logic$LogicObject != null) ? class$Lcom$talbenor$nms$server$logic$LogicObject : (class$Lcom$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", (Class<?>[]) new Class[0]);
            $method_getCommKeys_23 = ((class$Lcom$talbenor$nms$server$logic$LogicObject != null) ? class$Lcom$talbenor$nms$server$logic$LogicObject : (class$Lcom$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", (Class<?>[]) new Class[0]);
            $method_getConnectedVSwitchCounter_24 = ((class$Lcom$talbenor$nms$server$logic$LogicObject != null) ? class$Lcom$talbenor$nms$server$logic$LogicObject : (class$Lcom$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", (Class<?>[]) new Class[0]);
            $method_getConnectedVSwitchesAsList_25 = ((class$Lcom$talbenor$nms$server$logic$LogicObject != null) ? class$Lcom$talbenor$nms$server$logic$LogicObject : (class$Lcom$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", (Class<?>[]) new Class[0]);
            $method_getConnectedVSwitchesList_26 = ((class$Lcom$talbenor$nms$server$logic$LogicObject != null) ? class$Lcom$talbenor$nms$server$logic$LogicObject : (class$Lcom$talbenor$nms$server$logic$LogicObject = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", (Class<?>[]) new Class[0]);
            $method_getInactiveVSwitch_27 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", (Class<?>[]) new Class[0]);
            $method_getLeafs_28 = ((class$Lcom$talbenor$nms$server$logic$volume$Volume != null) ? class$Lcom$talbenor$nms$server$logic$volume$Volume : (class$Lcom$talbenor$nms$server$logic$volume$Volume = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getLeafs", (Class<?>[]) new Class[0]);
            $method_getNumberOfBlocks_29 = ((class$Lcom$talbenor$nms$server$logic$volume$Volume != null) ? class$Lcom$talbenor$nms$server$logic$volume$Volume : (class$Lcom$talbenor$nms$server$logic$volume$Volume = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getNumberOfBlocks", (Class<?>[]) new Class[0]);
            $method_getParentLU_30 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", (Class<?>[]) new Class[0]);
            $method_getParentVolume_31 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", (Class<?>[]) new Class[0]);
            $method_getPositionInParent_32 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", (Class<?>[]) new Class[0]);
            $method_getPotentialCapacity_33 = ((class$Lcom$talbenor$nms$server$logic$volume$Volume != null) ? class$Lcom$talbenor$nms$server$logic$volume$Volume : (class$Lcom$talbenor$nms$server$logic$volume$Volume = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getPotentialCapacity", (Class<?>[]) new Class[0]);
            $method_getPropagatedState_34 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", (Class<?>[]) new Class[0]);
            $method_getPropagationStateDependent_35 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", (Class<?>[]) new Class[0]);
            $method_getVolumeState_36 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", (Class<?>[]) new Class[0]);
            // hashKey is looked up on the com.talbenor RemoteObject interface. The name
            // RemoteObject in this file always refers to that imported interface, because the
            // import shadows java.rmi.server.RemoteObject.
            $method_hashKey_37 = ((class$Lcom$talbenor$nms$server$RemoteObject != null) ? class$Lcom$talbenor$nms$server$RemoteObject : (class$Lcom$talbenor$nms$server$RemoteObject = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", (Class<?>[]) new Class[0]);
            $method_isChildOfMirror_38 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", (Class<?>[]) new Class[0]);
            $method_isExpandable_39 = ((class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume != null) ? class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume : (class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("isExpandable", (Class<?>[]) new Class[0]);
            $method_isExposed_40 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", (Class<?>[]) new Class[0]);
            $method_isFree_41 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", (Class<?>[]) new Class[0]);
            $method_isInDeletionProcess_42 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", (Class<?>[]) new Class[0]);
            $method_isNonFunctional_43 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", (Class<?>[]) new Class[0]);
            $method_isOneOfTheVolumesInHierarchyNeedSync_44 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", (Class<?>[]) new Class[0]);
            // The only lookup that needs ParameterCode. The class is loaded and cached here and
            // used nowhere else.
            $method_isParameterCodeExsist_45 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", (class$Lcom$talbenor$nms$server$util$ParameterCode != null) ? class$Lcom$talbenor$nms$server$util$ParameterCode : (class$Lcom$talbenor$nms$server$util$ParameterCode = classForName("com.talbenor.nms.server.util.ParameterCode")));
            $method_isProvisioned_46 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", (Class<?>[]) new Class[0]);
            $method_isRedundant_47 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", (Class<?>[]) new Class[0]);
            $method_isRetractable_48 = ((class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume != null) ? class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume : (class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("isRetractable", (Class<?>[]) new Class[0]);
            $method_isSnapshotSource_49 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", (Class<?>[]) new Class[0]);
            $method_mirrorSync_50 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", (Class<?>[]) new Class[0]);
            // offlineCopy, replace and resize each take a CommKeyClassId first. Only resize adds a
            // String after it.
            $method_offlineCopy_51 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", (class$Lcom$talbenor$nms$server$util$CommKeyClassId != null) ? class$Lcom$talbenor$nms$server$util$CommKeyClassId : (class$Lcom$talbenor$nms$server$util$CommKeyClassId = classForName("com.talbenor.nms.server.util.CommKeyClassId")));
            $method_refresh_52 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", (Class<?>[]) new Class[0]);
            // refreshFields takes an array, so the parameter class is loaded by the JVM binary
            // name of ClientParameterCode[]. Class.forName does not accept the source-style
            // "ClientParameterCode[]".
            $method_refreshFields_53 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", (class$Lcom$talbenor$nms$server$logic$ClientParameterCode$3 != null) ? class$Lcom$talbenor$nms$server$logic$ClientParameterCode$3 : (class$Lcom$talbenor$nms$server$logic$ClientParameterCode$3 = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")));
            $method_replace_54 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", (class$Lcom$talbenor$nms$server$util$CommKeyClassId != null) ? class$Lcom$talbenor$nms$server$util$CommKeyClassId : (class$Lcom$talbenor$nms$server$util$CommKeyClassId = classForName("com.talbenor.nms.server.util.CommKeyClassId")));
            // Parameter order here must match resize's declaration, CommKeyClassId then String. A
            // reversed order is a different signature and would not be found.
            $method_resize_55 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", (class$Lcom$talbenor$nms$server$util$CommKeyClassId != null) ? class$Lcom$talbenor$nms$server$util$CommKeyClassId : (class$Lcom$talbenor$nms$server$util$CommKeyClassId = classForName("com.talbenor.nms.server.util.CommKeyClassId")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = classForName("java.lang.String")));
            $method_retract_56 = ((class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume != null) ? class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume : (class$Lcom$talbenor$nms$server$logic$volume$ConcatinationVolume = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("retract", (Class<?>[]) new Class[0]);
            // AlarmSeverity is first loaded here. No other lookup needs it.
            $method_setAcknowledgeStateSeverity_57 = ((class$Lcom$talbenor$nms$server$logic$GeneralLogicObject != null) ? class$Lcom$talbenor$nms$server$logic$GeneralLogicObject : (class$Lcom$talbenor$nms$server$logic$GeneralLogicObject = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", (class$Lcom$talbenor$nms$server$alarm$AlarmSeverity != null) ? class$Lcom$talbenor$nms$server$alarm$AlarmSeverity : (class$Lcom$talbenor$nms$server$alarm$AlarmSeverity = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")));
            // setExposed takes a primitive boolean, so the lookup uses Boolean.TYPE. Boolean.class
            // would not match and would end class loading with NoSuchMethodError.
            $method_setExposed_58 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new Class[] { Boolean.TYPE });
            // Same rule as setExposed: a primitive boolean parameter, looked up with Boolean.TYPE.
            $method_setFree_59 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new Class[] { Boolean.TYPE });
            // Matches setParent(VolumeNode, int). The int must be looked up as Integer.TYPE, not
            // Integer.class.
            $method_setParent_60 = ((class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode != null) ? class$Lcom$talbenor$nms$server$logic$volume$VolumeNode : (class$Lcom$talbenor$nms$server$logic$volume$VolumeNode = classForName("com.talbenor.nms.server.logic.volume.VolumeNode")), Integer.TYPE);
            // Last lookup in the block. Once it returns, every Method field is set, so any stub
            // method that runs on an initialized class finds a non-null Method.
            $method_synchronize_61 = ((class$Lcom$talbenor$nms$server$logic$Synchronizeable != null) ? class$Lcom$talbenor$nms$server$logic$Synchronizeable : (class$Lcom$talbenor$nms$server$logic$Synchronizeable = classForName("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", (Class<?>[]) new Class[0]);
        } catch (NoSuchMethodException e) {
            // A missing method becomes an Error, so static initialization fails. Every later use
            // of this class then throws NoClassDefFoundError instead of a checked exception that
            // callers could handle.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * ref is the live reference to the server object. Every method here calls through it, so it
     * must not be null.
     */
    public ConcatinationVolumeImpl_Stub(RemoteRef ref) {
        // RemoteStub hands the reference up to java.rmi.server.RemoteObject, which keeps it in the
        // protected ref field that every method here reads. That superclass also bases equals and
        // hashCode on the reference, so two stubs for the same server object compare equal without
        // a remote call.
        super(ref);
    }

    /**
     * Sends the key, the string and the flag in declaration order and returns the server's
     * SrFuture as it arrives. For example, addMirror(k, s, true) sends the argument array {k, s,
     * Boolean.TRUE}, three elements long.
     */
    public SrFuture addMirror(CommKeyClassId $param_CommKeyClassId_1, String $param_String_2, boolean $param_boolean_3) throws IllegalValueException, RemoteException {
        try {
            // The fourth argument to invoke is the hash the remote side uses to choose the method
            // to run. It must stay paired with this exact signature. The primitive boolean is
            // passed as a shared Boolean constant because invoke only takes an Object array.
            Object $result = ref.invoke(this, $method_addMirror_0, new Object[] { $param_CommKeyClassId_1, $param_String_2, $param_boolean_3 ? Boolean.TRUE : Boolean.FALSE }, -2968020137217352968L);
            // A reply that is not an SrFuture fails this cast with ClassCastException, which the
            // first catch clause rethrows as it is. A null reply passes the cast and is returned
            // as null.
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            // Listed first so that unchecked failures are not wrapped by the final clause. These
            // include a RuntimeException that invoke rethrows from the server and a failed cast.
            throw e;
        } catch (RemoteException e) {
            // Covers connection and marshalling failures from invoke as well as RemoteExceptions
            // raised on the server, rethrown with no added context.
            throw e;
        } catch (IllegalValueException e) {
            // This clause compiles after the RemoteException clause only because
            // IllegalValueException is not a RemoteException subclass. It carries the server's
            // declared refusal to the caller unchanged.
            throw e;
        } catch (Exception e) {
            // This clause must stay last so the specific clauses above see their exceptions first.
            // It only ever receives checked exceptions that addMirror does not declare, and wraps
            // them so the declared throws list holds.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one code and its new value, and returns the server's SrFuture. A null value is sent as
     * a null element, so the argument array keeps its length of two.
     */
    public SrFuture changeElement(ClientParameterCode $param_ClientParameterCode_1, Object $param_Object_2) throws IllegalValueException, RemoteException {
        try {
            // One-code overload of changeElement. The value travels as a plain Object, so it must
            // be serializable or remote. Otherwise marshalling fails with a RemoteException before
            // the server sees the call.
            Object $result = ref.invoke(this, $method_changeElement_1, new Object[] { $param_ClientParameterCode_1, $param_Object_2 }, 1293501357212466646L);
            // The SrFuture is returned without being waited on, so a successful return says only
            // that the server accepted the request and answered.
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            // Same clause order as every other method: unchecked exceptions first, so the final
            // Exception clause never sees them.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Both changeElement overloads declare IllegalValueException, so it passes through
            // here. Any other checked exception falls to the wrapping clause.
            throw e;
        } catch (Exception e) {
            // UnexpectedException is itself a RemoteException, so a caller that catches
            // RemoteException also catches these wrapped failures.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole map as one argument. A map holding two entries gives an argument array of
     * length one whose only element is the map. Its keys and values are written with it, so each
     * must be serializable or remote.
     */
    public SrFuture changeElement(HashMap $param_HashMap_1) throws IllegalValueException, RemoteException {
        try {
            // Map overload of changeElement. It has its own Method and hash, so the server
            // dispatches the two overloads separately.
            Object $result = ref.invoke(this, $method_changeElement_2, new Object[] { $param_HashMap_1 }, 6338657612982642964L);
            // The server's SrFuture is cast and returned. Nothing here checks which entries the
            // server applied.
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            // Reached only by a checked exception that is neither a RemoteException nor an
            // IllegalValueException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here. Any other checked exception from the server arrives
     * wrapped in UnexpectedException, with the original as its cause.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Methods without arguments pass a null argument array instead of an empty one.
            Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, (Object[]) null, 7854334631817989789L);
            // The cast does not copy, so the caller gets the array exactly as the reference
            // produced it. A null reply stays null.
            return (String[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The checked failures this wraps include ones a server-side method might declare but
            // this interface method does not.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's HashMap; the stub does not inspect its contents.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, (Object[]) null, 3115589605696290764L);
            // The reply must be a HashMap or a subclass of it. Another Map type, such as a
            // TreeMap, would fail this cast with ClassCastException.
            return (HashMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
     * inside the static block without a throws clause. Only the cause's message is kept; the cause
     * itself is dropped.
     */
    static Class classForName(String className) {
        try {
            // Class.forName with only a name uses the class loader that defined this stub, so
            // every name in the static block resolves against the stub's own class path.
            return Class.forName(className);
        } catch (ClassNotFoundException $ce) {
            // NoClassDefFoundError is an Error, so when it is thrown from the static block it
            // escapes the NoSuchMethodException clause there and fails initialization of this
            // class.
            throw new NoClassDefFoundError($ce.getMessage());
        }
    }

    /**
     * deleteElement returns an SrFuture and declares IllegalValueException, which is rethrown
     * unwrapped.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // No arguments are sent, so the call carries only the Method, a null argument array
            // and the hash.
            Object $result = ref.invoke(this, $method_deleteElement_5, (Object[]) null, 781814968280677785L);
            // Cast without waiting on the future. The deletion's outcome is whatever the SrFuture
            // later reports.
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // The server's declared refusal reaches the caller unchanged. It is never wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * expand declares no IllegalValueException, so a checked refusal from the server arrives as
     * UnexpectedException.
     */
    public SrFuture expand() throws RemoteException {
        try {
            // expand sends nothing but its Method and hash. isExpandable is a separate round trip,
            // so its answer is not tied to this call.
            Object $result = ref.invoke(this, $method_expand_6, (Object[]) null, -7063793658619268670L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Space values are BigInteger; the stub only casts the reply and does no arithmetic.
     */
    public BigInteger getAccessibleSpace() throws RemoteException {
        try {
            // The reply is cast to BigInteger. BigInteger is immutable, so returning the received
            // object without a copy leaves the caller unable to change it.
            Object $result = ref.invoke(this, $method_getAccessibleSpace_7, (Object[]) null, 5717252632370367373L);
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to VSwitch; null passes through unchanged.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitch_8, (Object[]) null, -1006928878294940006L);
            // If the server returns an exported remote VSwitch, RMI marshalling delivers its stub.
            // The object cast here may therefore itself be another remote proxy.
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever generator the server sends, cast to AlarmGenerator.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmGenerator_9, (Object[]) null, 8600909499335642750L);
            // As with VSwitch, an exported AlarmGenerator arrives as its stub, so later calls on
            // it are remote calls of their own.
            return (AlarmGenerator) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the alias String from the server. A null alias reaches the caller as null, since
     * only a cast is applied.
     */
    public String getAlias() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlias_10, (Object[]) null, 4656532785810303280L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a Cluster[] for the cast to succeed.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClusters_11, (Object[]) null, -1557538636471547524L);
            // An array with a different component type fails this cast, even an Object[] that
            // holds only Cluster elements.
            return (Cluster[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Allocated space is a BigInteger like the other space figures, cast without conversion.
     */
    public BigInteger getAllocatedSpace() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllocatedSpace_12, (Object[]) null, -98471227626238250L);
            // A null reply is returned as null. Only the int and boolean getters turn a null reply
            // into an exception.
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Block size comes back as an int, unboxed from the reply.
     */
    public int getBlockSize() throws RemoteException {
        try {
            // The reply arrives boxed, because invoke returns Object. For example, an Integer 4096
            // reply returns the int 4096 from the next line.
            Object $result = ref.invoke(this, $method_getBlockSize_13, (Object[]) null, -8209078885987176732L);
            // The reply is an Integer that is unboxed here. A null reply throws
            // NullPointerException, which the RuntimeException clause rethrows unwrapped.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Block capacity comes back as BigInteger, so no long overflow limit applies on this side.
     */
    public BigInteger getCapacityInBlocks() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCapacityInBlocks_14, (Object[]) null, 3631317938204526068L);
            // The reply is cast only, so whatever BigInteger the server sends is returned with no
            // range check or rounding.
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Byte capacity is also a BigInteger, so large volumes need no range check here.
     */
    public BigInteger getCapacityInBytes() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCapacityInBytes_15, (Object[]) null, 9008600211695023168L);
            // The byte capacity is fetched in its own round trip, separate from the block
            // capacity, so the two values are not read at the same moment.
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the deserialized reply as a raw List. The stub does not check element types.
     */
    public List getChildren() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_16, (Object[]) null, -959599642688700452L);
            // List is an interface, so any List implementation passes this cast. getLeafs, by
            // contrast, needs a Vector.
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count is unboxed from an Integer reply, under the same null rule as other int getters.
     */
    public int getChildrenOfVirtualVolumeTypeCount() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_17, (Object[]) null, 8805016589930399655L);
            // A reply of Integer 3 returns 3. A Long with the same value would fail the cast with
            // ClassCastException.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to ClassID, which differs from the CommKeyClassId returned by
     * getCommKeyClassId.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassId_18, (Object[]) null, -647321904742679923L);
            // The cast accepts ClassID or any subtype of it. Anything else fails as
            // ClassCastException.
            return (ClassID) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike most getters, this one declares IllegalValueException, so that exception passes
     * through unwrapped.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientParameterList_19, (Object[]) null, 7292826524320771673L);
            // A HashMap subclass such as LinkedHashMap passes this cast; any other Map type does
            // not.
            return (HashMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // The server may refuse to build the parameter list; its IllegalValueException reaches
            // the caller directly.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-Cluster counterpart of getAllClusters, with its own Method and hash. A null reply is
     * returned as null.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCluster_20, (Object[]) null, -7155838461756835145L);
            return (Cluster) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's CommKeyClassId. That is the type addMirror, offlineCopy, replace and
     * resize take as their first argument.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassId_21, (Object[]) null, -2914857323018574173L);
            return (CommKeyClassId) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The CommKeyRefMap is cast from the reply as it arrives. The stub keeps no copy, so every
     * call fetches it again.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMap_22, (Object[]) null, 7407624565848999204L);
            return (CommKeyRefMap) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKey[], so the server must send that array type.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeys_23, (Object[]) null, 3895225564601034616L);
            // A null reply passes the cast and is returned as null, not as an empty array.
            return (CommKey[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counter is an Integer reply unboxed to int; null fails with NullPointerException.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_24, (Object[]) null, 8371012995316967356L);
            // A reply of Integer 2 returns 2. This counter and the arrays from the VSwitch list
            // getters come from separate round trips, and nothing here ties them to one server
            // state.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, while getConnectedVSwitchesList returns an array. The two use separate
     * Methods and hashes.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_25, (Object[]) null, -731690517278719941L);
            // Unlike the array getter, the cast does not depend on a component type, because List
            // is an interface.
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply must be a VSwitch[] exactly. An Object[] would fail the cast with
     * ClassCastException.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_26, (Object[]) null, -5112930532163731920L);
            // A null reply is returned as null. Only a non-null array of the wrong type fails the
            // cast.
            return (VSwitch[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same handling as getActiveVswitch.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitch_27, (Object[]) null, 8293869625623699063L);
            // The reply may be an exported VSwitch's stub, exactly as in getActiveVswitch.
            return (VSwitch) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Vector. A different List type would raise ClassCastException, rethrown
     * unwrapped.
     */
    public Vector getLeafs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLeafs_28, (Object[]) null, -6628410419374942164L);
            // ArrayList is not a Vector, so a server that replies with one would fail this cast.
            return (Vector) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Block count is a BigInteger, so a count beyond the long range is still representable.
     */
    public BigInteger getNumberOfBlocks() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumberOfBlocks_29, (Object[]) null, 4089325828098217780L);
            // Cast as is, with no conversion from the block size or the capacity getters.
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null reply is returned as null because only a cast is applied.
     */
    public LU getParentLU() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentLU_30, (Object[]) null, -6887732195629096854L);
            // An exported LU arrives as its stub, so calls on the returned parent are remote calls
            // too.
            return (LU) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same as getParentLU: the reply is cast, and null passes through.
     */
    public Volume getParentVolume() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentVolume_31, (Object[]) null, 3594209649381144282L);
            // The declared type is Volume, so any reply implementing Volume passes this cast.
            return (Volume) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boxed Integer is returned unchanged. Unlike the int getters, a null reply reaches the
     * caller as null instead of failing here.
     */
    public Integer getPositionInParent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPositionInParent_32, (Object[]) null, -2440768408453177331L);
            // For example, a reply of Integer 2 returns that Integer. A caller that unboxes a null
            // result fails there, not here.
            return (Integer) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Potential capacity is returned as a BigInteger, cast from the reply as is.
     */
    public BigInteger getPotentialCapacity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPotentialCapacity_33, (Object[]) null, -3737004874291625042L);
            // Sent in its own round trip, separate from the capacity getters.
            return (BigInteger) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The severity is cast from the reply; a null reply reaches the caller as null.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedState_34, (Object[]) null, 6908719442655560844L);
            // The AlarmSeverity comes from the server each time. The stub keeps no earlier state
            // to compare it against.
            return (AlarmSeverity) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Vector cast as getLeafs; the element type is not checked.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependent_35, (Object[]) null, 5111976889589858180L);
            // The Vector is returned as received. Elements that are exported remote objects arrive
            // as their stubs.
            return (Vector) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to SrBITSConstant; a different type fails with ClassCastException.
     */
    public SrBITSConstant getVolumeState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVolumeState_36, (Object[]) null, 3910108464032214938L);
            // A null reply passes the cast and reaches the caller as null.
            return (SrBITSConstant) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The key string is the server's value, returned without local caching. Each call is a new
     * round trip.
     */
    public String hashKey() throws RemoteException {
        try {
            // hashKey is a remote call, unlike hashCode, which java.rmi.server.RemoteObject
            // answers locally from the reference.
            Object $result = ref.invoke(this, $method_hashKey_37, (Object[]) null, 875499086182497564L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Answers from the server's state at the moment of the call. The stub keeps no earlier answer,
     * so two calls may return different values.
     */
    public boolean isChildOfMirror() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isChildOfMirror_38, (Object[]) null, 8137479245480361092L);
            // Boolean replies are unboxed, so a null reply surfaces as NullPointerException, never
            // as false.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The answer comes from one round trip and expand runs in another, so it may be out of date by
     * the time expand is called.
     */
    public boolean isExpandable() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isExpandable_39, (Object[]) null, -7722984126067724793L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Read counterpart of setExposed. Since setExposed stores nothing locally, each answer comes
     * from the server.
     */
    public boolean isExposed() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isExposed_40, (Object[]) null, -4056938210205190087L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Read counterpart of setFree, under the same rule: each answer comes fresh from the server.
     */
    public boolean isFree() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isFree_41, (Object[]) null, 2545805489081103984L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing as isChildOfMirror. A Boolean.FALSE reply returns false.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcess_42, (Object[]) null, -305414752302810038L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Answered by the server with a Boolean that is unboxed here. Only RemoteException is
     * declared.
     */
    public boolean isNonFunctional() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isNonFunctional_43, (Object[]) null, -5231615559236026832L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The check runs entirely on the server. The stub sends only the Method and hash and unboxes
     * the Boolean it gets back.
     */
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_44, (Object[]) null, -5618274964518606786L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter code is sent as the single argument, and the Boolean reply is unboxed.
     */
    public boolean isParameterCodeExsist(ParameterCode $param_ParameterCode_1) throws RemoteException {
        try {
            // The code goes as a one-element argument array. A null code is sent as a null element
            // and is not rejected here.
            Object $result = ref.invoke(this, $method_isParameterCodeExsist_45, new Object[] { $param_ParameterCode_1 }, 4780407859101082L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed as in the other is-methods. There is no cached value, so each call
     * costs one round trip.
     */
    public boolean isProvisioned() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isProvisioned_46, (Object[]) null, 8407718834877230378L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declared on GeneralLogicObject, unlike most of the is-methods here, which belong to
     * VolumeNode.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRedundant_47, (Object[]) null, 6689983509445842894L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Queried separately from retract, which declares IllegalValueException, so the server can
     * still refuse the retract itself.
     */
    public boolean isRetractable() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRetractable_48, (Object[]) null, -6414474130673730354L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the server's Boolean. A failed cast or a null reply surfaces as an unchecked
     * exception.
     */
    public boolean isSnapshotSource() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isSnapshotSource_49, (Object[]) null, 5957591977589947169L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * mirrorSync takes no arguments, so it sends a null argument array. IllegalValueException is
     * passed through.
     */
    public SrFuture mirrorSync() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_mirrorSync_50, (Object[]) null, -5705542548804816806L);
            // The returned SrFuture is not waited on, so returning from this call does not mean
            // the synchronization has finished.
            return (SrFuture) $result;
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
     * The target key is the only argument. IllegalValueException from the server is rethrown
     * unchanged.
     */
    public SrFuture offlineCopy(CommKeyClassId $param_CommKeyClassId_1) throws IllegalValueException, RemoteException {
        try {
            // A null key is not checked here. It goes as a null element, and any refusal has to
            // come back from the server.
            Object $result = ref.invoke(this, $method_offlineCopy_51, new Object[] { $param_CommKeyClassId_1 }, -1203560601625021874L);
            return (SrFuture) $result;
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
     * refresh declares only RemoteException, so every other checked failure arrives wrapped.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            // No arguments are sent. The SrFuture reply is cast without being waited on.
            Object $result = ref.invoke(this, $method_refresh_52, (Object[]) null, 5778113532951736463L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole array is a single element of the argument array, not spread across it. A null
     * array is sent as one null argument.
     */
    public SrFuture refreshFields(ClientParameterCode[] $param_arrayOf_ClientParameterCode_1) throws RemoteException {
        try {
            // A null element inside the array is sent as it is. The stub checks neither the
            // array's length nor its contents.
            Object $result = ref.invoke(this, $method_refreshFields_53, new Object[] { $param_arrayOf_ClientParameterCode_1 }, 1208326277942130683L);
            return (SrFuture) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * replace declares IllegalValueException and passes it through; any other checked failure is
     * wrapped.
     */
    public SrFuture replace(CommKeyClassId $param_CommKeyClassId_1) throws IllegalValueException, RemoteException {
        try {
            // The key is the only argument and is not checked locally. A reply that is not an
            // SrFuture fails the cast as an unchecked exception.
            Object $result = ref.invoke(this, $method_replace_54, new Object[] { $param_CommKeyClassId_1 }, -904650379889574846L);
            return (SrFuture) $result;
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
     * The key and the size string go in declaration order, which must match the looked-up Method's
     * parameter order.
     */
    public SrFuture resize(CommKeyClassId $param_CommKeyClassId_1, String $param_String_2) throws IllegalValueException, RemoteException {
        try {
            // resize(k, s) sends {k, s}. The string passes through untouched, because the stub
            // neither parses nor checks it.
            Object $result = ref.invoke(this, $method_resize_55, new Object[] { $param_CommKeyClassId_1, $param_String_2 }, 3500973525628834542L);
            return (SrFuture) $result;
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
     * retract, unlike expand, declares IllegalValueException and rethrows it as is.
     */
    public SrFuture retract() throws IllegalValueException, RemoteException {
        try {
            // No arguments are sent. IllegalValueException is the clause that separates retract's
            // failures from expand's.
            Object $result = ref.invoke(this, $method_retract_56, (Object[]) null, -5312781585451295397L);
            return (SrFuture) $result;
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
     * Sends the severity as the only argument; nothing comes back.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity $param_AlarmSeverity_1) throws RemoteException {
        // A void method still makes a full round trip, so a returned call means the server
        // answered without an exception.
        try {
            // The result of invoke is discarded because the remote method returns void.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_57, new Object[] { $param_AlarmSeverity_1 }, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // The argument array holds only the severity, and a wrapped checked failure carries
            // the server's exception as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the flag to setExposed on the server. No local copy is updated, so later isExposed
     * calls fetch the value again.
     */
    public void setExposed(boolean $param_boolean_1) throws RemoteException {
        try {
            // Passes the flag as a shared Boolean constant; the remote side receives it as a
            // primitive boolean.
            ref.invoke(this, $method_setExposed_58, new Object[] { $param_boolean_1 ? Boolean.TRUE : Boolean.FALSE }, 6381305197348931976L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Nothing is cached, as with setExposed. For example, setFree(false) sends {Boolean.FALSE}.
     */
    public void setFree(boolean $param_boolean_1) throws RemoteException {
        try {
            // Same boxing as setExposed. Only RemoteException is declared, so a server-side
            // checked failure arrives as UnexpectedException.
            ref.invoke(this, $method_setFree_59, new Object[] { $param_boolean_1 ? Boolean.TRUE : Boolean.FALSE }, 2449744287936484170L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the node and the position in that order. For example, setParent(node, 3) sends {node,
     * Integer 3}, which the remote side receives as int 3. If the node is an exported remote
     * object, RMI marshalling sends its stub.
     */
    public void setParent(VolumeNode $param_VolumeNode_1, int $param_int_2) throws RemoteException {
        try {
            // The int position is boxed into an Integer because invoke takes Objects only.
            ref.invoke(this, $method_setParent_60, new Object[] { $param_VolumeNode_1, new Integer($param_int_2) }, -2199442270629087424L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The server's int result is unboxed here. IllegalValueException passes through unwrapped
     * because synchronize declares it.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_synchronize_61, (Object[]) null, 1447625439601802839L);
            // A reply of Integer 0 returns 0. A null reply throws NullPointerException, which the
            // RuntimeException clause rethrows unwrapped.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Of the four methods that return int, synchronize is the only one that declares
            // IllegalValueException, so it is the only one with this clause.
            throw e;
        } catch (Exception e) {
            // Reached only by checked exceptions that synchronize does not declare, and these are
            // wrapped with the original exception as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
