package com.talbenor.nms.server.license;

import java.util.HashMap;

/**
 * A types safe enum representing the feature state. The feature under the scope
 * of this type safe enum can have one of the states:
 * <UL>
 * <LI><CODE>DISABLED</CODE> - The feature is disabled.
 * <LI><CODE>DEFAULT</CODE> - The feature is neither disabled nor hidden.
 * <LI><CODE>HIDDEN</CODE> - The feature is hidden.
 * </UL>
 */
class SrFeatureStateConstant {

    /**
     * Must stay above the constants: static initialisers run in text order, and each constructor
     * registers itself in this map.
     */
    private static HashMap stateMap = new HashMap();
	/**
	 * Represents a disabled feature state.
	 */
	static final SrFeatureStateConstant DISABLED = new SrFeatureStateConstant("disabled");

	/**
	 * Represents a hidden feature state.
	 */
	static final SrFeatureStateConstant HIDDEN = new SrFeatureStateConstant("hidden");

	/**
	 * Represents a default feature state.
	 */
	static final SrFeatureStateConstant DEFAULT = new SrFeatureStateConstant("default");

	/**
	 * The state of the feature, represented by this type safe enum, as a
	 * string.
	 */
	private String state;

	/**
	 * Constructs a type safe enum for the specified state.
	 * 
	 * @param s
	 *            The state represented by the contructed enum.
	 */
	SrFeatureStateConstant(String s) {
		state = s;
        stateMap.put(s, this);
	}

	/**
	 * Returns a type safe enum representing one of the feature state types.
	 * 
	 * @param state
	 *            The state to be represented by the returned type safe enum.
	 * @return The type safe enum represinting the specified state. If there is
	 *         no such state, <CODE>null</CODE> is returned.
	 */
	static SrFeatureStateConstant valueOf(String state) {
        // Exact string match; unknown or null input returns null, which LicenseManager treats as
        // neither disabled nor hidden.
        return (SrFeatureStateConstant)stateMap.get(state);
	}

	/**
	 * Returns the state of the feature state type safe enum, as a string.
	 * 
	 * @return The state of the type safe enum, as a string.
	 */
	String getState() {
		return state;
	}
    
    public String toString() {
        return state;
    }
}
