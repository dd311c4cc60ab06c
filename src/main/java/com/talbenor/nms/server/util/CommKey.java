package com.talbenor.nms.server.util;

import java.io.Serializable;

/**
 * <p>
 * Title: CommKey
 * </p>
 * <p>
 * Description: the Base class for Flexible commKey client side.
 * </p>
 */
public abstract class CommKey implements Serializable {

    String myKey;

    @Override
    public abstract Object clone();

    /*
     * Constructors -
     */
    public CommKey() {
    }

    public CommKey(String key) {
        myKey = key;
    }

    public CommKey(CommKey key) {
        myKey = key.getKey();
    }

    /**
     * Compares the key strings; derived classes may override.
     */
    @Override
    public boolean equals(Object other) {
        // The argument must be a CommKey, or a ClassCastException is thrown. myKey must be
        // non-null, or a NullPointerException is thrown.
        return myKey.equals((((CommKey) other).getKey()));
    }

    @Override
    public int hashCode() {
        return (myKey == null) ? 0 : myKey.hashCode();
    }

    /*
     * Getters / Setters -
     */
    public String getKey() {
        return myKey;
    }

    @Override
    public String toString() {
        return myKey;
    }

    /**
     * Both arrays and all their slots must be non-null. Slots are compared by position from the
     * last one back. Different lengths give false, and two empty arrays give true.
     */
    public static boolean compare(CommKey[] key1, CommKey[] key2) {
        boolean equal = true;

        if (key1.length == key2.length) {
            int index = key1.length;

            while (equal && (index > 0)) {
                index--;

                if (key1[index].equals(key2[index]) == false) {
                    equal = false;
                }
            }
        } else {
            equal = false;
        }

        return equal;
    }


    /**
     * Like toString() but returns a string which is displayable in the UI.
     * The basic implementation returns the key.
     */
    public String toDisplayString() {
        return myKey;
    }
}
