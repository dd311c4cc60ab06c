/*
 * Wraps a remote ACL stub as a tree node keyed by its hashKey. It owns an ordered Vector of
 * AclEntryNode children and links to its target. If no TargetNode is given, the target stub is
 * kept and resolved later through the SystemRootNode registry. The identity queries compare
 * identities by stub equality and skip entries with no identity.
 */
package com.talbenor.nms.client.data.acl;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.identity.IdentityNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.server.logic.acl.Acl;
import com.talbenor.nms.server.logic.acl.Permission;
import com.talbenor.nms.server.logic.target.Target;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

/**
 * node wrapper for Remote Acl stubs
 */
public class AclNode extends SrTreeNode<Acl, String> {

    private static final SrLogger theLogger = SrLogger.getLogger();
    private TargetNode targetParentNode;
    private Target targetParentStub;
    private Vector<AclEntryNode> aclEntries;

    public AclNode(Acl stub, TargetNode targetParentNode, Target targetParentStub) throws RemoteException {
        super(stub, stub.hashKey());
        this.targetParentNode = targetParentNode;
        // The target stub is stored only when no node is given, and in that case an error is also
        // logged.
        if (this.targetParentNode == null) {
            this.targetParentStub = targetParentStub;
            theLogger.logAndAssert(SrLogCategories.ERROR, new Object[]{"ACL appears before a target!"});
        }
        aclEntries = new Vector<AclEntryNode>();
    }

    public TargetNode getTargetParentNode() {
        if (this.targetParentNode == null) {
            // After a lookup succeeds the node is cached and the stub is dropped; a null result
            // keeps the stub so the next call tries again.
            this.targetParentNode = (TargetNode) SystemRootNode.getInstance().getRefByStub(targetParentStub);
            if (this.targetParentNode != null)
                this.targetParentStub = null;
        }
        return this.targetParentNode;
    }

    /**
     * Returns the internal Vector itself, so changes made by callers change this node's entries.
     */
    public Vector<AclEntryNode> getAclEntries() {
        return aclEntries;
    }

    public void addAclEntry(AclEntryNode aclEntryNode) {
        aclEntries.addElement(aclEntryNode);
    }

    public void removeAclEntry(AclEntryNode aclEntryNode) {
        // Vector.remove drops only the first equal element and does nothing if there is none.
        aclEntries.remove(aclEntryNode);
    }

    public boolean containsIdentity(IdentityNode referredIdentity) {
        for (Iterator iter = aclEntries.iterator(); iter.hasNext();) {
            AclEntryNode saclEntry = (AclEntryNode) iter.next();
            // Compares stubs, not wrapper nodes, so two IdentityNode objects for the same stub
            // match; referredIdentity must be non-null.
            if (saclEntry.getIdentity() != null && saclEntry.getIdentity().getStub().equals(referredIdentity.getStub()))
                return true;
        }
        return false;
    }

    /**
     * Returns true only when one entry matches both the identity and the permission.
     */
    public boolean isEntryExist(IdentityNode referredIdentity, Permission aclEntryPermission) {
        for (Iterator iter = aclEntries.iterator(); iter.hasNext();) {
            AclEntryNode saclEntry = (AclEntryNode) iter.next();
            if (saclEntry.getIdentity() != null && saclEntry.getIdentity().getStub().equals(referredIdentity.getStub()))
                if (saclEntry.getPermission().equals(aclEntryPermission))
                    return true;
        }
        return false;
    }

    /**
     * Counts matches whatever the permission: two entries for one identity with different
     * permissions give counter 2 and return true, one entry gives false.
     */
    public boolean isEntryExistMoreThanOnce(IdentityNode referredIdentity) {
        int counter = 0;
        for (Iterator iter = aclEntries.iterator(); iter.hasNext();) {
            AclEntryNode saclEntry = (AclEntryNode) iter.next();
            if (saclEntry.getIdentity() != null && saclEntry.getIdentity().getStub().equals(referredIdentity.getStub()))
                counter++;
        }
        return counter > 1;
    }

    @Override
    public String type() {
        return "Acl";
    }

    @Override
    public String toString() {
        // May trigger the lazy target lookup; an unresolved target prints as "null".
        TargetNode targetParent = getTargetParentNode();
        return type() + ": targetParent - " + (targetParent == null ? null : targetParent.getAlias());
    }
}
