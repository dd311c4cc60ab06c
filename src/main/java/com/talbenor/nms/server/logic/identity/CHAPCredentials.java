/*
 * Remote view of CHAP credentials that adds whether RADIUS is enabled.
 */
package com.talbenor.nms.server.logic.identity;

import java.rmi.RemoteException;

public interface CHAPCredentials extends Credentials {

    public boolean isRadiusEnabled() throws RemoteException;
}
