/*
 * A communication key that also carries the index of the SNMP agent it goes through; equality and
 * hashing use both the key string and that index, and as a CommKeyFetcher it yields itself as the
 * SNMP key and null as the database key.
 */
package com.talbenor.nms.server.util;

/**
 * @see CommKey
 * @see DataBaseCommKey
 *
 */
public class SnmpCommKey extends CommKey implements CommKeyFetcher
{
	char mySnmpAgentIndex;

	public SnmpCommKey(char snmpAgentIndex)
	{
		mySnmpAgentIndex = snmpAgentIndex;
	}

	public SnmpCommKey(String key, char snmpAgentIndex)
	{
		super(key);
		mySnmpAgentIndex = snmpAgentIndex;
	}

	public SnmpCommKey(CommKey key, char snmpAgentIndex)
	{
		super(key);
		mySnmpAgentIndex = snmpAgentIndex;
	}

	public Object clone()
	{
		return new SnmpCommKey (myKey, mySnmpAgentIndex);
	}

	public SnmpCommKey getSnmpCommKey()
	{
		return this;
	}

	public DataBaseCommKey getDBCommKey()
	{
		return null;
	}

	public boolean equals(Object other)
	{
		if(other instanceof SnmpCommKey) {
			return myKey.equals(((SnmpCommKey)other).getKey()) &&
					(mySnmpAgentIndex == ((SnmpCommKey)other).getSnmpAgentIndex());
		} else {
			return false;
		}
	}

	public char getSnmpAgentIndex()
	{
		return mySnmpAgentIndex;
	}

	public void setSnmpAgentIndex(char snmpAgentIndex)
	{
		mySnmpAgentIndex = snmpAgentIndex;
	}

	public String toDisplayString()
	{
		return myKey + " SNMP agent: " + CommKeyUtil.getIpFromIndex(mySnmpAgentIndex);
	}

	public int hashCode()
	{
		// Concatenating the char appends it as a character, e.g. key "10" with index 'a' hashes
		// the string "10a".
		String forHash = myKey + mySnmpAgentIndex;
		return forHash.hashCode();
	}
}
