/*
 * Table cell renderer for ACL tables. Plain values render as text with selection colours.
 * Permission values also get an access icon. Alias and identity values are drawn through a shared
 * RendererPanel with an identities icon.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.RendererPanel;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.LookAndFill;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AclTableRenderer extends DefaultTableCellRenderer
{
	public AclTableRenderer()
	{
		setFont(LookAndFill.GENERAL_FONT);
	}

	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column)
	{
		// A null cell value throws here, because toString is called before any type check.
		setText(value.toString());

		if( hasFocus )
		{
			// Removes the focus border, so a focused cell looks the same as its neighbours.
			setBorder( null );
		}

		if( isSelected )
		{
			setBackground( LookAndFill.TABLE_SELECTION_BACKGROUND );
			setForeground( LookAndFill.TABLE_SELECTION_FOREGROUND );
		}
		else
		{
			setBackground( LookAndFill.TABLE_BACKGROUND);
			setForeground( LookAndFill.TABLE_FOREGROUND );
		}

		if( value instanceof Permission )
		{
			setIcon(getAccessRightsIcon(value));
		}

		if ( value instanceof AliasObject || value instanceof IdentityNode)
		{
			setIcon(ClientImageObject.IDENTITIES.getImageIcon());
			// The value is cast to AliasObject, and its wrapped value is cast to SrTreeNode, for
			// the panel to draw.
			m_rendererPanel.restorePanel(this, (SrTreeNode)((AliasObject)value).getValue());
			if( isSelected )
			{
				m_rendererPanel.setBackground( LookAndFill.TABLE_SELECTION_BACKGROUND );
			}
			else
			{
				// Unselected alias rows use plain white rather than the table background colour
				// used for text cells.
				m_rendererPanel.setBackground( Color.white);
			}
			return m_rendererPanel;
		}

		return this;
	}

	/**
	 * One panel instance is reused for every alias cell, which is normal for Swing renderers since
	 * they only paint.
	 */
	private RendererPanel m_rendererPanel = new RendererPanel();

	/**
	 * Maps N_A to the not-accessible icon and READ_ONLY to the read-only icon. Any other
	 * permission gets the read-write icon.
	 */
	private ImageIcon getAccessRightsIcon(Object value)
	{
		Permission accessRight = (Permission)value;
		if( accessRight.equals(Permission.N_A) )
		{
			return ClientImageObject.NOT_ACCESSIBLE.getImageIcon();
		}
		else if( accessRight.equals(Permission.READ_ONLY) )
		{
			return ClientImageObject.READ_ONLY.getImageIcon();
		}
		else
		{
			return ClientImageObject.READ_WRITE.getImageIcon();
		}
	}

}
