package com.talbenor.nms.server.util.table;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class which extends <code>ArrayList</code> and stores an array of key elements.
 *
 */
public class MultiKeysArrayList extends ArrayList {

    /**
     * Typed overloads sit beside the inherited add(Object), so non-MultiKey elements can still be
     * stored.
     */
    public boolean add(MultiKey o) {
        return super.add(o);
    }

    /**
     * inserts a new multiKey to the array in a given index. This operation does not replace the original instance in
     * the array.
     *
     * @param index - the index where the new instance will be inserted
     * @param element - a new key
     */
    public void add(int index, MultiKey element) {
        super.add(index, element);
    }

    /**
     * converts the ArrayList to an array of MultiKey elements.
     *
     * @param a - an array of multiKey's into which will be stored the elements of the ArrayList.
     * @return - an array containing the elements of the list
     */
    public Object[] toArray(MultiKey[] a) {
        return super.toArray(a);
    }

    /**
     * Example: one key {a} prints as "{[a ]  }", because each element is followed by a space.
     */
    public String toString() {
        Iterator i;
        StringBuffer toStringValue = new StringBuffer("{");

        i = iterator();
        while (i.hasNext()) {
            toStringValue.append((i.next()).toString() + " ");
        }
        toStringValue.append("}");
        return toStringValue.toString();
    }

    /**
     * Throws ClassCastException if the element at index is not a MultiKey.
     */
    public MultiKey getMultiKeyAt(int index) {
        return (MultiKey) get(index);
    }

}
