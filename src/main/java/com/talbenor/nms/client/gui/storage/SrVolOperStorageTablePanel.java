/*
 * Shows the storage devices of a volume operation frame as a table whose selection drives a disk
 * graphic panel, alias renaming, deletion and alarm navigation. Construction installs mouse
 * listeners and column widths, but renderers and alias editors go in only after setVolOperHandler
 * supplies a handler. Inserting rows re-sorts by disk alias and then restores blink timers and
 * selection; a selection change redraws the graphic panel from the first selected row. Edits to an
 * alias cell reach EditorListener, which sends a rename to the disk or subdisk manager as a
 * blocking action on the owner frame.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SrVolOperStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceSpace;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.volume.VolumeOperationHandler;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.VolumeCreationSelectionEvent;
import com.talbenor.nms.client.event.VolumeCreationSelectionListener;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.event.storage.StorageTableModelEvent;
import com.talbenor.nms.client.gui.SrTableCellEditor;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.volume.VolumeOperationFrame;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.table.event.TableCellEditAdapter;
import com.talbenor.swing.table.event.TableCellEditEvent;
import com.talbenor.util.SrEventListenerManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.TableColumn;

public class SrVolOperStorageTablePanel extends SrStorageTablePanel {

  private static SrLogger theLogger = SrLogger.getLogger();
  /**
   * Lets fireEvent deliver a VolumeCreationSelectionEvent as a clearTreeSelection call on the
   * listener it is handed.
   */
  SrEventListenerManager.Informer<VolumeCreationSelectionListener, VolumeCreationSelectionEvent> clearTreeSelectionInformer =
      new SrEventListenerManager.Informer<VolumeCreationSelectionListener, VolumeCreationSelectionEvent>() {
    public void inform(VolumeCreationSelectionListener listener,
                       VolumeCreationSelectionEvent event) {
      listener.clearTreeSelection(event);
    }
  };
  /**
   * Set only through setVolOperHandler; while it is null, no renderers or alias editors are
   * installed.
   */
  private VolumeOperationHandler m_volOperHandler;
  /**
   * Built once by getOperView and reused by every delete action this panel creates.
   */
  private View<StorageDeviceNode> operVolView;

  public SrVolOperStorageTablePanel(SrVolOperStorageTableModel model,
                                    VolumeOperationFrame owner) {
    super(model, owner);
    VolOperMouseAdapter listener = new VolOperMouseAdapter();
    getTable().addMouseListener(listener);
    getScrollPane().addMouseListener(listener);
    // Loops over the model's column count and gives each table column the same preferred width of
    // 89.
    for (int k = 0; k < getModel().getColumnCount(); k++) {
      TableColumn column = getTable().getColumnModel().getColumn(k);
      column.setPreferredWidth(89);
    }
  }

  protected void setRenderersAndEditors() {
    // Renderers need the handler, so this does nothing until setVolOperHandler has stored one and
    // calls it again.
    if (m_volOperHandler == null) {
      return;
    }
    int columnCount = getTable().getColumnCount();
    // Every column, alias or not, gets its own renderer instance built around the same handler.
    for (int i = 0; i < columnCount; i++) {
      TableColumn tableColumn = getTable().getColumnModel().getColumn(i);
      tableColumn.setCellRenderer(new VolOperStorageTableCellRenderer(
          m_volOperHandler));
    }
    // Only the disk alias and subdisk alias columns get editors; each index is looked up by header
    // name, so it follows the model's column order.
    int ind =
        ((SrVolOperStorageTableModel)getModel()).getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.
            getColumnName());
    TableColumn tableColumn =
        getTable().getColumnModel().getColumn(ind);
    tableColumn.setCellEditor(new SrTableCellEditor());
    ind =
        ((SrVolOperStorageTableModel)getModel()).getColumnIndex(VolOperStorageTableHeader.SUBDISK_ALIAS.
            getColumnName());
    TableColumn sdTableColumn =
        getTable().getColumnModel().getColumn(ind);
    sdTableColumn.setCellEditor(new SrTableCellEditor());
    // Finished edits in either alias column reach EditorListener, which turns them into rename
    // actions.
    addTableCellEditListener(new EditorListener());
  }

  public void setVolOperHandler(VolumeOperationHandler handler) {
    m_volOperHandler = handler;
    setRenderersAndEditors();
    // Runs last, once the new renderers are in place, so any refresh it starts for blinking
    // devices paints with them.
    activateTimerRefreshViewIfHasABlinkingStorageDevice(-1);
  }

  /**
   * Has an empty body, so calls to it on this panel read nothing from the server.
   */
  protected void readStorageFromServer() {
  }

  /**
   * Output appears only when DEBUG is set; it traces the disk alias value for row indices from 0
   * up to the table's row count, read straight from the model.
   */
  private void printTable() {
    if (DEBUG) {
      SrVolOperStorageTableModel model =
          (SrVolOperStorageTableModel)getModel();
      int col =
          model.getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
      int size = getTable().getRowCount();
      theLogger.trace(SrLogCategories.LEGACY,
                      new Object[] { "Storage table after sorting: " });
      for (int i = 0; i < size; i++) {
        theLogger.trace(SrLogCategories.LEGACY,
                        new Object[] { model.getValueAt(i, col) });
      }
    }
  }

  public void storageElementsInserted(StorageTableModelEvent e) {
    theLogger.trace(SrLogCategories.LEGACY,
                    new Object[] { "StorageTable: storageElementsInserted. sorting table." });
    // Every insertion re-sorts the whole table by disk alias rather than placing only the new
    // rows.
    sortByAlias();
  }

  private void sortByAlias() {
    SrVolOperStorageTableModel model =
        (SrVolOperStorageTableModel)getModel();
    int col =
        model.getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
    // Blink timer and selection are reset after the sort because rows may have moved; the trace
    // comes last so it shows the sorted order.
    invokeColumnSortOnStartup(col, true);
    restartBlinkTimerForSortedRows();
    setRowSelection();
    printTable();
  }

  protected void rowSelectionChanged(int[] rowIndices) {
    // Only the first selected row drives the graphic panel; an empty selection leaves the panel as
    // it was.
    if (rowIndices.length > 0) {
      updateDiskGraphicViewPanel(rowIndices[0]);
    }
  }

  private void updateDiskGraphicViewPanel(int row) {
    theLogger.trace(SrLogCategories.LEGACY,
                    new Object[] { "VolOperStorageTable::: Start updating the Graphic panel...." });
    SrVolOperStorageTableModel tableModel =
        (SrVolOperStorageTableModel)getModel();
    // Column 0 is checked for a subdisk node; in that case the panel is cleared, and the steps
    // below still run for the same row.
    if (tableModel.getValueAt(row, 0) instanceof SubDirectAccessDeviceNode) {
      // the user has selected subdisk.
      // do not draw anything on the graphic panel
      diskGraphicViewPanel.clear();
    }
    int col =
        tableModel.getColumnIndex(VolOperStorageTableHeader.TOTAL_SPACE.getColumnName());
    // Exceptions thrown inside this block are logged as a warning instead of being passed back to
    // the selection handling.
    try {
      Object val = tableModel.getValueAt(row, col);
      // Total space is set only when the cell holds a StorageDeviceSpace and a graphic panel
      // exists.
      if (val instanceof StorageDeviceSpace &&
          diskGraphicViewPanel != null) {
        StorageDeviceSpace totalSpace =
            (StorageDeviceSpace)tableModel.getValueAt(row, col);
        diskGraphicViewPanel.setTotalSpace(totalSpace);
      }
      // The splits and their parent disk for the same row replace the subdisks shown; revalidate
      // and repaint follow so the new layout is drawn.
      List splits = tableModel.getDiskSplits(row);
      StorageDeviceNode parent = tableModel.getDisk(row);
      if (diskGraphicViewPanel != null) {
        diskGraphicViewPanel.setSubdisks(splits, parent);
        diskGraphicViewPanel.revalidate();
        diskGraphicViewPanel.repaint();
      }
      theLogger.trace(SrLogCategories.LEGACY,
                      new Object[] { "VolOperStorageTable::: finish updating the Graphic panel...." });
    } catch (Exception e) {
      theLogger.warn(SrLogCategories.LEGACY,
                     new Object[] { e, "Could not update disk graphics." });
    }
  }

  public StorageDeviceNode[] getSelectedDeviceNodes() {
    // Returns null only when getSelectedRows does; otherwise there is one entry per selected row.
    int[] aliasIndices = getSelectedRows();
    if (aliasIndices != null) {
      StorageDeviceNode[] nodes =
          new StorageDeviceNode[aliasIndices.length];
      for (int i = 0; i < aliasIndices.length; i++) {
        int diskCol =
            ((SrVolOperStorageTableModel)getModel()).getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
        int subdiskCol =
            ((SrVolOperStorageTableModel)getModel()).getColumnIndex(VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName());

        // The subdisk alias wins over the disk alias: a row for subdisk sd1 of disk d1 yields the
        // sd1 node, while a whole-disk row with a null subdisk cell yields the disk node. If both
        // cells are null the entry stays null.
        Object alias =
            (AliasObject)getModel().getValueAt(aliasIndices[i], subdiskCol);
        if (alias == null) {
          alias = (AliasObject)getModel().getValueAt(aliasIndices[i], diskCol);
        }

        if (alias != null) {
          nodes[i] = (StorageDeviceNode)((AliasObject)alias).getValue();
        }
      }
      return nodes;
    }
    return null;
  }
  

  @Override
  public Object[] getSelectedAliases() {
    // The result is as long as the selection but holds an alias only for nodes that are not
    // exposed, have no subdisks and are not under a volume; other slots stay null. With three
    // selected rows where the second is exposed, the result is alias0, null, alias2.
    int[] aliasIndices = getSelectedRows();
    Object[] aliases = new Object[aliasIndices.length];
    for (int i = 0; i < aliasIndices.length; i++) {
      SrVolOperStorageTableModel model =
        (SrVolOperStorageTableModel)getModel();
      AliasObject alias = model.getAlias(aliasIndices[i]);
      StorageDeviceNode node = (StorageDeviceNode)alias.getValue();
      boolean isExposed = node.isExposed();
      boolean hasSubdisks = node.hasSubdisks();
      boolean hasVolumeParent = hasVolumeParent(node);
      boolean isFree = !hasSubdisks && !hasVolumeParent;
      if (!isExposed && isFree) {
        aliases[i] = alias;
      }
    }
    return aliases;
  }

  /**
   * Only the direct parent is checked; a node under any other kind of tree node counts as having
   * no volume parent.
   */
  private boolean hasVolumeParent(StorageDeviceNode node) {
    Object parent = node.getParent();
    if (parent instanceof VolumeTreeNode) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private View<StorageDeviceNode> getOperView() {
    // getValue reads the current selection on each call, so the one cached view stays valid as the
    // selection changes.
    if (operVolView == null) {
      operVolView = new SrTableView<StorageDeviceNode>(getTable()) {

        public Collection<StorageDeviceNode> getValue() {
          return Arrays.asList(SrVolOperStorageTablePanel.this.getSelectedDeviceNodes());
        }
      };
    }
    return operVolView;
  }

  public DeleteAction getDeleteAction() {
    // A new controller is built per call; failure and progress messages go to the owner frame,
    // cast to VolumeOperationFrame, and success does nothing.
    OperationController deleteConroller = new OperationController() {

      public void fail(String message) {
        ((VolumeOperationFrame)SrVolOperStorageTablePanel.this.myOwner).fail(message);
      }

      public void inProcess(String message) {
        ((VolumeOperationFrame)SrVolOperStorageTablePanel.this.myOwner).inProcess(message);
      }
      
      public void success(SrAction action) {
      }

    };
    // The action deletes whatever getSelectedDeviceNodes returns when it reads the view, and asks
    // for confirmation through DeleteAction.Confirmator.
    return new DeleteAction(getOperView(), deleteConroller,
                            new DeleteAction.Confirmator());
  }


  /**
   * Maps an alarm source selected elsewhere to a row here: a disk selects its own row, a subdisk
   * selects its parent disk's row, and a subdisk with no parent selects nothing.
   */
  class StorageAlarmSelection extends AlarmSourceSelectionAdapter {
    public void directAccessDeviceSelected(AlarmSourceSelectionEvent event) {
      DirectAccessDeviceNode node = (DirectAccessDeviceNode)event.getNode();
      select(node);
    }

    public void subDirectAccessDeviceSelected(AlarmSourceSelectionEvent event) {
      SubDirectAccessDeviceNode node =
          (SubDirectAccessDeviceNode)event.getNode();
      Object parent = node.getDirectAccessDeviceParent();
      if (parent != null) {
        theLogger.trace(SrLogCategories.LEGACY,
                        new Object[] { "VolOperStorageTable::: Selecting the subdisk source ...." });
        select((DirectAccessDeviceNode)parent);
      }
    }

    /**
     * Scans the disk alias column from the top, selecting and scrolling to the first row whose
     * disk equals the node; with no match the selection is unchanged.
     */
    private void select(SrTreeNode node) {
      int rowCount = getTable().getRowCount();
      SrVolOperStorageTableModel model =
          (SrVolOperStorageTableModel)getTable().getModel();
      int col =
          model.getColumnIndex(VolOperStorageTableHeader.DISK_ALIAS.getColumnName());
      for (int i = 0; i < rowCount; i++) {
        AliasObject obj = (AliasObject)model.getValueAt(i, col);
        DirectAccessDeviceNode disk =
            (DirectAccessDeviceNode)obj.getValue();
        if (disk.equals(node)) {
          setRowSelectionSet(i, i);
          scrollToRow(i);
          return;
        }
      }
    }
  }

  class VolOperMouseAdapter extends MouseAdapter {
    /**
     * Releasing the mouse without Ctrl tells listeners to clear the tree selection; with Ctrl held
     * the tree selection is kept.
     */
    public void mouseReleased(MouseEvent e) {
      if (!e.isControlDown()) {
        VolumeCreationSelectionEvent event =
            new VolumeCreationSelectionEvent(this);
        m_listeners.fireEvent(VolumeCreationSelectionListener.class, event,
                              clearTreeSelectionInformer);
      }
    }
  }

  /**
   * Turns a finished alias edit into a rename of the disk or subdisk held in the cell's old value.
   */
  private class EditorListener extends TableCellEditAdapter {

    public void tableEditingStopped(TableCellEditEvent e) {
      String s = (String)e.getEditorValue();
      Object val = e.getTableCellOldValue();
      // A blank or all-space alias is rejected with a status message and no action is sent.
      if (s.trim().length() == 0) {
        StatusPanel.getInstance().setText("Alias is not valid.", SrVolOperStorageTablePanel.this);
        return;
      }
      // Without an old cell value there is no node to rename, so the edit is dropped.
      if (val != null) {
        Object node = ((AliasObject) val).getValue();
        HashMap params = new HashMap();
        if (node instanceof SubDirectAccessDeviceNode) {
          String alias = ((SubDirectAccessDeviceNode)node).getAlias();
          // Subdisk aliases are compared ignoring case, so renaming sd1 to SD1 sends nothing,
          // while the disk branch compares exactly and does send d1 to D1.
          if (alias.equalsIgnoreCase(s.trim())) {
            return;
          }
          // The trimmed text goes under the subdisk alias code, and the owner is told not to
          // dispose on success before the blocking action starts.
          params.put(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS,
                     s.trim());
          ((VolumeOperationFrame)myOwner).setNotDisposeOnSuccess();
          SrAction.blockActions(Collections.singleton(SubDirectAccessDeviceManager.getInstance().
              editSubDirectAccessDevice((SubDirectAccessDeviceNode)node,
                                        params)),
                                (VolumeOperationFrame)myOwner);
        } else if (node instanceof DirectAccessDeviceNode) {
          DirectAccessDeviceNode diskNode =
              (DirectAccessDeviceNode)node;
          String alias = diskNode.getAlias();
          if (alias.equals(s.trim())) {
            return;
          }
          // Same sequence for a disk, using the physical device alias code and the disk manager's
          // rename action.
          params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS,
                     s.trim());
          ((VolumeOperationFrame)myOwner).setNotDisposeOnSuccess();
          SrAction.blockActions(Collections.singleton(DirectAccessDeviceManager.getInstance().
              renameStorageDevice(diskNode, params)),
                                (VolumeOperationFrame)myOwner);

        }
      }
    }
  }

  public void removeListeners() {
    // Unregisters the alarm selection listener held in m_storageAlarmSelection from the alarms
    // manager.
    AlarmsManager.getInstance().removeAlarmSourceSelectionListener(m_storageAlarmSelection);
  }

  /**
   * Supplies VolOperStorageTableHeader, the same header whose column names this panel uses to find
   * column indices.
   */
  protected Class getTableHeaderClass() {
    return VolOperStorageTableHeader.class;
  }
}
