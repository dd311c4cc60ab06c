/*
 * Client-side proxy for a remote DRRoot object. Each method forwards its arguments over Java RMI
 * through the RemoteRef given to the constructor, then casts whatever comes back to its declared
 * return type. A static initializer runs once per class load and resolves a
 * java.lang.reflect.Method for every remote operation. Each call then passes that Method, its
 * arguments and a fixed long operation hash to RemoteRef.invoke. Callers only ever see runtime
 * exceptions, RemoteException and, for the create and sync calls, IllegalValueException; any other
 * checked failure arrives wrapped in UnexpectedException.
 */
package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Final, so no subclass can change how calls are forwarded. Extending RemoteStub provides the
 * protected ref field and the serialization of the remote reference. Implementing RemoteObject
 * lets hashKey go through the same stub as the DRRoot calls.
 */
public final class DRRootImpl_Stub
    extends RemoteStub
    implements DRRoot, RemoteObject
{
    /**
     * Fixed value, so a serialized stub is accepted by any JVM that has this class. Changing it
     * makes existing serialized stubs fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;


    // constructors
    public DRRootImpl_Stub(RemoteRef ref) {super(ref);}


    // methods
    public SrFuture clusterSync()
        throws IllegalValueException, RemoteException
    {
        // The catch chain keeps declared exceptions as they are: runtime exceptions,
        // RemoteException and IllegalValueException are rethrown unchanged. Only a checked
        // exception the signature doesn't declare is wrapped in UnexpectedException, which is
        // itself a RemoteException. The general Exception catch must stay last, or it would
        // swallow the declared types into the wrapper.
        try
        {
            // The method takes no parameters, so null is passed in place of an argument array. The
            // long is the operation hash the receiving side uses to pick the method, so it must
            // stay paired with clusterSyncMethod.
            Object $result = ref.invoke(this, clusterSyncMethod, null, 1379106682753383344L);
            // A null result casts through as null. A result of another type throws
            // ClassCastException inside the try, and the RuntimeException catch rethrows it
            // unchanged.
            return (SrFuture)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (IllegalValueException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * First overload, with 13 parameters ending in a DRConsistencyGroup. It is bound to
     * createAsyncPairMethod1, whose lookup lists the same 13 classes in the same order.
     */
    public SrFuture createAsyncPair(DRPairInitialSyncTypeConstant localObjectType, CommKeyClassId targetObjectType, CommKeyClassId targetSystemId, String pairId, Integer pairIdNum, String description, Integer localAdvertiseSec, CommKeyClassId sourceObjectId, CommKeyClassId customId, HashMap likeDRSyncPairOIDReq, CommKeyClassId vSwitchId, CommKeyClassId consistencyGroupOID, DRConsistencyGroup consistencyGroupDRSource)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // Arguments are packed in declaration order and marshalled by the reference. The
            // HashMap is raw, so its keys and values are not type-checked here, and each must be
            // serializable for the call to marshal.
            Object $result = ref.invoke(this, createAsyncPairMethod1, new java.lang.Object[] {localObjectType, targetObjectType, targetSystemId, pairId, pairIdNum, description, localAdvertiseSec, sourceObjectId, customId, likeDRSyncPairOIDReq, vSwitchId, consistencyGroupOID, consistencyGroupDRSource}, -6029117834341197411L);
            return (SrFuture)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (IllegalValueException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Second overload, with 16 parameters. It drops the DRConsistencyGroup and instead adds a
     * String name followed by three HashMaps; it is tied to createAsyncPairMethod2.
     */
    public SrFuture createAsyncPair(DRPairInitialSyncTypeConstant localObjectType, CommKeyClassId targetObjectType, CommKeyClassId targetSystemId, String pairId, Integer pairIdNum, String description, Integer localAdvertiseSec, CommKeyClassId sourceObjectId, CommKeyClassId customId, HashMap likeDRSyncPairOIDReq, CommKeyClassId vSwitchId, CommKeyClassId consistencyGroupOID, String targetObjectTypeName, HashMap lesyLikeDRSyncPairOIDReq, HashMap innerTableIds, HashMap innerTableObjectsIds)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // This parameter list and the third overload's differ only by the String in position
            // 13. Swapping this Method or hash with createAsyncPairMethod3's would therefore send
            // arguments the receiving method does not expect.
            Object $result = ref.invoke(this, createAsyncPairMethod2, new java.lang.Object[] {localObjectType, targetObjectType, targetSystemId, pairId, pairIdNum, description, localAdvertiseSec, sourceObjectId, customId, likeDRSyncPairOIDReq, vSwitchId, consistencyGroupOID, targetObjectTypeName, lesyLikeDRSyncPairOIDReq, innerTableIds, innerTableObjectsIds}, -7090461766228216434L);
            return (SrFuture)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (IllegalValueException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Third overload, with 15 parameters: the same leading twelve as the other overloads, then
     * three HashMaps. It takes neither the DRConsistencyGroup nor the String name, and uses
     * createAsyncPairMethod3.
     */
    public SrFuture createAsyncPair(DRPairInitialSyncTypeConstant localObjectType, CommKeyClassId targetObjectType, CommKeyClassId targetSystemId, String pairId, Integer pairIdNum, String description, Integer localAdvertiseSec, CommKeyClassId sourceObjectId, CommKeyClassId customId, HashMap likeDRSyncPairOIDReq, CommKeyClassId vSwitchId, CommKeyClassId consistencyGroupOID, HashMap lesyLikeDRSyncPairOIDReq, HashMap innerTableIds, HashMap innerTableObjectsIds)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // The array's 15 elements must match the Class array of createAsyncPairMethod3 in
            // count and order. A mismatch would marshal values against the wrong parameter types.
            Object $result = ref.invoke(this, createAsyncPairMethod3, new java.lang.Object[] {localObjectType, targetObjectType, targetSystemId, pairId, pairIdNum, description, localAdvertiseSec, sourceObjectId, customId, likeDRSyncPairOIDReq, vSwitchId, consistencyGroupOID, lesyLikeDRSyncPairOIDReq, innerTableIds, innerTableObjectsIds}, -4922826842777685526L);
            return (SrFuture)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (IllegalValueException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Takes only the seven leading parameters that every createAsyncPair overload also starts
     * with, and forwards them through createSyncPairMethod.
     */
    public SrFuture createSyncPair(DRPairInitialSyncTypeConstant localObjectType, CommKeyClassId targetObjectType, CommKeyClassId targetSystemId, String pairId, Integer pairIdNum, String description, Integer localAdvertiseSec)
        throws IllegalValueException, RemoteException
    {
        try
        {
            // As with the create calls, an IllegalValueException raised on the remote side reaches
            // the caller as itself rather than wrapped.
            Object $result = ref.invoke(this, createSyncPairMethod, new java.lang.Object[] {localObjectType, targetObjectType, targetSystemId, pairId, pairIdNum, description, localAdvertiseSec}, -4837813625743402536L);
            return (SrFuture)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (IllegalValueException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * The query methods from here down declare only RemoteException. Their catch chains therefore
     * have no IllegalValueException case, and any other checked exception becomes
     * UnexpectedException.
     */
    public ArrayList getActivateDRObjects()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getActivateDRObjectsMethod, null, -9112369369793030690L);
            // The list is raw, so its element types are whatever the remote side supplied; callers
            // must cast each element themselves.
            return (ArrayList)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * An array result is cast directly. If the remote side returns an array with a different
     * component type, the cast fails with ClassCastException.
     */
    public DRConsistencyGroup[] getConsistencyGroups()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getConsistencyGroupsMethod, null, -7974378657572105202L);
            return (DRConsistencyGroup[])$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Same shape as getActivateDRObjects but bound to getDRObjectsMethod. Both take no arguments
     * and return ArrayList, so swapping their Method fields or hashes would not be caught by any
     * type check.
     */
    public ArrayList getDRObjects()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getDRObjectsMethod, null, -2173636689901412134L);
            return (ArrayList)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Same pattern as getConsistencyGroups: no arguments, and the returned array is cast to
     * DRExtendedPair[].
     */
    public DRExtendedPair[] getExtendedPairs()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getExtendedPairsMethod, null, -3634445217519954014L);
            return (DRExtendedPair[])$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * The returned severity is whatever object the reference deserializes; a null from the remote
     * side comes back as null.
     */
    public AlarmSeverity getPropagatedState()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getPropagatedStateMethod, null, 6908719442655560844L);
            return (AlarmSeverity)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Uses getSyncPairsMethod with its own hash; the result must deserialize as a DRSyncPair array
     * or the cast throws.
     */
    public DRSyncPair[] getSyncPairs()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getSyncPairsMethod, null, 2487130686400157698L);
            return (DRSyncPair[])$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * Another no-argument call returning a raw ArrayList, like getDRObjects, so only the Method
     * field and hash tell the two apart.
     */
    public ArrayList getVSwitches()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, getVSwitchesMethod, null, 8868903622126310876L);
            return (ArrayList)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }
    /**
     * hashKey is declared in RemoteObject, not DRRoot, so its Method is looked up on RemoteObject.
     * Each call costs a network round trip rather than computing a key locally.
     */
    public String hashKey()
        throws RemoteException
    {
        try
        {
            // Shares the null argument array convention of the other no-argument calls.
            Object $result = ref.invoke(this, hashKeyMethod, null, 875499086182497564L);
            return (String)$result;
        }
        catch (RuntimeException e) {throw e;}
        catch (RemoteException e) {throw e;}
        catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
    }


    // fields
    private static java.lang.reflect.Method clusterSyncMethod;
    /**
     * One Method per createAsyncPair overload, numbered in the order of their lookups below. Each
     * is read only by the matching overload's call.
     */
    private static java.lang.reflect.Method createAsyncPairMethod1;
    private static java.lang.reflect.Method createAsyncPairMethod2;
    private static java.lang.reflect.Method createAsyncPairMethod3;
    private static java.lang.reflect.Method createSyncPairMethod;
    /**
     * These fields are assigned only in the static initializer and read on every call. They are
     * not final, but nothing else in this class assigns them.
     */
    private static java.lang.reflect.Method getActivateDRObjectsMethod;
    private static java.lang.reflect.Method getConsistencyGroupsMethod;
    private static java.lang.reflect.Method getDRObjectsMethod;
    private static java.lang.reflect.Method getExtendedPairsMethod;
    private static java.lang.reflect.Method getPropagatedStateMethod;
    private static java.lang.reflect.Method getSyncPairsMethod;
    private static java.lang.reflect.Method getVSwitchesMethod;
    /**
     * Resolved against RemoteObject rather than DRRoot.
     */
    private static java.lang.reflect.Method hashKeyMethod;

    /**
     * Lazily filled caches of Class objects. Each lookup expression checks for null and loads the
     * class by name only on first use, so types that recur across parameter lists, such as
     * CommKeyClassId and HashMap, are loaded once.
     */
    static Class class$com$talbenor$nms$server$logic$dr$DRRoot, class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant, class$com$talbenor$nms$server$util$CommKeyClassId, class$java$lang$String, class$java$lang$Integer, class$java$util$HashMap, class$com$talbenor$nms$server$logic$dr$DRConsistencyGroup, class$com$talbenor$nms$server$RemoteObject;
    /**
     * Runs once during class initialization, before any instance can call a method, so every
     * Method field is set before invoke reads it. Any lookup failure aborts initialization of the
     * whole class.
     */
    static
    {
        try
        {
            // An empty Class array selects the no-argument method of that name.
            clusterSyncMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("clusterSync", new java.lang.Class[] {
            });
            // getMethod matches the exact parameter list, so this array decides which
            // createAsyncPair overload is bound. Its entries follow that method's parameter order,
            // with DRConsistencyGroup as the 13th.
            createAsyncPairMethod1 = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("createAsyncPair", new java.lang.Class[] {
            class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant != null ? class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant : (class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant = class$("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$logic$dr$DRConsistencyGroup != null ? class$com$talbenor$nms$server$logic$dr$DRConsistencyGroup : (class$com$talbenor$nms$server$logic$dr$DRConsistencyGroup = class$("com.talbenor.nms.server.logic.dr.DRConsistencyGroup"))
            });
            // The same first twelve classes as the lookup above, then String and three HashMap,
            // selecting the 16-parameter overload.
            createAsyncPairMethod2 = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("createAsyncPair", new java.lang.Class[] {
            class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant != null ? class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant : (class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant = class$("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))
            });
            // Twelve leading classes then three HashMap with no String, selecting the 15-parameter
            // overload.
            createAsyncPairMethod3 = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("createAsyncPair", new java.lang.Class[] {
            class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant != null ? class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant : (class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant = class$("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")),
            class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))
            });
            // Seven classes, matching the prefix the createAsyncPair overloads share.
            createSyncPairMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("createSyncPair", new java.lang.Class[] {
            class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant != null ? class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant : (class$com$talbenor$nms$server$util$types$constants$DRPairInitialSyncTypeConstant = class$("com.talbenor.nms.server.util.types.constants.DRPairInitialSyncTypeConstant")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId = class$("com.talbenor.nms.server.util.CommKeyClassId")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")),
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
            class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))
            });
            // getMethod returns only public members, including those DRRoot inherits from
            // superinterfaces.
            getActivateDRObjectsMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getActivateDRObjects", new java.lang.Class[] {
            });
            getConsistencyGroupsMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getConsistencyGroups", new java.lang.Class[] {
            });
            getDRObjectsMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getDRObjects", new java.lang.Class[] {
            });
            getExtendedPairsMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getExtendedPairs", new java.lang.Class[] {
            });
            getPropagatedStateMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getPropagatedState", new java.lang.Class[] {
            });
            getSyncPairsMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getSyncPairs", new java.lang.Class[] {
            });
            getVSwitchesMethod = (class$com$talbenor$nms$server$logic$dr$DRRoot != null ? class$com$talbenor$nms$server$logic$dr$DRRoot : (class$com$talbenor$nms$server$logic$dr$DRRoot = class$("com.talbenor.nms.server.logic.dr.DRRoot"))).getMethod("getVSwitches", new java.lang.Class[] {
            });
            // Looked up on RemoteObject because hashKey is declared there.
            hashKeyMethod = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {
            });
        }
        catch (NoSuchMethodException e)
        {
            // A missing method surfaces as NoSuchMethodError. Because it is an Error, it leaves
            // the initializer unwrapped, and any later attempt to use the class fails with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }


    // helper methods
    static Class class$(String s)
    {
        // Converts the checked ClassNotFoundException into NoClassDefFoundError so it can be
        // thrown from the initializer's expressions. That Error is not caught by the
        // NoSuchMethodException handler, so it likewise ends class initialization.
        try {return Class.forName(s);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
    }

}
