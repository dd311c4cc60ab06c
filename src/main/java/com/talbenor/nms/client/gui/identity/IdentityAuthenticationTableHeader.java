/*
 * Defines the authentication table's columns Method, User Name and RADIUS Authentication at
 * indices 0 to 2. Each constant adds its name to a shared list as it is created.
 */
package com.talbenor.nms.client.gui.identity;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class IdentityAuthenticationTableHeader extends SrClientTableHeader {
	/**
	 * Sits above the constants so its null initializer runs before they fill the list.
	 */
	private static Vector columnNames=null;
	public static final IdentityAuthenticationTableHeader
	METHOD=new IdentityAuthenticationTableHeader("Method");
	public static final IdentityAuthenticationTableHeader
	USER_NAME=new IdentityAuthenticationTableHeader("User Name");
	public static final IdentityAuthenticationTableHeader
	RADIUS=new IdentityAuthenticationTableHeader("RADIUS Authentication");
	

	private IdentityAuthenticationTableHeader(String columnName) {
		super(columnName);
		 if (columnNames==null){
	            columnNames = new Vector();
	        }
	        columnNames.addElement(getColumnName());
	}

	   
    
    /**
     * Returns the shared vector rather than a copy, so any change to it is seen by every caller.
     */
    public static Vector getColumnNames(){
        return columnNames;
    }

}
