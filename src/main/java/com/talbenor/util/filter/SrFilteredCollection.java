package com.talbenor.util.filter;

import java.util.Collection;
import java.util.Iterator;

/**
 * A filtered collection contains a collection and a list of rules to filter upon.
 *
 * @param <T>
 *            The type of the items in the collection.
 */
public interface SrFilteredCollection<T> extends Collection<T>, SrFilter<T> {

	/**
	 * Removes all the elements contained in the matched list.
	 * Notice: By design, this method also removes elements from the original list as well.
	 */
	public void clearOfMatched();

	/**
	 * Removes all the elements contained in the unmatched list.
	 * Notice: By design, this method also removes elements from the original list as well.
	 */
	public void clearOfUnmatched();

	/**
	 * Identical to {@code contains(Object)}, except look only in the matched collection.
	 */
    public boolean containsOfMatched(Object aObj);

    /**
     * Identical to {@code contains(Object)}, except look only in the unmatched collection.
     */
    public boolean containsOfUnmatched(Object aObj);

    /**
     * Identical to {@code isEmpty()}, except look only in the matched collection.
     */
	public boolean isEmptyOfMatched();

    /**
     * Identical to {@code isEmpty()}, except look only in the unmatched collection.
     */
	public boolean isEmptyOfUnmatched();

    /**
     * Identical to {@code iterator()}, except iterate only in the matched collection.
     */
	public Iterator<T> iteratorOfMatched();

    /**
     * Identical to {@code iterator()}, except iterate only in the unmatched collection.
     */
	public Iterator<T> iteratorOfUnmatched();

    /**
     * Identical to {@code size()}, except return the size of the matched collection. 
     */
    public int sizeOfMatched();

    /**
     * Identical to {@code size()}, except return the size of the unmatched collection. 
     */
    public int sizeOfUnmatched();

    /**
     * Identical to {@code toArray()}, except return the array representation of only the matched collection.
     */
    public Object[] toArrayOfMatched();

    /**
     * Identical to {@code toArray()}, except return the array representation of only the unmatched collection.
     */
    public Object[] toArrayOfUnmatched();

    /**
     * Identical to {@code toArray(E[])}, except return the array representation of only the matched collection.
     */
    public <E> E[] toArrayOfMatched(E[] aArray);

    /**
     * Identical to {@code toArray(E[])}, except return the array representation of only the unmatched collection.
     */
    public <E> E[] toArrayOfUnmatched(E[] aArray);

    /**
     * @return The filter rules of the filter.
     */
	public Collection<SrFilterRule<T>> getAllRules();
}
