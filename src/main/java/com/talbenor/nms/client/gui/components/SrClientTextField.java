/*
 * Text field with a settable license path and a list of invisible paths without duplicates, both
 * read by the recursive license walk to disable it, hide it, or give it the license-blocked
 * tooltip. Every constructor starts it on the general path with an empty list.
 */
package com.talbenor.nms.client.gui.components;

import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.components.SrTextField;

import java.util.ArrayList;

public class SrClientTextField extends SrTextField implements SrLicensedComponent {

    private SrLicenseTreePath licensePath;
    private ArrayList invisibleLicensePaths;

    public SrClientTextField() {
        super();
        // General path is the default, and each constructor repeats this setup because none of
        // them calls another.
        licensePath = SrLicenseTreePath.GENERAL_PATH;
        invisibleLicensePaths = new ArrayList();
    }

    public SrClientTextField(String text) {
        super(text);
        licensePath = SrLicenseTreePath.GENERAL_PATH;
        invisibleLicensePaths = new ArrayList();
    }

    public SrClientTextField(int cols) {
        super(cols);
        licensePath = SrLicenseTreePath.GENERAL_PATH;
        invisibleLicensePaths = new ArrayList();
    }

    public SrClientTextField(boolean editable) {
        super(editable);
        licensePath = SrLicenseTreePath.GENERAL_PATH;
        invisibleLicensePaths = new ArrayList();
    }

    public SrLicenseTreePath getLicensePath() {
        return licensePath;
    }

    public void setLicensePath(SrLicenseTreePath path) {
        this.licensePath = path;
    }

    public SrLicenseTreePath[] getInvisiblePaths() {
        // The array is created here, so callers cannot change the stored list through it.
        return (SrLicenseTreePath[])invisibleLicensePaths.
            toArray(new SrLicenseTreePath[invisibleLicensePaths.size()]);
    }

    public void addInvisibleLicensePaths(SrLicenseTreePath path) {
        if (!invisibleLicensePaths.contains(path)) {
            invisibleLicensePaths.add(path);
        }
    }
}
