package com.talbenor.util.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort-attribute which is composed of a list of classes that return sort value per object
 * or null if no sort by that one.
 */
public class CompoundSortAttribute<K, T> implements SortKeyProvider<List<K>, T> {

    private SortKeyProvider<K, T>[] mySorters;

    public CompoundSortAttribute(SortKeyProvider<K, T>... aSorters) {
        if (aSorters == null) {
            throw new IllegalArgumentException("Sorters must be supplied");
        }
        mySorters = aSorters;
    }

    @Override
    public List<K> getSortBy(T aValue) {

        // One entry per sorter, in sorter order, nulls included; as a map key the list only equals
        // another when every sorter returned equal keys.
        ArrayList<K> sortObjs = new ArrayList<K>();

        // Invoke the sorters and collect the objs...
        for (SortKeyProvider<K, T> sorter : mySorters) {
            sortObjs.add(sorter.getSortBy(aValue));
        }

        return sortObjs;
    }
}
