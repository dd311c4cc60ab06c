package com.talbenor.nms.server.alarm;

import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * Runs against the AlarmHistoryFileMgr singleton and whatever history it already holds.
 */
public class AlarmHistoryIteratorImplTest extends TestCase {

	private static SrTestUtils myTestUtils;
	/**
	 * The test assumes that adding this many alarms starts exactly one new history file.
	 */
	private static int MAX_ALARMS_IN_FILE = 100;
	//The next fields are used for creating HistoryAlarm
	//simulations
	private long myStartTime = System.currentTimeMillis();
	private long myAlarmCount = 0;
	
	public AlarmHistoryIteratorImplTest(String arg0) {
		super(arg0);
		if (myTestUtils == null) {
			myTestUtils = SrTestUtils.getInstance();
		}
	}

	protected void setUp() throws Exception {
		super.setUp();
		
		// Logging is set up before the iterators write their log entries.
		SrLogger.init(new Properties());
	}

	protected void tearDown() throws Exception {
		super.tearDown();

	}

	/**
	 * This test inserts a specified number of alarms into the 
	 * AlarmHistoryFileMgr.
	 * The test parts:<br>
	 * 1st - creates a first <code>AlarmHistoryIteratorImpl</code> instance.
	 * 2nd - add specified number of alarms in the <code>AlarmHistoryFileMgr</code>
	 * 3rd - creates a second <code>AlarmHistoryIteratorImpl</code> instance.
	 * 4th - compare the file lists taken before and after adding the alarms.
	 * 5th - iterate both instances and compare their elements.
	 * 
	 * @throws RemoteException 
	 */
	public void testNext() throws RemoteException {
		AlarmHistoryFileMgr almHistoryMgr = AlarmHistoryFileMgr.getInstance();
		List<String> fileList1 = almHistoryMgr.getFileNames();
		AlarmHistoryIteratorImpl alarmIterator1 = new AlarmHistoryIteratorImpl(almHistoryMgr);
		
		for (int i = 0; i < MAX_ALARMS_IN_FILE; i++) {
			almHistoryMgr.addToHistory(createNewHistryAlarm());
		}
		List<String> fileList2 = almHistoryMgr.getFileNames();
		AlarmHistoryIteratorImpl alarmIterator2 = new AlarmHistoryIteratorImpl(almHistoryMgr);
		
		// Drops the one new file name, assuming getFileNames lists it last.
		fileList2.remove(fileList2.size()-1);
		
		assertTrue("File lists are not consistent", fileList2.equals(fileList1));
		
		boolean isFirstLoop = true;
		// i is alarmIterator2 itself. Its first list is skipped, so each later list is compared
		// with alarmIterator1's list one step behind.
		for (AlarmHistoryIteratorImpl i = alarmIterator2; i.hasNext();) {
			List alarmsList2 = alarmIterator2.next();
			
			if (isFirstLoop) {
				isFirstLoop = false;
			} else {
				List alarmsList1 = alarmIterator1.next();
				assertTrue("The alarmIterator2 and alarmIterator1 elements are not equals", 
						alarmsList2.equals(alarmsList1));
			}
		}		
		
		assertFalse("The alarmIterator2 got to its end but alarmIterator1 not", alarmIterator1.hasNext());
	}

	public void testPrevious() {
	
	}

	private HistoryAlarmImpl createNewHistryAlarm() {
	
		try {
			myAlarmCount += 1;
			// Timestamps one second apart keep every simulated alarm distinct.
			return new HistoryAlarmImpl(myStartTime + myAlarmCount * 1000,
					"Cluster",
					"SP team",
					"No fans", 
					myStartTime,
					false, 
					"NGP V-Switch", 
					"There are to many bugs", 
					"NGP cluster",
					"me");
		} catch (RemoteException e) {
			fail(e.getMessage());
		}
		// fail() throws, so the return below never runs.
		fail("Failed to create history alarm");
		return null;
	}


}
