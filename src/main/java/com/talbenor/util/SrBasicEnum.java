package com.talbenor.util;

import java.io.Serializable;

/**
 * Base of the typesafe enumerations: each constant has a name and a value. Two constants of the
 * same class are equal when their values are.
 */
public abstract class SrBasicEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String myName;
    private final int myValue;

    protected SrBasicEnum(String aName, int aValue) {
        myName = aName;
        myValue = aValue;
    }

    public int getValue() {
        return myValue;
    }

    public boolean equals(Object aObj) {
        return aObj != null && aObj.getClass() == getClass() && ((SrBasicEnum) aObj).myValue == myValue;
    }

    public int hashCode() {
        return myValue;
    }

    public String toString() {
        return myName;
    }
}
