/*
 * Groups values into lists in a HashMap, keyed by whatever a SortKeyProvider returns for each
 * value. add and putAll need the provider given to the constructor and throw without it. Each
 * group keeps values in the order they were added. getSortedGroups copies only the outer map, so
 * its lists are the live groups, while getGroup returns a copy of one group.
 */
package com.talbenor.util.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sorting map is a map which allow sort objects in groups.
 */
public class SrSortingMap<K, V> {

    private HashMap<K, List<V>> myMap = new HashMap<K, List<V>>();
    private SortKeyProvider<K, V> mySorter;

    public SrSortingMap() {
    }

    public SrSortingMap(SortKeyProvider<K, V> aSorter) {
        mySorter = aSorter;
    }

    /**
     * The list is created on first use of a key, so every stored key maps to a non-empty list.
     */
    private void put(K key, V value) {
        List<V> list = myMap.get(key);
        if (list == null) {
            list = new ArrayList<V>();
            myMap.put(key, list);
        }
        list.add(value);
    }
    
    /**
     * Adds all of the supplied values into the sorting map.
     */
    public void putAll(Collection<V> c) {

        // Checked before the loop so that no value is grouped when the provider is missing.
        if (mySorter == null) {
            throw new UnsupportedOperationException("Sorting immpossible, the sorter is null");
        }
        
        for (V value : c) {
            add(value);
        }
        
    }
    
    /**
     * Add one value to the sorting map
     */
    public void add(V value) {

        if (mySorter == null) {
            throw new UnsupportedOperationException("Sorting immpossible, the sorter is null");
        }

        // Equal keys share one group, e.g. keys 3, 5, 3 for values a, b, c give 3 to [a, c] and 5
        // to [b].
        put(mySorter.getSortBy(value), value);
    }
    
    public Map<K, List<V>> getSortedGroups() {
        return new HashMap<K, List<V>>(myMap);
    }

    public static <K, V> Map<K, List<V>> sort(SortKeyProvider<K, V> aSorter, Collection<V> aValues) {

        SrSortingMap<K, V> map = new SrSortingMap<K, V>(aSorter);
        map.putAll(aValues);
        return map.getSortedGroups();
    }

    /**
     * Live view of the backing map, unlike the copy from getSortedGroups.
     */
    public Set<K> keySet() {
        return myMap.keySet();
    }

    public Collection<List<V>> values() {
        return myMap.values();
    }

    public List<V> getGroup(K aKey) {

        ArrayList<V> retList = new ArrayList<V>();

        List<V> tempList = myMap.get(aKey);

        if (tempList != null) {
            retList.addAll(tempList);
        }

        return retList;
    }

    /**
     * The result has no provider, so add and putAll throw on it; it holds the same group lists,
     * and the rule gets this map as its extra parameter.
     */
    public SrSortingMap<K, V> getFilteredMap(SrFilterRule<Map.Entry<K, List<V>>> aFilterRule) {

        SrSortingMap<K, V> retMap = new SrSortingMap<K, V>();

        for (Map.Entry<K, List<V>> entry : myMap.entrySet()) {
            if (aFilterRule.isValid(entry, this)) {
                retMap.myMap.put(entry.getKey(), entry.getValue());
            }
        }

        return retMap;
    }

    public List<K> getKeysSorted(Comparator<K> aComparator) {
        // Keys are copied before sorting, so the map itself is not reordered.
        ArrayList<K> keys = new ArrayList<K>(keySet());
        Collections.sort(keys, aComparator);
        return keys;
    }

    public int size() {
        return myMap.size();
    }
    
    public boolean containsKey(K aKey) {
        return myMap.containsKey(aKey);
    }
}
