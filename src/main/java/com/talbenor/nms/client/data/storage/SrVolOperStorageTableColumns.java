/*
 * Builds the column definitions for the volume-operation storage table from the names in
 * VolOperStorageTableHeader, one widget per name in header order.
 */
package com.talbenor.nms.client.data.storage;

import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.nms.client.gui.storage.VolOperStorageTableHeader;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;

import java.util.Vector;

@SuppressWarnings( "unchecked" )
public class SrVolOperStorageTableColumns extends SrTableColumns
{
    public SrVolOperStorageTableColumns()
    {
        Vector colNames = VolOperStorageTableHeader.getColumnNames();
        // The vector is sized to the column count up front, since exactly one widget is added per
        // name.
        Vector colDefs = new Vector( colNames.size() );
        for( int i = 0 ; i < colNames.size() ; i++ )
        {
            String colName = ( String ) colNames.get( i );
            SrComponent com1 = null;
            boolean readonly = true;
            // The disk alias and subdisk alias columns are both editable text fields. All other
            // columns are read-only labels.
            if( colName.equals( VolOperStorageTableHeader.DISK_ALIAS.getColumnName() ) || colName.equals(
                    VolOperStorageTableHeader.SUBDISK_ALIAS.getColumnName() ) )
            {
                readonly = false;
                com1 = new SrTextField();
            }
            else
            {
                com1 = new SrClientLabel();
            }
            SrWidget widget = new SrWidget( colName, com1 );
            widget.setReadOnly( readonly );
            colDefs.add( widget );
        }
        setColumns( colDefs );
    }
}
