/*
 * Builds a three-column table of target, identity and permission from the ACL map of one cluster's
 * PolicyManager, filled by initModel when the model is constructed. For each target key in the map
 * it walks that AclNode's entries and adds a row per entry whose identity is displayed. A null
 * cluster empties the table instead. The listener hooks here are empty, so nothing in this class
 * refreshes the rows after later ACL changes.
 */
package com.talbenor.nms.client.data.acl;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.gui.acl.AclGlobalTableHeader;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrTableModel;

import java.util.Enumeration;
import java.util.Vector;

public class SrAclGlobalTableModel extends SrTableModel {

  public SrAclGlobalTableModel(ClusterNode aCluster) {
    super(new SrDefaultTableColumns(AclGlobalTableHeader.getColumnNames()));
    initModel(aCluster);
  }

  protected void initModel(ClusterNode aClusterNode)
  {
    if (aClusterNode != null)
    {
      // go over all Acl nodes and get the Acl Entries, then add just the displayable
      // entries to the table model.
      PolicyManager policyMgr = aClusterNode.getPolicyManager();

      AclMap aclMap = policyMgr.getAllAcl();
      Enumeration keys = aclMap.keys();
      TargetNode targetNode;
      AclNode acl;
      Vector entries;

      while (keys.hasMoreElements())
      {
        targetNode = (TargetNode) keys.nextElement();
        acl = (AclNode) aclMap.get(targetNode);
        // Rows follow the AclNode's entry order, so one target's rows stay together.
        entries = acl.getAclEntries();
        addRows(targetNode, entries);
      }

      // A single event covers every row added in the loop, from row 0 to the last row index.
      fireTableRowsInserted(0, getLastRowIndex());
    } else {
      removeAllRows();
    }
  }

  protected void addRows(TargetNode targetNode, Vector aclEntries)
  {
    int totalEntries = aclEntries.size();
    AclEntryNode entry;

    for(int i = 0; i < totalEntries; i++)
    {
      entry = (AclEntryNode)aclEntries.get(i);
      addRow(targetNode, entry.getIdentity(), entry.getPermission());
    }
  }

  /**
   * Entries whose identity is not displayed get no row, so the row count can be lower than the
   * entry count.
   */
  protected void addRow(TargetNode targetNode, IdentityNode identityNode,
       Permission permission)
  {
    //***** Add a row to the table model
    if (identityNode.isDisplayed())
    {
      // create the vecotr of the data for the row
      Vector rowData = new Vector(3);
      rowData.addElement(targetNode);
      rowData.addElement(identityNode);
      rowData.addElement(permission);
      // add the row
      addRowQuetly(rowData.toArray(), -1);
    }
  }

  public void addListeners() {
  }

  public void removeListeners() {
  }

}
