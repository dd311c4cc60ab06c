/*
 * Defines the eight column headers of the interface table as constants: alias, name, type,
 * description, physical address, MTU, speed in Mb/s and status. getColumnNames hands the class to
 * the superclass helper to build the list of names.
 */
package com.talbenor.nms.client.gui.vswitch.dialogs;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

/**
 * InterfaceTableHeader List of Strings to use as the Interface table
 * headers.
 */
public class InterfaceTableHeader extends SrClientTableHeader {

	public static final InterfaceTableHeader ALIAS = new InterfaceTableHeader(
	    "Alias");
	public static final InterfaceTableHeader NAME = new InterfaceTableHeader(
	    "Name");
	public static final InterfaceTableHeader TYPE = new InterfaceTableHeader(
	    "Type");
	public static final InterfaceTableHeader DESCRIPTOR = new InterfaceTableHeader(
	    "Description");
	public static final InterfaceTableHeader PHYS_ADDRESS = new InterfaceTableHeader(
	    "physical Address");
	public static final InterfaceTableHeader MTU = new InterfaceTableHeader(
	    "MTU");
	public static final InterfaceTableHeader HIGH_SPEED = new InterfaceTableHeader(
	    "Speed [Mb/s]");
	public static final InterfaceTableHeader OPER_STATUS = new InterfaceTableHeader(
	    "Status");

	/**
	 * This constructor is public, while the other header classes here keep theirs private.
	 */
	public InterfaceTableHeader(String columnName) {
		super(columnName);
	}

	public static List<String> getColumnNames() {
		return getColumnNames(InterfaceTableHeader.class);
	}
}
