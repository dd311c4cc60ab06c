/*
 * Defines the session table's column headers as shared constants. Each private constructor call
 * appends the resolved column name to one static vector, so getColumnNames returns the names in
 * declaration order. The two stub columns come first with fixed English names, and the rest are
 * read from the client bundle. Panels hide columns and find them by these constants.
 */
package com.talbenor.nms.client.gui.iscsi.session.show;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class ISCSISessionsTableHeader extends SrClientTableHeader
{
	/**
	 * Must stay declared above the constants. Static initializers run in source order, so if it
	 * sat below them its "= null" would wipe the names they had already added.
	 */
	private static Vector  m_colNames        = null;
	
	/**
	 * The stub columns carry fixed, unlocalized names; the base table panel hides both.
	 */
	public final static ISCSISessionsTableHeader SESSION_STUB        = 
		new ISCSISessionsTableHeader("Session Stub");
	public final static ISCSISessionsTableHeader VSWITCH_STUB        = 
		new ISCSISessionsTableHeader("VSwitch Stub");
	public final static ISCSISessionsTableHeader VSWITCH             = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_VSWITCH));
	public final static ISCSISessionsTableHeader INITIATOR_ALIAS     = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_INITIATOR_ALIAS));
	public final static ISCSISessionsTableHeader INITIATOR_NAME      = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_INITIATOR_NAME));
	public final static ISCSISessionsTableHeader ISID                = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_ISID));
	public final static ISCSISessionsTableHeader TARGET_ALIAS        = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TARGET_ALIAS));
	public final static ISCSISessionsTableHeader TARGET_NAME         = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TARGET_NAME));
	public final static ISCSISessionsTableHeader TSIH             = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TSIH));
	public final static ISCSISessionsTableHeader TYPE                = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TYPE));
	public final static ISCSISessionsTableHeader AUTHENTICATION      = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_AUTHENTICATION));
	public final static ISCSISessionsTableHeader STATUS              = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_STATUS));
	public final static ISCSISessionsTableHeader REASON              = 
		new ISCSISessionsTableHeader(
				ClientLoader.BUNDLE.getString(
						SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_REASON));
	
	/**
	 * Private, so the header set is fixed to the constants declared here. The vector is created on
	 * the first call, which is made by SESSION_STUB.
	 */
	private ISCSISessionsTableHeader(String columnName)
	{
		super(columnName);
				
		if(m_colNames == null)
		{
			m_colNames = new Vector();
		}
		
		// Appends the name as the superclass returns it; duplicates are not filtered, so two equal
		// names would be listed twice.
		m_colNames.addElement(getColumnName());
	}
	
	/**
	 * Returns the shared vector itself, so any change a caller makes affects every later caller.
	 */
	public static Vector getColumnNames()
	{
		return m_colNames;
	}
}
