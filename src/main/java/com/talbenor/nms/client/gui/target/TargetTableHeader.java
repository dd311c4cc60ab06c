/*
 * Defines the closed set of target table column headers as static constants; the volume, storage
 * and GDR columns are tied to license tree paths through the second constructor. getColumnNames
 * gets the names from the superclass helper, passing this class.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.nms.client.gui.SrClientTableHeader;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;

import java.util.List;

public class TargetTableHeader extends SrClientTableHeader {
    /**
     * These path fields must stay above the header constants because static initializers run in
     * textual order; declared below them, VOLUME_NAME and STORAGE_NAME would receive null paths.
     */
    private static final SrLicenseTreePath volumeColumnPath =
            new SrLicenseTreePath(SrLicenseTreePath.LU_PATH,
                    new SrFeatureNameConstant[]{SrFeatureNameConstant.TABLE_COLUMN,
                            SrFeatureNameConstant.VOLUME});
    private static final SrLicenseTreePath storageColumnPath =
            new SrLicenseTreePath(SrLicenseTreePath.LU_PATH,
                    new SrFeatureNameConstant[]{SrFeatureNameConstant.TABLE_COLUMN,
                            SrFeatureNameConstant.STORAGE});

    public static final TargetTableHeader LUN = new TargetTableHeader("LUN");
    public static final TargetTableHeader VOLUME_NAME = new TargetTableHeader("Volume Name", volumeColumnPath);
    public static final TargetTableHeader STORAGE_NAME = new TargetTableHeader("Storage Name", storageColumnPath);
    public static final TargetTableHeader ACCESSIBLE_SPACE = new TargetTableHeader("Accessible Space");
    public static final TargetTableHeader ALLOCATED_SPACE = new TargetTableHeader("Allocated Space");
    /**
     * Reuses the shared GDR path constant instead of a path built in this class.
     */
    public static final TargetTableHeader DR_VOLUME_ROLE = new TargetTableHeader("GDR Volume", SrLicenseTreePath.GDR_PATH);

    /**
     * Both constructors are private, so the constants below are the only instances.
     */
    private TargetTableHeader(String columnName) {
        super(columnName);
    }

    private TargetTableHeader(String columnName, SrLicenseTreePath path) {
        super(columnName, path);
    }

    public static List<String> getColumnNames() {
        return getColumnNames(TargetTableHeader.class);
    }

}
