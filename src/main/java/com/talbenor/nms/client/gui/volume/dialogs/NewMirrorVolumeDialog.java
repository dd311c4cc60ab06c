/*
 * Opens a dialog for creating a mirror volume from the given child volumes on a cluster. On OK it
 * asks VolumeManager to create the mirror using the alias currently typed and returns that one
 * future. The constructor installs the OK action and then shows the dialog.
 */
package com.talbenor.nms.client.gui.volume.dialogs;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.util.concurrent.SrFuture;

import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;

public class NewMirrorVolumeDialog extends NewVolumeDialog {
    
    public NewMirrorVolumeDialog(JFrame owner, Vector<VolumeTreeNode> children, ClusterNode workingCluster) {
        super(owner, "New Mirror Volume", children, workingCluster);

        // The myOKAction field initializer has already run once super(...) returns, so the field
        // is non-null when installed here.
        setOKAction(myOKAction);
        show();
    }
    
    private SrAction myOKAction =
            new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
                @Override
                public Collection<SrFuture<Void>>
                        derivedActionPerformed(Collection<Void> arg) {
                    // The alias field is read at the moment OK is pressed, so whatever the user
                    // typed last is used.
                    String volAlias =  aliasFld.getText();
                    // The single creation future is handed back so the action framework can track
                    // the request.
                    return Collections.singleton(VolumeManager.getInstance().
                            createMirrorVolume(volAlias, children));
                }

                @Override
                protected String derivedClientUpdateEnabled() {
                    return null;
                }
            };
    
    @Override
    public void removeListeners() {
    }
}
