/*
 * Forwards each PSCSI table-row call from a client over Java RMI to the remote row. Each public
 * method packs its arguments into an Object array, or passes null when there are none, and hands
 * that array to the inherited RemoteRef's invoke together with a cached Method and a fixed long
 * hash, then casts or unboxes the reply. The static block resolves all 37 Method fields once, at
 * class initialization, by looking each up by name and exact parameter types on an interface
 * loaded through class$ and the static Class cache fields. That block must finish before any
 * instance is usable, and a failed lookup leaves the class uninitialized. Instances keep no state
 * of their own beyond the reference given to the constructor, and they share the static Method
 * fields, which are only read after initialization.
 */
package com.talbenor.nms.server.logic.vswitch.pscsi;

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
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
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
 * Client-side RMI proxy for a PSCSI interface table row. Every public method forwards to the
 * remote object through the RemoteRef passed to the constructor, so no logic runs locally. Each
 * call is identified by a cached Method and a long hash, and both must match the server side for
 * the call to be dispatched. The interfaces listed here must declare every method the stub
 * forwards, with the same signatures.
 */
public final class PSCSIInterfaceTableRowImpl_Stub extends RemoteStub implements PSCSIInterfaceTableRow, InterfaceTableRow, TableRow, BasicLogicObject, LogicObject, GeneralLogicObject, RemoteObject {
   /**
    * Handle for the two-argument changeElement overload. Like every Method field here it stays
    * null until the static block runs, and after that it is only read, as the second argument of
    * ref.invoke.
    */
   private static Method $method_changeElement_0;
   /**
    * Handle for the HashMap overload of changeElement. Keeping it in a field separate from the
    * two-argument overload is what lets two calls that share a name reach different remote
    * methods.
    */
   private static Method $method_changeElement_1;
   /**
    * This handle is resolved against GeneralAliasObject, so the alias methods depend on that
    * interface keeping these exact names.
    */
   private static Method $method_checkAliasConsistencyBetweenVSwitches_2;
   private static Method $method_checkConsistencyBetweenVSwitches_3;
   private static Method $method_deleteElement_4;
   /**
    * The lower-case s in Vswitch differs from the getInactiveVSwitch field below. Each lookup
    * string must keep the spelling its interface declares.
    */
   private static Method $method_getActiveVswitch_5;
   private static Method $method_getAlarmGenerator_6;
   private static Method $method_getAlias_7;
   private static Method $method_getAllClusters_8;
   private static Method $method_getBusId_9;
   private static Method $method_getClassId_10;
   private static Method $method_getClientParameterList_11;
   private static Method $method_getCluster_12;
   private static Method $method_getCommKeyClassId_13;
   private static Method $method_getCommKeyRefMap_14;
   private static Method $method_getCommKeys_15;
   private static Method $method_getConnectedVSwitchCounter_16;
   private static Method $method_getConnectedVSwitchesAsList_17;
   private static Method $method_getConnectedVSwitchesList_18;
   private static Method $method_getDescriptor_19;
   private static Method $method_getHighSpeedMbits_20;
   private static Method $method_getInactiveVSwitch_21;
   private static Method $method_getJumboMtu_22;
   private static Method $method_getName_23;
   private static Method $method_getOperationalStatus_24;
   private static Method $method_getParentVSwitch_25;
   private static Method $method_getPhysicalAddress_26;
   private static Method $method_getPropagatedState_27;
   private static Method $method_getPropagationStateDependent_28;
   private static Method $method_getType_29;
   private static Method $method_hashKey_30;
   private static Method $method_isInDeletionProcess_31;
   /**
    * The misspelled name is part of the lookup key, so this field and the string in the static
    * block must change together with the interface.
    */
   private static Method $method_isParameterCodeExsist_32;
   private static Method $method_isRedundant_33;
   private static Method $method_refresh_34;
   /**
    * Resolved with the ClientParameterCode array class, so a List parameter on the interface would
    * not match this lookup.
    */
   private static Method $method_refreshFields_35;
   private static Method $method_setAcknowledgeStateSeverity_36;
   /**
    * The stub is serialized when handed to clients. Changing this value breaks deserialization
    * between peers that hold different builds of the class.
    */
   private static final long serialVersionUID = (long)2;
   /**
    * Lazily filled Class cache used only by the static initializer. Each field is null until first
    * needed and is then assigned once through class$.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralLogicObject;
   /**
    * ClientParameterCode, used as the first parameter type of the two-argument changeElement
    * lookup. The array form has its own field, because ClientParameterCode and
    * ClientParameterCode[] are distinct Class objects.
    */
   static Class class$com$talbenor$nms$server$logic$ClientParameterCode;
   /**
    * Object class for the second parameter of changeElement. getMethod compares parameter types
    * exactly, so the lookup must name Object here even though callers pass values of any type.
    */
   static Class class$java$lang$Object;
   /**
    * HashMap class for the single-argument changeElement lookup. Because types are compared
    * exactly, a parameter declared as Map on the interface would not be found with it.
    */
   static Class class$java$util$HashMap;
   /**
    * GeneralAliasObject is loaded only from its name string. It is neither imported nor in this
    * class's implements list, yet both alias lookups depend on it.
    */
   static Class class$com$talbenor$nms$server$logic$GeneralAliasObject;
   /**
    * Used for a single lookup, getBusId.
    */
   static Class class$com$talbenor$nms$server$logic$vswitch$pscsi$PSCSIInterfaceTableRow;
   /**
    * Set by the first LogicObject lookup and reused by the five lookups after it.
    */
   static Class class$com$talbenor$nms$server$logic$LogicObject;
   /**
    * Shared by seven lookups: getDescriptor, getHighSpeedMbits, getJumboMtu, getName,
    * getOperationalStatus, getPhysicalAddress and getType.
    */
   static Class class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow;
   static Class class$com$talbenor$nms$server$logic$vswitch$TableRow;
   /**
    * This is the project's com.talbenor.nms.server.RemoteObject interface. It is not
    * java.rmi.server.RemoteObject, which RemoteStub extends, and class$ loads it by its full name
    * so the two cannot be confused.
    */
   static Class class$com$talbenor$nms$server$RemoteObject;
   /**
    * ParameterCode class, used only as the parameter type of the isParameterCodeExsist lookup.
    */
   static Class class$com$talbenor$nms$server$util$ParameterCode;
   /**
    * Holds the Class for ClientParameterCode[]. It is needed because refreshFields takes an array
    * parameter.
    */
   static Class array$Lcom$talbenor$nms$server$logic$ClientParameterCode;
   /**
    * AlarmSeverity class, needed only for the setAcknowledgeStateSeverity lookup.
    */
   static Class class$com$talbenor$nms$server$alarm$AlarmSeverity;

   /**
    * The reference is kept by RemoteStub as this.ref. Every method below invokes through it, so it
    * must be the live reference to the remote implementation.
    */
   public PSCSIInterfaceTableRowImpl_Stub(RemoteRef ref) {
      // The stub declares no instance fields, so this reference is its whole per-instance state.
      // All instances share the static Method handles.
      super(ref);
   }

   /**
    * Both arguments are marshalled in this order. The cached Method and the hash tell the server
    * this overload apart from changeElement(HashMap).
    */
   public SrFuture changeElement(ClientParameterCode code, Object value) throws IllegalValueException, RemoteException {
      // RemoteRef.invoke marshals the argument array, waits for the reply and returns the
      // unmarshalled result. The calling thread therefore blocks until the server answers or the
      // transport fails.
      try {
         // The last argument is the RMI method hash for this exact name and parameter list. If the
         // signature changes on the interface, the hash must change with it, or the server will
         // not recognise the call.
         Object result = this.ref.invoke(this, $method_changeElement_0, new Object[]{code, value}, 1293501357212466646L);
         // The stub hands back the SrFuture from the server without waiting on it. Completion of
         // the change is observed through that object, not through this call.
         return (SrFuture)result;
      } catch (RuntimeException e) {
         // Unchecked exceptions are caught first and rethrown as they are, so the final Exception
         // branch never wraps them. This includes a ClassCastException from the cast above,
         // because the cast sits inside the try.
         throw e;
      } catch (RemoteException e) {
         // This branch must come before the Exception branch. Without it, transport failures would
         // be wrapped a second time in UnexpectedException.
         throw e;
      } catch (IllegalValueException e) {
         // The declared application error from the server is rethrown unchanged, so callers can
         // catch it by its own type.
         throw e;
      } catch (Exception e) {
         // Anything that reaches here is a checked exception the interface does not declare.
         // UnexpectedException is itself a RemoteException, so callers that handle RemoteException
         // also handle this case, and the original exception is kept as its detail.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This overload sends the whole map as a single argument. Its hash differs from the
    * two-argument overload even though the method name is the same.
    */
   public SrFuture changeElement(HashMap map) throws IllegalValueException, RemoteException {
      // Java RMI serializes a HashMap argument, so the server works on a copy. Changes the caller
      // makes to its map after the call are not seen remotely.
      try {
         Object result = this.ref.invoke(this, $method_changeElement_1, new Object[]{map}, 6338657612982642964L);
         // A null reply is returned as null, since casting null never fails.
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
    * Methods with no parameters pass a null argument array instead of an empty one. This applies
    * to every no-argument call in this class.
    */
   public String[] checkAliasConsistencyBetweenVSwitches() throws RemoteException {
      // Casting an array checks its runtime array type. An Object[] reply would fail with
      // ClassCastException even if every element were a String.
      try {
         Object result = this.ref.invoke(this, $method_checkAliasConsistencyBetweenVSwitches_2, (Object[])null, 7854334631817989789L);
         return (String[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The map comes back from the server as a serialized object. The cast fails with
    * ClassCastException if the server returns a different type.
    */
   public HashMap checkConsistencyBetweenVSwitches() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_checkConsistencyBetweenVSwitches_3, (Object[])null, 3115589605696290764L);
         // The HashMap itself arrives as a deserialized copy, so changing it on the client does
         // not change anything on the server.
         return (HashMap)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name for the cached Class fields used in method lookup.
   static Class class$(String className) {
      // The name must be a binary name: nested types use $, and array types use the descriptor
      // form shown in the refreshFields lookup.
      try {
         // One-argument Class.forName loads and initializes the class through the defining loader
         // of this stub. Every interface named in the static block must therefore be visible to
         // whichever loader loaded the stub.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // ClassNotFoundException is checked, so it is turned into an Error. That lets class$ be
         // called inside the field initializer expressions of the static block.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * IllegalValueException is declared here as well, so it is rethrown unchanged rather than
    * wrapped.
    */
   public SrFuture deleteElement() throws IllegalValueException, RemoteException {
      // The deletion request goes out with no arguments. Its outcome arrives in the returned
      // SrFuture, while a server-side IllegalValueException is thrown here instead.
      try {
         Object result = this.ref.invoke(this, $method_deleteElement_4, (Object[])null, 781814968280677785L);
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
    * Under Java RMI an exported remote object comes back as another stub, and anything else comes
    * back as a deserialized copy. In either case a null reply is passed back as null.
    */
   public VSwitch getActiveVswitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getActiveVswitch_5, (Object[])null, -1006928878294940006L);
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
    * No argument array is built. The cached handle and hash alone select the remote method.
    */
   public AlarmGenerator getAlarmGenerator() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmGenerator_6, (Object[])null, 8600909499335642750L);
         return (AlarmGenerator)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A null alias from the server reaches the caller as null, because casting null to String
    * succeeds. Only a reply of another type throws.
    */
   public String getAlias() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlias_7, (Object[])null, 4656532785810303280L);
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
    * The same runtime array-type rule applies here. A reply typed Object[] fails the Cluster[]
    * cast even if each element is a Cluster.
    */
   public Cluster[] getAllClusters() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAllClusters_8, (Object[])null, -1557538636471547524L);
         return (Cluster[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The remote side returns the primitive boxed as an Integer, which is unboxed on return. A null
    * result would throw NullPointerException here rather than a RemoteException.
    */
   public int getBusId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getBusId_9, (Object[])null, -831749959015109185L);
         // For example, a reply of Integer 7 is unboxed to 7. A Long reply would fail the Integer
         // cast with ClassCastException, which the branch below rethrows unchanged.
         return (Integer)result;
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
         Object result = this.ref.invoke(this, $method_getClassId_10, (Object[])null, -647321904742679923L);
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
    * This call also declares IllegalValueException, so its catch chain includes the extra rethrow
    * branch.
    */
   public HashMap getClientParameterList() throws IllegalValueException, RemoteException {
      // Unlike the other getters, this one lets a server-side IllegalValueException reach the
      // caller as is. Code that reads the parameter list must catch it or declare it.
      try {
         Object result = this.ref.invoke(this, $method_getClientParameterList_11, (Object[])null, 7292826524320771673L);
         return (HashMap)result;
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

   public Cluster getCluster() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCluster_12, (Object[])null, -7155838461756835145L);
         return (Cluster)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public CommKeyClassId getCommKeyClassId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCommKeyClassId_13, (Object[])null, -2914857323018574173L);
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
         Object result = this.ref.invoke(this, $method_getCommKeyRefMap_14, (Object[])null, 7407624565848999204L);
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
         Object result = this.ref.invoke(this, $method_getCommKeys_15, (Object[])null, 3895225564601034616L);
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
    * The count arrives as an Integer and is unboxed, so the same null rule applies as for
    * getBusId.
    */
   public int getConnectedVSwitchCounter() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchCounter_16, (Object[])null, 8371012995316967356L);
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
    * The raw List type leaves the elements unchecked, so callers cast each one. The list is a
    * deserialized copy and does not follow later changes on the server.
    */
   public List getConnectedVSwitchesAsList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesAsList_17, (Object[])null, -731690517278719941L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method has its own handle and hash, separate from getConnectedVSwitchesAsList. Changing
    * one signature does not affect how the other is dispatched.
    */
   public VSwitch[] getConnectedVSwitchesList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConnectedVSwitchesList_18, (Object[])null, -5112930532163731920L);
         return (VSwitch[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getDescriptor() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescriptor_19, (Object[])null, -3726118315809266324L);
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
    * BigInteger is serializable, so values beyond the long range survive the round trip. The
    * result is cast, not converted.
    */
   public BigInteger getHighSpeedMbits() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHighSpeedMbits_20, (Object[])null, -3698697685423116103L);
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
    * Spelled with a capital S in VSwitch, unlike getActiveVswitch. The static lookup string for
    * each follows its own interface spelling.
    */
   public VSwitch getInactiveVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInactiveVSwitch_21, (Object[])null, 8293869625623699063L);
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
         Object result = this.ref.invoke(this, $method_getJumboMtu_22, (Object[])null, 5716526388221981786L);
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
         Object result = this.ref.invoke(this, $method_getName_23, (Object[])null, 6317137956467216454L);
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
         Object result = this.ref.invoke(this, $method_getOperationalStatus_24, (Object[])null, 144182200014005723L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public VSwitch getParentVSwitch() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParentVSwitch_25, (Object[])null, -1363429187521387568L);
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
         Object result = this.ref.invoke(this, $method_getPhysicalAddress_26, (Object[])null, 2782263497691413326L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AlarmSeverity getPropagatedState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagatedState_27, (Object[])null, 6908719442655560844L);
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
    * The raw Vector arrives as a deserialized copy with untyped elements, so callers cast each
    * element themselves.
    */
   public Vector getPropagationStateDependent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropagationStateDependent_28, (Object[])null, 5111976889589858180L);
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
         Object result = this.ref.invoke(this, $method_getType_29, (Object[])null, 6339767745089472097L);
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
    * This is a remote call like the rest. It is distinct from hashCode, which
    * java.rmi.server.RemoteObject computes locally from the reference without contacting the
    * server.
    */
   public String hashKey() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hashKey_30, (Object[])null, 875499086182497564L);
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
    * The boolean result arrives boxed as a Boolean and is unboxed on return. A null would throw
    * NullPointerException.
    */
   public boolean isInDeletionProcess() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isInDeletionProcess_31, (Object[])null, -305414752302810038L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The name must match the interface method spelling exactly. The static initializer looks it up
    * by this string, and any mismatch fails class initialization.
    */
   public boolean isParameterCodeExsist(ParameterCode code) throws RemoteException {
      try {
         // The single code is wrapped in a one-element argument array. A null code is sent as a
         // null argument, because nothing checks it locally.
         Object result = this.ref.invoke(this, $method_isParameterCodeExsist_32, new Object[]{code}, 4780407859101082L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A non-Boolean reply fails the cast inside the try. The resulting ClassCastException then
    * leaves through the RuntimeException branch without being wrapped.
    */
   public boolean isRedundant() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isRedundant_33, (Object[])null, 6689983509445842894L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SrFuture refresh() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_refresh_34, (Object[])null, 5778113532951736463L);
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
    * The array is wrapped as the single element of the argument array, so it is sent as one
    * parameter. Its elements are not spread out as separate arguments.
    */
   public SrFuture refreshFields(ClientParameterCode[] codes) throws RemoteException {
      try {
         // For example, an array of three codes becomes an argument array of length one that holds
         // that array. A null array is sent as that single null element.
         Object result = this.ref.invoke(this, $method_refreshFields_35, new Object[]{codes}, 1208326277942130683L);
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
    * The method returns nothing, so the invoke result is discarded. Remote failures still surface
    * through the same catch chain.
    */
   public void setAcknowledgeStateSeverity(AlarmSeverity severity) throws RemoteException {
      try {
         // Whatever invoke returns is ignored, since the declared return type is void.
         this.ref.invoke(this, $method_setAcknowledgeStateSeverity_36, new Object[]{severity}, 8174725445783303444L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // Resolves every Method object once, when the class is initialized. Each lookup uses the
      // interface named in its expression, and Class.getMethod also finds public methods inherited
      // from superinterfaces.
      try {
         // Each Class is read from its cache field if already set. Otherwise it is loaded by name
         // and stored, so each class name is resolved at most once across all lookups.
         $method_changeElement_0 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{class$com$talbenor$nms$server$logic$ClientParameterCode != null ? class$com$talbenor$nms$server$logic$ClientParameterCode : (class$com$talbenor$nms$server$logic$ClientParameterCode = class$("com.talbenor.nms.server.logic.ClientParameterCode")), class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
         // This uses the same owner as the lookup above but a one-element parameter list of
         // HashMap. getMethod picks an overload by exact parameter types, so the two lookups
         // resolve to different Method objects.
         $method_changeElement_1 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("changeElement", new Class[]{class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))});
         // This method is looked up on GeneralAliasObject, not GeneralLogicObject. The interface
         // that owns the method must be the one named here, or getMethod cannot find it.
         $method_checkAliasConsistencyBetweenVSwitches_2 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("checkAliasConsistencyBetweenVSwitches", (Class[])null);
         // getMethod treats a null parameter array as an empty one. The cast to Class[] makes null
         // the whole array, not one null element of a varargs array, so only the no-argument
         // method matches.
         $method_checkConsistencyBetweenVSwitches_3 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("checkConsistencyBetweenVSwitches", (Class[])null);
         $method_deleteElement_4 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("deleteElement", (Class[])null);
         // The lookup string keeps the lower-case s of the interface declaration. Changing the
         // spelling here alone would make getMethod fail and stop class initialization.
         $method_getActiveVswitch_5 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getActiveVswitch", (Class[])null);
         $method_getAlarmGenerator_6 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAlarmGenerator", (Class[])null);
         $method_getAlias_7 = (class$com$talbenor$nms$server$logic$GeneralAliasObject != null ? class$com$talbenor$nms$server$logic$GeneralAliasObject : (class$com$talbenor$nms$server$logic$GeneralAliasObject = class$("com.talbenor.nms.server.logic.GeneralAliasObject"))).getMethod("getAlias", (Class[])null);
         $method_getAllClusters_8 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getAllClusters", (Class[])null);
         // Of the methods forwarded here, only getBusId is looked up on PSCSIInterfaceTableRow
         // itself. All the others resolve through its superinterfaces.
         $method_getBusId_9 = (class$com$talbenor$nms$server$logic$vswitch$pscsi$PSCSIInterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$pscsi$PSCSIInterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$pscsi$PSCSIInterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRow"))).getMethod("getBusId", (Class[])null);
         $method_getClassId_10 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClassId", (Class[])null);
         $method_getClientParameterList_11 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getClientParameterList", (Class[])null);
         $method_getCluster_12 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getCluster", (Class[])null);
         // Lookups from here through getConnectedVSwitchesList use LogicObject as the owning
         // interface.
         $method_getCommKeyClassId_13 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyClassId", (Class[])null);
         $method_getCommKeyRefMap_14 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeyRefMap", (Class[])null);
         $method_getCommKeys_15 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getCommKeys", (Class[])null);
         $method_getConnectedVSwitchCounter_16 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchCounter", (Class[])null);
         $method_getConnectedVSwitchesAsList_17 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesAsList", (Class[])null);
         $method_getConnectedVSwitchesList_18 = (class$com$talbenor$nms$server$logic$LogicObject != null ? class$com$talbenor$nms$server$logic$LogicObject : (class$com$talbenor$nms$server$logic$LogicObject = class$("com.talbenor.nms.server.logic.LogicObject"))).getMethod("getConnectedVSwitchesList", (Class[])null);
         $method_getDescriptor_19 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getDescriptor", (Class[])null);
         $method_getHighSpeedMbits_20 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getHighSpeedMbits", (Class[])null);
         // This lookup returns to GeneralLogicObject in the middle of the InterfaceTableRow
         // lookups. It reuses the cache field filled by the first lookup, so no new class load
         // happens.
         $method_getInactiveVSwitch_21 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getInactiveVSwitch", (Class[])null);
         $method_getJumboMtu_22 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getJumboMtu", (Class[])null);
         $method_getName_23 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getName", (Class[])null);
         $method_getOperationalStatus_24 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getOperationalStatus", (Class[])null);
         // getParentVSwitch is looked up on TableRow.
         $method_getParentVSwitch_25 = (class$com$talbenor$nms$server$logic$vswitch$TableRow != null ? class$com$talbenor$nms$server$logic$vswitch$TableRow : (class$com$talbenor$nms$server$logic$vswitch$TableRow = class$("com.talbenor.nms.server.logic.vswitch.TableRow"))).getMethod("getParentVSwitch", (Class[])null);
         $method_getPhysicalAddress_26 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getPhysicalAddress", (Class[])null);
         $method_getPropagatedState_27 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagatedState", (Class[])null);
         $method_getPropagationStateDependent_28 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("getPropagationStateDependent", (Class[])null);
         $method_getType_29 = (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow != null ? class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow : (class$com$talbenor$nms$server$logic$vswitch$InterfaceTableRow = class$("com.talbenor.nms.server.logic.vswitch.InterfaceTableRow"))).getMethod("getType", (Class[])null);
         // hashKey is looked up on RemoteObject.
         $method_hashKey_30 = (class$com$talbenor$nms$server$RemoteObject != null ? class$com$talbenor$nms$server$RemoteObject : (class$com$talbenor$nms$server$RemoteObject = class$("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", (Class[])null);
         $method_isInDeletionProcess_31 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isInDeletionProcess", (Class[])null);
         // The parameter array holds exactly ParameterCode, the declared type. Naming a subtype's
         // Class instead would not find the method.
         $method_isParameterCodeExsist_32 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isParameterCodeExsist", new Class[]{class$com$talbenor$nms$server$util$ParameterCode != null ? class$com$talbenor$nms$server$util$ParameterCode : (class$com$talbenor$nms$server$util$ParameterCode = class$("com.talbenor.nms.server.util.ParameterCode"))});
         $method_isRedundant_33 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("isRedundant", (Class[])null);
         $method_refresh_34 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refresh", (Class[])null);
         // Class.forName needs the JVM binary name for array types, which is the bracket-and-L
         // form with a trailing semicolon. The plain element class name would load the element
         // type instead.
         $method_refreshFields_35 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("refreshFields", new Class[]{array$Lcom$talbenor$nms$server$logic$ClientParameterCode != null ? array$Lcom$talbenor$nms$server$logic$ClientParameterCode : (array$Lcom$talbenor$nms$server$logic$ClientParameterCode = class$("[Lcom.talbenor.nms.server.logic.ClientParameterCode;"))});
         // This is the last lookup. AlarmSeverity is loaded here for the first time, since no
         // earlier expression names it.
         $method_setAcknowledgeStateSeverity_36 = (class$com$talbenor$nms$server$logic$GeneralLogicObject != null ? class$com$talbenor$nms$server$logic$GeneralLogicObject : (class$com$talbenor$nms$server$logic$GeneralLogicObject = class$("com.talbenor.nms.server.logic.GeneralLogicObject"))).getMethod("setAcknowledgeStateSeverity", new Class[]{class$com$talbenor$nms$server$alarm$AlarmSeverity != null ? class$com$talbenor$nms$server$alarm$AlarmSeverity : (class$com$talbenor$nms$server$alarm$AlarmSeverity = class$("com.talbenor.nms.server.alarm.AlarmSeverity"))});
      } catch (NoSuchMethodException e) {
         // The Error escapes the static block directly, and the message does not say which method
         // was missing. After this the class stays unusable, and later attempts to use it get
         // NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
