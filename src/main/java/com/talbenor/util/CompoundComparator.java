package com.talbenor.util;

import java.util.Comparator;

/**
 * A comparator that comprised of a set of comparators. Can perform different 
 * types of comparison
 *
 * @param <T>	the type of the elements to compare.
 */
public class CompoundComparator<T> implements Comparator<T> {

	/**
	 * The mode of comparison available
	 */
	public enum Mode {
		/** 
		 * When set will compare by all the simple comparators by order,
		 * and on each iteration will return the result only if the result of the compare was
		 * not equal. If all results are the same will returns zero.
		 */
		SIMPLE,
		
		/**
		 * Will compare the elements and sum up the results from all the simple comparators
		 */
		WEIGHTING;
	}
	
	private Mode myMode;
	private Comparator<T> myComparators[] = null;
	
	/**
	 * @param aMode the mode of comparison
	 * @param aComparators the comparators the do the actual compare by the specific mode.
	 * The arguments order will also define the order in which the comparators will be activated.
	 */
	public CompoundComparator(Mode aMode, Comparator<T>... aComparators) {
		
		if (aMode == null) {
			throw new IllegalArgumentException("Mode must be supplied");
		}
		
		// An empty array is allowed, and then every pair compares as 0 in both modes.
		if (aComparators == null) {
			throw new IllegalArgumentException("Comparators must be supplied");
		}
		
		myMode = aMode;
		myComparators = aComparators;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int compare(T o1, T o2) {

		// The default branch is reached only if a Mode is added without a case here.
		switch (myMode) {
		
		case SIMPLE:
			
			return performSimpleComparison(o1, o2);
			
		case WEIGHTING:
			
			return performWeightingComparison(o1, o2);
			
		default:
			throw new IllegalStateException("The mode " + myMode + " is not supported");
		}
	}

	/**
	 * Will compare by all the simple comparators by order,
	 * and on each iteration will return the result only if the result of the compare was
	 * not equal. If all results are the same will returns zero.
	 */
	private int performSimpleComparison(T o1, T o2) {
		
		// Argument order sets priority: later comparators only break ties left by earlier ones.
		for (Comparator<T> com1: myComparators) {
			
			int result = com1.compare(o1, o2);
			if (result != 0) {
				return result;
			}
		}
		
		return 0;
	}

	/** Will compare the elements and sum up the results from all the simple comparators */
	private int performWeightingComparison(T o1, T o2) {
		
		// Raw results are summed, so magnitude matters. One comparator returning -5 outweighs two
		// returning 1: -5 + 1 + 1 = -3.
		int sum = 0;
		for (Comparator<T> com1: myComparators) {
			sum += com1.compare(o1, o2);
		}
		return sum;
	}
}
