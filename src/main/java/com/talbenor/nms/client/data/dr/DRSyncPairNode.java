/*
 * Sync-pair tree node: the constructor sets the sync icon and fixes the pair type to SYNC, after
 * the base constructor has keyed the node by its stub.
 */
package com.talbenor.nms.client.data.dr;

import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.dr.DRPair;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;

import java.rmi.RemoteException;

/**
 * This class represents dr sync pair.
 */
public class DRSyncPairNode extends DRPairNode
{

    public DRSyncPairNode(DRPair stub) throws RemoteException
    {
        super(stub);
        setNodeIcon(ClientImageObject.SYNC_PAIR);
        setPairType(DRPairTypeConstant.SYNC);
    }

}
