package com.talbenor.swing;

import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Table view panel is the base class for all panel table view.
 * It contains a title panel on the top of the table, a table at the middle
 * and a status bar at the bottom.
 * The class is based on SrTablePanel.
 *
 *
 * @see SrTablePanel
 */

public class TableViewPanel extends JPanel
{
	/**
	 * UI resources always come from the US locale.
	 */
	private static SrResourceBundle UI_BUNDLE = SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME,
			Locale.US);
	
    private BorderLayout borderLayout2 = new BorderLayout();
    private SrScrollPane tableScrollPanel = new SrScrollPane();
    protected SrTablePanel m_tablePanel;
    private SrPanel tableTitlePanel = new SrPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private SrPanelTitle tableTitleLabel = new SrPanelTitle();
    
    private String title;

    private SrPanel totalLinesPanel = new SrPanel();
    private FlowLayout flowLayout4 = new FlowLayout();
    private JLabel totalLinesLabel = new JLabel();
    /**
     * A single instance, so the same listener can be removed from an old model and added to a new
     * one.
     */
    private TableModelListener myTableModelListener = new TableModelListener()
												      {
														public void tableChanged(TableModelEvent e)
														{
															setStatusMessage();	
														}    
												      };
    
    protected ClusterNode m_workingCluster;
    
    public TableViewPanel(String title, SrTablePanel tablePanel)
    {
    	this(title, null, tablePanel);
    }

    protected TableViewPanel(String title, ClusterNode workingCluster, SrTablePanel tablePanel)
    {
    	super();
    	// submitTablePanel dereferences the table panel right after layout, so null is refused
    	// here.
    	if (tablePanel == null)
    	{
    		throw new IllegalArgumentException("tablePanel cannot be null");
    	}
        this.title = title;
        m_workingCluster = workingCluster;
        jbInit(tablePanel);
        // Must follow jbInit, which assigns m_tablePanel.
        submitTablePanel();
        setBackground(UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.PANEL_BACKGROUND_COLOR));
        setBorder(BorderFactory.createLoweredBevelBorder()); 
    }
    
    /**
     * Lays out the title, the table and the status panels.
     * Adds the given table panel to the center of this panel.
     */
    private void jbInit(SrTablePanel tablePanel)
    {
    	setLayout(borderLayout2);
    	this.m_tablePanel = tablePanel;
        if (this.m_tablePanel == null)
        {
            tableScrollPanel.getViewport().setBackground(LookAndFill.TABLE_SCROLL_BACKGROUND_COLOR);
        	add(tableScrollPanel, BorderLayout.CENTER);
        }
        else
        {
        	add(this.m_tablePanel, BorderLayout.CENTER);
        }
        tableTitlePanel.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        add(tableTitlePanel, BorderLayout.NORTH);
        tableTitlePanel.add(tableTitleLabel, null);
        tableTitleLabel.setText(title);
        totalLinesPanel.setLayout(flowLayout4);
        flowLayout4.setAlignment(FlowLayout.LEFT);
        add(totalLinesPanel, BorderLayout.SOUTH);
        totalLinesPanel.add(totalLinesLabel, null);
    }
    
    /**
     * Refreshes the status message and starts listening to changes
     * of the table panel's model.
     */
    private void submitTablePanel() 
	{
		setStatusMessage();
		addNewTableModelListener(this.m_tablePanel.getModel());
	}
    
    /**
     * Adds the new model listener to this table.
     * In case the table data model is replace the listener
     * will delete from old model and added to the new model
     * @param dataModel The current data model
     */
    private void addNewTableModelListener(TableModel dataModel)
    {
    	dataModel.addTableModelListener(myTableModelListener);
		// JTable fires "model" on setModel. Moving the listener keeps the row count tied to the
		// current model. Each call adds another property listener, so this runs once, from the
		// constructor.
		getTable().addPropertyChangeListener("model", new PropertyChangeListener()
												    {
														public void propertyChange(PropertyChangeEvent evt)
														{	
															//Removes listener from old model 
															TableModel oldModel = (TableModel)evt.getOldValue();
															if (oldModel != null)
															{
																oldModel.removeTableModelListener(myTableModelListener);
															}
															//Replace new listener to the table model
															TableModel newModel = (TableModel)evt.getNewValue();
															if (newModel != null)
															{														
																newModel.addTableModelListener(myTableModelListener);
															}
															setStatusMessage();
														}
												    });
    }
    
    public JTable getTable()
    {
        return m_tablePanel.getTable();
    }
    
    /**
	 * Get the panel table.
	 */
	public SrTablePanel getCurrentTablePanel()
	{
		return m_tablePanel;
	}
    
   
    /**
     * Set the status message of the table to be displayed in the status bar
     */
    private void setStatusMessage()
    {
    	// Skips the update while no table panel is assigned.
    	if(m_tablePanel!= null)
    	{
	        totalLinesLabel.setFont(LookAndFill.STATUSBAR_LABEL_FONT);
	        totalLinesLabel.setForeground(LookAndFill.STATUSBAR_LABEL_FOREGROUND);
	        // Counts the table's rows, not the model's. For example, 12 rows give "Total 12
	        // items".
	        totalLinesLabel.setText("Total " + m_tablePanel
	                .getTable().getRowCount() + " items");
    	}
    }
}
