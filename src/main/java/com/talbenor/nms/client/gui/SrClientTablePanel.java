/*
 * Base table panel for the client that hides each column the license manager reports as not
 * visible and shows client popup menus bound to the cluster currently selected in the system root
 * node. Subclasses supply the header class that lists the columns with their license paths and
 * names.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.server.license.LicenseManager;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;

import java.awt.event.MouseEvent;

public abstract class SrClientTablePanel extends SrTablePanel {
    public SrClientTablePanel(SrTableModel tableModel) {
        this(tableModel, true);
    }

    public SrClientTablePanel(SrTableModel tableModel, boolean sorted) {
        super(tableModel, sorted);
        // Runs with a null capability while the base constructors are still active, so the
        // subclass override of getTableHeaderClass runs before that subclass's own fields are
        // initialized and must not rely on them.
        checkLicensedColumns(null);
    }


    private void checkLicensedColumns(SrBITSConstant cap) {

        Class headerImplClass = getTableHeaderClass();
        // A null header class skips filtering and leaves every column shown.
        if (headerImplClass != null) {
            SrClientTableHeader[] headers = SrClientTableHeader.getTableHeaders(headerImplClass);
            for (int i = headers.length; i-- > 0;) {
                if (!LicenseManager.getInstance().isVisible(headers[i].getLicensePath(), cap)) {
                    hideTableColumn(headers[i].getColumnName());
                }
            }
        }
    }

    protected abstract Class getTableHeaderClass();

    protected ClusterNode getClusterNode() {
        return SystemRootNode.getInstance().getCurrentClusterNode();
    }

    protected void showPopupMenu(MouseEvent e) {
        com.talbenor.swing.SrPopupMenu popup = getTablePopUpMenuObject();
        // Client popup menus are given the current cluster node; any other popup falls back to the
        // base behavior.
        if (popup instanceof SrClientPopupMenu) {
            ((SrClientPopupMenu) popup).show(e, getClusterNode());
        } else {
            super.showPopupMenu(e);
        }
    }
}
