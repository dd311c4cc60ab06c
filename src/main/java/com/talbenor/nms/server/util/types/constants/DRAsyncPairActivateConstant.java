package com.talbenor.nms.server.util.types.constants;

/**
 * DR-Async pair activate constant class. The class serves for changing user-visible
 * state and action values represented as constants and linked between server and client.
 */
public class DRAsyncPairActivateConstant extends MibItemConstant {
  /**
   * Unlike DRActivateConstant, this class does not implement ChangeConstant.
   */
  public static final DRAsyncPairActivateConstant CONFIGURED = new DRAsyncPairActivateConstant(1, "Configured", "Configured");
  public static final DRAsyncPairActivateConstant ABORT_INIT_SYNC = new DRAsyncPairActivateConstant(2, "Abort Init Sync", "Abort Init Sync");
  public static final DRAsyncPairActivateConstant START_INIT_SYNC = new DRAsyncPairActivateConstant(11, "Start Init Sync", "Start Init Sync");

  private DRAsyncPairActivateConstant(int value, String descriptionName, Object userVal) {
    super(value, descriptionName, userVal);
  }

  /**
   * Delegates to MibItemConstant with this class as the key.
   */
  public static Object[] getValues() { return MibItemConstant.getValues(DRAsyncPairActivateConstant.class); }

  /**
   * Returns the constant of this class for the given MIB code.
   */
  public static DRAsyncPairActivateConstant valueOf(int mibValue) {
    return MibItemConstant.valueOf(DRAsyncPairActivateConstant.class, mibValue);
  }

}
