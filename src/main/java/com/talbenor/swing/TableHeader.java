/*
 * Records every header's column name in a list kept per runtime subclass, in construction order,
 * so each header's position in that list becomes its model index. getColumnNames hands out a copy
 * of one subclass's list.
 */
package com.talbenor.swing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TableHeader
{
	private static HashMap<Class, ArrayList<String>> columnNamesHash = new HashMap<Class, ArrayList<String>>();
	private String columnName;
	private int indexInModel = -1;
	
	protected TableHeader(String columnName)
	{
		this.columnName = columnName;
		insertToHash();
	}
	
	public boolean equals(Object obj)
	{
		// A header also equals a plain String holding its column name.
		if (obj instanceof String)
		{
			return columnName.equals(obj);
		}
		else if (obj.getClass().equals(getClass()))
		{
			return columnName.equals(((TableHeader)obj).columnName);
		}
		else
		{
			return false;	
		}
	}
	
	public String getColumnName()
	{
		return columnName;
	}

	public int getIndexInModel()
	{
		return indexInModel;
	}
	
	public String toString()
	{
		return columnName;
	}
	
	private void insertToHash()
	{
		Class key = getClass();
		ArrayList<String> headerList = columnNamesHash.get(key);
		if (headerList == null)
		{
			columnNamesHash.put(key, headerList = new ArrayList<String>());
		}
		headerList.add(columnName);
		// The first header built for a subclass gets 0 and the next gets 1; a repeated name is
		// appended again and gets a new index.
		indexInModel = headerList.size() - 1;
	}
	
	protected static List<String> getColumnNames(Class c)
	{
		return new ArrayList<String>(columnNamesHash.get(c));
	}
}
