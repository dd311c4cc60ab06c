/*
 * Builds the storage notification table's columns: one read-only label widget for each header name
 * from SrStorageNotificationTableHeader, in the order that list gives.
 */
package com.talbenor.nms.client.data.storage.traps;

import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrWidget;

import java.util.ArrayList;
import java.util.List;

public class SrStorageNotificationTableColumns extends SrTableColumns {


	public SrStorageNotificationTableColumns() {

	      List<String> colNames = SrStorageNotificationTableHeader.getColumnNames();
	      ArrayList<SrWidget> colDefs = new ArrayList<SrWidget>(colNames.size());
	      for (String colName : colNames) {
	          
	          SrComponent label = new SrClientLabel();
	          boolean readOnly = true;
	          SrWidget widget = new SrWidget(colName, label);
	          // All cells are display-only; the table never edits notification values.
	          widget.setReadOnly(readOnly);
	          colDefs.add(widget);
	          this.setColumns(colDefs);
	      }
	}

	

}
