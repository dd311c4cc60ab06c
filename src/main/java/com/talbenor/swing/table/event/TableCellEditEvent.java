/*
 * Describes one table cell edit for listeners: the cell's value and the editor's value, optionally
 * with their earlier values, plus the row and column being edited.
 */
package com.talbenor.swing.table.event;

import java.util.EventObject;

public class TableCellEditEvent extends EventObject {
	
	private Object myCellValue;
	private Object myCellOldValue;
	private Object myEditorValue;
	private Object myEditorOldValue;
	/**
	 * Row and column are stored exactly as passed to the constructor, with no range check.
	 */
	private int myEditingRow;
	private int myEditingColumn;

	public TableCellEditEvent(Object source, Object cellValue, Object editorValue, int editingRow, int editingColumn) {
		super(source);
		myCellValue = cellValue;
		myEditorValue = editorValue;
		myEditingRow = editingRow;
		myEditingColumn = editingColumn;
	}
	
	/**
	 * Delegates to the shorter constructor, then adds the old values; an event built with the
	 * five-argument constructor keeps both old values null.
	 */
	public TableCellEditEvent(Object source, Object cellValue, Object cellOldValue, Object editorValue, Object editorOldValue, int editingRow, int editingColumn) {
		this(source, cellValue, editorValue, editingRow, editingColumn);
		myCellOldValue = cellOldValue;
		myEditorOldValue = editorOldValue;
	}
	
	public int getEditingColumn() {
		return myEditingColumn;
	}
	
	public int getEditingRow() {
		return myEditingRow;
	}
	
	public Object getTableCellValue() {
		return myCellValue;
	}
	
	public Object getTableCellOldValue() {
		return myCellOldValue;
	}
	
	public Object getEditorValue() {
		return myEditorValue;
	}
	
	public Object getEditorOldValue() {
		return myEditorOldValue;
	}

}
