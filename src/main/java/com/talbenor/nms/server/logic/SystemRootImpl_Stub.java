/*
 * Forwards calls on the SystemRoot, Site, VSwitchGroup and related remote interfaces to a remote
 * object, through the RemoteRef given to the constructor. The static initializer runs before any
 * call and resolves one reflective Method handle per remote operation, looking each up on the
 * interface that declares it and caching the Class objects it needs in static fields so each class
 * name is loaded once. Each public method packs its arguments into an Object array, boxing
 * primitives, then passes the handle and a fixed long identifier to ref.invoke, and casts or
 * unboxes the result. RuntimeException, RemoteException and any declared IllegalValueException
 * reach the caller unchanged, and every other checked exception is wrapped in UnexpectedException.
 * The only instance state is the inherited ref, so this class does not require calls to come in
 * any order.
 */
package com.talbenor.nms.server.logic;

/**
 * Implementation for remote SystemRoot.
 */
public final class SystemRootImpl_Stub extends java.rmi.server.RemoteStub implements com.talbenor.nms.server.logic.SystemRoot, com.talbenor.nms.server.logic.Site, com.talbenor.nms.server.logic.VSwitchGroup, com.talbenor.nms.server.logic.BasicLogicObject, com.talbenor.nms.server.logic.LogicObject, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject, java.rmi.Remote {
    /**
     * Fixed stream version for the stub. RemoteStub is Serializable, so both ends must see the
     * same value when a stub is passed between JVMs, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles, one per remote operation. The static initializer below assigns each one
     * once, and after that they are only read. The trailing number only keeps the names apart, so
     * overloads such as the two abortReplicate variants get separate fields. Each handle must stay
     * paired with the long identifier used in its own stub method.
     */
    private static java.lang.reflect.Method $method_abortReplicate_0;
    /**
     * Handle for the DRActivate array overload. It is a separate field from the no-argument handle
     * above because getMethod resolves by the exact parameter list.
     */
    private static java.lang.reflect.Method $method_abortReplicate_1;
    /**
     * The two addVSwitch handles differ only in the second overload's extra leading String
     * parameter.
     */
    private static java.lang.reflect.Method $method_addVSwitch_2;
    private static java.lang.reflect.Method $method_addVSwitch_3;
    private static java.lang.reflect.Method $method_changeElement_4;
    private static java.lang.reflect.Method $method_changeElement_5;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_6;
    private static java.lang.reflect.Method $method_createCluster_7;
    private static java.lang.reflect.Method $method_createSite_8;
    private static java.lang.reflect.Method $method_deleteElement_9;
    /**
     * Like abortReplicate, fallback, plannedFailover and startReplicate, disasterOccured has a
     * no-argument handle and a DRActivate array handle.
     */
    private static java.lang.reflect.Method $method_disasterOccured_10;
    private static java.lang.reflect.Method $method_disasterOccured_11;
    private static java.lang.reflect.Method $method_exportConfigurationFile_12;
    private static java.lang.reflect.Method $method_fallback_13;
    private static java.lang.reflect.Method $method_fallback_14;
    private static java.lang.reflect.Method $method_getActiveVswitch_15;
    private static java.lang.reflect.Method $method_getAlarmGenerator_16;
    private static java.lang.reflect.Method $method_getAlias_17;
    private static java.lang.reflect.Method $method_getAllClusters_18;
    private static java.lang.reflect.Method $method_getClassId_19;
    private static java.lang.reflect.Method $method_getClientParameterList_20;
    private static java.lang.reflect.Method $method_getCluster_21;
    private static java.lang.reflect.Method $method_getClusters_22;
    private static java.lang.reflect.Method $method_getCommKeyClassId_23;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_24;
    private static java.lang.reflect.Method $method_getCommKeys_25;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_26;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_27;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_28;
    private static java.lang.reflect.Method $method_getDRRoot_29;
    private static java.lang.reflect.Method $method_getFileInterface_30;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_31;
    private static java.lang.reflect.Method $method_getParentSite_32;
    private static java.lang.reflect.Method $method_getPropagatedState_33;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_34;
    private static java.lang.reflect.Method $method_getSites_35;
    private static java.lang.reflect.Method $method_getStorageNotificationManager_36;
    private static java.lang.reflect.Method $method_getVSwitchByIPAddress_37;
    private static java.lang.reflect.Method $method_getVSwitchGroupId_38;
    private static java.lang.reflect.Method $method_getVSwitchGroups_39;
    /**
     * The only handle resolved on RemoteObject rather than on one of the logic interfaces.
     */
    private static java.lang.reflect.Method $method_hashKey_40;
    private static java.lang.reflect.Method $method_importConfigurationFile_41;
    private static java.lang.reflect.Method $method_isDiscoverCompleted_42;
    private static java.lang.reflect.Method $method_isInDeletionProcess_43;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_44;
    private static java.lang.reflect.Method $method_isRedundant_45;
    private static java.lang.reflect.Method $method_plannedFailover_46;
    private static java.lang.reflect.Method $method_plannedFailover_47;
    private static java.lang.reflect.Method $method_rediscover_48;
    private static java.lang.reflect.Method $method_refresh_49;
    private static java.lang.reflect.Method $method_refreshFields_50;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_51;
    private static java.lang.reflect.Method $method_startReplicate_52;
    private static java.lang.reflect.Method $method_startReplicate_53;
    private static java.lang.reflect.Method $method_synchronize_54;
    
    /**
     * Cached Class objects used only while the static initializer runs. Each starts as null and is
     * filled the first time one of the conditional expressions below needs it. After that the
     * field is reused, so each name goes through classForName at most once.
     */
    static Class siteClass;
    /**
     * Holds the class of a DRActivate array. It is loaded by its binary array name, which
     * Class.forName accepts for array types.
     */
    static Class dRActivateArrayClass;
    static Class stringClass;
    static Class snmpVersionClass;
    static Class clientParameterCodeClass;
    static Class objectClass;
    static Class generalLogicObjectClass;
    static Class hashMapClass;
    static Class systemRootClass;
    static Class logicObjectClass;
    static Class vSwitchGroupClass;
    static Class remoteObjectClass;
    static Class parameterCodeClass;
    /**
     * Holds the class of a ClientParameterCode array, loaded by its array binary name in the same
     * way as the DRActivate array.
     */
    static Class clientParameterCodeArrayClass;
    static Class alarmSeverityClass;
    
    static {
	// All lookups sit in one try, so the first method that cannot be found aborts the whole
	// initializer, and none of the later handles are assigned.
	try {
	    // Each getMethod argument uses the same pattern: reuse the cached Class if the field is
	    // set, otherwise load it by name and store it in the field within the same expression.
	    // Here the no-argument abortReplicate is resolved on Site by passing an empty parameter
	    // array.
	    $method_abortReplicate_0 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("abortReplicate", new java.lang.Class[] {});
	    // The empty Class array on the line above and the one-element DRActivate array here are
	    // what let getMethod tell the two abortReplicate overloads apart.
	    $method_abortReplicate_1 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("abortReplicate", new java.lang.Class[] {((dRActivateArrayClass != null) ? dRActivateArrayClass : (dRActivateArrayClass = classForName("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
	    // Primitive parameters use Integer.TYPE and Long.TYPE because Class.forName cannot load
	    // primitive types. The order must match the declared signature exactly: String, String,
	    // int, int, String, String, long, int, SnmpVersion.
	    $method_addVSwitch_2 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("addVSwitch", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Long.TYPE, java.lang.Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = classForName("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
	    // The same parameter list as the previous overload with one more String in front, ten
	    // parameters in all.
	    $method_addVSwitch_3 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("addVSwitch", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE, ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Long.TYPE, java.lang.Integer.TYPE, ((snmpVersionClass != null) ? snmpVersionClass : (snmpVersionClass = classForName("com.talbenor.nms.server.comm.snmp.SnmpVersion")))});
	    // Resolved on GeneralLogicObject rather than SystemRoot. getMethod needs the declared
	    // parameter types exactly, ClientParameterCode and then Object, and does no widening
	    // match.
	    $method_changeElement_4 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((clientParameterCodeClass != null) ? clientParameterCodeClass : (clientParameterCodeClass = classForName("com.talbenor.nms.server.logic.ClientParameterCode"))), ((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")))});
	    // The parameter class is HashMap itself, so it must match a HashMap parameter in the
	    // declaration; a Map parameter would not be found.
	    $method_changeElement_5 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {((hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")))});
	    $method_checkConsistencyBetweenVSwitches_6 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
	    $method_createCluster_7 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("createCluster", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_createSite_8 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("createSite", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_deleteElement_9 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {});
	    $method_disasterOccured_10 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("disasterOccured", new java.lang.Class[] {});
	    $method_disasterOccured_11 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("disasterOccured", new java.lang.Class[] {((dRActivateArrayClass != null) ? dRActivateArrayClass : (dRActivateArrayClass = classForName("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
	    // Resolved on SystemRoot itself, as are five more lookups further down. All the other
	    // operations come from the interfaces SystemRoot is declared alongside.
	    $method_exportConfigurationFile_12 = ((systemRootClass != null) ? systemRootClass : (systemRootClass = classForName("com.talbenor.nms.server.logic.SystemRoot"))).getMethod("exportConfigurationFile", new java.lang.Class[] {});
	    $method_fallback_13 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("fallback", new java.lang.Class[] {});
	    $method_fallback_14 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("fallback", new java.lang.Class[] {((dRActivateArrayClass != null) ? dRActivateArrayClass : (dRActivateArrayClass = classForName("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
	    // getMethod compares names case-sensitively, so the spelling here must match the interface
	    // declaration character for character.
	    $method_getActiveVswitch_15 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {});
	    $method_getAlarmGenerator_16 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
	    $method_getAlias_17 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("getAlias", new java.lang.Class[] {});
	    $method_getAllClusters_18 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {});
	    $method_getClassId_19 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {});
	    $method_getClientParameterList_20 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {});
	    $method_getCluster_21 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {});
	    $method_getClusters_22 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("getClusters", new java.lang.Class[] {});
	    // This lookup and the next five are resolved on LogicObject.
	    $method_getCommKeyClassId_23 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
	    $method_getCommKeyRefMap_24 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
	    $method_getCommKeys_25 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {});
	    $method_getConnectedVSwitchCounter_26 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesAsList_27 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
	    $method_getConnectedVSwitchesList_28 = ((logicObjectClass != null) ? logicObjectClass : (logicObjectClass = classForName("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
	    $method_getDRRoot_29 = ((systemRootClass != null) ? systemRootClass : (systemRootClass = classForName("com.talbenor.nms.server.logic.SystemRoot"))).getMethod("getDRRoot", new java.lang.Class[] {});
	    $method_getFileInterface_30 = ((systemRootClass != null) ? systemRootClass : (systemRootClass = classForName("com.talbenor.nms.server.logic.SystemRoot"))).getMethod("getFileInterface", new java.lang.Class[] {});
	    $method_getInactiveVSwitch_31 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
	    // First of five lookups resolved on VSwitchGroup; the others are getVSwitchGroupId,
	    // isDiscoverCompleted, rediscover and synchronize.
	    $method_getParentSite_32 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = classForName("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getParentSite", new java.lang.Class[] {});
	    $method_getPropagatedState_33 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {});
	    $method_getPropagationStateDependent_34 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
	    $method_getSites_35 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("getSites", new java.lang.Class[] {});
	    $method_getStorageNotificationManager_36 = ((systemRootClass != null) ? systemRootClass : (systemRootClass = classForName("com.talbenor.nms.server.logic.SystemRoot"))).getMethod("getStorageNotificationManager", new java.lang.Class[] {});
	    $method_getVSwitchByIPAddress_37 = ((systemRootClass != null) ? systemRootClass : (systemRootClass = classForName("com.talbenor.nms.server.logic.SystemRoot"))).getMethod("getVSwitchByIPAddress", new java.lang.Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
	    $method_getVSwitchGroupId_38 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = classForName("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("getVSwitchGroupId", new java.lang.Class[] {});
	    $method_getVSwitchGroups_39 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("getVSwitchGroups", new java.lang.Class[] {});
	    // The only lookup that uses remoteObjectClass.
	    $method_hashKey_40 = ((remoteObjectClass != null) ? remoteObjectClass : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {});
	    $method_importConfigurationFile_41 = ((systemRootClass != null) ? systemRootClass : (systemRootClass = classForName("com.talbenor.nms.server.logic.SystemRoot"))).getMethod("importConfigurationFile", new java.lang.Class[] {});
	    $method_isDiscoverCompleted_42 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = classForName("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("isDiscoverCompleted", new java.lang.Class[] {});
	    $method_isInDeletionProcess_43 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
	    // ParameterCode is loaded from the util package and is a different class from the
	    // ClientParameterCode used by changeElement. As elsewhere, the method name must match the
	    // declaration exactly.
	    $method_isParameterCodeExsist_44 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {((parameterCodeClass != null) ? parameterCodeClass : (parameterCodeClass = classForName("com.talbenor.nms.server.util.ParameterCode")))});
	    $method_isRedundant_45 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {});
	    $method_plannedFailover_46 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("plannedFailover", new java.lang.Class[] {});
	    $method_plannedFailover_47 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("plannedFailover", new java.lang.Class[] {((dRActivateArrayClass != null) ? dRActivateArrayClass : (dRActivateArrayClass = classForName("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
	    $method_rediscover_48 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = classForName("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("rediscover", new java.lang.Class[] {});
	    $method_refresh_49 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {});
	    // Loading the array binary name yields the ClientParameterCode[] class that matches
	    // refreshFields' single array parameter.
	    $method_refreshFields_50 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {((clientParameterCodeArrayClass != null) ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))});
	    $method_setAcknowledgeStateSeverity_51 = ((generalLogicObjectClass != null) ? generalLogicObjectClass : (generalLogicObjectClass = classForName("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((alarmSeverityClass != null) ? alarmSeverityClass : (alarmSeverityClass = classForName("com.talbenor.nms.server.alarm.AlarmSeverity")))});
	    $method_startReplicate_52 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("startReplicate", new java.lang.Class[] {});
	    $method_startReplicate_53 = ((siteClass != null) ? siteClass : (siteClass = classForName("com.talbenor.nms.server.logic.Site"))).getMethod("startReplicate", new java.lang.Class[] {((dRActivateArrayClass != null) ? dRActivateArrayClass : (dRActivateArrayClass = classForName("[Lcom.talbenor.nms.server.logic.dr.DRActivate;")))});
	    // Last handle. Once this line completes, every field from index 0 to 54 is set.
	    $method_synchronize_54 = ((vSwitchGroupClass != null) ? vSwitchGroupClass : (vSwitchGroupClass = classForName("com.talbenor.nms.server.logic.VSwitchGroup"))).getMethod("synchronize", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException e) {
	    // A missing method becomes NoSuchMethodError. Because that is an Error, it leaves the
	    // static initializer unwrapped, the stub class fails to initialize, and later attempts to
	    // use the class get NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public SystemRootImpl_Stub(java.rmi.server.RemoteRef ref) {
	// RemoteStub keeps ref in the inherited protected field that every method below uses. If it is
	// null, each call fails with NullPointerException at ref.invoke, which the RuntimeException
	// catch passes on.
	super(ref);
    }
    
    /**
     * Invoked only of needed classes are not loaded already.
     */
    static Class classForName(String className) {
    	// The one-argument Class.forName uses the class loader that defined this stub and
    	// initializes the loaded class.
    	Class cls;
    	try {
    		cls = Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError,
    		// carrying over only the message text. The initializer's catch handles only
    		// NoSuchMethodException, so a missing class also aborts initialization.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
		return cls;
    }
    
    // methods from remote interfaces
    
    // implementation of abortReplicate()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> abortReplicate() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // A null argument array stands for no parameters. The long after the handle is the
	    // operation identifier that RemoteRef.invoke takes alongside the Method, and each stub
	    // method, overloads included, passes its own value.
	    Object $result = ref.invoke(this, $method_abortReplicate_0, null, -7016704670376326621L);
	    // The cast checks only the raw SrFuture type at run time, not the Void type argument. A
	    // result of any other type throws ClassCastException, and null passes through as null.
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.talbenor.nms.server.logic.IllegalValueException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // UnexpectedException extends RemoteException, so the wrapped exception still fits the
	    // throws clause, and the original stays reachable as its cause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of abortReplicate(DRActivate[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> abortReplicate(com.talbenor.nms.server.logic.dr.DRActivate[] $param_DRActivateArray_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The array goes in as the single element of the argument array, not spread out, so a null
	    // DRActivate[] still arrives as one null argument.
	    Object $result = ref.invoke(this, $method_abortReplicate_1, new java.lang.Object[] {$param_DRActivateArray_1}, -7293947858230194862L);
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
    
    // implementation of addVSwitch(String, String, int, int, String, String, long, int, SnmpVersion)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> addVSwitch(java.lang.String $param_String_1, java.lang.String $param_String_2, int $param_int_3, int $param_int_4, java.lang.String $param_String_5, java.lang.String $param_String_6, long $param_long_7, int $param_int_8, com.talbenor.nms.server.comm.snmp.SnmpVersion $param_SnmpVersion_9) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Primitives are boxed because the argument array holds only objects. Counting from zero,
	    // indexes 2, 3 and 7 hold Integer values and index 6 holds a Long, which matches the
	    // parameter order of the handle.
	    Object $result = ref.invoke(this, $method_addVSwitch_2, new java.lang.Object[] {$param_String_1, $param_String_2, new java.lang.Integer($param_int_3), new java.lang.Integer($param_int_4), $param_String_5, $param_String_6, new java.lang.Long($param_long_7), new java.lang.Integer($param_int_8), $param_SnmpVersion_9}, 4880043628045788755L);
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
    
    // implementation of addVSwitch(String, String, String, int, int, String, String, long, int, SnmpVersion)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> addVSwitch(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3, int $param_int_4, int $param_int_5, java.lang.String $param_String_6, java.lang.String $param_String_7, long $param_long_8, int $param_int_9, com.talbenor.nms.server.comm.snmp.SnmpVersion $param_SnmpVersion_10) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // With the extra String at index 2, the boxed values move to indexes 3, 4 and 8 for
	    // Integer and 7 for Long, ten arguments in all.
	    Object $result = ref.invoke(this, $method_addVSwitch_3, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, new java.lang.Integer($param_int_4), new java.lang.Integer($param_int_5), $param_String_6, $param_String_7, new java.lang.Long($param_long_8), new java.lang.Integer($param_int_9), $param_SnmpVersion_10}, -300766745837542072L);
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
    
    // implementation of changeElement(ClientParameterCode, Object)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1, java.lang.Object $param_Object_2) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Both references go in declaration order, parameter code first. Null for either is put
	    // into the array as it is, with no check on this side.
	    Object $result = ref.invoke(this, $method_changeElement_4, new java.lang.Object[] {$param_ClientParameterCode_1, $param_Object_2}, 1293501357212466646L);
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
	    // Single-argument overload; its own handle and identifier keep it apart from the
	    // two-argument changeElement above.
	    Object $result = ref.invoke(this, $method_changeElement_5, new java.lang.Object[] {$param_HashMap_1}, 6338657612982642964L);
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
    
    // implementation of checkConsistencyBetweenVSwitches()
    public java.util.HashMap checkConsistencyBetweenVSwitches() throws java.rmi.RemoteException {
	// Declares only RemoteException, so its catch chain has no IllegalValueException branch,
	// unlike most operations that return SrFuture.
	try {
	    Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_6, null, 3115589605696290764L);
	    // The cast is to the raw HashMap type, so only the map class is checked here, and a null
	    // result comes back as null.
	    return ((java.util.HashMap) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of createCluster(String)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> createCluster(java.lang.String $param_String_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The single String is wrapped in a one-element array. A null name is forwarded without
	    // any check here.
	    Object $result = ref.invoke(this, $method_createCluster_7, new java.lang.Object[] {$param_String_1}, -2825675154022806925L);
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
    
    // implementation of createSite(String)
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> createSite(java.lang.String $param_String_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Same form as createCluster; only the handle and the identifier differ between the two.
	    Object $result = ref.invoke(this, $method_createSite_8, new java.lang.Object[] {$param_String_1}, 8539622187328838556L);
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
    
    // implementation of deleteElement()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> deleteElement() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // No arguments are sent and nothing here touches local state. The SrFuture handed back is
	    // the object the remote call returned.
	    Object $result = ref.invoke(this, $method_deleteElement_9, null, 781814968280677785L);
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
    
    // implementation of disasterOccured()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> disasterOccured() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // No-argument variant; the DRActivate array variant below uses a separate handle and
	    // identifier.
	    Object $result = ref.invoke(this, $method_disasterOccured_10, null, -5674764972444007037L);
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
    
    // implementation of disasterOccured(DRActivate[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> disasterOccured(com.talbenor.nms.server.logic.dr.DRActivate[] $param_DRActivateArray_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Like the other array overloads, the DRActivate array is sent as a single element of the
	    // argument array.
	    Object $result = ref.invoke(this, $method_disasterOccured_11, new java.lang.Object[] {$param_DRActivateArray_1}, -451460954112269106L);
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
    
    // implementation of exportConfigurationFile()
    public void exportConfigurationFile() throws java.rmi.RemoteException {
	try {
	    // A void operation: the invoke result is neither assigned nor cast, so it is discarded and
	    // only exceptions reach the caller.
	    ref.invoke(this, $method_exportConfigurationFile_12, null, 5248652641069515379L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fallback()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> fallback() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // fallback follows the same pair pattern as disasterOccured: this no-argument call and an
	    // array overload below.
	    Object $result = ref.invoke(this, $method_fallback_13, null, 6107956370969111977L);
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
    
    // implementation of fallback(DRActivate[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> fallback(com.talbenor.nms.server.logic.dr.DRActivate[] $param_DRActivateArray_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The array overload of fallback. As with its siblings, null for the whole array is sent
	    // as one null argument.
	    Object $result = ref.invoke(this, $method_fallback_14, new java.lang.Object[] {$param_DRActivateArray_1}, -808358111006048791L);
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
    
    // implementation of getActiveVswitch()
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch() throws java.rmi.RemoteException {
	try {
	    // A null result passes the cast and reaches the caller as null. Any non-VSwitch value
	    // throws ClassCastException, which is passed on unwrapped.
	    Object $result = ref.invoke(this, $method_getActiveVswitch_15, null, -1006928878294940006L);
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
	    // Getter without arguments; only RemoteException can come out as a checked exception.
	    Object $result = ref.invoke(this, $method_getAlarmGenerator_16, null, 8600909499335642750L);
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
	    // Returns the String exactly as ref.invoke produced it, after a cast.
	    Object $result = ref.invoke(this, $method_getAlias_17, null, 4656532785810303280L);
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
	    // An array cast is checked against the runtime array type. A result whose runtime type is
	    // Object[] fails with ClassCastException even if every element is a Cluster.
	    Object $result = ref.invoke(this, $method_getAllClusters_18, null, -1557538636471547524L);
	    return ((com.talbenor.nms.server.logic.cluster.Cluster[]) $result);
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
	    // The ClassID comes back through a plain cast; nothing is cached on this side, so each
	    // call goes through ref.invoke again.
	    Object $result = ref.invoke(this, $method_getClassId_19, null, -647321904742679923L);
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
	    // One of only two methods that do not return SrFuture yet declare IllegalValueException;
	    // synchronize is the other. That is why it has the extra rethrow branch.
	    Object $result = ref.invoke(this, $method_getClientParameterList_20, null, 7292826524320771673L);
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
	    // Single Cluster, unlike getAllClusters, which returns an array.
	    Object $result = ref.invoke(this, $method_getCluster_21, null, -7155838461756835145L);
	    return ((com.talbenor.nms.server.logic.cluster.Cluster) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getClusters()
    public java.util.ArrayList getClusters() throws java.rmi.RemoteException {
	try {
	    // Raw ArrayList: the element type is not checked here, so callers cast elements themselves
	    // when they read them.
	    Object $result = ref.invoke(this, $method_getClusters_22, null, -975001552868862044L);
	    return ((java.util.ArrayList) $result);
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
	    // Resolved on LogicObject; the result is cast to CommKeyClassId with no further checking.
	    Object $result = ref.invoke(this, $method_getCommKeyClassId_23, null, -2914857323018574173L);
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
	    // The CommKeyRefMap is cast directly from the invoke result.
	    Object $result = ref.invoke(this, $method_getCommKeyRefMap_24, null, 7407624565848999204L);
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
	    // Array cast on the CommKey[] runtime type, with the same exact-type rule as
	    // getAllClusters.
	    Object $result = ref.invoke(this, $method_getCommKeys_25, null, 3895225564601034616L);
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
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchCounter_26, null, 8371012995316967356L);
	    // The result arrives boxed as Integer and is unboxed with intValue. A null result would
	    // throw NullPointerException here, which the RuntimeException catch passes on.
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
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsList_27, null, -731690517278719941L);
	    // The generic cast is checked only as List at run time. Element types are first checked
	    // when the caller reads an element as VSwitch.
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
	    Object $result = ref.invoke(this, $method_getConnectedVSwitchesList_28, null, -5112930532163731920L);
	    // Array form of the connected VSwitch set, checked against the VSwitch[] runtime type.
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDRRoot()
    public com.talbenor.nms.server.logic.dr.DRRoot getDRRoot() throws java.rmi.RemoteException {
	try {
	    // One of the SystemRoot getters; the DRRoot result is cast and returned as it is.
	    Object $result = ref.invoke(this, $method_getDRRoot_29, null, 4012934150161986766L);
	    return ((com.talbenor.nms.server.logic.dr.DRRoot) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getFileInterface()
    public com.talbenor.nms.server.util.FileInterface getFileInterface() throws java.rmi.RemoteException {
	try {
	    // Cast to FileInterface; a null result comes back as null.
	    Object $result = ref.invoke(this, $method_getFileInterface_30, null, 706488044673183574L);
	    return ((com.talbenor.nms.server.util.FileInterface) $result);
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
	    // Counterpart of getActiveVswitch, resolved on the same interface, with the same cast
	    // handling.
	    Object $result = ref.invoke(this, $method_getInactiveVSwitch_31, null, 8293869625623699063L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentSite()
    public com.talbenor.nms.server.logic.Site getParentSite() throws java.rmi.RemoteException {
	try {
	    // Resolved on VSwitchGroup even though its return type is Site.
	    Object $result = ref.invoke(this, $method_getParentSite_32, null, 5678182238290991820L);
	    return ((com.talbenor.nms.server.logic.Site) $result);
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
	    // Returns the AlarmSeverity object as given. setAcknowledgeStateSeverity sends a value of
	    // this same type the other way.
	    Object $result = ref.invoke(this, $method_getPropagatedState_33, null, 6908719442655560844L);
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
	    // As with the List getter, the generic Vector cast is checked only as Vector at run time.
	    Object $result = ref.invoke(this, $method_getPropagationStateDependent_34, null, 5111976889589858180L);
	    return ((java.util.Vector<? extends com.talbenor.nms.server.logic.GeneralLogicObject>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSites()
    public java.util.ArrayList getSites() throws java.rmi.RemoteException {
	try {
	    // Raw ArrayList like getClusters; element types are left for callers to check.
	    Object $result = ref.invoke(this, $method_getSites_35, null, -5647989970259662118L);
	    return ((java.util.ArrayList) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getStorageNotificationManager()
    public com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr getStorageNotificationManager() throws java.rmi.RemoteException {
	try {
	    // Cast to SrStorageNotificationMgr, the return type declared for
	    // getStorageNotificationManager.
	    Object $result = ref.invoke(this, $method_getStorageNotificationManager_36, null, 7167552741223859639L);
	    return ((com.talbenor.nms.server.logic.storage.SrStorageNotificationMgr) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVSwitchByIPAddress(String)
    public com.talbenor.nms.server.logic.vswitch.VSwitch getVSwitchByIPAddress(java.lang.String $param_String_1) throws java.rmi.RemoteException {
	try {
	    // The address String is forwarded in a one-element array without validation on this side.
	    // Null is sent as a null argument.
	    Object $result = ref.invoke(this, $method_getVSwitchByIPAddress_37, new java.lang.Object[] {$param_String_1}, -796944384976197585L);
	    return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVSwitchGroupId()
    public java.lang.Integer getVSwitchGroupId() throws java.rmi.RemoteException {
	try {
	    // Returns the boxed Integer itself and does not unbox it, so unlike
	    // getConnectedVSwitchCounter a null group id reaches the caller as null.
	    Object $result = ref.invoke(this, $method_getVSwitchGroupId_38, null, -5992270031741194710L);
	    return ((java.lang.Integer) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getVSwitchGroups()
    public java.util.ArrayList getVSwitchGroups() throws java.rmi.RemoteException {
	try {
	    // Third raw ArrayList getter; handling is the same as getSites and getClusters.
	    Object $result = ref.invoke(this, $method_getVSwitchGroups_39, null, -2408569313319277247L);
	    return ((java.util.ArrayList) $result);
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
	    // The key String is fetched remotely on each call and is not cached in this stub.
	    Object $result = ref.invoke(this, $method_hashKey_40, null, 875499086182497564L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of importConfigurationFile()
    public void importConfigurationFile() throws java.rmi.RemoteException {
	try {
	    // Void, like exportConfigurationFile: any invoke result is ignored.
	    ref.invoke(this, $method_importConfigurationFile_41, null, -189848621483356433L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDiscoverCompleted()
    public boolean isDiscoverCompleted() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isDiscoverCompleted_42, null, -3055170990872695154L);
	    // Unboxed from Boolean, so a null result would throw NullPointerException, which is passed
	    // on unwrapped.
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
	    Object $result = ref.invoke(this, $method_isInDeletionProcess_43, null, -305414752302810038L);
	    // Boolean unboxed the same way as isDiscoverCompleted.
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
	    // The single ParameterCode argument is sent in a one-element array, and the Boolean answer
	    // is unboxed.
	    Object $result = ref.invoke(this, $method_isParameterCodeExsist_44, new java.lang.Object[] {$param_ParameterCode_1}, 4780407859101082L);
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
	    Object $result = ref.invoke(this, $method_isRedundant_45, null, 6689983509445842894L);
	    // Boolean result with no arguments, resolved on GeneralLogicObject.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of plannedFailover()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> plannedFailover() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // No-argument plannedFailover; it declares IllegalValueException like the other DR
	    // operations.
	    Object $result = ref.invoke(this, $method_plannedFailover_46, null, 5690326436861912943L);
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
    
    // implementation of plannedFailover(DRActivate[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> plannedFailover(com.talbenor.nms.server.logic.dr.DRActivate[] $param_DRActivateArray_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // The DRActivate array is sent as one argument, as in the other array overloads.
	    Object $result = ref.invoke(this, $method_plannedFailover_47, new java.lang.Object[] {$param_DRActivateArray_1}, -6428418406601703881L);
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
    
    // implementation of rediscover()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> rediscover() throws java.rmi.RemoteException {
	try {
	    // One of the three SrFuture-returning operations, with refresh and refreshFields, that
	    // declare only RemoteException, so no IllegalValueException branch follows.
	    Object $result = ref.invoke(this, $method_rediscover_48, null, -6279908234195505973L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of refresh()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> refresh() throws java.rmi.RemoteException {
	try {
	    // Same shape as rediscover, resolved on GeneralLogicObject instead of VSwitchGroup.
	    Object $result = ref.invoke(this, $method_refresh_49, null, 5778113532951736463L);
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
	    // The ClientParameterCode array is sent as a single element. A null array arrives as one
	    // null argument, not as an empty one.
	    Object $result = ref.invoke(this, $method_refreshFields_50, new java.lang.Object[] {$param_ClientParameterCodeArray_1}, 1208326277942130683L);
	    return ((com.talbenor.util.concurrent.SrFuture<java.lang.Void>) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeStateSeverity(AlarmSeverity)
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1) throws java.rmi.RemoteException {
	try {
	    // Sends one AlarmSeverity and discards any result, since the method is void.
	    ref.invoke(this, $method_setAcknowledgeStateSeverity_51, new java.lang.Object[] {$param_AlarmSeverity_1}, 8174725445783303444L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startReplicate()
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> startReplicate() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // No-argument startReplicate, paired with the DRActivate array overload that follows.
	    Object $result = ref.invoke(this, $method_startReplicate_52, null, 1872669577183307904L);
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
    
    // implementation of startReplicate(DRActivate[])
    public com.talbenor.util.concurrent.SrFuture<java.lang.Void> startReplicate(com.talbenor.nms.server.logic.dr.DRActivate[] $param_DRActivateArray_1) throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    // Last of the DR array overloads; it marshals the array like abortReplicate(DRActivate[]).
	    Object $result = ref.invoke(this, $method_startReplicate_53, new java.lang.Object[] {$param_DRActivateArray_1}, -1790481352471370397L);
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
    
    // implementation of synchronize()
    public int synchronize() throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException {
	try {
	    Object $result = ref.invoke(this, $method_synchronize_54, null, 1447625439601802839L);
	    // The only method returning a primitive that also declares IllegalValueException. The
	    // Integer result is unboxed, so a null result would throw NullPointerException.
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
