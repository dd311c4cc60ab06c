/*
 * Client-side proxy for an identity object in another JVM. Each interface method packs its
 * arguments into an Object array and hands them to the inherited RemoteRef, together with a
 * reflective Method and a long constant, and RemoteRef performs the call and returns the reply.
 * The static initializer must complete before any call, because it resolves every Method handle
 * the calls use; it loads the interface classes through loadClass and caches them in the class$
 * fields. Replies are cast to each method's declared type, and int and boolean replies are unboxed
 * from Integer and Boolean. Runtime, remote and declared exceptions pass through unchanged, and
 * any other checked exception is wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.identity;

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
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * RMI client stub for Identity; every call is forwarded to the remote object.
 */
public final class IdentityImpl_Stub
    extends RemoteStub
    implements Identity, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{

    /**
     * Fixes the serialization version of this class. RemoteStub is serializable, so instances of
     * this stub can be written to and read from object streams, and a matching value lets another
     * JVM holding this class read them.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Handle for changeElement(ClientParameterCode, Object) on GeneralLogicObject. This method and
     * the HashMap overload share a name, so only the parameter types passed to getMethod tell the
     * two handles apart.
     */
    private static java.lang.reflect.Method $method_changeElement_0;

    /**
     * Handle for the changeElement overload that takes a single HashMap; it is used only by the
     * second changeElement method below.
     */
    private static java.lang.reflect.Method $method_changeElement_1;

    /**
     * Looked up on GeneralAliasObject, which this class does not list among its implemented
     * interfaces and does not import, so the lookup finds it by name through loadClass.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;

    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;

    private static java.lang.reflect.Method $method_createCHAPCredentials_4;

    private static java.lang.reflect.Method $method_createIdentityName_5;

    private static java.lang.reflect.Method $method_createSRPCredentials_6;

    private static java.lang.reflect.Method $method_deleteElement_7;

    /**
     * Handle for getActiveVswitch; note the lower-case s, which must match the interface
     * declaration exactly for getMethod to find it.
     */
    private static java.lang.reflect.Method $method_getActiveVswitch_8;

    /**
     * Handle for getAlarmGenerator, resolved from GeneralLogicObject like most handles here.
     */
    private static java.lang.reflect.Method $method_getAlarmGenerator_9;

    private static java.lang.reflect.Method $method_getAlias_10;

    private static java.lang.reflect.Method $method_getAllClusters_11;

    private static java.lang.reflect.Method $method_getClassId_12;

    private static java.lang.reflect.Method $method_getClientParameterList_13;

    private static java.lang.reflect.Method $method_getCluster_14;

    private static java.lang.reflect.Method $method_getCommKeyClassId_15;

    private static java.lang.reflect.Method $method_getCommKeyRefMap_16;

    /**
     * Handle for getCommKeys, one of the six handles resolved from LogicObject rather than
     * GeneralLogicObject.
     */
    private static java.lang.reflect.Method $method_getCommKeys_17;

    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_18;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_19;

    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_20;

    private static java.lang.reflect.Method $method_getCredentials_21;

    private static java.lang.reflect.Method $method_getDescription_22;

    private static java.lang.reflect.Method $method_getIdentityNames_23;

    private static java.lang.reflect.Method $method_getInactiveVSwitch_24;

    private static java.lang.reflect.Method $method_getPropagatedState_25;

    private static java.lang.reflect.Method $method_getPropagationStateDependent_26;

    private static java.lang.reflect.Method $method_getPurpose_27;

    /**
     * Handle for hashKey, the only method resolved from the project's own RemoteObject interface.
     */
    private static java.lang.reflect.Method $method_hashKey_28;

    private static java.lang.reflect.Method $method_isInDeletionProcess_29;

    /**
     * The name isParameterCodeExsist is kept exactly as spelled, because getMethod matches by
     * string; a spelling change on either side makes class initialization fail with
     * NoSuchMethodError.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_30;

    private static java.lang.reflect.Method $method_isRedundant_31;

    private static java.lang.reflect.Method $method_refresh_32;

    /**
     * Handle for refreshFields, whose single parameter is an array of ClientParameterCode, so its
     * lookup needs the array class rather than the element class.
     */
    private static java.lang.reflect.Method $method_refreshFields_33;

    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_34;

    /**
     * Handle for synchronize, the only method resolved from Synchronizeable.
     */
    private static java.lang.reflect.Method $method_synchronize_35;

    /**
     * Lazily filled Class caches, one per type named in the lookups. Each stays null until the
     * static initializer first needs it, is then set from loadClass, and is reused by every later
     * lookup in the same block.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralLogicObject;

    static java.lang.Class class$com$talbenor$nms$server$logic$ClientParameterCode;

    /**
     * Cache for Object, used only as the second parameter type of the first changeElement
     * overload.
     */
    static java.lang.Class class$java$lang$Object;

    /**
     * Cache for HashMap, used only as the parameter type of the second changeElement overload.
     */
    static java.lang.Class class$java$util$HashMap;

    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralAliasObject;

    static java.lang.Class class$com$talbenor$nms$server$logic$identity$Identity;

    /**
     * Cache for String. It is reused for both String parameters of createCHAPCredentials and
     * createSRPCredentials, and for the single parameter of createIdentityName.
     */
    static java.lang.Class class$java$lang$String;

    static java.lang.Class class$com$talbenor$nms$server$logic$LogicObject;

    static java.lang.Class class$com$talbenor$nms$server$RemoteObject;

    static java.lang.Class class$com$talbenor$nms$server$util$ParameterCode;

    /**
     * Cache for the array type ClientParameterCode[]. It is kept apart from the element-type cache
     * above because the array and its element type are distinct Class objects.
     */
    static java.lang.Class class$Lcom$talbenor$nms$server$logic$ClientParameterCode;

    /**
     * Cache for AlarmSeverity, the parameter type of setAcknowledgeStateSeverity.
     */
    static java.lang.Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

    static java.lang.Class class$com$talbenor$nms$server$logic$Synchronizeable;

    // Resolve the remote interface methods once, caching each interface class on first use.
    static
    {
        // A failure in any single lookup leaves the block at once, so none of the handles after it
        // are assigned.
        try
        {
            // Each operand follows one pattern: test the cache field, and only when it is null
            // call loadClass and store the result. Here the first test finds GeneralLogicObject
            // not yet loaded and fills its cache. Later lookups on that interface, such as
            // changeElement_1 and checkConsistencyBetweenVSwitches_3, then reuse the cache without
            // another Class.forName.
            $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] { class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")) });
            // Reuses the GeneralLogicObject cache filled by the line above. Only the parameter
            // array holding HashMap differs, and that is what selects the second overload.
            $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] { class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = loadClass("java.util.HashMap")) });
            // An empty Class array selects a method with no parameters; getAlias is looked up on
            // this same interface a few lines below.
            $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[0]);
            $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[0]);
            // The third parameter uses Boolean.TYPE, the primitive boolean class, to match the
            // boolean flag. Looking it up with Boolean.class instead would find no method and
            // raise NoSuchMethodException.
            $method_createCHAPCredentials_4 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("createCHAPCredentials", new java.lang.Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), Boolean.TYPE });
            $method_createIdentityName_5 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("createIdentityName", new java.lang.Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_createSRPCredentials_6 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("createSRPCredentials", new java.lang.Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            $method_deleteElement_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[0]);
            $method_getActiveVswitch_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[0]);
            $method_getAlarmGenerator_9 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[0]);
            $method_getAlias_10 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[0]);
            $method_getAllClusters_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[0]);
            $method_getClassId_12 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[0]);
            $method_getClientParameterList_13 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[0]);
            $method_getCluster_14 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[0]);
            $method_getCommKeyClassId_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[0]);
            $method_getCommKeyRefMap_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[0]);
            $method_getCommKeys_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[0]);
            $method_getConnectedVSwitchCounter_18 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[0]);
            $method_getConnectedVSwitchesAsList_19 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[0]);
            $method_getConnectedVSwitchesList_20 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[0]);
            $method_getCredentials_21 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("getCredentials", new java.lang.Class[0]);
            $method_getDescription_22 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("getDescription", new java.lang.Class[0]);
            $method_getIdentityNames_23 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("getIdentityNames", new java.lang.Class[0]);
            $method_getInactiveVSwitch_24 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[0]);
            $method_getPropagatedState_25 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[0]);
            $method_getPropagationStateDependent_26 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[0]);
            $method_getPurpose_27 = (class$com$talbenor$nms$server$logic$identity$Identity != null ? class$com$talbenor$nms$server$logic$identity$Identity : (class$com$talbenor$nms$server$logic$identity$Identity = loadClass("com.talbenor.nms.server.logic.identity.Identity"))).getMethod("getPurpose", new java.lang.Class[0]);
            // Loads com.talbenor.nms.server.RemoteObject, the interface imported at the top, not
            // java.rmi.server.RemoteObject, which RemoteStub extends.
            $method_hashKey_28 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[0]);
            $method_isInDeletionProcess_29 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[0]);
            // The single parameter type is ParameterCode from the util package, not the
            // ClientParameterCode used by changeElement and refreshFields.
            $method_isParameterCodeExsist_30 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] { class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = loadClass("com.talbenor.nms.server.util.ParameterCode")) });
            $method_isRedundant_31 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[0]);
            $method_refresh_32 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[0]);
            // Class.forName needs the JVM binary name for an array type: an opening bracket, then
            // L, the element class name and a semicolon. This string loads ClientParameterCode[],
            // while a plain element name would not match the parameter type of refreshFields.
            $method_refreshFields_33 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] { class$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? class$Lcom$talbenor$nms$server$logic$ClientParameterCode : (class$Lcom$talbenor$nms$server$logic$ClientParameterCode = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) });
            $method_setAcknowledgeStateSeverity_34 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] { class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity")) });
            // This is the last lookup; once it returns without NoSuchMethodException, every Method
            // handle used by the call methods below is non-null.
            $method_synchronize_35 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable = loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[0]);
        }
        catch(NoSuchMethodException e)
        {
            // Turns the checked exception into an Error, which a static initializer may throw. The
            // JVM rethrows an Error as it is, and any later attempt to use this class fails with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Takes the reference that actually performs calls. The superclass stores it in the protected
     * ref field that every method below reads, so the reference passed here decides which remote
     * object receives the calls.
     */
    public IdentityImpl_Stub(RemoteRef ref)
    {
        super(ref);
    }

    /**
     * Value is the new value we sent.
     * @param parameterCode Parameter code we changing. 
     * @param value New value of parameter. 
     * @throws RemoteException Comunication problem.
     * @throws IllegalValueException  Exception with reason the we can't get this action.
     */
    public SrFuture changeElement(ClientParameterCode parameterCode, Object value)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Arguments are listed in the order of the parameter types given to
            // $method_changeElement_0. The long is the method hash that RemoteRef.invoke takes to
            // identify the operation, so it must stay paired with this Method handle.
            Object result = ref.invoke(this, $method_changeElement_0, new Object[] {
                parameterCode, value
            }, 1293501357212466646L);
            // The reply arrives as Object and is cast to SrFuture. A reply of any other type
            // throws ClassCastException, which the first catch rethrows unchanged.
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime exceptions, including those relayed from the remote side by invoke, are
            // caught first so that the Exception catch at the bottom cannot wrap them.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // Remote failures keep their own type, since callers already handle RemoteException.
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            // changeElement declares IllegalValueException, so it also propagates unchanged
            // instead of being wrapped.
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            // Any other checked exception is not declared, so it becomes UnexpectedException, a
            // RemoteException subclass. The method therefore still honours its throws clause, and
            // the original exception is kept as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Change element parameters given as a map.
     */
    public SrFuture changeElement(HashMap params)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // The whole map is sent as one argument. RMI marshals arguments by serialization, so
            // the map's keys and values must be serializable for the call to go out.
            Object result = ref.invoke(this, $method_changeElement_1, new Object[] {
                params
            }, 6338657612982642964L);
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            // Same order of handling as the first overload: runtime, then remote, then the
            // declared IllegalValueException, and finally wrapping of everything else.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Check the consistency of alias between vswitches. 
     * @throws RemoteException communication problem.
     */
    public String[] checkAliasConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try
        {
            // A method without parameters passes null as the argument array instead of an empty
            // one; every parameterless call below does the same.
            Object result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
            // The cast targets a String array. A null reply passes the cast and is returned as
            // null.
            return (String[])result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            // Only RemoteException is declared here, so any other checked exception, including
            // IllegalValueException, takes this wrapping branch.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Checks consistency between vSwitches. 
     * @throws RemoteException communication problem.
     */
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            // The raw HashMap cast checks only the map's class; its keys and values are not
            // inspected until the caller uses them.
            return (HashMap)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolves a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. Because of that conversion, the static initializer can call it without
     * catching or declaring a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String s)
    {
        try
        {
            // The one-argument Class.forName uses the class loader of this class, so every named
            // type must be visible from it.
            return java.lang.Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            // Only the message of the missing-class exception is carried into the Error.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Create or change exisiting CHAP credentials.
     * @param chapName
     * @param chapSecret
     * @throws RemoteException Communication problem.
     * @throws IllegalValueException if parameters are illegal.
     * @return SrFuture object that over time will hold result of performing action. 
     * With error reason if failed.
     */
    public SrFuture createCHAPCredentials(String chapName, String chapSecret, boolean flag)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // The boolean flag is boxed to the shared Boolean constants because the argument array
            // holds only objects. The order chapName, chapSecret, flag must match the String,
            // String, boolean lookup behind $method_createCHAPCredentials_4.
            Object result = ref.invoke(this, $method_createCHAPCredentials_4, new Object[] {
                chapName, chapSecret, flag ? Boolean.TRUE : Boolean.FALSE
            }, -4860845633255436354L);
            // Example: createCHAPCredentials("n", "s", true) sends {"n", "s", Boolean.TRUE} and
            // returns the SrFuture carried in the reply.
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            // IllegalValueException is in this method's throws clause, so when the call raises it,
            // it reaches the caller unwrapped.
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Add an identity name to the identity.
     * @param identityName
     * @throws RemoteException Communication problem.
     * @throws IllegalValueException if parameters are illegal.
     * @return SrFuture object that over time will hold result of performing action. 
     * With error reason if failed.
     */
    public SrFuture createIdentityName(String identityName)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // The one-element array carries identityName. A null name is sent as null, because
            // this side makes no check on it.
            Object result = ref.invoke(this, $method_createIdentityName_5, new Object[] {
                identityName
            }, -4220415061397098066L);
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Create or change exisiting SRP credentials.
     * @param srpName
     * @param srpSecret
     * @throws RemoteException Communication problem.
     * @throws IllegalValueException if parameters are illegal.
     * @return SrFuture object that over time will hold result of performing action. 
     * With error reason if failed.
     */
    public SrFuture createSRPCredentials(String srpName, String srpSecret)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Both parameter types are String, so swapping srpName and srpSecret would still match
            // the lookup; only the order written here keeps the two apart.
            Object result = ref.invoke(this, $method_createSRPCredentials_6, new Object[] {
                srpName, srpSecret
            }, 8699919607430197360L);
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Delete the element.
     * @throws RemoteException Communication problem.
     * @throws IllegalValueException if parameters are illegal.
     * @return SrFuture object that over time will hold result of performing action. 
     * With error reason if failed.
     */
    public SrFuture deleteElement()
        throws IllegalValueException, RemoteException
    {
        try
        {
            // There are no arguments, but IllegalValueException is still declared, so this method
            // keeps the extra pass-through catch that the parameterless getters below lack.
            Object result = ref.invoke(this, $method_deleteElement_7, null, 781814968280677785L);
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * return the vSwitch object that is active for communication.
     * @return VSwitch object.
     * @throws RemoteException Communication problem.
     */
    public VSwitch getActiveVswitch()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getActiveVswitch_8, null, -1006928878294940006L);
            // Cast to VSwitch; a null reply is returned as null without error.
            return (VSwitch)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the remote object's alarm generator through $method_getAlarmGenerator_9 and returns
     * the reply cast to AlarmGenerator.
     */
    public AlarmGenerator getAlarmGenerator()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAlarmGenerator_9, null, 8600909499335642750L);
            return (AlarmGenerator)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Provide identity alias.
     * @return The alias.
     * @throws RemoteException Communication problem.
     */
    public String getAlias()
        throws RemoteException
    {
        try
        {
            // Sent with the handle that the static block resolved from GeneralAliasObject.
            Object result = ref.invoke(this, $method_getAlias_10, null, 4656532785810303280L);
            return (String)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote object's clusters as an array cast from the reply; an empty array and a
     * null reply both pass the cast.
     */
    public Cluster[] getAllClusters()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAllClusters_11, null, -1557538636471547524L);
            return (Cluster[])result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @return ClassID
     * @throws RemoteException Communication problem.
     */
    public ClassID getClassId()
        throws RemoteException
    {
        try
        {
            // The reply is cast to ClassID from the util package, which is a different type from
            // the CommKeyClassId returned by getCommKeyClassId.
            Object result = ref.invoke(this, $method_getClassId_12, null, -647321904742679923L);
            return (ClassID)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Return the element client parameters.
     * @return HashMap 
     * @throws IllegalValueException
     * @throws RemoteException Communication problem.
     */
    public HashMap getClientParameterList()
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Unlike most getters, this one declares IllegalValueException, so its reply path has
            // an extra pass-through catch for it.
            Object result = ref.invoke(this, $method_getClientParameterList_13, null, 7292826524320771673L);
            return (HashMap)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            // The declared IllegalValueException is passed on as it is instead of being wrapped.
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This function returns the relevant cluster that this LogicObject belongs to.
     * @return Cluster object.
     * @throws RemoteException Communication problem.
     */
    public Cluster getCluster()
        throws RemoteException
    {
        try
        {
            // Returns the single Cluster reported by the remote side, in contrast to
            // getAllClusters, which returns an array.
            Object result = ref.invoke(this, $method_getCluster_14, null, -7155838461756835145L);
            return (Cluster)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @return CommKeyClassId id.
     * @throws RemoteException Communication problem.
     */
    public CommKeyClassId getCommKeyClassId()
        throws RemoteException
    {
        try
        {
            // Uses a handle resolved from LogicObject; the reply is cast to CommKeyClassId.
            Object result = ref.invoke(this, $method_getCommKeyClassId_15, null, -2914857323018574173L);
            return (CommKeyClassId)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the remote object's CommKeyRefMap through $method_getCommKeyRefMap_16, a handle
     * resolved from LogicObject.
     */
    public CommKeyRefMap getCommKeyRefMap()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCommKeyRefMap_16, null, 7407624565848999204L);
            return (CommKeyRefMap)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Return CommKeys objects.
     * @return CommKey[].
     * @throws RemoteException Communication problem.
     */
    public CommKey[] getCommKeys()
        throws RemoteException
    {
        try
        {
            // The reply is cast to CommKey[], so an array of any other component type fails with
            // ClassCastException.
            Object result = ref.invoke(this, $method_getCommKeys_17, null, 3895225564601034616L);
            return (CommKey[])result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the number of the connected vswitches.
     * @return Int.
     * @throws RemoteException Communication problem.
     */
    public int getConnectedVSwitchCounter()
        throws RemoteException
    {
        try
        {
            // The remote int result comes back boxed as Integer.
            Object result = ref.invoke(this, $method_getConnectedVSwitchCounter_18, null, 8371012995316967356L);
            // Unboxing turns a reply of Integer 3 into 3; a null reply would throw
            // NullPointerException here, which the runtime catch rethrows.
            return ((Integer)result).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @return Return the connected vswitches list as java.util.List. 
     * @throws RemoteException Communication problem.
     */
    public List getConnectedVSwitchesAsList()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getConnectedVSwitchesAsList_19, null, -731690517278719941L);
            // Cast to the raw List interface, so any List implementation in the reply is accepted.
            return (List)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Return the connected vSwitches.
     * @return VSwitch[].
     * @throws RemoteException Communication problem.
     */
    public VSwitch[] getConnectedVSwitchesList()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getConnectedVSwitchesList_20, null, -5112930532163731920L);
            // Same connected switches as getConnectedVSwitchesAsList according to the interface
            // names, but this call uses its own handle and hash, and its reply is cast to a
            // VSwitch array.
            return (VSwitch[])result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Get the credentials of the identity.
     * @return Vector of credentials.
     * @throws RemoteException Communication problem.
     */
    public Vector getCredentials()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCredentials_21, null, 3079275773073399430L);
            // Raw Vector cast; the element types of the credentials are not checked here.
            return (Vector)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Provide description of the identity.
     * @return String Object. Description.
     * @throws RemoteException Communication problem.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDescription_22, null, 6422245352532609268L);
            // The reply is cast to String and returned as received.
            return (String)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Names of this identity.
     * @return Vector of identity names.
     * @throws RemoteException Communication problem.
     */
    public Vector getIdentityNames()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentityNames_23, null, -6689561292742384137L);
            // Raw Vector cast, as in getCredentials; the names inside are not checked until they
            // are used.
            return (Vector)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * return the vSwitch object that is not active for communication.
     * @return VSwitch object.
     * @throws RemoteException Communication problem.
     */
    public VSwitch getInactiveVSwitch()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getInactiveVSwitch_24, null, 8293869625623699063L);
            // Counterpart of getActiveVswitch with its own handle; note the capital S in this
            // method's name.
            return (VSwitch)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Get the propagated alarm state.
     * @return AlarmSeverity object.
     * @throws RemoteException Communication problem.
     */
    public AlarmSeverity getPropagatedState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPropagatedState_25, null, 6908719442655560844L);
            // The reply is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity
            // sends.
            return (AlarmSeverity)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @return return the vector of LogicalObject that his state affect 
     * propagation to this object. 
     * @throws RemoteException Communication problem.
     */
    public Vector getPropagationStateDependent()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPropagationStateDependent_26, null, 5111976889589858180L);
            // Raw Vector cast; its elements are whatever objects the reply contains.
            return (Vector)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Get the purpose of the identity.
     * @return IdentityPurposeConstant.
     * @throws RemoteException Communication problem.
     */
    public IdentityPurposeConstant getPurpose()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPurpose_27, null, -3954671628988409115L);
            // Cast to IdentityPurposeConstant, the only return type in this class taken from the
            // constants package.
            return (IdentityPurposeConstant)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Used as access key.
     * @return String hash key.
     * @throws RemoteException Communication problem.
     */
    public String hashKey()
        throws RemoteException
    {
        try
        {
            // Goes through the handle resolved from the project's RemoteObject interface; the
            // reply is cast to String.
            Object result = ref.invoke(this, $method_hashKey_28, null, 875499086182497564L);
            return (String)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @return boolean. true if element is in deletion process.
     * @throws RemoteException Communication problem.
     */
    public boolean isInDeletionProcess()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isInDeletionProcess_29, null, -305414752302810038L);
            // A boolean result comes back boxed, so Boolean.TRUE becomes true here.
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Check if the Param code exist in the element.
     * @param code
     * @return boolean.  
     * @throws RemoteException Communication problem.
     */
    public boolean isParameterCodeExsist(ParameterCode code)
        throws RemoteException
    {
        try
        {
            // The code is wrapped in a one-element array matching the single ParameterCode
            // parameter of the lookup.
            Object result = ref.invoke(this, $method_isParameterCodeExsist_30, new Object[] {
                code
            }, 4780407859101082L);
            // Unboxes the Boolean reply; a non-Boolean reply throws ClassCastException, which is
            // rethrown as a runtime exception.
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns whether or not the element cluster is redundant.
     * @return True if cluster is redundant. False if not.
     * @throws RemoteException Communication problem.
     */
    public boolean isRedundant()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isRedundant_31, null, 6689983509445842894L);
            // Unboxed like the other boolean replies.
            return ((Boolean)result).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Request fresh information about the object.
     * @return SrFuture object that over time will hold result of perform action. 
     * @throws RemoteException Communication problem.
     */
    public SrFuture refresh()
        throws RemoteException
    {
        try
        {
            // Returns the SrFuture from the reply.
            Object result = ref.invoke(this, $method_refresh_32, null, 5778113532951736463L);
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Request fresh information about the given ClientParameterCodes only.
     * @return SrFuture object that over time will hold result of perform action. 
     * @throws RemoteException Communication problem.
     */
    public SrFuture refreshFields(ClientParameterCode[] parameterCode)
        throws RemoteException
    {
        try
        {
            // The array is wrapped as one element of the argument array, not spread into it, so
            // the call sends exactly one argument of type ClientParameterCode[]. For example,
            // passing {a, b} sends an argument array of length one that holds the two-element
            // array.
            Object result = ref.invoke(this, $method_refreshFields_33, new Object[] {
                parameterCode
            }, 1208326277942130683L);
            return (SrFuture)result;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Set the severity of the acknowledge state.
     * @param alarmseverity
     * @throws RemoteException Communication problem.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmseverity)
        throws RemoteException
    {
        try
        {
            // invoke returns an Object even for a void method, and its return value is discarded;
            // the method returns once the call completes.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_34, new Object[] {
                alarmseverity
            }, 8174725445783303444L);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sync DB to equipment synchronizeable fields. 
     * @return int.
     * @throws IllegalValueException 
     * @throws RemoteException Communication problem.
     */
    public int synchronize()
        throws IllegalValueException, RemoteException
    {
        try
        {
            // synchronize is the only call sent with the handle resolved from Synchronizeable.
            Object result = ref.invoke(this, $method_synchronize_35, null, 1447625439601802839L);
            // The int result arrives as Integer and is unboxed before it is returned.
            return ((Integer)result).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(IllegalValueException illegalvalueexception)
        {
            // IllegalValueException is declared by synchronize, so it passes through unwrapped,
            // like in the other methods that declare it.
            throw illegalvalueexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
