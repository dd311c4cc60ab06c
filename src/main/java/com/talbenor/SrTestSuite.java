package com.talbenor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestSuite;

/**
 * Collects test classes into a JUnit TestSuite and keeps their list, so that another suite can
 * include them through addSuite.
 */
public class SrTestSuite
{
    /**
     * Holds all of the tests that are in the suite.
     */
    private List<Class> myTests = new ArrayList<Class>();

    /**
     * The actual test suite.
     */
    private TestSuite mySuite = new TestSuite();

    /**
     * Returns the test suite.
     *
     * @return the suite.
     */
    public TestSuite getSuite()
    {
        return mySuite;
    }

    public List<Class> getAllTests()
    {
        return myTests;
    }

    /**
     * Add a container test suite to be a part of this test suite.
     *
     * @param aSuite test suite to be added.
     */
    protected final void addSuite(Class aSuite)
    {
        SrTestSuite container = null;
        try
        {
            // The suite class needs an accessible no-argument constructor. If it cannot be
            // instantiated, an exception is thrown.
            container = (SrTestSuite)aSuite.newInstance();
        }
        catch (InstantiationException e)
        {
            throw new RuntimeException("Cannot instantiate suite " + aSuite.getName(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException("Cannot access suite " + aSuite.getName(), e);
        }
        Iterator containTests = container.getAllTests().iterator();
        while (containTests.hasNext())
        {
            Object curObj = containTests.next();
            if (!(curObj instanceof Class))
            {
                continue;
            }

            Class curTest = (Class)curObj;
            // Tests are added one by one, so a nested suite is flattened into this one.
            addTest(curTest);
        }
    }

    /**
     * Add a container test as one of the tests in the test suite.
     *
     * @param testClass the implementation class.
     */
    protected final void addTest(Class testClass)
    {
        mySuite.addTestSuite(testClass);
        myTests.add(testClass);
    }
}
