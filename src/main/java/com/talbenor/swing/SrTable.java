package com.talbenor.swing;

import com.talbenor.swing.table.event.TableCellEditEvent;
import com.talbenor.swing.table.event.TableCellEditListener;

import java.awt.Container;
import java.awt.Font;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import org.jvnet.lafwidget.utils.LafConstants;

public class SrTable extends JTable
{
	// stores the editor's previous value
	private Object myEditorPrevValue;
	
	public SrTable()
	{
		super();
		initDefaultUIView();
	}
	
	public SrTable( TableModel model )
	{
		super( model );
		initDefaultUIView();
	}
	
	
	 /*
     *  Lays out the columns in subsequent-columns resize mode,
     *  then leaves the table with auto resize turned off.
     */
    @Override
	public void doLayout( )
    {
    	// Layout runs in subsequent-columns mode, but the mode is OFF at all other times. That
    	// makes getScrollableTracksViewportWidth take its own branch.
    	autoResizeMode = JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
        super.doLayout();
    	autoResizeMode = JTable.AUTO_RESIZE_OFF;
    }

    
    /**
     * When auto resize is off, the table tracks the viewport width only
     * while the viewport is at least as wide as the table's preferred width
     */
    @Override
	public boolean getScrollableTracksViewportWidth()
    {
    	// The table stretches to the viewport while the viewport is at least as wide as the
    	// preferred width. Otherwise it keeps its width and scrolls horizontally.
    	if ( autoResizeMode == JTable.AUTO_RESIZE_OFF )
    	{
    		Container parent = getParent();
    		
    		if ( parent instanceof JViewport )
    		{
    			return ( parent.getSize().getWidth() >= getPreferredSize().getWidth() );
    		}
    	}
    	
    	return super.getScrollableTracksViewportWidth();
    }
        
    
 	/**
 	 * Initializes/adjusts table's UI view to the desired design.
 	 */
 	private void initDefaultUIView()
 	{ 
 		// remove lafwidget animation effects   
 		putClientProperty("lafwidgets.animationKind", LafConstants.AnimationKind.NONE);
 		
 		setGridColor( LookAndFill.TABLE_SCROLL_GRID_COLOR );
 		setFont(LookAndFill.GENERAL_FONT);
 		setSelectionBackground(LookAndFill.TABLE_SELECTION_BACKGROUND);
 		setSelectionForeground(LookAndFill.TABLE_SELECTION_FOREGROUND);
 		// initialize standards columns and their headers
    	// set columns header display properties
        JTableHeader header = getTableHeader();
        
        // Columns are not rebuilt when the model structure changes; callers manage the column
        // model.
        setAutoCreateColumnsFromModel(false);
        
        header.setFont(new Font("Verdana", Font.PLAIN, 9));

        header.setUpdateTableInRealTime(true);
 	}

	
 	/**
 	 * Add a <code>TableCellEditListener</code>.
 	 * 
 	 * @param listener - the <code>TableCellEditListener</code> to be added
 	 */
 	public void addTableCellEditListener(TableCellEditListener listener)
 	{
 		// Removing first means a listener added twice is still notified only once.
 		listenerList.remove(TableCellEditListener.class, listener);
 		listenerList.add(TableCellEditListener.class, listener);
 	}
 	
 	
 	/**
 	 * Remove a <code>TableCellEditListener</code>.
 	 * 
 	 * @param listener - the <code>TableCellEditListener</code> to be removed.
 	 */
 	public void removeTableCellEditListener(TableCellEditListener listener)
 	{
 		listenerList.remove(TableCellEditListener.class, listener);
 	}
 	
 	
	@Override
	public final boolean editCellAt(int row, int column, EventObject e)
	{
	 	// Read before editing starts, so the event carries the model value the editor began from.
	 	final Object cellValue = getValueAt(row, column);
	 	
	 	boolean isEditing = super.editCellAt(row, column, e);
		
 		if ( isEditing )
 		{
 			TableCellEditor editor = getCellEditor();
 			
 			// Kept for the stop event as the editor's starting value.
 			myEditorPrevValue = editor != null ? editor.getCellEditorValue() : null;
 			
 			final TableCellEditEvent cellEditEvent = new TableCellEditEvent( this, cellValue, myEditorPrevValue, row, column );
 		 	
			final Object[] listeners = listenerList.getListenerList();
	 		
		 	// The list holds class and listener pairs. Walking backwards notifies the most
		 	// recently added listener first.
		 	for ( int i = listeners.length - 2; i >= 0; i -= 2 )
	        {
		 		if ( listeners[i] == TableCellEditListener.class ) 
		 		{
		 			((TableCellEditListener)listeners[i+1]).tableEditingStarted( cellEditEvent );
		 		}
		 	}
 		}
 		
 		return isEditing;
 	}
 	
 	
 	
 	@Override
 	public final void editingCanceled(ChangeEvent e)
 	{
 		// Taken before super cancels, because removing the editor resets the editing row and
 		// column to -1.
 		final int row = getEditingRow();
 		final int column = getEditingColumn();
	 
		final TableCellEditor editor = getCellEditor();
		final Object editorValue = editor != null ? editor.getCellEditorValue() : null;
 		super.editingCanceled( e );
 		
 	 	final TableCellEditEvent cellEditEvent = new TableCellEditEvent( this, getValueAt(row, column), editorValue, row, column );
 	 	
		 final Object[] listeners = listenerList.getListenerList();
 		
 	 	for ( int i = listeners.length - 2; i >= 0; i -= 2 )
        {
 	 		if ( listeners[i] == TableCellEditListener.class ) 
 	 		{
 	 			((TableCellEditListener)listeners[i+1]).tableEditingCanceled( cellEditEvent );
 	 		}
 	 	}
 	}
 	
 	
 	@Override
 	public final void editingStopped(ChangeEvent e)
 	{
 		// take the current editor row and column
 		// (shortcut of fetch the selected editor cell's indexes)
 		final int row = getEditingRow();
 		final int column = getEditingColumn();
	 
		final TableCellEditor editor = getCellEditor();
		final Object editorValue = editor != null ? editor.getCellEditorValue() : null;
		 
	 	// if the new value is invalid, don't continue
 		if ( editorValue == null || editorValue.toString().trim().length() == 0 )
 		{
 			editor.cancelCellEditing();
 			return;
 		}
 
 		// Read before super commits the editor value into the model.
 		Object cellPrevValue = getValueAt(row, column);
 		
 		// the new value is valid - let the super stop editing and
 		// then invoke our own editing stopped functionality
 		super.editingStopped( e );
 		
 		Object cellValue = getValueAt(row, column);
 		
 		// restore the previous cell value if the editor asks for a rollback after editing
 		if ( editor instanceof SrDefaultCellEditor && ((SrDefaultCellEditor)editor).isRollbackAfterEditing() )
 			setValueAt(cellPrevValue, row, column);
 		
 	 	// Carries the new and old model values plus the editor's final and starting values.
 	 	final TableCellEditEvent cellEditEvent = new TableCellEditEvent( this, 
 	 																	 cellValue, cellPrevValue,
 	 																	 editorValue, myEditorPrevValue,
 	 																	 row, column );
 	 	
 		 final Object[] listeners = listenerList.getListenerList();
 		
 	 	for ( int i = listeners.length - 2; i >= 0; i -= 2 )
        {
 	 		if ( listeners[i] == TableCellEditListener.class ) 
 	 		{
 	 			((TableCellEditListener)listeners[i+1]).tableEditingStopped( cellEditEvent );
 	 		}
 	 	}
 	 	
 	}
}
