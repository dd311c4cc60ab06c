package com.talbenor.swing;

import java.awt.BorderLayout;

import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * Base class for elements panels.
 */
public abstract class ElementViewPanel extends SrPanel {

    protected SrSplitPane    splitPanel   = new SrSplitPane();
    int                      m_originalDividerSize;
    int                      m_originalDividerLocation;
    
    /**
     * C'tor.
     */    
    protected ElementViewPanel() {
        super();
        setLayout(new BorderLayout());
        add(splitPanel, BorderLayout.CENTER);
    }
    
    /**
     * Add a table panel for presenting the elements.
     */
    protected void addTablePanel(TableViewPanel panel) {
        // The table goes on the left side of the split.
        splitPanel.add(panel, JSplitPane.LEFT);
    }
    
    /**
     * Add the details panel for the currently selected element.
     */
    protected void addDetailsPanel(DetailsViewPanel panel) {
        splitPanel.add(panel, JSplitPane.RIGHT);
        // The divider state is captured right after the details panel is added. A later call
        // overwrites it.
        m_originalDividerLocation = splitPanel.getDividerLocation();
        m_originalDividerSize = splitPanel.getDividerSize();
    }
    
    protected void setDividerLocation(int location) {
        splitPanel.setDividerLocation(location);
    }

    /**
     * Get the panel containing the elements list.
     */
    public abstract TableViewPanel getTableViewPanel();

    /**
     * Get the panel containing the currently selected element details.
     */
    public abstract DetailsViewPanel getDetailsViewPanel();

    /**
     * Allow row selection or not.
     * @param flag TRUE to allow row selection
     */
    public void setRowSelectionAllowed(boolean flag) {
        // Subclasses may return null, and then this does nothing. A non-null panel must return a
        // non-null table.
        TableViewPanel tableViewPanel = getTableViewPanel();
        if (tableViewPanel != null) {
            final JTable    table = tableViewPanel.getTable();
            table.setRowSelectionAllowed(flag);
        }        
    }
    
}
