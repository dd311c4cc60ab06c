/*
 * Builds the JAXB consistency-group element from a live ConsistencyGroupNode for topology export.
 * The no-argument constructor creates an empty element, and initTables gives it a pairs table. The
 * node constructor then copies the alias, the three policies as their toString text, and each pair
 * converted through TpPair. A null input is logged at info level and skipped, except a null group,
 * whose alias becomes the error marker.
 */
package com.talbenor.nms.client.data.topology;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.MergePolicyNode;
import com.talbenor.nms.client.data.dr.ReplicationPolicyNode;
import com.talbenor.nms.client.data.dr.TransferPolicyNode;
import com.talbenor.nms.client.data.topology.jaxb.CgElement;

import java.util.Arrays;
import java.util.List;

public class TpCG extends TpBaseElement<CgElement> {
    public TpCG() {
        super(theFactory.createCgElement());
    }

    public TpCG(ConsistencyGroupNode aCG) {
        this();
        // With a null group only the alias is set, to the "Error: nulled Object" marker, so the
        // exported element still shows that something went wrong.
        if (aCG == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Tried to create a CG from an Existing one, but the one we got is nulled");
            setAlias(this.myErrorXMLComment);
        } else {
            setAlias(aCG.getAlias());
            setReplicationPolicy(aCG.getReplicationPolicy());
            setTransferPolicy(aCG.getTransferPolicy());
            setMergePolicy(aCG.getMergePolicy());
            setPairs(Arrays.asList(aCG.getPairs()));
        }
    }

    @Override
    protected void initTables() {
        // The null check keeps a table that is already on the element; it runs from the base
        // constructor, before any setter adds pairs.
        if (this.getJaxObj().getPairsTbl() == null) {
            this.getJaxObj().setPairsTbl(theFactory.createPairsTable());
        }
    }

    public void setAlias(String aAlias) {
        this.getJaxObj().setAlias(aAlias);
    }

    public String getAlias() {
        return this.getJaxObj().getAlias();
    }

    public void setReplicationPolicy(ReplicationPolicyNode aPolicy) {
        if (aPolicy == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled Policy when trying to set CG Replication Policy");
        } else {
            // The policy is stored as its toString text, so getReplicationPolicy returns that text
            // and not a node; the transfer and merge policies below work the same way.
            this.getJaxObj().setReplicationPolicy(aPolicy.toString());
        }
    }

    public String getReplicationPolicy() {
        return this.getJaxObj().getReplicationPolicy();
    }

    public void setTransferPolicy(TransferPolicyNode aPolicy) {
        if (aPolicy == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled Policy when trying to set CG Transfer Policy");
        } else {
            this.getJaxObj().setTransferPolicy(aPolicy.toString());
        }
    }

    public String getTransferPolicy() {
        return this.getJaxObj().getTransferPolicy();
    }
    
    public void setMergePolicy(MergePolicyNode aPolicy) {
        if (aPolicy == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled Policy when trying to set CG Merge Policy");
        } else {
            this.getJaxObj().setMergePolicy(aPolicy.toString());
        }
    }

    public String getMergePolicy() {
        return this.getJaxObj().getMergePolicy();
    }

    /**
     * Appends and never replaces: calling it twice with the same pair puts two entries in the
     * table.
     */
    public void setPair(DRPairNode aPair) {
        if (aPair == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got nulled Pair to add");
        }
        else {
            // The pair is converted through TpPair, and only the resulting JAXB object is kept in
            // the table.
            this.getJaxObj().getPairsTbl().getPairs().add(new TpPair(aPair).getJaxObj());
        }
    }
    
    public void setPairs(List <? extends DRPairNode>aPairs) {
        if (aPairs == null) {
            theLogger.info(SrLogCategories.INFORMATIVE, "Got Nulled Pairs List for TpCG");
        } else {
            // A null entry in the list goes to setPair, which logs it and skips it, so one bad
            // entry does not stop the rest.
            for (DRPairNode pair : aPairs) {
                this.setPair(pair);
            }
        }
    }
}
