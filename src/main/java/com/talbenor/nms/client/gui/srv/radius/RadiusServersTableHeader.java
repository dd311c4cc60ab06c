/*
 * Defines the two columns of the RADIUS servers table; each constant appends its name to a shared
 * vector as it is built, giving Server, then Port.
 */
package com.talbenor.nms.client.gui.srv.radius;

import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class RadiusServersTableHeader extends SrClientTableHeader {
    
    /**
     * Declared above the constants so this null initializer runs before their constructors fill
     * the vector.
     */
    private static Vector colNames = null;
    
    public static final RadiusServersTableHeader SERVER = new RadiusServersTableHeader("Server");
    public static final RadiusServersTableHeader PORT   = new RadiusServersTableHeader("Port");
    
    public RadiusServersTableHeader(String columnName) {
        super(columnName);
        if(colNames == null) {
            colNames = new Vector();
        }
        colNames.addElement(getColumnName());
    }
    
    public static Vector getColumnNames() {
        return colNames;
    }
}
