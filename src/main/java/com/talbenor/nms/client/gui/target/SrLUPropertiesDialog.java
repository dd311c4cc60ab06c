package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrCloseDialog;

import javax.swing.JFrame;

/**
 * SrCloseDialog extension for LUNode properties.
 */
public class SrLUPropertiesDialog extends SrCloseDialog {
    /**
     * Build a new SrLUPropertiesDialog.
     * @param frm the dialogs parent frame.
     * @param luNode the luNode node to look after.
     */
    public SrLUPropertiesDialog(JFrame frm, LUNode luNode) {    	
    	// The dialog's cluster is resolved from the LU node itself.
    	super(frm, ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_TITLE), 
    			SystemRootNode.getInstance().getClusterNodeOfSource(luNode));
        SrLUPropertiesPanel panel = new SrLUPropertiesPanel(luNode);
        addCenterPanel(panel);
        // Every field in this panel is disabled, so none is left marked as mandatory.
        panel.clearMandatoryFieldSet();
        // The dialog is packed after the panel is added, so its size fits the fields.
        pack();
    }
}
