package com.talbenor.nms.server.comm.snmp;

import com.talbenor.nms.server.util.types.SrType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>Title: SnmpVersion</p>
 * <p>Description: This class enumerates the various snmp versions available. Replacement of enumerator class.</p>
 */
public final class SnmpVersion extends SrType implements Serializable {
    /**
     * Has no initializer; the constructor creates it on first use. An initializer placed after the
     * constants would replace the list they registered in.
     */
    private static ArrayList versionList;
    public static final SnmpVersion V1 = new SnmpVersion("v1");
    public static final SnmpVersion V2C = new SnmpVersion("v2c");
    public static final SnmpVersion V3 = new SnmpVersion("v3");

    private String version;

    private SnmpVersion(String version) {
        this();
        this.version = version;
        if (versionList == null) {
            versionList = new ArrayList();
        }
        // Each constant registers itself, so the list holds V1, V2C and V3 in declaration order
        // for getVersion to search.
        versionList.add(this);
    }

    private SnmpVersion() {
        super("SnmpVersion");
    }

    /**
     * Override inherited method. Return the version number String.
     * @return the version number String.
     */
    public String toString() {
        return version;
    }

    /**
     * return the SnmpVersion object to the given version.
     * @param ver the verion string - v1, v2c ...
     * @return the SnmpVersion of the given version, or null if the string ver is not one of the known versions.
     */
    public static SnmpVersion getVersion(String ver) {
        // Exact, case-sensitive match; "V1" or null returns null.
        for (Iterator verIter = versionList.iterator(); verIter.hasNext();) {
            SnmpVersion currnt = (SnmpVersion)verIter.next();
            if (currnt.toString().equals(ver)) {
                return currnt;
            }
        }
        return null;
    }

    /**
     * equals override for the SnmpVersions. equals if the version string are the same.
     * @param obj the Snmp object with which to compare.
     * @return true if both objects are SnmpVersions and the version strings are the same.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SnmpVersion) {
            return this.version.equals(((SnmpVersion)obj).version);
        }
        return false;
    }

    /**
     * returns the version string.
     */
    public Object value() {
        return version;
    }

    /**
     * returns the display string.
     */
    public String errorDisplayString() {
        return version;
    }

    /**
     * for internal serialization use.
     */
    public int getTypeNumber() {
        // The same number is returned for every version; versions are told apart by value().
        return SrType.SR_SNMP_VERSION;
    }
}
