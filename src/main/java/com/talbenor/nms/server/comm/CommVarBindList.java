package com.talbenor.nms.server.comm;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrType;

import java.util.Vector;

/**
 * This is the parent class for all communication variable binds list. <BR>
 * Each new communication with a protocol will inherit from this class. <BR>
 *
 */
public class CommVarBindList extends Vector<CommVarBind>
{
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * One instance is shared by every caller, so anything added to it is seen everywhere.
	 */
	public static final CommVarBindList EMPTY = new CommVarBindList();
	private char snmpAgentIndex;

	/**
	 * Sets a List of new CommVarBinds.
	 * If there are already CommVarBinds - they will be added to the List.
	 * @param aVarBinds the Array of new CommVarBinds to set/add to the List.
	 */
	public void add(CommVarBind[] aVarBinds)
	{
		// A null array throws NullPointerException, while add(CommVarBindList) ignores null. Null
		// elements are added as they are.
		for(CommVarBind curBind : aVarBinds)
		{
			this.add(curBind);
		}
	}

	/**
	 * Sets a list of new CommVarBinds.
	 * If there are already CommVarBinds - they will be added to the List.
	 * @param aVarBinds the list of new CommVarBinds to set/add to the List.
	 */
	public void add(CommVarBindList aVarBinds)
	{
		if(aVarBinds == null)
		{
			return;
		}
		this.addAll(aVarBinds);
	}

	/**
	 * This method returns the value of a commVarBind with the same CommKey.
	 * @param aCommItem the commItem that holds the key.
	 * @return The value of the CommVarBind that holds the key.
	 */
	public SrType getValue(CommItem aCommItem)
	{
		if (aCommItem == null)
		{
			theLogger.logAndAssert(SrLogCategories.ERROR, 
					new Object[] { "The given parameter should not be null." });
			return null;
		}
		
		
		for (CommVarBind curBind : this)
		{
			// Prefix match, first binding in list order wins: item "alias" matches the key
			// "alias.3".
			if (curBind.getVarBindKey().getKey().startsWith(aCommItem.toString()))
			{
				return curBind.getValue();
			}
		}
		
		return null;		
	}

	
	/**
	 * This method copies all the values of the CommVarBinds
	 * that are inside aVarBinds and that appear in this CommVarBindList.
	 *  (the value of CommVarBinds inside aVarBinds that doe not appears in 
	 *  this CommVarBindList is ignored).
	 * @param aVarBinds
	 */
	public void copyValues(CommVarBindList aVarBinds)
	{
		if (aVarBinds == null)
		{
			return;
		}
		
		for (CommVarBind varBind : aVarBinds)
		{
			// indexOf compares keys only, through CommVarBind.equals. Here it only tests whether
			// the key exists at all.
			int indexInThis = this.indexOf(varBind);
			if (indexInThis != -1)
			{
				Vector<Integer> indexesOfVarBindsInThis = getIndexesOfVarBindsInThisTheSameAs(varBind);
				// Every binding with an equal key is updated, so duplicates all receive the value.
				setThisVarBindsValueWithOtherValue(indexesOfVarBindsInThis, varBind);
			}
		}
	}
	

	private Vector<Integer> getIndexesOfVarBindsInThisTheSameAs(CommVarBind varBind)
	{
		Vector<Integer> indexesOfVarBindsInThis = new Vector<Integer>();
		for (int index = 0; index < this.size(); index++)
		{
			CommVarBind currVarBindInThis = this.elementAt(index);
			if (currVarBindInThis.getVarBindKey().equals(varBind.getVarBindKey()))
			{
				indexesOfVarBindsInThis.add(index);
			}
		}
		
		return indexesOfVarBindsInThis;
	}

	private void setThisVarBindsValueWithOtherValue(Vector<Integer> thisVarBindsIndexes,
													   CommVarBind varBind)
	{
		for (int vbIndex : thisVarBindsIndexes)
		{
			CommVarBind varBindInThis = this.elementAt(vbIndex);
			// The SrType object itself is stored, so both lists then share one value instance.
			varBindInThis.setValue(varBind.getValue());
		}

		
	}	
	
	/**
	 * This method adds all the non-existing varBinds from aVarBinds 
	 * and also sets all the values of the CommVarBinds in aVarBinds
	 * to the corresponding existing CommVarBinds objects in this. varBinds
	 * @param aVarBinds
	 */
	public void copyAndAddValues(CommVarBindList aVarBinds)
	{
		// A null list throws, unlike copyValues. Only the first binding with an equal key is
		// updated. New bindings are added as the same objects, not copies.
		for (CommVarBind varBind : aVarBinds)
		{
			int indexInThis = this.indexOf(varBind);
			if (indexInThis != -1)
			{
				CommVarBind varBindInThis = this.elementAt(indexInThis);
				varBindInThis.setValue(varBind.getValue());
			}
			else
			{
				this.add(varBind);
			}
		}
	}
	
	public String toString()
	{
		return "CommVarBindList" + super.toString();
	}

	
	public SrType getValue(ParameterCode keyParameterCode)
	{
		// The first binding whose key has a non-null, equal parameter code wins.
		for(CommVarBind varBind : this)
		{
			ParameterCode currentCode = varBind.getVarBindKey().getParameterCode();
			if(currentCode != null &&
					currentCode.equals(keyParameterCode))
			{
				return varBind.getValue();
			}
		}
		return null;
	}

	/**
	 * set a value for the specified parameter code 
	 * if there is no VarBind with this value then the value will be ignored
	 * @param keyParameterCode
	 * @param value
	 */
	public void setValue(ParameterCode keyParameterCode, SrType value)
	{
		// Only the first matching binding is changed, unlike copyValues, which updates every
		// match.
		for(CommVarBind varBind : this)
		{
			ParameterCode currentCode = varBind.getVarBindKey().getParameterCode();
			if(currentCode != null &&
					currentCode.equals(keyParameterCode))
			{
				varBind.setValue(value);
				break;
			}
		}
	}
	
	public Object getValueOfParameterCode(ParameterCode keyParameterCode)
	{
		// Returns null both when no binding matches and when the matching binding holds no value.
		SrType value = getValue(keyParameterCode);
		if(value != null)
			return value.value();
		return null;
	}
	
	/**
	 * The OID list of this VarBindList
	 * @return
	 */
	public String getOidList()
	{
		// Each key is preceded by " : ". For example, DB keys give " : alias.3 : id.3". An empty
		// list gives "".
		String oids = "";
		for(CommVarBind varBind : this)
		{
			oids = oids + " : " + varBind.getVarBindKey().toString();
		}
		return oids;
	}

	public void setSnmpAgentIndex(char index)
	{
		this.snmpAgentIndex = index;
		
	}
	
	public char getSnmpAgentIndex()
	{
		return this.snmpAgentIndex;
	}

	/**
	 * return the varbind that match the item
	 * @param aCommItem - the item
	 * @return commVarBind
	 */
	public CommVarBind getVarBind(CommItem aCommItem)
	{
		// Exact name match, unlike the prefix match in getValue(CommItem). A null item throws only
		// if the list is not empty.
		for(CommVarBind var : this)
		{
			CommVarBindKey varbindKey = var.getVarBindKey();
			String name = varbindKey.getVarBindName();
			String commItemStr = aCommItem.toString();
			if(name.equals(commItemStr))
			{
				return var;
			}
		}
		return null;
	}
}
