package com.talbenor.util.filter;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A filtered list contains a list and a list of rules to filter upon.
 *
 * @param <T>
 *            The type of the items in the collection.
 */
public interface SrFilteredList<T> extends List<T>, SrFilteredCollection<T> {

	/**
	 * Same contract as in SrFilteredCollection, declared again without change.
	 */
	@Override
	public void clearOfMatched();

	@Override
	public void clearOfUnmatched();

	@Override
	public boolean containsOfMatched(Object aObj);

	@Override
	public boolean containsOfUnmatched(Object aObj);

	/**
	 * Identical to {@code get} method, except it looks on the matched collection.
	 */
	public T getOfMatched(int aIndex);

	/**
	 * Identical to {@code get} method, except it looks on the unmatched collection.
	 */
	public T getOfUnmatched(int aIndex);

	/**
	 * Identical to {@code indexOf(Object)} method, except it looks on the matched collection.
	 */
	public int indexOfMatched(Object aObj);

	/**
	 * Identical to {@code indexOf(Object)} method, except it looks on the unmatched collection.
	 */
	public int indexOfUnmatched(Object aObj);

	@Override
	public boolean isEmptyOfMatched();

	@Override
	public boolean isEmptyOfUnmatched();

	/**
	 * In SrFilteredArrayList this iterator reads the matched list itself, not a copy.
	 */
	@Override
	public Iterator<T> iteratorOfMatched();

	@Override
	public Iterator<T> iteratorOfUnmatched();

	/**
	 * Identical to {@code lastIndexOf} method, except iterate only in the matched collection.
	 */
	public int lastIndexOfMatched(Object aObj);

	/**
	 * Identical to {@code lastIndexOf} method, except iterate only in the unmatched collection.
	 */
	public int lastIndexOfUnmatched(Object aObj);

	/**
	 * Identical to {@code listIterator} method, except iterate only in the matched collection.
	 */
	public ListIterator<T> listIteratorOfMatched();

	/**
	 * Identical to {@code listIterator} method, except iterate only in the unmatched collection.
	 */
	public ListIterator<T> listIteratorOfUnmatched();

	/**
	 * Identical to {@code listIterator(int)} method, except iterate only in the matched collection.
	 */
	public ListIterator<T> listIteratorOfMatched(int aIndex);

	/**
	 * Identical to {@code listIterator(int)} method, except iterate only in the unmatched collection.
	 */
	public ListIterator<T> listIteratorOfUnmatched(int aIndex);

	/**
	 * While the partition holds, sizeOfMatched() plus sizeOfUnmatched() equals size().
	 */
	@Override
	public int sizeOfMatched();

	@Override
	public int sizeOfUnmatched();

	/**
	 * Identical to {@code subList} method, except return a range of the matched collection.
	 */
	public List<T> subListOfMatched(int aFromIndex, int aToIndex);

	/**
	 * Identical to {@code subList} method, except return a range of the unmatched collection.
	 */
	public List<T> subListOfUnmatched(int aFromIndex, int aToIndex);

	/**
	 * The order is the matched collection's own order. After rules are added or removed it can
	 * differ from the relative order in the full list.
	 */
	@Override
	public Object[] toArrayOfMatched();

	@Override
	public Object[] toArrayOfUnmatched();

	@Override
	public <E> E[] toArrayOfMatched(E[] aArray);

	@Override
	public <E> E[] toArrayOfUnmatched(E[] aArray);

	/**
	 * Narrows Collection to List, so rules come back in the order they were added;
	 * SrFilteredArrayList returns a copy.
	 */
	@Override
	public List<SrFilterRule<T>> getAllRules();
}
