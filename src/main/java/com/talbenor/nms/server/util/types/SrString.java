/*
 * Wraps a string value that is trimmed in both string constructors and in setVal. Two static
 * helpers copy a String array into SrString wrappers and test whether text parses as a URL.
 */
package com.talbenor.nms.server.util.types;

import java.net.MalformedURLException;
import java.net.URL;

public class SrString
    extends SrType {
  public SrString() {
    super(null);
  }

  public SrString(String str) {
      super(new String(str.trim()), "SrString");
  }

  public SrString(SrString str) {
      super(str.toString().trim(), "SrString");
  }

  public Object clone() {
    return new SrString((String) this.value);
  }

  public void setVal(Object obj) {
    this.value = obj.toString().trim();
  }

  /**
   * Compares against obj.toString(), so a plain String, or any object whose text equals the stored
   * value, counts as equal.
   */
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    return value.equals(obj.toString());
  }

  public String errorDisplayString() {
    return "SrString: " + this.value.toString();
  }

  public int getTypeNumber() {
    return SrType.SR_STRING;
  }

  /**
   * Copies by index up to fromArray.length, so toArray must be at least that long or an
   * ArrayIndexOutOfBoundsException is thrown; extra slots are left untouched.
   */
  public static void copyStringArrays(String[] fromArray, SrString[] toArray){
    int index = 0;
    while(index < fromArray.length){
      toArray[index] = new SrString(fromArray[index]);
      index ++;
    }
  }

  /**
   * An alternative to apache commons-Validator.isValidURL(String,String[])
   * @param aStr the string to check
   * @return boolean indicating aStr is a valid URL for known protocols (see URL)
   */
  public static boolean isUrl(String aStr){
    boolean retVal = true;
    try {
      // Only parses the text; constructing a URL opens no connection.
      new URL(aStr);
    } catch (MalformedURLException e) {
      retVal = false;
    }
    return retVal;
  }
}
