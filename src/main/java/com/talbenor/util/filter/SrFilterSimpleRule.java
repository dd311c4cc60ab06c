/*
 * Listeners are not stored here; adding or removing one does nothing and always returns true.
 */
package com.talbenor.util.filter;

/**
 * @see SrFilterRule
 */
public abstract class SrFilterSimpleRule<T> implements SrFilterRule<T> {

	@Override
	public boolean addListener(SrFilterRuleListener<T> aListener) {
		return true;
	}

	@Override
	public boolean removeListener(SrFilterRuleListener<T> aListener) {
		return true;
	}
}
