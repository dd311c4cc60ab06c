package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * This class holds the source to target pair volumes view table header.
 * 
 */
public class SrPlannedFailoverTargetPairsTableHeader extends SrClientTableHeader {

	/**
	 * Holds columns names
	 */
	private static Vector colNames = null;

	/**
	 * Primary volume column.
	 */
	public static final SrPlannedFailoverTargetPairsTableHeader PRIM_VOL =
		new SrPlannedFailoverTargetPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIRS_TABLE_PRIMARY_VOL_COL));

	/**
	 * Secondary volume column.
	 */
	public static final SrPlannedFailoverTargetPairsTableHeader SEC_VOL =
		new SrPlannedFailoverTargetPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIRS_TABLE_SECONDARY_VOL_COL));

	/**
	 * CG column.
	 */
	public static final SrPlannedFailoverTargetPairsTableHeader CG =
		new SrPlannedFailoverTargetPairsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_ACL_VIEW_TARGET_PAIRS_TABLE_CG_COL));

	/**
	 * Constructor.
	 * 
	 * @param columnName
	 *            the column name
	 */
	public SrPlannedFailoverTargetPairsTableHeader(String columnName) {
		// Each new header instance appends its name to one shared static list. The declared
		// constants therefore fix the column order as primary volume, secondary volume, CG, and
		// any further instance adds another column.
		super(columnName);
		if (colNames == null) {
			colNames = new Vector();
		}
		colNames.addElement(getColumnName());
	}

	/**
	 * Get the object column names vector.
	 * 
	 * @return the object column names
	 */
	public static Vector getColumnNames() {
		// This returns the shared list itself, not a copy. It stays null until the first instance
		// is constructed.
		return colNames;
	}
}
