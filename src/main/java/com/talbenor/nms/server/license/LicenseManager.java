package com.talbenor.nms.server.license;

import IxriZo.BlowfishEasy;

import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrResourceBundle;
import com.talbenor.util.Util;

import java.io.StringReader;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * This class handles the license of the product. the class is a Singleton.
 */
public class LicenseManager {
    /**
     * The encryption key for en/de-cyption of the license file.
     */
    private static final String s_codeKey="<LICENSE_ENCRYPTION_KEY>";
    
    /**
     * The singleton instance
     */
    private static final LicenseManager m_instance = new LicenseManager();

    /**
     * The name of the license configuration xml file.
     */
    private static final String LICENSE_CONFIG_FILE = "resources/license_config.xml";
    
    /**
     * The name of the encrypted license XML file.
     */
    private static final String LICENSE_ENCRYPTED_CONFIG_FILE = "resources/license";
    
    /**
     * The configuration file as parsed XML document.
     */
    private Document m_document;
    
    /**
     * The root element of the license configuration.
     */
    private Element m_root;
    
    /**
     * The running installation code.
     */
    private SrInstallationNameConstant m_installation;

    /*
     * This class is a Singleton, so the only constructor is private.
     */
    private LicenseManager() {
        // Runs once, during class initialisation, because the singleton is created eagerly in a
        // static field.
        final SAXBuilder sb = new SAXBuilder();
        try {
            Util util = new Util();
            boolean encodedLicense = true;
            // The encrypted file takes precedence; the plain XML file is read only when it is
            // absent, and then nothing is decrypted.
            URL url = util.getURL(LICENSE_ENCRYPTED_CONFIG_FILE);
            if(url==null) {
                url=util.getURL(LICENSE_CONFIG_FILE);
                encodedLicense = false;
            }
            String content = Util.getFileTextualContent(url);
            if(encodedLicense) {
                BlowfishEasy blowfish = new BlowfishEasy(s_codeKey);
                // The whole file text is decrypted as one string before XML parsing.
                content = blowfish.decryptString(content);
            }
            m_document = sb.build(new StringReader(content));
            m_root = m_document.getRootElement();
            SrResourceBundle bundle = SrResourceBundle.getInstance("constants");
            String installCode = bundle.getString(SrConstantsBundleKeys.INSTALLATION_CODE);
            // valueOf returns null for a code with no matching constant, leaving m_installation
            // null.
            m_installation = SrInstallationNameConstant.valueOf(installCode);
        } catch (JDOMException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * @return the single instance of the LicenseManager
     */
    public static LicenseManager getInstance() {
        return m_instance;
    }
    
    /** @return the installation name, as detected by the installation code.
     */
    public SrInstallationNameConstant getInstallationType() {
        return m_installation;
    }
    
    /** @return true iff the specified feature path is enabled in the configuration file. */
    public boolean isEnabled(SrLicenseTreePath path, SrBITSConstant vswitchCapability) {
        // A path that is only partly found resolves to its deepest matching ancestor, so that
        // ancestor's settings apply.
        Element feature = getElement(path,0,m_root);
        final Element license = feature.getChild(XMLFileAttributes.LICENSE_TAG);
        // An attribute value that is missing or unknown maps to null, which counts as enabled.
        final boolean licenseEnabledState = isEnabledFeatureState(SrFeatureStateConstant.valueOf(license.getAttributeValue(m_installation.getName())));
        boolean vsEnabledState = true;
        // A null capability skips the vswitch check, so only the installation's license attribute
        // decides.
        if(vswitchCapability != null){
            final Element vswitch = feature.getChild(XMLFileAttributes.VSWITCH_TAG);
            final String vsCapabilityAttr = XMLFileAttributes.getCapabilityAttribute(vswitchCapability);
            vsEnabledState =  isEnabledFeatureState(SrFeatureStateConstant.valueOf(vswitch.getAttributeValue(vsCapabilityAttr)));
        }
        return licenseEnabledState && vsEnabledState;
    }
    
    /** @return true iff the specified feature path is visible in the configuration file. */ 
    public boolean isVisible(SrLicenseTreePath path,SrBITSConstant vswitchCapability) {
        Element feature = getElement(path,0,m_root);
        final Element license = feature.getChild(XMLFileAttributes.LICENSE_TAG);
        // Only HIDDEN hides a feature; DISABLED still counts as visible here.
        final boolean licenseVisibility = isVisibleFeatureState(SrFeatureStateConstant.valueOf(license.getAttributeValue(m_installation.getName())));
        boolean vsVisibility = true;
        if(vswitchCapability != null){
            final Element vswitch = feature.getChild(XMLFileAttributes.VSWITCH_TAG);
            final String vsCapabilityAttr = XMLFileAttributes.getCapabilityAttribute(vswitchCapability);
            vsVisibility = isVisibleFeatureState(SrFeatureStateConstant.valueOf(vswitch.getAttributeValue(vsCapabilityAttr)));
        }        
        return licenseVisibility && vsVisibility;
    }

    /** Extracts the element from the document representing the specified feature path.
     * If only a prefix of the path is found, the deepest matching element is returned.
     * 
     * @return the desired element
     */
    private Element getElement(SrLicenseTreePath path, int indexInPath, Element parent) {
        // The first sibling whose name matches is followed. With storage:subdisk and no subdisk
        // under storage, the storage element is returned.
        final List featureChildren = parent.getChildren(XMLFileAttributes.FEATURE_TAG);
        for (Iterator i=featureChildren.iterator(); i.hasNext(); ) {
            final Element currFeature = (Element)i.next();
            final String currFeatureName = currFeature.getAttributeValue(XMLFileAttributes.FEATURE_NAME_ATTR);
            if (currFeatureName.equals(path.getFeatureNameAt(indexInPath).getName())) {
                if (indexInPath == path.length()-1) {
                    return currFeature;
                }
                final Element child = getElement(path,indexInPath+1,currFeature);
                if (child != null) {
                    return child;
                }
            }
        }
        StringBuffer sb=new StringBuffer("License Path \"");
        sb.append(path);
        sb.append("\" not found");
        // No match at the top level throws; at deeper levels the parent reached so far is returned
        // instead.
        if (indexInPath == 0) {
            throw new IllegalArgumentException(sb.toString());
        }
        return parent;
    }
    
    /**
     * Evaluates if the specified feature state represents an enabled feature.
     * 
     * @param state The feature state
     * @return <CODE>true</CODE> if the feature state is enabled and <CODE>false</CODE> if disabled.
     */
    private boolean isEnabledFeatureState(SrFeatureStateConstant state) {
        // Only DISABLED disables; HIDDEN, DEFAULT and null all count as enabled.
        return !SrFeatureStateConstant.DISABLED.equals(state);
    }
    
    /**
     * Evaluates if the specified feature state represents a visible feature.
     * 
     * @param state The feature state
     * @return <CODE>true</CODE> if the feature state is visible, <CODE>false</CODE> if hidden.
     */
    private boolean isVisibleFeatureState(SrFeatureStateConstant state) {
        // Only HIDDEN hides; DISABLED, DEFAULT and null all count as visible.
        return !SrFeatureStateConstant.HIDDEN.equals(state);
    }    
}
