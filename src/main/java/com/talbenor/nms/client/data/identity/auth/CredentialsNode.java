/*
 * Base client tree node for one credentials stub, keyed by the stub's CommKeyClassId. It holds a
 * user name that change events may replace and the parent identity stub used to find the owning
 * identity node. The radius flag defaults to false here, and the subclasses override the display
 * text.
 */
package com.talbenor.nms.client.data.identity.auth;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.server.logic.identity.Credentials;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

public class CredentialsNode<T extends Credentials> extends SrTreeNode<T, CommKeyClassId> {

    protected String userName;
    private Identity parentStub;

    public CredentialsNode(T stub, String userName, Identity parentStub) throws RemoteException {
        // Reading the key class id is a remote call on the stub, which is why construction can
        // throw RemoteException.
        super(stub, stub.getCommKeyClassId());
        this.userName = userName;
        this.parentStub = parentStub;
    }

    public Identity getParentStub() {
        return parentStub;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Updates only the local copy. The remote stub is not changed.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isRadiusEnabled() {
        return false;
    }

    /**
     * Returns the type of the node
     *
     * @return the type of the node
     */
    @Override
    public String type() {
        return "Credentials";
    }

    public String toString() {
        // The user name must be non-null here. Both subclasses replace this with a fixed protocol
        // label.
        return userName.trim();
    }
}
