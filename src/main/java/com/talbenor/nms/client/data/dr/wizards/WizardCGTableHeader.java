/*
 * Defines the column headers for the CG table in the planned failover wizard as five constants.
 * When the class initializes, each constant appends its column name to one shared static Vector,
 * in declaration order, and getColumnNames returns that Vector.
 */
package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * WizardCGTableHeader is a list of table headers of the planned failover
 * wizard's CG table.
 */
public class WizardCGTableHeader extends SrClientTableHeader {

	/**
	 * Must stay declared above the constants, because static initializers run in textual order and
	 * a later "= null" would discard the names already added.
	 */
	private static Vector columnNames = null;

	private WizardCGTableHeader(String columnName) {
		super(columnName);
		if (columnNames == null) {
			columnNames = new Vector();
		}
		columnNames.addElement(getColumnName());
	}

	/**
	 * Returns the shared Vector itself, so a change made by one caller is seen by every caller.
	 */
	public static Vector getColumnNames() {
		return columnNames;
	}

	/**
	 * Declaration order sets column order, with NODE at index 0 and REPLICATION_METHOD at index 4.
	 * Only NODE uses fixed text; the rest read ClientLoader.BUNDLE during class initialization.
	 */
	public final static WizardCGTableHeader NODE = new WizardCGTableHeader("NODE");

	public final static WizardCGTableHeader CG_ALIAS = new WizardCGTableHeader(ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_ALIAS));

	public final static WizardCGTableHeader PRIM_SITE = new WizardCGTableHeader(ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_PRIMARY_SITE));

	public final static WizardCGTableHeader SEC_SITE = new WizardCGTableHeader(ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_SECONDARY_SITE));

	public final static WizardCGTableHeader REPLICATION_METHOD = new WizardCGTableHeader(ClientLoader.BUNDLE
					.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_REPLICATION_METHOD));

}
