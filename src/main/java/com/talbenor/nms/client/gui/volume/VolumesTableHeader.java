/*
 * Base for volume table column headers, each built from a column name.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.gui.SrClientTableHeader;

public abstract class VolumesTableHeader extends SrClientTableHeader
{
	protected VolumesTableHeader(String columnName)
	{
		super(columnName);
	}
}
