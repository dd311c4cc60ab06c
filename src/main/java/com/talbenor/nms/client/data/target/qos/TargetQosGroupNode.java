/*
 * Holds the client-side view of one target QoS group: the server stub and its id (passed to
 * SrTreeNode), an alias, a maximum rate and the id of the v-switch it belongs to.
 * TargetQosGroupsManager builds these nodes from server parameters and updates alias and rate
 * through the setters when change events arrive.
 */
package com.talbenor.nms.client.data.target.qos;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.target.TargetQosGroup;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.math.BigInteger;
import java.rmi.RemoteException;

public class TargetQosGroupNode extends SrTreeNode<TargetQosGroup, CommKeyClassId> {
    private String myAlias;
    private BigInteger myMaxRate;
    /**
     * Only the id is kept; getVswitch resolves it to a node on each call.
     */
    private CommKeyClassId myVswitchId;

    public TargetQosGroupNode(TargetQosGroup aStub, String aAlias, BigInteger aMaxRate,
                              CommKeyClassId aVswitchId) throws RemoteException {
        // The id comes from a remote call on the stub, which is why the constructor can throw
        // RemoteException.
        super(aStub, aStub.getCommKeyClassId());
        myAlias = aAlias;
        myMaxRate = aMaxRate;
        myVswitchId = aVswitchId;
    }

    public String getAlias() {
        return myAlias;
    }

    /**
     * Returns a fixed localized string from the client bundle, independent of myAlias.
     */
    public String getDisplayAlias() {
        return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_QOS_LOW_GROUP_ALIAS_VALUE);
    }

    public void setAlias(String aAlias) {
        myAlias = aAlias;
    }

    public BigInteger getMaxRate() {
        return myMaxRate;
    }

    public void setMaxRate(BigInteger aMaxRate) {
        myMaxRate = aMaxRate;
    }

    /**
     * Looks the id up in Manager's registry on every call and casts the result, so a stale or
     * missing id yields whatever getRefById returns for it.
     */
    public VSwitchNode getVswitch() {
        return (VSwitchNode) Manager.getRefById(myVswitchId);
    }

    @Override
    public String type() {

        return "TargetQosGroupNode";
    }

    /**
     * Produces "<display alias> [100 Mbps]" for a max rate of 100; a null rate prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getDisplayAlias());
        sb.append(" [");
        sb.append(myMaxRate);
        sb.append(" Mbps]");
        return sb.toString();
    }
}
