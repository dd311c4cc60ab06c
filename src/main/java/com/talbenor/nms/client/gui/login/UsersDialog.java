/*
 * Shows the user list with Add and Delete buttons and a single Close button, since Cancel is
 * hidden. Delete is enabled only when rows are selected and more than one user is listed. That
 * state is re-checked on every table model change and every selection change. A confirmed deletion
 * hands the selected user names to UsersManager.removeUsers and passes the resulting future,
 * together with this dialog, to SrAction.blockActions.
 */
package com.talbenor.nms.client.gui.login;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.data.login.dialogs.SrUsersTableModel;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class UsersDialog extends OKCancelDialog
{
	
	private SrUsersTablePanel usersTable;
	
	private JButton addBtn;
	private JButton deleteBtn;
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	
	
	public UsersDialog(JFrame owner) 
	{
		super( owner, "Users" );
		initComponents();
		// Sets the size and the OK action before the dialog is shown.
		setSizeAndMoveToCenter(300, 300);
		SrAction myOKAction = this.new CloseAction();
		setOKAction(myOKAction);
		show();
	}
	
	private void initComponents() 
	{
		SrUsersTableModel usersModel = new SrUsersTableModel();
		usersTable = new SrUsersTablePanel( usersModel );
	
		SrPanel listPanel = createTablePanel();
		
		addBtn = new JButton( "Add" );
		addBtn.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				openAddUserDialog();
			}
		});
		
		deleteBtn = new JButton( "Delete" );
		// Starts disabled until enableDeleteButton sees a selection.
		deleteBtn.setEnabled(false);
		deleteBtn.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				deleteSelectedUsers();
			}
		});
		
		SrPanel btnPanel = createButtonsPanel();
		
		SrPanel mainPanel = new SrPanel();
		mainPanel.setLayout( new BorderLayout() );
		mainPanel.add( listPanel, BorderLayout.CENTER );
		mainPanel.add( btnPanel, BorderLayout.SOUTH );
		mainPanel.setBackground( LookAndFill.DIALOG_COLOR );

		addCenterPanel( mainPanel );
		
		buttonsPanel.setBackground( LookAndFill.DIALOG_COLOR );
		// Hiding Cancel leaves Close as the only way to dismiss the dialog through its buttons.
		btnCancel.setVisible(false);
	}

	/**
	 * Triggers whenever the delete button is clicked
	 */
	private void deleteSelectedUsers()
	{
		Vector selectedValues = usersTable.getselectedValues();
		// With no selection, no confirmation is asked.
		if (!selectedValues.isEmpty())
		{
			int conf = JOptionPane.showConfirmDialog(this, "Are you sure you want to delete the selected users?", "Confirm",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE );
			if ( conf == JOptionPane.YES_OPTION )
			{
				SrAction.blockActions( Collections.singleton( UsersManager.getInstance().removeUsers( selectedValues ) ), this );
			}
		}
	}

	private void openAddUserDialog()
	{
		// Opens the add-user dialog with this dialog as its owner.
		new AddUserDialog( this );
	}

	private SrPanel createTablePanel()
	{
		SrPanel tablePanel = new SrPanel();
		tablePanel.setBackground( LookAndFill.DIALOG_COLOR );
		tablePanel.setLayout( new BorderLayout() );
		tablePanel.add( usersTable, BorderLayout.CENTER );
		tablePanel.setBorder(new EmptyBorder(7,7,7,7));
		
		// Listening to both model and selection changes keeps the Delete button in step with row
		// count and selection.
		usersTable.getModel().addTableModelListener( new TableModelListener()
		{
			public void tableChanged( TableModelEvent e )
			{
				enableDeleteButton();
			}
		});
		
		usersTable.getTable().getSelectionModel().addListSelectionListener( new ListSelectionListener()
				{
					public void valueChanged(ListSelectionEvent e) 
					{
						enableDeleteButton();
					}
				});
		
		return tablePanel;
	}

	private void enableDeleteButton()
	{
		int selectedRows = usersTable.getTable().getSelectedRowCount();
		int rows = usersTable.getTable().getRowCount();
		// For example, 3 rows with 1 selected enables Delete, while 1 row selected leaves it
		// disabled, so a lone listed user cannot be deleted.
		deleteBtn.setEnabled(selectedRows > 0 && rows > 1);
	}

	private SrPanel createButtonsPanel()
	{
		SrPanel panel = new SrPanel();
		panel.setBackground( LookAndFill.DIALOG_COLOR );
		panel.setLayout( new FlowLayout( FlowLayout.LEFT) );
		panel.add( addBtn );
		panel.add( deleteBtn );

		return panel;
	}

	/**
	 * ***************************************************************************
	 *                               Other classes:
	 * ***************************************************************************
	 */
	private class CloseAction extends SrClientAction<Void, Void>
	{
		public CloseAction()
		{
			super(SrLicenseTreePath.GENERAL_PATH);
			setName("Close");
		}
		
		public Collection<SrFuture<Void>> derivedActionPerformed( Collection<Void> unused ) 
		{
			// Closing performs no work, so no futures are returned.
			return Collections.EMPTY_LIST;
		}
		
		@Override
		protected String derivedClientUpdateEnabled() 
		{
			// Returning null means there is never an error, so Close is always allowed.
			return null;
		}
		
	}

	/**
	 * ***************************************************************************
	 *                               Client side:
	 * ***************************************************************************
	 */	
	
	public void doOnCancel() 
	{
	}

	public void removeListeners() 
	{
		// Detaches the table model's listeners when the dialog is torn down.
		usersTable.getModel().removeListeners();	
	}
}
