/*
 * Declares the consistency-group table's columns as static header constants and records each name
 * in a shared Vector, in creation order, for getColumnNames. NODE has a literal name; every other
 * constant takes its text from the client resource bundle.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class SrConsistencyGroupsTableHeader extends SrClientTableHeader {

	/**
	 * Names of all columns created so far
	 */
	private static Vector colNames = null;

	/**
	 * Static fields are initialised in source order, so colNames is set to null before these
	 * constants fill it. Placed after them, its initialiser would wipe the list.
	 */
	public static final SrConsistencyGroupsTableHeader NODE = 
			new SrConsistencyGroupsTableHeader("NODE");

	public static final SrConsistencyGroupsTableHeader ALIAS = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_ALIAS));

	public static final SrConsistencyGroupsTableHeader REPLICATION_POLICY_METHOD = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_REPLICATION_POLICY_METHOD));

	public static final SrConsistencyGroupsTableHeader REPLICATION_POLICY_RUN_EVERY = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_REPLICATION_POLICY_RUN_EVERY));

	public static final SrConsistencyGroupsTableHeader TRANSFER_POLICY_METHOD = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_TRANSFER_POLICY_METHOD));

	public static final SrConsistencyGroupsTableHeader TRANSFER_POLICY_RUN_EVERY = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_TRANSFER_POLICY_RUN_EVERY));

	public static final SrConsistencyGroupsTableHeader MERGE_POLICY = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_MERGE_POLICY));

	public static final SrConsistencyGroupsTableHeader ACTIVITY = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_ACTIVITY));

	public static final SrConsistencyGroupsTableHeader NUM_OF_PAIRS = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_NUM_OF_PAIRS));

	public static final SrConsistencyGroupsTableHeader PENDING_PITS = 
			new SrConsistencyGroupsTableHeader(ClientLoader.BUNDLE.
					getString(SrClientBundleKeys.
							CLIENT_GUI_DR_CG_TABLE_COLUMN_PENDING_PITS));

	/**
	 * Every construction appends a name, including instances created outside this class, so the
	 * list can grow past these constants.
	 */
	public SrConsistencyGroupsTableHeader(String columnName) {
		super(columnName);

		// Created lazily by the first constructor call.
		if (colNames == null) {
			colNames = new Vector();
		}
		// Stores the name as returned by getColumnName, not the argument.
		colNames.addElement(getColumnName());
	}

	/** ***************************************************************************
	 * Get all the header's names
	 *
	 * @return Vector of header's names
	 */
	public static Vector getColumnNames() {
		// Returns the shared Vector itself, so any caller that changes it changes the column list
		// for everyone.
		return colNames;
	}

}
