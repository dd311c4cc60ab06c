/*
 * Label whose license path and set of invisible paths can be set after construction. The recursive
 * license walk reads both: it disables or hides the label by the main path, and hides it when any
 * invisible path is licensed visible.
 */
package com.talbenor.nms.client.gui.components;

import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.components.SrLabelField;

import java.util.ArrayList;

public class SrClientLabel extends SrLabelField implements SrLicensedComponent {

    private SrLicenseTreePath licensePath;
    private ArrayList invisibleLicensePaths;

    public SrClientLabel(String text) {
        super(text);
        // Stays on the general path until setLicensePath is called.
        licensePath = SrLicenseTreePath.GENERAL_PATH;
        invisibleLicensePaths = new ArrayList();
    }

    public SrClientLabel() {
        this("");
    }

    public SrLicenseTreePath getLicensePath() {
        return licensePath;
    }
    
    public void setLicensePath(SrLicenseTreePath path) {
        this.licensePath = path;
    }

    public SrLicenseTreePath[] getInvisiblePaths() {
        return (SrLicenseTreePath[])invisibleLicensePaths.toArray(new
            SrLicenseTreePath[invisibleLicensePaths.size()]);
    }

    public void addInvisibleLicensePaths(SrLicenseTreePath path) {
        // Duplicates are ignored, so each path is stored and checked once.
        if (!invisibleLicensePaths.contains(path)) {
            invisibleLicensePaths.add(path);
        }
    }
}
