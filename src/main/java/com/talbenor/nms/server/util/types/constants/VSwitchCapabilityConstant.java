/*
 * Represents virtual switch capabilities as single-bit constants on bits 0 to 3. A formatted
 * string is matched exactly to one constant, or failing that, combined into a new value that holds
 * every named bit.
 */
package com.talbenor.nms.server.util.types.constants;

public class VSwitchCapabilityConstant extends SrBITSConstant {
	private static final long serialVersionUID = 1L;
	private static final int NUMBER_OF_BYTES = 1;

	public final static VSwitchCapabilityConstant SW_UPGRADE = new VSwitchCapabilityConstant(0, "swUpgrade", "SW Upgrade");
    public final static VSwitchCapabilityConstant BASIC = new VSwitchCapabilityConstant(1, "basic", "Basic");
   	public final static VSwitchCapabilityConstant VIRTUALIZATION = new VSwitchCapabilityConstant(2, "virtualization", "Virtualization");
   	public final static VSwitchCapabilityConstant GDR = new VSwitchCapabilityConstant(3, "gdr", "GDR");

	private VSwitchCapabilityConstant(int aTurnedOnBit, String aMibString, String display) {
		super(NUMBER_OF_BYTES, aTurnedOnBit, aMibString, display);
	}

	public static VSwitchCapabilityConstant valueOf(String formattedString) {
		return valueOf(formattedString, VSwitchCapabilityConstant.class);
	}

	/**
	 * Tries an exact match first. Otherwise, for example, "{basic, gdr}" matches BASIC and GDR,
	 * and the result is a copy made through the private three-argument constructor, with bits 1
	 * and 3 set and that string as its display. Returns null if the braces are missing or nothing
	 * matches.
	 */
	public static SrBITSConstant getSuperSetValueOf(String formattedString) {
		VSwitchCapabilityConstant constant = valueOf(formattedString);
		if(constant != null){
			return constant;
		}
		return parseToBitsConstant(formattedString, VSwitchCapabilityConstant.class);
	}

	/**
	 * @param cap1
	 * @param cap2
	 * @return a negative number if cap1's most significant bit is lower than cap2's,
	 *         0 if equal, a positive number otherwise
	 */
	public static int compare(SrBITSConstant cap1, SrBITSConstant cap2) {
		return cap1.getSignificantBitUp() - cap2.getSignificantBitUp();
	}

	public static SrBITSConstant getMinimalCapability() {
		return BASIC;
	}
}
