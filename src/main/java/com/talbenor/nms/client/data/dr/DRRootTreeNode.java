/*
 * Tree node at the top of the disaster-recovery branch. Its label comes from the client resource
 * bundle and serves as both type and display text, the constructor sets its icon, and the license
 * path is fixed to the GDR path.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.license.SrLicenseTreePath;

/**
 * This class represents DR object.
 */

public class DRRootTreeNode extends SrTreeNode
{
    /**
     * Read once when the class loads, so a bundle lookup failure surfaces at class initialization.
     */
    private static final String NODE_NAME = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_DR_NODE);
    private static final SrLicenseTreePath licensePath = SrLicenseTreePath.GDR_PATH;

    public DRRootTreeNode()
    {
        setNodeIcon(ClientImageObject.DR_NODE);
    }

    @Override
    public String type()
    {
        return NODE_NAME;
    }

    @Override
    public String toString()
    {
        return NODE_NAME;
    }

    @Override
    public SrLicenseTreePath getLicensePath()
    {
        return licensePath;
    }
}
