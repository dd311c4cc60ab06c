/*
 * Shows a modal login dialog that collects a user name and password. Outside applet mode it also
 * offers a server host and port, hidden behind a toggle button. A single OK action is linked to
 * every input field through a document listener. Its derivedClientUpdateEnabled check decides
 * whether login is allowed. When run, the action may store the host and port, registers the dialog
 * with UsersManager and starts the client connection. The result comes back through success, fail
 * and loginSucceed, which set the flag that isLoginSuccessful reads. Closing or cancelling
 * disposes the dialog and terminates the loader.
 */
package com.talbenor.nms.client.gui.login;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.Client;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.login.LoginValidator;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.event.login.UserEvent;
import com.talbenor.nms.client.event.login.UserListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrButton;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentListener;

public class LoginDialog extends OKCancelDialog implements UserListener
{
	private static final String SHOW_OPTIONS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_SHOW_OPTIONS);
	private static final String HIDE_OPTIONS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_HIDE_OPTIONS);

	private SrClientLabel userNameLbl;
	private SrClientLabel passwordLbl;
	private SrTextField userFld;
	private SrPasswordTextField passwordFld;
	
	
	/**
	 * Set by loginSucceed or by success of the OK action, and cleared by fail.
	 */
	private boolean success = false;
	
	private ClientLoader loader;
	
	private static SrLogger theLogger = SrLogger.getLogger();
	
	private SrClientLabel serverHostLbl;
	private SrClientLabel serverPortLbl;
	private SrTextField serverHostFld;
	private SrIntegerTextField serverPortFld;
	
	/**
	 * Created only outside applet mode and null otherwise, which is why the OK action checks it
	 * for null.
	 */
	private SrClientCheckBox m_saveDefaults;
	
	/**
	 * Set when the OK action adds this dialog as a user listener, so removeListeners only removes
	 * a registration that was actually made.
	 */
	private boolean isUserManagerRegistered = false;
		
	/** Button to show or hide the host port fields. */
	private SrButton myOptionsButton = new SrButton(SHOW_OPTIONS);
	
	/** Panel that holds the host and port fields. */
	private SrPanel myOptionsPanel = new SrPanel(new GridBagLayout());
	/** Indicates whether the hosts ports fields are currently shown. */
	private boolean myIsOptionsShown = false;
	
	/**
	 * After initComponents, myMainConstraints.gridy points at the row below the login fields, and
	 * showOptionsPanel reuses these constraints to place the options panel there.
	 */
	private SrPanel myMainPanel = new SrPanel(new GridBagLayout());
	private GridBagConstraints myMainConstraints = new GridBagConstraints();
	
	public LoginDialog( JFrame owner,  ClientLoader loader )
	{
		super( owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_TITLE) );
		
		setModal( true );
		
		this.loader = loader;
		
		// Components must exist before fixSizes reads their preferred sizes, and pack then sizes
		// the window to the adjusted widths.
		initComponents( loader.isApplet() );
		
		fixSizes();
		pack();
		
		// Closing the window takes the same path as Cancel, so it also terminates the loader.
		addWindowListener(new WindowAdapter() {
			public void windowClosing( WindowEvent e ) {
				doOnCancel();
			}
		});
		
		SrAction myOKAction = this.new MyOKAction();
		// One listener wraps the OK action and is attached to every text field, so an edit in any
		// of them reaches the action.
		DocumentListener listener = new View.ViewTextListener(myOKAction);
		userFld.getDocument().addDocumentListener(listener);
		passwordFld.getDocument().addDocumentListener(listener);
		// The host and port fields exist only outside applet mode.
		if (serverHostFld != null)
		{
			serverHostFld.getDocument().addDocumentListener(listener); 
			serverPortFld.getDocument().addDocumentListener(listener);
		}
		
		setOKAction(myOKAction);
		// The dialog is modal, so this call blocks until it closes; all listeners and the OK
		// action must be in place before it.
		setVisible( true );
	}
	
	public void removeListeners()
	{
		if (isUserManagerRegistered)
		{
			UsersManager.getInstance().removeUserListener(this);
		}
	}
	
	private void initComponents( boolean isApplet )
	{
		userNameLbl = new SrClientLabel( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_USER_NAME) );
		userFld = new SrTextField(15);
		SrPanel userPanel = createPanel(userNameLbl, userFld);

		
		passwordLbl = new SrClientLabel( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_PASSWORD) );
		passwordFld = new SrPasswordTextField(15);
		SrPanel passwordPanel = createPanel(passwordLbl, passwordFld);
		
		
		myMainConstraints.anchor = GridBagConstraints.WEST;
		myMainConstraints.fill = GridBagConstraints.BOTH;
		myMainConstraints.weightx = 1.0;
		myMainConstraints.weighty = 1.0;
		myMainConstraints.gridy = 0;
		myMainConstraints.gridx = 0;
		myMainConstraints.insets = new Insets(10, 10, 0, 10);
		
		addCenterPanel(myMainPanel);
		
		SrPanel loginPassPanel = new SrPanel(new GridLayout( 2, 1) );
		loginPassPanel.add(userPanel);
		loginPassPanel.add(passwordPanel);
		loginPassPanel.setBorder(new EmptyBorder(0,0,10,0));
		
		// In applet mode nothing follows the login row, and a zero vertical weight keeps that row
		// from stretching.
		if (isApplet)
			myMainConstraints.weighty = 0.0;
		myMainPanel.add(loginPassPanel, myMainConstraints);
		
		// Moves to the next row and adds a bottom margin; these constraints are kept for the
		// options panel added later.
		myMainConstraints.gridy++;
		myMainConstraints.insets.bottom = 10;
		if (!isApplet)
			setHostFields(myMainPanel, myMainConstraints);
		
	}

	private void saveHostFields(String serverHost, String serverPort) 
	{
		// In applet mode nothing is stored.
		if (!loader.isApplet())
			Client.setHost(serverHost, serverPort);
	}
	
	private void setHostFields(SrPanel mainPanel, GridBagConstraints mainConstraints) 
	{
		serverHostLbl = new SrClientLabel( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_SERVER_HOST) );
		serverHostFld = new SrTextField(15);
		serverHostFld.setText(Client.getHost());
		SrPanel serverHostPanel = createPanel(serverHostLbl, serverHostFld);
		
		
		serverPortLbl = new SrClientLabel( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_SERVER_PORT) );
		serverPortFld = new SrIntegerTextField(15);
		// Caps the field at the top TCP port; the lower bound of 1024 is checked in
		// derivedClientUpdateEnabled.
		serverPortFld.setMaxValue(65535);
		serverPortFld.setText(Integer.toString(Client.getRMIRgistryPort()));
		SrPanel serverPortPanel = createPanel(serverPortLbl, serverPortFld);
		
		myOptionsPanel.setBorder(BorderFactory.createEtchedBorder());
		
		m_saveDefaults = new SrClientCheckBox( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_LOGIN_DIALOG_SAVE_DEFAULT_CHECKBOX) );
		m_saveDefaults.setSelected(false);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.insets = new Insets(5, 5, 5, 5);
		
		// The options panel stacks host, port and the save-defaults checkbox in rows 0, 1 and 2.
		myOptionsPanel.add(serverHostPanel, constraints);
		constraints.gridy++;
		myOptionsPanel.add(serverPortPanel, constraints);
		constraints.gridy++;
		myOptionsPanel.add(m_saveDefaults, constraints);
		
		myOptionsButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (myIsOptionsShown)
				{
					hideOptionsPanel();
				}
				else
				{
					showOptionsPanel();
				}
			}
		});
		// The toggle goes into the inherited buttons panel, but the options panel itself is only
		// added when the button is pressed.
		buttonsPanel.add(myOptionsButton);
	}
	
	/**
	 * Set the position of the dialog so that the top left corner of its 
	 * bounding box will be the same before and after "packing".
	 */
	private void showOptionsPanel()
	{
		Point currentLocation = getLocation();
		
		myIsOptionsShown = true;
		// Inserts the panel at row 1 of the main panel using the shared constraints; pack then
		// grows the window to fit it.
		myMainPanel.add(myOptionsPanel, myMainConstraints);
		
		myOptionsButton.setText(HIDE_OPTIONS);
		pack();
		setLocation(currentLocation);
	}
	
	/**
	 * Set the position of the dialog so that the top left corner of its 
	 * bounding box will be the same before and after "packing".
	 */
	private void hideOptionsPanel()
	{
		Point currentLocation = getLocation();
		
		myIsOptionsShown = false;
		// Removing the panel lets pack shrink the window back to the login fields only.
		myMainPanel.remove(myOptionsPanel);
		myOptionsButton.setText(SHOW_OPTIONS);
		pack();
		
		setLocation(currentLocation);
	}
	
	private void fixSizes()
	{
		Dimension dim1 = null;
		Dimension dim2 = null;
		
		// When the host fields exist, the host label and field sizes become the reference for
		// every label and field so that all columns line up; otherwise the user name pair sets the
		// size for the password pair.
		if (serverHostLbl != null)
		{
			dim1 = serverHostLbl.getPreferredSize();
			dim2 = serverHostFld.getPreferredSize();
			
			serverPortLbl.setPreferredSize(dim1);
			userNameLbl.setPreferredSize(dim1);
			serverPortFld.setPreferredSize(dim2);
			userFld.setPreferredSize(dim2);
 		}
		else
		{
			dim1 = userNameLbl.getPreferredSize();
			dim2 = userFld.getPreferredSize();
		}
		
		passwordLbl.setPreferredSize(dim1);
		passwordFld.setPreferredSize(dim2);
	}

	private class MyOKAction extends SrClientAction<Void, Void> 
	{
		public MyOKAction()
		{
			super(false, false, null, SrLicenseTreePath.GENERAL_PATH);
		}
		
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) 
		{
			String host = LoginDialog.this.getServerHost();
			String port = LoginDialog.this.getServerPort();
			// The host and port are stored only when the checkbox exists, which means not applet
			// mode, and is ticked.
			if (m_saveDefaults != null && m_saveDefaults.isSelected())
				saveHostFields(host, port);
			
			String username = LoginDialog.this.getUsername();
			String password = LoginDialog.this.getPassword();
			
			UsersManager usersManager = UsersManager.getInstance();
			// The dialog is registered before the connection is started, and the flag lets
			// removeListeners undo the registration later.
			usersManager.addUserListener(LoginDialog.this);
			isUserManagerRegistered = true;
			
			// parseInt relies on derivedClientUpdateEnabled having already rejected an empty port;
			// in applet mode the port comes from ClientLoader instead. The call returns a single
			// future for the connection.
			return Collections.singleton(ClientAOImpl.init(username, password, host, Integer.parseInt(port)));
		}

		@Override
		protected String derivedClientUpdateEnabled() 
		{
			// Returns null when login may proceed, or else the first error message. It checks the
			// credentials first, then, outside applet mode, a non-empty host, a non-empty port and
			// a port from 1024 to 65535. For example, port "80" parses to 80, is below 1024 and
			// gives the range message, while "8080" passes.
			String username = LoginDialog.this.getUsername();
			String password = LoginDialog.this.getPassword();
			LoginValidator validator = new LoginValidator(username, password);
			if (!validator.isValidForCreation())
				return validator.getErrorMessage();
			
			if (!loader.isApplet())
			{
				if (LoginDialog.this.getServerHost().equals(""))
					return "The server host is missing";

				String portStr = LoginDialog.this.getServerPort();
				if (portStr.equals(""))
					return "The server port is missing";
				
				int port = Integer.parseInt(portStr );
				int min = 1024;
				int max = 65535;
				if ((port < min ) || (port > max))
					return "The server port is not in range [1024-65535]";
			}
			
			return null;
		}
		
	}
	
	public void doOnCancel() 
	{
		// The dialog is disposed before the loader terminates.
		dispose();
		loader.terminate();
		
	}
	
	public void loginSucceed(UserEvent e) 
	{
		// Called by UsersManager once this dialog has been registered by the OK action.
		success = true;
	}
	
	/**
	 * Other user events do not affect login.
	 */
	public void userCreated(UserEvent e) {};
	public void userRemoved(UserEvent e) {};
	public void userPasswordChanged(UserEvent e) {};
	
	public boolean isLoginSuccessful() 
	{
		return success;
	}
	
	public void success(SrAction action) 
	{
		// Only success of the login action marks the login successful.
		if ( action instanceof MyOKAction)
		{
			success  = true;
		}
		
		super.success(action);
	}
	
	public void fail(String msg) 
	{
		success = false;
		super.fail(msg);
		
		// Clears the password and focuses its field so the user can retry.
		passwordFld.setText("");
		passwordFld.grabFocus();
	}
		
	public void inProcess(String message) 
	{
		// Shows the wait cursor; nothing in this class sets the cursor back.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	private String getPassword() 
	{
		return new String(passwordFld.getPassword());
	}
	
	private String getUsername() 
	{
		return userFld.getText();
	}
	
	private String getServerHost() 
	{
		// Without the host and port fields, which is applet mode, the values come from
		// ClientLoader.
		return (serverHostFld != null) ? serverHostFld.getText() : ClientLoader.getHostname();
	}
	
	private String getServerPort() 
	{
		return (serverPortFld != null) ? serverPortFld.getText() : Integer.toString(ClientLoader.getHostPort());
	}

	@Override
	protected boolean isStatusBarInUse() 
	{
		return true;
	}


}
