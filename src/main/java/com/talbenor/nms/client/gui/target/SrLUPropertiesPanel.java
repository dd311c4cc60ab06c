/*
 * Shows a logical unit's properties as six labelled text fields: the parent target's alias and
 * name, the LUN, the revision ID, the status and the serial number. The labels come from the
 * client resource bundle. The constructor stores the node before filling the panel, and the fields
 * end up disabled, so the panel only displays values.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.util.types.constants.SCSILunStatusConstant;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.components.SrTextField;

/**
 * An LUNode properties panel. 
 */
public class SrLUPropertiesPanel extends SrPropertyPanel {
    // LUNode node referred by this panel.
    private LUNode m_luNode;   
    
    /**
     * Build new LUNode properties panel.
     * @param luNode the LUNode to work with.
     */
    public SrLUPropertiesPanel(LUNode luNode) {
        super(SrLUPropertiesPanel.class.getName());
        m_luNode = luNode;
        // initComponents dereferences m_luNode, so the field must be assigned first; a null node
        // fails here with a NullPointerException.
        initComponents();
    }
    
    // Init components.
    private void initComponents() {
    	// The parent target and the LUN are read without null checks, unlike the three optional
    	// values below.
    	addProperty(ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_TARGET_ALIAS_KEY), 
    			new SrTextField(m_luNode.getTargetParent().getAlias()));
    	addProperty(ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_TARGET_NAME_KEY), 
    			new SrTextField(m_luNode.getTargetParent().getName()));
    	addProperty(ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_LUN_KEY), 
    			new SrTextField(m_luNode.getLUN().toString()));
    	// A null revision ID, status or serial number is shown as an empty field instead of the
    	// text "null".
    	String deviceRevisionID = m_luNode.getDeviceRevisionID();
    	addProperty(ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_REVISION_ID_KEY), 
    			new SrTextField(deviceRevisionID != null ? deviceRevisionID : ""));
    	SCSILunStatusConstant deviceStatus = m_luNode.getDeviceStatus();
    	addProperty(ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_STATUS_KEY), 
    			new SrTextField(deviceStatus != null ? 
    					deviceStatus.toDisplayString() : ""));
    	String sn = m_luNode.getSerialNumber();
    	addProperty(ClientLoader.BUNDLE.getString(
    			SrClientBundleKeys.CLIENT_GUI_LU_PROPERTIES_DIALOG_SERIAL_NUMBER_KEY), 
    			new SrTextField(sn != null ? sn : ""));
    	// Disabling every property makes each field read-only, after all six have been added.
    	setEnabledAllProperties(false);
    }
}
