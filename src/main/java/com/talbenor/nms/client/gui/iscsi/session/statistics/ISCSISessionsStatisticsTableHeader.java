/*
 * Defines the fixed set of column headers for the iSCSI session statistics table as static
 * constants, and gathers their names into one shared list in declaration order. Each constant is
 * built through the private constructor, which passes its name to the superclass and appends the
 * resulting column name to a static Vector. The first three use fixed literal names, while the
 * rest are read from the client resource bundle, so their text follows the loaded bundle.
 * getColumnNames hands out that list once class initialization has run.
 */
package com.talbenor.nms.client.gui.iscsi.session.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * Contains the list of columns names/titles.
 * 
 */
public class ISCSISessionsStatisticsTableHeader extends SrClientTableHeader
{
	
    /**
     * Declared above the constants on purpose: static initializers run in textual order, so this
     * null assignment runs before any constructor. If it were placed after them, it would wipe out
     * the names they had already added.
     */
    private static Vector m_colNames=null;
    
	/**
	 * Declaration order sets list order: SESSION_STUB becomes element 0 and TIMEOUT_ERR element
	 * 15, for sixteen entries in all.
	 */
	public static final ISCSISessionsStatisticsTableHeader SESSION_STUB = new ISCSISessionsStatisticsTableHeader("Session Stub");
	public static final ISCSISessionsStatisticsTableHeader SESSION_STATISTICS_STUB = new ISCSISessionsStatisticsTableHeader("Session Statistics Stub");
	public static final ISCSISessionsStatisticsTableHeader VSWITCH_STUB = new ISCSISessionsStatisticsTableHeader("VSwitch Stub");
    public static final ISCSISessionsStatisticsTableHeader VSWITCH = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_VSWITCH));
	public static final ISCSISessionsStatisticsTableHeader INITIATOR_ALIAS = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_INITIATOR_ALIAS));
	public static final ISCSISessionsStatisticsTableHeader INITIATOR_NAME = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_INITIATOR_NAME));
	public static final ISCSISessionsStatisticsTableHeader ISID = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_ISID));
	public static final ISCSISessionsStatisticsTableHeader TARGET_ALIAS = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TARGET_ALIAS));
	public static final ISCSISessionsStatisticsTableHeader TARGET_NAME = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TARGET_NAME));
	public static final ISCSISessionsStatisticsTableHeader TSIH = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TSIH));
	public static final ISCSISessionsStatisticsTableHeader CMD_PDUS = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_CMD_PDUS));
	public static final ISCSISessionsStatisticsTableHeader RSP_PDUS = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_RSP_PDUS));
	public static final ISCSISessionsStatisticsTableHeader TX_BYTES = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TX_BYTES_PDUS));
	public static final ISCSISessionsStatisticsTableHeader	RX_BYTES = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_RX_BYTES_PDUS));
	public static final ISCSISessionsStatisticsTableHeader DIGESTS_ERR = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_DIGESTS_ERRORS));
	public static final ISCSISessionsStatisticsTableHeader TIMEOUT_ERR = new ISCSISessionsStatisticsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_SESSIONS_TABLE_COLUMN_TIMEOUT_ERRORS));

	
    /**
     * Constructor.
     *
     * @param aName The name of the column
     */
    private ISCSISessionsStatisticsTableHeader(String aName)
    {
        super(aName);
        
        // The first constructor call, for SESSION_STUB, creates the vector; every later constant
        // finds it already present.
        if (m_colNames==null)
         	m_colNames = new Vector();
        // There is no duplicate check, so two headers with the same text would both appear in the
        // list.
        m_colNames.addElement(getColumnName());
    }
    
    public static Vector getColumnNames()
    {
     	// Returns the same Vector object on every call, not a copy, so changes made by one caller
     	// are seen by every other caller.
     	return m_colNames;
    }
}
