package com.talbenor.nms.client.data.login.dialogs;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.login.User;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.event.login.UserEvent;
import com.talbenor.nms.client.event.login.UserListener;
import com.talbenor.nms.client.gui.login.UsersTableHeader;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Vector;

/**
 * Manages users table
 * 
 */
public class SrUsersTableModel extends SrTableModel implements UserListener {

	// Logger for this class
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Each row holds one cell containing the User object itself, loaded from UsersManager at
	 * construction. Listeners are not registered here.
	 */
	public SrUsersTableModel() {
		super(new SrDefaultTableColumns(UsersTableHeader.getColumnNames()));
		Vector data = UsersManager.getInstance().getAllUsers();
		initModel(data);
	}

	private void initModel(Vector data) {
		removeAllRows();
		for (int i = 0; i < data.size(); i++) {
			Vector rowData = new Vector();
			rowData.addElement(data.get(i));
			// Rows are added quietly, and one insert event at the end covers the whole range
			// instead of one event per user.
			addRowQuetly(rowData.toArray(), -1);
		}
		fireTableRowsInserted(0, getLastRowIndex());
	}

	/**
	 * Registration is separate from construction, so each addListeners call should be paired with
	 * removeListeners.
	 */
	public void addListeners() {
		UsersManager.getInstance().addUserListener(this);
	}

	public void removeListeners() {
		UsersManager.getInstance().removeUserListener(this);
	}

	/**
	 * Fired when current user manages to login to the client
	 * 
	 * @param e
	 *            The login data
	 */
	public void loginSucceed(UserEvent e) {
	}

	/**
	 * Fired when a new user was created
	 * 
	 * @param e
	 *            The new user data
	 */
	public void userCreated(UserEvent e) {
		User user = e.getUser();
		Vector rowData = new Vector(1);
		rowData.addElement(user);
		addRow(rowData.toArray());
	}

	/**
	 * Fired when an existing user was removed
	 * 
	 * @param e
	 *            The user to remove
	 */
	public void userRemoved(UserEvent e) {
		// find the row with the removed user
		User user = e.getUser();
		int rows = getRowCount();
		int col = getColumnIndex(UsersTableHeader.USER.getColumnName());
		for (int i = 0; i < rows; i++) {
			Object obj = getValueAt(i, col);
			// Matching relies on User.equals, and only the first matching row is removed.
			if (obj.equals(user)) {
				removeRow(i);
				return;
			}
		}
	}

	/**
	 * Fired when current user password was changed.
	 * 
	 * @param e
	 *            The new user password
	 */
	public void userPasswordChanged(UserEvent e) {
	}

}
