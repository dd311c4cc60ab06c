/*
 * SRP credentials type, declaring nothing beyond what Credentials already provides.
 */
package com.talbenor.nms.server.logic.identity;

public interface SRPCredentials extends Credentials
{
}
