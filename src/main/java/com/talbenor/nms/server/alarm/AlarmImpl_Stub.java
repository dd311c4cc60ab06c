/*
 * Acts as the client-side proxy for an Alarm held on a server. Each Alarm getter, and hashKey from
 * RemoteObject, is forwarded through the RemoteRef given to the constructor, and the reply is cast
 * back to the declared return type. A static initializer resolves one reflective Method per call,
 * once, when the class loads. Every call passes its Method, a null argument array and a fixed long
 * to ref.invoke. Replies arrive as Object, so primitive results come back boxed and are unwrapped.
 * Every method handles failures the same way: runtime and remote exceptions pass through, and any
 * other checked exception is wrapped.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.GeneralLogicObject;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The stub keeps no alarm data of its own, so each getter fetches a fresh value through ref on
 * every call, and two calls to the same getter can return different values if the remote alarm
 * changes in between.
 */
public final class AlarmImpl_Stub
    extends RemoteStub
    implements Alarm, com.talbenor.nms.server.RemoteObject {
  /**
   * Each $method field is assigned once by the static initializer and afterwards only read by its
   * matching forwarding method, so all stub instances share the same Method objects.
   */
  private static Method $method_getAckDateAndTime_0;

  private static Method $method_getAcknowledgedBy_1;

  private static Method $method_getAdditionalKeyObject_2;

  private static Method $method_getCategory_3;

  private static Method $method_getCluster_4;

  private static Method $method_getDateAndTime_5;

  private static Method $method_getMessage_6;

  private static Method $method_getProbableCause_7;

  private static Method $method_getSeverity_8;

  private static Method $method_getSource_9;

  private static Method $method_getType_10;

  private static Method $method_getTypeDescription_11;

  private static Method $method_getVSwitch_12;

  private static Method $method_getVSwitchGroupId_13;

  /**
   * Unlike the other fields, this Method is looked up on RemoteObject rather than Alarm, because
   * that is the interface through which hashKey is reached.
   */
  private static Method $method_hashKey_14;

  private static Method $method_isAcknowledged_15;

  private static Method $method_isSilent_16;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
   * static initializer can call it without a catch of its own; only the message is kept, not the
   * original exception as a cause.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // Every lookup uses an empty parameter array because every forwarded method takes no
    // arguments; if the interface loses or renames one of these methods, getMethod throws and
    // class initialization stops.
    try {
      $method_getAckDateAndTime_0 = class$(
        "com.talbenor.nms.server.alarm.Alarm").
          getMethod("getAckDateAndTime", new Class[] {});
      $method_getAcknowledgedBy_1 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getAcknowledgedBy",
          new Class[] {});
      $method_getAdditionalKeyObject_2 = class$(
        "com.talbenor.nms.server.alarm.Alarm").
          getMethod("getAdditionalKeyObject", new Class[] {});
      $method_getCategory_3 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getCategory",
          new Class[] {});
      $method_getCluster_4 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getCluster",
          new Class[] {});
      $method_getDateAndTime_5 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getDateAndTime",
          new Class[] {});
      $method_getMessage_6 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getMessage",
          new Class[] {});
      $method_getProbableCause_7 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getProbableCause",
          new Class[] {});
      $method_getSeverity_8 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getSeverity",
          new Class[] {});
      $method_getSource_9 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getSource",
          new Class[] {});
      $method_getType_10 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getType", new Class[] {});
      $method_getTypeDescription_11 = class$(
        "com.talbenor.nms.server.alarm.Alarm").
          getMethod("getTypeDescription", new Class[] {});
      $method_getVSwitch_12 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getVSwitch",
          new Class[] {});
      $method_getVSwitchGroupId_13 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("getVSwitchGroupId",
          new Class[] {});
      $method_hashKey_14 = class$(
        "com.talbenor.nms.server.RemoteObject").getMethod("hashKey", new Class[] {});
      $method_isAcknowledged_15 = class$(
        "com.talbenor.nms.server.alarm.Alarm").
          getMethod("isAcknowledged", new Class[] {});
      $method_isSilent_16 = class$(
        "com.talbenor.nms.server.alarm.Alarm").getMethod("isSilent", new Class[] {});
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so the JVM rethrows it from the static initializer as is
      // and the stub class cannot be initialized; the detail of the caught exception is dropped.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  // constructors
  public AlarmImpl_Stub(RemoteRef ref) {
    // RemoteStub stores this reference in its protected ref field, which every forwarding method
    // below uses; a null ref would make every call throw NullPointerException.
    super(ref);
  }

  // methods from remote interfaces

  // implementation of getAckDateAndTime()
  public long getAckDateAndTime() throws RemoteException {
    try {
      // The null argument array matches the empty parameter list, and the long identifies this
      // method to the remote side, so it must stay paired with $method_getAckDateAndTime_0 and not
      // be copied from another method.
      Object $result = ref.invoke(this, $method_getAckDateAndTime_0, null,
                                  -2952226886559182273L);
      // The reply comes back as an Object, so the primitive long travels boxed; unboxing a null
      // reply would throw NullPointerException, and a reply of any other type would throw
      // ClassCastException.
      return ( (Long) $result).longValue();
    } catch (RuntimeException e) {
      // Runtime exceptions, including those raised remotely and rethrown by invoke, pass through
      // unchanged; this catch must come before catch (Exception), or they would be wrapped.
      throw e;
    } catch (RemoteException e) {
      // RemoteException is a checked exception that this method declares, so it also passes
      // straight through instead of reaching the catch-all below.
      throw e;
    } catch (Exception e) {
      // ref.invoke is declared to throw Exception, but callers of this method expect only
      // RemoteException; any other checked exception is wrapped in UnexpectedException, itself a
      // RemoteException, with the original kept as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getAcknowledgedBy()
  public String getAcknowledgedBy() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getAcknowledgedBy_1, null,
                                  -1130852116725286716L);
      // A null reply passes the cast and is returned as null; only a non-String object fails here,
      // with ClassCastException.
      return (java.lang.String) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getAdditionalKeyObject()
  public Object getAdditionalKeyObject() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getAdditionalKeyObject_2, null,
                                  2404674245053058742L);
      // No cast is needed because the declared return type is Object, so whatever the remote side
      // sends is handed back unchanged.
      return $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getCategory()
  public String getCategory() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCategory_3, null,
                                  -5235927197154861857L);
      return (java.lang.String) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getCluster()
  public Cluster getCluster() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCluster_4, null,
                                  -7155838461756835145L);
      return (com.talbenor.nms.server.logic.cluster.Cluster) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getDateAndTime()
  public long getDateAndTime() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDateAndTime_5, null,
                                  -7871160164782165407L);
      return ( (Long) $result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getMessage()
  public String getMessage() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMessage_6, null,
                                  5353407034680111516L);
      return (java.lang.String) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getProbableCause()
  public String getProbableCause() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProbableCause_7, null,
                                  8028722287523656339L);
      return (java.lang.String) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getSeverity()
  public AlarmSeverity getSeverity() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSeverity_8, null,
                                  -5806233068157345220L);
      return (com.talbenor.nms.server.alarm.AlarmSeverity) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getSource()
  public GeneralLogicObject getSource() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSource_9, null,
                                  4250090877522264330L);
      return (com.talbenor.nms.server.logic.GeneralLogicObject) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getType()
  public AlarmType getType() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getType_10, null,
                                  8117625165833331247L);
      return (com.talbenor.nms.server.alarm.AlarmType) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getTypeDescription()
  public String getTypeDescription() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTypeDescription_11, null,
                                  -6667418057896330923L);
      return (java.lang.String) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getVSwitch()
  public VSwitch getVSwitch() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVSwitch_12, null,
                                  -2011582144664890601L);
      return (com.talbenor.nms.server.logic.vswitch.VSwitch) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getVSwitchGroupId()
  public java.lang.Integer getVSwitchGroupId() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVSwitchGroupId_13, null,
                                  -5992270031741194710L);
      // Because the return type is the wrapper Integer and not int, a null reply is returned as
      // null instead of failing on unboxing, unlike the long and boolean getters.
      return (java.lang.Integer) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of hashKey()
  public String hashKey() throws RemoteException {
    try {
      // hashKey follows the same path as the Alarm getters; only its Method comes from
      // RemoteObject.
      Object $result = ref.invoke(this, $method_hashKey_14, null,
                                  875499086182497564L);
      return (java.lang.String) $result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isAcknowledged()
  public boolean isAcknowledged() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isAcknowledged_15, null,
                                  -9031336531977779849L);
      // The flag arrives as a Boolean, and booleanValue on a null reply would throw
      // NullPointerException, so the client never sees an unset state for it.
      return ( (Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isSilent()
  public boolean isSilent() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isSilent_16, null,
                                  -4022985765416377027L);
      // Unboxed the same way as isAcknowledged, so the reply must be a non-null Boolean.
      return ( (Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // stub class specific data
  private static final long serialVersionUID = 2;
}
