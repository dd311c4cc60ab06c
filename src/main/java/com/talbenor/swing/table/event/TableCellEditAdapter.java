/*
 * Empty implementations of every edit callback, so a subclass overrides only the ones it needs.
 */
package com.talbenor.swing.table.event;

public abstract class TableCellEditAdapter implements TableCellEditListener {
	public void tableEditingCanceled(TableCellEditEvent e) {}
	public void tableEditingStarted(TableCellEditEvent e) {}
	public void tableEditingStopped(TableCellEditEvent e) {}

}
