package com.talbenor.nms.server.util.types.constants;

/**
 * DR group-owned-by constant class. The class serves for changing user-visible
 * state and action values represented as constants and linked between server and client.
 */
public class DRGroupOwnedByConstant extends MibItemConstant {
  /**
   * MIB code 1 is the system owner and code 2 the user owner.
   */
  public static final DRGroupOwnedByConstant SYSTEM = new DRGroupOwnedByConstant(1, "System", "System");
  public static final DRGroupOwnedByConstant USER = new DRGroupOwnedByConstant(2, "User", "User");

  private DRGroupOwnedByConstant(int value, String descriptionName, Object userVal) {
    super(value, descriptionName, userVal);
  }

  public static Object[] getValues() { return MibItemConstant.getValues(DRGroupOwnedByConstant.class); }

  /**
   * Returns the constant of this class for the given MIB code.
   */
  public static DRGroupOwnedByConstant valueOf(int mibValue) {
    return MibItemConstant.valueOf(DRGroupOwnedByConstant.class, mibValue);
  }

}
