/*
 * Edits table cells with a supplied SrComponent, passing the cell value in through setValue and
 * reading it back through getValue. The column is widened to fit the editor when editing starts.
 * When editing stops or is cancelled, the column is widened to fit the edited text. The editor
 * listens to its own stop and cancel events. It also listens to the component's focus and keys, so
 * losing focus commits the edit unless the last key pressed was Escape.
 */
package com.talbenor.swing;

import com.talbenor.swing.components.SrComponent;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class SrCellEditor extends AbstractCellEditor implements TableCellEditor, FocusListener, KeyListener
{
	private SrComponent		m_com;
	private TableColumn		m_tableCol;
	private int				m_headerWidth;
	private JLabel			m_dummy;
	private int				m_maxWidth;
	private boolean			m_escPressed;
	
	private CellEditorListener m_cellEditorListener;
	
	public SrCellEditor(TableColumn column, SrComponent com, int headerWidth)
	{
		m_com = com;
		m_tableCol = column;
		m_headerWidth = headerWidth;
		// The widest width seen so far; it starts at the header width and only ever grows, so the
		// column never shrinks back.
		m_maxWidth = m_headerWidth;
		m_escPressed = false;
		m_dummy = new JLabel();
		
		final SrCellEditor editor = this;
		m_cellEditorListener = new CellEditorListener()
		{
			public void editingStopped(ChangeEvent e)
			{
				resize();
			}

			public void editingCanceled(ChangeEvent e)
			{
				resize();		
			}
			
			private void resize()
			{
				// Example: a header of 80 and text whose preferred width is 120 give width 120 and
				// a preferred column width of 125. Values that are not strings keep the header
				// width.
				int width = m_headerWidth;
				Object obj = editor.getCellEditorValue();
				if (obj instanceof String)
				{
					m_dummy.setText((String)editor.getCellEditorValue());
					if (m_headerWidth < m_dummy.getPreferredSize().width)
					{
						width = m_dummy.getPreferredSize().width;
					}
				}
				
				// Adds 5 pixels of padding and never lowers m_maxWidth.
				if (m_maxWidth < width + 5)
				{
					m_maxWidth = width + 5;
				}
				
				m_tableCol.setPreferredWidth(m_maxWidth);
			}
		};
		
		addCellEditorListener(m_cellEditorListener);
		m_com.getComponent().addFocusListener(this);
		m_com.getComponent().addKeyListener(this);
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column)
	{
		m_com.setValue(value);
		// Returns the SrComponent object itself, so the implementation passed in must be a
		// Component or this cast throws.
		return (Component)m_com;
	}

	public Object getCellEditorValue()
	{
		Object value = null;
		if (m_com != null)
		{
			value = m_com.getValue();
		}
		return value;
	}

	public boolean isCellEditable(EventObject anEvent)
	{
		// Adds 1 pixel to the editor's preferred width and widens the column only when that
		// exceeds the header width; editing is always allowed.
		int comWidth = (int)m_com.getComponent().getPreferredSize().getWidth() + 1;
		
		if (comWidth > m_headerWidth)
		{
			m_tableCol.setPreferredWidth(comWidth);
		}
		
		return true;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e)
	{
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e)
	{
		// Escape as the most recent key stops focus loss from committing the edit.
		if (!m_escPressed)
			stopCellEditing();		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent e)
	{
		// Any other key clears the flag, so only an Escape pressed last blocks the commit.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
			m_escPressed = true;
		else
			m_escPressed = false;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent e) 
	{
	
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e)
	{
	
	}
}
