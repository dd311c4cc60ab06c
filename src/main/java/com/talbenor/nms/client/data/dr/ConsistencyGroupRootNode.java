/*
 * Tree node with the CGS_MAIN_NODE icon whose label comes from a localized bundle string. That
 * string is read once into a static constant and returned by both toString and type.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;

public class ConsistencyGroupRootNode extends SrTreeNode
{
    // ===========================================================
    // Consants
    // ===========================================================

    private static final String NODE_NAME = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_CG_NODE);

    // ===========================================================
    // Constructors
    // ===========================================================

    public ConsistencyGroupRootNode() 
    {
    	initNodeIcon();
    }
    
	private void initNodeIcon() 
    {
		setNodeIcon(ClientImageObject.CGS_MAIN_NODE);
	}
    
    // ===========================================================
    // Getters And Setters
    // ===========================================================

    public String toString()
    {
        return NODE_NAME;
    }

    /**
     * Unlike ConsistencyGroupNode, which returns its class name, this node uses its localized
     * label as its type.
     */
    public String type()
    {
        return NODE_NAME;
    }
    
}
