/*
 * Table panel of users that allows several rows to be selected, and returns the User column value
 * of each selected row.
 */
package com.talbenor.nms.client.gui.login;

import com.talbenor.nms.client.data.login.dialogs.SrUsersTableModel;
import com.talbenor.swing.SrTablePanel;

import java.util.Vector;

import javax.swing.ListSelectionModel;

public class SrUsersTablePanel extends SrTablePanel
{
	
	public SrUsersTablePanel( SrUsersTableModel model )
	{
		super( model );
		setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
	}
	
	/**
	 * Returns a list that contains the selected values.
	 * @return The selected values
	 */
	public Vector getselectedValues()
	{
		int[] sel = this.getSelectedRows();
		// Finds the User column by its header name, then collects that column's value for each
		// selected row in selection order; if nothing is selected, the returned vector is empty.
		int col = ((SrUsersTableModel)this.getModel()).getColumnIndex( UsersTableHeader.USER.getColumnName() );
		Vector users = new Vector();

		if((sel != null) && (sel.length > 0))
		{
			for(int i=0; i<sel.length; i++)
			{
				Object user = this.getTable().getValueAt( sel[i], col );
				users.addElement( user );
			}
		
		}
		
		return users;
	}

}
