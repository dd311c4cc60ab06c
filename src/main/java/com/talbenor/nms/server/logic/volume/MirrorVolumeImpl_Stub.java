/*
 * Acts as the client-side proxy for a mirror volume held in another JVM: each public method
 * forwards its call through the inherited RemoteRef and returns what the server sends back. A
 * static initializer resolves one reflective Method per operation from the interface that declares
 * it, caching the Class objects it loads in static fields. Each call packs its arguments into an
 * Object array, or passes null when there are none, calls ref.invoke with the matching Method and
 * operation hash, then casts or unboxes the reply and sorts exceptions into rethrown or wrapped.
 * Class initialization must finish before any call can run.
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;

import java.rmi.server.RemoteStub;

/**
 * Stub class for RMI.
 * 
 */
public final class MirrorVolumeImpl_Stub extends RemoteStub
    implements MirrorVolume,
               VirtualVolume,
               Volume,
               VolumeNode,
               Synchronizeable,
               AliasObject,
               LogicObject,
               GeneralLogicObject,
               RemoteObject
{
    /**
     * Stubs are serialized when a remote reference is passed between JVMs. Both sides must agree
     * on this value or deserialization of the stub fails.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation. All of them are resolved once in the static
     * block and never reassigned; each is passed to invoke to name the operation.
     */
    private static java.lang.reflect.Method addMirrorMethod;
    /**
     * Resolved on MirrorVolume with a single CommKeyClassId[] parameter, and read only by
     * breakMirror, which pairs it with that operation's hash.
     */
    private static java.lang.reflect.Method breakMirrorMethod;
    /**
     * The code-and-value overload, resolved with (ClientParameterCode, Object); if it were swapped
     * with changeElementMapMethod, each call would name the wrong server overload.
     */
    private static java.lang.reflect.Method changeElementMethod;
    /**
     * Read only by changeElement(HashMap), whose hash must belong to this one-parameter overload
     * and not to the two-argument one.
     */
    private static java.lang.reflect.Method changeElementMapMethod;
    /**
     * A no-argument lookup on GeneralAliasObject, read only by
     * checkAliasConsistencyBetweenVSwitches, which returns a String array.
     */
    private static java.lang.reflect.Method checkAliasConsistencyMethod;
    /**
     * A no-argument lookup on GeneralLogicObject, read only by checkConsistencyBetweenVSwitches,
     * whose reply is cast to HashMap.
     */
    private static java.lang.reflect.Method checkConsistencyMethod;
    /**
     * A no-argument lookup on GeneralLogicObject used by deleteElement, one of the few no-argument
     * calls that also declare IllegalValueException.
     */
    private static java.lang.reflect.Method deleteElementMethod;
    /**
     * Together with breakMirrorMethod, one of only two Methods looked up on MirrorVolume itself;
     * read by expand.
     */
    private static java.lang.reflect.Method expandMethod;
    /**
     * Looked up on VolumeNode; the call it drives returns a BigInteger, so large space values are
     * not limited to the long range.
     */
    private static java.lang.reflect.Method getAccessibleSpaceMethod;
    /**
     * Resolved on GeneralLogicObject and read only by getActiveVswitch; the inactive counterpart
     * has its own field further down.
     */
    private static java.lang.reflect.Method getActiveVswitchMethod;
    /**
     * A no-argument GeneralLogicObject lookup, paired only with getAlarmGenerator.
     */
    private static java.lang.reflect.Method getAlarmGeneratorMethod;
    /**
     * Resolved on GeneralAliasObject, as is checkAliasConsistencyMethod; read only by getAlias.
     */
    private static java.lang.reflect.Method getAliasMethod;
    /**
     * A GeneralLogicObject lookup for the call returning a Cluster array; compare
     * getClusterMethod, which returns one Cluster.
     */
    private static java.lang.reflect.Method getAllClustersMethod;
    /**
     * A VolumeNode lookup whose call returns a BigInteger, like getAccessibleSpaceMethod.
     */
    private static java.lang.reflect.Method getAllocatedSpaceMethod;
    /**
     * A VolumeNode lookup for a call with a primitive int result, which the stub unboxes from
     * Integer.
     */
    private static java.lang.reflect.Method getBlockSizeMethod;
    /**
     * One of five lookups resolved on Volume rather than VolumeNode; read only by
     * getCapacityInBlocks.
     */
    private static java.lang.reflect.Method getCapacityInBlocksMethod;
    /**
     * Also resolved on Volume; read only by getCapacityInBytes.
     */
    private static java.lang.reflect.Method getCapacityInBytesMethod;
    /**
     * A VolumeNode lookup for the call returning a raw List.
     */
    private static java.lang.reflect.Method getChildrenMethod;
    /**
     * A VolumeNode lookup for a call with an int result, unboxed the same way as the block size.
     */
    private static java.lang.reflect.Method getChildrenOfVirtualVolumeTypeCountMethod;
    /**
     * A GeneralLogicObject lookup; getClassId casts its reply to ClassID.
     */
    private static java.lang.reflect.Method getClassIdMethod;
    /**
     * A GeneralLogicObject lookup for a getter that, unlike most getters here, declares
     * IllegalValueException.
     */
    private static java.lang.reflect.Method getClientParameterListMethod;
    /**
     * A GeneralLogicObject lookup for the single-Cluster getter.
     */
    private static java.lang.reflect.Method getClusterMethod;
    /**
     * The first of six lookups resolved on LogicObject; read only by getCommKeyClassId.
     */
    private static java.lang.reflect.Method getCommKeyClassIdMethod;
    /**
     * A LogicObject lookup read only by getCommKeyRefMap.
     */
    private static java.lang.reflect.Method getCommKeyRefMapMethod;
    /**
     * A LogicObject lookup for the call returning a CommKey array.
     */
    private static java.lang.reflect.Method getCommKeysMethod;
    /**
     * A LogicObject lookup for a call with an int result.
     */
    private static java.lang.reflect.Method getConnectedVSwitchCounterMethod;
    /**
     * A LogicObject lookup for the List-returning form; it must not be confused with
     * getConnectedVSwitchesListMethod, which returns an array.
     */
    private static java.lang.reflect.Method getConnectedVSwitchesAsListMethod;
    /**
     * A LogicObject lookup for the array-returning form, read only by getConnectedVSwitchesList.
     */
    private static java.lang.reflect.Method getConnectedVSwitchesListMethod;
    /**
     * A GeneralLogicObject lookup read only by getInactiveVSwitch.
     */
    private static java.lang.reflect.Method getInactiveVSwitchMethod;
    /**
     * A Volume lookup for the call returning a Vector.
     */
    private static java.lang.reflect.Method getLeafsMethod;
    /**
     * A Volume lookup for a call returning a BigInteger block count.
     */
    private static java.lang.reflect.Method getNumberOfBlocksMethod;
    /**
     * A VolumeNode lookup; getParentLU casts its reply to LU.
     */
    private static java.lang.reflect.Method getParentLUMethod;
    /**
     * A VolumeNode lookup for the call returning the parent as a Volume.
     */
    private static java.lang.reflect.Method getParentVolumeMethod;
    /**
     * A VolumeNode lookup for a call declared to return a boxed Integer, so a null reply is
     * allowed through.
     */
    private static java.lang.reflect.Method getPositionInParentMethod;
    /**
     * The last of the five Volume lookups, read only by getPotentialCapacity.
     */
    private static java.lang.reflect.Method getPotentialCapacityMethod;
    /**
     * A GeneralLogicObject lookup whose call returns an AlarmSeverity.
     */
    private static java.lang.reflect.Method getPropagatedStateMethod;
    /**
     * A GeneralLogicObject lookup whose call returns a Vector.
     */
    private static java.lang.reflect.Method getPropagationStateDependentMethod;
    /**
     * A VolumeNode lookup whose call returns an SrBITSConstant.
     */
    private static java.lang.reflect.Method getVolumeStateMethod;
    /**
     * The only lookup resolved on RemoteObject; read only by hashKey.
     */
    private static java.lang.reflect.Method hashKeyMethod;
    /**
     * The first of several VolumeNode boolean queries, each with its own Method and hash.
     */
    private static java.lang.reflect.Method isChildOfMirrorMethod;
    /**
     * A VolumeNode lookup read only by isExposed; its setter counterpart is setExposedMethod.
     */
    private static java.lang.reflect.Method isExposedMethod;
    /**
     * A VolumeNode lookup read only by isFree; its setter counterpart is setFreeMethod.
     */
    private static java.lang.reflect.Method isFreeMethod;
    /**
     * A GeneralLogicObject lookup for a boolean query.
     */
    private static java.lang.reflect.Method isInDeletionProcessMethod;
    /**
     * A VolumeNode lookup for a boolean query.
     */
    private static java.lang.reflect.Method isNonFunctionalMethod;
    /**
     * A VolumeNode lookup for a boolean query with no arguments.
     */
    private static java.lang.reflect.Method isOneOfTheVolumesInHierarchyNeedSyncMethod;
    /**
     * A GeneralLogicObject lookup taking one ParameterCode; the only boolean query here with a
     * parameter.
     */
    private static java.lang.reflect.Method isParameterCodeExsistMethod;
    /**
     * A VolumeNode lookup for a boolean query.
     */
    private static java.lang.reflect.Method isProvisionedMethod;
    /**
     * A GeneralLogicObject lookup for a boolean query.
     */
    private static java.lang.reflect.Method isRedundantMethod;
    /**
     * A VolumeNode lookup for a boolean query.
     */
    private static java.lang.reflect.Method isSnapshotSourceMethod;
    /**
     * A no-argument VolumeNode lookup for a call that returns SrFuture and declares
     * IllegalValueException.
     */
    private static java.lang.reflect.Method mirrorSyncMethod;
    /**
     * A VolumeNode lookup with one CommKeyClassId parameter, read only by offlineCopy.
     */
    private static java.lang.reflect.Method offlineCopyMethod;
    /**
     * A no-argument GeneralLogicObject lookup; refresh declares only RemoteException.
     */
    private static java.lang.reflect.Method refreshMethod;
    /**
     * A GeneralLogicObject lookup with one ClientParameterCode[] parameter.
     */
    private static java.lang.reflect.Method refreshFieldsMethod;
    /**
     * A VolumeNode lookup with one CommKeyClassId parameter, read only by replace.
     */
    private static java.lang.reflect.Method replaceMethod;
    /**
     * A VolumeNode lookup with parameters (CommKeyClassId, String) in that order.
     */
    private static java.lang.reflect.Method resizeMethod;
    /**
     * A GeneralLogicObject lookup taking an AlarmSeverity, for a call with no result.
     */
    private static java.lang.reflect.Method setAcknowledgeStateSeverityMethod;
    /**
     * A VolumeNode lookup whose only parameter is the primitive boolean.
     */
    private static java.lang.reflect.Method setExposedMethod;
    /**
     * A VolumeNode lookup whose only parameter is the primitive boolean, matching setFree.
     */
    private static java.lang.reflect.Method setFreeMethod;
    /**
     * A VolumeNode lookup with parameters (VolumeNode, int), so VolumeNode serves both as
     * declaring type and as a parameter type.
     */
    private static java.lang.reflect.Method setParentMethod;
    /**
     * The only lookup resolved on Synchronizeable; read only by synchronize.
     */
    private static java.lang.reflect.Method synchronizeMethod;
    /**
     * Cached Class objects, filled on first use by the ternaries in the static block; null means
     * not yet loaded. The array$L fields hold array classes, which Class.forName loads by names of
     * the form "[Lpackage.Type;".
     */
    static java.lang.Class com$talbenor$nms$server$logic$volume$VolumeNode;
    /**
     * Cached Class for CommKeyClassId, a parameter type in the addMirror, offlineCopy, replace and
     * resize lookups; the addMirror lookup loads it and the rest reuse it.
     */
    static java.lang.Class com$talbenor$nms$server$util$CommKeyClassId;
    /**
     * Cached String class, a parameter type in the addMirror and resize lookups.
     */
    static java.lang.Class java$lang$String;
    /**
     * Cached MirrorVolume interface, the declaring type for the breakMirror and expand lookups.
     */
    static java.lang.Class com$talbenor$nms$server$logic$volume$MirrorVolume;
    /**
     * Cached CommKeyClassId[] array class, the sole parameter type of breakMirror; the element
     * class above cannot stand in for it, because getMethod matches parameter types exactly.
     */
    static java.lang.Class array$Lcom$talbenor$nms$server$util$CommKeyClassId;
    /**
     * Cached GeneralLogicObject interface, the declaring type for nineteen of the lookups.
     */
    static java.lang.Class com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * Cached ClientParameterCode, the first parameter type of the two-argument changeElement
     * lookup.
     */
    static java.lang.Class com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Cached Object class, the second parameter type of that same lookup, so the interface method
     * must declare Object exactly and not a subtype.
     */
    static java.lang.Class java$lang$Object;
    /**
     * Cached HashMap class; the lookup asks for HashMap itself, so a method declared with Map
     * would not match.
     */
    static java.lang.Class java$util$HashMap;
    /**
     * Cached GeneralAliasObject, the declaring type for the getAlias and alias-consistency
     * lookups.
     */
    static java.lang.Class com$talbenor$nms$server$logic$GeneralAliasObject;
    /**
     * Cached Volume interface, the declaring type for getCapacityInBlocks, getCapacityInBytes,
     * getLeafs, getNumberOfBlocks and getPotentialCapacity.
     */
    static java.lang.Class com$talbenor$nms$server$logic$volume$Volume;
    /**
     * Cached LogicObject, the declaring type for the six comm-key and connected-VSwitch lookups.
     */
    static java.lang.Class com$talbenor$nms$server$logic$LogicObject;
    /**
     * Cached RemoteObject, used only for the hashKey lookup.
     */
    static java.lang.Class com$talbenor$nms$server$RemoteObject;
    /**
     * Cached ParameterCode, the parameter type of isParameterCodeExsist; it is a different class
     * from ClientParameterCode above.
     */
    static java.lang.Class com$talbenor$nms$server$util$ParameterCode;
    /**
     * Cached ClientParameterCode[] array class, loaded by its array name for the refreshFields
     * lookup.
     */
    static java.lang.Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Cached AlarmSeverity, the parameter type of setAcknowledgeStateSeverity.
     */
    static java.lang.Class com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Cached Synchronizeable, the declaring type for the synchronize lookup only.
     */
    static java.lang.Class com$talbenor$nms$server$logic$Synchronizeable;

    static {
        // Each Method is looked up on the interface that declares it, by name and exact parameter
        // types. The Class for an interface or parameter type is loaded the first time it is
        // needed and read from its cached field after that.
        try {
            // The first statement runs while every cached Class is still null, so it loads
            // VolumeNode, CommKeyClassId and String; later statements find them set. Boolean.TYPE
            // is the primitive boolean class and needs no loading.
            addMirrorMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("addMirror", new java.lang.Class[] {(com$talbenor$nms$server$util$CommKeyClassId == null ? (com$talbenor$nms$server$util$CommKeyClassId = loadClass("com.talbenor.nms.server.util.CommKeyClassId")) : com$talbenor$nms$server$util$CommKeyClassId), (java$lang$String == null?(java$lang$String = loadClass("java.lang.String")):java$lang$String), Boolean.TYPE});
            // The array class is loaded by its binary array name, because getMethod needs that
            // exact array type to match breakMirror's parameter.
            breakMirrorMethod = (com$talbenor$nms$server$logic$volume$MirrorVolume == null ? (com$talbenor$nms$server$logic$volume$MirrorVolume = loadClass("com.talbenor.nms.server.logic.volume.MirrorVolume")) : com$talbenor$nms$server$logic$volume$MirrorVolume).getMethod("breakMirror", new java.lang.Class[] {(array$Lcom$talbenor$nms$server$util$CommKeyClassId == null ? (array$Lcom$talbenor$nms$server$util$CommKeyClassId = loadClass("[Lcom.talbenor.nms.server.util.CommKeyClassId;")) : array$Lcom$talbenor$nms$server$util$CommKeyClassId)});
            // GeneralLogicObject is loaded here on first use; the remaining eighteen lookups on it
            // take the cached branch of the ternary.
            changeElementMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement", new java.lang.Class[] {(com$talbenor$nms$server$logic$ClientParameterCode == null ? (com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")) : com$talbenor$nms$server$logic$ClientParameterCode), (java$lang$Object == null?(java$lang$Object = loadClass("java.lang.Object")):java$lang$Object)});
            // Same method name as changeElementMethod. The two are told apart only by the single
            // HashMap parameter, and each field must stay paired with the matching changeElement
            // overload below.
            changeElementMapMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement", new java.lang.Class[] {(java$util$HashMap == null?(java$util$HashMap = loadClass("java.util.HashMap")):java$util$HashMap)});
            // Resolved on GeneralAliasObject, so that interface must declare a no-argument
            // checkAliasConsistencyBetweenVSwitches for initialization to succeed.
            checkAliasConsistencyMethod = (com$talbenor$nms$server$logic$GeneralAliasObject == null ? (com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject")) : com$talbenor$nms$server$logic$GeneralAliasObject).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {});
            // An empty Class array selects the overload with no parameters, so any overload of the
            // same name that takes arguments is ignored.
            checkConsistencyMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            // Class.getMethod on an interface also searches its superinterfaces, so deleteElement
            // may be declared on a parent of GeneralLogicObject and still be found.
            deleteElementMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("deleteElement", new java.lang.Class[] {});
            // MirrorVolume was cached by the breakMirror lookup, so this statement only reads the
            // field.
            expandMethod = (com$talbenor$nms$server$logic$volume$MirrorVolume == null ? (com$talbenor$nms$server$logic$volume$MirrorVolume = loadClass("com.talbenor.nms.server.logic.volume.MirrorVolume")) : com$talbenor$nms$server$logic$volume$MirrorVolume).getMethod("expand", new java.lang.Class[] {});
            // VolumeNode was cached by the addMirror lookup, and every later VolumeNode lookup
            // takes the cached branch.
            getAccessibleSpaceMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getAccessibleSpace", new java.lang.Class[] {});
            getActiveVswitchMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getActiveVswitch", new java.lang.Class[] {});
            getAlarmGeneratorMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAlarmGenerator", new java.lang.Class[] {});
            getAliasMethod = (com$talbenor$nms$server$logic$GeneralAliasObject == null ? (com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject")) : com$talbenor$nms$server$logic$GeneralAliasObject).getMethod("getAlias", new java.lang.Class[] {});
            getAllClustersMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAllClusters", new java.lang.Class[] {});
            getAllocatedSpaceMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getAllocatedSpace", new java.lang.Class[] {});
            getBlockSizeMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getBlockSize", new java.lang.Class[] {});
            // The first lookup on Volume loads that interface; the four later Volume lookups reuse
            // it.
            getCapacityInBlocksMethod = (com$talbenor$nms$server$logic$volume$Volume == null ? (com$talbenor$nms$server$logic$volume$Volume = loadClass("com.talbenor.nms.server.logic.volume.Volume")) : com$talbenor$nms$server$logic$volume$Volume).getMethod("getCapacityInBlocks", new java.lang.Class[] {});
            getCapacityInBytesMethod = (com$talbenor$nms$server$logic$volume$Volume == null ? (com$talbenor$nms$server$logic$volume$Volume = loadClass("com.talbenor.nms.server.logic.volume.Volume")) : com$talbenor$nms$server$logic$volume$Volume).getMethod("getCapacityInBytes", new java.lang.Class[] {});
            getChildrenMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getChildren", new java.lang.Class[] {});
            getChildrenOfVirtualVolumeTypeCountMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getChildrenOfVirtualVolumeTypeCount", new java.lang.Class[] {});
			getClassIdMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClassId", new java.lang.Class[] {});
			getClientParameterListMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClientParameterList", new java.lang.Class[] {});
            getClusterMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getCluster", new java.lang.Class[] {});
			// The first lookup on LogicObject loads it, and the five LogicObject lookups after it
			// read the cached Class.
			getCommKeyClassIdMethod = (com$talbenor$nms$server$logic$LogicObject == null ? (com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")) : com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyClassId", new java.lang.Class[] {});
            getCommKeyRefMapMethod = (com$talbenor$nms$server$logic$LogicObject == null ? (com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")) : com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
            getCommKeysMethod = (com$talbenor$nms$server$logic$LogicObject == null ? (com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")) : com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeys", new java.lang.Class[] {});
            getConnectedVSwitchCounterMethod = (com$talbenor$nms$server$logic$LogicObject == null ? (com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")) : com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
            getConnectedVSwitchesAsListMethod = (com$talbenor$nms$server$logic$LogicObject == null ? (com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")) : com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
            getConnectedVSwitchesListMethod = (com$talbenor$nms$server$logic$LogicObject == null ? (com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject")) : com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
            getInactiveVSwitchMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
            getLeafsMethod = (com$talbenor$nms$server$logic$volume$Volume == null ? (com$talbenor$nms$server$logic$volume$Volume = loadClass("com.talbenor.nms.server.logic.volume.Volume")) : com$talbenor$nms$server$logic$volume$Volume).getMethod("getLeafs", new java.lang.Class[] {});
            getNumberOfBlocksMethod = (com$talbenor$nms$server$logic$volume$Volume == null ? (com$talbenor$nms$server$logic$volume$Volume = loadClass("com.talbenor.nms.server.logic.volume.Volume")) : com$talbenor$nms$server$logic$volume$Volume).getMethod("getNumberOfBlocks", new java.lang.Class[] {});
            getParentLUMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getParentLU", new java.lang.Class[] {});
            getParentVolumeMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getParentVolume", new java.lang.Class[] {});
            getPositionInParentMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getPositionInParent", new java.lang.Class[] {});
            getPotentialCapacityMethod = (com$talbenor$nms$server$logic$volume$Volume == null ? (com$talbenor$nms$server$logic$volume$Volume = loadClass("com.talbenor.nms.server.logic.volume.Volume")) : com$talbenor$nms$server$logic$volume$Volume).getMethod("getPotentialCapacity", new java.lang.Class[] {});
            getPropagatedStateMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagatedState", new java.lang.Class[] {});
            getPropagationStateDependentMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            getVolumeStateMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("getVolumeState", new java.lang.Class[] {});
            // The only lookup on RemoteObject, so this is the one place that Class is loaded.
            hashKeyMethod = (com$talbenor$nms$server$RemoteObject == null ? (com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject")) : com$talbenor$nms$server$RemoteObject).getMethod("hashKey", new java.lang.Class[] {});
            isChildOfMirrorMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isChildOfMirror", new java.lang.Class[] {});
            isExposedMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isExposed", new java.lang.Class[] {});
            isFreeMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isFree", new java.lang.Class[] {});
            isInDeletionProcessMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isInDeletionProcess", new java.lang.Class[] {});
            isNonFunctionalMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isNonFunctional", new java.lang.Class[] {});
            isOneOfTheVolumesInHierarchyNeedSyncMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new java.lang.Class[] {});
            // ParameterCode is loaded here for the first and only time.
            isParameterCodeExsistMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isParameterCodeExsist", new java.lang.Class[] {(com$talbenor$nms$server$util$ParameterCode == null ? (com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode")) : com$talbenor$nms$server$util$ParameterCode)});
            isProvisionedMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isProvisioned", new java.lang.Class[] {});
            isRedundantMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isRedundant", new java.lang.Class[] {});
            isSnapshotSourceMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("isSnapshotSource", new java.lang.Class[] {});
            mirrorSyncMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("mirrorSync", new java.lang.Class[] {});
            // offlineCopy, replace and resize each take a CommKeyClassId, reusing the Class cached
            // during the addMirror lookup.
            offlineCopyMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("offlineCopy", new java.lang.Class[] {(com$talbenor$nms$server$util$CommKeyClassId == null ? (com$talbenor$nms$server$util$CommKeyClassId = loadClass("com.talbenor.nms.server.util.CommKeyClassId")) : com$talbenor$nms$server$util$CommKeyClassId)});
            refreshMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refresh", new java.lang.Class[] {});
            // The ClientParameterCode[] array class is loaded here; it is distinct from the
            // element class cached for changeElement.
            refreshFieldsMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refreshFields", new java.lang.Class[] {(array$Lcom$talbenor$nms$server$logic$ClientParameterCode == null ? (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) : array$Lcom$talbenor$nms$server$logic$ClientParameterCode)});
            replaceMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("replace", new java.lang.Class[] {(com$talbenor$nms$server$util$CommKeyClassId == null ? (com$talbenor$nms$server$util$CommKeyClassId = loadClass("com.talbenor.nms.server.util.CommKeyClassId")) : com$talbenor$nms$server$util$CommKeyClassId)});
            // The parameter order, CommKeyClassId then String, must match resize's declaration; a
            // lookup with the order reversed would not find it.
            resizeMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("resize", new java.lang.Class[] {(com$talbenor$nms$server$util$CommKeyClassId == null ? (com$talbenor$nms$server$util$CommKeyClassId = loadClass("com.talbenor.nms.server.util.CommKeyClassId")) : com$talbenor$nms$server$util$CommKeyClassId), (java$lang$String == null?(java$lang$String = loadClass("java.lang.String")):java$lang$String)});
            // AlarmSeverity is loaded by this lookup for the first time.
            setAcknowledgeStateSeverityMethod = (com$talbenor$nms$server$logic$GeneralLogicObject == null ? (com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")) : com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {(com$talbenor$nms$server$alarm$AlarmSeverity == null ? (com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) : com$talbenor$nms$server$alarm$AlarmSeverity)});
            // Boolean.TYPE matches the primitive boolean parameter of setExposed; the same holds
            // for setFree below.
            setExposedMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("setExposed", new java.lang.Class[] {Boolean.TYPE});
            setFreeMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("setFree", new java.lang.Class[] {Boolean.TYPE});
            // The second parameter is the primitive int, so Integer.TYPE is used. Passing the
            // Integer class instead would make getMethod fail.
            setParentMethod = (com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode).getMethod("setParent", new java.lang.Class[] {(com$talbenor$nms$server$logic$volume$VolumeNode == null ? (com$talbenor$nms$server$logic$volume$VolumeNode = loadClass("com.talbenor.nms.server.logic.volume.VolumeNode")) : com$talbenor$nms$server$logic$volume$VolumeNode), Integer.TYPE});
            // The last lookup, which loads Synchronizeable. Statements run in order and stop at
            // the first failure, and the error thrown below carries a fixed message, so it does
            // not name the lookup that failed.
            synchronizeMethod = (com$talbenor$nms$server$logic$Synchronizeable == null ? (com$talbenor$nms$server$logic$Synchronizeable = loadClass("com.talbenor.nms.server.logic.Synchronizeable")) : com$talbenor$nms$server$logic$Synchronizeable).getMethod("synchronize", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Any failed getMethod lookup becomes NoSuchMethodError. The class then fails to
            // initialize, and every later use of the stub throws NoClassDefFoundError instead of
            // calling invoke with a null Method.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    /**
     * Builds a stub around the RemoteRef that carries every call. The superclass keeps it in the
     * inherited ref field, and nothing is sent until a method is called.
     */
    public MirrorVolumeImpl_Stub(java.rmi.server.RemoteRef ref) {
        // This is the only constructor, so every stub created with new carries the RemoteRef its
        // creator passes; all methods below read it through the inherited ref field.
        super(ref);
    }
    /**
     * Remote call to addMirror from VolumeNode. It returns the server's SrFuture and passes
     * IllegalValueException through.
     */
    public com.talbenor.util.concurrent.SrFuture addMirror(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId, java.lang.String syncRate, boolean activate) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // Example: addMirror(key, rate, false) sends the array [key, rate, Boolean.FALSE]; the
        // third element is written as a primitive because addMirrorMethod declares boolean in that
        // position.
        try {
            // The trailing long is the hash that RemoteRef.invoke sends so the server can pick the
            // method to run. It belongs to the exact name and parameter types of
            // addMirror(CommKeyClassId, String, boolean), so it must change together with that
            // signature or the server will not find the method. The boolean is boxed into the
            // shared Boolean constants because the argument array holds only objects.
            Object $result = ref.invoke(this, addMirrorMethod, new java.lang.Object[] {
                commKeyClassId,
                syncRate,
                activate ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE
            }, -2968020137217352968L);
            // The cast runs inside the try. If the server returns a value of another type, the
            // ClassCastException is rethrown unchanged by the RuntimeException catch.
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException is caught first and rethrown as is, so the final Exception catch
            // never wraps it. This includes a ClassCastException from the result cast below. The
            // catch order is required: the generic Exception catch must stay last.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Transport and marshalling failures, and RemoteExceptions thrown by the server
            // method, reach the caller unchanged.
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // IllegalValueException is declared by addMirror, so it is rethrown before the generic
            // catch can wrap it.
            throw e;
        } catch (java.lang.Exception e) {
            // A checked exception that is neither RemoteException nor a declared exception is
            // wrapped in UnexpectedException. That is itself a RemoteException, so callers only
            // ever see the types in the throws clause. Errors are not caught and pass through
            // unchanged.
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to breakMirror from MirrorVolume. The whole CommKeyClassId array is one argument
     * and is marshalled as a single value.
     */
    public com.talbenor.util.concurrent.SrFuture breakMirror(com.talbenor.nms.server.util.CommKeyClassId[] commKeyClassIds) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The stub checks nothing in commKeyClassIds; a null or empty array is marshalled like any
        // other value and left for the server to judge.
        try {
            // The array is wrapped in a one-element Object array. Passing commKeyClassIds directly
            // would still compile, since arrays are covariant, but each key would count as a
            // separate argument and no longer match the one-parameter Method.
            Object $result = ref.invoke(this, breakMirrorMethod, new java.lang.Object[] {
                commKeyClassIds
            }, (-3241807485214072805L));
            // A null reply casts to null without error, so callers must allow for a null SrFuture.
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // The checked exception being wrapped stays reachable through getCause on the
            // UnexpectedException.
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to the two-argument changeElement from GeneralLogicObject. parameterValue is
     * sent as an Object, so its runtime class must be serializable.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode clientParameterCode, java.lang.Object parameterValue) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The two Object slots follow declaration order, code first and value second. A primitive
        // value such as 5 reaches here already boxed as an Integer, because the parameter type is
        // Object.
        try {
            // This uses changeElementMethod, not changeElementMapMethod, and the hash passed with
            // it must belong to the same two-parameter signature.
            Object $result = ref.invoke(this, changeElementMethod, new java.lang.Object[] {
                clientParameterCode,
                parameterValue
            }, (1293501357212466646L));
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to the HashMap overload of changeElement. It uses changeElementMapMethod, so the
     * server runs that overload and not the code-and-value one.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap clientParameterList) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // Java picks this overload at compile time only when the argument's static type is
        // HashMap; a variable typed as Map matches neither changeElement overload.
        try {
            // The whole map goes as one argument, and a null map is sent as null.
            Object $result = ref.invoke(this, changeElementMapMethod, new java.lang.Object[] {
                clientParameterList
            }, 6338657612982642964L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to checkAliasConsistencyBetweenVSwitches. It returns the server's String array
     * and declares only RemoteException.
     */
    public java.lang.String[] checkAliasConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        // Only RemoteException is declared, so there is no IllegalValueException catch; any other
        // checked exception from invoke ends up wrapped.
        try {
            // No arguments are marshalled for a method without parameters, so null is passed
            // instead of an empty array.
            Object $result = ref.invoke(this, checkAliasConsistencyMethod, null, 7854334631817989789L);
            // A null array from the server is returned as null; the stub does not substitute an
            // empty one.
            return ((java.lang.String[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to checkConsistencyBetweenVSwitches from GeneralLogicObject. It returns the
     * server's HashMap.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
        // This takes no arguments, as does the alias check above, but it uses its own Method and a
        // different operation hash.
        try {
            Object $result = ref.invoke(this, checkConsistencyMethod, null, (3115589605696290764L));
            // The reply is cast to HashMap, so a server reply of some other Map type would fail
            // here with ClassCastException.
            return ((java.util.HashMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping its message. Being an Error,
     * it is not caught by the NoSuchMethodException handler in the static block, so a missing
     * class also aborts initialization of this stub.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        // Class.forName(String) uses the class loader that defined this stub, so each interface
        // and parameter class must be visible to that loader.
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause, so its stack trace is lost.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Remote call to deleteElement. It returns an SrFuture and passes IllegalValueException
     * through unchanged.
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // The stub returns the SrFuture as soon as invoke returns and does not wait on it; any
        // waiting is left to the caller.
        try {
            Object $result = ref.invoke(this, deleteElementMethod, null, 781814968280677785L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to expand from MirrorVolume. Only RemoteException is declared, so any other
     * checked exception is wrapped.
     */
    public com.talbenor.util.concurrent.SrFuture expand() throws java.rmi.RemoteException {
        // Unlike breakMirror, the other MirrorVolume operation, expand declares no
        // IllegalValueException, so if the server threw one it would arrive wrapped in
        // UnexpectedException.
        try {
            Object $result = ref.invoke(this, expandMethod, null, (-7063793658619268670L));
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getAccessibleSpace. The BigInteger result is cast and returned as received.
     */
    public java.math.BigInteger getAccessibleSpace() throws java.rmi.RemoteException {
        // The space arrives as a BigInteger, so a value above Long.MAX_VALUE is returned
        // unchanged; the stub does no arithmetic on it.
        try {
            Object $result = ref.invoke(this, getAccessibleSpaceMethod, null, (5717252632370367373L));
            return ((java.math.BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getActiveVswitch. It returns the VSwitch received from the server.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
        // No arguments are sent; whatever VSwitch reference the server returns, null included, is
        // cast and handed back.
        try {
            Object $result = ref.invoke(this, getActiveVswitchMethod, null, -1006928878294940006L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getAlarmGenerator from GeneralLogicObject.
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
        // The stub keeps no copy of the result, so each call is a fresh round trip to the server.
        try {
            Object $result = ref.invoke(this, getAlarmGeneratorMethod, null, 8600909499335642750L);
            return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getAlias, resolved on GeneralAliasObject.
     */
    public java.lang.String getAlias() throws java.rmi.RemoteException {
        // The alias is fetched again on every call, since the stub caches nothing between calls.
        try {
            Object $result = ref.invoke(this, getAliasMethod, null, (4656532785810303280L));
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getAllClusters. It returns the Cluster array received from the server.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
        // The whole Cluster array comes back in one reply; a null reply is returned as null, not
        // as an empty array.
        try {
            Object $result = ref.invoke(this, getAllClustersMethod, null, -1557538636471547524L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getAllocatedSpace. It returns a BigInteger.
     */
    public java.math.BigInteger getAllocatedSpace() throws java.rmi.RemoteException {
        // Returned as a BigInteger, like the accessible space; the stub does not compare the two
        // values.
        try {
            Object $result = ref.invoke(this, getAllocatedSpaceMethod, null, -98471227626238250L);
            return ((java.math.BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getBlockSize, with the int result unboxed below.
     */
    public int getBlockSize() throws java.rmi.RemoteException {
        // Example: a server reply of 512 arrives as an Integer holding 512 and is returned as the
        // int 512.
        try {
            Object $result = ref.invoke(this, getBlockSizeMethod, null, (-8209078885987176732L));
            // A primitive int result arrives boxed as Integer and is unwrapped here.
            return ((java.lang.Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getCapacityInBlocks from Volume. It returns a BigInteger.
     */
    public java.math.BigInteger getCapacityInBlocks() throws java.rmi.RemoteException {
        // Capacity in blocks and capacity in bytes take separate round trips, and nothing here
        // ties the two results together.
        try {
            Object $result = ref.invoke(this, getCapacityInBlocksMethod, null, (3631317938204526068L));
            return ((java.math.BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getCapacityInBytes from Volume. It returns a BigInteger.
     */
    public java.math.BigInteger getCapacityInBytes() throws java.rmi.RemoteException {
        // The byte capacity is returned as the server sent it; the stub does not derive it from
        // the block count and block size.
        try {
            Object $result = ref.invoke(this, getCapacityInBytesMethod, null, (9008600211695023168L));
            return ((java.math.BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getChildren. It returns a raw List received from the server.
     */
    public java.util.List getChildren() throws java.rmi.RemoteException {
        // The raw List is returned as received, and the stub does not check the types of its
        // elements.
        try {
            Object $result = ref.invoke(this, getChildrenMethod, null, (-959599642688700452L));
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getChildrenOfVirtualVolumeTypeCount, with the int result unboxed.
     */
    public int getChildrenOfVirtualVolumeTypeCount() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, getChildrenOfVirtualVolumeTypeCountMethod, null, 8805016589930399655L);
            // If the reply were null, intValue would throw NullPointerException, which the
            // RuntimeException catch passes on unchanged.
            return ((java.lang.Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getClassId. It returns a ClassID.
     */
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
        // The ClassID is cast straight from the reply, with no local lookup or caching.
        try {
            Object $result = ref.invoke(this, getClassIdMethod, null, (-647321904742679923L));
            return ((com.talbenor.nms.server.util.ClassID) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getClientParameterList. It declares IllegalValueException in addition to
     * RemoteException.
     */
    public java.util.HashMap getClientParameterList() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // This is one of the few getters that declare IllegalValueException, so it has the extra
        // pass-through catch that plain getters lack.
        try {
            Object $result = ref.invoke(this, getClientParameterListMethod, null, 7292826524320771673L);
            return ((java.util.HashMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getCluster from GeneralLogicObject.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
        // The single Cluster is fetched on its own round trip; it is not taken from
        // getAllClusters.
        try {
            Object $result = ref.invoke(this, getClusterMethod, null, -7155838461756835145L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getCommKeyClassId from LogicObject.
     */
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
        // The key comes from the server on each call, not from any state held by the stub.
        try {
            Object $result = ref.invoke(this, getCommKeyClassIdMethod, null, -2914857323018574173L);
            return ((com.talbenor.nms.server.util.CommKeyClassId) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getCommKeyRefMap from LogicObject.
     */
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
        // The CommKeyRefMap reply is cast as is; a null reply is returned as null.
        try {
            Object $result = ref.invoke(this, getCommKeyRefMapMethod, null, 7407624565848999204L);
            return ((com.talbenor.nms.server.logic.CommKeyRefMap) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getCommKeys. It returns a CommKey array.
     */
    public com.talbenor.nms.server.util.CommKey[] getCommKeys() throws java.rmi.RemoteException {
        // The CommKey array is returned exactly as it was unmarshalled, with no null or empty
        // check.
        try {
            Object $result = ref.invoke(this, getCommKeysMethod, null, 3895225564601034616L);
            return ((com.talbenor.nms.server.util.CommKey[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getConnectedVSwitchCounter, with the int result unboxed.
     */
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
        try {
            // The count comes from a separate call from either VSwitch list, so the count and a
            // list's length need not come from the same moment.
            Object $result = ref.invoke(this, getConnectedVSwitchCounterMethod, null, 8371012995316967356L);
            return ((java.lang.Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getConnectedVSwitchesAsList. It returns a raw List, unlike the array form
     * below.
     */
    public java.util.List getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
        // This form and the array form below use different Methods and hashes, so they stay two
        // separate operations on the server.
        try {
            Object $result = ref.invoke(this, getConnectedVSwitchesAsListMethod, null, -731690517278719941L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getConnectedVSwitchesList. Despite the name, it returns a VSwitch array.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
        // The reply must be a VSwitch array; a List reply would fail the cast with
        // ClassCastException.
        try {
            Object $result = ref.invoke(this, getConnectedVSwitchesListMethod, null, -5112930532163731920L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getInactiveVSwitch from GeneralLogicObject.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
        // A separate round trip from getActiveVswitch; the stub does not check that the two
        // results differ.
        try {
            Object $result = ref.invoke(this, getInactiveVSwitchMethod, null, 8293869625623699063L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getLeafs from Volume. It returns a Vector.
     */
    public java.util.Vector getLeafs() throws java.rmi.RemoteException {
        // The Vector reply is cast as received, and the stub does not check its element types.
        try {
            Object $result = ref.invoke(this, getLeafsMethod, null, -6628410419374942164L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getNumberOfBlocks from Volume. It returns a BigInteger.
     */
    public java.math.BigInteger getNumberOfBlocks() throws java.rmi.RemoteException {
        // The block count is a BigInteger, so the stub sets no upper limit on it.
        try {
            Object $result = ref.invoke(this, getNumberOfBlocksMethod, null, (4089325828098217780L));
            return ((java.math.BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getParentLU from VolumeNode.
     */
    public com.talbenor.nms.server.logic.lu.LU getParentLU() throws java.rmi.RemoteException {
        // The LU reply is cast as is; a null reply is returned as null.
        try {
            Object $result = ref.invoke(this, getParentLUMethod, null, -6887732195629096854L);
            return ((com.talbenor.nms.server.logic.lu.LU) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getParentVolume. It returns a Volume.
     */
    public com.talbenor.nms.server.logic.volume.Volume getParentVolume() throws java.rmi.RemoteException {
        // A null reply casts to null, and the result is typed as Volume rather than VolumeNode.
        try {
            Object $result = ref.invoke(this, getParentVolumeMethod, null, (3594209649381144282L));
            return ((com.talbenor.nms.server.logic.volume.Volume) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getPositionInParent. It returns a boxed Integer.
     */
    public java.lang.Integer getPositionInParent() throws java.rmi.RemoteException {
        // This is one of the calls whose reply is cast rather than unboxed.
        try {
            Object $result = ref.invoke(this, getPositionInParentMethod, null, -2440768408453177331L);
            // The declared return is Integer, not int, so a null result from the server reaches
            // the caller unchanged instead of failing on unboxing.
            return ((java.lang.Integer) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getPotentialCapacity from Volume. It returns a BigInteger.
     */
    public java.math.BigInteger getPotentialCapacity() throws java.rmi.RemoteException {
        // The potential capacity is its own round trip, separate from the other capacity getters.
        try {
            Object $result = ref.invoke(this, getPotentialCapacityMethod, null, (-3737004874291625042L));
            return ((java.math.BigInteger) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getPropagatedState. It returns an AlarmSeverity.
     */
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
        // The AlarmSeverity is read fresh on each call; setAcknowledgeStateSeverity is the
        // matching write.
        try {
            Object $result = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
            return ((com.talbenor.nms.server.alarm.AlarmSeverity) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getPropagationStateDependent. It returns a Vector.
     */
    public java.util.Vector getPropagationStateDependent() throws java.rmi.RemoteException {
        // The Vector reply is cast without inspection, the same way getLeafs handles its result.
        try {
            Object $result = ref.invoke(this, getPropagationStateDependentMethod, null, 5111976889589858180L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to getVolumeState. It returns an SrBITSConstant.
     */
    public com.talbenor.nms.server.util.types.constants.SrBITSConstant getVolumeState() throws java.rmi.RemoteException {
        // The SrBITSConstant is returned as cast from the reply, and the stub does not interpret
        // it.
        try {
            Object $result = ref.invoke(this, getVolumeStateMethod, null, 3910108464032214938L);
            return ((com.talbenor.nms.server.util.types.constants.SrBITSConstant) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to hashKey, resolved on RemoteObject.
     */
    public java.lang.String hashKey() throws java.rmi.RemoteException {
        // hashKey is a remote call; the stub's own hashCode and equals come from its RemoteObject
        // superclass and do not use this value.
        try {
            Object $result = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isChildOfMirror, with the Boolean result unboxed.
     */
    public boolean isChildOfMirror() throws java.rmi.RemoteException {
        // Example: a reply of Boolean.FALSE returns false; any reply that is not a Boolean fails
        // the cast with ClassCastException.
        try {
            Object $result = ref.invoke(this, isChildOfMirrorMethod, null, 8137479245480361092L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isExposed, with the Boolean result unboxed.
     */
    public boolean isExposed() throws java.rmi.RemoteException {
        // The read side of exposure; a value written with setExposed is seen here only through a
        // new round trip.
        try {
            Object $result = ref.invoke(this, isExposedMethod, null, -4056938210205190087L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isFree, with the Boolean result unboxed.
     */
    public boolean isFree() throws java.rmi.RemoteException {
        // The read side of the free flag, paired with setFree below.
        try {
            Object $result = ref.invoke(this, isFreeMethod, null, 2545805489081103984L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isInDeletionProcess from GeneralLogicObject.
     */
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
        // A plain boolean query that declares only RemoteException.
        try {
            Object $result = ref.invoke(this, isInDeletionProcessMethod, null, (-305414752302810038L));
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isNonFunctional from VolumeNode.
     */
    public boolean isNonFunctional() throws java.rmi.RemoteException {
        // A boolean query with no arguments; the Boolean reply is unboxed.
        try {
            Object $result = ref.invoke(this, isNonFunctionalMethod, null, (-5231615559236026832L));
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isOneOfTheVolumesInHierarchyNeedSync from VolumeNode.
     */
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws java.rmi.RemoteException {
        // The whole check is left to the server; the stub sends no arguments and only unboxes the
        // reply.
        try {
            Object $result = ref.invoke(this, isOneOfTheVolumesInHierarchyNeedSyncMethod, null, (-5618274964518606786L));
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isParameterCodeExsist, passing one ParameterCode argument.
     */
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode parameterCode) throws java.rmi.RemoteException {
        try {
            // parameterCode is the only element of the argument array, and its type matches the
            // ParameterCode used in the lookup.
            Object $result = ref.invoke(this, isParameterCodeExsistMethod, new java.lang.Object[] {
                parameterCode
            }, (4780407859101082L));
            // Example: a reply of Boolean.TRUE returns true; a null reply would throw
            // NullPointerException on unboxing.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isProvisioned from VolumeNode.
     */
    public boolean isProvisioned() throws java.rmi.RemoteException {
        // A boolean query; the Boolean reply is unboxed the same way as in isFree.
        try {
            Object $result = ref.invoke(this, isProvisionedMethod, null, 8407718834877230378L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isRedundant from GeneralLogicObject.
     */
    public boolean isRedundant() throws java.rmi.RemoteException {
        // A boolean query resolved on GeneralLogicObject rather than VolumeNode.
        try {
            Object $result = ref.invoke(this, isRedundantMethod, null, 6689983509445842894L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to isSnapshotSource from VolumeNode.
     */
    public boolean isSnapshotSource() throws java.rmi.RemoteException {
        // A boolean query with no arguments; the reply is unboxed.
        try {
            Object $result = ref.invoke(this, isSnapshotSourceMethod, null, 5957591977589947169L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to mirrorSync. It passes IllegalValueException through unchanged.
     */
    public com.talbenor.util.concurrent.SrFuture mirrorSync() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // This takes no arguments but, unlike refresh and expand, declares IllegalValueException,
        // so it keeps that pass-through catch.
        try {
            Object $result = ref.invoke(this, mirrorSyncMethod, null, -5705542548804816806L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to offlineCopy, sending the single CommKeyClassId argument.
     */
    public com.talbenor.util.concurrent.SrFuture offlineCopy(com.talbenor.nms.server.util.CommKeyClassId newVolumeCommKeyClassId) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // newVolumeCommKeyClassId is the only argument; a null key is sent as null and left to the
        // server.
        try {
            Object $result = ref.invoke(this, offlineCopyMethod, new java.lang.Object[] {
                newVolumeCommKeyClassId
            }, (-1203560601625021874L));
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to refresh. It returns an SrFuture and declares only RemoteException.
     */
    public com.talbenor.util.concurrent.SrFuture refresh() throws java.rmi.RemoteException {
        // Each call sends one request, so calling refresh twice sends two; the stub does not merge
        // them.
        try {
            Object $result = ref.invoke(this, refreshMethod, null, 5778113532951736463L);
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to refreshFields. The ClientParameterCode array is sent as one argument.
     */
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] lstParameterCode) throws java.rmi.RemoteException {
        // The codes are wrapped in a one-element array for the same reason as in breakMirror, and
        // an empty code array is still sent as one argument.
        try {
            Object $result = ref.invoke(this, refreshFieldsMethod, new java.lang.Object[] {
                lstParameterCode
            }, (1208326277942130683L));
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to replace, sending one CommKeyClassId. It passes IllegalValueException through.
     */
    public com.talbenor.util.concurrent.SrFuture replace(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // commKeyClassId is sent as the sole argument, and IllegalValueException from the server
        // keeps its type.
        try {
            Object $result = ref.invoke(this, replaceMethod, new java.lang.Object[] {
                commKeyClassId
            }, (-904650379889574846L));
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to resize. The size is sent as a String, in the order commKeyClassId, size.
     */
    public com.talbenor.util.concurrent.SrFuture resize(com.talbenor.nms.server.util.CommKeyClassId commKeyClassId, java.lang.String size) throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // size stays a String all the way to the server; the stub neither parses nor checks it.
        try {
            Object $result = ref.invoke(this, resizeMethod, new java.lang.Object[] {
                commKeyClassId,
                size
            }, (3500973525628834542L));
            return ((com.talbenor.util.concurrent.SrFuture) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to setAcknowledgeStateSeverity. It has no result.
     */
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity alarmSeverity) throws java.rmi.RemoteException {
        // There is no result to cast, so only the exception handling below can tell the caller
        // that the call failed.
        try {
            // Void operation: the value returned by invoke is ignored, and only exceptions matter.
            ref.invoke(this, setAcknowledgeStateSeverityMethod, new java.lang.Object[] {
                alarmSeverity
            }, (8174725445783303444L));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to setExposed. The flag is boxed to a Boolean constant.
     */
    public void setExposed(boolean isExposed) throws java.rmi.RemoteException {
        // Example: setExposed(true) sends Boolean.TRUE, which is written as a primitive because
        // the looked-up parameter type is boolean.
        try {
            ref.invoke(this, setExposedMethod, new java.lang.Object[] {
                isExposed ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE
            }, 6381305197348931976L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to setFree. The flag is boxed to a Boolean constant.
     */
    public void setFree(boolean isFree) throws java.rmi.RemoteException {
        // The shared Boolean constants stand for the two possible values, so no new wrapper object
        // is created for each call.
        try {
            ref.invoke(this, setFreeMethod, new java.lang.Object[] {
                isFree ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE
            }, (2449744287936484170L));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to setParent. parent is marshalled as a VolumeNode argument.
     */
    public void setParent(com.talbenor.nms.server.logic.volume.VolumeNode parent, int inputIndex) throws java.rmi.RemoteException {
        // No result is read; a failure appears only as one of the exceptions handled below.
        try {
            // inputIndex is boxed with new Integer because the argument array holds objects. The
            // order parent, inputIndex must match the parameter types of setParentMethod.
            ref.invoke(this, setParentMethod, new java.lang.Object[] {
                parent,
                new java.lang.Integer(inputIndex)
            }, (-2199442270629087424L));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
    /**
     * Remote call to synchronize from Synchronizeable. The int result is unboxed.
     */
    public int synchronize() throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException {
        // This is the only method here that declares IllegalValueException and returns a
        // primitive, so it combines the unboxing with that extra catch.
        try {
            Object $result = ref.invoke(this, synchronizeMethod, null, 1447625439601802839L);
            // Example: a reply of an Integer holding 3 returns 3; a null reply would throw
            // NullPointerException, which the next catch passes on.
            return ((java.lang.Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception",
                e);
        }
    }
}
