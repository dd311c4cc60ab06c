package com.talbenor.nms.server.util.table;

import com.talbenor.nms.server.logic.IllegalValueException;

import java.util.HashMap;

/*****************************************************************************************
 * A class which is used to store data by a set of keys and a set of columns. <br>
 *
 */

public class MultiKeyTable extends MultiKeyHashMap {

    /**
     * Every stored value is an Object[] row indexed by column. Name lookups work only for tables
     * built with column names.
     */
    private Class[] m_columnClasses = null;
    private HashMap m_columnNameToIndex;
    private String[] m_colNames;

    public MultiKeyTable(int numberOFKeys) {
        super(numberOFKeys);
        m_columnNameToIndex = new HashMap();
    }

    /**
     * Constructs the HashMap with the key types and the column types as configured.
     *
     * @param anArrayOfKeysTypes    - the types of the keys
     * @param anArrayOfColumnTypes- - represents the columns and the type of each of them.
     */
    public MultiKeyTable(Class[] anArrayOfKeysTypes, Class[] anArrayOfColumnTypes) {
        super(anArrayOfKeysTypes);
        m_columnClasses = anArrayOfColumnTypes;
        m_columnNameToIndex = new HashMap();
    }

    /**
     * constructs a table with the columns
     *
     * @param numberOFKeys  - the number of keys of the table
     * @param colNames      - the column names
     * @param colClasses    - the column's types
     */
    public MultiKeyTable(int numberOFKeys, String[] colNames, Class[] colClasses) {
        super(numberOFKeys);
        m_columnNameToIndex = new HashMap();
        m_colNames = colNames;
        m_columnClasses = colClasses;
        // Fills the map from the last index down, so a repeated column name ends up mapped to its
        // lowest index.
        int i = colNames.length;
        while (i-- > 0) {
            m_columnNameToIndex.put(colNames[i], new Integer(i));
        }
    }

    /**
     * puts a value into the table. <br>
     * NOTE. This method is unsupported in this class; use put(MultiKey, Object[]) instead.
     *
     * @param row   - a MultiKey of the table
     * @param value - the values in the table.
     * @return The Object which previously existed in the table with the keys of the given row instance. Throws an
     *         exception in any case.
     * @throws UnsupportedOperationException
     */
    public Object put(MultiKey row, Object value) {
        // Blocked so that every stored value is an Object[] row, which the row methods cast to.
        throw new UnsupportedOperationException();
    }

    /**
     * Inserts the input values into the table using a MultiKey as a key for the table.
     *
     * @param multiKey  - a MultiKey which represents the row number in the table
     * @param values    - a list of values for the row
     * @return The Object which existed in the row represented by MultiKey prior to this put.
     */
    public Object put(MultiKey multiKey, Object[] values) {
        // Types are checked only when column classes were supplied.
        if (m_columnClasses != null) {
            checkValueTypesEnforcement(values);
        }
        return super.put(multiKey, values);
    }

    /**
     * For the given key overrides the corresponding columns specified by columnsToWrite array with values array.
     * <p/>
     * Example of inputs - columnsToWrite = {T,F,T} values = {v5,v6}; the number of true entries in columnsToWrite must
     * equal values.length. The original row in the table is: v1, v2, v3, and now will be changed to = v5, v2, v6.
     *
     * @param multiKey       - a MultiKey which represents the row number in the table
     * @param columnsToWrite - an array of boolean value
     * @param values         - a list of values for the row
     * @throws IllegalValueException
     */
    public void put(MultiKey multiKey, boolean[] columnsToWrite, Object[] values)
            throws IllegalValueException {
        // The mask needs exactly one flag per column.
        if (columnsToWrite == null || columnsToWrite.length != m_columnClasses.length || values == null) {
            throw new IllegalValueException(
                    ((columnsToWrite == null) ? "columnsToWrite == null" :
                            (columnsToWrite.length != m_columnClasses.length) ? "columnsToWrite.length("
                                    + columnsToWrite.length + ") != m_columnClasses.length("
                                    + m_columnClasses.length + ")"
                                    : "values == null"));
        }
        checkNumberOfColumnsToWriteValidity(columnsToWrite, values.length);

        // Uses the first value returned by get, so the key is expected to name one existing row.
        Object[] row = (Object[]) get(multiKey)[0];
        // when we get the row we have a shallow copy so we should create a new
        // array
        Object[] newRow = new Object[columnsToWrite.length];
        // valuesIndex advances only on true flags, so values are consumed in order across the
        // selected columns.
        int valuesIndex = 0;
        for (int i = 0; i < columnsToWrite.length; i++) {
            if (columnsToWrite[i]) {
                newRow[i] = values[valuesIndex];
                valuesIndex++;
            } else {
                newRow[i] = (i < row.length) ? row[i] : null;
            }
        }
        // Goes through put(MultiKey, Object[]) so the new row also passes the column type check.
        put(multiKey, newRow);
    }

    /*
     * Checks that the number of columns marked for writing equals the number of values given.
     */
    private void checkNumberOfColumnsToWriteValidity(boolean[] columnsToWrite, int numberOfValues)
            throws IllegalValueException {
        int numberOfColumnsToWrite = 0;
        for (int i = 0; i < columnsToWrite.length; i++) {
            if (columnsToWrite[i]) {
                numberOfColumnsToWrite++;
            }
        }
        if (numberOfColumnsToWrite != numberOfValues) {
            throw new IllegalValueException("numberOfColumnsToWrite(" + numberOfColumnsToWrite
                    + ") != numberOfValues(" + numberOfValues + ")");
        }
    }

    private void checkValueTypesEnforcement(Object[] values) {
        // values may be shorter than the column list but not longer. A null or longer array throws
        // ArrayIndexOutOfBoundsException.
        if (values != null && values.length <= m_columnClasses.length) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    if (!m_columnClasses[i].isAssignableFrom(values[i].getClass())) {
                        throw new ClassCastException("Checking values types in MultiKeyTable");
                    }
                }
            }
        } else {
            throw new ArrayIndexOutOfBoundsException("Checking values types in MultiKeyTable");
        }
    }

    public String toString() {
        StringBuffer stringValue = new StringBuffer("");
        // Walks every stored key using the all-null key. Null cells print as "N/A".
        MultiKey[] allKeys = getMatchingKeys(getKeyToAll());

        for (int i = 0; i < allKeys.length; i++) {
            Object[] currRow = (Object[]) get(allKeys[i])[0];

            stringValue.append(allKeys[i].toString() + " ");
            for (int j = 0; j < currRow.length; j++) {
                Object currVal = currRow[j];

                if (currVal != null) {
                    stringValue.append(currVal.toString() + " ");
                } else {
                    stringValue.append("N/A ");
                }
            }
            stringValue.append("\n");
        }
        return stringValue.toString();
    }

    /**
     * returns a <code>SelectionResult</code> object with the columns specified in the second parameter
     *
     * @param key         - a MultiKey representing a row in the table
     * @param columnNames - the columns for which we need the result
     * @return a SelectionResult for a certain TableKey
     */
    private SelectionResult getSelectionResult(MultiKey key, String[] columnNames) {
        // Every name must be one given to the constructor. An unknown name yields null from the
        // map and throws NullPointerException at intValue.
        Class[] colClasses = new Class[columnNames.length];
        int i = columnNames.length;
        while (i-- > 0) {
            int colIndex = ((Integer) m_columnNameToIndex.get(columnNames[i])).intValue();
            colClasses[i] = m_columnClasses[colIndex];
        }
        // A key with null positions can select several rows. The rows are the table's own arrays,
        // so writes through the result reach the table.
        Object[] lines = get(key);
        return new SelectionResult(lines, columnNames, colClasses);
    }

    /**
     * returns a full <code>SelectionResult</code> object
     *
     * @param key - a MultiKey representing a row in the table
     * @return the full SelectionResult
     */
    public SelectionResult getSelectionResult(MultiKey key) {
        return getSelectionResult(key, m_colNames);
    }

    /**
     * sets the values for the row represented by the MultiKey. The values are inserted in the columns specified by the
     * columns parameter. the columns has to be from the original columns list by which the table was initialized.
     *
     * @param key     - a MultiKey representing the row in the table
     * @param columns - a list of columns correlating to the values array.
     * @param values  - the values which will be inserted to the table.
     */
    public void setValuesAt(MultiKey key, String[] columns, Object[] values) {
        // Writes in place into every matching row. All types are checked before any write, so a
        // type failure leaves the rows unchanged. Each value must be non-null for getClass.
        Object[] bulk = get(key);
        int[] colIndices = new int[columns.length];
        int i = columns.length;
        while (i-- > 0) {
            int columnIndex = ((Integer) m_columnNameToIndex.get(columns[i])).intValue();
            if (!m_columnClasses[columnIndex].isAssignableFrom(values[i].getClass())) {
                throw new ClassCastException("Trying to set a value to MultiKeyTable");
            }
            colIndices[i] = columnIndex;
        }
        int row = bulk.length;
        while (row-- > 0) {
            int col = colIndices.length;
            while (col-- > 0) {
                ((Object[]) bulk[row])[colIndices[col]] = values[col];
            }
        }
    }

    /**
     * sets a single value for the column in the row specified by the MultiKey.
     *
     * @param key    - a MultiKey representing the row in the table
     * @param column - the name of the column, which belongs to the original column names.
     * @param value  - the column value
     */
    public void setValueAt(MultiKey key, String column, Object value) {
        setValuesAt(key, new String[]{column}, new Object[]{value});
    }

    /**
     * sets the values for a row. The values are inserted in the same ordered as the original column names.
     *
     * @param key    - the MultiKey representing the row
     * @param values - an array of values to initialize the row with
     */
    public void setValuesAt(MultiKey key, Object[] values) {
        setValuesAt(key, m_colNames, values);
    }

    /**
     * sets the values for a row. The values are inserted to each column which belongs to the original column names.
     *
     * @param key    - the MultiKey representing the row in the table
     * @param values - the values array
     */
    public void addRow(MultiKey key, Object[] values) {
        // Same as put(MultiKey, Object[]): an existing row under an equal key is replaced.
        put(key, values);
    }

}
