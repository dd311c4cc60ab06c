/*
 * Builds a wizard page with two tables stacked in a vertical split: the top one lists the DR
 * elements (consistency groups, extended pairs and sync pairs) and allows selecting several rows,
 * and the bottom one lists the primary and secondary volumes of the pairs behind that selection.
 * Changing the selection in the top table refills the details table and enables or disables Next.
 * When the page is displayed, every row is selected. When the wizard moves on, next() splits the
 * selected rows into sync pairs and other elements, stores both, plus comma-joined display
 * strings, in the wizard context, and then asks the subclass for the following panel.
 */
package com.talbenor.nms.client.gui.dr.wizards.activation;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.dr.wizards.SrWizardCGTableModel;
import com.talbenor.nms.client.data.dr.wizards.WizardCGTableHeader;
import com.talbenor.nms.client.event.dr.ResourceSelectionEvent;
import com.talbenor.nms.client.event.dr.ResourceSelectionListener;
import com.talbenor.nms.client.gui.GenericTableCellRenderer;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrClientTableHeader;
import com.talbenor.nms.client.gui.components.SrClientLabel;
import com.talbenor.swing.EventDispatcherTask;
import com.talbenor.swing.SrDefaultTableColumns;
import com.talbenor.swing.SrDefaultUIBundleKeys;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrSplitPane;
import com.talbenor.swing.SrTableModel;
import com.talbenor.swing.SrTablePanel;
import com.talbenor.swing.jwf.WizardContext;
import com.talbenor.swing.jwf.WizardPanel;
import com.talbenor.swing.wizard.SrWizardPanel;
import com.talbenor.util.SrResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

/**
 * This is a reusable panel for selecting a list of CGs and Pairs from an available
 * DR elements.<br>
 * any class that<br> implements this class will need to implement the following methods:
 * <li>getPanelTitle() - for setting the title of the panel.
 * <li>getNextPanel() - for obtaining the next panel.
 * <li>initDisplay() - for the actions performed when the panel is displayed.
 *
 */
public abstract class SrSelectCGWizardPanel extends SrWizardPanel {

    /**
     * Top, selectable table. Its selected rows decide both hasNext() and what next() writes into
     * the wizard context.
     */
    protected SrTablePanel m_table;
    /**
     * Appended after every name in the display strings; one trailing copy is cut off at the end.
     */
    private static final String COMMA_DELIMITER = ", ";

    /**
     * Table of the volumes of the selected pairs.
     */
    private SrPairDetailsTablePanel m_detailsTable;


    /**
     * The available DR elements.
     */
    protected SrTreeNode[] m_drElements;



    /**
     * @param context
     */
    public SrSelectCGWizardPanel(WizardContext context) {
        /*
         * obtain from the wizard context the available DR elements
         */
        m_drElements = (SrTreeNode[])context.getAttribute(ActivationWizardContextKeys.AVAILABLE_DR_ELEMENTS);
        // initComponents() builds the top table from m_drElements, so the field must be assigned
        // before this call.
        initComponents();
    }

    /**
     * Alternative to reading the elements from the wizard context: the caller passes them in
     * directly.
     */
    public SrSelectCGWizardPanel(SrTreeNode[] drElements) {
        m_drElements = drElements;
        initComponents();
    }


    /**
     * Initialize the components.
     */
    private void initComponents() {
        // getPanelTitle() is called from the superclass constructor, before a subclass's own field
        // initializers have run, so an implementation must not depend on its subclass fields.
        SrClientLabel titleLabel = new SrClientLabel(getPanelTitle());

        SrPanel descriptionPanel = new SrPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        // The same constraints object is reused later for the tables panel. GridBagLayout stores a
        // clone of the constraints when a component is added, so later changes do not affect the
        // title.
        constraints.insets = new Insets(20, 20, 20, 20);
        constraints.fill = GridBagConstraints.BOTH;

        descriptionPanel.add(titleLabel, constraints);

        add(descriptionPanel, BorderLayout.NORTH);

        // vertical split
        SrSplitPane splitTablesPanel = new SrSplitPane(JSplitPane.VERTICAL_SPLIT);
        // The top (CG) table initially gets 150 pixels.
        splitTablesPanel.setDividerLocation(150);

        SrPanel mainTablesPanel = new SrPanel(new GridBagLayout());

        // The table model is built from the DR elements captured in the constructor.
        m_table = new SrWizardCGTablePanel(m_drElements);

        m_detailsTable = new SrPairDetailsTablePanel();

        // The tables panel gets the same constraints as the title panel, but without the 20-pixel
        // top gap.
        constraints.insets.top = 0;
        mainTablesPanel.add(splitTablesPanel, constraints);

        /*
         * create the jlabel titles
         */
        JPanel cgTitlePanel = createTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_VIEW_CG_TITLE));
        JPanel detailsTitlePanel = createTitle(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_VIEW_CG_DETAILS_TITLE));

        SrPanel cgPanel = new SrPanel(new BorderLayout());
        cgPanel.add(cgTitlePanel, BorderLayout.NORTH);
        cgPanel.add(m_table, BorderLayout.CENTER);
        splitTablesPanel.setTopComponent(cgPanel);

        SrPanel detailsPanel = new SrPanel(new BorderLayout());
        detailsPanel.add(detailsTitlePanel, BorderLayout.NORTH);
        detailsPanel.add(m_detailsTable, BorderLayout.CENTER);
        splitTablesPanel.setBottomComponent(detailsPanel);

        add(mainTablesPanel, BorderLayout.CENTER);
    }

    /**
     * Builds a left-aligned caption. Its font is parsed with Font.decode from the default UI
     * bundle, read in the US locale, and its colour comes from the client UI bundle.
     */
    private JPanel createTitle(String txt) {
        JPanel detailsTitlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel lbl = new JLabel(txt);
        lbl.setFont(Font.decode(SrResourceBundle.getInstance(SrResourceBundle.DEFAULT_UI_BUNDLE_NAME, Locale.US).getString(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FONT)));
        lbl.setForeground(ClientLoader.UI_BUNDLE.getColorResource(SrDefaultUIBundleKeys.PANEL_TITLE_LABEL_FOREGROUND));
        detailsTitlePanel.add(lbl);
        return detailsTitlePanel;
    }

    /**
     * display
     */
    public final void display() {
        // Selects all rows, from 0 to rowCount-1, through the event dispatcher so that the
        // selection change happens on the Swing thread.
        EventDispatcherTask.submit(new Runnable() {
            public void run() {
                m_table.getTable().getSelectionModel().setSelectionInterval(0,m_table.getTable().getRowCount() - 1);
            }
        });

        // initDisplay() is called right after the selection task is submitted, so it may run
        // before all rows are selected.
        initDisplay();

    }


    /**
     * This method should contain all the actions that are performed when
     * this wizard panel is being displayed.
     */
    protected abstract void initDisplay();



    /**
     * @see com.talbenor.swing.jwf.WizardPanel#validateNext(java.util.List)
     */
    public boolean validateNext(List list) {
        // Never blocks moving forward. Whether Next is allowed is decided by hasNext() and by the
        // enabling done in rowSelectionChanged.
        return true;
    }



    /**
     * @see com.talbenor.swing.wizard.SrWizardPanel#hasNext()
     */
    public boolean hasNext() {
        // True only when at least one row is selected. A null or empty selection gives false.
        boolean valid = false;
        int[] rowIndices = m_table.getSelectedRows();
        if (rowIndices != null && rowIndices.length > 0) {
            valid = true;
        }
        return valid;
    }

    /**
     * @see com.talbenor.swing.wizard.SrWizardPanel#next()
     */
    public final WizardPanel next() {
        // Every selected row counts, whichever kind of element it holds.
        int[] rowIndices = m_table.getSelectedRows();
        ArrayList cgRows = new ArrayList();
        ArrayList<DRSyncPairNode> syncPairRows = new ArrayList<DRSyncPairNode>();
        /*
         * the node object of the row is held in a hidden column, so find
         * its index
         */
        int nodeIdxInModel = m_table.getModel().getColumnIndex(WizardCGTableHeader.NODE.getColumnName());
        for (int i = 0; i < rowIndices.length; i++) {
            // The node is read from the hidden node column at the selected row.
            Object node = m_table.getTable().getValueAt(rowIndices[i], nodeIdxInModel);
            // DRSyncPairNode rows are kept apart. Every other row is treated as an
            // ExtendedElementNode (a consistency group or an extended pair).
            if (node instanceof DRSyncPairNode) {
                syncPairRows.add((DRSyncPairNode)node);
            } else {
                cgRows.add(node);
            }
        }


        StringBuffer cgsDisplayBuff = new StringBuffer();
        StringBuffer pairsDisplayBuff = new StringBuffer();

        if (!cgRows.isEmpty()) {
            ExtendedElementNode[] cgArray = new ExtendedElementNode[cgRows.size()];
            // Copying into an ExtendedElementNode[] requires every non-sync node to be of that
            // type; toArray throws ArrayStoreException otherwise. The array is stored in the
            // context for the final activation panel.
            getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_CGS,
                    (ExtendedElementNode[])cgRows.toArray(cgArray), this);
            // Consistency group names go into the CG display. An extended pair instead adds its
            // underlying async pair's name to the pairs display.
            for (int i = 0; i < cgArray.length; i++) {
                if (cgArray[i] instanceof ConsistencyGroupNode) {
                    cgsDisplayBuff.append(cgArray[i].toString()).append(COMMA_DELIMITER);
                } else if (cgArray[i] instanceof ExtendedPairNode) {
                    ExtendedPairNode extendedPair = (ExtendedPairNode)cgArray[i];
                    DRASyncPairNode pair = extendedPair.getPair();
                    pairsDisplayBuff.append(pair.toString()).append(COMMA_DELIMITER);
                }
            }

            if (cgsDisplayBuff.length() > 0) {
                // Removes the trailing delimiter. For example, "cg1, cg2, " (length 10) has
                // characters 8 to 10 deleted, which leaves "cg1, cg2".
                cgsDisplayBuff.delete(cgsDisplayBuff.length() - COMMA_DELIMITER.length(), cgsDisplayBuff.length());
                // Only written when at least one consistency group was selected. If only pairs
                // were selected, this key is not set here.
                getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_CGS_DISPLAY,
                        cgsDisplayBuff.toString(), this);
            }
        }

        // The array is stored in the context only when at least one sync pair was selected, so its
        // key may be absent.
        if (!syncPairRows.isEmpty()) {
            DRSyncPairNode[] syncPairArray = new DRSyncPairNode[syncPairRows.size()];
            getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_SYNC_PAIRS,
                    syncPairRows.toArray(syncPairArray), this);
            for (int i = 0; i < syncPairArray.length; i++) {
                // Sync pair names are appended after any async pair names that were added from
                // extended pairs.
                pairsDisplayBuff.append(syncPairArray[i].toString()).append(COMMA_DELIMITER);
            }
        }

        // the pairs display holds both the async pairs and the sync pairs
        if (pairsDisplayBuff.length() > 0) {
            // Same trim as for the CG display. For example, "p1, p2, " becomes "p1, p2".
            pairsDisplayBuff.delete(pairsDisplayBuff.length() - COMMA_DELIMITER.length(), pairsDisplayBuff.length());
            getWizardContext().setAttribute(ActivationWizardContextKeys.SELECTED_PAIRS_DISPLAY,
                    pairsDisplayBuff.toString(), this);
        }

        // The context attributes above are written before the subclass picks the next panel, so
        // that panel can read them.
        return getNextPanel();
    }


    /**
     * Return the next wizard panel in the line.
     * @return
     */
    protected abstract WizardPanel getNextPanel();


    /**
     * Get the panel title.
     * @return
     */
    protected abstract String getPanelTitle();


    /**
     * remove listeners
     */
    public final void removeListeners() {
        // Detaches the top table model's listeners. The details model's removeListeners() does
        // nothing.
        m_table.getModel().removeListeners();
    }

    /**
     * A non-static inner class, so that selection changes can refill the outer panel's
     * m_detailsTable.
     */
    public class SrWizardCGTablePanel extends SrTablePanel {

        /**
         * ctor
         */
        public SrWizardCGTablePanel(SrTreeNode[] drRootNode) {
            super(new SrWizardCGTableModel(drRootNode));
            init();
        }

        /**
         * Init the panel.
         */
        private void init() {
            // multiple interval selection
            setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            // The node column stays in the model, where next() and rowSelectionChanged read it,
            // but is not shown.
            hideTableColumn(WizardCGTableHeader.NODE.getColumnName());
            GenericTableCellRenderer renderer = new GenericTableCellRenderer();
            setTablePanelCellRenderer(renderer);
        }

        protected void rowSelectionChanged(int[] rowIndices) {
            // Next is enabled exactly when at least one row is selected.
            setNextButtonEnabled(rowIndices.length > 0);

            /*
             * collect the pairs of the selected rows and show their volumes
             * in the details table
             */
            int drElementCol = getModel().getColumnIndex(WizardCGTableHeader.NODE.getColumnName());
            ArrayList pairsList = new ArrayList();

            for (int i = 0; i < rowIndices.length; i++) {
                // The node is read through the model, using the given row index with the hidden
                // node column.
                SrTreeNode drElement = (SrTreeNode)getModel().getValueAt(rowIndices[i], drElementCol);
                if (drElement instanceof ConsistencyGroupNode) {
                    // A consistency group adds all of its pairs, an extended pair adds its async
                    // pair, and a sync pair adds itself. Nodes of any other type add nothing.
                    pairsList.addAll(Arrays.asList(((ConsistencyGroupNode)drElement).getPairs()));
                } else if (drElement instanceof ExtendedPairNode) {
                    pairsList.add(((ExtendedPairNode)drElement).getPair());
                } else if (drElement instanceof DRSyncPairNode) {
                    pairsList.add(drElement);
                }
            }

            ((SrPairDetailsWizardTableModel)m_detailsTable.getModel()).setTableData((DRPairNode[])pairsList.toArray(new DRPairNode[pairsList.size()]));
        }
    }

    /**
     * Table of the primary and secondary volumes of pairs. It implements the
     * <code>ResourceSelectionListener</code> so the pairs in the table are
     * updated upon the selection of a CG or a pair.
     */
    public static class SrPairDetailsTablePanel extends SrTablePanel implements ResourceSelectionListener {
        /**
         * ctor
         */
        public SrPairDetailsTablePanel() {
            // Display-only table: neither rows nor columns can be selected.
            super(new SrPairDetailsWizardTableModel());
            getTable().setRowSelectionAllowed(false);
            getTable().setColumnSelectionAllowed(false);
            GenericTableCellRenderer renderer = new GenericTableCellRenderer();
            setTablePanelCellRenderer(renderer);
        }

        /**
         * @see com.talbenor.nms.client.event.dr.ResourceSelectionListener#onResourceSelection(com.talbenor.nms.client.event.dr.ResourceSelectionEvent)
         */
        public void onResourceSelection(ResourceSelectionEvent e) {
            // Only the first entry of the selection vector is used. An empty vector, or a null
            // first entry, leaves the table as it is.
            Vector sel = e.getSelectionVector();
            if (sel.size() > 0 && sel.get(0) != null) {
                Object selNode = sel.get(0);
                DRPairNode[] pairs = null;
                if (selNode instanceof ConsistencyGroupNode) {
                    pairs = ((ConsistencyGroupNode)selNode).getPairs();
                } else if (selNode instanceof ExtendedPairNode) {
                    pairs = new DRASyncPairNode[]{((ExtendedPairNode)selNode).getPair()};
                } else if (selNode instanceof DRSyncPairNode) {
                    pairs = new DRPairNode[]{(DRPairNode)selNode};
                }
                ((SrPairDetailsWizardTableModel)getModel()).setTableData(pairs);
            }
        }
    }

    /**
     * Its rows are replaced as a whole each time setTableData is called. The add and remove
     * listener hooks are empty.
     */
    private static class SrPairDetailsWizardTableModel extends SrTableModel {

        public SrPairDetailsWizardTableModel() {
            super(new SrDefaultTableColumns(SrPairDetailsTableHeader.getColumnNames()));
        }

        /**
         * Set the table data for the passed pairs
         * @param pairs
         */
        public void setTableData(DRPairNode[] pairs) {
            // Clearing first means that repeated selection changes replace the rows instead of
            // adding to them.
            removeAllRows();

            for (int i = 0; i < pairs.length; i++) {
                // The row width equals the number of header columns, which is two: primary and
                // secondary volume.
                Object[] row = new Object[SrPairDetailsTableHeader.getColumnNames().size()];
                row[(getColumnIndex(SrPairDetailsTableHeader.PRIM_VOL.getColumnName()))] = pairs[i].getPairPrimaryVolume();
                row[(getColumnIndex(SrPairDetailsTableHeader.SEC_VOL.getColumnName()))] = pairs[i].getPairSecondaryVolume();
                // Rows are added without individual events; a single insert event is fired for the
                // whole range after the loop.
                addRowQuetly(row, -1);
            }

            fireTableRowsInserted(0, getLastRowIndex());


        }

        /**
         * @see com.talbenor.swing.SrTableModel#removeListeners()
         */
        public void removeListeners() {
        }

        /**
         * @see com.talbenor.swing.SrTableModel#addListeners()
         */
        public void addListeners() {
        }
    }

	/**
	 * Column headers of the pair details table.
	 * 
	 */
	private static class SrPairDetailsTableHeader extends SrClientTableHeader {
		/**
		 * This null initializer runs before PRIM_VOL and SEC_VOL because static initializers run
		 * in source order. If it were declared after them, it would erase the names they had just
		 * registered.
		 */
		private static Vector columnNames = null;
		
		/**
		 * Each constructor call appends its name to columnNames, so the order of these constants
		 * gives the column order.
		 */
		public static final SrPairDetailsTableHeader PRIM_VOL 	= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_PRIMARY_VOLUME));
		public static final SrPairDetailsTableHeader SEC_VOL	= new SrPairDetailsTableHeader(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_PLANNED_FAILOVER_WIZ_CG_TABLE_HEADER_SECONDARY_VOLUME));
		
		public SrPairDetailsTableHeader(String columnName) {
			super(columnName);
			// The vector is created lazily by the first header constructed.
			if(columnNames == null)
				columnNames = new Vector();
			columnNames.addElement(getColumnName());			
		}

		/**
		 * Returns the shared vector itself, not a copy.
		 */
		public static Vector getColumnNames() {
			return columnNames;
		}

	}
 
}
