/*
 * Acts as the client-side RMI proxy for a remote cube volume: each interface call made on it is
 * forwarded over the remote reference held in the inherited ref field, and the remote object's
 * answer is handed back. When the class initializes, the static block looks up one reflective
 * Method per remote operation. It resolves the declaring interfaces through classForName and
 * caches each resolved Class in a static field. Each forwarding method puts its arguments into an
 * Object array, boxing primitives, and passes that array to ref.invoke together with its Method
 * and a fixed long hash. It then casts or unboxes the result. Runtime exceptions, remote
 * exceptions and declared checked exceptions pass through unchanged, while any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.volume;

/**
 * Implementation for remote CubeVolume.
 */
public final class CubeVolumeImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.logic.volume.CubeVolume, com.talbenor.nms.server.logic.volume.ConcatinationVolume, com.talbenor.nms.server.logic.volume.VirtualVolume, com.talbenor.nms.server.logic.volume.Volume, com.talbenor.nms.server.logic.volume.VolumeNode, com.talbenor.nms.server.logic.Synchronizeable, com.talbenor.nms.server.logic.AliasObject, com.talbenor.nms.server.logic.LogicObject, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject, java.rmi.Remote {
    /**
     * Fixes the serial form of the stub, which is itself serialized whenever it is passed or
     * returned across RMI, since RemoteStub is Serializable. Stubs written with one value cannot
     * be read with another; the read fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation, each assigned once in the static block and only
     * read afterwards. The numeric suffix keeps overloaded names apart, as with the two
     * changeElement fields. Each field is passed to ref.invoke so the remote reference knows which
     * operation is being called.
     */
    private static java.lang.reflect.Method $method_addMirror_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * Second changeElement overload, taking a HashMap. It needs its own Method and its own hash so
     * that the server can tell it apart from the ClientParameterCode/Object overload held in the
     * previous field.
     */
    private static java.lang.reflect.Method $method_changeElement_2;
    /**
     * Resolved on GeneralAliasObject, which is not one of the types after implements. getMethod
     * succeeds as long as that type declares or inherits a public
     * checkAliasConsistencyBetweenVSwitches with no parameters.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_4;
    private static java.lang.reflect.Method $method_deleteElement_5;
    private static java.lang.reflect.Method $method_expand_6;
    private static java.lang.reflect.Method $method_getAccessibleSpace_7;
    private static java.lang.reflect.Method $method_getActiveVswitch_8;
    private static java.lang.reflect.Method $method_getAlarmGenerator_9;
    private static java.lang.reflect.Method $method_getAlias_10;
    private static java.lang.reflect.Method $method_getAllClusters_11;
    private static java.lang.reflect.Method $method_getAllocatedSpace_12;
    private static java.lang.reflect.Method $method_getBlockSize_13;
    private static java.lang.reflect.Method $method_getCapacityInBlocks_14;
    private static java.lang.reflect.Method $method_getCapacityInBytes_15;
    private static java.lang.reflect.Method $method_getChildren_16;
    private static java.lang.reflect.Method $method_getChildrenOfVirtualVolumeTypeCount_17;
    private static java.lang.reflect.Method $method_getClassId_18;
    private static java.lang.reflect.Method $method_getClientParameterList_19;
    private static java.lang.reflect.Method $method_getCluster_20;
    private static java.lang.reflect.Method $method_getCommKeyClassId_21;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_22;
    private static java.lang.reflect.Method $method_getCommKeys_23;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_24;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_25;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_26;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_27;
    private static java.lang.reflect.Method $method_getLeafs_28;
    private static java.lang.reflect.Method $method_getNumberOfBlocks_29;
    private static java.lang.reflect.Method $method_getParentLU_30;
    private static java.lang.reflect.Method $method_getParentVolume_31;
    private static java.lang.reflect.Method $method_getPositionInParent_32;
    private static java.lang.reflect.Method $method_getPotentialCapacity_33;
    private static java.lang.reflect.Method $method_getPropagatedState_34;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_35;
    private static java.lang.reflect.Method $method_getVolumeState_36;
    private static java.lang.reflect.Method $method_hashKey_37;
    private static java.lang.reflect.Method $method_isChildOfMirror_38;
    private static java.lang.reflect.Method $method_isExpandable_39;
    private static java.lang.reflect.Method $method_isExposed_40;
    private static java.lang.reflect.Method $method_isFree_41;
    private static java.lang.reflect.Method $method_isInDeletionProcess_42;
    private static java.lang.reflect.Method $method_isNonFunctional_43;
    private static java.lang.reflect.Method $method_isOneOfTheVolumesInHierarchyNeedSync_44;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_45;
    private static java.lang.reflect.Method $method_isProvisioned_46;
    private static java.lang.reflect.Method $method_isRedundant_47;
    private static java.lang.reflect.Method $method_isRetractable_48;
    private static java.lang.reflect.Method $method_isSnapshotSource_49;
    private static java.lang.reflect.Method $method_mirrorSync_50;
    private static java.lang.reflect.Method $method_offlineCopy_51;
    private static java.lang.reflect.Method $method_refresh_52;
    private static java.lang.reflect.Method $method_refreshFields_53;
    private static java.lang.reflect.Method $method_replace_54;
    private static java.lang.reflect.Method $method_resize_55;
    private static java.lang.reflect.Method $method_retract_56;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_57;
    private static java.lang.reflect.Method $method_setExposed_58;
    private static java.lang.reflect.Method $method_setFree_59;
    private static java.lang.reflect.Method $method_setParent_60;
    private static java.lang.reflect.Method $method_synchronize_61;
    
    /**
     * Cache of Class objects used only while the Method table is built. Each one starts null and
     * is filled by the first ternary in the static block that needs it, so later lookups of the
     * same type skip a repeated classForName call. These fields are package-private and not final,
     * so code in the same package can also read or overwrite them.
     */
    static Class commKeyClassIdClass;
    static Class stringClass;
    static Class volumeNodeClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class generalLogicObjectClass;
    static Class hashMapClass;
    static Class generalAliasObjectClass;
    static Class concatinationVolumeClass;
    static Class volumeClass;
    static Class logicObjectClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * Holds the array type ClientParameterCode[], needed only as the parameter type when
     * refreshFields is looked up.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    static Class synchronizeableClass;
    
    static {
	// Any NoSuchMethodException raised by a getMethod call lands in the catch below. A missing
	// class cannot reach that catch, because classForName has already turned
	// ClassNotFoundException into NoClassDefFoundError, which propagates out of class
	// initialization.
	try {
	    // Primitive parameters are matched with Boolean.TYPE (and Integer.TYPE for setParent), not
	    // with the wrapper classes, because getMethod compares exact parameter types. Passing
	    // Boolean.class would not find addMirror(CommKeyClassId, String, boolean) and would fail
	    // the whole initialization.
	    $method_addMirror_0 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Boolean.TYPE});
	    // Each lookup targets the interface that declares the operation, here GeneralLogicObject.
	    // getMethod only finds public members, so the resulting Method names that interface as its
	    // declaring class.
	    $method_changeElement_1 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    $method_changeElement_2 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_checkAliasConsistencyBetweenVSwitches_3 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    $method_checkConsistencyBetweenVSwitches_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    $method_deleteElement_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
	    // expand, isExpandable, isRetractable and retract are the only operations looked up on
	    // ConcatinationVolume; every other lookup uses a different interface.
	    $method_expand_6 = ((concatinationVolumeClass != null) ? concatinationVolumeClass : (concatinationVolumeClass = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("expand", new java.lang.Class[] {});
	    $method_getAccessibleSpace_7 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new java.lang.Class[] {});
	    $method_getActiveVswitch_8 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
	    $method_getAlarmGenerator_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
	    $method_getAlias_10 = ((generalAliasObjectClass != null) ? generalAliasObjectClass : (generalAliasObjectClass = classForName("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[] {});
	    $method_getAllClusters_11 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
	    $method_getAllocatedSpace_12 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new java.lang.Class[] {});
	    $method_getBlockSize_13 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new java.lang.Class[] {});
	    $method_getCapacityInBlocks_14 = ((volumeClass != null) ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBlocks", new java.lang.Class[] {});
	    $method_getCapacityInBytes_15 = ((volumeClass != null) ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getCapacityInBytes", new java.lang.Class[] {});
	    $method_getChildren_16 = ((volumeClass != null) ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getChildren", new java.lang.Class[] {});
	    $method_getChildrenOfVirtualVolumeTypeCount_17 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new java.lang.Class[] {});
	    $method_getClassId_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
	    $method_getClientParameterList_19 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
	    $method_getCluster_20 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
	    $method_getCommKeyClassId_21 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
	    $method_getCommKeyRefMap_22 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
	    $method_getCommKeys_23 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
	    $method_getConnectedVSwitchCounter_24 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesAsList_25 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesList_26 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
	    $method_getInactiveVSwitch_27 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
	    $method_getLeafs_28 = ((volumeClass != null) ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getLeafs", new java.lang.Class[] {});
	    $method_getNumberOfBlocks_29 = ((volumeClass != null) ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getNumberOfBlocks", new java.lang.Class[] {});
	    $method_getParentLU_30 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new java.lang.Class[] {});
	    $method_getParentVolume_31 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new java.lang.Class[] {});
	    $method_getPositionInParent_32 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new java.lang.Class[] {});
	    $method_getPotentialCapacity_33 = ((volumeClass != null) ? volumeClass : (volumeClass = classForName("com.talbenor.nms.server.logic.volume.Volume"))).getMethod("getPotentialCapacity", new java.lang.Class[] {});
	    $method_getPropagatedState_34 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
	    $method_getPropagationStateDependent_35 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
	    $method_getVolumeState_36 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new java.lang.Class[] {});
	    // hashKey is resolved on RemoteObject from the server package; that type is listed among
	    // the implemented types, and it is distinct from java.rmi.server.RemoteObject, which
	    // RemoteStub extends.
	    $method_hashKey_37 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	    $method_isChildOfMirror_38 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new java.lang.Class[] {});
	    $method_isExpandable_39 = ((concatinationVolumeClass != null) ? concatinationVolumeClass : (concatinationVolumeClass = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("isExpandable", new java.lang.Class[] {});
	    $method_isExposed_40 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new java.lang.Class[] {});
	    $method_isFree_41 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new java.lang.Class[] {});
	    $method_isInDeletionProcess_42 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
	    $method_isNonFunctional_43 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new java.lang.Class[] {});
	    $method_isOneOfTheVolumesInHierarchyNeedSync_44 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new java.lang.Class[] {});
	    $method_isParameterCodeExsist_45 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")))});
	    $method_isProvisioned_46 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new java.lang.Class[] {});
	    $method_isRedundant_47 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
	    $method_isRetractable_48 = ((concatinationVolumeClass != null) ? concatinationVolumeClass : (concatinationVolumeClass = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("isRetractable", new java.lang.Class[] {});
	    $method_isSnapshotSource_49 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new java.lang.Class[] {});
	    $method_mirrorSync_50 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new java.lang.Class[] {});
	    $method_offlineCopy_51 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_refresh_52 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
	    // The parameter type is resolved from the JVM binary name of the array class
	    // ClientParameterCode[]. Class.forName accepts this descriptor form, and getMethod then
	    // matches refreshFields(ClientParameterCode[]) exactly.
	    $method_refreshFields_53 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    $method_replace_54 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId")))});
	    $method_resize_55 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new java.lang.Class[] {((commKeyClassIdClass != null) ? commKeyClassIdClass : (commKeyClassIdClass = classForName("com.talbenor.nms.server.util.CommKeyClassId"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_retract_56 = ((concatinationVolumeClass != null) ? concatinationVolumeClass : (concatinationVolumeClass = classForName("com.talbenor.nms.server.logic.volume.ConcatinationVolume"))).getMethod("retract", new java.lang.Class[] {});
	    $method_setAcknowledgeStateSeverity_57 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    $method_setExposed_58 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new java.lang.Class[] {java.lang.Boolean.TYPE});
	    $method_setFree_59 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new java.lang.Class[] {java.lang.Boolean.TYPE});
	    // volumeNodeClass is used twice here, once as the type that declares setParent and once as
	    // its first parameter type, followed by the primitive int matched with Integer.TYPE.
	    $method_setParent_60 = ((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new java.lang.Class[] {((volumeNodeClass != null) ? volumeNodeClass : (volumeNodeClass = classForName("com.talbenor.nms.server.logic.volume.VolumeNode"))), java.lang.Integer.TYPE});
	    $method_synchronize_61 = ((synchronizeableClass != null) ? synchronizeableClass : (synchronizeableClass = classForName("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    // Converting to an Error means no stub instance can exist with a partly filled Method
	    // table. Because NoSuchMethodError is an Error, class initialization rethrows it as is,
	    // and every later attempt to use the class gets NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public CubeVolumeImpl_Stub(java.rmi.server.RemoteRef ref) {
	// The RemoteRef passed in is the only per-instance state. RemoteStub stores it in the
	// inherited ref field, and every forwarding method below calls invoke on that field.
	super(ref);
    }
    
    /**
     * Invoked only of needed classes are not loaded already.
     */
    static Class classForName(String className) {
    	Class cls;
    	try {
    		// The single-argument Class.forName loads and initializes the class through the loader
    		// that defined this stub class, so the interfaces must be visible to that loader.
    		cls = Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// Turns the checked ClassNotFoundException into an Error so that classForName can be
    		// called inside the static block's field initializers without a throws clause. Only
    		// the message is carried over; the original exception is not attached as the cause.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
		return cls;
    }
    
    // methods from remote interfaces
    
    // implementation of addMirror(CommKeyClassId, String, boolean)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> addMirror(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2, boolean $param_boolean_3) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The boolean is boxed into a Boolean because invoke takes an Object array, and the array
	    // order must match the parameter order of the Method. The long is the method hash that the
	    // RMI stub protocol sends so the server can select addMirror(CommKeyClassId, String,
	    // boolean), so it has to stay paired with this Method.
	    Object $result = ref.invoke(this, $method_addMirror_0, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2, new java.lang.Boolean($param_boolean_3)}, -2968020137217352968L);
	    // Because of erasure, the cast checks only the raw SrFuture type. A result of any other
	    // class throws ClassCastException, which leaves through the RuntimeException clause below.
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    // Rethrows runtime exceptions from the remote method, or from the cast above, unchanged.
	    // This clause must stay ahead of the Exception clause, or those exceptions would be
	    // wrapped.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // RemoteException covers communication and marshalling failures as well as remote errors.
	    // It is checked, so it needs its own clause before the generic one.
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    // addMirror declares IllegalValueException, so callers receive it as thrown on the remote
	    // side rather than wrapped.
	    throw e;
	} catch (java.lang.Exception e) {
	    // Reached only by a checked exception that the signature does not declare. It is wrapped
	    // in UnexpectedException, itself a RemoteException, so the method never throws anything
	    // outside its throws clause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(ClientParameterCode, Object)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Both arguments go into the array as given, without boxing. The Object value must be
	    // serializable or a remote object for RMI to marshal it; otherwise the call fails with a
	    // RemoteException subclass before reaching the server.
	    Object $result = ref.invoke(this, $method_changeElement_1, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of changeElement(HashMap)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> changeElement(java.util.HashMap $param_HashMap_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The HashMap is one array element, so RMI marshals the whole map with its keys and
	    // values. Because HashMap is not a remote type, the server works on a deserialized copy,
	    // and changes it makes are not seen in the caller's map.
	    Object $result = ref.invoke(this, $method_changeElement_2, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkAliasConsistencyBetweenVSwitches()
    public java.lang.String[] checkAliasConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
	try {
	    // Each parameterless operation in this stub sends null rather than an empty array as its
	    // argument list.
	    Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3, null, 7854334631817989789L);
	    // An array result arrives as a newly deserialized array, so editing it on the client does
	    // not change anything on the remote object.
	    return ((java.lang.String[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // checkAliasConsistencyBetweenVSwitches declares no application exception, so any checked
	    // exception from the remote side other than RemoteException surfaces here wrapped.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkConsistencyBetweenVSwitches()
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
	try {
	    // Returns a raw HashMap with no key or value types, so callers have to cast its entries
	    // themselves.
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4, null, 3115589605696290764L);
	    return ((java.util.HashMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteElement()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> deleteElement() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The stub returns the SrFuture it receives and does not wait on it. IllegalValueException
	    // is passed through because deleteElement declares it.
	    Object $result = ref.invoke(this, $method_deleteElement_5, null, 781814968280677785L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of expand()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> expand() throws java.rmi.RemoteException {
	try {
	    // Unlike deleteElement, expand declares no IllegalValueException, so a checked exception
	    // of that type would arrive wrapped in UnexpectedException.
	    Object $result = ref.invoke(this, $method_expand_6, null, -7063793658619268670L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAccessibleSpace()
    public java.math.BigInteger getAccessibleSpace() throws java.rmi.RemoteException {
	try {
	    // BigInteger is serializable, so the size comes back as a value of any magnitude, with no
	    // int or long range limit.
	    Object $result = ref.invoke(this, $method_getAccessibleSpace_7, null, 5717252632370367373L);
	    return ((java.math.BigInteger) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getActiveVswitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
	try {
	    // A null result passes the cast, so callers get null whenever the remote side returns it
	    // and must check for it.
	    Object $result = ref.invoke(this, $method_getActiveVswitch_8, null, -1006928878294940006L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmGenerator()
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator() throws java.rmi.RemoteException {
	try {
	    // The AlarmGenerator result is cast directly; a result of any other type fails here with
	    // ClassCastException rather than later at the caller.
	    Object $result = ref.invoke(this, $method_getAlarmGenerator_9, null, 8600909499335642750L);
	    return ((com.talbenor.nms.server.alarm.AlarmGenerator) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlias()
    public java.lang.String getAlias() throws java.rmi.RemoteException {
	try {
	    // The alias arrives as a String, or null if the remote side returns null.
	    Object $result = ref.invoke(this, $method_getAlias_10, null, 4656532785810303280L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAllClusters()
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters() throws java.rmi.RemoteException {
	try {
	    // The cast to Cluster[] needs the runtime array class to be Cluster[] or a subtype of it.
	    // An Object[] holding Cluster elements would still throw ClassCastException.
	    Object $result = ref.invoke(this, $method_getAllClusters_11, null, -1557538636471547524L);
	    return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAllocatedSpace()
    public java.math.BigInteger getAllocatedSpace() throws java.rmi.RemoteException {
	try {
	    // Same BigInteger handling as getAccessibleSpace, but for a separate remote operation with
	    // its own hash.
	    Object $result = ref.invoke(this, $method_getAllocatedSpace_12, null, -98471227626238250L);
	    return ((java.math.BigInteger) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getBlockSize()
    public int getBlockSize() throws java.rmi.RemoteException {
	try {
	    // The result comes back boxed, so intValue is needed for the primitive return.
	    Object $result = ref.invoke(this, $method_getBlockSize_13, null, -8209078885987176732L);
	    // If the remote side yields null, intValue throws NullPointerException, which leaves
	    // through the RuntimeException clause instead of returning a default.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCapacityInBlocks()
    public java.math.BigInteger getCapacityInBlocks() throws java.rmi.RemoteException {
	try {
	    // Block counts are carried as BigInteger; converting them to bytes is left to the caller
	    // or to getCapacityInBytes.
	    Object $result = ref.invoke(this, $method_getCapacityInBlocks_14, null, 3631317938204526068L);
	    return ((java.math.BigInteger) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCapacityInBytes()
    public java.math.BigInteger getCapacityInBytes() throws java.rmi.RemoteException {
	try {
	    // Declared in Volume, like getCapacityInBlocks; both results are cast straight to
	    // BigInteger.
	    Object $result = ref.invoke(this, $method_getCapacityInBytes_15, null, 9008600211695023168L);
	    return ((java.math.BigInteger) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getChildren()
    public java.util.List<? extends com.talbenor.nms.server.logic.volume.VolumeNode> getChildren() throws java.rmi.RemoteException {
	try {
	    // The cast to a wildcard List is unchecked, so the element types are not verified here. A
	    // wrong element type shows up only when a caller reads it as a VolumeNode.
	    Object $result = ref.invoke(this, $method_getChildren_16, null, -959599642688700452L);
	    return ((java.util.List<? extends com.talbenor.nms.server.logic.volume.VolumeNode>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getChildrenOfVirtualVolumeTypeCount()
    public int getChildrenOfVirtualVolumeTypeCount() throws java.rmi.RemoteException {
	try {
	    // Unboxed the same way as getBlockSize, so a null result also ends in
	    // NullPointerException.
	    Object $result = ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_17, null, 8805016589930399655L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClassId()
    public com.talbenor.nms.server.util.ClassID getClassId() throws java.rmi.RemoteException {
	try {
	    // The ClassID comes back as whatever object the server returns for it, cast without
	    // further checks.
	    Object $result = ref.invoke(this, $method_getClassId_18, null, -647321904742679923L);
	    return ((com.talbenor.nms.server.util.ClassID) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClientParameterList()
    public java.util.HashMap getClientParameterList() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Although nothing is passed in, getClientParameterList declares IllegalValueException, so
	    // that exception passes through here unwrapped.
	    Object $result = ref.invoke(this, $method_getClientParameterList_19, null, 7292826524320771673L);
	    return ((java.util.HashMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCluster()
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster() throws java.rmi.RemoteException {
	try {
	    // Returns a single Cluster, compared with the array that getAllClusters returns; null
	    // passes through unchanged.
	    Object $result = ref.invoke(this, $method_getCluster_20, null, -7155838461756835145L);
	    return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCommKeyClassId()
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId() throws java.rmi.RemoteException {
	try {
	    // Each remote method has its own hash, so this operation stays distinct from the
	    // CommKeyClassId parameters used by addMirror and the other volume actions.
	    Object $result = ref.invoke(this, $method_getCommKeyClassId_21, null, -2914857323018574173L);
	    return ((com.talbenor.nms.server.util.CommKeyClassId) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCommKeyRefMap()
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap() throws java.rmi.RemoteException {
	try {
	    // The CommKeyRefMap result is cast directly without further checks.
	    Object $result = ref.invoke(this, $method_getCommKeyRefMap_22, null, 7407624565848999204L);
	    return ((com.talbenor.nms.server.logic.CommKeyRefMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCommKeys()
    public com.talbenor.nms.server.util.CommKey[] getCommKeys() throws java.rmi.RemoteException {
	try {
	    // Array cast; as with getAllClusters, the runtime class must be CommKey[] or a subtype
	    // array.
	    Object $result = ref.invoke(this, $method_getCommKeys_23, null, 3895225564601034616L);
	    return ((com.talbenor.nms.server.util.CommKey[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getConnectedVSwitchCounter()
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
	try {
	    // Returned as an int, so null cannot be passed through; a null result becomes a
	    // NullPointerException.
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_24, null, 8371012995316967356L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getConnectedVSwitchesAsList()
    public java.util.List<? extends com.talbenor.nms.server.logic.vswitch.VSwitch> getConnectedVSwitchesAsList() throws java.rmi.RemoteException {
	try {
	    // Unchecked wildcard cast like getChildren; elements are only checked when read as
	    // VSwitch.
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_25, null, -731690517278719941L);
	    return ((java.util.List<? extends com.talbenor.nms.server.logic.vswitch.VSwitch>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getConnectedVSwitchesList()
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList() throws java.rmi.RemoteException {
	try {
	    // Unlike getConnectedVSwitchesAsList, this operation returns an array, so the cast is
	    // checked at runtime against VSwitch[].
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_26, null, -5112930532163731920L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getInactiveVSwitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch() throws java.rmi.RemoteException {
	try {
	    // Same result handling as getActiveVswitch, but through a separate Method and hash.
	    Object $result = ref.invoke(this, $method_getInactiveVSwitch_27, null, 8293869625623699063L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getLeafs()
    public java.util.Vector getLeafs() throws java.rmi.RemoteException {
	try {
	    // Returns a raw Vector, so its element types are not declared and callers must cast each
	    // entry.
	    Object $result = ref.invoke(this, $method_getLeafs_28, null, -6628410419374942164L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getNumberOfBlocks()
    public java.math.BigInteger getNumberOfBlocks() throws java.rmi.RemoteException {
	try {
	    // The count is carried as BigInteger, with no overflow for large volumes.
	    Object $result = ref.invoke(this, $method_getNumberOfBlocks_29, null, 4089325828098217780L);
	    return ((java.math.BigInteger) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentLU()
    public com.talbenor.nms.server.logic.lu.LU getParentLU() throws java.rmi.RemoteException {
	try {
	    // The parent LU is cast to LU; a null result passes through unchanged.
	    Object $result = ref.invoke(this, $method_getParentLU_30, null, -6887732195629096854L);
	    return ((com.talbenor.nms.server.logic.lu.LU) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentVolume()
    public com.talbenor.nms.server.logic.volume.Volume getParentVolume() throws java.rmi.RemoteException {
	try {
	    // The parent is typed as Volume, while setParent takes a VolumeNode; this stub adds no
	    // conversion between the two.
	    Object $result = ref.invoke(this, $method_getParentVolume_31, null, 3594209649381144282L);
	    return ((com.talbenor.nms.server.logic.volume.Volume) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPositionInParent()
    public java.lang.Integer getPositionInParent() throws java.rmi.RemoteException {
	try {
	    // Returns the wrapper Integer rather than int, so no unboxing happens here and a null
	    // result reaches the caller as null.
	    Object $result = ref.invoke(this, $method_getPositionInParent_32, null, -2440768408453177331L);
	    return ((java.lang.Integer) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPotentialCapacity()
    public java.math.BigInteger getPotentialCapacity() throws java.rmi.RemoteException {
	try {
	    // Cast straight to BigInteger, the same way as the other capacity getters.
	    Object $result = ref.invoke(this, $method_getPotentialCapacity_33, null, -3737004874291625042L);
	    return ((java.math.BigInteger) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPropagatedState()
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState() throws java.rmi.RemoteException {
	try {
	    // The AlarmSeverity result is cast without inspection; it is the same type that
	    // setAcknowledgeStateSeverity sends.
	    Object $result = ref.invoke(this, $method_getPropagatedState_34, null, 6908719442655560844L);
	    return ((com.talbenor.nms.server.alarm.AlarmSeverity) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPropagationStateDependent()
    public java.util.Vector<? extends com.talbenor.nms.server.logic.GeneralLogicObject> getPropagationStateDependent() throws java.rmi.RemoteException {
	try {
	    // Unchecked cast to a wildcard Vector; element types are verified only when a caller reads
	    // them.
	    Object $result = ref.invoke(this, $method_getPropagationStateDependent_35, null, 5111976889589858180L);
	    return ((java.util.Vector<? extends com.talbenor.nms.server.logic.GeneralLogicObject>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVolumeState()
    public com.talbenor.nms.server.util.types.constants.SrBITSConstant getVolumeState() throws java.rmi.RemoteException {
	try {
	    // The volume state is cast to SrBITSConstant; no decoding of its bits happens in the stub.
	    Object $result = ref.invoke(this, $method_getVolumeState_36, null, 3910108464032214938L);
	    return ((com.talbenor.nms.server.util.types.constants.SrBITSConstant) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of hashKey()
    public java.lang.String hashKey() throws java.rmi.RemoteException {
	try {
	    // hashKey is a remote call like every other method here. It is not the local
	    // Object.hashCode, so it costs a round trip and can throw RemoteException.
	    Object $result = ref.invoke(this, $method_hashKey_37, null, 875499086182497564L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isChildOfMirror()
    public boolean isChildOfMirror() throws java.rmi.RemoteException {
	try {
	    // Boolean results are unboxed with booleanValue. A null result would throw
	    // NullPointerException through the RuntimeException clause instead of yielding false.
	    Object $result = ref.invoke(this, $method_isChildOfMirror_38, null, 8137479245480361092L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isExpandable()
    public boolean isExpandable() throws java.rmi.RemoteException {
	try {
	    // Handled like isChildOfMirror, but resolved on ConcatinationVolume.
	    Object $result = ref.invoke(this, $method_isExpandable_39, null, -7722984126067724793L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isExposed()
    public boolean isExposed() throws java.rmi.RemoteException {
	try {
	    // Reads the flag that setExposed sends; both calls are remote, so a value read here may
	    // already differ from the server's state by the time it is used.
	    Object $result = ref.invoke(this, $method_isExposed_40, null, -4056938210205190087L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isFree()
    public boolean isFree() throws java.rmi.RemoteException {
	try {
	    // Reads the flag that setFree sends, unboxed like the other boolean results.
	    Object $result = ref.invoke(this, $method_isFree_41, null, 2545805489081103984L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isInDeletionProcess()
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
	try {
	    // Resolved on GeneralLogicObject; the result is unboxed like the other flags.
	    Object $result = ref.invoke(this, $method_isInDeletionProcess_42, null, -305414752302810038L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isNonFunctional()
    public boolean isNonFunctional() throws java.rmi.RemoteException {
	try {
	    // Same boolean unboxing, for a VolumeNode operation.
	    Object $result = ref.invoke(this, $method_isNonFunctional_43, null, -5231615559236026832L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isOneOfTheVolumesInHierarchyNeedSync()
    public boolean isOneOfTheVolumesInHierarchyNeedSync() throws java.rmi.RemoteException {
	try {
	    // The remote object evaluates the whole check, so the client receives one boolean for a
	    // single round trip.
	    Object $result = ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_44, null, -5618274964518606786L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isParameterCodeExsist(ParameterCode)
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1) throws java.rmi.RemoteException {
	try {
	    // The ParameterCode argument is wrapped as the only array element. Its hash is much
	    // smaller than the others, but the protocol only needs it to match the server's hash for
	    // this signature.
	    Object $result = ref.invoke(this, $method_isParameterCodeExsist_45, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isProvisioned()
    public boolean isProvisioned() throws java.rmi.RemoteException {
	try {
	    // Unboxed like the other flags; a null result raises NullPointerException.
	    Object $result = ref.invoke(this, $method_isProvisioned_46, null, 8407718834877230378L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isRedundant()
    public boolean isRedundant() throws java.rmi.RemoteException {
	try {
	    // Declared on GeneralLogicObject, with the same unboxing as the volume flags.
	    Object $result = ref.invoke(this, $method_isRedundant_47, null, 6689983509445842894L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isRetractable()
    public boolean isRetractable() throws java.rmi.RemoteException {
	try {
	    // Checked before retract on the remote side by whatever calls it; this stub does not
	    // enforce that order itself.
	    Object $result = ref.invoke(this, $method_isRetractable_48, null, -6414474130673730354L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isSnapshotSource()
    public boolean isSnapshotSource() throws java.rmi.RemoteException {
	try {
	    // Same boolean handling as the other flags.
	    Object $result = ref.invoke(this, $method_isSnapshotSource_49, null, 5957591977589947169L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of mirrorSync()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> mirrorSync() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // mirrorSync declares IllegalValueException, so that exception reaches the caller
	    // unwrapped, along with the returned SrFuture.
	    Object $result = ref.invoke(this, $method_mirrorSync_50, null, -5705542548804816806L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of offlineCopy(CommKeyClassId)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> offlineCopy(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The single CommKeyClassId is sent as the only array element and may be null; this stub
	    // does not check it.
	    Object $result = ref.invoke(this, $method_offlineCopy_51, new java.lang.Object[] {$param_CommKeyClassId_1}, -1203560601625021874L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refresh()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> refresh() throws java.rmi.RemoteException {
	try {
	    // refresh declares only RemoteException, so any other checked exception from the remote
	    // side is wrapped.
	    Object $result = ref.invoke(this, $method_refresh_52, null, 5778113532951736463L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refreshFields(ClientParameterCode[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_ClientParameterCodeArray_1) throws java.rmi.RemoteException {
	try {
	    // The ClientParameterCode[] is placed as one element of the Object array, not spread into
	    // separate arguments, which matches the single array parameter of the Method.
	    Object $result = ref.invoke(this, $method_refreshFields_53, new java.lang.Object[] {$param_ClientParameterCodeArray_1}, 1208326277942130683L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of replace(CommKeyClassId)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> replace(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Same single CommKeyClassId argument as offlineCopy, sent under its own method hash.
	    Object $result = ref.invoke(this, $method_replace_54, new java.lang.Object[] {$param_CommKeyClassId_1}, -904650379889574846L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resize(CommKeyClassId, String)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> resize(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, java.lang.String $param_String_2) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Both arguments are objects, so neither needs boxing; the array order must stay
	    // CommKeyClassId first, then String, to match the Method.
	    Object $result = ref.invoke(this, $method_resize_55, new java.lang.Object[] {$param_CommKeyClassId_1, $param_String_2}, 3500973525628834542L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of retract()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> retract() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Pairs with expand on ConcatinationVolume. Unlike expand, retract declares
	    // IllegalValueException, so that exception passes through unwrapped.
	    Object $result = ref.invoke(this, $method_retract_56, null, -5312781585451295397L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1) throws java.rmi.RemoteException {
	try {
	    // The operation returns void, so whatever invoke returns is discarded.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_57, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setExposed(boolean)
    public void setExposed(boolean $param_boolean_1) throws java.rmi.RemoteException {
	try {
	    // The boolean is boxed as Boolean to fit the argument array; nothing is returned.
	    ref.invoke(this, $method_setExposed_58, new java.lang.Object[] {new java.lang.Boolean($param_boolean_1)}, 6381305197348931976L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setFree(boolean)
    public void setFree(boolean $param_boolean_1) throws java.rmi.RemoteException {
	try {
	    // Same boxing as setExposed, under its own Method and hash.
	    ref.invoke(this, $method_setFree_59, new java.lang.Object[] {new java.lang.Boolean($param_boolean_1)}, 2449744287936484170L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setParent(VolumeNode, int)
    public void setParent(com.talbenor.nms.server.logic.volume.VolumeNode $param_VolumeNode_1, int $param_int_2) throws java.rmi.RemoteException {
	try {
	    // The int position is boxed as Integer and placed after the VolumeNode, matching the
	    // parameter order used when setParent was looked up.
	    ref.invoke(this, $method_setParent_60, new java.lang.Object[] {$param_VolumeNode_1, new java.lang.Integer($param_int_2)}, -2199442270629087424L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of synchronize()
    public int synchronize() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The int result is unboxed like getBlockSize. Because synchronize declares
	    // IllegalValueException, that exception is passed through like the other declared
	    // exceptions.
	    Object $result = ref.invoke(this, $method_synchronize_61, null, 1447625439601802839L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
