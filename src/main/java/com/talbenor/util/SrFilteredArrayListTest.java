/*
 * Exercises a filtered list that splits its elements into a matched part and an unmatched part.
 * The checks cover construction, removing rules, dynamic rules, adding single elements, cloning
 * and clearing. A static block sets up the shared logger once when the class loads. Each test
 * starts from the integers 0 through 9 in mySrcList, which setUp fills and tearDown empties, and a
 * one-permit static semaphore taken in setUp and returned in tearDown lets only one test of this
 * class run at a time. Expected results come from calling the rules' own isValid on each source
 * element, so the checks hold whatever the rules compute.
 */
package com.talbenor.util;

import com.talbenor.log.SrLogger;
import com.talbenor.util.filter.SrFilterDynamicRule;
import com.talbenor.util.filter.SrFilterRule;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Semaphore;

import junit.framework.TestCase;

/**
 * This class contains all unit tests for the <code>SrFilteredArrayList</code> class.
 *
 */
public class SrFilteredArrayListTest extends TestCase
{
    /**
     * Exclusive upper bound of the values setUp puts into mySrcList, giving 0 through 9.
     */
    private final int MAX_NUMBERS_IN_LIST = 10;
    private List<Integer> mySrcList = new ArrayList<Integer>();

    /**
     * Static, so the single permit is shared by every instance of this test class in the JVM, not
     * held per test.
     */
    private static final Semaphore theLock = new Semaphore(1);
    private static SrLogger theLogger = null;
    private static final String CONF_FILE = "config" + File.separator + "log.properties";
    private static Properties logProps = new Properties();

    private static Random myGenerator;

    static {

        myGenerator = new Random();

        FileInputStream inFile = null;

        // Trying to load the logger configuration from a property file.
        try{

            // The relative path is resolved against the working directory of the test run.
            inFile = new FileInputStream(CONF_FILE);

            logProps.load(inFile);

            SrLogger.init(logProps);
            theLogger = SrLogger.getLogger();

        }catch(FileNotFoundException e){

            // A missing file and a read error both fall back to init(null), so the logger is still
            // obtained and the tests run without a configuration file.
            SrLogger.init(null);
            theLogger = SrLogger.getLogger();

        }
        catch(IOException e){

            SrLogger.init(null);
            theLogger = SrLogger.getLogger();

        }
        finally{

            // The close runs in finally, so the stream is released whether loading succeeded or
            // failed; a failing close is only reported on stderr.
            try{

                if (inFile != null)
                    inFile.close();

            }
            catch(IOException e){

                System.err.println("Can not close the logger configuration file.");
            }
        }
    }
    /**
     * Sets up the test
     */
    protected void setUp() throws Exception
    {
        super.setUp();

        // Creating a new list with 10 numbers
        for (int i = 0; i < MAX_NUMBERS_IN_LIST; i++)
        {
            // Autoboxed Integers in ascending order; the equals() comparisons below depend on this
            // order.
            mySrcList.add(i);
        }

        try
        {
            // Blocks until the previous test's tearDown releases the permit; an interrupt fails
            // the test instead of letting it run alongside another.
            theLock.acquire();
        }
        catch(InterruptedException exp)
        {
            fail("Could not acquire the lock in order to run the test.");
        }
    }

    protected void tearDown() throws Exception
    {
        mySrcList.clear();

        // Released after the list is cleared and before super.tearDown, pairing with the acquire
        // in setUp.
        theLock.release();
        super.tearDown();
    }

    /**
     * Tests the creation of the <code>SrFilteredArrayList</code> class
     */
    public void testListCreation()
    {
        // With no source and no rules, all three views must start empty.
        SrFilteredArrayList<Integer> fltList = new SrFilteredArrayList<Integer>();

        // Checking the rules list creation when empty list is created without any rules
        assertTrue("The Original Filtered List suppose to be Empty but it is not", fltList.getAll().isEmpty());
        assertTrue("The Matched Filtered List suppose to be Empty but it is not", fltList.getAllOfMatched().isEmpty());
        assertTrue("The Unmatched Filtered List suppose to be Empty but it is not", fltList.getAllOfUnMatched().isEmpty());

        // Creating a new Filtered List
        fltList = new SrFilteredArrayList<Integer>(mySrcList);

        // With a source but no rules nothing can fail a rule, so every element is expected in
        // matched, in source order, and none in unmatched.
        assertTrue("The Original Filtered List is different from the Source List", fltList.getAll().equals(mySrcList));
        assertTrue("The Matched Filtered List is different from the Source List", fltList.getAllOfMatched().equals(mySrcList));
        assertTrue("The Unmatch Filtered List is not empty as it suppose to be", fltList.getAllOfUnMatched().isEmpty());

        // Creating a new Filtered List with two rules that are never valid
        SrFilterSimpleRule<Integer> defaultRule1 = new SrFilterSimpleRule<Integer>(){
            // Rejects every element, so two such rules push all 10 elements into unmatched.
            public boolean isValid(Integer newObject, Object... aParams){
                return false;
            }
        };

        SrFilterSimpleRule<Integer> defaultRule2 = new SrFilterSimpleRule<Integer>(){
            public boolean isValid(Integer newObject,Object... aParams){
                return false;
            }
        };

        // Rules given as varargs; getAllRules is expected to report both of them.
        fltList = new SrFilteredArrayList<Integer>(mySrcList, defaultRule1, defaultRule2);
        assertTrue("The Original Filtered List is different from the Source List", fltList.getAll().equals(mySrcList));
        assertTrue("The Matched Filtered List is not Empty as expected", fltList.getAllOfMatched().isEmpty());
        assertTrue("The Unmatch Filtered List is different from the Source List", fltList.getAllOfUnMatched().equals(mySrcList));
        assertEquals("The number of Rules is not as expected", 2, fltList.getAllRules().size());

        // Checking the rules list creation when creating list with rules
        List<SrFilterRule<Integer>> listOfRules = new ArrayList<SrFilterRule<Integer>>();
        listOfRules.add(defaultRule1);
        listOfRules.add(defaultRule2);

        // The same two rules passed as a List must give the same outcome as the varargs
        // constructor.
        fltList = new SrFilteredArrayList<Integer>(mySrcList, listOfRules);
        assertTrue("The Original Filtered List is different from the Source List", fltList.getAll().equals(mySrcList));
        assertTrue("The Matched Filtered List is not Empty as expected", fltList.getAllOfMatched().isEmpty());
        assertTrue("The Unmatch Filtered List is different from the Source List", fltList.getAllOfUnMatched().equals(mySrcList));
        assertEquals("The number of Rules is not as expected", listOfRules.size(), fltList.getAllRules().size());
    }

    /**
     * Tests adding and removing simple rules from <code>SrFilteredArrayList</code>.
     */
    public void testSimpleRulesAddonAndRemoval()
    {
        // The rule instances are kept in locals because the same objects are later passed to
        // removeRule.
        keepNumberIfEvenRule keepNumberIfEven = new keepNumberIfEvenRule();
        keepNumberIfProductOf2Rule keepNumberIfProductOf2 = new keepNumberIfProductOf2Rule();
        SrFilteredArrayList<Integer> fltList = new SrFilteredArrayList<Integer>(mySrcList, keepNumberIfEven, keepNumberIfProductOf2);

        List<Integer> tmpList = new ArrayList<Integer>(mySrcList);

        // Checking that the matched elements are only even elements that are product of 2
        for(Integer curNum : mySrcList)
        {
            // An element is expected in matched only if both rules accept it; fltList is passed as
            // the extra parameter, which neither rule reads. Of 0..9 the even rule keeps 0, 2, 4,
            // 6 and 8, and the power-of-two rule then rejects 0.
            if((!keepNumberIfEven.isValid(curNum, fltList)) || (!keepNumberIfProductOf2.isValid(curNum, fltList)))
            {
                // curNum is an Integer, so this calls remove(Object) and deletes by value; an int
                // would select remove(int) and delete by index.
                tmpList.remove(curNum);
            }
        }

        assertTrue("The Original Filtered List is different from the Source List", fltList.getAll().equals(mySrcList));
        assertTrue("The Matched Filtered List is different from the expected List", fltList.getAllOfMatched().equals(tmpList));
        assertEquals("The Size of the Original List is different from the total matched and unmatched together",
                fltList.size(), fltList.sizeOfMatched() + fltList.sizeOfUnmatched());

        // Removing the first criteria
        tmpList = new ArrayList<Integer>(mySrcList);
        // Checking that the Match List will contain only elements that match the "keepNumberIfProductOf2" rule
        for(Integer curNum : mySrcList)
        {
            if(!keepNumberIfProductOf2.isValid(curNum, fltList))
            {
                tmpList.remove(curNum);
            }
        }

        // Without the even rule, matched must be recomputed from the power-of-two rule alone, so
        // for example 1 joins matched.
        fltList.removeRule(keepNumberIfEven);
        assertEquals("The Size of the Original List is different from the total matched and unmatched together",
                fltList.size(), fltList.sizeOfMatched() + fltList.sizeOfUnmatched());
        // Comparing the lists in both directions with containsAll
        assertTrue("The Matched Filtered List is different from the expected List", fltList.getAllOfMatched().containsAll(tmpList));
        // Using containsAll in both directions compares the contents as sets, so the order of the
        // matched view after removal is not checked.
        assertTrue("The Matched Filtered List is different from the expected List", tmpList.containsAll(fltList.getAllOfMatched()));

        // Removing the second criteria
        fltList.removeRule(keepNumberIfProductOf2);
        // With no rules left, every element must be matched and unmatched must be empty.
        assertEquals("The Size of the Original List is different from the total matched and unmatched together",
                fltList.size(), fltList.sizeOfMatched() + fltList.sizeOfUnmatched());
        // Comparing the lists in both directions with containsAll
        assertTrue("The Matched Filtered List is different from the expected List", fltList.getAllOfMatched().containsAll(mySrcList));
        assertTrue("The Matched Filtered List is different from the expected List", mySrcList.containsAll(fltList.getAllOfMatched()));

        assertEquals("The unmatched list should be empty", 0, fltList.sizeOfUnmatched());
    }

    public void testDynamicRulesAddonAndRemoval()
    {
        // Both rules read their bound from the first stored object and accept everything while
        // none is stored, so at first all of 0..9 is expected in matched.
        keepNumberIfSmallerThan_DynamicRule highBoundryRule = new keepNumberIfSmallerThan_DynamicRule();
        keepNumberIfLargerThan_DynamicRule lowBoundryRule = new keepNumberIfLargerThan_DynamicRule();
        SrFilteredArrayList<Integer> fltList = new SrFilteredArrayList<Integer>(mySrcList, highBoundryRule, lowBoundryRule);

        assertEquals("The Size of the Original List is different from the total matched and unmatched together",
                fltList.size(), fltList.sizeOfMatched() + fltList.sizeOfUnmatched());
        // Comparing the lists in both directions with containsAll
        assertTrue("The Matched Filtered List is different from the expected List", fltList.getAllOfMatched().containsAll(mySrcList));
        assertTrue("The Matched Filtered List is different from the expected List", mySrcList.containsAll(fltList.getAllOfMatched()));

        // Checking the matched list when a lower boundry rule is added
        Integer lowBoundry = new Integer(3);
        // A false return means the bound was not stored. No refresh call follows, so the list is
        // expected to reclassify as soon as a bound is added.
        if(!lowBoundryRule.addObject(lowBoundry))
        {
            fail("Failed to add Object to the dynamic rule");
        }

        Integer highBoundry = new Integer(7);
        if(!highBoundryRule.addObject(highBoundry))
        {
            fail("Failed to add Object to the dynamic rule");
        }

        // Expected matched after bounds 3 and 7: values with 3 <= n <= 7, that is 3, 4, 5, 6 and
        // 7.
        List<Integer> expectedList = new ArrayList<Integer>(mySrcList);
        for(Integer num : mySrcList)
        {
            // null is passed as the whole varargs array; both rules ignore params.
            if((!lowBoundryRule.isValid(num, null)) || (!highBoundryRule.isValid(num, null)))
            {
                // Deletes by value, since num is an Integer.
                expectedList.remove(num);
            }
        }

        assertEquals("The Size of the Original List is different from the total matched and unmatched together",
                fltList.size(), fltList.sizeOfMatched() + fltList.sizeOfUnmatched());
        // Comparing the lists in both directions with containsAll
        assertTrue("The Matched Filtered List is different from the expected List", fltList.getAllOfMatched().containsAll(expectedList));
        assertTrue("The Matched Filtered List is different from the expected List", expectedList.containsAll(fltList.getAllOfMatched()));

        // Checking the matched list when upper boundry is lower that lower boundry
        lowBoundry = new Integer(5);
        // The new bounds are only assigned to locals here; the rules see them only when addObject
        // is called below.
        highBoundry = new Integer(4);
        // Clearing the objects returns both rules to accepting everything, which the next two
        // asserts check against the full source.
        lowBoundryRule.clearObjects();
        highBoundryRule.clearObjects();

        assertTrue("The Matched Filtered List is different from the filtered List", fltList.getAllOfMatched().containsAll(mySrcList));
        assertTrue("The Matched Filtered List is different from the filtered List", mySrcList.containsAll(fltList.getAllOfMatched()));

        // Low bound 5 and high bound 4: n >= 5 and n <= 4 cannot both hold, so matched must end up
        // empty.
        if(!lowBoundryRule.addObject(lowBoundry))
        {
            fail("Failed to add Object to the dynamic rule");
        }

        if(!highBoundryRule.addObject(highBoundry))
        {
            fail("Failed to add Object to the dynamic rule");
        }

        assertTrue("The Matched list should be empty", fltList.isEmptyOfMatched());
    }

    /**
     * Tests calling an dynamic rule listeners
     */
    public void testIntegratingListeners()
    {
        // An anonymous subclass that records whether notifyListeners ran, in place of notifying
        // anyone.
        keepNumberIfSmallerThan_DynamicRule newHighBoundryRule = new keepNumberIfSmallerThan_DynamicRule(){
            // Public so that getField, which finds only public fields, can reach it.
            public boolean myIsNotifiedListenersCalled = false;

            public void notifyListeners()
            {
                myIsNotifiedListenersCalled = true;
            }
        };

        // The list is built only so that the rule is attached to one; the reference is not kept.
        new SrFilteredArrayList<Integer>(mySrcList, newHighBoundryRule);

        Integer highBoundry = new Integer(5);
        // Storing the object is expected to call notifyListeners.
        newHighBoundryRule.addObject(highBoundry);

        // Reflection is needed because the field is not visible through the declared type
        // keepNumberIfSmallerThan_DynamicRule.
        Class c = newHighBoundryRule.getClass();
        Field fld;

        try
        {
            fld = c.getField("myIsNotifiedListenersCalled");
            // get returns a boxed Boolean, which is compared with an autoboxed true.
            assertEquals("The field myIsNotifiedListenersCalled should be true", true,
                    fld.get(newHighBoundryRule));
        }
        catch(SecurityException e)
        {
            fail("Got exception while trying to get the field myIsNotifiedListenersCalled " + e);
        }
        catch(NoSuchFieldException e)
        {
            fail("Got exception while trying to get the field myIsNotifiedListenersCalled " + e);
        }
        catch(IllegalArgumentException e)
        {
            fail("Got exception while trying to get the field myIsNotifiedListenersCalled " + e);
        }
        catch(IllegalAccessException e)
        {
            fail("Got exception while trying to get the field myIsNotifiedListenersCalled " + e);
        }
    }

    /**
     * Tests adding single elements to <code>SrFilteredArrayList</code> using the add(E aElement) method.
     */
    public void testAddingSingleElements()
    {
        // Starts empty, so each element is classified by add as it arrives rather than by a
        // constructor.
        SrFilteredArrayList<Integer> fltList = new SrFilteredArrayList<Integer>();
        keepNumberIfProductOf2Rule keepNumberIfProductOf2 = new keepNumberIfProductOf2Rule();
        removeNumberBiggerThanMaxRule removeNumberBiggerThanMax = new removeNumberBiggerThanMaxRule();

        // The rules are added before any element, so every add is checked against both.
        fltList.addRule(keepNumberIfProductOf2);
        fltList.addRule(removeNumberBiggerThanMax);

        List<Integer> tmpList = new ArrayList<Integer>(mySrcList);

        for(Integer element : mySrcList)
        {
            // Expected matched: powers of two not above 5, which from 0..9 are 1, 2 and 4.
            if((!keepNumberIfProductOf2.isValid(element, new Object[] {})) ||
                    (!removeNumberBiggerThanMax.isValid(element, new Object[] {})))
            {
                tmpList.remove(element);
            }

            // Each element is added whether or not it should match; the size check below expects
            // every element in one of the two parts.
            fltList.add(element);
        }

        assertEquals("The Size of Matched and Unmatched Lists is different from the Source List", mySrcList.size(),
                fltList.sizeOfMatched() + fltList.sizeOfUnmatched());
        assertTrue("The Matched Filtered List is different from the expected List", tmpList.containsAll(fltList.getAllOfMatched()));
        assertTrue("The Matched Filtered List is different from the expected List", fltList.getAllOfMatched().containsAll(tmpList));
    }

    /**
     * Tests the cloning and clearing of <code>SrFilteredArrayList</code> objects.
     */
    public void testFilterClearingAndClone()
    {
        // Built without rules, so all elements match until the rule is added next.
        SrFilteredArrayList<Integer> fltList1 = new SrFilteredArrayList<Integer>(mySrcList);
        removeNumberBiggerThanMaxRule removeNumberBiggerThanMax = new removeNumberBiggerThanMaxRule();
        // Adding the rule is expected to reclassify existing elements: 0..5 stay matched and 6..9
        // move to unmatched, so none of the three views is empty.
        fltList1.addRule(removeNumberBiggerThanMax);

        assertFalse("The Original Filter List1 should not be Empty", fltList1.getAll().isEmpty());
        assertFalse("The Matched Filter List1 should not be Empty", fltList1.getAllOfMatched().isEmpty());
        assertFalse("The Unmatched Filter List1 should not be Empty", fltList1.getAllOfUnMatched().isEmpty());

        // clone is declared to return SrFilteredArrayList, so no cast is needed.
        SrFilteredArrayList<Integer> fltList2 = fltList1.clone();

        assertTrue("The Two Cloned Filter's Match Lists 1 & 2 are not the same", fltList1.getAllOfMatched().equals(fltList2.getAllOfMatched()));
        assertTrue("The Two Cloned Filter's Unmatch Lists 1 & 2 are not the same", fltList1.getAllOfUnMatched().equals(fltList2.getAllOfUnMatched()));
        assertTrue("The Two Cloned Filter's Original Lists 1 & 2 are not the same", fltList1.getAll().equals(fltList2.getAll()));

        // Clearing matched is expected to remove those elements from the whole list too, taking
        // fltList1 from 10 to 4 elements, while the clone must still hold all 10.
        fltList1.clearOfMatched();

        assertTrue("The Matched Filter List1 should be Empty", fltList1.getAllOfMatched().isEmpty());
        assertTrue("The Size of Original List1 should be less than what was before", fltList1.getAll().size() < fltList2.getAll().size());

        // Removing the unmatched 6..9 as well leaves fltList1 empty.
        fltList1.clearOfUnmatched();

        assertTrue("The Unmatched Filter List1 should be Empty", fltList1.getAllOfUnMatched().isEmpty());
        assertTrue("The Size of Original List1 should be empty", fltList1.getAll().isEmpty());

        // A single clear on the clone must empty all three views.
        fltList2.clear();

        assertTrue("The Matched Filter List2 should be Empty", fltList2.getAllOfMatched().isEmpty());
        assertTrue("The Unmatched Filter List2 should be Empty", fltList2.getAllOfUnMatched().isEmpty());
        assertTrue("The Size of Original List2 should be empty", fltList2.getAll().isEmpty());
    }

    /**
     * An inner, non-static class, so its instances are created inside the test methods.
     */
    private class keepNumberIfProductOf2Rule extends SrFilterSimpleRule<Integer>
    {
        public boolean isValid(Integer newObject, Object... params)
        {
            if(newObject == null)
                return false;

            // Unboxing happens only after the null check.
            int n = newObject.intValue();

            // Tests for a power of two as log2(n) with no fractional part: n=4 gives 2.0 and is
            // accepted, n=6 gives about 2.585 and is rejected, and n=1 gives 0 and is accepted.
            double logNbase2 = Math.log(n) / Math.log(2);
            int logNbase2Integer = (int)Math.floor(logNbase2);

            // For n=0 the log is negative infinity, the int cast gives Integer.MIN_VALUE and the
            // difference stays negative infinity, so 0 is rejected.
            if ((logNbase2 - logNbase2Integer) == 0)
            {
                // n is product of 2
                return true;
            }

            return false;
        }
    }

    /**
     * Accepts values up to and including 5, so 0..5 of the source pass and 6..9 fail.
     */
    private class removeNumberBiggerThanMaxRule extends SrFilterSimpleRule<Integer>
    {
        public boolean isValid(Integer newObject, Object... params)
        {
            // Math.round on the int 5 widens it to float and returns 5; there is no null check
            // here.
            if(newObject.compareTo(new Integer(Math.round(5))) > 0)
            {
                return false;
            }
            return true;
        }
    }

    private class keepNumberIfEvenRule extends SrFilterSimpleRule<Integer>
    {
        public boolean isValid(Integer newObject, Object... params)
        {
            if(newObject == null)
                return false;

            // Remainder by 2, so 0 counts as even.
            return (newObject.intValue() % 2) == 0;

        }
    }

    /**
     * Upper-bound rule: the bound is the first object stored through addObject and is inclusive.
     */
    private class keepNumberIfSmallerThan_DynamicRule extends SrFilterDynamicRule<Integer>
    {
        public boolean isValid(Integer newObject, Object... params)
        {
            if(newObject == null)
                return false;

            // A null from getObjects fails the test here; fail throws, so the isEmpty call below
            // is never reached with null.
            List<Object> objs = getObjects();

            if(objs == null)
                fail("The Inner objects if Dynamic rule should not be null");

            // Checking whether the rule is empty in order not to do any filtering.
            if(objs.isEmpty())
                return true;

            // Only the first stored object is used and any later ones are ignored; the cast
            // requires that an Integer was stored.
            Integer highBoundry = (Integer)objs.get(0);
            return newObject.compareTo(highBoundry) <= 0;
        }
    }

    /**
     * Lower-bound counterpart of the rule above, also inclusive.
     */
    private class keepNumberIfLargerThan_DynamicRule extends SrFilterDynamicRule<Integer>
    {
        public boolean isValid(Integer newObject, Object... params)
        {
            if(newObject == null)
                return false;

            List<Object> objs = getObjects();

            if(objs == null)
                fail("The Inner objects if Dynamic rule should not be null");

            // Checking whether the rule is empty in order not to do any filtering.
            if(objs.isEmpty())
                return true;

            Integer lowBoundry = (Integer)objs.get(0);
            // For example, bound 3 keeps 3..9 of the source.
            return newObject.compareTo(lowBoundry) >= 0;
        }
    }
}
