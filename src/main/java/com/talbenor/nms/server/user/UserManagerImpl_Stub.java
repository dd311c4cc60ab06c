/*
 * Forwards every UserManager call made in this JVM to a server object through Java RMI. A static
 * initializer looks up one Method object per interface method on the UserManager interface and
 * stores each in a static field. Each stub method then passes to RemoteRef.invoke, on the
 * inherited ref field, four things: that Method, its arguments boxed in an Object array, and a
 * fixed long hash. The result comes back as Object and is cast to the declared return type.
 * Exceptions follow one pattern throughout: unchecked and declared checked ones pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException, which is itself a
 * RemoteException.
 */
package com.talbenor.nms.server.user;

import com.talbenor.log.LogManager;
import com.talbenor.nms.server.alarm.AlarmMgr;
import com.talbenor.nms.server.logic.EventService;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.SystemRoot;
import com.talbenor.nms.server.logic.volume.SimpleVolumeFinder;
import com.talbenor.util.concurrent.SrFuture;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Vector;

/**
 * Client-side proxy for UserManager. Each method sends its call through the RemoteRef it was built
 * with and hands back the result, cast to the interface's return type. No call does any work
 * locally.
 */
public final class UserManagerImpl_Stub
    extends RemoteStub
    implements UserManager, Remote
{
    /**
     * Instances of this stub are serialized when they are passed between JVMs. Both ends must
     * agree on this value, or deserializing the stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Sixteen Method fields, one per remote operation, numbered in alphabetical order of the
     * method name. The static initializer writes each one once, and it is only read after that.
     * Each is passed to ref.invoke together with the hash in its matching stub method, so the
     * field and the hash must always name the same operation.
     */
    private static Method $method_addUser_0;
    private static Method $method_checkConnectivity_1;
    private static Method $method_getAlarmMgr_2;
    private static Method $method_getAllUsers_3;
    private static Method $method_getCodecKey_4;
    private static Method $method_getDrAlarmMgr_5;
    private static Method $method_getEventService_6;
    private static Method $method_getLogManager_7;
    private static Method $method_getMaxSnapshotsPerVolume_8;
    private static Method $method_getSimpleVolumeFinder_9;
    private static Method $method_getSystemRoot_10;
    private static Method $method_getUser_11;
    private static Method $method_login_12;
    private static Method $method_loginClient_13;
    private static Method $method_removeUser_14;
    private static Method $method_removeUsers_15;
    // Classes resolved on first use for the method lookups below
    static Class userManagerClass;
    /**
     * String is the parameter type in four lookups (addUser, getUser, login and loginClient), and
     * this field is read seven times across them. Only the first read, while the field is still
     * null, calls loadClass; every later read reuses the cached Class.
     */
    static Class stringClass;
    /**
     * userClass and vectorClass each serve a single lookup, removeUser and removeUsers, so each is
     * loaded at most once during initialization.
     */
    static Class userClass;
    static Class vectorClass;

    static {
        // The lookups run in field order, and userManagerClass is null only for the first one. The
        // addUser lookup loads the interface and stores it, and the fifteen lookups after it take
        // the cached branch of the conditional. If loadClass fails it throws NoClassDefFoundError,
        // which this catch does not handle, so that error leaves initialization unchanged.
        try {
            // Every Method is looked up on the UserManager interface, not on an implementation
            // class, by its exact parameter types. If any signature here stops matching the
            // interface, getMethod throws NoSuchMethodException and the whole static initializer
            // fails.
            $method_addUser_0 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("addUser",
                               new Class[] {
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String")),
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String"))
                               });
            // The empty parameter array means getMethod matches only a checkConnectivity that
            // takes no arguments.
            $method_checkConnectivity_1 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("checkConnectivity", new Class[] {});
            $method_getAlarmMgr_2 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getAlarmMgr", new Class[] {});
            $method_getAllUsers_3 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getAllUsers", new Class[] {});
            $method_getCodecKey_4 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getCodecKey", new Class[] {});
            $method_getDrAlarmMgr_5 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getDrAlarmMgr", new Class[] {});
            $method_getEventService_6 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getEventService", new Class[] {});
            $method_getLogManager_7 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getLogManager", new Class[] {});
            $method_getMaxSnapshotsPerVolume_8 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getMaxSnapshotsPerVolume", new Class[] {});
            $method_getSimpleVolumeFinder_9 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getSimpleVolumeFinder", new Class[] {});
            $method_getSystemRoot_10 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getSystemRoot", new Class[] {});
            // A single String parameter, so only getUser(String) matches; an overload with any
            // other parameter list is not picked up.
            $method_getUser_11 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("getUser",
                               new Class[] {
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String"))
                               });
            // login and loginClient are resolved with the same (String, String) parameter list.
            // Here only the method name tells them apart, and on the call path their distinct
            // hashes do.
            $method_login_12 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("login",
                               new Class[] {
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String")),
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String"))
                               });
            $method_loginClient_13 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("loginClient",
                               new Class[] {
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String")),
                                   stringClass != null
                                       ? stringClass
                                       : (stringClass =
                                              loadClass("java.lang.String"))
                               });
            // Resolves the User class itself as the parameter type. removeUser must keep taking
            // exactly User, not a supertype, for the lookup to succeed.
            $method_removeUser_14 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("removeUser",
                               new Class[] {
                                   userClass != null
                                       ? userClass
                                       : (userClass =
                                              loadClass(
                                                  "com.talbenor.nms.server.user.User"))
                               });
            // The parameter is looked up as the raw Vector class. A removeUsers signature declared
            // with any other collection type would not be found here.
            $method_removeUsers_15 =
                (userManagerClass != null
                     ? userManagerClass
                     : (userManagerClass =
                            loadClass(
                                "com.talbenor.nms.server.user.UserManager")))
                    .getMethod("removeUsers",
                               new Class[] {
                                   vectorClass != null
                                       ? vectorClass
                                       : (vectorClass =
                                              loadClass("java.util.Vector"))
                               });
        } catch (NoSuchMethodException e) {
            // A single failed lookup leaves the class uninitialized, so every later use of the
            // stub throws an error instead of making a call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef passed in carries every call this stub makes, so its target decides which
     * server object receives them.
     */
    public UserManagerImpl_Stub(RemoteRef remoteRef) {
        // RemoteStub hands the reference up to RemoteObject, where it becomes the ref field that
        // every method below calls invoke on.
        super(remoteRef);
    }

    /**
     * userName and password go into the Object array in parameter order, matching the (String,
     * String) types resolved for $method_addUser_0. The server's result arrives as Object and is
     * cast to SrFuture. A result of any other type throws ClassCastException, and the first catch
     * rethrows it unchanged.
     */
    public SrFuture addUser(String userName, String password)
        throws IllegalValueException, IOException, RemoteException {
        try {
            // The long is the method hash that RemoteRef.invoke sends with the call. The server
            // uses it to pick the method to run, so it has to match the hash derived from
            // addUser(String, String). If the name or parameter types change, the hash changes and
            // calls stop resolving.
            return (SrFuture) this.ref.invoke(this,
                                              $method_addUser_0,
                                              new Object[] { userName, password },
                                              -6352801549918702698L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that unchecked exceptions, including a
            // ClassCastException from the cast, reach the caller unwrapped instead of falling into
            // the final catch.
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (IOException e) {
            // RemoteException extends IOException, so this one clause also rethrows communication
            // failures. That is why addUser has no separate RemoteException clause.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception, so this clause collects any checked exception
            // the interface does not declare. Wrapping it in UnexpectedException, a
            // RemoteException subtype, keeps the stub within its throws clause, and the original
            // exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * The value invoke returns is ignored. The call reports its outcome only by returning normally
     * or by throwing.
     */
    public void checkConnectivity() throws RemoteException {
        try {
            // A method with no parameters passes null instead of an empty argument array.
            this.ref.invoke(this,
                            $method_checkConnectivity_1,
                            null,
                            45684258457647385L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError. An Error can escape the static initializer
     * without being declared, and it stops class initialization just as a failed method lookup
     * does.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub, so
            // every class named in the initializer must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; the exception itself is not
            // attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The returned object is cast to AlarmMgr. Whether it is a remote reference or a serialized
     * copy depends on what the server sends, and this code does not decide that.
     */
    public AlarmMgr getAlarmMgr() throws RemoteException {
        try {
            return (AlarmMgr) this.ref.invoke(this,
                                              $method_getAlarmMgr_2,
                                              null,
                                              -3856801556205763381L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Declares both RemoteException and IllegalValueException, and the catches below rethrow each
     * by its own type. The raw HashMap carries no element types, so callers must know the key and
     * value classes themselves.
     */
    public HashMap getAllUsers()
        throws IllegalValueException, RemoteException {
        try {
            // The map is a deserialized copy, so changing it on this side has no effect on the
            // server.
            return (HashMap) this.ref.invoke(this,
                                             $method_getAllUsers_3,
                                             null,
                                             8860508650079807464L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // Caught in its own clause after RemoteException. The order compiles only because
            // neither class is a subtype of the other, so neither clause can absorb the other's
            // exceptions.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * The cast accepts null, so a null sent by the server comes back to the caller as null rather
     * than as an exception.
     */
    public String getCodecKey() throws RemoteException {
        try {
            // The string is returned as the server sent it; nothing here transforms it.
            return (String) this.ref.invoke(this,
                                            $method_getCodecKey_4,
                                            null,
                                            1253470430821647740L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Returns the same type as getAlarmMgr, but it has its own Method field and hash. Those two
     * values are the only thing that separates the two calls.
     */
    public AlarmMgr getDrAlarmMgr() throws RemoteException {
        try {
            return (AlarmMgr) this.ref.invoke(this,
                                              $method_getDrAlarmMgr_5,
                                              null,
                                              948223891342084162L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * If the result is not an EventService, the cast throws ClassCastException, and the
     * RuntimeException clause passes it on unchanged.
     */
    public EventService getEventService() throws RemoteException {
        try {
            return (EventService) this.ref.invoke(this,
                                                  $method_getEventService_6,
                                                  null,
                                                  -80326630949636361L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Uses the same no-argument pattern with its own Method field and hash, and casts the result
     * to LogManager.
     */
    public LogManager getLogManager() throws RemoteException {
        try {
            return (LogManager) this.ref.invoke(this,
                                                $method_getLogManager_7,
                                                null,
                                                8941490199508718317L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * The declared int result forces the unboxing below. No other method in this stub returns a
     * primitive value.
     */
    public int getMaxSnapshotsPerVolume() throws RemoteException {
        try {
            // A primitive int result travels as an Integer and is unboxed here. A null result
            // would throw NullPointerException on the caller's side.
            return ((Integer) this.ref.invoke(this,
                                              $method_getMaxSnapshotsPerVolume_8,
                                              null,
                                              -9135133727691614446L)).intValue();
        } catch (RuntimeException e) {
            // A NullPointerException from unboxing a null result, or a ClassCastException from a
            // result that is not an Integer, is a RuntimeException and leaves through this clause.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Sends no arguments and casts the returned object to SimpleVolumeFinder. A result of another
     * type fails the cast and is rethrown unchanged by the first catch.
     */
    public SimpleVolumeFinder getSimpleVolumeFinder() throws RemoteException {
        try {
            return (SimpleVolumeFinder) this.ref.invoke(this,
                                                        $method_getSimpleVolumeFinder_9,
                                                        null,
                                                        4341925461809520257L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Follows the same pattern as the other getters: a null argument array, its own hash, and a
     * cast of the result to SystemRoot.
     */
    public SystemRoot getSystemRoot() throws RemoteException {
        try {
            return (SystemRoot) this.ref.invoke(this,
                                                $method_getSystemRoot_10,
                                                null,
                                                49890322071042732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    public User getUser(String userName)
        throws IllegalValueException, RemoteException {
        try {
            // The userName passed in is sent as the only argument, in the same order as the
            // getUser(String) signature resolved in the static initializer.
            return (User) this.ref.invoke(this,
                                          $method_getUser_11,
                                          new Object[] { userName },
                                          3599366313273702223L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            // IllegalValueException is rethrown as its own type, so a caller can handle it
            // separately from RemoteException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Nothing is returned, so any outcome the server reports must reach the caller as an
     * exception: IllegalValueException, RemoteException, or an UnexpectedException wrapping
     * something else.
     */
    public void login(String userName, String password)
        throws IllegalValueException, RemoteException {
        try {
            // The Object array holds userName then password, the same order as the parameter types
            // resolved for $method_login_12.
            this.ref.invoke(this,
                            $method_login_12,
                            new Object[] { userName, password },
                            -8945521362303347951L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * Takes the same two arguments in the same order as login, but is resolved through its own
     * Method and hash, so the server handles it as a separate operation.
     */
    public User loginClient(String userName, String password)
        throws IllegalValueException, RemoteException {
        try {
            // Unlike login, this call returns the User sent back by the server. Any value it holds
            // is a deserialized copy on this side.
            return (User) this.ref.invoke(this,
                                          $method_loginClient_13,
                                          new Object[] { userName, password },
                                          -7833095063670701410L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    public SrFuture removeUser(User user)
        throws IllegalValueException, IOException, RemoteException {
        try {
            // Same contract as addUser: IOException covers RemoteException, and the SrFuture
            // returned is whatever object the server sent back.
            return (SrFuture) this.ref.invoke(this,
                                              $method_removeUser_14,
                                              new Object[] { user },
                                              943743604057468285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (IOException e) {
            // This clause rethrows IOException by type, and RemoteException with it.
            // RemoteException is also listed in the throws clause, but no separate catch is needed
            // for it.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }

    /**
     * The raw Vector carries no element type, so the stub cannot check what the collection holds
     * before sending it.
     */
    public SrFuture removeUsers(Vector vector)
        throws IllegalValueException, IOException, RemoteException {
        try {
            // The Vector is serialized as a whole and sent in a single call, so every element must
            // be serializable or the call fails before it reaches the server.
            return (SrFuture) this.ref.invoke(this,
                                              $method_removeUsers_15,
                                              new Object[] { vector },
                                              -1067330097992205505L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IllegalValueException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // Wraps the same way as every other method here. The wrapped exception keeps its
            // original type and can be read back through getCause.
            throw new UnexpectedException("undeclared checked exception",
                                          e);
        }
    }
}
