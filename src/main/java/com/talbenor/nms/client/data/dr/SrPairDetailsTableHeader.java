/*
 * Defines the pair-details table's column headers as static constants, each holding one display
 * name. Most names are looked up in the client resource bundle under SrClientBundleKeys, so the
 * text shown depends on the loaded bundle. getColumnNames passes this class to the inherited
 * static helper, which produces the name list used by SrPairDetailsTableColumns.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class SrPairDetailsTableHeader extends SrClientTableHeader
{
	/**
	 * This header's name is a literal string instead of a bundle lookup, so it is shown the same
	 * under every bundle.
	 */
	public static final SrPairDetailsTableHeader NODE			= new SrPairDetailsTableHeader("Pair Node");
	/**
	 * The status column has an empty display name.
	 */
	public static final SrPairDetailsTableHeader STATUS			= new SrPairDetailsTableHeader("");
	/**
	 * Each of these lookups runs when the class is initialized, so ClientLoader.BUNDLE must be
	 * usable before this class is first touched.
	 */
	public static final SrPairDetailsTableHeader PRIM_SITE		= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PRIM_SITE));
	public static final SrPairDetailsTableHeader PRIM_VOL		= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PRIM_VOL));
	public static final SrPairDetailsTableHeader SECOND_SITE	= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_SECOND_SITE));
	public static final SrPairDetailsTableHeader SECOND_VOL		= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_SECOND_VOL));
	public static final SrPairDetailsTableHeader MODE			= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_MODE));
	public static final SrPairDetailsTableHeader INIT_SYNC		= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_INIT_SYNC));
	public static final SrPairDetailsTableHeader CONSISTENCY_GROUP	= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_CONSISTENCY_GROUP));
	public static final SrPairDetailsTableHeader STATE				= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_STATE));
	public static final SrPairDetailsTableHeader PENDING_PITS		= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_PENDING_PITS));
	public static final SrPairDetailsTableHeader LAST_REPLICATION	= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_LAST_REPLICATION));
	public static final SrPairDetailsTableHeader NEXT_REPLICATION	= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_DETAILS_TABLE_COLUMN_NEXT_REPLICATION));

	public SrPairDetailsTableHeader(String columnName)
	{
		super(columnName);
	}
	
	/**
	 * Gives the inherited helper this class, so the list is built from this header type and not
	 * from its parent.
	 */
	public static List<String> getColumnNames()
	{
		return getColumnNames(SrPairDetailsTableHeader.class);
	}
}
