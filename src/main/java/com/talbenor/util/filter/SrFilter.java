package com.talbenor.util.filter;

/**
 * The interface for a filter.
 * Notice: The methods of this interface assume for idempotent behavior.
 * If such an interface is implemented in an enforced turpsent means (e.g. - java internal <code>List[i]=x;</code>),
 * Inconsistent filtering might happen.
 */
public interface SrFilter<T> extends SrFilterRuleListener<T>{
	
	/**
	 * Apply the filter on the given object.
	 * @param aObject
	 *            The object to apply the filter on.
	 * @return <code>true</code> if the object is valid by the filter,
	 *         <code>false</code> otherwise.
	 */
	public boolean applyFilter(T aObject);
	
    /**
     * Add an additional filter rule to the filter.
     * Notice: In case the filter still hold elements, the behavior of adding rules is not well defined!
     * In such case a <code>clear()</code> is recommended prior to adding a rule.
     * @param aRule
     *              The rule to add.
     * @return <code>true</code> if a rule has been added to the filter, <code>false</code> otherwise.
     */
	public boolean addRule(SrFilterRule<T> aRule);

    /**
     * Removes the specified filter rule from this filter.
     * Notice: In case the filter still hold elements, the behavior of removing rules is not well defined!
     * In such case a <code>clear()</code> is recommended prior to removing a rule.
     * @param aRule
     *            The rule to remove.
     * @return <code>true</code> if a rule has been removed from the filter,
     *         <code>false</code> otherwise.
     */
    public boolean removeRule(SrFilterRule<T> aRule);

    /**
     * Removes all rules from the filter.
     * Notice: In case the filter still hold elements, the behavior of removing rules is not well defined!
     * In such case a <code>clear()</code> is recommended prior to removing a rule.
     * @return <code>true</code> if rules have been removed from the filter, <code>false</code> otherwise.
     */
    public boolean removeAllRules();
}
