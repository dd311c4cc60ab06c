/*
 * Combines the general alias contract with the logic object contract, declaring nothing further.
 */
package com.talbenor.nms.server.logic;

public interface AliasObject extends GeneralAliasObject, LogicObject {
}
