/*
 * Enumerates block-size MIB codes 0 to 6 as constants and registers each in a static list as it is
 * built. Callers can look up a constant by its code and convert it to a size in bytes.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.exception.TypeMismatchException;
import com.talbenor.nms.server.util.types.SrInteger;

import java.util.Iterator;
import java.util.Vector;

/**
 * Block size constant
 *
 */
public class BlockSizeConstant
    extends MibItemConstant {
  /**
   * Has no initializer, so it stays null until the first constant's constructor creates it. The
   * static finals below then run in declaration order and each appends itself.
   */
  private static Vector valuesList;

  private BlockSizeConstant(int value, String descriptionName, Object userVal) {
    super(value, descriptionName, userVal);
    if (BlockSizeConstant.valuesList == null) {
      BlockSizeConstant.valuesList = new Vector();
    }
    BlockSizeConstant.valuesList.add(this);
  }

  public static BlockSizeConstant getType(Integer intVal) {
    // Linear scan in declaration order. Returns the first constant whose code equals intVal, or
    // null when none matches, for example 7.
    for (Iterator valIter = BlockSizeConstant.valuesList.iterator(); valIter.hasNext(); ) {
      BlockSizeConstant currnt = (BlockSizeConstant) valIter.next();
      if (currnt.intValue().equals(intVal)) {
        return currnt;
      }
    }
    return null;
  }

  public static BlockSizeConstant getType(SrInteger intVal) {
    // Expects the SrInteger's value to be an Integer; the cast fails otherwise.
    return BlockSizeConstant.getType((Integer) intVal.value());
  }

  public static BlockSizeConstant getType(int intVal) {
    return BlockSizeConstant.getType(new Integer(intVal));
  }

  public int getBlockSize() {
    // Maps codes to bytes, so code 3 returns 1024 and code 0 returns 0. Any code outside 0 to 6
    // throws TypeMismatchException.
    switch (this.constValue) {
      case 0:
        return 0;
      case 1:
        return 1;
      case 2:
        return 512;
      case 3:
        return 1024;
      case 4:
        return 2048;
      case 5:
        return 4096;
      case 6:
        return 8192;
      default:
        throw new TypeMismatchException("Block Size Constat value is unknown");
    }
  }

  public static final BlockSizeConstant BLOCK_SIZE_NONE = new BlockSizeConstant(0, "None", "Not defined");
  public static final BlockSizeConstant BLOCK_SIZE_ONE = new BlockSizeConstant(1, "1Byte", "1Byte");
  public static final BlockSizeConstant BLOCK_SIZE_512 = new BlockSizeConstant(2, "sr512Bytes", "512Bytes");
  public static final BlockSizeConstant BLOCK_SIZE_1024 = new BlockSizeConstant(3, "sr1024Bytes", "1024Bytes");
  public static final BlockSizeConstant BLOCK_SIZE_2048 = new BlockSizeConstant(4, "sr2048Bytes", "2048Bytes");
  public static final BlockSizeConstant BLOCK_SIZE_4096 = new BlockSizeConstant(5, "sr4096Bytes", "4096Bytes");
  public static final BlockSizeConstant BLOCK_SIZE_8192 = new BlockSizeConstant(6, "sr8192Bytes", "8192Bytes");
}
