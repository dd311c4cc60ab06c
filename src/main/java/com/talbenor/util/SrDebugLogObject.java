/*
 * Bundles a debug message with optional element data and an optional event, and renders them as
 * one semicolon-separated string for logging through DebugLogObject. All three constructors fill
 * the same fields, and toString joins them in a fixed order: message first, then each element,
 * then the event.
 */
package com.talbenor.util;

import com.talbenor.log.DebugLogObject;
import com.talbenor.nms.server.event.SrEventObject;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

public class SrDebugLogObject implements DebugLogObject {

    //==============================================================================================================================================//
    //										Instance Members																						//
    //==============================================================================================================================================//

    private SrEventObject m_Event = null;

    /**
     * Stays null when no element data was given. The single-element constructor wraps its argument
     * in a new list, while the list constructor stores the caller's list reference as is.
     */
    private ConfigElementDataList m_EdList = null;

    private String m_Msg;

    //==============================================================================================================================================//
    //										Constructor																							//
    //==============================================================================================================================================//

    public SrDebugLogObject(String aMsg, SrEventObject aEvent) {

        // Delegates with the event's element, so aEvent must not be null. m_Event is set only
        // after delegation because this() has to come first.
        this(aMsg, aEvent.getEventElement());

        m_Event = aEvent;
    }

    public SrDebugLogObject(String aMsg, ElementData aED) {

        m_Msg = aMsg;

        // A null element leaves m_EdList null rather than creating an empty list.
        if (aED != null) {

            m_EdList = new ConfigElementDataList();

            m_EdList.add(aED);
        }
    }

    public SrDebugLogObject(String aMsg, ConfigElementDataList aEdList) {

        m_Msg = aMsg;

        m_EdList = aEdList;
    }

    //==============================================================================================================================================//
    //										Public Methods																							//
    //==============================================================================================================================================//

    public String toString() {

        String retStr = null;

        // If m_Msg is null, the concatenations below produce text that starts with "null".
        retStr = m_Msg;

        // append each element data of the list

        if (m_EdList != null) {

            // Null entries are skipped. For example, message "m" with elements [A, null] gives "m;
            // A".
            for (ElementData curEd : m_EdList) {

                // make sure that ED not null

                if (curEd != null) {

                    retStr += "; " + curEd.toString();
                }
            }
        }

        // The event text is appended after all elements, as the last part.
        if (m_Event != null) {

            // add the event string to the output

            retStr += "; " + m_Event.toString();
        }

        return retStr;
    }

}
