/*
 * Wraps an SrPairDetailsTablePanel in a TableViewPanel whose description text is looked up from
 * the client resource bundle.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.TableViewPanel;

public class PairDetailsViewPanel extends TableViewPanel
{
    public PairDetailsViewPanel()
    {
        super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PAIR_VIEW_DESC),
              new SrPairDetailsTablePanel());
    }
}
