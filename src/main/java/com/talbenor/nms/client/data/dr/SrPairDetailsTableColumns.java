/*
 * Supplies the pair-details table's column set, built from the header names that
 * SrPairDetailsTableHeader lists.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.swing.SrDefaultTableColumns;

public class SrPairDetailsTableColumns extends SrDefaultTableColumns
{
	public SrPairDetailsTableColumns()
	{
		super(SrPairDetailsTableHeader.getColumnNames());
	}
}
