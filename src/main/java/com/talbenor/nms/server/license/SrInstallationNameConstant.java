package com.talbenor.nms.server.license;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A type safe enum representing a system installation, for which a license can
 * be applied. This class is used as a key to the license configuration XML.
 * Note that this class has a private constructor and the users should not
 * instantiate it directly. Instead, only the pre-defined instances of the class
 * should be used. If a new instance of the class should be available
 * throughout the code, add it here under the other appropriate instances.
 */
public class SrInstallationNameConstant  implements Serializable {

    /**
     * Must stay above the constants so that it already exists when their constructors register in
     * it.
     */
    private static HashMap codeToName = new HashMap();
	/**
	 * Represents the BROCADE_INST installation.
	 */
	public static final SrInstallationNameConstant BROCADE_INST=new SrInstallationNameConstant("BROCADE_INST", "11000000");

	/**
	 * Represents the TALBENOR_INST installation.
	 */
	public static final SrInstallationNameConstant TALBENOR_INST=new SrInstallationNameConstant("TALBENOR_INST", "11110000");

    /**
     * Represents the NEXSAN_INST installation.
     */
    public static final SrInstallationNameConstant NEXSAN_INST=new SrInstallationNameConstant("NEXSAN_INST", "11111000");    

	/**
	 * The name of this enum's instance.
	 */
	private String m_name;
    
    /**
     * The code of this enum's instance.
     */
    private String m_code;

	/**
	 * Constructs the installation with the specified name and code.
	 * 
	 * @param name The name of the created instance.
     * @param code The code of the instance.
	 */
	private SrInstallationNameConstant(String name, String code) {
		m_name = name;
        m_code = code;
        // Keyed by code, so each code must be unique or a later constant replaces the earlier
        // mapping.
        codeToName.put(code, this);
	}
    
    /**
     * Allows subclasses to be created without registering a new installation.
     */
    protected SrInstallationNameConstant() {    
    }

	/**
	 * Returns "constant" representation of an installation name, for the
	 * corresponding <CODE>installCode</CODE>.
	 * 
	 * @param installCode the code of the requested instance.
     * @return the corresponding instance, or <CODE>null</CODE> if no
     * installation name corresponds to <CODE>installCode</CODE>.
	 */
	static SrInstallationNameConstant valueOf(String installCode) {
        // Lookup is by code, not by name.
        return (SrInstallationNameConstant)codeToName.get(installCode);
	}

	/**
	 * Returns the installation name.
	 * 
	 * @return The installation name.
	 */
	String getName() {
		return m_name;
	}
	
	public String toString() {
		return m_name;
	}
    
    /**
     * Compares the numeric installation codes.
     */
    public boolean isStrongerThanOrEquals(SrInstallationNameConstant installationType) {
        // Codes compare as decimal numbers, e.g. 11110000 >= 11000000 holds. An instance made with
        // the protected constructor has a null code, and parsing it throws NumberFormatException.
        final long thisCode = Long.parseLong(m_code);
        final long code = Long.parseLong(installationType.m_code);
        return thisCode>=code;
    }
}
