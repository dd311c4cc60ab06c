/*
 * Builds the localized column headers of the interfaces statistics table as shared constants, and
 * records each header's name, in creation order, in one static list that the table can read back.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.interfaces;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class InterfacesStatisticsTableHeader extends SrClientTableHeader {

	/** column names garage */
	private static Vector m_columnNames = null;
	
	/** Interface Alias column header */
	public final static InterfacesStatisticsTableHeader ALIAS =
		new InterfacesStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_ALIAS));

	/** Octets In/Out column header */
	public final static InterfacesStatisticsTableHeader OCTETS_IN_OUT =
		new InterfacesStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_OCTETS_IN_OUT));
	
	/** Errors In/Out column header */
	public final static InterfacesStatisticsTableHeader ERRORS_IN_OUT =
		new InterfacesStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_ERRORS_IN_OUT));
	
	/** Discontinuity column header */
	public final static InterfacesStatisticsTableHeader DISCONTINUITY =
		new InterfacesStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_INTERFACES_STATISTICS_TABLE_COLUMN_DISCONTINUITY));
	
	/** 
	 * Constructor
	 * @param columnName string identifying the parameter
	 */
	public InterfacesStatisticsTableHeader(String columnName) {
		super(columnName);
		// The constructor runs while the class's own static constants are being initialized, so
		// the list is created on first use. Each later header, including any built through this
		// public constructor, appends to the same list.
		if (m_columnNames == null) {
			m_columnNames = new Vector();
		}
		m_columnNames.addElement(getColumnName());
	}
	
	/**
	 * @return garage of column names
	 */
	public static Vector getColumnNames() {
		// Returns the shared list itself, not a copy. For the four constants its order is alias,
		// octets, errors, discontinuity.
		return m_columnNames;
	}
	
	
}
