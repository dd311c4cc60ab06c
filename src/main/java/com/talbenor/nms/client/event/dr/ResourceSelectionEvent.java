/*
 * Carries the vector of selected resources to a ResourceSelectionListener; the vector is stored
 * and returned as given.
 */
package com.talbenor.nms.client.event.dr;

import java.util.EventObject;
import java.util.Vector;

public class ResourceSelectionEvent extends EventObject
{
    private Vector m_selection;

    public ResourceSelectionEvent(Object src,Vector selection)
    {
        super(src);
        m_selection = selection;
    }

    public Vector getSelectionVector()
    {
        return m_selection;
    }
}
