/*
 * Defines the connections table's column headers as static constants. Each constructor call
 * appends its column name to one shared static list, so getColumnNames returns the names in the
 * order the constants are declared. STUB is declared first and takes position 0.
 */
package com.talbenor.nms.client.gui.vswitch.statistics.tcp;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.Vector;

public class TCPStatisticsConnectionsTableHeader extends SrClientTableHeader {

	/**
	 * This initializer runs before the constants below because static fields initialize in textual
	 * order. The first constructor call then creates the list. If this declaration came after the
	 * constants, its null assignment would discard the names already collected.
	 */
	private static Vector m_columnNames = null;
	
	public static final TCPStatisticsConnectionsTableHeader STUB = new TCPStatisticsConnectionsTableHeader( "Stub" );
	public static final TCPStatisticsConnectionsTableHeader LOCAL_ADDRESS = new TCPStatisticsConnectionsTableHeader( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_LOCAL_ADDRESS ) );
	public static final TCPStatisticsConnectionsTableHeader LOCAL_PORT = new TCPStatisticsConnectionsTableHeader( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_LOCAL_PORT ) );
	public static final TCPStatisticsConnectionsTableHeader REMOTE_ADDRESS = new TCPStatisticsConnectionsTableHeader( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_REMOTE_ADDRESS ) );
	public static final TCPStatisticsConnectionsTableHeader REMOTE_PORT = new TCPStatisticsConnectionsTableHeader( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_REMOTE_PORT ) );
	public static final TCPStatisticsConnectionsTableHeader STATE = new TCPStatisticsConnectionsTableHeader( ClientLoader.BUNDLE.getString( SrClientBundleKeys.CLIENT_GUI_TCP_STATISTICS_TABLE_COLUMN_STATE ) );
	
	/**
	 * The constructor is public, so every instance created anywhere, not only the constants here,
	 * appends one more name to the shared list.
	 */
	public TCPStatisticsConnectionsTableHeader( String columnName ){
		super( columnName );
		if( m_columnNames == null )
			m_columnNames = new Vector();
		m_columnNames.addElement( getColumnName() );
	}
	
	/**
	 * Callers receive the shared Vector field itself, so a change made through it is seen by every
	 * other caller.
	 */
	public static Vector getColumnNames(){
		return m_columnNames;
	}
}
