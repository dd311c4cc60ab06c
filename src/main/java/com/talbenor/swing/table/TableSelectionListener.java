package com.talbenor.swing.table;

import java.util.EventListener;

/**
 * Used for any implementer context that cares about table selection.
 *
 */
public interface TableSelectionListener extends EventListener {

    /**
     * Called when table rows are selected.
     */
    void rowsSelected(TableSelectionEvent aEvent);
}
