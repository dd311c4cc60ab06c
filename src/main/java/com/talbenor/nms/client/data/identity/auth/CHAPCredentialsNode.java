/*
 * Client-side tree node for CHAP credentials. It adds a radius-enabled flag to the user name and
 * parent identity kept by the base node. The flag is set at construction, may be replaced later
 * through the setter, and the node always displays as "CHAP".
 */
package com.talbenor.nms.client.data.identity.auth;

import com.talbenor.nms.server.logic.identity.CHAPCredentials;
import com.talbenor.nms.server.logic.identity.Identity;

import java.rmi.RemoteException;

public class CHAPCredentialsNode extends CredentialsNode<CHAPCredentials> {

    /**
     * Holds the same value as CredentialsManager.CHAP_RADIUS_ENABLED, the code that event
     * parameters use for an enabled radius flag.
     */
    public final static int RADIUS_ENABLED = 2;

    private boolean isRadiusEnabled;

    // Methods

    public CHAPCredentialsNode(CHAPCredentials stub, String userName, Identity parentIdentity, boolean isRadiusEnabled) throws RemoteException {
        super(stub, userName, parentIdentity);

        this.isRadiusEnabled = isRadiusEnabled;
    }

    /**
     * Overrides the base node, which always answers false.
     */
    public boolean isRadiusEnabled() {
        return isRadiusEnabled;
    }

    public void setRadiusEnabled(boolean radiusEnabled) {
        isRadiusEnabled = radiusEnabled;
    }

    public String toString() {
        return "CHAP";
    }
}
