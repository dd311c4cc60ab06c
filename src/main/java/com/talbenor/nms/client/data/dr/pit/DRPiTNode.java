/*
 * Client-side tree node for one DRPiT stub, keyed by the stub's CommKeyClassId, holding the
 * attributes DRPiTManager copies from server events; the getters return these stored copies and
 * make no remote call. Each field stays null until its setter is called.
 */
package com.talbenor.nms.client.data.dr.pit;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.dr.DRPiT;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRPiTStateConstant;

import java.rmi.RemoteException;

public class DRPiTNode extends SrTreeNode<DRPiT, CommKeyClassId> {

    private PiTContainer m_drNodeParent;
    private Long m_dateAndTime;
    private DRPiTStateConstant m_state;
    private Long m_totalData;
    private Long m_pendingData;
    private Double m_transferRate;
    /**
     * Kept as Object and only cast when getSite is called.
     */
    private Object m_clusterStub;

    /**
     * Reading the key class id is a remote call, hence the declared RemoteException.
     */
    public DRPiTNode(DRPiT stub) throws RemoteException {
        super(stub, stub.getCommKeyClassId());
    }

    @Override
    public String type() {
        // Returns Class.toString of this class, that is "class " followed by the fully qualified
        // name.
        return DRPiTNode.class.toString();
    }

    public Long getDateAndTime() {
        return m_dateAndTime;
    }

    public void setDateAndTime(Long dateAndTime) {
        this.m_dateAndTime = dateAndTime;
    }

    public PiTContainer getParentNode() {
        return m_drNodeParent;
    }

    public void setDRNodeParent(PiTContainer drNodeParent) {
        this.m_drNodeParent = drNodeParent;
    }

    public Long getPendingDataMBytes() {
        return m_pendingData;
    }

    public void setPendingDataMBytes(Long pendingData) {
        this.m_pendingData = pendingData;
    }

    public DRPiTStateConstant getState() {
        return m_state;
    }

    public void setState(DRPiTStateConstant state) {
        this.m_state = state;
    }

    public Long getTotalDataMBytes() {
        return m_totalData;
    }

    public void setTotalDataMBytes(Long totalData) {
        this.m_totalData = totalData;
    }

    public void setLastUpdate(Long lastUpdate) {
    }

    public Double getTransferRate() {
        return m_transferRate;
    }

    public void setTransferRate(Double transferRate) {
        this.m_transferRate = transferRate;
    }

    /**
     * Renders as "PiT", the parent container's own toString, and the date formatted with the
     * bundle's date-and-time pattern.
     */
    public String toString() {
        String date = ClientLoader.BUNDLE.getDateFormatString(SrClientBundleKeys.CLIENT_DIALOG_DATE_AND_TIME_FORMAT, m_dateAndTime);
        return new StringBuffer("PiT ").append(m_drNodeParent).append(" ").append(date).toString();
    }

    public SiteNode getSite() {
        // The stored cluster object is cast to Cluster before the site lookup, so a value of
        // another type throws ClassCastException, while null is passed on as null.
        return SystemRootNode.getInstance().getSiteNodeOfStub((Cluster) m_clusterStub);
    }

    public void setClusterStub(Object clusterStub) {
        m_clusterStub = clusterStub;
    }
}
