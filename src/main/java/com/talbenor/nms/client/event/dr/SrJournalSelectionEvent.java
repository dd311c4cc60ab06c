/*
 * Signals a journal selection and carries nothing beyond its source.
 */
package com.talbenor.nms.client.event.dr;

import java.util.EventObject;

public class SrJournalSelectionEvent extends EventObject
{

    public SrJournalSelectionEvent(Object src)
    {
        super(src);
    }
}
