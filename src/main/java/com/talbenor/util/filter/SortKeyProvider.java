package com.talbenor.util.filter;

/**
 * An attribute which provide the sort value for an object.
 */
public interface SortKeyProvider<K, T> {
    /**
     * A null key is allowed; SrSortingMap groups such values under the null key.
     */
    K getSortBy(T aValue);
}
