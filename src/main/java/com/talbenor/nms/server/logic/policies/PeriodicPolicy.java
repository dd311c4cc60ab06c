/*
 * Extends Policy without adding methods, so implementers get only Policy's contract.
 */
package com.talbenor.nms.server.logic.policies;

public interface PeriodicPolicy extends Policy {
}
