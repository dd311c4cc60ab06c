package com.talbenor.nms.server.util.types;

import com.talbenor.util.Util;

/**
 * Holds the OID as a long[]. Equality and the hash both go through its dotted text.
 */
public class SrOidType extends SrType {

	/**
	 * A shared instance. The long[] constructor, the copy constructor, clone and setVal all keep
	 * the same array reference, so changing that array changes every holder.
	 */
	public static final SrOidType NULL_OID = new SrOidType("0.0");

	/** Initialize new SrOidType object */
	public SrOidType() {
		super("SrOidType");
	}

	/** Initialize new SrOidType object */
	public SrOidType(String oid) {
		this();
		value = Util.stringToLongArray(oid);
	}

	public SrOidType(SrOidType oid) {
		this();
		value = oid.value();
	}

	public SrOidType(long[] oid) {
		this();
		value = oid;
	}

	private void init() {
	}

	public String toDisplayString() {
		return Util.longArrayToString((long[]) value);
	}

	public String toString() {
		if (value == null) {
			return "";
		} else {
			return Util.longArrayToString((long[]) value);
		}
	}

	public Object value() {
		return value;
	}

	public Object clone() {
		return new SrOidType((long[]) value);
	}

	public void setVal(SrOidType oid) {
		value = oid.value();
		init();
	}

	/**
	 * This method only checks that the two underline oid is equal regardless
	 * weather the memory object is the same. .
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		// Compares dotted text, so this agrees with hashCode.
		if (obj instanceof SrOidType) {
			SrOidType other = (SrOidType) obj;
			return String.valueOf(Util.longArrayToString((long[]) value))
					.equals(String.valueOf(Util.longArrayToString((long[]) other.value)));
		} else if (obj instanceof Long[]) {
			// A Long[] oid is compared by its dotted form
			Long[] array = (Long[]) obj;
			StringBuffer buff = new StringBuffer();
			// An empty Long[] throws ArrayIndexOutOfBoundsException at the final append.
			for (int i = 0; i < array.length - 1; i++) {
				buff.append(array[i]).append('.');
			}
			buff.append(array[array.length - 1]);
			return this.toString().equals(buff.toString());
		} else if (obj instanceof String) {
			// A String is compared with the string representation
			return this.toString().equals(obj);
		} else {
			return false;
		}
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		if (value != null) {
			return String.valueOf(Util.longArrayToString((long[]) value)).hashCode();
		} else {
			return super.hashCode();
		}
	}

	public String errorDisplayString() {
		return "SrOidType: " + toDisplayString();
	}

	public int getTypeNumber() {
		return SrType.SR_OID_TYPE;
	}

	/**
	 * Returns the suffix of this oid that follows the given prefix.
	 * @param oidPrefix
	 * @return The string after the prefix OID and "."
	 */
	public String getIndexFromOidType(SrOidType oidPrefix) {
		String displayString = this.toDisplayString();
		// Assumes this OID starts with the prefix and a dot, which is not checked: "1.3.6.1.2"
		// with prefix "1.3.6" gives "1.2". An OID no longer than the prefix throws.
		return displayString.substring(oidPrefix.toDisplayString().length() + 1);
	}
}
