/*
 * Builds an OK/Cancel dialog that collects an alias and a name for a new iSCSI remote target in
 * the given cluster. The center panel creates the two text fields, and the dialog finds them again
 * by their localized labels. The OK action validates both fields each time either one changes.
 * When the action is performed, it asks the client active object to create the target under the
 * working cluster's storage ID and returns the resulting future.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class SrNewISCSIRemoteTargetDialog extends SrOKCancelDialog
{
    private SrTextField     myAliasTextField;
    private SrTextField     myNameTextField;


    public SrNewISCSIRemoteTargetDialog( JFrame    frm, String siteName, ClusterNode clusterNode )
    {
        super( frm, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_SPECIFIC_TITLE), clusterNode );

        SrNewISCSIRemoteTargetPanel panel = new SrNewISCSIRemoteTargetPanel( "NewISCSIRemoteTargetDialog" );

        // These lookups use the same bundle strings that the panel used as keys in its addProperty
        // calls, so the labels on both sides must stay identical.
        myAliasTextField   = (SrTextField) panel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_TARGET_ALIAS));
        myNameTextField    = (SrTextField) panel.getProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_TARGET_NAME));

        // set panel to screen
        addCenterPanel( panel );

        // This must run after both fields are assigned, because it attaches document listeners to
        // them.
        setOKAction();

        pack();
    }


    protected void setOKAction()
    {
        SrAction myOKAction =  new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {

            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> dummyVoid) {

                final String newRemoteTargetAlias = myAliasTextField.getText().trim ();
                final String newRemoteTargetName  = myNameTextField.getText().trim();

                // The argument order is name first, then alias, which is the reverse of how the
                // fields are read. The one future is returned as the action's result.
                return Collections.singleton(ClientAOImpl.getInstance().createISCSIRemoteTarget(m_workingCluster.getStorageID(),
                                                                                             newRemoteTargetName,
                                                                                             newRemoteTargetAlias));
            }

            // Returning null enables OK, and a returned string is the reason it stays disabled.
            // The checks run in order: alias, then name, then name legality. For example, an alias
            // of only spaces trims to "" and yields the missing-alias message.
            protected String derivedClientUpdateEnabled() {
                //validation of data
                String alias = myAliasTextField.getText().trim ();
                if ( alias.equals( "" ) )
                {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString
                    (SrDataValidationResourceBundleKeys.CREATE_REMOTE_TARGET_ALIAS_IS_MISSING );
                }

                //validation of data
                String name  = myNameTextField.getText().trim();
                if ( name.equals( "" ) )
                {
                    return ClientLoader.DATA_VALIDATION_BUNDLE.getString
                    (SrDataValidationResourceBundleKeys.CREATE_REMOTE_TARGET_NAME_IS_MISSING );
                }

                // The buffer is pre-filled so the legality check can complete the sentence with
                // its reason, and that text is then shown as the message.
                StringBuffer msg = new StringBuffer( "The name " );
                if ( ! TargetManager.getInstance().isTargetNameLegal( name, msg ) )
                {
                    return msg.toString();
                }
                return null;
            }
        };

        // Any edit in either field makes the action re-evaluate its enabled state.
        myAliasTextField.getDocument().addDocumentListener (new View.ViewTextListener(myOKAction) );
        myNameTextField.getDocument().addDocumentListener (new View.ViewTextListener(myOKAction) );


        // Set the action for OK button.
        setOKAction(myOKAction);
    }

    public void doOnCancel()
    {
    }

    public void removeListeners()
    {
    }


}
