/*
 * Non-negative variant of SrLong. The Long, BigInteger and SrLong constructors and all three
 * setVal overloads throw TypeMismatchException when the value is below zero.
 */
package com.talbenor.nms.server.util.types;

import com.talbenor.nms.server.exception.TypeMismatchException;

import java.math.BigInteger;

public class SrULong
    extends SrLong {

  public SrULong() {}

  public SrULong(long i) {
    super(i);
  }

  public SrULong(Long i) {
    super(i);
    if (i.longValue() < 0) {
      throw new TypeMismatchException();
    }
  }

  public SrULong(BigInteger i) {
    super(i, "SrULong");
    if (i.compareTo(BigInteger.ZERO) < 0) {
      throw new TypeMismatchException(i.toString());
    }
  }

  public SrULong(SrLong i) {
    super(i);
    if (i.longValue() < 0) {
      throw new TypeMismatchException();
    }
  }

  public SrULong(SrULong i) {
    super(i);
  }

  /**
   * Checks the sign first, so setVal(-1) throws and leaves the previous value in place; otherwise
   * the value is stored as a Long.
   */
  public void setVal(long i) {
    if (i < 0) {
      throw new TypeMismatchException();
    }
    this.value = new Long(i);
  }

  public void setVal(Long i) {
    if (i < 0) {
      throw new TypeMismatchException();
    }
    this.value = i;
  }

  public void setVal(SrLong i) {
    if (i.longValue() < 0) {
      throw new TypeMismatchException();
    }
    // After the sign check, takes the source's value object directly, cast to Long.
    this.value = (Long) i.value();
  }

  public String errorDisplayString() {
    return "SrULong: " + this.value.toString();
  }
}
