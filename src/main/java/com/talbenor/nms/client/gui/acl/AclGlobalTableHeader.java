/*
 * Builds the fixed list of column names for the global ACL table. Each constant's constructor
 * appends its name to one shared static Vector, so the list order is Target, Host Group, Access
 * Right.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class AclGlobalTableHeader extends SrClientTableHeader {
    /**
     * This field must stay declared above the constants. Static initializers run in text order, so
     * a later "= null" would wipe the names already added.
     */
    private static Vector columnNames = null;

    public static final AclGlobalTableHeader TARGET = new AclGlobalTableHeader("Target");

    public static final AclGlobalTableHeader IDENTITY = new AclGlobalTableHeader("Host Group");

    public static final AclGlobalTableHeader ACCESS_RIGHT = new AclGlobalTableHeader("Access Right");

    private AclGlobalTableHeader(String columnName) {
        super(columnName);
        if (columnNames == null) {
            columnNames = new Vector();
        }
        // Adds the name as the superclass reports it. The first constructor call creates the
        // Vector lazily.
        columnNames.addElement(getColumnName());
    }

    /**
     * Returns the live shared Vector, not a copy, so callers that change it change the header
     * list.
     */
    public static Vector getColumnNames() {
        return columnNames;
    }
}
