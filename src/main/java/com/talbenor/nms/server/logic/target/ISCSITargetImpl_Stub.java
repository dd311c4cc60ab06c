/*
 * Gives a caller a local object that stands in for a remote iSCSI target: each interface call is
 * sent through the inherited RemoteRef, and the reply comes back as the declared type. A static
 * initializer runs once when the class loads. It loads each interface Class by name, then resolves
 * each reflective Method in a fixed order, so all Method fields are set before any instance can
 * exist. Instances share only those static fields; the one per-instance value is the RemoteRef
 * given to the constructor. Each remote method repeats the same steps: invoke with a method hash,
 * cast or unbox the reply, then pass declared exceptions through and wrap any other checked
 * exception.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmGenerator;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.logic.AliasObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.CommKeyRefMap;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.Synchronizeable;
import com.talbenor.nms.server.logic.scsi.SCSIDevice;
import com.talbenor.nms.server.logic.scsi.SCSIPort;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.ISCSITargetLoginFailureTypeConstant;
import com.talbenor.nms.server.util.types.constants.SCSIDeviceRoleConstant;
import com.talbenor.nms.server.util.types.constants.SCSITargetDeviceStatusConstant;
import com.talbenor.util.concurrent.SrFuture;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * This is a client-side proxy. Every method forwards to the remote object through the inherited
 * RemoteRef and does no local work. Callers may cast it to any interface listed here, so the list
 * must match what the remote object implements.
 */
public final class ISCSITargetImpl_Stub extends RemoteStub implements ISCSITarget, Target, SCSIDevice, Synchronizeable,
        AliasObject, LogicObject, GeneralLogicObject, RemoteObject {

    /**
     * The stub is serialized when it is passed between processes. Client and server must agree on
     * this value, or deserializing the stub fails.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each Method is resolved once at class initialization and shared by every stub instance. It
     * is never reassigned afterwards.
     */
    private static Method $method_changeElementCodeMethod_5, $method_changeElementMapMethod_5, $method_checkAliasConsistencyBetweenVSwitchesMethod_5, $method_checkConsistencyBetweenVSwitchesMethod_5, $method_deleteElementMethod_5;

    /**
     * The ACL lookup comes from Target, the alias lookup from GeneralAliasObject, and the active
     * vswitch and alarm generator lookups from GeneralLogicObject, as resolved in the static block
     * below.
     */
    private static Method $method_getAclForTargetMethod_5, $method_getActiveVswitchMethod_5,$method_getAlarmGeneratorMethod_5,$method_getAliasMethod_5;

    /**
     * getCommKeyClassId and getCommKeyRefMap are resolved against LogicObject; the other four
     * fields on these lines are resolved against GeneralLogicObject.
     */
    private static Method $method_getAllClustersMethod_5, $method_getClassIdMethod_5, $method_getClientParameterListMethod_5,
            $method_getClusterMethod_5, $method_getCommKeyClassIdMethod_5, $method_getCommKeyRefMapMethod_5;

    /**
     * getConnectedVSwitchesAsListMethod_5 backs the method that returns a java.util.List, while
     * getConnectedVSwitchesListMethod_5 backs the one that returns a VSwitch array. Take care not
     * to swap them when editing.
     */
    private static Method $method_getCommKeysMethod_5, $method_getConnectedVSwitchCounterMethod_5,
            $method_getConnectedVSwitchesAsListMethod_5, $method_getConnectedVSwitchesListMethod_5, $method_getExposedOnVSwitchMethod_5;

    /**
     * Two fields exist for getLUCount because it is overloaded, one with no parameters and one
     * with an int. getISCSISessions is the only lookup that uses ISCSIDevice.
     */
    private static Method $method_getISCSIRemoteInitiatorsMethod_5, $method_getISCSISessionsMethod_5, $method_getInactiveVSwitchMethod_5,
            
            $method_getLUCountMethod_5, $method_getLUCountIndexMethod_5, $method_getLUsMethod_5;

    /**
     * All four login-failure lookups use ISCSITarget. Their replies are cast to String, String,
     * Long and ISCSITargetLoginFailureTypeConstant in that order.
     */
    private static Method $method_getLastLoginFailureInitiatorIPMethod_5, $method_getLastLoginFailureInitiatorNameMethod_5,
            $method_getLastLoginFailureTimeMethod_5, $method_getLastLoginFailureTypeMethod_5;

    /**
     * getName, getNumberOfPorts and getPorts come from SCSIDevice; getNumberOfLoginFailure comes
     * from ISCSITarget.
     */
    private static Method $method_getNameMethod_5, $method_getNumberOfLoginFailureMethod_5, $method_getNumberOfPortsMethod_5, $method_getPortsMethod_5;

    /**
     * Both propagation lookups use GeneralLogicObject and are called with no arguments.
     */
    private static Method $method_getPropagatedStateMethod_5, $method_getPropagationStateDependentMethod_5;

    /**
     * getRole is resolved on SCSIDevice and getStatus on Target, even though both are called on
     * this one stub.
     */
    private static Method $method_getRoleMethod_5, $method_getStatusMethod_5;

    /**
     * These lookups span four interfaces: getUserName from ISCSITarget, hashKey from RemoteObject,
     * isEmpty and isLUNumberExist from Target, and the rest from GeneralLogicObject.
     */
    private static Method $method_getUserNameMethod_5, $method_hashKeyMethod_5, $method_isEmptyMethod_5, $method_isInDeletionProcessMethod_5
    , $method_isLUNumberExistMethod_5, $method_isParameterCodeExsistMethod_5, $method_isRedundantMethod_5, $method_refreshMethod_5, $method_refreshFieldsMethod_5;

    /**
     * synchronize is the only method resolved against Synchronizeable.
     */
    private static Method $method_setAcknowledgeStateSeverityMethod_5, $method_synchronizeMethod_5;

    /**
     * Class objects are cached here so that each lookup by name happens once.
     */
    static Class $class_generalLogicObject, $class_clientParameterCode, $class_Object,$class_hashMap ;
    
    /**
     * Unlike the private Method fields, these Class fields have package access. ISCSIDevice and
     * GeneralAliasObject are loaded by name only and appear in neither the imports nor the
     * implements clause.
     */
    static Class $class_generalAliasObject, $class_target,$class_logicObject, $class_iscsiTarget,$class_iscsiDevice,
    
    $class_scsiDevice,$class_remoteObject, $class_parameterCode, $class_clientParameterArray, $class_alarmSeverity,
    
    $class_synchronizeable;

    static {
        // Only NoSuchMethodException is caught here. A missing class raises NoClassDefFoundError
        // inside classForName, and an unchecked SecurityException from getMethod would also pass
        // straight out of this try.
        try {

            // At this point every static field is still null, so the condition always calls
            // classForName. The null check only matters if initialization order changes.
            $class_generalLogicObject = ($class_generalLogicObject!=null)?$class_generalLogicObject: classForName("com.talbenor.nms.server.logic.GeneralLogicObject");
            // ClientParameterCode is needed for the first changeElement overload, so it is loaded
            // before that lookup.
            $class_clientParameterCode  = ($class_clientParameterCode!=null)?$class_clientParameterCode: classForName("com.talbenor.nms.server.logic.ClientParameterCode");
            // getMethod needs exact parameter classes. Loading Object lets the lookup match a
            // declared Object parameter, not any narrower type.
            $class_Object  = ($class_Object!=null)?$class_Object: classForName("java.lang.Object");

            // changeElement is overloaded, so the parameter types choose the overload. This Method
            // and $method_changeElementMapMethod_5 must stay paired with their own hashes.
            $method_changeElementCodeMethod_5 = $class_generalLogicObject.getMethod("changeElement",new Class[]{$class_clientParameterCode,$class_Object});
            
            // HashMap is loaded just before the only lookup that uses it.
            $class_hashMap  = ($class_hashMap!=null)?$class_hashMap: classForName("java.util.HashMap");

            // This pairs with the HashMap overload of changeElement. A raw HashMap parameter is
            // matched by its erased class.
            $method_changeElementMapMethod_5 = $class_generalLogicObject.getMethod("changeElement",new Class[]{$class_hashMap});

            // Only checkAliasConsistencyBetweenVSwitches and getAlias are resolved through this
            // class.
            $class_generalAliasObject  = ($class_generalAliasObject!=null)?$class_generalAliasObject: classForName("com.talbenor.nms.server.logic.GeneralAliasObject");
           
            // Each Method is taken from the interface named here. The lookup only requires that
            // this interface declares a public method with this name and parameters.
            $method_checkAliasConsistencyBetweenVSwitchesMethod_5 = $class_generalAliasObject.getMethod("checkAliasConsistencyBetweenVSwitches", new Class[]{});

            // No-argument lookups pass an empty Class array, and getMethod matches only the
            // zero-parameter overload.
            $method_checkConsistencyBetweenVSwitchesMethod_5 = $class_generalLogicObject.getMethod("checkConsistencyBetweenVSwitches", new Class[]{});

            // Class.getMethod on an interface also searches its superinterfaces, so the interface
            // named here may inherit deleteElement rather than declare it.
            $method_deleteElementMethod_5 = $class_generalLogicObject.getMethod("deleteElement", new Class[]{});

            // Target is loaded once here and reused later for getExposedOnVSwitch, both getLUCount
            // overloads, getLUs, getStatus, isEmpty and isLUNumberExist.
            $class_target  = ($class_target!=null)?$class_target: classForName("com.talbenor.nms.server.logic.target.Target");
            
            // getAclForTarget's reply is later cast to Acl, a type loaded through normal linking,
            // not through classForName.
            $method_getAclForTargetMethod_5 = $class_target.getMethod("getAclForTarget", new Class[]{});

            // The name uses a lower-case "s" in Vswitch, unlike getInactiveVSwitch. The lookup
            // must match the declared name exactly.
            $method_getActiveVswitchMethod_5 = $class_generalLogicObject.getMethod("getActiveVswitch", new Class[]{});

            // The alarm generator is fetched remotely on each call; nothing is cached on the
            // client.
            $method_getAlarmGeneratorMethod_5 = $class_generalLogicObject.getMethod("getAlarmGenerator", new Class[]{});

            // The alias is a String, so it travels by value.
            $method_getAliasMethod_5 = $class_generalAliasObject.getMethod("getAlias", new Class[]{});

            // The method returns an array of clusters, while getCluster below returns a single
            // one; each has its own hash.
            $method_getAllClustersMethod_5 = $class_generalLogicObject.getMethod("getAllClusters", new Class[]{});

            // ClassID is cast from the reply and must be deserializable on the client.
            $method_getClassIdMethod_5 = $class_generalLogicObject.getMethod("getClassId", new Class[]{});

            // This Method's call site declares IllegalValueException, so that exception passes
            // through unchanged rather than being wrapped.
            $method_getClientParameterListMethod_5 = $class_generalLogicObject.getMethod("getClientParameterList", new Class[]{});

            // This is the single-cluster counterpart of getAllClusters.
            $method_getClusterMethod_5 = $class_generalLogicObject.getMethod("getCluster", new Class[]{});

            // LogicObject is loaded before the six lookups that follow it, which all depend on it.
            $class_logicObject  = ($class_logicObject!=null)?$class_logicObject: classForName("com.talbenor.nms.server.logic.LogicObject");

            // The comm key class id is returned as a CommKeyClassId object.
            $method_getCommKeyClassIdMethod_5 = $class_logicObject.getMethod("getCommKeyClassId", new Class[]{});

            // CommKeyRefMap is cast from the reply in getCommKeyRefMap.
            $method_getCommKeyRefMapMethod_5 = $class_logicObject.getMethod("getCommKeyRefMap", new Class[]{});

            // The keys come back as a CommKey array.
            $method_getCommKeysMethod_5 = $class_logicObject.getMethod("getCommKeys", new Class[]{});

            // This is the count of connected vswitches, which is unboxed into an int at its call
            // site.
            $method_getConnectedVSwitchCounterMethod_5 = $class_logicObject.getMethod("getConnectedVSwitchCounter", new Class[]{});

            // The reply is cast to the raw List type, so its element type is not checked on the
            // client.
            $method_getConnectedVSwitchesAsListMethod_5 = $class_logicObject.getMethod("getConnectedVSwitchesAsList", new Class[]{});

            // The reply is cast to VSwitch[], and a server array of any other component type fails
            // that cast.
            $method_getConnectedVSwitchesListMethod_5 = $class_logicObject.getMethod("getConnectedVSwitchesList", new Class[]{});

            // This is resolved on Target and returns a String, not a VSwitch object.
            $method_getExposedOnVSwitchMethod_5 = $class_target.getMethod("getExposedOnVSwitch", new Class[]{});

            // Classes are loaded lazily in this block, just before the first lookup that needs
            // them. Moving a lookup above its classForName would make it use a null Class and fail
            // with NullPointerException.
            $class_iscsiTarget  = ($class_iscsiTarget!=null)?$class_iscsiTarget: classForName("com.talbenor.nms.server.logic.target.ISCSITarget");
            
            // The initiators are returned as an ISCSIRemoteInitiator array.
            $method_getISCSIRemoteInitiatorsMethod_5 = $class_iscsiTarget.getMethod("getISCSIRemoteInitiators", new Class[]{});
            
            // ISCSIDevice is loaded only for the session lookup that follows.
            $class_iscsiDevice  = ($class_iscsiDevice!=null)?$class_iscsiDevice: classForName("com.talbenor.nms.server.logic.iscsi.ISCSIDevice");

            // The sessions are returned as an ISCSISession array.
            $method_getISCSISessionsMethod_5 = $class_iscsiDevice.getMethod("getISCSISessions", new Class[]{});

            // This is paired with getActiveVswitch; both replies are cast to VSwitch.
            $method_getInactiveVSwitchMethod_5 = $class_generalLogicObject.getMethod("getInactiveVSwitch", new Class[]{});

            // getLUCount also has an int overload, resolved separately below with its own hash.
            $method_getLUCountMethod_5 = $class_target.getMethod("getLUCount", new Class[]{});
            
            // Integer.TYPE is the primitive int class. Integer.class would look for
            // getLUCount(Integer), which is not declared, and initialization would fail.
            $method_getLUCountIndexMethod_5 = $class_target.getMethod("getLUCount", new Class[]{Integer.TYPE});

            // The LUs come back as a raw Vector.
            $method_getLUsMethod_5 = $class_target.getMethod("getLUs", new Class[]{});

            // The initiator IP is returned as a String; no parsing happens on the client.
            $method_getLastLoginFailureInitiatorIPMethod_5 = $class_iscsiTarget.getMethod("getLastLoginFailureInitiatorIP", new Class[]{});

            // The initiator name is cast to String.
            $method_getLastLoginFailureInitiatorNameMethod_5 = $class_iscsiTarget.getMethod("getLastLoginFailureInitiatorName", new Class[]{});

            // The time is a boxed Long, so a missing time can arrive as null.
            $method_getLastLoginFailureTimeMethod_5 = $class_iscsiTarget.getMethod("getLastLoginFailureTime", new Class[]{});

            // The failure type is a ISCSITargetLoginFailureTypeConstant object.
            $method_getLastLoginFailureTypeMethod_5 = $class_iscsiTarget.getMethod("getLastLoginFailureType", new Class[]{});

            // SCSIDevice is first needed here and reused for getNumberOfPorts, getPorts and
            // getRole.
            $class_scsiDevice  = ($class_scsiDevice!=null)?$class_scsiDevice: classForName("com.talbenor.nms.server.logic.scsi.SCSIDevice");
            // getName is resolved against SCSIDevice, not Target or ISCSITarget.
            $method_getNameMethod_5 = $class_scsiDevice.getMethod("getName", new Class[]{});

            // The count is a BigInteger, carried as an object on the wire.
            $method_getNumberOfLoginFailureMethod_5 = $class_iscsiTarget.getMethod("getNumberOfLoginFailure", new Class[]{});

            
            // The reply is kept as a boxed Integer and is not unboxed.
            $method_getNumberOfPortsMethod_5 = $class_scsiDevice.getMethod("getNumberOfPorts", new Class[]{});
            
            // The ports come back as an SCSIPort array.
            $method_getPortsMethod_5 = $class_scsiDevice.getMethod("getPorts", new Class[]{});
            
            // Lookups are grouped by the Class they need, not by field declaration order. That is
            // why hashKey is resolved here, ahead of getPropagatedState.
            $class_remoteObject  = ($class_remoteObject!=null)?$class_remoteObject: classForName("com.talbenor.nms.server.RemoteObject");
            // hashKey is the only method taken from RemoteObject.
            $method_hashKeyMethod_5 = $class_remoteObject.getMethod("hashKey", new Class[]{});

            // The propagated state is returned as an AlarmSeverity object.
            $method_getPropagatedStateMethod_5 = $class_generalLogicObject.getMethod("getPropagatedState", new Class[]{});

            // The dependents come back as a raw Vector.
            $method_getPropagationStateDependentMethod_5 = $class_generalLogicObject.getMethod("getPropagationStateDependent", new Class[]{});

            
            // The role is a SCSIDeviceRoleConstant object.
            $method_getRoleMethod_5 = $class_scsiDevice.getMethod("getRole", new Class[]{});

            
            // The status is a SCSITargetDeviceStatusConstant object.
            $method_getStatusMethod_5 = $class_target.getMethod("getStatus", new Class[]{});

            
            // The user name is resolved on ISCSITarget.
            $method_getUserNameMethod_5 = $class_iscsiTarget.getMethod("getUserName", new Class[]{});

            

            // isEmpty returns a boolean, which is unboxed at its call site.
            $method_isEmptyMethod_5 = $class_target.getMethod("isEmpty", new Class[]{});

            // isInDeletionProcess also returns an unboxed boolean.
            $method_isInDeletionProcessMethod_5 = $class_generalLogicObject.getMethod("isInDeletionProcess", new Class[]{});

            // int.class is the same class object as Integer.TYPE. The lookup matches
            // isLUNumberExist(int), not a boxed parameter.
            $method_isLUNumberExistMethod_5 = $class_target.getMethod("isLUNumberExist", new Class[]{int.class});

            // ParameterCode comes from the util package, unlike ClientParameterCode, which comes
            // from logic.
            $class_parameterCode  = ($class_parameterCode!=null)?$class_parameterCode: classForName("com.talbenor.nms.server.util.ParameterCode");
            // getMethod matches names character for character. Renaming the method here without
            // renaming the declared one would fail initialization with NoSuchMethodError.
            $method_isParameterCodeExsistMethod_5 = $class_generalLogicObject.getMethod("isParameterCodeExsist", new Class[]{$class_parameterCode});

            // isRedundant takes no arguments and returns a boolean.
            $method_isRedundantMethod_5 = $class_generalLogicObject.getMethod("isRedundant", new Class[]{});

            // refresh with no arguments is distinct from refreshFields, which takes an array.
            $method_refreshMethod_5 = $class_generalLogicObject.getMethod("refresh", new Class[]{});

            // This is the JVM binary name of the array type ClientParameterCode[]. Class.forName
            // accepts it, while the source-style name "ClientParameterCode[]" would throw
            // ClassNotFoundException.
            $class_clientParameterArray  = ($class_clientParameterArray!=null)?$class_clientParameterArray: classForName("[Lcom.talbenor.nms.server.logic.ClientParameterCode;");
            // The lookup uses the array Class, so it matches only a ClientParameterCode[]
            // parameter.
            $method_refreshFieldsMethod_5 = $class_generalLogicObject.getMethod("refreshFields", new Class[]{$class_clientParameterArray});

            // AlarmSeverity is loaded before the only lookup that uses it as a parameter type.
            $class_alarmSeverity = ($class_alarmSeverity!=null)?$class_alarmSeverity: classForName("com.talbenor.nms.server.alarm.AlarmSeverity");
            // This is the only method here that returns void.
            $method_setAcknowledgeStateSeverityMethod_5 = $class_generalLogicObject.getMethod("setAcknowledgeStateSeverity", new Class[]{$class_alarmSeverity});

            // Synchronizeable is the last Class loaded in the block.
            $class_synchronizeable  = ($class_synchronizeable!=null)?$class_synchronizeable: classForName("com.talbenor.nms.server.logic.Synchronizeable");
            // This is the last lookup. If it fails, initialization still fails as a whole, even
            // though every earlier field was set.
            $method_synchronizeMethod_5 = $class_synchronizeable.getMethod("synchronize", new Class[]{});

        } catch (NoSuchMethodException ex) {

            // Any missing method fails class initialization here, so the stub cannot be used at
            // all rather than failing on a later call. An Error thrown from a static initializer
            // is rethrown as is, and later uses of the class get NoClassDefFoundError. The
            // original NoSuchMethodException and its message are dropped.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors

    public ISCSITargetImpl_Stub(RemoteRef remoteRef) {
        // The RemoteRef is kept by the superclass in the inherited field ref, which every method
        // below uses.
        super(remoteRef);
    }

    /**
     * The value is typed Object, so it is not checked on the client. The server may reject it with
     * the declared IllegalValueException. The reply is an SrFuture, not a completed result.
     */
    public SrFuture changeElement(ClientParameterCode code, Object value)
			throws com.talbenor.nms.server.logic.IllegalValueException, RemoteException {
        try {
            // The long is the method hash the server uses to pick which method to run. It must
            // match the hash the remote implementation computes for
            // changeElement(ClientParameterCode, Object). If this signature changes without
            // changing the hash, the call cannot be dispatched. Arguments go in declared order and
            // must be serializable or remote.
            Object $result = ref.invoke(this, $method_changeElementCodeMethod_5, new Object[]{code,value}, 1293501357212466646L);

            // The catch order matters. RemoteException and IllegalValueException are caught before
            // Exception, so they reach the caller unchanged. Any other checked exception is
            // wrapped in UnexpectedException. That is itself a RemoteException, so callers only
            // ever see declared types.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            // Runtime exceptions raised by the remote method or by unmarshalling go to the caller
            // unwrapped.
            throw e;
        } catch (RemoteException e) {
            // This also carries transport failures raised by ref.invoke before or after the server
            // runs the method.
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // Because this catch comes before Exception, IllegalValueException is not wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // This is reached only by a checked exception that changeElement does not declare.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole map is marshalled as one argument, so every key and value inside it must be
     * serializable for the call to succeed.
     */
    public SrFuture changeElement(HashMap map)
			throws com.talbenor.nms.server.logic.IllegalValueException, RemoteException {
        try {
            // A different hash from the other changeElement overload. Swapping the two would make
            // the server run the wrong overload.
            Object $result = ref.invoke(this, $method_changeElementMapMethod_5, new Object[]{map}, 6338657612982642964L);

            // A null reply passes the cast and returns null.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is a String array produced on the server; the client adds nothing to it.
     */
    public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // No-argument methods pass null instead of an empty argument array.
            Object $result = ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitchesMethod_5, null,
                    7854334631817989789L);

            // The result is cast to the declared return type. A server returning another type
            // surfaces here as ClassCastException.
            return ((String[])$result);
        } catch (RuntimeException e) {
            // Rethrowing keeps the original runtime exception type and stack.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The returned HashMap is deserialized on the client, so changes to it are not seen by the
     * server.
     */
    public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
        try {
            // This call passes null as its argument array, as the other no-argument methods do.
            Object $result = ref.invoke(this, $method_checkConsistencyBetweenVSwitchesMethod_5, null, 3115589605696290764L);

            // The raw HashMap cast does not check key or value types.
            return ((HashMap)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This turns ClassNotFoundException into an unchecked Error. The static block therefore only
     * has to catch NoSuchMethodException, and a missing class still stops initialization.
     */
    static Class classForName(String className) {
        // Class.forName uses the class loader of this stub and also initializes the named class.
        try {
            // For the array name, forName returns the ClientParameterCode[] class, not the element
            // class.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {

            // Only the message is kept; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The delete result comes back as an SrFuture. IllegalValueException is declared and rethrown
     * unchanged.
     */
    public SrFuture deleteElement() throws
            com.talbenor.nms.server.logic.IllegalValueException, RemoteException {
        try {
            // This call has no arguments, so the hash alone tells the server which method to run.
            Object $result = ref.invoke(this, $method_deleteElementMethod_5, null, 781814968280677785L);

            // The deletion result is whatever the SrFuture later yields, not a status known at
            // return time.
            return ((SrFuture) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Acl type is written fully qualified because it is not imported.
     */
    public com.talbenor.nms.server.logic.acl.Acl getAclForTarget()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAclForTargetMethod_5, null,
                    -2587603368804858585L);

            // A reply that is not an Acl fails here with ClassCastException, which the
            // RuntimeException catch passes on unchanged.
            return ((com.talbenor.nms.server.logic.acl.Acl)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The active vswitch may itself arrive as a remote stub or as a serialized copy, depending on
     * how the server exports it.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getActiveVswitchMethod_5, null,
                    -1006928878294940006L);

            // The qualified VSwitch name refers to the same type as the imported VSwitch.
            return ((com.talbenor.nms.server.logic.vswitch.VSwitch) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to the imported AlarmGenerator interface.
     */
    public AlarmGenerator getAlarmGenerator()
			throws RemoteException {
        try {
            // This call sends no arguments, only the Method and its hash.
            Object $result = ref.invoke(this, $method_getAlarmGeneratorMethod_5, null,
                    8600909499335642750L);

            return ((AlarmGenerator) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The alias comes from the GeneralAliasObject lookup.
     */
    public String getAlias() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAliasMethod_5, null,
                    4656532785810303280L);

            // A null alias passes through as null.
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cluster array type is fully qualified because it is not imported.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllClustersMethod_5, null,
                    -1557538636471547524L);

            // An empty array and null both pass the cast unchanged.
            return ((com.talbenor.nms.server.logic.cluster.Cluster[])$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ClassID comes from util, not from the CommKeyClassId type returned by getCommKeyClassId.
     */
    public ClassID getClassId()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClassIdMethod_5, null,
                    -647321904742679923L);

            return ((ClassID) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalValueException is declared here and passed through unchanged. Without it, it would be
     * wrapped in UnexpectedException.
     */
    public HashMap getClientParameterList()
			throws com.talbenor.nms.server.logic.IllegalValueException, RemoteException {
        // IllegalValueException is caught before Exception, so it is not wrapped.
        try {
            Object $result = ref.invoke(this, $method_getClientParameterListMethod_5, null,
                    7292826524320771673L);

            return ((HashMap)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This returns a single cluster, unlike getAllClusters.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClusterMethod_5, null,
                    -7155838461756835145L);

            return ((com.talbenor.nms.server.logic.cluster.Cluster)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKeyClassId.
     */
    public CommKeyClassId getCommKeyClassId()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyClassIdMethod_5, null,
                    -2914857323018574173L);

            return ((CommKeyClassId)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to CommKeyRefMap.
     */
    public CommKeyRefMap getCommKeyRefMap()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeyRefMapMethod_5, null,
                    7407624565848999204L);

            return ((CommKeyRefMap)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The comm keys come back as a CommKey array.
     */
    public CommKey[] getCommKeys()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCommKeysMethod_5, null,
                    3895225564601034616L);

            return ((CommKey[])$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The return type is a primitive, so a null reply turns into NullPointerException, not null.
     */
    public int getConnectedVSwitchCounter() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchCounterMethod_5, null,
                    8371012995316967356L);

            // Primitive results travel boxed and are unboxed here. A null result would throw
            // NullPointerException.
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This one returns a List, while getConnectedVSwitchesList returns an array; each has its own
     * Method and hash.
     */
    public List getConnectedVSwitchesAsList()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesAsListMethod_5, null,
                    -731690517278719941L);

            return ((List)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array is cast directly; its elements are not checked one by one.
     */
    public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getConnectedVSwitchesListMethod_5, null,
                    -5112930532163731920L);

            return ((VSwitch[])$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is a String naming or describing the vswitch, as sent by the server.
     */
    public String getExposedOnVSwitch() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExposedOnVSwitchMethod_5, null,
                    5106123445936209073L);

            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The element type is fully qualified because it is not imported.
     */
    public com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator[] getISCSIRemoteInitiators() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getISCSIRemoteInitiatorsMethod_5, null,
                    8286374193239198174L);

            return ((com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The sessions are resolved on ISCSIDevice but still sent through this target's RemoteRef.
     */
    public com.talbenor.nms.server.logic.iscsi.ISCSISession[] getISCSISessions()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getISCSISessionsMethod_5, null,
                    1870754018184598683L);

            return ((com.talbenor.nms.server.logic.iscsi.ISCSISession[])$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This uses its own Method field and hash, separate from getActiveVswitch.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInactiveVSwitchMethod_5, null,
                    8293869625623699063L);

            return ((com.talbenor.nms.server.logic.vswitch.VSwitch)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Java picks the overload at the call site, and each overload then sends its own Method and
     * hash.
     */
    public int getLUCount()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLUCountMethod_5, null,
                    375456192334364234L);

            // This is the no-argument overload, with its own hash distinct from getLUCount(int).
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For index 3, the argument array is {Integer 3}, and an Integer 3 reply is returned as int 3.
     */
    public int getLUCount(int index)
			throws RemoteException {
        try {
            // The int argument is boxed because the argument array holds objects. The server
            // unboxes it for the int parameter.
            Object $result = ref.invoke(this, $method_getLUCountIndexMethod_5, new Object[]{new Integer(index)},
                    3599905570968941042L);

            // The result is unboxed the same way as for the no-argument overload.
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Vector is raw, so callers must cast its elements themselves.
     */
    public Vector getLUs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLUsMethod_5, null,
                    -4542535527489034014L);

            return ((Vector)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The IP is carried as a String.
     */
    public String getLastLoginFailureInitiatorIP()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastLoginFailureInitiatorIPMethod_5, null,
                    3510392420087553947L);

            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This uses the same String path as the IP getter, with its own hash.
     */
    public String getLastLoginFailureInitiatorName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastLoginFailureInitiatorNameMethod_5, null,
                    517846229033357785L);

            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This returns the wrapper Long without unboxing, so a null time passes through to the caller.
     */
    public Long getLastLoginFailureTime()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastLoginFailureTimeMethod_5, null,
                    -2694954292978390835L);

            // Any reply that is not a Long fails this cast with ClassCastException.
            return ((Long)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to the failure-type constant class.
     */
    public ISCSITargetLoginFailureTypeConstant getLastLoginFailureType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLastLoginFailureTypeMethod_5, null,
                    -6680822080450693065L);

            return ((ISCSITargetLoginFailureTypeConstant)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name is resolved on SCSIDevice.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNameMethod_5, null,
                    6317137956467216454L);

            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count comes back as a BigInteger object, so values beyond the long range are carried
     * without loss.
     */
    public BigInteger getNumberOfLoginFailure()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumberOfLoginFailureMethod_5, null,
                    -590323508920971957L);

            // A null count passes through as null.
            return ((BigInteger)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This returns the wrapper Integer without unboxing, unlike getLUCount, so null is passed
     * through.
     */
    public Integer getNumberOfPorts()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNumberOfPortsMethod_5, null,
                    9087090001760726057L);

            // An Integer reply is returned as is, with no unboxing.
            return ((Integer) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ports come back as an SCSIPort array.
     */
    public SCSIPort[] getPorts()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPortsMethod_5, null,
                    1907679600745284471L);

            return ((SCSIPort[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The severity is an AlarmSeverity object and may be null.
     */
    public AlarmSeverity getPropagatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagatedStateMethod_5, null,
                    6908719442655560844L);

            return ((AlarmSeverity) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The dependents come back as a raw Vector.
     */
    public Vector getPropagationStateDependent() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropagationStateDependentMethod_5, null,
                    5111976889589858180L);

            return ((Vector)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The role constant is cast from the reply.
     */
    public SCSIDeviceRoleConstant getRole()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRoleMethod_5, null,
                    -8014266877471062532L);

            return ((SCSIDeviceRoleConstant)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The status constant is cast from the reply.
     */
    public SCSITargetDeviceStatusConstant getStatus() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getStatusMethod_5, null,
                    5845132150152097252L);

            return ((SCSITargetDeviceStatusConstant)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The user name is a String and may be null.
     */
    public String getUserName()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUserNameMethod_5, null,
                    483502017080265922L);

            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The key is computed on the server and returned as a String; this stub does not compute it.
     */
    public String hashKey()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hashKeyMethod_5, null,
                    875499086182497564L);

            return ((String)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is true or false as the server reports it; nothing is checked on the client.
     */
    public boolean isEmpty()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isEmptyMethod_5, null,
                    9136275027625107786L);

            // Boolean results are unboxed. A null from the server would throw NullPointerException
            // here.
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The deletion flag is unboxed the same way as isEmpty.
     */
    public boolean isInDeletionProcess()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isInDeletionProcessMethod_5, null,
                    -305414752302810038L);

            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For luNumber 0, the argument array holds Integer 0, and a Boolean TRUE reply returns true.
     */
    public boolean isLUNumberExist(int luNumber)
			throws RemoteException {
        try {
            // The LU number is boxed for transport. The hash ties it to isLUNumberExist(int).
            Object $result = ref.invoke(this, $method_isLUNumberExistMethod_5, new Object[]{new Integer(luNumber)},
                    5054734484008498422L);

            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The ParameterCode is marshalled with the call and must be serializable or remote.
     */
    public boolean isParameterCodeExsist(ParameterCode code)
			throws RemoteException {
        try {
            // A null code is sent as null in the argument array.
            Object $result = ref.invoke(this, $method_isParameterCodeExsistMethod_5, new Object[]{code},
                    4780407859101082L);

            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null Boolean reply throws NullPointerException during unboxing.
     */
    public boolean isRedundant()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isRedundantMethod_5, null,
                    6689983509445842894L);

            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A full refresh runs on the server; the SrFuture reports its outcome.
     */
    public SrFuture refresh()
			throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_refreshMethod_5, null,
                    5778113532951736463L);

            return ((SrFuture)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null array is sent as a single null argument, and an empty array is sent as an empty
     * array.
     */
    public SrFuture refreshFields(ClientParameterCode[] codes)
			throws RemoteException {
        try {
            // The whole array goes over as a single argument, wrapped in an Object array, so it is
            // not spread as varargs.
            Object $result = ref.invoke(this, $method_refreshFieldsMethod_5, new Object[]{codes},
                    1208326277942130683L);

            return ((SrFuture)$result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The severity argument is marshalled as a single-element argument array.
     */
    public void setAcknowledgeStateSeverity(AlarmSeverity severity)
			throws RemoteException {
        try {
            // Any return value from this void method is ignored; only exceptions reach the caller.
            ref.invoke(this, $method_setAcknowledgeStateSeverityMethod_5, new Object[]{severity},
                    8174725445783303444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the only method declared by Synchronizeable; it returns an int and declares
     * IllegalValueException.
     */
    public int synchronize() throws
            com.talbenor.nms.server.logic.IllegalValueException, RemoteException {
        try {
            // synchronize returns an int result, unboxed below. IllegalValueException is declared
            // and rethrown unchanged.
            Object $result = ref.invoke(this, $method_synchronizeMethod_5, null,
                    1447625439601802839L);

            // A null reply throws NullPointerException here, as with the other int results.
            return ((Integer)$result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.talbenor.nms.server.logic.IllegalValueException e) {
            // This comes before the Exception catch, so IllegalValueException is not wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // Undeclared checked exceptions are wrapped in UnexpectedException here, as in every
            // other method.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
