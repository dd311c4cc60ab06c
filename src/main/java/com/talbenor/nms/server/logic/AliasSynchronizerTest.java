/*
 * Unit tests for the private methods of AliasSynchronizer, which parse, check, build and compare
 * storage aliases of the form "Stor_<number>[_<number>...]". The constructor looks up each private
 * method by name and parameter types and turns off access checks. Each test then calls one of
 * these methods through Method.invoke on a fresh synchronizer built in setUp. Null and malformed
 * inputs must fail with IllegalArgumentException, whether reflection rejects the arguments or the
 * method throws it itself, while valid inputs are checked against fixed expected results.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.SrTestUtils;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.MasterParameterCode;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.types.SrString;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * This class is the unit test for AliasSynchronizer
 */
public class AliasSynchronizerTest extends TestCase {
	
	/**
	 * Class object used for all the reflective lookups, so every handle below is resolved against
	 * AliasSynchronizer's own declared methods.
	 */
	private Class	    mySyncClass;
	/**
	 * Replaced before every test by setUp, so no test sees state left by another.
	 */
	private AliasSynchronizer myAliasSync;
	/**
	 * Each Method handle is resolved once in the constructor with setAccessible(true), so the
	 * tests can invoke private methods; the parameter types given at lookup must match the
	 * declaration exactly, or the lookup fails.
	 */
	private Method		getNewAlias;
	private Method		getAliasDiff;
	private Method		isAliasOverflow;
	private Method		isUserAlias;
	private Method		sync;
	private Method		copyAlias;
	private Method		createNewAlias;
	private Method		getAliasParts;
	private	Method		getAliasStorNum;
	
	/**
	 * JUnit 3 builds one instance per test method, so this lookup runs once for each test before
	 * setUp.
	 */
	public AliasSynchronizerTest() {
		
		Thread.currentThread().getStackTrace();
		mySyncClass = AliasSynchronizer.class;
	    
		// The params array is reused and reassigned before each lookup, because getDeclaredMethod
		// matches on the exact parameter type list.
		Class[] params ={VolumeNodeImpl.class};
		try {
			getAliasDiff = mySyncClass.getDeclaredMethod("getAliasDiff", params);
			getAliasDiff.setAccessible(true);
			
			// createNewAlias takes a nested class of AliasSynchronizer as its second parameter; it
			// is taken here as the first entry returned by getDeclaredClasses.
			params = new Class[] {VolumeNodeImpl.class, mySyncClass.getDeclaredClasses()[0]};
			createNewAlias = mySyncClass.getDeclaredMethod("createNewAlias", params);
			createNewAlias.setAccessible(true);

			params = new Class[] {List.class};
			sync = mySyncClass.getDeclaredMethod("sync", params);
			sync.setAccessible(true);
			// Primitive int.class is required here; looking up Integer.class would not match an
			// int parameter.
			params = new Class[] {int.class, int.class};
			getNewAlias = mySyncClass.getDeclaredMethod("getNewAlias", params);
			getNewAlias.setAccessible(true);
						
			// These four methods share the single-String signature, so one params array serves all
			// their lookups.
			params = new Class[] {String.class};
			isAliasOverflow = mySyncClass.getDeclaredMethod("isAliasOverflow", params);
			isAliasOverflow.setAccessible(true);
			isUserAlias = mySyncClass.getDeclaredMethod("isUserAlias", params);
			isUserAlias.setAccessible(true);
			getAliasParts = mySyncClass.getDeclaredMethod("getAliasParts", params);
			getAliasParts.setAccessible(true);
			getAliasStorNum = mySyncClass.getDeclaredMethod("getAliasStorNum", params);
			getAliasStorNum.setAccessible(true);
			
			params = new Class[] {List.class ,VolumeNodeImpl.class};
			copyAlias = mySyncClass.getDeclaredMethod("copyAlias", params);
			copyAlias.setAccessible(true);
			
		}catch(SecurityException e) {
			// A failed lookup aborts construction through fail, so the test reports an error
			// instead of running with a null handle.
			fail("Could not initialize the test.");
		}catch(NoSuchMethodException e) {
			fail("Could not initialize the test.");
		}
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The logger is started with empty properties before the synchronizer is built.
		SrLogger.init(new Properties());
		// The tests' aliases all begin with the same "Stor" string that is passed here, for
		// example "Stor_4" and "Stor_1_1_6".
		myAliasSync = new AliasSynchronizer("Stor");
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		
	}
	
	/**
	 * Two nulls are passed, one for the VolumeNodeImpl parameter and one for the nested-class
	 * parameter.
	 */
	public void testCreateNewAlias1() {
		/*
		 * try to call with null params
		 */
		VolumeNodeImpl param = null;
		boolean expThrown = false;
		try {
			createNewAlias.invoke(myAliasSync, param ,param);
		}catch(InvocationTargetException e) {
			// InvocationTargetException wraps what the invoked method itself threw, so only an
			// IllegalArgumentException from inside the method counts as the expected outcome.
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			// A direct IllegalArgumentException comes from Method.invoke rejecting the arguments
			// before the method runs; the test accepts this as well.
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
	}
	
	public void testCopyAlias1() {
		/*
		 * try to call with null params
		 */
		String[] param1 = null;
		VolumeNodeImpl param2 = null;
		boolean expThrown = false;
		try {
	      	// The two nulls become a two-element argument array that matches copyAlias's (List,
	      	// VolumeNodeImpl) signature.
	      	copyAlias.invoke(myAliasSync, param1 ,param2);
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
	}

	public void testSync1() {
		/*
		 * try to call with null param
		 */
		String param = null;
		boolean expThrown = false;
		try {
			// A null String-typed variable is wrapped into a one-element argument array, so sync
			// receives null for its List parameter.
			sync.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		
	}

	public void testIsUserAlias1() {
		/*
		 * try to call with null param
		 */
		String param = null;
		boolean expThrown = false;
		try {
			isUserAlias.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		
	}
	
	public void testIsUserAlias2() {
		/*
		 * valid alias
		 */
		String param = "Stor_4";
		// Starts as true so that assertFalse can only pass if the invoked method really returned
		// false.
		Boolean retVal = new Boolean(true);
		try {
	      	retVal = (Boolean)isUserAlias.invoke(myAliasSync, param );
			
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertFalse("The method should return false but it returned true.",retVal.booleanValue());
		
	}
	
	public void testIsUserAlias3() {
		/*
		 * user defined alias
		 */
		String param = "Stor_2147483649";
		Boolean retVal = new Boolean(true);
		try {
	      	retVal = (Boolean)isUserAlias.invoke(myAliasSync, param );
			
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should return true but it returned false",retVal.booleanValue());
		
	}
	
	public void testIsUserAlias4() {
		/*
		 * alias that not matches the pattern
		 */
		String param = "Unlike_Pattern";
		Boolean retVal = new Boolean(true);
		try {
	      	retVal = (Boolean)isUserAlias.invoke(myAliasSync, param );
			
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should return true but it returned false",retVal.booleanValue());
		
	}
	
	public void testIsAliasOverflow1() {
		/*
		 * try to call with null param
		 */
		String param = null;
		boolean expThrown = false;
		try {
			isAliasOverflow.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		
	}
	
	public void testIsAliasOverflow2() {
		/*
		 * try to call with an alias that not matches the pattern
		 */
		String param = "UNLIKE_PATTERN";
		boolean expThrown = false;
		try {
			isAliasOverflow.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		
	}
	
	public void testIsAliasOverflow3() {
		/*
		 * not an overflow
		 */
		String param = "Stor_46";
		Boolean retVal = new Boolean(true);
		try {
	      	retVal = (Boolean)isAliasOverflow.invoke(myAliasSync, param );
			
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertFalse("The method should return false but it returned true.",retVal.booleanValue());
		
	}
	
	public void testIsAliasOverflow4() {
		/*
		 * is an overflow
		 */
		String param = "Stor_2147483648";
		Boolean retVal = new Boolean(true);
		try {
	      	retVal = (Boolean)isAliasOverflow.invoke(myAliasSync, param );
			
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should return true but it returned false",retVal.booleanValue());
		
	}
	
	public void testGetAliasParts1() {
		/*
		 * try to call with null param
		 */
		String param = null;
		boolean expThrown = false;
		try {
			getAliasParts.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
	}
	
	public void testGetAliasParts2() {
		/*
		 * try to call with invalid alias 
		 */
		String param = new String("User_defined");
		boolean expThrown = false;
		try {
			getAliasParts.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
	}
	
	public void testGetAliasParts3() {
		/*
		 * valid input
		 */
		String param = new String("Stor_1");
		int retVal = -1;
		try {
			 retVal = ((Integer)getAliasParts.invoke(myAliasSync, param )).intValue();
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The number of parts should be 0 but it is: "+retVal,retVal == 0);
	
	}

	public void testGetAliasParts4() {
		/*
		 * valid input
		 */
		String param = new String("Stor_1_1_6");
		int retVal = -1;
		try {
			 retVal = ((Integer)getAliasParts.invoke(myAliasSync, param )).intValue();
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The number of parts should be 2 but it is: "+retVal,retVal == 2);
	
	}
	
	/**
	 * getAliasStorNum follows the same null and malformed-input rules as getAliasParts.
	 */
	public void testGetAliasStorNum1() {
		/*
		 * try to call with null param
		 */
		String param = null;
		boolean expThrown = false;
		try {
			getAliasStorNum.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		
	}
	
	public void testGetAliasStorNum2() {
		/*
		 * try to call with invalid alias 
		 */
		String param = new String("User_defined");
		boolean expThrown = false;
		try {
			getAliasStorNum.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		}
	
	public void testGetAliasStorNum3() {
		/*
		 * valid input
		 */
		String param = new String("Stor_1");
		int retVal = -1;
		try {
			 retVal = ((Integer)getAliasStorNum.invoke(myAliasSync, param )).intValue();
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The number of parts should be 1 but it is: "+retVal,retVal == 1);
			}
	
	public void testGetAliasStorNum4() {
		/*
		 * valid input
		 */
		String param = new String("Stor_1_1_6");
		int retVal = -1;
		try {
			 retVal = ((Integer)getAliasStorNum.invoke(myAliasSync, param )).intValue();
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The number of parts should be 6 but it is: "+retVal,retVal == 6);
			}
	
	public void testGetAliasDiff1() {
		/*
		 * invoke with null parameter
		 */
		VolumeNodeImpl param = null;
		boolean expThrown = false;
		try {
			getAliasDiff.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			if (e.getTargetException() instanceof IllegalArgumentException) {
				expThrown = true;
			}else {
				fail();
			}
		}catch(IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
		
	}
	
	public void testGetAliasDiff2() {
		VolumeNodeImpl param = null;
		try {
			// A cluster and a device are built from generated config data; any construction
			// failure ends the test through fail.
			ConfigElementData clusterCED = SrTestUtils.generateClusterCED();
			ClusterImpl tmpCluster = new ClusterImpl(clusterCED);
			ConfigElementData gsdCED = SrTestUtils.generateGeneralSCSIDeviceCED();
			param = new GeneralSCSIDeviceImpl(tmpCluster,gsdCED);
		}catch(RemoteException e) {
			fail();
		}catch(IllegalValueException e) {
			fail();	
		} catch (InvalidElementException e) {
			fail();	
		}
		Object retVal = null;
		try {
	      	retVal =  getAliasDiff.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		// A new device with no alias set on any virtual switch is expected to give no difference,
		// so the result is null.
		assertNull("The return value should be null, but it is "+retVal,retVal);
		
	}
	
	public void testGetAliasDiff3() {
		ClusterImpl tmpCluster = null;
		VSwitchImpl vs1 = null;
		VSwitchImpl vs2 = null;
		try {
			ConfigElementData clusterCED = SrTestUtils.generateClusterCED();
			tmpCluster = new ClusterImpl(clusterCED);
			ConfigElementData vswitchCED = SrTestUtils.generateVSwitchCED();
			vs1 = new VSwitchImpl(tmpCluster,vswitchCED);
			// Both switches are built from the same config data; they are still separate objects,
			// and each one gets its own alias for the device below.
			vs2 = new VSwitchImpl(tmpCluster,vswitchCED);			
		}catch(RemoteException e) {
			fail();
		}catch(IllegalValueException e) {
			fail();	
		} catch (InvalidElementException e) {
			fail();	
		}
		VolumeNodeImpl param = null;
		try {	
			ConfigElementData gsdCED = SrTestUtils.generateGeneralSCSIDeviceCED();
			param = new GeneralSCSIDeviceImpl(tmpCluster,gsdCED);
			// The device is given "Alias1" as seen by vs1 and "Alias2" as seen by vs2, so the two
			// switches disagree on its alias.
			param.setOneParameter(new Parameter(param.getParameterCode(MasterParameterCode.ALIAS),
					new SrString("Alias1")),
					vs1);
			param.setOneParameter(new Parameter(param.getParameterCode(MasterParameterCode.ALIAS),
					new SrString("Alias2")),
					vs2);

		}catch(RemoteException e) {
			fail();
		}catch(IllegalValueException e) {
			fail();	
		} catch (InvalidElementException e) {
			fail();	
		}
		Object retVal = null;
		try {
	      	retVal =  getAliasDiff.invoke(myAliasSync, param );
		}catch(InvocationTargetException e) {
			fail();
		}catch(IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		}
		// Because the two switches hold different aliases, some non-null difference object is
		// expected.
		assertNotNull("The method should return a non null value, but it returned null.",retVal);
		
	}

	public void testGetNewAlias1() {
		/*
		 * try to get new alias when the given list is null
		 */
		ArrayList<String> stringToCheck = null;
		boolean expThrown = false;
		try {
			// A null typed as ArrayList is passed as a single argument to a method that takes two
			// ints, so Method.invoke rejects the argument count before the method runs. An
			// InvocationTargetException therefore counts as a failure here.
			getNewAlias.invoke(myAliasSync, stringToCheck);
		}catch(InvocationTargetException e) {
			fail();
		}catch(SecurityException e) {
			fail();
		}catch (IllegalArgumentException e) {
			expThrown = true;
		}catch (IllegalAccessException e) {
			fail();
		}
		assertTrue("The method should throw an exception.",expThrown);
	}
	
	public void testGetNewAlias4() {
		try {
			// An Integer[] passed as Object[] is spread into separate arguments, and each Integer
			// is unboxed to the int parameters.
			Object[] args = new Integer[2];
			args[0] = new Integer(3);
			args[1] = new Integer(0);
			
			String retVal =  (String)getNewAlias.invoke(myAliasSync, args);
			// Arguments (3, 0) are expected to produce "Stor_4".
			assertEquals("The return value should be Stor_4 but it is: "+retVal,"Stor_4",retVal);
		}catch(SecurityException e) {
			fail();
		}catch (IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		} catch (InvocationTargetException e) {
			fail();
		}

	}
	
	public void testGetNewAlias2() {
		try {
			Object[] args = new Integer[2];
			args[0] = new Integer(2);
			args[1] = new Integer(1);
			
			String retVal =  (String)getNewAlias.invoke(myAliasSync, args);
			// Arguments (2, 1) are expected to produce "Stor_1_3".
			assertEquals("The value should be Stor_1_3 but it is: "+retVal,"Stor_1_3",retVal);
		}catch(SecurityException e) {
			fail();
		}catch (IllegalArgumentException e) {
			fail();
		}catch (IllegalAccessException e) {
			fail();
		} catch (InvocationTargetException e) {
			fail();
		}

	}


}
