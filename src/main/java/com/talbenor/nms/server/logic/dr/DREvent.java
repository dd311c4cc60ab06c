package com.talbenor.nms.server.logic.dr;

import com.talbenor.nms.server.logic.ElementEventImpl;
import com.talbenor.nms.server.logic.LogicObjectImpl;

import java.util.EventObject;
import java.util.HashMap;

/**
 * General DR event class.
 */

public class DREvent extends EventObject {

    // Members
    LogicObjectImpl element = null;
    /**
     * This stays null when the event is built straight from a logic object, and getParameterList
     * then returns null.
     */
    ElementEventImpl event = null;
    /**
     * The -1 default is always overwritten, because both constructors set type.
     */
    int type = -1;

    // Constructor

    protected DREvent(Object source, LogicObjectImpl element, int type) {
        super(source);
        this.element = element;
        this.type = type;
    }

    protected DREvent(Object source, ElementEventImpl elementEvent, int type) {
        // The element is taken from the event and cast to LogicObjectImpl. The event itself is
        // kept so its parameter list stays reachable.
        this(source, (LogicObjectImpl) elementEvent.getElement(), type);
        event = elementEvent;
    }

    public LogicObjectImpl getElement() {
        return element;
    }

    public int getType() {
        return type;
    }

    public ElementEventImpl getElementEvent() {
        return event;
    }

    /**
     * If this is elementEventImpl - get the parameter list from the elementEvent
     *                               otherwise always returns null
     * @return the parameter list of the element event, or null
     */
    public HashMap getParameterList() {
        if (event != null) {
            return event.getParameterList();
        }
        return null;
    }

}
