/*
 * Gives the license walk the paths that disable or hide a component.
 */
package com.talbenor.nms.client.gui.components;

import com.talbenor.nms.server.license.SrLicenseTreePath;

public interface SrLicensedComponent {
    public SrLicenseTreePath getLicensePath();
    public SrLicenseTreePath[] getInvisiblePaths();
}
