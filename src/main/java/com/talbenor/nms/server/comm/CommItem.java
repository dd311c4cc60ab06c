package com.talbenor.nms.server.comm;

/**
 * This is the parent class for all communication variables. <BR>
 * Use CommItem in order to create your own communication variable.
 */
public interface CommItem
{
}
