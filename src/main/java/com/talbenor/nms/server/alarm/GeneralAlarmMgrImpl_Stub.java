/*
 * Forwards every AlarmMgr call, plus hashKey from RemoteObject, from a client to a remote alarm
 * manager over Java RMI. A static initializer looks up one reflective Method per remote operation
 * when the class loads, and the public methods reuse those shared handles. Each call puts its
 * arguments, if any, into an Object array, or passes null when there are none, and hands that
 * array, the Method and a fixed 64-bit operation hash to the inherited RemoteRef. The result is
 * cast back to the declared return type. Runtime exceptions, remote exceptions and declared
 * IllegalValueException pass through unchanged, while any other checked exception is wrapped in
 * UnexpectedException. Apart from the RemoteRef given to the constructor, the stub holds no
 * per-instance state.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

// Client-side RMI stub for the alarm manager.

public final class GeneralAlarmMgrImpl_Stub extends RemoteStub implements AlarmMgr, RemoteObject {
    /**
     * Stubs are serialized when they travel between JVMs, so the class on both sides must carry
     * this same value or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflective handles filled once by the static initializer and then only read; each
     * identifies, for ref.invoke, which remote operation a public method stands for, and the
     * numeric suffix keeps overloads with the same name apart.
     */
    private static java.lang.reflect.Method $method_acknowledgeAlarms_0;

    private static java.lang.reflect.Method $method_getAlarmHistoryIterator_1;

    /**
     * Resolved with the two-parameter signature (CommKey[], ClassID).
     */
    private static java.lang.reflect.Method $method_getAlarms_2;

    /**
     * Resolved with the three-parameter signature that adds VSwitch, so it is a different remote
     * operation from the getAlarms handle above.
     */
    private static java.lang.reflect.Method $method_getAlarms_3;

    private static java.lang.reflect.Method $method_getAllAlarmTypes_4;

    /**
     * No-argument overload; the next field holds the overload that takes an Integer.
     */
    private static java.lang.reflect.Method $method_getAllAlarms_5;

    private static java.lang.reflect.Method $method_getAllAlarms_6;

    private static java.lang.reflect.Method $method_getEmailContactParameters_7;

    private static java.lang.reflect.Method $method_getEmailEnabledAlarmTypes_8;

    private static java.lang.reflect.Method $method_getHistoryAlarmCount_9;

    private static java.lang.reflect.Method $method_getTroubleShootingMap_10;

    /**
     * Looked up on RemoteObject rather than AlarmMgr, because hashKey is declared there.
     */
    private static java.lang.reflect.Method $method_hashKey_11;

    private static java.lang.reflect.Method $method_setEmailContactParameters_12;

    private static java.lang.reflect.Method $method_setEmailEnabledAlarmTypes_13;

    private static java.lang.reflect.Method $method_silentAlarms_14;

    private static java.lang.reflect.Method $method_unacknowledgeAlarms_15;

    /**
     * Lazily filled caches of Class objects: the first ternary that finds one null calls
     * classForName and stores the result, and later ternaries reuse it, so each class name is
     * resolved only once during initialization.
     */
    static Class class$com$talbenor$nms$server$alarm$AlarmMgr;

    static Class class$java$util$List;

    static Class class$java$lang$String;

    /**
     * Holds the array class CommKey[], which is looked up by its JVM binary name in the form
     * "[L...;" because Class.forName has no source-style array syntax.
     */
    static Class class$l$Lcom$talbenor$nms$server$util$CommKey;

    static Class class$com$talbenor$nms$server$util$ClassID;

    static Class class$com$talbenor$nms$server$logic$vswitch$VSwitch;

    static Class class$java$lang$Integer;

    static Class class$com$talbenor$nms$server$RemoteObject;

    static Class class$java$util$HashMap;

    static {
        // Every lookup must succeed before any stub method can run; one missing method fails the
        // whole class load instead of failing a single call later.
        try {
            // Long.TYPE is the primitive long class, so this matches acknowledgeAlarms(List, long,
            // String); passing the Long wrapper class here would not find the method.
            $method_acknowledgeAlarms_0 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("acknowledgeAlarms", new Class[] { ((class$java$util$List != null) ? class$java$util$List
                            : (class$java$util$List = classForName("java.util.List"))), Long.TYPE,
                            ((class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = classForName("java.lang.String"))) });
            $method_getAlarmHistoryIterator_1 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getAlarmHistoryIterator", new Class[] {});
            // The CommKey[] parameter uses the array-class cache, and the ClassID class is cached
            // here for the overload that follows.
            $method_getAlarms_2 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getAlarms", new Class[] {
                            ((class$l$Lcom$talbenor$nms$server$util$CommKey != null) ? class$l$Lcom$talbenor$nms$server$util$CommKey
                                    : (class$l$Lcom$talbenor$nms$server$util$CommKey = classForName("[Lcom.talbenor.nms.server.util.CommKey;"))),
                            ((class$com$talbenor$nms$server$util$ClassID != null) ? class$com$talbenor$nms$server$util$ClassID
                                    : (class$com$talbenor$nms$server$util$ClassID = classForName("com.talbenor.nms.server.util.ClassID"))) });
            // Same first two parameter types as the previous lookup, taken from the caches, plus
            // VSwitch as the third.
            $method_getAlarms_3 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getAlarms", new Class[] {
                            ((class$l$Lcom$talbenor$nms$server$util$CommKey != null) ? class$l$Lcom$talbenor$nms$server$util$CommKey
                                    : (class$l$Lcom$talbenor$nms$server$util$CommKey = classForName("[Lcom.talbenor.nms.server.util.CommKey;"))),
                            ((class$com$talbenor$nms$server$util$ClassID != null) ? class$com$talbenor$nms$server$util$ClassID
                                    : (class$com$talbenor$nms$server$util$ClassID = classForName("com.talbenor.nms.server.util.ClassID"))),
                            ((class$com$talbenor$nms$server$logic$vswitch$VSwitch != null) ? class$com$talbenor$nms$server$logic$vswitch$VSwitch
                                    : (class$com$talbenor$nms$server$logic$vswitch$VSwitch = classForName("com.talbenor.nms.server.logic.vswitch.VSwitch"))) });
            $method_getAllAlarmTypes_4 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getAllAlarmTypes", new Class[] {});
            $method_getAllAlarms_5 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getAllAlarms", new Class[] {});
            // The parameter type is the wrapper class Integer, not Integer.TYPE, so this matches
            // getAllAlarms(Integer) and not an int overload.
            $method_getAllAlarms_6 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getAllAlarms", new Class[] { ((class$java$lang$Integer != null) ? class$java$lang$Integer
                            : (class$java$lang$Integer = classForName("java.lang.Integer"))) });
            $method_getEmailContactParameters_7 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getEmailContactParameters", new Class[] {});
            $method_getEmailEnabledAlarmTypes_8 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getEmailEnabledAlarmTypes", new Class[] {});
            $method_getHistoryAlarmCount_9 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getHistoryAlarmCount", new Class[] {});
            $method_getTroubleShootingMap_10 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("getTroubleShootingMap", new Class[] {});
            // Uses a separate cache for RemoteObject, since this is the only operation not
            // declared on AlarmMgr.
            $method_hashKey_11 = ((class$com$talbenor$nms$server$RemoteObject != null) ? class$com$talbenor$nms$server$RemoteObject
                    : (class$com$talbenor$nms$server$RemoteObject = classForName("com.talbenor.nms.server.RemoteObject")))
                    .getMethod("hashKey", new Class[] {});
            $method_setEmailContactParameters_12 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("setEmailContactParameters", new Class[] { ((class$java$util$HashMap != null) ? class$java$util$HashMap
                            : (class$java$util$HashMap = classForName("java.util.HashMap"))) });
            // Both parameters are List; the second ternary finds the cache already set and reuses
            // it.
            $method_setEmailEnabledAlarmTypes_13 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("setEmailEnabledAlarmTypes", new Class[] { ((class$java$util$List != null) ? class$java$util$List
                            : (class$java$util$List = classForName("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List
                            : (class$java$util$List = classForName("java.util.List"))) });
            $method_silentAlarms_14 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("silentAlarms", new Class[] { ((class$java$util$List != null) ? class$java$util$List
                            : (class$java$util$List = classForName("java.util.List"))) });
            $method_unacknowledgeAlarms_15 = ((class$com$talbenor$nms$server$alarm$AlarmMgr != null) ? class$com$talbenor$nms$server$alarm$AlarmMgr
                    : (class$com$talbenor$nms$server$alarm$AlarmMgr = classForName("com.talbenor.nms.server.alarm.AlarmMgr")))
                    .getMethod("unacknowledgeAlarms", new Class[] { ((class$java$util$List != null) ? class$java$util$List
                            : (class$java$util$List = classForName("java.util.List"))) });
        } catch (NoSuchMethodException e) {
            // The checked NoSuchMethodException cannot leave a static initializer, so it becomes
            // an Error, and the JVM then reports the class as failing to initialize.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public GeneralAlarmMgrImpl_Stub(RemoteRef ref) {
        // RemoteStub keeps this reference in its protected ref field, and every remote method
        // below sends its call through it.
        super(ref);
    }

    // methods from remote interfaces
    // implementation of acknowledgeAlarms(List, long, String)
    public void acknowledgeAlarms(List $param_List_1, long $param_long_2, java.lang.String $param_String_3)
            throws RemoteException {
        try {
            // The long argument is boxed because the argument array holds only Objects. The
            // trailing constant is the RMI operation hash that the server uses to pick the method,
            // so it must match the server's signature for acknowledgeAlarms.
            ref.invoke(this, $method_acknowledgeAlarms_0, new Object[] { $param_List_1,
                    new Long($param_long_2), $param_String_3 }, -163528536614506905L);
            // The remote method returns void, so the result of invoke is discarded.
            return;
        } catch (RuntimeException e) {
            // This clause comes before the generic Exception clause so that unchecked exceptions
            // from the call propagate as they are and are not wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Reached only for checked exceptions that acknowledgeAlarms does not declare;
            // wrapping them keeps the method within its throws clause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can be used inside the
     * initializer's ternary expressions. It is called only from the static initializer, and there
     * only when a cache field is still null.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of getAlarmHistoryIterator()
    public AlarmHistoryIterator getAlarmHistoryIterator() throws RemoteException {
        try {
            // A no-argument operation sends null instead of an empty array.
            Object $result = ref.invoke(this, $method_getAlarmHistoryIterator_1, null, -1936808251049214154L);
            // If the server returns some other type, the cast throws ClassCastException inside the
            // try, and the RuntimeException clause rethrows it.
            return ((com.talbenor.nms.server.alarm.AlarmHistoryIterator) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarms(CommKey[], ClassID)
    public List getAlarms(CommKey[] $param_arrayCommKey_1, ClassID $param_ClassID_2)
            throws IllegalValueException, RemoteException {
        try {
            // The array and the ClassID are marshalled to the server as they are; any check on
            // their values happens remotely.
            Object $result = ref.invoke(this, $method_getAlarms_2, new Object[] { $param_arrayCommKey_1,
                    $param_ClassID_2 }, -5550749728555672756L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarms(CommKey[], ClassID, VSwitch)
    public List getAlarms(CommKey[] $param_arrayCommKey_1, ClassID $param_ClassID_2,
            com.talbenor.nms.server.logic.vswitch.VSwitch $param_VSwitch_3) throws IllegalValueException,
            RemoteException {
        try {
            // The VSwitch argument is the third array element, in the order of the resolved
            // signature.
            Object $result = ref.invoke(this, $method_getAlarms_3, new Object[] { $param_arrayCommKey_1,
                    $param_ClassID_2, $param_VSwitch_3 }, -5932870723749356248L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAllAlarmTypes()
    public List getAllAlarmTypes() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAllAlarmTypes_4, null, -15744430547718178L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAllAlarms()
    public Hashtable getAllAlarms() throws RemoteException {
        try {
            // The result is cast to Hashtable; the key and value types are not checked on the
            // client.
            Object $result = ref.invoke(this, $method_getAllAlarms_5, null, 7987444899135095302L);
            return ((Hashtable) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAllAlarms(Integer)
    public Hashtable getAllAlarms(Integer $param_Integer_1) throws RemoteException {
        try {
            // The Integer is sent as an object and is not unboxed, matching the wrapper-typed
            // signature resolved for this overload.
            Object $result = ref.invoke(this, $method_getAllAlarms_6, new Object[] { $param_Integer_1 },
                    1386106548843900346L);
            return ((Hashtable) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getEmailContactParameters()
    public HashMap getEmailContactParameters() throws RemoteException {
        try {
            // The map is returned as the server sent it; changing the returned copy has no effect
            // on the server.
            Object $result = ref.invoke(this, $method_getEmailContactParameters_7, null, -150074342039914357L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getEmailEnabledAlarmTypes()
    public List getEmailEnabledAlarmTypes() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEmailEnabledAlarmTypes_8, null, 7131217154436222160L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getHistoryAlarmCount()
    public int getHistoryAlarmCount() throws RemoteException {
        try {
            // A primitive int return value arrives boxed in an Integer.
            Object $result = ref.invoke(this, $method_getHistoryAlarmCount_9, null, 2119096891829747221L);
            // Unboxing throws NullPointerException if the server returns null, and the
            // RuntimeException clause rethrows it.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getTroubleShootingMap()
    public HashMap getTroubleShootingMap() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTroubleShootingMap_10, null, -2279673313421943400L);
            return ((HashMap) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of hashKey()
    public String hashKey() throws RemoteException {
        try {
            // The key is computed by the remote object and is not derived locally from the stub.
            Object $result = ref.invoke(this, $method_hashKey_11, null, 875499086182497564L);
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEmailContactParameters(HashMap)
    public void setEmailContactParameters(HashMap $param_HashMap_1) throws RemoteException {
        try {
            // The map is serialized and sent to the server, so changes the caller makes to it
            // after this call are not seen remotely.
            ref.invoke(this, $method_setEmailContactParameters_12, new Object[] { $param_HashMap_1 },
                    6485190143533635574L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEmailEnabledAlarmTypes(List, List)
    public void setEmailEnabledAlarmTypes(List $param_List_1, List $param_List_2) throws IllegalValueException,
            RemoteException {
        try {
            // The two lists are passed in parameter order; swapping them would send them to the
            // wrong remote parameters.
            ref.invoke(this, $method_setEmailEnabledAlarmTypes_13, new Object[] { $param_List_1,
                    $param_List_2 }, -6825687567397171632L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Declared by this operation, so it passes through like the getAlarms variants.
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of silentAlarms(List)
    public void silentAlarms(List $param_List_1) throws RemoteException {
        try {
            // The list travels by value; the server acts on its own deserialized copy.
            ref.invoke(this, $method_silentAlarms_14, new Object[] { $param_List_1 },
                    -8483855411530207978L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of unacknowledgeAlarms(List)
    public void unacknowledgeAlarms(List $param_List_1) throws RemoteException {
        try {
            // Same pattern as silentAlarms, with its own operation hash, so only the hash and
            // Method choose which server method runs.
            ref.invoke(this, $method_unacknowledgeAlarms_15, new Object[] { $param_List_1 },
                    -8245285748640941353L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // end of remote method implementations
}
