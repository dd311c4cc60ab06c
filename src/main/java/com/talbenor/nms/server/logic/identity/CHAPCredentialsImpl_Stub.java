/*
 * Client-side forwarding layer for a remote CHAP credentials object. Each interface method packs
 * its arguments into an Object array and passes them to the RemoteRef held by RemoteStub, together
 * with a cached reflected Method and a fixed long hash. It then casts or unboxes the reply to the
 * declared return type. The static initializer must resolve every Method before any instance
 * method runs, using class$ and a set of lazily filled Class fields that the lookups share.
 * Runtime exceptions, RemoteException and each method's declared IllegalValueException pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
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
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Client-side proxy for a remote CHAP credentials object. Every interface method hands its call to
 * the RemoteRef together with a reflected Method and a per-method hash. A client can only cast
 * this stub to the remote interfaces it implements, so the implements list must cover every
 * interface callers use.
 */
public final class CHAPCredentialsImpl_Stub
    extends RemoteStub
    implements CHAPCredentials, Credentials, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * The stub is serialized and sent to clients, so both ends must load a class with this same
     * value. Changing it makes peers holding the other value reject the stub with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method per remote operation, resolved once in the static block and shared by all
     * instances. The numeric suffix only keeps the names unique; the hash passed in each call is
     * what identifies the operation to the server.
     */
    private static Method $method_changeElement_0;
    /**
     * The HashMap overload of changeElement. It needs its own field because one Method object
     * stands for exactly one parameter list.
     */
    private static Method $method_changeElement_1;
    /**
     * Looked up on GeneralAliasObject, which is not in the implements list, so that class must be
     * loadable on the client as well.
     */
    private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static Method $method_checkConsistencyBetweenVSwitches_3;
    private static Method $method_deleteElement_4;
    private static Method $method_getActiveVswitch_5;
    private static Method $method_getAlarmGenerator_6;
    private static Method $method_getAlias_7;
    private static Method $method_getAllClusters_8;
    private static Method $method_getClassId_9;
    private static Method $method_getClientParameterList_10;
    private static Method $method_getCluster_11;
    private static Method $method_getCommKeyClassId_12;
    private static Method $method_getCommKeyRefMap_13;
    /**
     * Backs getCommKeys, whose reply is cast to a CommKey array.
     */
    private static Method $method_getCommKeys_14;
    private static Method $method_getConnectedVSwitchCounter_15;
    private static Method $method_getConnectedVSwitchesAsList_16;
    private static Method $method_getConnectedVSwitchesList_17;
    private static Method $method_getIdentityParent_18;
    private static Method $method_getInactiveVSwitch_19;
    private static Method $method_getPropagatedState_20;
    private static Method $method_getPropagationStateDependent_21;
    private static Method $method_getUserName_22;
    /**
     * Backs hashKey, which is an ordinary remote call declared to throw RemoteException, not a
     * local hashing helper.
     */
    private static Method $method_hashKey_23;
    private static Method $method_isInDeletionProcess_24;
    /**
     * The only no-result boolean query here that takes an argument, so its lookup must also
     * resolve ParameterCode.
     */
    private static Method $method_isParameterCodeExsist_25;
    private static Method $method_isRadiusEnabled_26;
    private static Method $method_isRedundant_27;
    private static Method $method_refresh_28;
    /**
     * Its lookup names an array parameter type, which needs the array binary-name form described
     * in the static block.
     */
    private static Method $method_refreshFields_29;
    private static Method $method_setAcknowledgeStateSeverity_30;
    /**
     * Resolved from Synchronizeable. It is the last assignment in the static block.
     */
    private static Method $method_synchronize_31;
    /**
     * Cache of Class objects for the lookups below. Each field is filled on first use through
     * class$ and reused afterwards, so a type named in several lookups is resolved only once.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * These Class fields have no initializer, so each one is still null when the static block
     * runs, and the first lookup that needs a type fills its field.
     */
    static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Object.class is needed only as the second parameter type of the two-argument changeElement
     * overload.
     */
    static Class class$java$lang$Object;
    static Class class$java$util$HashMap;
    /**
     * Shared by the checkAliasConsistencyBetweenVSwitches and getAlias lookups, so class$ loads
     * that type only once.
     */
    static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    static Class class$com$talbenor$nms$server$logic$LogicObject;
    static Class class$com$talbenor$nms$server$logic$identity$Credentials;
    static Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * ParameterCode from the util package. It is a different type from ClientParameterCode, and
     * getMethod requires the exact declared type.
     */
    static Class class$com$talbenor$nms$server$util$ParameterCode;
    static Class class$com$talbenor$nms$server$logic$identity$CHAPCredentials;
    /**
     * Holds the Class of ClientParameterCode arrays. This is separate from the element Class
     * above, because getMethod treats T and T[] as unrelated parameter types.
     */
    static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    static Class class$com$talbenor$nms$server$logic$Synchronizeable;
    
    static {
        // Each Method is taken from the interface that declares it. getMethod sees only public
        // members and throws NoSuchMethodException if a name or parameter type here stops matching
        // that interface, which fails the whole class.
        try {
            // The two changeElement overloads differ only in the parameter types given to
            // getMethod and in their hashes. Swapping either would route each call to the other
            // overload.
            $method_changeElement_0 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement", ((CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode == null) ? (CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode = CHAPCredentialsImpl_Stub.class$("com.talbenor.nms.server.logic.ClientParameterCode")) : CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$logic$ClientParameterCode), ((CHAPCredentialsImpl_Stub.class$java$lang$Object == null) ? (CHAPCredentialsImpl_Stub.class$java$lang$Object = CHAPCredentialsImpl_Stub.class$("java.lang.Object")) : CHAPCredentialsImpl_Stub.class$java$lang$Object));
            // Finds the one-argument overload by its HashMap parameter. Passing Map or any other
            // supertype here would not match and would throw NoSuchMethodException.
            $method_changeElement_1 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement", ((CHAPCredentialsImpl_Stub.class$java$util$HashMap == null) ? (CHAPCredentialsImpl_Stub.class$java$util$HashMap = CHAPCredentialsImpl_Stub.class$("java.util.HashMap")) : CHAPCredentialsImpl_Stub.class$java$util$HashMap));
            // GeneralAliasObject is reached only by its name string, so no import is needed. It
            // must still be loadable at run time, or class$ throws NoClassDefFoundError during
            // class initialization.
            $method_checkAliasConsistencyBetweenVSwitches_2 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject == null) ? (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject")) : class$com$talbenor$nms$server$logic$GeneralAliasObject).getMethod("checkAliasConsistencyBetweenVSwitches", (Class[])new Class[0]);
            // An empty Class array selects the no-argument form. If the interface method gained a
            // parameter, this lookup would have to name it.
            $method_checkConsistencyBetweenVSwitches_3 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("checkConsistencyBetweenVSwitches", (Class[])new Class[0]);
            $method_deleteElement_4 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("deleteElement", (Class[])new Class[0]);
            $method_getActiveVswitch_5 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getActiveVswitch", (Class[])new Class[0]);
            $method_getAlarmGenerator_6 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAlarmGenerator", (Class[])new Class[0]);
            // Reuses the GeneralAliasObject Class cached by the lookup above, so class$ runs for
            // it only once.
            $method_getAlias_7 = ((class$com$talbenor$nms$server$logic$GeneralAliasObject == null) ? (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject")) : class$com$talbenor$nms$server$logic$GeneralAliasObject).getMethod("getAlias", (Class[])new Class[0]);
            $method_getAllClusters_8 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAllClusters", (Class[])new Class[0]);
            $method_getClassId_9 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClassId", (Class[])new Class[0]);
            $method_getClientParameterList_10 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClientParameterList", (Class[])new Class[0]);
            $method_getCluster_11 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getCluster", (Class[])new Class[0]);
            // First lookup against LogicObject. Here class$ fills its cache field, and the
            // following LogicObject lookups reuse it.
            $method_getCommKeyClassId_12 = ((class$com$talbenor$nms$server$logic$LogicObject == null) ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyClassId", (Class[])new Class[0]);
            $method_getCommKeyRefMap_13 = ((class$com$talbenor$nms$server$logic$LogicObject == null) ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyRefMap", (Class[])new Class[0]);
            $method_getCommKeys_14 = ((class$com$talbenor$nms$server$logic$LogicObject == null) ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeys", (Class[])new Class[0]);
            // getMethod matches only the name and parameter types, so a primitive int return type
            // plays no part in finding the method.
            $method_getConnectedVSwitchCounter_15 = ((class$com$talbenor$nms$server$logic$LogicObject == null) ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchCounter", (Class[])new Class[0]);
            $method_getConnectedVSwitchesAsList_16 = ((class$com$talbenor$nms$server$logic$LogicObject == null) ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesAsList", (Class[])new Class[0]);
            $method_getConnectedVSwitchesList_17 = ((class$com$talbenor$nms$server$logic$LogicObject == null) ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesList", (Class[])new Class[0]);
            // First of two lookups on the Credentials interface; the getUserName lookup below
            // reuses its cached Class.
            $method_getIdentityParent_18 = ((class$com$talbenor$nms$server$logic$identity$Credentials == null) ? (class$com$talbenor$nms$server$logic$identity$Credentials = class$("com.talbenor.nms.server.logic.identity.Credentials")) : class$com$talbenor$nms$server$logic$identity$Credentials).getMethod("getIdentityParent", (Class[])new Class[0]);
            $method_getInactiveVSwitch_19 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getInactiveVSwitch", (Class[])new Class[0]);
            $method_getPropagatedState_20 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagatedState", (Class[])new Class[0]);
            $method_getPropagationStateDependent_21 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagationStateDependent", (Class[])new Class[0]);
            $method_getUserName_22 = ((class$com$talbenor$nms$server$logic$identity$Credentials == null) ? (class$com$talbenor$nms$server$logic$identity$Credentials = class$("com.talbenor.nms.server.logic.identity.Credentials")) : class$com$talbenor$nms$server$logic$identity$Credentials).getMethod("getUserName", (Class[])new Class[0]);
            // hashKey is taken from RemoteObject, the project interface of that name imported
            // above, not from java.rmi.
            $method_hashKey_23 = ((class$com$talbenor$nms$server$RemoteObject == null) ? (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject")) : class$com$talbenor$nms$server$RemoteObject).getMethod("hashKey", (Class[])new Class[0]);
            $method_isInDeletionProcess_24 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isInDeletionProcess", (Class[])new Class[0]);
            // The ParameterCode Class must be the exact type declared on the interface method. A
            // subclass or supertype would make this lookup fail.
            $method_isParameterCodeExsist_25 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isParameterCodeExsist", ((CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode == null) ? (CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode = CHAPCredentialsImpl_Stub.class$("com.talbenor.nms.server.util.ParameterCode")) : CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$util$ParameterCode));
            // isRadiusEnabled is the only method resolved from CHAPCredentials itself; every other
            // Method comes from an inherited interface.
            $method_isRadiusEnabled_26 = ((class$com$talbenor$nms$server$logic$identity$CHAPCredentials == null) ? (class$com$talbenor$nms$server$logic$identity$CHAPCredentials = class$("com.talbenor.nms.server.logic.identity.CHAPCredentials")) : class$com$talbenor$nms$server$logic$identity$CHAPCredentials).getMethod("isRadiusEnabled", (Class[])new Class[0]);
            $method_isRedundant_27 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isRedundant", (Class[])new Class[0]);
            // refresh takes no parameters, unlike refreshFields below, so the two are found by
            // different parameter lists.
            $method_refresh_28 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refresh", (Class[])new Class[0]);
            // Class.forName needs the JVM binary name for array types, "[L...;", and does not
            // accept the source form ClientParameterCode[].
            $method_refreshFields_29 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refreshFields", ((CHAPCredentialsImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode == null) ? (CHAPCredentialsImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode = CHAPCredentialsImpl_Stub.class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) : CHAPCredentialsImpl_Stub.array$Lcom$talbenor$nms$server$logic$ClientParameterCode));
            // AlarmSeverity is the single parameter of setAcknowledgeStateSeverity and is resolved
            // through its own cache field.
            $method_setAcknowledgeStateSeverity_30 = ((class$com$talbenor$nms$server$logic$GeneralLogicObject == null) ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("setAcknowledgeStateSeverity", ((CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity == null) ? (CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity = CHAPCredentialsImpl_Stub.class$("com.talbenor.nms.server.alarm.AlarmSeverity")) : CHAPCredentialsImpl_Stub.class$com$talbenor$nms$server$alarm$AlarmSeverity));
            // If any lookup above throws, the assignments after it never run. Class initialization
            // then fails as a whole, so no caller sees these fields partly null.
            $method_synchronize_31 = ((class$com$talbenor$nms$server$logic$Synchronizeable == null) ? (class$com$talbenor$nms$server$logic$Synchronizeable = class$("com.talbenor.nms.server.logic.Synchronizeable")) : class$com$talbenor$nms$server$logic$Synchronizeable).getMethod("synchronize", (Class[])new Class[0]);
        }
        catch (final NoSuchMethodException e) {
            // A missing method leaves the stub unusable, so initialization fails with an Error.
            // Because it is already an Error, the JVM rethrows it as is. Every later use of this
            // class then gets NoClassDefFoundError instead of a half-filled method table.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * RMI builds the stub around this reference. The superclass keeps it in the inherited field
     * ref, which every call below goes through.
     */
    public CHAPCredentialsImpl_Stub(final RemoteRef ref) {
        // No other state is set. The instance is ready once the static block has filled the Method
        // table.
        super(ref);
    }
    
    /**
     * Sends both arguments in declaration order inside one Object array. Each must be serializable
     * or a remote object, or marshalling fails before anything reaches the server.
     */
    @Override
    public SrFuture changeElement(final ClientParameterCode cpc, final Object o) throws IllegalValueException, RemoteException {
        // Everything in this try is one remote round trip: marshalling the arguments, waiting for
        // the reply and unmarshalling the result.
        try {
            // The long is the hash the server uses to pick the operation. It has to stay in step
            // with the method's name and parameter types, or the server cannot match the call.
            return (SrFuture)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_changeElement_0, new Object[] { cpc, o }, 1293501357212466646L);
        }
        catch (RuntimeException e) {
            // RuntimeException is caught before the final catch (Exception), so it is rethrown as
            // is and not wrapped in UnexpectedException.
            throw e;
        }
        catch (RemoteException e2) {
            // RemoteException is a checked Exception subclass. This clause has to come before
            // catch (Exception) so callers still receive the declared type.
            throw e2;
        }
        catch (IllegalValueException e3) {
            // Rethrown with its own type. It must be neither a RuntimeException nor a
            // RemoteException, or this clause would be unreachable.
            throw e3;
        }
        catch (final Exception e4) {
            // RemoteRef.invoke is declared to throw Exception. Any checked type this method does
            // not declare ends up here, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * The map is marshalled by value. Changes the server makes to its copy are not seen in the
     * caller's map.
     */
    @Override
    public SrFuture changeElement(final HashMap modParamList) throws IllegalValueException, RemoteException {
        try {
            // The single map travels as the one element of the argument array. A null map is sent
            // as null, and the server decides what that means.
            return (SrFuture)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_changeElement_1, new Object[] { modParamList }, 6338657612982642964L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (final Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * No-argument calls pass null instead of an empty argument array.
     */
    @Override
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // The result is cast to the declared type here. A result of another type raises
            // ClassCastException in the caller, and a null result is returned as null.
            return (String[])this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Same no-argument forwarding. A reply that is not a HashMap fails the cast in the caller with
     * ClassCastException.
     */
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // The map is unmarshalled into a new local object, so changing it has no effect on the
            // server's copy.
            return (HashMap)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Resolves a class by name for the Class cache. It turns the checked ClassNotFoundException
     * into NoClassDefFoundError so it can be used in the static block without a throws clause.
     */
    static Class class$(final String s) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub, so
            // every looked-up type must be visible to that loader.
            return Class.forName(s);
        }
        catch (final ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried into the error; the
            // exception itself is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Same forwarding as changeElement, with no arguments. An IllegalValueException raised on the
     * server is rethrown unchanged.
     */
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            // Passing null as the argument array signals a call without parameters; the hash alone
            // selects deleteElement on the server.
            return (SrFuture)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_deleteElement_4, null, 781814968280677785L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (final Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Casts the reply to VSwitch. A null reply passes through as null, so callers must check
     * before using it.
     */
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getActiveVswitch_5, null, -1006928878294940006L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Returns whatever AlarmGenerator object the reply unmarshals to. Only RemoteException is
     * declared, so other checked failures arrive wrapped.
     */
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            return (AlarmGenerator)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getAlarmGenerator_6, null, 8600909499335642750L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * getAlias is resolved from GeneralAliasObject but is declared here as an override, so it must
     * also exist with this signature on an implemented interface.
     */
    @Override
    public String getAlias() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getAlias_7, null, 4656532785810303280L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The cast needs the reply's runtime type to be Cluster[]. An Object[] holding Cluster
     * elements would still raise ClassCastException.
     */
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            return (Cluster[])this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getAllClusters_8, null, -1557538636471547524L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Forwards without arguments and casts the reply to ClassID. A null reply is returned as null.
     */
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            return (ClassID)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getClassId_9, null, -647321904742679923L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Besides RemoteException, only IllegalValueException keeps its type on the way back; any
     * other checked exception arrives wrapped.
     */
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            // The reply must be a HashMap; any other Map implementation fails this cast.
            return (HashMap)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getClientParameterList_10, null, 7292826524320771673L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (final Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
    
    /**
     * Single-valued counterpart of getAllClusters. The reply is cast to one Cluster, not an array.
     */
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            return (Cluster)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getCluster_11, null, -7155838461756835145L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Forwards without arguments and casts the reply to CommKeyClassId, declared by LogicObject.
     */
    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            return (CommKeyClassId)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getCommKeyClassId_12, null, -2914857323018574173L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The CommKeyRefMap reply is cast directly. Only RemoteException is declared, so other checked
     * failures arrive as UnexpectedException.
     */
    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            return (CommKeyRefMap)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getCommKeyRefMap_13, null, 7407624565848999204L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * As with getAllClusters, the reply's runtime type must be CommKey[] exactly, or the cast
     * throws.
     */
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            return (CommKey[])this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getCommKeys_14, null, 3895225564601034616L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The result comes back boxed as an Integer and is unboxed by the cast.
     */
    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            // A null result would throw NullPointerException here rather than yield 0.
            return (int)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getConnectedVSwitchCounter_15, null, 8371012995316967356L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Raw List return, so element types are not checked here; a wrong element type fails only when
     * the caller reads it.
     */
    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getConnectedVSwitchesAsList_16, null, -731690517278719941L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Array form of the connected-switch query. The reply must have the runtime type VSwitch[] for
     * the cast to succeed.
     */
    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            return (VSwitch[])this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getConnectedVSwitchesList_17, null, -5112930532163731920L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Identity sits in this class's own package, so it is used without an import; the reply is
     * cast to it directly.
     */
    @Override
    public Identity getIdentityParent() throws RemoteException {
        try {
            return (Identity)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getIdentityParent_18, null, -5102370633164864658L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Forwards without arguments; a null reply passes through as a null VSwitch.
     */
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            return (VSwitch)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getInactiveVSwitch_19, null, 8293869625623699063L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to AlarmSeverity, the same type setAcknowledgeStateSeverity below sends as
     * its argument.
     */
    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            return (AlarmSeverity)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getPropagatedState_20, null, 6908719442655560844L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Raw Vector return type, so the elements are unchecked until the caller casts them.
     */
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getPropagationStateDependent_21, null, 5111976889589858180L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * One of the two Credentials methods. The reply is cast to String, and a null reply is
     * returned as null.
     */
    @Override
    public String getUserName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_getUserName_22, null, 483502017080265922L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Returns the server-computed String key. The stub adds no local caching, so each call is a
     * separate round trip.
     */
    @Override
    public String hashKey() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_hashKey_23, null, 875499086182497564L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The result arrives as a Boolean and is unboxed. A null result throws NullPointerException
     * instead of returning false.
     */
    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_isInDeletionProcess_24, null, -305414752302810038L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The single parameter still travels inside a one-element array, because invoke always takes
     * its arguments as an array.
     */
    @Override
    public boolean isParameterCodeExsist(final ParameterCode cp) throws RemoteException {
        try {
            // A null cp is sent as null inside the one-element array, and the server decides how
            // to answer.
            return (boolean)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_isParameterCodeExsist_25, new Object[] { cp }, 4780407859101082L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Same Boolean unboxing as isInDeletionProcess; only RemoteException is declared, so any other
     * checked failure arrives as UnexpectedException.
     */
    @Override
    public boolean isRadiusEnabled() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_isRadiusEnabled_26, null, 6675530920778916182L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Same Boolean unboxing as the other boolean queries, so a null reply throws
     * NullPointerException.
     */
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_isRedundant_27, null, 6689983509445842894L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Returns the server's SrFuture as unmarshalled; the stub does not wait for or inspect it.
     */
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_refresh_28, null, 5778113532951736463L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The whole array is the single element of the argument array and is marshalled as one value,
     * not spread into separate arguments. A null array is sent as null.
     */
    @Override
    public SrFuture refreshFields(final ClientParameterCode[] parameterCodes) throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_refreshFields_29, new Object[] { parameterCodes }, 1208326277942130683L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The value returned by invoke is ignored because this operation has no result. Failures still
     * surface as exceptions.
     */
    @Override
    public void setAcknowledgeStateSeverity(final AlarmSeverity as) throws RemoteException {
        try {
            // The argument array holds the severity as its only element, so a null severity is
            // sent as null.
            this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_setAcknowledgeStateSeverity_30, new Object[] { as }, 8174725445783303444L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (final Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The Integer result is unboxed by the cast, and a null result throws NullPointerException.
     * IllegalValueException from the server reaches the caller unchanged.
     */
    @Override
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            // Unboxing happens in this cast, inside the try, so a NullPointerException from a null
            // reply is caught by the RuntimeException clause and rethrown unchanged.
            return (int)this.ref.invoke(this, CHAPCredentialsImpl_Stub.$method_synchronize_31, null, 1447625439601802839L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (IllegalValueException e3) {
            throw e3;
        }
        catch (final Exception e4) {
            // Reached only for checked exceptions other than RemoteException and
            // IllegalValueException.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
