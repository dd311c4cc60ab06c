/*
 * Shows closed (history) alarms with the current-alarms panel's setup, but with no popup menu, its
 * own column widths and a startup sort on the CLOSED column. Both overrides are called from the
 * parent constructor, so they take effect during super(model).
 */
package com.talbenor.nms.client.gui.alarm;

import com.talbenor.swing.SrTableModel;

public class SrHistoryAlarmsTablePanel extends SrAlarmsTablePanel {
    
	    
	    public SrHistoryAlarmsTablePanel (SrTableModel model){
	    	super(model);
	    	// Removes the popup the parent constructor installed, so history rows offer none of
	    	// the alarm actions through a popup.
	    	setTablePopUpMenuObject(null);
	    }	 
	    

		/**
		 * Startup sort uses the CLOSED column with the same false flag the parent uses for
		 * OPENED_AT.
		 */
		protected void setHeaderStartupSortColumnSign()
		{
			int closeIndex =  getModel().getColumnIndex(HistoryAlarmsTableHeader.CLOSED.getColumnName());
			invokeColumnSortOnStartup(closeIndex, false);
		}
	    
	    /**
	     * Replaces the parent widths with history columns; TEXT is narrower (360) and CLOSED_BY is
	     * only 30 px.
	     */
	    protected void setHeaderWidth()
	    {
	    	   int index = getModel().getColumnIndex(HistoryAlarmsTableHeader.SEVERITY.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);
	    	   
	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.NAME.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.CLUSTER.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.SOURCE.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(60);

	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.TEXT.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(360);

	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.OPENED_AT.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(100);

	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.CLOSED.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(100);

	    	   index = getModel().getColumnIndex(HistoryAlarmsTableHeader.CLOSED_BY.getColumnName());
	    	   getTable().getColumnModel().getColumn(index).setPreferredWidth(30);

	    }
	    
  
}
