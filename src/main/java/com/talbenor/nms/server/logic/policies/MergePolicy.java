/*
 * Marker subtype of Policy for merge policies; it adds no members.
 */
package com.talbenor.nms.server.logic.policies;

public interface MergePolicy extends Policy {

    
}
