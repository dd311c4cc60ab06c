/*
 * Forwards each call on an FC interface table row to a server object over Java RMI, and keeps no
 * per-call state of its own. The static initializer resolves one reflected Method per remote
 * operation, 45 in all. It looks each one up on the interface that declares it and caches those
 * interface Class handles through class$. Each public method packs its arguments into an Object
 * array, or passes null when there are none, and hands that array, the cached Method and a fixed
 * operation hash to RemoteRef.invoke, then casts or unboxes what comes back. Failures are sorted
 * the same way in every method, and every invocation depends on the static initializer having
 * finished without error, because it is the only code that writes the Method fields.
 */
package com.talbenor.nms.server.logic.vswitch.fc;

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
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;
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
 * Client-side proxy for a remote FC interface table row. Every interface method forwards to the
 * server through the RemoteRef held by RemoteStub, and no state is kept locally. The class is
 * final and holds only static lookup data, so one stub behaves the same as any other stub for the
 * same ref.
 */
public final class FCInterfaceTableRowImpl_Stub extends RemoteStub implements FCInterfaceTableRow, SFPConnectedInterface, InterfaceTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * Stubs are serialized when they are passed between peers. Both ends must agree on this value,
    * or deserializing the stub fails with an InvalidClassException.
    */
   private static final long serialVersionUID = 2;
   /**
    * One reflected Method per remote operation, filled once by the static initializer. The ref
    * uses each one to marshal arguments by its parameter types and to unmarshal the result by its
    * return type. The numeric suffix only keeps the field names unique.
    */
   private static Method $method_changeElement_0;
   /**
    * Paired with the field above: the two changeElement overloads need separate Method objects
    * because their parameter lists differ, and the ref marshals by whichever Method it is given.
    */
   private static Method $method_changeElement_1;
   private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
   private static Method $method_checkConsistencyBetweenVSwitches_3;
   private static Method $method_deleteElement_4;
   /**
    * Named getActiveVswitch with a lowercase s, while getInactiveVSwitch further down has a
    * capital S; getMethod matches names letter for letter, so each must stay as the interface
    * spells it.
    */
   private static Method $method_getActiveVswitch_5;
   private static Method $method_getAdminSpeed_6;
   private static Method $method_getAdminType_7;
   private static Method $method_getAlarmGenerator_8;
   private static Method $method_getAlias_9;
   private static Method $method_getAllClusters_10;
   private static Method $method_getClassId_11;
   /**
    * getClientParameterList is the only getter here whose stub also passes IllegalValueException
    * through unwrapped.
    */
   private static Method $method_getClientParameterList_12;
   private static Method $method_getCluster_13;
   private static Method $method_getCommKeyClassId_14;
   private static Method $method_getCommKeyRefMap_15;
   private static Method $method_getCommKeys_16;
   private static Method $method_getConnectMode_17;
   private static Method $method_getConnectedSFPSpeedMbits_18;
   private static Method $method_getConnectedSFPType_19;
   private static Method $method_getConnectedSFPVendorName_20;
   private static Method $method_getConnectedSFPVendorOUI_21;
   /**
    * Its Method has a primitive int return type, while the stub receives the value as an Integer
    * object and unboxes it.
    */
   private static Method $method_getConnectedVSwitchCounter_22;
   /**
    * This operation returns a raw List, and the next one returns a VSwitch array; they are
    * separate remote operations with separate hashes and Method objects.
    */
   private static Method $method_getConnectedVSwitchesAsList_23;
   private static Method $method_getConnectedVSwitchesList_24;
   private static Method $method_getDescriptor_25;
   private static Method $method_getHighSpeedMbits_26;
   private static Method $method_getInactiveVSwitch_27;
   private static Method $method_getJumboMtu_28;
   private static Method $method_getName_29;
   private static Method $method_getOperType_30;
   private static Method $method_getOperationalStatus_31;
   private static Method $method_getParentVSwitch_32;
   private static Method $method_getPhysicalAddress_33;
   private static Method $method_getPropagatedState_34;
   private static Method $method_getPropagationStateDependent_35;
   private static Method $method_getType_36;
   private static Method $method_getWWPN_37;
   private static Method $method_hashKey_38;
   private static Method $method_isInDeletionProcess_39;
   /**
    * getMethod looks up this name exactly as written here, so it has to match the declaring
    * interface's spelling.
    */
   private static Method $method_isParameterCodeExsist_40;
   private static Method $method_isRedundant_41;
   /**
    * refresh takes no arguments; refreshFields below takes an array of codes, and each has its own
    * Method and hash.
    */
   private static Method $method_refresh_42;
   private static Method $method_refreshFields_43;
   /**
    * setAcknowledgeStateSeverity is the only operation with a void return, so its stub ignores
    * whatever invoke returns.
    */
   private static Method $method_setAcknowledgeStateSeverity_44;
   /**
    * Lazily loaded Class handles used by the static initializer. Each starts null, is filled on
    * first use through class$, and is reused for later lookups of the same type.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject = null;
   /**
    * The element class ClientParameterCode is cached here, and its array class is cached
    * separately below, because the two are distinct Class objects and getMethod needs the exact
    * one.
    */
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode = null;
   /**
    * Object.class is the declared type of changeElement's second parameter, so the lookup must
    * name Object itself, not the runtime type of any value a caller passes.
    */
   static Class class$java$lang$Object = null;
   /**
    * Passing HashMap.class to getMethod selects the one-argument changeElement overload instead of
    * the two-argument one.
    */
   static Class class$java$util$HashMap = null;
   static Class class$com$talbenor$nms$server$logic$GeneralAliasObject = null;
   static Class class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow = null;
   static Class class$com$talbenor$nms$server$logic$LogicObject = null;
   static Class class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface = null;
   static Class class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = null;
   static Class class$com$talbenor$nms$server$logic$vswitch$TableRow = null;
   /**
    * Only the hashKey lookup uses this handle.
    */
   static Class class$com$talbenor$nms$server$RemoteObject = null;
   /**
    * Parameter type for the isParameterCodeExsist lookup, and that lookup is its only use.
    */
   static Class class$com$talbenor$nms$server$util$ParameterCode = null;
   /**
    * Array type handle, loaded by its JVM binary name because Class.forName takes that form for
    * arrays.
    */
   static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode = null;
   /**
    * Parameter type for the setAcknowledgeStateSeverity lookup.
    */
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity = null;

   /**
    * The ref decides transport and endpoint. This stub adds nothing but per-method marshalling.
    */
   public FCInterfaceTableRowImpl_Stub(RemoteRef ref) {
      // RemoteStub keeps the ref in the field that every method below reads as this.ref; a stub
      // built with a null ref would throw NullPointerException on its first call.
      super(ref);
   }

   /**
    * Both the code and the value cross the wire, so both must be serializable. The server's answer
    * comes back as a future rather than as a finished change.
    */
   public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
      // The invoke call and the cast that follows both sit inside this try, so the catch clauses
      // below sort failures from either one.
      try {
         // The long is the method hash that the server uses to pick the target method. It depends
         // on the method name and parameter types, so renaming or retyping the interface method
         // changes it, and this stub must then be regenerated to match the server.
         Object result = this.ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
         // A null result casts to null without error. A result of another type throws
         // ClassCastException, which the first catch clause rethrows as it is.
         return (SrFuture)result;
      } catch (RuntimeException e) {
         // Caught first so that unchecked exceptions, from the server or from the cast, are not
         // caught by the final Exception clause and wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException is checked, so it needs its own clause ahead of the Exception catch; it
         // covers transport failures and any RemoteException raised on the server side.
         throw e;
      } catch (IllegalValueException e) {
         // Java rejects a catch of a subclass placed after a catch of its superclass, which is why
         // this declared exception must come before the Exception clause.
         throw e;
      } catch (Exception e) {
         // Reached only for checked exceptions that invoke may throw but this method does not
         // declare. UnexpectedException extends RemoteException, so callers still see a
         // RemoteException, with the original exception kept as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole map is serialized, so every key and value in it must be serializable. A failure to
    * marshal surfaces as a RemoteException.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
      try {
         // A single-element argument array holding the map, matching the one-parameter overload
         // looked up for this field.
         Object result = this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
         // Returns the same future type as the two-argument overload, so callers can treat both
         // forms of change alike.
         return (SrFuture)result;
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
    * Declares no checked exception beyond RemoteException, so only runtime and remote failures
    * pass through unwrapped.
    */
   public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
      // Same try and catch layout as the other stubs, minus the clause for IllegalValueException,
      // which this method does not declare.
      try {
         // A null argument array is what the ref expects for a method with no parameters.
         Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
         // A null result casts to a null String array without error; a non-null one is an array
         // rebuilt on the client.
         return (String[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Since only RemoteException is declared, any other checked exception from invoke arrives
         // here and is wrapped.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The returned map is a copy unmarshalled on the client. Changing it does not affect the
    * server.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
         // The raw HashMap cast checks only the map's class, not the types of its keys or values.
         return (HashMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name. It turns the checked ClassNotFoundException into NoClassDefFoundError
    * so that it can be thrown from the static initializer, which cannot declare checked
    * exceptions.
    */
   static Class class$(String className) {
      try {
         // Class.forName resolves the name through the loader that defined this stub, so every
         // type named in the static initializer must be visible to that loader; array names in the
         // [L...; form are accepted as well.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The cause is kept only as its message, because NoClassDefFoundError is built from a
         // string here.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * May throw IllegalValueException from the server side. Like changeElement, it returns a future
    * for the pending result.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      try {
         // No arguments are sent, so the row to delete is identified by the remote object behind
         // the ref and nothing else.
         Object result = this.ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (IllegalValueException e) {
         // Lets the IllegalValueException from the server reach the caller as the declared type
         // rather than wrapped.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The returned VSwitch is whatever the server marshals back, typically another stub, so calls
    * on it are remote as well.
    */
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getActiveVswitch_5, (Object[])null, -1006928878294940006L);
         // The cast is to the VSwitch interface, so any object implementing it is accepted,
         // whether it is a stub or a deserialized copy.
         return (VSwitch)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the String as sent by the server. Null is passed through as null.
    */
   public String getAdminSpeed() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAdminSpeed_6, (Object[])null, 1350800163366415066L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like the other String getters, this is a blocking round trip whose result is cast without
    * further checks.
    */
   public String getAdminType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAdminType_7, (Object[])null, 5187908862672363910L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The result is cast to the AlarmGenerator interface; whether calls on it run locally or
    * remotely depends on what the server marshals back.
    */
   public AlarmGenerator getAlarmGenerator() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmGenerator_8, (Object[])null, 8600909499335642750L);
         return (AlarmGenerator)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getAlias() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlias_9, (Object[])null, 4656532785810303280L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a finished array, not a future, so the result is complete when the call returns.
    */
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAllClusters_10, (Object[])null, -1557538636471547524L);
         return (Cluster[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public ClassID getClassId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClassId_11, (Object[])null, -647321904742679923L);
         return (ClassID)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalValueException is declared here too, so it gets its own catch clause below.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getClientParameterList_12, (Object[])null, 7292826524320771673L);
         return (HashMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (IllegalValueException e) {
         // Declared by getClientParameterList, so it reaches the caller unwrapped, like the same
         // clause in changeElement and deleteElement.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Cluster getCluster() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCluster_13, (Object[])null, -7155838461756835145L);
         return (Cluster)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This getter and the next two, getCommKeyRefMap and getCommKeys, are resolved on LogicObject
    * in the static initializer.
    */
   public CommKeyClassId getCommKeyClassId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeyClassId_14, (Object[])null, -2914857323018574173L);
         return (CommKeyClassId)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKeyRefMap getCommKeyRefMap() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeyRefMap_15, (Object[])null, 7407624565848999204L);
         return (CommKeyRefMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKey[] getCommKeys() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeys_16, (Object[])null, 3895225564601034616L);
         return (CommKey[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on FCInterfaceTableRow, along with getAdminSpeed, getAdminType, getOperType and
    * getWWPN.
    */
   public String getConnectMode() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectMode_17, (Object[])null, 5637818577760997435L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a boxed Integer, so a null from the server reaches the caller as null instead of
    * failing.
    */
   public Integer getConnectedSFPSpeedMbits() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedSFPSpeedMbits_18, (Object[])null, -772579048174101621L);
         // Unlike getConnectedVSwitchCounter, this result is not unboxed, so a null from the
         // server never throws here.
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The SFP getters from here through getConnectedSFPVendorOUI are all resolved on
    * SFPConnectedInterface.
    */
   public InterfaceSFPConnectorConstant getConnectedSFPType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedSFPType_19, (Object[])null, 5970600691008659752L);
         return (InterfaceSFPConnectorConstant)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getConnectedSFPVendorName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedSFPVendorName_20, (Object[])null, -7313731875140221151L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getConnectedSFPVendorOUI() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedSFPVendorOUI_21, (Object[])null, 1109607530637617288L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The primitive int result travels boxed as an Integer and is unboxed here.
    */
   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         // The Integer cast and intValue run on the same result object, so a result of another
         // type fails at the cast and a null one fails at the unboxing.
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_22, (Object[])null, 8371012995316967356L);
         // Unboxing runs inside the try, so a failure here is rethrown as a runtime exception
         // rather than wrapped.
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Raw List: the cast checks only that the result is a List, not the type of its elements.
    */
   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_23, (Object[])null, -731690517278719941L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_24, (Object[])null, -5112930532163731920L);
         return (VSwitch[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getDescriptor, getHighSpeedMbits, getJumboMtu, getName, getOperationalStatus,
    * getPhysicalAddress and getType are all resolved on InterfaceTableRow.
    */
   public String getDescriptor() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescriptor_25, (Object[])null, -3726118315809266324L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BigInteger is used so that the value is not limited to the range of a long.
    */
   public BigInteger getHighSpeedMbits() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHighSpeedMbits_26, (Object[])null, -3698697685423116103L);
         // The BigInteger is unmarshalled as its own object on the client, so any arithmetic on it
         // stays local.
         return (BigInteger)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Spelled with a capital S, unlike getActiveVswitch; the two are separate operations with
    * separate hashes.
    */
   public VSwitch getInactiveVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInactiveVSwitch_27, (Object[])null, 8293869625623699063L);
         return (VSwitch)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public IfJumboMtuConstant getJumboMtu() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getJumboMtu_28, (Object[])null, 5716526388221981786L);
         return (IfJumboMtuConstant)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_29, (Object[])null, 6317137956467216454L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on FCInterfaceTableRow, like getWWPN and the admin getters.
    */
   public String getOperType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getOperType_30, (Object[])null, 4914559982364996424L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getOperationalStatus() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getOperationalStatus_31, (Object[])null, 144182200014005723L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getParentVSwitch is the only operation resolved on TableRow.
    */
   public VSwitch getParentVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParentVSwitch_32, (Object[])null, -1363429187521387568L);
         return (VSwitch)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getPhysicalAddress() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPhysicalAddress_33, (Object[])null, 2782263497691413326L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the severity itself, not a future, so the value is whatever the server held when it
    * answered.
    */
   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagatedState_34, (Object[])null, 6908719442655560844L);
         return (AlarmSeverity)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Vector is deserialized on the client, so its contents are client-side copies.
    */
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagationStateDependent_35, (Object[])null, 5111976889589858180L);
         // Raw Vector: the cast checks only the container class, not what it holds.
         return (Vector)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getType_36, (Object[])null, 6339767745089472097L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the String as sent; a null passes through unchanged.
    */
   public String getWWPN() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getWWPN_37, (Object[])null, 4150673360041856672L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Each call is a full round trip. Callers that use this as a map key should fetch it once
    * rather than per lookup.
    */
   public String hashKey() throws RemoteException {
      try {
         // hashKey is the only operation resolved on RemoteObject, the most general interface this
         // class lists.
         Object result = this.ref.invoke(this, $method_hashKey_38, (Object[])null, 875499086182497564L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The boolean travels boxed as a Boolean and is unboxed before returning.
    */
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isInDeletionProcess_39, (Object[])null, -305414752302810038L);
         // Unboxing a null would throw NullPointerException, which the first catch clause rethrows
         // unchanged.
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Covers any checked exception other than RemoteException, since this method declares no
         // application exception.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The ParameterCode argument is serialized and sent, so it must be serializable.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         // A single-element argument array holding the code, matching the one-parameter lookup of
         // this method.
         Object result = this.ref.invoke(this, $method_isParameterCodeExsist_40, new Object[]{code}, 4780407859101082L);
         // The Boolean cast followed by booleanValue fails for a result of another type and for
         // null alike, and both failures leave through the RuntimeException clause.
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isRedundant() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isRedundant_41, (Object[])null, 6689983509445842894L);
         // Same Boolean unboxing as the other is-methods, so this method never returns a default
         // value when the server sends none.
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a future for the refresh rather than blocking until it completes.
    */
   public SrFuture refresh() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refresh_42, (Object[])null, 5778113532951736463L);
         // The future is returned as soon as the server answers the call itself; completion of the
         // refresh is tracked through it.
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The array is passed as one argument. Wrapping it in Object[] prevents it from being spread
    * into separate parameters.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         // The outer array holds exactly one element, the codes array itself, which may be null or
         // empty as the caller passes it.
         Object result = this.ref.invoke(this, $method_refreshFields_43, new Object[]{codes}, 1208326277942130683L);
         // As with the other futures, the cast accepts null, so a caller should check for it
         // before waiting on the result.
         return (SrFuture)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A void remote method. The result of invoke is ignored, but failures still propagate.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         // The call still blocks until the server returns or the transport fails.
         this.ref.invoke(this, $method_setAcknowledgeStateSeverity_44, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         // Runtime failures, including any from marshalling the severity argument, pass through
         // unwrapped even though there is no result to cast.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // Resolves every Method once, when the class is initialized, so invocations never need
      // reflection at call time. Each lookup goes through the interface that declares the method.
      try {
         // The Method is looked up with its exact parameter types. A mismatch with the interface
         // makes getMethod throw and stops class initialization.
         $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement", class$com$talbenor$nms$server$logic$ClientParameterCode == null ? (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")) : class$com$talbenor$nms$server$logic$ClientParameterCode, class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object);
         // The parameter type must be HashMap itself: getMethod matches declared parameter types
         // exactly, so a supertype such as Map would find nothing.
         $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("changeElement", class$java$util$HashMap == null ? (class$java$util$HashMap = class$("java.util.HashMap")) : class$java$util$HashMap);
         // getAlias and checkAliasConsistencyBetweenVSwitches are found on GeneralAliasObject, the
         // declaring interface named here.
         $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject == null ? (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject")) : class$com$talbenor$nms$server$logic$GeneralAliasObject).getMethod("checkAliasConsistencyBetweenVSwitches");
         // Once the GeneralLogicObject handle is cached by the first lookup, each later use finds
         // the field non-null and skips class$.
         $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("checkConsistencyBetweenVSwitches");
         // A ClassNotFoundException from class$ comes out as NoClassDefFoundError, which the
         // NoSuchMethodException clause below does not catch, so it leaves initialization
         // directly.
         $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("deleteElement");
         $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getActiveVswitch");
         // The first lookup on FCInterfaceTableRow loads and caches its handle; getAdminType,
         // getConnectMode, getOperType and getWWPN reuse it.
         $method_getAdminSpeed_6 = (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow).getMethod("getAdminSpeed");
         $method_getAdminType_7 = (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow).getMethod("getAdminType");
         $method_getAlarmGenerator_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAlarmGenerator");
         $method_getAlias_9 = (class$com$talbenor$nms$server$logic$GeneralAliasObject == null ? (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject")) : class$com$talbenor$nms$server$logic$GeneralAliasObject).getMethod("getAlias");
         $method_getAllClusters_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getAllClusters");
         $method_getClassId_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClassId");
         $method_getClientParameterList_12 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getClientParameterList");
         $method_getCluster_13 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getCluster");
         // LogicObject serves five lookups: three comm-key getters and the two connected-vswitch
         // getters that follow.
         $method_getCommKeyClassId_14 = (class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyClassId");
         $method_getCommKeyRefMap_15 = (class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeyRefMap");
         $method_getCommKeys_16 = (class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getCommKeys");
         $method_getConnectMode_17 = (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow).getMethod("getConnectMode");
         // SFPConnectedInterface is loaded here on first use and serves the four SFP getters.
         $method_getConnectedSFPSpeedMbits_18 = (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface == null ? (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface = class$("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface")) : class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface).getMethod("getConnectedSFPSpeedMbits");
         $method_getConnectedSFPType_19 = (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface == null ? (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface = class$("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface")) : class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface).getMethod("getConnectedSFPType");
         $method_getConnectedSFPVendorName_20 = (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface == null ? (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface = class$("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface")) : class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface).getMethod("getConnectedSFPVendorName");
         $method_getConnectedSFPVendorOUI_21 = (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface == null ? (class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface = class$("com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface")) : class$com$talbenor$nms$server$logic$vswitch$SFPConnectedInterface).getMethod("getConnectedSFPVendorOUI");
         $method_getConnectedVSwitchCounter_22 = (class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchCounter");
         $method_getConnectedVSwitchesAsList_23 = (class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesAsList");
         $method_getConnectedVSwitchesList_24 = (class$com$talbenor$nms$server$logic$LogicObject == null ? (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject")) : class$com$talbenor$nms$server$logic$LogicObject).getMethod("getConnectedVSwitchesList");
         $method_getDescriptor_25 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getDescriptor");
         $method_getHighSpeedMbits_26 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getHighSpeedMbits");
         $method_getInactiveVSwitch_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getInactiveVSwitch");
         $method_getJumboMtu_28 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getJumboMtu");
         $method_getName_29 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getName");
         $method_getOperType_30 = (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow).getMethod("getOperType");
         $method_getOperationalStatus_31 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getOperationalStatus");
         // TableRow is loaded only for this lookup.
         $method_getParentVSwitch_32 = (class$com$talbenor$nms$server$logic$vswitch$TableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$TableRow = class$("com.talbenor.nms.server.logic.vswitch.TableRow")) : class$com$talbenor$nms$server$logic$vswitch$TableRow).getMethod("getParentVSwitch");
         $method_getPhysicalAddress_33 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getPhysicalAddress");
         $method_getPropagatedState_34 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagatedState");
         $method_getPropagationStateDependent_35 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("getPropagationStateDependent");
         $method_getType_36 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow).getMethod("getType");
         $method_getWWPN_37 = (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow == null ? (class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow")) : class$com$talbenor$nms$server$logic$vswitch$fc$FCInterfaceTableRow).getMethod("getWWPN");
         // RemoteObject is loaded only for hashKey.
         $method_hashKey_38 = (class$com$talbenor$nms$server$RemoteObject == null ? (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject")) : class$com$talbenor$nms$server$RemoteObject).getMethod("hashKey");
         $method_isInDeletionProcess_39 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isInDeletionProcess");
         // Loads and caches ParameterCode on first use with the same null check, then passes it as
         // the single parameter type.
         $method_isParameterCodeExsist_40 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isParameterCodeExsist", class$com$talbenor$nms$server$util$ParameterCode == null ? (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode")) : class$com$talbenor$nms$server$util$ParameterCode);
         $method_isRedundant_41 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("isRedundant");
         // Zero-argument lookups such as this one pass no parameter types, so getMethod matches
         // only a refresh method that takes no parameters.
         $method_refresh_42 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refresh");
         // The parameter type is the ClassParameterCode array, loaded by its binary name so that
         // getMethod matches the array signature.
         $method_refreshFields_43 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("refreshFields", array$Lcom$talbenor$nms$server$logic$ClientParameterCode == null ? (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;")) : array$Lcom$talbenor$nms$server$logic$ClientParameterCode);
         // Last lookup; if every earlier one succeeded, all 45 Method fields are set by the time
         // initialization finishes.
         $method_setAcknowledgeStateSeverity_44 = (class$com$talbenor$nms$server$logic$GeneralLogicObject == null ? (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject")) : class$com$talbenor$nms$server$logic$GeneralLogicObject).getMethod("setAcknowledgeStateSeverity", class$com$talbenor$nms$server$alarm$AlarmSeverity == null ? (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity")) : class$com$talbenor$nms$server$alarm$AlarmSeverity);
      } catch (NoSuchMethodException e) {
         // Thrown as an Error so that it propagates from the static block unwrapped. Once class
         // initialization has failed, every later use of the class throws NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
