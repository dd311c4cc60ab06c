/*
 * Fills a history-alarms table page by page from AlarmsManager, starting one background
 * HistoryAlarmsFetcher thread per request. initialize and addAlarms(boolean) first tell registered
 * HistoryAlarmsTableModelListeners that loading has started. The fetcher then clears the table,
 * pulls a page with getHistoryAlarms, turns each AlarmNode into a row, and reports either loaded
 * or, on a RemoteException, a connection error. Fetches share m_historyAlarms and m_index and run
 * one at a time under m_fetchLock. After loading, alarmChanged is the only event that edits rows,
 * updating the closed time and closer of a matching row.
 */
package com.talbenor.nms.client.data.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.AliasObject;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.event.alarm.AlarmsEvent;
import com.talbenor.nms.client.event.alarm.HistoryAlarmsTableModelEvent;
import com.talbenor.nms.client.event.alarm.HistoryAlarmsTableModelListener;
import com.talbenor.nms.client.gui.alarm.HistoryAlarmsTableHeader;
import com.talbenor.nms.server.alarm.Alarm;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.util.SrEventListenerManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SrHistoryAlarmsTableModel extends SrAlarmsTableModel
{
	/**
	 * Only ever decreased, by the previous row count on each backward fetch, and only read by the
	 * log line after a fetch that returned alarms.
	 */
	private int m_index = 0;
	/**
	 * Holds the latest page returned by AlarmsManager and is replaced by each fetch.
	 */
	private java.util.List m_historyAlarms = new ArrayList();
	/**
	 * Held for a whole fetch so that concurrent fetcher threads cannot interleave their clear,
	 * read and add steps on the shared rows.
	 */
	private final Object m_fetchLock = new Object();
	private static SrLogger theLogger = SrLogger.getLogger();
	
	public SrHistoryAlarmsTableModel()
	{
		super(new SrDefaultTableColumns(HistoryAlarmsTableHeader.getColumnNames()));
	}
	
	protected void initModel()
	{
	}
	
	/**
	 * Starts from a blank table and asks for the first page going forward; the fetch runs
	 * asynchronously, so rows appear only after this method returns.
	 */
	public void initialize()
	{
		removeAllRows();
		notifyLoadingAlarms();
        new HistoryAlarmsFetcher(true, true).start();
	}
	
	/**
	 * convenience method
	 * gets an array of indexes (to table rows) selected by the user, and returns a list of the
	 * alarm values found in the name column of those rows.
	 */
	public List getSelectedAlarms(int[] indices)
	{
		// Results follow the order of indices, and an empty array gives an empty list; each index
		// is used as a model row index exactly as given.
		ArrayList alarms = new ArrayList();
		java.util.List rowData = null;
		int col = getColumnIndex(HistoryAlarmsTableHeader.NAME.getColumnName());
		for(int i = 0; i < indices.length; i++)
		{
			rowData = getRow(indices[i]);
			alarms.add(rowData.get(col));
		}
		return alarms;
	}
	
	/**
	 * tells Alarm Data GUI to be in "Wait Mode" (show the user an activity/percentage indicator)
	 */
	private void notifyLoadingAlarms()
	{
		
		// Listeners receive loadingHistoryAlarms through loadingHistoryAlarmsInformer.
		HistoryAlarmsTableModelEvent event = new HistoryAlarmsTableModelEvent(this);
		m_listeners.fireEvent(HistoryAlarmsTableModelListener.class, event, loadingHistoryAlarmsInformer);
	}
	
	/**
	 * tells Alarm Data GUI  that loading alarms finished and should leave the "Wait Mode"
	 */
	private void notifyAlarmsLoaded()
	{
	    // Marks every row updated before listeners leave wait mode; the fetcher calls this for
	    // both an empty and a filled page.
	    fireTableRowsUpdated(0,getLastRowIndex());
		HistoryAlarmsTableModelEvent event = new HistoryAlarmsTableModelEvent(this);
		m_listeners.fireEvent(HistoryAlarmsTableModelListener.class, event, historyAlarmsLoadedInformer);		
	}
	
	/**
	 * tells Alarm Data GUI that loading alarms failed because of a server connection error
	 */
	private void notifyConnectionError()
	{
	    fireTableRowsUpdated(0,getLastRowIndex());
		HistoryAlarmsTableModelEvent event = new HistoryAlarmsTableModelEvent(this);
		m_listeners.fireEvent(HistoryAlarmsTableModelListener.class, event, historyAlarmsConnectionExceptionInformer);		
	}
	
	public void addHistoryAlarmsTableModelListener(HistoryAlarmsTableModelListener l)
	{
		m_listeners.add(l);
	}
	
	public void removeHistoryAlarmsTableModelListener(HistoryAlarmsTableModelListener l)
	{
		m_listeners.remove(l);
	}
	
	/**
	 * tells the listeners of this model to enter waiting mode and starts a background fetch
	 * of the next (forward) or previous history alarms from AlarmsManager;
	 * the fetched alarms are put in the data model and the listeners are informed when done
	 */
	public void addAlarms(boolean forward)
	{
		// Unlike initialize, this does not clear rows here; the fetcher clears them itself before
		// reading the next or previous page.
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"HistoryAlarmsTableModel: addAlarms - forward=", forward });
		notifyLoadingAlarms();
		new HistoryAlarmsFetcher(forward, false).start();
	}
	
	protected void addAlarms(java.util.List alarms)
	{
		AlarmNode alarm = null;
		theLogger.trace(SrLogCategories.LEGACY, new Object[] {"add vector of alarms: "});
		for(Iterator iter = alarms.iterator(); iter.hasNext();)
		{
			alarm = (AlarmNode) iter.next();
			theLogger.trace(SrLogCategories.LEGACY, new Object[] {"adding --- ", alarm.logString()});
			addAlarm(alarm);
		}
		// A single insert event covers the whole batch, from row 0 to size-1; for 3 alarms that is
		// rows 0 to 2.
		if(alarms.size() > 0)
			fireTableRowsInserted(0, alarms.size()-1);
	}
	
	protected void addAlarm(AlarmNode alarm)
	{
		// Values are positional: severity, the AlarmNode itself, cluster path, source, text,
		// opened, closed and closed by. getSelectedAlarms and alarmChanged read the AlarmNode back
		// through the NAME column index, and alarmChanged writes the CLOSED and CLOSED_BY columns.
		java.util.List rowData = new ArrayList();
		rowData.add(alarm.getSeverity());
		rowData.add(alarm);
		rowData.add(alarm.getClusterPath());
		// Stays null when the alarm has no source type. Otherwise it is the type alone, or the
		// type, a dash and the source's toString when a source node exists, so type T with source
		// S gives "T-S".
		String sourceString = null;
		if (alarm.getSourceType() != null)
		{
			SrTreeNode alarmSource = alarm.getSource();
			StringBuilder sb = new StringBuilder();
            sb.append(alarm.getSourceType());
            if (alarmSource != null)
            {
				sb.append('-');
				sb.append(alarmSource);
			}
			sourceString = sb.toString();
		}
		AliasObject sourceObj = new AliasObject(sourceString,alarm.getSourceType());
		rowData.add(sourceObj);
		rowData.add(alarm.getText());
		rowData.add(alarm.openedAt());
		rowData.add(alarm.closedAt());
		rowData.add(alarm.getClosedBy());
		addAlarmRowQuetly(rowData);
	}
	
	/**
	 * Deletion, open, close and read-from-server events leave the history rows untouched.
	 */
	public void alarmsDeleted(AlarmsEvent event)
	{   	
	}
	
	public void alarmChanged(AlarmsEvent event) 
	{
		Object stub = event.getStub();
		Object alarm = AlarmsManager.getInstance().getAlarmByStub((Alarm)stub);
		// Events whose stub AlarmsManager does not resolve to an alarm are ignored.
		if (alarm == null)
		{
			return;
		}
	    
		int alarmCol = getColumnIndex(HistoryAlarmsTableHeader.NAME.getColumnName());
		// Scans linearly, comparing each NAME cell by equality; only the first matching row is
		// updated before the method returns.
		for (int i = 0; i < getRowCount(); i++)
		{
			Object alarmValue = getValueAt(i,alarmCol);
			if (alarmValue == null || !alarmValue.equals(alarm))
			{
				continue;
			}
			Date closeAt = ((AlarmNode) alarm).closedAt();
			String closedBy = ((AlarmNode) alarm).getClosedBy();
			int closeAtCol = getColumnIndex(HistoryAlarmsTableHeader.CLOSED.getColumnName());
			int closedByCol = getColumnIndex(HistoryAlarmsTableHeader.CLOSED_BY.getColumnName());
			setValueAt(closeAt,i, closeAtCol);
			setValueAt(closedBy,i, closedByCol);
			return;
		}
	}
	
	public void alarmsReadFromServer(AlarmsEvent event)  {/*do Nothing*/}
	
	public void alarmOpened(AlarmsEvent event){}
	public void alarmClosed(AlarmsEvent event){}
	
	
	
	/**
	 * Runs one fetch off the calling thread; forward picks the next or previous page, and
	 * firstTime is passed along with it to getHistoryAlarms.
	 */
	class HistoryAlarmsFetcher extends Thread
	{
		boolean forward = true;
		boolean firstTime;
		
		public HistoryAlarmsFetcher(boolean forward, boolean firstTime)
		{
			this.forward = forward;
			this.firstTime = firstTime;
		}
		
		public void run()
		{
			synchronized(m_fetchLock)
			{
			try
			{
                // The row count is taken before clearing, because a backward fetch subtracts the
                // size of the page being left from m_index; with 50 rows shown and m_index at 100,
                // m_index becomes 50.
                int currSize = getRowCount();
                removeAllRows();
				m_historyAlarms = AlarmsManager.getInstance().getHistoryAlarms(forward, firstTime);
				// An empty page leaves the table cleared and m_index unchanged, but still ends
				// wait mode through the loaded notification.
				if(m_historyAlarms.isEmpty())
				{
					theLogger.info(SrLogCategories.HISTORY_ALARMS, new Object[] {"HistoryAlarmsModel: no history alarms found."});
					notifyAlarmsLoaded();
					return;
				}
				theLogger.info(SrLogCategories.HISTORY_ALARMS, new Object[] {"HistoryAlarmsModel: got history alarms from Server. index=",
						m_index});
                if(!forward)
                    m_index -= currSize;
                addAlarms(m_historyAlarms);
				notifyAlarmsLoaded();
			}
			catch(RemoteException re){
				// Rows were already cleared before the failed call, so the table stays empty and
				// listeners get serverConnectionError instead of the loaded event.
				theLogger.error(SrLogCategories.LEGACY, re, new Object[] { "Could not read alarms history..." });
				notifyConnectionError();
			}
			}
	    }
	}
	
	/**
	 * Both page checks are answered by AlarmsManager, not by the rows held here.
	 */
	public boolean hasNext()
	{
		return AlarmsManager.getInstance().hasNextHistory();
	}
	public boolean hasPrevious()
	{
		return AlarmsManager.getInstance().hasPreviousHistory();
	}
	
    /**
     * Each of the three informers maps the generic fireEvent call to one listener method, so one
     * event type serves every notification.
     */
    SrEventListenerManager.Informer<HistoryAlarmsTableModelListener, HistoryAlarmsTableModelEvent> loadingHistoryAlarmsInformer = new SrEventListenerManager.Informer<HistoryAlarmsTableModelListener, HistoryAlarmsTableModelEvent>()
    {
        public void inform(HistoryAlarmsTableModelListener listener, HistoryAlarmsTableModelEvent event)
        {
            listener.loadingHistoryAlarms(event);
        }
    };    

    SrEventListenerManager.Informer<HistoryAlarmsTableModelListener, HistoryAlarmsTableModelEvent> historyAlarmsLoadedInformer = new SrEventListenerManager.Informer<HistoryAlarmsTableModelListener, HistoryAlarmsTableModelEvent>()
    {
        public void inform(HistoryAlarmsTableModelListener listener, HistoryAlarmsTableModelEvent event)
        {
            listener.historyAlarmsLoaded(event);
        }
    };    
    
    SrEventListenerManager.Informer<HistoryAlarmsTableModelListener, HistoryAlarmsTableModelEvent> historyAlarmsConnectionExceptionInformer = new SrEventListenerManager.Informer<HistoryAlarmsTableModelListener, HistoryAlarmsTableModelEvent>()
    {
        public void inform(HistoryAlarmsTableModelListener listener, HistoryAlarmsTableModelEvent event)
        {
            listener.serverConnectionError(event);
        }
    };
}
