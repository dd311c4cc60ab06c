/*
 * Display constants for the bits of a DR group replication-state bitmap. Each is built through
 * SrBITSConstant with a fixed byte count, a bit number, a MIB bit name and a display label.
 * valueOf passes a formatted string and this class to the superclass lookup.
 */
package com.talbenor.nms.server.util.types.constants;

/**
 * Constants collection class for displaying DR Group replication states persented by a bitmap.
 */
public class DRGroupReplicationStateConstant extends SrBITSConstant {
  /**
   * Passed as the first superclass argument for every constant; the bit numbers used, up to 6, all
   * fall within one byte of eight bits.
   */
  private static final int NUM_OF_BYTES = 1;

  public static Object[] getValues() { return getValues(DRGroupReplicationStateConstant.class); }

  private DRGroupReplicationStateConstant(int bitNumber, String mibString, String displayString){
    super(NUM_OF_BYTES,bitNumber,mibString,displayString);
  }

  /**
   * ACTIVE alone uses bit -1 and an empty MIB name. The others use bits 0 to 3, 5 and 6, and no
   * constant here uses bit 4.
   */
  public static final DRGroupReplicationStateConstant ACTIVE = new DRGroupReplicationStateConstant(-1,"","Active");
	public static final DRGroupReplicationStateConstant INACTIVE = new DRGroupReplicationStateConstant(0,"inactive","Inactive");
	public static final DRGroupReplicationStateConstant MERGING = new DRGroupReplicationStateConstant(1,"merging","Merging");
	public static final DRGroupReplicationStateConstant TRANSFERRING = new DRGroupReplicationStateConstant(2,"transferring","Transferring");
	public static final DRGroupReplicationStateConstant FORCED = new DRGroupReplicationStateConstant(3,"forced","Forced");
	public static final DRGroupReplicationStateConstant PLANNED_FAILOVER = new DRGroupReplicationStateConstant(5,"plannedFailover","Planned Failover");
	public static final DRGroupReplicationStateConstant FALLBACK = new DRGroupReplicationStateConstant(6,"fallback","Fallback");

  public static DRGroupReplicationStateConstant valueOf(String formattedString){
    return valueOf(formattedString,DRGroupReplicationStateConstant.class);
  }
}
