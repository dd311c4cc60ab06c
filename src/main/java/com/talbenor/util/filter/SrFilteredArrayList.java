package com.talbenor.util.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Every element is in the original list, in call and index order, and also in exactly one of the
 * matched or unmatched lists. Matched and unmatched keep their own order, which need not follow
 * the original's.
 */
public class SrFilteredArrayList<T> implements SrFilteredList<T> {

	private List<T> myOriginalList;

	private List<T> myMatchedList;

	private List<T> myUnmatchedList;

    private static final long serialVersionUID = 8519469545742617307L;

	public SrFilteredArrayList() {
		myMatchedList = new ArrayList<T>();
		myUnmatchedList = new ArrayList<T>();

        myOriginalList = new ArrayList<T>();
	}

	public SrFilteredArrayList(List<T> aList) {
		this();

		if (aList != null) {
			// No rule exists yet, so every element starts in the matched list; the rules
			// constructor then moves the rejected ones out.
			addAll(aList);
		}
	}

	public SrFilteredArrayList(List<T> aList, List<SrFilterRule<T>> aRules) {
		this(aList);

		// Add the rules
		if (aRules != null) {
			this.addRules(aRules);
		}
	}

	public SrFilteredArrayList(List<T> aList, SrFilterRule<T>... aRules) {
		this(aList, Arrays.asList(aRules));
	}

	/**
	 * Declared after the constructors, but field initialisers still run before any constructor
	 * body, so addAll and addRules there see an empty rule list.
	 */
	private List<SrFilterRule<T>> myFilterRules = new ArrayList<SrFilterRule<T>>();

    @Override
    public final boolean applyFilter(T t) {
    	// Runs over a copy of the rules and stops at the first rejection; with no rules every
    	// object matches. This list is the only parameter passed.
    	for (SrFilterRule<T> currentRule : this.getAllRules()) {
    		if (!currentRule.isValid(t, this)) {
    			return false;
    		}
    	}
    	return true;
    }

	@Override
    public boolean addRule(SrFilterRule<T> aRule) {

		if (aRule == null) {
			assert (false) : "The given rule should not be null";
			return false;
		}

		// Checked by equals, so an equal rule is never held or registered twice.
		if (myFilterRules.contains(aRule)) {
			return false;
		}

		if (!myFilterRules.add(aRule)) {
			return false;
		}

		// Find the elements that no longer match with the new rule, and move them to the unmatched list...

		// I use a copy of the matched array list to avoid concurrent modification exception.
		ArrayList<T> tmpList = new ArrayList<T>(myMatchedList);

		// Run on the items in the matched list and test them on new rule
		for (T obj : tmpList) {
			if (!applyFilter(obj)) {
				moveObject(myMatchedList, myUnmatchedList, obj, aRule);
			}
		}

		// Register to the rule, now when the rule changes, the filtered list will be refreshed...
		this.registerToRule(aRule);

		return true;

    }

	/**
	 * Adds several rules together.
	 * @return <code>true</code> return true iff all rules have been added.
	 */
	public boolean addRules(List<SrFilterRule<T>> aRules) {

		if (aRules == null) {
			assert (false) : "The given rules should not be null";
			return false;
		}

		// Processing continues after a failure; the result is false if any rule was null or
		// already present, while the others are still added.
		boolean retVal = true;

		for (SrFilterRule<T> currentRule : aRules) {
			if (!this.addRule(currentRule)) {
				retVal = false;
			}
		}

		return retVal;
	}

	@Override
    public boolean removeRule(SrFilterRule<T> aRule) {

		if (aRule == null) {
			assert (false) : "The given rule should not be null";
			return false;
		}

		if (!myFilterRules.contains(aRule)) {
			return false;
		}

		if (!myFilterRules.remove(aRule)) {
			return false;
		}

		// Find the elements that match now that the rule is gone, and move them to the matched list...

		// I use a copy of the unmatched array list to avoid concurrent modification exception.
		ArrayList<T> tmpList = new ArrayList<T>(myUnmatchedList);

		for (T obj : tmpList) {
			if (applyFilter(obj)) {
				moveObject(myUnmatchedList, myMatchedList, obj, aRule);
			}
		}

		// Unregister from the rule, the list will not refresh any more it it changes.
		this.unregisterFromRule(aRule);

		return true;
    }

	/**
	 * A utility method that move an object from a source list to a destination list.
	 * The method is used when a rule has been updated, for matched-unmatched list updated.
	 * @param aSrc
	 *             The source list
	 * @param aDst
	 *             The destination list
	 * @param aObj
	 *             The object
	 * @param aRule
	 *             The rule that has been added/removed.
	 */
	private void moveObject(List<T> aSrc, List<T> aDst, T aObj, SrFilterRule<T> aRule) {

		// Lists match by equals, so with duplicates any one of the equal elements may be the one
		// moved.
		if (!aSrc.remove(aObj)) {
			throw new IllegalStateException("Could not remove the object " + aObj
					+ " from the source list: " + aSrc + " after the rule " + aRule + " has been added.");
		}

		if (!aDst.add(aObj)) {
			throw new IllegalStateException("Could not add the object " + aObj
					+ " to the destination list: " + aDst + ", after the rule " + aRule
					+ " has been removed.");
		}
	}

	/**
	 * Removes several rules together.
	 * @return <code>true</code> return true iff all rules have been removed.
	 */
	public boolean removeRules(List<SrFilterRule<T>> aRules) {

		if (aRules == null) {
			assert (false) : "The given rules should not be null";
			return false;
		}

		boolean retVal = true;

		for (SrFilterRule<T> currentRule : aRules) {
			if (!this.removeRule(currentRule)) {
				retVal = false;
			}
		}

		return retVal;
	}


	@Override
    public boolean removeAllRules() {
    	// Iterate over a copy, since removeRule modifies the rules list
    	return this.removeRules(this.getAllRules());
    }

	@Override
	public boolean add(T aObj) {

		// The result tells whether the element matched the rules, not whether it was stored; it is
		// stored in every case.
		boolean retVal = true;

		// Apply the filter...
		boolean filterResult = applyFilter(aObj);

		if (filterResult) {
			// Add to the matched list...
			if (!myMatchedList.add(aObj)) {
				throw new IllegalStateException("The new Object " + aObj
						+ "failed to added to matched list");
			}

			retVal = true; // applyFilter(aObj)==true
		}
		else {
			// Add to the unmatched list...
			if (!myUnmatchedList.add(aObj)) {
				throw new IllegalStateException("The new Object " + aObj
						+ "failed to added to unmatched list");
			}

			retVal = false; // applyFilter(aObj)==false
		}


		// The original list is appended after the matched or unmatched one, so its order follows
		// the order of the calls.
		if(!myOriginalList.add(aObj))
		{
			String listName = filterResult ? "matched" : "unmatched";
			throw new IllegalStateException("The object "
					+ aObj + " was added to the "
					+ listName
					+ " list, but could not be added to the original list.");
		}

		return retVal;
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {

		if (c == null) {
			assert (false) : "The given collection should not be null";
			return false;
		}

		// True only when at least one element matched, since add reports matching rather than
		// storing.
		boolean isChanged = false;


		// Make a copy of the values array to avoid concurrent modification exception...
		List<? extends T> newCollection = new ArrayList<T>(c);

		for (T t : newCollection) {
			if (this.add(t)) {
				isChanged = true;
			}
		}

		return isChanged;

	}



	@Override
	public void add(int index, T element) {

		//Apply filter
		boolean filter = this.applyFilter(element);
		
		//Add to relevant list
		if(filter)
		{
			if(!this.myMatchedList.add(element))
			{
				return;
			}
		}
		else
		{
			if(!this.myUnmatchedList.add(element))
			{
				return;
			}
		}

		//Add to original list
		this.myOriginalList.add(index, element);
	}

	@Override
	public boolean addAll(int index, Collection<? extends T> c) {

		if(c == null)
		{
			assert(false) : "The given collection should not be null";
			return false;
		}

		//Indicate if this list is changed
		int originalSize = this.size();

		int curIndex = index;

		//Iterate over the new collection and add all elements one by one with consecutive indexes
		List<? extends T> newCollection = new ArrayList<T>(c);
		for(T t : newCollection)
		{
			// Elements keep the order of c at consecutive positions, e.g. index 2 with [a, b] puts
			// a at 2 and b at 3.
			this.add(curIndex++, t);
		}

		return originalSize!=this.size();
	}

	@Override
	public void clear() {

		// Each removal goes through remove(Object), which also removes from the original list; the
		// final clear drops anything left only there.
		this.clearOfMatched();
		this.clearOfUnmatched();
		
		this.myOriginalList.clear();
	}

	@Override
	public void clearOfMatched() {

		//Clear the matched list of items by removing all the values from the original list.
		this.removeAll(new ArrayList<T>(this.myMatchedList));
	}

	@Override
	public void clearOfUnmatched() {

		//Clear the unmatched list of items by removing all the values from the original list.
		this.removeAll(new ArrayList<T>(this.myUnmatchedList));
	}

	@Override
	public boolean contains(Object o) {

		//Check in the matched and unmatched lists...
		if(!this.myMatchedList.contains(o) && !this.myUnmatchedList.contains(o))
		{
			//If is check in the original and return false,
			//	in case it wasn't added then it is not consider as an error.
			if(this.myOriginalList.contains(o))
			{
				//No presence in matched and unmatched lists, but original presence is an error
				throw new IllegalStateException("The object " + o
						+ " is not contained in the matched and " +
								"the unmatched lists, but is contained in the original list.");
			}
			else
			{
				return false;
			}
		}

		//Check also the original list never the less...
		if(!this.myOriginalList.contains(o))
		{
			throw new IllegalStateException("The object " + o
					+ " is not contained in the original list, but is contained " +
							"in one of the matched or unmatched lists.");
		}

		return true;
	}

	@Override
	public boolean containsOfMatched(Object o) {

		// contains runs first, so an inconsistent state throws here as well.
		if(!this.contains(o))
		{
			return false;
		}

		return this.myMatchedList.contains(o);
	}

	@Override
	public boolean containsOfUnmatched(Object o) {

		if(!this.contains(o))
		{
			return false;
		}

		return this.myUnmatchedList.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {

		if (c == null) {
			assert (false) : "The given collection should not be null";
			return false;
		}

		for (Object obj : c) {
			if (!contains(obj)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public T get(int index) {
		// The index is a position in the original list; getOfMatched and getOfUnmatched use
		// positions in their own lists.
		return myOriginalList.get(index);
	}

	@Override
	public T getOfMatched(int index) {
		return myMatchedList.get(index);
	}

	@Override
	public T getOfUnmatched(int index) {
		return myUnmatchedList.get(index);
	}

	public List<T> getAll() {
		return new ArrayList<T>(myOriginalList);
	}

	public List<T> getAllOfMatched() {
		return new ArrayList<T>(myMatchedList);
	}

	public List<T> getAllOfUnMatched() {
		return new ArrayList<T>(myUnmatchedList);
	}

	@Override
	public int indexOf(Object o) {
		return myOriginalList.indexOf(o);
	}

	@Override
	public int indexOfMatched(Object o) {
		return myMatchedList.indexOf(o);
	}

	@Override
	public int indexOfUnmatched(Object o) {
		return myUnmatchedList.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		return myOriginalList.isEmpty();
	}

	@Override
	public boolean isEmptyOfMatched() {
		return myMatchedList.isEmpty();
	}

	@Override
	public boolean isEmptyOfUnmatched() {
		return myUnmatchedList.isEmpty();
	}

	@Override
	public Iterator<T> iterator() {
		// Iterators and list iterators belong to the inner lists, so changes made through them
		// reach only that one list.
		return myOriginalList.iterator();
	}

	@Override
	public Iterator<T> iteratorOfMatched() {
		return myMatchedList.iterator();
	}

	@Override
	public Iterator<T> iteratorOfUnmatched() {
		return myUnmatchedList.iterator();
	}

	@Override
	public int lastIndexOf(Object o) {
		return myOriginalList.lastIndexOf(o);
	}

	@Override
	public int lastIndexOfMatched(Object o) {
		return myMatchedList.lastIndexOf(o);
	}

	@Override
	public int lastIndexOfUnmatched(Object o) {
		return myUnmatchedList.lastIndexOf(o);
	}

	@Override
	public ListIterator<T> listIterator() {
		return myOriginalList.listIterator();
	}

	@Override
	public ListIterator<T> listIteratorOfMatched() {
		return myMatchedList.listIterator();
	}

	@Override
	public ListIterator<T> listIteratorOfUnmatched() {
		return myUnmatchedList.listIterator();
	}

	@Override
	public ListIterator<T> listIterator(int index) {
		return myOriginalList.listIterator(index);
	}

	@Override
	public ListIterator<T> listIteratorOfMatched(int index) {
		return myMatchedList.listIterator(index);
	}

	@Override
	public ListIterator<T> listIteratorOfUnmatched(int index) {
		return myUnmatchedList.listIterator(index);
	}

	@Override
	public boolean remove(Object o) {

		// The unmatched list is tried only when the matched list held no equal element, so one
		// call removes one occurrence.
		if (!myMatchedList.remove(o) && !myUnmatchedList.remove(o)) {
			// The object o does not belong to the original list...
			return false;
		}

		// The object have been removed from the matched or unmatched list, need to removed
		// from the original list as well.

		if (!myOriginalList.remove(o)) {
			throw new IllegalStateException("Could not remove the object " + o
					+ " from the original list, even though it was removed from the "
					+ "matched/unmatched list");
		}

		return true;
	}

	@Override
	public T remove(int index) {

		// The element taken from the original list is then removed from the matched list by
		// equals, or from the unmatched list if it is not there.
		T theObj = myOriginalList.remove(index);

		// Remove the object from the matched or unmatched list...
		if (!myMatchedList.remove(theObj) && !myUnmatchedList.remove(theObj)) {
			throw new IllegalStateException("Could not remove the index " + index
					+ " from the matched/unmatched list, even though it was removed "
					+ "from the original list");
		}

		return theObj;
	}

	@Override
	public boolean removeAll(Collection<?> c) {

		if (c == null) {
			assert (false) : "The given collection should not be null";
			return false;
		}

		// By design, every object 'x' in the original list also appear in one (and only one) of the matched/unmatched list.
		// For that reason, the collection 'c' contains elements appearing in the original list also.
		// That is the removal of an object from the original list is sufficient to remove above the run on the collection 'c'.
		// The use of the 'remove' method instead of using 'removeAll(c)' method on the original, matched and unmatched list,
		// also syncronize between the original and its copies.

		boolean isChanged = false;

		// Make a copy of the values array to avoid concurrent modification exception...
		List<?> newCollection = new ArrayList<Object>(c);

		// Iterate over the elements in 'c' and remove them.
		for (Object obj : newCollection) {
			// One occurrence is removed for each element of c, so an element held twice here needs
			// to appear twice in c.
			if (remove(obj)) {
				isChanged = true;
			}
		}

		return isChanged;
	}

	@Override
	public boolean retainAll(Collection<?> c) {

		if (c == null) {
			assert (false) : "The given collection should not be null";
			return false;
		}

		boolean isChanged = false;

		// Make a copy of the original list to avoid concurrent modification exception...
		List<?> newCollection = new ArrayList<Object>(myOriginalList);

		// Iterate over the elements of the list and remove those not in 'c'.
		for (Object obj : newCollection) {

			// Every original element missing from c is removed, duplicates included.
			if (!c.contains(obj)) {
				if (this.remove(obj)) {
					isChanged = true;
				}
			}
		}

		return isChanged;
	}

	@Override
	public T set(int index, T element) {
		// Remove then insert, so the new element is filtered again and goes to the end of its
		// matched or unmatched list.
		T t = this.remove(index);
		this.add(index, element);

		return t;
	}

	@Override
	public int size() {
		return myOriginalList.size();
	}

	@Override
	public int sizeOfMatched() {
		return myMatchedList.size();
	}

	@Override
	public int sizeOfUnmatched() {
		return myUnmatchedList.size();
	}

	@Override
	public List<T> subList(int fromIndex, int toIndex) {
		// These are views of the inner lists, so writes through them reach only that list.
		return myOriginalList.subList(fromIndex, toIndex);
	}

	@Override
	public List<T> subListOfMatched(int fromIndex, int toIndex) {
		return myMatchedList.subList(fromIndex, toIndex);
	}

	@Override
	public List<T> subListOfUnmatched(int fromIndex, int toIndex) {
		return myUnmatchedList.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
		return myOriginalList.toArray();
	}

	@Override
	public Object[] toArrayOfMatched() {
		return myMatchedList.toArray();
	}

	@Override
	public Object[] toArrayOfUnmatched() {
		return myUnmatchedList.toArray();
	}

	@Override
	public <E> E[] toArray(E[] a) {
		return myOriginalList.toArray(a);
	}

	@Override
	public <E> E[] toArrayOfMatched(E[] a) {
		return myMatchedList.toArray(a);
	}

	@Override
	public <E> E[] toArrayOfUnmatched(E[] a) {
		return myUnmatchedList.toArray(a);
	}

	@Override
	public String toString()
	{
		// Shows the two partitions only, not the original order.
		return "[Matched] " + this.toStringOfMatched() + "; " + "[Unmatched] " + this.toStringOfUnmatched();
	}

	public String toStringOfMatched()
	{
		return myMatchedList.toString();
	}

	public String toStringOfUnmatched()
	{
		return myUnmatchedList.toString();
	}

	@Override
	public List<SrFilterRule<T>> getAllRules()
	{
		return new ArrayList<SrFilterRule<T>>(myFilterRules);
	}

	/**
	 * Refreshes the items in the list so matching and unmatching collections will reflect rules update.
	 * TO BE DISCUSSED FOR NEED AND DESIGN ALTERNATIVES (AUTO VS MANUAL)
	 */
	public void refresh()
	{
		// Clearing and adding back filters each element against every rule; the original order is
		// kept, and matched/unmatched follow its relative order.
		List<T> oldElements = new ArrayList<T>(this.getAll());
		this.clear();
		this.addAll(oldElements);
	}

	/**
	 * @return The deep copy - where the internal collections are copied as well (though not the objects themselves).
	 */
	@Override
    public SrFilteredArrayList<T> clone()
	{
		// The copy shares the rule objects but is not registered as their listener, so a rule
		// change refreshes only this list.
		SrFilteredArrayList<T> retList = new SrFilteredArrayList<T>();

		// Clone the inner collections to the new list...
		retList.myOriginalList.addAll(this.getAll());
		retList.myMatchedList.addAll(this.getAllOfMatched());
		retList.myUnmatchedList.addAll(this.getAllOfUnMatched());
		retList.myFilterRules.addAll(this.getAllRules());

		return retList;
	}

	@Override
    public void notifyRuleChanged(SrFilterRule<T> rule) {

		// Refresh the lists since the rule has changed...
		this.refresh();

    }

	/**
	 * Register the list to the rule updates.
	 * @param rule
	 *             The rule to register to.
	 * @return <code>true</code> if the registration was successful, <code>false</code> otherwise.
	 */
	private boolean registerToRule(SrFilterRule<T> rule) {
		// SrFilterSimpleRule keeps no listeners, so only rules that store them, such as
		// SrFilterDynamicRule, ever call back.
		return rule.addListener(this);
	}

	/**
	 * Unregister from the rule.
	 * @param rule
	 *             The rule to unregister from.
	 * @return <code>true</code> if the rule has been removed from the listener registered rules, <code>false</code> if
	 *         the list was not registered to that rule.
	 */
	private boolean unregisterFromRule(SrFilterRule<T> rule) {
		return rule.removeListener(this);
	}
}
