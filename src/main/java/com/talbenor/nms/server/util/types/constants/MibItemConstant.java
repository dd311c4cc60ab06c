/*
 * Base type for MIB enumeration constants: each instance pairs an integer with a description, used
 * as its display text, and an arbitrary user value. The numeric constructor registers the instance
 * in a per-class map, which valueOf, getValues and getValueList read to turn numbers back into
 * instances or list them in numeric order. Equality and ordering rest only on the number.
 */
package com.talbenor.nms.server.util.types.constants;

import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MibItemConstant extends SrType implements Comparable<MibItemConstant> {

    /**
     * Keeps one map per concrete class, so equal numbers in different constant classes never
     * collide. Concurrent maps, so constant classes initialised on different threads can register
     * while other threads read.
     */
    protected static final ConcurrentHashMap<Class, ConcurrentHashMap<Integer, MibItemConstant>> allMibConst = new ConcurrentHashMap<Class, ConcurrentHashMap<Integer, MibItemConstant>>();

    private String descriptionName;
    private Object userValue;
    protected Integer constValue;

    /**
     * Registers only after the fields are set, because constValue is the map key; a second
     * constant with the same number in one class replaces the first entry.
     */
    protected MibItemConstant(int value, String description, Object userVal) {
        super("MibItemConstant");
        this.constValue = value;
        this.descriptionName = description;
        this.userValue = userVal;
        addValueToMibConstsHashMap();
    }

    /**
     * Leaves constValue null and skips registration, so valueOf and getValueList never return
     * instances built this way.
     */
    protected MibItemConstant(String description, Object userVal) {
        super("MibItemConstant");
        this.descriptionName = description;
        this.userValue = userVal;
    }

    public String toString() {
        return descriptionName;
    }

    public String toDisplayString() {
        return descriptionName;
    }

    public Integer intValue() {
        return constValue;
    }

    public Object userVal() {
        return userValue;
    }

    public Object value() {
        return constValue;
    }

    /**
     * Same-class objects compare by number, and a bare Integer or SrInteger matches too:
     * LU_OPER_STATUS_ACTIVE equals Integer 1, but a constant of another class with number 1 is not
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj != null) {
            if (getClass().equals(obj.getClass())) {
                return constValue.equals(((MibItemConstant)obj).intValue());
            } else {
                if (obj instanceof Integer) {
                    return constValue.equals((Integer)obj);
                } else if (obj instanceof SrInteger) {
                    return constValue.equals((Integer)((SrInteger)obj).value());
                }
            }
        }
        return false;
    }

    public String errorDisplayString() {
        return ": " + toString();
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    public int getTypeNumber() {
        return SrType.SR_MIB_CONSTANT;
    }

    ////////////////////
    // static methods //
    ////////////////////

    public static Object[] getValues() {
        // Static, so a subclass such as PhysStorTransportTypeConstant hides it with its own
        // getValues; called through this class it always throws.
        throw new UnsupportedOperationException("The getValues method is not implemented this MIB constant");
    }

    public static <T extends MibItemConstant> T valueOf(Class<T> c, int mibValue) {
        // An unregistered number returns null; if the class has registered no constants, the outer
        // lookup returns null and the chained get throws NullPointerException.
        return (T) allMibConst.get(c).get(mibValue);
    }

    private void addValueToMibConstsHashMap() {
        // Keys by getClass(), so each subclass's constants land in their own inner map, created
        // once on first use.
        allMibConst.computeIfAbsent(getClass(), c -> new ConcurrentHashMap<Integer, MibItemConstant>()).put(constValue, this);
    }

    protected static MibItemConstant[] getValues(Class<? extends MibItemConstant> aClass) {
        List<? extends MibItemConstant> list = getValueList(aClass);
        return list.toArray(new MibItemConstant[list.size()]);
    }

    protected static <T extends MibItemConstant> List<T> getValueList(Class<T> aClass) {
        // Works on a copy, so sorting leaves the registry untouched; for
        // PhysStorTransportTypeConstant the order is Unknown, FC, pSCSI, iSCSI.
        ArrayList<T> list = new ArrayList(allMibConst.get(aClass).values());
        Collections.sort(list);
        return list;
    }

    public int compareTo(MibItemConstant o) {
        if (o == null) {
            return 1;
        }
        // Ascending by number, e.g. 2 against 4 gives -2; any instance sorts after null.
        return (this.intValue() -  o.intValue());
    }
}
