/*
 * Builds a small dialog that collects a user name and a password typed twice, and on OK asks
 * UsersManager to add that user. The constructor lays out the three label and field rows, aligns
 * the label widths, and then wires up an SrClientAction. Its validation step compares the two
 * passwords and runs LoginValidator, and its perform step sends only the name and the first
 * password to UsersManager.addUser. Every edit in the three fields is passed to that action
 * through View.ViewTextListener, and the dialog is shown only after that wiring is in place.
 */
package com.talbenor.nms.client.gui.login;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.login.LoginValidator;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;

public class AddUserDialog extends OKCancelDialog
{
    //UI components
    private SrClientLabel userLbl;
    private SrTextField userFld;
    private SrClientLabel passLbl;
    private SrPasswordTextField passFld;
    private SrClientLabel reNewPassLbl;
    private SrPasswordTextField reNewPassFld;
     
    // The Logger object
    private static SrLogger theLogger = SrLogger.getLogger();
        
    public AddUserDialog(JDialog owner)
    {
        super(owner, "Add User");
        //create the UI
        initComponents();
        
        //mark the wanted size
        setSizeAndMoveToCenter(320, 250);
        
        // Must run after initComponents, since it reads the labels that method creates; called any
        // earlier, the label fields would still be null.
        fixSizes();
        
        //the action to be performed when the user clicks OK
        SrAction okAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH)
        {
            // Returns the addUser future wrapped in a one-element collection. The reentered
            // password is not sent, because derivedClientUpdateEnabled already required it to
            // match.
            public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
            {
                String username = userFld.getText();
                String password = new String(passFld.getPassword());
                return Collections.singleton(UsersManager.getInstance().addUser(username, password));
            }

            // Returns null when the input passes, or else the first failing message. The password
            // match is checked before LoginValidator, so for password "abc" and reentry "abd" the
            // mismatch text comes back and the validator never runs.
            protected String derivedClientUpdateEnabled()
            {
                String username = userFld.getText();
                String password = new String(passFld.getPassword());
                String rePassword = new String(reNewPassFld.getPassword());
                
                if (!password.equals(rePassword))
                {
                    return "Passwords don't match. Please reenter your password.";
                }
                
                //validate the user name and password
                LoginValidator validator = new LoginValidator(username, password);
                if (!validator.isValidForCreation()) return validator.getErrorMessage();
                
                return null;
            }
        };
        setOKAction(okAction);
        // Each field's document reports every insert or removal to okAction, so its checks see the
        // current text of all three fields.
        userFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));
        passFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));
        reNewPassFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));

        setVisible(true);
    }
    
    private void initComponents()
    {
        // User Name label and textfield
        userLbl = new SrClientLabel("User Name: ");
        userFld = new SrTextField(15);
        SrPanel userPanel = createPanel(userLbl, userFld);
        userPanel.setBackground(LookAndFill.DIALOG_COLOR);
		
		// Password label and textfield
        passLbl = new SrClientLabel("Password: ");
        passFld = new SrPasswordTextField(15);
        SrPanel passPanel = createPanel(passLbl, passFld);
        passPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        // Reenter label and textfield
        reNewPassLbl = new SrClientLabel("Reenter Password: ");
        reNewPassFld = new SrPasswordTextField(15);
        SrPanel reNewPassPanel = createPanel(reNewPassLbl, reNewPassFld);
        reNewPassPanel.setBackground(LookAndFill.DIALOG_COLOR);
		
        // Main panel
        SrPanel mainPanel = new SrPanel();
        // Four equal rows: an empty spacer panel on top, then the user, password and reentry rows.
        mainPanel.setLayout(new GridLayout(4, 1));
		
        SrPanel p = new SrPanel();
        p.setBackground(LookAndFill.DIALOG_COLOR);
	    mainPanel.add(p);
        mainPanel.add(userPanel);
        mainPanel.add(passPanel);
        mainPanel.add(reNewPassPanel);
        mainPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        //set the background of the ok-cancel-help panel to match the other panels
        buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        //make the panel we created the center panel
        addCenterPanel(mainPanel);
    }
    
    /**
     * Gives the two shorter labels the preferred size of the label with the longest text, so the
     * three text fields can line up at the same horizontal position.
     */
    private void fixSizes()
    {
        Dimension dim = reNewPassLbl.getPreferredSize();
        userLbl.setPreferredSize(dim);
	    passLbl.setPreferredSize(dim);
    }
    
    public void doOnCancel() {/*this code is auto done. no need to add code here.*/}
    
    public void removeListeners() {/*this code is auto done. no need to add code here.*/}
}
