package com.talbenor.nms.server.alarm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.server.RemoteObjectImpl;
import com.talbenor.nms.server.logic.ClientParameterCode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * This class is the implementation of the 
 * <code>AlarmHistory</code> System. it access the 
 * history folder through it's <code>AlarmHistoryFileMgr</code>.
 * This class is working with an index cursor that
 * can be moved as necessary.<br>
 * External user can ask for the next() or previous()
 * archive alarm, according to the cursor.
 *
 */
public class AlarmHistoryIteratorImpl extends RemoteObjectImpl 
	implements AlarmHistoryIterator {
	
	/**
	 * Cursor position for the in-memory cache of closed alarms, one step before archived file
	 * index 0.
	 */
	private static final int CACHE_ALARMS_CURSOR = -1;
	
	private AlarmHistoryFileMgr myAlarmHistoryFileMgr;
	private List<String> myHistoryFileNames; 
	/** Min possible Index cursor value, can be -1 if has closed alarms in cache */
	private int myMinCursorValue;
	private int myMaxCursorValue;
		
	private List<HistoryAlarmImpl> myHistoryAlarmsCache;
	
	private int cursorIndex;
	
	/**
	 * Constructs the object. requires an <code>AlarmHistoryFileMgr</code>
	 * instance to access the file system and store read history alarms.
	 * 
	 * @param alarmHistoryFileMgr	<code>AlarmHistoryFileMgr</code> to retrieve
	 * 								the history alarm files and the cached high level
	 * 								alarm history list.
	 * 
	 * @throws RemoteException if a general remote network error occurs.
	 */
	public AlarmHistoryIteratorImpl(AlarmHistoryFileMgr alarmHistoryFileMgr) throws RemoteException {

		myAlarmHistoryFileMgr = alarmHistoryFileMgr;
		myHistoryFileNames = myAlarmHistoryFileMgr.getFileNames();
		//The sorting is necessary in order to keep the indexes available 
		Collections.sort(myHistoryFileNames, new FileNameComparator());
		
		myHistoryAlarmsCache = myAlarmHistoryFileMgr.getCachedHistoryList();
		// With neither cache nor files, min and max are both -1, so a single next() returns an
		// empty list from the empty cache.
		if (myHistoryAlarmsCache.isEmpty() && myHistoryFileNames.isEmpty()) {
			myMinCursorValue = CACHE_ALARMS_CURSOR;
		} else {
			// An empty cache is skipped by starting at file index 0; a non-empty cache is served
			// first, at -1.
			myMinCursorValue = myHistoryAlarmsCache.isEmpty() ? 0 : CACHE_ALARMS_CURSOR;
		}
		
		// Fixed at construction; for example 3 files give 2, and no files give -1.
		myMaxCursorValue = myHistoryFileNames.size() - 1;

		//Init to the first element to become
		cursorIndex = myMinCursorValue - 1;
	}

	
	/**
	 * The cursor holds the last position returned, so more remains while it is below max.
	 */
	public boolean hasNext() throws RemoteException {
		return cursorIndex < myMaxCursorValue;
	}

	
	public boolean hasPrevious() throws RemoteException{
		// Stops at min, so previous() never steps before the first position next() returned.
		return cursorIndex > myMinCursorValue;
	}

	
	public List<HashMap<ClientParameterCode, Object>> next() throws RemoteException{
		if (hasNext()) {
			//Must INC the index first !
			cursorIndex += 1;
			theLogger.info(SrLogCategories.HISTORY_ALARMS, "cursor index is: ",  cursorIndex);
			theLogger.info(SrLogCategories.HISTORY_ALARMS, "The current object is: ", this);
			return getHistoryAlarms(cursorIndex);
		} else {
			// Exhaustion is reported as null, not an empty list; an empty list can come from an
			// empty cache or file.
			return null;
		}

	}

	
	public List<HashMap<ClientParameterCode, Object>> previous() throws RemoteException{
		if (hasPrevious()) {
			cursorIndex -= 1;
			return getHistoryAlarms(cursorIndex);			
		} else {
			return null;
		}

	}

	
	private List<HashMap<ClientParameterCode, Object>> getHistoryAlarms(int index) throws RemoteException {
		List<HashMap<ClientParameterCode, Object>> retVal = null;
		List<HistoryAlarmImpl> alarms;
		
		// next() and previous() keep the index in range, so only a direct call can reach this.
		if (index < myMinCursorValue || index > myMaxCursorValue) {
			throw new IllegalArgumentException("The index " + index + 
					" is out of bounds, min - " + myMinCursorValue + 
					", max - " + myMaxCursorValue);
		} else if (index < 0) {
			//Handle the cached elements
			alarms = myHistoryAlarmsCache;
			// Only index -1 reaches here, because the bounds check already rejected anything below
			// min.
			retVal = getHashMapToClient(alarms);
		} else {
			String fileName = myHistoryFileNames.get(index);
			// The file is read again on every visit; nothing is kept between calls.
			alarms = myAlarmHistoryFileMgr.getAlarmsFromFile(fileName);
			retVal = getHashMapToClient(alarms);
		}		
		
		return retVal;
	}
	
	private List<HashMap<ClientParameterCode, Object>> getHashMapToClient(List<HistoryAlarmImpl> aLoadedHistoryList) throws RemoteException {
		List<HashMap<ClientParameterCode, Object>> retList = 
			new ArrayList<HashMap<ClientParameterCode,Object>>();
		
		if (aLoadedHistoryList != null) {
			for (HistoryAlarmImpl curAlarm : aLoadedHistoryList) {
				retList.add(curAlarm.toClientHashMap());
			}
		}
		
		return retList;
	}
	
	/**
	 * This class is to make the file couple <br>
	 * {@code alarms.0.history} <br>
	 * {@code alarms.0.history.xml} <br>
	 * equal
	 * 
	 */
	private static class FileNameComparator implements Comparator<String> {

		private final static String HISTORY_PRE_POST_FIX_REGEX;
		
		static {
			StringBuilder regexSb = new StringBuilder();
			
			regexSb.append("alarms");
			regexSb.append("|\\");
			regexSb.append(".history");
			regexSb.append("\\.xml");
			
			HISTORY_PRE_POST_FIX_REGEX = regexSb.toString();
		}
		
		/**
		 * Integer.valueOf throws NumberFormatException if the remaining text is not a number,
		 * which aborts the constructor's sort.
		 */
		public int compare(String file1, String file2) {
			//The indexes are sorted in a DESC order
			int index1 = Integer.valueOf(removeExtraChars(file1));
			int index2 = Integer.valueOf(removeExtraChars(file2));
			
			// Subtracting gives descending order: files 3 and 5 sort as 5, then 3. This is exact
			// for non-negative numbers.
			return index2 - index1;
		}
		
		private String removeExtraChars(String aFileName) {
			//Must remove these also !!!
			String retVal = aFileName.replaceAll("alarms", "");
			// ".history.xml" must be stripped before ".history", otherwise ".xml" would be left
			// over and parsing would fail.
			retVal = retVal.replaceAll("\\.history\\.xml", "");
			retVal = retVal.replaceAll("\\.history", "");
			
			return retVal;
		}
		
	}
	
}
