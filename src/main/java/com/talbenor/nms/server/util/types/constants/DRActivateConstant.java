/*
 * Defines the eleven DR actions, coded 1 to 11. It implements ChangeConstant, which marks values
 * written to the unit to trigger an action. Listing and lookup by code go through MibItemConstant
 * with this class object.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * DR activate constant class. The class serves for changing user-visible
 * state and action values represented as constants and linked between server and client.
 */
public class DRActivateConstant extends MibItemConstant implements ChangeConstant {
  /**
   * Each constant passes a code, a description name and a user value. The two texts differ only
   * for SUSPEND_INIT_SYNC and RESUME_INIT_SYNC, whose user values spell out "Initial".
   */
  public static final DRActivateConstant CONFIGURED = new DRActivateConstant(1, "Configured", "Configured");
  public static final DRActivateConstant SUSPEND_INIT_SYNC = new DRActivateConstant(2, "Suspend Init Sync", "Suspend Initial Sync");
  public static final DRActivateConstant ABORT_REPLICATE = new DRActivateConstant(3, "Abort Replicate", "Abort Replicate");
  public static final DRActivateConstant SWITCH = new DRActivateConstant(4, "Switch", "Switch");
  public static final DRActivateConstant START_REPLICATE = new DRActivateConstant(5, "Start Replicate", "Start Replicate");
  public static final DRActivateConstant PLANNED_FAILOVER = new DRActivateConstant(6, "Planned Failover", "Planned Failover");
  public static final DRActivateConstant FORCE_REPLICATION = new DRActivateConstant(7, "Force Replication", "Force Replication");
  public static final DRActivateConstant END_INITIAL_SYNC = new DRActivateConstant(8, "End Init Sync", "End Init Sync");
  public static final DRActivateConstant FALLBACK = new DRActivateConstant(9, "Fallback", "Fallback");
  public static final DRActivateConstant DISASTER_FAILOVER = new DRActivateConstant(10, "Disaster Failover", "Disaster Failover");
  public static final DRActivateConstant RESUME_INIT_SYNC = new DRActivateConstant(11, "Resume Init Sync", "Resume Initial Sync");

  /**
   * Private, so the eleven constants declared in this class are its only instances.
   */
  private DRActivateConstant(int value, String descriptionName, Object userVal) {
    super(value, descriptionName, userVal);
  }

  public static Object[] getValues() { return MibItemConstant.getValues(DRActivateConstant.class); }

  /**
   * Delegates to MibItemConstant.valueOf with this class; here code 4 is SWITCH and 9 is FALLBACK.
   */
  public static DRActivateConstant valueOf(int mibValue) {
    return MibItemConstant.valueOf(DRActivateConstant.class, mibValue);
  }

}
