/*
 * Checks whether a name may be added to an identity, rejecting the DEF_ALL identity outright and
 * rejecting a name that isNameExist already finds on the identity. On rejection it records a
 * message through setErrorMsg and returns false; otherwise it returns true.
 */
package com.talbenor.nms.server.logic.identity;

import com.talbenor.nms.server.logic.LogicObjectValidator;

import java.rmi.RemoteException;

public class IdentityNameValidator extends LogicObjectValidator
{
	private Identity identity;
	private String name;

    public IdentityNameValidator(Identity identity, String name)
    {
        this.identity = identity;
        this.name = name;
    }

    public boolean isValid() throws RemoteException
    {
 	    if(identity.getAlias().equals(IdentitiesList.DEF_ALL_IDENTITY_ALIAS))
		{
    	    setErrorMsg("Cannot execute changes to the Identity " + IdentitiesList.DEF_ALL_IDENTITY_ALIAS);
    	    return false;
		}

	    //check if the name is already exist.
	    if(((IdentityImpl)identity).isNameExist(name) != null)
        {
            setErrorMsg("Identity Name " + name + " is already existed. Please specify another one");
            return false;
        }

        return true;
    }

}
