/*
 * Abstract base for SNMP-style typed values. Each subclass keeps its payload in the shared value
 * field and reports one of the SR_ type codes through getTypeNumber. Its default text forms all
 * call value.toString(). A type name given at construction and a bad-value flag travel with each
 * instance.
 */
package com.talbenor.nms.server.util.types;

import java.io.Serializable;

public abstract class SrType
    implements Serializable {

  /**
   * Each constant here has a distinct number from 1 to 20, and a subclass returns one of them from
   * getTypeNumber.
   */
  public static final int SR_COUNTER32 =     1;
  public static final int SR_GAUGE =         2;
  public static final int SR_COUNTER64 =     3;
  public static final int SR_INTEGER =       4;
  public static final int SR_TIMETICKS =     5;
  public static final int SR_STRING =        6;
  public static final int SR_IP_ADDRESS =    7;
  public static final int SR_OID_TYPE =      8;
  public static final int SR_MIB_CONSTANT =  9;
  public static final int SR_OCTET_STRING = 10;
  public static final int SR_DATE_AND_TIME =11;
  public static final int SR_BITS =         12;
  public static final int SR_TADDRESS =     13;
  public static final int SR_COMM_KEY_CLASS_ID = 14;
  public static final int SR_SNMP_VERSION = 15;
  public static final int SR_LONG         = 16;
  public static final int SR_UINTEGER     = 17;
  public static final int SR_BOOLEAN      = 18;
  public static final int SR_FC_PORT_TYPE = 19; // non-MIB only type for server side
    public static final int SR_DOUBLE       = 20;

  private String typeName;

  protected Object value;
  private boolean badValue = false; // This will be set to true by Agent when this
                                    // type represents a value that cant be set (read only)

  protected SrType(String name) {
  	this.typeName = name;
  }

  /**
   * Sets the name through the one-argument constructor, then the value. That form alone leaves
   * value null, so toString, toDisplayString and errorDisplayString throw NullPointerException
   * until a subclass assigns it.
   */
  protected SrType(Object obj, String name) {
  	this(name);
    this.value = obj;
  }

  public abstract int getTypeNumber();

  public String getTypeName() {
  	return typeName;
  }

  public Object value() {
    return this.value;
  }

  /**
   * Abstract, so every concrete subclass must define its own equality.
   */
  public abstract boolean equals(Object obj);

  public String toString() {
    return this.value.toString();
  }

  public String toDisplayString() {
    return this.value.toString();
  }

  public String errorDisplayString() {
    return this.value.toString();
  }

  public void setBadValue(boolean bad) {
    this.badValue = bad;
  }

  public boolean isBadValue() {
    return this.badValue;
  }

  public SrType getValueForSync(){
    return this;
  }
}
