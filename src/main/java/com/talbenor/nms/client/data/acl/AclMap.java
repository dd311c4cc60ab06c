/*
 * A Hashtable whose values are expected to be AclNode objects; containsIdentity checks every value
 * and returns true at the first ACL with an entry for the identity.
 */
package com.talbenor.nms.client.data.acl;

import com.talbenor.nms.client.data.identity.IdentityNode;

import java.util.Enumeration;
import java.util.Hashtable;

public class AclMap extends Hashtable {

    public AclMap() {
    }

    public AclMap(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean containsIdentity(IdentityNode referredIdentity) {
        for (Enumeration aclsElements = elements(); aclsElements.hasMoreElements();) {
            // Any value that is not an AclNode causes a ClassCastException here.
            AclNode acl = (AclNode) aclsElements.nextElement();
            if (acl.containsIdentity(referredIdentity))
                return true;
        }
        return false;
    }
}
