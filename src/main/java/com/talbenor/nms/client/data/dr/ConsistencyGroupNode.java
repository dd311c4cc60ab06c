/*
 * Tree node for a consistency group, built on ExtendedElementNode with the CG_NODE icon and
 * holding an alias that serves as its display text. The full constructor hands the stub, the three
 * policy nodes, the state and both clusters to the superclass and stores the alias. The stub-only
 * constructor gives the superclass nothing but the stub and leaves the alias null until setAlias
 * is called.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.dr.DRActivate;
import com.talbenor.nms.server.util.types.constants.VirtualGroupStateConstant;

import java.rmi.RemoteException;

public class ConsistencyGroupNode extends ExtendedElementNode 
{
    // ===========================================================
    // Members
    // ===========================================================

    private String m_alias;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ConsistencyGroupNode(DRActivate aStub,
                                ReplicationPolicyNode aPiTPolicyNode,
                                TransferPolicyNode aTransferPolicyNode, 
                                MergePolicyNode aMergePolicyNode,                          
                                String aCGAlias, 
                                VirtualGroupStateConstant aState,
                                ClusterNode aLocalCluster, 
                                ClusterNode aRemoteCluster)
            throws RemoteException 
    {
        super(aStub, aPiTPolicyNode, aTransferPolicyNode, aMergePolicyNode, 
        		aState, aLocalCluster, aRemoteCluster);
        m_alias = aCGAlias;
        setNodeIcon(ClientImageObject.CG_NODE);
    }
    
    /**
     * No alias is set here, so getAlias and toString return null until setAlias is called.
     */
    public ConsistencyGroupNode(DRActivate aStub) throws RemoteException 
    {
        super(aStub);
        setNodeIcon(ClientImageObject.CG_NODE);
    }    

    // ===========================================================
    // Getters And Setters
    // ===========================================================

    public String getAlias() 
    {
        return m_alias;
    }

    // ===========================================================
    // SrTreeNode Forced Methods
    // ===========================================================

    public String type() 
    {
        // The result uses Class.toString format, e.g. "class
        // com.talbenor.nms.client.data.dr.ConsistencyGroupNode". It is fixed per class, not per
        // group.
        return ConsistencyGroupNode.class.toString();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public void setAlias(String aAlias) 
    {
        m_alias = aAlias;
    }
    
    /**
     * The node shows its alias rather than its type. A node built with the stub-only constructor
     * therefore yields null here until setAlias gives it a name.
     */
    public String toString() 
    {
        return getAlias();
    }

}
