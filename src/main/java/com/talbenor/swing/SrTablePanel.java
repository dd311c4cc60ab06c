/*
 * Wraps an SrTable in a scroll pane and adds row disabling, header-click multi-column sorting with
 * arrow icons, per-column tooltips, a right-click popup menu, selection save and restore, and
 * delimited text export. The constructor builds the table with an overridden prepareRenderer, sets
 * renderers, editors and widths from the model's column definitions, attaches the listeners, and
 * can run an initial ascending sort on column 0. Sort state lives in the model's m_sortColVec as
 * int[]{column, order} entries, shared by the header listener, sort and invokeColumnSortOnStartup.
 * Disabled rows are kept in one set that both the cell renderer and the custom selection model
 * read. Cell edit events from the table come back to this panel and are passed on to listeners
 * registered here.
 */
package com.talbenor.swing;

import com.talbenor.swing.border.SrLineBorder;
import com.talbenor.swing.components.SrCheckbox;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.table.ColumnGroup;
import com.talbenor.swing.table.GroupableTableHeader;
import com.talbenor.swing.table.KeyObject;
import com.talbenor.swing.table.SrComboboxTableCellRenderer;
import com.talbenor.swing.table.SrTableCellTooltip;
import com.talbenor.swing.table.UnEditableCellEditor;
import com.talbenor.swing.table.event.TableCellEditEvent;
import com.talbenor.swing.table.event.TableCellEditListener;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SrTablePanel extends SrPanel implements ListSelectionListener,
		TableSelectionSaveListener, TableCellEditListener {

	/**
	 * The table built in the constructor; its model is cast to SrTableModel throughout, so any
	 * model given to it must be an SrTableModel.
	 */
	protected SrTable m_table;

	private SrTableColumns m_tableCols;

	/**
	 * Cached selection mode, starting at SINGLE_SELECTION, so setSelectionMode only calls into the
	 * table when the mode actually changes.
	 */
	private int m_selMode;

	private HeaderSortListener m_hsl;

	private JScrollPane m_scrollPane;

	private SrPopupMenu m_popup;

	/**
	 * Row indices captured by saveTableSelectionSet; restoreTableSelectionSet uses only the first
	 * and last entries.
	 */
	private int[] m_selSet;

	private SrTableMouseAdapter m_mouseListener;

	/**
	 * Default row and column delimiters for exportTable, giving tab-separated lines.
	 */
	private static final String ROW_DEL = "\n";

	private static final String COLUMN_DEL = "\t";
	
	protected SrEventListenerManager m_listeners = new SrEventListenerManager();
	
	/**
	 * Indices of rows disabled through setEnabledRow; read by prepareRenderer to grey rows and by
	 * SrTableSelectionModel to keep them out of the selection.
	 */
	private HashSet<Integer> myDisabledRows = new HashSet<Integer>();
	
	/**
	 * Tooltip providers keyed by the index from TableHeader.getIndexInModel; prepareRenderer looks
	 * them up with the column index it is rendering.
	 */
	private HashMap<Integer, SrTableCellTooltip> myColumnToTooltipMap = new HashMap<Integer, SrTableCellTooltip>();
	
	/**
	 * Delegates with sorting enabled, so the table starts sorted ascending on column 0 when it has
	 * rows and the model allows sorting.
	 */
	public SrTablePanel(SrTableModel model) {
		this(model, true);
	}
	
	public SrTablePanel(SrTableModel model, boolean enableSort) {
		super(new BorderLayout());
		m_tableCols = model.getTableColumnsObject();

		// Anonymous table whose prepareRenderer picks each cell's tooltip and enabled look, and
		// whose header is groupable.
		m_table = new SrTable(model) {
			public Component prepareRenderer(TableCellRenderer renderer,
                    int rowIndex, int columnIndex) {
				// Tooltip precedence is: a renderer that is itself an SrTableCellTooltip, then a
				// provider registered for the column, then the text of a DefaultTableCellRenderer,
				// then the cell value's toString.
				Component c = super.prepareRenderer(renderer, rowIndex, columnIndex);
				
				// restore tooltip - and then set it only if there is a specific one
				if (c instanceof JComponent) 
				{
					// Renderer components are reused for many cells, so the tooltip is cleared and
					// the enabled flag set on every call; otherwise a tooltip or disabled look
					// from an earlier cell would carry over. isEnabledRow throws for a negative
					// row.
					final JComponent jComp = (JComponent)c;
					jComp.setToolTipText(null);
					jComp.setEnabled(isEnabledRow(rowIndex));
				}
				if(c instanceof SrTableCellTooltip) 
				{
					if (c instanceof JComponent) ((JComponent)c).setToolTipText( ((SrTableCellTooltip)c).getTooltipText(rowIndex, columnIndex) );
				}	
				else
				if(c instanceof JComponent && myColumnToTooltipMap.get(columnIndex) != null)
				{
					final SrTableCellTooltip tooltipProvider = myColumnToTooltipMap.get(columnIndex);
					((JComponent)c).setToolTipText(tooltipProvider.getTooltipText(rowIndex, columnIndex));
				}
				else
				if (c instanceof DefaultTableCellRenderer) 
				{
					// A null text is logged with the cell's position and value, then treated as
					// empty so no tooltip is set.
					DefaultTableCellRenderer rend = (DefaultTableCellRenderer) c;
					String text = rend.getText();
					if (text == null) 
					{			
						text = "";
						Object value = m_table.getValueAt(rowIndex, columnIndex);					
						String exceMsg = "Method renderer.getText() returned null from class "+c.getClass()+", index in table: row="+rowIndex+" col="+columnIndex+", value in cell is "+ (value!=null? "["+value.getClass()+":"+value+"]" : null);
						// The exception is created only to print a stack trace; it is never
						// thrown, so rendering continues.
						Exception e = new Exception(exceMsg );
						e.printStackTrace();
					}
					
					// Non-empty rendered text becomes the tooltip, so content clipped by a narrow
					// column can still be read.
					if (text.length() > 0) 
					{
						rend.setToolTipText(text);									
					}
					else
					{
						// KeyObject handling
						Object value = m_table.getValueAt(rowIndex, columnIndex);
						// An empty-rendering KeyObject with a null value is logged as a diagnostic
						// only.
						if(value instanceof KeyObject)
						{
							if(((KeyObject)value).getValue() == null)
							{
								String exceMsg = "KeyObject's value was set to null";
								Exception e = new Exception(exceMsg);
								e.printStackTrace();
							}
						}
					}
				}
				else
				if (c instanceof JComponent) 
				{
					JComponent jc = (JComponent) c;
					// Inside the anonymous table this resolves to the table's own getValueAt, so
					// it reads view coordinates.
					Object val = getValueAt(rowIndex, columnIndex);
					if(val != null)
					{
						String value = val.toString();
						if (value.length() > 0) 
						{
							jc.setToolTipText(value);
						}
					}
				}
				return c;
			}
			
			// The header must be a GroupableTableHeader because addNewColumnGroup,
			// changeGroupHeaderName and AlignedHeaderCellRenderer cast to it.
			protected JTableHeader createDefaultTableHeader() {
				return new GroupableTableHeader(columnModel);
			}
		};
		// Listeners are attached and the model data loaded before columns are configured and the
		// initial sort runs, so that sort sees the rows.
		model.addListeners();
		model.initModelData();

		m_selMode = ListSelectionModel.SINGLE_SELECTION;
		// The custom selection model is installed before the mode is set and receives this panel
		// so it can ask isEnabledRow.
		m_table.setSelectionModel(new SrTableSelectionModel(this));
		m_table.setSelectionMode(m_selMode);
		// Rows are made four pixels taller than the look-and-feel default.
		m_table.setRowHeight(m_table.getRowHeight() + 4);
		// One listener handles both header clicks (sorting, auto-resize) and motion (Ctrl cursor
		// tracking).
		m_hsl = new HeaderSortListener();
		m_table.getTableHeader().addMouseListener(m_hsl);
		m_table.getTableHeader().addMouseMotionListener(m_hsl);
		SrComponent[] defVals = m_tableCols.getColumnObjects();
		int cols = model.getColumnCount();
		for (int i = 0; i < cols; i++) 
		{
			TableColumn tc = m_table.getColumnModel().getColumn(i);
			// Columns beyond the definition array keep the table's default header and cell
			// renderers.
			if (defVals != null && i<defVals.length) 
			{

				tc.setHeaderRenderer(new AlignedHeaderCellRenderer(
										0.0F));
				
				// Checkbox columns keep whatever renderer the table supplies; all others use
				// SrTableCellRenderer.
				if (!(defVals[i] instanceof SrCheckbox)){tc.setCellRenderer(new SrTableCellRenderer());}
				
			}
		}

		// Second pass over the definitions: checkbox columns only register their default; the rest
		// are sized to their header and get an editor.
		if (defVals != null) {
			for (int i = 0; i < defVals.length; i++) {
				if (defVals[i] instanceof SrCheckbox) {
					model.setDefaults(i, defVals[i]);
				} else {
					TableColumn myColumn = m_table.getColumnModel().getColumn(
							i);
					// Measures the header renderer set in the first loop, using row -1; the width
					// plus one pixel becomes the column's preferred width.
					Component c = myColumn.getHeaderRenderer()
							.getTableCellRendererComponent(m_table,
									myColumn.getHeaderValue(), false, false,
									-1, i);
					int headerWidth = c.getPreferredSize().width + 1;
					myColumn.setPreferredWidth(headerWidth);
					// SrLabelField columns get no SrCellEditor, so they keep the table's default
					// editor.
					if (!(defVals[i] instanceof SrLabelField))
						myColumn.setCellEditor(new SrCellEditor(myColumn,
								defVals[i], headerWidth));
					model.setDefaults(i, defVals[i]);
				}
			}
		}
		m_table.setShowVerticalLines(true);
		m_table.setRowSelectionAllowed(true);
		m_table.setColumnSelectionAllowed(false);
		m_mouseListener = new SrTableMouseAdapter();
		m_table.addMouseListener(m_mouseListener);
		// With auto-resize off, preferred widths are kept as set and the scroll pane scrolls
		// horizontally when the columns are wider than the view.
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		m_table.getSelectionModel().addListSelectionListener(this);
		// Edit events reach tableEditingStarted, tableEditingStopped and tableEditingCanceled
		// below, which forward them to this panel's own listeners.
		m_table.addTableCellEditListener(this);
		m_scrollPane = new JScrollPane(m_table);
		m_scrollPane.getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
		
		add(m_scrollPane, BorderLayout.CENTER);
		// Releases on the scroll pane go to the same adapter; where rowAtPoint finds no row, the
		// selection is cleared.
		m_scrollPane.addMouseListener(m_mouseListener);
		// Runs after initModelData so the loaded rows are sorted; with no rows it only records the
		// sort column.
		if (enableSort) invokeColumnSortOnStartup(0, true); 
		// Lets the model call saveTableSelectionSet and restoreTableSelectionSet on this panel.
		model.addSelSaveListeners(this);
		
		
		// ctrl+y shortcut simulates a right click on the selected row
		m_table.addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e) {
				// nothing
			}

			public void keyReleased(KeyEvent e) {
				// Comparing getModifiers for equality means only Ctrl with no other modifier
				// triggers this.
				if (e.getModifiers() == KeyEvent.CTRL_MASK && e.getKeyCode() == KeyEvent.VK_Y){  
					
					// Builds a synthetic right-button click at the centre of the first cell of the
					// selected row and passes it straight to mouseReleased, which keeps the
					// selection and shows the popup.
					Rectangle cellLocation =m_table.getCellRect ( m_table.getSelectedRow(), 0, false);					
					MouseEvent event = new MouseEvent(m_table, MouseEvent.MOUSE_CLICKED, e.getWhen(), 0, 
							cellLocation.x +(cellLocation.width/2), cellLocation.y +(cellLocation.height/2),1, true, MouseEvent.BUTTON3);					
					m_mouseListener.mouseReleased(event);
				}				
			}

			public void keyTyped(KeyEvent e) {
				
			}			
		});
	}
	
	/**
	 * Installs one shared renderer instance on every view column, checkbox columns included,
	 * replacing those set in the constructor.
	 */
	public void setTablePanelCellRenderer(SrTableCellRenderer renderer){		
		int cols =  m_table.getColumnModel().getColumnCount();
		for (int i = 0; i < cols; i++) 
		{
			TableColumn tc = m_table.getColumnModel().getColumn(i);
			tc.setCellRenderer(renderer);			
		}		
	}
	
	
	/**
	 * The renderer gets a copy of the combo's items as they are at call time, so items added to
	 * the combo later are not rendered; the editor wraps the combo itself.
	 */
	public void setComboBoxColumn(TableHeader aTableColumnHeader, SrComboBox aCombo, boolean aRollbackAfterEditing){		
		// The index from getIndexInModel is used directly as a view column index.
		TableColumn tableColumn = getTable().getColumnModel().getColumn(aTableColumnHeader.getIndexInModel());		
		
		SrComboboxTableCellRenderer renderer = new SrComboboxTableCellRenderer();
		renderer.setRenderer(aCombo.getRenderer());
		for(int i = 0; i < aCombo.getItemCount(); i++){
			renderer.addItem(aCombo.getItemAt(i));
		}
		tableColumn.setCellRenderer(renderer);
		
		SrDefaultCellEditor editor = new SrDefaultCellEditor(aCombo);
		editor.setRollbackAfterEditing(aRollbackAfterEditing);
		tableColumn.setCellEditor(editor);
	}
	
	/** Associate the tooltip provider with a particular column, use null for aTooltipProvider to remove one, if any, from an associated column.
	 * 
	 * @param aTableColumnHeader column header whose cells should display tooltip, cannot be null
	 * @param aTooltipProvider tooltip provider. 
	 * @throws IllegalArgumentException
	 */
	public void setColumnTooltip(TableHeader aTableColumnHeader, SrTableCellTooltip aTooltipProvider){
		// A null header is rejected; a null provider removes any provider for that column instead.
		if(aTableColumnHeader == null){
			throw new IllegalArgumentException("TableHeader cannot be null");
		}
		if(aTooltipProvider != null){
			myColumnToTooltipMap.put(aTableColumnHeader.getIndexInModel(), aTooltipProvider);
		}
		else{
			myColumnToTooltipMap.remove(aTableColumnHeader.getIndexInModel());
		}
		
	}

	 /**
	  * The old model's listeners are removed before the swap so it stops feeding the table; the
	  * new model is then wired and loaded, as in the constructor.
	  */
	 public void setModel(SrTableModel aModel) {
		 getModel().removeListeners();
		 m_table.setModel(aModel);
		 aModel.addListeners();
		 aModel.initModelData();
	 }
	
	/**
	 * The column is found by name through the model, and the index is used as a view column index;
	 * its editor is replaced so cells cannot be edited.
	 */
	public void setColumnUnEditable(TableHeader aTableHeader) {
		int indexInModel = getModel().getColumnIndex(aTableHeader.getColumnName());
		TableColumn tableColumn = getTable().getColumnModel().getColumn(indexInModel);
		tableColumn.setCellEditor(new UnEditableCellEditor());
	}


	/**
	 * Called through TableSelectionSaveListener, paired with restoreTableSelectionSet below.
	 */
	public void saveTableSelectionSet() {
		m_selSet = m_table.getSelectedRows();
	}

	/**
	 * Restores one continuous interval from the first to the last saved index; e.g. saved rows {2,
	 * 5} come back as 2 through 5. Disabled rows are skipped by the selection model.
	 */
	public void restoreTableSelectionSet() {
		if (m_selSet != null && m_selSet.length > 0) {
			m_table.setRowSelectionInterval(m_selSet[0], m_selSet[m_selSet.length - 1]);
		}
	}
	
	public void valueChanged(ListSelectionEvent event) {

		// Ignores intermediate events of a drag and events from any other selection model.
		if (!event.getValueIsAdjusting() && event.getSource() == m_table.getSelectionModel()) 
		{
			if (!(event.getFirstIndex() < 0)) 				
			{
				int[] colIndices;
				int[] rowIndices;
				// Only one of the two hooks fires, depending on which selection kind is allowed;
				// the constructor allows rows only, so rowSelectionChanged is the one called
				// unless that is changed later.
				if (m_table.getColumnSelectionAllowed() && !m_table.getRowSelectionAllowed()) 
				{
					colIndices = m_table.getSelectedColumns();
					columnSelectionChanged(colIndices);
				} else if (!m_table.getColumnSelectionAllowed() && m_table.getRowSelectionAllowed()) 
				{
					rowIndices = m_table.getSelectedRows();
					rowSelectionChanged(rowIndices);
				}

			}
		}
	}
	
	/**
	 * Hooks for subclasses, called once a selection change has settled.
	 */
	protected void rowSelectionChanged(int[] rowIndices) {}
	
	protected void columnSelectionChanged(int[] colIndices) { }

	public void setTablePopUpMenuObject(SrPopupMenu menu) {
		m_popup = menu;
	}

	public SrPopupMenu getTablePopUpMenuObject() {
		return m_popup;
	}

	/**
	 * The comparator is handed to the model, which does the actual sorting.
	 */
	public void setColumnSortComparator(Comparator comp) {
		((SrTableModel) m_table.getModel()).setSortComperator(comp);
	}

	public SrTable getTable() {
		return m_table;
	}

	public SrTableModel getModel() {
		return (SrTableModel) m_table.getModel();
	}

	public void addRow(Object[] row) {
		((SrTableModel) m_table.getModel()).addRow(row);
	}

	public void setCellValue(Object value, int row, int col) {
		m_table.getModel().setValueAt(value, row, col);
	}

	public void removeRow(int rowId) {
		((SrTableModel) m_table.getModel()).removeRow(rowId);
	}

	public void removeAllRows() {
		SrTableModel model = (SrTableModel) m_table.getModel();
		model.removeAllRows();
	}

	public int getRowCount() {
		SrTableModel model = (SrTableModel) m_table.getModel();
		return model.getRowCount();
	}

	public List<Object> getRow(int rowId) {
		return ((SrTableModel) m_table.getModel()).getRow(rowId);
	}
	
	/** Tests whether the specified row is enabled for a selection and can be modified etc. according to the enableRow flag.
	 * 
	 * @param aRow index, must be greater equal 0 and less than getRowCount()
	 * @return true if enabled
	 */
	public final boolean isEnabledRow(int aRow){
		  // When the table has no rows only negative indices are rejected, so isEnabledRow(3) on
		  // an empty table returns true instead of throwing.
		  int numRowsInTable = getRowCount();
		  if(aRow < 0 || (numRowsInTable > 0 && aRow >= numRowsInTable))
		  {
		    throw new IllegalArgumentException("Row index " + aRow + " exceeds table bounds");
		  }
		  return !myDisabledRows.contains(aRow);
	}
	/**
	 * Re-enables every row and repaints so the greyed look goes away.
	 */
	public final void clearDisabledRowsState(){
		myDisabledRows.clear();
		repaint();
	}
	/** Enable or disable the row for a selection. A disabled row cannot be selected by user interaction nor by code.
	 * 
	 * @param aRow index, must be greater equal 0 and less than getRowCount()
	 * @param aEnabled true if enabled
	 */
	public final void setEnabledRow(int aRow, boolean aEnabled){
		  // Stricter than isEnabledRow: on an empty table every index is rejected.
		  if(aRow < 0 || aRow >= getRowCount())
		  {
		    throw new IllegalArgumentException("Row index " + aRow + " exceeds table bounds");
		  }
		  // No-op when the state is unchanged, which also avoids a repaint.
		  if(isEnabledRow(aRow) == aEnabled)
		  {
			  return;
		  }
		  if(!aEnabled)
		  {
		    // A row being disabled loses its selection; SrTableSelectionModel then keeps it from
		    // being selected again.
		    myDisabledRows.add(aRow);	    		
			ListSelectionModel selectionModel = getTable().getSelectionModel();
			if(selectionModel.isSelectedIndex(aRow))
			{
				selectionModel.removeSelectionInterval(aRow, aRow);
			}
		  }
		  else
		  {
		    myDisabledRows.remove(aRow);
		  }
		  repaint();
	}
	

	/**
	 * Each cell is converted with String.valueOf, so null cells appear as the text "null"; each
	 * inner list holds one row's values in model column order.
	 */
	public List getAllRows() {
		ArrayList rows = new ArrayList();
		SrTableModel model = (SrTableModel) m_table.getModel();
		for (int i = 0; i < model.getRowCount(); i++) {
			ArrayList ar = new ArrayList();
			for (int j = 0; j < m_table.getModel().getColumnCount(); j++) {
				Object o = model.getValueAt(i, j);
				String val = String.valueOf(o);
				ar.add(val);
			}
			rows.add(ar);

		}
		return rows;
	}

	public void forceInvalidate() {
		super.invalidate();
	}

	public int getSelectedRow() {
		return m_table.getSelectedRow();
	}
	
	/**
	 * Scans every row of the model against the selection model, so the result is in ascending
	 * order and is empty when nothing is selected.
	 */
	public int[] getSelectedRows(){
		ArrayList<Integer> selection = new ArrayList<Integer>();
		int rowCount = getRowCount();
		ListSelectionModel seletionModel = m_table.getSelectionModel();
		for(int i = 0; i < rowCount; i++){
			if(seletionModel.isSelectedIndex(i)){
				selection.add(i);
			}
		}
		
		int[] selectionInts = new int[selection.size()];
		int loopCounter = 0;
		for(Integer row : selection)
		{
			selectionInts[loopCounter] = row;
			loopCounter++;
		}
		
		return selectionInts;
	}
	
	/**
	 * Complement of getSelectedRows, also in ascending order.
	 */
	public int[] getUnselectedRows(){
		ArrayList<Integer> unSelectedList = new ArrayList<Integer>();
		int rowCount = getRowCount();
		ListSelectionModel seletionModel = m_table.getSelectionModel();
		for(int i = 0; i < rowCount; i++){
			if(!seletionModel.isSelectedIndex(i)){
				unSelectedList.add(i);
			}
		}
		
		int[] unselectedInts = new int[unSelectedList.size()];
		int loopCounter = 0;
		for(Integer row : unSelectedList)
		{
			unselectedInts[loopCounter] = row;
			loopCounter++;
		}
		
		return unselectedInts;
	}

	public int getSelectedColumn() {
		return m_table.getSelectedColumn();
	}

	/**
	 * This method is invoked from the mouse released listener before the
	 * selection is cleared. if there is a need to modify table selection by
	 * adding or removing selection indexes during the selection clearing,
	 * override this method.
	 */
	protected void beforeClearSelection() {
	};

	/**
	 * Exports with a header line, tab between columns and newline after each row.
	 */
	public String exportTable() {
		return exportTable(true, ROW_DEL, COLUMN_DEL);
	}

	public String exportTable(boolean useHeader) {
		return exportTable(useHeader, ROW_DEL, COLUMN_DEL);
	}

	/**
	 * Each row, header included, ends with rowDel, and values are joined with colDel; e.g. columns
	 * A, B and one row [1, x] give "A\tB\n1\tx\n". A null cell makes toString throw
	 * NullPointerException.
	 */
	public String exportTable(boolean useHeader, String rowDel, String colDel) {
		StringBuffer line = new StringBuffer();
		SrTableModel model = (SrTableModel) m_table.getModel();
		if (useHeader) {
			for (int i = 0; i < model.getColumnCount(); i++) {
				String defColName = ((SrTableModel) m_table.getModel()).getColumnName(i);
				if (i == 0) {
					line.append(defColName);
				} else {
					line.append(colDel + defColName);
				}
			}
			line.append(rowDel);
		}

		for (int i = 0; i < model.getRowCount(); i++) {
			// Data comes from the model's row lists in model order, not the table's view order.
			List<Object> row = model.getRow(i);
			Object[] arr = row.toArray();
			for (int j = 0; j < arr.length; j++) {
				Object o = arr[j];
				String item = o.toString();
				if (j == 0) {
					line.append(item);
				} else {
					line.append(colDel + item);
				}
			}
			line.append(rowDel);
		}
		return line.toString();
	}

	public SrComponent[] getDefaults() {
		return ((SrTableModel) m_table.getModel()).getDefaults();
	}

	// selection functionality
	public void setSelectionMode(int selectionMode) {
		if (selectionMode != m_selMode) {
			m_selMode = selectionMode;
			m_table.setSelectionMode(m_selMode);
		}
	}

	/**
	 * The new interval passes through SrTableSelectionModel, so disabled rows inside it stay
	 * unselected.
	 */
	public void setRowSelectionSet(int first, int second) {
		m_table.clearSelection();
		m_table.getSelectionModel().setSelectionInterval(first, second);
	}

	/**
	 * Scrolls so column 0 of the row, including cell spacing, is visible.
	 */
	public void scrollToRow(int row) {
		m_table.scrollRectToVisible(m_table.getCellRect(row, 0, true));
	}

	/**
	 * Sets the preferred width to the widest of the header and every cell in the column plus 20
	 * pixels; e.g. header 60 and widest cell 110 gives 130. Checkbox columns are sized by the
	 * header alone.
	 */
	private void resizeColumnAccordingToLargestCell(TableColumn tableCol,
			int colIndex) {
		if (colIndex != -1 && tableCol != null) {
			Component h = tableCol.getHeaderRenderer()
					.getTableCellRendererComponent(m_table, tableCol.getHeaderValue(), false, false, 0, 0);
			int max = h.getPreferredSize().width;
			SrTableModel model = (SrTableModel) m_table.getModel();
			SrComponent colDef = model.getDefault(colIndex);
			if (!(colDef instanceof SrCheckbox)) {
				for (int i = 0; i < model.getRowCount(); i++) {
					Object o = model.getValueAt(i, colIndex);
					Component com1 = tableCol.getCellRenderer()
							.getTableCellRendererComponent(m_table, o, false, false, i, colIndex);

					int w = com1.getPreferredSize().width;
					max = Math.max(max, w);
				}
			}
			if (max != -1)
				tableCol.setPreferredWidth(max + 20);
		}
	}

	/**
	 * selRows holds the toString of each row that was selected before the sort; rows whose text
	 * matches are selected again. Matching is by text, so with duplicate rows the first matches in
	 * the new order are chosen, up to the number saved.
	 */
	private void setBackSelection(Vector selRows) {
		if (selRows.size() > 0) {
			int[] newIndex = new int[selRows.size()];
			int index = 0;
			SrTableModel model = (SrTableModel) m_table.getModel();
			for (int i = 0; i < model.getRowCount(); i++) {
				if (selRows.contains(model.getRow(i).toString())) {
					newIndex[index++] = i;
					if (index == selRows.size())
						break;
				}
			} // for rows

			// Rows are added one at a time through SrTableSelectionModel, which leaves disabled
			// rows out.
			m_table.clearSelection();
			for (int i = 0; i < newIndex.length; i++) {
				m_table.addRowSelectionInterval(newIndex[i], newIndex[i]);
			}

		} // end if
	}

	public SrTableColumns getTableCols() {
		return m_tableCols;
	}

	public JScrollPane getScrollPane() {
		return m_scrollPane;
	}

	/**
	 * Turning sorting off resets only view column 0's header to its plain name; other headers keep
	 * any sort label they had.
	 */
	public void enableSort(boolean allowSort) {
		SrTableModel model = (SrTableModel) m_table.getModel();
		model.enableSort(allowSort);
		if (!allowSort) {
			TableColumn column = m_table.getColumnModel().getColumn(0);
			String name = model.getColumnName(column.getModelIndex());
			column.setHeaderValue(name);
		}
	}

	/**
	 * Replaces the model's sort list with the given int[]{column, order} entries, order 1 meaning
	 * ascending. Sorting runs only if allowed and rows exist; otherwise the entries are only
	 * recorded.
	 */
	public void invokeColumnSortOnStartup(Vector colSet) {
		SrTableModel model = (SrTableModel) m_table.getModel();
		model.m_sortColVec.clear();
		model.m_sortColVec.addAll(colSet);
		if (model.isSortAllowed() && model.getRowCount() > 0) {
			sort(model);
		}
	}

	/**
	 * ascending maps to order 1 and descending to 0, the values sort() reads for the arrow icon.
	 */
	public void invokeColumnSortOnStartup(int colsIndex, boolean asc) {
		Vector colSet = new Vector(1);
		int order = 1;
		if (!asc)
			order = 0;
		colSet.add(new int[] { colsIndex, order });
		invokeColumnSortOnStartup(colSet);
	}

	/**
	 * Indices are view column indices; an empty array adds no group.
	 */
	public void addNewColumnGroup(String groupName, int[] listOfColumnIndexes) {
		if (listOfColumnIndexes.length > 0) {
			TableColumnModel cm = m_table.getColumnModel();
			ColumnGroup group = new ColumnGroup(groupName);
			for (int i = 0; i < listOfColumnIndexes.length; i++) {
				group.add(cm.getColumn(listOfColumnIndexes[i]));
			}
			GroupableTableHeader header = (GroupableTableHeader) m_table.getTableHeader();
			header.addColumnGroup(group);
		} // end if
	}

	/**
	 * Hides a column by fixing its width at zero; it stays in the column model and keeps its
	 * index.
	 */
	public void hideTableColumn(int column) {
		if (m_table.getColumnModel().getColumn(column) != null) {
			m_table.getColumnModel().getColumn(column).setMinWidth(0);
			m_table.getColumnModel().getColumn(column).setMaxWidth(0);
		} // end if
	}

	/**
	 * Resolves the name through the model; -1 means the name is unknown and nothing changes.
	 */
	public void hideTableColumn(String columnName) {
		int colIndex = ((SrTableModel) m_table.getModel()).getColumnIndex(columnName);
		if (colIndex != -1) {
			hideTableColumn(colIndex);
		} // end if
	}

	/**
	 * Only columns with a maximum width of 0, as set by hideTableColumn, are restored: the maximum
	 * is unlimited again, the width returns to the header width plus one pixel, and the minimum
	 * becomes 15.
	 */
	public void showHiddenTableColumn(int column) {
		TableColumn myColumn = m_table.getColumnModel().getColumn(column);
		if (myColumn != null && myColumn.getMaxWidth() == 0) {
			Component c = myColumn.getHeaderRenderer().getTableCellRendererComponent(m_table,
					myColumn.getHeaderValue(), false, false, -1, column);
			int headerWidth = c.getPreferredSize().width + 1;
			myColumn.setMaxWidth(Integer.MAX_VALUE);
			myColumn.setPreferredWidth(headerWidth);
			myColumn.setMinWidth(15);
		} // end if
	}

	public void showHiddenTableColumn(String columnName) {
		int colIndex = ((SrTableModel) m_table.getModel()).getColumnIndex(columnName);
		if (colIndex != -1) {
			showHiddenTableColumn(colIndex);
		} // end if
	}

	/**
	 * Member column names are expected to contain the group name; it is removed and the new name
	 * is prefixed, e.g. "Q1 Sales" in group "Q1" renamed to "Q2" becomes "Q2 Sales". replaceAll
	 * treats oldGroupName as a regular expression.
	 */
	public void changeGroupHeaderName(String oldGroupName, String newGroupName) {
		ColumnGroup g = ((GroupableTableHeader) m_table.getTableHeader()).getGroupByName(oldGroupName);
		if (g != null) {
			Vector cols = g.getGroupTableColumns();
			for (int i = 0; i < cols.size(); i++) {
				TableColumn col = (TableColumn) cols.get(i);
				String colName = (String) col.getHeaderValue();
				if (colName.indexOf(oldGroupName) != -1) {
					String newColName = colName.replaceAll(oldGroupName, "")
							.trim();
					StringBuffer buff = new StringBuffer(newGroupName);
					buff.append(" ");
					buff.append(newColName);
					// The model's column name is updated as well, so later lookups by name use the
					// new text.
					getModel().setColumnName(colName, buff.toString());
					col.setHeaderValue(buff.toString());
				} // end if
			} // end for

			g.setHeaderValue(newGroupName);
			m_table.getTableHeader().repaint();
		} // end if
	}

	// TABLE CELL EDIT LISTENER
	public void addTableCellEditListener(TableCellEditListener listener) {
		// Removing first keeps a listener from being registered twice.
		listenerList.remove(TableCellEditListener.class, listener);
		listenerList.add(TableCellEditListener.class, listener);
	}

	public void removeTableCellEditListener(TableCellEditListener listener) {
		listenerList.remove(TableCellEditListener.class, listener);
	}

	public void tableEditingCanceled(TableCellEditEvent e) {
		// listenerList stores class and listener in pairs; walking from the end notifies the most
		// recently added listener first.
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TableCellEditListener.class) {
				((TableCellEditListener) listeners[i + 1]).tableEditingCanceled(e);
			}
		}
	}

	public void tableEditingStarted(TableCellEditEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TableCellEditListener.class) {
				((TableCellEditListener) listeners[i + 1]).tableEditingStarted(e);
			}
		}
	}

	public void tableEditingStopped(TableCellEditEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TableCellEditListener.class) {
				((TableCellEditListener) listeners[i + 1]).tableEditingStopped(e);
			}
		}
	}

	protected void showPopupMenu(MouseEvent e) {
		m_popup.show(e);
	}

	/**
	 * Header mouse handler: a double-click on a column border auto-sizes the column, and a single
	 * click elsewhere changes the sort list and re-sorts.
	 */
	class HeaderSortListener extends MouseInputAdapter {
		/**
		 * True while Ctrl was seen over the header, so removeSortCursor only resets the cursor
		 * after a Ctrl hover.
		 */
		private boolean m_ctrlDown = false;

		public void mouseEntered(MouseEvent e) {
			checkCursor(e);
		}

		public void mouseExited(MouseEvent e) {
			removeSortCursor();
		}

		public void mouseMoved(MouseEvent e) {
			checkCursor(e);
		}

		private void checkCursor(MouseEvent e) {
			// Create separation between column sort and column resize mouse
			// events.
			if (e.isControlDown()) {
				m_ctrlDown = true;
			} else
				removeSortCursor();
		}

		private void removeSortCursor() {
			if (m_ctrlDown) {
				m_table.getTableHeader().setCursor(Cursor.getDefaultCursor());
				m_ctrlDown = false;
			}
		}

		public void mouseClicked(MouseEvent e) {
			// A resize cursor means the pointer is on a column border, so the click belongs to
			// resizing; a single click there does nothing.
			Cursor cursor = e.getComponent().getCursor();
			if (cursor.equals(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR)) || cursor.equals(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)))  {
				if (e.getClickCount() == 2) {
					TableColumnModel colModel = m_table.getColumnModel();
					// we deduct 5 pixels so that resize works on the
					// closest column to the double clicked coordinates.
					int columnModelIndex = colModel.getColumnIndexAtX(e.getX() - 5);
					TableColumn tableCol = colModel.getColumn(columnModelIndex);
					int modelIndex = tableCol.getModelIndex();
					if (modelIndex != -1) {
						resizeColumnAccordingToLargestCell(tableCol,
								modelIndex);
					} // end if
				}
			return;
			} // end if

			SrTableModel model = (SrTableModel) m_table.getModel();
			if (model.isSortAllowed() && e.getClickCount() == 1
					&& model.getRowCount() > 0) {
				// The selection is remembered by row content, because sorting moves rows to new
				// indices.
				int[] rows = m_table.getSelectedRows();
				Vector selRows = new Vector(rows.length);
				for (int i = 0; i < rows.length; i++) {
					if (rows[i] != -1) {
						List<Object> rowVec = model.getRow(rows[i]);
						if (rowVec != null) {
							selRows.add(rowVec.toString());
						}
					}
				} // for

				// Listen on pressed ctrl key. if pressed, adds the clicked column
				// to the sort set
				TableColumnModel colModel = m_table.getColumnModel();
				int columnModelIndex = colModel.getColumnIndexAtX(e.getX());
				int modelIndex = colModel.getColumn(columnModelIndex).getModelIndex();
				// Columns without a model index are not sortable.
				if (modelIndex < 0)
					return;
				boolean isControlDown = e.isControlDown();
				// The sort list stores view column indices, which sort() matches against its view
				// loop index.
				int colIndex = Math.abs(columnModelIndex);
				Vector colSet = model.m_sortColVec;
				int colListSize = colSet.size();
				int rec = -1;
				// A plain click leaves one entry: clicking the first sorted column again flips its
				// order, another column takes over the previous order. E.g. [{2,1}] then click 2
				// gives [{2,0}]; then click 4 gives [{4,0}].
				if (!isControlDown && colSet.size() >= 1) {
					int[] sortParam = (int[]) colSet.get(0);
					int newOrder = sortParam[1];
					if (sortParam[0] == colIndex) {
						newOrder ^= 1;
					}
					colSet.clear();
					colSet.addElement(new int[] { colIndex, newOrder });
				} else if (colListSize == 0) {
					// The first sort on an empty list is ascending.
					colSet.addElement(new int[] { colIndex, 1 });
				} else {
					// ctrl is down
					if (!isControlDown)
						return;
					// Ctrl-click on a listed column flips its order; otherwise the column is
					// appended with the last entry's order. E.g. [{2,1},{4,0}] with Ctrl-click on
					// 5 gives [{2,1},{4,0},{5,0}].
					if (colListSize >= 1) {
						// check if ctrl+click was already invoked on this column
						rec = findColInSet(colSet, colIndex);
						if (rec != -1) {
							int[] sortParam = (int[]) colSet.get(rec);
							sortParam[1] ^= 1;
						} else {
							int[] lastSortParam = (int[]) colSet.get(colListSize - 1);
							colSet.addElement(new int[] { colIndex, lastSortParam[1] });
						}
					} // end if
				} // end else
				// Sort first, then reselect the remembered rows at their new positions.
				sort(model);
				setBackSelection(selRows);
			} // end if
		}
	}

	/**
	 * Rebuilds every header from the sort list, then has the model reorder the rows. Sorted
	 * columns get an up arrow for order 1 and a down arrow for 0; with more than one entry, the
	 * arrow also shows the column's 1-based position in the list.
	 */
	private void sort(SrTableModel model) {
		// set sorted icon on the selected columns
		Vector colSet = model.m_sortColVec;
		for (int i = 0; i < model.getColumnCount(); i++) {
			TableColumn column = m_table.getColumnModel().getColumn(i);
			// The header text comes from the model name of the column's model index, so any
			// previous label is dropped.
			String name = model.getColumnName(column.getModelIndex());
			JLabel lbl = null;
			int rec = findColInSet(colSet, i);
			if (rec != -1) {
				int[] param = (int[]) colSet.get(rec);
				lbl = new JLabel();
				ImageIcon icon = null;
				if (param[1] == 1) {
					icon = ImageObject.UP_ARROW.getImageIcon();
				} else
					icon = ImageObject.DOWN_ARROW.getImageIcon();
				if (colSet.size() > 1) {
					lbl.setIcon(SrSwingUtils.drawStringOnIcon(icon, new Font(
							"Courier New", Font.PLAIN, 9), Color.BLACK,
							String.valueOf(rec + 1),
							7, 1));
				} else {
					lbl.setIcon(icon);
				}
				lbl.setText(name);
			} // end if

			if (lbl != null) {
				// The header value becomes a JLabel; AlignedHeaderCellRenderer copies its icon
				// onto the rendered header.
				column.setHeaderValue(lbl);
				Component c = column.getHeaderRenderer()
						.getTableCellRendererComponent(m_table,
								column.getHeaderValue(), false, false, -1, i);
				int newSize = c.getPreferredSize().width + 1;
				// Headers only grow to fit the icon; they are never narrowed here.
				if (newSize > column.getPreferredWidth()) {
					column.setPreferredWidth(newSize);
				}
			} else {
				// Unsorted columns go back to their plain name, removing any arrow from earlier
				// sorts.
				column.setHeaderValue(name);
			}
		} // end for
		m_table.getTableHeader().repaint();
		model.sortColumn();
	}

	/** find the column in set */
	private int findColInSet(Vector v, int index) {
		int found = -1;
		int[] arr = null;
		for (int i = 0; i < v.size(); i++) {
			arr = (int[]) v.get(i);
			if (arr[0] == index) {
				found = i;
				break;
			}
		}
		return found;
	}

	/**
	 * Header renderer that styles the header's default renderer component: text from the model
	 * column name with group names removed, icon from a JLabel header value, and background and
	 * border colours from the default UI resource bundle.
	 */
	public class AlignedHeaderCellRenderer implements TableCellRenderer {
		float m_alignment;

		public AlignedHeaderCellRenderer(float alignment) {
			m_alignment = alignment;
		} // end cont

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			
			// Works only with a GroupableTableHeader, the type the table creates.
			GroupableTableHeader th = ((GroupableTableHeader) table.getTableHeader());
			// get default renderer
			TableCellRenderer originRenderer = th.getDefaultRenderer();
			Component originRendererComp = originRenderer.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);

			// get group name
			String name = getModel().getColumnName(column);
			TableColumn col = table.getColumnModel().getColumn(column);
			List colGroups = th.getColumnGroups(col);
			if (colGroups != null) {
				for (int index = 0; index < colGroups.size(); index++) {
					ColumnGroup group = (ColumnGroup) colGroups.get(index);
					String groupName = (String) group.getHeaderValue();
					// removes the group header from the column name
					name = name.replaceAll(groupName, "").trim();
				}
			} // end if
			// A default renderer that does not return a JLabel is returned unstyled.
			if (originRendererComp instanceof JLabel) {
				JLabel lbl = (JLabel) originRendererComp;
				lbl.setHorizontalTextPosition(SwingConstants.LEFT);
				lbl.setVerticalTextPosition(SwingConstants.BOTTOM);
				lbl.setIconTextGap(10);
				if(value instanceof JLabel){
					lbl.setIcon(((JLabel)value).getIcon());
				}
				lbl.setText(name);
				lbl.setBackground(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getColorResource(SrDefaultUIBundleKeys.TABLE_HEADER_BACKGROUND_COLOR));
				Color borderColor = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getColorResource(SrDefaultUIBundleKeys.TABLE_HEADER_BORDER_COLOR);
				SrLineBorder lineBorder = new SrLineBorder(0, 0, 1, 1, borderColor);
				// A four-pixel empty border inside the line border pads the header text.
				Border emptyBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4);
				lbl.setBorder(BorderFactory.createCompoundBorder(lineBorder, emptyBorder));
			}
				
			return originRendererComp;
		}

	}
		
	/**
	 * A release where no row is found runs beforeClearSelection and then clears the selection. A
	 * right-button release on a row selects it unless it is already selected, so a multi-row
	 * selection survives, and then shows the popup.
	 */
	class SrTableMouseAdapter extends MouseAdapter 
	{	
		public void mouseReleased(MouseEvent e) 
		{
			int row = m_table.rowAtPoint(e.getPoint());
			if (row==-1) 
			{
				beforeClearSelection();
				m_table.clearSelection();
			} 
			else 
			if (SwingUtilities.isRightMouseButton(e)) 
			{
				if (m_table.getSelectedRowCount()==0 || !m_table.getSelectionModel().isSelectedIndex(row))
					m_table.getSelectionModel().setSelectionInterval(row,row);

				if (m_popup != null) 
				{
					// Any cell being edited is stopped first, so the edit ends before the menu
					// acts on the row.
					int editRow = m_table.getEditingRow();
					int editCol = m_table.getEditingColumn();
					if (editRow >= 0 && editCol >= 0) 
					{
						TableCellEditor editor = m_table.getCellEditor(editRow,editCol);
						if (editor != null) editor.stopCellEditing();
					}
					m_popup.show(e);
				}
			}
		}
	}


	/**
	 * Turns the set into runs of consecutive rows and adds each run as one interval; e.g.
	 * {1,2,3,7} adds 1..3 and then 7..7. An empty set only clears the selection.
	 */
	protected void setSelectedRows(Set<Integer> rows) {
		// make sure previous selection cleared
		getTable().clearSelection();
		
		
		int startRow = -1;
		int endRow = -1;
		
		
		for (int row = 0; row < getRowCount(); row++) {
			// Skips rows not in the set; reaching the end means no further runs, so the method
			// returns.
			for (; row < getRowCount() && !rows.contains(row); row++);
			if (row == getRowCount()) {
				return;
			} else {
				startRow = row;
			}
			
			// Extends the run while rows stay in the set; the outer loop's increment then steps
			// past the first row not in the set.
			for (row++; row < getRowCount() && rows.contains(row); row++);
			
			endRow = row-1;
			
			getTable().getSelectionModel().addSelectionInterval(startRow, endRow);
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getSelctedValue(String aColumnName) {
		// Uses the first selected row only; with no selection the result is null.
		int row = getSelectedRow();
		if (row < 0) {
			return null;
		}
		int col = getModel().getColumnIndex(aColumnName);
		// The cast is unchecked, so a wrong T only fails when the caller assigns the result.
		return (T) getModel().getValueAt(row, col);
	}

	public <T> List<T> getSelctedValues(String aColumnName) {
		ArrayList<T> retValues = new ArrayList<T>();
		int col = getModel().getColumnIndex(aColumnName);
		// Values follow the ascending order of getSelectedRows; with no selection the list is
		// empty.
		int[] selection = getSelectedRows();
		for (int i = 0; i < selection.length; i++) {
			retValues.add((T)getModel().getValueAt(selection[i], col));
		}
		return retValues;
	}

	
	@SuppressWarnings("unchecked")
	public <T> T getValueAt(int aRow, int aCol) {
		// Reads through the table, so the indices are view coordinates.
		return (T)m_table.getValueAt(aRow, aCol);
	}
	
	/**
	 * Concrete implementation of ListSelectionModel, that enables you to 
	 * determine, rows that cannot be selected (all rows are always enabled by default).
	 */
	private static class SrTableSelectionModel extends DefaultListSelectionModel
	{
		  /**
		   * The panel whose isEnabledRow decides which indices may be selected.
		   */
		  SrTablePanel myTablePanel;
		  private static final long serialVersionUID = 1L;
		  
		  SrTableSelectionModel(SrTablePanel aTablePanel){
				if(aTablePanel == null){
					throw new IllegalArgumentException("Table panel must be supplied");
				}
				myTablePanel = aTablePanel;				  
		  }
		  
		  @Override
		  public void addSelectionInterval(int index0, int index1) {
			  // Step of +1 or -1 depending on direction, and +1 when both ends are equal.
			  int sign = index1 != index0 ? (index1 - index0)/Math.abs(index1 - index0) : 1;
			  int bigIndex = Math.max(index0, index1);
			  int smallIndex = Math.min(index0, index1);
			  int fromIndex = -1;
			  int toIndex = -1;
			  for(int i = index0; i <= bigIndex && i >= smallIndex; i += sign){
				  
				  if(fromIndex < 0 && myTablePanel.isEnabledRow(i)){
					  fromIndex = i;
				  }
				  
				  if(myTablePanel.isEnabledRow(i)){
					  toIndex = i;
				  }
				  
				  // True when the next step would leave the range, so the last run is flushed.
				  boolean isLastSelection = i + sign > bigIndex || i + sign < smallIndex;
				  if(isLastSelection || !myTablePanel.isEnabledRow(i)){
					  if(fromIndex > -1 && toIndex > -1){
						  super.addSelectionInterval(fromIndex, toIndex);
					  }
					  fromIndex = -1;
					  toIndex = -1;
				  }
				  
			  }
		    
		  }
		  
		  @Override
			public void setSelectionInterval(int index0, int index1) {

				int sign = index1 != index0 ? (index1 - index0)
						/ Math.abs(index1 - index0) : 1;
				int bigIndex = Math.max(index0, index1);
				int smallIndex = Math.min(index0, index1);
				int fromIndex = -1;
				int toIndex = -1;
				boolean isFirstSelection = true;
				for (int i = index0; i <= bigIndex && i >= smallIndex; i += sign) {

					if (fromIndex < 0 && myTablePanel.isEnabledRow(i)) {
						fromIndex = i;
					}

					if (myTablePanel.isEnabledRow(i)) {
						toIndex = i;
					}

					boolean isLastSelection = i + sign > bigIndex
							|| i + sign < smallIndex;
					if (isLastSelection || !myTablePanel.isEnabledRow(i)) {
						if (fromIndex > -1 && toIndex > -1) {
							if (isFirstSelection) {
								super.setSelectionInterval(fromIndex, toIndex);
								isFirstSelection = false;
							} else {
								super.addSelectionInterval(fromIndex, toIndex);
							}
						}
						fromIndex = -1;
						toIndex = -1;
					}

				}
			}
	}
	


}
