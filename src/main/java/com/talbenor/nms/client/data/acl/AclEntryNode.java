/*
 * Wraps a remote ACL entry stub as a tree node keyed by the stub's CommKeyClassId, and holds its
 * position, permission and identity. The parent AclNode is looked up from the parent ACL stub in
 * the SystemRootNode registry at construction. If that lookup gave null, getAclNodeParent tries
 * again later.
 */
package com.talbenor.nms.client.data.acl;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.acl.AclEntry;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;

/**
 * node wrapper for Remote Acl Entry stubs
 */
public class AclEntryNode extends SrTreeNode<AclEntry, CommKeyClassId> {

    private int position;
    private Permission permission;
    private IdentityNode identity;
    private AclNode aclNodeParent;
    private Acl aclParentStub;

    public AclEntryNode(AclEntry stub, IdentityNode identity, Permission permission, int position, Acl aclParentStub) throws RemoteException {
        // The call to the remote stub here is why the constructor declares RemoteException.
        super(stub, stub.getCommKeyClassId());
        this.position = position;
        this.permission = permission;
        this.identity = identity;
        this.aclParentStub = aclParentStub;
        // The lookup can return null if the parent ACL node is not registered yet.
        setAclNodeParent();
    }

    public IdentityNode getIdentity() {
        return identity;
    }

    private void setAclNodeParent() {
        aclNodeParent = (AclNode) SystemRootNode.getInstance().getRefByStub(aclParentStub);
    }

    /**
     * Retries the registry lookup while the cached parent is null, so each call repeats the lookup
     * until it succeeds.
     */
    public AclNode getAclNodeParent() {
        if (aclNodeParent == null) {
            setAclNodeParent();
        }
        return aclNodeParent;
    }

    public Permission getPermission() {
        return permission;
    }

    /**
     * Permission is the only field with a setter; position and identity are fixed at construction.
     */
    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String type() {
        return "Acl Entry";
    }

    @Override
    public String toString() {
        // Builds text such as "Acl Entry: pos-3, permit- <permission>, ident-<alias>"; permission
        // must be non-null, and a null identity leaves the text ending in "ident-".
        StringBuffer sb = new StringBuffer();
        sb.append(type());
        sb.append(": pos-");
        sb.append(position);
        sb.append(", permit- ");
        sb.append(permission.toString());

        sb.append(", ident-");
        if (identity != null)
            sb.append(identity.getAlias());
        return sb.toString();
    }
}
