package com.talbenor.util;

import java.util.Comparator;

/**
 * This class is used as a Comparator for values of common types,
 * in ascending or descending order. 
 */
public class DefaultComparator implements Comparator {	
	// sort ascending
	private boolean sortAsc;
	
	/**
	 * Returned as-is for unsupported types and never negated by descending order.
	 */
	protected static final int TYPE_NOT_SUPPORTED = Integer.MIN_VALUE;
	
	/**
	 * Constructor
	 * @param ascending sort ascending (true) or descending (false)
	 */
	public DefaultComparator(boolean ascending) {
		setSortAscending(ascending);
	}
	
	/**
	 * @param ascending sort ascending (true) or descending (false)
	 */
	public void setSortAscending(boolean ascending) {
		sortAsc = ascending;
	}
	
	/**
	 * @return True if ascending sort order, false if in descending order
	 */
	public boolean getSortAscending() {
		return sortAsc;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int compare(Object obj1, Object obj2) {
		int result = 0;
		
		// A null on either side counts as equal, so nulls get no fixed position.
		if (obj1 == null || obj2 == null) {
			return 0;
		}
		
		// if both objects are strings, compare ignoring the case
		// IP address strings treated as strings
		if (obj1 instanceof String) {
			
			// The branch is picked from obj1 alone; obj2 must be the same type, or the cast throws
			// ClassCastException.
			String str1 = (String)obj1;
			String str2 = (String)obj2;
			result = str1.compareToIgnoreCase(str2);
			
		} else if (obj1 instanceof Integer) {
		
			int i1 = ((Integer)obj1).intValue();
			int i2 = ((Integer)obj2).intValue();
			result = ( (i1 < i2) ? -1 : (i1 > i2) ? 1 : 0 );
			
		} else if (obj1 instanceof Long) {
			
			long l1 = ((Long)obj1).longValue();
			long l2 = ((Long)obj2).longValue();
			result = ((l1 < l2) ? -1 : (l1 > l2) ? 1 : 0 );
			
		} else if (obj1 instanceof Double) {
			
			double d1 = ((Double)obj1).doubleValue();
			double d2 = ((Double)obj2).doubleValue();
			result = ((d1 < d2) ? -1 : (d1 > d2) ? 1 : 0 );
			
		} else if (obj1 instanceof Float) {
			
			// Float values are widened to double before comparing.
			double f1 = ((Float)obj1).doubleValue();
			double f2 = ((Float)obj2).doubleValue();
			result = ((f1 < f2) ? -1 : (f1 > f2) ? 1 : 0 );
			
		} else if (obj1 instanceof Comparable) {
			
			result = ((Comparable)obj1).compareTo((Comparable)obj2);
			
		} else {
			
			return TYPE_NOT_SUPPORTED;
		}
		
		
		
		// Descending order negates the result, e.g. -3 becomes 3. Equal stays 0.
		if (! getSortAscending()) {
			result = (-result);
		}
		
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object obj) {
		
		// Two instances are equal when they sort in the same direction.
		if (obj instanceof DefaultComparator) {
			
			DefaultComparator compObj = (DefaultComparator)obj;
			return (compObj.getSortAscending() == getSortAscending());
		}
		return false;
	}
}
