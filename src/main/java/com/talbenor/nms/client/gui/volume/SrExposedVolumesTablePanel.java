/*
 * Table panel listing exposed volumes, where each row holds a volume node and an LU node.
 * Selection changes and model changes both send the selected volume nodes to the enclosing
 * ExposedVolumesViewPanel, so the tree view follows the table. A popup menu with unexpose and
 * alarm actions acts on the selected LU nodes through a view backed by this table. Columns are
 * located through ExposedVolumesTableHeader, either by model index or by column name.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.volume.ExposedVolumesTableModelCollection;
import com.talbenor.nms.client.data.volume.SrExposedVolumesTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.delete.UnexposeAction;
import com.talbenor.nms.client.gui.actions.delete.UnexposeAllTreeAction;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

@SuppressWarnings("unchecked")
public class SrExposedVolumesTablePanel extends SrVolumesTablePanel {
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Constructor
	 */
	public SrExposedVolumesTablePanel(JFrame owner, SrExposedVolumesTableModel model) {
		super(owner, model);

		// After the base constructor has built the table, every column is set again to a preferred
		// width of 75.
		for (int k = 0; k < getModel().getColumnCount(); k++) {
			TableColumn column = getTable().getColumnModel().getColumn(k);
			column.setPreferredWidth(75);
		}

		invokeColumnSortOnStartup(1, true);
		// set the table sorter

		/*
		 * Add a selection listener: on selection - mark the selected volume
		 * (LU) in the Storages Tree.
		 */

		getTable().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// Events fired while a selection is still being adjusted are skipped, so
						// the tree is updated once for each finished selection.
						if (!e.getValueIsAdjusting()) {
							updateTree();
						}
					}
				});

		// A change to the model can change what the selected rows hold, so the tree is refreshed
		// on every model event as well.
		TableModelListener tableModelListener = new TableModelListener() {
			public void tableChanged(TableModelEvent aEvent) {
				updateTree();
			}
		};
		TableModel model1 = getTable().getModel();
		model1.addTableModelListener(tableModelListener);

		getTable().addPropertyChangeListener(
				new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent aEvt) {
						// When the table gets a new model, this listener moves from the old model
						// to the new one. Without the move, changes to a replacement model would
						// no longer refresh the tree.
						if (aEvt.getPropertyName().equals("model")) {
							((TableModel) aEvt.getOldValue())
									.removeTableModelListener(tableModelListener);
							getTable().getModel().addTableModelListener(
									tableModelListener);
						}
					}
				});

		// These are the model indexes of the three columns that get their own renderers. The
		// column model is then looked up by these same indexes.
		int volumeIndexInModel = ExposedVolumesTableHeader.VOLUME_NAME.getIndexInModel();
		int storageIndexInModel = ExposedVolumesTableHeader.STORAGE_NAME.getIndexInModel();
		int luIndexInModel = ExposedVolumesTableHeader.LUN.getIndexInModel();

		/* set cell renderers */
		getTable().getColumnModel().getColumn(volumeIndexInModel)
				.setCellRenderer(
						new ExposedVolumeCellRenderer(
								ExposedVolumesTableHeader.LUN.getColumnName()));

		getTable().getColumnModel().getColumn(storageIndexInModel)
				.setCellRenderer(
						new ExposedVolumeCellRenderer(
								ExposedVolumesTableHeader.LUN.getColumnName()));

		// The LUN column draws its LU node with LUTableCellRenderer instead of the volume
		// renderer.
		getTable().getColumnModel().getColumn(luIndexInModel)
				.setCellRenderer(new LUTableCellRenderer());

		//Initialize Popup Menu
		SrExposedVolumePopupMenu popup = new SrExposedVolumePopupMenu(this, //
				myLUNodeView, owner, //
				new UnexposeAction(myLUNodeView, StatusPanel.getInstance()), //
				new UnexposeAllTreeAction(myLUNodeView, StatusPanel.getInstance()), //
				new AlarmAction<LUNode>(myLUNodeView, false),//
				new AlarmAction<LUNode>(myLUNodeView, true));

		// myLUNodeView is already set when the popup is built above, because instance field
		// initializers run right after the superclass constructor returns and before this
		// constructor body.
		setTablePopUpMenuObject(popup);
	}

	/**
	 * Finds the enclosing ExposedVolumesViewPanel in the component hierarchy and passes it the
	 * volume nodes of the current selection. The cast and the call need this panel to be placed
	 * inside such a parent.
	 */
	private void updateTree() {
		ExposedVolumesViewPanel parentPanel = (ExposedVolumesViewPanel) SrSwingUtils.getParentOfType(ExposedVolumesViewPanel.class, this);
		VolumeTreeNode[] volumes = getSelectedVolumes();
		parentPanel.volumeTableSelectionChanged(volumes);
	}

	@Override
	protected Class getTableHeaderClass() {
		return ExposedVolumesTableHeader.class;
	}

	@Override
	protected SrTableModel getCurrentTableModel() {
		return (SrExposedVolumesTableModel) ExposedVolumesTableModelCollection.getInstance().getCurrentModel();
	}

	/**
	 * Renderers are set in this class's constructor instead. This hook runs from the base
	 * constructor, before this class's fields and constructor body.
	 */
	@Override
	protected void initTableRenderer() {
		return;
	}

	/**
	 * Reads the volume-name column of each selected row and skips any row index not below the
	 * model's row count. For example, selected rows {0, 5} on a 3-row model give one node.
	 */
	protected VolumeTreeNode[] getSelectedVolumes() {
		int[] selectedRows = getSelectedRows();
		ArrayList<VolumeTreeNode> volumeNodeList = new ArrayList<VolumeTreeNode>(selectedRows.length);

		int col = this.getModel()
				.getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());

		for (int i = 0; i < selectedRows.length; i++) {
			if (selectedRows[i] < getModel().getRowCount()) {
				VolumeTreeNode volumeNode = (VolumeTreeNode) this.getModel()
						.getValueAt(selectedRows[i], col);
				volumeNodeList.add(volumeNode);
			}
		}

		return volumeNodeList.toArray(new VolumeTreeNode[volumeNodeList.size()]);
	}

	/**
	 * Collects the LU node from the LUN column of each selected row and leaves out null cells, so
	 * the result can hold fewer entries than the selection has rows.
	 */
	public Collection<LUNode> getSelectedLuNodes() {
		int[] selectedRows = getSelectedRows();
		Collection<LUNode> retVal = new Vector<LUNode>(selectedRows.length);
		int col = this.getModel().getColumnIndex(ExposedVolumesTableHeader.LUN.getColumnName());
		for (int i = 0; i < selectedRows.length; i++) {
			LUNode luNode = (LUNode) (this.getModel().getValueAt(selectedRows[i], col));
			if (luNode != null) {
				retVal.add(luNode);
			}
		}
		return retVal;
	}

	/**
	 * This view is handed to the popup's actions. Each getValue call reads the selection again, so
	 * an action sees the rows that are selected when it runs.
	 */
	private View<LUNode> myLUNodeView = new SrTableView<LUNode>(this.getTable()) {
		public Collection<LUNode> getValue() {
			return getSelectedLuNodes();
		}
	};
}
