/*
 * Forwards every call on an ISCSIRemoteInitiator, and on the logic-object interfaces it also
 * implements, to a server object through Java RMI. The static block resolves one reflected Method
 * for each operation from the interface that declares it, loading and caching the needed Class
 * objects on the way, and the class fails to initialise if any lookup misses. Each public method
 * then calls ref.invoke with its cached Method, its arguments in an Object array or null, and a
 * fixed method hash. It casts or unboxes the reply and sorts exceptions, so declared ones pass
 * through and any other checked one is wrapped in UnexpectedException. Instances add nothing
 * beyond the inherited reference; the only state is these static fields, filled during class
 * initialisation.
 */
package com.talbenor.nms.server.logic.initiator;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.iscsi.ISCSISession;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.TableRow;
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
 * Client-side proxy for a remote ISCSIRemoteInitiator. It holds no state of its own: every
 * interface method packs its arguments, sends them through the inherited RemoteRef, and casts
 * whatever comes back. Any behaviour, validation or null handling happens on the server.
 */
public final class ISCSIRemoteInitiatorImpl_Stub
    extends RemoteStub implements ISCSIRemoteInitiator, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * Stubs travel between JVMs by serialization, so this value has to match the stub class loaded
     * on the receiving side. If it does not, deserializing the stub fails.
     */
    private static final long serialVersionUID = 2;

    /**
     * One reflected Method per remote operation, resolved once in the static block below. The
     * numeric suffix only keeps the two changeElement overloads and the other names distinct. The
     * remote reference reads each Method's parameter and return types to marshal arguments and
     * unmarshal results, so each must match the interface signature exactly.
     */
    private static java.lang.reflect.Method $method_changeElement_0;
    /**
     * Looked up on GeneralLogicObject with a single HashMap parameter and used by the batch
     * changeElement overload. The suffixes follow the alphabetical order of method names, not the
     * declaring interface, which is why GeneralLogicObject and LogicObject entries interleave
     * further down.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * A zero-argument lookup on GeneralLogicObject; the stub casts its reply to HashMap.
     */
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2;
    /**
     * Backs deleteElement, which declares IllegalValueException, as both changeElement overloads
     * and getClientParameterList also do.
     */
    private static java.lang.reflect.Method $method_deleteElement_3;
    private static java.lang.reflect.Method $method_getActiveVswitch_4;
    private static java.lang.reflect.Method $method_getAlarmGenerator_5;
    private static java.lang.reflect.Method $method_getAllClusters_6;
    private static java.lang.reflect.Method $method_getClassId_7;
    private static java.lang.reflect.Method $method_getClientParameterList_8;
    private static java.lang.reflect.Method $method_getCluster_9;
    /**
     * The first of six methods resolved on LogicObject rather than GeneralLogicObject.
     */
    private static java.lang.reflect.Method $method_getCommKeyClassId_10;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_11;
    private static java.lang.reflect.Method $method_getCommKeys_12;
    /**
     * Its reply is unboxed from an Integer in getConnectedVSwitchCounter.
     */
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_13;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_15;
    /**
     * Resolved on GeneralLogicObject again; its place between LogicObject entries comes only from
     * the alphabetical order.
     */
    private static java.lang.reflect.Method $method_getInactiveVSwitch_16;
    /**
     * The first of five methods resolved on ISCSIRemoteInitiator itself, the other four being the
     * name, sessions, vswitch-parent and target getters.
     */
    private static java.lang.reflect.Method $method_getInitiatorAlias_17;
    private static java.lang.reflect.Method $method_getInitiatorName_18;
    private static java.lang.reflect.Method $method_getInitiatorSessions_19;
    private static java.lang.reflect.Method $method_getInitiatorVswitchParent_20;
    /**
     * The only Method resolved on TableRow.
     */
    private static java.lang.reflect.Method $method_getParentVSwitch_21;
    private static java.lang.reflect.Method $method_getPropagatedState_22;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_23;
    private static java.lang.reflect.Method $method_getTarget_24;
    /**
     * The only Method resolved on the project's RemoteObject interface.
     */
    private static java.lang.reflect.Method $method_hashKey_25;
    private static java.lang.reflect.Method $method_isInDeletionProcess_26;
    /**
     * The name is kept exactly as the interface spells it, because getMethod matches names
     * character for character, so changing the spelling in only one place breaks initialisation.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_27;
    private static java.lang.reflect.Method $method_isRedundant_28;
    private static java.lang.reflect.Method $method_refresh_29;
    /**
     * Its parameter type is the array class ClientParameterCode[], not the element class, so
     * looking it up with the element class would miss.
     */
    private static java.lang.reflect.Method $method_refreshFields_30;
    /**
     * Used by setAcknowledgeStateSeverity, the only void operation in this stub.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_31;

    // Lazily loaded class literals used for the method lookups below
    static Class generalLogicObjectClass;
    /**
     * A null field means the class is not loaded yet. Each lookup tests the field and calls
     * loadClass only when it is null, so an interface shared by many methods is loaded once.
     */
    static Class clientParameterCodeClass;
    /**
     * Object is the declared type of the second changeElement parameter, so the stub sets no type
     * limit on that value.
     */
    static Class objectClass;
    /**
     * getMethod matches parameter types exactly, so this has to be HashMap, the declared type, and
     * a Map or LinkedHashMap class would not find the overload.
     */
    static Class hashMapClass;
    static Class logicObjectClass;
    /**
     * The interface this stub implements directly; its own five initiator methods are looked up
     * here.
     */
    static Class iscsiRemoteInitiatorClass;
    static Class tableRowClass;
    static Class remoteObjectClass;
    /**
     * The sole parameter type of isParameterCodeExsist, loaded from the util package.
     */
    static Class parameterCodeClass;
    /**
     * Holds the array type ClientParameterCode[], used only for the refreshFields lookup.
     */
    static Class clientParameterCodeArrayClass;
    /**
     * Needed only as the parameter type of setAcknowledgeStateSeverity. Return types play no part
     * in getMethod, so getPropagatedState needs no lookup for AlarmSeverity.
     */
    static Class alarmSeverityClass;

    static {
        // Each lookup asks the interface that declares the method (GeneralLogicObject,
        // LogicObject, TableRow, RemoteObject or ISCSIRemoteInitiator), not this class. If a
        // method is renamed or its parameters change in that interface, getMethod fails here. The
        // whole stub class then refuses to initialise rather than failing on first use.
        try {
			// The two changeElement overloads are told apart only by their parameter type lists:
			// (ClientParameterCode, Object) here and (HashMap) on the next line.
			$method_changeElement_0 = (generalLogicObjectClass = (generalLogicObjectClass != null)?generalLogicObjectClass:loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" )).getMethod("changeElement", new Class[]{clientParameterCodeClass != null?clientParameterCodeClass:(clientParameterCodeClass=loadClass("com.talbenor.nms.server.logic.ClientParameterCode" )), objectClass != null?objectClass:(objectClass=loadClass("java.lang.Object" ))});
            // generalLogicObjectClass is already set by the previous statement, so the ternary
            // skips loadClass here. A parameter list holding only HashMap selects the batch
            // overload.
            $method_changeElement_1 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("changeElement", new Class[]{hashMapClass != null?hashMapClass:(hashMapClass=loadClass("java.util.HashMap" ))});
            // An empty Class array selects the zero-argument method of that name.
            $method_checkConsistencyBetweenVSwitches_2 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("checkConsistencyBetweenVSwitches", new Class[]{});
            $method_deleteElement_3 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("deleteElement", new Class[]{});
            $method_getActiveVswitch_4 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getActiveVswitch", new Class[]{});
            $method_getAlarmGenerator_5 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getAlarmGenerator", new Class[]{});
            $method_getAllClusters_6 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getAllClusters", new Class[]{});
            $method_getClassId_7 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getClassId", new Class[]{});
            $method_getClientParameterList_8 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getClientParameterList", new Class[]{});
            $method_getCluster_9 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getCluster", new Class[]{});
            // The declaring interface switches to LogicObject here, and this first use loads it
            // into logicObjectClass.
            $method_getCommKeyClassId_10 = (logicObjectClass != null?logicObjectClass:(logicObjectClass=loadClass("com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getCommKeyClassId", new Class[]{});
            $method_getCommKeyRefMap_11 = (logicObjectClass != null?logicObjectClass:(logicObjectClass=loadClass("com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getCommKeyRefMap", new Class[]{});
            $method_getCommKeys_12 = (logicObjectClass != null?logicObjectClass:(logicObjectClass=loadClass("com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getCommKeys", new Class[]{});
            $method_getConnectedVSwitchCounter_13 = (logicObjectClass != null?logicObjectClass:(logicObjectClass=loadClass("com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getConnectedVSwitchCounter", new Class[]{});
            $method_getConnectedVSwitchesAsList_14 = (logicObjectClass != null?logicObjectClass:(logicObjectClass=loadClass("com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getConnectedVSwitchesAsList", new Class[]{});
            $method_getConnectedVSwitchesList_15 = (logicObjectClass != null?logicObjectClass:(logicObjectClass=loadClass("com.talbenor.nms.server.logic.LogicObject" ))).getMethod("getConnectedVSwitchesList", new Class[]{});
            // getInactiveVSwitch belongs to GeneralLogicObject, so the lookup switches back even
            // though its neighbours use LogicObject.
            $method_getInactiveVSwitch_16 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getInactiveVSwitch", new Class[]{});
            // The first lookup on ISCSIRemoteInitiator. A failure here means the interface no
            // longer declares this exact zero-argument method.
            $method_getInitiatorAlias_17 = (iscsiRemoteInitiatorClass != null?iscsiRemoteInitiatorClass:(iscsiRemoteInitiatorClass=loadClass("com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator" ))).getMethod("getInitiatorAlias", new Class[]{});
            $method_getInitiatorName_18 = (iscsiRemoteInitiatorClass != null?iscsiRemoteInitiatorClass:(iscsiRemoteInitiatorClass=loadClass("com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator" ))).getMethod("getInitiatorName", new Class[]{});
            $method_getInitiatorSessions_19 = (iscsiRemoteInitiatorClass != null?iscsiRemoteInitiatorClass:(iscsiRemoteInitiatorClass=loadClass("com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator" ))).getMethod("getInitiatorSessions", new Class[]{});
            $method_getInitiatorVswitchParent_20 = (iscsiRemoteInitiatorClass != null?iscsiRemoteInitiatorClass:(iscsiRemoteInitiatorClass=loadClass("com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator" ))).getMethod("getInitiatorVswitchParent", new Class[]{});
            // TableRow is loaded only for this one lookup.
            $method_getParentVSwitch_21 = (tableRowClass != null?tableRowClass:(tableRowClass=loadClass("com.talbenor.nms.server.logic.vswitch.TableRow" ))).getMethod("getParentVSwitch", new Class[]{});
            $method_getPropagatedState_22 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getPropagatedState", new Class[]{});
            $method_getPropagationStateDependent_23 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("getPropagationStateDependent", new Class[]{});
            $method_getTarget_24 = (iscsiRemoteInitiatorClass != null?iscsiRemoteInitiatorClass:(iscsiRemoteInitiatorClass=loadClass("com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator" ))).getMethod("getTarget", new Class[]{});
            // RemoteObject here is the imported com.talbenor.nms.server interface, as the string
            // shows, not the java.rmi.server superclass of RemoteStub.
            $method_hashKey_25 = (remoteObjectClass != null?remoteObjectClass:(remoteObjectClass=loadClass("com.talbenor.nms.server.RemoteObject" ))).getMethod("hashKey", new Class[]{});
            $method_isInDeletionProcess_26 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("isInDeletionProcess", new Class[]{});
            // The parameter class is loaded by its full name and must be the same ParameterCode
            // the interface method declares.
            $method_isParameterCodeExsist_27 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("isParameterCodeExsist", new Class[]{parameterCodeClass != null?parameterCodeClass:(parameterCodeClass=loadClass("com.talbenor.nms.server.util.ParameterCode" ))});
            $method_isRedundant_28 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("isRedundant", new Class[]{});
            // refresh and refreshFields are separate operations with distinct Methods and hashes;
            // only refreshFields takes an argument.
            $method_refresh_29 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("refresh", new Class[]{});
            // Class.forName needs the binary name of an array type. "[L" followed by the element
            // class name and ";" names ClientParameterCode[].
            $method_refreshFields_30 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("refreshFields", new Class[]{clientParameterCodeArrayClass != null?clientParameterCodeArrayClass:(clientParameterCodeArrayClass=loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;" ))});
            // The last lookup. Once it succeeds, all 32 Method fields are set and class
            // initialisation completes.
            $method_setAcknowledgeStateSeverity_31 = (generalLogicObjectClass != null?generalLogicObjectClass:(generalLogicObjectClass=loadClass("com.talbenor.nms.server.logic.GeneralLogicObject" ))).getMethod("setAcknowledgeStateSeverity", new Class[]{alarmSeverityClass != null?alarmSeverityClass:(alarmSeverityClass=loadClass("com.talbenor.nms.server.alarm.AlarmSeverity" ))});
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception, so the lookup failure is
            // turned into an Error. Once initialisation fails, every later use of this class in
            // the same JVM gets NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The stub is only as good as the reference it is built with, because every call below is
     * forwarded through this ref.
     */
    public ISCSIRemoteInitiatorImpl_Stub(RemoteRef ref) {
        // RemoteStub passes ref up to java.rmi.server.RemoteObject, which keeps it in the
        // protected field ref that every method below calls.
        super(ref);
    }

    /**
     * Remote form of changeElement for one parameter. The long constant passed to invoke is the
     * RMI method hash that tells the server which method to dispatch. It belongs to this exact
     * signature, so it must change whenever the signature does, or the server rejects or misroutes
     * the call.
     */
    public SrFuture changeElement(ClientParameterCode clientParameterCode, Object value)
        throws IllegalValueException, RemoteException
    {
        // Everything the call can throw is sorted by the catch clauses below, which run from
        // specific to general.
        try {
            // invoke serialises the arguments, sends them with the hash, and blocks this thread
            // until the server replies or the call fails.
            Object result =
                ref.invoke(this, $method_changeElement_0, new Object[] {
                    clientParameterCode, value},
                    1293501357212466646L);
            // A null reply casts to null. A reply of another type raises ClassCastException, which
            // the first catch rethrows.
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            // Runtime exceptions, including ones raised on the server and carried back, have to be
            // caught before Exception, or the last clause would wrap them.
            throw e;
        } catch (RemoteException e) {
            // Network and marshalling failures arrive as RemoteException, which the method
            // declares, so they pass through.
            throw e;
        } catch (IllegalValueException e) {
            // changeElement declares IllegalValueException, so it reaches the caller unchanged.
            throw e;
        } catch (Exception e) {
            // Any other checked exception falls outside the method's contract. UnexpectedException
            // is itself a RemoteException, so callers catch it with the RemoteException they
            // already handle.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Batch form of changeElement, taking a map of values. It has its own method hash, so the
     * server never confuses it with the two-argument overload.
     */
    public SrFuture changeElement(HashMap values)
        throws IllegalValueException, RemoteException
    {
        // The same call sequence as the two-argument overload; only the Method, the argument array
        // and the hash differ.
        try {
            // The map goes as one argument and is serialised whole, entries included, so its keys
            // and values must be serialisable.
            Object result =
                ref.invoke(this, $method_changeElement_1, new Object[] {values},
                    6338657612982642964L);
            // A null future from the server comes back as null.
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Declared by this overload too, so it is not wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent for a parameterless method, so null is passed in place of an argument
     * array. The result is the server's HashMap, cast without further checks.
     */
    public HashMap checkConsistencyBetweenVSwitches()
        throws RemoteException
    {
        // Runs the same invoke, cast and rethrow steps as the methods above, with no
        // IllegalValueException clause because none is declared.
        try {
            Object result =
                ref.invoke(this, $method_checkConsistencyBetweenVSwitches_2,
                    null, 3115589605696290764L);
            // The cast is to HashMap exactly, so any other Map implementation in the reply raises
            // ClassCastException.
            return ((HashMap) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any undeclared checked exception, including IllegalValueException if the server
            // raised it, is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Wraps Class.forName so the static block can call it inline. The checked
     * ClassNotFoundException becomes NoClassDefFoundError, which a static initializer is allowed
     * to throw. Only the message of the original exception is kept.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub, so
            // each name must resolve there.
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Thrown from inside the static block, this Error stops the stub class from
            // initialising.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Declares IllegalValueException like changeElement, so that exception gets its own
     * pass-through catch below instead of being wrapped.
     */
    public SrFuture deleteElement()
        throws IllegalValueException, RemoteException
    {
        // Sent with a null argument array, as deleteElement takes no parameters.
        try {
            Object result =
                ref.invoke(this, $method_deleteElement_3, null,
                    781814968280677785L);
            // The SrFuture reply is returned as is; a null reply stays null.
            return ((SrFuture) result);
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
     * Returns the server's VSwitch reply cast without checks; a null reply yields null, since
     * casting null always succeeds.
     */
    public VSwitch getActiveVswitch()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getActiveVswitch_4, null,
                    -1006928878294940006L);
            return ((VSwitch) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The same zero-argument pattern, with the reply cast to AlarmGenerator.
     */
    public AlarmGenerator getAlarmGenerator()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getAlarmGenerator_5, null,
                    8600909499335642750L);
            return ((AlarmGenerator) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array arrives as the server serialized it. Its length and contents, including an empty
     * array or null, are decided remotely.
     */
    public Cluster[] getAllClusters()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getAllClusters_6, null,
                    -1557538636471547524L);
            return ((Cluster[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The stub keeps no copy of earlier replies, so every call, even for a class id, makes a full
     * round trip.
     */
    public ClassID getClassId()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getClassId_7, null,
                    -647321904742679923L);
            return ((ClassID) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a HashMap like checkConsistencyBetweenVSwitches, but this one can also report
     * IllegalValueException from the server.
     */
    public HashMap getClientParameterList()
        throws IllegalValueException, RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getClientParameterList_8, null,
                    7292826524320771673L);
            return ((HashMap) result);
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
     * Casts the reply to a single Cluster, while getAllClusters expects an array; each has its own
     * Method and hash.
     */
    public Cluster getCluster()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getCluster_9, null, -7155838461756835145L);
            return ((Cluster) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its Method was resolved on LogicObject, but it is invoked the same way as the
     * GeneralLogicObject operations.
     */
    public CommKeyClassId getCommKeyClassId()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getCommKeyClassId_10, null,
                    -2914857323018574173L);
            return ((CommKeyClassId) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKeyRefMap; a wrong type raises ClassCastException, which passes
     * through the RuntimeException clause.
     */
    public CommKeyRefMap getCommKeyRefMap()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getCommKeyRefMap_11, null,
                    7407624565848999204L);
            return ((CommKeyRefMap) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casting to CommKey[] needs the reply to have that component type, or a subtype; an Object[]
     * reply fails the cast even if every element is a CommKey.
     */
    public CommKey[] getCommKeys()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getCommKeys_12, null,
                    3895225564601034616L);
            return ((CommKey[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Primitive results come back boxed, so the int is read from an Integer here. A null result
     * would raise NullPointerException at this unboxing, and that exception passes through the
     * RuntimeException catch.
     */
    public int getConnectedVSwitchCounter()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getConnectedVSwitchCounter_13, null,
                    8371012995316967356L);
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
     * Returns a raw List. Its elements are not checked here, so a wrong element type shows up only
     * when the caller casts it.
     */
    public List getConnectedVSwitchesAsList()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getConnectedVSwitchesAsList_14, null,
                    -731690517278719941L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This one returns a VSwitch array rather than a List, and it uses a different hash from
     * getConnectedVSwitchesAsList.
     */
    public VSwitch[] getConnectedVSwitchesList()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getConnectedVSwitchesList_15, null,
                    -5112930532163731920L);
            return ((VSwitch[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getActiveVswitch but with its own Method and hash, so the server tells the two
     * apart.
     */
    public VSwitch getInactiveVSwitch()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getInactiveVSwitch_16, null,
                    8293869625623699063L);
            return ((VSwitch) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String reply is cast directly, and null stays null.
     */
    public String getInitiatorAlias()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getInitiatorAlias_17, null,
                    -8435164374521072605L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getInitiatorAlias, this is a separate remote operation with its own hash.
     */
    public String getInitiatorName()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getInitiatorName_18, null,
                    -1790789151831134689L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array is cast to ISCSISession[]; its length, including zero, is set by the server.
     */
    public ISCSISession[] getInitiatorSessions()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getInitiatorSessions_19, null,
                    -4403251256653228905L);
            return ((ISCSISession[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declared by ISCSIRemoteInitiator, while getParentVSwitch comes from TableRow. Both return a
     * VSwitch, but each has its own Method and hash, so the server dispatches them separately.
     */
    public VSwitch getInitiatorVswitchParent()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getInitiatorVswitchParent_20, null,
                    -2982905962063185830L);
            return ((VSwitch) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on TableRow.
     */
    public VSwitch getParentVSwitch()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getParentVSwitch_21, null,
                    -1363429187521387568L);
            return ((VSwitch) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * AlarmSeverity is cast from the reply. The same type is the argument of
     * setAcknowledgeStateSeverity.
     */
    public AlarmSeverity getPropagatedState()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getPropagatedState_22, null,
                    6908719442655560844L);
            return ((AlarmSeverity) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Vector, cast without checking its elements.
     */
    public Vector getPropagationStateDependent()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getPropagationStateDependent_23, null,
                    5111976889589858180L);
            return ((Vector) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ISCSITarget reply is cast without checks; null yields null.
     */
    public ISCSITarget getTarget()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getTarget_24, null,
                    -1033735863489613827L);
            return ((ISCSITarget) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetched by a remote call each time. It is separate from hashCode and equals, which this
     * class does not override.
     */
    public String hashKey()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_hashKey_25, null,
                    875499086182497564L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is returned as a Boolean and unboxed here. A null result raises
     * NullPointerException, which passes through unchanged.
     */
    public boolean isInDeletionProcess()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isInDeletionProcess_26, null,
                    -305414752302810038L);
            // A reply that is not a Boolean raises ClassCastException before unboxing.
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
     * Sends a single ParameterCode argument. Its class must be serializable for the call to leave
     * this JVM.
     */
    public boolean isParameterCodeExsist(ParameterCode parameterCode)
        throws RemoteException
    {
        try {
            // A null parameterCode is sent as a null argument; how that is handled is decided
            // remotely.
            Object result =
                ref.invoke(this, $method_isParameterCodeExsist_27, new Object[] {
                    parameterCode},
                    4780407859101082L);
            // The same unboxing rule as isInDeletionProcess applies, so a null reply raises
            // NullPointerException.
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
     * Same boxed Boolean handling as isInDeletionProcess, with no arguments sent.
     */
    public boolean isRedundant()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isRedundant_28, null,
                    6689983509445842894L);
            // The reply goes through the same Boolean unboxing step.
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
     * Returns immediately with whatever SrFuture the server hands back. Completion of the refresh
     * itself is tracked through that future, not by this call.
     */
    public SrFuture refresh()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_refresh_29, null,
                    5778113532951736463L);
            // The SrFuture reply is cast; a null reply is returned as null.
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array is wrapped as the only element of the argument array so that it travels as one
     * ClientParameterCode[] argument. Without the wrapper, its elements would be read as separate
     * arguments.
     */
    public SrFuture refreshFields(ClientParameterCode[] clientParameterCodes)
        throws RemoteException
    {
        try {
            Object result =
                ref
                    .invoke(this, $method_refreshFields_30,
                        new Object[] {clientParameterCodes},
                        1208326277942130683L);
            // As with refresh, the caller tracks completion through the returned future.
            return ((SrFuture) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The return type is void, so whatever invoke returns is ignored. Only the exception path
     * reports anything back to the caller.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity alarmSeverity)
        throws RemoteException
    {
        try {
            // Nothing is assigned, but the call still blocks until the server replies or the call
            // fails.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_31,
                new Object[] {alarmSeverity}, 8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception other than RemoteException is wrapped, just as in the methods
            // that return values.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
