package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

/**
 * Tree node that groups the DR journals under one label and icon.
 */
public class DRJournalRootNode extends SrTreeNode {
    
    /** The node name */
    private static final String NODE_NAME =
                ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_JOURNALS_NODE);
        
    /** This is the only constructor for Journal root node. */
    public DRJournalRootNode() {
        setNodeIcon(ClientImageObject.JOURNAL_NODE);
    }
    
    /** Return the node name */
    @Override
    public String toString() {
        return NODE_NAME;
    }
    
    
    /** Return the node type as a string */
    @Override
    public String type() {
        return NODE_NAME;
    }


}// end:: DRJournalRootNode
