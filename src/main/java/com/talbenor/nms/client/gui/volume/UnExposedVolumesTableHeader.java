/*
 * Defines the three column headers of the unexposed volumes table as constants; each constructor
 * appends its column name to one shared list, so the list follows declaration order.
 */
package com.talbenor.nms.client.gui.volume;

import java.util.Vector;

public class UnExposedVolumesTableHeader extends VolumesTableHeader
{
	/**
	 * Must stay declared above the constants: its null initializer runs first, and placed below
	 * them it would wipe the names already added.
	 */
	private static Vector columnNames = null;
	
	static public final UnExposedVolumesTableHeader VOLUME_NAME = new UnExposedVolumesTableHeader("Volume Name");
	static public final UnExposedVolumesTableHeader ACCESSIBLE_SPACE = new UnExposedVolumesTableHeader("Accessible Space");
	static public final UnExposedVolumesTableHeader ALLOCATED_SPACE = new UnExposedVolumesTableHeader("Allocated Space");
	
	private UnExposedVolumesTableHeader(String columnName)
	{
		super(columnName);
				
		if (columnNames == null)
		{
			columnNames = new Vector();
		}
		columnNames.addElement(getColumnName());
	}

	public static Vector getColumnNames()
	{
		return columnNames;
	}

}
