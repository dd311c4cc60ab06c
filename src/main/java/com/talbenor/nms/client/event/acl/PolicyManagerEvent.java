/*
 * Carries the ACL entry node affected by a policy manager change, along with the firing source, to
 * listener callbacks.
 */
package com.talbenor.nms.client.event.acl;

import com.talbenor.nms.client.data.acl.AclEntryNode;

import java.util.EventObject;

public class PolicyManagerEvent extends EventObject {

    private AclEntryNode aclEntry;

    public PolicyManagerEvent(Object src , AclEntryNode aclEntry) {
	super(src);
	this.aclEntry = aclEntry;
    }

    public AclEntryNode getAclEntryNode() {
	return aclEntry;
    }

}
