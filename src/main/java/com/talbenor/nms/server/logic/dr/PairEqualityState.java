package com.talbenor.nms.server.logic.dr;

import java.util.BitSet;

/**
 * The class contains all equality states
 * The purpose of this class is in a memory saving.
 * Using BitSet instead the class contains only one signed field. 
 */
public class PairEqualityState {

	private static int pairEqualityIndex = 0;

	/** The equality states */
	private static final int EQUIVALENT = increment(),
	IDENTICAL_ROLE = increment(), INTERNAL_DR = increment(),
	UNEQUIVALENT_VOL_PAIR = increment(), INVERTED_PAIR = increment(),
	NOT_SYMMETRIC_DR = increment();

	/**
	 * Bit positions are assigned 0 to 5 in declaration order, so EQUIVALENT is 0 and
	 * NOT_SYMMETRIC_DR is 5.
	 */
	private static int increment() {
		return pairEqualityIndex++;
	}

	/** Each instance of the class contains a bit set object using for the indication of the state */
	BitSet bitSet = new BitSet();

	// Setters
	public void setEquivalent() {
		// Setters only ever turn a flag on, and several flags may be on at once; clear() is the
		// only way to turn one off.
		bitSet.set(EQUIVALENT);
	}

	public void setInternalDR() {
		bitSet.set(INTERNAL_DR);
	}

	public void setUnEquivalentVolPair() {
		bitSet.set(UNEQUIVALENT_VOL_PAIR);
	}

	public void setInvertedPair() {
		bitSet.set(INVERTED_PAIR);
	}

	public void setNotSymmetricDR() {
		bitSet.set(NOT_SYMMETRIC_DR);
	}

	public void setIdenticalRole() {
		bitSet.set(IDENTICAL_ROLE);
	}

	/**
	 * Resets every flag, leaving an instance in the same state as a new one.
	 */
	public void clear() {
		bitSet.clear();
	}

	// Getters
	public boolean isEquivalent() {
		return bitSet.get(EQUIVALENT);
	}

	public boolean isInternalDR() {
		return bitSet.get(INTERNAL_DR);
	}

	public boolean isUnEquivalentVolPair() {
		return bitSet.get(UNEQUIVALENT_VOL_PAIR);
	}

	public boolean isInvertedPair() {
		return bitSet.get(INVERTED_PAIR);
	}

	public boolean isNotSymmetricDR() {
		return bitSet.get(NOT_SYMMETRIC_DR);
	}

	public boolean isIdenticalRole() {
		return bitSet.get(IDENTICAL_ROLE);
	}

	/**
	 * The states for which a pair propagate parameters to a DR link
	 * 
	 * @return true if there is a state which implies that a pair can propagate parameters to a DR link otherwise false.
	 */
	public boolean arePairsEquivalent() {
		// Only EQUIVALENT or UNEQUIVALENT_VOL_PAIR count here; the other four flags have no effect
		// on the result.
		return (isEquivalent() || isUnEquivalentVolPair());
	}
}
