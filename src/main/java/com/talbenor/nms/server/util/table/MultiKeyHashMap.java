package com.talbenor.nms.server.util.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/*****************************************************************************************
 * A class which is used to store data by a set of keys. the keys has a hierarchy. <br>
 *
 */
public class MultiKeyHashMap {
    /**
     * Key length comes from keyTypes when the typed constructor was used, otherwise from
     * numberOfKeys. Only keyTypes also checks element classes.
     */
    private Class[] keyTypes = null;
    private int numberOfKeys = 0;
    private HashMap map;
    /**
     * Stays null until the first put, so keySet() returns null for a map that was never written
     * to.
     */
    private Set keySet;

    public MultiKeyHashMap(int numberOfKeys) {
        this.map = new HashMap();
        this.keySet = null;
        this.numberOfKeys = numberOfKeys;
    }

    /**
     * Constructs the HashMap with the key types as configured.
     *
     * @param arrayOfKeysTypes - the types of the keys
     */
    public MultiKeyHashMap(Class[] arrayOfKeysTypes) {
        this.map = new HashMap();
        this.keySet = null;
        // A null or empty type array leaves keyTypes null and numberOfKeys at 0, so later length
        // checks compare against 0.
        if (arrayOfKeysTypes != null && arrayOfKeysTypes.length > 0) {
            keyTypes = arrayOfKeysTypes;
        }
    }

    /**
     * Places a value to a hierarchically structured HashMap, where the HashMap is a multi dimensional instance of
     * itself. The KeyValues array is actually the coordinates to the place where the value is added.
     *
     * @param keys   - An array of MultiKey keys to the table.
     * @param value  - a value to be inserted to the table
     * @return The Object which previously existed in the table with the keys of the given keys instance. Throws an
     *         exception if the keys are illegal - null or empty.
     */
    public Object put(MultiKey keys, Object value) {
        if (keys == null) {
            throw new IllegalArgumentException("MultiKey parameter is null");
        }
        Object[] keysValues = keys.getKeyValues();
        if (keysValues.length == 0) {
            throw new IllegalArgumentException("MultiKey parameter is empty");
        }
        // Length and type checks on put apply only to typed maps.
        if (keyTypes != null) {
            if (keysValues.length != keyTypes.length) {
                throw new IllegalArgumentException(
                        "MultiKey size doesn't match the configured key size");
            }
            checkKeyTypeEnforcement(keysValues);
        }
        HashMap prevMap = map;
        HashMap currMap = map;
        // Each key position except the last is a nested HashMap level. The last position keys the
        // value in the innermost map. Example: {a,b,c} stores the value at map[a][b] under c.
        for (int i = 0; i < keysValues.length - 1; i++) {
            currMap = (HashMap) prevMap.get(keysValues[i]);
            // Missing levels are created on the way down. A null key element is stored as the
            // literal key null at its level.
            if (currMap == null) {
                prevMap.put(keysValues[i], new HashMap());
                currMap = (HashMap) prevMap.get(keysValues[i]);
            }
            prevMap = currMap;
        }
        Object oldValue = currMap.get(keysValues[keysValues.length - 1]);
        currMap.put(keysValues[keysValues.length - 1], value);
        // Records the full key for remove and keySet. A repeated put replaces the value and leaves
        // one equal entry in the set.
        addKey(keys);
        return oldValue;
    }

    /**
     * removes a key from the map
     *
     * @param key - a key to remove
     */
    public void remove(MultiKey key) {
        Object[] keyValues = key.getKeyValues();
        checkKeyTypeEnforcement(keyValues);

        // Only keys recorded by put are removed from the nested maps.
        if (keySet != null && keySet.remove(key))
            removeKeyFromMap(map, keyValues, 0);
    }

    /**
     * After the deeper level is removed, an intermediate map left empty is dropped, so no empty
     * branches remain.
     */
    private void removeKeyFromMap(HashMap map, Object[] keyValues, int recursionLevel) {
        if (recursionLevel < keyValues.length - 1) {
            HashMap nextMap = (HashMap) map.get(keyValues[recursionLevel]);

            if (nextMap != null) {
                removeKeyFromMap(nextMap, keyValues, recursionLevel + 1);
                if (nextMap.isEmpty()) {
                    map.remove(keyValues[recursionLevel]);
                }
            }
        } else {
            map.remove(keyValues[recursionLevel]);
        }
    }

    /**
     * Finds values that match hierarchically distributed partial keys which are represented by an array of Objects. All
     * partial keys are cumulated until a result is achieved and returned.
     *
     * @param keys - an array of partial keys which represents a certain field. For example, a {null, null, 0} will
     *             return all the values in the hierarchically structured map, in the third field, from each fields
     *             combination.
     * @return Object[] containing all the values that match the partial keys array's definition.
     */
    public Object[] get(MultiKey keys) {
        // Null positions in the key match every entry at that level. Returns null only for a null
        // key, otherwise a possibly empty array.
        ArrayList tempList = new ArrayList();

        if (keys == null) {
            return null;
        }
        tempList = getValues(map, keys);
        if (tempList == null) {
            return null;
        }
        return tempList.toArray();
    }

    /**
     * returns the key set of all the keys in the map
     *
     * @return a key set that consists of all the keys in the map
     */
    public Set keySet() {
        return keySet;
    }

    protected void addKey(MultiKey key) {
        Set tempSet = null;
        if (keySet == null)
            keySet = new HashSet();

        tempSet = keySet;
        tempSet.add(key);
    }

    /**
     * An all-null key of the configured length matches every stored entry.
     */
    protected MultiKey getKeyToAll() {
        int numOfKeys;
        if (numberOfKeys != 0) {
            numOfKeys = numberOfKeys;
        } else {
            numOfKeys = keyTypes.length;
        }
        Object[] AllKeys = new Object[numOfKeys];
        for (int i = 0; i < numOfKeys; i++) {
            AllKeys[i] = null;
        }
        return new MultiKey(AllKeys);
    }

    private ArrayList getValues(HashMap map, MultiKey partialKey) {
        Object value;
        ArrayList valuesList = new ArrayList();
        Object[] keyValues = partialKey.getKeyValues();

        // A null position visits every entry at this level.
        if (keyValues[0] == null) {
            Iterator i = map.keySet().iterator();
            /**
             * goes through the keys in the map
             */
            while (i.hasNext()) {
                Object currParam = i.next();
                Object currValue = map.get(currParam);

                // A HashMap value is treated as another level, and any other value is a stored
                // leaf.
                if (currValue != null) {
                    if (currValue instanceof HashMap) {
                        if (keyValues.length == 1) {
                            value = ((HashMap) currValue).get(keyValues[0]);
                            valuesList.add(value);
                        } else {
                            valuesList.addAll(getValues((HashMap) currValue,
                                    partialKey.noFirstKeyPartialKey()));
                        }
                    } else {
                        valuesList.add(currValue);
                    }
                }
            }
        } else {
            Object currValue = map.get(keyValues[0]);

            if (currValue != null) {
                if (currValue instanceof HashMap) {
                    if (keyValues.length == 1) {
                        value = ((HashMap) currValue).get(keyValues[0]);
                        valuesList.add(value);
                    } else {
                        valuesList.addAll(getValues((HashMap) currValue,
                                partialKey.noFirstKeyPartialKey()));
                    }
                } else {
                    valuesList.add(currValue);

                }
            }

        }
        return valuesList;
    }


    /**
     * Returns the full stored keys that match the pattern, with null positions matching anything.
     */
    public MultiKey[] getMatchingKeys(MultiKey mKey) {
        ArrayList valuesList = new ArrayList();

        valuesList = getMatchingKeys(map, mKey, new ArrayList(), null);
        return (MultiKey[]) valuesList.toArray(new MultiKey[valuesList.size()]);
    }

    public String toString() {
        StringBuffer toStringVal = new StringBuffer("");

        getMatchingKeys(map, getKeyToAll(), new ArrayList(), toStringVal);
        return toStringVal.toString();
    }

    /**
     * checks if the key to enter equals to the configured key type
     *
     * @param keyComp - an array of the key elements
     */
    protected void checkKeyTypeEnforcement(Object[] keyComp) {
        // Null elements skip the type check. Typed maps do not check length here, but
        // length-configured maps must match numberOfKeys exactly.
        if (keyTypes != null) {
            for (int i = 0; i < keyComp.length; i++) {
                if (keyComp[i] != null) {
                    if (!keyTypes[i].isAssignableFrom(keyComp[i].getClass())) {
                        throw new ClassCastException("The key components doesn't match the configured key types");
                    }
                }
            }
        } else if (keyComp.length != numberOfKeys) {
            throw new IllegalArgumentException("The key length doesn't match the configured length");
        }
    }

    /**
     * tempKey holds the key elements chosen on the path so far. Each branch clones it so sibling
     * branches don't share it. When toStringValue is given, each match is also appended as a line.
     */
    private ArrayList getMatchingKeys(HashMap map, MultiKey mKey, ArrayList tempKey,
                                      StringBuffer toStringValue) {
        ArrayList keysList = new ArrayList();

        Object[] keyValues = mKey.getKeyValues();

        if (keyValues[0] == null) {
            Iterator i = map.keySet().iterator();
            Object currKey;
            /**
             * goes through the keys in the map
             */
            while (i.hasNext()) {
                currKey = i.next();
                Object currValue = map.get(currKey);

                if (currValue != null) {
                    // At the last position, the full key is the path so far plus this entry's key.
                    if (keyValues.length == 1) {
                        int size = tempKey.size();
                        Object newKey[] = new Object[size + 1];
                        for (int j = 0; j < size; j++) {
                            newKey[j] = tempKey.get(j);
                        }
                        newKey[size] = currKey;
                        MultiKey newMultiKey = new MultiKey(newKey);
                        if (toStringValue != null) {
                            toStringValue.append(newMultiKey.toString() + " "
                                    + currValue.toString() + "\n");
                        }
                        keysList.add(newMultiKey);
                    } else {
                        ArrayList oneMoreKey = (ArrayList) tempKey.clone();
                        oneMoreKey.add(currKey);
                        keysList.addAll(getMatchingKeys((HashMap) currValue, mKey
                                .noFirstKeyPartialKey(), oneMoreKey, toStringValue));
                    }
                }
            }
        } else {
            Object currValue = map.get(keyValues[0]);
            if (currValue != null) {
                if (keyValues.length == 1) {
                    int size = tempKey.size();
                    Object newKey[] = new Object[size + 1];
                    for (int j = 0; j < size; j++) {
                        newKey[j] = tempKey.get(j);
                    }
                    newKey[size] = keyValues[0];
                    MultiKey newMultiKey = new MultiKey(newKey);
                    if (toStringValue != null) {
                        toStringValue.append(newMultiKey.toString() + " "
                                + currValue.toString() + "\n");
                    }
                    keysList.add(newMultiKey);
                } else {
                    currValue = map.get(keyValues[0]);
                    if (currValue != null) {
                        ArrayList oneMoreKey = (ArrayList) tempKey.clone();
                        oneMoreKey.add(keyValues[0]);
                        keysList.addAll(getMatchingKeys((HashMap) currValue, mKey
                                .noFirstKeyPartialKey(), oneMoreKey, toStringValue));
                    }
                }
            }
        }
        return keysList;
    }
}
