/*
 * Var bind keyed by a DBKey, built from a ready key or from a bare column name with no index.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.nms.server.comm.CommVarBind;
import com.talbenor.nms.server.util.types.SrType;

/**
 * A communication variable bind keyed by a database key. <BR>
 *
 */
public class DBVarBind extends CommVarBind
{

	public DBVarBind(String aKey)
	{
		this(aKey, null);
	}

	public DBVarBind(DBKey aKey, SrType aValue)
	{
		super(aKey, aValue);
	}
	
	public DBVarBind(String aKey, SrType aValue)
	{
		if (aKey == null)
		{
			// Rejects a null name before a DBKey is built.
			throw new NullPointerException("Cannot initiate SrSnmpVarBind with no DB Key");
		}
		
		DBKey key = new DBKey(aKey);		
		setKey(key);
		setValue(aValue);		
	}

}
