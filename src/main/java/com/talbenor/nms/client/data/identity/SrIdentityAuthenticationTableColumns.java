/*
 * Builds one column definition per authentication table header name, in the order the header
 * returns them, pairing each name with a read-only label, except the RADIUS column, which gets an
 * editable check box.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.identity.IdentityAuthenticationTableHeader;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrWidget;

import java.util.Vector;

/**
 * The table columns for the identity authentication table.
 */
public class SrIdentityAuthenticationTableColumns extends SrTableColumns
{
	
	/**
	 * Constructor.
	 */
	public SrIdentityAuthenticationTableColumns()
	{
			
		Vector colNames = IdentityAuthenticationTableHeader.getColumnNames();
	    Vector colDefs = new Vector(colNames.size());
	    for(int i=0; i < colNames.size(); i++)
	    {
		    String colName = (String)colNames.get(i);
		    // Each column starts as read-only; only a name equal to the RADIUS header's name
		    // switches it to editable.
		    boolean readOnly = true;
		    SrComponent component = null;
		    if (colName.equals(IdentityAuthenticationTableHeader.RADIUS.getColumnName()))
		    {
            		readOnly = false;
		    	component = new SrClientCheckBox();
		    }
		    else
		    	component = new SrClientLabel();
		    SrWidget widget = new SrWidget(colName, component);
		    widget.setReadOnly(readOnly);
            colDefs.add(widget);
	    }
	    // The definitions keep header order, so the column indexes follow the order of the
	    // header's names.
	    setColumns(colDefs); 
	}
}
