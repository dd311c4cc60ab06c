package com.talbenor.nms.client.gui.components;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Static helpers that apply license rules to Swing trees, clean volume aliases and hand out the
 * hidden frame that owns properties dialogs. There are no instances.
 */
public class ClientComponentsUtil {
    /**
     * Resolved once, when the class is loaded.
     */
    public static final String LICENSE_BLOCK_TOOL_TIP =
                ClientLoader.DATA_VALIDATION_BUNDLE.
                getString(SrDataValidationResourceBundleKeys.LICENSE_OPERATION_BLOCK);
    /**
     * The nested brackets form one union class. It matches a single space, apostrophe, &, #, +, -,
     * ! or * at a time.
     */
    private static final String DISALLOWED_CHARS_REGEX = "[[' '][&][#][+][-][!][\\*]]";

    /**
     * Hidden frame carrying the application icon, created on first use; never shown.
     */
    private static JFrame theIconOwnerFrame;

    private ClientComponentsUtil() {}

    /**
     * Hidden frame carrying the application icon, used as the owner of properties dialogs so that
     * they show the icon. Created on the first call and shared by all callers. Event thread only.
     */
    public static JFrame getIconOwnerFrame() {
        if (theIconOwnerFrame == null) {
            theIconOwnerFrame = new JFrame();
            theIconOwnerFrame.setIconImage(ClientImageObject.APP_ICON.getImageIcon().getImage());
        }
        return theIconOwnerFrame;
    }

    /**
     * recursively iterate through the gui container and set the availability of the components
     * according to the license
     * @param parent GUI Container
     */
    public static void checkLicenseAvailability(Container parent,
                                                SrBITSConstant vswitchCapability) {

        // Fetched again at every recursion level.
        final LicenseManager mgr = LicenseManager.getInstance();

        final Component[] comps = parent.getComponents();
        for (int i = 0; i < comps.length; i++) {
            // Every Swing component is a Container, so all of them are walked, not only panels.
            if (comps[i] instanceof Container) {
                boolean isDisabledByLicenseCheck = false;
                if (comps[i] instanceof SrLicensedComponent) {
                    final SrLicensedComponent clientComp = (SrLicensedComponent)comps[i];
                    /* modify the enable only if previously enabled */
                    final boolean prevEnabledState = comps[i].isEnabled();
                    // The license can only turn enabling off. A component disabled elsewhere stays
                    // disabled even if its path is licensed.
                    comps[i].setEnabled(mgr.isEnabled(clientComp.getLicensePath(), vswitchCapability) && comps[i].isEnabled());
                    // Likewise, the license can only hide a component. It never shows a hidden
                    // one.
                    comps[i].setVisible(mgr.isVisible(clientComp.getLicensePath(), vswitchCapability) && comps[i].isVisible());
                    // True only when this call flipped the component to disabled. Components that
                    // were already disabled keep their own tooltip.
                    isDisabledByLicenseCheck = prevEnabledState && !comps[i].isEnabled();
                    if (isDisabledByLicenseCheck) {
                        if (comps[i] instanceof JComponent) {
                            ((JComponent)comps[i]).setToolTipText(LICENSE_BLOCK_TOOL_TIP);
                        }
                    }
                    // These paths work the other way round: if any one of them is visible, the
                    // component is hidden. Null or empty means no such rule.
                    final SrLicenseTreePath[] invisiblePaths = clientComp.getInvisiblePaths();
                    if (invisiblePaths != null) {
                        /* check the invisible path license */
                        for (int j = invisiblePaths.length; j-- > 0;) {
                            if (mgr.isVisible(invisiblePaths[j], vswitchCapability)) {
                                comps[i].setVisible(false);
                                break;
                            }
                        }
                    }
                }
                // Hidden subtrees are not walked, so their children keep their current state.
                if (comps[i].isVisible()) {
                    checkLicenseAvailability((Container)comps[i], vswitchCapability);
                }
            }
        }
    }
    
    /** 
     * Filters and replaces disallowed characters from vsitch volume alias.
     * @param origString String to filter.
     * @return Filtered string.
     */
    public static String filterVolumeAliasChars (final String origString) {
        // Each disallowed character becomes a dot, then runs of dots collapse to one. For example
        // "my vol - 1" becomes "my.vol...1" and then "my.vol.1". Dots already in the alias
        // collapse too. A null alias throws.
        String newAlias = origString.replaceAll(DISALLOWED_CHARS_REGEX, ".");
        newAlias = newAlias.replaceAll("(\\.)+", ".");
        return newAlias;
    }
}
