/*
 * Declares a public class whose body is empty.
 */
package com.talbenor.nms.client.data;

public class ObjectSynchronizer
{
}
