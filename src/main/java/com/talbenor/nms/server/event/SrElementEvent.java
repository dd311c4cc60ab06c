/*
 * Events about one or more configuration elements extend this class. Both constructors fill the
 * event's own element list, from a single element or from a whole list. They then derive the
 * event's vSwitch id from those elements. The details string shows that id, when known, followed
 * by the element list. Subclasses only pick the event type and name.
 */
package com.talbenor.nms.server.event;

import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

public abstract class SrElementEvent extends SrEvent {
    /**
     * The event's own list: a list passed in is copied into it element by element, not kept.
     */
    private ConfigElementDataList myElements = new ConfigElementDataList();
    private CommKeyClassId myVswitchId;
    protected String typeStr = "";

    public SrElementEvent(Object source, int type,
                          ElementData element, String typeName) {
        super(source, type, typeName);
        myElements.clear();
        myElements.add(element);
        // This must run after the list is filled, because the id is taken from the elements.
        initVswitchId();
    }
   
    public SrElementEvent(Object source, int type,
                         ConfigElementDataList elements, String typeName) {
        super(source, type, typeName);
        myElements.clear();
        myElements.addAll(elements);
        initVswitchId();
    }
    
    // Takes the vSwitch id of the first element that has one
    private void initVswitchId() {
        for (ElementData element : myElements ) {
            if ( myVswitchId != null ) {
                break;
            }
            
            myVswitchId = element.getVswitchId();
        }        
    }

    /**
     * This returns the event's own list, so changes made through it show up in the event.
     */
    public ConfigElementDataList getElements() {
        return myElements;
    }
    
    /* --------------------------------------------------------------------
     * getDetailsString : return a string with the vSwitch id of the event
     * (if known) and the elements of the event
     */ 
    @Override
    protected String getDetailsString() {
        StringBuilder sb = new StringBuilder();
        if ( myVswitchId != null ) {
            sb.append('[').append(myVswitchId.toDisplayString()).append(']');
        }
        
        sb.append(" Elements: ");
        sb.append(myElements.toString());
        return sb.toString();
    }

}
