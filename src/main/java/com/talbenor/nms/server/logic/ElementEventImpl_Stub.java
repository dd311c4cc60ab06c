/*
 * Client-side proxy for an element event: each call is forwarded through the RemoteRef given at
 * construction, and the result is cast back to the declared return type. The Method objects for
 * the nine remote operations are looked up once, in the static initializer. Each invocation passes
 * its Method together with a fixed long that identifies the operation to the RMI runtime. Runtime
 * and remote exceptions keep their kind, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.EventType;
import com.talbenor.nms.server.RemoteEvent;
import com.talbenor.nms.server.RemoteObject;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.Properties;

public final class ElementEventImpl_Stub extends RemoteStub implements ElementEvent, RemoteEvent, RemoteObject {
  /**
   * Fixed stream version for this class; proxies serialized with a different value fail to
   * deserialize against it.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Filled once by the static initializer; each is passed to ref.invoke to name its call.
   */
  private static Method $method_getElement_0;
  private static Method $method_getErrorMesaage_1;
  private static Method $method_getParameterList_2;
  private static Method $method_getProperties_3;
  private static Method $method_getSerialNumber_4;
  private static Method $method_getSource_5;
  private static Method $method_getType_6;
  private static Method $method_getVSwitchIp_7;
  private static Method $method_hashKey_8;
  /**
   * Interface classes cached by the initializer so that each is loaded at most once.
   */
  static Class elementEventClass;
  static Class remoteEventClass;
  static Class remoteObjectClass;
  
  static {
    // A missing method becomes a NoSuchMethodError, so a mismatch between these names and the
    // interfaces fails when the class first initializes, not on first call.
    try {
      $method_getElement_0 = (elementEventClass != null ? elementEventClass : (elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))).getMethod("getElement", new Class[] {});
      $method_getErrorMesaage_1 = (elementEventClass != null ? elementEventClass : (elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))).getMethod("getErrorMesaage", new Class[] {});
      $method_getParameterList_2 = (elementEventClass != null ? elementEventClass : (elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))).getMethod("getParameterList", new Class[] {});
      $method_getProperties_3 = (elementEventClass != null ? elementEventClass : (elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))).getMethod("getProperties", new Class[] {});
      $method_getSerialNumber_4 = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = loadClass("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSerialNumber", new Class[] {});
      $method_getSource_5 = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = loadClass("com.talbenor.nms.server.RemoteEvent"))).getMethod("getSource", new Class[] {});
      $method_getType_6 = (remoteEventClass != null ? remoteEventClass : (remoteEventClass = loadClass("com.talbenor.nms.server.RemoteEvent"))).getMethod("getType", new Class[] {});
      $method_getVSwitchIp_7 = (elementEventClass != null ? elementEventClass : (elementEventClass = loadClass("com.talbenor.nms.server.logic.ElementEvent"))).getMethod("getVSwitchIp", new Class[] {});
      $method_hashKey_8 = (remoteObjectClass != null ? remoteObjectClass : (remoteObjectClass = loadClass("com.talbenor.nms.server.RemoteObject"))).getMethod("hashKey", new Class[] {});
    } catch (NoSuchMethodException e) {
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
   * the static initializer.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // constructors
  public ElementEventImpl_Stub(RemoteRef ref) {
    // RemoteStub keeps this reference in the ref field that every call below uses.
    super(ref);
  }
  
  // methods from remote interfaces
  
  // implementation of getElement()
  public RemoteObject getElement()
    throws RemoteException
  {
    try {
      // The argument array is null because the operation takes no arguments; the long identifies
      // getElement to the remote side.
      Object $result = ref.invoke(this, $method_getElement_0, null, 2903926749940370654L);
      return ((RemoteObject) $result);
    } catch (RuntimeException e) {
      // Runtime and remote exceptions are rethrown as they are. Only other checked exceptions are
      // wrapped, since the signature declares just RemoteException.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getErrorMesaage()
  public String getErrorMesaage()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getErrorMesaage_1, null, 5076166300267035127L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getParameterList()
  public HashMap getParameterList()
    throws RemoteException
  {
    try {
      // The map arrives as a copy deserialized from the remote result, so edits made through this
      // proxy's return value do not reach the server's event.
      Object $result = ref.invoke(this, $method_getParameterList_2, null, 6883670766296210158L);
      return ((HashMap) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getProperties()
  public Properties getProperties()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getProperties_3, null, 6672352354970976945L);
      return ((Properties) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getSerialNumber()
  public byte getSerialNumber()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getSerialNumber_4, null, -7732213329812929381L);
      // Primitive results arrive boxed, so the Byte is unboxed here; a null result would throw
      // NullPointerException.
      return ((Byte) $result).byteValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getSource()
  public Object getSource()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getSource_5, null, -3742748273310726103L);
      // No cast is needed because getSource is declared to return Object.
      return ($result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getType()
  public EventType getType()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getType_6, null, 8582163077000912886L);
      return ((EventType) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of getVSwitchIp()
  public String getVSwitchIp()
    throws RemoteException
  {
    try {
      Object $result = ref.invoke(this, $method_getVSwitchIp_7, null, -3453949215559626620L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of hashKey()
  public String hashKey()
    throws RemoteException
  {
    try {
      // hashKey is declared on RemoteObject, the third interface this proxy lists.
      Object $result = ref.invoke(this, $method_hashKey_8, null, 875499086182497564L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
