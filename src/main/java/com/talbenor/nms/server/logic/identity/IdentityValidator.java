/*
 * Validates a new identity's alias in three steps: the base alias check, uniqueness among the
 * cluster's identities, and a final non-null, non-empty test. The first failing step sets the
 * error message and returns false.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.nms.server.logic.AliasObjectValidator;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.Cluster;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;

import java.rmi.RemoteException;

public class IdentityValidator extends AliasObjectValidator
{
	private Cluster cluster;
	private String description;

    public IdentityValidator(Cluster cluster, String alias, String description)
    {
        super(alias);
        this.cluster = cluster;
        this.description = description;
    }

    public boolean isValid() throws RemoteException
    {
        if(!super.isValid())
        {
            return false;
        }

	    // Uniqueness is checked with isAliasExist, which only matches exact keys, so aliases
	    // stored with a vswitch suffix are not seen.
	    if(((ClusterImpl)cluster).getIdentitiesList().isAliasExist(alias))
        {
            setErrorMsg(ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias));
            return false;
        }

        if (alias == null || alias.equals(""))
        {
            setErrorMsg("Illegal Alias");
            return false;
        }
        return true;
    }


}
