package com.talbenor.nms.client.data.acl;

import com.talbenor.nms.client.gui.acl.AclTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.components.SrWidget;

/**
 * Table columns for modifying ACL in ACL dialog.
 */

public class SrWorkbenchAclTableColumns extends SrDefaultTableColumns
{
	/** 
	* Constructs the ACL table columns with an editable access column.
	*/
	public SrWorkbenchAclTableColumns()
	{
	 super( AclTableHeader.getColumnNames() );

	 // Only the access column is switched to editable, so permissions can be changed in place.
	 // setWidgetProperties applies the change.
	 SrWidget w= getWidgetByName( AclTableHeader.ACCESS.getColumnName() );

	 w.setReadOnly(false);
	 setWidgetProperties( w );

	}
   
}
