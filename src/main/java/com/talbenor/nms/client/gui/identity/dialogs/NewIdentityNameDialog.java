package com.talbenor.nms.client.gui.identity.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityNameManager;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;

/**
 * This class represent a dialog in which user can add a new initiator name to an Identity.<BR>
 * The new name is defined in the <code>nameFld</code>.<br>
 * Pressing the OK button will cause the new name to be added to the current
 * Identity.<br>
 * Pressing the Cancel button will close the dialog.
 */
public class NewIdentityNameDialog extends SrOKCancelDialog {

    /** 'Empty Identity Name' error message.*/
    private static final String EMPTY_NAME_ERROR =
        ClientLoader.BUNDLE.getString(
            SrClientBundleKeys.EMPTY_IDENTITY_NAME_TOOLTIP);

    /** The field in which the user will enter a new Identitiy name*/
    private SrTextField nameFld;
    private IdentityNode identityNode;

    /**
     * (CTOR) Creates a new instace of <code>NewIdentityNameDialog<code>
     * @param owner A refernce to the parent dialog.
     * @param node The working Identity to which the new name will be added.
     */


    public NewIdentityNameDialog(JDialog owner,IdentityNode node){

        // node is dereferenced for its alias here, so it must not be null.
        super(owner, "Host Group: " + node.getAlias() + " - New Initiator Name", SystemRootNode.getInstance().getClusterNodeOfSource(node));
        identityNode = node;
        // initialize creates nameFld, so it must run before the listener is attached below.
        initialize();

        SrAction myOKAction = new MyOKAction();

        nameFld.getDocument().addDocumentListener(
            new View.ViewTextListener(myOKAction));

        setOKAction(myOKAction);
    }

    /**
     * Initialize all componentd in the current dialog.
     */
    protected void initialize(){
        /* The label */
        SrClientLabel label =
            new SrClientLabel("Initiator Name (wwui): ");

        /* The field */
        nameFld = new SrTextField(14);
        SrPanel panel = createSrPanel(label, nameFld);


        addCenterPanel(panel);

        // Set the close button background.
        setComponentBgColor(buttonsPanel);
        // The dialog has a fixed 400x150 size and is centered. It is not packed.
        setSizeAndMoveToCenter(400, 150);
    }



    private class MyOKAction extends SrClientAction<Void, Void>{

        public MyOKAction() {
            super(SrLicenseTreePath.GENERAL_PATH);
        }

        public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {

            // The name is trimmed here exactly as in derivedClientUpdateEnabled, so the validated
            // value and the sent value are the same.
            String name = nameFld.getText().trim();

            return Collections.singleton(IdentityNameManager.getInstance().createIdentityName(identityNode, name));

        }

        // The name cannot contain spaces and cannot be empty.
        @Override
        protected String derivedClientUpdateEnabled() {
            String name = nameFld.getText().trim();

            // After trimming, any inner space character is rejected. Only the space character is
            // checked, not other whitespace.
            if(name.indexOf(" ")>-1){
                return "The name cannot have spaces.";
            }else if(name.trim().length()==0){
                return EMPTY_NAME_ERROR;
            }

            return null;
        }
    }

    /**
     * Nothing to do on cancel.
     */
   public void doOnCancel(){
    }

    /**
     * @see com.talbenor.nms.client.gui.SrClientDialog#removeListeners
     */
    public void removeListeners(){
    }
}
