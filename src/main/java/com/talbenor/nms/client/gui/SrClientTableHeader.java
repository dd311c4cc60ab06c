/*
 * Table column header that records each instance in a static map keyed by its runtime class.
 * getTableHeaders(Class) then returns every header built for that class, in construction order.
 * Each header also carries a license tree path, which defaults to the general path.
 */
package com.talbenor.nms.client.gui;

import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.swing.TableHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SrClientTableHeader extends TableHeader
{
	/**
	 * Keyed by concrete header class; each value is a Vector of the headers of that class, in
	 * construction order.
	 */
	private static HashMap tableHeaderHash = new HashMap();
	
	private SrLicenseTreePath licensePath = SrLicenseTreePath.GENERAL_PATH;
	
	public SrClientTableHeader(String columnName)
	{
		super(columnName);
		insertToHash();
	}
	
	public SrClientTableHeader(String columnName, SrLicenseTreePath licensePath)
	{
		// Registration happens in this call, before the license path below replaces the default.
		this(columnName);
		this.licensePath = licensePath;
	}
	
	protected void setLicensePath(SrLicenseTreePath licensePath)
	{
		this.licensePath = licensePath;
	}
	
	public SrLicenseTreePath getLicensePath()
	{
		return this.licensePath;
	}
	
	/**
	 * The key must be the exact runtime class; a class with no constructed headers has no entry,
	 * and toArray on the null list throws NullPointerException.
	 */
	public static SrClientTableHeader[] getTableHeaders(Class tableHeaderClass)
	{
		List headerList = (List)tableHeaderHash.get(tableHeaderClass);
		return (SrClientTableHeader[])headerList.toArray(new SrClientTableHeader[headerList.size()]);
	}
	
	private void insertToHash() {
		// getClass gives the runtime subclass, so a subclass's headers are listed under the
		// subclass, not under SrClientTableHeader.
		Class key = getClass();
		List headerList = (List) tableHeaderHash.get(key);
		if (headerList == null)
			tableHeaderHash.put(key, headerList = new Vector());
		headerList.add(this);
	}
}
