/*
 * Unsigned-integer value held as a BigInteger. Each constructor taking an int, long, Integer or
 * SrUInteger turns it into a decimal string and passes it to the String constructor, which parses
 * it. equals and compareTo compare the BigInteger, while the longValue-based helpers see only its
 * low 64 bits.
 */
package com.talbenor.nms.server.util.types;

import java.math.BigInteger;

public class SrUInteger
    extends SrType
    implements Comparable {

  public SrUInteger() {
    this("0");
  }

  public SrUInteger(int i) {
    this(Integer.toString(i));
  }

  public SrUInteger(long i) {
      this(Long.toString(i));
  }

  /**
   * new BigInteger throws NumberFormatException for text that is not a decimal integer, such as ""
   * or "12a".
   */
  public SrUInteger(String val) {
          super(new BigInteger(val), "SrUInteger");
          if (((BigInteger) value).signum() < 0) {
          }
        }

  public SrUInteger(BigInteger i) {
      super(i, "SrUInteger");
      if (i.longValue() < 0) {
      }
  }

  public SrUInteger(Integer i) {
    this(i.toString());
  }

  public SrUInteger(SrUInteger i) {
    this(i.toString());
  }

  public String errorDisplayString() {
    return this.value.toString();
  }

  public long longValue() {
      return ((BigInteger)value).longValue();
  }

   public Long longVal() {
       return new Long(((BigInteger)value).longValue());
   }

  public boolean equals(Object obj) {
    // Against another SrUInteger the BigIntegers are compared exactly; against an Integer the int
    // is widened and compared with longValue.
    if (obj instanceof SrUInteger) {
      return ((SrUInteger) obj).value().equals(this.value);
    }else if(obj instanceof Integer){
      return ((Integer)obj).intValue() == longValue();
    }else{
      return false;
    }
  }

  public boolean equals(int i){
    return i == longValue();
  }

  public int getTypeNumber() {
    return SrType.SR_UINTEGER;
  }

  /**
   * Casts obj to SrUInteger, so any other type throws ClassCastException.
   */
  public int compareTo(Object obj) {
    return ((BigInteger)this.value()).compareTo((BigInteger)((SrUInteger)obj).value());
    }

  /**
   * Uses longValue, which keeps only the low 64 bits: 2^63 compares as negative and 2^64 as 0, so
   * the result can differ from compareTo for large values.
   */
  public int compareLongValueTo(SrUInteger obj) {
    final long myVal = this.longValue();
    final long toCompareVal = obj.longValue();
    return (myVal > toCompareVal) ? 1 :
    	(myVal < toCompareVal) ? -1 : 0;
}
}
