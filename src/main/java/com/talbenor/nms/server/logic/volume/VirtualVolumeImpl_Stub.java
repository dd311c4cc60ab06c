/*
 * Forwards every call on a virtual volume, over Java RMI, to the object behind a RemoteRef. A
 * static initializer first loads each interface and parameter class by name and resolves one
 * Method handle per remote operation. Each public method then packs its arguments into an Object
 * array, passes them with the matching handle and a fixed 64-bit hash to RemoteRef.invoke, and
 * casts or unboxes the reply. The handles are private static fields written only during class
 * initialization, so every instance shares them. Exceptions from invoke are sorted into unchecked
 * ones, RemoteException, the declared checked ones, and everything else, which is wrapped in
 * UnexpectedException.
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
 * Client-side proxy for a remote virtual volume. Its only state is the RemoteRef inherited from
 * RemoteStub. Every interface method puts its arguments into an array, sends them through that
 * reference together with the method handle and hash, and casts the object that comes back. A
 * failed or refused call surfaces as RemoteException or as one of the declared checked exceptions,
 * never as a local result.
 */
public final class VirtualVolumeImpl_Stub extends RemoteStub
        implements VirtualVolume, Volume, VolumeNode, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * The stub is serialized whenever it is passed in a remote call. Both ends must see the same
     * serialVersionUID, or deserializing the stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles, each resolved once in the static initializer and passed to
     * RemoteRef.invoke on every call to name the target interface method. The two changeElement
     * overloads need two separate handles and two separate hashes.
     */
    private static Method addMirrorMethod;
    /**
     * Handle for GeneralLogicObject.changeElement(ClientParameterCode, Object), the single-code
     * overload. Only the two-argument changeElement below reads it.
     */
    private static Method changeElementByCodeMethod;
    /**
     * Handle for GeneralLogicObject.changeElement(HashMap). Only the map overload of changeElement
     * reads it.
     */
    private static Method changeElementByMapMethod;
    /**
     * Resolved on GeneralAliasObject, not on GeneralLogicObject. That interface is named only by a
     * string in the static initializer and has no import in this file.
     */
    private static Method checkAliasConsistencyBetweenVSwitchesMethod;
    /**
     * Handle for GeneralLogicObject.checkConsistencyBetweenVSwitches(), whose reply is cast to
     * HashMap.
     */
    private static Method checkConsistencyBetweenVSwitchesMethod;
    /**
     * Handle for GeneralLogicObject.deleteElement(). The stub method for it declares
     * IllegalValueException as well as RemoteException.
     */
    private static Method deleteElementMethod;
    /**
     * Handle for VolumeNode.getAccessibleSpace(), a no-argument getter whose reply is cast to
     * BigInteger.
     */
    private static Method getAccessibleSpaceMethod;
    /**
     * Handle for GeneralLogicObject.getActiveVswitch, spelled with a lower-case s, unlike
     * getInactiveVSwitch. getMethod compares names exactly, so the lookup string must keep this
     * spelling.
     */
    private static Method getActiveVswitchMethod;
    /**
     * Handle for GeneralLogicObject.getAlarmGenerator(), a no-argument getter.
     */
    private static Method getAlarmGeneratorMethod;
    /**
     * Handle for GeneralAliasObject.getAlias(). It shares its owner class with the alias
     * consistency check, so the second lookup reuses the cached Class.
     */
    private static Method getAliasMethod;
    /**
     * Handle for GeneralLogicObject.getAllClusters(), whose reply is cast to a Cluster array.
     */
    private static Method getAllClustersMethod;
    /**
     * Handle for VolumeNode.getAllocatedSpace(), whose reply is cast to BigInteger like the other
     * space getters.
     */
    private static Method getAllocatedSpaceMethod;
    /**
     * Handle for VolumeNode.getBlockSize(). Its reply is unboxed from Integer rather than cast to
     * BigInteger.
     */
    private static Method getBlockSizeMethod;
    /**
     * Handle for Volume.getCapacityInBlocks(). It is resolved on Volume, not on VolumeNode.
     */
    private static Method getCapacityInBlocksMethod;
    /**
     * Handle for Volume.getCapacityInBytes(). It has its own handle and hash, separate from the
     * block-count getter.
     */
    private static Method getCapacityInBytesMethod;
    /**
     * Handle for VolumeNode.getChildren(), whose reply is cast to a raw List.
     */
    private static Method getChildrenMethod;
    /**
     * Handle for VolumeNode.getChildrenOfVirtualVolumeTypeCount(), whose reply is unboxed to int.
     */
    private static Method getChildrenOfVirtualVolumeTypeCountMethod;
    /**
     * Handle for GeneralLogicObject.getClassId(), whose reply is cast to ClassID.
     */
    private static Method getClassIdMethod;
    /**
     * Handle for GeneralLogicObject.getClientParameterList(). This is the one getter here whose
     * stub declares IllegalValueException.
     */
    private static Method getClientParameterListMethod;
    /**
     * Handle for GeneralLogicObject.getCluster(), the single-cluster counterpart of
     * getAllClusters.
     */
    private static Method getClusterMethod;
    /**
     * Handle for LogicObject.getCommKeyClassId(). It is the first of the lookups resolved on
     * LogicObject.
     */
    private static Method getCommKeyClassIdMethod;
    /**
     * Handle for LogicObject.getCommKeyRefMap(), whose reply is cast to CommKeyRefMap.
     */
    private static Method getCommKeyRefMapMethod;
    /**
     * Handle for LogicObject.getCommKeys(), whose reply is cast to a CommKey array.
     */
    private static Method getCommKeysMethod;
    /**
     * Handle for LogicObject.getConnectedVSwitchCounter(), whose reply is unboxed to int.
     */
    private static Method getConnectedVSwitchCounterMethod;
    /**
     * Handle for LogicObject.getConnectedVSwitchesAsList(), whose reply is cast to a raw List.
     */
    private static Method getConnectedVSwitchesAsListMethod;
    /**
     * Handle for LogicObject.getConnectedVSwitchesList(). Despite its name, the stub casts its
     * reply to a VSwitch array.
     */
    private static Method getConnectedVSwitchesListMethod;
    /**
     * Handle for GeneralLogicObject.getInactiveVSwitch(), whose reply is cast to VSwitch.
     */
    private static Method getInactiveVSwitchMethod;
    /**
     * Handle for Volume.getLeafs(), whose reply is cast to Vector.
     */
    private static Method getLeafsMethod;
    /**
     * Handle for Volume.getNumberOfBlocks(), whose reply is cast to BigInteger.
     */
    private static Method getNumberOfBlocksMethod;
    /**
     * Handle for VolumeNode.getParentLU(), a no-argument getter.
     */
    private static Method getParentLUMethod;
    /**
     * Handle for VolumeNode.getParentVolume(), whose reply is cast to Volume.
     */
    private static Method getParentVolumeMethod;
    /**
     * Handle for VolumeNode.getPositionInParent(). Its reply stays a boxed Integer and is not
     * unboxed.
     */
    private static Method getPositionInParentMethod;
    /**
     * Handle for Volume.getPotentialCapacity(), whose reply is cast to BigInteger.
     */
    private static Method getPotentialCapacityMethod;
    /**
     * Handle for GeneralLogicObject.getPropagatedState(), whose reply is cast to AlarmSeverity.
     */
    private static Method getPropagatedStateMethod;
    /**
     * Handle for GeneralLogicObject.getPropagationStateDependent(), whose reply is cast to Vector.
     */
    private static Method getPropagationStateDependentMethod;
    /**
     * Handle for VolumeNode.getVolumeState(), whose reply is cast to SrBITSConstant.
     */
    private static Method getVolumeStateMethod;
    /**
     * Handle for RemoteObject.hashKey(). It is the only lookup resolved on RemoteObject.
     */
    private static Method hashKeyMethod;
    /**
     * Handle for VolumeNode.isChildOfMirror(), whose reply is unboxed from Boolean.
     */
    private static Method isChildOfMirrorMethod;
    /**
     * Handle for VolumeNode.isExposed(), the reading side of the flag that setExposed sends.
     */
    private static Method isExposedMethod;
    /**
     * Handle for VolumeNode.isFree(), the reading side of the flag that setFree sends.
     */
    private static Method isFreeMethod;
    /**
     * Handle for GeneralLogicObject.isInDeletionProcess(), whose reply is unboxed from Boolean.
     */
    private static Method isInDeletionProcessMethod;
    /**
     * Handle for VolumeNode.isNonFunctional(), whose reply is unboxed from Boolean.
     */
    private static Method isNonFunctionalMethod;
    /**
     * Handle for VolumeNode.isOneOfTheVolumesInHierarchyNeedSync(), a no-argument boolean query.
     */
    private static Method isOneOfTheVolumesInHierarchyNeedSyncMethod;
    /**
     * Handle for GeneralLogicObject.isParameterCodeExsist(ParameterCode). The name keeps its
     * spelling because getMethod needs the exact name.
     */
    private static Method isParameterCodeExsistMethod;
    /**
     * Handle for VolumeNode.isProvisioned(), whose reply is unboxed from Boolean.
     */
    private static Method isProvisionedMethod;
    /**
     * Handle for GeneralLogicObject.isRedundant(), whose reply is unboxed from Boolean.
     */
    private static Method isRedundantMethod;
    /**
     * Handle for VolumeNode.isSnapshotSource(), whose reply is unboxed from Boolean.
     */
    private static Method isSnapshotSourceMethod;
    /**
     * Handle for VolumeNode.mirrorSync(), a no-argument call whose reply is cast to SrFuture.
     */
    private static Method mirrorSyncMethod;
    /**
     * Handle for VolumeNode.offlineCopy(CommKeyClassId), one of four lookups taking a
     * CommKeyClassId parameter.
     */
    private static Method offlineCopyMethod;
    /**
     * Handle for GeneralLogicObject.refresh(), the no-argument form. refreshFields has a separate
     * handle.
     */
    private static Method refreshMethod;
    /**
     * Handle for GeneralLogicObject.refreshFields(ClientParameterCode[]), looked up with the array
     * class as its one parameter type.
     */
    private static Method refreshFieldsMethod;
    /**
     * Handle for VolumeNode.replace(CommKeyClassId), looked up with the same single parameter type
     * as offlineCopy.
     */
    private static Method replaceMethod;
    /**
     * Handle for VolumeNode.resize(CommKeyClassId, String). The size parameter is a String, not a
     * number.
     */
    private static Method resizeMethod;
    /**
     * Handle for GeneralLogicObject.setAcknowledgeStateSeverity(AlarmSeverity), a call whose reply
     * value is ignored.
     */
    private static Method setAcknowledgeStateSeverityMethod;
    /**
     * Handle for VolumeNode.setExposed(boolean), looked up with primitive boolean.
     */
    private static Method setExposedMethod;
    /**
     * Handle for VolumeNode.setFree(boolean), looked up with primitive boolean like setExposed.
     */
    private static Method setFreeMethod;
    /**
     * Handle for VolumeNode.setParent(VolumeNode, int). Its second parameter is primitive int.
     */
    private static Method setParentMethod;
    /**
     * Handle for Synchronizeable.synchronize(), the only lookup resolved on that interface.
     */
    private static Method synchronizeMethod;
    /**
     * Cache for the Class objects the static initializer needs. They are filled through loadClass
     * the first time they are needed. Nothing in this class reads them after initialization.
     */
    static Class volumeNodeClass;
    /**
     * Shared by the addMirror, offlineCopy, replace and resize lookups, each of which names
     * CommKeyClassId as its first parameter type.
     */
    static Class commKeyClassIdClass;
    /**
     * Parameter type for the alias in addMirror and the size in resize. The second of these
     * lookups reuses the Class the first one cached.
     */
    static Class stringClass;
    /**
     * Owner of many lookups. The first changeElement lookup loads it, and every later
     * GeneralLogicObject lookup reads the cached value.
     */
    static Class generalLogicObjectClass;
    /**
     * Element class behind changeElement's first parameter. The array type for refreshFields is
     * cached separately in clientParameterCodeArrayClass.
     */
    static Class clientParameterCodeClass;
    /**
     * Used once, as the second parameter type of the code-based changeElement lookup.
     */
    static Class objectClass;
    /**
     * Used once, as the only parameter type of the map-based changeElement lookup.
     */
    static Class hashMapClass;
    /**
     * Owner of the alias getter and the alias consistency check. It is reached only through this
     * name string, so renaming that interface breaks class loading here rather than compilation.
     */
    static Class generalAliasObjectClass;
    /**
     * Owner of the capacity, block-count, leaf and potential-capacity lookups, kept apart from
     * VolumeNode.
     */
    static Class volumeClass;
    /**
     * Owner of the CommKey and connected-VSwitch getters.
     */
    static Class logicObjectClass;
    /**
     * Owner of hashKey only.
     */
    static Class remoteObjectClass;
    /**
     * Parameter type of isParameterCodeExsist. It is a different class from ClientParameterCode,
     * so the two caches are not interchangeable.
     */
    static Class parameterCodeClass;
    /**
     * Holds the array class ClientParameterCode[], loaded through its binary name, not the element
     * class.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Parameter type of setAcknowledgeStateSeverity.
     */
    static Class alarmSeverityClass;
    /**
     * Owner of synchronize only.
     */
    static Class synchronizeableClass;

    // Resolves the remote interface methods that the stub invokes.
    static {
        // Every Method object must exist before the first remote call. Resolving them all here
        // means a mismatch between this stub and the interfaces shows up when the class loads, not
        // halfway through a call.
        try {
            // Each Class is loaded at most once. Later lookups that need the same owner or
            // parameter type, such as VolumeNode or GeneralLogicObject, reuse the value cached in
            // the static field after the first load.
            Class addMirrorOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            // The parameter types are listed in the order CommKeyClassId, String, boolean. The
            // params array built in addMirror must follow the same order.
            Class addMirrorKeyType = commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = loadClass("com.talbenor.nms.server.util.CommKeyClassId"));
            Class addMirrorAliasType = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
            // getMethod needs the exact parameter types. Boolean.TYPE is the primitive boolean.
            // Boolean.class would describe a different signature and end in NoSuchMethodException,
            // which stops class initialization.
            addMirrorMethod = addMirrorOwner.getMethod("addMirror", addMirrorKeyType, addMirrorAliasType, Boolean.TYPE);
            // The first GeneralLogicObject lookup. It loads the class and stores it in the static
            // field for every later lookup with this owner.
            Class changeElementOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            Class changeElementCodeType = clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"));
            // Object as the second parameter type matches only if the interface declares exactly
            // Object there. A narrower declared type would not be found.
            Class changeElementValueType = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
            // getMethod picks between the two changeElement overloads by parameter types alone.
            // That is how this handle and the map handle come out distinct.
            changeElementByCodeMethod = changeElementOwner.getMethod("changeElement", changeElementCodeType, changeElementValueType);
            // generalLogicObjectClass was set two statements above, so this ternary takes its
            // first branch and loads nothing.
            Class changeElementMapOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            Class changeElementMapType = hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"));
            changeElementByMapMethod = changeElementMapOwner.getMethod("changeElement", changeElementMapType);
            // The alias lookups use a separate owner from GeneralLogicObject, even though both
            // kinds of method are invoked on the same remote object.
            Class checkAliasOwner = generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"));
            // No parameter types are passed, so getMethod finds only the no-argument form.
            checkAliasConsistencyBetweenVSwitchesMethod = checkAliasOwner.getMethod("checkAliasConsistencyBetweenVSwitches");
            Class checkConsistencyOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            checkConsistencyBetweenVSwitchesMethod = checkConsistencyOwner.getMethod("checkConsistencyBetweenVSwitches");
            Class deleteElementOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            deleteElementMethod = deleteElementOwner.getMethod("deleteElement");
            Class getAccessibleSpaceOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getAccessibleSpaceMethod = getAccessibleSpaceOwner.getMethod("getAccessibleSpace");
            Class getActiveVswitchOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            // The string passed here must match the declared spelling getActiveVswitch exactly.
            getActiveVswitchMethod = getActiveVswitchOwner.getMethod("getActiveVswitch");
            Class getAlarmGeneratorOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getAlarmGeneratorMethod = getAlarmGeneratorOwner.getMethod("getAlarmGenerator");
            Class getAliasOwner = generalAliasObjectClass != null ? generalAliasObjectClass : (generalAliasObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"));
            getAliasMethod = getAliasOwner.getMethod("getAlias");
            Class getAllClustersOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getAllClustersMethod = getAllClustersOwner.getMethod("getAllClusters");
            Class getAllocatedSpaceOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getAllocatedSpaceMethod = getAllocatedSpaceOwner.getMethod("getAllocatedSpace");
            Class getBlockSizeOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getBlockSizeMethod = getBlockSizeOwner.getMethod("getBlockSize");
            // The first Volume lookup. Volume owns the capacity and block-count getters, not
            // VolumeNode.
            Class getCapacityInBlocksOwner = volumeClass != null ? volumeClass : (volumeClass = loadClass("com.talbenor.nms.server.logic.volume.Volume"));
            getCapacityInBlocksMethod = getCapacityInBlocksOwner.getMethod("getCapacityInBlocks");
            Class getCapacityInBytesOwner = volumeClass != null ? volumeClass : (volumeClass = loadClass("com.talbenor.nms.server.logic.volume.Volume"));
            getCapacityInBytesMethod = getCapacityInBytesOwner.getMethod("getCapacityInBytes");
            Class getChildrenOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getChildrenMethod = getChildrenOwner.getMethod("getChildren");
            Class getChildrenCountOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getChildrenOfVirtualVolumeTypeCountMethod = getChildrenCountOwner.getMethod("getChildrenOfVirtualVolumeTypeCount");
            Class getClassIdOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getClassIdMethod = getClassIdOwner.getMethod("getClassId");
            Class getClientParameterListOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getClientParameterListMethod = getClientParameterListOwner.getMethod("getClientParameterList");
            Class getClusterOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getClusterMethod = getClusterOwner.getMethod("getCluster");
            // The first LogicObject lookup. The next five lookups read the same cached class.
            Class getCommKeyClassIdOwner = logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"));
            getCommKeyClassIdMethod = getCommKeyClassIdOwner.getMethod("getCommKeyClassId");
            Class getCommKeyRefMapOwner = logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"));
            getCommKeyRefMapMethod = getCommKeyRefMapOwner.getMethod("getCommKeyRefMap");
            Class getCommKeysOwner = logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"));
            getCommKeysMethod = getCommKeysOwner.getMethod("getCommKeys");
            Class getConnectedCounterOwner = logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"));
            getConnectedVSwitchCounterMethod = getConnectedCounterOwner.getMethod("getConnectedVSwitchCounter");
            Class getConnectedAsListOwner = logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"));
            getConnectedVSwitchesAsListMethod = getConnectedAsListOwner.getMethod("getConnectedVSwitchesAsList");
            Class getConnectedListOwner = logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject"));
            getConnectedVSwitchesListMethod = getConnectedListOwner.getMethod("getConnectedVSwitchesList");
            Class getInactiveVSwitchOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getInactiveVSwitchMethod = getInactiveVSwitchOwner.getMethod("getInactiveVSwitch");
            Class getLeafsOwner = volumeClass != null ? volumeClass : (volumeClass = loadClass("com.talbenor.nms.server.logic.volume.Volume"));
            getLeafsMethod = getLeafsOwner.getMethod("getLeafs");
            Class getNumberOfBlocksOwner = volumeClass != null ? volumeClass : (volumeClass = loadClass("com.talbenor.nms.server.logic.volume.Volume"));
            getNumberOfBlocksMethod = getNumberOfBlocksOwner.getMethod("getNumberOfBlocks");
            Class getParentLUOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getParentLUMethod = getParentLUOwner.getMethod("getParentLU");
            Class getParentVolumeOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getParentVolumeMethod = getParentVolumeOwner.getMethod("getParentVolume");
            Class getPositionInParentOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getPositionInParentMethod = getPositionInParentOwner.getMethod("getPositionInParent");
            Class getPotentialCapacityOwner = volumeClass != null ? volumeClass : (volumeClass = loadClass("com.talbenor.nms.server.logic.volume.Volume"));
            getPotentialCapacityMethod = getPotentialCapacityOwner.getMethod("getPotentialCapacity");
            Class getPropagatedStateOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getPropagatedStateMethod = getPropagatedStateOwner.getMethod("getPropagatedState");
            Class getPropagationDependentOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            getPropagationStateDependentMethod = getPropagationDependentOwner.getMethod("getPropagationStateDependent");
            Class getVolumeStateOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            getVolumeStateMethod = getVolumeStateOwner.getMethod("getVolumeState");
            // hashKey is looked up on RemoteObject, the last interface in this class's implements
            // list.
            Class hashKeyOwner = remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"));
            hashKeyMethod = hashKeyOwner.getMethod("hashKey");
            Class isChildOfMirrorOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isChildOfMirrorMethod = isChildOfMirrorOwner.getMethod("isChildOfMirror");
            Class isExposedOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isExposedMethod = isExposedOwner.getMethod("isExposed");
            Class isFreeOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isFreeMethod = isFreeOwner.getMethod("isFree");
            Class isInDeletionProcessOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            isInDeletionProcessMethod = isInDeletionProcessOwner.getMethod("isInDeletionProcess");
            Class isNonFunctionalOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isNonFunctionalMethod = isNonFunctionalOwner.getMethod("isNonFunctional");
            Class needSyncOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isOneOfTheVolumesInHierarchyNeedSyncMethod = needSyncOwner.getMethod("isOneOfTheVolumesInHierarchyNeedSync");
            Class isParameterCodeExsistOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            // ParameterCode, from the util package, is passed here. Passing ClientParameterCode
            // instead would not match isParameterCodeExsist.
            Class isParameterCodeExsistParamType = parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"));
            isParameterCodeExsistMethod = isParameterCodeExsistOwner.getMethod("isParameterCodeExsist", isParameterCodeExsistParamType);
            Class isProvisionedOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isProvisionedMethod = isProvisionedOwner.getMethod("isProvisioned");
            Class isRedundantOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            isRedundantMethod = isRedundantOwner.getMethod("isRedundant");
            Class isSnapshotSourceOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            isSnapshotSourceMethod = isSnapshotSourceOwner.getMethod("isSnapshotSource");
            Class mirrorSyncOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            mirrorSyncMethod = mirrorSyncOwner.getMethod("mirrorSync");
            Class offlineCopyOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            // commKeyClassIdClass is already cached by the addMirror lookup, so no class is loaded
            // here.
            Class offlineCopyParamType = commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = loadClass("com.talbenor.nms.server.util.CommKeyClassId"));
            offlineCopyMethod = offlineCopyOwner.getMethod("offlineCopy", offlineCopyParamType);
            Class refreshOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            refreshMethod = refreshOwner.getMethod("refresh");
            Class refreshFieldsOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            // Class.forName takes the binary name of an array type: "[L", then the element class
            // name, then ";". This one is a one-dimensional ClientParameterCode array, matching
            // refreshFields(ClientParameterCode[]).
            Class refreshFieldsParamType = clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"));
            // The array class cached just above is the single parameter type, so the lookup
            // matches refreshFields(ClientParameterCode[]) only.
            refreshFieldsMethod = refreshFieldsOwner.getMethod("refreshFields", refreshFieldsParamType);
            Class replaceOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            Class replaceParamType = commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = loadClass("com.talbenor.nms.server.util.CommKeyClassId"));
            replaceMethod = replaceOwner.getMethod("replace", replaceParamType);
            Class resizeOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            Class resizeKeyType = commKeyClassIdClass != null ? commKeyClassIdClass : (commKeyClassIdClass = loadClass("com.talbenor.nms.server.util.CommKeyClassId"));
            Class resizeSizeType = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
            // resize takes the key and then the String size. The params array in resize fills in
            // that same order.
            resizeMethod = resizeOwner.getMethod("resize", resizeKeyType, resizeSizeType);
            Class setAckOwner = generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"));
            Class setAckParamType = alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"));
            // AlarmSeverity is the only parameter. The same type is the reply type of
            // getPropagatedState.
            setAcknowledgeStateSeverityMethod = setAckOwner.getMethod("setAcknowledgeStateSeverity", setAckParamType);
            Class setExposedOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            // Primitive boolean, so setExposed(Boolean) would not match. The stub method boxes its
            // flag to a Boolean constant for transport.
            setExposedMethod = setExposedOwner.getMethod("setExposed", Boolean.TYPE);
            Class setFreeOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            // Looked up the same way as setExposed, with Boolean.TYPE as its only parameter type.
            setFreeMethod = setFreeOwner.getMethod("setFree", Boolean.TYPE);
            Class setParentOwner = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            // The parent parameter is itself a VolumeNode, so the owner and the first parameter
            // type come from the same cached field.
            Class setParentNodeType = volumeNodeClass != null ? volumeNodeClass : (volumeNodeClass = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode"));
            // Integer.TYPE is primitive int, matching setParent(VolumeNode, int). Integer.class
            // would describe another signature and throw NoSuchMethodException.
            setParentMethod = setParentOwner.getMethod("setParent", setParentNodeType, Integer.TYPE);
            Class synchronizeOwner = synchronizeableClass != null ? synchronizeableClass : (synchronizeableClass = loadClass("com.talbenor.nms.server.logic.Synchronizeable"));
            // The last lookup. If it returns, every handle field is non-null before any instance
            // can be made.
            synchronizeMethod = synchronizeOwner.getMethod("synchronize");
        } catch (NoSuchMethodException e) {
            // Any interface method that is missing or renamed makes getMethod fail here.
            // NoSuchMethodError is an Error, so class initialization rethrows it unchanged instead
            // of wrapping it. Every later attempt to use this class then fails with
            // NoClassDefFoundError, so one bad lookup disables the whole stub and not only that
            // method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference carries the remote endpoint and the identity of the remote object, and every
     * call goes through it. A null reference would make every call fail with NullPointerException
     * at this.ref.invoke. That exception is unchecked, so it would reach the caller unwrapped.
     */
    public VirtualVolumeImpl_Stub(RemoteRef ref) {
        // RemoteStub passes the reference up to java.rmi.server.RemoteObject, which keeps it in
        // the protected field ref. Every method here reads it as this.ref.
        super(ref);
    }

    public SrFuture addMirror(CommKeyClassId commKeyClassId, String alias, boolean exposeMirror)
            throws IllegalValueException, RemoteException {
        try {
            // The hash, not the method name, tells the remote side which method to run. It must
            // equal the hash the server side computes for addMirror(CommKeyClassId, String,
            // boolean). If the name or parameter types of the interface method change, this value
            // must change with them or the call is refused. The same rule holds for every
            // methodHash below.
            long methodHash = -2968020137217352968L;
            // Arguments go in the order of the parameter types looked up for addMirrorMethod. The
            // boolean is boxed to the shared Boolean constants. For example, addMirror(key, "m1",
            // true) sends {key, "m1", Boolean.TRUE}.
            Object[] params = new Object[]{commKeyClassId, alias, exposeMirror ? Boolean.TRUE : Boolean.FALSE};
            // invoke returns only when the remote result arrives or an exception is raised. The
            // SrFuture that comes back is whatever the remote side returned; this stub does not
            // wait on it.
            Object result = this.ref.invoke(this, addMirrorMethod, params, methodHash);
            // A result of any other type fails the cast with ClassCastException. The first catch
            // passes that exception through unwrapped. A null result is returned as null.
            return (SrFuture) result;
        } catch (RuntimeException e) {
            // This clause comes before the final catch of Exception. Otherwise RuntimeException,
            // being a subclass, would be caught there and wrapped.
            throw e;
        } catch (RemoteException e) {
            // A RemoteException from invoke, such as a connection or marshalling failure, reaches
            // the caller with its own type.
            throw e;
        } catch (IllegalValueException e) {
            // addMirror declares IllegalValueException, so it is rethrown unwrapped. This clause
            // compiles after the two above only because IllegalValueException is neither a
            // RemoteException nor a RuntimeException.
            throw e;
        } catch (Exception e) {
            // UnexpectedException extends RemoteException, so the wrapped exception still fits the
            // throws clause. Callers reach the original exception through getCause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * newValue is sent as a plain Object, so it must be serializable or a remote object. Otherwise
     * marshalling fails before the call reaches the server, and the failure arrives as a
     * RemoteException.
     */
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object newValue)
            throws IllegalValueException, RemoteException {
        try {
            long methodHash = 1293501357212466646L;
            // The code goes first and newValue second, the order of the ClientParameterCode and
            // Object types in the lookup. A null newValue is packed as a null element.
            Object[] params = new Object[]{clientParameterCode, newValue};
            Object result = this.ref.invoke(this, changeElementByCodeMethod, params, methodHash);
            return (SrFuture) result;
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
     * Bulk overload of changeElement. Its own handle and hash make the server dispatch to the
     * HashMap overload and not to the single-code one.
     */
    public SrFuture changeElement(HashMap parameters)
            throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        try {
            long methodHash = 6338657612982642964L;
            // The map is the only element. Its keys and values are serialized with it, so each of
            // them must be serializable as well.
            Object[] params = new Object[]{parameters};
            Object result = this.ref.invoke(this, changeElementByMapMethod, params, methodHash);
            return (SrFuture) result;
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
     * Sends no arguments. The reply is cast to String[], so even an Object[] reply fails with
     * ClassCastException, because the runtime array type must be String[].
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            long methodHash = 7854334631817989789L;
            // Methods with no parameters send a null argument array instead of an empty one.
            Object result = this.ref.invoke(this, checkAliasConsistencyBetweenVSwitchesMethod,
                    (Object[]) null, methodHash);
            // A null reply passes the cast and reaches the caller as null.
            return (String[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The HashMap comes back as the remote side returned it. This stub does not check or filter
     * it.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            long methodHash = 3115589605696290764L;
            Object result = this.ref.invoke(this, checkConsistencyBetweenVSwitchesMethod,
                    (Object[]) null, methodHash);
            // Only a HashMap, or a subclass of it, passes this cast. Another Map type would fail
            // with ClassCastException.
            return (HashMap) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError and keeps the message of the
     * ClassNotFoundException. Because the error is unchecked, it can be thrown from the field
     * expressions inside the static initializer, whose try only catches NoSuchMethodException. A
     * missing interface class therefore also stops class initialization, with the error rethrown
     * as it is.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument uses the class loader of this class. Every interface
            // and parameter type named in the static initializer must be visible from that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No arguments are sent. Besides RemoteException, the declared IllegalValueException from the
     * remote side is passed to the caller unchanged.
     */
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            long methodHash = 781814968280677785L;
            Object result = this.ref.invoke(this, deleteElementMethod, (Object[]) null, methodHash);
            // A null SrFuture passes the cast and reaches the caller as null. The stub does not
            // turn it into an error.
            return (SrFuture) result;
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
     * Space and capacity values travel as BigInteger. Sizes beyond the range of long are carried
     * over without overflow on this side. The same holds for the other BigInteger getters.
     */
    public BigInteger getAccessibleSpace() throws RemoteException {
        try {
            long methodHash = 5717252632370367373L;
            Object result = this.ref.invoke(this, getAccessibleSpaceMethod, (Object[]) null, methodHash);
            // BigInteger is immutable, so the value the caller receives cannot be changed through
            // this reference.
            return (BigInteger) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * If the server returns an exported remote object, RMI hands back its stub, and that stub must
     * implement VSwitch for this cast to succeed.
     */
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            long methodHash = -1006928878294940006L;
            Object result = this.ref.invoke(this, getActiveVswitchMethod, (Object[]) null, methodHash);
            return (VSwitch) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to AlarmGenerator. A null reply passes back unchanged, since casting null
     * never fails.
     */
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            long methodHash = 8600909499335642750L;
            Object result = this.ref.invoke(this, getAlarmGeneratorMethod, (Object[]) null, methodHash);
            return (AlarmGenerator) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The alias is returned exactly as sent. The stub neither trims it nor checks it for null or
     * emptiness.
     */
    public String getAlias() throws RemoteException {
        try {
            long methodHash = 4656532785810303280L;
            Object result = this.ref.invoke(this, getAliasMethod, (Object[]) null, methodHash);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole array arrives in one reply. An empty array and null are both returned as received.
     */
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            long methodHash = -1557538636471547524L;
            Object result = this.ref.invoke(this, getAllClustersMethod, (Object[]) null, methodHash);
            return (Cluster[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is a separate round trip from getAccessibleSpace. Two calls can therefore see the
     * server at different moments.
     */
    public BigInteger getAllocatedSpace() throws RemoteException {
        try {
            long methodHash = -98471227626238250L;
            Object result = this.ref.invoke(this, getAllocatedSpaceMethod, (Object[]) null, methodHash);
            // The cast fails with ClassCastException if the server sends a Long or Integer instead
            // of a BigInteger.
            return (BigInteger) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a primitive int, unlike the BigInteger size getters, so the reply must be an Integer
     * object.
     */
    public int getBlockSize() throws RemoteException {
        try {
            long methodHash = -8209078885987176732L;
            Object result = this.ref.invoke(this, getBlockSizeMethod, (Object[]) null, methodHash);
            // The int comes back boxed as an Integer. A null result would throw
            // NullPointerException at intValue. That exception is a RuntimeException, so it passes
            // through the first catch unwrapped.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Capacity in blocks, as BigInteger. The byte figure comes from getCapacityInBytes, which is a
     * separate call.
     */
    public BigInteger getCapacityInBlocks() throws RemoteException {
        try {
            long methodHash = 3631317938204526068L;
            Object result = this.ref.invoke(this, getCapacityInBlocksMethod, (Object[]) null, methodHash);
            return (BigInteger) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The stub does not work out bytes from blocks and block size. It asks the server for the
     * figure directly.
     */
    public BigInteger getCapacityInBytes() throws RemoteException {
        try {
            long methodHash = 9008600211695023168L;
            Object result = this.ref.invoke(this, getCapacityInBytesMethod, (Object[]) null, methodHash);
            return (BigInteger) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List is raw, so its element types are not checked here. A caller that casts the elements
     * can fail later with ClassCastException.
     */
    public List getChildren() throws RemoteException {
        try {
            long methodHash = -959599642688700452L;
            Object result = this.ref.invoke(this, getChildrenMethod, (Object[]) null, methodHash);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boxed Integer reply is unboxed to int. A null or non-Integer reply throws before
     * anything is returned.
     */
    public int getChildrenOfVirtualVolumeTypeCount() throws RemoteException {
        try {
            long methodHash = 8805016589930399655L;
            Object result = this.ref.invoke(this, getChildrenOfVirtualVolumeTypeCountMethod,
                    (Object[]) null, methodHash);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to ClassID. Null passes through.
     */
    public ClassID getClassId() throws RemoteException {
        try {
            long methodHash = -647321904742679923L;
            Object result = this.ref.invoke(this, getClassIdMethod, (Object[]) null, methodHash);
            return (ClassID) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other getters, this one declares IllegalValueException. That exception is
     * rethrown as it is and is not wrapped in UnexpectedException.
     */
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            long methodHash = 7292826524320771673L;
            Object result = this.ref.invoke(this, getClientParameterListMethod, (Object[]) null, methodHash);
            return (HashMap) result;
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
     * Returns a single Cluster, cast the same way as the elements that getAllClusters returns in
     * an array.
     */
    public Cluster getCluster() throws RemoteException {
        try {
            long methodHash = -7155838461756835145L;
            Object result = this.ref.invoke(this, getClusterMethod, (Object[]) null, methodHash);
            return (Cluster) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The CommKeyClassId fetched here has the same type that addMirror, offlineCopy, replace and
     * resize take as their first argument.
     */
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            long methodHash = -2914857323018574173L;
            Object result = this.ref.invoke(this, getCommKeyClassIdMethod, (Object[]) null, methodHash);
            return (CommKeyClassId) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKeyRefMap with no further checking.
     */
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            long methodHash = 7407624565848999204L;
            Object result = this.ref.invoke(this, getCommKeyRefMapMethod, (Object[]) null, methodHash);
            return (CommKeyRefMap) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKey[]. The runtime array type must be CommKey[] or a subtype of it.
     */
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            long methodHash = 3895225564601034616L;
            Object result = this.ref.invoke(this, getCommKeysMethod, (Object[]) null, methodHash);
            return (CommKey[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counter is fetched in its own call, apart from the two connected-VSwitch lists. If the
     * server changes in between, it need not equal their lengths.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            long methodHash = 8371012995316967356L;
            Object result = this.ref.invoke(this, getConnectedVSwitchCounterMethod, (Object[]) null,
                    methodHash);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the connected VSwitches as a raw List. getConnectedVSwitchesList reaches a different
     * remote method and returns an array.
     */
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            long methodHash = -731690517278719941L;
            Object result = this.ref.invoke(this, getConnectedVSwitchesAsListMethod, (Object[]) null, methodHash);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Despite the name, this returns VSwitch[], not a List, so the cast below must stay an array
     * cast.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            long methodHash = -5112930532163731920L;
            Object result = this.ref.invoke(this, getConnectedVSwitchesListMethod, (Object[]) null, methodHash);
            return (VSwitch[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has its own hash and handle. The name spelling differs from getActiveVswitch, and each
     * string must match its own interface method.
     */
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            long methodHash = 8293869625623699063L;
            Object result = this.ref.invoke(this, getInactiveVSwitchMethod, (Object[]) null, methodHash);
            return (VSwitch) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Vector arrives through RMI from Volume.getLeafs. Its elements are cast by the caller,
     * not here.
     */
    public Vector getLeafs() throws RemoteException {
        try {
            long methodHash = -6628410419374942164L;
            Object result = this.ref.invoke(this, getLeafsMethod, (Object[]) null, methodHash);
            return (Vector) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to BigInteger, so a block count beyond the range of long arrives intact.
     */
    public BigInteger getNumberOfBlocks() throws RemoteException {
        try {
            long methodHash = 4089325828098217780L;
            Object result = this.ref.invoke(this, getNumberOfBlocksMethod, (Object[]) null, methodHash);
            return (BigInteger) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to LU. A null reply reaches the caller as null.
     */
    public LU getParentLU() throws RemoteException {
        try {
            long methodHash = -6887732195629096854L;
            Object result = this.ref.invoke(this, getParentLUMethod, (Object[]) null, methodHash);
            return (LU) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parent is returned typed as Volume, while setParent takes a VolumeNode. The two methods
     * use different types.
     */
    public Volume getParentVolume() throws RemoteException {
        try {
            long methodHash = 3594209649381144282L;
            Object result = this.ref.invoke(this, getParentVolumeMethod, (Object[]) null, methodHash);
            return (Volume) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getBlockSize, this returns the boxed Integer as received. A null position therefore
     * reaches the caller as null instead of raising NullPointerException here.
     */
    public Integer getPositionInParent() throws RemoteException {
        try {
            long methodHash = -2440768408453177331L;
            Object result = this.ref.invoke(this, getPositionInParentMethod, (Object[]) null, methodHash);
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to BigInteger, like the other capacity getters, in a separate round trip.
     */
    public BigInteger getPotentialCapacity() throws RemoteException {
        try {
            long methodHash = -3737004874291625042L;
            Object result = this.ref.invoke(this, getPotentialCapacityMethod, (Object[]) null, methodHash);
            return (BigInteger) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AlarmSeverity is both returned here and sent by setAcknowledgeStateSeverity. The stub itself
     * does not link the two calls.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            long methodHash = 6908719442655560844L;
            Object result = this.ref.invoke(this, getPropagatedStateMethod, (Object[]) null, methodHash);
            return (AlarmSeverity) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Vector is returned raw, and its elements are not checked here.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            long methodHash = 5111976889589858180L;
            Object result = this.ref.invoke(this, getPropagationStateDependentMethod, (Object[]) null, methodHash);
            return (Vector) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to SrBITSConstant. Any other type fails with ClassCastException before
     * anything is returned.
     */
    public SrBITSConstant getVolumeState() throws RemoteException {
        try {
            long methodHash = 3910108464032214938L;
            Object result = this.ref.invoke(this, getVolumeStateMethod, (Object[]) null, methodHash);
            return (SrBITSConstant) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is a remote call that returns a String, not a local hash. Each use costs a round trip
     * and can fail with RemoteException.
     */
    public String hashKey() throws RemoteException {
        try {
            long methodHash = 875499086182497564L;
            Object result = this.ref.invoke(this, hashKeyMethod, (Object[]) null, methodHash);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing rule as the int getters: the remote result must be a non-null Boolean. Null
     * throws NullPointerException and another type throws ClassCastException, both passed through
     * unwrapped.
     */
    public boolean isChildOfMirror() throws RemoteException {
        try {
            long methodHash = 8137479245480361092L;
            Object result = this.ref.invoke(this, isChildOfMirrorMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the flag that setExposed sends. Each call is a separate round trip with its own hash.
     */
    public boolean isExposed() throws RemoteException {
        try {
            long methodHash = -4056938210205190087L;
            Object result = this.ref.invoke(this, isExposedMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the flag that setFree sends. The reply is unboxed from Boolean.
     */
    public boolean isFree() throws RemoteException {
        try {
            long methodHash = 2545805489081103984L;
            Object result = this.ref.invoke(this, isFreeMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is unboxed from Boolean. Only RemoteException is declared, so any other checked
     * exception is wrapped.
     */
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            long methodHash = -305414752302810038L;
            Object result = this.ref.invoke(this, isInDeletionProcessMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other boolean queries: no arguments and a boxed Boolean reply.
     */
    public boolean isNonFunctional() throws RemoteException {
        try {
            long methodHash = -5231615559236026832L;
            Object result = this.ref.invoke(this, isNonFunctionalMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is a single Boolean for the whole query. The stub receives no per-volume details.
     */
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws RemoteException {
        try {
            long methodHash = -5618274964518606786L;
            Object result = this.ref.invoke(this, isOneOfTheVolumesInHierarchyNeedSyncMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here. A remote IllegalValueException or any other checked
     * exception arrives wrapped in UnexpectedException.
     */
    public boolean isParameterCodeExsist(ParameterCode parameterCode) throws RemoteException {
        try {
            long methodHash = 4780407859101082L;
            // A null parameterCode is packed as a null element and sent. The stub leaves its
            // handling to the server.
            Object[] params = new Object[]{parameterCode};
            Object result = this.ref.invoke(this, isParameterCodeExsistMethod, params, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is unboxed from Boolean. A null reply throws NullPointerException before
     * returning.
     */
    public boolean isProvisioned() throws RemoteException {
        try {
            long methodHash = 8407718834877230378L;
            Object result = this.ref.invoke(this, isProvisionedMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing as the other boolean queries, under its own hash.
     */
    public boolean isRedundant() throws RemoteException {
        try {
            long methodHash = 6689983509445842894L;
            Object result = this.ref.invoke(this, isRedundantMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is unboxed from Boolean. No arguments are sent.
     */
    public boolean isSnapshotSource() throws RemoteException {
        try {
            long methodHash = 5957591977589947169L;
            Object result = this.ref.invoke(this, isSnapshotSourceMethod, (Object[]) null, methodHash);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * mirrorSync takes no arguments. Its declared IllegalValueException is rethrown as it is.
     */
    public SrFuture mirrorSync() throws IllegalValueException, RemoteException {
        try {
            long methodHash = -5705542548804816806L;
            // The SrFuture is returned without waiting on it. Any remote failure shows up as an
            // exception from invoke, not inside the returned value.
            Object result = this.ref.invoke(this, mirrorSyncMethod, (Object[]) null, methodHash);
            return (SrFuture) result;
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
     * Sends the single CommKeyClassId argument. It must match the one parameter offlineCopyMethod
     * was looked up with.
     */
    public SrFuture offlineCopy(CommKeyClassId commKeyClassId)
            throws IllegalValueException, RemoteException {
        try {
            long methodHash = -1203560601625021874L;
            // A null key is packed as a null element and sent. The stub does no checking of its
            // own.
            Object[] params = new Object[]{commKeyClassId};
            Object result = this.ref.invoke(this, offlineCopyMethod, params, methodHash);
            return (SrFuture) result;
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
     * Declares only RemoteException, unlike mirrorSync. A checked failure other than
     * RemoteException therefore arrives wrapped in UnexpectedException.
     */
    public SrFuture refresh() throws RemoteException {
        try {
            long methodHash = 5778113532951736463L;
            Object result = this.ref.invoke(this, refreshMethod, (Object[]) null, methodHash);
            return (SrFuture) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole array is a single argument. params has exactly one element, the array itself,
     * matching the single ClientParameterCode[] parameter. Spreading the elements into params
     * would not match the looked-up signature.
     */
    public SrFuture refreshFields(ClientParameterCode[] parameters) throws RemoteException {
        try {
            long methodHash = 1208326277942130683L;
            // For example, refreshFields(null) sends {null}, an array of length one holding null,
            // not a null argument array.
            Object[] params = new Object[]{parameters};
            Object result = this.ref.invoke(this, refreshFieldsMethod, params, methodHash);
            return (SrFuture) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single CommKeyClassId argument, matching replaceMethod's one looked-up parameter.
     * IllegalValueException passes through unchanged.
     */
    public SrFuture replace(CommKeyClassId commKeyClassId)
            throws IllegalValueException, RemoteException {
        try {
            long methodHash = -904650379889574846L;
            // Packs the key the same way offlineCopy does, but the different handle and hash
            // select replace on the server.
            Object[] params = new Object[]{commKeyClassId};
            Object result = this.ref.invoke(this, replaceMethod, params, methodHash);
            return (SrFuture) result;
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
     * The stub does no checking of newSize and sends it exactly as given. Any
     * IllegalValueException raised remotely reaches the caller unwrapped.
     */
    public SrFuture resize(CommKeyClassId commKeyClassId, String newSize)
            throws IllegalValueException, RemoteException {
        try {
            long methodHash = 3500973525628834542L;
            // The key goes first and newSize second. For example, resize(key, "10") sends {key,
            // "10"}.
            Object[] params = new Object[]{commKeyClassId, newSize};
            Object result = this.ref.invoke(this, resizeMethod, params, methodHash);
            return (SrFuture) result;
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
     * The severity is sent as the one argument. Nothing is returned, so only an exception reports
     * failure.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity) throws RemoteException {
        try {
            long methodHash = 8174725445783303444L;
            // A null severity is packed and sent as a null element.
            Object[] params = new Object[]{alarmSeverity};
            // The returned value is ignored. The call has succeeded only if it returns without an
            // exception.
            this.ref.invoke(this, setAcknowledgeStateSeverityMethod, params, methodHash);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the new flag value. No reply value is returned to the caller.
     */
    public void setExposed(boolean exposed) throws RemoteException {
        try {
            long methodHash = 6381305197348931976L;
            // Boxed to the shared Boolean constants so the primitive fits in the Object array.
            // setExposed(false) sends {Boolean.FALSE}. setFree packs its argument the same way.
            Object[] params = new Object[]{exposed ? Boolean.TRUE : Boolean.FALSE};
            this.ref.invoke(this, setExposedMethod, params, methodHash);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Packs its flag as setExposed does. For example, setFree(true) sends {Boolean.TRUE}.
     */
    public void setFree(boolean free) throws RemoteException {
        try {
            long methodHash = 2449744287936484170L;
            Object[] params = new Object[]{free ? Boolean.TRUE : Boolean.FALSE};
            this.ref.invoke(this, setFreeMethod, params, methodHash);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setParent was looked up with Integer.TYPE. volIndex therefore travels boxed and is unboxed
     * back to int on the remote side. The parent node is sent as the first argument, in the same
     * order as the looked-up parameters.
     */
    public void setParent(VolumeNode parent, int volIndex) throws RemoteException {
        try {
            // This hash belongs to setParent(VolumeNode, int). A change to either parameter type
            // needs a new value.
            long methodHash = -2199442270629087424L;
            // The int must be boxed because params is an Object array. For example,
            // setParent(node, 2) sends {node, Integer 2}.
            Object[] params = new Object[]{parent, new Integer(volIndex)};
            this.ref.invoke(this, setParentMethod, params, methodHash);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the int result of the remote synchronize. Only the two declared checked exceptions
     * reach the caller as they are; any other checked exception is wrapped.
     */
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            long methodHash = 1447625439601802839L;
            // The reply is the boxed result of the remote synchronize call. A non-Integer reply
            // throws ClassCastException, which passes through unwrapped.
            Object result = this.ref.invoke(this, synchronizeMethod, (Object[]) null, methodHash);
            // The int comes back boxed and must be non-null. IllegalValueException is declared, so
            // it is rethrown unchanged, as in addMirror.
            return ((Integer) result).intValue();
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
}
