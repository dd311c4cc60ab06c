package com.talbenor.nms.server.alarm.event;

import java.util.EventListener;

/**
 * Interface implemented by any objects which are
 * interested in a state propagated from one object to another.
 */
public interface PropagatedStateEventListener extends EventListener {
    
    /**
     * Invoked when the state was propagated
     */
    public void propagatedStateChanged(PropagatedStateEvent event);
    
}
