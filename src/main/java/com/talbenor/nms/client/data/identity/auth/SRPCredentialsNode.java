/*
 * Client tree node for SRP credentials that adds nothing to the base node except its fixed display
 * label "SRP".
 */
package com.talbenor.nms.client.data.identity.auth;

import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.identity.SRPCredentials;

import java.rmi.RemoteException;

public class SRPCredentialsNode extends CredentialsNode<SRPCredentials> {

    // Methods

    public SRPCredentialsNode(SRPCredentials stub, String userName, Identity parentIdentity) throws RemoteException {
        super(stub, userName, parentIdentity);
    }

    /**
     * Shown in place of the user name the base node would display.
     */
    public String toString() {
        return "SRP";
    }
}
