/*
 * Names the license XML tags and attributes LicenseManager reads, and maps a switch capability set
 * to its Vswitch attribute.
 */
package com.talbenor.nms.server.license;

import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VSwitchCapabilityConstant;

/** Provides statically defined XML file attributes strings.
 */
class XMLFileAttributes extends SrInstallationNameConstant {
	/**
	 * LicenseManager matches nested elements of this tag by their name attribute, one path step
	 * per level.
	 */
	public static final String FEATURE_TAG = "Feature";
	public static final String LICENSE_TAG = "License";
    public static final String VSWITCH_TAG = "Vswitch";
	public static final String FEATURE_NAME_ATTR = "name";
    public static final String VS_BASIC_ATTR = "basicCapability";
    public static final String VS_VIRT_ATTR = "virtCapability";
    public static final String VS_GDR_ATTR = "gdrCapability";
    
    
    
    /**
     * Never instantiated; the inherited protected constructor registers no installation code.
     */
    private XMLFileAttributes() {};
    
    /**
     * Returns the attribute of the strongest capability contained in
     * <CODE>vswitchCapability</CODE>, or <CODE>null</CODE> if none is known.
     */
    static String getCapabilityAttribute(SrBITSConstant vswitchCapability){
        // Checked strongest first, so a set holding both BASIC and GDR yields the GDR attribute.
        if (vswitchCapability.contains(VSwitchCapabilityConstant.GDR)){
            return VS_GDR_ATTR;
        }
        if (vswitchCapability.contains(VSwitchCapabilityConstant.VIRTUALIZATION)){
            return VS_VIRT_ATTR;
        }
        if (vswitchCapability.contains(VSwitchCapabilityConstant.BASIC)){
            return VS_BASIC_ATTR;
        }
        return null;
    }
}
