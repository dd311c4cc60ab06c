/*
 * Shows storage devices in a multi-select table and keeps the table's selection in step with the
 * selection stored in the model. It drives a graphic side panel from the first selected row's
 * total space and splits. It repaints the cells of blinking devices on a one-second Swing timer.
 * The model calls back through the storage table listener: an insertion triggers a sort by alias,
 * after which the timer's rows are rebuilt and the stored selection is applied again, because the
 * rows have moved, while a blink change adds or removes a single row. Alarm-source selections from
 * the alarms manager select the matching device row, edits to an alias cell become rename
 * requests, and one shared selection view feeds the popup, delete and alarm actions.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SrStorageTableModel;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceSpace;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.event.VolumeCreationSelectionListener;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.event.storage.StorageTableModelEvent;
import com.talbenor.nms.client.event.storage.StorageTableModelListener;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.SrTableCellEditor;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.table.event.TableCellEditAdapter;
import com.talbenor.swing.table.event.TableCellEditEvent;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Manages space information presentation for storage devices.
 */
public class SrStorageTablePanel extends SrClientTablePanel implements StorageTableModelListener,
		SrStorageComponentInterface {

	private static SrLogger theLogger = SrLogger.getLogger();

	/** The graphic panel showing the selected storage device. */
	protected DiskGraphicViewPanel diskGraphicViewPanel = null;

	protected final int SELECTION = 3;

	protected JFrame myOwner;

	/**
	 * Registered with the alarms manager in the constructor and removed again in removeListeners;
	 * it turns alarm-source selections into row selections in this table.
	 */
	protected StorageAlarmSelection m_storageAlarmSelection = new StorageAlarmSelection();

	protected boolean DEBUG = true;

	/**
	 * Null while no cell is registered for blinking. It is created on the first registration and
	 * stopped and set back to null once its last cell is removed, so these methods keep at most
	 * one timer running per panel.
	 */
	protected Timer timer;

	/**
	 * Constructs a presentation object for the table model passed in.
	 * 
	 * @param model
	 *                  The table model to obtain data from.
	 * @param owner
	 *                  The frame owning this panel.
	 */
	public SrStorageTablePanel(SrTableModel model, JFrame owner) {
		super(model);
		
		// Column widths and the header font are set first; setModel then fires a full table
		// change, applies the stored selection again and registers the blinking rows.
		buildTable(model);        	
		setModel(model);
		myOwner = owner;
		// setModel has already registered the blinking rows, and repeating the call adds no second
		// entry because addCellToBeRefresh skips a cell that is already listed.
		activateTimerRefreshViewIfHasABlinkingStorageDevice(-1);
		getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Runs after myOwner is assigned, since the popup is built with the owner frame and the
		// shared selection view.
		setPopupMenu();
		
		getTable().setSelectionBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
		getTable().setSelectionForeground(Color.black);
		getTable().setShowGrid(true);
		getTable().setColumnSelectionAllowed(false);

		setRenderersAndEditors();
		AlarmsManager.getInstance().addAlarmSourceSelectionListener(m_storageAlarmSelection);
	}
	
	protected void setPopupMenu() {
		SrDRStorageTablePopupMenu<StorageDeviceNode> popup = new SrDRStorageTablePopupMenu<StorageDeviceNode>(this,
				myView, myOwner);
		setTablePopUpMenuObject(popup);
		
	}


	/**
	 * Fires a whole-table change so the view reloads from the new model before the stored
	 * selection is applied again and the blinking rows are registered.
	 */
	public void setModel(SrTableModel model) {
		super.setModel(model);
		TableModelEvent event = new TableModelEvent(model);
		model.fireTableChanged(event);

		setRowSelection();
		activateTimerRefreshViewIfHasABlinkingStorageDevice(-1);

		if (model instanceof SrStorageTableModel)
			((SrStorageTableModel)model).addStorageTableModelListener(this);
	}

	/**
	 * Passes the first and last stored index to setRowSelectionSet and scrolls to the first; for
	 * example, stored rows 2, 5 and 7 give the pair (2, 7). With no stored indices the table
	 * selection is cleared.
	 */
	protected void setRowSelection() {

		Integer[] selectedRows = ((SrStorageTableModel) getModel()).getSelectedRowIndices();

		if (selectedRows != null && selectedRows.length > 0) {
			setRowSelectionSet(selectedRows[0].intValue(), selectedRows[selectedRows.length - 1].intValue());
			scrollToRow(selectedRows[0].intValue());
		} else {
			getTable().clearSelection();
		}		
	}

	/**
	 * Every column gets a renderer built for the alias header, while only the alias column gets an
	 * editor, so only alias cells lead to a rename.
	 */
	protected void setRenderersAndEditors() {

		int columnCount = getTable().getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			TableColumn tableColumn = getTable().getColumnModel().getColumn(i);
			tableColumn.setCellRenderer(new StorageTableCellRenderer(StorageTableHeader.DISK_ALIAS));
		}

		int ind = ((SrStorageTableModel) getModel()).getColumnIndex(StorageTableHeader.DISK_ALIAS.getColumnName());
		final TableColumn tableColumn = getTable().getColumnModel().getColumn(ind);
		tableColumn.setCellEditor(new SrTableCellEditor());

		// Renames the storage device when its alias cell has been edited
		getTable().addTableCellEditListener(new TableCellEditAdapter() {
			
			// The device is taken from the AliasObject that the cell held before the edit. The old
			// text is compared with the trimmed new text, so an edit that only adds surrounding
			// spaces sends nothing; any other edit sends a rename through SrAction.blockActions,
			// which reports to the status panel.
			public void tableEditingStopped(TableCellEditEvent e) {		
				
				String oldVal = (String)e.getEditorOldValue();
				String newVal = (String)e.getEditorValue();
				StorageDeviceNode node = (StorageDeviceNode)((AliasObject)e.getTableCellOldValue()).getValue();
				if (oldVal.equals(newVal.trim()))
					return;

				// The trimmed alias is keyed by its client parameter code, which is the form the
				// device manager's rename takes.
				final HashMap params = new HashMap();
				params.put(ClientParameterCode.PHYSICAL_STORAGE_DEVICE_ALIAS, newVal.trim());

				SrAction.blockActions(Collections.singleton(DirectAccessDeviceManager.getInstance()
						.renameStorageDevice(node, params)), StatusPanel.getInstance());
			}

		});
		
	}

	protected void readStorageFromServer() {
		StorageManager.getInstance().readAllStorageDataFromServer();
	}

	/**
	 * Gives each column a preferred width of 75 and the header a 9-point font, and sets the
	 * viewport background so the area below the rows matches the table look.
	 */
	protected void buildTable(TableModel model) {
		// Set to static width providing alias existence.
		for (int k = 0; k < getModel().getColumnCount(); k++) {
			TableColumn column = getTable().getColumnModel().getColumn(k);
			column.setPreferredWidth(75);
		}
		JTableHeader header = getTable().getTableHeader();
		header.setUpdateTableInRealTime(true);
		header.setFont(new Font("Verdana", Font.PLAIN, 9));

		getScrollPane().getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);

	}

	/**
	 * Traces each alias in the current row order, and only when DEBUG is set; it is used to show
	 * the result of a sort.
	 */
	private void printTable() {
		if (DEBUG) {
			SrStorageTableModel model = (SrStorageTableModel) getTable().getModel();
			int col = model.getColumnIndex(StorageTableHeader.DISK_ALIAS.getColumnName());
			int size= model.getRowCount();
			theLogger.trace(SrLogCategories.LEGACY,"Storage table after sorting: ");
			for (int i = 0; i < size; i++)
				theLogger.trace(SrLogCategories.LEGACY, model.getValueAt(i, col));
		}

	}

	/**
	 * Undoes the two registrations this panel makes, the storage listener on the model and the
	 * alarm selection listener.
	 */
	public void removeListeners() {
		((SrStorageTableModel) getModel()).removeStorageTableModelListener(this);
		AlarmsManager.getInstance().removeAlarmSourceSelectionListener(m_storageAlarmSelection);

	}

	protected void finalize() throws Throwable {
		removeListeners();
		super.finalize();
	}

	/**
	 * An insertion changes the rows, so the table is sorted by alias again, which also rebuilds
	 * the blink timer and the selection.
	 */
	public void storageElementsInserted(StorageTableModelEvent e) {
		theLogger.trace(SrLogCategories.LEGACY,"StorageTable: storageElementsInserted. sorting table.");
		sortByAlias();
	}

	/**
	 * A sort moves the rows, so the timer's row indices are dropped and the blinking devices'
	 * rows registered again.
	 */
	protected void restartBlinkTimerForSortedRows() {
		if (timer != null) {
			timer.stop();
			timer = null;
		}
		activateTimerRefreshViewIfHasABlinkingStorageDevice(-1);
	}

	/**
	 * A row of zero or more registers just that row. A row of -1 asks the model for every blinking
	 * row, each given as an Integer row index, and registers each one.
	 */
	protected void activateTimerRefreshViewIfHasABlinkingStorageDevice(int row) {
		TableModel model = getModel();

		if (model instanceof SrStorageTableModel) {
			
			if (row > -1)
				activateTimerRefreshView(true, row);
			else {
				ArrayList nodes = ((SrStorageTableModel) model).getBlinkingStorageDevices();
	
				for (int i = 0; i < nodes.size(); i++) {
					activateTimerRefreshView(true, ((Integer) nodes.get(i)).intValue());
				}
			}
		}


	}

	/**
	 * Finds the source device's current row; a device that now blinks adds that row to the timer,
	 * and one that stopped removes it, which stops the timer once no row is left.
	 */
	public void storageElementsBlinkingStateChanged(StorageTableModelEvent e) {
		theLogger.trace(SrLogCategories.LEGACY,"StorageTable: storageElementsBlinkingStateChanged.");
		StorageDeviceNode src = (StorageDeviceNode) e.getSource();
		int row = ((SrStorageTableModel) getModel()).getStorageDeviceNodeRow(src);
		if (src.isBlinking()) {			
			activateTimerRefreshView(true, row);
		} else {
			activateTimerRefreshView(false, row);
		}

	}

	/**
	 * The graphic panel follows the first selected row, while the model stores the first and last
	 * selected indices; an empty or null selection clears the panel and stores -1 for both.
	 */
	protected void rowSelectionChanged(int[] rowIndices) {

		if (rowIndices != null && rowIndices.length > 0) {
			updateDiskGraphicViewPanel(rowIndices[0]);
			((SrStorageTableModel) getModel()).setRowSelected((rowIndices[0]), rowIndices[rowIndices.length - 1]);
			((SrStorageTableModel) getModel()).setRowSelected((rowIndices[0]), rowIndices[rowIndices.length - 1]);
		} else {
			clearDiskGraphicViewPanel();
			((SrStorageTableModel) getModel()).setRowSelected(-1, -1);
		}
	}

	private void clearDiskGraphicViewPanel() {
		if (diskGraphicViewPanel != null) {
			diskGraphicViewPanel.clear();
		}
	}

	/**
	 * A sub-device row clears the panel first and is then drawn as usual. The total space is set
	 * only when the cell holds a StorageDeviceSpace. Any exception, including one from a graphic
	 * panel not yet set, is logged as a warning rather than passed to the caller.
	 */
	private void updateDiskGraphicViewPanel(final int row) {
		
		theLogger.trace(SrLogCategories.LEGACY,"StorageTable::: Start updating the Graphic panel....");
		
		SrStorageTableModel tableModel = (SrStorageTableModel) getModel();
		
		if (tableModel.getValueAt(row, 0) instanceof SubDirectAccessDeviceNode)
			clearDiskGraphicViewPanel();

		int col = tableModel.getColumnIndex(StorageTableHeader.TOTAL_SPACE.getColumnName());

		try {


			Object storageSpace = tableModel.getValueAt(row, col);
			if (storageSpace instanceof StorageDeviceSpace) {
				StorageDeviceSpace totalSpace = ((StorageDeviceSpace) tableModel.getValueAt(row, col));
				diskGraphicViewPanel.setTotalSpace(totalSpace);
			}

			List splits = tableModel.getDiskSplits(row);
			StorageDeviceNode parent = tableModel.getDisk(row);

			diskGraphicViewPanel.setSubdisks(splits, parent);
			diskGraphicViewPanel.revalidate();
			diskGraphicViewPanel.repaint();
			
			theLogger.trace(SrLogCategories.LEGACY,"StorageTable::: finish updating the Graphic panel....");
		}
		catch (Exception e) {
			theLogger.warn(SrLogCategories.LEGACY, e, "Could not update disk graphics.");
		}
	}

	public void setDiskGraphicViewPanel(DiskGraphicViewPanel diskGraphicViewPanel) {
		this.diskGraphicViewPanel = diskGraphicViewPanel;
	}

	/**
	 * The order matters: sort first, then rebuild the timer because its stored row indices are now
	 * stale, then apply the stored selection again, then trace the new order.
	 */
	private void sortByAlias() {
		SrStorageTableModel model = (SrStorageTableModel) getTable().getModel();
		int col = model.getColumnIndex(StorageTableHeader.DISK_ALIAS.getColumnName());
		this.invokeColumnSortOnStartup(col, true);
		restartBlinkTimerForSortedRows();
		setRowSelection();
	    printTable();
    	
	}

	/**
	 * Rows whose alias cell or alias value is null are skipped, so the array can be shorter than
	 * the selection. A null selection is logged and yields an empty array.
	 */
	protected StorageDeviceNode[] getSelectedDeviceNodes() {
		int[] aliasIndices = getSelectedRows();
		if (aliasIndices != null) {
			Collection nodeColl = new ArrayList(aliasIndices.length);
			for (int i = 0; i < aliasIndices.length; i++) {
				int col = ((SrStorageTableModel) getModel()).getColumnIndex(StorageTableHeader.DISK_ALIAS.getColumnName());
				AliasObject alias = ((AliasObject) getTable().getValueAt(aliasIndices[i], col));
				if (alias != null && alias.getValue() != null)
					nodeColl.add((StorageDeviceNode) alias.getValue());
			}
			StorageDeviceNode[] nodes = new StorageDeviceNode[nodeColl.size()];
			nodeColl.toArray(nodes);

			return nodes;
		} else {
			theLogger.logAndAssert(SrLogCategories.ERROR,"SrTablePanel.getSelectedRows() returned null");
			return new StorageDeviceNode[0];
		}

	}

	/**
	 * Returns the aliases of the selected rows; entries of devices that are
	 * exposed or not free stay null.
	 */
	public Object[] getSelectedAliases() {
		// The device is read from column 0, while the returned value comes from the alias column.
		// Entries keep the positions of the selected rows; for example, with rows 1 and 4 selected
		// and row 4 exposed, the result is [alias of row 1, null].
		int[] aliasIndices = getSelectedRows();
		Object[] aliases = new Object[aliasIndices.length];
		int col = (((SrStorageTableModel) getModel()).getColumnIndex(StorageTableHeader.DISK_ALIAS.getColumnName()));

		for (int i = 0; i < aliasIndices.length; i++) {
			AliasObject alias = (AliasObject) getTable().getValueAt(aliasIndices[i], 0);
			StorageDeviceNode node = ((StorageDeviceNode) alias.getValue());
			boolean isExposed = node.isExposed();
			boolean hasSubdisks = false;
			if (node instanceof DirectAccessDeviceNode) {
				hasSubdisks = ((DirectAccessDeviceNode)node).hasSubdisks();			
			}
			boolean hasVolumeParent = node.hasVolumeParent();
			// Only a direct-access device can have subdisks; any other node counts as free unless
			// it has a volume parent.
			boolean isFree = (!hasSubdisks && !hasVolumeParent);

			if (!isExposed && isFree) {
				aliases[i] = getTable().getValueAt(aliasIndices[i], col);
			}
		}
		return aliases;

	}



	
	/**
	 * Removes every row and repaints; the blink timer and listeners are left as they are.
	 */
	public void clear()	{
		removeAllRows();	
		repaint();
	}

	public void refresh() {
		repaint();
	}

	/**
	 * Only column 0 of a row is registered. The timer fires every 1000 ms and repeats. The
	 * listener read back as element 0 is the ViewRefreshTimer attached when the timer was created,
	 * the only listener these methods add.
	 */
	protected void activateTimerRefreshView(boolean active, int row) {

		if (active == true) {
			if (timer == null) {
				ViewRefreshTimer refreshAct = new ViewRefreshTimer();
				refreshAct.addCellToBeRefresh(row, 0);
				timer = new Timer(1000, refreshAct);
				timer.setRepeats(true);
				timer.start();
			} else {
				((ViewRefreshTimer) timer.getActionListeners()[0]).addCellToBeRefresh(row, 0);
			}
		} else {
			if (timer != null) {
				ViewRefreshTimer refreshAct = (ViewRefreshTimer) timer.getActionListeners()[0];
				refreshAct.removeCellToBeRefresh(row, 0);
				// Once the last cell is gone the timer is stopped and dropped, so the next
				// registration creates a fresh one.
				if (!refreshAct.runTimer()) {
					timer.stop();
					timer = null;
				}

			}
		}
	}

	/**
	 * Periodically fires cell updates for the registered cells so that
	 * blinking devices get repainted.
	 */
	class ViewRefreshTimer implements ActionListener {
		/**
		 * Holds {row, column} Integer pairs; addCellToBeRefresh keeps each pair at most once.
		 */
		private Vector m_cells = new Vector();

		public ViewRefreshTimer() {
		}

		/**
		 * The cell is added only when it is not already listed, so repeated registration of a row
		 * leaves one entry.
		 */
		public void addCellToBeRefresh(int row, int col) {
			if (getCellValue(row, col) == -1)
				m_cells.add(new Integer[] {new Integer(row), new Integer(col)});
		}

		public void removeCellToBeRefresh(int row, int col) {
			int index = getCellValue(row, col);
			if (index != -1)
				m_cells.remove(index);
		}

		public boolean runTimer() {
			return (m_cells.size() > 0);
		}

		/**
		 * A linear search that returns the list index of the matching pair, or -1 when the pair is
		 * absent.
		 */
		private int getCellValue(int row, int col) {
			int returnVal = -1;
			for (int i = 0; i < m_cells.size(); i++) {
				Integer[] cell = (Integer[])m_cells.get(i);
				int currRow = cell[0].intValue();
				int currCol = cell[1].intValue();
				if (currRow == row && currCol == col) {
					returnVal = i;
					break;
				}
			}
			return returnVal;
		}

		/**
		 * Each tick fires a cell update for every registered cell, so the table repaints those
		 * cells once a second.
		 */
		public void actionPerformed(ActionEvent e) {
			for (int i = 0; i < m_cells.size(); i++) {
				Integer[] cell = (Integer[])m_cells.get(i);
				 ((SrTableModel) getTable().getModel()).fireTableCellUpdated(cell[0], cell[1]);
			}			
		}
	}

	/**
	 * Built anew from the current selected rows on each call to getValue, so the popup, delete and
	 * alarm actions always act on the selection at the time they run.
	 */
	private final View<StorageDeviceNode> myView = new SrTableView<StorageDeviceNode>(SrStorageTablePanel.this.getTable()) {
		public Collection<StorageDeviceNode> getValue() {
			StorageDeviceNode[] selectedDeviceNodes = getSelectedDeviceNodes();
			if (selectedDeviceNodes == null) {
				return Collections.emptyList();
			}
			return Arrays.asList(selectedDeviceNodes);
		}
	};


	public DeleteAction getDeleteAction() {
		return myDeleteAction;
	}

	/**
	 * Deletion asks for confirmation first and reports its progress to the status panel.
	 */
	private final DeleteAction<StorageDeviceNode> myDeleteAction =
			new DeleteAction<StorageDeviceNode>(myView, StatusPanel.getInstance(), new DeleteAction.Confirmator());

	/**
	 * The two alarm actions share the same view and differ only in the boolean passed to
	 * AlarmAction.
	 */
	public final AlarmAction myOpenSpecificAlarmsAction = new AlarmAction<StorageDeviceNode>(myView, true);


	public AlarmAction getSpecificAlarmsAction() {
		return myOpenSpecificAlarmsAction;
	}


	public final AlarmAction myOpenPropagatedAlarmsAction = new AlarmAction<StorageDeviceNode>(myView, false);

	public AlarmAction getPropagatedAlarmsAction() {
		return myOpenPropagatedAlarmsAction;
	}

	public SynchronizeElementAction getSynchronizeAction() {
		return null;
	}


	class StorageAlarmSelection extends AlarmSourceSelectionAdapter {
		public void directAccessDeviceSelected(AlarmSourceSelectionEvent event) {
			DirectAccessDeviceNode node = (DirectAccessDeviceNode) event.getNode();
			select(node);
		}
		
		/**
		 * A sub-device selects its parent device's row; a sub-device with no parent selects
		 * nothing.
		 */
		public void subDirectAccessDeviceSelected(AlarmSourceSelectionEvent event) {
			SubDirectAccessDeviceNode node = (SubDirectAccessDeviceNode) event.getNode();
			Object parent = node.getDirectAccessDeviceParent();
			if (parent!=null) {
				theLogger.trace(SrLogCategories.LEGACY,"StorageTable::: Selecting the subdisk source ....");
				select((DirectAccessDeviceNode)parent);
			}	
		}	

		/**
		 * Selects and scrolls to the first row whose alias value equals the node; if no row
		 * matches, the selection stays unchanged. Every alias value is cast to
		 * DirectAccessDeviceNode.
		 */
		private void select(SrTreeNode node) {
			SrStorageTableModel model = (SrStorageTableModel) getTable().getModel();
			int rowCount = model.getRowCount();
			int col = model.getColumnIndex(StorageTableHeader.DISK_ALIAS.getColumnName());
			for (int i = 0; i < rowCount; i++) {
				AliasObject obj =(AliasObject) model.getValueAt(i, col);
				DirectAccessDeviceNode disk = (DirectAccessDeviceNode) obj.getValue();
				if (disk.equals(node))
				{
					setRowSelectionSet(i, i);
					scrollToRow(i);			
					return;
				}
			}
		}	
	}


	public void addVolumeCreationSelectionListener(VolumeCreationSelectionListener listener)
	{
		m_listeners.add(listener);
	}

	public void removeVolumeCreationSelectionListener(VolumeCreationSelectionListener listener)
	{
		m_listeners.remove(listener);
	}
	
	/**
	 * The index is passed straight to the model's getDisk.
	 */
	public Object getDevice(int index) {		
		return ((SrStorageTableModel)getModel()).getDisk(index);
	}

	public Object[] getSelectedFreeAndNotExposedAliases() {
		return getSelectedAliases();		
	}

	public int[] getSelectedIndexes() {
		return getSelectedRows();
	}
	
	public JComponent getMyComponent() {
		return this;
	}

	protected Class getTableHeaderClass() {
		return StorageTableHeader.class;
	}

}
