/*
 * Forwards every call on a periodic policy to a remote object through Java RMI. Each method puts
 * its arguments into an Object array, or passes null when there are none, and hands that array to
 * the inherited RemoteRef's invoke along with a cached java.lang.reflect.Method and a fixed long.
 * It then casts the reply to the declared return type. The Method objects sit in static fields
 * that the static initializer fills once, looking each one up on the interface that declares it
 * and caching the Class objects it loads along the way. Remote, declared and runtime exceptions
 * pass through unchanged, and any other checked exception is wrapped in
 * java.rmi.UnexpectedException.
 */
package com.talbenor.nms.server.logic.policies;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.PolicyTypeConstant;
import com.talbenor.nms.server.util.types.constants.UnitsConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * The class is final and implements all four interfaces, so a client can cast the same stub to
 * PeriodicPolicy, Policy, GeneralLogicObject or RemoteObject. Because it is a concrete class, it
 * must override every abstract method of those interfaces, and each override here only forwards
 * the call with no local logic.
 */
public final class PeriodicPolicyImpl_Stub extends RemoteStub implements PeriodicPolicy,Policy,GeneralLogicObject,RemoteObject
{
/// static Fields
private static final long serialVersionUID = 2L; 
/**
 * There is one Method handle per remote operation, numbered in alphabetical order of method name.
 * The static initializer sets each one once, and afterwards the forwarding methods only read them.
 * The number is only part of the field name and has no meaning of its own.
 */
private static java.lang.reflect.Method $method_changeElement_0 ;
/**
 * The map form of changeElement gets its own handle, so the remote side can tell the two overloads
 * apart by the Method passed to invoke.
 */
private static java.lang.reflect.Method $method_changeElement_1 ;
private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_2 ;
private static java.lang.reflect.Method $method_deleteElement_3 ;
private static java.lang.reflect.Method $method_getActiveVswitch_4 ;
private static java.lang.reflect.Method $method_getAlarmGenerator_5 ;
private static java.lang.reflect.Method $method_getAllClusters_6 ;
private static java.lang.reflect.Method $method_getClassId_7 ;
private static java.lang.reflect.Method $method_getClientParameterList_8 ;
private static java.lang.reflect.Method $method_getCluster_9 ;
private static java.lang.reflect.Method $method_getInactiveVSwitch_10 ;
/**
 * getPropagatedState and the next field, getPropagationStateDependent, have close names but are
 * separate operations with different return types, so keep them distinct when editing.
 */
private static java.lang.reflect.Method $method_getPropagatedState_11 ;
private static java.lang.reflect.Method $method_getPropagationStateDependent_12 ;
/**
 * This handle and the next three are looked up on Policy rather than GeneralLogicObject, because
 * that is the interface the static block asks for them.
 */
private static java.lang.reflect.Method $method_getStartAt_13 ;
private static java.lang.reflect.Method $method_getType_14 ;
private static java.lang.reflect.Method $method_getUnits_15 ;
private static java.lang.reflect.Method $method_getValue_16 ;
/**
 * This handle is looked up on RemoteObject, the only operation taken from that interface.
 */
private static java.lang.reflect.Method $method_hashKey_17 ;
private static java.lang.reflect.Method $method_isInDeletionProcess_18 ;
/**
 * The spelling "Exsist" has to stay exactly as the interface declares it, because the static block
 * finds the method by this string name.
 */
private static java.lang.reflect.Method $method_isParameterCodeExsist_19 ;
private static java.lang.reflect.Method $method_isRedundant_20 ;
private static java.lang.reflect.Method $method_refresh_21 ;
private static java.lang.reflect.Method $method_refreshFields_22 ;
private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_23 ;
/**
 * These Class caches are package-private statics that start out null and are filled the first time
 * the static block needs each class. GeneralLogicObject is asked for in most of the lookups, yet
 * load_class runs for it only once.
 */
static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
/**
 * Object's class is needed as the second parameter type of the two-argument changeElement.
 */
static Class class$java$lang$Object;
static Class class$java$util$HashMap;
static Class class$com$talbenor$nms$server$logic$policies$Policy;
static Class class$com$talbenor$nms$server$RemoteObject;
static Class class$com$talbenor$nms$server$util$ParameterCode;
/**
 * This caches the array class ClientParameterCode[], which load_class obtains by its JVM
 * descriptor name, the only way Class.forName can name an array type.
 */
static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
/// static Fields
// Constructors

    // constructors
    public PeriodicPolicyImpl_Stub(java.rmi.server.RemoteRef ref) {
    // The RemoteRef is stored in the inherited ref field. Every forwarding method below calls
    // invoke on it, and the stub keeps no other instance state.
    super(ref);
        } 
// Constructors

    // Methods 
    public SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode code,java.lang.Object o)
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException 
	{

        // The try covers both the remote call and the cast. If the reply has an unexpected type,
        // the resulting ClassCastException leaves through the RuntimeException branch below.
        try { 
        // The arguments go in declaration order, code first and then o, because the array must
        // line up with the parameter list of $method_changeElement_0. The trailing long is the
        // method hash that RemoteRef.invoke expects for this exact signature, and it is passed as
        // given.
        SrFuture result = (SrFuture)ref.invoke(this,$method_changeElement_0,
                         new Object[]{code,o},1293501357212466646L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        // The RemoteException catch comes before the broad Exception catch, so connection or
        // server failures reach the caller unchanged instead of being wrapped.
        throw e;                                                           
        }catch(com.talbenor.nms.server.logic.IllegalValueException e) { 
        // IllegalValueException is in this method's throws clause, so it passes through as is and
        // the caller can still tell a rejected value apart from a transport failure.
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        // Unchecked exceptions from the remote side or from the cast are rethrown without
        // wrapping.
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        // Any checked exception not in the throws clause is wrapped in UnexpectedException, which
        // is a subclass of RemoteException, so callers only ever deal with the declared types.
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    /**
     * This follows the same flow as the pair form, but it sends the whole map as a single
     * argument, so the map travels as one serialized object.
     */
    public SrFuture changeElement(java.util.HashMap map)
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException 
	{

        try { 
        // The map is the only element of the argument array. Choosing $method_changeElement_1
        // together with its own hash makes the remote side dispatch to the map overload and not
        // the two-argument one.
        SrFuture result = (SrFuture)ref.invoke(this,$method_changeElement_1,
                         new Object[]{map},6338657612982642964L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(com.talbenor.nms.server.logic.IllegalValueException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public java.util.HashMap checkConsistencyBetweenVSwitches()
        throws java.rmi.RemoteException 
	{

        try { 
        // With no parameters, null is passed in place of an empty argument array. A null reply
        // casts cleanly and is returned as null.
        java.util.HashMap result = (java.util.HashMap)ref.invoke(this,
                                            $method_checkConsistencyBetweenVSwitches_2,
                         null,3115589605696290764L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        // This branch is reached only by checked exceptions other than RemoteException, since the
        // method declares no others.
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public SrFuture deleteElement()
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException 
	{

        try { 
        // As with the other SrFuture results, the stub returns whatever object the remote side
        // sent back and does not wait on it or inspect it.
        SrFuture result = (SrFuture)ref.invoke(this,$method_deleteElement_3,
                         null,781814968280677785L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(com.talbenor.nms.server.logic.IllegalValueException e) { 
        // deleteElement declares IllegalValueException even though it takes no arguments, so that
        // exception is passed through here as well.
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public VSwitch getActiveVswitch()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast to VSwitch. Note the lower-case "w" in this method's name, which the
        // static block has to match exactly.
        VSwitch result = (VSwitch)ref.invoke(this,$method_getActiveVswitch_4,
                         null,-1006928878294940006L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public AlarmGenerator getAlarmGenerator()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast straight to AlarmGenerator. Whether it is a copy or another remote
        // reference depends on how the remote side returns it, not on this stub.
        AlarmGenerator result = (AlarmGenerator)ref.invoke(this,
                                            $method_getAlarmGenerator_5,
                         null,8600909499335642750L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public Cluster[] getAllClusters()
        throws java.rmi.RemoteException 
	{

        try { 
        // The cast succeeds only if the reply is a Cluster[] or an array of a Cluster subtype. A
        // null reply is returned as null.
        Cluster[] result = (Cluster[])ref.invoke(this,$method_getAllClusters_6,
                         null,-1557538636471547524L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public ClassID getClassId()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast to ClassID with no further checks.
        ClassID result = (ClassID)ref.invoke(this,$method_getClassId_7,
                         null,-647321904742679923L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public java.util.HashMap getClientParameterList()
        throws com.talbenor.nms.server.logic.IllegalValueException, java.rmi.RemoteException 
	{

        try { 
        // This takes no arguments, yet it declares IllegalValueException, so it needs the extra
        // pass-through branch below that the other no-argument getters lack.
        java.util.HashMap result = (java.util.HashMap)ref.invoke(this,
                                            $method_getClientParameterList_8,
                         null,7292826524320771673L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(com.talbenor.nms.server.logic.IllegalValueException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public Cluster getCluster()
        throws java.rmi.RemoteException 
	{

        try { 
        // This returns a single Cluster, while getAllClusters above returns an array. They use
        // separate handles and hashes.
        Cluster result = (Cluster)ref.invoke(this,$method_getCluster_9,
                         null,-7155838461756835145L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public VSwitch getInactiveVSwitch()
        throws java.rmi.RemoteException 
	{

        try { 
        // getInactiveVSwitch spells the name with a capital "S", unlike getActiveVswitch. Each
        // lookup uses its own exact spelling.
        VSwitch result = (VSwitch)ref.invoke(this,
                                            $method_getInactiveVSwitch_10,
                         null,8293869625623699063L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public AlarmSeverity getPropagatedState()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast to AlarmSeverity, the same type that setAcknowledgeStateSeverity sends
        // the other way.
        AlarmSeverity result = (AlarmSeverity)ref.invoke(this,
                                            $method_getPropagatedState_11,
                         null,6908719442655560844L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public Vector getPropagationStateDependent()
        throws java.rmi.RemoteException 
	{

        try { 
        // The Vector is raw, so its element types are not checked here and callers must cast the
        // elements themselves.
        Vector result = (Vector)ref.invoke(this,
                                            $method_getPropagationStateDependent_12,
                         null,5111976889589858180L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public Long getStartAt()
        throws java.rmi.RemoteException 
	{

        try { 
        // The result stays a boxed Long, so a null reply is returned as null instead of failing on
        // unboxing.
        Long result = (Long)ref.invoke(this,$method_getStartAt_13,
                         null,-6259826842877417995L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public PolicyTypeConstant getType()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast to PolicyTypeConstant, which is resolved through the Policy interface
        // lookup.
        PolicyTypeConstant result = (PolicyTypeConstant)ref.invoke(this,
                                            $method_getType_14,
                         null,-2903262541282639758L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public UnitsConstant getUnits()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast to UnitsConstant, and it comes through the same Policy-based lookup as
        // getType.
        UnitsConstant result = (UnitsConstant)ref.invoke(this,
                                            $method_getUnits_15,
                         null,5552778354694875815L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public java.lang.Object getValue()
        throws java.rmi.RemoteException 
	{

        try { 
        // Casting to Object can never fail, so any reply, including null, is returned as it is.
        java.lang.Object result = (java.lang.Object)ref.invoke(this,
                                            $method_getValue_16,
                         null,1182171285935222880L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public String hashKey()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is cast to String. This is the only method whose handle comes from
        // RemoteObject.
        java.lang.String result = (java.lang.String)ref.invoke(this,
                                            $method_hashKey_17,
                         null,875499086182497564L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public boolean isInDeletionProcess()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is unboxed from Boolean. A null reply would throw NullPointerException inside
        // the try, which then leaves through the RuntimeException branch.
        boolean result = ((Boolean)ref.invoke(this,
                                            $method_isInDeletionProcess_18,
                         null,-305414752302810038L)).booleanValue();
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public boolean isParameterCodeExsist(ParameterCode code)
        throws java.rmi.RemoteException 
	{

        try { 
        // The ParameterCode is the only argument, and a null code is sent as a null element of the
        // array. The reply is unboxed just as in isInDeletionProcess.
        boolean result = ((Boolean)ref.invoke(this,
                                            $method_isParameterCodeExsist_19,
                         new Object[]{code},
                         4780407859101082L)).booleanValue();
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public boolean isRedundant()
        throws java.rmi.RemoteException 
	{

        try { 
        // The Boolean reply is unboxed with the same null behaviour described for
        // isInDeletionProcess.
        boolean result = ((Boolean)ref.invoke(this,$method_isRedundant_20,
                         null,6689983509445842894L)).booleanValue();
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public SrFuture refresh()
        throws java.rmi.RemoteException 
	{

        try { 
        // The reply is returned as an SrFuture with no local waiting, just like deleteElement and
        // changeElement.
        SrFuture result = (SrFuture)ref.invoke(this,$method_refresh_21,
                         null,5778113532951736463L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public SrFuture refreshFields(ClientParameterCode[] codes)
        throws java.rmi.RemoteException 
	{

        try { 
        // The whole codes array is one element of the Object array and is not spread into it. That
        // lets RemoteRef match it to the single ClientParameterCode[] parameter of refreshFields.
        SrFuture result = (SrFuture)ref.invoke(this,$method_refreshFields_22,
                         new Object[]{codes},
                         1208326277942130683L);
        return result;
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
    public void setAcknowledgeStateSeverity(AlarmSeverity severity)
        throws java.rmi.RemoteException 
	{

        try { 
        // This method is void, so the value that invoke returns is discarded and only exceptions
        // reach the caller.
        ref.invoke(this,$method_setAcknowledgeStateSeverity_23,
                         new Object[]{severity},
                         8174725445783303444L);
        }catch(java.rmi.RemoteException e) { 
        throw e;                                                           
        }catch(java.lang.RuntimeException e) { 
        throw e;                                                           
        }catch(java.lang.Exception e) { 
        throw new java.rmi.UnexpectedException(
                                    "undeclared checked exception",e);
        } 
        } 
// Methods


    // Static Block

    static { 

        // All the lookups share one try, so the first missing method stops the rest, and the class
        // then fails to initialize.
        try{
        // Each lookup reuses the cached Class field if it is set, and otherwise loads the class
        // and stores it. This way each class is loaded at most once while the static block runs.
        $method_changeElement_0 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("changeElement",new Class[]{
                ((class$com$talbenor$nms$server$logic$ClientParameterCode != null) ? 
                   class$com$talbenor$nms$server$logic$ClientParameterCode : 
                   (class$com$talbenor$nms$server$logic$ClientParameterCode = load_class("com.talbenor.nms.server.logic.ClientParameterCode"))),
                ((class$java$lang$Object != null) ? 
                 class$java$lang$Object : 
                 (class$java$lang$Object = load_class("java.lang.Object")))
        });
        // The map overload is found by its single HashMap parameter type. Changing that parameter
        // to Map in the interface would make this lookup fail.
        $method_changeElement_1 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("changeElement",new Class[]{
                ((class$java$util$HashMap != null) ? 
                   class$java$util$HashMap : 
                   (class$java$util$HashMap = load_class("java.util.HashMap")))
        });
        // An empty Class array selects the no-argument form of the method.
        $method_checkConsistencyBetweenVSwitches_2 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("checkConsistencyBetweenVSwitches",new Class[]{
        });
        $method_deleteElement_3 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("deleteElement",new Class[]{
        });
        $method_getActiveVswitch_4 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getActiveVswitch",new Class[]{
        });
        $method_getAlarmGenerator_5 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getAlarmGenerator",new Class[]{
        });
        $method_getAllClusters_6 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getAllClusters",new Class[]{
        });
        $method_getClassId_7 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getClassId",new Class[]{
        });
        $method_getClientParameterList_8 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getClientParameterList",new Class[]{
        });
        $method_getCluster_9 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getCluster",new Class[]{
        });
        $method_getInactiveVSwitch_10 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getInactiveVSwitch",new Class[]{
        });
        $method_getPropagatedState_11 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getPropagatedState",new Class[]{
        });
        $method_getPropagationStateDependent_12 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("getPropagationStateDependent",new Class[]{
        });
        // getStartAt, getType, getUnits and getValue are resolved on Policy, so renaming them
        // there requires updating these string names.
        $method_getStartAt_13 = 
                ((class$com$talbenor$nms$server$logic$policies$Policy != null) ? 
                 class$com$talbenor$nms$server$logic$policies$Policy : 
                 (class$com$talbenor$nms$server$logic$policies$Policy = load_class("com.talbenor.nms.server.logic.policies.Policy")))
                .getMethod("getStartAt",new Class[]{
        });
        $method_getType_14 = 
                ((class$com$talbenor$nms$server$logic$policies$Policy != null) ? 
                 class$com$talbenor$nms$server$logic$policies$Policy : 
                 (class$com$talbenor$nms$server$logic$policies$Policy = load_class("com.talbenor.nms.server.logic.policies.Policy")))
                .getMethod("getType",new Class[]{
        });
        $method_getUnits_15 = 
                ((class$com$talbenor$nms$server$logic$policies$Policy != null) ? 
                 class$com$talbenor$nms$server$logic$policies$Policy : 
                 (class$com$talbenor$nms$server$logic$policies$Policy = load_class("com.talbenor.nms.server.logic.policies.Policy")))
                .getMethod("getUnits",new Class[]{
        });
        $method_getValue_16 = 
                ((class$com$talbenor$nms$server$logic$policies$Policy != null) ? 
                 class$com$talbenor$nms$server$logic$policies$Policy : 
                 (class$com$talbenor$nms$server$logic$policies$Policy = load_class("com.talbenor.nms.server.logic.policies.Policy")))
                .getMethod("getValue",new Class[]{
        });
        // hashKey is resolved on RemoteObject, which is loaded and cached only at this point.
        $method_hashKey_17 = 
                ((class$com$talbenor$nms$server$RemoteObject != null) ? 
                 class$com$talbenor$nms$server$RemoteObject : 
                 (class$com$talbenor$nms$server$RemoteObject = load_class("com.talbenor.nms.server.RemoteObject")))
                .getMethod("hashKey",new Class[]{
        });
        $method_isInDeletionProcess_18 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("isInDeletionProcess",new Class[]{
        });
        // The lookup needs ParameterCode as the parameter type, and the misspelled name has to
        // match the interface character for character.
        $method_isParameterCodeExsist_19 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("isParameterCodeExsist",new Class[]{
                ((class$com$talbenor$nms$server$util$ParameterCode != null) ? 
                   class$com$talbenor$nms$server$util$ParameterCode : 
                   (class$com$talbenor$nms$server$util$ParameterCode = load_class("com.talbenor.nms.server.util.ParameterCode")))
        });
        $method_isRedundant_20 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("isRedundant",new Class[]{
        });
        $method_refresh_21 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("refresh",new Class[]{
        });
        // The parameter type here is the ClientParameterCode[] array class, loaded through its
        // descriptor name.
        $method_refreshFields_22 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("refreshFields",new Class[]{
                ((array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null) ? 
                   array$Lcom$talbenor$nms$server$logic$ClientParameterCode : 
                   (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = load_class("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")))
        });
        // setAcknowledgeStateSeverity is looked up with AlarmSeverity as its single parameter
        // type.
        $method_setAcknowledgeStateSeverity_23 = 
                ((class$com$talbenor$nms$server$logic$GeneralLogicObject != null) ? 
                 class$com$talbenor$nms$server$logic$GeneralLogicObject : 
                 (class$com$talbenor$nms$server$logic$GeneralLogicObject = load_class("com.talbenor.nms.server.logic.GeneralLogicObject")))
                .getMethod("setAcknowledgeStateSeverity",new Class[]{
                ((class$com$talbenor$nms$server$alarm$AlarmSeverity != null) ? 
                   class$com$talbenor$nms$server$alarm$AlarmSeverity : 
                   (class$com$talbenor$nms$server$alarm$AlarmSeverity = load_class("com.talbenor.nms.server.alarm.AlarmSeverity")))
        });
        } catch(NoSuchMethodException nsme) { 
        // Since NoSuchMethodError is an Error, it leaves the static initializer as is instead of
        // being wrapped, and the class becomes unusable. The message of the original
        // NoSuchMethodException is not kept.
        throw new NoSuchMethodError(
                    "stub class initialization failed");
        } 

        } 
// Static Block


    // Util Methods

    static Class load_class(String name) {
    // Class.forName(String) loads the class through the class loader of this class, and it accepts
    // descriptor-form names such as the array name passed above.
    try{
    return Class.forName(name);
    }catch(java.lang.ClassNotFoundException e) {
    // This keeps only the message, turning a missing class into an Error. Being an Error, it gets
    // past the static block's NoSuchMethodException catch and aborts class initialization.
    throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
    } 
// Util Methods

    }
