/*
 * Column set for the consistency-group table, built from the header's registered names.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.swing.SrDefaultTableColumns;

public class SrConsistencyGroupsTableColumns extends SrDefaultTableColumns {

	public SrConsistencyGroupsTableColumns() {
		super(SrConsistencyGroupsTableHeader.getColumnNames());
	}
}
