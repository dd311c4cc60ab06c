/*
 * A single callback that receives a SrJournalSelectionEvent when a journal is selected.
 */
package com.talbenor.nms.client.event.dr;

import java.util.EventListener;

public interface SrJournalSelectionListener extends EventListener
{
    public void onJournalSelection(SrJournalSelectionEvent event);
}
