/*
 * Abstract base for volume tables. The constructor builds the table with left-aligned colored
 * renderers, a white viewport and a small header font, allows multiple-interval selection, and
 * then calls the subclass's initTableRenderer hook. Subclasses also supply the current model,
 * which clear empties. An inner adapter selects the table rows that match a volume chosen through
 * an alarm-source selection event.
 */
package com.talbenor.nms.client.gui.volume;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.volume.SrVolumesTableModel;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.table.ColoredTableCellRenderer;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public abstract class SrVolumesTablePanel extends SrClientTablePanel {

	protected JFrame m_owner;

	/**
	 * Constructor
	 */
	public SrVolumesTablePanel(JFrame owner, SrTableModel model) {
		super(model);
		m_owner = owner;

		// buildTable runs first, so initTableRenderer can replace the default renderers it
		// installs. Both run inside this constructor, before any subclass fields are set.
		buildTable();
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		initTableRenderer();
	}

	protected abstract SrTableModel getCurrentTableModel();

	protected abstract void initTableRenderer();

	protected void buildTable() {
		// set column size, alignment

		for (int k = 0; k < getModel().getColumnCount(); k++) {
			ColoredTableCellRenderer renderer = new ColoredTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.LEFT);

			TableColumn column = getTable().getColumnModel().getColumn(k);
			column.setPreferredWidth(75);
			column.setCellRenderer(renderer);
		}

		// update the table header
		JTableHeader header = getTable().getTableHeader();
		header.setUpdateTableInRealTime(true);
		header.setReorderingAllowed(true);
		header.setFont(new Font("Verdana", Font.PLAIN, 9));

		// set the table backgrounds white
		getScrollPane().getViewport().setBackground(Color.WHITE);
	}

	/**
	 * Empties the model that getCurrentTableModel supplies, which a subclass provides separately
	 * from the model passed to the constructor.
	 */
	public void clear() {
		getCurrentTableModel().removeAllRows();
	}

	class VolumeSelectionAdapter extends AlarmSourceSelectionAdapter {
		@Override
		public void volumeSelected(AlarmSourceSelectionEvent e) {
			SrTreeNode selected = e.getNode();
			// A null node or a volume that is not exposed leaves the table selection unchanged.
			if (selected != null) {
				VolumeTreeNode node = (VolumeTreeNode) selected;
				if (!node.isExposed()) {
					return;
				}
				int col = ((SrVolumesTableModel) getModel())
						.getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());

				// Each row whose volume-name cell equals the node gets setRowSelectionSet(i, i), a
				// range of exactly that one row.
				for (int i = 0; i < getTable().getRowCount(); i++) {
					Object vol = getModel().getValueAt(i, col);
					if (vol.equals(node)) {
						setRowSelectionSet(i, i);
					}
				}
			}
		}
	}
}
