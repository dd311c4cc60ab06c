/*
 * Types that can report their value as a double.
 */
package com.talbenor.nms.server.util.types;

public interface SrNumber {
    double doubleValue();
}
