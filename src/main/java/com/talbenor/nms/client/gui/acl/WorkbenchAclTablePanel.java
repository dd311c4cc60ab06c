/*
 * Wraps the ACL table of one target. It creates a workbench table model and a panel built on that
 * model. Entry moves, attaching and detaching identities, refresh and selection queries are
 * forwarded to them. The model turns the panel's selected rows into identity nodes, and myView
 * offers that selection to actions. closeMe removes the model's listeners.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.data.acl.SrAclTableModel;
import com.talbenor.nms.client.data.acl.SrWorkbenchAclTableModel;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class WorkbenchAclTablePanel extends AclTablePanel
{
  public WorkbenchAclTablePanel(TargetNode targetNode)
  {
    super(targetNode);
  }
  
  public void closeMe()
  {
    SrAclTableModel model = (SrAclTableModel)getACLTable().getModel();
    model.removeListeners();
  }

  /**
   * Overrides the base factory and sets both fields that every other method uses. The panel is
   * given the same model object, so row indices read from the panel address rows of that model.
   */
  protected void createAclTable(TargetNode targetNode)
  {
    m_aclTableModel = new SrWorkbenchAclTableModel(targetNode);
    m_aclTablePanel = new SrWorkbenchAclTablePanel((SrWorkbenchAclTableModel)m_aclTableModel);
  }
  
  public List<List<Object>>  getAcl()
  {
    return ((SrWorkbenchAclTableModel)m_aclTableModel).getAcl();
  }
  
  public void moveUpSelectedEntry()
  {
    m_aclTablePanel.moveUpSelectedEntry();
  }
  
  public void moveDownSelectedEntry()
  {
    m_aclTablePanel.moveDownSelectedEntry();
  }
  
  public final void attachIdentities(IdentityNode[] identities)
  {
    m_aclTableModel.addEntries(identities);
  }
  
  public final void detachSelectedIdentities()
  {
    // Row indices come from the panel and are handed straight to the model, so both must index
    // rows the same way.
    m_aclTableModel.removeEntries(m_aclTablePanel.getSelectedRows());
  }  
  
  public void refresh()
  {
    m_aclTableModel.refresh();
  }

  public Vector<IdentityNode> getSelectedIdentities()
  {
	return m_aclTableModel.getSelectedIdentities(m_aclTablePanel.getSelectedRows());
  }

  /**
   * Each getValue call recomputes the selected identities from the current table selection;
   * nothing is cached.
   */
  public final View<IdentityNode> myView = new SrTableView<IdentityNode>(m_aclTablePanel.getTable()) {

	@Override
	public Collection<IdentityNode> getValue() {
		return getSelectedIdentities();
	}
  };
  
  public void newClusterHasBeenSelected()
  {
	  super.newClusterHasBeenSelected();
	  
  }
  
}
