/*
 * Binds the SRP credential class id to its attributes table and MIB item for the shared credential
 * extension logic.
 */
package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.util.ClassID;

public class SRPCredentialsExtensionConfigurator extends CredentialsExtentionConfigurator {
	public SRPCredentialsExtensionConfigurator() {
		super(ClassID.SRP_CREDENTIALS, "ipsAuthCredSrpAttributesTable",
              MibItem.SRP_CREDENTIALS_EXTENSION_RS);
	}
}
