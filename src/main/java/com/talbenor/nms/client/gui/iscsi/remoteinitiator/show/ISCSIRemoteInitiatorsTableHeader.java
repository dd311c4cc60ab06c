package com.talbenor.nms.client.gui.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * This class describes header strings for iSCSI initiators and targets
 * attributes
 */
public class ISCSIRemoteInitiatorsTableHeader extends SrClientTableHeader{
	
    /**
     * vector to hold the table columns names.
     */		 
	private static Vector m_colNames = null;
	
	/**
	 * remote initiator column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader REMOTE_INITIATOR_STUB = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_STUB));

	/**
	 * session column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader SESSION_STUB = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_SESSION_STUB));

	/**
	 * VSwitch stub column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader VSWITCH_STUB = new ISCSIRemoteInitiatorsTableHeader("VSwitch Stub");

	/**
	 * VSwitch column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader VSWITCH = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_VSWITCH));

	/**
	 * initiator alias column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader INITIATOR_ALIAS = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_ALIAS));
	
	/**
	 * initiator name column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader INITIATOR_NAME = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_NAME));
	
	/**
	 * ISID column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader ISID = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_ISID));
	
	/**
	 * target alias column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader TARGET_ALIAS = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TARGET_ALIAS));

	/**
	 * target name column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader TARGET_NAME = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TARGET_NAME));

	/**
	 * TSIH column header
	 */
	public static final ISCSIRemoteInitiatorsTableHeader TSIH = new ISCSIRemoteInitiatorsTableHeader(
			ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TSIH));
	
	/**
	 * ctor 	
	 * @param columnName - the column header
	 */			
	private ISCSIRemoteInitiatorsTableHeader(String columnName){
		// Each constant adds its name here as it is built, so the vector lists the columns in
		// declaration order. This works only because the null initializer of m_colNames appears
		// above the constants. Moved below them, it would reset the filled vector to null.
		super(columnName);
		if(m_colNames == null)
			m_colNames = new Vector();
		// The constructor is private, so the vector holds exactly the constants declared in this
		// class.
		m_colNames.addElement(getColumnName());
	}
	
	
	/**
	 * get the columns names of the table
	 * @return headers vector
	 */		
	public static Vector getColumnNames(){
		// The shared vector itself is returned, not a copy, so changes by a caller are seen by
		// every user.
		return m_colNames;
	}
}
