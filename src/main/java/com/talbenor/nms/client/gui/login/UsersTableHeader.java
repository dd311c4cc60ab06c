/*
 * Defines table column header constants; each constructor appends its name to a shared static
 * list. USER is the only constant, so the list holds just "User".
 */
package com.talbenor.nms.client.gui.login;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class UsersTableHeader extends SrClientTableHeader 
{
	private static Vector columnNames = null;
	
	public static final UsersTableHeader USER = new UsersTableHeader("User");
	
	private UsersTableHeader( String columnName) 
	{
		super(columnName);
		// columnNames must stay declared before USER: static initializers run in textual order, so
		// a later null assignment would wipe the list built here.
		if(columnNames == null)
			columnNames = new Vector();
		
		columnNames.addElement( getColumnName() );
	}
	
	/**
	 * @return Returns the columnNames.
	 */
	public static Vector getColumnNames() 
	{
		return columnNames;
	}

}
