package com.talbenor.util.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * A dynamic filter rule is a filter which compose several set of objects to enable filtering upon.
 * The advantage of the filters that they notify their listeners when one of the objects they contain is changed in
 * their filtering family.
 */
public abstract class SrFilterDynamicRule<T> implements SrFilterRule<T> {

	private List<Object> myObjects = new ArrayList<Object>();

	private List<SrFilterRuleListener<T>> myListeners = new ArrayList<SrFilterRuleListener<T>>();

    /**
     * Add an object to the filter controlled objects.
     * @param aObj
     *            The object.
     * @return <code>true</code> if new object was added, or false otherwise.
     */
	public boolean addObject(Object aObj) {

		// ArrayList.add always returns true, so duplicates are kept and every call notifies the
		// listeners.
		if (!myObjects.add(aObj)) {
			return false;
		}

		// Notify any listeners...
		notifyListeners();
		return true;
	}

    /**
     * Removes the specified object from the filter rule.
     * @param aObj
     *            The object to remove.
     * @return <code>true</code> if an object has been removed.
     */
	public boolean removeObject(Object aObj) {

		// Only the first equal occurrence is removed; if nothing was removed the listeners are not
		// notified.
		if (!myObjects.remove(aObj)) {
			return false;
		}

		// Notify any listeners...
		notifyListeners();
		return true;
	}

    /**
     * Removes all objects from the filtered rule.
     */
	public void clearObjects() {
		// Listeners are notified even when there was nothing to clear.
		myObjects.clear();

		// Notify any listeners...
		notifyListeners();
	}

    /**
     * @return The objects of the filter.
     */
	public List<Object> getObjects() {
		// A copy, so changes to it neither reach this rule nor notify anyone.
		return new ArrayList<Object>(myObjects);
	}

    /**
     * Check if the filter contains the supplied object.
     * @param aObj
     *            The obj to check by.
     * @return <code>true</code> if the object is contained by the filter,
     *         <code>false</code> otherwise.
     */
	public boolean containsObject(Object aObj) {
		return myObjects.contains(aObj);
	}

	@Override
	public boolean addListener(SrFilterRuleListener<T> aListener) {
		// Duplicates are kept, so a listener added twice is notified twice per change.
		return myListeners.add(aListener);
	}

	@Override
	public boolean removeListener(SrFilterRuleListener<T> aListener) {
		return myListeners.remove(aListener);
	}

	/**
	 * Utility method to notifyListeners all the registered listeners.
	 */
	protected void notifyListeners() {
		// Listeners run in registration order on the caller's thread, before the changing method
		// returns.
		for (SrFilterRuleListener<T> listener : myListeners) {
			listener.notifyRuleChanged(this);
		}
	}
}
