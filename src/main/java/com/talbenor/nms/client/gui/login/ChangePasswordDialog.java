/*
 * Shows a dialog where a user enters the old password and then a new one twice, and on OK asks
 * UsersManager to change the password. The constructor builds the three rows, aligns the label
 * widths, and creates an SrClientAction. Its validation step requires, in this order, a non-empty
 * old password, a new password length within the LoginValidator bounds, and matching new entries.
 * Its perform step refuses when UsersManager has no users and otherwise calls changePassword with
 * the old and new passwords. The three fields' documents forward every edit to that action before
 * the dialog is shown.
 */
package com.talbenor.nms.client.gui.login;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.login.LoginValidator;
import com.talbenor.nms.client.data.login.UsersManager;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.OKCancelDialog;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrPasswordTextField;
import com.talbenor.util.concurrent.FailedFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class ChangePasswordDialog extends OKCancelDialog
{
    //UI components
    private SrClientLabel oldPassLbl;
    private SrPasswordTextField oldPassFld;
    private SrClientLabel newPassLbl;
    private SrPasswordTextField newPassFld;
    private SrClientLabel reNewPassLbl;
    private SrPasswordTextField reNewPassFld;
     
    // The Logger object
    private static SrLogger theLogger = SrLogger.getLogger();
        
    public ChangePasswordDialog(JFrame owner)
    {
        super(owner, "Change Password");

        initComponents();

        //mark the wanted size
        setSizeAndMoveToCenter(320, 300);
        
        // Relies on the labels that initComponents just created, so it has to follow that call.
        fixSizes();
        
        //the action to be performed when the user clicks OK
        SrAction okAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH)
        {
            // Returns a one-element collection holding either an already failed future or the
            // changePassword future.
            public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<Void> arg)
            {
                String oldPassword = new String(oldPassFld.getPassword());
                String newPassword = new String(newPassFld.getPassword());
                
                // Check if there are login users
                if (UsersManager.getInstance().getAllUsers().isEmpty())
                {
                    // With an empty user list the request is never sent. The caller instead
                    // receives a FailedFuture carrying an IllegalValueException, plus a text
                    // naming this action.
                    return Collections.singleton(new FailedFuture<Void>(new IllegalValueException("You cannot change default user."), "ChangePasswordDialog.OKAction, No user"));
                }
                return Collections.singleton(UsersManager.getInstance().changePassword(oldPassword, newPassword));
            }

            // Returns null only when all three checks pass, and otherwise the first failing
            // message. An empty old password therefore hides any length or match problem in the
            // new fields.
            protected String derivedClientUpdateEnabled()
            {
                String oldPassword = new String(oldPassFld.getPassword());
                String newPassword = new String(newPassFld.getPassword());
                String reNewPassword = new String(reNewPassFld.getPassword());
                
                if (oldPassword.equals("")) {
                    return "Please enter your old password.";
                }
                
                // Only the new password's length is checked here, not its content; the reentry is
                // compared after this.
                if(!validatePasswordLength(newPassword.length())){
                	return "The new Password length is invalid, must be ["+LoginValidator.MIN_PASSWORD_LENGTH +" - "+ LoginValidator.MAX_PASSWORD_LENGTH +"] characters long.";
                }
                                
                if(!newPassword.equals(reNewPassword)) {
                    return "The new passwords don't match. Please reenter your new Password again.";
                }
         
                return null;
            }
        };
        // Listeners go on all three documents, so every edit in any field reaches okAction with
        // the current text.
        oldPassFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));
        newPassFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));
        reNewPassFld.getDocument().addDocumentListener(new View.ViewTextListener(okAction));
        setOKAction(okAction);
        show();
    }
    
    private void initComponents()
    {
        // Old Password label and textfield
        oldPassLbl = new SrClientLabel("Old Password: ");
        oldPassFld = new SrPasswordTextField(15);
        SrPanel oldPassPanel = createPanel(oldPassLbl, oldPassFld);
        oldPassPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        // New Password label and textfield
        newPassLbl = new SrClientLabel("New Password: ");
        newPassFld = new SrPasswordTextField(15);
        SrPanel newPassPanel = createPanel(newPassLbl, newPassFld);
        newPassPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        // Reenter label and textfield
        reNewPassLbl = new SrClientLabel("Reenter New Password: ");
        reNewPassFld = new SrPasswordTextField(15);
        SrPanel reNewPassPanel = createPanel(reNewPassLbl, reNewPassFld);
        reNewPassPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        // Main panel
        SrPanel mainPanel = new SrPanel();
        // Four equal rows: an empty spacer panel on top, then the old, new and reentry rows.
        mainPanel.setLayout(new GridLayout(4, 1));
        
        SrPanel p = new SrPanel();
        p.setBackground(LookAndFill.DIALOG_COLOR);
	    mainPanel.add(p);
        mainPanel.add(oldPassPanel);
        mainPanel.add(newPassPanel);
        mainPanel.add(reNewPassPanel);
        mainPanel.setBackground(LookAndFill.DIALOG_COLOR);
        
        // Set the background of the ok-cancel-help panel to match the other panels
        buttonsPanel.setBackground(LookAndFill.DIALOG_COLOR);
    
        //make the panel we created the center panel
        addCenterPanel(mainPanel);
    }
    
    /**
     * Copies the preferred size of the label with the longest text onto the other two labels, so
     * the password fields can line up.
     */
    private void fixSizes()
    {
        Dimension dim = reNewPassLbl.getPreferredSize();
        oldPassLbl.setPreferredSize(dim);
        newPassLbl.setPreferredSize(dim);
    }
    
    /**
     * Both bounds are inclusive, so a length equal to MIN_PASSWORD_LENGTH or to
     * MAX_PASSWORD_LENGTH passes, and one below or above fails. An empty new password, of length
     * 0, fails whenever the minimum is above 0.
     */
    private boolean validatePasswordLength(int len)
    {
    	if ((len>=LoginValidator.MIN_PASSWORD_LENGTH)&&(len<=LoginValidator.MAX_PASSWORD_LENGTH)) {
			return true;
		}
    	return false;
    }
    
    public void doOnCancel() {/*this code is auto done. no need to add code here.*/}  
    
    public void removeListeners() {/*this code is auto done. no need to add code here.*/}
}
