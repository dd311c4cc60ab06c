/*
 * Defines the columns of the initiator ports table as fixed instances with localized names, and
 * each constructor adds its name to a shared list. The list follows the order of the constants, so
 * getColumnNames gives: port stub, initiator stub, alias, ISID, outstanding commands, written MBs,
 * read MBs.
 */
package com.talbenor.nms.client.gui.initiator;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class SrISCSIInitiatorPortsTableHeader extends SrClientTableHeader{
	/**
	 * Must stay above the constants. Static initializers run in text order, so this null
	 * assignment placed after them would throw away the names they already added.
	 */
	private static Vector m_colNames = null;


    public static final SrISCSIInitiatorPortsTableHeader INITIATOR_PORT_STUB =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_PORT_STUB ) );

    public static final SrISCSIInitiatorPortsTableHeader INITIATOR_STUB =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_INITIATOR_STUB ) );

    public static final SrISCSIInitiatorPortsTableHeader PORT_INITIATOR_ALIAS =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_INITIATOR_ALIAS ) );


    public static final SrISCSIInitiatorPortsTableHeader PORT_ISID =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_ISID ) );

    public static final SrISCSIInitiatorPortsTableHeader PORT_OUT_COMMANDS =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_OUT_COMMANDS ) );

    public static final SrISCSIInitiatorPortsTableHeader PORT_WRITTEN_MBS =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_WRITTEN_MBS ) );

    public static final SrISCSIInitiatorPortsTableHeader PORT_READ_MBS =
                   new SrISCSIInitiatorPortsTableHeader( ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_INITIATOR_PORTS_TABLE_COLUMN_READ_MBS ) );

    private SrISCSIInitiatorPortsTableHeader( final String columnName ){
        super( columnName );

		// Created lazily by the first constant's constructor, which runs during class
		// initialization.
		if (null == m_colNames)
			m_colNames = new Vector();

		m_colNames.addElement(getColumnName());
    }

	/**
	 * Returns the shared vector itself, so a caller that changes it changes the column list.
	 */
	public static Vector getColumnNames(){		
        return m_colNames;
    }
}
