/*
 * Defines a fixed set of column headers for the remote initiator statistics table and records each
 * header's name in one shared list as each constant is built. Static fields initialize top to
 * bottom, so m_colNames is set to null first, and each constant's private constructor then appends
 * its name. The result is twelve names in declaration order: three stubs followed by nine data
 * columns. Display names of the data columns are read from the client resource bundle when the
 * class initializes.
 */
package com.talbenor.nms.client.gui.iscsi.remoteinitiator.statistics;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

/**
 * The header of the iscsi remote initiators statistics Table of the Nms.
 */
public class ISCSIRemoteInitiatorsStatisticsTableHeader extends SrClientTableHeader
{
    /**
     * The column names of the remote Initiator statistics
     */
    private static Vector m_colNames = null;

    /**
     * Statistics stubs - Table direct columns
     */
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader REMOTE_INITIATOR_STATISTICS_STUB
            = new ISCSIRemoteInitiatorsStatisticsTableHeader("Remote initiator Stub");
    
    /**
     * Stub headers carry fixed literal names rather than bundle text, but they still take places
     * in the shared name list, so TARGET_STUB is the second entry.
     */
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader TARGET_STUB
            = new ISCSIRemoteInitiatorsStatisticsTableHeader("Target Stub");
    
    /**
     * Statistics stubs - Table group columns
     */
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader VSWITCH_STUB
            = new ISCSIRemoteInitiatorsStatisticsTableHeader("VSwitch Stub");
    
    /**
     * Statistics columns
     */
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader VSWITCH
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_VSWITCH));
    
    /**
     * Data columns hold entries four through twelve of the name list; for example INITIATOR_ALIAS
     * is fifth, after the three stubs and VSWITCH.
     */
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader INITIATOR_ALIAS
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_ALIAS));
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader INITIATOR_NAME
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_INITIATOR_NAME));
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader TARGET_ALIAS
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TARGET_ALIAS));
    
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader TARGET_NAME
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_TARGET_NAME));
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader ATTACHED_TIMES
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_ATTACHED_TIMES));
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader OUT_COMMANDS
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_OUT_COMMANDS));
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader READ_MB
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_READ_MB));
    public static final ISCSIRemoteInitiatorsStatisticsTableHeader WRITTEN_MB
            = new ISCSIRemoteInitiatorsStatisticsTableHeader(ClientLoader.BUNDLE.
                    getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_INITIATORS_TABLE_COLUMN_WRITTEN_MB));

    /**
     * Constructor of the class
     *
     * @param aColumnName -
     *            the name of the column
     */
    private ISCSIRemoteInitiatorsStatisticsTableHeader(String aColumnName)
    {
        super(aColumnName);
        // The first constructor call finds the list null and creates it, and later calls reuse it,
        // so the list grows by exactly one entry per constant.
        if (m_colNames == null)
        {
            m_colNames = new Vector();
        }
        // Appending here keeps list order equal to field order; a constant declared above
        // m_colNames would have its entry discarded when the later null initializer runs.
        m_colNames.addElement(getColumnName());
    }

    /**
     * Return the column names
     *
     * @return a vector of column names
     */
    public static Vector getColumnNames()
    {
        // Returns the same Vector instance the constructors fill, not a copy, so changes made by
        // one caller are seen by every later caller.
        return m_colNames;
    }
}
