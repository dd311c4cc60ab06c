package com.talbenor.nms.server.util.types.constants;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.types.SrBITS;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * base class for constants of the bit types; each constant holds several means of representation:
 * toString(), its mib strings and its bit value.
 */
public class SrBITSConstant extends SrBITS {

	private static SrLogger theLogger = SrLogger.getLogger();

	// maps each constant class to the list of its constants ..
	private static HashMap < Class < ? extends SrBITSConstant >, ArrayList < ? extends SrBITSConstant > > allBitsConstants = new HashMap < Class < ? extends SrBITSConstant >, ArrayList < ? extends SrBITSConstant > >();

	private int m_bitNumber;
	private int myNBits;
	private int[] myTurnedOnBits;
	private String[] myMibStrings;
	private String myDisplay;

	/**
	 * constructs a new bit status
	 * 
	 * @param nBits
	 *            - number of bits
	 * @param aTurnedOnBit
	 *            - the bit that is turned on
	 * @param aMibString
	 *            - string that represents it
	 * @param aDisplay
	 *            - the representative string
	 */
	protected SrBITSConstant(int nBits, int aTurnedOnBit, String aMibString, String aDisplay) {
		this(nBits, new int[] { aTurnedOnBit }, new String[] { aMibString }, aDisplay);
	}

	/**
	 * Both arrays must be non-empty and of equal length, and they are kept as given, not copied. A
	 * negative bit number is skipped, so {-1} with {""} stands for a value with no bits set.
	 */
	protected SrBITSConstant(int nBits, int[] aTurnedOnBits, String[] aMibStrings, String aDisplay) {
		super(nBits);
		if (aTurnedOnBits.length != aMibStrings.length) {
			throw new IllegalArgumentException("Inconsistent input");
		}
		if (aTurnedOnBits.length == 0) {
			throw new IllegalArgumentException("Turned On Bits is not initialized");
		}

		for (int i = 0; i < aTurnedOnBits.length; i++) {
			if (aTurnedOnBits[ i ] >= 0) {
				((BitSet)value).set(aTurnedOnBits[ i ]);
			}
		}
		myNBits = nBits;
		// The no-bits form {-1} gives 0, which the RAID dialogs show as NORMAL.
		m_bitNumber = Math.max(aTurnedOnBits[ 0 ], 0);
		myTurnedOnBits = aTurnedOnBits;
		myMibStrings = aMibStrings;
		myDisplay = aDisplay;
		// add it to the allItems HashMap ..
		addToBitsConstantsHashMap(getClass());
	}

	/**
	 * Rebuilds the object through the first declared constructor that matches one of three
	 * parameter shapes. It returns null when no constructor matches or the call fails. The
	 * single-bit shapes receive only the first bit and the first mib string, so callers overwrite
	 * the bits and mib strings afterwards. Because a clone goes through a constructor, it is also
	 * offered to the registry.
	 */
	@Override
	public Object clone() {
		@SuppressWarnings ("rawtypes")
		Constructor[] constructors = getClass().getDeclaredConstructors();
		for (@SuppressWarnings ("rawtypes")
		Constructor c : constructors) {
			// Subclass constructors are private, so access has to be forced before newInstance.
			c.setAccessible(true);
			Class[] parameters = { int.class, int[].class, String[].class, String.class };
			if (Arrays.equals(c.getParameterTypes(), parameters)) {
				try {
					return c.newInstance(myNBits, myTurnedOnBits, myMibStrings, myDisplay);
				} catch (Exception e) {
					theLogger.error(SrLogCategories.EXCEPTION, e);
				}
				return null;
			}

			Class[] parameters2 = { int.class, int.class, String[].class, String.class };
			if (Arrays.equals(c.getParameterTypes(), parameters2)) {
				try {
					return c.newInstance(myNBits, myTurnedOnBits[ 0 ], myMibStrings, myDisplay);
				} catch (Exception e) {
					theLogger.error(SrLogCategories.EXCEPTION, e);
				}
				return null;
			}

			Class[] parameters3 = { int.class, String.class, String.class };
			if (Arrays.equals(c.getParameterTypes(), parameters3)) {
				try {
					return c.newInstance(myTurnedOnBits[ 0 ], myMibStrings[ 0 ], myDisplay);
				} catch (Exception e) {
					theLogger.error(SrLogCategories.EXCEPTION, e);
				}
				return null;
			}
		}

		return null;
	}

	public int getBitNumber() {
		return m_bitNumber;
	}

	/**
	 * combines all constants of the given class whose mib strings appear in the formatted string
	 * 
	 * @return the single matching constant, a combined copy, or null if none matches
	 */
	@SuppressWarnings ({ "rawtypes", "unchecked" })
	protected static <T extends SrBITSConstant> T parseToBitsConstant(String formattedMibString, Class aBitsClass) {
		// split the mibString into its components and iterates over the values
		// and return those that match ..
		List < String > mibStringsList = parseMibStrings(formattedMibString);
		if (mibStringsList == null) {
			return null;
		}
		// A constant matches when all of its mib strings appear in the input; input tokens that
		// match no constant are ignored. For example, "{basic, gdr}" matches BASIC and GDR and
		// yields a copy with bits 1 and 3 and display "{basic, gdr}".
		ArrayList < ? extends SrBITSConstant > allBitsConstantList = allBitsConstants.get(aBitsClass);
		ArrayList < SrBITSConstant > bitsConstantSet = new ArrayList < SrBITSConstant >();
		int nBits = 0;
		for (SrBITSConstant nextBit : allBitsConstantList) {
			if (nextBit.containedIn(mibStringsList)) {
				bitsConstantSet.add(nextBit);
				nBits = Math.max(nBits, ((BitSet)nextBit.value).length());
			}
		}
		if (!bitsConstantSet.isEmpty()) {
			// A single match is returned as the registered instance itself, not as a copy.
			if (bitsConstantSet.size() == 1) {
				return (T)bitsConstantSet.get(0);
			}
			// take up the first one ..
			T created = (T)bitsConstantSet.get(0).clone();
			if (created == null) {
				return null;
			}
			((SrBITSConstant)created).myMibStrings = mibStringsList.toArray(new String[mibStringsList.size()]);
			((SrBITSConstant)created).myDisplay = formattedMibString;
			((BitSet)created.value).clear();
			// The copy starts with the first match's bits, so those are cleared above and rebuilt
			// as the union of all matches.
			for (SrBITSConstant nextBit : bitsConstantSet) {
				((BitSet)created.value).or(((BitSet)nextBit.value));
			}
			return created;
		}
		return null;
	}

	/**
	 * used to get a representation of this bits status
	 * 
	 * @param monfoxFormattedString
	 *            the formatted mib string
	 * @return the constant of the given class whose mib strings match the parameter, or null
	 */
	protected static <T extends SrBITSConstant> T valueOf(String monfoxFormattedString, Class<T> aClass) {
		ArrayList list = allBitsConstants.get(aClass);
		if (list != null) {

			List < String > valMibStrings = parseMibStrings(monfoxFormattedString);
			if (valMibStrings == null) {
				return null;
			}

			// Token order does not matter, but duplicate tokens change the count, so
			// "{basic,basic}" matches nothing.
			for (int i = 0; i < list.size(); i++) {
				SrBITSConstant bitConstant = (SrBITSConstant)list.get(i);
				if (bitConstant.equivalent(valMibStrings)) {
					return (T)bitConstant;
				}
			}
		}
		return null;
	}

	/**
	 * used to get all values of a specific derived class of it
	 * 
	 * @param aClass
	 *            the derived class
	 * @return array of all values, or null if there are none ..
	 */
	protected static SrBITSConstant[] getValues(Class aClass) {
		ArrayList < ? extends SrBITSConstant > list = allBitsConstants.get(aClass);
		// Returns null rather than an empty array when the class has no constants; the order is
		// registration order.
		if (list != null && list.size() != 0) {
			SrBITSConstant[] objs = new SrBITSConstant[ list.size() ];
			return list.toArray(objs);
		}
		return null;
	}

	/**
	 * used to add this item to the all items hash map
	 */
	@SuppressWarnings ({ "rawtypes", "unchecked" })
	private <T extends SrBITSConstant> void addToBitsConstantsHashMap(Class<T> aClass) {
		// Keyed by the runtime class, so lookups must name the concrete subclass. contains()
		// relies on equals to skip an instance already listed.
		ArrayList < T > values = (ArrayList < T >)allBitsConstants.get(aClass);
		if (values == null) {
			allBitsConstants.put(aClass, values = new ArrayList < T >());
		}
		if (!values.contains(this)) {
			values.add((T)this);
		}
	}

	/**
	 * used to be displayed in a user friendly manner
	 */
	public String toString() {
		return myDisplay;
	}

	/**
	 * split the mibStringForm into its components that is enclosed with {} and
	 * separated by comma(,) ..
	 * 
	 * @return the components, or null if the braces are missing
	 */
	private static List < String > parseMibStrings(String str) {
		StringBuffer buff = new StringBuffer(str);
		if (buff.indexOf("{") < 0 || buff.indexOf("}") < 0) {
			return null;
		}
		// Only the first '{' and the first '}' are removed, and all whitespace is dropped, so "{
		// basic , gdr }" gives [basic, gdr].
		buff.deleteCharAt(buff.indexOf("{"));
		buff.deleteCharAt(buff.indexOf("}"));
		for (int i = buff.length(); i-- > 0;) {
			if (Character.isWhitespace(buff.charAt(i))) {
				buff.deleteCharAt(i);
			}
		}
		// StringTokenizer skips empty tokens, so "{a,,b}" gives [a, b].
		StringTokenizer tokens = new StringTokenizer(buff.toString(), ",");
		ArrayList < String > list = new ArrayList < String >();
		// "{}" yields one empty string, which matches a constant whose mib strings are {""}.
		if (buff.length() == 0) {
			list.add("");
		} else {
			while (tokens.hasMoreElements()) {
				list.add(tokens.nextToken());
			}
		}
		return list;
	}

	/**
	 * True when both hold the same strings in any order; the sizes must be equal.
	 */
	private boolean equivalent(List < String > aOtherMibStrings) {
		// need to contain all members ..
		if (aOtherMibStrings.size() == myMibStrings.length) {
			List < String > mibStringsList = Arrays.asList(myMibStrings);
			for (int i = aOtherMibStrings.size(); i-- > 0;) {
				if (!mibStringsList.contains(aOtherMibStrings.get(i))) {
					return false;
				}
			}
			// all members were found ..
			return true;
		}
		return false;
	}

	/**
	 * True when every mib string of this constant is in the list; extra entries in the list are
	 * allowed.
	 */
	private boolean containedIn(List < String > valMibStrings) {
		return valMibStrings.containsAll(Arrays.asList(myMibStrings));
	}

	/**
	 * True when this constant's mib strings include all of other's.
	 */
	public boolean contains(SrBITSConstant other) {
		return Arrays.asList(myMibStrings).containsAll(Arrays.asList(other.myMibStrings));
	}

	// constructs a superSet of this and aOtherBitConstant which doesn't
	// necessarily exist in the allBitsConstants list
	@SuppressWarnings ("unchecked")
	public <T extends SrBITSConstant> T turnOnBitConstant(T aOtherBitConstant) {
		// A null argument returns this instance, not a copy.
		if (aOtherBitConstant == null) {
			return (T)this;
		}
		T cloned = (T)clone();
		// Mib strings are merged without duplicates and the bits are ORed; makeCoherency then
		// rebuilds the display and the bit list to match.
		ArrayList < String > clonedMibStrings = new ArrayList < String >(Arrays.asList(((SrBITSConstant)cloned).myMibStrings));
		for (String str : ((SrBITSConstant)aOtherBitConstant).myMibStrings) {
			if (!clonedMibStrings.contains(str)) {
				clonedMibStrings.add(str);
			}
		}
		((SrBITSConstant)cloned).myMibStrings = clonedMibStrings.toArray(new String[clonedMibStrings.size()]);
		((BitSet)cloned.value).or(((BitSet)aOtherBitConstant.value));
		((SrBITSConstant)cloned).makeCoherency();
		return cloned;
	}

	@SuppressWarnings ("unchecked")
	public <T extends SrBITSConstant> T turnOffBitConstant(T aOtherBitConstant) {
		if (aOtherBitConstant == null) {
			return (T)this;
		}
		T cloned = (T)clone();
		ArrayList < String > clonedMibStrings = new ArrayList < String >(Arrays.asList(((SrBITSConstant)cloned).myMibStrings));
		// If every string and bit is removed, makeCoherency falls back to the no-bits form.
		clonedMibStrings.removeAll(Arrays.asList(((SrBITSConstant)aOtherBitConstant).myMibStrings));
		((SrBITSConstant)cloned).myMibStrings = clonedMibStrings.toArray(new String[clonedMibStrings.size()]);
		((BitSet)cloned.value).andNot(((BitSet)aOtherBitConstant.value));
		((SrBITSConstant)cloned).makeCoherency();
		return cloned;
	}

	/**
	 * Writes the display in the same "{a,b}" form that parseMibStrings reads, then derives the bit
	 * list from the BitSet. For example, strings [basic, gdr] with bits 1 and 3 give "{basic,gdr}"
	 * and {1, 3}.
	 */
	private void makeCoherency() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		boolean hasBitsOn = false;
		for (String str : myMibStrings) {
			sb.append(str).append(',');
			// Emptiness is judged from the mib strings, not from the bits.
			if (!str.isEmpty()) {
				hasBitsOn = true;
			}
		}
		if (myMibStrings.length > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		sb.append('}');
		myDisplay = sb.toString();
		BitSet bitsetValue = (BitSet)value;
		ArrayList turnedOnBitsList = new ArrayList();
		// size() is the BitSet's capacity, which covers every set bit.
		for (int i = 0; i < bitsetValue.size(); i++) {
			if (bitsetValue.get(i)) {
				turnedOnBitsList.add(i);
			}
		}
		if (hasBitsOn) {
			myTurnedOnBits = new int[ turnedOnBitsList.size() ];
			for (int i = 0; i < myTurnedOnBits.length; i++) {
				myTurnedOnBits[ i ] = ((Integer)turnedOnBitsList.get(i));
			}
		} else {
			// With no non-empty mib string left, the display has already become "{}". The fields
			// take the {-1}/{""} form that the constructor treats as no bits.
			myTurnedOnBits = new int[] { -1 };
			myMibStrings = new String[] { "" };
		}
	}
}
