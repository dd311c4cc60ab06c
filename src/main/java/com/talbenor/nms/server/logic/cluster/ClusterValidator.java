package com.talbenor.nms.server.logic.cluster;

import com.talbenor.nms.server.logic.SiteImpl;
import com.talbenor.nms.server.logic.VSwitchGroupValidator;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Checks the consistency of cluster databases.
 */
public class ClusterValidator extends VSwitchGroupValidator {

	/**
	 * Constructor
	 * 
	 * @param parent the site of the cluster validated
	 * @param alias the alias of the cluster to be validated
	 */
	public ClusterValidator(SiteImpl parent,  String alias){
		super(parent, alias);
	}

	/**
	 * Only the site's clusters are offered as potential siblings for the consistency check.
	 */
	@Override
	protected ArrayList getPotentialSiblings() throws RemoteException {
		return getParent().getClusters();
	}

}
