/*
 * Stores a LUN number in the eight-octet format, moving values up to 4294967296 into the
 * high-order bits so toInt reads them back by shifting down 48 bits.
 */
package com.talbenor.nms.server.util.types;

import java.math.BigInteger;

public class SrIscsiLuNumber extends SrLunFormat {

  public SrIscsiLuNumber() {
    super();
  }

  public SrIscsiLuNumber(BigInteger intVal) {
    super(intVal);
    // Small values are shifted into the high-order bytes
    BigInteger maxIntVal = new BigInteger("4294967296");
    // E.g. 5 becomes 5 shifted left 48, which is 0x0005000000000000; larger values stay as given.
    // The parent's size check has already run on the unshifted value.
    if (intVal.compareTo(maxIntVal) <= 0) {
      this.value = intVal.shiftLeft(48);
    }
   }

  public SrIscsiLuNumber(Integer val) {
    this(new BigInteger(val.toString()));
  }

  public SrIscsiLuNumber(int val) {
    this(new Integer(val));
  }

  public SrIscsiLuNumber(String strVal) {
    // String input is stored unshifted.
    super(strVal);
  }

  public SrIscsiLuNumber(SrString val) {
    this(val.toString());
  }

  public SrIscsiLuNumber(byte[] val) {
    this(new BigInteger(val));
  }

  public SrIscsiLuNumber(SrLunFormat val) {
    this((BigInteger)val.value());
  }

  public String errorDisplayString() {
    return "SrIscsiLuNumber: " + value.toString();
  }

    public Integer toInt() {
        BigInteger shiftedVal = ((BigInteger)value).shiftRight(48);
        return new Integer(shiftedVal.intValue());
    }
}
