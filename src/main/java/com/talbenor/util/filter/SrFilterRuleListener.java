package com.talbenor.util.filter;

/**
 * A listener for the filter rule.
 * The registered filter rule can invoke the method <code>notifyRuleChanged</code> whenever the filter rule is changed, and
 * activates the listeners.
 */
public interface SrFilterRuleListener<T> {

    /**
     * An invocation of this method notify the listener that a rule has changed.
     * @param rule
     *             The rule which has been changes.
     */
	void notifyRuleChanged(SrFilterRule<T> rule);
}
