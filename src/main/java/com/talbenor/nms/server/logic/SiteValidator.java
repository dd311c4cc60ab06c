/*
 * Checks a site alias using the rules of the VSwitchGroup validator, comparing it only against the
 * parent's site children.
 */
package com.talbenor.nms.server.logic;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class SiteValidator extends VSwitchGroupValidator
{
	public SiteValidator(SiteImpl parent, String alias)
	{
		super(parent, alias);
	}


	@Override
	protected ArrayList getPotentialSiblings() throws RemoteException
	{
		// The sibling set that alias checks run against is the parent's sites, not its other
		// children.
		return getParent().getSiteChildren();
	}

}
