package com.talbenor.nms.server.util;

/**
 * DataBaseCommKey.
 */
public class DataBaseCommKey extends CommKey implements CommKeyFetcher
{
    /**
     * @see CommKey
     */
    public DataBaseCommKey(String key)
    {
        super(key);
    }


    /**
     * @see CommKey#clone()
     */
    public Object clone()
    {
        return new DataBaseCommKey(myKey);
    }

   /**
    * @return <code>null</code>
    */
	public SnmpCommKey getSnmpCommKey()
	{
		return null;
	}

	/**
	 * Returns this
	 * @return this.
	 */
	public DataBaseCommKey getDBCommKey()
	{
		return this;
	}


}
