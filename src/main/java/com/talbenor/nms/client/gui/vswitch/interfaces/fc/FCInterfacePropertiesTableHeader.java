/*
 * Defines the five FC interface table columns as constants whose names come from the client
 * resource bundle, looked up once when the class loads. The FC properties dialog locates the
 * alias, topology and speed columns by these names. getColumnNames passes this class to the
 * inherited static lookup to list them.
 */
package com.talbenor.nms.client.gui.vswitch.interfaces.fc;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class FCInterfacePropertiesTableHeader extends SrClientTableHeader {

	public static final FCInterfacePropertiesTableHeader ALIAS =
		new FCInterfacePropertiesTableHeader(ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_FC_IF_ALIAS_COLUMN));

	public static final FCInterfacePropertiesTableHeader WWPN =
		new FCInterfacePropertiesTableHeader(ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_FC_IF_WWPN_COLUMN));

	public static final FCInterfacePropertiesTableHeader TYPE =
		new FCInterfacePropertiesTableHeader(ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_FC_IF_TYPE_COLUMN));

	public static final FCInterfacePropertiesTableHeader SPEED =
		new FCInterfacePropertiesTableHeader(ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_FC_IF_SPEED_COLUMN));

	public static final FCInterfacePropertiesTableHeader TOPOLOGY =
		new FCInterfacePropertiesTableHeader(ClientLoader.BUNDLE.getString(
				SrClientBundleKeys.CLIENT_GUI_FC_IF_TOPOLOGY_COLUMN));

	public FCInterfacePropertiesTableHeader(String columnName) {
		super(columnName);
	}

	
	public static List<String> getColumnNames(){
		return getColumnNames(FCInterfacePropertiesTableHeader.class);
	}
}
