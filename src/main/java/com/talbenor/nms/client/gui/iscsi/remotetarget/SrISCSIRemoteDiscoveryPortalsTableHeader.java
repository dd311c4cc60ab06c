/*
 * Defines the column headers of the remote discovery portals table as four fixed instances. Their
 * localized names are collected, in declaration order, into a shared static list that the table
 * models use as their column set.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class SrISCSIRemoteDiscoveryPortalsTableHeader extends SrClientTableHeader {
	  
	/**
	 * Must stay above the constants: static initializers run top to bottom, so a null initializer
	 * that ran after them would throw away the collected names.
	 */
	private static Vector m_colNames = null;


    /**
     * Declaration order sets column order: stub, IP, port, state.
     */
    public static final SrISCSIRemoteDiscoveryPortalsTableHeader REMOTE_DISCOVERY_PORTAL_STUB = new SrISCSIRemoteDiscoveryPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_STUB));
    public static final SrISCSIRemoteDiscoveryPortalsTableHeader REMOTE_DISCOVERY_PORTAL_IP = new SrISCSIRemoteDiscoveryPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_IP));
    public static final SrISCSIRemoteDiscoveryPortalsTableHeader REMOTE_DISCOVERY_PORTAL_PORT = new SrISCSIRemoteDiscoveryPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_PORT));
    public static final SrISCSIRemoteDiscoveryPortalsTableHeader REMOTE_DISCOVERY_PORTAL_STATE = new SrISCSIRemoteDiscoveryPortalsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_DISCOVERY_PORTALS_TABLE_COLUMN_REMOTE_DISCOVERY_PORTAL_STATE));

    /**
     * Private, so only the four constants above add names to the shared list.
     */
    private SrISCSIRemoteDiscoveryPortalsTableHeader(String columnName) {
        super(columnName);
        if (m_colNames == null) {
           m_colNames = new Vector();
        }
    	m_colNames.addElement(getColumnName());	
    }
    
    /**
     * Returns the shared list itself, so a caller that changes it changes every table built from
     * it.
     */
    public static Vector getColumnNames() {
    	return m_colNames;
    }
}
