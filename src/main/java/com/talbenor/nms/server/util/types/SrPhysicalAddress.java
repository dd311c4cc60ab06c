/*
 * Normalizes a colon-separated physical address string into six colon-separated groups and stores
 * it as the value. One-character groups are zero-padded to two characters, and missing groups are
 * added in front as "00". toString and toDisplayString return that text, and errorDisplayString
 * adds a class-name prefix to it.
 */
package com.talbenor.nms.server.util.types;

import java.util.StringTokenizer;

public class SrPhysicalAddress
    extends SrOctetStringFormat {
  private static final String ZERO_LENGTH_ADDRESS = "0";

  private String m_value;

  public SrPhysicalAddress(String strVal) {
    // The superclass receives the length of the caller's string, taken before empty input is
    // replaced, so empty input passes 0.
    super(strVal.length());
    int  num = 0;

    if (strVal.length() == 0) {
      strVal = SrPhysicalAddress.ZERO_LENGTH_ADDRESS;
    }

    final StringBuffer  sb = new StringBuffer();
    final StringTokenizer st = new StringTokenizer(strVal, ":");
    int numberOfTokens = 0;
    while (st.hasMoreTokens()) {
      String stNextToken = st.nextToken();
      // Only single-character groups are padded and longer groups are kept unchanged.
      // StringTokenizer skips empty groups, so "1::2" yields two groups.
      if (stNextToken.length() == 1) {
        stNextToken = "0" + stNextToken;
      }
      ++numberOfTokens;
      sb.append(stNextToken);
      sb.append(":");
    }

    if ((sb.substring(sb.length() - 1)).equals(":")) {
      sb.deleteCharAt(sb.length() - 1);
    }

    StringBuffer  strPadding = sb;
    // Missing groups go on the left, so "1:a:3" becomes "01:0a:03" and then "00:00:00:01:0a:03".
    // More than six groups are kept without trimming.
    if (numberOfTokens < 6) {
      strPadding = new StringBuffer();
      for (int i = numberOfTokens; i < 6; ++i) {
        strPadding.append("00");
        strPadding.append(":");
      }
      strPadding.append(sb);
    }

    this.value = strPadding.toString();
  }

  public String toDisplayString() {
    return this.toString();
  }

  public String toString() {
    return (String)this.value;
  }

  public String errorDisplayString() {
    return "SrPhysicalAddress: " + this.toString();
  }
}
