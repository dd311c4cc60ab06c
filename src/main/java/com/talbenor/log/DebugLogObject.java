/*
 * An empty interface: implementing it adds no methods.
 */
package com.talbenor.log;

public interface DebugLogObject {
}
