/*
 * Forwards each operation of a remote device object to a server process through Java RMI, so a
 * client can call it as if it were local. When the class is first initialized, the static block
 * looks up one reflective Method per operation on a named interface, loading each interface and
 * parameter Class once through class$ and caching it in a static field. Each public method then
 * packs its arguments into an Object array, boxing primitives, and passes that array, the matching
 * Method and a fixed 64-bit hash to the inherited RemoteRef. The reply is cast or unboxed to the
 * declared return type, and a fixed ladder of catches either rethrows a failure unchanged or wraps
 * it in UnexpectedException. The static Method and Class fields are the only shared state, and no
 * call can run before the static block has filled them.
 */
package com.talbenor.nms.server.logic.physstorage;

/**
 * Client-side proxy for a remote GeneralSCSIDevice. It holds no device state. Every method
 * forwards to the server through the inherited ref field and returns whatever comes back. All
 * seven interfaces are listed so that a caller holding this stub can cast it to any of them. Being
 * final, the class keeps its methods, Method fields and hashes in a fixed one-to-one match.
 */
public final class GeneralSCSIDeviceImpl_Stub
    extends java.rmi.server.RemoteStub
    implements GeneralSCSIDevice, com.talbenor.nms.server.logic.volume.VolumeNode, com.talbenor.nms.server.logic.Synchronizeable, com.talbenor.nms.server.logic.AliasObject, com.talbenor.nms.server.logic.LogicObject, com.talbenor.nms.server.logic.GeneralLogicObject, com.talbenor.nms.server.RemoteObject
{
    /**
     * Fixes the serialized form of the stub, which is serialized whenever this remote reference is
     * passed between JVMs. Both sides must load a stub class with the same value, or
     * deserialization fails.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Method handles for the remote operations, filled by the static block before any instance can
     * be built. The numeric suffix is the field's position in that block. Each one goes to invoke
     * together with its hash, so a field and its hash must always describe the same interface
     * method.
     */
    private static java.lang.reflect.Method $method_addMirror_0;
    /**
     * Filled by the lookup that takes ClientParameterCode and Object, and used only by that
     * changeElement overload with its own hash; the _2 field belongs to the HashMap overload.
     */
    private static java.lang.reflect.Method $method_changeElement_1;
    private static java.lang.reflect.Method $method_changeElement_2;
    /**
     * Looked up on GeneralAliasObject, a type not named in the implements clause; getAlias is the
     * only other field filled from that interface.
     */
    private static java.lang.reflect.Method $method_checkAliasConsistencyBetweenVSwitches_3;
    private static java.lang.reflect.Method $method_checkConsistencyBetweenVSwitches_4;
    private static java.lang.reflect.Method $method_deleteElement_5;
    private static java.lang.reflect.Method $method_getAccessibleSpace_6;
    private static java.lang.reflect.Method $method_getActiveVswitch_7;
    private static java.lang.reflect.Method $method_getAlarmGenerator_8;
    private static java.lang.reflect.Method $method_getAlias_9;
    private static java.lang.reflect.Method $method_getAllClusters_10;
    private static java.lang.reflect.Method $method_getAllocatedSpace_11;
    private static java.lang.reflect.Method $method_getBlockSize_12;
    private static java.lang.reflect.Method $method_getChildren_13;
    private static java.lang.reflect.Method $method_getChildrenOfVirtualVolumeTypeCount_14;
    private static java.lang.reflect.Method $method_getClassId_15;
    /**
     * Used by getClientParameterList, one of the few getters whose call also lets
     * IllegalValueException through unwrapped.
     */
    private static java.lang.reflect.Method $method_getClientParameterList_16;
    private static java.lang.reflect.Method $method_getCluster_17;
    private static java.lang.reflect.Method $method_getCommKeyClassId_18;
    /**
     * The second of the six LogicObject lookups, which fill the fields with suffixes 18 to 23 one
     * after another.
     */
    private static java.lang.reflect.Method $method_getCommKeyRefMap_19;
    private static java.lang.reflect.Method $method_getCommKeys_20;
    private static java.lang.reflect.Method $method_getConnectedVSwitchCounter_21;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesAsList_22;
    private static java.lang.reflect.Method $method_getConnectedVSwitchesList_23;
    /**
     * The first field filled through the GeneralSCSIDevice Class; its lookup is where that
     * interface is loaded and cached.
     */
    private static java.lang.reflect.Method $method_getDriveType_24;
    private static java.lang.reflect.Method $method_getEndAddress_25;
    private static java.lang.reflect.Method $method_getEntityName_26;
    private static java.lang.reflect.Method $method_getGroup_27;
    private static java.lang.reflect.Method $method_getInactiveVSwitch_28;
    private static java.lang.reflect.Method $method_getInfo_29;
    private static java.lang.reflect.Method $method_getLUN_30;
    private static java.lang.reflect.Method $method_getNonAllocatedSpace_31;
    private static java.lang.reflect.Method $method_getParentLU_32;
    private static java.lang.reflect.Method $method_getParentVolume_33;
    private static java.lang.reflect.Method $method_getPositionInParent_34;
    private static java.lang.reflect.Method $method_getProductID_35;
    private static java.lang.reflect.Method $method_getPropagatedState_36;
    private static java.lang.reflect.Method $method_getPropagationStateDependent_37;
    private static java.lang.reflect.Method $method_getRevisionLevel_38;
    private static java.lang.reflect.Method $method_getSCSIVersion_39;
    private static java.lang.reflect.Method $method_getSerialNumber_40;
    private static java.lang.reflect.Method $method_getTotalSpace_41;
    private static java.lang.reflect.Method $method_getTransportType_42;
    private static java.lang.reflect.Method $method_getType_43;
    private static java.lang.reflect.Method $method_getVendor_44;
    private static java.lang.reflect.Method $method_getVolumeState_45;
    /**
     * hashKey is the only field filled from the RemoteObject Class, which is loaded just for this
     * one lookup.
     */
    private static java.lang.reflect.Method $method_hashKey_46;
    private static java.lang.reflect.Method $method_isBlinking_47;
    private static java.lang.reflect.Method $method_isChildOfMirror_48;
    private static java.lang.reflect.Method $method_isExposed_49;
    private static java.lang.reflect.Method $method_isFree_50;
    private static java.lang.reflect.Method $method_isInDeletionProcess_51;
    private static java.lang.reflect.Method $method_isMissing_52;
    private static java.lang.reflect.Method $method_isNonFunctional_53;
    private static java.lang.reflect.Method $method_isOneOfTheVolumesInHierarchyNeedSync_54;
    /**
     * The name is kept exactly as isParameterCodeExsist, the spelling the lookup string uses;
     * getMethod matches names character for character, so renaming only one side makes class
     * initialization fail.
     */
    private static java.lang.reflect.Method $method_isParameterCodeExsist_55;
    private static java.lang.reflect.Method $method_isProvisioned_56;
    private static java.lang.reflect.Method $method_isRedundant_57;
    private static java.lang.reflect.Method $method_isSnapshotSource_58;
    private static java.lang.reflect.Method $method_mirrorSync_59;
    private static java.lang.reflect.Method $method_offlineCopy_60;
    private static java.lang.reflect.Method $method_refresh_61;
    /**
     * refreshFields is the only Method here whose parameter is an array type; its lookup reads the
     * separately cached array Class.
     */
    private static java.lang.reflect.Method $method_refreshFields_62;
    private static java.lang.reflect.Method $method_replace_63;
    private static java.lang.reflect.Method $method_resize_64;
    /**
     * Filled from the only lookup that takes AlarmSeverity, the sole use of that cached Class.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeStateSeverity_65;
    private static java.lang.reflect.Method $method_setExposed_66;
    private static java.lang.reflect.Method $method_setFree_67;
    /**
     * setParent takes a VolumeNode and a primitive int, and both appear in its lookup's parameter
     * list.
     */
    private static java.lang.reflect.Method $method_setParent_68;
    /**
     * The last Method field; if any earlier lookup throws, this field is never assigned, but the
     * whole class is then unusable anyway.
     */
    private static java.lang.reflect.Method $method_synchronize_69;
    /**
     * Class cache used only by the static block. Each field stays null until its first lookup
     * through class$; after that, the null test in the static block reuses it, so each class is
     * loaded at most once.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$volume$VolumeNode;
    /**
     * Loaded during the addMirror lookup and read back from the cache by the offlineCopy, replace
     * and resize lookups.
     */
    static java.lang.Class class$com$talbenor$nms$server$util$CommKeyClassId;
    /**
     * Used for the String parameters of addMirror and resize; the first use loads it and the
     * second finds it cached.
     */
    static java.lang.Class class$java$lang$String;
    /**
     * First filled by the first changeElement lookup; every later lookup on GeneralLogicObject
     * reads it from here without calling class$.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
    /**
     * Parameter type of the first changeElement overload only; the Class for the array form used
     * by refreshFields is a different object and is cached apart.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Needed because changeElement declares its value parameter as Object; getMethod requires the
     * exact declared parameter type and does not accept a narrower one in its place.
     */
    static java.lang.Class class$java$lang$Object;
    /**
     * Only the HashMap overload of changeElement uses it; a method declared with Map as its
     * parameter would not be found by a lookup naming HashMap.
     */
    static java.lang.Class class$java$util$HashMap;
    /**
     * Serves the checkAliasConsistencyBetweenVSwitches and getAlias lookups, the only two on this
     * interface.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
    /**
     * Loaded at the getCommKeyClassId lookup and reused by the five lookups that follow it.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$LogicObject;
    /**
     * Loaded at the getDriveType lookup; later lookups on this interface, through isMissing, reuse
     * it.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice;
    /**
     * Used once, for the hashKey lookup.
     */
    static java.lang.Class class$com$talbenor$nms$server$RemoteObject;
    /**
     * Used once, as the parameter type in the isParameterCodeExsist lookup.
     */
    static java.lang.Class class$com$talbenor$nms$server$util$ParameterCode;
    /**
     * Holds the Class for ClientParameterCode[], the single parameter type of refreshFields.
     */
    static java.lang.Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
    /**
     * Used once, as the parameter type in the setAcknowledgeStateSeverity lookup.
     */
    static java.lang.Class class$com$talbenor$nms$server$alarm$AlarmSeverity;
    /**
     * Used once, for the synchronize lookup, which is the last statement of the static block.
     */
    static java.lang.Class class$com$talbenor$nms$server$logic$Synchronizeable;
    
    // constructor
    public GeneralSCSIDeviceImpl_Stub(java.rmi.server.RemoteRef $param_0) { super($param_0); }
    
    /**
     * Resolved on VolumeNode and sent under $method_addMirror_0. A call addMirror(k, s, false)
     * becomes the argument array {k, s, Boolean.FALSE}, so the server receives key, string and
     * flag in the order its parameter list declares them, and the caller gets back the server's
     * SrFuture.
     */
    public com.talbenor.util.concurrent.SrFuture addMirror(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1, String $param_String_2, boolean $param_boolean_3)
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // The call goes through the RemoteRef handed to the constructor. The last argument is
            // the method hash the server side uses to pick the target method, and it must equal
            // the hash the server derives for the same method. If addMirror's name or parameter
            // types change on either side without a matching value here, the call cannot reach the
            // intended method. The primitive boolean is turned into one of the shared Boolean
            // constants because invoke takes only an Object array. Nothing is checked here: a null
            // key or string is sent as null, and any rejection comes from the server.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_addMirror_0,
                                                                    new java.lang.Object[] {
                                                                        $param_CommKeyClassId_1,
                                                                        $param_String_2,
                                                                        $param_boolean_3
                                                                            ? java.lang.Boolean.TRUE
                                                                            : java.lang.Boolean.FALSE
                                                                    },
                                                                    -2968020137217352968L);
        } catch (java.lang.RuntimeException $ex) {
            // Unchecked exceptions reach the caller as themselves. This covers those thrown by the
            // server method and a ClassCastException from the cast above. Without this catch, the
            // generic Exception catch below would wrap them.
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            // Transport and marshalling failures keep their own RemoteException subtype instead of
            // being wrapped a second time.
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // addMirror declares IllegalValueException, so it is rethrown unchanged. In methods
            // that do not declare it, such an exception would fall through to the last catch
            // instead.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // Any other checked exception cannot be rethrown under this signature, so it is
            // wrapped. UnexpectedException is itself a RemoteException, which keeps it within the
            // throws clause. This catch has to come last; the compiler rejects narrower catches
            // placed after it.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Sets one parameter on the server object. The value travels as a plain Object, so it must be
     * serializable, or marshalling fails and the caller gets a RemoteException. The server tells
     * this overload from the HashMap one by its hash, not by the runtime type of the arguments.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(com.talbenor.nms.server.logic.ClientParameterCode $param_ClientParameterCode_1,
                                                             java.lang.Object $param_Object_2)
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        // The argument array always has two slots, code first and value second. A call
        // changeElement(c, null) still sends two elements, the second being null, so the server
        // sees a null value rather than a missing argument.
        try {
            // Field _1 and this hash both belong to the two-argument overload; pairing either with
            // the HashMap overload's counterpart would hand invoke a Method and a hash that
            // describe different methods.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_changeElement_1,
                                                                    new java.lang.Object[] {
                                                                        $param_ClientParameterCode_1, $param_Object_2
                                                                    },
                                                                    1293501357212466646L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            // These first two catches may come in either order, because RuntimeException and
            // RemoteException do not extend each other; both only have to come before the
            // Exception catch.
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // The compiler accepts this catch after the two above only because
            // IllegalValueException is a checked exception outside both the RuntimeException and
            // the RemoteException hierarchies; a subclass of either would make it unreachable.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // RemoteRef.invoke is declared to throw Exception, so the method compiles only with a
            // catch this broad. An Error such as OutOfMemoryError is not an Exception and passes
            // every catch here untouched.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Sends the whole map in one call. The map is serialized with its keys and values as they are.
     * An empty or null map is passed through unchanged, and the server decides what it means.
     */
    public com.talbenor.util.concurrent.SrFuture changeElement(java.util.HashMap $param_HashMap_1)
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        // A map holding two entries still yields a one-element argument array; the map, not its
        // entries, is the single argument.
        try {
            // Pairs $method_changeElement_2 with the HashMap overload's hash. The map is
            // marshalled by value, so the server works on its own copy, and changes it makes to
            // that copy do not appear in the caller's map.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_changeElement_2,
                                                                    new java.lang.Object[] {
                                                                        $param_HashMap_1
                                                                    },
                                                                    6338657612982642964L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            // A RemoteException here may come from marshalling the map, from the network or from
            // the server; each keeps its exact subtype.
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // The message text is the same fixed string in every method of this stub, so getCause
            // on the UnexpectedException is the way to learn which checked exception was actually
            // thrown.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * No arguments are sent; a null argument array stands for a call without parameters. The
     * String array comes back as the server built it, including null or empty.
     */
    public java.lang.String[] checkAliasConsistencyBetweenVSwitches()
        throws java.rmi.RemoteException
    {
        try {
            // The cast to String[] accepts null and any String array, including one of length
            // zero; an Object[] reply fails it even if every element is a String.
            return (java.lang.String[]) ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_3,
                                                   null, 7854334631817989789L);
        } catch (java.lang.RuntimeException $ex) {
            // Covers runtime exceptions raised by the server method, such as NullPointerException
            // or IllegalArgumentException, which reach the caller with their own type.
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // Only RemoteException is declared, so a checked IllegalValueException from the server
            // lands here and reaches the caller wrapped, as would any other undeclared checked
            // exception.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Declares only RemoteException, so an IllegalValueException from the server would arrive
     * wrapped in UnexpectedException, not as itself.
     */
    public java.util.HashMap checkConsistencyBetweenVSwitches()
        throws java.rmi.RemoteException
    {
        try {
            // A reply that is a Map but not a HashMap, for example a TreeMap, fails this cast with
            // ClassCastException, which the first catch rethrows unchanged.
            return (java.util.HashMap) ref.invoke(this, $method_checkConsistencyBetweenVSwitches_4,
                                                  null, 3115589605696290764L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // The wrapped exception stays reachable through getCause, so a caller can still
            // inspect what the server threw.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    // resolves a class by name for the cached Class fields
    static java.lang.Class class$(java.lang.String $param_String_1) {
        // Called only from the static block, each time a cached Class field is still null; the
        // argument is a binary class name, or an array descriptor for the refreshFields parameter.
        try {
            // The one-argument forName loads through the class loader that defined this stub class
            // and initializes the named class. A LinkageError or ExceptionInInitializerError from
            // that step is not caught here and escapes as is.
            return java.lang.Class.forName($param_String_1);
        } catch (java.lang.ClassNotFoundException $ex) {
            // Only the message is kept; the ClassNotFoundException itself is dropped. Because this
            // is an Error, it escapes the static block, whose catch covers only
            // NoSuchMethodException, and it fails class initialization the same way a missing
            // method does.
            throw new java.lang.NoClassDefFoundError($ex.getMessage());
        }
    }
    
    /**
     * Returns the server's SrFuture as soon as invoke returns; the stub itself does nothing with
     * it. IllegalValueException is declared and passes through unchanged.
     */
    public com.talbenor.util.concurrent.SrFuture deleteElement()
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // Sent with $method_deleteElement_5, looked up on GeneralLogicObject. A null reply
            // passes the cast and reaches the caller as null.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_deleteElement_5,
                                                                    null, 781814968280677785L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // This catch lets an IllegalValueException from the server keep its type; refresh,
            // which lacks such a catch, wraps the same exception instead.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The value arrives as a BigInteger, so sizes beyond the long range survive the round trip. A
     * null from the server is returned as null.
     */
    public java.math.BigInteger getAccessibleSpace()
        throws java.rmi.RemoteException
    {
        try {
            // BigInteger is immutable, so the caller can keep or share the value without copying
            // it. Each call makes a fresh round trip and can return a different value.
            return (java.math.BigInteger) ref.invoke(this, $method_getAccessibleSpace_6,
                                                     null, 5717252632370367373L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // Reached only by checked exceptions other than RemoteException; getAccessibleSpace
            // declares no others, so every one of them is wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on GeneralLogicObject. The VSwitch reply is only cast here, so a reply of another
     * type surfaces as ClassCastException through the first catch.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getActiveVswitch()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getActiveVswitch_7. The cast accepts null and any object whose
            // class implements VSwitch, whether a deserialized copy or another remote stub.
            return (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(this, $method_getActiveVswitch_7,
                                                                            null, -1006928878294940006L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns the AlarmGenerator the server marshalled. A failure to resolve its class while
     * unmarshalling arrives as a RemoteException.
     */
    public com.talbenor.nms.server.alarm.AlarmGenerator getAlarmGenerator()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getAlarmGenerator_8. Each call is a separate round trip; nothing
            // is cached on the stub between calls.
            return (com.talbenor.nms.server.alarm.AlarmGenerator) ref.invoke(this, $method_getAlarmGenerator_8,
                                                                           null, 8600909499335642750L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on GeneralAliasObject. The alias string is returned unchanged, including null.
     */
    public java.lang.String getAlias()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getAlias_9, the only getter whose Method comes from
            // GeneralAliasObject.
            return (java.lang.String) ref.invoke(this, $method_getAlias_9,
                                                 null, 4656532785810303280L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The Cluster array is cast as a whole, so the server must send exactly Cluster[]. An array of
     * a subtype also passes the cast; an Object[] does not.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster[] getAllClusters()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getAllClusters_10. An empty Cluster array passes the cast and
            // reaches the caller with length zero.
            return (com.talbenor.nms.server.logic.cluster.Cluster[]) ref.invoke(this, $method_getAllClusters_10,
                                                                              null, -1557538636471547524L);
        } catch (java.lang.RuntimeException $ex) {
            // A ClassCastException from an array reply of the wrong component type is a
            // RuntimeException, so it is rethrown here unchanged.
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Same BigInteger handling as getAccessibleSpace, resolved on VolumeNode.
     */
    public java.math.BigInteger getAllocatedSpace()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getAllocatedSpace_11. The stub neither compares this value with
            // getTotalSpace nor checks its sign; whatever the server sends is returned.
            return (java.math.BigInteger) ref.invoke(this, $method_getAllocatedSpace_11,
                                                     null, -98471227626238250L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The reply arrives as an Integer because invoke returns only objects, and it is unboxed to
     * int here.
     */
    public int getBlockSize()
        throws java.rmi.RemoteException
    {
        try {
            // A reply of Integer 512 unboxes to 512. A null reply makes intValue throw
            // NullPointerException, and a Long reply fails the cast with ClassCastException; the
            // first catch rethrows both unchanged.
            return ((java.lang.Integer) ref.invoke(this, $method_getBlockSize_12,
                                                   null, -8209078885987176732L)).intValue();
        } catch (java.lang.RuntimeException $ex) {
            // Besides runtime failures from the server, this is where a null or wrongly typed
            // reply surfaces, since both the cast and the unboxing sit inside the try.
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The returned List is a deserialized copy. Changing it on the client does not change the
     * server object's children.
     */
    public java.util.List getChildren()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getChildren_13. The raw List is cast without checking its
            // elements, so a caller that casts each element can still get ClassCastException
            // later, outside this try.
            return (java.util.List) ref.invoke(this, $method_getChildren_13,
                                               null, -959599642688700452L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The reply is unboxed from Integer to int, like getBlockSize.
     */
    public int getChildrenOfVirtualVolumeTypeCount()
        throws java.rmi.RemoteException
    {
        try {
            // Reply handling matches getBlockSize: an Integer 3 becomes 3, and a null reply ends
            // in NullPointerException from intValue.
            return ((java.lang.Integer) ref.invoke(this, $method_getChildrenOfVirtualVolumeTypeCount_14,
                                                   null, 8805016589930399655L)).intValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns the ClassID exactly as unmarshalled from the server; nothing is cached on the stub.
     */
    public com.talbenor.nms.server.util.ClassID getClassId()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getClassId_15 on GeneralLogicObject; getCommKeyClassId, despite
            // the similar name, has its own Method looked up on LogicObject.
            return (com.talbenor.nms.server.util.ClassID) ref.invoke(this, $method_getClassId_15,
                                                                   null, -647321904742679923L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * This getter declares IllegalValueException, unlike most getters here, so that exception
     * reaches the caller unwrapped.
     */
    public java.util.HashMap getClientParameterList()
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // Sent with $method_getClientParameterList_16. The HashMap is a copy deserialized for
            // this call, so putting entries into it does not change anything on the server.
            return (java.util.HashMap) ref.invoke(this, $method_getClientParameterList_16,
                                                  null, 7292826524320771673L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // Present because this getter declares IllegalValueException; without it, that
            // exception would fall to the Exception catch below and arrive wrapped.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on GeneralLogicObject. A null Cluster reply is returned as null.
     */
    public com.talbenor.nms.server.logic.cluster.Cluster getCluster()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getCluster_17. Returns a single Cluster, where getAllClusters
            // casts its reply to an array.
            return (com.talbenor.nms.server.logic.cluster.Cluster) ref.invoke(this, $method_getCluster_17,
                                                                            null, -7155838461756835145L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on LogicObject, like the other CommKey and connected-VSwitch methods below.
     */
    public com.talbenor.nms.server.util.CommKeyClassId getCommKeyClassId()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getCommKeyClassId_18. The returned value has the same type as the
            // first parameter of addMirror, offlineCopy, replace and resize.
            return (com.talbenor.nms.server.util.CommKeyClassId) ref.invoke(this, $method_getCommKeyClassId_18,
                                                                          null, -2914857323018574173L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns the CommKeyRefMap as unmarshalled. Each call is a new round trip, so two calls can
     * return different objects.
     */
    public com.talbenor.nms.server.logic.CommKeyRefMap getCommKeyRefMap()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getCommKeyRefMap_19; the cast accepts null and any subclass of
            // CommKeyRefMap.
            return (com.talbenor.nms.server.logic.CommKeyRefMap) ref.invoke(this, $method_getCommKeyRefMap_19,
                                                                          null, 7407624565848999204L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The CommKey array is cast as a whole; the reply must be an array of CommKey or a subtype of
     * it.
     */
    public com.talbenor.nms.server.util.CommKey[] getCommKeys()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getCommKeys_20; a zero-length array and null both pass the cast
            // unchanged.
            return (com.talbenor.nms.server.util.CommKey[]) ref.invoke(this, $method_getCommKeys_20,
                                                                     null, 3895225564601034616L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Integer reply unboxed to int, resolved on LogicObject.
     */
    public int getConnectedVSwitchCounter()
        throws java.rmi.RemoteException
    {
        try {
            // A reply of Integer 2 unboxes to 2. The count is not compared with the length of
            // getConnectedVSwitchesList; each comes from its own round trip, and the two can
            // differ if the server changes in between.
            return ((java.lang.Integer) ref.invoke(this, $method_getConnectedVSwitchCounter_21,
                                                  null, 8371012995316967356L)).intValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns the connected VSwitches as a List. getConnectedVSwitchesList below returns the same
     * kind of data as an array, through its own Method and hash.
     */
    public java.util.List getConnectedVSwitchesAsList()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getConnectedVSwitchesAsList_22. Elements are not checked here, so
            // a ClassCastException from casting one of them happens in the caller, outside this
            // try.
            return (java.util.List) ref.invoke(this, $method_getConnectedVSwitchesAsList_22,
                                               null, -731690517278719941L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Array form of the connected VSwitches, cast as VSwitch[].
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch[] getConnectedVSwitchesList()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getConnectedVSwitchesList_23, the last of the LogicObject lookups.
            // Despite the name, the reply is cast to VSwitch[], not to a List.
            return (com.talbenor.nms.server.logic.vswitch.VSwitch[]) ref.invoke(this, $method_getConnectedVSwitchesList_23,
                                                                              null, -5112930532163731920L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on GeneralSCSIDevice. The drive type constant is returned as unmarshalled.
     */
    public com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant getDriveType()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getDriveType_24, the first operation looked up on
            // GeneralSCSIDevice; a null reply passes the cast and is returned as null.
            return (com.talbenor.nms.server.util.types.constants.PhysicalStorageDriveTypeConstant) ref.invoke(this, $method_getDriveType_24,
                                                                                                            null, -8696028556637610274L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * BigInteger reply, resolved on GeneralSCSIDevice. It is passed through with no range check.
     */
    public java.math.BigInteger getEndAddress()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getEndAddress_25. A BigInteger holds any magnitude, so an address
            // above Long.MAX_VALUE arrives intact; converting it with longValue on the client
            // would drop the high-order bits.
            return (java.math.BigInteger) ref.invoke(this, $method_getEndAddress_25,
                                                     null, 610805745597998607L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getEntityName()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getEntityName_26. The string is returned exactly as unmarshalled;
            // there is no trimming or null check here.
            return (java.lang.String) ref.invoke(this, $method_getEntityName_26,
                                                 null, 758464970559037085L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice. A null reply is returned as null.
     */
    public java.lang.String getGroup()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getGroup_27; like the other String getters, it declares only
            // RemoteException and uses the same three-step catch ladder.
            return (java.lang.String) ref.invoke(this, $method_getGroup_27,
                                                 null, -6683173000674855609L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on GeneralLogicObject, like getActiveVswitch, but through its own Method and hash.
     * The two must never share a field.
     */
    public com.talbenor.nms.server.logic.vswitch.VSwitch getInactiveVSwitch()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getInactiveVSwitch_28. A null reply passes the cast and is
            // returned as null.
            return (com.talbenor.nms.server.logic.vswitch.VSwitch) ref.invoke(this, $method_getInactiveVSwitch_28,
                                                                            null, 8293869625623699063L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getInfo()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getInfo_29. Each device string costs its own round trip, so a
            // caller reading vendor, product and revision makes three separate calls.
            return (java.lang.String) ref.invoke(this, $method_getInfo_29,
                                                 null, -992675412292576092L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The LUN comes back as a String, not a number, and is passed through unparsed.
     */
    public java.lang.String getLUN()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getLUN_30. A caller that needs a number parses it outside this
            // try, so a NumberFormatException from that parsing is the caller's to handle.
            return (java.lang.String) ref.invoke(this, $method_getLUN_30,
                                                 null, 2642950889574535542L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * BigInteger reply, resolved on GeneralSCSIDevice, unlike getAllocatedSpace, which is resolved
     * on VolumeNode.
     */
    public java.math.BigInteger getNonAllocatedSpace()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getNonAllocatedSpace_31. It is fetched separately from
            // getAllocatedSpace and getTotalSpace, so values read through these three calls can
            // reflect different moments on the server.
            return (java.math.BigInteger) ref.invoke(this, $method_getNonAllocatedSpace_31,
                                                     null, 1248961863217652467L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on VolumeNode. A null LU from the server is returned as null.
     */
    public com.talbenor.nms.server.logic.lu.LU getParentLU()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getParentLU_32. The cast accepts any object whose class implements
            // or extends LU.
            return (com.talbenor.nms.server.logic.lu.LU) ref.invoke(this, $method_getParentLU_32,
                                                                  null, -6887732195629096854L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on VolumeNode. The Volume reply is only cast.
     */
    public com.talbenor.nms.server.logic.volume.Volume getParentVolume()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getParentVolume_33; a null reply passes the cast and reaches the
            // caller as null.
            return (com.talbenor.nms.server.logic.volume.Volume) ref.invoke(this, $method_getParentVolume_33,
                                                                          null, 3594209649381144282L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns an Integer without unboxing, so a null from the server reaches the caller as null.
     * The int getters here would fail on null instead.
     */
    public java.lang.Integer getPositionInParent()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getPositionInParent_34. A caller that unboxes the result, for
            // example into an int, gets NullPointerException on a null reply at that point,
            // outside this try.
            return (java.lang.Integer) ref.invoke(this, $method_getPositionInParent_34,
                                                  null, -2440768408453177331L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getProductID()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getProductID_35. The capital ID in the lookup string must match
            // the method name exactly, since getMethod compares names case-sensitively.
            return (java.lang.String) ref.invoke(this, $method_getProductID_35,
                                                 null, -6855331864480493981L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns the AlarmSeverity as unmarshalled. Identity checks against local constants depend on
     * how that class deserializes.
     */
    public com.talbenor.nms.server.alarm.AlarmSeverity getPropagatedState()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getPropagatedState_36 on GeneralLogicObject. The reply has the
            // same type that setAcknowledgeStateSeverity sends to the server.
            return (com.talbenor.nms.server.alarm.AlarmSeverity) ref.invoke(this, $method_getPropagatedState_36,
                                                                          null, 6908719442655560844L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The Vector reply is a deserialized copy; changes made on the client stay on the client.
     */
    public java.util.Vector getPropagationStateDependent()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getPropagationStateDependent_37. Vector's own synchronization
            // applies only to this client-side copy and gives no coordination with the server's
            // data.
            return (java.util.Vector) ref.invoke(this, $method_getPropagationStateDependent_37,
                                                null, 5111976889589858180L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getRevisionLevel()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getRevisionLevel_38. The revision string is passed through
            // unchanged; no comparison of versions is done on the client.
            return (java.lang.String) ref.invoke(this, $method_getRevisionLevel_38,
                                                 null, -1083045177955837237L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * An Integer reply passed through without unboxing, like getPositionInParent, so null
     * survives.
     */
    public java.lang.Integer getSCSIVersion()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getSCSIVersion_39. Because the return type is Integer, where
            // getBlockSize returns int, a null reply does not fail inside this method.
            return (java.lang.Integer) ref.invoke(this, $method_getSCSIVersion_39,
                                                 null, -4593669429367595254L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getSerialNumber()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getSerialNumber_40; the stub keeps no copy, so every read repeats
            // the round trip.
            return (java.lang.String) ref.invoke(this, $method_getSerialNumber_40,
                                                 null, 5572660119597412281L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * BigInteger reply, resolved on GeneralSCSIDevice.
     */
    public java.math.BigInteger getTotalSpace()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getTotalSpace_41. Comparing it with another BigInteger needs
            // compareTo or equals; == compares object identity and is false for two separately
            // deserialized values.
            return (java.math.BigInteger) ref.invoke(this, $method_getTotalSpace_41,
                                                     null, 9100930068390062400L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on GeneralSCSIDevice. The transport type constant is only cast.
     */
    public com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant getTransportType()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getTransportType_42. A reply whose class is not a
            // PhysStorTransportTypeConstant fails the cast and surfaces as ClassCastException.
            return (com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant) ref.invoke(this, $method_getTransportType_42,
                                                                                                        null, 3573864496528303899L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getType()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getType_43. The String comes from the server and has nothing to do
            // with getClass on the stub, which always reports this stub class.
            return (java.lang.String) ref.invoke(this, $method_getType_43,
                                                 null, 6339767745089472097L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * String reply, resolved on GeneralSCSIDevice.
     */
    public java.lang.String getVendor()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getVendor_44; a null reply passes the cast and is returned as
            // null.
            return (java.lang.String) ref.invoke(this, $method_getVendor_44,
                                                 null, 177711091525857702L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Resolved on VolumeNode, although the reply type is SrBITSConstant.
     */
    public com.talbenor.nms.server.util.types.constants.SrBITSConstant getVolumeState()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_getVolumeState_45. The cast checks only that the reply is an
            // SrBITSConstant; what that value means is decided by that class, not by the stub.
            return (com.talbenor.nms.server.util.types.constants.SrBITSConstant) ref.invoke(this, $method_getVolumeState_45,
                                                                                          null, 3910108464032214938L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Each call makes a remote round trip, so repeated use of this key costs one call each time
     * unless the caller keeps it.
     */
    public java.lang.String hashKey()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_hashKey_46. The key comes from the server and is unrelated to the
            // stub's hashCode, which RemoteStub inherits from java.rmi.server.RemoteObject and
            // derives from the remote reference.
            return (java.lang.String) ref.invoke(this, $method_hashKey_46,
                                                 null, 875499086182497564L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The Boolean reply is unboxed, because invoke returns only objects.
     */
    public boolean isBlinking()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isBlinking_47. Boolean.TRUE gives true; a null reply throws
            // NullPointerException from booleanValue, which the first catch rethrows.
            return ((java.lang.Boolean) ref.invoke(this, $method_isBlinking_47,
                                                   null, 5472178781003891334L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            // Besides runtime exceptions from the server, this rethrows failures of the reply
            // conversion, which happen on the client after the round trip has finished.
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on VolumeNode.
     */
    public boolean isChildOfMirror()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isChildOfMirror_48. A reply of any type other than Boolean fails
            // the cast before unboxing is attempted.
            return ((java.lang.Boolean) ref.invoke(this, $method_isChildOfMirror_48,
                                                   null, 8137479245480361092L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed. The matching setter is setExposed below.
     */
    public boolean isExposed()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isExposed_49. Even right after setExposed(true) returns normally,
            // this makes its own round trip; the stub remembers nothing from the setter.
            return ((java.lang.Boolean) ref.invoke(this, $method_isExposed_49,
                                                   null, -4056938210205190087L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed. The matching setter is setFree below.
     */
    public boolean isFree()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isFree_50; the same unboxing as isExposed, and nothing from
            // setFree is cached on the stub.
            return ((java.lang.Boolean) ref.invoke(this, $method_isFree_50,
                                                   null, 2545805489081103984L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on GeneralLogicObject.
     */
    public boolean isInDeletionProcess()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isInDeletionProcess_51. The answer reflects the server at the
            // moment of the call and can change on the server as soon as it returns.
            return ((java.lang.Boolean) ref.invoke(this, $method_isInDeletionProcess_51,
                                                   null, -305414752302810038L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on GeneralSCSIDevice.
     */
    public boolean isMissing()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isMissing_52, one of the two boolean checks looked up on
            // GeneralSCSIDevice, the other being isBlinking.
            return ((java.lang.Boolean) ref.invoke(this, $method_isMissing_52,
                                                   null, 8157335936015754423L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on VolumeNode.
     */
    public boolean isNonFunctional()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isNonFunctional_53; a false reply unboxes to false, and a null
            // reply ends in NullPointerException inside the try.
            return ((java.lang.Boolean) ref.invoke(this, $method_isNonFunctional_53,
                                                   null, -5231615559236026832L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on VolumeNode.
     */
    public boolean isOneOfTheVolumesInHierarchyNeedSync()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isOneOfTheVolumesInHierarchyNeedSync_54. The stub only unboxes the
            // server's answer; it does not walk any hierarchy itself.
            return ((java.lang.Boolean) ref.invoke(this, $method_isOneOfTheVolumesInHierarchyNeedSync_54,
                                                   null, -5618274964518606786L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The single ParameterCode goes as a one-element argument array; null is sent as null. The
     * method name is spelled as the interface declares it, because getMethod matches it by exact
     * name.
     */
    public boolean isParameterCodeExsist(com.talbenor.nms.server.util.ParameterCode $param_ParameterCode_1)
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isParameterCodeExsist_55 and a one-element array. The stub neither
            // checks the code nor caches the answer, so asking twice costs two calls.
            return ((java.lang.Boolean) ref.invoke(this, $method_isParameterCodeExsist_55,
                                                   new java.lang.Object[] {
                                                       $param_ParameterCode_1
                                                   },
                                                   4780407859101082L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // This method declares only RemoteException, so any checked exception the server
            // raises about the parameter code arrives wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on VolumeNode.
     */
    public boolean isProvisioned()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isProvisioned_56; unboxing follows the same path as the other
            // boolean checks.
            return ((java.lang.Boolean) ref.invoke(this, $method_isProvisioned_56,
                                                   null, 8407718834877230378L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed. Unlike the neighbouring checks, it is resolved on GeneralLogicObject.
     */
    public boolean isRedundant()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isRedundant_57. A null reply throws NullPointerException inside
            // the try and is rethrown unchanged by the first catch.
            return ((java.lang.Boolean) ref.invoke(this, $method_isRedundant_57,
                                                   null, 6689983509445842894L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Boolean reply unboxed, resolved on VolumeNode.
     */
    public boolean isSnapshotSource()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_isSnapshotSource_58, the last boolean check in field order.
            return ((java.lang.Boolean) ref.invoke(this, $method_isSnapshotSource_58,
                                                   null, 5957591977589947169L)).booleanValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Takes no arguments. It returns the server's SrFuture and passes IllegalValueException
     * through unchanged.
     */
    public com.talbenor.util.concurrent.SrFuture mirrorSync()
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // Sent with $method_mirrorSync_59, looked up on VolumeNode. The SrFuture is returned
            // as soon as invoke returns; the stub never waits on it.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_mirrorSync_59,
                                                                    null, -5705542548804816806L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // Present because mirrorSync declares IllegalValueException; this catch has to stay in
            // step with the throws clause.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The single CommKeyClassId is sent as given, null included. Validation, if any, happens on
     * the server.
     */
    public com.talbenor.util.concurrent.SrFuture offlineCopy(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1)
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // Sent with $method_offlineCopy_60. A call offlineCopy(k) becomes the argument array
            // {k}, and a serializable key is sent as a copy.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_offlineCopy_60,
                                                                    new java.lang.Object[] {
                                                                        $param_CommKeyClassId_1
                                                                    },
                                                                    -1203560601625021874L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // A subclass of IllegalValueException thrown by the server is caught here too and
            // keeps its own class when rethrown.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Takes no arguments. Unlike most SrFuture methods here, it does not declare
     * IllegalValueException, so that exception would arrive wrapped.
     */
    public com.talbenor.util.concurrent.SrFuture refresh()
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_refresh_61. This is a separate operation from refreshFields, which
            // takes an array and has its own Method and hash.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_refresh_61,
                                                                    null, 5778113532951736463L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // With only RemoteException declared, IllegalValueException or any other checked
            // exception from refresh ends up here and is wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The whole array is one element of the argument array, not spread into it. An empty array is
     * sent as an empty array, and null as null.
     */
    public com.talbenor.util.concurrent.SrFuture refreshFields(com.talbenor.nms.server.logic.ClientParameterCode[] $param_arrayOf_ClientParameterCode_1)
        throws java.rmi.RemoteException
    {
        try {
            // For refreshFields(new ClientParameterCode[] {a, b}) the argument array is {that
            // array}, one element, matching the single array parameter in the lookup.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_refreshFields_62,
                                                                    new java.lang.Object[] {
                                                                        $param_arrayOf_ClientParameterCode_1
                                                                    },
                                                                    1208326277942130683L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Same argument handling as offlineCopy, under its own Method and hash.
     */
    public com.talbenor.util.concurrent.SrFuture replace(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1)
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // Sent with $method_replace_63. A null key goes out as a one-element array holding
            // null, so nothing about the key is checked on the client.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_replace_63,
                                                                    new java.lang.Object[] {
                                                                        $param_CommKeyClassId_1
                                                                    },
                                                                    -904650379889574846L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Both arguments are sent in declared order, key first and then string. Swapping them would
     * break matching with the server method.
     */
    public com.talbenor.util.concurrent.SrFuture resize(com.talbenor.nms.server.util.CommKeyClassId $param_CommKeyClassId_1,
                                                      java.lang.String $param_String_2)
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        try {
            // For resize(k, s) the argument array is {k, s}. The stub checks neither argument, and
            // the String travels unparsed.
            return (com.talbenor.util.concurrent.SrFuture) ref.invoke(this, $method_resize_64,
                                                                    new java.lang.Object[] {
                                                                        $param_CommKeyClassId_1, $param_String_2
                                                                    },
                                                                    3500973525628834542L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // Any checked exception resize does not declare is wrapped here, with the original
            // kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Returns nothing: the result of invoke is discarded, and only exceptions report failure.
     */
    public void setAcknowledgeStateSeverity(com.talbenor.nms.server.alarm.AlarmSeverity $param_AlarmSeverity_1)
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_setAcknowledgeStateSeverity_65. Whatever invoke returns is
            // ignored; the call counts as done once invoke returns normally.
            ref.invoke(this, $method_setAcknowledgeStateSeverity_65,
                       new java.lang.Object[] {
                           $param_AlarmSeverity_1
                       },
                       8174725445783303444L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The boolean is sent as one of the shared Boolean constants. This is a void call, so only
     * exceptions report failure.
     */
    public void setExposed(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
        try {
            // For setExposed(false) the argument array is {Boolean.FALSE}; the lookup matched
            // boolean.class, and the primitive travels in this boxed form.
            ref.invoke(this, $method_setExposed_66,
                       new java.lang.Object[] {
                           $param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE
                       },
                       6381305197348931976L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * Same boxing as setExposed, under its own Method and hash.
     */
    public void setFree(boolean $param_boolean_1)
        throws java.rmi.RemoteException
    {
        try {
            // Sent with $method_setFree_67. A normal return means only that invoke completed; the
            // new value is not read back, so confirming it takes a separate isFree call.
            ref.invoke(this, $method_setFree_67,
                       new java.lang.Object[] {
                           $param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE
                       },
                       2449744287936484170L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    /**
     * The int position is boxed with new Integer, because invoke takes only objects. The node and
     * the position are sent in declared order.
     */
    public void setParent(com.talbenor.nms.server.logic.volume.VolumeNode $param_VolumeNode_1,
                          int $param_int_2)
        throws java.rmi.RemoteException
    {
        try {
            // For setParent(n, 2) the argument array is {n, Integer 2}. If n is a remote stub,
            // such as another instance of this class, what the server receives refers to the same
            // remote object.
            ref.invoke(this, $method_setParent_68,
                       new java.lang.Object[] {
                           $param_VolumeNode_1, new java.lang.Integer($param_int_2)
                       },
                       -2199442270629087424L);
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    // methods from com.talbenor.nms.server.logic.Synchronizeable
    public int synchronize()
        throws java.rmi.RemoteException, com.talbenor.nms.server.logic.IllegalValueException
    {
        // The only Synchronizeable method. Its Integer reply is unboxed to int, and
        // IllegalValueException passes through unchanged.
        try {
            // Sent with $method_synchronize_69. A reply of Integer 0 unboxes to 0; a null reply
            // ends in NullPointerException inside the try.
            return ((java.lang.Integer) ref.invoke(this, $method_synchronize_69,
                                                   null, 1447625439601802839L)).intValue();
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (com.talbenor.nms.server.logic.IllegalValueException $ex) {
            // Rethrown unchanged, since synchronize declares IllegalValueException alongside
            // RemoteException.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // Reached by any other checked exception, which is wrapped so that it fits within the
            // two declared exception types.
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        }
    }
    
    // static initializer to setup the Method objects
    static {
        // All seventy Method objects are resolved once, when the stub class is initialized, and
        // every remote call reuses them afterwards. Each one is looked up on the interface that
        // declares it, not on this class, so its declaring class is that interface. The lookups
        // run in field order, and the first one that fails stops the rest.
        try {
        // VolumeNode is loaded here on first need and cached, and every later lookup on VolumeNode
        // reuses the cached value. The parameter list must name the exact declared types, here
        // CommKeyClassId, String and the primitive boolean, or getMethod finds nothing.
        $method_addMirror_0 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("addMirror", new java.lang.Class[] {
              (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.util.CommKeyClassId"))), 
            (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("java.lang.String"))),
            boolean.class });
        // The two changeElement overloads share a name, so only the parameter list tells them
        // apart. This lookup takes ClientParameterCode and Object and fills the field with suffix
        // 1. Swapping it with the next lookup would send each call under the other overload's
        // Method.
        $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {
              (class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.ClientParameterCode"))), 
            (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("java.lang.Object"))) });
        // This is the HashMap overload of changeElement. It pairs with the hash used in the
        // one-argument changeElement below.
        $method_changeElement_2 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new java.lang.Class[] {
              (class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("java.util.HashMap")))});
        // These lookups on GeneralAliasObject succeed only if it declares the method with no
        // parameters; an empty Class array matches only the no-argument form.
        $method_checkAliasConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", new java.lang.Class[] {
              });
        // GeneralLogicObject's Class was cached by the changeElement lookups above, so this and
        // every later lookup on that interface skip class$ and go straight to getMethod.
        $method_checkConsistencyBetweenVSwitches_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", new java.lang.Class[] {
              });
        // The empty Class array selects the zero-parameter deleteElement; getMethod matches
        // parameter lists exactly.
        $method_deleteElement_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", new java.lang.Class[] {
              });
        // VolumeNode was cached by the addMirror lookup, the first statement of the block, so this
        // lookup reads the cached Class.
        $method_getAccessibleSpace_6 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAccessibleSpace", new java.lang.Class[] {
              });
        // The lookup string getActiveVswitch, with its lower-case s, must match the interface
        // method name exactly; getInactiveVSwitch below is spelled with a capital S.
        $method_getActiveVswitch_7 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", new java.lang.Class[] {
              });
        $method_getAlarmGenerator_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", new java.lang.Class[] {
              });
        // The second and last use of the GeneralAliasObject cache, first filled by the
        // checkAliasConsistencyBetweenVSwitches lookup.
        $method_getAlias_9 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", new java.lang.Class[] {
              });
        $method_getAllClusters_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", new java.lang.Class[] {
              });
        $method_getAllocatedSpace_11 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getAllocatedSpace", new java.lang.Class[] {
              });
        // getBlockSize returns int, but getMethod ignores return types; only the name and the
        // parameter list pick the Method.
        $method_getBlockSize_12 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getBlockSize", new java.lang.Class[] {
              });
        $method_getChildren_13 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildren", new java.lang.Class[] {
              });
        $method_getChildrenOfVirtualVolumeTypeCount_14 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getChildrenOfVirtualVolumeTypeCount", new java.lang.Class[] {
              });
        // getClassId and getCommKeyClassId differ only in name; each lookup string picks its own
        // method on its own interface.
        $method_getClassId_15 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", new java.lang.Class[] {
              });
        $method_getClientParameterList_16 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", new java.lang.Class[] {
              });
        $method_getCluster_17 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", new java.lang.Class[] {
              });
        // The first lookup on LogicObject; class$ loads that interface here and stores it in its
        // cache field.
        $method_getCommKeyClassId_18 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", new java.lang.Class[] {
              });
        $method_getCommKeyRefMap_19 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", new java.lang.Class[] {
              });
        $method_getCommKeys_20 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", new java.lang.Class[] {
              });
        $method_getConnectedVSwitchCounter_21 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", new java.lang.Class[] {
              });
        $method_getConnectedVSwitchesAsList_22 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", new java.lang.Class[] {
              });
        // The last of the six LogicObject lookups; the cached Class is not read again after this.
        $method_getConnectedVSwitchesList_23 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", new java.lang.Class[] {
              });
        // The first lookup on GeneralSCSIDevice; class$ loads that interface here and caches it.
        $method_getDriveType_24 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getDriveType", new java.lang.Class[] {
              });
        $method_getEndAddress_25 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getEndAddress", new java.lang.Class[] {
              });
        $method_getEntityName_26 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getEntityName", new java.lang.Class[] {
              });
        $method_getGroup_27 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getGroup", new java.lang.Class[] {
              });
        // This lookup switches back to the cached GeneralLogicObject between two GeneralSCSIDevice
        // lookups, because getInactiveVSwitch is looked up on that interface.
        $method_getInactiveVSwitch_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", new java.lang.Class[] {
              });
        $method_getInfo_29 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getInfo", new java.lang.Class[] {
              });
        // getLUN takes no arguments; a parameter list naming any type would make getMethod search
        // for a different method.
        $method_getLUN_30 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getLUN", new java.lang.Class[] {
              });
        $method_getNonAllocatedSpace_31 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getNonAllocatedSpace", new java.lang.Class[] {
              });
        $method_getParentLU_32 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentLU", new java.lang.Class[] {
              });
        $method_getParentVolume_33 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getParentVolume", new java.lang.Class[] {
              });
        $method_getPositionInParent_34 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getPositionInParent", new java.lang.Class[] {
              });
        $method_getProductID_35 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getProductID", new java.lang.Class[] {
              });
        // Read from the GeneralLogicObject cache; the return type of getPropagatedState plays no
        // part in finding the Method.
        $method_getPropagatedState_36 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", new java.lang.Class[] {
              });
        $method_getPropagationStateDependent_37 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", new java.lang.Class[] {
              });
        $method_getRevisionLevel_38 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getRevisionLevel", new java.lang.Class[] {
              });
        $method_getSCSIVersion_39 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getSCSIVersion", new java.lang.Class[] {
              });
        $method_getSerialNumber_40 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getSerialNumber", new java.lang.Class[] {
              });
        $method_getTotalSpace_41 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getTotalSpace", new java.lang.Class[] {
              });
        $method_getTransportType_42 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getTransportType", new java.lang.Class[] {
              });
        $method_getType_43 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getType", new java.lang.Class[] {
              });
        $method_getVendor_44 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("getVendor", new java.lang.Class[] {
              });
        // getVolumeState is looked up on VolumeNode in the middle of the GeneralSCSIDevice
        // getters, because the fields are ordered by method name, not by interface.
        $method_getVolumeState_45 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("getVolumeState", new java.lang.Class[] {
              });
        // hashKey is the only method here resolved on RemoteObject.
        $method_hashKey_46 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new java.lang.Class[] {
              });
        // Back on the cached GeneralSCSIDevice Class for isBlinking; switching between interfaces
        // costs nothing once each one is cached.
        $method_isBlinking_47 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("isBlinking", new java.lang.Class[] {
              });
        $method_isChildOfMirror_48 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isChildOfMirror", new java.lang.Class[] {
              });
        $method_isExposed_49 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isExposed", new java.lang.Class[] {
              });
        $method_isFree_50 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isFree", new java.lang.Class[] {
              });
        $method_isInDeletionProcess_51 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", new java.lang.Class[] {
              });
        $method_isMissing_52 = (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice != null ? class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice : (class$com$talbenor$nms$server$logic$physstorage$GeneralSCSIDevice =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice"))).getMethod("isMissing", new java.lang.Class[] {
              });
        $method_isNonFunctional_53 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isNonFunctional", new java.lang.Class[] {
              });
        $method_isOneOfTheVolumesInHierarchyNeedSync_54 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isOneOfTheVolumesInHierarchyNeedSync", new java.lang.Class[] {
              });
        // Besides reading the cached GeneralLogicObject, this lookup loads ParameterCode, the
        // first and only time that Class is needed.
        $method_isParameterCodeExsist_55 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new java.lang.Class[] {
              (class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.util.ParameterCode"))) });
        $method_isProvisioned_56 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isProvisioned", new java.lang.Class[] {
              });
        $method_isRedundant_57 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", new java.lang.Class[] {
              });
        $method_isSnapshotSource_58 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("isSnapshotSource", new java.lang.Class[] {
              });
        $method_mirrorSync_59 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("mirrorSync", new java.lang.Class[] {
              });
        // offlineCopy reuses the CommKeyClassId Class first loaded for addMirror.
        $method_offlineCopy_60 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("offlineCopy", new java.lang.Class[] {
              (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.util.CommKeyClassId"))) });
        // refresh has no parameters, so it is a different Method from refreshFields, which is
        // looked up next with one array parameter.
        $method_refresh_61 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", new java.lang.Class[] {
              });
        // Class.forName expects an array type in descriptor form, "[L" followed by the element
        // class name and ";". That is why this name is written differently from the others.
        $method_refreshFields_62 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new java.lang.Class[] {
              (array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))) });
        // replace takes one CommKeyClassId, the same parameter list as offlineCopy; only the name
        // makes it a separate Method.
        $method_replace_63 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("replace", new java.lang.Class[] {
              (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.util.CommKeyClassId"))) });
        // resize takes CommKeyClassId and then String, both read from the cache; the order in this
        // Class array must match the declared parameter order.
        $method_resize_64 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("resize", new java.lang.Class[] {
              (class$com$talbenor$nms$server$util$CommKeyClassId != null ? class$com$talbenor$nms$server$util$CommKeyClassId : (class$com$talbenor$nms$server$util$CommKeyClassId =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.util.CommKeyClassId"))), 
            (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("java.lang.String"))) });
        // AlarmSeverity is loaded here for the first time, since this is its only use as a
        // parameter type.
        $method_setAcknowledgeStateSeverity_65 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new java.lang.Class[] {
              (class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.alarm.AlarmSeverity"))) });
        // boolean.class is a built-in Class literal and needs neither a class$ call nor a cache
        // field.
        $method_setExposed_66 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setExposed", new java.lang.Class[] {
              boolean.class });
        // The same single boolean parameter as setExposed; only the name tells the two lookups
        // apart.
        $method_setFree_67 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setFree", new java.lang.Class[] {
              boolean.class });
        // VolumeNode is both the declaring interface and the first parameter type here, so one
        // cached Class serves both places. The second parameter is matched by int.class, not
        // Integer, so it must stay a primitive in the interface.
        $method_setParent_68 = (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))).getMethod("setParent", new java.lang.Class[] {
              (class$com$talbenor$nms$server$logic$volume$VolumeNode != null ? class$com$talbenor$nms$server$logic$volume$VolumeNode : (class$com$talbenor$nms$server$logic$volume$VolumeNode =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.volume.VolumeNode"))), 
            int.class });
        // synchronize is the only method here resolved on Synchronizeable. It is also the last
        // lookup, so it runs only after all earlier lookups have succeeded.
        $method_synchronize_69 = (class$com$talbenor$nms$server$logic$Synchronizeable != null ? class$com$talbenor$nms$server$logic$Synchronizeable : (class$com$talbenor$nms$server$logic$Synchronizeable =  com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl_Stub.class$("com.talbenor.nms.server.logic.Synchronizeable"))).getMethod("synchronize", new java.lang.Class[] {
              });
        } catch (java.lang.NoSuchMethodException $ex) {
            // NoSuchMethodError is an Error, so the class initializer passes it out unwrapped. The
            // stub class is then marked as failed, and every later use of it gets
            // NoClassDefFoundError. If any of the interfaces stops declaring one of these methods
            // with exactly these parameter types, the whole stub becomes unusable, not just that
            // one operation.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
