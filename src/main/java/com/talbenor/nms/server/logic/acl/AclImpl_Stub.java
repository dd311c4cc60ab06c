/*
 * Client-side RMI proxy that forwards each operation of an access-control-list object and its
 * parent interfaces to a remote server through the RemoteRef passed to the constructor. Class
 * initialization resolves every operation into a reflective Method once per JVM, using lazily
 * filled Class caches, and any failure there leaves the class unusable. Each call packs its
 * arguments into an Object array, or passes null when there are none. It hands the Method and its
 * hash to ref.invoke, casts the returned Object to the declared type, and either rethrows
 * exceptions or wraps them. The only state is the static reflective caches and the inherited ref.
 */
package com.talbenor.nms.server.logic.acl;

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
import com.talbenor.nms.server.logic.target.Target;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Every public method has the same shape: one ref.invoke call inside a try block, followed by a
 * fixed chain of catch clauses. A new remote operation therefore needs three matching edits: a
 * static Method field, a lookup line in the static block, and a forwarding method with that
 * operation's hash.
 */
public final class AclImpl_Stub extends RemoteStub implements Acl, Synchronizeable, AliasObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * RemoteStub instances are Serializable, so stubs are sent between JVMs in serialized form. A
     * fixed id keeps that form compatible as long as both sides use the same value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * There is one reflective handle per remote operation, and the numeric suffix only keeps the
     * names distinct and ordered. The static block assigns each handle exactly once, and every
     * call passes its handle to ref.invoke to say which operation is meant.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_createAclEntry_4;
    private static java.lang.reflect.Method $method_deleteElement_5;
    private static java.lang.reflect.Method $method_getActiveVswitch_6;
    private static java.lang.reflect.Method $method_getAlarmGenerator_7;
    private static java.lang.reflect.Method $method_getAlias_8;
    private static java.lang.reflect.Method $method_getAllClusters_9;
    private static java.lang.reflect.Method $method_getClassId_10;
    private static java.lang.reflect.Method $method_getClientParameterList_11;
    private static java.lang.reflect.Method $method_getCluster_12;
    private static java.lang.reflect.Method $method_getCommKeyClassId_13;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_14;
    private static java.lang.reflect.Method $method_getCommKeys_15;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_16;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_17;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_18;
    private static java.lang.reflect.Method $method_getEntries_19;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_20;
    private static java.lang.reflect.Method $method_getPropagatedState_21;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_22;
    private static java.lang.reflect.Method $method_getTargetParent_23;
    private static java.lang.reflect.Method $method_hashKey_24;
    private static java.lang.reflect.Method $method_isInDeletionProcess_25;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_26;
    private static java.lang.reflect.Method $method_isRedundant_27;
    private static java.lang.reflect.Method $method_refresh_28;
    private static java.lang.reflect.Method $method_refreshFields_29;
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_30;
    private static java.lang.reflect.Method $method_synchronize_31;
    private static java.lang.reflect.Method $method_updateAcl_32;
    /**
     * These Class caches are package-private and start out null. The ternaries in the static block
     * fill each one the first time it is needed, so every class name is resolved through loadClass
     * at most once, even though the same interface appears in many lookups.
     */
    static java.lang.Class GeneralLogicObject_class;
    static java.lang.Class ClientParameterCode_class;
    static java.lang.Class java_lang_Object_class;
    static java.lang.Class java_util_HashMap_class;
    static java.lang.Class GeneralAliasObject_class;
    static java.lang.Class Acl_class;
    static java.lang.Class CommKeyClassId_class;
    static java.lang.Class Permission_class;
    static java.lang.Class java_lang_Integer_class;
    static java.lang.Class LogicObject_class;
    static java.lang.Class RemoteObject_class;
    static java.lang.Class ParameterCode_class;
    static java.lang.Class ClientParameterCode_array_class;
    static java.lang.Class AlarmSeverity_class;
    static java.lang.Class Synchronizeable_class;
    static java.lang.Class java_util_List_class;
    
    /**
     * This block runs once, when the class is initialized and before any constructor. Every Method
     * field must be set by the time it finishes, because the forwarding methods read those fields
     * without checking them.
     */
    static 
    {
        try
        {
            // The pattern repeats on every line that follows. If the cache field is still null,
            // loadClass resolves the class by its fully qualified name and stores it in the field.
            // getMethod then finds the public method by name and exact parameter types. Here that
            // is changeElement(ClientParameterCode, Object) on GeneralLogicObject.
            $method_changeElement_0 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((ClientParameterCode_class != null) ? ClientParameterCode_class : (ClientParameterCode_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.ClientParameterCode"))), ((java_lang_Object_class != null) ? java_lang_Object_class : (java_lang_Object_class = AclImpl_Stub.loadClass("java.lang.Object"))) }));
            // The second changeElement overload is told apart from the first only by its parameter
            // list, a single HashMap. It gets its own Method field and, further down, its own
            // hash.
            $method_changeElement_1 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[] { ((java_util_HashMap_class != null) ? java_util_HashMap_class : (java_util_HashMap_class = AclImpl_Stub.loadClass("java.util.HashMap"))) }));
            // This lookup goes to GeneralAliasObject by its qualified name, because that interface
            // declares the operation. The interface is not imported here, and the name is resolved
            // only as a string.
            $method_checkAliasConsistencyBetweenVSwitches_2 = (((GeneralAliasObject_class != null) ? GeneralAliasObject_class : (GeneralAliasObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new Class[0]));
            $method_checkConsistencyBetweenVSwitches_3 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new Class[0]));
            // This is the only lookup with three parameter types. The order CommKeyClassId,
            // Permission, Integer must match the argument array built in createAclEntry.
            $method_createAclEntry_4 = (((Acl_class != null) ? Acl_class : (Acl_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.acl.Acl"))).getMethod("createAclEntry", new Class[] { ((CommKeyClassId_class != null) ? CommKeyClassId_class : (CommKeyClassId_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.util.CommKeyClassId"))), ((Permission_class != null) ? Permission_class : (Permission_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.acl.Permission"))), ((java_lang_Integer_class != null) ? java_lang_Integer_class : (java_lang_Integer_class = AclImpl_Stub.loadClass("java.lang.Integer"))) }));
            $method_deleteElement_5 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new Class[0]));
            $method_getActiveVswitch_6 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new Class[0]));
            $method_getAlarmGenerator_7 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new Class[0]));
            $method_getAlias_8 = (((GeneralAliasObject_class != null) ? GeneralAliasObject_class : (GeneralAliasObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new Class[0]));
            $method_getAllClusters_9 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new Class[0]));
            $method_getClassId_10 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new Class[0]));
            $method_getClientParameterList_11 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new Class[0]));
            $method_getCluster_12 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new Class[0]));
            $method_getCommKeyClassId_13 = (((LogicObject_class != null) ? LogicObject_class : (LogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new Class[0]));
            $method_getCommKeyRefMap_14 = (((LogicObject_class != null) ? LogicObject_class : (LogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new Class[0]));
            $method_getCommKeys_15 = (((LogicObject_class != null) ? LogicObject_class : (LogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new Class[0]));
            $method_getConnectedVSwitchCounter_16 = (((LogicObject_class != null) ? LogicObject_class : (LogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new Class[0]));
            $method_getConnectedVSwitchesAsList_17 = (((LogicObject_class != null) ? LogicObject_class : (LogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new Class[0]));
            $method_getConnectedVSwitchesList_18 = (((LogicObject_class != null) ? LogicObject_class : (LogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new Class[0]));
            $method_getEntries_19 = (((Acl_class != null) ? Acl_class : (Acl_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.acl.Acl"))).getMethod("getEntries", new Class[0]));
            $method_getInactiveVSwitch_20 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new Class[0]));
            $method_getPropagatedState_21 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new Class[0]));
            $method_getPropagationStateDependent_22 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new Class[0]));
            $method_getTargetParent_23 = (((Acl_class != null) ? Acl_class : (Acl_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.acl.Acl"))).getMethod("getTargetParent", new Class[0]));
            // hashKey is declared on the project's own RemoteObject interface, not on
            // java.rmi.server.RemoteObject. The lookup uses the fully qualified com.talbenor name
            // to make that clear.
            $method_hashKey_24 = (((RemoteObject_class != null) ? RemoteObject_class : (RemoteObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[0]));
            $method_isInDeletionProcess_25 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new Class[0]));
            $method_isParameterCodeExsist_26 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[] { ((ParameterCode_class != null) ? ParameterCode_class : (ParameterCode_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.util.ParameterCode"))) }));
            $method_isRedundant_27 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new Class[0]));
            $method_refresh_28 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new Class[0]));
            // The string is the JVM binary name of the type ClientParameterCode[], which is the
            // form Class.forName needs in order to load an array class.
            $method_refreshFields_29 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[] { ((ClientParameterCode_array_class != null) ? ClientParameterCode_array_class : (ClientParameterCode_array_class = AclImpl_Stub.loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) }));
            $method_setAcknowledgeStateSeverity_30 = (((GeneralLogicObject_class != null) ? GeneralLogicObject_class : (GeneralLogicObject_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[] { ((AlarmSeverity_class != null) ? AlarmSeverity_class : (AlarmSeverity_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))) }));
            $method_synchronize_31 = (((Synchronizeable_class != null) ? Synchronizeable_class : (Synchronizeable_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new Class[0]));
            $method_updateAcl_32 = (((Acl_class != null) ? Acl_class : (Acl_class = AclImpl_Stub.loadClass("com.talbenor.nms.server.logic.acl.Acl"))).getMethod("updateAcl", new Class[] { ((java_util_List_class != null) ? java_util_List_class : (java_util_List_class = AclImpl_Stub.loadClass("java.util.List"))) }));
        }
        catch (java.lang.NoSuchMethodException ex) {
            // If any single getMethod call cannot find its target, the whole class fails to
            // initialize. An Error is needed because a static initializer cannot throw a checked
            // exception. After that failure, any later use of the class throws
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * RemoteStub keeps the reference in its protected field ref, and every forwarding method below
     * reads that field. If the reference is null, each call fails with a NullPointerException,
     * which the RuntimeException clause rethrows.
     */
    public AclImpl_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * This method forwards one parameter change. It sends code and value as a two-element argument
     * array and returns the SrFuture produced on the server side. IllegalValueException is in the
     * throws list, so it gets its own clause and passes through unwrapped.
     */
    @Override
    public SrFuture changeElement(final ClientParameterCode code, final Object value) throws IllegalValueException, RemoteException {
        try {
            // The long literal is the method hash given to RemoteRef.invoke, and it identifies
            // this exact signature to the remote side. It differs from the hash of the HashMap
            // overload, so a hash must never be copied from one method to another.
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_changeElement_0, new Object[] { code, value }, 1293501357212466646L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception e) {
            // Any checked exception that this method does not declare is wrapped in
            // java.rmi.UnexpectedException. That is a RemoteException, so callers only ever see
            // the declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This is the bulk form of changeElement: the whole map is sent as a single argument. A null
     * map is sent as null inside the one-element array, and the stub does not reject it.
     */
    @Override
    public SrFuture changeElement(final HashMap map) throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_changeElement_1, new Object[] { map }, 6338657612982642964L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // Operations with no parameters pass null as the argument array instead of an empty
            // Object array.
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_checkAliasConsistencyBetweenVSwitches_2, null, 7854334631817989789L);
            // The cast is inside the try block. If the server returns something other than a
            // String[], the ClassCastException is caught by the RuntimeException clause and
            // rethrown unchanged, not wrapped.
            return (String[])_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            return (HashMap)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This turns the checked ClassNotFoundException into the Error NoClassDefFoundError, so the
     * lookups in the static block can call it inline without a catch of their own. The parameter
     * name is used as written.
     */
    static java.lang.Class loadClass(final String anme) {
        try {
            return Class.forName(anme);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    @Override
    public SrFuture createAclEntry(final CommKeyClassId commKeyClassId, final Permission permission, final Integer value) throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_createAclEntry_4, new Object[] { commKeyClassId, permission, value }, 7313619570432475088L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public SrFuture deleteElement() throws IllegalValueException, RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_deleteElement_5, null, 781814968280677785L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public VSwitch getActiveVswitch() throws RemoteException {
        try {
            // The returned VSwitch is whatever the remote call unmarshals. The stub itself caches
            // nothing, so each call makes a new network round trip.
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getActiveVswitch_6, null, -1006928878294940006L);
            return (VSwitch)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public AlarmGenerator getAlarmGenerator() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getAlarmGenerator_7, null, 8600909499335642750L);
            return (AlarmGenerator)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public String getAlias() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getAlias_8, null, 4656532785810303280L);
            return (String)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public Cluster[] getAllClusters() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getAllClusters_9, null, -1557538636471547524L);
            return (Cluster[])_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public ClassID getClassId() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getClassId_10, null, -647321904742679923L);
            return (ClassID)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getClientParameterList_11, null, 7292826524320771673L);
            return (HashMap)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public Cluster getCluster() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getCluster_12, null, -7155838461756835145L);
            return (Cluster)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public CommKeyClassId getCommKeyClassId() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getCommKeyClassId_13, null, -2914857323018574173L);
            return (CommKeyClassId)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getCommKeyRefMap_14, null, 7407624565848999204L);
            return (CommKeyRefMap)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public CommKey[] getCommKeys() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getCommKeys_15, null, 3895225564601034616L);
            return (CommKey[])_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getConnectedVSwitchCounter_16, null, 8371012995316967356L);
            return (int)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public List getConnectedVSwitchesAsList() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getConnectedVSwitchesAsList_17, null, -731690517278719941L);
            return (List)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getConnectedVSwitchesList_18, null, -5112930532163731920L);
            return (VSwitch[])_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public List getEntries() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getEntries_19, null, -2109027012125227495L);
            return (List)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public VSwitch getInactiveVSwitch() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getInactiveVSwitch_20, null, 8293869625623699063L);
            return (VSwitch)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getPropagatedState_21, null, 6908719442655560844L);
            return (AlarmSeverity)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getPropagationStateDependent_22, null, 5111976889589858180L);
            return (Vector)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public Target getTargetParent() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_getTargetParent_23, null, 200726030377344214L);
            return (Target)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public String hashKey() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_hashKey_24, null, 875499086182497564L);
            return (String)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public boolean isInDeletionProcess() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_isInDeletionProcess_25, null, -305414752302810038L);
            return (boolean)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public boolean isParameterCodeExsist(final ParameterCode code) throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_isParameterCodeExsist_26, new Object[] { code }, 4780407859101082L);
            return (boolean)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public boolean isRedundant() throws RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_isRedundant_27, null, 6689983509445842894L);
            return (boolean)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public SrFuture refresh() throws RemoteException {
        try {
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_refresh_28, null, 5778113532951736463L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public SrFuture refreshFields(final ClientParameterCode[] codes) throws RemoteException {
        try {
            // The codes array is wrapped as one element of a new Object array. Because
            // ClientParameterCode[] is itself an Object[], passing it directly would turn each
            // code into a separate argument and break the single-parameter signature.
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_refreshFields_29, new Object[] { codes }, 1208326277942130683L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setAcknowledgeStateSeverity(final AlarmSeverity severity) throws RemoteException {
        try {
            this.ref.invoke(this, AclImpl_Stub.$method_setAcknowledgeStateSeverity_30, new Object[] { severity }, 8174725445783303444L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public int synchronize() throws IllegalValueException, RemoteException {
        try {
            final Object _result = this.ref.invoke(this, AclImpl_Stub.$method_synchronize_31, null, 1447625439601802839L);
            return (int)_result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public SrFuture updateAcl(final List list) throws IllegalValueException, RemoteException {
        try {
            // The list travels as a serialized argument, so it and every element in it must be
            // serializable or remote. An IllegalValueException raised by the server reaches the
            // caller through its own catch clause.
            return (SrFuture)this.ref.invoke(this, AclImpl_Stub.$method_updateAcl_32, new Object[] { list }, -8377803617633300636L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (IllegalValueException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
