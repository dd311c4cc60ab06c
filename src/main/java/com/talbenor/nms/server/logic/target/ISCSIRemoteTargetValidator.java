/*
 * Validates a new remote target's name. The alias checks of AliasObjectValidator run first. The
 * name must then be unused by every target in the given local and remote target lists, and it may
 * be at most 223 characters long. The first check that fails sets the error message and returns
 * false.
 */
package com.talbenor.nms.server.logic.target;

import com.talbenor.nms.server.logic.AliasObjectValidator;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;

import java.rmi.RemoteException;

public class ISCSIRemoteTargetValidator extends AliasObjectValidator {
	private String m_name;
	private String m_alias;
	private TargetList m_targetList;
	private RemoteTargetList m_remoteTargetList;
	private ClusterImpl m_cluster;

	public ISCSIRemoteTargetValidator(ClusterImpl cluster, String name,
			String alias, TargetList targetList,
			RemoteTargetList remoteTargetList) {
		super(alias);

		m_cluster = cluster;
		m_name = name;
		m_alias = alias;

		m_targetList = targetList;
		m_remoteTargetList = remoteTargetList;
	}

	public boolean isValid() throws RemoteException {
		if (!super.isValid())
			return false;
		else if (m_targetList.isNameExist(m_name)
				|| m_remoteTargetList.isNameExist(m_name)) {
			setErrorMsg(ErrorMessage.NAME_ALREADY_IN_USE.getMessage(m_name));
			return false;
		}

		else if (m_name.length() > 223) {
			setErrorMsg(ErrorMessage.TARGET_WWWI_TOO_LONG
					.getMessage(Integer
							.toString(223)));
			return false;
		}

		return true;
	}
}
