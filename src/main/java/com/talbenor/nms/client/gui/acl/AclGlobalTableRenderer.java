package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.server.logic.acl.Permission;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders the cells of the global ACL table: targets and identities with their node icons, and
 * permissions with their access icon.
 */
public class AclGlobalTableRenderer extends GenericTableCellRenderer
{
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
	                                               int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (value instanceof Permission)
		{
			// Same icons as the ACL table: N_A not accessible, READ_ONLY read-only, others read/write.
			if (value.equals(Permission.N_A))
			{
				setIcon(ClientImageObject.NOT_ACCESSIBLE.getImageIcon());
			}
			else if (value.equals(Permission.READ_ONLY))
			{
				setIcon(ClientImageObject.READ_ONLY.getImageIcon());
			}
			else
			{
				setIcon(ClientImageObject.READ_WRITE.getImageIcon());
			}
		}
		return this;
	}
}
