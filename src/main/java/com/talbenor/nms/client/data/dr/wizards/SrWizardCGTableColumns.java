package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrWidget;

import java.util.Vector;

/**
 * Contains the table header columns that appear the wizard ImplicitOrExplicit Consistency Groups Table
 * 
 */
public class SrWizardCGTableColumns extends SrTableColumns
{

    /**
     * Every column is a read-only label named from getColumns. An override of getColumns runs from
     * this constructor, before the subclass's own fields are set.
     */
    public SrWizardCGTableColumns()
    {
        //get the "List" of column names
        Vector colNames = getColumns();
        //create a "List" of "SrWiget"s with the length of the column names "List" 
        Vector colDefs = new Vector(colNames.size());
        //populate the list with "SrWiget"s which their "names" are the column names
        for(int i=0; i<colNames.size(); i++){
            String colName = (String)colNames.get(i);
            SrComponent component = null;
            boolean readonly = true;
            component = new SrClientLabel();
            SrWidget widget = new SrWidget(colName, component);
            widget.setReadOnly(readonly);
            colDefs.add(widget);
        }
        
        setColumns(colDefs);
    }
    
    protected Vector getColumns() {
        return WizardCGTableHeader.getColumnNames();
    }

}
