/*
 * Table panel over the storage notification model that lets users select several whole rows, draws
 * grid lines, and gives every column its own StorageTrapsTableRenderer. It also defines two
 * informer objects for handing an AlarmsTableEvent to AlarmsTableListener instances: one passes a
 * row-selection event on, and the other signals an empty selection and requires a null event.
 */
package com.talbenor.nms.client.gui.storage.trap;

import com.talbenor.nms.client.data.storage.traps.SrStorageNotificationTableModel;
import com.talbenor.nms.client.event.alarm.AlarmsTableEvent;
import com.talbenor.nms.client.event.alarm.AlarmsTableListener;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.util.SrEventListenerManager;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

public class SrStorageNotificationTablePanel extends SrTablePanel {

	private static final long serialVersionUID = 1472837979761895560L;

	/**
	 * Forwards the event unchanged to the listener's rowsSelected.
	 */
	SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent> rowsSelectedInformer = new SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent>() {
		public void inform(AlarmsTableListener listener, AlarmsTableEvent event) {
			listener.rowsSelected(event);
		}
	};

	/**
	 * emptySelection takes no argument, so a non-null event is rejected with
	 * IllegalArgumentException instead of being dropped without notice.
	 */
	SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent> emptySelectionInformer = new SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent>() {
		public void inform(AlarmsTableListener listener, AlarmsTableEvent event) {
			if (event != null) {
				throw new IllegalArgumentException("event is disregarded, must be null!");
			}
			listener.emptySelection();
		}
	};

	public SrStorageNotificationTablePanel(SrStorageNotificationTableModel model) {
		super(model);

		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getTable().setSelectionBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
		getTable().setSelectionForeground(Color.black);
		getTable().setShowGrid(true);

		// With column selection off, clicks select whole rows in the multiple-interval mode set
		// above.
		getTable().setColumnSelectionAllowed(false);

		setTableRenderer();

		JTableHeader header = getTable().getTableHeader();
		// Lets the table repaint while a column header is being dragged.
		header.setUpdateTableInRealTime(true);
		header.setFont(new Font("Verdana", Font.PLAIN, 9));
	}

	private void setTableRenderer() {
		// One new renderer per column present at construction, for example 5 columns give 5
		// renderers; the loop runs after super(model), so the column count comes from the model.
		for (int i = 0; i < getModel().getColumnCount(); i++) {
			getTable().getColumnModel().getColumn(i).setCellRenderer(new StorageTrapsTableRenderer());
		}
	}
}
