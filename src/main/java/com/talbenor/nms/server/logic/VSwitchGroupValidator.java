/*
 * Validates a proposed alias for a virtual-switch group under a given site. The alias must not
 * exceed a configured length and must differ from the alias of every sibling the subclass
 * supplies. On failure, isValid stores a message through setErrorMsg and returns false.
 */
package com.talbenor.nms.server.logic;

import com.talbenor.nms.server.Server;
import com.talbenor.util.SrConstantsBundleKeys;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

abstract public class VSwitchGroupValidator extends LogicObjectValidator
{
	private SiteImpl m_parent;
	private String m_alias;

	protected VSwitchGroupValidator(SiteImpl parent, String alias)
	{
		m_parent = parent;
		m_alias = alias;
	}

	abstract protected ArrayList getPotentialSiblings() throws RemoteException;

	/**
	 * Read and parsed once, at class load, from the constants bundle; a non-numeric value fails
	 * class initialization.
	 */
	private static final int ALIAS_MAX_LENGTH =
			Integer.parseInt(Server.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.ALIAS_MAX_LENGTH));

	protected boolean isValid() throws RemoteException
	{
		//alias length
		if (getAlias().length() > ALIAS_MAX_LENGTH)
		{
			setErrorMsg("Maximum allowed length for alias is " + ALIAS_MAX_LENGTH
						+ " characters");
			return false;
		}
		Iterator iter = getPotentialSiblings().iterator();
		while (iter.hasNext())
		{
			VSwitchGroup vSwitchGroup = (VSwitchGroup)iter.next();
			// The comparison is case-sensitive, and the first match ends the scan.
			if (vSwitchGroup.getAlias().equals(getAlias()))
			{
				StringBuffer msg = new StringBuffer(vSwitchGroup.getClassId().toString());
				msg.append(" with alias ");
				msg.append(getAlias());
				msg.append(" is already exists in ");
				// The parent's class id is added to the message only for parents other than the
				// system root.
				if (!(getParent() instanceof SystemRoot))
				{
					msg.append(getParent().getClassId()).append(" ");
				}
				msg.append(getParent());
				msg.append(". Please select another alias");

				setErrorMsg(msg.toString());
				return false;
			}
		}
		return true;
	}

	protected SiteImpl getParent()
	{
		return m_parent;
	}

	protected String getAlias()
	{
		return m_alias;
	}

}
