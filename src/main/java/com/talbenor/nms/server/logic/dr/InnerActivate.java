/*
 * Extends DRLogicObject with one remote call returning a DRSyncPair.
 */
package com.talbenor.nms.server.logic.dr;

import java.rmi.RemoteException;

public interface InnerActivate extends DRLogicObject {
    /**
     * RemoteException signals a failed remote call; callers must handle it.
     */
    DRSyncPair returnSource() throws RemoteException;
}
