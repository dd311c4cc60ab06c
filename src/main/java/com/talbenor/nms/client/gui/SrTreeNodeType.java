/*
 * Maps tree node classes to display names read from the client bundle once, when the class
 * initializes, so lookups afterwards are plain reads of a fixed five-entry table.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.VSwitchGroupNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;

import java.util.HashMap;

public class SrTreeNodeType {
    /**
     * Keyed by exact class, so a subclass of a listed node type has no entry of its own.
     */
    private static final HashMap<Class, String> theMap;

    static {
        theMap = new HashMap<Class, String>();
        theMap.put(SiteNode.class, ClientLoader.BUNDLE.getString(SrClientBundleKeys.SITE));
        theMap.put(ClusterNode.class, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLUSTER));
        theMap.put(VSwitchNode.class, ClientLoader.BUNDLE.getString(SrClientBundleKeys.VSWITCH));
        theMap.put(IdentityNode.class, ClientLoader.BUNDLE.getString(SrClientBundleKeys.IDENTITY));
        theMap.put(VSwitchGroupNode.class,
		           ClientLoader.BUNDLE.getString(SrClientBundleKeys.VSWITCH_GROUP));
    }

    public static String getTypeDisplay(SrTreeNode aNode) {
        // Uses the runtime class, so a null node throws NullPointerException.
        return getTypeDisplay(aNode.getClass());
    }

    public static String getTypeDisplay(Class aNodeType) {
        // Returns null for any unlisted class, including a null argument.
        return theMap.get(aNodeType);
    }

    private SrTreeNodeType() {
    }
}
