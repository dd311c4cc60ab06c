/*
 * Defines the three CF MIB constants with codes 1, 3 and 4; no constant uses code 2. Listing and
 * lookup by code are delegated to MibItemConstant with this class object.
 */
package com.talbenor.nms.server.util.types.constants;

public class CFConstant extends MibItemConstant {
  public static final CFConstant NONE = new CFConstant(1, "None", "None");
  public static final CFConstant TIMEOUT = new CFConstant(3, "TimeOut", "Time out");
  public static final CFConstant CONFIGURATION = new CFConstant(4, "Configuration", "Configuration");

  private CFConstant(int value, String descriptionName, Object userVal) {
    super(value, descriptionName, userVal);
  }

  public static Object[] getValues() { return MibItemConstant.getValues(CFConstant.class); }

  public static CFConstant valueOf(int mibValue) {
    return MibItemConstant.valueOf(CFConstant.class, mibValue);
  }
}
