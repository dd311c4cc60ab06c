/*
 * Database var-bind key made of a column name and an index. getKey and toString both return
 * "name.index", while getVarBindName returns just the name.
 */
package com.talbenor.nms.server.comm.database;

import com.talbenor.nms.server.comm.CommVarBindKey;
import com.talbenor.nms.server.mgr.CodeToKeyMap;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.DataBaseCommKey;
import com.talbenor.nms.server.util.ParameterCode;

public class DBKey implements CommVarBindKey
{
	String myKey = null;
	String myIndex = null;
	public DBKey()
	{
		this(null, null);
	}
	
	public DBKey(String aKey, String aIndex)
	{
		myKey = aKey;
		myIndex = aIndex;
	}

	public DBKey(String aKey)
	{
		this(aKey, null);
	}

	public String getKey()
	{
		// Plain concatenation, so a key built without an index, such as "alias", reads
		// "alias.null".
		return myKey+"."+myIndex;
	}
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.comm.CommVarBindKey#getCommKey()
	 */
	public CommKey getCommKey()
	{
		return new DataBaseCommKey(getIndex());
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.comm.CommVarBindKey#getVarBindName()
	 */
	public String getVarBindName()
	{
		return myKey;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.comm.CommVarBindKey#getParameterCode()
	 */
	public ParameterCode getParameterCode()
	{
		CodeToKeyMap  map = CodeToKeyMap.getInstance();
		// The lookup uses the column name only, so keys differing only in index give the same
		// parameter code.
		return map.getParamCodeByDbKey(myKey);
	}

	public String getIndex()
	{
		return myIndex;
	}

	/**
	 * Two keys match only when both index and name are equal.
	 */
	public boolean equals(Object aObject)
	{
		if(aObject instanceof DBKey)
		{
			return (myIndex.equals(((DBKey)aObject).getIndex())
				&& myKey.equals(((DBKey)aObject).getVarBindName()));
		}
		else
			return false;
	}
	
	public String toString()
	{
		return myKey+"."+myIndex;
	}
}
