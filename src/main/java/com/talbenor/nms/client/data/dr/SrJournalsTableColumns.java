/*
 * Supplies the journals table's columns, taken from JournalTableHeader's column names.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.swing.SrDefaultTableColumns;

public class SrJournalsTableColumns extends SrDefaultTableColumns{

	public SrJournalsTableColumns() {
		super(JournalTableHeader.getColumnNames());
	}

}
