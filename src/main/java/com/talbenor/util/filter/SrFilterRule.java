package com.talbenor.util.filter;

public interface SrFilterRule<T> {

    /**
     * aParams carries the caller's container: SrFilteredArrayList and SrSortingMap both pass
     * themselves as the only parameter, so a rule can look at them.
     */
    public boolean isValid (T aNewObject, Object ... aParams);

	/**
	 * Add a listener to the rule.
	 * When an action last which affects are invocations of <code>isValid()</code> the rule listeners should be notified.
	 * @param aListener
	 *                  The listener to add.
	 * @return <code>true</code> if the listener has been successfully added, <code>false</code> otherwise.
	 */
	public boolean addListener(SrFilterRuleListener<T> aListener);

	/**
	 * Remove a listener from the filter rule.
	 * Notice: Also when several listeners have been associated to an object.
	 * @param aListener
	 *                  The listener to remove.
	 * @return <code>true</code> if the listener has ben removed from the rule, <code>false</code> if it was never added to the rule.
	 */
	public boolean removeListener(SrFilterRuleListener<T> aListener);

}
