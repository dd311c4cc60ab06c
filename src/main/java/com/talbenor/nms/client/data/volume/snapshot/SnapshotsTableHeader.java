/*
 * Defines the fixed set of column headers for the snapshots table, each with its display name, and
 * exposes their names through the superclass helper, which is given this class.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class SnapshotsTableHeader extends SrClientTableHeader {

	public final static SnapshotsTableHeader SOURCE = new SnapshotsTableHeader("Source");
	public final static SnapshotsTableHeader SNAPSHOT = new SnapshotsTableHeader("Snapshot");
	public final static SnapshotsTableHeader DATE_AND_TIME = new SnapshotsTableHeader("Date and Time");
	public final static SnapshotsTableHeader UTILIZATION = new SnapshotsTableHeader("Utilization");
	public final static SnapshotsTableHeader RESTORE_OPER_STATUS = new SnapshotsTableHeader("Rollback Status");
	public final static SnapshotsTableHeader RESTORE_PROGRESS = new SnapshotsTableHeader("Rollback Progress %");
	
	/**
	 * Private, so the constants declared above are the only headers.
	 */
	private SnapshotsTableHeader(String columnName) {
		super(columnName);
	}
	
	/**
	 * Passes this class so that the superclass helper reads these constants.
	 */
	public static List<String> getColumnNames() {
		return getColumnNames(SnapshotsTableHeader.class);
	}
}
