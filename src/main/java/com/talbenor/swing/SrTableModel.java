package com.talbenor.swing;

import com.talbenor.swing.components.SrComponent;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SrFilterSimpleRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Each row is a list of cells, one per column, and the model is its own sort comparator unless
 * another is set. Every added or edited row must pass all filters.
 */
@SuppressWarnings("serial")
public abstract class SrTableModel extends AbstractTableModel implements Comparator
{
	private Vector<SrComponent> m_defVals;
  private Vector<String> m_columns;
  
  protected ArrayList<ArrayList<Object>> m_data;
  private boolean[] m_readOnly;
  private boolean m_allowSort;
  
  private SrTableColumns m_cols;

  private Comparator m_comp;
	protected SrEventListenerManager m_listeners;
  protected int m_sortColumn;
  protected int m_sortOrder;
  protected int m_runningIndex;
  public Vector m_sortColVec;
  
  private ArrayList<SrFilterSimpleRule<List>> myTableFilters = new ArrayList<>();

  public SrTableModel(SrTableColumns cols)
  {
  	m_listeners = new SrEventListenerManager();
  	
    String[] columns = cols.getColumnNames();
    SrComponent[] defs = cols.getColumnObjects();
        
    m_defVals = new Vector<SrComponent>(columns.length);
    m_columns = new Vector<String>(columns.length);
    m_data = new ArrayList<ArrayList<Object>>();
    m_comp = this;

    this.enableSort(true);

    for (int i = 0; i < columns.length; i++)
    {
      m_columns.add(i, columns[i]);
      // defs must be at least as long as columns.
      m_defVals.add(i, defs[i]);
    }
    // Shares the array held by cols rather than copying it, so setWidgetProperties on cols changes
    // editability here at once.
    m_readOnly = cols.getColumnReadOnlyPermission();
		m_cols = cols;
    
    m_sortColVec = new Vector();
  }

  /**
   * Adds a row to the tables end.<br/>
   * <i>Note!</i> you must initialize the component value itself (the SrComponent). <br/>
   * Use all getters of all controllers in the model to get the default values.<br/>
   * Otherwise leav the cell in its null value and the value will remain unchanged.<br/>
   * @param row
   */
  public void addRow(Object[] row)
  {
  	this.addRow(row, -1);
  }
  
  /**
   * Adds a row in the given place.<br/> 
   * (in case place == -1 the row will be added at the end)
   * <i>Note!</i> you must initialize the component value itself (the SrComponent). <br/>
   * Use all getters of all controllers in the model to get the default values.<br/>
   * Otherwise leav the cell in its null value and the value will remain unchanged.<br/>
   * @param row
   * @param place
   */
  public void addRow(Object[] row, int place)
  {
  	int oldSize = m_data.size();
  	this.addRowQuetly(row, place);
  	if (m_data.size() == oldSize)
  	{
  		return;
  	}
    // Checked after the insert, so a place equal to the old size still reports that index, while
    // -1 reports the new last row.
    if(place >= 0 && place < m_data.size())
    {
    	this.fireTableRowsInserted(place, place);
    }
    else
    {
    	this.fireTableRowsInserted(m_data.size() - 1,m_data.size()-1);
    }
  }

  /**
   * try to add the given row to the specified place.<br/>
   * if place == -1 then it will be added to the end.<br/>
   * this function does not refresh the table being displayed - so use it in changing 
   * large number of rows at one time and then call fireTableRowsInserted
   */
  protected void addRowQuetly(Object[] row, int place)
  {
  	int cols;
  	cols = m_columns.size();
  	// Extra cells beyond the column count are dropped. A shorter row is only logged and nothing is
  	// added.
  	if (row.length < cols)
  	{
  		System.out.println("Error in " + this.getClass().getName() + ":addRowQuetly - not enough data, received: " + row.length + " expected: " + cols);
  		return;
  	}
  	
  	ArrayList<Object> newRow = new ArrayList<>();
    for(int i= 0; i < cols; i++)
    {
    	newRow.add(i, row[i]);
    }
    
    // The row is kept only if every filter accepts it; otherwise it is dropped without any
    // message.
    for (SrFilterSimpleRule<List> rowFilter : myTableFilters)
		{
			if (!rowFilter.isValid(newRow, (Object[]) null))
			{
				return;
			}
		}
    
    // place must lie between 0 and the row count; a negative place appends.
    if(place >= 0)
    {
    	m_data.add(place, newRow);
    }
    else m_data.add(newRow);
  }   
  
  public void editRow(int selectedRow, Object[] row)
  {
  	// Writes row.length cells from last to first, and each write fires its own cell event.
  	for (int i = row.length; i-- > 0; )
  	{
  		this.setValueAt(row[i], selectedRow, i);
  	}
  	
  	ArrayList<Object> changedRow = m_data.get(selectedRow);
  	// A row that no longer passes a filter after the edit is removed rather than updated.
  	for (SrFilterSimpleRule<List> rowFilter : myTableFilters)
		{
			if (!rowFilter.isValid(changedRow, (Object[]) null))
			{
				this.removeRow(selectedRow);
				return;
			}
		}
  	this.fireTableRowsUpdated (selectedRow, selectedRow);
  }

  /* Returns false for read-only columns, true otherwise.
   **/
  @Override
  public boolean isCellEditable(int row, int col)
  {
    // Columns past the end of the read-only array count as editable.
    if(m_readOnly!= null && col < m_readOnly.length && m_readOnly[col])
    {
      return false;
    }
    return true;
  }

  /* returs the class of the specified column
   **/
  @Override
  public Class getColumnClass(int c)
  {
  	// Takes the class from row 0. On an empty table that value is null, so it falls back to the
  	// default component's class, then String.
  	Object o = this.getValueAt(0,c);
  	if(o != null)
  	{
  		return o.getClass();
  	}
  	if(m_defVals.get(c) != null)
  	{
  		return m_defVals.get(c).getClass();
  	}
  	return String.class;
  }

  /* returs the number of columns using m_columns.size()
   **/
  @Override
  public int getColumnCount()
  {
    return m_columns.size();
  }

  /* returs the number of rows using m_data.size()
   **/
  @Override
  public int getRowCount()
  {
    return m_data.size();
  }

  /**
   * return the index of the last row in the table
   */
  public int getLastRowIndex()
  {
  	// An empty table also gives 0, so this cannot tell an empty table from a one-row table.
  	int size = m_data.size() - 1;
  	if (size < 0)
  	{
  		size = 0;
  	}
  	return size;
  }
  
  /* returs the name of the column in the given position
   **/
  @Override
  public String getColumnName(int col)
  {
  	String name = null;
  	if(col < m_columns.size() && col >= 0)
  	{
  		name = m_columns.get(col);
  	}
    return name;
  }

  
  public void setColumnName (String oldName, String newName)
  {
  	int index;
  	
  	index = m_columns.indexOf(oldName);
  	
  	if (index != -1)
  	{
  		m_columns.setElementAt(newName, index);
  	}
  	
	}

  
  /**
   * check if there is a column with the given name.
   * if the column exists - returns its position.
   * else returns -1
   */
  public int getColumnIndex(String name)
  {
  	return m_columns.indexOf(name);
  }

  /**
   * return all the defaults for this model
   * they represent the defaults for new rows.
   */
  public SrComponent[] getDefaults()
  {
  	return m_defVals.toArray(new SrComponent[0]);
  }
  
	public SrComponent getDefault(int col)
	{
		return m_defVals.get(col);
	}

  /**
   * set the defaults for this row
   */
  public void setDefaults(int col, SrComponent obj)
  {
  	// Inserts at col and shifts later defaults one place right; it does not replace the existing
  	// entry.
  	m_defVals.add(col, obj);
  }
  
  /** Get the values for the specified row.*/
  public List<Object> getRow(int row)
  {
  	List<Object> v = null;
  	if (row < getRowCount() && row >= 0)
  	{
  		// Returns the model's own row list, so changes to it fire no events.
  		v = m_data.get(row);
  	}
    return v;
  }

  
  
  /* returs the object value of cell(row,col).
   **/
  @Override
  public Object getValueAt(int row, int col)
  {
  	// Only the upper bound of row is checked; col is passed through unchecked.
  	if (m_data.size() > row)
  	{
  		return m_data.get(row).get(col);
  	}
  	return null;
  }

  /**
   * sets the value of cell(row,col).
   */
  @Override
  public void setValueAt(Object value, int row, int col)
  {
  	if(m_data.size() > row)
  	{
  		m_data.get(row).set(col, value);
  		this.fireTableCellUpdated(row, col);
  	}
  }
  
  /**
   * removes the row from the table
   * @param row - the index of the row to remove
   */
  public void removeRow(int row)
  { 
    if(row < getRowCount() && row >= 0)
    {
    	m_data.remove(row);
    	this.fireTableRowsDeleted(row, row);
    }
  }

  /** saves the user from catching reposrtings in removing rows.
   * if i'm going to remove all rows in the table there's no need to
   * make n updates for n deletions. this function doen not update
   * the table at every deletion
   */
  public void removeRowQuetly(int row)
  {
    // Fires no event, so the caller must notify the table after a batch of removals.
    if(row < getRowCount() && row >= 0)
    {
    	m_data.remove(row);
    }
  }

  public void removeAllRows()
  {
  	int size = getRowCount();
  	this.m_data.clear();
  	// Fires one event for the whole range, and nothing when the table was already empty.
  	if (size > 0) this.fireTableRowsDeleted(0, size - 1);
  }

  /* searches all the table for the given object and returns the index 
   * of the 1st occurrence of the object or -1 if the object wasn't found
   **/
  public int findRow(Object aValue)
  {
    int rowIndex = -1;
    
    for(Iterator iterator = m_data.iterator(); iterator.hasNext();)
    {
      List<Object> row = (ArrayList) iterator.next();
      rowIndex++;
      
      // Matches any cell in the row by equals.
      if(row.contains(aValue))
      {
        return rowIndex;
      }
    }
    return -1;
  }

  /* searches the given columne for the given object and returns the index 
   * of the 1st occurrence of the object or -1 if the object wasn't found
   **/
  public int findRow(Object aValue, String aColumnName)
  {
    List<Object> colValues = getColumnValues(aColumnName);
    return colValues.indexOf(aValue);
  }

  /** 
   * return an array with all the column names 
   * in the order they are held by the model.
   */
  public Object[] getColumns()
  {
  	return m_columns.toArray();
  }

  public SrTableColumns getTableColumnsObject()
  {
  	return m_cols;
  }
  /** returns a copy of all the values of the
   * given column name;
   */
  public <T> List<T> getColumnValues(String aColumnName)
  {
    // The cast to T is unchecked, so a wrong T fails only where the elements are used.
    int colIndex = this.getColumnIndex(aColumnName);
    ArrayList<T> view = new ArrayList<T>();
    
    for(Iterator iterator = m_data.iterator(); iterator.hasNext();)
    {
      List<Object> row = (ArrayList) iterator.next();
      view.add((T) row.get(colIndex));
    }
    
    return view;
  }
  
  public void initModelData()
  {
  	
  }
  
  public void enableSort(boolean sort)
  {
    m_allowSort = sort;
  }

  
	public boolean isSortAllowed()
	{
		return m_allowSort;
	}
  
  /* sorts the rows by the columns listed in m_sortColVec
   **/
  public void sortColumn()
  {
    // m_sortColVec holds int[] pairs of column and order; the first pair is the primary key and
    // must exist.
    m_runningIndex = 0;
    m_sortColumn = ((int[])m_sortColVec.get(m_runningIndex))[0];
    m_sortOrder = ((int[])m_sortColVec.get(m_runningIndex))[1];
    Collections.sort(m_data,m_comp);
    this.fireTableRowsUpdated(0, this.getLastRowIndex());
  }

  public void setSortComperator(Comparator comp)
  {
    m_comp = comp;
  }
  
  /** compare function that's called by the Collection.sort function
   * IMP NOTE !!! this function doesn't check if the row is long enough
   * so if the user requested for sort on a column that is not in the row
   * it will cause an error (Out of bounds)
   */                          
  @Override
  public int compare(Object o1, Object o2)
  {
    int result, col1index, col2index;
    Object obj1, obj2;

    // Sort order 0 reverses every result through order, giving a descending sort.
    if((o1 == null) && (m_sortOrder == 0))
    {
      return order(-1);
    }
    if (o2 == null)
    {
      return order(1);
    }
    
    List vect1 = (List) o1;
    List vect2 = (List)o2;     

    obj1 = vect1.get(m_sortColumn);
    obj2 = vect2.get(m_sortColumn);

    // comparing null columns
    if ((obj1 == null)|| (obj1.toString().length() == 0))
    {
      if ((obj2 == null) || (obj2.toString().length() == 0))
      {
        return 0;
      }
      return order(-1);
    }
    if ((obj2 == null) || (obj2.toString().length() == 0))
    {
      return order(1);
    }
    
    result = 0;
    if ((obj1 instanceof Comparable) && (obj2 instanceof Comparable) )
    {
      Comparable col1 = (Comparable) obj1;
      Comparable col2 = (Comparable) obj2;

      // compareTo is called on the value whose class accepts the other one. Unrelated classes
      // leave result 0, which sends the comparison on to the next key.
      if(obj1.getClass().isAssignableFrom(obj2.getClass()))
      {
        result = order(col1.compareTo(col2));
      }
      else
      {
        if (obj2.getClass().isAssignableFrom(obj1.getClass()))
        {
          result = order(-col2.compareTo(col1));
        }
      }
      // on a tie, compare by the next sort column
      if( (result == 0) && (m_sortColVec.size() > (m_runningIndex + 1)) )
      {
        // The key is stored in fields, so the current one is saved and restored around the
        // recursion. For example, with keys {2,1} then {0,0}, rows equal in column 2 are ordered
        // by column 0, reversed.
        m_runningIndex++;
        int saveSortCol = m_sortColumn;
        int saveSortOrder = m_sortOrder;
        m_sortColumn = ((int[])m_sortColVec.get(m_runningIndex))[0];
        m_sortOrder = ((int[])m_sortColVec.get(m_runningIndex))[1];
        result = this.compare(o1, o2);
        m_sortColumn = saveSortCol;
        m_sortOrder = saveSortOrder;
        m_runningIndex--;
      }
    }
    else
    {
      // objects are not magnitude comparable
      return 0;
    }

    return result;
  }

  /* reverses the given result when the sort order is 0
   **/
  protected int order(int i)
  {
    // For example, a compareTo result of 5 becomes -5 when the order is 0.
    if(m_sortOrder == 0)
    {
      return -i;
    }
    return i;
  }

  /*******************************************************************************/
  //the following methods offer an interface for controller's listener management 
  // within the table model.
  /*******************************************************************************/

  public abstract void removeListeners();

  public abstract void addListeners();
  
  /*******************************************************************************/
  //the following methods offer an interface for holding selection 
  // info upon model editing.
  /*******************************************************************************/

  public void addSelSaveListeners(TableSelectionSaveListener l)
  {
  	m_listeners.add(l);
  }
    

  public void removeSelSaveListeners(TableSelectionSaveListener l)
  {
  	m_listeners.remove(l);
  }
    
  public void addFilter(SrFilterSimpleRule<List> aRowFilter)
	{
  	Util.validateInputNotNull(aRowFilter, "Table filter");
  	
  	myTableFilters.add(aRowFilter);
  	
  	// Walks from the end so removing row i does not shift the rows still to be checked. Only the
  	// new filter is applied here, and each removal fires its own event.
  	for (int i = m_data.size(); i-- > 0; )
		{
  		ArrayList<Object> row = m_data.get(i);
			if (!aRowFilter.isValid(row, (Object[]) null))
			{
				this.removeRow(i);
			}
		}
	}
  
}
