/*
 * Forwards each call on a restore operation's remote interfaces to a server object through the RMI
 * remote reference held by RemoteStub. Class initialization comes first: the static block loads
 * each declaring interface through loadClass and resolves one reflective Method per operation, and
 * the public methods then only read those fields. Each public method packs its arguments into an
 * Object array, or passes null when there are none, hands it with its Method and a fixed long
 * value to ref.invoke, and casts or unboxes the result. Runtime, remote and declared checked
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic.volume.copy;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.BasicLogicObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.vswitch.TableRow;

import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote restore operation. Every call is sent through the remote
 * reference held by RemoteStub and run on the server object. The class lists each remote interface
 * whose methods it forwards. A method added to any of those interfaces needs a Method field, a
 * lookup in the static block, and a forwarding method here.
 */
public final class RestoreOperationImpl_Stub
    extends RemoteStub
    implements RestoreOperation, CopyOperation, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject
{
    /**
     * The stub is serialized to clients as part of a remote reference. A client holding a copy of
     * this class with a different number cannot deserialize it, so keep this value in step on both
     * sides.
     */
    private static final long serialVersionUID = 2;
    /**
     * One reflective Method per remote operation, filled once in the static block below.
     * RemoteRef.invoke needs the Method to describe the call. The numeric suffix only keeps
     * overloads such as the two changeElement variants apart.
     */
    private static java.lang.reflect.Method $method_abortOperation_0;
    /**
     * Paired with the two-argument changeElement(ClientParameterCode, Object). The forwarding
     * method that takes code and value must pass this field to invoke, not the HashMap one in the
     * next field.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    /**
     * Paired with changeElement(HashMap). Both overloads share a name, so only this field and its
     * single map parameter keep the map variant apart.
     */
    private static java.lang.reflect.Method $method_changeElement_2;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_deleteElement_4;
    private static java.lang.reflect.Method $method_getActiveVswitch_5;
    private static java.lang.reflect.Method $method_getAlarmGenerator_6;
    private static java.lang.reflect.Method $method_getAllClusters_7;
    /**
     * getClassId and getCommKeyClassId, three fields below, are different operations declared by
     * different interfaces. Their Method fields must not be swapped even though the names are
     * close.
     */
    private static java.lang.reflect.Method $method_getClassId_8;
    private static java.lang.reflect.Method $method_getClientParameterList_9;
    private static java.lang.reflect.Method $method_getCluster_10;
    private static java.lang.reflect.Method $method_getCommKeyClassId_11;
    private static java.lang.reflect.Method $method_getCommKeyRefMap_12;
    private static java.lang.reflect.Method $method_getCommKeys_13;
    /**
     * Backs the only method here that unboxes an Integer. The other integer result,
     * getCopyPercentage, stays boxed.
     */
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_14;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_15;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_16;
    /**
     * First of seven fields resolved from CopyOperation, running through
     * $method_getCopyVSwitch_23.
     */
    private static java.lang.reflect.Method $method_getCopyDstNode_17;
    private static java.lang.reflect.Method $method_getCopyPercentage_18;
    private static java.lang.reflect.Method $method_getCopySrcNode_19;
    private static java.lang.reflect.Method $method_getCopyStatus_20;
    private static java.lang.reflect.Method $method_getCopyStatusName_21;
    private static java.lang.reflect.Method $method_getCopyTypeName_22;
    private static java.lang.reflect.Method $method_getCopyVSwitch_23;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_24;
    private static java.lang.reflect.Method $method_getParentVSwitch_25;
    private static java.lang.reflect.Method $method_getPropagatedState_26;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_27;
    /**
     * The only field resolved from RemoteObject.
     */
    private static java.lang.reflect.Method $method_hashKey_28;
    /**
     * Backs one of three boolean operations. Each forwarding method for them unboxes a Boolean.
     */
    private static java.lang.reflect.Method $method_isInDeletionProcess_29;
    private static java.lang.reflect.Method $method_isParameterCodeExsist_30;
    private static java.lang.reflect.Method $method_isRedundant_31;
    private static java.lang.reflect.Method $method_refresh_32;
    /**
     * The only Method whose parameter is an array type, so its lookup needs the array class, not
     * ClientParameterCode itself.
     */
    private static java.lang.reflect.Method $method_refreshFields_33;
    private static java.lang.reflect.Method $method_restartOperation_34;
    /**
     * Backs the only void operation here. Its forwarding method ignores whatever invoke returns.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_35;
    // Lazily loaded classes used to resolve the remote methods
	static java.lang.Class copyOperationClass, generalLogicObjectClass, clientParameterCodeClass, objectClass, hashMapClass, logicObjectClass, tableRowClass, remoteObjectClass, parameterCodeClass, clientParameterCodeArrayClass, alarmSeverityClass;
    /**
     * Runs once, when the class is first initialized. Each Class field is loaded only if still
     * null, so each interface is resolved at most once and then reused by later lookups. Any Error
     * thrown here fails class initialization, and every later use of the stub then fails with
     * NoClassDefFoundError.
     */
    static
    {
        // A single try covers all lookups, so the first failing getMethod stops the rest. A
        // NoClassDefFoundError from loadClass is not a NoSuchMethodException, so it leaves the
        // block as it is and fails initialization directly.
        try
        {
            // getMethod must be called on the interface that declares the method. If a method
            // moves to another interface, this lookup has to follow it or initialization fails.
            $method_abortOperation_0 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("abortOperation", new java.lang.Class[] {});
            // The parameter types here must match the declared signature exactly. They are what
            // select this two-argument overload of changeElement.
            $method_changeElement_1 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("changeElement", new java.lang.Class[] {((clientParameterCodeClass != null ? clientParameterCodeClass : (clientParameterCodeClass = loadClass("com.talbenor.nms.server.logic.ClientParameterCode")))), ((objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))))});
            // Same name as the previous lookup. The single HashMap parameter is what tells the two
            // overloads apart.
            $method_changeElement_2 = (((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("changeElement", new java.lang.Class[] {((hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap"))))}));
            // generalLogicObjectClass was already loaded by the changeElement lookups above. From
            // here on the ternary reuses it without another Class.forName call.
            $method_checkConsistencyBetweenVSwitches_3 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {});
            $method_deleteElement_4 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("deleteElement", new java.lang.Class[] {});
            // getMethod matches names exactly and case-sensitively. The string must stay
            // getActiveVswitch with a lower-case s, as the interface spells it, unlike
            // getInactiveVSwitch.
            $method_getActiveVswitch_5 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getActiveVswitch", new java.lang.Class[] {});
            $method_getAlarmGenerator_6 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getAlarmGenerator", new java.lang.Class[] {});
            $method_getAllClusters_7 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getAllClusters", new java.lang.Class[] {});
            $method_getClassId_8 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getClassId", new java.lang.Class[] {});
            $method_getClientParameterList_9 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getClientParameterList", new java.lang.Class[] {});
            $method_getCluster_10 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getCluster", new java.lang.Class[] {});
            // This is the first LogicObject lookup. logicObjectClass is still null here, so this
            // call loads it, and the next five lookups reuse it.
            $method_getCommKeyClassId_11 = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeyClassId", new java.lang.Class[] {});
            $method_getCommKeyRefMap_12 = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeyRefMap", new java.lang.Class[] {});
            $method_getCommKeys_13 = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getCommKeys", new java.lang.Class[] {});
            $method_getConnectedVSwitchCounter_14 = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {});
            $method_getConnectedVSwitchesAsList_15 = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {});
            $method_getConnectedVSwitchesList_16 = ((logicObjectClass != null ? logicObjectClass : (logicObjectClass = loadClass("com.talbenor.nms.server.logic.LogicObject")))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {});
            // copyOperationClass was loaded for abortOperation at the top of the block, so this
            // group of seven CopyOperation lookups loads nothing new.
            $method_getCopyDstNode_17 = (((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))))).getMethod("getCopyDstNode", new java.lang.Class[] {});
            $method_getCopyPercentage_18 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("getCopyPercentage", new java.lang.Class[] {});
            $method_getCopySrcNode_19 = (((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation"))))).getMethod("getCopySrcNode", new java.lang.Class[] {});
            $method_getCopyStatus_20 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("getCopyStatus", new java.lang.Class[] {});
            $method_getCopyStatusName_21 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("getCopyStatusName", new java.lang.Class[] {});
            $method_getCopyTypeName_22 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("getCopyTypeName", new java.lang.Class[] {});
            $method_getCopyVSwitch_23 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("getCopyVSwitch", new java.lang.Class[] {});
            // Lookup order does not affect correctness. Each ternary loads its interface the first
            // time it is needed, so this return to GeneralLogicObject works wherever it sits.
            $method_getInactiveVSwitch_24 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getInactiveVSwitch", new java.lang.Class[] {});
            // Declared by TableRow, not GeneralLogicObject, so it is looked up there.
            $method_getParentVSwitch_25 = ((tableRowClass != null ? tableRowClass : (tableRowClass = loadClass("com.talbenor.nms.server.logic.vswitch.TableRow")))).getMethod("getParentVSwitch", new java.lang.Class[] {});
            $method_getPropagatedState_26 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getPropagatedState", new java.lang.Class[] {});
            $method_getPropagationStateDependent_27 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("getPropagationStateDependent", new java.lang.Class[] {});
            // Declared by RemoteObject, so it is looked up there.
            $method_hashKey_28 = ((remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject")))).getMethod("hashKey", new java.lang.Class[] {});
            $method_isInDeletionProcess_29 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isInDeletionProcess", new java.lang.Class[] {});
            // ParameterCode comes from the util package, not the logic package that holds
            // ClientParameterCode. The fully qualified name must match the interface's parameter
            // type exactly.
            $method_isParameterCodeExsist_30 = (((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isParameterCodeExsist", new java.lang.Class[] {((parameterCodeClass != null ? parameterCodeClass : (parameterCodeClass = loadClass("com.talbenor.nms.server.util.ParameterCode"))))}));
            $method_isRedundant_31 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("isRedundant", new java.lang.Class[] {});
            $method_refresh_32 = ((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("refresh", new java.lang.Class[] {});
            // Class.forName needs the JVM binary name for an array type: "[L", the element class
            // name and ";". The plain element name would resolve to the element class, not the
            // array.
            $method_refreshFields_33 = (((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("refreshFields", new java.lang.Class[] {((clientParameterCodeArrayClass != null ? clientParameterCodeArrayClass : (clientParameterCodeArrayClass = loadClass("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))))}));
            // This is the last CopyOperation lookup. restartOperation is declared there, as
            // abortOperation is.
            $method_restartOperation_34 = ((copyOperationClass != null ? copyOperationClass : (copyOperationClass = loadClass("com.talbenor.nms.server.logic.volume.copy.CopyOperation")))).getMethod("restartOperation", new java.lang.Class[] {});
            // alarmSeverityClass is loaded here and is used by no other lookup.
            $method_setAcknowledgeStateSeverity_35 = (((generalLogicObjectClass != null ? generalLogicObjectClass : (generalLogicObjectClass = loadClass("com.talbenor.nms.server.logic.GeneralLogicObject")))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {((alarmSeverityClass != null ? alarmSeverityClass : (alarmSeverityClass = loadClass("com.talbenor.nms.server.alarm.AlarmSeverity"))))}));
        }
        
        catch (java.lang.NoSuchMethodException e)
        {
            // Raised when a looked-up method no longer exists on its interface. The stub and the
            // interfaces have then drifted apart, and the class cannot be used at all.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    /**
     * The reference is kept by RemoteStub in the protected field ref, which every method below
     * uses. Without a valid reference no call can be made.
     */
    public RestoreOperationImpl_Stub(java.rmi.server.RemoteRef ref)
    {
        // Every forwarding method uses the one RemoteRef passed here. The stub keeps no other
        // per-call or connection state of its own.
        super(ref);
    }
    
    /**
     * Forwards abortOperation and returns the server's SrFuture unchanged. The catch order below
     * is the pattern every method here follows.
     */
    public com.talbenor.util.concurrent.SrFuture abortOperation()
        throws java.rmi.RemoteException
    {
        // The cast and the return sit inside the try, so a failed cast reaches the same catches as
        // a failed call.
        try
        {
            // A no-argument call passes null instead of an empty array. The long value identifies
            // this exact method signature to the remote side. It must stay paired with this
            // Method, or the server will not dispatch the call.
            java.lang.Object result = ref.invoke(this, $method_abortOperation_0,
                null, 4589897246955526055L);
            // A null result passes the cast and is returned as null. abortOperation adds no check
            // of its own.
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            // Runtime exceptions are rethrown as they are. This catch must come before the
            // Exception catch, or they would be wrapped as unexpected.
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            // Transport and server failures reach the caller as RemoteException, which the
            // interface declares.
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            // Any other checked exception is not in the throws clause, so it is wrapped with the
            // cause kept for diagnosis.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The arguments go over the wire in the order of the Method's parameter list. Swapping code
     * and value would break the server's unmarshalling.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(
        com.talbenor.nms.server.logic.ClientParameterCode code, java.lang.Object value)
        throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException
    {
        try
        {
            // A fresh two-element array is built on each call, with code at index 0 and value at
            // index 1, so no argument array is shared between calls.
            java.lang.Object result = ref.invoke(this, $method_changeElement_1,
                new java.lang.Object[] {code, value}, 1293501357212466646L);
            // The SrFuture is returned as received. This stub neither waits on it nor inspects it.
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            // The IllegalValueException catch below is reachable only because that type is neither
            // a RuntimeException nor a RemoteException. A subtype of either would already be
            // caught above.
            throw e;
        }
        
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            // IllegalValueException is declared by this method, so it passes through as is instead
            // of being wrapped.
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            // UnexpectedException extends RemoteException, so a caller that handles
            // RemoteException also receives these wrapped exceptions, and getCause returns the
            // original one.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Sends the whole HashMap as one argument. Its contents must be serializable for the call to
     * succeed.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap map)
        throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException
    {
        try
        {
            // The stub does not inspect the map's entries before sending it.
            java.lang.Object result = ref.invoke(this, $method_changeElement_2,
                new java.lang.Object[] {map}, 6338657612982642964L);
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            // This is the same pass-through as in the two-argument overload, since both overloads
            // declare IllegalValueException.
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The result is cast to HashMap. A result of any other type raises ClassCastException, which
     * the first catch rethrows.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_checkConsistencyBetweenVSwitches_3, null, 3115589605696290764L);
            // The raw HashMap cast checks only the map class, not its keys or values. A wrong
            // entry type shows up later, when the caller reads it.
            return ((java.util.HashMap) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Turns a missing class into an Error. This lets the lookups in the static block run without a
     * checked ClassNotFoundException, while still failing class initialization.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            // The one-argument Class.forName uses the class loader that defined this stub and also
            // initializes the named class. Every interface and parameter type named in the static
            // block must be visible to that loader.
            return java.lang.Class.forName(className);
        }
        
        catch (java.lang.ClassNotFoundException idsEx)
        {
            // Only the message of the original exception is kept, not the exception itself.
            throw new java.lang.NoClassDefFoundError(idsEx.getMessage());
        }
    }
    
    /**
     * Deleting can be refused with IllegalValueException, which is passed through to the caller.
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement()
        throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException
    {
        try
        {
            // No arguments are sent, because the call targets the remote object behind ref, so no
            // identifier has to be passed.
            java.lang.Object result = ref.invoke(this, $method_deleteElement_4,
                null, 781814968280677785L);
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The returned VSwitch arrives as whatever the server marshals. A null result passes through
     * as null.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
        throws java.rmi.RemoteException
    {
        try
        {
            // The stub's own method name keeps the interface's getActiveVswitch spelling as well.
            // A different name would no longer implement the interface method.
            java.lang.Object result = ref.invoke(this, $method_getActiveVswitch_5,
                null, -1006928878294940006L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Forwards getAlarmGenerator and casts the result to AlarmGenerator. A null result is returned
     * as null, because a cast of null never fails.
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getAlarmGenerator_6,
                null, 8600909499335642750L);
            return ((com.talbenor.nms.server.alarm.AlarmGenerator) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The array comes back as a single marshalled object. An empty or null array is returned as
     * is.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getAllClusters_7,
                null, -1557538636471547524L);
            // An array cast checks the array's runtime class. A Cluster[] or an array of a Cluster
            // subtype passes, but an Object[] holding Cluster elements would still fail with
            // ClassCastException.
            return ((com.talbenor.nms.server.logic.cluster.Cluster[]) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Forwards getClassId from GeneralLogicObject and returns the ClassID as sent. Each call goes
     * to the server, and nothing is cached in the stub.
     */
    public com.talbenor.nms.server.util.ClassID getClassId()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getClassId_8,
                null, -647321904742679923L);
            return ((com.talbenor.nms.server.util.ClassID) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Unlike most getters here, this one also declares IllegalValueException and passes it
     * through.
     */
    public java.util.HashMap getClientParameterList()
        throws com.talbenor.nms.server.logic.IllegalValueException,
            java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getClientParameterList_9, null, 7292826524320771673L);
            return ((java.util.HashMap) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns a single Cluster through its own Method. getAllClusters is a separate remote
     * operation with its own Method and long value, so the two never share a call.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCluster_10,
                null, -7155838461756835145L);
            return ((com.talbenor.nms.server.logic.cluster.Cluster) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Declared by LogicObject rather than GeneralLogicObject, which is why its Method comes from
     * the LogicObject lookup. The result is cast to CommKeyClassId.
     */
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCommKeyClassId_11,
                null, -2914857323018574173L);
            return ((com.talbenor.nms.server.util.CommKeyClassId) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Despite the Map in its name, the result is cast to CommKeyRefMap, not to java.util.Map, so
     * the server must send that type or a subtype of it.
     */
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCommKeyRefMap_12,
                null, 7407624565848999204L);
            return ((com.talbenor.nms.server.logic.CommKeyRefMap) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    public com.talbenor.nms.server.util.CommKey[] getCommKeys()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCommKeys_13,
                null, 3895225564601034616L);
            // This is the same runtime array check as in getAllClusters. Only a CommKey[] or an
            // array of a CommKey subtype passes the cast.
            return ((com.talbenor.nms.server.util.CommKey[]) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The server returns a boxed Integer, which is unboxed here. A null result would throw
     * NullPointerException, and the first catch rethrows it.
     */
    public int getConnectedVSwitchCounter()
        throws java.rmi.RemoteException
    {
        try
        {
            // A server result of another number type, such as Long, fails the Integer cast with
            // ClassCastException instead of being converted.
            java.lang.Object result = ref.invoke(this,
                $method_getConnectedVSwitchCounter_14, null, 8371012995316967356L);
            // Unboxing is required because the interface returns a primitive int.
            return ((java.lang.Integer) result).intValue();
        }
        
        catch (java.lang.RuntimeException e)
        {
            // Both the NullPointerException from unboxing and a ClassCastException from the
            // Integer cast arrive here and leave unwrapped.
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns a raw List. The cast checks only that the result is a List, so element types are not
     * verified, and a wrong element surfaces when the caller reads it.
     */
    public java.util.List getConnectedVSwitchesAsList()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getConnectedVSwitchesAsList_15, null, -731690517278719941L);
            return ((java.util.List) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Despite its name this returns a VSwitch array, while getConnectedVSwitchesAsList returns a
     * List. They are separate remote operations with separate Method fields.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getConnectedVSwitchesList_16, null, -5112930532163731920L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch[]) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Uses Method _17, and getCopySrcNode uses _19. Since both results are cast to VolumeNode,
     * swapping the two fields would hand callers the wrong node with no error raised.
     */
    public com.talbenor.nms.server.logic.volume.VolumeNode getCopyDstNode()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCopyDstNode_17,
                null, 3867464500694135193L);
            return ((com.talbenor.nms.server.logic.volume.VolumeNode) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The Integer is returned boxed, so a null from the server reaches the caller as null.
     */
    public java.lang.Integer getCopyPercentage()
        throws java.rmi.RemoteException
    {
        try
        {
            // No unboxing happens here, so callers that turn this value into an int must check for
            // null themselves.
            java.lang.Object result = ref.invoke(this,
                $method_getCopyPercentage_18, null, 1296054812149819498L);
            return ((java.lang.Integer) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * This is the source counterpart of getCopyDstNode. The call and the cast are the same apart
     * from the Method field and the long value.
     */
    public com.talbenor.nms.server.logic.volume.VolumeNode getCopySrcNode()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCopySrcNode_19,
                null, -6092368010352527456L);
            return ((com.talbenor.nms.server.logic.volume.VolumeNode) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The status comes back as the constant object the server sends, cast to its declared type.
     */
    public com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant getCopyStatus()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCopyStatus_20,
                null, 218254454518313598L);
            // A null status passes the cast and reaches the caller as null.
            return ((com.talbenor.nms.server.util.types.constants.VolumeOperationOperStatusConstant) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * getCopyStatusName and getCopyTypeName both return String, so swapping their Method fields
     * would return the other value with no error. Keep _21 here.
     */
    public java.lang.String getCopyStatusName()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getCopyStatusName_21, null, -4916812756315682200L);
            return ((java.lang.String) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Uses Method _22. It is the String twin of getCopyStatusName, so the two getters must each
     * keep their own field.
     */
    public java.lang.String getCopyTypeName()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getCopyTypeName_22, null, 2109332780958379235L);
            return ((java.lang.String) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * This is one of four VSwitch getters, together with getActiveVswitch, getInactiveVSwitch and
     * getParentVSwitch. All of them cast to VSwitch, so each depends on its own Method field to
     * reach the right operation.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getCopyVSwitch()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getCopyVSwitch_23,
                null, -4768619373039051219L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Resolved from GeneralLogicObject, as its lookup shows. Its spelling, with a capital S,
     * differs from getActiveVswitch.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getInactiveVSwitch_24,
                null, 8293869625623699063L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Its Method comes from TableRow. It is the only operation here resolved from that interface.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getParentVSwitch()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_getParentVSwitch_25,
                null, -1363429187521387568L);
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns AlarmSeverity, the same type that setAcknowledgeStateSeverity takes as its argument.
     */
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getPropagatedState_26, null, 6908719442655560844L);
            return ((com.talbenor.nms.server.alarm.AlarmSeverity) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Returns a raw Vector as received. As with the other collection results, the cast does not
     * check element types.
     */
    public java.util.Vector getPropagationStateDependent()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_getPropagationStateDependent_27, null, 5111976889589858180L);
            return ((java.util.Vector) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * hashKey is a remote call like the others. Each use costs a round trip and may throw
     * RemoteException.
     */
    public java.lang.String hashKey()
        throws java.rmi.RemoteException
    {
        try
        {
            // Nothing is cached in the stub, so each call asks the server again. Two calls may
            // return different strings if the server's value changes between them.
            java.lang.Object result = ref.invoke(this, $method_hashKey_28, null,
                875499086182497564L);
            return ((java.lang.String) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The Boolean result is unboxed. A null result would throw NullPointerException.
     */
    public boolean isInDeletionProcess()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_isInDeletionProcess_29, null, -305414752302810038L);
            return ((java.lang.Boolean) result).booleanValue();
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The single ParameterCode is wrapped in a one-element argument array.
     */
    public boolean isParameterCodeExsist(
        com.talbenor.nms.server.util.ParameterCode code)
        throws java.rmi.RemoteException
    {
        try
        {
            // code is wrapped alone. If code is null, the argument array still has length one and
            // holds null.
            java.lang.Object result = ref.invoke(this,
                $method_isParameterCodeExsist_30, new java.lang.Object[] {code},
                4780407859101082L);
            // A null Boolean here throws NullPointerException, which the runtime catch passes
            // through.
            return ((java.lang.Boolean) result).booleanValue();
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The primitive result comes only from the server's Boolean, and there is no local default, so
     * a failed call throws instead of returning false.
     */
    public boolean isRedundant()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_isRedundant_31,
                null, 6689983509445842894L);
            return ((java.lang.Boolean) result).booleanValue();
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Takes no codes, unlike refreshFields. Its lookup uses an empty parameter list, so the two
     * are separate remote operations even though both return SrFuture.
     */
    public com.talbenor.util.concurrent.SrFuture refresh()
        throws java.rmi.RemoteException
    {
        try
        {
            java.lang.Object result = ref.invoke(this, $method_refresh_32,
                null, 5778113532951736463L);
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The array is wrapped as the only element of the argument array. Passing codes directly would
     * make each code a separate argument and would not match the one-parameter signature.
     */
    public com.talbenor.util.concurrent.SrFuture refreshFields(
        com.talbenor.nms.server.logic.ClientParameterCode[] codes)
        throws java.rmi.RemoteException
    {
        try
        {
            // If codes is null, the argument array still has one element, holding null, and it
            // still matches the one-parameter signature.
            java.lang.Object result = ref.invoke(this, $method_refreshFields_33,
                new java.lang.Object[] {codes}, 1208326277942130683L);
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * The throws clause lists RemoteException first, but the catch order still puts
     * RuntimeException first and Exception last.
     */
    public com.talbenor.util.concurrent.SrFuture restartOperation()
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try
        {
            java.lang.Object result = ref.invoke(this,
                $method_restartOperation_34, null, 2791264742739022125L);
            return ((com.talbenor.util.concurrent.SrFuture) result);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            // Caught before IllegalValueException below. The order of these two does not matter,
            // because neither type extends the other.
            throw e;
        }
        
        catch (com.talbenor.nms.server.logic.IllegalValueException e)
        {
            // Declared by restartOperation, so it is rethrown rather than wrapped.
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
    
    /**
     * Fire and return. The result from invoke is discarded because the method is void.
     */
    public void setAcknowledgeStateSeverity(
        com.talbenor.nms.server.alarm.AlarmSeverity severity)
        throws java.rmi.RemoteException
    {
        try
        {
            // Even with no result, the call still waits for the server and can fail with
            // RemoteException.
            ref.invoke(this,
                $method_setAcknowledgeStateSeverity_35,
                new java.lang.Object[] {severity}, 8174725445783303444L);
        }
        
        catch (java.lang.RuntimeException e)
        {
            throw e;
        }
        
        catch (java.rmi.RemoteException e)
        {
            // setAcknowledgeStateSeverity returns nothing, so a RemoteException is the caller's
            // only sign that the server call failed.
            throw e;
        }
        
        catch (java.lang.Exception e)
        {
            // Only checked exceptions other than RemoteException end up here, since
            // setAcknowledgeStateSeverity declares no other checked exception.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                e);
        }
    }
}
