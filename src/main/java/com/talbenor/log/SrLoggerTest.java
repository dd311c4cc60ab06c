package com.talbenor.log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;

import junit.framework.TestCase;

import org.apache.log4j.Level;

/**
 * Exercises SrLogger through reflection on its createString overloads, and through the log files
 * it writes under user.home/NMS_Tests.
 */
public class SrLoggerTest extends TestCase 
{
	private Method createStringWithExceptionMethod;
	private Method createStringMethod;
	
	/**
	 * Constructor
	 */
	public SrLoggerTest() 
	{
		super();

		Class<SrLogger> myClass = SrLogger.class;
		try 
		{
			// getDeclaredMethod needs the exact parameter list. The trailing Object[] is how a
			// varargs parameter appears to reflection, and it is what tells the two createString
			// overloads apart.
			Class<?>[] paramsForException = {SrLogCategories.class, Throwable.class, Object[].class};
			createStringWithExceptionMethod = myClass.getDeclaredMethod("createString", paramsForException);
			// setAccessible(true) lets invoke skip Java access checks, so the declared method can
			// be called from this class.
			createStringWithExceptionMethod.setAccessible(true);
			
			Class<?>[] paramsForNoException = {SrLogCategories.class, Object[].class};
			createStringMethod = myClass.getDeclaredMethod("createString", paramsForNoException);
			createStringMethod.setAccessible(true);
		} 
		catch (SecurityException e) 
		{
			fail("Could not initialize the test.");
		} 
		catch (NoSuchMethodException e)
		{
			fail("Could not initialize the test.");
		}
	}

	/**
	 * Sets up for the test.
	 */
	@Override
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		// The appender path uses ${user.home} and slashes, matching how getFileSize and
		// getNumberOfZipFiles build paths. The small MaxFileSize makes testZipFiles roll the file
		// over many times.
		Properties logProps = new Properties();
		logProps.put("zip.file.number", "50");
		logProps.put("zip.contain.number", "10");
		logProps.put("log4j.logger.com.talbenor.log", "DEBUG, DEBUG_APP");
		logProps.put("log4j.logger.jdk.internal.reflect", "DEBUG, DEBUG_APP");
		logProps.put("log4j.appender.DEBUG_APP.File", "${user.home}/NMS_Tests/test.log");
		logProps.put("log4j.appender.DEBUG_APP", "com.talbenor.log.SrRollingFileAppender");
		logProps.put("log4j.appender.DEBUG_APP.layout", "org.apache.log4j.PatternLayout");
		logProps.put("log4j.appender.DEBUG_APP.layout.ConversionPattern", "%d{dd MMM yyyy HH\\:mm\\:ss,SSS}|%p|%t|%m%n");
		logProps.put("log4j.appender.DEBUG_APP.MaxBackupIndex", "20");
		logProps.put("log4j.appender.DEBUG_APP.MaxFileSize", "24KB");	
		try
		{
			SrLogger.reInit(logProps);
		}
		catch(java.lang.AssertionError exp)
		{
			//ignore assertion failures raised during re-initialization
		}
	}

	/**
	 * Tears down after the test is done.
	 */
	@Override
	protected void tearDown() throws Exception 
	{
		super.tearDown();
	}
	
	/**
	 * Tests the createString method with an exception argument and an int array 
	 * passed among the message arguments.
	 */
	public void testCreateArrayString() 
	{
		SrLogger curLog = SrLogger.getLogger();
		int[] intArray = {1,2,3,4,5};
	
		Object[] moreArgs = {"Testing ", intArray};
		// The three elements map one to one onto (category, Throwable, Object[]). The null fills
		// the Throwable slot, and moreArgs is passed whole as the varargs array.
		Object[] args = {SrLogCategories.ERROR, null, moreArgs};
		
		String retVal = null;
		try 
		{
			retVal = (String)createStringWithExceptionMethod.invoke(curLog, args);
		} 
		catch (SecurityException e) 
		{
			fail();
		} 
		catch (IllegalArgumentException e) 
		{
			fail();
		} 
		catch (IllegalAccessException e) 
		{
			fail();
		} 
		catch (InvocationTargetException e)
		{
			fail();
		}			
		
		// createString is reached through reflection, so the caller named in the prefix is the
		// reflective invocation frame rather than this test. The expected text therefore depends
		// on the JVM's reflection internals.
		String expected = "NativeMethodAccessorImpl.invoke0|ERROR|Testing " + Arrays.toString(intArray);
		assertEquals("The return value should be '" + expected + "' but it is: " + retVal, 
			expected, retVal);					
	}
	
	/**
	 * Tests the createString method with an int array and a two dimensional int 
	 * array passed among the message arguments.
	 */		
	public void testCreateDeepArrayString() 
	{
		SrLogger curLog = SrLogger.getLogger();
		int[] intArray = {1,2,3,4,5};
		int[][] intDeepArray = {{1},{2,3},{4,5}};
	
		Object[] moreArgs = {"Testing ", intArray, "; ", intDeepArray};
		Object[] args = {SrLogCategories.ERROR, moreArgs};
		
		String retVal = null;
		try 
		{
			retVal = (String)createStringMethod.invoke(curLog, args);
		} 
		catch (SecurityException e) 
		{
			fail();
		} 
		catch (IllegalArgumentException e) 
		{
			fail();
		} 
		catch (IllegalAccessException e) 
		{
			fail();
		} 
		catch (InvocationTargetException e)
		{
			fail();
		}			
		
		// Arrays.toString gives "[1, 2, 3, 4, 5]" and deepToString gives "[[1], [2, 3], [4, 5]]",
		// joined by "; ".
		String expected = "NativeMethodAccessorImpl.invoke0|ERROR|Testing " + Arrays.toString(intArray) +
			"; " + Arrays.deepToString(intDeepArray);
		assertEquals("The return value should be '" + expected + "' but it is: " + retVal, 
			expected, retVal);					
	}	
	
	
	
	/**
	 * Checks that the logging file is fulfilled in accordance with the logging level.
	 */
	public void testErrorLoggingLevel()
	{
		SrLogger curLog = SrLogger.getLogger();
		
		//check logging file with proper level -> should exist
		curLog.setLevel(Level.ALL);
		// The path is relative to user.home and must match the appender File set in setUp. A
		// missing file counts as size 0.
		long oldSize = getFileSize("NMS_Tests/test.log");
		curLog.error(SrLogCategories.INFORMATIVE, "Testing");
		try
		{
			//wait 3 seconds for log to give log an opportunity to write to the file.
			Thread.sleep(3000); 
		}
		catch(InterruptedException exp)
		{
			fail("The test was interrupted");
		}
		assertTrue("The new file size should be bigger than the old file size", 
			oldSize < getFileSize("NMS_Tests/test.log"));
		
		//check logging file without proper level
		curLog.setLevel(Level.OFF);
		oldSize = getFileSize("NMS_Tests/test.log");
		curLog.error(SrLogCategories.INFORMATIVE, "Testing");
		try
		{
			//wait 3 seconds for log to give log an opportunity to write to the file.
			Thread.sleep(3000); 
		}
		catch(InterruptedException exp)
		{
			fail("The test was interrupted");
	}
		// At Level.OFF an INFORMATIVE error must add nothing, so the size stays equal.
		assertEquals("The new file size should be the same as the old file size", 
			oldSize, getFileSize("NMS_Tests/test.log"));		
	}
	
	
	/**
	 * Checks that the logging file is fulfilled for SYSTEM category, despite the level.
	 */
	public void testSystemCategory()
	{
		SrLogger curLog = SrLogger.getLogger();

		//check logging file without proper level, but for system category -> should exist
		curLog.setLevel(Level.OFF);
		long oldSize = getFileSize("NMS_Tests/test.log");
		// The level is read after setting OFF, so the check below confirms that logging a SYSTEM
		// message leaves the level at OFF.
		Level oldLevel = curLog.getLevel();
		curLog.error(SrLogCategories.SYSTEM, "Testing");
		try
		{
			//wait 3 seconds for log to give log an opportunity to write to the file.
			Thread.sleep(3000); 
		}
		catch(InterruptedException exp)
		{
			fail("The test was interrupted");
		}
		assertTrue("The new file size should be bigger than the old file size", 
			oldSize < getFileSize("NMS_Tests/test.log"));	
		
		//check that the logging level stayed the same
		assertEquals("The logging level should not change.", oldLevel, curLog.getLevel());
	}
	
	
	/**
	 * Tests that the log makes zip files.
	 */
	public void testZipFiles()
	{
		SrLogger curLog = SrLogger.getLogger();
		// Zip files are counted before writing so the count can be compared after the rollovers.
		int zipFiles = getNumberOfZipFiles("NMS_Tests/test.log");
		
		//write much data to the file - make sure the files will be zipped.
		for(int index = 0; index < 10000; ++index)
		{
			curLog.error(SrLogCategories.SYSTEM, "Testing number " + index);
		}
		
		assertTrue("A new zip file should have been created.", 
			zipFiles < getNumberOfZipFiles("NMS_Tests/test.log"));
	}
	
	
	
	/**
	 * Gets the size of the given given file name, relative to the users dir.
	 * If the file does not exist or does not have length or is empty then 0 is 
	 * returned.
	 * 
	 * @param aFileName the name of the file for which the size is needed.
	 * @return the size of the file or 0 if the file is not available.
	 */
	private long getFileSize(String aFileName)
	{
		// Null, empty, missing and zero-length files all give 0, so they cannot be told apart.
		if ((aFileName == null) || (aFileName.equals(""))) 
		{
			return 0;
		}
		
		String userHome = System.getProperty("user.home");
		File curFile = new File(userHome + "/" + aFileName);
		if(curFile.exists())
		{
			return curFile.length();
		}
		else
		{
			//file does not exist
			return 0;
		}
	}

	
	/**
	 * Gets the number of .zip files of the given file name, relative to the users dir.
	 * If the name is empty or the directory does not exist, 0 is returned.
	 * 
	 * @param aFileName the name of the file for which we are looking for .zip files.
	 * @return the number of .zip files, or 0 if the name is empty or the directory 
	 * 		  does not exist.
	 */
	private int getNumberOfZipFiles(String aFileName)
	{
		if ((aFileName == null) || (aFileName.equals(""))) 
		{
			return 0;
		}
		
		String zipDirName = System.getProperty("user.home");
		String zipFileName = aFileName;
		
		//handle aFileName in case it includes a directory name
		if((aFileName.contains("\\")) || (aFileName.contains("/")))
		{
			// Takes the later of the two separator kinds. For example, "NMS_Tests/test.log" gives
			// the directory user.home/NMS_Tests and the name "/test.log".
			int lastIndex = aFileName.lastIndexOf("/");
			if(aFileName.lastIndexOf("\\") > lastIndex)
			{
				lastIndex = aFileName.lastIndexOf("\\");
			}
			zipDirName = zipDirName + "/" + aFileName.substring(0, lastIndex);
			zipFileName = aFileName.substring(lastIndex);
		}
		
		//handle aFileName in case it has an extension (.log or .txt or ...)
		if(zipFileName.lastIndexOf(".") > -1)
		{
			// Only the part after the last dot is removed, so "\\test.log" becomes "\\test" and
			// the next loop leaves "test".
			zipFileName = zipFileName.substring(0, zipFileName.lastIndexOf("."));	
		}
		
		//strip leading separators left over from the directory split
		while((zipFileName.startsWith("\\")) || (zipFileName.startsWith("/")))
		{
			zipFileName = zipFileName.substring(1);
		}

		File zipDir = new File(zipDirName);
		
		// A missing directory gives 0 rather than failing on listFiles.
		if(!zipDir.isDirectory())
		{
			return 0;	
		}
		
		int retCount = 0;
		File[] files = zipDir.listFiles();
		for(File curFile : files)
		{
			// Any name starting with the log base and ending in ".zip" counts, which matches the
			// "<name>_<timestamp>.zip" files the appender creates.
			if(curFile.getName().startsWith(zipFileName) && (curFile.getName().endsWith(".zip")))
			{
				++retCount;
			}
		}
		
		return retCount;
	}
	
	/**
	 * Tests that the logAndAssert gets throwable properly
	 */
	public void testLogAndAssert1()
	{
		SrLogger curLog = SrLogger.getLogger();
		boolean testFailure = false;
		
		try
		{
			// The condition is false. The test passes only if logAndAssert lets an AssertionError
			// escape.
			curLog.logAndAssert(SrLogCategories.ERROR, false, new Exception(), new Object[] {"test me"});
		}
		catch (java.lang.AssertionError ae)
		{
			testFailure = true;
		}
	
		if (testFailure)
		{
			assertTrue(true);
		}
		else
		{
			fail();
		}
	}
	
	
	/**
	 * Tests that the logAndAssert gets the array of objects properly
	 */
	public void testLogAndAssert2()
	{
		SrLogger curLog = SrLogger.getLogger();
		boolean testFailure = false;
		
		try
		{
			// Same check through the overload that takes no Throwable.
			curLog.logAndAssert(SrLogCategories.ERROR, false, new Object[] {"1. ", "test me"});
		}
		catch (java.lang.AssertionError ae)
		{
			testFailure = true;
		}

		if (testFailure)
		{
			assertTrue(true);
		}
		else
		{
			fail();
		}
	}
	
}
