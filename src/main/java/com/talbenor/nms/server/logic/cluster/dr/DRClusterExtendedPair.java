/*
 * Consistency group contract that adds getPair, returning one async pair.
 */
package com.talbenor.nms.server.logic.cluster.dr;

import java.rmi.RemoteException;

public interface DRClusterExtendedPair extends DRClusterAbstractConsistencyGroup{

    public DRClusterAsyncPair getPair() throws RemoteException;

}
