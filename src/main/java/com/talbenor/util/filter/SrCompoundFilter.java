package com.talbenor.util.filter;

/**
 * A compound filter contain several filter rules together.
 * The item is valid if all rules are valid.
 */
public class SrCompoundFilter<T> extends SrFilterSimpleRule<T> {
	
	private SrFilterSimpleRule<T>[] myFilters;
	
	public SrCompoundFilter(SrFilterSimpleRule<T> ... aFilters) {
		super();
		
		if (aFilters == null) {
			throw new IllegalArgumentException("Filters must be supplied");
		}
		
		myFilters = aFilters;
	}

	@Override
    public boolean isValid(T aNewObject, Object... aParams) {
	    // Rules run in array order and stop at the first rejection; an empty array accepts every
	    // object.
	    for (SrFilterSimpleRule<T> filter : myFilters) {
	    	if (!filter.isValid(aNewObject, aParams)) {
	    		return false;
	    	}
	    }
	    return true;
    }
}
