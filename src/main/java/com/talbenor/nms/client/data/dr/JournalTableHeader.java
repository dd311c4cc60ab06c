/*
 * Defines the journal table's column headers as static constants; each constructor appends its
 * column name to a shared static vector, so the vector lists the columns in declaration order.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/** Class encapsulating headers for the journal table. */
public class JournalTableHeader extends SrClientTableHeader {
  public JournalTableHeader(String name) { super(name);
      // The vector is created by the first header constructed, because the constants are what
      // build it.
      if (colNames == null)
          colNames = new Vector();
       colNames.addElement(this.getColumnName());
  }

  /**
   * This null initializer runs before the constants below because static initializers run in
   * textual order; moving it under them would reset the list after they had filled it.
   */
  private static Vector colNames = null;

  /**
   * Order follows construction: stub, alias, site, cluster, active on vswitch, threshold, util
   * percent; returns the shared vector itself.
   */
  public static Vector getColumnNames() {
    return colNames;
  }

  /**
   * The only header whose name is fixed text instead of a bundle lookup; it is also the first
   * column.
   */
  public static final JournalTableHeader STUB =
	new JournalTableHeader("stub");

  public static final JournalTableHeader ALIAS = 
  	new JournalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_ALIAS));
  

  public static final JournalTableHeader SITE = 
  	new JournalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_SITE));
  
  public static final JournalTableHeader CLUSTER = 
  	new JournalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_CLUSTER));
  
  public static final JournalTableHeader ACTIVE_ON_VSWICTH = 
  	new JournalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_ACTIVE_ON_VSWICTH));

  public static final JournalTableHeader THRESHOLD = 
  	new JournalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_THRESHOLD));

  public static final JournalTableHeader UTIL_PERCENT = 
  	new JournalTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNAL_TABLE_COLUMN_UTIL_PERCENT));

}
