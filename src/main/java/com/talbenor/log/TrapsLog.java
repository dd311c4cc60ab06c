package com.talbenor.log;

/**
 * This is the log class for traps
 */
public class TrapsLog
{
}
