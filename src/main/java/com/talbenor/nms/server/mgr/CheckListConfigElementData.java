/*
 * ConfigElementData that also carries two lists of CommKeyClassIds, a check list and an optional
 * super-table check list, plus a flag marking general-table elements. Its own check list is a
 * private copy filled by setCheckList. The super-table list is kept by reference, and its getter
 * returns a fresh Vector copy.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class CheckListConfigElementData extends ConfigElementData {

	/**
	 * A null constant, so passing it signals that no check list is used at all.
	 */
	public final static CheckListConfigElementData NO_CHECK_LIST_NEEDED = null;
	
	private boolean m_allElementsCleared = false;

	/**
	 * Owned list: setCheckList copies into it, while getCheckList returns the live list itself.
	 */
	private List<CommKeyClassId> m_checkList = new ArrayList<CommKeyClassId>();

	/**
	 * Null until setSuperTblCheckList is called; the caller's list is stored as-is.
	 */
	private List<CommKeyClassId> m_superTblCheckList = null;

	/**
	 * Defaults to true; only the two-argument boolean constructor changes it.
	 */
	private boolean m_isGeneralTableElements = true;


	public CheckListConfigElementData(ClassID classId) {
		super(classId);
	}

	public CheckListConfigElementData(ClassID classId, boolean isGeneralTableElements) 
	{
		this(classId);
		m_isGeneralTableElements = isGeneralTableElements;
	}

	public CheckListConfigElementData(ClassID classId,
			List<CommKeyClassId> checkList) {
		super(classId);
		// A null checkList makes addAll throw NullPointerException.
		setCheckList(checkList);
	}

	public CheckListConfigElementData(ClassID classId,
			HashMap<ParameterCodes, Object> params,
			List<CommKeyClassId> checkList) {
		this(classId,checkList);
		addParameter(params);
	}

	public void setCheckList(List<CommKeyClassId> checkList) {
		// Clearing first drops the previous entries, and copying means later changes to the
		// caller's list do not reach this one.
		m_checkList.clear();
		m_checkList.addAll(checkList);
	}

	public List<CommKeyClassId> getCheckList() {
		return m_checkList;
	}

	public void setSuperTblCheckList(List<CommKeyClassId> superTblCheckList) {
		this.m_superTblCheckList = superTblCheckList;
	}

	public Vector<CommKeyClassId> getSuperTblCheckList() {
		if (m_superTblCheckList != null) {
			// A new Vector is built on every call, so changes to the result never reach the stored
			// list.
			return new Vector<CommKeyClassId>(m_superTblCheckList);
		}
		else {
			return null;
		}
	}

	@Deprecated
	public void setAllElementsCleared(boolean flag){
		m_allElementsCleared = flag;
	}

	@Deprecated
	public boolean allElementsCleared(){
		return m_allElementsCleared;
	}

	public boolean isGeneralTableElementList() {
		return m_isGeneralTableElements;
	}

	public String toString()  {
		String retVal = "CheckListConfigElementData [";
		retVal += super.toString(); 
		retVal += ", m_allElementsCleared: " + m_allElementsCleared
				+ ", m_checkList: " + m_checkList + ", m_superTblCheckList: "
				+ m_superTblCheckList + ", m_isGeneralTableElements: " + m_isGeneralTableElements;
		retVal += "]";
		return retVal;
	}


}
