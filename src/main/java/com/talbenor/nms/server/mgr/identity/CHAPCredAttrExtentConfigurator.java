package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.util.ClassID;

public class CHAPCredAttrExtentConfigurator extends CredentialsExtentionConfigurator{
	/**
	 * Configurator for the CHAP credential attributes table.
	 */
	public CHAPCredAttrExtentConfigurator() {
		// No row status item is given for this attributes table, unlike the ipsAuthCred CHAP
		// extension table.
		super(ClassID.CHAP_CREDENTIALS, "srAuthCredChapAttributesTable", null);		
	}
}
