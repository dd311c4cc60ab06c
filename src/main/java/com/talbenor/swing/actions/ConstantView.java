/*
 * A view whose value never changes, so adding or removing a listener does nothing and every
 * getValue call returns the collection passed in.
 */
package com.talbenor.swing.actions;

import java.util.Collection;
import java.util.Collections;

public class ConstantView<A> implements View<A> {
    private Collection<A> myValue;

    public ConstantView(Collection<A> aValue) {
        myValue = aValue;
    }

    public void addListener(SrAction aAction) {
    }

    public void removeListener(SrAction aAction) {
    }

    public Collection<A> getValue() {
        return myValue;
    }

    /**
     * The collection holds one null element, so its size is 1, not 0, and validation sees one
     * selected item.
     */
    public static <T> ConstantView<T> getEmptyView(Class<T> aClass) {
        return new ConstantView<T>(Collections.<T>singleton(null));
    }
}
