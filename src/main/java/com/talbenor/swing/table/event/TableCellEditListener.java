/*
 * Callbacks for when cell editing starts, stops or is canceled, each given the edit's event.
 */
package com.talbenor.swing.table.event;

import java.util.EventListener;

public interface TableCellEditListener extends EventListener {
	public void tableEditingCanceled(TableCellEditEvent e);
	public void tableEditingStopped(TableCellEditEvent e);
	public void tableEditingStarted(TableCellEditEvent e);
}
