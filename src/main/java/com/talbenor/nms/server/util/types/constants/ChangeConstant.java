package com.talbenor.nms.server.util.types.constants;

/**
 * This is a <code>marker</code> interface used by some MIB constants<br>
 * The MIB constants with this interface represent a MIB value that is written in order to trigger an action on the unit ("change value").
 */
public interface ChangeConstant {
}
