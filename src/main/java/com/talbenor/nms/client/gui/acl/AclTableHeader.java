/*
 * Declares the Alias, Description and Access columns of the per-target ACL table.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class AclTableHeader extends SrClientTableHeader
{
	private AclTableHeader( String columnName )
	{
		super(columnName);
	}

	public static final AclTableHeader ALIAS = new AclTableHeader("Alias");
	public static final AclTableHeader DESCRIPTION = new AclTableHeader("Description");
	public static final AclTableHeader ACCESS = new AclTableHeader("Access");
	/**
	 * Builds the list by passing this class to the inherited static helper.
	 */
	public static List<String> getColumnNames() {
		return getColumnNames(AclTableHeader.class);
	}
}
