/*
 * Collects an alias for a new cube volume without creating anything. The field is prefilled with
 * "X" plus the given alias after certain characters are replaced. OK stores the typed text for
 * getAlias, and Cancel sets endWithCancel, so callers read the outcome from these two members.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JFrame;

public class NewCubeDialog extends NewVolumeDialog {

    /**
     * This stays empty unless OK is pressed, for example when the dialog is cancelled.
     */
    private String myAlias = "";
    public boolean endWithCancel = false;

    public NewCubeDialog(JFrame owner, String alias, ClusterNode workingCluster) {
        super(owner, "New Cube Volume", null, workingCluster);

        // Characters matched by the class &, #, +, -, !, * are replaced by
        // Util.replaceInvalidCharacters before the "X" prefix is added.
        aliasFld.setText("X" + Util.replaceInvalidCharacters(alias, "[\\&#\\+\\-!\\*]"));

        setOKAction(new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                myAlias = aliasFld.getText();
                // An empty list means OK starts no asynchronous work and only records the alias.
                return Collections.EMPTY_LIST;
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                return null;
            }
        });

        show();
    }

    public String getAlias() {
        return myAlias;
    }
    
    @Override
    public void doOnCancel(){
    	// The flag is set before dispose, so a caller checking after the dialog closes sees the
    	// cancellation.
    	this.endWithCancel = true;
    	this.dispose();
  	}
    
    @Override
    public void removeListeners() {
    }
}
