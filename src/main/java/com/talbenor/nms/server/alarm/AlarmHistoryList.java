/*
 * Singleton front end to AlarmHistoryFileMgr: it builds HistoryAlarmImpl records from closed
 * alarms, hands single records to the file manager, and creates iterators over the stored history.
 * Counting and cache saving pass straight through to the same manager.
 */
package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.util.ClassID;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class AlarmHistoryList {
	private static SrLogger logger = SrLogger.getLogger();

	private AlarmHistoryFileMgr alarmHistoryFileMgr;
	
	/**
	 * Built during class initialization before myIteratorList is assigned, so the constructor must
	 * not use that list.
	 */
	private static AlarmHistoryList theInstance = new AlarmHistoryList();
		
	private AlarmHistoryList() {
		alarmHistoryFileMgr = AlarmHistoryFileMgr.getInstance();
	}
	
	public static AlarmHistoryList getInstance() {
		return theInstance;
	}
	
	//FIXME manage the list
	private static ArrayList<AlarmHistoryIterator> myIteratorList = new ArrayList<AlarmHistoryIterator>();
		
	public synchronized void addToAlarmHistoryList(Alarm alarm, String closedBy) throws RemoteException {
		alarm.getSource().getClassId();
		HistoryAlarm historyAlarm = new HistoryAlarmImpl(alarm, closedBy);
		
		logger.trace(SrLogCategories.LEGACY, "Alarm on ", 
				historyAlarm, 
				" was added to alarm history");

		alarmHistoryFileMgr.addToHistory(historyAlarm);
	}

	public synchronized void addToAlarmHistoryList(Alarm[] alarms, String closedBy) throws RemoteException {
		ClassID[] sourceType = new ClassID[alarms.length];
		Object[] key = new Object[alarms.length];
		HistoryAlarm historyAlarms[] = new HistoryAlarm[alarms.length];
		// The three arrays are filled in step by index; the LogicObject cast throws
		// ClassCastException for any other source type, and an empty array does nothing.
		for (int i = 0 ; i < alarms.length ; i++) {
			sourceType[i] = ((LogicObject)alarms[i].getSource()).getClassId();
			key[i] = alarms[i].getSource().toString();
			historyAlarms[i] = new HistoryAlarmImpl(alarms[i], closedBy);
			logger.trace(SrLogCategories.LEGACY, "Alarm ", 
					historyAlarms[i].getType(), 
					" on ", 
					sourceType[i], 
					" ", 
					key[i], 
					"on ", 
					ClassID.VSWITCH, 
					" ", 
					historyAlarms[i].getVSwitch(), 
					" was added to alarm history");
		}
	}
	
	public int getHistoryAlarmCount() {
		return alarmHistoryFileMgr.getAlarmCount();
	}

	/**
	 * This method creates a new iterator 
	 * for this session only {that is the client will
	 * not be able to longer use the newInstance got from 
	 * previous sessions}.
	 */
	public AlarmHistoryIterator getAlarmHistoryIterator() 
		throws RemoteException {
		// The iterator reads and sorts the file names and the cached list in its constructor, and
		// its cursor starts before the first entry, so the first call should be next.
		AlarmHistoryIteratorImpl newIterator = 
			new AlarmHistoryIteratorImpl(alarmHistoryFileMgr);
		// Each call appends to the shared static list, which keeps a reference to every iterator
		// handed out.
		myIteratorList.add(newIterator);
		
		return newIterator;
	}
	
	public void saveCachedClosedAlarms() {
		alarmHistoryFileMgr.saveCachedClosedAlarms();
	}
}
