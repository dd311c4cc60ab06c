package com.talbenor.log;

import com.talbenor.SrTestSuite;

import junit.framework.Test;

/**
 * This is the Test Suite class of the SrLoggerTest class.
 */
public class SrLoggerTestSuite extends SrTestSuite
{
	/**
	 * Constructor.
	 */
	public SrLoggerTestSuite()
	{
		super();
		// Registers SrLoggerTest so its test methods become part of this suite.
		addTest(SrLoggerTest.class);
	}
	
	/**
	 * Gets the suite of the tests that are to be done with the SrLoggerTest class.
	 */
	public static Test suite()
	{
		// JUnit runners call suite(), which builds a fresh instance.
		SrLoggerTestSuite inst = new SrLoggerTestSuite();
		return inst.getSuite();
	}
}
