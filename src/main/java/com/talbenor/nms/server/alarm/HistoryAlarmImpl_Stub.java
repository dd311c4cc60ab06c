/*
 * Client-side proxy for a remote HistoryAlarm: each getter, plus hashKey from RemoteObject, is
 * forwarded through the RemoteRef held by RemoteStub instead of running locally. A static
 * initializer resolves the reflective Method for every remote call once, when the class loads.
 * Each method passes its Method and a fixed hash to RemoteRef.invoke and casts the returned value.
 * RuntimeException and RemoteException from the call are rethrown as they are; any other checked
 * exception is wrapped in UnexpectedException, because these methods declare only RemoteException.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.ClassID;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final and bound to one RemoteRef; it implements both HistoryAlarm and RemoteObject, so a caller
 * can use it wherever either interface is expected.
 */
public final class HistoryAlarmImpl_Stub extends RemoteStub implements
      HistoryAlarm, RemoteObject {

   /**
    * Fixed serialization version; changing it makes instances serialized with the old value
    * unreadable.
    */
   private static final long serialVersionUID = 2L;

   /**
    * Resolved on RemoteObject rather than HistoryAlarm; all these Method fields are set once in
    * the static block and then only read.
    */
   private static Method methodHashKey;

   private static Method methodGetClosedBy;

   private static Method methodGetClosedDateAndTime;

   private static Method methodGetDateAndTime;

   private static Method methodGetMessage;

   private static Method methodGetSeverity;

   private static Method methodGetSource;

   private static Method methodGetSourceType;

   private static Method methodGetType;

   private static Method methodGetVSwitch;

   private static Method methodIsAcknowledged;

   /**
    * Loaded lazily by the first lookup in the static block and reused by the rest, so the class is
    * fetched only once.
    */
   static Class historyAlarmClass;

   /**
    * Used only by the single hashKey lookup.
    */
   static Class remoteObjectClass;

   static {
      try {
         // The ternary loads HistoryAlarm on first use and reuses the cached Class on every later
         // line; a missing class surfaces here as NoClassDefFoundError from classForName.
         methodGetClosedBy = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getClosedBy", new Class[] {});

         methodGetClosedDateAndTime = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getClosedDateAndTime", new Class[] {});

         methodGetDateAndTime = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getDateAndTime", new Class[] {});

         methodGetMessage = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getMessage", new Class[] {});

         methodGetSeverity = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getSeverity", new Class[] {});

         methodGetSource = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getSource", new Class[] {});

         methodGetSourceType = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getSourceType", new Class[] {});

         methodGetType = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getType", new Class[] {});

         methodGetVSwitch = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "getVSwitch", new Class[] {});

         // hashKey belongs to RemoteObject, so its Method comes from that interface.
         methodHashKey = (((remoteObjectClass != null) ? remoteObjectClass
               : (remoteObjectClass = classForName("com.talbenor.nms.server.RemoteObject")))).getMethod("hashKey",
               new Class[] {});

         methodIsAcknowledged = (((historyAlarmClass != null) ? historyAlarmClass
               : (historyAlarmClass = classForName("com.talbenor.nms.server.alarm.HistoryAlarm")))).getMethod(
               "isAcknowledged", new Class[] {});

      } catch (NoSuchMethodException e) {
         // A renamed or removed interface method fails class initialization with this error; since
         // it is an Error the JVM throws it unwrapped, and later uses of the class get
         // NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   // constructors
   public HistoryAlarmImpl_Stub(RemoteRef ref) {

      // RemoteStub keeps ref in a protected field that every method below uses for invoke.
      super(ref);
   }

   // methods from remote interfaces

   // implementation of getClosedBy()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getClosedBy()
    */
   public String getClosedBy() throws RemoteException {
      try {
         // There are no arguments, so the parameter array is null; the long is the method hash
         // RemoteRef.invoke takes to identify the call, and it must stay paired with
         // methodGetClosedBy.
         return (String) ref.invoke(this, methodGetClosedBy, null,
               4213207536515893848L);

      } catch (RuntimeException e) {
         // Unchecked failures from the call reach the caller unchanged.
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         // Any other checked exception cannot be declared here, so it is wrapped with the original
         // as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getClosedDateAndTime()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getClosedDateAndTime()
    */
   public Long getClosedDateAndTime() throws RemoteException {
      try {
         // Returns the closing time in milliseconds as the remote side produced it; a null passes
         // through the cast unchanged.
         return (Long) ref.invoke(this, methodGetClosedDateAndTime, null,
               -1664730876796861969L);

      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getDateAndTime()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getDateAndTime()
    */
   public Long getDateAndTime() throws RemoteException {
      try {
         return (Long) ref.invoke(this, methodGetDateAndTime, null,
               -7659665922753569532L);

      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getMessage()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getMessage()
    */
   public String getMessage() throws RemoteException {
      try {
         // The invoke result is cast to the declared type; a value of any other type throws
         // ClassCastException, which the RuntimeException clause rethrows.
         return (String) ref.invoke(this, methodGetMessage, null,
               5353407034680111516L);

      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getSeverity()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getSeverity()
    */
   public AlarmSeverity getSeverity() throws RemoteException {
      try {
         // When the remote object is a HistoryAlarmImpl this may be null, because its getSeverity
         // returns null for an unknown type.
         return (AlarmSeverity) ref.invoke(this, methodGetSeverity, null,
               -5806233068157345220L);

      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getSource()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getSource()
    */
   public String getSource() throws RemoteException {
      try {
         return (String) ref.invoke(this, methodGetSource, null,
               8088192067402288532L);
      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getSourceType()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getSourceType()
    */
   public ClassID getSourceType() throws RemoteException {
      try {
         // A HistoryAlarmImpl on the remote side rebuilds this ClassID from its stored string on
         // each call, so every call is a fresh round trip plus lookup.
         return (ClassID) ref.invoke(this, methodGetSourceType, null,
               8805052454146462981L);
      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getType()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getType()
    */
   public AlarmType getType() throws RemoteException {
      try {
         return (AlarmType) ref.invoke(this, methodGetType, null,
               8117625165833331247L);
      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getVSwitch()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#getVSwitch()
    */
   public String getVSwitch() throws RemoteException {
      try {
         // Holds the vswitch name or, for alarms built from a live alarm without one, "---".
         return (String) ref.invoke(this, methodGetVSwitch, null,
               4211109908298268847L);
      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of hashKey()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.RemoteObject#hashKey()
    */
   public String hashKey() throws RemoteException {
      try {
         // Uses methodHashKey, looked up on RemoteObject, with its own hash, so the call reaches
         // hashKey rather than a HistoryAlarm getter.
         return (String) ref.invoke(this, methodHashKey, null,
               875499086182497564L);
      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isAcknowledged()
   /* (non-Javadoc)
    * @see com.talbenor.nms.server.alarm.HistoryAlarm#isAcknowledged()
    */
   public Boolean isAcknowledged() throws RemoteException {
      try {
         // For a HistoryAlarmImpl this is never null, since init stores it from a primitive
         // boolean.
         return (Boolean) ref.invoke(this, methodIsAcknowledged, null,
               7792521539796660556L);
      } catch (RuntimeException e) {
         throw e;

      } catch (RemoteException e) {
         throw e;

      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so a missing interface
    * stops class initialization without a separate catch in the static block.
    */
   static Class classForName(String s) {

      try {
         return Class.forName(s);

      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
