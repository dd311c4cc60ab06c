package com.talbenor.nms.server.util.table;

import com.talbenor.nms.server.exception.IllegalOperationException;
import com.talbenor.nms.server.logic.IllegalValueException;

/*****************************************************************************************
 * A class which represents a set of keys which is used to access a MultiKeyHashMap. <br>
 *
 */

public class MultiKey {

    /**
     * Built once in the constructor and never updated, with null keys shown as " * ". Example:
     * keys {a, null} give "[a  * ] ".
     */
    protected StringBuffer toStringValue = new StringBuffer("");
    /**
     * An array of keys which contains the key values
     */
    private Object[] keys = null;

    /**
     * Constructs a multiKey with keys array of size n where 0<=i<=(n-1).
     *
     * @param anArrayOfKeys        - the array containing the values of the keys
     */
    public MultiKey(Object[] anArrayOfKeys) {
        // A MultiKey always has at least one position. Null entries are allowed and act as
        // wildcards in MultiKeyHashMap lookups.
        if (anArrayOfKeys == null || anArrayOfKeys.length == 0) {
            throw new IllegalArgumentException();
        } else {
            keys = anArrayOfKeys;
            toStringValue.append('[');
            for (int i = 0; i < anArrayOfKeys.length; i++) {
                if (anArrayOfKeys[i] == null)
                    toStringValue.append(" * ");
                else
                    toStringValue.append(anArrayOfKeys[i].toString() + " ");
            }
            toStringValue.append("] ");
        }
    }

    /**
     * returns the keys values array
     *
     * @return returns the keys' values array
     */
    public Object[] getKeyValues() {
        // This is the internal array, not a copy, so writing into it changes this key's equality
        // and hash code.
        return keys;
    }

    /**
     * Constructs a multiKey with keys array of size n where 0<=i<=(n-1). using another MultiKey and a boolean array.
     *
     * @param keysToUse - a boolean array which represents the fields of the original MultiKey which will be inserted to
     *                  the new key. keysToUse.length=keys.length
     * @return returns a new MultiKey which represents a partial key of the MultiKey
     * @throws com.talbenor.nms.server.logic.IllegalValueException
     */
    public MultiKey partialKey(boolean[] keysToUse)
            throws IllegalValueException {
        // The mask must have exactly one flag per key position.
        if (keysToUse == null || keysToUse.length != keys.length) {
            throw new IllegalValueException(((keysToUse == null) ? "keysToUse == null" :
                    "keysToUse.length(" + keysToUse.length + ") != keys.length(" + keys.length + ")"));
        }
        // The result keeps the same length, and unselected positions become null wildcards.
        // Example: keys {a,b,c} with mask {T,F,T} give {a,null,c}.
        Object[] subKey = new Object[keysToUse.length];

        for (int i = 0; i < keysToUse.length; i++) {
            if (keysToUse[i])
                subKey[i] = keys[i];
            else
                subKey[i] = null;
        }
        return new MultiKey(subKey);
    }

    /**
     * Constructs a MultiKey using another MultiKey without the first key.
     *
     * @return returns a new MultiKey which represents a partial key of the MultiKey
     */
    public MultiKey noFirstKeyPartialKey() {
        // A one-key MultiKey would leave an empty array, which the constructor rejects.
        if (keys.length == 1) {
            throw new IllegalOperationException(
                    "cannot make a partial MultiKey for a MultiKey which has only one key");
        }
        // Example: {a,b,c} becomes {b,c}.
        Object[] subKey = new Object[keys.length - 1];

        for (int i = 1; i < keys.length; i++) {
            subKey[i - 1] = keys[i];
        }
        return new MultiKey(subKey);
    }

    /**
     * Constructs a MultiKey using another MultiKey without the last key.
     *
     * @return returns a new MultiKey which represents a partial key of the MultiKey
     */
    public MultiKey noLastKeyPartialKey() {
        if (keys.length == 1) {
            throw new IllegalOperationException(
                    "cannot make a partial MultiKey for a MultiKey which has only one key");
        }
        // Example: {a,b,c} becomes {a,b}.
        Object[] subKey = new Object[keys.length - 1];

        for (int i = 0; i < keys.length - 1; i++) {
            subKey[i] = keys[i];
        }
        return new MultiKey(subKey);
    }

    /**
     * Returns true if the other key has the same length and equal values (or null in the same places) at each position
     *
     * @param key - the other key
     * @return true if the two keys equal
     */
    public boolean equals(MultiKey key) {
        if (key == null) {
            return false;
        }
        Object[] myValues = this.getKeyValues();
        Object[] valuesOfOtherMultiKey = key.getKeyValues();
        if (valuesOfOtherMultiKey.length != myValues.length) {
            return false;
        }
        // Here a null matches only a null. Wildcard matching happens only inside MultiKeyHashMap.
        for (int i = 0; i < keys.length; i++) {
            if (valuesOfOtherMultiKey[i] != null) {
                if (!valuesOfOtherMultiKey[i].equals(myValues[i])) {
                    return false;
                }
            } else {
                if (myValues[i] != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hash-based collections call equals(Object), so this routes MultiKey arguments to the value
     * comparison.
     */
    public boolean equals(Object o) {
        if (o instanceof MultiKey)
            return equals((MultiKey) o);
        else
            return super.equals(o);
    }

    /**
     * Sums the element hashes and skips nulls, so equal keys always hash alike. Order is ignored:
     * {a,b} and {b,a} share a hash.
     */
    public int hashCode() {
        int hash = 0;
        Object[] values = getKeyValues();

        for (int i = 0; i < values.length; i++)
            if (values[i] != null)
                hash += values[i].hashCode();

        return hash;
    }

    public String toString() {
        return toStringValue.toString();
    }
}
