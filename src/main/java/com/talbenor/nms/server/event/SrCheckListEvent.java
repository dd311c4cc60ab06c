/*
 * vSwitch message event that carries a check-list element and prints its entries in its details
 * string.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;

import java.util.Iterator;
import java.util.List;

public class SrCheckListEvent extends SrVSwitchMessageEvent
{
    private CheckListConfigElementData m_checkListElement;

    public SrCheckListEvent(Object source,
                            CheckListConfigElementData checkListElement)
    {
        // The vSwitch comes from the element's VSWITCH_ID value, so checkListElement must not be
        // null and that value must be a CommKeyClassId or the cast throws ClassCastException.
        super(source, CHECK_ELEMENT_LIST_EVENT,
                (CommKeyClassId)checkListElement.getValue(
                ParameterCode.VSWITCH_ID), "CHECK_ELEMENT_LIST_EVENT");
        m_checkListElement = checkListElement;
    }

    /**
     * @return the CheckListConfigElementData element
     */
    public CheckListConfigElementData getCheckListElement()
    {
        return m_checkListElement;
    }

    public String getDetailsString()
    {
        Object next;
        Iterator i;
            StringBuffer sb = new StringBuffer();
            sb.append(getVSwitchData());
            sb.append(", CheckList [");
            sb.append(m_checkListElement.getClassId());
            sb.append("]: ");
            // Each entry is followed by a comma, e.g. "vs1, CheckList [c]: a,b,"; a null list
            // leaves nothing after the colon.
            List<CommKeyClassId> checkList = m_checkListElement.getCheckList();
            if (checkList != null)
            {
                for(i = checkList.iterator(); i.hasNext(); )
                {
                    next = i.next();
                    sb.append(next).append(',');
                }
            }
        return sb.toString();
    }


}
