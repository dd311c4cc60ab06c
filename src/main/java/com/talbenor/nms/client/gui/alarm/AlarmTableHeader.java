package com.talbenor.nms.client.gui.alarm;

import com.talbenor.nms.client.gui.SrClientTableHeader;

/**
 * Common super class used for anything that displays alarm table information.
 **/

public abstract class AlarmTableHeader extends SrClientTableHeader {
	
	/**
	 * The column name is passed to SrClientTableHeader unchanged.
	 */
	public AlarmTableHeader(String aColumnName) {
		super(aColumnName);
	}	
}
