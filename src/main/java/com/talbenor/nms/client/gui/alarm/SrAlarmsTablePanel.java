/*
 * Shows current alarms in a Swing table and runs alarm actions (Properties, Close, Source,
 * Acknowledge) on the selected rows. The constructor sets up selection, the popup, renderers,
 * column widths and the startup sort. It then adds an edit listener that turns a click on the
 * acknowledge checkbox into a server request. Selection changes reach AlarmsTableListener
 * subscribers through m_listeners and the two informers. getValue reads the AlarmNode values of
 * the selected rows from the NAME column, and each action works on that collection.
 */
package com.talbenor.nms.client.gui.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.alarm.AlarmNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.alarm.SrAlarmsTableModel;
import com.talbenor.nms.client.data.alarm.SrAlarmsTablePopupMenu;
import com.talbenor.nms.client.event.alarm.AlarmsTableEvent;
import com.talbenor.nms.client.event.alarm.AlarmsTableListener;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.alarm.dialogs.AlarmPropertiesDialog;
import com.talbenor.nms.client.gui.components.ClientComponentsUtil;
import com.talbenor.nms.client.gui.components.SrClientCheckBox;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.LookAndFill;
import com.talbenor.swing.SrCheckboxTableCellEditor;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.actions.View;
import com.talbenor.swing.table.event.TableCellEditEvent;
import com.talbenor.swing.table.event.TableCellEditListener;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;

public class SrAlarmsTablePanel extends SrTablePanel implements View<AlarmNode> {
	
	private static SrLogger theLogger = SrLogger.getLogger();

	private SrAlarmsTablePopupMenu m_popup;


	/**
	 * Used by rowSelectionChanged when at least one row is selected, so listeners get the event
	 * that carries the first selected alarm.
	 */
	SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent> rowsSelectedInformer = new SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent>() {
		public void inform(AlarmsTableListener listener, AlarmsTableEvent event) {
			listener.rowsSelected(event);
			
		}
	};

	/**
	 * Fired only with a null event for a cleared selection, which is what rowSelectionChanged
	 * passes; a non-null event throws instead of reaching the listener.
	 */
	SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent> emptySelectionInformer = new SrEventListenerManager.Informer<AlarmsTableListener, AlarmsTableEvent>() {
		public void inform(AlarmsTableListener listener, AlarmsTableEvent event) {
			if (event != null) {
				throw new IllegalArgumentException("event is disregarded, must be null!");
			}
			listener.emptySelection();

		}
	};


	/**
	 * setHeaderWidth and setHeaderStartupSortColumnSign are overridable and called from here, so a
	 * subclass override runs during super(model), before that subclass's own fields are
	 * initialised. Each column that setHeaderWidth sizes must exist in the model, because its
	 * index goes straight to getColumn.
	 */
	public SrAlarmsTablePanel(SrTableModel model) {
		super(model);
		
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_popup = new SrAlarmsTablePopupMenu(this);
		setTablePopUpMenuObject(m_popup);
		
		//Set the selection colors
		this.getTable().setSelectionBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
		this.getTable().setSelectionForeground(Color.black);
		getTable().setShowGrid(true);
		getTable().setColumnSelectionAllowed(false);
		// Renderers and the ACK editor are installed before widths and sorting, and the edit
		// listener below depends on that checkbox editor.
		setTableRenderer();
		JTableHeader header =  getTable().getTableHeader();  
		header.setUpdateTableInRealTime(true);
		header.setFont(new Font("Verdana", Font.PLAIN, 9));
		setHeaderWidth();
		setHeaderStartupSortColumnSign();
		
		
		// Keeps the ACK cell showing the server's state rather than the local click. The value is
		// saved when editing starts. When editing stops and the value has changed, a request is
		// sent and the old value is written back into the cell.
		addTableCellEditListener(new TableCellEditListener() {
			Boolean m_oldAcknowledgeValue;
			int m_ackColumn = getModel().getColumnIndex(CurrentAlarmsTableHeader.ACK.getColumnName());

			public void tableEditingCanceled(TableCellEditEvent e) {
				// do nothing...
			}
			public void tableEditingStopped(TableCellEditEvent e) {
				if (e.getEditingColumn() == m_ackColumn) {
					//if I'm here, only 1 row is selected, reflecting the changed checkbox cell.  Therefore, it's safe to get the selected rows.
					int alarmCol = getModel().getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
					// Row and column come from the editing event and are read through getTable(),
					// so they are table coordinates, not model rows.
					AlarmNode alarm = (AlarmNode) getTable().getValueAt(e.getEditingRow(), alarmCol);
					Boolean newAcknowledgeValue = (Boolean) e.getEditorValue();
					// Example: editing starts on false and stops on true, so an acknowledge
					// request is sent. If the value is unchanged, or either value is null (for
					// example, editing started in another column), nothing is sent.
					if ((newAcknowledgeValue != null) && (m_oldAcknowledgeValue != null) && !newAcknowledgeValue.equals(m_oldAcknowledgeValue)) {
						ArrayList<String> hashKeyList = new ArrayList<String>();
						hashKeyList.add(alarm.getIdentifier());

						if (newAcknowledgeValue) {
							// The single future is wrapped in a singleton so blockActions can
							// track it against the status panel, as the actions below do with
							// their returned futures.
							SrClientAction.blockActions(Collections.singleton(ClientAOImpl.getInstance().acknowledgeAlarms(hashKeyList, 0L)), StatusPanel.getInstance());							
						}
						else {
							SrClientAction.blockActions(Collections.singleton(ClientAOImpl.getInstance().unacknowledgeAlarms(hashKeyList, 0L)), StatusPanel.getInstance());
						}
						// restore the original table value.
						getTable().setValueAt(m_oldAcknowledgeValue, e.getEditingRow(), e.getEditingColumn());
					}
					// Cleared after each stop so a later stop never compares against a stale start
					// value.
					m_oldAcknowledgeValue = null;
				}
			}
			public void tableEditingStarted(TableCellEditEvent e) {
				if (e.getEditingColumn() == m_ackColumn) {
					// save the oldAcknowledgeValue
					m_oldAcknowledgeValue = (Boolean) e.getTableCellValue();
				}
			}
		});
	} 
	
	/**
	 * Startup sort for current alarms is on OPENED_AT with the false flag; the history subclass
	 * overrides this to use CLOSED.
	 */
	protected void setHeaderStartupSortColumnSign()
	{
		int openAtIndex =  getModel().getColumnIndex(CurrentAlarmsTableHeader.OPENED_AT.getColumnName());
		invokeColumnSortOnStartup(openAtIndex, false);
	}

	/**
	 * Subscribers are kept in the inherited m_listeners and are reached only through the two
	 * informers above.
	 */
	public void addAlarmsTableListener(AlarmsTableListener l) {
		m_listeners.add(l);
	}

	public void removeAlarmsTableListener(AlarmsTableListener l) {
		m_listeners.remove(l);
	}

	
	/**
	 * Only the first selected index is reported. Example: rows {4, 7} produce one event for the
	 * alarm that getSelectedAlarm returns for 4. If that lookup gives null, no event fires at all;
	 * an empty array fires emptySelection.
	 */
	protected void rowSelectionChanged(int[] rowIndices) {
		if (rowIndices.length > 0) {
			AlarmNode alarm = ((SrAlarmsTableModel)getModel()).getSelectedAlarm(rowIndices[0]);
			if (alarm != null) {
				AlarmsTableEvent event = new AlarmsTableEvent(this, alarm);
				m_listeners.fireEvent(AlarmsTableListener.class, event, rowsSelectedInformer);
			}
		}
		else {
			m_listeners.fireEvent(AlarmsTableListener.class, null, emptySelectionInformer);
		}
	}

	//need to set the headers width
	protected void setHeaderWidth()
	{
		// Preferred widths in pixels; TEXT gets the widest share (400) and OPENED_AT the next
		// (175).
		int index = getModel().getColumnIndex(CurrentAlarmsTableHeader.SEVERITY.getColumnName());
		   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);
		   
		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.TEXT.getColumnName());
		   getTable().getColumnModel().getColumn(index).setPreferredWidth(400);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.CLUSTER.getColumnName());
		   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.SOURCE.getColumnName());
			getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.ACK.getColumnName());
			getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.ACK_AT.getColumnName());
			getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.ACK_BY.getColumnName());
			getTable().getColumnModel().getColumn(index).setPreferredWidth(70);

		   index = getModel().getColumnIndex(CurrentAlarmsTableHeader.OPENED_AT.getColumnName());
			getTable().getColumnModel().getColumn(index).setPreferredWidth(175);
		
		
	}

	//need to set the table renderer and editor
	private void setTableRenderer()
	{
		// Every column except ACK gets an AlarmsTableRenderer. ACK gets a checkbox editor built
		// from the model's default component for that column, which must be an SrClientCheckBox.
		// If ACK is absent (-1), all columns get the renderer and no editor is set.
		int ackIndex = getModel().getColumnIndex(CurrentAlarmsTableHeader.ACK.getColumnName());
		
 		for(int i = 0; i < getModel().getColumnCount(); i++){
			if(i != ackIndex){
				getTable().getColumnModel().getColumn(i).setCellRenderer(new AlarmsTableRenderer());
			}
		}
 		if (ackIndex!=-1) {
 			SrClientCheckBox check = (SrClientCheckBox)getModel().getDefault(ackIndex);
 			getTable().getColumnModel().getColumn(ackIndex).setCellEditor(new SrCheckboxTableCellEditor(check));
 		}
	}


	/**
	 * Returns the raw NAME-column values of the selected rows in selection order. Unlike getValue,
	 * it does not skip indices past the row count.
	 */
	public List getSelectedAlarms()
	{
		int[] rows = this.getSelectedRows();
		int alarmCol = this.getModel().getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		ArrayList alarms = new ArrayList();
		
		for (int i=0;i<rows.length; i++)
		{
			Object alarm = getModel().getValueAt(rows[i], alarmCol);
			alarms.add(alarm);
		}
		return alarms;
	}
	
	/**
	 * Needs a non-empty collection, since the first next() sets the reference state. Example:
	 * acked, acked, unacked returns false on the third element.
	 */
	private static boolean allAlarmsAreInSameAckState(Collection<AlarmNode> alarms) {
		Iterator<AlarmNode> iter = alarms.iterator();
		boolean ackValue = iter.next().isAcknowledged();
		while(iter.hasNext()) {
			if (iter.next().isAcknowledged() != ackValue) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Opens or refocuses a properties dialog for each selected alarm; it makes no server call.
	 */
	private class PropertiesAction extends SrClientAction<AlarmNode, Void>
	{
		public PropertiesAction() {
			// set the licence path checker
			super(false, false, SrAlarmsTablePanel.this, SrLicenseTreePath.GENERAL_PATH);
			
			//set the action name
			setName("Properties");
		}

		/**
		 * Opens one properties dialog per alarm, all owned by one shared frame carrying the app icon.
		 * New dialogs cascade by 5 px per position, so the third alarm (i = 2) opens 10 px right
		 * of and below its default spot. There is no asynchronous work, hence the empty list.
		 */
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<AlarmNode> alarms) 
		{
			//View the alarm properties
			JFrame frame = ClientComponentsUtil.getIconOwnerFrame();
			int i = 0;
			for(AlarmNode alarm: alarms)
			{
				// The alarm's user object holds its open dialog, so a second request refocuses
				// that dialog instead of making a duplicate. i still increases for reused dialogs,
				// so the cascade offset follows the alarm's position in the collection.
				JDialog dialog = (JDialog)alarm.getUserObject();
				if(dialog == null)
				{
					AlarmPropertiesDialog props = new AlarmPropertiesDialog(frame, alarm);
					alarm.setUserObject(props);
					int x = (int)props.getLocation().getX();
					int y = (int)props.getLocation().getY();
					props.setLocation(x + i*5, y + i*5);
					props.show();
				}
				else
					dialog.requestFocus();
				i++;
			}
			return Collections.emptyList();
		}
		
		/**
		 * Returns no message, unlike AcknowledgeAction, which returns one for a mixed selection.
		 */
		protected String derivedClientUpdateEnabled() {
			return null;
		}
	};
	public final SrClientAction PROPERTIES_ACTION = new PropertiesAction();


	
	/**
	 * Asks for confirmation, then sends one closeAlarms request for all selected alarm
	 * identifiers; the returned future is reported through the status panel.
	 */
	private class CloseAction extends SrClientAction<AlarmNode, Void> {
		public CloseAction() {
			// set the licence path checker
			super(false, false, SrAlarmsTablePanel.this, SrLicenseTreePath.GENERAL_PATH);
			// set the action name
			setName("Close");
			// set the confirmation properties
			addControllerAsListener(StatusPanel.getInstance());
			setConfirmationString("Are you sure you want to close the selected Alarms?");
			setConfirmationTitle("Close Alarm");

		}
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<AlarmNode> alarms) {
			ArrayList<String> toClose = new ArrayList<String>(alarms.size());
			for (AlarmNode value : alarms) {
				// Each alarm is traced before its identifier is added, so the log lists every
				// alarm in the request.
				theLogger.trace(SrLogCategories.LEGACY, new Object[]{"CurrentAlarmsTable:: trying to close - ", value.logString()});
				toClose.add(value.getIdentifier());
			}
			return Collections.singleton(AlarmsManager.getInstance().closeAlarms(toClose));
		}

		protected String derivedClientUpdateEnabled() {
			return null;
		}
	};
	public final SrClientAction CLOSE_ACTION = new CloseAction();


	/**
	 * Static and generic so other views of SrTreeNode can reuse it. Only the first node is used.
	 * An AlarmNode is passed with its source; any other node is passed as the source with a null
	 * alarm.
	 */
	public static class SourceAction<T extends SrTreeNode> extends SrClientAction<T, Void> {
	public SourceAction(View<T> view) {
		super("Source", false, false, view, SrLicenseTreePath.GENERAL_PATH, true);
	}
	
	public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<T> nodes) 
	{
		T node = nodes.iterator().next();
		boolean isAlarm = node instanceof AlarmNode;
		AlarmNode alarm = isAlarm ? (AlarmNode)node : null;
		SrTreeNode source = isAlarm ? alarm.getSource() : node;
		AlarmsManager.getInstance().notifySourceSelected(alarm, source);
		return Collections.emptyList();
	}
	
	
	protected String derivedClientUpdateEnabled() {
		return null;
	}

	/**
	 * Gives the bundle message shown when more than one alarm is selected.
	 */
	public String getMultipleSelectionTooltip() {
		return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ALARMS_POPUP_MORE_THAN_ONE_ALARM_SELECTED);
	}
}

	public final SrClientAction SOURCE_ACTION = new SourceAction<AlarmNode>(this);	
	
	/**
	 * A toggle whose direction is worked out in derivedClientUpdateEnabled from the first selected
	 * alarm. Example: all selected alarms unacknowledged gives the name "Acknowledge" and
	 * myIsAcknowledge true. It is re-checked on every table model change, so an acknowledgement
	 * arriving from the server flips it.
	 */
	private class AcknowledgeAction extends SrClientAction<AlarmNode, Void>
	{
		private boolean myIsAcknowledge;
		public AcknowledgeAction() {
			// set the licence path checker
			super(false, false, SrAlarmsTablePanel.this, SrLicenseTreePath.GENERAL_PATH);
			getModel().addTableModelListener(new TableModelListener() {
				
				public void tableChanged(TableModelEvent event)
				{
					AcknowledgeAction.this.updateEnabled();
				}
			});
			
			this.addControllerAsListener(StatusPanel.getInstance());
		}

		/**
		 * Uses the direction stored by the latest derivedClientUpdateEnabled call; all identifiers
		 * go in one request.
		 */
		public Collection<? extends SrFuture<Void>> derivedActionPerformed(Collection<AlarmNode> alarms) {
			ArrayList<String> stubs = new ArrayList<String>(alarms.size());
			for(AlarmNode alarm : alarms) {
				stubs.add(alarm.getIdentifier());
			}
			if(myIsAcknowledge) {
				return Collections.singleton(ClientAOImpl.getInstance().acknowledgeAlarms(stubs, 0L));
			}
			else {
				return Collections.singleton(ClientAOImpl.getInstance().unacknowledgeAlarms(stubs, 0L));
			}			
		}
		protected String derivedClientUpdateEnabled() {
			Collection<AlarmNode> alarms = myView.getValue();
			// A mixed selection returns the bundle message instead of null, and the name and
			// direction keep their previous values.
			if(!allAlarmsAreInSameAckState(alarms)) {
				return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.ALARMS_POPUP_NOT_ALL_ALARMS_ARE_IN_SAME_ACK_STATE);
			}
			myIsAcknowledge = !alarms.iterator().next().isAcknowledged();
			setName(myIsAcknowledge ? "Acknowledge" : "UnAcknowledge");
			return null;
		}
	};
	public final SrClientAction ACKNOWLEDGE_ACTION = new AcknowledgeAction();
	
	/**
	 * Like getSelectedAlarms, but each NAME value is cast to AlarmNode and its stub is collected.
	 */
	private List getSelectedAlarmsStubs()
	{
		int alarmCol = this.getModel().getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		ArrayList alarms = new ArrayList();
		int[] rows = this.getSelectedRows();
		
		for (int i=0;i<rows.length; i++)
		{
			Object alarm = getModel().getValueAt(rows[i], alarmCol);
			alarms.add(((AlarmNode)alarm).getStub());
		}
		return alarms;
	}

	/**
	 * Selected rows at or beyond getRowCount are skipped. Example: selection {2, 9} with 5 rows
	 * returns one alarm. The indices go straight to the model, with no view-to-model conversion.
	 */
	public Collection<AlarmNode> getValue() {
		//get the selected values
		int[] selectedRows = getSelectedRows();
		if (selectedRows == null) {
			return Collections.emptyList();
		}
		Collection<AlarmNode> retVal = new ArrayList<AlarmNode>(selectedRows.length);
		int colIndex = getModel().getColumnIndex(CurrentAlarmsTableHeader.NAME.getColumnName());
		if (selectedRows != null) {
			for (int i=0; i<selectedRows.length; i++) {
				if (selectedRows[i] < getRowCount())
				retVal.add((AlarmNode) getModel().getValueAt(selectedRows[i], colIndex));			
			}
		}
		return retVal;
	}



	/**
	 * Wraps the action in a ViewListSelectionListener on the table's selection model, so each
	 * selection change reaches the action.
	 */
	public void addListener(SrAction<AlarmNode, ?> action) {
		m_table.getSelectionModel().addListSelectionListener(new View.ViewListSelectionListener(action));
	}



	public void removeListener(SrAction<AlarmNode, ?> action) {
		m_table.getSelectionModel().removeListSelectionListener(new View.ViewListSelectionListener(action));
	}


}
