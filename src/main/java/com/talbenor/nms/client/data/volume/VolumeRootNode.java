/*
 * Abstract tree node that heads the volumes tree: it sets the volumes icon when built, and both
 * shows and types itself as "Volumes".
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.ClientImageObject;

public abstract class VolumeRootNode extends SrTreeNode {

    public VolumeRootNode() {
        setNodeIcon(ClientImageObject.VOLUMES);
    }

    public String toString() {
        return "Volumes";
    }

    public String type() {
        return toString();
    }
}
