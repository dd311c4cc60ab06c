/*
 * Checkbox that always reports the general license path, so the recursive license walk decides its
 * enabled and visible state by that path alone.
 */
package com.talbenor.nms.client.gui.components;

import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.components.SrCheckbox;

public class SrClientCheckBox extends SrCheckbox implements SrLicensedComponent {

    /* the tooltip messages */
    private String m_enabledtoolTip = null;
    private String m_disabledtoolTip = null;
    
    public SrClientCheckBox () {
        super();
    }
    
    public SrClientCheckBox (final String name) {
        super(name);
    }
    
    public SrLicenseTreePath getLicensePath() {
        return SrLicenseTreePath.GENERAL_PATH;
    }
    
    /**
     * Null tells the license walk to skip its hide-if-any-path-is-visible check.
     */
    public SrLicenseTreePath[] getInvisiblePaths() {
        return null;
    }
}
