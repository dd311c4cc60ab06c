/*
 * Defines the columns of the remote targets table as six fixed header constants: name, alias,
 * discovered, configured, number of portals and login status. Each column label is read from the
 * client bundle when the class loads.
 */
package com.talbenor.nms.client.gui.iscsi.remotetarget;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;

import java.util.List;

public class SrISCSIRemoteTargetsTableHeader extends SrClientTableHeader 
{
  public static final SrISCSIRemoteTargetsTableHeader REMOTE_TARGET_NODE = 
      new SrISCSIRemoteTargetsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_NAME));
  
  public static final SrISCSIRemoteTargetsTableHeader REMOTE_TARGET_ALIAS = 
      new SrISCSIRemoteTargetsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_ALIAS));
  
  public static final SrISCSIRemoteTargetsTableHeader REMOTE_TARGET_IS_DISCOVERED = 
      new SrISCSIRemoteTargetsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_IS_DISCOVERED));
  
  public static final SrISCSIRemoteTargetsTableHeader REMOTE_TARGET_IS_CONFIGURED = 
      new SrISCSIRemoteTargetsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_IS_CONFIGURED));
  
  public static final SrISCSIRemoteTargetsTableHeader REMOTE_TARGET_NUM_OF_PORTALS = 
      new SrISCSIRemoteTargetsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_NUM_OF_PORTALS));
  
  public static final SrISCSIRemoteTargetsTableHeader REMOTE_TARGET_LOGIN_STATUS = 
      new SrISCSIRemoteTargetsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_ISCSI_REMOTE_TARGETS_TABLE_COLUMN_REMOTE_TARGET_LOGIN_STATUS));
  
  /**
   * Private, so only the constants above can exist.
   */
  private SrISCSIRemoteTargetsTableHeader(String columnName)
  {
    super(columnName);
  }
  
  /**
   * Passes this class to the base class helper, which builds the list of column names from its
   * header constants.
   */
  public static List<String> getColumnNames()
  {
    return getColumnNames(SrISCSIRemoteTargetsTableHeader.class);
  }
}
