/*
 * Builds a single-selection ACL table whose access column is edited through an AccessRightsEditor,
 * wrapped in a cell editor with rollback after editing switched off.
 */
package com.talbenor.nms.client.gui.acl;

import com.talbenor.nms.client.data.acl.SrWorkbenchAclTableModel;
import com.talbenor.nms.client.gui.target.dialogs.SrAclTablePanel;
import com.talbenor.swing.SrDefaultCellEditor;

import javax.swing.ListSelectionModel;

public class SrWorkbenchAclTablePanel extends SrAclTablePanel
{
  /**
   * Kept protected so subclasses can reach the editor placed on the access column.
   */
  protected AccessRightsEditor m_editor;

  public SrWorkbenchAclTablePanel(SrWorkbenchAclTableModel model)
  {
    super(model);

    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    
	// The access column is found by its header name, so the editor follows that column wherever
	// the model places it.
	int accessCol = model.getColumnIndex(AclTableHeader.ACCESS.getColumnName());
	m_editor = new AccessRightsEditor();
	    
    SrDefaultCellEditor editor = new SrDefaultCellEditor(m_editor);
    editor.setRollbackAfterEditing(false);

    getTable().getColumnModel().getColumn(accessCol).setCellEditor(editor);
  }
}
