/*
 * Callbacks for the creation, removal and change of an ACL entry and for a refresh of the whole
 * ACL map; each one receives a PolicyManagerEvent.
 */
package com.talbenor.nms.client.event.acl;

import java.util.EventListener;

public interface PolicyManagerListener extends EventListener {

    public void aclEntryCreated(PolicyManagerEvent policyMgrEvent);

    public void aclEntryRemoved(PolicyManagerEvent policyMgrEvent);

    public void aclMapRefreshed(PolicyManagerEvent policyMgrEvent);

    public void aclEntryChanged(PolicyManagerEvent policyMgrEvent);

}
