/*
 * Defines the connection-state MIB constants LOGIN, FULL and LOGOUT with codes 1 to 3, records
 * them in a static list, and looks them up by code. toString shows the user value, so FULL prints
 * "Full".
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

public class ConnectionStateConstant
    extends MibItemConstant {
  private static Vector valuesList;

  /**
   * Takes an Object user value and does not add the instance to valuesList, so getConnectionType
   * never finds instances made through it.
   */
  protected ConnectionStateConstant(int value, String description, Object userVal) {
    super(value, description, userVal);
  }

  /**
   * Passing string literals makes overload resolution pick the more specific private String
   * constructor, which is the one that registers the constant.
   */
  public static final ConnectionStateConstant LOGIN = new ConnectionStateConstant(1,
      "LOGIN", "Login");
  public static final ConnectionStateConstant FULL = new ConnectionStateConstant(2, "FULL",
      "Full");
  public static final ConnectionStateConstant LOGOUT = new ConnectionStateConstant(3,
      "LOGOUT", "Logout");

  private ConnectionStateConstant(int value, String descriptionName, String userVal) {
    super(value, descriptionName, userVal);
    if (ConnectionStateConstant.valuesList == null) {
      ConnectionStateConstant.valuesList = new Vector();
    }
    ConnectionStateConstant.valuesList.add(this);
  }

  public static ConnectionStateConstant getConnectionType(Integer intVal) {
    // Returns the first registered constant with an equal code, or null for an unknown code such
    // as 4.
    for (Iterator valIter = ConnectionStateConstant.valuesList.iterator(); valIter.hasNext(); ) {
      ConnectionStateConstant currnt = (ConnectionStateConstant) valIter.next();
      if (currnt.intValue().equals(intVal)) {
        return currnt;
      }
    }
    return null;
  }

  public static ConnectionStateConstant getConnectionTypeStat(SrInteger intVal) {
    return ConnectionStateConstant.getConnectionType( (Integer) intVal.value());
  }

  public static ConnectionStateConstant getConnectionTypeStat(int intVal) {
    return ConnectionStateConstant.getConnectionTypeStat(new SrInteger(intVal));
  }

  /**
   * Casts the user value to String; an instance made through the protected constructor with a
   * non-String value throws ClassCastException here.
   */
  public String toString() {
    return (String)this.userVal();
  }
}
