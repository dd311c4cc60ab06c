/*
 * A list of ConfigElementData entries built on Vector, with bulk helpers. It can set one class id
 * on every entry and pull each entry's CommKeyClassId in list order, as a Vector or as an array.
 * Its addAll skips entries already present, and removeEqualElements strips duplicates and nulls.
 * Entries are compared with contains, so equality follows ConfigElementData.equals.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ConfigElementDataList extends Vector {

	public ConfigElementDataList() {
		super();
	}

	/**
	 * Sets the same class id on every entry; the loop runs from the end, but the order has no
	 * effect on the result.
	 */
	public void setClassIdToAllElements(ClassID i_classId) {
		for (int i = this.size() - 1; i >= 0; i--) {
			((ConfigElementData)this.get(i)).setClassId(i_classId);
		}
	}

	public ConfigElementData getConfigElementDataAt(int i_index) {
		return (ConfigElementData)super.get(i_index);
	}

	/**
	 * Appends only the entries not already contained, so duplicates in the argument are added
	 * once, and it returns true even when nothing was added.
	 */
	public synchronized boolean addAll(Collection i_list) {
		Iterator iter = i_list.iterator();
		ConfigElementData ced;
		while (iter.hasNext()) {
			ced = (ConfigElementData)iter.next();
			if (!this.contains(ced)) {
				this.add(ced);
			}
		}
		return true;
	}

	public Vector getAllCommkeyClassIDsInList() {
		Vector retVec = new Vector();
		for (int index = 0; index < this.size(); index++) {
			retVec.add(((ConfigElementData)this.get(index)).getCommKeyClassId());
		}
		return retVec;
	}

	public CommKeyClassId[] getArrayOfCommKeyClassId() {
		CommKeyClassId[] array = new CommKeyClassId[this.size()];
		for (int i = 0; i < this.size(); i++) {
			array[i] = ((ConfigElementData)this.get(i)).getCommKeyClassId();
		}
		return array;
	}

	/**
	 * Keeps the last occurrence of each entry and drops nulls, keeping the relative order.
	 * Example: [A, B, A] scanned backward gives temp [A, B], and re-adding temp in reverse yields
	 * [B, A].
	 */
	public void removeEqualElements() {
		ConfigElementDataList temp = new ConfigElementDataList();
		ConfigElementData ced;
		for (int i = this.size() - 1; i >= 0; i--) {
			ced = ((ConfigElementData)this.get(i));
			if (temp.isEmpty() || !temp.contains(ced)) {
				temp.add(ced);
			}
		}
		this.clear();
		for (int j = temp.size() - 1; j >= 0; j--) {
			if (temp.get(j) != null)
				this.add(temp.get(j));
		}
	}
}
