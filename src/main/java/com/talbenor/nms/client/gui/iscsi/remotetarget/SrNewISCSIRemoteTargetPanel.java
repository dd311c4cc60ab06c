/*
 * Lays out the input panel for the new-remote-target dialog. It adds an alias text field, then a
 * blank line, then a name text field. Each field is registered under its localized label, and the
 * dialog later uses that label to look the field up.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrTextField;

/**
 * Info is collected from SrNewISCSIRemoteTargetDialog
 */
public class SrNewISCSIRemoteTargetPanel extends SrPropertyPanel
{
    private int MAX_TEXT_FIELD_SIZE = 20;


    public SrNewISCSIRemoteTargetPanel( String parentName )
    {
        super( parentName, false, true, false );

        SrTextField tf;

        tf = new SrTextField( MAX_TEXT_FIELD_SIZE  );

        addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_TARGET_ALIAS), tf);


        skipLines( 1 );

        tf = new SrTextField( MAX_TEXT_FIELD_SIZE  );

        addProperty(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGET_CREATE_DLG_TARGET_NAME), tf);
    }
}
