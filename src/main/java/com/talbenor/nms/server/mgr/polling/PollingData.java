/*
 * Collects what one or more poll items produced: lists of config element data to refresh, and
 * check lists used for deletion checks. Results from several items are merged with addPollingData,
 * and the combined data is read back through views that cannot be changed.
 */
package com.talbenor.nms.server.mgr.polling;

import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PollingData {

    private List<ConfigElementDataList> myCedLists;
    private List<CheckListConfigElementData> myCheckDeletionLists;

    public PollingData() {
        myCedLists = new ArrayList<>();
        myCheckDeletionLists = new ArrayList<>();
    }

    /**
     * Both arguments must be non-null, because the add methods reject null.
     */
    public PollingData(ConfigElementDataList aCedList, CheckListConfigElementData aCheckList) {
        this();
        addConfigElementDataList(aCedList);
        addCheckList(aCheckList);
    }

    public void addConfigElementDataList(ConfigElementDataList aList) {
        if (aList == null) {
            throw new IllegalArgumentException("The CED list cannot be null");
        }
        myCedLists.add(aList);
    }

    public void addCheckList(CheckListConfigElementData aList) {
        if (aList == null) {
            throw new IllegalArgumentException("The CED list cannot be null");
        }
        myCheckDeletionLists.add(aList);
    }

    /**
     * Unlike addCheckList, this copies the elements without checking them for null.
     */
    public void addAllCheckLists(List<CheckListConfigElementData> aCheckLists) {
        myCheckDeletionLists.addAll(aCheckLists);
    }

    public void addPollingData(PollingData aPollingData) {
        myCedLists.addAll(aPollingData.myCedLists);
        myCheckDeletionLists.addAll(aPollingData.myCheckDeletionLists);
    }

    /**
     * Empty CED lists do not count, but any check list at all makes the data non-empty, even a
     * check list that is itself empty.
     */
    public boolean isEmpty() {
        for (ConfigElementDataList cedList : myCedLists) {
            if (!cedList.isEmpty()) {
                return false;
            }
        }
        return myCheckDeletionLists.isEmpty();
    }

    public List<ConfigElementDataList> getConfigElements() {
        return Collections.unmodifiableList(myCedLists);
    }

    public List<CheckListConfigElementData> getCheckLists() {
        return Collections.unmodifiableList(myCheckDeletionLists);
    }
}
