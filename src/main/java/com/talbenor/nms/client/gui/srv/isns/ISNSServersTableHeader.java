/*
 * Column headers for the iSNS server table. Each header that is constructed appends its name to a
 * shared static list, so SERVER alone makes that list hold "Server".
 */
package com.talbenor.nms.client.gui.srv.isns;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class ISNSServersTableHeader extends SrClientTableHeader {
  // Must be declared before the header constants, which register themselves here
  private static Vector colNames = null;

  public static final ISNSServersTableHeader SERVER = new ISNSServersTableHeader("Server");

  public ISNSServersTableHeader(String columnName) {
    super(columnName);
    // Created on the first construction; every later header, including any built outside this
    // class, appends to the same list.
    if (colNames == null) {
      colNames = new Vector();
    }
    
    colNames.addElement(getColumnName());
  }

  public static Vector getColumnNames() {
    return colNames;
  }
}
