/*
 * Holds a storage size in bytes together with its readable text from StorageSize and an optional
 * percentage relative to another space. The constructor and setSize keep the text in step with the
 * size, while setPercentageOf must be called separately and its value is not recomputed when the
 * size changes. toString joins text and percentage, and compareTo orders by raw size.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.util.StorageSize;

import java.math.BigInteger;

public class StorageDeviceSpace
  implements Comparable {
  private BigInteger mySize;
  private String mySizeStr;
  private BigInteger percentage;

  public StorageDeviceSpace(BigInteger aSize) {
    this.percentage = null;
    this.mySize = aSize;
    this.mySizeStr = StorageSize.getSizeAsString(this.mySize);
  }

  public BigInteger getSize() {
    return this.mySize;
  }

  public BigInteger getSizeInUnit(StorageSize aUnit) {
    return getSizeInUnit(this.mySize, aUnit);
  }

  /**
   * Returns zero for a null size or for any unit other than MEGA, GIGA or TERA; division
   * truncates, so a size below one unit also gives zero.
   */
  public static BigInteger getSizeInUnit(BigInteger aSize, StorageSize aUnit) {
    if (aSize == null) {
      return BigInteger.ZERO;
    }
    if (StorageSize.MEGA.equals(aUnit))
      return aSize.divide(StorageSize.MEGA.getValue()); 
    if (StorageSize.GIGA.equals(aUnit))
      return aSize.divide(StorageSize.GIGA.getValue()); 
    if (StorageSize.TERA.equals(aUnit)) {
      return aSize.divide(StorageSize.TERA.getValue());
    }

    return BigInteger.ZERO;
  }

  public void setPercentageOf(StorageDeviceSpace source) {
    // Percentage is set only when this size is set and the source size is positive; otherwise
    // any earlier value stays.
    // Multiplying by 100 before dividing keeps precision, and the result truncates: 1 of 3 gives
    // 33.
    if (this.mySize != null && source.mySize != null && source.mySize.compareTo(BigInteger.ZERO) == 1) {

      BigInteger perc = new BigInteger("100");
      BigInteger val = this.mySize.multiply(perc).divide(source.mySize);
      this.percentage = val;
    } 
  }

  public void setSize(BigInteger aSize) {
    this.mySize = aSize;
    this.mySizeStr = StorageSize.getSizeAsString(this.mySize);
  }

  /**
   * Yields the size text, followed by "[n%]" once a percentage is set, or an empty string when
   * there is no size text.
   */
  public String toString() {
    if (this.mySizeStr != null) {

      if (this.percentage != null) {

        StringBuffer sb = new StringBuffer();
        sb.append(this.mySizeStr);
        sb.append('[');
        sb.append(this.percentage);
        sb.append('%');
        sb.append(']');
        return sb.toString();
      } 
      return this.mySizeStr;
    } 

    return "";
  }

  public int compareTo(Object o) {
    // Objects of other types compare as Integer.MIN_VALUE
    int answer = Integer.MIN_VALUE;

    if (o instanceof StorageDeviceSpace) {
      StorageDeviceSpace comp2 = (StorageDeviceSpace)o;
      // Ordering uses the numeric sizes, not their text.
      BigInteger val1 = getSize();
      answer = val1.compareTo(comp2.getSize());
    } 
    return answer;
  }
}
