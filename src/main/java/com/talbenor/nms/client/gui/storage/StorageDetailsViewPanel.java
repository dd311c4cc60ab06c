/*
 * Builds a details panel titled "Subdisks Details" whose center holds an inner border-layout
 * panel, where addDiskGraphicViewPanel places the disk graphic. For licensing it reports the
 * subdisk view path.
 */
package com.talbenor.nms.client.gui.storage;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.gui.components.SrLicensedComponent;
import com.talbenor.nms.server.license.SrFeatureNameConstant;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.DetailsViewPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class StorageDetailsViewPanel extends DetailsViewPanel implements SrLicensedComponent {
  private static final SrLicenseTreePath licensePath = new SrLicenseTreePath(SrLicenseTreePath.SUBDISK_PATH, SrFeatureNameConstant.VIEW);
  private static SrLogger theLogger = SrLogger.getLogger();
  private JPanel subDisksDetailsPanel = new JPanel();
  private BorderLayout borderLayout4 = new BorderLayout();

  public StorageDetailsViewPanel() {
    super("Subdisks Details");
    jbInit();
  }

  private void jbInit() {
    subDisksDetailsPanel.setLayout(borderLayout4);
    add(subDisksDetailsPanel, BorderLayout.CENTER);
  }

  public void addDiskGraphicViewPanel(DiskGraphicViewPanel diskGraphicViewPanel) {
    subDisksDetailsPanel.add(diskGraphicViewPanel, BorderLayout.CENTER);
  }

  public void newClusterHasBeenSelected() {
  }

  public SrLicenseTreePath getLicensePath() {
    return licensePath;
  }

  /**
   * No paths are listed as invisible; the result is null, not an empty array.
   */
  public SrLicenseTreePath[] getInvisiblePaths() {
    return null;
  }

}
