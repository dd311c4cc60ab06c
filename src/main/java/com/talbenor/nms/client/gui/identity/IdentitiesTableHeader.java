/*
 * Defines four identity-table columns, Alias, Description, Total R/W and Total R/O. Each
 * constructor records its name into one shared list in declaration order, at indices 0 to 3.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class IdentitiesTableHeader extends SrClientTableHeader {

	/**
	 * Must stay above the constants, because static fields initialize in textual order and a later
	 * null assignment would discard the collected names.
	 */
	private static Vector colNames = null;

	public static final IdentitiesTableHeader ALIAS = new IdentitiesTableHeader(
			"Alias");
	public static final IdentitiesTableHeader DESCRIPTION = new IdentitiesTableHeader(
			"Description");
	public static final IdentitiesTableHeader TOTAL_R_W = new IdentitiesTableHeader(
			"Total R/W");
	public static final IdentitiesTableHeader TOTAL_R_O = new IdentitiesTableHeader(
			"Total R/O");

	private IdentitiesTableHeader(String columnName) {
		super(columnName);
		if (colNames==null){
			colNames=new Vector();
		}
		colNames.addElement(super.getColumnName());

	}

	/**
	 * Returns the shared vector itself rather than a copy.
	 */
	public static Vector getColumnNames() {
		return colNames;
	}

	

}
