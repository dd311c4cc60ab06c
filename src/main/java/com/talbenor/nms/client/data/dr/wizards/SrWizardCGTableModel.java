/*
 * Shows a fixed set of DR elements (consistency groups, extended pairs and sync pairs) as table
 * rows, each row holding the node itself in both the NODE and CG_ALIAS columns, plus the primary
 * site, the secondary site and the replication method. The constructor fills the rows once from
 * the given array. After that, manager callbacks keep the rows in step: removal events delete the
 * matching row, and alias or change events rebuild it in place. Callbacks only arrive after
 * addListeners registers this model with the consistency group and sync pair managers, and
 * removeListeners undoes both registrations.
 */
package com.talbenor.nms.client.data.dr.wizards;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.dr.ConsistencyGroupNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRConsistencyGroupManager;
import com.talbenor.nms.client.data.dr.DRSyncPairManager;
import com.talbenor.nms.client.data.dr.DRSyncPairNode;
import com.talbenor.nms.client.data.dr.ExtendedElementNode;
import com.talbenor.nms.client.data.dr.ExtendedPairNode;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupEvent;
import com.talbenor.nms.client.event.dr.DRConsistencyGroupListener;
import com.talbenor.nms.client.event.dr.DRSyncPairEvent;
import com.talbenor.nms.client.event.dr.DRSyncPairListener;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.swing.SrTableModel;

/**
 * Contains the table model for the wizard ImplicitOrExplicit Consistecy Groups Table 
 *
 */
public class SrWizardCGTableModel extends SrTableModel implements DRConsistencyGroupListener, DRSyncPairListener
{
	/**
	 * The array the rows are built from; only init reads it, so later events never add elements to
	 * it.
	 */
	private SrTreeNode[] m_drElements;
    
    /**
     * Creates the model and fills it with the given dr elements.
     */
    public SrWizardCGTableModel(SrTreeNode[] drElements) {
        super(new SrWizardCGTableColumns());
        this.m_drElements = drElements;
        init();
    }
    
    /**
     * Fill-up model with the given dr elements
     */
    private void init() 
    {
    	// The type tests run in this order, so a node matching more than one type gets the first
    	// matching row builder; elements of any other type, including null entries, produce no
    	// row.
    	for(int i=0; i < m_drElements.length; i++){
    		if (m_drElements[i] instanceof ConsistencyGroupNode){
    			addRow(buildConsistencyGroupRow((ConsistencyGroupNode)m_drElements[i]));	    			
    		} else if (m_drElements[i] instanceof ExtendedPairNode){
    			addRow(buildExtendedPairNodeRow((ExtendedPairNode)m_drElements[i]));	    			
    		} else if (m_drElements[i] instanceof DRSyncPairNode){
    			addRow(buildSyncPairRow((DRSyncPairNode)m_drElements[i]));	
    		}
    	}
    }
   	
	/**
	 * Build a row that represents the given consistency group.
	 * 
	 * @param cgNode
	 * @return the row 
	 */
	private Object[] buildConsistencyGroupRow(ConsistencyGroupNode cgNode){
		// The row length comes from the header's column count, and each value is placed by looking
		// up its column by name, so the header's column order does not matter here.
		Object[] row = new Object[WizardCGTableHeader.getColumnNames().size()];
		SiteNode primSite = null;
		SiteNode secSite = null;
		DRASyncPairNode[] pairs = cgNode.getPairs();
		// Sites are read from the first pair only; for a group with three pairs the row shows the
		// sites of pairs[0], and a group with no pairs leaves both site cells null.
		if (pairs.length > 0){
			primSite = pairs[0].getPairPrimarySite();
			secSite = pairs[0].getPairSecondarySite();
		}
		row[getColumnIndex(WizardCGTableHeader.NODE.getColumnName())] = cgNode;
		row[getColumnIndex(WizardCGTableHeader.CG_ALIAS.getColumnName())] = cgNode;
		row[getColumnIndex(WizardCGTableHeader.PRIM_SITE.getColumnName())] = primSite;
		row[getColumnIndex(WizardCGTableHeader.SEC_SITE.getColumnName())] = secSite;
		row[getColumnIndex(WizardCGTableHeader.REPLICATION_METHOD.getColumnName())] = cgNode.getReplicationPolicy();
    	
    	return row;
    }
	
	/**
	 * Build a row that represents the extended pair node.
	 * 
	 * @param exPairNode
	 * @return the row 
	 */
	private Object[] buildExtendedPairNodeRow(ExtendedPairNode exPairNode){
		Object[] row = new Object[WizardCGTableHeader.getColumnNames().size()];
		SiteNode primSite = null;
		SiteNode secSite = null;

		// An extended pair with no underlying pair keeps both site cells null, while its
		// replication policy is still filled in.
		if (exPairNode.getPair() != null){
			primSite = exPairNode.getPair().getPairPrimarySite();
			secSite = exPairNode.getPair().getPairSecondarySite();
		}
		row[getColumnIndex(WizardCGTableHeader.NODE.getColumnName())] = exPairNode;
		row[getColumnIndex(WizardCGTableHeader.CG_ALIAS.getColumnName())] = exPairNode;
		row[getColumnIndex(WizardCGTableHeader.PRIM_SITE.getColumnName())] = primSite;
		row[getColumnIndex(WizardCGTableHeader.SEC_SITE.getColumnName())] = secSite;
		row[getColumnIndex(WizardCGTableHeader.REPLICATION_METHOD.getColumnName())] = exPairNode.getReplicationPolicy();
    	
    	return row;
    }
	
	/**
	 * Build a row from the given sync pair node 
	 * 
	 * @param node
	 * @return the row 
	 */
	private Object[] buildSyncPairRow(DRSyncPairNode node){
		Object[] row = new Object[WizardCGTableHeader.getColumnNames().size()];
		
		row[getColumnIndex(WizardCGTableHeader.NODE.getColumnName())] = node;
		row[getColumnIndex(WizardCGTableHeader.CG_ALIAS.getColumnName())] = node;
		row[getColumnIndex(WizardCGTableHeader.PRIM_SITE.getColumnName())] = node.getPairPrimarySite();
		row[getColumnIndex(WizardCGTableHeader.SEC_SITE.getColumnName())] = node.getPairSecondarySite();
		// A sync pair has no policy in this table, so the column shows the bundle's not-available
		// text.
		row[getColumnIndex(WizardCGTableHeader.REPLICATION_METHOD.getColumnName())] = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
    	
    	return row;
    }

    private void removeDRElementRow(SrTreeNode node){
    	int nodeIdx = getColumnIndex(WizardCGTableHeader.NODE.getColumnName());
        for (int i=0; i<getRowCount(); i++)
		{
			// The match is by identity, not equals, so only the very node object passed to the
			// constructor is found.
			if (getValueAt(i,nodeIdx) == node)
			{
				removeRow(i);
				// Stopping after the first removal avoids walking rows whose indices just shifted
				// down by one.
				break;
			}

		}
    }
    
	/**
	 * Creation events add no rows; the table only ever holds elements given to the constructor.
	 */
	public void consistencyGroupCreated(DRConsistencyGroupEvent e){}

	public void consistencyGroupRemoved(DRConsistencyGroupEvent e){
		removeDRElementRow(e.getExtendedElementNode());
	}
	
	public void consistencyGroupAliasChanged(DRConsistencyGroupEvent e){
        int nodeIdx = getColumnIndex(WizardCGTableHeader.NODE.getColumnName());
        ConsistencyGroupNode node = (ConsistencyGroupNode)e.getExtendedElementNode();
        for (int i=0; i<getRowCount(); i++)
		{
			Object currNode = getValueAt(i,nodeIdx);
			// The row is rebuilt in full and written back with editRow, so the alias cell, which
			// holds the node itself, is redrawn with the new alias.
			if (currNode == node)
			{
				Object[] row = buildConsistencyGroupRow(node);
				editRow(i,row);
				break;
			}

		}		

	}
	
	public void consistencyGroupChanged(DRConsistencyGroupEvent e) {
        ExtendedElementNode node = e.getExtendedElementNode();
        int nodeCol = getColumnIndex(WizardCGTableHeader.NODE.getColumnName());
        int i = getRowCount();
        while (i-- > 0) {
            // Unlike removal, this matches with equals and edits every matching row, not just the
            // first; any node that is not a consistency group is built as an extended pair row.
            if (getValueAt(i, nodeCol).equals(node)) {
            	Object[] row = null;
            	if (node instanceof ConsistencyGroupNode){
            		row = buildConsistencyGroupRow((ConsistencyGroupNode)node);
            	} else{
            		row = buildExtendedPairNodeRow((ExtendedPairNode)node);
            	}
                editRow(i,row);
            }
        }
	}
		
	public void syncPairChanged(DRSyncPairEvent e) {
        DRSyncPairNode node = e.getPair();
        int nodeCol = getColumnIndex(WizardCGTableHeader.NODE.getColumnName());
        // i-- > 0 visits indices from the last row down to 0; with 3 rows it checks 2, 1 and 0.
        int i = getRowCount();
        while (i-- > 0) {
            if (getValueAt(i, nodeCol).equals(node)) {
            	// The row is rebuilt from the event's pair, so changed sites are picked up.
            	Object[] row = buildSyncPairRow(e.getPair());
                editRow(i,row);
            }
        }
	}
	
	public void syncPairCreated(DRSyncPairEvent e) {
		
	}

	public void syncPairRemoved(DRSyncPairEvent e) {
		removeDRElementRow(e.getPair());
	}

	public void removeListeners() {
		DRConsistencyGroupManager.getInstance().removeDRConsistencyGroupListener(this);
        DRSyncPairManager.getInstance().removeDRSyncPairListener(this);
    }

	public void addListeners() {
		DRConsistencyGroupManager.getInstance().addDRConsistencyGroupListener(this);
        DRSyncPairManager.getInstance().addDRSyncPairListener(this);		
	}


}
