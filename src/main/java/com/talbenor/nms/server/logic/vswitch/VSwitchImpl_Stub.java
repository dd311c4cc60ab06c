/*
 * Lets a client call a VSwitch on the server as if it were local, through the VSwitch,
 * LogicObject, GeneralLogicObject and RemoteObject interfaces. When the class is initialized, a
 * static block resolves one reflective Method per remote operation, loading each interface class
 * once into a cache. Each public method packs its arguments into an Object array and passes that
 * array, its Method and a fixed 64-bit hash to ref.invoke. It then casts or unboxes the reply.
 * Exceptions follow one rule: unchecked ones and RemoteException pass through,
 * IllegalValueException passes through where declared, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.talbenor.nms.server.logic.vswitch;

/**
 * Client-side proxy for a remote VSwitch: each method hands its call to the RemoteRef with a
 * Method and a hash, and keeps no per-call state of its own. A caller can cast the stub only to
 * the interfaces listed here, so the list must name every remote interface the server object
 * exposes. The com.talbenor.nms.server.RemoteObject named here is the application interface. It is
 * distinct from java.rmi.server.RemoteObject, the ancestor of RemoteStub, which supplies equals,
 * hashCode and toString from the remote reference without a remote call.
 */
public final class VSwitchImpl_Stub extends java.rmi.server.RemoteStub implements VSwitch, com.talbenor.nms.server.logic.BasicLogicObject, com.talbenor.nms.server.logic.LogicObject, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject
 {

    /**
     * Fixes the version of the serialized form, so a stub written on one side is read on the other
     * only when both hold this same value. A stream carrying a different value is refused with
     * InvalidClassException during deserialization.
     */
    private static final long serialVersionUID = 2L;

    // methods
    private static java.lang.reflect.Method $method_changeElement_0;

    /**
     * The second changeElement overload needs its own Method because getMethod resolves a name
     * plus an exact parameter list, and the two overloads differ only in their parameters. Each
     * changeElement below passes the field that matches its own parameter list.
     */
    private static java.lang.reflect.Method $method_changeElement_1;

    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;

    private static java.lang.reflect.Method $method_createIPRouteTableRow_3;

    private static java.lang.reflect.Method $method_createIPTableRow_4;

    private static java.lang.reflect.Method $method_createPortalTableRow_5;

    private static java.lang.reflect.Method $method_deleteElement_6;

    /**
     * Resolved on GeneralLogicObject rather than VSwitch, like every operation that interface
     * declares. The static initializer names the declaring interface for each field.
     */
    private static java.lang.reflect.Method $method_getActiveVswitch_7;

    private static java.lang.reflect.Method $method_getAlarmGenerator_8;

    private static java.lang.reflect.Method $method_getAllClusters_9;

    private static java.lang.reflect.Method $method_getClassId_10;

    private static java.lang.reflect.Method $method_getClientParameterList_11;

    private static java.lang.reflect.Method $method_getCluster_12;

    /**
     * Resolved on LogicObject, as are the other CommKey and connected-VSwitch operations that
     * follow it in the static initializer.
     */
    private static java.lang.reflect.Method $method_getCommKeyClassId_13;

    private static java.lang.reflect.Method $method_getCommKeyRefMap_14;

    private static java.lang.reflect.Method $method_getCommKeys_15;

    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_16;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_17;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_18;

    private static java.lang.reflect.Method $method_getContact_19;

    private static java.lang.reflect.Method $method_getDateAndTime_20;

    private static java.lang.reflect.Method $method_getDescription_21;

    private static java.lang.reflect.Method $method_getEthernetInterfaces_22;

    private static java.lang.reflect.Method $method_getFunctions_23;

    private static java.lang.reflect.Method $method_getHardware_24;

    private static java.lang.reflect.Method $method_getICMPStatistics_25;

    private static java.lang.reflect.Method $method_getIPRouteTable_26;

    private static java.lang.reflect.Method $method_getIPStatistics_27;

    private static java.lang.reflect.Method $method_getIPTable_28;

    private static java.lang.reflect.Method $method_getISCSIInitiators_29;

    private static java.lang.reflect.Method $method_getISCSIInstancesTable_30;

    private static java.lang.reflect.Method $method_getISCSIRemoteInitiatorsGroupStatistics_31;

    private static java.lang.reflect.Method $method_getISCSIRemoteInitiatorsStatisticsTable_32;

    private static java.lang.reflect.Method $method_getISCSIRemoteInitiatorsTable_33;

    private static java.lang.reflect.Method $method_getISCSISessionsGroupStatistics_34;

    private static java.lang.reflect.Method $method_getISCSISessionsStatisticsTable_35;

    private static java.lang.reflect.Method $method_getISCSISessionsTable_36;

    private static java.lang.reflect.Method $method_getInactiveVSwitch_37;

    private static java.lang.reflect.Method $method_getInterfaceTable_38;

    private static java.lang.reflect.Method $method_getInterfacesGroupStatistics_39;

    private static java.lang.reflect.Method $method_getInterfacesStatisticsTable_40;

    private static java.lang.reflect.Method $method_getLastKeepAlive_41;

    private static java.lang.reflect.Method $method_getLastReset_42;

    private static java.lang.reflect.Method $method_getLocation_43;

    private static java.lang.reflect.Method $method_getManagerTable_44;

    private static java.lang.reflect.Method $method_getMgmIPAddr_45;

    private static java.lang.reflect.Method $method_getMgmMask_46;

    private static java.lang.reflect.Method $method_getName_47;

    private static java.lang.reflect.Method $method_getNeighborTable_48;

    private static java.lang.reflect.Method $method_getNumberOfRetries_49;

    private static java.lang.reflect.Method $method_getPortalTable_50;

    private static java.lang.reflect.Method $method_getPreviousDateAndTime_51;

    private static java.lang.reflect.Method $method_getPropagatedState_52;

    private static java.lang.reflect.Method $method_getPropagationStateDependent_53;

    private static java.lang.reflect.Method $method_getReadCommunity_54;

    private static java.lang.reflect.Method $method_getSnmpPort_55;

    private static java.lang.reflect.Method $method_getSnmpVersion_56;

    private static java.lang.reflect.Method $method_getSwitchID_57;

    private static java.lang.reflect.Method $method_getTCPConnectionStatisticsTable_58;

    private static java.lang.reflect.Method $method_getTCPStatistics_59;

    private static java.lang.reflect.Method $method_getTakeOverState_60;

    private static java.lang.reflect.Method $method_getTelnetPort_61;

    private static java.lang.reflect.Method $method_getTempUnits_62;

    private static java.lang.reflect.Method $method_getTimeout_63;

    private static java.lang.reflect.Method $method_getTrapPort_64;

    private static java.lang.reflect.Method $method_getUDPListenerStatisticsTable_65;

    private static java.lang.reflect.Method $method_getUDPStatistics_66;

    private static java.lang.reflect.Method $method_getVSwitchType_67;

    private static java.lang.reflect.Method $method_getWWNN_68;

    private static java.lang.reflect.Method $method_getWriteCommunity_69;

    /**
     * Resolved on the application's RemoteObject interface, the only lookup in the static
     * initializer that uses class$RemoteObject.
     */
    private static java.lang.reflect.Method $method_hashKey_70;

    private static java.lang.reflect.Method $method_isConnected_71;

    private static java.lang.reflect.Method $method_isInDeletionProcess_72;

    /**
     * The lookup string in the static initializer must keep this exact spelling, because getMethod
     * matches names character for character. A mismatch stops class initialization.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_73;

    private static java.lang.reflect.Method $method_isRedundant_74;

    private static java.lang.reflect.Method $method_isReportLUNsDiscoveryEnable_75;

    private static java.lang.reflect.Method $method_isUnderTakeover_76;

    private static java.lang.reflect.Method $method_manualDiscover_77;

    private static java.lang.reflect.Method $method_rediscover_78;

    private static java.lang.reflect.Method $method_refresh_79;

    /**
     * The operation takes an array, so its lookup uses the array class cached in
     * array$ClientParameterCode, not the element class.
     */
    private static java.lang.reflect.Method $method_refreshFields_80;

    private static java.lang.reflect.Method $method_refreshRemoteDiscoveryPortalsTable_81;

    private static java.lang.reflect.Method $method_reset_82;

    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_83;

    private static java.lang.reflect.Method $method_shutdown_84;

    /**
     * Last Method field. Indices 0 through 85 give eighty-six remote operations, each with one
     * forwarding method below.
     */
    private static java.lang.reflect.Method $method_wakeOnLAN_85;

    /**
     * Class cache filled lazily through loadClass. Each ternary in the static initializer loads a
     * class the first time it is named and reuses the cached value afterwards. For example,
     * class$VSwitch is loaded by its first lookup and reused by every later VSwitch lookup.
     */
    static java.lang.Class class$GeneralLogicObject;

    /**
     * Parameter class for the first changeElement overload, cached the same way as the interface
     * classes.
     */
    static java.lang.Class class$ClientParameterCode;

    /**
     * Holds java.lang.Object, the exact declared type of the second changeElement parameter, which
     * getMethod must match.
     */
    static java.lang.Class class$Object;

    /**
     * Holds java.util.HashMap, used only for the map overload of changeElement.
     */
    static java.lang.Class class$HashMap;

    /**
     * Cache for the VSwitch interface, the declaring type used by most lookups.
     */
    static java.lang.Class class$VSwitch;

    /**
     * Holds java.lang.String, reused for every String parameter in the row-creation lookups.
     */
    static java.lang.Class class$String;

    static java.lang.Class class$LogicObject;

    static java.lang.Class class$RemoteObject;

    /**
     * Holds the ParameterCode class from the util package, used only by the isParameterCodeExsist
     * lookup.
     */
    static java.lang.Class class$ParameterCode;

    /**
     * Holds the Class for an array of ClientParameterCode, loaded by its binary name in the
     * "[L...;" form that Class.forName accepts for array types.
     */
    static java.lang.Class array$ClientParameterCode;

    /**
     * Holds AlarmSeverity, the single parameter type of setAcknowledgeStateSeverity.
     */
    static java.lang.Class class$AlarmSeverity;
    
    static {
        // All lookups share one try block, so a single missing method anywhere makes the whole
        // class fail to initialize. No stub of this type can then be created, even for operations
        // that resolved.
        try {
            // Looks up changeElement on GeneralLogicObject with its two parameter classes in
            // declared order. getMethod needs exact types, so the lookup succeeds only while the
            // interface declares the second parameter as Object.
            $method_changeElement_0 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("changeElement",
                            new java.lang.Class[] {
                                    (class$ClientParameterCode != null ? class$ClientParameterCode
                                            : (class$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))),
                                    (class$Object != null ? class$Object : (class$Object = loadClass("java.lang.Object"))) });
            // This lookup asks for HashMap exactly, so it succeeds only while the interface
            // declares that parameter as HashMap. getMethod matches no supertype such as Map.
            $method_changeElement_1 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("changeElement",
                            new java.lang.Class[] {
                                    (class$HashMap != null ? class$HashMap
                                            : (class$HashMap = loadClass("java.util.HashMap"))) });
            // An empty Class array selects the no-argument form. The same form is used for every
            // parameterless operation below.
            $method_checkConsistencyBetweenVSwitches_2 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[0]);
            // class$String is loaded on its first use in this array and reused for the remaining
            // three elements. This gives the parameter list (String, String, String, String).
            $method_createIPRouteTableRow_3 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "createIPRouteTableRow",
                    new java.lang.Class[] {
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))) });
            // Same four-String parameter list as the previous lookup, under a different method
            // name, so the two resolve to different Method objects.
            $method_createIPTableRow_4 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "createIPTableRow",
                    new java.lang.Class[] {
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))) });
            // Integer.TYPE is the Class for primitive int, so this finds
            // createPortalTableRow(String, int). Passing the Integer wrapper class here would find
            // no method.
            $method_createPortalTableRow_5 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "createPortalTableRow",
                    new java.lang.Class[] {
                            (class$String != null ? class$String : (class$String = loadClass("java.lang.String"))),
                            Integer.TYPE });
            $method_deleteElement_6 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("deleteElement", new java.lang.Class[0]);
            // Each of these GeneralLogicObject getters takes no parameters, so its lookup depends
            // only on the name staying declared on that interface.
            $method_getActiveVswitch_7 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getActiveVswitch", new java.lang.Class[0]);
            $method_getAlarmGenerator_8 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getAlarmGenerator", new java.lang.Class[0]);
            $method_getAllClusters_9 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getAllClusters", new java.lang.Class[0]);
            $method_getClassId_10 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getClassId", new java.lang.Class[0]);
            $method_getClientParameterList_11 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getClientParameterList", new java.lang.Class[0]);
            $method_getCluster_12 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getCluster", new java.lang.Class[0]);
            // From here the LogicObject operations are resolved on that interface. This first
            // lookup fills the class$LogicObject cache.
            $method_getCommKeyClassId_13 = (class$LogicObject != null ? class$LogicObject
                    : (class$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
                    "getCommKeyClassId", new java.lang.Class[0]);
            $method_getCommKeyRefMap_14 = (class$LogicObject != null ? class$LogicObject
                    : (class$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
                    "getCommKeyRefMap", new java.lang.Class[0]);
            $method_getCommKeys_15 = (class$LogicObject != null ? class$LogicObject
                    : (class$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
                    "getCommKeys", new java.lang.Class[0]);
            $method_getConnectedVSwitchCounter_16 = (class$LogicObject != null ? class$LogicObject
                    : (class$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
                    "getConnectedVSwitchCounter", new java.lang.Class[0]);
            $method_getConnectedVSwitchesAsList_17 = (class$LogicObject != null ? class$LogicObject
                    : (class$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
                    "getConnectedVSwitchesAsList", new java.lang.Class[0]);
            $method_getConnectedVSwitchesList_18 = (class$LogicObject != null ? class$LogicObject
                    : (class$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod(
                    "getConnectedVSwitchesList", new java.lang.Class[0]);
            // The run of VSwitch getters that starts here reuses the class$VSwitch cache filled by
            // the earlier row-creation lookups.
            $method_getContact_19 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getContact", new java.lang.Class[0]);
            $method_getDateAndTime_20 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getDateAndTime", new java.lang.Class[0]);
            $method_getDescription_21 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getDescription", new java.lang.Class[0]);
            $method_getEthernetInterfaces_22 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getEthernetInterfaces", new java.lang.Class[0]);
            $method_getFunctions_23 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch")))
                    .getMethod("getFunctions", new java.lang.Class[0]);
            $method_getHardware_24 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getHardware", new java.lang.Class[0]);
            $method_getICMPStatistics_25 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getICMPStatistics", new java.lang.Class[0]);
            $method_getIPRouteTable_26 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getIPRouteTable", new java.lang.Class[0]);
            $method_getIPStatistics_27 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getIPStatistics", new java.lang.Class[0]);
            $method_getIPTable_28 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getIPTable", new java.lang.Class[0]);
            $method_getISCSIInitiators_29 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSIInitiators", new java.lang.Class[0]);
            $method_getISCSIInstancesTable_30 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSIInstancesTable", new java.lang.Class[0]);
            $method_getISCSIRemoteInitiatorsGroupStatistics_31 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSIRemoteInitiatorsGroupStatistics", new java.lang.Class[0]);
            $method_getISCSIRemoteInitiatorsStatisticsTable_32 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSIRemoteInitiatorsStatisticsTable", new java.lang.Class[0]);
            $method_getISCSIRemoteInitiatorsTable_33 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSIRemoteInitiatorsTable", new java.lang.Class[0]);
            $method_getISCSISessionsGroupStatistics_34 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSISessionsGroupStatistics", new java.lang.Class[0]);
            $method_getISCSISessionsStatisticsTable_35 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSISessionsStatisticsTable", new java.lang.Class[0]);
            $method_getISCSISessionsTable_36 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getISCSISessionsTable", new java.lang.Class[0]);
            // getInactiveVSwitch belongs to GeneralLogicObject even though it sits among the
            // VSwitch getters in name order.
            $method_getInactiveVSwitch_37 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getInactiveVSwitch", new java.lang.Class[0]);
            $method_getInterfaceTable_38 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getInterfaceTable", new java.lang.Class[0]);
            $method_getInterfacesGroupStatistics_39 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getInterfacesGroupStatistics", new java.lang.Class[0]);
            $method_getInterfacesStatisticsTable_40 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getInterfacesStatisticsTable", new java.lang.Class[0]);
            $method_getLastKeepAlive_41 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getLastKeepAlive", new java.lang.Class[0]);
            $method_getLastReset_42 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getLastReset", new java.lang.Class[0]);
            $method_getLocation_43 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getLocation", new java.lang.Class[0]);
            $method_getManagerTable_44 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getManagerTable", new java.lang.Class[0]);
            $method_getMgmIPAddr_45 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getMgmIPAddr", new java.lang.Class[0]);
            $method_getMgmMask_46 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getMgmMask", new java.lang.Class[0]);
            $method_getName_47 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getName", new java.lang.Class[0]);
            $method_getNeighborTable_48 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getNeighborTable", new java.lang.Class[0]);
            $method_getNumberOfRetries_49 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getNumberOfRetries", new java.lang.Class[0]);
            $method_getPortalTable_50 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getPortalTable", new java.lang.Class[0]);
            $method_getPreviousDateAndTime_51 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getPreviousDateAndTime", new java.lang.Class[0]);
            $method_getPropagatedState_52 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getPropagatedState", new java.lang.Class[0]);
            $method_getPropagationStateDependent_53 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("getPropagationStateDependent", new java.lang.Class[0]);
            $method_getReadCommunity_54 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getReadCommunity", new java.lang.Class[0]);
            $method_getSnmpPort_55 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getSnmpPort", new java.lang.Class[0]);
            $method_getSnmpVersion_56 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getSnmpVersion", new java.lang.Class[0]);
            $method_getSwitchID_57 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getSwitchID", new java.lang.Class[0]);
            $method_getTCPConnectionStatisticsTable_58 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTCPConnectionStatisticsTable", new java.lang.Class[0]);
            $method_getTCPStatistics_59 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTCPStatistics", new java.lang.Class[0]);
            $method_getTakeOverState_60 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTakeOverState", new java.lang.Class[0]);
            $method_getTelnetPort_61 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTelnetPort", new java.lang.Class[0]);
            $method_getTempUnits_62 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTempUnits", new java.lang.Class[0]);
            $method_getTimeout_63 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTimeout", new java.lang.Class[0]);
            $method_getTrapPort_64 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getTrapPort", new java.lang.Class[0]);
            $method_getUDPListenerStatisticsTable_65 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getUDPListenerStatisticsTable", new java.lang.Class[0]);
            $method_getUDPStatistics_66 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getUDPStatistics", new java.lang.Class[0]);
            $method_getVSwitchType_67 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getVSwitchType", new java.lang.Class[0]);
            $method_getWWNN_68 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getWWNN", new java.lang.Class[0]);
            $method_getWriteCommunity_69 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "getWriteCommunity", new java.lang.Class[0]);
            // hashKey is resolved on the application's own RemoteObject interface, loaded by its
            // full name. It is not java.rmi.server.RemoteObject, which has no such method.
            $method_hashKey_70 = (class$RemoteObject != null ? class$RemoteObject
                    : (class$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey",
                    new java.lang.Class[0]);
            $method_isConnected_71 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "isConnected", new java.lang.Class[0]);
            $method_isInDeletionProcess_72 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isInDeletionProcess", new java.lang.Class[0]);
            // The single parameter class is the util package's ParameterCode, not
            // ClientParameterCode, so the two must not be swapped when this signature changes.
            $method_isParameterCodeExsist_73 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isParameterCodeExsist",
                            new java.lang.Class[] { (class$ParameterCode != null ? class$ParameterCode
                                    : (class$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode"))) });
            $method_isRedundant_74 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("isRedundant", new java.lang.Class[0]);
            $method_isReportLUNsDiscoveryEnable_75 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "isReportLUNsDiscoveryEnable", new java.lang.Class[0]);
            $method_isUnderTakeover_76 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "isUnderTakeover", new java.lang.Class[0]);
            $method_manualDiscover_77 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "manualDiscover", new java.lang.Class[0]);
            $method_rediscover_78 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "rediscover", new java.lang.Class[0]);
            $method_refresh_79 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("refresh", new java.lang.Class[0]);
            // The parameter is an array of ClientParameterCode, so the lookup uses the array Class
            // from array$ClientParameterCode rather than the element class.
            $method_refreshFields_80 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod(
                            "refreshFields",
                            new java.lang.Class[] { (array$ClientParameterCode != null ? array$ClientParameterCode
                                    : (array$ClientParameterCode = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
            $method_refreshRemoteDiscoveryPortalsTable_81 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "refreshRemoteDiscoveryPortalsTable", new java.lang.Class[0]);
            $method_reset_82 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "reset", new java.lang.Class[0]);
            // setAcknowledgeStateSeverity takes one AlarmSeverity. This is the only lookup that
            // loads class$AlarmSeverity.
            $method_setAcknowledgeStateSeverity_83 = (class$GeneralLogicObject != null ? class$GeneralLogicObject
                    : (class$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))
                    .getMethod("setAcknowledgeStateSeverity",
                            new java.lang.Class[] { (class$AlarmSeverity != null ? class$AlarmSeverity
                                    : (class$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
            $method_shutdown_84 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "shutdown", new java.lang.Class[0]);
            $method_wakeOnLAN_85 = (class$VSwitch != null ? class$VSwitch
                    : (class$VSwitch = loadClass("com.talbenor.nms.server.logic.vswitch.VSwitch"))).getMethod(
                    "wakeOnLAN", new java.lang.Class[0]);
        } catch (java.lang.NoSuchMethodException nosuchmethodexception) {
            // Turns a missing method into an Error so that class initialization fails. Being an
            // Error, it leaves initialization as-is rather than wrapped in
            // ExceptionInInitializerError, and later attempts to use the class raise
            // NoClassDefFoundError. The NoSuchMethodException is not kept as the cause, so its
            // detail is lost.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }
    
    /**
     * Receives the reference that carries every call to the server object. RemoteStub's
     * constructor keeps it in the inherited ref field, which each method below calls invoke on. A
     * null reference would make each later call fail with a NullPointerException, rethrown
     * unchanged by the RuntimeException clause.
     */
    public VSwitchImpl_Stub(java.rmi.server.RemoteRef remoteref) {
        super(remoteref);
    }
    
    /**
     * Forwards a parameter code and a value and returns the server's SrFuture. Both arguments go
     * into one Object array in declared order, so the server receives them as (code, value). Each
     * must be Serializable or a remote object for RMI to marshal it; otherwise the call fails with
     * a RemoteException subtype.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(
            com.talbenor.nms.server.logic.ClientParameterCode clientParameterCode,
            Object obj)
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            // The long is the method hash the server uses to pick the operation. It must equal the
            // server's hash for this exact signature, and it is what separates this call from the
            // HashMap overload, which sends a different value.
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_changeElement_0, new Object[] { clientParameterCode, obj },
                    1293501357212466646L);
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions, including a ClassCastException from the cast above, are
            // rethrown here before the final Exception clause can wrap them.
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            // IllegalValueException is declared by the interface and reaches the caller unchanged.
            // Java rejects a catch clause that an earlier one already covers, so this order also
            // shows it is neither a RuntimeException nor a RemoteException.
            throw illegalValueException;
        } catch (Exception exception) {
            // Any other checked exception cannot legally leave this method, so it is wrapped in
            // UnexpectedException, a RemoteException subtype, with the original kept as cause.
            // Callers therefore see it through their RemoteException handling.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Map-based overload: the whole HashMap travels as a single element of the argument array, and
     * the server answers with an SrFuture. The stub checks nothing itself, so a null map is sent
     * as null, and an IllegalValueException raised remotely reaches the caller through its own
     * catch clause.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(
            java.util.HashMap hashMap)
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_changeElement_1, new Object[] { hashMap }, 6338657612982642964L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Takes no arguments, so null is passed for the argument array. The reply is cast to HashMap,
     * and a null reply stays null. Only RemoteException is declared, so any checked exception
     * other than RemoteException arrives wrapped in UnexpectedException.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches()
            throws java.rmi.RemoteException {
        java.util.HashMap result;
        try {
            result = (java.util.HashMap) ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2, null,
                    3115589605696290764L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Loads a class by name for the caches above, turning ClassNotFoundException into
     * NoClassDefFoundError so that callers inside the static initializer need no checked handler.
     * Only the message is carried over, not the exception as cause. Class.forName uses this
     * class's defining loader, and an Error raised here escapes the static block, whose catch
     * handles only NoSuchMethodException.
     */
    static java.lang.Class loadClass(java.lang.String string) {
        try {
            return java.lang.Class.forName(string);
        } catch (java.lang.ClassNotFoundException classnotfoundexception) {
            throw new java.lang.NoClassDefFoundError(classnotfoundexception
                    .getMessage());
        }
    }
    
    /**
     * Forwards four strings in call order, and only that position distinguishes them to the
     * server. Returns the server's SrFuture, and passes IllegalValueException through in the same
     * way as changeElement.
     */
    public com.talbenor.util.concurrent.SrFuture createIPRouteTableRow(
            java.lang.String string, java.lang.String string_0_,
            java.lang.String string_1_, java.lang.String string_2_)
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_createIPRouteTableRow_3, new Object[] { string, string_0_, string_1_,
                            string_2_ }, -4176329291690769152L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Has the same four-String shape as createIPRouteTableRow but its own Method field and hash.
     * That pair is what routes it to a different server operation, so swapping the hashes between
     * the two would invoke the other operation.
     */
    public com.talbenor.util.concurrent.SrFuture createIPTableRow(
            java.lang.String string, java.lang.String string_3_,
            java.lang.String string_4_, java.lang.String string_5_)
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_createIPTableRow_4, new Object[] { string, string_3_, string_4_,
                            string_5_ }, 5812794370097480696L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * The int argument is boxed because the argument array holds objects. For i = 7 the array is {
     * string, Integer 7 }, and the server side reads the value back as the int its method
     * declares.
     */
    public com.talbenor.util.concurrent.SrFuture createPortalTableRow(
            java.lang.String string, int i)
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            // A fresh wrapper is created on every call; only its value matters to the call.
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_createPortalTableRow_5, new Object[] { string, new Integer(i) },
                    -4247222796101675476L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * No-argument call that returns an SrFuture. Unlike most parameterless operations here, it
     * declares IllegalValueException, so that exception from the server reaches the caller as
     * itself rather than wrapped.
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement()
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_deleteElement_6, null, 781814968280677785L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a VSwitch from the server, cast from the reply. If the server returns an exported
     * remote object, RMI hands the caller a stub for it, so calls on the result are remote too. A
     * null reply is returned as null.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.VSwitch result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(
                    this, $method_getActiveVswitch_7, null, -1006928878294940006L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Fetches the AlarmGenerator through the reference on every call. The stub caches nothing, so
     * repeated calls each cost a round trip.
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.alarm.AlarmGenerator result;
        try {
            result = (com.talbenor.nms.server.alarm.AlarmGenerator) ref.invoke(
                    this, $method_getAlarmGenerator_8, null, 8600909499335642750L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * The reply is cast to Cluster[]. A reply of any other array type, even an Object[] holding
     * clusters, fails the cast with ClassCastException, which is rethrown unchanged.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.cluster.Cluster[] result;
        try {
            result = (com.talbenor.nms.server.logic.cluster.Cluster[]) ref
                    .invoke(this, $method_getAllClusters_9, null, -1557538636471547524L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the server object's ClassID through a remote call. Nothing is derived locally, so
     * the call fails with RemoteException whenever the server cannot be reached.
     */
    public com.talbenor.nms.server.util.ClassID getClassId()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.util.ClassID result;
        try {
            result = (com.talbenor.nms.server.util.ClassID) ref.invoke(this,
                    $method_getClassId_10, null, -647321904742679923L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a raw HashMap whose key and value types the stub does not check, so callers cast the
     * entries themselves. Although it takes no arguments, it declares IllegalValueException, which
     * its own catch clause passes through.
     */
    public java.util.HashMap getClientParameterList()
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        java.util.HashMap result;
        try {
            result = (java.util.HashMap) ref.invoke(this, $method_getClientParameterList_11, null,
                    7292826524320771673L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Single-Cluster counterpart of getAllClusters, looked up on GeneralLogicObject. The reply is
     * cast to Cluster, so null comes back as null and a reply of another type raises
     * ClassCastException.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.cluster.Cluster result;
        try {
            result = (com.talbenor.nms.server.logic.cluster.Cluster) ref.invoke(
                    this, $method_getCluster_12, null, -7155838461756835145L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * First of the LogicObject operations in this class. Its Method comes from LogicObject, not
     * VSwitch, so it stays valid as long as LogicObject declares getCommKeyClassId() with no
     * parameters.
     */
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.util.CommKeyClassId result;
        try {
            result = (com.talbenor.nms.server.util.CommKeyClassId) ref.invoke(
                    this, $method_getCommKeyClassId_13, null, -2914857323018574173L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * The reply must be a CommKeyRefMap or null. RMI deserializes it on the client, so that class
     * must be loadable here; otherwise unmarshalling fails with a RemoteException subtype.
     */
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.CommKeyRefMap result;
        try {
            result = (com.talbenor.nms.server.logic.CommKeyRefMap) ref.invoke(
                    this, $method_getCommKeyRefMap_14, null, 7407624565848999204L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * The reply is cast to CommKey[]. Both an empty array and null pass the cast, and the stub
     * substitutes nothing, so callers handle both.
     */
    public com.talbenor.nms.server.util.CommKey[] getCommKeys()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.util.CommKey[] result;
        try {
            result = (com.talbenor.nms.server.util.CommKey[]) ref.invoke(this,
                    $method_getCommKeys_15, null, 3895225564601034616L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a primitive int. A null reply would make the unboxing throw NullPointerException,
     * which the RuntimeException clause rethrows unchanged rather than wrapping.
     */
    public int getConnectedVSwitchCounter() throws java.rmi.RemoteException {
        int result;
        try {
            // invoke is declared to return Object, so a primitive result comes back boxed. For a
            // server count of 3, the reply is Integer 3 and intValue() yields 3.
            result = ((Integer) ref.invoke(this, $method_getConnectedVSwitchCounter_16, null,
                    8371012995316967356L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * List-shaped variant of getConnectedVSwitchesList. The raw List is returned as received, so
     * its element types are not checked until the caller casts them.
     */
    public java.util.List getConnectedVSwitchesAsList()
            throws java.rmi.RemoteException {
        java.util.List result;
        try {
            result = (java.util.List) ref.invoke(this, $method_getConnectedVSwitchesAsList_17, null,
                    -731690517278719941L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns an array, VSwitch[], cast from the reply. Elements that are exported remote objects
     * on the server arrive as stubs, so calls on them go back over the reference.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.VSwitch[] result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.VSwitch[]) ref
                    .invoke(this, $method_getConnectedVSwitchesList_18, null, -5112930532163731920L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * String getter resolved on VSwitch. The reply is cast to String, and null passes through.
     */
    public java.lang.String getContact() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getContact_19, null,
                    -2249012749009266849L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a boxed Long rather than a long, so unlike getTimeout a null reply reaches the
     * caller instead of failing on unboxing. Callers null-check before using the value.
     */
    public java.lang.Long getDateAndTime() throws java.rmi.RemoteException {
        java.lang.Long result;
        try {
            result = (java.lang.Long) ref.invoke(this, $method_getDateAndTime_20, null,
                    -7659665922753569532L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Another VSwitch String getter. A reply that is not a String fails the cast with
     * ClassCastException, which passes through the RuntimeException clause.
     */
    public java.lang.String getDescription() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getDescription_21, null,
                    6422245352532609268L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a raw Vector. The stub does not check element types, so a wrong element type only
     * shows up when the caller casts an element.
     */
    public java.util.Vector getEthernetInterfaces()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getEthernetInterfaces_22, null,
                    -3420735075285974396L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a String from the server, changed only by the cast. Any parsing of its content is
     * left to the caller.
     */
    public java.lang.String getFunctions() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getFunctions_23, null,
                    -6708456525854975844L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the Hardware object, cast from the reply. Whether the caller gets a stub or a
     * deserialized object depends on how the server-side value is exported, not on this method.
     */
    public com.talbenor.nms.server.logic.hardware.Hardware getHardware()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.hardware.Hardware result;
        try {
            result = (com.talbenor.nms.server.logic.hardware.Hardware) ref
                    .invoke(this, $method_getHardware_24, null, -8129394422224471543L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns ICMP statistics as one object of the statistics package. That class must be
     * available to the client for the reply to unmarshal.
     */
    public com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics getICMPStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.statistics.ICMPStatistics) ref
                    .invoke(this, $method_getICMPStatistics_25, null, -8561157063078847494L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the route table as a raw Vector, one of several table getters that share this shape
     * and differ only in their Method field and hash.
     */
    public java.util.Vector getIPRouteTable() throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getIPRouteTable_26, null,
                    5243149845293042763L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the IP statistics object. Like every getter here, each call makes a new remote
     * request rather than reading a value held in the stub.
     */
    public com.talbenor.nms.server.logic.vswitch.statistics.IPStatistics getIPStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.statistics.IPStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.statistics.IPStatistics) ref
                    .invoke(this, $method_getIPStatistics_27, null, 7922649878993882015L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the IP table as a raw Vector. This is separate from getIPRouteTable, with its own
     * Method field and hash.
     */
    public java.util.Vector getIPTable() throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getIPTable_28, null,
                    -7015790423772523808L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * The reply is cast to ISCSIInitiator[]. Null and empty arrays both pass the cast unchanged.
     */
    public com.talbenor.nms.server.logic.initiator.ISCSIInitiator[] getISCSIInitiators()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.initiator.ISCSIInitiator[] result;
        try {
            result = (com.talbenor.nms.server.logic.initiator.ISCSIInitiator[]) ref
                    .invoke(this, $method_getISCSIInitiators_29, null, -2891295622078301483L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the instances table as a raw Vector from the server. The stub adds no filtering or
     * ordering of the rows.
     */
    public java.util.Vector getISCSIInstancesTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getISCSIInstancesTable_30, null,
                    -2618483584319935820L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a single group-statistics object for remote initiators, from the initiator package.
     * The table form of the same data comes from getISCSIRemoteInitiatorsStatisticsTable.
     */
    public com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics getISCSIRemoteInitiatorsGroupStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorsGroupStatistics) ref
                    .invoke(this, $method_getISCSIRemoteInitiatorsGroupStatistics_31, null, 2266998873688626232L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Statistics table for remote initiators as a raw Vector. Only RemoteException is declared, so
     * other checked failures arrive as UnexpectedException.
     */
    public java.util.Vector getISCSIRemoteInitiatorsStatisticsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getISCSIRemoteInitiatorsStatisticsTable_32, null,
                    -455841741343734650L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Remote initiators table as a raw Vector. It uses its own Method field and hash, which must
     * not be shared with the statistics table getter next to it.
     */
    public java.util.Vector getISCSIRemoteInitiatorsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getISCSIRemoteInitiatorsTable_33, null,
                    -7438463769449114983L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns group statistics for sessions from the iscsi package, unlike the remote-initiator
     * group statistics, which come from the initiator package.
     */
    public com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics getISCSISessionsGroupStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.iscsi.ISCSISessionsGroupStatistics) ref
                    .invoke(this, $method_getISCSISessionsGroupStatistics_34, null, 1207000301235884778L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Per-session statistics table as a raw Vector, returned as received from the reply.
     */
    public java.util.Vector getISCSISessionsStatisticsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getISCSISessionsStatisticsTable_35, null,
                    1617026042828729707L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Sessions table as a raw Vector. Rows are not checked or converted by the stub.
     */
    public java.util.Vector getISCSISessionsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getISCSISessionsTable_36, null,
                    715838051745774541L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Counterpart of getActiveVswitch, also declared on GeneralLogicObject. The VSwitch it returns
     * may itself be a stub, and null is passed through.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.VSwitch result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(
                    this, $method_getInactiveVSwitch_37, null, 8293869625623699063L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Interface table as a raw Vector. The stub keeps no copy between calls, so each call yields
     * whatever the server currently returns.
     */
    public java.util.Vector getInterfaceTable() throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getInterfaceTable_38, null,
                    -1667146953476252549L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns one InterfacesGroupStatistics object from the statistics package, cast from the
     * reply.
     */
    public com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatistics getInterfacesGroupStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.statistics.InterfacesGroupStatistics) ref
                    .invoke(this, $method_getInterfacesGroupStatistics_39, null, -8557138648390581307L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Per-interface statistics table as a raw Vector, with the same handling as the other table
     * getters.
     */
    public java.util.Vector getInterfacesStatisticsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getInterfacesStatisticsTable_40, null,
                    3250227633610620248L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a boxed Long that may be null. Callers unboxing it themselves must check for null
     * first.
     */
    public java.lang.Long getLastKeepAlive() throws java.rmi.RemoteException {
        java.lang.Long result;
        try {
            result = (java.lang.Long) ref.invoke(this, $method_getLastKeepAlive_41, null,
                    938300833506272317L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Boxed Long like getLastKeepAlive. A null reply is returned to the caller rather than raising
     * an exception here.
     */
    public java.lang.Long getLastReset() throws java.rmi.RemoteException {
        java.lang.Long result;
        try {
            result = (java.lang.Long) ref.invoke(this, $method_getLastReset_42, null,
                    -7020318259688915043L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * String getter for a VSwitch field, with the standard cast and exception handling.
     */
    public java.lang.String getLocation() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getLocation_43, null,
                    2587264140709372528L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Manager table as a raw Vector. An empty Vector and null are both passed through unchanged.
     */
    public java.util.Vector getManagerTable() throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getManagerTable_44, null,
                    -6249583081456314628L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a String from the server as-is. The stub does not check its format.
     */
    public java.lang.String getMgmIPAddr() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getMgmIPAddr_45, null,
                    -2665775905499205777L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a String as-is. Any check that it is a well-formed mask is left to callers.
     */
    public java.lang.String getMgmMask() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getMgmMask_46, null,
                    -1332476937738671107L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * getName is resolved on VSwitch, so the server's name string travels back through a remote
     * call each time.
     */
    public java.lang.String getName() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getName_47, null,
                    6317137956467216454L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Neighbor table as a raw Vector, returned without checking its elements.
     */
    public java.util.Vector getNeighborTable() throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getNeighborTable_48, null,
                    3506468314978884214L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Primitive int result unboxed from the Integer reply. A null reply would throw
     * NullPointerException, rethrown as-is.
     */
    public int getNumberOfRetries() throws java.rmi.RemoteException {
        int result;
        try {
            result = ((Integer) ref.invoke(this, $method_getNumberOfRetries_49, null,
                    7683009103816143670L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Portal table as a raw Vector. Rows added on the server through createPortalTableRow show up
     * here only on a later call.
     */
    public java.util.Vector getPortalTable() throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getPortalTable_50, null,
                    8595209840860644477L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Boxed Long that may be null, like getDateAndTime. It uses its own Method field and hash.
     */
    public java.lang.Long getPreviousDateAndTime()
            throws java.rmi.RemoteException {
        java.lang.Long result;
        try {
            result = (java.lang.Long) ref.invoke(this, $method_getPreviousDateAndTime_51, null,
                    5971238147666461001L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns an AlarmSeverity from GeneralLogicObject. The same type is the argument of
     * setAcknowledgeStateSeverity, and both resolve their Method on that interface.
     */
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.alarm.AlarmSeverity result;
        try {
            result = (com.talbenor.nms.server.alarm.AlarmSeverity) ref.invoke(
                    this, $method_getPropagatedState_52, null, 6908719442655560844L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a raw Vector from GeneralLogicObject. Element types are not checked by the stub.
     */
    public java.util.Vector getPropagationStateDependent()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getPropagationStateDependent_53, null,
                    5111976889589858180L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the community String exactly as received from the server.
     */
    public java.lang.String getReadCommunity() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getReadCommunity_54, null,
                    8693792266951812093L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Unboxes an Integer reply to int, so a null reply fails with NullPointerException, passed
     * through by the RuntimeException clause. Compare getTrapPort, which keeps the boxed Integer.
     */
    public int getSnmpPort() throws java.rmi.RemoteException {
        int result;
        try {
            result = ((Integer) ref.invoke(this, $method_getSnmpPort_55, null,
                    -836249887647904092L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns an SnmpVersion object cast from the reply. A reply of another type raises
     * ClassCastException.
     */
    public com.talbenor.nms.server.comm.snmp.SnmpVersion getSnmpVersion()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.comm.snmp.SnmpVersion result;
        try {
            result = (com.talbenor.nms.server.comm.snmp.SnmpVersion) ref
                    .invoke(this, $method_getSnmpVersion_56, null, 242360086119025412L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a boxed Integer, so a null reply reaches the caller instead of failing in this stub.
     */
    public java.lang.Integer getSwitchID() throws java.rmi.RemoteException {
        java.lang.Integer result;
        try {
            result = (java.lang.Integer) ref.invoke(this, $method_getSwitchID_57, null,
                    -8668153052505599364L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * TCP connection statistics as a raw Vector, with the same handling as the other table
     * getters.
     */
    public java.util.Vector getTCPConnectionStatisticsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getTCPConnectionStatisticsTable_58, null,
                    -3792585539500028155L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a single TCPStatistics object, cast from the reply.
     */
    public com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics getTCPStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.statistics.TCPStatistics) ref
                    .invoke(this, $method_getTCPStatistics_59, null, -7104178090784648124L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns an SDTakeOverStateConstant from the constants package. A null reply is returned as
     * null.
     */
    public com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant getTakeOverState()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant result;
        try {
            result = (com.talbenor.nms.server.util.types.constants.SDTakeOverStateConstant) ref
                    .invoke(this, $method_getTakeOverState_60, null, -2368243517445196730L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a BigInteger rather than an int or Integer, so callers convert it themselves. A null
     * reply stays null.
     */
    public java.math.BigInteger getTelnetPort()
            throws java.rmi.RemoteException {
        java.math.BigInteger result;
        try {
            result = (java.math.BigInteger) ref.invoke(this, $method_getTelnetPort_61, null,
                    5515826833644541674L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a TempetureUnitConstant from the constants package, cast from the reply.
     */
    public com.talbenor.nms.server.util.types.constants.TempetureUnitConstant getTempUnits()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.util.types.constants.TempetureUnitConstant result;
        try {
            result = (com.talbenor.nms.server.util.types.constants.TempetureUnitConstant) ref
                    .invoke(this, $method_getTempUnits_62, null, -865667263751578499L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a primitive long, the only getter here that unboxes a Long. A null reply fails the
     * unboxing with NullPointerException.
     */
    public long getTimeout() throws java.rmi.RemoteException {
        long result;
        try {
            // The reply arrives as a boxed Long. For a server value of 5000, longValue() yields
            // 5000L.
            result = ((java.lang.Long) ref.invoke(this, $method_getTimeout_63, null,
                    7385521208972423806L)).longValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Boxed Integer, which may be null. Unlike getSnmpPort, the value is not unboxed here.
     */
    public java.lang.Integer getTrapPort() throws java.rmi.RemoteException {
        java.lang.Integer result;
        try {
            result = (java.lang.Integer) ref.invoke(this, $method_getTrapPort_64, null,
                    6308546591082913255L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * UDP listener statistics as a raw Vector from the server.
     */
    public java.util.Vector getUDPListenerStatisticsTable()
            throws java.rmi.RemoteException {
        java.util.Vector result;
        try {
            result = (java.util.Vector) ref.invoke(this, $method_getUDPListenerStatisticsTable_65, null,
                    6964786235683889865L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns one UDPStatistics object from the statistics package.
     */
    public com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics getUDPStatistics()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics result;
        try {
            result = (com.talbenor.nms.server.logic.vswitch.statistics.UDPStatistics) ref
                    .invoke(this, $method_getUDPStatistics_66, null, 6658010765498138967L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns a VSwitchSysOID constant, cast from the reply. Any conversion from the server's
     * stored form happens on the server, not here.
     */
    public com.talbenor.nms.server.util.types.constants.VSwitchSysOID getVSwitchType()
            throws java.rmi.RemoteException {
        com.talbenor.nms.server.util.types.constants.VSwitchSysOID result;
        try {
            result = (com.talbenor.nms.server.util.types.constants.VSwitchSysOID) ref
                    .invoke(this, $method_getVSwitchType_67, null, -2363035331398479761L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the String as received; its format is not checked by the stub.
     */
    public java.lang.String getWWNN() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getWWNN_68, null,
                    -835772900570974097L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the write community String exactly as received, through the same handling as
     * getReadCommunity.
     */
    public java.lang.String getWriteCommunity() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_getWriteCommunity_69, null,
                    8444213925832409452L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * hashKey comes from the application's RemoteObject interface and is answered by the server on
     * each call, so every use costs a remote round trip.
     */
    public java.lang.String hashKey() throws java.rmi.RemoteException {
        java.lang.String result;
        try {
            result = (java.lang.String) ref.invoke(this, $method_hashKey_70, null,
                    875499086182497564L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Unboxes a Boolean reply. A null reply throws NullPointerException, which the
     * RuntimeException clause passes through, so callers never get a third state.
     */
    public boolean isConnected() throws java.rmi.RemoteException {
        boolean result;
        try {
            // The reply arrives as java.lang.Boolean. For a server value of true, booleanValue()
            // yields true.
            result = ((java.lang.Boolean) ref.invoke(this, $method_isConnected_71, null,
                    -6715212809260116089L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Boolean result from GeneralLogicObject, unboxed the same way as isConnected.
     */
    public boolean isInDeletionProcess() throws java.rmi.RemoteException {
        boolean result;
        try {
            result = ((java.lang.Boolean) ref.invoke(this, $method_isInDeletionProcess_72, null,
                    -305414752302810038L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Sends one ParameterCode and unboxes the Boolean reply. The argument goes into a one-element
     * array, and a null code is sent as null, not rejected locally.
     */
    public boolean isParameterCodeExsist(
            com.talbenor.nms.server.util.ParameterCode parameterCode)
            throws java.rmi.RemoteException {
        boolean result;
        try {
            // The single ParameterCode is wrapped in a one-element Object array, matching the
            // one-parameter Method from the static initializer.
            result = ((java.lang.Boolean) ref.invoke(this, $method_isParameterCodeExsist_73,
                    new Object[] { parameterCode }, 4780407859101082L))
                    .booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Another GeneralLogicObject Boolean query, unboxed to boolean, so a null reply surfaces as
     * NullPointerException.
     */
    public boolean isRedundant() throws java.rmi.RemoteException {
        boolean result;
        try {
            result = ((java.lang.Boolean) ref.invoke(this, $method_isRedundant_74, null,
                    6689983509445842894L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns java.lang.Boolean without unboxing, so null reaches the caller as a possible third
     * value. Callers must check it before testing it in a condition.
     */
    public java.lang.Boolean isReportLUNsDiscoveryEnable()
            throws java.rmi.RemoteException {
        java.lang.Boolean result;
        try {
            result = (java.lang.Boolean) ref.invoke(this, $method_isReportLUNsDiscoveryEnable_75, null,
                    -7595059570967865768L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Unboxed Boolean from a VSwitch operation. Each call queries the server again.
     */
    public boolean isUnderTakeover() throws java.rmi.RemoteException {
        boolean result;
        try {
            result = ((java.lang.Boolean) ref.invoke(this, $method_isUnderTakeover_76, null,
                    945927061188990560L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns the server's SrFuture for the operation. Only RemoteException is declared, so other
     * checked exceptions arrive as UnexpectedException.
     */
    public com.talbenor.util.concurrent.SrFuture manualDiscover()
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_manualDiscover_77, null, -1468831315572044180L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns an SrFuture from a no-argument call. It shares its handling with manualDiscover but
     * has its own Method field and hash.
     */
    public com.talbenor.util.concurrent.SrFuture rediscover()
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_rediscover_78, null, -6279908234195505973L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * GeneralLogicObject operation returning an SrFuture. No arguments are sent, so null is passed
     * for the argument array.
     */
    public com.talbenor.util.concurrent.SrFuture refresh()
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_refresh_79, null, 5778113532951736463L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Sends an array of codes as one argument and returns an SrFuture. A null array is sent as one
     * null argument, and an empty array is sent as is.
     */
    public com.talbenor.util.concurrent.SrFuture refreshFields(
            com.talbenor.nms.server.logic.ClientParameterCode[] clientParameterCodes)
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            // The array is wrapped as the single element of a new Object array. Since
            // ClientParameterCode[] is itself an Object[], passing it directly would make each
            // code a separate argument, and the count would not match the one-parameter Method.
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_refreshFields_80, new Object[] { clientParameterCodes },
                    1208326277942130683L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * Returns an SrFuture from a no-argument VSwitch call, using the standard exception handling.
     */
    public com.talbenor.util.concurrent.SrFuture refreshRemoteDiscoveryPortalsTable()
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_refreshRemoteDiscoveryPortalsTable_81, null, 4658736128627004496L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * No-argument call returning an SrFuture. As elsewhere, a remote failure surfaces as
     * RemoteException or as an UnexpectedException wrapping it.
     */
    public com.talbenor.util.concurrent.SrFuture reset()
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_reset_82, null, 6352193817693253479L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * The only void method here: it sends one AlarmSeverity and returns nothing.
     */
    public void setAcknowledgeStateSeverity(
            com.talbenor.nms.server.alarm.AlarmSeverity alarmSeverity)
            throws java.rmi.RemoteException {
        try {
            // The value returned by invoke is discarded, since the interface method returns void;
            // only exceptions tell the caller something went wrong.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_83, new Object[] { alarmSeverity },
                    8174725445783303444L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns an SrFuture. A call that fails in transport raises RemoteException, and the stub
     * does not retry.
     */
    public com.talbenor.util.concurrent.SrFuture shutdown()
            throws java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_shutdown_84, null, 3486145093551255486L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
    
    /**
     * No-argument call that declares IllegalValueException, like deleteElement, so that exception
     * passes through its own catch clause unwrapped.
     */
    public com.talbenor.util.concurrent.SrFuture wakeOnLAN()
            throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException {
        com.talbenor.util.concurrent.SrFuture result;
        try {
            result = (com.talbenor.util.concurrent.SrFuture) ref.invoke(this,
                    $method_wakeOnLAN_85, null, -2493590470221580316L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.talbenor.nms.server.logic.IllegalValueException illegalValueException) {
            throw illegalValueException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", exception);
        }
        
        return result;
    }
}
