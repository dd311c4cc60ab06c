/*
 * Wraps an SrConsistencyGroupsTablePanel in a TableViewPanel whose description text is looked up
 * from the client resource bundle.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.TableViewPanel;

public class ConsistencyGroupsViewPanel extends TableViewPanel
{
    public ConsistencyGroupsViewPanel()
    {
        super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_VIEW_DESC),
              new SrConsistencyGroupsTablePanel());
    }
}
