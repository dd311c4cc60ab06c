package com.talbenor.nms.server.comm.snmp;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.mgr.CodeToKeyMap;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.util.Util;

import java.util.Objects;
import java.util.StringTokenizer;

/**
 * <p>Title: SnmpVarBindKey</p>
 * <p>The keytype used by SnmpVarBinds. The class wraps a string containing the BARE oid (OID.ID with
 * no index) and stores the index separately.</p>
 */

public class SrOid implements CommVarBindKey {
    /**
     * Either field may be null: myOid when no MIB name could be found, myIndex when a name string
     * has no index part.
     */
    private String myOid = null;
    private String myIndex = null;

    /** theLogger - all events are registered in this object for debugging purposes. */
    private static SrLogger theLogger = SrLogger.getLogger();


    /** constructor.
     * creates SrOid with the bare part of the Oid and the index.
     * @param oid the oid bare part - 10700 for example.
     * @param index the index part of the row portion of the oid (0 for 1.3.6.1.2.1.1.6.0)
     */
    public SrOid(String oid, String index) {
        myOid = oid;
        myIndex = index;
    }

    /** copy constructor. */
    public SrOid(SrOid oid) {
        this(oid.getOid(), oid.getIndex());
    }

    /**
     * constructor. splits the recieved oid into the internal oid and index.
     * @param oid a dotted numeric oid, or a mib name optionally followed by '.' and the index.
     */
    public SrOid(String oid) {
        // A numeric dotted string such as "1.3.6.1.2.1.1.6.0" is split into a MIB name and a row
        // index.
        if (Util.isNumbersAndDotsSeries(oid)) {
            // ensuring that this is a dotted SnmpOid. Converting it to mib name and row index.
            long[] oidComps = Util.stringToLongArray(oid);
            try {
                myOid = DsnmpUtil.getMIBNameFromOidComponents(oidComps);
                myIndex = DsnmpUtil.getRowIndexFromOidComponents(oidComps);
            } catch (IllegalArgumentException e) {
                // On failure the whole dotted string becomes the index and myOid stays null.
                // getComponents then parses the index back into numbers.
                myIndex = oid;
                // failed to extract MIB name; create SrOid with index only
                StringBuffer buff = new StringBuffer("com.talbenor.nms.server.comm.snmp.SrOid:");
                buff.append("Failed to extract MIB name from ").append(oid).append(", SrOid created with index only");
                theLogger.trace(SrLogCategories.LEGACY, buff);
            }
        } else {
            // Splits at the first '.': "ifDescr.1.2" gives oid "ifDescr" and index "1.2". With no
            // dot, or only a trailing one ("abc."), the whole string is kept as the oid and the
            // index stays null.
            int indexOfRowIndex = oid.indexOf('.');
            if ((indexOfRowIndex >= 0) && (indexOfRowIndex != oid.length() - 1)) {
                myOid = oid.substring(0, indexOfRowIndex);
                myIndex = oid.substring(indexOfRowIndex+1);
            } else {
                myOid = oid;
            }
        }

    }

    /** constructor. sets the internal oid and index to the recieved oid and index.
     * @param oidComps the array of long values of the components of the oid.
     */
    public SrOid(long[] oidComps) {
        // Same fallback as the string constructor: the components are kept as a dotted index with
        // a null oid.
        try {
            myOid = DsnmpUtil.getMIBNameFromOidComponents(oidComps);
            myIndex = DsnmpUtil.getRowIndexFromOidComponents(oidComps);
        } catch (IllegalArgumentException e) {
            myIndex = Util.longArrayToString(oidComps);
            // failed to extract MIB name; create SrOid with index only
            StringBuffer buff = new StringBuffer("com.talbenor.nms.server.comm.snmp.SrOid:");
            buff.append("Failed to extract MIB name from ").append(myIndex).append(", SrOid created with index only");
            theLogger.trace(SrLogCategories.LEGACY, buff);
        }
    }

    public ParameterCode getParameterCode(){
        return CodeToKeyMap.getInstance().getParamCodeBySnmpKey(myOid);
    }
    /**
     * returns the oid string (withoutthe index part - see getFullOid).
     * @return the oid string (withoutthe index part - see getFullOid).
     */
    public String getOid() {
        return myOid;
    }

    /**
     * returns the oid string including the index part (see getOid()).
     * @return the oid and index joined by a '.'.
     */
    public String getFullOid() {
        // Nulls become empty strings, so an indexless name gives "sysLocation." and the separator
        // is always present.
        String oid   = (myOid == null)   ? "" : myOid;
        String index = (myIndex == null) ? "" : myIndex;
        return new StringBuffer().append(oid).append('.').append(index).toString();
    }

    public String getDotedFormat() {
        // A missing index is treated as "0" when converting to components.
        String index = (myIndex == null) ? "0" : myIndex;
        // converting the oids to their component form.
        long[] array = DsnmpUtil.convertMibNameToOidComponents(myOid, index);
        // converting the component list to a dot separated string;
        return Util.longArrayToString(array);
    }

    public long[] getComponents() {
        long[] array = null;
        // With no MIB name, the index holds the full dotted form left by the constructor fallback.
        if (myOid != null) {
            String index = (myIndex == null) ? "0" : myIndex;
            // converting the oids to their component form.
            array = DsnmpUtil.convertMibNameToOidComponents(myOid, index);
        } else {
            String index = (myIndex == null) ? "" : myIndex;
            array = Util.stringToLongArray(index);
        }
        return array;
    }

    public static long[] getComponents(String oid) {
        // parsing the dot separated string into its components
        StringTokenizer tokens = new StringTokenizer(oid, ".");
        // StringTokenizer skips empty tokens, so "1..3" gives [1, 3]. A non-numeric token throws
        // NumberFormatException.
        long[] comps = new long[tokens.countTokens()];
        int i = 0;
        while (tokens.hasMoreTokens()) {
            comps[i++] = Long.parseLong(tokens.nextToken());
        }
        return comps;
    }

    /**
     * returns the index portion of the oid.
     * @return the index portion of the oid.
     */
    public String getIndex() {
        return myIndex;
    }

    /**
     * compares two SrOids.
     * @param obj the other object with which to compare, should be an SrOid.
     * @return true if obj is an SrOid with the same oid and index.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SrOid) {
            // Null-safe on both fields; two SrOids with null oid and equal index are equal.
            return
            (Objects.equals(this.myIndex, ((SrOid)obj).getIndex())) &&
            (Objects.equals(this.myOid, ((SrOid)obj).getOid()));
        }
        return false;
    }

    public int compareTo(SrOid oid) {
        // Compares the dotted strings as text, not by number: "1.10" sorts before "1.9".
        String otherOidStr = oid.getDotedFormat();
        return getDotedFormat().compareTo(otherOidStr);
    }

    public boolean isChildOf(SrOid oid) {
        String otherOidStr = oid.getDotedFormat();
        // A plain string-prefix test, so an oid is also a child of itself.
        return getDotedFormat().indexOf(otherOidStr) == 0;
    }

    public static boolean isChildOf(String oid, String otherOid) {
        return oid.indexOf(otherOid) == 0;
    }

    public boolean isParentOf(SrOid oid) {
        String otherOidStr = oid.getDotedFormat();
        return otherOidStr.indexOf(getDotedFormat()) == 0;
    }

    public static boolean isParentOf(String oid, String otherOid) {
        return otherOid.indexOf(oid) == 0;
    }


    /**
     * toString override, returns all the information in an SrOid (type and oid and index.
     * @return the information included in the SrOid.
     */
    public String toString() {
        // Unlike getFullOid, null fields print as "null".
        return "oid:"+myOid+"."+myIndex;
    }

    /**
     *  returns the key to the SrOid.
     *  @return the full oid (oid and index) of the SrOid.
     */
    public String getKey() {
        return getFullOid();
    }

    public CommKey getCommKey() {
        // The agent index is always (char)0 here; only the index string identifies the key.
        return new SnmpCommKey(getIndex(), (char)0);
    }

    public String getVarBindName() {
        return getOid();
    }
}
