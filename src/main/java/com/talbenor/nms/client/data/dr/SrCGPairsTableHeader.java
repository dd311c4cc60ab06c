/*
 * Defines the consistency-group pairs table's column headers as static constants; each constructor
 * appends its name to a shared static vector, which then lists the columns in declaration order.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/** Class encapsulating headers for the consistency group pairs table. */
public class SrCGPairsTableHeader extends SrClientTableHeader {
  public SrCGPairsTableHeader(String name) { super(name);
      // The first header constructed creates the vector, because the constants themselves are what
      // fill it.
      if (colNames == null)
          colNames = new Vector();
       colNames.addElement(this.getColumnName());
  }

  /**
   * Kept above the constants so this null initializer runs first in static initialization; placed
   * below them, it would wipe the names they had already added.
   */
  private static Vector colNames = null;

  /**
   * Order is pair node, primary site, primary volume, secondary site, secondary volume; the shared
   * vector itself is returned.
   */
  public static Vector getColumnNames() {
    return colNames;
  }

  /**
   * Fixed text rather than a bundle lookup, so this first column's name does not change with the
   * loaded bundle.
   */
  public static final SrCGPairsTableHeader NODE =
	new SrCGPairsTableHeader("Pair Node");
  
  public static final SrCGPairsTableHeader PRIM_SITE = 
  	new SrCGPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PAIRS_TABLE_PRIM_SITE));
  
  public static final SrCGPairsTableHeader PRIM_VOLUME = 
  	new SrCGPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PAIRS_TABLE_PRIM_VOLUME));
  
  public static final SrCGPairsTableHeader SEC_SITE = 
  	new SrCGPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PAIRS_TABLE_SEC_SITE));

  public static final SrCGPairsTableHeader SEC_VOLUME = 
  	new SrCGPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_PAIRS_TABLE_SEC_VOLUME));

}
