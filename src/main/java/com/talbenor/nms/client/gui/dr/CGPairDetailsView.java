/*
 * Wraps an SrCGPairsTablePanel in a TableViewPanel whose description text is looked up from the
 * client resource bundle.
 */
package com.talbenor.nms.client.gui.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.TableViewPanel;

public class CGPairDetailsView extends TableViewPanel
{
    public CGPairDetailsView()
    {
        super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_DETAILS_VIEW_DESC),
              new SrCGPairsTablePanel());
    }
}
