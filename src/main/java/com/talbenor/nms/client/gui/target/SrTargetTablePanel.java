/*
 * Shows a target's rows of volume, storage and LUN in a table that allows multi-row selection. Any
 * change of selection or of the table model sends the selected volumes to the enclosing
 * TargetViewPanel through updateTree. LUSelectionAdapter, registered with AlarmsManager, selects
 * rows that match an LU or volume selected elsewhere. The popup menu's unexpose and alarm actions
 * read the selected LUs through myLUNodeView. setTargetNode swaps in the cluster's shared model
 * and fires a full table change, so the tree is refreshed.
 */
package com.talbenor.nms.client.gui.target;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.target.SrTargetTableModel;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.target.TargetTableModelCollection;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionAdapter;
import com.talbenor.nms.client.event.alarm.AlarmSourceSelectionEvent;
import com.talbenor.nms.client.gui.SrClientTablePanel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.actions.delete.UnexposeAction;
import com.talbenor.nms.client.gui.actions.delete.UnexposeAllTreeAction;
import com.talbenor.nms.client.gui.volume.ExposedVolumeCellRenderer;
import com.talbenor.nms.client.gui.volume.ExposedVolumesTableHeader;
import com.talbenor.nms.client.gui.volume.LUTableCellRenderer;
import com.talbenor.nms.client.gui.volume.SrExposedVolumePopupMenu;
import com.talbenor.swing.SrSwingUtils;
import com.talbenor.swing.StatusPanel;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class SrTargetTablePanel extends SrClientTablePanel
{
    private static SrLogger theLogger = SrLogger.getLogger();
    private JFrame m_owner;
    
    /**
     * Kept in a field so that removeListeners can remove the same instance it registered.
     */
    private LUSelectionAdapter m_luAdapter = new LUSelectionAdapter();
    
    
    public SrTargetTablePanel(SrTargetTableModel model, JFrame owner)
    {
        super(model);
        m_owner = owner;
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        
        AlarmsManager.getInstance().addAlarmSourceSelectionListener(m_luAdapter);
        
        // Instance field initializers, including those declared further down, run after
        // super(model) and before this body, so the view and actions passed here already exist.
        SrExposedVolumePopupMenu popup = new SrExposedVolumePopupMenu(this, 
        		myLUNodeView, owner, 
        		myDeleteAction, myUnexposeAction,
                myOpenPropagatedAlarms, myOpenSpecificAlarmsAction);
 
        setTablePopUpMenuObject(popup);
        
        getTable().getSelectionModel().addListSelectionListener(
                new ListSelectionListener() 
                {
                    public void valueChanged(ListSelectionEvent e) 
                    {
                        // Adjusting events are skipped, so a drag selection updates the tree once,
                        // when it ends.
                        if (!e.getValueIsAdjusting())
                            updateTree();
                    }
                });
        
        // Held in a local variable so that the property-change handler below can move this same
        // listener from the old model to the new one.
        TableModelListener tableModelListener = new TableModelListener()
                {
                 
                    public void tableChanged(TableModelEvent event)
                    {
            			updateTree();
                    }};
        
        getTable().getModel().addTableModelListener(tableModelListener);
        
        getTable().addPropertyChangeListener(new PropertyChangeListener()
                {
                    public void propertyChange(PropertyChangeEvent aEvt)
                    {
                        // When the table receives a new model, as happens in setModel, the
                        // listener is detached from the old model and attached to the new one;
                        // without this, updateTree would stop firing after setTargetNode.
                        if (aEvt.getPropertyName().equals("model"))
                        {
                            ((TableModel)aEvt.getOldValue()).removeTableModelListener(tableModelListener);
                            getTable().getModel().addTableModelListener(tableModelListener);
                        }
                    }});
        
        // Renderers are attached by each header's model index, looked up in the column model.
        int volumeIndexInModel = TargetTableHeader.VOLUME_NAME.getIndexInModel();
        int storageIndexInModel = TargetTableHeader.STORAGE_NAME.getIndexInModel();
        int luIndexInModel = TargetTableHeader.LUN.getIndexInModel();
        getTable().getColumnModel().getColumn(volumeIndexInModel).setCellRenderer(
                new ExposedVolumeCellRenderer(ExposedVolumesTableHeader.LUN.getColumnName()));
        getTable().getColumnModel().getColumn(storageIndexInModel).setCellRenderer(
        		new ExposedVolumeCellRenderer(ExposedVolumesTableHeader.LUN.getColumnName()));
        getTable().getColumnModel().getColumn(luIndexInModel).setCellRenderer(new LUTableCellRenderer());
    }

    protected Class getTableHeaderClass()
    {
        return TargetTableHeader.class;
    }

	public void removeListeners()
	{
		AlarmsManager.getInstance().removeAlarmSourceSelectionListener(m_luAdapter);
	}
	
	protected void finalize() throws Throwable
	{
		removeListeners();
		super.finalize();
	}

    
    /**
     * Rows at or beyond the current row count are skipped, so a selection index left over from a
     * larger model adds nothing; an empty selection yields an empty array.
     */
    private VolumeTreeNode[] getSelectedVolumes()
    {
        int[] selectedRows = getSelectedRows();
        Vector<VolumeTreeNode> volumes = new Vector<VolumeTreeNode>(selectedRows.length);
        
        int col = getModel().getColumnIndex(TargetTableHeader.VOLUME_NAME.getColumnName());
        for (int i = 0; i < selectedRows.length; i++)
        {
            if (selectedRows[i] < getModel().getRowCount())
            {
                VolumeTreeNode volumeNode = (VolumeTreeNode) getModel().getValueAt(selectedRows[i], col);
                volumes.add(volumeNode);
            }
        }
       return volumes.toArray(new VolumeTreeNode[volumes.size()]);
    }
    
    public void setTargetNode(TargetNode aTargetNode)
    {
        // The model comes from TargetTableModelCollection, keyed by the stub of the cluster node
        // that holds the target, so targets in one cluster share a model. Selection is cleared
        // before the swap so that old row indices do not carry over to the new rows.
        SrTargetTableModel tableModel = (SrTargetTableModel) TargetTableModelCollection.getInstance().
            getModel(SystemRootNode.getInstance().getClusterNodeOfSource(aTargetNode).getStub());
        tableModel.setTargetNode(aTargetNode);
        getTable().clearSelection();
    
        setModel(tableModel);
        repaint();
    }
    
    public void setModel(SrTargetTableModel tableModel)
    {
        super.setModel(tableModel);
        
        // A whole-table change is fired after the model is installed, so tableModelListener calls
        // updateTree for the new contents.
        TableModelEvent event = new TableModelEvent(tableModel);
        tableModel.fireTableChanged(event);
        
    }

    /**
     * Restores the model's stored selection as one range from its first to its last index: stored
     * {2, 5} selects rows 2 to 5, including 3 and 4, and scrolls to row 2. A null or empty array
     * clears the selection.
     */
    public void selectSelectedRows()
    {
        Integer[] selectedRows =((SrTargetTableModel)getModel()).getSelectedRowIndices();
        if (selectedRows != null && selectedRows.length > 0)
        {
            setRowSelectionSet(selectedRows[0], selectedRows[selectedRows.length - 1]);

            scrollToRow(selectedRows[0]);   
        }
        else
            getTable().clearSelection();
    }

    /**
     * Each getValue call reads the table's current selection, so the actions built on this view
     * always act on the LUs selected when they run.
     */
    private View<LUNode> myLUNodeView = new SrTableView<LUNode>(m_table)
    {

        public Collection<LUNode> getValue() 
        {        	
        	return Arrays.asList(getSelectedLus());
        }
    };




    
    public SynchronizeElementAction getSynchronizeAction()
    {
        return null;
    }


    
    /**
     * Both alarm actions share the LU view and differ only in the boolean flag: true for the
     * specific action, false for the propagated one.
     */
    private AlarmAction<LUNode> myOpenSpecificAlarmsAction = 
        new AlarmAction<LUNode>(myLUNodeView, true);
    
    public AlarmAction getSpecificAlarmsAction()
    {
        return myOpenSpecificAlarmsAction;
    }
    
    private AlarmAction<LUNode> myOpenPropagatedAlarms = 
        new AlarmAction<LUNode>(myLUNodeView, false);
    
    public AlarmAction getPropagatedAlarmsAction()
    {
        return myOpenPropagatedAlarms;
    }
    
  
    



    /**
     * Both delete actions act on the LUs from myLUNodeView; the popup receives them in this order.
     */
    private final DeleteAction myDeleteAction = 
        new UnexposeAction(myLUNodeView, StatusPanel.getInstance());
    
    private final DeleteAction myUnexposeAction = 
        new UnexposeAllTreeAction(myLUNodeView, StatusPanel.getInstance());
    
    
    /**
     * Returns one entry per selected row, cast from the LUN column; unlike getSelectedVolumes,
     * there is no row-count check here.
     */
    public LUNode[] getSelectedLus() 
    {
        int[] selectedRows = getSelectedRows();
        LUNode[] lus = new LUNode[selectedRows.length];
        
        int col = ((SrTargetTableModel)getModel()).getColumnIndex(TargetTableHeader.LUN.getColumnName());
        
        for (int i = 0; i < selectedRows.length; i++)
        {
            lus[i] = (LUNode) getModel().getValueAt(selectedRows[i], col);
        }
        
        return lus;
    }
    
    class LUSelectionAdapter extends AlarmSourceSelectionAdapter
    {
        /**
         * A null node is ignored. Every row whose LU stub equals the selected node's stub is
         * passed to setRowSelectionSet, because the loop does not stop at the first match.
         */
        public void luSelected(AlarmSourceSelectionEvent e)
        {
            SrTreeNode selected = e.getNode();
            if (selected != null)
            {
                LUNode node = (LUNode) selected;

                int col = ((SrTargetTableModel) getModel()).getColumnIndex(
                		TargetTableHeader.LUN.getColumnName());
                int rowCount = getTable().getRowCount();
                for (int i = 0; i < rowCount; i++)
                {
                    LUNode lu = (LUNode) getModel().getValueAt(i, col);
                    Object stub = lu.getStub();
                    
                    if (stub.equals(node.getStub()))
                    {
                        setRowSelectionSet(i, i);
                    }
                }
            }
        }
        
        public void volumeSelected(AlarmSourceSelectionEvent e)
        {
            SrTreeNode selected = e.getNode();
            if (selected != null)
            {
                VolumeTreeNode<?> node = (VolumeTreeNode) selected;
                // Volumes that are not exposed have no row here, so they are ignored.
                if (!node.isExposed())
                	return;
   
                // climb to the top-level volume shown in the table
                while ((node.getParent() instanceof VolumeTreeNode))
                    node = (VolumeTreeNode) node.getParent();

                // The column index comes from ExposedVolumesTableHeader, and rows are compared
                // with equals against the top-level volume; the scan stops at the first match.
                int col = ((SrTargetTableModel) getModel()).getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
                int rowCount = getTable().getRowCount();
                for (int i = 0; i < rowCount; i++)
                {
                    Object vol = getModel().getValueAt(i, col);
                    VolumeTreeNode volNode = (VolumeTreeNode) vol;
                    if (volNode.equals(node))
                    {
                        setRowSelectionSet(i, i);
                        rowSelectionChanged(new int[]
                        	{ i });
                        setRowSelectionSet(i, i);
                        break;
                    }
                }
            }
        }
    };
    

    
    /**
     * This panel must lie inside a TargetViewPanel whenever a selection or model event fires,
     * because the ancestor that is found is used without a null check.
     */
    private void updateTree()
    {
        TargetViewPanel parentPanel = (TargetViewPanel) SrSwingUtils.getParentOfType(
            TargetViewPanel.class, SrTargetTablePanel.this);
        parentPanel.volumeTableSelectionChanged( getSelectedVolumes());

    }




}
